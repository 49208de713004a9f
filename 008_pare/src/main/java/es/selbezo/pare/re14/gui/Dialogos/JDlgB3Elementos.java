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
 * Gestiona varias opciones para varios sufijos de la casilla B, en las que se
 * puede dar de alta mas de un elemento de la misma.
 */
public final class JDlgB3Elementos extends JPanelGestor implements
		AEATcontgestor, Lanzable, iPanelGestor {

	/**
	 * Fixed at zero, so every serialized form of this panel claims the same class version whatever
	 * its fields.
	 */
	static final long serialVersionUID = 0;
	private AEATgestorComponentes mgComponentes;
	private AEATtabla mtComponentes;
	/**
	 * Set by cargar() and cleared by the next cambiaBotones(). While it is false, cambiaBotones()
	 * calls cargar() itself.
	 */
	private boolean bVienedeCargar = false;//indica si se viene de cargar, para no cargar dos veces
	private JAEATToolBar toolBar;
	private String sSufijo = ""; //sufijo de la casilla B12,B13, etc
	/**
	 * Caps the records per sufijo. The constructor with a sufijo passes it both to JDialogo and to
	 * the gestor, so the two limits agree.
	 */
	private static final int MAXIMO = 10; //numero máximo elementos de la tabla
	private JPanelElementoTit10Dat3 panel; //panel para cada registro
	private JTable table;
	private JScrollPane scrollPane;
	private JTextPane jTPtextpane0;
	private JTextPane jTPtextpane1;
	private JTextPaneRaya jTPtituResumen;

	/**
	 * Constructor
	 * 
	 * @param sufijo
	 *            El sufijo de la casilla.
	 */
	public JDlgB3Elementos(String sufijo) {
		// The sufijo must be stored before initialize(), because getPanel() gives it to
		// JPanelElementoTit10Dat3 before building the panel and the headers depend on it.
		super();
		this.sSufijo = sufijo;
		// establecemos el máximo en la JDialogo
		JDialogo.setiMaximo(MAXIMO);
		// creemos el gestor mediante instancia de la clase derivada de la
		// abstracta.
		// no olvidarse de pasar el nombre de la tabla
		mgComponentes = new AEATGestorConMotor("B_" + sufijo + "");
		// hay que establecer el nombre de la tabla en jPanelGestor
		setNombreTabla("B_" + sufijo + "");
		// pongo el numero máximo de registros en el gestor de componentes de
		// acuerdo a la constante.
		mgComponentes.setMaximo(MAXIMO);

		// inicializamos componentes de este panel.
		initialize();

		// pintamos la tabla
		try {
			// pintaTabla() needs the JTable that initialize() creates through getScrollPane(), so
			// it must follow initialize().
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// pongo el fondo del formulario
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
				Constantes.getColorBkOscuro());

		// añado document
		AEATmotorCtrlDocument.annadirDocument(this);

		// añado Listeners
		AEATmotorListener.annadirListeners(this);

		// añado los componentes
		mgComponentes.contenedor(this);

		// instancio ahora la tabla
		try {
			// There are three field names but getCabeceraTraducida() returns four headers. For
			// sufijo "B12" the fields are IMP1DB12, IMP2DB12 and IMP3DB12.
			String campos[] = new String[3];

			// otenemos los campos y las cabeceras de la tabla
			campos[0] = "IMP1D" + sufijo;
			campos[1] = "IMP2D" + sufijo;
			campos[2] = "IMP3D" + sufijo;

			// instancio la tabla.
			mtComponentes = new AEATtabla(table, campos, getCabeceraTraducida());
			// pongo la tabla en el gestor
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Runs even when building the table failed, since both try blocks log the error and let
		// construction go on.
		AEATHerramientas.setmIndComponente(0);
		// mtComponentes and toolBar must already exist at this point. If the AEATtabla constructor
		// threw, mtComponentes is null and traducirEspecial() fails.
		this.traducirEspecial();
	}

	/**
	 * Inicializa el array con los títulos traducidos.
	 * 
	 * @return Matriz con los títulos traducidos.
	 */
	private String[] getCabeceraTraducida() {

		// inicializo cabecera de la tabla
		String c1, c2, c3, c4;

		// The four headers depend on the sufijo. Column 4 uses tit5.B11 for B11/B15, tit5.B23 for
		// B23/B24 and tit5 otherwise, and column 2 uses tit3.B15 for B15/B16. For example, B15
		// changes both columns.
		c1 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit1");
		c2 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit3");
		c3 = Aplicacion.getmResource().getString(
				"JDlgBElementos.tit4");
		// puede ser que la columna 4 cambie de nombre
		if (sSufijo != null
				&& (sSufijo.equals("B11")
						|| sSufijo.equals("B15")))
			c4 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B11");
		else if (sSufijo != null
				&& (sSufijo.equals("B23") || sSufijo
						.equals("B24")))
			c4 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B23");
		else
			c4 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5");
		// ajustar la columna 2 para tipo b15
		if (sSufijo != null
				&& (sSufijo.equals("B15") || sSufijo
						.equals("B16")))
			c2 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit3.B15");

		// matriz de cabeceras con las que instanciar la tabla
		String[] cabeceras = { c1, c2, c3, c4 };

		return cabeceras;
	}

	/**
	 * Traduce los componentes propios de esta clase.
	 */
	@Override
	public void traducirEspecial() {

		// Obtengo valores del properties
		mtComponentes.setMCabecera(getCabeceraTraducida());
		// Reapplied here so that a change of language also reaches the summary title set in
		// initialize().
		jTPtituResumen.setText(Aplicacion
				.getmResource()
				.getString("JDlgGestor.Resumen"));
		// Only B11 and B15 fill both text panes. B16 sets only pane 1 and keeps whatever pane 0
		// already holds, and every other sufijo blanks both.
		if (sSufijo != null
				&& (sSufijo.equals("B11")
						|| sSufijo.equals("B15"))) {
			jTPtextpane0.setText(Aplicacion.getmResource().getString(
					"JDlgB3Elementos.T0"));
			jTPtextpane1.setText(Aplicacion.getmResource().getString(
					"JDlgB3Elementos.T1"));
		} else if (sSufijo != null && sSufijo.equals("B16")) {
			// Para los planes el P1 es ampliar también la casilla 739 si es el
			// caso
			jTPtextpane1.setText(Aplicacion.getmResource().getString(
					"JDlgB3Elementos.T1.B16"));
		} else {
			jTPtextpane0.setText("");
			jTPtextpane1.setText("");
		}
		// Called after the constructor has built the toolbar, so the toolbar title follows the
		// current language too.
		toolBar.titRegistro = Aplicacion.getmResource().getString(
				"JDlgBElementos.menu");
		// Comienzan a cambiar los sufijos
		JPanelElementoTit10Dat3.setSSufijo(sSufijo);
		panel.traducirEspecial();
	}

	/**
	 * Constructor por defecto.
	 */
	public JDlgB3Elementos() {
		// This constructor keeps sSufijo at "", so the table name is "B_" and the fields are
		// IMP1D, IMP2D and IMP3D. It never calls setNombreTabla, JDialogo.setiMaximo or
		// traducirEspecial.
		super();
		// creemos el gestor mediante instancia de la clase derivada de la
		// abstracta.
		// no olvidarse de pasar el nombre de la tabla
		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
		// pongo el numero máximo de registros en el gestor de componentes de
		// acuerdo a la constante.
		mgComponentes.setMaximo(MAXIMO);

		// inicializamos componentes de este panel.
		initialize();

		// pintamos la tabla
		try {
			pintaTabla();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// pongo el fondo del formulario
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
				Constantes.getColorBkOscuro());

		// añado document
		AEATmotorCtrlDocument.annadirDocument(this);

		// añado Listeners
		AEATmotorListener.annadirListeners(this);

		// añado los componentes
		mgComponentes.contenedor(this);

		// instancio ahora la tabla
		try {
			String campos[] = new String[3];

			// otenemos los campos y las cabeceras de la tabla
			campos[0] = "IMP1D" + sSufijo;
			campos[1] = "IMP2D" + sSufijo;
			campos[2] = "IMP3D" + sSufijo;

			// inicializo cabecera de la tabla
			String c1, c2, c3, c4;

			// The same header choice as getCabeceraTraducida(), written out inline.
			c1 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit1");
			c2 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit3");
			c3 = Aplicacion.getmResource().getString(
					"JDlgBElementos.tit4");
			// puede ser que la columna 4 cambie de nombre
			if (sSufijo != null
					&& (sSufijo.equals("B11")
							|| sSufijo.equals("B15")))
				c4 = Aplicacion.getmResource().getString(
						"JDlgBElementos.tit5.B11");
			else if (sSufijo != null
					&& (sSufijo.equals("B23") || sSufijo
							.equals("B24")))
				c4 = Aplicacion.getmResource().getString(
						"JDlgBElementos.tit5.B23");
			else
				c4 = Aplicacion.getmResource().getString(
						"JDlgBElementos.tit5");
			// ajustar la columna 2 para tipo b15
			if (sSufijo != null
					&& (sSufijo.equals("B15") || sSufijo
							.equals("B16")))
				c2 = Aplicacion.getmResource().getString(
						"JDlgBElementos.tit3.B15");

			// matriz de cabeceras con las que instanciar la tabla
			String[] cabeceras = { c1, c2, c3, c4 };

			// instancio la tabla.
			mtComponentes = new AEATtabla(table, campos, cabeceras);
			// pongo la tabla en el gestor
			mtComponentes.gestor(mgComponentes);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Contruccion de la barra de herramientas del panel.
	 */
	private void initResComponents() {
		// The toolbar takes mgComponentes, so it has to be created after the gestor, which the
		// constructors do before calling initialize().
		GridBagConstraints c;
		try {
			// Nos creamos la toolbar del gestor.
			toolBar = new JAEATToolBar(
					Aplicacion.getmResource().getString(
							"JDlgBElementos.menu"),// Cadena de
															// identificacion
															// del gestor.
					this, // Interfaz del panel que contiene al componente.
					mgComponentes); // Gestor de componentes del formulario.

			// asignamos la barra de botones al layout
			c = new GridBagConstraints();
			// The toolbar sits in grid row 0, above the record panel (row 1), the text panes (rows
			// 3 and 4), the summary title (row 5) and the table (row 6).
			c.gridx = 0;
			c.gridy = 0;
			c.insets = new Insets(10, 10, 10, 10);
			this.add(toolBar.getToolBar(), c);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * 
	 * Metodo llamado por el constructor, inicializa los componentes graficos de
	 * la instancia de este objeto.
	 */
	private void initialize() {
		GridBagConstraints cc;

		// creo nombre del formulario
		this.setName("DIALOGOB3ELEMENTOS@JDlgB3Elementos");
		// pongo layout
		this.setLayout(new GridBagLayout());

		// instancio el gridBag
		GridBagConstraints c = new GridBagConstraints();
		// location row
		c.gridy = 1;
		c.gridx = 0;
		c.insets = new Insets(20, 50, 20, 50);
		// tamaño para el campo

		c.fill = GridBagConstraints.HORIZONTAL;
		// poner JPanel
		this.add(this.getPanel(), c);
		GridBagConstraints c2 = new GridBagConstraints();
		c2.insets = new Insets(30, 0, 0, 0);
		c2.gridy = 6;
		c2.gridx = 0;
		c2.fill = GridBagConstraints.HORIZONTAL;
		// creo Tabla y la pongo
		this.add(this.getScrollPane(), c2);
		// poner toolbar
		initResComponents();

		cc = new GridBagConstraints();
		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("");
		jTPtextpane0.setEditable(false); // set textArea non-editable
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		// tamaño para el campo
		cc.insets = new Insets(0, 20, 0, 20);
		cc.gridy = 3;
		cc.gridx = 0;
		cc.anchor = GridBagConstraints.WEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		
		// poner en el gridBag
		this.add(jTPtextpane0, cc);

		cc = new GridBagConstraints();
		jTPtextpane1 = new JTextPane();
		jTPtextpane1.setName("textpane1");
		// traducirEspecial() overwrites this startup text for every sufijo in the sufijo
		// constructor. The default constructor never calls traducirEspecial(), so the text stays.
		jTPtextpane1
				.setText("Si percibe rendimientos, con per\u00edodo de generaci\u00f3n superior a dos a\u00f1os, procedentes de instrumentos financieros\n" +
						"contratados antes del 20 de enero de 2006 debe reflejarlos tambi\u00e9n en la ventana de la casilla 739");
		jTPtextpane1.setEditable(false); // set textArea non-editable
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		// tamaño para el campo
		cc.insets = new Insets(0, 10, 0, 10);
		cc.gridy = 4;
		cc.gridx = 0;
		cc.anchor = GridBagConstraints.WEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		// poner en el gridBag
		this.add(jTPtextpane1, cc);
		
		cc = new GridBagConstraints();
		jTPtituResumen = new JTextPaneRaya();
		jTPtituResumen.setName("tituResumen");
		// Uses the same setText call as traducirEspecial(), so the title starts out translated
		// even before traducirEspecial() runs.
		jTPtituResumen.setFormato(2, false, false);
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		jTPtituResumen.setEditable(false); // set textArea non-editable
		jTPtituResumen.setFocusCycleRoot(false);
		jTPtituResumen.setFocusable(false);
		// tamaño para el campo
		cc.insets = new Insets(0, 0, 10, 0);
		cc.weightx = 0.5;
		cc.gridy = 5;
		cc.gridx = 0;
		cc.anchor = GridBagConstraints.WEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		// poner en el gridBag
		this.add(jTPtituResumen, cc);
	}

	/**
	 * Devuelve el Scroll con la tabla
	 * 
	 * @return ScrollPane con las tablas.
	 */
	protected JScrollPane getScrollPane() {
		// Created lazily and only once, so later calls return the same scroll pane with the same
		// table.
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(this.getTable());
		}
		return scrollPane;
	}

	/**
	 * Devuelve el JTable de la clase.
	 * 
	 * @return JTable.
	 */
	protected JTable getTable() {
		if (table == null) {
			// creo la tabla con el tamaño de las columas
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	/**
	 * Formatea la tabla.
	 */
	private void pintaTabla() {
		try {
			// All Object-typed columns are drawn with RenderTabla. This must happen after
			// getTable() has created the table.
			table.setDefaultRenderer(Object.class, new RenderTabla());
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Devuelve un panel con los componentes para cada registro.
	 * 
	 * @return A Panel.
	 */
	protected JPanel getPanel() {
		// The static sufijo must be set before the constructor, which uses it to name the
		// components for each sufijo.
		if (panel == null) {
			// Cambiamos el sufijo antes de crear el panel
			JPanelElementoTit10Dat3.setSSufijo(sSufijo);
			// creo el panel con los nombres de los componentes para cada
			// sufijo
			panel = new JPanelElementoTit10Dat3();
			panel.setVisible(true);
		}
		return panel;
	}

	/**
	 * Cargo pantalla y voy a la tabla
	 */
	public boolean cargar() throws Exception {
		boolean ok; // ok
		int posicion; // posicion
		// en primer lugar cargo el panel y luego la tabla
		panel.cargar();
		mtComponentes.cargar();
		ok = mgComponentes.cargar();
		// si tenemos posicion.
		posicion = mgComponentes.posicion();
		if (posicion != -1) {
			// me muevo hasta esa posicion
			mtComponentes.irA(posicion);
		}

		// Indicamos que vengo de cargar.
		bVienedeCargar = true;
		cambiaBotones();

		// mostramos el panel
		panel.setVisible(true);

		// The counter text is rebuilt after every load so that it matches the gestor's current
		// count.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return ok;
	}

	public void setInitialFocus() throws Exception {
		cambiaBotones();
		panel.setInitialFocus();
	}

	public String raiz() {
		return mgComponentes.raiz();
	}

	/**
	 * Retrocedo un elemento
	 */
	public boolean retroceder() throws Exception {
		int posicion; // posicion
		posicion = mgComponentes.retroceder();
		if (posicion != -1) {// puede retroceder
			// me muevo hasta esa posicion
			mtComponentes.irA(posicion);
			cambiaBotones();
			return true;
		} else// no hubo retroceso
			return false;
	}

	/**
	 * Avanzo un elemento
	 */
	public boolean avanzar() throws Exception {
		int posicion; // posicion
		posicion = mgComponentes.avanzar();
		if (posicion != -1) {// puede avanzar
			// me muevo hasta esa posicion
			mtComponentes.irA(posicion);
			cambiaBotones();
			return true;
		} else
			// no hubo avance
			return false;
	}

	/**
	 * Borra los rendimientos del sufijo tras pedir confirmación
	 */
	public boolean borrar() throws Exception {
		boolean ok;

		// preguntar si se quiere borrar
		JMensajesProperties mensaje = new JMensajesProperties("100R163");
		// Only the answer at index 0 deletes anything. Any other answer returns false and leaves
		// the data unchanged.
		if (mensaje.muestraMensaje() == 0) {
			// puede borrar
			// Borra los rendimientos desde CalculosB
			CalculosB oCalc = new CalculosB();
			// Deletes every rendimiento for the whole sufijo through CalculosB, not only the
			// selected row.
			oCalc.borrarRendimientos(sSufijo);
			ok = true;

			int posicion = mgComponentes.posicion();
			// The table is reloaded and moved only when the position is above 0. At position 0 or
			// -1 it is left as it is.
			if (posicion > 0) {
				mtComponentes.cargar();
				mtComponentes.irA(posicion);
			}
			cambiaBotones();
			// ponemos el foco en el primer componente
			panel.setInitialFocus();
		} else
			// no quiere borrar
			ok = false;
		return ok;
	}

	/**
	 * Crea un nuevo elemento
	 */
	public void nueva() throws Exception {

		JDialogo.getjBBoton1().setBorderPainted(false);
		// A new element is added only if the gestor has room for one more. Otherwise only the
		// buttons and the focus are refreshed.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
			int posicion = mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(posicion);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}

	/**
	 * Cambiar botones.
	 */
	public int cambiaBotones() throws Exception {

		int i; // i
		// se cambia el boton quitando el salir por defecto
		JDialogo.getjBBoton1().setBorderPainted(true);

		JDialogo.getjBBoton1().setBorderPainted(false);
		mgComponentes.posicion();
		// The count is taken before any reload, and that count is what is returned.
		i = mgComponentes.cuantas();
		
		//solo hacemos un cargar, si el foco no esta en la tabla, si no solo cambiamos los botones
		//si no da un intermitente porque por dos veces se ejecuta el cargar
		if (!bVienedeCargar)
			this.cargar();
		else
			bVienedeCargar = false;

		return i;
	}

	public boolean irA(int posArchivo) throws ExceptionMotor {
		return mgComponentes.irA(posArchivo);
	}

	public boolean primera() throws Exception {
		int posicion;
		posicion = mgComponentes.primera();
		cargar();
		// The panel reloads even when there is no first record (-1).
		return posicion != -1 ? true : false;
	}

	public boolean ultima() throws Exception {
		int posicion;
		posicion = mgComponentes.ultima();
		cargar();
		// The panel reloads even when there is no last record (-1).
		return posicion != -1 ? true : false;

	}

	/**
	 * Devuelve si el gestor tiene error
	 */
	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Indica si el gestor tiene contenido
	 */
	public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}

	@Override
	public void restaurarValoresIniciales() throws ExceptionMotor {
	}

	@Override
	public void liberaRecursos() throws ExceptionMotor {
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(String nombre, Object valores) {}
}
