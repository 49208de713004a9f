/*
 * Builds one page of a Swing data-entry form laying out the casillas for the general taxable base,
 * its reductions, the compensation of earlier negative bases and the two resulting liquidable
 * bases, each row with a description, a boxed casilla number and a field. The constructor runs
 * initComponents first, so every field exists before establecerAyuda attaches help topics. It then
 * passes the finished panel to AEATmotorCtrlDocument, to AEATmotorListener and last to
 * mlComponentes. Loading, error reporting, the root value and the has-content flag are all
 * forwarded to mlComponentes. The class does no arithmetic; the formulas appear only as on-screen
 * text.
 */
package es.selbezo.pare.re13.gui;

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
 * Final Swing page that is both a JPanelRenta and an AEATcontenedores. Most of the
 * AEATcontenedores contract is met by forwarding to mlComponentes. The tieneDatos flag used in
 * tieneContenido is not declared here, so it comes from a supertype.
 */
public final class JPanelJGAGeneral extends JPanelRenta implements AEATcontenedores {
    /**
     * Fixed serial version, so serialized instances stay compatible while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = -5622877330806567082L;
	/**
	 * Component list that handles loading and content checks for this panel. It is created by the
	 * field initializer, before the constructor body runs, but receives the panel only in the
	 * constructor's last step, after every component has been built, given help topics and handed
	 * to the two motor classes.
	 */
	private AEATlistaComponentes mlComponentes	= new AEATListaConMotor();

    /** Crea el panel JPanelJGAGeneral */
    public JPanelJGAGeneral() {
        // Must run first because it assigns every component field that establecerAyuda reads. If
        // establecerAyuda ran before it, the first putClientProperty would hit a null field, the
        // exception would be caught and logged, and no help topics would be set.
        initComponents();
        // Sets an explicit size of 783 by 420 pixels. When the panel sits in a parent whose layout
        // manager sizes its children, that manager can replace this size on the next layout.
        this.setSize(783, 420);
		// Attaches help topics now that the fields exist. Failures are caught and logged inside
		// the method, so they never stop the constructor.
		establecerAyuda();
		// Hands the fully built panel to AEATmotorCtrlDocument after help is set and before
		// listeners are added, so this order is the same on every construction.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Hands the panel to AEATmotorListener only once all components exist, so any component
		// reached through the panel has already been created.
		AEATmotorListener.annadirListeners(this);
        // Binds the component list to this panel as the final step. cargar, raiz, getError and
        // tieneContenido all forward to the list bound here.
        mlComponentes.contenedor(this);
    }

	/**
	 * Traducir
	 */
	@Override
	public void traducirPanel() {
		//Traducción
		establecerAyuda();
	}

	/**
	 * Establecer las ayudas al panel y a los componentes
	 */
	public void establecerAyuda() {
	    // One try block covers everything, so the first exception aborts the rest: the assignments
	    // after the failing line and the closing AEATHerramientas.initHelp call are skipped.
	    // traducirPanel runs this method again, so a language change refreshes the help topics but
	    // leaves the texts set in initComponents as they were.
	    try {
	       	// Only the two AEATLVIrpf widgets get a topic looked up by key in the help resource
	       	// returned by Aplicacion. The key string must match an entry in that resource for the
	       	// lookup to succeed.
	       	lvJREDU17.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinporcuotasyaportacionesapartidospolticosart61bisley"));
	       	// Second resource-based topic, for the compensation widget of casilla 412.
	       	lvJCOMPE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("determinacindelabaseliquidablegeneral"));
	       	// The plain text fields get a fixed literal topic instead of a resource lookup, so a
	       	// language change leaves this value unchanged.
	       	jTFBIGRALJ.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	// The reduction fields for casillas 403 to 408 and 410 all get the same literal topic.
	       	// Casilla 409 is covered by lvJREDU17, which gets a resource topic above.
	       	jTFJREDU11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU14.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU15.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU16.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFJREDU18.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	// The two result fields, casillas 411 and 415, get the same literal topic as the
	       	// inputs.
	       	jTFBLGRAL.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	       	jTFBLGGRAV.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	        // Runs only after every HELPTOPIC property above has been set, so it sees the complete
	        // set. If any earlier line throws, this call is never reached.
	        AEATHerramientas.initHelp(this);
	       	
	    } catch (Exception e) {
	        // The exception is logged at fatal level and then swallowed, so neither the
	        // constructor nor traducirPanel fails. Only the fixed message is passed to the logger;
	        // the exception object is not.
	        AEATLogger.getLogger().fatal("Error en el constructor JPanelJGAGeneral.");
	}}

	/** This method is called from within the constructor to
	* initialize the form.
	*/
	private void initComponents() {
		// Rellenar el contenido del panel ...................
		setName("Determinación de la base liquidable general. Cuotas de afiliación y aportaciones a partidos políticos@JPanelJGAGeneral");
		// Page settings are stored as client properties whose values are Strings, numbers
		// included, so any code reading them gets text and has to parse it.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "13");
		// The two listener flags are also Strings holding false and true, not Boolean objects.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		// indLabel and indText are further String settings kept on the panel. Nothing in this
		// class reads any of these properties back.
		putClientProperty("indLabel", "12");
		putClientProperty("indText", "19");
		
		
		// The outer panel holds only three rows: the title at gridy 0, the bordered box caja at
		// gridy 1 and the spacer label at gridy 100.
		setLayout(new GridBagLayout());
		// One constraints variable is reused for every component. A fresh instance is assigned
		// before each add, so no setting carries over from one component to the next.
		GridBagConstraints gridBagConstraints;
                
	    // texto titulo
	    jPTituloPag = new JTituloPag("J.", "Base liquidable general y base liquidable del ahorro", "Página 12 (VI)");
	    jPTituloPag.setName("titulopag");
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    // weightx 1.0 lets the title take all extra width. weighty 0 leaves the spare vertical
	    // space to the spacer label.
	    gridBagConstraints.weightx = 1.0;
	    gridBagConstraints.weighty = 0.0;
	    // Insets are 5 above and below and 25 on each side. caja uses the same 25-pixel side
	    // insets, so the two line up.
	    gridBagConstraints.insets.bottom = 5;
	    gridBagConstraints.insets.left = 25;
	    gridBagConstraints.insets.right = 25;
	    gridBagConstraints.insets.top = 5;
	    this.add(jPTituloPag, gridBagConstraints);
		
		// Separate constraints object used only for the caja box.
		GridBagConstraints gridBagConstraints1;
		
		gridBagConstraints1 = new GridBagConstraints();
		// caja is a nested panel with its own GridBagLayout that holds every casilla component.
		// Its columns are: 0 and 1 for descriptions, 2 for casilla numbers of input rows, 3 for
		// input fields or the numbers of result rows, and 4 for result fields.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border repeats the section heading around the box.
		caja.setBorder(new TitledBorder("Determinación de la base liquidable general"));
		caja.setName("caja");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		// caja stretches horizontally with weightx 1.0 but has weighty 0, so it keeps its
		// preferred height.
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		this.add(caja, gridBagConstraints1);
		
		
		
		// Invisible spacer holding a single space. It is the only component on the outer panel
		// with a weighty above zero.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
   		// Focus is disabled on the spacer, so keyboard traversal passes over it.
   		jLBlabelAncla.setFocusCycleRoot(false);
    	jLBlabelAncla.setFocusable(false);
    	jLBlabelAncla.setRequestFocusEnabled(false);
    	jLBlabelAncla.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// gridy 100 puts the spacer below the title and caja. With weighty 1.0 it absorbs all
		// spare height, which pins the title and box to the top. Without it, every weighty would
		// be zero and GridBagLayout would centre the content vertically.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla,gridBagConstraints);
						
		// Description rows: each JTextPaneRaya is a read-only, non-focusable, transparent text
		// pane spanning columns 0 and 1 (gridwidth 2) of its casilla row.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		// Every JTextPaneRaya on this page gets the same setFormato arguments, so they all share
		// one format.
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		// Row 2 text. It pairs with casilla label 403 and field JREDU11 on the same gridy.
		jTPtextpane4.setText("Por tributación conjunta. Importe de la casilla [375] que se aplica");
		// Not editable and not focusable, so the text is display-only and tabbing skips it.
		// setOpaque(false) lets the box background show through.
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4,gridBagConstraints);
				
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		// The embedded newline splits the description over two lines. This row pairs with label
		// 404 and field JREDU12 at gridy 3.
		jTPtextpane5.setText("Por aportaciones y contribuciones a sistemas de previsión social (régimen general).\nImporte de la casilla [381] que se aplica");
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
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane5,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();

		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		// Row 4 description; pairs with label 405 and field JREDU13.
		jTPtextpane6.setText("Por aportaciones a sistemas de previsión social de los que es partícipe, mutualista o titular el cónyuge.\nImporte de la casilla [382] que se aplica");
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
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane6,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		// Row 5 description; pairs with label 406 and field JREDU14.
		jTPtextpane7.setText("Por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad.\nImporte de la casilla [388] que se aplica");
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
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// ipadx 20 adds 20 pixels to this pane's minimum width; textpane11 is the only other
		// description with this padding. Because the cell spans columns 0 and 1, the padding can
		// widen those columns for every row.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane7,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		// Row 6 description; pairs with label 407 and field JREDU15.
		jTPtextpane8.setText("Por aportaciones a patrimonios protegidos de personas con discapacidad.\nImporte de la casilla [393] que se aplica");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane8,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, true, false, false);
		jTPtextpane9.setName("textpane9");
		// Row 7 description; pairs with label 408 and field JREDU16.
		jTPtextpane9.setText("Por pensiones compensatorias y anualidades por alimentos.\nImporte de la casilla [398] que se aplica");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane9,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		// This pane is created before textpane11 but placed at gridy 9, below it. Grid position
		// decides where rows appear, not the order of the add calls. It pairs with label 410 and
		// field JREDU18.
		jTPtextpane10.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales.\nImporte de la casilla [402] que se aplica");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane10,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		// Row 8, the party contributions row, pairs with label 409 and lvJREDU17. The 600 euro cap
		// appears only in this text; nothing in this class enforces it.
		jTPtextpane11.setText("Cuotas de afiliación y demás aportaciones a los partidos políticos realizadas por afiliados, adheridos y simpatizantes\n(máx. con derecho a reducción: 600 euros)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		// The NORTHWEST anchor keeps this two-line text at the top-left of its cell. All other
		// descriptions use WEST.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane11,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0, false, true, false, false);
		jTPtextpane13.setName("textpane13");
		// Row 11 describes casilla 412. The text limits it to the amount of 411 when 411 is
		// positive: with 1000 in [411] and 3000 of earlier negative bases, at most 1000 may be
		// compensated. The panel only shows this rule. The row pairs with label 412 and lvJCOMPE.
		jTPtextpane13.setText("Compensación (si la casilla [411] es positiva y hasta el límite máximo de su importe):\nbases liquidables generales negativas de 2009 a 2012");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane13,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Casilla number labels are centred, non-focusable JLabels with a black line border. Label
		// 366 sits in column 3 on row 0, directly left of the field BIGRALJ in column 4.
		jLBlabel0 = new JLabel("366");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel0,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Labels 403 to 410 go in column 2 on rows 2 to 9, so their fields can start in column 3.
		// Label 403 has a top inset of 0; the ones after it use 15.
		jLBlabel1 = new JLabel("403");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel1,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("404");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 15-pixel top inset separates each input row from the one above. The matching field in
		// column 3 uses the same inset, so label and field stay level.
		gridBagConstraints.insets.top = 15;
		jLBlabel2.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel2,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("405");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel3.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel3,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("406");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel4.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel4,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("407");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel5.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel5,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel6 = new JLabel("408");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel6.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel6,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("409");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel7.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel7,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Label 410 at gridy 9 lines up with textpane10 and field JREDU18, regardless of the order
		// in which they were created.
		jLBlabel8 = new JLabel("410");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel8.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel8,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Result labels 411 and 415 sit in column 3 instead of column 2, directly left of their
		// result fields in column 4, and have no top inset.
		jLBlabel9 = new JLabel("411");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel9,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Label 412 goes back to column 2 because its input, lvJCOMPE, starts in column 3 like the
		// reduction fields.
		jLBlabel10 = new JLabel("412");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		jLBlabel10.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel10,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Label for the final result, casilla 415, at gridy 12; it pairs with BLGGRAV.
		jLBlabel11 = new JLabel("415");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));		
		caja.add(jLBlabel11,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Entry fields start empty and are 12 columns wide; JTextField derives its preferred width
		// from the column count and the font. BIGRALJ holds casilla 366 and sits in column 4,
		// where the two result fields also go.
		jTFBIGRALJ = new JTextField("");
		jTFBIGRALJ.setName("BIGRALJ");
	    jTFBIGRALJ.setColumns(12);
	   	// The same text serves as tooltip, accessible name and accessible description, so hover
	   	// text and screen readers agree.
	   	jTFBIGRALJ.setToolTipText("Parte general de la base imponible");
	    jTFBIGRALJ.getAccessibleContext().setAccessibleName("Parte general de la base imponible");
	    jTFBIGRALJ.getAccessibleContext().setAccessibleDescription("Parte general de la base imponible");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// In column 4 with HORIZONTAL fill, the field stretches to the column width, while the
		// input fields keep their preferred size.
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBIGRALJ,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
	    // The party contributions input is an AEATLVIrpf built with true and stored in a field
	    // declared as AEATLanzaVentana. Without a cast, only methods available through that
	    // declared type can be called on it.
	    lvJREDU17 = new AEATLVIrpf(true);
		lvJREDU17.setName("JREDU17");
		lvJREDU17.setColumns(12);
	    lvJREDU17.setToolTipText("Cuotas de afiliación a partidos políticos");
	    lvJREDU17.getAccessibleContext().setAccessibleName("Cuotas de afiliación a partidos políticos");
	    lvJREDU17.getAccessibleContext().setAccessibleDescription("Cuotas de afiliación a partidos políticos");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Inputs span columns 3 and 4 with a WEST anchor and no fill. They keep their 12-column
		// width from the left edge of column 3, so they start further left than the result fields
		// in column 4.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(lvJREDU17, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
	    // Input for casilla 412, built the same way as lvJREDU17 and placed at gridy 11.
	    lvJCOMPE = new AEATLVIrpf(true);
	    lvJCOMPE.setName("JCOMPE");
	    lvJCOMPE.setColumns(12);
	    lvJCOMPE.setToolTipText("Bases liquidables generales negativas de 2009 a 2012");
	    lvJCOMPE.getAccessibleContext().setAccessibleName("Bases liquidables generales negativas de 2009 a 2012");
	    lvJCOMPE.getAccessibleContext().setAccessibleDescription("Bases liquidables generales negativas de 2009 a 2012");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(lvJCOMPE, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Reduction inputs JREDU11 to JREDU16 fill rows 2 to 7 in order; lvJREDU17 takes row 8 and
		// JREDU18 row 9. The component name is the variable name without the jTF prefix.
		jTFJREDU11 = new JTextField("");
		jTFJREDU11.setName("JREDU11");
	    jTFJREDU11.setColumns(12);
	   	jTFJREDU11.setToolTipText("Reducciones de la base imponible general por tributación conjunta");
	    jTFJREDU11.getAccessibleContext().setAccessibleName("Reducciones de la base imponible general por tributación conjunta");
	    jTFJREDU11.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible general por tributación conjunta");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Row 2 has a top inset of 0, like its label 403. Rows 3 onward add 15.
		gridBagConstraints.insets.top = 0;
		caja.add(jTFJREDU11, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFJREDU12 = new JTextField("");
		jTFJREDU12.setName("JREDU12");
	    jTFJREDU12.setColumns(12);
	   	jTFJREDU12.setToolTipText("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
	    jTFJREDU12.getAccessibleContext().setAccessibleName("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
	    jTFJREDU12.getAccessibleContext().setAccessibleDescription("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU12, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFJREDU13 = new JTextField("");
		jTFJREDU13.setName("JREDU13");
	    jTFJREDU13.setColumns(12);
	   	jTFJREDU13.setToolTipText("Reducciones de la base imponible a sistema de previsión social del cónyuge");
	    jTFJREDU13.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a sistema de previsión social del cónyuge");
	    jTFJREDU13.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a sistema de previsión social del cónyuge");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU13, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFJREDU14 = new JTextField("");
		jTFJREDU14.setName("JREDU14");
	    jTFJREDU14.setColumns(12);
	   	jTFJREDU14.setToolTipText("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
	    jTFJREDU14.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
	    jTFJREDU14.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU14, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFJREDU15 = new JTextField("");
		jTFJREDU15.setName("JREDU15");
	    jTFJREDU15.setColumns(12);
	   	jTFJREDU15.setToolTipText("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
	    jTFJREDU15.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
	    jTFJREDU15.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU15, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFJREDU16 = new JTextField("");
		jTFJREDU16.setName("JREDU16");
	    jTFJREDU16.setColumns(12);
	   	jTFJREDU16.setToolTipText("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
	    jTFJREDU16.getAccessibleContext().setAccessibleName("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
	    jTFJREDU16.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU16, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// JREDU18 sits at gridy 9, one row below lvJREDU17, even though it is created later in the
		// code.
		jTFJREDU18 = new JTextField("");
		jTFJREDU18.setName("JREDU18");
	    jTFJREDU18.setColumns(12);
	   	jTFJREDU18.setToolTipText("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
	    jTFJREDU18.getAccessibleContext().setAccessibleName("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
	    jTFJREDU18.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFJREDU18, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Result field for casilla 411, which textpane17 gives as [366] minus casillas 403 to 410.
		// With 20000 in [366], 1500 in [404], 600 in [409] and the rest empty, that formula gives
		// 17900. The value is not computed in this class.
		jTFBLGRAL = new JTextField("");
		jTFBLGRAL.setName("BLGRAL");
	    jTFBLGRAL.setColumns(12);
	   	jTFBLGRAL.setToolTipText("Base  liquidable general");
	    jTFBLGRAL.getAccessibleContext().setAccessibleName("Base  liquidable general");
	    jTFBLGRAL.getAccessibleContext().setAccessibleDescription("Base  liquidable general");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBLGRAL,gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Result field for casilla 415, which textpane18 gives as [411] minus [412]; for example,
		// 17900 minus a compensation of 900 gives 17000.
		jTFBLGGRAV = new JTextField("");
		jTFBLGGRAV.setName("BLGGRAV");
	    jTFBLGGRAV.setColumns(12);
	   	jTFBLGGRAV.setToolTipText("Base liquidable general sometida a gravamen");
	    jTFBLGGRAV.getAccessibleContext().setAccessibleName("Base liquidable general sometida a gravamen");
	    jTFBLGGRAV.getAccessibleContext().setAccessibleDescription("Base liquidable general sometida a gravamen");
	    gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFBLGGRAV,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// An AEATJTextPane built with a name and 2, then filled part by part. setText and
		// setFormato take the part index first: part 0 holds the heading and part 1 the bracketed
		// note, each with its own format arguments.
		jTPtextpane15 = new AEATJTextPane("textpane15", 2);
		jTPtextpane15.setText(0,"Base imponible general");
		jTPtextpane15.setFormato(0, 3, false, false,false, false);
		jTPtextpane15.setText(1,"(traslade el importe de esta misma casilla de la página 11 de la declaración)");
		jTPtextpane15.setFormato(1, 0, false, true,false, false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 to 2 because label 366 is in column 3 on this row.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane15,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Row 1 has no casilla of its own. It is a note spanning all five columns that introduces
		// the reductions below, and its first part is set to empty text.
		jTPtextpane16 = new AEATJTextPane("textpane16", 2);
		jTPtextpane16.setText(0,"");
		jTPtextpane16.setFormato(0, 3, false, false,false, false);
		jTPtextpane16.setText(1,"(si la casilla [366] es positiva y hasta el límite máximo de su importe):");
		jTPtextpane16.setFormato(1, 0, false, false,false, false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane16,gridBagConstraints);


		gridBagConstraints = new GridBagConstraints();
		jTPtextpane17 = new AEATJTextPane("textpane17", 2);
		jTPtextpane17.setText(0,"Base liquidable general");
		jTPtextpane17.setFormato(0, 3, false, false,false, false);
		// The formula is plain text, so if the reduction casillas change, this string has to be
		// edited by hand to stay in step with the rows above.
		jTPtextpane17.setText(1,"( [366] - [403] - [404] - [405] - [406] - [407] - [408] - [409] - [410] )");
		jTPtextpane17.setFormato(1, 0,false, true, false, false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane17,gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Heading for the final row; it pairs with label 415 and field BLGGRAV at gridy 12.
		jTPtextpane18 = new AEATJTextPane("textpane18", 2);
		jTPtextpane18.setText(0,"Base liquidable general sometida a gravamen");
		jTPtextpane18.setFormato(0, 3, false, false,false, false);
		jTPtextpane18.setText(1,"( [411] - [412] )");
		jTPtextpane18.setFormato(1, 0, false, true, false, false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false); 		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;		
		caja.add(jTPtextpane18,gridBagConstraints);
	}	

	/**
	 * Cargar datos de los componentes
	 */
	@Override
	public boolean cargar() {
		// Loading is done entirely by the list. tieneContenido runs right after it, so the
		// tieneDatos flag reflects the loaded values; only that side effect is used, and the
		// check's return value is ignored.
		boolean mbError = mlComponentes.cargar();
		//... calcular el tieneDatos
		tieneContenido();
		// Returns exactly what mlComponentes.cargar produced, whatever the content check found.
		return mbError;
	}

	/**
	 * Establecer el foco inicial en el contenedor
	 */
	@Override
	public void setInitialFocus() {
	}
	
	/**
	 * Empty override: no initial values are restored, and every field keeps its current content.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}
	
	/**
	 * Also empty: nothing is released or unregistered here.
	 */
	@Override
	public void liberaRecursos() {
	}
	
	/**
	 * Raiz de los componentes
	 */
	public String raiz (){
		// Returns the list's root value unchanged.
		return (mlComponentes.raiz ());
	}

	/**
	 * Devolver si ha habido algún error en el proceso de carga.
	 */
	@Override
	public boolean getError() {	return mlComponentes.getError();}
	
	/**
	 * Establecer el valor de tieneContenido dependiendo si el panel tiene algún componente con información.
	 */
	@Override
	public boolean tieneContenido() {
		// registro con información o no
		setTieneDatos (mlComponentes.tieneContenido());
		// setTieneDatos stores the list's verdict in the inherited flag, and isTieneDatos reads it
		// back, so the caller sees the same value later reads of the flag will see. Each call
		// evaluates the content again.
		return isTieneDatos();
	}
    
	
	
	//	panel
	private JPanel caja;
	/**
	 * Bottom spacer on the outer panel that absorbs the spare height.
	 */
	private JLabel jLBlabelAncla;
	// titulo pagina
	private JTituloPag jPTituloPag;				
	
	// variables de los componentes
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Description panes: textpane4 to textpane9 give rows 2 to 7, textpane11 row 8, textpane10 row
	 * 9 and textpane13 row 11.
	 */
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane13;
	
	/**
	 * Casilla labels: jLBlabel0 is 366, jLBlabel1 to jLBlabel8 are 403 to 410, jLBlabel9 is 411,
	 * jLBlabel10 is 412 and jLBlabel11 is 415.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	
	/**
	 * Field for casilla 366.
	 */
	private JTextField jTFBIGRALJ;
	/**
	 * Declared with the AEATLanzaVentana type but created as AEATLVIrpf; lvJREDU17 is casilla 409
	 * and lvJCOMPE is casilla 412.
	 */
	private AEATLanzaVentana lvJREDU17;
	private AEATLanzaVentana lvJCOMPE;
    /**
     * Reduction inputs for casillas 403 to 408 (JREDU11 to JREDU16) and 410 (JREDU18).
     */
    private JTextField jTFJREDU11;
    private JTextField jTFJREDU12;
    private JTextField jTFJREDU13;
    private JTextField jTFJREDU14;
    private JTextField jTFJREDU15;
    private JTextField jTFJREDU16;
    private JTextField jTFJREDU18;
    
    /**
     * Result fields: BLGRAL for casilla 411 and BLGGRAV for casilla 415.
     */
    private JTextField jTFBLGRAL;
    private JTextField jTFBLGGRAV;
    
    /**
     * Two-part heading panes for rows 0, 1, 10 and 12.
     */
    private AEATJTextPane jTPtextpane15;											
    private AEATJTextPane jTPtextpane16;											
    private AEATJTextPane jTPtextpane17;											
    private AEATJTextPane jTPtextpane18;
}
