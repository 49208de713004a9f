/*
 * Builds one Swing page of a complementary-declaration form and hooks it into the application's
 * shared component machinery. The constructor calls initComponents to lay out a title bar, then a
 * bordered box holding a four-row grid of read-only text, a boxed number label and an input field
 * per row. After that it attaches help topics and registers the finished panel with
 * AEATmotorCtrlDocument and AEATmotorListener, and only then binds mlComponentes to it. cargar,
 * getError, raiz and tieneContenido all delegate to that one component list, so the panel holds no
 * field values of its own.
 */
package es.selbezo.pare.re11.gui;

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
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Final panel whose checkbox-like fields are the Z8 to Z11 AEATLVIrpf components; everything
 * beyond layout, such as loading, error state and the has-data flag, is handled by the component
 * list field.
 */
public final class JPanelPag2Complementaria extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = 8198637566476132620L;

	/**
	 * Component list that backs cargar, getError, raiz and tieneContenido; it is told which
	 * container it belongs to only at the end of the constructor, after every child component
	 * exists.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	/**
	 * Inner bordered panel holding the grid: column 0 has the explanatory text, column 1 the boxed
	 * box numbers and column 2 the input fields.
	 */
	private JPanel caja;

	/**
	 * Empty-text filler label placed below the box to soak up spare vertical space.
	 */
	private JLabel jLBlabelAncla;

	/**
	 * The text pane numbers do not follow row order: textpane3 is row 0, textpane4 row 1,
	 * textpane10 row 2 and textpane1 row 3.
	 */
	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane10;

	/**
	 * The input fields are likewise out of name order: Z9 sits in row 0, Z10 in row 1, Z11 in row
	 * 2 and Z8 in row 3.
	 */
	private AEATLanzaVentana lvZ9;

	private AEATLanzaVentana lvZ10;

	private AEATLanzaVentana lvZ11;

	private AEATLanzaVentana lvZ8;

	/**
	 * Boxed labels showing the numbers 120 to 123; label1 ("121") is row 0, label2 ("122") row 1,
	 * label3 ("123") row 2 and label0 ("120") row 3.
	 */
	private JLabel jLBlabel0;

	private JLabel jLBlabel1;

	private JLabel jLBlabel2;

	private JLabel jLBlabel3;

	public JPanelPag2Complementaria() {
		// Must run before the help setup below, because lvZ8 to lvZ11 are only created inside
		// initComponents.
		initComponents();
		// Currently a no-op, kept in the order so extra setup would run after the layout is built.
		initRestoComponentes();
		// TAMAÑO POR DEFECTO (PANTALLA TRABAJO AEAT)
		// --Eliminar si no se quiere un tamaño por defecto
		setSize(783, 420);

		// Para poner la ayuda del indice
		try {
			// All four fields get the same help key under the "HELPTOPIC" client property;
			// initHelp is then run over the whole panel once the properties are in place.
			lvZ8.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ9.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			lvZ11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
					.getString(
							"declaracincomplementariaerroresuomisionesenperjuiciodelahaciendapblica"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			// Any RuntimeException while setting up help, such as a failing resource lookup, is
			// logged as fatal and swallowed, so the panel is still constructed and usable without
			// help.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
					re);
		}
		// Registration is done only after the layout and help properties are set, so these calls
		// receive the fully built panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Indicamos de que instancia de esta clase pertenece la coleccion de
		// componentes de
		// la clase AEATlistaComponentes
		mlComponentes.contenedor(this);
	}

	/**
	 * 
	 * Inicializacion del Resto de de componentes.
	 * 
	 */
	private void initRestoComponentes() {
		// *** SE ESTAN USANDO TODOS LOS ESTOY EN UN LINKLOCATION POR LO TANTO
		// NO HAY QUE PONER NADA AQUI
	}

	/**
	 * Inicializacion de los componentes.
	 * 
	 */
	private void initComponents() {

		// The component name joins the page title and the class name with an '@' separator.
		this.setName("Declaraci\u00F3n complementaria@JPanelPag2Complementaria");
		// These and the following client properties are stored as plain strings, not typed values,
		// so whatever reads them must compare strings.
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "4");
		// El siguiente putClientProper indica si este contenedor es un
		// gestorListener o no
		// Si lo es significa que tiene algun componente que es LinkLocation
		// ======================
		this.putClientProperty("gestorlistener", "false");
		// El siguiente putProperty significa que para la carga de los valores
		// sera este panel
		// Siendo el dueño de la listEdicion (en el caso de que no sea dueño
		// habra que localizarla):
		// Mientras no digamos lo contrario el dueño sera la lista de este
		// panel...
		// El dueño se escaneara y en cada LinkLocation encontrado se ira a
		// buscar valores
		// a la listaEdicion si hay listaIntermedia se ira primero a esta.
		// ======================
		this.putClientProperty("listalistener", "true");
		// Marks this panel as having a page title component, the JTituloPag added at row 0 below.
		this.putClientProperty("titulopagina", "true");
		// Indicamos que puede tener texto (datos)
		this.putClientProperty("indLabel", "4");
		this.putClientProperty("indText", "17");
		// The outer panel uses three rows: title at gridy 0, the box at gridy 1 and the filler
		// label at gridy 100.
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		// Title with an empty first argument, the page heading and a page subtitle.
		jPTituloPag = new JTituloPag("", "Declaración complementaria",
				"Página 2 (IV)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the title span the full row; weightx 1.0 with HORIZONTAL fill stretches
		// it across the width, and the 25-pixel side insets match those of the box below.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);

		// ================================
		// Componentes a rellenar Ahora
		// ================================

		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// A TitledBorder with an empty title draws just the frame around the grid.
		caja.setBorder(new javax.swing.border.TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// weightx 1.0 and HORIZONTAL fill make the box widen with the panel while its height stays
		// at the preferred height of its contents.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		this.add(caja, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// GridBagLayout skips empty rows, so gridy 100 still lands directly under the box. With
		// weighty 1.0 it is the only row with vertical weight, so all spare height goes here. For
		// example, if the panel is 420 pixels tall and the title plus box need 300, the extra 120
		// fall below the box and the content stays at the top.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		// The filler has no width weight and no fill, so it affects only the vertical
		// distribution, not the width.
		this.add(jLBlabelAncla, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Si esta declaración es complementaria de otra declaración anterior del mismo ejercicio 2011, en supuestos distintos a los reflejados \nen las casillas [121], [122] y [123], indíquelo marcando con una \"X\" esta casilla");
		// The pane is non-editable, non-focusable and transparent, so it reads like label text on
		// the box background and keyboard traversal skips it.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 3 pairs this text with label "120" and field Z8.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// Every component in the box has weightx 0, so when the box is wider than the grid,
		// GridBagLayout centres the grid instead of stretching any column.
		caja.add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3
				.setText("Si la declaración complementaria está motivada por haber percibido atrasos de rendimientos del trabajo después de la presentación \nde la declaración anterior del ejercicio 2011 o si se trata de una declaración complementaria presentada en cumplimiento de lo\ndispuesto en el artículo 14.3 de la Ley del Impuesto, marque con una \"X\" esta casilla");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 0 pairs this text with label "121" and field Z9.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4
				.setText("Si la declaración complementaria está motivada por haberse producido, después de la presentación de la declaración anterior del\nejercicio 2011, alguno de los supuestos especiales que se señalan en la Ayuda, marque con una \"X\" esta casilla");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 1 pairs this text with label "122" and field Z10.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10
				.setText("Si de la declaración complementaria resulta una cantidad a devolver inferior a la solicitada en la declaración anterior y dicha devolución \nno hubiera sido todavía efectuada por la Agencia Tributaria, indíquelo marcando con una \"X\" esta casilla. (En este supuesto, no marque \nninguna de las casillas [120], [121] y [122])");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 2 pairs this text with label "123" and field Z11. ipadx 10 makes this pane at least
		// 10 pixels wider than its minimum width, and since column 0 takes the width of its widest
		// cell, the whole text column grows with it.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Each field is created the same way with the constructor argument true and two columns of
		// width. It is identified by its component name (Z8 to Z11), which is the only link the
		// shown code makes between a field and its data.
		lvZ9 = new AEATLVIrpf(true);
		lvZ9.setName("Z9");
		lvZ9.setColumns(2);
		// Tooltip, accessible name and accessible description all use the same sentence, so screen
		// readers announce what sighted users see on hover.
		lvZ9
				.setToolTipText("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
		lvZ9
				.getAccessibleContext()
				.setAccessibleName(
						"Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
		lvZ9
				.getAccessibleContext()
				.setAccessibleDescription(
						"Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
		// SOUTHWEST with fill NONE keeps the field at its natural size at the bottom-left of its
		// cell, lining it up with the last line of the multi-line text in the same row.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 2 puts the field right after the boxed number label in column 1.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvZ9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		lvZ10 = new AEATLVIrpf(true);
		lvZ10.setName("Z10");
		lvZ10.setColumns(2);
		lvZ10
				.setToolTipText("Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
		lvZ10.getAccessibleContext().setAccessibleName(
				"Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
		lvZ10.getAccessibleContext().setAccessibleDescription(
				"Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// Row 1, beside label "122".
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvZ10, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		lvZ11 = new AEATLVIrpf(true);
		lvZ11.setName("Z11");
		lvZ11.setColumns(2);
		lvZ11
				.setToolTipText("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		lvZ11
				.getAccessibleContext()
				.setAccessibleName(
						"Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		lvZ11
				.getAccessibleContext()
				.setAccessibleDescription(
						"Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// Row 2, beside label "123".
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvZ11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		lvZ8 = new AEATLVIrpf(true);
		lvZ8.setName("Z8");
		lvZ8.setColumns(2);
		lvZ8
				.setToolTipText("Declaración complementaria en otros supuestos distintos a los anteriores.");
		lvZ8.getAccessibleContext().setAccessibleName(
				"Declaración complementaria en otros supuestos distintos a los anteriores.");
		lvZ8.getAccessibleContext().setAccessibleDescription(
				"Declaración complementaria en otros supuestos distintos a los anteriores.");
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		// Row 3, the bottom row, beside label "120".
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvZ8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel0 = new JLabel("120");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// SOUTHEAST pushes the boxed number to the bottom-right of its cell, so it sits against
		// the field on its right on the same baseline area.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		// ipadx 5 and ipady 2 enlarge the label's minimum size, so the black line border leaves
		// room around the three digits.
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		// The 1-pixel bottom inset lifts the box slightly off the row's lower edge; the side
		// insets are written as the literal 00, which is octal zero and equals 0.
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 00;
		gridBagConstraints.insets.right = 00;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("121");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 0 at the top of the grid.
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 00;
		gridBagConstraints.insets.right = 00;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("122");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 1 of the grid.
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 00;
		gridBagConstraints.insets.right = 00;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("123");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		// Row 2 of the grid.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 1;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

	}

	@Override
	public boolean cargar() {
		// The numComp local is not used further in this method.
		boolean rtn = false;
		int numComp = 1;
		// Loading is delegated entirely to the component list. tieneContenido is called afterwards
		// so the panel's has-data flag reflects the freshly loaded values, and the method returns
		// the list's load result, not that flag.
		rtn = mlComponentes.cargar();
		// Actualiza el indicador de datos del panel
		tieneContenido();
		return rtn;
	}

	@Override
	public void setInitialFocus() {
		return;
	}

	@Override
	public void restaurarValoresIniciales() {
		return;
	}

	@Override
	public void liberaRecursos() {
		return;
	}

	/**
	 * Returns the component list's raiz value unchanged.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
