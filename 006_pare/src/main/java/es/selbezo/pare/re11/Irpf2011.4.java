package es.selbezo.pare.re11;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.aplicacion.LowVisionMetalLookAndFeel;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.aplicacion.OriginalMetalLookAndFeel;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.gui.JPanelAscendientes;
import es.selbezo.pare.re11.gui.JPanelDatPer1;
import es.selbezo.pare.re11.gui.JPanelDatPer2;
import es.selbezo.pare.re11.gui.JPanelDatPer3;
import es.selbezo.pare.re11.gui.JPanelDatPer4;
import es.selbezo.pare.re11.gui.JPanelDatPerComAuto;
import es.selbezo.pare.re11.gui.JPanelDescendientes;
import es.selbezo.pare.re11.gui.JPanelVacio;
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
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

/**
 * Clase "Irpf2011" Extiende de la clase principal "Aplicacion" donde los
 * paneles se sobreescriben aqui desde "cargarPanelesDatPersonales" y
 * "cargarPanelesDatEconomicos"
 *
 */
public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	private int indiceImagen = 0;
	private long globalmilis = 0;

	private static List<LookAndFeelInfo> datLF;
	private Map<String, JCheckBoxMenuItem> listaApariencia;

	private JRadioButtonMenuItem rbmDeclarante;
	private JRadioButtonMenuItem rbmConyuge;
	private JRadioButtonMenuItem rbmHijo1;
	private JRadioButtonMenuItem rbmHijo2;
	private JRadioButtonMenuItem rbmUnidadF;

	private JMenu menuArchivo;
	private JMenu menuArchivoAbrirRecientes;
	private JMenu menuModalidad;
	private JMenu menuHerramientas;
	private JMenu menuApariencia;
	private JMenu menuIdioma;
	private JMenu menuPreferencias;

	private Thread loadThread;
	private final Object lock = new Object();

	/**
	 * Carga paneles de datos personales de la declaración
	 */
	public final void cargarPanelesDatPersonales(boolean cargaAsincrona, NodoArbol top, IMotor motor) {
		new Date().getTime();

		JPanelRenta panel1 = new JPanelDatPer1();
		panel1.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel1, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel2 = new JPanelDatPer2();
		panel2.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel2, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelDescendientes = new JPanelDescendientes();
		panelDescendientes.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelDescendientes, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelAscedientes = new JPanelAscendientes();
		panelAscedientes.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelAscedientes, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel3 = new JPanelDatPer3();
		panel3.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel3, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panel4Comunidades = new JPanelDatPer4();
		panel4Comunidades.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panel4Comunidades, getmListaPanelesDatosPersonales(), cargaAsincrona);

		JPanelRenta panelCompensacionAutonomica = new JPanelDatPerComAuto();
		panelCompensacionAutonomica.setMotor(motor);
		indiceImagen = 0;
		ponerPanelEnLista(panelCompensacionAutonomica, getmListaPanelesDatosPersonales(), cargaAsincrona);

		// Background colours are applied only after all seven panels are in the list, so the
		// panels added later by the visualisation step come out already coloured.
		ponerColorFondo(getmListaPanelesDatosPersonales(), Constantes.getColorBK(),
				Constantes.getColorBkOscuro());
		new Date().getTime();

		// The load thread reference is dropped once every personal-data panel has been added, so
		// the next asynchronous load in cargarListaPaneles starts a fresh thread.
		if (cargaAsincrona)
			loadThread = null;
	}

	private boolean ponerPanelEnLista(JPanelRenta p, List<JPanel> lista, boolean ponerLoad) {
		try {
			String imgAux = "";
			// indiceImagen is reset to 0 before every call in cargarPanelesDatPersonales, so each
			// of those panels gets "00.gif"; only callers that do not reset it get names derived
			// from the panel name.
			if (indiceImagen == 0) {
				imgAux = "00.gif";
			} else {
				// The image name is the text after the first "@" in the panel name plus ".gif", so
				// "Datos@dp2" gives "dp2.gif"; with no "@", indexOf returns -1 and the whole name
				// is used.
				imgAux = p.getName().substring(p.getName().indexOf("@") + 1) + ".gif";
			}
			indiceImagen++;
			p.setNomImagen(imgAux);
			lista.add(p);

			globalmilis = new Date().getTime();

			// avisa al hilo de carga de que hay un panel nuevo
			if (ponerLoad) {
				synchronized (lock) {
					lock.notify();
				}
			}
		} catch (Exception e) {
			// Any failure while adding a panel in the asynchronous load interrupts the load thread
			// and reports false; in the synchronous load the error is swallowed and true is still
			// returned.
			if (ponerLoad) {
				// loadThread must be non-null here; it is started in cargarListaPaneles before the
				// panels load, and a null value would throw from inside this catch.
				loadThread.interrupt();
				return false;
			}
		}
		return true;
	}

	private boolean ponerPanelEnArbol(JPanelRenta p, NodoArbol top) {
		try {
			NodoArbol n = null;
			String aux = "";
			// The panel name must contain "@": the text before it becomes the tree node label and
			// the text after it the node key; without it, substring(0, -1) throws and false is
			// returned.
			aux = p.getName().substring(p.getName().indexOf("@") + 1);
			n = new NodoArbol(p.getName().substring(0, p.getName().indexOf("@")), aux);
			n.espanel = true;
			top.add(n);

			n = null;

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * cargarListaPaneles Carga los paneles de datos personales y económicos para dibujarlos en el arbol
	 *
	 * @param cargaAsincrona
	 *            Indica si la carga se hace con el hilo de carga
	 * @param cargaPaneles
	 *            Si vale 1 se cargan también los paneles de datos económicos
	 *
	 * @return Devuelve siempre true
	 */
	public final boolean cargarListaPaneles(boolean cargaAsincrona, int cargaPaneles, IMotor m) {
		JPanelRenta p = null;
		NodoArbol n = null;

		if (cargaAsincrona) {
			getmPanelBotones().updateUI();

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Only one load thread is started; while a previous one is still referenced, no second
			// thread is created.
			if (loadThread == null) {
				loadThread = new LoadThread();
				loadThread.start();
			}
		}

		// The visualisation list is rebuilt from scratch on every call, so panels from a
		// previously opened declaration are not kept.
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		String sModelo = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();

		n = new NodoArbol(sModelo);
		n.esmodelo = true;
		getTop().add(n);
		// The declarant selector is set both before and after the panels load, because the
		// economic panels may only be loaded afterwards when cargaPaneles is 1.
		getmPanelcabnif().setJCBdeclarante();

		// cargamos los datos personales
		this.cargarPanelesDatPersonales(cargaAsincrona, n, m);
		this.elegirPanelesDatPersonales(n);

		// Any value of cargaPaneles other than 1 loads only the personal-data panels.
		if (cargaPaneles == 1) {
			this.cargarPanelesDatEconomicos(cargaAsincrona, m);
			this.elegirPanelesDatEconomicos(n);
		}

		getmPanelcabnif().setJCBdeclarante();

		// una vez se dibuja el panel inicial con los botones de datos
		// personales y datos económicos
		// si ya se han aceptado los datos personales se pone el panel con los
		// botones de datos económicos
		// en caso contrario se pueden dibujar los datos personales
		if (cargaAsincrona) {
			// For an existing declaration, "DPACEPTADOS" decides which panels to show; the
			// comparison ignores case, and a null value is treated like "false".
			if (!AEAT100j.getDeclaracionAbierta().esAlta()) {
				String aux = m.obtenerPartidaString("DPACEPTADOS");
				if (aux != null && aux.equalsIgnoreCase("true")) {
					getmPanelBotones().annadePanelesEconomicos();
				} else {
					getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
					// An empty panel always closes the personal-data sequence shown to the user.
					JPanelVacio panelVacio = new JPanelVacio();
					getmListaPanelesVisualizacion().add(panelVacio);
					p = null;
				}
			} else {
				getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
				JPanelVacio panelVacio = new JPanelVacio();
				getmListaPanelesVisualizacion().add(panelVacio);
				p = null;
			}
		} // fin de if (cargaAsincrona)
		// pintamos el color de fondo de cada panel
		for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
			AEATHerramientas.ponColorBkGround((Container) getmListaPanelesVisualizacion().get(i), Constantes.getColorBK(),
					Constantes.getColorBkOscuro());
		}
		return true;
	}

	/**
	 * miSystemExit
	 *
	 * Guarda la configuración y decide si se cierra la aplicación
	 */
	public final void miSystemExit() {
		// guardar idioma
		getAeatCFG().escribeEntrada("idioma", getsIdioma());

		// guardar Look and Feel
		String apariencia = UIManager.getLookAndFeel().getClass().getName();
		getAeatCFG().escribeEntrada("apariencia", apariencia);

		// llamar a grabar configuración
		getAeatCFG().salvarConfiguracion();

		// Exit on close is the default, and it is replaced by do-nothing only when closing the
		// open declaration returns 1, which keeps the window open.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		if (ismDecAbierta()) {
			// si la declaración queda en curso
			// no se cierra el programa
			if (cerrarDeclaracion() == 1) {
				setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			}
		}

	}

	private Action getAccionAbrirDeclaracion(final String nombreDeclarReciente) {
		return new AEATAction(nombreDeclarReciente) {

			static final long serialVersionUID = 0L;

			{
				putValue(SHORT_DESCRIPTION, nombreDeclarReciente);
			}

			@Override
			public void actionperformed(ActionEvent ev) {
				try {
					// A result of 1 from cerrarDeclaracion cancels the open, leaving the current
					// declaration untouched.
					if (ismDecAbierta() && cerrarDeclaracion() == 1)
						return;
					cerrarArchivo();
					getmPanelBotones().activarBotones();
					JPanelBotones.setPrimera(true);
					actualizaMenuModalidad(rbmDeclarante);
					Declaraciones.abrirDeclaracion(nombreDeclarReciente);
				} catch (Declaraciones.NoExisteDeclaracionException e) {
					String sAux = JMensajesProperties.dameMensaje("DECLNEX") + " '" + nombreDeclarReciente + "'";
					JMensajesProperties jMs = new JMensajesProperties(sAux);
					jMs.muestraMensaje();
					abrirArchivo();
				}
			}
		};
	}

	public final JPanelBotones getPanelBotones() {
		if (getmPanelBotones() == null) {
			setmPanelBotones(new JPanelBotones(this));
		}
		return getmPanelBotones();
	}

	@Override
	public final void actualizarListaDeclaracionesRecientes(Vector<String> listaRecientes) {
		// vaciamos el menú
		getMenuArchivoAbrirRecientes().removeAll();

		// añadimos una entrada por cada declaración reciente
		for (String dec : listaRecientes) {
			getMenuArchivoAbrirRecientes().add(getAccionAbrirDeclaracion(dec));
		}
	}

	/***
	 *
	 * getMenuArchivoAbrirRecientes Widget DECLARACIONES RECIENTES
	 *
	 * Carga archivos recientes
	 *
	 */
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

	public final JMenu getMenuArchivo() {
		if (menuArchivo == null) {
			menuArchivo = new JMenu(getmResource().getString("menu.archivo"));
			menuArchivo.setMnemonic(KeyEvent.VK_A);
			menuArchivo.setDisplayedMnemonicIndex(0);
			menuArchivo.setFocusable(true);
			menuArchivo.setRequestFocusEnabled(true);
			menuArchivo.add(getAccionNuevaDec()).setName("accionNuevaDec");
			menuArchivo.add(getAccionAbrir()).setName("accionAbrir");
			// Recent files, delete, import, export, duplicate and rename are left out of the menu
			// when isECR() is true.
			if (!isECR()) {
				menuArchivo.add(getMenuArchivoAbrirRecientes());
				menuArchivo.add(getAccionEliminar()).setName("accionEliminar");
			}
			menuArchivo.add(getAccionCerrar()); // accionCerrar
			if (!isECR()) {
				menuArchivo.add(getAccionImportar()).setName("accionImportar");
				menuArchivo.add(getAccionExportar()).setName("accionExportar");
				menuArchivo.add(getAccionDuplicar()).setName("accionDupliDec");

				menuArchivo.add(getAccionRenombrar()).setName("accionRenombrar");

			}
			menuArchivo.add(getAccionGuardar()).setName("accionGuardar");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionImprimir()).setName("accionImprimir");
			menuArchivo.add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			menuArchivo.add(getAccionConfigurarVisor()).setName("accionConfigurarVisor");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionPresTelematica()).setName("accionPresentacionTelematica");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionVerIntro()).setName("accionVerIntro");
			menuArchivo.addSeparator();
			menuArchivo.add(getAccionSalir()).setName("accionSalir");
		}
		return menuArchivo;
	}

	@Override
	public final JMenu getMenuEditar() {
		if (super.getMenuEditar() == null) {
			super.setMenuEditar(new JMenu(getmResource().getString("menu.editar")));
			super.getMenuEditar().setMnemonic(KeyEvent.VK_E);
			super.getMenuEditar().setDisplayedMnemonicIndex(0);
			super.getMenuEditar().setFocusable(true);
			super.getMenuEditar().setRequestFocusEnabled(true);
			super.getMenuEditar().add(getAccionCortar()).setName("accionCortar");
			// Cut, copy and paste start disabled; the indices 0 to 2 rely on those three being
			// added first, so changing the order breaks them.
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

	/**
	 * getMenuIdioma
	 *
	 * Carga los idiomas disponibles
	 *
	 */
	public final JMenu getMenuIdioma() {

		if (menuIdioma == null) {
			menuIdioma = new JMenu(getmResource().getString("menu.idioma"));
			JRadioButtonMenuItem mitemC = new JRadioButtonMenuItem(getAccionCastellano());
			JRadioButtonMenuItem mitemG = new JRadioButtonMenuItem(getAccionCatalan());
			JRadioButtonMenuItem mitemCat = new JRadioButtonMenuItem(getAccionGallego());
			JRadioButtonMenuItem mitemV = new JRadioButtonMenuItem(getAccionValenciano());

			ButtonGroup bg = new ButtonGroup();

			bg.add(mitemC);
			bg.add(mitemG);
			bg.add(mitemCat);
			bg.add(mitemV);

			// seleccionar el elegido
			if (AEAT100j.getcIdioma().equals("E")) {
				mitemC.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("C")) {
				mitemG.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("G")) {
				mitemCat.setSelected(true);
			} else if (AEAT100j.getcIdioma().equals("V")) {
				mitemV.setSelected(true);
			}
			menuIdioma.setMnemonic(KeyEvent.VK_V);
			menuIdioma.setDisplayedMnemonicIndex(0);
			menuIdioma.setFocusable(true);
			menuIdioma.setRequestFocusEnabled(true);
			menuIdioma.add(mitemC);
			menuIdioma.add(mitemG);
			menuIdioma.add(mitemCat);
			menuIdioma.add(mitemV);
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
			String nombre = "";
			for (LookAndFeelInfo laf : getDatLF()) {
				nombre = laf.getName();
				if (nombre.contains("Nimbus")) {
					// Nimbus no se ofrece en el menú
					continue;
				}
				// The low vision look and feel is shown under a Spanish label, and apariencia maps
				// that label back to the internal name, so the two strings must stay matching.
				if (nombre.equals("LowVisionMetalLookAndFeel")) {
					nombre = "Baja Visión";
				}
				menuApariencia.add(getaccionApariencia(nombre));
			}
		}
		return menuApariencia;
	}

	public final JCheckBoxMenuItem getaccionApariencia(final String nombre) {

		if (getListaApariencia() == null) {
			listaApariencia = new HashMap<String, JCheckBoxMenuItem>();
		}

		final JCheckBoxMenuItem menuItemApariencia;
		// Items are cached by label, so building the menu again reuses the same check box items
		// instead of adding new listeners.
		if (!getListaApariencia().containsKey(nombre)) {

			menuItemApariencia = new JCheckBoxMenuItem(nombre);
			// si es la apariencia seleccionada se marca
			String aux = eliminaAcentos(nombre);

			// Accents are removed before comparing with the current look and feel name; any Motif
			// variant matches any current Motif look and feel.
			if (UIManager.getLookAndFeel().getName().equalsIgnoreCase(aux)
					|| (aux.contains("Motif") && (UIManager.getLookAndFeel().getName().contains("Motif")))) {
				menuItemApariencia.setSelected(true);
			}

			menuItemApariencia.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					apariencia(nombre);

					// All items are cleared before the chosen one is checked, because check boxes
					// are not in a button group and would otherwise stay checked together.
					for (JCheckBoxMenuItem item : getListaApariencia().values()) {
						item.setSelected(false);
					}
					menuItemApariencia.setSelected(true);
				}
			});
			getListaApariencia().put(nombre, menuItemApariencia);
		} else {
			menuItemApariencia = getListaApariencia().get(nombre);
		}

		return menuItemApariencia;
	}

	private String eliminaAcentos(String t) {
		t = t.replace('á', 'a');
		t = t.replace('é', 'e');
		t = t.replace('í', 'i');
		t = t.replace('ó', 'o');
		t = t.replace('ú', 'u');

		t = t.replace('Á', 'A');
		t = t.replace('É', 'E');
		t = t.replace('Í', 'I');
		t = t.replace('Ó', 'O');
		t = t.replace('Ú', 'U');
		return t;
	}

	public final void setDatLF(List<LookAndFeelInfo> datLF) {
		// datLF is static, so setting it changes the look and feel list for every instance.
		Irpf2011.datLF = datLF;
	}

	public final List<LookAndFeelInfo> getDatLF() {
		if (datLF == null) {
			// The installed look and feels are read once and cached; Arrays.asList gives a
			// fixed-size list.
			datLF = Arrays.asList(UIManager.getInstalledLookAndFeels());
		}
		return datLF;
	}

	/**
	 * Cambia el Look and Feel de la aplicación por el de nombre indicado
	 */
	protected final void apariencia(String nombre) {
		LookAndFeelInfo elegido = null;

		try {
			String au = nombre;
			if (au.equals("Baja Visión")) {
				au = "LowVisionMetalLookAndFeel";
			}

			List<LookAndFeelInfo> dat = getDatLF();
			for (int i = 0; i < dat.size(); i++) {
				// The name match is exact and case-sensitive; the first match wins.
				if ((dat.get(i)).getName().equals(au)) {
					elegido = dat.get(i);
					break;
				}
			}

			if (elegido == null) {
				AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ");
			} else {
				// The two Metal entries are replaced by the application's own look and feel
				// subclasses, while any other entry is loaded by its class name.
				if (elegido.getClassName().equals("LowVisionMetalLookAndFeel")) {
					UIManager.setLookAndFeel(new LowVisionMetalLookAndFeel());
				} else if (elegido.getClassName().equals("javax.swing.plaf.metal.MetalLookAndFeel")) {
					UIManager.setLookAndFeel(new OriginalMetalLookAndFeel());
				} else {
					UIManager.setLookAndFeel(elegido.getClassName());
				}
			}

			// The component tree is refreshed and the choice saved only when a look and feel was
			// found; the default fonts are reset in both cases.
			if (elegido != null) {
				SwingUtilities.updateComponentTreeUI(Aplicacion.getInstancia());
				getAeatCFG().escribeEntrada("apariencia", elegido.getClassName());
			}
			fuentesPorDefecto();

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Error al cargar Look and Feel: ", ex);
		}

	}

	/**
	 * getMenuPreferencias
	 *
	 * Menú con idioma, apariencia, color de fondo y navegador
	 *
	 */
	public final JMenu getMenuPreferencias() {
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

	public final JMenu getMenuModalidad() {
		if (menuModalidad == null) {
			menuModalidad = new JMenu(getmResource().getString("menu.modalidad"));
			menuModalidad.setMnemonic(KeyEvent.VK_M);
			menuModalidad.setDisplayedMnemonicIndex(0);
			menuModalidad.setFocusable(true);
			menuModalidad.setRequestFocusEnabled(true);

			rbmDeclarante = new JRadioButtonMenuItem(getAccionDeclarante());
			rbmConyuge = new JRadioButtonMenuItem(getAccionConyuge());
			rbmHijo1 = new JRadioButtonMenuItem(getAccionHijo1());
			rbmHijo2 = new JRadioButtonMenuItem(getAccionHijo2());
			rbmUnidadF = new JRadioButtonMenuItem(getAccionUnidadF());

			ButtonGroup bgModalidad = new ButtonGroup();
			bgModalidad.add(rbmDeclarante);
			bgModalidad.add(rbmConyuge);
			bgModalidad.add(rbmHijo1);
			bgModalidad.add(rbmHijo2);
			bgModalidad.add(rbmUnidadF);

			// The declarant mode is selected by default, and the open-recent action resets it to
			// declarant again.
			rbmDeclarante.setSelected(true);
			menuModalidad.add(rbmDeclarante);
			menuModalidad.add(rbmConyuge);
			menuModalidad.add(rbmHijo1);
			menuModalidad.add(rbmHijo2);
			menuModalidad.add(rbmUnidadF);
		}
		return menuModalidad;
	}

	public final JMenu getMenuHerramientas() {
		if (menuHerramientas == null) {
			menuHerramientas = new JMenu(getmResource().getString("menu.herramientas"));
			menuHerramientas.setMnemonic(KeyEvent.VK_H);
			menuHerramientas.setDisplayedMnemonicIndex(0);
			menuHerramientas.setFocusable(true);
			menuHerramientas.setRequestFocusEnabled(true);
			menuHerramientas.add(getAccionSelConceptos()).setName("accionSelConceptos");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionCalculadora()).setName("accionCalculadora");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionErrores()).setName("accionErrores");
			if (isECR()) {
				menuHerramientas.addSeparator();
				menuHerramientas.add(getAccionesNumeroDeclaraciones()).setName("accionVerImpresas");
			}

		}
		return menuHerramientas;
	}

	@Override
	public final JMenu getMenuIrA() {
		if (super.getMenuIrA() == null) {
			super.setMenuIrA(new JMenu(getmResource().getString("menu.ira")));
			super.getMenuIrA().add(getAccionPrimero()).setName("accionPrimero");
			super.getMenuIrA().add(getAccionAnterior()).setName("accionAnterior");
			super.getMenuIrA().add(getAccionSiguiente()).setName("accionSiguiente");
			super.getMenuIrA().add(getAccionUltimo()).setName("accionUltimo");
		}
		return super.getMenuIrA();
	}

}
