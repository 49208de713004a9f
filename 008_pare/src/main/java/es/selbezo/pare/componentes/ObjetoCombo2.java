package es.selbezo.pare.componentes;

import javax.swing.JComboBox;

/**
 * Combo item that carries a key and a description; the combo shows the description.
 */
public class ObjetoCombo2 {
    private String sClave;
    private String sDescripcion;
    private JComboBox mjc;

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * 
     * @param jc Combo.
     */

    public ObjetoCombo2(JComboBox jc) {
        this.mjc = jc;
    }

    @Override
    public final String toString() {

        // The combo renders items via toString. An item shows as empty while its combo is null or
        // hidden, and shows null text if no description has been set.
        return mjc != null && mjc.isVisible() ? getsDescripcion() : "";

    }

    /**
     * <p>
     * Establecer la clave
     * </p>
     * 
     * 
     * @param sClave la clave
     */
    public void setsClave(String sClave) {

        this.sClave = sClave;

    }

    /**
     * <p>
     * Recuperar la clave
     * </p>
     * 
     * @return la clave recuperada
     */
    public String getsClave() {

        return this.sClave;

    }

    /**
     * <p>
     * Establecer la descripción
     * </p>
     * 
     * 
     * @param sDescripcion la descripción
     */
    public void setsDescripcion(String sDescripcion) {

        this.sDescripcion = sDescripcion;

    }

    /**
     * <p>
     * Recuperar la descripción
     * </p>
     * 
     * @return la descripción recuperada
     */
    public String getsDescripcion() {

        return this.sDescripcion;

    }
}
