/*
 * Builds and drives a Swing page that edits one record at a time of the repeating engine table
 * G2GPOTROS/DATO, through an AEATGestorConMotor manager that tracks the current record and is
 * capped at MAXIMO records. The constructor lays out captions, box labels and inputs, then adds
 * the toolbar, the value-dialog launchers and the date limits, sets the help topics and hands the
 * panel to the manager. Each navigation, creation or deletion method first moves or changes the
 * manager's current record and then calls cargar. cargar reloads the fields and copies the record
 * count into the joint declaration when there is one. Deletion also removes the matching record,
 * matched by INDICE_G2O, from the joint and the other spouse's declaration.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.gui.Dialogos.JDlgValAdquiA2;
import es.selbezo.pare.re11.gui.Dialogos.JDlgValAdquiNA2;
import es.selbezo.pare.re11.gui.Dialogos.JDlgValTransEA2;
import es.selbezo.pare.re11.gui.Dialogos.JDlgValTransENA2;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelG2GPOtros extends JPanelRenta implements AEATcontgestor {
    private static final long serialVersionUID = 1L;
    /**
     * Upper record count, passed to the manager through setMaximo and compared again in
     * actualizarOcurrenciasEnConjunta. With 15 records the joint declaration's OCURRE_G2_ELEMENTO
     * item gets state 254; with 14 or fewer it gets state 253. Changing this value changes both
     * the manager's cap and that state choice together.
     */
    private final static int MAXIMO = 14;

	//--------Toolbar
    private JAEATToolBar toolBar;

	/**
	 * Record manager for the engine table path G2GPOTROS/DATO, built on the engine returned by
	 * Aplicacion.getMotorReglas() when the panel object is created. As a field initializer it
	 * exists before the constructor body runs, which initResComponents relies on when it passes
	 * the manager to the toolbar. Every navigation, creation and deletion method in this class
	 * goes through it to move or change the current record.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G2GPOTROS/DATO",Aplicacion.getMotorReglas());
	/**
	 * Help key filled in by establecerAyuda and kept at its initial value until that lookup
	 * succeeds. jBTAsignaVentana passes whatever value it holds at click time to each value dialog
	 * it shows, so the dialogs share the page's topic.
	 */
	private String sHelpTopic = "";

    /**
     * Title strip that spans the full width of the outer panel in row 0, above caja.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner bordered panel that receives every caption, box label and input, and later the
     * toolbar. initComponents creates it, so initResComponents has to run after initComponents, or
     * adding the toolbar would fail on a null container.
     */
    private JPanel caja;
    /**
     * Filler label on the outer panel. Its high grid row and its vertical weight take up the spare
     * height, so the title and caja stay at the top of the page.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only, non-focusable captions. None of them holds data, so only their text, their format
     * call and their grid cell matter when the form layout changes.
     */
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane19;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane28;
    /**
     * Bordered labels that show the form's box numbers. Each sits in column 2 just left of its
     * input, except three in column 5 that mark the totals in column 6.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JTextPaneRaya jTPtextpane29;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel16;
    private JLabel jLBlabel17;
    private JLabel jLBlabel18;
    private JLabel jLBlabel19;
    private JLabel jLBlabel20;
    private JLabel jLBlabel21;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    /**
     * Element-type key launcher. Its engine item G4DB decides in jBTAsignaVentana which pair of
     * value dialogs opens, cargar may set its engine state, and setInitialFocus gives it the
     * focus.
     */
    private AEATLanzaVentana lvG4DB;
    /**
     * Plain text inputs for the holder, the property situation and the cadastral reference. Their
     * component names follow the same code pattern as G4DB, which this class also uses as an
     * engine item key.
     */
    private JTextField jTFG4DT;
    private JTextField jTFG4CL;
    private JTextField jTFG4RC;
    /**
     * Date pickers for the transmission date (G4DC) and the acquisition date (G4DD).
     * initResComponents sets the range each one accepts and the message key that goes with each
     * bound.
     */
    private AEATDialogoFechas jDFG4DC;
    private AEATDialogoFechas jDFG4DD;
    /**
     * Transmission and acquisition value launchers. Pressing their button, or most keys in their
     * text, opens a dialog, as wired in initResComponents.
     */
    private AEATLanzaVentana lvG4DE;
    private AEATLanzaVentana lvG4DF;
    private JTextField jTFG4DG;
    private JTextField jTFG4DH;
    /**
     * Total field for the loss section. T4 and T5 below play the same role for the non-exempt gain
     * and the activity-element gain, all three in column 6.
     */
    private JTextField jTFG4T3;
    private JTextField jTFG4DI;
    private JTextField jTFG4DJ;
    private JTextField jTFG4DK;
    private JTextField jTFG4DL;
    private JTextField jTFG4DM;
    private JTextField jTFG4DN;
    private JTextField jTFG4DO;
    private JTextField jTFG4DP;
    private JTextField jTFG4T4;
    private JTextField jTFG4DQ;
    private JTextField jTFG4DR;
    private JTextField jTFG4DS;
    private JTextField jTFG4T5;
    private JTextPaneRaya jTPtextpane30;
    private JTextPaneRaya jTPtextpane31;
    private JTextPaneRaya jTPtextpane32;
    private JTextPaneRaya jTPtextpane33;
    /**
     * Field named OCURRE_G2_ELEMENTO. That is the same item key that
     * actualizarOcurrenciasEnConjunta writes into the joint declaration as the record count.
     */
    private JTextField jTFOCURREG2ELEMENTO;
    private JTextPaneRaya jTPtextpane35;
    private JLabel jLBlabel24;
    /**
     * Option field for the instalment imputation choice in row 15. establecerAyuda gives it the
     * same help topic as the other inputs.
     */
    private JTextField jTFG4ITGP;
    private JTextPaneRaya jTPtextpane36;

    /**
     * Builds the static layout, then the resource-dependent parts, then the help topics and the
     * manager binding. initComponents must come first, because initResComponents attaches
     * listeners to lvG4DE, lvG4DF and the date pickers and adds the toolbar to caja, and
     * initComponents creates all of these.
     */
    public JPanelG2GPOtros() throws ExceptionMotor {
        initComponents();
    	try {
            // Any failure in this block is logged at info level and swallowed, so construction
            // goes on and the panel is still registered. setSize and the UI refresh follow in the
            // same block, so a failure here skips them too.
            initResComponents();
            // Fixed size of 783 by 420 pixels. updateComponentTreeUI then reapplies the current
            // look and feel to every child created so far, including the toolbar that was just
            // added.
            this.setSize(783, 420);
            SwingUtilities.updateComponentTreeUI(this);
        }
        catch (Exception e) {
            // Only logs the exception. Because it does not rethrow, the constructor's
            // ExceptionMotor clause can only come from the calls after this block.
            AEATLogger.getLogger().info(
            		"----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        //Declaración del fichero de ayuda
        establecerAyuda();
        // Hands the finished panel to the manager. This happens after both init methods, so every
        // named child component already exists when the manager gets the panel.
        mgComponentes.contenedor(this);
        // Caps the manager at MAXIMO records, the same constant that
        // actualizarOcurrenciasEnConjunta compares against the count.
        mgComponentes.setMaximo(MAXIMO);

		// Passes the engine item name ORDEN_G2_ELEMENTO to the manager as its ordering key, before
		// the document and listener hooks are registered.
		mgComponentes.ordenarSegun("ORDEN_G2_ELEMENTO");
		// Both registration calls receive the whole panel. They run last, once all children, the
		// toolbar and the help properties are in place.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
	}

	/**
	 * Runs on a language change. It only reloads the help topic, because all captions, tooltips
	 * and accessible names are fixed strings set once in initComponents.
	 */
	public void traducirPanel() {
		//Declaración del fichero de ayuda
		establecerAyuda();
	}

	/**
	 * Con esto conseguimos cambiar la ayuda según el idioma
	 */
	public void establecerAyuda() {
		// The topic comes from the help resource bundle. If the lookup or any putClientProperty
		// call throws, the catch below skips the remaining fields and the initHelp call, so those
		// fields keep their earlier topic.
		try {
			//Declaración del fichero de ayuda
			sHelpTopic = Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
			// Every input gets the same HELPTOPIC client property, so help opened from any field
			// on this page points to one topic. A new input field needs its own line here to share
			// that topic.
			jTFG4DT.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4ITGP.putClientProperty("HELPTOPIC", sHelpTopic);
			lvG4DB.putClientProperty("HELPTOPIC", sHelpTopic);
			lvG4DE.putClientProperty("HELPTOPIC", sHelpTopic);
			lvG4DF.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DG.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4CL.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4RC.putClientProperty("HELPTOPIC", sHelpTopic);
			jDFG4DC.putClientProperty("HELPTOPIC", sHelpTopic);
			jDFG4DD.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DH.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T3.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DI.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DJ.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DK.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DL.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DM.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DN.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DO.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DP.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T4.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DQ.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DR.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4DS.putClientProperty("HELPTOPIC", sHelpTopic);
			jTFG4T5.putClientProperty("HELPTOPIC", sHelpTopic);

			//Habilita y añade el contexto de ayuda al panel principal (y a todos sus subcomponentes)
			//para la opción de ayuda activada.
			AEATHerramientas.initHelp(this);
		}
		catch (Exception e) {
			// Logs only a fixed text at fatal level. The exception object is not passed to the
			// logger, so its cause and stack trace do not reach the log.
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

    /**
     * Opens the value dialog for the field named by c, then reloads the page. G4DB values 6 and 7
     * select the A2 dialog variants, and any other value selects the NA2 variants. c equal to G4DF
     * opens an acquisition dialog, G4DE opens a transmission dialog, and any other c opens nothing
     * but still reloads. For example, G4DB 7 with c G4DF shows JDlgValAdquiA2.
     */
    private void jBTAsignaVentana(String c) throws ExceptionMotor{
 	
 	   IMotor m;
 	   // The key is read from the engine's G4DB item, not from lvG4DB's text, at the moment the
 	   // dialog is requested.
 	   m = Aplicacion.getMotorReglas();
 	   // Two-way flag: it becomes 1 only when the engine string is exactly 6 or 7, and stays 0 for
 	   // every other value, such as 1 or 60.
 	   int j=0;
 	   String ss=m.obtenerPartidaString("G4DB");
 	   // The comparison is on exact strings, so a value with surrounding spaces or a leading zero,
 	   // such as 07, keeps j at 0 and opens the NA2 variant.
 	   if(ss.equals("6") || ss.equals("7"))
 		   j=1 ;
 	   // Acquisition branch: j picks JDlgValAdquiNA2 when it is 0 and JDlgValAdquiA2 when it is 1.
 	   if (c.equals("G4DF")){
 		   if (j==0){
     		   JDlgValAdquiNA2 dlg = new JDlgValAdquiNA2();
     		   // The dialog receives the page's help topic. dispose runs once visualizarDialogo
     		   // returns and releases the dialog's window before the page is reloaded.
     		   AEATHerramientas.visualizarDialogo(dlg,this.sHelpTopic);
     		   dlg.dispose();
 		   }
 		   else{
    		   JDlgValAdquiA2 dlg = new JDlgValAdquiA2();
    		   AEATHerramientas.visualizarDialogo(dlg,this.sHelpTopic);
    		   dlg.dispose();
 		   }
 	   } 
 	   else{
 		   // Transmission branch: j picks JDlgValTransENA2 when it is 0 and JDlgValTransEA2 when
 		   // it is 1. A c that matches neither branch goes straight to the reload.
 		   if (c.equals("G4DE")){
 			   if (j==0){
 	    		   JDlgValTransENA2 dlg = new JDlgValTransENA2();
 	    		   AEATHerramientas.visualizarDialogo(dlg,this.sHelpTopic);
 	    		   dlg.dispose();
 			   }
 			   else{
 	    		   JDlgValTransEA2 dlg = new JDlgValTransEA2();
 	    		   AEATHerramientas.visualizarDialogo(dlg,this.sHelpTopic);
 	    		   dlg.dispose();
 			   }
 		   }  		   
 	   }
 	   // The dialog's calculation writes the element's boxes (366..370) and totals in the engine: the page shows them again.
 	   try { cargar(); } catch (Exception e) { AEATLogger.getLogger().fatal(e); }

    }
    
    /**
     * Adds the parts that depend on resources or on components already created: the toolbar, the
     * dialog launchers for the two value fields, and the date limits. It throws on any failure and
     * the constructor logs it, so every step after the failing one is left unset.
     */
    private void initResComponents() throws Exception {

		// The toolbar caption comes from the main resource bundle. The toolbar receives this panel
		// and the manager, and cargar later refreshes the toolbar's record counter text.
		toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
				"toolbar.elemento"), this, this.mgComponentes);
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		// Row 3 of caja, spanning 8 columns with a 20-pixel top gap. This puts the toolbar above
		// the first caption row (row 4) and wide enough to cover columns 0 to 6, which the inputs
		// and totals use.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.insets.top = 20;
		caja.add(toolBar.getToolBar(), gridBagConstraints);

	    
        // Clicking the G4DE launcher button opens the transmission value dialog for the current
        // G4DB key.
        lvG4DE.boton().addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
        			   try {
	        			   jBTAsignaVentana("G4DE");
        			   } catch (ExceptionMotor e) {
        			   	// Engine errors from the dialog flow, including the reload after it, are
        			   	// logged and not rethrown, so the event thread carries on.
        			   	AEATLogger.getLogger().fatal(e);
        			   }
        	    }
            });
        
        // Any key except Enter, Ctrl, Shift, Alt, AltGr, Tab and F1 pressed in the G4DE text also
        // opens the dialog. So pressing a digit such as 5 opens it, while Tab still moves focus
        // and F1 is left for help.
        lvG4DE.texto().addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
        		try {
	        		if (ke.getKeyCode()!=KeyEvent.VK_ENTER && ke.getKeyCode()!=KeyEvent.VK_CONTROL &&
	        			ke.getKeyCode()!=KeyEvent.VK_SHIFT && ke.getKeyCode()!=KeyEvent.VK_ALT &&
	        			ke.getKeyCode()!=KeyEvent.VK_TAB &&
	        			ke.getKeyCode()!=KeyEvent.VK_ALT_GRAPH &&
	        			ke.getKeyCode()!=KeyEvent.VK_F1)		
	     			   jBTAsignaVentana("G4DE");
        		} catch (ExceptionMotor e) {
        			AEATLogger.getLogger().fatal(e);
        		}
            }});
                
        // Same button wiring for the acquisition value launcher G4DF, which opens the acquisition
        // dialog chosen by the G4DB key.
        lvG4DF.boton().addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
        			   try {
	        			   jBTAsignaVentana("G4DF");
        			   } catch (ExceptionMotor e) {
        			   	AEATLogger.getLogger().fatal(e);
        			   }
        	    }});
            
        // Same key filter as for G4DE: any key outside the excluded set pressed in the G4DF text
        // opens the acquisition dialog.
        lvG4DF.texto().addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
        		try {
	        		if (ke.getKeyCode()!=KeyEvent.VK_ENTER && ke.getKeyCode()!=KeyEvent.VK_CONTROL &&
	        			ke.getKeyCode()!=KeyEvent.VK_SHIFT && ke.getKeyCode()!=KeyEvent.VK_ALT &&
	        			ke.getKeyCode()!=KeyEvent.VK_TAB &&
	        			ke.getKeyCode()!=KeyEvent.VK_ALT_GRAPH &&
	        			ke.getKeyCode()!=KeyEvent.VK_F1)		
	     			   jBTAsignaVentana("G4DF");
        		} catch (ExceptionMotor e) {
        			AEATLogger.getLogger().fatal(e);
        		}
            }});
            
        // Sets the first year the transmission date picker offers to a fixed literal year. It does
        // not follow Constantes.getEjercicio(), unlike the bounds below.
        jDFG4DC.setAnyoini(2011);
        // Transmission date bounds run from January 1 to December 31 of the year that
        // Constantes.getEjercicio() returns, with the same message key 100R235 on both bounds. For
        // a year Y, a date in December of Y-1 or in January of Y+1 lies outside this range.
        jDFG4DC.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio(),
                GregorianCalendar.JANUARY, 1).getTimeInMillis()), "100R235");
        
        // Each bound is built from a GregorianCalendar at midnight in the default time zone, and
        // its millisecond value is wrapped in java.sql.Date.
        jDFG4DC.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(),
                GregorianCalendar.DECEMBER, 31).getTimeInMillis()), "100R235");
        
        // The acquisition date's lower bound is January 1 of a fixed literal year rather than of
        // the exercise year, with message key WIN005 on both bounds.
        jDFG4DD.noAntes(new Date(new GregorianCalendar(1891,
                GregorianCalendar.JANUARY, 1).getTimeInMillis()), "WIN005");
        
        // The acquisition date's upper bound is December 31 of the exercise year, the same end
        // point as the transmission date's.
        jDFG4DD.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(),
                GregorianCalendar.DECEMBER, 31).getTimeInMillis()), "WIN005");


	}

    /**
     * Creates every static caption, box label and input, and places each in caja by an explicit
     * grid cell. The order of add calls does not decide position, because GridBagLayout uses gridx
     * and gridy; that is why rows 14 and 15, created last, still appear between rows 13 and 16.
     * Columns: 0 and 1 captions, 2 box labels, 3 inputs, 5 total labels, 6 totals.
     */
    private void initComponents() {
        // The component name joins the page title and the class name with an at sign. The client
        // properties below are string settings kept on the panel for code outside this class to
        // read.
        setName("Ganancias y pérdidas patrimoniales derivadas de la transmisión de otros elementos patrimoniales@JPanelG2GPOtros");
        putClientProperty("tamx", "8");
        putClientProperty("tamy", "34");
        putClientProperty("gestorlistener", "true");
        putClientProperty("listalistener", "false");
        putClientProperty("titulopagina", "true");
        
        // indLabel and indText are stored as strings, like the other client properties, and this
        // class never reads them back.
        putClientProperty("indLabel", "25");
        putClientProperty("indText", "37");
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints1;

        // The title strip takes a section code, a heading whose embedded newline splits it over
        // two lines, and a page reference.
        jPTituloPag = new JTituloPag("G2.","Ganancias y pérdidas patrimoniales derivadas de la transmisión de \nelementos patrimoniales","Página 9 (IV)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // REMAINDER makes the title span every column of the outer layout, and weightx 1.0 lets it
        // stretch with the window, with 25-pixel side insets.
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        add(jPTituloPag, gridBagConstraints1);
        
        // caja sits in row 1 of the outer panel, below the title. It stretches horizontally with
        // weightx 1.0 but not vertically, and its 25-pixel side insets match the title's so their
        // edges line up.
        GridBagConstraints gridBagConstraintscaja = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // Only the border title shows the section name. Inside, the captions and headings repeat
        // it in parts.
        caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas"
                + " de transmisiones de otros elementos patrimoniales"));
        caja.setName("caja"); // NOI18N
        gridBagConstraintscaja.anchor = GridBagConstraints.WEST;
        gridBagConstraintscaja.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintscaja.gridx = 0;
        gridBagConstraintscaja.gridy = 1;
        gridBagConstraintscaja.weightx = 1.0;
        gridBagConstraintscaja.weighty = 0.0;
        gridBagConstraintscaja.insets.bottom = 0;
        gridBagConstraintscaja.insets.left = 25;
        gridBagConstraintscaja.insets.right = 25;
        gridBagConstraintscaja.insets.top = 0;
        add(caja, gridBagConstraintscaja);

        /*
        * Etiqueta del ancla
        *
        */
        GridBagConstraints gridBagConstraints2;
        // The filler label's text is a single space and it cannot take focus, so it only takes up
        // layout space.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // Row 100 is far below caja's row 1, and this label's weighty of 1.0 is the only non-zero
        // vertical weight on the outer panel. It therefore takes all the spare height and keeps
        // the title and caja pinned to the top.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;
        add(jLBlabelAncla,gridBagConstraints2);





        /*
        * textpane3
        *
        */
        GridBagConstraints gridBagConstraints3;
        // Section heading for the holder and element data in row 4, spanning columns 0 and 1. The
        // main headings use setFormato(3,true,...) and the plain captions use
        // setFormato(0,false,true,...).
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(3,true,false,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints3);

        /*
        * textpane4
        *
        */
        GridBagConstraints gridBagConstraints4;
        jTPtextpane4 = new JTextPaneRaya();
        // Caption for row 5, where label 360 and field G4DT sit in columns 2 and 3.
        jTPtextpane4.setFormato(0,false,true,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 2;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints4);

        /*
        * textpane5
        *
        */
        GridBagConstraints gridBagConstraints5;
        jTPtextpane5 = new JTextPaneRaya();
        // Caption for row 6, next to label 361 and the G4DB launcher. Like the other captions it
        // is non-editable and skipped by focus traversal.
        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 2;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 6;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints5);

        /*
        * textpane6
        *
        */
        GridBagConstraints gridBagConstraints6;
        jTPtextpane6 = new JTextPaneRaya();
        // Row 7 is split: this caption takes only column 0 (gridwidth 1), so textpane33 can sit in
        // column 1 of the same row with the situation caption for G4CL.
        jTPtextpane6.setFormato(0,false,false,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("En caso de inmuebles:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 7;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints6);

        /*
        * textpane7
        *
        */
        GridBagConstraints gridBagConstraints7;
        jTPtextpane7 = new JTextPaneRaya();
        // Heading for the dates and values section in row 9. Its 20-pixel top inset separates it
        // from the property rows above.
        jTPtextpane7.setFormato(3,true,false,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 9;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 20;
        caja.add(jTPtextpane7, gridBagConstraints7);

        /*
        * textpane8
        *
        */
        GridBagConstraints gridBagConstraints8;
        jTPtextpane8 = new JTextPaneRaya();
        // The captions in rows 10 to 13 are indented 20 pixels to sit under their heading. Those
        // rows hold G4DC, G4DD, G4DE and G4DF next to boxes 364, 365, 366 and 367.
        jTPtextpane8.setFormato(0,false,true,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 2;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 10;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 20;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints8);

        /*
        * textpane9
        *
        */
        GridBagConstraints gridBagConstraints9;
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0,false,true,false,false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 11;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 20;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints9);

        /*
        * textpane10
        *
        */
        GridBagConstraints gridBagConstraints10;
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,true,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("Valor de transmisión");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 2;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 12;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 20;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints10);

        /*
        * textpane11
        *
        */
        GridBagConstraints gridBagConstraints11;
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Valor de adquisición (actualizado en caso de inmuebles)");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        gridBagConstraints11.gridwidth = 2;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 13;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 20;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints11);

        /*
        * textpane12
        *
        */
        GridBagConstraints gridBagConstraints12;
        jTPtextpane12 = new JTextPaneRaya();
        // Heading for the loss case. Boxes 366 and 367 in its text are the labels beside G4DE and
        // G4DF, so a transmission value of 100 and an acquisition value of 150 give -50, which
        // belongs to the loss rows 17 and 18.
        jTPtextpane12.setFormato(3,true,false,false,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Si la diferencia [366] - [367] es negativa:");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 2;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 16;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        gridBagConstraints12.insets.left = 0;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 20;
        caja.add(jTPtextpane12, gridBagConstraints12);

        /*
        * textpane13
        *
        */
        GridBagConstraints gridBagConstraints13;
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0,false,true,false,false);
        jTPtextpane13.setName("textpane13");
        // Row 17 caption for G4DG, box 368, the loss obtained.
        jTPtextpane13.setText("Pérdida patrimonial obtenida: ([366] - [367]) negativa");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.gridheight = 1;
        gridBagConstraints13.gridwidth = 2;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 17;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.weightx = 0.0;
        gridBagConstraints13.weighty = 0.0;
        gridBagConstraints13.insets.bottom = 0;
        gridBagConstraints13.insets.left = 20;
        gridBagConstraints13.insets.right = 0;
        gridBagConstraints13.insets.top = 0;
        caja.add(jTPtextpane13, gridBagConstraints13);

        /*
        * textpane14
        *
        */
        GridBagConstraints gridBagConstraints14;
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0,false,true,false,false);
        jTPtextpane14.setName("textpane14");
        // Row 18 caption for G4DH, box 369. This row also carries label 383 and the total G4T3 in
        // columns 5 and 6.
        jTPtextpane14.setText("Pérdida patrimonial imputable a 2011");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.gridheight = 1;
        gridBagConstraints14.gridwidth = 2;
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 18;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.weightx = 0.0;
        gridBagConstraints14.weighty = 0.0;
        // A bottom inset of 20 closes the loss section. Label 369, G4DH, label 383 and G4T3 in row
        // 18 use the same bottom inset, so every cell of the row keeps the same height.
        gridBagConstraints14.insets.bottom = 20;
        gridBagConstraints14.insets.left = 20;
        gridBagConstraints14.insets.right = 0;
        gridBagConstraints14.insets.top = 0;
        caja.add(jTPtextpane14, gridBagConstraints14);

        /*
        * textpane15
        *
        */
        GridBagConstraints gridBagConstraints15;
        jTPtextpane15 = new JTextPaneRaya();
        // Heading for the gain case in row 19. It needs no top inset because row 18 already leaves
        // 20 pixels below it.
        jTPtextpane15.setFormato(3,true,false,false,false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Si la diferencia [366] - [367] es positiva:");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.gridheight = 1;
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 19;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.weightx = 0.0;
        gridBagConstraints15.weighty = 0.0;
        gridBagConstraints15.insets.bottom = 0;
        gridBagConstraints15.insets.left = 0;
        gridBagConstraints15.insets.right = 0;
        gridBagConstraints15.insets.top = 0;
        caja.add(jTPtextpane15, gridBagConstraints15);

        /*
        * textpane16
        *
        */
        GridBagConstraints gridBagConstraints16;
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0,false,true,false,false);
        jTPtextpane16.setName("textpane16");
        // Row 20 caption for G4DI, box 370. Later captions in rows 25 and 31 use box 370 as the
        // starting amount of their subtractions.
        jTPtextpane16.setText("Ganancia patrimonial obtenida: ([366] - [367]) positiva");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridheight = 1;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 20;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.weightx = 0.0;
        gridBagConstraints16.weighty = 0.0;
        gridBagConstraints16.insets.bottom = 0;
        gridBagConstraints16.insets.left = 20;
        gridBagConstraints16.insets.right = 0;
        gridBagConstraints16.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints16);

        /*
        * textpane17
        *
        */
        GridBagConstraints gridBagConstraints17;
        jTPtextpane17 = new JTextPaneRaya();
        // Sub-heading for elements not tied to an economic activity, covering rows 22 to 28. It
        // uses format 3 with a false second argument, unlike the main section headings.
        jTPtextpane17.setFormato(3,false,false,false,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.anchor = GridBagConstraints.WEST;
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridheight = 1;
        gridBagConstraints17.gridwidth = 2;
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 21;
        gridBagConstraints17.ipadx = 0;
        gridBagConstraints17.ipady = 0;
        gridBagConstraints17.weightx = 0.0;
        gridBagConstraints17.weighty = 0.0;
        gridBagConstraints17.insets.bottom = 0;
        gridBagConstraints17.insets.left = 0;
        gridBagConstraints17.insets.right = 0;
        gridBagConstraints17.insets.top = 20;
        caja.add(jTPtextpane17, gridBagConstraints17);

        /*
        * textpane18
        *
        */
        GridBagConstraints gridBagConstraints18;
        jTPtextpane18 = new JTextPaneRaya();
        jTPtextpane18.setFormato(0,false,true,false,false);
        jTPtextpane18.setName("textpane18");
        // Row 22 caption for G4DJ, box 371, the part of the gain that the following reduction rows
        // work on.
        jTPtextpane18.setText("Parte de la ganancia patrimonial susceptible de reducción");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.anchor = GridBagConstraints.WEST;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridheight = 1;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 22;
        gridBagConstraints18.ipadx = 0;
        gridBagConstraints18.ipady = 0;
        gridBagConstraints18.weightx = 0.0;
        gridBagConstraints18.weighty = 0.0;
        gridBagConstraints18.insets.bottom = 0;
        gridBagConstraints18.insets.left = 20;
        gridBagConstraints18.insets.right = 0;
        gridBagConstraints18.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints18);

        /*
        * textpane19
        *
        */
        GridBagConstraints gridBagConstraints19;
        jTPtextpane19 = new JTextPaneRaya();
        jTPtextpane19.setFormato(0,false,true,false,false);
        jTPtextpane19.setName("textpane19");
        // Row 23 caption for G4DK, box 372, which gets a narrow four-column field because it holds
        // a count of years.
        jTPtextpane19.setText("Nº de años de permanencia hasta el 31-12-1994, en su caso");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.anchor = GridBagConstraints.WEST;
        gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.gridheight = 1;
        gridBagConstraints19.gridwidth = 2;
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 23;
        gridBagConstraints19.ipadx = 0;
        gridBagConstraints19.ipady = 0;
        gridBagConstraints19.weightx = 0.0;
        gridBagConstraints19.weighty = 0.0;
        gridBagConstraints19.insets.bottom = 0;
        gridBagConstraints19.insets.left = 20;
        gridBagConstraints19.insets.right = 0;
        gridBagConstraints19.insets.top = 0;
        caja.add(jTPtextpane19, gridBagConstraints19);

        /*
        * textpane20
        *
        */
        GridBagConstraints gridBagConstraints20;
        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(0,false,true,false,false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.anchor = GridBagConstraints.WEST;
        gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.gridheight = 1;
        gridBagConstraints20.gridwidth = 2;
        gridBagConstraints20.gridx = 0;
        gridBagConstraints20.gridy = 24;
        // ipadx 20 widens this long caption's cell by 20 pixels. The long captions in rows 15 and
        // 30 use the same padding.
        gridBagConstraints20.ipadx = 20;
        gridBagConstraints20.ipady = 0;
        gridBagConstraints20.weightx = 0.0;
        gridBagConstraints20.weighty = 0.0;
        gridBagConstraints20.insets.bottom = 0;
        gridBagConstraints20.insets.left = 20;
        gridBagConstraints20.insets.right = 0;
        gridBagConstraints20.insets.top = 0;
        caja.add(jTPtextpane20, gridBagConstraints20);

        /*
        * textpane21
        *
        */
        GridBagConstraints gridBagConstraints21;
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0,false,true,false,false);
        jTPtextpane21.setName("textpane21");
        // Caption formula: reduced gain equals box 370 minus box 373. For example, a gain of
        // 10,000 less a reduction of 2,000 gives 8,000 in row 25 (G4DM).
        jTPtextpane21.setText("Ganancia patrimonial reducida ([370] - [373])");
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 2;
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 25;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 20;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        caja.add(jTPtextpane21, gridBagConstraints21);

        /*
        * textpane22
        *
        */
        GridBagConstraints gridBagConstraints22;
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0,false,true,false,false);
        jTPtextpane22.setName("textpane22");
        // Row 26 caption for G4DN, box 375, the exempt part that row 27 subtracts.
        jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 2;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 26;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 20;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints22);

        /*
        * textpane23
        *
        */
        GridBagConstraints gridBagConstraints23;
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0,false,true,false,false);
        jTPtextpane23.setName("textpane23");
        // Non-exempt reduced gain equals box 374 minus box 375. For example, a reduced gain of
        // 8,000 with 3,000 exempt gives 5,000 in G4DO.
        jTPtextpane23.setText("Ganancia patrimonial reducida no exenta ([374] - [375])");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.anchor = GridBagConstraints.WEST;
        gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints23.gridheight = 1;
        gridBagConstraints23.gridwidth = 2;
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 27;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.weightx = 0.0;
        gridBagConstraints23.weighty = 0.0;
        gridBagConstraints23.insets.bottom = 0;
        gridBagConstraints23.insets.left = 20;
        gridBagConstraints23.insets.right = 0;
        gridBagConstraints23.insets.top = 0;
        caja.add(jTPtextpane23, gridBagConstraints23);

        /*
        * textpane24
        *
        */
        GridBagConstraints gridBagConstraints24;
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0,false,true,false,false);
        jTPtextpane24.setName("textpane24");
        // Row 28 caption for G4DP, box 377. The row's columns 5 and 6 hold label 384 and the total
        // G4T4.
        jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2011");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.anchor = GridBagConstraints.WEST;
        gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.gridheight = 1;
        gridBagConstraints24.gridwidth = 2;
        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 28;
        gridBagConstraints24.ipadx = 0;
        gridBagConstraints24.ipady = 0;
        gridBagConstraints24.weightx = 0.0;
        gridBagConstraints24.weighty = 0.0;
        gridBagConstraints24.insets.bottom = 0;
        gridBagConstraints24.insets.left = 20;
        gridBagConstraints24.insets.right = 0;
        gridBagConstraints24.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints24);

        /*
        * textpane25
        *
        */
        GridBagConstraints gridBagConstraints25;
        jTPtextpane25 = new JTextPaneRaya();
        // Sub-heading for elements tied to an economic activity, rows 30 to 32, with a 20-pixel
        // top inset after the non-activity rows.
        jTPtextpane25.setFormato(3,false,false,false,false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Elementos afectos a actividades económicas:");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.anchor = GridBagConstraints.WEST;
        gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.gridheight = 1;
        gridBagConstraints25.gridwidth = 2;
        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 29;
        gridBagConstraints25.ipadx = 0;
        gridBagConstraints25.ipady = 0;
        gridBagConstraints25.weightx = 0.0;
        gridBagConstraints25.weighty = 0.0;
        gridBagConstraints25.insets.bottom = 0;
        gridBagConstraints25.insets.left = 0;
        gridBagConstraints25.insets.right = 0;
        gridBagConstraints25.insets.top = 20;
        caja.add(jTPtextpane25, gridBagConstraints25);

        /*
        * textpane26
        *
        */
        GridBagConstraints gridBagConstraints26;
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0,false,true,false,false);
        jTPtextpane26.setName("textpane26");
        // Row 30 caption for G4DQ, box 378, the only reduction line in the activity section.
        jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.anchor = GridBagConstraints.WEST;
        gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 2;
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 30;
        gridBagConstraints26.ipadx = 20;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 20;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints26);

        /*
        * textpane27
        *
        */
        GridBagConstraints gridBagConstraints27;
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0,false,true,false,false);
        jTPtextpane27.setName("textpane27");
        // Reduced gain for this section equals box 370 minus box 378. For example, a gain of 6,000
        // less a reduction of 1,000 in G4DQ gives 5,000 in G4DR.
        jTPtextpane27.setText("Ganancia patrimonial reducida ([370] - [378])");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.anchor = GridBagConstraints.WEST;
        gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 2;
        gridBagConstraints27.gridx = 0;
        gridBagConstraints27.gridy = 31;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 20;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints27);

        /*
        * textpane28
        *
        */
        GridBagConstraints gridBagConstraints28;
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0,false,true,false,false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Ganancia patrimonial reducida imputable a 2011");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.anchor = GridBagConstraints.WEST;
        gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 2;
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 32;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        // A bottom inset of 20 on row 32 ends the last section. Label 380, G4DS, label 385 and the
        // total G4T5 carry the same inset.
        gridBagConstraints28.insets.bottom = 20;
        gridBagConstraints28.insets.left = 20;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints28);

        /*
        * label0
        *
        */
        GridBagConstraints gridBagConstraints29;
        // Box labels are centred inside a black line border and anchored EAST, so each box number
        // sits right against its input in column 3.
        jLBlabel0 = new JLabel("360");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.anchor = GridBagConstraints.EAST;
        gridBagConstraints29.fill = GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 2;
        gridBagConstraints29.gridy = 5;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0,gridBagConstraints29);

        /*
        * label1
        *
        */
        GridBagConstraints gridBagConstraints30;
        jLBlabel1 = new JLabel("361");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.anchor = GridBagConstraints.EAST;
        gridBagConstraints30.fill = GridBagConstraints.NONE;
        gridBagConstraints30.gridheight = 1;
        gridBagConstraints30.gridwidth = 1;
        gridBagConstraints30.gridx = 2;
        gridBagConstraints30.gridy = 6;
        gridBagConstraints30.ipadx = 0;
        gridBagConstraints30.ipady = 0;
        gridBagConstraints30.weightx = 0.0;
        gridBagConstraints30.weighty = 0.0;
        gridBagConstraints30.insets.bottom = 0;
        gridBagConstraints30.insets.left = 0;
        gridBagConstraints30.insets.right = 0;
        gridBagConstraints30.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1,gridBagConstraints30);

        /*
        * label2
        *
        */
        GridBagConstraints gridBagConstraints31;
        jLBlabel2 = new JLabel("362");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.anchor = GridBagConstraints.EAST;
        gridBagConstraints31.fill = GridBagConstraints.NONE;
        gridBagConstraints31.gridheight = 1;
        gridBagConstraints31.gridwidth = 1;
        gridBagConstraints31.gridx = 2;
        gridBagConstraints31.gridy = 7;
        gridBagConstraints31.ipadx = 0;
        gridBagConstraints31.ipady = 0;
        gridBagConstraints31.weightx = 0.0;
        gridBagConstraints31.weighty = 0.0;
        gridBagConstraints31.insets.bottom = 0;
        gridBagConstraints31.insets.left = 0;
        gridBagConstraints31.insets.right = 0;
        gridBagConstraints31.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2,gridBagConstraints31);

        /*
        * label3
        *
        */
        GridBagConstraints gridBagConstraints32;
        // Field label3 carries 364 and sits in row 10, while label4 further down carries 363 in
        // row 8. Position comes only from gridy, not from the field name or the text.
        jLBlabel3 = new JLabel("364");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints32 = new GridBagConstraints();
        gridBagConstraints32.anchor = GridBagConstraints.EAST;
        gridBagConstraints32.fill = GridBagConstraints.NONE;
        gridBagConstraints32.gridheight = 1;
        gridBagConstraints32.gridwidth = 1;
        gridBagConstraints32.gridx = 2;
        gridBagConstraints32.gridy = 10;
        gridBagConstraints32.ipadx = 0;
        gridBagConstraints32.ipady = 0;
        gridBagConstraints32.weightx = 0.0;
        gridBagConstraints32.weighty = 0.0;
        gridBagConstraints32.insets.bottom = 0;
        gridBagConstraints32.insets.left = 0;
        gridBagConstraints32.insets.right = 0;
        gridBagConstraints32.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3,gridBagConstraints32);




        /*
        * textpane29
        *
        */
        GridBagConstraints gridBagConstraints33;
        // The cadastral reference caption sits in column 1 of row 8 with gridwidth 1, so column 0
        // of that row stays empty under the property caption.
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0,false,true,false,false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Referencia catastral");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints33 = new GridBagConstraints();
        gridBagConstraints33.anchor = GridBagConstraints.WEST;
        gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints33.gridheight = 1;
        gridBagConstraints33.gridwidth = 1;
        gridBagConstraints33.gridx = 1;
        gridBagConstraints33.gridy = 8;
        gridBagConstraints33.ipadx = 0;
        gridBagConstraints33.ipady = 0;
        gridBagConstraints33.weightx = 0.0;
        gridBagConstraints33.weighty = 0.0;
        gridBagConstraints33.insets.bottom = 0;
        gridBagConstraints33.insets.left = 0;
        gridBagConstraints33.insets.right = 0;
        gridBagConstraints33.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints33);

        /*
        * label4
        *
        */
        GridBagConstraints gridBagConstraints34;
        // Box 363 for the cadastral reference, in column 2 of row 8, the same row as textpane29
        // and G4RC.
        jLBlabel4 = new JLabel("363");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints34 = new GridBagConstraints();
        gridBagConstraints34.anchor = GridBagConstraints.EAST;
        gridBagConstraints34.fill = GridBagConstraints.NONE;
        gridBagConstraints34.gridheight = 1;
        gridBagConstraints34.gridwidth = 1;
        gridBagConstraints34.gridx = 2;
        gridBagConstraints34.gridy = 8;
        gridBagConstraints34.ipadx = 0;
        gridBagConstraints34.ipady = 0;
        gridBagConstraints34.weightx = 0.0;
        gridBagConstraints34.weighty = 0.0;
        gridBagConstraints34.insets.bottom = 0;
        gridBagConstraints34.insets.left = 0;
        gridBagConstraints34.insets.right = 0;
        gridBagConstraints34.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4,gridBagConstraints34);

        /*
        * label5
        *
        */
        GridBagConstraints gridBagConstraints35;
        jLBlabel5 = new JLabel("365");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints35 = new GridBagConstraints();
        gridBagConstraints35.anchor = GridBagConstraints.EAST;
        gridBagConstraints35.fill = GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 2;
        gridBagConstraints35.gridy = 11;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5,gridBagConstraints35);

        /*
        * label6
        *
        */
        GridBagConstraints gridBagConstraints36;
        jLBlabel6 = new JLabel("366");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints36 = new GridBagConstraints();
        gridBagConstraints36.anchor = GridBagConstraints.EAST;
        gridBagConstraints36.fill = GridBagConstraints.NONE;
        gridBagConstraints36.gridheight = 1;
        gridBagConstraints36.gridwidth = 1;
        gridBagConstraints36.gridx = 2;
        gridBagConstraints36.gridy = 12;
        gridBagConstraints36.ipadx = 0;
        gridBagConstraints36.ipady = 0;
        gridBagConstraints36.weightx = 0.0;
        gridBagConstraints36.weighty = 0.0;
        gridBagConstraints36.insets.bottom = 0;
        gridBagConstraints36.insets.left = 0;
        gridBagConstraints36.insets.right = 0;
        gridBagConstraints36.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6,gridBagConstraints36);

        /*
        * label7
        *
        */
        GridBagConstraints gridBagConstraints37;
        jLBlabel7 = new JLabel("367");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints37 = new GridBagConstraints();
        gridBagConstraints37.anchor = GridBagConstraints.EAST;
        gridBagConstraints37.fill = GridBagConstraints.NONE;
        gridBagConstraints37.gridheight = 1;
        gridBagConstraints37.gridwidth = 1;
        gridBagConstraints37.gridx = 2;
        gridBagConstraints37.gridy = 13;
        gridBagConstraints37.ipadx = 0;
        gridBagConstraints37.ipady = 0;
        gridBagConstraints37.weightx = 0.0;
        gridBagConstraints37.weighty = 0.0;
        gridBagConstraints37.insets.bottom = 0;
        gridBagConstraints37.insets.left = 0;
        gridBagConstraints37.insets.right = 0;
        gridBagConstraints37.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7,gridBagConstraints37);

        /*
        * label8
        *
        */
        GridBagConstraints gridBagConstraints38;
        jLBlabel8 = new JLabel("368");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints38 = new GridBagConstraints();
        gridBagConstraints38.anchor = GridBagConstraints.EAST;
        gridBagConstraints38.fill = GridBagConstraints.NONE;
        gridBagConstraints38.gridheight = 1;
        gridBagConstraints38.gridwidth = 1;
        gridBagConstraints38.gridx = 2;
        gridBagConstraints38.gridy = 17;
        gridBagConstraints38.ipadx = 0;
        gridBagConstraints38.ipady = 0;
        gridBagConstraints38.weightx = 0.0;
        gridBagConstraints38.weighty = 0.0;
        gridBagConstraints38.insets.bottom = 0;
        gridBagConstraints38.insets.left = 0;
        gridBagConstraints38.insets.right = 0;
        gridBagConstraints38.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8,gridBagConstraints38);

        /*
        * label9
        *
        */
        GridBagConstraints gridBagConstraints39;
        jLBlabel9 = new JLabel("369");
        jLBlabel9.setName("label9");
        jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints39 = new GridBagConstraints();
        gridBagConstraints39.anchor = GridBagConstraints.EAST;
        gridBagConstraints39.fill = GridBagConstraints.NONE;
        gridBagConstraints39.gridheight = 1;
        gridBagConstraints39.gridwidth = 1;
        gridBagConstraints39.gridx = 2;
        gridBagConstraints39.gridy = 18;
        gridBagConstraints39.ipadx = 0;
        gridBagConstraints39.ipady = 0;
        gridBagConstraints39.weightx = 0.0;
        gridBagConstraints39.weighty = 0.0;
        // The 20-pixel bottom inset matches the other cells of row 18, where the loss section
        // ends.
        gridBagConstraints39.insets.bottom = 20;
        gridBagConstraints39.insets.left = 0;
        gridBagConstraints39.insets.right = 0;
        gridBagConstraints39.insets.top = 0;
        jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9,gridBagConstraints39);

        /*
        * label10
        *
        */
        GridBagConstraints gridBagConstraints40;
        jLBlabel10 = new JLabel("370");
        jLBlabel10.setName("label10");
        jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints40 = new GridBagConstraints();
        gridBagConstraints40.anchor = GridBagConstraints.EAST;
        gridBagConstraints40.fill = GridBagConstraints.NONE;
        gridBagConstraints40.gridheight = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridx = 2;
        gridBagConstraints40.gridy = 20;
        gridBagConstraints40.ipadx = 0;
        gridBagConstraints40.ipady = 0;
        gridBagConstraints40.weightx = 0.0;
        gridBagConstraints40.weighty = 0.0;
        gridBagConstraints40.insets.bottom = 0;
        gridBagConstraints40.insets.left = 0;
        gridBagConstraints40.insets.right = 0;
        gridBagConstraints40.insets.top = 0;
        jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10,gridBagConstraints40);

        /*
        * label11
        *
        */
        GridBagConstraints gridBagConstraints41;
        jLBlabel11 = new JLabel("371");
        jLBlabel11.setName("label11");
        jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints41 = new GridBagConstraints();
        gridBagConstraints41.anchor = GridBagConstraints.EAST;
        gridBagConstraints41.fill = GridBagConstraints.NONE;
        gridBagConstraints41.gridheight = 1;
        gridBagConstraints41.gridwidth = 1;
        gridBagConstraints41.gridx = 2;
        gridBagConstraints41.gridy = 22;
        gridBagConstraints41.ipadx = 0;
        gridBagConstraints41.ipady = 0;
        gridBagConstraints41.weightx = 0.0;
        gridBagConstraints41.weighty = 0.0;
        gridBagConstraints41.insets.bottom = 0;
        gridBagConstraints41.insets.left = 0;
        gridBagConstraints41.insets.right = 0;
        gridBagConstraints41.insets.top = 0;
        jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11,gridBagConstraints41);

        /*
        * label12
        *
        */
        GridBagConstraints gridBagConstraints42;
        jLBlabel12 = new JLabel("372");
        jLBlabel12.setName("label12");
        jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel12.setFocusCycleRoot(false);
        jLBlabel12.setFocusable(false);
        jLBlabel12.setRequestFocusEnabled(false);
        jLBlabel12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints42 = new GridBagConstraints();
        gridBagConstraints42.anchor = GridBagConstraints.EAST;
        gridBagConstraints42.fill = GridBagConstraints.NONE;
        gridBagConstraints42.gridheight = 1;
        gridBagConstraints42.gridwidth = 1;
        gridBagConstraints42.gridx = 2;
        gridBagConstraints42.gridy = 23;
        gridBagConstraints42.ipadx = 0;
        gridBagConstraints42.ipady = 0;
        gridBagConstraints42.weightx = 0.0;
        gridBagConstraints42.weighty = 0.0;
        gridBagConstraints42.insets.bottom = 0;
        gridBagConstraints42.insets.left = 0;
        gridBagConstraints42.insets.right = 0;
        gridBagConstraints42.insets.top = 0;
        jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12,gridBagConstraints42);

        /*
        * label13
        *
        */
        GridBagConstraints gridBagConstraints43;
        jLBlabel13 = new JLabel("373");
        jLBlabel13.setName("label13");
        jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints43 = new GridBagConstraints();
        gridBagConstraints43.anchor = GridBagConstraints.EAST;
        gridBagConstraints43.fill = GridBagConstraints.NONE;
        gridBagConstraints43.gridheight = 1;
        gridBagConstraints43.gridwidth = 1;
        gridBagConstraints43.gridx = 2;
        gridBagConstraints43.gridy = 24;
        gridBagConstraints43.ipadx = 0;
        gridBagConstraints43.ipady = 0;
        gridBagConstraints43.weightx = 0.0;
        gridBagConstraints43.weighty = 0.0;
        gridBagConstraints43.insets.bottom = 0;
        gridBagConstraints43.insets.left = 0;
        gridBagConstraints43.insets.right = 0;
        gridBagConstraints43.insets.top = 0;
        jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13,gridBagConstraints43);

        /*
        * label14
        *
        */
        GridBagConstraints gridBagConstraints44;
        jLBlabel14 = new JLabel("374");
        jLBlabel14.setName("label14");
        jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints44 = new GridBagConstraints();
        gridBagConstraints44.anchor = GridBagConstraints.EAST;
        gridBagConstraints44.fill = GridBagConstraints.NONE;
        gridBagConstraints44.gridheight = 1;
        gridBagConstraints44.gridwidth = 1;
        gridBagConstraints44.gridx = 2;
        gridBagConstraints44.gridy = 25;
        gridBagConstraints44.ipadx = 0;
        gridBagConstraints44.ipady = 0;
        gridBagConstraints44.weightx = 0.0;
        gridBagConstraints44.weighty = 0.0;
        gridBagConstraints44.insets.bottom = 0;
        gridBagConstraints44.insets.left = 0;
        gridBagConstraints44.insets.right = 0;
        gridBagConstraints44.insets.top = 0;
        jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14,gridBagConstraints44);

        /*
        * label15
        *
        */
        GridBagConstraints gridBagConstraints45;
        jLBlabel15 = new JLabel("375");
        jLBlabel15.setName("label15");
        jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints45 = new GridBagConstraints();
        gridBagConstraints45.anchor = GridBagConstraints.EAST;
        gridBagConstraints45.fill = GridBagConstraints.NONE;
        gridBagConstraints45.gridheight = 1;
        gridBagConstraints45.gridwidth = 1;
        gridBagConstraints45.gridx = 2;
        gridBagConstraints45.gridy = 26;
        gridBagConstraints45.ipadx = 0;
        gridBagConstraints45.ipady = 0;
        gridBagConstraints45.weightx = 0.0;
        gridBagConstraints45.weighty = 0.0;
        gridBagConstraints45.insets.bottom = 0;
        gridBagConstraints45.insets.left = 0;
        gridBagConstraints45.insets.right = 0;
        gridBagConstraints45.insets.top = 0;
        jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15,gridBagConstraints45);

        /*
        * label16
        *
        */
        GridBagConstraints gridBagConstraints46;
        jLBlabel16 = new JLabel("376");
        jLBlabel16.setName("label16");
        jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints46 = new GridBagConstraints();
        gridBagConstraints46.anchor = GridBagConstraints.EAST;
        gridBagConstraints46.fill = GridBagConstraints.NONE;
        gridBagConstraints46.gridheight = 1;
        gridBagConstraints46.gridwidth = 1;
        gridBagConstraints46.gridx = 2;
        gridBagConstraints46.gridy = 27;
        gridBagConstraints46.ipadx = 0;
        gridBagConstraints46.ipady = 0;
        gridBagConstraints46.weightx = 0.0;
        gridBagConstraints46.weighty = 0.0;
        gridBagConstraints46.insets.bottom = 0;
        gridBagConstraints46.insets.left = 0;
        gridBagConstraints46.insets.right = 0;
        gridBagConstraints46.insets.top = 0;
        jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16,gridBagConstraints46);

        /*
        * label17
        *
        */
        GridBagConstraints gridBagConstraints47;
        jLBlabel17 = new JLabel("377");
        jLBlabel17.setName("label17");
        jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints47 = new GridBagConstraints();
        gridBagConstraints47.anchor = GridBagConstraints.EAST;
        gridBagConstraints47.fill = GridBagConstraints.NONE;
        gridBagConstraints47.gridheight = 1;
        gridBagConstraints47.gridwidth = 1;
        gridBagConstraints47.gridx = 2;
        gridBagConstraints47.gridy = 28;
        gridBagConstraints47.ipadx = 0;
        gridBagConstraints47.ipady = 0;
        gridBagConstraints47.weightx = 0.0;
        gridBagConstraints47.weighty = 0.0;
        gridBagConstraints47.insets.bottom = 0;
        gridBagConstraints47.insets.left = 0;
        gridBagConstraints47.insets.right = 0;
        gridBagConstraints47.insets.top = 0;
        jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17,gridBagConstraints47);

        /*
        * label18
        *
        */
        GridBagConstraints gridBagConstraints48;
        jLBlabel18 = new JLabel("378");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints48 = new GridBagConstraints();
        gridBagConstraints48.anchor = GridBagConstraints.EAST;
        gridBagConstraints48.fill = GridBagConstraints.NONE;
        gridBagConstraints48.gridheight = 1;
        gridBagConstraints48.gridwidth = 1;
        gridBagConstraints48.gridx = 2;
        gridBagConstraints48.gridy = 30;
        gridBagConstraints48.ipadx = 0;
        gridBagConstraints48.ipady = 0;
        gridBagConstraints48.weightx = 0.0;
        gridBagConstraints48.weighty = 0.0;
        gridBagConstraints48.insets.bottom = 0;
        gridBagConstraints48.insets.left = 0;
        gridBagConstraints48.insets.right = 0;
        gridBagConstraints48.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18,gridBagConstraints48);

        /*
        * label19
        *
        */
        GridBagConstraints gridBagConstraints49;
        jLBlabel19 = new JLabel("379");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints49 = new GridBagConstraints();
        gridBagConstraints49.anchor = GridBagConstraints.EAST;
        gridBagConstraints49.fill = GridBagConstraints.NONE;
        gridBagConstraints49.gridheight = 1;
        gridBagConstraints49.gridwidth = 1;
        gridBagConstraints49.gridx = 2;
        gridBagConstraints49.gridy = 31;
        gridBagConstraints49.ipadx = 0;
        gridBagConstraints49.ipady = 0;
        gridBagConstraints49.weightx = 0.0;
        gridBagConstraints49.weighty = 0.0;
        gridBagConstraints49.insets.bottom = 0;
        gridBagConstraints49.insets.left = 0;
        gridBagConstraints49.insets.right = 0;
        gridBagConstraints49.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19,gridBagConstraints49);

        /*
        * label20
        *
        */
        GridBagConstraints gridBagConstraints50;
        jLBlabel20 = new JLabel("380");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints50 = new GridBagConstraints();
        gridBagConstraints50.anchor = GridBagConstraints.EAST;
        gridBagConstraints50.fill = GridBagConstraints.NONE;
        gridBagConstraints50.gridheight = 1;
        gridBagConstraints50.gridwidth = 1;
        gridBagConstraints50.gridx = 2;
        gridBagConstraints50.gridy = 32;
        gridBagConstraints50.ipadx = 0;
        gridBagConstraints50.ipady = 0;
        gridBagConstraints50.weightx = 0.0;
        gridBagConstraints50.weighty = 0.0;
        gridBagConstraints50.insets.bottom = 20;
        gridBagConstraints50.insets.left = 0;
        gridBagConstraints50.insets.right = 0;
        gridBagConstraints50.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20,gridBagConstraints50);

        /*
        * label21
        *
        */
        GridBagConstraints gridBagConstraints51;
        // The total labels 383, 384 and 385 sit in column 5, to the left of the totals in column
        // 6. This one has a 50-pixel left inset and the other two have 20, which sets the gap
        // after column 3 on each row.
        jLBlabel21 = new JLabel("383");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints51 = new GridBagConstraints();
        gridBagConstraints51.anchor = GridBagConstraints.EAST;
        gridBagConstraints51.fill = GridBagConstraints.NONE;
        gridBagConstraints51.gridheight = 1;
        gridBagConstraints51.gridwidth = 1;
        gridBagConstraints51.gridx = 5;
        gridBagConstraints51.gridy = 18;
        gridBagConstraints51.ipadx = 0;
        gridBagConstraints51.ipady = 0;
        gridBagConstraints51.weightx = 0.0;
        gridBagConstraints51.weighty = 0.0;
        gridBagConstraints51.insets.bottom = 20;
        gridBagConstraints51.insets.left = 50;
        gridBagConstraints51.insets.right = 0;
        gridBagConstraints51.insets.top = 0;
        jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21,gridBagConstraints51);

        /*
        * label22
        *
        */
        GridBagConstraints gridBagConstraints52;
        jLBlabel22 = new JLabel("384");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints52 = new GridBagConstraints();
        gridBagConstraints52.anchor = GridBagConstraints.EAST;
        gridBagConstraints52.fill = GridBagConstraints.NONE;
        gridBagConstraints52.gridheight = 1;
        gridBagConstraints52.gridwidth = 1;
        gridBagConstraints52.gridx = 5;
        gridBagConstraints52.gridy = 28;
        gridBagConstraints52.ipadx = 0;
        gridBagConstraints52.ipady = 0;
        gridBagConstraints52.weightx = 0.0;
        gridBagConstraints52.weighty = 0.0;
        gridBagConstraints52.insets.bottom = 0;
        gridBagConstraints52.insets.left = 20;
        gridBagConstraints52.insets.right = 0;
        gridBagConstraints52.insets.top = 0;
        jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22,gridBagConstraints52);

        /*
        * label23
        *
        */
        GridBagConstraints gridBagConstraints53;
        jLBlabel23 = new JLabel("385");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints53 = new GridBagConstraints();
        gridBagConstraints53.anchor = GridBagConstraints.EAST;
        gridBagConstraints53.fill = GridBagConstraints.NONE;
        gridBagConstraints53.gridheight = 1;
        gridBagConstraints53.gridwidth = 1;
        gridBagConstraints53.gridx = 5;
        gridBagConstraints53.gridy = 32;
        gridBagConstraints53.ipadx = 0;
        gridBagConstraints53.ipady = 0;
        gridBagConstraints53.weightx = 0.0;
        gridBagConstraints53.weighty = 0.0;
        gridBagConstraints53.insets.bottom = 20;
        gridBagConstraints53.insets.left = 20;
        gridBagConstraints53.insets.right = 0;
        gridBagConstraints53.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23,gridBagConstraints53);




        /*
        *
        *
        *
        *        COMPONENTES PRINCIPALES
        *
        *
        *
        */
        /*
        * lvG4DB
        *
        */
        GridBagConstraints gridBagConstraints54;
        // AEATLVIrpf is assigned to an AEATLanzaVentana field, so it is a subtype of that launcher
        // class. It is built with the same true argument as the G4DE and G4DF launchers and is
        // only three columns wide, for a short key.
        lvG4DB = new AEATLVIrpf(true);
        lvG4DB.setName("G4DB");
        lvG4DB.setColumns(3);
        lvG4DB.setToolTipText("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
        lvG4DB.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
        lvG4DB.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
        gridBagConstraints54 = new GridBagConstraints();
        gridBagConstraints54.anchor = GridBagConstraints.WEST;
        gridBagConstraints54.fill = GridBagConstraints.NONE;
        gridBagConstraints54.gridheight = 1;
        gridBagConstraints54.gridwidth = 1;
        gridBagConstraints54.gridx = 3;
        gridBagConstraints54.gridy = 6;
        gridBagConstraints54.ipadx = 0;
        gridBagConstraints54.ipady = 0;
        gridBagConstraints54.weightx = 0.0;
        gridBagConstraints54.weighty = 0.0;
        gridBagConstraints54.insets.bottom = 0;
        gridBagConstraints54.insets.left = 0;
        gridBagConstraints54.insets.right = 0;
        gridBagConstraints54.insets.top = 0;
        caja.add(lvG4DB, gridBagConstraints54);

        /*
        * jTFG4DT
        *
        */
        GridBagConstraints gridBagConstraints55;
        // Holder field in row 5, 12 columns wide. Its tooltip, accessible name and accessible
        // description all repeat one text, a pattern most data fields below follow.
        jTFG4DT = new JTextField("");
        jTFG4DT.setName("G4DT");
        jTFG4DT.setColumns(12);
        jTFG4DT.setToolTipText("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
        jTFG4DT.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
        jTFG4DT.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
        gridBagConstraints55 = new GridBagConstraints();
        gridBagConstraints55.anchor = GridBagConstraints.WEST;
        gridBagConstraints55.fill = GridBagConstraints.NONE;
        gridBagConstraints55.gridheight = 1;
        gridBagConstraints55.gridwidth = 1;
        gridBagConstraints55.gridx = 3;
        gridBagConstraints55.gridy = 5;
        gridBagConstraints55.ipadx = 0;
        gridBagConstraints55.ipady = 0;
        gridBagConstraints55.weightx = 0.0;
        gridBagConstraints55.weighty = 0.0;
        gridBagConstraints55.insets.bottom = 0;
        gridBagConstraints55.insets.left = 0;
        gridBagConstraints55.insets.right = 0;
        gridBagConstraints55.insets.top = 0;
        caja.add(jTFG4DT,gridBagConstraints55);

        /*
        * jTFG4CL
        *
        */
        GridBagConstraints gridBagConstraints56;
        // Property situation field in row 7, column 3, next to label 362 and the situation caption
        // in column 1.
        jTFG4CL = new JTextField("");
        jTFG4CL.setName("G4CL");
        jTFG4CL.setColumns(12);
        jTFG4CL.setToolTipText("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
        jTFG4CL.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
        jTFG4CL.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
        gridBagConstraints56 = new GridBagConstraints();
        gridBagConstraints56.anchor = GridBagConstraints.WEST;
        gridBagConstraints56.fill = GridBagConstraints.NONE;
        gridBagConstraints56.gridheight = 1;
        gridBagConstraints56.gridwidth = 1;
        gridBagConstraints56.gridx = 3;
        gridBagConstraints56.gridy = 7;
        gridBagConstraints56.ipadx = 0;
        gridBagConstraints56.ipady = 0;
        gridBagConstraints56.weightx = 0.0;
        gridBagConstraints56.weighty = 0.0;
        gridBagConstraints56.insets.bottom = 0;
        gridBagConstraints56.insets.left = 0;
        gridBagConstraints56.insets.right = 0;
        gridBagConstraints56.insets.top = 0;
        caja.add(jTFG4CL,gridBagConstraints56);

        /*
        * jTFG4RC
        *
        */
        GridBagConstraints gridBagConstraints57;
        // The cadastral reference is 20 columns wide and spans four grid columns (3 to 6). It is
        // the only data input in caja wider than one cell.
        jTFG4RC = new JTextField("");
        jTFG4RC.setName("G4RC");
        jTFG4RC.setColumns(20);
        jTFG4RC.setToolTipText("Transmisión de otros elementos patrimoniales: Referencia catastral");
        jTFG4RC.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Referencia catastral");
        jTFG4RC.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Referencia catastral");
        gridBagConstraints57 = new GridBagConstraints();
        gridBagConstraints57.anchor = GridBagConstraints.WEST;
        gridBagConstraints57.fill = GridBagConstraints.NONE;
        gridBagConstraints57.gridheight = 1;
        gridBagConstraints57.gridwidth = 4;
        gridBagConstraints57.gridx = 3;
        gridBagConstraints57.gridy = 8;
        gridBagConstraints57.ipadx = 0;
        gridBagConstraints57.ipady = 0;
        gridBagConstraints57.weightx = 0.0;
        gridBagConstraints57.weighty = 0.0;
        gridBagConstraints57.insets.bottom = 0;
        gridBagConstraints57.insets.left = 0;
        gridBagConstraints57.insets.right = 0;
        gridBagConstraints57.insets.top = 0;
        caja.add(jTFG4RC,gridBagConstraints57);

        /*
        * jDFG4DC
        *
        */
        GridBagConstraints gridBagConstraints58;
        // The date pickers set only a name and a tooltip here. Their limits and start year are set
        // later in initResComponents, which therefore has to run after this method.
        jDFG4DC = new AEATDialogoFechas();
        jDFG4DC.setName("G4DC");
        jDFG4DC.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de transmisión (día, mes y año)");
        gridBagConstraints58 = new GridBagConstraints();
        gridBagConstraints58.anchor = GridBagConstraints.WEST;
        gridBagConstraints58.fill = GridBagConstraints.NONE;
        gridBagConstraints58.gridheight = 1;
        gridBagConstraints58.gridwidth = 1;
        gridBagConstraints58.gridx = 3;
        gridBagConstraints58.gridy = 10;
        gridBagConstraints58.ipadx = 0;
        gridBagConstraints58.ipady = 0;
        gridBagConstraints58.weightx = 0.0;
        gridBagConstraints58.weighty = 0.0;
        gridBagConstraints58.insets.bottom = 0;
        gridBagConstraints58.insets.left = 0;
        gridBagConstraints58.insets.right = 0;
        gridBagConstraints58.insets.top = 0;
        caja.add(jDFG4DC,gridBagConstraints58);

        /*
        * jDFG4DD
        *
        */
        GridBagConstraints gridBagConstraints59;
        jDFG4DD = new AEATDialogoFechas();
        jDFG4DD.setName("G4DD");
        jDFG4DD.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de adquisición (día, mes y año)");
        gridBagConstraints59 = new GridBagConstraints();
        gridBagConstraints59.anchor = GridBagConstraints.WEST;
        gridBagConstraints59.fill = GridBagConstraints.NONE;
        gridBagConstraints59.gridheight = 1;
        gridBagConstraints59.gridwidth = 1;
        gridBagConstraints59.gridx = 3;
        gridBagConstraints59.gridy = 11;
        gridBagConstraints59.ipadx = 0;
        gridBagConstraints59.ipady = 0;
        gridBagConstraints59.weightx = 0.0;
        gridBagConstraints59.weighty = 0.0;
        gridBagConstraints59.insets.bottom = 0;
        gridBagConstraints59.insets.left = 0;
        gridBagConstraints59.insets.right = 0;
        gridBagConstraints59.insets.top = 0;
        caja.add(jDFG4DD,gridBagConstraints59);

        /*
        * lvG4DE
        *
        */
        GridBagConstraints gridBagConstraints60;
        // Launcher for the transmission value, 12 columns wide. initResComponents gives its button
        // and its text the listeners that open the dialog chosen by G4DB.
        lvG4DE = new AEATLVIrpf(true);
        lvG4DE.setName("G4DE");
        lvG4DE.setColumns(12);
        lvG4DE.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de transmisión");
        lvG4DE.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de transmisión");
        lvG4DE.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de transmisión");
        gridBagConstraints60 = new GridBagConstraints();
        gridBagConstraints60.anchor = GridBagConstraints.WEST;
        gridBagConstraints60.fill = GridBagConstraints.NONE;
        gridBagConstraints60.gridheight = 1;
        gridBagConstraints60.gridwidth = 1;
        gridBagConstraints60.gridx = 3;
        gridBagConstraints60.gridy = 12;
        gridBagConstraints60.ipadx = 0;
        gridBagConstraints60.ipady = 0;
        gridBagConstraints60.weightx = 0.0;
        gridBagConstraints60.weighty = 0.0;
        gridBagConstraints60.insets.bottom = 0;
        gridBagConstraints60.insets.left = 0;
        gridBagConstraints60.insets.right = 0;
        gridBagConstraints60.insets.top = 0;
        caja.add(lvG4DE, gridBagConstraints60);

        /*
        * lvG4DF
        *
        */
        GridBagConstraints gridBagConstraints61;
        // Launcher for the acquisition value in row 13, next to box 367. It is wired like G4DE but
        // opens the acquisition dialogs.
        lvG4DF = new AEATLVIrpf(true);
        lvG4DF.setName("G4DF");
        lvG4DF.setColumns(12);
        lvG4DF.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
        lvG4DF.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
        lvG4DF.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
        gridBagConstraints61 = new GridBagConstraints();
        gridBagConstraints61.anchor = GridBagConstraints.WEST;
        gridBagConstraints61.fill = GridBagConstraints.NONE;
        gridBagConstraints61.gridheight = 1;
        gridBagConstraints61.gridwidth = 1;
        gridBagConstraints61.gridx = 3;
        gridBagConstraints61.gridy = 13;
        gridBagConstraints61.ipadx = 0;
        gridBagConstraints61.ipady = 0;
        gridBagConstraints61.weightx = 0.0;
        gridBagConstraints61.weighty = 0.0;
        gridBagConstraints61.insets.bottom = 0;
        gridBagConstraints61.insets.left = 0;
        gridBagConstraints61.insets.right = 0;
        gridBagConstraints61.insets.top = 0;
        caja.add(lvG4DF, gridBagConstraints61);

        /*
        * jTFG4DG
        *
        */
        GridBagConstraints gridBagConstraints62;
        // Loss field in row 17, next to box 368. Its tooltip prefixes the caption text with the
        // section name, as the other per-record fields do.
        jTFG4DG = new JTextField("");
        jTFG4DG.setName("G4DG");
        jTFG4DG.setColumns(12);
        jTFG4DG.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([366] - [367]) negativa");
        jTFG4DG.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([366] - [367]) negativa");
        jTFG4DG.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Pérdida patrimonial obtenida: ([366] - [367]) negativa");
        gridBagConstraints62 = new GridBagConstraints();
        gridBagConstraints62.anchor = GridBagConstraints.WEST;
        gridBagConstraints62.fill = GridBagConstraints.NONE;
        gridBagConstraints62.gridheight = 1;
        gridBagConstraints62.gridwidth = 1;
        gridBagConstraints62.gridx = 3;
        gridBagConstraints62.gridy = 17;
        gridBagConstraints62.ipadx = 0;
        gridBagConstraints62.ipady = 0;
        gridBagConstraints62.weightx = 0.0;
        gridBagConstraints62.weighty = 0.0;
        gridBagConstraints62.insets.bottom = 0;
        gridBagConstraints62.insets.left = 0;
        gridBagConstraints62.insets.right = 0;
        gridBagConstraints62.insets.top = 0;
        caja.add(jTFG4DG,gridBagConstraints62);

        /*
        * jTFG4DH
        *
        */
        GridBagConstraints gridBagConstraints63;
        // Row 18 field with a 20-pixel bottom inset, matching the rest of the row that closes the
        // loss section.
        jTFG4DH = new JTextField("");
        jTFG4DH.setName("G4DH");
        jTFG4DH.setColumns(12);
        jTFG4DH.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2011");
        jTFG4DH.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2011");
        jTFG4DH.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2011");
        gridBagConstraints63 = new GridBagConstraints();
        gridBagConstraints63.anchor = GridBagConstraints.WEST;
        gridBagConstraints63.fill = GridBagConstraints.NONE;
        gridBagConstraints63.gridheight = 1;
        gridBagConstraints63.gridwidth = 1;
        gridBagConstraints63.gridx = 3;
        gridBagConstraints63.gridy = 18;
        gridBagConstraints63.ipadx = 0;
        gridBagConstraints63.ipady = 0;
        gridBagConstraints63.weightx = 0.0;
        gridBagConstraints63.weighty = 0.0;
        gridBagConstraints63.insets.bottom = 20;
        gridBagConstraints63.insets.left = 0;
        gridBagConstraints63.insets.right = 0;
        gridBagConstraints63.insets.top = 0;
        caja.add(jTFG4DH,gridBagConstraints63);

        /*
        * jTFG4T3
        *
        */
        GridBagConstraints gridBagConstraints64;
        // Loss total in column 6 of row 18. Its tooltip has no section prefix, unlike the
        // per-record fields above.
        jTFG4T3 = new JTextField("");
        jTFG4T3.setName("G4T3");
        jTFG4T3.setColumns(12);
        jTFG4T3.setToolTipText("Pérdida patrimonial total imputable a 2011");
        jTFG4T3.getAccessibleContext().setAccessibleName("Pérdida patrimonial total imputable a 2011");
        jTFG4T3.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial total imputable a 2011");
        gridBagConstraints64 = new GridBagConstraints();
        gridBagConstraints64.anchor = GridBagConstraints.WEST;
        gridBagConstraints64.fill = GridBagConstraints.NONE;
        gridBagConstraints64.gridheight = 1;
        gridBagConstraints64.gridwidth = 1;
        gridBagConstraints64.gridx = 6;
        gridBagConstraints64.gridy = 18;
        gridBagConstraints64.ipadx = 0;
        gridBagConstraints64.ipady = 0;
        gridBagConstraints64.weightx = 0.0;
        gridBagConstraints64.weighty = 0.0;
        gridBagConstraints64.insets.bottom = 20;
        gridBagConstraints64.insets.left = 0;
        gridBagConstraints64.insets.right = 0;
        gridBagConstraints64.insets.top = 0;
        caja.add(jTFG4T3,gridBagConstraints64);

        /*
        * jTFG4DI
        *
        */
        GridBagConstraints gridBagConstraints65;
        // Gain field in row 20, next to box 370, the starting amount for both the non-activity and
        // the activity sections.
        jTFG4DI = new JTextField("");
        jTFG4DI.setName("G4DI");
        jTFG4DI.setColumns(12);
        jTFG4DI.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([366] - [367]) positiva");
        jTFG4DI.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([366] - [367]) positiva");
        jTFG4DI.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Ganancia patrimonial obtenida: ([366] - [367]) positiva");
        gridBagConstraints65 = new GridBagConstraints();
        gridBagConstraints65.anchor = GridBagConstraints.WEST;
        gridBagConstraints65.fill = GridBagConstraints.NONE;
        gridBagConstraints65.gridheight = 1;
        gridBagConstraints65.gridwidth = 1;
        gridBagConstraints65.gridx = 3;
        gridBagConstraints65.gridy = 20;
        gridBagConstraints65.ipadx = 0;
        gridBagConstraints65.ipady = 0;
        gridBagConstraints65.weightx = 0.0;
        gridBagConstraints65.weighty = 0.0;
        gridBagConstraints65.insets.bottom = 0;
        gridBagConstraints65.insets.left = 0;
        gridBagConstraints65.insets.right = 0;
        gridBagConstraints65.insets.top = 0;
        caja.add(jTFG4DI,gridBagConstraints65);

        /*
        * jTFG4DJ
        *
        */
        GridBagConstraints gridBagConstraints66;
        jTFG4DJ = new JTextField("");
        jTFG4DJ.setName("G4DJ");
        jTFG4DJ.setColumns(12);
        jTFG4DJ.setToolTipText("Transmisión de otros elementos patrimoniales: Parte de la ganancia patrimonial susceptible de reducción");
        jTFG4DJ.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Parte de la ganancia patrimonial susceptible de reducción");
        jTFG4DJ.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Parte de la ganancia patrimonial susceptible de reducción");
        gridBagConstraints66 = new GridBagConstraints();
        gridBagConstraints66.anchor = GridBagConstraints.WEST;
        gridBagConstraints66.fill = GridBagConstraints.NONE;
        gridBagConstraints66.gridheight = 1;
        gridBagConstraints66.gridwidth = 1;
        gridBagConstraints66.gridx = 3;
        gridBagConstraints66.gridy = 22;
        gridBagConstraints66.ipadx = 0;
        gridBagConstraints66.ipady = 0;
        gridBagConstraints66.weightx = 0.0;
        gridBagConstraints66.weighty = 0.0;
        gridBagConstraints66.insets.bottom = 0;
        gridBagConstraints66.insets.left = 0;
        gridBagConstraints66.insets.right = 0;
        gridBagConstraints66.insets.top = 0;
        caja.add(jTFG4DJ,gridBagConstraints66);

        /*
        * jTFG4DK
        *
        */
        GridBagConstraints gridBagConstraints67;
        // Four columns wide, narrower than the 12-column money fields, because its caption asks
        // for a number of years.
        jTFG4DK = new JTextField("");
        jTFG4DK.setName("G4DK");
        jTFG4DK.setColumns(4);
        jTFG4DK.setToolTipText("Transmisión de otros elementos patrimoniales: Nº de años de permanencia hasta el 31-12-1994, en su caso");
        jTFG4DK.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Nº de años de permanencia hasta el 31-12-1994, en su caso");
        jTFG4DK.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Nº de años de permanencia hasta el 31-12-1994, en su caso");
        gridBagConstraints67 = new GridBagConstraints();
        gridBagConstraints67.anchor = GridBagConstraints.WEST;
        gridBagConstraints67.fill = GridBagConstraints.NONE;
        gridBagConstraints67.gridheight = 1;
        gridBagConstraints67.gridwidth = 1;
        gridBagConstraints67.gridx = 3;
        gridBagConstraints67.gridy = 23;
        gridBagConstraints67.ipadx = 0;
        gridBagConstraints67.ipady = 0;
        gridBagConstraints67.weightx = 0.0;
        gridBagConstraints67.weighty = 0.0;
        gridBagConstraints67.insets.bottom = 0;
        gridBagConstraints67.insets.left = 0;
        gridBagConstraints67.insets.right = 0;
        gridBagConstraints67.insets.top = 0;
        caja.add(jTFG4DK,gridBagConstraints67);

        /*
        * jTFG4DL
        *
        */
        GridBagConstraints gridBagConstraints68;
        jTFG4DL = new JTextField("");
        jTFG4DL.setName("G4DL");
        jTFG4DL.setColumns(12);
        jTFG4DL.setToolTipText("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
        jTFG4DL.getAccessibleContext().setAccessibleName("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
        jTFG4DL.getAccessibleContext().setAccessibleDescription("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
        gridBagConstraints68 = new GridBagConstraints();
        gridBagConstraints68.anchor = GridBagConstraints.WEST;
        gridBagConstraints68.fill = GridBagConstraints.NONE;
        gridBagConstraints68.gridheight = 1;
        gridBagConstraints68.gridwidth = 1;
        gridBagConstraints68.gridx = 3;
        gridBagConstraints68.gridy = 24;
        gridBagConstraints68.ipadx = 0;
        gridBagConstraints68.ipady = 0;
        gridBagConstraints68.weightx = 0.0;
        gridBagConstraints68.weighty = 0.0;
        gridBagConstraints68.insets.bottom = 0;
        gridBagConstraints68.insets.left = 0;
        gridBagConstraints68.insets.right = 0;
        gridBagConstraints68.insets.top = 0;
        caja.add(jTFG4DL,gridBagConstraints68);

        /*
        * jTFG4DM
        *
        */
        GridBagConstraints gridBagConstraints69;
        // Row 25 field, next to box 374. Its tooltip writes the subtraction with spaces inside the
        // brackets, while the caption text does not.
        jTFG4DM = new JTextField("");
        jTFG4DM.setName("G4DM");
        jTFG4DM.setColumns(12);
        jTFG4DM.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida ( [370] - [373] )");
        jTFG4DM.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida ( [370] - [373] )");
        jTFG4DM.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida ( [370] - [373] )");
        gridBagConstraints69 = new GridBagConstraints();
        gridBagConstraints69.anchor = GridBagConstraints.WEST;
        gridBagConstraints69.fill = GridBagConstraints.NONE;
        gridBagConstraints69.gridheight = 1;
        gridBagConstraints69.gridwidth = 1;
        gridBagConstraints69.gridx = 3;
        gridBagConstraints69.gridy = 25;
        gridBagConstraints69.ipadx = 0;
        gridBagConstraints69.ipady = 0;
        gridBagConstraints69.weightx = 0.0;
        gridBagConstraints69.weighty = 0.0;
        gridBagConstraints69.insets.bottom = 0;
        gridBagConstraints69.insets.left = 0;
        gridBagConstraints69.insets.right = 0;
        gridBagConstraints69.insets.top = 0;
        caja.add(jTFG4DM,gridBagConstraints69);

        /*
        * jTFG4DN
        *
        */
        GridBagConstraints gridBagConstraints70;
        jTFG4DN = new JTextField("");
        jTFG4DN.setName("G4DN");
        jTFG4DN.setColumns(12);
        jTFG4DN.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTFG4DN.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Ganancia exenta por reinversión (sólo vivienda habitual)");
        jTFG4DN.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Ganancia exenta por reinversión (sólo vivienda habitual)");
        gridBagConstraints70 = new GridBagConstraints();
        gridBagConstraints70.anchor = GridBagConstraints.WEST;
        gridBagConstraints70.fill = GridBagConstraints.NONE;
        gridBagConstraints70.gridheight = 1;
        gridBagConstraints70.gridwidth = 1;
        gridBagConstraints70.gridx = 3;
        gridBagConstraints70.gridy = 26;
        gridBagConstraints70.ipadx = 0;
        gridBagConstraints70.ipady = 0;
        gridBagConstraints70.weightx = 0.0;
        gridBagConstraints70.weighty = 0.0;
        gridBagConstraints70.insets.bottom = 0;
        gridBagConstraints70.insets.left = 0;
        gridBagConstraints70.insets.right = 0;
        gridBagConstraints70.insets.top = 0;
        caja.add(jTFG4DN,gridBagConstraints70);

        /*
        * jTFG4DO
        *
        */
        GridBagConstraints gridBagConstraints71;
        jTFG4DO = new JTextField("");
        jTFG4DO.setName("G4DO");
        jTFG4DO.setColumns(12);
        jTFG4DO.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta ([374] - [375])");
        jTFG4DO.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta ([374] - [375])");
        jTFG4DO.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta ([374] - [375])");
        gridBagConstraints71 = new GridBagConstraints();
        gridBagConstraints71.anchor = GridBagConstraints.WEST;
        gridBagConstraints71.fill = GridBagConstraints.NONE;
        gridBagConstraints71.gridheight = 1;
        gridBagConstraints71.gridwidth = 1;
        gridBagConstraints71.gridx = 3;
        gridBagConstraints71.gridy = 27;
        gridBagConstraints71.ipadx = 0;
        gridBagConstraints71.ipady = 0;
        gridBagConstraints71.weightx = 0.0;
        gridBagConstraints71.weighty = 0.0;
        gridBagConstraints71.insets.bottom = 0;
        gridBagConstraints71.insets.left = 0;
        gridBagConstraints71.insets.right = 0;
        gridBagConstraints71.insets.top = 0;
        caja.add(jTFG4DO,gridBagConstraints71);

        /*
        * jTFG4DP
        *
        */
        GridBagConstraints gridBagConstraints72;
        jTFG4DP = new JTextField("");
        jTFG4DP.setName("G4DP");
        jTFG4DP.setColumns(12);
        jTFG4DP.setToolTipText("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta imputable a 2011");
        jTFG4DP.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta imputable a 2011");
        jTFG4DP.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Ganancia patrimonial reducida no exenta imputable a 2011");
        gridBagConstraints72 = new GridBagConstraints();
        gridBagConstraints72.anchor = GridBagConstraints.WEST;
        gridBagConstraints72.fill = GridBagConstraints.NONE;
        gridBagConstraints72.gridheight = 1;
        gridBagConstraints72.gridwidth = 1;
        gridBagConstraints72.gridx = 3;
        gridBagConstraints72.gridy = 28;
        gridBagConstraints72.ipadx = 0;
        gridBagConstraints72.ipady = 0;
        gridBagConstraints72.weightx = 0.0;
        gridBagConstraints72.weighty = 0.0;
        gridBagConstraints72.insets.bottom = 0;
        gridBagConstraints72.insets.left = 0;
        gridBagConstraints72.insets.right = 0;
        gridBagConstraints72.insets.top = 0;
        caja.add(jTFG4DP,gridBagConstraints72);

        /*
        * jTFG4T4
        *
        */
        GridBagConstraints gridBagConstraints73;
        // Total of the non-exempt gain, in column 6 of row 28 beside label 384. The Totales
        // caption in row 27 sits directly above it.
        jTFG4T4 = new JTextField("");
        jTFG4T4.setName("G4T4");
        jTFG4T4.setColumns(12);
        jTFG4T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2011");
        jTFG4T4.getAccessibleContext().setAccessibleName("Ganancia patrimonial no exenta total imputable a 2011");
        jTFG4T4.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial no exenta total imputable a 2011");
        gridBagConstraints73 = new GridBagConstraints();
        gridBagConstraints73.anchor = GridBagConstraints.WEST;
        gridBagConstraints73.fill = GridBagConstraints.NONE;
        gridBagConstraints73.gridheight = 1;
        gridBagConstraints73.gridwidth = 1;
        gridBagConstraints73.gridx = 6;
        gridBagConstraints73.gridy = 28;
        gridBagConstraints73.ipadx = 0;
        gridBagConstraints73.ipady = 0;
        gridBagConstraints73.weightx = 0.0;
        gridBagConstraints73.weighty = 0.0;
        gridBagConstraints73.insets.bottom = 0;
        gridBagConstraints73.insets.left = 0;
        gridBagConstraints73.insets.right = 0;
        gridBagConstraints73.insets.top = 0;
        caja.add(jTFG4T4,gridBagConstraints73);

        /*
        * jTFG4DQ
        *
        */
        GridBagConstraints gridBagConstraints74;
        // Reduction field for activity elements, in row 30 next to box 378. The caption in row 31
        // subtracts its amount from box 370.
        jTFG4DQ = new JTextField("");
        jTFG4DQ.setName("G4DQ");
        jTFG4DQ.setColumns(12);
        jTFG4DQ.setToolTipText("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTFG4DQ.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
        jTFG4DQ.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
        gridBagConstraints74 = new GridBagConstraints();
        gridBagConstraints74.anchor = GridBagConstraints.WEST;
        gridBagConstraints74.fill = GridBagConstraints.NONE;
        gridBagConstraints74.gridheight = 1;
        gridBagConstraints74.gridwidth = 1;
        gridBagConstraints74.gridx = 3;
        gridBagConstraints74.gridy = 30;
        gridBagConstraints74.ipadx = 0;
        gridBagConstraints74.ipady = 0;
        gridBagConstraints74.weightx = 0.0;
        gridBagConstraints74.weighty = 0.0;
        gridBagConstraints74.insets.bottom = 0;
        gridBagConstraints74.insets.left = 0;
        gridBagConstraints74.insets.right = 0;
        gridBagConstraints74.insets.top = 0;
        caja.add(jTFG4DQ,gridBagConstraints74);

        /*
        * jTFG4DR
        *
        */
        GridBagConstraints gridBagConstraints75;
        jTFG4DR = new JTextField("");
        jTFG4DR.setName("G4DR");
        jTFG4DR.setColumns(12);
        jTFG4DR.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
        jTFG4DR.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
        jTFG4DR.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia patrimonial reducida ([370] - [378])");
        gridBagConstraints75 = new GridBagConstraints();
        gridBagConstraints75.anchor = GridBagConstraints.WEST;
        gridBagConstraints75.fill = GridBagConstraints.NONE;
        gridBagConstraints75.gridheight = 1;
        gridBagConstraints75.gridwidth = 1;
        gridBagConstraints75.gridx = 3;
        gridBagConstraints75.gridy = 31;
        gridBagConstraints75.ipadx = 0;
        gridBagConstraints75.ipady = 0;
        gridBagConstraints75.weightx = 0.0;
        gridBagConstraints75.weighty = 0.0;
        gridBagConstraints75.insets.bottom = 0;
        gridBagConstraints75.insets.left = 0;
        gridBagConstraints75.insets.right = 0;
        gridBagConstraints75.insets.top = 0;
        caja.add(jTFG4DR,gridBagConstraints75);

        /*
        * jTFG4DS
        *
        */
        GridBagConstraints gridBagConstraints76;
        jTFG4DS = new JTextField("");
        jTFG4DS.setName("G4DS");
        jTFG4DS.setColumns(12);
        jTFG4DS.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial imputable a 2011");
        jTFG4DS.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia patrimonial imputable a 2011");
        jTFG4DS.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia patrimonial imputable a 2011");
        gridBagConstraints76 = new GridBagConstraints();
        gridBagConstraints76.anchor = GridBagConstraints.WEST;
        gridBagConstraints76.fill = GridBagConstraints.NONE;
        gridBagConstraints76.gridheight = 1;
        gridBagConstraints76.gridwidth = 1;
        gridBagConstraints76.gridx = 3;
        gridBagConstraints76.gridy = 32;
        gridBagConstraints76.ipadx = 0;
        gridBagConstraints76.ipady = 0;
        gridBagConstraints76.weightx = 0.0;
        gridBagConstraints76.weighty = 0.0;
        gridBagConstraints76.insets.bottom = 20;
        gridBagConstraints76.insets.left = 0;
        gridBagConstraints76.insets.right = 0;
        gridBagConstraints76.insets.top = 0;
        caja.add(jTFG4DS,gridBagConstraints76);

        /*
        * jTFG4T5
        *
        */
        GridBagConstraints gridBagConstraints77;
        // Total for the activity section, in column 6 of row 32 with the same 20-pixel bottom
        // inset as the rest of that row.
        jTFG4T5 = new JTextField("");
        jTFG4T5.setName("G4T5");
        jTFG4T5.setColumns(12);
        jTFG4T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2011");
        jTFG4T5.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida total imputable a 2011");
        jTFG4T5.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida total imputable a 2011");
        gridBagConstraints77 = new GridBagConstraints();
        gridBagConstraints77.anchor = GridBagConstraints.WEST;
        gridBagConstraints77.fill = GridBagConstraints.NONE;
        gridBagConstraints77.gridheight = 1;
        gridBagConstraints77.gridwidth = 1;
        gridBagConstraints77.gridx = 6;
        gridBagConstraints77.gridy = 32;
        gridBagConstraints77.ipadx = 0;
        gridBagConstraints77.ipady = 0;
        gridBagConstraints77.weightx = 0.0;
        gridBagConstraints77.weighty = 0.0;
        gridBagConstraints77.insets.bottom = 20;
        gridBagConstraints77.insets.left = 0;
        gridBagConstraints77.insets.right = 0;
        gridBagConstraints77.insets.top = 0;
        caja.add(jTFG4T5,gridBagConstraints77);


        /*
         * Etiquetas varias
         *
         */

        /*
        * textpane30
        *
        */
        GridBagConstraints gridBagConstraints78;
        // Three Totales captions sit in column 6 of rows 17, 27 and 31, directly above G4T3, G4T4
        // and G4T5. They are anchored SOUTH so each one sits right on top of its total.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0,false,false,false,false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Totales");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints78 = new GridBagConstraints();
        gridBagConstraints78.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints78.fill = GridBagConstraints.NONE;
        gridBagConstraints78.gridheight = 1;
        gridBagConstraints78.gridwidth = 1;
        gridBagConstraints78.gridx = 6;
        gridBagConstraints78.gridy = 17;
        gridBagConstraints78.ipadx = 0;
        gridBagConstraints78.ipady = 0;
        gridBagConstraints78.weightx = 0.0;
        gridBagConstraints78.weighty = 0.0;
        gridBagConstraints78.insets.bottom = 0;
        gridBagConstraints78.insets.left = 0;
        gridBagConstraints78.insets.right = 0;
        gridBagConstraints78.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints78);

        /*
        * textpane31
        *
        */
        GridBagConstraints gridBagConstraints79;
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0,false,false,false,false);
        jTPtextpane31.setName("textpane31");
        jTPtextpane31.setText("Totales");
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints79 = new GridBagConstraints();
        gridBagConstraints79.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints79.fill = GridBagConstraints.NONE;
        gridBagConstraints79.gridheight = 1;
        gridBagConstraints79.gridwidth = 1;
        gridBagConstraints79.gridx = 6;
        gridBagConstraints79.gridy = 27;
        gridBagConstraints79.ipadx = 0;
        gridBagConstraints79.ipady = 0;
        gridBagConstraints79.weightx = 0.0;
        gridBagConstraints79.weighty = 0.0;
        gridBagConstraints79.insets.bottom = 0;
        gridBagConstraints79.insets.left = 0;
        gridBagConstraints79.insets.right = 0;
        gridBagConstraints79.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints79);

        /*
        * textpane32
        *
        */
        GridBagConstraints gridBagConstraints80;
        jTPtextpane32 = new JTextPaneRaya();
        jTPtextpane32.setFormato(0,false,false,false,false);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Totales");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints80 = new GridBagConstraints();
        gridBagConstraints80.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints80.fill = GridBagConstraints.NONE;
        gridBagConstraints80.gridheight = 1;
        gridBagConstraints80.gridwidth = 1;
        gridBagConstraints80.gridx = 6;
        gridBagConstraints80.gridy = 31;
        gridBagConstraints80.ipadx = 0;
        gridBagConstraints80.ipady = 0;
        gridBagConstraints80.weightx = 0.0;
        gridBagConstraints80.weighty = 0.0;
        gridBagConstraints80.insets.bottom = 0;
        gridBagConstraints80.insets.left = 0;
        gridBagConstraints80.insets.right = 0;
        gridBagConstraints80.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints80);

        /*
        * textpane33
        *
        */
        GridBagConstraints gridBagConstraints81;
        // Sub-caption for G4CL in column 1 of row 7. It shares the row with textpane6 in column 0.
        jTPtextpane33 = new JTextPaneRaya();
        jTPtextpane33.setFormato(0,false,true,false,false);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Situación. Clave");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints81 = new GridBagConstraints();
        gridBagConstraints81.anchor = GridBagConstraints.WEST;
        gridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints81.gridheight = 1;
        gridBagConstraints81.gridwidth = 1;
        gridBagConstraints81.gridx = 1;
        gridBagConstraints81.gridy = 7;
        gridBagConstraints81.ipadx = 0;
        gridBagConstraints81.ipady = 0;
        gridBagConstraints81.weightx = 0.0;
        gridBagConstraints81.weighty = 0.0;
        gridBagConstraints81.insets.bottom = 0;
        gridBagConstraints81.insets.left = 0;
        gridBagConstraints81.insets.right = 0;
        gridBagConstraints81.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints81);

        /*
         * Componente que mantiene las ocurrencias
         * del grupo de transmisión repetitivo
         */
        GridBagConstraints gridBagConstraints82;
        // Holds the element count under the key OCURRE_G2_ELEMENTO, placed in row 33, column 6,
        // below the last total. Its tooltip and accessible texts are empty, unlike the data
        // fields.
        jTFOCURREG2ELEMENTO = new JTextField("");
        jTFOCURREG2ELEMENTO.setName("OCURRE_G2_ELEMENTO");
        jTFOCURREG2ELEMENTO.setColumns(12);
        jTFOCURREG2ELEMENTO.setToolTipText("");
        jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleName("");
        jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints82 = new GridBagConstraints();
        gridBagConstraints82.anchor = GridBagConstraints.WEST;
        gridBagConstraints82.fill = GridBagConstraints.NONE;
        gridBagConstraints82.gridheight = 1;
        gridBagConstraints82.gridwidth = 1;
        gridBagConstraints82.gridx = 6;
        gridBagConstraints82.gridy = 33;
        gridBagConstraints82.ipadx = 0;
        gridBagConstraints82.ipady = 0;
        gridBagConstraints82.weightx = 0.0;
        gridBagConstraints82.weighty = 0.0;
        gridBagConstraints82.insets.bottom = 0;
        gridBagConstraints82.insets.left = 0;
        gridBagConstraints82.insets.right = 0;
        gridBagConstraints82.insets.top = 0;
        caja.add(jTFOCURREG2ELEMENTO,gridBagConstraints82);

        /*
        * textpane35
        *
        */
        GridBagConstraints gridBagConstraints83;
        jTPtextpane35 = new JTextPaneRaya();
        jTPtextpane35.setFormato(0,false,true,false,false);
        jTPtextpane35.setName("textpane35");
        // Caption for the instalment option in row 15. It is created after row 33, but its gridy
        // places it between rows 14 and 16.
        jTPtextpane35.setText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints83 = new GridBagConstraints();
        gridBagConstraints83.anchor = GridBagConstraints.WEST;
        gridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints83.gridheight = 1;
        gridBagConstraints83.gridwidth = 2;
        gridBagConstraints83.gridx = 0;
        gridBagConstraints83.gridy = 15;
        gridBagConstraints83.ipadx = 20;
        gridBagConstraints83.ipady = 0;
        gridBagConstraints83.weightx = 0.0;
        gridBagConstraints83.weighty = 0.0;
        gridBagConstraints83.insets.bottom = 0;
        gridBagConstraints83.insets.left = 0;
        gridBagConstraints83.insets.right = 0;
        gridBagConstraints83.insets.top = 0;
        caja.add(jTPtextpane35, gridBagConstraints83);   
        
        
        /*
        * label24
        *
        */
        GridBagConstraints gridBagConstraints84;
        // Box 381 for the instalment option, in column 2 of row 15 beside jTFG4ITGP.
        jLBlabel24 = new JLabel("381");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints84 = new GridBagConstraints();
        gridBagConstraints84.anchor = GridBagConstraints.EAST;
        gridBagConstraints84.fill = GridBagConstraints.NONE;
        gridBagConstraints84.gridheight = 1;
        gridBagConstraints84.gridwidth = 1;
        gridBagConstraints84.gridx = 2;
        gridBagConstraints84.gridy = 15;
        gridBagConstraints84.ipadx = 0;
        gridBagConstraints84.ipady = 0;
        gridBagConstraints84.weightx = 0.0;
        gridBagConstraints84.weighty = 0.0;
        gridBagConstraints84.insets.bottom = 0;
        gridBagConstraints84.insets.left = 0;
        gridBagConstraints84.insets.right = 0;
        gridBagConstraints84.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24,gridBagConstraints84);        
        
        
        /*
        * jTFG4ITGP
        *
        */
        GridBagConstraints gridBagConstraints85;
        // Option field in row 15, three columns wide. Its tooltip asks for an X as the entry.
        jTFG4ITGP = new JTextField("");
        jTFG4ITGP.setName("G4ITGP");
        jTFG4ITGP.setColumns(3);
        jTFG4ITGP.setToolTipText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTFG4ITGP.getAccessibleContext().setAccessibleName("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        jTFG4ITGP.getAccessibleContext().setAccessibleDescription("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
        gridBagConstraints85 = new GridBagConstraints();
        gridBagConstraints85.anchor = GridBagConstraints.WEST;
        gridBagConstraints85.fill = GridBagConstraints.NONE;
        gridBagConstraints85.gridheight = 1;
        gridBagConstraints85.gridwidth = 1;
        gridBagConstraints85.gridx = 3;
        gridBagConstraints85.gridy = 15;
        gridBagConstraints85.ipadx = 0;
        gridBagConstraints85.ipady = 0;
        gridBagConstraints85.weightx = 0.0;
        gridBagConstraints85.weighty = 0.0;
        gridBagConstraints85.insets.bottom = 0;
        gridBagConstraints85.insets.left = 0;
        gridBagConstraints85.insets.right = 0;
        gridBagConstraints85.insets.top = 0;
        caja.add(jTFG4ITGP,gridBagConstraints85);        
        
      
        /*
        * textpane36
        *
        */
        GridBagConstraints gridBagConstraints86;
        // Heading for row 14, the last component created. Grid rows 14 and 15 are filled only by
        // these final additions.
        jTPtextpane36 = new JTextPaneRaya();
        jTPtextpane36.setFormato(3,true,false,false,false);
        jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Imputación temporal:");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints86 = new GridBagConstraints();
        gridBagConstraints86.anchor = GridBagConstraints.WEST;
        gridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints86.gridheight = 1;
        gridBagConstraints86.gridwidth = 2;
        gridBagConstraints86.gridx = 0;
        gridBagConstraints86.gridy = 14;
        gridBagConstraints86.ipadx = 0;
        gridBagConstraints86.ipady = 0;
        gridBagConstraints86.weightx = 0.0;
        gridBagConstraints86.weighty = 0.0;
        gridBagConstraints86.insets.bottom = 0;
        gridBagConstraints86.insets.left = 0;
        gridBagConstraints86.insets.right = 0;
        gridBagConstraints86.insets.top = 0;
        caja.add(jTPtextpane36, gridBagConstraints86);        

    }


    /**
     * Returns the Raiz.
     *
     * @return Objeto String que representa la Raiz
     */
    public String raiz() {
        // Delegates to the manager, which was built with the path G2GPOTROS/DATO.
        return mgComponentes.raiz();
    }

    /**
     * restaurarValoresIniciales.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * liberaRecursos.
     */
    public void liberaRecursos() {
    }


	/**
	 * Refreshes the page from the manager's current record. In order it updates the toolbar
	 * counter, finds the current declaration, sets state 255 on G4DB unless that declaration is
	 * UnidadFamiliar, loads the fields, updates the content flag, calls cambiaBotones and pushes
	 * the record count to the joint declaration. Returns the manager's load result. The navigation
	 * methods, nueva, borrar and the value dialogs all call it afterwards.
	 */
	public boolean cargar() throws Exception {
		boolean resultado;
		// The engine's model interface is cast to FuncionesRenta. An engine that returns any other
		// type throws ClassCastException here, before anything is loaded.
		FuncionesRenta f =  (FuncionesRenta)(getMotor().getInterfazParaEjecutarFuncionesDelModelo());
        // The record counter text is refreshed before the load, from the toolbar's own
        // getTextoContadorRegistros.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		Declarantes d = null;
		try {
			// A failure to identify the current declaration is only logged at fatal level and not
			// rethrown.
			d = f.cualDeclaracion();
		} catch(Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// State 255 is written to G4DB only when the current declaration is not UnidadFamiliar. In
		// the joint declaration this method leaves G4DB's state untouched.
		int estado = 255;
		IMotor motor = Aplicacion.getMotorReglas();

		if(!d.equals(Declarantes.UnidadFamiliar)){
			motor.establecerEstado("G4DB", estado);
		}

		// The manager fills the fields from its current record, and its return value becomes
		// cargar's result.
		resultado = mgComponentes.cargar();
		// Updates the panel's content flag after the load, so it refers to the record just shown.
		tieneContenido();

		cambiaBotones();
		// Runs last. An ExceptionMotor from it propagates out of cargar after the fields are
		// already loaded.
		actualizarOcurrenciasEnConjunta();
		return resultado;

	}

	/**
	 * When the engine has a CONJUNTA pointer, this copies the record count into the joint
	 * declaration's OCURRE_G2_ELEMENTO and sets its state: 254 above MAXIMO and 253 otherwise. For
	 * example, 3 records write 3 with state 253, and 15 records write 15 with state 254. It then
	 * switches back to the declaration that was current on entry.
	 */
	private void actualizarOcurrenciasEnConjunta() throws ExceptionMotor {
		FuncionesRenta f =  (FuncionesRenta)(getMotor().getInterfazParaEjecutarFuncionesDelModelo());
		/*
		 * actualizar ocurrencias en Conjunta si existe
		 */
		IMotor motorReglas = getMotor();
		// existsPtr with CONJUNTA gates the whole update. Without a joint declaration the method
		// changes nothing.
		if(motorReglas.existsPtr("CONJUNTA")){
			Declarantes d1 = null;
			try {
				// Remembers which declaration is current, so it can be restored after the writes
				// to the joint one.
				d1 = f.cualDeclaracion();
			} catch(Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			// irDeclaracion returns the joint declaration's engine. The count and state are
			// written there, not into this declaration's engine.
			IMotor motorConjunta = f.irDeclaracion(Declarantes.UnidadFamiliar);
			// The count comes from the manager, which holds the records of the declaration this
			// page shows.
			int iuforg2=this.mgComponentes.cuantas();
			motorConjunta.partidaModificada("OCURRE_G2_ELEMENTO",iuforg2);
			if (iuforg2>MAXIMO)
				motorConjunta.establecerEstado("OCURRE_G2_ELEMENTO",254);
			else
				motorConjunta.establecerEstado("OCURRE_G2_ELEMENTO",253);
			// Switches back to the remembered declaration. The engine this call returns is not
			// kept.
			f.irDeclaracion(d1);
		}
	}

	/**
	 * setInitialFocus.
	 */
	public void setInitialFocus() {
		// G4DB gets the first focus, so after nueva the user starts from the element-type key.
		lvG4DB.requestFocus();
	}

	/**
	 * Moves to the previous record. The manager returns -1 when it cannot move. cargar runs in
	 * either case, so the page always matches the manager's current record. The method returns
	 * false for -1, and otherwise makes a further cambiaBotones call and returns true.
	 */
	public boolean retroceder() throws ExceptionMotor, Exception {
		int posicion = mgComponentes.retroceder();
		cargar();

		if (posicion == -1) {
			return false;
		}else {
			cambiaBotones();
			return true;
		}
	}


	/**
	 * Same pattern as retroceder, for the next record: cargar always runs, and -1 from the manager
	 * means no move and a false result.
	 */
	public boolean avanzar() throws ExceptionMotor, Exception {
		int posicion= mgComponentes.avanzar();
		cargar();
		if (posicion == -1) {
			return false;
		}else {
			cambiaBotones();
			return true;
		}
	}


	/**
	 * Deletes the current record after confirmation and repeats the deletion in the joint
	 * declaration and in the other spouse's declaration, matching the record by INDICE_G2O. It
	 * returns false when there is no root pane or the user declines. Otherwise it returns the
	 * result of the last deletion made, after recalculating, reloading and calling cambiaBotones.
	 */
	public boolean borrar() throws ExceptionMotor, Exception {
		FuncionesRenta f =  (FuncionesRenta)(getMotor().getInterfazParaEjecutarFuncionesDelModelo());
		boolean resultado = false;
		IMotor motorReglas = getMotor();

		// A root pane is required before anything happens. Without one the method skips the
		// message and every deletion and returns false.
		if (getRootPane() != null) {
      		Declarantes dec = null;
			try {
      			dec = f.cualDeclaracion();
			} catch(Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			// One calculator bound to the application engine. The deletion in the other
			// declaration and the final step in dec both use it.
			CalculosG2 cAux = new CalculosG2(Aplicacion.getMotorReglas());

      		// Confirmation message DEC006. Any answer other than OK_OPTION leaves all declarations
      		// unchanged, and the method returns the initial false.
      		JMensajesProperties msg = new JMensajesProperties("DEC006");
      		String partida = "";
			if (msg.muestraMensaje() == JOptionPane.OK_OPTION){

				// The current record's INDICE_G2O is read before the first deletion removes the
				// record. A non-numeric value throws NumberFormatException out of borrar before
				// any record is deleted.
				int indice2 = Integer.parseInt(motorReglas.obtenerPartidaString("INDICE_G2O"));
				resultado =	mgComponentes.borrar();

		        // tabla equals tablaG2 plus a slash plus subTabla. The joined form is passed to
		        // colocaMotorDeTablaEnPosicion, and the split form is rebuilt for getPosicion and
		        // move.
		        String tablaG2= "G2GPOTROS";
		        String subTabla="DATO";
		        String tabla  = "G2GPOTROS/DATO";
		        // Joint mirror: save this declaration's table position, then position the joint
		        // declaration's table on the row whose INDICE_G2O equals indice2. Delete through
		        // the manager only when that row was found, then return to dec and restore the
		        // saved position.
		        if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
      				long posNeg2 = motorReglas.getPosicion(tablaG2+"/"+subTabla);
					boolean colocado = (f.colocaMotorDeTablaEnPosicion(f.irDeclaracion(Declarantes.UnidadFamiliar), tabla, "INDICE_G2O", String.valueOf(indice2)));
					if(colocado){
						// Overwrites resultado, so when a matching joint row exists the method
						// reports this second deletion's result.
						resultado = mgComponentes.borrar();
					}

					// irDeclaracion(dec) also returns dec's engine. It replaces motorReglas before
					// the saved position is restored, and the spouse mirror below reads its
					// position from it.
					motorReglas = f.irDeclaracion(dec);
      				motorReglas.move(tablaG2+"/"+subTabla,posNeg2);
		        }
		        // Spouse mirror, inside a try, so a failure in the other declaration is logged and
		        // the final recalculation and reload still run.
		        if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
		        	try{
						Declarantes otro = null;
						// The other declaration is Conyuge when dec is Declarante, and Declarante
						// for any other value of dec.
						if (dec.equals(Declarantes.Declarante)){
							otro = Declarantes.Conyuge;
						}else{
							otro = Declarantes.Declarante;
						}
		      			// The position is saved from motorReglas, which after a joint mirror is
		      			// dec's engine again.
		      			long posicion = motorReglas.getPosicion(tablaG2+"/"+subTabla);
		      			boolean colocado = (f.colocaMotorDeTablaEnPosicion(f.irDeclaracion(otro), tabla, "INDICE_G2O", String.valueOf(indice2)));

						if(colocado){
							// When BCOPIAR_G2O equals 1, message 100I040 is shown before the
							// deletion in the other declaration. The deletion happens whether or
							// not the message appears.
							partida = Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2O");
			    			if(partida.equals("1")){
			        			JMensajesProperties j = new JMensajesProperties("100I040",16);
			        			j.muestraMensaje();
			    			}
							resultado = mgComponentes.borrar();
						}
						// Recalculation runs before switching back to dec, and it runs even when
						// no matching row was found in the other declaration.
						cAux.calculosG2Otros("true", "true");
		    		   	// Returns to dec and moves its table back to the position saved before the
		    		   	// spouse mirror.
		    		   	f.irDeclaracion(dec).move(tablaG2+"/"+subTabla,posicion);
		        	}
		        	catch(Exception e){
		        		  // Logs any failure from the spouse mirror at fatal level. Execution then
		        		  // continues to the finally block and the final steps.
		        		  AEATLogger.getLogger().fatal(e);
		            }
		        	finally{
		                 // The finally block switches back to dec even when the mirror failed
		                 // partway, so the final recalculation and reload run with dec current.
		                 f.irDeclaracion(dec);
		            }
		        }
				// Recalculates after all deletions, then reloads, so the page shows the record the
				// manager now points to.
				cAux.calculosG2Otros("true", "true");
				cargar();
    			cambiaBotones();
			}
	      }else
	          resultado = false;
			// Returns false unless the user confirmed. Otherwise it returns the result of the last
			// borrar call made on the manager.
			return resultado;
	}

	/**
	 * Adds a record only in an individual declaration. In the joint one (UnidadFamiliar) it does
	 * nothing at all, not even a reload.
	 */
	public void nueva() throws ExceptionMotor, Exception {
		FuncionesRenta f =  (FuncionesRenta)(getMotor().getInterfazParaEjecutarFuncionesDelModelo());
		Declarantes d = null;
		try {
			d = f.cualDeclaracion();
		} catch(Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		if(!d.equals(Declarantes.UnidadFamiliar)){
			// mgComponentes.nueva() runs only when hay(1) returns true. cargar, cambiaBotones and
			// the focus on G4DB follow in either case.
			if(mgComponentes.hay(1))
				mgComponentes.nueva();
			cargar();
			cambiaBotones();
			setInitialFocus();
		}
	}

	/**
	 * Returns the manager's record count. This class touches no button here, and every caller in
	 * this class discards the value.
	 */
	public int cambiaBotones() throws ExceptionMotor{
		return mgComponentes.cuantas();
	}

	/**
	 * Jumps to record i through the manager and reloads whether or not the jump succeeded. The
	 * manager's boolean is returned unchanged.
	 */
	public boolean irA(int i) throws ExceptionMotor, Exception {
		boolean resultado=mgComponentes.irA(i);
		cargar();
		return resultado;
	}


	/**
	 * Moves to the first record, and -1 from the manager gives false. It makes no separate
	 * cambiaBotones call, unlike avanzar, though cargar already makes one.
	 */
	public boolean primera() throws ExceptionMotor, Exception {
		int posicion= mgComponentes.primera();
		cargar();
		if (posicion == -1) {
			return false;
		}else {

			return true;
		}
	}


	/**
	 * Moves to the last record, with the same -1 check and the same unconditional reload as
	 * primera.
	 */
	public boolean ultima() throws ExceptionMotor, Exception {
		int posicion= mgComponentes.ultima();
		cargar();
		if (posicion == -1) {
			return false;
		}else {
			return true;
		}
	}

	/**
	 * Reports the manager's error flag unchanged. This panel keeps no error state of its own.
	 */
	public boolean getError() {
		return mgComponentes.getError();
	}

	/**
	 * Copies the manager's content flag into the inherited has-data state with setTieneDatos and
	 * returns it through isTieneDatos. Callers and cargar therefore see the same value.
	 */
	public boolean tieneContenido(){
		setTieneDatos( mgComponentes.tieneContenido() );
		return isTieneDatos();

	}

}
