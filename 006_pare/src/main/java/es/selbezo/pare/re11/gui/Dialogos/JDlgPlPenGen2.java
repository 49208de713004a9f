/*
 * Builds and runs a form with eight read-only text panes used as labels and six text fields in a
 * three-column grid, with the fields in the last column. Loading, the error flag, the root and the
 * content check are all passed on to a component list created with the instance. The constructor
 * must build the components before it adds the suffix, runs the inherited constructor() step and
 * sets the help properties, because each later step works on what the earlier ones produced.
 * Accepting runs the engine validation and recalculates the liquidation only when that validation
 * passes; cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesI;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgPlPenGen2 extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Created as a field initializer, so it exists before the constructor body runs; cargar, raiz,
	 * getError and tieneContenido all return its answers, so the dialog keeps no load or error
	 * state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Labels for the grid rows: panes 0, 1, 4 and 7 span columns 0 and 1, while panes 2, 3, 5 and
	 * 6 sit in column 1 only, indented by a 20-pixel left inset under the heading above them.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Input fields, all in grid column 2; each shares a row with the label it belongs to, except
	 * rows 1 and 4, which hold only a heading.
	 */
	private JTextField jTFV01PP1;
	private JTextField jTFV01001O;
	private JTextField jTFV01PP1D;
	private JTextField jTFV01PP2O;
	private JTextField jTFV01PP2D;
	private JTextField jTFV01PP3;
	
	public JDlgPlPenGen2() throws ExceptionMotor {
		initComponents();
		initRestoComponents();
		// Runs after initComponents, so every component is already on the content pane when
		// annadirSufijo receives it with the value of getsSufijo().
		AEATHerramientas.annadirSufijo((javax.swing.JPanel)getContentPane(), getsSufijo());
		constructor();
		// Every field gets the same HELPTOPIC client property; these must be set before initHelp
		// is called on the content pane, or that call would find no topic on them.
		jTFV01PP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01001O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01PP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01PP2O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01PP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFV01PP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		AEATHerramientas.initHelp(getContentPane());
	}
	
	/**
	 * Only sets the window title; the constructor calls it right after initComponents.
	 */
	public void initRestoComponents() {
		setTitle("Aportaciones a Sistemas de Previsión Social (Régimen General) ");
	}
	
	/**
	 * Builds the whole form, so the constructor must call it before anything else that touches the
	 * fields, which are null until this method runs.
	 */
	public final void initComponents() {
		setName("@JDlgPlPenGen2");

		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "4");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "10");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "10");
		// The content pane's client properties above hold plain strings and are not read anywhere
		// in this class, so any code that reads them depends on these exact keys and values.
		getContentPane().setLayout(new GridBagLayout());

		// Each component below is added with a newly created constraints object, so no setting
		// from one component carries over to the next.
		GridBagConstraints gridBagConstraints;
		jTPtextpane0 = new JTextPaneRaya();
		// Every pane is made non-editable, non-focusable and transparent so it acts as a label:
		// the panel background shows through and keyboard traversal moves only between the text
		// fields.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Excesos de 2006 pendientes de reducir");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// A 10-pixel bottom inset is used on rows 0, 3 and 6 and also on the fields in those rows,
		// which keeps label and field aligned and leaves a gap after each group.
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

	    // Row 1 is a heading with no field beside it; its two sub-items on rows 2 and 3 carry the
	    // matching fields.
	    jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Excesos de 2007 a 2010 pendientes de reducir:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane1, gridBagConstraints);

	    jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The embedded newline splits the label over two lines, which makes this row taller than a
		// single-line row.
		jTPtextpane2.setText("Por aportaciones a sistemas de previsión social,\nexcepto seguros de dependencia");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset, together with gridx 1, is what indents this sub-item under the
		// heading in row 1.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane2, gridBagConstraints);

	    jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por primas a seguros de dependencia");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane3, gridBagConstraints);

	    // A second heading without a field, covering the two sub-items on rows 5 and 6.
	    jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Aportaciones efectuadas por el contribuyente en 2011:");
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
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane4, gridBagConstraints);

	    jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Aportaciones a sistemas de previsión social,\nexcepto seguros de dependencia");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane5, gridBagConstraints);

	    jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Primas a seguros de dependencia");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane6, gridBagConstraints);

	    // Last row; unlike the other labels it has a field on the same row, in column 2.
	    jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Contribuciones del promotor a sistemas de previsión social");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		// ipadx widens this pane by 30 pixels beyond its minimum width, which affects the shared
		// width of columns 0 and 1.
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane7, gridBagConstraints);

	    // Each field starts empty, with a preferred width of 12 columns, and fill NONE keeps that
	    // width rather than stretching it to the cell.
	    jTFV01PP1 = new JTextField("");
		jTFV01PP1.setName("V01PP1");
		jTFV01PP1.setColumns(12);
		// Tooltip, accessible name and accessible description carry the same text; for the
		// sub-item fields that text joins the heading and the sub-label so the field can be
		// identified on its own.
		jTFV01PP1.setToolTipText("Excesos de 2006 pendientes de reducir");
		jTFV01PP1.getAccessibleContext().setAccessibleName("Excesos de 2006 pendientes de reducir");
		jTFV01PP1.getAccessibleContext().setAccessibleDescription("Excesos de 2006 pendientes de reducir");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		// Row 0 holds this field beside the single-line heading in pane 0, with the same 10-pixel
		// bottom gap.
		getContentPane().add(jTFV01PP1, gridBagConstraints);

	    jTFV01001O = new JTextField("");
		jTFV01001O.setName("V01001O");
		jTFV01001O.setColumns(12);
		// The two rows under the heading on row 1 are this field and the next one, at rows 2 and
		// 3.
		jTFV01001O.setToolTipText("Excesos de 2007 a 2010 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");
		jTFV01001O.getAccessibleContext().setAccessibleName("Excesos de 2007 a 2010 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");
		jTFV01001O.getAccessibleContext().setAccessibleDescription("Excesos de 2007 a 2010 pendientes de reducir: Aportaciones a sistemas de previsión social, excepto seguros de dependencia");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFV01001O, gridBagConstraints);

	    jTFV01PP1D = new JTextField("");
		jTFV01PP1D.setName("V01PP1D");
		jTFV01PP1D.setColumns(12);
		jTFV01PP1D.setToolTipText("Excesos de 2007 a 2010 pendientes de reducir: Por primas a seguros de dependencia ");
		jTFV01PP1D.getAccessibleContext().setAccessibleName("Excesos de 2007 a 2010 pendientes de reducir: Por primas a seguros de dependencia ");
		jTFV01PP1D.getAccessibleContext().setAccessibleDescription("Excesos de 2007 a 2010 pendientes de reducir: Por primas a seguros de dependencia ");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFV01PP1D, gridBagConstraints);

	    jTFV01PP2O = new JTextField("");
		jTFV01PP2O.setName("V01PP2O");
		jTFV01PP2O.setColumns(12);
		// The two rows under the heading on row 4 are this field and the next one, at rows 5 and
		// 6.
		jTFV01PP2O.setToolTipText("Aportaciones efectuadas por el contribuyente en 2011 a sistemas de previsión social, excepto seguros de dependencia");
		jTFV01PP2O.getAccessibleContext().setAccessibleName("Aportaciones efectuadas por el contribuyente en 2011 a sistemas de previsión social, excepto seguros de dependencia");
		jTFV01PP2O.getAccessibleContext().setAccessibleDescription("Aportaciones efectuadas por el contribuyente en 2011 a sistemas de previsión social, excepto seguros de dependencia");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFV01PP2O, gridBagConstraints);

	    jTFV01PP2D = new JTextField("");
		jTFV01PP2D.setName("V01PP2D");
		jTFV01PP2D.setColumns(12);
		jTFV01PP2D.setToolTipText("Aportaciones efectuadas por el contribuyente en 2011: Primas a seguros de dependencia ");
		jTFV01PP2D.getAccessibleContext().setAccessibleName("Aportaciones efectuadas por el contribuyente en 2011: Primas a seguros de dependencia ");
		jTFV01PP2D.getAccessibleContext().setAccessibleDescription("Aportaciones efectuadas por el contribuyente en 2011: Primas a seguros de dependencia ");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFV01PP2D, gridBagConstraints);

	    // Field for row 7, beside pane 7, with no bottom inset because it is the last row.
	    jTFV01PP3 = new JTextField("");
		jTFV01PP3.setName("V01PP3");
		jTFV01PP3.setColumns(12);
		jTFV01PP3.setToolTipText("Contribuciones del promotor a sistemas de previsión social");
		jTFV01PP3.getAccessibleContext().setAccessibleName("Contribuciones del promotor a sistemas de previsión social");
		jTFV01PP3.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor a sistemas de previsión social");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFV01PP3, gridBagConstraints);
	}
	
	/**
	 * The result comes only from the list's own load; tieneContenido is called afterwards but its
	 * result is not used to change what is returned.
	 */
	public final boolean cargar() {

		boolean lbRes = false;
		lbRes = mlComponentes.cargar();

		tieneContenido();

		return lbRes;
	}
	
	/**
	 * The body is empty, so focus stays wherever Swing places it by default.
	 */
	public final void setInitialFocus() {
	}
	
	/**
	 * Returns whatever root the component list reports.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}
	
	/**
	 * True or false exactly as the component list reports it; this class never sets an error
	 * itself.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	/**
	 * Passed straight on to the component list.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	
	/**
	 * Creates a new validator over the current engine on every call, so it always checks the
	 * values the engine holds at that moment; any ExceptionMotor it raises reaches the caller.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		ValidacionesI val = new ValidacionesI(getMiMotor());
		return val.validaIPlPenGen2();
	}
	
	/**
	 * Always returns null, so the caller gets no value back from this dialog.
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * Both arguments are ignored; this form takes no parameters.
	 */
	public void setParametro(String sId, Object dato) {
	}

	/**
	 * Validation comes first: the liquidation is recalculated, and true returned, only when
	 * validaIPlPenGen2 passes. Otherwise false is returned and nothing is calculated. An
	 * ExceptionMotor from the validator or from the calculation is passed on to the caller.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()) {
			// Uses the same engine that puedoSalir just validated, so the calculation sees exactly
			// the values that passed the check.
			CalculosRenta calcula = new CalculosRenta(this.getMiMotor());
			calcula.calculaLiquidacion();
			return true;
		}
		else
			return false;
	}

	/**
	 * Does nothing here; help for the fields comes from the HELPTOPIC properties set in the
	 * constructor.
	 */
	public void accionAyuda() {
	}
	
	/**
	 * Does nothing here.
	 */
	public void accionCalculadora() {
	}

	/**
	 * Restores the initial values through the inherited restaurarValoresIniciales; any
	 * ExceptionMotor it raises reaches the caller.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}
	
	/**
	 * Does nothing here.
	 */
	public void accionConsulta() {
	}
}
