/*
 * Builds a dialog titled "Gastos de guardería" where the user enters, for up to four children, a
 * "Vinculación" choice, a day count, an amount paid and a number of people entitled to the
 * deduction. These fields sit on a five-column, eight-row GridBagLayout with a header row, a
 * footnote and a closing note. The constructor builds the widgets first and then fills the four
 * combo boxes from the local table TIPOGUARE. After that it adds the window suffix, fixes the size
 * and attaches help anchors. Loading, error state and content checks go to a component list
 * object; cargar first runs a motor function, and cancel hands off to the inherited
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Gastos de guardería
 *
 */
public final class JDlgAutonom8V18
extends JDialogo
implements AEATcontenedores, Lanzable {

	
    /**
     * Serial version for the serializable form this class takes on from its Swing dialog
     * superclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Acceso a base de datos local
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    
    /**
     * La lista de motor
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Widgets assigned in initComponents and null until it runs; each JTextPaneRaya here is a
	 * read-only caption, not an input, and the digit ending each input name is the child row it
	 * belongs to, from 1 (gridy 2) to 4 (gridy 5).
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane11;
	/**
	 * One "Vinculación" combo per child row; all four start empty and get the same list of items
	 * from rellenaComboTipo.
	 */
	private JComboBox jCBTIPO1;
	private JComboBox jCBTIPO2;
	private JComboBox jCBTIPO3;
	private JComboBox jCBTIPO4;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Per-row inputs in column 2, under the header "Días (*)"; the names keep the MESES prefix
	 * while the caption above them reads days.
	 */
	private JTextField jTFMESES1;
	private JTextField jTFMESES2;
	private JTextField jTFMESES3;
	/**
	 * Per-row amount inputs in column 3, under the header "Importe satisfecho por el
	 * contribuyente".
	 */
	private JTextField jTFVAL21;
	private JTextField jTFVAL22;
	private JTextField jTFVAL23;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Per-row inputs in column 4 for the number of people entitled to apply the deduction.
	 */
	private JTextField jTFNUM1;
	private JTextField jTFNUM2;
	private JTextField jTFNUM3;
	private JTextPaneRaya jTPtextpane9;
	/**
	 * Fourth-row fields, declared and created after the first three rows; they still appear in row
	 * 5 because their gridy sets the position, not the add order.
	 */
	private JTextField jTFMESES4;
	private JTextField jTFVAL24;
	private JTextField jTFNUM4;
	private JTextPaneRaya jTPtextpane10;


    
    /** Creates new form JDlgAutonom8V18. */
    public JDlgAutonom8V18() {

    	// initComponents must run first, because every later statement here uses the widget fields
    	// it assigns; rellenaComboTipo, annadirSufijo and the putClientProperty calls would all
    	// meet null fields if this came later.
    	initComponents();
    	// Only sets the window title; kept apart from initComponents so the grid code holds
    	// nothing but widget creation and placement.
    	initRestoComponents();

    	// Filling here means each combo already holds its items, led by the empty choice, before
    	// any caller can run cargar on the component list.
    	rellenaComboTipo();

        // Ponemos el sufijo a la antención de la ventana
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());

        // Fixed pixel size for the grid below; since every component uses weightx and weighty of
        // zero, GridBagLayout leaves any extra room around the grid, keeping it centred, instead
        // of stretching fields.
        final int xsize=783;
        final int ysize=420;

        setSize(xsize,ysize);
        
	    // Anclas de ayuda dentro del HTMLAyuda
	    jTFMESES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFMESES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFMESES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    // Only the first three rows' day and amount fields get a HELPTOPIC property; the
	    // fourth-row fields and all NUM fields are given none in this constructor.
	    jTFVAL21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFVAL22.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFVAL23.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    } //JDlgAutonom8V18-end constructor

	/**
	 * Public, so it can be called again after construction; each call just sets the same title
	 * again.
	 */
	public void initRestoComponents() {
        setTitle("Gastos de guardería");
    } //initRestoComponents-end method

    /** Crea y coloca los componentes del panel principal del diálogo. */
	private void initComponents() {

	    // The component name and the string-valued client properties below are set here but not
	    // read anywhere in this class; the values tamx 5 and tamy 8 equal the number of columns
	    // (gridx 0 to 4) and rows (gridy 0 to 7) this method lays out.
	    setName("@JDlgAutonom8V18");
	    ((JPanel)getContentPane()).putClientProperty("tamx","5");
	    ((JPanel)getContentPane()).putClientProperty("tamy","8");
	    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
	    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
	    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
	    ((JPanel)getContentPane()).putClientProperty("indLabel","0");
	    ((JPanel)getContentPane()).putClientProperty("indText","12");

	      // GridBagLayout places each component by its gridx and gridy, so the add order below
	      // does not decide where a widget appears; the fourth row, added near the end, still
	      // shows between row 4 and the footnote.
	      getContentPane().setLayout(new GridBagLayout());
	      // One variable is pointed at a fresh GridBagConstraints before every add; each new
	      // instance carries its own Insets object, so setting insets.left to 20 for a caption
	      // cannot leak into the next component, which reusing one object would do.
	      GridBagConstraints gridBagConstraints;

	      jTPtextpane0 = new JTextPaneRaya();
	      jTPtextpane0.setFormato(0,false,false,false,false);
	      jTPtextpane0.setName("textpane0");
	      jTPtextpane0.setText("Importe satisfecho por el titular por cada hijo:");
	      // Every caption pane is made non-editable, non-focusable and non-opaque, so it acts as a
	      // label: tabbing skips it, the user cannot type into it, and the dialog background shows
	      // through it.
	      jTPtextpane0.setEditable(false);
	      jTPtextpane0.setFocusCycleRoot(false);
	      jTPtextpane0.setFocusable(false);
	      jTPtextpane0.setRequestFocusEnabled(false);
	      jTPtextpane0.setOpaque(false);
	      jTPtextpane0.setVerifyInputWhenFocusTarget(false);

	      // The intro line takes row 0 across columns 0 to 3 (gridwidth 4) and fills that width,
	      // sitting above all per-child rows.
	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 4;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 0;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane0, gridBagConstraints);

	      jTPtextpane11 = new JTextPaneRaya();
	      jTPtextpane11.setFormato(0,false,false,false,false);
	      jTPtextpane11.setName("textpane11");
	      jTPtextpane11.setText("Vinculación");
	      jTPtextpane11.setEditable(false);
	      jTPtextpane11.setFocusCycleRoot(false);
	      jTPtextpane11.setFocusable(false);
	      jTPtextpane11.setRequestFocusEnabled(false);
	      jTPtextpane11.setOpaque(false);
	      jTPtextpane11.setVerifyInputWhenFocusTarget(false);

	      // Row 1 is the column header row: column 1 here for the combos, then days in column 2,
	      // amount in column 3 and number of people in column 4; column 0 of row 1 stays empty
	      // above the row captions.
	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 1;
	      gridBagConstraints.gridy = 1;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane11, gridBagConstraints);

	      // Created without items; rellenaComboTipo fills this box and the other three together
	      // after initComponents returns.
	      jCBTIPO1 = new JComboBox();

	      jCBTIPO1.setName("TIPO1");
	      jCBTIPO1.setToolTipText("Vinculación");
	      jCBTIPO1.getAccessibleContext().setAccessibleName("Vinculación");
	      jCBTIPO1.getAccessibleContext().setAccessibleDescription("Vinculación");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 1;
	      gridBagConstraints.gridy = 2;
	      // An ipadx of 10 adds 10 pixels to the combo's own width, and fill NONE with anchor
	      // CENTER keeps it at that width in the middle of column 1.
	      gridBagConstraints.ipadx = 10;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jCBTIPO1, gridBagConstraints);

	      jCBTIPO2 = new JComboBox();

	      jCBTIPO2.setName("TIPO2");
	      jCBTIPO2.setToolTipText("Vinculación");
	      jCBTIPO2.getAccessibleContext().setAccessibleName("Vinculación");
	      jCBTIPO2.getAccessibleContext().setAccessibleDescription("Vinculación");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 1;
	      gridBagConstraints.gridy = 3;
	      gridBagConstraints.ipadx = 10;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jCBTIPO2, gridBagConstraints);

	      jCBTIPO3 = new JComboBox();

	      jCBTIPO3.setName("TIPO3");
	      jCBTIPO3.setToolTipText("Vinculación");
	      jCBTIPO3.getAccessibleContext().setAccessibleName("Vinculación");
	      jCBTIPO3.getAccessibleContext().setAccessibleDescription("Vinculación");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 1;
	      gridBagConstraints.gridy = 4;
	      gridBagConstraints.ipadx = 10;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jCBTIPO3, gridBagConstraints);

	      jCBTIPO4 = new JComboBox();

	      jCBTIPO4.setName("TIPO4");
	      jCBTIPO4.setToolTipText("Vinculación");
	      jCBTIPO4.getAccessibleContext().setAccessibleName("Vinculación");
	      jCBTIPO4.getAccessibleContext().setAccessibleDescription("Vinculación");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 1;
	      gridBagConstraints.gridy = 5;
	      gridBagConstraints.ipadx = 10;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jCBTIPO4, gridBagConstraints);

	      jTPtextpane1 = new JTextPaneRaya();
	      jTPtextpane1.setFormato(0,false,false,false,false);
	      jTPtextpane1.setName("textpane1");
	      // The asterisk ties this header to the footnote placed in row 6, which explains how the
	      // days should be counted.
	      jTPtextpane1.setText("Días (*)");
	      jTPtextpane1.setEditable(false);
	      jTPtextpane1.setFocusCycleRoot(false);
	      jTPtextpane1.setFocusable(false);
	      jTPtextpane1.setRequestFocusEnabled(false);
	      jTPtextpane1.setOpaque(false);
	      jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 2;
	      gridBagConstraints.gridy = 1;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane1, gridBagConstraints);

	      jTPtextpane3 = new JTextPaneRaya();
	      jTPtextpane3.setFormato(0,false,false,false,false);
	      jTPtextpane3.setName("textpane3");
	      jTPtextpane3.setText("Importe satisfecho\npor el contribuyente");
	      jTPtextpane3.setEditable(false);
	      jTPtextpane3.setFocusCycleRoot(false);
	      jTPtextpane3.setFocusable(false);
	      jTPtextpane3.setRequestFocusEnabled(false);
	      jTPtextpane3.setOpaque(false);
	      jTPtextpane3.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 3;
	      gridBagConstraints.gridy = 1;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane3, gridBagConstraints);

	      jTPtextpane4 = new JTextPaneRaya();
	      jTPtextpane4.setFormato(0,false,true,false,false);
	      jTPtextpane4.setName("textpane4");
	      jTPtextpane4.setText("Primero");
	      jTPtextpane4.setEditable(false);
	      jTPtextpane4.setFocusCycleRoot(false);
	      jTPtextpane4.setFocusable(false);
	      jTPtextpane4.setRequestFocusEnabled(false);
	      jTPtextpane4.setOpaque(false);
	      jTPtextpane4.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 2;
	      // GridBagLayout sizes a column to its widest cell, so the 60 pixels of ipadx on
	      // "Primero" widen the whole of column 0; that is why the captions for the second, third
	      // and fourth rows need no padding of their own.
	      gridBagConstraints.ipadx = 60;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      // The left inset of 20 indents every row caption from the dialog edge; all four child
	      // captions use the same value so they line up.
	      gridBagConstraints.insets.left = 20;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane4, gridBagConstraints);

	      jTPtextpane5 = new JTextPaneRaya();
	      jTPtextpane5.setFormato(0,false,true,false,false);
	      jTPtextpane5.setName("textpane5");
	      jTPtextpane5.setText("Segundo");
	      jTPtextpane5.setEditable(false);
	      jTPtextpane5.setFocusCycleRoot(false);
	      jTPtextpane5.setFocusable(false);
	      jTPtextpane5.setRequestFocusEnabled(false);
	      jTPtextpane5.setOpaque(false);
	      jTPtextpane5.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 3;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 20;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane5, gridBagConstraints);

	      jTPtextpane6 = new JTextPaneRaya();
	      jTPtextpane6.setFormato(0,false,true,false,false);
	      jTPtextpane6.setName("textpane6");
	      jTPtextpane6.setText("Tercero");
	      jTPtextpane6.setEditable(false);
	      jTPtextpane6.setFocusCycleRoot(false);
	      jTPtextpane6.setFocusable(false);
	      jTPtextpane6.setRequestFocusEnabled(false);
	      jTPtextpane6.setOpaque(false);
	      jTPtextpane6.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 4;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 20;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane6, gridBagConstraints);

	      jTFMESES1 = new JTextField("");

	      jTFMESES1.setName("MESES1");
	      // Day fields are 3 characters wide; their tooltip and accessible texts carry only the
	      // ordinal for the first three rows, while the fourth row's field carries "Cuarto: Días
	      // (*)".
	      jTFMESES1.setColumns(3);
	      jTFMESES1.setToolTipText("Primero");
	      jTFMESES1.getAccessibleContext().setAccessibleName("Primero");
	      jTFMESES1.getAccessibleContext().setAccessibleDescription("Primero");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 2;
	      gridBagConstraints.gridy = 2;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFMESES1, gridBagConstraints);

	      jTFMESES2 = new JTextField("");

	      jTFMESES2.setName("MESES2");
	      jTFMESES2.setColumns(3);
	      jTFMESES2.setToolTipText("Segundo");
	      jTFMESES2.getAccessibleContext().setAccessibleName("Segundo");
	      jTFMESES2.getAccessibleContext().setAccessibleDescription("Segundo");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 2;
	      gridBagConstraints.gridy = 3;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFMESES2, gridBagConstraints);

	      jTFMESES3 = new JTextField("");

	      jTFMESES3.setName("MESES3");
	      jTFMESES3.setColumns(3);
	      jTFMESES3.setToolTipText("Tercero");
	      jTFMESES3.getAccessibleContext().setAccessibleName("Tercero");
	      jTFMESES3.getAccessibleContext().setAccessibleDescription("Tercero");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 2;
	      gridBagConstraints.gridy = 4;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFMESES3, gridBagConstraints);

	      jTFVAL21 = new JTextField("");

	      jTFVAL21.setName("VAL21");
	      // Amount fields are 12 characters wide with fill NONE and anchor WEST, so they keep that
	      // width and align to the left of column 3, whose width also depends on its two-line
	      // header.
	      jTFVAL21.setColumns(12);
	      jTFVAL21.setToolTipText("Primero");
	      jTFVAL21.getAccessibleContext().setAccessibleName("Primero");
	      jTFVAL21.getAccessibleContext().setAccessibleDescription("Primero");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 3;
	      gridBagConstraints.gridy = 2;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFVAL21, gridBagConstraints);

	      jTFVAL22 = new JTextField("");

	      jTFVAL22.setName("VAL22");
	      jTFVAL22.setColumns(12);
	      jTFVAL22.setToolTipText("Segundo");
	      jTFVAL22.getAccessibleContext().setAccessibleName("Segundo");
	      jTFVAL22.getAccessibleContext().setAccessibleDescription("Segundo");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 3;
	      gridBagConstraints.gridy = 3;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFVAL22, gridBagConstraints);

	      jTFVAL23 = new JTextField("");

	      jTFVAL23.setName("VAL23");
	      jTFVAL23.setColumns(12);
	      jTFVAL23.setToolTipText("Tercero");
	      jTFVAL23.getAccessibleContext().setAccessibleName("Tercero");
	      jTFVAL23.getAccessibleContext().setAccessibleDescription("Tercero");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 3;
	      gridBagConstraints.gridy = 4;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFVAL23, gridBagConstraints);

	      jTPtextpane7 = new JTextPaneRaya();
	      jTPtextpane7.setFormato(0,false,false,false,false);
	      jTPtextpane7.setName("textpane7");
	      jTPtextpane7.setText("(*) Si el hijo ha cumplido tres años en 2014, indique el número de días en los que es menor de esa edad. \n   Si el hijo ha nacido en 2014, sólo deben reflejarse los días trascurridos desde el nacimiento");
	      jTPtextpane7.setEditable(false);
	      jTPtextpane7.setFocusCycleRoot(false);
	      jTPtextpane7.setFocusable(false);
	      jTPtextpane7.setRequestFocusEnabled(false);
	      jTPtextpane7.setOpaque(false);
	      jTPtextpane7.setVerifyInputWhenFocusTarget(false);

	      // The footnote takes row 6 across all five columns, with a top inset of 20 pixels to
	      // separate it from the last child row; fill HORIZONTAL lets its text use the full grid
	      // width.
	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 5;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 6;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 20;

	      getContentPane().add(jTPtextpane7, gridBagConstraints);

	      jTPtextpane8 = new JTextPaneRaya();
	      jTPtextpane8.setFormato(0,false,false,false,false);
	      jTPtextpane8.setName("textpane8");
	      jTPtextpane8.setText("Nº de personas con derecho\na aplicar la deducción");
	      jTPtextpane8.setEditable(false);
	      jTPtextpane8.setFocusCycleRoot(false);
	      jTPtextpane8.setFocusable(false);
	      jTPtextpane8.setRequestFocusEnabled(false);
	      jTPtextpane8.setOpaque(false);
	      jTPtextpane8.setVerifyInputWhenFocusTarget(false);

	      // This header in column 4 is anchored WEST, while the NUM fields below it are centred in
	      // the same column.
	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 4;
	      gridBagConstraints.gridy = 1;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane8, gridBagConstraints);

	      jTFNUM1 = new JTextField("");

	      jTFNUM1.setName("NUM1");
	      // Two characters wide, the narrowest inputs in the grid; each tooltip and accessible
	      // name repeats the row ordinal with the column header text so a screen reader can tell
	      // the rows apart.
	      jTFNUM1.setColumns(2);
	      jTFNUM1.setToolTipText("Primero: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM1.getAccessibleContext().setAccessibleName("Primero: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM1.getAccessibleContext().setAccessibleDescription("Primero: Nº de personas con derecho a aplicar la deducción");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 4;
	      gridBagConstraints.gridy = 2;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFNUM1, gridBagConstraints);

	      jTFNUM2 = new JTextField("");

	      jTFNUM2.setName("NUM2");
	      jTFNUM2.setColumns(2);
	      jTFNUM2.setToolTipText("Segundo: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM2.getAccessibleContext().setAccessibleName("Segundo: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM2.getAccessibleContext().setAccessibleDescription("Segundo: Nº de personas con derecho a aplicar la deducción");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 4;
	      gridBagConstraints.gridy = 3;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFNUM2, gridBagConstraints);

	      jTFNUM3 = new JTextField("");

	      jTFNUM3.setName("NUM3");
	      jTFNUM3.setColumns(2);
	      jTFNUM3.setToolTipText("Tercero: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM3.getAccessibleContext().setAccessibleName("Tercero: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM3.getAccessibleContext().setAccessibleDescription("Tercero: Nº de personas con derecho a aplicar la deducción");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 4;
	      gridBagConstraints.gridy = 4;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFNUM3, gridBagConstraints);

	      // The fourth child row is built last: its caption, day field, amount field and number
	      // field all take gridy 5, which must stay below 6 so the footnote and note still follow
	      // it.
	      jTPtextpane9 = new JTextPaneRaya();
	      jTPtextpane9.setFormato(0,false,true,false,false);
	      jTPtextpane9.setName("textpane9");
	      jTPtextpane9.setText("Cuarto");
	      jTPtextpane9.setEditable(false);
	      jTPtextpane9.setFocusCycleRoot(false);
	      jTPtextpane9.setFocusable(false);
	      jTPtextpane9.setRequestFocusEnabled(false);
	      jTPtextpane9.setOpaque(false);
	      jTPtextpane9.setVerifyInputWhenFocusTarget(false);

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 5;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 20;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTPtextpane9, gridBagConstraints);

	      jTFMESES4 = new JTextField("");

	      jTFMESES4.setName("MESES4");
	      jTFMESES4.setColumns(3);
	      jTFMESES4.setToolTipText("Cuarto: Días (*)");
	      jTFMESES4.getAccessibleContext().setAccessibleName("Cuarto: Días (*)");
	      jTFMESES4.getAccessibleContext().setAccessibleDescription("Cuarto: Días (*)");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 2;
	      gridBagConstraints.gridy = 5;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFMESES4, gridBagConstraints);

	      jTFVAL24 = new JTextField("");

	      jTFVAL24.setName("VAL24");
	      jTFVAL24.setColumns(12);
	      jTFVAL24.setToolTipText("Cuarto: Importe satisfecho");
	      jTFVAL24.getAccessibleContext().setAccessibleName("Cuarto: Importe satisfecho");
	      jTFVAL24.getAccessibleContext().setAccessibleDescription("Cuarto: Importe satisfecho");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 3;
	      gridBagConstraints.gridy = 5;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFVAL24, gridBagConstraints);

	      jTFNUM4 = new JTextField("");

	      jTFNUM4.setName("NUM4");
	      jTFNUM4.setColumns(2);
	      jTFNUM4.setToolTipText("Cuarto: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM4.getAccessibleContext().setAccessibleName("Cuarto: Nº de personas con derecho a aplicar la deducción");
	      jTFNUM4.getAccessibleContext().setAccessibleDescription("Cuarto: Nº de personas con derecho a aplicar la deducción");

	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.CENTER;
	      gridBagConstraints.fill = GridBagConstraints.NONE;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 1;
	      gridBagConstraints.gridx = 4;
	      gridBagConstraints.gridy = 5;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 0;

	      getContentPane().add(jTFNUM4, gridBagConstraints);

	      jTPtextpane10 = new JTextPaneRaya();
	      jTPtextpane10.setFormato(0,false,false,false,false);
	      jTPtextpane10.setName("textpane10");
	      jTPtextpane10.setText("NOTA: Para tener derecho a la deducción los pagos han de efectuarse mediante tarjeta de crédito o débito,\ntransferencia bancaria, cheque nominativo o ingreso en cuentas en entidades de crédito.");
	      jTPtextpane10.setEditable(false);
	      jTPtextpane10.setFocusCycleRoot(false);
	      jTPtextpane10.setFocusable(false);
	      jTPtextpane10.setRequestFocusEnabled(false);
	      jTPtextpane10.setOpaque(false);
	      jTPtextpane10.setVerifyInputWhenFocusTarget(false);

	      // The closing note fills row 7 across all five columns with a top inset of 10, making it
	      // the last row of the grid.
	      gridBagConstraints = new GridBagConstraints();
	      gridBagConstraints.anchor = GridBagConstraints.WEST;
	      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	      gridBagConstraints.gridheight = 1;
	      gridBagConstraints.gridwidth = 5;
	      gridBagConstraints.gridx = 0;
	      gridBagConstraints.gridy = 7;
	      gridBagConstraints.ipadx = 0;
	      gridBagConstraints.ipady = 0;
	      gridBagConstraints.weightx = 0.0D;
	      gridBagConstraints.weighty = 0.0D;
	      gridBagConstraints.insets.bottom = 0;
	      gridBagConstraints.insets.left = 0;
	      gridBagConstraints.insets.right = 0;
	      gridBagConstraints.insets.top = 10;

	      getContentPane().add(jTPtextpane10, gridBagConstraints);

	  } //initComponents-end method


    /**
     * Fills the four "Vinculación" combos from the local table TIPOGUARE, at most once per dialog.
     * Only jCBTIPO1's item count is checked, which works because this method always adds to all
     * four boxes in the same step, so they keep the same length. Each box first gets an empty
     * item, then one item per table row. A connection failure adds nothing and leaves the count at
     * zero, so a later call tries again. Public, so it can be called again; after a fill it does
     * nothing.
     */
    public final void rellenaComboTipo() {

	      String sClave = "";
	      String sDescripcion = "";
		  // Read before any connection is opened, so a box that already has items costs no
		  // database access.
		  int num_Items = jCBTIPO1.getItemCount();
		  
		  // Solo se rellenan los combos si aún están vacíos
		  if (num_Items == 0) {
			  
			    // Recreates the accessor if the field has been set to null, so the conectar call
			    // below always has an object to act on.
			    if (mAccesoLocal == null) {
			        mAccesoLocal = new AccesoDatLocal();
			    }
			    
			    // If conectar returns false, no items are added and desconectar is skipped below;
			    // the combos stay empty and can be filled by a later call.
			    boolean bConexion = mAccesoLocal.conectar();
			    
			    // num_Items is already known to be zero inside this block, so the result here
			    // depends only on the connection.
			    if (num_Items == 0 && bConexion) {
			      // Each box gets its own ObjetoCombo, because the constructor binds the item to
			      // the combo passed in; one shared instance could be bound to only one of the
			      // four.
			      ObjetoCombo Obj1 = new ObjetoCombo(jCBTIPO1);
			      ObjetoCombo Obj2 = new ObjetoCombo(jCBTIPO2);
			      ObjetoCombo Obj3 = new ObjetoCombo(jCBTIPO3);
			      ObjetoCombo Obj4 = new ObjetoCombo(jCBTIPO4);
	
			      // The nested calls pass Obj4's setter result to Obj3, then to Obj2, then to
			      // Obj1, so one empty argument reaches all four items; the String Obj1's setter
			      // returns is kept in sClave and overwritten by the first table row.
			      sClave = Obj1.setsClave(Obj2.setsClave(Obj3.setsClave(Obj4.setsClave(""))));
			      sDescripcion = Obj1.setsDescripcion(Obj2.setsDescripcion(Obj3.setsDescripcion(Obj4.setsDescripcion(""))));
	
			      // Added before any table row, so index 0 of each box is the empty choice and the
			      // table's items follow from index 1; code that reads the selected key should
			      // expect this leading empty item.
			      jCBTIPO1.addItem(Obj1);
			      jCBTIPO2.addItem(Obj2);
			      jCBTIPO3.addItem(Obj3);
			      jCBTIPO4.addItem(Obj4);
	
			      try {
			        // Reads TIPOGUARE, and the loop below uses only its CLAVE and DESCRIPC
			        // columns; the arguments go to dameTabla as given.
			        ResultSet bd = mAccesoLocal.dameTabla("TIPOGUARE", "", "DESCRIPC");
	
			        // For every row, four new items are created with the same key and description
			        // and one is added to each box, so a row count of n gives every box n + 1
			        // items.
			        while (bd.next()){
	
			          sClave = bd.getString("CLAVE");
			          sDescripcion = bd.getString("DESCRIPC");
			          Obj1 = new ObjetoCombo(jCBTIPO1);
			          Obj2 = new ObjetoCombo(jCBTIPO2);
			          Obj3 = new ObjetoCombo(jCBTIPO3);
			          Obj4 = new ObjetoCombo(jCBTIPO4);
			          // The same nested chain as for the empty item, now carrying the row's key,
			          // and on the next line its description, through all four items.
			          Obj1.setsClave(Obj2.setsClave(Obj3.setsClave(Obj4.setsClave(sClave))));
			          Obj1.setsDescripcion(Obj2.setsDescripcion(Obj3.setsDescripcion(Obj4.setsDescripcion(sDescripcion))));
	
			          jCBTIPO1.addItem(Obj1);
			          jCBTIPO2.addItem(Obj2);
			          jCBTIPO3.addItem(Obj3);
			          jCBTIPO4.addItem(Obj4);
			        }
	
			      }
			      catch (final Exception ex) {
			      	// Any exception while reading is logged at fatal level and not rethrown; the
			      	// loop stops, but items already added stay. Because the count is then above
			      	// zero, later calls will not retry, so the boxes keep a partial list.
			      	AEATLogger.getLogger().fatal(ex);
			      }

			    }
	
			    // Re-applies the current look and feel to each box and its subcomponents; this
			    // runs whether or not the connection succeeded.
			    SwingUtilities.updateComponentTreeUI(jCBTIPO1);
			    SwingUtilities.updateComponentTreeUI(jCBTIPO2);
			    SwingUtilities.updateComponentTreeUI(jCBTIPO3);
			    SwingUtilities.updateComponentTreeUI(jCBTIPO4);
			    
			    // Disconnects only after a connection that succeeded, so an accessor that never
			    // connected is not asked to close.
			    if (bConexion) {
		      		mAccesoLocal.desconectar();
		    	}
			    
		  }

  } //rellenaComboTipo-end method


    /**
     * Runs the motor function "calculoRenta" with the arguments "Habilitaciones" and
     * "habilitaVA5", then loads the component list and returns that load's result. An
     * ExceptionMotor from either call propagates and skips the steps after it. The value returned
     * by tieneContenido is discarded here.
     */
    @Override
    public final boolean cargar() throws ExceptionMotor {

    	Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "Habilitaciones", "habilitaVA5" });

    	final boolean resul = mlComponentes.cargar();

    	tieneContenido();

    	return resul;

    }

    /**
     * Empty body: this class moves focus to no field when asked for an initial focus.
     */
    @Override
    public final void setInitialFocus()  {
	} //setInitialFocus-end method

	
    /**
     * Returns whatever the component list reports as its root; the dialog adds nothing of its own.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    } //raiz-end method


	/**
	 * Cancel hands off to the inherited restaurarValoresIniciales; an ExceptionMotor it throws
	 * reaches the caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	/**
	 * The error state is taken straight from the component list; the dialog keeps no error flag of
	 * its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	} //getError-end method
	
	/**
	 * Content check taken straight from the component list; cargar also calls it right after
	 * loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();		
	} //tieneContenido-end method
	

	/**
	 * Always returns null, whatever the dialog holds.
	 */
	@Override
	public String devolucion() { 
		return null; 
	} //devolucion-end method

	/**
	 * Both arguments are ignored, so no parameter passed in changes this dialog.
	 */
	@Override
	public void setParametro(String sNombre, Object oValor) { 
	} //setParametro-end method

} //JDlgAutonom8V18-end class
