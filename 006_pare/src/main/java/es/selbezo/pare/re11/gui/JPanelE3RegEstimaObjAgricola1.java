package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoModulos;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel for the activity data of the agricultural estimate. The AEATcontgestor contract lets
 * mgComponentes work on this panel as its container.
 */
public final class JPanelE3RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor {

   static final long serialVersionUID = 0;

   private List<String> aDescripcionesN = new ArrayList<String>();
   /**
    * Static, so every instance of this panel shares one short-description list, and a translation
    * on any instance replaces it for all.
    */
   private static List<String> aDescripCorta = new ArrayList<String>();
   private JAEATToolBar toolBar;
   /**
    * The component manager is bound to the "E3REGESTAGR/DATO" data path and to the application's
    * shared rules engine.
    */
   private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E3REGESTAGR/DATO", Aplicacion.getMotorReglas());
   private AccesoModulos acceso = new AccesoModulos();
   private String sHelpTopicAct, sHelpTopicE5AB;
   /**
    * The static limit is passed to mgComponentes.setMaximo in the constructor, so the same value
    * applies to every instance.
    */
   private static int maximo = 6;

   // variables declaration - do not modify
   private JTextArea jTADESCRIPCION;
   private AEATLanzaVentana lvE5ADE;
   private JLabel jLBlabel0;
   private JTextField jTFE507;
   private JTextField jTFE508;
   private JTextField jTFE509;
   private JTextField jTFE510;
   private JTextField jTFE511;
   private JTextField jTFE512;
   private JTextField jTFE513;
   private JTextField jTFE5ARN07;
   private JTextField jTFE5ARN08;
   private JTextField jTFE5ARN09;
   private JTextField jTFE5ARN10;
   private JTextField jTFE5ARN11;
   private JTextField jTFE5ARN12;
   private JTextField jTFE5ARN13;
   private JTextField jTFE5II;
   private JTextField jTFE5AJ;
   private JTextField jTFE5AI2;
   private JTextField jTFE5AG;
   private JTextField jTFE5AK;
   private JTextField jTFE5AL;
   private AEATLanzaVentana lvE5AB;
   private JTextField jTFE5AD;
   private JTextPaneRaya jTPtextpane5;
   private JTextPaneRaya jTPtextpane7;
   private JTextPaneRaya jTPtextpane8;
   private JTextPaneRaya jTPtextpane10;
   private JLabel jLBlabel1;
   private JTextPaneRaya jTPtextpane11;
   private JTextPaneRaya jTPtextpane13;
   private JTextField jTFE5AI1;
   private JTextPaneRaya jTPtextpane14;
   private JTextField jTFE5AI3;
   private JTextPaneRaya jTPtextpane15;
   private JTextField jTFE5AI4;
   private JTextPaneRaya jTPtextpane16;
   private JTextField jTFE5AI7;
   private JTextField jTFT5AM;
   private JTextPaneRaya jTPtextpane18;
   private JTextField jTFE5ACI;
   private JTextField jTFE5AT;
   private JTextPaneRaya jTPtextpane22;
   private JTextPaneRaya jTPtextpane23;
   private AEATLanzaVentana lvE5AU07;
   private AEATLanzaVentana lvE5AU08;
   private AEATLanzaVentana lvE5AU09;
   private AEATLanzaVentana lvE5AU10;
   private AEATLanzaVentana lvE5AU11;
   private AEATLanzaVentana lvE5AU12;
   private AEATLanzaVentana lvE5AU13;
   private JLabel jLBlabel10;
   private JLabel jLBlabel11;
   private AEATLanzaVentana lvE5AU01;
   private JTextField jTFE501;
   private JTextField jTFE5ARN01;
   private AEATLanzaVentana lvE5AU02;
   private JTextField jTFE502;
   private JTextField jTFE5ARN02;
   private JTextField jTFE5ARN03;
   private JTextField jTFE503;
   private AEATLanzaVentana lvE5AU03;
   private AEATLanzaVentana lvE5AU04;
   private JTextField jTFE504;
   private JTextField jTFE5ARN04;
   private AEATLanzaVentana lvE5AU05;
   private JTextField jTFE505;
   private JTextField jTFE5ARN05;
   private AEATLanzaVentana lvE5AU06;
   private JTextField jTFE506;
   private JTextField jTFE5ARN06;
   private JTextField jTFE5AA;
   private JTextField jTFE5AC;
   private JTextPaneRaya jTPtextpane25;
   private JTextField jTFE5AI5;
   private JTextPaneRaya jTPtextpane26;
   private JTextField jTFE5AI6;
   private JButton jBMIRA;
   private JLabel jLBlabel18;
   private JLabel jLBlabel43;
   private JLabel jLBlabel44;
   private JLabel jLBlabel45;
   private JLabel jLBlabel46;
   private JLabel jLBlabel47;
   private JLabel jLBlabel48;
   private JLabel jLBlabel49;
   private JLabel jLBlabel50;
   private JLabel jLBlabel51;
   private JLabel jLBlabel52;
   private JLabel jLBlabel53;
   private JLabel jLBlabel54;
   private JLabel jLBlabel55;
   private JLabel jLBlabel56;
   private JLabel jLBlabel57;
   private JLabel jLBlabel58;
   private JLabel jLBlabel59;
   private JLabel jLBlabel60;
   private JLabel jLBlabel61;
   private JLabel jLBlabel62;
   private JTextPaneRaya jTPtextpane30;
   private JLabel jLBlabel65;
   private JTextField jTFE5AE;
   private JTextPaneRaya jTPtextpane31;
   private JLabel jLBlabel66;
   private JTextField jTFE5AF;
   private AEATJTextPane jTPtextpane32;
   private AEATJTextPane jTPtextpane33;
   private AEATJTextPane jTPtextpane34;
   private AEATJTextPane jTPtextpane35;
   private AEATJTextPane jTPtextpane36;
   private AEATJTextPane jTPtextpane37;
   private JTextPaneRaya jTPtextpane38;
   private AEATJTextPane jTPtextpane39;
   private JTextPaneRaya jTPtextpane42;
   private JTextPaneRaya jTPtextpane43;
   private JTextPaneRaya jTPtextpane44;
   private JTextPaneRaya jTPtextpane45;
   private JTextPaneRaya jTPtextpane46;
   private JTextPaneRaya jTPtextpane47;
   private JTextPaneRaya jTPtextpane48;
   private JTextPaneRaya jTPtextpane49;
   private JTextPaneRaya jTPtextpane50;
   private JTextPaneRaya jTPtextpane51;
   private JTextPaneRaya jTPtextpane52;
   private JTextPaneRaya jTPtextpane53;
   private JTextPaneRaya jTPtextpane54;
   private JTextPaneRaya jTPtextpane55;
   private JLabel jLBlabel67;
   private JTextField jTFE5AX;
   
   public JPanelE3RegEstimaObjAgricola1() {

      // The module access is connected before the components are built.
      acceso.conectar();
      // The components must exist before establecerAyuda runs. Otherwise its putClientProperty
      // calls would throw NullPointerException, which the catch there would only log.
      initComponents();
      initRestoComponentes();
      setSize(801, 1084);
      establecerAyuda();
      // The panel is handed to the manager only after its components and help properties are in
      // place.
      mgComponentes.contenedor(JPanelE3RegEstimaObjAgricola1.this);
      mgComponentes.setMaximo(maximo, true);
   }


   /**
    * Attaches help topics to the panel's fields and launchers. It is also called again on every
    * translation, so the topics follow the current language.
    */
   public void establecerAyuda() {
      try {
         sHelpTopicAct = Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad1");
         sHelpTopicE5AB = Aplicacion.getmResourceAyuda().getString("amortizacindelinmovilizadoorden25112010");

         // The topic read into sHelpTopicE5AB is also kept in the field, not only set on lvE5AB.
         lvE5AB.putClientProperty("HELPTOPIC", sHelpTopicE5AB);

         jTFE5AG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinley191995agricultoresjvenes"));
         jTFE5AJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosextraordinariosporcircunstanciasexcepcionalesorden251120101"));
         jTFE5AL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley2"));

         lvE5ADE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("clavedeactividad"));
         jTFE5ACI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("criteriodeimputacintemporaldecobrosypagos1"));
         // All thirteen income launchers, from 01 to 13, share the same "ingresos" topic.
         lvE5AU07.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU08.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU09.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU01.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU02.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU03.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU04.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU05.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU06.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));

         AEATHerramientas.initHelp(this);
         AEATHerramientas.initHelp(this);
      } catch (RuntimeException e) {
         // The error is logged and not rethrown, so the constructor and traducirPanel carry on.
         AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
      }
   }

   /*  Método reescrito para traducir el panel*/
   @Override
   public void traducirPanel() {
      // Help topics are reloaded first, then both description lists are rebuilt for the new
      // language.
      establecerAyuda();
      aDescripcionesN = dameDescripcionesN();
      // This replaces the shared static list through its setter, so the change reaches every
      // instance.
      setADescripCorta(dameDescripciones(60));
   }
   
}
