/*
 * Builds a Swing dialog for rented-dwelling data titled "Alquiler de vivienda habitual". A grid
 * holds up to three dwellings, each row taking an amount paid, the landlord's NIF and a count of
 * entitled people. Below it are two full-width notes, each with a short field at the right. The
 * constructor runs initComponents, then constructor(), whose ExceptionMotor is logged and not
 * thrown, then initRestoComponents for the title, and finally the suffix, size and help
 * properties, which need the fields to exist. cargar, raiz, getError and tieneContenido forward to
 * mlComponentes. devolucion returns null and the remaining hooks are empty.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

/**
 * Final, so the layout cannot be changed by subclassing. Its only state is its Swing fields and
 * mlComponentes.
 */
public final class JDlgAutonom4CA extends JDialogo implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initialiser before the constructor body runs, so every method below can
     * use it. cargar, raiz, getError and tieneContenido forward to it.
     */
    private AEATlistaComponentes mlComponentes		= new AEATListaConMotor();
    /**
     * IMPn, NIFn and NUMn form one row per dwelling: row n (1–3) holds IMPn in column 1, NIFn in
     * column 2 and NUMn in column 3. For example, the second dwelling is IMP2, NIF2 and NUM2 on
     * row 2.
     */
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFIMP2;
    private javax.swing.JTextField jTFIMP3;
    private javax.swing.JTextField jTFNIF1;
    private javax.swing.JTextField jTFNIF2;
    private javax.swing.JTextField jTFNIF3;
    private javax.swing.JTextField jTFNUM1;
    private javax.swing.JTextField jTFNUM2;
    private javax.swing.JTextField jTFNUM3;
    /**
     * textpane0–2 are the headings over columns 1–3 in row 0. textpane3–5 label rows 1–3 in column
     * 0 as "Vivienda 1" to "Vivienda 3".
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * textpane6 and textpane7 are notes spanning columns 0–3 in rows 4 and 5. Their input fields
     * are jTFDEC and jTFFAMNUM in column 4.
     */
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Short field beside the row-4 note, at column 4 and anchored SOUTH.
     */
    private javax.swing.JTextField jTFDEC;
    /**
     * Short field beside the row-5 note about a large family, at column 4 and anchored WEST.
     */
    private javax.swing.JTextField jTFFAMNUM;


    /**
     * Order matters. initComponents creates every field, and the HELPTOPIC block at the end
     * dereferences eleven of them (IMP1–3, NIF1–3, NUM1–3, DEC, FAMNUM). That block must stay
     * after initComponents, or it throws NullPointerException.
     */
    public JDlgAutonom4CA() {
        initComponents ();

        // An ExceptionMotor from constructor() is logged as fatal and swallowed. The rest of the
        // constructor still runs, and the caller gets a fully built dialog with no exception.
        try {
            constructor();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }

        // The title is set in a separate public method after constructor(). Unlike JDlgAutonom21C,
        // the title text is not part of the component name, which is just "@JDlgAutonom4CA".
        initRestoComponents();

        // Receives the content pane after all nineteen components (eight text panes and eleven
        // fields) have been added and constructor() has run.
        AEATHerramientas.annadirSufijo((javax.swing.JPanel)getContentPane(),getsSufijo());
		// Fixed 783×420 size, applied after the grid is built. The grid's preferred size is not
		// used to pack the window.
		this.setSize(783,420);
		this.jTFIMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFIMP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFIMP3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNIF1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNIF2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNIF3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNUM1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNUM2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFNUM3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFDEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		this.jTFFAMNUM.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

    }

    /**
     * Sets only the window title. It is public, and calling it again just reapplies the same text.
     */
    public void initRestoComponents() {
    	this.setTitle("Alquiler de vivienda habitual");
    }

    /** Este metodo es llamado desde el constructor para inicializar el form.
     */
    public final void initComponents () {
// Stores the component name and a set of string client properties on the content pane. None of
// these properties is read by any method in this class.
setName("@JDlgAutonom4CA");
((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","5");
((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","6");
((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener","false");
((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener","true");
((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina","false");
((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0");
((javax.swing.JPanel)getContentPane()).putClientProperty("indText","8");

        // Six rows by five columns: row 0 holds the headings, rows 1–3 one dwelling each, and rows
        // 4–5 a note plus a short field. Position comes from gridx/gridy, not from the order of
        // the add calls.
        getContentPane().setLayout (new java.awt.GridBagLayout ());
        java.awt.GridBagConstraints gridBagConstraints;
        // The same variable is reused, but each component gets a new GridBagConstraints. Any field
        // left unassigned then starts at its default instead of keeping the previous component's
        // value.
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane0 = new JTextPaneRaya();
        // Headings pass false as the third setFormato argument, while the Vivienda labels and the
        // two notes pass true.
        jTPtextpane0.setFormato(0,false,false);

        jTPtextpane0.setName("textpane0");
        // The embedded newlines split the heading over three lines, so the text grows in height
        // rather than width.
        jTPtextpane0.setText("Importe\nsatisfecho\npor el titular");
        // Every text pane here is read-only, unfocusable and transparent, so keyboard focus skips
        // them and the dialog background shows through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane0, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NIF arrendador");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false);

        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Nº de personas\ncon derecho a\nla deducción");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);

        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Vivienda 1");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        // Row labels are anchored WEST and fill HORIZONTAL, so their text starts at the left edge
        // of column 0 and stretches to the column's width.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx 50 gives this label 50 extra pixels of width, which widens column 0. The "Vivienda
        // 2" and "Vivienda 3" labels, with ipadx 0, share that width.
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true);


        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Vivienda 2");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane4, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true);

        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Vivienda 3");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFIMP1 = new javax.swing.JTextField ("");
        jTFIMP1.setName ("IMP1");
        // Twelve columns wide, like every IMP, NIF and NUM field; only DEC and FAMNUM are
        // narrower, at three.
        jTFIMP1.setColumns (12);
        jTFIMP1.setToolTipText ("");
        jTFIMP1.getAccessibleContext ().setAccessibleName ("");
        jTFIMP1.getAccessibleContext ().setAccessibleDescription ("");
        // With anchor WEST and fill NONE, each field keeps its preferred width and sits at the
        // left of its cell when a heading makes the column wider.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        // The row number equals the field's digit: IMP1 is on row 1, IMP2 on row 2 and IMP3 on row
        // 3. NIF and NUM follow the same rule in columns 2 and 3.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFIMP1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFIMP2 = new javax.swing.JTextField ("");
        jTFIMP2.setName ("IMP2");
        jTFIMP2.setColumns (12);
        jTFIMP2.setToolTipText ("");
        jTFIMP2.getAccessibleContext ().setAccessibleName ("");
        jTFIMP2.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFIMP2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFIMP3 = new javax.swing.JTextField ("");
        jTFIMP3.setName ("IMP3");
        jTFIMP3.setColumns (12);
        jTFIMP3.setToolTipText ("");
        jTFIMP3.getAccessibleContext ().setAccessibleName ("");
        jTFIMP3.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFIMP3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNIF1 = new javax.swing.JTextField ("");
        jTFNIF1.setName ("NIF1");
        jTFNIF1.setColumns (12);
        jTFNIF1.setToolTipText ("");
        jTFNIF1.getAccessibleContext ().setAccessibleName ("");
        jTFNIF1.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The NIF fields occupy column 2, under the "NIF arrendador" heading placed at gridx 2 in
        // row 0.
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNIF1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNIF2 = new javax.swing.JTextField ("");
        jTFNIF2.setName ("NIF2");
        jTFNIF2.setColumns (12);
        jTFNIF2.setToolTipText ("");
        jTFNIF2.getAccessibleContext ().setAccessibleName ("");
        jTFNIF2.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNIF2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNIF3 = new javax.swing.JTextField ("");
        jTFNIF3.setName ("NIF3");
        jTFNIF3.setColumns (12);
        jTFNIF3.setToolTipText ("");
        jTFNIF3.getAccessibleContext ().setAccessibleName ("");
        jTFNIF3.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNIF3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNUM1 = new javax.swing.JTextField ("");
        jTFNUM1.setName ("NUM1");
        jTFNUM1.setColumns (12);
        jTFNUM1.setToolTipText ("");
        jTFNUM1.getAccessibleContext ().setAccessibleName ("");
        jTFNUM1.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The NUM fields occupy column 3, under the heading at gridx 3 about the number of people
        // entitled.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNUM1, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNUM2 = new javax.swing.JTextField ("");
        jTFNUM2.setName ("NUM2");
        jTFNUM2.setColumns (12);
        jTFNUM2.setToolTipText ("");
        jTFNUM2.getAccessibleContext ().setAccessibleName ("");
        jTFNUM2.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNUM2, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFNUM3 = new javax.swing.JTextField ("");
        jTFNUM3.setName ("NUM3");
        jTFNUM3.setColumns (12);
        jTFNUM3.setToolTipText ("");
        jTFNUM3.getAccessibleContext ().setAccessibleName ("");
        jTFNUM3.getAccessibleContext ().setAccessibleDescription ("");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFNUM3, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true);

        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Marque \"X\" si el contribuyente ha estado en paro 183 días o más durante 2014");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        // gridwidth 4 spans columns 0–3, leaving column 4 free for jTFDEC on the same row.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        // A 20-pixel top inset separates the two notes from the three dwelling rows above.
        gridBagConstraints.insets.top= 20;
        getContentPane().add (jTPtextpane6, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true);

        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Si el titular de la deducción forma parte de una familia numerosa, marque \"X\"");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridheight = 1;
        // Same four-column span as the row-4 note, leaving column 4 for jTFFAMNUM.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
				gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTPtextpane7, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFDEC = new javax.swing.JTextField ("");
        jTFDEC.setName ("DEC");
        // Three columns wide, enough for the single "X" mark the note asks for.
        jTFDEC.setColumns (3);
        jTFDEC.setToolTipText ("");
        jTFDEC.getAccessibleContext ().setAccessibleName ("");
        jTFDEC.getAccessibleContext ().setAccessibleDescription ("");
        // textpane6's 20-pixel top inset makes row 4 taller than its text. Anchoring SOUTH keeps
        // this field at the bottom of the cell, level with the note's text rather than the empty
        // gap above it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFDEC, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFFAMNUM = new javax.swing.JTextField ("");
        jTFFAMNUM.setName ("FAMNUM");
        jTFFAMNUM.setColumns (3);
        jTFFAMNUM.setToolTipText ("");
        jTFFAMNUM.getAccessibleContext ().setAccessibleName ("");
        jTFFAMNUM.getAccessibleContext ().setAccessibleDescription ("");
        // WEST is enough on row 5 because no extra top inset is used there, so the field already
        // sits level with its note.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;

        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        getContentPane().add (jTFFAMNUM, gridBagConstraints);
    }

    /**
     * The result comes only from mlComponentes.cargar(). tieneContenido() runs afterwards and its
     * boolean is dropped, so it cannot change the value returned.
     */
    public final boolean cargar() {
        boolean EXITO=mlComponentes.cargar();
				this.tieneContenido();
				return EXITO;
    }
     /**
      * Empty body: no component is chosen here to receive initial focus.
      */
     public final void setInitialFocus() {
    }

    /**
     * Forwards to mlComponentes with no local handling.
     */
    public final String raiz () {
        return mlComponentes.raiz();
    }

    /**
     * Forwards to mlComponentes. This class keeps no error flag of its own; a failure caught in
     * the constructor is only logged there.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

     /**
     * Comunica si hay datos introducidos en la pantalla o en el documento que concreta
     * los datos de un dialogo de este tipo.
     * @return	<code>true</code> si entre el contenido de la pantalla o del documento cargado hay
     * informacion de casillas de la pantalla o del documento, y <code>false</code> en caso
     * contrario.
     */
    public boolean tieneContenido(){
        // The answer comes entirely from mlComponentes; the dialog's own text fields are not
        // inspected here.
        return mlComponentes.tieneContenido();
    }

    /**
     * Always returns null; no result is passed back through this method.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Both arguments are ignored; no parameter changes this dialog.
     */
    public void setParametro(String AWparametro, Object param) {

    }

    /**
     * Acción a realizar cuando se pulsa el botón ayuda
     */
    public void accionAyuda() {


    }



    /**
     * Acción a realizar cuando se pulsa el botón de calculadora
     */
    public void accionCalculadora() {


    }

    /**
     * Acción a realizar cuando se pulsa el botón cancelar
     */
    public void accionCancelar() {

    }

    /**
     * Acción a realizar cuando se pulsa el botón consulta
     */
    public void accionConsulta() {

    }



}
