/*
 * Modal Swing dialog that collects the first declarant's NIF and surname, the spouse's NIF and
 * surname, and the yes/no answer on minor children in the family unit, plus one panel per child
 * with income. The constructor builds the layout, hooks the close handler, ties the component list
 * to the declarant/spouse box and then loads everything from the motor through setInitialFocus and
 * cargar. cargar walks the DFHIJOSRENTAS records, fills the child panels, may append one empty
 * record, restores the active record and shows only the panels in use. Accepting runs puedoSalir
 * against the motor's stored values before calling back the navigator with true; cancelling or
 * closing the window calls it back with false.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.re14.gui.df.JPanelDFHijosConRentas;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialogo de seleccion de declarantes y situacion familiar.
 */
public final class JDlgDFPSelDeclarantes extends JDialogo implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/** Texto de NIF del conyuge */
	private JTextPaneRaya jTPnifC;
	
	/** Texto de NIF del primer declarante */
	private JTextPaneRaya jTPnifD;

	/** Texto de Apellido del primer declarante */
	private JTextPaneRaya jTPapeD;

	/** Texto de Apellido del conyuge */
	private JTextPaneRaya jTPapeC;

	/** Texto de hijos en la unidad familiar */
	private JTextPaneRaya jTPsinoHijos;

	/** NIF del primer declarante */
	private JTextField jTFnifD;
	
	/** NIF del conyuge */
	private JTextField jTFnifC;
	
	/** Apellido del primer declarante */
	private JTextField jTFapeD;
	
	/** Apellido del conyuge */
	private JTextField jTFapeC;
	
	/** Hijos en la unidad familiar */
	private AEATSinoEdit sinoPH18;	
	
	/** Funciones de la declaracion. */
	private FuncionesDF fDF = null;

	/**
	 *  Navegador padre para consultas y salidas
	 */
	private NavegadorDF nave;
	
	/** Label de transferencia de foco */
	private AEATLabelTransferFoco jLBTransferfoco;
	
		
	/** Para evitar recursividad al cargar. */
	private boolean flagAntiRecursivoDeCargar = false;

	/** Panel de datos fiscales personales de los hijos */
	private JPanelDFHijosConRentas[] jPanelesHijos;

	/** Contenedor panel de hijos */
	private JPanel cajaHijos;

	
	/** Contenedor de los datos de declarante y conyuge */
	private JPanel cajaDyC;
	
	/**
	 *  Lista de componentes
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	/**
	 * Constructor
	 */
	public JDlgDFPSelDeclarantes() throws Exception{
		// Passes a null navigator; the navigator is only used by the accept, cancel and
		// window-closing paths.
		this(null);
	}

	/**
	 * Constructor
	 */
	public JDlgDFPSelDeclarantes(NavegadorDF nave) throws Exception{
		super();
		this.nave = nave;
		// fDF must exist before validation, because puedoSalir asks it for repeated NIFs.
		this.fDF  = new FuncionesDF();				
		initComponents();
        setVisibleCalculadora(false);

        // If registering the close handler fails, the exception is only logged at debug level, and
        // setModal and setSize are skipped, so the dialog is then built non-modal.
        try{   
    		initRestComponents();
    		setModal(true);
    		// This size is provisional; pack below replaces it with the preferred size.
    		this.setSize(300,200);
		}catch(Exception e) {
			AEATLogger.getLogger().debug(e);
		}    			
		// Only cajaDyC is handed to the component list, so its cargar, getError and tieneContenido
		// cover the declarant, spouse and children-question fields; the child panels sit in
		// cajaHijos and are loaded one by one in cargar.
		mLComponentes.contenedor(cajaDyC);
		AEATmotorCtrlDocument.annadirDocument(this);		
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(getContentPane());
		// setInitialFocus only calls cargar, so the fields are filled from the motor after the
		// listeners above are registered and before pack sizes the window.
		setInitialFocus();
		AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro());
		// Boolean.parseBoolean yields true only for the text "true" in any case, so any other INDV
		// value leaves the spouse and children sections enabled.
		if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV")) == true) desactivarTodo();
		// pack runs after desactivarTodo and habilitarHijos have hidden panels; GridBagLayout
		// skips invisible components, so hidden child panels take no space.
		pack();
		this.setResizable(false);
	}

	/**
	 *  Inicializa los componentes.
	 */
	private void initComponents() throws Exception{

		GridBagConstraints constraints;
		GridBagConstraints cConstraints;

		setName("@JDlgDFPSelDeclarantes");
		getContentPane().setLayout(new GridBagLayout());
		setTitle("Situaci\u00f3n familiar");
				
		// The declarant/spouse box spans four columns in row 0 of the content pane; its 20-pixel
		// bottom inset separates it from the children box.
		cajaDyC = new JPanel();
		cajaDyC.setLayout(new GridBagLayout());
		cajaDyC.setName("cajaDyC");
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 4;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 20;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
	
		add(cajaDyC, constraints);				
		
		//Etiqueta del NIF del primer declarante
		jTPnifD = new JTextPaneRaya();	
		jTPnifD.setName("textpanenifD");
		jTPnifD.setText("Indique el NIF del primer declarante");
		jTPnifD.setEditable(false);
		jTPnifD.setFocusCycleRoot(false);
		jTPnifD.setFocusable(false);
		jTPnifD.setRequestFocusEnabled(false);
		jTPnifD.setOpaque(false);
		jTPnifD.setVerifyInputWhenFocusTarget(false);
		jTPnifD.setFormato(3, false, true);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx = 30;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.insets = new Insets(0,0,0,0);

		cajaDyC.add(jTPnifD , constraints);
		
		//Campo de NIF del primer declarante		
		jTFnifD = new JTextField();
		// The component name equals the motor key DF_NIF_D that puedoSalir reads back when
		// validating.
		jTFnifD.setName("DF_NIF_D");
		jTFnifD.setColumns(7);
        jTFnifD.setToolTipText("NIF del primer declarante");            
        jTFnifD.getAccessibleContext().setAccessibleName("NIF del primer declarante");
        jTFnifD.getAccessibleContext().setAccessibleDescription("NIF del primer declarante");
		cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.SOUTHWEST;
		cConstraints.gridx = 3;
		cConstraints.gridy = 0;
		cConstraints.insets = new Insets(0,0,0,0);

		cajaDyC.add(jTFnifD, cConstraints);
		
		//Descripcion de apellido del primer declarante			
		jTPapeD = new JTextPaneRaya();	
		jTPapeD.setName("textpaneapeD");
		jTPapeD.setText("Indique el apellido del primer declarante");
		jTPapeD.setEditable(false);
		jTPapeD.setFocusCycleRoot(false);
		jTPapeD.setFocusable(false);
		jTPapeD.setRequestFocusEnabled(false);
		jTPapeD.setOpaque(false);
		jTPapeD.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx = 30;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.ipadx = 0;
		// Surname texts are indented 30 pixels and have a 20-pixel bottom gap, so each person's
		// NIF and surname read as one group.
		constraints.insets = new Insets(0,30,20,0);

		cajaDyC.add(jTPapeD , constraints);

		//Campo de Apellido del primer declarante		
		jTFapeD = new JTextField();
		// Named after the motor key DF_APE_D, which puedoSalir requires whenever DF_NIF_D is
		// filled.
		jTFapeD.setName("DF_APE_D");
		jTFapeD.setColumns(15);
        jTFapeD.setToolTipText("Apellido del primer declarante");            
        jTFapeD.getAccessibleContext().setAccessibleName("Apellido del primer declarante");
        jTFapeD.getAccessibleContext().setAccessibleDescription("Apellido del primer declarante");	
		cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.SOUTHWEST;
		cConstraints.gridx = 3;
		cConstraints.gridy = 1;
		cConstraints.insets = new Insets(0,0,20,0);

		cajaDyC.add(jTFapeD, cConstraints);		
		
		//Texto de NIF del conyuge		
		jTPnifC = new JTextPaneRaya();	
		jTPnifC.setName("textpaneNifC");
		jTPnifC.setText("Si est\u00e1 usted casado, indique el NIF de su c\u00f3nyuge");
		jTPnifC.setEditable(false);
		jTPnifC.setFocusCycleRoot(false);
		jTPnifC.setFocusable(false);
		jTPnifC.setRequestFocusEnabled(false);
		jTPnifC.setOpaque(false);
		jTPnifC.setVerifyInputWhenFocusTarget(false);
		jTPnifC.setFormato(3, false, true);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 30;
		constraints.insets = new Insets(0,0,0,0);

		cajaDyC.add(jTPnifC , constraints);
		
		//Campo de NIF del conyuge		
		jTFnifC = new JTextField();
		// Named after the motor key DF_NIF_C; when it is filled, puedoSalir also requires
		// DF_APE_C.
		jTFnifC.setName("DF_NIF_C");
		jTFnifC.setColumns(7);
        jTFnifC.setToolTipText("NIF de su c\u00f3nyuge");            
        jTFnifC.getAccessibleContext().setAccessibleName("NIF de su c\u00f3nyuge");
        jTFnifC.getAccessibleContext().setAccessibleDescription("NIF de su c\u00f3nyuge");
		cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.SOUTHWEST;
		cConstraints.gridx = 3;
		cConstraints.gridy = 2;
		cConstraints.insets = new Insets(0,0,0,0);

		cajaDyC.add(jTFnifC, cConstraints);	
		
		//Label para transferencia de foco
		constraints = new GridBagConstraints();
		jLBTransferfoco = new AEATLabelTransferFoco();
		jLBTransferfoco.setName("labeltf");
		jLBTransferfoco.setHorizontalAlignment(SwingConstants.CENTER);
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// The focus-transfer label sits in column 4 of row 2, the only cell outside the label and
		// field columns, beside the spouse's NIF field.
		constraints.gridx = 4;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		jLBTransferfoco.setBorder(new LineBorder(Color.black));
		cajaDyC.add(jLBTransferfoco,constraints);
		
		//Descripcion de apellido del conyuge			
		jTPapeC = new JTextPaneRaya();	
		jTPapeC.setName("textpaneapeC");
		jTPapeC.setText("Indique el primer apellido de su c\u00f3nyuge");
		jTPapeC.setEditable(false);
		jTPapeC.setFocusCycleRoot(false);
		jTPapeC.setFocusable(false);
		jTPapeC.setRequestFocusEnabled(false);
		jTPapeC.setOpaque(false);
		jTPapeC.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx = 30;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.insets = new Insets(0,30,20,0);

		cajaDyC.add(jTPapeC, constraints);

		//Campo de Apellido del conyuge		
		jTFapeC = new JTextField();
		jTFapeC.setName("DF_APE_C");
		jTFapeC.setColumns(15);
        jTFapeC.setToolTipText("Primer apellido de su c\u00f3nyuge");            
        jTFapeC.getAccessibleContext().setAccessibleName("Primer apellido de su c\u00f3nyuge");
        jTFapeC.getAccessibleContext().setAccessibleDescription("Primer apellido de su c\u00f3nyuge");	
		cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.SOUTHWEST;
		cConstraints.gridx = 3;
		cConstraints.gridy = 3;
		cConstraints.insets = new Insets(0,0,20,0);

		cajaDyC.add(jTFapeC, cConstraints);		

		//Etiqueta de hijos menores
		jTPsinoHijos = new JTextPaneRaya();	
		jTPsinoHijos.setName("textpanesinohijos");
		jTPsinoHijos.setText("\u00bfTiene hijos menores de edad (o incapacitados judicialmente\nsometidos a patria potestad prorrogada o rehabilitada) \nque formen con Vd. unidad familiar?");
		jTPsinoHijos.setEditable(false);
		jTPsinoHijos.setFocusCycleRoot(false);
		jTPsinoHijos.setFocusable(false);
		jTPsinoHijos.setRequestFocusEnabled(false);
		jTPsinoHijos.setOpaque(false);				
		jTPsinoHijos.setVerifyInputWhenFocusTarget(false);
			
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx = 30;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.insets = new Insets(0,0,0,0);
		cajaDyC.add(jTPsinoHijos, constraints);
		
		//Opcion de hijos menores			
		sinoPH18 = new AEATSinoEdit();
		// Named after the motor key DF_PH18, which puedoSalir parses as an integer.
		sinoPH18.setName("DF_PH18");
        sinoPH18.setToolTipText("\u00bfTiene hijos menores de edad (o incapacitados judicialmente " +
        		"\nsometidos a patria potestad prorrogada o rehabilitada)\nque formen con Vd. unidad familiar?");            
        sinoPH18.getAccessibleContext().setAccessibleName("\u00bfTiene hijos menores de edad (o incapacitados judicialmente " +
        		"\nsometidos a patria potestad prorrogada o rehabilitada)\nque formen con Vd. unidad familiar?");
        sinoPH18.getAccessibleContext().setAccessibleDescription("\u00bfTiene hijos menores de edad (o incapacitados judicialmente " +
        		"\nsometidos a patria potestad prorrogada o rehabilitada)\nque formen con Vd. unidad familiar?");
		cConstraints = new GridBagConstraints();
		cConstraints.anchor = GridBagConstraints.SOUTHWEST;
		cConstraints.gridx = 3;
		cConstraints.gridy = 4;
		cConstraints.insets = new Insets(0,0,0,25);

		cajaDyC.add(sinoPH18, cConstraints);		
		
				// == Caja panel de hijos ==	
		cajaHijos = new JPanel();
		cajaHijos.setLayout(new GridBagLayout());
		cajaHijos.setBorder(new TitledBorder("Hijos integrantes de la unidad familiar que hayan percibido rentas"));
		cajaHijos.setName("cajaHijos");
		
		constraints = new GridBagConstraints();
	
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		// Row 4 of the content pane; rows 1–3 there are empty, so the children box sits directly
		// below cajaDyC.
		constraints.gridy = 4;
		constraints.gridwidth = 4;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;

		add(cajaHijos, constraints);	
		
		// One panel per possible child with income; panel i stands for record i+1 of DFHIJOSRENTAS
		// in cargar.
		jPanelesHijos = new JPanelDFHijosConRentas[Constantes.getNumhijosrentas()];
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 0;
		
		for (int i = 0; i < jPanelesHijos.length; i++) {
			// Panels stack in column 1, rows 1 to the array length, so panel 0 is at the top.
			constraints.gridy = i+1;
			constraints.gridx = 1;			
			jPanelesHijos[i] = new JPanelDFHijosConRentas(i);
			
   			// Padding keeps the index label at five characters: panel 8 gets "  9  " and panel 9
   			// gets " 10  ".
   			if (i<9) 
   				jPanelesHijos[i].ponIndice("  "+(i+1)+"  ");
   			else 
   				jPanelesHijos[i].ponIndice(" "+(i+1)+"  ");
   						
  			cajaHijos.add(jPanelesHijos[i], constraints);	  			
		}
	} 

	/**
	 *  Anade el listener de cierre de la ventana.
	 */
	private void initRestComponents() {
		// Closing the window through its frame takes the same exit as accionCancelar,
		// salidaSelDecla(false).
		addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent evt){
            	   try {
					nave.salidaSelDecla(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
            }            
        });		

	}

	/**
	* Cancela la ventana
	*/
	public void accionCancelar(){
		try {
			nave.salidaSelDecla(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Comprueba si puede salir
	 */
	private boolean puedoSalir() throws Exception {
		// Validates the values already stored in the motor, not the Swing fields. Checks run in a
		// fixed order, and the first failure shows its message and returns false.
		boolean nifD;
		boolean apeD;
		boolean nifC;
		boolean apeC;
		int hijo;
		
		nifD = !Aplicacion.getMotor().obtenerPartidaString("DF_NIF_D").equalsIgnoreCase(""); 
		apeD = !Aplicacion.getMotor().obtenerPartidaString("DF_APE_D").equalsIgnoreCase("");
		nifC = !Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase(""); 
		apeC = !Aplicacion.getMotor().obtenerPartidaString("DF_APE_C").equalsIgnoreCase(""); 
		// parseInt throws on non-numeric text, and the exception propagates out of accionAceptar.
		// The value -1 is the one desactivarTodo stores.
		hijo = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
		
		// Order of checks: declarant NIF, declarant surname, spouse surname when a spouse NIF
		// exists, repeated NIFs from fDF, then a DF_PH18 value of 0, which is rejected.
		if(!nifD) {
			new JMensajesProperties("DF_ERR2", 11, true).muestraMensaje();
			return false;
		}
		else if(nifD && !apeD) {
			new JMensajesProperties("DFERR13", 11, true).muestraMensaje();
			return false;
		}
		else if(nifC && !apeC) {
			new JMensajesProperties("DFERR15", 11, true).muestraMensaje();
			return false;
		}
		else if (fDF.hayNifRepetidos()) {			
			new JMensajesProperties("WIN014", 11, true).muestraMensaje();
			return false;
		}
		else if (hijo == 0) {
			new JMensajesProperties("DF_ERR7", 11, true).muestraMensaje();
			return false;
		}
		
		// Records are numbered from 1. move changes the active DFHIJOSRENTAS record and nothing
		// here restores it, so the table is left on the failing or last checked record.
		for (int i = 1; i <= (int)Aplicacion.getMotor().recordCount("DFHIJOSRENTAS"); i ++) {
			Aplicacion.getMotor().move("DFHIJOSRENTAS", i);	
			boolean nif = !"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR"));
			boolean ap = !"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_APE_HR"));
			boolean hombre = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_HOMBRE_HR"));				
			boolean mujer = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR"));
			boolean sexo = hombre || mujer;
			// A child row with no NIF always passes. With a NIF it needs a surname, then one of
			// the two sex flags, and it is refused when DF_PH18 is -1.
			if ((nif) && (!ap)) {
				new JMensajesProperties("DFERR16", 11, true).muestraMensaje();
				return false;
			}
			else if ((nif) && (ap) && (!sexo)) {
				new JMensajesProperties("DFERR17", 11, true).muestraMensaje();
				return false;
			}
			else if ((nif) && (hijo == -1)) {
				new JMensajesProperties("DFERR22", 11, true).muestraMensaje();
				return false;
			}
		}
		return true;
	}

	/**
	 * Proceso aceptar.
     */
	public boolean accionAceptar() throws Exception {
		// The navigator is told to accept only after every check passes; on false the dialog stays
		// open for correction.
		if(puedoSalir()) {
			nave.salidaSelDecla(true);
			return true;
		} else {
			return false;	
		}
	}
	
	/** Desactiva el conyuge y los hijos en el caso de ser individual */
	private void desactivarTodo() throws ExceptionMotor {		
		// Sets state 254 on the spouse's NIF and, after storing -1 in DF_PH18, on DF_PH18 as well.
		// With -1 stored, puedoSalir rejects any child row that has a NIF.
		Aplicacion.getMotor().establecerEstado("DF_NIF_C", 254);
		Aplicacion.getMotor().partidaModificada("DF_PH18", -1);
		Aplicacion.getMotor().establecerEstado("DF_PH18", 254);
		// Hiding the children box before the constructor's pack removes it from the dialog's size.
		cajaHijos.setVisible(false);
	}

	/**
     * A partir del motor obtiene y carga los valores.
     */
	public boolean cargar() throws ExceptionMotor{
		// The flag makes a nested call during loading return at once, and the outer finally resets
		// it even on failure.
		if(flagAntiRecursivoDeCargar){
			return true;
		}
		try{

			flagAntiRecursivoDeCargar = true;
			// Loads the fields registered from cajaDyC, before the child panels are handled
			// separately below.
			mLComponentes.cargar();
			
			long ultimo = 0;
			long registro = 0;
			// claveActiva defaults to 1 but is replaced by the motor's active key, which the inner
			// finally restores after the records have been walked.
			long claveActiva = 1;
			String nifUltimoHijo = "";
			try {
				claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DFHIJOSRENTAS");
				for (int i = 0; i < jPanelesHijos.length; i++) {
					// When i+1 exceeds the record count, registro keeps its previous value, so it
					// differs from i+1 and the else branch runs.
					if ( (i+1) <= Aplicacion.getMotor().recordCount("DFHIJOSRENTAS")) {
						registro = Aplicacion.getMotor().move("DFHIJOSRENTAS", (i+1));
					}
					// A panel is loaded only when move landed on the expected record; ultimo then
					// ends as the number of the last loaded or appended record.
					if (registro == (i+1)) {
						jPanelesHijos[i].cargar(true);
						nifUltimoHijo = jPanelesHijos[i].getSNifHijo();
						ultimo = (i+1);
					} else {
						// With no records, registro stays 0, panel 0 is loaded anyway and the loop
						// stops with ultimo 0, so habilitarHijos shows only panel 0.
						if ((i==0) && (registro == 0)) {
							jPanelesHijos[i].cargar(true);
							break;
						}
						// Tras el ultimo hijo con NIF se anade un registro vacio
						if (!nifUltimoHijo.equals("")) {
							Aplicacion.getMotor().anniadirRegistro("DFHIJOSRENTAS");
							ultimo = (i+1);
							break;
						}
					}
					jPanelesHijos[i].ponIndice("  "+(i+1)+"  ");
				}
			}
			catch ( Exception e ) {
				// Rethrown only so the finally below runs first; the outer catch then logs the
				// error at fatal level, and cargar still returns true.
				throw e;
			}			
			finally {
				// Restores the record that was active before loading, so code reading
				// DFHIJOSRENTAS afterwards sees the same position.
				Aplicacion.getMotor().move("DFHIJOSRENTAS", claveActiva);
			}
			// Shows as many child panels as records were loaded or appended, with a minimum of
			// one.
			habilitarHijos(ultimo);
		} catch(Exception e) {
			AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): ",e);
		} finally{
			flagAntiRecursivoDeCargar = false;
		}		
		return true;
	}	
	
	/** Metodo que habilita o deshabilita los hijos en funcion del numero de hijos */
	public void habilitarHijos(long ultimo) { 
		// Panel 0 is always visible. Panel i shows only when ultimo > i, so ultimo 3 shows panels
		// 0, 1 and 2 and hides the rest.
		jPanelesHijos[0].setVisible(true);		
		for (int i = 1; i < jPanelesHijos.length; i++) {			
			if (ultimo > i) {
				jPanelesHijos[i].setVisible(true);				
			} else {
				jPanelesHijos[i].setVisible(false);				
			}
		}
	}

	/**
     * Restablece valores iniciales (sin efecto en esta ventana).
     */
	public void restaurarValoresIniciales(){
	}

	/**
     * Carga los valores desde el motor.
	 */
	public void setInitialFocus() throws ExceptionMotor {
		// No focus is requested here; the method only loads the values through cargar, which
		// returns at once if a load is already running.
		cargar();
	}

	/**
     * Indica si hay error en la ventana.<br>
     * LLama a getError de todos los componentes.<br>
     * Si hay algun error se devuelve true.
     */
    public boolean getError(){
    	// Covers only the components of cajaDyC registered in the constructor; the child panels
    	// are not part of this list.
    	return mLComponentes.getError();
    }

    /**
     * Indica si hay algun contenido en la ventana.
     * 
     * @return boolean
     */
    public boolean tieneContenido(){
    	// Like getError, this delegates to the list built from cajaDyC, so content in the child
    	// panels alone does not count.
    	return mLComponentes.tieneContenido();
    }
}
