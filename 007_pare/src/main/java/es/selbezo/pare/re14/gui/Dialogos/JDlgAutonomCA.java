/*
 * Builds a fixed-size Swing dialog titled "Alquiler de la vivienda habitual" in which the user
 * types, for up to three homes, the amount paid, the lessor's NIF, a foreign identification number
 * and a count of people, plus two single-character X marks. The constructor first creates and
 * places every component on a six-column GridBagLayout in initComponents. It then adds the title
 * and suffix in initRestoComponentes, runs the inherited constructor() step, fixes the size and
 * tags the input fields with a help topic. Loading, the root, the error state and the content
 * check are all delegated to one shared AEATListaConMotor held in mlComponentes. Cancelling
 * restores the initial values before disposing of the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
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
import javax.swing.SwingConstants;

/**
 * Final dialog that acts both as an AEATcontenedores container and as a Lanzable, and forwards
 * every data-related query to mlComponentes rather than reading the text fields itself.
 */
public final class JDlgAutonomCA extends JDialogo implements AEATcontenedores,
		Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared component list behind cargar, raiz, getError and tieneContenido; it is created by the
	 * field initializer, so it already exists when the constructor body starts.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Blank labels placed in grid column 2 of rows 1 to 3, between each home's amount field and
	 * its NIF field.
	 */
	private AEATLabelTransferFoco jLBTransferfoco1;
	private AEATLabelTransferFoco jLBTransferfoco2;
	private AEATLabelTransferFoco jLBTransferfoco3;
	
	/**
	 * Read-only captions: textpane0 to 2 title the home rows, textpane3, 4, 5 and 8 head the
	 * columns in row 0, and textpane6 and 7 hold the two long prompts of rows 4 and 5.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Amount fields for homes 1 to 3, in column 1 of rows 1 to 3, each 12 columns wide.
	 */
	private JTextField jTFIMP1;
	private JTextField jTFIMP2;
	private JTextField jTFIMP3;
	/**
	 * Lessor NIF fields for homes 1 to 3, in column 3 of rows 1 to 3.
	 */
	private JTextField jTFNIF1;
	private JTextField jTFNIF2;
	private JTextField jTFNIF3;
	/**
	 * People-count fields in column 5 of rows 1 to 3; at 6 columns they are half as wide as the
	 * amount fields.
	 */
	private JTextField jTFNUM1;
	private JTextField jTFNUM2;
	private JTextField jTFNUM3;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Two-column field in column 5 of row 4 for the X mark about 183 or more days of unemployment.
	 */
	private JTextField jTFDEC;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Two-column field in column 5 of row 5 for the large-family X mark.
	 */
	private JTextField jTFFAMNUM;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Foreign identification fields for homes 1 to 3 in column 4; at 20 columns they are the
	 * widest inputs in the dialog.
	 */
	private JTextField jTFVNONIF1;
	private JTextField jTFVNONIF2;
	private JTextField jTFVNONIF3;

	/** Create the dialog */
	public JDlgAutonomCA() throws ExceptionMotor {
		// Must run first, because every component field is null until it has run and each later
		// step touches them.
		initComponents();
		// Runs after initComponents, so the content pane passed on for the suffix already holds
		// all its children.
		initRestoComponentes();
		constructor();

		// Fixed at 783 by 420 pixels; the grid is then laid out within this size instead of its
		// preferred size.
		setSize(783, 420);

		// The "HELPTOPIC" client property is set on eleven inputs (IMP1 to 3, NIF1 to 3, NUM1 to
		// 3, DEC and FAMNUM); the three VNONIF fields get none. These calls would throw
		// NullPointerException if moved above initComponents.
		jTFIMP1.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP3.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		jTFNIF1.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF2.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF3.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		jTFNUM1.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM2.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM3.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		jTFDEC.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		jTFFAMNUM.putClientProperty(
				"HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Second stage of construction: it applies the suffix from getsSufijo() to the whole content
	 * pane and sets the window title.
	 */
	private void initRestoComponentes() {
		// The cast relies on the content pane being a JPanel, which holds for the default Swing
		// content pane; replacing it with another container type would make this and every similar
		// cast throw ClassCastException.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());
		setTitle("Alquiler de la vivienda habitual");
	}

	/** This method is called from within the constructor to
	 initialize the form.
	 */
	private void initComponents() {

		// The name and the client properties below are all stored as strings ("6", "7", "false",
		// "true", "0", "9") on the content pane, for other code to read; nothing in this class
		// reads them back.
		setName("@JDlgAutonomCA");
		((JPanel) getContentPane()).putClientProperty("tamx", "6");
		((JPanel) getContentPane()).putClientProperty("tamy", "7");

		// GESTOR Y LISTA DE LISTENER

		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");

		// ZONAS ESPECIALES
		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "9");

		// Grid map: row 0 holds the column headers in columns 1, 3, 4 and 5; rows 1 to 3 hold one
		// home each (caption in 0, amount in 1, blank label in 2, NIF in 3, foreign id in 4, count
		// in 5); rows 4 and 5 hold a prompt over columns 0 to 4 and its X field in column 5.
		getContentPane().setLayout(new GridBagLayout());
		// A new constraints object is made before each component, so every cell starts from the
		// defaults and a setting such as insets.top = 10 does not carry into the next cell.
		GridBagConstraints GBconstraints;

		GBconstraints = new GridBagConstraints();
		// Caption for the home-1 row, in column 0 of row 1.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Vivienda 1");
		// Captions are made non-editable and non-focusable, so keyboard focus passes only through
		// the text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 0;
		GBconstraints.gridy = 1;
		// An ipadx of 10 adds 10 pixels to this caption's minimum width; because a GridBag column
		// is as wide as its widest cell, all of column 0 grows, including the rows for homes 2 and
		// 3.
		GBconstraints.ipadx = 10;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, GBconstraints);

		GBconstraints = new GridBagConstraints();
		// Caption for the home-2 row; it is the same as textpane0 except that it sits in row 2 and
		// has no ipadx.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Vivienda 2");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 0;
		GBconstraints.gridy = 2;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, GBconstraints);

		GBconstraints = new GridBagConstraints();
		// Caption for the home-3 row, in column 0 of row 3.
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Vivienda 3");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 0;
		GBconstraints.gridy = 3;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		// Column headers pass false as the third setFormato argument, while the row captions and
		// the long prompts pass true.
		jTPtextpane3.setFormato(0,false,false,false,false);
		jTPtextpane3.setName("textpane3");
		// The embedded newlines break the header into three lines, which makes row 0 about three
		// text lines tall.
		jTPtextpane3.setText("   Importe\n satisfecho\npor el titular");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// CENTER with fill NONE keeps the header at its natural size, centred over the 12-column
		// amount fields; the bottom inset of 5 leaves a gap above row 1.
		GBconstraints.anchor = GridBagConstraints.CENTER;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 1;
		GBconstraints.gridy = 0;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 5;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("NIF arrendador");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.CENTER;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		// Header of column 3, above the three NIF fields.
		GBconstraints.gridx = 3;
		GBconstraints.gridy = 0;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane4, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,false,false,false);
		jTPtextpane5.setName("textpane5");
		// Three-line header for the people-count column.
		jTPtextpane5.setText("Nº de personas\n con derecho a\n  la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.CENTER;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 0;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 5;
		// A left inset of minus 10 lets this header extend 10 pixels to the left of column 5's
		// edge, so the wide text is not confined to the 6-column count fields below it.
		GBconstraints.insets.left = -10;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane5, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Amount field for home 1; the tooltip, accessible name and accessible description all
		// repeat the header text, leading spaces included.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1");
		jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("   Importe satisfecho por el titular");
        jTFIMP1.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 1;
		GBconstraints.gridy = 1;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFIMP1, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Blank label for row 1, column 2.
		jLBTransferfoco1 = new AEATLabelTransferFoco();
		jLBTransferfoco1.setName("lb1");
		// A single space instead of an empty string gives the label the height of one line of
		// text, so it takes up a real cell in the grid.
		jLBTransferfoco1.setText(" ");
		jLBTransferfoco1.setHorizontalAlignment(SwingConstants.CENTER);
		GBconstraints.anchor     = GridBagConstraints.WEST;
		GBconstraints.fill       = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth  = 1;
		GBconstraints.gridx      = 2;
		GBconstraints.gridy      = 1;
		GBconstraints.ipadx      = 0;
		GBconstraints.ipady      = 0;
		GBconstraints.weightx    = 0.0;
		GBconstraints.weighty    = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left   = 0;
		GBconstraints.insets.right  = 0;
		GBconstraints.insets.top    = 10; // desplaza JLBtransferfoco para que se sitúe por debajo del JTF
		// JDialog.add forwards to the content pane by default, so this label ends up in the same
		// GridBagLayout as the components added through getContentPane().add.
		add(jLBTransferfoco1, GBconstraints);

		GBconstraints = new GridBagConstraints();
		// Amount field for home 2, in row 2, column 1.
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2");
		jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("   Importe satisfecho por el titular");
        jTFIMP2.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 1;
		GBconstraints.gridy = 2;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFIMP2, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Blank label for row 2; its top inset of 10 matches that of the row-1 and row-3 labels.
		jLBTransferfoco2 = new AEATLabelTransferFoco();
		jLBTransferfoco2.setName("lb2");
		jLBTransferfoco2.setText(" ");
		jLBTransferfoco2.setHorizontalAlignment(SwingConstants.CENTER);
		GBconstraints.anchor     = GridBagConstraints.WEST;
		GBconstraints.fill       = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth  = 1;
		GBconstraints.gridx      = 2;
		GBconstraints.gridy      = 2;
		GBconstraints.ipadx      = 0;
		GBconstraints.ipady      = 0;
		GBconstraints.weightx    = 0.0;
		GBconstraints.weighty    = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left   = 0;
		GBconstraints.insets.right  = 0;
		GBconstraints.insets.top    = 10; // desplaza JLBtransferfoco para que se sitúe por debajo del JTF
		add(jLBTransferfoco2, GBconstraints);

		GBconstraints = new GridBagConstraints();
		// Amount field for home 3, in row 3, column 1.
		jTFIMP3 = new JTextField("");
		jTFIMP3.setName("IMP3");
		jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("   Importe satisfecho por el titular");
        jTFIMP3.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 1;
		GBconstraints.gridy = 3;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFIMP3, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jLBTransferfoco3 = new AEATLabelTransferFoco();
		jLBTransferfoco3.setName("lb3");
		jLBTransferfoco3.setText(" ");
		jLBTransferfoco3.setHorizontalAlignment(SwingConstants.CENTER);
		GBconstraints.anchor     = GridBagConstraints.WEST;
		GBconstraints.fill       = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth  = 1;
		GBconstraints.gridx      = 2;
		GBconstraints.gridy      = 3;
		GBconstraints.ipadx      = 0;
		GBconstraints.ipady      = 0;
		GBconstraints.weightx    = 0.0;
		GBconstraints.weighty    = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left   = 0;
		GBconstraints.insets.right  = 0;
		GBconstraints.insets.top    = 10; // desplaza JLBtransferfoco para que se sitúe por debajo del JTF
		add(jLBTransferfoco3, GBconstraints);

		GBconstraints = new GridBagConstraints();
		// NIF fields: each one sits in column 3 of the row whose home number matches its suffix,
		// for example NIF2 in row 2.
		jTFNIF1 = new JTextField("");
		jTFNIF1.setName("NIF1");
		jTFNIF1.setColumns(12);
        jTFNIF1.setToolTipText("NIF arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleName("NIF arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF arrendador");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 3;
		GBconstraints.gridy = 1;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNIF1, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTFNIF2 = new JTextField("");
		jTFNIF2.setName("NIF2");
		jTFNIF2.setColumns(12);
        jTFNIF2.setToolTipText("NIF arrendador");
        jTFNIF2.getAccessibleContext().setAccessibleName("NIF arrendador");
        jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF arrendador");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 3;
		GBconstraints.gridy = 2;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNIF2, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTFNIF3 = new JTextField("");
		jTFNIF3.setName("NIF3");
		jTFNIF3.setColumns(12);
        jTFNIF3.setToolTipText("NIF arrendador");
        jTFNIF3.getAccessibleContext().setAccessibleName("NIF arrendador");
        jTFNIF3.getAccessibleContext().setAccessibleDescription("NIF arrendador");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 3;
		GBconstraints.gridy = 3;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNIF3, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// People-count field for home 1, in row 1, column 5.
		jTFNUM1 = new JTextField("");
		jTFNUM1.setName("NUM1");
		jTFNUM1.setColumns(6);
        jTFNUM1.setToolTipText("Nº de personas con derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 1;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNUM1, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTFNUM2 = new JTextField("");
		jTFNUM2.setName("NUM2");
		jTFNUM2.setColumns(6);
        jTFNUM2.setToolTipText("Nº de personas con derecho a la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducción");
        jTFNUM2.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducción");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 2;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNUM2, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// People-count field for home 3, in row 3, column 5.
		jTFNUM3 = new JTextField("");
		jTFNUM3.setName("NUM3");
		jTFNUM3.setColumns(6);
        jTFNUM3.setToolTipText("Nº de personas con derecho a  la deducción");
        jTFNUM3.getAccessibleContext().setAccessibleName("Nº de personas con derecho a  la deducción");
        jTFNUM3.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a  la deducción");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 3;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFNUM3, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Prompt for row 4, laid out as a caption, spanning columns 0 to 4.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Marque una X si el contribuyente ha estado en paro 183 días o más durante 2014");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		// A gridwidth of 5 covers columns 0 to 4, so the prompt can use the whole table width
		// while its X field stays lined up under the count column (column 5).
		GBconstraints.gridwidth = 5;
		GBconstraints.gridx = 0;
		GBconstraints.gridy = 4;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		// A top inset of 10 separates the two X-mark rows from the three home rows above them.
		GBconstraints.insets.top = 10;
		getContentPane().add(jTPtextpane6, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		// Two columns wide, as the field takes a single X.
		jTFDEC.setColumns(2);
        jTFDEC.setToolTipText("Marque una X si el contribuyente ha estado en paro 183 días o más durante 2014");
        jTFDEC.getAccessibleContext().setAccessibleName("Marque una X si el contribuyente ha estado en paro 183 días o más durante 2014");
        jTFDEC.getAccessibleContext().setAccessibleDescription("Marque una X si el contribuyente ha estado en paro 183 días o más durante 2014");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 4;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFDEC, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Prompt for row 5, laid out like textpane6, over columns 0 to 4.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,true,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 5;
		GBconstraints.gridx = 0;
		GBconstraints.gridy = 5;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		// The top inset of 5 is repeated on jTFFAMNUM so that the prompt and its field start at
		// the same height in row 5.
		GBconstraints.insets.top = 5;
		getContentPane().add(jTPtextpane7, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Large-family X field, in column 5 of row 5.
		jTFFAMNUM = new JTextField("");
		jTFFAMNUM.setName("FAMNUM");
		jTFFAMNUM.setColumns(2);
        jTFFAMNUM.setToolTipText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        jTFFAMNUM.getAccessibleContext().setAccessibleName("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        jTFFAMNUM.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción forma parte de una familia numerosa, marque X");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 5;
		GBconstraints.gridy = 5;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 5;
		getContentPane().add(jTFFAMNUM, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Header of column 4; it was created last but sits between the NIF header (column 3) and
		// the count header (column 5), because the grid position, not the order of the add calls,
		// fixes where a cell appears.
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Nº de identificación del arrendador \nen el país de residencia (si no reside \nen España y no tiene NIF)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.HORIZONTAL;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 4;
		GBconstraints.gridy = 0;
		// Together with fill HORIZONTAL, the 10 extra pixels widen column 4 beyond the 20-column
		// fields below it.
		GBconstraints.ipadx = 10;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTPtextpane8, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Foreign identification field for home 1; its tooltip and accessible texts add a
		// "Vivienda 1:" prefix, because the column header alone does not say which home the field
		// belongs to.
		jTFVNONIF1 = new JTextField("");
		jTFVNONIF1.setName("VNONIF1");
		jTFVNONIF1.setColumns(20);
        jTFVNONIF1.setToolTipText("Vivienda 1: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF1.getAccessibleContext().setAccessibleName("Vivienda 1: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF1.getAccessibleContext().setAccessibleDescription("Vivienda 1: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 4;
		GBconstraints.gridy = 1;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF1, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Foreign identification field for home 2, in row 2, column 4.
		jTFVNONIF2 = new JTextField("");
		jTFVNONIF2.setName("VNONIF2");
		jTFVNONIF2.setColumns(20);
        jTFVNONIF2.setToolTipText("Vivienda 2: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF2.getAccessibleContext().setAccessibleName("Vivienda 2: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF2.getAccessibleContext().setAccessibleDescription("Vivienda 2: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 4;
		GBconstraints.gridy = 2;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF2, GBconstraints);
		
		GBconstraints = new GridBagConstraints();
		// Foreign identification field for home 3, in row 3, column 4.
		jTFVNONIF3 = new JTextField("");
		jTFVNONIF3.setName("VNONIF3");
		jTFVNONIF3.setColumns(20);
        jTFVNONIF3.setToolTipText("Vivienda 3: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF3.getAccessibleContext().setAccessibleName("Vivienda 3: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
        jTFVNONIF3.getAccessibleContext().setAccessibleDescription("Vivienda 3: Nº de identificación del arrendador en el país de residencia (si no reside en España y no tiene NIF)");
		GBconstraints.anchor = GridBagConstraints.WEST;
		GBconstraints.fill = GridBagConstraints.NONE;
		GBconstraints.gridheight = 1;
		GBconstraints.gridwidth = 1;
		GBconstraints.gridx = 4;
		GBconstraints.gridy = 3;
		GBconstraints.ipadx = 0;
		GBconstraints.ipady = 0;
		GBconstraints.weightx = 0.0;
		GBconstraints.weighty = 0.0;
		GBconstraints.insets.bottom = 0;
		GBconstraints.insets.left = 0;
		GBconstraints.insets.right = 0;
		GBconstraints.insets.top = 0;
		getContentPane().add(jTFVNONIF3, GBconstraints);
		
	}// initComponents()

	@Override
	public final boolean cargar() {
		int i = 1;
		boolean b = false;

		// All component values are loaded by the shared list; this class reads none of its text
		// fields directly.
		b = mlComponentes.cargar();
		tieneContenido();
		return b;
	}// cargar()

	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Returns whatever root mlComponentes reports; it is not marked as an override.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}// raiz()

	@Override
	public boolean getError() {
		// The error state belongs to mlComponentes, so it reflects that list's checks, not any
		// check made in this dialog.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Delegates the content check to mlComponentes, so whether the dialog counts as having
		// content is decided by that list.
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// The restore comes before dispose, so the initial values are back in place before the
		// window's resources are released.
		restaurarValoresIniciales();
		this.dispose();
	}

	public void accionAyuda() {
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionConsulta() {	}
	
	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String variable, Object juego) {
	}
}// class
