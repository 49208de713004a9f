/*
 * Builds and drives the Swing panel for one activity record under objective estimation: epigraph,
 * module unit, yield, minoration, corrector-index and reduction fields on one grid, plus a record
 * toolbar and buttons that open module and additional-information dialogs. Field values live in
 * the shared engine from Aplicacion.getMotor(), keyed by the component names set in
 * initComponents. mgComponentes tracks the current "E2REGESTOBJ" record and does navigation,
 * creation and loading. initComponents must run before initRestoComponentes and establecerAyuda,
 * which use its fields. Epigraph focus and key events reformat the code and call habilitarBotones,
 * which sets engine states for the module and adjustment fields.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.datos.AccesoModulos;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import es.selbezo.pare.componentes.AEATLVIrpf;
import java.awt.Color;
import java.awt.GridBagLayout;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA01;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA02;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA03;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA04;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA05;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA06;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSelMod;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD01;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD02;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD03;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD04;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD05;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD06;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD08;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Panel of the E2 activity under the objective estimation scheme: it holds the
 * activity toolbar, the module windows, the epigraph field and the help topics.
 */
public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements AEATcontgestor {
  static final long serialVersionUID = 0;
  /** Número máximo de actividades */
  private static final int NUMEROACT = 6;
  /** Barra de herramientas de las actividades */
  private JAEATToolBar toolBar;

  /** Gestor de actividad */
  private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E2REGESTOBJ");

  /**
   * Opened once in the constructor and never closed by this class. dameIDModulo and dameTitulos
   * both query the IRPFMOD and MOD_E tables through it whenever a module dialog is opened.
   */
  private AccesoModulos acceso = new AccesoModulos();

  /**
   * Help topic passed to every additional-information dialog that jBMIRAActionPerformed opens. It
   * is filled by establecerAyuda, so it is null until that method has run.
   */
  private String sHelpTopicMira;
  /**
   * Help topic shared by the seven unit launchers and by every module dialog that mostrarDialogo
   * shows; set in establecerAyuda.
   */
  private String sHelpTopicModulos;
  /**
   * Non-null only while esActividadDe3 runs. That method creates it, queries it, disconnects it
   * and sets it back to null, so each call works on a fresh connection.
   */
  private AccesoModulos mAccesoModulos = null;
  /**
   * Epigraph launcher named E4AEP. Its text field carries the keystroke formatter, and its focus
   * events refresh the button and field states through habilitarBotones.
   */
  private AEATLanzaVentana lvE4AEP;
  private JTextField jTFE4MASEPI;
  /**
   * Additional-information button. It is created disabled, and only habilitarBotones switches it
   * on: this needs an epigraph and a declaration that is not UnidadFamiliar.
   */
  private JButton jBMIRA;
  private JLabel jLBlabel1;
  private JLabel jLBlabel12;
  private JLabel jLBlabel7;
  private JLabel jLBlabel13;
  private JLabel jLBlabel14;
  private JLabel jLBlabel15;
  private JLabel jLBlabel4;
  private JLabel jLBlabel11;
  private JLabel jLBlabel3;
  private JLabel jLBlabel5;
  private JTextField jTFE4AD;
  private JLabel jLBlabel6;
  private JLabel jLBlabel8;
  private JLabel jLBlabel9;
  private JLabel jLBlabel10;
  private JLabel jLBlabel16;
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  /**
   * Unit launchers for modules 1 to 7, named E4AU1 to E4AU7. habilitarBotones sets their engine
   * state, and a click or a typed key opens mostrarDialogo with the matching index.
   */
  private AEATLanzaVentana lvE4AU1;
  private AEATLanzaVentana lvE4AU2;
  private AEATLanzaVentana lvE4AU3;
  private AEATLanzaVentana lvE4AU4;
  private AEATLanzaVentana lvE4AU5;
  private AEATLanzaVentana lvE4AU6;
  private AEATLanzaVentana lvE4AU7;
  /**
   * Yield per module before amortization, one per module row. This class never reads or writes
   * these fields after creating them.
   */
  private JTextField jTFE4ARN1;
  private JTextField jTFE4ARN2;
  private JTextField jTFE4ARN3;
  private JTextField jTFE4ARN4;
  private JTextField jTFE4ARN5;
  private JTextField jTFE4ARN6;
  private JTextField jTFE4ARN7;
  private JTextField jTFE4AA;
  private JTextField jTFE4AH;
  private JTextField jTFE4AI2;
  private JTextField jTFE4AK;
  private JTextField jTFE4AL;
  private JTextField jTFE4AM;
  private JTextPaneRaya jTPtextpane1;
  private JTextField jTFE4AB;
  private JTextField jTFE4AC;
  private JTextField jTFE4AE;
  private JLabel jLBlabel30;
  private JTextPaneRaya jTPtextpane34;
  private JTextField jTFE4AF;
  private JTextField jTFE4AD1;
  private JTextField jTFE4AD2;
  private JTextField jTFE4AD3;
  private JTextField jTFE4AD4;
  private JTextField jTFE4AD5;
  private JTextField jTFE4AD6;
  private JTextField jTFE4AD7;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  private JTextPaneRaya jTPtextpane20;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane9;
  private JTextField jTFE4AI1;
  private JTextPaneRaya jTPtextpane10;
  private JTextField jTFE4AI3;
  private JTextPaneRaya jTPtextpane11;
  private JTextField jTFE4AI4;
  private JTextPaneRaya jTPtextpane12;
  private JTextField jTFE4AI5;
  private JTextField jTFE4AR;
  private JLabel jLBlabel0;
  private JLabel jLBlabel22;
  private JLabel jLBlabel23;
  private JLabel jLBlabel24;
  private JLabel jLBlabel25;
  private JLabel jLBlabel26;
  private JLabel jLBlabel27;
  private JLabel jLBlabel28;
  private JTextPaneRaya jTPtextpane19;
  private JTextPaneRaya jTPtextpane23;
  private JLabel jLBlabel29;
  private JTextField jTFE4AT;
  private AEATJTextPane jTPtextpane25;
  private AEATJTextPane jTPtextpane26;
  private AEATJTextPane jTPtextpane27;
  private JTextPaneRaya jTPtextpane30;
  private AEATJTextPane jTPtextpane31;
  private JTextPaneRaya jTPtextpane32;
  private AEATJTextPane jTPtextpane33;
  private JTextPaneRaya jTPtextpane35;
  private JLabel jLBlabel31;
  private JTextField jTFE4ITEO;
  private AEATJTextPane jTPtextpane36;
  private JTextPaneRaya jTPtextpane37;
  private JLabel jLBlabel32;
  private JTextField jTFLORCA;

  /**
   * Constructor
   */
  public JPanelE2RegEstimaObjetiva1() {
    super();
    // Creates and places every component. The following steps dereference those fields, so this
    // call has to come first or they would meet null references.
    initComponents();
    // Adds the toolbar above the grid and attaches the launcher, focus and epigraph key listeners
    // to components that now exist.
    initRestoComponentes();
    // Fixed panel size of 824 by 837 pixels; the GridBagLayout still places the children inside
    // that area.
    setSize(824, 837);
    // Help topics are stored on the launchers and fields built by initComponents, so this call
    // follows it.
    establecerAyuda();
    // Binds the record manager to this panel before any navigation. raiz, cargar and every
    // navigation override go through mgComponentes.
    mgComponentes.contenedor(this);
    // Gives the manager the cap of NUMEROACT, six activity records, together with the flag true.
    mgComponentes.setMaximo(NUMEROACT, true);
    // Runs only after every component has been added; both helpers receive the whole panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    // Opens acceso for the IRPFMOD and MOD_E lookups done when a module dialog opens. The boolean
    // result of conectar is not checked here.
    acceso.conectar();
  } // Fin del constructor

  /**
   * establecerAyuda. <BR>
   * Método para establecer la ayuda
   */
  public void establecerAyuda() {
    // Each topic is stored as the HELPTOPIC client property of the component it belongs to, and is
    // read back later by the help machinery.
    try {
      // Kept in a field because jBMIRAActionPerformed passes it to each dialog it shows, rather
      // than reading the resource again.
      sHelpTopicMira = Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad");
      sHelpTopicModulos = Aplicacion.getmResourceAyuda().getString("mdulos");
      // The epigraph launcher has its own topic, separate from the module topic used by the unit
      // launchers.
      lvE4AEP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("clasificacineneliae"));
      // All seven unit launchers share the one topic value read just above.
      lvE4AU1.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU2.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU3.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU4.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU5.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU6.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      lvE4AU7.putClientProperty("HELPTOPIC", sHelpTopicModulos);
      jTFLORCA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinparaactividadeseconmicasdesarrolladaseneltrminomunicipaldelorca")); // ventana ayuda Reducción
                                                                                                                                                                        // objetiva 1
      jTFE4ITEO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("criteriodeimputacintemporaldecobrosypagos")); // Ventana
                                                                                                                                               // ayuda Criterio
                                                                                                                                               // de imputación
                                                                                                                                               // temporal de
                                                                                                                                               // cobros y pagos
      jTFE4AC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("minoracinporincentivosalainversin")); // Ventana ayuda Minoración
                                                                                                                                // por incentivos a la
                                                                                                                                // inversión
      jTFE4AH.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosextraordinariosporcircunstanciasexcepcionales")); // Ventana
                                                                                                                                                         // ayuda Gastos
                                                                                                                                                         // extraordinarios
                                                                                                                                                         // por circunstancias
                                                                                                                                                         // excepcionales
      jTFE4AK.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("otraspercepcionesempresariales")); // Ventana ayuda Otras
                                                                                                                              // percepciones
                                                                                                                              // empresariales
      jTFE4AM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley3")); // Ventana ayuda Reducción
                                                                                                                          // del 40%
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException excepcion) {
      // A RuntimeException from any lookup skips the remaining assignments and initHelp. Topics
      // assigned before the failure stay in place.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", excepcion);
    }
  }

  /** Método para traducir el panel */
  public void traducirPanel() {
    // Re-reads every help topic, so the stored values follow whatever resource bundle is current.
    // No other component text is refreshed here.
    establecerAyuda();
  }

  /**
   * initRestoComponentes.
   */
  private void initRestoComponentes() {
    // Context for the epigraph launcher: the section code "E2" and the integer 1.
    // jBMIRAActionPerformed passes the same pair to JDlgSelMod.
    Object[] contextoE4AEP = { "E2", new Integer(1) };
    GridBagConstraints constraints;
    lvE4AEP.initDlg(contextoE4AEP);
    // Añadir las componentes programadas
    constraints = new GridBagConstraints();
    // If building the toolbar fails, the exception is logged and setup goes on, leaving toolBar
    // null.
    try {
      // Añadir toolbar
      toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.actividad"), this, mgComponentes);
      constraints = new GridBagConstraints();
      constraints.gridx = 0; // La barra empieza en la columna cero.
      constraints.gridy = 1; // La barra empieza en la fila uno.
      constraints.gridwidth = 8; // La barra ocupa 8 columnas.
      constraints.anchor = GridBagConstraints.WEST; // Alineación a la izquierda.
      // Twenty pixels above and below keep the toolbar clear of the border title and of the
      // epigraph row at grid row 2.
      constraints.insets.bottom = 20;
      constraints.insets.top = 20;
      // Only the Swing bar from getToolBar is placed. toolBar itself stays a field because cargar
      // updates its record counter.
      add(toolBar.getToolBar(), constraints);
    } catch (Exception excepcion) {
      AEATLogger.getLogger().fatal(excepcion);
    }
    // Loads epi2.gif through the class loader, relative to Aplicacion.DIRECTORIO_IMAGES.
    jBMIRA.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
    // Not focusable, so Tab moves between the data fields without stopping on the button.
    jBMIRA.setFocusable(false);
    // Starts disabled; habilitarBotones is the only place that turns it on.
    jBMIRA.setEnabled(false);
    /** Listener para lvE4AU1 */
    lvE4AU1.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // A click on the launcher button opens module 1's dialog, but jBtVentana1ActionPerformed
          // does so only while the unit field is editable.
          jBtVentana1ActionPerformed();
        } catch (Exception e) {
          // Engine and dialog errors are printed and swallowed, so the event thread keeps
          // dispatching.
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU1.boton().addActionListener

    /** KeyListener para lvE4AU1 */
    lvE4AU1.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Any key other than Enter, Ctrl, Shift, Alt, Tab, AltGr or F1 opens the dialog. Typing
        // into the unit field therefore leads to the module window, while modifiers, focus
        // movement and help stay usable. Example: pressing 5 opens the dialog; pressing Tab moves
        // on without opening it.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana1ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU1.texto().addKeyListener

    /** Listener para lvE4AU2 */
    lvE4AU2.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // Module 2 takes the same route: the click goes through jBtVentana2ActionPerformed and
          // its editability check.
          jBtVentana2ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU2.boton().addActionListener

    /** KeyListener para lvE4AU2 */
    lvE4AU2.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Same key filter as module 1. The excluded keys are listed separately in each of the
        // seven listeners, so a change to one list has to be repeated in the others.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana2ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU2.texto().addKeyListener

    /** Listener para lvE4AU3 */
    lvE4AU3.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // Module 3 click, checked for editability in jBtVentana3ActionPerformed before
          // mostrarDialogo(3).
          jBtVentana3ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU3.boton().addActionListener

    /** KeyListener para lvE4AU3 */
    lvE4AU3.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Module 3 key filter, identical to the others; Esc is not excluded, so it opens the
        // dialog too.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana3ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU3.texto().addKeyListener

    /** Listener para lvE4AU4 */
    lvE4AU4.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // jBtVentana4ActionPerformed has no editability check, so this click always reaches
          // mostrarDialogo(4).
          jBtVentana4ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU4.boton().addActionListener

    /** KeyListener para lvE4AU4 */
    lvE4AU4.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Module 4 key filter. Any key outside the list opens the dialog, even while the field is
        // read-only.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana4ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU4.texto().addKeyListener

    /** Listener para lvE4AU5 */
    lvE4AU5.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // Module 5 click, gated on the field being editable.
          jBtVentana5ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU5.boton().addActionListener

    /** KeyListener para lvE4AU5 */
    lvE4AU5.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Module 5 key filter, same excluded keys as the other launchers.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana5ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU5.texto().addKeyListener

    /** Listener para lvE4AU6 */
    lvE4AU6.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // Module 6 click, gated on the field being editable.
          jBtVentana6ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU6.boton().addActionListener

    /** KeyListener para lvE4AU6 */
    lvE4AU6.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Module 6 key filter, same excluded keys as the other launchers.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana6ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU6.texto().addKeyListener

    /** Listener para lvE4AU7 */
    lvE4AU7.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        try {
          // jBtVentana7ActionPerformed, like module 4's handler, calls mostrarDialogo(7) without
          // checking editability.
          jBtVentana7ActionPerformed();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } // Fin de actionPerformed
    }); // Fin de lvE4AU7.boton().addActionListener

    /** KeyListener para lvE4AU7 */
    lvE4AU7.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // Module 7 key filter. As with module 4, the dialog opens on any non-excluded key,
        // whatever the field's state.
        if ((e.getKeyCode() != KeyEvent.VK_ENTER) && (e.getKeyCode() != KeyEvent.VK_CONTROL) && (e.getKeyCode() != KeyEvent.VK_SHIFT) && (e.getKeyCode() != KeyEvent.VK_ALT)
            && (e.getKeyCode() != KeyEvent.VK_TAB) && (e.getKeyCode() != KeyEvent.VK_ALT_GRAPH) && (e.getKeyCode() != KeyEvent.VK_F1)) {
          try {
            jBtVentana7ActionPerformed();
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AU7.texto().addKeyListener

    /** FocusListener para lvE4AEP */
    lvE4AEP.addFocusListener(new FocusAdapter() {
      /**
       * focusGained.
       * @param e e
       */
      public void focusGained(FocusEvent e) {
        // habilitar los botones
        try {
          // Entering the epigraph refreshes the button and field states from the engine's current
          // values.
          habilitarBotones();
        } catch (ExceptionMotor exception) {
          exception.printStackTrace();
        }
      }

      /**
       * focusLost.
       * @param e e
       */
      public void focusLost(FocusEvent e) {
        // habilitar los botones
        try {
          // Leaving it refreshes them again, so a code typed or cleared in the field takes effect
          // on the states at once.
          habilitarBotones();
        } catch (ExceptionMotor exception) {
          exception.printStackTrace();
        }
        // Stays 0 if INDICE_E2 cannot be read or is not a number, and 0 leads to the clearing
        // below.
        int iActividades2 = 0;
        try {
          // INDICE_E2 is parsed from the engine's string value. For example "2" gives 2, which
          // skips the clearing.
          iActividades2 = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_E2"));
        } catch (NumberFormatException exceptionString) {
          exceptionString.printStackTrace();
        } catch (ExceptionMotor exceptionMotor) {
          exceptionMotor.printStackTrace();
        }
        // With an index of 0 the stored epigraph E4AEP is blanked to the empty string.
        if (iActividades2 == 0) {
          try {
            Aplicacion.getMotor().establecerPartida("E4AEP", "");
          } catch (ExceptionMotor exceptionMotor) {
            exceptionMotor.printStackTrace();
          }
        }
      } // Fin de focusLost
    }); // Fin del FocusListener

    // Formats the epigraph as it is typed and sends Esc and the Tab variants to the enclosing
    // dialog. For digits it writes the engine value first and the text field after.
    lvE4AEP.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // A key already consumed by another listener is ignored entirely.
        if (e.isConsumed()) {
          return;
        }
        boolean bCalc = false;
        String sNodo;
        String sEquivalenciasE7 = null;
        // The source is the launcher's text field. Its parent's name decides below whether this is
        // an epigraph keystroke.
        Component c = (Component) e.getSource();
        Container cP = c.getParent();
        Container cAux = cP;
        // Equals E4AEP, the name initComponents gives the launcher, when the text field is the
        // launcher's direct child.
        sNodo = cP.getName();
        // Comprobar que el campo en el que se esta se corresponde con una variable continua. Para ello se comprueba si tiene algun padre de tipo Calculadora
        while (cAux != null) {
          if (cAux.getClass().isInstance(AEATCalc.class)) {
            bCalc = true;
            cP = cAux;
            break;
          }
          cAux = cAux.getParent();
        }
        // Once a calculator ancestor has been found, Esc disposes it; any other key does nothing
        // more here.
        if (bCalc) {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ((AEATCalc) cP).dispose();
          }
        } else {
          // Only the epigraph is reformatted. sNodo also serves as the engine item name for the
          // read and write below.
          if ((sNodo != null) && (sNodo.equalsIgnoreCase("E4AEP"))) {
            JTextField jText = (JTextField) c;
            // Numeros desde 0 a 9
            if (((e.getKeyCode() == KeyEvent.VK_NUMPAD0) || (e.getKeyCode() == KeyEvent.VK_NUMPAD1) || (e.getKeyCode() == KeyEvent.VK_NUMPAD2) || (e.getKeyCode() == KeyEvent.VK_NUMPAD3)
                || (e.getKeyCode() == KeyEvent.VK_NUMPAD4) || (e.getKeyCode() == KeyEvent.VK_NUMPAD5) || (e.getKeyCode() == KeyEvent.VK_NUMPAD6) || (e.getKeyCode() == KeyEvent.VK_NUMPAD7)
                || (e.getKeyCode() == KeyEvent.VK_NUMPAD8) || (e.getKeyCode() == KeyEvent.VK_NUMPAD9) || (e.getKeyCode() == KeyEvent.VK_DECIMAL) || (e.getKeyCode() == KeyEvent.VK_0)
                || (e.getKeyCode() == KeyEvent.VK_1) || (e.getKeyCode() == KeyEvent.VK_2) || (e.getKeyCode() == KeyEvent.VK_3) || (e.getKeyCode() == KeyEvent.VK_4) || (e.getKeyCode() == KeyEvent.VK_5)
                || (e.getKeyCode() == KeyEvent.VK_6) || (e.getKeyCode() == KeyEvent.VK_7) || (e.getKeyCode() == KeyEvent.VK_8) || (e.getKeyCode() == KeyEvent.VK_9) || (e.getKeyCode() == KeyEvent.VK_PERIOD))) {
              // The stored value plus the typed character is reformatted. Example: stored "123"
              // and key 4 give formateaEpigrafe("1234"), which is "123.4" unless 123 is a
              // three-character sector code, in which case it is "123".
              try {
                sEquivalenciasE7 = formateaEpigrafe(Aplicacion.getMotor().obtenerPartidaString(sNodo) + e.getKeyChar());
              } catch (ExceptionMotor exception) {
                exception.printStackTrace();
              }
              try {
                // The formatted value is written back under the same item, so the engine holds the
                // formatted code rather than the raw keystrokes.
                Aplicacion.getMotor().establecerPartida(sNodo, sEquivalenciasE7);
              } catch (ExceptionMotor exception) {
                exception.printStackTrace();
              }
              // The field shows the formatted value without its last character; for "123.4" it is
              // set to "123.".
              jText.setText(sEquivalenciasE7.substring(0, sEquivalenciasE7.length() - 1));
            }
              else {
              // En otro caso deja un espacio en blanco
              jText.setText(" ");
            }
          }
          // Se ha pulsado la tecla ESC
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Esc: the source is taken as a JComponent so its top-level window can be reached.
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo y que sea un JDlgContenedorDlg
            if ((cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) && (((JDialogo) cTmp.getTopLevelAncestor()) instanceof JDlgContenedorDlg)) {
              // The panel held by the container dialog decides what Esc does.
              JDialogo mPanelDLG = ((JDlgContenedorDlg) cTmp.getTopLevelAncestor()).getPanelDLG();
              // No ejecutar en las ventanas MIRA
              if (mPanelDLG.getName().toUpperCase().indexOf("JDLGMIRA") == -1) {
                // For fiscal-data windows whose Cancel is visible, the cancel action runs before
                // the dialog is hidden. Other windows are just hidden.
                if (((JDlgContenedorDlg) cTmp.getTopLevelAncestor()).esVentanaDatosFiscales(mPanelDLG.getName())) {
                  if (mPanelDLG.isVisibleCancelar()) {
                    // Ejecutar la acción cancelar de la ventana correspondiente
                    try {
                      // Errors from the cancel action are printed, and the dialog is hidden
                      // anyway.
                      mPanelDLG.accionCancelar();
                    } catch (ExceptionMotor exception) {
                      exception.printStackTrace();
                    }
                  }
                }
                ((JDialog) cTmp.getTopLevelAncestor()).setVisible(false);
              }
            }
          }
            // Se ha pulsado la tecla TAB sin pulsar SHIFT ni CTRL
            else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & InputEvent.SHIFT_MASK) == 0) && ((e.getModifiers() & InputEvent.CTRL_MASK) == 0)) {
            // Plain Tab goes to the dialog's pulsaTAB when the window is a JDialogo.
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo
            if (cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {
              ((JDialogo) cTmp.getTopLevelAncestor()).pulsaTAB(e);
            }
          }
            // Se ha pulsado la tecla TAB con SHIFT
            else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & InputEvent.SHIFT_MASK) != 0) && ((e.getModifiers() & InputEvent.CTRL_MASK) == 0)) {
            // Shift+Tab goes to pulsaSHIFTTAB on the same condition.
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo
            if (cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {
              ((JDialogo) cTmp.getTopLevelAncestor()).pulsaSHIFTTAB(e);
            }
          } // Se ha pulsado la tecla TAB con CTRL
          else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & InputEvent.SHIFT_MASK) == 0) && ((e.getModifiers() & InputEvent.CTRL_MASK) != 0)) {
            // Ctrl+Tab goes to pulsaCTRLTAB. A Tab with both Shift and Ctrl held matches none of
            // these three branches and gets no dialog handling.
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo
            if (cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {
              ((JDialogo) cTmp.getTopLevelAncestor()).pulsaCTRLTAB(e);
            }
          }
        }
      } // Fin de keyPressed
    }); // Fin de lvE4AEP.texto().addKeyListener

  } // Fin de initRestoComponentes

  /**
   * Delegates to mgComponentes, which was built with "E2REGESTOBJ".
   */
  public String raiz() {
    return mgComponentes.raiz();
  }

  /**
   * No hace nada. Declarado para que implemente AEATcontgestor.
   */
  public void restaurarValoresIniciales() {
  } // Fin de restaurarValoresIniciales

  /**
   * Empty: this class releases nothing here, acceso included.
   */
  public void liberaRecursos() {
  } // Fin de liberaRecursos




	/**
	 * Creates every component, names it, sets tooltip and accessibility text and adds it to the
	 * GridBagLayout with explicit constraints. The form uses grid columns 0 to 7 and rows 2 to 32;
	 * the toolbar added afterwards takes row 1 across all eight columns.
	 */
	private void initComponents() {
		// None of the name parts or client properties set here is read back anywhere in this
		// class.
		this.setName("NUMACT_E2@JPanelE2RegEstimaObjetiva1");
		this.putClientProperty("tamx", "9");
		this.putClientProperty("tamy", "33");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "34");
		this.putClientProperty("indText", "39");
		// The border is created with an empty title and installed, then given its title on the
		// same object.
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		titledBorder.setTitle("Actividades económicas realizadas y rendimientos obtenidos");
		// Rows used below: 2 epigraph, 3 titular, 4 collection-and-payment option, 5 warning, 6
		// column headers, 7 to 13 modules 1 to 7, 14 sum box 129, 15 minorations heading, 16 to 18
		// boxes 130 to 132, 19 indices heading, 20 to 24 boxes 133 to 137, 25 to 32 boxes 138 to
		// 145.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;


		// Built as AEATLVIrpf, whose texto() and boton() are the parts initRestoComponentes
		// attaches listeners to; the flag true is passed as is.
		this.lvE4AEP = new AEATLVIrpf(true);

		// The name doubles as the engine item key. cargar and habilitarBotones read "E4AEP", and
		// the key handler compares its source's parent name with it.
		this.lvE4AEP.setName("E4AEP");
		// Five columns, the length of a formatted code such as "123.4".
		this.lvE4AEP.setColumns(5);

		this.lvE4AEP.setToolTipText("Clasificación I.A.E. (grupo o epígrafe)");
		this.lvE4AEP.getAccessibleContext().setAccessibleName("Clasificación I.A.E. (grupo o epígrafe)");
		this.lvE4AEP.getAccessibleContext().setAccessibleDescription("Clasificación I.A.E. (grupo o epígrafe)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		// Columns 3 and 4 of row 2, to the right of box label 127 in column 2.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AEP, gridBagConstraints);


		// Carries no tooltip or accessible text; only its name E4MASEPI identifies it.
		this.jTFE4MASEPI = new JTextField("");

		this.jTFE4MASEPI.setName("E4MASEPI");
		this.jTFE4MASEPI.setColumns(12);

		this.jTFE4MASEPI.setToolTipText("");
		this.jTFE4MASEPI.getAccessibleContext().setAccessibleName("");
		this.jTFE4MASEPI.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4MASEPI, gridBagConstraints);


		this.jBMIRA = new JButton();

		this.jBMIRA.setName("MIRA");
		// One resource key, boton.iadicional, supplies the caption, the tooltip and both
		// accessible strings, so editing that entry changes all four.
		this.jBMIRA.setText(Aplicacion.getmResource().getString("boton.iadicional"));

		this.jBMIRA.setToolTipText(Aplicacion.getmResource().getString("boton.iadicional"));
		this.jBMIRA.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("boton.iadicional"));
		this.jBMIRA.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("boton.iadicional"));

		gridBagConstraints = new GridBagConstraints();
		// Centred in columns 6 and 7, at the end of the epigraph row.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jBMIRA, gridBagConstraints);


		// Every failure in the handler, including a NumberFormatException from the IDIAE parse, is
		// printed and dropped.
		this.jBMIRA.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				try {
					jBMIRAActionPerformed();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Boxed number labels are centred, framed in black and kept out of focus traversal. This
		// one marks the sum field E4AA in row 14.
		this.jLBlabel1 = new JLabel("129");

		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		// Anchored EAST so the number sits against its value field, which starts in column 5.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);


		// Box 141 marks E4AH in row 28.
		this.jLBlabel12 = new JLabel("141");

		this.jLBlabel12.setName("label12");
		this.jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel12.setFocusCycleRoot(false);
		this.jLBlabel12.setFocusable(false);
		this.jLBlabel12.setRequestFocusEnabled(false);
		this.jLBlabel12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel12.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel12, gridBagConstraints);


		// Index box labels move to column 5 because their value fields sit in column 6.
		this.jLBlabel7 = new JLabel("134");

		this.jLBlabel7.setName("label7");
		this.jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel7.setFocusCycleRoot(false);
		this.jLBlabel7.setFocusable(false);
		this.jLBlabel7.setRequestFocusEnabled(false);
		this.jLBlabel7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel7, gridBagConstraints);


		this.jLBlabel13 = new JLabel("142");

		this.jLBlabel13.setName("label13");
		this.jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel13.setFocusCycleRoot(false);
		this.jLBlabel13.setFocusable(false);
		this.jLBlabel13.setRequestFocusEnabled(false);
		this.jLBlabel13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel13.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel13, gridBagConstraints);


		this.jLBlabel14 = new JLabel("143");

		this.jLBlabel14.setName("label14");
		this.jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel14.setFocusCycleRoot(false);
		this.jLBlabel14.setFocusable(false);
		this.jLBlabel14.setRequestFocusEnabled(false);
		this.jLBlabel14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel14.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel14, gridBagConstraints);


		this.jLBlabel15 = new JLabel("144");

		this.jLBlabel15.setName("label15");
		this.jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel15.setFocusCycleRoot(false);
		this.jLBlabel15.setFocusable(false);
		this.jLBlabel15.setRequestFocusEnabled(false);
		this.jLBlabel15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 30-pixel top inset opens a gap above row 31. jTFE4AM uses the same inset, so box and
		// field stay level.
		gridBagConstraints.insets.top = 30;

		this.jLBlabel15.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel15, gridBagConstraints);


		this.jLBlabel4 = new JLabel("131");

		this.jLBlabel4.setName("label4");
		this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel4.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel4, gridBagConstraints);


		this.jLBlabel11 = new JLabel("138");

		this.jLBlabel11.setName("label11");
		this.jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel11.setFocusCycleRoot(false);
		this.jLBlabel11.setFocusable(false);
		this.jLBlabel11.setRequestFocusEnabled(false);
		this.jLBlabel11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Ten-pixel top insets on rows 25 to 27 separate the module totals from the index block;
		// the matching fields use the same value.
		gridBagConstraints.insets.top = 10;

		this.jLBlabel11.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel11, gridBagConstraints);


		this.jLBlabel3 = new JLabel("130");

		this.jLBlabel3.setName("label3");
		this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel3.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel3, gridBagConstraints);


		this.jLBlabel5 = new JLabel("132");

		this.jLBlabel5.setName("label5");
		this.jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel5.setFocusCycleRoot(false);
		this.jLBlabel5.setFocusable(false);
		this.jLBlabel5.setRequestFocusEnabled(false);
		this.jLBlabel5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel5.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel5, gridBagConstraints);


		// Box 132, row 18. The formula appears only in the tooltip; this class computes nothing
		// from it.
		this.jTFE4AD = new JTextField("");

		this.jTFE4AD.setName("E4AD");
		this.jTFE4AD.setColumns(12);

		this.jTFE4AD.setToolTipText("Rendimiento neto minorado ( [129] - [130] - [131] )");
		this.jTFE4AD.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ( [129] - [130] - [131] )");
		this.jTFE4AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ( [129] - [130] - [131] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD, gridBagConstraints);


		this.jLBlabel6 = new JLabel("133");

		this.jLBlabel6.setName("label6");
		this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel6.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel6, gridBagConstraints);


		this.jLBlabel8 = new JLabel("135");

		this.jLBlabel8.setName("label8");
		this.jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel8.setFocusCycleRoot(false);
		this.jLBlabel8.setFocusable(false);
		this.jLBlabel8.setRequestFocusEnabled(false);
		this.jLBlabel8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel8.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel8, gridBagConstraints);


		this.jLBlabel9 = new JLabel("136");

		this.jLBlabel9.setName("label9");
		this.jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel9.setFocusCycleRoot(false);
		this.jLBlabel9.setFocusable(false);
		this.jLBlabel9.setRequestFocusEnabled(false);
		this.jLBlabel9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel9.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel9, gridBagConstraints);


		this.jLBlabel10 = new JLabel("137");

		this.jLBlabel10.setName("label10");
		this.jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel10.setFocusCycleRoot(false);
		this.jLBlabel10.setFocusable(false);
		this.jLBlabel10.setRequestFocusEnabled(false);
		this.jLBlabel10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel10.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel10, gridBagConstraints);


		this.jLBlabel16 = new JLabel("145");

		this.jLBlabel16.setName("label16");
		this.jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel16.setFocusCycleRoot(false);
		this.jLBlabel16.setFocusable(false);
		this.jLBlabel16.setRequestFocusEnabled(false);
		this.jLBlabel16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel16.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel16, gridBagConstraints);


		// Caption of the epigraph row. ipadx 80 widens it, which pushes the launcher further
		// right.
		this.jTPtextpane0 = new JTextPaneRaya();
		this.jTPtextpane0.setFormato(0,false,true,false,false);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Clasificación I.A.E. (grupo o epígrafe)");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 80;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);


		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0,false,false,false,false);
		this.jTPtextpane2.setName("textpane2");
		// The newline splits the header over two lines above the unit column.
		this.jTPtextpane2.setText(" nº de\nunidades");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		// Anchored SOUTH so the header sits against the module rows beneath it.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);


		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3.setFormato(0,false,false,false,false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("Definición");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of 10 moves the header over the definition fields, which start in column 1.
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);


		// Unit launchers for modules 1 to 7 fill column 3 of rows 7 to 13. Their names E4AU1 to
		// E4AU7 are the items habilitarBotones sets and the value mostrarDialogo builds as "E4AU"
		// plus the index.
		this.lvE4AU1 = new AEATLVIrpf(true);

		this.lvE4AU1.setName("E4AU1");
		this.lvE4AU1.setColumns(8);

		this.lvE4AU1.setToolTipText("Modulo 1: nº de unidades");
		this.lvE4AU1.getAccessibleContext().setAccessibleName("Modulo 1: nº de unidades");
		this.lvE4AU1.getAccessibleContext().setAccessibleDescription("Modulo 1: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU1, gridBagConstraints);


		this.lvE4AU2 = new AEATLVIrpf(true);

		this.lvE4AU2.setName("E4AU2");
		this.lvE4AU2.setColumns(8);

		this.lvE4AU2.setToolTipText("Modulo 2: nº de unidades");
		this.lvE4AU2.getAccessibleContext().setAccessibleName("Modulo 2: nº de unidades");
		this.lvE4AU2.getAccessibleContext().setAccessibleDescription("Modulo 2: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU2, gridBagConstraints);


		this.lvE4AU3 = new AEATLVIrpf(true);

		this.lvE4AU3.setName("E4AU3");
		this.lvE4AU3.setColumns(8);

		this.lvE4AU3.setToolTipText("Modulo 3: nº de unidades");
		this.lvE4AU3.getAccessibleContext().setAccessibleName("Modulo 3: nº de unidades");
		this.lvE4AU3.getAccessibleContext().setAccessibleDescription("Modulo 3: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU3, gridBagConstraints);


		this.lvE4AU4 = new AEATLVIrpf(true);

		this.lvE4AU4.setName("E4AU4");
		this.lvE4AU4.setColumns(8);

		this.lvE4AU4.setToolTipText("Modulo 4: nº de unidades");
		this.lvE4AU4.getAccessibleContext().setAccessibleName("Modulo 4: nº de unidades");
		this.lvE4AU4.getAccessibleContext().setAccessibleDescription("Modulo 4: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU4, gridBagConstraints);


		this.lvE4AU5 = new AEATLVIrpf(true);

		this.lvE4AU5.setName("E4AU5");
		this.lvE4AU5.setColumns(8);

		this.lvE4AU5.setToolTipText("Modulo 5: nº de unidades");
		this.lvE4AU5.getAccessibleContext().setAccessibleName("Modulo 5: nº de unidades");
		this.lvE4AU5.getAccessibleContext().setAccessibleDescription("Modulo 5: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU5, gridBagConstraints);


		this.lvE4AU6 = new AEATLVIrpf(true);

		this.lvE4AU6.setName("E4AU6");
		this.lvE4AU6.setColumns(8);

		this.lvE4AU6.setToolTipText("Modulo 6: nº de unidades");
		this.lvE4AU6.getAccessibleContext().setAccessibleName("Modulo 6: nº de unidades");
		this.lvE4AU6.getAccessibleContext().setAccessibleDescription("Modulo 6: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU6, gridBagConstraints);


		this.lvE4AU7 = new AEATLVIrpf(true);

		this.lvE4AU7.setName("E4AU7");
		this.lvE4AU7.setColumns(8);

		this.lvE4AU7.setToolTipText("Modulo 7: nº de unidades");
		this.lvE4AU7.getAccessibleContext().setAccessibleName("Modulo 7: nº de unidades");
		this.lvE4AU7.getAccessibleContext().setAccessibleDescription("Modulo 7: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU7, gridBagConstraints);


		// Yield fields for modules 1 to 7 span columns 5 to 7 of rows 7 to 13, next to each unit
		// launcher.
		this.jTFE4ARN1 = new JTextField("");

		this.jTFE4ARN1.setName("E4ARN1");
		this.jTFE4ARN1.setColumns(12);

		this.jTFE4ARN1.setToolTipText("Rendimiento por módulo 1 antes de amortización");
		this.jTFE4ARN1.getAccessibleContext().setAccessibleName("Rendimiento por módulo 1 antes de amortización");
		this.jTFE4ARN1.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 1 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN1, gridBagConstraints);


		this.jTFE4ARN2 = new JTextField("");

		this.jTFE4ARN2.setName("E4ARN2");
		this.jTFE4ARN2.setColumns(12);

		this.jTFE4ARN2.setToolTipText("Rendimiento por módulo 2 antes de amortización");
		this.jTFE4ARN2.getAccessibleContext().setAccessibleName("Rendimiento por módulo 2 antes de amortización");
		this.jTFE4ARN2.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 2 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN2, gridBagConstraints);


		this.jTFE4ARN3 = new JTextField("");

		this.jTFE4ARN3.setName("E4ARN3");
		this.jTFE4ARN3.setColumns(12);

		this.jTFE4ARN3.setToolTipText("Rendimiento por módulo 3 antes de amortización");
		this.jTFE4ARN3.getAccessibleContext().setAccessibleName("Rendimiento por módulo 3 antes de amortización");
		this.jTFE4ARN3.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 3 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN3, gridBagConstraints);


		this.jTFE4ARN4 = new JTextField("");

		this.jTFE4ARN4.setName("E4ARN4");
		this.jTFE4ARN4.setColumns(12);

		this.jTFE4ARN4.setToolTipText("Rendimiento por módulo 4 antes de amortización");
		this.jTFE4ARN4.getAccessibleContext().setAccessibleName("Rendimiento por módulo 4 antes de amortización");
		this.jTFE4ARN4.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 4 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN4, gridBagConstraints);


		this.jTFE4ARN5 = new JTextField("");

		this.jTFE4ARN5.setName("E4ARN5");
		this.jTFE4ARN5.setColumns(12);

		this.jTFE4ARN5.setToolTipText("Rendimiento por módulo 5 antes de amortización");
		this.jTFE4ARN5.getAccessibleContext().setAccessibleName("Rendimiento por módulo 5 antes de amortización");
		this.jTFE4ARN5.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 5 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN5, gridBagConstraints);


		this.jTFE4ARN6 = new JTextField("");

		this.jTFE4ARN6.setName("E4ARN6");
		this.jTFE4ARN6.setColumns(12);

		this.jTFE4ARN6.setToolTipText("Rendimiento por módulo 6 antes de amortización");
		this.jTFE4ARN6.getAccessibleContext().setAccessibleName("Rendimiento por módulo 6 antes de amortización");
		this.jTFE4ARN6.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 6 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN6, gridBagConstraints);


		this.jTFE4ARN7 = new JTextField("");

		this.jTFE4ARN7.setName("E4ARN7");
		this.jTFE4ARN7.setColumns(12);

		this.jTFE4ARN7.setToolTipText("Rendimiento por módulo 7 antes de amortización");
		this.jTFE4ARN7.getAccessibleContext().setAccessibleName("Rendimiento por módulo 7 antes de amortización");
		this.jTFE4ARN7.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 7 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN7, gridBagConstraints);


		// Sum of the module yields, box 129, row 14.
		this.jTFE4AA = new JTextField("");

		this.jTFE4AA.setName("E4AA");
		this.jTFE4AA.setColumns(12);

		this.jTFE4AA.setToolTipText("Rendimiento neto previo (suma)");
		this.jTFE4AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma)");
		this.jTFE4AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AA, gridBagConstraints);


		// Box 141, row 28. Its help topic is set in establecerAyuda, and habilitarBotones sets its
		// engine state together with the other adjustment items.
		this.jTFE4AH = new JTextField("");

		this.jTFE4AH.setName("E4AH");
		this.jTFE4AH.setColumns(12);

		this.jTFE4AH.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
		this.jTFE4AH.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
		this.jTFE4AH.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AH, gridBagConstraints);


		// Four columns wide, like the other index fields E4AI1 to E4AI5. All use column 6 with
		// horizontal fill.
		this.jTFE4AI2 = new JTextField("");

		this.jTFE4AI2.setName("E4AI2");
		this.jTFE4AI2.setColumns(4);

		this.jTFE4AI2.setToolTipText("2. Índice corrector para empresas de pequeña dimensión");
		this.jTFE4AI2.getAccessibleContext().setAccessibleName("2. Índice corrector para empresas de pequeña dimensión");
		this.jTFE4AI2.getAccessibleContext().setAccessibleDescription("2. Índice corrector para empresas de pequeña dimensión");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI2, gridBagConstraints);


		// Box 142, row 29; habilitarBotones treats it like E4AH.
		this.jTFE4AK = new JTextField("");

		this.jTFE4AK.setName("E4AK");
		this.jTFE4AK.setColumns(12);

		this.jTFE4AK.setToolTipText("Otras percepciones empresariales");
		this.jTFE4AK.getAccessibleContext().setAccessibleName("Otras percepciones empresariales");
		this.jTFE4AK.getAccessibleContext().setAccessibleDescription("Otras percepciones empresariales");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AK, gridBagConstraints);


		// Box 143, row 30. habilitarBotones does not set its state.
		this.jTFE4AL = new JTextField("");

		this.jTFE4AL.setName("E4AL");
		this.jTFE4AL.setColumns(12);

		this.jTFE4AL.setToolTipText("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");
		this.jTFE4AL.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");
		this.jTFE4AL.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AL, gridBagConstraints);


		// Box 144, row 31, with the same 30-pixel top inset as its label.
		this.jTFE4AM = new JTextField("");

		this.jTFE4AM.setName("E4AM");
		this.jTFE4AM.setColumns(12);

		this.jTFE4AM.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");
		this.jTFE4AM.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");
		this.jTFE4AM.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		this.add(jTFE4AM, gridBagConstraints);


		// Caption spanning columns 0 to 3, beside box 142.
		this.jTPtextpane1 = new JTextPaneRaya();
		this.jTPtextpane1.setFormato(0,false,true,false,false);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Otras percepciones empresariales");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);


		// Box 130, row 16. Unlike E4AC, it is not among the items whose state habilitarBotones
		// ties to the module types.
		this.jTFE4AB = new JTextField("");

		this.jTFE4AB.setName("E4AB");
		this.jTFE4AB.setColumns(12);

		this.jTFE4AB.setToolTipText("Minoración por incentivo al empleo");
		this.jTFE4AB.getAccessibleContext().setAccessibleName("Minoración por incentivo al empleo");
		this.jTFE4AB.getAccessibleContext().setAccessibleDescription("Minoración por incentivo al empleo");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AB, gridBagConstraints);


		// Box 131, row 17. Its state follows the module types in habilitarBotones, and it has its
		// own help topic.
		this.jTFE4AC = new JTextField("");

		this.jTFE4AC.setName("E4AC");
		this.jTFE4AC.setColumns(12);

		this.jTFE4AC.setToolTipText("Minoración por incentivos a la inversión");
		this.jTFE4AC.getAccessibleContext().setAccessibleName("Minoración por incentivos a la inversión");
		this.jTFE4AC.getAccessibleContext().setAccessibleDescription("Minoración por incentivos a la inversión");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AC, gridBagConstraints);


		// Box 138, row 25, below the 10-pixel gap.
		this.jTFE4AE = new JTextField("");

		this.jTFE4AE.setName("E4AE");
		this.jTFE4AE.setColumns(12);

		this.jTFE4AE.setToolTipText("Rendimiento neto de módulos");
		this.jTFE4AE.getAccessibleContext().setAccessibleName("Rendimiento neto de módulos");
		this.jTFE4AE.getAccessibleContext().setAccessibleDescription("Rendimiento neto de módulos");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFE4AE, gridBagConstraints);


		// Box 139 label, row 26.
		this.jLBlabel30 = new JLabel("139");

		this.jLBlabel30.setName("label30");
		this.jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel30.setFocusCycleRoot(false);
		this.jLBlabel30.setFocusable(false);
		this.jLBlabel30.setRequestFocusEnabled(false);
		this.jLBlabel30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		this.jLBlabel30.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel30, gridBagConstraints);


		this.jTPtextpane34 = new JTextPaneRaya();
		this.jTPtextpane34.setFormato(0,false,true,false,false);
		this.jTPtextpane34.setName("textpane34");
		this.jTPtextpane34.setText("Reducción de carácter general\n(5% del importe de la casilla 138, si esta es mayor que 0)");
		this.jTPtextpane34.setEditable(false);
		this.jTPtextpane34.setFocusCycleRoot(false);
		this.jTPtextpane34.setFocusable(false);
		this.jTPtextpane34.setRequestFocusEnabled(false);
		this.jTPtextpane34.setOpaque(false);
		this.jTPtextpane34.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane34, gridBagConstraints);


		// Value field for box 139, row 26.
		this.jTFE4AF = new JTextField("");

		this.jTFE4AF.setName("E4AF");
		this.jTFE4AF.setColumns(12);

		this.jTFE4AF.setToolTipText("Reducción de carácter general");
		this.jTFE4AF.getAccessibleContext().setAccessibleName("Reducción de carácter general");
		this.jTFE4AF.getAccessibleContext().setAccessibleDescription("Reducción de carácter general");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFE4AF, gridBagConstraints);


		// Definition fields for modules 1 to 7 span columns 1 and 2, 25 columns wide, with a
		// 10-pixel right inset before the unit column.
		this.jTFE4AD1 = new JTextField("");

		this.jTFE4AD1.setName("E4AD1");
		this.jTFE4AD1.setColumns(25);

		this.jTFE4AD1.setToolTipText("Definición módulo 1");
		this.jTFE4AD1.getAccessibleContext().setAccessibleName("Definición módulo 1");
		this.jTFE4AD1.getAccessibleContext().setAccessibleDescription("Definición módulo 1");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD1, gridBagConstraints);


		this.jTFE4AD2 = new JTextField("");

		this.jTFE4AD2.setName("E4AD2");
		this.jTFE4AD2.setColumns(25);

		this.jTFE4AD2.setToolTipText("Definición módulo 2");
		this.jTFE4AD2.getAccessibleContext().setAccessibleName("Definición módulo 2");
		this.jTFE4AD2.getAccessibleContext().setAccessibleDescription("Definición módulo 2");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD2, gridBagConstraints);


		this.jTFE4AD3 = new JTextField("");

		this.jTFE4AD3.setName("E4AD3");
		this.jTFE4AD3.setColumns(25);

		this.jTFE4AD3.setToolTipText("Definición módulo 3");
		this.jTFE4AD3.getAccessibleContext().setAccessibleName("Definición módulo 3");
		this.jTFE4AD3.getAccessibleContext().setAccessibleDescription("Definición módulo 3");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD3, gridBagConstraints);


		this.jTFE4AD4 = new JTextField("");

		this.jTFE4AD4.setName("E4AD4");
		this.jTFE4AD4.setColumns(25);

		this.jTFE4AD4.setToolTipText("Definición módulo 4");
		this.jTFE4AD4.getAccessibleContext().setAccessibleName("Definición módulo 4");
		this.jTFE4AD4.getAccessibleContext().setAccessibleDescription("Definición módulo 4");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD4, gridBagConstraints);


		this.jTFE4AD5 = new JTextField("");

		this.jTFE4AD5.setName("E4AD5");
		this.jTFE4AD5.setColumns(25);

		this.jTFE4AD5.setToolTipText("Definición módulo 5");
		this.jTFE4AD5.getAccessibleContext().setAccessibleName("Definición módulo 5");
		this.jTFE4AD5.getAccessibleContext().setAccessibleDescription("Definición módulo 5");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD5, gridBagConstraints);


		this.jTFE4AD6 = new JTextField("");

		this.jTFE4AD6.setName("E4AD6");
		this.jTFE4AD6.setColumns(25);

		this.jTFE4AD6.setToolTipText("Definición módulo 6");
		this.jTFE4AD6.getAccessibleContext().setAccessibleName("Definición módulo 6");
		this.jTFE4AD6.getAccessibleContext().setAccessibleDescription("Definición módulo 6");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD6, gridBagConstraints);


		this.jTFE4AD7 = new JTextField("");

		this.jTFE4AD7.setName("E4AD7");
		this.jTFE4AD7.setColumns(25);

		this.jTFE4AD7.setToolTipText("Definición módulo 7");
		this.jTFE4AD7.getAccessibleContext().setAccessibleName("Definición módulo 7");
		this.jTFE4AD7.getAccessibleContext().setAccessibleDescription("Definición módulo 7");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD7, gridBagConstraints);


		// Minoration captions are indented 20 pixels under the heading in row 15.
		this.jTPtextpane16 = new JTextPaneRaya();
		this.jTPtextpane16.setFormato(0,false,true,false,false);
		this.jTPtextpane16.setName("textpane16");
		this.jTPtextpane16.setText("Minoración por incentivo al empleo");
		this.jTPtextpane16.setEditable(false);
		this.jTPtextpane16.setFocusCycleRoot(false);
		this.jTPtextpane16.setFocusable(false);
		this.jTPtextpane16.setRequestFocusEnabled(false);
		this.jTPtextpane16.setOpaque(false);
		this.jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane16, gridBagConstraints);


		this.jTPtextpane17 = new JTextPaneRaya();
		this.jTPtextpane17.setFormato(0,false,true,false,false);
		this.jTPtextpane17.setName("textpane17");
		this.jTPtextpane17.setText("Minoración por incentivos a la inversión");
		this.jTPtextpane17.setEditable(false);
		this.jTPtextpane17.setFocusCycleRoot(false);
		this.jTPtextpane17.setFocusable(false);
		this.jTPtextpane17.setRequestFocusEnabled(false);
		this.jTPtextpane17.setOpaque(false);
		this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane17, gridBagConstraints);


		// Index captions span six columns, up to the value field in column 6.
		this.jTPtextpane20 = new JTextPaneRaya();
		this.jTPtextpane20.setFormato(0,false,true,false,false);
		this.jTPtextpane20.setName("textpane20");
		this.jTPtextpane20.setText("2. Índice corrector para empresas de pequeña dimensión");
		this.jTPtextpane20.setEditable(false);
		this.jTPtextpane20.setFocusCycleRoot(false);
		this.jTPtextpane20.setFocusable(false);
		this.jTPtextpane20.setRequestFocusEnabled(false);
		this.jTPtextpane20.setOpaque(false);
		this.jTPtextpane20.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane20, gridBagConstraints);


		this.jTPtextpane6 = new JTextPaneRaya();
		this.jTPtextpane6.setFormato(0,false,true,false,false);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Reducciones de rendimientos generados en más de 2 años\nu obtenidos de forma notoriamente irregular\n(Artículo 32.1 de la Ley del Impuesto)");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);


		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0,false,false,false,false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("Rendimiento por\nmódulo antes de\namortización");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of -25 pulls this header left, across the boundary between columns 4 and 5.
		gridBagConstraints.insets.left = -25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);


		this.jTPtextpane9 = new JTextPaneRaya();
		this.jTPtextpane9.setFormato(0,false,true,false,false);
		this.jTPtextpane9.setName("textpane9");
		this.jTPtextpane9.setText("1. Índice corrector especial");
		this.jTPtextpane9.setEditable(false);
		this.jTPtextpane9.setFocusCycleRoot(false);
		this.jTPtextpane9.setFocusable(false);
		this.jTPtextpane9.setRequestFocusEnabled(false);
		this.jTPtextpane9.setOpaque(false);
		this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane9, gridBagConstraints);


		// Index fields E4AI1 to E4AI5 occupy column 6 of rows 20 to 24, next to labels 133 to 137
		// in column 5.
		this.jTFE4AI1 = new JTextField("");

		this.jTFE4AI1.setName("E4AI1");
		this.jTFE4AI1.setColumns(4);

		this.jTFE4AI1.setToolTipText("1. Índice corrector especial");
		this.jTFE4AI1.getAccessibleContext().setAccessibleName("1. Índice corrector especial");
		this.jTFE4AI1.getAccessibleContext().setAccessibleDescription("1. Índice corrector especial");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI1, gridBagConstraints);


		this.jTPtextpane10 = new JTextPaneRaya();
		this.jTPtextpane10.setFormato(0,false,true,false,false);
		this.jTPtextpane10.setName("textpane10");
		this.jTPtextpane10.setText("3. Índice corrector de temporada");
		this.jTPtextpane10.setEditable(false);
		this.jTPtextpane10.setFocusCycleRoot(false);
		this.jTPtextpane10.setFocusable(false);
		this.jTPtextpane10.setRequestFocusEnabled(false);
		this.jTPtextpane10.setOpaque(false);
		this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane10, gridBagConstraints);


		this.jTFE4AI3 = new JTextField("");

		this.jTFE4AI3.setName("E4AI3");
		this.jTFE4AI3.setColumns(4);

		this.jTFE4AI3.setToolTipText("3. Índice corrector de temporada");
		this.jTFE4AI3.getAccessibleContext().setAccessibleName("3. Índice corrector de temporada");
		this.jTFE4AI3.getAccessibleContext().setAccessibleDescription("3. Índice corrector de temporada");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI3, gridBagConstraints);


		this.jTPtextpane11 = new JTextPaneRaya();
		this.jTPtextpane11.setFormato(0,false,true,false,false);
		this.jTPtextpane11.setName("textpane11");
		this.jTPtextpane11.setText("4. Índice corrector de exceso");
		this.jTPtextpane11.setEditable(false);
		this.jTPtextpane11.setFocusCycleRoot(false);
		this.jTPtextpane11.setFocusable(false);
		this.jTPtextpane11.setRequestFocusEnabled(false);
		this.jTPtextpane11.setOpaque(false);
		this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane11, gridBagConstraints);


		this.jTFE4AI4 = new JTextField("");

		this.jTFE4AI4.setName("E4AI4");
		this.jTFE4AI4.setColumns(4);

		this.jTFE4AI4.setToolTipText("4. Índice corrector de exceso");
		this.jTFE4AI4.getAccessibleContext().setAccessibleName("4. Índice corrector de exceso");
		this.jTFE4AI4.getAccessibleContext().setAccessibleDescription("4. Índice corrector de exceso");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI4, gridBagConstraints);


		this.jTPtextpane12 = new JTextPaneRaya();
		this.jTPtextpane12.setFormato(0,false,true,false,false);
		this.jTPtextpane12.setName("textpane12");
		this.jTPtextpane12.setText("5. Índice corrector por inicio de nueva actividad");
		this.jTPtextpane12.setEditable(false);
		this.jTPtextpane12.setFocusCycleRoot(false);
		this.jTPtextpane12.setFocusable(false);
		this.jTPtextpane12.setRequestFocusEnabled(false);
		this.jTPtextpane12.setOpaque(false);
		this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane12, gridBagConstraints);


		this.jTFE4AI5 = new JTextField("");

		this.jTFE4AI5.setName("E4AI5");
		this.jTFE4AI5.setColumns(4);

		this.jTFE4AI5.setToolTipText("5. Índice corrector por inicio de nueva actividad");
		this.jTFE4AI5.getAccessibleContext().setAccessibleName("5. Índice corrector por inicio de nueva actividad");
		this.jTFE4AI5.getAccessibleContext().setAccessibleDescription("5. Índice corrector por inicio de nueva actividad");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI5, gridBagConstraints);


		// Box 145, row 32, the last row of the form.
		this.jTFE4AR = new JTextField("");

		this.jTFE4AR.setName("E4AR");
		this.jTFE4AR.setColumns(12);

		this.jTFE4AR.setToolTipText("Rendimiento neto reducido ( [143] - [144] )");
		this.jTFE4AR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [143] - [144] )");
		this.jTFE4AR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [143] - [144] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AR, gridBagConstraints);


		// Box 127, beside the epigraph launcher in row 2.
		this.jLBlabel0 = new JLabel("127");

		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);


		// Module numbers " 1 " to " 7 " label rows 7 to 13 in column 0; the padding spaces widen
		// the framed box.
		this.jLBlabel22 = new JLabel(" 1 ");

		this.jLBlabel22.setName("label22");
		this.jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel22.setFocusCycleRoot(false);
		this.jLBlabel22.setFocusable(false);
		this.jLBlabel22.setRequestFocusEnabled(false);
		this.jLBlabel22.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel22.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel22, gridBagConstraints);


		this.jLBlabel23 = new JLabel(" 2 ");

		this.jLBlabel23.setName("label23");
		this.jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel23.setFocusCycleRoot(false);
		this.jLBlabel23.setFocusable(false);
		this.jLBlabel23.setRequestFocusEnabled(false);
		this.jLBlabel23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel23.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel23, gridBagConstraints);


		this.jLBlabel24 = new JLabel(" 3 ");

		this.jLBlabel24.setName("label24");
		this.jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel24.setFocusCycleRoot(false);
		this.jLBlabel24.setFocusable(false);
		this.jLBlabel24.setRequestFocusEnabled(false);
		this.jLBlabel24.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel24.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel24, gridBagConstraints);


		this.jLBlabel25 = new JLabel(" 4 ");

		this.jLBlabel25.setName("label25");
		this.jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel25.setFocusCycleRoot(false);
		this.jLBlabel25.setFocusable(false);
		this.jLBlabel25.setRequestFocusEnabled(false);
		this.jLBlabel25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel25.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel25, gridBagConstraints);


		this.jLBlabel26 = new JLabel(" 5 ");

		this.jLBlabel26.setName("label26");
		this.jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel26.setFocusCycleRoot(false);
		this.jLBlabel26.setFocusable(false);
		this.jLBlabel26.setRequestFocusEnabled(false);
		this.jLBlabel26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel26.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel26, gridBagConstraints);


		this.jLBlabel27 = new JLabel(" 6 ");

		this.jLBlabel27.setName("label27");
		this.jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel27.setFocusCycleRoot(false);
		this.jLBlabel27.setFocusable(false);
		this.jLBlabel27.setRequestFocusEnabled(false);
		this.jLBlabel27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel27.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel27, gridBagConstraints);


		this.jLBlabel28 = new JLabel(" 7 ");

		this.jLBlabel28.setName("label28");
		this.jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel28.setFocusCycleRoot(false);
		this.jLBlabel28.setFocusable(false);
		this.jLBlabel28.setRequestFocusEnabled(false);
		this.jLBlabel28.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel28.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel28, gridBagConstraints);


		this.jTPtextpane19 = new JTextPaneRaya();
		this.jTPtextpane19.setFormato(0,false,true,false,false);
		this.jTPtextpane19.setName("textpane19");
		this.jTPtextpane19.setText("Gastos extraordinarios por circunstancias excepcionales");
		this.jTPtextpane19.setEditable(false);
		this.jTPtextpane19.setFocusCycleRoot(false);
		this.jTPtextpane19.setFocusable(false);
		this.jTPtextpane19.setRequestFocusEnabled(false);
		this.jTPtextpane19.setOpaque(false);
		this.jTPtextpane19.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane19, gridBagConstraints);


		// Caption for the taxpayer field E4AT in row 3, next to box 126.
		this.jTPtextpane23 = new JTextPaneRaya();
		this.jTPtextpane23.setFormato(0,false,true,false,false);
		this.jTPtextpane23.setName("textpane23");
		this.jTPtextpane23.setText("Contribuyente titular de la actividad");
		this.jTPtextpane23.setEditable(false);
		this.jTPtextpane23.setFocusCycleRoot(false);
		this.jTPtextpane23.setFocusable(false);
		this.jTPtextpane23.setRequestFocusEnabled(false);
		this.jTPtextpane23.setOpaque(false);
		this.jTPtextpane23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane23, gridBagConstraints);


		this.jLBlabel29 = new JLabel("126");

		this.jLBlabel29.setName("label29");
		this.jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel29.setFocusCycleRoot(false);
		this.jLBlabel29.setFocusable(false);
		this.jLBlabel29.setRequestFocusEnabled(false);
		this.jLBlabel29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel29.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel29, gridBagConstraints);


		this.jTFE4AT = new JTextField("");

		this.jTFE4AT.setName("E4AT");
		this.jTFE4AT.setColumns(10);

		this.jTFE4AT.setToolTipText("Contribuyente titular de la actividad");
		this.jTFE4AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
		this.jTFE4AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AT, gridBagConstraints);


		// Two-segment caption: segment 0 holds the title and segment 1 the formula, each with its
		// own setFormato call.
		this.jTPtextpane25 = new AEATJTextPane("textpane25",2);
		this.jTPtextpane25.setText(0,"Rendimiento neto reducido");
		this.jTPtextpane25.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane25.setText(1,"( [143] - [144] )");
		this.jTPtextpane25.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane25.setFocusCycleRoot(false);
		this.jTPtextpane25.setFocusable(false);
		this.jTPtextpane25.setRequestFocusEnabled(false);
		this.jTPtextpane25.setOpaque(false);
		this.jTPtextpane25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane25, gridBagConstraints);


		this.jTPtextpane26 = new AEATJTextPane("textpane26",2);
		this.jTPtextpane26.setText(0,"Rendimiento neto de la actividad");
		this.jTPtextpane26.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane26.setText(1,"( [138] - [139] - [140] - [141] + [142] )");
		this.jTPtextpane26.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane26.setFocusCycleRoot(false);
		this.jTPtextpane26.setFocusable(false);
		this.jTPtextpane26.setRequestFocusEnabled(false);
		this.jTPtextpane26.setOpaque(false);
		this.jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane26, gridBagConstraints);


		this.jTPtextpane27 = new AEATJTextPane("textpane27",2);
		this.jTPtextpane27.setText(0,"Rendimiento neto de módulos");
		this.jTPtextpane27.setFormato(0, 3,false,false,false, false);
		// The second segment is empty, but it is still formatted, so both segments are configured
		// like the other captions.
		this.jTPtextpane27.setText(1,"");
		this.jTPtextpane27.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane27.setFocusCycleRoot(false);
		this.jTPtextpane27.setFocusable(false);
		this.jTPtextpane27.setRequestFocusEnabled(false);
		this.jTPtextpane27.setOpaque(false);
		this.jTPtextpane27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTPtextpane27, gridBagConstraints);


		// Heading of the index block in row 19, formatted like the minorations heading.
		this.jTPtextpane30 = new JTextPaneRaya();
		this.jTPtextpane30.setFormato(3,false,false,false,false);
		this.jTPtextpane30.setName("textpane30");
		this.jTPtextpane30.setText("Índices correctores:");
		this.jTPtextpane30.setEditable(false);
		this.jTPtextpane30.setFocusCycleRoot(false);
		this.jTPtextpane30.setFocusable(false);
		this.jTPtextpane30.setRequestFocusEnabled(false);
		this.jTPtextpane30.setOpaque(false);
		this.jTPtextpane30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane30, gridBagConstraints);


		this.jTPtextpane31 = new AEATJTextPane("textpane31",2);
		this.jTPtextpane31.setText(0,"Rendimiento neto minorado");
		this.jTPtextpane31.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane31.setText(1,"( [129] - [130] - [131] )");
		this.jTPtextpane31.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane31.setFocusCycleRoot(false);
		this.jTPtextpane31.setFocusable(false);
		this.jTPtextpane31.setRequestFocusEnabled(false);
		this.jTPtextpane31.setOpaque(false);
		this.jTPtextpane31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane31, gridBagConstraints);


		this.jTPtextpane32 = new JTextPaneRaya();
		this.jTPtextpane32.setFormato(3,false,false,false,false);
		this.jTPtextpane32.setName("textpane32");
		this.jTPtextpane32.setText("Minoraciones:");
		this.jTPtextpane32.setEditable(false);
		this.jTPtextpane32.setFocusCycleRoot(false);
		this.jTPtextpane32.setFocusable(false);
		this.jTPtextpane32.setRequestFocusEnabled(false);
		this.jTPtextpane32.setOpaque(false);
		this.jTPtextpane32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane32, gridBagConstraints);


		this.jTPtextpane33 = new AEATJTextPane("textpane33",2);
		this.jTPtextpane33.setText(0,"Rendimiento neto previo");
		this.jTPtextpane33.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane33.setText(1,"(suma)");
		this.jTPtextpane33.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane33.setFocusCycleRoot(false);
		this.jTPtextpane33.setFocusable(false);
		this.jTPtextpane33.setRequestFocusEnabled(false);
		this.jTPtextpane33.setOpaque(false);
		this.jTPtextpane33.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane33, gridBagConstraints);


		this.jTPtextpane35 = new JTextPaneRaya();
		this.jTPtextpane35.setFormato(0,false,true,false,false);
		this.jTPtextpane35.setName("textpane35");
		// Escaped quotes make the caption show "X" literally.
		this.jTPtextpane35.setText("Si para la imputación temporal de los rendimientos opta por la\naplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTPtextpane35.setEditable(false);
		this.jTPtextpane35.setFocusCycleRoot(false);
		this.jTPtextpane35.setFocusable(false);
		this.jTPtextpane35.setRequestFocusEnabled(false);
		this.jTPtextpane35.setOpaque(false);
		this.jTPtextpane35.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane35, gridBagConstraints);


		this.jLBlabel31 = new JLabel("128");

		this.jLBlabel31.setName("label31");
		this.jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel31.setFocusCycleRoot(false);
		this.jLBlabel31.setFocusable(false);
		this.jLBlabel31.setRequestFocusEnabled(false);
		this.jLBlabel31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;

		this.jLBlabel31.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel31, gridBagConstraints);


		// Two columns wide, enough for a single "X". Box 128 labels it, and its help topic covers
		// the collection-and-payment criterion.
		this.jTFE4ITEO = new JTextField("");

		this.jTFE4ITEO.setName("E4ITEO");
		this.jTFE4ITEO.setColumns(2);

		this.jTFE4ITEO.setToolTipText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTFE4ITEO.getAccessibleContext().setAccessibleName("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTFE4ITEO.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		this.add(jTFE4ITEO, gridBagConstraints);


		// The warning spans all eight columns of row 5.
		this.jTPtextpane36 = new AEATJTextPane("textpane36",2);
		this.jTPtextpane36.setText(0,"Atención:");
		this.jTPtextpane36.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane36.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
		this.jTPtextpane36.setFormato(1, 0,false,false,false, false);
		this.jTPtextpane36.setFocusCycleRoot(false);
		this.jTPtextpane36.setFocusable(false);
		this.jTPtextpane36.setRequestFocusEnabled(false);
		this.jTPtextpane36.setOpaque(false);
		this.jTPtextpane36.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane36, gridBagConstraints);


		this.jTPtextpane37 = new JTextPaneRaya();
		this.jTPtextpane37.setFormato(0,false,true,false,false);
		this.jTPtextpane37.setName("textpane37");
		this.jTPtextpane37.setText("Reducción para actividades económicas desarrolladas en el término municipal \nde Lorca (Murcia)");
		this.jTPtextpane37.setEditable(false);
		this.jTPtextpane37.setFocusCycleRoot(false);
		this.jTPtextpane37.setFocusable(false);
		this.jTPtextpane37.setRequestFocusEnabled(false);
		this.jTPtextpane37.setOpaque(false);
		this.jTPtextpane37.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane37, gridBagConstraints);


		this.jLBlabel32 = new JLabel("140");

		this.jLBlabel32.setName("label32");
		this.jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel32.setFocusCycleRoot(false);
		this.jLBlabel32.setFocusable(false);
		this.jLBlabel32.setRequestFocusEnabled(false);
		this.jLBlabel32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		this.jLBlabel32.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel32, gridBagConstraints);


		// Value field for box 140. It spans one grid column, where the other value fields span
		// three; its help topic is set in establecerAyuda.
		this.jTFLORCA = new JTextField("");

		this.jTFLORCA.setName("LORCA");
		this.jTFLORCA.setColumns(12);

		this.jTFLORCA.setToolTipText("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");
		this.jTFLORCA.getAccessibleContext().setAccessibleName("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");
		this.jTFLORCA.getAccessibleContext().setAccessibleDescription("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFLORCA, gridBagConstraints);
	}


    
    /**
     * Opens the dialog for module i (1 to 7). It puts the ModuloObj cursor on record i, adding
     * records if fewer exist, and reads the module's description and units through IDIAE and order
     * i. It then shows the dialog named by engine item WMOD0i, refocuses the unit launcher and
     * moves back to the activity record that was current.
     */
    public void mostrarDialogo(int i) throws Exception
    {
            // IDIAE is the activity code used for the IRPFMOD lookup below.
            String idIae = Aplicacion.getMotor().obtenerPartidaString("IDIAE");
            // For example i = 3 gives "WMOD03", whose stored value names the dialog class to open,
            // such as "VMOD02".
            String wmod = "WMOD0" + i;
            String ndlg = Aplicacion.getMotor().obtenerPartidaString(wmod);
            
            String desCorta ="";
            String unidades="";
            // Record path segment for the module, for example "ModuloObj[3]".
            String linea = "ModuloObj["+i+"]";
            
            
            String sJerarquia;
            

            // The record count decides whether record i can be reached by moving or has to be
            // created.
            long nRegs = Aplicacion.getMotor().recordCount("ModuloObj");

            // With enough records, nRegs takes the value move returns; when that equals i, no
            // record is added.
            if (nRegs >= i)
            {
                nRegs = Aplicacion.getMotor().move("ModuloObj", i);
            }
            // Add module records until the requested position exists
            if (nRegs != i)
            {
                // The loop repeats until anniadirRegistro returns i. For example, with one record
                // and i = 3 it runs until the value 3 comes back.
                do
                {
                	nRegs = Aplicacion.getMotor().anniadirRegistro("ModuloObj");
                    // A 0 result counts as failure. Message APP003 is shown and the method returns
                    // before any dialog, focus change or restoring of the activity record.
                    if (nRegs == 0)
                    {
                        new JMensajesProperties("APP003").muestraMensaje();

                        return;
                    }
                }
                while (nRegs != i);
            }

            // Moves again after any additions, so the cursor rests on record i whichever branch
            // ran.
            Aplicacion.getMotor().move("ModuloObj", i);
            
            // Remembers the current activity record so it can be restored once the dialog closes.
            int actual = mgComponentes.posicion();
            
            
            // For example, position 2 gives "E2REGESTOBJ[2]" and nombre
            // "E2REGESTOBJ[2]/ModuloObj[3]". That path is what the VMOD01, VMOD02 and VMOD03
            // dialogs receive.
            sJerarquia = "E2REGESTOBJ[" + Integer.toString(actual) + "]";
            
            String nombre = sJerarquia + "/" + linea;
            
            String mod = "";
            
            mod= "E4AU"+i;
            // 0.0 when no IRPFMOD row matches or the query fails.
            double idModulo = this.dameIDModulo(idIae, i);
            ArrayList sentencias = new ArrayList();
            // Index 0 holds the short description and index 1 the units. Reading both requires
            // MOD_E to have a row for idModulo.
            sentencias = this.dameTitulos(idModulo);
            desCorta = (String)sentencias.get(0);
            unidades = (String)sentencias.get(1);
            
            

            // The static suffix is set on JDialogo before the dialog is built, for example "E4AU3"
            // for module 3.
            JDialogo.setsSufijo(mod);

            // Dispatch on the dialog name. Constructor arguments differ per class: path,
            // description, units or idModulo. A name matching none of the seven opens nothing, but
            // focus and the record are still handled below.
            if (ndlg.equals("VMOD01"))
            {
                JDlgVMOD01 dlgVMOD01 = new JDlgVMOD01(nombre, desCorta);

                dlgVMOD01.setSTitulo(desCorta);
                // Title changes are switched off through a static JDialogo flag, after setSTitulo
                // has already given this dialog its title.
                JDialogo.setbCambiarTitulo(false);

                // Kept hidden here. visualizarDialogo shows it with the module help topic, and
                // dispose runs once that call returns.
                dlgVMOD01.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD01, sHelpTopicModulos);
                dlgVMOD01.dispose();

            }
            else if (ndlg.equals("VMOD02"))
            {
                JDlgVMOD02 dlgVMOD02 = new JDlgVMOD02(nombre, desCorta, unidades);

                JDialogo.setbCambiarTitulo(false);

                // Made modal before it is handed to visualizarDialogo, like every branch except
                // VMOD01.
                dlgVMOD02.setModal(true);
                dlgVMOD02.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD02, sHelpTopicModulos);
                dlgVMOD02.dispose();

            }
            else if (ndlg.equals("VMOD03"))
            {
                JDlgVMOD03 dlgVMOD03 = new JDlgVMOD03(nombre, unidades, desCorta);
                 

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD03.setModal(true);
                dlgVMOD03.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD03, sHelpTopicModulos);
                dlgVMOD03.dispose();

            }
            else if (ndlg.equals("VMOD04"))
            {
                // VMOD04 gets its units through the static setter setmsUnidades rather than
                // through its constructor.
                JDlgVMOD04 dlgVMOD04 = new JDlgVMOD04(desCorta);

                JDialogo.setbCambiarTitulo(false);
                JDlgVMOD04.setmsUnidades(unidades);
                dlgVMOD04.setModal(true);
                dlgVMOD04.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD04, sHelpTopicModulos);
                dlgVMOD04.dispose();

            }
            else if (ndlg.equals("VMOD05"))
            {
                JDlgVMOD05 dlgVMOD05 = new JDlgVMOD05(desCorta);

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD05.setModal(true);
                dlgVMOD05.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD05, sHelpTopicModulos);
                dlgVMOD05.dispose();
            }
            else if (ndlg.equals("VMOD06"))
            {
                JDlgVMOD06 dlgVMOD06 = new JDlgVMOD06(desCorta);

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD06.setModal(true);
                dlgVMOD06.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD06, sHelpTopicModulos);
                dlgVMOD06.dispose();
            }
            else if (ndlg.equals("VMOD08"))
            {
                // VMOD08 receives the numeric idModulo in place of a record path.
                JDlgVMOD08 dlgVMOD08 = new JDlgVMOD08(desCorta, idModulo);
                 

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD08.setModal(true);
                dlgVMOD08.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD08, sHelpTopicModulos);
                dlgVMOD08.dispose();

            }


        // Returns focus to the unit launcher of the module just handled; an i outside 1 to 7
        // leaves focus unchanged.
        switch (i)
        {
        case 1:

            lvE4AU1.requestFocusInWindow();

            break;

        case 2:

            lvE4AU2.requestFocusInWindow();

            break;

        case 3:

            lvE4AU3.requestFocusInWindow();

            break;

        case 4:

            lvE4AU4.requestFocusInWindow();

            break;

        case 5:

            lvE4AU5.requestFocusInWindow();

            break;

        case 6:

            lvE4AU6.requestFocusInWindow();

            break;

        case 7:

            lvE4AU7.requestFocusInWindow();

            break;
        }
        
        // Moves the engine back to the activity record noted earlier and tells the record manager,
        // so the panel again shows that activity after the ModuloObj moves.
        Aplicacion.getMotor().move("E2REGESTOBJ",actual);
        this.mgComponentes.irA(actual);

    }
    
    /**
     * Finds the module identifier in table IRPFMOD for activity idIae and module order
     * ordenActual.
     */
    private double dameIDModulo(String idIae, int ordenActual ){

        double idModulo = 0.0;
        
        try{
       
        String consulta = "";
        String input = "";
        
        // For idIae "45" and order 2 this builds ID_IAE = 45 AND ORDENMOD = '2': the activity code
        // unquoted, the order quoted.
        consulta = "ID_IAE = " + idIae;

        input = consulta +  " AND ORDENMOD = '";
        input = input + ordenActual;
        input = input + "'";
        consulta = input;
        // Queried through acceso, opened in the constructor, with an empty ordering argument.
        ResultSet tIRPFMOD = acceso.dameTabla("IRPFMOD", consulta, "");       
        // With several matching rows the last one read wins; with none, idModulo stays 0.0.
        while (tIRPFMOD.next())
        {
            idModulo = tIRPFMOD.getDouble("ID_MODULO");
        }

        }
        catch(Exception e)
        {

        	// Any failure is logged and 0.0 is returned, so callers see the same value for a
        	// failed query and for a missing row.
        	AEATLogger.getLogger().fatal(e);
        }
        return idModulo;
    }
    
    /**
     * Opens module 1's dialog only while its unit field is editable; otherwise the click or key
     * has no effect.
     */
    private void jBtVentana1ActionPerformed() throws Exception
    {
        if (lvE4AU1.texto().isEditable())
        {
            mostrarDialogo(1);
        }

    }

    private void jBtVentana2ActionPerformed() throws Exception
    {
        if (lvE4AU2.texto().isEditable())
        {
            mostrarDialogo(2);
        }

    }

    private void jBtVentana3ActionPerformed() throws Exception
    {
        if (lvE4AU3.texto().isEditable())
        {
            mostrarDialogo(3);
        }

    }

    /**
     * No editability check: module 4's dialog opens whatever the state of its unit field.
     */
    private void jBtVentana4ActionPerformed() throws Exception
    {
        this.mostrarDialogo(4);

    }

    private void jBtVentana5ActionPerformed() throws Exception
    {
        if (lvE4AU5.texto().isEditable())
        {
            mostrarDialogo(5);
        }
    }

    private void jBtVentana6ActionPerformed() throws Exception
    {
        if (lvE4AU6.texto().isEditable())
        {
            mostrarDialogo(6);

        }

    }

    /**
     * Like module 4, module 7 opens its dialog without checking whether the field is editable.
     */
    private void jBtVentana7ActionPerformed() throws Exception
    {

        mostrarDialogo(7);



    }	

    
    /**
     * Opens the additional-information dialog chosen by engine value IDIAE, then puts focus back
     * in the epigraph field.
     */
    private void jBMIRAActionPerformed() throws Exception
    {
    	// For a UnidadFamiliar declaration, message DECCON is shown and no dialog opens.
    	if (new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
    		JMensajesProperties jmp = new JMensajesProperties("DECCON");
    		jmp.muestraMensaje();
    		return;    		
    	}
      String sValor = Aplicacion.getMotor().obtenerPartidaString("IDIAE");

      // A missing IDIAE counts as 0, which leads to the selection dialog.
      if (sValor == null)
      {
        sValor="0";
      }
      
      // A non-numeric value throws NumberFormatException here, which the button listener prints.
      int a = Integer.parseInt(sValor);
      
            // Code 0 opens JDlgSelMod with "E2" and 1, the same context the epigraph launcher got
            // in initRestoComponentes.
            if (a == 0){
          	  JDlgSelMod dlg = new JDlgSelMod("E2", 1);

          	  dlg.setModal(true);

                // Each branch makes its dialog modal, shows it with sHelpTopicMira and disposes it
                // after visualizarDialogo returns.
                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();

                
            }else if (a  == 173){
          	  // Fixed codes map to dialogs: 173 to JDlgMIRA02, 175 and 178 to JDlgMIRA06, 143 to
          	  // JDlgMIRA04, 174 to JDlgMIRA03 and 227 to JDlgMIRA05. Every other non-zero code
          	  // opens JDlgMIRA01.
          	  JDlgMIRA02 dlg = new JDlgMIRA02();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  == 175 || a==178){
            	JDlgMIRA06 dlg = new JDlgMIRA06();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==143){
            	JDlgMIRA04 dlg = new JDlgMIRA04();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==174 ){
            	JDlgMIRA03 dlg = new JDlgMIRA03();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==227 ){
            	JDlgMIRA05 dlg = new JDlgMIRA05();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }
            else{
          	  JDlgMIRA01 dlg = new JDlgMIRA01();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();

            }	
            
        // Focus goes back to the epigraph text field whichever dialog was shown.
        lvE4AEP.texto().requestFocusInWindow();

    }

    /**
     * Recomputes the additional-information button and the engine states of the unit and
     * adjustment items from current engine values. Called on epigraph focus changes and after
     * deletion, creation and backward navigation.
     */
    public void habilitarBotones() throws ExceptionMotor{
        
		// The epigraph decides whether the additional-information button is enabled.
		String sValor = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
		
		Declarantes tipoDeclaracion = null;
		
		try {
			// The declaration type comes from the engine function cualDeclaracion. A failure is
			// logged and leaves it null.
			tipoDeclaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		} catch (Exception e) {
			
			AEATLogger.getLogger().fatal(e);
		}
		

		boolean habilitar = false;

		// Enabled only for a non-empty epigraph whose first character is not a space and a
		// declaration other than UnidadFamiliar. For example "123.4" enables it, while "" or " "
		// disables it without consulting the declaration.
		if (sValor != null && sValor.length() >0 && sValor.charAt(0)!=' ' && !tipoDeclaracion.equals(Declarantes.UnidadFamiliar)) {
			habilitar = true;
		} else
			habilitar = false;
		
		jBMIRA.setEnabled(habilitar);

        
        // Dialog names of modules 1 to 7, the same items mostrarDialogo reads to pick a dialog.
        String WMOD01 = Aplicacion.getMotor().obtenerPartidaString("WMOD01");
        String WMOD02 = Aplicacion.getMotor().obtenerPartidaString("WMOD02");
        String WMOD03 = Aplicacion.getMotor().obtenerPartidaString("WMOD03");
        String WMOD04 = Aplicacion.getMotor().obtenerPartidaString("WMOD04");
        String WMOD05 = Aplicacion.getMotor().obtenerPartidaString("WMOD05");
        String WMOD06 = Aplicacion.getMotor().obtenerPartidaString("WMOD06");
        String WMOD07 = Aplicacion.getMotor().obtenerPartidaString("WMOD07");

        
        // When MIRAOK holds "false" in any letter case, all seven module types are treated as
        // unset.
        if (Aplicacion.getMotor().obtenerPartidaString("MIRAOK").equalsIgnoreCase("false"))
		{
			WMOD01 = "";
			WMOD02 = "";
			WMOD03 = "";
			WMOD04 = "";
			WMOD05 = "";
			WMOD06 = "";
			WMOD07 = "";
		}


        // Each module field gets state 255 when its module type is set, 254 otherwise
        boolean datos = false;
        // Unit states are set only when at least one E2REGESTOBJ record exists. With none they are
        // left as they were, and datos stays false.
        if(Aplicacion.getMotor().recordCount("E2REGESTOBJ") > 0){
            // For example, WMOD01 = "VMOD02" sets E4AU1 to 255 and marks datos, while null or ""
            // sets 254.
            if(WMOD01!=null && !WMOD01.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU1", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU1", 254);
            }
            if(WMOD02!=null && !WMOD02.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU2", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU2", 254);
            }
            
            if(WMOD03!=null && !WMOD03.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU3", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU3", 254);
            }
            
            if(WMOD04!=null && !WMOD04.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU4", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU4", 254);
            }
            
            if(WMOD05!=null && !WMOD05.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU5", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU5", 254);
            }
            
            if(WMOD06!=null && !WMOD06.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU6", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU6", 254);
            }
            
            if(WMOD07!=null && !WMOD07.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU7", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU7", 254);
            }
            
            
        }

        // If any module has a type, the five adjustment items E4AC, E4AH, E4AK, E4AM and E4ITEO
        // get 255; otherwise all five get 254.
        if (datos) {
            Aplicacion.getMotor().establecerEstado("E4AC", 255);
            Aplicacion.getMotor().establecerEstado("E4AH", 255);
            Aplicacion.getMotor().establecerEstado("E4AK", 255);
            Aplicacion.getMotor().establecerEstado("E4AM", 255);
            Aplicacion.getMotor().establecerEstado("E4ITEO", 255);
        } else {
            Aplicacion.getMotor().establecerEstado("E4AC", 254);
            Aplicacion.getMotor().establecerEstado("E4AH", 254);
            Aplicacion.getMotor().establecerEstado("E4AK", 254);
            Aplicacion.getMotor().establecerEstado("E4AM", 254);
            Aplicacion.getMotor().establecerEstado("E4ITEO", 254);
        }
        
    }
    
    /**
     * Reads the first MOD_E row for idModulo and returns its DES_CORTA and UNI, in that order. The
     * list is empty when no row matches, and a failure during reading is logged.
     */
    private ArrayList<String> dameTitulos(double idModulo){

        ArrayList registros = new ArrayList();
        String consulta = "";
        String input = "";

        // The double is joined as text, so 12.0 gives ID_MODULO = 12.0.
        consulta = "ID_MODULO = " + idModulo;


        ResultSet tMOD_E = acceso.dameTabla("MOD_E", consulta, "");
        
        try
        {
            
            // Only the first matching row is used; later rows are not read.
            if (tMOD_E.next())
            {
                String nombreCorto = tMOD_E.getString("DES_CORTA");    
                String unidad = tMOD_E.getString("UNI");
                registros.add(nombreCorto);
                registros.add(unidad);           
           

            }

        }catch(Exception e){
        	AEATLogger.getLogger().fatal(e);

        }


        return registros;

    }
    
    /**
     * Sets the epigraph and button states for the current declaration, then loads the current
     * record through mgComponentes and refreshes the toolbar counter. Returns the manager's
     * result.
     */
    @Override
	public boolean cargar() throws Exception
    {
		// For declarations other than UnidadFamiliar, E4AEP gets 255, and MIRA gets 255 when the
		// epigraph is non-empty and does not start with a space, 254 otherwise.
		if (!new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("E4AEP", 255);
			String sValor = Aplicacion.getMotor().obtenerPartidaString("E4AEP");

			if (sValor != null && sValor.length() >0 && sValor.charAt(0)!=' ')
				Aplicacion.getMotor().establecerEstado("MIRA", 255);
			else 
				Aplicacion.getMotor().establecerEstado("MIRA", 254);
    	} else {
    		// For UnidadFamiliar, MIRA gets 254 and E4AEP's state is left unchanged.
    		Aplicacion.getMotor().establecerEstado("MIRA", 254);
    	}

    	int index = 1;
        // Loading happens after the state changes above.
        boolean r = mgComponentes.cargar();
        // The counter text is re-read from the toolbar after loading, so it reflects the loaded
        // record.
        this.toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
        this.tieneContenido();
        return r;
    }
	
	/**
	 * Puts focus in the epigraph field before calling cambiaBotones.
	 */
	@Override
	public void setInitialFocus() throws ExceptionMotor
    {
        lvE4AEP.requestFocusInWindow();

        this.cambiaBotones();
    }
    
    /**
     * Moves to the next record. -1 from the manager means no move: the method returns false
     * without reloading.
     */
    @Override
	public boolean avanzar() throws Exception
    {
        int r = mgComponentes.avanzar();

        if (r != -1)
        {
            cargar();
            cambiaBotones();
            return true;
        }

        return false;
    }
    
    /**
     * Deletes the current activity after confirmation, which needs option 0 from DEC002. The
     * engine deletion, the employment maintenance cleanup and the E4 recalculation then run, and
     * the parent panel reloads. Returns false with no root pane or when the user declines; cargar
     * and the epigraph focus run in every case.
     */
    @Override
	public boolean borrar() throws Exception{
    	 FuncionesRenta funcRenta = new FuncionesRenta(); 
    	 boolean ret = true;
		 // Without a root pane no confirmation is shown and nothing is deleted.
		 if (this.getRootPane() != null) {
			CalculosE4 ce = new CalculosE4();
			JMensajesProperties mp = new JMensajesProperties("DEC002");
			// Only option 0 of the confirmation leads to deletion; any other answer sets the
			// result to false.
			if (mp.muestraMensaje() == 0) {
			    String sFicheroCaller = "E2REGESTOBJ";
			    Declarantes declaranteActivo = null;
			    try {
					// If the declaration type cannot be read, null is passed to the deletion call.
					declaranteActivo = funcRenta.cualDeclaracion();
				} catch (Exception e1) {
					
					AEATLogger.getLogger().fatal(e1);
				}
			    // Deletion runs in the engine's calculoRenta with Validaciones,
			    // borrarBorrandoEnConjunta, the declarant, index item INDICE_E2 and caller
			    // E2REGESTOBJ.
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
							new Object[]{"Validaciones", "borrarBorrandoEnConjunta", declaranteActivo, "INDICE_E2", sFicheroCaller});
			    
				Aplicacion.getMotor().ejecutarFuncion("borrarMntoCreacionEmpleo", null);
				

				
			    // The recalculation runs after both deletion calls, with the argument "true".
			    ce.calculosE4("true");	
			    
			    ((JPanelE2RegEstimaObjetiva) getParent()).cargar();			    
			    // Counts and states are refreshed after the parent panel, which must be a
			    // JPanelE2RegEstimaObjetiva for the cast above, has reloaded.
			    this.cambiaBotones();
			    this.habilitarBotones();
			} else {				
				ret= false;
			}
		  }
		else
			ret= false;
		 
		// Reloads even when nothing was deleted.
		this.cargar();			
		this.lvE4AEP.requestFocusInWindow();
		return ret;
    }
    
    /**
     * Moves to record nRegistro and reloads whatever the manager answers; returns that answer.
     */
    @Override
	public boolean irA(int nRegistro) throws Exception
    {
        boolean irA = mgComponentes.irA(nRegistro);
        cargar();
        return irA;
    }
    
    /**
     * Goes to the first record. -1 means there is none and gives false, but the panel is reloaded
     * either way.
     */
    @Override
	public boolean primera() throws Exception
    {
        int nRegistro = mgComponentes.primera();
        cargar();
        return nRegistro != -1;
    }
    
    /**
     * Goes to the last record, with the same -1 rule and the same unconditional reload as primera.
     */
    @Override
	public boolean ultima() throws Exception
    {
        int nRegistro = mgComponentes.ultima();
        cargar();
        return nRegistro != -1;
    }
    
    /**
     * A new record is made only when mgComponentes.hay(1) is true. In both cases the panel
     * reloads, states are refreshed and focus returns to the epigraph.
     */
    @Override
	public void nueva() throws Exception
    {
        if (mgComponentes.hay(1) == true)
        {
            mgComponentes.nueva();
        }

        cargar();
        this.habilitarBotones();
        this.setInitialFocus();
    }
    
    /**
     * Like avanzar, but also refreshes the button and field states after reloading.
     */
    @Override
	public boolean retroceder() throws Exception
    {
        int r = mgComponentes.retroceder();

        if (r != -1)
        {
            cargar();
            cambiaBotones();
            this.habilitarBotones();
            return true;
        }

        return false;
    }
    
    /**
     * Returns the manager's record count from cuantas; no button is changed here, whatever the
     * name suggests.
     */
    @Override
	public int cambiaBotones() throws ExceptionMotor
    {

    	return mgComponentes.cuantas();
    }
            
	/**
	 * Delegates to the record manager's error flag.
	 */
	@Override
	public boolean getError() {
		return mgComponentes.getError();		
	}
	
	/**
	 * Delegates to the record manager's content check.
	 */
	@Override
	public boolean tieneContenido(){
	   return mgComponentes.tieneContenido();
	}
	
	/**
	 * True only for a one-character string from "0" to "9". For example "5" is true, while "05"
	 * and " " are false.
	 */
	private boolean esdigito(String c){
		if ( c.equals("0") || c.equals("1") || c.equals("2") || c.equals("3") || c.equals("4") ||
			 c.equals("5") || c.equals("6") || c.equals("7") || c.equals("8") || c.equals("9"))
			return true;
		else
			return false;
	}

		/**
		 * Normalises an epigraph code as it is typed. A code of up to three characters ending in a
		 * period loses the period. Longer codes whose first three characters are not a
		 * three-character sector become three characters, a period and one more character, and
		 * codes starting with such a sector are cut to those three.
		 */
		private String formateaEpigrafe (String eEntrada){
			String eSalida="";
			String caracter="";
			int lengEntrada = 0;
			
			int word= eEntrada.length();
			// Example: "12." has length 3 and ends in ".", so "12" is returned at once. "123." has
			// length 4 and goes on to the steps below.
			caracter = eEntrada.substring(word-1, word);
			if (caracter.equals(".") && word <= 3){
				eSalida = eEntrada.substring(0, word-1);
				eEntrada = eSalida;
				return eEntrada;
			}
			
			
			
			word=eEntrada.length();
			int cWord = 0;
			// For an input not ending in a space, cWord starts at the last index and the substring
			// below keeps the whole string.
			if(word > 1){				
				cWord = word-1;
				caracter = eEntrada.substring(cWord, cWord+1);
				while (cWord>=0 && (caracter.equals(" "))) {
					cWord--;
					if (cWord == 0) {
						if (this.esdigito(caracter)){
							if (!caracter.equals(" ")) {
								cWord = 1;
								break;
							}
						}
					}
				}
				if (cWord>0)
					eEntrada = eEntrada.substring(0, cWord+1);
				else
					eEntrada = "";
			}
			
			lengEntrada = eEntrada.length();
			
			// Examples with 123 not a sector: "1234" gives "123.4", "123.5" stays "123.5",
			// "123.45" becomes "123.4" and "123." stays "123.". Codes over three characters are
			// checked against the database here first.
			if (lengEntrada > 3 && !esActividadDe3(eEntrada.substring(0, 3))){
				eSalida= eEntrada.substring(0, 3) + ".";
				if (eEntrada.substring(3, 4).equals(".")){
					if ( lengEntrada > 4)
						eSalida= eSalida + eEntrada.substring(4, 5);}
				else
					eSalida = eSalida + eEntrada.substring(3, 4);
				eEntrada = eSalida;
				
			}
			else{
				// When the first three characters form a sector, the rest is dropped, so "1234"
				// becomes "123". A code over three characters that is a sector is looked up twice,
				// once in each test; a code of exactly three is looked up only here.
				if ( eEntrada.length() >= 3 && esActividadDe3(eEntrada.substring(0, 3)) )
					eEntrada = eEntrada.substring(0, 3);
			}
			
			
			return eEntrada;
		}
		
		/**
		 * Reports whether codigoSector equals, ignoring case, a COD_SECTOR value exactly three
		 * characters long among the IAEMOD_E rows with IRPF=1.
		 */
		boolean esActividadDe3(String codigoSector){
			boolean encontrado = false;
			
			// mAccesoModulos is null again at the end of every call, so this branch runs each
			// time, and every keystroke that reaches here opens a new connection.
			if (mAccesoModulos==null)
			{
				mAccesoModulos = new AccesoModulos();
				
				if (mAccesoModulos.conectar())
				{
					// Rows come sorted by COD_SECTOR and then ID_IAE; the scan stops at the first
					// match.
					ResultSet rs = mAccesoModulos.dameTabla("IAEMOD_E", "IRPF=1", "COD_SECTOR ASC, ID_IAE ASC");
					try {
						String codigoLeido;
						while(rs.next()){
							codigoLeido = rs.getString("COD_SECTOR");
							// For example "123" matches a stored "123" but not a stored "1234" or
							// "12", since only three-character values are compared.
							if ((codigoLeido.length()==3) && (codigoSector.equalsIgnoreCase(codigoLeido))){
								encontrado= true;
								break;
							}
						}	
					} catch (SQLException e) {
						// A read failure is printed, and the result is whatever had been found
						// before it.
						e.printStackTrace();
					}
				}
			}

			// Disconnects and drops the connection on every call, including when conectar returned
			// false, so nothing stays open between calls.
			mAccesoModulos.desconectar();
			mAccesoModulos = null;
			
			return encontrado;
		}
} // Fin de la clase JPanelE2RegEstimaObjetiva1
