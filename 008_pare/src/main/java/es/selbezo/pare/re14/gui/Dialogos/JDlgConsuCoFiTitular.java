/*
 * Builds a panel of three text fields stacked in one column and loads them through an
 * AEATListaConMotor list. The fields hold the amounts labelled a) and b) and the amount labelled
 * as their difference. The int constructor registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener and hands it to the list. The no-argument constructor only builds the fields.
 * ponIndice should be called before cargar, since cargar moves the engine to that COMPFISCAL row
 * before the list loads. Error and content checks are answered by the same list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JTextField;

public final class JDlgConsuCoFiTitular extends javax.swing.JPanel implements AEATcontenedores {

    private static final long serialVersionUID = -5685045812907104962L;
    /**
     * Component list for this panel; cargar, raiz, getError and tieneContenido all delegate to it.
     */
    private AEATlistaComponentes mlComponentes;
    /**
     * Dialog code taken from the int constructor; it stays 0 when the no-argument constructor is
     * used.
     */
    private int mCual;
    /**
     * Row of COMPFISCAL that cargar moves the engine to; 0 until ponIndice is called.
     */
    private int indice;

    public int getmCual() {
        return mCual;
    }

    public void setmCual(int mCual) {
        this.mCual = mCual;
    }

    /**
     * Constructor del diálogo sin el param.
     */
    public JDlgConsuCoFiTitular() throws ExceptionMotor {
        mlComponentes = new AEATListaConMotor();
        // Only creates and lays out the fields; nothing is registered with the engine helpers on
        // this path.
        initComponents();
    }

    /** Crea un nuevo panel asociado a la lista de componentes del motor.
     * @param cual Es el código del diálogo
     */
    public JDlgConsuCoFiTitular(int cual) throws ExceptionMotor {
        mlComponentes = new AEATListaConMotor();
        // Runs first so the fields already exist when the panel is passed to the registration
        // calls below.
        initComponents();
        setmCual(cual);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Gives the list this panel as its container; the no-argument constructor skips this step.
        mlComponentes.contenedor(this);

        // Help topics are set after initComponents, because the fields are null until it has run.
        jTFCALCULO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFITCI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCLDED5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

    /** Este método inicializa los componentes del formulario.
     *
     */
    public final void initComponents() {
        setName("@JDlgConsuCoFiTitular");
        //Indico el número de columnas y filas que contiene el formulario
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "4");

        //Indicamos si se permite el uso de motores de búsqueda de labels a partir de un textfield
        putClientProperty("gestorlistener", "false");

        //Indicamos "listalistener"
        putClientProperty("listalistener", "true");
        //Indicamos "titulopagina"
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "9");

        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        java.awt.GridBagConstraints gbc = new GridBagConstraints();
        //Zona para componentes de la izquierda.
        jTFCALCULO1 = new JTextField("");
        jTFCALCULO1.setName("CF_CALCULO1");
        jTFCALCULO1.setColumns(12);
        jTFCALCULO1.setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        jTFCALCULO1.getAccessibleContext().setAccessibleName("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        jTFCALCULO1.getAccessibleContext().setAccessibleDescription("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        // The three fields share these constraints except gridy, which places them in rows 0, 1
        // and 2 of column 0 with no stretching or padding.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFCALCULO1, gridBagConstraints);

        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        //Zona para componentes de la izquierda.
        jTFITCI = new JTextField("");
        jTFITCI.setName("CF_ITCI");
        jTFITCI.setColumns(12);
        jTFITCI.setToolTipText("b) Importe te\u00F3rico de la cuota \u00EDntegra");
        jTFITCI.getAccessibleContext().setAccessibleName("b) Importe te\u00F3rico de la cuota \u00EDntegra");
        jTFITCI.getAccessibleContext().setAccessibleDescription("b) Importe te\u00F3rico de la cuota \u00EDntegra");
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        add(jTFITCI, gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        //Zona para componentes de la izquierda.
        jTFCLDED5 = new JTextField("");
        jTFCLDED5.setName("CF_CLDED5");
        jTFCLDED5.setColumns(12);
        // Only the tooltip ties this field to the other two as a minus b; no subtraction is done
        // in this class.
        jTFCLDED5.setToolTipText("Importe de la compensaci\u00F3n ( a - b )");
        jTFCLDED5.getAccessibleContext().setAccessibleName("Importe de la compensaci\u00F3n ( a - b )");
        jTFCLDED5.getAccessibleContext().setAccessibleDescription("Importe de la compensaci\u00F3n ( a - b )");
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        add(jTFCLDED5, gridBagConstraints3);

    }

    public void ponIndice(int i) {
        indice = i;
    }

    @Override
    public boolean cargar() throws ExceptionMotor {

        boolean ok;
        int indTPC = 1;

        // Moving first makes the load that follows work on the row set through ponIndice.
        Aplicacion.getMotor().move("COMPFISCAL", indice);
        ok = mlComponentes.cargar();

        boolean b = tieneContenido();

        // Only the list's load status is returned; exceptions from the move or the load propagate
        // to the caller.
        return ok;
    }

    @Override
    public final void setInitialFocus() throws Exception {
    }

    @Override
    public void restaurarValoresIniciales() throws ExceptionMotor {
    }

    @Override
    public void liberaRecursos() throws ExceptionMotor {
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Returns null; this panel gives no result value to its caller.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Parameters are ignored.
     */
    public void setParametro(String nombreParametro, Object valorParametro) {
    }

    //DEFINICIÓN DE LOS COMPONENTES
    private JTextField jTFCALCULO1;
    private JTextField jTFITCI;
    private JTextField jTFCLDED5;
}
