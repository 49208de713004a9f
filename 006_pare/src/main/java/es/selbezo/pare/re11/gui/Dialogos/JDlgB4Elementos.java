/*
 * Swing panel that edits a list of at most ten records the rules engine keeps under the path "B_"
 * plus the suffix plus "/DATO". It shows the current record in an embedded detail panel and every
 * record in a table. A gestor built over the engine holds the current position. Navigation,
 * creation and deletion ask the gestor to move, then move the table selection to the index it
 * returns, where -1 means no move. cargar and cambiaBotones call each other, and the
 * bVienedeCargar flag stops that after one round. dameValoresIniciales snapshots and freezes the
 * engine so that restaurarValoresIniciales can roll edits back, or liberaRecursos can drop the
 * snapshot.
 */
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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


public final class JDlgB4Elementos extends javax.swing.JPanel
implements AEATcontgestor, Lanzable, iPanelGestor {

	static final long serialVersionUID = 0;
	private AEATgestorComponentes mgComponentes;
	private AEATtabla mtComponentes;
	/**
	 * Set by cargar just before it calls cambiaBotones, so that call clears the flag instead of
	 * calling cargar again; while false, the next cambiaBotones reloads everything.
	 */
	private boolean bVienedeCargar = false;
	/**
	 * Set together with docAuxiliar by dameValoresIniciales and cleared together with it;
	 * restoring needs both to be non-null.
	 */
	private FreezerMotor congelador;
	private Object docAuxiliar = null;
	/**
	 * Read once per instance; the gestor, the snapshot and the deletion in borrar all act on this
	 * same engine.
	 */
	private IMotor miMotor = Aplicacion.getMotorReglas();
	private JAEATToolBar toolBar;
	private String sSufijo;
	/**
	 * Cap of ten records, given both to the static JDialogo limit and to the gestor.
	 */
	private static final int MAXIMO=0x0a;
	private JPanelElementoTit10Dat4 panel;
	private JTable table;
	private JScrollPane scrollPane;
	private JTextPane jTPtextpane0;
	private JTextPaneRaya jTPtituResumen;


	/**
	 * Order matters: the gestor must exist before initialize, because initResComponents hands it
	 * to the toolbar. initialize must run before pintaTabla, which uses the table that initialize
	 * creates.
	 */
	public JDlgB4Elementos(String sSufijo) {
		this.sSufijo = sSufijo;
		JDialogo.setiMaximo(MAXIMO);
		mgComponentes= new AEATGestorConMotor("B_"+this.sSufijo+"/DATO",miMotor);
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		try {
			pintaTabla();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		this.setSize(783, 420);

		// Only suffix B12 gets an explanatory text here; any other suffix keeps the single space
		// set in initialize.
		if( sSufijo != null && sSufijo.equals("B12"))
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		try {
			// The column fields carry the suffix, e.g. suffix B12 gives IMP1DB12 to IMP4DB12;
			// binding the table to the gestor makes it follow the same records.
			String [] sCampos= {"IMP1D"+this.sSufijo,"IMP2D"+this.sSufijo,"IMP3D"+this.sSufijo,"IMP4D"+this.sSufijo};
			mtComponentes=new AEATtabla(table,sCampos, getCabeceraTraducida());
			mtComponentes.gestor(mgComponentes);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		AEATHerramientas.setmIndComponente(0);

		panel.traducirEspecial();

	}


	/**
	 * Builds five header labels from the resource bundle. The first two are fixed; the last three
	 * are tit6, tit7 and tit5.B11 for suffix B12, and tit8, tit9 and tit10 for any other suffix,
	 * null included. A new array is built on each call, so the method can run again after a
	 * language change.
	 */
	private String[] getCabeceraTraducida()
	{
		final String [] sCabecera= {
				Aplicacion.getmResource().getString("JDlgBElementos.tit1"),
				Aplicacion.getmResource().getString("JDlgBElementos.tit3"),
				"", "", ""
		};
		if( sSufijo != null && sSufijo.equals("B12"))
		{
			sCabecera[2] = Aplicacion.getmResource().getString("JDlgBElementos.tit6");
			sCabecera[3] = Aplicacion.getmResource().getString("JDlgBElementos.tit7");
			sCabecera[4] = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
		}
		else
		{
			sCabecera[2] = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
			sCabecera[3] = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
			sCabecera[4] = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
		}
		return sCabecera;
	}


	/**
	 * Rereads every translated text. The suffix is set again before the detail panel translates
	 * because it is static, so another instance may have changed it meanwhile.
	 */
	public void traducirEspecial()
	{
		toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
		mtComponentes.setMCabecera(getCabeceraTraducida());
		JPanelElementoTit10Dat4.setSSufijo(sSufijo);
		panel.traducirEspecial();
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
	}



	/**
	 * This constructor never assigns sSufijo, so it stays null: the null checks keep it on the
	 * non-B12 branch, and the header is built inline rather than through getCabeceraTraducida.
	 */
	public JDlgB4Elementos() {
		mgComponentes= new AEATGestorConMotor("B_"+sSufijo+"/DATO",miMotor);
		mgComponentes.setMaximo(MAXIMO);
		initialize();
		try {
			pintaTabla();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		this.setSize(783, 420);
		if( sSufijo != null && sSufijo.equals("B12"))
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorCtrlDocument.annadirDocument(panel);
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(panel);
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		try {
			String [] sCampos= {"IMP1D"+sSufijo,"IMP2D"+sSufijo,"IMP3D"+sSufijo,"IMP4D"+sSufijo};
			String [] sCabecera= {
					Aplicacion.getmResource().getString("JDlgBElementos.tit1"),
					Aplicacion.getmResource().getString("JDlgBElementos.tit3"),
					"", "", ""
			};
			if( sSufijo != null && sSufijo.equals("B12"))
			{
				sCabecera[2] = Aplicacion.getmResource().getString("JDlgBElementos.tit6");
				sCabecera[3] = Aplicacion.getmResource().getString("JDlgBElementos.tit7");
				sCabecera[4] = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");
			}
			else
			{
				sCabecera[2] = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
				sCabecera[3] = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
				sCabecera[4] = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
			}

			mtComponentes=new AEATtabla(table,sCampos,sCabecera);
			mtComponentes.gestor(mgComponentes);
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		AEATHerramientas.setmIndComponente(0);
		panel.traducirEspecial();
	}



	/**
	 * Puts the toolbar in row 0 with 10-pixel insets; it reads mgComponentes, so it must run after
	 * the gestor is created.
	 */
	private void initResComponents() {
		try {
			toolBar= new JAEATToolBar(Aplicacion.getmResource().getString("JDlgBElementos.menu"),
					this, mgComponentes);
			GridBagConstraints cGB= new GridBagConstraints();
			cGB.gridx= 0;
			cGB.gridy= 0;
			cGB.insets= new Insets(0x0a,0x0a,0x0a,0x0a);
			this.add(toolBar.getToolBar(), cGB);

		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
	}


	/**
	 * Grid rows: detail panel at 1, text pane at 3, summary title at 5 and table at 6, with the
	 * toolbar at 0 added by initResComponents. Empty GridBagLayout rows take no space, so the gaps
	 * in the numbering only fix the order.
	 */
	private void initialize() {

		setName("DIALOGOB4ELEMENTOS@JDlgB4Elementos");


		this.setLayout(new GridBagLayout());


		GridBagConstraints cGB2= new GridBagConstraints();
		cGB2.gridy= 1;
		cGB2.gridx= 0;
		this.add(getPanel(), cGB2);
		GridBagConstraints cGB4= new GridBagConstraints();
		cGB4.insets= new Insets(0x1e,0x00,0x00,0x00);
		cGB4.gridy= 0x06;
		cGB4.gridx= 0;
		cGB4.fill= GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(), cGB4);

		initResComponents();


		GridBagConstraints cGB3= new GridBagConstraints();
		this.jTPtextpane0 = new javax.swing.JTextPane();
		this.jTPtextpane0.setText(" ");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		cGB3.insets= new Insets(0x00,0x14,0x00,0x00);
		cGB3.gridy= 0x03;
		cGB3.gridx= 0;
		cGB3.anchor= GridBagConstraints.WEST;
		cGB3.fill= GridBagConstraints.HORIZONTAL;
		this.add(this.jTPtextpane0, cGB3);
		GridBagConstraints cGB5= new GridBagConstraints();
		jTPtituResumen = new JTextPaneRaya();
		jTPtituResumen.setFormato(2, false, false);
		jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		jTPtituResumen.setEditable(false);
		jTPtituResumen.setFocusCycleRoot(false);
		jTPtituResumen.setFocusable(false);
		cGB5.insets= new Insets(0x00,0x00,0x00,0x00);
		cGB5.weightx=0.5;
		cGB5.gridy= 0x05;
		cGB5.gridx= 0;
		cGB5.anchor= GridBagConstraints.WEST;
		cGB5.fill= GridBagConstraints.HORIZONTAL;
		this.add(jTPtituResumen, cGB5);
	}

	/**
	 * Created on first call; getTable runs here, so the table exists before pintaTabla and the
	 * AEATtabla binding use it.
	 */
	protected JScrollPane getScrollPane() {
		if(scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}
	protected JTable getTable() {
		if(table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	/**
	 * Installs RenderTabla for columns whose class resolves to Object; if this fails, the error is
	 * logged and the table keeps its default renderer.
	 */
	private void pintaTabla(){
		try {
			table.setDefaultRenderer(Object.class, new RenderTabla ());
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
	}

	protected JPanel getPanel() {
		if (panel == null) {
			// the suffix is static and must be set before the panel is built
			JPanelElementoTit10Dat4.setSSufijo(sSufijo);
			panel = new JPanelElementoTit10Dat4();
			panel.setVisible(true);
		}
		return panel;
	}



	/**
	 * Reloads the detail panel, the table and the gestor, then selects the gestor's current row if
	 * it has one. The flag is set before cambiaBotones so that call does not call cargar back.
	 * Returns the gestor's load result and refreshes the toolbar record counter.
	 */
	public boolean cargar() throws Exception
	{
		panel.cargar();
		mtComponentes.cargar();
		boolean b= mgComponentes.cargar();
		int i= mgComponentes.posicion();
		if (i!=-1){
			mtComponentes.irA(i);
		}
		bVienedeCargar= true;
		cambiaBotones();

		panel.setVisible(true);


		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		return b;
	}
	/**
	 * The engine snapshot is taken after the refresh, so a later restaurarValoresIniciales returns
	 * to the state shown at this point.
	 */
	public void setInitialFocus() throws ExceptionMotor, Exception
	{
		cambiaBotones();
		dameValoresIniciales();
		panel.setInitialFocus();
	}
	public String raiz()
	{
		return mgComponentes.raiz();
	}
	/**
	 * A -1 from the gestor means there is no previous record; the method then returns false
	 * without touching the table or the buttons.
	 */
	public boolean retroceder() throws ExceptionMotor, Exception
	{
		int i= mgComponentes.retroceder();
		if (i!=-1){
			mtComponentes.irA(i);
		}
		else{
			return false;
		}
		cambiaBotones();
		return true;
	}
	/**
	 * Mirror of retroceder: -1 means there is no next record and returns false with nothing
	 * changed.
	 */
	public boolean avanzar() throws ExceptionMotor, Exception
	{
		int i= mgComponentes.avanzar();
		if (i!=-1){
			mtComponentes.irA(i);
		}
		else{
			return false;
		}
		cambiaBotones();
		return true;
	}
	/**
	 * Asks for confirmation and, on YES, removes the records for this suffix through CalculosB.
	 * The table is reloaded and reselected only when the gestor position is greater than zero. Any
	 * answer other than YES returns false and changes nothing.
	 */
	public boolean borrar() throws ExceptionMotor, Exception
	{
		boolean b= true;
		JMensajesProperties msg= new JMensajesProperties("100R163");
		if (msg.muestraMensaje()==javax.swing.JOptionPane.YES_OPTION){
			new CalculosB(miMotor).borrarRendimientos(sSufijo);
			b= true;
			int iPos= mgComponentes.posicion();
			if (iPos> 0){
				mtComponentes.cargar();
				mtComponentes.irA(iPos);
			}
			cambiaBotones();
			panel.setInitialFocus();
		}
		else{
			b= false;
		}
		return b;
	}
	/**
	 * Adds a record only when the gestor's hay(1) check passes, then reloads the table and selects
	 * the new position; buttons and focus are refreshed in either case. Toggling the border on and
	 * then off leaves the shared first button with no painted border.
	 */
	public void nueva() throws ExceptionMotor, Exception
	{
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		if (mgComponentes.hay(1)){
			mgComponentes.nueva();
			int i= mgComponentes.posicion();
			mtComponentes.cargar();
			mtComponentes.irA(i);
		}
		cambiaBotones();
		panel.setInitialFocus();
	}
	/**
	 * Returns the record count read before any reload. Called outside cargar, it runs a full
	 * cargar, which calls back here and only clears the flag, so the mutual recursion stops after
	 * one level.
	 */
	public int cambiaBotones() throws ExceptionMotor, Exception
	{
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);
		mgComponentes.posicion();
		int j= mgComponentes.cuantas();
		if (!bVienedeCargar){
			cargar();
		}
		else{
			bVienedeCargar= false;
		}
		return j;
	}
	/**
	 * Moves only the gestor; the table selection and the detail panel are not refreshed here.
	 */
	public boolean irA(int iFil) throws ExceptionMotor
	{
		return mgComponentes.irA(iFil);
	}
	/**
	 * Reloads even when the gestor reports -1, so the view is refreshed either way; returns true
	 * only if a first record exists.
	 */
	public boolean primera() throws ExceptionMotor, Exception
	{
		int i= mgComponentes.primera();
		cargar();
		return (i!=-1);
	}
	public boolean ultima() throws ExceptionMotor, Exception
	{
		int i= mgComponentes.ultima();
		cargar();
		return (i!=-1);
	}
	/**
	 * Drops any previous snapshot references, then clones the engine document and freezes its
	 * session; restaurarValoresIniciales writes this clone back.
	 */
	public void dameValoresIniciales() throws ExceptionMotor
	{
		congelador= null;
		docAuxiliar= null;
		docAuxiliar= miMotor.clona();
		congelador= new FreezerMotor(miMotor.getSesion());
		congelador.freeze();
	}
	/**
	 * Does nothing unless both a clone and a freezer exist. The document is restored before
	 * unfreezing, and both references are cleared, so a second call does nothing.
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor
	{
		if (docAuxiliar!=null){
			if (congelador!= null){
				miMotor.restauraDocumento(docAuxiliar);
				docAuxiliar= null;
				congelador.unfreeze();
				docAuxiliar= null;
				congelador= null;
			}
		}
	}
	/**
	 * Cancels the freeze only while it is still active and drops the clone without restoring it.
	 */
	public void liberaRecursos() throws ExceptionMotor
	{
		if (congelador!=null){
			if (congelador.isFreezed()){
				congelador.cancelfreeze();
			}
			congelador= null;
		}
		if (docAuxiliar!=null){
			docAuxiliar= null;
		}
	}
	public boolean getError()
	{
		return mgComponentes.getError();
	}
	public boolean tieneContenido()
	{
		return mgComponentes.tieneContenido();
	}
	/**
	 * Accepts and ignores any parameter.
	 */
	public void setParametro(String componente,Object objeto)
	{
	}
	/**
	 * Always null: this panel passes no result back to its caller.
	 */
	public String devolucion()
	{
		return null;
	}

}
