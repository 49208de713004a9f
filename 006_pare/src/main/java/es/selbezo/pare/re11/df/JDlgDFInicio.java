package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re14.gui.Dialogos.JDialogIDP;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSelIndividual;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * As an AEATcontenedores container, it delegates error and content checks to its component list,
 * and cargar and restaurarValoresIniciales do nothing.
 */
public final class JDlgDFInicio extends JDialogo implements AEATcontenedores{
	
	//Array de componentes
	private static final long serialVersionUID = 0;
	/**
	 * Component list registered over the content pane in the test constructor; getError,
	 * tieneContenido and raiz all answer through it.
	 */
	private final AEATlistaComponentes mLComponentes =new AEATListaConMotor();
	/**
	 * Rule engine for every partida read and write in this class; it stays null until setMotor is
	 * called.
	 */
	private IMotor motorUnico= null;
	/**
	 * Makes ultimasOperacionesDF run at most once per dialog instance, even when lanzarCarrusel is
	 * reached several times through the recursive lanzar* chain.
	 */
	private boolean bHacerUltimasOperaciones= true;
	/**
	 * Set only by setMotor, as the engine's model-function interface cast to FuncionesRenta; it is
	 * used to switch between declarant, spouse, children and family-unit records.
	 */
	private FuncionesRenta fr=null;
	/**
	 * Created fresh by each setMotor call around the same engine, and shared with every child
	 * dialog this class opens.
	 */
	private FuncionesDF fDF=null;
	
	/**
	 * The cast throws ClassCastException if the engine's model interface is not a FuncionesRenta.
	 * Calling it again replaces both helpers, so child dialogs created earlier keep the old
	 * FuncionesDF.
	 */
	public void setMotor(IMotor motorParam) {
		motorUnico = motorParam;
		fr = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		fDF= new FuncionesDF(getMotor());

	}

	private IMotor getMotor() {
		return motorUnico;
	}

	//Botones
	private JButton jButtonIncorporarDF = new JButton();
	private JButton jButtonCumplimentarDecla = new JButton();
	private JButton jButtonIDP = new JButton();
	private JButton jButtonAyuda = new JButton();
    
    //Bloques y labels informativos
	private String[] moviles;
    /**
     * Read-only explanatory texts; jTextPane6 is only created when the application is not in ECR
     * mode, and jTextPane7 is created always but only added to the panel outside ECR mode.
     */
    private JTextPane jTextPane1, jTextPane2, jTextPane3, jTextPane4, jTextPane5, jTextPane6, jTextPane7, jTextPane8;

	/**
	 * Two titled sections: rows 0 and 1 of the content pane, above the help button.
	 */
	private JPanel panelCumplimenta,panelIncorpora;
	
	/**
	 * Exit codes written by the child dialogs; -999 means no dialog has reported yet.
	 * lanzarDatosFiscales tests mSalidaOkSelDecla for 0, lanzarTrata tests mSalidaOkTrata for 10,
	 * lanzarObtencion tests mSalidaOkObtencion for 0 or 1, and lanzarCarrusel tests
	 * mSalidaCarrusel for 0 or 1.
	 */
	private int mSalidaOkSelDecla            = -999;
	/**
	 * Besides the 10 exit, this value is also passed on as the declarant selector to
	 * JPanelDFObtencionDatosFiscales and fDF.dameDeclarante.
	 */
	private int mSalidaOkTrata = -999;
	private int mSalidaOkObtencion = -999;
	private int mSalidaCarrusel= -999;
	
	/**
	 * Only stored and returned here; setEAtotal overwrites it rather than adding to it.
	 */
	private int contEAtotal= 0;
	
	/*
	 * Bandera para saber si se ha intentado cargar alguna vez datos fiscales
	 */
	private boolean dfpIncorporados= false;
	
	/**
	 * Plain holder, starts as an empty string.
	 */
	private String decFalDecla=""; 

	/*
	 * Numero de inmuebles que se duplican en varias declaraciones (con distintos titulares)
	 */
	private int[] contPPminus=new int [3];
	
	/*
	 * array en el que guardo valores de los no validos (o sea, los que no se pueden comprobar)
	 * que salen en la vida laboral
	 */
	private final String[] mArrayHSRNoValidos=new String [12]; 
	/**
	 * Same first-free-slot scheme as the 12-slot array above, but only two values fit.
	 */
	private final String[] mArrayHRNoValidos= new String[2];
	
	/*
	 * Array PH para caso de dos titulares y dos viviendas
	 */
	private final String[][] mArrayPHAdquisicion=new String [2][2];
	/*
	 * Tabla de productos financieros (PP3)
	 */
	private final Object[][] mArrayPP3=new Object [4][2];
	/*
	 * Tabla de inmuebles a tener en cuenta si hay cambio de declarante
	 */
	private Object[][] mArrayURcomunes= new Object[Constantes.getDdffMaxOcurrUrC()][10];

	
	/**
	 * Fichero de datos fiscales
	 */
	private File fDatosFiscales=null;


	/**
	 * Replacing a button through these setters after construction does not add the new one to a
	 * panel or give it an action; initialize and initBotones only work on the buttons held when
	 * they run.
	 */
	public JButton getjButtonIncorporarDF() {
        return jButtonIncorporarDF;
    }
    public void setjButtonIncorporarDF(JButton jButtonIncorporarDF) {
        this.jButtonIncorporarDF = jButtonIncorporarDF;
    }
    public JButton getjButtonCumplimentarDecla() {
        return jButtonCumplimentarDecla;
    }
    public JButton getjButtonIDP() {
        return jButtonIDP;
    }
    public void setjButtonIDP(JButton jButtonIDP) {
        this.jButtonIDP = jButtonIDP;
    }
    public void setjButtonCumplimentarDecla(JButton jButtonCumplimentarDecla) {
        this.jButtonCumplimentarDecla = jButtonCumplimentarDecla;
    }
    public JButton getjButtonAyuda() {
        return jButtonAyuda;
    }
    public void setjButtonAyuda(JButton jButtonAyuda) {
        this.jButtonAyuda = jButtonAyuda;
    }
    
    /*
     * Metodo para establecer un numero de movil a un declarante
     */
	public void setMovil(String movil, Declarantes quien) {
		// Maps the declarant to a slot: Conyuge to 0, Hijo1 to 1, Hijo2 to 2. For Declarante (i=0)
		// or any other value, nothing is stored.
		int i = -1;
		
		if (quien.equals(Declarantes.Declarante))
			i=0;
		else if (quien.equals(Declarantes.Conyuge))
			i=1;
		else if (quien.equals(Declarantes.Hijo1))
			i=2;
		else if (quien.equals(Declarantes.Hijo2))
			i=3;
		
		// Lazily creates the three-slot array with empty strings, so getMoviles never hands back
		// null entries for untouched slots.
		if (this.moviles == null) {
			this.moviles = new String[3];
			for (int j=0; j<moviles.length;j++) {
				if (moviles[j] == null)  {
					moviles[j] = "";
				}
			}
		}
		
		// i-1 is the array slot, e.g. Hijo2 gives i=3 and writes moviles[2].
		if (i==1 || i==2 || i==3) 
			moviles[i-1]=movil;
		
	}
	
	/**
	 * Returns the live array; callers that change it change this dialog's state.
	 */
	public String[] getMoviles() {
		if (this.moviles == null) {
			this.moviles = new String[3];
			for (int i=0; i<moviles.length;i++) {
				if (moviles[i] == null)  {
					moviles[i] = "";
				}
			}
		}
        return moviles;
    }
    
    /*
     * Metodo para situar el numero de E.A. que figuran en DF al contador global
     */
    public void setEAtotal(int contEA) {
    	// Overwrites the counter; it does not add to it.
    	this.contEAtotal= contEA;
    }
    
    public int getContEAtotal() {
    	return contEAtotal;
    }
    
    public boolean isDfpIncorporados() {
		return dfpIncorporados;
	}
	public void setDfpIncorporados(boolean dfpIncorporados) {
		this.dfpIncorporados = dfpIncorporados;
	}
	
	public void setDecFalDecla(String declaracion) {
    	this.decFalDecla=declaracion;
    }
    
    public String getDecFalDecla() {
    	return decFalDecla;
    }
    
	/**
	 * Returns the live array, unlike the setter, which stores a copy.
	 */
	public int[] getContPPminus() {
		return contPPminus;
	}
	
	/**
	 * Stores a clone, so later changes to the caller's array do not reach this dialog; a null
	 * argument throws NullPointerException.
	 */
	public void setContPPminus(int [] ays) {
		contPPminus=ays.clone();
	}
	/**
	 * Live table of common properties, one row per property, with column 0 (NIF) null marking a
	 * free row; column layout is set by borrarTablaURcomunes and meterURcomunNuevo.
	 */
	public Object[][] dameArrayURcomunes(){
		return mArrayURcomunes;
	}
	
	/**
	 * Counts occupied rows whose column 3 (habitual home) is Boolean true. The null check on
	 * column 0 comes first, so rows never initialised are skipped before the cast.
	 */
	public int dameNumVivHabComunes(){
		int n=0;
		if (null != mArrayURcomunes){
			for (int i=0;i<dameArrayURcomunes().length;i++){
				// Unboxing column 3 requires a Boolean there; borrarTablaURcomunes and
				// meterURcomunNuevo both store one.
				if (null != dameArrayURcomunes()[i][0] && (Boolean)dameArrayURcomunes()[i][3] == true){
					++n;
				}
			}
		}
		return n;
	}
	/**
	 * Counts occupied rows whose code column is "1" or "2" (meterURcomunNuevo's PR or US) and
	 * whose zone is 1 to 6. For example, code "2" with zone 3 counts, while code "4" or zone 0 or
	 * 7 does not.
	 */
	public int dameNumVivCComunes(){
		int n=0;
		if (mArrayURcomunes !=null){
			for (int i=0;i<dameArrayURcomunes().length;i++){
				if (null != dameArrayURcomunes()[i][0]){
					String p=(String)dameArrayURcomunes()[i][2];
					// Column 6 must hold an Integer for this cast, as the two table writers
					// ensure.
					int z=(Integer)dameArrayURcomunes()[i][6];
					if ((p.equalsIgnoreCase("1") || p.equalsIgnoreCase("2")) && (z>0 && z<7)){
						++n;
					}
				}
			}
		}
		return n;
	}
	public File getfDatosFiscales() {
		return fDatosFiscales;
	}
	public void setfDatosFiscales(File fDatosFiscales) {
		this.fDatosFiscales = fDatosFiscales;
	}
    
    /**
     * Builds the layout and button actions without an engine, so fr and fDF stay null until
     * setMotor is called; traducir and every lanzar* method need them.
     */
    public JDlgDFInicio() throws Exception{
        super();
        
        initialize();
       	initBotones(Aplicacion.getmResource());

    }
    
    /**
     * When bTest is false, only the engine is attached and no widgets are laid out. Otherwise
     * setMotor comes first because fDF.traducirDialogoDF needs fDF, and initialize comes before
     * traducirEspecial because that method writes into jTextPane3.
     */
    public JDlgDFInicio(IMotor motorParam, boolean bTest){
    	super();
    	
    	if (bTest) {
	        setMotor(motorParam);
	        
	        initialize();
	        fDF.traducirDialogoDF(this.getClass().getName(),(JPanel) this.getContentPane());
	        traducirEspecial();
	        // Any failure from here on is only logged at debug level, so the dialog can be left
	        // partly set up without the caller knowing.
	        try {    
		        AEATHerramientas.ponColorBkGround(getContentPane(),Constantes.getColorBK(),Constantes.getColorBK());
		       	initBotones(Aplicacion.getmResource());
		        mLComponentes.contenedor(getContentPane());
		        setModal(true);
		        // Hooks the engine's document and listener handling onto every component under the
		        // content pane; this must follow initialize, which creates those components.
		        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
				AEATmotorListener.annadirListeners(this.getContentPane());
				
				mLComponentes.contenedor(this.getContentPane());
				setInitialFocus();
				// Runs after the texts are translated and the buttons have their actions, so the
				// sizes are computed from the final labels; pack then fits the window around them.
				dimensionaBotones();
				pack();
	        }catch (Exception e) {
	    		AEATLogger.getLogger().debug(e);
	    	}
    	} else {
    		setMotor(motorParam);
    	}
    }
    
    /**
     * Refreshes the look and feel first, so the button sizes match the current UI, then gives the
     * three option buttons common dimensions; the help button is not included.
     */
    private void dimensionaBotones(){
    	SwingUtilities.updateComponentTreeUI(this);
    	List <JButton> lBotones= new ArrayList<JButton>();
		lBotones.add(getjButtonCumplimentarDecla());
		lBotones.add(getjButtonIDP());
		lBotones.add(getjButtonIncorporarDF());
		
		AEATHerramientas.dimensionaBotones(lBotones);
    }
    	
	/**
	 * Only acts in ECR mode, and only when the DF code equals 62880; it then replaces jTextPane3's
	 * text with the resource "df.obtencion.radio1versionECR". Every other case leaves the texts as
	 * they are.
	 */
	@Override
	public void traducirEspecial(){
		if (Aplicacion.isECR()){
			switch (Aplicacion.getCoddef().getCodigoDF()) {
			case 62880:
				jTextPane3.setText("- " +Aplicacion.getmResource().getString("df.obtencion.radio1versionECR"));
				break;
			default: 
				break;
			}
		}
		
	}
    
    /**
     * Lays out both sections with GridBagLayout; closing the window only disposes it, without
     * calling fDF.yaNoEstoyEnDatosFiscales as the cancel paths do.
     */
    private void initialize(){
        
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				dispose();
			}
		});
        this.getContentPane().setLayout(new GridBagLayout());
        this.setTitle(Aplicacion.getmResource().getString("dec.nueva"));
        this.setName("@JDlgDFInicio");
        GridBagConstraints c;
              
        panelIncorpora = new JPanel();
        panelIncorpora.setLayout(new GridBagLayout());
        panelIncorpora.setBorder(new TitledBorder ("Incorporaci\u00f3n de datos fiscales y personales"));

        c = new GridBagConstraints();
        // The outer insets give each section a 20-pixel side margin inside the dialog.
        c.insets=new Insets(10,20,10,20);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 0;
        c.gridx = 0;
        this.getContentPane().add(panelIncorpora, c);        

        
        // Text panes at gridx 0 with no inset form the top-level bullets; gridx 1 with a left
        // inset of 30 or 60 produces the two deeper indentation levels below them.
        jTextPane1 = new JTextPane();
        jTextPane1.setMargin(new Insets(0, 10, 7, 10));
        jTextPane1.setRequestFocusEnabled(false);
        jTextPane1.setOpaque(false);
        jTextPane1.setFocusable(false);
        jTextPane1.setEditable(false);
        jTextPane1.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 1;
        c.gridx = 0;
        panelIncorpora.add(jTextPane1, c);
        jTextPane1.setText("- Seleccionando esta opci\u00f3n el programa proceder\u00e1 a descargar desde la p\u00e1gina web de la AEAT un fichero con los datos \nfiscales y personales, generado a partir de la informaci\u00f3n que la AEAT posee del contribuyente. (Es necesaria conexi\u00f3n \na internet)");
        
        jTextPane2 = new JTextPane();
        jTextPane2.setMargin(new Insets(0, 10, 7, 10));
        jTextPane2.setOpaque(false);
        jTextPane2.setFocusable(false);
        jTextPane2.setEditable(false);
        jTextPane2.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,30,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 2;
        c.gridx = 1;
        panelIncorpora.add(jTextPane2, c);
        jTextPane2.setText(". Estos datos podr\u00e1n ser incorporados directamente a su declaraci\u00f3n.");
        
        jTextPane3 = new JTextPane();
        jTextPane3.setMargin(new Insets(0, 10, 7, 10));
        jTextPane3.setOpaque(false);
        jTextPane3.setFocusable(false);
        jTextPane3.setEditable(false);
        jTextPane3.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,30,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 3;
        c.gridx = 1;
        panelIncorpora.add(jTextPane3, c);
        jTextPane3.setText(". Puede realizarse:");
        
        jTextPane4 = new JTextPane();
        jTextPane4.setMargin(new Insets(0, 10, 7, 10));
        jTextPane4.setOpaque(false);
        jTextPane4.setFocusable(false);
        jTextPane4.setEditable(false);
        jTextPane4.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,60,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 4;
        c.gridx = 1;
        panelIncorpora.add(jTextPane4, c);
        jTextPane4.setText(". Con el DNI electr\u00f3nico o un certificado de usuario (por ejemplo el proporcionado por la FNMT) \ninstalado en su navegador");
        
        jTextPane5 = new JTextPane();
        jTextPane5.setMargin(new Insets(0, 10, 7, 10));
        jTextPane5.setOpaque(false);
        jTextPane5.setFocusable(false);
        jTextPane5.setEditable(false);
        jTextPane5.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,60,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 5;
        c.gridx = 1;
        panelIncorpora.add(jTextPane5, c);
        jTextPane5.setText(". Con el n\u00famero de referencia de alg\u00fan producto fiscal expedido por la AEAT para el ejercicio 2011 \n(por ejemplo el borrador o los datos fiscales)");
        
        // jTextPane8 returns to gridx 0 at row 6, so it reads as a second top-level bullet below
        // the indented items.
        jTextPane8 = new JTextPane();
        jTextPane8.setMargin(new Insets(0, 10, 7, 10));
        jTextPane8.setRequestFocusEnabled(false);
        jTextPane8.setOpaque(false);
        jTextPane8.setFocusable(false);
        jTextPane8.setEditable(false);
        jTextPane8.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 6;
        c.gridx = 0;
        panelIncorpora.add(jTextPane8, c);
        jTextPane8.setText("- Asimismo, mediante esta opci\u00f3n podr\u00e1 tratar aquellos ficheros que hayan sido previamente descargados de la p\u00e1gina \nweb de la AEAT.");
         
        panelCumplimenta = new JPanel();
        panelCumplimenta.setLayout(new GridBagLayout());
        panelCumplimenta.setBorder(new TitledBorder ("Cumplimentar directamente la declaraci\u00f3n"));
        
        c = new GridBagConstraints();
        c.insets=new Insets(10,20,10,20);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 1;
        c.gridx = 0;
        this.getContentPane().add(panelCumplimenta, c);   
        
        // Outside ECR mode, the direct-fill section gets an introductory text and an IDP button;
        // in ECR mode, only the direct-fill button appears there.
        if (!Aplicacion.isECR()) {
	        jTextPane6 = new JTextPane();
	        jTextPane6.setMargin(new Insets(0, 10, 7, 10));
	        jTextPane6.setRequestFocusEnabled(false);
	        jTextPane6.setOpaque(false);
	        jTextPane6.setFocusable(false);
	        jTextPane6.setEditable(false);
	        jTextPane6.setBackground(SystemColor.menu);
	        
	        c = new GridBagConstraints();
	        c.insets=new Insets(0,0,0,0);
	        c.fill = GridBagConstraints.HORIZONTAL;
	        c.anchor=GridBagConstraints.WEST;
	        c.gridwidth = GridBagConstraints.REMAINDER;
	        c.gridy = 0;
	        c.gridx = 0;
	        panelCumplimenta.add(jTextPane6, c);
	        if (Aplicacion.isECR()){
	        	jTextPane6.setText("- Si no desea incorporar sus datos fiscales o no cumple los requisitos necesarios para hacerlo, seleccione esta opci\u00f3n ");
	        }
	        else{
	        	jTextPane6.setText("- Si no desea incorporar sus datos fiscales o no cumple los requisitos necesarios para hacerlo, seleccione alguna de \nlas siguientes opciones:  ");
	        }
        }
        // Created and given text in every mode, so later code can reference it; it is only placed
        // in the panel outside ECR mode.
        jTextPane7 = new JTextPane();
        jTextPane7.setMargin(new Insets(0, 10, 7, 10));
        jTextPane7.setOpaque(false);
        jTextPane7.setFocusable(false);
        jTextPane7.setEditable(false);
        jTextPane7.setBackground(SystemColor.menu);
        
        c = new GridBagConstraints();
        c.insets=new Insets(0,30,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 2;
        c.gridx = 0;
        if (!Aplicacion.isECR())
        	panelCumplimenta.add(jTextPane7, c);
        jTextPane7.setText(". Seleccionando esta opci\u00f3n podr\u00e1 incorporar a la declaraci\u00f3n los datos personales que figuren en la declaraci\u00f3n \ncorrespondiente al ejercicio 2010, siempre que tenga instalado el programa de ese a\u00f1o en su equipo.");

        // Row 0 puts the incorporate button above jTextPane1 in its section.
        c = new GridBagConstraints();
        c.insets = new Insets(10, 10, 15, 10);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 0;
        c.gridx = 0;
        getjButtonIncorporarDF().setText(Aplicacion.getmResource().getString(
		"JDlgDFInicio.boton1"));
        this.panelIncorpora.add(getjButtonIncorporarDF(), c);
        
        // Row 3 keeps this button below the text rows 0 and 2 and below the IDP button at row 1.
        c = new GridBagConstraints();
        c.insets = new Insets(25, 10, 15, 10);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridy = 3;
        c.gridx = 0;
        getjButtonCumplimentarDecla().setText(Aplicacion.getmResource().getString(
		"JDlgDFInicio.boton3"));
        this.panelCumplimenta.add(getjButtonCumplimentarDecla(), c);
        
        // The IDP button exists as a field in every mode but is only placed and labelled when not
        // in ECR.
        if (!Aplicacion.isECR()) {
        	c = new GridBagConstraints();
            c.insets = new Insets(5, 10, 5, 10);
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.gridy = 1;
            c.gridx = 0;
            getjButtonIDP().setText(Aplicacion.getmResource().getString(
    		"JDlgDFInicio.boton2"));
            this.panelCumplimenta.add(getjButtonIDP(), c);
        }
        
        c = new GridBagConstraints();
        c.insets = new Insets(10, 10, 20, 10);

        c.gridwidth = GridBagConstraints.REMAINDER;
        // Row 99 keeps the help button below both sections, whatever rows they use.
        c.gridy = 99;
        c.gridx = 0;
        this.getjButtonAyuda().setText("Ayuda");
        this.getContentPane().add(getjButtonAyuda(), c);
       
    }
    
    /**
     * Re-applies every label from the current resource bundle, then resizes and packs. It needs
     * fDF, so setMotor must have run first. In ECR mode the direct-fill button takes
     * "JDlgDFInicio.boton2b" and the IDP button is left untouched.
     */
    public void traducir(){
    	fDF.traducirDialogoDF(this.getClass().getName(),(JPanel) this.getContentPane());
        if (Aplicacion.isECR()){
        	getjButtonCumplimentarDecla().setText(Aplicacion
                    .getmResource().getString("JDlgDFInicio.boton2b"));
        }
        else{
        	getjButtonCumplimentarDecla().setText(Aplicacion
        			.getmResource().getString("JDlgDFInicio.boton3"));
	        getjButtonIDP().setText(Aplicacion
	                .getmResource().getString("JDlgDFInicio.boton2"));
        }
        getjButtonAyuda().setText(Aplicacion
                .getmResource().getString("boton.ayuda"));
        getjButtonIncorporarDF().setText(Aplicacion.getmResource().getString("JDlgDFInicio.boton1"));


		setTitle(Aplicacion.getmResource().getString("dec.nueva"));
        traducirEspecial();    
        dimensionaBotones();
    	pack();
	}
    
    /**
     * Intentionally empty: no component gets focus by default when the dialog opens.
     */
    @Override
	public void setInitialFocus() {
	}

	/*
	 * Metodo para setear contadores de viviendas de cada declarante
	 */
	public void setFilaVivienda (int i, String v, String numVivEA, Declarantes quien, int z) {
		// Writes a home's value and EA number into row i of the declarant's or the spouse's shared
		// array in Irpf2011; for any other declarant nothing is written. When z is 4, an empty
		// value is stored instead of v, which fundirArraysVivienda later has to parse as a number.
		if (z==4){
			v="";
		}
		if (quien.equals(Declarantes.Declarante)){
			Irpf2011.getmArrayViviendaD()[i][0]=v;
			Irpf2011.getmArrayViviendaD()[i][1]=numVivEA;
		}
		else {
			if (quien.equals(Declarantes.Conyuge)){
				Irpf2011.getmArrayViviendaC()[i][0]=v;
			    Irpf2011.getmArrayViviendaC()[i][1]=numVivEA;
			}
		}
	}
	
	/*
	 * metodo par guardar un valor que no se pudo obtener de la vida laboral
	 */
	public void setHSRNoValido(String a){
		// Stores the value in the first slot that is null or empty. Once all 12 slots are filled,
		// further values are dropped silently.
		int i;
		for (i=0; i < mArrayHSRNoValidos.length; i++){
			if (mArrayHSRNoValidos[i] == null || mArrayHSRNoValidos[i].equals("")){
				mArrayHSRNoValidos[i]= a; 
				break;
			}
		}
	}
	/**
	 * Same first-free-slot rule with only two slots, so a third value is dropped.
	 */
	public void setHRNoValido(String a){
		int i;
		for (i=0; i < mArrayHRNoValidos.length; i++){
			if (mArrayHRNoValidos[i] == null || mArrayHRNoValidos[i].equals("")){
				mArrayHRNoValidos[i]= a; 
				break;
			}
		}
	}
	public String[] dameArrayHSRNoValidos(){
		return mArrayHSRNoValidos;
	}
	public String[] dameArrayHRNoValidos(){
		return mArrayHRNoValidos;
	}
	/*
	 * metodo para setear "libre" a todas las celdas de la tabla de viviendas de las PH
	 */
	public void borrarTablaPH(){
		// Marks every cell "libre", the marker that meterPHNuevo treats as free. esPHNuevo and
		// sacarPH call equalsIgnoreCase on each row without a null check, so this should run
		// before them.
		int i,j;
		for (i=0; i< 2; i++){
			for (j=0;j<2; j++){
				mArrayPHAdquisicion[i][j]="libre";
			}
		}
	}
	/**
	 * Resets every row to the free state, with column 0 null. Columns 1 and 2 hold the reference
	 * and the ownership code; the other columns get typed defaults so the Boolean, Integer and
	 * Double casts elsewhere do not fail on a reset row.
	 */
	public void borrarTablaURcomunes(){
		int i;
		for (i=0; i< mArrayURcomunes.length; i++){
			mArrayURcomunes[i][0]=null;
			mArrayURcomunes[i][1]="";
			mArrayURcomunes[i][2]="";
			//es vivienda habitual
			mArrayURcomunes[i][3]=new Boolean(false);
			//es propiedad horizontal
			mArrayURcomunes[i][4]=new Boolean(false);
			//Coeficiente de participacion
			mArrayURcomunes[i][5]=new Double(0.0000);
			//Zona territorial inmueble
			mArrayURcomunes[i][6]=new Integer(0);
			//situacion del inmueble
			mArrayURcomunes[i][7]=new Integer(0);
			//Tipo de inmueble
			mArrayURcomunes[i][8]=new Integer(-1);
			//Porcentaje adquisicion
			mArrayURcomunes[i][9]=new Double(0.0000);
		}
	}
	/**
	 * Clears all four product rows to a null account and an amount of 0.0.
	 */
	public void borrarTablaPP3(){
		int i,j;
		for (i=0; i< 4; i++){
			for (j=0;j<2; j++){
				mArrayPP3[i][0]=null;
				mArrayPP3[i][1]=new Double(0.00);

			}
		}
	}
	public Object[][] obtenerTablaPP3(){
		return mArrayPP3;
	}
	/*
	 * metodo para crear una nueva fila (si no existe) en la tabla de Propiedad horizontal
	 */
	public void meterPHNuevo(String titular, String fecha){
		// Takes the first row whose titular is null or "libre"; it does not check for an existing
		// match (esPHNuevo does). When both rows are taken, the entry is dropped.
		int i;
		for (i=0; i < 2; i++){
			if (mArrayPHAdquisicion[i][0]==null || mArrayPHAdquisicion[i][0].equalsIgnoreCase("libre")){
				mArrayPHAdquisicion[i][0]=titular;
				mArrayPHAdquisicion[i][1]=fecha;
				break;
			}
		}
	}
	/*
	 * meter inmuebles en duplicidad si hay cambio de declarante
	 */
	public void meterURcomunNuevo(String nif, String n, String p, boolean vH, boolean esPH, double cP,
			int zT, int sI, int tI, double pA){
		// Fills the first row whose NIF is null. When all rows are taken, the property is dropped
		// silently.
		int i;
		String c="";
		for (i=0; i < mArrayURcomunes.length; i++){
			if (null==mArrayURcomunes[i][0]){
				mArrayURcomunes[i][0]=nif;
				mArrayURcomunes[i][1]=n;
				// Converts the ownership text into the code that dameNumVivCComunes counts: "PR"
				// becomes "1", "US" becomes "2", and anything else becomes "4". A null p throws
				// NullPointerException.
				if (p.equals("PR")){
					c="1";
				}
				else if (p.equals("US")){
					c="2";
				}
				else{
					c="4";
				}
				mArrayURcomunes[i][2]=c;
				mArrayURcomunes[i][3]=vH;
				mArrayURcomunes[i][4]=esPH;
				mArrayURcomunes[i][5]=cP;
				mArrayURcomunes[i][6]=zT;
				mArrayURcomunes[i][7]=sI;
				mArrayURcomunes[i][8]=tI;
				mArrayURcomunes[i][9]=pA;
				break;
			}
		}
	}
		
	/**
	 * Resets only the first row whose NIF matches, to the same defaults as borrarTablaURcomunes.
	 * That leaves a free row in the middle of the table, and meterURcomunNuevo will reuse it.
	 */
	public void sacarURcomun(String nif){
		int i;

		for (i=0; i < mArrayURcomunes.length; i++){
			if (null != mArrayURcomunes[i][0] && mArrayURcomunes[i][0].toString().equals(nif)){
				mArrayURcomunes[i][0]=null;
				mArrayURcomunes[i][1]="";
				mArrayURcomunes[i][2]="";
				mArrayURcomunes[i][3]=new Boolean(false);
				mArrayURcomunes[i][4]=new Boolean(false);
				//Coeficiente de participacion
				mArrayURcomunes[i][5]=new Double(0.0000);
				//Zona territorial inmueble
				mArrayURcomunes[i][6]=new Integer(0);
				//situacion del inmueble
				mArrayURcomunes[i][7]=new Integer(0);
				//Tipo de inmueble
				mArrayURcomunes[i][8]=new Integer(-1);
				//Porcentaje adquisicion
				mArrayURcomunes[i][9]=new Double(0.0000);
				break;
			}
		}
	}
	
	/*
	 * metodo para crear una nueva fila (si no existe) en la tabla PP3, o acumular el importe si ya existe
	 */
	public void meterPP3(String c, Double i){
		// Adds the amount to the first row whose account matches, ignoring case, or starts a new
		// row in the first null slot, whichever comes first. Example: on an empty table, ("A",
		// 100.0) fills row 0, then ("a", 50.0) leaves row 0 at 150.0.
		int j;
		for (j=0; j < 4; j++){
			// A row emptied by sacarPP3 holds "" rather than null, so it is not reused here. With
			// four rows already holding other accounts, the amount is ignored.
			if (mArrayPP3[j][0]==null){
				mArrayPP3[j][0]=c;
				mArrayPP3[j][1]=i;
				break;
			}
			else{
				if (mArrayPP3[j][0].toString().equalsIgnoreCase(c)){
					double v=(Double)mArrayPP3[j][1];
					v+=i;
					mArrayPP3[j][1]=v;
					break;
				}
			}
		}
	}
	/*
	 * metodo para ver si una PH ya esta incluida o no en la tabla
	 */
	public boolean esPHNuevo(String titular, String fecha){
		// True unless a row matches both the titular and the date, ignoring case. Both rows must
		// be non-null, as borrarTablaPH leaves them.
		boolean esPMNuevo=true;
		int i; 
		for (i=0; i<2; i++){
			if (mArrayPHAdquisicion[i][0].equalsIgnoreCase(titular) && mArrayPHAdquisicion[i][1].equalsIgnoreCase(fecha)){
				esPMNuevo=false;
				break;
			}
		}
		return esPMNuevo;
	}	
	/**
	 * Stops at the first row with a null NIF and answers false, so a match placed after a freed
	 * row is not found. dameFilaURcomun, by contrast, skips empty rows.
	 */
	public boolean esURcomun(String nif){
		boolean es=false;
		int i;
		for (i=0; i<mArrayURcomunes.length;i++){
			if (null==mArrayURcomunes[i][0])
				return false;
			if (mArrayURcomunes[i][0].equals(nif)){
				es=true;
				break;
			}
		}
		return es;
	}
	/**
	 * Returns the index of the first row whose NIF matches, skipping free rows, or -1 when none
	 * does.
	 */
	public int dameFilaURcomun(String nif){
		int i;
		int fila=-1;
		for (i=0;i<mArrayURcomunes.length;i++){
			if (null != mArrayURcomunes[i][0] && mArrayURcomunes[i][0].equals(nif)){
				fila=i;
				break;
			}
		}
		return fila;
	}
	/**
	 * Same early stop at the first free row as esURcomun. It is true only when the first matching
	 * row has its habitual-home flag (column 3) set.
	 */
	public boolean esURcomunHabitual(String nif){
		boolean es=false;
		int i;
		for (i=0; i<mArrayURcomunes.length;i++){
			if (null==mArrayURcomunes[i][0])
				return false;
			if (mArrayURcomunes[i][0].equals(nif)){
				if ((Boolean)mArrayURcomunes[i][3])
					es=true;
				break;
			}
		}
		return es;
	}
	/*
	 * metodo para ver si una PP3 donde se integra una PI ya esta creada o no
	 */
	public boolean esPP3Nuevo(String cta){
		boolean esNuevo=true;
		int i; 
		for (i=0; i<4; i++){
			if (null != mArrayPP3[i][0] && mArrayPP3[i][0].toString().equalsIgnoreCase(cta)){
				esNuevo=false;
				break;
			}
		}
		return esNuevo;
	}	
	/*
	 * metodo para borrar una PH de la tabla
	 */
	public void sacarPH(String titular, String fecha){
		// Unlike the table's other removal methods, this frees every row that matches, not just
		// the first.
		int i; 
		for (i=0; i<2; i++){
			if (mArrayPHAdquisicion[i][0].equalsIgnoreCase(titular) && mArrayPHAdquisicion[i][1].equalsIgnoreCase(fecha)){
				mArrayPHAdquisicion[i][0]="libre";
				mArrayPHAdquisicion[i][1]="libre";
			}
		}
	}
	/**
	 * An empty account is ignored. The first matching row is cleared to "" and 0.0, and the engine
	 * counter DF_PP_CONT_DISC is read as an integer and lowered by one. A null account in an
	 * earlier row throws before a later match is reached.
	 */
	public void sacarPP3(String cta){
		int i;
		if (!cta.equalsIgnoreCase("")){
			for (i=0; i<4; i++){
				if (mArrayPP3[i][0].toString().equalsIgnoreCase(cta)){
					mArrayPP3[i][0]=new String("");
					mArrayPP3[i][1]=new Double(0.00);
					
					// Integer.parseInt throws NumberFormatException if DF_PP_CONT_DISC is not a
					// plain integer string.
					int cont=Integer.parseInt(getMotor().obtenerPartidaString("DF_PP_CONT_DISC"));
					getMotor().partidaModificada("DF_PP_CONT_DISC",cont-1);
					break;
				}
			}
		}
	}
    public String raiz(){
    	return mLComponentes.raiz();
    }
    
    
    /**
     * Wires the four actions. Their labels are replaced again by traducir, and the help action
     * does nothing itself, because initBotonAyuda attaches the JavaHelp handling to the same
     * button.
     */
    private void initBotones(ResourceBundle mResource) throws Exception{

    	
    	
        AEATAction accionIncorporar = new AEATAction("Incorporar datos fiscales y personales", Aplicacion.DIRECTORIO_IMAGES + "importar.png")
            		{
						static final long serialVersionUID = 0;

                        @Override
                        public void actionperformed(ActionEvent e)
                        {
	                       // Flags DF_INICIO before the chain starts. An ExceptionMotor from
	                       // anywhere in the chain is only logged at debug level, leaving this
	                       // dialog hidden by esconderInicio.
	                       getMotor().partidaModificada("DF_INICIO","true"); 
	                       
	                       try {
		                       lanzarDatosFiscales();
	                       } catch (ExceptionMotor ex) {
	                       	AEATLogger.getLogger().debug(ex);
	                       }
	
                        }
                    };

        AEATAction accionCumplimentar = new AEATAction("Cumplimentar directamente la declaración sin incorporar datos personales Renta 2009", Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")
		{
			static final long serialVersionUID = 0;

            @Override
            public void actionperformed(ActionEvent e)
            {
                // Direct filling only closes the dialog; no fiscal-data state is touched.
                dispose();
            }
        };
        
        AEATAction accionIDP=new AEATAction("Cumplimentar directamente la declaración incorporando datos personales Renta 2009", Aplicacion.DIRECTORIO_IMAGES + "ipd.png"){
        	
        	static final long serialVersionUID = 0;
        	
        	@Override
        	public void actionperformed(ActionEvent e){
        		lanzarIDP();
        	}
        };
        
        AEATAction accionAyuda = new AEATAction("Ayuda", Aplicacion.DIRECTORIO_IMAGES + "interrogante.png"){
        	static final long serialVersionUID = 0;
        	@Override
        	public void actionperformed (ActionEvent e){
        	}
        };
        // Se registran las acciones y los mnemonicos de los botones
        getjButtonIncorporarDF().setAction(accionIncorporar);
        getjButtonCumplimentarDecla().setAction(accionCumplimentar);
        getjButtonIDP().setAction(accionIDP);
        getjButtonAyuda().setAction(accionAyuda);

        // Alt-key shortcuts I, S, C and A for the four buttons.
        getjButtonIncorporarDF().setMnemonic('I');
        getjButtonCumplimentarDecla().setMnemonic('S');
        getjButtonIDP().setMnemonic('C');
        getjButtonAyuda().setMnemonic('A');

        getjButtonIncorporarDF().setBorderPainted(true);
        getjButtonCumplimentarDecla().setBorderPainted(true);
        getjButtonIDP().setBorderPainted(true);
        getjButtonAyuda().setBorderPainted(true);
    }
    
    
    
	public int getSalidaSelDecla() {
		return mSalidaOkSelDecla;
	}
	public void setSalidaSelDecla(int mSalidaOkSelDecla) {
		this.mSalidaOkSelDecla = mSalidaOkSelDecla;
	}
	public int getSalidaTrata() {
		return mSalidaOkTrata;
	}
	public void setSalidaTrata(int mSalidaOkTrata) {
		this.mSalidaOkTrata = mSalidaOkTrata;
	}
	public int getSalidaObtencion() {
		return mSalidaOkObtencion;
	}
	public void setSalidaObtencion(int mSalidaOkObtencion) {
		this.mSalidaOkObtencion = mSalidaOkObtencion;
	}
	public int getSalidaCarrusel() {
		return mSalidaCarrusel;
	}
	/**
	 * Besides storing the code, each call resets DF_PP_ANULA2 and DF_PP_ANULA3 to false in the
	 * engine, so setting the carousel result is not a plain assignment.
	 */
	public void setSalidaCarrusel(int mSalidaCarrusel) {
		this.getMotor().partidaModificada("DF_PP_ANULA2",false);
		this.getMotor().partidaModificada("DF_PP_ANULA3",false);
        this.mSalidaCarrusel = mSalidaCarrusel;
	}
	/**
	 * Alias for setfDatosFiscales; lanzarCarrusel passes this file to the carousel panel both as
	 * its stored file and as the argument to proceso.
	 */
	public void setFicheroDFP(File fichero) {
    	setfDatosFiscales(fichero);
    }
    
    /**
     * Undoes esconderInicio: it re-sizes the buttons, packs back to the preferred size and centres
     * the window.
     */
    public void mostrarInicio(){
    	dimensionaBotones();
    	this.pack();
    	AEATHerramientas.centrarVentana(this);
    }
    /**
     * Shrinks the dialog to zero and moves it off-screen instead of closing it, so it stays open
     * while the child dialogs of the data chain are shown.
     */
    public void esconderInicio(){
    	this.setSize(0,0);
    	this.setLocation(-100,-100);
    }
	/**
	 * First step of the incorporation chain: it hides this dialog, shows the individual-selection
	 * dialog, then the declarant-selection dialog. Exit code 0 continues to lanzarTrata; any other
	 * code leaves the fiscal-data state through fDF and closes this dialog.
	 */
	public void lanzarDatosFiscales() throws ExceptionMotor{

		JDlgDFPSelDeclarantes selDeclara = null;
		
		esconderInicio();
		
    	JDlgSelIndividual ventSelIndiv= new JDlgSelIndividual();
    	AEATHerramientas.visualizarDialogo(ventSelIndiv);
    	ventSelIndiv.dispose();
    	ventSelIndiv=null;
    	
    	selDeclara = new JDlgDFPSelDeclarantes(fDF);
    	selDeclara.setInicio(this);
        AEATHerramientas.visualizarDialogo(selDeclara);
        //Acepta
		if (getSalidaSelDecla()==0){
			// Resets the declarant's property counter to 0 before any file is processed;
			// lanzarCarrusel later reads and lowers DF_NUMINM_D.
			getMotor().partidaModificada("DF_NUMINM_D",0);
		    //Pasa a la pestanya de trata de declarantes
	    	lanzarTrata();
	    	// The selection dialog is only disposed after lanzarTrata returns, so it stays alive
	    	// for the whole nested chain.
	    	selDeclara.dispose();
	    	selDeclara=null;
		}
		//Cancela
		else{
	    	selDeclara.dispose();
	    	selDeclara=null;
			fDF.yaNoEstoyEnDatosFiscales();
			dispose();
		}
	}
	/**
	 * Finds a Derby database directory, opens it and passes the connection to JDialogIDP. In the
	 * finally block the database is shut down whenever a connection was opened. Every SQLException
	 * gets an error dialog; other exceptions are only logged.
	 */
	public void lanzarIDP(){
		Connection con = null;
		String ruta = "";
		
		try{
			String bbdd = Aplicacion.getAeatCFG().dameEntrada("bbddIDPanterior");
			// With no remembered path, it starts from the configured network directory, or else
			// the base directory of AccesoDatLocal, adds "CloudScape/Red", and swaps the exercise
			// year for the previous one.
			if(bbdd == null || bbdd.trim().length() == 0){
				bbdd = Aplicacion.configuracion().dameEntrada(Constantes.getDirectorioRed());
				if(bbdd == null)
					bbdd = AEATHerramientas.obtenerDirectorioBase(AccesoDatLocal.class);
				if(!bbdd.endsWith("/") && !bbdd.endsWith("\\"))
					bbdd += "/";
				bbdd += "CloudScape/Red";
				// replaceAll changes every occurrence of the year. For example, if getEjercicio()
				// returns 2011, the path ".../p2011/CloudScape/Red" becomes
				// ".../p2010/CloudScape/Red".
				bbdd = bbdd.replaceAll(String.valueOf(Constantes.getEjercicio()), String.valueOf(Constantes.getEjercicio() - 1));
			}
			JFileChooser jfc = new JFileChooser(bbdd);
			jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			jfc.setDialogTitle("Seleccione directorio CloudScape\\Red del ejercicio anterior");
			// Cancelling the chooser returns before anything is remembered or opened.
			if(jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
				return; 
			}
			ruta = jfc.getSelectedFile().getAbsolutePath();
			// The chosen directory is saved to the configuration before connecting, so it is
			// offered again next time even if the connection fails.
			Aplicacion.getAeatCFG().escribeEntrada("bbddIDPanterior", ruta);
			
			// An embedded Derby URL is made from the absolute path; the finally block appends
			// ";shutdown=true" to this same string.
			ruta = "jdbc:derby:" + ruta ;

			con=DriverManager.getConnection(ruta);
			
			if(con==null){
				JOptionPane.showMessageDialog(this, Aplicacion.getmResource().getString("idp.bbdderror"),"Error",JOptionPane.ERROR_MESSAGE);
			}else{
				JDialogIDP ayudaIDP= new JDialogIDP(AEAT100j.getFrame(),con);
				// JDialogIDP can ask to close right after construction; it is then disposed
				// without being shown, and this dialog stays open.
				if (ayudaIDP.isCloseMe()){
					ayudaIDP.dispose();
					ayudaIDP=null;
					return;
				} else AEATHerramientas.visualizarDialogo(ayudaIDP);
				// A positive result shows message "100I026" and closes this start dialog too;
				// otherwise only the IDP dialog is disposed.
				if (ayudaIDP.isResultado()){
					JMensajesProperties mPps=new JMensajesProperties("100I026", 16, true);
					mPps.muestraMensaje();
					ayudaIDP.dispose();
					ayudaIDP=null;
					dispose();
				}
				else{
					ayudaIDP.dispose();
					ayudaIDP=null;
				}
			}
		}catch(SQLException e){
			AEATLogger.getLogger().fatal(e);
			// SQL state XJ040 selects the "idp.bbddblocked" message; any other state selects
			// "idp.buscarbbdd".
			if (e.getSQLState().equalsIgnoreCase("XJ040")){
				JOptionPane.showMessageDialog(this, Aplicacion.getmResource().getString("idp.bbddblocked"),"Error",JOptionPane.ERROR_MESSAGE);
			}
			else{
				JOptionPane.showMessageDialog(this, Aplicacion.getmResource().getString("idp.buscarbbdd"),"Error",JOptionPane.ERROR_MESSAGE);
			}
		} catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}
		finally{
			if(con!=null){
				// Derby reports a database shutdown by throwing an SQLException, so the empty
				// catch absorbs that expected exception along with any other.
				try{DriverManager.getConnection(ruta +";shutdown=true").close();}catch(Exception e){}
			}
			con=null;
		}
	}
	
	/**
	 * Final step after the last file. If the declarant finished (DF_FIN_D), it copies addresses
	 * and resets the PH counter. If the spouse finished, it ensures a spouse record exists and
	 * merges properties and homes. Then it clears the four DF_TRAS_* flags and recalculates the
	 * return.
	 */
	private void ultimasOperacionesDF(){
		
		if (getMotor().obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true")) {
			fr.irDeclaracion(Declarantes.Declarante);
			copiarDomDF();
			getMotor().partidaModificada("DF_PH_CONT",0);
			// CAOC and CAOD are copied from CAC_D and CAD_D only when CAOD's state is 255.
			if (getMotor().obtenerEstadoPartida("CAOD") == 255) {
		        getMotor().partidaModificada("CAOC", getMotor().obtenerPartidaString("CAC_D"));
		        getMotor().partidaModificada("CAOD", getMotor().obtenerPartidaString("CAD_D"));
			}
		}
		if (Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_FIN_C"))) {
			// Once spouse data is incorporated, the four marital-status entries are all set to
			// state 254.
			getMotor().establecerEstado("CASADO",254);
			getMotor().establecerEstado("SOLTERO",254);
			getMotor().establecerEstado("SEPARADO",254);
			getMotor().establecerEstado("VIUDO",254);
			if (!"".equals(getMotor().obtenerPartidaString("DF_NIF_C"))){
				// If there is no CONYUGE record yet, it adds a register, marks it as the spouse's,
				// flags the engine as having a spouse and re-initialises the engines before
				// copying anything into it.
				if (!Aplicacion.getMotorReglas().existsPtr("CONYUGE")) {
					Aplicacion.getMotorReglas().anniadirRegistro("Irpf2011");
					Aplicacion.getMotorReglas().establecerPartida("TITULAR", "CONYUGE");
		            FuncionesRenta.setBConyuge(Aplicacion.getMotorReglas(), true);
		            AEAT100j.initMotores();
				}	
				copiarComunesAconyuge();
				// fundirArraysVivienda only acts when the current declaration is the declarant's,
				// so the switch back is needed before calling it.
				fr.irDeclaracion(Declarantes.Declarante);
				fundirArraysVivienda(Irpf2011.getmArrayViviendaD(), Irpf2011.getmArrayViviendaC());
			}
		}	
		fr.irDeclaracion(Declarantes.Declarante);
		// Clearing these flags makes hayQueVolverATratar answer false afterwards.
		getMotor().partidaModificada("DF_TRAS_D",false);
		getMotor().partidaModificada("DF_TRAS_C",false);
		getMotor().partidaModificada("DF_TRAS_H2",false);
		getMotor().partidaModificada("DF_TRAS_H1",false);						
		fr.irDeclaracion(Declarantes.Declarante);
		// the carried records fill the 2011 boxes (T001..) by the 2011 calculation, as the work dialog's Aceptar does
		new CalculosRenta(getMotor()).calculaRenta();
		
	}
	/**
	 * For property slots 1 to 4 of the declarant, each NIF found in the common-property table is
	 * copied, with its zone, percentages and situation, into the spouse's next free slot. Example:
	 * if slot 2 matches and dameIndiceSiguienteInmueble gives 3, ZT2DLG is written to the spouse's
	 * ZT3DLG and ZT3.
	 */
	private void copiarComunesAconyuge(){
		int i;
		for (i=1; i<5;i++){
			// The declarant must be selected again at the start of each pass, because the copy
			// from the previous pass left the spouse's declaration active.
			fr.irDeclaracion(Declarantes.Declarante);
			String nif=getMiMotor().obtenerPartidaString("RFC"+String.valueOf(i)+"DLG");
			if (esURcomun(nif)){
				int indInmu=fDF.dameIndiceSiguienteInmueble(Declarantes.Conyuge);
				// An index of 0 or less means no free slot is available, and the property is
				// skipped.
				if (indInmu>0){
					String nInm= String.valueOf(indInmu);
					String zT=getMiMotor().obtenerPartidaString("ZT"+String.valueOf(i)+"DLG");
					String porcA=getMiMotor().obtenerPartidaString("PORC"+String.valueOf(i)+"DLG");
					String porcD=getMiMotor().obtenerPartidaString("PORD"+String.valueOf(i)+"DLG");
					String s=getMiMotor().obtenerPartidaString("SIT"+String.valueOf(i)+"DLG");
					fr.irDeclaracion(Declarantes.Conyuge);
					getMiMotor().partidaModificada("ZT"+nInm+"DLG",zT);
					getMiMotor().partidaModificada("PORD"+nInm+"DLG",porcD);
					getMiMotor().partidaModificada("PORC"+nInm+"DLG",porcA);
					getMiMotor().partidaModificada("SIT"+nInm+"DLG",s);
					getMiMotor().partidaModificada("RFC"+nInm+"DLG",nif);
					//para control 
					getMiMotor().partidaModificada("ZT"+nInm,zT);
					getMiMotor().partidaModificada("PORD"+nInm,porcD);
					getMiMotor().partidaModificada("PORC"+nInm,porcA);
					getMiMotor().partidaModificada("SIT"+nInm,s);
					getMiMotor().partidaModificada("RFC"+nInm,nif);
				}
			}
		}
	}
	/**
	 * Copies the declarant's four property slots (ZT, PORD, PORC, SIT, RFC) into the family-unit
	 * declaration. It writes both the DLG entry and the plain entry, then restores whichever
	 * declaration was active on entry.
	 */
	public void copiarViviendaAConjunta(){
		
		Declarantes decl = null;
		try {
			decl = fr.cualDeclaracion();	
		}catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		
		try {	
			// si no estoy en la del declarante, no copia nada
			if (decl != Declarantes.Declarante) {
				return;
			}
			
			fr.irDeclaracion(Declarantes.Declarante);
			
			String numArray="0";
			
			//Array que contiene las cinco datos del inmueble
			//cada fila, un inmueble
			//Columnas: 0: ZT; 1: PORD; 2: PORC; 3: Sit; 4: RFC 
			
			String[][] s=new String [4][5];
			
			int i;
			
			// All values are read before switching to the family unit, because the same partida
			// names refer to the active declaration.
			for (i=0; i<4; i++){
				numArray=String.valueOf(i+1);
				s[i][0]=getMotor().obtenerPartidaString("ZT"+numArray+"DLG");    
	            s[i][1]=getMotor().obtenerPartidaString("PORD"+numArray+"DLG");    
	            s[i][2]=getMotor().obtenerPartidaString("PORC"+numArray+"DLG");      
	            s[i][3]=getMotor().obtenerPartidaString("SIT"+numArray+"DLG");    
	            s[i][4]=getMotor().obtenerPartidaString("RFC"+numArray+"DLG");
			}
											
			fr.irDeclaracion(Declarantes.UnidadFamiliar);
			for (i=0; i<4; i++){
				numArray=String.valueOf(i+1);
				getMotor().partidaModificada("ZT"+numArray+"DLG", s[i][0]);
				getMotor().partidaModificada("ZT"+numArray,s[i][0]);
				
				getMotor().partidaModificada("PORD"+numArray+"DLG",s[i][1]);
				getMotor().partidaModificada("PORD"+numArray,s[i][1]);
				
				getMotor().partidaModificada("PORC"+numArray+"DLG",s[i][2]);
				getMotor().partidaModificada("PORC"+numArray,s[i][2]);
				
				getMotor().partidaModificada("SIT"+numArray+"DLG",s[i][3]);
				getMotor().partidaModificada("SIT"+numArray,s[i][3]);

				getMotor().partidaModificada("RFC"+numArray+"DLG",s[i][4]);
				getMotor().partidaModificada("RFC"+numArray,s[i][4]);
			}
			fr.irDeclaracion(Declarantes.Declarante);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}finally{
			fr.irDeclaracion(decl);
		}
	}
	/**
	 * Cross-writes home percentages between declarant and spouse. Whenever a declarant row and a
	 * spouse row share the same column-1 value (the EA number from setFilaVivienda), each side's
	 * PORC for its own slot gets the other side's column-0 value. Only runs when the declarant's
	 * declaration is active.
	 */
	public void fundirArraysVivienda(Object[][] arrayD, Object [][] arrayC){
		
		if (arrayD==null || arrayC==null){
			return;
		}
		else{
			Declarantes decl = null;
			try {
				decl = fr.cualDeclaracion();	
			}catch (Exception e) {
				AEATLogger.getLogger().fatal("", e);
			}
			
			try{
				// si no estoy en la del declarante, no copia nada
				if (decl != Declarantes.Declarante) {
					return;
				}
				
				fr.irDeclaracion(Declarantes.Declarante);
				
				int i;
				int j;
				for (i=0; i<arrayD.length; i++){
					for (j=0; j<arrayC.length;j++){
						if (arrayD[i][1]!=null && arrayC[j][1]!=null){
							// Column 0 must parse as a double. An empty value (stored by
							// setFilaVivienda when z is 4) throws NumberFormatException, which the
							// catch logs; that ends the merge, and the finally block still
							// restores the declaration.
							Double pC=Double.valueOf((String)arrayC[j][0]);
							String zT=arrayD[i][1].toString();
							if (zT.equals(arrayC[j][1].toString())){
								// A home also listed in the common-property table by this key is
								// left out, so its percentage stays as copiarComunesAconyuge set
								// it.
								if (!esURcomun(zT)){
									// Slot numbers are 1-based: a match in declarant row 0 writes
									// PORC1DLG and PORC1.
									String p=String.valueOf(1+i);
									getMotor().partidaModificada("PORC"+p+"DLG",pC);
									getMotor().partidaModificada("PORC"+p,pC);
								}
							}
						}
					}
				}
				// Second pass in the spouse's declaration: for spouse row i, PORC(i+1) gets the
				// declarant's percentage from the matching row.
				fr.irDeclaracion(Declarantes.Conyuge);
				for (i=0; i<arrayC.length; i++){
					for (j=0; j<arrayD.length;j++){
						if (arrayD[j][1]!=null && arrayC[i][1]!=null){
							Double pC=Double.valueOf((String)arrayD[j][0]);
							String zT=arrayD[j][1].toString();
							if (zT.equals(arrayC[i][1].toString())){
								if (!esURcomun(zT)){
									String p=String.valueOf(1+i);
									getMotor().partidaModificada("PORC"+p+"DLG",pC);
									getMotor().partidaModificada("PORC"+p,pC);
								}
							}
						}
					}
				}
			}catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}finally{
				fr.irDeclaracion(decl);
			}
		}
	}
	/**
	 * DF_DOM_CHECK decides the copy. When false, the copy mark DDCYDLG_D is cleared and the active
	 * declaration's address is copied with false. When true, the mark is set and the address is
	 * copied with true for the declarant, and also for the spouse and each child present. In those
	 * other declarations the foreign-location entries are set to state 255.
	 */
	public void copiarDomDF(){
		
		//Obtenemos el flag
        boolean copiaDomicilioDecla = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DOM_CHECK"));
        
    	Declarantes declrnt = null;
    	try {
    		declrnt = fr.cualDeclaracion();	
    	}catch (Exception e) {
    		AEATLogger.getLogger().fatal("", e);
    	}
    	
    	try {	
	        //Copiamos el domicilio a quien proceda
	 		fr.irDeclaracion(declrnt);

	 		// Addresses are written to whichever declaration was active on entry, which is not
	 		// necessarily the declarant's.
	 		if (!copiaDomicilioDecla) {			
				//Se desmarca el check de copia del domicilio
				getMotor().partidaModificada("DDCYDLG_D",false);
				
			    //Para declarante, sin copiar el domicilio
				fr.copiarDomicilio(false);
			}
			else if (copiaDomicilioDecla) {
				
				//Se marca el check de copia del domicilio
				getMotor().partidaModificada("DDCYDLG_D",true);
	
				//Para declarante
				fr.copiarDomicilio(true);
				
				// Each extra declaration is only touched when the engine reports that member
				// exists.
				if (FuncionesRenta.isBConyuge(getMotor())) {
					//Para conyuge
					fr.irDeclaracion(Declarantes.Conyuge);
					fr.copiarDomicilio(true);
					
					//Vacia todos los datos de ubicación en el extranjero.
					getMotor().establecerEstado("EXT_D",255);
					getMotor().establecerEstado("NAC_D",255);
					getMotor().establecerEstado("CALLE_D",255);
					getMotor().establecerEstado("ZDOM1E_D",255);
					
				}
	
				if (FuncionesRenta.isBHijo1(getMotor())) {
					//Para hijo1
					fr.irDeclaracion(Declarantes.Hijo1);
					fr.copiarDomicilio(true);
					
					//Vacia todos los datos de ubicación en el extranjero.
					getMotor().establecerEstado("EXT_D",255);
					getMotor().establecerEstado("NAC_D",255);
					getMotor().establecerEstado("CALLE_D",255);
					getMotor().establecerEstado("ZDOM1E_D",255);
				}
	
	
				if (FuncionesRenta.isBHijo2(getMotor())) {
					//Para hijo2
					fr.irDeclaracion(Declarantes.Hijo2);
					fr.copiarDomicilio(true);
					
					//Vacia todos los datos de ubicación en el extranjero.
					getMotor().establecerEstado("EXT_D",255);
					getMotor().establecerEstado("NAC_D",255);
					getMotor().establecerEstado("CALLE_D",255);
					getMotor().establecerEstado("ZDOM1E_D",255);
				}
			}
			fr.irDeclaracion(declrnt);
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}finally{
			fr.irDeclaracion(declrnt);
		}

	}
	/**
	 * Shows the per-declarant handling dialog and reads its exit code once it returns; 10 ends the
	 * fiscal-data flow and closes this dialog. Any other code is left for the caller, such as
	 * lanzarCarrusel's loop, to act on.
	 */
	public void lanzarTrata(){
    	JDlgDFPTrataDeclarantes ventTrata=new JDlgDFPTrataDeclarantes(getMotor(),fDF);
    	ventTrata.setInicio(this);
    	AEATHerramientas.centrarVentana(ventTrata);
    	ventTrata.setVisible(true);
    	if (getSalidaTrata()==10){
    		fDF.yaNoEstoyEnDatosFiscales();
			dispose();
    	}
	}
	/**
	 * Passes the handling step's exit code on as the declarant selector. Code 1 goes back to
	 * declarant handling, code 0 goes on to processing the file, and any other code ends this call
	 * without a follow-up.
	 */
	public void lanzarObtencion() throws ExceptionMotor{

		
    	JPanelDFObtencionDatosFiscales ventObtencion = new JPanelDFObtencionDatosFiscales(getSalidaTrata(),fDF);
    	ventObtencion.setInicio(this);
    	AEATHerramientas.centrarVentana(ventObtencion);
    	ventObtencion.setVisible(true);
    	ventObtencion.dispose();
    	ventObtencion=null;
    	
    	if (getSalidaObtencion()==1){
			//Volver a la pestanha de trata tantos declarantes
	    	lanzarTrata();
    	} else if (getSalidaObtencion()==0){
    		lanzarCarrusel();
    	}
    	
	}
	/**
	 * Processes the fiscal-data file for the declarant chosen by the handling step. Negative
	 * results show a message and go back to lanzarObtencion; 0 shows the data and then either
	 * finishes or, on carousel code 1, resets property data and retries.
	 */
	public void lanzarCarrusel() throws ExceptionMotor{
    	//Ir a modales de vivienda habitual, PH...
    	JPanelDFIncorporacionDatosFiscales ventTratado =new JPanelDFIncorporacionDatosFiscales(fDF);
    	ventTratado.setInicio(this);
    	ventTratado.setMotor(getMotor());
    	ventTratado.estableceIdioma();
    	ventTratado.setDeclaranteActual(fDF.dameDeclarante(getSalidaTrata()));
    	if (ventTratado.getDeclaranteActual().equals(Declarantes.Declarante)){
    		// The common-property table is rebuilt from scratch only when the main declarant's
    		// file is processed; later files for other members add to it.
    		borrarTablaURcomunes();
    	}
    	ventTratado.setFichero(getfDatosFiscales());
    	ventTratado.getAvanza().setInicio(this);
    	// Result codes of proceso: -4 identity not matching its file, -3 NIF and name differing,
    	// -2 no identification data, -1 not a fiscal-data file, 0 accepted.
    	int salida= ventTratado.proceso(getfDatosFiscales());
		
    	switch (salida) {
    		case -4:
    			//No tiene el mismo nombre y/o el mismo NIF por lo que no lo trata.
				String mensaje="";
				String ext;
				// The main declarant's file is expected with the ".dfp" extension, other members'
				// files with ".df"; that extension is added to the end of the message.
				if (ventTratado.getDeclaranteActual() == Declarantes.Declarante){
					ext=".dfp";
				}
				else{
					ext=".df";
				}
				mensaje=JMensajesProperties.dameMensaje("DF_ERR6");
				// A message ending in a period loses its last two characters before the extension
				// is added.
				if (mensaje.endsWith("."))
					mensaje=mensaje.substring(0, mensaje.length()-2);
				mensaje+=ext;
				JMensajesProperties mPropMsg = new JMensajesProperties(mensaje, true);
				mPropMsg.muestraMensaje();
				lanzarObtencion();
    			break;
    		case -3:
    			//nif y nombre distintos
    			mPropMsg = new JMensajesProperties("DF_ERR4", true);
				mPropMsg.muestraMensaje();
				lanzarObtencion();
				
    			break;
    		case -2:	
    			//no contiene datos identificación -> está vacío
    			mPropMsg = new JMensajesProperties("WIN048", true);
    			mPropMsg.muestraMensaje();
    			// After an empty or invalid main-declarant file, DFP_OK is set to true when it was
    			// "false", so the DFP_ERR warning in case 0 does not appear on a later try.
    			if (ventTratado.getDeclaranteActual()==Declarantes.Declarante && getMotor().obtenerPartidaString("DFP_OK").equalsIgnoreCase("false")){
    				getMotor().partidaModificada("DFP_OK",true);
    			}
    			lanzarObtencion();
    			break;
    		case -1:	
    			//no es df
    			mPropMsg = new JMensajesProperties("DF_ERR1",true);
    			mPropMsg.muestraMensaje();
    			if (ventTratado.getDeclaranteActual()==Declarantes.Declarante && getMotor().obtenerPartidaString("DFP_OK").equalsIgnoreCase("false")){
    				getMotor().partidaModificada("DFP_OK",true);
    			}
    			lanzarObtencion();
    			break;

    		case 0:
    			
    			//Inicializa los contadores de discretas en 0, por si se le va a aplicar alguna.
    			getMotor().partidaModificada("DF_NUMINM_C",0);
    			getMotor().partidaModificada("DF_IN_USOS_H",0);
    			
    			ventTratado.mostrarVentanaFecha();
    			ventTratado.getAvanza().setTrans(ventTratado.getFichero(), fDF);
    			
    			// Sólo si se está tratando el DFP.
    			if (ventTratado.getDeclaranteActual()==Declarantes.Declarante && getMotor().obtenerPartidaString("DFP_OK").equalsIgnoreCase("false")){
    				String textoDFP=JMensajesProperties.dameMensaje("DFP_ERR");
    				mPropMsg = new JMensajesProperties(textoDFP, true);
    				mPropMsg.muestraMensaje();
    			}
    			
    			ventTratado.visualizarDatosIdentificacion();
    			ventTratado.visualizarTablaRegDatos();
    			
    			// Code 0 keeps returning to declarant handling while it has not answered 10 and
    			// some DF_TRAS_* flag is still true. It then runs the final operations once and
    			// closes this dialog.
    			if (getSalidaCarrusel() == 0){
    				//Mientras quede algun declarante por tratar, se vuelve a la ventana de trata
    				while (getSalidaTrata() !=10){
    					if (hayQueVolverATratar()){
    						lanzarTrata();
    					}
    					else{
    						break;
    					}
    				}
	    				
    				if (bHacerUltimasOperaciones) {
    					ultimasOperacionesDF();
    					bHacerUltimasOperaciones=false;
    				}
    				dispose();
    			}
    			else {
    				 // Limpia los datos de los inmuebles y descuenta los de tipo 7
    				 if (getSalidaCarrusel() == 1){
    					 // Code 1 means another attempt: DFP_OK is forced to true for the main
    					 // declarant, and the address settings are reset for that declarant.
    					 if (ventTratado.getDeclaranteActual()==Declarantes.Declarante && getMotor().obtenerPartidaString("DFP_OK").equalsIgnoreCase("false")){
    						 getMotor().partidaModificada("DFP_OK",true);
    					 }
    					 
    					 if (ventTratado.getDeclaranteActual()  == Declarantes.Declarante) {
    						 getMotor().partidaModificada("DF_DOM_PRIMER", true);
    						 getMotor().partidaModificada("DF_DOM_CHECK", false);
    					 }
    					 
    					 // y quiere tratar otra vez
    					 String [][] d=ventTratado.getAvanza().getTrasn().seleccionaTabla("UR");
    					 // Offsets of the columns in the UR table rows: 21 holds the property
    					 // type, counted when it is 7; columns 19, 20, 22, 23 and 24 are cleared,
    					 // and column 21 keeps its value.
    					 int desplQ=19;int desplR=20;int desplS=21;int desplT=22;int desplU=23; int desplV=24;
    					 int numInmBorrados=0;
       					 // The starting count is read once, so each row's write below subtracts
       					 // the running total from the same base. Example: with DF_NUMINM_D at 5
       					 // and two type-7 rows, the final value is 3.
       					 int numInmH=Integer.parseInt(getMotor().obtenerPartidaString("DF_NUMINM_D"));
       					 if (null != d){
    						 for (int i=0;i<d.length; i++){
    							 if (null != d[i][desplS] && (Integer.parseInt(d[i][desplS]) == 7)){
    								 ++numInmBorrados;
    							 }
    							 if(null != d[i][desplQ]){
    								 d[i][desplQ]=null;
    							 }
    								 
    							 if(null != d[i][desplR])
    								 d[i][desplR]=null;
		    					 if (null != d[i][desplT])
		    						 d[i][desplT]=null;
		    					 if (null != d[i][desplU])
		    						 d[i][desplU]=null;
		    					 if (null != d[i][desplV])
		    						 d[i][desplV]=null;
		    					 // This runs for every row, not only after the loop, so the engine
		    					 // sees intermediate values; only the last write remains.
		    					 getMotor().partidaModificada("DF_NUMINM_D",numInmH-numInmBorrados);
    						 }
    					 }
    					 getMotor().partidaModificada("DF_PH_CONT",0);
    					 lanzarObtencion();
    				 }
    			}
    			break;
    	}
    	// The carousel panel is only disposed once every nested lanzar* call started above has
    	// returned.
    	ventTratado.dispose();
    	ventTratado=null;
		
	}
	
	
	/**
	 * True when any of the four DF_TRAS_* flags reads "true", ignoring case. ultimasOperacionesDF
	 * sets all four to false, after which this answers false.
	 */
	public boolean hayQueVolverATratar() {
		
		boolean hayFicheroDescargadoDeclarante=getMotor().obtenerPartidaString("DF_TRAS_D").equalsIgnoreCase("true") ? true: false;
    	boolean hayFicheroDescargadoConyuge=getMotor().obtenerPartidaString("DF_TRAS_C").equalsIgnoreCase("true") ? true: false;
    	boolean hayFicheroDescargadoHijo1=getMotor().obtenerPartidaString("DF_TRAS_H1").equalsIgnoreCase("true") ? true: false;
    	boolean hayFicheroDescargadoHijo2=getMotor().obtenerPartidaString("DF_TRAS_H2").equalsIgnoreCase("true") ? true: false;
    	
    	if(!hayFicheroDescargadoDeclarante && !hayFicheroDescargadoConyuge && !hayFicheroDescargadoHijo1 && !hayFicheroDescargadoHijo2){
        	return false;
    	}
    	else{
    		return true;
    	}
		
	}
	
	@Override
	public boolean cargar() {return false;}
	
	@Override
	public void restaurarValoresIniciales() { }

	@Override
	public boolean getError() {
		return mLComponentes.getError();
	}
	@Override
	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}
	
	/**
	 * Sets the help topic first, because enableHelpOnButton binds the button to the topic returned
	 * by getsHTMAyuda at this moment.
	 */
	public void initBotonAyuda(String ayuda) {
        ponTopic(ayuda);

        Aplicacion.getmHb().enableHelpOnButton(jButtonAyuda, this.getsHTMAyuda(), Aplicacion.getmHs(), "javax.help.MainWindow", Aplicacion.dameNombreAyuda());
    }

    /**
     * A null or empty topic falls back to the "manejodelprograma" entry of the help resource
     * bundle.
     */
    public void ponTopic(String ayuda) {
        this.setsHTMAyuda(ayuda);

        if (("").equals(getsHTMAyuda()) || getsHTMAyuda() == null) {
            this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
        }
    }
}
