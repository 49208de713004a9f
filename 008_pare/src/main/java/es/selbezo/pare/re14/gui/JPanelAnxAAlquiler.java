/*
 * Builds one form page as a Swing panel. At the top is a title bar, then a bordered GridBagLayout
 * box where up to two landlords' identifiers and amounts are entered, together with the deductible
 * amount, its rate and its result split into two parts. Below the box sits an embedded
 * JPanelAnxADonativos panel. The constructor must build the components first, then set help
 * topics, then hand the finished panel to AEATmotorCtrlDocument, AEATmotorListener and the
 * mlComponentes list. Loading, error and has-data queries are all answered by that list, and
 * traducirPanel refreshes help topics for this panel and the donations panel.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
 * Joins JPanelRenta's page behaviour with the AEATcontenedores contract; the overridden methods at
 * the end either delegate to mlComponentes or do nothing.
 */
public final class JPanelAnxAAlquiler extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = -2629834910831686936L;

	/**
	 * Created by the field initializer, so it already exists when the constructor body hands the
	 * panel to it through contenedor(this); cargar, getError, tieneContenido and raiz all take
	 * their answers from this list.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Donations sub-panel, assigned only in initRescomponents; traducirPanel dereferences it, so
	 * it is non-null only once construction has passed that step.
	 */
	private JPanelAnxADonativos caja2;
	private JTituloPag jPTituloPag;
	/**
	 * Bordered inner panel for the rental-deduction grid; every component from textpane0 onward is
	 * added to it rather than to this panel.
	 */
	private JPanel caja;
	private JLabel jLBlabelAncla;
	/**
	 * Read-only descriptive panes; initComponents makes each one non-editable and non-focusable,
	 * so keyboard traversal skips them and lands only on input components.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	/**
	 * Plain 12-column fields for the first landlord's NIF and amount; NIFAL2 and IMPAL2 repeat the
	 * same pattern for the second landlord in grid rows 2 and 3.
	 */
	private JTextField jTFNIFAL1;
	/**
	 * Declared as AEATLanzaVentana but holds an AEATLVIrpf built with true; it is the amount entry
	 * in grid row 5 and the first component given a help topic.
	 */
	private AEATLanzaVentana lvIMPAL;
	/**
	 * DED9E and DED9A are the two result halves described by textpane7 and textpane8, while DEDAL
	 * holds the whole amount in grid row 5.
	 */
	private JTextField jTFDED9E;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Two-segment panes built with AEATJTextPane(name, 2); segment 0 holds a heading and segment 1
	 * the rule text, each formatted separately.
	 */
	private AEATJTextPane jTPtextpane7;
	private AEATJTextPane jTPtextpane8;
	private JTextField jTFDEDAL;
	private JTextField jTFDED9A;
	private JTextPaneRaya jTPtextpane9;
	private JLabel jLBlabel5;
	private JTextField jTFIMPAL1;
	private JLabel jLBlabel6;
	private JTextField jTFNIFAL2;
	private JLabel jLBlabel7;
	private JTextField jTFIMPAL2;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	private JTextPaneRaya jTPtextpane14;
	private JLabel jLBlabel8;
	/**
	 * Foreign-identification fields are 20 columns wide instead of 12, and each spans two grid
	 * rows beside one landlord's NIF and amount.
	 */
	private JTextField jTFNIF1ALQ;
	private JTextPaneRaya jTPtextpane15;
	private JLabel jLBlabel9;
	private JTextField jTFNIF2ALQ;

	public JPanelAnxAAlquiler() {
		// Hides every child slot before any component exists. The indices run from 0 to
		// getNumhijosrentas()-1, so a count of 3 makes the calls for 0, 1 and 2; a count of 0 or
		// less makes no call.
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			setEsVisibleHijoR(i - 1, false);
		}
		// Components must exist before the next steps: establecerAyuda reads lvIMPAL and the text
		// fields, and the registration calls below receive the fully built panel.
		initComponents();
		// Runs after initComponents has installed the GridBagLayout, so the constraints given to
		// caja2 reach that layout instead of the panel's earlier one.
		initRescomponents();
		establecerAyuda();
		// Registration happens only after both build steps, so every field, including those inside
		// caja2, is already a descendant of this panel when it is passed on.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Handing the panel to the list comes last; from then on the delegating methods at the end
		// of the class act on a list that has been given the complete panel.
		mlComponentes.contenedor(this);
	}

	/**
	 * Looks up one help key in the application's help resource and stores it under the client
	 * property HELPTOPIC on six input components, then calls AEATHerramientas.initHelp on the
	 * panel. It runs from the constructor and again from traducirPanel.
	 */
	public void establecerAyuda() {
		try {
			// The same key is fetched six times, once per component; NIF1ALQ, NIF2ALQ, DEDAL and
			// DED9A receive no HELPTOPIC in this method.
			lvIMPAL.putClientProperty(	"HELPTOPIC",
										Aplicacion
												.getmResourceAyuda()
												.getString(	"deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFNIFAL1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFIMPAL1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFNIFAL2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFIMPAL2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinporalquilerdelaviviendahabitualart687ley"));
			jTFDED9E.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString(
							"deduccinporalquilerdelaviviendahabitualart687ley"));
			// Reached only when all six lookups succeed; if an earlier one throws, this call is
			// skipped.
			AEATHerramientas.initHelp(this);
		}
        catch ( RuntimeException ex ) {
           AEATLogger.getLogger().fatal( "Error contralado al establecer la ayuda", ex );
        }
	}

	@Override
	public void traducirPanel() {
		// Refreshes help topics first for this panel and then for the donations panel; the visible
		// texts are literals fixed in initComponents and are not re-read here.
		establecerAyuda();
		// caja2 is non-null only after initRescomponents has run, which the constructor does
		// before this method can be reached through a built panel.
		caja2.establecerAyuda();
	}

	private void initRescomponents() {
		GridBagConstraints grcons;
		// Built here rather than in initComponents; it is fully constructed by its own constructor
		// before being added.
		caja2 = new JPanelAnxADonativos();
		grcons = new GridBagConstraints();
		grcons.anchor = GridBagConstraints.WEST;
		grcons.fill = GridBagConstraints.HORIZONTAL;
		grcons.gridheight = 1;
		grcons.gridwidth = GridBagConstraints.REMAINDER;
		grcons.gridx = 0;
		// Grid row 2 of this panel: the title is row 0, caja row 1 and the anchor label row 100,
		// so the donations panel sits directly under the rental box.
		grcons.gridy = 2;
		grcons.ipadx = 0;
		grcons.ipady = 0;
		// weightx is 0 here, unlike the title and caja, but fill HORIZONTAL still stretches the
		// panel to the column's width.
		grcons.weightx = 0.0f;
		grcons.weighty = 0.0f;
		grcons.insets.bottom = 5;
		// The same 25-pixel side insets as the title and caja keep the three blocks aligned on
		// both edges.
		grcons.insets.left = 25;
		grcons.insets.right = 25;
		grcons.insets.top = 5;
		this.add(caja2, grcons);
	}

	private void initComponents() {

		GridBagConstraints grcons;

		// The name joins the page title and the class name with an '@'.
		setName("Deducción por alquiler de la vivienda habitual y por donativos@JPanelAnxAAlquiler");

		 // String-valued client properties stored on the panel itself; nothing in this class reads
		 // them back.
		 putClientProperty("tamx", "9");
		 putClientProperty("tamy", "8");
		 putClientProperty("gestorlistener", "false");
		 putClientProperty("listalistener", "true");
		 putClientProperty("titulopagina", "true");
		 putClientProperty("indLabel", "10");
		 putClientProperty("indText", "16");

		// Set before any add call, so every constraint given below goes to this GridBagLayout.
		setLayout(new GridBagLayout());

		grcons = new GridBagConstraints();
		jPTituloPag = new JTituloPag("", "Deducción por alquiler de la vivienda habitual y por donativos", "Anexo A.1 (III)");
		jPTituloPag.setName("titulopag");
		grcons.anchor = GridBagConstraints.WEST;
		grcons.fill = GridBagConstraints.HORIZONTAL;
		grcons.gridheight = 1;
		grcons.gridwidth = GridBagConstraints.REMAINDER;
		grcons.gridx = 0;
		grcons.gridy = 0;
		grcons.ipadx = 0;
		grcons.ipady = 0;
		// weightx 1.0 lets the title's column take extra horizontal space when the panel is wider
		// than its preferred size.
		grcons.weightx = 1.0f;
		grcons.weighty = 0.0f;
		grcons.insets.bottom = 5;
		grcons.insets.left = 25;
		grcons.insets.right = 25;
		grcons.insets.top = 5;
		this.add(jPTituloPag, grcons);

        // A separate constraints object is used for caja; it leaves gridwidth and gridheight at
        // their default of 1.
        GridBagConstraints grconscaj = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The TitledBorder text is a fixed literal; traducirPanel does not refresh it.
		caja.setBorder(new TitledBorder(	"Deducción por alquiler de la vivienda habitual (sólo si la base imponible es inferior a 24.107,20 euros anuales)" ));
		caja.setName("caja");
		grconscaj.anchor = GridBagConstraints.WEST;
		grconscaj.fill = GridBagConstraints.HORIZONTAL;
		grconscaj.gridx = 0;
		grconscaj.gridy = 1;
		grconscaj.weightx = 1.0f;
		grconscaj.weighty = 0.0f;
		grconscaj.insets.bottom = 0;
		grconscaj.insets.left = 25;
		grconscaj.insets.right = 25;
		grconscaj.insets.top = 0;
		this.add(caja, grconscaj);

		// A fresh constraints object starts from defaults, so fields this block does not set, such
		// as ipadx, are 0 rather than carried over from the title.
		grcons = new GridBagConstraints();

		// A single space keeps the label's height above zero. With weighty 1.0 at gridy 100 it
		// takes all spare vertical space, so rows 0 to 2 stay packed at the top; the empty rows
		// between them have no size in GridBagLayout.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		grcons.anchor = GridBagConstraints.CENTER;
		grcons.fill = GridBagConstraints.NONE;
		grcons.gridheight = 1;
		grcons.gridwidth = GridBagConstraints.REMAINDER;
		grcons.gridx = 0;
		grcons.gridy = 100;
		grcons.weightx = 0.0f;
		grcons.weighty = 1.0f;
		grcons.insets.bottom = 0;
		grcons.insets.left = 0;
		grcons.insets.right = 0;
		grcons.insets.top = 10;
		this.add(jLBlabelAncla, grcons);

		// Grid of caja as placed below. Rows 0 to 3 hold the two landlords: column 0 text, 1 box
		// label, 2 field, 3-4 note, 5 box label, 6-8 foreign identification. Rows 4 and 5 hold the
		// headers, IMPAL, the rate and DEDAL, and rows 6 and 7 hold the two parts in DED9E and
		// DED9A.
		GridBagConstraints grcons0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NIF del arrendador 1");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		grcons0.anchor = GridBagConstraints.WEST;
		grcons0.fill = GridBagConstraints.HORIZONTAL;
		grcons0.gridheight = 1;
		grcons0.gridwidth = 1;
		grcons0.gridx = 0;
		grcons0.gridy = 0;
		grcons0.ipadx = 0;
		grcons0.ipady = 0;
		grcons0.weightx = 0.0f;
		grcons0.weighty = 0.0f;
		grcons0.insets.bottom = 0;
		grcons0.insets.left = 0;
		grcons0.insets.right = 0;
		grcons0.insets.top = 0;
		caja.add(jTPtextpane0, grcons0);

		// Header over grid columns 3 and 4, above the F label and the IMPAL field in row 5; the
		// line breaks split it into three lines.
		GridBagConstraints grcons2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Cantidades satisfechas \n"
				+ "con derecho a deducción\n" + "(Límite máximo)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		grcons2.anchor = GridBagConstraints.WEST;
		grcons2.fill = GridBagConstraints.NONE;
		grcons2.gridheight = 1;
		grcons2.gridwidth = 2;
		grcons2.gridx = 3;
		grcons2.gridy = 4;
		grcons2.ipadx = 0;
		grcons2.ipady = 0;
		grcons2.weightx = 0.0f;
		grcons2.weighty = 0.0f;
		grcons2.insets.bottom = 0;
		grcons2.insets.left = 0;
		grcons2.insets.right = 0;
		grcons2.insets.top = 0;
		caja.add(jTPtextpane2, grcons2);

		GridBagConstraints grcons3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, true, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Porcentaje de deducción");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// Anchor SOUTH here and NORTH for textpane4 push the two texts against the border between
		// rows 4 and 5, so they read as one block.
		grcons3.anchor = GridBagConstraints.SOUTH;
		grcons3.fill = GridBagConstraints.NONE;
		grcons3.gridheight = 1;
		grcons3.gridwidth = 2;
		grcons3.gridx = 5;
		grcons3.gridy = 4;
		grcons3.ipadx = 0;
		grcons3.ipady = 0;
		grcons3.weightx = 0.0f;
		grcons3.weighty = 0.0f;
		grcons3.insets.bottom = 0;
		grcons3.insets.left = 10;
		grcons3.insets.right = 10;
		grcons3.insets.top = 0;
		caja.add(jTPtextpane3, grcons3);

		GridBagConstraints grcons4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("10,05 por 100");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		grcons4.anchor = GridBagConstraints.NORTH;
		grcons4.fill = GridBagConstraints.NONE;
		grcons4.gridheight = 1;
		grcons4.gridwidth = 2;
		grcons4.gridx = 5;
		grcons4.gridy = 5;
		grcons4.ipadx = 0;
		grcons4.ipady = 0;
		grcons4.weightx = 0.0f;
		grcons4.weighty = 0.0f;
		grcons4.insets.bottom = 0;
		grcons4.insets.left = 10;
		grcons4.insets.right = 10;
		grcons4.insets.top = 0;
		caja.add(jTPtextpane4, grcons4);

		GridBagConstraints grcons5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Importe de la deducción");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		// Anchored SOUTH over columns 7 and 8, above label 650 and DEDAL; the 20-pixel left inset
		// sets it off from the rate column.
		grcons5.anchor = GridBagConstraints.SOUTH;
		grcons5.fill = GridBagConstraints.NONE;
		grcons5.gridheight = 1;
		grcons5.gridwidth = 2;
		grcons5.gridx = 7;
		grcons5.gridy = 4;
		grcons5.ipadx = 0;
		grcons5.ipady = 0;
		grcons5.weightx = 0.0f;
		grcons5.weighty = 0.0f;
		grcons5.insets.bottom = 0;
		grcons5.insets.left = 20;
		grcons5.insets.right = 0;
		grcons5.insets.top = 0;
		caja.add(jTPtextpane5, grcons5);

		 // Box labels are centred, black-bordered and non-focusable; the number shown is the only
		 // text they carry.
		 GridBagConstraints grconslabel0 = new GridBagConstraints();
		 jLBlabel0 = new JLabel("643");
		 jLBlabel0.setName("label0");
		 jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		 jLBlabel0.setFocusCycleRoot(false);
		 jLBlabel0.setFocusable(false);
		 jLBlabel0.setRequestFocusEnabled(false);
		 jLBlabel0.setVerifyInputWhenFocusTarget(false);
		 grconslabel0.anchor = GridBagConstraints.EAST;
		 grconslabel0.fill = GridBagConstraints.HORIZONTAL;
		 grconslabel0.gridheight = 1;
		 grconslabel0.gridwidth = 1;
		 grconslabel0.gridx = 1;
		 grconslabel0.gridy = 0;
		 grconslabel0.ipadx = 0;
		 grconslabel0.ipady = 0;
		 grconslabel0.weightx = 0.0f;
		 grconslabel0.weighty = 0.0f;
		 grconslabel0.insets.bottom = 0;
		 grconslabel0.insets.left = 0;
		 grconslabel0.insets.right = 0;
		 grconslabel0.insets.top = 0;
		 jLBlabel0.setBorder(new LineBorder(Color.black));
		
		 caja.add(jLBlabel0, grconslabel0);

		GridBagConstraints grconslabel1 = new GridBagConstraints();
		jLBlabel1 = new JLabel("F");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		grconslabel1.anchor = GridBagConstraints.EAST;
		grconslabel1.fill = GridBagConstraints.HORIZONTAL;
		grconslabel1.gridheight = 1;
		grconslabel1.gridwidth = 1;
		grconslabel1.gridx = 3;
		grconslabel1.gridy = 5;
		// ipadx 8 widens the single-letter box by 8 pixels beyond its minimum; bottom inset 15, as
		// on IMPAL, label 650 and DEDAL, opens a gap before row 6.
		grconslabel1.ipadx = 8;
		grconslabel1.ipady = 0;
		grconslabel1.weightx = 0.0f;
		grconslabel1.weighty = 0.0f;
		grconslabel1.insets.bottom = 15;
		grconslabel1.insets.left = 0;
		grconslabel1.insets.right = 0;
		grconslabel1.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel1, grconslabel1);

		GridBagConstraints grconslabel2 = new GridBagConstraints();
		jLBlabel2 = new JLabel("564");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		grconslabel2.anchor = GridBagConstraints.EAST;
		grconslabel2.fill = GridBagConstraints.NONE;
		grconslabel2.gridheight = 1;
		grconslabel2.gridwidth = 1;
		grconslabel2.gridx = 7;
		grconslabel2.gridy = 6;
		grconslabel2.ipadx = 0;
		grconslabel2.ipady = 0;
		grconslabel2.weightx = 0.0f;
		grconslabel2.weighty = 0.0f;
		grconslabel2.insets.bottom = 0;
		grconslabel2.insets.left = 0;
		grconslabel2.insets.right = 0;
		// Top inset 10 matches textpane7 and DED9E, the other row-6 cells to its sides.
		grconslabel2.insets.top = 10;
		jLBlabel2.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel2, grconslabel2);

		GridBagConstraints grconsNIFAL1 = new GridBagConstraints();
		jTFNIFAL1 = new JTextField( "" );
		jTFNIFAL1.setName("NIFAL1");
		jTFNIFAL1.setColumns(12);
		jTFNIFAL1
				.setToolTipText("Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
		jTFNIFAL1
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
		jTFNIFAL1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: NIF del arrendador 1");
		grconsNIFAL1.anchor = GridBagConstraints.WEST;
		grconsNIFAL1.fill = GridBagConstraints.NONE;
		grconsNIFAL1.gridheight = 1;
		grconsNIFAL1.gridwidth = 1;
		grconsNIFAL1.gridx = 2;
		grconsNIFAL1.gridy = 0;
		grconsNIFAL1.ipadx = 0;
		grconsNIFAL1.ipady = 0;
		grconsNIFAL1.weightx = 0.0f;
		grconsNIFAL1.weighty = 0.0f;
		grconsNIFAL1.insets.bottom = 0;
		grconsNIFAL1.insets.left = 0;
		grconsNIFAL1.insets.right = 0;
		grconsNIFAL1.insets.top = 0;
		caja.add(jTFNIFAL1, grconsNIFAL1);

		GridBagConstraints grconsIMPAL = new GridBagConstraints();
		// Constructed with true; it is the only input in the amount row that is not a plain
		// JTextField.
		lvIMPAL = new AEATLVIrpf( true );
		lvIMPAL.setName("IMPAL");
		lvIMPAL.setColumns(12);
		lvIMPAL
				.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
		lvIMPAL
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
		lvIMPAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: cantidades satisfechas con derecho a deducción");
		grconsIMPAL.anchor = GridBagConstraints.WEST;
		grconsIMPAL.fill = GridBagConstraints.NONE;
		grconsIMPAL.gridheight = 1;
		grconsIMPAL.gridwidth = 1;
		grconsIMPAL.gridx = 4;
		grconsIMPAL.gridy = 5;
		grconsIMPAL.ipadx = 0;
		grconsIMPAL.ipady = 0;
		grconsIMPAL.weightx = 0.0f;
		grconsIMPAL.weighty = 0.0f;
		// Bottom inset 15, as on the other row-5 boxes and fields, separates row 5 from the split
		// rows 6 and 7.
		grconsIMPAL.insets.bottom = 15;
		grconsIMPAL.insets.left = 0;
		grconsIMPAL.insets.right = 0;
		grconsIMPAL.insets.top = 0;
		caja.add(lvIMPAL, grconsIMPAL);

		GridBagConstraints grconsDED9E = new GridBagConstraints();
		jTFDED9E = new JTextField("");
		jTFDED9E.setName("DED9E");
		jTFDED9E.setColumns(12);
		jTFDED9E
				.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte estatal");
		jTFDED9E
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte estatal");
		jTFDED9E
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte estatal");
		grconsDED9E.anchor = GridBagConstraints.WEST;
		grconsDED9E.fill = GridBagConstraints.NONE;
		grconsDED9E.gridheight = 1;
		grconsDED9E.gridwidth = 1;
		// Column 8 of row 6, right of the 564 box and under DEDAL, so all three amount fields
		// share one column.
		grconsDED9E.gridx = 8;
		grconsDED9E.gridy = 6;
		grconsDED9E.ipadx = 0;
		grconsDED9E.ipady = 0;
		grconsDED9E.weightx = 0.0f;
		grconsDED9E.weighty = 0.0f;
		grconsDED9E.insets.bottom = 0;
		grconsDED9E.insets.left = 0;
		grconsDED9E.insets.right = 0;
		grconsDED9E.insets.top = 10;
		caja.add(jTFDED9E, grconsDED9E);

		GridBagConstraints grconslabel3 = new GridBagConstraints();
		jLBlabel3 = new JLabel("650");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		grconslabel3.anchor = GridBagConstraints.EAST;
		grconslabel3.fill = GridBagConstraints.NONE;
		grconslabel3.gridheight = 1;
		grconslabel3.gridwidth = 1;
		grconslabel3.gridx = 7;
		grconslabel3.gridy = 5;
		grconslabel3.ipadx = 0;
		grconslabel3.ipady = 0;
		grconslabel3.weightx = 0.0f;
		grconslabel3.weighty = 0.0f;
		grconslabel3.insets.bottom = 15;
		grconslabel3.insets.left = 0;
		grconslabel3.insets.right = 0;
		grconslabel3.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		// Its text 650 is the box that the rule texts in textpane7 and textpane8 refer to as
		// [650].
		caja.add(jLBlabel3, grconslabel3);

		GridBagConstraints grconslabel4 = new GridBagConstraints();
		jLBlabel4 = new JLabel("565");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		grconslabel4.anchor = GridBagConstraints.EAST;
		grconslabel4.fill = GridBagConstraints.NONE;
		grconslabel4.gridheight = 1;
		grconslabel4.gridwidth = 1;
		grconslabel4.gridx = 7;
		grconslabel4.gridy = 7;
		grconslabel4.ipadx = 0;
		grconslabel4.ipady = 0;
		grconslabel4.weightx = 0.0f;
		grconslabel4.weighty = 0.0f;
		grconslabel4.insets.bottom = 0;
		grconslabel4.insets.left = 0;
		grconslabel4.insets.right = 0;
		grconslabel4.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, grconslabel4);

		GridBagConstraints grcons6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		// Spans three columns and both rows 6 and 7, so one heading labels both split rows; top
		// inset 15 separates it from row 5.
		jTPtextpane6.setFormato(3,false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Deducción por alquiler de la vivienda habitual");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		grcons6.anchor = GridBagConstraints.WEST;
		grcons6.fill = GridBagConstraints.HORIZONTAL;
		grcons6.gridheight = 2;
		grcons6.gridwidth = 3;
		grcons6.gridx = 0;
		grcons6.gridy = 6;
		grcons6.ipadx = 0;
		grcons6.ipady = 0;
		grcons6.weightx = 0.0f;
		grcons6.weighty = 0.0f;
		grcons6.insets.bottom = 0;
		grcons6.insets.left = 0;
		grcons6.insets.right = 0;
		grcons6.insets.top = 15;
		caja.add(jTPtextpane6, grcons6);

		GridBagConstraints grcons7 = new GridBagConstraints();
		// Built from a name and a segment count of 2; unlike the JTextPaneRaya panes, no setName
		// or setEditable call is made on it here.
		jTPtextpane7 = new AEATJTextPane( "textpane7", 2);
		jTPtextpane7.setText(0,"Parte estatal:");
		jTPtextpane7.setFormato(0, 3, false, false, false,
				false);
		// Segment 1 names box 650, which jLBlabel3 shows in row 5; segment 0 holds the heading.
		jTPtextpane7.setText(1,"el 50 por 100 del [650]");
		jTPtextpane7.setFormato(1, 0, false, true, false,
				false);

		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		grcons7.anchor = GridBagConstraints.WEST;
		grcons7.fill = GridBagConstraints.HORIZONTAL;
		grcons7.gridheight = 1;
		grcons7.gridwidth = 3;
		grcons7.gridx = 4;
		grcons7.gridy = 6;
		grcons7.ipadx = 0;
		grcons7.ipady = 0;
		grcons7.weightx = 0.0f;
		grcons7.weighty = 0.0f;
		grcons7.insets.bottom = 0;
		grcons7.insets.left = 0;
		grcons7.insets.right = 0;
		grcons7.insets.top = 10;
		caja.add(jTPtextpane7, grcons7);

		GridBagConstraints grcons8 = new GridBagConstraints();
		jTPtextpane8 = new AEATJTextPane("textpane8", 2);
		jTPtextpane8.setText(0,"Parte autonómica:");
		jTPtextpane8.setFormato(0, 3, false, false, false,
				false);
		jTPtextpane8.setText(1,"el 50 por 100 de [650]");
		jTPtextpane8.setFormato(1, 0, false, true, false,
				false);

		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		grcons8.anchor = GridBagConstraints.WEST;
		grcons8.fill = GridBagConstraints.HORIZONTAL;
		grcons8.gridheight = 1;
		grcons8.gridwidth = 3;
		grcons8.gridx = 4;
		// Row 7 directly under textpane7 with no top inset, so the two rule texts stack.
		grcons8.gridy = 7;
		grcons8.ipadx = 0;
		grcons8.ipady = 0;
		grcons8.weightx = 0.0f;
		grcons8.weighty = 0.0f;
		grcons8.insets.bottom = 0;
		grcons8.insets.left = 0;
		grcons8.insets.right = 0;
		grcons8.insets.top = 0;
		caja.add(jTPtextpane8, grcons8);

		GridBagConstraints grconsDEDAL = new GridBagConstraints();
		jTFDEDAL = new JTextField("");
		jTFDEDAL.setName("DEDAL");
		jTFDEDAL.setColumns(12);
		jTFDEDAL
				.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción");
		jTFDEDAL
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción");
		jTFDEDAL
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción");
		grconsDEDAL.anchor = GridBagConstraints.WEST;
		grconsDEDAL.fill = GridBagConstraints.NONE;
		grconsDEDAL.gridheight = 1;
		grconsDEDAL.gridwidth = 1;
		grconsDEDAL.gridx = 8;
		grconsDEDAL.gridy = 5;
		grconsDEDAL.ipadx = 0;
		grconsDEDAL.ipady = 0;
		grconsDEDAL.weightx = 0.0f;
		grconsDEDAL.weighty = 0.0f;
		grconsDEDAL.insets.bottom = 15;
		grconsDEDAL.insets.left = 0;
		grconsDEDAL.insets.right = 0;
		grconsDEDAL.insets.top = 0;
		// Row 5, column 8, beside label 650 and under the textpane5 header.
		caja.add(jTFDEDAL, grconsDEDAL);

		GridBagConstraints grconsDED9A = new GridBagConstraints();
		jTFDED9A = new JTextField("");
		jTFDED9A.setName("DED9A");
		jTFDED9A.setColumns(12);
		jTFDED9A
				.setToolTipText("Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica");
		jTFDED9A
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica");
		jTFDED9A
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: importe de la deducción. Parte autonómica");
		grconsDED9A.anchor = GridBagConstraints.WEST;
		grconsDED9A.fill = GridBagConstraints.NONE;
		grconsDED9A.gridheight = 1;
		grconsDED9A.gridwidth = 1;
		grconsDED9A.gridx = 8;
		grconsDED9A.gridy = 7;
		grconsDED9A.ipadx = 0;
		grconsDED9A.ipady = 0;
		grconsDED9A.weightx = 0.0f;
		grconsDED9A.weighty = 0.0f;
		grconsDED9A.insets.bottom = 0;
		grconsDED9A.insets.left = 0;
		grconsDED9A.insets.right = 0;
		grconsDED9A.insets.top = 0;
		// Row 7, column 8, under DED9E and beside the 565 box.
		caja.add(jTFDED9A, grconsDED9A);

		GridBagConstraints grcons9 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		// Holds empty text. With fill BOTH across rows 6 and 7 and ipadx 20 it occupies column 3
		// beside the split rows, and its top inset of 20 is the largest in the box.
		jTPtextpane9.setFormato(0,false, false, false, true);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		grcons9.anchor = GridBagConstraints.WEST;
		grcons9.fill = GridBagConstraints.BOTH;
		grcons9.gridheight = 2;
		grcons9.gridwidth = 1;
		grcons9.gridx = 3;
		grcons9.gridy = 6;
		grcons9.ipadx = 20;
		grcons9.ipady = 0;
		grcons9.weightx = 0.0f;
		grcons9.weighty = 0.0f;
		grcons9.insets.bottom = 0;
		grcons9.insets.left = 0;
		grcons9.insets.right = 0;
		grcons9.insets.top = 20;
		caja.add(jTPtextpane9, grcons9);

		GridBagConstraints grconsLabel5 = new GridBagConstraints();
		jLBlabel5 = new JLabel("645");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		grconsLabel5.anchor = GridBagConstraints.EAST;
		grconsLabel5.fill = GridBagConstraints.HORIZONTAL;
		grconsLabel5.gridheight = 1;
		grconsLabel5.gridwidth = 1;
		grconsLabel5.gridx = 1;
		grconsLabel5.gridy = 1;
		grconsLabel5.ipadx = 0;
		grconsLabel5.ipady = 0;
		grconsLabel5.weightx = 0.0f;
		grconsLabel5.weighty = 0.0f;
		grconsLabel5.insets.bottom = 0;
		grconsLabel5.insets.left = 0;
		grconsLabel5.insets.right = 0;
		grconsLabel5.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel5, grconsLabel5);
		
		GridBagConstraints grconsIMPAL1 = new GridBagConstraints();
		jTFIMPAL1 = new JTextField("");
		jTFIMPAL1.setName("IMPAL1");
		jTFIMPAL1.setColumns(12);
		jTFIMPAL1
				.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");
		jTFIMPAL1
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");
		jTFIMPAL1
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 1");
		grconsIMPAL1.anchor = GridBagConstraints.WEST;
		grconsIMPAL1.fill = GridBagConstraints.NONE;
		grconsIMPAL1.gridheight = 1;
		grconsIMPAL1.gridwidth = 1;
		grconsIMPAL1.gridx = 2;
		grconsIMPAL1.gridy = 1;
		grconsIMPAL1.ipadx = 0;
		grconsIMPAL1.ipady = 0;
		grconsIMPAL1.weightx = 0.0f;
		grconsIMPAL1.weighty = 0.0f;
		grconsIMPAL1.insets.bottom = 0;
		grconsIMPAL1.insets.left = 0;
		// Right inset 20 adds 20 pixels after column 2 in row 1; a GridBagLayout column takes the
		// width of its widest cell, so the gap applies to every row.
		grconsIMPAL1.insets.right = 20;
		grconsIMPAL1.insets.top = 0;
		caja.add(jTFIMPAL1, grconsIMPAL1);
		
		GridBagConstraints grconsLabel6 = new GridBagConstraints();
		jLBlabel6 = new JLabel("646");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		grconsLabel6.anchor = GridBagConstraints.EAST;
		grconsLabel6.fill = GridBagConstraints.HORIZONTAL;
		grconsLabel6.gridheight = 1;
		grconsLabel6.gridwidth = 1;
		grconsLabel6.gridx = 1;
		grconsLabel6.gridy = 2;
		grconsLabel6.ipadx = 0;
		grconsLabel6.ipady = 0;
		grconsLabel6.weightx = 0.0f;
		grconsLabel6.weighty = 0.0f;
		grconsLabel6.insets.bottom = 0;
		grconsLabel6.insets.left = 0;
		grconsLabel6.insets.right = 0;
		// Top inset 15 on the row-2 cells (text, label, NIF field, note and foreign field)
		// separates the second landlord from the first.
		grconsLabel6.insets.top = 15;
		jLBlabel6.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel6, grconsLabel6);
		
		GridBagConstraints grconsNIFAL2 = new GridBagConstraints();
		jTFNIFAL2 = new JTextField("");
		jTFNIFAL2.setName("NIFAL2");
		jTFNIFAL2.setColumns(12);
		jTFNIFAL2
				.setToolTipText("Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
		jTFNIFAL2
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
		jTFNIFAL2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: NIF del arrendador 2");
		grconsNIFAL2.anchor = GridBagConstraints.WEST;
		grconsNIFAL2.fill = GridBagConstraints.NONE;
		grconsNIFAL2.gridheight = 1;
		grconsNIFAL2.gridwidth = 1;
		grconsNIFAL2.gridx = 2;
		grconsNIFAL2.gridy = 2;
		grconsNIFAL2.ipadx = 0;
		grconsNIFAL2.ipady = 0;
		grconsNIFAL2.weightx = 0.0f;
		grconsNIFAL2.weighty = 0.0f;
		grconsNIFAL2.insets.bottom = 0;
		grconsNIFAL2.insets.left = 0;
		grconsNIFAL2.insets.right = 0;
		grconsNIFAL2.insets.top = 15;
		caja.add(jTFNIFAL2, grconsNIFAL2);
		
		GridBagConstraints grconsLabel7 = new GridBagConstraints();
		jLBlabel7 = new JLabel("648");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		grconsLabel7.anchor = GridBagConstraints.EAST;
		grconsLabel7.fill = GridBagConstraints.HORIZONTAL;
		grconsLabel7.gridheight = 1;
		grconsLabel7.gridwidth = 1;
		grconsLabel7.gridx = 1;
		grconsLabel7.gridy = 3;
		grconsLabel7.ipadx = 0;
		grconsLabel7.ipady = 0;
		grconsLabel7.weightx = 0.0f;
		grconsLabel7.weighty = 0.0f;
		grconsLabel7.insets.bottom = 0;
		grconsLabel7.insets.left = 0;
		grconsLabel7.insets.right = 0;
		grconsLabel7.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel7, grconsLabel7);
		
		GridBagConstraints grconsIMPAL2 = new GridBagConstraints();
		jTFIMPAL2 = new JTextField("");
		jTFIMPAL2.setName("IMPAL2");
		jTFIMPAL2.setColumns(12);
		jTFIMPAL2
				.setToolTipText("Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
		jTFIMPAL2
				.getAccessibleContext()
				.setAccessibleName(
						"Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
		jTFIMPAL2
				.getAccessibleContext()
				.setAccessibleDescription(
						"Deducción por alquiler de la vivienda habitual: cantidades totales satisfechas al arrendador 2");
		grconsIMPAL2.anchor = GridBagConstraints.WEST;
		grconsIMPAL2.fill = GridBagConstraints.NONE;
		grconsIMPAL2.gridheight = 1;
		grconsIMPAL2.gridwidth = 1;
		grconsIMPAL2.gridx = 2;
		grconsIMPAL2.gridy = 3;
		grconsIMPAL2.ipadx = 0;
		grconsIMPAL2.ipady = 0;
		grconsIMPAL2.weightx = 0.0f;
		grconsIMPAL2.weighty = 0.0f;
		grconsIMPAL2.insets.bottom = 0;
		grconsIMPAL2.insets.left = 0;
		grconsIMPAL2.insets.right = 0;
		grconsIMPAL2.insets.top = 0;
		caja.add(jTFIMPAL2, grconsIMPAL2);
		
		GridBagConstraints grcons10 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0,false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Cantidades totales satisfechas al arrendador 1");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		grcons10.anchor = GridBagConstraints.WEST;
		grcons10.fill = GridBagConstraints.HORIZONTAL;
		grcons10.gridheight = 1;
		grcons10.gridwidth = 1;
		grcons10.gridx = 0;
		grcons10.gridy = 1;
		// ipadx 20 widens this pane by 20 pixels; textpane12 does the same, and column 0 takes the
		// widest of these cells.
		grcons10.ipadx = 20;
		grcons10.ipady = 0;
		grcons10.weightx = 0.0f;
		grcons10.weighty = 0.0f;
		grcons10.insets.bottom = 0;
		grcons10.insets.left = 0;
		grcons10.insets.right = 0;
		grcons10.insets.top = 0;
		caja.add(jTPtextpane10, grcons10);
		
		GridBagConstraints grcons11 = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0,false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("NIF del arrendador 2");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		grcons11.anchor = GridBagConstraints.WEST;
		grcons11.fill = GridBagConstraints.HORIZONTAL;
		grcons11.gridheight = 1;
		grcons11.gridwidth = 1;
		grcons11.gridx = 0;
		grcons11.gridy = 2;
		grcons11.ipadx = 0;
		grcons11.ipady = 0;
		grcons11.weightx = 0.0f;
		grcons11.weighty = 0.0f;
		grcons11.insets.bottom = 0;
		grcons11.insets.left = 0;
		grcons11.insets.right = 0;
		grcons11.insets.top = 15;
		caja.add(jTPtextpane11, grcons11);
		
		GridBagConstraints grcons12 = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Cantidades totales satisfechas al arrendador 2");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		grcons12.anchor = GridBagConstraints.WEST;
		grcons12.fill = GridBagConstraints.HORIZONTAL;
		grcons12.gridheight = 1;
		grcons12.gridwidth = 1;
		grcons12.gridx = 0;
		grcons12.gridy = 3;
		grcons12.ipadx = 20;
		grcons12.ipady = 0;
		grcons12.weightx = 0.0f;
		grcons12.weighty = 0.0f;
		grcons12.insets.bottom = 0;
		grcons12.insets.left = 0;
		grcons12.insets.right = 0;
		grcons12.insets.top = 0;
		caja.add(jTPtextpane12, grcons12);
		
		GridBagConstraints grcons14 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Si no tiene NIF, consigne Número de Identificación\n"
				+ "en el País de residencia");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		// NORTH with gridheight 2 keeps the note at the top of rows 0 and 1, level with the NIF
		// row rather than the amount row.
		grcons14.anchor = GridBagConstraints.NORTH;
		grcons14.fill = GridBagConstraints.HORIZONTAL;
		grcons14.gridheight = 2;
		grcons14.gridwidth = 2;
		grcons14.gridx = 3;
		grcons14.gridy = 0;
		grcons14.ipadx = 20;
		grcons14.ipady = 0;
		grcons14.weightx = 0.0f;
		grcons14.weighty = 0.0f;
		grcons14.insets.bottom = 0;
		grcons14.insets.left = 0;
		grcons14.insets.right = 0;
		grcons14.insets.top = 0;
		caja.add(jTPtextpane14, grcons14);
		
		GridBagConstraints grconsLabel8 = new GridBagConstraints();
		jLBlabel8 = new JLabel("644");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		grconsLabel8.anchor = GridBagConstraints.EAST;
		grconsLabel8.fill = GridBagConstraints.NONE;
		// gridheight 2 makes the 644 box cover both rows of landlord 1; with fill NONE and anchor
		// EAST it keeps its own size at the right edge of column 5.
		grconsLabel8.gridheight = 2;
		grconsLabel8.gridwidth = 1;
		grconsLabel8.gridx = 5;
		grconsLabel8.gridy = 0;
		grconsLabel8.ipadx = 0;
		grconsLabel8.ipady = 0;
		grconsLabel8.weightx = 0.0f;
		grconsLabel8.weighty = 0.0f;
		grconsLabel8.insets.bottom = 0;
		grconsLabel8.insets.left = 0;
		grconsLabel8.insets.right = 0;
		grconsLabel8.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel8, grconsLabel8);
		
		GridBagConstraints grconsNIF1ALQ = new GridBagConstraints();
		jTFNIF1ALQ = new JTextField("");
		jTFNIF1ALQ.setName("NIF1ALQ");
		// Wider than the 12 columns used elsewhere, and gridwidth 3 lets it span columns 6 to 8,
		// which rows 4 to 7 use for the rate and amount cells.
		jTFNIF1ALQ.setColumns(20);
		jTFNIF1ALQ
				.setToolTipText("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		jTFNIF1ALQ
				.getAccessibleContext()
				.setAccessibleName(
						"Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		jTFNIF1ALQ
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		grconsNIF1ALQ.anchor = GridBagConstraints.WEST;
		grconsNIF1ALQ.fill = GridBagConstraints.NONE;
		grconsNIF1ALQ.gridheight = 2;
		grconsNIF1ALQ.gridwidth = 3;
		grconsNIF1ALQ.gridx =6;
		grconsNIF1ALQ.gridy = 0;
		grconsNIF1ALQ.ipadx = 0;
		grconsNIF1ALQ.ipady = 0;
		grconsNIF1ALQ.weightx = 0.0f;
		grconsNIF1ALQ.weighty = 0.0f;
		grconsNIF1ALQ.insets.bottom = 0;
		grconsNIF1ALQ.insets.left = 0;
		grconsNIF1ALQ.insets.right = 0;
		grconsNIF1ALQ.insets.top = 0;
		caja.add(jTFNIF1ALQ, grconsNIF1ALQ);
		
		GridBagConstraints grcons15 = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Si no tiene NIF, consigne Número de Identificación\n"
				+ "en el País de residencia");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		grcons15.anchor = GridBagConstraints.NORTH;
		grcons15.fill = GridBagConstraints.HORIZONTAL;
		grcons15.gridheight = 2;
		grcons15.gridwidth = 2;
		grcons15.gridx = 3;
		grcons15.gridy = 2;
		grcons15.ipadx = 0;
		grcons15.ipady = 0;
		grcons15.weightx = 0.0f;
		grcons15.weighty = 0.0f;
		grcons15.insets.bottom = 0;
		grcons15.insets.left = 0;
		grcons15.insets.right = 0;
		grcons15.insets.top = 15;
		caja.add(jTPtextpane15, grcons15);
		
		GridBagConstraints grconsLabel9 = new GridBagConstraints();
		jLBlabel9 = new JLabel("647");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		grconsLabel9.anchor = GridBagConstraints.EAST;
		grconsLabel9.fill = GridBagConstraints.NONE;
		grconsLabel9.gridheight = 2;
		grconsLabel9.gridwidth = 1;
		grconsLabel9.gridx = 5;
		grconsLabel9.gridy = 2;
		grconsLabel9.ipadx = 0;
		grconsLabel9.ipady = 0;
		grconsLabel9.weightx = 0.0f;
		grconsLabel9.weighty = 0.0f;
		grconsLabel9.insets.bottom = 0;
		grconsLabel9.insets.left = 0;
		grconsLabel9.insets.right = 0;
		// Top inset 15 matches the other row-2 cells so both foreign-identification blocks line up
		// with their landlord.
		grconsLabel9.insets.top = 15;
		jLBlabel9.setBorder(new LineBorder(Color.black));

		caja.add(jLBlabel9, grconsLabel9);
		
		GridBagConstraints grconsNIF2ALQ = new GridBagConstraints();
		jTFNIF2ALQ = new JTextField("");
		jTFNIF2ALQ.setName("NIF2ALQ");
		jTFNIF2ALQ.setColumns(20);
		// Tooltip, accessible name and accessible description all carry the same text, as on every
		// input field in this panel.
		jTFNIF2ALQ.setToolTipText("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		jTFNIF2ALQ.getAccessibleContext().setAccessibleName("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		jTFNIF2ALQ.getAccessibleContext().setAccessibleDescription("Si no tiene NIF, consigne Número de Identificación en el País de residencia");
		grconsNIF2ALQ.anchor = GridBagConstraints.WEST;
		grconsNIF2ALQ.fill = GridBagConstraints.NONE;
		grconsNIF2ALQ.gridheight = 2;
		grconsNIF2ALQ.gridwidth = 3;
		grconsNIF2ALQ.gridx = 6;
		grconsNIF2ALQ.gridy = 2;
		grconsNIF2ALQ.ipadx = 0;
		grconsNIF2ALQ.ipady = 0;
		grconsNIF2ALQ.weightx = 0.0f;
		grconsNIF2ALQ.weighty = 0.0f;
		grconsNIF2ALQ.insets.bottom = 0;
		grconsNIF2ALQ.insets.left = 0;
		grconsNIF2ALQ.insets.right = 0;
		grconsNIF2ALQ.insets.top = 15;
		caja.add(jTFNIF2ALQ, grconsNIF2ALQ);
		
	}

	/**
	 * Loads through the component list and then refreshes the has-data flag before returning the
	 * load result; tieneContenido runs even when the load returns false.
	 */
	@Override
	public boolean cargar() {
		boolean ok = mlComponentes.cargar();
		tieneContenido();
		return ok;
	}

	/**
	 * Does nothing; this panel moves focus to no component of its own.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Does nothing; this panel restores no initial values itself.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Does nothing; the registrations made in the constructor are not undone here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Returns the root string reported by the component list; this panel adds nothing to it.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Reports the component list's error state unchanged.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Copies the list's content flag into the inherited setTieneDatos and returns it read back
	 * through isTieneDatos, so the caller and the superclass see the same value; cargar calls this
	 * after each load.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
