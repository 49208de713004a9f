/*
 * Builds and runs a Swing form for the Extremadura block of the autonomous deductions annex. The
 * form is a titled box of seventeen rows, each pairing a description, a bordered box number and an
 * input, with an extra landlord NIF field on the rent row. The constructor first builds every
 * widget. It then sets a help topic on each input and registers the finished panel with the
 * document and listener managers and with mlComponentes, which from then on answers for loading,
 * errors, content and the root. cargar picks the current declaration from the rules engine and may
 * read VAL31E8 from the other spouse's declaration. It sets a state code for each E field
 * according to who is declaring, and only then asks mlComponentes to load.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Este panel debe visualizar y editar la informaci&oacute;n de la declaracion.
 *
 */
public final class JPanelAnBExtremadura extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Fixed at zero. Java serialization compares this value when it reads a stored instance, so
	 * changing it makes instances written with the old value unreadable.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Objeto <code>AEATlistaComponentes</code> que es usado para gestionar los
	 * componentes que tienen Text Listener.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/** Objeto <code>JTituloPag</code> que contiene el titulo de la pagina */
	private JTituloPag jPTituloPag;

	/** Objeto <code>JPanel</code> que contiene el panel interno(caja) */
	private JPanel caja;

	/** Objeto <code>JLabel</code> que marca el origen de los c&oacute;digo. */
	private JLabel jLBlabelAncla;

	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE1;
	/** Objeto <code>JTextField</code>. */
	private JTextField jTFE2;
	/** Objeto <code>JTextField</code>. */
	private JTextField jTFT717E;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane1;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane2;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane3;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane4;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane5;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane6;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane7;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane8;

	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane13;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane14;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane16;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane17;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane18;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane19;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane20;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane21;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane22;

	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel2;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel3;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel4;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel5;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel6;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel7;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel8;

	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel11;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel12;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel13;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel14;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel15;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel16;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel17;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel18;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel19;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel20;
	/** Objeto <code>JLabel</code>. */
	private JLabel jLBlabel21;

	/** Objeto <code>JTextField</code>. */
	private JTextField jTFNIFE;
	/** Objeto <code>JTextPaneRaya</code> . */
	private JTextPaneRaya jTPtextpane10;
	/** Objeto <code>AEATJTextPane</code> . */
	private AEATJTextPane jTPtextpane12;

	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE3;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE4;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE5;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE6;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE7;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE8;

	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE9;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE10;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE11;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE12;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE13;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE14;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE15;
	/** Objeto <code>AEATLanzaVentana</code> . */
	private AEATLanzaVentana lvE16;

	/**
	 * Creates new form JPanelAnBExtremadura
	 */
	public JPanelAnBExtremadura() {
		// The superclass constructor runs first. At that moment every component field is still
		// null, so nothing below may touch them until initComponents has returned.
		super();
		// Creates and places every widget. It must come before establecerAyuda and before the
		// registrations, because those calls either dereference the component fields or receive
		// the panel as a whole, and both need the complete set of children.
		initComponents();
		// Sets a fixed 783 by 420 pixel size after the components exist. A parent container's
		// layout manager may still resize the panel later, so the inner GridBag weights, not this
		// size, decide how space is shared.
		this.setSize(783, 420);
		// Attaches the help topic to each input. It dereferences lvE1, jTFE2 and the other inputs
		// directly, so it only works after initComponents has assigned them; called earlier, the
		// first lookup would hit a null field.
		this.establecerAyuda();// poner la ayuda
		// verificar que estan en la lista de gestores
		AEATmotorCtrlDocument.annadirDocument(this);
		// Both manager registrations receive the finished panel with help already attached.
		// mlComponentes is told about its container only after both of them, as the last step of
		// construction.
		AEATmotorListener.annadirListeners(this);
		// establecer el gestor de listener de la lista de componentes.
		mlComponentes.contenedor(this);
	}

	/**
	 * Translation is handled only by reapplying help topics. Because establecerAyuda fetches the
	 * strings through Aplicacion.getmResourceAyuda() on every call, running it again picks up
	 * whatever that resource returns now.
	 */
	@Override
	public void traducirPanel() {
		// Labels, descriptions, tooltips and the border title are fixed literals set once in
		// initComponents, so they are not changed by this call; only the HELPTOPIC client
		// properties are rewritten.
		establecerAyuda();
	}

	// establecimiento de la ayuda del formulario
	public void establecerAyuda() {
		// Every input gets the same HELPTOPIC value, looked up with the key "extremadura". That
		// covers lvE1, jTFE2, lvE3 to lvE16, jTFT717E and jTFNIFE, eighteen components in all.
		// Descriptions, captions and box-number labels get no topic.
		try {
			this.lvE1.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			// jTFE2 is a plain JTextField rather than an AEATLVIrpf like the other deduction
			// inputs, yet it shares the same help key as all of them.
			this.jTFE2.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));

			// lvE3 to lvE16 follow in form order, rows 2 to 15 of the box, after the first two
			// inputs of rows 0 and 1.
			this.lvE3.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE4.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE5.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE6.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE7.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE8.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE9.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE10.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE11.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE12.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE13.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE14.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE15.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.lvE16.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));

			// The total field and the NIF field are handled last, out of their visual order. The
			// order here only matters if a lookup fails, since then the components after the
			// failing one are left without a topic.
			this.jTFT717E.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));
			this.jTFNIFE.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString("extremadura"));

			// Runs only after all HELPTOPIC properties are set. If any earlier lookup throws,
			// control jumps to the catch block and this call is skipped for the whole panel.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			// A RuntimeException from a lookup or from initHelp is logged at fatal level and
			// swallowed, so the constructor and traducirPanel carry on. Components after the
			// failing one keep whatever HELPTOPIC they had before, which on first construction is
			// none.
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);

		}
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		// The panel name joins the box title and the class name with '@'. The NOI18N marker flags
		// the literal as not meant for translation.
		setName("Comunidad Autónoma de Extremadura@JPanelAnBExtremadura"); // NOI18N
		// tamx "7" and tamy "17" match the inner grid built below, whose columns run 0 to 6 and
		// whose rows run 0 to 16. Adding a column or a row to the box changes those counts.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "17");
		// These flags are stored as String values, not Boolean ones, so any code reading these
		// client properties gets the text "false" or "true".
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		// Like the other client properties, this one is only stored on the panel here; nothing in
		// this class reads it back.
		putClientProperty("titulopagina", "true");
		// indLabel "22" and indText "23" are each one above the highest suffix used in this panel:
		// label21 for labels and textpane22 for text panes. Components added with higher suffixes
		// would reach or pass these values.
		putClientProperty("indLabel", "22");
		putClientProperty("indText", "23");

		// The panel itself holds only three children in a one-column GridBagLayout: the title at
		// row 0, the box at row 1 and the anchor label at row 100.
		setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// The title component receives an empty first argument, the heading "Deducciones
		// autonómicas" and the annex caption. Its name "titulopag" is set on the next line, in the
		// same way every child here gets a name.
		jPTituloPag = new JTituloPag("", "Deducciones autonómicas", "Anexo B");
		jPTituloPag.setName("titulopag"); // NOI18N
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// REMAINDER width, HORIZONTAL fill and weightx 1.0 together stretch the title across the
		// whole panel width. Its 25-pixel left and right insets match those of the box below, so
		// both edges line up.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		// Five pixels above and below separate the title from the panel edge and from the box; the
		// box itself has no vertical insets.
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		add(jPTituloPag, gridBagConstraints);

		// The box gets its own GridBagLayout. Every gridx and gridy used below for the rows is
		// counted inside the box and is independent of the outer three-row grid.
		GridBagConstraints gridBagConstraintscaja = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The titled border shows the region name. It is separate from the panel name set at the
		// top, which also carries the class name after '@'.
		caja.setBorder(new javax.swing.border.TitledBorder(
				"Comunidad Autónoma de Extremadura"));
		// Names are set on the box and on every component inside it, so each child can be told
		// apart by getName even when its class is shared with many others.
		caja.setName("caja"); // NOI18N

		gridBagConstraintscaja.anchor = GridBagConstraints.WEST;
		// With HORIZONTAL fill and weightx 1.0 the box widens with the panel. Its inner cells all
		// have weightx 0.0, so when the box is wider than its contents, GridBagLayout centres the
		// whole grid of columns inside it.
		gridBagConstraintscaja.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintscaja.gridx = 0;
		// Row 1 with weighty 0.0 keeps the box at its preferred height. All extra vertical space
		// goes to the anchor label instead.
		gridBagConstraintscaja.gridy = 1;
		gridBagConstraintscaja.weightx = 1.0;
		gridBagConstraintscaja.weighty = 0.0;
		gridBagConstraintscaja.insets.bottom = 0;
		gridBagConstraintscaja.insets.left = 25;
		gridBagConstraintscaja.insets.right = 25;
		gridBagConstraintscaja.insets.top = 0;
		add(caja, gridBagConstraintscaja);

		// The anchor label holds a single space, so it has the height of one line of text but
		// shows nothing.
		GridBagConstraints gridBagConstraintslabelAncla = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		// Focus is disabled on the anchor in four ways, so keyboard traversal never stops on this
		// invisible filler.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabelAncla.anchor = GridBagConstraints.CENTER;
		// Fill NONE and weightx 0.0 keep the anchor at its small preferred size horizontally. Its
		// only job is vertical.
		gridBagConstraintslabelAncla.fill = GridBagConstraints.NONE;
		gridBagConstraintslabelAncla.gridheight = 1;
		gridBagConstraintslabelAncla.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintslabelAncla.gridx = 0;
		// Row 100 is far past row 1, but GridBagLayout gives empty rows no height, so the
		// effective order is simply title, box, anchor. Because its weighty of 1.0 is the only
		// nonzero vertical weight, all spare height is given to this row. For example, if the
		// three rows need 380 of 420 pixels, the extra 40 go here and the title and box stay at
		// the top instead of being centred.
		gridBagConstraintslabelAncla.gridy = 100;
		gridBagConstraintslabelAncla.weightx = 0.0;
		gridBagConstraintslabelAncla.weighty = 1.0;
		gridBagConstraintslabelAncla.insets.bottom = 0;
		gridBagConstraintslabelAncla.insets.left = 0;
		gridBagConstraintslabelAncla.insets.right = 0;
		gridBagConstraintslabelAncla.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraintslabelAncla);

		// Linea 1
		GridBagConstraints gridBagConstraintsE1 = new GridBagConstraints();
		// Every lvE input is an AEATLVIrpf built with true. The field is typed as
		// AEATLanzaVentana, so through it only that type's methods can be called.
		lvE1 = new AEATLVIrpf(true);
		// "E1" is the same string that cargar passes to establecerEstado. The component and the
		// engine entry share only this name, so changing it without changing cargar leaves the two
		// out of step.
		lvE1.setName("E1"); // NOI18N
		// Twelve columns sets the preferred width. With fill NONE and weightx 0.0 the field keeps
		// that width instead of stretching.
		lvE1.setColumns(12);
		// Tooltip, accessible name and accessible description all carry the same sentence, so
		// hover help and assistive technology present identical wording. Each input below repeats
		// this triple with its own text.
		lvE1.setToolTipText("Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
		lvE1.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
		lvE1.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
		// CENTER anchor places the field in the middle of column 6 when another cell makes that
		// column wider; the plain text fields of the same column use WEST instead.
		gridBagConstraintsE1.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE1.fill = GridBagConstraints.NONE;
		gridBagConstraintsE1.gridheight = 1;
		gridBagConstraintsE1.gridwidth = 1;
		// Column 6 is the input column of every row. Across rows 0 to 15 the input name is "E"
		// followed by the row number plus one: E1 in row 0, E2 in row 1, up to E16 in row 15.
		gridBagConstraintsE1.gridx = 6;
		gridBagConstraintsE1.gridy = 0;
		gridBagConstraintsE1.ipadx = 0;
		gridBagConstraintsE1.ipady = 0;
		gridBagConstraintsE1.weightx = 0.0;
		gridBagConstraintsE1.weighty = 0.0;
		gridBagConstraintsE1.insets.bottom = 0;
		gridBagConstraintsE1.insets.left = 0;
		gridBagConstraintsE1.insets.right = 0;
		gridBagConstraintsE1.insets.top = 0;
		// The add order does not decide position. GridBagLayout places each child by its gridx and
		// gridy, so inputs can be added here or much later in the method without changing the
		// form.
		caja.add(lvE1, gridBagConstraintsE1);

		GridBagConstraints gridBagConstraintsE2 = new GridBagConstraints();
		// jTFE2 starts empty and takes no constructor flag, unlike the AEATLVIrpf inputs. cargar
		// never gives "E2" a state in either branch.
		jTFE2 = new JTextField("");
		jTFE2.setName("E2"); // NOI18N
		// Same twelve-column width as the lvE inputs, so column 6 does not change width between
		// rows.
		jTFE2.setColumns(12);
		jTFE2.setToolTipText("Extremadura: deducción por trabajo dependiente");
		jTFE2.getAccessibleContext().setAccessibleName(
				"Extremadura: deducción por trabajo dependiente");
		jTFE2.getAccessibleContext().setAccessibleDescription(
				"Extremadura: deducción por trabajo dependiente");
		// jTFE2 uses a WEST anchor while the lvE inputs use CENTER. Since both have fill NONE, the
		// anchor only matters when column 6 is wider than the field.
		gridBagConstraintsE2.anchor = GridBagConstraints.WEST;
		gridBagConstraintsE2.fill = GridBagConstraints.NONE;
		gridBagConstraintsE2.gridheight = 1;
		gridBagConstraintsE2.gridwidth = 1;
		gridBagConstraintsE2.gridx = 6;
		gridBagConstraintsE2.gridy = 1;
		gridBagConstraintsE2.ipadx = 0;
		gridBagConstraintsE2.ipady = 0;
		gridBagConstraintsE2.weightx = 0.0;
		gridBagConstraintsE2.weighty = 0.0;
		gridBagConstraintsE2.insets.bottom = 0;
		gridBagConstraintsE2.insets.left = 0;
		gridBagConstraintsE2.insets.right = 0;
		gridBagConstraintsE2.insets.top = 0;
		// Row 1 is complete once its description and box 885 are added further down; jTFE2 fills
		// column 6 of that row.
		caja.add(jTFE2, gridBagConstraintsE2);

		GridBagConstraints gridBagConstraintsT717E = new GridBagConstraints();
		// jTFT717E sits in row 16, the total row, below all sixteen deduction rows. Its name
		// "T717E" appears nowhere in cargar.
		jTFT717E = new JTextField("");
		jTFT717E.setName("T717E"); // NOI18N
		jTFT717E.setColumns(12);
		// The tooltip names boxes [884] to [890] and [339] to [357]. The labels actually placed in
		// rows 0 to 15 are 884 to 890, then 339, 348 and 351 to 357.
		jTFT717E.setToolTipText("Extremadura: suma de las casillas [884] a [890] + [339] a [357]");
		jTFT717E.getAccessibleContext().setAccessibleName(
				"Extremadura: suma de las casillas [884] a [890] + [339] a [357]");
		jTFT717E.getAccessibleContext().setAccessibleDescription(
				"Extremadura: suma de las casillas [884] a [890] + [339] a [357]");
		gridBagConstraintsT717E.anchor = GridBagConstraints.WEST;
		gridBagConstraintsT717E.fill = GridBagConstraints.NONE;
		gridBagConstraintsT717E.gridheight = 1;
		gridBagConstraintsT717E.gridwidth = 1;
		gridBagConstraintsT717E.gridx = 6;
		// Row 16 is the last row of the box. tamy "17" at the top of the method counts rows 0
		// through this one.
		gridBagConstraintsT717E.gridy = 16;
		gridBagConstraintsT717E.ipadx = 0;
		gridBagConstraintsT717E.ipady = 0;
		gridBagConstraintsT717E.weightx = 0.0;
		gridBagConstraintsT717E.weighty = 0.0;
		gridBagConstraintsT717E.insets.bottom = 0;
		gridBagConstraintsT717E.insets.left = 0;
		gridBagConstraintsT717E.insets.right = 0;
		// The 10-pixel top inset separates the total row from the deduction rows. The row's label
		// 717 and its text pane use the same inset, which keeps the three cells of the row level.
		gridBagConstraintsT717E.insets.top = 10;
		caja.add(jTFT717E, gridBagConstraintsT717E);

		GridBagConstraints gridBagConstraintstextpane1 = new GridBagConstraints();
		// Each description pane is built the same way: read-only, unfocusable and transparent. It
		// behaves as static text, keyboard focus skips it, and the box background shows through
		// it.
		jTPtextpane1 = new JTextPaneRaya();
		// Every description except textpane6 passes these same setFormato arguments; textpane6
		// differs only in the third one.
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Por adquisición de vivienda habitual para jóvenes y para víctimas del terrorismo");
		// Read-only so the user cannot edit the description text, even though the pane is a text
		// component.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		// Besides being unfocusable, the pane is no focus cycle root and takes no requests for
		// focus, so no path through focus handling reaches it.
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		// Not opaque, so Swing does not paint the pane's background and the box's colour stays
		// uniform behind the text.
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// WEST anchor with HORIZONTAL fill lets the description grow rightward across its cells
		// while its text starts at the left edge.
		gridBagConstraintstextpane1.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane1.gridheight = 1;
		// Spanning five cells, columns 0 to 4, gives the description all the width left of
		// box-number column 5.
		gridBagConstraintstextpane1.gridwidth = 5;
		gridBagConstraintstextpane1.gridx = 0;
		gridBagConstraintstextpane1.gridy = 0;
		gridBagConstraintstextpane1.ipadx = 0;
		gridBagConstraintstextpane1.ipady = 0;
		gridBagConstraintstextpane1.weightx = 0.0;
		gridBagConstraintstextpane1.weighty = 0.0;
		gridBagConstraintstextpane1.insets.bottom = 0;
		gridBagConstraintstextpane1.insets.left = 0;
		gridBagConstraintstextpane1.insets.right = 0;
		gridBagConstraintstextpane1.insets.top = 0;
		// Row 0 pairs this description with box 884 and input E1.
		caja.add(jTPtextpane1, gridBagConstraintstextpane1);

		GridBagConstraints gridBagConstraintstextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Por trabajo dependiente");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane2.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane2.gridheight = 1;
		gridBagConstraintstextpane2.gridwidth = 5;
		gridBagConstraintstextpane2.gridx = 0;
		gridBagConstraintstextpane2.gridy = 1;
		gridBagConstraintstextpane2.ipadx = 0;
		gridBagConstraintstextpane2.ipady = 0;
		gridBagConstraintstextpane2.weightx = 0.0;
		gridBagConstraintstextpane2.weighty = 0.0;
		gridBagConstraintstextpane2.insets.bottom = 0;
		gridBagConstraintstextpane2.insets.left = 0;
		gridBagConstraintstextpane2.insets.right = 0;
		gridBagConstraintstextpane2.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraintstextpane2);

		GridBagConstraints gridBagConstraintstextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		// Row 2 text matches the tooltip of lvE3, the input placed in the same row.
		jTPtextpane3.setText("Por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane3.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane3.gridheight = 1;
		gridBagConstraintstextpane3.gridwidth = 5;
		gridBagConstraintstextpane3.gridx = 0;
		gridBagConstraintstextpane3.gridy = 2;
		gridBagConstraintstextpane3.ipadx = 0;
		gridBagConstraintstextpane3.ipady = 0;
		gridBagConstraintstextpane3.weightx = 0.0;
		gridBagConstraintstextpane3.weighty = 0.0;
		gridBagConstraintstextpane3.insets.bottom = 0;
		gridBagConstraintstextpane3.insets.left = 0;
		gridBagConstraintstextpane3.insets.right = 0;
		gridBagConstraintstextpane3.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraintstextpane3);

		GridBagConstraints gridBagConstraintstextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		// The explicit line break makes this description two lines tall, so row 3 is taller than a
		// single-line row.
		jTPtextpane4
				.setText("Por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio\n"
						+ "Histórico y Cultural Extremeño");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane4.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane4.gridheight = 1;
		gridBagConstraintstextpane4.gridwidth = 5;
		gridBagConstraintstextpane4.gridx = 0;
		gridBagConstraintstextpane4.gridy = 3;
		// ipadx 20 adds 20 pixels to the width the layout reserves for this pane, on top of what
		// its own size requests.
		gridBagConstraintstextpane4.ipadx = 20;
		gridBagConstraintstextpane4.ipady = 0;
		gridBagConstraintstextpane4.weightx = 0.0;
		gridBagConstraintstextpane4.weighty = 0.0;
		gridBagConstraintstextpane4.insets.bottom = 0;
		gridBagConstraintstextpane4.insets.left = 0;
		gridBagConstraintstextpane4.insets.right = 0;
		gridBagConstraintstextpane4.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraintstextpane4);

		GridBagConstraints gridBagConstraintstextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N
		// Also two lines tall, because of the explicit line break, making row 4 taller than a
		// single-line row.
		jTPtextpane5.setText("Por alquiler de vivienda habitual para menores de 35 años, familias numerosas y\n"
				+ "minusválidos");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane5.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane5.gridheight = 1;
		gridBagConstraintstextpane5.gridwidth = 1;
		gridBagConstraintstextpane5.gridx = 0;
		// Row 4 is split into five cells instead of one wide description. This pane keeps only
		// column 0 (gridwidth 1), leaving columns 1 to 4 for the NIF caption, box 943, the NIF
		// field and the amount caption.
		gridBagConstraintstextpane5.gridy = 4;
		// ipadx 15 gives this narrowed description some extra reserved width, since it no longer
		// spans five columns like the others.
		gridBagConstraintstextpane5.ipadx = 15;
		gridBagConstraintstextpane5.ipady = 0;
		gridBagConstraintstextpane5.weightx = 0.0;
		gridBagConstraintstextpane5.weighty = 0.0;
		gridBagConstraintstextpane5.insets.bottom = 0;
		gridBagConstraintstextpane5.insets.left = 0;
		gridBagConstraintstextpane5.insets.right = 0;
		gridBagConstraintstextpane5.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraintstextpane5);

		GridBagConstraints gridBagConstraintstextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		// The third setFormato argument is false here while every other description passes true,
		// so this caption is formatted differently from the row descriptions.
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6"); // NOI18N
		jTPtextpane6.setText("NIF del arrendador:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		// CENTER anchor with fill NONE keeps the caption at its own size, centred in column 1.
		gridBagConstraintstextpane6.anchor = GridBagConstraints.CENTER;
		gridBagConstraintstextpane6.fill = GridBagConstraints.NONE;
		gridBagConstraintstextpane6.gridheight = 1;
		gridBagConstraintstextpane6.gridwidth = 1;
		gridBagConstraintstextpane6.gridx = 1;
		gridBagConstraintstextpane6.gridy = 4;
		gridBagConstraintstextpane6.ipadx = 5;
		gridBagConstraintstextpane6.ipady = 0;
		gridBagConstraintstextpane6.weightx = 0.0;
		gridBagConstraintstextpane6.weighty = 0.0;
		gridBagConstraintstextpane6.insets.bottom = 0;
		gridBagConstraintstextpane6.insets.left = 0;
		gridBagConstraintstextpane6.insets.right = 0;
		// The 15-pixel top inset is shared by every single-line cell of row 4. It shifts them down
		// within the row, which is taller because of the two-line description in column 0.
		gridBagConstraintstextpane6.insets.top = 15;
		caja.add(jTPtextpane6, gridBagConstraintstextpane6);

		GridBagConstraints gridBagConstraintstextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText("Por cuidado de familiares discapacitados");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane7.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane7.gridheight = 1;
		gridBagConstraintstextpane7.gridwidth = 5;
		gridBagConstraintstextpane7.gridx = 0;
		// From row 5 on, each description spans columns 0 to 4 again; no row other than 4 carries
		// the NIF cells.
		gridBagConstraintstextpane7.gridy = 5;
		gridBagConstraintstextpane7.ipadx = 0;
		gridBagConstraintstextpane7.ipady = 0;
		gridBagConstraintstextpane7.weightx = 0.0;
		gridBagConstraintstextpane7.weighty = 0.0;
		gridBagConstraintstextpane7.insets.bottom = 0;
		gridBagConstraintstextpane7.insets.left = 0;
		gridBagConstraintstextpane7.insets.right = 0;
		gridBagConstraintstextpane7.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraintstextpane7);

		GridBagConstraints gridBagConstraintstextpane8 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8"); // NOI18N
		jTPtextpane8.setText("Por  acogimiento de menores");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane8.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane8.gridheight = 1;
		gridBagConstraintstextpane8.gridwidth = 5;
		gridBagConstraintstextpane8.gridx = 0;
		// Row 6 is the last row whose box number is in the 884 to 890 series.
		gridBagConstraintstextpane8.gridy = 6;
		gridBagConstraintstextpane8.ipadx = 0;
		gridBagConstraintstextpane8.ipady = 0;
		gridBagConstraintstextpane8.weightx = 0.0;
		gridBagConstraintstextpane8.weighty = 0.0;
		gridBagConstraintstextpane8.insets.bottom = 0;
		gridBagConstraintstextpane8.insets.left = 0;
		gridBagConstraintstextpane8.insets.right = 0;
		gridBagConstraintstextpane8.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraintstextpane8);

		GridBagConstraints gridBagConstraintstextpane13 = new GridBagConstraints();
		// Pane suffixes are not consecutive. textpane13 is placed in row 7, and suffixes 9, 11 and
		// 15 are not used in this panel.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13"); // NOI18N
		jTPtextpane13.setText("Por ayuda doméstica");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane13.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane13.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane13.gridheight = 1;
		gridBagConstraintstextpane13.gridwidth = 5;
		gridBagConstraintstextpane13.gridx = 0;
		// Row 7 pairs this description with box 339 and input E8.
		gridBagConstraintstextpane13.gridy = 7;
		gridBagConstraintstextpane13.ipadx = 0;
		gridBagConstraintstextpane13.ipady = 0;
		gridBagConstraintstextpane13.weightx = 0.0;
		gridBagConstraintstextpane13.weighty = 0.0;
		gridBagConstraintstextpane13.insets.bottom = 0;
		gridBagConstraintstextpane13.insets.left = 0;
		gridBagConstraintstextpane13.insets.right = 0;
		gridBagConstraintstextpane13.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraintstextpane13);

		GridBagConstraints gridBagConstraintstextpane14 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, true, false, false);
		jTPtextpane14.setName("textpane14"); // NOI18N
		jTPtextpane14
				.setText("Para el fomento del autoempleo de las mujeres emprendedoras");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane14.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane14.gridheight = 1;
		gridBagConstraintstextpane14.gridwidth = 5;
		gridBagConstraintstextpane14.gridx = 0;
		gridBagConstraintstextpane14.gridy = 8;
		gridBagConstraintstextpane14.ipadx = 0;
		gridBagConstraintstextpane14.ipady = 0;
		gridBagConstraintstextpane14.weightx = 0.0;
		gridBagConstraintstextpane14.weighty = 0.0;
		gridBagConstraintstextpane14.insets.bottom = 0;
		gridBagConstraintstextpane14.insets.left = 0;
		gridBagConstraintstextpane14.insets.right = 0;
		gridBagConstraintstextpane14.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraintstextpane14);

		GridBagConstraints gridBagConstraintstextpane16 = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16"); // NOI18N
		// Rows 8 and 9 carry the two self-employment descriptions, paired with inputs E9 and E10,
		// whose states cargar treats alike.
		jTPtextpane16
				.setText("Para el fomento del autoempleo de los jóvenes emprendedores menores de 36 años");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane16.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane16.gridheight = 1;
		gridBagConstraintstextpane16.gridwidth = 5;
		gridBagConstraintstextpane16.gridx = 0;
		gridBagConstraintstextpane16.gridy = 9;
		gridBagConstraintstextpane16.ipadx = 0;
		gridBagConstraintstextpane16.ipady = 0;
		gridBagConstraintstextpane16.weightx = 0.0;
		gridBagConstraintstextpane16.weighty = 0.0;
		gridBagConstraintstextpane16.insets.bottom = 0;
		gridBagConstraintstextpane16.insets.left = 0;
		gridBagConstraintstextpane16.insets.right = 0;
		gridBagConstraintstextpane16.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraintstextpane16);

		GridBagConstraints gridBagConstraintstextpane17 = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(0, false, true, false, false);
		jTPtextpane17.setName("textpane17"); // NOI18N
		jTPtextpane17
				.setText("Por adopción de hijos en el ámbito internacional");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane17.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane17.gridheight = 1;
		gridBagConstraintstextpane17.gridwidth = 5;
		gridBagConstraintstextpane17.gridx = 0;
		gridBagConstraintstextpane17.gridy = 10;
		gridBagConstraintstextpane17.ipadx = 0;
		gridBagConstraintstextpane17.ipady = 0;
		gridBagConstraintstextpane17.weightx = 0.0;
		gridBagConstraintstextpane17.weighty = 0.0;
		gridBagConstraintstextpane17.insets.bottom = 0;
		gridBagConstraintstextpane17.insets.left = 0;
		gridBagConstraintstextpane17.insets.right = 0;
		gridBagConstraintstextpane17.insets.top = 0;
		caja.add(jTPtextpane17, gridBagConstraintstextpane17);

		GridBagConstraints gridBagConstraintstextpane18 = new GridBagConstraints();
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18"); // NOI18N
		jTPtextpane18
				.setText("Para la madre o el padre de familia monoparental");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane18.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane18.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane18.gridheight = 1;
		gridBagConstraintstextpane18.gridwidth = 5;
		gridBagConstraintstextpane18.gridx = 0;
		gridBagConstraintstextpane18.gridy = 11;
		gridBagConstraintstextpane18.ipadx = 0;
		gridBagConstraintstextpane18.ipady = 0;
		gridBagConstraintstextpane18.weightx = 0.0;
		gridBagConstraintstextpane18.weighty = 0.0;
		gridBagConstraintstextpane18.insets.bottom = 0;
		gridBagConstraintstextpane18.insets.left = 0;
		gridBagConstraintstextpane18.insets.right = 0;
		gridBagConstraintstextpane18.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraintstextpane18);

		GridBagConstraints gridBagConstraintstextpane19 = new GridBagConstraints();
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19"); // NOI18N
		// Row 12, paired with box 354 and input E13.
		jTPtextpane19.setText("Por partos múltiples");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane19.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane19.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane19.gridheight = 1;
		gridBagConstraintstextpane19.gridwidth = 5;
		gridBagConstraintstextpane19.gridx = 0;
		gridBagConstraintstextpane19.gridy = 12;
		gridBagConstraintstextpane19.ipadx = 0;
		gridBagConstraintstextpane19.ipady = 0;
		gridBagConstraintstextpane19.weightx = 0.0;
		gridBagConstraintstextpane19.weighty = 0.0;
		gridBagConstraintstextpane19.insets.bottom = 0;
		gridBagConstraintstextpane19.insets.left = 0;
		gridBagConstraintstextpane19.insets.right = 0;
		gridBagConstraintstextpane19.insets.top = 0;
		caja.add(jTPtextpane19, gridBagConstraintstextpane19);

		GridBagConstraints gridBagConstraintstextpane20 = new GridBagConstraints();
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20"); // NOI18N
		// Row 13, paired with box 355 and input E14.
		jTPtextpane20.setText("Por obras de mejora en la vivienda habitual");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane20.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane20.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane20.gridheight = 1;
		gridBagConstraintstextpane20.gridwidth = 5;
		gridBagConstraintstextpane20.gridx = 0;
		gridBagConstraintstextpane20.gridy = 13;
		gridBagConstraintstextpane20.ipadx = 0;
		gridBagConstraintstextpane20.ipady = 0;
		gridBagConstraintstextpane20.weightx = 0.0;
		gridBagConstraintstextpane20.weighty = 0.0;
		gridBagConstraintstextpane20.insets.bottom = 0;
		gridBagConstraintstextpane20.insets.left = 0;
		gridBagConstraintstextpane20.insets.right = 0;
		gridBagConstraintstextpane20.insets.top = 0;
		caja.add(jTPtextpane20, gridBagConstraintstextpane20);

		GridBagConstraints gridBagConstraintstextpane21 = new GridBagConstraints();
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21"); // NOI18N
		// Row 14, paired with box 356 and input E15, whose state cargar sets differently for the
		// family unit than for Hijo1 and Hijo2.
		jTPtextpane21
				.setText("Por inversión no empresarial en la adquisición de ordenadores personales para uso doméstico");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane21.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane21.gridheight = 1;
		gridBagConstraintstextpane21.gridwidth = 5;
		gridBagConstraintstextpane21.gridx = 0;
		gridBagConstraintstextpane21.gridy = 14;
		gridBagConstraintstextpane21.ipadx = 0;
		gridBagConstraintstextpane21.ipady = 0;
		gridBagConstraintstextpane21.weightx = 0.0;
		gridBagConstraintstextpane21.weighty = 0.0;
		gridBagConstraintstextpane21.insets.bottom = 0;
		gridBagConstraintstextpane21.insets.left = 0;
		gridBagConstraintstextpane21.insets.right = 0;
		gridBagConstraintstextpane21.insets.top = 0;
		caja.add(jTPtextpane21, gridBagConstraintstextpane21);

		GridBagConstraints gridBagConstraintstextpane22 = new GridBagConstraints();
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22"); // NOI18N
		jTPtextpane22.setText("Por donaciones con finalidad ecológica");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane22.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane22.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane22.gridheight = 1;
		gridBagConstraintstextpane22.gridwidth = 5;
		gridBagConstraintstextpane22.gridx = 0;
		gridBagConstraintstextpane22.gridy = 15;
		gridBagConstraintstextpane22.ipadx = 0;
		gridBagConstraintstextpane22.ipady = 0;
		gridBagConstraintstextpane22.weightx = 0.0;
		gridBagConstraintstextpane22.weighty = 0.0;
		gridBagConstraintstextpane22.insets.bottom = 0;
		gridBagConstraintstextpane22.insets.left = 0;
		gridBagConstraintstextpane22.insets.right = 0;
		gridBagConstraintstextpane22.insets.top = 0;
		caja.add(jTPtextpane22, gridBagConstraintstextpane22);

		// The box-number labels all follow one pattern: a black line border, centred text,
		// no focus, column 5, and EAST anchor
		// so they sit against the input column.
		GridBagConstraints gridBagConstraintslabel2 = new GridBagConstraints();
		// Box 884 opens column 5 at row 0. Boxes 884 to 890 then fill rows 0 to 6, one per row.
		jLBlabel2 = new JLabel("884");
		jLBlabel2.setName("label2"); // NOI18N
		// The number is centred inside the label, while the label itself is pushed against the
		// right edge of its cell by the EAST anchor.
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		// EAST anchor with fill NONE keeps each box label at its text width, pressed against the
		// input in column 6.
		gridBagConstraintslabel2.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel2.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel2.gridheight = 1;
		gridBagConstraintslabel2.gridwidth = 1;
		gridBagConstraintslabel2.gridx = 5;
		gridBagConstraintslabel2.gridy = 0;
		gridBagConstraintslabel2.ipadx = 0;
		gridBagConstraintslabel2.ipady = 0;
		gridBagConstraintslabel2.weightx = 0.0;
		gridBagConstraintslabel2.weighty = 0.0;
		gridBagConstraintslabel2.insets.bottom = 0;
		gridBagConstraintslabel2.insets.left = 0;
		gridBagConstraintslabel2.insets.right = 0;
		gridBagConstraintslabel2.insets.top = 0;
		// A one-pixel black LineBorder draws the box around the number. Each label gets its own
		// border object.
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		// The label goes into the box, not the outer panel, like every other row component.
		caja.add(jLBlabel2, gridBagConstraintslabel2);
		GridBagConstraints gridBagConstraintslabel3 = new GridBagConstraints();
		jLBlabel3 = new JLabel("885");
		jLBlabel3.setName("label3"); // NOI18N
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel3.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel3.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel3.gridheight = 1;
		gridBagConstraintslabel3.gridwidth = 1;
		gridBagConstraintslabel3.gridx = 5;
		gridBagConstraintslabel3.gridy = 1;
		gridBagConstraintslabel3.ipadx = 0;
		gridBagConstraintslabel3.ipady = 0;
		gridBagConstraintslabel3.weightx = 0.0;
		gridBagConstraintslabel3.weighty = 0.0;
		gridBagConstraintslabel3.insets.bottom = 0;
		gridBagConstraintslabel3.insets.left = 0;
		gridBagConstraintslabel3.insets.right = 0;
		gridBagConstraintslabel3.insets.top = 0;
		jLBlabel3.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel3, gridBagConstraintslabel3);
		GridBagConstraints gridBagConstraintslabel4 = new GridBagConstraints();
		jLBlabel4 = new JLabel("886");
		jLBlabel4.setName("label4"); // NOI18N
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel4.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel4.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel4.gridheight = 1;
		gridBagConstraintslabel4.gridwidth = 1;
		gridBagConstraintslabel4.gridx = 5;
		gridBagConstraintslabel4.gridy = 2;
		gridBagConstraintslabel4.ipadx = 0;
		gridBagConstraintslabel4.ipady = 0;
		gridBagConstraintslabel4.weightx = 0.0;
		gridBagConstraintslabel4.weighty = 0.0;
		gridBagConstraintslabel4.insets.bottom = 0;
		gridBagConstraintslabel4.insets.left = 0;
		gridBagConstraintslabel4.insets.right = 0;
		gridBagConstraintslabel4.insets.top = 0;
		jLBlabel4.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel4, gridBagConstraintslabel4);
		GridBagConstraints gridBagConstraintslabel5 = new GridBagConstraints();
		jLBlabel5 = new JLabel("887");
		jLBlabel5.setName("label5"); // NOI18N
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel5.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel5.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel5.gridheight = 1;
		gridBagConstraintslabel5.gridwidth = 1;
		gridBagConstraintslabel5.gridx = 5;
		gridBagConstraintslabel5.gridy = 3;
		gridBagConstraintslabel5.ipadx = 0;
		gridBagConstraintslabel5.ipady = 0;
		gridBagConstraintslabel5.weightx = 0.0;
		gridBagConstraintslabel5.weighty = 0.0;
		gridBagConstraintslabel5.insets.bottom = 0;
		gridBagConstraintslabel5.insets.left = 0;
		gridBagConstraintslabel5.insets.right = 0;
		// Rows 3 and 4 hold the two-line descriptions, so their labels take the same 15-pixel top
		// inset as inputs E4 and E5.
		gridBagConstraintslabel5.insets.top = 15;
		jLBlabel5.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel5, gridBagConstraintslabel5);
		GridBagConstraints gridBagConstraintslabel6 = new GridBagConstraints();
		jLBlabel6 = new JLabel("888");
		jLBlabel6.setName("label6"); // NOI18N
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel6.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel6.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel6.gridheight = 1;
		gridBagConstraintslabel6.gridwidth = 1;
		gridBagConstraintslabel6.gridx = 5;
		gridBagConstraintslabel6.gridy = 4;
		gridBagConstraintslabel6.ipadx = 0;
		gridBagConstraintslabel6.ipady = 0;
		gridBagConstraintslabel6.weightx = 0.0;
		gridBagConstraintslabel6.weighty = 0.0;
		gridBagConstraintslabel6.insets.bottom = 0;
		gridBagConstraintslabel6.insets.left = 0;
		gridBagConstraintslabel6.insets.right = 0;
		gridBagConstraintslabel6.insets.top = 15;
		jLBlabel6.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel6, gridBagConstraintslabel6);
		GridBagConstraints gridBagConstraintslabel7 = new GridBagConstraints();
		jLBlabel7 = new JLabel("889");
		jLBlabel7.setName("label7"); // NOI18N
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel7.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel7.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel7.gridheight = 1;
		gridBagConstraintslabel7.gridwidth = 1;
		gridBagConstraintslabel7.gridx = 5;
		gridBagConstraintslabel7.gridy = 5;
		gridBagConstraintslabel7.ipadx = 0;
		gridBagConstraintslabel7.ipady = 0;
		gridBagConstraintslabel7.weightx = 0.0;
		gridBagConstraintslabel7.weighty = 0.0;
		gridBagConstraintslabel7.insets.bottom = 0;
		gridBagConstraintslabel7.insets.left = 0;
		gridBagConstraintslabel7.insets.right = 0;
		gridBagConstraintslabel7.insets.top = 0;
		jLBlabel7.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel7, gridBagConstraintslabel7);
		GridBagConstraints gridBagConstraintslabel8 = new GridBagConstraints();
		jLBlabel8 = new JLabel("890");
		jLBlabel8.setName("label8"); // NOI18N
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel8.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel8.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel8.gridheight = 1;
		gridBagConstraintslabel8.gridwidth = 1;
		gridBagConstraintslabel8.gridx = 5;
		gridBagConstraintslabel8.gridy = 6;
		gridBagConstraintslabel8.ipadx = 0;
		gridBagConstraintslabel8.ipady = 0;
		gridBagConstraintslabel8.weightx = 0.0;
		gridBagConstraintslabel8.weighty = 0.0;
		gridBagConstraintslabel8.insets.bottom = 0;
		gridBagConstraintslabel8.insets.left = 0;
		gridBagConstraintslabel8.insets.right = 0;
		gridBagConstraintslabel8.insets.top = 0;
		jLBlabel8.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel8, gridBagConstraintslabel8);

		GridBagConstraints gridBagConstraintslabel11 = new GridBagConstraints();
		// Numbering jumps from 890 to 339 at row 7. The labels only carry text, so their place in
		// the column is set solely by gridy.
		jLBlabel11 = new JLabel("339");
		jLBlabel11.setName("label11"); // NOI18N
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel11.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel11.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel11.gridheight = 1;
		gridBagConstraintslabel11.gridwidth = 1;
		gridBagConstraintslabel11.gridx = 5;
		gridBagConstraintslabel11.gridy = 7;
		gridBagConstraintslabel11.ipadx = 0;
		gridBagConstraintslabel11.ipady = 0;
		gridBagConstraintslabel11.weightx = 0.0;
		gridBagConstraintslabel11.weighty = 0.0;
		gridBagConstraintslabel11.insets.bottom = 0;
		gridBagConstraintslabel11.insets.left = 0;
		gridBagConstraintslabel11.insets.right = 0;
		gridBagConstraintslabel11.insets.top = 0;
		jLBlabel11.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel11, gridBagConstraintslabel11);
		GridBagConstraints gridBagConstraintslabel12 = new GridBagConstraints();
		// 348 follows 339, then 351 to 357 run one per row through row 15.
		jLBlabel12 = new JLabel("348");
		jLBlabel12.setName("label12"); // NOI18N
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel12.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel12.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel12.gridheight = 1;
		gridBagConstraintslabel12.gridwidth = 1;
		gridBagConstraintslabel12.gridx = 5;
		gridBagConstraintslabel12.gridy = 8;
		gridBagConstraintslabel12.ipadx = 0;
		gridBagConstraintslabel12.ipady = 0;
		gridBagConstraintslabel12.weightx = 0.0;
		gridBagConstraintslabel12.weighty = 0.0;
		gridBagConstraintslabel12.insets.bottom = 0;
		gridBagConstraintslabel12.insets.left = 0;
		gridBagConstraintslabel12.insets.right = 0;
		gridBagConstraintslabel12.insets.top = 0;
		jLBlabel12.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel12, gridBagConstraintslabel12);
		GridBagConstraints gridBagConstraintslabel13 = new GridBagConstraints();
		jLBlabel13 = new JLabel("351");
		jLBlabel13.setName("label13"); // NOI18N
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel13.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel13.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel13.gridheight = 1;
		gridBagConstraintslabel13.gridwidth = 1;
		gridBagConstraintslabel13.gridx = 5;
		gridBagConstraintslabel13.gridy = 9;
		gridBagConstraintslabel13.ipadx = 0;
		gridBagConstraintslabel13.ipady = 0;
		gridBagConstraintslabel13.weightx = 0.0;
		gridBagConstraintslabel13.weighty = 0.0;
		gridBagConstraintslabel13.insets.bottom = 0;
		gridBagConstraintslabel13.insets.left = 0;
		gridBagConstraintslabel13.insets.right = 0;
		gridBagConstraintslabel13.insets.top = 0;
		jLBlabel13.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel13, gridBagConstraintslabel13);
		GridBagConstraints gridBagConstraintslabel14 = new GridBagConstraints();
		jLBlabel14 = new JLabel("352");
		jLBlabel14.setName("label14"); // NOI18N
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel14.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel14.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel14.gridheight = 1;
		gridBagConstraintslabel14.gridwidth = 1;
		gridBagConstraintslabel14.gridx = 5;
		gridBagConstraintslabel14.gridy = 10;
		gridBagConstraintslabel14.ipadx = 0;
		gridBagConstraintslabel14.ipady = 0;
		gridBagConstraintslabel14.weightx = 0.0;
		gridBagConstraintslabel14.weighty = 0.0;
		gridBagConstraintslabel14.insets.bottom = 0;
		gridBagConstraintslabel14.insets.left = 0;
		gridBagConstraintslabel14.insets.right = 0;
		gridBagConstraintslabel14.insets.top = 0;
		jLBlabel14.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel14, gridBagConstraintslabel14);
		GridBagConstraints gridBagConstraintslabel15 = new GridBagConstraints();
		jLBlabel15 = new JLabel("353");
		jLBlabel15.setName("label15"); // NOI18N
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel15.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel15.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel15.gridheight = 1;
		gridBagConstraintslabel15.gridwidth = 1;
		gridBagConstraintslabel15.gridx = 5;
		gridBagConstraintslabel15.gridy = 11;
		gridBagConstraintslabel15.ipadx = 0;
		gridBagConstraintslabel15.ipady = 0;
		gridBagConstraintslabel15.weightx = 0.0;
		gridBagConstraintslabel15.weighty = 0.0;
		gridBagConstraintslabel15.insets.bottom = 0;
		gridBagConstraintslabel15.insets.left = 0;
		gridBagConstraintslabel15.insets.right = 0;
		gridBagConstraintslabel15.insets.top = 0;
		jLBlabel15.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel15, gridBagConstraintslabel15);
		GridBagConstraints gridBagConstraintslabel16 = new GridBagConstraints();
		jLBlabel16 = new JLabel("354");
		jLBlabel16.setName("label16"); // NOI18N
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel16.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel16.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel16.gridheight = 1;
		gridBagConstraintslabel16.gridwidth = 1;
		gridBagConstraintslabel16.gridx = 5;
		gridBagConstraintslabel16.gridy = 12;
		gridBagConstraintslabel16.ipadx = 0;
		gridBagConstraintslabel16.ipady = 0;
		gridBagConstraintslabel16.weightx = 0.0;
		gridBagConstraintslabel16.weighty = 0.0;
		gridBagConstraintslabel16.insets.bottom = 0;
		gridBagConstraintslabel16.insets.left = 0;
		gridBagConstraintslabel16.insets.right = 0;
		gridBagConstraintslabel16.insets.top = 0;
		jLBlabel16.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel16, gridBagConstraintslabel16);
		GridBagConstraints gridBagConstraintslabel17 = new GridBagConstraints();
		jLBlabel17 = new JLabel("355");
		jLBlabel17.setName("label17"); // NOI18N
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel17.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel17.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel17.gridheight = 1;
		gridBagConstraintslabel17.gridwidth = 1;
		gridBagConstraintslabel17.gridx = 5;
		gridBagConstraintslabel17.gridy = 13;
		gridBagConstraintslabel17.ipadx = 0;
		gridBagConstraintslabel17.ipady = 0;
		gridBagConstraintslabel17.weightx = 0.0;
		gridBagConstraintslabel17.weighty = 0.0;
		gridBagConstraintslabel17.insets.bottom = 0;
		gridBagConstraintslabel17.insets.left = 0;
		gridBagConstraintslabel17.insets.right = 0;
		gridBagConstraintslabel17.insets.top = 0;
		jLBlabel17.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel17, gridBagConstraintslabel17);
		GridBagConstraints gridBagConstraintslabel18 = new GridBagConstraints();
		jLBlabel18 = new JLabel("356");
		jLBlabel18.setName("label18"); // NOI18N
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel18.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel18.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel18.gridheight = 1;
		gridBagConstraintslabel18.gridwidth = 1;
		gridBagConstraintslabel18.gridx = 5;
		gridBagConstraintslabel18.gridy = 14;
		gridBagConstraintslabel18.ipadx = 0;
		gridBagConstraintslabel18.ipady = 0;
		gridBagConstraintslabel18.weightx = 0.0;
		gridBagConstraintslabel18.weighty = 0.0;
		gridBagConstraintslabel18.insets.bottom = 0;
		gridBagConstraintslabel18.insets.left = 0;
		gridBagConstraintslabel18.insets.right = 0;
		gridBagConstraintslabel18.insets.top = 0;
		jLBlabel18.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel18, gridBagConstraintslabel18);
		GridBagConstraints gridBagConstraintslabel19 = new GridBagConstraints();
		jLBlabel19 = new JLabel("357");
		jLBlabel19.setName("label19"); // NOI18N
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel19.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel19.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel19.gridheight = 1;
		gridBagConstraintslabel19.gridwidth = 1;
		gridBagConstraintslabel19.gridx = 5;
		gridBagConstraintslabel19.gridy = 15;
		gridBagConstraintslabel19.ipadx = 0;
		gridBagConstraintslabel19.ipady = 0;
		gridBagConstraintslabel19.weightx = 0.0;
		gridBagConstraintslabel19.weighty = 0.0;
		gridBagConstraintslabel19.insets.bottom = 0;
		gridBagConstraintslabel19.insets.left = 0;
		gridBagConstraintslabel19.insets.right = 0;
		gridBagConstraintslabel19.insets.top = 0;
		jLBlabel19.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel19, gridBagConstraintslabel19);
		GridBagConstraints gridBagConstraintslabel20 = new GridBagConstraints();
		// Box 717 labels the total row 16 and shares its 10-pixel top inset.
		jLBlabel20 = new JLabel("717");
		jLBlabel20.setName("label20"); // NOI18N
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel20.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel20.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel20.gridheight = 1;
		gridBagConstraintslabel20.gridwidth = 1;
		gridBagConstraintslabel20.gridx = 5;
		gridBagConstraintslabel20.gridy = 16;
		gridBagConstraintslabel20.ipadx = 0;
		gridBagConstraintslabel20.ipady = 0;
		gridBagConstraintslabel20.weightx = 0.0;
		gridBagConstraintslabel20.weighty = 0.0;
		gridBagConstraintslabel20.insets.bottom = 0;
		gridBagConstraintslabel20.insets.left = 0;
		gridBagConstraintslabel20.insets.right = 0;
		gridBagConstraintslabel20.insets.top = 10;
		jLBlabel20.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel20, gridBagConstraintslabel20);
		GridBagConstraints gridBagConstraintslabel21 = new GridBagConstraints();
		// Box 943 is the one number label outside column 5. It sits at column 2 of row 4, just
		// left of the NIF field, and keeps the EAST anchor and black border of the others.
		jLBlabel21 = new JLabel("943");
		jLBlabel21.setName("label21"); // NOI18N
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintslabel21.anchor = GridBagConstraints.EAST;
		gridBagConstraintslabel21.fill = GridBagConstraints.NONE;
		gridBagConstraintslabel21.gridheight = 1;
		gridBagConstraintslabel21.gridwidth = 1;
		// Column 2 of row 4 holds only this label; in every other row, column 2 lies inside a
		// five-column description.
		gridBagConstraintslabel21.gridx = 2;
		gridBagConstraintslabel21.gridy = 4;
		gridBagConstraintslabel21.ipadx = 0;
		gridBagConstraintslabel21.ipady = 0;
		gridBagConstraintslabel21.weightx = 0.0;
		gridBagConstraintslabel21.weighty = 0.0;
		gridBagConstraintslabel21.insets.bottom = 0;
		gridBagConstraintslabel21.insets.left = 0;
		gridBagConstraintslabel21.insets.right = 0;
		gridBagConstraintslabel21.insets.top = 15;
		jLBlabel21.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.black));
		caja.add(jLBlabel21, gridBagConstraintslabel21);

		GridBagConstraints gridBagConstraintsNIFE = new GridBagConstraints();
		// The NIF field starts empty. Its name "NIFE" is not used in cargar, so no state is set
		// for it there.
		jTFNIFE = new JTextField("");
		jTFNIFE.setName("NIFE"); // NOI18N
		// Seven columns make the NIF field narrower than the twelve-column inputs.
		jTFNIFE.setColumns(7);
		jTFNIFE.setToolTipText("Extremadura: NIF del arrendador de su vivienda habitual");
		jTFNIFE.getAccessibleContext().setAccessibleName(
				"Extremadura: NIF del arrendador de su vivienda habitual");
		jTFNIFE.getAccessibleContext().setAccessibleDescription(
				"Extremadura: NIF del arrendador de su vivienda habitual");
		// Unlike the inputs in column 6, it uses HORIZONTAL fill, so it widens if column 3 is made
		// wider by the layout.
		gridBagConstraintsNIFE.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsNIFE.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsNIFE.gridheight = 1;
		gridBagConstraintsNIFE.gridwidth = 1;
		gridBagConstraintsNIFE.gridx = 3;
		gridBagConstraintsNIFE.gridy = 4;
		gridBagConstraintsNIFE.ipadx = 0;
		gridBagConstraintsNIFE.ipady = 0;
		gridBagConstraintsNIFE.weightx = 0.0;
		gridBagConstraintsNIFE.weighty = 0.0;
		gridBagConstraintsNIFE.insets.bottom = 0;
		gridBagConstraintsNIFE.insets.left = 0;
		gridBagConstraintsNIFE.insets.right = 0;
		// Top inset 15 keeps the field level with the other single-line cells of row 4.
		gridBagConstraintsNIFE.insets.top = 15;
		caja.add(jTFNIFE, gridBagConstraintsNIFE);

		GridBagConstraints gridBagConstraintstextpane10 = new GridBagConstraints();
		// Caption between the NIF field and box 888, placed in column 4 of row 4.
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10"); // NOI18N
		jTPtextpane10.setText("Importe de la deducción");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane10.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane10.gridheight = 1;
		gridBagConstraintstextpane10.gridwidth = 1;
		gridBagConstraintstextpane10.gridx = 4;
		gridBagConstraintstextpane10.gridy = 4;
		// ipadx 20 reserves 20 pixels beyond the caption's own width, widening column 4 in row 4.
		gridBagConstraintstextpane10.ipadx = 20;
		gridBagConstraintstextpane10.ipady = 0;
		gridBagConstraintstextpane10.weightx = 0.0;
		gridBagConstraintstextpane10.weighty = 0.0;
		gridBagConstraintstextpane10.insets.bottom = 0;
		gridBagConstraintstextpane10.insets.left = 0;
		gridBagConstraintstextpane10.insets.right = 0;
		// Same 15-pixel top inset as the rest of row 4's single-line cells.
		gridBagConstraintstextpane10.insets.top = 15;
		caja.add(jTPtextpane10, gridBagConstraintstextpane10);

		GridBagConstraints gridBagConstraintstextpanem12 = new GridBagConstraints();
		// AEATJTextPane is built with its name and 2. It then gets text at indexes 0 and 1, each
		// followed by a setFormato call whose first argument is that same index.
		jTPtextpane12 = new AEATJTextPane("textpane12", 2);
		jTPtextpane12.setText(0, "Total deducciones autonómicas");
		// Index 0 and index 1 receive different second arguments, so the heading and the
		// parenthesised box list are formatted differently.
		jTPtextpane12.setFormato(0, 3, false, false, false, false);
		jTPtextpane12
				.setText(1,
						"(suma de las casillas [884] a [890] + [339] a [357])");
		jTPtextpane12.setFormato(1, 0, false, true, false, false);
		// No setEditable call is made here, unlike the JTextPaneRaya descriptions; focus is still
		// turned off in every way shown, so the pane cannot be reached by keyboard.
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		// Transparent like the other descriptions, so the box background shows behind both text
		// parts.
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpanem12.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpanem12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpanem12.gridheight = 1;
		// Spans columns 0 to 4 of row 16 like the descriptions above, with the same 10-pixel top
		// inset as box 717 and the total field.
		gridBagConstraintstextpanem12.gridwidth = 5;
		gridBagConstraintstextpanem12.gridx = 0;
		gridBagConstraintstextpanem12.gridy = 16;
		gridBagConstraintstextpanem12.ipadx = 0;
		gridBagConstraintstextpanem12.ipady = 0;
		gridBagConstraintstextpanem12.weightx = 0.0;
		gridBagConstraintstextpanem12.weighty = 0.0;
		gridBagConstraintstextpanem12.insets.bottom = 0;
		gridBagConstraintstextpanem12.insets.left = 0;
		gridBagConstraintstextpanem12.insets.right = 0;
		gridBagConstraintstextpanem12.insets.top = 10;
		// After this add, every description and label is in place; the remaining code only adds
		// the inputs E3 to E16 in column 6.
		caja.add(jTPtextpane12, gridBagConstraintstextpanem12);

		// Linea 3
		GridBagConstraints gridBagConstraintsE3 = new GridBagConstraints();
		// lvE3 goes to row 2, one row after jTFE2, following the row-plus-one naming.
		lvE3 = new AEATLVIrpf(true);
		lvE3.setName("E3"); // NOI18N
		lvE3.setColumns(12);
		lvE3.setToolTipText("Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
		lvE3.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
		lvE3.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por donaciones de bienes integrantes del Patrimonio Histórico y Cultural Extremeño");
		// CENTER anchor like lvE1; the plain JTextFields in the same column use WEST.
		gridBagConstraintsE3.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE3.fill = GridBagConstraints.NONE;
		gridBagConstraintsE3.gridheight = 1;
		gridBagConstraintsE3.gridwidth = 1;
		gridBagConstraintsE3.gridx = 6;
		gridBagConstraintsE3.gridy = 2;
		gridBagConstraintsE3.ipadx = 0;
		gridBagConstraintsE3.ipady = 0;
		gridBagConstraintsE3.weightx = 0.0;
		gridBagConstraintsE3.weighty = 0.0;
		gridBagConstraintsE3.insets.bottom = 0;
		gridBagConstraintsE3.insets.left = 0;
		gridBagConstraintsE3.insets.right = 0;
		gridBagConstraintsE3.insets.top = 0;
		// Placed long after its description and label were added; its row still lines up because
		// gridy alone decides placement.
		caja.add(lvE3, gridBagConstraintsE3);

		// Linea 4
		GridBagConstraints gridBagConstraintsE4 = new GridBagConstraints();
		lvE4 = new AEATLVIrpf(true);
		lvE4.setName("E4"); // NOI18N
		lvE4.setColumns(12);
		lvE4.setToolTipText("Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
		lvE4.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
		lvE4.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por cantidades destinadas por sus titulares a la conservación, reparación, restauración, difusión y exposición de bienes del Patrimonio Histórico y Cultural Extremeño");
		gridBagConstraintsE4.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE4.fill = GridBagConstraints.NONE;
		gridBagConstraintsE4.gridheight = 1;
		gridBagConstraintsE4.gridwidth = 1;
		gridBagConstraintsE4.gridx = 6;
		// Row 3, next to the two-line description and box 887.
		gridBagConstraintsE4.gridy = 3;
		gridBagConstraintsE4.ipadx = 0;
		gridBagConstraintsE4.ipady = 0;
		gridBagConstraintsE4.weightx = 0.0;
		gridBagConstraintsE4.weighty = 0.0;
		gridBagConstraintsE4.insets.bottom = 0;
		gridBagConstraintsE4.insets.left = 0;
		gridBagConstraintsE4.insets.right = 0;
		// Only E4 and E5 among the inputs take a 15-pixel top inset, matching the labels of rows 3
		// and 4.
		gridBagConstraintsE4.insets.top = 15;
		caja.add(lvE4, gridBagConstraintsE4);

		// Linea 5
		GridBagConstraints gridBagConstraintsE5 = new GridBagConstraints();
		lvE5 = new AEATLVIrpf(true);
		lvE5.setName("E5"); // NOI18N
		lvE5.setColumns(12);
		lvE5.setToolTipText("Extremadura: deducción por alquiler de vivienda habitual para menores de 35 años, familias numerosas y minusválidos");
		lvE5.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por alquiler de vivienda habitual para menores de 35 años, familias numerosas y minusválidos");
		lvE5.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por alquiler de vivienda habitual para menores de 35 años, familias numerosas y minusválidos");
		gridBagConstraintsE5.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE5.fill = GridBagConstraints.NONE;
		gridBagConstraintsE5.gridheight = 1;
		gridBagConstraintsE5.gridwidth = 1;
		gridBagConstraintsE5.gridx = 6;
		// Row 4 also holds the NIF cells, but E5 still sits in column 6, so the amount column
		// stays aligned across all rows.
		gridBagConstraintsE5.gridy = 4;
		gridBagConstraintsE5.ipadx = 0;
		gridBagConstraintsE5.ipady = 0;
		gridBagConstraintsE5.weightx = 0.0;
		gridBagConstraintsE5.weighty = 0.0;
		gridBagConstraintsE5.insets.bottom = 0;
		gridBagConstraintsE5.insets.left = 0;
		gridBagConstraintsE5.insets.right = 0;
		gridBagConstraintsE5.insets.top = 15;
		caja.add(lvE5, gridBagConstraintsE5);

		// Linea 6
		GridBagConstraints gridBagConstraintsE6 = new GridBagConstraints();
		lvE6 = new AEATLVIrpf(true);
		lvE6.setName("E6"); // NOI18N
		lvE6.setColumns(12);
		lvE6.setToolTipText("Extremadura: deducción por cuidado de familiares discapacitados");
		lvE6.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por cuidado de familiares discapacitados");
		lvE6.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por cuidado de familiares discapacitados");
		gridBagConstraintsE6.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE6.fill = GridBagConstraints.NONE;
		gridBagConstraintsE6.gridheight = 1;
		gridBagConstraintsE6.gridwidth = 1;
		gridBagConstraintsE6.gridx = 6;
		// Row 5 returns to zero top inset, as do all inputs below.
		gridBagConstraintsE6.gridy = 5;
		gridBagConstraintsE6.ipadx = 0;
		gridBagConstraintsE6.ipady = 0;
		gridBagConstraintsE6.weightx = 0.0;
		gridBagConstraintsE6.weighty = 0.0;
		gridBagConstraintsE6.insets.bottom = 0;
		gridBagConstraintsE6.insets.left = 0;
		gridBagConstraintsE6.insets.right = 0;
		gridBagConstraintsE6.insets.top = 0;
		caja.add(lvE6, gridBagConstraintsE6);

		// Linea 7
		GridBagConstraints gridBagConstraintsE7 = new GridBagConstraints();
		lvE7 = new AEATLVIrpf(true);
		lvE7.setName("E7"); // NOI18N
		lvE7.setColumns(12);
		// Text matches textpane8 in row 6, where this input sits.
		lvE7.setToolTipText("Extremadura: deducción por acogimiento de menores");
		lvE7.getAccessibleContext().setAccessibleName(
				"Extremadura: deducción por acogimiento de menores");
		lvE7.getAccessibleContext().setAccessibleDescription(
				"Extremadura: deducción por acogimiento de menores");
		gridBagConstraintsE7.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE7.fill = GridBagConstraints.NONE;
		gridBagConstraintsE7.gridheight = 1;
		gridBagConstraintsE7.gridwidth = 1;
		gridBagConstraintsE7.gridx = 6;
		gridBagConstraintsE7.gridy = 6;
		gridBagConstraintsE7.ipadx = 0;
		gridBagConstraintsE7.ipady = 0;
		gridBagConstraintsE7.weightx = 0.0;
		gridBagConstraintsE7.weighty = 0.0;
		gridBagConstraintsE7.insets.bottom = 0;
		gridBagConstraintsE7.insets.left = 0;
		gridBagConstraintsE7.insets.right = 0;
		gridBagConstraintsE7.insets.top = 0;
		caja.add(lvE7, gridBagConstraintsE7);

		// Linea 8
		GridBagConstraints gridBagConstraintsE8 = new GridBagConstraints();
		lvE8 = new AEATLVIrpf(true);
		lvE8.setName("E8"); // NOI18N
		lvE8.setColumns(12);
		lvE8.setToolTipText("Extremadura: Deducción por ayuda doméstica");
		lvE8.getAccessibleContext().setAccessibleName(
				"Extremadura: Deducción por ayuda doméstica");
		lvE8.getAccessibleContext().setAccessibleDescription(
				"Extremadura: Deducción por ayuda doméstica");
		gridBagConstraintsE8.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE8.fill = GridBagConstraints.NONE;
		gridBagConstraintsE8.gridheight = 1;
		gridBagConstraintsE8.gridwidth = 1;
		gridBagConstraintsE8.gridx = 6;
		gridBagConstraintsE8.gridy = 7;
		gridBagConstraintsE8.ipadx = 0;
		gridBagConstraintsE8.ipady = 0;
		gridBagConstraintsE8.weightx = 0.0;
		gridBagConstraintsE8.weighty = 0.0;
		gridBagConstraintsE8.insets.bottom = 0;
		gridBagConstraintsE8.insets.left = 0;
		gridBagConstraintsE8.insets.right = 0;
		gridBagConstraintsE8.insets.top = 0;
		caja.add(lvE8, gridBagConstraintsE8);

		// Linea 9
		GridBagConstraints gridBagConstraintsE9 = new GridBagConstraints();
		// E9 is one of three inputs, with E10 and E15, whose state in cargar depends on whether
		// the declaration belongs to a child or to the family unit.
		lvE9 = new AEATLVIrpf(true);
		lvE9.setName("E9"); // NOI18N
		lvE9.setColumns(12);
		lvE9.setToolTipText("Extremadura: deducción para el fomento del autoempleo de las mujeres emprendedoras");
		lvE9.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción para el fomento del autoempleo de las mujeres emprendedoras");
		lvE9.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción para el fomento del autoempleo de las mujeres emprendedoras");
		gridBagConstraintsE9.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE9.fill = GridBagConstraints.NONE;
		gridBagConstraintsE9.gridheight = 1;
		gridBagConstraintsE9.gridwidth = 1;
		gridBagConstraintsE9.gridx = 6;
		// Row 8, paired with box 348.
		gridBagConstraintsE9.gridy = 8;
		gridBagConstraintsE9.ipadx = 0;
		gridBagConstraintsE9.ipady = 0;
		gridBagConstraintsE9.weightx = 0.0;
		gridBagConstraintsE9.weighty = 0.0;
		gridBagConstraintsE9.insets.bottom = 0;
		gridBagConstraintsE9.insets.left = 0;
		gridBagConstraintsE9.insets.right = 0;
		gridBagConstraintsE9.insets.top = 0;
		caja.add(lvE9, gridBagConstraintsE9);

		// Linea 10
		GridBagConstraints gridBagConstraintsE10 = new GridBagConstraints();
		// E10 follows the same state rule as E9 in cargar.
		lvE10 = new AEATLVIrpf(true);
		lvE10.setName("E10"); // NOI18N
		lvE10.setColumns(12);
		lvE10.setToolTipText("Extremadura: deducción para el fomento del autoempleo de los jóvenes emprendedores menores de 36 años");
		lvE10.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción para el fomento del autoempleo de los jóvenes emprendedores menores de 36 años");
		lvE10.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción para el fomento del autoempleo de los jóvenes emprendedores menores de 36 años");
		gridBagConstraintsE10.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE10.fill = GridBagConstraints.NONE;
		gridBagConstraintsE10.gridheight = 1;
		gridBagConstraintsE10.gridwidth = 1;
		gridBagConstraintsE10.gridx = 6;
		gridBagConstraintsE10.gridy = 9;
		gridBagConstraintsE10.ipadx = 0;
		gridBagConstraintsE10.ipady = 0;
		gridBagConstraintsE10.weightx = 0.0;
		gridBagConstraintsE10.weighty = 0.0;
		gridBagConstraintsE10.insets.bottom = 0;
		gridBagConstraintsE10.insets.left = 0;
		gridBagConstraintsE10.insets.right = 0;
		gridBagConstraintsE10.insets.top = 0;
		caja.add(lvE10, gridBagConstraintsE10);

		// Linea 11
		GridBagConstraints gridBagConstraintsE11 = new GridBagConstraints();
		// Row 10, paired with box 352; cargar gives E11 the same state as E1 in both branches.
		lvE11 = new AEATLVIrpf(true);
		lvE11.setName("E11"); // NOI18N
		lvE11.setColumns(12);
		lvE11.setToolTipText("Extremadura: deducción por adopción de hijos en el ámbito internacional");
		lvE11.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por adopción de hijos en el ámbito internacional");
		lvE11.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por adopción de hijos en el ámbito internacional");
		gridBagConstraintsE11.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE11.fill = GridBagConstraints.NONE;
		gridBagConstraintsE11.gridheight = 1;
		gridBagConstraintsE11.gridwidth = 1;
		gridBagConstraintsE11.gridx = 6;
		gridBagConstraintsE11.gridy = 10;
		gridBagConstraintsE11.ipadx = 0;
		gridBagConstraintsE11.ipady = 0;
		gridBagConstraintsE11.weightx = 0.0;
		gridBagConstraintsE11.weighty = 0.0;
		gridBagConstraintsE11.insets.bottom = 0;
		gridBagConstraintsE11.insets.left = 0;
		gridBagConstraintsE11.insets.right = 0;
		gridBagConstraintsE11.insets.top = 0;
		caja.add(lvE11, gridBagConstraintsE11);

		// Linea 12
		GridBagConstraints gridBagConstraintsE12 = new GridBagConstraints();
		// Row 11, paired with box 353.
		lvE12 = new AEATLVIrpf(true);
		lvE12.setName("E12"); // NOI18N
		lvE12.setColumns(12);
		lvE12.setToolTipText("Extremadura: deducción para la madre o el padre de familia monoparental");
		lvE12.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción para la madre o el padre de familia monoparental");
		lvE12.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción para la madre o el padre de familia monoparental");
		gridBagConstraintsE12.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE12.fill = GridBagConstraints.NONE;
		gridBagConstraintsE12.gridheight = 1;
		gridBagConstraintsE12.gridwidth = 1;
		gridBagConstraintsE12.gridx = 6;
		gridBagConstraintsE12.gridy = 11;
		gridBagConstraintsE12.ipadx = 0;
		gridBagConstraintsE12.ipady = 0;
		gridBagConstraintsE12.weightx = 0.0;
		gridBagConstraintsE12.weighty = 0.0;
		gridBagConstraintsE12.insets.bottom = 0;
		gridBagConstraintsE12.insets.left = 0;
		gridBagConstraintsE12.insets.right = 0;
		gridBagConstraintsE12.insets.top = 0;
		caja.add(lvE12, gridBagConstraintsE12);

		// Linea 13
		GridBagConstraints gridBagConstraintsE13 = new GridBagConstraints();
		// Row 12, paired with box 354.
		lvE13 = new AEATLVIrpf(true);
		lvE13.setName("E13"); // NOI18N
		lvE13.setColumns(12);
		lvE13.setToolTipText("Extremadura: deducción por partos múltiples");
		lvE13.getAccessibleContext().setAccessibleName(
				"Extremadura: deducción por partos múltiples");
		lvE13.getAccessibleContext().setAccessibleDescription(
				"Extremadura: deducción por partos múltiples");
		gridBagConstraintsE13.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE13.fill = GridBagConstraints.NONE;
		gridBagConstraintsE13.gridheight = 1;
		gridBagConstraintsE13.gridwidth = 1;
		gridBagConstraintsE13.gridx = 6;
		gridBagConstraintsE13.gridy = 12;
		gridBagConstraintsE13.ipadx = 0;
		gridBagConstraintsE13.ipady = 0;
		gridBagConstraintsE13.weightx = 0.0;
		gridBagConstraintsE13.weighty = 0.0;
		gridBagConstraintsE13.insets.bottom = 0;
		gridBagConstraintsE13.insets.left = 0;
		gridBagConstraintsE13.insets.right = 0;
		gridBagConstraintsE13.insets.top = 0;
		caja.add(lvE13, gridBagConstraintsE13);

		// Linea 14
		GridBagConstraints gridBagConstraintsE14 = new GridBagConstraints();
		// Row 13, paired with box 355.
		lvE14 = new AEATLVIrpf(true);
		lvE14.setName("E14"); // NOI18N
		lvE14.setColumns(12);
		lvE14.setToolTipText("Extremadura: deducción por obras de mejora en la vivienda habitual");
		lvE14.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por obras de mejora en la vivienda habitual");
		lvE14.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por obras de mejora en la vivienda habitual");
		gridBagConstraintsE14.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE14.fill = GridBagConstraints.NONE;
		gridBagConstraintsE14.gridheight = 1;
		gridBagConstraintsE14.gridwidth = 1;
		gridBagConstraintsE14.gridx = 6;
		gridBagConstraintsE14.gridy = 13;
		gridBagConstraintsE14.ipadx = 0;
		gridBagConstraintsE14.ipady = 0;
		gridBagConstraintsE14.weightx = 0.0;
		gridBagConstraintsE14.weighty = 0.0;
		gridBagConstraintsE14.insets.bottom = 0;
		gridBagConstraintsE14.insets.left = 0;
		gridBagConstraintsE14.insets.right = 0;
		gridBagConstraintsE14.insets.top = 0;
		caja.add(lvE14, gridBagConstraintsE14);

		// Linea 15
		GridBagConstraints gridBagConstraintsE15 = new GridBagConstraints();
		// E15 is the third input whose state separates the family unit from Hijo1 and Hijo2 in
		// cargar.
		lvE15 = new AEATLVIrpf(true);
		lvE15.setName("E15"); // NOI18N
		lvE15.setColumns(12);
		lvE15.setToolTipText("Extremadura: deducción por inversión no empresarial en la adquisición de ordenadores personales para uso doméstico");
		lvE15.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por inversión no empresarial en la adquisición de ordenadores personales para uso doméstico");
		lvE15.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por inversión no empresarial en la adquisición de ordenadores personales para uso doméstico");
		gridBagConstraintsE15.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE15.fill = GridBagConstraints.NONE;
		gridBagConstraintsE15.gridheight = 1;
		gridBagConstraintsE15.gridwidth = 1;
		gridBagConstraintsE15.gridx = 6;
		gridBagConstraintsE15.gridy = 14;
		gridBagConstraintsE15.ipadx = 0;
		gridBagConstraintsE15.ipady = 0;
		gridBagConstraintsE15.weightx = 0.0;
		gridBagConstraintsE15.weighty = 0.0;
		gridBagConstraintsE15.insets.bottom = 0;
		gridBagConstraintsE15.insets.left = 0;
		gridBagConstraintsE15.insets.right = 0;
		gridBagConstraintsE15.insets.top = 0;
		caja.add(lvE15, gridBagConstraintsE15);

		// Linea 16
		GridBagConstraints gridBagConstraintsE16 = new GridBagConstraints();
		// E16 closes row 15. The total row below it belongs to jTFT717E, which was added much
		// earlier in this method, showing again that add order is not visual order.
		lvE16 = new AEATLVIrpf(true);
		lvE16.setName("E16"); // NOI18N
		lvE16.setColumns(12);
		lvE16.setToolTipText("Extremadura: deducción por donaciones con finalidad ecológica");
		lvE16.getAccessibleContext()
				.setAccessibleName(
						"Extremadura: deducción por donaciones con finalidad ecológica");
		lvE16.getAccessibleContext()
				.setAccessibleDescription(
						"Extremadura: deducción por donaciones con finalidad ecológica");
		gridBagConstraintsE16.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsE16.fill = GridBagConstraints.NONE;
		gridBagConstraintsE16.gridheight = 1;
		gridBagConstraintsE16.gridwidth = 1;
		gridBagConstraintsE16.gridx = 6;
		gridBagConstraintsE16.gridy = 15;
		gridBagConstraintsE16.ipadx = 0;
		gridBagConstraintsE16.ipady = 0;
		gridBagConstraintsE16.weightx = 0.0;
		gridBagConstraintsE16.weighty = 0.0;
		gridBagConstraintsE16.insets.bottom = 0;
		gridBagConstraintsE16.insets.left = 0;
		gridBagConstraintsE16.insets.right = 0;
		gridBagConstraintsE16.insets.top = 0;
		// Last child of the box. At this point all seventeen rows and seven columns counted by
		// tamy and tamx are filled.
		caja.add(lvE16, gridBagConstraintsE16);
	}

	// cargar en el motor interno los datos desde los componentes del modelo
	@Override
	public boolean cargar() {
		// declarante starts null and keeps that value if cualDeclaracion throws. The exception is
		// logged and the method continues with it.
		Declarantes declarante = null;
		IMotor pimotor;
		// The cast requires the rules engine to hand back a FuncionesRenta. Any other
		// implementation throws ClassCastException here, before anything is loaded.
		FuncionesRenta miFuncionesRenta = (FuncionesRenta) Aplicacion
				.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		try {
			declarante = miFuncionesRenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// pimotor points at the current declaration. The spouse branch below may point it
		// elsewhere for a while.
		pimotor = miFuncionesRenta.irDeclaracion(declarante);
		// Stays 0 unless the spouse branch runs. The non-child branch later uses 0 versus nonzero
		// to choose the state of VAL31E8.
		double importeDeduccionEJ14 = 0;

		// el importe VAL31E8 se lee de la declaracion del otro conyuge
		if (FuncionesRenta.isBConyuge(pimotor)) {
			// A Declarante reads from the Conyuge declaration and a Conyuge from the Declarante
			// one. For any other declarante pimotor is left unchanged, so VAL31E8 is read from the
			// current declaration.
			if (declarante == Declarantes.Declarante) {
				pimotor = miFuncionesRenta.irDeclaracion(Declarantes.Conyuge);

			} else if (declarante == Declarantes.Conyuge) {
				pimotor = miFuncionesRenta.irDeclaracion(Declarantes.Declarante);
			}
			// Prefixing "0" turns an empty result into "0", which parses to 0.0, and leaves a
			// plain number unchanged in value: "150" becomes "0150", which parses to 150.0.
			String valor = "0" + pimotor.obtenerPartidaString("VAL31E8");
			importeDeduccionEJ14 = Double.parseDouble(valor);
			// Switches back to the current declaration. Without this, every establecerEstado call
			// below would write into the spouse's declaration.
			pimotor = miFuncionesRenta.irDeclaracion(declarante);
		}

		// estado de los campos segun el tipo de declaracion
		if (declarante == Declarantes.Hijo1 || declarante == Declarantes.Hijo2
				|| declarante == Declarantes.UnidadFamiliar) {
			// For Hijo1, Hijo2 and UnidadFamiliar almost every E field gets 254. E2 never receives
			// a state in either branch, and VAL31E8 only in the other branch.
			pimotor.establecerEstado("E1", 254);
			pimotor.establecerEstado("E3", 254);
			pimotor.establecerEstado("E4", 254);
			pimotor.establecerEstado("E5", 254);
			pimotor.establecerEstado("E6", 254);
			pimotor.establecerEstado("E7", 254);
			pimotor.establecerEstado("E8", 254);

			// E9, E10 and E15 split further: 254 for UnidadFamiliar and 255 for Hijo1 and Hijo2.
			// For Hijo1 that gives E1, E3 to E8, E11 to E14 and E16 at 254, and E9, E10 and E15 at
			// 255.
			if (declarante == Declarantes.UnidadFamiliar) {
				pimotor.establecerEstado("E9", 254);
			} else {
				pimotor.establecerEstado("E9", 255);
			}
			if (declarante == Declarantes.UnidadFamiliar) {
				pimotor.establecerEstado("E10", 254);
			} else {
				pimotor.establecerEstado("E10", 255);
			}
			pimotor.establecerEstado("E11", 254);
			pimotor.establecerEstado("E12", 254);
			pimotor.establecerEstado("E13", 254);
			pimotor.establecerEstado("E14", 254);
			if (declarante == Declarantes.UnidadFamiliar) {
				pimotor.establecerEstado("E15", 254);
			} else {
				pimotor.establecerEstado("E15", 255);
			}
			pimotor.establecerEstado("E16", 254);
		} else {
			// Every other declarante, including a null one, takes this branch, and every E field
			// set here gets 255.
			pimotor.establecerEstado("E1", 255);
			pimotor.establecerEstado("E3", 255);
			pimotor.establecerEstado("E4", 255);
			pimotor.establecerEstado("E5", 255);
			pimotor.establecerEstado("E6", 255);
			pimotor.establecerEstado("E7", 255);
			pimotor.establecerEstado("E8", 255);
			// importeDeduccionEJ14 is 0 whenever the spouse branch did not run, giving VAL31E8 the
			// state 255. A nonzero amount gives 254. Example: a Conyuge whose Declarante has "200"
			// in VAL31E8 parses 200.0, so VAL31E8 of the Conyuge declaration is set to 254.
			if (importeDeduccionEJ14 == 0) {
				pimotor.establecerEstado("VAL31E8", 255);
			} else {
				pimotor.establecerEstado("VAL31E8", 254);
			}
			// From E9 on, the non-child branch needs no further case split: everything through E16
			// gets 255.
			pimotor.establecerEstado("E9", 255);
			pimotor.establecerEstado("E10", 255);
			pimotor.establecerEstado("E11", 255);
			pimotor.establecerEstado("E12", 255);
			pimotor.establecerEstado("E13", 255);
			pimotor.establecerEstado("E14", 255);
			pimotor.establecerEstado("E15", 255);
			pimotor.establecerEstado("E16", 255);
		}

		// mlComponentes.cargar runs only after every state has been set. Its boolean is stored as
		// error and returned unchanged as this method's result.
		boolean error = mlComponentes.cargar();
		// Refreshes the content flag after loading. The returned value is ignored because
		// tieneContenido also stores it through setTieneDatos.
		tieneContenido();

		// devolver el resultado de la carga del panel
		return error;
	}

	/**
	 * Empty: the panel moves focus nowhere when asked for its initial focus.
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty: the panel restores no values by itself, and mlComponentes is not asked to do so here.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty: nothing is released, so the registrations made in the constructor are not undone
	 * here.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Delegates to mlComponentes, which received this panel through contenedor in the constructor.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes only from mlComponentes; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Asks mlComponentes, stores the answer with setTieneDatos and returns the flag read back
	 * through isTieneDatos, so the return value is the flag as just stored.
	 */
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
