/*
 * Modal Swing dialog for one imputed property income record: it lays out a three-column form of
 * labels, inputs and "%" suffixes, then writes starting values for the engine entries V01PC,
 * V01USUFC and V01D. Those values come from the engine entries PCDLG, USUFCDLG, DECFAL, DIAS and
 * USODLG. Each input's component name (V01PC, V01PCD, V01VC, V01D, V01RI, V01MULTI, V01R,
 * V01USUFC) is the same string as the engine entry it shows, and the constructor then hands the
 * content pane to the component list and to the engine document and listener helpers. Closing the
 * window and cancelling both call restaurarValoresIniciales; only closing also disposes the
 * dialog. Checks, loading and content queries are passed on to the component list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements the container and launchable contracts mostly by delegating to mlComponentes;
 * devolucion, setParametro and the calculator and consulta actions do nothing here.
 */
public final class JDlgImpRentRII extends JDialogo implements
			AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -1933258317312889976L;

	/**
	 * Component list bound to the content pane once the constructor has added every field; raiz,
	 * cargar, getError and tieneContenido all return its answers.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();



        
private JTextPaneRaya      jTPtextpane0    ;

/**
 * Ownership percentage input in row 0; initRestoComponentes seeds the engine entry of the same
 * name, V01PC.
 */
private JTextField jTFV01PC          ;

private JTextPaneRaya jTPtextpane1    ;

private JTextPaneRaya     jTPtextpane01    ;

/**
 * Yes/no editor in row 2 for mixed use of the property.
 */
private AEATSinoEdit    snV01MULTI    ;

private JTextPaneRaya     jTPtextpane2    ;

/**
 * Input in row 3 for the percentage at the owner's disposal; setInitialFocus sends focus here, not
 * to the first row.
 */
private JTextField jTFV01PCD         ;

private JTextPaneRaya jTPtextpane3    ;

private JTextPaneRaya     jTPtextpane21    ;

private JTextPaneRaya jTPtextpane4    ;

/**
 * Cadastral value input in row 5, spanning columns 1 and 2.
 */
private JTextField jTFV01VC          ;

/**
 * Label for the revised-value question in row 6; its yes/no editor is snV01R.
 */
private JTextPaneRaya JTPtextpane5    ;

private JTextPaneRaya  jTPtextpane6    ;

/**
 * Days input in row 7; initRestoComponentes seeds engine entry V01D from DIAS, DECFAL and USODLG.
 */
private JTextField jTFV01D           ;

private JTextPaneRaya  jTPtextpane7    ;

/**
 * Imputed income input in row 8, also spanning two columns.
 */
private JTextField jTFV01RI                ;

/**
 * Yes/no editor for the revised cadastral value, placed at column 1 of row 6 beside JTPtextpane5.
 */
private AEATSinoEdit     snV01R;

private JTextPaneRaya     jTPtextpane8    ;

/**
 * Usufruct percentage input in row 1; initRestoComponentes seeds engine entry V01USUFC.
 */
private JTextField jTFV01USUFC       ;

private JTextPaneRaya     jTPtextpane9    ;
        

    /**
     * Order matters: initComponents must create the fields before the component list is bound and
     * before setInitialFocus reads jTFV01PCD, and situar comes last so pack measures the finished
     * form.
     */
    public JDlgImpRentRII() throws ExceptionMotor {
        super();

        initComponents();

        setTitle("Renta inmobiliaria imputada");

        constructor();

        // Any failure while seeding engine entries, such as a non-numeric PCDLG, is only logged at
        // info level; construction goes on and the entries not yet written keep their previous
        // values.
        try {
			initRestoComponentes();
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}

        // Being modal, setVisible(true) blocks the caller until the dialog is hidden or disposed.
        this.setModal(true);

        AEATHerramientas.initHelp(this.getContentPane());


        // Closing the window restores the initial values before disposing; an ExceptionMotor from
        // the restore is printed and the dialog is still disposed.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
            	try {
					restaurarValoresIniciales();
				} catch (ExceptionMotor e1) {
					e1.printStackTrace();
				}
                dispose();
            }
        });

        // Bound after initComponents so the list sees every field and label already added to the
        // content pane.
        mlComponentes.contenedor(this.getContentPane());

        // Registered on both the dialog and its content pane, for documents as well as listeners.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());

        AEATmotorListener.annadirListeners(this);

        AEATmotorListener.annadirListeners(this.getContentPane());

        // Focus is requested before situar packs and centres the dialog.
        setInitialFocus();
        situar();
    }

    /**
     * Left empty.
     */
    public void eliminarMotor() {
    }


    /**
     * Each percentage follows the same pattern: read the *DLG entry, use 0 when it is null or
     * empty, parse it as a double, and write "0" or the number's string form. Days start at 365,
     * may be replaced by totalDias when DECFAL is set, and are replaced again by a non-zero DIAS.
     * A parse failure throws out of the method and skips every later write.
     */
    private void initRestoComponentes() throws Exception {
    	FuncionesRenta fr = new FuncionesRenta();
    	double pcDefecto = 0;
    	double pc = 0;
    	
    	// obtenerPartidaString is called up to three times for the same entry; a null or empty
    	// answer falls back to pcDefecto.
    	if( (Aplicacion.getMotor().obtenerPartidaString("PCDLG")!=null)
				&& !(Aplicacion.getMotor().obtenerPartidaString("PCDLG").equalsIgnoreCase(""))) {
				// The "" prefix leaves the string unchanged; parseDouble accepts "50" or " 50.5 "
				// (it trims whitespace) and throws NumberFormatException for text such as "50%".
				pc =  Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("PCDLG"));
		}
    	else {
			// pcDefecto+"" is "0.0", which parses back to 0.0.
			pc = Double.parseDouble(pcDefecto+"");
		}
    	
    	// Zero is written as "0" because 0.0+"" would give "0.0"; any other value keeps Java's
    	// double form, so PCDLG "50" is written as "50.0".
    	if (pc==0)
    	{
    		Aplicacion.getMotor().establecerPartida("V01PC", "0");
    	}
    	else
    	{
    		Aplicacion.getMotor().establecerPartida("V01PC", pc+"");
    	}
    	
    	double usufcDefecto = 0;
    	double usufc = 0;
    	
    	// Same pattern as PCDLG: USUFCDLG "25" gives V01USUFC "25.0", while a null or empty entry
    	// gives "0".
    	if( (Aplicacion.getMotor().obtenerPartidaString("USUFCDLG")!=null)
				&& !(Aplicacion.getMotor().obtenerPartidaString("USUFCDLG").equalsIgnoreCase(""))) {
				usufc =  Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("USUFCDLG"));
		}
    	else {
    		usufc = Double.parseDouble(usufcDefecto+"");
		}
    	
    	if (usufc==0)
    	{
    		Aplicacion.getMotor().establecerPartida("V01USUFC", "0");
    	}
    	else
    	{
    		Aplicacion.getMotor().establecerPartida("V01USUFC", usufc+"");
    	}
    	
    	String valoresPosibles = "";
    	
    	
		// DECFAL is skipped when null, empty or exactly "0.0", leaving dias at 365.
		String decfal = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
		
		int dias = 365;
		if ((decfal != null) && !decfal.equalsIgnoreCase("") && !decfal.equalsIgnoreCase("0.0")) {
			// totalDias receives the fixed first argument shown and the DECFAL text; its result
			// replaces the 365 default.
			dias = fr.totalDias("31122013", decfal);
		}
		
		// A DIAS entry that is set and not exactly "0" wins over both the default and the DECFAL
		// result; parseInt throws for text such as "120.5", ending the method before V01D is
		// written.
		if ( (Aplicacion.getMotor().obtenerPartidaString("DIAS")!=null)
				&& !(Aplicacion.getMotor().obtenerPartidaString("DIAS").equalsIgnoreCase("")) && !(Aplicacion.getMotor().obtenerPartidaString("DIAS").equalsIgnoreCase("0"))) {
			dias =  Integer.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("DIAS"));
		}
	
		// dias can only be 0 here if totalDias returned 0 or DIAS is a zero spelled another way,
		// such as "00".
		if (dias==0)
		{
			Aplicacion.getMotor().establecerPartida("V01D", "0");
		}
		else
		{
			String uso = Aplicacion.getMotor().obtenerPartidaString("USODLG");
			String diasPartida = Aplicacion.getMotor().obtenerPartidaString("DIAS");
			
			// Uses "3" and "5" with DIAS exactly "0" force V01D to "0" even though dias is
			// non-zero. Example: USODLG "3", DIAS "0", DECFAL empty gives dias 365 but V01D "0";
			// USODLG "1" with the same entries writes "365".
			if ( ("3".equalsIgnoreCase(uso) || "5".equalsIgnoreCase(uso)) && ("0".equalsIgnoreCase(diasPartida)) )
			{
				Aplicacion.getMotor().establecerPartida("V01D", "0");
			}
			else
			{
				// Example: DIAS "120" gives V01D "120", whatever DECFAL or USODLG hold.
				Aplicacion.getMotor().establecerPartida("V01D", dias + "");
			}
		}
    }

    public String raiz() {
        return mlComponentes.raiz();
    }

    public boolean cargar() {
        return mlComponentes.cargar();
    }



    /**
     * Sends focus to the disposal percentage field in row 3, not to the ownership field in row 0.
     */
    public void setInitialFocus() {
        jTFV01PCD.requestFocus();
    }

    /**
     * Builds the grid: column 0 holds labels, column 1 inputs and column 2 "%" suffixes. Rows 0 to
     * 8 are ownership %, usufruct %, mixed use, disposal %, footnote, cadastral value, revised
     * flag, days and imputed income. Placement comes only from gridx and gridy, so the usufruct
     * row and the revised flag appear in place although they are added late.
     */
    private void initComponents()  {
    	// The tamx and tamy values below, 3 and 9, equal the grid's column count (gridx 0 to 2)
    	// and row count (gridy 0 to 8).
    	setName("@JDlgImpRentRII");
		((JPanel)getContentPane()).putClientProperty("tamx","3");
		((JPanel)getContentPane()).putClientProperty("tamy","9");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","10");
		    	// A fresh constraints object is created before each component, so every setting
		    	// starts from its default and the footnote's left inset of 15 does not carry over
		    	// to later fields.
		    	GridBagConstraints cons = null;

		this.getContentPane().setLayout(new GridBagLayout());
		
		 
		cons = new GridBagConstraints();
								
	    jTPtextpane0     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane0.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane0.setName("textpane0");
	    	    	    
	    jTPtextpane0.setText("Porcentaje de propiedad");
	    
	    
	    // Label panes are made read-only and unfocusable, so keyboard traversal moves only between
	    // the inputs.
	    jTPtextpane0.setEditable(false);
	    
	    jTPtextpane0.setFocusCycleRoot(false);
	    
	    jTPtextpane0.setFocusable(false);
	    
	    jTPtextpane0.setRequestFocusEnabled(false);
	    
	    jTPtextpane0.setOpaque(false);
	    
	    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    
  		// Labels fill their column horizontally; inputs use NONE and keep the preferred width set
  		// by setColumns.
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 0;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane0,cons);
		
				
		cons = new GridBagConstraints();
								
	    // Starts empty; the visible value is not set in this class.
	    jTFV01PC         = new javax.swing.JTextField("");    		
    		
    	jTFV01PC.setName("V01PC");
    								    		
    	// Five columns give a preferred width of about five average characters, enough for a
    	// percentage.
    	jTFV01PC.setColumns(5);
    							    		
    	jTFV01PC.setToolTipText("Porcentaje de propiedad");
    								    		
    	jTFV01PC.getAccessibleContext().setAccessibleName("Porcentaje de propiedad");    		    		
        
    	jTFV01PC.getAccessibleContext().setAccessibleDescription("Porcentaje de propiedad");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 0;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01PC,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane1     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane1.setFormato(0, false, false, false, false);   
	    
	    jTPtextpane1.setName("textpane1");
	    	    	    
	    jTPtextpane1.setText("%");
	    
	    
	    jTPtextpane1.setEditable(false);
	    
	    jTPtextpane1.setFocusCycleRoot(false);
	    
	    jTPtextpane1.setFocusable(false);
	    
	    jTPtextpane1.setRequestFocusEnabled(false);
	    
	    jTPtextpane1.setOpaque(false);
	    
	    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 2;    		
  		
  		cons.gridy      = 0;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane1,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane01    = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane01.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane01.setName("textpane01");
	    	    	    
	    jTPtextpane01.setText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
	    
	    
	    jTPtextpane01.setEditable(false);
	    
	    jTPtextpane01.setFocusCycleRoot(false);
	    
	    jTPtextpane01.setFocusable(false);
	    
	    jTPtextpane01.setRequestFocusEnabled(false);
	    
	    jTPtextpane01.setOpaque(false);
	    
	    jTPtextpane01.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 2;    		
  		
  		// Adds 20 pixels to this long label's minimum width.
  		cons.ipadx      = 20;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane01,cons);
		
				
		cons = new GridBagConstraints();
								
	    // Yes/no editor at column 1 of row 2; it has no "%" suffix in column 2.
	    snV01MULTI       = new es.selbezo.pare.componentes.AEATSinoEdit();    		
    		
    	snV01MULTI.setName("V01MULTI");
    								    		
    	snV01MULTI.setToolTipText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
    								    		
    	snV01MULTI.getAccessibleContext().setAccessibleName("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");    		    		
        
    	snV01MULTI.getAccessibleContext().setAccessibleDescription("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 2;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(snV01MULTI,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane2     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane2.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane2.setName("textpane2");
	    	    	    
	    jTPtextpane2.setText("Porcentaje del inmueble que está a disposición de su propietario o usufructuario (*)");
	    
	    
	    jTPtextpane2.setEditable(false);
	    
	    jTPtextpane2.setFocusCycleRoot(false);
	    
	    jTPtextpane2.setFocusable(false);
	    
	    jTPtextpane2.setRequestFocusEnabled(false);
	    
	    jTPtextpane2.setOpaque(false);
	    
	    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 3;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane2,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTFV01PCD        = new javax.swing.JTextField("");    		
    		
    	jTFV01PCD.setName("V01PCD");
    								    		
    	jTFV01PCD.setColumns(5);
    							    		
    	jTFV01PCD.setToolTipText("Porcentaje del inmueble que está a disposición de su propietario o usufructuario");
    								    		
    	jTFV01PCD.getAccessibleContext().setAccessibleName("Porcentaje del inmueble que está a disposición de su propietario o usufructuario");    		    		
        
    	jTFV01PCD.getAccessibleContext().setAccessibleDescription("Porcentaje del inmueble que está a disposición de su propietario o usufructuario");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 3;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01PCD,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane3     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane3.setFormato(0, false, false, false, false);   
	    
	    jTPtextpane3.setName("textpane3");
	    	    	    
	    jTPtextpane3.setText("%");
	    
	    
	    jTPtextpane3.setEditable(false);
	    
	    jTPtextpane3.setFocusCycleRoot(false);
	    
	    jTPtextpane3.setFocusable(false);
	    
	    jTPtextpane3.setRequestFocusEnabled(false);
	    
	    jTPtextpane3.setOpaque(false);
	    
	    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 2;    		
  		
  		cons.gridy      = 3;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane3,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane21    = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane21.setFormato(0, false, false, false, false);   
	    
	    jTPtextpane21.setName("textpane21");
	    	    	    
	    // Footnote marked with the same (*) as the row 3 label, linking the disposal percentage to
	    // a yes answer in row 2.
	    jTPtextpane21.setText("(*) Sólo si la respuesta a la pregunta anterior es afirmativa");
	    
	    
	    jTPtextpane21.setEditable(false);
	    
	    jTPtextpane21.setFocusCycleRoot(false);
	    
	    jTPtextpane21.setFocusable(false);
	    
	    jTPtextpane21.setRequestFocusEnabled(false);
	    
	    jTPtextpane21.setOpaque(false);
	    
	    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 4;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		// Indents the footnote 15 pixels from the label column.
  		cons.insets.left      = 15;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane21,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane4     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane4.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane4.setName("textpane4");
	    	    	    
	    jTPtextpane4.setText("Valor catastral");
	    
	    
	    jTPtextpane4.setEditable(false);
	    
	    jTPtextpane4.setFocusCycleRoot(false);
	    
	    jTPtextpane4.setFocusable(false);
	    
	    jTPtextpane4.setRequestFocusEnabled(false);
	    
	    jTPtextpane4.setOpaque(false);
	    
	    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 5;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane4,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTFV01VC         = new javax.swing.JTextField("");    		
    		
    	jTFV01VC.setName("V01VC");
    								    		
    	jTFV01VC.setColumns(12);
    							    		
    	jTFV01VC.setToolTipText("Valor catastral");
    								    		
    	jTFV01VC.getAccessibleContext().setAccessibleName("Valor catastral");    		    		
        
    	jTFV01VC.getAccessibleContext().setAccessibleDescription("Valor catastral");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		// Spanning columns 1 and 2 gives the twelve-column cadastral value field room where other
  		// rows have a "%" suffix.
  		cons.gridwidth  = 2;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 5;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01VC,cons);
		
				
		cons = new GridBagConstraints();
								
	    JTPtextpane5     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		JTPtextpane5.setFormato(0, false, true, false, false);   
	    
	    JTPtextpane5.setName("textpane5");
	    	    	    
	    JTPtextpane5.setText("Indique si el valor catastral es revisado (Si/No)");
	    
	    
	    JTPtextpane5.setEditable(false);
	    
	    JTPtextpane5.setFocusCycleRoot(false);
	    
	    JTPtextpane5.setFocusable(false);
	    
	    JTPtextpane5.setRequestFocusEnabled(false);
	    
	    JTPtextpane5.setOpaque(false);
	    
	    JTPtextpane5.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 6;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(JTPtextpane5,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane6     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane6.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane6.setName("textpane6");
	    	    	    
	    jTPtextpane6.setText("Período computable. (número de días) ");
	    
	    
	    jTPtextpane6.setEditable(false);
	    
	    jTPtextpane6.setFocusCycleRoot(false);
	    
	    jTPtextpane6.setFocusable(false);
	    
	    jTPtextpane6.setRequestFocusEnabled(false);
	    
	    jTPtextpane6.setOpaque(false);
	    
	    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 7;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane6,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTFV01D          = new javax.swing.JTextField("");    		
    		
    	jTFV01D.setName("V01D");
    								    		
    	jTFV01D.setColumns(5);
    							    		
    	jTFV01D.setToolTipText("Período computable. (número de días) ");
    								    		
    	jTFV01D.getAccessibleContext().setAccessibleName("Período computable. (número de días) ");    		    		
        
    	jTFV01D.getAccessibleContext().setAccessibleDescription("Período computable. (número de días) ");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 7;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01D,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane7     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane7.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane7.setName("textpane7");
	    	    	    
	    jTPtextpane7.setText("Renta imputada");
	    
	    
	    jTPtextpane7.setEditable(false);
	    
	    jTPtextpane7.setFocusCycleRoot(false);
	    
	    jTPtextpane7.setFocusable(false);
	    
	    jTPtextpane7.setRequestFocusEnabled(false);
	    
	    jTPtextpane7.setOpaque(false);
	    
	    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		cons.gridy      = 8;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane7,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTFV01RI                 = new javax.swing.JTextField("");    		
    		
    	jTFV01RI.setName("V01RI");
    								    		
    	jTFV01RI.setColumns(12);
    							    		
    	jTFV01RI.setToolTipText("Renta imputada");
    								    		
    	jTFV01RI.getAccessibleContext().setAccessibleName("Renta imputada");    		    		
        
    	jTFV01RI.getAccessibleContext().setAccessibleDescription("Renta imputada");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		// Same two-column span as the cadastral value field, for the other twelve-column amount.
  		cons.gridwidth  = 2;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 8;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01RI,cons);
		
				
		cons = new GridBagConstraints();
								
	    snV01R           = new es.selbezo.pare.componentes.AEATSinoEdit();    		
    		
    	snV01R.setName("V01R");
    								    		
    	snV01R.setToolTipText("Indique si el valor catastral es revisado");
    								    		
    	snV01R.getAccessibleContext().setAccessibleName("Indique si el valor catastral es revisado");    		    		
        
    	snV01R.getAccessibleContext().setAccessibleDescription("Indique si el valor catastral es revisado");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		// Row 6, column 1, beside the revised-value label added earlier at column 0.
  		cons.gridy      = 6;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(snV01R,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane8     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane8.setFormato(0, false, true, false, false);   
	    
	    jTPtextpane8.setName("textpane8");
	    	    	    
	    jTPtextpane8.setText("Porcentaje de usufructo");
	    
	    
	    jTPtextpane8.setEditable(false);
	    
	    jTPtextpane8.setFocusCycleRoot(false);
	    
	    jTPtextpane8.setFocusable(false);
	    
	    jTPtextpane8.setRequestFocusEnabled(false);
	    
	    jTPtextpane8.setOpaque(false);
	    
	    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.HORIZONTAL;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 0;    		
  		
  		// Row 1, so the usufruct line sits between ownership (row 0) and mixed use (row 2)
  		// although it is built near the end.
  		cons.gridy      = 1;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane8,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTFV01USUFC      = new javax.swing.JTextField("");    		
    		
    	jTFV01USUFC.setName("V01USUFC");
    								    		
    	jTFV01USUFC.setColumns(5);
    							    		
    	jTFV01USUFC.setToolTipText("Porcentaje de usufructo");
    								    		
    	jTFV01USUFC.getAccessibleContext().setAccessibleName("Porcentaje de usufructo");    		    		
        
    	jTFV01USUFC.getAccessibleContext().setAccessibleDescription("Porcentaje de usufructo");
    		
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 1;    		
  		
  		cons.gridy      = 1;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTFV01USUFC,cons);
		
				
		cons = new GridBagConstraints();
								
	    jTPtextpane9     = new es.selbezo.pare.componentes.JTextPaneRaya();
	   	  	    
		jTPtextpane9.setFormato(0, false, false, false, false);   
	    
	    jTPtextpane9.setName("textpane9");
	    	    	    
	    jTPtextpane9.setText("%");
	    
	    
	    jTPtextpane9.setEditable(false);
	    
	    jTPtextpane9.setFocusCycleRoot(false);
	    
	    jTPtextpane9.setFocusable(false);
	    
	    jTPtextpane9.setRequestFocusEnabled(false);
	    
	    jTPtextpane9.setOpaque(false);
	    
	    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
	    
  		cons.anchor     =  java.awt.GridBagConstraints.WEST;    		
  		
  		cons.fill       =  java.awt.GridBagConstraints.NONE;    		
  		
  		cons.gridheight = 1;    		
  		
  		cons.gridwidth  = 1;    		
  		
  		cons.gridx      = 2;    		
  		
  		cons.gridy      = 1;    		
  		
  		cons.ipadx      = 0;    		
  		
  		cons.ipady      = 0;    		
  		
  		cons.weightx    = 0.0;    		
  		  		
  		cons.weighty    = 0.0;    		
  		
  		cons.insets.bottom      = 0;    		
  		
  		cons.insets.left      = 0;    		
  		
  		cons.insets.right      = 0;    		
  		
  		cons.insets.top      = 0;    		
  		
        this.getContentPane().add(jTPtextpane9,cons);
		
	}
	
	/**
	 * Packs to preferred size, adds 50 pixels each way and centres on the screen. Example: a
	 * packed 400 by 300 dialog on a 1920 by 1080 screen becomes 450 by 350 at (735, 365).
	 */
	private void situar() {
        pack();
        
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        int ancho = this.getWidth()+50;
        int alto = this.getHeight()+50;
        
        this.setSize(ancho, alto);
        this.setLocation((pantalla.width - ancho) / 2, (pantalla.height - alto) / 2);
    }

    /**
     * The dialog gives no return value.
     */
    public String devolucion() {
            return null;
    }


    /**
     * Ignores both arguments; the dialog takes no parameters.
     */
    public void setParametro(String nombre, Object obj) {
    	
    }


    public boolean getError() {
        return mlComponentes.getError();
    }


    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public void accionCalculadora() {
    }

    /**
     * Same restore as closing the window, but without disposing, and an ExceptionMotor reaches the
     * caller instead of being printed.
     */
    public void accionCancelar() throws ExceptionMotor {
    	restaurarValoresIniciales();
    }

    /**
     * Left empty, like accionCalculadora.
     */
    public void accionConsulta() {
    }
}
