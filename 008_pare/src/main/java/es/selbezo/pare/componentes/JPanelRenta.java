package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

/**
 * Base panel for the income screens. It holds visibility flags for the declarant, the spouse and
 * each child, along with the associated CodeBehind, image and table names. esVisible and
 * tieneDatos start false; the other flags start true.
 */
public class JPanelRenta extends JPanel {

    private static final long serialVersionUID = 1L;
    private boolean esVisible;
    private boolean tieneDatos;
    private String cbVariable = "";
    private String nomImagen = "00.gif";
    private String nomTabla = "";
    private boolean esVisibleConju = true;
    private boolean[] esVisibleHijoR;
    private boolean esVisibleDecla = true;
    private boolean esVisibleConyu = true;
    /**
     * Static, so one value is shared by every JPanelRenta. Setting it from one panel changes it
     * for all of them.
     */
    private static int iMaximo;
    private es.selbezo.pare.re11.motor.IMotor motor;
    
    
    /**
     * Crea el panel con todos los hijos visibles.
     */
    public JPanelRenta() {
        super();

        // The array length comes from Constantes.getNumhijosrentas() at construction time. A later
        // change to that count does not resize existing panels.
        esVisibleHijoR = new boolean[Constantes.getNumhijosrentas()];

        // The loop counts from 1 but writes index i - 1, so every slot from 0 to count - 1 starts
        // visible. With a count of 3, slots 0, 1 and 2 are set.
        for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {

            setEsVisibleHijoR(i - 1, true);
        }
    }

    /**
     * <p>
     * Método para traducir los componentes sin pasarles una cadena de texto.
     * En esta clase no hace nada.
     * </p>
     * 
     * 
     * 
     * @throws ExceptionMotor ExceptionMotor
     * 
     */
    public void traducirPanel() throws ExceptionMotor {
    }

    /**
     * <p>
     * Método para establecer el valor del CodeBehind asociado al panel.
     * </p>
     * 
     * @param cb
     *            CodeBehind
     * 
     */
    public void setCbVariable(String cb) {

        // Stored as given; null replaces the initial empty string.
        this.cbVariable = cb;
    }

    /**
     * <p>
     * Método para obtener el valor del CodeBehind asociado al panel.
     * </p>
     * 
     * @return CodeBehind
     * 
     */
    public String getCbVariable() {

        return this.cbVariable;
    }

    /**
     * <p>
     * Método para establecer el valor de la variable esVisible.
     * </p>
     * 
     * 
     * @param esVisible valor booleano para la variable
     */
    public void setEsVisible(boolean esVisible) {

        this.esVisible = esVisible;
    }

    /**
     * <p>
     * Recuperar esVisible.
     * </p>
     * 
     * @return {@code true} si es visible
     * 
     * {@code false} si no es visible
     */
    public boolean isEsVisible() {

        return this.esVisible;
    }

    /**
     * Establecer esVisibleDecla.
     * 
     * @param esVisibleDecla {@code true} si es visible esVisibleDecla.
     */
    public void setEsVisibleDecla(boolean esVisibleDecla) {

        this.esVisibleDecla = esVisibleDecla;
    }

    /**
     * Comprobar esVisibleDecla.
     * 
     * @return {@code true} si esVisibleDecla es visible
     * 
     * {@code false} si esVisibleDecla no es visible
     * 
     */
    public boolean isEsVisibleDecla() {

        return this.esVisibleDecla;
    }

    /**
     * Establecer esVisibleConyu.
     * 
     * @param esVisibleConyu {@code true} si el cónyuge es visible.
     */
    public void setEsVisibleConyu(boolean esVisibleConyu) {

        this.esVisibleConyu = esVisibleConyu;
    }

    /**
     * Comprobar si el cónyuge es visible o no.
     * 
     * @return {@code true} si es visible el cónyuge
     * 
     * {@code false} si no es visible el cónyuge
     */
    public boolean isEsVisibleConyu() {

        return this.esVisibleConyu;
    }

    /**
     * Comprobar si el hijo es visible o no.
     * 
     * @param iNumHijo Número de hijo
     * 
     * @return {@code true} si es visible el hijo
     * 
     * {@code false} si no es visible el hijo
     */
    public boolean isEsVisibleHijo(int iNumHijo) {

        // One-based: child 1 reads slot 0. A value of 0 or greater than the child count throws
        // ArrayIndexOutOfBoundsException.
        return esVisibleHijoR[iNumHijo - 1];
    }

    /**
     * <p>
     * Recuperar la variable {@code esVisibleHijoR}.
     * </p>
     * 
     * @param icRes Número de hijo
     * 
     * @return {@code true} si es visible el hijo
     * 
     * {@code false} si no es visible el hijo
     */
    public boolean getEsVisibleHijoR(int icRes) {

        // Zero-based, unlike isEsVisibleHijo: getEsVisibleHijoR(0) and isEsVisibleHijo(1) read the
        // same flag.
        return esVisibleHijoR[icRes];
    }

    /**
     * <p>
     * Establecer la variable {@code esVisibleHijoR}.
     * </p>
     * 
     * @param icRes Número de hijo
     * @param bValor {@code true} si se pretende que sea visible.
     * 
     * {@code false} en caso contrario
     * 
     */
    public void setEsVisibleHijoR(int icRes, boolean bValor) {

        // Zero-based index, valid from 0 to the child count minus one.
        esVisibleHijoR[icRes] = bValor;
    }

    /**
     * <p>
     * Establecer si el primer hijo es visible.
     * </p>
     * 
     * @param bValor {@code true} si se pretende que sea visible.
     */
    public void setEsVisibleHijo1(boolean bValor) {

        setEsVisibleHijoR(0, bValor);
    }

    /**
     * <p>
     * Establecer si el segundo hijo es visible.
     * </p>
     * 
     * @param bValor {@code true} si se pretende que sea visible.
     */
    public void setEsVisibleHijo2(boolean bValor) {

        setEsVisibleHijoR(1, bValor);
    }

    /**
     * <p>
     * Establecer la visibilidad de los hijos desde el primero: el elemento i del array es la
     * del hijo i (los hijos que el array no alcanza quedan como estaban).
     * </p>
     * 
     * @param bValores {@code true} en cada hijo que se pretende que sea visible.
     */
    public void setEsVisibleHijoR(boolean[] bValores) {

        for (int i = 0; i < Math.min(bValores.length, esVisibleHijoR.length); i++) {
            esVisibleHijoR[i] = bValores[i];
        }
    }

    /**
     * <p>
     * Método para establecer el valor de la variable {@code esVisibleConju}.
     * </p>
     * 
     * 
     * @param esVisible valor de la variable
     */
    public void setEsVisibleConju(boolean esVisible) {

        this.esVisibleConju = esVisible;
    }

    /**
     * <p>
     * Recuperar esVisibleConju.
     * </p>
     * 
     * @return {@code true} si es visible
     * 
     * {@code false} si no es visible
     */
    public boolean isEsVisibleConju() {

        return this.esVisibleConju;
    }

    /**
     * <p>
     * Método para establecer el nombre de la imagen que se ha mostrado en el
     * panel (en el frame)
     * </p>
     * 
     * 
     * @param nombre nombre de la imagen
     */
    public void setNomImagen(String nombre) {

        // Starts as "00.gif" until a name is set.
        this.nomImagen = nombre;
    }

    /**
     * <p>
     * Método para obtener el nombre de la imagen que se ha mostrado en el panel
     * (en el frame). Nos devuelve el último nombre de imagen establecido
     * </p>
     * 
     * 
     * @return nombre de la imagen
     */
    public String getNomImagen() {

        return this.nomImagen;
    }

    
    /**
     * <p>
     * Método para establecer el valor de la variable tieneDatos.
     * </p>
     * 
     * 
     * @param tieneDatosEntrada Valor de la entrada
     */
    public void setTieneDatos(boolean tieneDatosEntrada) {

        this.tieneDatos = tieneDatosEntrada;
    }

    /**
     * Recuperar valor de la variable tieneDatos.
     * 
     * @return {@code true} si tiene datos
     * 
     * {@code false} si no tiene datos
     */
    public boolean isTieneDatos() {

        return this.tieneDatos;
    }

    /**
     * Establecer el valor de la variable iMaximo.
     * 
     * @param valor Valor de la entrada
     */

    public static void setiMaximo(int valor) {
        // Affects every panel, because the field is static.
        iMaximo = valor;
    }

    /**
     * Recuperar el valor de la variable iMaximo.
     * 
     * @return Número iMaximo
     */

    public static int getiMaximo() {
        return iMaximo;
    }

    /**
     * Establecer el valor de la variable nomTabla.
     * 
     * @param valor Valor de la tabla
     * 
     */
    public void setNomTabla(String valor) {

        this.nomTabla = valor;
    }

    /**
     * Recuperar el valor de la variable nomTabla.
     * 
     * @return Valor de la tabla
     */
    public String getNomTabla() {

        return this.nomTabla;
    }

    public void setMotor(es.selbezo.pare.re11.motor.IMotor motor) {
        this.motor = motor;
    }

    /**
     * Falls back to the application's rules engine on first use and keeps it, so later calls
     * return that engine even if the application's one changes.
     */
    public es.selbezo.pare.re11.motor.IMotor getMotor() {
        if (motor == null)
        {
            AEATLogger.getLogger().debug("JpanelRenta.getMotor no inicializado.\n se retorna aplicacion.getmotorreglas");
            motor = Aplicacion.getMotorReglas();
        }
        return motor;
    }
}
