/*
 * Runs a modal two-step dialog in which the user obtains a fiscal data file for one person of the
 * return, either by opening a browser download URL or by picking a file downloaded earlier. Step
 * one shows the subject and NIF, a surname field and two radios; step two, reached through the
 * continue action when the second radio is chosen, shows a read-only path field filled by a file
 * chooser. The radio choices are read back from the engine returned by getMiMotor(), keyed by
 * component names such as RADPASO11, RADPASO2 and DF_APELLIDO. The outcome goes to the
 * JDlgDFInicio given through setInicio: the chosen file via setFicheroDFP and an exit code via
 * setSalidaObtencion (0 continue, 1 cancel), so setInicio must be called before the dialog is
 * used. The constructor builds the layout first, then fills the subject data, translates, installs
 * the button actions and finally resets values and attaches listeners.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATBrowserLauncher;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.AEAT100j;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * Clase <code>JPanelDFObtencionDatosFiscales</code>: dialogo para obtener el fichero de datos fiscales
 * (descarga por internet o fichero descargado previamente).
 */
public final class JPanelDFObtencionDatosFiscales extends JDialogo implements AEATcontenedores {

   private static final long serialVersionUID = 0L;

   /**
    * Component list bound to the content pane in the constructor; cargar, raiz, getError and
    * tieneContenido all delegate to it.
    */
   private final AEATlistaComponentes mLComponentes = new AEATListaConMotor();

   /**
    * Overwritten by every selection attempt, including one that returns null or a missing file;
    * the path field and the start window are only updated for an existing file.
    */
   private File fDatosFiscales = null;

   /**
    * Stays null until setInicio is called; file selection and closing both dereference it.
    */
   private JDlgDFInicio miInicio = null;

   private final JButton jButtonAnterior = new JButton();

   private final JButton jButtonContinuar = new JButton();

   private final JButton jButtonCancelar = new JButton();

   /**
    * Declared as JButton but built as a JHyperlink; its help behaviour is attached in ponTopic.
    */
   private final JButton jButtonAyuda = new JHyperlink();

   private final JButton jButtonSelFichero = new JButton();

   private JTextPaneRaya jLabelSujeto;

   private JTextPaneRaya jLabelNIF;

   private JTextPaneRaya jLabelApellido;

   private JTextPane jLabelSelFichero;

   private JLabel jLBlabelAncla;

   private JPanel panelDec = null;

   private JPanel panelPaso1 = null;

   private JPanel panelPaso2 = null;

   /**
    * Named RADPASO11 in initialize; that name is the engine key read by activaRadios and the
    * continue actions.
    */
   private JRadioButton jRBradio1;

   /**
    * Named RADPASO2; the continue action for step one also writes "true" into this key after
    * launching the download URL.
    */
   private JRadioButton jRBradio3;

   private ButtonGroup grupoBotones;

   private String infoPostit;

   private JTextArea jTPtextpaneCampoSujeto;

   private JTextArea jTPtextpaneCampoNIF;

   private JTextField jTFApellido;

   private JTextField jTFFichero;

   private FuncionesDF fDF = null;

   private JTituloPag jTitulo = null;

   /**
    * Person index: 0 declarant, 1 spouse, 2 and 3 the first and second child; -1 or any other
    * value is shown as the declarant by setDeclarente.
    */
   private int mDeclaranteActual = -1;

   /**
    * Establece la referencia a la ventana de inicio
    * 
    * @param pDFinicio
    */
   public void setInicio(final JDlgDFInicio pDFinicio) {
      miInicio = pDFinicio;
   }

   /**
    * Surname listener for the non-ECR mode: each key release deselects the download radio, so
    * typing after choosing it forces a new choice. A non-empty surname sets engine state 255 on
    * RADPASO11 and enables the radio; an empty one sets state 254, disables it and resets both
    * radios and the surname in the engine.
    */
   private final KeyAdapter keyAdapterContribuyentes = new KeyAdapter() {
      @Override
      public void keyReleased(final KeyEvent k) {

         if (jTFApellido.getText().length() > 0) {
            getMiMotor().establecerEstado("RADPASO11", 255);
            jRBradio1.setSelected(false);
            jRBradio1.setEnabled(true);
            jRBradio1.setFocusable(true);
         } else {
            getMiMotor().establecerEstado("RADPASO11", 254);
            jRBradio1.setSelected(false);
            jRBradio1.setEnabled(false);
            // Clearing the group also unselects jRBradio3, so neither option stays chosen once the
            // surname is emptied.
            grupoBotones.clearSelection();
            getMiMotor().establecerEstado("RADPASO2", 255);
            getMiMotor().partidaModificada("RADPASO11", false);
            jTFApellido.setText("");
            getMiMotor().partidaModificada("DF_APELLIDO", "");
         }

      }
   };

   /**
    * ECR variant of the surname listener: the download radio is enabled with state 255 only when
    * getCodigoDF() returns 62880; for any other code it stays disabled with state 254 even after a
    * surname is typed.
    */
   private final KeyAdapter keyAdapterECR = new KeyAdapter() {
      @Override
      public void keyReleased(final KeyEvent k) {

         if (jTFApellido.getText().length() > 0) {
            jRBradio1.setSelected(false);

            // For example, with surname "Garcia" and code 62880 the radio becomes selectable; with
            // the same surname and any other code it remains disabled.
            if (Aplicacion.getCoddef().getCodigoDF() == 62880) {
               getMiMotor().establecerEstado("RADPASO11", 255);
               jRBradio1.setEnabled(true);
               jRBradio1.setFocusable(true);
            } else {
               getMiMotor().establecerEstado("RADPASO11", 254);
               jRBradio1.setEnabled(false);
            }
         } else {
            getMiMotor().establecerEstado("RADPASO11", 254);
            jRBradio1.setSelected(false);
            jRBradio1.setEnabled(false);
            grupoBotones.clearSelection();
            getMiMotor().establecerEstado("RADPASO2", 255);
            getMiMotor().partidaModificada("RADPASO11", false);
            jTFApellido.setText("");
            getMiMotor().partidaModificada("DF_APELLIDO", "");
         }
      }
   };

   /**
    * Devuelve la referencia a la ventana de inicio
    * 
    * @return referencia
    */
   private JDlgDFInicio getDFinicio() {
      return miInicio;
   }

   /**
    * The order of the calls below matters: initialize must run first because setDeclarente and
    * traducirEspecial write into components it creates.
    */
   public JPanelDFObtencionDatosFiscales(final int pDeclaranteActual, final FuncionesDF pFuncionesDF) {
      super();
      mDeclaranteActual = pDeclaranteActual;
      fDF = pFuncionesDF;

      initialize();

      // Fills the subject label and NIF for the given person and sets the title, overriding what
      // initialize chose.
      setDeclarente(pDeclaranteActual);

      traducirEspecial();

      try {
         // Traducimos el dialogo
         fDF.traducirDialogoDF(getClass().getName(), (JPanel) getContentPane());

         // setAction on each button reconfigures its text, icon and mnemonic from the action, so
         // the texts set in initialize for these buttons can be replaced here.
         initBotones(Aplicacion.getmResource());

         // Runs after initBotones so the continue button ends disabled and with the "siguiente"
         // text even after its action was installed.
         initRestComponents();

         // ventana modal
         setModal(true);

         // A missing help key or help system only logs a debug message; the dialog still opens
         // without a bound help topic.
         try {
            // Establecemos el topic de ayuda de la ventana
            this.ponTopic("incorporacindedatosfiscalesypersonales");
         } catch (final Exception e) {
            AEATLogger.getLogger().debug("catch para ponTopic(). Controlado si estamos en HerramientasXML");
         }

         // 1.- ListaComponentes
         mLComponentes.contenedor(this.getContentPane());
         // 2.- Registramos los componentes que queremos en el controlador de
         // documento
         AEATmotorCtrlDocument.annadirDocument(this);
         AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
         // 3.- Indicamos que se anadan a los compHermanos los compHermanos
         AEATmotorListener.annadirListeners(this);
         AEATmotorListener.annadirListeners(this.getContentPane());

         // Here this only reloads components from the engine through cargar; no focus is
         // requested.
         this.setInitialFocus();

         // Marcar componentes con fondo de color
         AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
         this.setResizable(false);

         // pack resizes the dialog to the preferred layout size, replacing the 640x480 set in
         // initialize.
         this.pack();

      } catch (final Exception e) {
         // Any failure in the steps above is only logged at debug level, so the dialog can be left
         // without actions, listeners or engine registration.
         AEATLogger.getLogger().debug(e);
      }
   }

   /** @deprecated */
   @Deprecated
   public JPanelDFObtencionDatosFiscales() {
      // Builds only the layout: mDeclaranteActual stays -1, no actions, listeners or engine
      // registration are set and the start window is never assigned.
      initialize();
   }

   /**
    * Aparte de traducir el dialogo con la clase util se usa para cambiar textos que tenemos que acceder mediante funciones.
    */
   @Override
   public void traducirEspecial() {
      // Outside ECR mode the radio keeps the fixed text given in initialize.
      if (Aplicacion.isECR()) {
         jRBradio1.setText(Aplicacion.getmResource().getString("df.obtencion.radio1versionECR"));
         jRBradio1.setToolTipText(Aplicacion.getmResource().getString("df.obtencion.radio1versionECR"));
         jRBradio1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.obtencion.radio1versionECR"));
         jRBradio1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.obtencion.radio1versionECR"));
      }
   }

   /**
    * Devuelve el campo de texto con la ruta del fichero seleccionado
    * 
    * @return JTextField
    */

   public JTextField getJTfFichero() {
      return jTFFichero;
   }

   /**
    * Inicializa los componentes del dialogo
    */
   public void initialize() {
      // Builds the content pane grid: row 0 the title, row 1 the subject panel, row 4 the step-one
      // radios, row 6 the hidden step-two file panel, row 7 a spacer label and row 8 four buttons
      // in columns 0 to 3. Texts here are fixed Spanish strings unless later replaced by
      // translation or actions.
      final GridBagConstraints gridBagConstraints2;
      final GridBagConstraints gridBagConstraints3;
      final GridBagConstraints gridBagConstraints4;
      final GridBagConstraints gridBagConstraints5;
      GridBagConstraints gridBagConstraints6;
      final GridBagConstraints gridBagConstraints7;
      final GridBagConstraints gridBagConstraintstitulo;
      // jDialog Contenido
      this.setName("@JPanelDFObtencionDatosFiscales");
      this.setSize(640, 480);
      this.getContentPane().setLayout(new GridBagLayout());
      this.setTitle(Aplicacion.getmResource().getString("df.obtencion.titulo1"));

      // Starts on "Paso 1 de 2"; the continue and back actions rewrite this page text when moving
      // between steps.
      jTitulo = new JTituloPag("", "Obtención del fichero de datos fiscales y personales", "Paso 1 de 2");

      // When called from the main constructor mDeclaranteActual is already set, so any person
      // other than 0 or -1 gets the second title here.
      if (getDeclaranteActual() != -1 && getDeclaranteActual() != 0) {
         this.setTitle(Aplicacion.getmResource().getString("df.obtencion.titulo2"));
         jTitulo.setTit(Aplicacion.getmResource().getString("df.obtencion.titulo2"));
      } // 2 titulos iniciales... dentro depende el declarante

      gridBagConstraintstitulo = new GridBagConstraints();
      gridBagConstraintstitulo.anchor = GridBagConstraints.WEST;
      gridBagConstraintstitulo.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraintstitulo.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraintstitulo.gridx = 0;
      gridBagConstraintstitulo.gridy = 0;
      gridBagConstraintstitulo.ipadx = 0;
      gridBagConstraintstitulo.insets = new Insets(20, 25, 10, 25);

      this.getContentPane().add(jTitulo, gridBagConstraintstitulo);

      ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
      ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
      ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
      ((JPanel) this.getContentPane()).putClientProperty("indText", "10");

      /******************************************************/
      /** datos = SUJETO: --------- NIF: /////////// */

      panelDec = new JPanel();
      // Groups the subject name, NIF and surname rows inside a bordered panel placed at row 1.
      panelDec.setLayout(new GridBagLayout());
      panelDec.setBorder(new TitledBorder(""));

      final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = GridBagConstraints.EAST;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.gridwidth = 4;
      gridBagConstraints1.insets = new Insets(0, 25, 25, 25);

      getContentPane().add(panelDec, gridBagConstraints1);

      jLabelSujeto = new JTextPaneRaya();
      jLabelSujeto.setFormato(0, false, true);
      jLabelSujeto.setText("SUJETO: ");

      jLabelSujeto.setFocusable(false);
      jLabelSujeto.setRequestFocusEnabled(false);
      jLabelSujeto.setOpaque(false);
      jLabelSujeto.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.insets = new Insets(0, 25, 0, 0);
      gridBagConstraints2.anchor = GridBagConstraints.WEST;

      gridBagConstraints2.gridwidth = 1;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.weightx = 0.3;

      panelDec.add(jLabelSujeto, gridBagConstraints2);

      jTPtextpaneCampoSujeto = new JTextArea();

      jTPtextpaneCampoSujeto.setFocusable(false);
      jTPtextpaneCampoSujeto.setRequestFocusEnabled(false);
      jTPtextpaneCampoSujeto.setOpaque(false);
      jTPtextpaneCampoSujeto.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new Insets(0, 0, 0, 25);
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.gridwidth = 1;
      gridBagConstraints3.gridx = 1;
      gridBagConstraints3.gridy = 1;
      panelDec.add(jTPtextpaneCampoSujeto, gridBagConstraints3);

      jLabelNIF = new JTextPaneRaya();
      jLabelNIF.setFormato(0, false, true);
      jLabelNIF.setText("NIF: ");

      jLabelNIF.setFocusable(false);
      jLabelNIF.setRequestFocusEnabled(false);
      jLabelNIF.setOpaque(false);
      jLabelNIF.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.insets = new Insets(0, 25, 0, 0);
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.gridwidth = 1;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 2;
      panelDec.add(jLabelNIF, gridBagConstraints4);

      jTPtextpaneCampoNIF = new JTextArea();
      jTPtextpaneCampoNIF.setText("");

      jTPtextpaneCampoNIF.setFocusable(false);
      jTPtextpaneCampoNIF.setRequestFocusEnabled(false);
      jTPtextpaneCampoNIF.setOpaque(false);
      jTPtextpaneCampoNIF.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.insets = new Insets(0, 0, 0, 25);
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.gridwidth = 1;
      gridBagConstraints5.gridx = 1;
      gridBagConstraints5.gridy = 2;
      panelDec.add(jTPtextpaneCampoNIF, gridBagConstraints5);

      jLabelApellido = new JTextPaneRaya();
      jLabelApellido.setFormato(0, false, true);
      jLabelApellido.setText("Introduzca el primer apellido: ");

      jLabelApellido.setFocusable(false);
      jLabelApellido.setRequestFocusEnabled(false);
      jLabelApellido.setOpaque(false);
      jLabelApellido.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.insets = new Insets(0, 25, 0, 0);
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.gridwidth = 1;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 3;
      panelDec.add(jLabelApellido, gridBagConstraints6);

      jTFApellido = new JTextField("");
      // The name DF_APELLIDO matches the engine key later read by lanzarURL to build the download
      // query.
      jTFApellido.setName("DF_APELLIDO");
      jTFApellido.setColumns(15);

      jTFApellido.setEditable(true);
      jTFApellido.setFocusable(true);
      jTFApellido.setRequestFocusEnabled(true);
      jTFApellido.setToolTipText("Introduzca el primer apellido");

      jTFApellido.getAccessibleContext().setAccessibleName("Introduzca el primer apellido");
      jTFApellido.getAccessibleContext().setAccessibleDescription("Introduzca el primer apellido");

      gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.insets = new Insets(0, 0, 0, 25);
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.gridwidth = 1;
      gridBagConstraints6.gridx = 1;
      gridBagConstraints6.gridy = 3;
      panelDec.add(jTFApellido, gridBagConstraints6);

      /***************************************************/
      /******
       * Panel paso 1: radios de descarga por internet y de tratamiento de ficheros descargados previamente
       */
      panelPaso1 = new JPanel();
      panelPaso1.setLayout(new GridBagLayout());

      // Only the declarant (0) gets the border mentioning personal data as well as fiscal data.
      if (getDeclaranteActual() == 0) {
         panelPaso1.setBorder(new TitledBorder("Descarga del fichero de datos fiscales y personales"));
      } else {
         panelPaso1.setBorder(new TitledBorder("Descarga del fichero de datos fiscales"));
      }

      gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.anchor = GridBagConstraints.EAST;
      gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridy = 4;
      gridBagConstraints7.gridwidth = 4;
      gridBagConstraints7.insets = new Insets(0, 25, 0, 25);

      // Step-one panel at row 4; the continue action hides it to show step two.
      getContentPane().add(panelPaso1, gridBagConstraints7);

      jRBradio1 = new JRadioButton("Descarga por internet (Con número de referencia o con certificado de usuario, p.e. el de la FNMT)");
      jRBradio1.setName("RADPASO11");
      jRBradio1.setToolTipText("Descarga por internet (Con número de referencia o con certificado de usuario, p.e. el de la FNMT)");
      jRBradio1.setBackground(Constantes.getColorDlgBk());

      jRBradio1.getAccessibleContext().setAccessibleName(
            "Descarga por internet (Con número de referencia o con certificado de usuario, p.e. el de la FNMT)");
      jRBradio1.getAccessibleContext().setAccessibleDescription(
            "Descarga por internet (Con número de referencia o con certificado de usuario, p.e. el de la FNMT)");

      final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints8.fill = GridBagConstraints.NONE;
      gridBagConstraints8.gridheight = 1;
      gridBagConstraints8.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints8.gridx = 0;
      gridBagConstraints8.gridy = 0;
      gridBagConstraints8.ipadx = 0;
      gridBagConstraints8.ipady = 0;
      gridBagConstraints8.weightx = 0.3;
      gridBagConstraints8.weighty = 0.0;
      gridBagConstraints8.insets.bottom = 0;
      gridBagConstraints8.insets.left = 25;
      gridBagConstraints8.insets.right = 0;
      gridBagConstraints8.insets.top = 0;

      panelPaso1.add(jRBradio1, gridBagConstraints8);

      jRBradio3 = new JRadioButton("Tratar ficheros descargados previamente desde la página web de la AEAT");
      jRBradio3.setName("RADPASO2");
      jRBradio3.setToolTipText("Tratar ficheros descargados previamente desde la página web de la AEAT");
      jRBradio3.setBackground(Constantes.getColorDlgBk());

      jRBradio3.getAccessibleContext().setAccessibleName("Tratar ficheros descargados previamente desde la página web de la AEAT");
      jRBradio3.getAccessibleContext().setAccessibleDescription("Tratar ficheros descargados previamente desde la página web de la AEAT");

      final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.fill = GridBagConstraints.NONE;
      gridBagConstraints9.gridheight = 1;
      gridBagConstraints9.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.gridy = 2;
      gridBagConstraints9.ipadx = 0;
      gridBagConstraints9.ipady = 0;
      gridBagConstraints9.weightx = 0.0;
      gridBagConstraints9.weighty = 0.0;
      gridBagConstraints9.insets.bottom = 0;
      gridBagConstraints9.insets.left = 25;
      gridBagConstraints9.insets.right = 0;
      gridBagConstraints9.insets.top = 0;
      panelPaso1.add(jRBradio3, gridBagConstraints9);

      // The group keeps at most one of the two radios selected; clearSelection leaves both
      // unselected.
      grupoBotones = new ButtonGroup();
      grupoBotones.add(jRBradio1);
      grupoBotones.add(jRBradio3);

      /* botones */
      jButtonAnterior.setBorderPainted(true);
      jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));
      jButtonAnterior.setMnemonic(KeyEvent.VK_A);
      jButtonAnterior.setText(Aplicacion.getmResource().getString("menu.anterior"));
      // Listener added directly, not through an action, so it is kept when initBotones installs
      // actions on the other buttons.
      jButtonAnterior.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(final ActionEvent evt) {
            jButtonAnteriorActionPerformed();
         }
      });

      final GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.insets = new Insets(20, 25, 20, 10);
      gridBagConstraints10.gridwidth = 1;
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.gridy = 8;
      gridBagConstraints10.gridx = 0;

      getContentPane().add(jButtonAnterior, gridBagConstraints10);

      jButtonContinuar.setBorderPainted(true);
      jButtonContinuar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));

      // Reusing gridBagConstraints10 is possible because GridBagLayout copies constraints on add,
      // so these changes do not move the back button.
      gridBagConstraints10.insets = new Insets(20, 10, 20, 10);
      gridBagConstraints10.gridwidth = 1;
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.gridy = 8;
      gridBagConstraints10.gridx = 1;

      getContentPane().add(jButtonContinuar, gridBagConstraints10);

      final GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.insets = new Insets(20, 10, 20, 10);
      gridBagConstraints11.fill = GridBagConstraints.VERTICAL;
      gridBagConstraints11.gridwidth = 1;
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.gridy = 8;
      gridBagConstraints11.gridx = 2;

      jButtonCancelar.setText("Cancelar");
      jButtonCancelar.setMnemonic(KeyEvent.VK_C);
      getContentPane().add(jButtonCancelar, gridBagConstraints11);

      jButtonAyuda.setEnabled(true);
      jButtonAyuda.setBackground(Constantes.getColorDlgBk());

      final GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.insets = new Insets(20, 10, 20, 25);
      gridBagConstraints12.gridwidth = 1;
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.gridy = 8;
      gridBagConstraints12.gridx = 3;

      jButtonAyuda.setText("Ayuda");
      jButtonAyuda.setMnemonic(KeyEvent.VK_Y);
      getContentPane().add(jButtonAyuda, gridBagConstraints12);

      /*
       * fin botones
       */
      /********************
       * panel paso 2: panel para coger el fichero de datos fiscales descargado de la web. Para ello tenemos: label nombre fichero (readOnly) Boton leer Fichero
       ******************************************************************/
      panelPaso2 = new JPanel();
      // Hidden at start; only the continue action with the second radio chosen makes it visible.
      panelPaso2.setVisible(false);
      panelPaso2.setBorder(new TitledBorder(""));
      panelPaso2.setLayout(new GridBagLayout());
      final GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.anchor = GridBagConstraints.EAST;
      // GridbagConstraints.HORIZONTAL indica que debe ocupar todo el eje x
      gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.gridy = 6;
      gridBagConstraints13.gridwidth = 4;
      gridBagConstraints13.insets = new Insets(0, 25, 0, 25);
      getContentPane().add(panelPaso2, gridBagConstraints13);

      jLabelSelFichero = new JTextPane();
      jLabelSelFichero.setText("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT: ");

      jLabelSelFichero.setFocusable(false);
      jLabelSelFichero.setRequestFocusEnabled(false);
      jLabelSelFichero.setOpaque(false);
      jLabelSelFichero.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.insets = new Insets(0, 25, 0, 0);
      // Con este constraints vamos a indicar que lo Horizontal se vaya rellenando
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      // indicamos el extremo de la izquierda.
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.gridwidth = 1;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 0;
      gridBagConstraints6.weightx = 0.3;
      panelPaso2.add(jLabelSelFichero, gridBagConstraints6);

      jButtonSelFichero.setMnemonic(KeyEvent.VK_B);
      jButtonSelFichero.setText(Aplicacion.getmResource().getString("dec.buscar") + " ...");
      jButtonSelFichero.setBorderPainted(true);
      jButtonSelFichero.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "seleccionar.png")));
      jButtonSelFichero.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(final ActionEvent evt) {
            jButtonSelFicheroActionPerformed();
         }
      });

      final GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      gridBagConstraints14.insets = new Insets(0, 0, 5, 25);
      gridBagConstraints14.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints14.anchor = GridBagConstraints.EAST;
      gridBagConstraints14.gridy = 0;
      gridBagConstraints14.gridx = 1;
      panelPaso2.add(jButtonSelFichero, gridBagConstraints14);

      jTFFichero = new JTextField("");
      jTFFichero.setColumns(50);
      // Not editable: its text is only filled by jButtonSelFicheroActionPerformed with the chosen
      // path, or cleared by initRestComponents.
      jTFFichero.setEditable(false);
      jTFFichero.setRequestFocusEnabled(true);
      jTFFichero.setAlignmentX(0.0F);
      jTFFichero.setToolTipText("Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");

      jTFFichero.getAccessibleContext().setAccessibleName(
            "Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");
      jTFFichero.getAccessibleContext().setAccessibleDescription(
            "Fichero de datos fiscales y personales descargado previamente desde la web de la AEAT");

      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.insets = new Insets(5, 25, 20, 25);
      // Con este constraints vamos a indicar que lo Horizontal se vaya rellenando
      gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints15.gridwidth = 3;
      gridBagConstraints15.gridx = 0;
      gridBagConstraints15.weightx = 0.3;
      // debajo de la etiqueta del fichero
      gridBagConstraints15.gridy = 1;
      gridBagConstraints15.gridwidth = 3;
      panelPaso2.add(jTFFichero, gridBagConstraints15);

      /********************
       * etiqueta ancla
       ******************************************************************/
      gridBagConstraints15 = new GridBagConstraints();
      // Spacer at row 7 with weighty 1.0 takes any extra vertical space so the rows above stay
      // packed at the top.
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla");
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints15.anchor = GridBagConstraints.CENTER;
      gridBagConstraints15.fill = GridBagConstraints.NONE;
      gridBagConstraints15.gridheight = 1;
      gridBagConstraints15.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints15.gridx = 0;
      gridBagConstraints15.gridy = 7;
      gridBagConstraints15.weightx = 0.0;
      gridBagConstraints15.weighty = 1.0;
      gridBagConstraints15.insets.bottom = 0;
      gridBagConstraints15.insets.left = 0;
      gridBagConstraints15.insets.right = 0;
      gridBagConstraints15.insets.top = 0;
      // On a JDialog add forwards to the content pane, so the spacer joins the same grid as the
      // other rows.
      this.add(jLBlabelAncla, gridBagConstraints15);
   }

   /**
    * Returns from step two to step one: disables itself, restores the continue button as
    * "siguiente" with the play icon and re-enables the surname field. Continue is enabled
    * unconditionally here, unlike the initial state where it waits for a radio.
    */
   public void jButtonAnteriorActionPerformed() {

      jButtonAnterior.setEnabled(false);
      panelPaso1.setVisible(true);
      panelPaso2.setVisible(false);
      jTitulo.setPag(Aplicacion.getmResource().getString("df.paso") + " 1 de 2");
      jButtonContinuar.setEnabled(true);
      jButtonContinuar.setMnemonic(KeyEvent.VK_S);
      jButtonContinuar.setText(Aplicacion.getmResource().getString("menu.siguiente"));
      jButtonContinuar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
      jTFApellido.setEnabled(true);
      this.pack();
   }

   /**
    * This method executes when jButtonSelFichero is pressed
    * 
    * @return void
    */
   public void jButtonSelFicheroActionPerformed() {
      // The declarant (0) is offered files with extension dfp, every other person files with
      // extension df; both start in the folder stored under the configuration key rutaDF.
      if (getDeclaranteActual() == 0) {
         final String titulo = "Seleccione fichero de datos fiscales y personales";
         final String[] extensiones = { "dfp" };

         fDatosFiscales =
               AEATHerramientas.seleccionarFicheroParaLeer(
                  this,
                  titulo,
                  new String[] { "Ficheros de datos fiscales y personales" },
                  extensiones,
                  AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF")));
         // Cancelling the chooser or picking a file that does not exist returns here, leaving the
         // path field, the start window and the stored folder as they were.
         if (fDatosFiscales == null || !fDatosFiscales.exists()) {
            return;
         }
      } else {

         final String titulo = "Seleccione fichero de datos fiscales";
         final String[] extensiones = { "df" };

         fDatosFiscales =
               AEATHerramientas.seleccionarFicheroParaLeer(
                  this,
                  titulo,
                  new String[] { "Ficheros de datos fiscales" },
                  extensiones,
                  AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF")));
         if (fDatosFiscales == null || !fDatosFiscales.exists()) {
            return;
         }
      }

      jTFFichero.setText(fDatosFiscales.getAbsolutePath());
      jTFFichero.setAlignmentX(0.0F);
      // Passes the file to the start window, which must have been set through setInicio
      // beforehand.
      getDFinicio().setFicheroDFP(fDatosFiscales);
      jButtonContinuar.setEnabled(true);

      // Keeps the text up to and including the last backslash: for C:\datos\f.dfp it yields
      // C:\datos\; with no backslash lastIndexOf gives -1, so the substring ends at 0 and the
      // result is empty.
      final String rutaCarpeta = fDatosFiscales.toString().substring(0, fDatosFiscales.toString().lastIndexOf('\\') + 1);
      // Stored so the next selection starts in the same folder.
      Aplicacion.configuracion().escribeEntrada("rutaDF", rutaCarpeta);

   }

   public JRadioButton getJRBradio1() {
      return jRBradio1;
   }

   public JRadioButton getJRBradio3() {
      return jRBradio3;
   }

   /**
    * Inicializa el resto de campos que no sean botones o radios y asigna los listeners
    * 
    * @return void
    */

   public void initRestComponents() {
      // Closing the window with the title bar behaves like cancel: engine values are reset and
      // exit code 1 is reported.
      this.addWindowListener(new WindowAdapter() {
         @Override
         public void windowClosing(final WindowEvent e) {
            cierreVentanaObtencion(1);
         }
      });
      jTFApellido.putClientProperty("HELPTOPIC", "TODO:incluirHTMLAyuda.htm");
      jTFApellido.setText("");

      jTFFichero.setText("");
      // Clears the surname in the engine as well as in the field, so the download URL cannot use a
      // value from an earlier use.
      getMiMotor().partidaModificada("DF_APELLIDO", "");

      // Continue stays disabled until activaRadios sees a chosen radio in the engine or the back
      // action re-enables it.
      jButtonContinuar.setEnabled(false);
      jButtonContinuar.setText(Aplicacion.getmResource().getString("menu.siguiente"));
      jButtonContinuar.setMnemonic(KeyEvent.VK_S);
      jButtonContinuar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
      jButtonAnterior.setEnabled(false);

      // Desabilitamos radios y establecemos partida a false (no se ha
      // marcado )
      getMiMotor().partidaModificada("RADPASO11", false);
      // Both radios start unmarked in the engine; RADPASO11 is also made inactive until a surname
      // is typed.
      getMiMotor().partidaModificada("RADPASO2", false);

      getMiMotor().establecerEstado("RADPASO11", false);

      // itemStateChanged fires on both selection and deselection, so each change of either radio
      // runs activaRadios.
      getJRBradio1().addItemListener(new ItemListener() {

         @Override
         public void itemStateChanged(final ItemEvent e) {
            activaRadios();
         }

      });

      getJRBradio3().addItemListener(new ItemListener() {

         @Override
         public void itemStateChanged(final ItemEvent e) {
            activaRadios();
         }

      });
      // Only one of the two surname listeners is attached, chosen by the application mode.
      if (Aplicacion.isECR()) {
         jTFApellido.addKeyListener(keyAdapterECR);
      } else {
         jTFApellido.addKeyListener(keyAdapterContribuyentes);
      }
   }

   /**
    * Code 1 resets both radios and the surname in the engine before reporting 1; code 0 reports 0
    * with the engine untouched; any other code only hides the dialog. Hiding a modal dialog
    * returns control to whoever showed it.
    */
   public void cierreVentanaObtencion(final int codigo) {
      // 1 = salir, 0 = continuar
      if (codigo == 1) {
         getMiMotor().establecerEstado("RADPASO11", 255);
         getMiMotor().establecerEstado("RADPASO2", 255);
         getMiMotor().partidaModificada("RADPASO11", false);
         getMiMotor().partidaModificada("RADPASO2", false);
         getMiMotor().partidaModificada("DF_APELLIDO", "");

         getDFinicio().setSalidaObtencion(1);
      } else if (codigo == 0) {
         getDFinicio().setSalidaObtencion(0);
      }

      this.setVisible(false);
   }

   // que se active solo cuando marcar el valor
   private void activaRadios() {

      if ("true".equalsIgnoreCase(getMiMotor().obtenerPartidaString("RADPASO11"))
            || "true".equalsIgnoreCase(getMiMotor().obtenerPartidaString("RADPASO2"))) {
         jButtonContinuar.setEnabled(true);
      }
      cargar();
   }

   /**
    * Sets the title, the subject label and the NIF for the given index. For example, 1 shows the
    * "menu.conyuge" text and the engine value DF_NIF_C; 3 shows "menu.hijo2" and DF_NIF_H2.
    */
   public void setDeclarente(final int pDeclaranteActual) {

      mDeclaranteActual = pDeclaranteActual;

      if (pDeclaranteActual == 0) {
         jTitulo.setTit(Aplicacion.getmResource().getString("df.obtencion.titulo1"));
      } else {
         jTitulo.setTit(Aplicacion.getmResource().getString("df.obtencion.titulo2"));
      }

      // Uses the field just assigned, so later calls to getDeclaranteActual, including from
      // lanzarURL, see this person.
      switch (mDeclaranteActual) {

         case 0:// Sujeto
            jTPtextpaneCampoSujeto.setText(Aplicacion.getmResource().getString("menu.declarante"));
            jTPtextpaneCampoNIF.setText(getMiMotor().obtenerPartidaString("DF_NIF_D").toString());
            break;
         case 1:// Sujeto
            jTPtextpaneCampoSujeto.setText(Aplicacion.getmResource().getString("menu.conyuge"));
            jTPtextpaneCampoNIF.setText(getMiMotor().obtenerPartidaString("DF_NIF_C").toString());
            break;
         case 2:// Sujeto
            jTPtextpaneCampoSujeto.setText(Aplicacion.getmResource().getString("menu.hijo1"));
            jTPtextpaneCampoNIF.setText(getMiMotor().obtenerPartidaString("DF_NIF_H1").toString());
            break;
         case 3:// Sujeto
            jTPtextpaneCampoSujeto.setText(Aplicacion.getmResource().getString("menu.hijo2"));
            jTPtextpaneCampoNIF.setText(getMiMotor().obtenerPartidaString("DF_NIF_H2").toString());
            break;
         // Si viene -1 u otro valor lo interpreto como titular
         default:// Sujeto
            // Unlike case 0 this text is fixed rather than taken from the resource bundle, while
            // the NIF still comes from DF_NIF_D.
            jTPtextpaneCampoSujeto.setText("Declarante");
            jTPtextpaneCampoNIF.setText(getMiMotor().obtenerPartidaString("DF_NIF_D").toString());
            break;
      }

      // Reloads the components from the engine after the labels change.
      cargar();

   }

   public int getDeclaranteActual() {
      return mDeclaranteActual;
   }

   @Override
   public boolean cargar() {
      return (mLComponentes.cargar());
   }

   @Override
   public void setInitialFocus() {
      cargar();
   }

   public String raiz() {
      return mLComponentes.raiz();
   }

   /**
    * Builds four actions and installs them on the buttons. The two continue actions differ only in
    * the download kind code, DFS for the normal mode and DFC for ECR; which one is used depends on
    * Aplicacion.isECR().
    */
   private void initBotones(final ResourceBundle res) throws Exception {

      // acciones de botones
      final AEATAction continuar =
            new AEATAction(res.getString("boton.continuar"), Aplicacion.DIRECTORIO_IMAGES + "play.png") {

               static final long serialVersionUID = 0L;

               @Override
               public void actionperformed(final ActionEvent e) {

                  // Values come from the engine as strings; Boolean.parseBoolean yields false for
                  // null or anything other than "true" in any case.
                  final boolean radio1Marcado = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("RADPASO11"));
                  final boolean radio3Marcado = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("RADPASO2"));
                  // si esta activo el panel 1: con el radio 1 se genera la URL,
                  // con el radio 3 pasamos al siguiente paso
                  if (panelPaso1.isVisible()) {
                     // The download radio is checked first, so if the engine holds "true" for both
                     // keys the download branch wins.
                     if (radio1Marcado) {
                        // Generamos la URL y abrimos el navegador
                        final String sRadio1 = "s";

                        String pdp;
                        // The pdp flag is "s" only for the declarant (0) and "n" for every other
                        // person, including -1.
                        switch (getDeclaranteActual()) {
                           case 0:
                              pdp = "s";
                              break;
                           default:
                              pdp = "n";
                              break;
                        }

                        String sDFDPF = "";
                        if (radio1Marcado) {
                           sDFDPF = "DFS";
                        }
                        lanzarURL(sDFDPF, pdp);
                        // After launching the browser the engine marks RADPASO2 as "true" and
                        // cargar reloads the components from the engine.
                        getMiMotor().partidaModificada("RADPASO2", "true");
                        cargar();
                     } else if (radio3Marcado) {
                        // pasamos al otro panel
                        panelPaso1.setVisible(false);
                        panelPaso2.setVisible(true);
                        // ACTIVO EL BOTON ANTERIOR
                        jButtonAnterior.setEnabled(true);
                        // CAMBIO EL TITULO
                        jTitulo.setPag(Aplicacion.getmResource().getString("df.paso") + " 2 de 2");
                        jButtonContinuar.setText("Incorporar");
                        jButtonContinuar.setMnemonic(KeyEvent.VK_I);
                        jButtonContinuar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "ultimo.png")));
                        // Continue is enabled in step two only if a file path is already shown,
                        // for example after going back and forward again.
                        if (jTFFichero.getText().length() == 0) {
                           jButtonContinuar.setEnabled(false);
                        } else {
                           jButtonContinuar.setEnabled(true);
                        }
                        // The surname is locked in step two; the back action unlocks it.
                        jTFApellido.setEnabled(false);

                        pack();
                     }

                  } else { // en el panel 2 se continua con el fichero seleccionado
                     // Reaching step two means a file was selected, so continuing reports exit
                     // code 0 to the start window.
                     cierreVentanaObtencion(0);

                  }
               }
            };

      // Same flow as the normal continue action, except the download kind passed to lanzarURL is
      // DFC.
      final AEATAction continuarEcr =
            new AEATAction(res.getString("boton.continuar"), Aplicacion.DIRECTORIO_IMAGES + "play.png") {

               static final long serialVersionUID = 0L;

               @Override
               public void actionperformed(final ActionEvent e) {

                  final boolean radio1Marcado = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("RADPASO11"));
                  final boolean radio3Marcado = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("RADPASO2"));
                  // si esta activo el panel 1: con el radio 1 se genera la URL,
                  // con el radio 3 pasamos al siguiente paso
                  if (panelPaso1.isVisible()) {
                     if (radio1Marcado) {
                        // Generamos la URL y abrimos el navegador
                        final String sRadio1 = "s";

                        String pdp;
                        switch (getDeclaranteActual()) {
                           case 0:
                              pdp = "s";
                              break;
                           default:
                              pdp = "n";
                              break;
                        }

                        String sDFDPF = "";
                        if (radio1Marcado) {
                           sDFDPF = "DFC";
                        }
                        lanzarURL(sDFDPF, pdp);
                        getMiMotor().partidaModificada("RADPASO2", "true");
                        cargar();
                     } else if (radio3Marcado) {
                        // pasamos al otro panel
                        panelPaso1.setVisible(false);
                        panelPaso2.setVisible(true);
                        // ACTIVO EL BOTON ANTERIOR
                        jButtonAnterior.setEnabled(true);
                        // CAMBIO EL TITULO
                        jTitulo.setPag(Aplicacion.getmResource().getString("df.paso") + " 2 de 2");
                        jButtonContinuar.setText("Incorporar");
                        jButtonContinuar.setMnemonic(KeyEvent.VK_I);
                        jButtonContinuar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "ultimo.png")));
                        if (jTFFichero.getText().length() == 0) {
                           jButtonContinuar.setEnabled(false);
                        } else {
                           jButtonContinuar.setEnabled(true);
                        }
                        jTFApellido.setEnabled(false);

                        pack();
                     }

                  } else { // en el panel 2 se continua con el fichero seleccionado
                     cierreVentanaObtencion(0);

                  }
               }
            };

      // Cancel uses exit code 1, the same path as closing the window.
      final AEATAction cancelar = new AEATAction(res.getString("boton.cancelar"), Aplicacion.DIRECTORIO_IMAGES + "cancel.png") {
         static final long serialVersionUID = 0L;

         {
            // ponemos las propiedades y eventos del boton
            putValue("MnemonicKey", new Integer(KeyEvent.VK_C));
         }

         @Override
         public void actionperformed(final ActionEvent e) {
            cierreVentanaObtencion(1);
         }

      };

      // The action only supplies the text, icon and mnemonic; opening the help is wired separately
      // in ponTopic through the help broker.
      final AEATAction ayuda = new AEATAction(res.getString("boton.ayuda"), Aplicacion.DIRECTORIO_IMAGES + "interrogante.png") {

         static final long serialVersionUID = 0L;

         {
            // ponemos las propiedades y eventos del boton
            putValue("MnemonicKey", new Integer(KeyEvent.VK_Y));
         }

         @Override
         public void actionperformed(final ActionEvent e) {

         }
      };
      // asociamos Acciones a Botones
      if (Aplicacion.isECR()) {
         jButtonContinuar.setAction(continuarEcr);
      } else {
         jButtonContinuar.setAction(continuar);
      }
      jButtonCancelar.setAction(cancelar);
      jButtonAyuda.setAction(ayuda);

   }

   @Override
   public void restaurarValoresIniciales() {

   }

   /**
    * Builds the query string and the download URL and opens it in a browser. The target folder is
    * the network directory plus "aeat" when both ECR mode and the Ica environment hold, otherwise
    * the application base folder of AEAT100j plus "aeat". Any exception is logged at fatal level
    * and no browser is opened.
    */
   public void lanzarURL(final String sDFDPF, final String pdp) {

      try {
         // Directorio destino de la copia del fichero de datos fiscales
         String ruta;

         if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
            // Backslashes become forward slashes and a trailing slash is ensured, so \\srv\share
            // gives //srv/share/ and then //srv/share/aeat.
            String rutaRed = Aplicacion.getDirectorioRed().replace('\\', '/');
            if (!rutaRed.endsWith("/")) {
               rutaRed += "/";
            }
            ruta = rutaRed + "aeat";
         } else {
            ruta = AEATHerramientas.obtenerDirectorioBase(AEAT100j.class) + File.separator + "aeat";
         }

         // Normalises the local folder too, so the dir parameter always uses forward slashes.
         final String rutaCan = ruta.replace('\\', '/');

         // nif + apellido + dir (directorio destino copia fichero de datos fiscales) + pdp
         final String path = "?nif=" + getMiMotor().obtenerPartidaString("DF_NIF_" + fDF.dameLetraDeclarante(getDeclaranteActual()))
               + "&ape=" + getMiMotor().obtenerPartidaString("DF_APELLIDO") + "&dir=" + rutaCan + "&pdp=" + pdp;

         String sEntorno;

         // In ECR mode the environment argument is INTRANET only when getCodigoDF() returns 62880,
         // otherwise INTERNET, and the model argument is the fixed text ECR.
         if (Aplicacion.isECR()) {
            switch (Aplicacion.getCoddef().getCodigoDF()) {
               case 62880:
                  sEntorno = "INTRANET";
                  break;
               default:
                  sEntorno = "INTERNET";
            }
            // Arguments in order: environment, model, exercise, version, download kind, language
            // and query. The exercise is passed as a String because MessageFormat applies locale
            // grouping to numbers, turning 12345 into something like 12.345.
            final String cURL =
                  MessageFormat.format(
                     Aplicacion.getmResource().getString("menu.urlGenerica"),
                     new Object[] { sEntorno, "ECR", String.valueOf(Constantes.getEjercicio()), Constantes.getVersion(), sDFDPF,
                           AEAT100j.getcIdioma(), path });
            AEATBrowserLauncher.show(cURL, Aplicacion.getAeatCFG());
         } else {

            final String sVersion = Constantes.getVersion();
            sEntorno = "INTERNET";

            // Outside ECR mode the environment is always INTERNET and the model comes from
            // Constantes.getModelo().
            final String cURL =
                  MessageFormat.format(
                     Aplicacion.getmResource().getString("menu.urlGenerica"),
                     new Object[] { sEntorno, Constantes.getModelo(), String.valueOf(Constantes.getEjercicio()), sVersion, sDFDPF,
                           AEAT100j.getcIdioma(), path });

            AEATBrowserLauncher.show(cURL, Aplicacion.getAeatCFG());
         }
      } catch (final Exception e) {
         AEATLogger.getLogger().fatal(e.getMessage());
      }

   }

   /**
    * Error and content state both come from the component list, not from fields of this dialog.
    */
   @Override
   public boolean getError() {
      return mLComponentes.getError();
   }

   @Override
   public boolean tieneContenido() {
      return mLComponentes.tieneContenido();
   }

   public void setPostIt(final String infoPostit) {
      this.infoPostit = infoPostit;
   }

   public String getPostIt() {
      return infoPostit;
   }

   /******************************************************
    * Establece el topic de ayuda asociado al boton de ayuda
    */

   public void ponTopic(final String topic) {

      // Stores the topic key, then replaces it with the help id looked up in the help bundle; an
      // empty or null key falls back to the "manejodelprograma" entry. A key missing from the
      // bundle throws, which the constructor only logs.
      setsHTMAyuda(topic);

      if ("".equals(getsHTMAyuda()) || getsHTMAyuda() == null) {
         setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
      } else {
         setsHTMAyuda(Aplicacion.getmResourceAyuda().getString(topic));
      }

      // Binds the help button to the resolved id so pressing it opens that topic in the main help
      // window.
      Aplicacion.getmHb().enableHelpOnButton(
         jButtonAyuda,
         getsHTMAyuda(),
         Aplicacion.getmHs(),
         "javax.help.MainWindow",
         Aplicacion.dameNombreAyuda());

   }
}
