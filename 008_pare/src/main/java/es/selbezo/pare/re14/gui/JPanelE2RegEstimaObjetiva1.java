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

/**
 * Panel of the E2 activity under the objective estimation scheme: it holds the
 * activity toolbar, the module windows, the epigraph field and the help topics.
 */
public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements AEATcontgestor {
  /**
   * Fixed serialization id, so the serialized form of this panel is tied to this value rather than
   * a computed one.
   */
  static final long serialVersionUID = 0;
  /** Número máximo de actividades */
  private static final int NUMEROACT = 6;
  /** Barra de herramientas de las actividades */
  private JAEATToolBar toolBar;

  /** Gestor de actividad */
  private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E2REGESTOBJ");

  /**
   * Connected at the end of the constructor, after every listener and document has been
   * registered.
   */
  private AccesoModulos acceso = new AccesoModulos();

  private String sHelpTopicMira;
  private String sHelpTopicModulos;
  private AccesoModulos mAccesoModulos = null;
  private AEATLanzaVentana lvE4AEP;
  private JTextField jTFE4MASEPI;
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
  private AEATLanzaVentana lvE4AU1;
  private AEATLanzaVentana lvE4AU2;
  private AEATLanzaVentana lvE4AU3;
  private AEATLanzaVentana lvE4AU4;
  private AEATLanzaVentana lvE4AU5;
  private AEATLanzaVentana lvE4AU6;
  private AEATLanzaVentana lvE4AU7;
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
    // The steps below run in a fixed order. initComponents must create the fields before
    // initRestoComponentes and establecerAyuda use them, or those calls would fail on unset
    // fields.
    super();
    initComponents();
    initRestoComponentes();
    // The size is fixed only after the generated and programmatic components, including the
    // toolbar, have been added.
    setSize(824, 837);
    establecerAyuda();
    // The manager is bound to this container before its maximum is set and before the document and
    // listener hooks walk the panel, so it sees the finished component tree.
    mgComponentes.contenedor(this);
    mgComponentes.setMaximo(NUMEROACT, true);
    // Registers this panel's documents and listeners with the engine. This needs every field
    // created, so it must stay after both init methods.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    acceso.conectar();
  } // Fin del constructor

  /**
   * establecerAyuda. <BR>
   * Método para establecer la ayuda
   */
  public void establecerAyuda() {
    // All help lookups share one try block. If one key is missing, the RuntimeException skips the
    // remaining topics and initHelp, and only the log records it; the panel is still built.
    try {
      // Keys are read from the help resource on every call, so calling this again picks up the
      // bundle for the current language.
      sHelpTopicMira = Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad");
      sHelpTopicModulos = Aplicacion.getmResourceAyuda().getString("mdulos");
      lvE4AEP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("clasificacineneliae"));
      // All seven module launchers share one help topic. It is resolved once above and reused
      // here.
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
      // Logged and swallowed so a help resource problem never stops the panel from being
      // constructed or translated.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", excepcion);
    }
  }

  /** Método para traducir el panel */
  public void traducirPanel() {
    // Translation only re-reads the help topics. Labels and the toolbar text set in
    // initRestoComponentes are not refreshed here.
    establecerAyuda();
  }

  /**
   * initRestoComponentes.
   */
  private void initRestoComponentes() {
    // Context handed to the epigraph launcher: the section code "E2" and the integer 1. It is
    // applied before any listener is attached.
    Object[] contextoE4AEP = { "E2", new Integer(1) };
    GridBagConstraints constraints;
    lvE4AEP.initDlg(contextoE4AEP);
    // Añadir las componentes programadas
    constraints = new GridBagConstraints();
    // A failure while building the toolbar is only logged. The panel then continues without a
    // toolbar in row 1.
    try {
      // Añadir toolbar
      toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.actividad"), this, mgComponentes);
      constraints = new GridBagConstraints();
      // Row 1, spanning 8 grid columns, left-aligned, with 20 pixels above and below.
      constraints.gridx = 0; // La barra empieza en la columna cero.
      constraints.gridy = 1; // La barra empieza en la fila uno.
      constraints.gridwidth = 8; // La barra ocupa 8 columnas.
      constraints.anchor = GridBagConstraints.WEST; // Alineación a la izquierda.
      constraints.insets.bottom = 20;
      constraints.insets.top = 20;
      add(toolBar.getToolBar(), constraints);
    } catch (Exception excepcion) {
      AEATLogger.getLogger().fatal(excepcion);
    }
    // The icon is loaded from the class path under the images directory. The button cannot take
    // focus and starts disabled.
    jBMIRA.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
    jBMIRA.setFocusable(false);
    jBMIRA.setEnabled(false);
    /** Listener para lvE4AU1 */
    lvE4AU1.boton().addActionListener(new ActionListener() {
      /**
       * actionPerformed.
       * @param ae ae
       */
      public void actionPerformed(ActionEvent ae) {
        // Exceptions are printed, not rethrown, so a failing module window cannot break event
        // dispatch for the panel.
        try {
          jBtVentana1ActionPerformed();
        } catch (Exception e) {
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
        // Any key except Enter, Tab, F1 and the modifier keys opens the module window. This lets
        // navigation, help and modifier presses pass through without launching it. Arrow keys and
        // letters do open it.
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
        // Same key filter as module 1.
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
        // Same key filter as module 1.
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
        // Same key filter as module 1.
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
        // Same key filter as module 1.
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
        // Same key filter as module 1.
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
        // Same key filter as module 1.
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
          // Button state is recomputed whenever the epigraph launcher gains or loses focus. Engine
          // errors are only printed.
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
          habilitarBotones();
        } catch (ExceptionMotor exception) {
          exception.printStackTrace();
        }
        // Defaults to 0. If INDICE_E2 is empty, non-numeric or unreadable, the epigraph below is
        // cleared as if no activity existed.
        int iActividades2 = 0;
        try {
          iActividades2 = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_E2"));
        } catch (NumberFormatException exceptionString) {
          exceptionString.printStackTrace();
        } catch (ExceptionMotor exceptionMotor) {
          exceptionMotor.printStackTrace();
        }
        // With no current E2 activity, the epigraph value E4AEP is blanked in the engine.
        if (iActividades2 == 0) {
          try {
            Aplicacion.getMotor().establecerPartida("E4AEP", "");
          } catch (ExceptionMotor exceptionMotor) {
            exceptionMotor.printStackTrace();
          }
        }
      } // Fin de focusLost
    }); // Fin del FocusListener

    // Key handling for the epigraph text field: calculator escape, digit-only epigraph entry, and
    // dialog-level Esc and Tab navigation.
    lvE4AEP.texto().addKeyListener(new KeyAdapter() {
      /**
       * keyPressed.
       * @param e e
       */
      public void keyPressed(KeyEvent e) {
        // A key already handled by another listener is ignored here.
        if (e.isConsumed()) {
          return;
        }
        boolean bCalc = false;
        String sNodo;
        String sEquivalenciasE7 = null;
        Component c = (Component) e.getSource();
        Container cP = c.getParent();
        Container cAux = cP;
        // The node name comes from the text field's parent, not the field itself. Only a parent
        // named E4AEP (any case) gets the epigraph input handling below.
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
        // Inside a calculator, only Esc is acted on: it disposes of the calculator. No other key
        // reaches the epigraph or dialog logic.
        if (bCalc) {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ((AEATCalc) cP).dispose();
          }
        } else {
          // Accepted keys are the row and keypad digits, the keypad decimal key and the period.
          // Any other key replaces the shown text with a single space.
          if ((sNodo != null) && (sNodo.equalsIgnoreCase("E4AEP"))) {
            JTextField jText = (JTextField) c;
            // Numeros desde 0 a 9
            if (((e.getKeyCode() == KeyEvent.VK_NUMPAD0) || (e.getKeyCode() == KeyEvent.VK_NUMPAD1) || (e.getKeyCode() == KeyEvent.VK_NUMPAD2) || (e.getKeyCode() == KeyEvent.VK_NUMPAD3)
                || (e.getKeyCode() == KeyEvent.VK_NUMPAD4) || (e.getKeyCode() == KeyEvent.VK_NUMPAD5) || (e.getKeyCode() == KeyEvent.VK_NUMPAD6) || (e.getKeyCode() == KeyEvent.VK_NUMPAD7)
                || (e.getKeyCode() == KeyEvent.VK_NUMPAD8) || (e.getKeyCode() == KeyEvent.VK_NUMPAD9) || (e.getKeyCode() == KeyEvent.VK_DECIMAL) || (e.getKeyCode() == KeyEvent.VK_0)
                || (e.getKeyCode() == KeyEvent.VK_1) || (e.getKeyCode() == KeyEvent.VK_2) || (e.getKeyCode() == KeyEvent.VK_3) || (e.getKeyCode() == KeyEvent.VK_4) || (e.getKeyCode() == KeyEvent.VK_5)
                || (e.getKeyCode() == KeyEvent.VK_6) || (e.getKeyCode() == KeyEvent.VK_7) || (e.getKeyCode() == KeyEvent.VK_8) || (e.getKeyCode() == KeyEvent.VK_9) || (e.getKeyCode() == KeyEvent.VK_PERIOD))) {
              try {
                // The typed character is appended to the value already stored in the engine, and
                // the whole string is reformatted before being stored again. The field therefore
                // mirrors the engine, not the keystrokes.
                sEquivalenciasE7 = formateaEpigrafe(Aplicacion.getMotor().obtenerPartidaString(sNodo) + e.getKeyChar());
              } catch (ExceptionMotor exception) {
                exception.printStackTrace();
              }
              try {
                Aplicacion.getMotor().establecerPartida(sNodo, sEquivalenciasE7);
              } catch (ExceptionMotor exception) {
                exception.printStackTrace();
              }
              // The field shows the formatted value minus its last character. For a 5-character
              // formatted value, characters 0 to 3 are shown. The value stored in the engine keeps
              // all 5.
              jText.setText(sEquivalenciasE7.substring(0, sEquivalenciasE7.length() - 1));
            }
              else {
              // En otro caso deja un espacio en blanco
              jText.setText(" ");
            }
          }
          // Se ha pulsado la tecla ESC
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Esc hides the top-level dialog only when it is a JDlgContenedorDlg whose panel is
            // not a MIRA window. The cancel action runs first, but only for fiscal data windows
            // whose cancel option is visible.
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo y que sea un JDlgContenedorDlg
            if ((cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) && (((JDialogo) cTmp.getTopLevelAncestor()) instanceof JDlgContenedorDlg)) {
              JDialogo mPanelDLG = ((JDlgContenedorDlg) cTmp.getTopLevelAncestor()).getPanelDLG();
              // No ejecutar en las ventanas MIRA
              if (mPanelDLG.getName().toUpperCase().indexOf("JDLGMIRA") == -1) {
                if (((JDlgContenedorDlg) cTmp.getTopLevelAncestor()).esVentanaDatosFiscales(mPanelDLG.getName())) {
                  if (mPanelDLG.isVisibleCancelar()) {
                    // Ejecutar la acción cancelar de la ventana correspondiente
                    try {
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
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo
            if (cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {
              ((JDialogo) cTmp.getTopLevelAncestor()).pulsaTAB(e);
            }
          }
            // Se ha pulsado la tecla TAB con SHIFT
            else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & InputEvent.SHIFT_MASK) != 0) && ((e.getModifiers() & InputEvent.CTRL_MASK) == 0)) {
            JComponent cTmp = (JComponent) e.getSource();
            // Preguntar si el padre de la componente es el JDialogo
            if (cTmp.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {
              ((JDialogo) cTmp.getTopLevelAncestor()).pulsaSHIFTTAB(e);
            }
          } // Se ha pulsado la tecla TAB con CTRL
          else if ((e.getKeyCode() == KeyEvent.VK_TAB) && ((e.getModifiers() & InputEvent.SHIFT_MASK) == 0) && ((e.getModifiers() & InputEvent.CTRL_MASK) != 0)) {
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
   * The root node is delegated to the component manager created for "E2REGESTOBJ".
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
   * Required by the interface. This panel releases nothing here, and the AccesoModulos connection
   * opened in the constructor is not closed in this method.
   */
  public void liberaRecursos() {
  } // Fin de liberaRecursos
} // Fin de la clase JPanelE2RegEstimaObjetiva1
