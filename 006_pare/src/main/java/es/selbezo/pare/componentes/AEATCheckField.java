package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * Componente para los CheckBox.
 */
public class AEATCheckField extends JCheckBox {

    private static boolean bdesarrollo = false;

    /**
	 * Compatibildad con serializable.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Indica si puede ser readonly.
	 */
	protected boolean puedeSerReadOnly;

	/**
	 * Escuchador de focos.
	 */
	private final FocusListener focusListener;

    //**********************************************************************************************
    //constructor
    public AEATCheckField () {

    	//Modo desarrollo activado con -Ddesarrollo=si: el icono muestra el nombre del componente
    	String sdesarrollo = System.getProperty("desarrollo");
    	// The flag is static and is only ever set to true, so once it is set every later check
    	// field uses the name icon too.
    	if (sdesarrollo != null && sdesarrollo.equalsIgnoreCase("si") ) {

	    	bdesarrollo = true;
    	}

        //Escuchador de focos
        focusListener = new FocusAdapter() {

            public void focusGained(FocusEvent e) {

                AEATmotorListener.setComponentePierdeFoco(AEATCheckField.this);

 				// Each focus gain resets the global CheckBox.background default in UIManager to
 				// the look and feel's value, which affects every check box created after that.
 				UIManager.put("CheckBox.background", UIManager.getLookAndFeel().getDefaults().get("CheckBox.background"));

 				String s = getText();
				// This strips a single outer <html> wrapper so that the "<<<" marker below is
				// compared against plain text. getText must not be null here, or startsWith
				// throws.
				if (s.startsWith("<html>")) {

 					s = s.substring("<html>".length());
				} 				
				if (s.endsWith("</html>")) {
 					s = s.substring(0, s.length() - "</html>".length());
				} 				
				setText(s);


 				if (getText() == null || getText().trim().equals("")) {

	            	// An empty label shows "<<<" while the box has focus, which marks the focused
	            	// box. focusLost swaps it back for the seven-space text.
	            	setText("<<<");
	            }
            }

            public void focusLost(FocusEvent e) {

                //Quitamos el caracter en el momento que pierde el foco.
	            if (getText() != null && getText().equals("<<<")) {
	            	setText("       ");
	            }
            }
        };
        addFocusListener(focusListener);

        setOpaque(false);

        setText("       ");


    	// Calling the overridden setIcon puts the name icon in place when development mode is on.
    	// In normal mode the look and feel's default check mark is used.
    	setIcon(null);

    }

	@Override
	public void setIcon(Icon defaultIcon) {

		if (bdesarrollo){

			defaultIcon = new Icon() {

				public int getIconHeight() {

					return 5;
				}

				public int getIconWidth() {

					return 5;
				}

				public void paintIcon(Component c, Graphics g, int x, int y) {

					String s = c.getName();
					if (s != null) {

						// The icon paints the component's name, blue when selected and gray when
						// not, at x=5 and baseline y=10 within a 5x5 icon, so the text can spill
						// past the icon's area.
						if (((JCheckBox)c).isSelected()){

							g.setColor(Color.blue);
							g.drawChars(s.toCharArray(), 0, s.length(), 5, 10);
						} else {

							g.setColor(Color.gray);
							g.drawChars(s.toCharArray(), 0, s.length(), 5, 10);
						}
					}
				}
			};
		}

		super.setIcon(defaultIcon);
	}

	/**
     * Indica si pueda ser siempre <i>readOnly</i>.
     *
     * @return Si puede ser siempre <i>readOnly</i>.
     */
    public boolean setPuedeSerReadOnly(){

    	return puedeSerReadOnly;
    }

    /**
     * Establece si puede ser siempre <i>readOnly</i>.
     *
     * @param b Si puede ser siempre <i>readOnly</i>.
     */
    public void setPuedeSerReadOnly(boolean b){

    	puedeSerReadOnly = b;
    }

    /**
     * Obtiene el valor del objeto.
     *
     * @return el valor del objeto.
     */
	public Object getValor() {

		// The value is the text "true" or "false", not a Boolean.
		return isSelected() + "";
	  }

    /**
     * Obtiene el estado del objeto.
     *
     * @return el estado del objeto.
     */
	public Object getEstado() {

		return "IMotor.Habilitado";
	  }

	  public void accesibilidad(String cadena) {

	    setToolTipText(cadena);
	    getAccessibleContext().setAccessibleName(cadena);
	    getAccessibleContext().setAccessibleDescription(cadena);
	  }
 }
