package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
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
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiNA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransEA2;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransENA2;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements the AEATcontgestor navigation contract by handing each move to mgComponentes and then
 * reloading the page. avanzar, retroceder, primera, ultima, irA and nueva each end in a cargar
 * call, so after any of them the fields show the manager's current element. borrar reloads only
 * when the user confirms the deletion. State is shared through mgComponentes, the help topic in
 * sHelpTopic and the toolbar, all set up during construction in a fixed order.
 */
public final class JPanelG3GPOtros extends JPanelRenta implements AEATcontgestor{

    private static final long serialVersionUID = 1L;

    /**
     * Created in initResComponents, not in initComponents, and built around mgComponentes, so its
     * controls act on the same element list as this panel. cargar reads its contadorRegistros
     * label on every load, so the toolbar has to exist before the first cargar call.
     */
    private JAEATToolBar toolBar;


  /**
   * Single element manager for the page, bound to the table key "G3GPOTROS". borrar uses the same
   * name when it repositions the engine in other declarations. All navigation, counting, deleting
   * and content checks go through this object, and the constructor passes it the panel with
   * contenedor(this) before setting its limit and ordering key.
   */
  private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G3GPOTROS");

  // Para guardar el sHelpTopic de este componente
  private String sHelpTopic="";

  /**
   * Element limit passed to mgComponentes.setMaximo for every declaration whose unique name does
   * not start with "HIJO". actualizarOcurrenciasEnConjunta compares against a literal 40 rather
   * than this constant, so changing one leaves the other unchanged.
   */
  private static final int MAXIMO = 40;
  /**
   * Limit used instead of MAXIMO when the current declaration's unique name starts with "HIJO". It
   * is chosen in the constructor and again in setInitialFocus, so it follows whichever declaration
   * is active at those two moments.
   */
  private static final int MAXIMOHIJOS = 30;

  /**
   * Returns what the manager reports as its root; the panel keeps no root value of its own.
   */
  public String raiz(){
      return mgComponentes.raiz();
  }
  
  public void restaurarValoresIniciales() {

  }

  public void liberaRecursos() {

  }

  /**
   * These fields, and every component field below, are assigned only in initComponents and are
   * null until it runs. For that reason the constructor calls it before any other step that
   * touches them. Inputs get names with setName such as "G3DB" or "G3DE". These are the same keys
   * the engine is queried with, as jBTAsignaVentana does with G3DB.
   */
  private javax.swing.JTextField jTFG3DT;
  private javax.swing.JTextField jTFG3CL;
  private javax.swing.JTextField jTFG3RC;
  private javax.swing.JTextField jTFG3DG;
  private javax.swing.JTextField jTFG3DH;
  /**
   * Launcher for the transmission value (name "G3DE"). initResComponents attaches listeners to
   * both its button and its text part, and both open a valuation dialog through jBTAsignaVentana
   * with the item "G3DE".
   */
  private AEATLanzaVentana lvG3DE;
  /**
   * Launcher for the acquisition value (name "G3DF"). It is wired like lvG3DE but passes the item
   * "G3DF", which selects the acquisition dialogs.
   */
  private AEATLanzaVentana lvG3DF;
  private JTextPaneRaya jTPtextpane11;
  private javax.swing.JTextField jTFG3DL;
  private javax.swing.JTextField jTFG3DM;
  private javax.swing.JTextField jTFG3DN;
  private javax.swing.JTextField jTFG3DO;
  private javax.swing.JTextField jTFG3DP;
  private javax.swing.JTextField jTFG3DQ;
  private javax.swing.JTextField jTFG3DS;
  /**
   * Named "OCURRE_G3_ELEMENTO", the same key that actualizarOcurrenciasEnConjunta writes the
   * family-unit element count to. It sits alone in grid row 36, column 6, and its tooltip and
   * accessible texts are empty strings.
   */
  private javax.swing.JTextField jTFOCURREG3ELEMENTO;
  private javax.swing.JTextField jTFG3DR;
  private javax.swing.JTextField jTFG3DI;
  private javax.swing.JTextField jTFG3DJ;
  /**
   * Transmission date picker. initResComponents limits it to the calendar year returned by
   * Constantes.getEjercicio() and attaches message key "100R235" to both bounds.
   */
  private AEATDialogoFechas jDFG3DC;
  /**
   * Acquisition date picker. Its upper bound is the last day of the same year as the transmission
   * date, and its lower bound is a fixed early constant. Both bounds carry message key "WIN005".
   */
  private AEATDialogoFechas jDFG3DD;
  private javax.swing.JTextField jTFG3DK;
  private JTextPaneRaya jTPtextpane23;
  private JTextPaneRaya jTPtextpane24;
  private javax.swing.JTextField jTFG3ITGP;
  private javax.swing.JTextField jTFG3DU;
  private javax.swing.JTextField jTFG3DV;
  private javax.swing.JTextField jTFG3DW;
  /**
   * Launcher for the element type key (name "G3DB"). jBTAsignaVentana reads its engine value to
   * choose between the two dialog pairs. cargar sets the engine state of G3DB whenever the current
   * declaration is not the family unit. No listener is attached to it here, and setInitialFocus
   * gives it keyboard focus.
   */
  private AEATLanzaVentana lvG3DB;
  private javax.swing.JLabel jLBlabel22;
  private javax.swing.JLabel jLBlabel21;
  private javax.swing.JLabel jLBlabel8;
  private javax.swing.JLabel jLBlabel9;
  private javax.swing.JLabel jLBlabel10;
  private javax.swing.JLabel jLBlabel11;
  private javax.swing.JLabel jLBlabel12;
  private javax.swing.JLabel jLBlabel13;
  private javax.swing.JLabel jLBlabel14;
  private javax.swing.JLabel jLBlabel15;
  private javax.swing.JLabel jLBlabel16;
  private javax.swing.JLabel jLBlabel17;
  private javax.swing.JLabel jLBlabel18;
  private javax.swing.JLabel jLBlabel19;
  private javax.swing.JLabel jLBlabel20;
  private JTextPaneRaya jTPtextpane22;
  private JTextPaneRaya jTPtextpane19;
  private javax.swing.JLabel jLBlabel23;
  private javax.swing.JTextField jTFG3T5;
  private javax.swing.JTextField jTFG3T4;
  private javax.swing.JTextField jTFG3T3;
  private JTextPaneRaya jTPtextpane32;
  private JTextPaneRaya jTPtextpane31;
  private JTextPaneRaya jTPtextpane30;
  private JTextPaneRaya jTPtextpane29;
  private JTextPaneRaya jTPtextpane27;
  private javax.swing.JLabel jLBlabel41;
  private JTextPaneRaya jTPtextpane41;
  private JTextPaneRaya jTPtextpane26;
  private javax.swing.JLabel jLBlabel24;
  private javax.swing.JLabel jLBlabel0;
  private JTextPaneRaya jTPtextpane3;
  private javax.swing.JLabel jLBlabel2;
  private JTextPaneRaya jTPtextpane21;
  private JTextPaneRaya jTPtextpane17;
  private JTextPaneRaya jTPtextpane10;
  private javax.swing.JLabel jLBlabel4;
  private javax.swing.JLabel jLBlabel5;
  private javax.swing.JLabel jLBlabel6;
  private javax.swing.JLabel jLBlabel7;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane16;
  private javax.swing.JLabel jLBlabel40;
  private JTextPaneRaya jTPtextpane40;
  private JTextPaneRaya jTPtextpane36;
  private JTextPaneRaya jTPtextpane35;
  private JTextPaneRaya jTPtextpane20;
  private javax.swing.JLabel jLBlabel3;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane33;
  private JTextPaneRaya jTPtextpane42;
  private javax.swing.JLabel jLBlabel42;
  private javax.swing.JLabel jLBlabel1;
  private JTextPaneRaya jTPtextpane18;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane8;
  /**
   * Filler label placed on grid row 100 of the outer panel with weighty 1.0. It is the only outer
   * child with vertical weight, so it takes all spare height and keeps the title and the box
   * packed at the top.
   */
  private javax.swing.JLabel jLBlabelAncla;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane28;
  private JTextPaneRaya jTPtextpane25;
  /**
   * Titled inner panel that holds every form row, from the toolbar on grid row 3 down to the
   * occurrence field on grid row 36. Only the page title, this box and the filler label are added
   * to the outer panel directly.
   */
  private JPanel caja;
  private JTituloPag jPTituloPag;
  private JTextPaneRaya jTPtextpane14;


  /**
   * Order matters here. Components must exist before resources, help and manager setup touch them,
   * and the engine document and listener registration run last, once the manager knows its
   * container, limit and ordering key. The steps outside the try blocks can still throw
   * ExceptionMotor to the caller.
   */
  public JPanelG3GPOtros() throws ExceptionMotor {
    // Creates and places every field and caption; every later step dereferences fields assigned
    // here.
    initComponents();
    try {
      // Adds the toolbar, wires the G3DE and G3DF launchers and sets the date ranges. It needs
      // caja, lvG3DE, lvG3DF, jDFG3DC and jDFG3DD from initComponents.
      initResComponents();
      // Fixed panel size of 783 by 420 pixels. It is followed by a look-and-feel refresh over the
      // whole component tree, so that components created in both init methods, including the late
      // toolbar, use the current UI delegates.
      setSize(783 , 420);
      SwingUtilities.updateComponentTreeUI(this);
    } catch (Exception e) {
      // A failure in initResComponents, setSize or the refresh is only logged at info level.
      // Construction then continues with the help, manager and registration steps below, so a
      // panel can be built without its toolbar, listeners or date ranges.
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
    }

    // Help topics are applied only after every component exists; traducirPanel repeats the same
    // step later.
    establecerAyuda();

    // Passes the panel to the manager before its limit and ordering are configured.
    mgComponentes.contenedor(this);


    try {
      // Las declaraciones de hijos admiten un máximo distinto de elementos
      FuncionesRenta fr =new FuncionesRenta();
      // Example: a declaration whose unique name starts with "HIJO" gets a limit of 30 elements,
      // and any other declaration gets 40. If looking up the declaration throws, the stack trace
      // is printed and no limit is set at this point. setInitialFocus repeats the same choice
      // later.
      if (fr.cualDeclaracion().getNombreUnico().startsWith("HIJO")){
        mgComponentes.setMaximo(MAXIMOHIJOS);
      }
      else{
        mgComponentes.setMaximo(MAXIMO);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Elements are kept in the order of the engine key "ORDEN_G3_ELEMENTO".
    mgComponentes.ordenarSegun("ORDEN_G3_ELEMENTO");

    // Registration with the engine document and listener helpers comes last, after the manager has
    // its container, limit and ordering.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
  }

  /**
   * Only reapplies the help topic. Captions, tooltips, accessible texts and the page title set in
   * initComponents are left as they are.
   */
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Reads one help key from Aplicacion.getmResourceAyuda() into sHelpTopic, then sets it as the
   * "HELPTOPIC" client property on the inputs listed below, and finally calls
   * AEATHerramientas.initHelp(this). jBTAsignaVentana passes sHelpTopic to every valuation dialog,
   * so dialogs get whatever topic this method last stored. Until the method first succeeds, the
   * field keeps its initial value.
   */
  public void establecerAyuda() {
    try{
      // Se toma del recurso de ayuda el sHelpTopic correspondiente sin comprobar los nulls
      sHelpTopic = Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales1");

      // The same topic goes to each of these 25 components. An input added to the page gets the
      // property only if a matching line is added here.
      jTFG3DT.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3ITGP.putClientProperty("HELPTOPIC",sHelpTopic);
      lvG3DB.putClientProperty("HELPTOPIC",sHelpTopic);
      lvG3DE.putClientProperty("HELPTOPIC",sHelpTopic);
      lvG3DF.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DG.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3CL.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3RC.putClientProperty("HELPTOPIC",sHelpTopic);
      jDFG3DC.putClientProperty("HELPTOPIC",sHelpTopic);
      jDFG3DD.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DH.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3T3.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DI.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DJ.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DK.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DL.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DM.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DN.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DO.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DP.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3T4.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DQ.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DR.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3DS.putClientProperty("HELPTOPIC",sHelpTopic);
      jTFG3T5.putClientProperty("HELPTOPIC",sHelpTopic);


    // Runs after every property is set, inside the same try block, so an earlier failure in the
    // list skips it.
    AEATHerramientas.initHelp(this);
    }
    catch(Exception err){
        // The caught exception is not passed to the logger; only the fixed text is recorded.
        // Properties already set before the failure stay on their components.
        AEATLogger.getLogger().fatal("Error en el ayuda");
    }

  }

  /**
   * Opens the valuation dialog for one value launcher and then reloads the page. item chooses the
   * dialog family: "G3DF" opens an acquisition value dialog and "G3DE" a transmission value
   * dialog. Any other text opens no dialog but still reloads. ExceptionMotor raised while reading
   * the engine or opening a dialog propagates to the listeners in initResComponents, which print
   * it. A failure in the final reload is logged here instead.
   */
  private void jBTAsignaVentana(String item) throws ExceptionMotor {
    // se mostrará un diálogo u otro dependiendo
    // de la clave del elemento (G3DB)
    int datoE=0;
    // Reads the element type key of the current element from the engine as a string; the choice
    // below compares that string form.
    String sClave = Aplicacion.getMotor().obtenerPartidaString("G3DB");
    // Keys "6" and "7" set datoE to 1 and select the A2 dialog pair; every other value keeps 0 and
    // selects the NA2 pair. Example: G3DB "7" with item "G3DE" opens JDlgValTransEA2, while G3DB
    // "2" with item "G3DF" opens JDlgValAdquiNA2.
    if (sClave.equals("6") || sClave.equals("7")) {
      datoE = 1;
    }

    // Acquisition value branch. Each dialog receives sHelpTopic and is disposed as soon as
    // AEATHerramientas.visualizarDialogo returns.
    if (item.equals("G3DF")) {
      if (datoE == 0) {
        JDlgValAdquiNA2 acuerdo = new JDlgValAdquiNA2();
        AEATHerramientas.visualizarDialogo(acuerdo,sHelpTopic);
        // Disposing right after the display call releases the dialog's native resources; a new
        // dialog instance is built on every call.
        acuerdo.dispose();
      }
      else {
        JDlgValAdquiA2 acuerdo = new JDlgValAdquiA2();
        AEATHerramientas.visualizarDialogo(acuerdo,sHelpTopic);
        acuerdo.dispose();
      }
    }

    else if (item.equals("G3DE")) {
      // Transmission value branch, with the same NA2 or A2 choice driven by datoE as in the
      // acquisition branch.
      if (datoE == 0) {
        JDlgValTransENA2 valTransE2 = new JDlgValTransENA2();

        AEATHerramientas.visualizarDialogo(valTransE2,sHelpTopic);

        valTransE2.dispose();
      }
      else{
        // A2 variant, used when G3DB holds "6" or "7"; it is shown and disposed in the same way as
        // the NA2 variant.
        JDlgValTransEA2 valTransE1= new JDlgValTransEA2();
        AEATHerramientas.visualizarDialogo(valTransE1,sHelpTopic);
        valTransE1.dispose();
      }
    }
    // The dialog's calculations write the element's owner and values in the engine (the box has
    // no dialog of its own, so its launcher reloads nothing): the page shows them again.
    try { cargar(); } catch (Exception e) { AEATLogger.getLogger().fatal(e); }
  }

  /**
   * Second construction stage. It places the record toolbar inside caja, wires both value
   * launchers to jBTAsignaVentana through their button and their text, and sets the allowed range
   * of both date pickers. Any exception is thrown to the constructor, which logs it and continues.
   */
  private void initResComponents() throws Exception {


      // The toolbar title comes from the "toolbar.elemento" resource string, and the toolbar
      // receives both this panel and mgComponentes.
      toolBar=new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.elemento"),this,mgComponentes);

      // Toolbar position: grid row 3 of caja, spanning eight columns, left aligned at its natural
      // size, with a 20-pixel top inset.
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 3;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = 8;
      gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints4.insets.top = 20;

    // Adds the toolbar's own component to caja; the JAEATToolBar wrapper itself is kept in the
    // toolBar field.
    caja.add(toolBar.getToolBar(), gridBagConstraints4);

    // Clicking the G3DE launcher's button opens the transmission value dialog. ExceptionMotor is
    // only printed to standard error, so the click has no other visible effect on failure.
    ActionListener acuerdoLs1 = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        try {
          jBTAsignaVentana("G3DE");
        } catch (ExceptionMotor ex) {
          ex.printStackTrace();
        }
      }
    };

    // boton() and texto() are the two parts of the launcher; each part gets its own listener.
    lvG3DE.boton().addActionListener(acuerdoLs1);

    // Any key pressed in the G3DE text opens the same dialog, except Enter, Control, Shift, Alt,
    // Tab, AltGr and F1. Pressing a digit key there therefore starts the dialog flow, while Tab
    // still moves focus and the excluded keys do nothing here.
    KeyAdapter acuerdoLs12 = new KeyAdapter() {
      public void keyPressed(KeyEvent evt) {
        // The filter uses keyPressed key codes. A modifier pressed alone is ignored, but a
        // combination such as Shift+A opens the dialog when the A key goes down.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER &&
                            evt.getKeyCode() !=  KeyEvent.VK_CONTROL &&
                            evt.getKeyCode() != KeyEvent.VK_SHIFT &&
                            evt.getKeyCode() != KeyEvent.VK_ALT &&
                            evt.getKeyCode() != KeyEvent.VK_TAB &&
                            evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
                            evt.getKeyCode() != KeyEvent.VK_F1 ) {
          try {
            jBTAsignaVentana("G3DE");
          } catch (ExceptionMotor ex1) {
            ex1.printStackTrace();
          }
        }
      }
    };

    lvG3DE.texto().addKeyListener(acuerdoLs12);

    // Button listener for the G3DF launcher, mirroring the G3DE one but opening the acquisition
    // value dialog.
    ActionListener acuerdoLs2 = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        try {
          jBTAsignaVentana("G3DF");
        } catch (ExceptionMotor ex2) {
          ex2.printStackTrace();
        }
      }
    };

    lvG3DF.boton().addActionListener(acuerdoLs2);

    // Same key filter as for G3DE, applied to the G3DF text, with item "G3DF".
    KeyAdapter acuerdoLs21 = new KeyAdapter() {
      public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER &&
                            evt.getKeyCode() !=  KeyEvent.VK_CONTROL &&
                            evt.getKeyCode() != KeyEvent.VK_SHIFT &&
                            evt.getKeyCode() != KeyEvent.VK_ALT &&
                            evt.getKeyCode() != KeyEvent.VK_TAB &&
                            evt.getKeyCode() != KeyEvent.VK_ALT_GRAPH &&
                            evt.getKeyCode() != KeyEvent.VK_F1) {
          try {
            jBTAsignaVentana("G3DF");
          } catch (ExceptionMotor ex2) {
            ex2.printStackTrace();
          }

        }
      }
    };

    lvG3DF.texto().addKeyListener(acuerdoLs21);

    // The transmission date picker receives a fixed constant through setAnyoini, while the bounds
    // below follow Constantes.getEjercicio().
    jDFG3DC.setAnyoini(2014);
    // Lower bound of the transmission date: a GregorianCalendar at month index 0, day 1 of the
    // Constantes.getEjercicio() year, converted to java.sql.Date through its millisecond value.
    // Calendar months count from 0, so month 11 in the next bound is the last month. Both bounds
    // share message key "100R235".
    jDFG3DC.noAntes(new Date(new
                            GregorianCalendar(Constantes.getEjercicio(),0,1).getTimeInMillis()),"100R235");
    jDFG3DC.noDespues(new Date(new
                            GregorianCalendar(Constantes.getEjercicio(),11,31).getTimeInMillis()),"100R235");
    // Acquisition date bounds: a fixed early lower bound and the same year-end upper bound as the
    // transmission date, both with message key "WIN005". Each picker is bounded on its own;
    // nothing here compares the acquisition date with the transmission date.
    jDFG3DD.noAntes(new Date(new
                            GregorianCalendar(1900,0,1).getTimeInMillis()),"WIN005");
    jDFG3DD.noDespues(new Date(new
                            GregorianCalendar(Constantes.getEjercicio(),11,31).getTimeInMillis()),"WIN005");
  }


  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {

    // The panel name is a readable page title and the class name joined by '@'.
    this.setName("Ganancias y pérdidas patrimoniales derivadas de la transmisión de otros elementos patrimoniales@JPanelG3GPOtros");
    // String client properties stored on the panel; no method in this class reads them back.
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "37");
    this.putClientProperty("gestorlistener", "true");
    this.putClientProperty("listalistener", "false");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "25");
    this.putClientProperty("indText", "37");


    // The outer layout holds three children only: the title on grid row 0, caja on row 1 and the
    // filler label on row 100.
    this.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();


    // Page heading built from a section code, a multi-line caption split with '\n', and a page
    // reference.
    jPTituloPag = new JTituloPag("G3.",
            "Ganancias y pérdidas patrimoniales derivadas de la transmisión de \nelementos patrimoniales adquiridos con MÁS DE UN AÑO de antelación \na la fecha de transmisión (a integrar en la base imponible del ahorro)",
            "Página 10 (IV)");
    jPTituloPag.setName("titulopag");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // REMAINDER width, horizontal fill and weightx 1.0 stretch the heading across the panel. Its
    // 25-pixel side insets match those of caja, so the left and right edges of both line up.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    this.add(jPTituloPag, gridBagConstraints);


    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    // Inner box with its own GridBagLayout. Its columns are used as follows: columns 0 and 1 for
    // captions, column 2 for bordered box-number labels, column 3 for inputs, column 5 for the
    // total box numbers and column 6 for the totals.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de otros elementos patrimoniales"));
    caja.setName("caja");
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridx = 0; 
    // Grid row 1 with horizontal fill and weightx 1.0, so the box widens with the panel while the
    // filler on row 100 takes the extra height.
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.weightx = 1.0;
    gridBagConstraints5.weighty = 0.0;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 25;
    gridBagConstraints5.insets.right = 25;
    gridBagConstraints5.insets.top = 0;

    this.add(caja, gridBagConstraints5);

    GridBagConstraints labelAnclaConstraints1 = new GridBagConstraints();
			// Holds a single space so that it has a size, and is made non-focusable so keyboard
			// traversal skips it.
			jLBlabelAncla = new JLabel();
			jLBlabelAncla.setText(" ");
			jLBlabelAncla.setName("labelAncla");
			jLBlabelAncla.setFocusCycleRoot(false);
			jLBlabelAncla.setFocusable(false);
			jLBlabelAncla.setRequestFocusEnabled(false);
			jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
			labelAnclaConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
			labelAnclaConstraints1.fill = java.awt.GridBagConstraints.NONE;
			labelAnclaConstraints1.gridheight = 1;
			labelAnclaConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			labelAnclaConstraints1.gridx = 0;
			// Row 100 only needs to sort after every other outer row; GridBagLayout gives the
			// empty rows in between no height.
			labelAnclaConstraints1.gridy = 100;
			labelAnclaConstraints1.weightx = 0.0;
			labelAnclaConstraints1.weighty = 1.0;
			labelAnclaConstraints1.insets.bottom = 0;
			labelAnclaConstraints1.insets.left = 0;
			labelAnclaConstraints1.insets.right = 0;
			labelAnclaConstraints1.insets.top = 10;
			this.add(jLBlabelAncla, labelAnclaConstraints1);

    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    // Section caption that starts the holder and element block at grid row 4. Every caption pane
    // is set non-editable and kept out of focus traversal, so Tab moves only between inputs.
    jTPtextpane3 = new JTextPaneRaya();
    // Section captions use setFormato(3, true, ...) and item captions use setFormato(0, false,
    // true, ...). A new caption of either kind should reuse the matching arguments.
    jTPtextpane3.setFormato(3, true, false, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 2;
    gridBagConstraints6.gridx = 0;
    gridBagConstraints6.gridy = 4;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0;
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    caja.add(jTPtextpane3, gridBagConstraints6);



    GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
    // Row 5: holder caption, paired with box label 337 in column 2 and field G3DT in column 3.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints80.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints80.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints80.gridheight = 1;
    gridBagConstraints80.gridwidth = 2;
    gridBagConstraints80.gridx = 0;
    gridBagConstraints80.gridy = 5;
    gridBagConstraints80.ipadx = 0;
    gridBagConstraints80.ipady = 0;
    gridBagConstraints80.weightx = 0.0;
    gridBagConstraints80.weighty = 0.0;
    gridBagConstraints80.insets.bottom = 0;
    gridBagConstraints80.insets.left = 0;
    gridBagConstraints80.insets.right = 0;
    gridBagConstraints80.insets.top = 0;
    caja.add(jTPtextpane4, gridBagConstraints80);

    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    // Row 6: element type caption, paired with box label 339 and the G3DB launcher.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 2;
    gridBagConstraints10.gridx = 0;
    gridBagConstraints10.gridy = 6;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0;
    gridBagConstraints10.weighty = 0.0;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    caja.add(jTPtextpane5, gridBagConstraints10);


    GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
    // The row 7 caption takes only column 0, because column 1 holds the "Situación. Clave"
    // caption; box label 340 and field G3CL complete the row. Row 8 leaves column 0 empty and puts
    // "Referencia catastral" in column 1.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("En caso de inmuebles:");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 0;
    gridBagConstraints20.gridy = 7;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0;
    gridBagConstraints20.weighty = 0.0;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    gridBagConstraints20.insets.top = 0;
    caja.add(jTPtextpane6, gridBagConstraints20);


    GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
    // Caption that opens the dates and values block at row 9. Its 20-pixel top inset separates it
    // from the property rows above.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(3, true, false, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints30.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints30.gridheight = 1;
    gridBagConstraints30.gridwidth = 2;
    gridBagConstraints30.gridx = 0;
    gridBagConstraints30.gridy = 9;
    gridBagConstraints30.ipadx = 0;
    gridBagConstraints30.ipady = 0;
    gridBagConstraints30.weightx = 0.0;
    gridBagConstraints30.weighty = 0.0;
    gridBagConstraints30.insets.bottom = 0;
    gridBagConstraints30.insets.left = 0;
    gridBagConstraints30.insets.right = 0;
    gridBagConstraints30.insets.top = 20;
    caja.add(jTPtextpane7, gridBagConstraints30);

    GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
    // Row 10, with box label 342 and the G3DC date picker. The 20-pixel left inset indents item
    // captions under the section captions.
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, true, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints40.gridheight = 1;
    gridBagConstraints40.gridwidth = 2;
    gridBagConstraints40.gridx = 0;
    gridBagConstraints40.gridy = 10;
    gridBagConstraints40.ipadx = 0;
    gridBagConstraints40.ipady = 0;
    gridBagConstraints40.weightx = 0.0;
    gridBagConstraints40.weighty = 0.0;
    gridBagConstraints40.insets.bottom = 0;
    gridBagConstraints40.insets.left = 20;
    gridBagConstraints40.insets.right = 0;
    gridBagConstraints40.insets.top = 0;
    caja.add(jTPtextpane8, gridBagConstraints40);


    GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
    // Row 11, with box label 343 and the G3DD date picker.
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints50.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints50.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints50.gridheight = 1;
    gridBagConstraints50.gridwidth = 2;
    gridBagConstraints50.gridx = 0;
    gridBagConstraints50.gridy = 11;
    gridBagConstraints50.ipadx = 0;
    gridBagConstraints50.ipady = 0;
    gridBagConstraints50.weightx = 0.0;
    gridBagConstraints50.weighty = 0.0;
    gridBagConstraints50.insets.bottom = 0;
    gridBagConstraints50.insets.left = 20;
    gridBagConstraints50.insets.right = 0;
    gridBagConstraints50.insets.top = 0;
    caja.add(jTPtextpane9, gridBagConstraints50);



    GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
    // Row 12, with box label 344 and the G3DE launcher. Captions further down refer to this value
    // as [344].
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Valor de transmisión");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints60.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints60.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints60.gridheight = 1;
    gridBagConstraints60.gridwidth = 2;
    gridBagConstraints60.gridx = 0;
    gridBagConstraints60.gridy = 12;
    gridBagConstraints60.ipadx = 0;
    gridBagConstraints60.ipady = 0;
    gridBagConstraints60.weightx = 0.0;
    gridBagConstraints60.weighty = 0.0;
    gridBagConstraints60.insets.bottom = 0;
    gridBagConstraints60.insets.left = 20;
    gridBagConstraints60.insets.right = 0;
    gridBagConstraints60.insets.top = 0;
    caja.add(jTPtextpane10, gridBagConstraints60);


    GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
    // Row 13, with box label 345 and the G3DF launcher, referred to below as [345].
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Valor de adquisición (actualizado en caso de inmuebles)");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints70.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints70.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints70.gridheight = 1;
    gridBagConstraints70.gridwidth = 2;
    gridBagConstraints70.gridx = 0;
    gridBagConstraints70.gridy = 13;
    gridBagConstraints70.ipadx = 0;
    gridBagConstraints70.ipady = 0;
    gridBagConstraints70.weightx = 0.0;
    gridBagConstraints70.weighty = 0.0;
    gridBagConstraints70.insets.bottom = 0;
    gridBagConstraints70.insets.left = 20;
    gridBagConstraints70.insets.right = 0;
    gridBagConstraints70.insets.top = 0;
    caja.add(jTPtextpane11, gridBagConstraints70);


    GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
    // Caption for the loss rows at grid row 16. According to the captions, a negative [344] -
    // [345] belongs here: [344] 8000 with [345] 10000 gives -2000, which goes in the rows with
    // boxes 346 and 347. The difference itself is not computed in this class.
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(3, true, false, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Si la diferencia [344] - [345] es negativa:");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints90.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints90.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints90.gridheight = 1;
    gridBagConstraints90.gridwidth = 2;
    gridBagConstraints90.gridx = 0;
    gridBagConstraints90.gridy = 16;
    gridBagConstraints90.ipadx = 0;
    gridBagConstraints90.ipady = 0;
    gridBagConstraints90.weightx = 0.0;
    gridBagConstraints90.weighty = 0.0;
    gridBagConstraints90.insets.bottom = 0;
    gridBagConstraints90.insets.left = 0;
    gridBagConstraints90.insets.right = 0;
    gridBagConstraints90.insets.top = 20;
    caja.add(jTPtextpane12, gridBagConstraints90);


    GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
    // Row 17: box 346 with field G3DG. Column 6 of the same row holds a "Totales" caption anchored
    // to its bottom, above the total field on row 18.
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Pérdida patrimonial obtenida: ( [344] - [345] ) negativa");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints100.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints100.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints100.gridheight = 1;
    gridBagConstraints100.gridwidth = 2;
    gridBagConstraints100.gridx = 0;
    gridBagConstraints100.gridy = 17;
    gridBagConstraints100.ipadx = 0;
    gridBagConstraints100.ipady = 0;
    gridBagConstraints100.weightx = 0.0;
    gridBagConstraints100.weighty = 0.0;
    gridBagConstraints100.insets.bottom = 0;
    gridBagConstraints100.insets.left = 20;
    gridBagConstraints100.insets.right = 0;
    gridBagConstraints100.insets.top = 0;
    caja.add(jTPtextpane13, gridBagConstraints100);


    GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
    // Row 18: box 347 with G3DH, then box 363 and total field G3T3 in columns 5 and 6. Every
    // component on this row has a 20-pixel bottom inset, which keeps their bottom edges aligned
    // and opens the gap before row 19.
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, true, false, false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Pérdida patrimonial imputable a 2014");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints110.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints110.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints110.gridheight = 1;
    gridBagConstraints110.gridwidth = 2;
    gridBagConstraints110.gridx = 0;
    gridBagConstraints110.gridy = 18;
    gridBagConstraints110.ipadx = 0;
    gridBagConstraints110.ipady = 0;
    gridBagConstraints110.weightx = 0.0;
    gridBagConstraints110.weighty = 0.0;
    gridBagConstraints110.insets.bottom = 20;
    gridBagConstraints110.insets.left = 20;
    gridBagConstraints110.insets.right = 0;
    gridBagConstraints110.insets.top = 0;
    caja.add(jTPtextpane14, gridBagConstraints110);


    GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
    // Caption for the gain rows at row 19. According to the caption, a positive [344] - [345] such
    // as 12000 - 10000 = 2000 goes to box 348 on row 20. Unlike the loss caption it has no top
    // inset, because row 18 already adds 20 pixels below itself.
    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(3, true, false, false, false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Si la diferencia [344] - [345] es positiva:");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints120.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints120.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints120.gridheight = 1;
    gridBagConstraints120.gridwidth = 2;
    gridBagConstraints120.gridx = 0;
    gridBagConstraints120.gridy = 19;
    gridBagConstraints120.ipadx = 0;
    gridBagConstraints120.ipady = 0;
    gridBagConstraints120.weightx = 0.0;
    gridBagConstraints120.weighty = 0.0;
    gridBagConstraints120.insets.bottom = 0;
    gridBagConstraints120.insets.left = 0;
    gridBagConstraints120.insets.right = 0;
    gridBagConstraints120.insets.top = 0;
    caja.add(jTPtextpane15, gridBagConstraints120);


    GridBagConstraints gridBagConstraints130 = new GridBagConstraints();
    // Row 20: box 348 with field G3DI. The captions for boxes 352 and 358 further down both start
    // from [348].
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0, false, true, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("Ganancia patrimonial obtenida: ( [344] - [345] ) positiva");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints130.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints130.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints130.gridheight = 1;
    gridBagConstraints130.gridwidth = 2;
    gridBagConstraints130.gridx = 0;
    gridBagConstraints130.gridy = 20;
    gridBagConstraints130.ipadx = 0;
    gridBagConstraints130.ipady = 0;
    gridBagConstraints130.weightx = 0.0;
    gridBagConstraints130.weighty = 0.0;
    gridBagConstraints130.insets.bottom = 0;
    gridBagConstraints130.insets.left = 20;
    gridBagConstraints130.insets.right = 0;
    gridBagConstraints130.insets.top = 0;
    caja.add(jTPtextpane16, gridBagConstraints130);


    GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
    // Sub-caption for elements not tied to economic activity, at row 21 with a 20-pixel top inset.
    // Its second setFormato argument is false, unlike the section captions above.
    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(3, false, false, false, false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints140.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints140.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints140.gridheight = 1;
    gridBagConstraints140.gridwidth = 2;
    gridBagConstraints140.gridx = 0;
    gridBagConstraints140.gridy = 21;
    gridBagConstraints140.ipadx = 0;
    gridBagConstraints140.ipady = 0;
    gridBagConstraints140.weightx = 0.0;
    gridBagConstraints140.weighty = 0.0;
    gridBagConstraints140.insets.bottom = 0;
    gridBagConstraints140.insets.left = 0;
    gridBagConstraints140.insets.right = 0;
    gridBagConstraints140.insets.top = 20;

    caja.add(jTPtextpane17, gridBagConstraints140);


    GridBagConstraints gridBagConstraints150 = new GridBagConstraints();
    // Row 22: box 349 with field G3DJ.
    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0, false, true, false, false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Parte de la ganancia patrimonial susceptible de reducción");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints150.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints150.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints150.gridheight = 1;
    gridBagConstraints150.gridwidth = 2;
    gridBagConstraints150.gridx = 0;
    gridBagConstraints150.gridy = 22;
    gridBagConstraints150.ipadx = 0;
    gridBagConstraints150.ipady = 0;
    gridBagConstraints150.weightx = 0.0;
    gridBagConstraints150.weighty = 0.0;
    gridBagConstraints150.insets.bottom = 0;
    gridBagConstraints150.insets.left = 20;
    gridBagConstraints150.insets.right = 0;
    gridBagConstraints150.insets.top = 0;
    caja.add(jTPtextpane18, gridBagConstraints150);


    GridBagConstraints gridBagConstraints160 = new GridBagConstraints();
    // Row 23: box 350 with field G3DK, which is only four columns wide.
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0, false, true, false, false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Nº de años de permanencia hasta el 31-12-1994, en su caso");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints160.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints160.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints160.gridheight = 1;
    gridBagConstraints160.gridwidth = 2;
    gridBagConstraints160.gridx = 0;
    gridBagConstraints160.gridy = 23;
    gridBagConstraints160.ipadx = 0;
    gridBagConstraints160.ipady = 0;
    gridBagConstraints160.weightx = 0.0;
    gridBagConstraints160.weighty = 0.0;
    gridBagConstraints160.insets.bottom = 0;
    gridBagConstraints160.insets.left = 20;
    gridBagConstraints160.insets.right = 0;
    gridBagConstraints160.insets.top = 0;
    caja.add(jTPtextpane19, gridBagConstraints160);


    GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
    // Row 24: box 351 with field G3DL. ipadx 20 adds 20 pixels to this caption's minimum width, as
    // also done for the captions on rows 15 and 31.
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0, false, true, false, false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints170.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints170.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints170.gridheight = 1;
    gridBagConstraints170.gridwidth = 2;
    gridBagConstraints170.gridx = 0;
    gridBagConstraints170.gridy = 24;
    gridBagConstraints170.ipadx = 20;
    gridBagConstraints170.ipady = 0;
    gridBagConstraints170.weightx = 0.0;
    gridBagConstraints170.weighty = 0.0;
    gridBagConstraints170.insets.bottom = 0;
    gridBagConstraints170.insets.left = 20;
    gridBagConstraints170.insets.right = 0;
    gridBagConstraints170.insets.top = 0;
    caja.add(jTPtextpane20, gridBagConstraints170);


    GridBagConstraints gridBagConstraints180 = new GridBagConstraints();
    // Row 25: box 352 with field G3DM. According to the caption, box 352 is [348] - [351]: a gain
    // of 5000 in box 348 with 1000 in box 351 gives 4000.
    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0, false, true, false, false);
    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("Ganancia patrimonial reducida ( [348] - [351] )");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints180.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints180.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints180.gridheight = 1;
    gridBagConstraints180.gridwidth = 2;
    gridBagConstraints180.gridx = 0;
    gridBagConstraints180.gridy = 25;
    gridBagConstraints180.ipadx = 0;
    gridBagConstraints180.ipady = 0;
    gridBagConstraints180.weightx = 0.0;
    gridBagConstraints180.weighty = 0.0;
    gridBagConstraints180.insets.bottom = 0;
    gridBagConstraints180.insets.left = 20;
    gridBagConstraints180.insets.right = 0;
    gridBagConstraints180.insets.top = 0;
    caja.add(jTPtextpane21, gridBagConstraints180);


    GridBagConstraints gridBagConsExe0 = new GridBagConstraints();
    // Row 26: box 353 with field G3DU. The caption, label and field for this row are built
    // together here, while most other rows get their labels and fields further down.
    jTPtextpane40 = new JTextPaneRaya();
    jTPtextpane40.setFormato(0, false, true, false, false);
    jTPtextpane40.setName("textpane40");
    jTPtextpane40.setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTPtextpane40.setEditable(false);
    jTPtextpane40.setFocusCycleRoot(false);
    jTPtextpane40.setFocusable(false);
    jTPtextpane40.setRequestFocusEnabled(false);
    jTPtextpane40.setOpaque(false);
    jTPtextpane40.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe0.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe0.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConsExe0.gridheight = 1;
    gridBagConsExe0.gridwidth = 2;
    gridBagConsExe0.gridx = 0;
    gridBagConsExe0.gridy = 26;
    gridBagConsExe0.ipadx = 0;
    gridBagConsExe0.ipady = 0;
    gridBagConsExe0.weightx = 0.0;
    gridBagConsExe0.weighty = 0.0;
    gridBagConsExe0.insets.bottom = 0;
    gridBagConsExe0.insets.left = 20;
    gridBagConsExe0.insets.right = 0;
    gridBagConsExe0.insets.top = 0;
    caja.add(jTPtextpane40, gridBagConsExe0);

    GridBagConstraints gridBagConsExe01 = new GridBagConstraints();
    // Box-number labels are centered inside a black line border and anchored EAST in column 2, so
    // each number sits right against its input in column 3.
    jLBlabel40 = new JLabel("353");
    jLBlabel40.setName("label40");
    jLBlabel40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel40.setFocusCycleRoot(false);
    jLBlabel40.setFocusable(false);
    jLBlabel40.setRequestFocusEnabled(false);
    jLBlabel40.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe01.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe01.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe01.gridheight = 1;
    gridBagConsExe01.gridwidth = 1;
    gridBagConsExe01.gridx = 2;
    gridBagConsExe01.gridy = 26;
    gridBagConsExe01.ipadx = 0;
    gridBagConsExe01.ipady = 0;
    gridBagConsExe01.weightx = 0.0;
    gridBagConsExe01.weighty = 0.0;
    gridBagConsExe01.insets.bottom = 0;
    gridBagConsExe01.insets.left = 0;
    gridBagConsExe01.insets.right = 0;
    // Several statements share this source line. As for every box label, the border is set before
    // the label is added to caja.
    gridBagConsExe01.insets.top = 0;        jLBlabel40.setBorder(new LineBorder(Color.black));    caja.add(jLBlabel40,gridBagConsExe01);

    GridBagConstraints gridBagConsExe3 = new GridBagConstraints();
    // Field G3DU for box 353. Its tooltip and both accessible texts carry the same full
    // description, the pattern the other named inputs follow as well.
    jTFG3DU = new javax.swing.JTextField("");
    jTFG3DU.setName("G3DU");
    jTFG3DU.setColumns(12);
    jTFG3DU.setToolTipText("Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTFG3DU.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTFG3DU.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

    gridBagConsExe3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe3.gridheight = 1;
    gridBagConsExe3.gridwidth = 1;
    gridBagConsExe3.gridx = 3;
    gridBagConsExe3.gridy = 26;
    gridBagConsExe3.ipadx = 0;
    gridBagConsExe3.ipady = 0;
    gridBagConsExe3.weightx = 0.0;
    gridBagConsExe3.weighty = 0.0;
    gridBagConsExe3.insets.bottom = 0;
    gridBagConsExe3.insets.left = 0;
    gridBagConsExe3.insets.right = 0;
    gridBagConsExe3.insets.top = 0; 
    caja.add(jTFG3DU,gridBagConsExe3);

    GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
    // Row 27: box 354 with field G3DN.
    jTPtextpane22 = new JTextPaneRaya();
    jTPtextpane22.setFormato(0, false, true, false, false);
    jTPtextpane22.setName("textpane22");
    jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints190.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints190.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints190.gridheight = 1;
    gridBagConstraints190.gridwidth = 2;
    gridBagConstraints190.gridx = 0;
    gridBagConstraints190.gridy = 27;
    gridBagConstraints190.ipadx = 0;
    gridBagConstraints190.ipady = 0;
    gridBagConstraints190.weightx = 0.0;
    gridBagConstraints190.weighty = 0.0;
    gridBagConstraints190.insets.bottom = 0;
    gridBagConstraints190.insets.left = 20;
    gridBagConstraints190.insets.right = 0;
    gridBagConstraints190.insets.top = 0;
    caja.add(jTPtextpane22, gridBagConstraints190);



    GridBagConstraints gridBagConstraints200 = new GridBagConstraints();
    // Row 28: box 355 with field G3DO. According to the caption, 355 = [352] - [353] - [354]; for
    // example 4000 - 1000 - 500 gives 2500. Column 6 of this row holds the second "Totales"
    // caption.
    jTPtextpane23 = new JTextPaneRaya();
    jTPtextpane23.setFormato(0, false, true, false, false);
    jTPtextpane23.setName("textpane23");
    jTPtextpane23.setText("Ganancia patrimonial reducida no exenta ( [352] - [353] - [354] )");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints200.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints200.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints200.gridheight = 1;
    gridBagConstraints200.gridwidth = 2;
    gridBagConstraints200.gridx = 0;
    gridBagConstraints200.gridy = 28;
    gridBagConstraints200.ipadx = 0;
    gridBagConstraints200.ipady = 0;
    gridBagConstraints200.weightx = 0.0;
    gridBagConstraints200.weighty = 0.0;
    gridBagConstraints200.insets.bottom = 0;
    gridBagConstraints200.insets.left = 20;
    gridBagConstraints200.insets.right = 0;
    gridBagConstraints200.insets.top = 0;
    caja.add(jTPtextpane23, gridBagConstraints200);


    GridBagConstraints gridBagConstraints210 = new GridBagConstraints();
    // Row 29: box 356 with field G3DP, then box 364 and total field G3T4 in columns 5 and 6.
    jTPtextpane24 = new JTextPaneRaya();
    jTPtextpane24.setFormato(0, false, true, false, false);
    jTPtextpane24.setName("textpane24");
    jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2014");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints210.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints210.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints210.gridheight = 1;
    gridBagConstraints210.gridwidth = 2;
    gridBagConstraints210.gridx = 0;
    gridBagConstraints210.gridy = 29;
    gridBagConstraints210.ipadx = 0;
    gridBagConstraints210.ipady = 0;
    gridBagConstraints210.weightx = 0.0;
    gridBagConstraints210.weighty = 0.0;
    gridBagConstraints210.insets.bottom = 0;
    gridBagConstraints210.insets.left = 20;
    gridBagConstraints210.insets.right = 0;
    gridBagConstraints210.insets.top = 0;
    caja.add(jTPtextpane24, gridBagConstraints210);



    GridBagConstraints gridBagConstraints220 = new GridBagConstraints();
    // Sub-caption for elements tied to economic activity, at row 30, with the same 20-pixel top
    // gap as the row 21 sub-caption.
    jTPtextpane25 = new JTextPaneRaya();
    jTPtextpane25.setFormato(3, false, false, false, false);
    jTPtextpane25.setName("textpane25");
    jTPtextpane25.setText("Elementos afectos a actividades económicas:");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints220.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints220.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints220.gridheight = 1;
    gridBagConstraints220.gridwidth = 2;
    gridBagConstraints220.gridx = 0;
    gridBagConstraints220.gridy = 30;
    gridBagConstraints220.ipadx = 0;
    gridBagConstraints220.ipady = 0;
    gridBagConstraints220.weightx = 0.0;
    gridBagConstraints220.weighty = 0.0;
    gridBagConstraints220.insets.bottom = 0;
    gridBagConstraints220.insets.left = 0;
    gridBagConstraints220.insets.right = 0;
    gridBagConstraints220.insets.top = 20;
    caja.add(jTPtextpane25, gridBagConstraints220);



    GridBagConstraints gridBagConstraints230 = new GridBagConstraints();
    // Row 31: box 357 with field G3DQ; this caption also gets ipadx 20.
    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0, false, true, false, false);
    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints230.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints230.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints230.gridheight = 1;
    gridBagConstraints230.gridwidth = 2;
    gridBagConstraints230.gridx = 0;
    gridBagConstraints230.gridy = 31;
    gridBagConstraints230.ipadx = 20;
    gridBagConstraints230.ipady = 0;
    gridBagConstraints230.weightx = 0.0;
    gridBagConstraints230.weighty = 0.0;
    gridBagConstraints230.insets.bottom = 0;
    gridBagConstraints230.insets.left = 20;
    gridBagConstraints230.insets.right = 0;
    gridBagConstraints230.insets.top = 0;
    caja.add(jTPtextpane26, gridBagConstraints230);



    GridBagConstraints gridBagConstraints240 = new GridBagConstraints();
    // Row 32: box 358 with field G3DR. According to the caption it is [348] - [357]; for example
    // 6000 - 1500 = 4500.
    jTPtextpane27 = new JTextPaneRaya();
    jTPtextpane27.setFormato(0, false, true, false, false);
    jTPtextpane27.setName("textpane27");
    jTPtextpane27.setText("Ganancia patrimonial reducida ( [348] - [357] )");
    jTPtextpane27.setEditable(false);
    jTPtextpane27.setFocusCycleRoot(false);
    jTPtextpane27.setFocusable(false);
    jTPtextpane27.setRequestFocusEnabled(false);
    jTPtextpane27.setOpaque(false);
    jTPtextpane27.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints240.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints240.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints240.gridheight = 1;
    gridBagConstraints240.gridwidth = 2;
    gridBagConstraints240.gridx = 0;
    gridBagConstraints240.gridy = 32;
    gridBagConstraints240.ipadx = 0;
    gridBagConstraints240.ipady = 0;
    gridBagConstraints240.weightx = 0.0;
    gridBagConstraints240.weighty = 0.0;
    gridBagConstraints240.insets.bottom = 0;
    gridBagConstraints240.insets.left = 20;
    gridBagConstraints240.insets.right = 0;
    gridBagConstraints240.insets.top = 0;
    caja.add(jTPtextpane27, gridBagConstraints240);


    GridBagConstraints gridBagConsExe2 = new GridBagConstraints();
    // Row 33: box 359 with field G3DV. Caption, label and field are built together here, as on row
    // 26.
    jTPtextpane41 = new JTextPaneRaya();
    jTPtextpane41.setFormato(0, false, true, false, false);
    jTPtextpane41.setName("textpane41");
    jTPtextpane41.setText("Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTPtextpane41.setEditable(false);
    jTPtextpane41.setFocusCycleRoot(false);
    jTPtextpane41.setFocusable(false);
    jTPtextpane41.setRequestFocusEnabled(false);
    jTPtextpane41.setOpaque(false);
    jTPtextpane41.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe2.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConsExe2.gridheight = 1;
    gridBagConsExe2.gridwidth = 2;
    gridBagConsExe2.gridx = 0;
    gridBagConsExe2.gridy = 33;
    gridBagConsExe2.ipadx = 0;
    gridBagConsExe2.ipady = 0;
    gridBagConsExe2.weightx = 0.0;
    gridBagConsExe2.weighty = 0.0;
    gridBagConsExe2.insets.bottom = 0;
    gridBagConsExe2.insets.left = 20;
    gridBagConsExe2.insets.right = 0;
    gridBagConsExe2.insets.top = 0;
    caja.add(jTPtextpane41, gridBagConsExe2);

    GridBagConstraints gridBagConsExe21 = new GridBagConstraints();
    jLBlabel41 = new JLabel("359");
    jLBlabel41.setName("label41");
    jLBlabel41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel41.setFocusCycleRoot(false);
    jLBlabel41.setFocusable(false);
    jLBlabel41.setRequestFocusEnabled(false);
    jLBlabel41.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe21.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe21.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe21.gridheight = 1;
    gridBagConsExe21.gridwidth = 1;
    gridBagConsExe21.gridx = 2;
    gridBagConsExe21.gridy = 33;
    gridBagConsExe21.ipadx = 0;
    gridBagConsExe21.ipady = 0;
    gridBagConsExe21.weightx = 0.0;
    gridBagConsExe21.weighty = 0.0;
    gridBagConsExe21.insets.bottom = 0;
    gridBagConsExe21.insets.left = 0;
    gridBagConsExe21.insets.right = 0;
    gridBagConsExe21.insets.top = 0;
    jLBlabel41.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel41,gridBagConsExe21);

    GridBagConstraints gridBagConsExe4 = new GridBagConstraints();
    // Field G3DV for box 359, with the same tooltip wording as G3DU but prefixed for elements tied
    // to activity.
    jTFG3DV = new javax.swing.JTextField("");
    jTFG3DV.setName("G3DV");
    jTFG3DV.setColumns(12);
    jTFG3DV.setToolTipText("Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTFG3DV.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");
    jTFG3DV.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia exenta 50 por 100 (sólo determinados inmuebles urbanos)");

    gridBagConsExe4.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe4.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe4.gridheight = 1;
    gridBagConsExe4.gridwidth = 1;
    gridBagConsExe4.gridx = 3;
    gridBagConsExe4.gridy = 33;
    gridBagConsExe4.ipadx = 0;
    gridBagConsExe4.ipady = 0;
    gridBagConsExe4.weightx = 0.0;
    gridBagConsExe4.weighty = 0.0;
    gridBagConsExe4.insets.bottom = 0;
    gridBagConsExe4.insets.left = 0;
    gridBagConsExe4.insets.right = 0;
    gridBagConsExe4.insets.top = 0; 
    caja.add(jTFG3DV,gridBagConsExe4);


    GridBagConstraints gridBagConsExe5 = new GridBagConstraints();
    // Row 34: box 360 with field G3DW. According to the caption, 360 = [358] - [359], so 4500 -
    // 2000 gives 2500. Column 6 of this row holds the third "Totales" caption.
    jTPtextpane42 = new JTextPaneRaya();
    jTPtextpane42.setFormato(0, false, true, false, false);
    jTPtextpane42.setName("textpane42");
    jTPtextpane42.setText("Ganancia patrimonial no exenta ( [358] - [359] )");
    jTPtextpane42.setEditable(false);
    jTPtextpane42.setFocusCycleRoot(false);
    jTPtextpane42.setFocusable(false);
    jTPtextpane42.setRequestFocusEnabled(false);
    jTPtextpane42.setOpaque(false);
    jTPtextpane42.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConsExe5.gridheight = 1;
    gridBagConsExe5.gridwidth = 2;
    gridBagConsExe5.gridx = 0;
    gridBagConsExe5.gridy = 34;
    gridBagConsExe5.ipadx = 0;
    gridBagConsExe5.ipady = 0;
    gridBagConsExe5.weightx = 0.0;
    gridBagConsExe5.weighty = 0.0;
    gridBagConsExe5.insets.bottom = 0;
    gridBagConsExe5.insets.left = 20;
    gridBagConsExe5.insets.right = 0;
    gridBagConsExe5.insets.top = 0;
    caja.add(jTPtextpane42, gridBagConsExe5);

    GridBagConstraints gridBagConsExe51 = new GridBagConstraints();
    jLBlabel42 = new JLabel("360");
    jLBlabel42.setName("label42");
    jLBlabel42.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel42.setFocusCycleRoot(false);
    jLBlabel42.setFocusable(false);
    jLBlabel42.setRequestFocusEnabled(false);
    jLBlabel42.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe51.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe51.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe51.gridheight = 1;
    gridBagConsExe51.gridwidth = 1;
    gridBagConsExe51.gridx = 2;
    gridBagConsExe51.gridy = 34;
    gridBagConsExe51.ipadx = 0;
    gridBagConsExe51.ipady = 0;
    gridBagConsExe51.weightx = 0.0;
    gridBagConsExe51.weighty = 0.0;
    gridBagConsExe51.insets.bottom = 0;
    gridBagConsExe51.insets.left = 0;
    gridBagConsExe51.insets.right = 0;
    gridBagConsExe51.insets.top = 0;
    jLBlabel42.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel42,gridBagConsExe51);

    GridBagConstraints gridBagConsExe6 = new GridBagConstraints();
    // Field G3DW for box 360. Its tooltip has no section prefix, like G3DG, G3DI, G3DM, G3DO and
    // G3DR.
    jTFG3DW = new javax.swing.JTextField("");
    jTFG3DW.setName("G3DW");
    jTFG3DW.setColumns(12);
    jTFG3DW.setToolTipText("Ganancia patrimonial no exenta ( [358] - [359] )");
    jTFG3DW.getAccessibleContext().setAccessibleName("Ganancia patrimonial no exenta ( [358] - [359] )");
    jTFG3DW.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial no exenta ( [358] - [359] )");

    gridBagConsExe6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe6.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe6.gridheight = 1;
    gridBagConsExe6.gridwidth = 1;
    gridBagConsExe6.gridx = 3;
    gridBagConsExe6.gridy = 34;
    gridBagConsExe6.ipadx = 0;
    gridBagConsExe6.ipady = 0;
    gridBagConsExe6.weightx = 0.0;
    gridBagConsExe6.weighty = 0.0;
    gridBagConsExe6.insets.bottom = 0;
    gridBagConsExe6.insets.left = 0;
    gridBagConsExe6.insets.right = 0;
    gridBagConsExe6.insets.top = 0; 
    caja.add(jTFG3DW,gridBagConsExe6);

    GridBagConstraints gridBagConsExe7 = new GridBagConstraints();
    // Row 35 caption for box 361 and field G3DS; box 365 and total G3T5 follow in columns 5 and 6.
    // The 20-pixel bottom insets on this row close the box.
    jTPtextpane28 = new JTextPaneRaya();
    jTPtextpane28.setFormato(0, false, true, false, false);
    jTPtextpane28.setName("textpane28");
    jTPtextpane28.setText("Ganancia patrimonial reducida no exenta imputable a 2014");
    jTPtextpane28.setEditable(false);
    jTPtextpane28.setFocusCycleRoot(false);
    jTPtextpane28.setFocusable(false);
    jTPtextpane28.setRequestFocusEnabled(false);
    jTPtextpane28.setOpaque(false);
    jTPtextpane28.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe7.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsExe7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConsExe7.gridheight = 1;
    gridBagConsExe7.gridwidth = 2;
    gridBagConsExe7.gridx = 0;
    gridBagConsExe7.gridy = 35;
    gridBagConsExe7.ipadx = 0;
    gridBagConsExe7.ipady = 0;
    gridBagConsExe7.weightx = 0.0;
    gridBagConsExe7.weighty = 0.0;
    gridBagConsExe7.insets.bottom = 20;
    gridBagConsExe7.insets.left = 20;
    gridBagConsExe7.insets.right = 0;
    gridBagConsExe7.insets.top = 0;
    caja.add(jTPtextpane28, gridBagConsExe7);


    GridBagConstraints gridBagConsExe8 = new GridBagConstraints();
    // Row 5 label for box 337. From here up to the input fields, labels are created in box-number
    // order rather than row order. Each label's gridy must match the row of its caption and field.
    jLBlabel0 = new JLabel("337");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe8.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe8.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe8.gridheight = 1;
    gridBagConsExe8.gridwidth = 1;
    gridBagConsExe8.gridx = 2;
    gridBagConsExe8.gridy = 5;
    gridBagConsExe8.ipadx = 0;
    gridBagConsExe8.ipady = 0;
    gridBagConsExe8.weightx = 0.0;
    gridBagConsExe8.weighty = 0.0;
    gridBagConsExe8.insets.bottom = 0;
    gridBagConsExe8.insets.left = 0;
    gridBagConsExe8.insets.right = 0;
    gridBagConsExe8.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0,gridBagConsExe8);

    GridBagConstraints gridBagConsExe9 = new GridBagConstraints();
    // Row 6, box 339, beside the G3DB launcher.
    jLBlabel1 = new JLabel("339");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe9.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe9.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe9.gridheight = 1;
    gridBagConsExe9.gridwidth = 1;
    gridBagConsExe9.gridx = 2;
    gridBagConsExe9.gridy = 6;
    gridBagConsExe9.ipadx = 0;
    gridBagConsExe9.ipady = 0;
    gridBagConsExe9.weightx = 0.0;
    gridBagConsExe9.weighty = 0.0;
    gridBagConsExe9.insets.bottom = 0;
    gridBagConsExe9.insets.left = 0;
    gridBagConsExe9.insets.right = 0;
    gridBagConsExe9.insets.top = 0; 
    jLBlabel1.setBorder(new LineBorder(Color.black));    
    caja.add(jLBlabel1,gridBagConsExe9);


    GridBagConstraints gridBagConsExe10 = new GridBagConstraints();
    // Row 7, box 340, beside the situation field.
    jLBlabel2 = new JLabel("340");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe10.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe10.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe10.gridheight = 1;
    gridBagConsExe10.gridwidth = 1;
    gridBagConsExe10.gridx = 2;
    gridBagConsExe10.gridy = 7;
    gridBagConsExe10.ipadx = 0;
    gridBagConsExe10.ipady = 0;
    gridBagConsExe10.weightx = 0.0;
    gridBagConsExe10.weighty = 0.0;
    gridBagConsExe10.insets.bottom = 0;
    gridBagConsExe10.insets.left = 0;
    gridBagConsExe10.insets.right = 0;
    gridBagConsExe10.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2,gridBagConsExe10);


    GridBagConstraints gridBagConsExe11 = new GridBagConstraints();
    // Row 10, box 342. Box 341 for row 8 is created after the row 8 caption below.
    jLBlabel3 = new JLabel("342");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gridBagConsExe11.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExe11.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExe11.gridheight = 1;
    gridBagConsExe11.gridwidth = 1;
    gridBagConsExe11.gridx = 2;
    gridBagConsExe11.gridy = 10;
    gridBagConsExe11.ipadx = 0;
    gridBagConsExe11.ipady = 0;
    gridBagConsExe11.weightx = 0.0;
    gridBagConsExe11.weighty = 0.0;
    gridBagConsExe11.insets.bottom = 0;
    gridBagConsExe11.insets.left = 0;
    gridBagConsExe11.insets.right = 0;
    gridBagConsExe11.insets.top = 0;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3,gridBagConsExe11);

    GridBagConstraints gridBagConstraints310 = new GridBagConstraints();
    // Row 8 caption in column 1 only, which leaves column 0 empty below "En caso de inmuebles:".
    jTPtextpane29 = new JTextPaneRaya();
    jTPtextpane29.setFormato(0, false, true, false, false);
    jTPtextpane29.setName("textpane29");
    jTPtextpane29.setText("Referencia catastral");
    jTPtextpane29.setEditable(false);
    jTPtextpane29.setFocusCycleRoot(false);
    jTPtextpane29.setFocusable(false);
    jTPtextpane29.setRequestFocusEnabled(false);
    jTPtextpane29.setOpaque(false);
    jTPtextpane29.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints310.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints310.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints310.gridheight = 1;
    gridBagConstraints310.gridwidth = 1;
    gridBagConstraints310.gridx = 1;
    gridBagConstraints310.gridy = 8;
    gridBagConstraints310.ipadx = 0;
    gridBagConstraints310.ipady = 0;
    gridBagConstraints310.weightx = 0.0;
    gridBagConstraints310.weighty = 0.0;
    gridBagConstraints310.insets.bottom = 0;
    gridBagConstraints310.insets.left = 0;
    gridBagConstraints310.insets.right = 0;
    gridBagConstraints310.insets.top = 0;
    caja.add(jTPtextpane29, gridBagConstraints310);

    GridBagConstraints gridBagConstraints320 = new GridBagConstraints();
    // Row 8, box 341, beside the cadastral reference field.
    jLBlabel4 = new JLabel("341");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints320.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints320.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints320.gridheight = 1;
    gridBagConstraints320.gridwidth = 1;
    gridBagConstraints320.gridx = 2;
    gridBagConstraints320.gridy = 8;
    gridBagConstraints320.ipadx = 0;
    gridBagConstraints320.ipady = 0;
    gridBagConstraints320.weightx = 0.0;
    gridBagConstraints320.weighty = 0.0;
    gridBagConstraints320.insets.bottom = 0;
    gridBagConstraints320.insets.left = 0;
    gridBagConstraints320.insets.right = 0;
    gridBagConstraints320.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4,gridBagConstraints320);

    GridBagConstraints gridBagConsDJ = new GridBagConstraints();
    // Row 11, box 343, beside the acquisition date.
    jLBlabel5 = new JLabel("343");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gridBagConsDJ.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDJ.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDJ.gridheight = 1;
    gridBagConsDJ.gridwidth = 1;
    gridBagConsDJ.gridx = 2;
    gridBagConsDJ.gridy = 11;
    gridBagConsDJ.ipadx = 0;
    gridBagConsDJ.ipady = 0;
    gridBagConsDJ.weightx = 0.0;
    gridBagConsDJ.weighty = 0.0;
    gridBagConsDJ.insets.bottom = 0;
    gridBagConsDJ.insets.left = 0;
    gridBagConsDJ.insets.right = 0;
    gridBagConsDJ.insets.top = 0; 
    jLBlabel5.setBorder(new LineBorder(Color.black));    
    caja.add(jLBlabel5,gridBagConsDJ);


    GridBagConstraints gridBagConstraintsE = new GridBagConstraints();
    // Row 12, box 344, beside the G3DE launcher.
    jLBlabel6 = new JLabel("344");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraintsE.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraintsE.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraintsE.gridheight = 1;
    gridBagConstraintsE.gridwidth = 1;
    gridBagConstraintsE.gridx = 2;
    gridBagConstraintsE.gridy = 12;
    gridBagConstraintsE.ipadx = 0;
    gridBagConstraintsE.ipady = 0;
    gridBagConstraintsE.weightx = 0.0;
    gridBagConstraintsE.weighty = 0.0;
    gridBagConstraintsE.insets.bottom = 0;
    gridBagConstraintsE.insets.left = 0;
    gridBagConstraintsE.insets.right = 0;
    gridBagConstraintsE.insets.top = 0; 
    jLBlabel6.setBorder(new LineBorder(Color.black));    
    caja.add(jLBlabel6,gridBagConstraintsE);



    GridBagConstraints gridBagConsDH = new GridBagConstraints();
    // Row 13, box 345, beside the G3DF launcher.
    jLBlabel7 = new JLabel("345");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gridBagConsDH.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDH.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDH.gridheight = 1;
    gridBagConsDH.gridwidth = 1;
    gridBagConsDH.gridx = 2;
    gridBagConsDH.gridy = 13;
    gridBagConsDH.ipadx = 0;
    gridBagConsDH.ipady = 0;
    gridBagConsDH.weightx = 0.0;
    gridBagConsDH.weighty = 0.0;
    gridBagConsDH.insets.bottom = 0;
    gridBagConsDH.insets.left = 0;
    gridBagConsDH.insets.right = 0;
    gridBagConsDH.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));    
    caja.add(jLBlabel7,gridBagConsDH);


    GridBagConstraints gridBagConsDG = new GridBagConstraints();
    // Row 17, box 346.
    jLBlabel8 = new JLabel("346");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gridBagConsDG.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDG.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDG.gridheight = 1;
    gridBagConsDG.gridwidth = 1;
    gridBagConsDG.gridx = 2;
    gridBagConsDG.gridy = 17;
    gridBagConsDG.ipadx = 0;
    gridBagConsDG.ipady = 0;
    gridBagConsDG.weightx = 0.0;
    gridBagConsDG.weighty = 0.0;
    gridBagConsDG.insets.bottom = 0;
    gridBagConsDG.insets.left = 0;
    gridBagConsDG.insets.right = 0;
    gridBagConsDG.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));    
    caja.add(jLBlabel8,gridBagConsDG);

    GridBagConstraints gridBagConsDI = new GridBagConstraints();
    // Row 18, box 347, with the row's 20-pixel bottom inset.
    jLBlabel9 = new JLabel("347");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gridBagConsDI.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDI.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDI.gridheight = 1;
    gridBagConsDI.gridwidth = 1;
    gridBagConsDI.gridx = 2;
    gridBagConsDI.gridy = 18;
    gridBagConsDI.ipadx = 0;
    gridBagConsDI.ipady = 0;
    gridBagConsDI.weightx = 0.0;
    gridBagConsDI.weighty = 0.0;
    gridBagConsDI.insets.bottom = 20;
    gridBagConsDI.insets.left = 0;
    gridBagConsDI.insets.right = 0;
    gridBagConsDI.insets.top = 0;    
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9,gridBagConsDI);


    GridBagConstraints gridBagConsDJp = new GridBagConstraints();
    // Row 20, box 348.
    jLBlabel10 = new JLabel("348");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    gridBagConsDJp.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDJp.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDJp.gridheight = 1;
    gridBagConsDJp.gridwidth = 1;
    gridBagConsDJp.gridx = 2;
    gridBagConsDJp.gridy = 20;
    gridBagConsDJp.ipadx = 0;
    gridBagConsDJp.ipady = 0;
    gridBagConsDJp.weightx = 0.0;
    gridBagConsDJp.weighty = 0.0;
    gridBagConsDJp.insets.bottom = 0;
    gridBagConsDJp.insets.left = 0;
    gridBagConsDJp.insets.right = 0;
    gridBagConsDJp.insets.top = 0; 
    jLBlabel10.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel10,gridBagConsDJp);

    GridBagConstraints gridBagConsDK = new GridBagConstraints();
    // Row 22, box 349; row 21 holds only its sub-caption.
    jLBlabel11 = new JLabel("349"); 
    jLBlabel11.setName("label11");
    jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    gridBagConsDK.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDK.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDK.gridheight = 1;
    gridBagConsDK.gridwidth = 1;
    gridBagConsDK.gridx = 2;
    gridBagConsDK.gridy = 22;
    gridBagConsDK.ipadx = 0;
    gridBagConsDK.ipady = 0;
    gridBagConsDK.weightx = 0.0;
    gridBagConsDK.weighty = 0.0;
    gridBagConsDK.insets.bottom = 0;
    gridBagConsDK.insets.left = 0;
    gridBagConsDK.insets.right = 0;
    gridBagConsDK.insets.top = 0; 
    jLBlabel11.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel11,gridBagConsDK);

    GridBagConstraints gridBagConsDL = new GridBagConstraints();
    // Row 23, box 350.
    jLBlabel12 = new JLabel("350");
    jLBlabel12.setName("label12");
    jLBlabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gridBagConsDL.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDL.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDL.gridheight = 1;
    gridBagConsDL.gridwidth = 1;
    gridBagConsDL.gridx = 2;
    gridBagConsDL.gridy = 23;
    gridBagConsDL.ipadx = 0;
    gridBagConsDL.ipady = 0;
    gridBagConsDL.weightx = 0.0;
    gridBagConsDL.weighty = 0.0;
    gridBagConsDL.insets.bottom = 0;
    gridBagConsDL.insets.left = 0;
    gridBagConsDL.insets.right = 0;
    gridBagConsDL.insets.top = 0; 
    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel12,gridBagConsDL);

    GridBagConstraints gridBagConsDM = new GridBagConstraints();
    // Row 24, box 351.
    jLBlabel13 = new JLabel("351");
    jLBlabel13.setName("label13");
    jLBlabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gridBagConsDM.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsDM.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDM.gridheight = 1;
    gridBagConsDM.gridwidth = 1;
    gridBagConsDM.gridx = 2;
    gridBagConsDM.gridy = 24;
    gridBagConsDM.ipadx = 0;
    gridBagConsDM.ipady = 0;
    gridBagConsDM.weightx = 0.0;
    gridBagConsDM.weighty = 0.0;
    gridBagConsDM.insets.bottom = 0;
    gridBagConsDM.insets.left = 0;
    gridBagConsDM.insets.right = 0;
    gridBagConsDM.insets.top = 0; 
    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel13,gridBagConsDM);


    GridBagConstraints gridBagConsExi = new GridBagConstraints();
    // Row 25, box 352.
    jLBlabel14 = new JLabel("352");
    jLBlabel14.setName("label14");
    jLBlabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gridBagConsExi.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExi.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExi.gridheight = 1;
    gridBagConsExi.gridwidth = 1;
    gridBagConsExi.gridx = 2;
    gridBagConsExi.gridy = 25;
    gridBagConsExi.ipadx = 0;
    gridBagConsExi.ipady = 0;
    gridBagConsExi.weightx = 0.0;
    gridBagConsExi.weighty = 0.0;
    gridBagConsExi.insets.bottom = 0;
    gridBagConsExi.insets.left = 0;
    gridBagConsExi.insets.right = 0;
    gridBagConsExi.insets.top = 0; 
    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel14,gridBagConsExi);


    GridBagConstraints gridBagConsExg = new GridBagConstraints();
    // Row 27, box 354. Box 353 on row 26 was built together with its caption earlier.
    jLBlabel15 = new JLabel("354");
    jLBlabel15.setName("label15");
    jLBlabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    gridBagConsExg.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExg.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExg.gridheight = 1;
    gridBagConsExg.gridwidth = 1;
    gridBagConsExg.gridx = 2;
    gridBagConsExg.gridy = 27;
    gridBagConsExg.ipadx = 0;
    gridBagConsExg.ipady = 0;
    gridBagConsExg.weightx = 0.0;
    gridBagConsExg.weighty = 0.0;
    gridBagConsExg.insets.bottom = 0;
    gridBagConsExg.insets.left = 0;
    gridBagConsExg.insets.right = 0;
    gridBagConsExg.insets.top = 0;
    jLBlabel15.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel15,gridBagConsExg);


    GridBagConstraints gridBagConsExu = new GridBagConstraints();
    // Row 28, box 355.
    jLBlabel16 = new JLabel("355");
    jLBlabel16.setName("label16");
    jLBlabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    gridBagConsExu.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExu.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExu.gridheight = 1;
    gridBagConsExu.gridwidth = 1;
    gridBagConsExu.gridx = 2;
    gridBagConsExu.gridy = 28;
    gridBagConsExu.ipadx = 0;
    gridBagConsExu.ipady = 0;
    gridBagConsExu.weightx = 0.0;
    gridBagConsExu.weighty = 0.0;
    gridBagConsExu.insets.bottom = 0;
    gridBagConsExu.insets.left = 0;
    gridBagConsExu.insets.right = 0;
    gridBagConsExu.insets.top = 0;
    jLBlabel16.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel16,gridBagConsExu);

    GridBagConstraints gridBagConsExs = new GridBagConstraints();
    // Row 29, box 356.
    jLBlabel17 = new JLabel("356");
    jLBlabel17.setName("label17");
    jLBlabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gridBagConsExs.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsExs.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsExs.gridheight = 1;
    gridBagConsExs.gridwidth = 1;
    gridBagConsExs.gridx = 2;
    gridBagConsExs.gridy = 29;
    gridBagConsExs.ipadx = 0;
    gridBagConsExs.ipady = 0;
    gridBagConsExs.weightx = 0.0;
    gridBagConsExs.weighty = 0.0;
    gridBagConsExs.insets.bottom = 0;
    gridBagConsExs.insets.left = 0;
    gridBagConsExs.insets.right = 0;
    gridBagConsExs.insets.top = 0; 
    jLBlabel17.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel17,gridBagConsExs);

    GridBagConstraints gridBagConsEgt = new GridBagConstraints();
    // Row 31, box 357; row 30 holds only its sub-caption.
    jLBlabel18 = new JLabel("357");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gridBagConsEgt.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsEgt.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsEgt.gridheight = 1;
    gridBagConsEgt.gridwidth = 1;
    gridBagConsEgt.gridx = 2;
    gridBagConsEgt.gridy = 31;
    gridBagConsEgt.ipadx = 0;
    gridBagConsEgt.ipady = 0;
    gridBagConsEgt.weightx = 0.0;
    gridBagConsEgt.weighty = 0.0;
    gridBagConsEgt.insets.bottom = 0;
    gridBagConsEgt.insets.left = 0;
    gridBagConsEgt.insets.right = 0;
    gridBagConsEgt.insets.top = 0; 
    jLBlabel18.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel18,gridBagConsEgt);

    GridBagConstraints gridBagConsEgs = new GridBagConstraints();
    // Row 32, box 358. Boxes 359 and 360 on rows 33 and 34 were built together with their
    // captions.
    jLBlabel19 = new JLabel("358");
    jLBlabel19.setName("label19");
    jLBlabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel19.setFocusCycleRoot(false);
    jLBlabel19.setFocusable(false);
    jLBlabel19.setRequestFocusEnabled(false);
    jLBlabel19.setVerifyInputWhenFocusTarget(false);
    gridBagConsEgs.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsEgs.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsEgs.gridheight = 1;
    gridBagConsEgs.gridwidth = 1;
    gridBagConsEgs.gridx = 2;
    gridBagConsEgs.gridy = 32;
    gridBagConsEgs.ipadx = 0;
    gridBagConsEgs.ipady = 0;
    gridBagConsEgs.weightx = 0.0;
    gridBagConsEgs.weighty = 0.0;
    gridBagConsEgs.insets.bottom = 0;
    gridBagConsEgs.insets.left = 0;
    gridBagConsEgs.insets.right = 0;
    gridBagConsEgs.insets.top = 0; 
    jLBlabel19.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel19,gridBagConsEgs);


    GridBagConstraints gridBagConsEsu = new GridBagConstraints();
    // Row 35, box 361, with a 20-pixel bottom inset.
    jLBlabel20 = new JLabel("361");
    jLBlabel20.setName("label20");
    jLBlabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel20.setFocusCycleRoot(false);
    jLBlabel20.setFocusable(false);
    jLBlabel20.setRequestFocusEnabled(false);
    jLBlabel20.setVerifyInputWhenFocusTarget(false);
    gridBagConsEsu.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsEsu.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsEsu.gridheight = 1;
    gridBagConsEsu.gridwidth = 1;
    gridBagConsEsu.gridx = 2;
    gridBagConsEsu.gridy = 35;
    gridBagConsEsu.ipadx = 0;
    gridBagConsEsu.ipady = 0;
    gridBagConsEsu.weightx = 0.0;
    gridBagConsEsu.weighty = 0.0;
    gridBagConsEsu.insets.bottom = 20;
    gridBagConsEsu.insets.left = 0;
    gridBagConsEsu.insets.right = 0;
    gridBagConsEsu.insets.top = 0;
    jLBlabel20.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel20,gridBagConsEsu);

    GridBagConstraints gridBagConsSpc = new GridBagConstraints();
    // First total box number, 363, in column 5 of row 18. Its 50-pixel left inset pushes the
    // totals away from the inputs in column 3; labels 364 and 365 use 20 instead.
    jLBlabel21 = new JLabel("363");
    jLBlabel21.setName("label21");
    jLBlabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel21.setFocusCycleRoot(false);
    jLBlabel21.setFocusable(false);
    jLBlabel21.setRequestFocusEnabled(false);
    jLBlabel21.setVerifyInputWhenFocusTarget(false);
    gridBagConsSpc.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsSpc.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsSpc.gridheight = 1;
    gridBagConsSpc.gridwidth = 1;
    gridBagConsSpc.gridx = 5;
    gridBagConsSpc.gridy = 18;
    gridBagConsSpc.ipadx = 0;
    gridBagConsSpc.ipady = 0;
    gridBagConsSpc.weightx = 0.0;
    gridBagConsSpc.weighty = 0.0;
    gridBagConsSpc.insets.bottom = 20;
    gridBagConsSpc.insets.left = 50;
    gridBagConsSpc.insets.right = 0;
    gridBagConsSpc.insets.top = 0;
    jLBlabel21.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel21,gridBagConsSpc);



    GridBagConstraints gridBagConsSce = new GridBagConstraints();
    // Total box 364 on row 29, column 5.
    jLBlabel22 = new JLabel("364");
    jLBlabel22.setName("label22");
    jLBlabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel22.setFocusCycleRoot(false);
    jLBlabel22.setFocusable(false);
    jLBlabel22.setRequestFocusEnabled(false);
    jLBlabel22.setVerifyInputWhenFocusTarget(false);
    gridBagConsSce.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsSce.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsSce.gridheight = 1;
    gridBagConsSce.gridwidth = 1;
    gridBagConsSce.gridx = 5;
    gridBagConsSce.gridy = 29;
    gridBagConsSce.ipadx = 0;
    gridBagConsSce.ipady = 0;
    gridBagConsSce.weightx = 0.0;
    gridBagConsSce.weighty = 0.0;
    gridBagConsSce.insets.bottom = 0;
    gridBagConsSce.insets.left = 20;
    gridBagConsSce.insets.right = 0;
    gridBagConsSce.insets.top = 0; 
    jLBlabel22.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel22,gridBagConsSce);


    GridBagConstraints gridBagConsEdt = new GridBagConstraints();
    // Total box 365 on row 35, column 5, with the row's bottom inset.
    jLBlabel23 = new JLabel("365");
    jLBlabel23.setName("label23");
    jLBlabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel23.setFocusCycleRoot(false);
    jLBlabel23.setFocusable(false);
    jLBlabel23.setRequestFocusEnabled(false);
    jLBlabel23.setVerifyInputWhenFocusTarget(false);
    gridBagConsEdt.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsEdt.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsEdt.gridheight = 1;
    gridBagConsEdt.gridwidth = 1;
    gridBagConsEdt.gridx = 5;
    gridBagConsEdt.gridy = 35;
    gridBagConsEdt.ipadx = 0;
    gridBagConsEdt.ipady = 0;
    gridBagConsEdt.weightx = 0.0;
    gridBagConsEdt.weighty = 0.0;
    gridBagConsEdt.insets.bottom = 20;
    gridBagConsEdt.insets.left = 20;
    gridBagConsEdt.insets.right = 0;
    gridBagConsEdt.insets.top = 0;
    jLBlabel23.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel23,gridBagConsEdt);

    GridBagConstraints gridBagConsCls = new GridBagConstraints();
    // G3DB launcher, three columns wide, in row 6, column 3. Unlike G3DE and G3DF it gets no
    // listener in initResComponents; jBTAsignaVentana only reads its engine value.
    lvG3DB  = new AEATLVIrpf(true);  
    lvG3DB.setName("G3DB");
    lvG3DB.setColumns(3);
    lvG3DB.setToolTipText("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
    lvG3DB.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
    lvG3DB.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");

    gridBagConsCls.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsCls.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsCls.gridheight = 1;
    gridBagConsCls.gridwidth = 1;
    gridBagConsCls.gridx = 3;
    gridBagConsCls.gridy = 6;
    gridBagConsCls.ipadx = 0;
    gridBagConsCls.ipady = 0;
    gridBagConsCls.weightx = 0.0;
    gridBagConsCls.weighty = 0.0;
    gridBagConsCls.insets.bottom = 0;
    gridBagConsCls.insets.left = 0;
    gridBagConsCls.insets.right = 0;
    gridBagConsCls.insets.top = 0;     
    caja.add(lvG3DB, gridBagConsCls);

    GridBagConstraints gridBagConsCl = new GridBagConstraints();
    // Field G3DT for box 337, row 5.
    jTFG3DT = new javax.swing.JTextField("");
    jTFG3DT.setName("G3DT");
    jTFG3DT.setColumns(12);
    jTFG3DT.setToolTipText("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
    jTFG3DT.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
    jTFG3DT.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");

    gridBagConsCl.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsCl.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsCl.gridheight = 1;
    gridBagConsCl.gridwidth = 1;
    gridBagConsCl.gridx = 3;
    gridBagConsCl.gridy = 5;
    gridBagConsCl.ipadx = 0;
    gridBagConsCl.ipady = 0;
    gridBagConsCl.weightx = 0.0;
    gridBagConsCl.weighty = 0.0;
    gridBagConsCl.insets.bottom = 0;
    gridBagConsCl.insets.left = 0;
    gridBagConsCl.insets.right = 0;
    gridBagConsCl.insets.top = 0; 
    caja.add(jTFG3DT,gridBagConsCl);
 
    GridBagConstraints gridBagConsCL = new GridBagConstraints();
    // Field G3CL for box 340, row 7.
    jTFG3CL = new javax.swing.JTextField("");
    jTFG3CL.setName("G3CL");
    jTFG3CL.setColumns(12);
    jTFG3CL.setToolTipText("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
    jTFG3CL.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
    jTFG3CL.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");

    gridBagConsCL.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsCL.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsCL.gridheight = 1;
    gridBagConsCL.gridwidth = 1;
    gridBagConsCL.gridx = 3;
    gridBagConsCL.gridy = 7;
    gridBagConsCL.ipadx = 0;
    gridBagConsCL.ipady = 0;
    gridBagConsCL.weightx = 0.0;
    gridBagConsCL.weighty = 0.0;
    gridBagConsCL.insets.bottom = 0;
    gridBagConsCL.insets.left = 0;
    gridBagConsCL.insets.right = 0;
    gridBagConsCL.insets.top = 0; 
    caja.add(jTFG3CL,gridBagConsCL);

    GridBagConstraints gridBagConsRC = new GridBagConstraints();
    // Cadastral reference field: 20 columns wide and spanning four grid columns from column 3, the
    // widest input in the box.
    jTFG3RC = new javax.swing.JTextField("");
    jTFG3RC.setName("G3RC");
    jTFG3RC.setColumns(20);
    jTFG3RC.setToolTipText("Transmisión de otros elementos patrimoniales: Referencia catastral");
    jTFG3RC.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Referencia catastral");
    jTFG3RC.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Referencia catastral");

    gridBagConsRC.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsRC.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsRC.gridheight = 1;
    gridBagConsRC.gridwidth = 4;
    gridBagConsRC.gridx = 3;
    gridBagConsRC.gridy = 8;
    gridBagConsRC.ipadx = 0;
    gridBagConsRC.ipady = 0;
    gridBagConsRC.weightx = 0.0;
    gridBagConsRC.weighty = 0.0;
    gridBagConsRC.insets.bottom = 0;
    gridBagConsRC.insets.left = 0;
    gridBagConsRC.insets.right = 0;
    gridBagConsRC.insets.top = 0; 
    caja.add(jTFG3RC,gridBagConsRC);


    GridBagConstraints gridBagConsDC = new GridBagConstraints();
    // Transmission date picker for box 342; initResComponents sets its range later.
    jDFG3DC = new AEATDialogoFechas();    
    jDFG3DC.setName("G3DC");
    jDFG3DC.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de transmisión (día, mes y año)");

    gridBagConsDC.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDC.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDC.gridheight = 1;
    gridBagConsDC.gridwidth = 1;
    gridBagConsDC.gridx = 3;
    gridBagConsDC.gridy = 10;
    gridBagConsDC.ipadx = 0;
    gridBagConsDC.ipady = 0;
    gridBagConsDC.weightx = 0.0;
    gridBagConsDC.weighty = 0.0;
    gridBagConsDC.insets.bottom = 0;
    gridBagConsDC.insets.left = 0;
    gridBagConsDC.insets.right = 0;
    gridBagConsDC.insets.top = 0; 
    caja.add(jDFG3DC,gridBagConsDC);

   GridBagConstraints gridBagConsDI6 = new GridBagConstraints();
    // Acquisition date picker for box 343.
    jDFG3DD = new AEATDialogoFechas();    
    jDFG3DD.setName("G3DD");
    jDFG3DD.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de adquisición (día, mes y año)");

    gridBagConsDI6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDI6.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDI6.gridheight = 1;
    gridBagConsDI6.gridwidth = 1;
    gridBagConsDI6.gridx = 3;
    gridBagConsDI6.gridy = 11;
    gridBagConsDI6.ipadx = 0;
    gridBagConsDI6.ipady = 0;
    gridBagConsDI6.weightx = 0.0;
    gridBagConsDI6.weighty = 0.0;
    gridBagConsDI6.insets.bottom = 0;
    gridBagConsDI6.insets.left = 0;
    gridBagConsDI6.insets.right = 0;
    gridBagConsDI6.insets.top = 0;    
    caja.add(jDFG3DD,gridBagConsDI6);

    GridBagConstraints gridBagConsDI0E = new GridBagConstraints();
    // G3DE launcher for box 344. Its boton() and texto() parts receive the listeners added in
    // initResComponents.
    lvG3DE = new AEATLVIrpf(true);
    lvG3DE.setName("G3DE");
    lvG3DE.setColumns(12);
    lvG3DE.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de transmisión");
    lvG3DE.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de transmisión");
    lvG3DE.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de transmisión");

    gridBagConsDI0E.anchor = GridBagConstraints.WEST;
    gridBagConsDI0E.fill = GridBagConstraints.NONE;
    gridBagConsDI0E.gridheight = 1;
    gridBagConsDI0E.gridwidth = 1;
    gridBagConsDI0E.gridx = 3;
    gridBagConsDI0E.gridy = 12;
    gridBagConsDI0E.ipadx = 0;
    gridBagConsDI0E.ipady = 0;
    gridBagConsDI0E.weightx = 0.0;
    gridBagConsDI0E.weighty = 0.0;
    gridBagConsDI0E.insets.bottom = 0;
    gridBagConsDI0E.insets.left = 0;
    gridBagConsDI0E.insets.right = 0;
    gridBagConsDI0E.insets.top = 0;    
    caja.add(lvG3DE, gridBagConsDI0E);


    GridBagConstraints gridBagConsDI7F = new GridBagConstraints();
    // G3DF launcher for box 345.
    lvG3DF = new AEATLVIrpf(true);
    lvG3DF.setName("G3DF");
    lvG3DF.setColumns(12);
    lvG3DF.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
    lvG3DF.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
    lvG3DF.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de adquisición ");

    gridBagConsDI7F.anchor = GridBagConstraints.WEST;
    gridBagConsDI7F.fill = GridBagConstraints.NONE;
    gridBagConsDI7F.gridheight = 1;
    gridBagConsDI7F.gridwidth = 1;
    gridBagConsDI7F.gridx = 3;
    gridBagConsDI7F.gridy = 13;
    gridBagConsDI7F.ipadx = 0;
    gridBagConsDI7F.ipady = 0;
    gridBagConsDI7F.weightx = 0.0;
    gridBagConsDI7F.weighty = 0.0;
    gridBagConsDI7F.insets.bottom = 0;
    gridBagConsDI7F.insets.left = 0;
    gridBagConsDI7F.insets.right = 0;
    gridBagConsDI7F.insets.top = 0;    
    caja.add(lvG3DF, gridBagConsDI7F);


    GridBagConstraints gridBagConsDI8G = new GridBagConstraints();
    // Field G3DG for box 346, row 17.
    jTFG3DG = new javax.swing.JTextField("");
    jTFG3DG.setName("G3DG");
    jTFG3DG.setColumns(12);
    jTFG3DG.setToolTipText("Pérdida patrimonial obtenida: ( [344] - [345] ) negativa");
    jTFG3DG.getAccessibleContext().setAccessibleName("Pérdida patrimonial obtenida: ( [344] - [345] ) negativa");
    jTFG3DG.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial obtenida: ( [344] - [345] ) negativa");
    gridBagConsDI8G.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDI8G.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDI8G.gridheight = 1;
    gridBagConsDI8G.gridwidth = 1;
    gridBagConsDI8G.gridx = 3;
    gridBagConsDI8G.gridy = 17;
    gridBagConsDI8G.ipadx = 0;
    gridBagConsDI8G.ipady = 0;
    gridBagConsDI8G.weightx = 0.0;
    gridBagConsDI8G.weighty = 0.0;
    gridBagConsDI8G.insets.bottom = 0;
    gridBagConsDI8G.insets.left = 0;
    gridBagConsDI8G.insets.right = 0;
    gridBagConsDI8G.insets.top = 0;    
    caja.add(jTFG3DG, gridBagConsDI8G);


    GridBagConstraints gridBagConsDI9H = new GridBagConstraints();
    // Field G3DH for box 347, row 18.
    jTFG3DH = new javax.swing.JTextField("");
    jTFG3DH.setName("G3DH");
    jTFG3DH.setColumns(12);
    jTFG3DH.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");
    jTFG3DH.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");
    jTFG3DH.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");
    gridBagConsDI9H.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDI9H.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDI9H.gridheight = 1;
    gridBagConsDI9H.gridwidth = 1;
    gridBagConsDI9H.gridx = 3;
    gridBagConsDI9H.gridy = 18;
    gridBagConsDI9H.ipadx = 0;
    gridBagConsDI9H.ipady = 0;
    gridBagConsDI9H.weightx = 0.0;
    gridBagConsDI9H.weighty = 0.0;
    gridBagConsDI9H.insets.bottom = 20;
    gridBagConsDI9H.insets.left = 0;
    gridBagConsDI9H.insets.right = 0;
    gridBagConsDI9H.insets.top = 0;    
    caja.add(jTFG3DH, gridBagConsDI9H);


    GridBagConstraints gridBagConsT3 = new GridBagConstraints();
    // Total field G3T3 on row 18, column 6, below the first "Totales" caption.
    jTFG3T3 = new javax.swing.JTextField("");
    jTFG3T3.setName("G3T3");
    jTFG3T3.setColumns(12);
    jTFG3T3.setToolTipText("Pérdida patrimonial total imputable a 2014");
    jTFG3T3.getAccessibleContext().setAccessibleName("Pérdida patrimonial total imputable a 2014");
    jTFG3T3.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial total imputable a 2014");
    gridBagConsT3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsT3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsT3.gridheight = 1;
    gridBagConsT3.gridwidth = 1;
    gridBagConsT3.gridx = 6;
    gridBagConsT3.gridy = 18;
    gridBagConsT3.ipadx = 0;
    gridBagConsT3.ipady = 0;
    gridBagConsT3.weightx = 0.0;
    gridBagConsT3.weighty = 0.0;
    gridBagConsT3.insets.bottom = 20;
    gridBagConsT3.insets.left = 0;
    gridBagConsT3.insets.right = 0;
    gridBagConsT3.insets.top = 0;    
    caja.add(jTFG3T3, gridBagConsT3);


    GridBagConstraints gridBagConsDJ0I = new GridBagConstraints();
    // Field G3DI for box 348, row 20.
    jTFG3DI = new javax.swing.JTextField("");
    jTFG3DI.setName("G3DI");
    jTFG3DI.setColumns(12);
    jTFG3DI.setToolTipText("Ganancia patrimonial obtenida: ( [344] - [345] ) positiva");
    jTFG3DI.getAccessibleContext().setAccessibleName("Ganancia patrimonial obtenida: ( [344] - [345] ) positiva");
    jTFG3DI.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial obtenida: ( [344] - [345] ) positiva");
    gridBagConsDJ0I.anchor = GridBagConstraints.WEST;
    gridBagConsDJ0I.fill = GridBagConstraints.NONE;
    gridBagConsDJ0I.gridheight = 1;
    gridBagConsDJ0I.gridwidth = 1;
    gridBagConsDJ0I.gridx = 3;
    gridBagConsDJ0I.gridy = 20;
    gridBagConsDJ0I.ipadx = 0;
    gridBagConsDJ0I.ipady = 0;
    gridBagConsDJ0I.weightx = 0.0;
    gridBagConsDJ0I.weighty = 0.0;
    gridBagConsDJ0I.insets.bottom = 0;
    gridBagConsDJ0I.insets.left = 0;
    gridBagConsDJ0I.insets.right = 0;
    gridBagConsDJ0I.insets.top = 0;    
    caja.add(jTFG3DI, gridBagConsDJ0I);


    GridBagConstraints gridBagConsDJ1J = new GridBagConstraints();
    // Field G3DJ for box 349, row 22.
    jTFG3DJ = new javax.swing.JTextField("");
    jTFG3DJ.setName("G3DJ");
    jTFG3DJ.setColumns(12);
    jTFG3DJ.setToolTipText("Elementos no afectos a actividades económicas: Parte de la ganancia patrimonial susceptible de reducción");
    jTFG3DJ.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Parte de la ganancia patrimonial susceptible de reducción");
    jTFG3DJ.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Parte de la ganancia patrimonial susceptible de reducción");
    gridBagConsDJ1J.anchor = GridBagConstraints.WEST;
    gridBagConsDJ1J.fill = GridBagConstraints.NONE;
    gridBagConsDJ1J.gridheight = 1;
    gridBagConsDJ1J.gridwidth = 1;
    gridBagConsDJ1J.gridx = 3;
    gridBagConsDJ1J.gridy = 22;
    gridBagConsDJ1J.ipadx = 0;
    gridBagConsDJ1J.ipady = 0;
    gridBagConsDJ1J.weightx = 0.0;
    gridBagConsDJ1J.weighty = 0.0;
    gridBagConsDJ1J.insets.bottom = 0;
    gridBagConsDJ1J.insets.left = 0;
    gridBagConsDJ1J.insets.right = 0;
    gridBagConsDJ1J.insets.top = 0;    
    caja.add(jTFG3DJ, gridBagConsDJ1J);


    GridBagConstraints gridBagConsDJ2K = new GridBagConstraints();
    // Field G3DK for box 350, row 23, four columns wide.
    jTFG3DK = new javax.swing.JTextField("");
    jTFG3DK.setName("G3DK");
    jTFG3DK.setColumns(4);
    jTFG3DK.setToolTipText("Elementos no afectos a actividades económicas: Nº de años de permanencia hasta el 31-12-1994, en su caso");
    jTFG3DK.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Nº de años de permanencia hasta el 31-12-1994, en su caso");
    jTFG3DK.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Nº de años de permanencia hasta el 31-12-1994, en su caso");
    gridBagConsDJ2K.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDJ2K.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDJ2K.gridheight = 1;
    gridBagConsDJ2K.gridwidth = 1;
    gridBagConsDJ2K.gridx = 3;
    gridBagConsDJ2K.gridy = 23;
    gridBagConsDJ2K.ipadx = 0;
    gridBagConsDJ2K.ipady = 0;
    gridBagConsDJ2K.weightx = 0.0;
    gridBagConsDJ2K.weighty = 0.0;
    gridBagConsDJ2K.insets.bottom = 0;
    gridBagConsDJ2K.insets.left = 0;
    gridBagConsDJ2K.insets.right = 0;
    gridBagConsDJ2K.insets.top = 0; 
    caja.add(jTFG3DK, gridBagConsDJ2K);    


    GridBagConstraints gridBagConsDJ3L = new GridBagConstraints();
    // Field G3DL for box 351, row 24.
    jTFG3DL = new javax.swing.JTextField("");
    jTFG3DL.setName("G3DL");
    jTFG3DL.setColumns(12);
    jTFG3DL.setToolTipText("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
    jTFG3DL.getAccessibleContext().setAccessibleName("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
    jTFG3DL.getAccessibleContext().setAccessibleDescription("Transmisión  de otros elementos patrimoniales: Reducción aplicable (disp. transitoria 9.ª de la Ley del Impuesto)");
    gridBagConsDJ3L.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConsDJ3L.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsDJ3L.gridheight = 1;
    gridBagConsDJ3L.gridwidth = 1;
    gridBagConsDJ3L.gridx = 3;
    gridBagConsDJ3L.gridy = 24;
    gridBagConsDJ3L.ipadx = 0;
    gridBagConsDJ3L.ipady = 0;
    gridBagConsDJ3L.weightx = 0.0;
    gridBagConsDJ3L.weighty = 0.0;
    gridBagConsDJ3L.insets.bottom = 0;
    gridBagConsDJ3L.insets.left = 0;
    gridBagConsDJ3L.insets.right = 0;
    gridBagConsDJ3L.insets.top = 0; 
    caja.add(jTFG3DL, gridBagConsDJ3L); 


    GridBagConstraints gridBagConstrDJ4M = new GridBagConstraints();
    // Field G3DM for box 352, row 25.
    jTFG3DM = new javax.swing.JTextField("");
    jTFG3DM.setName("G3DM");
    jTFG3DM.setColumns(12);
    jTFG3DM.setToolTipText("Ganancia patrimonial reducida ( [348] - [351] )");
    jTFG3DM.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida ( [348] - [351] )");
    jTFG3DM.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida ( [348] - [351] )");
    gridBagConstrDJ4M.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrDJ4M.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrDJ4M.gridheight = 1;
    gridBagConstrDJ4M.gridwidth = 1;
    gridBagConstrDJ4M.gridx = 3;
    gridBagConstrDJ4M.gridy = 25;
    gridBagConstrDJ4M.ipadx = 0;
    gridBagConstrDJ4M.ipady = 0;
    gridBagConstrDJ4M.weightx = 0.0;
    gridBagConstrDJ4M.weighty = 0.0;
    gridBagConstrDJ4M.insets.bottom = 0;
    gridBagConstrDJ4M.insets.left = 0;
    gridBagConstrDJ4M.insets.right = 0;
    gridBagConstrDJ4M.insets.top = 0;    
    caja.add(jTFG3DM,gridBagConstrDJ4M);



    GridBagConstraints gridBagConstrDJ5N = new GridBagConstraints();
    // Field G3DN for box 354, row 27.
    jTFG3DN = new javax.swing.JTextField("");
    jTFG3DN.setName("G3DN");
    jTFG3DN.setColumns(12);
    jTFG3DN.setToolTipText("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
    jTFG3DN.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
    jTFG3DN.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
    gridBagConstrDJ5N.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrDJ5N.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrDJ5N.gridheight = 1;
    gridBagConstrDJ5N.gridwidth = 1;
    gridBagConstrDJ5N.gridx = 3;
    gridBagConstrDJ5N.gridy = 27;
    gridBagConstrDJ5N.ipadx = 0;
    gridBagConstrDJ5N.ipady = 0;
    gridBagConstrDJ5N.weightx = 0.0;
    gridBagConstrDJ5N.weighty = 0.0;
    gridBagConstrDJ5N.insets.bottom = 0;
    gridBagConstrDJ5N.insets.left = 0;
    gridBagConstrDJ5N.insets.right = 0;
    gridBagConstrDJ5N.insets.top = 0;    
    caja.add(jTFG3DN,gridBagConstrDJ5N);    
  

    GridBagConstraints gridBagConstrDJ6O = new GridBagConstraints();
    // Field G3DO for box 355, row 28.
    jTFG3DO = new javax.swing.JTextField("");
    jTFG3DO.setName("G3DO");
    jTFG3DO.setColumns(12);
    jTFG3DO.setToolTipText("Ganancia patrimonial reducida no exenta ( [352] - [353] - [354] )");
    jTFG3DO.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida no exenta ( [352] - [353] - [354] )");
    jTFG3DO.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida no exenta ( [352] - [353] - [354] )");
    gridBagConstrDJ6O.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrDJ6O.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrDJ6O.gridheight = 1;
    gridBagConstrDJ6O.gridwidth = 1;
    gridBagConstrDJ6O.gridx = 3;
    gridBagConstrDJ6O.gridy = 28;
    gridBagConstrDJ6O.ipadx = 0;
    gridBagConstrDJ6O.ipady = 0;
    gridBagConstrDJ6O.weightx = 0.0;
    gridBagConstrDJ6O.weighty = 0.0;
    gridBagConstrDJ6O.insets.bottom = 0;
    gridBagConstrDJ6O.insets.left = 0;
    gridBagConstrDJ6O.insets.right = 0;
    gridBagConstrDJ6O.insets.top = 0;    
    caja.add(jTFG3DO,gridBagConstrDJ6O);


    GridBagConstraints gridBagConstrDJ7P = new GridBagConstraints();
    // Field G3DP for box 356, row 29.
    jTFG3DP = new javax.swing.JTextField("");
    jTFG3DP.setName("G3DP");
    jTFG3DP.setColumns(12);
    jTFG3DP.setToolTipText("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    jTFG3DP.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    jTFG3DP.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    gridBagConstrDJ7P.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrDJ7P.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrDJ7P.gridheight = 1;
    gridBagConstrDJ7P.gridwidth = 1;
    gridBagConstrDJ7P.gridx = 3;
    gridBagConstrDJ7P.gridy = 29;
    gridBagConstrDJ7P.ipadx = 0;
    gridBagConstrDJ7P.ipady = 0;
    gridBagConstrDJ7P.weightx = 0.0;
    gridBagConstrDJ7P.weighty = 0.0;
    gridBagConstrDJ7P.insets.bottom = 0;
    gridBagConstrDJ7P.insets.left = 0;
    gridBagConstrDJ7P.insets.right = 0;
    gridBagConstrDJ7P.insets.top = 0;    
    caja.add(jTFG3DP,gridBagConstrDJ7P);  
  
  

    GridBagConstraints gridBagConstrC8 = new GridBagConstraints();
    // Total field G3T4 on row 29, column 6.
    jTFG3T4 = new JTextField("");
    jTFG3T4.setName("G3T4");
    jTFG3T4.setColumns(12);
    jTFG3T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2014");
    jTFG3T4.getAccessibleContext().setAccessibleName("Ganancia patrimonial no exenta total imputable a 2014");
    jTFG3T4.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial no exenta total imputable a 2014");

    gridBagConstrC8.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrC8.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrC8.gridheight = 1;
    gridBagConstrC8.gridwidth = 1;
    gridBagConstrC8.gridx = 6;
    gridBagConstrC8.gridy = 29;
    gridBagConstrC8.ipadx = 0;
    gridBagConstrC8.ipady = 0;
    gridBagConstrC8.weightx = 0.0;
    gridBagConstrC8.weighty = 0.0;
    gridBagConstrC8.insets.bottom = 0;
    gridBagConstrC8.insets.left = 0;
    gridBagConstrC8.insets.right = 0;
    gridBagConstrC8.insets.top = 0;    
    caja.add(jTFG3T4, gridBagConstrC8);

    GridBagConstraints gridBagConstrECS = new GridBagConstraints();
    // Field G3DQ for box 357, row 31.
    jTFG3DQ = new javax.swing.JTextField("");
    jTFG3DQ.setName("G3DQ");
    jTFG3DQ.setColumns(12);
    jTFG3DQ.setToolTipText("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
    jTFG3DQ.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
    jTFG3DQ.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
    gridBagConstrECS.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrECS.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrECS.gridheight = 1;
    gridBagConstrECS.gridwidth = 1;
    gridBagConstrECS.gridx = 3;
    gridBagConstrECS.gridy = 31;
    gridBagConstrECS.ipadx = 0;
    gridBagConstrECS.ipady = 0;
    gridBagConstrECS.weightx = 0.0;
    gridBagConstrECS.weighty = 0.0;
    gridBagConstrECS.insets.bottom = 0;
    gridBagConstrECS.insets.left = 0;
    gridBagConstrECS.insets.right = 0;
    gridBagConstrECS.insets.top = 0;    
    caja.add(jTFG3DQ, gridBagConstrECS);

    GridBagConstraints gridBagConstrECS1 = new GridBagConstraints();
    // Field G3DR for box 358, row 32.
    jTFG3DR = new javax.swing.JTextField("");
    jTFG3DR.setName("G3DR");
    jTFG3DR.setColumns(12);
    jTFG3DR.setToolTipText("Ganancia patrimonial reducida ( [348] - [357] )");
    jTFG3DR.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida ( [348] - [357] )");
    jTFG3DR.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida ( [348] - [357] )");
    gridBagConstrECS1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrECS1.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrECS1.gridheight = 1;
    gridBagConstrECS1.gridwidth = 1;
    gridBagConstrECS1.gridx = 3;
    gridBagConstrECS1.gridy = 32;
    gridBagConstrECS1.ipadx = 0;
    gridBagConstrECS1.ipady = 0;
    gridBagConstrECS1.weightx = 0.0;
    gridBagConstrECS1.weighty = 0.0;
    gridBagConstrECS1.insets.bottom = 0;
    gridBagConstrECS1.insets.left = 0;
    gridBagConstrECS1.insets.right = 0;
    gridBagConstrECS1.insets.top = 0;    
    caja.add(jTFG3DR, gridBagConstrECS1);

    GridBagConstraints gridBagConstrE2 = new GridBagConstraints();
    // Field G3DS for box 361, row 35.
    jTFG3DS = new javax.swing.JTextField("");
    jTFG3DS.setName("G3DS");
    jTFG3DS.setColumns(12);
    jTFG3DS.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    jTFG3DS.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    jTFG3DS.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
    gridBagConstrE2.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstrE2.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstrE2.gridheight = 1;
    gridBagConstrE2.gridwidth = 1;
    gridBagConstrE2.gridx = 3;
    gridBagConstrE2.gridy = 35;
    gridBagConstrE2.ipadx = 0;
    gridBagConstrE2.ipady = 0;
    gridBagConstrE2.weightx = 0.0;
    gridBagConstrE2.weighty = 0.0;
    gridBagConstrE2.insets.bottom = 20;
    gridBagConstrE2.insets.left = 0;
    gridBagConstrE2.insets.right = 0;
    gridBagConstrE2.insets.top = 0;    
    caja.add(jTFG3DS, gridBagConstrE2);

    // Shares its name with the toolbar constraints in initResComponents, but the two are locals of
    // separate methods and share no state.
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    // Total field G3T5 on row 35, column 6.
    jTFG3T5 = new javax.swing.JTextField("");
    jTFG3T5.setName("G3T5");
    jTFG3T5.setColumns(12);
    jTFG3T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2014");
    jTFG3T5.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida total imputable a 2014");
    jTFG3T5.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida total imputable a 2014");

    gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 6;
    gridBagConstraints4.gridy = 35;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0;
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 20;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;    
    caja.add(jTFG3T5, gridBagConstraints4);



    GridBagConstraints gridBagConstraints330 = new GridBagConstraints();
    // Caption above the first total, anchored SOUTH in row 17 so it sits directly above G3T3.
    jTPtextpane30 = new JTextPaneRaya();
    jTPtextpane30.setFormato(0, false, false, false, false);
    jTPtextpane30.setName("textpane30");
    jTPtextpane30.setText("Totales");
    jTPtextpane30.setEditable(false);
    jTPtextpane30.setFocusCycleRoot(false);
    jTPtextpane30.setFocusable(false);
    jTPtextpane30.setRequestFocusEnabled(false);
    jTPtextpane30.setOpaque(false);
    jTPtextpane30.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints330.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints330.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints330.gridheight = 1;
    gridBagConstraints330.gridwidth = 1;
    gridBagConstraints330.gridx = 6;
    gridBagConstraints330.gridy = 17;
    gridBagConstraints330.ipadx = 0;
    gridBagConstraints330.ipady = 0;
    gridBagConstraints330.weightx = 0.0;
    gridBagConstraints330.weighty = 0.0;
    gridBagConstraints330.insets.bottom = 0;
    gridBagConstraints330.insets.left = 0;
    gridBagConstraints330.insets.right = 0;
    gridBagConstraints330.insets.top = 0;    
    caja.add(jTPtextpane30,gridBagConstraints330);


    GridBagConstraints gridBagConstraints331 = new GridBagConstraints();
    // Caption above G3T4, in row 28.
    jTPtextpane31 = new JTextPaneRaya();
    jTPtextpane31.setFormato(0, false, false, false, false);
    jTPtextpane31.setName("textpane31");
    jTPtextpane31.setText("Totales");
    jTPtextpane31.setEditable(false);
    jTPtextpane31.setFocusCycleRoot(false);
    jTPtextpane31.setFocusable(false);
    jTPtextpane31.setRequestFocusEnabled(false);
    jTPtextpane31.setOpaque(false);
    jTPtextpane31.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints331.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints331.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints331.gridheight = 1;
    gridBagConstraints331.gridwidth = 1;
    gridBagConstraints331.gridx = 6;
    gridBagConstraints331.gridy = 28;
    gridBagConstraints331.ipadx = 0;
    gridBagConstraints331.ipady = 0;
    gridBagConstraints331.weightx = 0.0;
    gridBagConstraints331.weighty = 0.0;
    gridBagConstraints331.insets.bottom = 0;
    gridBagConstraints331.insets.left = 0;
    gridBagConstraints331.insets.right = 0;
    gridBagConstraints331.insets.top = 0;    
    caja.add(jTPtextpane31,gridBagConstraints331);


    GridBagConstraints gridBagConstraints332 = new GridBagConstraints();
    // Caption above G3T5, in row 34.
    jTPtextpane32 = new JTextPaneRaya();
    jTPtextpane32.setFormato(0, false, false, false, false);
    jTPtextpane32.setName("textpane32");
    jTPtextpane32.setText("Totales");
    jTPtextpane32.setEditable(false);
    jTPtextpane32.setFocusCycleRoot(false);
    jTPtextpane32.setFocusable(false);
    jTPtextpane32.setRequestFocusEnabled(false);
    jTPtextpane32.setOpaque(false);
    jTPtextpane32.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints332.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints332.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints332.gridheight = 1;
    gridBagConstraints332.gridwidth = 1;
    gridBagConstraints332.gridx = 6;
    gridBagConstraints332.gridy = 34;
    gridBagConstraints332.ipadx = 0;
    gridBagConstraints332.ipady = 0;
    gridBagConstraints332.weightx = 0.0;
    gridBagConstraints332.weighty = 0.0;
    gridBagConstraints332.insets.bottom = 0;
    gridBagConstraints332.insets.left = 0;
    gridBagConstraints332.insets.right = 0;
    gridBagConstraints332.insets.top = 0;    
    caja.add(jTPtextpane32,gridBagConstraints332);

    GridBagConstraints gridBagConstraints333 = new GridBagConstraints();
    // Row 7 caption in column 1, beside the "En caso de inmuebles:" caption.
    jTPtextpane33 = new JTextPaneRaya();
    jTPtextpane33.setFormato(0, false, true, false, false);
    jTPtextpane33.setName("textpane33");
    jTPtextpane33.setText("Situación. Clave");
    jTPtextpane33.setEditable(false);
    jTPtextpane33.setFocusCycleRoot(false);
    jTPtextpane33.setFocusable(false);
    jTPtextpane33.setRequestFocusEnabled(false);
    jTPtextpane33.setOpaque(false);
    jTPtextpane33.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints333.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints333.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints333.gridheight = 1;
    gridBagConstraints333.gridwidth = 1;
    gridBagConstraints333.gridx = 1;
    gridBagConstraints333.gridy = 7;
    gridBagConstraints333.ipadx = 0;
    gridBagConstraints333.ipady = 0;
    gridBagConstraints333.weightx = 0.0;
    gridBagConstraints333.weighty = 0.0;
    gridBagConstraints333.insets.bottom = 0;
    gridBagConstraints333.insets.left = 0;
    gridBagConstraints333.insets.right = 0;
    gridBagConstraints333.insets.top = 0;    
    caja.add(jTPtextpane33,gridBagConstraints333);

    GridBagConstraints gridBagConstraints334 = new GridBagConstraints();
    // Occurrence field on row 36, column 6, below the last total.
    jTFOCURREG3ELEMENTO = new javax.swing.JTextField("");
    jTFOCURREG3ELEMENTO.setName("OCURRE_G3_ELEMENTO");
    jTFOCURREG3ELEMENTO.setColumns(12);
    jTFOCURREG3ELEMENTO.setToolTipText("");
    jTFOCURREG3ELEMENTO.getAccessibleContext().setAccessibleName("");
    jTFOCURREG3ELEMENTO.getAccessibleContext().setAccessibleDescription("");

    gridBagConstraints334.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints334.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints334.gridheight = 1;
    gridBagConstraints334.gridwidth = 1;
    gridBagConstraints334.gridx = 6;
    gridBagConstraints334.gridy = 36;
    gridBagConstraints334.ipadx = 0;
    gridBagConstraints334.ipady = 0;
    gridBagConstraints334.weightx = 0.0;
    gridBagConstraints334.weighty = 0.0;
    gridBagConstraints334.insets.bottom = 0;
    gridBagConstraints334.insets.left = 0;
    gridBagConstraints334.insets.right = 0;
    gridBagConstraints334.insets.top = 0;    
    caja.add(jTFOCURREG3ELEMENTO, gridBagConstraints334);
    
    GridBagConstraints gridBagConstraints335 = new GridBagConstraints();
    // Row 15 caption for the option of spreading the gain over instalment or deferred-price
    // operations, paired with box 338.
    jTPtextpane35 = new JTextPaneRaya();
    jTPtextpane35.setFormato(0, false, true, false, false);
    jTPtextpane35.setName("textpane35");
    jTPtextpane35.setText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
    jTPtextpane35.setEditable(false);
    jTPtextpane35.setFocusCycleRoot(false);
    jTPtextpane35.setFocusable(false);
    jTPtextpane35.setRequestFocusEnabled(false);
    jTPtextpane35.setOpaque(false);
    jTPtextpane35.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints335.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints335.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints335.gridheight = 1;
    gridBagConstraints335.gridwidth = 2;
    gridBagConstraints335.gridx = 0;
    gridBagConstraints335.gridy = 15;
    gridBagConstraints335.ipadx = 20;
    gridBagConstraints335.ipady = 0;
    gridBagConstraints335.weightx = 0.0;
    gridBagConstraints335.weighty = 0.0;
    gridBagConstraints335.insets.bottom = 0;
    gridBagConstraints335.insets.left = 0;
    gridBagConstraints335.insets.right = 0;
    gridBagConstraints335.insets.top = 0;    
    caja.add(jTPtextpane35, gridBagConstraints335);

    GridBagConstraints gridBagConsLp = new GridBagConstraints();
    // Box 338 on row 15; its number is out of order with the boxes in the rows around it.
    jLBlabel24 = new JLabel("338"); 
    jLBlabel24.setName("label24");
    jLBlabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLBlabel24.setFocusCycleRoot(false);
    jLBlabel24.setFocusable(false);
    jLBlabel24.setRequestFocusEnabled(false);
    jLBlabel24.setVerifyInputWhenFocusTarget(false);
    gridBagConsLp.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConsLp.fill = java.awt.GridBagConstraints.NONE;
    gridBagConsLp.gridheight = 1;
    gridBagConsLp.gridwidth = 1;
    gridBagConsLp.gridx = 2;
    gridBagConsLp.gridy = 15;
    gridBagConsLp.ipadx = 0;
    gridBagConsLp.ipady = 0;
    gridBagConsLp.weightx = 0.0;
    gridBagConsLp.weighty = 0.0;
    gridBagConsLp.insets.bottom = 0;
    gridBagConsLp.insets.left = 0;
    gridBagConsLp.insets.right = 0;
    gridBagConsLp.insets.top = 0;    
    jLBlabel24.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel24,gridBagConsLp);
    
    GridBagConstraints gridBagConstraints336 = new GridBagConstraints();
    // Field G3ITGP on row 15, three columns wide; its tooltip asks for an "X".
    jTFG3ITGP = new javax.swing.JTextField("");
    jTFG3ITGP.setName("G3ITGP");
    jTFG3ITGP.setColumns(3);
    jTFG3ITGP.setToolTipText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");    
    jTFG3ITGP.getAccessibleContext().setAccessibleName("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
    jTFG3ITGP.getAccessibleContext().setAccessibleDescription("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");    
    gridBagConstraints336.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints336.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints336.gridheight = 1;
    gridBagConstraints336.gridwidth = 1;
    gridBagConstraints336.gridx = 3;
    gridBagConstraints336.gridy = 15;
    gridBagConstraints336.ipadx = 0;
    gridBagConstraints336.ipady = 0;
    gridBagConstraints336.weightx = 0.0;
    gridBagConstraints336.weighty = 0.0;
    gridBagConstraints336.insets.bottom = 0;
    gridBagConstraints336.insets.left = 0;
    gridBagConstraints336.insets.right = 0;
    gridBagConstraints336.insets.top = 0;    
    caja.add(jTFG3ITGP, gridBagConstraints336);
  
    
    GridBagConstraints gridBagConstraints337 = new GridBagConstraints();
    // Caption for the time-allocation block at row 14, directly above the option row.
    jTPtextpane36 = new JTextPaneRaya();
    jTPtextpane36.setFormato(3, true, false, false, false);
    jTPtextpane36.setName("textpane36");
    jTPtextpane36.setText("Imputación temporal:");
    jTPtextpane36.setEditable(false);
    jTPtextpane36.setFocusCycleRoot(false);
    jTPtextpane36.setFocusable(false);
    jTPtextpane36.setRequestFocusEnabled(false);
    jTPtextpane36.setOpaque(false);
    jTPtextpane36.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints337.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints337.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints337.gridheight = 1;
    gridBagConstraints337.gridwidth = 2;
    gridBagConstraints337.gridx = 0;
    gridBagConstraints337.gridy = 14;
    gridBagConstraints337.ipadx = 0;
    gridBagConstraints337.ipady = 0;
    gridBagConstraints337.weightx = 0.0;
    gridBagConstraints337.weighty = 0.0;
    gridBagConstraints337.insets.bottom = 0;
    gridBagConstraints337.insets.left = 0;
    gridBagConstraints337.insets.right = 0;
    gridBagConstraints337.insets.top = 0;    
    caja.add(jTPtextpane36, gridBagConstraints337);

  }


  // AEATcontgestor  
	public boolean cargar() throws Exception {
            // Refreshes the whole page from the manager's current element and returns the
            // manager's load result. In order, it updates the toolbar counter text, sets the G3DB
            // state outside the family-unit declaration, loads through the manager, recomputes the
            // content flag, asks for the element count, and copies the count into the family-unit
            // declaration when one exists. An exception from any step reaches the caller.
            int posicion=1;
            // The counter text is taken from the toolbar itself and refreshed before the manager
            // loads, on every reload.
            toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
	    FuncionesRenta fr =new FuncionesRenta();
	    Declarantes declarante = fr.cualDeclaracion();
	    // Engine state code applied to G3DB only when the current declaration is not
	    // Declarantes.UnidadFamiliar. In the family-unit declaration the G3DB state is left as the
	    // engine has it.
	    int estado=255;
            if (!declarante.equals (Declarantes.UnidadFamiliar) )
                {
                    Aplicacion.getMotor().establecerEstado("G3DB",estado);
                }
	    // This result is returned unchanged to the caller.
	    boolean res=mgComponentes.cargar();
	    // Updates the panel's tieneDatos flag from the freshly loaded element.
	    tieneContenido();
	    // The element count it returns is not used here.
	    cambiaBotones();

            // Actualizar las ocurrencias en la unidad familiar
            actualizarOcurrenciasEnConjunta();

	return res;
	}

	/**
	 * Se actualiza el numero de ocurrencias en la declaracion conjunta.
	 * @throws Exception
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception {

		// Counts this table's elements in the family-unit declaration and stores the count in
		// OCURRE_G3_ELEMENTO there. Only runs when the engine has a "CONJUNTA" pointer; otherwise
		// it does nothing.
		FuncionesRenta fr = new FuncionesRenta();
		if ( Aplicacion.getMotor().existsPtr("CONJUNTA") )
		{
			Declarantes dantes= fr.cualDeclaracion();
			// Switches the engine to the family-unit declaration after remembering the current
			// one, so the count below is taken in the family unit.
			fr.irDeclaracion(Declarantes.UnidadFamiliar);

			int ocu = this.mgComponentes.cuantas();

			// Stores the count through partidaModificada under the same key that the occurrence
			// field is named after.
			Aplicacion.getMotor().partidaModificada("OCURRE_G3_ELEMENTO", ocu);

			 // State 254 for more than 40 elements, 253 otherwise: 41 elements give 254 and 40
			 // give 253. The threshold is a literal and does not follow MAXIMO or MAXIMOHIJOS.
			 if (ocu>40)
				 Aplicacion.getMotor().establecerEstado("OCURRE_G3_ELEMENTO", 254);
			 else
				 Aplicacion.getMotor().establecerEstado("OCURRE_G3_ELEMENTO", 253);
			// Retornamos a la declaración de partida
			fr.irDeclaracion(dantes);
		}
	}
  /**
   * Chooses the element limit again for the declaration active now, then moves keyboard focus to
   * the element type launcher. nueva calls this after creating an element, so the limit is checked
   * again for every new element. A failed lookup only prints a stack trace, and focus is still
   * requested.
   */
  public void setInitialFocus(){
    try {
      // Las declaraciones de hijos admiten un máximo distinto de elementos
      FuncionesRenta fr=new FuncionesRenta();
      if (fr.cualDeclaracion().getNombreUnico().startsWith("HIJO")){
        mgComponentes.setMaximo(MAXIMOHIJOS);
      }
      else{
        mgComponentes.setMaximo(MAXIMO);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Focus goes to the element type launcher on row 6, not to the holder field above it.
    lvG3DB.requestFocus();
  }
  
  /**
   * Moves to the previous element. The page reloads whatever the outcome, so it always shows the
   * manager's current element. A manager result of -1 returns false without recounting; any other
   * result recounts and returns true.
   */
  public boolean retroceder() throws Exception {
	int res=mgComponentes.retroceder();
	cargar();
	if (res!=-1){
	  cambiaBotones();
	  return true;
	  }
	else return false;
	}
	
  
  /**
   * Same contract as retroceder, moving to the next element.
   */
  public boolean avanzar() throws Exception {
  int retorno=mgComponentes.avanzar() ;
  cargar();
  if (retorno!=-1){
    cambiaBotones();
    return true;
    }
    return false;
  }
  
  /**
   * Deletes the current element after confirmation and repeats the deletion in linked
   * declarations. Returns false when the panel has no root pane or the user does not choose option
   * 0. Otherwise it returns the result of the last borrar call made, which is the linked deletion
   * whenever one takes place.
   */
  public boolean borrar() throws Exception {
    FuncionesRenta fr = new FuncionesRenta(); 
    Declarantes dantes = null;
    boolean res = false;
    
    // Without a root pane the panel is not inside a window, so no confirmation dialog is tried and
    // nothing is deleted.
    if (getRootPane()==null) {
        res = false;
    } else {
        try {
            // The starting declaration is kept so that each switch below can return to it. A
            // lookup failure is only logged and leaves dantes null.
            dantes = fr.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Calculation helper, run after the deletions so the values that depend on the G3 elements
        // are recalculated.
        CalculosG3 motores = new CalculosG3();
        JMensajesProperties jmp = new JMensajesProperties("DEC006");
        // Only answer 0 to the DEC006 message goes on to delete; any other answer returns false
        // and leaves the page as it is.
        if (jmp.muestraMensaje() == 0)
        {
            // INDICE_G3O of the element about to be deleted, read before the delete because it is
            // the key used to find the matching element in the other declarations. A non-numeric
            // value throws NumberFormatException before anything is deleted.
            int eo = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G3O"));
            // Deletes the current element in the current declaration.
            res = mgComponentes.borrar();
            // borramos el elemento en la unidad familiar
            String nombreTabla = "G3GPOTROS";
            // When FuncionesRenta.isBConjunta() is true, the family-unit element with the same
            // INDICE_G3O is deleted too. The active key of "G3GPOTROS" is saved first and restored
            // with move afterwards, so the engine's position in the table returns to where it was.
            // Example: deleting index 3 here finds and deletes the family-unit row whose
            // INDICE_G3O is "3".
            if (FuncionesRenta.isBConjunta()){
                // Guardamos el elemento activo de la tabla.
                long tableIndexPrevio = Aplicacion.getMotor().obtenerClaveActiva(nombreTabla);
                // borramos el elemento de esta tabla que tenga el indice INDICE_G3O
                fr.irDeclaracion(Declarantes.UnidadFamiliar);
                // If no family-unit row has this index, nothing is deleted there and res keeps the
                // result of the local delete.
                if ( fr.colocaMotorDeTablaEnPosicion(nombreTabla, "INDICE_G3O", String.valueOf(eo))){
                    res=mgComponentes.borrar();
                }
                fr.irDeclaracion(dantes);
                // Volvemos a la situación inicial.
                Aplicacion.getMotor().move(nombreTabla,tableIndexPrevio);
            }
            // When FuncionesRenta.isBConyuge() is true, the element with the same index is also
            // deleted in the other spouse's declaration. Declarante maps to Conyuge, and any other
            // current declaration maps to Declarante.
            if(FuncionesRenta.isBConyuge()) {
                try{
                    Declarantes masgrantes = null;
                    // dantes comes from the lookup above; if that lookup failed, this call throws,
                    // the catch logs it and the finally block still runs.
                    if(dantes.equals(Declarantes.Declarante))
                        masgrantes=Declarantes.Conyuge;
                    else
                        masgrantes=Declarantes.Declarante;
                    // Guardamos el elemento activo de la tabla.
                    long tableIndexPrevio = Aplicacion.getMotor().obtenerClaveActiva(nombreTabla);
                    // borramos el elemento de esta tabla que tenga el indice INDICE_G3O
                    fr.irDeclaracion(masgrantes);
                    // The other spouse's table is positioned by the same saved index, and the
                    // table position is saved and restored as in the family-unit branch.
                    if ( fr.colocaMotorDeTablaEnPosicion(nombreTabla, "INDICE_G3O", String.valueOf(eo))){
                        // If that row has BCOPIAR_G3O equal to "1", message 100I040 is shown
                        // before the delete; its answer does not stop the delete.
                        if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O").equals("1"))
                            new JMensajesProperties("100I040", 16).muestraMensaje();
                        // The result of this delete becomes the value borrar returns.
                        res=mgComponentes.borrar();
                    }
                    // ahora recalculamos los cálculos
                    motores.calculosG3Otros("true","true");

                    // Returns to the starting declaration and the saved table position. The
                    // finally block switches back to dantes again, including when a step above
                    // threw.
                    fr.irDeclaracion( dantes);
                    // Volvemos a la situación inicial.
                    Aplicacion.getMotor().move(nombreTabla,tableIndexPrevio);
                } catch (Exception ex){
                    AEATLogger.getLogger().fatal(ex);
                } finally {
                    // Runs on both paths, so the engine always ends in the starting declaration
                    // once this branch finishes.
                    fr.irDeclaracion(dantes);
                }
            } 
            // Recalculates in the starting declaration, then reloads the page and recounts.
            motores.calculosG3Otros("true","true");
            cargar();
            cambiaBotones();
        } else {
            res = false;
        }
    }
    return res;
  }
  
  /**
   * Adds an element and shows it, but only outside the family-unit declaration; in the family unit
   * it does nothing. mgComponentes.nueva() runs only when hay(1) returns true, while the reload,
   * count and focus steps run in either case.
   */
  public void nueva() throws Exception {
      FuncionesRenta fr =new FuncionesRenta();
      if (!fr.cualDeclaracion().equals(Declarantes.UnidadFamiliar)){
	      // The argument 1 is passed to hay exactly as written; a false answer skips the creation
	      // but not the reload below.
	      if (mgComponentes.hay(1))
	          mgComponentes.nueva();
	      cargar();
	      cambiaBotones();
	      // Also rechecks the element limit for the current declaration before focusing the type
	      // launcher.
	      setInitialFocus();
      }
  }

  /**
   * Returns the manager's element count and changes no buttons itself; the callers in this class
   * ignore the value.
   */
  public int cambiaBotones() throws ExceptionMotor {
  return mgComponentes.cuantas();
  }
  
  /**
   * Moves to posicion through the manager, reloads the page and returns the manager's answer
   * unchanged.
   */
  public boolean irA(int posicion) throws Exception{
	boolean retorno=mgComponentes.irA(posicion);
	cargar();
	return retorno;
	}
	
  /**
   * Moves to the first element. A manager result of -1 gives false and any other value true; the
   * page reloads in both cases.
   */
  public boolean primera() throws Exception {
  int primera = mgComponentes.primera();
	  cargar();
	if (primera!=-1)
    return true;
	else
  return false;
  }
	
  /**
   * Same contract as primera, for the last element.
   */
  public boolean ultima() throws Exception {
  int ultima = mgComponentes.ultima();
  cargar();
    if ((ultima!=-1))
      return true;
    else return false;
  }
  
  /**
   * Reports the manager's error flag; the panel keeps no error state of its own.
   */
  public boolean getError(){
  return mgComponentes.getError();
  }
  /**
   * Copies the manager's content flag into the panel's tieneDatos property and returns the stored
   * value, so isTieneDatos matches this result right after each call. cargar calls it on every
   * reload.
   */
  public boolean tieneContenido(){
     this.setTieneDatos(mgComponentes.tieneContenido());
	 return this.isTieneDatos();
  }
}
