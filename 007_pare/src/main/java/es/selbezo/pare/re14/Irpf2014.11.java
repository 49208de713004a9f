package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re14.gui.JPanelIntroduccionHtml;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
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
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	private JDesktopPane desktop;
	private int frameDistance;
	private JSplitPane splitPane2;

	/**
	 * Lays out non-iconified frames in a cascade, each half the desktop's width and height,
	 * stepping by frameDistance. An axis wraps back to 0 once the next frame would overflow the
	 * desktop.
	 */
	public final void cascadaVentana() {

		JInternalFrame[] allframes = desktop.getAllFrames();
		int x, y;
		x = y = 0;
		int width = desktop.getWidth() / 2;
		int height = desktop.getHeight() / 2;

		for (int i = 0; i < allframes.length; i++) {
			if (!allframes[i].isIcon()) {
				try {
					// A frame that vetoes leaving the maximised state is skipped and does not
					// advance the cascade offset.
					allframes[i].setMaximum(false);
					allframes[i].reshape(x, y, width, height);
					x += frameDistance;
					y += frameDistance;

					if ((x + width) > desktop.getWidth())
						x = 0;
					if ((y + height) > desktop.getHeight())
						y = 0;
				} catch (PropertyVetoException ex) {
				}
			}
		}
	}

	/**
	 * Tiles non-iconified frames in a grid close to square. Rows come from the integer square root
	 * of the count; the leftover frames go one each into the last columns as an extra row. For
	 * example, 7 frames gives 2 rows and 3 columns with 1 extra, so the columns are 2, 2, then 3
	 * tall.
	 */
	public final void tituloVentana() {

		// Get the frames and count how many aren't currently
		// iconified.
		JInternalFrame[] allframes = desktop.getAllFrames();
		int frameCount = 0;
		for (int i = 0; i < allframes.length; i++)
			if (!allframes[i].isIcon())
				frameCount++;

		// This return also prevents a division by zero in the rows and columns calculation below.
		if (frameCount == 0)
			return;

		// Compute the nearest square for the frame count.
		int rows = (int) Math.sqrt(frameCount);
		int columns = frameCount / rows;
		// Number of columns with an extra row
		int extra = frameCount % rows;

		// Define some initial values for size & location.
		int width = desktop.getWidth() / columns;
		int height = desktop.getHeight() / rows;
		int r = 0;
		int c = 0;

		// Iterate over the frames that aren't iconified, placing each in
		// its calculated position.
		for (int i = 0; i < allframes.length; i++) {
			if (!allframes[i].isIcon()) {
				try {
					allframes[i].setMaximum(false);
					allframes[i].reshape(c * width, r * height, width, height);
					r++;

					if (r == rows) {
						r = 0;
						c++;

						// Once we've placed one in each row and column, begin
						// starting in the
						// first row again in each column adding an extra row.
						if (c == (columns - extra)) {
							rows++;
							height = desktop.getHeight() / rows;
						}
					}
				} catch (PropertyVetoException ex) {
				}
			}
		}
	}

	/**
	 * Selects the language from the command-line flag (-ct, -va, -ga). Any other value, including
	 * none, falls back to the default bundles with language "E". A null sLang throws.
	 */
	public static void initGUI(String sLang) throws ExceptionMotor {

		String soRecurso = "";
		Locale mLocale2 = new Locale("es", "ES");

		soRecurso = Constantes.getRutaRecursos();
		
		if (sLang.equals("-ct")) {
			setcIdioma("C");
			Locale m_Locale2 = new Locale("es", "ES", "Catalan");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else if (sLang.equals("-va")) {
			setcIdioma("V");
			Locale m_Locale2 = new Locale("es", "ES","Valenciano");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else if (sLang.equals("-ga")) {
			setcIdioma("G");
			Locale m_Locale2 = new Locale("es", "ES","Gallego");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos", m_Locale2)));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes", m_Locale2));
		} else {
			setcIdioma("E");
			setmResource((ResourceBundle.getBundle(soRecurso+"recursos")));
			JMensajesProperties.setMensajes(ResourceBundle.getBundle(soRecurso+"mensajes"));
		}
	}
	
	public static void initGUIAyuda(String sLang) {

		String soRecurso = "";
		Locale mLocale2 = new Locale("es", "ES");

		soRecurso = Constantes.getRutaRecursosAyuda();
		
		if (sLang.equals("-ct")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES","Catalan"))));
		} else if (sLang.equals("-va")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES", "Valenciano"))));
		} else if (sLang.equals("-ga")) {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso, new Locale("es", "ES", "Gallego"))));
		} else {
			setmResourceAyuda((ResourceBundle.getBundle(soRecurso)));
		}
	}	
	
	/**
	 * Closes the open declaration. Returns 4 when the user cancels, or when saving fails while on
	 * a personal-data panel; the window then stays as it is. Otherwise it tears down the
	 * declaration view and returns 0.
	 */
	public final int cerrarDeclaracion()
			throws Exception {
		try {
			getAeatCFG().salvarConfiguracion();

			String XMLDoc = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) Aplicacion.getMotor().getDatos());
			Declaraciones.TablaFila decAct = Declaraciones.encontrarDeclaracion(getmClaveDec());
			String documento = decAct.getDocumento();
			String descripcion = decAct.getDescripcion();

			// The engine's current XML is compared with the stored document to decide whether
			// there are pending changes.
			if (!Declaraciones.declaracionesIguales(XMLDoc, documento)) {
				// Hay cambios en la declaración: se pregunta qué hacer con ellos
				int respuesta = (new JMensajesProperties(22, "APP002", 7, 13)).muestraMensaje();
				// Answer 4 cancels the close before any state is touched, so the caller can keep
				// the declaration open.
				if (respuesta == 4) {
					return 4;
				}
				// Answer 1 discards the changes. The stored entry is deleted only for a
				// declaration that was being created, or one whose document is still "100", and
				// only when it did not already exist; otherwise the stored copy is left unchanged.
				if (respuesta == 1 && (AEAT100j.getDeclaracionAbierta().esAlta() || documento.equals("100"))
						&& !AEAT100j.isbDeclaracionYaExistente()) {
					Declaraciones.borrarDeclaracion(getmClaveDec());
				} else if (respuesta == 0) {
					boolean bGuardado = guardar();
					// Se cancela el cierre si no se ha podido guardar
					if (!bGuardado && ismEstoyEnDatosPersonales()) {
						return 4;
					}
				}
			} else if (!descripcion.equals(getmDescripcion())) {
				// Solo ha cambiado la descripción
				int respuesta = (new JMensajesProperties(22, "APP002", 7, 13)).muestraMensaje();
				if (respuesta == 4) {
					return 4;
				}
				if (respuesta == 0) {
					Declaraciones.actualizarDescripcion(getmClaveDec(), getmDescripcion());
				}
			}

			setmEstoyEnDatosPersonales(false);
	
			// Reestablecer el label de página
			Aplicacion.getmPanelBotones().getLbpagdepags().setText("");
	
			getmPanelBotones().desactivarBotones();
			
			getmPanelbotonTABDP().setVisible(false);
			cambiarEstadosDeAcciones(1);
			String sTitulo = Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR()) {
				sTitulo = "EECC " + Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			}
			setTitle(sTitulo);
		} catch (Exception eInd) {
			AEATLogger.getLogger().fatal(eInd);
		}
	
		// The teardown runs whatever the answer was, except 4. It drops the tree root and the
		// inner split pane, so the next declaration rebuilds them, and puts the plain scroll view
		// back on the left.
		setTop(null);
		splitPane2 = null;
		
		getSplitPane().setDividerSize(0);
		getSplitPane().setLeftComponent(getmScroll());	
		repaint();
	
		setmDecAbierta(false);
		// Vaciar los paneles que se crearon por la declaracion anterior
		quitaListaPaneles();
		Runtime.getRuntime().gc();
		return 0;
	}

	public final void creaArbol() { 
		JTree myTree = new JTree(getTop());	
		
		myTree.getSelectionModel().setSelectionMode(
			TreeSelectionModel.SINGLE_TREE_SELECTION);
		// Row 1 is the first child under the root.
		myTree.setSelectionRow(1);
	
		myTree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					try {
						cambiarPanel();
					} catch (ExceptionMotor eMotor) {
						eMotor.printStackTrace();
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}
	
			};
		});
		
		myTree.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2)  {					
					try {	
						cambiarPanel();
					} catch (ExceptionMotor eMotor) {
						eMotor.printStackTrace();
					} catch (Exception exc) {
						exc.printStackTrace();
					}
				}
			};
		});
		
		myTree.addFocusListener(new FocusAdapter(){			
			public void focusGained(FocusEvent e) {
				  // A new renderer is installed each time focus changes, so that a selection
				  // without focus is drawn in different colours.
				  DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
				  renderer.setBackgroundSelectionColor(SystemColor.textHighlight);
				  Aplicacion.getmArbol().setCellRenderer(renderer);		  
				}
			public void focusLost(FocusEvent e) {
			    DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			    renderer.setBackgroundSelectionColor(SystemColor.inactiveCaptionText);
			    renderer.setTextSelectionColor(SystemColor.black);
			    Aplicacion.getmArbol().setCellRenderer(renderer);	    
			}
		});		
		
		JScrollPane scrollArbol = new JScrollPane(myTree);
		Dimension dimensionScrollArbol;
		
		getSplitPane().setRightComponent(scrollArbol);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// A minimum width equal to the screen width, together with a divider at 0, keeps the tree
		// pane hidden behind the main view.
		dimensionScrollArbol=new Dimension(screenSize.width, 0);
		scrollArbol.setMinimumSize(dimensionScrollArbol);

		getSplitPane().setDividerLocation(0);
		getSplitPane().setDividerSize(5);
		getSplitPane().getRightComponent().setVisible(false);
		getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));

		// The tree stored in the application is the one inside the scroll pane, which is myTree
		// itself.
		setmArbol((JTree) (scrollArbol).getViewport().getComponent(0));

		AEATLogger.getLogger().debug("+++++++++++++++++++++++++++++++++++++++");
		AEATLogger.getLogger().debug("+++ Traducción General: HABILITADA ++++");
		AEATLogger.getLogger().debug("+++++++++++++++++++++++++++++++++++++++");

		cambioIdioma(getsIdioma(), false);

	}

	public final boolean crearArbol(int ColumnaArbol) throws Exception {
		setTop(new NodoArbol((getmResource().getString("arbol.apartados"))));
		
		// If the panel list cannot be loaded, nothing is built and false is returned to the
		// caller.
		boolean bSeguir = cargarListaPaneles(true, ColumnaArbol);
		
		if (!bSeguir) {
			return bSeguir;
		}
		creaArbol();
		
		JScrollPane scrollCabNIF = new JScrollPane();
		scrollCabNIF.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		scrollCabNIF.setViewportView(getmPanelcabnif());
		getSplitPane2().setLeftComponent(scrollCabNIF);
		
		getSplitPane2().setRightComponent(getmScroll());
		getSplitPane2().setDividerLocation(0);
		getSplitPane2().setLastDividerLocation(0);
		getSplitPane2().setDividerSize(1);
		getSplitPane2().setEnabled(false);

		getSplitPane().setLeftComponent(getSplitPane2());
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dimensionTodos = new Dimension(screenSize.width,0);

		getmScroll().setMinimumSize(dimensionTodos);
		scrollCabNIF.setMinimumSize(dimensionTodos);
		getSplitPane().setPreferredSize(new Dimension(screenSize.width, screenSize.height));

		getContentPane().add(getSplitPane());
		return bSeguir;
	}
	
	/**
	 * Reacts to the tree selection. If the selected node's panel is already showing, only focus is
	 * moved: to the component the engine reports, or else to the panel's initial focus. Otherwise
	 * it switches panels through cambiarValor. A panel name with no '@' makes the split fail.
	 */
	public final boolean cambiarPanel() throws ExceptionMotor, Exception {
		String textoPanelAMostar, textoPanelMostrado;
		NodoArbol noto1;
		Component panelMostrado;
		panelMostrado = (Component) getmScroll().getViewport().getComponent(0);
		boolean bExito = true;
		noto1 = (NodoArbol) (NodoArbol) getmArbol()
				.getLastSelectedPathComponent();
		textoPanelAMostar = noto1.getMNomPanel();
		textoPanelMostrado = panelMostrado.getName().split("@")[1];
		JPanel pnlAyuda = new JPanel(); 
		if (noto1.essubpanel) { 
			JPanel panelMostrado1 = (JPanel) panelMostrado;
			Component[] hijos = panelMostrado1.getComponents();
			for (int i = 0; i < panelMostrado1.getComponentCount(); i++) {
				if (textoPanelAMostar.equals(hijos[i].getName())) {
					textoPanelMostrado = hijos[i].getName();
					pnlAyuda = (JPanel) hijos[i];
				}
			}
		}
		// This null check comes after the subpanel loop above has already called equals on
		// textoPanelAMostar.
		if (textoPanelAMostar == null)
			return false;
		else if (textoPanelAMostar.equals(textoPanelMostrado)) {
			int out;
			// Componente que tiene el foco según el motor
			Component obtenerComponente = AEATmotorListener
					.obtenerComponente();
			if (obtenerComponente == null) {
				if (AEATcontenedores.class.isAssignableFrom(panelMostrado
						.getClass())) {
					((AEATcontenedores) panelMostrado).setInitialFocus();
				}
			} else {
				// For a subpanel, focus goes to the engine's component only if that component is a
				// direct child of the matched subpanel.
				if (noto1.essubpanel) {
					out = 0;
					for (int i = 0; i < pnlAyuda.getComponentCount(); i++) {
						if (obtenerComponente.equals(pnlAyuda.getComponent(i))) {
							out = 1;
						}
					}
					if (out != 0) {
						((Component) obtenerComponente)
								.requestFocusInWindow();
					} else {
						if (AEATcontenedores.class
								.isAssignableFrom(panelMostrado.getClass())) {
							((AEATcontenedores) panelMostrado)
									.setInitialFocus();
						}
					}
				} else {
					((Component) obtenerComponente).requestFocusInWindow();
				}
			}
		} else {
			cambiarValor();
		}

		return bExito;
	}

	public final void actualizarEstadoBotones(int iPansel) throws Exception {
	}

	/**
	 * Shows the panel named nombrePanel (matched ignoring case, on the part after '@').
	 * Personal-data panels are shown through datosPersonales, which returns -1. Otherwise the
	 * index in the display list is returned, or -1 when no panel matches; in that case dialog 0 is
	 * shown.
	 */
	public final int elegirPanelVisualizar(String nombrePanel) throws Exception {
		boolean bEstabamosEnResumen = false;
		// From the summary view, or when only one panel is listed, the display list is rebuilt
		// with the economic panels before the search.
		if ((Aplicacion.getmListaPanelesVisualizacion().size() == 1)
				|| Aplicacion.getmPanelBotones().isEstoyEnResumen()) {
			Aplicacion.setmListaPanelesVisualizacion(new ArrayList<>());
			getmPanelBotones().annadePanelesEconomicos();
			bEstabamosEnResumen = true;
		}

		JPanel elemento = new JPanel();
		int apanel = -1;
		String apagina = nombrePanel;
		int ComponentCount = getmListaPanelesVisualizacion().size();
		for (int i = 0; i < ComponentCount; i++) {
			elemento = (JPanel) getmListaPanelesVisualizacion().get(i);
			String nomcomp = elemento.getName().substring(elemento.getName().indexOf('@') + 1);
			if (apagina.equalsIgnoreCase(nomcomp)) {
				apanel = i;
				break;
			}
		}

		if (apanel < 0) {
			int ComponentCountDatos = getmListaPanelesDatosPersonales().size();
			for (int i = 0; i < ComponentCountDatos; i++) {
				elemento = (JPanel) getmListaPanelesDatosPersonales().get(i);
				String nomcomp = elemento.getName().substring(elemento.getName().indexOf('@') + 1);
				if (apagina.equalsIgnoreCase(nomcomp)) {
					apanel = i;
					break;
				}
			}

			if (apanel >= 0) {
				datosPersonales(apanel);
				return -1;
			}
		}

		if (apanel >= 0) {
			getmPanelBotones().cambiarDialogo(apanel);
			actualizarEstadoBotones(apanel);
			for (int i = 0; i < getmListaPaneles().size(); i++)
				SwingUtilities.updateComponentTreeUI((Component) getmListaPaneles().get(i));

			Component obtenerComponente = (Component) getmListaPanelesVisualizacion().get(apanel);
			if (AEATcontenedores.class.isAssignableFrom(obtenerComponente.getClass())) {
				((AEATcontenedores) obtenerComponente).setInitialFocus();
			}

			getmPanelBotones().buscaPrimerCampoActivo(obtenerComponente);
			ocultarCabNif(apagina);
		} else {
			getmPanelBotones().cambiarDialogo(0);
		}
		if(bEstabamosEnResumen){ 
			// An unmatched name comes back from the summary view as panel 0.
			int iPanelApretado = apanel == -1 ? 0: apanel;
			Aplicacion.getmPanelBotones().jButtonAceptarDesdeResumen(iPanelApretado);
		}
		return apanel;
	}

	public final void cambiarValor() throws Exception {
		String textoNodo;
		NodoArbol noto1;
		noto1 = (NodoArbol) (NodoArbol) getmArbol().getLastSelectedPathComponent();
		if (noto1.essubpanel)
			noto1 = (NodoArbol) noto1.getParent();

		// Bajar hasta llegar a un nodo de panel... siempre tomando el primer hijo.
		while(!noto1.espanel){
			noto1 = (NodoArbol) noto1.getFirstChild();
			TreePath trpTempath = new TreePath(noto1.getPath());
			getmArbol().makeVisible(trpTempath);
		}
		textoNodo = noto1.getMNomPanel();
		elegirPanelVisualizar(textoNodo);
	}

	public final boolean esPanelDatosPersonales(String apagina) {
		boolean panelHallado = false;
		JPanel elemento = new JPanel();

		int ComponentCount = getmListaPanelesDatosPersonales().size();

		for (int i = 0; i < ComponentCount; i++) {
			elemento = (JPanel) getmListaPanelesDatosPersonales().get(i);
			String nomcomp = elemento.getName().substring(
					elemento.getName().indexOf('@') + 1);
			if (apagina.equalsIgnoreCase(nomcomp)) {

				panelHallado = true;

				break;
			}
		}
		if (!panelHallado) {
			// These three names count as personal-data panels even though they are not in that
			// list. The non-short-circuit | has no effect here.
			if (apagina.equals("JPanelSelConceptos") |
					apagina.equals("JPanelPerfiles") |
					apagina.equals("JPanelContenedorTab")) {
				panelHallado = true;
			}
		}

		return panelHallado;
	}

	public final void ocultarCabNif(String apagina) {
		if (esPanelDatosPersonales(apagina)) {
			getSplitPane2().setLastDividerLocation(0);
			getSplitPane2().setDividerLocation(0);
			getSplitPane2().setDividerSize(1);
		} else {
			getToolBar().setVisible(true);
			// Outside personal data, the divider is opened to the header height so the NIF header
			// shows; on personal-data panels it is collapsed to 0.
			getSplitPane2().setDividerLocation(dameAltoCabNIF() );
			getSplitPane2().setDividerSize(1);
		}
	}

	private void verIntroContribuyentes() {
		getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		String soIntroduccion = Aplicacion.configuracion().dameEntrada("introduccion");
		getPanelIntroduccion().setInitialFocus();
		// News is shown unless the "introduccion" entry is exactly "1".
		if (soIntroduccion == null || !soIntroduccion.equals("1")) {
			verNovedades();
		}

	}

	private void verIntroECR() {
		getmScroll().setViewportView(getPanelIntroduccion());
		getmPanelBotones().setVisible(false);

		String soIntroduccion = Aplicacion.configuracion().dameEntrada("introduccion");
		if (soIntroduccion == null || !soIntroduccion.equals("1")) {
			verNovedades();
		}

	}

	public final void verIntro() {
		if (isECR())
			verIntroECR();
		else
			verIntroContribuyentes();
	}

	private JPanelIntroduccionHtml panelIntro = null;

	private JPanelIntroduccionHtml getPanelIntroduccion() {
		if (panelIntro == null) {
			panelIntro = new JPanelIntroduccionHtml();
			SwingUtilities.updateComponentTreeUI(panelIntro);
		}

		return panelIntro;
	}

	public final void verPanelIndice(final boolean b) throws Exception {
		getPanelIndiceDeclaraciones().setbAltaDeclaracion(b);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones());
		getmPanelBotones().setVisible(false);

		cambiarEstadosDeAcciones(1);

		// Deferred so that the index panel is installed in the viewport before the click and focus
		// request run.
		SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						if (getPanelIndiceDeclaraciones().isbAltaDeclaracion()) {
							getPanelIndiceDeclaraciones().getJButtonNuevaDeclaracion().doClick();
						}
						getPanelIndiceDeclaraciones().setInitialFocus();
					}
				});
	}

	/**
	 * Focus is requested later, on the event thread; the opening mode is set now.
	 */
	private Component getPanelIndiceDeclaraciones(int modoApertura) {
		final JPanelIndiceDeclaraciones temp = getPanelIndiceDeclaraciones();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				temp.setInitialFocus();
			}
		});
		temp.setModoApertura(modoApertura);
		return temp;

	}

	private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones = null;

	private JPanelIndiceDeclaraciones getPanelIndiceDeclaraciones() {
		if (jpanelIndiceDeclaraciones == null) {
			jpanelIndiceDeclaraciones = new JPanelIndiceDeclaraciones(this);
			SwingUtilities.updateComponentTreeUI(jpanelIndiceDeclaraciones);
		}
		return jpanelIndiceDeclaraciones;
	}

	private Action accionGuardar = null;
	private Action getAccionGuardar() throws Exception {
		if (accionGuardar == null) 
			accionGuardar = new AEATAction(getmResource().getString("menu.guardar"), DIRECTORIO_IMAGES + "guardar.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.guardar"));
					// Ctrl/Cmd+G triggers save, using the platform's menu shortcut key.
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));				
				}
				@Override
				public void actionperformed(ActionEvent e) throws Exception {
					guardar();
				}
			};
		return accionGuardar;
	}
}
