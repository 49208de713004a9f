package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Los componentes visuales que queremos usar en el motor de reglas
 * extienden esta clase y si además incluyen un campo de la tabla de partida los
 * que usan el campo de la tabla partida deberán implementar 
 * la interfaz AEATConectoresMotor
 *
 */
// Clase padre de todos los componentes usados en las ventanas

public class AEATComunesMotor implements AEATConectoresMotor{
	String tabla; // Se rellena utilizando el método ponerTabla(), contiene el campo tabla de la partida.
	String campo; // Se rellena utilizando el método ponerCampo(), contiene el campo campo de la partida.

	/**
	 * Default for components with no field to copy: always reports that nothing was initialised.
	 */
	public boolean aComponente(IMotor motor)throws AEATExcepcionCon {
		return false;
	}

	/**
	 * Default is a no-op; subclasses bound to a field of the partida override it to write their
	 * value.
	 */
	public void aMotor(IMotor motor)throws AEATExcepcionCon {
	}
	
	public String cogerCampo() {
		return campo;
	}
	
	public String cogerTabla() {
		return tabla;
	}
	public String estado() {
		return null;
	}

	public void estado(String modo) {
	}
	public String nombre() {
		return null;
	}
	public void ponerCampo(String campo) {
		this.campo=campo;
	}
	
	public void ponerTabla(String tabla) {
		this.tabla=tabla;
	}
	/**
	 * Applies one of the modes NO_VISIBLE, SOLO_LECTURA or NORMAL to c; any other mode leaves c
	 * untouched. Throws if modo is null.
	 */
	protected void estado(Component c, String modo)	{
		if(modo.equals(AEATConectoresMotor.NO_VISIBLE)){
			c.setVisible(false);
		}else if(modo.equals(AEATConectoresMotor.SOLO_LECTURA)){
			if(!Aplicacion.isAccesible()){
				c.setFocusable(false);
				c.setEnabled(false);
			}else{
				c.setEnabled(true);	
				}
			c.setVisible(true);
			// Any JTextField, including its subclasses, is made non-editable here.
			if(c instanceof JTextField){
				if(Aplicacion.isAccesible())
					c.setFocusable(true);
				((JTextField)c).setEditable(false);
			}
			else if(c.getClass().isAssignableFrom(AEATDialogoFechas.class)){
				if(Aplicacion.isAccesible())
					c.setFocusable(true);
				((AEATDialogoFechas)c).setEditable(false);
			}
			else if(c.getClass().isAssignableFrom(AEATControlCuenta.Total.class))
				c.setEnabled(false);
			else if(c instanceof JCheckBox||c instanceof JRadioButton||c instanceof JComboBox){
				if(Aplicacion.isAccesible())
					c.setEnabled(false);
			}
			else if(c instanceof JButton){
				if(Aplicacion.isAccesible())
					c.setEnabled(false);
				((JButton) c).setForeground(Color.gray);
				// getImgDisabled must name a resource reachable from this class; getResource
				// returns null otherwise.
				if (c instanceof JButtonPartida){
					String path = ((JButtonPartida)c).getImgDisabled();
					((JButtonPartida)c).setIcon(new ImageIcon(this.getClass().getResource(path)));
				}
			}else if(c.getClass().isAssignableFrom(AEATSinoEdit.class))
				((AEATSinoEdit)c).setEditable(false);
			
		}else if(modo.equals(AEATConectoresMotor.NORMAL)){
			// NORMAL undoes every change made by SOLO_LECTURA, including focusability and the grey
			// button text.
			c.setVisible(true);
			c.setEnabled(true);
			c.setFocusable(true);
			if(c instanceof JTextField){
				((JTextField)c).setEditable(true);
			}
			else if(c.getClass().isAssignableFrom(AEATDialogoFechas.class))
				((AEATDialogoFechas)c).setEditable(true);
			else if(c.getClass().isAssignableFrom(AEATSinoEdit.class))
				((AEATSinoEdit)c).setEditable(true);
			else if(c instanceof JButton)
				((JButton)c).setForeground(Color.black);
		}
	}
	
	/**
	 * Obtiene el estado de un componente.
	 * Si no es visible NO_VISIBLE
	 * Si está habilitado NORMAL
	 * Si no está habilitado SOLO_LECTURA
	 * @param c componente del que se desea saber el estado
	 * @return el estado del componente
	 */
	public String estado(Component c){
		// Derived only from visibility and enabled state, so a component made read-only through
		// setEditable alone is still reported as NORMAL.
		if(!c.isVisible())
			return NO_VISIBLE;
		else{
			if(c.isEnabled())
				return NORMAL;
			else{
				return SOLO_LECTURA;
			}
		}
	}
	public Object valorAct() {
		return null;
	}
}
