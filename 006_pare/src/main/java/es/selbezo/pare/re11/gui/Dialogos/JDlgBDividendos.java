package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATlistaComponentes;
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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

// -----------------------------------------------------------------------------------------------------------------
public final class JDlgBDividendos extends JPanel implements AEATcontgestor,
														     Lanzable,
														     iPanelGestor
{

	static final long serialVersionUID = 0;
//	CONTANTES
	// -----------------------------------------------------------------------------------------------------------------
	private static final int MAX_DIVIDENDOS = 10;

//	VARIABLES PRIVADAS
	// -----------------------------------------------------------------------------------------------------------------
	
	//GESTORES DE COMPONENTES. Se refresca automaticamente con las opciones de la barra de tarifa
	private AEATgestorComponentes 			mgComponentes;
	//SE REFRESCA SEGUN LOS MIEMBRO QUE HAYA EN LA PESTAÑA EN QUE SE ENCUENTRE
	private AEATlistaComponentes			mlComponentes = new AEATListaConMotor();
	//GUARDA LOS VALORES DE LA TABLA Y SE ASOCIA AL GESTOR DE COMPONETES
	private AEATtabla						mTComponentes;

	//booleano que indica si viene de cargar o de un cambiobotones.
	//para evitar llamar 2 veces seguidas al cargar
	private boolean bVieneDeCargar = false;
	private FreezerMotor congelador;
	private Object docAuxiliar = null;

	private IMotor miMotor = Aplicacion.getMotorReglas();


//	VARIABLES QUE TIENE QUE OFRECER EL PANEL
	// -----------------------------------------------------------------------------------------------------------------
	private JAEATToolBar					toolBar;
	private String sSufijo;

	private JPanelElementoDividendos panel;
	private JPanelElementoDividendosB panel2;
	private JTextPane jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTable table;
	private JScrollPane scrollPane;
			
	/**
	 * Takes the suffix first because the component manager root path, the column keys and both
	 * child panels are all built from it.
	 */
	public JDlgBDividendos (String sSufijo)
	{
		this.sSufijo = sSufijo;		
		
		// JDialogo keeps the maximum in shared state, so the last dialog built sets it for every
		// dialog; it must match the manager's limit on the next lines.
		JDialogo.setiMaximo(MAX_DIVIDENDOS);
        setSize(950,320);
        // The manager works on the engine node "B_<suffix>/DATO"; with suffix "1" that is
        // "B_1/DATO".
        mgComponentes = new AEATGestorConMotor("B_" + this.sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAX_DIVIDENDOS);
		// initialize() creates table, panel and panel2; the steps below use them and would fail on
		// null if this call moved later.
		initialize( );
		
		try
		{
			pintaTabla();
		}
		catch (Exception p)
		{
			AEATLogger.getLogger().fatal (p);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		//COLOCAMOS LOS DOCUMENTOS QUE DE VERDAD DEBE TOCAR
		//INSTANCIAMOS LOS DOCUMENTOS PARA OBSERVAR AL AEATMOTOR
			AEATmotorCtrlDocument.annadirDocument(this);
			
			// The child panels must be registered as documents and listeners of the engine so that
			// their fields follow engine changes, not just this container.
			AEATmotorCtrlDocument.annadirDocument(panel);
			AEATmotorCtrlDocument.annadirDocument(panel2);
			
			AEATmotorListener.annadirListeners(this);
			AEATmotorListener.annadirListeners(panel);
			AEATmotorListener.annadirListeners(panel2);
			
		//ASOCIAMOS EL GESTOR DE COMPONENTES CON SUS DIALOGOS E HIJOS
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		
		// panel2 is bound to the list manager, not to the dividend manager, so it is loaded
		// through mlComponentes and is not part of the per-record navigation.
		mlComponentes.contenedor(panel2);
		//TABLA DE COMPONENTES (LISTA DE DIVIDENDOS)
		try
		{
			// Column keys take the suffix; with suffix "1" the first key is "TIPD1". There are
			// four keys against five translated titles from getCabeceraTraducida.
			String[] sCabecera2 = new String[4];
			sCabecera2[0] = "TIPD" + this.sSufijo;
			sCabecera2[1] = "IMP1D" + this.sSufijo;
			sCabecera2[2] = "IMP2D" + this.sSufijo;
			sCabecera2[3] = "IMP3D" + this.sSufijo;				
			
			String[] sCabecera =  getCabeceraTraducida();	
			mTComponentes = new AEATtabla(table, sCabecera2, sCabecera);
			mTComponentes.gestor(mgComponentes);
		}
		catch (Exception p)
		{
			AEATLogger.getLogger().fatal (p);
		}
		
		
		// Resets the shared component index to 0 before translating the texts of this dialog.
		AEATHerramientas.setmIndComponente(0);
		AEATHerramientas.traducir(this,"JDlgBDividendos", Aplicacion.getmResource());
	}
	
	/**
	 * Reads the five column titles from the resource bundle in a fixed order; the same order is
	 * used when the language changes.
	 */
	private  String[] getCabeceraTraducida() {
		String qTit1         = Aplicacion.getmResource().getString("JDlgBElementos.tit1");	
		String qTitA11       = Aplicacion.getmResource().getString("JDlgBElementos.tit11");	
		String qTitA12       = Aplicacion.getmResource().getString("JDlgBElementos.tit12");	
		String qTit4         = Aplicacion.getmResource().getString("JDlgBElementos.tit4");	
		String qTit5         = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");	
		
		
		String[] sCabecera = new String[5];
		sCabecera[0]=qTit1;
		sCabecera[1]=qTitA11;
		sCabecera[2]=qTitA12;
		sCabecera[3]=qTit4;
		sCabecera[4]=qTit5;
		return sCabecera;
	}

	/**
	 * Runs again after a language change: it rereads titles and summary text and sets the suffix
	 * again before the panel rebuilds its combos.
	 */
	public void traducirEspecial() 
	{		
		//DE MOMENTO SOLO BUSCA EN EL BUNDLE LAS CADENAS A SUSTITUIR SI SON VARIAS				
				
		toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
		
		String[] sCabecera = getCabeceraTraducida();
		mTComponentes.setMCabecera(sCabecera);
		
		jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		
		// The suffix is static on JPanelElementoDividendos, so another dialog may have changed it;
		// it is set again before the panel uses it.
		JPanelElementoDividendos.setSSufijo(sSufijo);
		panel.rellenarCombosIdiomas();
	}

	/**
	 * Here sSufijo is still null when it is used, so the root path becomes "B_null/DATO" and the
	 * column keys end in "null". This constructor also skips the final translation step.
	 */
	public JDlgBDividendos()
    {
        this.setSize(950,320);
        mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "/DATO", miMotor);
        mgComponentes.setMaximo(MAX_DIVIDENDOS);
		initialize( );
		try
		{
			pintaTabla();
		}
		catch (Exception p)
		{
			AEATLogger.getLogger().fatal (p);
		}
		AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());
		
		//COLOCAMOS LOS DOCUMENTOS QUE DE VERDAD DEBE TOCAR
		//INSTANCIAMOS LOS DOCUMENTOS PARA OBSERVAR AL AEATMOTOR
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorCtrlDocument.annadirDocument(panel);
			AEATmotorCtrlDocument.annadirDocument(panel2);
			
			AEATmotorListener.annadirListeners(this);
			AEATmotorListener.annadirListeners(panel);
			AEATmotorListener.annadirListeners(panel2);
			
		//ASOCIAMOS EL GESTOR DE COMPONENTES CON SUS DIALOGOS E HIJOS
		mgComponentes.contenedor(this);
		mgComponentes.contenedor(panel);
		
		mlComponentes.contenedor(panel2);
		//TABLA DE COMPONENTES (LISTA DE DIVIDENDOS)
		try
		{
			String[] sCabecera2 = new String[4];
			sCabecera2[0] = "TIPD" + sSufijo;
			sCabecera2[1] = "IMP1D" + sSufijo;
			sCabecera2[2] = "IMP2D" + sSufijo;
			sCabecera2[3] = "IMP3D" + sSufijo;		
			
			
			
			String qTit1         = Aplicacion.getmResource().getString("JDlgBElementos.tit1");	
			String qTitA11       = Aplicacion.getmResource().getString("JDlgBElementos.tit11");	
			String qTitA12       = Aplicacion.getmResource().getString("JDlgBElementos.tit12");	
			String qTit4         = Aplicacion.getmResource().getString("JDlgBElementos.tit4");	
			String qTit5         = Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11");	
			
			
			String[] sCabecera = new String[5];
			sCabecera[0]=qTit1;
			sCabecera[1]=qTitA11;
			sCabecera[2]=qTitA12;
			sCabecera[3]=qTit4;
			sCabecera[4]=qTit5;
			
			
			mTComponentes = new AEATtabla(table, sCabecera2, sCabecera);
			mTComponentes.gestor(mgComponentes);
		}
		catch (Exception p)
		{
			AEATLogger.getLogger().fatal (p);
		}
    }

	//METODO PRIVADO QUE PINTA LA BARRA DE BOTONES EN EL DIALOGO
	private void initResComponents()
	{
		try
		{
			//PONER EL TITULO
			toolBar = new JAEATToolBar (Aplicacion.getmResource().getString("JDlgBElementos.menu"), this, mgComponentes);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(10,10,10,10);
			this.add(toolBar.getToolBar(), gridBagConstraints);	
		}
		catch (Exception ex)
		{
			AEATLogger.getLogger().fatal (ex);
		}
	}
	/**
	 * This method initializes this
	 *
	 */
	private void initialize()
	{
		GridBagConstraints gridBagConstraints1;
		// The name joins a component id and the class name with '@'.
		this.setName("DIALOGOBDIVIDENDOS@JDlgBDividendos");
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints21;
		gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridy = 1;
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		this.add(getPanel(), gridBagConstraints21);
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(30, 0, 0, 0);
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		this.add(getScrollPane(), gridBagConstraints1);
		// Places the toolbar at grid row 0; the manager must already exist because the toolbar is
		// given it.
		initResComponents();
		GridBagConstraints gridBagConstraints7;
		gridBagConstraints7 = new GridBagConstraints();
		this.jTPtextpane2 = new javax.swing.JTextPane();
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText(Aplicacion.getmResource().getString("JDlgB3Elementos.T0"));
		this.jTPtextpane2.setEditable(false);	//HAGO QUE NO SEA EDITABLE
		this.jTPtextpane2.setFocusCycleRoot(false);	
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.insets = new Insets(0, 20, 0, 0);
        this.add(jTPtextpane2, gridBagConstraints7);
        GridBagConstraints gridBagConstraints22;
		gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints22.gridy = 7;
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.anchor = GridBagConstraints.WEST;
		
		gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints22.insets = new Insets(10,10,10,10);
		this.add(getPanel2(), gridBagConstraints22);
		
		GridBagConstraints gridBagConstraints31;
		gridBagConstraints31 = new GridBagConstraints();  
		this.jTPtextpane3 = new JTextPaneRaya();
		// Format settings for the striped summary pane, which sits at grid row 4 between the help
		// text and the table.
		jTPtextpane3.setFormato(2, false, false);
		this.jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
		this.jTPtextpane3.setEditable(false);	//HAGO QUE NO SEA EDITABLE
		this.jTPtextpane3.setFocusCycleRoot(false);	
		this.jTPtextpane3.setFocusable(false);
        gridBagConstraints31.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints31.weightx = 0.5;
        gridBagConstraints31.gridy = 4;
        gridBagConstraints31.gridx = 0;
        gridBagConstraints31.anchor = GridBagConstraints.WEST;
        gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtextpane3, gridBagConstraints31);
       
	}
	
	/**
	 * This method initializes scrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	protected JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */    
	protected JTable getTable() {
		if (table == null) {
			table = new JTable();
			table.setPreferredScrollableViewportSize(new Dimension(500, 200));
		}
		return table;
	}

	//ABSTRAIDO LA PINTADA DE LA TABLA
	private void pintaTabla()
	{
		
		//ASIGNA EL RENDERIZADOR DE LAS CELDAS		
			try
			{
				table.setDefaultRenderer(Object.class, new RenderTabla());
			}
			catch (Exception p)
			{					
				AEATLogger.getLogger().fatal (p);
			}
	}

	/**
	 * This method initializes panel	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	protected JPanel getPanel() {
		if (panel == null) {
			// el sufijo se fija antes de crear el panel
			JPanelElementoDividendos.setSSufijo(sSufijo);
			panel = new JPanelElementoDividendos();
			panel.setVisible(true);
		}
		return panel;
	}

	protected JPanel getPanel2() {
		if (panel2 == null) {
			JPanelElementoDividendosB.setSSufijo(sSufijo);
			panel2 = new JPanelElementoDividendosB();
			panel2.setBorder( new javax.swing.border.LineBorder(Color.black) );
			panel2.setVisible(true);
		}
		return panel2;
	}

	//**************************************************************************************************	
	//****************************         INTERFACES DE LANZABLE		********************************
	//**************************************************************************************************	
	
	public boolean cargar() throws Exception
	{
		
		boolean bError;
		Declarantes eDecl = null;
		
		final FuncionesRenta fMotor =
			(FuncionesRenta ) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		
		try
		{
			// If looking up the declaration type fails, eDecl stays null, which differs from
			// UnidadFamiliar, so the full dividend view is loaded.
			eDecl = fMotor.cualDeclaracion();
		}
		catch (Exception p)
		{					
			AEATLogger.getLogger().fatal (p);
		}
		panel2.cargar();
		if (eDecl != Declarantes.UnidadFamiliar)
		{
			jTPtextpane2.setVisible(true);
			panel2.getJTPtextpane3().setVisible(true);
			
			panel.cargar();
			//CARGA LA TABLA
			mTComponentes.cargar();
			//CARGA LOS COMPONENTES que coloca en la estrutura que funciona para principal
			bError = mgComponentes.cargar();		
			
			// posicion() returns -1 when there is no current record; the table selection only
			// moves for a valid index.
			int j = mgComponentes.posicion();
			if (j != -1)
				mTComponentes.irA(j);
			
			// Set before cambiaBotones so that it does not call cargar again and start a nested
			// reload.
			bVieneDeCargar = true;
			cambiaBotones();

			panel.setVisible(true);
			toolBar.getToolBar().setVisible(true);
			toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
			scrollPane.setVisible(true);
			
		}
		else
		{
			jTPtextpane2.setVisible(false);
			panel2.getJTPtextpane3().setVisible(false);

			toolBar.getToolBar().setVisible(false);
			panel.setVisible(false);
			scrollPane.setVisible(false);
			
			bError = true;
		}
		mlComponentes.cargar();
		
		return bError;

	}
	
	/**
	 * Freezes the engine state after the buttons update so that restaurarValoresIniciales can
	 * later bring the document back to this point.
	 */
	public void setInitialFocus() throws ExceptionMotor, Exception 
	{	
		//CAMBIA LOS BOTONES
		cambiaBotones();
		
		//DAMOS EL VALOR DE ENTRADA DE LOS DEMAS DATOS PARA PODER RESETEAR EL MOTOR
		dameValoresIniciales();
		
		//PONEMOS EL FOCO INICIAL EN EL PANEL
		panel.setInitialFocus();
	}
	
	public String raiz()
	{
		return mgComponentes.raiz();
	}	

	//**************************************************************************************************	
	//****************************         INTERFACES DE LA TABLA		********************************
	//**************************************************************************************************	
		
	public boolean retroceder() throws ExceptionMotor, Exception 
	{
		int j = mgComponentes.retroceder();
		
		if (j != -1)
		{
			mTComponentes.irA(j);
						
			cambiaBotones();
			return true;				
		}
		return false;	
	}

	public boolean avanzar() throws ExceptionMotor, Exception 
	{
		
		final int j = mgComponentes.avanzar();
	
		if (j != -1)
		{
			mTComponentes.irA(j);
			cambiaBotones();
			return true;				
		}
		return false;
	}

	/**
	 * Only continues after the user says yes; it deletes all dividends for this suffix through
	 * CalculosB, recomputes the window totals and reloads the table.
	 */
	public boolean borrar() throws ExceptionMotor, Exception
	{
		
		int indice;
		boolean bContinuar = false;
		
		JMensajesProperties mensaje = new JMensajesProperties("100R163");
		if ((mensaje.muestraMensaje() == JOptionPane.YES_OPTION))
		{
			CalculosB calculosB = new CalculosB(miMotor);
			calculosB.borrarRendimientos(sSufijo);
			calculosB.calcularDividVentana();
			indice = mgComponentes.posicion();
			
			mTComponentes.cargar();
			
			// The table selection only moves for an index above 0; with 0 or -1 the table keeps
			// the position it had after reloading.
			if (indice > 0)
				mTComponentes.irA(indice);
			cambiaBotones();
			
			//PONEMOS EL FOCO EN EL PANEL
			panel.setInitialFocus();
		
			bContinuar = true;
		}
		return bContinuar;
	}
	
	public void nueva() throws ExceptionMotor, Exception
	{
	
		// Setting the border on and then off again forces a repaint of the shared button.
		JDialogo.getjBBoton1().setBorderPainted( true );
		JDialogo.getjBBoton1().setBorderPainted( false );
				
		//NO DEJO CREAR MAS RENDIMIENTOS SI YA SE HAN LLENADO PESTAÑAS
	
		if ( mgComponentes.hay(1) == true )
		{
			mgComponentes.nueva();

			int ii = mgComponentes.posicion();
			mTComponentes.cargar();
			mTComponentes.irA(ii);
		}		
		mlComponentes.cargar();
		//PONEMOS EL FOCO EN EL PANEL
		panel.setInitialFocus();
	}

	/**
	 * Returns the number of records. Unless it is called from cargar, it reloads the whole dialog,
	 * and it always clears the flag for the next call.
	 */
	public int cambiaBotones() throws ExceptionMotor, Exception
	{
		JDialogo.getjBBoton1().setBorderPainted( true );
		JDialogo.getjBBoton1().setBorderPainted( false );
		
		// The return value is ignored.
		mgComponentes.posicion();

		int j = 0;
		j = mgComponentes.cuantas();
		
		//SI VIENE DEL CARGAR NO LANZO OTRA VEZ EL CARGAR PORQUE SINO SALTA WARNING
		//MALO PARA LAS LISTAS.
		if (!bVieneDeCargar)
		{
			cargar();
		}
		else
		{
			bVieneDeCargar=false;
		}
		
		return j;
	}		

	public boolean irA(int j) throws ExceptionMotor 	
	{
		return mgComponentes.irA(j);
	}

	/**
	 * Reloads the dialog even when the move fails; the result is true only when the manager
	 * returns a valid index.
	 */
	public boolean primera() throws ExceptionMotor, Exception
	{
		int i = mgComponentes.primera();
		cargar();
		if (i != -1)
			return true;
		else
			return false;				
	}	

	public boolean ultima() throws ExceptionMotor, Exception 
	{ 
		int i = mgComponentes.ultima();
		cargar();
		if (i != -1)
			return true;
		else
			return false;			
	}
	
	public String devolucion()
	{
		return null;
	}

	//**************************************************************************************************	
	//****************************         INTERFACES DEL RECUDEVAL		********************************
	//**************************************************************************************************	

	public void dameValoresIniciales() throws ExceptionMotor
	{
		// Clears the previous snapshot before taking a new clone and freezing the engine; the
		// clone must be taken before the freeze.
		congelador = null;
		docAuxiliar = null;
		
		docAuxiliar = miMotor.clona();		//Hago una copia del documento 
		//Creo el freezador del motor
		congelador = new FreezerMotor(miMotor.getSesion());

		// y lo congelo
		congelador.freeze();
		
	}
	

	/**
	 * Restaura el documento del motor guardado en dameValoresIniciales y lo descongela
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor
	{
		
		// Restores only when there are both a clone and a freezer, that is, after
		// dameValoresIniciales; otherwise it does nothing.
		if( docAuxiliar != null )
		{
			
			if( congelador != null )
			{
				//Restauro la copia del documento
				miMotor.restauraDocumento(docAuxiliar);
				
				docAuxiliar=null;

				// descongelo
				congelador.unfreeze();

				// lo pongo a null para que lo tire el GC
				docAuxiliar = null;

				// lo pongo a null para que lo tire el GC
				congelador=null;
			}
		}
	}

	// -- metodos que tengo que implementar desde ahora (para poder liberar los recursos de memoria)
	public void liberaRecursos() throws ExceptionMotor
	{
		// Libero el congelador del motor congelardo
		if( congelador != null )
		{
			// Only a freeze that is still active is cancelled; the snapshot is dropped without
			// being restored.
			if( congelador.isFreezed() )
				congelador.cancelfreeze();

			congelador=null; // Para que lo coja el GC
		}
		
		// Libero el documento
		if( docAuxiliar != null )
			docAuxiliar=null;
	}

	public boolean getError() 
	{
		boolean bError;
		
		//primero el error en estructura
		bError = mgComponentes.getError();
						
		return bError;
	}
	
	//Nos dice si existe algun dividendo
	public boolean tieneContenido()
	{
		return mgComponentes.tieneContenido();
	}
	
	//*************************************************************************************************	
	//****************************         SINCRONIZAR	********************************
	//*************************************************************************************************	
	
	public void setParametro(String parametro, Object valor)
	{
	}
	
}
