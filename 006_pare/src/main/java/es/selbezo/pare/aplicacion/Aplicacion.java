/*
 * Holds the main window of the application together with process-wide state kept in static fields:
 * resource bundles, the rules engine, configuration, the section tree, panels and help. Most
 * members are static accessors that other classes use as a shared registry, so values must be
 * stored through the setters before the methods that read them run. The section toggles
 * (mostrarApartados and mostrarImagenes) place a tree or an image panel in the lower half of the
 * shared split pane and keep the toolbar and button texts in step with the mArbolVisible flag.
 * Resources are read from the rules-engine jar named by mPathMotorJar, and the help set is rebuilt
 * whenever the interface language changes.
 */
package es.selbezo.pare.aplicacion;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.motorvisual.Documento;
import es.selbezo.pare.componentes.motorvisual.DocumentoXMLHandler;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.datos.ecr.AccesoImpresas;
import es.selbezo.pare.re11.datos.ecr.CodDef;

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

public class Aplicacion extends JFrame {
	private static final String ACCESIBILIDAD_CFG = "accesibilidad";
	public static final String RUNMODE = "run.mode";
	public static final String FORMACION = "ecr.formacion";
	/**
	 * Language suffix read by dameNombreAyuda; only "-ct", "-ga" and "-va" add a help
	 * subdirectory, so this default leaves the help name at the top level.
	 */
	private static String sIdioma = "-es";
	private static boolean isMac = false;
	/**
	 * Screen-state codes passed as ints; setAccionesFrameActivas stores one and hands it to
	 * cambiarEstadosDeAcciones.
	 */
	public static final int ESTADO_PANTALLA_INTRODUCCION = 0;
	public static final int ESTADO_PANTALLA_INDICE = 1;
	public static final int ESTADO_PANTALLA_DATOS_PERSONALES = 2;
	public static final int ESTADO_PANTALLA_DECLARACION_ABIERTA = 3;
	public static final int ESTADO_ANULAR_TOOLBAR = 4;
	private static final long serialVersionUID = 1L;
	private static JPanelBotones mPanelbotones;
	private static JPanelImagenes mPanelImagenes;
	private static JScrollPane mScroll = new JScrollPane();
	private static JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private static JPanel panelBarra;
	private static NodoArbol top;
	private static JTree mArbol;
	private static ResourceBundle mResource;
	private static ResourceBundle mResourceAyuda;
	private static ArrayList<JPanel> mListaPaneles = new ArrayList<JPanel>();
	private static ArrayList<JPanel> mListaPanelesVisualizacion = new ArrayList<JPanel>();
	private static IMotor motorReglas = null;
	private static boolean mBarraEspera = true;
	private static int cur = 0;
	/**
	 * Shared by mostrarApartados and mostrarImagenes: true while the lower pane of splitPane is
	 * shown, whichever of the two components it holds.
	 */
	private static boolean mArbolVisible = false;
	private boolean mToolVisible = true;
	private static boolean mDecAbierta = false;
	private static HelpSet mHs;
	/**
	 * Language code the cached mHs was built for; getmHs compares it, ignoring case, with the
	 * current language to decide whether to rebuild.
	 */
	private static String idiomaActualDemHs = "";
	private static HelpBroker mHb;
	private static String mMenuOption = new String();
	private static String mSUrlGenerica;
	public static final String DIRECTORIO_IMAGES = Constantes.getDirectorioImagenes();
	private static AEATConfiguracion aeatCFG;
	private static AccesoImpresas impresas;
	private static AEATConfiguracion ecrCFG;
	private JPopupMenu mPopup;
	private JMenu menuEditar;
	private JMenu menuIrA;
	private JMenuBar menuBar;
	private static JToolBar toolBar;
	public static Action accionMostrarApartados;
	private boolean copia;
	private int estadoAccionesFrame;
	private static String mClaveDec;
	/**
	 * Path of the rules-engine jar that getRecursoAsStream opens; it must be set before
	 * initSaxDocumentos runs.
	 */
	private static String mPathMotorJar = "";
	private static String mPathMotorAnteriorJar = "";
	private static Map<String, Documento> mapaDocumentos = new HashMap<String, Documento>();
	private static int start;
	private static int end;
	private boolean cortar;
	private boolean pegar;
	private static Aplicacion frameApp;
	private static int diaECR;
	private static String ordenECR;
	private static boolean entornoIca = false;
	private static String directorioRed;
	private static CodDef coddef = null;
	private static List<Ao> ayudaOnLine;
	/**
	 * Written by setAccesible, but isAccesible answers from the configuration entry instead of
	 * this field.
	 */
	private static boolean accesible = false;

	/**
	 * Returns the general configuration, not the one held in ecrCFG.
	 */
	public static AEATConfiguracion configuracion() {
		return getAeatCFG();
	}

	public boolean dameEstadoToolBar() {
		return this.ismToolVisible();
	}

	/**
	 * Renames the shared toggle action and sets the same text as tooltip on every toolbar
	 * component named "accionMostrarApartados", ignoring case; the loop keeps scanning after a
	 * match, so duplicates all change.
	 */
	public static void cambiaTextoApartados(String texto) {
		getAccionMostrarApartados().putValue(javax.swing.Action.NAME, texto);

		for (int i = 0; i < toolBar.getComponentCount(); i++) {
			Component aux = toolBar.getComponent(i);
			String nomAux = aux.getName();
			if (nomAux != null && nomAux.equalsIgnoreCase("accionMostrarApartados")) {
				((JComponent) aux).setToolTipText(texto);
				continue;
			}
		}
		return;
	}

	/**
	 * Same as cambiaTextoApartados but for any action, matched by the component name given in
	 * nomAction.
	 */
	public void cambiaTextoAction(Action action, String nomAction, String texto) {
		action.putValue(javax.swing.Action.NAME, texto);

		for (int i = 0; i < toolBar.getComponentCount(); i++) {
			Component aux = toolBar.getComponent(i);
			String nomAux = aux.getName();
			if (nomAux != null && nomAux.equalsIgnoreCase(nomAction)) {
				((JComponent) aux).setToolTipText(texto);
				continue;
			}
		}
		return;
	}

	/**
	 * Walks the menu depth first, recursing into each submenu before checking the item itself, and
	 * stops at this level after the first item whose name matches. getItem yields null for entries
	 * that are not menu items, such as separators, hence the null check.
	 */
	public void cambiaToolTipsMenus(JMenu menuP, Action action, String nomAction, String texto) {
		action.putValue(javax.swing.Action.NAME, texto);
		for (int j = 0; j < menuP.getItemCount(); j++) {
			Component auxMenu = menuP.getItem(j);
			if (auxMenu instanceof JMenu) {
				cambiaToolTipsMenus((JMenu) auxMenu, action, nomAction, texto);
			}
			if (auxMenu != null) {
				String nomAux = auxMenu.getName();
				if (nomAux != null && nomAux.equalsIgnoreCase(nomAction)) {
					((JComponent) auxMenu).setToolTipText(texto);
					break;
				}
			}
		}
		return;
	}

	/**
	 * Popup version: scans the popup's direct children only, with no recursion, and stops at the
	 * first name match.
	 */
	public void cambiaToolTipsMenus(JPopupMenu menuP, Action action, String nomAction, String texto) {
		action.putValue(javax.swing.Action.NAME, texto);

		for (int j = 0; j < menuP.getComponentCount(); j++) {
			Component auxMenu = menuP.getComponent(j);
			if (auxMenu != null) {
				String nomAux = auxMenu.getName();
				if (nomAux != null && nomAux.equalsIgnoreCase(nomAction)) {
					((JComponent) auxMenu).setToolTipText(texto);
					break;
				}
			}
		}
		return;
	}

	public static String getMPathMotorJar() {
		return mPathMotorJar;
	}

	public static void setMPathMotorJar(String pathMotorJar) {
		Aplicacion.mPathMotorJar = pathMotorJar;
	}

	public static String getMPathMotorAnteriorJar() {
		return mPathMotorAnteriorJar;
	}

	public static void setMPathMotorAnteriorJar(String pathMotorAnteriorJar) {
		Aplicacion.mPathMotorAnteriorJar = pathMotorAnteriorJar;
	}

	/**
	 * Fills mapaDocumentos by running the SAX handler over Entradas.xml taken from the engine jar.
	 * Any failure, including a missing jar path or entry, is wrapped in a single Exception with
	 * the cause kept.
	 */
	public static void initSaxDocumentos() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			SAXParser saxParser = factory.newSAXParser();
			DocumentoXMLHandler documentoXMLHandler = new DocumentoXMLHandler(Aplicacion.getMapaDocumentos());
			saxParser.parse(Aplicacion.getRecursoAsStream("Entradas.xml"), documentoXMLHandler);
		} catch (Exception ex) {
			throw new Exception("Excepción XML", ex);
		}
	}

	/**
	 * Builds the help-set name from the tax year and the sIdioma suffix. For example, with sIdioma
	 * "-ga" the result is "ga/Renta " plus the year plus ".hs". Unlike getmHs, the Catalan name
	 * keeps the space after "Renta".
	 */
	public static String dameNombreAyuda() {
		String prefijoFichero;
		int ejercicio = Constantes.getEjercicio();
		prefijoFichero = "Renta " + ejercicio;
		String sufijoFichero = ".hs";
		String nombreAyuda = prefijoFichero + sufijoFichero;
		if (Aplicacion.getsIdioma().equals("-ct")) {
			nombreAyuda = "ct/" + nombreAyuda;
		} else if (Aplicacion.getsIdioma().equals("-ga")) {
			nombreAyuda = "ga/" + nombreAyuda;
		} else if (Aplicacion.getsIdioma().equals("-va")) {
			nombreAyuda = "va/" + nombreAyuda;
		}

		return nombreAyuda;
	}

	/**
	 * True only when the run.mode system property equals "ECR" exactly; an unset property gives
	 * false.
	 */
	public static boolean isECR() {
		return RunModes.ECR.name().equals(System.getProperty(RUNMODE));
	}

	/**
	 * Reads one entry of the engine jar fully into memory so the jar can be closed before the
	 * stream is returned to the caller.
	 */
	private static InputStream getRecursoAsStream(String path) throws IOException {

		// Los puntos pasan a separadores de ruta, salvo el último, que marca la extensión
		StringBuffer nombreRecurso = new StringBuffer(path.replace('.', '/'));
		// Example: "Entradas.xml" becomes "Entradas/xml" and then "Entradas.xml" again, while
		// "a.b.xml" becomes "a/b/xml" and then "a/b.xml". A path with no dot has no '/' to
		// restore, so lastIndexOf gives -1 and setCharAt throws.
		nombreRecurso.setCharAt(nombreRecurso.toString().lastIndexOf('/'), '.');
		String sPathMotor = getMPathMotorJar();
		final JarFile jarFile = new JarFile(sPathMotor);
		final InputStream is = jarFile.getInputStream(jarFile.getJarEntry(nombreRecurso.toString()));
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Copies in 1024-byte chunks until read returns -1 at the end of the entry.
		byte[] aux = new byte[1024];
		int leido = 0;
		while ((leido = is.read(aux)) != -1) {
			bos.write(aux, 0, leido);
		}
		bos.flush();
		final ByteArrayInputStream input = new ByteArrayInputStream(bos.toByteArray());
		is.close();
		jarFile.close();
		return input;
	}

	public JMenu getMenuEditar() {
		return menuEditar;
	}

	public void setMenuEditar(JMenu menuEditar) {
		this.menuEditar = menuEditar;
	}

	public JMenu getMenuIrA() {
		return menuIrA;
	}

	public void setMenuIrA(JMenu menuIrA) {
		this.menuIrA = menuIrA;
	}

	public JMenuBar getMenuBarAplicacion() {
		return menuBar;
	}

	public void setMenuBarAplicacion(JMenuBar menuBarAplicacion) {
		// Calls the overload below that takes a JMenuBar, which only records the bar in the
		// menuBar field and does not install it on the frame.
		this.setMenuBar(menuBarAplicacion);
	}

	public JToolBar getToolBar() {
		return toolBar;
	}

	public void setToolBar(JToolBar toolBar) {
		this.toolBar = toolBar;
	}

	/**
	 * Creates the popup lazily on first request, so callers never receive null.
	 */
	public JPopupMenu getMpopup() {
		if (this.getmPopup() == null) {
			setmPopup(new JPopupMenu());
		}
		return getmPopup();
	}

	public void setMpopup(JPopupMenu mpopup) {
		this.setmPopup(mpopup);
	}

	/**
	 * This method and the four that follow it have empty bodies in this class.
	 */
	public void estadosMenuBotonesDesactivados() {
		return;
	}

	public void estadosMenuBotonesFinal() {
		return;
	}

	public void estadosMenu2() {
		return;
	}

	public void estadosMenuBotonesActivos() {
		return;
	}

	public void estadosMenuBotonesInicio() {
		return;
	}

	public void estadosMenuOcultarDeterminadasAcciones(boolean ocultarOpciones) {
		return;
	}

	public boolean isCortar() {
		return cortar;
	}

	public void setCortar(boolean cortar) {
		this.cortar = cortar;
	}

	public boolean isPegar() {
		return pegar;
	}

	public void setPegar(boolean pegar) {
		this.pegar = pegar;
	}

	public static Aplicacion getInstancia() {
		return frameApp;
	}

	public static void setInstancia(Aplicacion instancia) {
		frameApp = instancia;
	}

	public boolean isCopia() {
		return copia;
	}

	public void setCopia(boolean copia) {
		this.copia = copia;
	}

	public static JSplitPane getSplitPane() {
		return splitPane;
	}

	public static void setSplitPane(JSplitPane splitPane) {
		Aplicacion.splitPane = splitPane;
	}

	public int getAccionesFrameActivas() {
		return estadoAccionesFrame;
	}

	/**
	 * Stores the state before calling the hook, so the hook can read it back through
	 * getAccionesFrameActivas.
	 */
	public void setAccionesFrameActivas(int estadoAcciones) {
		this.estadoAccionesFrame = estadoAcciones;
		cambiarEstadosDeAcciones(estadoAcciones);
	}

	/**
	 * Protected and empty here, so a subclass can override it to enable or disable actions for a
	 * given ESTADO_ value.
	 */
	protected void cambiarEstadosDeAcciones(int accion) {
		return;
	}

	public void setAccionMostrarApartados(Action accionMostrarApartados) {
		this.accionMostrarApartados = accionMostrarApartados;
	}

	/**
	 * Builds the shared toggle action on first use. mResource must already be set, because the
	 * name and description come from the "menu.mostrar" key. The accelerator is O combined with
	 * the platform's menu shortcut modifier.
	 */
	protected static Action getAccionMostrarApartados() {
		if (accionMostrarApartados == null) {
			accionMostrarApartados = new AEATAction(getmResource().getString("menu.mostrar"),
					DIRECTORIO_IMAGES + "apartadosDec.png") {
				private static final long serialVersionUID = 0;
				{
					putValue(SHORT_DESCRIPTION, getmResource().getString("menu.mostrar"));
					putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				@Override
				public void actionperformed(ActionEvent evt) {
					// Index 0 of the display-type combo box selects the image panel; any other
					// index selects the section tree.
					if (getmPanelBotones().getjCBTipoMostrar().getSelectedIndex() == 0) {
						Aplicacion.mostrarImagenes();
					} else {
						Aplicacion.mostrarApartados();
					}
				}
			};
		}
		return accionMostrarApartados;
	}

	/**
	 * Toggles the section tree in the lower pane of splitPane. The tree is installed before the
	 * flag is checked, so on the hiding path the new scroll pane is the one that gets hidden.
	 */
	public static final void mostrarApartados() {

		JScrollPane panelTree = new JScrollPane(getmArbol());
		getSplitPane().setRightComponent(panelTree);
		final Component jCompDer = getSplitPane().getRightComponent();
		// The panel currently shown in the main scroll view; its name identifies which tree node
		// to select.
		final Component jComp = getmScroll().getViewport().getComponent(0);
		if (!ismArbolVisible()) {
			Dimension dim = AEAT100j.getFrame().getSplitPane2().getSize();
			jCompDer.setVisible(true);
			// The divider sits 175 pixels above the bottom of the outer split pane. For a height
			// of 600 the divider goes to 425, leaving about 175 pixels for the tree.
			int divider = dim.height - 175;
			getSplitPane().setDividerLocation(divider);
			setmArbolVisible(true);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.ocultar"));
			Aplicacion.cambiaTextoApartados(getmResource().getString("menu.ocultar"));

			String mNomTemp1 = jComp.getName();
			// Keeps the text after the first '@'. For example, "form@P12" gives "P12", and a name
			// without '@' is kept whole because indexOf returns -1.
			String mNomTemp2 = mNomTemp1.substring(mNomTemp1.indexOf('@') + 1);

			// The search starts at the first node three levels below the root and then moves from
			// leaf to leaf in tree order. A leaf marked as a subpanel is replaced by its parent,
			// so the parent's panel name is the one compared.
			NodoArbol selectedNode = (NodoArbol) ((NodoArbol) Aplicacion.getTop().getRoot()).getChildAt(0).getChildAt(0).getChildAt(0);
			String mNomTemp = selectedNode.getMNomPanel();
			while (mNomTemp.equalsIgnoreCase(mNomTemp2) == false) {
				selectedNode = (NodoArbol) selectedNode.getNextLeaf();
				if (selectedNode.essubpanel) {
					selectedNode = (NodoArbol) selectedNode.getParent();
				}
				mNomTemp = selectedNode.getMNomPanel();
			}
			// Expands the path to the matching node, selects its row, and installs a renderer with
			// system selection colours so the current section stands out.
			TreePath path = new TreePath(selectedNode.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
			renderer.setTextSelectionColor(SystemColor.black);
			getmArbol().setCellRenderer(renderer);
		} else {
			// Hiding moves the divider to 0 and puts back the "menu.mostrar" text on both the
			// button panel and the toolbar action.
			jCompDer.setVisible(false);
			getSplitPane().setDividerLocation(0);
			setmArbolVisible(false);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.mostrar"));
			Aplicacion.cambiaTextoApartados(getmResource().getString("menu.mostrar"));
		}

		// Focus goes back to the component the rules-engine listener reports. If there is none, it
		// goes to the panel's own initial field when that panel is an AEATcontenedores.
		Component tmpComponent = AEATmotorListener.obtenerComponente();

		if (tmpComponent == null) {
			if (AEATcontenedores.class.isAssignableFrom(jComp.getClass())) {
				((AEATcontenedores) jComp).setInitialFocus();
			}
		} else {
			tmpComponent.requestFocusInWindow();
		}

		return;
	}

	/**
	 * Same toggle as mostrarApartados but with the image panel in the lower pane. The two share
	 * mArbolVisible, so calling this while the tree is showing puts in the image panel and then
	 * hides it.
	 */
	public static final void mostrarImagenes() {

		getSplitPane().setRightComponent(getmPanelImagenes());
		final Component jCompDer = getSplitPane().getRightComponent();
		final Component jComp = getmScroll().getViewport().getComponent(0);
		// The node-selection steps below are the same as in mostrarApartados: they select the tree
		// node for the current panel even though the tree itself is not what gets shown here.
		if (!ismArbolVisible()) {
			Dimension dim = AEAT100j.getFrame().getSplitPane2().getSize();
			jCompDer.setVisible(true);
			int divider = dim.height - 175;
			getSplitPane().setDividerLocation(divider);
			setmArbolVisible(true);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.ocultar"));
			Aplicacion.cambiaTextoApartados(getmResource().getString("menu.ocultar"));

			String mNomTemp1 = jComp.getName();
			String mNomTemp2 = mNomTemp1.substring(mNomTemp1.indexOf('@') + 1);

			NodoArbol selectedNode = (NodoArbol) ((NodoArbol) Aplicacion.getTop().getRoot()).getChildAt(0).getChildAt(0).getChildAt(0);
			String mNomTemp = selectedNode.getMNomPanel();
			while (mNomTemp.equalsIgnoreCase(mNomTemp2) == false) {
				selectedNode = (NodoArbol) selectedNode.getNextLeaf();
				if (selectedNode.essubpanel) {
					selectedNode = (NodoArbol) selectedNode.getParent();
				}
				mNomTemp = selectedNode.getMNomPanel();
			}
			TreePath path = new TreePath(selectedNode.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
			renderer.setTextSelectionColor(SystemColor.black);
			getmArbol().setCellRenderer(renderer);
		} else {
			jCompDer.setVisible(false);
			getSplitPane().setDividerLocation(0);
			setmArbolVisible(false);
			getmPanelBotones().cambiarTexto(getmResource().getString("menu.mostrar"));
			Aplicacion.cambiaTextoApartados(getmResource().getString("menu.mostrar"));
		}

		Component tmpComponent = AEATmotorListener.obtenerComponente();
		if (tmpComponent == null) {
			if (AEATcontenedores.class.isAssignableFrom(jComp.getClass())) {
				((AEATcontenedores) jComp).setInitialFocus();
			}
		} else {
			tmpComponent.requestFocusInWindow();
		}

		return;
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

	public static void setOrdenECR(String ordenECR) {
		Aplicacion.ordenECR = ordenECR;
	}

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

	public static void setDirectorioRed(String directorioRed) {
		Aplicacion.directorioRed = directorioRed;
	}

	public static String getDirectorioRed() {
		return directorioRed;
	}

	public static void setTop(NodoArbol top) {
		Aplicacion.top = top;
	}

	public static NodoArbol getTop() {
		return top;
	}

	public static void setmListaPanelesVisualizacion(ArrayList<JPanel> mListaPanelesVisualizacion) {
		Aplicacion.mListaPanelesVisualizacion = mListaPanelesVisualizacion;
	}

	public static ArrayList<JPanel> getmListaPanelesVisualizacion() {
		return mListaPanelesVisualizacion;
	}

	public static void setmResource(ResourceBundle resource) {
		Aplicacion.mResource = resource;
	}

	public static ResourceBundle getmResource() {
		return mResource;
	}

	public static void setsIdioma(String idioma) {
		Aplicacion.sIdioma = idioma;
	}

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

	public static void setmPanelBotones(JPanelBotones panelbotones) {
		Aplicacion.mPanelbotones = panelbotones;
	}

	public static JPanelBotones getmPanelBotones() {
		return mPanelbotones;
	}

	public void setmToolVisible(boolean toolVisible) {
		this.mToolVisible = toolVisible;
	}

	public boolean ismToolVisible() {
		return mToolVisible;
	}

	public static void setmMenuOption(String menuOption) {
		Aplicacion.mMenuOption = menuOption;
	}

	public static String getmMenuOption() {
		return mMenuOption;
	}

	public static void setmDecAbierta(boolean decAbierta) {
		Aplicacion.mDecAbierta = decAbierta;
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

	public static void setmBarraEspera(boolean barraEspera) {
		Aplicacion.mBarraEspera = barraEspera;
	}

	public static boolean ismBarraEspera() {
		return mBarraEspera;
	}

	public static void setmArbolVisible(boolean arbolVisible) {
		Aplicacion.mArbolVisible = arbolVisible;
	}

	public static boolean ismArbolVisible() {
		return mArbolVisible;
	}

	public void setmArbol(JTree arbol) {
		Aplicacion.mArbol = arbol;
	}

	public static JTree getmArbol() {
		return mArbol;
	}

	public static void setMapaDocumentos(Map<String, Documento> mapaDocumentos) {
		Aplicacion.mapaDocumentos = mapaDocumentos;
	}

	public static Map<String, Documento> getMapaDocumentos() {
		return mapaDocumentos;
	}

	public static void setMac(boolean isMac) {
		Aplicacion.isMac = isMac;
	}

	public static boolean isMac() {
		return isMac;
	}

	public static HelpSet getmHs() {
		// Rebuilds the help set when none is cached or the language has changed. A failed build
		// leaves mHs null, so the next call tries again.
		if (mHs == null || idiomaActualDemHs.equalsIgnoreCase(AEAT100j.getcIdioma()) == false) {
			idiomaActualDemHs = AEAT100j.getcIdioma();
			mHs = null;
			String directorio = "";
			String ejercicio = Constantes.getEjercicioString();
			String nombreFichero = "Renta " + ejercicio + ".hs";
			// The first letter of the language code picks the subdirectory: 'C' gives "ct/" and a
			// file name without the space after "Renta", 'G' gives "ga/", 'V' gives "va/". Any
			// other letter, or an empty code, keeps the top-level name with the space.
			if (AEAT100j.getcIdioma().length() > 0) {
				switch (AEAT100j.getcIdioma().toUpperCase().charAt(0)) {
					case 'C':
						directorio = "ct/";
						nombreFichero = "Renta" + ejercicio + ".hs";
						break;
					case 'G':
						directorio = "ga/";
						break;
					case 'V':
						directorio = "va/";
						break;
					default:
				}
			}
			String rutaAyuda = Constantes.getDirHlp() + directorio + nombreFichero;
			// The class loader comes from a newly constructed Aplicacion; findHelpSet resolves the
			// help path through it.
			final URL url = HelpSet.findHelpSet(new Aplicacion().getClass().getClassLoader(), rutaAyuda);
			try {
				// A null HelpBroker argument or an unresolved URL makes this constructor fail; the
				// error is logged as fatal and null is returned.
				mHs = new HelpSet(null, url);
			} catch (final Exception e) {
				AEATLogger.getLogger().fatal("Imposible establecer ayuda", e);
			}
		}
		return mHs;
	}

	public static void setmHb(HelpBroker hb) {
		mHb = hb;
	}

	public static HelpBroker getmHb() {
		return mHb;
	}

	public static void setAeatCFG(AEATConfiguracion cfg) {
		aeatCFG = cfg;
	}

	public static void setEcrCFG(AEATConfiguracion cfg) {
		ecrCFG = cfg;
	}

	public static AEATConfiguracion getAeatCFG() {
		return aeatCFG;
	}

	public static AEATConfiguracion getEcrCFG() {
		return ecrCFG;
	}

	public void setmPopup(JPopupMenu value) {
		this.mPopup = value;
	}

	public JPopupMenu getmPopup() {
		return mPopup;
	}

	public void setMenuBar(JMenuBar value) {
		this.menuBar = value;
	}

	public static void setMotorReglas(IMotor value) {
		motorReglas = value;
	}

	public static IMotor getMotorReglas() {
		return motorReglas;
	}

	public static void setmSUrlGenerica(String string) {
		mSUrlGenerica = string;
	}

	public static String getmSUrlGenerica() {
		return mSUrlGenerica;
	}

	public static void setAyudaOnLine(List<Ao> ayuda) {
		Aplicacion.ayudaOnLine = ayuda;
	}

	public static List<Ao> getAyudaOnLine() {
		return Aplicacion.ayudaOnLine;
	}

	public static void setImpresas(AccesoImpresas impresas) {
		Aplicacion.impresas = impresas;
	}

	public static AccesoImpresas getImpresas() {
		return impresas;
	}

	/**
	 * Persists the choice as "1" or "0" under the "accesibilidad" entry and then updates the
	 * field. The general configuration must be set first.
	 */
	public static void setAccesible(boolean isAccesible) {
		if (isAccesible) {
			Aplicacion.getAeatCFG().escribeEntrada(ACCESIBILIDAD_CFG, "1");
		} else {
			Aplicacion.getAeatCFG().escribeEntrada(ACCESIBILIDAD_CFG, "0");
		}
		Aplicacion.accesible = isAccesible;
	}

	/**
	 * Reads the persisted entry on every call. It gives false when the configuration is missing,
	 * when the entry is absent, or for any value other than exactly "1".
	 */
	public static boolean isAccesible() {
		boolean valor = false;
		if (Aplicacion.getAeatCFG() != null) {
			String propiedadSerializada = Aplicacion.getAeatCFG().dameEntrada(ACCESIBILIDAD_CFG);
			if (propiedadSerializada != null) {
				valor = propiedadSerializada.equals("1");
			}
		}
		return valor;
	}

	/**
	 * Names compared with the run.mode system property; isECR tests only for ECR.
	 */
	public enum RunModes {
		ECR, CONTRIBUYENTE
	}

}
