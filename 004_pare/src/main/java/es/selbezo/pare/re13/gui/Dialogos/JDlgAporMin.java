/*
 * Builds a Swing dialog with a two-column GridBagLayout: rows 0 to 3 pair a read-only label on the
 * left with a 12-column text field on the right, and rows 4 to 6 hold a three-part footnote that
 * spans both columns. The constructor runs in a fixed order: it builds and places the components,
 * applies annadirSufijo to the content pane, sets the title, calls constructor(), then attaches
 * help topics to the four fields and calls initHelp. Loading, error state, root and content checks
 * all delegate to the single mlComponentes list. The calculator, query and parameter hooks do
 * nothing, and cancel restores initial values.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Declared final, so the layout and the overridden container methods below cannot be changed by
 * subclassing; each override either delegates to mlComponentes or has an empty body.
 */
public final class JDlgAporMin extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * The field is initialised before the constructor body runs, so mlComponentes already exists
	 * by the time any component is built; cargar, raiz, getError and tieneContenido all share this
	 * one instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane3;

	/**
	 * Unlike the other label fields, this one is an AEATJTextPane with three separately formatted
	 * text segments; it holds the middle line of the footnote.
	 */
	private AEATJTextPane jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane6;

	/**
	 * The four JTextField fields are the only editable components; each gets a component name, a
	 * tooltip and accessible text in initComponents, and a HELPTOPIC client property in the
	 * constructor.
	 */
	private JTextField jTFNIFPDIS;

	private JTextField jTFEXXCAA;

	private JTextField jTFAPORC1;

	private JTextField jTFAPORO1;

	public JDlgAporMin() throws ExceptionMotor {
		super();
		// Components must exist before the next step works on the content pane, so initComponents
		// has to run first.
		initComponents();
		// Agrega el sufijo a los componentes del panel
		es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo(
				(JPanel) getContentPane(), getsSufijo());
		// The title is set only after the content pane has been built and processed.
		initRestoComponents();
		constructor();
		// The four HELPTOPIC properties are set before initHelp is called on the content pane, so
		// they are already on the fields whenever that call processes the pane's components.
		jTFNIFPDIS.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFEXXCAA.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFAPORC1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		jTFAPORO1.putClientProperty("HELPTOPIC",
				"todo:incluirHTMLAyuda.htm");
		// Called last, after every component and client property is in place.
		AEATHerramientas.initHelp(getContentPane());
	}

	public void initRestoComponents() {
		setTitle( "Aport. al patrimonio proteg. personas con discapacidad" );
	}

	private void initComponents() {
		
		// Component names here are plain strings; the four input fields use the names NIF_PDIS,
		// EXXCAA, APORC1 and APORO1.
		setName( "@JDlgAporMin" );
		
		// Parametros comunes del panel
		((JPanel) getContentPane()).putClientProperty("tamx","2");
		((JPanel) getContentPane()).putClientProperty("tamy","5");
		((JPanel) getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel) getContentPane()).putClientProperty("listalistener","true");
		((JPanel) getContentPane()).putClientProperty("titulopagina","false");
		((JPanel) getContentPane()).putClientProperty("indLabel","0");
		((JPanel) getContentPane()).putClientProperty("indText","7");
		
		// All cells below use weightx and weighty of 0.0, so GridBagLayout hands out no extra
		// space and keeps the whole grid centred as one block when the dialog is larger than its
		// preferred size.
		getContentPane().setLayout( new GridBagLayout() );

		GridBagConstraints constraintsTextpane0 = new GridBagConstraints();

		jTPtextpane0 = new JTextPaneRaya();
		// Labels in rows 0 to 3 all use format arguments (0, false, true, false, false); the
		// footnote lines use (0, false, false, false, false), which differs only in the third
		// flag.
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NIF del discapacitado titular del patrimonio protegido");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane0.anchor = GridBagConstraints.WEST;
		constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane0.gridheight = 1;
		constraintsTextpane0.gridwidth = 1;
		constraintsTextpane0.gridx = 0;
		constraintsTextpane0.gridy = 0;
		constraintsTextpane0.ipadx = 0;
		constraintsTextpane0.ipady = 0;
		constraintsTextpane0.weightx = 0.0;
		constraintsTextpane0.weighty = 0.0;
		constraintsTextpane0.insets.bottom = 0;
		constraintsTextpane0.insets.left = 30;
		constraintsTextpane0.insets.right = 0;
		// The top inset of 30 here matches the 30 on the NIF field in the same row, so both cells
		// of row 0 start the same distance from the top edge.
		constraintsTextpane0.insets.top = 30;
		getContentPane().add(jTPtextpane0,constraintsTextpane0);

		GridBagConstraints constraintsTextpane1 = new GridBagConstraints();

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		// This label holds two lines because of the embedded newline, which makes row 1 taller
		// than a single-line field.
		jTPtextpane1.setText("Excesos pendientes de reducir por las aportaciones realizadas\nde 2009 a 2012");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		constraintsTextpane1.gridy = 1;
		// ipadx 10 on the two-line labels in rows 1 and 3 widens their cells by 10 pixels beyond
		// their preferred width; rows 0 and 2 keep 0.
		constraintsTextpane1.ipadx = 10;
		constraintsTextpane1.ipady = 0;
		constraintsTextpane1.weightx = 0.0;
		constraintsTextpane1.weighty = 0.0;
		constraintsTextpane1.insets.bottom = 0;
		constraintsTextpane1.insets.left = 30;
		constraintsTextpane1.insets.right = 0;
		constraintsTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1,constraintsTextpane1);

		GridBagConstraints constraintsTextpane2 = new GridBagConstraints();

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Aportación del contribuyente en 2013 al patrimonio protegido");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 0;
		constraintsTextpane2.gridy = 2;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
		constraintsTextpane2.weightx = 0.0;
		constraintsTextpane2.weighty = 0.0;
		constraintsTextpane2.insets.bottom = 0;
		constraintsTextpane2.insets.left = 30;
		constraintsTextpane2.insets.right = 0;
		constraintsTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2,constraintsTextpane2);

		GridBagConstraints constraintsTextpane3 = new GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		// The trailing (*) refers to the footnote placed in rows 4 to 6.
		jTPtextpane3.setText("Conjunto de aportaciones en 2013, y excesos pendientes de reducción,\nde todos los aportantes al mismo patrimonio protegido(*)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane3.anchor = GridBagConstraints.WEST;
		constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		constraintsTextpane3.gridx = 0;
		constraintsTextpane3.gridy = 3;
		constraintsTextpane3.ipadx = 10;
		constraintsTextpane3.ipady = 0;
		constraintsTextpane3.weightx = 0.0;
		constraintsTextpane3.weighty = 0.0;
		constraintsTextpane3.insets.bottom = 0;
		constraintsTextpane3.insets.left = 30;
		constraintsTextpane3.insets.right = 0;
		constraintsTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3,constraintsTextpane3);

		// The footnote pieces are created in the order 5, 4, 6, but their gridy values of 4, 5 and
		// 6 decide where they appear, so creation order does not affect placement.
		GridBagConstraints constraintsTextpane5 = new GridBagConstraints();

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("(*) Si el total de las aportaciones, y excesos pendientes de reducir, de todos los aportantes a un mismo");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane5.anchor = GridBagConstraints.WEST;
		constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane5.gridheight = 1;
		// gridwidth 2 makes each footnote line span both the label column and the field column.
		constraintsTextpane5.gridwidth = 2;
		constraintsTextpane5.gridx = 0;
		constraintsTextpane5.gridy = 4;
		constraintsTextpane5.ipadx = 0;
		constraintsTextpane5.ipady = 0;
		constraintsTextpane5.weightx = 0.0;
		constraintsTextpane5.weighty = 0.0;
		constraintsTextpane5.insets.bottom = 0;
		constraintsTextpane5.insets.left = 30;
		constraintsTextpane5.insets.right = 30;
		// The top inset of 20 separates the footnote from the last label and field row.
		constraintsTextpane5.insets.top = 20;
		getContentPane().add(jTPtextpane5,constraintsTextpane5);

		GridBagConstraints constraintsTextpane4 = new GridBagConstraints();

		jTPtextpane4 = new AEATJTextPane("textpane4", 3);
		jTPtextpane4.setText(0,"patrimonio protegido con");
		jTPtextpane4.setFormato(0,0, false, false, false, false);
		jTPtextpane4.setText(1,"con derecho a ser reducidas en el año");
		// Segment 1 uses 3 as the second format argument where segments 0 and 2 use 0, so only the
		// middle segment is formatted differently.
		jTPtextpane4.setFormato(1,3, false, false, false, false);
		jTPtextpane4.setText(2,"excede de 24.250 euros,");
		jTPtextpane4.setFormato(2,0, false, false, false, false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane4.anchor = GridBagConstraints.WEST;
		constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane4.gridheight = 1;
		constraintsTextpane4.gridwidth = 2;
		constraintsTextpane4.gridx = 0;
		constraintsTextpane4.gridy = 5;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
		constraintsTextpane4.weightx = 0.0;
		constraintsTextpane4.weighty = 0.0;
		constraintsTextpane4.insets.bottom = 0;
		// The continuation lines of the footnote use a left inset of 50 against 30 on its first
		// line, so they are indented by 20 pixels.
		constraintsTextpane4.insets.left = 50;
		constraintsTextpane4.insets.right = 30;
		// A top inset of -5 pulls this row 5 pixels up toward the row above, so the footnote reads
		// as one paragraph; the same applies to row 6.
		constraintsTextpane4.insets.top = -5;
		// Unlike the other components, this one is added with add rather than
		// getContentPane().add.
		add(jTPtextpane4, constraintsTextpane4);

		GridBagConstraints constraintsTextpane6 = new GridBagConstraints();

		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("indique dicho importe total (Vea la ayuda)");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		constraintsTextpane6.anchor = GridBagConstraints.WEST;
		constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane6.gridheight = 1;
		constraintsTextpane6.gridwidth = 2;
		constraintsTextpane6.gridx = 0;
		constraintsTextpane6.gridy = 6;
		constraintsTextpane6.ipadx = 0;
		constraintsTextpane6.ipady = 0;
		constraintsTextpane6.weightx = 0.0;
		constraintsTextpane6.weighty = 0.0;
		// The bottom inset of 30 on the last row gives the bottom margin of the dialog.
		constraintsTextpane6.insets.bottom = 30;
		constraintsTextpane6.insets.left = 50;
		constraintsTextpane6.insets.right = 30;
		constraintsTextpane6.insets.top = -5;
		getContentPane().add(jTPtextpane6,constraintsTextpane6);

		GridBagConstraints constraintsNIFPDIS = new GridBagConstraints();

		jTFNIFPDIS = new JTextField("");
		jTFNIFPDIS.setName("NIF_PDIS");
		jTFNIFPDIS.setColumns(12);
		jTFNIFPDIS.setToolTipText("NIF del discapacitado titular del patrimonio protegido" );
		jTFNIFPDIS.getAccessibleContext().setAccessibleName("NIF del discapacitado titular del patrimonio protegido");
		jTFNIFPDIS.getAccessibleContext().setAccessibleDescription("NIF del discapacitado titular del patrimonio protegido");

		constraintsNIFPDIS.anchor = GridBagConstraints.WEST;
		// fill NONE keeps each field at the preferred width from setColumns(12), while the labels
		// use HORIZONTAL and stretch to the column width.
		constraintsNIFPDIS.fill = GridBagConstraints.NONE;
		constraintsNIFPDIS.gridheight = 1;
		constraintsNIFPDIS.gridwidth = 1;
		constraintsNIFPDIS.gridx = 1;
		constraintsNIFPDIS.gridy = 0;
		constraintsNIFPDIS.ipadx = 0;
		constraintsNIFPDIS.ipady = 0;
		constraintsNIFPDIS.weightx = 0.0;
		constraintsNIFPDIS.weighty = 0.0;
		constraintsNIFPDIS.insets.bottom = 0;
		constraintsNIFPDIS.insets.left = 0;
		constraintsNIFPDIS.insets.right = 0;
		constraintsNIFPDIS.insets.top = 30;
		getContentPane().add(jTFNIFPDIS,constraintsNIFPDIS);

		GridBagConstraints constraintsEXXCAA = new GridBagConstraints();

		jTFEXXCAA = new JTextField("");
		jTFEXXCAA.setName("EXXCAA");
		jTFEXXCAA.setColumns(12);
		jTFEXXCAA.setToolTipText("Excesos pendientes de reducir por las aportaciones realizadas de 2009 a 2012" );
		jTFEXXCAA.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir por las aportaciones realizadas de 2009 a 2012");
		jTFEXXCAA.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir por las aportaciones realizadas de 2009 a 2012");

		// SOUTHWEST anchors this field to the bottom of its cell, so it lines up with the second
		// line of the two-line label in row 1; single-line rows use WEST.
		constraintsEXXCAA.anchor = GridBagConstraints.SOUTHWEST;
		constraintsEXXCAA.fill = GridBagConstraints.NONE;
		constraintsEXXCAA.gridheight = 1;
		constraintsEXXCAA.gridwidth = 1;
		constraintsEXXCAA.gridx = 1;
		constraintsEXXCAA.gridy = 1;
		constraintsEXXCAA.ipadx = 0;
		constraintsEXXCAA.ipady = 0;
		constraintsEXXCAA.weightx = 0.0;
		constraintsEXXCAA.weighty = 0.0;
		constraintsEXXCAA.insets.bottom = 0;
		constraintsEXXCAA.insets.left = 0;
		constraintsEXXCAA.insets.right = 0;
		constraintsEXXCAA.insets.top = 0;
		getContentPane().add(jTFEXXCAA,constraintsEXXCAA);

		GridBagConstraints constraintsAPORC1 = new GridBagConstraints();

		jTFAPORC1 = new JTextField("");
		jTFAPORC1.setName("APORC1");
		jTFAPORC1.setColumns(12);
		jTFAPORC1.setToolTipText("Aportación del contribuyente en 2013 al patrimonio protegido" );
		jTFAPORC1.getAccessibleContext().setAccessibleName("Aportación del contribuyente en 2013 al patrimonio protegido");
		jTFAPORC1.getAccessibleContext().setAccessibleDescription("Aportación del contribuyente en 2013 al patrimonio protegido");

		constraintsAPORC1.anchor = GridBagConstraints.WEST;
		constraintsAPORC1.fill = GridBagConstraints.NONE;
		constraintsAPORC1.gridheight = 1;
		constraintsAPORC1.gridwidth = 1;
		constraintsAPORC1.gridx = 1;
		constraintsAPORC1.gridy = 2;
		constraintsAPORC1.ipadx = 0;
		constraintsAPORC1.ipady = 0;
		constraintsAPORC1.weightx = 0.0;
		constraintsAPORC1.weighty = 0.0;
		constraintsAPORC1.insets.bottom = 0;
		constraintsAPORC1.insets.left = 0;
		constraintsAPORC1.insets.right = 0;
		constraintsAPORC1.insets.top = 0;
		getContentPane().add(jTFAPORC1,constraintsAPORC1);

		GridBagConstraints constraintsAPORO1 = new GridBagConstraints();

		jTFAPORO1 = new JTextField("");
		jTFAPORO1.setName("APORO1");
		jTFAPORO1.setColumns(12);
		jTFAPORO1.setToolTipText("Conjunto de aportaciones en 2013, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)" );
		jTFAPORO1.getAccessibleContext().setAccessibleName("Conjunto de aportaciones en 2013, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
		jTFAPORO1.getAccessibleContext().setAccessibleDescription("Conjunto de aportaciones en 2013, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");

		// As with row 1, SOUTHWEST lines this field up with the lower line of the two-line label
		// in row 3.
		constraintsAPORO1.anchor = GridBagConstraints.SOUTHWEST;
		constraintsAPORO1.fill = GridBagConstraints.NONE;
		constraintsAPORO1.gridheight = 1;
		constraintsAPORO1.gridwidth = 1;
		constraintsAPORO1.gridx = 1;
		constraintsAPORO1.gridy = 3;
		constraintsAPORO1.ipadx = 0;
		constraintsAPORO1.ipady = 0;
		constraintsAPORO1.weightx = 0.0;
		constraintsAPORO1.weighty = 0.0;
		constraintsAPORO1.insets.bottom = 0;
		constraintsAPORO1.insets.left = 0;
		constraintsAPORO1.insets.right = 0;
		constraintsAPORO1.insets.top = 0;
		getContentPane().add(jTFAPORO1,constraintsAPORO1);
	}

	/**
	 * Llena los componentes con los datos leidos
	 */
	@Override
	public final boolean cargar() {
        boolean ok = false;
        // The result comes only from mlComponentes.cargar; the initial false is always
        // overwritten.
        ok = mlComponentes.cargar();
        
        // The boolean returned by tieneContenido is not used here, so it does not affect what
        // cargar returns.
        tieneContenido();
        
        return ok;
	}

	/**
	 * No establece ningun foco inicial.
	 */
	@Override
	public final void setInitialFocus() {

	} //setInitialFocus

	/**
	 * Devuelve la raiz de este bloque
	 */
	public final String raiz() {
		// Delegates to the shared component list, so the root is whatever mlComponentes reports,
		// not a value stored in this dialog.
		return mlComponentes.raiz();
	}

    /**
     * getError
     * @return boolean
     */
    @Override
    public boolean getError() {
        // Error state lives only in mlComponentes; the dialog keeps no error flag of its own.
        return mlComponentes.getError();
    }

	/**
	 * Miramos si contiene algo.
	 */
   @Override
   public boolean tieneContenido(){
       // Whether the dialog has content is decided entirely by mlComponentes.
       return mlComponentes.tieneContenido();
   }

	/**
	 * Accion al pulsar el boton calculadora; no hace nada.
	 */
	@Override
	public void accionCalculadora() {
	}

   /**
    * Aqui ponemos lo que queremos que se haga al pulsar el
	* boton Cancelar.
	* @exception ExceptionMotor
    */
   @Override
   public void accionCancelar() throws ExceptionMotor{
	 // Any ExceptionMotor thrown while restoring the initial values passes straight to the caller,
	 // because this method does not catch it.
	 restaurarValoresIniciales();
   }

	/**
	 * Accion al pulsar el boton consulta; no hace nada.
	 */
	@Override
	public void accionConsulta() {
	}

	/**
	 * No hay etiqueta de datos devueltos.
	 */
	@Override
	public String devolucion() {
		// Always returns null, so any caller that uses this value must handle null.
		return null;
	}

	/**
	 * No utiliza parametros.
	 */
	@Override
	public void setParametro(String sKey,
							 Object objPar) {
	}

} //fin de la clase
