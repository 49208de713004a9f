package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.JPanelBotonTABDP;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.aplicacion.LowVisionMetalLookAndFeel;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.aplicacion.OriginalMetalLookAndFeel;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.gui.JPanelAscendientes;
import es.selbezo.pare.re14.gui.JPanelDatPer;
import es.selbezo.pare.re14.gui.JPanelDatPerComAuto;
import es.selbezo.pare.re14.gui.JPanelDescendientes;
import es.selbezo.pare.re14.gui.JPanelVacio;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

/**
 * Main window of the application: builds the menus and the lists of personal-data panels, and
 * starts the load thread that is notified each time a panel is added.
 */
public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	/**
	 * Count of panels added since the last reset. Each panel in cargarPanelesDatPersonales resets
	 * it to 0 just before its add, so every one of those panels gets image "00.gif".
	 */
	private int					indiceImagen	= 0;

	private long				globalmilis		= 0;

	/**
	 * Static, so the list of looks is shared by every instance and setDatLF replaces it for all of
	 * them.
	 */
	private static List<LookAndFeelInfo>	datLF;

	private Map<String, JCheckBoxMenuItem>	listaApariencia;

	private JRadioButtonMenuItem	rbmDeclarante;
	private JRadioButtonMenuItem	rbmConyuge;
	private JRadioButtonMenuItem[]	rbmHijo;
	private JRadioButtonMenuItem	rbmUnidadF;

	private JMenu				menuArchivo;
	private JMenu				menuArchivoAbrirRecientes;
	private JMenu				menuModalidad;
	private JMenu				menuApariencia;
	private JMenu				menuIdioma;
	private JMenu				menuPreferencias;

	private Thread				loadThread;
	// Monitor con el que se avisa al hilo de carga de cada panel añadido
	private final Object		lock			= new Object();

	/**
	 * Carga todos los paneles con los datos personales
	 * 
	 * @param conCarga
	 * @param arbol
	 * @throws Exception
	 */
	public final void cargarPanelesDatPersonales(final boolean conCarga, final NodoArbol arbol) throws Exception {
		Date hora = new Date();
		hora.getTime();
		JPanelDatPer jPanelDatPer = new JPanelDatPer();
		indiceImagen = 0;

		ponerPanelEnLista(jPanelDatPer, getmListaPanelesDatosPersonales(), conCarga);

		JPanelDescendientes jPanelDescendientes = new JPanelDescendientes();
		indiceImagen = 0;

		ponerPanelEnLista(jPanelDescendientes, getmListaPanelesDatosPersonales(), conCarga);

		JPanelAscendientes jPanelAscendientes = new JPanelAscendientes();
		indiceImagen = 0;
		ponerPanelEnLista(jPanelAscendientes, getmListaPanelesDatosPersonales(), conCarga);

		JPanelDatPerComAuto jPanelDatPerComAuto = new JPanelDatPerComAuto();
		indiceImagen = 0;
		ponerPanelEnLista(jPanelDatPerComAuto, getmListaPanelesDatosPersonales(), conCarga);

		ponerColorFondo(getmListaPanelesDatosPersonales(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
		// When loading, loadThread is cleared after the fourth panel. The next cargarListaPaneles
		// call will then start a new LoadThread instead of reusing the old one.
		hora = new Date();
		hora.getTime();
		if (conCarga) {
			loadThread = null;
		}
	}

	private boolean ponerPanelEnLista(JPanelRenta panelaPoner, List<JPanel> listaPaneles, boolean conCarga) {
		try {
			String nombreIMagen = "";
			if (indiceImagen == 0) {
				nombreIMagen = "00.gif";
			} else {
				// Image name is the part of the panel name after "@", plus ".gif". For example,
				// "Datos@07" gives "07.gif". With no "@", indexOf is -1, so the whole name is
				// used.
				nombreIMagen = panelaPoner.getName().substring(panelaPoner.getName().indexOf("@") + 1) + ".gif";
			}
			indiceImagen++;
			panelaPoner.setNomImagen(nombreIMagen);
			boolean estaEnLista = false;

			// Panels are matched by name, not by identity. A second panel with the same name is
			// not added, but it still gets its image name set.
			for (int i = 0; i < listaPaneles.size(); i++) {
				if (listaPaneles.get(i).getName().equals(panelaPoner.getName())) {
					estaEnLista = true;
					break;
				}
			}

			if (!estaEnLista) {
				listaPaneles.add(panelaPoner);
			}

			globalmilis = (new Date()).getTime();

			// Wakes the load thread waiting on lock so it can pick up the panel just added. The
			// notify has to happen while holding lock.
			if (conCarga) {
				synchronized (lock) {
					lock.notify();
				}
			}
			return true;
		} catch (Exception e) {

			// On failure during a load, the load thread is interrupted and false is returned. If
			// loadThread is null here, this throws NullPointerException out of the catch. Without
			// a load, a failure still returns true.
			if (conCarga) {
				loadThread.interrupt();
				return false;
			}

			return true;
		}
	}
	
	private boolean ponerPanelEnArbol(JPanelRenta panelaPoner, NodoArbol myTreeNode) {
		try {
			// The name must hold "@". Without it, substring(0, -1) throws, the exception is caught
			// and false is returned, so no node is added.
			String nombreIMagen = panelaPoner.getName().substring(panelaPoner.getName().indexOf("@") + 1);

			NodoArbol nuevoNodo = new NodoArbol(panelaPoner.getName().substring(0, panelaPoner.getName().indexOf("@")),
					nombreIMagen);
			nuevoNodo.espanel = true;
			myTreeNode.add(nuevoNodo);

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Método que crea todos los paneles de duplo clic en los nodos del árbol de navegación
	 * 
	 * @return true
	 * @param conCarga
	 */
	public final boolean cargarListaPaneles(boolean conCarga, int porQueCarga) throws Exception {
		if (conCarga) {
			getmPanelBotones().updateUI();
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Only one load thread runs at a time. A new one is created only after
			// cargarPanelesDatPersonales has cleared the previous one.
			if (loadThread == null) {
				loadThread = new LoadThread();
				loadThread.start();
			}
		}
		// The visible panel list starts empty on every call. It is filled below only when conCarga
		// is true, so without a load it stays empty.
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());

		String nomModelo = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
		NodoArbol myTreeNode = new NodoArbol(nomModelo);
		myTreeNode.esmodelo = true;
		getTop().add(myTreeNode);		

		// The declarant selector is refreshed both before and after the panels are built. The
		// economic panels, added only when porQueCarga is 1, can come in between.
		getmPanelcabnif().setJCBdeclarante();
		
		cargarPanelesDatPersonales(conCarga, myTreeNode);
		elegirPanelesDatPersonales(myTreeNode);

		if (porQueCarga == 1) {
			cargarPanelesDatEconomicos(conCarga);
			elegirPanelesDatEconomicos(myTreeNode);
		}

		getmPanelcabnif().setJCBdeclarante();

		if (conCarga) {
			// These values come from the engine as strings. A non-numeric DF_ESTADO_TAM throws
			// NumberFormatException out of this method. Text that is not "true" parses as false.
			int iestado = (Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM")));
			boolean dpaceptados = (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")));
			boolean borravistaprevia = false;
			boolean DF_DP = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DP"));

			// For a newly created declaration that is not in state 1 and not marked DF_DP, only
			// the personal panels plus an empty panel are shown, whatever DPACEPTADOS says.
			if (AEAT100j.getDeclaracionAbierta().esAlta() && iestado != 1 && !DF_DP) {
				borravistaprevia = true;
			}
			if (borravistaprevia) {
				getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
				JPanelVacio jPanelVacio = new JPanelVacio();
				getmListaPanelesVisualizacion().add(jPanelVacio);
			} else {
				// Once DPACEPTADOS is true, the economic panels are added by the button panel
				// instead of the personal ones.
				if (dpaceptados) {
					getmPanelBotones().annadePanelesEconomicos();
				} else {
					getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
					JPanelVacio jPanelVacio = new JPanelVacio();
					getmListaPanelesVisualizacion().add(jPanelVacio);
				}
			}
		}

		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
			AEATHerramientas.ponColorBkGround((Container) getmListaPanelesVisualizacion().get(i),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());
		}

		return true;
	}
	
	/**
	 * Desencadena el proceso de final de programa
	 * 
	 * @throws Exception
	 */
	public final void miSystemExit() throws Exception {
		// Almacenando los valores de configuración
		getAeatCFG().escribeEntrada("idioma", Aplicacion.getsIdioma());
		// Guardando la configuración actual de LF
		String lookFeelClassName = UIManager.getLookAndFeel().getClass().getName();
		getAeatCFG().escribeEntrada("apariencia", lookFeelClassName);
		getAeatCFG().salvarConfiguracion();
		// Exit is the default. It is switched to doing nothing only when an open declaration fails
		// to close, meaning cerrarDeclaracion returns non-zero, so the window stays open.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		if (super.ismDecAbierta()) {
			if (cerrarDeclaracion() != 0) {
				this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			}
		}
	}

	private Action getAccionAbrirDeclaracion(String nombreDeclarReciente) {
		AEATAction accionAbrirDeclaracion = new AEATAction(nombreDeclarReciente) {
			static final long	serialVersionUID	= 0L;

			{
				putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
			}

			// Before opening, the current declaration must close. If closing returns non-zero,
			// nothing else happens.
			public void actionperformed(ActionEvent ae) throws Exception {

				try {
					if (Aplicacion.ismDecAbierta()) {
						if (cerrarDeclaracion() != 0) {
							return;
						}
					}
					cerrarArchivo();
					Aplicacion.getmPanelBotones().activarBotones();
					JPanelBotones.setPrimera(true);
					// Opening a recent file always resets the mode menu to the declarant.
					actualizaMenuModalidad(rbmDeclarante);
					Declaraciones.abrirDeclaracion(nombreDeclarReciente.trim());
				} catch (Declaraciones.NoExisteDeclaracionException e) {
					String msgerrorcarga = JMensajesProperties.dameMensaje("DECLNEX");
					msgerrorcarga += " '" + nombreDeclarReciente.trim() + "'";
					JMensajesProperties jMensajesProperties = new JMensajesProperties(msgerrorcarga);
					jMensajesProperties.muestraMensaje();
					abrirArchivo();
					return;
				}

			}

		};
		return accionAbrirDeclaracion;

	}

	/**
	 * Devuelve el panel de botones
	 * 
	 * @return panel de botones
	 */
	public final JPanelBotones getPanelBotones() throws Exception {
		if (getmPanelBotones() == null) {
			setmPanelBotones(new JPanelBotones(this));
		}
		return getmPanelBotones();
	}
	
	public final JPanel getPanelBotonTabDP() throws Exception {
		if (getmPanelbotonTABDP() == null) {
			setmPanelbotonTABDP(new JPanelBotonTABDP(this));
		}
		return getmPanelbotonTABDP();
	}

	public final void actualizarListaDeclaracionesRecientes(Vector<String> listaDeclaracionesRecientes) {
		// The submenu is rebuilt in full on every change, with one action per name, trimmed, in
		// list order.
		getMenuArchivoAbrirRecientes().removeAll();
		for (String nomDecl : listaDeclaracionesRecientes) {
			getMenuArchivoAbrirRecientes().add(getAccionAbrirDeclaracion(nomDecl.trim()));
		}
	}

	public final JMenu getMenuArchivoAbrirRecientes() {
		if (menuArchivoAbrirRecientes == null) {
			menuArchivoAbrirRecientes = new JMenu(getmResource().getString("menu.decrecientes"));
			menuArchivoAbrirRecientes.setMnemonic(KeyEvent.VK_R);
			menuArchivoAbrirRecientes.setDisplayedMnemonicIndex(1);
			menuArchivoAbrirRecientes.setFocusable(true);
			menuArchivoAbrirRecientes.setRequestFocusEnabled(true);
		}
		return menuArchivoAbrirRecientes;
	}

	public final JMenu getMenuArchivo() throws Exception {
		if (menuArchivo == null) {
			menuArchivo = new JMenu(getmResource().getString("menu.archivo"));
			menuArchivo.setMnemonic(KeyEvent.VK_A);
			menuArchivo.setDisplayedMnemonicIndex(0);
			menuArchivo.setFocusable(true);
			menuArchivo.setRequestFocusEnabled(true);
			menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
			menuArchivo.add(getAccionAbrir()).setName("accionAbrir");
			// In ECR mode, recent files, import, export, duplicate and rename are left out of the
			// menu.
			if (!Aplicacion.isECR()) {
				menuArchivo.add(getMenuArchivoAbrirRecientes());
			}
			menuArchivo.add(getAccionCerrar());
			if (!Aplicacion.isECR()) {
				menuArchivo.add(getAccionImportar()).setName("accionImportar");
				menuArchivo.add(getAccionExportar()).setName("accionExportar");
				menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");
				menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");
			}
			menuArchivo.add(getAccionGuardar()).setName("accionGuardar");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionImprimir()).setName("accionImprimir");
			menuArchivo.add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			menuArchivo.add(getAccionConfigurarVisor()).setName("accionConfigurarVisor");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionSalir()).setName("accionSalir");

		}
		return menuArchivo;
	}

	public final JMenu getMenuEditar() throws Exception {
		if (super.getMenuEditar() == null) {
			super.setMenuEditar(new JMenu(getmResource().getString("menu.editar")));
			super.getMenuEditar().setMnemonic(KeyEvent.VK_E);
			super.getMenuEditar().setDisplayedMnemonicIndex(0);
			super.getMenuEditar().setFocusable(true);
			super.getMenuEditar().setRequestFocusEnabled(true);
			super.getMenuEditar().add(getAccionCortar()).setName("accionCortar");
			// Cut, copy and paste start disabled. Indexes 0 to 2 depend on these three items being
			// added first.
			super.getMenuEditar().getMenuComponent(0).setEnabled(false);
			super.getMenuEditar().add(getAccionCopiar()).setName("accionCopiar");
			super.getMenuEditar().getMenuComponent(1).setEnabled(false);
			super.getMenuEditar().add(getAccionPegar()).setName("accionPegar");
			super.getMenuEditar().getMenuComponent(2).setEnabled(false);
			super.getMenuEditar().addSeparator();
			super.getMenuEditar().add(getMenuPreferencias());
		}
		return super.getMenuEditar();
	}

	public final JMenu getMenuIdioma() {
		if (menuIdioma == null) {
			menuIdioma = new JMenu(getmResource().getString("menu.idioma"));

			JRadioButtonMenuItem castellano = new JRadioButtonMenuItem(getAccionCastellano());
			JRadioButtonMenuItem cataluna = new JRadioButtonMenuItem(getAccionCatalan());
			JRadioButtonMenuItem galicia = new JRadioButtonMenuItem(getAccionGallego());
			JRadioButtonMenuItem valencia = new JRadioButtonMenuItem(getAccionValenciano());
			ButtonGroup bGruLenguas = new ButtonGroup();
			bGruLenguas.add(castellano);
			bGruLenguas.add(cataluna);
			bGruLenguas.add(galicia);
			bGruLenguas.add(valencia);

			// The language code picks the selected item. An unknown code leaves none selected.
			if (this.getcIdioma().equals("E")) {
				castellano.setSelected(true);
			} else if (this.getcIdioma().equals("C")) {
				cataluna.setSelected(true);
			} else if (this.getcIdioma().equals("G")) {
				galicia.setSelected(true);
			} else if (this.getcIdioma().equals("V")) {
				valencia.setSelected(true);
			}
			// This menu shares the V mnemonic with the appearance menu.
			menuIdioma.setMnemonic(KeyEvent.VK_V);
			menuIdioma.setDisplayedMnemonicIndex(0);
			menuIdioma.setFocusable(true);
			menuIdioma.setRequestFocusEnabled(true);

			menuIdioma.add(castellano);
			menuIdioma.add(cataluna);
			menuIdioma.add(galicia);
			menuIdioma.add(valencia);

		}
		return menuIdioma;
	}

	public final JMenu getMenuApariencia() {
		if (menuApariencia == null) {
			menuApariencia = new JMenu(getmResource().getString("menu.apariencia"));
			menuApariencia.setMnemonic(KeyEvent.VK_V);
			menuApariencia.setDisplayedMnemonicIndex(0);
			menuApariencia.setFocusable(true);
			menuApariencia.setRequestFocusEnabled(true);

			String nombreLF = "";
			for (LookAndFeelInfo lfinfo : getDatLF()) {
				nombreLF = lfinfo.getName();
				// Nimbus looks are never listed. The low-vision look is shown as "Baja Visión",
				// and apariencia maps that label back.
				if (nombreLF.contains("Nimbus")) {
					continue;
				}
				if (nombreLF.equals("LowVisionMetalLookAndFeel")) {
					nombreLF = "Baja Visión";
				}
				menuApariencia.add(getaccionApariencia(nombreLF));
			}

		}
		return menuApariencia;
	}

	public final JCheckBoxMenuItem getaccionApariencia(final String nombreApariencia) {
		// One checkbox per appearance name is cached in the map, so repeated calls return the same
		// item with its listener.
		if (getListaApariencia() == null) {
			listaApariencia = new HashMap<String, JCheckBoxMenuItem>();
		}
		final JCheckBoxMenuItem menuItemApariencia;
		if (!getListaApariencia().containsKey(nombreApariencia)) {
			menuItemApariencia = new JCheckBoxMenuItem(nombreApariencia);

			String claseLF = UIManager.getLookAndFeel().getClass().getName();
			String name = eliminaAcentos(nombreApariencia);
			// The item starts ticked when the current look's name matches, ignoring accents,
			// unless the current class is a Classic one. Classic items match any Classic class,
			// and Motif items match any look whose name has Motif. Because && binds tighter than
			// ||, these are three separate cases.
			if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(name) && !claseLF.contains("Classic")
					|| name.contains("Classic") && claseLF.contains("Classic") || name.contains("Motif")
					&& UIManager.getLookAndFeel().getName().contains("Motif")) {
				menuItemApariencia.setSelected(true);
			}
			menuItemApariencia.addActionListener(new ActionListener() {
				// Clicking applies the look, clears every cached checkbox, then ticks only this
				// one.
				public void actionPerformed(ActionEvent e) {
					apariencia(nombreApariencia);
					for (JCheckBoxMenuItem menu : getListaApariencia().values()) {
						menu.setSelected(false);
					}
					menuItemApariencia.setSelected(true);
				}
			});
			getListaApariencia().put(nombreApariencia, menuItemApariencia);
		} else {
			menuItemApariencia = getListaApariencia().get(nombreApariencia);
		}
		return menuItemApariencia;

	}

	private String eliminaAcentos(String name) {
		// Only the acute vowels are replaced. Other accents and ñ stay as they are.
		name = name.replace('á', 'a');
		name = name.replace('é', 'e');
		name = name.replace('í', 'i');
		name = name.replace('ó', 'o');
		name = name.replace('ú', 'u');
		name = name.replace('Á', 'A');
		name = name.replace('É', 'E');
		name = name.replace('Í', 'I');
		name = name.replace('Ó', 'O');
		name = name.replace('Ú', 'U');

		return name;
	}

	public final void setDatLF(List<LookAndFeelInfo> datLF) {
		Irpf2014.datLF = datLF;
	}

	public final List<LookAndFeelInfo> getDatLF() {
		if (datLF == null) {
			// Filled lazily from the looks installed at first use. Arrays.asList gives a
			// fixed-size list.
			datLF = Arrays.asList(UIManager.getInstalledLookAndFeels());
		}
		return datLF;
	}

	/**
	 * Carga el Look and Feel en la aplicación en ejecución.
	 * 
	 * @param nombreLF
	 *            El nombre del Look and Feel que se desea aplicar
	 */
	protected final void apariencia(String nombreLF) {
		try {
			LookAndFeelInfo info = null;

			if (nombreLF.equals("Baja Visión")) {
				nombreLF = "LowVisionMetalLookAndFeel";
			}

			List<LookAndFeelInfo> listaLF = getDatLF();

			for (int i = 0; i < listaLF.size(); i++) {
				if (listaLF.get(i).getName().equals(nombreLF)) {
					info = (LookAndFeelInfo) listaLF.get(i);
					break;
				}
			}

			// If no look has this name, the UI and the saved setting stay unchanged, but the
			// default fonts are still reapplied.
			if (info == null) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ");
			} else if (info.getClassName().equals("LowVisionMetalLookAndFeel")) {
				UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
			} else if (info.getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
				UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
			} else {
				UIManager.setLookAndFeel(info.getClassName());
			}
			if (info != null) {
				SwingUtilities.updateComponentTreeUI(Aplicacion.getInstancia());
				Aplicacion.getAeatCFG().escribeEntrada("apariencia", info.getClassName());
			}
			fuentesPorDefecto();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ", e);
		}
	}

	public final JMenu getMenuPreferencias() throws Exception {
		if (menuPreferencias == null) {
			menuPreferencias = new JMenu(getmResource().getString("menu.preferencias"));
			if (!AEAT100j.isSoloCastellano()) {
				menuPreferencias.add(getMenuIdioma());
			}
			menuPreferencias.add(getMenuApariencia());
			menuPreferencias.add(getAccionBKColorChooser()).setName("accionBKColorChooser");
			menuPreferencias.add(getAccionChooseBrowser()).setName("accionChooseBrowser");
		}
		return menuPreferencias;
	}

	public final JMenu getMenuModalidad() throws ExceptionMotor {
		if (menuModalidad == null) {
			menuModalidad = new JMenu(getmResource().getString("menu.modalidad"));
			menuModalidad.setMnemonic(KeyEvent.VK_M);
			menuModalidad.setDisplayedMnemonicIndex(0);
			menuModalidad.setFocusable(true);
			menuModalidad.setRequestFocusEnabled(true);
			rbmDeclarante = new JRadioButtonMenuItem(getAccionDeclarante());
			rbmConyuge = new JRadioButtonMenuItem(getAccionConyuge());
			// The child items number from 1 to getNumhijosrentas and are stored at index i - 1.
			// All mode items share one group, and the declarant starts selected.
			rbmHijo = new JRadioButtonMenuItem[Constantes.getNumhijosrentas()];
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				rbmHijo[i - 1] = new JRadioButtonMenuItem(getAccionHijo(i));
			}
			rbmUnidadF = new JRadioButtonMenuItem(getAccionUnidadF());
			ButtonGroup bGruModalidad = new ButtonGroup();
			bGruModalidad.add(rbmDeclarante);
			bGruModalidad.add(rbmConyuge);
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				bGruModalidad.add(rbmHijo[i - 1]);
			}
			bGruModalidad.add(rbmUnidadF);
			rbmDeclarante.setSelected(true);
			menuModalidad.add(rbmDeclarante);
			menuModalidad.add(rbmConyuge);
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				menuModalidad.add(rbmHijo[i - 1]);
			}
			menuModalidad.add(rbmUnidadF);
		}
		return menuModalidad;
	}
}
