package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * <p>Título: JPanelPag2Asignacion</p>
 * <p>Descripción: Página que contiene la asignación tributaria </p>
 */
public final class JPanelPag2Asignacion
    extends JPanelRenta implements AEATcontenedores {

	/**
	 * Fixed serialization id: changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3278869146170811308L;

	/**
     * El motor de grupo para los componentes con listener
     * de esta página
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * The two sub-panels hold the actual data fields; this page only places them and shares its
     * list with them.
     */
    private JPanelPag2Iglesia contenedor1;
    private JPanelPag2Sociales contenedor2;

    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JTextPaneRaya jTPtextpane2;
    private javax.swing.JLabel jLBlabelAncla;

    /**
     * Esta página la forman los siguientes contenedores:
     * - asignación a la Iglesia
     * - asignación a fines sociales
     */
    public JPanelPag2Asignacion() {
        // initComponents must run before initResComponents, which adds to the layout set up here.
        initComponents();
        // contenedor1 and contenedor2 are created only in initResComponents, so they are null
        // until this call returns. The setMlComponentes calls below must stay after it.
        initResComponents();
        // Same 783 x 420 size as JPanelPag2Tributacion.
        setSize(783, 420);

        // Añade la carga de datos a la lista de documentos
        AEATmotorCtrlDocument.annadirDocument(this);
        // Añade los eventos a los componentes con listener asociados
        AEATmotorListener.annadirListeners(this);

        // The list is bound to this panel before it is handed to the sub-panels, so they share an
        // already-bound list.
        mlComponentes.contenedor(this);

        // Both sub-panels receive the same list, so errors and content from either are reported by
        // this page.
        contenedor1.setMlComponentes(mlComponentes);
        contenedor2.setMlComponentes(mlComponentes);

    } // JPanelPag2Asignacion()

 /**
     * Inicia los contenedores de la página de asignación tributaria
     */
    private void initResComponents() {

    	//*** Inicio: gridBagConstraints1; CONTENEDOR asignación Iglesia ***************
    	java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		contenedor1 = new JPanelPag2Iglesia();

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		// A HORIZONTAL fill with weightx 0 still stretches the sub-panel to the page width,
		// because the title and caja give the single column a weightx of 1.0.
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Every row starts at gridx 0 and spans REMAINDER, so the page is one column, matching
		// "tamx" 1.
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		// Rows 1 to 3 follow the title at row 0; the caja panel from initComponents also sits in
		// row 1, sharing the cell with contenedor1.
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		// The 25 px side insets match the title and caja, so all rows share the same left edge.
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(contenedor1, gridBagConstraints1);
		//*** Fin: gridBagConstraints1; CONTENEDOR asignación Iglesia ***************
		
		//*** Inicio: gridBagConstraints1; CONTENEDOR asignación fines sociales ***************
    	gridBagConstraints1 = new java.awt.GridBagConstraints();
    	contenedor2 = new JPanelPag2Sociales();

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(contenedor2, gridBagConstraints1);
		//*** Fin: gridBagConstraints1; CONTENEDOR asignación fines sociales ***************
		
		// *** SUBPANELES fin -----------------------------------------------------
		// *******************************************************************************          
		//*** Inicio: gridBagConstraints1; JPanelRaya panel ***************
		
		
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato( 0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("(*) Para la declaración conjunta el dato se reflejará desde ese tipo de declaración");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false); // Para que no tenga color
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		// The note lies below both sub-panels; it explains the asterisk in the page title.
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(jTPtextpane2, gridBagConstraints1);
		    
        
        
        
    }

    /**
     * Inicia los componentes de la página de asignación tributaria.
     * El nombre del panel debe ser el mismo o similar al
     * nombre de la página.
     */
    public void initComponents() {

        // The part after '@' repeats the class name; the part before it is the title shown for the
        // page.
        setName("Asignación tributaria@JPanelPag2Asignacion");
        // These values match one column and content rows 0 to 3; the anchor label sits apart at
        // row 100.
        putClientProperty("tamx", "1");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        // True because a JTituloPag heads this page. JPanelPag2Tributacion, which uses a titled
        // border instead, sets it to false.
        putClientProperty("titulopagina", "true");
        // Label and text indexes of 0 match a page whose fields are all inside sub-panels.
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "0");

        this.setLayout(new java.awt.GridBagLayout());
        //*** Inicio: gridBagConstraints1; titulo ***************
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The asterisk refers to the note that initResComponents adds at row 3; the two texts
        // belong together.
        jPTituloPag = new JTituloPag("", "Asignación tributaria (*)", "Página 2 (III)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // Title and caja are the only components with weightx 1.0. Either one is enough for the
        // column to take all extra width.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints1);
        //*** Fin: gridBagConstraints1; titulo ***************


        //*** Inicio: gridBagConstraints1; PANEL INTERIOR; caja ***************

      gridBagConstraints1 = new java.awt.GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");

		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		// Zero vertical insets, unlike the 5 px on the other rows, so caja adds no gap of its own
		// to row 1.
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		this.add(caja, gridBagConstraints1);

 // *********************************************************
        //*** Inicio: gridBagConstraints1; ancla ***************
        gridBagConstraints1 = new java.awt.GridBagConstraints();

        // A single space rather than an empty string gives the label a font-high preferred size.
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        // A high gridy keeps the anchor below every other row; with weighty 1.0 it takes all spare
        // height so content stays at the top.
        gridBagConstraints1.gridy = 100;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        // The 10 px top inset keeps a gap between the last content row and the stretching anchor.
        gridBagConstraints1.insets.top = 10;
        this.add(jLBlabelAncla, gridBagConstraints1);

        //*** Fin: gridBagConstraints1; ancla ***************

    }

    /*
     * Método que permite cargar los datos
     */
    public boolean cargar() throws Exception {
        // Always returns true: the results of the sub-panel loads are not checked.
        boolean resultado = true;
        
        // If contenedor1.cargar throws, contenedor2 is not loaded and the has-data flag is not
        // refreshed; the exception reaches the caller.
        contenedor1.cargar();
        contenedor2.cargar();
            
        // Called after both sub-panels load so the has-data flag reflects their new contents.
        tieneContenido();
        return resultado;
    }

    /**
     * Permite establecer el foco en la página
     */
    public void setInitialFocus() {
    }

    /**
     * Permite vaciar la página y establecer los valores iniciales
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * La página no tiene recursos que liberar
     */
    public void liberaRecursos() {
    }

    /**
     * Devuelve el camino en el árbol xml del contenedor
     * @return java.lang.String
     */
    public String raiz() {
        // The path comes from the shared list, which the constructor binds to this panel before
        // any caller can reach it.
        return mlComponentes.raiz();
    }

    /**
     * Permite obtener el estado de error de la página
     * @return
     */
    public boolean getError() {
       return mlComponentes.getError();
    }

    public boolean tieneContenido()
    {
         // The flag comes from the shared list, so it covers fields of both sub-panels.
         setTieneDatos(mlComponentes.tieneContenido());
 	     return isTieneDatos();
    }
    
    
    
}
