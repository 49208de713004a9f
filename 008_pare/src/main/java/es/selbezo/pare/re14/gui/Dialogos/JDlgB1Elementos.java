/*
 * Builds a record-browsing panel for the B elements of one suffix: a toolbar, a
 * JPanelElementoTit10Dat1 editing panel, a summary heading and a table fed from IMP1D plus the
 * suffix. An AEATGestorConMotor named B_ plus the suffix holds the record cursor. The toolbar, the
 * table view and the navigation methods all act through it, and each move is mirrored in the table
 * with irA. cargar and cambiaBotones call each other, and bVienedeCargar stops the loop after one
 * round. The constructor builds the gestor before initialize, because the toolbar takes it, and
 * runs initialize before wrapping the table, because initialize creates the JTable.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.re11.gui.Dialogos.JPanelElementoTit10Dat1;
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
import es.selbezo.pare.componentes.JTextPaneRaya;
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

public final class JDlgB1Elementos extends JPanelGestor implements
		AEATcontgestor, Lanzable, iPanelGestor {
	static final long serialVersionUID = 0;
	private AEATgestorComponentes mgComponentes;
	private AEATtabla mtComponentes;

	/**
	 * Set by cargar just before it calls cambiaBotones, so that call clears it instead of loading
	 * again. At all other times it is false, so any other cambiaBotones call triggers a full
	 * cargar.
	 */
	private boolean bVienedeCargar = false;
	private JAEATToolBar toolBar;
	private String sSufijo = "";
	/**
	 * Record limit, handed both to the static JDialogo setting and to this panel's gestor.
	 */
	private final static int MAXIMO = 10;
	private JPanelElementoTit10Dat1 panel;

	/**
	 * The suffix picks the gestor and table name and the data table: for a suffix of 3 these are
	 * B_3 and IMP1D3.
	 */
	public JDlgB1Elementos(String sSufijo) {
		super();
		this.sSufijo = sSufijo;
		// Called on the JDialogo class, so the limit is set there for every user, not only for
		// this panel.
		JDialogo.setiMaximo(MAXIMO);
		mgComponentes = new AEATGestorConMotor("B_" + this.sSufijo + "");
		setNombreTabla("B_" + this.sSufijo + "");
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
				Constantes.getColorBkOscuro());
		try {
			// Uses the table field, which initialize created through getScrollPane; a failure is
			// only logged and construction goes on.
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
		try {

			String[] nombresTablas = new String[] { "IMP1D"+sSufijo };
			// Binds the JTable to the IMP1D source with two translated headers, then makes it
			// follow the same gestor as the toolbar.
			mtComponentes = new AEATtabla(table, nombresTablas,
					getCabeceraTraducida());
			mtComponentes.gestor(this.mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.setmIndComponente(0);
	}

	/**
	 * Reads the headers from the application resource on each call, so traducirEspecial picks up a
	 * language change by calling it again.
	 */
	private String[] getCabeceraTraducida() {
		String tit1 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit1");
		String tit3 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit3.B15");
		
		return new String[] { tit1, tit3 };
	}

	/**
	 * Refreshes the texts set once at construction: toolbar title, table headers and summary
	 * heading. toolBar, mtComponentes and jTPtituResumen must already exist.
	 */
	public void traducirEspecial() {
		toolBar.titRegistro = Aplicacion.getmResource().getString(
				"JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());
		jTPtituResumen.setText(Aplicacion.getmResource().getString(
				"JDlgGestor.Resumen"));
	}

	/** Constructor de la clase. */
	public JDlgB1Elementos() {
		// sSufijo keeps its empty default here, so the gestor is named B_ and the data table is
		// IMP1D. This constructor sets no table name, global maximum, background colours or
		// component index, and it builds the headers inline.
		super();
		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		try {
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
		try {
			String[] nombresTablas = new String[] { "IMP1D"+sSufijo };
			String tit1 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit1");
			String tit3 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit3.B15");
			
			String[] cabecera = new String[] { tit1, tit3 };
			mtComponentes = new AEATtabla(table, nombresTablas, cabecera);
			mtComponentes.gestor(this.mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/** Setea la barra de herramientas x defecto. */
	private void initResComponents() {
		// Needs mgComponentes, so it runs after the gestor is created; on failure the error is
		// logged and toolBar stays null.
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
		setName("DIALOGOB1ELEMENTOS@JDlgB1Elementos");

		GridBagLayout theGbl = new GridBagLayout();
		this.setLayout(theGbl);
		GridBagConstraints theGbc = new GridBagConstraints();
		// Grid rows only set the order: toolbar 0, element panel 1, summary 4, table 5. Adding
		// the toolbar last does not change its position.
		theGbc.gridy = 1;
		theGbc.gridx = 0;
		theGbc.insets = new Insets(20, 50, 20, 50);
		theGbc.fill = GridBagConstraints.HORIZONTAL;
		this.add(getPanel(), theGbc);

		GridBagConstraints theGbcJSp = new GridBagConstraints();
		theGbcJSp.insets = new Insets(30, 0, 0, 0);
		theGbcJSp.gridy = 5;
		theGbcJSp.gridx = 0;
		theGbcJSp.fill = GridBagConstraints.HORIZONTAL;
		// getScrollPane also creates the JTable that pintaTabla and the AEATtabla in the
		// constructors depend on.
		this.add(getScrollPane(), theGbcJSp);

		initResComponents();
		// Resumen
		GridBagConstraints theGbcResu = new GridBagConstraints();
		// Read-only and taken out of focus traversal, so tabbing skips the heading.
		jTPtituResumen = new JTextPaneRaya();

		jTPtituResumen.setName("tituResumen");

		jTPtituResumen.setFormato(2, false, false);
		jTPtituResumen.setText(Aplicacion.getmResource().getString(
				"JDlgGestor.Resumen"));
		jTPtituResumen.setEditable(false);
		jTPtituResumen.setFocusCycleRoot(false);
		jTPtituResumen.setFocusable(false);

		theGbcResu.insets = new Insets(0, 0, 0, 0);
		theGbcResu.weightx = 0.5;
		// Sits on row 4, just above the scroll pane on row 5.
		theGbcResu.gridy = 4;
		theGbcResu.gridx = 0;
		theGbcResu.anchor = GridBagConstraints.LINE_START;
		theGbcResu.fill = GridBagConstraints.HORIZONTAL;
		this.add(jTPtituResumen, theGbcResu);

	}
	
	private JTextPaneRaya jTPtituResumen;

	private JScrollPane scrollPane;

	/**
	 * Created once on first use, with the JTable as its viewport.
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
	 * Makes RenderTabla the default renderer for columns whose class falls back to Object. It
	 * reads the field directly, so getTable must have run first.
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
		// The suffix goes through a static setter before construction, so the panel is built for
		// the current sSufijo; it is built only once.
		if (panel == null) {
			JPanelElementoTit10Dat1.setSSufijo(sSufijo);
			panel = new JPanelElementoTit10Dat1();
			panel.setVisible(true);
		}
		return panel;
	}

	/**
	 * Reloads the element panel, the table and the gestor in that order, then moves the table to
	 * the gestor's position unless it is -1. After that it refreshes the buttons and the toolbar's
	 * record counter, and it returns the gestor's own load result.
	 */
	public boolean cargar() throws Exception {
		this.panel.cargar();
		mtComponentes.cargar();
		boolean theCargar = this.mgComponentes.cargar();
		int lPos = this.mgComponentes.posicion(); // Posicionamos el cursor en
		// el registro correcto.
		if (lPos != -1)
			mtComponentes.irA(lPos);
		// Tells the cambiaBotones call below that it comes from here, so it does not call cargar
		// back.
		this.bVienedeCargar = true;
		cambiaBotones();
		this.panel.setVisible(true);
		this.toolBar.contadorRegistros.setText(this.toolBar
				.getTextoContadorRegistros());
		return theCargar;
	}

	/**
	 * The flag is clear here, so cambiaBotones runs a full cargar before focus moves to the panel.
	 */
	public void setInitialFocus() throws Exception {
		cambiaBotones();
		this.panel.setInitialFocus();
	}

	public String raiz() {
		return this.mgComponentes.raiz();
	}

	/**
	 * The gestor moves first and returns the new position, or -1 when it cannot move. Only on
	 * success are the table moved and the view reloaded. avanzar works the same way going forward.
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
	 * Acts only when the 100R163 message returns 0. CalculosB then deletes the rendimientos for
	 * this suffix and the method returns true; otherwise it returns false and nothing changes.
	 */
	public boolean borrar() throws Exception {

		boolean bRet = false;
		JMensajesProperties jmp = new JMensajesProperties("100R163");
		if (jmp.muestraMensaje() == 0) {
			CalculosB motor = new CalculosB();
			motor.borrarRendimientos(this.sSufijo);
			bRet = true;
			int iCursor = this.mgComponentes.posicion();
			// Reloads and repositions the table here only for a position above 0; cambiaBotones
			// then reloads everything through cargar in any case.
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
		// Adds a record only when hay(1) is true; either way the buttons are refreshed and focus
		// returns to the panel.
		boolean busqueda = this.mgComponentes.hay(1);
		if (busqueda) {
			this.mgComponentes.nueva();

			int lPos = this.mgComponentes.posicion();
			// The table is reloaded before irA, so the position the gestor reports after nueva
			// exists in it.
			mtComponentes.cargar();
			mtComponentes.irA(lPos);
		}
		cambiaBotones();
		this.panel.setInitialFocus();
	}

	/**
	 * Returns the gestor's record count, read before any reload. With the flag clear it calls
	 * cargar, which sets the flag and calls back in, and that second call only clears it. One
	 * outside call therefore means one full reload.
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
	 * Calls cargar whether or not the gestor moved, and returns false only when primera gives -1.
	 * ultima works the same way for the last record.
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
