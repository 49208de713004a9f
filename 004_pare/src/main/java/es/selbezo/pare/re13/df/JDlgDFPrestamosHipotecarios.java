/*
 * Modal dialog that edits one mortgage-loan record for a given declarant and returns the result to
 * a JPanelCarruselDF. The constructor seeds motor fields from the record (financing percentage,
 * summed capital-plus-interest amount) and from DatosGlobalesDF (acquisition date, acquisition
 * percentage). It then either selects the acquisition case or clears the acquisition fields. The
 * three radio buttons drive funcionalidadItem, which writes the chosen case to the motor,
 * recomputes or clears the deductible fields and, when anything changed, reloads every enclosing
 * container. accionAceptar validates through puedoSalir and sends a four-item summary to the
 * panel; accionCancelar notifies it instead. Both clear miIdf, so the panel is told only once.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class JDlgDFPrestamosHipotecarios extends JDialogo implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	/**
	 * Collects the content-pane components in the constructor. cargar, getError and tieneContenido
	 * delegate to it.
	 */
	private AEATlistaComponentes mLComponentes=new AEATListaConMotor();
	/**
	 * Panel that receives the accept or cancel result. It is set to null after either result is
	 * sent and on dispose.
	 */
	private JPanelCarruselDF miIdf=null;
	private Declarantes quien;
	/**
	 * Row of the record in the panel. It is passed back with the result and compared with
	 * mFilaPermiso.
	 */
	private int queFila=-1;
	private DatosGlobalesDF mDG;
	/**
	 * Loan record. situacionInicial reads positions 3 and 5 to 8.
	 */
	private String[] mRegistro;
	private ButtonGroup grupoBotones;
	private JRadioButton jRBadqui;
	private JRadioButton jRBconstru;
	private JRadioButton jRBrehabi;
	private JTextPaneRaya jTPtext1;
	private JTextPaneRaya jTPtext2;
	private JTextPane jTPtextNota1;
	private JTextPane jTPtextNota2;
	private JPanel jPanel1;
	private JPanel jPanelNota1;
	private JPanel jPanelNota2;
	private JTextPaneRaya jTPtextPorcTI;
	private JTextPaneRaya jTPtextSoloAdq;
	private JTextPaneRaya jTPtextPorcPH;
	private JTextPaneRaya jTPtextKGI;
	private JTextPaneRaya jTPtextCant;
	private JTextField jTFporcPH;
	private JTextField jTFporcTI;
	private JTextField jTFKGI;
	private JTextField jTFCant;
	/**
	 * Financing percentage from record position 5. situacionInicial turns 0 or unparsable text
	 * into 100, so it is never zero when used as a divisor.
	 */
	private double mPorcentajePH=0;
	/**
	 * Acquisition percentage from DatosGlobalesDF; it is 0 when the value cannot be parsed.
	 */
	private double mPorcentajeTI=0;
	private String mFechaTI="";
	private String mFechaTImodificada="";
	/**
	 * Row allowed to change the acquisition date; -1 lets every row do so.
	 */
	private int mFilaPermiso=-1;
	/**
	 * Sum of record positions 6, 7 and 8.
	 */
	private double mKGI=0;
	private double mCantidad=0;
	/**
	 * Loan identifier from record position 3. It is compared with the identifier in
	 * DatosGlobalesDF to decide whether the deduction applies.
	 */
	private String mNumIdPH;
	private AEATDialogoFechas jDFAdqui;
	/**
	 * Name of the last radio button reported as deselected, used to detect when the user leaves
	 * the acquisition case. Being static, it is shared by all instances and keeps its value after
	 * a dialog closes. It starts as the acquisition button's name.
	 */
	private static String flagVariablePartidaAnterior="DF_PH_ADQ";
	
	/**
	 * Set when a radio change altered motor data. funcionalidadItem clears it and runs actualizar.
	 */
	boolean pendienteActualizar=false;
	/**
	 * One listener shared by the three radio buttons. Exceptions from funcionalidadItem are only
	 * printed.
	 */
	ItemListener itemListener = new ItemListener() {

		public void itemStateChanged(ItemEvent e) {
			try {
				funcionalidadItem(e);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	};
	
	/**
	 * Se sobreescribe para asegurarnos de que se limpia el objeto del idf cuando se destruye
	 */
	@Override
	public void dispose(){
		// Clearing miIdf after closing keeps a later accionCancelar from notifying the panel.
		super.dispose();
		miIdf=null;
	}

	/**
	 * Constructor por defecto
	 * @throws ExceptionMotor
	 */
	public JDlgDFPrestamosHipotecarios() throws ExceptionMotor{
		// Builds the layout only. No motor fields are seeded and no radio listener is attached.
		initComponents();
	}
	
	/**
	 * Constructor de la ventana de préstamos hipotecarios:
	 * Parametros necesarios:
	 * @param elIdf: contenedor de la ventana de datos fiscales
	 * @param datos: Datos Globales de la ventana de datos Fiscales
	 * @param fila: fila del registro que se muestra
	 * @param viviendas: registro del préstamo, del que se usan las posiciones
	 * 3 - ID
	 * 5 - Porcentaje
	 * 6 - kg1
	 * 7 - kg2
	 * 8 - kg3
	 * @param quien: Tipo de Declarante
	 * @throws ExceptionMotor
	 */
	public JDlgDFPrestamosHipotecarios(JPanelCarruselDF elIdf,
									  DatosGlobalesDF datos,
									  int fila,
									  String[] viviendas,
									  Declarantes quien) throws ExceptionMotor
	{
		// These fields must be set before initComponents and situacionInicial, which read them.
		miIdf=elIdf;
		this.quien=quien;
		mDG=datos;
		mRegistro=viviendas;	
		queFila=fila;
		//Crea el interface grafico
		initComponents();
		// All remaining set-up is inside this try. A failure is logged at debug level and skips
		// the steps after it, including attaching the radio listener.
		try {			
			//Crea los componentes no visuales (o que no encajan en la automatizacion sencilla)
			initRestComponents();
			//Ponemos los parametros de ventana modal
	    	setModal(true);
	    	// Se pone el color de fondo de los componentes del contenedor
			AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro());
	    	//Hacemos un pack para que todos los componenetes tengan el tamaño optimo
	    	this.pack();
	    	//Para que no se pueda modificar el tamaño de la ventana
	    	this.setResizable(false);
	    	//Y por cada documento que se añada
	    	AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
	    	//Se añaden los listener al contenedor
	    	AEATmotorListener.annadirListeners(this.getContentPane());
	        //Se meten por orden en la lista todos  componentes del contenedor
	        mLComponentes.contenedor(this.getContentPane());
	        //Situacion inicial de los componentes hasta que seleccionamos el tipo
	    	situacionInicial();
			//Ponemos el foco donde corresponde
			setInitialFocus();
			//Se añaden los listener de los componentes de tipo radio button
			quitarListener();
			// The listener goes on last, after situacionInicial may have selected the acquisition
			// button, so that initial selection does not run funcionalidadItem. quitarListener
			// first removes any item listeners the earlier set-up registered on the buttons.
			aniadirListener();
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * Carga los valores iniciales del préstamo y decide si se trata de un caso de adquisición
	 */
	private void situacionInicial() throws ExceptionMotor{	
		
		//Fecha de adquisición de la vivienda habitual
		mFechaTI=mDG.getFechaAdquisicionViVHab(quien);
		mNumIdPH=mRegistro[3];
		//Fecha de adquisición si ya se ha modificado
		mFechaTImodificada=mDG.getFechaAdquisicionModificada(quien);
		// A value of -1 means no row holds the permission, and estamosEnAdquisicion then treats
		// every row as valid.
		mFilaPermiso=mDG.getFilaPermisoModifFechAdq(quien);
		//Sacamos el porcentaje de adquisición
		try{mPorcentajeTI=mDG.getPorcAdqTI(quien);}catch(java.lang.NumberFormatException e){mPorcentajeTI=0;};
	    //sacamos el valor del porcentaje de financiación de esta vivienda
		try{ mPorcentajePH=Double.parseDouble(mRegistro[5]);
		// A zero or unparsable financing percentage falls back to 100, so the later division by
		// mPorcentajePH never divides by zero.
		if (mPorcentajePH==0){mPorcentajePH=100;};
		}catch(java.lang.NumberFormatException e){mPorcentajePH=100;};
		// The financing percentage and the KGI are written to the motor with state code 254
		// whichever case is chosen afterwards.
		Aplicacion.getMotor().partidaModificada("DF_PH_PORFIN", mPorcentajePH);
		Aplicacion.getMotor().establecerEstado("DF_PH_PORFIN", 254);
		//sacamos el K.G.I
		try{mKGI=Double.parseDouble(mRegistro[6])+Double.parseDouble(mRegistro[7])+Double.parseDouble(mRegistro[8]);
		}catch(java.lang.NumberFormatException e){mKGI=0;};
		// If any of positions 6 to 8 fails to parse, the whole sum becomes 0. For example, "1000",
		// "250" and "50" give 1300, but "1000", "x" and "50" give 0.
		Aplicacion.getMotor().partidaModificada("DF_PH_KGI", mKGI);
		Aplicacion.getMotor().establecerEstado("DF_PH_KGI", 254);
		
		//Si se cumplen ciertas condiciones estaremos en un caso de adquisición si no estaremos en uno de construcción o posterior
		if ("".equals(mFechaTImodificada)&&
			"".equals(mFechaTI)&&
			mPorcentajeTI==0){
			// The non-acquisition case is chosen only when there is no modified date, no
			// acquisition date and a zero acquisition percentage. Any one of them being present
			// selects acquisition.
			noEstamosEnAdquisicion();
		}else{
			estamosEnAdquisicion();
		}	   
		
	}   
	/**
	 *  Caso de construcción o rehabilitación: se borran la fecha, el porcentaje y la cantidad deducibles
	 */
	private void noEstamosEnAdquisicion() throws ExceptionMotor {
		
		//la fecha la borramos
		Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");
		// The date, the deductible percentage and the deductible amount are blanked or zeroed, and
		// each gets state code 254.
		Aplicacion.getMotor().establecerEstado("DF_PH_FADQ", 254);
		
		//el porcentaje desgravado a 0
		Aplicacion.getMotor().establecerPartida("DF_PH_PORDES", "0");
		Aplicacion.getMotor().establecerEstado("DF_PH_PORDES", 254);
		
		//Y la cantidad desgravada también a 0
		Aplicacion.getMotor().partidaModificada("DF_PH_CDD", "0");
		Aplicacion.getMotor().establecerEstado("DF_PH_CDD", 254);
		
		// Hides the second note, which refers to the acquisition amount. estamosEnAdquisicion
		// shows it again.
		jPanelNota2.setVisible(false);
	}

	/**
	 *  Caso de adquisición: se rellenan la fecha, el porcentaje y la cantidad deducibles
	 */
	private void estamosEnAdquisicion() throws ExceptionMotor {   
		
		//de entrada el caso es el de adquisición
		Aplicacion.getMotor().establecerPartida("DF_PH_ADQ", "true");	
		// When called from the constructor this selection fires nothing, because the listener is
		// attached later. When called from funcionalidadItem, the button is already selected.
		jRBadqui.setSelected(true);
			
		//Ponemos la fecha modificada a ""
		Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");
		//Que esté siendo válida dependende de la fila que ha indicado
		boolean esValido=mFilaPermiso==queFila||mFilaPermiso==-1;
		// The modified date takes priority over the original acquisition date. If both are empty,
		// the field stays empty.
		String laFecha="";
		if (!"".equals(mFechaTImodificada)){
			laFecha=mFechaTImodificada;
		//Si no hay fecha modificada
		}else if (!"".equals(mFechaTI)){
			laFecha=mFechaTI;
		}
		Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", laFecha);
		// The state is set from a boolean: true when this row holds the permission or no row does.
		// For example, mFilaPermiso 2 gives true for queFila 2 and false for queFila 3, while
		// mFilaPermiso -1 gives true for any row.
		Aplicacion.getMotor().establecerEstado("DF_PH_FADQ", esValido);
		
		//Hacemos los cálculos del porcentual que se deduce y la cantidad de cara a la deducción
		boolean esValido2=(mPorcentajeTI!=0&&mDG.getNumPH(quien).equals(mNumIdPH));
		// The deduction applies only when the acquisition percentage is non-zero and this loan's
		// identifier matches the one DatosGlobalesDF holds for the declarant.
		if (esValido2){
			// The amount is the KGI scaled by the acquisition percentage over the financing
			// percentage. KGI 6000 with 50 and 100 gives 3000; with a financing percentage of 80,
			// the same inputs give 3750.
			mCantidad=mKGI*(mPorcentajeTI/mPorcentajePH);
			Aplicacion.getMotor().partidaModificada("DF_PH_PORDES", mPorcentajeTI);
			Aplicacion.getMotor().partidaModificada("DF_PH_CDD", mCantidad);	
		}else{
			Aplicacion.getMotor().partidaModificada("DF_PH_PORDES", 0.0);
			Aplicacion.getMotor().partidaModificada("DF_PH_CDD", 0.0);			
		}
		
		// The percentage gets state code 255 and the amount 254. In noEstamosEnAdquisicion both
		// get 254.
		Aplicacion.getMotor().establecerEstado("DF_PH_PORDES", 255);
		Aplicacion.getMotor().establecerEstado("DF_PH_CDD", 254);
		
		jPanelNota2.setVisible(true);
		
	}


	/**
	 * Builds jPanel1 at content-pane row 1. Its label and input pairs sit in rows 2 to 11, with
	 * labels in columns 0 to 1 and inputs in column 2. Each input and radio button is named with
	 * the motor key that the rest of the class reads and writes, such as DF_PH_KGI.
	 */
	public void initComponents() {
		this.setName("@JDlgDFPrestamosHipotecarios");
		//Ponemos el modo de cerrar la pantalla
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        //Aqui el título que sale en la ventana
        this.setTitle("Préstamos Hipotecarios");
        getContentPane().setLayout(new GridBagLayout());
    	getContentPane().setBackground(Constantes.getColorDlgBk());
        
        
        //Inversion en vivienda Habitual
        jPanel1 = new JPanel();
    	jPanel1.setName("Panel1");
    	jPanel1.setLayout(new GridBagLayout());
    	jPanel1.setBackground(Constantes.getColorDlgBk());
    	jPanel1.setBorder(new TitledBorder("INVERSIÓN EN VIVIENDA HABITUAL"));
    	
	    //Componente 1 del primer Panel
	    jTPtext1 = new JTextPaneRaya();
	    jTPtext1.setName("text1");
	    jTPtext1.setFormato(0, false, false);
	    jTPtext1.setText("1.- Si el préstamo se ha destinado a la adquisición de la vivienda habitual, marque la casilla que corresponda:");
	    jTPtext1.setEditable(false);
	    jTPtext1.setFocusCycleRoot(false);
	    jTPtext1.setFocusable(false);
	    jTPtext1.setRequestFocusEnabled(false);
	    jTPtext1.setOpaque(false);
	    jTPtext1.setVerifyInputWhenFocusTarget(false);
	    
	    GridBagConstraints restriccionesText1 = new GridBagConstraints();
	    restriccionesText1 = new GridBagConstraints();
	    restriccionesText1.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesText1.anchor = GridBagConstraints.WEST;
	    restriccionesText1.insets = new Insets(0,40,0,25);
	    restriccionesText1.gridheight = 1;
	    restriccionesText1.gridwidth = 3;
	    restriccionesText1.gridx = 0;
	    restriccionesText1.gridy = 2;
	    restriccionesText1.ipadx = 0;
	    restriccionesText1.ipady = 0;
	    restriccionesText1.weightx=0;
	    restriccionesText1.weighty=0;
	    jPanel1.add(jTPtext1,restriccionesText1);
	    
	    
		jRBadqui = new JRadioButton("Adquisición");
		jRBadqui.setBackground(Constantes.getColorDlgBk());
		jRBadqui.setToolTipText("Adquisición");
		// Radio names are motor keys. funcionalidadItem compares them, ignoring case, to tell the
		// three cases apart.
		jRBadqui.setName("DF_PH_ADQ");
		jRBadqui.getAccessibleContext().setAccessibleName("Adquisición");
		jRBadqui.getAccessibleContext().setAccessibleDescription("Adquisición");			
	    jRBadqui.setFocusable(true);
	     
	    GridBagConstraints restriccionesAdqui = new GridBagConstraints();
	    restriccionesAdqui = new GridBagConstraints();
	    restriccionesAdqui.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesAdqui.anchor = GridBagConstraints.WEST;
	    restriccionesAdqui.insets = new Insets(0,100,0,0);
	    restriccionesAdqui.gridheight = 1;
	    restriccionesAdqui.gridwidth = 1;
	    restriccionesAdqui.gridx = 0;
	    restriccionesAdqui.gridy = 3;
	    restriccionesAdqui.ipadx = 0;
	    restriccionesAdqui.ipady = 0;
	    restriccionesAdqui.weightx=0;
	    restriccionesAdqui.weighty=0;
	    jPanel1.add(jRBadqui,restriccionesAdqui);
	    	    
		jRBconstru = new JRadioButton("Construcción");
		jRBconstru.setBackground(Constantes.getColorDlgBk());
		jRBconstru.setToolTipText("Construcción");
		jRBconstru.setName("DF_PH_CONSTRU");
		jRBconstru.getAccessibleContext().setAccessibleName("Construcción");
		jRBconstru.getAccessibleContext().setAccessibleDescription("Construcción");			
	    jRBconstru.setFocusable(true);
	     
	    GridBagConstraints restriccionesConstru = new GridBagConstraints();
	    restriccionesConstru = new GridBagConstraints();
	    restriccionesConstru.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesConstru.anchor = GridBagConstraints.WEST;
	    restriccionesConstru.insets = new Insets(0,100,0,0);
	    restriccionesConstru.gridheight = 1;
	    restriccionesConstru.gridwidth = 2;
	    restriccionesConstru.gridx = 0;
	    restriccionesConstru.gridy = 4;
	    restriccionesConstru.ipadx = 0;
	    restriccionesConstru.ipady = 0;
	    restriccionesConstru.weightx=0;
	    restriccionesConstru.weighty=0;
	    jPanel1.add(jRBconstru,restriccionesConstru);
	    
		jRBrehabi = new JRadioButton("Rehabilitación o ampliación");
		jRBrehabi.setBackground(Constantes.getColorDlgBk());
		jRBrehabi.setToolTipText("Rehabilitación o ampliación");
		jRBrehabi.setName("DF_PH_REHABI");
		jRBrehabi.getAccessibleContext().setAccessibleName("Rehabilitación o ampliación");
		jRBrehabi.getAccessibleContext().setAccessibleDescription("Rehabilitación o ampliación");			
	    jRBrehabi.setFocusable(true);
	     
	    GridBagConstraints restriccionesRehabi = new GridBagConstraints();
	    restriccionesRehabi = new GridBagConstraints();
	    restriccionesRehabi.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesRehabi.anchor = GridBagConstraints.WEST;
	    restriccionesRehabi.insets = new Insets(0,100,10,0);
	    restriccionesRehabi.gridheight = 1;
	    restriccionesRehabi.gridwidth = 2;
	    restriccionesRehabi.gridx = 0;
	    restriccionesRehabi.gridy = 5;
	    restriccionesRehabi.ipadx = 0;
	    restriccionesRehabi.ipady = 0;
	    restriccionesRehabi.weightx=0;
	    restriccionesConstru.weighty=0;
	    jPanel1.add(jRBrehabi,restriccionesRehabi);
	       
	    //Segundo componente:
	    jTPtextKGI=new JTextPaneRaya();
    	jTPtextKGI.setName("textKGI");
    	jTPtextKGI.setText("2.- Capital amortizado + intereses + gastos de financiación");
    	jTPtextKGI.setEditable(false);
    	jTPtextKGI.setFocusCycleRoot(false);
    	jTPtextKGI.setFocusable(false);
    	jTPtextKGI.setRequestFocusEnabled(false);
    	jTPtextKGI.setOpaque(false);
    	jTPtextKGI.setVerifyInputWhenFocusTarget(false); 
    	jTPtextKGI.setFormato(0, false, true);
    	
	    GridBagConstraints restriccionesKGI = new GridBagConstraints();
	    restriccionesKGI = new GridBagConstraints();
	    restriccionesKGI.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesKGI.anchor = GridBagConstraints.EAST;
	    restriccionesKGI.insets = new Insets(0,40,10,0);
	    restriccionesKGI.gridheight = 1;
	    restriccionesKGI.gridwidth = 2;
	    restriccionesKGI.gridx = 0;
	    restriccionesKGI.gridy = 6;
	    restriccionesKGI.ipadx = 0;
	    restriccionesKGI.ipady = 0;
	    restriccionesKGI.weightx=0.5;
	    restriccionesKGI.weighty=0;
		 
	    jPanel1.add(jTPtextKGI,restriccionesKGI); 
	    
	    
		jTFKGI = new JTextField(""); 		
		// Bound by name to DF_PH_KGI, which situacionInicial fills with the summed record
		// positions.
		jTFKGI.setName("DF_PH_KGI");
		jTFKGI.setColumns(10);
		jTFKGI.setToolTipText("2.- Capital amortizado + intereses + gastos de financiación");
		jTFKGI.getAccessibleContext().setAccessibleName("2.- Capital amortizado + intereses + gastos de financiación");
		jTFKGI.getAccessibleContext().setAccessibleDescription("2.- Capital amortizado + intereses + gastos de financiación");
		jTFKGI.setFocusable(true);
		
		GridBagConstraints restriccionesTFKGI = new GridBagConstraints();	
		restriccionesTFKGI.anchor = GridBagConstraints.WEST;
		restriccionesTFKGI.insets = new Insets(0,0,10,25);
		restriccionesTFKGI.gridheight = 1;
		restriccionesTFKGI.gridwidth = 1;
		restriccionesTFKGI.gridx = 2;
		restriccionesTFKGI.gridy = 6;
		restriccionesTFKGI.ipadx = 0;
		restriccionesTFKGI.ipady = 0;
		restriccionesTFKGI.weightx=0;
		restriccionesTFKGI.weighty=0;
		
		jPanel1.add(jTFKGI,restriccionesTFKGI);
		
	    //Tercer componente
	    jTPtextPorcPH=new JTextPaneRaya();
    	jTPtextPorcPH.setName("textPorcPH");
    	jTPtextPorcPH.setText("3.- Porcentaje de financiación");
    	jTPtextPorcPH.setEditable(false);
    	jTPtextPorcPH.setFocusCycleRoot(false);
    	jTPtextPorcPH.setFocusable(false);
    	jTPtextPorcPH.setRequestFocusEnabled(false);
    	jTPtextPorcPH.setOpaque(false);
    	jTPtextPorcPH.setVerifyInputWhenFocusTarget(false); 
    	jTPtextPorcPH.setFormato(0, false, true);
	    
	    
	    GridBagConstraints restriccionesPorcPH= new GridBagConstraints();
	    restriccionesPorcPH = new GridBagConstraints();
	    restriccionesPorcPH.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesPorcPH.anchor = GridBagConstraints.EAST;
	    restriccionesPorcPH.insets = new Insets(0,40,10,0);
	    restriccionesPorcPH.gridheight = 1;
	    restriccionesPorcPH.gridwidth = 2;
	    restriccionesPorcPH.gridx = 0;
	    restriccionesPorcPH.gridy = 7;
	    restriccionesPorcPH.ipadx = 0;
	    restriccionesPorcPH.ipady = 0;
	    restriccionesPorcPH.weightx=0.5;
	    restriccionesPorcPH.weighty=0;
	    jPanel1.add(jTPtextPorcPH,restriccionesPorcPH);
	    
	    
	    
		jTFporcPH = new JTextField(""); 
		// Bound to DF_PH_PORFIN, filled from record position 5.
		jTFporcPH.setName("DF_PH_PORFIN");
		jTFporcPH.setColumns(5);		
		jTFporcPH.setToolTipText("3.- Porcentaje de financiación");
		jTFporcPH.getAccessibleContext().setAccessibleName("3.- Porcentaje de financiación");
		jTFporcPH.getAccessibleContext().setAccessibleDescription("3.- Porcentaje de financiación");	
		jTFporcPH.setFocusable(true);
		
		GridBagConstraints restriccionesTFporcPH = new GridBagConstraints();	
		restriccionesTFporcPH.anchor = GridBagConstraints.WEST;
		restriccionesTFporcPH.insets = new Insets(0,0,10,25);
		restriccionesTFporcPH.gridheight = 1;
		restriccionesTFporcPH.gridwidth = 1;
		restriccionesTFporcPH.gridx = 2;
		restriccionesTFporcPH.gridy = 7;
		restriccionesTFporcPH.ipadx = 0;
		restriccionesTFporcPH.ipady = 0;
		restriccionesTFporcPH.weightx=0;
		restriccionesTFporcPH.weighty=0;
		jPanel1.add(jTFporcPH,restriccionesTFporcPH);
		
	    //Cuarto componente
	    jTPtextSoloAdq=new JTextPaneRaya();
    	jTPtextSoloAdq.setName("textSoloAdq");
    	jTPtextSoloAdq.setFormato(3, false, false);
	    jTPtextSoloAdq.setText("Sólo para el caso de adquisición:");
	    jTPtextSoloAdq.setEditable(false);
	    jTPtextSoloAdq.setFocusCycleRoot(false);
	    jTPtextSoloAdq.setFocusable(false);
	    jTPtextSoloAdq.setRequestFocusEnabled(false);
	    jTPtextSoloAdq.setOpaque(false);
	    jTPtextSoloAdq.setVerifyInputWhenFocusTarget(false);
	    
	    GridBagConstraints restriccionesSoloAdq = new GridBagConstraints();
	    restriccionesSoloAdq = new GridBagConstraints();
	    restriccionesSoloAdq.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesSoloAdq.anchor = GridBagConstraints.EAST;
	    restriccionesSoloAdq.insets = new Insets(20,40,10,0);
	    restriccionesSoloAdq.gridheight = 1;
	    restriccionesSoloAdq.gridwidth = 3;
	    restriccionesSoloAdq.gridx = 0;
	    restriccionesSoloAdq.gridy = 8;
	    restriccionesSoloAdq.ipadx = 0;
	    restriccionesSoloAdq.ipady = 0;
	    restriccionesSoloAdq.weightx=0.5;
	    restriccionesSoloAdq.weighty=0;
	    jPanel1.add(jTPtextSoloAdq,restriccionesSoloAdq);
	    
    	//Quinto componente:
    	jTPtext2=new JTextPaneRaya();
    	jTPtext2.setText("4.- Fecha de adquisición de la vivienda habitual");		
    	jTPtext2.setName("text2");
    	jTPtext2.setEditable(false);
		jTPtext2.setFocusCycleRoot(false);
		jTPtext2.setFocusable(false);
		jTPtext2.setRequestFocusEnabled(false);
		jTPtext2.setOpaque(false);
		jTPtext2.setVerifyInputWhenFocusTarget(false);
		jTPtext2.setFormato(0, false, true);

	    GridBagConstraints restriccionesText2 = new GridBagConstraints();
	    restriccionesText2 = new GridBagConstraints();
	    restriccionesText2.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesText2.anchor = GridBagConstraints.EAST;
	    restriccionesText2.insets = new Insets(0,80,10,0);
	    restriccionesText2.gridheight = 1;
	    restriccionesText2.gridwidth = 2;
	    restriccionesText2.gridx = 0;
	    restriccionesText2.gridy = 9;
	    restriccionesText2.ipadx = 0;
	    restriccionesText2.ipady = 0;
	    restriccionesText2.weightx=0.5;
	    restriccionesText2.weighty=0;
	    jPanel1.add(jTPtext2,restriccionesText2);
	     
	    
		jDFAdqui = new AEATDialogoFechas();		
		// Date field bound to DF_PH_FADQ. initRestComponents limits its range.
		jDFAdqui.setName("DF_PH_FADQ");
		jDFAdqui.setToolTipText("4.- Fecha de adquisición de la vivienda habitual");
		jDFAdqui.getAccessibleContext().setAccessibleName("4.- Fecha de adquisición de la vivienda habitual");
		jDFAdqui.getAccessibleContext().setAccessibleDescription("4.- Fecha de adquisición de la vivienda habitual");	
		jDFAdqui.setFocusable(true);
		
		GridBagConstraints restriccionesDFAdqui = new GridBagConstraints();	
		restriccionesDFAdqui.anchor = GridBagConstraints.WEST;
		restriccionesDFAdqui.insets = new Insets(0,0,10,25);
		restriccionesDFAdqui.gridheight = 1;
		restriccionesDFAdqui.gridwidth = 1;
		restriccionesDFAdqui.gridx = 2;
		restriccionesDFAdqui.gridy = 9;
		restriccionesDFAdqui.ipadx = 0;
		restriccionesDFAdqui.ipady = 0;
		restriccionesDFAdqui.weightx=0;
		restriccionesDFAdqui.weighty=0;
		
		jPanel1.add(jDFAdqui,restriccionesDFAdqui);	
		
    	//Sexto componente:
	    jTPtextPorcTI=new JTextPaneRaya();
    	jTPtextPorcTI.setName("textPorcTI");
    	jTPtextPorcTI.setText("5.- Porcentaje destinado a la adquisición de vivienda habitual");
    	jTPtextPorcTI.setEditable(false);
    	jTPtextPorcTI.setFocusCycleRoot(false);
    	jTPtextPorcTI.setFocusable(false);
    	jTPtextPorcTI.setRequestFocusEnabled(false);
    	jTPtextPorcTI.setOpaque(false);
    	jTPtextPorcTI.setVerifyInputWhenFocusTarget(false); 
    	jTPtextPorcTI.setFormato(0, false, true);
    	
	    GridBagConstraints restriccionesPorcTI = new GridBagConstraints();
	    restriccionesPorcTI = new GridBagConstraints();
	    restriccionesPorcTI.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesPorcTI.anchor = GridBagConstraints.EAST;
	    restriccionesPorcTI.insets = new Insets(0,80,10,0);
	    restriccionesPorcTI.gridheight = 1;
	    restriccionesPorcTI.gridwidth = 2;
	    restriccionesPorcTI.gridx = 0;
	    restriccionesPorcTI.gridy = 10;
	    restriccionesPorcTI.ipadx = 0;
	    restriccionesPorcTI.ipady = 0;
	    restriccionesPorcTI.weightx=0.5;
	    restriccionesPorcTI.weighty=0;
	    jPanel1.add(jTPtextPorcTI,restriccionesPorcTI);
	    
	    	    
		jTFporcTI = new JTextField(""); 
		// Bound to DF_PH_PORDES, the deductible percentage that estamosEnAdquisicion sets and
		// accionAceptar reads back.
		jTFporcTI.setName("DF_PH_PORDES");
		jTFporcTI.setColumns(5);
		jTFporcTI.setToolTipText("5.- Porcentaje destinado a la adquisición de vivienda habitual");
		jTFporcTI.getAccessibleContext().setAccessibleName("5.- Porcentaje destinado a la adquisición de vivienda habitual");
		jTFporcTI.getAccessibleContext().setAccessibleDescription("5.- Porcentaje destinado a la adquisición de vivienda habitual");	
		jTFporcTI.setFocusable(true);
		
		GridBagConstraints restriccionesTFporcTI = new GridBagConstraints();	
		restriccionesTFporcTI.anchor = GridBagConstraints.WEST;
		restriccionesTFporcTI.insets = new Insets(0,0,10,25);
		restriccionesTFporcTI.gridheight = 1;
		restriccionesTFporcTI.gridwidth = 1;
		restriccionesTFporcTI.gridx = 2;
		restriccionesTFporcTI.gridy = 10;
		restriccionesTFporcTI.ipadx = 0;
		restriccionesTFporcTI.ipady = 0;
		restriccionesTFporcTI.weightx=0;
		restriccionesTFporcTI.weighty=0;
		jPanel1.add(jTFporcTI,restriccionesTFporcTI);
		
    	//Séptimo componente:
	    jTPtextCant=new JTextPaneRaya();
    	jTPtextCant.setName("textCant");
    	jTPtextCant.setText("6.- Inversión total con derecho a deducción");
    	jTPtextCant.setEditable(false);
    	jTPtextCant.setFocusCycleRoot(false);
    	jTPtextCant.setFocusable(false);
    	jTPtextCant.setRequestFocusEnabled(false);
    	jTPtextCant.setOpaque(false);
    	jTPtextCant.setVerifyInputWhenFocusTarget(false); 
    	jTPtextCant.setFormato(0, false, true);
	    
    	
		GridBagConstraints restriccionesCant = new GridBagConstraints();
	    restriccionesCant = new GridBagConstraints();
	    restriccionesCant.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesCant.anchor = GridBagConstraints.EAST;
	    restriccionesCant.insets = new Insets(0,80,10,0);
	    restriccionesCant.gridheight = 1;
	    restriccionesCant.gridwidth = 2;
	    restriccionesCant.gridx = 0;
	    restriccionesCant.gridy = 11;
	    restriccionesCant.ipadx = 0;
	    restriccionesCant.ipady = 0;
	    restriccionesCant.weightx=0.5;
	    restriccionesCant.weighty=0;
	    jPanel1.add(jTPtextCant,restriccionesCant);
	    
	    	    
		jTFCant = new JTextField("");
		// Bound to DF_PH_CDD, the computed deductible amount.
		jTFCant.setName("DF_PH_CDD");
		jTFCant.setColumns(10);
		jTFCant.setToolTipText("6.- Inversión total con derecho a deducción");
		jTFCant.getAccessibleContext().setAccessibleName("6.- Inversión total con derecho a deducción");
		jTFCant.getAccessibleContext().setAccessibleDescription("6.- Inversión total con derecho a deducción");	
		jTFCant.setFocusable(true);
		
		GridBagConstraints restriccionesTFCant = new GridBagConstraints();	
		restriccionesTFCant.anchor = GridBagConstraints.WEST;
		restriccionesTFCant.insets = new Insets(0,0,10,25);
		restriccionesTFCant.gridheight = 1;
		restriccionesTFCant.gridwidth = 1;
		restriccionesTFCant.gridx = 2;
		restriccionesTFCant.gridy = 11;
		restriccionesTFCant.ipadx = 0;
		restriccionesTFCant.ipady = 0;
		restriccionesTFCant.weightx=0;
		restriccionesTFCant.weighty=0;
		jPanel1.add(jTFCant,restriccionesTFCant);
		
	    jTPtextNota1 = new JTextPane();
    	jTPtextNota1.setName("textNota1");
    	jTPtextNota1.setText("Si su Comunidad Autónoma es Cataluña, compruebe si tiene que cumplimentar algunos de los datos adicionales de la  \nventana de inversión en vivienda (Anexo A1 del Programa).");
    	jTPtextNota1.setEditable(false);
    	jTPtextNota1.setFocusCycleRoot(false);
    	jTPtextNota1.setFocusable(false);
    	jTPtextNota1.setRequestFocusEnabled(false);
    	jTPtextNota1.setOpaque(false);
    	jTPtextNota1.setVerifyInputWhenFocusTarget(false);
    	
    	jPanelNota1=new JPanel();
    	jPanelNota1.setName("PanelNota1");
    	jPanelNota1.setLayout(new GridBagLayout());
    	jPanelNota1.setBackground(Constantes.getColorDlgBk());
    	jPanelNota1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));
	    
    	GridBagConstraints restriccionesNota1 = new GridBagConstraints();
	    restriccionesNota1 = new GridBagConstraints();
	    restriccionesNota1.gridx=0;
	    restriccionesNota1.gridy=0;
	    restriccionesNota1.gridwidth=GridBagConstraints.REMAINDER;
	    restriccionesNota1.insets = new Insets(0,25,0,25);
	    jPanelNota1.add(jTPtextNota1,restriccionesNota1);
    	

	    GridBagConstraints restriccionesPanelNota1 = new GridBagConstraints();
	    restriccionesPanelNota1.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesPanelNota1.gridx=0;
	    // Rows 8 and 9 of the content pane place the notes below jPanel1 at row 1. The rows in
	    // between hold nothing, so GridBagLayout stacks the panels directly.
	    restriccionesPanelNota1.gridy=8;
	    restriccionesPanelNota1.gridwidth=3;
	    restriccionesPanelNota1.insets = new Insets(60,5,10,5);
	    getContentPane().add(jPanelNota1,restriccionesPanelNota1);
	    
	    jTPtextNota2=new JTextPane();
    	jTPtextNota2.setName("textNota2");
    	jTPtextNota2.setText("El importe calculado en el punto 6 se trasladará al campo \"Inversión total con derecho a deducción\" de la casilla A del anexo A1.");
    	jTPtextNota2.setEditable(false);
    	jTPtextNota2.setFocusCycleRoot(false);
    	jTPtextNota2.setFocusable(false);
    	jTPtextNota2.setRequestFocusEnabled(false);
    	jTPtextNota2.setOpaque(false);
    	jTPtextNota2.setVerifyInputWhenFocusTarget(false);
	    
    	GridBagConstraints restriccionesNota2 = new GridBagConstraints();
	    restriccionesNota2 = new GridBagConstraints();
	    restriccionesNota2.gridx=0;
	    restriccionesNota2.gridy=0;
	    restriccionesNota2.gridwidth=GridBagConstraints.REMAINDER;
	    restriccionesNota2.insets = new Insets(0,25,0,25);

	    jPanelNota2=new JPanel();
    	jPanelNota2.setName("PanelNota2");
    	jPanelNota2.setLayout(new GridBagLayout());
    	jPanelNota2.setBackground(Constantes.getColorDlgBk());
    	jPanelNota2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota2")));
	    
    	jPanelNota2.add(jTPtextNota2,restriccionesNota2);
	    
    	GridBagConstraints restriccionesPanelNota2 = new GridBagConstraints();
	    restriccionesPanelNota2.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesPanelNota2.gridx=0;
	    restriccionesPanelNota2.gridy=9;
	    restriccionesPanelNota2.gridwidth=3;
	    restriccionesPanelNota2.insets = new Insets(0,5,10,5);
	    getContentPane().add(jPanelNota2,restriccionesPanelNota2);
	   
	    GridBagConstraints restriccionesPanel1 = new GridBagConstraints();
	    restriccionesPanel1.anchor = GridBagConstraints.EAST;
	    restriccionesPanel1.fill = GridBagConstraints.HORIZONTAL;
	    restriccionesPanel1.gridx=0;
	    restriccionesPanel1.gridy=1;
	    restriccionesPanel1.gridwidth=3;
	    restriccionesPanel1.insets = new Insets(10,5,0,5);
	    // jPanel1 is added last but sits at row 1, above both note panels.
	    getContentPane().add(jPanel1,restriccionesPanel1);
	
	}

	/**
	 * Crea los componentes que no se ajustan al esquema basico de la creación automatica
	 * @throws ExceptionMotor 
	 */
	public void initRestComponents() throws ExceptionMotor{
		
		///para agrupar los botones y que haya interacción entre ellos
		grupoBotones= new AEATGrupoDeBotones();
		
		// funcionalidadItem relies on the old button's deselection event arriving before the new
		// button's selection event, which is how Swing's ButtonGroup notifies.
		grupoBotones.add(jRBadqui);
		grupoBotones.add(jRBconstru);
		grupoBotones.add(jRBrehabi);
		
		//Pongo las fechas máximas y mínimas
		jDFAdqui.noAntes(new java.sql.Date(new java.util.GregorianCalendar(1900,0,1).getTimeInMillis()));
		// Together with noAntes, the allowed range runs from 1 January 1900 to 31 December of the
		// fiscal year from Constantes. GregorianCalendar months start at 0, so 0 is January.
		jDFAdqui.noDespues(new java.sql.Date(new java.util.GregorianCalendar(Constantes.getEjercicio(),GregorianCalendar.DECEMBER,31).getTimeInMillis()));
		
		// All three case flags start as false in the motor. situacionInicial may then set
		// acquisition to true.
		Aplicacion.getMotor().partidaModificada("DF_PH_ADQ", "false");
		Aplicacion.getMotor().partidaModificada("DF_PH_CONSTRU", "false");
		Aplicacion.getMotor().partidaModificada("DF_PH_REHABI", "false");

	}
	
	/**
	 * Redefinimos el metodo de cancelar para que avise a la ventana azul de que se ha cancelado
	 */
	public void accionCancelar() throws ExceptionMotor{
		// Notifies the panel at most once. miIdf is cleared afterwards, and after accionAceptar or
		// dispose it is already null, so a cancel then does nothing.
		if (miIdf!=null){
			try {
				miIdf.salidaVentanaAzulCancelando("PH",queFila);
			} catch (Exception e) {
				e.printStackTrace();
			}
			miIdf=null;
		}
	}
	
	/**
	 * The current date is read first, before any branch can clear it. A selection of the
	 * acquisition button sets the three flags and recomputes the acquisition fields. A selection
	 * of construction or rehabilitation asks for confirmation only when the button deselected just
	 * before was acquisition and a date is present; otherwise it writes the flags and clears the
	 * acquisition fields. A deselection only records the button name. When a change marked
	 * pendienteActualizar, actualizar runs once at the end.
	 */
	protected void funcionalidadItem(ItemEvent arg0) throws Exception { 
		String fechaAdqActual=Aplicacion.getMotor().obtenerPartidaString("DF_PH_FADQ");		 
				
		if(arg0.getStateChange()==ItemEvent.SELECTED){
			// A selected source that is not construction, rehabilitation or acquisition does
			// nothing in this branch.
			if (	(!((AbstractButton)arg0.getSource()).getName().equalsIgnoreCase("DF_PH_CONSTRU"))&&   
					(!((AbstractButton)arg0.getSource()).getName().equalsIgnoreCase("DF_PH_REHABI"))){
				// si hemos seleccionado adquisicion
				if(((AbstractButton)arg0.getSource()).getName().equalsIgnoreCase("DF_PH_ADQ")){
					try {
						Aplicacion.getMotor().partidaModificada("DF_PH_ADQ", "true");
						Aplicacion.getMotor().partidaModificada("DF_PH_CONSTRU", "false");
						Aplicacion.getMotor().partidaModificada("DF_PH_REHABI", "false");							
						// The acquisition path always requests a refresh, without looking at the
						// motor results.
						pendienteActualizar=true;						

						estamosEnAdquisicion();

					} catch (ExceptionMotor e) {
						AEATLogger.getLogger().error(e);
					}
				}						
			}else{
				try {
					//Si se abandona adquisición con fecha ya informada se pide confirmación
					if(flagVariablePartidaAnterior.equalsIgnoreCase("DF_PH_ADQ")&&!"".equals(fechaAdqActual)){
						// Reached only when flagVariablePartidaAnterior, set by the preceding
						// deselection event, names the acquisition button and the date is not
						// empty.
						JMensajesProperties auxMsj=new JMensajesProperties(21,"DFPH006",2,16,true);
						// Answer 0 accepts leaving acquisition: the flags switch to the clicked
						// button and the acquisition fields are cleared. Any other answer sets the
						// acquisition flag back to true and returns focus to its button.
						if(auxMsj.muestraMensaje()==0){
							// The boolean from each motor call is ORed in, so one true result is
							// enough to request a refresh.
							pendienteActualizar|= Aplicacion.getMotor().partidaModificada("DF_PH_ADQ", "false");
							pendienteActualizar|= Aplicacion.getMotor().partidaModificada(((AbstractButton)arg0.getSource()).getName(), "true");
							flagVariablePartidaAnterior= ((AbstractButton)arg0.getSource()).getName();
							((AbstractButton)arg0.getSource()).requestFocus();
							noEstamosEnAdquisicion();
						}else{
							pendienteActualizar|= Aplicacion.getMotor().partidaModificada("DF_PH_ADQ", "true");
							jRBadqui.requestFocus();
						}
					//Si estamos seleccionando el caso de vivienda en construcción
					}else if(((AbstractButton)arg0.getSource()).getName().equalsIgnoreCase("DF_PH_CONSTRU")){		
						//En este caso, el desplegable de adquisición lo ponemos como false
						pendienteActualizar|= Aplicacion.getMotor().establecerPartida("DF_PH_ADQ", "false");
						// The construction flag always goes through partidaModificada and the
						// other two flags through establecerPartida, both here and in the
						// rehabilitation branch.
						pendienteActualizar|= Aplicacion.getMotor().establecerPartida("DF_PH_REHABI", "false");
						pendienteActualizar|= Aplicacion.getMotor().partidaModificada("DF_PH_CONSTRU", "true");	

						noEstamosEnAdquisicion();

					//Si estamos seleccionando el caso de vivienda en rehabiliación
					}else if(((AbstractButton)arg0.getSource()).getName().equalsIgnoreCase("DF_PH_REHABI")){		
						//En este caso, el desplegable de adquisición lo ponemos como false
						pendienteActualizar|= Aplicacion.getMotor().establecerPartida("DF_PH_REHABI", "true");
						// The rehabilitation path mirrors construction: its own flag is set to
						// true, and the other two are set to false.
						pendienteActualizar|= Aplicacion.getMotor().establecerPartida("DF_PH_ADQ", "false");																
						pendienteActualizar|= Aplicacion.getMotor().partidaModificada("DF_PH_CONSTRU", "false");										
						
						noEstamosEnAdquisicion();
					}
				} catch (ExceptionMotor e) {
					AEATLogger.getLogger().error(e);
				}	
			}
		}else{
			// A deselection only records which button lost the selection and cancels any pending
			// refresh. The selection event that follows decides what to do.
			flagVariablePartidaAnterior= ((AbstractButton)arg0.getSource()).getName();
			pendienteActualizar=false;
		}	
		try {   
			// The flag is cleared before actualizar runs, so any nested event during the reload
			// starts from false.
			if (pendienteActualizar){				
				pendienteActualizar=false;
				actualizar(arg0);						
			}  
		} catch (Exception e) {
			AEATLogger.getLogger().error(e);
		}	 
	}
	
	private void aniadirListener(){
		//Hacemos las acciones de seleccion etc...
		jRBadqui.addItemListener(itemListener);
		jRBconstru.addItemListener(itemListener);
		jRBrehabi.addItemListener(itemListener);
	}
	
	/**
	 * Walks from the radio button up through each parent container and calls cargar on every one
	 * that implements AEATcontenedores, which includes this dialog. The item listeners are removed
	 * during the walk, so selection changes made by a reload do not run funcionalidadItem again,
	 * and they are restored afterwards.
	 */
	public void actualizar(ItemEvent e) throws Exception {
		quitarListener();
		Component auxComp=(Component)e.getSource();
		Container auxCont=auxComp.getParent();

		while(auxCont!=null){
			if(AEATcontenedores.class.isAssignableFrom(auxCont.getClass())){
				((AEATcontenedores)auxCont).cargar();
			} 
			auxCont=auxCont.getParent();
		}
		aniadirListener();

	}
	
	/**
	 * Removes every ItemListener on the three buttons, not only itemListener. aniadirListener puts
	 * back only itemListener.
	 */
	private void quitarListener(){
		//Dejamos de hacer las acciones de seleccion etc...
		for(ItemListener oyente:jRBadqui.getItemListeners()){
			jRBadqui.removeItemListener(oyente);
		}
		for(ItemListener oyente:jRBconstru.getItemListeners()){
			jRBconstru.removeItemListener(oyente);
		}
		for(ItemListener oyente:jRBrehabi.getItemListeners()){
			jRBrehabi.removeItemListener(oyente);
		}
	}
	
	/**
	 * metodo que verifica si puede salir de la ventana azul o no de cara a los
	 * datos introducidos
	 * @return verdadero si puede salir, falso si no debe de hacerlo
	 * @throws ExceptionMotor 
	 */
	private boolean puedoSalir(boolean adq,boolean cons,boolean rehab,String fechaAdq,double porcDeducible) throws ExceptionMotor{
		// The first three checks are exclusive, so at most one of DFPH005, DFPH003 or DFPH007 is
		// shown. The percentage warning is checked on its own and can follow one of them.
		boolean puedoSalir=true;
			
       	// No case selected always blocks, so a true result means at least one of adq, cons or
       	// rehab is true.
       	if(!(adq)&&!(cons)&&!(rehab)){
    		new JMensajesProperties("DFPH005", 11, true).muestraMensaje();
    		puedoSalir=false; 
		}else if((adq)&&(Aplicacion.getMotor().obtenerPartidaString("DF_PH_FADQ").equalsIgnoreCase(""))){ 
			new JMensajesProperties("DFPH003", 11, true).muestraMensaje();
			puedoSalir=false; 
		}else if((adq)&&(porcDeducible==0)){ 
    		new JMensajesProperties("DFPH007", 11, true).muestraMensaje();
    		puedoSalir=false; 
        }
       	// Warns when the percentage is non-zero and differs from the one loaded from
       	// DatosGlobalesDF, for example 40 against 50. Answer 4 keeps the dialog open; any other
       	// answer leaves the earlier result as it was.
       	if (porcDeducible!=0&&porcDeducible!=mPorcentajeTI){
       		JMensajesProperties auxMsj8=new JMensajesProperties(23,
    				"DFPH008",
    				5,
    				16,true);
    		 
			//Según la respuesta al aviso no se sale de la ventana
	 		if(auxMsj8.muestraMensaje()==4)
	 			puedoSalir=false;	
       	}
      
		return puedoSalir;
	}
	
	/**
	 * Metodo que al aceptar la ventana carga en la ventana azul los
	 * datos correspondientes del préstamo.
	 */
	public boolean accionAceptar()throws Exception{			
		// All values are read back from the motor, which holds what the fields show. The
		// percentage, amount and KGI go through Double.parseDouble, so non-numeric text there
		// throws.
		boolean adq=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_PH_ADQ"));
    	boolean cons=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_PH_CONSTRU"));
    	boolean rehab=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_PH_REHABI"));
    	double porcDeducible=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_PH_PORDES"));
    	double cantDeducible=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_PH_CDD"));
    	// This local hides the field of the same name and holds the KGI as it stands in the motor
    	// at accept time.
    	double mKGI=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DF_PH_KGI"));
    	String fechaAdq=Aplicacion.getMotor().obtenerPartidaString("DF_PH_FADQ");
        // When the date's state code is 255, the date and this row are saved in DatosGlobalesDF as
        // the modified acquisition date and the permitted row. situacionInicial reads these in
        // later dialogs.
        boolean refrescar=Aplicacion.getMotor().obtenerEstadoPartida("DF_PH_FADQ")==255;

		if (puedoSalir(adq,cons,rehab,fechaAdq,porcDeducible)){
			// The array has four entries: case label, date, percentage and amount. Construction
			// and rehabilitation leave the date and percentage empty and report the KGI as the
			// amount. Because puedoSalir rejects an empty choice, one branch always fills the
			// array.
			String[] datosVentana=new String[4];
			if(adq){
				datosVentana[0]="ADQUISICIÓN";
				datosVentana[1]=fechaAdq;
				datosVentana[2]=String.valueOf(porcDeducible);
				datosVentana[3]=String.valueOf(cantDeducible);
				//Si la fecha es modificable
				if(refrescar){
					//Decimos a esta clase que ha habido cambio en la fecha TI
					mDG.setFechaAdquisicionModificada(quien, fechaAdq);
					mDG.setFilaRegistroPermisoModifFechAdq(quien, queFila);
				}
		    }else if(cons){
				datosVentana[0]="CONSTRUCCIÓN";
				datosVentana[1]="";
				datosVentana[2]="";
				datosVentana[3]=String.valueOf(mKGI);
			}else if(rehab){
				datosVentana[0]="AMPL./REHAB.";
				datosVentana[1]="";
				datosVentana[2]="";
				datosVentana[3]=String.valueOf(mKGI);
    		}
			// miIdf is cleared after the result is sent, so a later cancel or dispose does not
			// report again.
			miIdf.salidaVentanaAzulAceptando("PH",datosVentana,queFila);
			miIdf=null;
			return true;
		} else{
			return false;
		}
	}

	@Override
	public void setInitialFocus() {
	}

	/**
	 * Reached from actualizar when the parent walk arrives at this dialog.
	 */
	@Override
	public boolean cargar() {
		return mLComponentes.cargar();
	}

	/**
	 * Empty; nothing is restored.
	 */
	@Override
	public void restaurarValoresIniciales() {		
	}

	@Override
	public boolean getError() {
		return mLComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}
	
}
