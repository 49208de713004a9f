/*
 * Builds the Comunitat Valenciana page of the annex titled "Deducciones autonómicas" / "Anexo B"
 * as a Swing panel. The page has a title strip, a titled box holding a seven-column grid, and a
 * weighted filler row at the bottom. Each deduction row pairs a read-only caption (columns 0–4), a
 * bordered box-number label (column 5) and an input (column 6). The input's component name, VA1 to
 * VA24, is the same key cargar later passes to the engine's establecerEstado. The constructor
 * fixes the order: components first, then help topics, then registration with
 * AEATmotorCtrlDocument and AEATmotorListener, and last the binding of the shared
 * AEATListaConMotor. cargar picks a state value per declarant type and leaves loading, errors,
 * root lookup and the has-content flag to that list.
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

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelAnBCValenciana extends JPanelRenta implements AEATcontenedores {

	/**
	 * Constant zero version id. JPanel is Serializable, so this pins the id rather than letting
	 * serialization compute it from the class shape, which would change whenever a field is added
	 * or removed.
	 */
	static final long serialVersionUID = 0L;
	/**
	 * Created by the field initializer, which runs before the constructor body, so it already
	 * exists while initComponents and establecerAyuda run. The constructor binds it to this panel
	 * with contenedor(this) only at the very end. cargar, raiz, getError and tieneContenido all
	 * reach the panel's data through this one object.
	 */
	private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
	/**
	 * Title strip placed in outer row 0. It is built once in initComponents, and nothing in this
	 * class changes its captions afterwards.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner GridBagLayout panel that carries the "Comunitat Valenciana" titled border. Every
	 * deduction row, box label and input is added to this panel rather than to the outer one, so
	 * its grid coordinates (rows 0–25, columns 0–6) are independent of the outer three-row grid.
	 */
	private JPanel caja;
	/**
	 * Blank, non-focusable label in outer row 100. It is the only outer component with vertical
	 * weight, so it absorbs spare height and keeps the title and box at the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Plain text field in caja row 25, column 6, beside box 717. Its tooltip describes it as the
	 * sum of boxes 917–938 plus 588 and 589, which are the rows above it. Nothing in this class
	 * fills it in.
	 */
	private JTextField jTFT717VA;
	/**
	 * Read-only caption panes, one per row or cell. No pane numbered 17, 23 or 27 is declared.
	 * Number 29 is an AEATJTextPane rather than a JTextPaneRaya, because it shows two separately
	 * formatted lines.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	/**
	 * Box-number labels. label2 (943) and label23 (944) sit in column 2 next to the two NIF
	 * fields. All the others sit in column 5 and show 917–938, 588, 589 and 717. There is no
	 * label1 or label3.
	 */
	private JLabel jLBlabel2;
	/**
	 * Seven-column field for the landlord NIF on row 13, next to box 943. Row 13 is the same row
	 * as the housing-rent deduction input VA14.
	 */
	private JTextField jTFNIFVAL1;
	private JTextPaneRaya jTPtextpane12;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	private JLabel jLBlabel12;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel16;
	private JLabel jLBlabel17;
	private JLabel jLBlabel18;
	private JLabel jLBlabel19;
	private JLabel jLBlabel20;
	private JLabel jLBlabel21;
	private JLabel jLBlabel22;
	private JTextPaneRaya jTPtextpane13;
	private JTextPaneRaya jTPtextpane14;
	private JLabel jLBlabel23;
	/**
	 * Seven-column landlord NIF field on row 14, next to box 944. Row 14 is the same row as VA15,
	 * the deduction for renting in another municipality.
	 */
	private JTextField jTFNIFVAL2;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane18;
	private JTextPaneRaya jTPtextpane19;
	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JTextPaneRaya jTPtextpane24;
	private JTextPaneRaya jTPtextpane25;
	private JLabel jLBlabel24;
	private JLabel jLBlabel25;
	private JTextPaneRaya jTPtextpane26;
	private JTextPaneRaya jTPtextpane28;
	private JLabel jLBlabel26;
	/**
	 * Two-line caption for the row-25 total. Being an AEATJTextPane, it takes its text and its
	 * format per line index instead of as a single string.
	 */
	private AEATJTextPane jTPtextpane29;
	private JTextPaneRaya jTPtextpane30;
	private JLabel jLBlabel27;
	/**
	 * Column-6 inputs. lvVA1–lvVA8 and lvVA10–lvVA24 are all built as AEATLVIrpf(true), which must
	 * therefore be assignable to AEATLanzaVentana. VA9 is the plain JTextField jTFVA9 instead, so
	 * no lvVA9 exists.
	 */
	private AEATLanzaVentana lvVA1;
	private AEATLanzaVentana lvVA2;
	private AEATLanzaVentana lvVA3;
	private AEATLanzaVentana lvVA4;
	private AEATLanzaVentana lvVA5;
	private AEATLanzaVentana lvVA6;
	private AEATLanzaVentana lvVA7;
	private AEATLanzaVentana lvVA8;
	/**
	 * The only deduction input that is a plain JTextField. Its name VA9 is still the engine key
	 * used in cargar. It is also the one key that cargar sets to 254 in both branches.
	 */
	private JTextField jTFVA9;
	private AEATLanzaVentana lvVA10;
	private AEATLanzaVentana lvVA11;
	private AEATLanzaVentana lvVA12;
	private AEATLanzaVentana lvVA13;
	private AEATLanzaVentana lvVA14;
	private AEATLanzaVentana lvVA15;
	private AEATLanzaVentana lvVA16;
	private AEATLanzaVentana lvVA17;
	private AEATLanzaVentana lvVA18;
	private AEATLanzaVentana lvVA19;
	private AEATLanzaVentana lvVA20;
	private AEATLanzaVentana lvVA21;
	private AEATLanzaVentana lvVA22;
	/**
	 * Caption for row 22. With label28 (588) and lvVA23, it forms the first of the two rows placed
	 * after the 917–938 block.
	 */
	private JTextPaneRaya jTPtextpane31;
	private JLabel jLBlabel28;
	private AEATLanzaVentana lvVA23;
	/**
	 * Caption for row 23. With label29 (589) and lvVA24, it forms the last deduction row before
	 * the total on row 25.
	 */
	private JTextPaneRaya jTPtextpane32;
	private JLabel jLBlabel29;
	private AEATLanzaVentana lvVA24;


	/**
	 * The order matters. initComponents must assign every field before establecerAyuda
	 * dereferences them. Otherwise the first putClientProperty would throw a NullPointerException,
	 * which establecerAyuda's catch would only log, and no help topics would be set.
	 */
	public JPanelAnBCValenciana() {
		initComponents();
		// Sets a 783 x 420 pixel size. If a parent container uses a layout manager, that manager
		// sets the panel's bounds again, and the GridBagLayouts then lay out the children within
		// whatever size it gives.
		setSize(783,420);
		establecerAyuda();
		// Both registration calls run after every child component and help topic exists, so they
		// receive a panel that already holds its full set of named children.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds the list to this panel last, once the tree is complete. Every later cargar, raiz,
		// getError and tieneContenido call goes through this bound list.
		mlComponentes.contenedor(this);
	}

	/**
	 * Re-runs establecerAyuda, which calls Aplicacion.getmResourceAyuda() again. Each HELPTOPIC is
	 * therefore replaced with the current lookup of "comunitatvalenciana". Captions, tooltips and
	 * titles set in initComponents are fixed strings and are not touched.
	 */
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	/**
	 * Attaches one help topic, the resource value for key "comunitatvalenciana", to all 27
	 * editable components: 23 AEATLanzaVentana fields, jTFVA9, jTFT717VA and both NIF fields. It
	 * then calls AEATHerramientas.initHelp on the whole panel. The resource is fetched anew for
	 * each component.
	 */
	public void establecerAyuda() {
		// One try block covers every step. A RuntimeException from any lookup stops the remaining
		// assignments and skips initHelp. The exception is only logged, so the constructor or
		// traducirPanel carries on.
		try {
			// Each component receives the string under the client property "HELPTOPIC". A
			// component left out of this list gets no topic from this method, even if it is
			// editable.
			lvVA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			// jTFVA9 takes VA9's place in the sequence, so the inputs for VA1 to VA24 all receive
			// the topic.
			jTFVA9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA14.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA15.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA16.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA17.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA18.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA19.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA20.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA21.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA22.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA23.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			lvVA24.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			// The three non-deduction fields, the 717 total and both landlord NIFs, get exactly
			// the same topic as the deduction inputs.
			jTFT717VA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			jTFNIFVAL1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			jTFNIFVAL2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunitatvalenciana"));
			// Runs only after every HELPTOPIC assignment has succeeded, so whatever initHelp does
			// with this panel sees the full set of topics.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException ex) {
			// Logged at fatal level but swallowed. The caller sees no exception, and components
			// assigned before the failure keep their topic.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
		}
	}
	
	
	/**
	 * Builds the whole component tree in one pass. The outer panel holds three rows: title (0),
	 * caja (1) and the blank filler (100). caja holds a seven-column grid: columns 0–4 for
	 * captions, 5 for box labels, 6 for inputs, rows 0–23 for deductions and row 25 for the total.
	 * GridBagLayout places each child by gridx/gridy rather than by add order. That is why row 9's
	 * caption and box label can be added after row 20's without moving anything.
	 */
	private void initComponents() {
		// The name joins the region text and the class name with "@". Nothing in this class reads
		// it back.
		setName("Comunitat Valenciana@JPanelAnBCValenciana");
		// These client properties are stored as String objects, not numbers, and this class never
		// reads them. Any consumer gets "7", "26", "30" and "33" as text.
		putClientProperty("tamx", "7");
		putClientProperty("tamy", "26");

		// Boolean-like flags are stored as the strings "false" and "true", not Boolean objects. A
		// reader comparing them with Boolean.TRUE would not get a match.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		putClientProperty("indLabel", "30");
		putClientProperty("indText", "33");
		
		// Outer layout. Its weights decide how spare space is shared among the title, caja and the
		// filler row.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// The first argument is empty and the other two are fixed captions. The title therefore
		// stays the same when traducirPanel runs, since that only refreshes help topics.
		jPTituloPag= new JTituloPag("", "Deducciones autonómicas", "Anexo B");
		jPTituloPag.setName("titulopag");
		gridBagConstraints= new GridBagConstraints();
		//Fila: 0; Columna: 0;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;		
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.gridheight= 1;
		// REMAINDER makes the title the last cell of its row. Together with weightx 1 and
		// HORIZONTAL fill, it stretches across the panel's full width.
		gridBagConstraints.gridwidth= GridBagConstraints.REMAINDER;
		// 25-pixel side insets. On a 783-pixel-wide panel with no border or insets of its own, the
		// title ends up 783 − 25 − 25 = 733 pixels wide.
		gridBagConstraints.insets= new Insets(5, 25, 5, 25);
		gridBagConstraints.weightx= 1;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		add(jPTituloPag, gridBagConstraints);


		// caja gets outer row 1 with weightx 1 and HORIZONTAL fill, so it widens with the panel.
		// Its height stays at the preferred size of its grid.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx= 1;
		gridBagConstraints.weighty= 0;
		// Same 25-pixel side insets as the title, so the box edges line up with it. There is no
		// vertical inset, so it sits directly under the title's 5-pixel bottom margin.
		gridBagConstraints.insets= new Insets(0, 25, 0, 25);

		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The border title is a fixed string. The TitledBorder adds its own insets, so the grid
		// inside is somewhat narrower than caja itself.
		caja.setBorder(new TitledBorder("Comunitat Valenciana"));
		caja.setName("caja");
		// caja is added to the outer grid before any of its own children exist. Layout runs when
		// the panel is validated, not at add time, so the order makes no difference to the result.
		add(caja, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabelAncla= new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Made non-focusable in every way, so keyboard traversal never stops on this filler.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		//Fila: 100;Columna: 0;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 0;
		// Row 100 rather than 2. GridBagLayout gives the empty rows 2–99 zero height, so the gap
		// costs nothing, and the filler stays after any outer row numbered below 100.
		gridBagConstraints.gridy= 100;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.gridwidth= GridBagConstraints.REMAINDER;
		// A 10-pixel top inset keeps at least that much space below caja, even when the panel has
		// no spare height to hand out.
		gridBagConstraints.insets= new Insets(10, 0, 0, 0);
		gridBagConstraints.weightx= 0;
		// This is the only outer component with weighty above zero, so all extra height goes to
		// this row and the title and caja stay pinned at the top. With weighty 0 everywhere,
		// GridBagLayout would centre the whole grid vertically instead.
		gridBagConstraints.weighty= 1;
		add(jLBlabelAncla, gridBagConstraints);



		// Bloque de deducciones por NACIMIENTO O ADOPCION DE HIJOS
		
		gridBagConstraints = new GridBagConstraints();
		// Only fill, anchor and position are set here. The other constraints keep the
		// GridBagConstraints defaults: span 1x1, weight 0, zero insets and no padding. The later
		// input blocks spell out the same values explicitly.
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		// Twelve columns, like every other column-6 input and the 717 total, so the inputs request
		// matching widths and column 6 takes one consistent width.
		lvVA1= new AEATLVIrpf(true);
		// The name VA1 is the exact key cargar passes to establecerEstado for this row. Renaming
		// the component without changing cargar would separate the two.
		lvVA1.setName("VA1");
		lvVA1.setColumns(12);
		// Tooltip, accessible name and accessible description repeat one string, so assistive
		// technology announces the same text the mouse tooltip shows. Every input below follows
		// this triple pattern.
		lvVA1.setToolTipText("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
		lvVA1.getAccessibleContext().setAccessibleName("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
		lvVA1.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: deducción por el nacimiento o adopción de hijos");
		//Fila: 0; Columna: 6;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 0;
		// Row 0, column 6. Row 0's box label 917 goes into column 5 and its caption textpane1 into
		// columns 0–4, both added further down.
		caja.add(lvVA1, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Added right after VA1 even though it belongs to row 25. Placement depends only on its
		// gridx and gridy, so it still appears below the last deduction row.
		jTFT717VA= new JTextField("");
		jTFT717VA.setName("T717VA");
		jTFT717VA.setColumns(12);
		// Its tooltip lists the same boxes as the row-25 caption in textpane29. If the set of
		// summed rows changes, both texts must change together.
		jTFT717VA.setToolTipText("Comunitat Valenciana: suma de las casillas [917] a [938] + [588] + [589]");
		jTFT717VA.getAccessibleContext().setAccessibleName("Comunitat Valenciana: suma de las casillas [917] a [938] + [588] + [589]");
		jTFT717VA.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: suma de las casillas [917] a [938] + [588] + [589]");
		//Fila: 25; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 25;
		caja.add(jTFT717VA, gridBagConstraints);

		//Columna 0-4
		gridBagConstraints= new GridBagConstraints();
		// Row 0 caption. From here on, each full-width caption spans columns 0–4, so its column-5
		// box label and column-6 input sit directly to its right.
		jTPtextpane1= new JTextPaneRaya();
		// Every full-width caption uses these same arguments. Only the two "NIF del arrendador:"
		// captions pass false as the third argument instead of true.
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Por el nacimiento o adopción de hijos");
		// Non-editable, non-focusable and transparent, so the pane behaves like a label: it cannot
		// be typed into or tabbed to, and caja's background shows through.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		//Fila: 0; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 0;
		// gridwidth 5 from gridx 0 covers columns 0–4. weightx is 0 on every child of caja, so the
		// columns take only their preferred widths and GridBagLayout centres the grid within the
		// wider box.
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 1 caption. Its box label 918 and input VA2 are added much later, in the column-5 and
		// column-6 passes.
		jTPtextpane2= new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Por nacimiento o adopción múltiples");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		//Fila: 1; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 1;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane2, gridBagConstraints);


		gridBagConstraints= new GridBagConstraints();
		// Row 2 caption, paired with box 919 and input VA3.
		jTPtextpane3= new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por nacimiento o adopción de hijos discapacitados");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		//Fila: 2; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 3 caption, paired with box 920 and input VA4.
		jTPtextpane4= new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Por familia numerosa");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		//Fila: 3; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 3;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 4 caption, split over two lines by an explicit newline. Row 4's box label 921 and
		// input VA5 each carry a 15-pixel top inset. The same pairing of a two-line caption with
		// 15-pixel insets recurs on rows 14, 19 and 23.
		jTPtextpane5= new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Por las cantidades destinadas a la custodia no ocasional en guarderías y centros de primer ciclo de educación infantil de hijos\n"
				+ "menores de tres años");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		//Fila: 4; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 4;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 5 caption, paired with box 922 and input VA6.
		jTPtextpane6= new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Por conciliación del trabajo con la vida familiar");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		//Fila: 5; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 5;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 6 caption, paired with box 923 and input VA7.
		jTPtextpane7= new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Para contribuyentes discapacitados con un grado de minusvalía igual o superior al 33 por 100, de edad igual o superior a 65 años");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		//Fila: 6; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 6;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		// ipadx 20 adds 20 pixels to this caption's minimum width. Because it spans columns 0–4,
		// the extra width is spread over the five columns that every full-width row shares.
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 7 caption, paired with box 924 and input VA8.
		jTPtextpane8= new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		//Fila: 7; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 7;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane8, gridBagConstraints); 

		gridBagConstraints= new GridBagConstraints();
		// Row 8 caption, paired with box 925. Its input is the plain text field jTFVA9, not an
		// AEATLVIrpf.
		jTPtextpane9= new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		//Fila: 8; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 8;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 10 caption, paired with box 927 and VA11. Row 9's caption, textpane28, is created
		// much later.
		jTPtextpane10= new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Por primera adquisición de su vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		//Fila: 10; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 10;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 13 reads left to right: caption textpane18 (column 0), this "NIF del arrendador:"
		// caption (1), box 943 (2), NIFVAL1 (3), "Importe de la deducción" (4), box 930 (5) and
		// VA14 (6).
		jTPtextpane11= new JTextPaneRaya();
		// The third argument is false here, unlike the full-width captions. textpane14 on row 14
		// uses the same setting.
		jTPtextpane11.setFormato(0, false, false, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("NIF del arrendador:");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		//Fila: 13; Columna: 1;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		// Fill NONE keeps this caption at its preferred width in column 1, unlike the column-0
		// caption on the same row, which fills its cell.
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 1;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane11, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 943, EAST-anchored in column 2, directly left of NIFVAL1. Column 2 holds only this
		// label and 944 on row 14, so those two labels alone decide its width.
		jLBlabel2= new JLabel("943");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		//Fila: 13; Columna: 2;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 2;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		// A black LineBorder draws the box outline. Every box-number label gets one, while the
		// text panes and inputs get none.
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Seven columns, narrower than the twelve used by the amount inputs. This keeps column 3
		// small within the row-13 layout.
		jTFNIFVAL1= new JTextField("");
		jTFNIFVAL1.setName("NIFVAL1");
		jTFNIFVAL1.setColumns(7);
		jTFNIFVAL1.setToolTipText("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
		jTFNIFVAL1.getAccessibleContext().setAccessibleName("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
		jTFNIFVAL1.getAccessibleContext().setAccessibleDescription("(1): NIF del arrendador de su vivienda habitual, si tiene derecho a estas deducciones");
		//Fila: 13; Columna: 3;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 3;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTFNIFVAL1, gridBagConstraints);


		gridBagConstraints= new GridBagConstraints();
		// "Importe de la deducción" caption in column 4 of row 13. HORIZONTAL fill stretches it
		// across whatever width column 4 receives.
		jTPtextpane12= new JTextPaneRaya();
		jTPtextpane12.setFormato(0, false, true, false, false);
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("Importe de la deducción");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		//Fila: 13; Columna: 4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 4;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		// The extra 20 pixels of minimum width widen column 4 and so push boxes 930 and 931 and
		// their inputs further right.
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// First of the column-5 box labels. All of them are EAST-anchored with fill NONE, so each
		// hugs the right edge of column 5, next to its input in column 6.
		jLBlabel4= new JLabel("917");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		//Fila: 0; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 0;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel5= new JLabel("918");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		//Fila: 1; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 1;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel6= new JLabel("919");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		//Fila: 2; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel7= new JLabel("920");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		//Fila: 3; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 3;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel8= new JLabel("921");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		//Fila: 4; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 4;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		// A 15-pixel top inset makes row 4 taller than its neighbours. VA5 on the same row carries
		// the same inset.
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel9= new JLabel("922");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		//Fila: 5; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 5;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel10= new JLabel("923");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		//Fila: 6; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 6;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel11= new JLabel("924");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		//Fila: 7; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 7;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 925 for row 8. Its input in column 6 is jTFVA9.
		jLBlabel12= new JLabel("925");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		//Fila: 8; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 8;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 927 for row 10. Number 926 is not skipped: its label, jLBlabel26, is created further
		// down for row 9.
		jLBlabel13= new JLabel("927");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		//Fila: 10; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 10;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel14= new JLabel("928");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		//Fila: 11; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 11;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel15= new JLabel("929");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		//Fila: 12; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 12;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 930 on row 13, the same row as box 943 and NIFVAL1 further left. VA14 sits to its
		// right.
		jLBlabel16= new JLabel("930");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		//Fila: 13; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 931 on row 14. Like every other row-14 component except the column-0 caption, it has
		// a 15-pixel top inset.
		jLBlabel17= new JLabel("931");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		//Fila: 14; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel18= new JLabel("932");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		//Fila: 15; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 15;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel19= new JLabel("933");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		//Fila: 16; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 16;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel20= new JLabel("934");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		//Fila: 17; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 17;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		jLBlabel21= new JLabel("935");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		//Fila: 18; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 18;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 717 on row 25, paired with jTFT717VA in column 6. It is the only column-5 label
		// outside rows 0–23.
		jLBlabel22= new JLabel("717");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		//Fila: 25; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 25;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, gridBagConstraints);


		gridBagConstraints= new GridBagConstraints();
		// Row 11 caption, paired with box 928 and VA12.
		jTPtextpane13= new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Por adquisición de vivienda habitual por discapacitados");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		//Fila: 11; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 11;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane13, gridBagConstraints);



		gridBagConstraints= new GridBagConstraints();
		// Row-14 counterpart of the row-13 "NIF del arrendador:" caption. It occupies column 1 in
		// front of box 944 and NIFVAL2.
		jTPtextpane14= new JTextPaneRaya();
		jTPtextpane14.setFormato(0, false, false, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("NIF del arrendador:");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		//Fila: 14; Columna: 1;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 1;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		// ipadx 5 here against 0 for the row-13 caption in the same column. Column 1's width is
		// set by the wider of the two.
		gridBagConstraints.ipadx= 5;
		caja.add(jTPtextpane14, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 944 in column 2 of row 14, directly left of NIFVAL2. It has the row's 15-pixel top
		// inset.
		jLBlabel23= new JLabel("944");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		//Fila: 14; Columna: 2;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 2;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Same seven-column width as NIFVAL1 one row up, so the two NIF fields line up in column
		// 3.
		jTFNIFVAL2= new JTextField("");
		jTFNIFVAL2.setName("NIFVAL2");
		jTFNIFVAL2.setColumns(7);
		jTFNIFVAL2.setToolTipText("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
		jTFNIFVAL2.getAccessibleContext().setAccessibleName("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
		jTFNIFVAL2.getAccessibleContext().setAccessibleDescription("(2) NIF del arrendador de su vivienda, si tiene derecho a esta deducciones");
		//Fila: 14; Columna: 3;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 3;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTFNIFVAL2, gridBagConstraints);


		gridBagConstraints= new GridBagConstraints();
		// Row-14 "Importe de la deducción" caption in column 4, with the same 20-pixel
		// minimum-width padding as its row-13 twin.
		jTPtextpane15= new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Importe de la deducción");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		//Fila: 14; Columna: 4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 4;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane15, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 12 caption, paired with box 929 and VA13.
		jTPtextpane16= new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		//Fila: 12; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 12;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 13 caption in column 0 only, with width 1, because columns 1–4 of this row hold the
		// NIF cells.
		jTPtextpane18= new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Por arrendamiento de la vivienda habitual");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		//Fila: 13; Columna: 0;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane18, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 14 caption, split over two lines by an explicit newline, with 20 pixels of extra
		// minimum width. It is the only row-14 component without the 15-pixel top inset.
		jTPtextpane19= new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Por arrendamiento de una vivienda por actividades en\ndistinto municipio");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		//Fila: 14; Columna: 0;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane19, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 15 caption, paired with box 932 and VA16.
		jTPtextpane20= new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		//Fila: 15; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 15;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane20, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 16 caption, paired with box 933 and VA17.
		jTPtextpane21= new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Por donaciones con finalidad ecológica");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		//Fila: 16; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 16;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane21, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 17 caption, paired with box 934 and VA18.
		jTPtextpane22= new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		//Fila: 17; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 17;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane22, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 18 caption, paired with box 935 and VA19. It has 20 pixels of extra minimum width,
		// like the other long captions.
		jTPtextpane24= new JTextPaneRaya();
		jTPtextpane24.setFormato(0, false, true, false, false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		//Fila: 18; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 18;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane24, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 19 caption over two lines. Box 936 and VA20 on this row carry the 15-pixel top
		// inset.
		jTPtextpane25= new JTextPaneRaya();
		jTPtextpane25.setFormato(0, false, true, false, false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes \n" +
				"del Patrimonio Cultural Valenciano");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		//Fila: 19; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 19;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane25, gridBagConstraints);


		gridBagConstraints= new GridBagConstraints();
		// Box 936 for row 19. Its 15-pixel top inset matches VA20 beside it.
		jLBlabel24= new JLabel("936");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		//Fila: 19; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 19;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 937 for row 20, paired with the caption textpane26 and VA21.
		jLBlabel25= new JLabel("937");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		//Fila: 20; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 20;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 20 caption, paired with box 937 and VA21.
		jTPtextpane26= new JTextPaneRaya();
		jTPtextpane26.setFormato(0, false, true, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Por donaciones destinadas al fomento de la Lengua Valenciana");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		//Fila: 20; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 20;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane26, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 9 caption, added out of order after row 20. GridBagLayout still draws it between
		// rows 8 and 10.
		jTPtextpane28= new JTextPaneRaya();
		jTPtextpane28.setFormato(0, false, true, false, false);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28.setText("Por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		//Fila: 9; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 9;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane28, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 926 for row 9, created here alongside its caption rather than in the sequence with
		// 925 and 927.
		jLBlabel26= new JLabel("926");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		//Fila: 9; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 9;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel26.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel26, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Texto en dos líneas: título y casillas que suma
		jTPtextpane29= new AEATJTextPane("textpane29", 2);
		// Line index 0 holds the caption and index 1 the list of summed boxes. The constructor was
		// given 2, which matches the two indices used here.
		jTPtextpane29.setText(0, "Total deducciones autonómicas");
		// The two lines get different format arguments, 3 against 0 in the second position. This
		// makes the caption and the box list render differently within one pane.
		jTPtextpane29.setFormato(0, 3, false, false, false, false);
		jTPtextpane29.setText(1, "(suma de las casillas [917] a [938] + [588] + [589])");
		jTPtextpane29.setFormato(1, 0, false, true, false, false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		//Fila: 25; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 25;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		// Row 25 is preceded by an empty row 24, which GridBagLayout gives zero height. Only these
		// 10-pixel top and bottom insets separate the total from row 23.
		gridBagConstraints.insets= new Insets(10, 0, 10, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane29, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 21 caption, paired with box 938 and VA22. Box 938 is the last one named in the
		// total's 917–938 range.
		jTPtextpane30= new JTextPaneRaya();
		jTPtextpane30.setFormato(0, false, true, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		//Fila: 21; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 21;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane30, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 938 for row 21, closing the 917–938 range that the row-25 total lists.
		jLBlabel27= new JLabel("938");
		jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);
		//Fila: 21; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 21;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel27.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel27, gridBagConstraints);


		// Bloque de deducciones por NACIMIENTO MULTIPLE
		
		gridBagConstraints= new GridBagConstraints();
		// Row 1 input under engine key VA2, next to box 918.
		lvVA2= new AEATLVIrpf(true);
		lvVA2.setName("VA2");
		lvVA2.setColumns(12);
		lvVA2.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
		lvVA2.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
		lvVA2.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción múltiples");
		//Fila: 1; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy=1;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA2, gridBagConstraints);

		// Bloque de deducciones por HIJOS DISCAPACITADOS
		
		gridBagConstraints= new GridBagConstraints();
		// Row 2 input, key VA3, next to box 919.
		lvVA3= new AEATLVIrpf(true);
		lvVA3.setName("VA3");
		lvVA3.setColumns(12);
		lvVA3.setToolTipText("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
		lvVA3.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
		lvVA3.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por nacimiento o adopción de hijos discapacitados");
		//Fila: 2; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 2;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA3, gridBagConstraints);


		// Bloque de deducciones por FAMILIA NUMEROSA
		
		gridBagConstraints= new GridBagConstraints();
		// Row 3 input, key VA4, next to box 920.
		lvVA4= new AEATLVIrpf(true);
		lvVA4.setName("VA4");
		lvVA4.setColumns(12);
		lvVA4.setToolTipText("Comunitat Valenciana: Deducción por familia numerosa");
		lvVA4.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por familia numerosa");
		lvVA4.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por familia numerosa");
		//Fila: 3; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 3;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA4, gridBagConstraints);

		// Bloque de deducciones por CUSTODIA GUARDERÍA/CENTRO DEL PRIMER CICLO DE EDUCACIÓN INFANTIL
		
		gridBagConstraints= new GridBagConstraints();
		// Row 4 input, key VA5, next to box 921.
		lvVA5= new AEATLVIrpf(true);
		lvVA5.setName("VA5");
		lvVA5.setColumns(12);
		lvVA5.setToolTipText("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
		lvVA5.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
		lvVA5.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la custodia en guarderías y centros del primer ciclo de educación infantil de hijos menores de tres años");
		//Fila: 4; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 4;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		// A 15-pixel top inset, matching box 921 on the same row.
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA5, gridBagConstraints);

		// Bloque de deducciones por CONCILIACION FAMILIA-TRABAJO
		
		gridBagConstraints= new GridBagConstraints();
		// Row 5 input, key VA6, next to box 922. In cargar's first branch it receives 254 like its
		// neighbours.
		lvVA6= new AEATLVIrpf(true);
		lvVA6.setName("VA6");
		lvVA6.setColumns(12);
		lvVA6.setToolTipText("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
		lvVA6.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
		lvVA6.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por conciliación del trabajo con la vida familiar");
		//Fila: 5; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 5;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA6, gridBagConstraints);

		// Bloque de deducciones por CONTRIBUYENTES DISCAPACITADOS DE 65 AÑOS O MÁS
		gridBagConstraints= new GridBagConstraints();
		// Row 6 input, key VA7, next to box 923.
		lvVA7= new AEATLVIrpf(true);
		lvVA7.setName("VA7");
		lvVA7.setColumns(12);
		lvVA7.setToolTipText("Comunitat Valenciana: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
		lvVA7.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
		lvVA7.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por contribuyentes discapacitados de edad igual o superior a 65 años");
		//Fila: 6; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 6;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA7, gridBagConstraints);

		// Bloque de deducciones por ASCENDIENTES
		
		gridBagConstraints= new GridBagConstraints();
		// Row 7 input, key VA8, next to box 924.
		lvVA8= new AEATLVIrpf(true);
		lvVA8.setName("VA8");
		lvVA8.setColumns(12);
		lvVA8.setToolTipText("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
		lvVA8.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
		lvVA8.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por ascendientes mayores de 75 años o mayores de 65 años que sean discapacitados");
		//Fila: 7; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 7;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA8, gridBagConstraints);

		// Bloque de deducciones por LABORES NO REMUNERADAS EN EL HOGAR
		
		gridBagConstraints= new GridBagConstraints();
		// Row 8 input, key VA9, next to box 925. It is a JTextField rather than AEATLVIrpf, yet
		// cargar sets its state through the same establecerEstado call as the others.
		jTFVA9= new JTextField("");
		jTFVA9.setName("VA9");
		jTFVA9.setColumns(12);
		jTFVA9.setToolTipText("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
		jTFVA9.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
		jTFVA9.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por la realización por uno de los cónyuges de la unidad familiar de labores no remuneradas en el hogar");
		//Fila: 8; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 8;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTFVA9, gridBagConstraints);

		// Bloque de deducciones por ADQUISICION O REHABILITACION DE VIVIENDA HABITUAL CON FINANCIACION AJENA
		
		gridBagConstraints= new GridBagConstraints();
		// Row 9 input, key VA10, next to box 926.
		lvVA10= new AEATLVIrpf(true);
		lvVA10.setName("VA10");
		lvVA10.setColumns(12);
		lvVA10.setToolTipText("Comunitat Valenciana: Deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
		lvVA10.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
		lvVA10.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición o rehabilitación de vivienda habitual con utilización de financiación ajena");
		//Fila: 9; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 9;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA10, gridBagConstraints);

		// Bloque de deducciones por PRIMERA ADQUISICION VIVIENDA HABITUAL JOVENES
		
		gridBagConstraints= new GridBagConstraints();
		// Row 10 input, key VA11, next to box 927.
		lvVA11= new AEATLVIrpf(true);
		lvVA11.setName("VA11");
		lvVA11.setColumns(12);
		lvVA11.setToolTipText("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
		lvVA11.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
		lvVA11.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición de su primera vivienda habitual por contribuyentes de edad igual o inferior a 35 años");
		//Fila: 10; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 10;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA11, gridBagConstraints);

		// Bloque de deducciones por ADQUISICION DE VIVIENDA HABITUAL DISCAPACITADOS
		
		gridBagConstraints= new GridBagConstraints();
		// Row 11 input, key VA12, next to box 928.
		lvVA12= new AEATLVIrpf(true);
		lvVA12.setName("VA12");
		lvVA12.setColumns(12);
		lvVA12.setToolTipText("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
		lvVA12.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
		lvVA12.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por adquisición de vivienda habitual por discapacitados");
		//Fila: 11; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 11;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA12, gridBagConstraints);

		// Bloque de deducciones por AYUDAS PUBLICAS ADQUISICION/REHABILITACION DE VIVIENDA
		
		gridBagConstraints= new GridBagConstraints();
		// Row 12 input, key VA13, next to box 929.
		lvVA13= new AEATLVIrpf(true);
		lvVA13.setName("VA13");
		lvVA13.setColumns(12);
		lvVA13.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
		lvVA13.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
		lvVA13.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas a la adquisición o rehabilitación de vivienda habitual, procedentes de ayudas públicas");
		//Fila: 12; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 12;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA13, gridBagConstraints);

		// Bloque de deducciones por ARRENDAMIENTO DE LA VIVIENDA HABITUAL.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 13 input, key VA14, next to box 930. It shares its row with NIFVAL1 and box 943.
		lvVA14= new AEATLVIrpf(true);
		lvVA14.setName("VA14");
		lvVA14.setColumns(12);
		lvVA14.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
		lvVA14.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
		lvVA14.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de la vivienda habitual");
		//Fila: 13; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 13;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA14, gridBagConstraints);

		// Bloque de deducciones por ARRENDAMIENTO DE VIVIENDA POR ACTIVIDADES EN DISTINTO MUNICIPIO.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 14 input, key VA15, next to box 931. It shares its row with NIFVAL2 and box 944.
		lvVA15= new AEATLVIrpf(true);
		lvVA15.setName("VA15");
		lvVA15.setColumns(12);
		lvVA15.setToolTipText("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
		lvVA15.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
		lvVA15.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por arrendamiento de una vivienda por actividades en distinto municipio");
		//Fila: 14; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 14;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA15, gridBagConstraints);

		// Bloque de deducciones por INVERSIÓNES EN ENERGIA RENOVABLES.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 15 input, key VA16, next to box 932.
		lvVA16= new AEATLVIrpf(true);
		lvVA16.setName("VA16");
		lvVA16.setColumns(12);
		lvVA16.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
		lvVA16.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
		lvVA16.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas a inversiones para el aprovechamiento de fuentes de energía renovables en la vivienda habitual");
		//Fila: 15; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 15;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA16, gridBagConstraints);

		// Bloque de deducciones por  DONACIONES CON FINALIDAD ECOLOGICA.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 16 input, key VA17, next to box 933.
		lvVA17= new AEATLVIrpf(true);
		lvVA17.setName("VA17");
		lvVA17.setColumns(12);
		lvVA17.setToolTipText("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
		lvVA17.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
		lvVA17.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones con finalidad ecológica");
		//Fila: 16; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 16;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA17, gridBagConstraints);

		// Bloque de deducciones por  DONACIONES DE BIENES PATRIMONIO CULTURAL VALENCIANO.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 17 input, key VA18, next to box 934.
		lvVA18= new AEATLVIrpf(true);
		lvVA18.setName("VA18");
		lvVA18.setColumns(12);
		lvVA18.setToolTipText("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA18.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA18.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones de bienes integrantes del Patrimonio Cultural Valenciano");
		//Fila: 17; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 17;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA18, gridBagConstraints);

		// Bloque de deducciones por CANTIDADES DONADAS PARA CONSERVACION DEL PATRIMONIO CULTURAL VALENCIANO
		
		gridBagConstraints= new GridBagConstraints();
		// Row 18 input, key VA19, next to box 935.
		lvVA19= new AEATLVIrpf(true);
		lvVA19.setName("VA19");
		lvVA19.setColumns(12);
		lvVA19.setToolTipText("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA19.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA19.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades donadas para la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		//Fila: 18; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 18;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA19, gridBagConstraints);

		// Bloque de deducciones por CANTIDADES DESTINADAS POR SUS TITULARES A LA CONSERVACION DEL PATRIMONIO CULTURAL VALENCIANO
		
		gridBagConstraints= new GridBagConstraints();
		// Row 19 input, key VA20, next to box 936.
		lvVA20= new AEATLVIrpf(true);
		lvVA20.setName("VA20");
		lvVA20.setColumns(12);
		lvVA20.setToolTipText("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA20.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		lvVA20.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades destinadas por sus titulares a la conservación, reparación y restauración de bienes integrantes del Patrimonio Cultural Valenciano");
		//Fila: 19; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 19;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA20, gridBagConstraints);

		// Bloque de deducciones por DONACIONES PARA EL FOMENTO DE LA LENGUA VALENCIANA
		
		gridBagConstraints= new GridBagConstraints();
		// Row 20 input, key VA21, next to box 937.
		lvVA21= new AEATLVIrpf(true);
		lvVA21.setName("VA21");
		lvVA21.setColumns(12);
		lvVA21.setToolTipText("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
		lvVA21.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
		lvVA21.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por donaciones destinadas al fomento de la Lengua Valenciana");
		//Fila: 20; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 20;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA21, gridBagConstraints);
		
		// Bloque de deducciones por INCREMENTO COSTES FINANCIACIÓN AJENA POR INVERSIÓN VIVIENDA HABITUAL
		
		gridBagConstraints= new GridBagConstraints();
		// Row 21 input, key VA22, next to box 938.
		lvVA22= new AEATLVIrpf(true);
		lvVA22.setName("VA22");
		lvVA22.setColumns(12);
		lvVA22.setToolTipText("Comunitat Valenciana: Deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
		lvVA22.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
		lvVA22.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por el incremento de los costes de la financiación ajena en la inversión de la vivienda habitual");
		//Fila: 21; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.CENTER;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 21;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA22, gridBagConstraints);
		
		// Bloque de deducciones por DOS O MÁS DESCENDIENTES.
		
		gridBagConstraints= new GridBagConstraints();
		// Row 22 caption, paired with box 588 and VA23.
		jTPtextpane31= new JTextPaneRaya();
		jTPtextpane31.setFormato(0, false, true, false, false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Por contribuyentes con dos o más descendientes");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);
		//Fila: 22; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 22;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(jTPtextpane31, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 588 for row 22. It is one of the two boxes outside the 917–938 range that the total
		// adds.
		jLBlabel28= new JLabel("588");
		jLBlabel28.setName("label28");
		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel28.setFocusCycleRoot(false);
		jLBlabel28.setFocusable(false);
		jLBlabel28.setRequestFocusEnabled(false);
		jLBlabel28.setVerifyInputWhenFocusTarget(false);
		//Fila: 22; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 22;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel28.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel28, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 22 input, key VA23, next to box 588. It is the last key that receives 254 for all
		// three declarant types in cargar's first branch.
		lvVA23= new AEATLVIrpf(true);
		lvVA23.setName("VA23");
		lvVA23.setColumns(12);
		lvVA23.setToolTipText("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
		lvVA23.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
		lvVA23.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por contribuyentes con dos o más descendientes");
		//Fila: 22; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 22;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA23, gridBagConstraints);
		
		// Bloque de deducciones por AYUDAS PUBLICAS GENERALITAT DE PROTECCION A LA MATERNIDAD

		gridBagConstraints= new GridBagConstraints();
		// Row 23 caption over two lines, paired with box 589 and VA24.
		jTPtextpane32= new JTextPaneRaya();
		jTPtextpane32.setFormato(0, false, true, false, false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, \n"
				+ "de 30 de junio, de la Generalitat, de protección a la maternidad.");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);
		//Fila: 23; Columna: 0-4;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx= 0;
		gridBagConstraints.gridy= 23;
		gridBagConstraints.gridwidth= 5;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(0, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 20;
		caja.add(jTPtextpane32, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Box 589 for row 23, with the 15-pixel top inset used on rows that have two-line
		// captions.
		jLBlabel29= new JLabel("589");
		jLBlabel29.setName("label29");
		jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel29.setFocusCycleRoot(false);
		jLBlabel29.setFocusable(false);
		jLBlabel29.setRequestFocusEnabled(false);
		jLBlabel29.setVerifyInputWhenFocusTarget(false);
		//Fila: 23; Columna: 5;
		gridBagConstraints.anchor= GridBagConstraints.EAST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 5;
		gridBagConstraints.gridy= 23;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		jLBlabel29.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel29, gridBagConstraints);

		gridBagConstraints= new GridBagConstraints();
		// Row 23 input, key VA24. It is the only key whose state in cargar depends on which of the
		// three listed declarant types is active.
		lvVA24= new AEATLVIrpf(true);
		lvVA24.setName("VA24");
		lvVA24.setColumns(12);
		lvVA24.setToolTipText("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
		lvVA24.getAccessibleContext().setAccessibleName("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
		lvVA24.getAccessibleContext().setAccessibleDescription("Comunitat Valenciana: Deducción por cantidades procedentes de ayudas públicas concedidas por la Generalitat en el marco de lo dispuesto en la Ley 6/2009, de 30 de junio, de la Generalitat, de protección a la maternidad");
		//Fila: 23; Columna: 6;
		gridBagConstraints.anchor= GridBagConstraints.WEST;
		gridBagConstraints.fill= GridBagConstraints.NONE;
		gridBagConstraints.gridx= 6;
		gridBagConstraints.gridy= 23;
		gridBagConstraints.gridwidth= 1;
		gridBagConstraints.gridheight= 1;
		gridBagConstraints.weightx= 0;
		gridBagConstraints.weighty= 0;
		// A 15-pixel top inset, matching box 589 on the same row.
		gridBagConstraints.insets= new Insets(15, 0, 0, 0);
		gridBagConstraints.ipady= 0;
		gridBagConstraints.ipadx= 0;
		caja.add(lvVA24, gridBagConstraints);


	}

	/**
	 * Sets one engine state per VA key according to the current declarant type, then loads the
	 * components and refreshes the has-content flag. For UnidadFamiliar, all 24 keys get 254. For
	 * Hijo1 or Hijo2, VA1–VA23 get 254 and VA24 gets 255.
	 */
	@Override
	public boolean cargar() {
		boolean corresponde= false;
		// Starts as null and stays null if cualDeclaracion throws. A null value matches none of
		// the three constants tested below.
		Declarantes estiloDeclaracion= null;
		// The function interface comes from the rule engine and is cast to FuncionesRenta. The
		// cast sits outside the try, so a mismatch surfaces to the caller as a ClassCastException.
		FuncionesRenta fun= (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		try {
			// Asks which declaration is current. Any exception is logged and then ignored.
			estiloDeclaracion= fun.cualDeclaracion();
		} catch (Exception ex) {
			// Only the exception is logged, with no message text, and execution continues with
			// estiloDeclaracion still null.
			AEATLogger.getLogger().fatal(ex);
		}
		// Fetches the engine for that declaration. Every establecerEstado call below targets this
		// engine object.
		IMotor motor= fun.irDeclaracion(estiloDeclaracion);		
		corresponde= true;
		// Hijo1, Hijo2 and UnidadFamiliar share one branch. All other Declarantes values, and
		// null, take the else branch.
		if(estiloDeclaracion== Declarantes.Hijo1 || estiloDeclaracion== Declarantes.Hijo2 || estiloDeclaracion== Declarantes.UnidadFamiliar) {
		    // In this branch VA1 to VA23 all receive 254. The number is passed to the engine as
		    // given and is not interpreted anywhere in this class.
		    motor.establecerEstado("VA1", 254);
		    motor.establecerEstado("VA2", 254);
	    	motor.establecerEstado("VA3", 254);
	    	motor.establecerEstado("VA4", 254);
	    	motor.establecerEstado("VA5", 254);
	    	motor.establecerEstado("VA6", 254);
	    	motor.establecerEstado("VA7", 254);
	    	motor.establecerEstado("VA8", 254);
	    	motor.establecerEstado("VA9", 254);
	    	motor.establecerEstado("VA10", 254);
	    	motor.establecerEstado("VA11", 254);
	    	motor.establecerEstado("VA12", 254);
	    	motor.establecerEstado("VA13", 254);
	    	motor.establecerEstado("VA14", 254);
	    	motor.establecerEstado("VA15", 254);
	    	motor.establecerEstado("VA16", 254);
	    	motor.establecerEstado("VA17", 254);
	    	motor.establecerEstado("VA18", 254);
	    	motor.establecerEstado("VA19", 254);
	    	motor.establecerEstado("VA20", 254);
	    	motor.establecerEstado("VA21", 254);
	    	motor.establecerEstado("VA22", 254);
	    	motor.establecerEstado("VA23", 254);
	    	// VA24 is the only key whose value varies within this branch: 254 for UnidadFamiliar
	    	// and 255 for Hijo1 or Hijo2. For Hijo2, for example, VA1 gets 254 but VA24 gets 255.
	    	if(estiloDeclaracion== Declarantes.UnidadFamiliar) {
	    		motor.establecerEstado("VA24", 254); 
	    	}else {
	    		motor.establecerEstado("VA24", 255); 
	    	}
	    }
	    else {
	    	// For declarant types outside the three above, every key set in this branch gets 255
	    	// except VA9.
	    	motor.establecerEstado("VA1", 255);
	    	motor.establecerEstado("VA2", 255);
	    	motor.establecerEstado("VA3", 255);
	    	motor.establecerEstado("VA4", 255);
	    	motor.establecerEstado("VA5", 255);
	    	motor.establecerEstado("VA7", 255);
	    	motor.establecerEstado("VA8", 255);
	    	// VA9 gets 254 in both branches, so its state does not depend on the declarant type.
	    	motor.establecerEstado("VA9", 254);
	    	motor.establecerEstado("VA10", 255);
	    	motor.establecerEstado("VA11", 255);
	    	motor.establecerEstado("VA12", 255);
	    	motor.establecerEstado("VA13", 255);
	    	motor.establecerEstado("VA14", 255);
	    	motor.establecerEstado("VA15", 255);
	    	motor.establecerEstado("VA16", 255);
	    	motor.establecerEstado("VA17", 255);
	    	motor.establecerEstado("VA18", 255);
	    	motor.establecerEstado("VA19", 255);
	    	motor.establecerEstado("VA20", 255);
	    	motor.establecerEstado("VA21", 255);
	    	motor.establecerEstado("VA22", 255);
	    	motor.establecerEstado("VA23", 255);
	    	motor.establecerEstado("VA24", 255);
	    }	
		
		// Runs after all the establecerEstado calls, so the engine already holds the new states
		// when the list loads. The list's result is what cargar returns.
		boolean error= mlComponentes.cargar();
		// Called only for its side effect, refreshing the panel's has-data flag through
		// setTieneDatos. Its boolean result is discarded.
		tieneContenido();
		// Returns exactly the value mlComponentes.cargar() produced. No other step in this method
		// changes it.
		return error;
	}
	
	
    /**
     * Empty body, so showing this page moves focus nowhere of its own accord.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty body, so a call leaves every field and engine state as it is.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty body, so nothing held by this panel is released when it is called.
     */
    @Override
	public void liberaRecursos()	{
	}

	public String raiz()
	{
		return mlComponentes.raiz();
	}

	/**
	 * Reports the list's error flag. The panel keeps no error state of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
    }

    /**
     * Copies the list's content flag into the panel through setTieneDatos, then returns
     * isTieneDatos() rather than the list's value directly. Callers therefore read the same flag
     * that JPanelRenta stores.
     */
    @Override
    public boolean tieneContenido() {
	setTieneDatos(mlComponentes.tieneContenido());
	
	return isTieneDatos();
    }
}
