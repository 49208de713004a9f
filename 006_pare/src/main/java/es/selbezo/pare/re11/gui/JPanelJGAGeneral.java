/*
 * Builds one page of a tax form as a Swing panel: a title row, then a bordered grid where each
 * reduction line pairs a read-only description, a boxed box number and an input field, followed by
 * the resulting totals and the formulas that produce them. The constructor first creates and
 * places every component, then attaches help topics, then hands the finished panel to the document
 * and listener registrars and to its component list. Loading, error and has-content queries are
 * all forwarded to that list, mlComponentes, and the inherited has-data flag is refreshed from it.
 * Translation only repeats the help setup.
 */
package es.selbezo.pare.re11.gui;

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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Declared final, so no subclass can override the methods the constructor calls while the panel is
 * half built. All of its own data handling is delegated to mlComponentes rather than being read
 * from the text fields here.
 */
public final class JPanelJGAGeneral extends JPanelRenta implements AEATcontenedores
{

	/**
	 * Fixed serialization id, so serialized panels stay readable across recompiles as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -5622877330806567082L;

	/**
	 * Page header placed in row 0 of the outer panel, above the bordered box.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout and titled border. Every description, box number and
	 * field below is added to this panel, not to the outer one, so their grid coordinates are
	 * relative to it.
	 */
	private JPanel caja;
	/**
	 * Invisible single-space label used only as vertical filler at the bottom of the outer panel;
	 * it takes no focus.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only description panes, one per form row. Each is tied to its box number and field only
	 * by sharing the same gridy inside caja, not by any reference between the objects.
	 */
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane13;
	/**
	 * Boxed box numbers, label0 through label11, showing 455 and 610 to 620 in that order. Their
	 * column (2 or 3) tells reduction rows apart from total rows.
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
	 * Input for the general tax base, box 455, in row 0.
	 */
	private JTextField jTFBIGRALJ;
	/**
	 * Both launcher fields are declared with the broader type but built as AEATLVIrpf. Code that
	 * needs subtype methods would have to cast.
	 */
	private AEATLanzaVentana lvT616;
	/**
	 * Launcher field for box 619, row 11 of the grid.
	 */
	private AEATLanzaVentana lvT619;
	/**
	 * Plain input fields for the reduction boxes 610 to 615 and 617. Box 616 is the launcher
	 * lvT616 instead of one of these.
	 */
	private JTextField jTFT610;
	private JTextField jTFT611;
	private JTextField jTFT612;
	private JTextField jTFT613;
	private JTextField jTFT614;
	private JTextField jTFT615;
	private JTextField jTFT617;
	/**
	 * Total field for box 618, in row 10.
	 */
	private JTextField jTFBLGRAL;
	/**
	 * Total field for box 620, in row 12.
	 */
	private JTextField jTFBLGGRAV;
	
	/**
	 * Two-segment text panes used for the header and total rows, where a bold-style caption and an
	 * explanatory line share one cell.
	 */
	private AEATJTextPane jTPtextpane15;
	private AEATJTextPane jTPtextpane16;
	private AEATJTextPane jTPtextpane17;
	private AEATJTextPane jTPtextpane18;
	

	/** Crea una nueva instancia del panel */
    public JPanelJGAGeneral()
    {
        // Components must exist before anything else runs: establecerAyuda dereferences the
        // fields, and the registrars below receive the panel expecting its children to be in
        // place.
        initComponents();
        // Sets the initial bounds only; a parent's layout manager can still resize the panel when
        // it lays it out.
        setSize(783,420);
        // Runs after initComponents so that lvT616, lvT619 and the text fields are non-null.
        // Before that, the first putClientProperty would throw, and the catch would log and skip
        // all help setup.
        establecerAyuda();
        // Both registrars are given the panel only after the full component tree is built, so
        // anything they walk already includes every field.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // mlComponentes is already non-null here, because instance field initializers run before
        // the constructor body even though the field is declared further down.
        this.mlComponentes.contenedor(this);
    }
    
    /**
     * Translation only re-runs the help setup. The two help keys are looked up again through
     * Aplicacion.getmResourceAyuda(), so they pick up whatever resource object it returns at this
     * moment. Texts, tooltips and labels built in initComponents are not rebuilt.
     */
    public void traducirPanel() {
        establecerAyuda();
    }
	
    /**
     * Stores a HELPTOPIC client property on twelve components, then calls initHelp. Any exception
     * aborts the rest of the block, so components after the failing line get no topic and initHelp
     * is not reached.
     */
    public void establecerAyuda()
    {
    	try{
    	      // Only these two topics come from the help resource lookup, so they are the only
    	      // ones whose value can differ between calls.
    	      lvT616.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinporcuotasyaportacionesapartidospolticosart61bisley"));
    	      lvT619.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("determinacindelabaseliquidablegeneral"));
    	      // The ten text fields all receive the same literal topic string, so translation
    	      // leaves these values unchanged.
    	      jTFBIGRALJ.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT610.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT611.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT612.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT613.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT614.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT615.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFT617.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFBLGRAL.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      jTFBLGGRAV.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    	      
    	      // Called last, so every HELPTOPIC property has already been put on the components by
    	      // the time it runs.
    	      AEATHerramientas.initHelp(this);
      }
      catch(Exception e)
      {
        // The exception is logged and swallowed, not rethrown. Construction and translation
        // continue, and the panel is usable without help topics. The message text is the same
        // whichever caller triggered it.
        AEATLogger.getLogger().fatal("Error en el constructor JPanelJGAGeneral.");
      }
    }


	/**
	 * Declared after the constructor in the source, yet initialized before any constructor
	 * statement runs. Every delegating method below (cargar, raiz, getError, tieneContenido)
	 * relies on it being non-null.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Builds the whole component tree in a fixed order: the outer panel gets the title, the box
	 * and the filler, then caja receives the descriptions, box numbers, fields and two-segment
	 * panes. The order of add calls sets the order of caja's child components, but on-screen
	 * placement comes only from each constraints object's gridx and gridy.
	 */
	public void initComponents()
	{
		// The panel name joins a long description and the class name with an '@'. It is split
		// across two source lines, but it is a single this.setName call.
		this.
		setName("Determinación de la base liquidable general. Cuotas de afiliación y aportaciones a partidos políticos@JPanelJGAGeneral");
		// String-valued client properties stored on the panel itself. The values are strings, not
		// numbers, so any reader must parse them; nothing in this class reads them back.
		this.putClientProperty("tamx", "5");
        this.putClientProperty("tamy", "13");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "12");
        this.putClientProperty("indText","19");
        // The outer panel uses three rows: 0 for the title, 1 for caja and 100 for the filler.
        this.setLayout(new GridBagLayout());
    	// GridBagLayout keeps its own copy of the constraints when a component is added, so
    	// changing this object afterwards would not move the title.
    	GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
    	
    	// Header with three caption strings: section letter, page subject and page reference.
    	jPTituloPag = new JTituloPag( "J.", "Base liquidable general y base liquidable del ahorro", "Página 11 (VI)");
        jPTituloPag.setName("titulopag");
        // REMAINDER width plus weightx 1.0 and HORIZONTAL fill make the title stretch across the
        // full panel width.
        gridBagConstraints0.anchor       = GridBagConstraints.WEST;
        gridBagConstraints0.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints0.gridheight   = 1;
        gridBagConstraints0.gridwidth    = GridBagConstraints.REMAINDER;
        gridBagConstraints0.gridx        = 0;
        gridBagConstraints0.gridy        = 0;
        gridBagConstraints0.ipadx        = 0;
        gridBagConstraints0.ipady        = 0;
        gridBagConstraints0.weightx      = 1.0;
        gridBagConstraints0.weighty      = 0.0;
        // Left and right insets of 25 match caja's, so the title and the box share the same left
        // and right edges.
        gridBagConstraints0.insets.bottom = 5;
        gridBagConstraints0.insets.left   = 25;
        gridBagConstraints0.insets.right  = 25;
        gridBagConstraints0.insets.top    = 5;
        this.add(jPTituloPag, gridBagConstraints0);
        // --------------------------------------------------------------------
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        // Grid inside caja. Columns 0-1 hold descriptions, column 2 holds box numbers for
        // reductions and for 619, column 3 holds reduction fields or total box numbers, and column
        // 4 holds total fields. Rows are 0 for box 455, 1 for a spanning note, 2-9 for reductions,
        // 10 for 618, 11 for 619 and 12 for 620.
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Determinación de la base liquidable general"));
        caja.setName("caja");
        // weightx 1.0 with HORIZONTAL fill lets caja take all extra width. Its children all have
        // weightx 0, so GridBagLayout centres the grid inside the widened box.
        gridBagConstraints1.anchor       = GridBagConstraints.WEST;
        gridBagConstraints1.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx        = 0;
        gridBagConstraints1.gridy        = 1;
        gridBagConstraints1.weightx      = 1.0;
        gridBagConstraints1.weighty      = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left   = 25;
        gridBagConstraints1.insets.right  = 25;
        gridBagConstraints1.insets.top    = 0;
        this.add(caja, gridBagConstraints1);
        
        // ---------------------------------------------------
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        // Filler that absorbs leftover height. Without it, the extra vertical space would be
        // spread around and the title and box would drift toward the middle.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor                = GridBagConstraints.CENTER;
        gridBagConstraints3.fill                  = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight            = 1;
        gridBagConstraints3.gridwidth             = GridBagConstraints.REMAINDER;
        gridBagConstraints3.gridx                 = 0;
        // Row 100 only needs to be larger than every other row. Rows with no components in between
        // have zero height in GridBagLayout, so no gap appears.
        gridBagConstraints3.gridy                 = 100;
        gridBagConstraints3.weightx               = 0.0;
        // The only component in the outer panel with nonzero weighty, so all surplus height goes
        // to this row and the content stays pinned to the top.
        gridBagConstraints3.weighty               = 1.0;
        gridBagConstraints3.insets.bottom         = 0;
        gridBagConstraints3.insets.left           = 0;
        gridBagConstraints3.insets.right          = 0;
        gridBagConstraints3.insets.top            = 10;
        this.add(jLBlabelAncla,                   gridBagConstraints3);
        
        // Row 2 description, paired with box 610 (label1) and field T610 in the same row.
        GridBagConstraints gbc_textpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por tributación conjunta. Importe de la casilla [470] que se aplica");
        // Read-only and non-focusable, so tabbing through the panel skips it and lands only on
        // input fields.
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        // Spans columns 0 and 1, which leaves column 2 free for the box number.
        gbc_textpane4.anchor      = GridBagConstraints.WEST;
        gbc_textpane4.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane4.gridheight  = 1;
        gbc_textpane4.gridwidth   = 2;
        gbc_textpane4.gridx       = 0;
        gbc_textpane4.gridy       = 2;
        gbc_textpane4.ipadx       = 0;
        gbc_textpane4.ipady       = 0;
        gbc_textpane4.weightx     = 0.0;
        gbc_textpane4.weighty     = 0.0;
        gbc_textpane4.insets.bottom     = 0;
        gbc_textpane4.insets.left       = 0;
        gbc_textpane4.insets.right      = 0;
        gbc_textpane4.insets.top        = 0;
        caja.add(jTPtextpane4, gbc_textpane4);

        // Row 3 description, paired with box 611 and field T611.
        GridBagConstraints gbc_textpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Por aportaciones y contribuciones a sistemas de previsión social (régimen general).\nImporte de la casilla [500] que se aplica");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gbc_textpane5.anchor      = GridBagConstraints.WEST;
        gbc_textpane5.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane5.gridheight  = 1;
        gbc_textpane5.gridwidth   = 2;
        gbc_textpane5.gridx       = 0;
        gbc_textpane5.gridy       = 3;
        gbc_textpane5.ipadx       = 0;
        gbc_textpane5.ipady       = 0;
        gbc_textpane5.weightx     = 0.0;
        gbc_textpane5.weighty     = 0.0;
        gbc_textpane5.insets.bottom     = 0;
        gbc_textpane5.insets.left       = 0;
        gbc_textpane5.insets.right      = 0;
        gbc_textpane5.insets.top        = 0;
        caja.add(jTPtextpane5, gbc_textpane5);

        // Row 4 description, paired with box 612 and field T612.
        GridBagConstraints gbc_textpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Por aportaciones a sistemas de previsión social de los que es partícipe, mutualista o titular el cónyuge.\nImporte de la casilla [505] que se aplica");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gbc_textpane6.anchor      = GridBagConstraints.WEST;
        gbc_textpane6.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane6.gridheight  = 1;
        gbc_textpane6.gridwidth   = 2;
        gbc_textpane6.gridx       = 0;
        gbc_textpane6.gridy       = 4;
        gbc_textpane6.ipadx       = 0;
        gbc_textpane6.ipady       = 0;
        gbc_textpane6.weightx     = 0.0;
        gbc_textpane6.weighty     = 0.0;
        gbc_textpane6.insets.bottom     = 0;
        gbc_textpane6.insets.left       = 0;
        gbc_textpane6.insets.right      = 0;
        gbc_textpane6.insets.top        = 0;
        caja.add(jTPtextpane6, gbc_textpane6);

        // Row 5 description, paired with box 613 and field T613.
        GridBagConstraints gbc_textpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText(
        "Por aportaciones y contribuciones a sistemas de previsión social constituidos a favor de personas con discapacidad.\nImporte de la casilla [530] que se aplica");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gbc_textpane7.anchor      = GridBagConstraints.WEST;
        gbc_textpane7.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane7.gridheight  = 1;
        gbc_textpane7.gridwidth   = 2;
        gbc_textpane7.gridx       = 0;
        gbc_textpane7.gridy       = 5;
        // ipadx 20 raises this pane's minimum width by 20 pixels. Because it spans columns 0-1, it
        // can widen those columns for every row.
        gbc_textpane7.ipadx       = 20;
        gbc_textpane7.ipady       = 0;
        gbc_textpane7.weightx     = 0.0;
        gbc_textpane7.weighty     = 0.0;
        gbc_textpane7.insets.bottom     = 0;
        gbc_textpane7.insets.left       = 0;
        gbc_textpane7.insets.right      = 0;
        gbc_textpane7.insets.top        = 0;
        caja.add(jTPtextpane7, gbc_textpane7);

        // Row 6 description, paired with box 614 and field T614.
        GridBagConstraints gbc_textpane8 = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Por aportaciones a patrimonios protegidos de personas con discapacidad.\nImporte de la casilla [560] que se aplica");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gbc_textpane8.anchor      = GridBagConstraints.WEST;
        gbc_textpane8.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane8.gridheight  = 1;
        gbc_textpane8.gridwidth   = 2;
        gbc_textpane8.gridx       = 0;
        gbc_textpane8.gridy       = 6;
        gbc_textpane8.ipadx       = 0;
        gbc_textpane8.ipady       = 0;
        gbc_textpane8.weightx     = 0.0;
        gbc_textpane8.weighty     = 0.0;
        gbc_textpane8.insets.bottom     = 0;
        gbc_textpane8.insets.left       = 0;
        gbc_textpane8.insets.right      = 0;
        gbc_textpane8.insets.top        = 0;
        caja.add(jTPtextpane8, gbc_textpane8);

        // Row 7 description, paired with box 615 and field T615.
        GridBagConstraints gbc_textpane9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Por pensiones compensatorias y anualidades por alimentos.\nImporte de la casilla [585] que se aplica");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gbc_textpane9.anchor      = GridBagConstraints.WEST;
        gbc_textpane9.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane9.gridheight  = 1;
        gbc_textpane9.gridwidth   = 2;
        gbc_textpane9.gridx       = 0;
        gbc_textpane9.gridy       = 7;
        gbc_textpane9.ipadx       = 0;
        gbc_textpane9.ipady       = 0;
        gbc_textpane9.weightx     = 0.0;
        gbc_textpane9.weighty     = 0.0;
        gbc_textpane9.insets.bottom     = 0;
        gbc_textpane9.insets.left       = 0;
        gbc_textpane9.insets.right      = 0;
        gbc_textpane9.insets.top        = 0;
        caja.add(jTPtextpane9, gbc_textpane9);

        // Uses row 9, not row 8. Row 8 is filled by textpane11, which is created after this pane,
        // so box 617 appears below 616 on screen.
        GridBagConstraints gbc_textpane10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales.\nImporte de la casilla [600] que se aplica");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gbc_textpane10.anchor     = GridBagConstraints.WEST;
        gbc_textpane10.fill       = GridBagConstraints.HORIZONTAL;
        gbc_textpane10.gridheight = 1;
        gbc_textpane10.gridwidth  = 2;
        gbc_textpane10.gridx      = 0;
        gbc_textpane10.gridy      = 9;
        gbc_textpane10.ipadx      = 0;
        gbc_textpane10.ipady      = 0;
        gbc_textpane10.weightx    = 0.0;
        gbc_textpane10.weighty    = 0.0;
        gbc_textpane10.insets.bottom    = 0;
        gbc_textpane10.insets.left      = 0;
        gbc_textpane10.insets.right     = 0;
        gbc_textpane10.insets.top       = 0;
        caja.add(jTPtextpane10, gbc_textpane10);

        // Cuotas de afiliación a partidos
        GridBagConstraints gbc_textpane11 = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Cuotas de afiliación y demás aportaciones a los partidos políticos realizadas por afiliados, adheridos y simpatizantes\n(máx. con derecho a reducción: 600 euros)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        // NORTHWEST anchor keeps this two-line text at the top-left of its cell. The other
        // descriptions use WEST and are centred vertically.
        gbc_textpane11.anchor      = GridBagConstraints.NORTHWEST;
        gbc_textpane11.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane11.gridheight  = 1;
        gbc_textpane11.gridwidth   = 2;
        gbc_textpane11.gridx       = 0;
        gbc_textpane11.gridy       = 8;
        // Same extra 20 pixels of minimum width as the row 5 pane, for this longer two-line text.
        gbc_textpane11.ipadx       = 20;
        gbc_textpane11.ipady       = 0;
        gbc_textpane11.weightx     = 0.0;
        gbc_textpane11.weighty     = 0.0;
        gbc_textpane11.insets.bottom     = 0;
        gbc_textpane11.insets.left       = 0;
        gbc_textpane11.insets.right      = 0;
        gbc_textpane11.insets.top        = 0;
        caja.add(jTPtextpane11, gbc_textpane11);
        
        // Compensación de bases liquidables generales negativas
        GridBagConstraints gbc_textpane13 = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Compensación (si la casilla [618] es positiva y hasta el límite máximo de su importe):\nbases liquidables generales negativas de 2007 a 2010");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gbc_textpane13.anchor      = GridBagConstraints.WEST;
        gbc_textpane13.fill        = GridBagConstraints.HORIZONTAL;
        gbc_textpane13.gridheight  = 1;
        gbc_textpane13.gridwidth   = 2;
        gbc_textpane13.gridx       = 0;
        gbc_textpane13.gridy       = 11;
        gbc_textpane13.ipadx       = 0;
        gbc_textpane13.ipady       = 0;
        gbc_textpane13.weightx     = 0.0;
        gbc_textpane13.weighty     = 0.0;
        gbc_textpane13.insets.bottom     = 0;
        gbc_textpane13.insets.left       = 0;
        gbc_textpane13.insets.right      = 0;
        gbc_textpane13.insets.top        = 0;
        caja.add(jTPtextpane13, gbc_textpane13);

        // ------------------------------------------------------------------
        //          E T I Q U E T A S 
        // ------------------------------------------------------------------
        // 455
        GridBagConstraints gbc_label0 = new GridBagConstraints();
        // Box 455 goes in column 3, row 0, the same column as the total box numbers 618 and 620,
        // so the base and its derived totals line up.
        jLBlabel0 = new JLabel("455");
        jLBlabel0.setName("label0");      
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gbc_label0.anchor       = GridBagConstraints.EAST;
        gbc_label0.fill         = GridBagConstraints.NONE;
        gbc_label0.gridheight    = 1;
        gbc_label0.gridwidth     = 1;
        gbc_label0.gridx        = 3;
        gbc_label0.gridy        = 0;
        gbc_label0.ipadx        = 0;
        gbc_label0.ipady        = 0;
        gbc_label0.weightx      = 0.0;
        gbc_label0.weighty      = 0.0;
        gbc_label0.insets.bottom = 0;
        gbc_label0.insets.left   = 0;
        gbc_label0.insets.right  = 0;
        gbc_label0.insets.top    = 0;
        // A black line border draws each box number as a framed tag. Every box number label gets
        // the same border.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, gbc_label0);
        
        // 610
        GridBagConstraints gbc_label1 = new GridBagConstraints();
        // Box 610 in column 2, row 2; its top inset of 0 matches field T610's.
        jLBlabel1 = new JLabel("610");
        jLBlabel1.setName("label1");      
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gbc_label1.anchor       = GridBagConstraints.EAST;
        gbc_label1.fill         = GridBagConstraints.NONE;
        gbc_label1.gridheight    = 1;
        gbc_label1.gridwidth     = 1;
        gbc_label1.gridx        = 2;
        gbc_label1.gridy        = 2;
        gbc_label1.ipadx        = 0;
        gbc_label1.ipady        = 0;
        gbc_label1.weightx      = 0.0;
        gbc_label1.weighty      = 0.0;
        gbc_label1.insets.bottom = 0;
        gbc_label1.insets.left   = 0;
        gbc_label1.insets.right  = 0;
        gbc_label1.insets.top    = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, gbc_label1);
        
        // 611
        GridBagConstraints gbc_label2 = new GridBagConstraints();
        jLBlabel2 = new JLabel("611");
        jLBlabel2.setName("label2");      
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gbc_label2.anchor       = GridBagConstraints.EAST;
        gbc_label2.fill         = GridBagConstraints.NONE;
        gbc_label2.gridheight    = 1;
        gbc_label2.gridwidth     = 1;
        gbc_label2.gridx        = 2;
        gbc_label2.gridy        = 3;
        gbc_label2.ipadx        = 0;
        gbc_label2.ipady        = 0;
        gbc_label2.weightx      = 0.0;
        gbc_label2.weighty      = 0.0;
        gbc_label2.insets.bottom = 0;
        gbc_label2.insets.left   = 0;
        gbc_label2.insets.right  = 0;
        // A top inset of 15 on this label and on its field T611 keeps them level in row 3.
        // Changing one without the other shifts it vertically against its partner.
        gbc_label2.insets.top    = 15;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, gbc_label2);
        
        // 612
        GridBagConstraints gbc_label3 = new GridBagConstraints();
        jLBlabel3 = new JLabel("612");
        jLBlabel3.setName("label3");      
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gbc_label3.anchor       = GridBagConstraints.EAST;
        gbc_label3.fill         = GridBagConstraints.NONE;
        gbc_label3.gridheight    = 1;
        gbc_label3.gridwidth     = 1;
        gbc_label3.gridx        = 2;
        gbc_label3.gridy        = 4;
        gbc_label3.ipadx        = 0;
        gbc_label3.ipady        = 0;
        gbc_label3.weightx      = 0.0;
        gbc_label3.weighty      = 0.0;
        gbc_label3.insets.bottom = 0;
        gbc_label3.insets.left   = 0;
        gbc_label3.insets.right  = 0;
        gbc_label3.insets.top    = 15;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, gbc_label3);
        
        // 613
        GridBagConstraints gbc_label4 = new GridBagConstraints();
        jLBlabel4 = new JLabel("613");
        jLBlabel4.setName("label4");      
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gbc_label4.anchor       = GridBagConstraints.EAST;
        gbc_label4.fill         = GridBagConstraints.NONE;
        gbc_label4.gridheight    = 1;
        gbc_label4.gridwidth     = 1;
        gbc_label4.gridx        = 2;
        gbc_label4.gridy        = 5;
        gbc_label4.ipadx        = 0;
        gbc_label4.ipady        = 0;
        gbc_label4.weightx      = 0.0;
        gbc_label4.weighty      = 0.0;
        gbc_label4.insets.bottom = 0;
        gbc_label4.insets.left   = 0;
        gbc_label4.insets.right  = 0;
        gbc_label4.insets.top    = 15;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, gbc_label4);
        
        // 614
        GridBagConstraints gbc_label5 = new GridBagConstraints();
        jLBlabel5 = new JLabel("614");
        jLBlabel5.setName("label5");      
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gbc_label5.anchor       = GridBagConstraints.EAST;
        gbc_label5.fill         = GridBagConstraints.NONE;
        gbc_label5.gridheight    = 1;
        gbc_label5.gridwidth     = 1;
        gbc_label5.gridx        = 2;
        gbc_label5.gridy        = 6;
        gbc_label5.ipadx        = 0;
        gbc_label5.ipady        = 0;
        gbc_label5.weightx      = 0.0;
        gbc_label5.weighty      = 0.0;
        gbc_label5.insets.bottom = 0;
        gbc_label5.insets.left   = 0;
        gbc_label5.insets.right  = 0;
        gbc_label5.insets.top    = 15;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, gbc_label5);
        
        // 615
        GridBagConstraints gbc_label6 = new GridBagConstraints();
        jLBlabel6 = new JLabel("615");
        jLBlabel6.setName("label6");      
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gbc_label6.anchor       = GridBagConstraints.EAST;
        gbc_label6.fill         = GridBagConstraints.NONE;
        gbc_label6.gridheight    = 1;
        gbc_label6.gridwidth     = 1;
        gbc_label6.gridx        = 2;
        gbc_label6.gridy        = 7;
        gbc_label6.ipadx        = 0;
        gbc_label6.ipady        = 0;
        gbc_label6.weightx      = 0.0;
        gbc_label6.weighty      = 0.0;
        gbc_label6.insets.bottom = 0;
        gbc_label6.insets.left   = 0;
        gbc_label6.insets.right  = 0;
        gbc_label6.insets.top    = 15;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, gbc_label6);

        // 616
        GridBagConstraints gbc_label7 = new GridBagConstraints();
        jLBlabel7 = new JLabel("616");
        jLBlabel7.setName("label7");      
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gbc_label7.anchor       = GridBagConstraints.EAST;
        gbc_label7.fill         = GridBagConstraints.NONE;
        gbc_label7.gridheight    = 1;
        gbc_label7.gridwidth     = 1;
        gbc_label7.gridx        = 2;
        gbc_label7.gridy        = 8;
        gbc_label7.ipadx        = 0;
        gbc_label7.ipady        = 0;
        gbc_label7.weightx      = 0.0;
        gbc_label7.weighty      = 0.0;
        gbc_label7.insets.bottom = 0;
        gbc_label7.insets.left   = 0;
        gbc_label7.insets.right  = 0;
        gbc_label7.insets.top    = 15;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, gbc_label7);
        
        // 617
        GridBagConstraints gbc_label8 = new GridBagConstraints();
        jLBlabel8 = new JLabel("617");
        jLBlabel8.setName("label8");      
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gbc_label8.anchor       = GridBagConstraints.EAST;
        gbc_label8.fill         = GridBagConstraints.NONE;
        gbc_label8.gridheight    = 1;
        gbc_label8.gridwidth     = 1;
        gbc_label8.gridx        = 2;
        gbc_label8.gridy        = 9;
        gbc_label8.ipadx        = 0;
        gbc_label8.ipady        = 0;
        gbc_label8.weightx      = 0.0;
        gbc_label8.weighty      = 0.0;
        gbc_label8.insets.bottom = 0;
        gbc_label8.insets.left   = 0;
        gbc_label8.insets.right  = 0;
        gbc_label8.insets.top    = 15;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, gbc_label8);
        
        // 618
        GridBagConstraints gbc_label9 = new GridBagConstraints();
        // Box 618 sits in column 3 like 455 and 620, marking it as a total row whose value field
        // is BLGRAL in column 4.
        jLBlabel9 = new JLabel("618");
        jLBlabel9.setName("label9");      
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gbc_label9.anchor       = GridBagConstraints.EAST;
        gbc_label9.fill         = GridBagConstraints.NONE;
        gbc_label9.gridheight    = 1;
        gbc_label9.gridwidth     = 1;
        gbc_label9.gridx        = 3;
        gbc_label9.gridy        = 10;
        gbc_label9.ipadx        = 0;
        gbc_label9.ipady        = 0;
        gbc_label9.weightx      = 0.0;
        gbc_label9.weighty      = 0.0;
        gbc_label9.insets.bottom = 0;
        gbc_label9.insets.left   = 0;
        gbc_label9.insets.right  = 0;
        gbc_label9.insets.top    = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, gbc_label9);

        // 619
        GridBagConstraints gbc_label10 = new GridBagConstraints();
        // Box 619 stays in column 2 like the reduction boxes, with its launcher in columns 3-4.
        jLBlabel10 = new JLabel("619");
        jLBlabel10.setName("label10");      
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gbc_label10.anchor       = GridBagConstraints.EAST;
        gbc_label10.fill         = GridBagConstraints.NONE;
        gbc_label10.gridheight    = 1;
        gbc_label10.gridwidth     = 1;
        gbc_label10.gridx        = 2;
        gbc_label10.gridy        = 11;
        gbc_label10.ipadx        = 0;
        gbc_label10.ipady        = 0;
        gbc_label10.weightx      = 0.0;
        gbc_label10.weighty      = 0.0;
        gbc_label10.insets.bottom = 0;
        gbc_label10.insets.left   = 0;
        gbc_label10.insets.right  = 0;
        gbc_label10.insets.top    = 15;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, gbc_label10);

        // 620
        GridBagConstraints gbc_label11 = new GridBagConstraints();
        // Box 620 in column 3, row 12, next to field BLGGRAV.
        jLBlabel11 = new JLabel("620");
        jLBlabel11.setName("label11");      
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gbc_label11.anchor       = GridBagConstraints.EAST;
        gbc_label11.fill         = GridBagConstraints.NONE;
        gbc_label11.gridheight    = 1;
        gbc_label11.gridwidth     = 1;
        gbc_label11.gridx        = 3;
        gbc_label11.gridy        = 12;
        gbc_label11.ipadx        = 0;
        gbc_label11.ipady        = 0;
        gbc_label11.weightx      = 0.0;
        gbc_label11.weighty      = 0.0;
        gbc_label11.insets.bottom = 0;
        gbc_label11.insets.left   = 0;
        gbc_label11.insets.right  = 0;
        gbc_label11.insets.top    = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, gbc_label11);
        
        // ------------------------------------------------------------------
        // CAMPO BIGRALJ........
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        // Column 4, row 0, beside box 455. HORIZONTAL fill lets it match the width of column 4,
        // which it shares with BLGRAL and BLGGRAV.
        jTFBIGRALJ = new JTextField("");
        jTFBIGRALJ.setName("BIGRALJ");
        // Preferred width comes from 12 character columns of the current font, and this sets how
        // wide column 4 and the reduction fields are.
        jTFBIGRALJ.setColumns(12);
        // Tooltip, accessible name and accessible description carry the same text, so hover help
        // and screen readers describe the field identically.
        jTFBIGRALJ.setToolTipText("Parte general de la base imponible");
        jTFBIGRALJ.getAccessibleContext().setAccessibleName("Parte general de la base imponible");
        jTFBIGRALJ.getAccessibleContext().setAccessibleDescription("Parte general de la base imponible");
        gridBagConstraints4.anchor        = GridBagConstraints.CENTER;
        gridBagConstraints4.fill          = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight    = 1;
        gridBagConstraints4.gridwidth     = 1;
        gridBagConstraints4.gridx         = 4;
        gridBagConstraints4.gridy         = 0;
        gridBagConstraints4.ipadx         = 0;
        gridBagConstraints4.ipady         = 0;
        gridBagConstraints4.weightx       = 0.0;
        gridBagConstraints4.weighty       = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left   = 0;
        gridBagConstraints4.insets.right  = 0;
        gridBagConstraints4.insets.top    = 0;
        caja.add(jTFBIGRALJ,                gridBagConstraints4);

        // ------------------------------------------------------------------
        // CAMPO T616........
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        // Launcher-type field for box 616, built with constructor flag true and given the same
        // column count, tooltip and accessibility text as the plain fields.
        lvT616 = new AEATLVIrpf(true);
        lvT616.setName("T616");
        lvT616.setColumns(12);
        lvT616.setToolTipText("Cuotas de afiliación a partidos políticos");
        lvT616.getAccessibleContext().setAccessibleName("Cuotas de afiliación a partidos políticos");
        lvT616.getAccessibleContext().setAccessibleDescription("Cuotas de afiliación a partidos políticos");
        gridBagConstraints5.anchor        = GridBagConstraints.WEST;
        gridBagConstraints5.fill          = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight    = 1;
        gridBagConstraints5.gridwidth     = 2;
        // gridx 3 with width 2 spans columns 3-4. With NONE fill and WEST anchor, the field keeps
        // its 12-column preferred width and starts at the left of column 3.
        gridBagConstraints5.gridx         = 3;
        gridBagConstraints5.gridy         = 8;
        gridBagConstraints5.ipadx         = 0;
        gridBagConstraints5.ipady         = 0;
        gridBagConstraints5.weightx       = 0.0;
        gridBagConstraints5.weighty       = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left   = 0;
        gridBagConstraints5.insets.right  = 0;
        gridBagConstraints5.insets.top    = 15;
        caja.add(lvT616,                gridBagConstraints5);

        // ------------------------------------------------------------------
        // CAMPO T619........
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        // Launcher for box 619, row 11, with the same spanning and inset rules as lvT616.
        lvT619 = new AEATLVIrpf(true);
        lvT619.setName("T619");
        lvT619.setColumns(12);
        lvT619.setToolTipText("Bases liquidables generales negativas de 2007 a 2010");
        lvT619.getAccessibleContext().setAccessibleName("Bases liquidables generales negativas de 2007 a 2010");
        lvT619.getAccessibleContext().setAccessibleDescription("Bases liquidables generales negativas de 2007 a 2010");
        gridBagConstraints6.anchor        = GridBagConstraints.WEST;
        gridBagConstraints6.fill          = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight    = 1;
        gridBagConstraints6.gridwidth     = 2;
        gridBagConstraints6.gridx         = 3;
        gridBagConstraints6.gridy         = 11;
        gridBagConstraints6.ipadx         = 0;
        gridBagConstraints6.ipady         = 0;
        gridBagConstraints6.weightx       = 0.0;
        gridBagConstraints6.weighty       = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left   = 0;
        gridBagConstraints6.insets.right  = 0;
        gridBagConstraints6.insets.top    = 15;
        caja.add(lvT619,                gridBagConstraints6);

        // ------------------------------------------------------------------
        // CAMPO T610
        // ------------------------------------------------------------------
        GridBagConstraints gbc_jTFT610 = new GridBagConstraints();
        // Row 2 field, spanning columns 3-4. Its top inset of 0 matches label1 and textpane4.
        jTFT610 = new JTextField("");
        jTFT610.setName("T610");
        jTFT610.setColumns(12);
        jTFT610.setToolTipText("Reducciones de la base imponible general por tributación conjunta");
        jTFT610.getAccessibleContext().setAccessibleName("Reducciones de la base imponible general por tributación conjunta");
        jTFT610.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible general por tributación conjunta");
        gbc_jTFT610.anchor        = GridBagConstraints.WEST;
        gbc_jTFT610.fill          = GridBagConstraints.NONE;
        gbc_jTFT610.gridheight    = 1;
        gbc_jTFT610.gridwidth     = 2;
        gbc_jTFT610.gridx         = 3;
        gbc_jTFT610.gridy         = 2;
        gbc_jTFT610.ipadx         = 0;
        gbc_jTFT610.ipady         = 0;
        gbc_jTFT610.weightx       = 0.0;
        gbc_jTFT610.weighty       = 0.0;
        gbc_jTFT610.insets.bottom = 0;
        gbc_jTFT610.insets.left   = 0;
        gbc_jTFT610.insets.right  = 0;
        gbc_jTFT610.insets.top    = 0;
        caja.add(jTFT610,                gbc_jTFT610);
        
        // Row 3 field. This and the following plain reduction fields use a top inset of 15,
        // matching their box numbers.
        GridBagConstraints gbc_jTF_611 = new GridBagConstraints();
        jTFT611 = new JTextField("");
        jTFT611.setName("T611");
        jTFT611.setColumns(12);
        jTFT611.setToolTipText("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
        jTFT611.getAccessibleContext().setAccessibleName("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
        jTFT611.getAccessibleContext().setAccessibleDescription("Reducción de la base imponible general por aportaciones y contribuciones a sistema previsión social");
        gbc_jTF_611.anchor        = GridBagConstraints.WEST;
        gbc_jTF_611.fill          = GridBagConstraints.NONE;
        gbc_jTF_611.gridheight    = 1;
        gbc_jTF_611.gridwidth     = 2;
        gbc_jTF_611.gridx         = 3;
        gbc_jTF_611.gridy         = 3;
        gbc_jTF_611.ipadx         = 0;
        gbc_jTF_611.ipady         = 0;
        gbc_jTF_611.weightx       = 0.0;
        gbc_jTF_611.weighty       = 0.0;
        gbc_jTF_611.insets.bottom = 0;
        gbc_jTF_611.insets.left   = 0;
        gbc_jTF_611.insets.right  = 0;
        gbc_jTF_611.insets.top    = 15;
        caja.add(jTFT611,                gbc_jTF_611);
        
        GridBagConstraints gbc_jTF_612 = new GridBagConstraints();
        jTFT612 = new JTextField("");
        jTFT612.setName("T612");
        jTFT612.setColumns(12);
        jTFT612.setToolTipText("Reducciones de la base imponible a sistema de previsión social del cónyuge");
        jTFT612.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a sistema de previsión social del cónyuge");
        jTFT612.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a sistema de previsión social del cónyuge");
        gbc_jTF_612.anchor        = GridBagConstraints.WEST;
        gbc_jTF_612.fill          = GridBagConstraints.NONE;
        gbc_jTF_612.gridheight    = 1;
        gbc_jTF_612.gridwidth     = 2;
        gbc_jTF_612.gridx         = 3;
        gbc_jTF_612.gridy         = 4;
        gbc_jTF_612.ipadx         = 0;
        gbc_jTF_612.ipady         = 0;
        gbc_jTF_612.weightx       = 0.0;
        gbc_jTF_612.weighty       = 0.0;
        gbc_jTF_612.insets.bottom = 0;
        gbc_jTF_612.insets.left   = 0;
        gbc_jTF_612.insets.right  = 0;
        gbc_jTF_612.insets.top    = 15;
        caja.add(jTFT612,                gbc_jTF_612);
        
        GridBagConstraints gbc_jTF_613 = new GridBagConstraints();
        jTFT613 = new JTextField("");
        jTFT613.setName("T613");
        jTFT613.setColumns(12);
        jTFT613.setToolTipText("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
        jTFT613.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
        jTFT613.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a sistema de previsión social a favor de discapacitado");
        gbc_jTF_613.anchor        = GridBagConstraints.WEST;
        gbc_jTF_613.fill          = GridBagConstraints.NONE;
        gbc_jTF_613.gridheight    = 1;
        gbc_jTF_613.gridwidth     = 2;
        gbc_jTF_613.gridx         = 3;
        gbc_jTF_613.gridy         = 5;
        gbc_jTF_613.ipadx         = 0;
        gbc_jTF_613.ipady         = 0;
        gbc_jTF_613.weightx       = 0.0;
        gbc_jTF_613.weighty       = 0.0;
        gbc_jTF_613.insets.bottom = 0;
        gbc_jTF_613.insets.left   = 0;
        gbc_jTF_613.insets.right  = 0;
        gbc_jTF_613.insets.top    = 15;
        caja.add(jTFT613,                gbc_jTF_613);
        
        GridBagConstraints gbc_jTF_614 = new GridBagConstraints();
        jTFT614 = new JTextField("");
        jTFT614.setName("T614");
        jTFT614.setColumns(12);
        jTFT614.setToolTipText("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
        jTFT614.getAccessibleContext().setAccessibleName("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
        jTFT614.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible a patrimonios protegidos de personas con discapacidad");
        gbc_jTF_614.anchor        = GridBagConstraints.WEST;
        gbc_jTF_614.fill          = GridBagConstraints.NONE;
        gbc_jTF_614.gridheight    = 1;
        gbc_jTF_614.gridwidth     = 2;
        gbc_jTF_614.gridx         = 3;
        gbc_jTF_614.gridy         = 6;
        gbc_jTF_614.ipadx         = 0;
        gbc_jTF_614.ipady         = 0;
        gbc_jTF_614.weightx       = 0.0;
        gbc_jTF_614.weighty       = 0.0;
        gbc_jTF_614.insets.bottom = 0;
        gbc_jTF_614.insets.left   = 0;
        gbc_jTF_614.insets.right  = 0;
        gbc_jTF_614.insets.top    = 15;
        caja.add(jTFT614,                gbc_jTF_614);
        
        GridBagConstraints gbc_jTF_615 = new GridBagConstraints();
        jTFT615 = new JTextField("");
        jTFT615.setName("T615");
        jTFT615.setColumns(12);
        jTFT615.setToolTipText("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
        jTFT615.getAccessibleContext().setAccessibleName("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
        jTFT615.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible por pensiones compensatorias y anualidades por alimentos");
        gbc_jTF_615.anchor        = GridBagConstraints.WEST;
        gbc_jTF_615.fill          = GridBagConstraints.NONE;
        gbc_jTF_615.gridheight    = 1;
        gbc_jTF_615.gridwidth     = 2;
        gbc_jTF_615.gridx         = 3;
        gbc_jTF_615.gridy         = 7;
        gbc_jTF_615.ipadx         = 0;
        gbc_jTF_615.ipady         = 0;
        gbc_jTF_615.weightx       = 0.0;
        gbc_jTF_615.weighty       = 0.0;
        gbc_jTF_615.insets.bottom = 0;
        gbc_jTF_615.insets.left   = 0;
        gbc_jTF_615.insets.right  = 0;
        gbc_jTF_615.insets.top    = 15;
        caja.add(jTFT615,                gbc_jTF_615);

        // Row 9 field, paired with box 617 and textpane10.
        GridBagConstraints gbc_jTF_617 = new GridBagConstraints();
        jTFT617 = new JTextField("");
        jTFT617.setName("T617");
        jTFT617.setColumns(12);
        jTFT617.setToolTipText("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
        jTFT617.getAccessibleContext().setAccessibleName("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
        jTFT617.getAccessibleContext().setAccessibleDescription("Reducciones de la base imponible por aportaciones a mutualidades de deportistas profesionales");
        gbc_jTF_617.anchor        = GridBagConstraints.WEST;
        gbc_jTF_617.fill          = GridBagConstraints.NONE;
        gbc_jTF_617.gridheight    = 1;
        gbc_jTF_617.gridwidth     = 2;
        gbc_jTF_617.gridx         = 3;
        gbc_jTF_617.gridy         = 9;
        gbc_jTF_617.ipadx         = 0;
        gbc_jTF_617.ipady         = 0;
        gbc_jTF_617.weightx       = 0.0;
        gbc_jTF_617.weighty       = 0.0;
        gbc_jTF_617.insets.bottom = 0;
        gbc_jTF_617.insets.left   = 0;
        gbc_jTF_617.insets.right  = 0;
        gbc_jTF_617.insets.top    = 15;
        caja.add(jTFT617,                gbc_jTF_617);

        // ------------------------------------------------------------------
        // CAMPO BLGRAL.......
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        // Column 4, row 10, a single column wide with HORIZONTAL fill, so it lines up under
        // BIGRALJ rather than with the reduction fields.
        jTFBLGRAL = new JTextField("");
        jTFBLGRAL.setName("BLGRAL");
        jTFBLGRAL.setColumns(12);
        // The tooltip has a double space that the accessible strings do not, so the two texts
        // differ slightly.
        jTFBLGRAL.setToolTipText("Base  liquidable general");
        jTFBLGRAL.getAccessibleContext().setAccessibleName("Base liquidable general");
        jTFBLGRAL.getAccessibleContext().setAccessibleDescription("Base liquidable general");
        gridBagConstraints26.anchor        = GridBagConstraints.CENTER;
        gridBagConstraints26.fill          = GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.gridheight    = 1;
        gridBagConstraints26.gridwidth     = 1;
        gridBagConstraints26.gridx         = 4;
        gridBagConstraints26.gridy         = 10;
        gridBagConstraints26.ipadx         = 0;
        gridBagConstraints26.ipady         = 0;
        gridBagConstraints26.weightx       = 0.0;
        gridBagConstraints26.weighty       = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left   = 0;
        gridBagConstraints26.insets.right  = 0;
        gridBagConstraints26.insets.top    = 0;
        caja.add(jTFBLGRAL,                gridBagConstraints26);

        // ------------------------------------------------------------------
        // CAMPO BLGGRAV.......
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        // Column 4, row 12, aligned with BIGRALJ and BLGRAL to form the right-hand totals column.
        jTFBLGGRAV = new JTextField("");
        jTFBLGGRAV.setName("BLGGRAV");
        jTFBLGGRAV.setColumns(12);
        jTFBLGGRAV.setToolTipText("Base liquidable general sometida a gravamen");
        jTFBLGGRAV.getAccessibleContext().setAccessibleName("Base liquidable general sometida a gravamen");
        jTFBLGGRAV.getAccessibleContext().setAccessibleDescription("Base liquidable general sometida a gravamen");
        gridBagConstraints27.anchor        = GridBagConstraints.CENTER;
        gridBagConstraints27.fill          = GridBagConstraints.HORIZONTAL;
        gridBagConstraints27.gridheight    = 1;
        gridBagConstraints27.gridwidth     = 1;
        gridBagConstraints27.gridx         = 4;
        gridBagConstraints27.gridy         = 12;
        gridBagConstraints27.ipadx         = 0;
        gridBagConstraints27.ipady         = 0;
        gridBagConstraints27.weightx       = 0.0;
        gridBagConstraints27.weighty       = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left   = 0;
        gridBagConstraints27.insets.right  = 0;
        gridBagConstraints27.insets.top    = 0;
        caja.add(jTFBLGGRAV,                gridBagConstraints27);
        
        // ------------------------------------------------------------------
        // CAMPO TEXTPANES ADICIONALES.......
        // ------------------------------------------------------------------
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        // Two-segment pane for row 0. Segment 0 holds the caption and segment 1 the instruction,
        // each with its own setFormato call using the segment index as the first argument.
        jTPtextpane15 = new AEATJTextPane("textpane15",2);
        jTPtextpane15.setText(0,"Base imponible general");	
      	jTPtextpane15.setFormato(0,3,false,false);
      	jTPtextpane15.setText(1,"(traslade el importe de esta misma casilla de la página 10 de la declaración)");
      	jTPtextpane15.setFormato(1,0,false,true);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints28.anchor		  = GridBagConstraints.WEST;
        gridBagConstraints28.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints28.gridheight   = 1;
        // Width 3 covers columns 0-2. Row 0 has no column 2 box number because 455 sits in column
        // 3.
        gridBagConstraints28.gridwidth    = 3;
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 0;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx      = 0.0;
        gridBagConstraints28.weighty      = 0.0;
        gridBagConstraints28.insets.bottom      = 0;
        gridBagConstraints28.insets.left        = 0;
        gridBagConstraints28.insets.right       = 0;
        gridBagConstraints28.insets.top         = 0;
        caja.add(jTPtextpane15, gridBagConstraints28);

        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        // Row 1 note spanning all five columns. It introduces the reduction rows below and refers
        // back to box 455.
        jTPtextpane16 = new AEATJTextPane("textpane16",2);
        jTPtextpane16.setText(0,"");	
      	jTPtextpane16.setFormato(0,3,false,false);
      	jTPtextpane16.setText(1,"(si la casilla [455] es positiva y hasta el límite máximo de su importe):");
      	jTPtextpane16.setFormato(1,0,false,false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints29.anchor		  = GridBagConstraints.WEST;
        gridBagConstraints29.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints29.gridheight   = 1;
        gridBagConstraints29.gridwidth    = 5;
        gridBagConstraints29.gridx = 0;
        gridBagConstraints29.gridy = 1;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx      = 0.0;
        gridBagConstraints29.weighty      = 0.0;
        gridBagConstraints29.insets.bottom      = 0;
        gridBagConstraints29.insets.left        = 0;
        gridBagConstraints29.insets.right       = 0;
        gridBagConstraints29.insets.top         = 0;
        caja.add(jTPtextpane16, gridBagConstraints29);

        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        // Row 10 caption with the 618 formula as display text only. For example, 455 = 30000, 610
        // = 2000, 611 = 1500 and the rest 0 reads as 30000 - 2000 - 1500 = 26500. No arithmetic is
        // done in this class.
        jTPtextpane17 = new AEATJTextPane("textpane17",2);
        jTPtextpane17.setText(0,"Base liquidable general");	
      	jTPtextpane17.setFormato(0,3,false,false);
      	jTPtextpane17.setText(1,"( [455] - [610] - [611] - [612] - [613] - [614] - [615] - [616] - [617] )");
      	jTPtextpane17.setFormato(1,0,false,true);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints30.anchor		  = GridBagConstraints.WEST;
        gridBagConstraints30.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints30.gridheight   = 1;
        gridBagConstraints30.gridwidth    = 3;
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 10;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx      = 0.0;
        gridBagConstraints30.weighty      = 0.0;
        gridBagConstraints30.insets.bottom      = 0;
        gridBagConstraints30.insets.left        = 0;
        gridBagConstraints30.insets.right       = 0;
        gridBagConstraints30.insets.top         = 0;
        caja.add(jTPtextpane17, gridBagConstraints30);
        
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        // Row 12 caption with the 620 formula. For example, 618 = 26500 and 619 = 500 reads as
        // 26000. This too is only display text.
        jTPtextpane18 = new AEATJTextPane("textpane18",2);
        jTPtextpane18.setText(0,"Base liquidable general sometida a gravamen");	
      	jTPtextpane18.setFormato(0,3,false,false);
      	jTPtextpane18.setText(1,"( [618] - [619] )");
      	jTPtextpane18.setFormato(1,0,false,true);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints31.anchor		  = GridBagConstraints.WEST;
        gridBagConstraints31.fill         = GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.gridheight   = 1;
        gridBagConstraints31.gridwidth    = 3;
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.gridy = 12;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx      = 0.0;
        gridBagConstraints31.weighty      = 0.0;
        gridBagConstraints31.insets.bottom      = 0;
        gridBagConstraints31.insets.left        = 0;
        gridBagConstraints31.insets.right       = 0;
        gridBagConstraints31.insets.top         = 0;
        caja.add(jTPtextpane18, gridBagConstraints31);
        
    }
  
    /**
     * Loads through mlComponentes, then refreshes the has-data flag, and returns the load result
     * unchanged. If cargar throws, the flag is not refreshed.
     */
    public boolean cargar(){
    	boolean error = mlComponentes.cargar();
    	// Called after the load so the flag reflects the freshly loaded values. Its boolean result
    	// is not used here.
    	tieneContenido();
      return error;
    }
    
    public void setInitialFocus(){
    }
    
    public void restaurarValoresIniciales(){
    }
    
    public void liberaRecursos(){
    }
	
    /**
     * Returns whatever the component list reports as its root. The panel adds nothing to it.
     */
    public String raiz()
    { 
    	return mlComponentes.raiz(); 
    }
    
    /**
     * Error state comes only from the component list, not from the fields' own text.
     */
    public boolean getError() { return mlComponentes.getError(); }
    
    /**
     * Copies the list's has-content answer into the inherited flag, then returns it through the
     * inherited getter. After this call, setter and getter agree.
     */
    public boolean tieneContenido()
    {      
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
