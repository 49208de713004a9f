/*
 * Builds a static Swing form for the Canary Islands investment regime deductions: a GridBagLayout
 * table of seven columns and eleven rows made of read-only text panes, boxed number labels and
 * entry fields. The constructor first runs initComponents to create and place every component. It
 * then gives the image pane its picture, sets the panel size and attaches help topics.
 * establecerAyuda gives the eight AEATLanzaVentana fields one shared help topic and then calls
 * AEATHerramientas.initHelp, and traducirPanel just repeats that step. The class computes nothing
 * and never reads the fields back; each field only gets a name, a width, a tooltip and
 * accessibility text.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel que visualiza la pantalla de Anexo a deducciones del régimen enpresarial
 * de la comunidad canaria.
 */

public final class JPanelAnxADedEmpresarialCan1 extends JPanelRenta {
	

	/**
	 * Serialization version of this Serializable Swing panel. Because the value is set by hand, a
	 * class change that stays compatible does not by itself make earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 6412989855447987412L;

	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane0;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane1;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane2;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane3;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane4;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane5;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane6;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane7;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane8;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel0;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel1;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane9;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane10;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane11;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel2;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel5;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel6;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel7;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel8;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JLabel jLBlabel10;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane12;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane15;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane16;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane17;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane18;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane20;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane21;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane22;
	/**Etiqueta Text<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane23;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22AFS;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22AFA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22AFP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22RMA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22RMP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22ICA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22ICP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22A38A;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22A38P;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22MAA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22MAP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22FPA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22FPP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22CEA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22CEP;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22ADA;
	/**Campo de texto que emula al de la declaración.*/
	private JTextField jTFM22ADP;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22RMS;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22ICS;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22A38S;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22MAS;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22FPS;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22CES;
	/**Campo de texto que emula al de la declaración.*/
	private AEATLanzaVentana lvM22ADS;
	/**Imagen del panel.<br>sin valor predefinido.*/
	private JTextPaneRaya jTPtextpane24;

	/**Crea una nueva instancia del jPañel
	 */
//--------------------------------------------------------------------------
	public JPanelAnxADedEmpresarialCan1() {
		// This must run first because it creates every field, including jTPtextpane24 and the
		// eight AEATLanzaVentana fields. If setImagen ran before it, the constructor would throw a
		// NullPointerException. establecerAyuda would hit the same exception on its first
		// putClientProperty; its catch block would take it as a RuntimeException and only log it,
		// so no help topics would be set.
		initComponents();
		// jTPtextpane24 has empty text, and it is the only pane whose last setFormato argument is
		// true. It fills column 1 from grid row 2 to row 8, so whatever setImagen shows sits in
		// that strip between the row descriptions and the limit column. The file name goes to
		// JTextPaneRaya.setImagen unchanged.
		jTPtextpane24.setImagen("llaveVH.png");
		// Sets a starting size of 783 by 420 pixels, after all components exist. A parent
		// container with its own layout manager may resize the panel when it lays it out, so this
		// is not a limit. GridBagLayout then arranges the grid inside whatever size the panel ends
		// up with.
		this.setSize(783, 420);
		// Help topics are attached last, once every field that receives one exists. traducirPanel
		// runs the same method again later.
		establecerAyuda();
	}
//--------------------------------------------------------------------------
	/**Asigna el tema de ayuda a los campos del panel.*/
	public void establecerAyuda()
	{
		
		// A single try block covers all nine calls, so the first RuntimeException stops the rest.
		// Fields after the one that failed get no HELPTOPIC property, and
		// AEATHerramientas.initHelp is not reached on that call. Nothing is rethrown, so both the
		// constructor and traducirPanel still finish normally.
		try	{
			// Each of the eight AEATLanzaVentana fields (the Saldo anterior / Deducción 2011
			// column) gets the same HELPTOPIC client property, looked up with one fixed resource
			// key. The JTextField columns for applied and pending amounts get no property here.
			// The resource is fetched again on every line and on every call to this method;
			// nothing is cached.
			lvM22AFS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22RMS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22ICS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22A38S.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22MAS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22FPS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			lvM22CES.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			// This is the last of the eight calls. Their order does not matter, but a new
			// AEATLanzaVentana field added to column 3 needs its own line here, or it will carry
			// no HELPTOPIC property from this method.
			lvM22ADS.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("iirgimenespecialparainversionesencanariasart94ley201991"));
			// Runs only after all eight properties are set, and it receives the whole panel, so it
			// sees the finished component tree along with those properties. establecerAyuda can
			// run more than once (constructor, then each traducirPanel), so initHelp can also run
			// several times on the same panel.
			AEATHerramientas.initHelp(this);
		} catch(RuntimeException e)	{
		    // Catches any RuntimeException from the resource lookups, the property calls or
		    // initHelp, and logs it at fatal level with the exception attached. The panel stays
		    // usable but may lack some or all help topics. establecerAyuda declares no checked
		    // exceptions, so the language rules out any checked exception from these calls.
		    AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	/**
	 * Overrides the JPanelRenta hook by running establecerAyuda again, so each HELPTOPIC is looked
	 * up anew through Aplicacion.getmResourceAyuda() and initHelp runs again. The captions,
	 * tooltips, accessible texts and border title set in initComponents are fixed literals, and
	 * this method leaves them as they are.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}


	/** Esta función inicializa los componentes del Panel.
	 */
//--------------------------------------------------------------------------

	private void initComponents() {
        // One variable is reused, but every component gets a newly built GridBagConstraints. Every
        // setting therefore starts at its default, and nothing carries over from the previous
        // component, such as a gridheight of 7 or a gridwidth of 2. GridBagLayout keeps its own
        // copy of the constraints on add, so pointing the variable at a new object does not affect
        // components already added.
        GridBagConstraints gridBagConstraints;

        // Component name of the panel itself, set before any child is added. Each child below also
        // gets its own setName value, separate from its Java field name.
        setName("JPanelAnxADedEmpresarialCan1@JPanelAnxADedEmpresarialCan1");
        // These client properties are plain strings stored on the panel; nothing in this class
        // reads them back. tamx is 7 and tamy is 11, which equal the number of grid columns (gridx
        // 0 to 6) and rows (gridy 0 to 10) used below.
        putClientProperty("tamx","7");
        putClientProperty("tamy","11");
        // The listener flags are stored as the strings "false" and "true", not as Boolean objects,
        // so code that reads them gets a String.
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina","false");
        // indLabel and indText are likewise stored as strings; this class uses neither value
        // anywhere else.
        putClientProperty("indLabel","11");
        putClientProperty("indText","25");
        // The border starts with an empty title and gets its real title after setBorder.
        // TitledBorder reads its title when it paints, so the full text is still shown. The title
        // is a literal, and traducirPanel does not refresh it.
        TitledBorder border = new TitledBorder("");
        setBorder(border);
        border.setTitle("Régimen especial para inversiones en Canarias (art.º 94 de la Ley 20/1991)");
        // Installed before any add call, so every child below is placed by its GridBagConstraints.
        // The result is a table with descriptions in column 0, the image strip in column 1, limits
        // in column 2, the Saldo anterior or Deducción 2011 fields in column 3, boxed labels in
        // column 4, applied amounts in column 5 and pending amounts in column 6.
        setLayout(new GridBagLayout());
        // Header for row 0, column 0. Every JTextPaneRaya in this method is set up the same way:
        // not editable, not focusable, not a focus cycle root and not opaque. Each pane therefore
        // acts as a static caption that Tab skips and that lets the panel background show through.
        // Only the setFormato arguments, the name and the text differ from pane to pane.
        jTPtextpane0 = new JTextPaneRaya();
        // The first argument is 3 here and on textpane7 and textpane20, and 0 on every other pane;
        // the four booleans also vary. When adding a pane, copy the arguments from an existing
        // pane of the same kind (caption, header, limit or row description).
        jTPtextpane0.setFormato(3,false,false,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Deducciones de ejercicios anteriores (saldos pendientes de aplicar).");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        // With verification off, moving focus to this pane would not run the InputVerifier of the
        // component that holds focus. The pane is not focusable anyway, so it never takes focus
        // from the entry fields.
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints = new GridBagConstraints();
        // Anchor WEST with fill HORIZONTAL stretches the caption across the full width of column
        // 0, aligned left. Every description in column 0 uses the same pair, so they all share one
        // left edge.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // Weight 0 here. Column 0 still takes extra width, because a column's weight is the
        // largest weightx among its cells, and textpane5 in row 1 gives it 0.5.
        gridBagConstraints.weightx = 0.0;
        // weighty is 0 on this and every other component, so no row takes extra height.
        // GridBagLayout then leaves spare vertical space outside the grid instead of stretching
        // any row.
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Placed at column 0, row 0. Every cell position is an explicit gridx/gridy pair, so the
        // order of add calls in this method changes only the order of the panel's children, not
        // where anything appears.
        add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        // Only this pane passes true as the second setFormato argument; the other row 0 headers
        // pass false there.
        jTPtextpane1.setFormato(0,true,false,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Límite");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 2, row 0 heads the limits column. Its cells below are textpane8 (row 1),
        // textpane22 (rows 2 to 8) and textpane21 (row 9). The header is centered with no fill, so
        // it keeps its preferred width.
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
        add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Saldo anterior");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // Right inset of 20 in column 3. GridBagLayout sizes a column by its widest cell including
        // insets, so this gap, together with the same inset on textpane9 and lvM22AFS, widens
        // column 3 in every row, including fields that have no inset of their own.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,false,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Aplicado en esta declaración");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 2 makes this header span columns 4 and 5. It sits centered over both the
        // boxed label and the applied-amount field of each row. textpane10 repeats the same span
        // in row 3.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The insets of a spanning cell count toward the combined width of the columns it covers.
        // jTFM22AFA in row 1 also carries a 20-pixel right inset inside column 5.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,false,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Pendiente de aplicación");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 6, row 0 heads the pending column. Column 6 is the last one, so no cell in it
        // uses a right inset.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        // The third setFormato argument is true here and on the other row descriptions in column 0
        // (textpane6, 12, 15, 16, 17, 18 and 20). Headers, captions and limits pass false there. A
        // new description row should follow the same pattern.
        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Inversiones en la adquisición de activos fijos");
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
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only nonzero weightx in the whole panel. It makes column 0 the only column
        // with a weight, so column 0 receives all spare width when the panel is wider than the
        // grid needs. Only the ratio between column weights matters, so 0.5 here behaves the same
        // as 1.0 would.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Restantes modalidades");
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
        gridBagConstraints.gridx = 0;
        // Row 2 holds the second brought-forward line: lvM22RMS, jTFM22RMA and jTFM22RMP in
        // columns 3, 5 and 6, and the 969 label in column 4. Its limit cell is the top of
        // textpane22, which spans rows 2 to 8.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3,false,false,false,false);
        jTPtextpane7.setName("textpane7");
        // Caption for row 3, which opens the second section. Row 3 has no entry fields. Its cells
        // in columns 3 to 6 hold the Deducción 2011, Aplicado en esta declaración and Pendiente de
        // aplicación headers for rows 4 to 9. Its column 1 and 2 cells lie inside the spans of the
        // image strip and textpane22.
        jTPtextpane7.setText("Ejercicio 2011. Modalidades de la Ley del Impuesto sobre Sociedades (LIS).");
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
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);

        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,false,false,false);
        jTPtextpane8.setName("textpane8");
        // Limit text for row 1 only; rows 2 to 8 share textpane22 and row 9 has textpane21. Each
        // limit is a fixed display string, and nothing in this class reads it or computes anything
        // from it.
        jTPtextpane8.setText("50/70%");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane8, gridBagConstraints);

        // Each boxed label shows a fixed string in column 4, right next to the applied-amount
        // field of the same row. Like the panes, the labels are made non-focusable, so Tab moves
        // only between entry fields.
        jLBlabel0 = new JLabel("968");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        // Anchor EAST pushes the label to the right edge of column 4, against the applied field in
        // column 5. The horizontal alignment set above only centers the text inside the label's
        // own bounds.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    // A one-pixel black LineBorder draws the box. It is set before add, so the label's
	    // preferred size already includes the border when the layout is first computed.
	    jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        jLBlabel1 = new JLabel("969");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // The row 2 counterpart of label0. Column 4 holds labels in rows 1, 2 and 4 to 9; in row 3
        // it is covered by the spanning header textpane10 instead.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0,false,false,false,false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Deducción 2011");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Header for column 3 in the second section. From row 4 on, column 3 holds 2011 deduction
        // amounts instead of Saldo anterior, in the same column and with the same 20-pixel right
        // inset as textpane2.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane9, gridBagConstraints);

        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,false,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Aplicado en esta declaración");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Same two-column span and right inset as textpane3 in row 0, so columns 4 and 5 line up
        // under one header in both sections.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane10, gridBagConstraints);

        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,false,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Pendiente de aplicación");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Repeats the column 6 header for rows 4 to 9.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane11, gridBagConstraints);

        jLBlabel2 = new JLabel("970");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // Row 4 starts the lines of the second section. Each of rows 4 to 8 pairs one boxed label
        // with an AEATLVIrpf field in column 3 and an applied/pending JTextField pair in columns 5
        // and 6.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints);

        jLBlabel5 = new JLabel("973");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // The label text, not the field name, marks the row: jLBlabel5 shows 973 in row 5, and
        // jLBlabel10 shows 978 in row 9.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel5.setBorder(new LineBorder(Color.black));
        add(jLBlabel5, gridBagConstraints);

        jLBlabel6 = new JLabel("974");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // Row 6 label, next to jTFM22MAA.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel6.setBorder(new LineBorder(Color.black));
        add(jLBlabel6, gridBagConstraints);

        jLBlabel7 = new JLabel("975");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // Row 7 label, next to jTFM22FPA.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel7.setBorder(new LineBorder(Color.black));
        add(jLBlabel7, gridBagConstraints);

        jLBlabel8 = new JLabel("976");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // Row 8 label, next to jTFM22CEA.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel8.setBorder(new LineBorder(Color.black));
        add(jLBlabel8, gridBagConstraints);

        jLBlabel10 = new JLabel("978");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        // Row 9 label, next to jTFM22ADA. This is the last boxed label, and its constraints differ
        // from the others only in gridy.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    jLBlabel10.setBorder(new LineBorder(Color.black));
        add(jLBlabel10, gridBagConstraints);

        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0,false,true,false,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Description for row 4. Descriptions fill column 0 horizontally, so the longest text in
        // the column sets its preferred width and every other description is stretched to match.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane12, gridBagConstraints);

        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0,false,true,false,false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Description for row 5, with jTFM22A38A/P and lvM22A38S on the same row.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane15, gridBagConstraints);

        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0,false,true,false,false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText("Inversiones medioambientales (art.º 39.1 de la LIS)");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Description for row 6, with the MA fields on the same row.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane16, gridBagConstraints);

        jTPtextpane17 = new JTextPaneRaya();
        jTPtextpane17.setFormato(0,false,true,false,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Utilización nuevas tecnologías por empleados (art.º 40 de la LIS)");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Description for row 7, with the FP fields on the same row.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane17, gridBagConstraints);

        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0,false,true,false,false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("Creación de empleo para trabajadores minusválidos (art.º 41 de la LIS)");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Description for row 8, the last row covered by textpane22 and by the image strip.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane18, gridBagConstraints);

        jTPtextpane20 = new JTextPaneRaya();
        // This description passes 3 as the first setFormato argument, like the captions in rows 0
        // and 3. It still sits on a data row, with lvM22ADS, jTFM22ADA, jTFM22ADP and its own
        // limit pane textpane21.
        jTPtextpane20.setFormato(3,false,true,false,false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Ejercicio 2011. Inversiones en la adquisición de activos fijos");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane20, gridBagConstraints);

        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0,false,false,false,false);
        jTPtextpane21.setName("textpane21");
        jTPtextpane21.setText("50%");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        // Column 2, row 9. This limit covers row 9 alone, just below where the span of textpane22
        // ends.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane21, gridBagConstraints);

        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0,false,false,false,false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("70% (*)");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // A gridheight of 7 stretches this one limit over rows 2 to 8, including the header line
        // in row 3. One text therefore stands for the row 2 line and all five rows from 4 to 8.
        // With fill NONE and anchor CENTER it appears once, centered vertically in that block. A
        // new row inside the block needs this height raised, or its limit cell stays empty.
        gridBagConstraints.gridheight = 7;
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
        add(jTPtextpane22, gridBagConstraints);

        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0,false,false,false,false);
        jTPtextpane23.setName("textpane23");
        // The footnote for the (*) in textpane22. A gridwidth of 7 starting at column 0 makes it
        // span columns 0 to 6 on row 10, below every data row.
        jTPtextpane23.setText("(*) Cumpliéndose las condiciones establecidas en el artículo 44.1, último párrafo, de la Ley del Impuesto sobre Sociedades, este límite se eleva al 90 por 100.");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // This 20-pixel top inset separates the footnote from row 9; no other component has a top
        // inset.
        gridBagConstraints.insets.top = 20;
        add(jTPtextpane23, gridBagConstraints);

        // The Saldo anterior / Deducción 2011 column uses AEATLVIrpf objects held in
        // AEATLanzaVentana fields, while the applied and pending columns use plain JTextField.
        // Each of these eight objects is built with the argument true, and each one receives a
        // help topic in establecerAyuda.
        lvM22AFS = new AEATLVIrpf(true);
        // The component name repeats the field name without its lv or jTF prefix; keep the two in
        // step when renaming. Suffix S marks column 3, A column 5 and P column 6, and the letters
        // in between identify the row (AF, RM, IC, A38, MA, FP, CE, AD).
        lvM22AFS.setName("M22AFS");
        // Every entry field on the panel asks for 12 columns. All fields use fill NONE, so
        // GridBagLayout gives each its preferred width and the columns keep the same width in
        // every row.
        lvM22AFS.setColumns(12);
	    // Tooltip, accessible name and accessible description all carry the same string. Change
	    // all three together so that hover text and screen readers describe the field the same
	    // way.
	    lvM22AFS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");
        lvM22AFS.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");
        lvM22AFS.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - saldo anterior");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 3, row 1, anchored WEST with fill NONE, so the field keeps its preferred width at
        // the left edge of its cell.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // Together with the same inset on the column 3 headers, this 20-pixel right inset widens
        // column 3 for every row. The fields below it in rows 2 and 4 to 9 have no inset of their
        // own and still get the gap.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
	    add(lvM22AFS, gridBagConstraints);

        // Plain JTextField with empty starting text for the applied amount in row 1. It is
        // editable by default, and nothing in this class checks, formats or reads its content.
        jTFM22AFA = new JTextField("");
        jTFM22AFA.setName("M22AFA");
        jTFM22AFA.setColumns(12);
	    jTFM22AFA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");
        jTFM22AFA.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");
        jTFM22AFA.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The 20-pixel right inset in column 5 separates the applied and pending fields of every
        // row, because GridBagLayout sizes a whole column by its widest cell including insets.
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22AFA, gridBagConstraints);

        // Pending amount for row 1, in the last column, with no right inset.
        jTFM22AFP = new JTextField("");
        jTFM22AFP.setName("M22AFP");
        jTFM22AFP.setColumns(12);
	    jTFM22AFP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");
        jTFM22AFP.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");
        jTFM22AFP.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: adquisición de activos fijos - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22AFP, gridBagConstraints);

        // Only the applied and pending JTextFields of row 2 are created here; its column 3 field
        // lvM22RMS comes near the end of the method. Creation order differs from screen order, and
        // gridx/gridy alone decide placement.
        jTFM22RMA = new JTextField("");
        jTFM22RMA.setName("M22RMA");
        jTFM22RMA.setColumns(12);
	    jTFM22RMA.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");
        jTFM22RMA.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");
        jTFM22RMA.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - aplicado en esta declaración ");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        // Column 5, row 2. It has no right inset and relies on the gap that jTFM22AFA adds to
        // column 5.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22RMA, gridBagConstraints);

        // Pending amount for row 2, in column 6.
        jTFM22RMP = new JTextField("");
        jTFM22RMP.setName("M22RMP");
        jTFM22RMP.setColumns(12);
	    jTFM22RMP.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");
        jTFM22RMP.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");
        jTFM22RMP.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22RMP, gridBagConstraints);

        // Applied amount for row 4, the first data row of the second section. Rows 4 to 9 use the
        // same column 5 and 6 constraints, and only gridy changes from row to row.
        jTFM22ICA = new JTextField("");
        jTFM22ICA.setName("M22ICA");
        jTFM22ICA.setColumns(12);
	    jTFM22ICA.setToolTipText("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");
        jTFM22ICA.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");
        jTFM22ICA.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22ICA, gridBagConstraints);

        // Pending amount for row 4, paired with jTFM22ICA.
        jTFM22ICP = new JTextField("");
        jTFM22ICP.setName("M22ICP");
        jTFM22ICP.setColumns(12);
	    jTFM22ICP.setToolTipText("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");
        jTFM22ICP.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");
        jTFM22ICP.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22ICP, gridBagConstraints);

        // Applied amount for row 5, next to the 973 label.
        jTFM22A38A = new JTextField("");
        jTFM22A38A.setName("M22A38A");
        jTFM22A38A.setColumns(12);
	    jTFM22A38A.setToolTipText("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - aplicado en esta declaración");
        jTFM22A38A.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - aplicado en esta declaración");
        jTFM22A38A.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22A38A, gridBagConstraints);

        // Pending amount for row 5.
        jTFM22A38P = new JTextField("");
        jTFM22A38P.setName("M22A38P");
        jTFM22A38P.setColumns(12);
	    jTFM22A38P.setToolTipText("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - pendiente de aplicación");
        jTFM22A38P.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - pendiente de aplicación");
        jTFM22A38P.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22A38P, gridBagConstraints);

        // Applied amount for row 6, next to the 974 label.
        jTFM22MAA = new JTextField("");
        jTFM22MAA.setName("M22MAA");
        jTFM22MAA.setColumns(12);
	    jTFM22MAA.setToolTipText("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - aplicado en esta declaración");
        jTFM22MAA.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - aplicado en esta declaración");
        jTFM22MAA.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22MAA, gridBagConstraints);

        // Pending amount for row 6.
        jTFM22MAP = new JTextField("");
        jTFM22MAP.setName("M22MAP");
        jTFM22MAP.setColumns(12);
	    jTFM22MAP.setToolTipText("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - pendiente de aplicación");
        jTFM22MAP.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - pendiente de aplicación");
        jTFM22MAP.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22MAP, gridBagConstraints);

        // Applied amount for row 7, next to the 975 label.
        jTFM22FPA = new JTextField("");
        jTFM22FPA.setName("M22FPA");
        jTFM22FPA.setColumns(12);
	    jTFM22FPA.setToolTipText("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - aplicado en esta declaración");
        jTFM22FPA.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - aplicado en esta declaración");
        jTFM22FPA.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22FPA, gridBagConstraints);

        // Pending amount for row 7.
        jTFM22FPP = new JTextField("");
        jTFM22FPP.setName("M22FPP");
        jTFM22FPP.setColumns(12);
	    jTFM22FPP.setToolTipText("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - pendiente de aplicación");
        jTFM22FPP.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - pendiente de aplicación");
        jTFM22FPP.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22FPP, gridBagConstraints);

        // Applied amount for row 8, the last row inside the span of textpane22.
        jTFM22CEA = new JTextField("");
        jTFM22CEA.setName("M22CEA");
        jTFM22CEA.setColumns(12);
	    jTFM22CEA.setToolTipText("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");
        jTFM22CEA.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");
        jTFM22CEA.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22CEA, gridBagConstraints);

        // Pending amount for row 8.
        jTFM22CEP = new JTextField("");
        jTFM22CEP.setName("M22CEP");
        jTFM22CEP.setColumns(12);
	    jTFM22CEP.setToolTipText("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");
        jTFM22CEP.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");
        jTFM22CEP.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22CEP, gridBagConstraints);

        // Applied amount for row 9, whose limit comes from textpane21 rather than textpane22.
        jTFM22ADA = new JTextField("");
        jTFM22ADA.setName("M22ADA");
        jTFM22ADA.setColumns(12);
	    jTFM22ADA.setToolTipText("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");
        jTFM22ADA.getAccessibleContext().setAccessibleName("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");
        jTFM22ADA.getAccessibleContext().setAccessibleDescription("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - aplicado en esta declaración");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22ADA, gridBagConstraints);

        // Pending amount for row 9. This is the last JTextField created; there are 14 in all, an
        // applied/pending pair for each of rows 1, 2 and 4 to 9.
        jTFM22ADP = new JTextField("");
        jTFM22ADP.setName("M22ADP");
        jTFM22ADP.setColumns(12);
	    jTFM22ADP.setToolTipText("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");
        jTFM22ADP.getAccessibleContext().setAccessibleName("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");
        jTFM22ADP.getAccessibleContext().setAccessibleDescription("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - pendiente de aplicación");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(jTFM22ADP, gridBagConstraints);

        // Created after all the JTextFields, yet placed in column 3, row 2, directly under
        // lvM22AFS. Its right inset is 0 because rows 0 and 1 already widened column 3 by 20
        // pixels.
        lvM22RMS = new AEATLVIrpf(true);
        lvM22RMS.setName("M22RMS");
        lvM22RMS.setColumns(12);
	    lvM22RMS.setToolTipText("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");
        lvM22RMS.getAccessibleContext().setAccessibleName("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");
        lvM22RMS.getAccessibleContext().setAccessibleDescription("Saldo pendiente de ejercicios anteriores en Canarias: restantes modalidades - saldo anterior");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22RMS, gridBagConstraints);

        // The 2011 deduction for row 4, the first of six AEATLVIrpf fields in column 3 for rows 4
        // to 9. Each of them shares one help topic key with lvM22AFS and lvM22RMS.
        lvM22ICS = new AEATLVIrpf(true);
        lvM22ICS.setName("M22ICS");
        lvM22ICS.setColumns(12);
	    lvM22ICS.setToolTipText("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2011");
        lvM22ICS.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2011");
        lvM22ICS.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: actividades de investigación y desarrollo e innovación tecnológica (art.º 35 de la LIS) - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22ICS, gridBagConstraints);

        // The 2011 deduction for row 5.
        lvM22A38S = new AEATLVIrpf(true);
        lvM22A38S.setName("M22A38S");
        lvM22A38S.setColumns(12);
	    lvM22A38S.setToolTipText("Deducciones 2011 en Canarias: Inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - deducción 2011");
        lvM22A38S.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - deducción 2011");
        lvM22A38S.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Inversiones o gastos a que se refiere el artículo 38.1, 2 y 3 de la LIS - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22A38S, gridBagConstraints);

        // The 2011 deduction for row 6.
        lvM22MAS = new AEATLVIrpf(true);
        lvM22MAS.setName("M22MAS");
        lvM22MAS.setColumns(12);
	    lvM22MAS.setToolTipText("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - deducción 2011");
        lvM22MAS.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - deducción 2011");
        lvM22MAS.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Inversiones medioambientales (art.º 39.1 de la LIS) - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22MAS, gridBagConstraints);

        // The 2011 deduction for row 7.
        lvM22FPS = new AEATLVIrpf(true);
        lvM22FPS.setName("M22FPS");
        lvM22FPS.setColumns(12);
	    lvM22FPS.setToolTipText("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - deducción 2011");
        lvM22FPS.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - deducción 2011");
        lvM22FPS.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: Utilización nuevas tecnologías por empleados (art.º 40 de la LIS) - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22FPS, gridBagConstraints);

        // The 2011 deduction for row 8.
        lvM22CES = new AEATLVIrpf(true);
        lvM22CES.setName("M22CES");
        lvM22CES.setColumns(12);
	    lvM22CES.setToolTipText("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2011");
        lvM22CES.getAccessibleContext().setAccessibleName("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2011");
        lvM22CES.getAccessibleContext().setAccessibleDescription("Deducciones 2011 en Canarias: creación de empleo para trabajadores minusválidos (art.º 41 de la LIS) - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22CES, gridBagConstraints);

        // The 2011 deduction for row 9, the last of the eight AEATLanzaVentana fields that
        // establecerAyuda handles.
        lvM22ADS = new AEATLVIrpf(true);
        lvM22ADS.setName("M22ADS");
        lvM22ADS.setColumns(12);
	    lvM22ADS.setToolTipText("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2011");
        lvM22ADS.getAccessibleContext().setAccessibleName("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2011");
        lvM22ADS.getAccessibleContext().setAccessibleDescription("Deducciones de 2011 en Canarias: Inversiones en la adquisición de activos fijos - deducción 2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    add(lvM22ADS, gridBagConstraints);

        // The image pane is created last. Its text is set to empty here, and setImagen is called
        // only in the constructor, after initComponents returns.
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0,false,false,false,true);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Fill BOTH over a gridheight of 7 makes the pane cover all of column 1 from row 2 to row
        // 8, matching the span of textpane22 in column 2.
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
	    // ipadx of 20 adds 20 pixels to the width GridBagLayout reserves for this pane. Since it
	    // is the only component in column 1, that padding carries straight into the width of
	    // column 1.
	    gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
	    // Final add. The layout is computed later, when the panel is first laid out, so components
	    // added in any order before that end up in the same cells.
	    add(jTPtextpane24, gridBagConstraints);
    } // fin de initComponents
//--------------------------------------------------------------------------

}
