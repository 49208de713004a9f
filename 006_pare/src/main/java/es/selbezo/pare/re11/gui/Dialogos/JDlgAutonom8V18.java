/*
 * Builds a Swing dialog on a GridBagLayout grid where the user enters, for each of three children
 * (rows Primero, Segundo and Tercero), a day count and an amount paid, surrounded by a heading,
 * column captions and a footnote. The constructor calls initComponents first, because every
 * component is created there. It then sets the title, passes the content pane and suffix to
 * annadirSufijo, fixes the window size and tags each entry field with a help-topic property.
 * Loading, the error flag and content checks are delegated to the mlComponentes list. On accept,
 * when the suffix is VA5 (ignoring case), a validation on the motor decides whether the dialog may
 * close, and a calculation runs afterwards; cancel restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo de gastos de guardería: días e importe satisfecho por cada hijo.
 */
public final class JDlgAutonom8V18 extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido. It is created with the
	 * instance, so it already exists when the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Caption panes: 0 is the heading, 1 and 3 are the column captions, 4 to 6 are the row labels
	 * and 7 is the footnote. All are read-only and left out of focus traversal. There is no pane
	 * numbered 2.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Day-count entry fields for the first, second and third child. They sit in grid column 1,
	 * rows 2 to 4, under the caption Días (*), and their component names are MESES1 to MESES3.
	 */
	private javax.swing.JTextField jTFMESES1;
	private javax.swing.JTextField jTFMESES2;
	private javax.swing.JTextField jTFMESES3;
	/**
	 * Amount entry fields for the three children. They sit in grid column 3, rows 2 to 4, under
	 * Importe satisfecho, and are twelve columns wide against three for the day fields.
	 */
	private javax.swing.JTextField jTFVAL21;
	private javax.swing.JTextField jTFVAL22;
	private javax.swing.JTextField jTFVAL23;
	private JTextPaneRaya jTPtextpane7;

	public JDlgAutonom8V18() {
		super();
		// Must run before anything below: every component field is null until initComponents
		// creates it, so the putClientProperty calls would throw a NullPointerException if the
		// order were swapped.
		initComponents();
		initRestoComponents();
		// Runs once the content pane is fully populated. It receives the pane together with the
		// dialog's suffix, the same value that puedoSalir and accionAceptar compare with VA5.
		AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),this.getsSufijo());
		// Fixes the window at 783 by 420 pixels instead of sizing it from the layout's preferred
		// size, so any new row must still fit in this height.
		setSize(783, 420);
		
		// All six entry fields get the same HELPTOPIC client property value; none of the caption
		// panes gets one.
		jTFMESES1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFMESES2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFMESES3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFVAL21.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFVAL22.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFVAL23.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}

	/** Asigna los parámetros de los componentes de la clase. */
	public void initRestoComponents()
	{
		// Separate from initComponents, so the title is set after the components exist and before
		// the suffix is applied.
		setTitle("Gastos de guardería"); 
	}

	/** Inicializa los componentes del diálogo. */
	public final void initComponents()
	{
		setName("@JDlgAutonom8V18");
		((JPanel)getContentPane()).putClientProperty("tamx", "4");
		((JPanel)getContentPane()).putClientProperty("tamy", "6");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "8");
		// The tamx and tamy values set above, 4 and 6, match the grid built below: columns 0 to 3
		// and rows 0 to 5. Column 2 never receives a component, so it has no width and columns 1
		// and 3 sit side by side. Every weight is 0, so extra dialog space goes around the grid
		// rather than to any cell.
		getContentPane().setLayout(new GridBagLayout());
		// Each component follows the same sequence: create it, configure it, fill a fresh
		// GridBagConstraints with every value written explicitly, then add it to the content pane.
		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		// Heading in row 0, column 0. Fill HORIZONTAL stretches it across the width of its cell.
		jTPtextpane0.setText("Importe satisfecho por el titular por cada hijo:");
		// These settings make the pane a static caption: it cannot be edited, focus never lands on
		// it, and setOpaque(false) lets the dialog background show through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane0.anchor = GridBagConstraints.WEST;
		constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane0.gridheight = 1;
		constraintsTextpane0.gridwidth = 1;
		constraintsTextpane0.gridx = 0;
		constraintsTextpane0.gridy = 0;
		constraintsTextpane0.ipadx = 0;
		constraintsTextpane0.ipady = 0;
		constraintsTextpane0.weightx = 0.0;
		constraintsTextpane0.weighty = 0.0;
		constraintsTextpane0.insets.bottom = 0;
		constraintsTextpane0.insets.left = 0;
		constraintsTextpane0.insets.right = 0;
		constraintsTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, constraintsTextpane0);
		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		// Caption over the day fields, centred in column 1 to match them; the asterisk refers to
		// the footnote in row 5.
		jTPtextpane1.setText("Días (*)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane1.anchor = GridBagConstraints.CENTER;
		constraintsTextpane1.fill = GridBagConstraints.NONE;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 1;
		constraintsTextpane1.gridy = 1;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 0;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, constraintsTextpane1);
		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// Caption over the amount fields in column 3, anchored WEST so that it lines up with their
		// left edge.
		jTPtextpane3.setText("Importe satisfecho");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane3.anchor = GridBagConstraints.WEST;
		constraintsTextpane3.fill = GridBagConstraints.NONE;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		constraintsTextpane3.gridx = 3;
		constraintsTextpane3.gridy = 1;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
		constraintsTextpane3.weightx = 0.0;
		constraintsTextpane3.weighty = 0.0;
		constraintsTextpane3.insets.bottom = 0;
		constraintsTextpane3.insets.left = 0;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, constraintsTextpane3);
		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// The row labels pass true as the third setFormato argument, unlike every other caption in
		// this dialog.
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Primero");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = GridBagConstraints.WEST;
		constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 1;
		constraintsTextpane4.gridx = 0;
		constraintsTextpane4.gridy = 2;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0;
		constraintsTextpane4.weighty = 0.0;
		constraintsTextpane4.insets.bottom = 0;
		// A 20-pixel left inset indents each row label under the heading; the second and third
		// labels repeat it.
		constraintsTextpane4.insets.left = 20;
		constraintsTextpane4.insets.right = 0;
		constraintsTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, constraintsTextpane4);
		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Segundo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane5.anchor = GridBagConstraints.WEST;
		constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane5.gridheight = 1;
		constraintsTextpane5.gridwidth = 1;
		constraintsTextpane5.gridx = 0;
		constraintsTextpane5.gridy = 3;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0;
		constraintsTextpane5.weighty = 0.0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 20;
		constraintsTextpane5.insets.right = 0;
		constraintsTextpane5.insets.top = 0;
		getContentPane().add(jTPtextpane5, constraintsTextpane5);
		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Tercero");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane6.anchor = GridBagConstraints.WEST;
		constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 1;
		constraintsTextpane6.gridx = 0;
		constraintsTextpane6.gridy = 4;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0;
		constraintsTextpane6.weighty = 0.0;
		constraintsTextpane6.insets.bottom = 0;
		constraintsTextpane6.insets.left = 20;
		constraintsTextpane6.insets.right = 0;
		constraintsTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, constraintsTextpane6);
		GridBagConstraints constraintsMeses1 = new GridBagConstraints();
		// Starts empty. setColumns(3) sizes it for about three characters, and fill NONE keeps
		// that width whatever the cell width.
		jTFMESES1 = new javax.swing.JTextField("");
		jTFMESES1.setName("MESES1");
		jTFMESES1.setColumns(3);
		jTFMESES1.setToolTipText("Primero");
		// The tooltip, accessible name and accessible description all repeat the row label,
		// because no JLabel is bound to the field with setLabelFor.
		jTFMESES1.getAccessibleContext().setAccessibleName("Primero");
		jTFMESES1.getAccessibleContext().setAccessibleDescription("Primero");
		constraintsMeses1.anchor = GridBagConstraints.CENTER;
		constraintsMeses1.fill = GridBagConstraints.NONE;
		constraintsMeses1.gridheight = 1;
		constraintsMeses1.gridwidth = 1;
		constraintsMeses1.gridx = 1;
		constraintsMeses1.gridy = 2;
		constraintsMeses1.ipadx = 0;
		constraintsMeses1.ipady = 0;
		constraintsMeses1.weightx = 0.0;
		constraintsMeses1.weighty = 0.0;
		constraintsMeses1.insets.bottom = 0;
		constraintsMeses1.insets.left = 0;
		constraintsMeses1.insets.right = 0;
		constraintsMeses1.insets.top = 0;
		getContentPane().add(jTFMESES1, constraintsMeses1);
		GridBagConstraints constraintsMeses2 = new GridBagConstraints();
		jTFMESES2 = new javax.swing.JTextField("");
		jTFMESES2.setName("MESES2");
		jTFMESES2.setColumns(3);
		jTFMESES2.setToolTipText("Segundo");
		jTFMESES2.getAccessibleContext().setAccessibleName("Segundo");
		jTFMESES2.getAccessibleContext().setAccessibleDescription("Segundo");
		constraintsMeses2.anchor = GridBagConstraints.CENTER;
		constraintsMeses2.fill = GridBagConstraints.NONE;
		constraintsMeses2.gridheight = 1;
		constraintsMeses2.gridwidth = 1;
		constraintsMeses2.gridx = 1;
		constraintsMeses2.gridy = 3;
		constraintsMeses2.ipadx = 0;
		constraintsMeses2.ipady = 0;
		constraintsMeses2.weightx = 0.0;
		constraintsMeses2.weighty = 0.0;
		constraintsMeses2.insets.bottom = 0;
		constraintsMeses2.insets.left = 0;
		constraintsMeses2.insets.right = 0;
		constraintsMeses2.insets.top = 0;
		getContentPane().add(jTFMESES2, constraintsMeses2);
		GridBagConstraints constraintsMeses3 = new GridBagConstraints();
		jTFMESES3 = new javax.swing.JTextField("");
		jTFMESES3.setName("MESES3");
		jTFMESES3.setColumns(3);
		jTFMESES3.setToolTipText("Tercero");
		jTFMESES3.getAccessibleContext().setAccessibleName("Tercero");
		jTFMESES3.getAccessibleContext().setAccessibleDescription("Tercero");
		constraintsMeses3.anchor = GridBagConstraints.CENTER;
		constraintsMeses3.fill = GridBagConstraints.NONE;
		constraintsMeses3.gridheight = 1;
		constraintsMeses3.gridwidth = 1;
		constraintsMeses3.gridx = 1;
		constraintsMeses3.gridy = 4;
		constraintsMeses3.ipadx = 0;
		constraintsMeses3.ipady = 0;
		constraintsMeses3.weightx = 0.0;
		constraintsMeses3.weighty = 0.0;
		constraintsMeses3.insets.bottom = 0;
		constraintsMeses3.insets.left = 0;
		constraintsMeses3.insets.right = 0;
		constraintsMeses3.insets.top = 0;
		getContentPane().add(jTFMESES3, constraintsMeses3);
		GridBagConstraints constraintsVal21 = new GridBagConstraints();
		jTFVAL21 = new javax.swing.JTextField("");
		jTFVAL21.setName("VAL21");
		// Anchor WEST aligns the amount field with its caption, unlike the day fields, which are
		// centred.
		jTFVAL21.setColumns(12);
		jTFVAL21.setToolTipText("Primero");
		jTFVAL21.getAccessibleContext().setAccessibleName("Primero");
		jTFVAL21.getAccessibleContext().setAccessibleDescription("Primero");
		constraintsVal21.anchor = GridBagConstraints.WEST;
		constraintsVal21.fill = GridBagConstraints.NONE;
		constraintsVal21.gridheight = 1;
		constraintsVal21.gridwidth = 1;
		constraintsVal21.gridx = 3;
		constraintsVal21.gridy = 2;
		constraintsVal21.ipadx = 0;
		constraintsVal21.ipady = 0;
		constraintsVal21.weightx = 0.0;
		constraintsVal21.weighty = 0.0;
		constraintsVal21.insets.bottom = 0;
		constraintsVal21.insets.left = 0;
		constraintsVal21.insets.right = 0;
		constraintsVal21.insets.top = 0;
		getContentPane().add(jTFVAL21, constraintsVal21);
		GridBagConstraints constraintsVal22 = new GridBagConstraints();
		jTFVAL22 = new javax.swing.JTextField("");
		jTFVAL22.setName("VAL22");
		jTFVAL22.setColumns(12);
		jTFVAL22.setToolTipText("Segundo");
		jTFVAL22.getAccessibleContext().setAccessibleName("Segundo");
		jTFVAL22.getAccessibleContext().setAccessibleDescription("Segundo");
		constraintsVal22.anchor = GridBagConstraints.WEST;
		constraintsVal22.fill = GridBagConstraints.NONE;
		constraintsVal22.gridheight = 1;
		constraintsVal22.gridwidth = 1;
		constraintsVal22.gridx = 3;
		constraintsVal22.gridy = 3;
		constraintsVal22.ipadx = 0;
		constraintsVal22.ipady = 0;
		constraintsVal22.weightx = 0.0;
		constraintsVal22.weighty = 0.0;
		constraintsVal22.insets.bottom = 0;
		constraintsVal22.insets.left = 0;
		constraintsVal22.insets.right = 0;
		constraintsVal22.insets.top = 0;
		getContentPane().add(jTFVAL22, constraintsVal22);
		GridBagConstraints constraintsVal23 = new GridBagConstraints();
		jTFVAL23 = new javax.swing.JTextField("");
		jTFVAL23.setName("VAL23");
		jTFVAL23.setColumns(12);
		jTFVAL23.setToolTipText("Tercero");
		jTFVAL23.getAccessibleContext().setAccessibleName("Tercero");
		jTFVAL23.getAccessibleContext().setAccessibleDescription("Tercero");
		constraintsVal23.anchor = GridBagConstraints.WEST;
		constraintsVal23.fill = GridBagConstraints.NONE;
		constraintsVal23.gridheight = 1;
		constraintsVal23.gridwidth = 1;
		constraintsVal23.gridx = 3;
		constraintsVal23.gridy = 4;
		constraintsVal23.ipadx = 0;
		constraintsVal23.ipady = 0;
		constraintsVal23.weightx = 0.0;
		constraintsVal23.weighty = 0.0;
		constraintsVal23.insets.bottom = 0;
		constraintsVal23.insets.left = 0;
		constraintsVal23.insets.right = 0;
		constraintsVal23.insets.top = 0;
		getContentPane().add(jTFVAL23, constraintsVal23);
		GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, false);
		jTPtextpane7.setName("textpane7");
		// Footnote that explains the asterisk in the Días caption.
		jTPtextpane7.setText("(*) Si el hijo ha cumplido tres años en 2011, indique el número de días en los que es menor de esa edad.");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane7.anchor = GridBagConstraints.WEST;
		constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane7.gridheight = 1;
		// gridwidth 4 spans columns 0 to 3, the whole grid. The 20-pixel top inset sets it apart
		// from the third child's row.
		constraintsTextpane7.gridwidth = 4;
		constraintsTextpane7.gridx = 0;
		constraintsTextpane7.gridy = 5;
		constraintsTextpane7.ipadx = 0;
		constraintsTextpane7.ipady = 0;
		constraintsTextpane7.weightx = 0.0;
		constraintsTextpane7.weighty = 0.0;
		constraintsTextpane7.insets.bottom = 0;
		constraintsTextpane7.insets.left = 0;
		constraintsTextpane7.insets.right = 0;
		constraintsTextpane7.insets.top = 20;
		getContentPane().add(jTPtextpane7, constraintsTextpane7);
	}

	/**
	 * Returns the result of mlComponentes.cargar unchanged. The tieneContenido call that follows
	 * runs, but its boolean is discarded, so callers only see the load result.
	 */
	public final boolean cargar()
	{
		int i = 1;
		boolean lResultado = mlComponentes.cargar();
		tieneContenido();
		return lResultado;
	}

	/**
	 * Empty: no component is explicitly given focus when the dialog opens.
	 */
	public final void setInitialFocus() {}

	// Validaciones necesarias antes de cerrar el diálogo
	public boolean puedoSalir() throws ExceptionMotor
	{
		// Validation applies only when the suffix equals VA5 ignoring case, so va5 also matches.
		// Any other suffix lets the dialog close without checks.
		if(getsSufijo().equalsIgnoreCase("VA5")){
			
			// A new validator is built on getMiMotor() on every call, and its boolean alone
			// decides whether closing is allowed.
			ValidacionesAnxB4 lValidacion  =  new ValidacionesAnxB4(getMiMotor());
			return lValidacion.validaVA5();
		}

		return true;
	}


    /**
     * The accept path calls puedoSalir first. An ExceptionMotor thrown by it propagates out before
     * any calculation, and a false result returns false with nothing calculated.
     */
    public boolean accionAceptar() throws ExceptionMotor
	{
		if (puedoSalir())
		{
			// Repeats the VA5 check from puedoSalir, so the calculation runs only for that suffix
			// and only after validation has passed. Other suffixes return true without
			// calculating.
			if(getsSufijo().equalsIgnoreCase("VA5")){
				CalculosAnxBP4 lCalculo  =  new CalculosAnxBP4(getMiMotor());
				// A new calculator is created on the motor for each accept, and true is passed to
				// valenciaVA5 as given.
				lCalculo.valenciaVA5(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Cancel runs no validation and always delegates to the inherited restaurarValoresIniciales.
	 */
	public void accionCancelar() throws ExceptionMotor
	{
		restaurarValoresIniciales();
	}

	public final String raiz()
	{
		// Delegates to mlComponentes, like getError and tieneContenido below, so all three report
		// that list's state.
		return mlComponentes.raiz();
	}

	public boolean getError()
	{
		return mlComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	public String devolucion()
	{
		// Always returns null.
		return null;
	}

	/**
	 * Ignores both arguments; no parameter passed here changes the dialog.
	 */
	public void setParametro(String etiq, Object valor)
	{
	}
    
}
