package es.selbezo.pare.re11;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.re11.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re11.gui.JPanelIntroduccionHtml;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * FUNCIONALIDAD
 * Programa principal para el manejo del EJ-10 y de las pantallas para conjunto de declaraciones
 *
 */
public class Irpf2011 extends Aplicacion  implements ICambioListaDeclaracionesRecientes {

	private Action accionCerrar;
	private Action accionAumentarFuente;
	private Action accionDisminuirFuente;
	private Action accionNormativa;
	private Action accionCertificado;
	private Action accionSalir;
	private Action accionNuevaDec;
	private Action accionAbrir;
	private Action accionGuardar;
	private Action accionEliminar;
	
	
	private JPanelIntroduccionHtml panelIntro;

	private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
		
	/**
	 * FUNCIONALIDAD
	 * 
     * Crea el nodo principal del arbol
     */	
	public final void creaArbol(){
		JTree arbol;
		JScrollPane barra;

		//crea el arbol
		arbol = new JTree(getTop());

    	//se define la posibilidad de selección de una rama
    	arbol.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		//carga una pantalla cuando se selecciona
			arbol.setSelectionRow(1);

    	//listeners
    	arbol.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					cambiarPanel(); 
				}
			}
		});
    	arbol.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2) {									
						cambiarPanel();
				}
			}
		});
    	arbol.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e)
			{
				DefaultTreeCellRenderer r = new DefaultTreeCellRenderer();
				r.setBackgroundSelectionColor(SystemColor.textHighlight);

				Aplicacion.getmArbol().setCellRenderer(r);
			}
			
			public void focusLost(FocusEvent e)
			{
				DefaultTreeCellRenderer r = new DefaultTreeCellRenderer();
				r.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
				r.setTextSelectionColor(SystemColor.black);
				Aplicacion.getmArbol().setCellRenderer(r);
			}
    	});
		//crea el scroll
		barra= new JScrollPane(arbol);		
		getSplitPane().setRightComponent(barra);

    	Dimension aux = Toolkit.getDefaultToolkit().getScreenSize();

    	// Minimum width of the whole screen, together with divider 0 and the tree hidden, leaves
    	// the tree out of view while the right side still holds it for selection and navigation.
    	barra.setMinimumSize(new Dimension((int)aux.width,0));

    	getSplitPane().setDividerLocation(0);
    	getSplitPane().setDividerSize(5);
    	getSplitPane().getRightComponent().setVisible(false);

    	getSplitPane().setPreferredSize(new Dimension((int)aux.width,(int)aux.height));

		// The stored tree is taken back from the scroll viewport, the same instance created above.
		setmArbol((JTree)barra.getViewport().getComponent(0));
		AEATLogger.getLogger().debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		AEATLogger.getLogger().debug("!!! Traducci\u00f3n: habilitada !!!!");
		AEATLogger.getLogger().debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		
		// Applies the current language once the tree exists, since texts can only be changed on
		// built components.
		cambioIdioma(getsIdioma());
	}
	
	/**
	 * FUNCIONALIDAD
	 * 
	 * Crea los girones sobre los que se va a construir el arbol
	 * @param pPagina
	 * @param pMotor
     */	
	public final boolean crearArbol(int pPagina, IMotor pMotor){

		boolean rtdo;
		
		setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
	
		// If loading the panel list fails, nothing is built and false is returned so the caller
		// can stop.
		rtdo=cargarListaPaneles(true,pPagina, pMotor);
		
		if (!rtdo) return rtdo;
		
		creaArbol();	
		
		
		JScrollPane aux=new JScrollPane();

		// No vertical scroll for the NIF header; its height is set by the divider in
		// ocultarCabNif.
		aux.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		aux.setViewportView(getmPanelcabnif());
		
		getSplitPane2().setLeftComponent(aux);
		getSplitPane2().setRightComponent(getmScroll());

		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		
		
		// The header split is disabled so the user cannot drag the divider; only code moves it.
		getSplitPane2().setEnabled(false);
		
		getSplitPane().setLeftComponent(getSplitPane2());
				
		Dimension aux2=Toolkit.getDefaultToolkit().getScreenSize();
	
		Dimension mindim=new Dimension((int)aux2.width,0);
		
		getmScroll().setMinimumSize(mindim);
		
		aux.setMinimumSize(mindim);
		
		getSplitPane().setPreferredSize(new Dimension((int)aux2.width,(int)aux2.height));
		getContentPane().add(getSplitPane());
	
		return rtdo;
	}

	/**
	* FUNCIONALIDAD
	* 
	* Cambia al panel seleccionado en el arbol
	*/
    public final void cambiarPanel()
	{
		String cad="";
		Component telemento=null;
		JPanel telemento2=new JPanel();
		
		telemento=getmScroll().getViewport().getComponent(0);
		
		//obtiene el nodo seleccionado en el arbol

		NodoArbol nodo;
		// Assumes a node is selected; with no selection nodo is null and the next dereference
		// throws NullPointerException.
		nodo=(NodoArbol)((NodoArbol)getmArbol().getLastSelectedPathComponent());
		
		
				
		cad=nodo.getMNomPanel();	
	
		// The tree's panels are named with an "@" before the panel name; a name without "@" throws
		// ArrayIndexOutOfBoundsException here, and a null name throws NullPointerException.
		String cad2=telemento.getName().split("@")[1];
		
		// For a subpanel node, the match is looked for among the children of the panel on screen;
		// when found, cad2 takes the child's name so the node counts as already shown.
		if (nodo.essubpanel){
			Component componentes[]=((JPanel)telemento).getComponents();
			
			for (int i=0;i<((JPanel)telemento).getComponentCount();i++)
				if (cad.equals(componentes[i].getName())){
					cad2=componentes[i].getName();
					telemento2=(JPanel)componentes[i];
				}	
		}
			
		// A node with no panel name leaves the view as it is; this check comes after the subpanel
		// loop, which tolerates a null cad because equals is called on it only when it is not
		// null... only when the loop runs, so a null name on a subpanel node would throw first.
		if (cad==null)return;
		
		// The panel is already displayed, so only the focus is moved; otherwise the branch is
		// changed through cambiarValor.
		if (cad.equals(cad2)){
	
			
			Component comF = 
			AEATmotorListener.obtenerComponente();

			//si en motor no hay foco, lo obtenemos del panel
			if (comF == null) {
				// si hay un AEATcontenedores en el dialogo le ponemos el 
				// foco por defecto del motor
				if (AEATcontenedores.class.
						isAssignableFrom(telemento.getClass())) {

					((AEATcontenedores)telemento).setInitialFocus();
				}
			}
			else {
				//hay foco en el motor, lo ponemos en la cajita
				if (nodo.essubpanel){
					boolean esta=false;
					// Focus goes back to the motor's component only when it is a direct child of
					// the matched subpanel; otherwise the container's default focus is used.
					for (int i=0;i<telemento2.getComponentCount();i++)
						if (comF.equals(telemento2.getComponent(i))) esta=true;
					if (esta){
						comF.requestFocusInWindow();
					}
					else{
						// si hay un AEATcontenedores en el dialogo le ponemos el 
						// foco por defecto del motor
						if (AEATcontenedores.class.
								isAssignableFrom(telemento.getClass())) {

							((AEATcontenedores)telemento).setInitialFocus();
						}
					}	
						
				}
				else
				comF.requestFocusInWindow();
			}	
		}
		else cambiarValor();
	}
	
	
	
	/**
	 * FUNCIONALIDAD
	 * Actualiza el estado de los botones del panel segunel panel 
	 */
	public final void actualizarEstadoBotones (int pNumPag) {
	
		int totalpages=0;
		
		
		totalpages=getmListaPanelesVisualizacion().size();

		getmPanelImagenes().remarcarImagen(pNumPag);

		
		// Index 0 is the first page: "previous" and "first" are disabled, "next" and "last"
		// enabled. Menu items 0 to 3 and popup items 4 to 7 follow the same order: first,
		// previous, next, last.
		if (pNumPag==0)	{
		
			getmPanelBotones().getAccionAnterior().setEnabled(false);
			getMenuIrA().getMenuComponent(1).setEnabled(false);
			getmPopup().getComponent(5).setEnabled(false);
						
			getmPanelBotones().getAccionSiguiente().setEnabled(true);
			getMenuIrA().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(6).setEnabled(true);

			//menu...
			getMenuIrA().getMenuComponent(0).setEnabled(false);
			getMenuIrA().getMenuComponent(1).setEnabled(false);
			getMenuIrA().getMenuComponent(2).setEnabled(true);
			getMenuIrA().getMenuComponent(3).setEnabled(true);
			getmPopup().getComponent(4).setEnabled(false);
			getmPopup().getComponent(5).setEnabled(false);
			getmPopup().getComponent(6).setEnabled(true);
			getmPopup().getComponent(7).setEnabled(true);
		}
		else {			
			getMenuIrA().getMenuComponent(0).setEnabled(true);
			getMenuIrA().getMenuComponent(3).setEnabled(true);
			getmPopup().getComponent(4).setEnabled(true);
			getmPopup().getComponent(7).setEnabled(true);
			
			// With a single page (totalpages 1) index 0 takes the first branch, so "next" stays
			// enabled even though there is no later page.
			if (pNumPag==totalpages-1) {
		
				getmPanelBotones().getAccionSiguiente().setEnabled(false);
				getMenuIrA().getMenuComponent(2).setEnabled(false);
				getmPopup().getComponent(6).setEnabled(false);
	
				getmPanelBotones().getAccionAnterior().setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);

				//menu...
				getMenuIrA().getMenuComponent(0).setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getMenuIrA().getMenuComponent(2).setEnabled(false);
				getMenuIrA().getMenuComponent(3).setEnabled(false);
				getmPopup().getComponent(4).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);
				getmPopup().getComponent(6).setEnabled(false);
				getmPopup().getComponent(7).setEnabled(false);
			}
			else 
			{
				getmPanelBotones().getAccionSiguiente().setEnabled(true);
				getMenuIrA().getMenuComponent(2).setEnabled(true);
				getmPopup().getComponent(6).setEnabled(true);
				getmPanelBotones().getAccionAnterior().setEnabled(true);
				getMenuIrA().getMenuComponent(1).setEnabled(true);
				getmPopup().getComponent(5).setEnabled(true);

			}

		}			
	}
    

	/**
	 * FUNCIONALIDAD
	 * Muestra el panel con el nombre indicado y devuelve su posicion,
	 * o -1 si no se encuentra o es de datos personales
	 */
    public final int elegirPanelVisualizar (String pnombre) {
	
	
		String nombre = pnombre;
		JPanel panaux=new JPanel();
		int cont=-1;
		int size=getmListaPanelesVisualizacion().size();
	
		for (int i=0;i<size;i++){
			panaux=(JPanel)getmListaPanelesVisualizacion().get(i);
			// Comparison ignores case and uses the text after the first "@"; a name without "@" is
			// compared whole, because indexOf returns -1 and substring(0) keeps everything.
			if (nombre.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
				cont=i;
				break;
			}
		}
		
		 if (cont <0)
		 {
			 size=getmListaPanelesDatosPersonales().size();
				
				for (int i=0;i<size;i++)
				{
					panaux=(JPanel)getmListaPanelesDatosPersonales().get(i);
					if (nombre.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
						cont=i;
						break;
					}
				}	
				
				// Personal data panels are shown by datosPersonales and report -1, so callers
				// treat them like "not found" and do not touch the navigation buttons.
				if (cont >= 0)
				{
				 datosPersonales(cont);
				 return -1; 
				}
		 }

		
		if (cont>=0){
				
			/*cambio los botones a los del panel*/
			//cambia los botones
			getmPanelBotones().cambiarDialogo(cont);
			//cambia los enables y disables de los botones
			actualizarEstadoBotones(cont);	
			
					
			// Every panel's look and feel is refreshed, not just the shown one, so switching after
			// a font or language change leaves no stale panels.
			for (int i=0;i<getmListaPaneles().size();i++)
				SwingUtilities.updateComponentTreeUI((Component)getmListaPaneles().get(i));

			Component comp = (Component)getmListaPanelesVisualizacion().get(cont); 
			// si hay un AEATcontenedores en el dialogo le ponemos el 
			// foco por defecto del motor
			if (AEATcontenedores.class.
					isAssignableFrom(comp.getClass())) {
				((AEATcontenedores)comp).setInitialFocus();
			}
			// Runs after setInitialFocus, so the first active field search can override the
			// container's default focus.
			getmPanelBotones().buscaPrimerCampoActivo(comp);
			
			ocultarCabNif(nombre);
			 
		}
		else {
			//no tiene panel asociado, no tiene contenido
			getmPanelBotones().cambiarDialogo(0);
		}
		
		return cont;
    }
    

    
	/**
	 * FUNCIONALIDAD
	 * Cambia de rama
	 */
    public final void cambiarValor(){
    	NodoArbol nodo;
    	TreePath path;
		
    	nodo=(NodoArbol)getmArbol().getLastSelectedPathComponent();

    	// A subpanel is shown through its parent panel, so the climb happens before looking for a
    	// node with espanel.
    	if (nodo.essubpanel)
			nodo=(NodoArbol)nodo.getParent();
    	/*si no es un panel no se muestra el panel*/
    	while (!nodo.espanel){
    		nodo=(NodoArbol)nodo.getFirstChild();
			path=new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
    	}
    	
    	elegirPanelVisualizar(nodo.getMNomPanel());
    	   	
    }
	    
    /** 
     * FUNCIONALIDAD
     * Devuelve cierto si la pantalla que se pasa es de datos personales
     * @param pPantalla
	 * @return boolean
     */
    public final boolean esPanelDatosPersonales(String pPantalla)
    {
    	boolean esta = false;
    	JPanel panaux=new JPanel();
    	int size=getmListaPanelesDatosPersonales().size();
    	
    	for (int i=0;i<size;i++)
		{
			panaux=(JPanel)getmListaPanelesDatosPersonales().get(i);
			if (pPantalla.equalsIgnoreCase(panaux.getName().substring(panaux.getName().indexOf('@')+1))){
				esta = true;
				break;
			}
		}	
    	
    	// These three screen names count as personal data even though they are not in the personal
    	// data list.
    	if (esta || pPantalla.equals("JPanelSelConceptos") || pPantalla.equals("JPanelPerfiles") || pPantalla.equals("JPanelContenedorTab"))
    		esta = true;
    	
    	return esta;
    }
   
    /**
     * Oculta la cabecera con los NIF si no es el referente a datos personales
     * @param pPantalla
     */
    public final void ocultarCabNif(String pPantalla)
    {
    	// Personal data screens hide the NIF header by collapsing the upper split to 0; the rest
    	// open it to the header height.
    	if (esPanelDatosPersonales(pPantalla))
		{	
			getSplitPane2().setLastDividerLocation(0);
			getSplitPane2().setDividerLocation(0);
			getSplitPane2().setDividerSize(1);
		}
		else
		{
			getToolBar().setVisible(true);
			getSplitPane2().setDividerLocation(dameAltoCabNIF());
			getSplitPane2().setDividerSize(1);
		}    	
    	
    }
    
 
	/**
	 * FUNCIONALIDAD
	 * Pone el panel con la introduccion
	 */
    public final void verIntro()
	{
    	if (isECR())
    		verIntroECR();
    	else
    		verIntroContribuyentes();
    }

    private void verIntroContribuyentes() {
    	getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		//SI VIENE DE VERLAS NO VUELVE A ENSEÑARLAS
		String sres=configuracion().dameEntrada("introduccion");
		// Unlike the ECR intro, the contributor intro asks for initial focus before the news may
		// be shown.
		getPanelIntroduccion().setInitialFocus();
		
		// The news are shown unless the "introduccion" setting is exactly "1"; a missing entry
		// counts as not seen.
		if (sres==null || !sres.equals("1")) {
			verNovedades();
		}
	}

	private void verIntroECR() {
    	getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		//SI VIENE DE VERLAS NO VUELVE A ENSEÑARLAS
		String sres=configuracion().dameEntrada("introduccion");
		
		if (sres==null || !sres.equals("1")) {
			verNovedades();
		}
	}
    
    private JPanelIntroduccionHtml getPanelIntroduccion()
	{
		if (panelIntro==null)
			panelIntro=new JPanelIntroduccionHtml();
		return panelIntro;
	}
   
   
 	/**
	 * FUNCIONALIDAD
	 * Muestra el panel con el indice de declaraciones
	 */
    public final void verPanelIndice() {
    	getmScroll().setViewportView(getPanelIndiceDeclaraciones());
		getmPanelBotones().setVisible(false);
		
		cambiarEstadosDeAcciones(1);
		
		// Focus is requested later on the event thread, after the new viewport content has been
		// laid out; asking right away can be lost.
		SwingUtilities.invokeLater(
				   new Runnable() {
				           public void run() {
				           	getPanelIndiceDeclaraciones().setInitialFocus();
				           }
				   }); 
	}
    
	private Component getPanelIndiceDeclaraciones(int pModo) {
		final JPanelIndiceDeclaraciones temp=(JPanelIndiceDeclaraciones)getPanelIndiceDeclaraciones();
		SwingUtilities.invokeLater(
				   new Runnable() {
				           public void run() {
				        	temp.setInitialFocus();
				           }
				   }); 
		// The opening mode is set now, while the focus request only runs later, so the panel
		// already has its mode when focused.
		temp.setModoApertura(pModo);
		return temp;
	}
   
    /**
     * Created on first use and reused afterwards, so its state is kept between visits.
     */
    private JPanelIndiceDeclaraciones getPanelIndiceDeclaraciones(){
    	if (jpanelIndiceDeclaraciones==null)
    		jpanelIndiceDeclaraciones = new JPanelIndiceDeclaraciones();
    	return jpanelIndiceDeclaraciones;
	}


	/**
	 * FUNCIONALIDAD
	 * Crea las acciones si no estan creadas
	 */
	private Action getAccionEliminar(){
		if (accionEliminar==null){
			accionEliminar = new AEATAction(getmResource().getString("menu.eliminar"),
				      DIRECTORIO_IMAGES+"borrar.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.eliminar"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {					   
				   	 eliminarDec();
				   }};
		}
		return accionEliminar; 	
	}

	private Action getAccionGuardar(){
		if (accionGuardar==null){
			accionGuardar = new AEATAction(getmResource().getString("menu.guardar"),
				      DIRECTORIO_IMAGES+"guardar.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.guardar"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   guardar();
				   }};
		}
		return accionGuardar; 	
	}

	private Action getAccionAbrir(){
		if (accionAbrir==null){
			accionAbrir = new AEATAction(getmResource().getString("menu.abrir"),
				      DIRECTORIO_IMAGES+"abrir.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.abrir"));
				       putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   // Marks the next display as the first one before opening a file.
					   JPanelBotones.setPrimera(true);
					   abrirArchivo();
				   }};
		}
		return accionAbrir; 	
	}

	private Action getAccionAumentarFuente(){
		if (accionAumentarFuente==null){
			accionAumentarFuente = new AEATAction(getmResource().getString("menu.aumentarFuente"), DIRECTORIO_IMAGES+"amas.gif")
			{
				
				   static final long serialVersionUID = 0L;

				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.aumentarFuente"));
				   }


				   public void actionperformed( ActionEvent e )
				   {
					   cambiarFuente(1);
 				   }};
		}

		return accionAumentarFuente; 	
	}
	
	private Action getAccionDisminuirFuente(){
		if (accionDisminuirFuente==null){
			accionDisminuirFuente = new AEATAction(getmResource().getString("menu.disminuirFuente"), 
					DIRECTORIO_IMAGES+"amenos.gif")
			{

				   static final long serialVersionUID = 0L;

				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.disminuirFuente"));
				   }


				   public void actionperformed( ActionEvent e )
				   {
					   cambiarFuente(-1);
 				   }};
		}

		return accionDisminuirFuente; 	
	}
	
	private Action getAccionCerrar(){
		if (accionCerrar==null){
			accionCerrar = new AEATAction(getmResource().getString("menu.cerrar"),
				      DIRECTORIO_IMAGES+"vacio.gif"){
				   static final long serialVersionUID = 0L;

				   public void actionperformed( ActionEvent e )
				   {
					   // Closing reuses the open flow; here the first display flag is set after
					   // abrirArchivo, the other way round from the open action.
					   abrirArchivo();
					   JPanelBotones.setPrimera(true);
				   }};
		}

		return accionCerrar; 	
	}
	
	
	
	private Action getAccionNuevaDec(){
		if (accionNuevaDec==null){
			accionNuevaDec = new AEATAction(getmResource().getString("menu.nueva"),
				      DIRECTORIO_IMAGES+"nueva.png"){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.nueva"));
				   	   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   nuevaDec();
				   }};
		}
		return accionNuevaDec; 	
	}
	

	private Action getAccionNormativa(){
		if (accionNormativa==null){
			accionNormativa = new AEATAction(getmResource().getString("menu.normativa")){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.normativa"));
					   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   abrirURL("NOR");
					   }
					   catch(Exception ex) {
						   // Errors opening the address are logged only; the user is not shown a
						   // message from here.
						   AEATLogger.getLogger().fatal(ex);
					   }						   
				   }};
		}
		return accionNormativa; 	
	}

	private Action getAccionCertificado(){
		if (accionCertificado==null){
			accionCertificado = new AEATAction(getmResource().getString("menu.obtcertificado")){
				
				   static final long serialVersionUID = 0L;
				
				   {
					   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.obtcertificado"));
					   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
				    		   KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				   }
				   
				   public void actionperformed( ActionEvent e )
				   {
					   try {
						   abrirURL("CER");
					   }
					   catch(Exception ex) {
						   AEATLogger.getLogger().fatal(ex);
					   }	
				   }};
		}
		return accionCertificado; 	
	}
	
	private Action getAccionSalir(){
		if (accionSalir==null){
			accionSalir = new AEATAction(getmResource().getString("menu.salir"),
				      DIRECTORIO_IMAGES+"salir.png"){
				   
					static final long serialVersionUID = 0L;

					{
						   putValue(SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.salir"));
						   putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(
					    		   KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
					}
					   
					public void actionperformed( ActionEvent e )
					{
					   salir();
					}};
		}
		return accionSalir; 	
	}
	
	/**
	 * Cierra la ventana y fin de programa
	 */
	protected final void salir()
	{
	   // Sends a closing event rather than exiting directly, so the window's closing listeners run
	   // their usual checks.
	   dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
	}
}
