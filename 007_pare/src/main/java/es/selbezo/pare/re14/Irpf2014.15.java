package es.selbezo.pare.re14;

import com.Ostermiller.util.Browser;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JDialogPresentacionPrevia;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.ecr.JDialogoImpresasTxt;
import es.selbezo.pare.re14.gui.JPanelCabNIF;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Irpf2014 extends Aplicacion implements
		ICambioListaDeclaracionesRecientes {
	private static String mUrlGenerica;
	private boolean bHacerCalculos = true;
	private boolean bPuedoSalirDeDatosPersonales;
	private static String nombrePanelActual = "";
	private int iPerfil;
	private boolean bNueva = true, mEstoyEnDatosPersonales = false;
	private static String mDescripcion = "";
	private static Action accionVerImpresas;
	private static JPanelCabNIF mPanelcabnif;
	private List<JPanel> mListaPanelesDatosPersonales = new ArrayList<JPanel>();
	private static boolean bPresentar;
	private final Object lock = new Object();
	private Thread loadThread;

	private void actualizarDeclaracionObtenida(String idDeclaracion, int tipo)
			throws Exception {
		if (!Aplicacion.isECR()) {
			return;
		}

		FuncionesRenta fRenta = new FuncionesRenta();
		Declarantes decl = fRenta.cualDeclaracion();
		String fECR = null;

		String s = decl.getNombreUnico();
		if (Declarantes.Declarante.getNombreUnico().equals(s)) {
			fECR = "DECL_ECR";
		} else if (Declarantes.Conyuge.getNombreUnico().equals(s)) {
			fECR = "CONY_ECR";
		} else if (Declarantes.UnidadFamiliar.getNombreUnico().equals(s)) {
			fECR = "CONJ_ECR";
		} else {
			// If no descendant matches, fECR stays null and is still passed to
			// actualizarDeclaracionesECR.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				// Descendant declarations are numbered 20 + 10 * i, so the first child is 30 and
				// the second 40; the lookup has to use the same formula as the loop that sets the
				// field further down.
				Declarantes dec = Declarantes.parseInt(20 + i * 10);
				if (dec.getNombreUnico().equals(s)) {
					fECR = "HIJO" + i + "_ECR";
				}
			}
		}

		String valorECR = null;
		// Types 1 and 4 mark the declaration "I"; type 5 marks it "P" or "F" depending on the
		// static bPresentar flag; any other type clears the mark with an empty string.
		switch (tipo) {
		case 1:
		case 4:
			valorECR = "I";
			break;
		case 5:
			if (Irpf2014.bPresentar) {
				valorECR = "P";
			} else {
				valorECR = "F";
			}
			break;

		default:
			valorECR = "";
		}

		if (Declarantes.Declarante == decl) {
			AEAT100j.getDeclaracionAbierta().setDeclECR(valorECR);
		} else if (Declarantes.Conyuge == decl) {
			AEAT100j.getDeclaracionAbierta().setConyECR(valorECR);
		} else if (Declarantes.UnidadFamiliar == decl) {
			AEAT100j.getDeclaracionAbierta().setConjECR(valorECR);
		} else {
			// Only two child fields exist: the first descendant goes to Hijo1 and every later
			// match goes to Hijo2.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (decl.equals(Declarantes.parseInt(20 + 10 * i))) {
					if (i == 1) {
						AEAT100j.getDeclaracionAbierta().setHijo1ECR(valorECR);
					} else {
						AEAT100j.getDeclaracionAbierta().setHijo2ECR(valorECR);
					}
					break;
				}
			}
		}

		// The mark is stored in the open declaration first and then in the database; the list
		// refresh is queued on the event thread because this method may run elsewhere.
		final AccesoDec acceso = new AccesoDec();
		acceso.conectar();
		acceso.actualizarDeclaracionesECR(idDeclaracion, fECR, valorECR);
		acceso.desconectar();

		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				Declaraciones.actualizarLista();
			}
		});
	}

	private void contabilizarAteneo(int tipoEnvio, String idDeclaracion) {
		if (!Aplicacion.isECR()) {
			return;
		}
		// Only send types 1 and 4 are counted; these are the same types that mark the declaration
		// "I" in actualizarDeclaracionObtenida.
		if (!(tipoEnvio == 1 || tipoEnvio == 4)) {
			return;
		}

		String codigoEntidad = Aplicacion.getEcrCFG().dameEntrada("CODDEF");
		// The entry must be at least 16 characters or substring throws
		// StringIndexOutOfBoundsException; only characters 14 and 15 are compared, so entities
		// whose code has "E8" there are registered with ATENEO.
		if (!"E8".equals(codigoEntidad.substring(14, 16))) {
			return;
		}

		String cmdAteneo[] = { "cscript",
				"C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf",
				"/tipo:PDF", String.format("/id:%s", idDeclaracion) };

		Runtime rt = Runtime.getRuntime();
		try {
			// The process is started and not waited for, so its exit code and output are never
			// checked; only a failure to start it is logged.
			rt.exec(cmdAteneo);
		} catch (IOException e) {
			AEATLogger.getLogger().error("Error ATENEO: ", e);
		}
	}

	public final void verNovedades() {
		JDialogPresentacionPrevia pp = new JDialogPresentacionPrevia(
				AEAT100j.getFrame());
		pp.setModal(true);
		AEAT100j.centrarVentana(pp);

		pp.setVisible(true);
		pp.dispose();
	}

	public final boolean envioInmediato(List<String> listFicheros,
			Declarantes decls[]) throws Exception {
		if (Aplicacion.isECR()) {
			// Only this entity type code takes the Integra route, which also writes ROC files;
			// every other case opens the browser.
			if (Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769) {
				return envioIntegra(listFicheros, decls);
			} else {
				return envioInmediatoNormal(listFicheros);
			}
		} else {
			return envioInmediatoNormal(listFicheros);
		}
	}

	private boolean envioIntegra(List<String> listFicheros,
			Declarantes decls[]) throws Exception {
		final String FORMA_URL = "URL";
		final String FORMA_UNC = "UNC";
		// decls and listFicheros are walked in step, so the file at index i must belong to the
		// declarant at index i.
		for (int i = 0; i < decls.length; i++) {
			new FuncionesRenta().irDeclaracion(decls[i]);
			String fpagoc = Aplicacion.getMotor().obtenerPartidaString("FPAGOC");
			String resultado = Aplicacion.getMotor().obtenerPartidaString(
			"RESULTADO");
			String roc = null;
			String nombreRoc = null;
			// A ROC file is written only when RESULTADO is positive and FPAGOC is "2"; parseDouble
			// throws if RESULTADO is empty or not a number.
			if (Double.parseDouble(resultado) > 0 && "2".equals(fpagoc)) {
				roc = creaRoc();
				// The ROC file name is the data file name with the model extension swapped for
				// ".ROC", so for a model of "100", X.100 becomes X.ROC.
				nombreRoc = listFicheros.get(i).replace(
						"." + Constantes.getModelo(), ".ROC");
				FileWriter escribeRoc;
				File fraiz = new File(nombreRoc);
				try {
					escribeRoc = new FileWriter(fraiz);
					escribeRoc.write(roc);
					escribeRoc.flush();
					escribeRoc.close();
				} catch (IOException e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}

			}

			String forma = Aplicacion.getEcrCFG().dameEntradaSinNull("FormaEnvio");
			String ruta = Aplicacion.getEcrCFG().dameEntradaSinNull("RutaEnvio");

			AEAT100j.getEspera().pause();
			int retorno = 0;
			// retornoSwingThread is reset before the message and copied back afterwards, but
			// nothing in this method reads retorno.
			retornoSwingThread = 0;
			try {
				// The ECR001 message is shown only before the first declarant, not once per file.
				if (i == 0) {
					new JMensajesProperties("ECR001").muestraMensaje();
				}

			} catch (Exception e) {
				(AEATLogger.getLogger()).fatal(e);
				return false;
			}
			retorno = retornoSwingThread;
			AEAT100j.getEspera().resume();
			// Forms other than URL or UNC, matched ignoring case, send nothing and still count as
			// success.
			if (FORMA_URL.equalsIgnoreCase(forma)) {
				String url = ruta + "?FIC="
						+ listFicheros.get(i).replace("\\", "/");
				if (roc != null) {
					url = url + "&ROC=" + nombreRoc.replace("\\", "/");
				}
				try {
					abrirUrlEnNavegador(url);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}
			} else if (FORMA_UNC.equalsIgnoreCase(forma)) {
				if (roc != null) {
					// For UNC the configured route is run as a command line, with the ROC path
					// appended as an argument when one was written.
					ruta = ruta + " " + nombreRoc;
				}
				try {
					Runtime.getRuntime().exec(ruta);
				} catch (IOException e) {
					AEATLogger.getLogger().fatal(e);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds a fixed-width ROC record; every field is padded or cut to its width, so a change in
	 * any width moves all the fields after it.
	 */
	private String creaRoc() throws Exception {
		StringBuffer roc = new StringBuffer();
		// NIF
		String spnif = Aplicacion.getMotor().obtenerPartidaString("SPNIF");
		roc.append(spnif);
		roc.append(String.format("%016d", 0));
		// CCAA
		roc.append("001");
		// NP rule
		roc.append("01");
		// Model
		roc.append(Constantes.getModelo());
		String ejer = Constantes.getEjercicio() + "";
		// Keeps the last two digits of the tax year, for example 2014 becomes "14".
		roc.append(ejer.substring(ejer.length() - 2));
		roc.append("0A");
		roc.append(("E"));
		roc.append(("I"));
		// The NIF again
		roc.append(spnif);
		roc.append(String.format("%05d", 0));
		// Amount to pay
		roc.append(Pdf100.formateaNumero(Aplicacion.getMotor().obtenerPartidaString("Y1PLAZO"),
				13, 2).substring(1));
		// Either TCPP112 (when compensated) or the result
		if (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TCPP112")) != 0
				&& "true".equals(Aplicacion.getMotor().obtenerPartidaString("ZCOMPE"))) {
			roc.append(Pdf100.formateaNumero(
					Aplicacion.getMotor().obtenerPartidaString("TCPP112"), 13, 2)
					.substring(1));
		} else {
			roc.append(Pdf100.formateaNumero(
					Aplicacion.getMotor().obtenerPartidaString("RESULTADO"), 13, 2)
					.substring(1));
		}
		if ("true".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("Y02"))) {
			// Receipt
			roc.append("2");
		} else {
			// Transfer
			roc.append("1");
		}
		// Bank account filled with zeros
		roc.append(String.format("%020d", 0));
		// Again the amount to pay
		roc.append(Pdf100.formateaNumero(Aplicacion.getMotor().obtenerPartidaString("Y1PLAZO"),
				13, 2).substring(1));
		// Field is left blank
		roc.append(String.format("%34.34s", ""));
		// anagrama
		String anagrama = Aplicacion.getMotor().obtenerPartidaString("ANAGRAMA").replaceAll(
				"-", "");
		roc.append(anagrama);
		// Tax payer name
		roc.append(String.format("%-40.40s", Aplicacion.getMotor().obtenerPartidaString("SPNOM")));
		// Field is left blank
		roc.append(String.format("%80.80s", ""));
		roc.append("0");
		roc.append(String.format("%31.31s", ""));
		// Y81 without dashes
		String spnif2 = Aplicacion.getMotor().obtenerPartidaString("Y81").replaceAll("-",
				"");
		roc.append(String.format("%-34.34s", spnif2));
		// Field is left blank
		roc.append(String.format("%106.106s", ""));

		return roc.toString();
	}

	final public boolean envioInmediatoNormal(List<String> listFicheros) {
		String browserWeb;
		try {
			for (int i = 0; i < listFicheros.size(); i++) {
				browserWeb = "";
				int irpfWindowOpen = 1;
				String identificacionSession = getmResource().getString(
						"irpf.modelo");
				if (!Aplicacion.isECR()) {
					browserWeb = "INTERNET";
					irpfWindowOpen = 0;
				} else {
					identificacionSession = "ECR";

					// Only this PT code opens the URL in the current browser window through the
					// intranet; every other ECR code, and every non-ECR run, opens a new window on
					// the internet.
					switch (Aplicacion.getCoddef().getCodigoPT()) {
					case 9126421:
						browserWeb = "INTRANET";
						break;
						
					default:
						browserWeb = "INTERNET";
						irpfWindowOpen = 0;
					}
				}
				String tipoDeDocumento = "PIR";
				// Backslashes become forward slashes so the file path can be passed as the FIC
				// parameter in the URL.
				String pdf = "?FIC=" + listFicheros.get(i);
				pdf = pdf.replace('\\', '/');
				String mIntercambioWeb = mUrlGenerica;
				String urlGenerica = "";
				if (!Aplicacion.isECR()) {
					// mUrlGenerica is a MessageFormat pattern that takes seven arguments,
					// placeholders {0} to {6}, in the order given here.
					urlGenerica = MessageFormat.format(mIntercambioWeb,
							browserWeb, identificacionSession, String.valueOf(Constantes.getEjercicio()),
							Constantes.getVersion(), tipoDeDocumento,
							Aplicacion.getcIdioma(), pdf);
					AEATLogger.getLogger().info(urlGenerica);
				} else {
					urlGenerica = MessageFormat.format(mIntercambioWeb,
							browserWeb, "ECR", String.valueOf(Constantes.getEjercicio()),
							Constantes.getVersion(), tipoDeDocumento,
							Aplicacion.getcIdioma(), pdf);
					AEATLogger.getLogger().info(urlGenerica);
				}
				// Browser.init is called again for each file before the URL is shown.
				Browser.init();
				if (irpfWindowOpen != 0) {
					Browser.displayURL(urlGenerica);
				} else {
					Browser.displayURLinNew(urlGenerica);
				}
				AEATLogger.getLogger().info(urlGenerica);
			}
		} catch (Exception e) {
			(AEATLogger.getLogger()).fatal("\n\r", e);

			// Any failure stops the loop, so files after the failing one are not sent.
			return false;
		}
		return true;
	}

	public final void importarFicheroInternet() {
		try {
			String filtros[] = { getmResource().getString(
					"presentacionTelematica.filtro") };
			String modelo[] = { Constantes.getModelo() };
			String strRuta = AEATHerramientas
					.compruebaRutaParaFicherosSinoEstablecerPorDefecto(getAeatCFG()
							.dameEntrada("ruta fichero internet"));
			File rutaSelec = null;
			rutaSelec = AEATHerramientas.seleccionarFicheroParaLeer(this,
					rutaSelec, filtros, modelo, strRuta);

			if (rutaSelec == null) {
				return;
			}
			String nombreFichero = rutaSelec.toString();

			List lista = new Pdf100().importarFichero(nombreFichero);

			if (lista.size() > 0) {
				JListaErrores jle = new JListaErrores(new Declarantes[] { new FuncionesRenta()
						.cualDeclaracion() }, this, 1, lista);
				jle.setVisible(true);
				jle.dispose();
			} else {
				JOptionPane.showMessageDialog(this, "Fichero importado...",
						"ACABADO", JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.toString(), "ERROR",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private Action getAccionesNumeroDeclaraciones() throws Exception {
		// The action is built once and kept in a static field, so every instance shares it and the
		// dialog it opens belongs to the first Irpf2014 that created it.
		if (accionVerImpresas == null) {
			accionVerImpresas = new AEATAction(getmResource().getString(
					"menu.visualizar"), DIRECTORIO_IMAGES
					+ "filefind.png") {

				static final long serialVersionUID = 0l;

				{
					putValue(Action.SHORT_DESCRIPTION,
							"Visualizar n\u00famero de declaraciones");
				}

				@Override
				public void actionperformed(ActionEvent e) {
					JDialogoImpresasTxt j = new JDialogoImpresasTxt(
							Irpf2014.this, Aplicacion.getImpresas());
					j.setLocationRelativeTo(Irpf2014.this);
					j.pack();
					j.setVisible(true);
				}
			};
		}
		return accionVerImpresas;
	}

	public static void refrescarContenedores() throws Exception {
		Container container = null;
		if (Irpf2014.getjContenedorActual() != null) {
			Irpf2014.getjContenedorActual().cargar();
			if (Irpf2014.getjContenedorActual().getPanelDLG() != null) {
				container = Irpf2014.getjContenedorActual().getPanelDLG();
			}
		}
		if (Irpf2014.getjGestorActual() != null) {
			Irpf2014.getjGestorActual().cargar();
			if (Irpf2014.getjGestorActual().getmPanel() != null) {
				container = Irpf2014.getjGestorActual().getmPanel();
			}
		}
		// The gestor panel wins over the contenedor dialog panel when both exist;
		// getDeclaredMethod finds cargar only when it is declared on the panel's own class, not
		// inherited, and any failure is just printed.
		if (container != null) {
			try {
				Method verican = container.getClass().getDeclaredMethod(
						"cargar", (Class<?>[]) null);
				verican.invoke(container);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Establece si se quieren hacer los calculos o no
	 * 
	 * @param bHacerCalculos
	 *            a true si se quiere hacer los calculos false en caso contrario
	 */
	public final void setbHacerCalculos(boolean bHacerCalculos) {
		this.bHacerCalculos = bHacerCalculos;
	}

	public final boolean isbHacerCalculos() {
		return bHacerCalculos;
	}

	public static void setNombrePanelActual(String nombrePanelActual) {
		Irpf2014.nombrePanelActual = nombrePanelActual;
	}

	public static String getNombrePanelActual() {
		return nombrePanelActual;
	}

	public final void setiPerfil(int iPerfil) {
		this.iPerfil = iPerfil;
	}

	public final int getiPerfil() {
		return iPerfil;
	}

	/**
	 * Indica si se puede salir de la ventana de datos personales
	 * 
	 * @param bPuedoSalirDeDatosPersonales
	 *            true si se puede salir de datos personales
	 */
	public final void setbPuedoSalirDeDatosPersonales(
			boolean bPuedoSalirDeDatosPersonales) {
		this.bPuedoSalirDeDatosPersonales = bPuedoSalirDeDatosPersonales;
	}

	public final boolean isbPuedoSalirDeDatosPersonales() {
		return bPuedoSalirDeDatosPersonales;
	}

	private final FuncionesDF fDF = null;

	public FuncionesDF getFDF() throws Exception {
		// fDF is final and always null, so each call builds a new FuncionesDF and returns null if
		// the engine fails.
		if (null == fDF) {
			try {
				return new FuncionesDF();
			} catch (ExceptionMotor e) {
				e.printStackTrace();
				return null;
			}
		} else {
			return fDF;
		}
	}

	/**
	 * @param bNueva
	 *            true si la declaracion es nueva
	 */
	public final void setbNueva(boolean bNueva) {
		this.bNueva = bNueva;
	}

	public final boolean isbNueva() {
		return bNueva;
	}

	public static void setmDescripcion(String mDescripcion) {
		Irpf2014.mDescripcion = mDescripcion;
	}

	public static String getmDescripcion() {
		return mDescripcion;
	}

	public static void setmPanelcabnif(JPanelCabNIF mPanelcabnif) {
		Irpf2014.mPanelcabnif = mPanelcabnif;
	}

	public static JPanelCabNIF getmPanelcabnif() {
		return mPanelcabnif;
	}

	public final void setmListaPanelesDatosPersonales(
			ArrayList<JPanel> mListaPanelesDatosPersonales) {
		this.mListaPanelesDatosPersonales = mListaPanelesDatosPersonales;
	}

	public List<JPanel> getmListaPanelesDatosPersonales() {
		return mListaPanelesDatosPersonales;
	}

	private int retornoSwingThread = 0;
	/**
	 * Starts with 100 permits; callers take and release them through the getter.
	 */
	private static Semaphore semaforoEjecutoReglas = new Semaphore(100);

	public static Semaphore getSemaforoEjecutoReglas() {
		return semaforoEjecutoReglas;
	}

	public void setmEstoyEnDatosPersonales(boolean mEstoyEnDatosPersonales) {
		this.mEstoyEnDatosPersonales = mEstoyEnDatosPersonales;
	}

	public boolean ismEstoyEnDatosPersonales() {
		return mEstoyEnDatosPersonales;
	}

	class muestraPopUps extends MouseAdapter implements AWTEventListener {
		private final JPopupMenu jpmEdicion;
		private final JPopupMenu jpmCompleto;
		private final Component mPadre;

		public muestraPopUps(JPopupMenu jpmCompleto, JPopupMenu jpmEdicion,
				Component mPanel) {
			this.jpmCompleto = jpmCompleto;
			this.jpmEdicion = jpmEdicion;
			this.mPadre = mPanel;
		}

		@Override
		public void mouseExited(MouseEvent e) {
			if (e.isConsumed()) {
				return;
			}
			if (e.getSource() == mPadre) {
				jpmCompleto.setVisible(false);
			}
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			if (e.isConsumed()) {
				return;
			}
			if (!Aplicacion.ismDecAbierta()) {
				return;
			}
			// A right click inside a dialog opens the edit menu only on the reference fields
			// listed below; outside dialogs it always opens the full menu. The click is consumed
			// either way.
			if (e.getButton() == MouseEvent.BUTTON3) {
				Component c = (Component) e.getSource();
				Component mPadre2 = c;
				boolean bDialogo = false, bCamposRF = false;
				while (mPadre2 != null) {
					if (Dialog.class
							.isAssignableFrom((mPadre2.getClass()))) {
						bDialogo = true;
						break;
					} else {
						mPadre2 = mPadre2.getParent();
					}
				}

				if ((c.getName() != null)
						&& (c.getName().equals("RFC1DLG")
								|| c.getName().equals("RCDLG")
								|| c.getName().equals("RCDDLG")
								|| c.getName().equals("VARRC")
								|| c.getName().equals("REFERENCIA2") || c
								.getName().equals("REFERENCIA1"))) {
					bCamposRF = true;
				}

				if (!bDialogo || bCamposRF) {
					c.requestFocusInWindow();
					Component componentePadre;
					JPopupMenu jpmMostrar;
					if (bDialogo) {
						componentePadre = mPadre2;
						jpmMostrar = jpmEdicion;
					} else {
						componentePadre = mPadre;
						jpmMostrar = jpmCompleto;
					}
					Point p = e.getPoint();
					// The point goes through screen coordinates so the menu is placed relative to
					// the dialog or parent panel rather than the clicked child.
					SwingUtilities.convertPointToScreen(p, c);
					SwingUtilities.convertPointFromScreen(p, componentePadre);

					// The look and feel is refreshed only on the full menu, even when the edit
					// menu is the one shown.
					SwingUtilities.updateComponentTreeUI(jpmCompleto);
					jpmMostrar.show(componentePadre, p.x, p.y);
				}
				e.consume();
				return;
			}
		}

		@Override
		public void eventDispatched(AWTEvent e) {
			if (e.getID() == java.awt.event.MouseEvent.MOUSE_CLICKED) {
				mouseClicked((MouseEvent) e);
			} else if (e.getID() == java.awt.event.MouseEvent.MOUSE_EXITED) {
				mouseExited((MouseEvent) e);
			}
		}
	};

	class LoadThread extends Thread {
		public void run() {
			// Start with a value of zero.
			int iBarraProgreso = 0;
			AEAT100j.getBarra().getProgressBar().setValue(iBarraProgreso);
			AEAT100j.getBarra().getProgressBar().setMinimum(iBarraProgreso);
			AEAT100j.getBarra().getProgressBar().setMaximum(100);
			// Prepare a Runnable object for updating the progress bar.
			final Runnable doSetProgressBarValue = new Runnable() {

				public void run() {
					// Increase the value of the progress bar
					AEAT100j.getBarra()
							.getProgressBar()
							.setValue(
									AEAT100j.getBarra().getProgressBar()
											.getValue() + 2);
					repaint();
				}
			};

			// Update the progress bar once per iteration.
			while (iBarraProgreso <= 50) {
				try {
					SwingUtilities.invokeAndWait(doSetProgressBarValue);
				} catch (InvocationTargetException ex) {
					// If the Swing update fails the loop ends, but if invokeAndWait is interrupted
					// the loop still waits on the lock.
					break;
				} catch (InterruptedException ex) {
					(AEATLogger.getLogger()).fatal("", ex);
				}
				// Wait until the lock is notified.
				synchronized (lock) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
						(AEATLogger.getLogger()).fatal("", e);
						try {
							new JMensajesProperties("APP001").muestraMensaje();
						} catch (ExceptionMotor e1) {
							e1.printStackTrace();
						}
						break;
					}
				}
				iBarraProgreso++;
			}
			// Clear the thread, so we know we're done.
			loadThread = null;

		}
	}
}
