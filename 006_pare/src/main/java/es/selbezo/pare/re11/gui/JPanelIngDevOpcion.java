/*
 * Builds the Swing panel for the options of paying the second instalment. It is a titled
 * GridBagLayout form with explanatory text panes, two radio buttons beside boxed numbers 2 and 3,
 * and an amount field beside a box reading I2. The constructor runs initComponents, which creates
 * and places every control, then the empty initRestoComponentes, then establecerAyuda, which tags
 * the three input controls with a help topic. That order matters because the help step
 * dereferences fields that only the first step creates. Loading, error state, content checks and
 * the root value are all delegated to the single mlComponentes list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelIngDevOpcion extends JPanelRenta
		implements AEATcontenedores {

	/**
	 * Declared explicitly so Java serialization uses this fixed value instead of one computed from
	 * the class structure.
	 */
	private static final long serialVersionUID = 1L;	

	/*Multilistener*/
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();


	/**
	 * Read-only, non-focusable text panes holding the explanatory sentences; they take no input
	 * and are never tabbed to.
	 */
	private JTextPaneRaya jTPtextpane0 = null;
	private JTextPaneRaya jTPtextpane3 = null;
	private JTextPaneRaya jTPtextpane5 = null;
	/**
	 * Radio button for not domiciling the second payment, shown in grid column 3 of row 1 beside
	 * the box reading 2.
	 */
	private JRadioButton jRBY40 = null;
	/**
	 * Radio button for domiciling the second payment, shown in grid column 3 of row 2 beside the
	 * box reading 3.
	 */
	private JRadioButton jRBY41 = null;
	/**
	 * Amount field for the second instalment, placed on the last row to the right of the I2 box.
	 */
	private JTextField jTFY2PLAZO = null;
	private JLabel jLBlabel1 = null;
	private JLabel jLBlabel2 = null;
	private JLabel jLBlabel3 = null;
	/**
	 * Multi-segment panes; each segment gets its own text and format index, so a heading and its
	 * continuation can share one line.
	 */
	private AEATJTextPane jTPtextpane6 = null;
	private AEATJTextPane jTPtextpane7 = null;
	private AEATJTextPane jTPtextpane8 = null;

	/**
	 * Constructor de la clase
	 */
	public JPanelIngDevOpcion() {
		super();

		// Must run before establecerAyuda, which calls putClientProperty on jTFY2PLAZO, jRBY40 and
		// jRBY41; until this call those fields are still null.
		this.initComponents();

		this.initRestoComponentes();

		this.establecerAyuda();

	}
	
	/**
	 * Asigna a cada control el identificador correspondiente en el fichero de 
	 * ayuda para poderlo localizar posteriormente.
	 */
	public void establecerAyuda(){
		// A failure here is caught and logged rather than thrown, so the panel is still built
		// without help.
		try {
		     //Asignacion de ayuda por controles
              this.jTFY2PLAZO.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf")); 
              // All three controls share one topic key, so help opened from any of them leads to
              // the same entry.
              this.jRBY40.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
              this.jRBY41.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
			  // Runs only after every putClientProperty above succeeds; if a lookup throws
			  // part-way, the earlier controls keep their topic but this call is skipped.
			  AEATHerramientas.initHelp (this);
		} catch (RuntimeException e) {
            // Catches any RuntimeException, including a NullPointerException if this method were
            // called before initComponents. The panel stays usable and only the log records the
            // failure.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
	}
	
	@Override
	public void traducirPanel() {
		// Only the help topics are refreshed. The texts, tooltips and border title set in
		// initComponents are literal strings and are not changed by this call.
		this.establecerAyuda();
		
	}

	/**
	 * Este método inicia todos los componentes del panel.
	 *
	 */
	public void initComponents() {
		// setName gives the panel a fixed identifier; each child control below also gets its own
		// name.
		setName("JPanelIngDevOpcion@JPanelIngDevOpcion");
		// The tamx and tamy values 4 and 7 equal the grid built below: gridx runs 0 to 3 (four
		// columns) and gridy runs 0 to 6 (seven rows).
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "7");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "9");

		// The border is created with an empty title and titled afterwards; this works because the
		// panel holds this same TitledBorder instance.
		TitledBorder borde = new TitledBorder("");
		this.setBorder(borde);
		borde.setTitle("Opciones de pago del 2º plazo");
		this.setLayout(new GridBagLayout());
		// Each control gets its own GridBagConstraints object. GridBagLayout copies the
		// constraints when a component is added, so the separate objects keep every setting
		// readable beside its control.
		GridBagConstraints panelConstraints = new GridBagConstraints();

		this.jTPtextpane0 = new  JTextPaneRaya();
		this.jTPtextpane0.setFormato(0, false, false);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Si ha optado por fraccionar el pago en dos plazos, indique a continuación, marcando la casilla correspondiente, si desea o no domiciliar el pago del 2º plazo \nen Entidad colaboradora.");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// The pane is left-aligned. The same anchor is used for every other left-aligned cell in
		// this panel.
		panelConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Horizontal fill with gridwidth 4 lets the sentence stretch across all four columns, so
		// it wraps at the panel width.
		panelConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints.gridheight = 1;
		panelConstraints.gridwidth = 4;
		panelConstraints.gridx = 0;
		panelConstraints.gridy = 0;
		panelConstraints.ipadx = 0;
		panelConstraints.ipady = 0;
		panelConstraints.weightx = 0.0;
		panelConstraints.weighty = 0.0;
		panelConstraints.insets.bottom = 0;
		panelConstraints.insets.left = 0;
		panelConstraints.insets.right = 0;
		panelConstraints.insets.top = 0;
		this.add(jTPtextpane0,panelConstraints);

		GridBagConstraints panelConstraints2 = new GridBagConstraints();

		this.jTPtextpane3 = new  JTextPaneRaya();
		this.jTPtextpane3.setFormato(0, false, false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("los datos de la cuenta en la que desee domiciliar el pago.");	
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		panelConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints2.gridheight = 1;
		panelConstraints2.gridwidth = 4;
		panelConstraints2.gridx = 0;
		// Row 4 sits directly under textpane8 in row 3, whose last segment this sentence
		// continues; row 5 has no component, so GridBagLayout gives it zero height.
		panelConstraints2.gridy = 4;
		panelConstraints2.ipadx = 0;
		panelConstraints2.ipady = 0;
		panelConstraints2.weightx = 0.0;
		panelConstraints2.weighty = 0.0;
		panelConstraints2.insets.bottom = 0;
		panelConstraints2.insets.left = 0;
		panelConstraints2.insets.right = 0;
		// The negative top inset pulls this pane 5 pixels up toward textpane8, closing the gap so
		// the two panes read as one paragraph.
		panelConstraints2.insets.top = -5;
		this.add(jTPtextpane3,panelConstraints2);

		GridBagConstraints panelConstraints3 = new GridBagConstraints();

		this.jTPtextpane5 = new  JTextPaneRaya();
		this.jTPtextpane5.setFormato(0, false, true);
		this.jTPtextpane5.setName("textpane5");
		this.jTPtextpane5.setText("Importe del 2º plazo (40% de la casilla 770)");
		this.jTPtextpane5.setEditable(false);
		this.jTPtextpane5.setFocusCycleRoot(false);
		this.jTPtextpane5.setFocusable(false);
		this.jTPtextpane5.setRequestFocusEnabled(false);
		this.jTPtextpane5.setOpaque(false);
		this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		panelConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints3.gridheight = 1;
		panelConstraints3.gridwidth = 1;
		panelConstraints3.gridx = 0;
		// Placed on the last row, gridy 6, in column 0 to the left of the I2 box and the amount
		// field.
		panelConstraints3.gridy = 6;
		// The ipadx of 15 and the left inset of 15 indent the caption and keep it off the I2 box;
		// the same 15-pixel left inset indents textpane6 and textpane7.
		panelConstraints3.ipadx = 15;
		panelConstraints3.ipady = 0;
		// This is the only nonzero weightx in the panel, so column 0 takes all extra horizontal
		// space. Columns 1 to 3 stay at their preferred widths and the boxes and buttons stay
		// packed to the right.
		panelConstraints3.weightx = 0.5;
		panelConstraints3.weighty = 0.0;
		panelConstraints3.insets.bottom = 0;
		panelConstraints3.insets.left = 15;
		panelConstraints3.insets.right = 0;
		panelConstraints3.insets.top = 0;
		this.add(jTPtextpane5,panelConstraints3);

		GridBagConstraints panelConstraints4 = new GridBagConstraints();

		this.jRBY40 = new  JRadioButton("");
		this.jRBY40.setName("Y40");
		this.jRBY40.setToolTipText("NO DOMICILIA el pago del 2º plazo");
		this.jRBY40.getAccessibleContext().setAccessibleName("NO DOMICILIA el pago del 2º plazo");
		this.jRBY40.getAccessibleContext().setAccessibleDescription("NO DOMICILIA el pago del 2º plazo");
		panelConstraints4.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints4.fill = java.awt.GridBagConstraints.NONE;
		panelConstraints4.gridheight = 1;
		panelConstraints4.gridwidth = 1;
		// Column 3, rows 1 and 2, holds the two radio buttons. Column 2 holds their numbered
		// boxes, and the option texts span columns 0 and 1 of the same rows.
		panelConstraints4.gridx = 3;
		panelConstraints4.gridy = 1;
		panelConstraints4.ipadx = 0;
		panelConstraints4.ipady = 0;
		panelConstraints4.weightx = 0.0;
		panelConstraints4.weighty = 0.0;
		panelConstraints4.insets.bottom = 0;
		panelConstraints4.insets.left = 0;
		panelConstraints4.insets.right = 0;
		panelConstraints4.insets.top = 0;
		this.add(jRBY40,panelConstraints4);

		GridBagConstraints panelConstraints5 = new GridBagConstraints();

		this.jRBY41 = new  JRadioButton("");
		this.jRBY41.setName("Y41");
		this.jRBY41.setToolTipText("SÍ DOMICILIA el pago del 2º plazo en Entidad Colaboradora");
		this.jRBY41.getAccessibleContext().setAccessibleName("SÍ DOMICILIA el pago del 2º plazo en Entidad Colaboradora");
		this.jRBY41.getAccessibleContext().setAccessibleDescription("SÍ DOMICILIA el pago del 2º plazo en Entidad Colaboradora");
		panelConstraints5.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints5.fill = java.awt.GridBagConstraints.NONE;
		panelConstraints5.gridheight = 1;
		panelConstraints5.gridwidth = 1;
		panelConstraints5.gridx = 3;
		panelConstraints5.gridy = 2;
		panelConstraints5.ipadx = 0;
		panelConstraints5.ipady = 0;
		panelConstraints5.weightx = 0.0;
		panelConstraints5.weighty = 0.0;
		panelConstraints5.insets.bottom = 0;
		panelConstraints5.insets.left = 0;
		panelConstraints5.insets.right = 0;
		panelConstraints5.insets.top = 0;
		this.add(jRBY41,panelConstraints5);

		GridBagConstraints panelConstraints6 = new GridBagConstraints();

		this.jTFY2PLAZO = new  JTextField("");
		this.jTFY2PLAZO.setName("Y2PLAZO");
		// Twelve columns give the field a preferred width of about twelve characters; the
		// horizontal fill can widen it to the full width of columns 2 and 3.
		this.jTFY2PLAZO.setColumns(12);
		this.jTFY2PLAZO.setToolTipText("Importe del 2º plazo. (40% de la casilla 770)");
		this.jTFY2PLAZO.getAccessibleContext().setAccessibleName("Importe del 2º plazo. (40% de la casilla 770)");
		this.jTFY2PLAZO.getAccessibleContext().setAccessibleDescription("Importe del 2º plazo. (40% de la casilla 770)");
		// With horizontal fill the anchor only affects vertical placement within the row.
		panelConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
		panelConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints6.gridheight = 1;
		// Spanning columns 2 and 3 means the field's width also affects the columns that hold the
		// numbered boxes and the radio buttons in rows 1 and 2.
		panelConstraints6.gridwidth = 2;
		panelConstraints6.gridx = 2;
		panelConstraints6.gridy = 6;
		panelConstraints6.ipadx = 0;
		panelConstraints6.ipady = 0;
		panelConstraints6.weightx = 0.0;
		panelConstraints6.weighty = 0.0;
		panelConstraints6.insets.bottom = 0;
		panelConstraints6.insets.left = 0;
		panelConstraints6.insets.right = 0;
		panelConstraints6.insets.top = 0;
		this.add(jTFY2PLAZO,panelConstraints6);

		GridBagConstraints panelConstraints7 = new GridBagConstraints();

		// The box text I2 is also shown in bold-format segment 1 of textpane8, which tells the
		// user to enter the amount in this box.
		this.jLBlabel1 = new  JLabel("I2");
		this.jLBlabel1.setName("label1");
		// The box text is centred. The ipadx of 20 widens the box around its short text.
		this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);
		panelConstraints7.anchor = java.awt.GridBagConstraints.CENTER;
		panelConstraints7.fill = java.awt.GridBagConstraints.NONE;
		panelConstraints7.gridheight = 1;
		panelConstraints7.gridwidth = 1;
		panelConstraints7.gridx = 1;
		panelConstraints7.gridy = 6;
		panelConstraints7.ipadx = 20;
		panelConstraints7.ipady = 0;
		panelConstraints7.weightx = 0.0;
		panelConstraints7.weighty = 0.0;
		panelConstraints7.insets.bottom = 0;
		panelConstraints7.insets.left = 0;
		panelConstraints7.insets.right = 0;
		panelConstraints7.insets.top = 0;
		// The black LineBorder draws the box outline; labels 2 and 3 use the same border so all
		// three boxes look alike.
		jLBlabel1.setBorder(new LineBorder(java.awt.Color.black));
		this.add(jLBlabel1,panelConstraints7);

		GridBagConstraints panelConstraints8 = new GridBagConstraints();

		// Boxed number 2 sits in column 2 of row 1, between the NO DOMICILIA text and jRBY40.
		this.jLBlabel2 = new  JLabel("2");
		this.jLBlabel2.setName("label2");
		this.jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel2.setFocusCycleRoot(false);
		this.jLBlabel2.setFocusable(false);
		this.jLBlabel2.setRequestFocusEnabled(false);
		this.jLBlabel2.setVerifyInputWhenFocusTarget(false);
		panelConstraints8.anchor = java.awt.GridBagConstraints.CENTER;
		panelConstraints8.fill = java.awt.GridBagConstraints.NONE;
		panelConstraints8.gridheight = 1;
		panelConstraints8.gridwidth = 1;
		panelConstraints8.gridx = 2;
		panelConstraints8.gridy = 1;
		panelConstraints8.ipadx = 20;
		panelConstraints8.ipady = 0;
		panelConstraints8.weightx = 0.0;
		panelConstraints8.weighty = 0.0;
		panelConstraints8.insets.bottom = 0;
		panelConstraints8.insets.left = 0;
		panelConstraints8.insets.right = 0;
		panelConstraints8.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(java.awt.Color.black));
		this.add(jLBlabel2,panelConstraints8);

		GridBagConstraints panelConstraints9 = new GridBagConstraints();

		// Boxed number 3 sits in column 2 of row 2, between the SÍ DOMICILIA text and jRBY41.
		this.jLBlabel3 = new  JLabel("3");
		this.jLBlabel3.setName("label3");
		this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);
		panelConstraints9.anchor = java.awt.GridBagConstraints.CENTER;
		panelConstraints9.fill = java.awt.GridBagConstraints.NONE;
		panelConstraints9.gridheight = 1;
		panelConstraints9.gridwidth = 1;
		panelConstraints9.gridx = 2;
		panelConstraints9.gridy = 2;
		panelConstraints9.ipadx = 20;
		panelConstraints9.ipady = 0;
		panelConstraints9.weightx = 0.0;
		panelConstraints9.weighty = 0.0;
		panelConstraints9.insets.bottom = 0;
		panelConstraints9.insets.left = 0;
		panelConstraints9.insets.right = 0;
		panelConstraints9.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(java.awt.Color.black));
		this.add(jLBlabel3,panelConstraints9);

		GridBagConstraints panelConstraints10 = new GridBagConstraints();

		// The second constructor argument matches the number of segments filled below, indices 0
		// and 1. Adding a segment means raising it.
		this.jTPtextpane6 = new  AEATJTextPane("textpane6",2);
		this.jTPtextpane6.setText (0, "NO DOMICILIA");
		// Segment 0, the heading, uses format index 3, and segment 1 uses format 0; the same
		// pairing is used in textpane7 and for the I2 segment of textpane8.
		this.jTPtextpane6.setFormato (0, 3, false, false);
		this.jTPtextpane6.setText (1, "el pago del 2º plazo");
		this.jTPtextpane6.setFormato (1, 0, false, true);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		panelConstraints10.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints10.gridheight = 1;
		panelConstraints10.gridwidth = 2;
		panelConstraints10.gridx = 0;
		panelConstraints10.gridy = 1;
		panelConstraints10.ipadx = 0;
		panelConstraints10.ipady = 0;
		panelConstraints10.weightx = 0.0;
		panelConstraints10.weighty = 0.0;
		panelConstraints10.insets.bottom = 0;
		// The 15-pixel left inset indents the option text under the introductory sentence, in line
		// with the amount caption on row 6.
		panelConstraints10.insets.left = 15;
		panelConstraints10.insets.right = 0;
		panelConstraints10.insets.top = 0;
		this.add(jTPtextpane6,panelConstraints10);

		GridBagConstraints panelConstraints11 = new GridBagConstraints();

		this.jTPtextpane7 = new  AEATJTextPane("textpane7",2);
		this.jTPtextpane7.setText (0, "SÍ DOMICILIA");
		this.jTPtextpane7.setFormato (0, 3, false, false);
		this.jTPtextpane7.setText (1, "el pago del 2º plazo en Entidad Colaboradora");
		this.jTPtextpane7.setFormato (1, 0, false, true);
		this.jTPtextpane7.setFocusCycleRoot(false);
		this.jTPtextpane7.setFocusable(false);
		this.jTPtextpane7.setRequestFocusEnabled(false);
		this.jTPtextpane7.setOpaque(false);
		this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		panelConstraints11.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints11.gridheight = 1;
		panelConstraints11.gridwidth = 2;
		panelConstraints11.gridx = 0;
		panelConstraints11.gridy = 2;
		panelConstraints11.ipadx = 0;
		panelConstraints11.ipady = 0;
		panelConstraints11.weightx = 0.0;
		panelConstraints11.weighty = 0.0;
		panelConstraints11.insets.bottom = 0;
		panelConstraints11.insets.left = 15;
		panelConstraints11.insets.right = 0;
		panelConstraints11.insets.top = 0;
		this.add(jTPtextpane7,panelConstraints11);

		GridBagConstraints panelConstraints12 = new GridBagConstraints();

		// Three segments, indices 0 to 2: the instruction, the box name I2 in the emphasised
		// format, and the lead-in to the bank-account sentence continued by textpane3.
		this.jTPtextpane8 = new  AEATJTextPane("textpane8",3);
		this.jTPtextpane8.setText (0, "Si opta por domiciliar el pago del 2º plazo en Entidad colaboradora, consigne en la casilla");
		this.jTPtextpane8.setFormato (0, 0, false, false);
		this.jTPtextpane8.setText (1, "I2");
		this.jTPtextpane8.setFormato (1, 3, false, false);
		this.jTPtextpane8.setText (2, "el importe de dicho plazo y cumplimente en el apartado Cuenta bancaria ");
		this.jTPtextpane8.setFormato (2, 0, false, false);
		this.jTPtextpane8.setFocusCycleRoot(false);
		this.jTPtextpane8.setFocusable(false);
		this.jTPtextpane8.setRequestFocusEnabled(false);
		this.jTPtextpane8.setOpaque(false);
		this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		panelConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		panelConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		panelConstraints12.gridheight = 1;
		panelConstraints12.gridwidth = 4;
		panelConstraints12.gridx = 0;
		// Row 3 places this instruction between the two options (rows 1 and 2) and its
		// continuation in row 4.
		panelConstraints12.gridy = 3;
		panelConstraints12.ipadx = 0;
		panelConstraints12.ipady = 0;
		panelConstraints12.weightx = 0.0;
		panelConstraints12.weighty = 0.0;
		panelConstraints12.insets.bottom = 0;
		panelConstraints12.insets.left = 0;
		panelConstraints12.insets.right = 0;
		panelConstraints12.insets.top = 0;
		this.add(jTPtextpane8,panelConstraints12);

	} 

	@Override
	public boolean cargar() {
		// Loading is done entirely by the component list. tieneContenido is then called, but its
		// result is discarded and only the load outcome is returned.
		boolean cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}
	
	@Override
	public void setInitialFocus() {
		
	}
	
	@Override
	public void restaurarValoresIniciales() {
		
	}
	
	@Override
	public void liberaRecursos() {
		
	}

	/**
	 * Punto de inicio de los componentes adicionales del panel.
	 *
	 */
	private void initRestoComponentes () {

	}

	/**
	 * @return raiz
	 */
	public String raiz() {
		// Returns whatever the component list reports as its root; the panel adds nothing to it.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Error state comes only from the component list, so any error raised while loading shows
		// up here.
		return mlComponentes.getError();
	}
	
/**
 * Indica si los componentes del panel tienen contenido.
 */
	@Override
	public boolean tieneContenido() {
		// Delegates to the component list; cargar also calls this right after loading.
		return mlComponentes.tieneContenido();
	}

}
