/*
 * Builds a fixed-size dialog with a grid of three rows, one per dwelling, each with three input
 * fields: amount paid, landlord NIF and number of people. Below them are two one-cell flag fields,
 * each next to a text pane that reads like a label. The constructor builds the components, appends
 * the instance suffix to every input field's name, sets the title and size, and tags each input
 * with a help-topic property. Loading, error state and content checks are delegated to a component
 * list bound to the engine. Accepting validates and then calculates only when the suffix is CT4;
 * cancelling restores initial values and disposes the dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Combines the inherited dialog behaviour with the AEATcontenedores and Lanzable contracts; most
 * contract methods either delegate to mlComponentes or are left empty.
 */
public final class JDlgAutonomCA extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list that receives the cargar, raiz, getError and tieneContenido calls; it is
	 * created by the field initializer, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Order matters: initComponents creates every field, and initRestoComponentes then calls
	 * setName on those fields, so swapping the two would hit null references. constructor() runs
	 * after the fields exist and already carry their suffixed names, and the help properties are
	 * attached last to the same eleven inputs.
	 */
	public JDlgAutonomCA() throws ExceptionMotor {
		initComponents();
		initRestoComponentes();
		setTitle("Alquiler de la vivienda habitual");
		constructor();
		// Fixed pixel size of 783 by 420 set after layout; the grid's preferred size does not
		// resize the dialog afterwards.
		setSize(783, 420);
		
		// Eleven inputs (IMP1-3, NIF1-3, NUM1-3, DEC, FAMNUM) receive the same HELPTOPIC client
		// property value; the text panes receive none.
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNUM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFFAMNUM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		
	}


	/**
	 * Replaces the base names set in initComponents with base plus instance suffix, so with suffix
	 * CT4 the field named IMP1 becomes IMP1CT4; the base strings here must stay in step with those
	 * given in initComponents.
	 */
	private void initRestoComponentes() {
		
		jTFIMP1.setName("IMP1" + getsSufijo ());
		jTFIMP2.setName("IMP2" + getsSufijo ());
		jTFIMP3.setName("IMP3" + getsSufijo ());
		jTFNIF1.setName("NIF1" + getsSufijo ());
		jTFNIF2.setName("NIF2" + getsSufijo ());
		jTFNIF3.setName("NIF3" + getsSufijo ());
		jTFNUM1.setName("NUM1" + getsSufijo ());
		jTFNUM2.setName("NUM2" + getsSufijo ());
		jTFNUM3.setName("NUM3" + getsSufijo ());
		jTFDEC.setName("DEC" + getsSufijo ());
		jTFFAMNUM.setName("FAMNUM" + getsSufijo ());
	}

   /**
    * Sets the dialog name and client properties on the content pane, then places every component
    * with its own GridBagConstraints. The tamx value 5 and tamy value 6 match the grid's extent,
    * gridx 0 to 4 and gridy 0 to 5. Column 0 holds the row labels, row 0 holds the column headers,
    * and rows 4 and 5 hold the two flag questions.
    */
   public final void initComponents (){setName("@JDlgAutonomCA");((JPanel) getContentPane()).putClientProperty("tamx", "5");

    ((JPanel) getContentPane()).putClientProperty("tamy", "6");
   ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
   ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
   ((JPanel) getContentPane()).putClientProperty("indText", "8");
   // Installs GridBagLayout before any add call; the content pane's default BorderLayout accepts
   // only string constraints and would reject the GridBagConstraints objects passed below.
   getContentPane().setLayout(new GridBagLayout ());

   // A fresh constraints object for each component keeps values set for one cell, such as insets
   // or width, from carrying into the next.
   GridBagConstraints cnt0 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane0 = new JTextPaneRaya();
	// Row labels pass true as the third formatting argument, while the column headers (textpane3
	// to textpane5) pass false.
	jTPtextpane0.setFormato (0, false, true);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Vivienda 1");
	// Text panes used as labels are read-only and not focusable, so keyboard focus traversal moves
	// only among the text fields.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);
	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	cnt0.anchor = (GridBagConstraints.WEST);
	cnt0.fill = (GridBagConstraints.HORIZONTAL);
	cnt0.gridheight = 1;
	cnt0.gridwidth = 1;
	cnt0.gridx = 0;
	cnt0.gridy = 1;
	// Only this first row label gets ipadx 50. GridBag sizes a column by its widest cell, so
	// column 0 becomes this pane's preferred width plus 50 pixels, and the Vivienda 2 and 3 labels
	// share that width.
	cnt0.ipadx = 50;
	cnt0.ipady = 0;
	cnt0.weightx = 0.0;
	cnt0.weighty = 0.0;
	cnt0.insets.bottom = 0;
	cnt0.insets.left = 0;
	cnt0.insets.right = 0;
	cnt0.insets.top = 0;
	getContentPane().add(jTPtextpane0, cnt0);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt1 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane1 = new JTextPaneRaya();
	jTPtextpane1.setFormato (0, false, true);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Vivienda 2");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	cnt1.anchor = (GridBagConstraints.WEST);
	cnt1.fill = (GridBagConstraints.HORIZONTAL);
	cnt1.gridheight = 1;
	cnt1.gridwidth = 1;
	cnt1.gridx = 0;
	// gridy 2 puts this label on the same row as IMP2, NIF2 and NUM2; each row label's gridy must
	// match the gridy of its three input fields.
	cnt1.gridy = 2;
	cnt1.ipadx = 0;
	cnt1.ipady = 0;
	cnt1.weightx = 0.0;
	cnt1.weighty = 0.0;
	cnt1.insets.bottom = 0;
	cnt1.insets.left = 0;
	cnt1.insets.right = 0;
	cnt1.insets.top = 0;
	getContentPane().add(jTPtextpane1, cnt1);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt2 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setFormato (0, false, true);
	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Vivienda 3");
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	cnt2.anchor = (GridBagConstraints.WEST);
	cnt2.fill = (GridBagConstraints.HORIZONTAL);
	cnt2.gridheight = 1;
	cnt2.gridwidth = 1;
	cnt2.gridx = 0;
	cnt2.gridy = 3;
	cnt2.ipadx = 0;
	cnt2.ipady = 0;
	cnt2.weightx = 0.0;
	cnt2.weighty = 0.0;
	cnt2.insets.bottom = 0;
	cnt2.insets.left = 0;
	cnt2.insets.right = 0;
	cnt2.insets.top = 0;
	getContentPane().add(jTPtextpane2, cnt2);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt3 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane3 = new JTextPaneRaya();
	jTPtextpane3.setFormato (0, false, false);
	jTPtextpane3.setName("textpane3");
	// Newlines split the header into three lines, making it taller than a single-line cell; the
	// bottom inset of 5 keeps it off the first row of fields.
	jTPtextpane3.setText("   Importe\n satisfecho\npor el titular");
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	// Headers use CENTER with fill NONE, so each one keeps its preferred size and sits centred
	// above its column of fields.
	cnt3.anchor = (GridBagConstraints.CENTER);
	cnt3.fill = (GridBagConstraints.NONE);
	cnt3.gridheight = 1;
	cnt3.gridwidth = 1;
	cnt3.gridx = 1;
	cnt3.gridy = 0;
	cnt3.ipadx = 0;
	cnt3.ipady = 0;
	cnt3.weightx = 0.0;
	cnt3.weighty = 0.0;
	cnt3.insets.bottom = 5;
	cnt3.insets.left = 0;
	cnt3.insets.right = 0;
	cnt3.insets.top = 0;
	getContentPane().add(jTPtextpane3, cnt3);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt4 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane4 = new JTextPaneRaya();
	jTPtextpane4.setFormato (0, false, false);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("NIF arrendador");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	cnt4.anchor = (GridBagConstraints.CENTER);
	cnt4.fill = (GridBagConstraints.NONE);
	cnt4.gridheight = 1;
	cnt4.gridwidth = 1;
	cnt4.gridx = 2;
	cnt4.gridy = 0;
	cnt4.ipadx = 0;
	cnt4.ipady = 0;
	cnt4.weightx = 0.0;
	cnt4.weighty = 0.0;
	cnt4.insets.bottom = 0;
	cnt4.insets.left = 0;
	cnt4.insets.right = 0;
	cnt4.insets.top = 0;
	getContentPane().add(jTPtextpane4, cnt4);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt5 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane5 = new JTextPaneRaya();
	jTPtextpane5.setFormato (0, false, false);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("N\u00ba de personas\n con derecho a\n  la deducci\u00f3n");
	jTPtextpane5.setEditable(false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	cnt5.anchor = (GridBagConstraints.CENTER);
	cnt5.fill = (GridBagConstraints.NONE);
	cnt5.gridheight = 1;
	cnt5.gridwidth = 1;
	cnt5.gridx = 3;
	cnt5.gridy = 0;
	cnt5.ipadx = 0;
	cnt5.ipady = 0;
	cnt5.weightx = 0.0;
	cnt5.weighty = 0.0;
	cnt5.insets.bottom = 5;
	// A negative left inset shifts this wide three-line header 10 pixels left, toward the NIF
	// column, instead of widening column 3 as much.
	cnt5.insets.left = -10;
	cnt5.insets.right = 0;
	cnt5.insets.top = 0;
	getContentPane().add(jTPtextpane5, cnt5);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntIMP1 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFIMP1 = new JTextField("");
	// Base name only; initRestoComponentes later replaces it with IMP1 plus the suffix.
	jTFIMP1.setName("IMP1");
	// Amount and NIF fields ask for 12 columns, count fields for 6 and the two flag fields for 2,
	// which sets their preferred widths.
	jTFIMP1.setColumns(12);
	jTFIMP1.setToolTipText("   Importe satisfecho por el titular");
	// Tooltip, accessible name and accessible description repeat the column header text, so
	// assistive tools announce the same wording shown on screen.
	jTFIMP1.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
	jTFIMP1.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
	cntIMP1.anchor = (GridBagConstraints.WEST);
	cntIMP1.fill = (GridBagConstraints.NONE);
	cntIMP1.gridheight = 1;
	cntIMP1.gridwidth = 1;
	// Column 1, rows 1 to 3, holds the three amount fields, each aligned with the dwelling label
	// of the same row.
	cntIMP1.gridx = 1;
	cntIMP1.gridy = 1;
	cntIMP1.ipadx = 0;
	cntIMP1.ipady = 0;
	cntIMP1.weightx = 0.0;
	cntIMP1.weighty = 0.0;
	cntIMP1.insets.bottom = 0;
	cntIMP1.insets.left = 0;
	cntIMP1.insets.right = 0;
	cntIMP1.insets.top = 0;
	getContentPane().add(jTFIMP1, cntIMP1);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntIMP2 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFIMP2 = new JTextField("");
	jTFIMP2.setName("IMP2");
	jTFIMP2.setColumns(12);
	jTFIMP2.setToolTipText("   Importe satisfecho por el titular");
	jTFIMP2.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
	jTFIMP2.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
	cntIMP2.anchor = (GridBagConstraints.WEST);
	cntIMP2.fill = (GridBagConstraints.NONE);
	cntIMP2.gridheight = 1;
	cntIMP2.gridwidth = 1;
	cntIMP2.gridx = 1;
	cntIMP2.gridy = 2;
	cntIMP2.ipadx = 0;
	cntIMP2.ipady = 0;
	cntIMP2.weightx = 0.0;
	cntIMP2.weighty = 0.0;
	cntIMP2.insets.bottom = 0;
	cntIMP2.insets.left = 0;
	cntIMP2.insets.right = 0;
	cntIMP2.insets.top = 0;
	getContentPane().add(jTFIMP2, cntIMP2);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntIMP3 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFIMP3 = new JTextField("");
	jTFIMP3.setName("IMP3");
	jTFIMP3.setColumns(12);
	jTFIMP3.setToolTipText("   Importe satisfecho por el titular");
	jTFIMP3.getAccessibleContext().setAccessibleName("   Importe satisfecho por el titular");
	jTFIMP3.getAccessibleContext().setAccessibleDescription("   Importe satisfecho por el titular");
	cntIMP3.anchor = (GridBagConstraints.WEST);
	cntIMP3.fill = (GridBagConstraints.NONE);
	cntIMP3.gridheight = 1;
	cntIMP3.gridwidth = 1;
	cntIMP3.gridx = 1;
	cntIMP3.gridy = 3;
	cntIMP3.ipadx = 0;
	cntIMP3.ipady = 0;
	cntIMP3.weightx = 0.0;
	cntIMP3.weighty = 0.0;
	cntIMP3.insets.bottom = 0;
	cntIMP3.insets.left = 0;
	cntIMP3.insets.right = 0;
	cntIMP3.insets.top = 0;
	getContentPane().add(jTFIMP3, cntIMP3);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNIF1 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNIF1 = new JTextField("");
	jTFNIF1.setName("NIF1");
	jTFNIF1.setColumns(12);
	jTFNIF1.setToolTipText("NIF arrendador");
	jTFNIF1.getAccessibleContext().setAccessibleName("NIF arrendador");
	jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF arrendador");
	cntNIF1.anchor = (GridBagConstraints.WEST);
	cntNIF1.fill = (GridBagConstraints.NONE);
	cntNIF1.gridheight = 1;
	cntNIF1.gridwidth = 1;
	// Column 2 holds the NIF fields, under the NIF arrendador header placed at gridx 2, gridy 0.
	cntNIF1.gridx = 2;
	cntNIF1.gridy = 1;
	cntNIF1.ipadx = 0;
	cntNIF1.ipady = 0;
	cntNIF1.weightx = 0.0;
	cntNIF1.weighty = 0.0;
	cntNIF1.insets.bottom = 0;
	cntNIF1.insets.left = 0;
	cntNIF1.insets.right = 0;
	cntNIF1.insets.top = 0;
	getContentPane().add(jTFNIF1, cntNIF1);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNIF2 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNIF2 = new JTextField("");
	jTFNIF2.setName("NIF2");
	jTFNIF2.setColumns(12);
	jTFNIF2.setToolTipText("NIF arrendador");
	jTFNIF2.getAccessibleContext().setAccessibleName("NIF arrendador");
	jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF arrendador");
	cntNIF2.anchor = (GridBagConstraints.WEST);
	cntNIF2.fill = (GridBagConstraints.NONE);
	cntNIF2.gridheight = 1;
	cntNIF2.gridwidth = 1;
	cntNIF2.gridx = 2;
	cntNIF2.gridy = 2;
	cntNIF2.ipadx = 0;
	cntNIF2.ipady = 0;
	cntNIF2.weightx = 0.0;
	cntNIF2.weighty = 0.0;
	cntNIF2.insets.bottom = 0;
	cntNIF2.insets.left = 0;
	cntNIF2.insets.right = 0;
	cntNIF2.insets.top = 0;
	getContentPane().add(jTFNIF2, cntNIF2);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNIF3 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNIF3 = new JTextField("");
	jTFNIF3.setName("NIF3");
	jTFNIF3.setColumns(12);
	jTFNIF3.setToolTipText("NIF arrendador");
	jTFNIF3.getAccessibleContext().setAccessibleName("NIF arrendador");
	jTFNIF3.getAccessibleContext().setAccessibleDescription("NIF arrendador");
	cntNIF3.anchor = (GridBagConstraints.WEST);
	cntNIF3.fill = (GridBagConstraints.NONE);
	cntNIF3.gridheight = 1;
	cntNIF3.gridwidth = 1;
	cntNIF3.gridx = 2;
	cntNIF3.gridy = 3;
	cntNIF3.ipadx = 0;
	cntNIF3.ipady = 0;
	cntNIF3.weightx = 0.0;
	cntNIF3.weighty = 0.0;
	cntNIF3.insets.bottom = 0;
	cntNIF3.insets.left = 0;
	cntNIF3.insets.right = 0;
	cntNIF3.insets.top = 0;
	getContentPane().add(jTFNIF3, cntNIF3);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNUM1 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNUM1 = new JTextField("");
	jTFNUM1.setName("NUM1");
	jTFNUM1.setColumns(6);
	jTFNUM1.setToolTipText("N\u00ba de personas con derecho a la deducci\u00f3n");
	jTFNUM1.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a la deducci\u00f3n");
	jTFNUM1.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a  la deducci\u00f3n");
	cntNUM1.anchor = (GridBagConstraints.WEST);
	cntNUM1.fill = (GridBagConstraints.NONE);
	cntNUM1.gridheight = 1;
	cntNUM1.gridwidth = 1;
	// Column 3 holds the count fields, under the header that the negative inset shifts left.
	cntNUM1.gridx = 3;
	cntNUM1.gridy = 1;
	cntNUM1.ipadx = 0;
	cntNUM1.ipady = 0;
	cntNUM1.weightx = 0.0;
	cntNUM1.weighty = 0.0;
	cntNUM1.insets.bottom = 0;
	cntNUM1.insets.left = 0;
	cntNUM1.insets.right = 0;
	cntNUM1.insets.top = 0;
	getContentPane().add(jTFNUM1, cntNUM1);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNUM2 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNUM2 = new JTextField("");
	jTFNUM2.setName("NUM2");
	jTFNUM2.setColumns(6);
	jTFNUM2.setToolTipText("N\u00ba de personas con derecho a la deducci\u00f3n");
	jTFNUM2.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a la deducci\u00f3n");
	jTFNUM2.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a la deducci\u00f3n");
	cntNUM2.anchor = (GridBagConstraints.WEST);
	cntNUM2.fill = (GridBagConstraints.NONE);
	cntNUM2.gridheight = 1;
	cntNUM2.gridwidth = 1;
	cntNUM2.gridx = 3;
	cntNUM2.gridy = 2;
	cntNUM2.ipadx = 0;
	cntNUM2.ipady = 0;
	cntNUM2.weightx = 0.0;
	cntNUM2.weighty = 0.0;
	cntNUM2.insets.bottom = 0;
	cntNUM2.insets.left = 0;
	cntNUM2.insets.right = 0;
	cntNUM2.insets.top = 0;
	getContentPane().add(jTFNUM2, cntNUM2);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntNUM3 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFNUM3 = new JTextField("");
	jTFNUM3.setName("NUM3");
	jTFNUM3.setColumns(6);
	jTFNUM3.setToolTipText("N\u00ba de personas con derecho a  la deducci\u00f3n");
	jTFNUM3.getAccessibleContext().setAccessibleName("N\u00ba de personas con derecho a la deducci\u00f3n");
	jTFNUM3.getAccessibleContext().setAccessibleDescription("N\u00ba de personas con derecho a la deducci\u00f3n");
	cntNUM3.anchor = (GridBagConstraints.WEST);
	cntNUM3.fill = (GridBagConstraints.NONE);
	cntNUM3.gridheight = 1;
	cntNUM3.gridwidth = 1;
	cntNUM3.gridx = 3;
	cntNUM3.gridy = 3;
	cntNUM3.ipadx = 0;
	cntNUM3.ipady = 0;
	cntNUM3.weightx = 0.0;
	cntNUM3.weighty = 0.0;
	cntNUM3.insets.bottom = 0;
	cntNUM3.insets.left = 0;
	cntNUM3.insets.right = 0;
	cntNUM3.insets.top = 0;
	getContentPane().add(jTFNUM3, cntNUM3);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt6 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane6 = new JTextPaneRaya();
	jTPtextpane6.setFormato (0, false, true);
	jTPtextpane6.setName("textpane6");
	// Question text for the first flag row; its field sits to the right in column 4.
	jTPtextpane6.setText("Marque una X si el contribuyente ha estado en paro183 d\u00edas o m\u00e1s durante 2011");
	jTPtextpane6.setEditable(false);
	jTPtextpane6.setFocusCycleRoot(false);
	jTPtextpane6.setFocusable(false);
	jTPtextpane6.setRequestFocusEnabled(false);
	jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	cnt6.anchor = (GridBagConstraints.WEST);
	cnt6.fill = (GridBagConstraints.HORIZONTAL);
	cnt6.gridheight = 1;
	// gridwidth 4 spans columns 0 to 3, which leaves column 4 for the DEC field on the same row.
	cnt6.gridwidth = 4;
	cnt6.gridx = 0;
	cnt6.gridy = 4;
	cnt6.ipadx = 0;
	cnt6.ipady = 0;
	cnt6.weightx = 0.0;
	cnt6.weighty = 0.0;
	cnt6.insets.bottom = 0;
	cnt6.insets.left = 0;
	cnt6.insets.right = 0;
	// A top inset of 10 separates the flag questions from the three dwelling rows.
	cnt6.insets.top = 10;
	getContentPane().add(jTPtextpane6, cnt6);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntDEC = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFDEC = new JTextField("");
	jTFDEC.setName("DEC");
	jTFDEC.setColumns(2);
	jTFDEC.setToolTipText("Marque una X si el contribuyente ha estado en paro183 d\u00edas o m\u00e1s durante 2011");
	jTFDEC.getAccessibleContext().setAccessibleName("Marque una X si el contribuyente ha estado en paro183 d\u00edas o m\u00e1s durante 2011");
	jTFDEC.getAccessibleContext().setAccessibleDescription("Marque una X si el contribuyente ha estado en paro183 d\u00edas o m\u00e1s durante 2011");
	cntDEC.anchor = (GridBagConstraints.WEST);
	cntDEC.fill = (GridBagConstraints.NONE);
	cntDEC.gridheight = 1;
	cntDEC.gridwidth = 1;
	// DEC and FAMNUM are the only cells in column 4, so that column's width comes from their
	// 2-column preferred size.
	cntDEC.gridx = 4;
	cntDEC.gridy = 4;
	cntDEC.ipadx = 0;
	cntDEC.ipady = 0;
	cntDEC.weightx = 0.0;
	cntDEC.weighty = 0.0;
	cntDEC.insets.bottom = 0;
	cntDEC.insets.left = 0;
	cntDEC.insets.right = 0;
	cntDEC.insets.top = 0;
	getContentPane().add(jTFDEC, cntDEC);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cnt7 = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTPtextpane7 = new JTextPaneRaya();
	jTPtextpane7.setFormato (0, false, true);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("Si el titular de la deducci\u00f3n forma parte de una familia numerosa, marque X");
	jTPtextpane7.setEditable(false);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	cnt7.anchor = (GridBagConstraints.WEST);
	cnt7.fill = (GridBagConstraints.HORIZONTAL);
	cnt7.gridheight = 1;
	// Same span as the row above, so both question texts end where column 4 begins.
	cnt7.gridwidth = 4;
	cnt7.gridx = 0;
	cnt7.gridy = 5;
	cnt7.ipadx = 0;
	cnt7.ipady = 0;
	cnt7.weightx = 0.0;
	cnt7.weighty = 0.0;
	cnt7.insets.bottom = 0;
	cnt7.insets.left = 0;
	cnt7.insets.right = 0;
	cnt7.insets.top = 5;
	getContentPane().add(jTPtextpane7, cnt7);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	GridBagConstraints cntFAMNUM = new GridBagConstraints ();
/****************INICIO PERSONALIZAR (Constraint)****************************************/

	jTFFAMNUM = new JTextField("");
	jTFFAMNUM.setName("FAMNUM");
	jTFFAMNUM.setColumns(2);
	jTFFAMNUM.setToolTipText("Si el titular de la deducci\u00f3n forma parte de una familia numerosa, marque X");
	jTFFAMNUM.getAccessibleContext().setAccessibleName("Si el titular de la deducci\u00f3n forma parte de una familia numerosa, marque X");
	jTFFAMNUM.getAccessibleContext().setAccessibleDescription("Si el titular de la deducci\u00f3n forma parte de una familia numerosa, marque X");
	cntFAMNUM.anchor = (GridBagConstraints.WEST);
	cntFAMNUM.fill = (GridBagConstraints.NONE);
	cntFAMNUM.gridheight = 1;
	cntFAMNUM.gridwidth = 1;
	cntFAMNUM.gridx = 4;
	cntFAMNUM.gridy = 5;
	cntFAMNUM.ipadx = 0;
	cntFAMNUM.ipady = 0;
	cntFAMNUM.weightx = 0.0;
	cntFAMNUM.weighty = 0.0;
	cntFAMNUM.insets.bottom = 0;
	cntFAMNUM.insets.left = 0;
	cntFAMNUM.insets.right = 0;
	// A top inset of 5 matches the label's constraint in row 5 (cnt7.insets.top = 5), keeping the
	// flag field level with its question.
	cntFAMNUM.insets.top = 5;
	getContentPane().add(jTFFAMNUM, cntFAMNUM);

/****************FIN PERSONALIZAR (Constraint)****************************************/
	 }

   /**
    * The return value comes only from mlComponentes.cargar(); tieneContenido() is called after the
    * load, but its result does not change what is returned.
    */
   @Override
    public final boolean cargar() {

        boolean sw = false;
        int generar = 1;
        sw = mlComponentes.cargar();
        tieneContenido();
        
        return sw;
    }
    /**
     * Empty, so no component is asked for focus when the dialog opens.
     */
    @Override
    public final void setInitialFocus() {
    }
    
    
    /**
     * Returns whatever root the component list reports, with no local state involved.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state lives in the component list, so this reflects the outcome of its last load or
     * validation.
     */
    @Override
    public boolean getError() {
        
        return mlComponentes.getError();
    }
   
    

    
    /**
     * Emptiness is judged entirely by the component list.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

	/**
	 * Validation runs only when the suffix equals CT4 ignoring case, so ct4 also matches. Any
	 * other suffix lets the dialog close without checks. An ExceptionMotor from the validator
	 * propagates to accionAceptar.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
        if (this.getsSufijo().equalsIgnoreCase("CT4")) {
            return new ValidacionesAnxB3(this.getMiMotor()).validaCT4();
        } else {
            return true; // En otro caso no validamos
        }
    }
    
    /**
     * Si se puede salir y el sufijo es CT4, realiza el cálculo de Cataluña.
     * 
     * @return true si se puede salir 
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation always comes before calculation, so the calculation never runs on data that
        // failed validation. Neither branch disposes the dialog here, unlike accionCancelar, and
        // the boolean is left for the caller to act on.
        if (puedoSalir()) {
           // This check is repeated because puedoSalir returns true for every non-CT4 suffix;
           // without it, any instance would run the CT4 calculation on accept.
           if (this.getsSufijo().equalsIgnoreCase("CT4")) {
                        new CalculosAnxBP3(this.getMiMotor()).catalunyaCT4(true);
            }
            return true;
        } else {
            return false;
        }
    }
        /**
         * Restores initial values first and then disposes, so edits made in this dialog do not
         * stay in place after cancel.
         */
        @Override
    public void accionCancelar() throws ExceptionMotor {

        this.restaurarValoresIniciales();
        dispose();

    }
    public void accionAyuda() {
    }
    /**
     * Calculator and lookup actions are empty, so triggering them has no effect in this dialog.
     */
    @Override
    public void accionCalculadora() {
    }
    @Override
    public void accionConsulta() {
    }
      /**
       * Always returns null, so callers reading a result from this dialog get nothing back.
       */
      @Override
    public String devolucion() {
        return null;
    }
        /**
         * Both arguments are ignored, so parameters passed in do not affect the dialog.
         */
        @Override
    public void setParametro(String param, Object devolucion) {
    }


     /**
      * Text panes 0 to 2 are row labels, 3 to 5 are column headers, and 6 and 7 are the flag
      * questions; they are all assigned in initComponents.
      */
     private JTextPaneRaya jTPtextpane0;
     private JTextPaneRaya jTPtextpane1;
     private JTextPaneRaya jTPtextpane2;
     private JTextPaneRaya jTPtextpane3;
     private JTextPaneRaya jTPtextpane4;
     private JTextPaneRaya jTPtextpane5;
     /**
      * Input fields numbered 1 to 3 match dwelling rows 1 to 3; their names gain the instance
      * suffix in initRestoComponentes.
      */
     private JTextField jTFIMP1;
     private JTextField jTFIMP2;
     private JTextField jTFIMP3;
     private JTextField jTFNIF1;
     private JTextField jTFNIF2;
     private JTextField jTFNIF3;
     private JTextField jTFNUM1;
     private JTextField jTFNUM2;
     private JTextField jTFNUM3;
     private JTextPaneRaya jTPtextpane6;
     /**
      * The two single-value flag fields in column 4; each one's tooltip asks for an X.
      */
     private JTextField jTFDEC;
     private JTextPaneRaya jTPtextpane7;
     private JTextField jTFFAMNUM;
}
