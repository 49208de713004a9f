/*
 * Runs a modal dialog that edits the property data of one row of the "UR" table held by a carousel
 * panel, with each input named after the engine entry it shows. The main constructor copies the
 * row's right code, use mark, days and participation share into fields, builds the form, fills the
 * use combo from a local table and registers the content pane with the engine helpers.
 * inicializarPartidas seeds the engine entries from those fields and marks each one active or not,
 * so it needs cargarDatosNecesarios to have run first. On accept, accionAceptar reads the entries
 * back, runs the ordered checks in puedoSalir, writes the days into the row, builds a 21-slot row
 * and hands it to the carousel; cancel only tells the carousel to close the row. Counters for
 * habitual, afecto and no-afecto properties live in the shared global data object: puedoSalir
 * reads them and accionAceptar updates them only after every check has passed.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.re14.gui.Dialogos.JDlgDFArrendamiento;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Dialogo de la información sobre inmuebles.
 */

public class JDlgDFInmuebles extends JDialogo implements AEATcontenedores  {
    /**
     * Created here, but the main constructor sets it to null and then builds and connects a fresh
     * instance before filling the combo; only the no-argument constructor keeps this unconnected
     * one.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    private static final long serialVersionUID = 1L;

    /**
     * Collects the components of the content pane in the constructor; cargar, getError and
     * tieneContenido all delegate to it, so it must be filled before setInitialFocus runs.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Receives the result when the dialog closes. It is set to null after accept, cancel and
     * dispose, so the null check in accionCancelar stops a second close from calling the carousel
     * again.
     */
    private JPanelCarruselDF miIdf;
    /**
     * Shared global data taken from the controller: gives the column map of the UR rows and holds
     * the property counters checked in puedoSalir.
     */
    private DatosGlobalesDF mDG;
    /**
     * Declarant the edited row belongs to; selects the counters, the transformer and the
     * habitual-property limit.
     */
    private Declarantes quien;
    private ControladorDF ctrDF;

    private AccesoDatosDFescritorio mAcc;
    /**
     * Index of the edited row, used both in the controller's UR array and in the table model.
     */
    private int queFila;
    private JPanel panel1;
    private JTextPaneRaya jTextHab;
    private JTextPaneRaya jTextHabOtro;
    private JTextPaneRaya jTextPorcPc;
    private JTextPaneRaya jTextPorcUsuf;
    private JTextPaneRaya jTextUso;
    private JTextPaneRaya jTextDias;
    private JTextPaneRaya jTextMulti;
    private JTextPaneRaya jTextPorcDisp;
    private JTextPane jTextNota1;
    private JTextPane jTextNota2;
    private AEATCheckField jCheckHab;
    private AEATCheckField jCheckHabOtro;
    private JTextField jTfDias;
    private JTextField jTfPorcPc;
    private JTextField jTfPorcUsuf;
    private JTextField jTfPorcDisp;
    private AEATSinoEdit jSiNoMulti;
    private JComboBox jComboUso;
    private JPanel jPanelNota1;
    private JPanel jPanelNota2;
    private JTextPaneRaya jTextLV;
    private AEATLanzaVentana lvCIICDLG;
    /**
     * Copies of the row cells parsed by cargarDatosNecesarios; inicializarPartidas and puedoSalir
     * read them instead of the row.
     */
    private boolean mHabitual = false;
    private int mDias = 0;
    private String mCodDer = "";
    private Double mPorcPart = 0.0;

    /**
     * Reads four cells of the row by column name through getColumnasUR, so the array must follow
     * that column layout and mDG must already be set.
     */
    public void cargarDatosNecesarios(String[] arrayData) {

        // The right code stays as read; later branches compare it with "PR" and "US" exactly in
        // inicializarPartidas and ignoring case in puedoSalir.
        mCodDer = arrayData[mDG.getColumnasUR().get("CodDer").intValue()];
        // Any mark containing an H in either case counts as habitual: "h" and "HX" both give true.
        // A null cell here throws, since no catch wraps this line.
        mHabitual = arrayData[mDG.getColumnasUR().get("MarcaUso").intValue()].toUpperCase().contains("H");
        try {
            // A non-numeric or null days cell falls back to 0: "abc" and null both make parseInt
            // throw NumberFormatException.
            mDias = Integer.parseInt(arrayData[mDG.getColumnasUR().get("Dias").intValue()]);
        } catch (NumberFormatException e) {
            mDias = 0;
        }
        try {
            // Catches any exception, so both a text like "50,5" (comma not accepted by
            // parseDouble) and a null cell, which throws NullPointerException, leave the share at
            // 0.0.
            mPorcPart = Double.parseDouble(arrayData[mDG.getColumnasUR().get("PorcParticip").intValue()]);
        } catch (Exception e) {
            mPorcPart = 0.0;
        }


    }

    /**
     * Writes the starting value of each engine entry of the form and sets its state; accionAceptar
     * later treats state 255 as an active field and every other state, such as the 254 used here,
     * as inactive. Each call overwrites all entries, so values left in the engine by an earlier
     * row do not carry over.
     */
    public void inicializarPartidas() throws ExceptionMotor {

        // Los días me los llevo...
        Aplicacion.getMotor().establecerPartida("DF_IN_DIAS_V", mDias);

        // The right code is passed with partidaModificada rather than establecerPartida, the same
        // call used for the percentages below.
        Aplicacion.getMotor().partidaModificada("DF_IN_COD_DER_V", mCodDer);
        
        // If writing the share throws, the entry is written again with 0 so the dialog still opens
        // with a numeric value.
        try {
        	Aplicacion.getMotor().partidaModificada("DF_IN_PORC_V", mPorcPart);	
        } catch (Exception e) {
        	Aplicacion.getMotor().partidaModificada("DF_IN_PORC_V", 0);
        	
        }
        

        // Rellenamos las partidas
        if (mHabitual) {
            // Vivienda habitual
            Aplicacion.getMotor().establecerPartida("DF_IN_HAB", "true");
            Aplicacion.getMotor().establecerEstado("DF_IN_HAB", 255);

            //  Vivienda habitual con otro uso
            Aplicacion.getMotor().establecerPartida("DF_IN_HAB_OTRO", "false");
            Aplicacion.getMotor().establecerEstado(
                            "DF_IN_HAB_OTRO", 255);

            // Porcentaje de propiedad
            Aplicacion.getMotor().partidaModificada("DF_IN_PORC_PC", 0);
            Aplicacion.getMotor().establecerEstado(
                            "DF_IN_PORC_PC", 254);
            
            // Porcentaje de usufructo
            Aplicacion.getMotor().partidaModificada("DF_IN_PORC_USUF", 0);
            Aplicacion.getMotor().establecerEstado(
                            "DF_IN_PORC_USUF", 254);
            
            // Tipo de uso
            Aplicacion.getMotor().establecerPartida("DF_IN_USO", "");
            Aplicacion.getMotor().establecerEstado("DF_IN_USO", 254);
            // Arrendamiento
            Aplicacion.getMotor().establecerPartida("DF_IN_LV_ARR", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_LV_ARR", 254);
            // Multiusos
            Aplicacion.getMotor().establecerPartida("DF_IN_MULTI", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_MULTI", 254);
            // Días
            Aplicacion.getMotor().establecerPartida("DF_IN_DIAS", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_DIAS", 254);
            // Porcentaje de disponibilidad
            Aplicacion.getMotor().establecerPartida("DF_IN_DISP", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_DISP", 254);
        } else {

            // Vivienda habitual
            Aplicacion.getMotor().establecerPartida("DF_IN_HAB", "false");
            Aplicacion.getMotor().establecerEstado("DF_IN_HAB", 255);

            // Habitual con otro uso
            Aplicacion.getMotor().establecerPartida("DF_IN_HAB_OTRO",
                            "false");
            Aplicacion.getMotor().establecerEstado(
                            "DF_IN_HAB_OTRO", 254);

            // Porcentaje de propiedad y usufructo
            if ("PR".equals(mCodDer)) {
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_PC", 255);
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_PC", mPorcPart);
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_USUF", 0);
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_USUF", 254);
            } else if ("US".equals(mCodDer)) {
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_USUF", 255);
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_USUF", mPorcPart);
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_PC", 0);
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_PC", 254);
            } else {
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_USUF", 0);
                Aplicacion.getMotor().partidaModificada("DF_IN_PORC_PC", 0);
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_USUF", 254);
                Aplicacion.getMotor().establecerEstado(
                                "DF_IN_PORC_PC", 254);
            }

            // Uso
            Aplicacion.getMotor().establecerPartida("DF_IN_USO", "");
            // Use is the only field beyond the checkboxes and percentages left active here, and it
            // starts blank, so rule 3 of puedoSalir forces the user to choose a use.
            Aplicacion.getMotor().establecerEstado("DF_IN_USO", 255);
            // Arrendamiento
            Aplicacion.getMotor().establecerPartida("DF_IN_LV_ARR", 0);
            Aplicacion.getMotor()
                            .establecerEstado("DF_IN_LV_ARR", 254);
            // Multiusos
            Aplicacion.getMotor().establecerPartida("DF_IN_MULTI", 0);
            Aplicacion.getMotor()
                            .establecerEstado("DF_IN_MULTI", 254);
            // Días
            Aplicacion.getMotor().establecerPartida("DF_IN_DIAS", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_DIAS", 254);
            // Porcentaje de disponibilidad
            Aplicacion.getMotor().establecerPartida("DF_IN_DISP", 0);
            Aplicacion.getMotor().establecerEstado("DF_IN_DISP", 254);
        }
        // Se lleva todos los importes que van ocultos en los rendimientos de arrendamiento.
        Aplicacion.getMotor().establecerPartida("DF_IN_ARR_SINO", 0);
        Aplicacion.getMotor().establecerEstado("DF_IN_ARR_SINO", 255);
        Aplicacion.getMotor().establecerPartida("DF_V02TIP", "");
        Aplicacion.getMotor().establecerEstado("DF_V02TIP", 254);
        Aplicacion.getMotor().establecerPartida("DF_PORCF", 0);
        Aplicacion.getMotor().establecerEstado("DF_PORCF", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02II", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02II", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02IN", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02IN", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02GEB", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02GEB", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02OG", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02OG", 254);

        Aplicacion.getMotor().establecerPartida("DF_V02RN", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02RN", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02RDV", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02RDV", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02RIR", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02RIR", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02RET", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02RET", 254);
        Aplicacion.getMotor().establecerPartida("DF_V02RMF", 0);
        Aplicacion.getMotor().establecerEstado("DF_V02RMF", 254);

    }

    /**
     * Clears the carousel reference after the window is released, so a later accionCancelar skips
     * the carousel callback.
     */
    @Override
    public void dispose() {
        super.dispose();
        miIdf = null;
    }


    /**
     * Builds only the layout: no row, controller or global data is set and rellenarCombos is not
     * called, so the use combo stays empty and the window keeps the 900 by 600 size set in
     * initComponents because pack is never called.
     */
    public JDlgDFInmuebles() throws ExceptionMotor {
        super();
        initComponents();
    }

    /**
     * Order matters here: mDG must be taken from the controller before cargarDatosNecesarios reads
     * the column map, and initComponents must build jComboUso before rellenarCombos adds items to
     * it.
     */
    public JDlgDFInmuebles(JPanelCarruselDF imiIdf, ControladorDF ictrDF,
                           int iQueFila, String[] arrayData)
                    throws Exception {
        super();

        miIdf = imiIdf;
        ctrDF = ictrDF;
        mDG = ictrDF.getDG();
        quien = ictrDF.getDeclaranteActual();
        // The cast requires the controller's data access to be an AccesoDatosDFescritorio; another
        // type makes the constructor throw ClassCastException.
        mAcc = (AccesoDatosDFescritorio) ictrDF
                        .getAccesoDatos();

        initComponents();

        // Discards the instance created with the field, so the check below is always true on this
        // path and a newly connected access is used for the combo.
        mAccesoLocal = null;
        queFila = iQueFila;

        cargarDatosNecesarios(arrayData);
        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }
            // A failure while connecting or filling is only logged as fatal; the dialog still
            // opens, with the combo possibly empty.
            rellenarCombos();
        }catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .fatal("Error al rellenar los combos[" + e.toString() + "]");
        }

        try {
            setModal(true);
            setbCambiarTitulo(true);
            AEATHerramientas.ponColorBkGround(getContentPane(), Constantes
                            .getColorBK(), Constantes.getColorBkOscuro());
            // Sizes the window to the preferred size of the layout, replacing the 900 by 600 set
            // in initComponents.
            pack();
            // Both engine helpers receive the content pane after every component is added, so
            // components created later would not be included.
            AEATmotorCtrlDocument.annadirDocument(getContentPane());

            AEATmotorListener.annadirListeners(getContentPane());

            // Must run before setInitialFocus, which calls cargar on this same list to load the
            // engine entries into the components.
            mlComponentes.contenedor(this.getContentPane());
            setInitialFocus();
        } catch (Exception e) {
            // Any failure in this setup is printed and logged as debug only, so the constructor
            // still returns a dialog.
            e.printStackTrace();
            AEATLogger.getLogger().debug(e);
        }
    }

    /**
     * Method initComponents
     * 
     */
    public void initComponents() {
        // Builds the whole form: panel1 holds one label and one input per row, labels at grid
        // column 0 spanning three cells and inputs at column 3, rows 1 to 9; two note panels
        // follow in rows 10 and 11 of the content pane.
        setName("@JDlgDFInmuebles");
        setSize(900, 600);
        setTitle("Información catastral de inmuebles");
        getContentPane().setLayout(new GridBagLayout());
        panel1 = new JPanel();
        panel1.setName("panel1");
        panel1.setLayout(new GridBagLayout());
        // An empty title draws only the frame of the border around the input rows.
        panel1.setBorder(new TitledBorder(""));
        {
            // Places the input panel in row 1 of the content pane, above the two note panels in
            // rows 10 and 11.
            GridBagConstraints gbConstraints10;
            gbConstraints10 = new GridBagConstraints();
            gbConstraints10.anchor = GridBagConstraints.EAST;
            gbConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints10.gridx = 0;
            gbConstraints10.gridy = 1;
            gbConstraints10.gridwidth = 3;
            gbConstraints10.insets = new Insets(10, 5, 0, 5);
            getContentPane().add(panel1, gbConstraints10);
        }
        // Each label of the form follows this pattern: not editable, not focusable and
        // transparent, so Tab moves only between the inputs.
        jTextHab = new JTextPaneRaya();
        jTextHab.setName("texthab");
        jTextHab
                        .setText("Indique si el inmueble constituye su vivienda habitual actual");
        jTextHab.setEditable(false);
        jTextHab.setFocusCycleRoot(false);
        jTextHab.setFocusable(false);
        jTextHab.setRequestFocusEnabled(false);
        jTextHab.setOpaque(false);
        jTextHab.setVerifyInputWhenFocusTarget(false);

        {
            GridBagConstraints gbConstraints11;
            gbConstraints11 = new GridBagConstraints();
            gbConstraints11.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints11.anchor = GridBagConstraints.WEST;
            gbConstraints11.insets = new Insets(0, 20, 0, 0);
            gbConstraints11.gridheight = 1;
            gbConstraints11.gridwidth = 3;
            gbConstraints11.gridx = 0;
            gbConstraints11.gridy = 1;
            gbConstraints11.ipadx = 0;
            gbConstraints11.ipady = 0;
            // Only this label carries a horizontal weight, so extra width given to panel1 goes to
            // the label column rather than to the inputs.
            gbConstraints11.weightx = 0.1;
            gbConstraints11.weighty = 0.0;
            panel1.add(jTextHab, gbConstraints11);
        }
        jCheckHab = new AEATCheckField();
        // The component name is the same string as the engine entry read in accionAceptar; the two
        // must stay equal for every input of the form.
        jCheckHab.setName("DF_IN_HAB");
        jCheckHab.setToolTipText("Indique si el inmueble constituye su vivienda habitual actual");
        jCheckHab.getAccessibleContext().setAccessibleName("Indique si el inmueble constituye su vivienda habitual actual");
        jCheckHab.getAccessibleContext().setAccessibleDescription("Indique si el inmueble constituye su vivienda habitual actual");
        jCheckHab.setFocusable(true);
        {
            GridBagConstraints gbConstraints12;
            gbConstraints12 = new GridBagConstraints();
            gbConstraints12.anchor = GridBagConstraints.SOUTHWEST;
            gbConstraints12.insets = new Insets(0, 0, 0, 20);
            gbConstraints12.gridheight = 1;
            gbConstraints12.gridwidth = 1;
            gbConstraints12.gridx = 3;
            gbConstraints12.gridy = 1;
            gbConstraints12.ipadx = 0;
            gbConstraints12.ipady = 0;
            gbConstraints12.weightx = 0.0;
            gbConstraints12.weighty = 0.0;
            panel1.add(jCheckHab, gbConstraints12);
        }
        jTextHabOtro = new JTextPaneRaya();
        jTextHabOtro.setName("textotro");
        // The exercise year is built into the text when the form is created, so the label shows
        // whatever Constantes.getEjercicio returns at that moment.
        jTextHabOtro
                        .setText("Si el inmueble es su vivienda habitual actual y ha tenido algún otro uso durante "
                                        + Constantes.getEjercicio()
                                        + ", marque X");
        jTextHabOtro.setEditable(false);
        jTextHabOtro.setFocusCycleRoot(false);
        jTextHabOtro.setFocusable(false);
        jTextHabOtro.setRequestFocusEnabled(false);
        jTextHabOtro.setOpaque(false);
        jTextHabOtro.setVerifyInputWhenFocusTarget(false);

        {
            GridBagConstraints gbConstraints3;
            gbConstraints3 = new GridBagConstraints();
            gbConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints3.anchor = GridBagConstraints.WEST;
            gbConstraints3.insets = new Insets(0, 20, 5, 0);
            gbConstraints3.gridheight = 1;
            gbConstraints3.gridwidth = 3;
            gbConstraints3.gridx = 0;
            gbConstraints3.gridy = 2;
            gbConstraints3.ipadx = 0;
            gbConstraints3.ipady = 0;
            gbConstraints3.weightx = 0.0;
            gbConstraints3.weighty = 0.0;
            panel1.add(jTextHabOtro, gbConstraints3);
        }
        jCheckHabOtro = new AEATCheckField();
        jCheckHabOtro.setBackground(Constantes.getColorDlgBk());
        jCheckHabOtro.setToolTipText("Si el inmueble es su vivienda habitual actual y ha tenido alg\u00fan otro uso durante "
                        + Constantes.getEjercicio() + ", marque X");
        jCheckHabOtro.setName("DF_IN_HAB_OTRO");
        jCheckHabOtro.getAccessibleContext().setAccessibleName("Si el inmueble es su vivienda habitual actual y ha tenido alg\u00fan otro uso durante "
                        + Constantes.getEjercicio() + ", marque X");
        jCheckHabOtro.getAccessibleContext().setAccessibleDescription("Si el inmueble es su vivienda habitual actual y ha tenido alg\u00fan otro uso durante "
                        + Constantes.getEjercicio() + ", marque X");
        jCheckHabOtro.setFocusable(true);
        {
            GridBagConstraints gbConstraints4;
            gbConstraints4 = new GridBagConstraints();
            gbConstraints4.anchor = GridBagConstraints.SOUTHWEST;
            gbConstraints4.insets = new Insets(0, 0, 5, 20);
            gbConstraints4.gridheight = 1;
            gbConstraints4.gridwidth = 1;
            gbConstraints4.gridx = 3;
            gbConstraints4.gridy = 2;
            gbConstraints4.ipadx = 0;
            gbConstraints4.ipady = 0;
            gbConstraints4.weightx = 0.0;
            gbConstraints4.weighty = 0.0;
            panel1.add(jCheckHabOtro, gbConstraints4);
        }
        jTextPorcPc = new JTextPaneRaya();
        jTextPorcPc.setName("textporcpc");
        jTextPorcPc.setText("Porcentaje de propiedad");
        jTextPorcPc.setEditable(false);
        jTextPorcPc.setFocusCycleRoot(false);
        jTextPorcPc.setFocusable(false);
        jTextPorcPc.setRequestFocusEnabled(false);
        jTextPorcPc.setOpaque(false);
        jTextPorcPc.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints5;
            gbConstraints5 = new GridBagConstraints();
            gbConstraints5.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints5.anchor = GridBagConstraints.WEST;
            gbConstraints5.insets = new Insets(0, 20, 5, 0);
            gbConstraints5.gridheight = 1;
            gbConstraints5.gridwidth = 3;
            gbConstraints5.gridx = 0;
            gbConstraints5.gridy = 3;
            gbConstraints5.ipadx = 0;
            gbConstraints5.ipady = 0;
            gbConstraints5.weightx = 0.0;
            gbConstraints5.weighty = 0.0;
            panel1.add(jTextPorcPc, gbConstraints5);
        }
        jTfPorcPc = new JTextField();
        jTfPorcPc.setToolTipText("Porcentaje de propiedad");
        jTfPorcPc.setName("DF_IN_PORC_PC");
        jTfPorcPc.setColumns(5);
        jTfPorcPc.getAccessibleContext().setAccessibleName("Porcentaje de propiedad");
        jTfPorcPc.getAccessibleContext().setAccessibleDescription("Porcentaje de propiedad");
        jTfPorcPc.setFocusable(true);
        {
            GridBagConstraints gbConstraints6;
            gbConstraints6 = new GridBagConstraints();
            gbConstraints6.anchor = GridBagConstraints.SOUTHWEST;
            gbConstraints6.insets = new Insets(0, 0, 5, 20);
            gbConstraints6.gridheight = 1;
            gbConstraints6.gridwidth = 1;
            gbConstraints6.gridx = 3;
            gbConstraints6.gridy = 3;
            gbConstraints6.ipadx = 0;
            gbConstraints6.ipady = 0;
            gbConstraints6.weightx = 0.0;
            gbConstraints6.weighty = 0.0;
            panel1.add(jTfPorcPc, gbConstraints6);
        }
        jTextPorcUsuf = new JTextPaneRaya();
        jTextPorcUsuf.setName("textporcusuf");
        jTextPorcUsuf.setText("Porcentaje de usufructo");
        jTextPorcUsuf.setEditable(false);
        jTextPorcUsuf.setFocusCycleRoot(false);
        jTextPorcUsuf.setFocusable(false);
        jTextPorcUsuf.setRequestFocusEnabled(false);
        jTextPorcUsuf.setOpaque(false);
        jTextPorcUsuf.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints7;
            gbConstraints7 = new GridBagConstraints();
            gbConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints7.anchor = GridBagConstraints.WEST;
            gbConstraints7.insets = new Insets(0, 20, 5, 0);
            gbConstraints7.gridheight = 1;
            gbConstraints7.gridwidth = 3;
            gbConstraints7.gridx = 0;
            gbConstraints7.gridy = 4;
            gbConstraints7.ipadx = 0;
            gbConstraints7.ipady = 0;
            gbConstraints7.weightx = 0.0;
            gbConstraints7.weighty = 0.0;
            panel1.add(jTextPorcUsuf, gbConstraints7);
        }
        jTfPorcUsuf = new JTextField();
        jTfPorcUsuf.setToolTipText("Porcentaje de usufructo");
        jTfPorcUsuf.setName("DF_IN_PORC_USUF");
        jTfPorcUsuf.setColumns(5);
        jTfPorcUsuf.getAccessibleContext().setAccessibleName("Porcentaje de usufructo");
        jTfPorcUsuf.getAccessibleContext().setAccessibleDescription("Porcentaje de usufructo");
        jTfPorcUsuf.setFocusable(true);
        {
            GridBagConstraints gbConstraints8;
            gbConstraints8 = new GridBagConstraints();
            gbConstraints8.anchor = GridBagConstraints.SOUTHWEST;
            gbConstraints8.insets = new Insets(0, 0, 5, 20);
            gbConstraints8.gridheight = 1;
            gbConstraints8.gridwidth = 1;
            gbConstraints8.gridx = 3;
            gbConstraints8.gridy = 4;
            gbConstraints8.ipadx = 0;
            gbConstraints8.ipady = 0;
            gbConstraints8.weightx = 0.0;
            gbConstraints8.weighty = 0.0;
            panel1.add(jTfPorcUsuf, gbConstraints8);
        }
        jTextUso = new JTextPaneRaya();
        jTextUso.setName("textuso");
        jTextUso.setText("Uso");
        jTextUso.setEditable(false);
        jTextUso.setFocusCycleRoot(false);
        jTextUso.setFocusable(false);
        jTextUso.setRequestFocusEnabled(false);
        jTextUso.setOpaque(false);
        jTextUso.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints9;
            gbConstraints9 = new GridBagConstraints();
            gbConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints9.anchor = GridBagConstraints.WEST;
            gbConstraints9.insets = new Insets(0, 20, 5, 0);
            gbConstraints9.gridheight = 1;
            gbConstraints9.gridwidth = 3;
            gbConstraints9.gridx = 0;
            gbConstraints9.gridy = 5;
            gbConstraints9.ipadx = 0;
            gbConstraints9.ipady = 0;
            gbConstraints9.weightx = 0.0;
            gbConstraints9.weighty = 0.0;
            panel1.add(jTextUso, gbConstraints9);
        }
        // Preferred, minimum and maximum sizes are all 45 by 25, so the grid layout can neither
        // grow nor shrink the combo.
        jComboUso = new JComboBox<>();
        jComboUso.setToolTipText("Uso");
        jComboUso.setName("DF_IN_USO");
        jComboUso.setPreferredSize(new Dimension(45, 25));
        jComboUso.setMinimumSize(new Dimension(45, 25));
        jComboUso.setMaximumSize(new Dimension(45, 25));
        jComboUso.getAccessibleContext().setAccessibleName("Uso");
        jComboUso.getAccessibleContext().setAccessibleDescription("Uso");
        jComboUso.setFocusable(true);
        {
            GridBagConstraints gbConstraints10;
            gbConstraints10 = new GridBagConstraints();
            gbConstraints10.anchor = GridBagConstraints.SOUTHWEST;
            gbConstraints10.insets = new Insets(0, 0, 5, 20);
            gbConstraints10.gridheight = 1;
            gbConstraints10.gridwidth = 1;
            gbConstraints10.gridx = 3;
            gbConstraints10.gridy = 5;
            gbConstraints10.ipadx = 0;
            gbConstraints10.ipady = 0;
            gbConstraints10.weightx = 0.0;
            gbConstraints10.weighty = 0.0;
            panel1.add(jComboUso, gbConstraints10);
        }
        jTextLV = new JTextPaneRaya();
        jTextLV.setName("textoLV");
        jTextLV.setText("En caso de arrendamiento, rendimiento neto reducido");
        jTextLV.setEditable(false);
        jTextLV.setFocusCycleRoot(false);
        jTextLV.setFocusable(false);
        jTextLV.setRequestFocusEnabled(false);
        jTextLV.setOpaque(false);
        jTextLV.setVerifyInputWhenFocusTarget(false);

        {
            GridBagConstraints gbConstraintsX1001;
            gbConstraintsX1001 = new GridBagConstraints();
            gbConstraintsX1001.anchor = GridBagConstraints.WEST;
            gbConstraintsX1001.fill = GridBagConstraints.HORIZONTAL;
            gbConstraintsX1001.gridheight = 1;
            gbConstraintsX1001.gridwidth = 3;
            gbConstraintsX1001.gridx = 0;
            gbConstraintsX1001.gridy = 6;
            gbConstraintsX1001.ipadx = 0;
            gbConstraintsX1001.ipady = 0;
            gbConstraintsX1001.weightx = 0.0;
            gbConstraintsX1001.weighty = 0.0;
            gbConstraintsX1001.insets = new Insets(0, 20, 5, 0);
            panel1.add(jTextLV, gbConstraintsX1001);
        }
        // LV
        {
            GridBagConstraints gridBagConstraintsX1000;
            gridBagConstraintsX1000 = new GridBagConstraints();
            // Input that opens the rent dialog; its name ties it to DF_IN_LV_ARR, the entry
            // accionAceptar reads into slot 8 of the row.
            lvCIICDLG = new AEATLVIrpf(true);
            lvCIICDLG.setName("DF_IN_LV_ARR");
            lvCIICDLG.setColumns(12);
            lvCIICDLG.setToolTipText("En caso de arrendamiento, rendimiento neto reducido");
            lvCIICDLG.getAccessibleContext().setAccessibleName("En caso de arrendamiento, rendimiento neto reducido");
            lvCIICDLG.getAccessibleContext().setAccessibleDescription("En caso de arrendamiento, rendimiento neto reducido");
            // If building the rent dialog throws ExceptionMotor, the stack trace is printed and
            // the array passed to initDlg holds null instead of a dialog.
            JDlgDFArrendamiento ventana = null;
            try {
                ventana = new JDlgDFArrendamiento();
            } catch (ExceptionMotor e) {
                e.printStackTrace();
            }
            lvCIICDLG.initDlg(new Object[]{ventana});
            gridBagConstraintsX1000.anchor = GridBagConstraints.WEST;
            // Unlike the text fields, fill is NONE, so the input keeps its 12-column width.
            gridBagConstraintsX1000.fill = GridBagConstraints.NONE;
            gridBagConstraintsX1000.gridheight = 1;
            gridBagConstraintsX1000.gridwidth = 1;
            gridBagConstraintsX1000.gridx = 3;
            gridBagConstraintsX1000.gridy = 6;
            gridBagConstraintsX1000.ipadx = 0;
            gridBagConstraintsX1000.ipady = 0;
            gridBagConstraintsX1000.weightx = 0.0;
            gridBagConstraintsX1000.weighty = 0.0;
            panel1.add(lvCIICDLG, gridBagConstraintsX1000);
        }

        jTextMulti = new JTextPaneRaya();
        jTextMulti.setName("textmulti");
        jTextMulti
                        .setText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
        jTextMulti.setEditable(false);
        jTextMulti.setFocusCycleRoot(false);
        jTextMulti.setFocusable(false);
        jTextMulti.setRequestFocusEnabled(false);
        jTextMulti.setOpaque(false);
        jTextMulti.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints13;
            gbConstraints13 = new GridBagConstraints();
            gbConstraints13.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints13.anchor = GridBagConstraints.WEST;
            gbConstraints13.insets = new Insets(0, 20, 5, 0);
            gbConstraints13.gridheight = 1;
            gbConstraints13.gridwidth = 3;
            gbConstraints13.gridx = 0;
            gbConstraints13.gridy = 7;
            gbConstraints13.ipadx = 0;
            gbConstraints13.ipady = 0;
            gbConstraints13.weightx = 0.0;
            gbConstraints13.weighty = 0.0;
            panel1.add(jTextMulti, gbConstraints13);
        }
        // Yes/no input whose entry accionAceptar reads as an integer; only the value 1 is shown as
        // "Sí" in slot 5 of the returned row.
        jSiNoMulti = new AEATSinoEdit();
        jSiNoMulti
                        .setToolTipText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
        jSiNoMulti.setName("DF_IN_MULTI");
        jSiNoMulti.getAccessibleContext().setAccessibleName("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
        jSiNoMulti.getAccessibleContext().setAccessibleDescription("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
        jSiNoMulti.setFocusable(true);
        {
            GridBagConstraints gbConstraints14;
            gbConstraints14 = new GridBagConstraints();
            gbConstraints14.anchor = GridBagConstraints.WEST;
            gbConstraints14.insets = new Insets(0, 0, 5, 20);
            gbConstraints14.gridheight = 1;
            gbConstraints14.gridwidth = 1;
            gbConstraints14.gridx = 3;
            gbConstraints14.gridy = 7;
            gbConstraints14.ipadx = 0;
            gbConstraints14.ipady = 0;
            gbConstraints14.weightx = 0.0;
            gbConstraints14.weighty = 0.0;
            panel1.add(jSiNoMulti, gbConstraints14);
        }
        jTextDias = new JTextPaneRaya();
        jTextDias.setName("textdias");
        jTextDias.setText("N\u00FAmero de d\u00EDas por los que procede imputar rentas");
        jTextDias.setEditable(false);
        jTextDias.setFocusCycleRoot(false);
        jTextDias.setFocusable(false);
        jTextDias.setRequestFocusEnabled(false);
        jTextDias.setOpaque(false);
        jTextDias.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints15;
            gbConstraints15 = new GridBagConstraints();
            gbConstraints15.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints15.anchor = GridBagConstraints.WEST;
            gbConstraints15.insets = new Insets(0, 20, 5, 0);
            gbConstraints15.gridheight = 1;
            gbConstraints15.gridwidth = 3;
            gbConstraints15.gridx = 0;
            gbConstraints15.gridy = 8;
            gbConstraints15.ipadx = 0;
            gbConstraints15.ipady = 0;
            gbConstraints15.weightx = 0.0;
            gbConstraints15.weighty = 0.0;
            panel1.add(jTextDias, gbConstraints15);
        }
        // Days input; its value is used only when its engine entry is active, otherwise the
        // original days kept in DF_IN_DIAS_V go back to the row.
        jTfDias = new JTextField();
        jTfDias.setToolTipText("N\u00FAmero de d\u00EDas por los que procede imputar rentas");
        jTfDias.setName("DF_IN_DIAS");
        jTfDias.setColumns(5);
        jTfDias.getAccessibleContext().setAccessibleName("N\u00FAmero de d\u00EDas por los que procede imputar rentas");
        jTfDias.getAccessibleContext().setAccessibleDescription("N\u00FAmero de d\u00EDas por los que procede imputar rentas");
        jTfDias.setFocusable(true);
        {
            GridBagConstraints gbConstraints16;
            gbConstraints16 = new GridBagConstraints();
            gbConstraints16.anchor = GridBagConstraints.WEST;
            gbConstraints16.insets = new Insets(0, 0, 5, 20);
            gbConstraints16.gridheight = 1;
            gbConstraints16.gridwidth = 1;
            gbConstraints16.gridx = 3;
            gbConstraints16.gridy = 8;
            gbConstraints16.ipadx = 0;
            gbConstraints16.ipady = 0;
            gbConstraints16.weightx = 0.0;
            gbConstraints16.weighty = 0.0;
            panel1.add(jTfDias, gbConstraints16);
        }
        jTextPorcDisp = new JTextPaneRaya();
        jTextPorcDisp.setName("textporcdisp");
        jTextPorcDisp
                        .setText("Porcentaje del inmueble que est\u00E1 a disposici\u00F3n de sus propietarios o usufructuarios");
        jTextPorcDisp.setEditable(false);
        jTextPorcDisp.setFocusCycleRoot(false);
        jTextPorcDisp.setFocusable(false);
        jTextPorcDisp.setRequestFocusEnabled(false);
        jTextPorcDisp.setOpaque(false);
        jTextPorcDisp.setVerifyInputWhenFocusTarget(false);
        {
            GridBagConstraints gbConstraints17;
            gbConstraints17 = new GridBagConstraints();
            gbConstraints17.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints17.anchor = GridBagConstraints.WEST;
            gbConstraints17.insets = new Insets(0, 20, 5, 0);
            gbConstraints17.gridheight = 1;
            gbConstraints17.gridwidth = 3;
            gbConstraints17.gridx = 0;
            gbConstraints17.gridy = 9;
            gbConstraints17.ipadx = 0;
            gbConstraints17.ipady = 0;
            gbConstraints17.weightx = 0.0;
            gbConstraints17.weighty = 0.0;
            panel1.add(jTextPorcDisp, gbConstraints17);
        }
        jTfPorcDisp = new JTextField();
        jTfPorcDisp.setToolTipText("Porcentaje del inmueble que est\u00E1 a disposici\u00F3n de sus propietarios o usufructuarios");
        jTfPorcDisp.setName("DF_IN_DISP");
        jTfPorcDisp.setColumns(5);
        jTfPorcDisp.getAccessibleContext().setAccessibleName("Porcentaje del inmueble que est\u00E1 a disposici\u00F3n de sus propietarios o usufructuarios");
        jTfPorcDisp.getAccessibleContext().setAccessibleDescription("Porcentaje del inmueble que est\u00E1 a disposici\u00F3n de sus propietarios o usufructuarios");
        jTfPorcDisp.setFocusable(true);
        {
            GridBagConstraints gbConstraints18;
            gbConstraints18 = new GridBagConstraints();
            gbConstraints18.anchor = GridBagConstraints.WEST;
            gbConstraints18.insets = new Insets(0, 0, 5, 20);
            gbConstraints18.gridheight = 1;
            gbConstraints18.gridwidth = 1;
            gbConstraints18.gridx = 3;
            gbConstraints18.gridy = 9;
            gbConstraints18.ipadx = 0;
            gbConstraints18.ipady = 0;
            gbConstraints18.weightx = 0.0;
            gbConstraints18.weighty = 0.0;
            panel1.add(jTfPorcDisp, gbConstraints18);
        }
        jTextNota1 = new JTextPane();
        jTextNota1.setName("textnota1");
        // The embedded line breaks split the note into three lines, since the pane does not wrap
        // the text itself.
        jTextNota1
                        .setText(
                       "No proceder\u00E1 seleccionar en uso las claves 2, 3 o 5 cuando se trate de inmuebles r\u00FAsticos con \n"
                     + "construcciones que resultan indispensables para el desarrollo de explotaciones agr\u00EDcolas, \n"
                     + "ganaderas o forestales"
                        );
        jTextNota1.setEditable(false);
        jTextNota1.setFocusCycleRoot(false);
        jTextNota1.setFocusable(false);
        jTextNota1.setRequestFocusEnabled(false);
        jTextNota1.setOpaque(false);
        jTextNota1.setVerifyInputWhenFocusTarget(false);
        jTextNota1.setAlignmentX(0.5f);
        jPanelNota1 = new JPanel();
        jPanelNota1.setName("panelNota1");
        jPanelNota1.setLayout(new GridBagLayout());
        jPanelNota1.setBackground(Constantes.getColorDlgBk());
        // The title of the note border comes from the resource key df.nota1 of the application
        // bundle.
        jPanelNota1.setBorder(new TitledBorder(Aplicacion.getmResource()
                        .getString("df.nota1")));
        {
            GridBagConstraints gbConstraints121;
            gbConstraints121 = new GridBagConstraints();
            gbConstraints121.gridx = 0;
            gbConstraints121.gridy = 1;
            gbConstraints121.gridwidth = GridBagConstraints.REMAINDER;
            gbConstraints121.insets = new Insets(0, 25, 0, 25);
            jPanelNota1.add(jTextNota1, gbConstraints121);
        }
        {
            GridBagConstraints gbConstraints20;
            gbConstraints20 = new GridBagConstraints();
            gbConstraints20.anchor = GridBagConstraints.CENTER;
            gbConstraints20.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints20.gridx = 0;
            gbConstraints20.gridy = 10;
            gbConstraints20.gridwidth = 3;
            // The 60-pixel top inset separates the first note from the input panel above it.
            gbConstraints20.insets = new Insets(60, 5, 10, 5);
            getContentPane().add(jPanelNota1, gbConstraints20);
        }
        jTextNota2 = new JTextPane();
        jTextNota2.setName("textnota2");
        jTextNota2
                        .setText("Si la clave de uso del inmueble es la 4 o 5 los datos econ\u00F3micos del arrendamiento deber\u00E1      \nreflejarlos conjuntamente con los del inmueble principal (vea la ayuda)");
        jTextNota2.setEditable(false);
        jTextNota2.setFocusCycleRoot(false);
        jTextNota2.setFocusable(false);
        jTextNota2.setRequestFocusEnabled(false);
        jTextNota2.setOpaque(false);
        jTextNota2.setVerifyInputWhenFocusTarget(false);
        jPanelNota2 = new JPanel();
        jPanelNota2.setName("panelnota2");
        jPanelNota2.setLayout(new GridBagLayout());
        jPanelNota2.setBackground(Constantes.getColorDlgBk());
        jPanelNota2.setBorder(new TitledBorder(Aplicacion.getmResource()
                        .getString("df.nota2")));
        {
            GridBagConstraints gbConstraints121A;
            gbConstraints121A = new GridBagConstraints();
            gbConstraints121A.gridx = 0;
            gbConstraints121A.gridy = 1;
            gbConstraints121A.gridwidth = GridBagConstraints.REMAINDER;
            gbConstraints121A.insets = new Insets(0, 25, 0, 25);
            jPanelNota2.add(jTextNota2, gbConstraints121A);
        }
        {
            // Reuses the variable name of the earlier block; each block has its own scope, so the
            // two do not clash.
            GridBagConstraints gbConstraints20;
            gbConstraints20 = new GridBagConstraints();
            gbConstraints20.anchor = GridBagConstraints.CENTER;
            gbConstraints20.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints20.gridx = 0;
            gbConstraints20.gridy = 11;
            gbConstraints20.gridwidth = 3;
            gbConstraints20.insets = new Insets(0, 5, 10, 5);
            getContentPane().add(jPanelNota2, gbConstraints20);
        }
    }

    /**
     * Tells the carousel to close row queFila of the UR table without data; any exception from the
     * carousel is printed, and the reference is cleared so a repeated cancel does nothing.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        if (miIdf != null) {
            try {
                miIdf.salidaVentanaAzulCancelando("UR", queFila);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            miIdf = null;
        }

    }

    /**
     * Método rellenarCombos()
     * 
     * Rellena el combobox de tipo de uso.
     */
    public void rellenarCombos() {
        // Fills the use combo from the local table of the current language; it runs only while the
        // combo is empty, so a second call adds no duplicates.
        String clave;
        String key1;

        // Si no tiene datos, los añadimos.
        if (jComboUso.getItemCount() == 0) {
            // Valor en blanco
            clave = "";
            key1 = "";
            // The blank first entry has key "", and an empty DF_IN_USO reads as use 0 in
            // accionAceptar, which rule 3 of puedoSalir rejects when a use is required.
            ObjetoCombo elBlanco = new ObjetoCombo(jComboUso);
            elBlanco.setsClave(clave);
            elBlanco.setsDescripcion(key1);
            jComboUso.addItem(elBlanco);

            // Claves de uso leídas de la tabla local del idioma actual
            ResultSet rs = null;
            // Starts at 1 to count the blank entry: with eight table rows i ends at 9, so the list
            // shows all nine entries without scrolling.
            int i = 1;
            try {
                // The table name is DF_USO_ followed by the language code, and the last argument
                // is an order clause, so entries appear sorted by DESCRIPC ascending.
                rs = mAccesoLocal.dameTabla("DF_USO_"
                                + Aplicacion.getcIdioma(), "",
                                "DESCRIPC" + " ASC");
                while (rs.next()) {
                    clave = rs.getString("CLAVE");
                    key1 = rs.getString("DESCRIPC");
                    ObjetoCombo objCombo = new ObjetoCombo(jComboUso);
                    objCombo.setsClave(clave);
                    objCombo.setsDescripcion(key1);
                    jComboUso.addItem(objCombo);
                    i++;
                }
                // Reapplies the current look and feel to the combo after its items have been
                // added.
                SwingUtilities.updateComponentTreeUI(jComboUso);
                jComboUso.setMaximumRowCount(i);
            } catch (Exception sq) {
                AEATLogger.getLogger().fatal(sq);
            } finally {
                // The result set is closed even when reading fails; a failing close is only
                // logged.
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e2) {
                        AEATLogger
                                        .getLogger()
                                        .fatal("Excepción SQL en bloque finally del método rellenarCombos() para ResultSet: "
                                                        + e2);
                    }
                }
            }
        }
    }

    /**
     * Returns false to keep the dialog open and true once it has closed, whether by accepting or
     * by the cancel case that puedoSalir can choose.
     */
    @Override
    public boolean accionAceptar() throws Exception {

        String _posicion;

        double _porc;

        // Variables con valores actuales
        boolean _habitual = Boolean.parseBoolean(Aplicacion
                        .getMotor().obtenerPartidaString(
                                        "DF_IN_HAB"));
        // State 255 marks an active field, the same value inicializarPartidas uses; the state
        // flags decide which checks of puedoSalir apply.
        boolean _camphab = Aplicacion.getMotor()
                        .obtenerEstadoPartida("DF_IN_HAB") == 255;
        double _porcpc = Double.parseDouble(Aplicacion
                        .getMotor().obtenerPartidaString(
                                        "DF_IN_PORC_PC"));
        boolean _camppc = Aplicacion.getMotor()
                        .obtenerEstadoPartida("DF_IN_PORC_PC") == 255;
        boolean _campusuf = Aplicacion.getMotor()
                        .obtenerEstadoPartida("DF_IN_PORC_USUF") == 255;
        double _porcusuf = Double.parseDouble(Aplicacion
                        .getMotor().obtenerPartidaString(
                                        "DF_IN_PORC_USUF"));
        double _porcdisp = Double.parseDouble(Aplicacion
                        .getMotor().obtenerPartidaString("DF_IN_DISP"));
        boolean _campdisp = Aplicacion.getMotor()
                        .obtenerEstadoPartida("DF_IN_DISP") == 255;
        boolean _campdias = Aplicacion.getMotor()
                        .obtenerEstadoPartida("DF_IN_DIAS") == 255;
        int _numdias = Integer.parseInt(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_IN_DIAS"));
        // Original days seeded by inicializarPartidas, written back to the row when the days field
        // is inactive.
        String numDiasScreen = Aplicacion.getMotor().obtenerPartidaString("DF_IN_DIAS_V");
        boolean _habual_otro = Boolean.parseBoolean(Aplicacion
                        .getMotor().obtenerPartidaString(
                                        "DF_IN_HAB_OTRO"));
        String _usoStr = Aplicacion.getMotor()
                        .obtenerPartidaString("DF_IN_USO");
        // An empty use string counts as use 0, which none of the three groups below contains.
        int _tipouso = 0;
        if (!"".equals(_usoStr)) {
            _tipouso = Integer.valueOf(_usoStr);
        }
        String _multiStr = Aplicacion
                        .getMotor().obtenerPartidaString("DF_IN_MULTI");
        int _multiuso = 0;
        if (!"".equals(_multiStr)) {
            _multiuso = Integer.valueOf(_multiStr);
        }

        // Variables a modo de contadores
        boolean rustico = (_tipouso == 2 || _tipouso == 3 || _tipouso == 5);
        boolean afecto = (_tipouso == 7 || _tipouso == 8);
        boolean no_afecto = rustico || (_tipouso == 1) || (_tipouso == 4)
                        || (_tipouso == 6);
        
        // Runs every check in a fixed order and stops at the first that fails, after showing its
        // message.
        int rpta = puedoSalir(_habitual, _camphab, _habual_otro, _porcpc,
           _camppc, _campusuf, _porcusuf, _porcdisp, _campdisp, _tipouso,
           rustico, afecto, no_afecto, _multiuso, _numdias, _campdias);

        // -1 keeps the dialog open for correction, while -2 closes the row as cancelled even
        // though this method then reports true.
        if (rpta == -1) {
            return false;
        } else if (rpta == -2) {
            miIdf.salidaVentanaAzulCancelando("UR", queFila);
            miIdf = null;
            return true;
        }

        // The days go to two places, the controller's UR array at the Dias column and the table
        // model at column 17. When the field is active the edited number is written; otherwise the
        // original text returns, so a row read with "365" keeps "365".
        if (_campdias) {
            ctrDF.getTransformador(quien.toInt()).seleccionaTabla("UR")[queFila][mDG.getColumnasUR().get("Dias").intValue()] = String
                            .valueOf(_numdias);
            miIdf.getModeloTabla()[mAcc
                            .getMapaIndicesCodigoDF().get("UR").intValue()]
                            .setValueAt(String.valueOf(_numdias), queFila, 17);
        } else {
            ctrDF.getTransformador(quien.toInt()).seleccionaTabla("UR")[queFila][mDG.getColumnasUR().get("Dias").intValue()] = numDiasScreen;
            miIdf.getModeloTabla()[mAcc
                            .getMapaIndicesCodigoDF().get("UR").intValue()]
                            .setValueAt(numDiasScreen, queFila, 17);
        }

        // Guardamos todo en una lista
        String[] datos = new String[21];

        if (_habitual) {
            datos[0] = "Sí";
        } else {
            datos[0] = "No";
        }
        // A result of 1 from puedoSalir, given only by its last rule, forces "No" for the other
        // use even when the box was marked.
        if (_habual_otro) {
            datos[1] = "Sí";
            if (rpta == 1) {
                datos[1] = "No";
            }
        } else {
            datos[1] = "No";
        }
        // Percentages are stored as Java double text, so 50 becomes "50.0".
        datos[2] = String.valueOf(_porcpc);
        datos[3] = String.valueOf(_porcusuf);
        datos[4] = _usoStr;
        if (_multiuso == 1) {
            datos[5] = "Sí";
        } else {
            datos[5] = "No";
        }
        datos[6] = String.valueOf(_porcdisp);

        // Control de porcentaje del inmueble
        String _nif = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C");
        boolean _indv = "true".equals(Aplicacion.getMotor()
                        .obtenerPartidaString("INDV"));

        int confporc = -1;

        // The confirmation is asked only for the Declarante with a non-empty DF_NIF_C, INDV not
        // "true", no death date in the exercise, use 1 to 6, right code PR or US and a combined
        // share of at most 50. For example, 50 of property and 0 of usufruct asks, while 60 does
        // not.
        if (quien.equals(Declarantes.Declarante) && (!"".equals(_nif))
                        && (_porcpc + _porcusuf) <= 50 && !_indv
                        && !mDG.hayFechaFallecimientoEnEjercicio(quien) && _tipouso > 0 && _tipouso < 7
                        && ("PR".equals(mCodDer) || "US".equals(mCodDer))) {
            JMensajesProperties msgpor = new JMensajesProperties(
                            31,
                            "WIN065",
                            8, 18, true);
            confporc = msgpor.muestraMensaje();
        }

        // La partida porcf me rellena las casillas de porcentajes del inmueble de los rendimientos.
        datos[7] = "No";
        // Only a return of 0 from the message marks slot 7 as "Sí"; the default -1, meaning no
        // message was shown, and any other answer leave "No".
        if (confporc == 0) {
            datos[7] = "Sí";
        }

        // Guardado de importes ocultos de los rendimientos de arrendamiento.
        _porc = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_IN_LV_ARR"));
        _posicion = "DF_IN_ARR_SINO";
        // The yes/no entries are stored as "-1" or "1": "-1" shows "No", "1" shows "Sí" and any
        // other value leaves the slot empty.
        String _porcfSiNo = Aplicacion.getMotor().obtenerPartidaString(_posicion);
        String _porcfSiNoScreen = "";
        if ("-1".equals(_porcfSiNo)) {
            _porcfSiNoScreen = "No";
        } else if ("1".equals(_porcfSiNo)) {
            _porcfSiNoScreen = "Sí";
        }
        _posicion = "DF_V02TIP";
        String _tipo = Aplicacion.getMotor().obtenerPartidaString(_posicion);
        _posicion = "DF_PORCF";
        String _porcfSiNo02 = Aplicacion.getMotor().obtenerPartidaString(_posicion);
        String _porcfSiNo02Screen = "";
        if ("-1".equals(_porcfSiNo02)) {
            _porcfSiNo02Screen = "No";
        } else if ("1".equals(_porcfSiNo02)) {
            _porcfSiNo02Screen = "Sí";
        }
        // The rent amounts are parsed and then turned back into text, so "0" is stored as "0.0"
        // and non-numeric text throws here.
        Double _ii = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02II"));
        Double _in = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02IN"));
        Double _geb = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02GEB"));
        Double _og = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02OG"));

        Double _rn = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02RN"));
        Double _rdv = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02RDV"));
        Double _rir = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02RIR"));
        Double _ret = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02RET"));
        Double _rmf = Double.parseDouble(Aplicacion.getMotor()
                        .obtenerPartidaString("DF_V02RMF"));

        datos[8] = String.valueOf(_porc);
        datos[9] = _porcfSiNoScreen;
        datos[10] = _tipo;
        datos[11] = _porcfSiNo02Screen;
        datos[12] = String.valueOf(_ii);
        datos[13] = String.valueOf(_in);
        datos[14] = String.valueOf(_geb);
        datos[15] = String.valueOf(_og);

        datos[16] = String.valueOf(_rn);
        datos[17] = String.valueOf(_rdv);
        datos[18] = String.valueOf(_rir);
        datos[19] = String.valueOf(_ret);
        datos[20] = String.valueOf(_rmf);

        // Actualizamos los contadores.
        if (_habitual) {
            mDG.setContadorHabituales(quien, true);
        }
        if (afecto) {
            mDG.setContadorAfectos(true);
        }
        if (no_afecto) {
            mDG.setContadorNoAfectos(quien, true);
        }

        // Cerramos la ventana y mandamos a la tabla
        miIdf.salidaVentanaAzulAceptando("UR",
                        datos, queFila);
        miIdf = null;

        return true;
    }

    /**
     * Valida los datos del dialogo. Devuelve -1 si no se puede salir, -2 si se sale
     * cancelando, 1 si se acepta sin marcar el otro uso de la vivienda habitual y 0 si
     * todo es correcto.
     */
    private int puedoSalir(boolean _habitual, boolean mCampHabitual, boolean _habual_otro, double _porcpc,
                    boolean mCampPorcPropiedad, boolean mCampPorcUsuf, double _porcusuf, double _porcdisp,
                    boolean mCampPorcDisp, int _tipouso, boolean rustico, boolean afecto,
                    boolean no_afecto, int _multiuso, int _numdias, boolean mCampDias)
                    throws Exception {

        // 0. SI EL PORCENTAJE DE UN CAMPO ACTIVO ES 0 --> MENSAJE (DFUR019).
        if (((mCampPorcPropiedad) && (_porcpc == 0.0))
                        || ((mCampPorcUsuf) && (_porcusuf == 0.0))) {
            new JMensajesProperties("DFUR019", 11, true).muestraMensaje();
            return -1;
        }
        // 1. SI EL PORCENTAJE G1 ES > 100 --> MENSAJE (DFUR020).
        if ((_porcpc > 100.0) || (_porcusuf > 100.0)) {
            new JMensajesProperties("DFUR020", 11, true).muestraMensaje();
            return -1;
        }
        // 2. SI EL PORCENTAJE G1 + (G1)PORCENTAJE G2 > 100 --> MENSAJE (DFUR021).
        if ((_porcpc + _porcusuf) > 100.0) {
            new JMensajesProperties("DFUR021", 11, true).muestraMensaje();
            return -1;
        }
        // 3. Sin tipo de uso no se puede salir del dialogo --> MENSAJE (DFUR004).
        if (((_habitual) && (_habual_otro) && (_tipouso == 0))
                        || ((!_habitual) && (_tipouso == 0))) {
            new JMensajesProperties("DFUR004", 11, true).muestraMensaje();
            return -1;
        }
        // 4. En los usos rusticos hay que indicar si es multiuso --> MENSAJE (DFUR013).
        if ((rustico) && (_multiuso == 0)) {
            new JMensajesProperties("DFUR013", 11, true).muestraMensaje();
            return -1;
        }
        // 4.1 si está a disposición del contribuyente y es multiuso hay que poner un %
        if ((rustico) && (_multiuso == 1) && (_porcdisp == 0)) {
            new JMensajesProperties("DFUR017", 11, true).muestraMensaje();
            return -1;
        }
        // 5. Los días deben estar entre 1 y los días del año
        if ((mCampDias) && ((_numdias < 1) || (_numdias > Constantes.getDiasanyo()))) {
            new JMensajesProperties("100R266", 11, true).muestraMensaje();
            return -1;
        }
        // 6. SI EL PORCENTAJE DISP ES 0 o mayor o igual a 100
        if ((mCampHabitual) && (mCampPorcDisp) && ((_porcdisp == 0) || (_porcdisp >= 100))) {
            new JMensajesProperties("DFUR009", 11, true).muestraMensaje();
            return -1;
        }
        // 7. si es tipo de uso 1 o 3 no puede haber ingresos por arrendamiento --> MENSAJE (DFUR018).
        if (((_tipouso == 1) || (_tipouso == 3))
                        && ("1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_IN_ARR_SINO")))) {
            new JMensajesProperties("DFUR018", 11, true).muestraMensaje();
            return -1;
        }
        // 8. No habitual, no afecto y sin titularidad PR o US: se sale de la ventana.
        if (!_habitual && no_afecto && !mCodDer.equalsIgnoreCase("PR") && !mCodDer.equalsIgnoreCase("US")) {
            new JMensajesProperties("DFUR002", 12, true).muestraMensaje();
            return -2;
        }
        // 9. Limite de viviendas habituales: 8 para declarante y conyuge, 1 para las herencias.
        if (_habitual) {
            String nombreMensajeHabituales = "";
            int maxVivienda = 0;
            // For declarants other than the Declarante and Conyuge, the loop compares toInt with
            // 30, 40, 50 and so on, one value per entry of getNumhijosrentas; with three entries
            // it checks 30, 40 and 50. A match sets the limit to 1.
            if (!quien.equals(Declarantes.Declarante)
                            && !quien.equals(Declarantes.Conyuge)) {
                int clave = 30;
                boolean bHerencia = false;
                for (int ii = 0; ii < Constantes
                                .getNumhijosrentas(); ii++) {
                    if (quien.toInt() == clave) {
                        bHerencia = true;
                        break;
                    }
                    clave = clave + 10;
                }
                if (bHerencia) {
                    maxVivienda = 1;
                    nombreMensajeHabituales = "DFUR007";
                }
            } else {
                maxVivienda = 8;
                nombreMensajeHabituales = "DFUR001";
            }
            // The counter holds the habitual properties already saved, so with a limit of 8 a
            // declarant with 8 is refused and one with 7 passes.
            if (mDG.getContadorHabituales(quien) >= maxVivienda) {
                new JMensajesProperties(nombreMensajeHabituales, 11, true).muestraMensaje();
                return -1;
            }
        }
        // 10. Los afectos no pueden ser más de 60 --> MENSAJE (DFUR010).
        if (afecto && mDG.getContadorAfectos() >= 60) {
            new JMensajesProperties("DFUR010", 11, true).muestraMensaje();
            return -1;
        }
        // 11. Los no afectos no pueden superar el máximo del declarante --> MENSAJE (DFUR006).
        if (no_afecto && mDG.getContadorNoAfectos(quien) >= mDG.getMaximoInmueblesNoAfectos(quien.toInt())) {
            new JMensajesProperties("DFUR006", 11, true).muestraMensaje();
            return -1;
        }
        // 12. Si es habitual con otro uso y no es afecto no me pueden seleccionar los porcentajes de propiedad o usufructo. 
        if (_habitual && (_habual_otro) && ((_tipouso != 7) && (_tipouso != 8)) && !mCodDer.equalsIgnoreCase("PR") && !mCodDer.equalsIgnoreCase("US")) {
            new JMensajesProperties("DFUR011", 16, true).muestraMensaje();
            return 1;
        }

        return 0;
    }

    /**
     * Loads the engine entries into the components instead of moving focus, so it must run after
     * mlComponentes is filled.
     */
    @Override
    public void setInitialFocus() {
        cargar();
    }

    /**
     * carga todas las partidas en el componente
     * 
     */

    @Override
    public boolean cargar() {
        // Delegates to the component list, which fills the inputs from the engine entries of the
        // same names.
        return mlComponentes.cargar();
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
     * Has an empty body, so nothing is restored from the row when this is called.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

}
