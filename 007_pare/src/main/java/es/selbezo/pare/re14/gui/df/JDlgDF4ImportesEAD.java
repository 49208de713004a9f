/*
 * Modal dialog that collects four amounts: gains and losses attributed by the entity, each split
 * between the general case and securities from subordinated debt or preferred shares. It returns
 * them to a JPanelCarruselDF row once they balance against an amount supplied beforehand. The text
 * fields carry the same names as the engine items the dialog works with. The two-argument
 * constructor lays out the fields, hooks the content pane into the engine helpers and passes 0 to
 * the engine for all four items. On accept, the values are read back from the engine rather than
 * from the fields and checked by puedoSalir against mImporte and mSubclave, which setImporte and
 * setSubclave must provide first; cancel notifies the panel instead, and both paths drop the panel
 * reference.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.math.BigDecimal;

import javax.swing.JTextField;

@SuppressWarnings("deprecation")
public class JDlgDF4ImportesEAD extends JDialogo implements AEATcontenedores {
    private static final long serialVersionUID = 2026861931602281877L;

    /**
     * Delegate for cargar, getError and tieneContenido; it is bound to the content pane only in
     * the two-argument constructor, after initComponents has added every component.
     */
    private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

    /**
     * Panel that receives the result; set to null by accept, cancel and dispose, so accionCancelar
     * stops notifying the panel once any of them has run.
     */
    private JPanelCarruselDF miIdf = null;

    /**
     * Row of the calling panel that this dialog edits, echoed back on accept and cancel; stays -1
     * when the no-argument constructor is used.
     */
    private int queFila = -1;

    public JPanelCarruselDF getMiIdf() {
        return miIdf;
    }

    public void setMiIdf(JPanelCarruselDF miIdf) {
        this.miIdf = miIdf;
    }

    public JDlgDF4ImportesEAD() throws ExceptionMotor {
        initComponents();
    }

    public void dispose() {
        // The panel reference is cleared after the superclass has released the window, so a later
        // accionCancelar finds null and sends no notification.
        super.dispose();
        miIdf = null;
    }

    public JDlgDF4ImportesEAD(JPanelCarruselDF idf, int fila) throws ExceptionMotor {
        // Components must exist before the steps below size the window and walk the content pane
        // to register documents and listeners.
        initComponents();
        miIdf = idf;
        queFila = fila;
        try {
            setModal(true);
            setbCambiarTitulo(true);
            setVisibleCalculadora(false);
            AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
            // pack sizes the window from the GridBag preferred sizes before resizing is turned
            // off, so the fixed size fits all five rows.
            pack();
            setResizable(false);
            AEATmotorCtrlDocument.annadirDocument(getContentPane());
            AEATmotorListener.annadirListeners(this.getContentPane());
            // Runs last in the try block, once the content pane already holds all its fields and
            // has had its listeners added.
            this.mLComponentes.contenedor(this.getContentPane());
        } catch (Exception e) {
            // Setup failures are only logged at debug level, so the dialog is still built and
            // inicializarPartidas still runs.
            AEATLogger.getLogger().debug(e);
        }
        // Called outside the try, so an ExceptionMotor thrown here escapes the constructor instead
        // of being logged.
        inicializarPartidas();
    }

    /**
     * Passes 0 to the engine for each of the four items whose keys match the text field names, so
     * accionAceptar reads zeros for any amount the user leaves untouched.
     */
    private void inicializarPartidas() throws ExceptionMotor {
        Aplicacion.getMotor().partidaModificada("DF_F1EM", 0);
        Aplicacion.getMotor().partidaModificada("DF_F1EMPF", 0);
        Aplicacion.getMotor().partidaModificada("DF_F1EN", 0);
        Aplicacion.getMotor().partidaModificada("DF_F1ENPF", 0);
    }

    /**
     * Builds a two-column GridBag form: row 0 is a header spanning both columns, and rows 1 to 4
     * each pair a label in column 0 with an amount field in column 1.
     */
    public void initComponents() {

        setName("@JDlgDF4ImportesEAD");
        setTitle("Atribución de ganancias y pérdidas patrimoniales");

        this.getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;

        // Texto 1
        jTPtexto1 = new JTextPaneRaya();
        jTPtexto1.setName("text1");
        jTPtexto1.setFormato(3, false, false);
        jTPtexto1.setText("Indique el importe que corresponde a cada Ganancia/Pérdida");
        jTPtexto1.setFocusCycleRoot(false);
        jTPtexto1.setFocusable(false);
        jTPtexto1.setRequestFocusEnabled(false);
        jTPtexto1.setVerifyInputWhenFocusTarget(false);
        jTPtexto1.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets.bottom = 0;
        // The header sits 5 pixels from the left, while the question labels below use 25, which
        // indents them beneath it.
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        gridBagConstraints.ipadx = 50;
        this.getContentPane().add(jTPtexto1, gridBagConstraints);

        // Pregunta 1
        java.awt.GridBagConstraints gridBagConstraints2;
        jTPpregunta1 = new JTextPaneRaya();
        jTPpregunta1.setName("text2");
        jTPpregunta1.setFormato(0, false, true);
        jTPpregunta1.setText("Ganancias patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTPpregunta1.setFocusCycleRoot(false);
        jTPpregunta1.setFocusable(false);
        jTPpregunta1.setRequestFocusEnabled(false);
        jTPpregunta1.setVerifyInputWhenFocusTarget(false);
        jTPpregunta1.setOpaque(false);
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 25;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        gridBagConstraints2.ipadx = 50;
        this.getContentPane().add(jTPpregunta1, gridBagConstraints2);

        jTFdivex = new javax.swing.JTextField();
        // The component name is the engine item key; inicializarPartidas and accionAceptar use
        // this same string.
        jTFdivex.setName("DF_F1EM");
        jTFdivex.setColumns(13);
        jTFdivex.setToolTipText("Ganancias patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFdivex.getAccessibleContext().setAccessibleName("Ganancias patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFdivex.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFdivex.setFocusable(true);
        java.awt.GridBagConstraints gridBagConstraints3;
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        // SOUTHEAST with fill NONE keeps the 13-column field at its natural width, pinned to the
        // bottom-right of its cell and level with the last line of a two-line label.
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        this.getContentPane().add(jTFdivex, gridBagConstraints3);

        // Pregunta 2
        java.awt.GridBagConstraints gridBagConstraints4;
        jTPpregunta2 = new JTextPaneRaya();
        jTPpregunta2.setName("text3");
        jTPpregunta2.setFormato(0, false, true);
        // The embedded newline forces this label onto two lines, which makes row 2 taller than
        // rows with one-line labels.
        jTPpregunta2.setText("Ganancias derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTPpregunta2.setFocusCycleRoot(false);
        jTPpregunta2.setFocusable(false);
        jTPpregunta2.setRequestFocusEnabled(false);
        jTPpregunta2.setVerifyInputWhenFocusTarget(false);
        jTPpregunta2.setOpaque(false);
        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 25;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        gridBagConstraints4.ipadx = 50;
        this.getContentPane().add(jTPpregunta2, gridBagConstraints4);

        jTForbo = new javax.swing.JTextField();
        jTForbo.setName("DF_F1EMPF");
        jTForbo.setColumns(13);
        jTForbo.setToolTipText("Ganancias derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTForbo.getAccessibleContext().setAccessibleName("Ganancias derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTForbo.getAccessibleContext().setAccessibleDescription("Ganancias derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes\t");
        jTForbo.setFocusable(true);
        java.awt.GridBagConstraints gridBagConstraints5;
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        this.getContentPane().add(jTForbo, gridBagConstraints5);

        // Pregunta 3
        java.awt.GridBagConstraints gridBagConstraints6;
        jTPpregunta3 = new JTextPaneRaya();
        jTPpregunta3.setName("text3b");
        jTPpregunta3.setFormato(0, false, true);
        jTPpregunta3.setText("Pérdidas patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTPpregunta3.setFocusCycleRoot(false);
        jTPpregunta3.setFocusable(false);
        jTPpregunta3.setRequestFocusEnabled(false);
        jTPpregunta3.setVerifyInputWhenFocusTarget(false);
        jTPpregunta3.setOpaque(false);
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 3;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 25;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        gridBagConstraints6.ipadx = 50;
        this.getContentPane().add(jTPpregunta3, gridBagConstraints6);

        jTFf1pf = new javax.swing.JTextField();
        jTFf1pf.setName("DF_F1EN");
        jTFf1pf.setColumns(13);
        jTFf1pf.setToolTipText("Pérdidas patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFf1pf.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFf1pf.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales atribuidas por la entidad (excepto de participaciones preferentes y deuda subordinada)");
        jTFf1pf.setFocusable(true);
        java.awt.GridBagConstraints gridBagConstraints7;
        gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        this.getContentPane().add(jTFf1pf, gridBagConstraints7);

        // Pregunta 4
        java.awt.GridBagConstraints gridBagConstraints8;
        jTPpregunta4 = new JTextPaneRaya();
        jTPpregunta4.setName("text4");
        jTPpregunta4.setFormato(0, false, true);
        jTPpregunta4.setText("Pérdidas derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTPpregunta4.setFocusCycleRoot(false);
        jTPpregunta4.setFocusable(false);
        jTPpregunta4.setRequestFocusEnabled(false);
        jTPpregunta4.setVerifyInputWhenFocusTarget(false);
        jTPpregunta4.setOpaque(false);
        gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 4;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 25;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        gridBagConstraints8.ipadx = 50;
        this.getContentPane().add(jTPpregunta4, gridBagConstraints8);

        jTFf1pfn = new javax.swing.JTextField();
        jTFf1pfn.setName("DF_F1ENPF");
        jTFf1pfn.setColumns(13);
        jTFf1pfn.setToolTipText("Pérdidas derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTFf1pfn.getAccessibleContext().setAccessibleName("Pérdidas derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTFf1pfn.getAccessibleContext().setAccessibleDescription("Pérdidas derivadas de la transmisión de valores recibidos por operaciones de valores de \ndeuda subordinada o participaciones preferentes");
        jTFf1pfn.setFocusable(true);
        java.awt.GridBagConstraints gridBagConstraints9;
        gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 4;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        this.getContentPane().add(jTFf1pfn, gridBagConstraints9);

    }

    private JTextField jTFf1pf;

    private JTextField jTFf1pfn;

    private JTextPaneRaya jTPpregunta4;

    private JTextPaneRaya jTPpregunta3;

    private JTextField jTForbo;

    private JTextPaneRaya jTPpregunta2;

    private JTextField jTFdivex;

    private JTextPaneRaya jTPpregunta1;

    private JTextPaneRaya jTPtexto1;

    /**
     * Acciones de aceptacion.
     * 
     * @return boolean true si puede salir, false en caso contrario.
     * @exception java.lang.Exception
     *                generica.
     */

    public boolean accionAceptar() throws Exception {
        // The amounts come from the engine items, not from the text fields; a string that is not a
        // number makes parseDouble throw, and the exception leaves accionAceptar through its
        // throws clause.
        double ganancias, gananciasPF, perdidas, perdidasPF;
        ganancias = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_F1EM"));
        gananciasPF = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_F1EMPF"));
        perdidas = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_F1EN"));
        perdidasPF = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_F1ENPF"));

        // Returns 0 when the values are acceptable and -1 after it has already shown an error
        // message; either way the dialog learns whether it may close.
        int puedoSalir = puedoSalir(ganancias, gananciasPF, perdidas, perdidasPF);
        if (puedoSalir == 0) {
            // The order of the four slots (gains, gains PF, losses, losses PF) is the order passed
            // to salidaVentanaAzulAceptando.
            String valores[] = { "", "", "", "" };
            FuncionesDF ifdf = new FuncionesDF();
            valores[0] = ifdf.formateaDoubleParaTableModel(String.valueOf(ganancias));
            valores[1] = ifdf.formateaDoubleParaTableModel(String.valueOf(gananciasPF));
            valores[2] = ifdf.formateaDoubleParaTableModel(String.valueOf(perdidas));
            valores[3] = ifdf.formateaDoubleParaTableModel(String.valueOf(perdidasPF));
            // Passes the formatted values to the panel with the "EAD" tag and the row given at
            // construction.
            miIdf.salidaVentanaAzulAceptando("EAD", valores, queFila);
            // Clearing the reference makes a later accionCancelar skip the panel, so it does not
            // receive both an accept and a cancel for the same row.
            miIdf = null;
            return true;
        } else if (puedoSalir == -1) {
            // No se ha informado ninguno de los importes o no cuadran.
            return false;
        } else {
            return false;
        }

    }

    /**
     * First requires at least one non-zero amount, then checks the balance for the current
     * subclave. Returns 0 on success; on failure it shows a message and returns -1.
     */
    private int puedoSalir(double ganancias, double gananciasPF, double perdidas, double perdidasPF) throws ExceptionMotor {

        // Comprobamos que se haya informado al menos un campo
        boolean[] campoEncendido = new boolean[4];
        // An amount counts as given only when it is not zero; -0.0 also compares equal to 0D, so
        // it is treated as empty.
        campoEncendido[0] = (0D != ganancias);
        campoEncendido[1] = (0D != gananciasPF);
        campoEncendido[2] = (0D != perdidas);
        campoEncendido[3] = (0D != perdidasPF);

        // Stays true only if all four flags are false, for example all amounts 0.0.
        boolean noSeHaInformadoNada = true;
        for (int i = 0; i < 4; i++) {
            noSeHaInformadoNada = noSeHaInformadoNada && (!(campoEncendido[i]));
        }

        if (noSeHaInformadoNada) { // No se ha informado ningún campo
            new JMensajesProperties("DFEAD01", 11, true).muestraMensaje();
            return -1;
        }

        // Comprobamos que la composición de valores sea correcta

        // Sumamos por separado las ganancias y las pérdidas
        BigDecimal suma = BigDecimal.ZERO;
        BigDecimal suma2 = BigDecimal.ZERO;
        BigDecimal suma3 = BigDecimal.ZERO;

        // Going through Double.toString keeps the short decimal form: 0.1 becomes 0.1 rather than
        // the long binary expansion, so sums such as 0.1 + 0.2 can match an importe of 0.3
        // exactly.
        BigDecimal gana = suma.add(new BigDecimal(Double.toString(ganancias))).add(new BigDecimal(Double.toString(gananciasPF)));
        BigDecimal pier = suma2.add(new BigDecimal(Double.toString(perdidas))).add(new BigDecimal(Double.toString(perdidasPF)));

        // mImporte is 0.0 until setImporte is called; in that case, with subclave "01", the check
        // passes only when gains equal losses.
        BigDecimal impRecibido = suma3.add(new BigDecimal(Double.toString(mImporte)));

        // For subclave "01", gains minus losses must equal the importe; for "02", losses minus
        // gains must. Example: "01" with 100 + 50 gains, 30 + 0 losses and importe 120 gives 150 -
        // 30 = 120, which passes. compareTo ignores scale, so 120.0 and 120.00 count as equal.
        if ((("01".equals(mSubclave) && gana.subtract(pier).compareTo(impRecibido) != 0))
                || ("02".equals(mSubclave) && pier.subtract(gana).compareTo(impRecibido) != 0)) {
            // No cuadra lo informado con el importe recibido.
            new JMensajesProperties("DFEAX01", 11, true).muestraMensaje();
            return -1;
        }
        // Any other subclave, including null, skips the balance check because both equals calls
        // return false.
        return 0;

    }

    /**
     * Se encarga de volver al notebook sin nada.
     * 
     * @exception ExceptionMotor
     *                si ocurre un error.
     */
    public void accionCancelar() throws ExceptionMotor {
        // After an accept or a dispose the reference is null, so this method then does nothing.
        if (miIdf != null) {
            try {
                miIdf.salidaVentanaAzulCancelando("EAD", queFila);
            } catch (Exception e) {
                // An error in the panel's cancel handling is printed and swallowed, so the
                // reference below is still cleared.
                e.printStackTrace();
            }
            miIdf = null;
        }

    }

    /**
     * Delegates to the component list bound in the two-argument constructor.
     */
    public boolean cargar() {
        return mLComponentes.cargar();
    }

    public void restaurarValoresIniciales() {

    }

    public void setInitialFocus() {

    }

    public boolean getError() {
        return mLComponentes.getError();
    }

    public boolean tieneContenido() {
        return mLComponentes.tieneContenido();
    }

    /**
     * Amount the four values must balance to; set through setImporte.
     */
    private double mImporte;

    /**
     * Chooses the sign of the balance check in puedoSalir: "01" means gains minus losses, "02"
     * means losses minus gains.
     */
    private String mSubclave;

    /**
     * @param importe
     *            The importe to set.
     */
    public void setImporte(String importe) {
        // Parsed at once, so a malformed string throws NumberFormatException here rather than
        // during accept.
        this.mImporte = Double.parseDouble(importe);
    }

    /**
     * @param subClave
     *            The subClave to set.
     */
    public void setSubclave(String subClave) {
        // Stored as given; only the exact strings "01" and "02" trigger a balance check in
        // puedoSalir.
        this.mSubclave = subClave;
    }

}
