/*
 * Builds a record-browsing panel for the B elements of one suffix: a toolbar, a
 * JPanelElementoTit10Dat2 editing panel and a table fed from two sources, IMP1D and IMP2D plus the
 * suffix, under three translated headers. An AEATGestorConMotor named B_ plus the suffix holds the
 * cursor shared by the toolbar, the table view and the navigation methods, and each move is
 * mirrored in the table with irA. cargar and cambiaBotones call each other, and bVienedeCargar
 * ends the loop after one round. The gestor must exist before initialize, which builds the toolbar
 * around it and creates the JTable that the table view wraps.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re14.motor.motorComun.CalculosB;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public final class JDlgB2Elementos extends JPanelGestor implements
		AEATcontgestor, Lanzable, iPanelGestor {
	static final long serialVersionUID = 0;
	private AEATgestorComponentes mgComponentes;
	private AEATtabla mtComponentes;

	/**
	 * True only between cargar setting it and the cambiaBotones call that clears it; any other
	 * cambiaBotones call finds it false and reloads.
	 */
	private boolean bVienedeCargar = false;
	private JAEATToolBar toolBar;
	private String sSufijo = "";
	/**
	 * Record limit, passed both to the static JDialogo setting and to this panel's gestor.
	 */
	private final static int MAXIMO = 10;
	private JPanelElementoTit10Dat2 panel;

	public JDlgB2Elementos(String sSufijo) {
		super();
		this.sSufijo = sSufijo;
		JDialogo.setiMaximo(MAXIMO);
		// For a suffix of 3 the gestor and table name are B_3 and the sources are IMP1D3 and
		// IMP2D3.
		mgComponentes = new AEATGestorConMotor("B_" + this.sSufijo + "");
		setNombreTabla("B_" + this.sSufijo + "");
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		try {
			// Runs after initialize has created the table; a failure is logged and construction
			// continues.
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
				Constantes.getColorBkOscuro());
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
		try {
			// Both source tables feed the one JTable, with the headers tit1, tit3 and tit4 in that
			// order.
			String[] nombresTablas = new String[] { "IMP1D"+sSufijo,"IMP2D"+sSufijo };
			String[] cabecera = getCabeceraTraducida();
			mtComponentes = new AEATtabla(table, nombresTablas, cabecera
					);
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.setmIndComponente(0);
	}
	
	/**
	 * Looks the three headers up again on each call, so a language change shows on the next
	 * traducirEspecial.
	 */
	private String[] getCabeceraTraducida() {
		String tit1 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit1");
		String tit3 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit3.B15");
		String tit4 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit4");
		return new String[] { tit1, tit3, tit4 };
	}

	/**
	 * Refreshes the toolbar title and the table headers; toolBar and mtComponentes must already
	 * exist.
	 */
	@Override
	public void traducirEspecial() {
		toolBar.titRegistro = Aplicacion.getmResource().getString(
				"JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());
	}

	/** Constructor de la clase. */
	public JDlgB2Elementos() {
		// sSufijo stays empty, so the gestor is B_ and the sources are IMP1D and IMP2D. This
		// constructor sets no table name, and it ends by translating the panel under the key
		// JDlgB2Elementos.
		JDialogo.setiMaximo(MAXIMO);
		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		try {

			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
				Constantes.getColorBkOscuro());
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
		try {
			String[] nombresTablas = new String[] { "IMP1D"+sSufijo,"IMP2D"+sSufijo };
			String tit1 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit1");
			String tit3 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit3.B15");
			String tit4 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit4");
			String[] cabecera = new String[] { tit1, tit3, tit4 };
			mtComponentes = new AEATtabla(table, nombresTablas, cabecera);
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.setmIndComponente(0);
		AEATHerramientas.traducir(this, "JDlgB2Elementos",Aplicacion
				.getmResource());
	}

	/** Setea la barra de herramientas x defecto. */
	private void initResComponents() {
		// Builds the toolbar on row 0 around mgComponentes; on failure the error is logged and
		// toolBar stays null.
		try {
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
					"JDlgBElementos.menu"), this, mgComponentes);
			GridBagConstraints cTool = new GridBagConstraints();
			cTool.gridx = 0;
			cTool.gridy = 0;
			cTool.insets = new Insets(10, 10, 10, 10);
			this.add(toolBar.getToolBar(), cTool);
		} catch (Exception err) {
			AEATLogger.getLogger().fatal(err);
		}
	}

	/** Setea la configuración inicial de los campos. */
	private void initialize() {
		setName("DIALOGOB2ELEMENTOS@JDlgB2Elementos");

		GridBagLayout theGbl = new GridBagLayout();
		this.setLayout(theGbl);
		GridBagConstraints theGbc = new GridBagConstraints();
		// Row 1 puts the element panel below the toolbar, which is added on row 0 at the end of
		// this method.
		theGbc.gridy = 1;
		theGbc.gridx = 0;
		theGbc.insets = new Insets(20, 50, 20, 50);
		theGbc.fill = GridBagConstraints.HORIZONTAL;
		this.add(getPanel(), theGbc);

		GridBagConstraints theGbcJSp = new GridBagConstraints();
		theGbcJSp.insets = new Insets(30, 0, 0, 0);
		// Row 4 places the table below the element panel; rows 2 and 3 hold nothing, and
		// GridBagLayout gives empty rows no height.
		theGbcJSp.gridy = 4;
		theGbcJSp.gridx = 0;
		theGbcJSp.fill = GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(), theGbcJSp);

		initResComponents();

	}

	private JScrollPane scrollPane;

	/**
	 * Created once, with the JTable from getTable as its viewport.
	 */
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	private JTable table;

	protected JTable getTable() {
		if (table == null) {
			table = new JTable();

			// Asks for a visible area of 500 by 200 pixels inside the scroll pane.
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	/**
	 * Uses the field directly, so getTable must already have run through initialize.
	 */
	private void pintaTabla() {
		try {
			table.setDefaultRenderer(Object.class, new RenderTabla());
		} catch (Exception err) {
			AEATLogger.getLogger().fatal(err);
		}
	}

	/**
	 * This method initializes panel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected JPanel getPanel() {
		// The suffix is set on the class before construction so the new panel uses it; later calls
		// return the same panel.
		if (panel == null) {
			JPanelElementoTit10Dat2.setSSufijo(sSufijo);
			panel = new JPanelElementoTit10Dat2();
			panel.setVisible(true);
		}
		return panel;
	}

	/**
	 * Reloads the element panel, the table and the gestor, moves the table to the gestor's
	 * position unless it is -1, then refreshes the buttons and the record counter.
	 */
	public boolean cargar() throws Exception {
		this.panel.cargar();
		mtComponentes.cargar();
		boolean theCargar = this.mgComponentes.cargar();
		int lPos = this.mgComponentes.posicion(); // Posicionamos el cursor en
		// el registro correcto.
		if (lPos != -1)
			mtComponentes.irA(lPos);
		// Keeps the cambiaBotones call below from calling cargar again.
		this.bVienedeCargar = true;
		cambiaBotones();
		this.panel.setVisible(true);
		this.toolBar.contadorRegistros.setText(this.toolBar
				.getTextoContadorRegistros());
		return theCargar;
	}

	public void setInitialFocus() throws Exception {
		cambiaBotones();
		this.panel.setInitialFocus();
	}

	public String raiz() {
		return this.mgComponentes.raiz();
	}

	/**
	 * On -1 the gestor could not move and nothing else changes; otherwise the table follows and
	 * the view reloads. avanzar is the forward twin.
	 */
	public boolean retroceder() throws Exception {
		int lPos = this.mgComponentes.retroceder();
		if (lPos != -1) {
			mtComponentes.irA(lPos);
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	public boolean avanzar() throws Exception {
		int lPos = this.mgComponentes.avanzar();
		if (lPos != -1) {
			mtComponentes.irA(lPos);
			cambiaBotones();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Deletes only when the 100R163 message returns 0, through CalculosB for this suffix; the
	 * result is true only in that case.
	 */
	public boolean borrar() throws Exception {

		boolean bRet = false;
		JMensajesProperties jmp = new JMensajesProperties("100R163");
		if (jmp.muestraMensaje() == 0) {
			CalculosB motor = new CalculosB();
			motor.borrarRendimientos(this.sSufijo);
			bRet = true;
			int iCursor = this.mgComponentes.posicion();
			// Position 0 or -1 skips this step, but cambiaBotones still reloads everything through
			// cargar.
			if (iCursor > 0) {
				mtComponentes.cargar();
				mtComponentes.irA(iCursor);
			}
			cambiaBotones();
			this.panel.setInitialFocus();
		}
		return bRet;
	}

	public void nueva() throws Exception {
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		// nueva runs only if hay(1) is true; then the table is reloaded so that the new position
		// exists before irA.
		boolean busqueda = this.mgComponentes.hay(1);
		if (busqueda) {
			this.mgComponentes.nueva();

			int lPos = this.mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(lPos);
		}
		cambiaBotones();
		this.panel.setInitialFocus();
	}

	/**
	 * Returns the count read before any reload. A call from outside cargar reloads once; the
	 * nested call from cargar only clears the flag.
	 */
	public int cambiaBotones() throws Exception {
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		this.mgComponentes.posicion();

		int iTotal = this.mgComponentes.cuantas();

		if (!this.bVienedeCargar)
			cargar();
		else
			this.bVienedeCargar = false;

		return iTotal;
	}

	public boolean irA(int i) throws ExceptionMotor {
		return this.mgComponentes.irA(i);
	}

	/**
	 * Reloads whether or not the gestor moved; false means primera returned -1. ultima does the
	 * same at the other end.
	 */
	public boolean primera() throws Exception {
		int res = this.mgComponentes.primera();
		cargar();
		return res != -1;
	}

	public boolean ultima() throws Exception {
		int res = this.mgComponentes.ultima();
		cargar();
		return res != -1;
	}

	public void restaurarValoresIniciales()
			throws ExceptionMotor {
	}

	public void liberaRecursos() throws ExceptionMotor {
	}

	public boolean getError() {
		return this.mgComponentes.getError();
	}

	public void setParametro(String ref2, Object valor) {

	}

	public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}

	@Override
	public String devolucion() {
		// Returns null, so this panel hands no value back to its caller.
		return null;
	}

}
