package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

public class AEATCheckField extends JCheckBox 
{
	//para saber si se muestra el texto del componente o la decoración
	private static boolean bTexto = false;
	
	//para saber si este componente concreto muestra su texto o la decoración
	private boolean bTextoPropio = false;
	
	//Decoración que se pondrá al crear el componente
	private static String sDeco = "<<";
	
	/**numero serial*/
	private static final long serialVersionUID = 1L;
	/**Indica si el componente puede ser de solo lectura*/
	protected boolean puedeSerReadOnly;
	
	
	public AEATCheckField ()
	{
		initCheckField("");
	}
	
    
	public AEATCheckField (String aTexto)
	{
		initCheckField(aTexto);
	}
		
	private void initCheckField(String aTexto)
	{
		// Treats the literal text "null" like empty; a real null argument throws a
		// NullPointerException.
		if(("null".equals(aTexto))||(aTexto.equals("")))//comprobación por si no viene directamente un texto a mostrar
		{
			bTexto = false;
		}
		else
		{
			bTexto = true;
		}
		bTextoPropio = bTexto;
		
		// getResource returns null when an image is missing; the icon then ends up empty.
		URL checkboxEnabled = getClass().getResource(Constantes.getDirectorioImagenes()+"checkboxEnabled.png");
		this.setIcon(new ImageIcon(checkboxEnabled));
		
		URL checkboxHover = getClass().getResource(Constantes.getDirectorioImagenes()+"checkboxHover.png");
		this.setRolloverIcon(new ImageIcon(checkboxHover));
		
		URL checkboxHoverActive = getClass().getResource(Constantes.getDirectorioImagenes()+"checkboxHoverActive.png");
		this.setRolloverSelectedIcon(new ImageIcon(checkboxHoverActive));
		
		URL checkboxActive = getClass().getResource(Constantes.getDirectorioImagenes()+"checkboxActive.png");
		this.setSelectedIcon(new ImageIcon(checkboxActive));
		
		URL checkboxDisabledActive = getClass().getResource(Constantes.getDirectorioImagenes()+"checkboxDisabledActive.png");
		this.setDisabledSelectedIcon(new ImageIcon(checkboxDisabledActive));
		
		this.addFocusListener(escuchaFoco);
		
		this.setOpaque(false);
		
		if(bTexto)
		{
			this.setText(aTexto);
		}		
		else
		{
			// The placeholder text is drawn in the light background colour so it stays hidden
			// until the field gains focus.
			this.setForeground(Constantes.getColorBkClaro());
			this.setText(sDeco);
		}
	}
	
	/**Para saber si el componente puede ser de solo lectura
	 * @return <I>true</I> si puede ser de solo lectura, <I>false</I> en otro caso*/
	public boolean setPuedeSerReadOnly() {
		return puedeSerReadOnly;
	}

	/**Determina si el componente puede ser de solo lectura
	 * @param puedeSerReadOnly <I>true</I> si puede ser de solo lectura, <I>false</I> en otro caso*/
	public void setPuedeSerReadOnly(boolean puedeSerReadOnly) {
		this.puedeSerReadOnly = puedeSerReadOnly;
	}
	
	/**Para obtener el valor actual del componente
	 * @return El valor actual del componente*/
	public Object getValor(){
		// The value is the string "true" or "false".
		return this.isSelected()+"";
	}
	

	/**Para obtener el valor del estado actual
	 * @return El estado actual del componente
	 */
	public Object getEstado(){
		return "IMotor.HABILITADO";
	}
	
	/**Asigna el texto de ayuda y el nombre y descripción accesibles del componente
	 * @param nombre Texto a asignar*/
	public void accesibilidad(String nombre){
		//Asignamos el nombre del componente
		this.setToolTipText(nombre); 	
		getAccessibleContext().setAccessibleName(nombre); 	
		getAccessibleContext().setAccessibleDescription(nombre); 			
	}

	/**
	 * @return the bTexto
	 */
	public static boolean isbTexto() {
		return bTexto;
	}

	/**
	 * @param texto the bTexto to set
	 */
	public static void setbTexto(boolean texto) {
		bTexto = texto;
	}
	
	/**
	 * Created as an instance field before the constructor body runs, so initCheckField can
	 * register it.
	 */
	private final FocusListener escuchaFoco = new FocusAdapter(){
		/**
		 * Invoked when a component gains the keyboard focus.
		 */
		public void focusGained(FocusEvent o)
		{         	
           	//Asigna el campo que esta recien seleccionado
           	AEATmotorListener.setComponentePierdeFoco((AEATCheckField)o.getSource());           	
           	
           	// Restores the look-and-feel default background for every checkbox, not just this one.
           	UIManager.put("CheckBox.background", 
           	UIManager.getLookAndFeel().getDefaults().get("CheckBox.background"));

			//Comprobaremos si tiene un texto puesto (si fuera empleado)
			String texto = ((AEATCheckField)o.getSource()).getText();
			// Removes the outer html tags on focus; after that any HTML markup inside is shown as
			// plain text.
			if(texto.startsWith("<html>"))
			{
				texto = texto.substring("<html>".length());
			}
			
			if(texto.endsWith("</html>"))
			{
				texto = texto.substring(0,texto.length()-"</html>".length());
			}
			
			((AEATCheckField)o.getSource()).setText(texto);
			
			//Si sólo estamos mostrando la decoración se pone el texto en negro
			if(!bTextoPropio)
			{
				((AEATCheckField)o.getSource()).setForeground(Color.BLACK);
			}
         }         	
		
		public void focusLost(FocusEvent o)
        {
			//Si sólo estamos mostrando la decoración se pone del color del fondo del contenedor
			if(!bTextoPropio)
			{
				((AEATCheckField)o.getSource()).setForeground(((AEATCheckField)o.getSource()).getParent().getBackground());
			}
        }
	};	
}
