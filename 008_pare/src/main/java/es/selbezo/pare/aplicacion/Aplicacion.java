package es.selbezo.pare.aplicacion;

import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.motorvisual.Documento;
import es.selbezo.pare.componentes.motorvisual.DocumentoXMLHandler;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.datos.ecr.AccesoImpresas;
import es.selbezo.pare.re14.datos.ecr.CodDef;
import es.selbezo.pare.re14.motor.MotorEspecifico;
import es.selbezo.pare.re14.motor.MotorEspecificoAnterior;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.jar.JarFile;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class Aplicacion extends JFrame{
	
	private static final String ACCESIBILIDAD_CFG = "accesibilidad";
	public static final String RUNMODE="run.mode";
	public static final String FORMACION="ecr.formacion";

	static {
		// Analizadores XML de Java para el programa y el motor (que usan DOM 3): crimson, en el
		// class path porque el codigo 2013 y 2011 lo nombra, se ofreceria si no por defecto.
		System.setProperty("javax.xml.parsers.DocumentBuilderFactory", "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
		System.setProperty("javax.xml.parsers.SAXParserFactory", "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
	}

	/**
	 * Idioma de la aplicación
	 */

	private static String cIdioma = "E";
	
	/**
	 * Idioma de la aplicación
	 */
	
	private static String sIdioma = "-es";
	
	private static boolean isMac = false;
	
	private static boolean isModuloImpresion = false;

	
	/**
	 * Estados posibles de la pantalla cuando se abre la aplicación.
	 */
	public static final int ESTADO_PANTALLA_INTRODUCCION = 0, //Pantalla de introducción
							ESTADO_PANTALLA_INDICE=1, //Hay menú de navegación
							ESTADO_PANTALLA_DATOS_PERSONALES=2, //Formulario inicial 
							ESTADO_PANTALLA_DECLARACION_ABIERTA=3, //Se abre un nuevo frame con la declaración
							ESTADO_ANULAR_TOOLBAR=4, //Poner a null el toolBar
							ESTADO_PANTALLA_RESUMEN=5 //Pantalla de resumen
							;
	
	private static final long serialVersionUID = 1L;
	/**
	 * Contiene el menu de la izquierda con los botones guardar y validar
	 */
	private static JPanelBotones mPanelbotones;
	private static JPanel mPanelbotonTABDP;
	
	private static JPanelImagenes mPanelImagenes;
	/**
	 * Scroll en el que se muestra el panel actual de la declaración
	 */
	private static JScrollPane mScroll = new JScrollPane();
	/**
	 *  SplitPane principal de la ventana de la aplicación
	 */
	private static JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	/**
	 * Barra de espera
	 */
	private static JPanel panelBarra;

	/**
	 * Objeto que guarda el árbol con los apartados de la declaración
	 */
	private static NodoArbol top;
	/**
	 * Objeto que construye el arbol de la izquierda con la lista de nombres de la declaración
	 */
	private static JTree mArbol;

	private static ResourceBundle mResource;
	private static ResourceBundle mResourceAyuda;
	
	/**
	 * Se guardan los paneles (objetos JPanel) de los formularios ya creados para la interfaz, para que cuando se vuelvan a necesitar
	 * sólo haya que hacerse visibles y no haya que hacerse instancias nuevas.
	 */
	@SuppressWarnings("unused")
	private static ArrayList<JPanel> mListaPaneles = new ArrayList<JPanel>();
	/**
	 * Se guardan los paneles (objetos JPanel) que se van creando para poder imprimirlos.
	 */
	private static ArrayList<JPanel> mListaPanelesVisualizacion = new ArrayList<JPanel>();

	private static MotorEspecifico motor = null;
	private static MotorEspecificoAnterior motAnterior = null;
	
	private static MotorEspecifico motorImpresion = null;

	private static es.selbezo.pare.re11.motor.IMotor motorReglas = null;

	/**
	 * Barra de espera activa
	 */
	private static boolean mBarraEspera = true;
	/**
	 * Indica el panel actualmente mostrado en el scroll de la izquierda
	 */
	private static int cur = 0;
	/**
	 * Boolean que indica si el menu (árbol) está visible
	 */
	private static boolean mArbolVisible = false;
	/**
	 * Indica si la toolBar se ve o no
	 */
	private boolean mToolVisible=true;
	/**
	 * Indica si hay una declaración abierta
	 */
	private static boolean mDecAbierta = false;
    /**
	 * Objeto Help encargado de mostrar la ayuda 
	 */
	private static HelpSet mHs;
	private static String idiomaActualDemHs="";
	private static HelpBroker mHb;
	
	/**
	 * Indica cuál es la opción seleccionada que se pone en las etiquetas
	 */
	private static String mMenuOption = new String();
	/**
	 * Lugar en el que se guardan los documentos
	 */
	private static String mSUrlGenerica;

	/*
	 * Usado para acceder a los iconos
	 */
	public static final String DIRECTORIO_IMAGES=Constantes.getDirectorioImagenes();
	
	/**
	 * Configuración de la aplicación.
	 */
	private static AEATConfiguracion aeatCFG;
	private static AEATConfiguracion ecrCFG;
	private static AccesoImpresas impresas;
	private JPopupMenu mPopup;
	private JMenu menuEditar;
	private JMenu menuIrA;
	private JMenuBar menuBar;
	private static JToolBar toolBar;
	/**
	 * Acción que muestra u oculta los apartados de la declaración
	 */
	public static Action accionMostrarApartados;
	/**
	 * Para saber si está el botón de copiar operativo
	 */
	private boolean copia;
	/**
	 * Para saber si está el botón de cortar operativo
	 */
	private boolean cortar;
	/**
	 * Para saber si está el botón de pegar operativo
	 */
	private boolean pegar;
	/**
	 * Estados de la ventana: dev. Abierta, dev. guardada, pantalla inicial (todo datos a cero)
	 */
	private int estadoAccionesFrame;
	/**
	 * Clave de la declaración que está abierta; en el caso de que no haya una declaración abierta, será null
	 */	
	private static String mClaveDec;
	/**
	 * Path del motor
	 */
	private static String mPathMotorJar = "";
	private static String mPathMotorAnteriorJar="";

	/**
	 * mapa que contiene el índice de todos los nombres largs y su nombre corto correspondiente
	 */
	private static Map<String,Documento> mapaDocumentos = new HashMap<String,Documento>();
	

	private static int start; //Índice de dónde empieza la selección de texto
	private static int end; //Índice de dónde acaba la selección de texto


	/**
	 * Ventana principal de la aplicación
	 */
	private static Aplicacion frameApp;
	
	/**
	 * Día al que se refiere la declaración.
	 */
	private static int diaECR;
	private static String ordenECR; // Precedencia 
	/**
	 * Indica si se está ejecutando en el entorno ICA
	 */
	private static boolean entornoIca = false;
	private static String directorioRed;
	
	private static CodDef coddef=null;
	private static List<Ao> ayudaOnLine;
	private static boolean accesible=false;
	
	private static String nifECR;  // nif titular de la sesion del ecr
	
	/**
	 * Devuelve la configuración de la aplicación.
	 * @return the aeatCFG
	 */
	public static AEATConfiguracion configuracion() {
		return getAeatCFG();
	}
	

	/**
	 * Indica si la barra de herramientas está visible
	 * @return
	 */
	public boolean dameEstadoToolBar(){
		return ismToolVisible();
	}

	/**
	 * Cambia el texto de la acción de mostrar apartados y su tooltip en la toolbar
	 * @param texto 
	 * @throws Exception 
	 */
	public static void cambiaTextoApartados(String texto) throws Exception{
		// The action name is changed for every holder of the action. The tooltip is set only on
		// toolbar components named "accionMostrarApartados", ignoring case. A null toolbar throws.
		getAccionMostrarApartados().putValue(Action.NAME,texto);
		Component c;
		for(int i=0; i<toolBar.getComponentCount();i++){
			c=toolBar.getComponent(i);
			String t=c.getName();
			if(t!=null && t.equalsIgnoreCase("accionMostrarApartados")){
				((JComponent)c).setToolTipText(texto);
			}
		}
	}
	
	/**
	 * Cambia el texto de una acción y el tooltip del componente de la toolbar con ese nombre
	 * @param aux
	 * @param nombre
	 * @param texto
	 */
	public void cambiaTextoAction(Action aux, String nombre, String texto){
		aux.putValue(Action.NAME,texto);
		Component c;
		for(int i=0; i<toolBar.getComponentCount();i++){
			c=toolBar.getComponent(i);
			String t=c.getName();
			if(t!=null && t.equalsIgnoreCase(nombre)){
				((JComponent)c).setToolTipText(texto);
			}
		}
	}
	
	/**
	 * Cambia el texto de una acción y el tooltip del elemento del menú con ese nombre
	 * @param menu
	 * @param aux
	 * @param nombre
	 * @param texto
	 */
	public void cambiaToolTipsMenus(JMenu menu,Action aux, String nombre, String texto){
		// Walks nested submenus recursively. In each menu only the first item with a matching name
		// gets the tooltip, because of the break. The action name is rewritten at every recursion
		// level.
		aux.putValue(Action.NAME,texto);
		Component c;
		for(int i=0; i<menu.getItemCount();i++){
			c=menu.getItem(i);
			if(c instanceof JMenu){
				cambiaToolTipsMenus((JMenu)c,aux, nombre, texto);
			}
			if(c!=null){
				String t=c.getName();
				if(t!=null && t.equalsIgnoreCase(nombre)){
					((JComponent)c).setToolTipText(texto);
					break;
				}
			}
			
		}
	}
	
	/**
	 * Cambia el texto de una acción y el tooltip del elemento del menú contextual con ese nombre
	 * @param menu
	 * @param aux
	 * @param nombre
	 * @param texto
	 */
	public void cambiaToolTipsMenus(JPopupMenu menu,Action aux, String nombre, String texto){
		// Looks only at the popup's direct children. The first one with a matching name gets the
		// tooltip.
		aux.putValue(Action.NAME,texto);
		Component c;
		for(int i=0; i<menu.getComponentCount();i++){
			c=menu.getComponent(i);
			if(c!=null){
				String t=c.getName();
				if(t!=null && t.equalsIgnoreCase(nombre)){
					((JComponent)c).setToolTipText(texto);
					break;
				}
			}
			
		}
	}
	/**
	 * @return the mPathMotorJar
	 */
	public static String getMPathMotorJar() {
		return mPathMotorJar;
	}
	/**
	 * @param mPathMotorJar the mPathMotorJar to set
	 */
	public static void setMPathMotorJar(String mPathMotorJar) {
		Aplicacion.mPathMotorJar = mPathMotorJar;
	}
	/**
	 * @return the mPathMotorAnteriorJar
	 */
	public static String getMPathMotorAnteriorJar() {
		return mPathMotorAnteriorJar;
	}
	/**
	 * @param mPathMotorAnteriorJar the mPathMotorAnteriorJar to set
	 */
	public static void setMPathMotorAnteriorJar(String mPathMotorAnteriorJar) {
		Aplicacion.mPathMotorAnteriorJar = mPathMotorAnteriorJar;
	}

	
	/**
	 * Inicializa el mapa del los documentos.
	 * @throws Exception
	 */
	public static void initSaxDocumentos() throws Exception{
		
		// Fills getMapaDocumentos() in place from Entradas.xml in the engine jar. Any failure,
		// including a bad jar path, is rethrown wrapped in one Exception with the cause kept.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		SAXParser parser = null;
		try{
			parser = factory.newSAXParser();
			DocumentoXMLHandler h = new DocumentoXMLHandler(getMapaDocumentos());
			parser.parse(getRecursoAsStream("Entradas.xml"),h);	
		}catch(Exception e){
			throw new Exception("Excepción XML",e);
		}
	}

	public static String dameNombreAyuda(){
		// Picks the help file name from sIdioma. The Catalan form has no space before the year,
		// e.g. "ct/Renta2023.hs", while the others keep it, e.g. "ga/Renta 2023.hs". Any other
		// suffix gives the base name with no folder.
		String output = "";
		int ejercicio=Constantes.getEjercicio();
    	String ayuda="Renta "+ejercicio+".hs";
        if(getsIdioma().equals("-ct")){
	        ayuda="ct/Renta"+ejercicio+".hs";
        }else if(getsIdioma().equals("-ga")){
	    	ayuda="ga/Renta "+ejercicio+".hs";
        }else if(getsIdioma().equals("-va")){
        	ayuda="va/Renta "+ejercicio+".hs";
        }
        output = ayuda;
        return output;
	}
	
	public static boolean isECR(){
		// True only when the run.mode system property equals the name ECR exactly; an unset
		// property means not ECR.
		return RunModes.ECR.name().equals(System.getProperty(RUNMODE));
	}
	
	public enum RunModes{
		ECR,
		CONTRIBUYENTE;
	}
	
	/**
	 * Devuelve el recurso informado como entrada de flujo.
	 * @param nombre El nombre del recurso.
	 * @return El flujo del recurso
	 */
	private static InputStream getRecursoAsStream(String nombre) throws IOException {
		
		// Turns "Entradas.xml" into the jar entry name: every '.' becomes '/', then the last '/'
		// goes back to '.', so "a.b.xml" becomes "a/b.xml" and "Entradas.xml" stays
		// "Entradas.xml". A name with no '.' gives index -1 and setCharAt throws.
		StringBuffer nombreClass = new StringBuffer(nombre.replace('.','/'));
		int barraClass = nombreClass.toString().lastIndexOf('/');
		nombreClass.setCharAt(barraClass,'.');
		String pathMotorJAR=getMPathMotorJar();
		// The resource is always read from the jar at getMPathMotorJar(), so setMPathMotorJar must
		// run before this; with the default "" the JarFile constructor fails.
		JarFile in_file = new JarFile(pathMotorJAR);
		// If the entry is missing, getJarEntry returns null and getInputStream is called with it,
		// so a wrong name fails here rather than returning an empty stream.
		InputStream in = in_file.getInputStream(in_file.getJarEntry(nombreClass.toString()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int c=0;
		// The whole entry is copied into memory, so the jar can be closed before the stream is
		// returned and the caller never holds the jar file open.
		while ((c=in.read(buffer))!=-1){
			out.write(buffer,0,c);
		}			
		out.flush();

		ByteArrayInputStream byteIn = new ByteArrayInputStream(out.toByteArray());	

		// These closes are skipped when the read throws, so on an I/O error the jar stays open.
		in.close();
		in_file.close();
		
		return byteIn;
	}
	
	/**
	 * Método getMenuEditar
	 * @return
	 */
	public JMenu getMenuEditar() throws Exception{
		return menuEditar;
	}

	/**
	 * Método setMenuEditar
	 * @param mMenuEditar
	 */
	public void setMenuEditar(JMenu mMenuEditar) {
		this.menuEditar = mMenuEditar;
	}
	
	/**
	 * Método getMenuIrA
	 * @return
	 * @throws Exception
	 */
	public JMenu getMenuIrA() throws Exception{
		return menuIrA;
	}

	/**
	 * Método setMenuIrA
	 * @param mMenuIrA
	 */
	public void setMenuIrA(JMenu mMenuIrA) {
		this.menuIrA = mMenuIrA;
	}	
	

	/**
	 * Método getMenuBarAplicacion
	 * @return
	 */
	public JMenuBar getMenuBarAplicacion(){
		return this.menuBar;
	}

	/**
	 * Método setMenuBarAplicacion
	 * @param mMenuBar
	 */
	public void setMenuBarAplicacion(JMenuBar mMenuBar) {
		// This stores the bar in the menuBar field through the overriding setMenuBar; it is never
		// installed as the frame's menu bar.
		this.setMenuBar(mMenuBar);;
	}

	/**
	 * @return the toolBar
	 */
	public JToolBar getToolBar() {
		return toolBar;
	}

	/**
	 * @param toolBar the toolBar to set
	 */
	public void setToolBar(JToolBar toolBar) {
		Aplicacion.toolBar = toolBar;
	}

	/**
	 * Método getMpopup
	 * @return
	 */
	public JPopupMenu getMpopup() throws Exception{
		// The popup menu is created empty on first use.
		if(getmPopup()==null){
			JPopupMenu pp = new JPopupMenu();
			setmPopup(pp);
		}
		return getmPopup();
	}

	/**
	 * Método setMpopup
	 * @param mpopup
	 */
	public void setMpopup(JPopupMenu mpopup) {
		this.setmPopup(mpopup);
	}	
	
	public void estadosMenuBotonesDesactivados() throws Exception{
	}
	
	public void estadosMenuBotonesFinal() throws Exception{
		
	}
	
	public void estadosMenu2(){
		
	}
	
	public void estadosMenuBotonesActivos() throws Exception{
		
	}
	public void estadosMenuBotonesInicio() throws Exception{
	}
	
	
	public void estadosMenuOcultarDeterminadasAcciones(boolean activo){
		
	}

	/**
	 * Devuelve si está activo o no el botón de cortar
	 * @return boolean
	 */
	public boolean isCortar() {
		return cortar;
	}

	/**
	 * Método setCortar
	 * @param cortar
	 */
	public void setCortar(boolean cortar) {
		this.cortar = cortar;
	}

	/**
	 * Devuelve si está activo o no el botón de pegar
	 * @return boolean
	 */
	public boolean isPegar() {
		return pegar;
	}

	/**
	 * Método setPegar
	 * @param pegar
	 */
	public void setPegar(boolean pegar) {
		this.pegar = pegar;
	}

	/**
	 * Método getInstancia
	 * @return
	 */
	public static Aplicacion getInstancia(){
		return frameApp;
	}

	/**
	 * Método setInstancia
	 * @param instancia
	 */
	public static void setInstancia(Aplicacion instancia) {
		Aplicacion.frameApp = instancia;
	}

	/**
	 * Devuelve si está activo o no el botón de copiar
	 * @return boolean
	 */
	public boolean isCopia() {
		return copia;
	}
	/**
	 * Método setCopia
	 * @param copia
	 */
	public void setCopia(boolean copia) {
		this.copia = copia;
	}

	/**
	 * Método getSplitPane
	 * @return
	 */
	public static JSplitPane getSplitPane() {
		return splitPane;
	}

	/**
	 * Método setSplitPane
	 * @param splitPane
	 */
	public static void setSplitPane(JSplitPane splitPane) {
		Aplicacion.splitPane = splitPane;
	}

	public int getAccionesFrameActivas() {
		return estadoAccionesFrame;
	}

	/**
	 * Método setAccionesFrameActivas
	 * @param accionesFrameAct
	 */
	public void setAccionesFrameActivas(int accionesFrameAct) throws Exception{
		// The state is stored before the subclass hook runs, so the hook can read the new state
		// through getAccionesFrameActivas.
		this.estadoAccionesFrame = accionesFrameAct;
		cambiarEstadosDeAcciones(accionesFrameAct);
	}

	/**
	 * Empty hook for subclasses, which react here to a window state change.
	 */
	protected void cambiarEstadosDeAcciones(int estado) throws Exception{
		
	}
	
	/**
	 * Método setAccionMostrarApartados
	 * @param mostrarApartados
	 */
	public void setAccionMostrarApartados(Action mostrarApartados) {
		Aplicacion.accionMostrarApartados = mostrarApartados;
	}
	
	/**
	 * Builds the show/hide-sections action on first use and caches it in the static field. On Mac
	 * the "<html>", "</html>" and "<br/>" tags are stripped from the bundle text for both name and
	 * tooltip. The shortcut is O with the platform menu modifier.
	 */
	protected static Action getAccionMostrarApartados() throws Exception{

		if(Aplicacion.isMac()){
			if(accionMostrarApartados == null){
				accionMostrarApartados = new AEATAction(
						getmResource().getString("menu.mostrar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""),
						DIRECTORIO_IMAGES+"apartadosDec.png"){
					static final long serialVersionUID = 0;
					
					{
						this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.mostrar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
						this.putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_O,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
					}
					
					@Override
					public void actionperformed(ActionEvent ae) throws Exception{
						// Combo index 0 of the button panel shows the image panel; any other index
						// shows the section tree.
						if(Aplicacion.getmPanelBotones().getjCBTipoMostrar().getSelectedIndex() == 0){
							Aplicacion.mostrarImagenes();
						}else{
							Aplicacion.mostrarApartados();
						}
					}
				};
			}
			
		}else{
			if(accionMostrarApartados == null){
				accionMostrarApartados = new AEATAction(
						getmResource().getString("menu.mostrar"), 
						DIRECTORIO_IMAGES+"apartadosDec.png"){
					
					static final long serialVersionUID = 0;
					{
						this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.mostrar"));
						this.putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_O,
								Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
					}
					
					@Override
					public void actionperformed(ActionEvent ae) throws Exception{
						if(Aplicacion.getmPanelBotones().getjCBTipoMostrar().getSelectedIndex() == 0){
							Aplicacion.mostrarImagenes();
						}else{
							Aplicacion.mostrarApartados();
						}
					}
				};
			}
		}
		
		return accionMostrarApartados;
	}

	/**
	 * Muestra u oculta el árbol de apartados de la declaración
	 * @throws Exception
	 */
	public static final void mostrarApartados() throws Exception{
		
		// A new scroll pane around the shared tree is built on every call and replaces the right
		// side of the split pane.
		JScrollPane a = new JScrollPane(getmArbol());
		getSplitPane().setRightComponent(a);

		// Despite its name, left is the right-hand component just set.
		Component left = getSplitPane().getRightComponent();
		// The form shown is taken as the first child of the main scroll viewport; an empty
		// viewport throws here.
		Component comp = Aplicacion.getmScroll().getViewport().getComponent(0);

		// mArbolVisible is one flag shared by mostrarApartados, mostrarResumen and
		// mostrarImagenes, so each call toggles whatever panel is on the right side.
		if(!Aplicacion.ismArbolVisible()){
			Dimension dim = AEAT100j.getFrame().getSplitPane2().getSize();
			left.setVisible(true);

			// The divider is placed 175 pixels above the bottom of the frame's second split pane,
			// e.g. a height of 600 gives a divider at 425.
			int hSplit = ((dim.height)-175);
			getSplitPane().setDividerLocation(hSplit);
		
			Aplicacion.setmArbolVisible(true);
			
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.ocultar"));
			
			if(isMac())
				cambiaTextoApartados(getmResource().getString("menu.ocultar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
			else
				cambiaTextoApartados(getmResource().getString("menu.ocultar"));

			// The panel name is the part of the component name after the first '@'. With no '@',
			// indexOf gives -1 and the whole name is used. A component with no name throws.
			String comparar=comp.getName().substring(comp.getName().indexOf('@')+1);

			NodoArbol hoja = (NodoArbol) getTop().getRoot();
			// The search starts at the third-level first child of the root, so the tree must be at
			// least that deep or getChildAt throws.
			NodoArbol hoja2 = (NodoArbol) hoja.getChildAt(0).getChildAt(0).getChildAt(0);
			String ok =  hoja2.getMNomPanel();
			
			// Walks the leaves in order until a panel name matches, ignoring case. Subpanel leaves
			// are compared by their parent's name. When no node matches, the method returns early,
			// leaving the tree shown but with no selection and no focus change.
			while (!ok.equalsIgnoreCase(comparar)) {
				hoja2 = (NodoArbol) hoja2.getNextLeaf();
				if (hoja2 == null)
					return;
				if (hoja2.essubpanel)
					hoja2 = (NodoArbol) hoja2.getParent();
				ok = hoja2.getMNomPanel();
			}

			TreePath path = new TreePath(hoja2.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			
	        
	        // A new renderer is set on each opening so the selected row uses the given system
	        // colours.
	        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
	        renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        renderer.setTextSelectionColor(SystemColor.black);
	        getmArbol().setCellRenderer(renderer);
		}else{
			left.setVisible(false);
			getSplitPane().setDividerLocation(0);
			Aplicacion.setmArbolVisible(false);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.mostrar"));
			
			if(isMac())
				 cambiaTextoApartados(getmResource().getString("menu.mostrar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
			 else
				 cambiaTextoApartados(getmResource().getString("menu.mostrar"));
		}
		
		// Focus goes back to the component the engine listener reports. If there is none, the
		// form's initial focus is used, but only when the form is an AEATcontenedores.
		Component foco = AEATmotorListener.obtenerComponente();
		if(foco == null){
			if(AEATcontenedores.class.isAssignableFrom(comp.getClass()))
				((AEATcontenedores)comp).setInitialFocus();
		}else{
			foco.requestFocusInWindow();
		}
	}

	/**
	 * Muestra u oculta el árbol de apartados en la pantalla de resumen
	 * @throws Exception
	 */
	public static final void mostrarResumen() throws Exception {
		
		JScrollPane a = new JScrollPane(getmArbol());
		getSplitPane().setRightComponent(a);

		Component left = getSplitPane().getRightComponent();
		Component comp = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		if(!Aplicacion.ismArbolVisible()){
			Dimension dim = AEAT100j.getFrame().getSplitPane2().getSize();
			left.setVisible(true);

			int hSplit= ((dim.height)-175);
			getSplitPane().setDividerLocation(hSplit);
		
			Aplicacion.setmArbolVisible(true);
			
			String comparar=comp.getName().substring(comp.getName().indexOf('@')+1);

			NodoArbol hoja = (NodoArbol) getTop().getRoot();
			NodoArbol hoja2 = (NodoArbol) hoja.getChildAt(0).getChildAt(0).getChildAt(0);
			String ok =  hoja2.getMNomPanel();
			
			// As in mostrarApartados, when no panel name matches, the method returns early.
			while (!ok.equalsIgnoreCase(comparar)) {
				hoja2 = (NodoArbol) hoja2.getNextLeaf();
				if (hoja2 == null)
					return;
				if (hoja2.essubpanel)
					hoja2 = (NodoArbol) hoja2.getParent();
				ok = hoja2.getMNomPanel();
			}

			TreePath path = new TreePath(hoja2.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			
	        
	        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
	        renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        renderer.setTextSelectionColor(SystemColor.black);
	        getmArbol().setCellRenderer(renderer);
		}else{
			left.setVisible(false);
			getSplitPane().setDividerLocation(0);
			Aplicacion.setmArbolVisible(false);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.mostrar"));
			
			if(isMac())
				 cambiaTextoApartados(getmResource().getString("menu.mostrar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
			 else
				 cambiaTextoApartados(getmResource().getString("menu.mostrar"));
		}
		
		Component foco = AEATmotorListener.obtenerComponente();
		if(foco == null){
			if(AEATcontenedores.class.isAssignableFrom(comp.getClass()))
				((AEATcontenedores)comp).setInitialFocus();
		}else{
			foco.requestFocusInWindow();
		}
	}

	/**
	 * Muestra u oculta el panel de imágenes
	 * @throws Exception 
	 */
	public static final void mostrarImagenes() throws Exception{
		
		// The image panel, not the tree, goes on the right side, yet the tree selection is still
		// synchronised with the current form below.
		getSplitPane().setRightComponent(Aplicacion.getmPanelImagenes());

		Component left = getSplitPane().getRightComponent();
		Component comp = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		if(!Aplicacion.ismArbolVisible()){
			Dimension dim = AEAT100j.getFrame().getSplitPane2().getSize();
			left.setVisible(true);

			int hSplit = ((dim.height)-175);
			getSplitPane().setDividerLocation(hSplit);
		
			Aplicacion.setmArbolVisible(true);
			
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.ocultar"));
			
			if(isMac())
				cambiaTextoApartados(getmResource().getString("menu.ocultar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
			else
				cambiaTextoApartados(getmResource().getString("menu.ocultar"));

			String comparar=comp.getName().substring(comp.getName().indexOf('@')+1);

			NodoArbol hoja = (NodoArbol) getTop().getRoot();
			NodoArbol hoja2 = (NodoArbol) hoja.getChildAt(0).getChildAt(0).getChildAt(0);
			String ok =  hoja2.getMNomPanel();
			
			// As in mostrarApartados, running out of leaves without a match returns early.
			while (!ok.equalsIgnoreCase(comparar)) {
				hoja2 = (NodoArbol) hoja2.getNextLeaf();
				if (hoja2 == null)
					return;
				if (hoja2.essubpanel)
					hoja2 = (NodoArbol) hoja2.getParent();
				ok = hoja2.getMNomPanel();
			}

			TreePath path = new TreePath(hoja2.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			
	        
	        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
	        renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
	        renderer.setTextSelectionColor(SystemColor.black);
	        getmArbol().setCellRenderer(renderer);
		}else{
			left.setVisible(false);
			getSplitPane().setDividerLocation(0);
			Aplicacion.setmArbolVisible(false);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.mostrar"));
			
			if(isMac())
				 cambiaTextoApartados(getmResource().getString("menu.mostrar").replaceAll("<html>", "").replaceAll("</html>", "").replaceAll("<br/>", ""));
			 else
				 cambiaTextoApartados(getmResource().getString("menu.mostrar"));
		}
		Component foco = AEATmotorListener.obtenerComponente();
		if(foco == null){
			if(AEATcontenedores.class.isAssignableFrom(comp.getClass()))
				((AEATcontenedores)comp).setInitialFocus();
		}else{
			foco.requestFocusInWindow();
		}
	}	

	
	public static void setCoddef(CodDef coddef) {
		Aplicacion.coddef = coddef;
	}


	public static CodDef getCoddef() {
		return coddef;
	}


	public static void setDiaECR(int diaECR) {
		Aplicacion.diaECR = diaECR;
	}


	public static int getDiaECR() {
		return diaECR;
	}


	/**
	 * @param ordenECR precedencia del modelo a específico en su caso la ALTA de otro
	 */
	public static void setOrdenECR(String ordenECR) {
		Aplicacion.ordenECR = ordenECR;
	}


	/**
	 * @return the orden de precedencia del modelo
	 */
	public static String getOrdenECR() {
		return ordenECR;
	}


	public static void setCur(int cur) {
		Aplicacion.cur = cur;
	}


	public static int getCur() {
		return cur;
	}


	public static void setStart(int start) {
		Aplicacion.start = start;
	}


	public static int getStart() {
		return start;
	}


	public static void setEnd(int end) {
		Aplicacion.end = end;
	}


	public static int getEnd() {
		return end;
	}


	public static void setPanelBarra(JPanel panelBarra) {
		Aplicacion.panelBarra = panelBarra;
	}


	public static JPanel getPanelBarra() {
		return panelBarra;
	}


	public static void setmScroll(JScrollPane mScroll) {
		Aplicacion.mScroll = mScroll;
	}


	public static JScrollPane getmScroll() {
		return mScroll;
	}


	public static void setEntornoIca(boolean entornoIca) {
		Aplicacion.entornoIca = entornoIca;
	}


	public static boolean isEntornoIca() {
		return entornoIca;
	}

	/**
	 * Directorio propio para moverse en la red de trabajo
	 * @param directorioRed String
	 */
	public static void setDirectorioRed(String directorioRed) {
		Aplicacion.directorioRed = directorioRed;
	}

	/**
	 * @return String
	 */
	public static String getDirectorioRed() {
		return directorioRed;
	}
	
	public static void setTop(NodoArbol top) {
		Aplicacion.top = top;
	}


	public static NodoArbol getTop() {
		return top;
	}


	public static void setmListaPanelesVisualizacion(
			ArrayList<JPanel> mListaPanelesVisualizacion) {
		Aplicacion.mListaPanelesVisualizacion = mListaPanelesVisualizacion;
	}


	public static ArrayList<JPanel> getmListaPanelesVisualizacion() {
		return mListaPanelesVisualizacion;
	}


	public static void setmResource(ResourceBundle mResource) {
		Aplicacion.mResource = mResource;
	}

	public static ResourceBundle getmResource() {
		return mResource;
	}

	/**
	 * Throws if mResource has not been set or the key is missing.
	 */
	public static String getString(String key){
		return mResource.getString(key);
	}


	public static void setsIdioma(String sIdioma) {
		Aplicacion.sIdioma = sIdioma;
	}


	/**
	 * @return the sIdioma
	 */
	public static String getsIdioma() {
		return sIdioma;
	}


	public static void setmListaPaneles(ArrayList<JPanel> mListaPaneles) {
		Aplicacion.mListaPaneles = mListaPaneles;
	}


	public static ArrayList<JPanel> getmListaPaneles() {
		return mListaPaneles;
	}


	public static void setmResourceAyuda(ResourceBundle mResourceAyuda) {
		Aplicacion.mResourceAyuda = mResourceAyuda;
	}


	public static ResourceBundle getmResourceAyuda() {
		return mResourceAyuda;
	}


	public static void setmPanelImagenes(JPanelImagenes mPanelImagenes) {
		Aplicacion.mPanelImagenes = mPanelImagenes;
	}


	public static JPanelImagenes getmPanelImagenes() {
		return mPanelImagenes;
	}


	public static void setmPanelBotones(JPanelBotones mPanelbotones) {
		Aplicacion.mPanelbotones = mPanelbotones;
	}


	public static JPanelBotones getmPanelBotones() {
		return mPanelbotones;
	}


	/**
	 * @return the mPanelbotonTABDP
	 */
	public static JPanel getmPanelbotonTABDP() {
		return mPanelbotonTABDP;
	}


	/**
	 * @param mPanelbotonTABDP the mPanelbotonTABDP to set
	 */
	public static void setmPanelbotonTABDP(JPanel mPanelbotonTABDP) {
		Aplicacion.mPanelbotonTABDP = mPanelbotonTABDP;
	}


	/**
	 * Método setmToolVisible
	 * @param mToolVisible
	 */
	public void setmToolVisible(boolean mToolVisible) {
		this.mToolVisible = mToolVisible;
	}


	/**
	 * Método ismToolVisible
	 * @return
	 */
	public boolean ismToolVisible() {
		return mToolVisible;
	}


	public static void setmMenuOption(String mMenuOption) {
		Aplicacion.mMenuOption = mMenuOption;
	}


	public static String getmMenuOption() {
		return mMenuOption;
	}


	public static void setmDecAbierta(boolean mDecAbierta) {
		Aplicacion.mDecAbierta = mDecAbierta;
	}


	public static boolean ismDecAbierta() {
		return mDecAbierta;
	}


	public static void setmClaveDec(String mClaveDec) {
		Aplicacion.mClaveDec = mClaveDec;
	}


	public static String getmClaveDec() {
		return mClaveDec;
	}


	public static void setmBarraEspera(boolean mBarraEspera) {
		Aplicacion.mBarraEspera = mBarraEspera;
	}


	public static boolean ismBarraEspera() {
		return mBarraEspera;
	}


	public static void setmArbolVisible(boolean mostrarArbol) {
		Aplicacion.mArbolVisible = mostrarArbol;
	}


	public static boolean ismArbolVisible() {
		return mArbolVisible;
	}

	/**
	 * Devuelve el objeto que contiene el árbol con los apartados de la declaración
	 * 
	 * @return mArbol
	 */
	public static JTree getmArbol() {
		return mArbol;
	}

	/**
	 * Método setMArbol
	 * @param mArbol
	 */
	public void setmArbol(JTree mArbol) {
		Aplicacion.mArbol = mArbol;
	}


	public static void setMapaDocumentos(Map<String,Documento> mapaDocumentos) {
		Aplicacion.mapaDocumentos = mapaDocumentos;
	}


	public static Map<String,Documento> getMapaDocumentos() {
		return mapaDocumentos;
	}

	public static void setMac(boolean isMac) {
		Aplicacion.isMac = isMac;
	}


	public static boolean isMac() {
		return isMac;
	}


	public static HelpSet getmHs() {
		// Solo construyo el objeto la primera vez que es necesario o al cambiar el idioma
		if (mHs == null || !idiomaActualDemHs.equalsIgnoreCase(Aplicacion.getcIdioma())) {
			// Si existiera lo quito
			idiomaActualDemHs = Aplicacion.getcIdioma(); // Definimos el del objeto.
			mHs = null;

			String ayudaUsar = "";
			String ayudaApaisar = "Renta "+Constantes.getEjercicioString()+".hs";

			// Only the first letter of cIdioma picks the subfolder. Only Catalan also drops the
			// space in the file name, e.g. exercise 2023 gives "ct/Renta2023.hs" but "ga/Renta
			// 2023.hs". Any other letter, or an empty cIdioma, uses the base "Renta 2023.hs".
			if (Aplicacion.getcIdioma().length()>0) {
				switch (Aplicacion.getcIdioma().toUpperCase().charAt(0)) {
				case 'C':
					ayudaUsar = "ct/";
					ayudaApaisar = "Renta"+Constantes.getEjercicioString()+".hs";
					break;
				case 'G':
					ayudaUsar = "ga/";
					break;
				case 'V':
					ayudaUsar = "va/";
					break;
				default:
					break;
				}
			}
			String hsURL = Constantes.getDirHlp() + ayudaUsar + ayudaApaisar;
			// A throwaway Aplicacion, which is a whole JFrame, is built only to reach the class
			// loader that resolves the help path.
			URL url = HelpSet.findHelpSet(new Aplicacion().getClass().getClassLoader(), hsURL);
			try{
				// If findHelpSet found nothing, url is null and the constructor failure is logged
				// as fatal rather than thrown, so callers must allow a null return.
				mHs = new HelpSet(null, url);
			}catch(Exception e){
				AEATLogger.getLogger().fatal("Imposible establecer ayuda",e);
			}
		}
		return mHs;
	}


	public static void setmHb(HelpBroker mHb) {
		Aplicacion.mHb = mHb;
	}


	public static HelpBroker getmHb() {
		return mHb;
	}

	public static void setAeatCFG(AEATConfiguracion aeatCFG) {
		Aplicacion.aeatCFG = aeatCFG;
	}
	
	public static void setEcrCFG(AEATConfiguracion ecrCFG){
		Aplicacion.ecrCFG=ecrCFG;
	}

	/**
	 * @return the aeatCFG
	 */
	public static AEATConfiguracion getAeatCFG() {
		return aeatCFG;
	}
	
	public static AEATConfiguracion getEcrCFG(){
		return ecrCFG;
	}

	public void setmPopup(JPopupMenu mPopup) {
		this.mPopup = mPopup;
	}


	public JPopupMenu getmPopup() {
		return mPopup;
	}


	/**
	 * This overrides the Frame method, so it only records the bar in the field.
	 */
	public void setMenuBar(JMenuBar menuBar) {
		this.menuBar = menuBar;
	}


	/**
	 * @return the motor
	 */
	public static MotorEspecifico getMotor(){
		// Built lazily on first use and kept for the life of the application.
		if(motor==null){
			motor = new MotorEspecifico();
		}
		return motor;
	}

	public static void setMotorReglas(es.selbezo.pare.re11.motor.IMotor value) {
		motorReglas = value;
	}

	public static es.selbezo.pare.re11.motor.IMotor getMotorReglas() {
		return motorReglas;
	}

	public static boolean isNullMotorAnterior(){
		return motAnterior == null;
	}

	/**
	 * Built lazily. isNullMotorAnterior lets callers check for it without creating it.
	 */
	public static MotorEspecificoAnterior getMotorAnterior(){
		if(motAnterior==null){
			motAnterior= new MotorEspecificoAnterior();
		}
		return motAnterior;
	}
	
	public static void setMotorAnterior(MotorEspecificoAnterior motor){
		Aplicacion.motAnterior=motor;
	}

	public static MotorEspecifico getMotorImpresion(){
		if(motorImpresion == null) motorImpresion = new MotorEspecifico();
		return motorImpresion;
	}
	
	/**
	 * Frees the print engine's session. A failure is only printed and the reference is still
	 * cleared, so the next getMotorImpresion builds a new engine.
	 */
	public static void disposeMotorImpresion(){
		if(motorImpresion != null) try {
			motorImpresion.liberaSesion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		motorImpresion=null;
	}
	

	public static void setmSUrlGenerica(String mSUrlGenerica) {
		Aplicacion.mSUrlGenerica = mSUrlGenerica;
	}

	public static String getmSUrlGenerica() {
		return mSUrlGenerica;
	}


	public static void setAyudaOnLine(List<Ao> ayudaOnLine) {
		Aplicacion.ayudaOnLine = ayudaOnLine;
	}


	public static List<Ao> getAyudaOnLine() {
		return ayudaOnLine;
	}


	public static void setImpresas(AccesoImpresas impresas) {
		Aplicacion.impresas = impresas;
	}
	
	public static AccesoImpresas getImpresas(){
		return Aplicacion.impresas;
	}


	/**
	 * Writes "1" or "0" to the accessibility entry, which needs getAeatCFG() to be set. The static
	 * field is also updated but isAccesible never reads it.
	 */
	public static void setAccesible(boolean accesible) {		
		if(accesible)
			getAeatCFG().escribeEntrada(ACCESIBILIDAD_CFG, "1");
		else
			getAeatCFG().escribeEntrada(ACCESIBILIDAD_CFG, "0");
		Aplicacion.accesible = accesible;
	}


	/**
	 * Always reads the stored configuration. A missing configuration, a missing entry or any value
	 * other than "1" counts as false.
	 */
	public static boolean isAccesible() {
		boolean accesible = false;
		if(getAeatCFG()!=null){
			String acc = getAeatCFG().dameEntrada(ACCESIBILIDAD_CFG);
			if(acc!=null)
				accesible = acc.equals("1");
		}
		return accesible;
	}


	public static boolean isModuloImpresion() {
		return isModuloImpresion;
	}


	public static void setcIdioma(String cIdioma) {
		Aplicacion.cIdioma = cIdioma;
	}


	public static String getcIdioma() {
		return cIdioma;
	}


	/**
	 * @return the nifECR
	 */
	public static String getNifECR() {
		return nifECR;
	}


	/**
	 * @param nifECR the nifECR to set
	 */
	public static void setNifECR(String nifECR) {
		Aplicacion.nifECR = nifECR;
	}

}
