/*
 * Builds a page that stacks a title and two property subpanels, each constructed with this page,
 * and passes loading, focus and help on to them. The constructor lays out all the components
 * first. It then sets help and registers the page with the component list, the document control
 * and the listeners. Content tracking merges the page's own component list with both subpanels and
 * stores the result through setTieneDatos.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelCInmuebles extends JPanelRenta implements AEATcontenedores {
  private static final long serialVersionUID = 0000000000000000001L;
  private AEATlistaComponentes  mlComponentes       = new AEATListaConMotor();
  public JPanelCInmuebles1      jPanelCInmuebles1;
  public JPanelCInmuebles2      jPanelCInmuebles2;
  /**
   * Static, so all instances share one title and each construction replaces it.
   */
  public static JTituloPag      jPTituloPag;
  private JLabel jLBlabelAncla;

  public JPanelCInmuebles()
  {
    // Sets the GridBagLayout that the constraints in initResComponents rely on, so it has to run
    // first.
    initComponents();
    initResComponents();
    setSize(874,1158);
    establecerAyuda();
    // These registrations happen only after every child has been added, so they see the finished
    // panel.
    mlComponentes.contenedor(this);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners( this);
    
  }
  /**
   * Refreshes help on both subpanels before refreshing this page's own help.
   */
  public void traducirPanel() 
  {
  	jPanelCInmuebles1.establecerAyuda();
  	jPanelCInmuebles2.establecerAyuda();
  	establecerAyuda();
	}
  public void establecerAyuda() 
  {
   try
  {
    // A failure is logged at info level and not rethrown, so construction carries on without help.
    AEATHerramientas.initHelp(this);
  } catch (Exception e)
  {
    AEATLogger.getLogger().info("error en la ayuda", e);
  }
  } 
  private void initResComponents()
  {
    GridBagConstraints  gridBagCinmuebles1  = new GridBagConstraints();
    jPanelCInmuebles1 = new JPanelCInmuebles1(this);
    gridBagCinmuebles1.anchor    = GridBagConstraints.CENTER;
    gridBagCinmuebles1.fill      = GridBagConstraints.HORIZONTAL;
    gridBagCinmuebles1.gridheight= 1;
    gridBagCinmuebles1.gridwidth = GridBagConstraints.REMAINDER;
    gridBagCinmuebles1.gridx     = 0;
    // Rows 2 and 3 put the subpanels below the title at row 0 and above the anchor label at row
    // 100.
    gridBagCinmuebles1.gridy     = 2;
    gridBagCinmuebles1.ipadx     = 0;
    gridBagCinmuebles1.ipady     = 0;
    gridBagCinmuebles1.weightx   = 0;
    gridBagCinmuebles1.weighty   = 0;
    gridBagCinmuebles1.insets.bottom   = 5;
    gridBagCinmuebles1.insets.left     = 25;
    gridBagCinmuebles1.insets.right    = 25;
    gridBagCinmuebles1.insets.top      = 5;
    add(jPanelCInmuebles1, gridBagCinmuebles1);

    GridBagConstraints  gridBagCinmuebles2  = new GridBagConstraints();
    jPanelCInmuebles2 = new JPanelCInmuebles2(this);
    gridBagCinmuebles2.anchor    = GridBagConstraints.CENTER;
    gridBagCinmuebles2.fill      = GridBagConstraints.HORIZONTAL;
    gridBagCinmuebles2.gridheight= 1;
    gridBagCinmuebles2.gridwidth = GridBagConstraints.REMAINDER;
    gridBagCinmuebles2.gridx     = 0;
    gridBagCinmuebles2.gridy     = 3;
    gridBagCinmuebles2.ipadx     = 0;
    gridBagCinmuebles2.ipady     = 0;
    gridBagCinmuebles2.weightx   = 0;
    gridBagCinmuebles2.weighty   = 0;
    gridBagCinmuebles2.insets.bottom   = 5;
    gridBagCinmuebles2.insets.left     = 25;
    gridBagCinmuebles2.insets.right    = 25;
    gridBagCinmuebles2.insets.top      = 5;
    add(jPanelCInmuebles2, gridBagCinmuebles2);
  
  }
  public String raiz()
  {
    return mlComponentes.raiz();
  }

  /**
   * The method always returns true, and any failure surfaces as an exception instead. If subpanel
   * 1 throws, subpanel 2 is never loaded.
   */
  public boolean cargar() throws Exception 
  {
		boolean salida = true;
  	jPanelCInmuebles1.cargar();
  	jPanelCInmuebles2.cargar();
  	// Called to refresh the tieneDatos flag; the value it returns is not used here.
  	this.tieneContenido();		
		return salida;
	}

  public void setInitialFocus() throws ExceptionMotor, Exception 
  {
    // Initial focus goes only to the first subpanel.
    jPanelCInmuebles1.setInitialFocus();
	}
  
  public void restaurarValoresIniciales() 
  {
	}

  public void liberaRecursos() 
  {
	}
  
  public void initComponents() {
    String gestorlistener = "true";
    String listalistener = "false";
    String paginatitulo = "true";
    this.setName("Bienes inmuebles no afectos a actividades económicas, excluida la vivienda habitual e inmuebles asimilados@JPanelCInmuebles");
    this.putClientProperty("tamx","1");
    this.putClientProperty("tamy","4");
    this.putClientProperty("gestorlistener",gestorlistener);
    this.putClientProperty("listalistener",listalistener);
    this.putClientProperty("titulopagina",paginatitulo);
    this.putClientProperty("indLabel","0");
    this.putClientProperty("indText","0");
    setLayout(new GridBagLayout());

    //Logo y titulo página
    GridBagConstraints gridBagCtitulo  = new GridBagConstraints();
    jPTituloPag       = new JTituloPag("C.","Bienes inmuebles no afectos a actividades económicas, excluida la vivienda \nhabitual e inmuebles asimilados","Página 4 (I)");
    jPTituloPag.setName("titulopag");
    gridBagCtitulo.anchor     = GridBagConstraints.WEST;
    gridBagCtitulo.fill       = GridBagConstraints.HORIZONTAL;
    gridBagCtitulo.gridheight = 1;
    gridBagCtitulo.gridwidth  = GridBagConstraints.REMAINDER;
    gridBagCtitulo.gridx      = 0;
    gridBagCtitulo.gridy      = 0;
    gridBagCtitulo.ipadx      = 0;
    gridBagCtitulo.ipady      = 0;
    gridBagCtitulo.weightx    = 1;
    gridBagCtitulo.weighty    = 0;
    gridBagCtitulo.insets.bottom= 5;
    gridBagCtitulo.insets.left  = 25;
    gridBagCtitulo.insets.right = 25;
    gridBagCtitulo.insets.top   = 5;
    add(jPTituloPag, gridBagCtitulo);
    
    //Label Ancla
    GridBagConstraints  gridBagCancla = new GridBagConstraints();
    jLBlabelAncla       = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagCancla.anchor        = GridBagConstraints.CENTER;
    gridBagCancla.fill          = GridBagConstraints.NONE;
    gridBagCancla.gridheight    = 1;
    gridBagCancla.gridwidth     = GridBagConstraints.REMAINDER;
    gridBagCancla.gridx         = 0;
    // Row 100 lies below every used row, and weighty 1 lets this blank label take the spare
    // height, so the content stays at the top.
    gridBagCancla.gridy         = 100;
    gridBagCancla.weightx       = 0;
    gridBagCancla.weighty       = 1;
    gridBagCancla.insets.bottom = 0;
    gridBagCancla.insets.left   = 0;
    gridBagCancla.insets.right  = 0;
    gridBagCancla.insets.top    = 0;
    add(jLBlabelAncla, gridBagCancla);


  }

	public boolean getError() 
	{
		return mlComponentes.getError();
	}
	public boolean tieneContenido() 
	{
		// The list's answer is taken first, then the subpanels are ORed in. Short-circuiting means
		// no subpanel is asked when the list already has content, and subpanel 2 is asked only
		// when subpanel 1 reports none. Example: list false and subpanel 1 true gives true without
		// calling subpanel 2.
		this.setTieneDatos(mlComponentes.tieneContenido());
		this.setTieneDatos(this.isTieneDatos() || (jPanelCInmuebles1.tieneContenido() || jPanelCInmuebles2.tieneContenido()));
		return this.isTieneDatos();
	}

}
