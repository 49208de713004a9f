/*
 * Defines a Swing panel that shows up to ten elements of one "B" table, identified by a suffix,
 * with an element-entry panel above and a summary table below. The manager created from the suffix
 * holds the records and the current position, and the AEATtabla mirrors it in the JTable.
 * Navigation, insert and delete go to the manager first and then move the table to the manager's
 * position. Calling cambiaBotones while bVienedeCargar is false runs a full cargar, and cargar
 * sets that flag so the call back into cambiaBotones does not reload again.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.re11.gui.Dialogos.JPanelElementoTit10Dat4;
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
import javax.swing.JTextPane;

/**
 * The suffix passed in builds the table name "B_"+suffix and the field ids IMP1D+suffix to
 * IMP4D+suffix; the value "B12" also switches the header keys and sets the text above the summary.
 */
@SuppressWarnings("nls")
public final class JDlgB4Elementos extends JPanelGestor implements AEATcontgestor, Lanzable, iPanelGestor {
	static final long serialVersionUID = 0;

	private AEATgestorComponentes mgComponentes;

	private AEATtabla mtComponentes;

	/**
	 * Set by cargar just before it calls cambiaBotones, so that cambiaBotones clears it instead of
	 * calling cargar again and recursing.
	 */
	private boolean bVienedeCargar = false;

	private JAEATToolBar toolBar;

	private String sSufijo = "";

	/**
	 * The shared dialog limit and the manager both receive this cap of ten records.
	 */
	private static final int MAXIMO = 10;

	private JPanelElementoTit10Dat4 panel;

	/**
	 * Constructor con el sufijo de la tabla
	 */
	public JDlgB4Elementos(String psSufijo) {
		// The suffix must be stored before initialize, because getPanel copies it into the static
		// suffix of JPanelElementoTit10Dat4 before building the panel.
		sSufijo = psSufijo;

		JDialogo.setiMaximo(MAXIMO);

		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
		setNombreTabla("B_" + sSufijo + "");

		mgComponentes.setMaximo(MAXIMO);
		// initialize builds the toolbar with mgComponentes, so the manager has to exist first; it
		// also creates the JTable through getScrollPane, which pintaTabla then needs.
		initialize();
		try {
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		if (sSufijo != null && sSufijo.equals("B12")) {
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
		}

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		mgComponentes.contenedor(this);
		try {
			// Four field ids are bound to the table while getCabeceraTraducida returns five
			// headers; for suffix "B12" the ids are IMP1DB12 to IMP4DB12.
			String[] idCampo =
					new String[] { "IMP1D" + sSufijo, "IMP2D" + sSufijo, "IMP3D" + sSufijo,
							"IMP4D" + sSufijo };
			String[] cabecera = getCabeceraTraducida();
			mtComponentes = new AEATtabla(table, idCampo, cabecera);
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		AEATHerramientas.setmIndComponente(0);
		panel.traducirEspecial();
	}

	/*
	 * Cabecera de la tabla traducida segun el sufijo
	 */
	private String[] getCabeceraTraducida() {
		// c2 and c4 stay empty and are left out of the returned array, so the header holds keys
		// tit1, tit3 and three keys chosen by suffix.
		String c1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
		String c2 = "";
		String c3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
		String c4 = "";
		String c5 = "";
		String c6 = "";
		String c7 = "";

		// Only the exact suffix "B12" selects tit6, tit7 and tit5.B11; every other suffix,
		// including null, uses tit8, tit9 and tit10.
		if (sSufijo != null && sSufijo.equals("B12")) {
			c5 = Aplicacion.getmResource().getString("JDlgBElementos.tit6");
			c6 = Aplicacion.getmResource().getString("JDlgBElementos.tit7");
			c7 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
		} else {
			c5 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
			c6 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
			c7 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
		}

		return new String[] { c1, c3, c5, c6, c7 };
	}

	@Override
	public void traducirEspecial() {
		// Refreshes every text that initialize or the constructor set from the resource bundle,
		// and sets the panel's static suffix again before the panel translates itself.
		toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());
		JPanelElementoTit10Dat4.setSSufijo(sSufijo);
		panel.traducirEspecial();
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
	}

	/**
	 * This is the default constructor
	 */
	public JDlgB4Elementos() {
		// sSufijo still holds its initial empty string here, so the manager root is "B_", the ids
		// are IMP1D to IMP4D and the headers use the non-B12 keys; unlike the other constructor,
		// this one does not call setNombreTabla or JDialogo.setiMaximo.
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
		if (sSufijo != null && sSufijo.equals("B12")) {
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
		}

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mgComponentes.contenedor(this);
		try {
			String[] idCampo =
					new String[] { "IMP1D" + sSufijo, "IMP2D" + sSufijo, "IMP3D" + sSufijo,
							"IMP4D" + sSufijo };
			String c1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
			String c2 = "";
			String c3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
			String c4 = "";
			String c5 = "";
			String c6 = "";
			String c7 = "";

			if (sSufijo != null && sSufijo.equals("B12")) {
				c5 = Aplicacion.getmResource().getString("JDlgBElementos.tit6");
				c6 = Aplicacion.getmResource().getString("JDlgBElementos.tit7");
				c7 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
			} else {
				c5 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
				c6 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
				c7 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
			}

			String[] cabecera = new String[] { c1, c3, c5, c6, c7 };
			mtComponentes = new AEATtabla(table, idCampo, cabecera);
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		AEATHerramientas.setmIndComponente(0);
		panel.traducirEspecial();
	}

	/**
	 * Places the toolbar in grid row 0 above the element panel; it is called from initialize after
	 * the panel and scroll pane are added.
	 */
	private void initResComponents() {
		try {
			String titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
			toolBar = new JAEATToolBar(titRegistro,this, mgComponentes);

			GridBagConstraints constraintsMenu = new GridBagConstraints();
			constraintsMenu.gridx = 0;
			constraintsMenu.gridy = 0;
			constraintsMenu.insets = new Insets(10, 10, 10, 10);
			add(toolBar.getToolBar(), constraintsMenu);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setName("DIALOGOB4ELEMENTOS@JDlgB4Elementos"); //$NON-NLS-1$
		this.setLayout(new GridBagLayout());

		// Grid rows order the layout from top to bottom: toolbar 0, element panel 1, notice text
		// 3, summary title 5, summary table 6.
		GridBagConstraints constraintsPanel = new GridBagConstraints();
		constraintsPanel.gridy = 1;
		constraintsPanel.gridx = 0;
		constraintsPanel.insets = new Insets(20, 70, 20, 70);
		constraintsPanel.fill = GridBagConstraints.HORIZONTAL;
		this.add(getPanel(), constraintsPanel);

		GridBagConstraints constraints5 = new GridBagConstraints();
		constraints5.insets = new Insets(30, 0, 0, 0);
		constraints5.gridy = 6;
		constraints5.gridx = 0;
		constraints5.fill = GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(), constraints5);

		initResComponents();

		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setText(" ");
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		gridBagConstraints9.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints9.gridy = 3;
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		this.add(jTPtextpane0, gridBagConstraints9);

		GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
		jTPtituResumen = new JTextPaneRaya();
		jTPtituResumen.setName("tituResumen");
		jTPtituResumen.setFormato(2, false, false);
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		jTPtituResumen.setEditable(false);
		jTPtituResumen.setFocusCycleRoot(false);
		jTPtituResumen.setFocusable(false);
		gridBagConstraints91.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints91.weightx = 0.5d;
		gridBagConstraints91.gridy = 5;
		gridBagConstraints91.gridx = 0;
		gridBagConstraints91.anchor = GridBagConstraints.WEST;
		gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
		this.add(jTPtituResumen, gridBagConstraints91);
	}

	private JScrollPane scrollPane;

	private JTable table;

	private JTextPane jTPtextpane0;

	private JTextPaneRaya jTPtituResumen;

	protected JScrollPane getScrollPane() {
		// Created lazily so that initialize and any later call share one scroll pane wrapping the
		// single JTable.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));

		}
		return table;
	}

	private void pintaTabla() {

		try {
			// Needs the table created by initialize; before initialize runs, table is still null
			// and the failure would only be logged.
			table.setDefaultRenderer(Object.class, new RenderTabla());

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	protected JPanel getPanel() {
		if (panel == null) {
			// El sufijo se fija antes de crear el panel
			JPanelElementoTit10Dat4.setSSufijo(sSufijo);
			panel = new JPanelElementoTit10Dat4();
			panel.setVisible(true);
		}
		return panel;
	}

	@Override
	public boolean cargar() throws Exception {
		// Reloads the panel, the table rows and the manager in that order, then moves the table to
		// the manager's current position unless it reports -1.
		panel.cargar();

		mtComponentes.cargar();

		boolean bresul = mgComponentes.cargar();

		int iPos = mgComponentes.posicion();

		if (iPos != -1)
			mtComponentes.irA(iPos);
		// With the flag set, the following cambiaBotones only clears it and returns the count,
		// with no second reload.
		bVienedeCargar = true;
		cambiaBotones();
		panel.setVisible(true);
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return bresul;
	}

	@Override
	public void setInitialFocus() throws Exception {
		cambiaBotones();
		panel.setInitialFocus();

	}

	/**
	 * Metodo que devuelve el nombre raiz de los campos que estan recogidos en la clase del gestor del panel
	 */
	public String raiz() {
		return mgComponentes.raiz();
	}

	@Override
	public boolean retroceder() throws Exception {
		// The manager returns the new position, or -1 when it cannot move back; only a real move
		// updates the table and triggers a reload through cambiaBotones.
		int pos = mgComponentes.retroceder();
		if (pos != -1) {
			mtComponentes.irA(pos);
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean avanzar() throws Exception {
		int pos = mgComponentes.avanzar();
		if (pos != -1) {
			mtComponentes.irA(pos);
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar() throws Exception {
		boolean bBorrado = false;
		// The dialog returns 0 for acceptance; any other answer leaves the data untouched and the
		// method returns false.
		JMensajesProperties boxMensaje = new JMensajesProperties("100R163");
		int resp = boxMensaje.muestraMensaje();

		if (resp == 0) {
			(new CalculosB()).borrarRendimientos(sSufijo);
			bBorrado = true;
			int posicion = mgComponentes.posicion();
			if (posicion > 0) {
				mtComponentes.cargar();
				mtComponentes.irA(posicion);
			}
			cambiaBotones();
			panel.setInitialFocus();
		}

		return bBorrado;
	}

	@Override
	public void nueva() throws Exception {
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		// A new record is added only when the manager answers true for hay(1); otherwise the
		// method just refreshes the buttons and focus.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
			int pos = mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(pos);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}

	@Override
	public int cambiaBotones() throws Exception {
		int numRegistros = 0;
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);

		// The value from posicion is replaced at once, so the result is the record count from
		// cuantas, for example 3 when three records exist.
		numRegistros = mgComponentes.posicion();
		numRegistros = mgComponentes.cuantas();

		// Reached from navigation, delete or insert, the flag is false and a full cargar runs;
		// reached from cargar, the flag is true and is only reset.
		if (!bVienedeCargar) {
			cargar();
		} else
			bVienedeCargar = false;
		return numRegistros;
	}

	@Override
	public void restaurarValoresIniciales() throws ExceptionMotor {
	}

	@Override
	public boolean irA(int pos) throws ExceptionMotor {
		// Moves only the manager; the JTable and buttons are not updated here.
		return mgComponentes.irA(pos);
	}

	@Override
	public boolean primera() throws Exception {
		// The boolean from cargar is ignored; success means the manager found a first record, so
		// an empty set returns false, yet it is still reloaded.
		int posicion = mgComponentes.primera();
		boolean b = cargar();
		return (posicion != -1);
	}

	@Override
	public boolean ultima() throws Exception {
		// Same as primera but for the last record: the result depends only on whether the position
		// is -1.
		int posicion = mgComponentes.ultima();
		boolean b = cargar();
		return (posicion != -1);
	}

	@Override
	public void liberaRecursos() throws ExceptionMotor {
	}

	@Override
	public boolean getError() {
		// Error state and content come from the manager that holds the records.
		return mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}

	@Override
	public String devolucion() {
		// Returns no value to the caller, and setParametro below ignores its arguments.
		return null;
	}

	@Override
	public void setParametro(String nombreVariable, Object datos) {

	}

}
