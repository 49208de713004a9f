package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDlgDFInmuebles extends JDialogo  implements AEATcontenedores {
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	// Componentes que pueden contener documentos para el salvado
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JPanelDFIncorporacionDatosFiscales miIdf = null;	
	private int queFila = -1;
	
	private double mPorcenTitu = 0;
	private static int mDias =0;
	private String mRefCat="";

	
	/**
	 * Objeto de tipo {@link FuncionesDF} 
	 * utilizado para el acceso a los métodos de esta clase.
	 */
	private FuncionesDF funcionesDF = new FuncionesDF(getMiMotor());
	
	private JDlgDFInicio miInicio=null;
	
	public void setInicio(JDlgDFInicio parentFrame){
		miInicio = parentFrame;
	}
	private JDlgDFInicio getDFinicio(){
		return miInicio;
	}
	
	
	private JPanel jPanel = null;
	
	private JTextPaneRaya jLabel	= null;
	private JTextPaneRaya jLabel1	= null;
	private JTextPaneRaya jLabel3 	= null;
	private JTextPaneRaya jLabel4	= null;
	private JTextPaneRaya jLabel5 	= null;
	private JTextPaneRaya jLabel9	= null;
	private JTextPaneRaya jLabel6	= null;
	private JTextPane jLabel7 		= null;
	private JTextPane jLabel8 		= null;
	
	private boolean  mHabitual = false;	
	
	private JCheckBox jChBhabitual = null;	
	private JCheckBox jChBhabitualOtroUso = null;
	private JTextField jTFDias = null;
	private JTextField jTFPorcTitu = null;
	private JTextField jTFPorcDisp = null;
	private AEATSinoEdit jSiNoMulti = null;
	private JComboBox     jCBUso = null;
	

	
	private JPanel panelNota1 = null;
	private JPanel panelNota2 = null;
	private String[] mDatosFichero = null;

	/**
	 * Método para asignar el array con los datos del inicio. 
	 * Marca la referencia catastral del inmueble a modificar y 
	 * asigna a la variable <code>mPorcenTitu</code> el valor
	 * existente en el fichero.
	 * @param ficheroDatos campos que tiene la UR.
	 */
	
	public void setDatosFichero(String[] ficheroDatos) {
		// The freshly allocated array is replaced straight away by the caller's array.
		// mDatosFichero and the caller's array are therefore the same object, and indexes 1, 14,
		// 15, 16 and 18 must exist.
		mDatosFichero = new String[ficheroDatos.length];
		mDatosFichero = ficheroDatos ;
		
		// mRefCat is only read again when a new common UR is added in accionAceptar.
		mRefCat = mDatosFichero[1];
		// Field 16 must hold an integer, or Integer.valueOf throws. mDias is static, so getDFDias
		// returns the value from whichever dialog called this method last, not from a particular
		// instance.
		mDias = Integer.valueOf(mDatosFichero[16]).intValue();
		
		// The file stores the ownership percentage scaled by 100, so this divides it back down
		// before it goes to the motor. For example, a field 15 of "5000" gives 50.0. A value that
		// is not a number throws NumberFormatException here.
		mPorcenTitu=(Double.parseDouble(mDatosFichero[15])/100);
		// establecemos el valor de % en titularidad en el motor
		getMiMotor().partidaModificada("DF_IN_PORC_TITU", mPorcenTitu);
	}

	
	/**
	 * Llama a dispose de la clase padre y
	 * pone la referencia al panel padre a null.
	 */
	public void dispose() {
		super.dispose();
		miIdf = null;
		
	}
	
	
	public JDlgDFInmuebles() {
		super();
		initComponents();		
	}
	
	public JDlgDFInmuebles(JPanelDFIncorporacionDatosFiscales padre,int queFila,boolean habitual){
		super();
		initComponents();
		// Because the field is set to null here, the check below always opens a fresh connection
		// before the combos are filled.
		mAccesoLocal = null;
		// Guardamos el padre
		miIdf = padre;		
		
		mHabitual=habitual;	
		this.queFila = queFila;
		
		try {
			if (mAccesoLocal == null){
				mAccesoLocal = new AccesoDatLocal();
				mAccesoLocal.conectar();
			}
			// rellenarCombos needs the connection opened just above. If anything fails, only a
			// fatal log entry is written and the dialog is still built with whatever items were
			// added.
			rellenarCombos();
		} catch (Exception e) {
			
			AEATLogger.getLogger().fatal("Error al rellenar los combos["+e.toString()+"]");
		}			
		
		try{
			// Translation runs on the components created in initComponents, so it must come after
			// that call. initRestComponents then seeds the motor before the listeners and
			// documents are attached.
			funcionesDF.traducirDialogoDF(this.getClass().getName(), (JPanel)getContentPane());				
			initRestComponents();
			this.setModal(true);
			// Ponemos los colores
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(),
					Constantes.getColorBkOscuro());
			// Empaquetamos el contenedor
			pack();
			// Añadimos los contenedores
			AEATmotorCtrlDocument.annadirDocument(getContentPane());		
			// Listeners and documents are attached before mlComponentes takes the container, so
			// the list sees components that are already wired to the motor.
			AEATmotorListener.annadirListeners(getContentPane());		
			// añadimos los componentes al motor de control
			mlComponentes.contenedor(getContentPane());		
			// Ponemos el foco por defecto
			setInitialFocus();
		}catch(Exception e){
			e.printStackTrace();
			AEATLogger.getLogger().debug(e);
		}
	
	}
	
	
	//-------------------------------init componentes-------------------
	  /**
	 * This method initializes this
	 * 
	 * @return void
	 */
	public void initComponents() {
		setName("@JDlgDFInmuebles"); 
		setSize(900, 600);  
		setTitle("Información catastral de inmuebles");
	
		getContentPane().setLayout(new GridBagLayout());  
		
		jPanel = new JPanel();
		jPanel.setLayout(new GridBagLayout());
		jPanel.setBorder(new TitledBorder(""));
		
		
		GridBagConstraints gridBagConstraints2112 = new GridBagConstraints();
		gridBagConstraints2112.anchor = GridBagConstraints.EAST;
		gridBagConstraints2112.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2112.gridx = 0;
		gridBagConstraints2112.gridy = 1;
		gridBagConstraints2112.gridwidth = 3;
		gridBagConstraints2112.insets = new Insets(10,5,0,5);
		 
		
		getContentPane().add(jPanel, gridBagConstraints2112);
		
		
		/*******************************************************
		// Labels
		* *****************************************************/

		
	/******************************************************************************************************/
		
		jLabel = new JTextPaneRaya();
		jLabel.setText("Indique si el inmueble constituye su vivienda habitual actual");
		jLabel.setEditable(false);
		jLabel.setFocusCycleRoot(false);
		jLabel.setFocusable(false);
		jLabel.setRequestFocusEnabled(false);
		jLabel.setOpaque(false);
		jLabel.setVerifyInputWhenFocusTarget(false);
		
		GridBagConstraints gridBagJLabel = new GridBagConstraints();
		gridBagJLabel.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel.anchor = GridBagConstraints.WEST;
		gridBagJLabel.insets = new Insets(0,20,0,0);
		gridBagJLabel.gridheight = 1;
		gridBagJLabel.gridwidth = 3;
		gridBagJLabel.gridx = 0;
		gridBagJLabel.gridy = 1;
		gridBagJLabel.ipadx = 0;
		gridBagJLabel.ipady = 0;
		gridBagJLabel.weightx = 0.1;
		gridBagJLabel.weighty = 0.0;
		
		jPanel.add(jLabel,gridBagJLabel);
		
		
		jChBhabitual = new JCheckBox();
		jChBhabitual.setName("DF_IN_HAB");
		jChBhabitual.setToolTipText("Indique si el inmueble constituye su vivienda habitual actual");
		jChBhabitual.getAccessibleContext().setAccessibleName("Indique si el inmueble constituye su vivienda habitual actual");
		jChBhabitual.getAccessibleContext().setAccessibleDescription("Indique si el inmueble constituye su vivienda habitual actual");
		jChBhabitual.setFocusable(true);
		GridBagConstraints gridBaghabitual = new GridBagConstraints();
		gridBaghabitual.anchor = GridBagConstraints.SOUTHWEST;
		gridBaghabitual.insets = new Insets(0,0,0,20);
		gridBaghabitual.gridheight = 1;
		gridBaghabitual.gridwidth = 1;
		gridBaghabitual.gridx = 3;
		gridBaghabitual.gridy = 1;
		gridBaghabitual.ipadx = 0;
		gridBaghabitual.ipady = 0;
		gridBaghabitual.weightx = 0;
		gridBaghabitual.weighty = 0;
		jPanel.add(jChBhabitual,gridBaghabitual);
		
	/******************************************************************************************************/
		jLabel1 = new JTextPaneRaya();
		jLabel1.setText("Si el inmueble es su vivienda habitual actual, marque X \n" +
				"si ha tenido algún otro uso durante "+Constantes.getEjercicio());
		jLabel1.setEditable(false);
		jLabel1.setFocusCycleRoot(false);
		jLabel1.setFocusable(false);
		jLabel1.setRequestFocusEnabled(false);
		jLabel1.setOpaque(false);
		jLabel1.setVerifyInputWhenFocusTarget(false);
		
		GridBagConstraints gridBagJLabel1 = new GridBagConstraints();
		gridBagJLabel1.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel1.anchor = GridBagConstraints.WEST;
		gridBagJLabel1.insets = new Insets(0,20, 5, 0);
		gridBagJLabel1.gridheight = 1;
		gridBagJLabel1.gridwidth = 3;
		gridBagJLabel1.gridx = 0;
		gridBagJLabel1.gridy = 2;
		gridBagJLabel1.ipadx = 0;
		gridBagJLabel1.ipady = 0;
		gridBagJLabel1.weightx = 0.0;
		gridBagJLabel1.weighty = 0.0;
		jPanel.add(jLabel1,gridBagJLabel1);
			
		jChBhabitualOtroUso = new JCheckBox();
		jChBhabitualOtroUso.setBackground(Constantes.getColorDlgBk());
		// Ponemos el tooltip
		jChBhabitualOtroUso.setToolTipText("Si el inmueble es su vivienda habitual actual, marque X \n" +
				"si ha tenido algún otro uso durante ");
		// Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		// conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jChBhabitualOtroUso.setName("DF_IN_HAB_OTRO");
		// Asignamos los elementos de accesibilidad
		jChBhabitualOtroUso.getAccessibleContext().setAccessibleName("Si el inmueble es su vivienda habitual actual, marque X \n" +
				"si ha tenido algún otro uso durante ");
		jChBhabitualOtroUso.getAccessibleContext().setAccessibleDescription("Si el inmueble es su vivienda habitual actual, marque X \n" +
				"si ha tenido algún otro uso durante ");
		jChBhabitualOtroUso.setFocusable(true);
	
		GridBagConstraints gridBaghabitualOtroUso = new GridBagConstraints();
		gridBaghabitualOtroUso.anchor = GridBagConstraints.SOUTHWEST;
		gridBaghabitualOtroUso.insets = new Insets(0,0,5,20);
		gridBaghabitualOtroUso.gridheight = 1;
		gridBaghabitualOtroUso.gridwidth = 1;
		gridBaghabitualOtroUso.gridx = 3;
		gridBaghabitualOtroUso.gridy = 2;
		gridBaghabitualOtroUso.ipadx = 0;
		gridBaghabitualOtroUso.ipady = 0;
		gridBaghabitualOtroUso.weightx = 0;
		gridBaghabitualOtroUso.weighty = 0;
		jPanel.add(jChBhabitualOtroUso,gridBaghabitualOtroUso);
		
	/******************************************************************************************************/
		
		jLabel3 = new JTextPaneRaya();
		jLabel3.setText("Porcentaje de titularidad");
		jLabel3.setEditable(false);
		jLabel3.setFocusCycleRoot(false);
		jLabel3.setFocusable(false);
		jLabel3.setRequestFocusEnabled(false);
		jLabel3.setOpaque(false);
		jLabel3.setVerifyInputWhenFocusTarget(false);
		 
		GridBagConstraints gridBagJLabel3 = new GridBagConstraints();
		gridBagJLabel3.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel3.anchor = GridBagConstraints.WEST;
		gridBagJLabel3.insets = new Insets(0,20, 5, 0);
		gridBagJLabel3.gridheight = 1;
		gridBagJLabel3.gridwidth = 3;
		gridBagJLabel3.gridx = 0;
		gridBagJLabel3.gridy = 3;
		gridBagJLabel3.ipadx = 0;
		gridBagJLabel3.ipady = 0;
		gridBagJLabel3.weightx = 0.0;
		gridBagJLabel3.weighty = 0.0;
		jPanel.add(jLabel3,gridBagJLabel3);
	
		jTFPorcTitu = new JTextField();	
		// Ponemos el tooltip
		jTFPorcTitu.setToolTipText("Porcentaje de titularidad");
		// Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		// conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jTFPorcTitu.setName("DF_IN_PORC_TITU");
		// Asignamos los elementos de accesibilidad
		jTFPorcTitu.setColumns(5);
		jTFPorcTitu.getAccessibleContext().setAccessibleName("Porcentaje de titularidad");
		jTFPorcTitu.getAccessibleContext().setAccessibleDescription("Porcentaje de titularidad");
		jTFPorcTitu.setFocusable(true);
		GridBagConstraints gridBagTFPorcTitu = new GridBagConstraints();
		gridBagTFPorcTitu.anchor = GridBagConstraints.SOUTHWEST;
		gridBagTFPorcTitu.insets = new Insets(0,0,5,20);
		gridBagTFPorcTitu.gridheight = 1;
		gridBagTFPorcTitu.gridwidth = 1;
		gridBagTFPorcTitu.gridx = 3;
		gridBagTFPorcTitu.gridy = 3;
		gridBagTFPorcTitu.ipadx = 0;
		gridBagTFPorcTitu.ipady = 0;
		gridBagTFPorcTitu.weightx = 0;
		gridBagTFPorcTitu.weighty = 0;
		jPanel.add(jTFPorcTitu,gridBagTFPorcTitu);
		
		jLabel4 = new JTextPaneRaya();
		jLabel4.setText("Uso");
		jLabel4.setEditable(false);
		jLabel4.setFocusCycleRoot(false);
		jLabel4.setFocusable(false);
		jLabel4.setRequestFocusEnabled(false);
		jLabel4.setOpaque(false);
		jLabel4.setVerifyInputWhenFocusTarget(false);
		 
		GridBagConstraints gridBagJLabel4 = new GridBagConstraints();
		gridBagJLabel4.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel4.anchor = GridBagConstraints.WEST;
		gridBagJLabel4.insets = new Insets(0,20, 5, 0);
		gridBagJLabel4.gridheight = 1;
		gridBagJLabel4.gridwidth = 3;
		gridBagJLabel4.gridx = 0;
		gridBagJLabel4.gridy = 4;
		gridBagJLabel4.ipadx = 0;
		gridBagJLabel4.ipady = 0;
		gridBagJLabel4.weightx = 0.0;
		gridBagJLabel4.weighty = 0.0;
		jPanel.add(jLabel4,gridBagJLabel4);
		
		// ComboBox
		jCBUso= new JComboBox<>();
		// Ponemos el tooltip
		jCBUso.setToolTipText("Uso");
		// Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		// conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jCBUso.setName("DF_IN_USO");
		// le damos el tamaño fijo
		jCBUso.setPreferredSize(new Dimension(45,25));
		jCBUso.setMinimumSize(new Dimension(45,25));
		jCBUso.setMaximumSize(new Dimension(45,25));
		// Asignamos los elementos de accesibilidad
		jCBUso.getAccessibleContext().setAccessibleName("Uso");	
		jCBUso.getAccessibleContext().setAccessibleDescription("Uso");	
		jCBUso.setFocusable(true);
		
		GridBagConstraints gridBagCBUso = new GridBagConstraints();
		gridBagCBUso.anchor = GridBagConstraints.SOUTHWEST;
		gridBagCBUso.insets = new Insets(0,0, 5,20 );
		gridBagCBUso.gridheight = 1;
		gridBagCBUso.gridwidth = 1;
		gridBagCBUso.gridx = 3;
		gridBagCBUso.gridy = 4;
		gridBagCBUso.ipadx = 0;
		gridBagCBUso.ipady = 0;
		gridBagCBUso.weightx = 0;
		gridBagCBUso.weighty = 0;
		jPanel.add(jCBUso, gridBagCBUso);
		
		
	/******************************************************************************************************/
		
		jLabel9 = new JTextPaneRaya();
		jLabel9.setText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		jLabel9.setEditable(false);
		jLabel9.setFocusCycleRoot(false);
		jLabel9.setFocusable(false);
		jLabel9.setRequestFocusEnabled(false);
		jLabel9.setOpaque(false);
		jLabel9.setVerifyInputWhenFocusTarget(false);
		 
		GridBagConstraints gridBagJLabel9 = new GridBagConstraints();
		gridBagJLabel9.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel9.anchor = GridBagConstraints.WEST;
		gridBagJLabel9.insets = new Insets(0,20, 5, 0);
		gridBagJLabel9.gridheight = 1;
		gridBagJLabel9.gridwidth = 3;
		gridBagJLabel9.gridx = 0;
		gridBagJLabel9.gridy = 5;
		gridBagJLabel9.ipadx = 0;
		gridBagJLabel9.ipady = 0;
		gridBagJLabel9.weightx = 0.0;
		gridBagJLabel9.weighty = 0.0;
		
		jPanel.add(jLabel9,gridBagJLabel9);
	
		
		jSiNoMulti = new AEATSinoEdit();
		// Ponemos el tooltip
		jSiNoMulti.setToolTipText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		// Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		// conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jSiNoMulti.setName("DF_IN_MULTI");
		// Asignamos los elementos de accesibilidad
		jSiNoMulti.getAccessibleContext().setAccessibleName("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		jSiNoMulti.getAccessibleContext().setAccessibleDescription("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		jSiNoMulti.setFocusable(true);
	
		GridBagConstraints gridBagSiNoMulti = new GridBagConstraints();
		gridBagSiNoMulti.anchor = GridBagConstraints.WEST;
		gridBagSiNoMulti.insets = new Insets(0,0,5,20);
		gridBagSiNoMulti.gridheight = 1;
		gridBagSiNoMulti.gridwidth = 1;
		gridBagSiNoMulti.gridx = 3;
		gridBagSiNoMulti.gridy = 5;
		gridBagSiNoMulti.ipadx = 0;
		gridBagSiNoMulti.ipady = 0;
		gridBagSiNoMulti.weightx = 0;
		gridBagSiNoMulti.weighty = 0;
		jPanel.add(jSiNoMulti,gridBagSiNoMulti);
		
	/******************************************************************************************************/
		
		jLabel5 = new JTextPaneRaya();
		jLabel5.setText("Número de días por los que procede imputar rentas");
		jLabel5.setEditable(false);
		jLabel5.setFocusCycleRoot(false);
		jLabel5.setFocusable(false);
		jLabel5.setRequestFocusEnabled(false);
		jLabel5.setOpaque(false);
		jLabel5.setVerifyInputWhenFocusTarget(false);
		 
		GridBagConstraints gridBagJLabel5 = new GridBagConstraints();
		gridBagJLabel5.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel5.anchor = GridBagConstraints.WEST;
		gridBagJLabel5.insets = new Insets(0,20, 5, 0);
		gridBagJLabel5.gridheight = 1;
		gridBagJLabel5.gridwidth = 3;
		gridBagJLabel5.gridx = 0;
		gridBagJLabel5.gridy = 6;
		gridBagJLabel5.ipadx = 0;
		gridBagJLabel5.ipady = 0;
		gridBagJLabel5.weightx = 0.0;
		gridBagJLabel5.weighty = 0.0;
		jPanel.add(jLabel5,gridBagJLabel5);
	
		jTFDias = new JTextField(); 
		jTFDias.setToolTipText("Número de días por los que procede imputar rentas");
		 // Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		 // conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jTFDias.setName("DF_IN_DIAS");
		 // Asignamos los elementos de accesibilidad
		jTFDias.setColumns(5);
		jTFDias.getAccessibleContext().setAccessibleName("Número de días por los que procede imputar rentas");
		jTFDias.getAccessibleContext().setAccessibleDescription("Número de días por los que procede imputar rentas");
		jTFDias.setFocusable(true);
		GridBagConstraints gridBagTFDias = new GridBagConstraints();
		gridBagTFDias.anchor = GridBagConstraints.WEST;
		gridBagTFDias.insets = new Insets(0,0,5,20);
		gridBagTFDias.gridheight = 1;
		gridBagTFDias.gridwidth = 1;
		gridBagTFDias.gridx = 3;
		gridBagTFDias.gridy = 6;
		gridBagTFDias.ipadx = 0;
		gridBagTFDias.ipady = 0;
		gridBagTFDias.weightx = 0;
		gridBagTFDias.weighty = 0;
		jPanel.add(jTFDias,gridBagTFDias);
		
	/******************************************************************************************************/
		
		jLabel6 = new JTextPaneRaya();
		jLabel6.setText("Porcentaje del inmueble que está a disposición de sus propietarios o usufructuarios");
		jLabel6.setEditable(false);
		jLabel6.setFocusCycleRoot(false);
		jLabel6.setFocusable(false);
		jLabel6.setRequestFocusEnabled(false);
		jLabel6.setOpaque(false);
		jLabel6.setVerifyInputWhenFocusTarget(false);
		 
		GridBagConstraints gridBagJLabel6 = new GridBagConstraints();
		gridBagJLabel6.fill = GridBagConstraints.HORIZONTAL; 
		gridBagJLabel6.anchor = GridBagConstraints.WEST;
		gridBagJLabel6.insets = new Insets(0,20, 5, 0);
		gridBagJLabel6.gridheight = 1;
		gridBagJLabel6.gridwidth = 3;
		gridBagJLabel6.gridx = 0;
		gridBagJLabel6.gridy = 7;
		gridBagJLabel6.ipadx = 0;
		gridBagJLabel6.ipady = 0;
		gridBagJLabel6.weightx = 0.0;
		gridBagJLabel6.weighty = 0.0;
		jPanel.add(jLabel6,gridBagJLabel6);
	
		jTFPorcDisp = new JTextField();	
		// Ponemos el tooltip
		jTFPorcDisp.setToolTipText("Porcentaje del inmueble que está a disposición de sus propietarios o usufructuarios");
		// Asignamos el nombre del Componente de forma que sea más sencillo de ubicarlo.	 		
		// conviene hacer coincidir el nombre con el de la partida a la que trata de acceder de forma simbólica
		jTFPorcDisp.setName("DF_IN_DISP");
		// Asignamos los elementos de accesibilidad
		jTFPorcDisp.setColumns(5);
		jTFPorcDisp.getAccessibleContext().setAccessibleName("Porcentaje del inmueble que está a disposición de sus propietarios o usufructuarios");
		jTFPorcDisp.getAccessibleContext().setAccessibleDescription("Porcentaje del inmueble que está a disposición de sus propietarios o usufructuarios");
		jTFPorcDisp.setFocusable(true);
	
		GridBagConstraints gridBagTFPorcDisp = new GridBagConstraints();
		gridBagTFPorcDisp.anchor = GridBagConstraints.SOUTHEAST;
		gridBagTFPorcDisp.insets = new Insets(0,0,5,20);
		gridBagTFPorcDisp.gridheight = 1;
		gridBagTFPorcDisp.gridwidth = 1;
		gridBagTFPorcDisp.gridx = 3;
		gridBagTFPorcDisp.gridy = 7;
		gridBagTFPorcDisp.ipadx = 0;
		gridBagTFPorcDisp.ipady = 0;
		gridBagTFPorcDisp.weightx = 0;
		gridBagTFPorcDisp.weighty = 0;
		jPanel.add(jTFPorcDisp,gridBagTFPorcDisp);
		
		/******************************************************************************************************/
	
		// No proceda seleccionar en uso las claves 2, 3 o 5 cuando se trate de inmuebles rústicos con construcciones que resultan indispensables para el desarrollo de explotaciones agrícolas, ganaderas o forestales
		jLabel7 = new JTextPane();
		jLabel7.setText("No procederá seleccionar en uso las claves 2, 3 o 5 cuando se trate de inmuebles rústicos con \n" +
						"construcciones que resultan indispensables para el desarrollo de explotaciones agrícolas, \n" +
						"ganaderas o forestales");
		jLabel7.setEditable(false);
		jLabel7.setFocusCycleRoot(false);
		jLabel7.setFocusable(false);
		jLabel7.setRequestFocusEnabled(false);
		jLabel7.setOpaque(false);
		jLabel7.setVerifyInputWhenFocusTarget(false);
		jLabel7.setAlignmentX(JTextPane.CENTER_ALIGNMENT);
		
				
		panelNota1 = new JPanel();
		panelNota1.setLayout(new GridBagLayout());
		panelNota1.setBackground(Constantes.getColorDlgBk());
		panelNota1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));
		
		
		GridBagConstraints gbc_jTextareaInforme = new GridBagConstraints();
		gbc_jTextareaInforme.gridx = 0;
		gbc_jTextareaInforme.gridy = 1;
		gbc_jTextareaInforme.gridwidth = GridBagConstraints.REMAINDER;
		gbc_jTextareaInforme.insets=new Insets(0,25,0,25);
	
		panelNota1.add(jLabel7, gbc_jTextareaInforme);	    
		
		
		GridBagConstraints gridBagpanelInforme = new GridBagConstraints();
		gridBagpanelInforme.anchor = GridBagConstraints.CENTER;
		gridBagpanelInforme.fill = GridBagConstraints.HORIZONTAL;
		gridBagpanelInforme.gridx = 0;
		gridBagpanelInforme.gridy = 8;
		gridBagpanelInforme.gridwidth = 3; 
		// The 60-pixel top inset separates the first note panel from the form above it. The second
		// note, in row 9, has no top inset.
		gridBagpanelInforme.insets = new Insets(60, 5, 10, 5);
		
		
		getContentPane().add(panelNota1, gridBagpanelInforme);
		
		/******************************************************************************************************/

		// Si la clave de uso del inmueble es la 4 o 5, los datos económicos del arrendamiento deberán reflejarlos conjuntamente con los del inmueble principal
		jLabel8 = new JTextPane();
		jLabel8.setText("Si la clave de uso del inmueble es la 4 o 5 los datos económicos del arrendamiento deberá      \n" +
						"reflejarlos conjuntamente con los del inmueble principal (vea la ayuda)");
		jLabel8.setEditable(false);
		jLabel8.setFocusCycleRoot(false);
		jLabel8.setFocusable(false);
		jLabel8.setRequestFocusEnabled(false);
		jLabel8.setOpaque(false);
		jLabel8.setVerifyInputWhenFocusTarget(false);
		
		panelNota2 = new JPanel();
		panelNota2.setLayout(new GridBagLayout());
		panelNota2.setBackground(Constantes.getColorDlgBk());
		panelNota2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota2")));
		
		
		GridBagConstraints gbc_jTextareaInforme1 = new GridBagConstraints();
		gbc_jTextareaInforme1.gridx = 0;
		gbc_jTextareaInforme1.gridy = 1;
		gbc_jTextareaInforme1.gridwidth = GridBagConstraints.REMAINDER;
		gbc_jTextareaInforme1.insets=new Insets(0,25,0,25);
	
		panelNota2.add(jLabel8, gbc_jTextareaInforme1);	    
		
		
		GridBagConstraints gridBagpanelInforme1 = new GridBagConstraints();
		gridBagpanelInforme1.anchor = GridBagConstraints.CENTER;
		gridBagpanelInforme1.fill = GridBagConstraints.HORIZONTAL;
		gridBagpanelInforme1.gridx = 0;
		gridBagpanelInforme1.gridy = 9;
		gridBagpanelInforme1.gridwidth = 3; 
		gridBagpanelInforme1.insets = new Insets(0, 5, 10, 5);
		
		
		getContentPane().add(panelNota2, gridBagpanelInforme1);

	}
	
	
	public void initRestComponents() {
		// The "other use" flag always starts false. The habitual flag is taken from the
		// constructor argument, so each opening begins from these two values whatever the motor
		// held before.
		getMiMotor().partidaModificada("DF_IN_HAB_OTRO","false");
		
		// indicamos si está marcado como habitual		
		getMiMotor().partidaModificada("DF_IN_HAB", this.mHabitual);
	}
	
	public void accionCancelar() {
		if (miIdf!= null){
			// Cancelling reports the row as not accepted with zero percentages and days, false
			// flags and -1 for use, multi and response. miIdf is then cleared so only the first
			// call reaches the parent.
			miIdf.urOK(queFila,false,0,0,false,false,-1,-1,0,0);	
			miIdf = null;
		}
	}
	
	//metodo para rellenar los combos
	  public void rellenarCombos(){
	  	// Si ya tiene contenido salimos
	  	if (jCBUso.getItemCount()!=0)
	  		return;
	  	
	  	// columnas
	  	String sClave			= "";
	  	String sDescripcion 	= "";
	  	// Insertamos el registro vacío
	  	ObjetoCombo ocVacio = new ObjetoCombo(jCBUso);
	  	ocVacio.setsClave(sClave);
	  	ocVacio.setsDescripcion(sDescripcion);
	  	jCBUso.addItem(ocVacio);
	  	ResultSet rSetTipoVia = null;
	  	try{
		    // Insertamos los demas valores
			rSetTipoVia = mAccesoLocal.dameTabla("DF_USO_E","","DESCRIPC ASC");
				
					while(rSetTipoVia.next())
		    		{
		    			sClave 	= rSetTipoVia.getString("CLAVE");
					    sDescripcion = rSetTipoVia.getString("DESCRIPC");
		    		
					    ObjetoCombo oc = new ObjetoCombo(jCBUso);
					    oc.setsClave(sClave);
					    oc.setsDescripcion(sDescripcion);
					    jCBUso.addItem(oc);
					    // The combo's UI is refreshed after every added row, not once at the end.
					    SwingUtilities.updateComponentTreeUI(jCBUso);
		    		}
			} catch(Exception e){
				AEATLogger.getLogger().fatal(e);
			} finally {
				// The ResultSet is closed even after a failure. A close error is only logged.
				if (rSetTipoVia != null){
					try {
						rSetTipoVia.close();
					} catch (SQLException e) {
						AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método rellenarCombos() para ResultSet: "+e);
					}
					rSetTipoVia = null;
				}
			}
		}	
		   
	public boolean accionAceptar() throws ExceptionMotor{
		// Obtenemos todos los datos que necesitamos de la ventana. 
		double porcentaTitura = Double.parseDouble("0"+getMiMotor().obtenerPartidaString("DF_IN_PORC_TITU"));
		double porcentaDisp = Double.parseDouble("0"+getMiMotor().obtenerPartidaString("DF_IN_DISP"));
		boolean isHabitual = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_IN_HAB"));
		boolean isOtroUso = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_IN_HAB_OTRO"));
		int dias = Integer.parseInt("0"+getMiMotor().obtenerPartidaString("DF_IN_DIAS"));
		int comboUso = Integer.parseInt("0"+getMiMotor().obtenerPartidaString("DF_IN_USO"));
		// DF_IN_MULTI and the three counters below are parsed without the "0" prefix, so they must
		// hold digits here. puedoSalir also parses DF_IN_DISP, DF_IN_PORC_TITU and DF_IN_DIAS
		// without the prefix.
		int multi = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_IN_MULTI"));
		int respuestaMensaje = -1;
		
		// NUMERO DE INMUEBLES
		int numInmD = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_NUMINM_D"));
		int numInmC = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_NUMINM_C"));
		int usosH = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_IN_USOS_H"));
		
		// Condiciones
		int q = puedoSalir();
		
		if(q == -1)
			return false;
		
		// On -2, the parent is told the row was not accepted but still receives the values read.
		// The reference is then cleared so the parent is notified only once.
		if (q == -2) {
			miIdf.urOK(queFila,false,porcentaTitura,dias,isHabitual,isOtroUso,comboUso,multi,porcentaDisp,respuestaMensaje);
			miIdf = null;
			return true;
		}
		
		// PASOS
		// PASO 1. Obtenemos el número del declarante actual
		int decla = funcionesDF.dameNumeroDeclarante(miIdf.getDeclaranteActual());
		
		
		// PASO 2. Limitacion del numero de UR habituales
		if (isHabitual) {
			int maxOcu = 0;
			String mens = "";
			switch (decla) {
				case 1:
				case 0:
					maxOcu = Constantes.getDdffMaxOcurrUrHab();				
					mens = "DFUR001";
					break;
				case 2:
				case 3:						
					maxOcu = Constantes.getDdffMaxOcurrUrHabHijos();					
					mens = "DFUR007";
					break;				
			}
			// The number of habitual uses already recorded must stay below the limit. Reaching it
			// refuses the new habitual entry and keeps the dialog open.
			if (usosH >= maxOcu){
				JMensajesProperties mp = new JMensajesProperties(mens, true);
				mp.muestraMensaje();
				return false;						
			}			
		}
		
		// Comprobamos el límite y actualizamos el numero de inmuebles según el uso
		if(comboUso == 7) {
			if (numInmD >= Constantes.getDdffMaxOcurrUrD()){
				JMensajesProperties mp = new JMensajesProperties("DFUR010", true);
				mp.muestraMensaje();
				return false;						
			}			
			getMiMotor().partidaModificada("DF_NUMINM_D", numInmD+1);
		} else if (comboUso > 0 && comboUso < 7) {
			if (numInmC >= Constantes.getDdffMaxOcurrUrC()){
				
				JMensajesProperties mp = new JMensajesProperties("DFUR006", true);
				mp.muestraMensaje();
				return false;						
			}
			getMiMotor().partidaModificada("DF_NUMINM_C", numInmC+1);
		} 
		
		// PASO 3. Comprobamos si el declarante va solo
		
		String nifC = getMiMotor().obtenerPartidaString("DF_NIF_C");
		boolean fallecido = funcionesDF.declaranteFallecido(getDFinicio().getDecFalDecla());
		boolean ind = "true".equals(getMiMotor().obtenerPartidaString("INDV"));
		
		// The common-UR prompt is offered only when all of these hold: declarant 0, a spouse NIF
		// present, ownership at most 50, INDV not "true", the declarant not deceased, and a use
		// from 1 to 6.
		if(decla == 0 && !"".equals(nifC) && porcentaTitura <= 50 && !ind 
				&& !fallecido && (comboUso > 0 && comboUso < 7)){
			
			JMensajesProperties jrexJMP = new JMensajesProperties(31, "WIN065", 8, 13, true);
			respuestaMensaje = jrexJMP.muestraMensaje();

			//PASO 4: Añadimos la nueva UR común
			if (respuestaMensaje == 0){				
				miInicio.meterURcomunNuevo(mRefCat, mDatosFichero[18], mDatosFichero[14], isHabitual, isOtroUso, porcentaTitura, comboUso, multi, dias, porcentaDisp);
			}				
		}
			
		//------------------------------- FIN ANIADIR UR COMUN -------------------------------------------------
		miIdf.urOK(queFila,true,porcentaTitura,dias,isHabitual,isOtroUso,comboUso,multi,porcentaDisp,respuestaMensaje);
		// Clearing the parent reference means a later accionCancelar on this dialog does not
		// report the row a second time.
		miIdf = null;					
		return true;				
	}
		
	
	// Condiciones:
	private int puedoSalir() throws ExceptionMotor{
	// Cogemos las partidas
		double porcentaDisp = Double.parseDouble(getMiMotor().obtenerPartidaString("DF_IN_DISP"));
		int estaDisp = getMiMotor().obtenerEstadoPartida("DF_IN_DISP");
		double porcentaTitura = Double.parseDouble(getMiMotor().obtenerPartidaString("DF_IN_PORC_TITU"));		
		int dias = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_IN_DIAS"));
		int estadoDias = getMiMotor().obtenerEstadoPartida("DF_IN_DIAS");
		boolean isHabitual = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_IN_HAB"));
		boolean isOtroUso = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_IN_HAB_OTRO"));
		String comboUso = getMiMotor().obtenerPartidaString("DF_IN_USO");
		int multi = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_IN_MULTI"));
		// A motor state of 255 is folded to 1 and any other state to 0. The later checks on
		// estaDisp and estadoDias only test for non-zero, so they run only when the field's state
		// is 255.
		if(estaDisp == 255) estaDisp = 1;
		else estaDisp = 0;
		// Same folding as for DF_IN_DISP. The 1 to 365 days check below depends on it.
		if(estadoDias == 255) estadoDias = 1;
		else estadoDias = 0;
		boolean dispCond = false;
		// Uses 2, 3 and 5 are the ones the on-screen note refers to. Only for these uses is the
		// "multi" answer and a non-zero available percentage required.
		if(comboUso.equalsIgnoreCase("2") || comboUso.equalsIgnoreCase("3") || comboUso.equalsIgnoreCase("5"))
			dispCond = true;
		
		// PASO 0. Comprobamos los valores introducidos
		if (porcentaTitura > 100){
			JMensajesProperties jrex = new JMensajesProperties("DFUR012", true);
			jrex.muestraMensaje();
			return -1;
		}
		
		if (porcentaTitura <= 0){
			JMensajesProperties jrex = new JMensajesProperties("DPUR002", true);
			jrex.muestraMensaje();
			return -1;
		}		

		// An empty use is rejected in two cases: when the property is not habitual, or when it is
		// habitual but marked as having another use. A habitual property with no other use may
		// leave the use empty.
		if((isHabitual && isOtroUso && comboUso.equalsIgnoreCase("")) || (!isHabitual && comboUso.equalsIgnoreCase(""))){
			JMensajesProperties jrex = new JMensajesProperties("DFUR004", true);
			jrex.muestraMensaje();
			return -1;
		}
		
		// Days must be between 1 and 365, both included. This is only checked when the DF_IN_DIAS
		// state was 255.
		if(estadoDias != 0 && (dias < 1 || dias> 365)) {
			JMensajesProperties jrex = new JMensajesProperties("100R266", true);
			jrex.muestraMensaje();
			return -1;
		}	
		
		if(dispCond && multi == 0){
			JMensajesProperties jrex = new JMensajesProperties("DFUR013", true);
			jrex.muestraMensaje();
			return -1;
		}
		
		if(dispCond && multi == 1 && porcentaDisp == 0){
			JMensajesProperties jrex = new JMensajesProperties("DFUR017", true);
			jrex.muestraMensaje();
			return -1;
		}
		
		// When checked, the available percentage must be strictly between 0 and 100. For example,
		// 100 is rejected and 99.5 is accepted.
		if(estaDisp != 0 && (porcentaDisp == 0 || porcentaDisp >= 100)) {
			JMensajesProperties jrex = new JMensajesProperties("DFUR009", true);
			jrex.muestraMensaje();
			return -1;
		}
		
		
		// PASO 5. Advertencias según el uso y la titularidad (distinta de PR y US) del inmueble
		if((!isHabitual && !"7".equalsIgnoreCase(comboUso)) && !mDatosFichero[14].equalsIgnoreCase("PR") 
				&& !mDatosFichero[14].equalsIgnoreCase("US"))
		{
			JMensajesProperties jrex = new JMensajesProperties("DFUR002", true);
			jrex.muestraMensaje();
			return -2;
		} else if((isHabitual && isOtroUso && !"7".equalsIgnoreCase(comboUso)) && !mDatosFichero[14].equalsIgnoreCase("PR") 
				&& !mDatosFichero[14].equalsIgnoreCase("US"))
		{
			JMensajesProperties jrex = new JMensajesProperties("DFUR011", true);
			jrex.muestraMensaje();
			return 1;
		}
		
		// Return values are: -1 stay open, -2 close as not accepted, 1 warned but continue, 0 no
		// remarks. accionAceptar only tests for -1 and -2.
		return 0;
	}
	
	 /**
	 * En este caso se cargan los valores de los componentes.
	 */
	 public void setInitialFocus()
	 {
		cargar();
	 }
	
	/**
	 * En este caso la funcion retorna <code> true </code> si todos los
	 * componentes han podido leer su informacion correctamente.
	 * 
	 * @param	Sin parametros.
	 * @return	true si todos los componentes han podido recuperar sus valores.
	 */	
	public boolean cargar()
	{
		return mlComponentes.cargar();
	}
	
	/**
	 * En este caso la funcion no hace nada.
	 * 
	 * @param	Sin parametros.
	 * @return	Sin retorno.
	 */
	public void restaurarValoresIniciales()
	{
	}
	
	/**
	 * En este caso la funcion devuelve <code> true </code> si algun objeto
	 * que contiene ha dado error en el circuito normal.
	 * 
	 * @param	Sin parametros.
	 * @return	true si algun objeto contenido ha generado error.
	 */
	public boolean getError()
	{
		return mlComponentes.getError();
	}
	
	/**
	 * En este caso la funcion llama a los objetos que contiene para que
	 * indiquen si algun objeto que sea editable contiene valores no nulos.
	 * 
	 * @param	Sin parametros.
	 * @return	true si algun objeto contiene informacion no nula.
	 */
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	
	/**
	 * This returns the static day count last loaded by setDatosFichero in any instance. It is 0
	 * until one has been called.
	 */
	public static int getDFDias() {		
		return mDias;
	}

}
