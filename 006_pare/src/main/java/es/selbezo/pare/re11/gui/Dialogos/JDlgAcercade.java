/*
 * Builds a fixed-size information dialog: an icon and header text at the top, a notice and a date
 * line, then a bordered inner panel with a description, a form label and a version line, and
 * finally a hyperlink button. Both constructors run initComponents to create every pane before
 * anything writes to them, then call the inherited constructor(), size the dialog, hide three
 * standard buttons and set the title. traducirEspecial later rewrites the version and header panes
 * from the application's resource bundle, using the version string stored in sVer. The loading,
 * root and error queries are delegated to the mlComponentes list, while the dialog actions either
 * do nothing or always allow closing.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Frame;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Ventana con información de la aplicación.
 */
public final class JDlgAcercade extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as the empty string, so when the no-argument constructor is used traducirEspecial
     * still has a non-null value to append.
     */
    private String   sVer = "";
    /**
     * Created when the field is initialised, before any constructor body runs, so cargar, raiz,
     * getError and tieneContenido never see it null.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private javax.swing.JLabel jLabel1;
    /**
     * Created lazily by getJButtonAEAT; it stays null if building the hyperlink fails.
     */
    private javax.swing.JButton jButtonAEAT = null;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Inner panel that groups jTPtextpane2, jTPtextpane3 and jTPtextpane4 under one titled border,
     * placed in row 4 of the content pane.
     */
    private javax.swing.JPanel contenedor1;

    
    /**
     * Only this constructor writes a version into jTPtextpane4; the pane must already exist, which
     * is why initComponents runs first.
     */
    public JDlgAcercade(Frame parent, boolean modal, ResourceBundle lang, String version, String anexost) throws ExceptionMotor {
        super();
    	initComponents();

    	constructor();

        setSize(783, 420);
        // The three standard dialog buttons are hidden, leaving the inherited accept action plus
        // the hyperlink button as the ways to act on the dialog.
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
    	this.setTitle("Acerca de RENTA 2011");
    	// For example, version "2.3" and anexost "-b" give sVer "2.3-b", shown as "Versión:2.3-b"
    	// until traducirEspecial replaces it with the translated label.
    	this.sVer = version + anexost;
        jTPtextpane4.setText("Versión:" + sVer);
    }

    /**
     * sVer keeps its empty default here, so jTPtextpane4 shows the placeholder text set in
     * initComponents until traducirEspecial runs, after which it shows only the translated label
     * followed by ": ".
     */
    public JDlgAcercade() throws ExceptionMotor {
        super();
    	initComponents();

    	constructor();

        setSize(783, 420);
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
    	this.setTitle("Acerca de RENTA 2011");
    }
    
    /**
     * Both texts come from Aplicacion.getmResource(), so the dialog must be built before this is
     * called; it overwrites whatever the constructors put into jTPtextpane4 and jTPtextpane0.
     */
    public void traducirEspecial () {
    	jTPtextpane4.setText(Aplicacion.getmResource().getString("JDlgAcercade.version") + ": " + this.sVer);
    	// When Aplicacion.isECR() is true the header joins two resource strings with a single
    	// space; otherwise it shows only the first one.
    	if (Aplicacion.isECR())
        	jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgAcercade.comp_1")+ " "
                    + Aplicacion.getmResource().getString("acercade.entidades"));
    	else
    		jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgAcercade.comp_1"));
    	
    }

    

	/**
	 * Creates and places every child component; all of the text panes must exist before either
	 * constructor or traducirEspecial sets their text.
	 */
	public final void initComponents() {
		
		
        setName("@JDlgAcercade");
              
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "5");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) this.getContentPane()).putClientProperty("indText", "5");

        
        // Each child below is placed by GridBagConstraints: the content pane uses rows 0 to 5, and
        // contenedor1 has its own grid with rows 0 to 2.
        getContentPane().setLayout(new java.awt.GridBagLayout());
              
        this.jLabel1 = new javax.swing.JLabel();
        
        // The image path is built by prefixing the file name with Aplicacion.DIRECTORIO_IMAGES and
        // resolving it through this class's resources.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
        
        java.awt.GridBagConstraints   	c     		  = 	new java.awt.GridBagConstraints();
        c.anchor      = java.awt.GridBagConstraints.WEST;
        c.gridx       = 0;  	//Column
        c.gridy       = 0;  	//Row
        // The icon spans rows 0 and 1 of column 0, and the left inset of 20 pushes it in from the
        // dialog edge.
        c.gridheight 	  = 2;  				//Dos filas en altura
        c.ipadx 	  = 9;
        c.ipady 	  = 10;
        c.insets 	  = new java.awt.Insets(0, 20, 0, 0); 	//Top,left,bottom,right
        
        getContentPane().add(this.jLabel1, c);




        // This single variable is reassigned to a new object before each pane, so no setting
        // carries over from the previous component.
        java.awt.GridBagConstraints                 constraints                   = new java.awt.GridBagConstraints();
        
        this.jTPtextpane0 = new JTextPaneRaya();
        this.jTPtextpane0.setFormato(1, false, false);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("RENTA 2011");
        this.jTPtextpane0.setToolTipText("RENTA 2011");
        this.jTPtextpane0.getAccessibleContext().setAccessibleName("RENTA 2011");
        this.jTPtextpane0.getAccessibleContext().setAccessibleDescription("RENTA 2011");
        // Together with the focus and opacity calls below, this makes the text pane behave like a
        // label: it cannot be edited, keyboard focus skips it, and the dialog background shows
        // through.
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx    = 0;
        constraints.gridy    = 0;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        constraints.insets.top    = 0;
        this.getContentPane().add(this.jTPtextpane0, constraints);

                
        
        
        // A fresh GridBagConstraints starts from the default values, so the CENTER anchor used for
        // jTPtextpane0 does not leak into this WEST-anchored row.
        constraints                   = new java.awt.GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        this.jTPtextpane1.setFormato(0, false, false);
        this.jTPtextpane1.setName("textpane1");
        this.jTPtextpane1.setText("Copyright (c) Agencia Tributaria");
        this.jTPtextpane1.setToolTipText("Copyright (c) Agencia Tributaria");
        this.jTPtextpane1.getAccessibleContext().setAccessibleName("Copyright (c) Agencia Tributaria");
        this.jTPtextpane1.getAccessibleContext().setAccessibleDescription("Copyright (c) Agencia Tributaria");
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx    = 0;
        constraints.gridy    = 2;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        // The top inset of 20 is the only spacing between the header rows and this notice line in
        // row 2.
        constraints.insets.top    = 20;
        this.getContentPane().add(this.jTPtextpane1, constraints);

        constraints                   = new java.awt.GridBagConstraints();
        this.jTPtextpane5 = new JTextPaneRaya();
        this.jTPtextpane5.setFormato(0, false, false);
        this.jTPtextpane5.setName("textpane1");
        this.jTPtextpane5.setText("Abril, 2012");
        this.jTPtextpane5.setToolTipText("Abril, 2012");
        this.jTPtextpane5.getAccessibleContext().setAccessibleName("Abril, 2012");
        this.jTPtextpane5.getAccessibleContext().setAccessibleDescription("Abril, 2012");
        this.jTPtextpane5.setEditable(false);
        this.jTPtextpane5.setFocusCycleRoot(false);
        this.jTPtextpane5.setFocusable(false);
        this.jTPtextpane5.setRequestFocusEnabled(false);
        this.jTPtextpane5.setOpaque(false);
        this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx    = 0;
        constraints.gridy    = 3;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        constraints.insets.top    = 0;
        this.getContentPane().add(this.jTPtextpane5, constraints);




        
        // The TitledBorder is given an empty title, so it draws a frame with no visible caption
        // around the three inner rows.
        this.contenedor1 = new javax.swing.JPanel();
        this.contenedor1.setLayout(new java.awt.GridBagLayout());
        this.contenedor1.setBorder(new TitledBorder(""));
        // Only fill, gridwidth, gridx and gridy are set here; the fresh object supplies the
        // defaults for anchor, insets and weights, and HORIZONTAL fill lets the panel stretch
        // across both columns.
        constraints                   = new java.awt.GridBagConstraints();
        constraints.fill              = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridwidth          = 2;
        constraints.gridy             = 4;
        constraints.gridx             = 0;
        this.getContentPane().add(this.contenedor1, constraints);

        
        
        constraints                   = new java.awt.GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0, false, false);
        this.jTPtextpane2.setName("textpane2");
        // The embedded newline and tab split the displayed text onto a second, indented line,
        // while the tooltip and accessible name below keep it on a single line.
        this.jTPtextpane2.setText("Programa de Ayuda para la confección de la Declaración del Impuesto\n\tsobre la Renta de las Personas Físicas\n");
        this.jTPtextpane2.setToolTipText("Programa de Ayuda para la confección de la Declaración del Impuesto sobre la Renta de las Personas Físicas");
        this.jTPtextpane2.getAccessibleContext().setAccessibleName("Programa de Ayuda para la confección de la Declaración del Impuesto sobre la Renta de las Personas Físicas");
        this.jTPtextpane2.getAccessibleContext().setAccessibleDescription("Programa de Ayuda para la confección de la Declaración del Impuesto sobre la Renta de las Personas Físicas");
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx    = 0;
        constraints.gridy    = 0;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        constraints.insets.top    = 0;
        this.contenedor1.add(this.jTPtextpane2, constraints);

        
        
        constraints                   = new java.awt.GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0, false, false);
        this.jTPtextpane3.setName("textpane3");
        this.jTPtextpane3.setText("(Modelo 100)");
        this.jTPtextpane3.setToolTipText("(Modelo 100)");
        this.jTPtextpane3.getAccessibleContext().setAccessibleName("(Modelo 100)");
        this.jTPtextpane3.getAccessibleContext().setAccessibleDescription("(Modelo 100)");
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx    = 0;
        constraints.gridy    = 1;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        constraints.insets.top    = 0;
        
        this.contenedor1.add(this.jTPtextpane3, constraints);

        
        constraints                   = new java.awt.GridBagConstraints();
        // The text set below is only a placeholder; the five-argument constructor and
        // traducirEspecial both replace it.
        this.jTPtextpane4 = new JTextPaneRaya();
        this.jTPtextpane4.setFormato(0, false, false);
        this.jTPtextpane4.setName("textpane4");
        this.jTPtextpane4.setText("Versión 1.0");
        this.jTPtextpane4.setToolTipText("Versión 1.0");
        this.jTPtextpane4.getAccessibleContext().setAccessibleName("Versión 1.0");
        this.jTPtextpane4.getAccessibleContext().setAccessibleDescription("Versión 1.0");
        this.jTPtextpane4.setEditable(false);
        this.jTPtextpane4.setFocusCycleRoot(false);
        this.jTPtextpane4.setFocusable(false);
        this.jTPtextpane4.setRequestFocusEnabled(false);
        this.jTPtextpane4.setOpaque(false);
        this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.fill      = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx    = 0;
        constraints.gridy    = 2;
        constraints.ipadx     = 0;
        constraints.ipady     = 0;
        constraints.weightx   = 0.0;
        constraints.weighty   = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left   = 0;
        constraints.insets.right  = 0;
        constraints.insets.top    = 0;
        
        this.contenedor1.add(this.jTPtextpane4, constraints);
        
        
        
        // The button goes in row 5, below contenedor1, with a top inset of 25 to separate it from
        // the bordered panel.
        java.awt.GridBagConstraints                  g       =  new java.awt.GridBagConstraints();
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill      = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx    = 0;
        g.gridy    = 5;
        g.ipadx     = 0;
        g.ipady     = 0;
        g.weightx   = 0.0;
        g.weighty   = 0.0;
        g.insets.bottom = 0;
        g.insets.left   = 0;
        g.insets.right  = 0;
        g.insets.top    = 25;

        // The button is obtained through its lazy getter, so this is where it is first created.
        getContentPane().add(this.getJButtonAEAT(), g);
        
	}

	
 

    
	/**
	 * The returned value comes only from mlComponentes.cargar(); the tieneContenido call in
	 * between does not change it.
	 */
	public final boolean cargar() {
        boolean resultado= mlComponentes.cargar();
        tieneContenido();
		return resultado;
    }

    /**
     * Nothing in the dialog needs an initial focus target, since every text pane is non-focusable.
     */
    public final void setInitialFocus(){
    }

    /**
     * Passes the call straight to mlComponentes.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Indica si alguno de sus componentes contiene un error
     * @return boolean
     */
    public boolean getError(){
        return mlComponentes.getError();
    }    
    
    /**
     * Passes the call straight to mlComponentes, just like getError.
     */
    public boolean tieneContenido() {
         return mlComponentes.tieneContenido();
    }
    /**
     * Always returns true, so accionAceptar always lets the dialog close.
     */
    private boolean puedoSalir(){
        return true;
    }

    public boolean accionAceptar() {
        return puedoSalir();
    }

    public void accionCalculadora() {
    }

    /**
     * Cancelling calls the inherited restaurarValoresIniciales; the method's declared
     * ExceptionMotor comes from that call.
     */
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    /**
     * The dialog returns no value to its caller.
     */
    public String devolucion() {
        return null;
    }

    /**
     * Every property and object passed in is ignored.
     */
    public void setParametro(String propiedad,Object objeto) {
    }    

    /**
     * This method initializes jButtonAEAT
     *
     * @return javax.swing.JButton
     */
    private javax.swing.JButton getJButtonAEAT() {
        // The button is built only on the first call; later calls return the same instance.
        if (jButtonAEAT == null) {
        	try {
				jButtonAEAT = new JHyperlink ("- Página de la AEAT", "http://www.agenciatributaria.es");
			} catch (URISyntaxException e) {
				// After an invalid URI the error is logged, jButtonAEAT stays null and this call
				// returns null; the next call tries to build the button again.
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
        }
        return jButtonAEAT;
    }

}
