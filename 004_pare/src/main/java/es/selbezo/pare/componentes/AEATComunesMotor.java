/*
 * Base engine connector that stores a table and a field name and gives null, false or no-op
 * defaults for the other connector calls. Its protected estado(Component, String) turns a state
 * code into Swing visibility, enabled, focus and editable settings, and estado(Component) maps a
 * component's flags back to a code.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class AEATComunesMotor implements AEATConectoresMotor{
	String tabla,campo;
	/**
	 * aComponente reports false and aMotor does nothing, so a subclass that does not override them
	 * exchanges no value with the engine.
	 */
	public boolean aComponente()throws AEATExcepcionCon{return false;}
	public void aMotor()throws AEATExcepcionCon{}
	public String cogerCampo(){
		return campo;
	}
	public String cogerTabla(){
		return tabla;
	}
	public String estado(){return null;}
	
	public void estado(String sEstado){		}
	
	public String nombre(){
		return null;
	}
	public void ponerCampo(String nombre){
		this.campo=nombre;
	}
	public void ponerTabla(String nombre){
		this.tabla=nombre;
	}
	
	/**Para ajustar el estado del componente*/
	protected void estado(Component panel,String valor){
		// The state code must be non-null because it is compared with equals; a code matching none
		// of the three constants leaves the component untouched.
		if(valor.equals(AEATConectoresMotor.NO_VISIBLE))
			panel.setVisible(false);
		else{
			if(valor.equals(AEATConectoresMotor.SOLO_LECTURA)){
				// In accessible mode a read-only component stays enabled so it can still be
				// reached; otherwise it loses focus and enabled state before the type-specific
				// branches run.
				if(!Aplicacion.isAccesible()){
					panel.setFocusable(false);
					panel.setEnabled(false);
				}else{
					//cuando es accesible se deja habilitado
					panel.setEnabled(true);	
				}
				
				panel.setVisible(true);
				//Texfield y TextArea
				if(panel.getClass().isAssignableFrom(JTextField.class)){
					// These isAssignableFrom tests match only when the panel's runtime class is
					// that class or one of its supertypes, so subclasses fall through to the later
					// branches.
					if(Aplicacion.isAccesible())
										panel.setFocusable(true);
					JTextField jtPanel = ((JTextField)panel);
					jtPanel.setEditable(false);
			
				}
				else if(panel.getClass().isAssignableFrom(AEATDialogoFechas.class))
				{
					if(Aplicacion.isAccesible())
					panel.setFocusable(true);
					AEATDialogoFechas jtPanel = ((AEATDialogoFechas)panel);
					jtPanel.setEditable(false);
			
				}else if(panel.getClass().isAssignableFrom(AEATControlCuenta.Total.class)){					
					panel.setEnabled(false);
				}
				else if(panel.getClass().isAssignableFrom(AEATControlIBAN.Total.class)){					
					panel.setEnabled(false);
				}
				else if (panel instanceof JCheckBox){
					// Check boxes, radio buttons and combos end up disabled in either mode,
					// because outside accessible mode the generic step above has already disabled
					// them.
					if(Aplicacion.isAccesible())
						panel.setEnabled(false);
				}
				else if (panel instanceof JRadioButton){
					if(Aplicacion.isAccesible())
						panel.setEnabled(false);
				}
				else if (panel instanceof JComboBox){
					if(Aplicacion.isAccesible())
						panel.setEnabled(false);
				}
				else if(panel instanceof JButton)
				{
					if(Aplicacion.isAccesible())
						panel.setEnabled(false);
					
					((JButton)panel).setForeground(Color.gray);
					
					if(panel instanceof JButtonPartida)
					{
						String cadImgDesabled = ((JButtonPartida)panel).getImgDisabled();
						((JButtonPartida)panel).setIcon(new ImageIcon(getClass().getResource(cadImgDesabled)));
					}
				}
				else if(panel.getClass().isAssignableFrom(AEATSinoEdit.class)){//campos
					AEATSinoEdit jtPanel = (AEATSinoEdit)panel;
					jtPanel.setEditable(false);
					
				}			
			}
			else if(valor.equals(AEATConectoresMotor.NORMAL)){
				panel.setVisible(true);
				panel.setEnabled(true);
				panel.setFocusable(true);
				if(panel.getClass().isAssignableFrom(JTextField.class)){
					JTextField jtPanel = ((JTextField)panel);
					jtPanel.setEditable(true);
				}else if(panel.getClass().isAssignableFrom(AEATDialogoFechas.class)){
					AEATDialogoFechas jtPanel = ((AEATDialogoFechas)panel);
					jtPanel.setEditable(true);
				}else if(panel.getClass().isAssignableFrom(AEATSinoEdit.class)){
					AEATSinoEdit jtPanel = ((AEATSinoEdit)panel);
					jtPanel.setEditable(true);
				}else if(panel instanceof JButton){
					((JButton)panel).setForeground(Color.black);
				}
			}
		}
	}

	/**Para obtener el estado actual del panel
	* @return El estado actual del componente*/
	public String estado(Component panel){
		String valorRet=null;
		// Visibility is checked first, so a hidden component reports NO_VISIBLE whatever its
		// enabled flag. A visible component reports NORMAL when enabled and SOLO_LECTURA
		// otherwise.
		if(!panel.isVisible())
			valorRet=AEATConectoresMotor.NO_VISIBLE;
		else if(panel.isEnabled())
			valorRet=AEATConectoresMotor.NORMAL;
		else
			valorRet=AEATConectoresMotor.SOLO_LECTURA;
		
		return valorRet;
	}
	public Object valorAct(){
		return null;
	}
}
