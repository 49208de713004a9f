/*
 * Swing form for one record of a property table in the rule engine: holding percentage, keys,
 * cadastral reference, days, and the income, expense and reduction boxes numbered 060 to 079. A
 * component manager bound to the INMUEBLES/DATO table does the record work (navigating, loading,
 * counting, deleting), and after each move this panel refreshes the toolbar counter and the
 * content flag. When the engine has a CONJUNTA pointer, every load also writes the record count
 * into the family-unit declaration and checks it against a limit of 45. Deleting a record also
 * removes the records with the same IND_C from the family-unit declaration and from the other
 * spouse's declaration, switching the engine's active declaration and switching back afterwards.
 * The long initComponents method only builds captions, boxed code labels and input fields in one
 * GridBagLayout.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.gui.Dialogos.JDlgImpRentRNR;
import es.selbezo.pare.re11.motor.CalculosC;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Most navigation methods finish by calling cargar, so the visible fields, toolbar counter and
 * content flag follow the manager's current record. The toolbar gets both this panel and the
 * manager when it is built.
 */
public final class JPanelCInmuebles1 extends JPanelRenta implements AEATcontgestor {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    /**
     * Record limit of 45. It goes to the superclass through setiMaximo and to the manager through
     * setMaximo, and actualizarOcurrenciasEnConjunta compares the count against it: 45 records
     * give state 253, 46 give 254.
     */
    private static final int MAXIMO = 45;
    /**
     * Manager bound to the INMUEBLES/DATO table of the application's rule engine. It is built by
     * the field initializer, so it exists before either constructor body runs, and every load,
     * move, count and delete in this class goes through it.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("INMUEBLES/DATO", Aplicacion.getMotorReglas());
    /**
     * Built in initRestoComponentes; cargar writes its record counter after every load.
     */
    private JAEATToolBar toolBar;
    /**
     * Owning panel, set only by the one-argument constructor; borrar reloads its jPanelCInmuebles2
     * at the end of every call.
     */
    private JPanelCInmuebles mPadre = null;
    /**
     * True until actualizarOcurrenciasEnConjunta first takes its joint branch. While it is true,
     * that method moves the manager to record 1 before counting and again after switching back,
     * then its finally block clears the flag.
     */
    private boolean primeracarga = true;
    /**
     * Link button, created lazily by getJBtCatastro and placed in row 21.
     */
    private JButton jBtCatastro = null;
    private JTextPaneRaya jTPtextpane0;
    /**
     * Ownership percentage launcher for box 061; setInitialFocus gives it the keyboard focus.
     */
    private AEATLanzaVentana lvPC;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jCBCL;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFRC;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jCBUSO;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextField jTFDIAS;
    private JTextPaneRaya jTPtextpane8;
    private JLabel jLBlabel4;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel12;
    private JTextField jTFCGEA;
    private JTextField jTFCGDP;
    private JTextField jTFCOGD;
    private JTextField jTFCRN;
    private JTextField jTFCREDARR;
    private JTextField jTFCREDIRR;
    private JTextField jTFCRMC;
    private JTextField jTFCRNR;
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
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JTextPaneRaya jTPtextpane20;
    private JLabel jLBlabel17;
    private JLabel jLBlabel18;
    private JLabel jLBlabel19;
    private JTextPaneRaya jTPtextpane21;
    private JLabel jLBlabel21;
    private JTextField jTFPCT;
    private JLabel jLBlabel22;
    private JLabel jLBlabel23;
    /**
     * Income launcher for box 070; both constructors attach a JDlgImpRentRNR dialog to it once the
     * components exist.
     */
    private AEATLanzaVentana lvCIIC;
    /**
     * Imputed income launcher for box 069 in row 4.
     */
    private AEATLanzaVentana lvCRII;
    private JLabel jLBlabel24;
    private JTextPaneRaya jTPtextpane22;
    private JTextField jTFTITC;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    private JTextField jCBNAT;
    private JLabel jLBlabel25;
    private JTextPaneRaya jTPtextpane25;
    private JLabel jLBlabel26;
    private JTextField jTFCGD;
    private JTextPaneRaya jTPtextpane27;
    /**
     * Caption pane with two segments, one for the box 079 heading and one for its formula, each
     * with its own text and format.
     */
    private AEATJTextPane jTPtextpane28;
    private JTextPaneRaya jTPtextpane30;

    /**
     * Constructor used with an owning panel. The order matters: components are built first,
     * because the toolbar, the focus request, the size and the help topics all use them. The
     * manager is pointed at this container, given the limit and sorted by ORDEN_C only after the
     * fields exist, and registration with the document and listener helpers comes last. Any
     * exception inside the try is logged at fatal level and skips the rest of the try, which
     * leaves the panel partly set up.
     */
    public JPanelCInmuebles1(JPanelCInmuebles mPadre) {
        this.mPadre = mPadre;
        // Static call made through the superclass before anything is built, so the limit is not
        // tied to this instance.
        JPanelRenta.setiMaximo(JPanelCInmuebles1.MAXIMO);
        // Inicialización de los componentes
        initComponents();
        try {
            initRestoComponentes();
            setInitialFocus();
            setSize(783, 420);
            establecerAyuda();
            // One dialog is created for each panel and passed as the only init argument of the
            // income launcher.
            final JDlgImpRentRNR rnr = new JDlgImpRentRNR();
            // lvCIIC
            this.lvCIIC.initDlg(new Object[]{rnr});
            // The manager learns its container before it gets the limit and the sort key.
            this.mgComponentes.contenedor(this);
            this.mgComponentes.setMaximo(JPanelCInmuebles1.MAXIMO);
            // Records are ordered by their ORDEN_C value. The default constructor does not set
            // this order.
            this.mgComponentes.ordenarSegun("ORDEN_C");
            // Registered last, once the manager knows its container and limit.
            AEATmotorCtrlDocument.annadirDocument(this);
            AEATmotorListener.annadirListeners(this);
        } catch (final Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }
    

    /*
     * Constructor por defecto
     */
    public JPanelCInmuebles1() {
        // Default constructor: mPadre stays null and the ORDEN_C order is not set. Component
        // building, the toolbar, focus, size, help and the dialog follow the same order as in the
        // other constructor.
        initComponents();
        try {
            initRestoComponentes();
            setInitialFocus();
            setSize(783, 420);
            establecerAyuda();
            final JDlgImpRentRNR rnr = new JDlgImpRentRNR();
            // lvCIIC
            this.lvCIIC.initDlg(new Object[]{rnr});
        } catch (final Exception e) {
            // A failure here is only logged, and construction carries on with the code below.
            AEATLogger.getLogger().fatal(e);
        }
        // Outside the try, so the manager gets its container and limit and the panel is registered
        // even when a step above threw.
        this.mgComponentes.contenedor(this);
        this.mgComponentes.setMaximo(JPanelCInmuebles1.MAXIMO);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }

    /**
     * Refreshes only the help topics. Captions, tooltips and the border title are fixed strings
     * set in initComponents and stay unchanged.
     */
    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Gives each of the nineteen input and launcher components the same HELPTOPIC client property,
     * read from the help resource under a single key, then hands the panel to the help helper. Any
     * RuntimeException stops at the component that failed: components before it keep their topic,
     * and those after it and the initHelp call are skipped. The error is logged, not rethrown.
     */
    public void establecerAyuda() {
        try {
            // The resource is looked up again for every component, and each lookup uses the same
            // key.
            jTFTITC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jCBCL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jCBNAT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jCBUSO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFDIAS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCGD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCGDP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCGEA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCOGD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCRN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCREDARR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCREDIRR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCRMC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFCRNR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            lvPC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFPCT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            jTFRC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            lvCIIC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            lvCRII.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            // Called last, after every HELPTOPIC property is set.
            AEATHerramientas.initHelp(this);
        } catch (final RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }

    /**
     * Returns the manager's root unchanged.
     */
    public String raiz() {
    	return this.mgComponentes.raiz();
    }
    
    /**
     * Only does something when the engine has a CONJUNTA pointer. It saves the active declaration
     * and switches to the family-unit declaration. There it counts records through the manager,
     * writes the count to OCURRE_C, and sets the OCURRE_C state to 254 when the count exceeds 45,
     * otherwise to 253. For example, 40 records give 253 and 46 give 254. The finally block
     * switches back to the saved declaration even when counting fails. Failures inside are logged;
     * only the first lookup of the function interface can throw to the caller.
     */
    private void actualizarOcurrenciasEnConjunta() throws ExceptionMotor, Exception {
    	// The engine's model-function interface, cast to FuncionesRenta; it reads and switches the
    	// active declaration.
    	final FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
                                            (FuncionesRenta) Aplicacion.getMotorReglas()
                                            .getInterfazParaEjecutarFuncionesDelModelo();        
        // Without the pointer the method returns at once, so OCURRE_C is not touched for a single
        // declaration.
        if (Aplicacion.getMotorReglas().existsPtr("CONJUNTA")) {
           	Declarantes declarantes = null;
           	try {
               // Saved so the finally block can return to this declaration.
               declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
           	} catch (final Exception e) {
               AEATLogger.getLogger().fatal(e);
           	}        	
        	try {
        		// The returned engine is the family-unit declaration, and OCURRE_C is written to
        		// it.
        		final IMotor motor = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);
                // On the first joint load, the manager moves to record 1 before counting.
                if (this.primeracarga) {
                    this.irA(1);
                }
                // The count is taken after the switch to the family-unit declaration.
                final int cuantas = this.mgComponentes.cuantas();
                motor.partidaModificada("OCURRE_C",cuantas);
                // Strictly greater than: exactly 45 records still get 253.
                if (cuantas > JPanelCInmuebles1.MAXIMO)
                	motor.establecerEstado("OCURRE_C", 254);
                else
                	motor.establecerEstado("OCURRE_C", 253);                        		
        	} catch (final Exception e) {
        		AEATLogger.getLogger().fatal(e);
        	} finally {
        		interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
                if (this.primeracarga) {
                    this.irA(1);
                    this.primeracarga = false;
                }       		
        	}
        }    	    	
    }
    
    /**
     * Loads the current record through the manager. It then refreshes the toolbar counter text and
     * the content flag, and last updates the family-unit count. The counter and flag are read
     * before the count step, which switches declarations and, on the first joint load, moves the
     * manager. Returns the manager's load result.
     */
    @Override
    public boolean cargar() throws Exception {
        boolean resultado;
        resultado = this.mgComponentes.cargar();
        // The counter text is computed by the toolbar after the manager's load.
        this.toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
        tieneContenido();
        actualizarOcurrenciasEnConjunta();
        return resultado;
    }

    /**
     * Moves the manager to record i. On success it reloads through cargar, which also runs the
     * joint count; otherwise it only refreshes the button state. Returns the manager's result
     * unchanged.
     */
    @Override
    public boolean irA(final int i) throws ExceptionMotor, Exception {
        final boolean resultado;
        resultado = this.mgComponentes.irA(i);
        if (resultado) {
            cargar();
        } else {
            cambiaBotones();
        }
        return resultado;
    }

    /**
     * The manager returns the new index, or -1 when there is no first record. The panel reloads in
     * both cases, so the fields are redrawn even with no records, and the result is false only for
     * -1.
     */
    @Override
    public boolean primera() throws ExceptionMotor, Exception {
        final boolean resultado;
        final int i = this.mgComponentes.primera();
        cargar();
        resultado = (i != -1);
        return resultado;
    }

    /**
     * Same pattern as primera, moving to the last record.
     */
    @Override
    public boolean ultima() throws ExceptionMotor, Exception {
        final boolean resultado;
        final int i = this.mgComponentes.ultima();
        cargar();
        resultado = (i != -1);
        return resultado;
    }

    /**
     * Requests focus on the ownership launcher without raising the window, then refreshes the
     * button state. Both constructors, nueva and borrar call it.
     */
    @Override
    public void setInitialFocus() throws ExceptionMotor, Exception {
        this.lvPC.requestFocusInWindow();
        cambiaBotones();
    }

    /**
     * Steps back one record; -1 from the manager means no step and gives false. The panel reloads
     * and refreshes the buttons in both cases, so a failed step still redraws the current record.
     */
    @Override
    public boolean retroceder() throws ExceptionMotor, Exception {
        final boolean resultado;
        resultado = this.mgComponentes.retroceder() != -1;
        cargar();
        cambiaBotones();
        return resultado;
    }

    /**
     * Forward version of retroceder, with the same -1 rule and the same reload in both cases.
     */
    @Override
    public boolean avanzar() throws ExceptionMotor, Exception {
        final boolean resultado;
        resultado = this.mgComponentes.avanzar() != -1;
        cargar();
        cambiaBotones();
        return resultado;

    }

    /**
     * Asks for confirmation. When the dialog returns 0, it deletes the current record and every
     * linked record with the same IND_C value: first in the active declaration, then in the
     * family-unit declaration when the declaration is joint, then in the other member's
     * declaration when there is a spouse. Calculations run after the spouse step and again at the
     * end. Example: deleting a record whose IND_C is 3 also removes the records with IND_C 3 in
     * those other declarations. The panel and the owner's second panel are reloaded whatever the
     * answer. Returns true only when the deletion path ran.
     */
    @Override
    public boolean borrar() throws ExceptionMotor, Exception {
        final FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
                                                (FuncionesRenta) Aplicacion.getMotorReglas()
                                              .getInterfazParaEjecutarFuncionesDelModelo();
        // Confirmation message DEC001; its return value decides whether anything is deleted.
        final JMensajesProperties msgC =
                                   new JMensajesProperties("DEC001");
        int nValor;
        boolean resultado = false;
        // Calculator on the application engine; calculosC runs with the argument "true" after the
        // deletes.
        final CalculosC calculosC = new CalculosC(Aplicacion.getMotorReglas());

        // Any value other than 0 skips all deletion but still reaches the reloads at the end.
        nValor = msgC.muestraMensaje();
        if (nValor == 0) { 

        	// The active declaration is saved so each branch below can switch back to it.
        	Declarantes declarantes = null;
        	try {
            	declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
        	} catch (final Exception e) {
            	AEATLogger.getLogger().fatal(e);
        		
        	}
        	IMotor motor = Aplicacion.getMotorReglas();    
            // IND_C is read before the delete, while the record still exists; it is the key for
            // finding the linked records in the other declarations. If the value is not numeric,
            // parseInt throws and the method leaves before anything is deleted.
            final int indiceMotor = Integer.parseInt(motor.obtenerPartidaString("IND_C").toString());
            // Deletes in the active declaration first, before any switch.
            this.mgComponentes.borrar();               
            // The joint branch runs only when the engine reports a joint declaration.
            if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
                final String nombreTabla = "INMUEBLES/DATO";                 
            	try {
		        	// The table position in the active declaration is saved before switching, so
		        	// it can be restored afterwards.
		        	final long posicionEnColeccion = motor.getPosicion(nombreTabla);
            		motor = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar); 
            		// The manager's delete is repeated only when a record with the same IND_C is
            		// found in the family-unit declaration. With no match, nothing there is
            		// deleted.
            		if (interfazParaEjecutarFuncionesDelModelo.colocaMotorDeTablaEnPosicion(motor,nombreTabla,"IND_C",String.valueOf(indiceMotor)))  		               					
		        		this.mgComponentes.borrar();
		        	// Back in the saved declaration, the table is moved to the saved position. The
		        	// finally block repeats the switch in case an earlier step threw.
		        	motor = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
		            motor.move(nombreTabla,posicionEnColeccion);
            	} catch (final Exception e) {
            		AEATLogger.getLogger().fatal(e);
            	} finally {
	        		interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);	        		
            	} 
            	// Only when there is a spouse: the linked record is removed from the other
            	// member's declaration.
            	if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
                	try {
                		Declarantes declaranteBorrar = null;
	                	final Object[] argumentos = null;
                    	// Declarante maps to Conyuge; any other saved declaration maps to
                    	// Declarante.
                    	if (declarantes.equals(Declarantes.Declarante)) {
                    		declaranteBorrar = Declarantes.Conyuge;
                    	}
                    	else {
                    		declaranteBorrar = Declarantes.Declarante;
                    	}
                        // Position read from the engine held in motor, which is the saved
                        // declaration once the joint step has finished normally.
                        final long posicionEnColeccion2 = motor.getPosicion(nombreTabla);
                        // The switch to the other member happens inside the lookup call; the
                        // delete runs only if a record with the same IND_C is found there.
                        if (interfazParaEjecutarFuncionesDelModelo.colocaMotorDeTablaEnPosicion(interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declaranteBorrar), nombreTabla,"IND_C",String.valueOf(indiceMotor))) {
                            // When BCOPIAR_C reads "1", message 100I038 is shown first. The delete
                            // goes ahead whatever the message returns.
                            if (((Aplicacion.getMotorReglas()).obtenerPartidaString("BCOPIAR_C")).equals("1")) {
                                final JMensajesProperties msgCopia =
                                                                   new JMensajesProperties("100I038", 16);
                                msgCopia.muestraMensaje();
                            }
	                    	this.mgComponentes.borrar();
                        }  
                        // Recalculates after the spouse deletion, before returning to the saved
                        // declaration and position.
                        calculosC.calculosC("true");
	                	interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes).move(nombreTabla,posicionEnColeccion2);	                	
	                } catch (final Exception e1) {
	                	AEATLogger.getLogger().fatal(e1);
	                } finally {
	                	// Restores the saved declaration even when the spouse step failed and was
	                	// logged.
	                	interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
	                }
            	}
            }
            // Final recalculation, after every branch. The result becomes true, then the buttons
            // refresh and focus returns to the ownership launcher.
            calculosC.calculosC("true");            
            resultado = true;
            cambiaBotones();
            setInitialFocus();
        }
        // Reached whether or not the user confirmed. This panel and the owner's second panel are
        // both reloaded, which uses mPadre.
        cargar();
        this.mPadre.jPanelCInmuebles2.cargar();
        return resultado;
    }

    /**
     * Creates a record only outside the family-unit declaration, and only when the manager's
     * hay(1) check passes. In the family-unit declaration, or when the check fails, no record is
     * added. Focus moves to the ownership launcher at the end in every case.
     */
    @Override
    public void nueva() throws ExceptionMotor, Exception {
        final FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
                                                (FuncionesRenta) Aplicacion.getMotorReglas()
                                                      .getInterfazParaEjecutarFuncionesDelModelo();
    	Declarantes declarantes = null;
    	try {
        	declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
    	} catch (final Exception e) {
        	AEATLogger.getLogger().fatal(e);
    	}    	
        // The family-unit declaration never gets a new record from this panel.
        if (!declarantes.equals(Declarantes.UnidadFamiliar)) {
            if (this.mgComponentes.hay(1)) {
            	this.mgComponentes.nueva();
            }
            cambiaBotones();
        }
        setInitialFocus();
    }

    /**
     * Returns the manager's record count. The position is also read and parsed, but the returned
     * value depends only on the count.
     */
    @Override 
	public int cambiaBotones() throws ExceptionMotor, Exception {
        int cuantas = this.mgComponentes.cuantas();
        final String indice = "" + this.mgComponentes.posicion();
        if (Integer.parseInt(indice) == 0) {
            final String nuevos = "1";
        }
        return cuantas;
    }

    @Override
    public void restaurarValoresIniciales() {
        // Nada que hacer
    }

    @Override
    public void liberaRecursos() {
    }

    // Panel del toolBar.
    // Construye la barra de herramientas
    private void initRestoComponentes() {
        // Builds the toolbar from the toolbar.inmueble resource text, this panel and the manager.
        // It goes in row 0 across columns 0 to 6, anchored west with 20 pixels below, and shares
        // that row with the holder caption, box 060 and the holder field further right. If
        // building it throws, the error is logged and toolBar stays null.
        final GridBagConstraints c = new GridBagConstraints();
        try {
            this.toolBar =
                           new JAEATToolBar(Aplicacion.getmResource().
                                            getString("toolbar.inmueble"), this, this.mgComponentes);
            c.gridx = 0;
            c.gridy = 0;
            c.gridwidth = 7;
            c.anchor = GridBagConstraints.WEST;
            c.insets.bottom = 20;
            add(this.toolBar.getToolBar(), c);
        } catch (final Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    // Especificas de este panel //

    /**
     * This method initializes this
     * 
     */
    public void initComponents() {
    	// Sets the panel name, six client properties and a titled border, then places every
    	// caption, boxed code label, input field and the link in one GridBagLayout. Rows run from
    	// 0 (toolbar and holder) to 22 (contact footer). Column 12 holds most amount fields, with
    	// code boxes in columns 10 and 11. Each block starts from a fresh GridBagConstraints, so
    	// no setting carries over from one component to the next.
    	this.setName("C_Inmuebles1@JPanelCInmuebles1");
        // String values stored on the panel; this class never reads them back.
        this.putClientProperty("tamx", "15");
        this.putClientProperty("tamy", "23");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "27");
        this.putClientProperty("indText", "31");
        final TitledBorder border = new TitledBorder("");
        this.setBorder(border);
        border.setTitle("Relaci\u00f3n de bienes inmuebles y rentas derivadas de los inmuebles a disposici\u00f3n de sus titulares o arrendados o cedidos a terceros"); //$NON-NLS-1$
        // The layout is set before any add, so the constraints passed below take effect.
        this.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // Caption pattern repeated for every caption below: not editable, not focusable and
        // transparent, so tabbing moves only between input fields and the panel background shows
        // through.
        this.jTPtextpane0 = new JTextPaneRaya();
        this.jTPtextpane0.setFormato(0,false,false);
        this.jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
        this.jTPtextpane0.setText("Titularidad (%)"); //$NON-NLS-1$
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Spans columns 0 and 1 of row 1, above box 061 and the ownership launcher in row 2.
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 0;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane0, c);
        c = new GridBagConstraints();
        // Ownership launcher in row 2, column 1. Its name, tooltip and accessible name and
        // description are set together, as for every input field below.
        this.lvPC = new AEATLVIrpf(true);
        this.lvPC.setName("PC"); //$NON-NLS-1$
        this.lvPC.setColumns(5);
        this.lvPC.setToolTipText("Titularidad (%)");
        this.lvPC.getAccessibleContext().setAccessibleName("Titularidad (%)");
        this.lvPC.getAccessibleContext().setAccessibleDescription("Titularidad (%)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 1;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.lvPC, c);
        c = new GridBagConstraints();
        this.jTPtextpane1 = new JTextPaneRaya();
        this.jTPtextpane1.setFormato(0,false,false);
        this.jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        this.jTPtextpane1.setText("Situaci\u00f3n (clave)"); //$NON-NLS-1$
        this.jTPtextpane1.setEditable(false);
        this.jTPtextpane1.setFocusCycleRoot(false);
        this.jTPtextpane1.setFocusable(false);
        this.jTPtextpane1.setRequestFocusEnabled(false);
        this.jTPtextpane1.setOpaque(false);
        this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        // Header for the situation key over columns 6 and 7 of row 1.
        c.gridx = 6;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane1, c);
        c = new GridBagConstraints();
        // Situation key field in column 7 of row 2. Its 15-pixel right inset separates it from box
        // 065 in column 9.
        this.jCBCL = new JTextField();
        this.jCBCL.setName("CL"); //$NON-NLS-1$
        this.jCBCL.setToolTipText("Situaci\u00f3n (clave)");
        this.jCBCL.getAccessibleContext().setAccessibleName("Situaci\u00f3n (clave)");
        this.jCBCL.getAccessibleContext().setAccessibleDescription("Situaci\u00f3n (clave)");
        this.jCBCL.setColumns(2);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 7;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.right = 15;
        c.insets.left = 0;
        c.insets.top = 0;
        this.add(this.jCBCL, c);
        c = new GridBagConstraints();
        this.jTPtextpane2 = new JTextPaneRaya();
        this.jTPtextpane2.setFormato(0,false,false);
        this.jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        this.jTPtextpane2.setText("Referencia Catastral (**)"); //$NON-NLS-1$
        this.jTPtextpane2.setEditable(false);
        this.jTPtextpane2.setFocusCycleRoot(false);
        this.jTPtextpane2.setFocusable(false);
        this.jTPtextpane2.setRequestFocusEnabled(false);
        this.jTPtextpane2.setOpaque(false);
        this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Centred over columns 10 to 12 with a negative 20-pixel left inset, which shifts the
        // caption left toward box 065.
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 3;
        c.gridx = 10;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = -20;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane2, c);
        c = new GridBagConstraints();
        // Cadastral reference field, 20 columns wide, spanning columns 10 to 12 of row 2 with 25
        // pixels of space on its right.
        this.jTFRC = new JTextField("");
        this.jTFRC.setName("RC"); //$NON-NLS-1$
        this.jTFRC.setColumns(20);
        this.jTFRC.setToolTipText("Referencia Catastral (**)");
        this.jTFRC.getAccessibleContext().setAccessibleName("Referencia Catastral (**)");
        this.jTFRC.getAccessibleContext().setAccessibleDescription("Referencia Catastral (**)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 3;
        c.gridx = 10;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.right = 25;
        c.insets.left = 0;
        c.insets.top = 0;
        this.add(this.jTFRC, c);
        c = new GridBagConstraints();
        this.jTPtextpane3 = new JTextPaneRaya();
        this.jTPtextpane3.setFormato(0,false,false);
        this.jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
        this.jTPtextpane3.setText("Uso o destino (clave)"); //$NON-NLS-1$
        this.jTPtextpane3.setEditable(false);
        this.jTPtextpane3.setFocusCycleRoot(false);
        this.jTPtextpane3.setFocusable(false);
        this.jTPtextpane3.setRequestFocusEnabled(false);
        this.jTPtextpane3.setOpaque(false);
        this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        // Header for the use key over columns 4 and 5, with 10 pixels on each side.
        c.gridx = 4;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 10;
        c.insets.right = 10;
        c.insets.top = 0;
        this.add(this.jTPtextpane3, c);
        c = new GridBagConstraints();
        // Use key field in column 5 of row 2, right of box 063.
        this.jCBUSO = new JTextField();
        this.jCBUSO.setName("USO"); //$NON-NLS-1$
        this.jCBUSO.setToolTipText("Uso o destino (clave)");
        this.jCBUSO.getAccessibleContext().setAccessibleName("Uso o destino (clave)");
        this.jCBUSO.getAccessibleContext().setAccessibleDescription("Uso o destino (clave)");
        this.jCBUSO.setColumns(2);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 5;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.right = 15;
        c.insets.left = 0;
        c.insets.top = 0;
        this.add(this.jCBUSO, c);
        c = new GridBagConstraints();
        this.jTPtextpane6 = new JTextPaneRaya();
        this.jTPtextpane6.setFormato(0,false,false);
        this.jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
        // The embedded newline and spaces split the caption over two lines. It is anchored east in
        // columns 4 and 5 of row 4, next to box 068 in column 6.
        this.jTPtextpane6.setText("Periodo computable\n          (n\u00ba d\u00edas)"); //$NON-NLS-1$
        this.jTPtextpane6.setEditable(false);
        this.jTPtextpane6.setFocusCycleRoot(false);
        this.jTPtextpane6.setFocusable(false);
        this.jTPtextpane6.setRequestFocusEnabled(false);
        this.jTPtextpane6.setOpaque(false);
        this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 4;
        c.gridy = 4;
        c.ipadx = 5;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane6, c);
        c = new GridBagConstraints();
        this.jTPtextpane7 = new JTextPaneRaya();
        // Uses different format arguments from the captions above. It fills columns 8 to 10 of row
        // 4, before box 069 and the imputed income launcher.
        this.jTPtextpane7.setFormato(3,false,true);
        this.jTPtextpane7.setName("textpane7"); //$NON-NLS-1$
        this.jTPtextpane7.setText("Renta inmobiliaria imputada"); //$NON-NLS-1$
        this.jTPtextpane7.setEditable(false);
        this.jTPtextpane7.setFocusCycleRoot(false);
        this.jTPtextpane7.setFocusable(false);
        this.jTPtextpane7.setRequestFocusEnabled(false);
        this.jTPtextpane7.setOpaque(false);
        this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = 3;
        c.gridx = 8;
        c.gridy = 4;
        c.ipadx = 5;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane7, c);
        c = new GridBagConstraints();
        // Days field in column 7 of row 4, with a 50-pixel right inset before the imputed income
        // caption.
        this.jTFDIAS = new JTextField("");
        this.jTFDIAS.setName("DIAS"); //$NON-NLS-1$
        this.jTFDIAS.setColumns(3);
        this.jTFDIAS.setToolTipText("Periodo computable (n\u00ba d\u00edas)");
        this.jTFDIAS.getAccessibleContext().setAccessibleName("Periodo computable (n\u00ba d\u00edas)");
        this.jTFDIAS.getAccessibleContext().setAccessibleDescription("Periodo computable (n\u00ba d\u00edas)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 7;
        c.gridy = 4;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.right = 50;
        c.insets.left = 0;
        c.insets.top = 0;
        this.add(this.jTFDIAS, c);
        c = new GridBagConstraints();
        this.jTPtextpane8 = new JTextPaneRaya();
        this.jTPtextpane8.setFormato(0,false,false);
        this.jTPtextpane8.setName("textpane8"); //$NON-NLS-1$
        // Footnote for the (**) mark on the cadastral reference header, in row 20 above the link
        // button.
        this.jTPtextpane8.setText("(**) Puede consultar su referencia catastral en:"); //$NON-NLS-1$
        this.jTPtextpane8.setEditable(false);
        this.jTPtextpane8.setFocusCycleRoot(false);
        this.jTPtextpane8.setFocusable(false);
        this.jTPtextpane8.setRequestFocusEnabled(false);
        this.jTPtextpane8.setOpaque(false);
        this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = 6;
        c.gridx = 0;
        c.gridy = 20;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTPtextpane8, c);
        c = new GridBagConstraints();
        // Boxed code label pattern: a JLabel that cannot take focus, with a black line border,
        // anchored east so it sits against the field on its right. Box 070 is in column 11 of row
        // 6, beside the income launcher.
        this.jLBlabel4 = new JLabel("070");
		this.jLBlabel4.setName("label4"); //$NON-NLS-1$
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel4.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel4, c);
		c = new GridBagConstraints();
		// Box 073 sits in column 8, further left than the other expense boxes, because its field
		// occupies column 9 of row 11.
		this.jLBlabel6 = new JLabel("073");
        this.jLBlabel6.setName("label6"); //$NON-NLS-1$
		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 8;
		c.gridy = 11;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel6.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel6, c);
		c = new GridBagConstraints();
		// Box 074 in column 10 of row 13; its field spans columns 11 and 12.
		this.jLBlabel7 = new JLabel("074");
        this.jLBlabel7.setName("label7"); //$NON-NLS-1$
		this.jLBlabel7.setFocusCycleRoot(false);
		this.jLBlabel7.setFocusable(false);
		this.jLBlabel7.setRequestFocusEnabled(false);
		this.jLBlabel7.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 10;
		c.gridy = 13;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel7, c);
		c = new GridBagConstraints();
		// Box 075 in column 11 of row 14, beside the net income field in column 12.
		this.jLBlabel8 = new JLabel("075");
        this.jLBlabel8.setName("label8"); //$NON-NLS-1$
		this.jLBlabel8.setFocusCycleRoot(false);
		this.jLBlabel8.setFocusable(false);
		this.jLBlabel8.setRequestFocusEnabled(false);
		this.jLBlabel8.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 14;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel8.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel8, c);
		c = new GridBagConstraints();
		// Box 076 in column 10 of row 15.
		this.jLBlabel9 = new JLabel("076");
        this.jLBlabel9.setName("label9"); //$NON-NLS-1$
		this.jLBlabel9.setFocusCycleRoot(false);
		this.jLBlabel9.setFocusable(false);
		this.jLBlabel9.setRequestFocusEnabled(false);
		this.jLBlabel9.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 10;
		c.gridy = 15;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel9.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel9, c);
		c = new GridBagConstraints();
		// Box 077 has a 15-pixel top inset, the same as its field; the caption in the same row has
		// two lines.
		this.jLBlabel10 = new JLabel("077");
        this.jLBlabel10.setName("label10"); //$NON-NLS-1$
		this.jLBlabel10.setFocusCycleRoot(false);
		this.jLBlabel10.setFocusable(false);
		this.jLBlabel10.setRequestFocusEnabled(false);
		this.jLBlabel10.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 10;
		c.gridy = 16;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 15;
		this.jLBlabel10.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel10, c);
		c = new GridBagConstraints();
		// Box 078 in column 11 of row 17.
		this.jLBlabel11 = new JLabel("078");
        this.jLBlabel11.setName("label11"); //$NON-NLS-1$
		this.jLBlabel11.setFocusCycleRoot(false);
		this.jLBlabel11.setFocusable(false);
		this.jLBlabel11.setRequestFocusEnabled(false);
		this.jLBlabel11.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 17;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel11.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel11, c);
		c = new GridBagConstraints();
		// Box 079 in column 11 of row 18, beside the reduced net income field.
		this.jLBlabel12 = new JLabel("079");
        this.jLBlabel12.setName("label12"); //$NON-NLS-1$
		this.jLBlabel12.setFocusCycleRoot(false);
		this.jLBlabel12.setFocusable(false);
		this.jLBlabel12.setRequestFocusEnabled(false);
		this.jLBlabel12.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 18;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel12.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel12, c);
        c = new GridBagConstraints();
        // Field for box 071 in row 9, spanning columns 11 and 12; its tooltip repeats the caption
        // text.
        this.jTFCGEA = new JTextField("");
        this.jTFCGEA.setName("C_GEA"); //$NON-NLS-1$
        this.jTFCGEA.setColumns(12);
        this.jTFCGEA.setToolTipText("Importe pendiente de deducir de los ejercicios 2007, 2008, 2009 y 2010 que se aplica en esta declaraci\u00f3n (*)");
        this.jTFCGEA.getAccessibleContext().setAccessibleName("Importe pendiente de deducir de los ejercicios 2007, 2008, 2009 y 2010 que se aplica en esta declaraci\u00f3n (*)");
        this.jTFCGEA.getAccessibleContext().setAccessibleDescription("Importe pendiente de deducir de los ejercicios 2007, 2008, 2009 y 2010 que se aplica en esta declaraci\u00f3n (*)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 11;
        c.gridy = 9;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCGEA, c);
		c = new GridBagConstraints();
        // Field for box 073. It is one column wide, in column 9, unlike the two-column fields in
        // columns 11 and 12.
        this.jTFCGDP = new JTextField("");
        this.jTFCGDP.setName("C_GDP"); //$NON-NLS-1$
        this.jTFCGDP.setColumns(12);
        this.jTFCGDP.setToolTipText("Importe de 2011 pendiente de deducir en los 4 a\u00f1os siguientes");
        this.jTFCGDP.getAccessibleContext().setAccessibleName("Importe de 2011 pendiente de deducir en los 4 a\u00f1os siguientes");
        this.jTFCGDP.getAccessibleContext().setAccessibleDescription("Importe de 2011 pendiente de deducir en los 4 a\u00f1os siguientes");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 9;
        c.gridy = 11;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCGDP, c);  
		c = new GridBagConstraints();
        // Field for box 074 in row 13.
        this.jTFCOGD = new JTextField("");
        this.jTFCOGD.setName("C_OGD"); //$NON-NLS-1$
        this.jTFCOGD.setColumns(12);
        this.jTFCOGD.setToolTipText("Otros gastos fiscalmente deducibles");
        this.jTFCOGD.getAccessibleContext().setAccessibleName("Otros gastos fiscalmente deducibles");
        this.jTFCOGD.getAccessibleContext().setAccessibleDescription("Otros gastos fiscalmente deducibles");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 11;
        c.gridy = 13;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCOGD, c);
		c = new GridBagConstraints();
        // Field for box 075. Its caption gives the formula [070] - [071] - [072] - [074]; with
        // 1000, 100, 50 and 200 that is 650. This class only displays the value and never computes
        // it.
        this.jTFCRN = new JTextField("");
        this.jTFCRN.setName("C_RN"); //$NON-NLS-1$
        this.jTFCRN.setColumns(12);
        this.jTFCRN.setToolTipText("Rendimiento neto ([070] - [071] - [072] - [074])");
        this.jTFCRN.getAccessibleContext().setAccessibleName("Rendimiento neto ([070] - [071] - [072] - [074])");
        this.jTFCRN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([070] - [071] - [072] - [074])");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 12;
        c.gridy = 14;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCRN, c);
        c = new GridBagConstraints();
        // Field for box 076 in row 15.
        this.jTFCREDARR = new JTextField("");
        this.jTFCREDARR.setName("C_REDARR"); //$NON-NLS-1$
        this.jTFCREDARR.setColumns(12);
        this.jTFCREDARR.setToolTipText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
        this.jTFCREDARR.getAccessibleContext().setAccessibleName("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
        this.jTFCREDARR.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 11;
        c.gridy = 15;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCREDARR, c);
        c = new GridBagConstraints();
        // Field for box 077 in row 16, with the same 15-pixel top inset as its label.
        this.jTFCREDIRR = new JTextField("");
        this.jTFCREDIRR.setName("C_REDIRR"); //$NON-NLS-1$
        this.jTFCREDIRR.setColumns(12);
        this.jTFCREDIRR.setToolTipText("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");
        this.jTFCREDIRR.getAccessibleContext().setAccessibleName("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");
        this.jTFCREDIRR.getAccessibleContext().setAccessibleDescription("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular (art\u00edculo 23.3 de la Ley del Impuesto). Importe");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 11;
        c.gridy = 16;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 15;
        this.add(this.jTFCREDIRR, c);		
        c = new GridBagConstraints();
        // Field for box 078 in row 17, column 12.
        this.jTFCRMC = new JTextField("");
        this.jTFCRMC.setName("C_RMC"); //$NON-NLS-1$
        this.jTFCRMC.setColumns(12);
        this.jTFCRMC.setToolTipText("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
        this.jTFCRMC.getAccessibleContext().setAccessibleName("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
        this.jTFCRMC.getAccessibleContext().setAccessibleDescription("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 12;
        c.gridy = 17;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCRMC, c);
		c = new GridBagConstraints();
        // Field for box 079. Its caption describes the larger of ([075] - [076] - [077]) and
        // [078]: with 650, 0 and 0 against a 078 of 800, the result would be 800. The value is
        // only displayed here.
        this.jTFCRNR = new JTextField("");
        this.jTFCRNR.setName("C_RNR"); //$NON-NLS-1$
        this.jTFCRNR.setColumns(12);
        this.jTFCRNR.setToolTipText("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([075] - [076] - [077]) y [078]");
        this.jTFCRNR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([075] - [076] - [077]) y [078]");
        this.jTFCRNR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido del capital inmobiliario: la cantidad mayor de ([075] - [076] - [077]) y [078]");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 12;
        c.gridy = 18;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCRNR, c);
        c = new GridBagConstraints();
		// Heading for deductible expenses, in row 7 across columns 0 to 10.
		this.jTPtextpane9 = new JTextPaneRaya();
		this.jTPtextpane9.setFormato(0,false,false);
		this.jTPtextpane9.setName("textpane9"); //$NON-NLS-1$
		this.jTPtextpane9.setText("Gastos deducibles:"); //$NON-NLS-1$
		this.jTPtextpane9.setEditable(false);
		this.jTPtextpane9.setFocusCycleRoot(false);
		this.jTPtextpane9.setFocusable(false);
		this.jTPtextpane9.setRequestFocusEnabled(false);
		this.jTPtextpane9.setOpaque(false);
		this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 0;
		c.gridy = 7;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane9, c);
		c = new GridBagConstraints();
		// Descriptive text across all 13 columns of row 8, indented 25 pixels.
		this.jTPtextpane10 = new JTextPaneRaya();
		this.jTPtextpane10.setFormato(0,false,false);
		this.jTPtextpane10.setName("textpane10"); //$NON-NLS-1$
		this.jTPtextpane10.setText("Intereses de los capitales invertidos en la adquisici\u00f3n o mejora del inmueble y gastos de reparaci\u00f3n y conservaci\u00f3n del mismo"); //$NON-NLS-1$
		this.jTPtextpane10.setEditable(false);
		this.jTPtextpane10.setFocusCycleRoot(false);
		this.jTPtextpane10.setFocusable(false);
		this.jTPtextpane10.setRequestFocusEnabled(false);
		this.jTPtextpane10.setOpaque(false);
		this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 13;
		c.gridx = 0;
		c.gridy = 8;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane10, c);
		c = new GridBagConstraints();
		// Caption for box 071, indented 50 pixels as a sub-item of the expenses heading. The (*)
		// refers to the footnote in row 12.
		this.jTPtextpane11 = new JTextPaneRaya();
		this.jTPtextpane11.setFormato(0,false,true);
		this.jTPtextpane11.setName("textpane11"); //$NON-NLS-1$
		this.jTPtextpane11.setText("Importe pendiente de deducir de los ejercicios 2007, 2008, 2009 y 2010 que se aplica en esta declaraci\u00f3n (*)"); //$NON-NLS-1$
		this.jTPtextpane11.setEditable(false);
		this.jTPtextpane11.setFocusCycleRoot(false);
		this.jTPtextpane11.setFocusable(false);
		this.jTPtextpane11.setRequestFocusEnabled(false);
		this.jTPtextpane11.setOpaque(false);
		this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 10;
		c.gridx = 0;
		c.gridy = 9;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 50;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane11, c);
		c = new GridBagConstraints();
		// Caption for box 073 in row 11, columns 0 to 7, with 20 extra pixels of internal width.
		this.jTPtextpane12 = new JTextPaneRaya();
		this.jTPtextpane12.setFormato(0,false,true);
		this.jTPtextpane12.setName("textpane12"); //$NON-NLS-1$
		this.jTPtextpane12.setText("Importe de 2011 pendiente de deducir en los 4 a\u00f1os siguientes:"); //$NON-NLS-1$
		this.jTPtextpane12.setEditable(false);
		this.jTPtextpane12.setFocusCycleRoot(false);
		this.jTPtextpane12.setFocusable(false);
		this.jTPtextpane12.setRequestFocusEnabled(false);
		this.jTPtextpane12.setOpaque(false);
		this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 8;
		c.gridx = 0;
		c.gridy = 11;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 50;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane12, c);
		c = new GridBagConstraints();
		// Caption for box 074 in row 13, indented 25 pixels.
		this.jTPtextpane13 = new JTextPaneRaya();
		this.jTPtextpane13.setFormato(0,false,true);
		this.jTPtextpane13.setName("textpane13"); //$NON-NLS-1$
		this.jTPtextpane13.setText("Otros gastos fiscalmente deducibles"); //$NON-NLS-1$
		this.jTPtextpane13.setEditable(false);
		this.jTPtextpane13.setFocusCycleRoot(false);
		this.jTPtextpane13.setFocusable(false);
		this.jTPtextpane13.setRequestFocusEnabled(false);
		this.jTPtextpane13.setOpaque(false);
		this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 10;
		c.gridx = 0;
		c.gridy = 13;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane13, c);
		c = new GridBagConstraints();
		// Caption for box 070 in row 6, across columns 0 to 10.
		this.jTPtextpane14 = new JTextPaneRaya();
		this.jTPtextpane14.setFormato(0,false,true);
		this.jTPtextpane14.setName("textpane14"); //$NON-NLS-1$
		this.jTPtextpane14.setText("Ingresos \u00edntegros computables"); //$NON-NLS-1$
		this.jTPtextpane14.setEditable(false);
		this.jTPtextpane14.setFocusCycleRoot(false);
		this.jTPtextpane14.setFocusable(false);
		this.jTPtextpane14.setRequestFocusEnabled(false);
		this.jTPtextpane14.setOpaque(false);
		this.jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 0;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane14, c);
		c = new GridBagConstraints();
		// Caption for box 075 in row 14; the same formula text is the field's tooltip.
		this.jTPtextpane15 = new JTextPaneRaya();
		this.jTPtextpane15.setFormato(0,false,true);
		this.jTPtextpane15.setName("textpane15"); //$NON-NLS-1$
		this.jTPtextpane15.setText("Rendimiento neto ([070] - [071] - [072] - [074])"); //$NON-NLS-1$
		this.jTPtextpane15.setEditable(false);
		this.jTPtextpane15.setFocusCycleRoot(false);
		this.jTPtextpane15.setFocusable(false);
		this.jTPtextpane15.setRequestFocusEnabled(false);
		this.jTPtextpane15.setOpaque(false);
		this.jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 0;
		c.gridy = 14;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane15, c);
		c = new GridBagConstraints();
		// Caption for box 076 in row 15.
		this.jTPtextpane16 = new JTextPaneRaya();
		this.jTPtextpane16.setFormato(0,false,true);
		this.jTPtextpane16.setName("textpane16"); //$NON-NLS-1$
		this.jTPtextpane16.setText("Reducci\u00f3n por arrendamiento de inmuebles destinados a vivienda (art\u00edculo 23.2 de la Ley del Impuesto). Importe"); //$NON-NLS-1$
		this.jTPtextpane16.setEditable(false);
		this.jTPtextpane16.setFocusCycleRoot(false);
		this.jTPtextpane16.setFocusable(false);
		this.jTPtextpane16.setRequestFocusEnabled(false);
		this.jTPtextpane16.setOpaque(false);
		this.jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 10;
		c.gridx = 0;
		c.gridy = 15;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane16, c);	
		c = new GridBagConstraints();
		// The embedded newline makes row 16 two lines tall.
		this.jTPtextpane17 = new JTextPaneRaya();
		this.jTPtextpane17.setFormato(0,false,true);
		this.jTPtextpane17.setName("textpane17"); //$NON-NLS-1$
		this.jTPtextpane17.setText("Reducci\u00f3n por rendimientos generados en m\u00e1s de 2 a\u00f1os u obtenidos de forma notoriamente irregular\n(art\u00edculo 23.3 de la Ley del Impuesto). Importe"); //$NON-NLS-1$
		this.jTPtextpane17.setEditable(false);
		this.jTPtextpane17.setFocusCycleRoot(false);
		this.jTPtextpane17.setFocusable(false);
		this.jTPtextpane17.setRequestFocusEnabled(false);
		this.jTPtextpane17.setOpaque(false);
		this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 10;
		c.gridx = 0;
		c.gridy = 16;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane17, c);	
		c = new GridBagConstraints();
		// Caption for box 078 in row 17.
		this.jTPtextpane18 = new JTextPaneRaya();
		this.jTPtextpane18.setFormato(0,false,true);
		this.jTPtextpane18.setName("textpane18"); //$NON-NLS-1$
		this.jTPtextpane18.setText("Rendimiento m\u00ednimo computable en caso de parentesco (art\u00edculo 24 de la Ley del Impuesto)");
		this.jTPtextpane18.setEditable(false);
		this.jTPtextpane18.setFocusCycleRoot(false);
		this.jTPtextpane18.setFocusable(false);
		this.jTPtextpane18.setRequestFocusEnabled(false);
		this.jTPtextpane18.setOpaque(false);
		this.jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 0;
		c.gridy = 17;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane18, c);
        c = new GridBagConstraints();
		// Box 061 in column 0 of row 2, left of the ownership launcher.
		this.jLBlabel14 = new JLabel("061");
        this.jLBlabel14.setName("label14"); //$NON-NLS-1$
		this.jLBlabel14.setFocusCycleRoot(false);
		this.jLBlabel14.setFocusable(false);
		this.jLBlabel14.setRequestFocusEnabled(false);
		this.jLBlabel14.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel14.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel14, c);
		c = new GridBagConstraints();
		// Box 064 in column 6 of row 2, left of the situation key field.
		this.jLBlabel15 = new JLabel("064");
		this.jLBlabel15.setName("label15"); //$NON-NLS-1$
		this.jLBlabel15.setFocusCycleRoot(false);
		this.jLBlabel15.setFocusable(false);
		this.jLBlabel15.setRequestFocusEnabled(false);
		this.jLBlabel15.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel15.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel15, c);
		c = new GridBagConstraints();
		// Header for the nature key over columns 2 and 3 of row 1.
		this.jTPtextpane20 = new JTextPaneRaya();
		this.jTPtextpane20.setFormato(0,false,false);
		this.jTPtextpane20.setName("textpane20"); //$NON-NLS-1$
		this.jTPtextpane20.setText("Naturaleza (clave)"); //$NON-NLS-1$
		this.jTPtextpane20.setEditable(false);
		this.jTPtextpane20.setFocusCycleRoot(false);
		this.jTPtextpane20.setFocusable(false);
		this.jTPtextpane20.setRequestFocusEnabled(false);
		this.jTPtextpane20.setOpaque(false);
		this.jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 2;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane20, c);
		c = new GridBagConstraints();
		// Box 062 in column 2 of row 2, left of the nature key field.
		this.jLBlabel17 = new JLabel("062");
		this.jLBlabel17.setName("label17"); //$NON-NLS-1$
		this.jLBlabel17.setFocusCycleRoot(false);
		this.jLBlabel17.setFocusable(false);
		this.jLBlabel17.setRequestFocusEnabled(false);
		this.jLBlabel17.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel17.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel17, c);
		c = new GridBagConstraints();
		// Box 063 in column 4, with a 40-pixel left inset that separates it from the nature field.
		this.jLBlabel18 = new JLabel("063");
		this.jLBlabel18.setName("label18"); //$NON-NLS-1$
		this.jLBlabel18.setFocusCycleRoot(false);
		this.jLBlabel18.setFocusable(false);
		this.jLBlabel18.setRequestFocusEnabled(false);
		this.jLBlabel18.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 4;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 40;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel18.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel18, c);
		c = new GridBagConstraints();
		// Box 065 in column 9 of row 2, left of the cadastral reference field.
		this.jLBlabel19 = new JLabel("065");
		this.jLBlabel19.setName("label19"); //$NON-NLS-1$
		this.jLBlabel19.setFocusCycleRoot(false);
		this.jLBlabel19.setFocusable(false);
		this.jLBlabel19.setRequestFocusEnabled(false);
		this.jLBlabel19.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 9;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel19.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel19, c);
		c = new GridBagConstraints();
		// Two-line caption in columns 0 and 1 of row 4, for the percentage field after box 067.
		this.jTPtextpane21 = new JTextPaneRaya();
		this.jTPtextpane21.setFormato(0,false,false);
		this.jTPtextpane21.setName("textpane21"); //$NON-NLS-1$
		this.jTPtextpane21.setText("S\u00f3lo uso o destino simult\u00e1neo: parte del \ninmueble que est\u00e1 a disposici\u00f3n (%)"); //$NON-NLS-1$
		this.jTPtextpane21.setEditable(false);
		this.jTPtextpane21.setFocusCycleRoot(false);
		this.jTPtextpane21.setFocusable(false);
		this.jTPtextpane21.setRequestFocusEnabled(false);
		this.jTPtextpane21.setOpaque(false);
		this.jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 4;
		c.ipadx = 5;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane21, c);
		c = new GridBagConstraints();
		// Box 067 in column 2 of row 4.
		this.jLBlabel21 = new JLabel("067");
		this.jLBlabel21.setName("label21"); //$NON-NLS-1$
		this.jLBlabel21.setFocusCycleRoot(false);
		this.jLBlabel21.setFocusable(false);
		this.jLBlabel21.setRequestFocusEnabled(false);
		this.jLBlabel21.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 4;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel21.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel21, c);
        c = new GridBagConstraints();
        // Percentage field in column 3 of row 4.
        this.jTFPCT = new JTextField("");
        this.jTFPCT.setName("PCT"); //$NON-NLS-1$
        this.jTFPCT.setColumns(5);
        this.jTFPCT.setToolTipText("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");
        this.jTFPCT.getAccessibleContext().setAccessibleName("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");
        this.jTFPCT.getAccessibleContext().setAccessibleDescription("Parte del inmueble que est\u00e1 a disposici\u00f3n (%)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 4;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFPCT, c);
		c = new GridBagConstraints();
		// Box 068 in column 6 of row 4, next to the days field.
		this.jLBlabel22 = new JLabel("068");
		this.jLBlabel22.setName("label22"); //$NON-NLS-1$
		this.jLBlabel22.setFocusCycleRoot(false);
		this.jLBlabel22.setFocusable(false);
		this.jLBlabel22.setRequestFocusEnabled(false);
		this.jLBlabel22.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 4;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel22.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel22, c);
		c = new GridBagConstraints();
		// Box 069 in column 11 of row 4, next to the imputed income launcher.
		this.jLBlabel23 = new JLabel("069");
		this.jLBlabel23.setName("label23"); //$NON-NLS-1$
		this.jLBlabel23.setFocusCycleRoot(false);
		this.jLBlabel23.setFocusable(false);
		this.jLBlabel23.setRequestFocusEnabled(false);
		this.jLBlabel23.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 4;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel23.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel23, c);
		c = new GridBagConstraints();
		// Income launcher in column 12 of row 6. The constructors attach the JDlgImpRentRNR dialog
		// to it after this method returns, so it has to be created here first.
		this.lvCIIC = new AEATLVIrpf(true);
		this.lvCIIC.setName("C_IIC"); //$NON-NLS-1$
		this.lvCIIC.setColumns(12);
		this.lvCIIC.setToolTipText("Ingresos \u00edntegros computables");
		this.lvCIIC.getAccessibleContext().setAccessibleName("Ingresos \u00edntegros computables");
		this.lvCIIC.getAccessibleContext().setAccessibleDescription("Ingresos \u00edntegros computables");
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 12;
		c.gridy = 6;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.lvCIIC, c);
		c = new GridBagConstraints();
		// Imputed income launcher in column 12 of row 4, the column used by the other amount
		// fields.
		this.lvCRII = new AEATLVIrpf(true);
		this.lvCRII.setName("C_RII"); //$NON-NLS-1$
		this.lvCRII.setColumns(12);
		this.lvCRII.setToolTipText("Renta inmobiliaria imputada");
		this.lvCRII.getAccessibleContext().setAccessibleName("Renta inmobiliaria imputada");
		this.lvCRII.getAccessibleContext().setAccessibleDescription("Renta inmobiliaria imputada");
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 12;
		c.gridy = 4;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.lvCRII, c);
		c = new GridBagConstraints();
		// Box 060 in column 11 of row 0, with the same 20-pixel bottom inset as the toolbar in
		// that row.
		this.jLBlabel24 = new JLabel("060");
        this.jLBlabel24.setName("label24"); //$NON-NLS-1$
		this.jLBlabel24.setFocusCycleRoot(false);
		this.jLBlabel24.setFocusable(false);
		this.jLBlabel24.setRequestFocusEnabled(false);
		this.jLBlabel24.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 11;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 20;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel24.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel24, c);
		c = new GridBagConstraints();
		// Holder caption in columns 8 to 10 of row 0, with the same 20-pixel bottom inset as the
		// toolbar so the row lines up.
		this.jTPtextpane22 = new JTextPaneRaya();
		this.jTPtextpane22.setFormato(0,false,true);
		this.jTPtextpane22.setName("textpane22"); //$NON-NLS-1$
		this.jTPtextpane22.setText("Contribuyente titular"); //$NON-NLS-1$
		this.jTPtextpane22.setEditable(false);
		this.jTPtextpane22.setFocusCycleRoot(false);
		this.jTPtextpane22.setFocusable(false);
		this.jTPtextpane22.setRequestFocusEnabled(false);
		this.jTPtextpane22.setOpaque(false);
		this.jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 3;
		c.gridx = 8;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 20;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane22, c);	
		c = new GridBagConstraints();
        // Holder field in column 12 of row 0, beside box 060.
        this.jTFTITC = new JTextField("");
        this.jTFTITC.setName("TIT_C"); //$NON-NLS-1$
        this.jTFTITC.setColumns(10);
        this.jTFTITC.setToolTipText("Contribuyente titular");
        this.jTFTITC.getAccessibleContext().setAccessibleName("Contribuyente titular");
        this.jTFTITC.getAccessibleContext().setAccessibleDescription("Contribuyente titular");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 12;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 20;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFTITC, c);	
        c = new GridBagConstraints();
		// Heading for rented or assigned properties, in row 5 across all 13 columns, 10 pixels
		// below row 4.
		this.jTPtextpane23 = new JTextPaneRaya();
		this.jTPtextpane23.setFormato(3,true,false);
		this.jTPtextpane23.setName("textpane23"); //$NON-NLS-1$
		this.jTPtextpane23.setText("Inmuebles arrendados o cedidos a terceros y constituci\u00f3n o cesi\u00f3n de derechos o facultades de uso o disfrute sobre los mismos:"); //$NON-NLS-1$
		this.jTPtextpane23.setEditable(false);
		this.jTPtextpane23.setFocusCycleRoot(false);
		this.jTPtextpane23.setFocusable(false);
		this.jTPtextpane23.setRequestFocusEnabled(false);
		this.jTPtextpane23.setOpaque(false);
		this.jTPtextpane23.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 13;
		c.gridx = 0;
		c.gridy = 5;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 10;
		this.add(this.jTPtextpane23, c);	
		c = new GridBagConstraints();
		// Heading for properties at their holders' disposal, in row 3 spanning 15 columns, 10
		// pixels below the key row.
		this.jTPtextpane24 = new JTextPaneRaya();
		this.jTPtextpane24.setFormato(3,true,false);
		this.jTPtextpane24.setName("textpane24"); //$NON-NLS-1$
		this.jTPtextpane24.setText("Inmuebles a disposici\u00f3n de sus titulares:"); //$NON-NLS-1$
		this.jTPtextpane24.setEditable(false);
		this.jTPtextpane24.setFocusCycleRoot(false);
		this.jTPtextpane24.setFocusable(false);
		this.jTPtextpane24.setRequestFocusEnabled(false);
		this.jTPtextpane24.setOpaque(false);
		this.jTPtextpane24.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 15;
		c.gridx = 0;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 10;
		this.add(this.jTPtextpane24, c);		
		c = new GridBagConstraints();
        // Nature key field in column 3 of row 2.
        this.jCBNAT = new JTextField();
        this.jCBNAT.setName("NAT"); //$NON-NLS-1$
        this.jCBNAT.setToolTipText("Naturaleza (clave)");
        this.jCBNAT.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
        this.jCBNAT.getAccessibleContext().setAccessibleDescription("Naturaleza (clave)");
        this.jCBNAT.setColumns(2);
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jCBNAT, c);
		c = new GridBagConstraints();
		// Box 071 in column 10 of row 9.
		this.jLBlabel25 = new JLabel("071");
        this.jLBlabel25.setName("label25"); //$NON-NLS-1$
		this.jLBlabel25.setFocusCycleRoot(false);
		this.jLBlabel25.setFocusable(false);
		this.jLBlabel25.setRequestFocusEnabled(false);
		this.jLBlabel25.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 10;
		c.gridy = 9;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel25.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel25, c);
        c = new GridBagConstraints();
		// Caption for box 072 in row 10, indented like the box 071 caption.
		this.jTPtextpane25 = new JTextPaneRaya();
		this.jTPtextpane25.setFormato(0,false,true);
		this.jTPtextpane25.setName("textpane25"); //$NON-NLS-1$
		this.jTPtextpane25.setText("Importe de 2011 que se aplica en esta declaraci\u00f3n (*)"); //$NON-NLS-1$
		this.jTPtextpane25.setEditable(false);
		this.jTPtextpane25.setFocusCycleRoot(false);
		this.jTPtextpane25.setFocusable(false);
		this.jTPtextpane25.setRequestFocusEnabled(false);
		this.jTPtextpane25.setOpaque(false);
		this.jTPtextpane25.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 10;
		c.gridx = 0;
		c.gridy = 10;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 50;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane25, c);
		c = new GridBagConstraints();
		// Box 072 in column 10 of row 10.
		this.jLBlabel26 = new JLabel("072");
        this.jLBlabel26.setName("label26"); //$NON-NLS-1$
		this.jLBlabel26.setFocusCycleRoot(false);
		this.jLBlabel26.setFocusable(false);
		this.jLBlabel26.setRequestFocusEnabled(false);
		this.jLBlabel26.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 10;
		c.gridy = 10;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel26.setBorder(new LineBorder(Color.black));
		this.add(this.jLBlabel26, c);
        c = new GridBagConstraints();
        // Field for box 072, spanning columns 11 and 12 of row 10.
        this.jTFCGD = new JTextField("");
        this.jTFCGD.setName("C_GD"); //$NON-NLS-1$
        this.jTFCGD.setColumns(12);
        this.jTFCGD.setToolTipText("Importe de 2011 que se aplica en esta declaraci\u00f3n (*)");
        this.jTFCGD.getAccessibleContext().setAccessibleName("Importe de 2011 que se aplica en esta declaraci\u00f3n (*)");
        this.jTFCGD.getAccessibleContext().setAccessibleDescription("Importe de 2011 que se aplica en esta declaraci\u00f3n (*)");
        c.anchor = GridBagConstraints.WEST;
        c.fill = GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 2;
        c.gridx = 11;
        c.gridy = 10;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0;
        c.weighty = 0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        this.add(this.jTFCGD, c);
		// Constraints for the link button in row 21, spanning 15 columns and anchored west. The
		// button comes from the lazy getter, which creates it on this first call.
		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 15;
		c.gridx = 0;
		c.gridy = 21;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.getJBtCatastro(), c);	
		c = new GridBagConstraints();
		// Fixed contact text in row 22, under the link button.
		this.jTPtextpane27 = new JTextPaneRaya();
		this.jTPtextpane27.setFormato(3,false,false);
		this.jTPtextpane27.setName("textpane27"); //$NON-NLS-1$
		this.jTPtextpane27.setText("- Tel\u00e9fono 902-373635"); //$NON-NLS-1$
		this.jTPtextpane27.setEditable(false);
		this.jTPtextpane27.setFocusCycleRoot(false);
		this.jTPtextpane27.setFocusable(false);
		this.jTPtextpane27.setRequestFocusEnabled(false);
		this.jTPtextpane27.setOpaque(false);
		this.jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 6;
		c.gridx = 0;
		c.gridy = 22;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane27, c);		
		c = new GridBagConstraints();
		// Two-segment pane: segment 0 holds the heading and segment 1 the formula, each with its
		// own format arguments. It fills row 18 beside box 079.
		this.jTPtextpane28 = new AEATJTextPane("textpane28",2);
		this.jTPtextpane28.setText(0,"Rendimiento neto reducido del capital inmobiliario:");
		this.jTPtextpane28.setFormato(0,3,false,false);
		this.jTPtextpane28.setText(1,"la cantidad mayor de ([075] - [076] - [077]) y [078]");
		this.jTPtextpane28.setFormato(1,0,false,true);
		this.jTPtextpane28.setFocusCycleRoot(false);
		this.jTPtextpane28.setFocusable(false);
		this.jTPtextpane28.setRequestFocusEnabled(false);
		this.jTPtextpane28.setOpaque(false);
		this.jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 0;
		c.gridy = 18;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane28, c);
		c = new GridBagConstraints();
		// Footnote for the (*) marks on the 071 and 072 captions, placed in row 12 between the
		// expense rows and indented 25 pixels.
		this.jTPtextpane30 = new JTextPaneRaya();
		this.jTPtextpane30.setFormato(0,false,false);
		this.jTPtextpane30.setName("textpane30"); //$NON-NLS-1$
		this.jTPtextpane30.setText("(*) L\u00edmite conjunto: el importe de la casilla [070]."); //$NON-NLS-1$
		this.jTPtextpane30.setEditable(false);
		this.jTPtextpane30.setFocusCycleRoot(false);
		this.jTPtextpane30.setFocusable(false);
		this.jTPtextpane30.setRequestFocusEnabled(false);
		this.jTPtextpane30.setOpaque(false);
		this.jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 11;
		c.gridx = 1;
		c.gridy = 12;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 25;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane30, c);
    }

    /**
     * Reports the manager's error flag.
     */
    @Override
    public boolean getError() {
        return this.mgComponentes.getError();
    }

    /**
     * Copies the manager's content check into the superclass flag and returns that flag, so later
     * isTieneDatos calls see the same value. cargar calls it after every load.
     */
    @Override
    public boolean tieneContenido() {     
        setTieneDatos(this.mgComponentes.tieneContenido());
        return isTieneDatos();
    }

	/**
	 * Replaces only the field. After construction, the button already added in row 21 stays on the
	 * panel.
	 */
	public void setJBtCatastro(JButton btCatastro) {
		jBtCatastro = btCatastro;
	}

	/**
	 * Creates the hyperlink button on the first call and returns the same one after that. If the
	 * link target cannot be parsed as a URI, the error is logged and the method returns null.
	 */
	private JButton getJBtCatastro() {
		if (jBtCatastro == null) {
			try {
				jBtCatastro = new JHyperlink("- http://www.sedecatastro.gob.es","http://www.sedecatastro.gob.es");
			} catch (URISyntaxException e) {
                AEATLogger.getLogger().fatal("\n\r");
                AEATLogger.getLogger().fatal(e);				
			}
		}
		return jBtCatastro;
	}
}
