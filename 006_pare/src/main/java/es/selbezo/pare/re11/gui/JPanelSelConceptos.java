/*
 * Builds and runs a Swing panel where the user picks which declaration concepts (work income,
 * capital income, property, activities, gains, reductions and so on) stay active. It offers a text
 * view of nested check boxes and an image view of page thumbnails, and both are bound to variables
 * of the rules engine from Aplicacion.getMotorReglas(). The constructor builds both views
 * (initComponents calls rellenaPaginas, which calls annadeBotonImagen once per thumbnail) and
 * installs a focus policy. It then aligns engine values and states with the data already entered.
 * Each user action writes engine values and calls cargar, which re-runs the parent/child checks,
 * reloads the bound components and repaints the thumbnails.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJCheckBox;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel principal donde se muestran el conjunto de Conceptos,
 * desde el se puede acceder a cada uno de ellos
 */
public final class JPanelSelConceptos extends JPanel implements AEATcontenedores {

  /**
   * Para la serialización
   */
  static final long serialVersionUID = 0;
  
  /**
   * Numero de imagenes que se usaran
   */
  final static int NUMIMAGENES = 63;
  
  /**
   * Number of page panels built by rellenaPaginas. The indices 0 to 16 are the fil values passed
   * to annadeBotonImagen. The 63 image slots are more than the 60 or 61 thumbnails actually added,
   * so the last slots of botPaginas, checkBoton and panelBoton stay null, and every loop over them
   * checks for null.
   */
  final static int NUMPAGINAS = 17;

  
  /**
   * Starts true and is only read and written through isbPrimeraVez and setbPrimeraVez; no other
   * method of this class looks at it.
   */
  private  boolean bPrimeraVez = true;

  /**
   * Lista donde se inicializan automáticamente los componentes 
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  
  /**
   * Array de botones para cada una de las paginas
   */
  private final javax.swing.JButton  [] botPaginas;
  
  /**
   * One check box per thumbnail slot, with the same index as botPaginas and panelBoton. It is
   * placed on screen only in accessible mode. Only boxes that received a name (slots added with
   * bVisual "true") are accepted as focus targets by the custom traversal policy.
   */
  private final javax.swing.JCheckBox  [] checkBoton;
  
  /**
   * Paneles en el que se encuentran mas los checkbox
   */
  private final javax.swing.JPanel [] panelBoton;
  
  /**
   * Array de paneles donde se encuentran las paginas
   */
  private final javax.swing.JPanel [] panPaginas;

  /**
   * Concept boxes of the text view. In initComponents each one gets a component name equal to an
   * engine variable such as CBRT or CBRAE1. dameTextoToolTip looks them up by that name to copy
   * their tooltip onto the thumbnail with the same variable. AEATJCheckBox ones are labelled with
   * a formatted AEATJTextPane, and plain JCheckBox ones with setText.
   */
  private final AEATJCheckBox   cbRT       = new AEATJCheckBox();
  private final AEATJCheckBox   cbRCM      = new AEATJCheckBox();
  private final AEATJCheckBox   cbBI       = new AEATJCheckBox();
  private final JCheckBox cbBINA = new JCheckBox();
  private final JCheckBox cbBIAF = new JCheckBox();
  private final AEATJCheckBox   cbRAE      = new AEATJCheckBox();
  private final JCheckBox cbRAE1 = new JCheckBox();
  private final JCheckBox cbRAE2 = new JCheckBox();
  private final JCheckBox cbRAE3 = new JCheckBox();
  private final AEATJCheckBox   cbRE       = new AEATJCheckBox();
  private final AEATJCheckBox   cbREGPP    = new AEATJCheckBox();
  private final JCheckBox cbREUTE  = new JCheckBox();
  private final JCheckBox cbRETR   = new JCheckBox();
  private final AEATJCheckBox   cbGPP      = new AEATJCheckBox();
  private final AEATJCheckBox   cbGPPND    = new AEATJCheckBox();
  private final JCheckBox cbGPPNDP = new JCheckBox();
  private final JCheckBox cbGPPNDO = new JCheckBox();
  private final AEATJCheckBox   cbGPPD     = new AEATJCheckBox();
  private final JCheckBox cbGPPDFO = new JCheckBox();
  private final JCheckBox cbGPPDME = new JCheckBox();
  private final JCheckBox cbGPPDOT = new JCheckBox();
  private final JCheckBox cbGPPDAN = new JCheckBox();
  private final JCheckBox cbERGP   = new JCheckBox();
  private final JCheckBox cbDREF   = new JCheckBox();
  private final JCheckBox cbICGPP  = new JCheckBox();
  private final JCheckBox cbRBI    = new JCheckBox();
  private final JCheckBox cbRBIRPCC = new JCheckBox();
  private final JCheckBox cbRBIRAM = new JCheckBox();
  private final AEATJCheckBox   cbRBIRACPS = new AEATJCheckBox();
  private final JCheckBox cbRBIRAPPPD = new JCheckBox();
  private final AEATJCheckBox   cbMCOM     = new AEATJCheckBox();
  private final JCheckBox cbAnexoC = new JCheckBox();
  
  /**
   * Formatted intro text, used only when the application is not in accessible mode. The second
   * constructor argument equals the number of segments later filled with setText(index, text) and
   * styled with setFormato(index, ...).
   */
  private final AEATJTextPane   tpTitulo3  = new AEATJTextPane("Titulo3",1);
  private final AEATJTextPane   tpTitulo2  = new AEATJTextPane("Titulo2",3);
  private final JTextPaneRaya      tpTitulo    = new JTextPaneRaya ();
  /**
   * Plain-text version of the same intro. It is added to contenedorTxt only in the accessible
   * branch of initComponents.
   */
  private final javax.swing.JTextArea taTitulo = new javax.swing.JTextArea();
  /**
   * panelMarcar holds the row of link buttons. contenedorTxt and contenedorImg are placed in the
   * same grid cell of this panel (gridx 0, gridy 2), so only one of them is visible at a time.
   */
  private final javax.swing.JPanel panelMarcar = new javax.swing.JPanel();
  private final javax.swing.JPanel contenedorTxt = new javax.swing.JPanel();
  private final javax.swing.JPanel contenedorImg = new javax.swing.JPanel();
  
  /**
   * Link-style buttons created as JHyperlink and typed as JButton. cbPerfil is also a button
   * despite its prefix, and it starts hidden.
   */
  private final javax.swing.JButton bMarcar = new JHyperlink();
  private final javax.swing.JButton bDesmarcar  = new JHyperlink();
  private final javax.swing.JButton bOrdinaria   = new JHyperlink();
  private final javax.swing.JButton bSimplificada   = new JHyperlink();
  private final javax.swing.JButton bImgTxt = new JHyperlink();
  private final javax.swing.JButton cbPerfil    = new JHyperlink();

  /**
   * Reassigned for every anchor label created: one for contenedorTxt, one per page panel and one
   * for contenedorImg. After construction it references the contenedorImg anchor.
   */
  private JLabel         jLBlabelAncla;
  /**
   * Replaced by a new pane in initComponents. The focus listeners of the thumbnails and their
   * check boxes write the focused item's tooltip here and clear it when focus leaves.
   */
  private JTextPane      jTPDescripcion = new JTextPane();

  public boolean isbPrimeraVez() {
	return bPrimeraVez;
  }

  public void setbPrimeraVez(boolean bPrimeraVez) {
	this.bPrimeraVez = bPrimeraVez;
  }

/** 
   * Constructor por defecto
   */
  public JPanelSelConceptos() {
    super();
    setSize(993, 1265);
    // The three slot arrays and panPaginas must exist before initComponents runs, because
    // rellenaPaginas inside it creates every page panel and annadeBotonImagen fills the slots.
    botPaginas = new javax.swing.JButton[JPanelSelConceptos.NUMIMAGENES];
    panelBoton = new javax.swing.JPanel[JPanelSelConceptos.NUMIMAGENES];
    checkBoton = new javax.swing.JCheckBox[JPanelSelConceptos.NUMIMAGENES]; 
    panPaginas = new javax.swing.JPanel[JPanelSelConceptos.NUMPAGINAS]; 
    initComponents();
    AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
    // After the theme colouring call, each page panel is set back to white so pages keep a white
    // background whatever that call changed. This needs all NUMPAGINAS panels to have been created
    // by rellenaPaginas.
    for (int i = 0; i < NUMPAGINAS; i++) {
      panPaginas[i].setBackground (java.awt.Color.white);
    }
    // Starts in the text view. bImgTxt starts with the "bImgTxt.img" label, so its first click
    // switches to the image view.
    getContenedorImg().setVisible(false);
    getContenedorTxt().setVisible(true);
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    
 // Para restringir los campos donde se ponen el focus
 	setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {

 		// Picks the next focus target. A member of checkBoton walks forward through checkBoton.
 		// Links, AEATJCheckBox, other JCheckBox and JTextArea components are handed to the
 		// focus-cycle root's own policy. Anything else walks forward through botPaginas. The walk
 		// returns the first later slot that is non-null, enabled, visible and focusable (and
 		// named, for checkBoton), or null when none follows.
 		public Component getComponentAfter(Container container, Component component) {
 			LayoutFocusTraversalPolicy polHija;
 			boolean bEncontrado = false;
 			// The root's policy is fetched on each call and cast to LayoutFocusTraversalPolicy, so
 			// the enclosing focus-cycle root must use a policy of that type for the cast to
 			// succeed.
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			
 			AbstractButton [] q;		
 			
 			// Membership is tested by identity against every slot, so a check box with the same
 			// class but not in checkBoton is treated as an ordinary component.
 			if (component instanceof javax.swing.JCheckBox){
 				for (int i = 0; i < checkBoton.length; i++){
 					if (component == checkBoton[i]){
 						bEncontrado = true;
 					}
 				}
 			}
 			if (bEncontrado == false){
 				if ((component instanceof JHyperlink)||(component instanceof AEATJCheckBox)||
 						(component instanceof javax.swing.JCheckBox)||(component instanceof javax.swing.JTextArea)){
 					return polHija.getComponentAfter(container, component);
 				}
 				q = botPaginas; 
 			}
 			else{
 	 			if  ( (component instanceof JHyperlink)||(component instanceof AEATJCheckBox)
 	 					||(component instanceof javax.swing.JTextArea)){
 	 				return polHija.getComponentAfter(container, component);
 	 			}
 				q = checkBoton;
 			}
 			// Example: with focus on botPaginas[5] and slot 6 hidden (VISUALIZAR not "true"), the
 			// inner scan skips slot 6 and returns botPaginas[7] if it is enabled, visible and
 			// focusable.
 			for (int i = 0; i < q.length; i++) {
 				if (component.equals(q[i]))  {
 					if (i + 1 < q.length) {
 						for (int j = i + 1; j < q.length; j++) {
 							if ((q[j] != null) && (q[j].isEnabled()) &&
 								(q[j].isVisible()) && (q[j].isFocusable()) &&
 								(((q == checkBoton) && (q[j].getName() != null))	||	
 								 (q == botPaginas))){
 								return q[j];
 							}
 						}
 					} 
 				}
 			}
 			return null;
 		}

 		// Walks backwards like getComponentAfter. While the text view is visible, every request
 		// goes straight to the root policy. In the image view, only links are delegated, and other
 		// components step back through checkBoton or botPaginas with the same filters.
 		public Component getComponentBefore(Container container, Component component) {
 			LayoutFocusTraversalPolicy polHija;
 			boolean bEncontrado = false;
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			
 			AbstractButton [] q;
 			
 			if (contenedorTxt.isVisible())
 				return polHija.getComponentBefore(container, component);
 			
 			if (component instanceof javax.swing.JCheckBox){
 				for (int i = 0; i < checkBoton.length; i++){
 					if (component == checkBoton[i]){
 						bEncontrado = true;
 					}
 				}
 			}
 			if (bEncontrado == false){
 				if  (component instanceof JHyperlink){
 					return polHija.getComponentBefore(container, component);
 				}
 				q = botPaginas;
 			}
 			else{
 	 			if  (component instanceof JHyperlink){
 	 				return polHija.getComponentBefore(container, component);
 	 			}
 				q = checkBoton;
 			}
 			for (int i = q.length - 1; i >= 0; i--) {
 				if (component.equals(q[i])) {
 					if (i - 1 > 0) {
 						for (int j = i - 1; j >= 0; j--) {
 							if ((q[j] != null) && (q[j].isEnabled()) &&
 								(q[j].isVisible()) && (q[j].isFocusable()) &&
 								(((q == checkBoton) && (q[j].getName() != null))	||	
 								(q == botPaginas))){
 								return q[j];
 							}
 						}
 					}
 				}
 			}
 			return null;
 		}

 		// Delegates to the focus-cycle root's policy. The panel only changes how focus moves
 		// between components, not where it starts.
 		public Component getFirstComponent(Container container) {
 			LayoutFocusTraversalPolicy polHija;
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			return polHija.getFirstComponent(container);
 		}

 		// In the text view it returns cbMCOM, the last concept row. In the image view it returns
 		// the last usable thumbnail button, then the last usable named check box, and falls back
 		// to the root policy when neither exists.
 		public Component getLastComponent(Container container) {
 			LayoutFocusTraversalPolicy polHija;
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			
 			if (contenedorTxt.isVisible()){
 				//cuando solo tenemos los CB, dejamos el último de los cb de imagen
 				return cbMCOM;
 			}
 			
 			for (int i = botPaginas.length - 1; i >= 0; i--) {
 				if (botPaginas[i]!=null && botPaginas[i].isEnabled() && botPaginas[i].isVisible() && botPaginas[i].isFocusable()){
 					return botPaginas[i];
 				}
 			}
 			
 			for (int i = checkBoton.length - 1; i >= 0; i--) {
 				if (checkBoton[i]!=null && checkBoton[i].isEnabled() && checkBoton[i].isVisible() && checkBoton[i].isFocusable()
 						&& checkBoton[i].getName()!=null){
 					return checkBoton[i];
 				}
 			}
 			
 			return polHija.getLastComponent(container);
 		}

 		// Also delegated, so the default component is whatever the root's policy chooses.
 		public Component getDefaultComponent(Container container) {
 			LayoutFocusTraversalPolicy polHija;
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			return polHija.getDefaultComponent(container);
 		}

 		// The setting is forwarded to the root's policy, while the getter below reports false
 		// whatever was set.
 		public void setImplicitDownCycleTraversal(boolean b) {
 			LayoutFocusTraversalPolicy polHija;
 			polHija = (LayoutFocusTraversalPolicy) getFocusCycleRootAncestor()
 					.getFocusTraversalPolicy();
 			polHija.setImplicitDownCycleTraversal(b);
 		}

 		public boolean getImplicitDownCycleTraversal() {
 			return false;
 		}

	});// fin de la extracción del foco

 	// The panel is not its own focus-cycle root but provides the traversal policy for its subtree.
 	// Moves inside it use the policy above, while the window's root still owns the cycle.
 	setFocusCycleRoot(false);
	setFocusTraversalPolicyProvider(true);

    try{
      // Component texts are translated through the application resources only outside accessible
      // mode.
      if (!Aplicacion.isAccesible())
    	  AEATHerramientas.traducir(this, (Aplicacion.getmResource()));
      // The component list is given this panel and loaded before the content and selection checks.
      // Those checks then rewrite engine values and states from the data the panels hold.
      mlComponentes.contenedor(this);
      mlComponentes.cargar();
      deshabilitaPaneles();
      compruebaSiPanelesTienenContenido();
      compruebaSeleccionados();
      // The Ordinaria and Simplificada shortcuts are shown only when Aplicacion.isECR() is true.
      if (Aplicacion.isECR()){
        bOrdinaria.setVisible(true); 
        bSimplificada.setVisible(true);
      }
      else {
        bOrdinaria.setVisible(false);
        bSimplificada.setVisible(false);
      }
  	  
      // Hides each AEATJCheckBox in the text view whose inner check box (getJcb) is not visible,
      // so the wrapper row follows the visibility of its box.
      for (int i=0; i<contenedorTxt.getComponentCount();i++){
  		if (contenedorTxt.getComponent(i) instanceof AEATJCheckBox){
  			AEATJCheckBox aux = (AEATJCheckBox)contenedorTxt.getComponent(i);
  			if (!aux.getJcb().isVisible()){
  				aux.setVisible(false);
  			}
  		}
  	  }
	  // Re-applies the current look and feel to the frame's split-pane component tree, so
	  // components built here take the same UI delegates as the rest.
	  SwingUtilities.updateComponentTreeUI(AEAT100j.getFrame().getSplitPane2());
	} catch (Exception e) {	
    	// Any exception above is logged as a warning and construction still completes. Some of the
    	// loading or checks may then not have run.
    	AEATLogger.getLogger().warn("JPanelSelConceptos -->Error controlado en si estamos en entradas\n"+e);
	}
  }

  /**
   * For every registered JPanelRenta it decides whether the panel holds data for any member of the
   * declaration. It writes engine state 254 and value "true" for concepts with data, and state 255
   * for those without. It then rolls child concepts up into their parents. The active declarant is
   * switched while loading panels and restored in the finally block.
   */
  public void compruebaSiPanelesTienenContenido() {
    IMotor m= Aplicacion.getMotorReglas();
    FuncionesRenta funcionesRenta = (FuncionesRenta)m.getInterfazParaEjecutarFuncionesDelModelo();
    Declarantes interfazDeclaracionAnterior = null;
    
    try {
      // Saves the declarant currently active so the finally block can switch back after the loop
      // has moved through other members.
      interfazDeclaracionAnterior = funcionesRenta.cualDeclaracion();
    } catch (Exception e){
      AEATLogger.getLogger().info("----------Error en cualDeclaracion. Controlado si estamos utilizando HerramientasXML:-------",e);
    }
    
    try {
      String nombre="";
      int i = -1;
      // Several panels share CBRCM (and CBANEXOC), so their states are accumulated here and
      // written once after the loop. If any one of those panels has data, the state becomes 254.
      int vRCM = 255; //No hay datos relativos a Rendimientos de Capital Mobiliario. Conceptos --> Gris
      int vAnnexoC = 255; //No hay datos relativos a Anexo C. Conceptos --> Gris
      for (i=0; i<Aplicacion.getmListaPaneles().size(); i++) {
        Boolean contenido = false;
        JPanelRenta J1 = (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        // Si nunca pueden tener contenido, se pasa al siguiente panel
        if (J1 instanceof JPanelG3Exencion) continue;
        // primero para el declarante
        funcionesRenta.irDeclaracion(Declarantes.Declarante);
        ((AEATcontenedores)J1).cargar();
        // isTieneDatos reflects the last cargar, so the panel is reloaded after each declarant
        // switch before it is read.
        contenido |= (J1.isTieneDatos());
        
        // Si hay declaración conjunta, se comprueban los datos de los padres en las complementarias. 
        if (J1 instanceof JPanelPComplementaria && FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
          // Complementary-declaration panels are also checked for the family unit when the
          // declaration is joint. The result is OR-ed with the declarant's.
          funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
          ((AEATcontenedores)J1).cargar();
          contenido |= (J1.isTieneDatos());
        }
                  
        // The spouse and children are tried only while nothing has been found yet. With data only
        // for Hijo1, the panel is loaded for Declarante, then Conyuge if present, then Hijo1, and
        // Hijo2 is skipped.
        if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())){
          if (!contenido){
            funcionesRenta.irDeclaracion(Declarantes.Conyuge);
            ((AEATcontenedores)J1).cargar();
            contenido |= (J1.isTieneDatos());
          }
      	}
        
        if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())){
          if (!contenido){
            funcionesRenta.irDeclaracion(Declarantes.Hijo1);
            ((AEATcontenedores)J1).cargar();
            contenido |= (J1.isTieneDatos());
          }
      	}
        
        if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())){
          if (!contenido){
            funcionesRenta.irDeclaracion(Declarantes.Hijo2);
            ((AEATcontenedores)J1).cargar();
            contenido |= (J1.isTieneDatos());
          }
      	}
        
        String var;
        
        // cbVariable has the form "child#parent" or just "child". For "CBRAE2#CBRAE", var becomes
        // "CBRAE2" and the text after '#' is "CBRAE".
        int j = J1.getCbVariable().indexOf("#");
        if (j!=-1)
          var = J1.getCbVariable().substring(0,j);
        else
          var = J1.getCbVariable();
        
        // CBRCM panels only update the accumulator. The engine is written after the loop, once all
        // CBRCM panels have been seen.
        if (var.indexOf("CBRCM")!=-1){
          if (contenido)
            vRCM = 254;
        }
        else {
          // For CBANEXOC panels with data, the accumulator is set and the parent after '#' is
          // marked at once with state 254 and value "true".
          if (var.indexOf("CBANEXOC")!=-1){
        		if (contenido){
        			vAnnexoC = 254;
        			if (j!=-1) {
        				String aux = J1.getCbVariable().substring(j+1);
        				m.establecerEstado(aux, 254);
        				m.establecerPartida(aux, "true");
        			}
        		}
        	}
        	else {
        		// Ordinary concept with data: the child and its parent both get state 254 and
        		// value "true". SIEMPRE entries are never written by this branch.
        		if(contenido && var.indexOf("SIEMPRE") == -1) {
        			m.establecerEstado(var, 254);
        			m.establecerPartida(var, "true");
        			if (j!=-1) {
        			  String aux = J1.getCbVariable().substring(j+1);
        			  m.establecerEstado(aux, 254);
        			  m.establecerPartida(aux, "true");
        			}
        		}
        		else {
        			// Without data, only the state is reset to 255 and the selected value is left
        			// as it was. The parent is reset only when no other panel with the same parent
        			// suffix has data, so an empty CBRAE1 leaves CBRAE alone while CBRAE2's panel
        			// has data.
        			if (var.indexOf("SIEMPRE") == -1) {
        			  m.establecerEstado(var, 255);
        			  if (j!=-1) {
        			    String aux = J1.getCbVariable().substring(j+1);
            			if (!this.tienenContenidoLosHijos(aux))
            			  m.establecerEstado(aux, 255);
        			  }
        			}
        		}
        	}
        }
      }

      // CBICGPP always gets state 253 here, whatever data its panel holds.
      m.establecerEstado("CBICGPP", 253);

      // The accumulated states are written. The value is set to "true" only when data was found
      // (254).
      m.establecerEstado("CBRCM", vRCM);
      m.establecerEstado("CBANEXOC", vAnnexoC);
      if (vRCM == 254)
    	  m.establecerPartida("CBRCM", "true");
      if (vAnnexoC == 254)
    	  m.establecerPartida("CBANEXOC", "true");   

      // Any derived-gains child or CBDREF in state 254 marks CBGPPD. This runs before the CBGPP
      // check below, so that check sees the updated CBGPPD.
      int v1 = m.obtenerEstadoPartida("CBGPPD_FO");
      int v2 = m.obtenerEstadoPartida("CBGPPD_ME");
      int v3 = m.obtenerEstadoPartida("CBGPPD_OT");
      int v4 = m.obtenerEstadoPartida("CBGPPD_AN");
      int v6 = m.obtenerEstadoPartida("CBDREF");
      if ((v1 == 254) || (v2 == 254) || (v3 == 254) || (v4 == 254)|| (v6 == 254)){
        m.establecerEstado("CBGPPD", 254);
        m.establecerPartida("CBGPPD", "true");
      }

      int v3g= m.obtenerEstadoPartida("CBGPPD");
      int v2g = m.obtenerEstadoPartida("CBGPPND");
      if ((v3g == 254) || (v2g == 254)){
        m.establecerPartida("CBGPP", "true");
        m.establecerEstado("CBGPP", 254);
      }
      
      // Same roll-up for reductions: any of the four CBRBI children in state 254 marks CBRBI as
      // 254 and "true".
      int rc1 = m.obtenerEstadoPartida("CBRBI_RACPS");
      int rc2 = m.obtenerEstadoPartida("CBRBI_RAPPPD");
      int rc3 = m.obtenerEstadoPartida("CBRBI_RPCC");
      int rc4 = m.obtenerEstadoPartida("CBRBI_RAM");
      if ((rc1 == 254) || (rc2 == 254) || (rc3 == 254) || (rc4 == 254)) {
        m.establecerPartida("CBRBI", "true");
        m.establecerEstado("CBRBI", 254);
      }        
    } catch (Exception ex) {
		// Any failure in the loop is logged as fatal and the remaining panels are not checked. The
		// finally block still restores the declarant, and passes null if cualDeclaracion threw
		// earlier.
		AEATLogger.getLogger().fatal(ex);
	} finally {
		funcionesRenta.irDeclaracion(interfazDeclaracionAnterior);
	}
  }


  /**
   * Returns true as soon as a panel whose cbVariable suffix after '#' equals nombre (ignoring
   * case) reports data. It returns false when none does or the panel list is empty. It reads each
   * panel's current isTieneDatos without reloading it.
   */
  private boolean tienenContenidoLosHijos(String nombre) {
    boolean ok = false;
    String var="";
    int i = -1;
    

    for (i=0; i<Aplicacion.getmListaPaneles().size(); i++) {
      JPanelRenta J1 = (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
      
      int j = J1.getCbVariable().indexOf("#");
      if (j!=-1) {
        if (J1.getCbVariable().substring(j+1).equalsIgnoreCase(nombre)) {
          if (J1.isTieneDatos())
          	return true;
        }
      }        
    }
    return ok;
  }


  private void deshabilitaPaneles () {
    
  }
  
  
  /**
   * Runs the parent/child state checks, reloads the bound components and repaints the thumbnails.
   * A failure in the checks is logged and does not stop the reload. The result comes only from
   * mlComponentes.cargar(); the non-short-circuit & keeps that call running.
   */
  public boolean cargar() {
    boolean ok=true;
    
    try {
      compruebaSeleccionados();
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal("------------Error al Comprobar los Seleccionados----------",e);
    }
    
    ok = ok & mlComponentes.cargar();

    estableceValoresImg();
    
    return ok;
  }
  
  
  /**
   * The focus request is queued with invokeLater, so it runs after the events already pending,
   * such as the panel being shown.
   */
  public void setInitialFocus (){
    SwingUtilities.invokeLater(new Runnable(){
      public void run(){
    	  bMarcar.requestFocusInWindow();
      }
    });
  }
  
  /**
   * Restaura los valores iniciales del panel contenido en el scroll.
   */   
  public void restaurarValoresIniciales() throws ExceptionMotor{
    ((AEATcontenedores)Aplicacion.getmScroll().getViewport().getComponent(0)).restaurarValoresIniciales();
  }
  
  /**
   * Like restaurarValoresIniciales, it acts on whatever component sits in the application's scroll
   * viewport, which must implement AEATcontenedores.
   */
  public void liberaRecursos() throws ExceptionMotor{
    ((AEATcontenedores)Aplicacion.getmScroll().getViewport().getComponent(0)).liberaRecursos();
  }

  
  /**
   * raiz, getError and tieneContenido all answer from mlComponentes, the list loaded in the
   * constructor.
   */
  public String raiz (){
    return mlComponentes.raiz();
  }
  
  public boolean getError(){
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  protected void initComponents() {
    // Builds the whole panel: title at row 0, link buttons at row 1, and the text and image views
    // sharing row 2. Concept boxes go into contenedorTxt, and rellenaPaginas fills contenedorImg
    // at the end. The concept boxes must exist before rellenaPaginas runs.
    setName("Selección de Conceptos@JPanelSelConceptos"); // NOI18N
    setBackground(Constantes.getColorBK());
    setLayout (new java.awt.GridBagLayout());
    
    //Título del panel com dependencias generales
    tpTitulo.setOpaque(false);
    tpTitulo.setText("Selección de Conceptos");
    tpTitulo.setFormato(java.awt.Font.BOLD,true,false); 
    
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.gridx = 0;
    // Only the title row takes extra horizontal space in this panel's layout. The other rows
    // stretch through fill HORIZONTAL.
    gridBagConstraints2.weightx = 1;
    gridBagConstraints2.weighty = 0;
    gridBagConstraints2.insets = new java.awt.Insets(5, 25, 0, 25);
    add (tpTitulo, gridBagConstraints2);

    
    panelMarcar.setBorder (new javax.swing.border.LineBorder (java.awt.Color.black ));
    panelMarcar.setBackground(Constantes.getColorBkOscuro());
    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.insets = new java.awt.Insets(5,25, 5, 25);
    add (panelMarcar, gridBagConstraints4);
    
    contenedorTxt.setBorder (new javax.swing.border.LineBorder (java.awt.Color.black ));
    contenedorTxt.setLayout (new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints5.gridy = 2;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.insets = new java.awt.Insets(0,25, 0, 25);
    add (contenedorTxt, gridBagConstraints5);
    
    // Outside accessible mode the intro uses two formatted panes, with the middle segment of
    // tpTitulo2 styled differently. Accessible mode adds the non-editable text area instead.
    if (!Aplicacion.isAccesible()) {
      tpTitulo2.setOpaque(false);
      tpTitulo2.setText(0,"A continuación se muestra una relación de conceptos de la declaración que pueden");
      tpTitulo2.setText(1,"desmarcarse");
      tpTitulo2.setText(2,"si no van a utilizarse las pantallas relativas a ellos.");
      tpTitulo2.setForeground(java.awt.Color.blue);
      tpTitulo2.setFormato(0,3,false,false); 
      tpTitulo2.setFormato(1,3,true,false); 
      tpTitulo2.setFormato(2,3,false,false); 
      tpTitulo2.setFocusCycleRoot(false);
      tpTitulo2.setFocusable(false);
      tpTitulo2.setRequestFocusEnabled(false);
      tpTitulo2.setOpaque(false);
      tpTitulo2.setVerifyInputWhenFocusTarget(false);
      
      taTitulo.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
      

      java.awt.GridBagConstraints gridBagConstraints228 = new java.awt.GridBagConstraints();
      gridBagConstraints228.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints228.gridwidth = 6;
      gridBagConstraints228.gridy = 1;
      gridBagConstraints228.gridx = 1;
      contenedorTxt.add (tpTitulo2, gridBagConstraints228);
      
      tpTitulo3.setOpaque(false);
      tpTitulo3.setText(0,"Tenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque" +
    			" pueden volverse a marcar en cualquier momento.\n" +
    			"Los conceptos que no figuran en la relación aparecerán en todo caso.");
      
      tpTitulo3.setForeground(java.awt.Color.blue);
      tpTitulo3.setFormato(0,3,false,false); 
      tpTitulo3.setFocusCycleRoot(false);
      tpTitulo3.setFocusable(false);
      tpTitulo3.setRequestFocusEnabled(false);
      tpTitulo3.setOpaque(false);
      tpTitulo3.setVerifyInputWhenFocusTarget(false);
      
      java.awt.GridBagConstraints gridBagConstraints229 = new java.awt.GridBagConstraints();
      gridBagConstraints229.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints229.gridwidth = 6;
      gridBagConstraints229.gridy = 2;
      gridBagConstraints229.gridx = 1;
      gridBagConstraints229.insets.top = -5;
      // The negative top inset pulls this text up by 5 pixels, closer to the line above. The
      // indented concept boxes use the same trick.
      contenedorTxt.add (tpTitulo3, gridBagConstraints229);
    }
    else {
      taTitulo.setText("A continuación se muestra una relación de conceptos de la declaración que pueden desmarcarse si no van a utilizarse las pantallas relativas a ellos.\nTenga en cuenta que el programa omitirá las pantallas de los conceptos desmarcados, aunque pueden volverse a marcar en cualquier momento.\nLos conceptos que no figuran en la relación aparecerán en todo caso.");
      taTitulo.setEditable(false);
      taTitulo.setForeground(java.awt.Color.blue);
      taTitulo.setBackground(Constantes.getColorBkClaro());
      java.awt.GridBagConstraints gridBagConstraints2283 = new java.awt.GridBagConstraints();
      gridBagConstraints2283.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints2283.gridwidth = 6;
      gridBagConstraints2283.gridy = 2;
      gridBagConstraints2283.gridx = 1;
      gridBagConstraints2283.insets.top = 0;
      contenedorTxt.add (taTitulo, gridBagConstraints2283);
    }
    
    cbPerfil.setOpaque(false);
    cbPerfil.setToolTipText("Seleccionar los conceptos del perfil actual"); // NOI18N
    cbPerfil.setText("Seleccionar los conceptos del perfil actual"); // NOI18N
    cbPerfil.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.gridx = 0;
    // Clears every concept and recomputes content, so panels with data are marked again, before
    // the profile's concepts are selected. cargar then refreshes both views.
    cbPerfil.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Aplicacion.getmPanelBotones().selTodos("false");
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        compruebaSiPanelesTienenContenido();    
        try {
            Aplicacion.getmPanelBotones().seleccionarConceptosDelPerfil();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        cargar();
      }
    });

    cbPerfil.setVisible(false);
    panelMarcar.add (cbPerfil, gridBagConstraints1);

    bMarcar.setOpaque(false);
    bMarcar.setToolTipText("Marcar Todos"); // NOI18N
    bMarcar.getAccessibleContext().setAccessibleName("Marcar Todos");
    bMarcar.getAccessibleContext().setAccessibleDescription("Marcar Todos");
    bMarcar.setText("Marcar todos"); // NOI18N
    bMarcar.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridx = 1;
    // Selects all concepts through the buttons panel, then reloads so states and borders follow.
    bMarcar.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Aplicacion.getmPanelBotones().selTodos("true");
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        cargar();
      }
    });

    panelMarcar.add (bMarcar, gridBagConstraints);
    bDesmarcar.setOpaque(false);
    bDesmarcar.setToolTipText("Desmarcar Todos"); // NOI18N
    bDesmarcar.getAccessibleContext().setAccessibleName("Desmarcar Todos");
    bDesmarcar.getAccessibleContext().setAccessibleDescription("Desmarcar Todos");
    bDesmarcar.setText("Desmarcar todos");
    bDesmarcar.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridy = 2;
    gridBagConstraints3.gridx = 2;
    // Deselects all concepts. In the image view it then sets the parent concepts back to "true" so
    // the child thumbnails keep their parents. Content is recomputed so concepts with data return
    // to "true" before the reload.
    bDesmarcar.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        if (bMarcar.isSelected())
          bMarcar.setSelected(false);
        try {
            Aplicacion.getmPanelBotones().selTodos("false");
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        if (getContenedorImg().isVisible()) {
          marcarPadres();
        }
        compruebaSiPanelesTienenContenido();    
        cargar();
      }
    });

    panelMarcar.add (bDesmarcar, gridBagConstraints3);
    
    bOrdinaria.setOpaque(false);
    bOrdinaria.setToolTipText("Ordinaria"); // NOI18N
    bOrdinaria.setText("Ordinaria"); // NOI18N
    bOrdinaria.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridy = 2;
    gridBagConstraints6.gridx = 5;
    // Both shortcut buttons apply a fixed set of values, then re-mark concepts whose panels hold
    // data and reload.
    bOrdinaria.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        selOrdinaria();
        compruebaSiPanelesTienenContenido();
        cargar();
      }
    });

    panelMarcar.add (bOrdinaria, gridBagConstraints6);
    
    bSimplificada.setOpaque(false);
    bSimplificada.setToolTipText("Simplificada"); // NOI18N
    bSimplificada.setText("Simplificada"); // NOI18N
    bSimplificada.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridy = 2;
    gridBagConstraints7.gridx = 3;
    bSimplificada.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        selSimplificada();
        compruebaSiPanelesTienenContenido();
        cargar();
      }
    });

    panelMarcar.add (bSimplificada, gridBagConstraints7);
    
    bImgTxt.setOpaque(false);
    // If the resource lookup fails, the warning is logged and the button keeps an empty label. Its
    // first click then takes the image-view branch, because "" differs from the "bImgTxt.txt"
    // label.
    try {
      bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.img")); // NOI18N
      bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.img")); // NOI18N
    }
    catch (Exception ex) {
      AEATLogger.getLogger().warn("JPanelSelConceptos -->Error controlado en si estamos en entradas\n"+ex);
    }
    bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"smicn_24.png"))); // NOI18N
    bImgTxt.setEnabled(true);
    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridy = 2;
    gridBagConstraints10.gridx = 4;
    // The label names the view that the next click opens. If it currently shows the "bImgTxt.txt"
    // text, the click goes back to the text view. Otherwise the parents are set, content is
    // recomputed and the image view is shown. Both paths end with cargar.
    bImgTxt.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        if (bImgTxt.getText().equals(Aplicacion.getmResource().getString("bImgTxt.txt"))) {
          bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.img"));
          bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.img"));
          bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"smicn_24.png")));
          
          getContenedorImg().setVisible(false);
          getContenedorTxt().setVisible(true);
        }
        else {
          bImgTxt.setToolTipText(Aplicacion.getmResource().getString("bImgTxt.txt"));
          bImgTxt.setText(Aplicacion.getmResource().getString("bImgTxt.txt"));
          bImgTxt.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"prefs_24.png")));
          
          marcarPadres();
          compruebaSiPanelesTienenContenido();
          
          getContenedorImg().setVisible(true);
          getContenedorTxt().setVisible(false);
        }
        cargar();
      }
    });

    panelMarcar.add (bImgTxt, gridBagConstraints10);
    
    // Esto nos separa los componentes.
    
    javax.swing.JLabel jLB1 = new javax.swing.JLabel ();
    // These empty labels in row 60 set minimum column widths (right insets of 40, 40, 40 and 300)
    // for columns 0, 2, 4 and 5. The indented child boxes starting at gridx 3 and 5 line up
    // against these columns.
    java.awt.GridBagConstraints gridBagConstraints209 = new java.awt.GridBagConstraints();
    gridBagConstraints209.insets = new java.awt.Insets(0, 0, 0, 40);
    gridBagConstraints209.gridy = 60;
    gridBagConstraints209.gridx = 0;
    contenedorTxt.add (jLB1, gridBagConstraints209);

    javax.swing.JLabel jLB2 = new javax.swing.JLabel ();
    java.awt.GridBagConstraints gridBagConstraints210 = new java.awt.GridBagConstraints();
    gridBagConstraints210.insets = new java.awt.Insets(0, 0, 0, 40);
    gridBagConstraints210.gridy = 60;
    gridBagConstraints210.gridx = 2;
    contenedorTxt.add (jLB2, gridBagConstraints210);
    
    javax.swing.JLabel jLB3 = new javax.swing.JLabel ();
    java.awt.GridBagConstraints gridBagConstraints211 = new java.awt.GridBagConstraints();
    gridBagConstraints211.insets = new java.awt.Insets(0, 0, 0, 40);
    gridBagConstraints211.gridy = 60;
    gridBagConstraints211.gridx = 4;
    contenedorTxt.add (jLB3, gridBagConstraints211);

    javax.swing.JLabel jLB4 = new javax.swing.JLabel ();
    java.awt.GridBagConstraints gridBagConstraints229b = new java.awt.GridBagConstraints();
    gridBagConstraints229b.insets = new java.awt.Insets(0, 0, 0, 300);
    gridBagConstraints229b.gridy = 60;
    gridBagConstraints229b.gridx = 5;
    contenedorTxt.add (jLB4, gridBagConstraints229b);
    
    // Top-level concepts sit at gridx 1 across 6 columns with a left inset of 25. Children start
    // at gridx 3 (4 columns) and grandchildren at gridx 5 (2 columns), each with a left inset of
    // 30.
    cbRT.setOpaque(false);
    cbRT.setName("CBRT"); 
    AEATJTextPane jTPCBRT = new AEATJTextPane("CBRT",3);
    jTPCBRT.setText(0,"Rendimientos del");
    jTPCBRT.setText(1,"Trabajo");
    jTPCBRT.setText(2,"(sueldos, nóminas, pensiones, etc.)");
    jTPCBRT.setFormato(0,Font.PLAIN,false,false);
    jTPCBRT.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBRT.setFormato(2,Font.PLAIN,false,false);
    cbRT.setJcomponent( jTPCBRT);
    cbRT.setToolTipText("Rendimientos del Trabajo (sueldos, nóminas, pensiones, etc.)");
      
    java.awt.GridBagConstraints gridBagConstraintsRT = new java.awt.GridBagConstraints();
    gridBagConstraintsRT.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsRT.gridwidth = 6;
    gridBagConstraintsRT.gridy = 3;
    gridBagConstraintsRT.gridx = 1;
    gridBagConstraintsRT.insets.left = 25;
    contenedorTxt.add (cbRT, gridBagConstraintsRT);
 
    cbRCM.setOpaque(false);
    cbRCM.setName("CBRCM"); // NOI18N
    AEATJTextPane jTPCBRCM = new AEATJTextPane("CBRCM",3);
    jTPCBRCM.setText(0,"Rendimientos del");
    jTPCBRCM.setText(1,"Capital Mobiliario");
    jTPCBRCM.setText(2,"(intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.)");
    jTPCBRCM.setFormato(0,Font.PLAIN,false,false);
    jTPCBRCM.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBRCM.setFormato(2,Font.PLAIN,false,false);
    cbRCM.setJcomponent(jTPCBRCM);
    cbRCM.setToolTipText("Rendimientos del Capital Mobiliario (intereses, dividendos de acciones, rdtos. de Letras del Tesoro, rdtos. de seguros individuales de vida o invalidez, etc.) ");
      
    java.awt.GridBagConstraints gridBagConstraintsRCM = new java.awt.GridBagConstraints();
    gridBagConstraintsRCM.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsRCM.gridwidth = 6;
    gridBagConstraintsRCM.gridy = 4;
    gridBagConstraintsRCM.gridx = 1;
    gridBagConstraintsRCM.insets.left = 25;
    contenedorTxt.add (cbRCM, gridBagConstraintsRCM);

    cbBI.setOpaque(false);
    cbBI.setName("CBBI"); 
    AEATJTextPane jTPCBBI = new AEATJTextPane("CBBI",2);
    jTPCBBI.setText(0,"Bienes");
    jTPCBBI.setText(1,"inmuebles:");
    jTPCBBI.setFormato(0,Font.PLAIN,false,false);
    jTPCBBI.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    cbBI.setJcomponent(jTPCBBI);
    cbBI.setToolTipText("Bienes inmuebles");
    
    java.awt.GridBagConstraints gridBagConstraintsBI = new java.awt.GridBagConstraints();
    gridBagConstraintsBI.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsBI.gridwidth = 6;
    gridBagConstraintsBI.gridy = 5;
    gridBagConstraintsBI.insets.left = 25;
    gridBagConstraintsBI.gridx = 1;
    contenedorTxt.add (cbBI, gridBagConstraintsBI);

    // The name CBBINA is the engine variable cleared and re-stated with CBBIAF by cbBIEvent
    // whenever CBBI is not "true".
    cbBINA.setOpaque(false);
    cbBINA.setName("CBBINA"); 
    cbBINA.setToolTipText("A disposición de sus titulares o que estén arrendados o cedidos a terceros");

    java.awt.GridBagConstraints gridBagConstraintsBINA = new java.awt.GridBagConstraints();
    gridBagConstraintsBINA.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsBINA.gridwidth = 4;
    gridBagConstraintsBINA.gridy = 6;
    gridBagConstraintsBINA.insets.left = 30;
    gridBagConstraintsBINA.insets.top = -5;
    gridBagConstraintsBINA.gridx = 3;
    contenedorTxt.add (cbBINA, gridBagConstraintsBINA);
    cbBINA.setText("A disposición de sus titulares o que estén arrendados o cedidos a terceros"); // NOI18N

    cbBIAF.setOpaque(false);
    cbBIAF.setName("CBBIAF"); 
    cbBIAF.setToolTipText("Relación de bienes inmuebles urbanos afectos a actividades económicas");

    java.awt.GridBagConstraints gridBagConstraintsBIAF = new java.awt.GridBagConstraints();
    gridBagConstraintsBIAF.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsBIAF.gridwidth = 4;
    gridBagConstraintsBIAF.gridy = 7;
    gridBagConstraintsBIAF.insets.left = 30;
    gridBagConstraintsBIAF.insets.top = -5;
    gridBagConstraintsBIAF.gridx = 3;
    contenedorTxt.add (cbBIAF, gridBagConstraintsBIAF);
    cbBIAF.setText("Relación de bienes inmuebles urbanos afectos a actividades económicas"); // NOI18N


    cbRAE.setOpaque(false);
    cbRAE.setName("CBRAE"); 
    AEATJTextPane jTPCBRAE = new AEATJTextPane("CBRAE",1);
    jTPCBRAE.setText(0,"Actividades económicas:");
    jTPCBRAE.setFormato(0,Font.BOLD | Font.ITALIC,false,false);
    cbRAE.setJcomponent(jTPCBRAE);
    cbRAE.setToolTipText("Actividades económicas"); 
    
    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridwidth = 6;
    gridBagConstraints8.gridy = 8;
    gridBagConstraints8.gridx = 1;
    gridBagConstraints8.insets.left = 25;
    contenedorTxt.add (cbRAE, gridBagConstraints8);
    
    cbRAE1.setOpaque(false);
    cbRAE1.setName("CBRAE1"); 
    cbRAE1.setToolTipText("Estimación directa");
    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.gridwidth = 4;
    gridBagConstraints9.gridy = 9;
    gridBagConstraints9.gridx = 3;
    gridBagConstraints9.insets = new java.awt.Insets(-5, 30, 0, 0);
    cbRAE1.setText("Estimación directa"); // NOI18N
    contenedorTxt.add (cbRAE1, gridBagConstraints9);
    // Child rows take the parent's selection as it stands while the panel is built. Afterwards
    // their visibility is left to other code.
    cbRAE1.setVisible(cbRAE.isSelected());
    
    cbRAE2.setOpaque(false);
    cbRAE2.setName("CBRAE2"); 
    cbRAE2.setToolTipText("Estimación objetiva (excepto agrícolas, ganaderas y forestales)");
    java.awt.GridBagConstraints gridBagConstraints9a = new java.awt.GridBagConstraints();
    gridBagConstraints9a.gridwidth = 4;
    gridBagConstraints9a.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints9a.gridy = 10;
    gridBagConstraints9a.gridx = 3;
    gridBagConstraints9a.insets = new java.awt.Insets(-5, 30, 0, 0);
    contenedorTxt.add (cbRAE2, gridBagConstraints9a);
    cbRAE2.setText("Estimación objetiva (excepto agrícolas, ganaderas y forestales)"); // NOI18N
    cbRAE2.setVisible(cbRAE.isSelected());
    
    cbRAE3.setOpaque(false);
    cbRAE3.setName("CBRAE3"); 
    cbRAE3.setToolTipText("Actividades agrícolas, ganaderas y forestales en estimación objetiva");
    java.awt.GridBagConstraints gridBagConstraints9b = new java.awt.GridBagConstraints();
    gridBagConstraints9b.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints9b.gridwidth = 4;
    gridBagConstraints9b.gridy = 11;
    gridBagConstraints9b.gridx = 3;
    gridBagConstraints9b.insets = new java.awt.Insets(-5, 30, 0, 0);
    contenedorTxt.add (cbRAE3, gridBagConstraints9b);
    cbRAE3.setText("Actividades agrícolas, ganaderas y forestales en estimación objetiva"); // NOI18N
    cbRAE3.setVisible(cbRAE.isSelected());

    // Placed with the activity children. cbRAEEvent clears CBANEXOC together with CBRAE1 to CBRAE3
    // when CBRAE is off.
    cbAnexoC.setOpaque(false);
    cbAnexoC.setName("CBANEXOC"); 
    cbAnexoC.setToolTipText("Deducciones por inversión empresarial y Reserva para Inversiones en Canarias");

    java.awt.GridBagConstraints gridBagConstraintsANEXOC = new java.awt.GridBagConstraints();
    gridBagConstraintsANEXOC.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraintsANEXOC.gridwidth = 4;
    gridBagConstraintsANEXOC.gridy = 12;
    gridBagConstraintsANEXOC.insets.left = 30;
    gridBagConstraintsANEXOC.insets.top = -5;
    gridBagConstraintsANEXOC.gridx = 3;
    contenedorTxt.add (cbAnexoC, gridBagConstraintsANEXOC);
    cbAnexoC.setText("Deducciones por inversión empresarial y Reserva para Inversiones en Canarias"); // NOI18N
    
    cbGPP.setOpaque(false);
    cbGPP.setName("CBGPP"); 
    AEATJTextPane jTPCBGPP = new AEATJTextPane("CBGPP",2);
    jTPCBGPP.setText(0,"Ganancias y pérdidas");
    jTPCBGPP.setText(1,"patrimoniales:");
    jTPCBGPP.setFormato(0,Font.BOLD | Font.ITALIC,false,false);
    jTPCBGPP.setFormato(1,Font.PLAIN,false,false);
    cbGPP.setJcomponent(jTPCBGPP);
    cbGPP.setToolTipText("Ganancias y pérdidas patrimoniales"); 
    
    java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
    gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints14.gridwidth = 6;
    gridBagConstraints14.gridy = 17;
    gridBagConstraints14.gridx = 1;
    gridBagConstraints14.insets.left = 25;
    contenedorTxt.add (cbGPP, gridBagConstraints14);
    
	cbGPPND.setOpaque(false);
	cbGPPND.setName("CBGPPND"); 
    AEATJTextPane jTPCBGPPND = new AEATJTextPane("CBGPPND",3);
    jTPCBGPPND.setText(0,"Ganancias y pérdidas que");
    jTPCBGPPND.setText(1,"no");
    jTPCBGPPND.setText(2,"derivan de transmisiones. (Premios, etc.)");
    jTPCBGPPND.setFormato(0,Font.PLAIN,false,false);
    jTPCBGPPND.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBGPPND.setFormato(2,Font.PLAIN,false,false);
    cbGPPND.setJcomponent(jTPCBGPPND);
	cbGPPND.setToolTipText("Ganancias y pérdidas que no derivan de la transmisiones. (Premios,etc.)"); 
	
	java.awt.GridBagConstraints gridBagConstraints321 = new java.awt.GridBagConstraints();
	gridBagConstraints321.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints321.gridwidth = 4;
	gridBagConstraints321.gridy = 18;
	gridBagConstraints321.gridx = 3;
	gridBagConstraints321.insets.left = 30;
	gridBagConstraints321.insets.top = -5;
	contenedorTxt.add (cbGPPND, gridBagConstraints321);

	cbGPPD.setOpaque(false);
	cbGPPD.setName("CBGPPD"); 
    AEATJTextPane jTPCBGPPD = new AEATJTextPane("cbGPPD",2);
    jTPCBGPPD.setText(0,"Ganancias y pérdidas");
    jTPCBGPPD.setText(1,"derivadas de transmisiones:");
    jTPCBGPPD.setFormato(0,Font.PLAIN,false,false);
    jTPCBGPPD.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    cbGPPD.setJcomponent(jTPCBGPPD);
	
	cbGPPD.setToolTipText("Ganancias y pérdidas derivadas de transmisiones"); 
	
	java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
	gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints16.gridwidth = 4;
	gridBagConstraints16.gridy = 19;
	gridBagConstraints16.gridx = 3;
	gridBagConstraints16.insets.left = 30;
	gridBagConstraints16.insets.top = -5;
	contenedorTxt.add (cbGPPD, gridBagConstraints16);

	cbGPPDFO.setOpaque(false);
	// Grandchild names carry an underscore (CBGPPD_FO and so on). The same strings appear before
	// '#' in the thumbnail variables and in the roll-up to CBGPPD.
	cbGPPDFO.setName("CBGPPD_FO"); 
	cbGPPDFO.setToolTipText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención");
	
	java.awt.GridBagConstraints gridBagConstraints3211 = new java.awt.GridBagConstraints();
	gridBagConstraints3211.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3211.gridwidth = 2;
	gridBagConstraints3211.gridy = 20;
	gridBagConstraints3211.gridx = 5;
	gridBagConstraints3211.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbGPPDFO, gridBagConstraints3211);
	cbGPPDFO.setText("Transmisiones o reembolsos de acciones o participaciones en fondos o sociedades de inversión y sometidas a retención"); // NOI18N
	cbGPPDFO.setVisible(cbGPPD.isSelected());
	
	cbGPPDME.setOpaque(false);
	cbGPPDME.setName("CBGPPD_ME"); 
	cbGPPDME.setToolTipText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales");
	
	java.awt.GridBagConstraints gridBagConstraints3212 = new java.awt.GridBagConstraints();
	gridBagConstraints3212.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3212.gridwidth = 2;
	gridBagConstraints3212.gridy = 21;
	gridBagConstraints3212.gridx = 5;
	gridBagConstraints3212.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbGPPDME, gridBagConstraints3212);
	cbGPPDME.setText("Derivadas de transmisiones de acciones o participaciones negociadas en mercados oficiales"); // NOI18N
	cbGPPDME.setVisible(cbGPPD.isSelected());
	
	cbGPPDOT.setOpaque(false);
	cbGPPDOT.setName("CBGPPD_OT"); 
	cbGPPDOT.setToolTipText("Derivadas de transmisiones de otros elementos patrimoniales");
	
	java.awt.GridBagConstraints gridBagConstraints3213 = new java.awt.GridBagConstraints();
	gridBagConstraints3213.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3213.gridwidth = 2;
	gridBagConstraints3213.gridy = 22;
	gridBagConstraints3213.gridx = 5;
	gridBagConstraints3213.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbGPPDOT, gridBagConstraints3213);
	cbGPPDOT.setText("Derivadas de transmisiones de otros elementos patrimoniales"); // NOI18N
	cbGPPDOT.setVisible(cbGPPD.isSelected());
	
	cbGPPDAN.setOpaque(false);
	cbGPPDAN.setName("CBGPPD_AN"); 
	cbGPPDAN.setToolTipText("Imputación a 2011 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores");
	
	java.awt.GridBagConstraints gridBagConstraints3214 = new java.awt.GridBagConstraints();
	gridBagConstraints3214.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3214.gridwidth = 2;
	gridBagConstraints3214.gridy = 23;
	gridBagConstraints3214.gridx = 5;
	gridBagConstraints3214.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbGPPDAN, gridBagConstraints3214);
	cbGPPDAN.setText("Imputación a 2011 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en años anteriores"); // NOI18N
	cbGPPDAN.setVisible(cbGPPD.isSelected());
	
	cbDREF.setOpaque(false);
	cbDREF.setName("CBDREF"); 
	cbDREF.setToolTipText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España");
	
	java.awt.GridBagConstraints gridBagConstraints3215 = new java.awt.GridBagConstraints();
	gridBagConstraints3215.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3215.gridwidth = 2;
	gridBagConstraints3215.gridy = 24;
	gridBagConstraints3215.gridx = 5;
	gridBagConstraints3215.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbDREF, gridBagConstraints3215);
	cbDREF.setText("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España"); // NOI18N
	cbDREF.setVisible(cbGPPD.isSelected());

	cbICGPP.setOpaque(false);
	cbICGPP.setName("CBICGPP"); 
	// compruebaSiPanelesTienenContenido always gives CBICGPP state 253, and its thumbnail is added
	// with "PREGUNTAR".
	cbICGPP.setToolTipText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2011");
	
	java.awt.GridBagConstraints gridBagConstraints3216 = new java.awt.GridBagConstraints();
	gridBagConstraints3216.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3216.gridwidth = 2;
	gridBagConstraints3216.gridy = 25;
	gridBagConstraints3216.gridx = 5;
	gridBagConstraints3216.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbICGPP, gridBagConstraints3216);
	cbICGPP.setText("Integración y compensación de las ganancias y pérdidas patrimoniales imputables a 2011"); // NOI18N

	cbRE.setOpaque(false);
	cbRE.setName("CBRE"); 
    AEATJTextPane jTPCBRE = new AEATJTextPane("CBRE",1);
    jTPCBRE.setText(0,"Regímenes especiales:");
    jTPCBRE.setFormato(0,Font.BOLD | Font.ITALIC,false,false);
    cbRE.setJcomponent(jTPCBRE);
    
	cbRE.setToolTipText("Regímenes especiales");
	 
	java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
	gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints17.gridwidth = 6;
	gridBagConstraints17.gridy = 27;
	gridBagConstraints17.gridx = 1;
	gridBagConstraints17.insets.left = 25;
	contenedorTxt.add (cbRE, gridBagConstraints17);
    // cbRE is explicitly unselected here, so cbREUTE and cbRETR, which copy cbRE.isSelected()
    // below, start hidden.
    cbRE.setSelected(false);

	cbREGPP.setOpaque(false);
	cbREGPP.setName("CBRE_GPP"); 
    AEATJTextPane jTPCBREGPP = new AEATJTextPane("CBRE_GPP",3);
    jTPCBREGPP.setText(0,"Régimen de atribución de rentas.");
    jTPCBREGPP.setText(1,"(Comunidades de bienes,");
    jTPCBREGPP.setText(2,"sociedades civiles, herencias yacentes, etc.)");
    jTPCBREGPP.setFormato(0,Font.PLAIN,false,false);
    jTPCBREGPP.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBREGPP.setFormato(2,Font.PLAIN,false,false);
    cbREGPP.setJcomponent(jTPCBREGPP);
	cbREGPP.setToolTipText("Régimen de atribución de rentas. (Comunidades de bienes, sociedades civiles, herencias yacentes, etc.)");
	
	java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
	gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints18.gridwidth = 4;
	gridBagConstraints18.gridy = 28;
	gridBagConstraints18.gridx = 3;
	gridBagConstraints18.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbREGPP, gridBagConstraints18);

	cbREUTE.setOpaque(false);
	cbREUTE.setName("CBRE_UTE"); 
	cbREUTE.setToolTipText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas");
	
	java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
	gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints19.gridwidth = 4;
	gridBagConstraints19.gridy = 29;
	gridBagConstraints19.gridx = 3;
	gridBagConstraints19.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbREUTE, gridBagConstraints19);
	cbREUTE.setText("Imputaciones de agrupaciones de interés económico y uniones temporales de empresas"); // NOI18N
	cbREUTE.setVisible(cbRE.isSelected());
	
	cbRETR.setOpaque(false);
	cbRETR.setName("CBRE_TR"); 
	cbRETR.setToolTipText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, IIC en paraísos fiscales");
	
	java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
	gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints20.gridwidth = 4;
	gridBagConstraints20.gridy = 30;
	gridBagConstraints20.gridx = 3;
	gridBagConstraints20.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbRETR, gridBagConstraints20);
	cbRETR.setText("Imputaciones de rentas en el régimen de transparencia fiscal internacional, cesión de derechos de imagen, IIC en paraísos fiscales"); // NOI18N
	cbRETR.setVisible(cbRE.isSelected());
	
	cbRBI.setOpaque(false);
	// The plain CBRBI box is the parent that compruebaSiPanelesTienenContenido marks when any of
	// its four children is in state 254.
	cbRBI.setName("CBRBI"); 
	cbRBI.setToolTipText("Reducciones de la base imponible");
	 
	java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
	gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints21.gridwidth = 6;
	gridBagConstraints21.gridy = 31;
	gridBagConstraints21.gridx = 1;
	gridBagConstraints21.insets.left = 25;
	contenedorTxt.add (cbRBI, gridBagConstraints21);
	cbRBI.setText("Reducciones de la base imponible:"); // NOI18N

    cbRBIRACPS.setOpaque(false);
    cbRBIRACPS.setName("CBRBI_RACPS"); 
    AEATJTextPane jTPCBRBIRACPS = new AEATJTextPane("CBRBI_RACPS",3);
    jTPCBRBIRACPS.setText(0,"Por aportaciones a sistemas de previsión social");
    jTPCBRBIRACPS.setText(1,"(planes de pensiones,");
    jTPCBRBIRACPS.setText(2,"mutualidades de previsión social, etc.)");
    jTPCBRBIRACPS.setFormato(0,Font.PLAIN,false,false);
    jTPCBRBIRACPS.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBRBIRACPS.setFormato(2,Font.PLAIN,false,false);
    cbRBIRACPS.setJcomponent(jTPCBRBIRACPS);
    cbRBIRACPS.setToolTipText("Por aportaciones a sistemas de previsión social (planes de pensiones, mutualidades de previsión social, etc.)");
    
	java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
	gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints22.gridwidth = 4;
	gridBagConstraints22.gridy = 33;
	gridBagConstraints22.gridx = 3;
	gridBagConstraints22.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbRBIRACPS, gridBagConstraints22);

	cbRBIRAPPPD.setOpaque(false);
	cbRBIRAPPPD.setName("CBRBI_RAPPPD"); 
	cbRBIRAPPPD.setToolTipText("Por aportaciones al patrimonio protegido de las personas con discapacidad");
	
	java.awt.GridBagConstraints gridBagConstraints221 = new java.awt.GridBagConstraints();
	gridBagConstraints221.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints221.gridwidth = 4;
	gridBagConstraints221.gridy = 35;
	gridBagConstraints221.gridx = 3;
	gridBagConstraints221.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbRBIRAPPPD, gridBagConstraints221);
	cbRBIRAPPPD.setText("Por aportaciones al patrimonio protegido de las personas con discapacidad"); // NOI18N
	cbRBIRAPPPD.setVisible(cbRBI.isSelected());
	
	cbRBIRPCC.setOpaque(false);
	cbRBIRPCC.setName("CBRBI_RPCC"); 
	cbRBIRPCC.setToolTipText("Por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto a favor de los hijos");
	
	java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
	gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints23.gridwidth = 4;
	gridBagConstraints23.gridy = 36;
	gridBagConstraints23.gridx = 3;
	gridBagConstraints23.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbRBIRPCC, gridBagConstraints23);
	cbRBIRPCC.setText("Por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto a favor de los hijos"); // NOI18N
	cbRBIRPCC.setVisible(cbRBI.isSelected());

	cbRBIRAM.setOpaque(false);
	cbRBIRAM.setName("CBRBI_RAM"); 
	cbRBIRAM.setToolTipText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales");
	
	java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
	gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints24.gridwidth = 4;
	gridBagConstraints24.gridy = 37;
	gridBagConstraints24.gridx = 3;
	gridBagConstraints24.insets = new java.awt.Insets(-5, 30, 0, 0);
	contenedorTxt.add (cbRBIRAM, gridBagConstraints24);
	cbRBIRAM.setText("Por aportaciones a la mutualidad de previsión social de deportistas profesionales"); // NOI18N
	cbRBIRAM.setVisible(cbRBI.isSelected());
	
	cbMCOM.setOpaque(false);
	// The last concept row. getLastComponent of the focus policy returns this box while the text
	// view is visible.
	cbMCOM.setName("CBMCOM"); 
    AEATJTextPane jTPCBMCOM = new AEATJTextPane("CBMCOM",3);
    jTPCBMCOM.setText(0,"Regularización mediante");
    jTPCBMCOM.setText(1,"declaración complementaria");
    jTPCBMCOM.setText(2,"de otra declaración anterior de 2011");
    jTPCBMCOM.setFormato(0,Font.PLAIN,false,false);
    jTPCBMCOM.setFormato(1,Font.BOLD | Font.ITALIC,false,false);
    jTPCBMCOM.setFormato(2,Font.PLAIN,false,false);
    cbMCOM.setJcomponent(jTPCBMCOM);
	cbMCOM.setToolTipText("Regularización mediante declaración complementaria de otra declaración anterior de 2011");
	
	java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
	gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints25.gridwidth = 6;
	gridBagConstraints25.gridy = 55;
	gridBagConstraints25.gridx = 1;
	gridBagConstraints25.insets.left = 25;
	contenedorTxt.add (cbMCOM, gridBagConstraints25);
	

    /////////////////////////////////////////////
    // Añadimos la ancla
    /////////////////////////////////////////////
	java.awt.GridBagConstraints gridBagConstraints0 = new java.awt.GridBagConstraints();	
	jLBlabelAncla=new JLabel(" ");
	jLBlabelAncla.setName("labelAncla");
	jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints0.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints0.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints0.gridheight = 1;
	gridBagConstraints0.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints0.gridx = 0;
	gridBagConstraints0.gridy = 100;
	gridBagConstraints0.weightx = 0;
	// A weighty of 1 at row 100 makes the anchor absorb the spare height, so the rows above stay
	// packed at the top.
	gridBagConstraints0.weighty = 1;
	gridBagConstraints0.insets = new java.awt.Insets(10, 0, 0, 0);
	contenedorTxt.add(jLBlabelAncla, gridBagConstraints0);
	
	// A Swing component can have only one parent, so adding the label here moves it out of
	// contenedorTxt into this panel's row 100.
	this.add(jLBlabelAncla, gridBagConstraints0);
	
    
    contenedorImg.setBorder (new javax.swing.border.LineBorder (java.awt.Color.black ));
    contenedorImg.setLayout (new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    gridBagConstraints13.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints13.weightx = 1;
    gridBagConstraints13.weighty = 1;
    gridBagConstraints13.gridy = 2;
    gridBagConstraints13.gridx = 0;
    gridBagConstraints13.insets = new java.awt.Insets(0,25, 0, 25);
    // The image view fills both directions and takes all spare space when it is shown in the
    // shared cell.
    add (contenedorImg, gridBagConstraints13);
    
    // This must run after the concept boxes exist, because each thumbnail copies its tooltip from
    // the text-view box with the same name.
    rellenaPaginas ();
    
    /////////////////////////////////////////////
    // Descripcion
    /////////////////////////////////////////////
    java.awt.GridBagConstraints gridBagConstraintsDescripcion = new java.awt.GridBagConstraints();	
    jTPDescripcion = new JTextPane() ;
    // Slot 0 is a SIEMPRE entry, whose tooltip is "", so the description starts empty.
    jTPDescripcion.setText(botPaginas[0].getToolTipText());
    jTPDescripcion.setFocusCycleRoot(false);
    jTPDescripcion.setFocusable(false);
    jTPDescripcion.setRequestFocusEnabled(false);
    jTPDescripcion.setVerifyInputWhenFocusTarget(false);
    gridBagConstraintsDescripcion.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraintsDescripcion.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraintsDescripcion.gridheight = 1;
    gridBagConstraintsDescripcion.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraintsDescripcion.gridx = 1;
    // Row 15 places the description below the page panels, which use rows 0 to 4 of contenedorImg.
    gridBagConstraintsDescripcion.gridy = 15;
    gridBagConstraintsDescripcion.weightx = 0;
    gridBagConstraintsDescripcion.weighty = 1;
    gridBagConstraintsDescripcion.insets = new java.awt.Insets(10, 0, 0, 0);
    contenedorImg.add(jTPDescripcion, gridBagConstraintsDescripcion);
    
    /////////////////////////////////////////////
    // Añadimos la ancla
    /////////////////////////////////////////////
    java.awt.GridBagConstraints gridBagConstraints0Img = new java.awt.GridBagConstraints();	
    
    jLBlabelAncla=new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints0Img.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints0Img.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints0Img.gridheight = 1;
    gridBagConstraints0Img.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints0Img.gridx = 0;
    gridBagConstraints0Img.gridy = 100;
    gridBagConstraints0Img.weightx = 0;
    gridBagConstraints0Img.weighty = 1;
    gridBagConstraints0Img.insets = new java.awt.Insets(10, 0, 0, 0);
    // Anchor for the image view. This is the last value given to jLBlabelAncla.
    contenedorImg.add(jLBlabelAncla, gridBagConstraints0Img);
  }

  /* Notifica al motor que los conceptos padre están marcados
   */
  private void marcarPadres() {
    IMotor m = Aplicacion.getMotorReglas();
    
    // Sets the six parent concepts (derived gains, property, special regimes, activities,
    // reductions, gains) to "true" in the engine, so their child thumbnails keep a selected
    // parent.
    m.partidaModificada("CBGPPD", "true");
    m.partidaModificada("CBBI", "true");
    m.partidaModificada("CBRE", "true");
    m.partidaModificada("CBRAE", "true");
    m.partidaModificada("CBRBI", "true");
    m.partidaModificada("CBGPP", "true");
  }

  
  /**
   * Shows or hides page panels and thumbnails. In accessible mode it works on the wrappers
   * (panelBoton), otherwise on the bare buttons. A slot is visible only when its VISUALIZAR
   * property is "true".
   */
  public void actualizaVisibles() {
  
    for (int i = 0; i < NUMPAGINAS; i++) {
      // The hidden pages are Página 1, 2, 12 and 13, Anexo A.1 and Anexo B. Each of them holds
      // only thumbnails added with "PREGUNTAR", which the loop below hides as well.
      if (i == 0 ||i == 1 || i == 11 || i == 12 || i == 14 || i == 16) {
        panPaginas[i].setVisible (false);
      }
      else {
        panPaginas[i].setVisible (true);
      }
    }
    
    for (int i = 0 ; i < NUMIMAGENES; i++) {
      if (Aplicacion.isAccesible()) {
        if (panelBoton[i] != null) {
          // Every slot created by annadeBotonImagen has VISUALIZAR set, so the cast and equals are
          // reached only for non-null slots that carry the property.
          if (((String)panelBoton[i].getClientProperty ("VISUALIZAR")).equals ("true")) {
            panelBoton[i].setVisible (true);
          }
          else {
            panelBoton[i].setVisible (false);  
          }
        }
      }
      else {
        if (botPaginas[i] != null) {
          if (((String)botPaginas[i].getClientProperty ("VISUALIZAR")).equals ("true")) {
            botPaginas[i].setVisible (true);
          }
          else {
            botPaginas[i].setVisible (false);  
          }
        }
      }
    }
  }
   
  
  
  /**
   * Creates the 17 page panels in contenedorImg and then adds every thumbnail to its page. It
   * finishes by applying visibility and borders.
   */
  public void rellenaPaginas () {
    int colImg = 0 ;
    int fil = 0;
    javax.swing.JButton b = null ;
    

    for (int i = 0; i < NUMPAGINAS; i++) {
      final java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
      int pos = (i+1); 
      int filg = 0; // Fila del gridbag
      int alt = 5; // Altura del gridbag
      // Pages 5, 6 and 7 (i = 4, 5, 6) share column 5 in rows 0, 1 and 2 to 4. The other pages
      // each take 5 rows in their own column. Example: i = 3 goes to column 4 and i = 7 to column
      // 6, since pos becomes i - 1 after page 7.
      if (i == 4) {
        alt = 1;
      }
      else {
        if (i == 5) {
          pos = i ; 
          filg = 1; 
          alt = 1; 
        }
        else {
          if (i == 6) {
            pos = (i-1);
            filg = 2; 
            alt = 3; 
          }
          else {
            if (i > 6) {
              pos = (i-1);
            }
            else {
              alt = 5;
            }
          }
        }  
      }
      
      gridBagConstraints18.gridx = pos;
      gridBagConstraints18.gridy = filg;
      gridBagConstraints18.gridheight = alt;
      gridBagConstraints18.fill = java.awt.GridBagConstraints.BOTH;
      gridBagConstraints18.anchor = java.awt.GridBagConstraints.NORTH;
      
      panPaginas[i] = new javax.swing.JPanel();
      panPaginas[i].setBackground (java.awt.Color.white);
      
      String nom = "";
      // Pages 15, 16 and 17 carry annex titles; the rest are titled "Página n".
      if ((i+1) == 15) {
        nom = "Anexo A.1";
      }
      else {
        if ((i+1) == 16) {
          nom = "Anexo A.2";
        }
        else {
          if ((i+1) == 17) {
            nom = "Anexo B";
          } 
          else {
            nom = "Página "+(i+1);
          }
        }
      }

      javax.swing.border.TitledBorder titledBorder7 =  javax.swing.BorderFactory.createTitledBorder
              (new javax.swing.border.LineBorder (java.awt.Color.black ), nom);
      panPaginas[i].setBorder (titledBorder7);
      panPaginas[i].setLayout (new java.awt.GridBagLayout());
      getContenedorImg().add(panPaginas[i], gridBagConstraints18);
      
      /////////////////////////////////////////////
      // Añadimos la ancla
      /////////////////////////////////////////////
      java.awt.GridBagConstraints gridBagConstraints0Pag = new java.awt.GridBagConstraints();	
      
      // Each page gets its own row-100 anchor so its thumbnails stay packed at the top.
      jLBlabelAncla=new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints0Pag.anchor = java.awt.GridBagConstraints.CENTER;
      gridBagConstraints0Pag.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints0Pag.gridheight = 1;
      gridBagConstraints0Pag.gridwidth = java.awt.GridBagConstraints.REMAINDER;
      gridBagConstraints0Pag.gridx = 0;
      gridBagConstraints0Pag.gridy = 100;
      gridBagConstraints0Pag.weightx = 0;
      gridBagConstraints0Pag.weighty = 1;
      gridBagConstraints0Pag.insets = new java.awt.Insets(10, 0, 0, 0);
      panPaginas[i].add(jLBlabelAncla, gridBagConstraints0Pag);

    }
    
    fil = 0;
    colImg = 0;
    
    // The arguments are the variable, the image name, optional VISUALIZAR, then colImg as the slot
    // index, fil as the page index and the row within the page. The parameters named gridx and
    // gridy receive the page and the row, so thumbnails stack vertically inside each page.
    annadeBotonImagen ("SIEMPRE", "JPanelPrimerDeclarante", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelDatosVivienda", "PREGUNTAR", colImg++, fil, 2);
    
    //  SEGUNDA FILA
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelPag2Descendientes", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelPag2Salida", "PREGUNTAR", colImg++, fil, 2);
    annadeBotonImagen ("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", colImg++, fil, 3);
    annadeBotonImagen ("SIEMPRE", "JPanelPag2Asignacion", "PREGUNTAR", colImg++, fil, 4);

    // TERCERA FILA    
    fil++;
    annadeBotonImagen ("CBRT", "JPanelATrabajo", colImg++, fil, 1);
    annadeBotonImagen ("CBRCM", "JPanelBMobiliarioAhorro", colImg++, fil, 2);
    annadeBotonImagen ("CBRCM", "JPanelBMobiliarioGeneral", colImg++, fil, 3);

    // CUARTA FILA    
    fil++;
    annadeBotonImagen ("CBBINA", "JPanelCInmuebles", colImg++, fil, 1);
    annadeBotonImagen ("CBBIAF", "JPanelDInmAfectos", colImg++, fil, 2);
     
    // QUINTA FILA    
    fil++;
    // "child#parent" variables: toggling the thumbnail on also sets the parent after '#'. The
    // image border reads only the part before '#'.
    annadeBotonImagen ("CBRAE1#CBRAE", "JPanelE1RegEstimaDirecta", colImg++, fil, 1);
    
    // SEXTA FILA    
    fil++;
    annadeBotonImagen ("CBRAE2#CBRAE", "JPanelE2RegEstimaObjetiva", colImg++, fil, 1);

    // SEPTIMA FILA    
    fil++;
    annadeBotonImagen ("CBRAE3#CBRAE", "JPanelE3RegEstimaObjAgricola", colImg++, fil, 1);

    // OCTAVA FILA    
    fil++;
    annadeBotonImagen ("CBRE_GPP#CBRE", "JPanelFREAtRentas", colImg++, fil, 1);
    annadeBotonImagen ("CBRE_UTE#CBRE", "JPanelFRETrFiscal", colImg++, fil, 2);
    annadeBotonImagen ("CBRE_TR#CBRE", "JPanelFRETrFiscalInter", colImg++, fil, 3);

    // NOVENA FILA    
    fil++;
    annadeBotonImagen ("CBGPPND", "JPanelG1GPPremios", colImg++, fil, 1);
    annadeBotonImagen ("CBGPPD_FO#CBGPPD", "JPanelG2GPFondos", colImg++, fil, 2);
    annadeBotonImagen ("CBGPPD_ME#CBGPPD", "JPanelG2GPAcciones", colImg++, fil, 3);
    annadeBotonImagen ("CBGPPD_OT#CBGPPD", "JPanelG2GPOtros", colImg++, fil, 4);
     
    // DECIMA FILA    
    fil++;
    annadeBotonImagen ("CBGPPD_AN#CBGPPD", "JPanelG2GPAnterioresYReinversion0", colImg++, fil, 1);
    annadeBotonImagen ("CBDREF", "JPanelG4Fusiones", colImg++, fil, 3);
    annadeBotonImagen ("CBICGPP", "JPanelG5GPCompensacion", "PREGUNTAR", colImg++, fil, 4);
    annadeBotonImagen ("SIEMPRE", "JPanelHBaseImponible", "PREGUNTAR", colImg++, fil, 5);
    
    // UNDECIMA FILA    
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelIRConjunta", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("CBRBI_RACPS#CBRBI", "JPanelIRPrevisionSocial", colImg++, fil, 2);
    annadeBotonImagen ("CBRBI_RAPPPD#CBRBI", "JPanelIRProtegidos", colImg++, fil, 3);
    annadeBotonImagen ("CBRBI_RPCC#CBRBI", "JPanelIRAlimentos", colImg++, fil, 4);
    annadeBotonImagen ("CBRBI_RAM#CBRBI", "JPanelIRDeportistas", colImg++, fil, 5);
    annadeBotonImagen ("SIEMPRE", "JPanelJGAGeneral", "PREGUNTAR", colImg++, fil, 6);
    
    // DUODECIMA FILA    
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelJGAAhorro", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelKExcesos", "PREGUNTAR", colImg++, fil, 2);
    annadeBotonImagen ("SIEMPRE", "JPanelLPersonales", "PREGUNTAR", colImg++, fil, 3);
    annadeBotonImagen ("SIEMPRE", "JPanelMCAdicionales", "PREGUNTAR", colImg++, fil, 4);
    
    // TRECEAVA FILA
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelNCGravamenes", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelNCAutoliquidacion", "PREGUNTAR", colImg++, fil, 2);
    
    // CATORCEAVA FILA
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelNCCuenta", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelOImporte", "PREGUNTAR", colImg++, fil, 2);
    annadeBotonImagen ("CBMCOM", "JPanelPComplementaria", colImg++, fil, 3);
    // The spouse thumbnail is added only when the declaration has a spouse. Every slot index after
    // it shifts by one, so fixed slot numbers past this point are not stable.
    if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
      annadeBotonImagen ("SIEMPRE", "JPanelQSuspension", "PREGUNTAR", colImg++, fil, 3);
    }
    // DECIMOQUINTA FILA
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelAnxADedViv", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE", "JPanelAnxAAlquiler", "PREGUNTAR", colImg++, fil, 2);
    // DECIMOSEXTA FILA
    fil++;
    annadeBotonImagen ("SIEMPRE", "JPanelAnxAOtras", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("CBANEXOC", "JPanelAnxADedEmpresariales", colImg++, fil, 2);
    annadeBotonImagen ("CBANEXOC", "JPanelAnxAResinvcan", colImg++, fil, 3);
    // DECIMOSEPTIMA FILA
    fil++;
    // Regional thumbnails are always created, but annadeBotonImagen places only those whose
    // two-digit suffix appears in the engine's region values.
    annadeBotonImagen ("SIEMPRE_CA_01", "JPanelAnBAndalucia", "PREGUNTAR", colImg++, fil, 1);
    annadeBotonImagen ("SIEMPRE_CA_02", "JPanelAnBAragon", "PREGUNTAR", colImg++, fil, 2);
    annadeBotonImagen ("SIEMPRE_CA_03", "JPanelAnBAsturias", "PREGUNTAR", colImg++, fil, 3);
    annadeBotonImagen ("SIEMPRE_CA_04", "JPanelAnBBaleares", "PREGUNTAR", colImg++, fil, 4);
    annadeBotonImagen ("SIEMPRE_CA_05", "JPanelAnBCanarias", "PREGUNTAR", colImg++, fil, 5);
    annadeBotonImagen ("SIEMPRE_CA_06", "JPanelAnBCantabria", "PREGUNTAR", colImg++, fil, 6);
    annadeBotonImagen ("SIEMPRE_CA_07", "JPanelAnBCastillaLaMancha", "PREGUNTAR", colImg++, fil, 7);
    annadeBotonImagen ("SIEMPRE_CA_08", "JPanelAnBCastillaYLeon", "PREGUNTAR", colImg++, fil, 8);
    annadeBotonImagen ("SIEMPRE_CA_09", "JPanelAnBCatalunya", "PREGUNTAR", colImg++, fil, 9);
    annadeBotonImagen ("SIEMPRE_CA_10", "JPanelAnBExtremadura", "PREGUNTAR", colImg++, fil, 10);
    annadeBotonImagen ("SIEMPRE_CA_11", "JPanelAnBGalicia", "PREGUNTAR", colImg++, fil, 11);
    annadeBotonImagen ("SIEMPRE_CA_12", "JPanelAnBMadrid", "PREGUNTAR", colImg++, fil, 12);
    annadeBotonImagen ("SIEMPRE_CA_13", "JPanelAnBMurcia", "PREGUNTAR", colImg++, fil, 13);
    annadeBotonImagen ("SIEMPRE_CA_16", "JPanelAnBLaRioja", "PREGUNTAR", colImg++, fil, 14);
    annadeBotonImagen ("SIEMPRE_CA_17", "JPanelAnBCValenciana", "PREGUNTAR", colImg++, fil, 15);
    
    // Visibility must be set before borders are painted. estableceValoresImg only styles and
    // enables the buttons.
    actualizaVisibles();
    estableceValoresImg();
  }
  

  // Actualiza los bordes de los gráficos
  public void estableceValoresImg () {
    // Repaints each thumbnail from its engine variable. The outer 2-pixel border is red for the
    // focused item and white otherwise. The inner 5-pixel border is dark or gray when the concept
    // is "true", and white when it is not. Enablement follows the state: 255 enables, 254
    // disables, and other states leave it unchanged.
    IMotor m = Aplicacion.getMotorReglas();
    int indexFoco = 0;
    int bSiguiente = 0;
    
    indexFoco = -1;
    
    for (int i = 0; i < botPaginas.length; i++) {
      if (botPaginas[i] != null) {
        String var = botPaginas[i].getClientProperty ("NOMBRE").toString();
        if (var != null && var != "") { 
          String exp1 = var;
          if (var.indexOf ("#") != -1) {
            exp1 = var.substring (0, var.indexOf ("#"));
          }
          
          boolean bVisible = true;
          int vEstado = 254;
          // SIEMPRE entries skip the engine and count as selected with state 254. Their buttons
          // are therefore always painted as selected and disabled.
          if (var.indexOf("SIEMPRE") == -1) {
            // parseBoolean gives true only for "true" in any case, so any other engine string (or
            // null) paints the thumbnail as not selected.
            bVisible = Boolean.parseBoolean (m.obtenerPartidaString (exp1));
            vEstado = m.obtenerEstadoPartida (exp1);
          }
          else {
            bVisible = true;
          }

          LineBorder lBorder = null;

          if (!Aplicacion.isAccesible()) 
            lBorder  = new LineBorder (java.awt.Color.white, 2);
          else 

            lBorder  = new LineBorder (java.awt.Color.white, 2);

          if (!Aplicacion.isAccesible()) {
            if (botPaginas[i].hasFocus()) {
              lBorder  = new LineBorder (java.awt.Color.red, 2);
              indexFoco = i;
            }
          }
          else {
            // In accessible mode focus rests on the check box, not on the button, so the red frame
            // follows the check box.
            if (checkBoton[i].hasFocus()) {
              lBorder  = new LineBorder (java.awt.Color.red, 2);
              indexFoco = i;
            }
          }
          
          if (bVisible) {
            LineBorder lBorderInt = null ;
            // A concept whose panels hold data was given 254 by compruebaSiPanelesTienenContenido,
            // so its thumbnail gets the gray inner border and is disabled below, and the user
            // cannot switch it off by clicking.
            if (vEstado == 255) // Al no poseer datos se considera si el concepto ha sido volcado, puntual o masivamente
              lBorderInt  = new LineBorder (Constantes.getColorBkMuyOscuro(), 5);
            else
              lBorderInt  = new LineBorder (java.awt.Color.gray, 5);

            java.awt.Color colorBK = null;
            
            
            javax.swing.border.CompoundBorder cBorder = javax.swing.BorderFactory.createCompoundBorder (lBorder,lBorderInt);
            if (!Aplicacion.isAccesible()) {
              botPaginas[i].setBorder (cBorder);    
            }
            else {
              botPaginas[i].setBorder (cBorder); 
              panelBoton[i].setBorder(new LineBorder (java.awt.Color.gray));
            }
          }
          else {
            javax.swing.border.CompoundBorder cBorder = javax.swing.BorderFactory.createCompoundBorder (lBorder,new LineBorder (java.awt.Color.white, 5));
            if (!Aplicacion.isAccesible()) {
              botPaginas[i].setBorder (cBorder);    
            }
            else {
              botPaginas[i].setBorder(cBorder);  
              botPaginas[i].setBorder (cBorder);   
            }
          }

          if (vEstado == 255) {
            botPaginas[i].setEnabled (true);
            panelBoton[i].setEnabled(true);
          }
          else { 
            if (vEstado == 254) {
              botPaginas[i].setEnabled (false);
              panelBoton[i].setEnabled(false);
            }
          }
        }
      }
    }
    

    if (indexFoco != -1) {
      // Se desplaza también hasta un botón posterior para que quede a la vista
      if (indexFoco + 12> 62) {
        bSiguiente = 62;
      }
      else {
        bSiguiente = (indexFoco + 12) ;
      }
      scrollRectToVisible(botPaginas[indexFoco].getBounds());
      if (botPaginas[bSiguiente] != null) {
        scrollRectToVisible(botPaginas[bSiguiente].getBounds());
      }
    }
  }  
  

  // Añadimos el boton de imagen y su check
  public void annadeBotonImagen(String var, String nom, int i, int gridx, int gridy) {
    // Shortcut that adds a visible thumbnail (VISUALIZAR "true").
    annadeBotonImagen(var, nom, "true", i, gridx, gridy);
  }
  
  
  // Añadimos el boton de imagen y su check
  public void annadeBotonImagen(String var, String nom, String bVisual, int i, int gridx, int gridy) {
    
    String capitulo = "";
    String nomImagen = "";
    int numBoton = i;
    
    String c = AEAT100j.getcIdioma();
    
    // For language "E" images come from paginas/. Other codes use a lowercase subfolder with "a"
    // appended, so a code "C" reads paginas/ca/<name>.gif.
    if (c.equalsIgnoreCase("E")) {
      c = "";
      nomImagen = Aplicacion.DIRECTORIO_IMAGES+"paginas/" +nom+ ".gif";  
    }
    else
      nomImagen = Aplicacion.DIRECTORIO_IMAGES+"paginas/" + c.toLowerCase () +"a/" + nom + ".gif";
    
    botPaginas [i] = new javax.swing.JButton();
    botPaginas [i].setText ("");
    // NOMBRE carries the full variable, including any "#parent" part. Both action handlers and
    // estableceValoresImg read it back from here.
    botPaginas [i].putClientProperty("NOMBRE", var);
    botPaginas [i].setBorder (new LineBorder (java.awt.Color.green));

    checkBoton [i] = new javax.swing.JCheckBox();
    
    panelBoton [i] = new javax.swing.JPanel();
    panelBoton [i].setLayout (new java.awt.GridBagLayout());  
    panelBoton [i].putClientProperty("VISUALIZAR", bVisual);

    botPaginas [i].setBackground (java.awt.Color.white);
    
    // The tooltip is copied from the text-view box with the same name, which is why the text view
    // has to be built first.
    String toolTipText = dameTextoToolTip(var);

    botPaginas [i].setToolTipText (toolTipText);
    
    
    botPaginas [i].setIcon (new javax.swing.ImageIcon (getClass().getResource(nomImagen)));    
    botPaginas [i].putClientProperty("VISUALIZAR", bVisual);
    botPaginas [i].addFocusListener(new java.awt.event.FocusListener () {

      // Each focus change repaints all borders so the red frame moves, and updates the description
      // pane with the tooltip.
      public void focusGained(java.awt.event.FocusEvent e) {
        estableceValoresImg ();
        jTPDescripcion.setText(((javax.swing.JButton) e.getComponent()).getToolTipText());
      }
      
      public void focusLost(java.awt.event.FocusEvent e) {
        estableceValoresImg ();
        jTPDescripcion.setText("");
      }
      
    });
    
    botPaginas [i].addActionListener (new java.awt.event.ActionListener () {
      public void actionPerformed (java.awt.event.ActionEvent e){
        // numBoton is a local copy of the slot index, captured by the listeners so each one
        // toggles its own slot.
        jBotonImagenActionPerformed (numBoton);
      }
    });
    
    checkBoton [i].addFocusListener(new java.awt.event.FocusListener () {

      public void focusGained(java.awt.event.FocusEvent e) {
        estableceValoresImg ();
        jTPDescripcion.setText(((javax.swing.JCheckBox) e.getComponent()).getToolTipText());
      }
        
      public void focusLost(java.awt.event.FocusEvent e) {
        estableceValoresImg ();
        jTPDescripcion.setText("");
      }
        
    });
    
    checkBoton [i].addActionListener (new java.awt.event.ActionListener () {
      public void actionPerformed (java.awt.event.ActionEvent e){
        jcheckBotonActionPerformed (numBoton);
      }
    });
    
    java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
    gridBagConstraints18.gridx = gridx;
    gridBagConstraints18.gridy = gridy;
    gridBagConstraints18.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints18.insets = new java.awt.Insets(3,1,3,1);
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.NORTHEAST;
    
    IMotor m = Aplicacion.getMotorReglas();

    // The three engine values are joined with '#' into one string, which the region check below
    // searches.
    String aux0 = m.obtenerPartidaString("CAOC").toString();
    String aux2 = m.obtenerPartidaString("CAC_D").toString();
    String aux3 = m.obtenerPartidaString("CAC_C").toString();
    String todas = aux0+"#"+aux2+"#"+aux3;
    
    // Mostramos solo las CA seleccionadas todo su procedimiento de Anexo B 
    boolean esta = true;
    if (var.indexOf("SIEMPRE_CA")!= -1) {
      // substring(11) drops "SIEMPRE_CA_", so "SIEMPRE_CA_09" looks for "09" anywhere in the
      // joined string. A thumbnail that does not match is created but never added to a page.
      if (todas.indexOf(var.substring(11))!=-1) {
        esta = true;
      }
      else {
        esta = false;
      }
    }
    
    if (esta) {
	    // In non-accessible mode the bare button goes onto the page. In accessible mode the button
	    // is made non-focusable and stacked above its check box in panelBoton, so keyboard users
	    // work through the check box.
	    if (!Aplicacion.isAccesible()) {
	      panPaginas[gridx].add(botPaginas [i],gridBagConstraints18);
	    }
	    else {
	      java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
	      gridBagConstraints19.gridy = 0;
	      
	      botPaginas[i].setFocusable(false);  
	      panelBoton[i].add (botPaginas[i], gridBagConstraints19);
	      
	      // Only visible slots get a name, set without the "#parent" part. Unnamed boxes are
	      // skipped by the focus policy.
	      if (bVisual.equalsIgnoreCase("true")) {
	        if (var.indexOf("#")!=-1) {
	          String varSinAlmohadilla = var.substring(0,var.indexOf("#"));
	          checkBoton [i].setName (varSinAlmohadilla);
	        }
	        else {
	          checkBoton [i].setName (var);
	        }
	      }
	      
	      checkBoton [i].setToolTipText (toolTipText);
	      checkBoton[i].putClientProperty("NOMBRE", var);
	     
	      gridBagConstraints19.gridy = 1;   
	      gridBagConstraints19.anchor  = java.awt.GridBagConstraints.CENTER;
	      panelBoton[i].add (checkBoton[i], gridBagConstraints19);
	      panPaginas[gridx].add(panelBoton[i],gridBagConstraints18);
	    }
    }
  }
    
  /**
   * Returns "" for SIEMPRE variables and when no text-view box matches. Otherwise it returns the
   * tooltip of the first JCheckBox or AEATJCheckBox in contenedorTxt whose name equals the part
   * before '#'.
   */
  public String dameTextoToolTip(String var) {
    String textoToolTip = "";
    String grupoAux = var;
    
    if (var.indexOf("SIEMPRE")!= -1) {
      return "";
    }
    
    if (var.indexOf("#")!=-1) {
      grupoAux = var.substring(0,var.indexOf("#"));
    }
    
    Component[] array = getContenedorTxt().getComponents();
    
    for (Component comp: array) {
      if (comp instanceof javax.swing.JCheckBox) {
        if (comp.getName()!=null && comp.getName().equals(grupoAux))
          return ((javax.swing.JCheckBox) comp).getToolTipText();
      }
      else {
        if (comp instanceof AEATJCheckBox) {
          if (comp.getName()!=null && comp.getName().equals(grupoAux))
            return ((AEATJCheckBox) comp).getToolTipText();
        }
      }
    }
    
    return textoToolTip;
  }
    
  /**
   * Toggles the concept in the engine. If it is "true" it becomes false and the parent is left
   * alone. Otherwise the parent after '#' is set true first, then the concept. Example:
   * "CBRAE2#CBRAE" while off sets CBRAE and then CBRAE2 to true.
   */
  public void jcheckBotonActionPerformed(int indice) {
    IMotor m = Aplicacion.getMotorReglas();

    String var = checkBoton[indice].getClientProperty("NOMBRE").toString();
    String grupoAux = var;
    String opAux = "";
    
    if (var.indexOf("#")!=-1) {
      grupoAux = var.substring(0,var.indexOf("#"));
      opAux = var.substring(var.indexOf("#")+1);
    }
    
    // Comprobamos si ya tiene contenido 
    if (m.obtenerPartidaString(grupoAux).equalsIgnoreCase("true")) {
      m.establecerPartida(grupoAux, false);
    }
    else {
      if (!opAux.equals("")) { // Verificamos si tiene una opción que marcar junto con ella
        m.establecerPartida(opAux, true);
      }
      m.establecerPartida(grupoAux, true);  
    }
  }
  
  
  /**
   * Same toggle as jcheckBotonActionPerformed for a thumbnail click. In accessible mode it first
   * moves focus to the slot's check box. Afterwards it repaints and reloads the borders and
   * states.
   */
  public void jBotonImagenActionPerformed(int indice) {
    IMotor m = Aplicacion.getMotorReglas();
    
    if (Aplicacion.isAccesible()) {
      checkBoton[indice].requestFocus();
    }
    
    String var = botPaginas[indice].getClientProperty("NOMBRE").toString();
    
    String grupoAux = var;
    String opAux = "";
    
    if (var.indexOf("#")!=-1) {
      grupoAux = var.substring(0,var.indexOf("#"));
      opAux = var.substring(var.indexOf("#")+1);
    }
    
    // Comprobamos si ya tiene contenido 
    if (m.obtenerPartidaString(grupoAux).equalsIgnoreCase("true")) {
      m.establecerPartida(grupoAux, false);
    }
    else {
      if (!opAux.equals("")) { // Verificamos si tiene una opción que marcar junto con ella
        m.establecerPartida(opAux, true);
      }
      m.establecerPartida(grupoAux, true);  
    }
    estableceValoresImg();
    cargar();
  }
  
  
  /**
   * The order matters: cbGPPEvent can set CBGPPD to "false" before cbGPPDEvent runs, which then
   * clears the CBGPPD children in the same pass.
   */
  public void compruebaSeleccionados () {
    cbBIEvent();
    cbRAEEvent();
    cdREEvent();
    cbGPPEvent();
    cbGPPNDEvent();
    cbGPPDEvent();
    cbRBIEvent();
  }
  
 
  /**
   * Pattern shared by the group checks. If the parent is "true", its state is used. If not, the
   * children are set "false" and the state becomes 253. The state is copied to all children when
   * it is 253 or the first child's state is 253. Example: after re-checking a parent in state 254,
   * children still at 253 receive 254.
   */
  private void cbBIEvent() {
    int v1 = -1;
    int v2 = -1;
       
    IMotor m = Aplicacion.getMotorReglas();
    if (m.obtenerPartidaString("CBBI").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBBI");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBBINA", "false");
      m.establecerPartida("CBBIAF", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBBINA");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBBINA", v1);
      m.establecerEstado("CBBIAF", v1);
    }
  }
  
  
  /**
   * Same pattern for activities, and it also covers CBANEXOC as a child of CBRAE. Only CBRAE1's
   * state is tested to decide whether the children are updated.
   */
  public void cbRAEEvent() {
    int v1 = -1;
    int v2 = -1;
    
    IMotor m = Aplicacion.getMotorReglas();
    
    if (m.obtenerPartidaString("CBRAE").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBRAE");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBRAE1", "false");
      m.establecerPartida("CBRAE2", "false");
      m.establecerPartida("CBRAE3", "false");
      m.establecerPartida("CBANEXOC", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBRAE1");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBRAE1", v1);
      m.establecerEstado("CBRAE2", v1);
      m.establecerEstado("CBRAE3", v1);
      m.establecerEstado("CBANEXOC", v1);
    }
  }
  
  /**
   * Same pattern for the special regimes, with CBRE_GPP as the child whose state is tested.
   */
  public void cdREEvent() {
    int v1 = -1;
    int v2 = -1;
    
    IMotor m = Aplicacion.getMotorReglas();
    
    if (m.obtenerPartidaString("CBRE").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBRE");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBRE_GPP", "false");
      m.establecerPartida("CBRE_UTE", "false");
      m.establecerPartida("CBRE_TR", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBRE_GPP");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBRE_GPP", v1);
      m.establecerEstado("CBRE_UTE", v1);
      m.establecerEstado("CBRE_TR", v1);
    }
  }
  
  /**
   * Clears and re-states CBGPPND and CBGPPD from CBGPP. cbGPPDEvent, which runs next, then handles
   * the grandchildren.
   */
  public void cbGPPEvent() {
    int v1 = -1;
    int v2 = -1;
    
    IMotor m = Aplicacion.getMotorReglas();
    
    if (m.obtenerPartidaString("CBGPP").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBGPP");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBGPPND", "false");
      m.establecerPartida("CBGPPD", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBGPPND");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBGPPD", v1);
      m.establecerEstado("CBGPPND", v1);
    }
  }

  
  public void cbGPPNDEvent() {
  }
  
  
  /**
   * The CBGPPD group also includes CBDREF, matching the CBGPPD roll-up in
   * compruebaSiPanelesTienenContenido.
   */
  public void cbGPPDEvent() {
    int v1 = -1;
    int v2 = -1;
    
    IMotor m = Aplicacion.getMotorReglas();
    
    if (m.obtenerPartidaString("CBGPPD").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBGPPD");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBGPPD_FO", "false");
      m.establecerPartida("CBGPPD_ME", "false");
      m.establecerPartida("CBGPPD_OT", "false");
      m.establecerPartida("CBGPPD_AN", "false");
      m.establecerPartida("CBDREF", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBGPPD_FO");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBGPPD_FO", v1);
      m.establecerEstado("CBGPPD_ME", v1);
      m.establecerEstado("CBGPPD_OT", v1);
      m.establecerEstado("CBGPPD_AN", v1);
      m.establecerEstado("CBDREF", v1);
    }
  }
  
  
  /**
   * Same pattern for reductions. CBRBI_RPCC is the child whose state is tested.
   */
  public void cbRBIEvent() {
    int v1 = -1;
    int v2 = -1;
    
    IMotor m = Aplicacion.getMotorReglas();
    
    if (m.obtenerPartidaString("CBRBI").equalsIgnoreCase("true")) {
      v1 = m.obtenerEstadoPartida("CBRBI");
    }
    else {
      v1 = 253;
      m.establecerPartida("CBRBI_RPCC", "false");
      m.establecerPartida("CBRBI_RAM", "false");
      m.establecerPartida("CBRBI_RAPPPD", "false");
      m.establecerPartida("CBRBI_RACPS", "false");
    }
    
    v2 = m.obtenerEstadoPartida("CBRBI_RPCC");
    if ((v1==253)||(v2==253)) {
      m.establecerEstado("CBRBI_RPCC", v1);
      m.establecerEstado("CBRBI_RAM", v1);
      m.establecerEstado("CBRBI_RAPPPD", v1);
      m.establecerEstado("CBRBI_RACPS", v1);
    }
  }
  
  
  /**
   * Writes a fixed selection for the simplified case. Compared with selOrdinaria, it sets CBBIAF,
   * CBRAE, CBRAE2, CBRAE3 and CBGPPD_ME to false. Callers then run
   * compruebaSiPanelesTienenContenido so concepts with data return to "true".
   */
  public final void selSimplificada() {
    Aplicacion.getMotorReglas().establecerPartida("CBRT", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRCM", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBI", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBINA", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBIAF", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE1", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE2", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE3", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRE", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_GPP", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_UTE", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_TR", false);
    Aplicacion.getMotorReglas().establecerPartida("CBGPP", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPND", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_FO", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_ME", false);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_OT", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_AN", false);
    Aplicacion.getMotorReglas().establecerPartida("CBDREF", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RACPS", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RAPPPD", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RPCC", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RAM", false);
    Aplicacion.getMotorReglas().establecerPartida("CBMCOM", true);
    Aplicacion.getMotorReglas().establecerPartida("CBANEXOC", false);
  }
  
  
  /**
   * Fixed selection for the ordinary case. It differs from selSimplificada only in setting CBBIAF,
   * CBRAE, CBRAE2, CBRAE3 and CBGPPD_ME to true.
   */
  public final void selOrdinaria() {
    Aplicacion.getMotorReglas().establecerPartida("CBRT", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRCM", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBI", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBINA", true);
    Aplicacion.getMotorReglas().establecerPartida("CBBIAF", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE1", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE2", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRAE3", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRE", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_GPP", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_UTE", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRE_TR", false);
    Aplicacion.getMotorReglas().establecerPartida("CBGPP", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPND", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_FO", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_ME", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_OT", true);
    Aplicacion.getMotorReglas().establecerPartida("CBGPPD_AN", false);
    Aplicacion.getMotorReglas().establecerPartida("CBDREF", false);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RACPS", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RAPPPD", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RPCC", true);
    Aplicacion.getMotorReglas().establecerPartida("CBRBI_RAM", false);
    Aplicacion.getMotorReglas().establecerPartida("CBMCOM", true);
    Aplicacion.getMotorReglas().establecerPartida("CBANEXOC", false);
  }
  
  
  // Getters y setters
  
  public AEATlistaComponentes getMlComponentes() {
    return mlComponentes;
  }

  public void setMlComponentes(AEATlistaComponentes mlComponentes) {
    this.mlComponentes = mlComponentes;
  }

  /**
   * Returns the last anchor assigned during initComponents, the one placed in contenedorImg.
   */
  public JLabel getjLBlabelAncla() {
    return jLBlabelAncla;
  }

  public void setjLBlabelAncla(JLabel jLBlabelAncla) {
    this.jLBlabelAncla = jLBlabelAncla;
  }

  public static long getSerialversionuid() {
    return serialVersionUID;
  }

  public AEATJCheckBox getCbRT() {
    return cbRT;
  }

  public AEATJCheckBox getCbRCM() {
    return cbRCM;
  }

  public JCheckBox getCbBINA() {
    return cbBINA;
  }

  public JCheckBox getCbBIAF() {
    return cbBIAF;
  }

  public AEATJCheckBox getCbRAE() {
    return cbRAE;
  }

  public JCheckBox getCbRAE1() {
    return cbRAE1;
  }

  public JCheckBox getCbRAE2() {
    return cbRAE2;
  }

  public JCheckBox getCbRAE3() {
    return cbRAE3;
  }

  public AEATJCheckBox getCbRE() {
    return cbRE;
  }

  public AEATJCheckBox getCbREGPP() {
    return cbREGPP;
  }

  public JCheckBox getCbREUTE() {
    return cbREUTE;
  }

  public JCheckBox getCbRETR() {
    return cbRETR;
  }

  public AEATJCheckBox getCbGPPND() {
    return cbGPPND;
  }

  public JCheckBox getCbGPPNDP() {
    return cbGPPNDP;
  }

  public JCheckBox getCbGPPNDO() {
    return cbGPPNDO;
  }

  public AEATJCheckBox getCbGPPD() {
    return cbGPPD;
  }

  public JCheckBox getCbGPPDFO() {
    return cbGPPDFO;
  }

  public JCheckBox getCbGPPDME() {
    return cbGPPDME;
  }

  public JCheckBox getCbGPPDOT() {
    return cbGPPDOT;
  }

  public JCheckBox getCbGPPDAN() {
    return cbGPPDAN;
  }

  public JCheckBox getCbERGP() {
    return cbERGP;
  }

  public JCheckBox getCbDREF() {
    return cbDREF;
  }

  public JCheckBox getCbICGPP() {
    return cbICGPP;
  }

  public JCheckBox getCbRBI() {
    return cbRBI;
  }

  public JCheckBox getCbRBIRPCC() {
    return cbRBIRPCC;
  }

  public JCheckBox getCbRBIRAM() {
    return cbRBIRAM;
  }

  public AEATJCheckBox getCbRBIRACPS() {
    return cbRBIRACPS;
  }

  public JCheckBox getCbRBIRAPPPD() {
    return cbRBIRAPPPD;
  }

  public AEATJCheckBox getCbMCOM() {
    return cbMCOM;
  }

  public JCheckBox getCbAnexoC() {
    return cbAnexoC;
  }
  
  public AEATJTextPane getTpTitulo2() {
    return tpTitulo2;
  }

  public JTextPaneRaya getTpTitulo() {
    return tpTitulo;
  }

  public JPanel getPanelMarcar() {
    return panelMarcar;
  }

  public javax.swing.JButton getCbMarcar() {
    return bMarcar;
  }

  public javax.swing.JButton getCbDesmarcar() {
    return bDesmarcar;
  }

  public javax.swing.JButton getCbPerfil() {
    return cbPerfil;
  }

  public JPanel getContenedorTxt() {
    return contenedorTxt;
  }

  public JPanel getContenedorImg() {
    return contenedorImg;
  }
}
