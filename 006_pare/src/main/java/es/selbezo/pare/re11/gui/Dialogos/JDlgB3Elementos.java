package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re11.motor.CalculosB;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.TableCellRenderer;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * En este diálogo se gestionan los registros de la casilla indicada por el sufijo.
 */
public final class JDlgB3Elementos extends JPanel implements AEATcontgestor,
															 Lanzable,
															 iPanelGestor{
	
	static final long serialVersionUID = 0;
	private AEATgestorComponentes mgComponentes;
	private AEATtabla mtComponentes;
	private boolean bVienedeCargar = false;
	private FreezerMotor congelador;
	private Object docAuxiliar = null;
	private IMotor miMotor = Aplicacion.getMotorReglas();
	private JAEATToolBar toolBar;
	private String sSufijo; //Sufijo que indica la casilla a la que apunta el gestor.
	
	//Máximo número de registros permitidos.
	private static final int MAXIMO = 10;

	
	/**
	 * @param string El sufijo que indica la casilla concreta a la que va a apuntar el gestor
	 */
	public JDlgB3Elementos(String string) {
		super();
		sSufijo = string;
		// The maximum is set through a static call on JDialogo, so it applies to whatever dialog
		// JDialogo serves, not only to this panel.
		JDialogo.setiMaximo(MAXIMO);
		// The gestor's branch is built from the suffix, so sSufijo must be set first; with "B11"
		// the path is "B_B11/DATO".
		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "/DATO",miMotor);
		mgComponentes.setMaximo(MAXIMO);	
		initialize();
		try{
			// This must run after initialize(). The table is only created lazily by
			// getScrollPane()/getTable() inside initialize(), and before that it is null.
			pintaTabla();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		setSize(783, 420);
		
		// Se añaden los document 
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		
		// Se añaden los listeners 
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		
		try{
			String[] nombresImp = {"IMP1D"+sSufijo,"IMP2D"+sSufijo,"IMP3D"+sSufijo};
			// The table binds three amount columns, IMP1D/IMP2D/IMP3D followed by the suffix, but
			// receives four headers from getCabeceraTraducida(). With "B11" the column names are
			// IMP1DB11, IMP2DB11 and IMP3DB11.
			mtComponentes = new AEATtabla(table, nombresImp, getCabeceraTraducida());
			mtComponentes.gestor(this.mgComponentes);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		AEATHerramientas.setmIndComponente(0);
		AEATHerramientas.traducir(this, "JDlgB3Elementos", Aplicacion.getmResource());
		// This must follow the creation of mtComponentes, because traducirEspecial() calls
		// setMCabecera on it. If the AEATtabla construction above threw, mtComponentes is still
		// null at this point.
		traducirEspecial();
	}  
	
	/**
	 * Método que devuelve un array de string con la cabecera de la tabla.
	 */
	private String[] getCabeceraTraducida(){
		
		String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
		String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
		String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
		String tit5 = "";
		// A null suffix falls back to the generic fifth title, the same as any suffix not listed.
		if (sSufijo != null) {
			//Si es la casilla B11 o B15.
			if (sSufijo.equals("B11") || sSufijo.equals("B15")){ 
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
			}
			//Si es la casilla B23 o B24.
			else if (sSufijo.equals("B23") || sSufijo.equals("B24")) {
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23");
			}
			//Para todos las demás.
			else{
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5");
			}
		}
		else{
			tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5");
		}
			
		// The headers come out in the order tit1, tit3, tit4, tit5; there is no tit2.
		String[] cabeceraTabla = {tit1, tit3, tit4, tit5};
		
		return cabeceraTabla;

	}
	
	
	/**
	 * Método que traduce los contenidos especiales (más alla del simple getmResource().getString(nombre)) del panel.
	 * 
	 */
	@Override
	public void traducirEspecial() {
		
		//REviso la cabecera de la tabla.
		mtComponentes.setMCabecera(getCabeceraTraducida());
		
		// El título resaltado.
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
			
		// Los textos informativos iniciales (default).
		//Si es la casilla B11 o B15:
		if (sSufijo != null) {
			// Only B11/B15 and B16 show informative texts. For B16 the first text pane is not
			// touched, so it keeps whatever it already held.
			if (sSufijo.equals("B11") || sSufijo.equals("B15")){
				jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
				jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T1"));
			}
			else if (sSufijo.equals("B16")){
				jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T1.B16"));
			}
			//Para todos las demás: se dejan en blanco.
			else{
				jTPtextpane0.setText("");
				jTPtextpane1.setText("");
			}
		}
		//Para todas las demás: se dejan en blanco.
		else{
			jTPtextpane0.setText("");
			jTPtextpane1.setText("");
		}

		
		// El toolBar y sus textos de registro de navegación.
		toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
		
		//Paso el sufijo al panel asociado y hago su traducción especial.
		JPanelElementoTit10Dat3.setSSufijo(sSufijo);
		panel.traducirEspecial();
	}
	
	/**
	 * Además de llamar a initialize() desde el constructor pasa como argumento
	 * al gestor de elementos el String del prefijo de las casillas y, en lugar
	 * de uno por defecto, el motor de reglas de la aplicación.
	 */
	public JDlgB3Elementos() {
		super();
		
		// In this constructor sSufijo is still null, so string concatenation gives the path
		// "B_null/DATO" and column names ending in "null". This constructor also never calls
		// traducirEspecial() or JDialogo.setiMaximo().
		mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "/DATO",miMotor);
		mgComponentes.setMaximo(MAXIMO);	
		initialize();
		try{
			pintaTabla();
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		setSize(783, 420);
		
		// Se añaden los document 
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		
		// Se añaden los listeners 
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		
		try{
			String[] nombresImp = {"IMP1D"+sSufijo,"IMP2D"+sSufijo,"IMP3D"+sSufijo};
			String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
			String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
			String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
			String tit5 = "";
			//Si es la casilla B11 o B15.
			if (sSufijo != null && (sSufijo.equals("B11") || sSufijo.equals("B15"))){ 
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
			}
			//Si es la casilla B23 o B24.
			else if (sSufijo != null && (sSufijo.equals("B23") || sSufijo.equals("B24"))) {
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23");
			}
			//Para todos las demás.
			else{
				tit5 = Aplicacion.getmResource().getString("JDlgBElementos.tit5");
			}
			String[] cabeceraTabla = {tit1, tit3, tit4, tit5};
			mtComponentes = new AEATtabla(table, nombresImp, cabeceraTabla);
			mtComponentes.gestor(this.mgComponentes);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}  
	}

	/**
	 * Construye la barra de herramientas de navegación de registros.
	 * 
	 */
	 private void initResComponents() {
		try{
			// The toolbar takes the gestor, so mgComponentes must already exist when initialize()
			// runs. Both constructors create it before calling initialize().
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("JDlgBElementos.menu"),this,mgComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(10,10,10,10);
	        this.add(toolBar.getToolBar(), gridBagConstraints);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}
	 
	/**
	 * Inicializa todo: paneles, menú de registros, textos, etc.
	 */
	 private void initialize() {	
			setName("DIALOGOB3ELEMENTOS@JDlgB3Elementos");

			//dejo la principal con layout para colocar los paneles.
			this.setLayout(new GridBagLayout());
	
			//Construyo el panel de datos.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// The grid rows are: 0 toolbar, 1 data panel, 3 and 4 informative texts, 5 summary
			// title, 6 table. Row 0 is filled later by initResComponents().
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			this.add(getPanel(), gridBagConstraints);
	
			//Construyo el scrollpane que le encaja al diálogo.
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(30, 0,0,0);
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
	        this.add(getScrollPane(), gridBagConstraints6);
	    
	        //Construyo el menú de botones (insertar, borrar, etc...)
	        this.initResComponents();
	                    
			//Construyo los tres pequeños textos informativos 
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			jTPtextpane0 = new JTextPane();
			jTPtextpane0.setText("");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			gridBagConstraints1.insets = new Insets(0,20,0,0);
			gridBagConstraints1.gridy = 3;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			this.add(jTPtextpane0, gridBagConstraints1);
	    
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			jTPtextpane1 = new JTextPane();
			// This default text is replaced or cleared by traducirEspecial() for every suffix
			// except B16.
			jTPtextpane1.setText("Si percibe rendimientos, con período de generación superior a dos años, procedentes de instrumentos financieros\n" +
								 "contratados antes del 20 de enero de 2006 debe reflejarlos también en la ventana de la casilla 739");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			gridBagConstraints2.insets = new Insets(0,10,0,0);
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			this.add(jTPtextpane1, gridBagConstraints2);
	    
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			jTPtituResumen = new JTextPaneRaya();
			// The title pane is non-editable and non-focusable, like the other text panes, so
			// focus traversal skips it.
			jTPtituResumen.setFormato(2, false, false);
			jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
			jTPtituResumen.setEditable(false);
			jTPtituResumen.setFocusCycleRoot(false);
			jTPtituResumen.setFocusable(false);
			gridBagConstraints7.insets = new Insets(0,10,10,0);
			gridBagConstraints7.weightx = 0.5;
			gridBagConstraints7.gridy = 5;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			this.add(jTPtituResumen, gridBagConstraints7);
	 }

	private JScrollPane scrollPane = null;
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	private JTable table = null;
	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));		
		}
		return table;
	}
	
	private void pintaTabla()
	{
		
		try{
			//	Referencia al Renderer que se desea utilizar
			TableCellRenderer miRender = new RenderTabla();
			table.setDefaultRenderer(java.lang.Object.class, miRender);			
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);;
		}
	}
	

	//**************************************************************************************************
	// El panel "base"
	//**************************************************************************************************
	private JPanelElementoTit10Dat3 panel;
	/** 
	 * Método que devuelve el panel con sus datos.
	 */
	protected JPanel getPanel() {
		if (panel==null){
			// The suffix is passed through a static setter before the panel is constructed, so the
			// panel is created with this instance's suffix. Because the setter is static, the last
			// value set is shared by all panels of that type.
			JPanelElementoTit10Dat3.setSSufijo(sSufijo);
			panel = new JPanelElementoTit10Dat3();
			panel.setVisible(true);
		}
		return panel;
	}

	
	
	//**************************************************************************************************
	// Los textos de información 
	//**************************************************************************************************
	private JTextPane jTPtextpane0 = null;
	private JTextPane jTPtextpane1 = null;
	private JTextPaneRaya jTPtituResumen = null;

	//**************************************************************************************************
	// METODOS DE LOS DE LA INTERFAZ AEATcontgestor
	//**************************************************************************************************
	/**
	 * Carga los datos del gestor en el panel y en la tabla.
	 */
	@Override
	public boolean cargar() throws Exception{
		
		// The panel and the table are reloaded before the gestor, and posicion() is read only
		// after the gestor has loaded. A position of -1 means there is no current record, so the
		// table selection is left as it was.
		panel.cargar();
		mtComponentes.cargar();
		boolean bAux = mgComponentes.cargar();
		int iAux = mgComponentes.posicion();
		if(iAux != -1 ) {
			mtComponentes.irA(iAux);
		}
		// The flag is set before cambiaBotones() so that that call does not invoke cargar() again.
		// This breaks the mutual recursion between the two methods.
		bVienedeCargar = true;
		cambiaBotones();
		panel.setVisible(true);
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return bAux;
	}
	/**
	 * Para los campos que lo requieran
	 */
	@Override
	public void setInitialFocus() throws ExceptionMotor, Exception {

		cambiaBotones();
		// The engine is copied and frozen each time the dialog takes focus;
		// restaurarValoresIniciales() later returns to this copy.
		dameValoresIniciales();
		panel.setInitialFocus();

	}


	/**
	 * Método que devuelve la raíz de la rama del gestor.
	 */
	public String raiz() {

		return mgComponentes.raiz();

	}


	/**
	 * para registros
	 */
	@Override
	public boolean retroceder() throws ExceptionMotor, Exception {

		 int iAux = mgComponentes.retroceder();
		 if(iAux != -1 ) {
			 mtComponentes.irA(iAux);
			 cambiaBotones();
			 return true;
		 }
		 return false;

	}


	/**
	 * para registros
	 */
	@Override
	public boolean avanzar() throws ExceptionMotor, Exception {

		int iAux = mgComponentes.avanzar();
		 if(iAux != -1 ) {
			 mtComponentes.irA(iAux);
			 cambiaBotones();
			 return true;
		 }
		 return false;

	}


	/**
	 * para registros
	 */
	@Override
	public boolean borrar() throws ExceptionMotor, Exception {
		 boolean bAux = false;
		 // Any answer other than 0 from the confirmation message cancels the deletion, and the
		 // method returns false.
		 if (new JMensajesProperties("100R163").muestraMensaje()!= 0){ 
			 return bAux;
		 }
		 else{
			// Deletion goes through CalculosB for the current suffix, not through the gestor. The
			// table is reloaded and repositioned only when the position is greater than 0.
			new CalculosB(miMotor).borrarRendimientos(sSufijo);
		 }
		 
		 bAux = true;
		 
		 int iPos = mgComponentes.posicion();
		 if (iPos> 0){
			 // 1º. Cargamos los datos
			 mtComponentes.cargar();
			 mtComponentes.irA(iPos);
		 }

		 cambiaBotones();
		 panel.setInitialFocus();
		 return bAux;

	}

	
	/**
	 * para registros
	 */
	@Override
	public void nueva() throws ExceptionMotor, Exception {
		JDialogo.getjBBoton1().setBorderPainted(false);
		// A record is added only when hay(1) holds. In every case the buttons are refreshed and
		// focus goes back to the panel.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
			int i = mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(i);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}


	/**
	 * para registros
	 */
	@Override
	public int cambiaBotones() throws ExceptionMotor, Exception {
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		 
		int i = 0;
    	// The position read here is overwritten straight away, so the value returned is the record
    	// count from cuantas().
    	i = mgComponentes.posicion();
    	i = mgComponentes.cuantas();
    	
    	// Unless the call comes from cargar(), this reloads the whole view. Callers such as
    	// avanzar() or nueva() therefore trigger a full reload, and a call from cargar() only
    	// consumes the flag.
    	if (!bVienedeCargar){
    		cargar();
    	}
    	else{
    		bVienedeCargar = false;
    	}
    	
		return i;
	}


	/**
	 * para registros
	 */
	@Override
	public boolean irA(int iInt) throws ExceptionMotor {

		// Only the gestor moves here; the table selection and the buttons are not updated.
		return mgComponentes.irA(iInt);

	}


	/**
	 * para registros
	 */
	@Override
	public boolean primera() throws ExceptionMotor, Exception {

		 int iAux = mgComponentes.primera();
		 // The view is reloaded even when the gestor returns -1, that is, when there is no record
		 // to move to.
		 this.cargar();
		 return (iAux != -1);

	}


	/**
	 * para registros
	 */
	@Override
	public boolean ultima() throws ExceptionMotor, Exception {

		 int iAux = mgComponentes.ultima();
		 this.cargar();
		 return (iAux != -1);

	}
	
	
	/**
	 * Guarda una copia del documento del motor y congela el motor.
	 */
	public void dameValoresIniciales() throws ExceptionMotor {
		congelador = null;
		docAuxiliar = null;
		// The copy is taken before freezing, so it holds the document as it was when the dialog
		// opened.
		docAuxiliar = miMotor.clona();
		congelador = new FreezerMotor(miMotor.getSesion());
    	congelador.freeze();
	}
	
	
	/**
	 * Restaura el documento guardado y descongela el motor.
	 */
	@Override
	public void restaurarValoresIniciales() throws ExceptionMotor {
		//Lo único que hay que hacer es restaurar los datos y ya está.
		if(docAuxiliar != null && congelador != null) {
			miMotor.restauraDocumento(docAuxiliar);
			docAuxiliar = null;
			congelador.unfreeze();
			docAuxiliar = null;
			congelador = null;
		}
	}
	
	
	/**
	 * Cancela la congelación del motor y libera la copia del documento.
	 */
	@Override
	public void liberaRecursos() throws ExceptionMotor {
		
		//Lo único que hay que hacer es descongelar los datos.
		if(congelador != null){
			// The freeze is cancelled only if it is still active, and the saved copy is discarded
			// without being restored.
			if(congelador.isFreezed()) {
				congelador.cancelfreeze();
			}
			congelador = null;
		}
		if(docAuxiliar != null){
			docAuxiliar = null;
		}
	}


	/**
	 * Método que devuelve si hay o no error en alguno de los documentos de la clase.
	 */
	@Override
	public boolean getError() {
		return mgComponentes.getError();
	}
	
	/**
	 * @return boolean indicando si tiene contenido
	 */
	@Override
	public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}
	
	@Override
	public String devolucion() {
		return null;
	}
	
	@Override
	public void setParametro(String id, Object dato) {
		
	}
	
}
