/*
 * Builds one page of a form: a title strip and a bordered box of personal and family questions.
 * The questions are a civil-status radio group, a yes/no question about children, a child-count
 * combo, two checkboxes and a date chooser. The constructor lays out the widgets, adds help
 * topics, registers the panel with the engine helpers, hands it to mlComponentes and loads it.
 * From then on, loading, error checks and the has-data flag all go through that one shared
 * mlComponentes list. The widgets must exist before any later step touches them, so the
 * constructor's call order is fixed.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Date;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Final page panel, and also an AEATcontenedores, so it can be passed to the AEAT helpers as a
 * container of components; every widget except sValoresIniciales is private and reached only
 * through the methods here.
 */
@SuppressWarnings("all")
public final class JPanelDatPer1 extends JPanelRenta implements
        AEATcontenedores {

    static final long serialVersionUID = 0;

    /**
     * Declared as a plain ButtonGroup but filled in initRestoComponentes with an
     * AEATGrupoDeBotones built on the rules engine; it keeps the four civil-status radios mutually
     * exclusive, while the NORESIDENTE checkbox stays outside it.
     */
    private ButtonGroup buttonGroup1;

    /**
     * Built when the field is initialised, so it already exists when the constructor body runs; it
     * becomes bound to this panel only when contenedor(this) is called, and cargar, getError and
     * tieneContenido all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    public ArrayList<Object> sValoresIniciales = new ArrayList<Object>();

    private JTituloPag jPTituloPag;

    /**
     * Inner box for all question rows, each with the caption spanning columns 0 to 1 and the input
     * in column 2; rows 6 and 7 hold nothing, so GridBagLayout gives them no height.
     */
    private JPanel caja;

    /**
     * Invisible anchor label placed below everything else in the outer panel; its vertical weight
     * takes all spare height.
     */
    private JLabel jLBlabelAncla;

    private JTextPaneRaya jTPtextpane0;

    private JRadioButton jRBSOLTERO;

    private JRadioButton jRBCASADO;

    private JRadioButton jRBVIUDO;

    private JCheckBox jCHNORESIDENTE;

    private JRadioButton jRBSEPARADO;

    /**
     * Date chooser whose accepted range is set in initRestoComponentes from
     * Constantes.getEjercicio(), not when it is built.
     */
    private AEATDialogoFechas jDFDECFAL;

    private JCheckBox jCHCONFAL;

    private JTextPaneRaya jTPtextpane1;

    /**
     * Child-count combo filled after layout with an empty entry followed by "1" and "2".
     */
    private JComboBox jCBHIJREN;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane2;

    /**
     * Yes/no editor placed on the same row as the question text in jTPtextpane2.
     */
    private AEATSinoEdit snPH18;

    /**
     * Step order matters: initComponents creates every field and the later steps dereference them,
     * so calling initRestoComponentes or establecerAyuda first would throw NullPointerException.
     */
    public JPanelDatPer1() {
        super();
        initComponents();
        initRestoComponentes();
        establecerAyuda();
        // The document and listener helpers receive the panel only once it is fully built, so
        // every child component is already in place when they run.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // The panel has to be attached to the component list before cargar, because cargar
        // delegates straight to that list.
        mlComponentes.contenedor(this);
        cargar();
    }

    /**
     * Returns whatever mlComponentes.cargar() reports; the initial true is always overwritten, and
     * the has-data flag is refreshed afterwards whatever the result.
     */
    public boolean cargar() {
        int y = (1);
        boolean bSalida = true;
        bSalida = mlComponentes.cargar();
        // Called for its side effect of updating the inherited tieneDatos flag; the returned
        // boolean is discarded.
        tieneContenido();
        return bSalida;
    }

    /**
     * Every input control gets the same HELPTOPIC client property, read from the help resource
     * under "datospersonales"; the caption panes get none because they are not focusable.
     */
    public void establecerAyuda() {
        try {
            // Each line looks the resource up again, so a failure on any one line leaves the
            // earlier controls with the property set and the later ones without it.
            jRBSOLTERO.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jRBCASADO.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jRBVIUDO.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jCBHIJREN.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jRBSEPARADO.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jCHNORESIDENTE.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jDFDECFAL.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            jCHCONFAL.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            snPH18.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString("datospersonales"));
            // Runs only after all the HELPTOPIC properties are set, so the whole panel is
            // initialised with its help in place.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger
                    .getLogger()
                    .fatal(
                            "Error controlado al establecer la ayuda", e);
        }
    }

    /**
     * Translation only re-reads the help topics from the resource; captions and tooltips, which
     * are fixed strings in initComponents, are not touched.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    public void setInitialFocus() {
    }

    public void restaurarValoresIniciales() {
    }

    public void liberaRecursos() {
    }

    /**
     * Wiring that has to run after initComponents: the radios, combo and date chooser it works on
     * must already exist.
     */
    private void initRestoComponentes() {
        // The group is built around Aplicacion.getMotorReglas(), and the radios join it in the
        // order soltero, casado, separado, viudo, which is not the order they are shown in.
        buttonGroup1 = new AEATGrupoDeBotones(Aplicacion.getMotorReglas());
        buttonGroup1.add(jRBSOLTERO);
        buttonGroup1.add(jRBCASADO);
        buttonGroup1.add(jRBSEPARADO);
        buttonGroup1.add(jRBVIUDO);
        // The empty first entry sits at index 0, so a new combo starts on a blank value rather
        // than on "1".
        jCBHIJREN.addItem(new String(""));
        jCBHIJREN.addItem(new String("1"));
        jCBHIJREN.addItem(new String("2"));
        // GregorianCalendar months count from 0, so (ejercicio, 0, 1) is the first day of the tax
        // year; it is turned into epoch milliseconds and wrapped in a java.sql.Date as the lower
        // limit, with "100R030" passed along unchanged.
        jDFDECFAL.noAntes(new Date(new GregorianCalendar(Constantes
                .getEjercicio(), 0, 1).getTimeInMillis()), "100R030");
        // Month index 11 with day 30 gives the day before the year's last day as the upper limit;
        // with the lower limit this makes an inclusive range that leaves out the final day of the
        // year, matching the "antes del 31-12" caption in jTPtextpane4.
        jDFDECFAL.noDespues(new Date(new GregorianCalendar(Constantes
                .getEjercicio(), 11, 30).getTimeInMillis()), "100R030");
    }

/**
 * Builds the whole widget tree with a fresh GridBagConstraints for each component, so no setting
 * carries over from one add to the next; the outer panel holds the title at row 0, caja at row 1
 * and the anchor at row 100.
 */
public void initComponents() {
	this.setName("Datos personales y familiares a 31/12/2011@JPanelDatPer1");
	// These layout hints are stored as String client properties, not numbers, so any code that
	// reads them must parse them.
	this.putClientProperty("tamx", "3");
	this.putClientProperty("tamy", "12");
	this.putClientProperty("gestorlistener", "false");
	this.putClientProperty("listalistener", "true");
	this.putClientProperty("titulopagina", "true");
	this.putClientProperty("indLabel", "29");
	this.putClientProperty("indText", "26");
	// The layout has to be set before the first add, because the constraints objects only apply
	// under a GridBagLayout.
	this.setLayout(new GridBagLayout());
	GridBagConstraints constraints;

		// The title takes the rest of row 0 (REMAINDER) and stretches horizontally; its 25-pixel
		// side insets line up with those of caja just below.
		jPTituloPag = new JTituloPag("", "Datos personales y familiares a 31/12/2011", "Paso 1 de 7");
		jPTituloPag.setName("titulopag");
		constraints = new GridBagConstraints();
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
		constraints.insets = new Insets(5,25,5,25);
		this.add(jPTituloPag, constraints);

		// The TitledBorder has an empty title, so it draws only a frame around the question rows.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		TitledBorder bd=new TitledBorder("");
		caja.setBorder(bd);
		caja.setName("caja");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,25,0,25);
		this.add(caja, constraints);

		// Focus and input verification are turned off so keyboard traversal skips this
		// placeholder.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		// Row 100 keeps the anchor below any row used by the title or the box, and weighty 1.0
		// makes it take all extra height, so the content stays at the top when the window grows.
		constraints.gridy = 100;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(10,0,0,0);
		this.add(jLBlabelAncla, constraints);

		// Each caption pane is made read-only, transparent and not focusable, so it looks like a
		// label and tab order only visits the inputs.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Estado Civil (a 31/12/2011)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jTPtextpane0, constraints);

		// Each radio's setName value (here "SOLTERO") is kept apart from its caption, tooltip and
		// accessible text, so editing the visible wording does not rename the component.
		jRBSOLTERO = new JRadioButton("Soltero/a");
		jRBSOLTERO.setName("SOLTERO");
		jRBSOLTERO.setToolTipText("Estado Civil (a 31/12/2011): Soltero/a");
		jRBSOLTERO.getAccessibleContext().setAccessibleName("Estado Civil (a 31/12/2011): Soltero/a");
		jRBSOLTERO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31/12/2011): Soltero/a");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		// The 30-pixel left inset indents the four radios, in rows 1 to 4, under the "Estado
		// Civil" heading in row 0.
		constraints.insets = new Insets(0,30,0,0);
		caja.add(jRBSOLTERO, constraints);

		jRBCASADO = new JRadioButton("Casado/a");
		jRBCASADO.setName("CASADO");
		jRBCASADO.setToolTipText("Estado Civil (a 31/12/2011): Casado/a");
		jRBCASADO.getAccessibleContext().setAccessibleName("Estado Civil (a 31/12/2011): Casado/a");
		jRBCASADO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31/12/2011): Casado/a");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,30,0,0);
		caja.add(jRBCASADO, constraints);

		jRBVIUDO = new JRadioButton("Viudo/a");
		jRBVIUDO.setName("VIUDO");
		jRBVIUDO.setToolTipText("Estado Civil (a 31/12/2011): Viudo/a");
		jRBVIUDO.getAccessibleContext().setAccessibleName("Estado Civil (a 31/12/2011): Viudo/a");
		jRBVIUDO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31/12/2011): Viudo/a");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,30,0,0);
		caja.add(jRBVIUDO, constraints);

		// The checkbox has no text of its own; its caption is jTPtextpane5 in columns 0 to 1 of
		// the same row 9, repeated in the tooltip and accessible name.
		jCHNORESIDENTE = new JCheckBox("");
		jCHNORESIDENTE.setName("NORESIDENTE");
		jCHNORESIDENTE.setToolTipText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
		jCHNORESIDENTE.getAccessibleContext().setAccessibleName("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
		jCHNORESIDENTE.getAccessibleContext().setAccessibleDescription("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jCHNORESIDENTE, constraints);

		jRBSEPARADO = new JRadioButton("Separado/a legalmente o divorciado/a");
		jRBSEPARADO.setName("SEPARADO");
		jRBSEPARADO.setToolTipText("Estado Civil (a 31/12/2011): Separado/a legalmente o divorciado/a");
		jRBSEPARADO.getAccessibleContext().setAccessibleName("Estado Civil (a 31/12/2011): Separado/a legalmente o divorciado/a");
		jRBSEPARADO.getAccessibleContext().setAccessibleDescription("Estado Civil (a 31/12/2011): Separado/a legalmente o divorciado/a");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,30,0,0);
		caja.add(jRBSEPARADO, constraints);

		// Unlike the other inputs, this chooser gets only a name and a tooltip here, with no
		// accessible name or description set in this method.
		jDFDECFAL = new AEATDialogoFechas(2011);
		jDFDECFAL.setName("DECFAL");
		jDFDECFAL.setToolTipText("Si el declarante ha fallecido en el año 2011 (antes del 31-12), indique la fecha de fallecimiento");
		constraints = new GridBagConstraints();
		// SOUTHEAST anchoring with horizontal fill makes the chooser fill column 2 and sit on the
		// bottom of row 10 next to its two-line caption.
		constraints.anchor = GridBagConstraints.SOUTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 10;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jDFDECFAL, constraints);

		jCHCONFAL = new JCheckBox("");
		jCHCONFAL.setName("CONFAL");
		jCHCONFAL.setToolTipText("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2011, (antes del 31-12) marque la casilla");
		jCHCONFAL.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2011, (antes del 31-12) marque la casilla");
		jCHCONFAL.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada) y hubiera fallecido el otro progenitor en 2011, (antes del 31-12) marque la casilla");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 11;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(5,0,0,0);
		caja.add(jCHCONFAL, constraints);

		// Multi-line captions use an embedded "\n" and span two columns (gridwidth 2) so that they
		// share the row with the input in column 2.
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria \n"
			+"potestad prorrogada) integrantes de la unidad familiar que perciben rentas, indique cuantos");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jTPtextpane1, constraints);

		// Created empty; its "", "1" and "2" entries are added only in initRestoComponentes, after
		// layout.
		jCBHIJREN = new JComboBox();
		jCBHIJREN.setName("HIJREN");
		jCBHIJREN.setToolTipText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
		jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
		jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada) que perciben rentas, indique cuantos");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// The 5-pixel top inset on the combo is its only gap from the yes/no row above, since rows
		// 6 and 7 are empty.
		constraints.gridx = 2;
		constraints.gridy = 8;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(5,0,0,0);
		caja.add(jCBHIJREN, constraints);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 9;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jTPtextpane5, constraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Si el declarante ha fallecido en el año 2011 (antes del 31-12), indique la fecha de\n"
			+"fallecimiento");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 10;
		// The extra 20 pixels of internal width on this caption and on jTPtextpane3 widen the
		// caption column for the last two rows.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jTPtextpane4, constraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Si tiene hijos menores de edad (o incapacitados sometidos a patria potestad prorrogada)\n"
			+"y hubiera fallecido el otro progenitor en 2011, (antes del 31-12) marque la casilla");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 11;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		// The 10-pixel bottom inset on the last caption leaves space between row 11 and the bottom
		// edge of the box.
		constraints.insets = new Insets(0,0,10,0);
		caja.add(jTPtextpane3, constraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("¿Tiene hijos menores de edad o incapacitados sometidos a patria\n"
			+"potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		// SOUTHWEST anchoring puts the two-line question at the bottom of row 5, level with the
		// yes/no editor beside it.
		constraints.anchor = GridBagConstraints.SOUTHWEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(jTPtextpane2, constraints);

		// The yes/no editor is named "PH18" and answers the question shown in jTPtextpane2 on the
		// same row.
		snPH18 = new AEATSinoEdit();
		snPH18.setName("PH18");
		snPH18.setToolTipText("¿Tiene hijos menores de edad o incapacitados sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
		snPH18.getAccessibleContext().setAccessibleName("¿Tiene hijos menores de edad o incapacitados sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
		snPH18.getAccessibleContext().setAccessibleDescription("¿Tiene hijos menores de edad o incapacitados sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 2, row 5 is the input column; every other input in the box also sits in column 2,
		// from row 8 down to row 11.
		constraints.gridx = 2;
		constraints.gridy = 5;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0,0,0,0);
		caja.add(snPH18, constraints);
	}

    /**
     * Devuelve si hay error en los componentes del panel.
     */
    public boolean getError() {
        // Result comes entirely from the component list; the panel keeps no error state of its
        // own.
        return mlComponentes.getError();
    }

    /**
     * Devuelve si alguno de los componentes del panel tiene datos
     */
    public boolean tieneContenido() {
        // The list's answer is first stored in the inherited flag and then read back through
        // isTieneDatos, so callers get whatever JPanelRenta keeps for that flag.
        this.setTieneDatos(mlComponentes.tieneContenido());
        return this.isTieneDatos();
    }

}
