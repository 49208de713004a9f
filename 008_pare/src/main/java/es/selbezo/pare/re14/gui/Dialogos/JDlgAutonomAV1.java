/*
 * Builds a dialog that collects child and claimant counts in two sections, children under three at
 * a new birth and multiple births, each with a "Común" and a "Titular" column, on a GridBagLayout
 * of 4 columns by 7 rows. The constructor creates the component list first, then builds every
 * widget in initComponents, and then initRestoComponentes uses the dialog suffix and two values
 * read from the application engine to set the title and to show or hide a warning about the
 * taxable-base limit. Loading, the error flag, the content check and the root identifier are all
 * handed to the AEATlistaComponentes in mlComponentes. The other action and parameter methods have
 * empty bodies, and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Formulario JDlgAutonomAV1
 */
public final class JDlgAutonomAV1 extends JDialogo implements AEATcontenedores, Lanzable{

	/** Serialization version. */
	private static final long serialVersionUID = 1L;

	/**
	 * Gestor de eventos, valores iniciales y acciones sobre datos recibidos
	 */
    private AEATlistaComponentes mlComponentes;

    /**
     * The jTPtextpane fields are read-only text panes used as labels and headings; they are kept
     * as fields so later code can reach them, as initRestoComponentes does with jTPtextpane8.
     */
    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane4;

    /**
     * MENORCJ sits in the "Común" column and MENOR in the "Titular" column of the same row, and
     * both share one tooltip text, so only the component name tells the two apart.
     */
    private JTextField jTFMENORCJ;

    private JTextField jTFMENOR;

	/**
	 * NUM1 has no "Común" counterpart: its label spans three columns and covers column 2, so this
	 * field fills only the "Titular" column.
	 */
	private JTextField jTFNUM1;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;

    private JTextPaneRaya jTPtextpane8;
    
    /**
     * HIJOSCJ and HIJOS repeat the MENORCJ/MENOR pairing for the multiple-birth section, one field
     * in each of columns 2 and 3.
     */
    private JTextField jTFHIJOSCJ;

    private JTextField jTFHIJOS;

    private JTextField jTFNUM2;

    /**
     * Order matters: initComponents must run before initRestoComponentes and the putClientProperty
     * calls, because both use fields that initComponents creates. Calling them earlier would throw
     * a NullPointerException on the still-null fields.
     */
    public JDlgAutonomAV1() throws ExceptionMotor {
        super();
        // Created before any widget is built, so mlComponentes is never null when the delegating
        // methods below are called.
        mlComponentes= new AEATListaConMotor();
        initComponents();
        initRestoComponentes();
        constructor();
        // The fixed size of 783 by 420 is set after the layout is filled, so it overrides whatever
        // size the added components would suggest.
        setSize(783, 420);
        // All six input fields get the same HELPTOPIC value; the text panes get none, because they
        // are not focusable and cannot be the target of a help request.
        jTFMENORCJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFMENOR.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFHIJOSCJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFHIJOS.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFNUM2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    }

    /**
     * Aplica el sufijo y el título, y decide si se muestra el aviso
     * sobre el límite de las bases imponibles.
     */
    private void initRestoComponentes() throws ExceptionMotor {
    	// Runs after initComponents, so the content pane already holds every component when
    	// annadirSufijo receives it together with the suffix.
    	AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
        String texto = "";
        try {
            // The title is looked up under "JDlgAutonomAV1." followed by the suffix, for example
            // "JDlgAutonomAV1.A1". If the lookup or setTitle throws, the empty catch leaves the
            // title unchanged and construction goes on.
            texto = Aplicacion.getmResource().getString("JDlgAutonomAV1." + getsSufijo());
            setTitle(texto);
        } catch ( Exception e ) {}
        
        // Boolean.parseBoolean gives true only for the text "true" in any letter case; any other
        // value, and null, gives false.
        boolean esPartoMultiple = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
        String decimales = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
        // The warning is shown only when all three tests pass. Example: suffix "a1", INDV "TRUE"
        // and DECFAL "" show it; the same values with DECFAL set to "2" hide it, and so does any
        // suffix other than A1.
        if (getsSufijo().equalsIgnoreCase("A1") && esPartoMultiple && decimales.equals("")) {
        	// jTPtextpane8 is the only component whose visibility depends on data; it is set once
        	// here during construction and is not recomputed later.
        	jTPtextpane8.setVisible(true);
		} else {
			jTPtextpane8.setVisible(false);
		}
        
    }

    /**
     * Builds the 4-column by 7-row grid: row 0 holds the first section heading and the
     * "Común"/"Titular" column headings, rows 1 and 2 hold the first section's fields, rows 3 to 5
     * repeat this for the second section, and row 6 holds the full-width warning.
     */
    private void initComponents() {

    	// The tamx and tamy values that follow, 4 and 7, match the number of grid columns (gridx 0
    	// to 3) and rows (gridy 0 to 6) used below.
    	setName("@JDlgAutonomAV1");
        ((JPanel)getContentPane()).putClientProperty("tamx","4");
        ((JPanel)getContentPane()).putClientProperty("tamy","7");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","8");
        // GridBagLayout places each component by the gridx and gridy of the constraints given to
        // add, so the order of the add calls does not decide where a component appears.
        getContentPane().setLayout(new GridBagLayout());

        // Each component gets its own constraints object with every field set explicitly, so each
        // block stands alone and changing one block cannot affect another.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,false,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("1) Para beneficiarios de la ayuda por hijos menores" + '\n' + "     de 3 años en el momento de un nuevo nacimiento:");
        // These settings make each text pane behave like a static label: it cannot be edited,
        // keyboard traversal skips it, and being transparent lets the dialog background show
        // through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill   = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx  = 0;
        gridBagConstraints.gridy  = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right= 0;
        // A top inset of 20 separates each section heading from what lies above it; the second
        // heading, jTPtextpane5, uses the same value.
        gridBagConstraints.insets.top  = 20;
        getContentPane().add(jTPtextpane0, gridBagConstraints);


        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Nº de hijos menores de 3 años por los que tiene" + '\n' + "derecho a la ayuda");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor    = GridBagConstraints.WEST;
        gridBagConstraints1.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight= 1;
        // The label spans columns 0 and 1, so the two input fields of this row start at column 2,
        // under the "Común" and "Titular" headings.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx     = 0;
        gridBagConstraints1.gridy     = 1;
        // An ipadx of 60 adds 60 pixels to this label's minimum width, which widens the shared
        // column span that the other labels in columns 0 and 1 use.
        gridBagConstraints1.ipadx      = 60;
        gridBagConstraints1.ipady      = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        // A left inset of 40 indents each field label under its section heading; all four field
        // labels use it.
        gridBagConstraints1.insets.left = 40;
        gridBagConstraints1.insets.right= 0;
        gridBagConstraints1.insets.top  = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Nº de personas que tienen derecho a aplicar la deducción");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor    = GridBagConstraints.WEST;
        gridBagConstraints2.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight= 1;
        // A span of three columns (0 to 2) covers the "Común" column, so this row can only have a
        // field in column 3.
        gridBagConstraints2.gridwidth = 3;
        gridBagConstraints2.gridx     = 0;
        gridBagConstraints2.gridy     = 2;
        gridBagConstraints2.ipadx      = 0;
        gridBagConstraints2.ipady      = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 40;
        gridBagConstraints2.insets.right= 0;
        gridBagConstraints2.insets.top  = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,false,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Común");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // "Común" is anchored SOUTH so it sits at the bottom of row 0, just above the column 2
        // fields; "Titular" below uses SOUTHWEST for the same reason in column 3.
        gridBagConstraints3.anchor    = GridBagConstraints.SOUTH;
        gridBagConstraints3.fill      = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight= 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx     = 2;
        gridBagConstraints3.gridy     = 0;
        gridBagConstraints3.ipadx      = 0;
        gridBagConstraints3.ipady      = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right= 0;
        gridBagConstraints3.insets.top  = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints3);

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Titular");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4.anchor    = GridBagConstraints.SOUTHWEST;
        gridBagConstraints4.fill      = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight= 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx     = 3;
        gridBagConstraints4.gridy     = 0;
        gridBagConstraints4.ipadx      = 0;
        gridBagConstraints4.ipady      = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right= 0;
        gridBagConstraints4.insets.top  = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

        jTFMENORCJ = new JTextField("");
        jTFMENORCJ.setName("MENORCJ");
        jTFMENORCJ.setColumns(4);
        jTFMENORCJ.setToolTipText("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        jTFMENORCJ.getAccessibleContext().setAccessibleName("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        jTFMENORCJ.getAccessibleContext().setAccessibleDescription("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        // CENTER places this field in the middle of the "Común" column, under its centred heading,
        // while the column 3 fields are anchored WEST to line up with "Titular".
        gridBagConstraints5.anchor    = GridBagConstraints.CENTER;
        gridBagConstraints5.fill      = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight= 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx     = 2;
        gridBagConstraints5.gridy     = 1;
        gridBagConstraints5.ipadx      = 0;
        gridBagConstraints5.ipady      = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right= 0;
        // A top inset of 10 is used only on the row 1 fields, separating them from the column
        // headings in row 0.
        gridBagConstraints5.insets.top  = 10;
        getContentPane().add(jTFMENORCJ, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

        jTFMENOR = new JTextField("");
        jTFMENOR.setName("MENOR");
        jTFMENOR.setColumns(4);
        jTFMENOR.setToolTipText("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        jTFMENOR.getAccessibleContext().setAccessibleName("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        jTFMENOR.getAccessibleContext().setAccessibleDescription("Nº de hijos menores de 3 años por los que tiene derecho a la ayuda");
        gridBagConstraints6.anchor    = GridBagConstraints.WEST;
        gridBagConstraints6.fill      = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight= 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx     = 3;
        gridBagConstraints6.gridy     = 1;
        gridBagConstraints6.ipadx      = 0;
        gridBagConstraints6.ipady      = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right= 0;
        gridBagConstraints6.insets.top  = 10;
        getContentPane().add(jTFMENOR, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

        // NUM1 sits alone in column 3 of row 2, under "Titular", matching the three-column span of
        // jTPtextpane2.
        jTFNUM1 = new JTextField("");
        jTFNUM1.setName("NUM1");
        jTFNUM1.setColumns(4);
        jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas que tienen derecho a aplicar la deducción");
        gridBagConstraints7.anchor    = GridBagConstraints.WEST;
        gridBagConstraints7.fill      = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight= 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx     = 3;
        gridBagConstraints7.gridy     = 2;
        gridBagConstraints7.ipadx      = 0;
        gridBagConstraints7.ipady      = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right= 0;
        gridBagConstraints7.insets.top  = 0;
        getContentPane().add(jTFNUM1, gridBagConstraints7);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("2) Para beneficiarios de la ayuda por parto múltiple:");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor    = GridBagConstraints.WEST;
        gridBagConstraints8.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight= 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx     = 0;
        gridBagConstraints8.gridy     = 3;
        gridBagConstraints8.ipadx      = 0;
        gridBagConstraints8.ipady      = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right= 0;
        gridBagConstraints8.insets.top  = 20;
        getContentPane().add(jTPtextpane5, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Nº de hijos por los que tiene derecho a la ayuda");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor    = GridBagConstraints.WEST;
        gridBagConstraints9.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight= 1;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.gridx     = 0;
        gridBagConstraints9.gridy     = 4;
        gridBagConstraints9.ipadx      = 0;
        gridBagConstraints9.ipady      = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 40;
        gridBagConstraints9.insets.right= 0;
        gridBagConstraints9.insets.top  = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints9);

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Nº de personas que tienen derecho a aplicar la deducción");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor    = GridBagConstraints.WEST;
        gridBagConstraints10.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight= 1;
        // Like jTPtextpane2, this label spans three columns, so NUM2 is the only input on row 5.
        gridBagConstraints10.gridwidth = 3;
        gridBagConstraints10.gridx     = 0;
        gridBagConstraints10.gridy     = 5;
        gridBagConstraints10.ipadx      = 0;
        gridBagConstraints10.ipady      = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 40;
        gridBagConstraints10.insets.right= 0;
        gridBagConstraints10.insets.top  = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();

        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,false,false,false);
        jTPtextpane8.setName("textpane8");
        // The euro limit is fixed text here; nothing in this dialog compares it with entered data,
        // and it only shows when initRestoComponentes makes the pane visible.
        jTPtextpane8.setText("IMPORTANTE: Si la suma de las bases imponibles general y del ahorro de todos los" + '\n' + 
        		"miembros de la unidad familiar excede de 85.179,60 euros, no tiene derecho  a la "  + '\n' + 
        		"deducción por lo que no debe reflejar datos en esta ventana.");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor    = GridBagConstraints.WEST;
        gridBagConstraints11.fill      = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight= 1;
        // A span of all four columns lets the warning run the full width of the dialog on the last
        // row, row 6.
        gridBagConstraints11.gridwidth = 4;
        gridBagConstraints11.gridx     = 0;
        gridBagConstraints11.gridy     = 6;
        gridBagConstraints11.ipadx      = 0;
        gridBagConstraints11.ipady      = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 0;
        gridBagConstraints11.insets.right= 0;
        // The top inset of 15 separates the warning from the second section's fields above it.
        gridBagConstraints11.insets.top  = 15;
        getContentPane().add(jTPtextpane8, gridBagConstraints11);
        
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();

        jTFHIJOSCJ = new JTextField("");
        jTFHIJOSCJ.setName("HIJOSCJ");
        jTFHIJOSCJ.setColumns(4);
        jTFHIJOSCJ.setToolTipText("Nº de hijos por los que tiene derecho a la ayuda");
        jTFHIJOSCJ.getAccessibleContext().setAccessibleName("Nº de hijos por los que tiene derecho a la ayuda");
        jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription("Nº de hijos por los que tiene derecho a la ayuda");
        // Same placement as MENORCJ in the first section: CENTER in column 2 on this section's
        // children row.
        gridBagConstraints12.anchor    = GridBagConstraints.CENTER;
        gridBagConstraints12.fill      = GridBagConstraints.NONE;
        gridBagConstraints12.gridheight= 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx     = 2;
        gridBagConstraints12.gridy     = 4;
        gridBagConstraints12.ipadx      = 0;
        gridBagConstraints12.ipady      = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right= 0;
        gridBagConstraints12.insets.top  = 0;
        getContentPane().add(jTFHIJOSCJ, gridBagConstraints12);

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();

        jTFHIJOS = new JTextField("");
        jTFHIJOS.setName("HIJOS");
        jTFHIJOS.setColumns(4);
        jTFHIJOS.setToolTipText("Nº de hijos por los que tiene derecho a la ayuda");
        jTFHIJOS.getAccessibleContext().setAccessibleName("Nº de hijos por los que tiene derecho a la ayuda");
        jTFHIJOS.getAccessibleContext().setAccessibleDescription("Nº de hijos por los que tiene derecho a la ayuda");
        gridBagConstraints13.anchor    = GridBagConstraints.WEST;
        gridBagConstraints13.fill      = GridBagConstraints.NONE;
        gridBagConstraints13.gridheight= 1;
        gridBagConstraints13.gridwidth = 1;
        gridBagConstraints13.gridx     = 3;
        gridBagConstraints13.gridy     = 4;
        gridBagConstraints13.ipadx      = 0;
        gridBagConstraints13.ipady      = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 0;
        gridBagConstraints13.insets.right= 0;
        gridBagConstraints13.insets.top  = 0;
        getContentPane().add(jTFHIJOS, gridBagConstraints13);

        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();

        jTFNUM2 = new JTextField("");
        jTFNUM2.setName("NUM2");
        jTFNUM2.setColumns(4);
        jTFNUM2.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleDescription("Nº de personas que tienen derecho a aplicar la deducción");
        gridBagConstraints14.anchor    = GridBagConstraints.WEST;
        gridBagConstraints14.fill      = GridBagConstraints.NONE;
        gridBagConstraints14.gridheight= 1;
        gridBagConstraints14.gridwidth = 1;
        gridBagConstraints14.gridx     = 3;
        gridBagConstraints14.gridy     = 5;
        gridBagConstraints14.ipadx      = 0;
        gridBagConstraints14.ipady      = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        gridBagConstraints14.insets.bottom = 0;
        gridBagConstraints14.insets.left = 0;
        gridBagConstraints14.insets.right= 0;
        gridBagConstraints14.insets.top  = 0;
        getContentPane().add(jTFNUM2, gridBagConstraints14);

    }

	/**
	 * Carga los datos de los componentes e indica si la carga ha ido bien.
	 */
	public final boolean cargar() {
		// The load is done entirely by mlComponentes; this dialog adds nothing of its own to the
		// loaded values.
		boolean exito=mlComponentes.cargar();
		// Called after the load so the content check runs on the newly loaded values; only the
		// load result is returned to the caller.
		tieneContenido();
		return exito;
	}

	/**
	 * No fija ningún foco inicial.
	 */
	public final void setInitialFocus() {
	}

	/**
	 * Acción de ayuda; sin efecto en este formulario.
	 */
	public void accionAyuda() {
	}

	/**
	 * Acción de cancelar; sin efecto en este formulario.
	 */
	public void accionCancelar() {
	}

	/**
	 * Acción de calculadora; sin efecto en este formulario.
	 */
	public void accionCalculadora() {

	}

	/**
	 * Evento interno para hacer una consulta
	 */
	public void accionConsulta() {

	}

	/**
	 * Es el identificador con el que se borra o se pega el contenido del
	 * formulario. XXX.XXX.XXXX
	 * 
	 * @return identificador del dialogo.
	 */
	public final String raiz() {
		// The identifier comes entirely from mlComponentes; this dialog adds nothing to it.
		return mlComponentes.raiz();
	}

	/**
	 * Indica si se ha producido un error de sanidad o no en la validación
	 */
	public boolean getError() {
		// Reports the validation error state held by mlComponentes, so it only reflects validation
		// that the component list has already run.
		return mlComponentes.getError();
	}

	/**
	 * Indica si el formulario tiene contenido.
	 */
	public boolean tieneContenido() {
		// Delegates to mlComponentes, so the answer follows the current values held by the
		// component list.
		return mlComponentes.tieneContenido();
	}

	/**
	 * Returns null in every case, so a caller that asks for a result from this dialog must handle
	 * null.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Both arguments are ignored; calling this has no effect on the dialog.
	 */
	public void setParametro(String name, Object param) {
	}

}
