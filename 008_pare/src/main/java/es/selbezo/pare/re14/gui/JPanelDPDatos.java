/*
 * Builds and drives a Swing form for a declarant's personal data: NIF, name and two surnames,
 * birth date, the "Grado de minusvalía" combo filled from the local CLAVMINE table, and a
 * two-choice sex group. The constructor fixes the order of work: it creates and lays out the
 * components, then builds the motor-linked button group and sets the date bounds, then applies the
 * suffix from JPanelDatPer, then fills the combo from the local database, and last hands the panel
 * to the document, listener and component-list helpers. Loading, error checks and content checks
 * are delegated to the component list. The combo's selection comes from a motor partida chosen by
 * the static suffix (_D or _C). Each database use connects, works, disconnects and drops the
 * accessor, so a new one is built on the next call.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.re14.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Panel de Datos Personales del declarante
 */
public final class JPanelDPDatos extends JPanel implements AEATcontenedores {

    private static final long serialVersionUID = 1L;

    // Sufijo de la pestaña en la que se muestra el panel
    private static String sSufijo;

    //Motor de Reglas
    private MotorEspecifico miMotor;
    /**
     * Holds the HOMBRE and MUJER radio buttons so at most one is marked; it is built in
     * initRestoComponentes with the motor, and cargar clears it when both sex partidas of the _C
     * copy are false.
     */
    private ButtonGroup buttonGroup;

    /**
     * Component list that the constructor binds to this panel through contenedor; cargar, raiz,
     * getError and tieneContenido all delegate to it after that binding.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    //Acceso a la base de datos local
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

     /**
      * Order matters here: initRestoComponentes and setInitialFocus use fields created by
      * initComponents, so initComponents runs first. The document, listener and component-list
      * registration run last, once every component exists and the suffix step has run.
      */
     public JPanelDPDatos()
     {
              try
          {
              // sSufijo is static, so all instances share it, and each new panel overwrites the
              // value that rellenarCombos reads in earlier panels. Any exception from the lookup
              // leaves it empty, and with an empty suffix rellenarCombos reads no partida.
              sSufijo = JPanelDatPer.getSSufijo();
          }
        catch ( Exception e)// Si no carga sufijo, se queda en blanco
              {
              sSufijo = "";
              }

        initComponents();
        initRestoComponentes();
        AEATHerramientas.annadirSufijo(this, sSufijo);
        // Despite its name, this call fills the grade combo from the local database and selects an
        // item from the motor; it needs jCBDPGMIN from initComponents and sSufijo from above.
        setInitialFocus();
        setSize(783, 420);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
} //Fin Constructor.


   	//Método que establece la ayuda contextual para cada elemento
public void establecerAyuda(){

   		// Every input control gets the same help topic, the "datospersonales" entry of the help
   		// resource. initHelp runs only after all eight properties are set. A RuntimeException at
   		// any step is logged and skips the remaining steps.
   		try
   		{


   		  //Enlazamos el objeto con su ayuda

   		  jTFDPNIF.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jDFDPFNAC.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jCBDPGMIN.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jTFDPAPE1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jTFDPAPE2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jTFDPNOM.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jRBMUJER.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  jRBHOMBRE.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("datospersonales"));

   		  //Inicializamos la ayuda del panel y sus componentes
   		  AEATHerramientas.initHelp(this);
   		} catch(RuntimeException e)
   		  {
   		   AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
   		  }
    }//Fin de establecerAyuda

    //Método que se encarga de realizar la traducción de los elementos particulares del panel que son traducibles
    public void traducirPanel(){
                //Realizamos una conexión con la base de datos local
         if (mAccesoLocal == null)
            mAccesoLocal = new AccesoDatLocal();
         // Combos are translated only if the local database connects; the accessor is then closed
         // and set to null so the next caller builds a new one.
         if (mAccesoLocal.conectar())
         {
                //Realizamos la traducción de los combos

                    traducirCombos();
                        //desconectamos de la base de datos local
                mAccesoLocal.desconectar();
                mAccesoLocal = null;
          } // Fin if conectar

           // Runs on both paths, so a failed connection leaves the combo texts unchanged but still
           // refreshes the help topics.
           establecerAyuda();
    } //traducirPanel.


    //Método que traduce todos los combos del panel
    private void traducirCombos(){
           // Precondition: mAccesoLocal is connected, which traducirPanel checks before calling.
           // Any exception from the query or the result set is logged and leaves the combo with
           // whatever items were added so far.
           try{

              int indiceCombo;

              String consulta="";

              ResultSet Tabla;

              // An empty combo was never filled, for example because setInitialFocus could not
              // connect, so nothing is added here.
              if (jCBDPGMIN.getItemCount()!=0)
              {                // Traducimos el combo
                 // The selection is kept by key, not by position: the rows are sorted by the
                 // translated DESCRIPC, so after translation the chosen grade may stand elsewhere.
                 indiceCombo = jCBDPGMIN.getSelectedIndex();
                 // Index 0 is the blank entry and -1 means nothing is selected; in both cases no
                 // key is kept and the same index is set again after reloading.
                 String sClaveElegida = (indiceCombo > 0) ? ((ObjetoCombo) jCBDPGMIN.getSelectedItem()).getsClave() : null;
                 jCBDPGMIN.removeAllItems();
                 // The blank first entry is rebuilt so positions keep the meaning they have in
                 // rellenarCombos, where the n-th table row sits at index n.
                 ObjetoCombo comboVacio = new ObjetoCombo(jCBDPGMIN);
                 comboVacio.setsClave("");
                 comboVacio.setsDescripcion("");
                 jCBDPGMIN.addItem(comboVacio);
         // Same table, filter and order as rellenarCombos; the rows are read again so the
         // descriptions currently in the local table replace the old items.
         Tabla =  mAccesoLocal.dameTabla("CLAVMINE","", "DESCRIPC ASC");

                 while(Tabla.next())
                 {
                    String sClave = Tabla.getString("CLAVE");
                    String sDescripcion = Tabla.getString("DESCRIPC");
                    ObjetoCombo elemento = new ObjetoCombo(jCBDPGMIN);
                    elemento.setsClave(sClave);
                    elemento.setsDescripcion(sDescripcion);
                    jCBDPGMIN.addItem(elemento);
                    // Example: the items are blank, K1, K2 with K2 chosen at index 2; if the new
                    // order returns K2's row first, it is added at index 1 and indiceCombo becomes
                    // 1, so K2 stays selected.
                    if (sClaveElegida != null && sClaveElegida.equals(sClave))
                       indiceCombo = jCBDPGMIN.getItemCount() - 1;

                 } // Fin While
                    // setSelectedIndex(-1) clears the selection; an index at or past the item
                    // count throws IllegalArgumentException, which the catch logs.
                    jCBDPGMIN.setSelectedIndex(indiceCombo);
              }

           } //Fin Try
           catch (Exception e)
           {
              AEATLogger.getLogger().fatal(e);
           } //fin catch

           // Calls updateUI on the combo and its children after its items changed; it runs even
           // when an exception was logged above.
           SwingUtilities.updateComponentTreeUI(jCBDPGMIN);
         } //Fin de traducirCombos


         //Inicialización del resto de los componentes: grupo de sexo y límites de la fecha de nacimiento
    private void initRestoComponentes()
    {
        // Needs the radio buttons and the date field created by initComponents; the same motor is
        // kept in miMotor and passed to the button group.
        miMotor=Aplicacion.getMotor();
        buttonGroup = new AEATGrupoDeBotones(miMotor);

        buttonGroup.add(jRBHOMBRE);
        buttonGroup.add(jRBMUJER);

        // GridBagConstraints aside, GregorianCalendar months start at 0, so month 0, day 1 is
        // January 1 of the getAnyomenor() year at 00:00 local time, the earliest allowed birth
        // date.
        jDFDPFNAC.noAntes(new Date(new GregorianCalendar( Constantes.getAnyomenor(),0,1).getTimeInMillis()));
        // Month 11 is December, so the latest allowed date is December 31 of the getEjercicio()
        // year at 00:00 local time, turned into a java.sql.Date through its milliseconds.
        jDFDPFNAC.noDespues(new Date(new GregorianCalendar( Constantes.getEjercicio(),11,31).getTimeInMillis()));
     } // Fin initRestoComponentes


    //Código que inicializa los componentes de la interfaz
public void initComponents(){

   setName("Panel de declarante@JPanelDPDatos");

   // These six values are stored as strings on the panel; nothing in this class reads them back.
   putClientProperty("tamx","21");
   putClientProperty("tamy","9");
   putClientProperty("gestorlistener","false");
   putClientProperty("listalistener","true");

   putClientProperty("indLabel","8");
   putClientProperty("indText","10");

   // The grid has four rows. Row 0 holds the captions NIF, Nombre, Primer apellido (columns 2-3)
   // and Segundo apellido (column 4). Row 1 holds the matching fields, with the second surname
   // spanning columns 4-5. Row 2 holds Fecha de nacimiento, Grado de minusvalía and Sexo (columns
   // 2-3). Row 3 holds the date field, the combo, Hombre (column 2) and Mujer (column 3). Every
   // weight is 0, so no cell takes extra space.
   setLayout(new GridBagLayout());
   GridBagConstraints c = new GridBagConstraints();


   // A read-only, non-focusable, transparent text pane used as a caption; setFocusable(false)
   // keeps it out of Tab traversal, and the captions below repeat the same settings.
   jTPtextpane1 = new JTextPaneRaya();
   jTPtextpane1.setFormato(0,false,false);
   jTPtextpane1.setName("textpane1");
   jTPtextpane1.setText("NIF: ");
   jTPtextpane1.setEditable(false);
   jTPtextpane1.setFocusCycleRoot(false);
   jTPtextpane1.setFocusable(false);
   jTPtextpane1.setRequestFocusEnabled(false);
   jTPtextpane1.setOpaque(false);
   jTPtextpane1.setVerifyInputWhenFocusTarget(false);

   // The NIF caption anchors WEST, while the birth-date caption in the same column anchors EAST,
   // so the two align differently when column 0 is wider than they are.
   c.anchor = GridBagConstraints.WEST;
   c.fill = GridBagConstraints.NONE;
   c.gridheight = 1;
   c.gridwidth = 1;
   c.gridx = 0;
   c.gridy = 0;
   c.ipadx = 0;
   c.ipady = 0;
   c.weightx = 0;
   c.weighty = 0;
   c.insets.bottom = 0;
   c.insets.left = 0;
   c.insets.right = 0;
   c.insets.top = 0;

   add(jTPtextpane1, c);


   GridBagConstraints c1 = new GridBagConstraints();


   // Seven columns sets the field's preferred width; the HORIZONTAL fill below also stretches it
   // to the widest component in column 0.
   jTFDPNIF = new JTextField("");
   jTFDPNIF.setName("DPNIF");
   jTFDPNIF.setColumns(7);
   jTFDPNIF.setToolTipText("NIF");
   jTFDPNIF.getAccessibleContext().setAccessibleName("NIF");
   jTFDPNIF.getAccessibleContext().setAccessibleDescription("NIF");

   c1.anchor = GridBagConstraints.CENTER;
   c1.fill = GridBagConstraints.HORIZONTAL;
   c1.gridheight = 1;
   c1.gridwidth = 1;
   c1.gridx = 0;
   c1.gridy = 1;
   c1.ipadx = 0;
   c1.ipady = 0;
   c1.weightx = 0;
   c1.weighty = 0;
   c1.insets.bottom = 0;
   c1.insets.left = 0;
   c1.insets.right = 0;
   c1.insets.top = 0;

   add(jTFDPNIF, c1);


   GridBagConstraints c2 = new GridBagConstraints();


   jTPtextpane2 = new JTextPaneRaya();
   jTPtextpane2.setFormato(0,false,false);
   jTPtextpane2.setName("textpane2");
   jTPtextpane2.setText("Fecha de nacimiento:");
   jTPtextpane2.setEditable(false);
   jTPtextpane2.setFocusCycleRoot(false);
   jTPtextpane2.setFocusable(false);
   jTPtextpane2.setRequestFocusEnabled(false);
   jTPtextpane2.setOpaque(false);
   jTPtextpane2.setVerifyInputWhenFocusTarget(false);

   c2.anchor = GridBagConstraints.EAST;
   c2.fill = GridBagConstraints.NONE;
   c2.gridheight = 1;
   c2.gridwidth = 1;
   c2.gridx = 0;
   c2.gridy = 2;
   c2.ipadx = 0;
   c2.ipady = 0;
   c2.weightx = 0;
   c2.weighty = 0;
   c2.insets.bottom = 0;
   c2.insets.left = 0;
   c2.insets.right = 0;
   c2.insets.top = 0;

   add(jTPtextpane2, c2);


   GridBagConstraints c3 = new GridBagConstraints();


   // The HORIZONTAL fill below widens it to column 0 as well; its allowed range is set later in
   // initRestoComponentes.
   jDFDPFNAC = new AEATDialogoFechas();
   jDFDPFNAC.setName("DPFNAC");
   jDFDPFNAC.setToolTipText("Fecha de nacimiento");
   jDFDPFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
   jDFDPFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");

   c3.anchor = GridBagConstraints.CENTER;
   c3.fill = GridBagConstraints.HORIZONTAL;
   c3.gridheight = 1;
   c3.gridwidth = 1;
   c3.gridx = 0;
   c3.gridy = 3;
   c3.ipadx = 0;
   c3.ipady = 0;
   c3.weightx = 0;
   c3.weighty = 0;
   c3.insets.bottom = 0;
   c3.insets.left = 0;
   c3.insets.right = 0;
   c3.insets.top = 0;

   add(jDFDPFNAC, c3);


   GridBagConstraints c4 = new GridBagConstraints();


   jTPtextpane3 = new JTextPaneRaya();
   jTPtextpane3.setFormato(0,false,false);
   jTPtextpane3.setName("textpane3");
   jTPtextpane3.setText("Grado de minusvalía:");
   jTPtextpane3.setEditable(false);
   jTPtextpane3.setFocusCycleRoot(false);
   jTPtextpane3.setFocusable(false);
   jTPtextpane3.setRequestFocusEnabled(false);
   jTPtextpane3.setOpaque(false);
   jTPtextpane3.setVerifyInputWhenFocusTarget(false);

   c4.anchor = GridBagConstraints.WEST;
   c4.fill = GridBagConstraints.NONE;
   c4.gridheight = 1;
   c4.gridwidth = 1;
   c4.gridx = 1;
   c4.gridy = 2;
   c4.ipadx = 0;
   c4.ipady = 0;
   c4.weightx = 0;
   c4.weighty = 0;
   c4.insets.bottom = 0;
   // Every cell from column 1 on has a 10-pixel left inset that spaces the columns, except the two
   // radio buttons in row 3.
   c4.insets.left = 10;
   c4.insets.right = 0;
   c4.insets.top = 0;

   add(jTPtextpane3, c4);


   GridBagConstraints c5 = new GridBagConstraints();


   // A raw JComboBox holding ObjetoCombo items; it starts empty and is filled by rellenarCombos
   // through setInitialFocus.
   jCBDPGMIN = new JComboBox();
   jCBDPGMIN.setName("DPGMIN");
   jCBDPGMIN.setToolTipText("Grado de minusvalía");
   jCBDPGMIN.getAccessibleContext().setAccessibleName("Grado de minusvalía");
   jCBDPGMIN.getAccessibleContext().setAccessibleDescription("Grado de minusvalía");

   c5.anchor = GridBagConstraints.WEST;
   c5.fill = GridBagConstraints.NONE;
   c5.gridheight = 1;
   c5.gridwidth = 1;
   c5.gridx = 1;
   c5.gridy = 3;
   // Adds 20 pixels of internal padding to the combo's width, since fill NONE otherwise keeps it
   // at its natural size.
   c5.ipadx = 20;
   c5.ipady = 0;
   c5.weightx = 0;
   c5.weighty = 0;
   c5.insets.bottom = 0;
   c5.insets.left = 10;
   c5.insets.right = 0;
   c5.insets.top = 0;

   add(jCBDPGMIN, c5);


   GridBagConstraints c6 = new GridBagConstraints();


   jTPtextpane6 = new JTextPaneRaya();
   jTPtextpane6.setFormato(0,false,false);
   jTPtextpane6.setName("textpane6");
   jTPtextpane6.setText("Sexo: ");
   jTPtextpane6.setEditable(false);
   jTPtextpane6.setFocusCycleRoot(false);
   jTPtextpane6.setFocusable(false);
   jTPtextpane6.setRequestFocusEnabled(false);
   jTPtextpane6.setOpaque(false);
   jTPtextpane6.setVerifyInputWhenFocusTarget(false);

   c6.anchor = GridBagConstraints.WEST;
   c6.fill = GridBagConstraints.NONE;
   c6.gridheight = 1;
   // Spans columns 2-3 so the caption sits above both radio buttons in row 3.
   c6.gridwidth = 2;
   c6.gridx = 2;
   c6.gridy = 2;
   c6.ipadx = 0;
   c6.ipady = 0;
   c6.weightx = 0;
   c6.weighty = 0;
   c6.insets.bottom = 0;
   c6.insets.left = 10;
   c6.insets.right = 0;
   c6.insets.top = 0;

   add(jTPtextpane6, c6);


   GridBagConstraints c7 = new GridBagConstraints();


   jTPtextpane7 = new JTextPaneRaya();
   jTPtextpane7.setFormato(0,false,false);
   jTPtextpane7.setName("textpane7");
   jTPtextpane7.setText("Nombre:");
   jTPtextpane7.setEditable(false);
   jTPtextpane7.setFocusCycleRoot(false);
   jTPtextpane7.setFocusable(false);
   jTPtextpane7.setRequestFocusEnabled(false);
   jTPtextpane7.setOpaque(false);
   jTPtextpane7.setVerifyInputWhenFocusTarget(false);

   c7.anchor = GridBagConstraints.WEST;
   c7.fill = GridBagConstraints.NONE;
   c7.gridheight = 1;
   c7.gridwidth = 1;
   c7.gridx = 1;
   c7.gridy = 0;
   c7.ipadx = 0;
   c7.ipady = 0;
   c7.weightx = 0;
   c7.weighty = 0;
   c7.insets.bottom = 0;
   c7.insets.left = 10;
   c7.insets.right = 0;
   c7.insets.top = 0;

   add(jTPtextpane7, c7);


   GridBagConstraints c8 = new GridBagConstraints();


   jTFDPNOM = new JTextField("");
   jTFDPNOM.setName("DPNOM");
   jTFDPNOM.setColumns(18);
   jTFDPNOM.setToolTipText("Nombre");
   jTFDPNOM.getAccessibleContext().setAccessibleName("Nombre");
   jTFDPNOM.getAccessibleContext().setAccessibleDescription("Nombre");

   c8.anchor = GridBagConstraints.WEST;
   c8.fill = GridBagConstraints.NONE;
   c8.gridheight = 1;
   c8.gridwidth = 1;
   c8.gridx = 1;
   c8.gridy = 1;
   c8.ipadx = 0;
   c8.ipady = 0;
   c8.weightx = 0;
   c8.weighty = 0;
   c8.insets.bottom = 0;
   c8.insets.left = 10;
   c8.insets.right = 0;
   c8.insets.top = 0;

   add(jTFDPNOM, c8);


   GridBagConstraints c9 = new GridBagConstraints();


   jTPtextpane8 = new JTextPaneRaya();
   jTPtextpane8.setFormato(0,false,false);
   jTPtextpane8.setName("textpane8");
   jTPtextpane8.setText("Primer apellido:");
   jTPtextpane8.setEditable(false);
   jTPtextpane8.setFocusCycleRoot(false);
   jTPtextpane8.setFocusable(false);
   jTPtextpane8.setRequestFocusEnabled(false);
   jTPtextpane8.setOpaque(false);
   jTPtextpane8.setVerifyInputWhenFocusTarget(false);

   c9.anchor = GridBagConstraints.WEST;
   c9.fill = GridBagConstraints.NONE;
   c9.gridheight = 1;
   c9.gridwidth = 2;
   c9.gridx = 2;
   c9.gridy = 0;
   c9.ipadx = 0;
   c9.ipady = 0;
   c9.weightx = 0;
   c9.weighty = 0;
   c9.insets.bottom = 0;
   c9.insets.left = 10;
   c9.insets.right = 0;
   c9.insets.top = 0;

   add(jTPtextpane8, c9);


   GridBagConstraints c10 = new GridBagConstraints();

   jTFDPAPE1 = new JTextField("");

   jTFDPAPE1.setName("DPAPE1");
   jTFDPAPE1.setColumns(18);
   jTFDPAPE1.setToolTipText("Primer apellido");
   jTFDPAPE1.getAccessibleContext().setAccessibleName("Primer apellido");
   jTFDPAPE1.getAccessibleContext().setAccessibleDescription("Primer apellido");

   c10.anchor = GridBagConstraints.WEST;
   c10.fill = GridBagConstraints.NONE;
   c10.gridheight = 1;
   c10.gridwidth = 2;
   c10.gridx = 2;
   c10.gridy = 1;
   c10.ipadx = 0;
   c10.ipady = 0;
   c10.weightx = 0;
   c10.weighty = 0;
   c10.insets.bottom = 0;
   c10.insets.left = 10;
   c10.insets.right = 0;
   c10.insets.top = 0;

   add(jTFDPAPE1, c10);


   GridBagConstraints c11 = new GridBagConstraints();


   jTPtextpane9 = new JTextPaneRaya();
   jTPtextpane9.setFormato(0,false,false);
   jTPtextpane9.setName("textpane9");
   jTPtextpane9.setText("Segundo apellido:");
   jTPtextpane9.setEditable(false);
   jTPtextpane9.setFocusCycleRoot(false);
   jTPtextpane9.setFocusable(false);
   jTPtextpane9.setRequestFocusEnabled(false);
   jTPtextpane9.setOpaque(false);
   jTPtextpane9.setVerifyInputWhenFocusTarget(false);

   c11.anchor = GridBagConstraints.WEST;
   c11.fill = GridBagConstraints.NONE;
   c11.gridheight = 1;
   c11.gridwidth = 1;
   c11.gridx = 4;
   c11.gridy = 0;
   c11.ipadx = 0;
   c11.ipady = 0;
   c11.weightx = 0;
   c11.weighty = 0;
   c11.insets.bottom = 0;
   c11.insets.left = 10;
   c11.insets.right = 0;
   c11.insets.top = 0;

   add(jTPtextpane9, c11);


   GridBagConstraints c12 = new GridBagConstraints();


   jTFDPAPE2 = new JTextField("");
   jTFDPAPE2.setName("DPAPE2");
   jTFDPAPE2.setColumns(18);
   jTFDPAPE2.setToolTipText("Segundo apellido");
   jTFDPAPE2.getAccessibleContext().setAccessibleName("Segundo apellido");
   jTFDPAPE2.getAccessibleContext().setAccessibleDescription("Segundo apellido");

   c12.anchor = GridBagConstraints.WEST;
   c12.fill = GridBagConstraints.NONE;
   c12.gridheight = 1;
   // The second-surname field spans columns 4-5, although its caption in row 0 spans only column
   // 4; no other component uses column 5.
   c12.gridwidth = 2;
   c12.gridx = 4;
   c12.gridy = 1;
   c12.ipadx = 0;
   c12.ipady = 0;
   c12.weightx = 0;
   c12.weighty = 0;
   c12.insets.bottom = 0;
   c12.insets.left = 10;
   c12.insets.right = 0;
   c12.insets.top = 0;

   add(jTFDPAPE2, c12);


   GridBagConstraints c13 = new GridBagConstraints();


   jRBMUJER = new JRadioButton("Mujer");
   jRBMUJER.setName("MUJER");
   jRBMUJER.setToolTipText("Sexo: mujer");
   jRBMUJER.getAccessibleContext().setAccessibleName("Sexo: mujer");
   jRBMUJER.getAccessibleContext().setAccessibleDescription("Sexo: mujer");

   c13.anchor = GridBagConstraints.CENTER;
   c13.fill = GridBagConstraints.NONE;
   c13.gridheight = 1;
   c13.gridwidth = 1;
   // Mujer goes in column 3 and Hombre, added next, in column 2, so Hombre shows to the left of
   // Mujer regardless of the order they are added.
   c13.gridx = 3;
   c13.gridy = 3;
   c13.ipadx = 0;
   c13.ipady = 0;
   c13.weightx = 0;
   c13.weighty = 0;
   c13.insets.bottom = 0;
   c13.insets.left = 0;
   c13.insets.right = 0;
   c13.insets.top = 0;

   add(jRBMUJER, c13);


   GridBagConstraints c14 = new GridBagConstraints();


   jRBHOMBRE = new JRadioButton("Hombre");
   jRBHOMBRE.setName("HOMBRE");
   jRBHOMBRE.setToolTipText("Sexo: hombre");
   jRBHOMBRE.getAccessibleContext().setAccessibleName("Sexo: hombre");
   jRBHOMBRE.getAccessibleContext().setAccessibleDescription("Sexo: hombre");

   c14.anchor = GridBagConstraints.CENTER;
   c14.fill = GridBagConstraints.NONE;
   c14.gridheight = 1;
   c14.gridwidth = 1;
   c14.gridx = 2;
   c14.gridy = 3;
   c14.ipadx = 0;
   c14.ipady = 0;
   c14.weightx = 0;
   c14.weighty = 0;
   c14.insets.bottom = 0;
   c14.insets.left = 0;
   c14.insets.right = 0;
   c14.insets.top = 0;

   add(jRBHOMBRE, c14);


}


/**
 * Fills the grade combo only while it is empty: a blank entry first, then every CLAVMINE row
 * ordered by DESCRIPC. When the combo is empty it needs mAccesoLocal connected, which
 * setInitialFocus arranges; when items are present it only reapplies the selection.
 */
public void rellenarCombos(){

                   try
                   {

                       String consulta = "";

                       ResultSet Tabla;

                       // Valor de la partida del grado de minusvalía para la pestaña actual
                       String sPartLeer = "";

                       // The partida depends on the static suffix, compared ignoring case: _D
                       // reads DPGMIN_D and _C reads DPGMIN_C. Any other suffix, the empty one
                       // included, leaves sPartLeer empty and the selection untouched.
                       if (sSufijo.equalsIgnoreCase("_D"))
                              sPartLeer = Aplicacion.getMotor().obtenerPartidaString("DPGMIN_D");

                       if (sSufijo.equalsIgnoreCase("_C"))
                              sPartLeer = Aplicacion.getMotor().obtenerPartidaString("DPGMIN_C");

                       if (jCBDPGMIN.getItemCount()==0)
                       {
                           ObjetoCombo comboVacio = new ObjetoCombo(jCBDPGMIN);
                           comboVacio.setsClave("");
                           comboVacio.setsDescripcion("");
                           jCBDPGMIN.addItem(comboVacio);
                           Tabla = mAccesoLocal.dameTabla("CLAVMINE","", "DESCRIPC ASC");
                           while(Tabla.next())
                           {
                             String sClave = Tabla.getString("CLAVE");
                             String sDescripcion = Tabla.getString("DESCRIPC");
                             ObjetoCombo elemento = new ObjetoCombo(jCBDPGMIN);
                             elemento.setsClave(sClave);
                             elemento.setsDescripcion(sDescripcion);
                             jCBDPGMIN.addItem(elemento);
                           }
                        } //Fin if
                        if (!sPartLeer.equals("")){
                          // The stored value is used as a combo position, not matched against
                          // CLAVE: with the blank entry at 0, a value of 2 selects the second row
                          // in DESCRIPC order. A non-numeric value throws NumberFormatException
                          // and a value past the last item throws IllegalArgumentException; the
                          // catch below logs both.
                          int  iPartGMIN = Integer.parseInt(sPartLeer);
                           // Zero or negative values leave whatever item is already selected.
                           if (iPartGMIN>0)
                           {
                               jCBDPGMIN.setSelectedIndex(iPartGMIN);
                           }
                        }// fin if


                 } //Fin Try
                 catch (Exception e)
                 {
                   AEATLogger.getLogger().fatal(e);
                 } //fin catch
                 SwingUtilities.updateComponentTreeUI(jCBDPGMIN);
     } //rellenarCombos

//Carga los datos de los componentes del panel
public boolean cargar() throws ExceptionMotor{
    //Variable que contiene el valor de la ejecución del método cargar de la clase lista componentes
    boolean Ejecucion;

    //LLamamos al métdo cargar de la clase lista componentes
    Ejecucion=mlComponentes.cargar();

    //Si ninguna de las dos opciones de sexo está marcada, se limpia la selección del grupo
    if(((JPanelDPDatos.this.jRBHOMBRE.getName()).indexOf("_C")!=-1)
            && Aplicacion.getMotor().obtenerPartidaString("HOMBRE_C").equalsIgnoreCase("false")
            && Aplicacion.getMotor().obtenerPartidaString("MUJER_C").equalsIgnoreCase("false")){
                     // This applies only when the button's name contains "_C", which is tested
                     // first so the partidas are read only in that case, and both HOMBRE_C and
                     // MUJER_C equal "false" ignoring case. In a ButtonGroup, setSelected(false)
                     // on the chosen button has no effect, so clearSelection is how neither option
                     // ends up marked. The component list's result is returned unchanged.
                     buttonGroup.clearSelection();
    }
    //Devolvemos
    return Ejecucion;

}  //Fin Cargar


/**
 * Uses the same connect, use, disconnect and drop steps as traducirPanel. If the connection fails,
 * the combo stays empty with no error reported, and traducirCombos later skips it.
 */
public void setInitialFocus(){
          //Rellena los combos con los datos de la base de datos local
          if (mAccesoLocal == null)
          {
              mAccesoLocal = new AccesoDatLocal();
          }
          if (mAccesoLocal.conectar())
          {
                rellenarCombos();
                mAccesoLocal.desconectar();
                mAccesoLocal = null;
          } //Fin if
  }//Fin setinitialfocus.

      //Método restaurar valores iniciales (Es un requerimiento de la interfaz)
public void restaurarValoresIniciales(){

 }

 public void liberaRecursos(){

 } //Fin de liberaRecursos.

  //Devuelve la raíz de la lista de componentes
public String raiz(){
          // Delegates to the component list bound in the constructor, as getError and
          // tieneContenido below also do.
          return mlComponentes.raiz();
}

  //Método getError que determina si existe error en los componentes del panel
  public boolean getError(){

            return this.mlComponentes.getError();
	}


  public boolean tieneContenido(){

            return mlComponentes.tieneContenido();
  }


    /**
     * The form controls and their captions, all created in initComponents; the constructor's later
     * steps and every public method work on them after that.
     */
    private JTextPaneRaya jTPtextpane1;
    private javax.swing.JTextField jTFDPNIF;
    private JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFDPFNAC;
    private JTextPaneRaya jTPtextpane3;
    private javax.swing.JComboBox jCBDPGMIN;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private javax.swing.JTextField jTFDPNOM;
    private JTextPaneRaya jTPtextpane8;
    private javax.swing.JTextField jTFDPAPE1;
    private JTextPaneRaya jTPtextpane9;
    private javax.swing.JTextField jTFDPAPE2;
    private javax.swing.JRadioButton jRBMUJER;
    private javax.swing.JRadioButton jRBHOMBRE;

    // End of variables declaration
}
