/*
 * Builds one Swing page of a tax-form style screen: a title bar, then a bordered box holding four
 * rows of pending deduction amounts and two total rows. Each of the four rows has a caption, a
 * box-number label, an lvCANTM entry, a deduction base field, a percentage caption and a deduction
 * amount field. The constructor builds every component first, then attaches the same help topic to
 * the four lvCANTM entries, and only then hands the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the mlComponentes list, in that order. Later loading, error and content
 * queries are passed straight to mlComponentes, and this class adds no totals.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Page panel whose fields are filled and checked through mlComponentes rather than by code in this
 * class; it extends JPanelRenta for page behaviour and implements AEATcontenedores so it can be
 * registered as a container by the constructor's last call.
 */
public class JPanelAnxADedObrasViv extends JPanelRenta implements AEATcontenedores {
	/**
	 * Fixed serial version for this serializable Swing component; keep it unchanged unless the
	 * serialized form is meant to break compatibility.
	 */
	private static final long serialVersionUID=1L; 

	/**
	 * Component list that every query method below delegates to (cargar, raiz, getError,
	 * tieneContenido). It is created when the field initializer runs, right after super() returns,
	 * and receives this panel through contenedor(this) only at the end of the constructor, once
	 * all fields below exist.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Title bar placed at row 0 of the outer panel, spanning its full width.
	 */
	private JTituloPag jPTituloPag;
  /**
   * Bordered inner panel at row 1 of the outer panel; every amount row, caption and box label of
   * the page is placed on its own GridBagLayout grid.
   */
  private JPanel caja;
  /**
   * Blank label that soaks up extra vertical space in the outer panel so the title and box stay at
   * the top.
   */
  private JLabel jLBlabelAncla;
  /**
   * Caption of the third amount row, spanning grid rows 3 and 4 of the box so it sits beside both
   * its column header and its entry row.
   */
  private JTextPaneRaya jTPtextpane0;
  /**
   * Entry in grid row 4, column 2, declared as AEATLanzaVentana but created as AEATLVIrpf; its
   * component name is set to CANTM3 and it gets the shared help topic in the constructor.
   */
  private AEATLanzaVentana lvCANTM3;
  private JLabel jLBlabel1;
  /**
   * Deduction base field of grid row 4 (column 6), named BAS3, placed after the Q letter label.
   */
  private JTextField jTFBAS3;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  /**
   * Deduction amount field of grid row 4 (column 10), named DEDU3, beside the 582 box label.
   */
  private JTextField jTFDEDU3;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JLabel jLBlabel4;
  /**
   * Deduction amount field of grid row 6 (column 10), named DEDU4, beside the 584 box label.
   */
  private JTextField jTFDEDU4;
  private JTextPaneRaya jTPtextpane4;
  private JLabel jLBlabel5;
  /**
   * Deduction base field of grid row 6 (column 6), named BAS4, placed after the R letter label.
   */
  private JTextField jTFBAS4;
  private JTextPaneRaya jTPtextpane5;
  /**
   * Entry in grid row 6, column 2, named CANTM4, created as AEATLVIrpf and given the shared help
   * topic in the constructor.
   */
  private AEATLanzaVentana lvCANTM4;
  private JLabel jLBlabel6;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JLabel jLBlabel9;
  /**
   * Total field of grid row 8, named DED10E; its caption names boxes 582 and 584, the labels
   * beside DEDU3 and DEDU4.
   */
  private JTextField jTFDED10E;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane15;
  /**
   * Entry in grid row 1, column 2, named CANTM2, created as AEATLVIrpf and given the shared help
   * topic in the constructor.
   */
  private AEATLanzaVentana lvCANTM2;
  private JLabel jLBlabel13;
  /**
   * Total field of grid row 2, named DED11E; its caption names boxes 577 and 579, the labels
   * beside DEDU1 and DEDU2.
   */
  private JTextField jTFDED11E;
  private JLabel jLBlabel14;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  private JLabel jLBlabel15;
  /**
   * Entry in grid row 0, column 2, named CANTM1, created as AEATLVIrpf and given the shared help
   * topic in the constructor.
   */
  private AEATLanzaVentana lvCANTM1;
  private JTextPaneRaya jTPtextpane18;
  private JTextPaneRaya jTPtextpane19;
  private JLabel jLBlabel16;
  private JLabel jLBlabel17;
  /**
   * Deduction base fields of grid rows 0 and 1 (column 6), named BAS1 and BAS2, after the K and L
   * letter labels.
   */
  private JTextField jTFBAS1;
  private JTextField jTFBAS2;
  private JTextPaneRaya jTPtextpane20;
  private JTextPaneRaya jTPtextpane21;
  private JLabel jLBlabel18;
  private JLabel jLBlabel19;
  /**
   * Deduction amount fields of grid rows 0 and 1 (column 10), named DEDU1 and DEDU2, beside the
   * 577 and 579 box labels.
   */
  private JTextField jTFDEDU1;
  private JTextField jTFDEDU2;

  /**
   * Constructor de la Clase
   */
	public JPanelAnxADedObrasViv () {
		// JPanelRenta's own setup must finish before anything here touches inherited methods such
		// as setEsVisibleHijoR or putClientProperty.
		super();
		// Called with indices 0 and 1 and false before initComponents, so it takes effect before
		// any child component of this page has been added.
		setEsVisibleHijoR(0, false); setEsVisibleHijoR(1, false);

		// Must run before the help block below: the four lvCANTM fields are still null until
		// initComponents creates them.
		initComponents ();

		try {
			// One help key serves all four lvCANTM entries, so they all open the same help topic.
			String clave="deduccinporobrasdemejoraenviviendacantidadespendientesdededuccin"; //HerramientasXML
			// The looked-up help string is stored under the client property HELPTOPIC on each
			// entry. If the lookup throws, no later entry in this block gets its property either,
			// because the whole block shares one try.
			lvCANTM1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(clave));
			lvCANTM2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(clave));
			lvCANTM3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(clave));
			lvCANTM4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(clave));

			// Runs after the HELPTOPIC properties are set, so that help setup for this panel
			// happens with all four entries already tagged.
			AEATHerramientas.initHelp(this);
		} catch (Exception es) {														//Recuperar el Error de HerramientasXML
			// Any exception from the help lookup or help setup is only logged at info level and
			// construction goes on, so the page still opens without help topics.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

		// The three registrations run after initComponents and the help block, so each receives a
		// panel whose components all exist; moving them earlier would hand over a panel still
		// without its fields.
		AEATmotorCtrlDocument.annadirDocument(this); 
		// Listener registration follows document registration; keep this order when adding further
		// setup calls.
		AEATmotorListener.annadirListeners (this);
		// Links this panel to the list that cargar, raiz, getError and tieneContenido later query;
		// until this call the list has no container.
		mlComponentes.contenedor(this);
	}

  /**
   * Inicializa los componentes propios de este contenedor
   */
	private void initComponents() {
    // One constraints variable is reassigned for each component; GridBagLayout stores its own copy
    // when a component is added, so changing or reusing the object afterwards does not move
    // earlier components.
    GridBagConstraints constraints;

    // Panel name combines the page title and the class name, separated by @.
    setName("Deducci\u00f3n por obras de mejora en vivienda: cantidades pendientes de deducci\u00f3n@JPanelAnxADedObrasViv");
    // String client properties stored on the panel for other code to read with getClientProperty;
    // nothing in this class reads them back.
    putClientProperty("tamx", "11");
    putClientProperty("tamy", "11");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    putClientProperty("indLabel", "20");
    putClientProperty("indText", "22");
    // The outer panel holds only three cells in one column: the title at row 0, the box at row 1
    // and the anchor label at row 100.
    setLayout(new GridBagLayout());

    //----- JPanelAnxADedObrasViv -----

    //---- jPTituloPag ----
    constraints = new GridBagConstraints();
    // The title bar gets an empty string as its first argument, the page heading as the second and
    // the annex reference as the third, as the trailing comments mark.
    jPTituloPag = new JTituloPag("", //IMGLOGO
                                 "Deducci\u00f3n por obras de mejora en vivienda: cantidades pendientes de deducci\u00f3n", //TITULOAPL
                                 "Anexo A.2 (III)"); //TITULOPAG
    jPTituloPag.setName("titulopag");
    // The title stretches across the panel width (fill HORIZONTAL with weightx 1.0) but takes no
    // extra height because weighty is 0.0.
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    // Left and right insets of 25 match the box's insets below, so the title and the box line up
    // on both sides.
    constraints.insets.bottom = 5;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 5;
    add(jPTituloPag, constraints);

    //===== caja =====
    {
      // The braces only limit the scope of this block; all components are still kept in the fields
      // above.
      caja = new JPanel ();
			caja.setLayout(new GridBagLayout());
      // An empty title, so the border draws a plain frame around the grid with no heading text.
      caja.setBorder(new TitledBorder(""));
      caja.setName("caja");
      // The box takes row 1 under the title; weightx 1.0 with fill HORIZONTAL widens it with the
      // panel while weighty 0.0 keeps it at its preferred height.
      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.weightx = 1.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 25;
      constraints.insets.right = 25;
      constraints.insets.top = 0;
			// Added to the outer panel, not to caja, so the grid below lives entirely inside the
			// box.
			add (caja, constraints);

		//======== contenido del panel caja =======
      //--- Etiqueta de anclaje que empuja el contenido hacia arriba ---
      constraints = new GridBagConstraints();
      // This label goes to the outer panel through add, not caja.add, even though it is built
      // inside the box block. Its weighty 1.0 is the only nonzero vertical weight in the outer
      // panel, so all spare height lands in its row below the box.
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.CENTER;
      // Row 100 only has to come after rows 0 and 1: GridBagLayout orders rows by index and gives
      // empty rows no height, so the large number leaves no gap.
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.gridx = 0;
      constraints.gridy = 100;
      constraints.weightx = 0.0;
      constraints.weighty = 1.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 10;
      // The label cannot take focus, so keyboard navigation never stops on this spacer.
      add(jLBlabelAncla, constraints);

      //---- lvCANTM1 ----
      constraints = new GridBagConstraints();
      // The argument true is passed to the AEATLVIrpf constructor for all four entries alike; the
      // field's declared type is AEATLanzaVentana.
      lvCANTM1 = new AEATLVIrpf(true);
      lvCANTM1.setName("CANTM1");
      // Twelve columns is the width shared by every entry and text field on this page, which keeps
      // the columns of the grid even.
      lvCANTM1.setColumns(12);
      // Tooltip, accessible name and accessible description carry the same text, so mouse hover
      // and screen readers describe the field identically.
      lvCANTM1.setToolTipText("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM1.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      // Column 2 of the box holds the four entries; they sit in rows 0, 1, 4 and 6, the rows of
      // the four amount lines.
      constraints.gridx = 2;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(lvCANTM1, constraints);

      //---- lvCANTM2 ----
      constraints = new GridBagConstraints();
      // Second amount line, grid row 1, built the same way as CANTM1 apart from name, text and
      // row.
      lvCANTM2 = new AEATLVIrpf(true);
      lvCANTM2.setName("CANTM2");
      lvCANTM2.setColumns(12);
      lvCANTM2.setToolTipText("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM2.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM2.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 2;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(lvCANTM2, constraints);

      //---- lvCANTM3 ----
      constraints = new GridBagConstraints();
      // Third amount line sits at grid row 4, not row 2: row 2 holds the first total and row 3
      // holds the column header for this line.
      lvCANTM3 = new AEATLVIrpf(true);
      lvCANTM3.setName("CANTM3");
      lvCANTM3.setColumns(12);
      lvCANTM3.setToolTipText("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM3.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM3.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 2;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(lvCANTM3, constraints);

      //---- lvCANTM4 ----
      constraints = new GridBagConstraints();
      // Fourth amount line sits at grid row 6, under the header placed at row 5.
      lvCANTM4 = new AEATLVIrpf(true);
      lvCANTM4.setName("CANTM4");
      lvCANTM4.setColumns(12);
      lvCANTM4.setToolTipText("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM4.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      lvCANTM4.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 2;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(lvCANTM4, constraints);

      //---- jTPtextpane15 ----
      constraints = new GridBagConstraints();
			// Caption of the first total row; it spans columns 0 to 8 (gridwidth 9), so the box
			// label at column 9 and the total field at column 10 line up with the amount columns
			// of rows 0 and 1.
			jTPtextpane15 = new JTextPaneRaya();
			// The two total captions (this one and textpane7) pass true as the third setFormato
			// argument, while every other caption passes false.
			jTPtextpane15.setFormato (0, false, true, false, false);
      jTPtextpane15.setName("textpane15");
      // The caption refers to boxes 577 and 579, the labels next to DEDU1 and DEDU2; the sum
      // itself is not computed in this class.
      jTPtextpane15.setText("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda ( [577] + [579] )"); 
      jTPtextpane15.setEditable(false);
      jTPtextpane15.setFocusCycleRoot(false);
      jTPtextpane15.setFocusable(false);
      jTPtextpane15.setRequestFocusEnabled(false);
      jTPtextpane15.setOpaque(false);
      jTPtextpane15.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 9;
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      // Insets of 20 above and below set the total row apart from the two amount rows above and
      // the header of the next group below.
      constraints.insets.bottom = 20;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 20;
              caja.add(jTPtextpane15, constraints);

      //---- jLBlabel13 ----
      constraints = new GridBagConstraints();
			// Box number shown for the DED11E total at column 9, row 2.
			jLBlabel13 = new JLabel("490");
      jLBlabel13.setName("label13");
      jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel13.setFocusCycleRoot(false);
      jLBlabel13.setFocusable(false);
      jLBlabel13.setRequestFocusEnabled(false);
      jLBlabel13.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 2;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      // The black line border draws the frame around the box number; each number label and letter
      // label on this page gets the same border.
      jLBlabel13.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel13, constraints);

      //---- jTFDED11E ----
      constraints = new GridBagConstraints();
      // First total field: empty at start, at column 10 of row 2, under DEDU1 and DEDU2.
      jTFDED11E = new JTextField("");
      jTFDED11E.setName("DED11E");
      jTFDED11E.setColumns(12);
      jTFDED11E.setToolTipText("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda ( [577] + [579] )");
      jTFDED11E.getAccessibleContext().setAccessibleName("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda ( [577] + [579] )");
      jTFDED11E.getAccessibleContext().setAccessibleDescription("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda ( [577] + [579] )");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 10;
      constraints.gridy = 2;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDED11E, constraints);

      //---- jLBlabel14 ----
      constraints = new GridBagConstraints();
			// Box number 578 marks the CANTM2 entry; the column 1 labels always sit just left of
			// the entries in column 2.
			jLBlabel14 = new JLabel("578");
      jLBlabel14.setName("label14");
      jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel14.setFocusCycleRoot(false);
      jLBlabel14.setFocusable(false);
      jLBlabel14.setRequestFocusEnabled(false);
      jLBlabel14.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      // Anchor EAST with fill NONE keeps the small label pressed against the entry to its right.
      constraints.gridx = 1;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel14.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel14, constraints);

      //---- jTPtextpane16 ----
      constraints = new GridBagConstraints();
			// Caption of grid row 1; the embedded line breaks split it into four short lines so
			// column 0 stays narrow.
			jTPtextpane16 = new JTextPaneRaya();
			jTPtextpane16.setFormato (0, false, false, false, false);
      jTPtextpane16.setName("textpane16");
      jTPtextpane16.setText("Cantidades satisfechas en el ejercicio 2012\npendientes de deducci\u00f3n por exceso sobre \nla base m\u00e1xima de deducci\u00f3n que se aplican\nen esta declaraci\u00f3n:"); 
      jTPtextpane16.setEditable(false);
      jTPtextpane16.setFocusCycleRoot(false);
      jTPtextpane16.setFocusable(false);
      jTPtextpane16.setRequestFocusEnabled(false);
      jTPtextpane16.setOpaque(false);
      jTPtextpane16.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane16, constraints);

      //---- jTPtextpane17 ----
      constraints = new GridBagConstraints();
			// Caption of grid row 0, with the same four-line layout as the row 1 caption.
			jTPtextpane17 = new JTextPaneRaya();
			jTPtextpane17.setFormato (0, false, false, false, false);
      jTPtextpane17.setName("textpane17");
      jTPtextpane17.setText("Cantidades satisfechas desde el 7 de mayo\nal 31 de diciembre de 2011 pendientes de \ndeducci\u00f3n por exceso sobre la base m\u00e1xima\nde deducci\u00f3n que se aplican en esta declaraci\u00f3n:"); 
      jTPtextpane17.setEditable(false);
      jTPtextpane17.setFocusCycleRoot(false);
      jTPtextpane17.setFocusable(false);
      jTPtextpane17.setRequestFocusEnabled(false);
      jTPtextpane17.setOpaque(false);
      jTPtextpane17.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane17, constraints);

      //---- jLBlabel15 ----
      constraints = new GridBagConstraints();
			// Box number 576 marks the CANTM1 entry at row 0.
			jLBlabel15 = new JLabel("576");
      jLBlabel15.setName("label15");
      jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel15.setFocusCycleRoot(false);
      jLBlabel15.setFocusable(false);
      jLBlabel15.setRequestFocusEnabled(false);
      jLBlabel15.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 1;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel15.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel15, constraints);

      //---- jTPtextpane18 ----
      constraints = new GridBagConstraints();
			// Column header text for the base field of row 0, placed at columns 3 and 4 between
			// the entry and the K label.
			jTPtextpane18 = new JTextPaneRaya();
			jTPtextpane18.setFormato (0, false, false, false, false);
      jTPtextpane18.setName("textpane18");
      jTPtextpane18.setText("Base de la deducci\u00f3n"); 
      jTPtextpane18.setEditable(false);
      jTPtextpane18.setFocusCycleRoot(false);
      jTPtextpane18.setFocusable(false);
      jTPtextpane18.setRequestFocusEnabled(false);
      jTPtextpane18.setOpaque(false);
      jTPtextpane18.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      // Spans two columns (3 and 4) while the letter label uses column 5 alone; a left inset of 5
      // separates it from the entry in column 2.
      constraints.gridwidth = 2;
      constraints.gridx = 3;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane18, constraints);

      //---- jTPtextpane19 ----
      constraints = new GridBagConstraints();
			jTPtextpane19 = new JTextPaneRaya();
			jTPtextpane19.setFormato (0, false, false, false, false);
      jTPtextpane19.setName("textpane19");
      jTPtextpane19.setText("Base de la deducci\u00f3n"); 
      jTPtextpane19.setEditable(false);
      jTPtextpane19.setFocusCycleRoot(false);
      jTPtextpane19.setFocusable(false);
      jTPtextpane19.setRequestFocusEnabled(false);
      jTPtextpane19.setOpaque(false);
      jTPtextpane19.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 3;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane19, constraints);

      //---- jLBlabel16 ----
      constraints = new GridBagConstraints();
      // Letter label K before BAS1; the rows use K, L, Q and R in grid rows 0, 1, 4 and 6.
      jLBlabel16 = new JLabel("K");
      jLBlabel16.setName("label16");
      jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel16.setFocusCycleRoot(false);
      jLBlabel16.setFocusable(false);
      jLBlabel16.setRequestFocusEnabled(false);
      jLBlabel16.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 5;
      constraints.gridy = 0;
      // An internal horizontal pad of 10 widens the one-letter label beyond its text so the boxed
      // letter is not cramped; the other three letter labels use the same pad.
      constraints.ipadx = 10;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel16.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel16, constraints);

      //---- jLBlabel17 ----
      constraints = new GridBagConstraints();
      jLBlabel17 = new JLabel("L");
      jLBlabel17.setName("label17");
      jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel17.setFocusCycleRoot(false);
      jLBlabel17.setFocusable(false);
      jLBlabel17.setRequestFocusEnabled(false);
      jLBlabel17.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 5;
      constraints.gridy = 1;
      constraints.ipadx = 10;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel17.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel17, constraints);

      //---- jTFBAS1 ----
      constraints = new GridBagConstraints();
      // Base field of row 0, column 6, starting empty.
      jTFBAS1 = new JTextField("");
      jTFBAS1.setName("BAS1");
      jTFBAS1.setColumns(12);
      jTFBAS1.setToolTipText("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS1.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      // Column 6 holds all four base fields, one in each amount row.
      constraints.gridx = 6;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFBAS1, constraints);

      //---- jTFBAS2 ----
      constraints = new GridBagConstraints();
      // Base field of row 1, column 6, starting empty.
      jTFBAS2 = new JTextField("");
      jTFBAS2.setName("BAS2");
      jTFBAS2.setColumns(12);
      jTFBAS2.setToolTipText("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS2.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS2.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 6;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFBAS2, constraints);

      //---- jTPtextpane20 ----
      constraints = new GridBagConstraints();
			// Percentage caption of row 0 at columns 7 and 8; rows 0 and 1 show 20 per 100.
			jTPtextpane20 = new JTextPaneRaya();
			jTPtextpane20.setFormato (0, false, false, false, false);
      jTPtextpane20.setName("textpane20");
      // The leading spaces after the line break push the rate roughly under the middle of the
      // first line; the other percentage captions use the same spacing.
      jTPtextpane20.setText("Porcentaje de deducci\u00f3n\n           20 por 100"); 
      jTPtextpane20.setEditable(false);
      jTPtextpane20.setFocusCycleRoot(false);
      jTPtextpane20.setFocusable(false);
      jTPtextpane20.setRequestFocusEnabled(false);
      jTPtextpane20.setOpaque(false);
      jTPtextpane20.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      // Spans columns 7 and 8, leaving column 9 for the box number label of the amount field.
      constraints.gridwidth = 2;
      constraints.gridx = 7;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane20, constraints);

      //---- jTPtextpane21 ----
      constraints = new GridBagConstraints();
			jTPtextpane21 = new JTextPaneRaya();
			jTPtextpane21.setFormato (0, false, false, false, false);
      jTPtextpane21.setName("textpane21");
      jTPtextpane21.setText("Porcentaje de deducci\u00f3n\n           20 por 100"); 
      jTPtextpane21.setEditable(false);
      jTPtextpane21.setFocusCycleRoot(false);
      jTPtextpane21.setFocusable(false);
      jTPtextpane21.setRequestFocusEnabled(false);
      jTPtextpane21.setOpaque(false);
      jTPtextpane21.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 7;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane21, constraints);

      //---- jLBlabel18 ----
      constraints = new GridBagConstraints();
			// Box number 577 beside DEDU1; the first total caption refers to it.
			jLBlabel18 = new JLabel("577");
      jLBlabel18.setName("label18");
      jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel18.setFocusCycleRoot(false);
      jLBlabel18.setFocusable(false);
      jLBlabel18.setRequestFocusEnabled(false);
      jLBlabel18.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel18.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel18, constraints);

      //---- jLBlabel19 ----
      constraints = new GridBagConstraints();
			// Box number 579 beside DEDU2; the first total caption refers to it.
			jLBlabel19 = new JLabel("579");
      jLBlabel19.setName("label19");
      jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel19.setFocusCycleRoot(false);
      jLBlabel19.setFocusable(false);
      jLBlabel19.setRequestFocusEnabled(false);
      jLBlabel19.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel19.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel19, constraints);

      //---- jTFDEDU1 ----
      constraints = new GridBagConstraints();
      // Deduction amount field of row 0 at column 10, starting empty.
      jTFDEDU1 = new JTextField("");
      jTFDEDU1.setName("DEDU1");
      jTFDEDU1.setColumns(12);
      jTFDEDU1.setToolTipText("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU1.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU1.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 7 de mayo al 31 de diciembre de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      // Column 10 holds the four amount fields and both totals, so they form one right-hand
      // column.
      constraints.gridx = 10;
      constraints.gridy = 0;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDEDU1, constraints);

      //---- jTFDEDU2 ----
      constraints = new GridBagConstraints();
      // Deduction amount field of row 1 at column 10, starting empty.
      jTFDEDU2 = new JTextField("");
      jTFDEDU2.setName("DEDU2");
      jTFDEDU2.setColumns(12);
      jTFDEDU2.setToolTipText("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU2.getAccessibleContext().setAccessibleName("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU2.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en el ejercicio 2012 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 10;
      constraints.gridy = 1;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDEDU2, constraints);

      //---- jTPtextpane0 ----
      jTPtextpane0 = new JTextPaneRaya();
			jTPtextpane0.setFormato (0, false, false, false, false);
      jTPtextpane0.setName("textpane0");
      jTPtextpane0.setText("Cantidades satisfechas desde el 14 de abril\nhasta el 31 de diciembre de 2010 pendientes\nde deducci\u00f3n por exceso sobre la base m\u00e1xima\nde deducci\u00f3n que se aplican en esta declaraci\u00f3n:"); 
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      // gridheight 2 spans rows 3 and 4: the caption sits beside both the amount header at row 3
      // and the entry line at row 4.
      constraints.gridheight = 2;
      constraints.gridwidth = 1;
      constraints.gridx = 0;
      constraints.gridy = 3;
      // Unlike the other row captions, this one gets an internal horizontal pad of 5.
      constraints.ipadx = 5;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane0, constraints);

      //---- jLBlabel1 ----
      constraints = new GridBagConstraints();
      // Letter label Q before BAS3 in row 4.
      jLBlabel1 = new JLabel("Q");
      jLBlabel1.setName("label1");
      jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 5;
      constraints.gridy = 4;
      constraints.ipadx = 10;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel1.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel1, constraints);

      //---- jTFBAS3 ----
      constraints = new GridBagConstraints();
      // Base field of row 4, column 6, starting empty.
      jTFBAS3 = new JTextField("");
      jTFBAS3.setName("BAS3");
      jTFBAS3.setColumns(12);
      jTFBAS3.setToolTipText("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS3.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      jTFBAS3.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: base de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 6;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFBAS3, constraints);

      //---- jLBlabel2 ----
      constraints = new GridBagConstraints();
			// Box number 581 marks the CANTM3 entry in row 4.
			jLBlabel2 = new JLabel("581");
      jLBlabel2.setName("label2");
      jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel2.setFocusCycleRoot(false);
      jLBlabel2.setFocusable(false);
      jLBlabel2.setRequestFocusEnabled(false);
      jLBlabel2.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 1;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel2.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel2, constraints);

      //---- jLBlabel3 ----
      constraints = new GridBagConstraints();
			// Box number 582 beside DEDU3; the second total caption refers to it.
			jLBlabel3 = new JLabel("582");
      jLBlabel3.setName("label3");
      jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel3.setFocusCycleRoot(false);
      jLBlabel3.setFocusable(false);
      jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel3.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel3, constraints);

      //---- jTFDEDU3 ----
      constraints = new GridBagConstraints();
      // Deduction amount field of row 4 at column 10, starting empty.
      jTFDEDU3 = new JTextField("");
      jTFDEDU3.setName("DEDU3");
      jTFDEDU3.setColumns(12);
      jTFDEDU3.setToolTipText("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU3.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU3.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 14 de abril hasta el 31 de diciembre de 2010 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 10;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDEDU3, constraints);

      //---- jTPtextpane2 ----
      constraints = new GridBagConstraints();
			// Percentage caption of row 4; rows 4 and 6 show 10 per 100, against 20 per 100 in
			// rows 0 and 1.
			jTPtextpane2 = new JTextPaneRaya();
			jTPtextpane2.setFormato (0, false, false, false, false);
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("Porcentaje de deducci\u00f3n\n           10 por 100"); 
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 7;
      constraints.gridy = 4;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane2, constraints);

      //---- jTPtextpane3 ----
      constraints = new GridBagConstraints();
			// Percentage caption of row 6, the same text as row 4.
			jTPtextpane3 = new JTextPaneRaya();
			jTPtextpane3.setFormato (0, false, false, false, false);
      jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Porcentaje de deducci\u00f3n\n           10 por 100"); 
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 7;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane3, constraints);

      //---- jLBlabel4 ----
      constraints = new GridBagConstraints();
			// Box number 584 beside DEDU4; the second total caption refers to it.
			jLBlabel4 = new JLabel("584");
      jLBlabel4.setName("label4");
      jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel4.setFocusCycleRoot(false);
      jLBlabel4.setFocusable(false);
      jLBlabel4.setRequestFocusEnabled(false);
      jLBlabel4.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel4.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel4, constraints);

      //---- jTFDEDU4 ----
      constraints = new GridBagConstraints();
      // Deduction amount field of row 6 at column 10, starting empty.
      jTFDEDU4 = new JTextField("");
      jTFDEDU4.setName("DEDU4");
      jTFDEDU4.setColumns(12);
      jTFDEDU4.setToolTipText("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU4.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      jTFDEDU4.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n: Importe de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 10;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDEDU4, constraints);

      //---- jTPtextpane4 ----
      constraints = new GridBagConstraints();
			// Base column header of row 4; unlike the base headers of rows 0, 1 and 6 it has an
			// internal horizontal pad of 10.
			jTPtextpane4 = new JTextPaneRaya();
			jTPtextpane4.setFormato (0, false, false, false, false);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Base de la deducci\u00f3n"); 
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 3;
      constraints.gridy = 4;
      constraints.ipadx = 10;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane4, constraints);

      //---- jLBlabel5 ----
      constraints = new GridBagConstraints();
      // Letter label R before BAS4 in row 6.
      jLBlabel5 = new JLabel("R");
      jLBlabel5.setName("label5");
      jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel5.setFocusCycleRoot(false);
      jLBlabel5.setFocusable(false);
      jLBlabel5.setRequestFocusEnabled(false);
      jLBlabel5.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 5;
      constraints.gridy = 6;
      constraints.ipadx = 10;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel5.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel5, constraints);

      //---- jTFBAS4 ----
      constraints = new GridBagConstraints();
      // Base field of row 6, column 6, starting empty.
      jTFBAS4 = new JTextField("");
      jTFBAS4.setName("BAS4");
      jTFBAS4.setColumns(12);
      // The tooltip has two spaces before the closing words, and the accessible name and
      // description repeat that text exactly.
      jTFBAS4.setToolTipText("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:  base de la deducci\u00f3n");
      jTFBAS4.getAccessibleContext().setAccessibleName("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:  base de la deducci\u00f3n");
      jTFBAS4.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas desde el 1 de enero hasta el 6 de mayo de 2011 pendientes de deducci\u00f3n por exceso sobre la base m\u00e1xima de deducci\u00f3n que se aplican en esta declaraci\u00f3n:  base de la deducci\u00f3n");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 6;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFBAS4, constraints);

      //---- jTPtextpane5 ----
      constraints = new GridBagConstraints();
			// Base column header of row 6 at columns 3 and 4.
			jTPtextpane5 = new JTextPaneRaya();
			jTPtextpane5.setFormato (0, false, false, false, false);
      jTPtextpane5.setName("textpane5");
      jTPtextpane5.setText("Base de la deducci\u00f3n"); 
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 3;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 5;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane5, constraints);

      //---- jLBlabel6 ----
      constraints = new GridBagConstraints();
			// Box number 583 marks the CANTM4 entry in row 6.
			jLBlabel6 = new JLabel("583");
      jLBlabel6.setName("label6");
      jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel6.setFocusCycleRoot(false);
      jLBlabel6.setFocusable(false);
      jLBlabel6.setRequestFocusEnabled(false);
      jLBlabel6.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 1;
      constraints.gridy = 6;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel6.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel6, constraints);

      //---- jTPtextpane6 ----
      constraints = new GridBagConstraints();
			// Caption of the fourth amount line, spanning rows 5 and 6 so it sits beside both the
			// header at row 5 and the entry line at row 6.
			jTPtextpane6 = new JTextPaneRaya();
			jTPtextpane6.setFormato (0, false, false, false, false);
      jTPtextpane6.setName("textpane6");
      jTPtextpane6.setText("Cantidades satisfechas desde el 1 de enero\nhasta el 6 de mayo de 2011 pendientes de\ndeducci\u00f3n por exceso sobre la base m\u00e1xima\nde deducci\u00f3n que se aplican en esta declaraci\u00f3n:"); 
      jTPtextpane6.setEditable(false);
      jTPtextpane6.setFocusCycleRoot(false);
      jTPtextpane6.setFocusable(false);
      jTPtextpane6.setRequestFocusEnabled(false);
      jTPtextpane6.setOpaque(false);
      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 2;
      constraints.gridwidth = 1;
      constraints.gridx = 0;
      constraints.gridy = 5;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane6, constraints);

      //---- jTPtextpane7 ----
      constraints = new GridBagConstraints();
			// Caption of the second total at row 8; row 7 holds nothing and so takes no height,
			// and the 20-pixel insets give the spacing instead.
			jTPtextpane7 = new JTextPaneRaya();
			jTPtextpane7.setFormato (0, false, true, false, false);
      jTPtextpane7.setName("textpane7");
      // Refers to boxes 582 and 584, the labels beside DEDU3 and DEDU4; the sum is not computed
      // here.
      jTPtextpane7.setText("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda habitual ( [582] + [584] )"); 
      jTPtextpane7.setEditable(false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridheight = 1;
      constraints.gridwidth = 9;
      constraints.gridx = 0;
      constraints.gridy = 8;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 20;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 20;
              caja.add(jTPtextpane7, constraints);

      //---- jLBlabel9 ----
      constraints = new GridBagConstraints();
			// Box number shown for the DED10E total at column 9, row 8.
			jLBlabel9 = new JLabel("489");
      jLBlabel9.setName("label9");
      jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel9.setFocusCycleRoot(false);
      jLBlabel9.setFocusable(false);
      jLBlabel9.setRequestFocusEnabled(false);
      jLBlabel9.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 9;
      constraints.gridy = 8;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
      jLBlabel9.setBorder(new LineBorder(Color.black));
              caja.add(jLBlabel9, constraints);

      //---- jTFDED10E ----
      constraints = new GridBagConstraints();
      // Second total field at column 10 of row 8, under DEDU3 and DEDU4.
      jTFDED10E = new JTextField("");
      jTFDED10E.setName("DED10E");
      jTFDED10E.setColumns(12);
      jTFDED10E.setToolTipText("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda habitual ( [582] + [584] )");
      jTFDED10E.getAccessibleContext().setAccessibleName("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda habitual ( [582] + [584] )");
      jTFDED10E.getAccessibleContext().setAccessibleDescription("Importe total de las cantidades pendientes de la deducci\u00f3n por obras de mejora en la vivienda habitual ( [582] + [584] )");
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 1;
      constraints.gridx = 10;
      constraints.gridy = 8;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.insets.bottom = 0;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTFDED10E, constraints);

      //---- jTPtextpane13 ----
      constraints = new GridBagConstraints();
			// Column header placed above box 582 and DEDU3; it spans columns 9 and 10 in row 3,
			// which otherwise holds only the two-row caption at column 0.
			jTPtextpane13 = new JTextPaneRaya();
			jTPtextpane13.setFormato (0, false, false, false, false);
      jTPtextpane13.setName("textpane13");
      jTPtextpane13.setText("Importe de la deducci\u00f3n"); 
      jTPtextpane13.setEditable(false);
      jTPtextpane13.setFocusCycleRoot(false);
      jTPtextpane13.setFocusable(false);
      jTPtextpane13.setRequestFocusEnabled(false);
      jTPtextpane13.setOpaque(false);
      jTPtextpane13.setVerifyInputWhenFocusTarget(false);
      // Anchor SOUTH keeps the header at the bottom of its cell, right above the amount field row.
      constraints.anchor = GridBagConstraints.SOUTH;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 9;
      constraints.gridy = 3;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      // The bottom inset of minus 10 lets the header reach 10 pixels into the row below, so it
      // sits close to the amount field; the top inset of 10 keeps it clear of the total row above.
      constraints.insets.bottom = -10;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 10;
              caja.add(jTPtextpane13, constraints);

      //---- jTPtextpane14 ----
      constraints = new GridBagConstraints();
			// Column header above box 584 and DEDU4, at columns 9 and 10 of row 5.
			jTPtextpane14 = new JTextPaneRaya();
			jTPtextpane14.setFormato (0, false, false, false, false);
      jTPtextpane14.setName("textpane14");
      jTPtextpane14.setText("Importe de la deducci\u00f3n"); 
      jTPtextpane14.setEditable(false);
      jTPtextpane14.setFocusCycleRoot(false);
      jTPtextpane14.setFocusable(false);
      jTPtextpane14.setRequestFocusEnabled(false);
      jTPtextpane14.setOpaque(false);
      jTPtextpane14.setVerifyInputWhenFocusTarget(false);
      constraints.anchor = GridBagConstraints.SOUTH;
      constraints.fill = GridBagConstraints.NONE;
      constraints.gridheight = 1;
      constraints.gridwidth = 2;
      constraints.gridx = 9;
      constraints.gridy = 5;
      constraints.ipadx = 0;
      constraints.ipady = 0;
      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      // The bottom inset of minus 10 again pulls the header onto the row below, and it has no top
      // inset, unlike the header at row 3.
      constraints.insets.bottom = -10;
      constraints.insets.left = 0;
      constraints.insets.right = 0;
      constraints.insets.top = 0;
              caja.add(jTPtextpane14, constraints);
    }
  }

  /**
   * Loads the page's values through the component list and reports the list's answer.
   */
  @Override
  public boolean cargar() {
		// Works only once the constructor has passed this panel to mlComponentes with contenedor.
		boolean TieneContenido = mlComponentes.cargar ();

		// tieneContenido is called after loading, but its return value is not kept and does not
		// change what this method returns.
		tieneContenido();

		// The result is the boolean from mlComponentes.cargar, whatever tieneContenido returned.
		return TieneContenido;
	}

	/**
	 * Empty override: this page sets no initial focus, so focus stays wherever Swing puts it.
	 */
	@Override
	public void setInitialFocus(){}

	/**
	 * Empty override: no field on this page is reset here.
	 */
	@Override
	public void restaurarValoresIniciales(){
	}

	/**
	 * Not an override; returns whatever mlComponentes.raiz gives, with no handling of its own.
	 */
	public String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * The error state is taken only from the component list; this class records no errors of its
	 * own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

  /**
   * Content check is delegated wholly to mlComponentes; cargar above also calls this method.
   */
  @Override
  public boolean tieneContenido () {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Empty override: this page releases no resources of its own.
	 */
	@Override
	public void liberaRecursos(){
	}
	
}
