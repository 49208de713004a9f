/*
 * Builds the Cantabria page of the regional deductions annex as a Swing panel: a page title, a
 * titled box laid out as a grid of captions, framed box numbers and input fields, and a filler row
 * that pins both to the top. The constructor runs in a fixed order: it builds every component in
 * initComponents, sets their help topics, hands the finished panel to AEATmotorCtrlDocument and
 * AEATmotorListener, and binds it to mlComponentes last. mlComponentes is the shared state behind
 * the container contract. cargar, raiz, getError and tieneContenido all delegate to it. cargar
 * first asks Aplicacion's motor to run a calculation, then loads the list and refreshes the
 * superclass's has-data flag.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * The panel fills the AEATcontenedores contract through the methods near the end of the class.
 * Those that do real work delegate to mlComponentes, and the rest are empty. It is final, so any
 * change to the layout or the loading steps has to be made in this class.
 */
public final class JPanelAnBCantabria extends JPanelRenta implements AEATcontenedores {

   /**
    * Java serialization picks up any static final long field with this name, whatever its access
    * modifier. Serialized panels stay compatible as long as the value remains 0.
    */
   static final long serialVersionUID = 0;

   /**
    * This field is created with the object, before the constructor body runs. The constructor
    * binds it to this panel as its last step, once every child component exists. cargar, raiz,
    * getError and tieneContenido all depend on it.
    */
   private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

   private JTituloPag jPTituloPag;

   /**
    * This inner panel holds every caption, box number and input of the form. It uses its own
    * GridBagLayout with columns 0 to 6 and rows 0 to 11, so its rows line up independently of the
    * outer panel's rows.
    */
   private JPanel caja;

   /**
    * This label is an empty filler placed in the last outer row. It absorbs spare height so the
    * title and the box stay at the top.
    */
   private JLabel jLBlabelAncla;

   /**
    * This field holds the first identifier for the deduction on row 0. Its sibling jTFNONIFCANT1,
    * on row 1, takes the alternative identifier.
    */
   private JTextField jTFNIFCANT1;

   /**
    * All eight lv fields are declared as AEATLanzaVentana but built as AEATLVIrpf, which must
    * therefore be assignable to that type. Code here only calls setName, setColumns, tooltip,
    * accessibility and client-property methods on them.
    */
   private AEATLanzaVentana lvCANT1;

   /**
    * This field sits on row 11, column 6, under the column of deduction amounts. Its caption on
    * the same row is the two-part jTPtextpane19.
    */
   private JTextField jTFDEDAUTCANT;

   private JTextPaneRaya jTPtextpane1;

   private JTextPaneRaya jTPtextpane2;

   private JLabel jLBlabel1;

   private JTextPaneRaya jTPtextpane3;

   private JLabel jLBlabel3;

   private JTextPaneRaya jTPtextpane28;

   private JLabel jLBlabel18;

   /**
    * This field is the only input on the form that establecerAyuda gives no help topic. It spans
    * columns 3 and 4 of row 1.
    */
   private JTextField jTFNONIFCANT1;

   private JTextPaneRaya jTPtextpane5;

   private JLabel jLBlabel4;

   private JLabel jLBlabel5;

   private JLabel jLBlabel6;

   private JTextPaneRaya jTPtextpane7;

   private JTextPaneRaya jTPtextpane8;

   private JLabel jLBlabel8;

   private JLabel jLBlabel9;

   private AEATLanzaVentana lvCANT2;

   private AEATLanzaVentana lvCANT3;

   /**
    * Unlike the amount fields around it, this one is a plain JTextField and not an
    * AEATLanzaVentana. It sits on row 5, spanning columns 3 and 4, rather than in column 6.
    */
   private JTextField jTFCANT3P;

   private AEATLanzaVentana lvCANT5;

   private JTextPaneRaya jTPtextpane11;

   private JTextPaneRaya jTPtextpane12;

   private JLabel jLBlabel10;

   private JTextField jTFNIFCANT3;

   private JTextPaneRaya jTPtextpane15;

   private JTextPaneRaya jTPtextpane17;

   private JTextPaneRaya jTPtextpane18;

   private JLabel jLBlabel11;

   private AEATLanzaVentana lvCANT4;

   /**
    * This is the only caption built as AEATJTextPane instead of JTextPaneRaya, so that it can hold
    * two separately formatted parts.
    */
   private AEATJTextPane jTPtextpane19;

   private AEATLanzaVentana lvCANT6;

   private JLabel jLBlabel13;

   private JTextPaneRaya jTPtextpane20;

   private JLabel jLBlabel16;

   private AEATLanzaVentana lvCANT7;

   private JTextPaneRaya jTPtextpane21;

   private JLabel jLBlabel19;

   /**
    * This is the eighth AEATLanzaVentana. It is declared and built last, but it is placed on row
    * 3, between the family-care row and the home-improvement row.
    */
   private AEATLanzaVentana lvCANT3AA;

   /**
    * Creates new form JPanelAnBCantabria
    */
   public JPanelAnBCantabria() {
      // Everything after this call dereferences the component fields. They are null until
      // initComponents has run.
      initComponents();
      // This gives the panel a starting size of 783 by 420 pixels. A parent layout manager can
      // still resize it later.
      setSize(783, 420);
      // This must follow initComponents. With a null field, the first putClientProperty would
      // throw, and establecerAyuda would only log that exception and skip the remaining help
      // setup.
      establecerAyuda();
      //--- iniciamos gestor de document
      AEATmotorCtrlDocument.annadirDocument(this);
      // The panel is registered with both managers only after its children and help properties are
      // in place. Whatever the registration does, it receives a fully built panel.
      AEATmotorListener.annadirListeners(this);
      //le asigno a la listaComponentes el Panel
      mlComponentes.contenedor(this);
   }

   /**
    * On a language change, only the help topics are looked up again. The captions, tooltips and
    * titles are literal strings set once in initComponents and stay as they were.
    */
   @Override
   public void traducirPanel() {
      establecerAyuda();
   }

   /**
    * All twelve inputs get the same help entry: the eight AEATLanzaVentana fields plus jTFCANT3P,
    * jTFDEDAUTCANT, jTFNIFCANT1 and jTFNIFCANT3. The method runs from the constructor and again
    * from traducirPanel. Each run overwrites the previous HELPTOPIC value on every component.
    */
   public void establecerAyuda() {
   //codigo para capturar excepciones manejadas
      try {
         // Each component looks up the same key separately, so a failing lookup stops the sequence
         // at that component. The later ones then keep whatever HELPTOPIC they had before.
         lvCANT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT3AA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         lvCANT7.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         jTFCANT3P.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         jTFDEDAUTCANT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         jTFNIFCANT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));
         jTFNIFCANT3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cantabria1"));

         // initHelp runs after all twelve properties are set, so it sees the complete set. If an
         // earlier line throws, initHelp is skipped for that run.
         AEATHerramientas.initHelp(this);
      } catch (RuntimeException e){
          // The exception is logged and swallowed. The constructor or traducirPanel carries on,
          // possibly with incomplete help, instead of failing.
          AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
      }
   }

   /** This method is called from within the constructor to
    * initialize the form.
    */
   private void initComponents(){
      // The panel's name combines the visible title and the class name with an '@'. The NOI18N
      // marker keeps translation tooling away from the string, so the text must be edited by hand.
      setName("Comunidad Autónoma de Cantabria@JPanelAnBCantabria"); // NOI18N
      // These seven keys are stored as string client properties on the panel. Nothing in this
      // class reads them back, so code that consumes them depends on these exact keys and string
      // values.
      putClientProperty("tamx","7");
      putClientProperty("tamy","12");
      putClientProperty("gestorlistener","false");
      putClientProperty("listalistener","true");
      putClientProperty("titulopagina","true");
      putClientProperty("indLabel","21");
      putClientProperty("indText","23");

      // The outer grid has three rows: the title at gridy 0, the box at gridy 1 and the filler at
      // gridy 100. Empty rows between them take no height.
      setLayout(new java.awt.GridBagLayout());

      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      // The title is built from three literal strings, the first of them empty, and is not
      // translated by traducirPanel.
      jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
      jPTituloPag.setName("titulopag"); // NOI18N
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints.gridheight = 1;
      // REMAINDER makes the title the last cell of its row. With weightx 1.0 and horizontal fill,
      // it stretches across the whole panel width.
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.bottom = 5;
      // The 25-pixel side insets match the box's insets below, so both edges line up. In a
      // 783-pixel-wide panel, each is stretched to 733 pixels.
      gridBagConstraints.insets.left = 25;
      gridBagConstraints.insets.right = 25;
      gridBagConstraints.insets.top = 5;
      add(jPTituloPag, gridBagConstraints);

      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      // The box stretches horizontally like the title. Its height comes only from its children,
      // because its weighty is 0.
      caja = new JPanel();
      caja.setLayout(new GridBagLayout());
      // The border title is a fixed literal. It repeats the text of the panel name set at the top
      // of initComponents.
      caja.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de Cantabria"));
      caja.setName("caja"); // NOI18N
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridx = 0;
      // The box sits directly under the title at gridy 1. The title's bottom inset of 5 is the
      // only gap between them, since the box has no top inset.
      gridBagConstraints1.gridy = 1;
      gridBagConstraints1.weightx = 1.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 25;
      gridBagConstraints1.insets.right = 25;
      gridBagConstraints1.insets.top = 0;
      add(caja, gridBagConstraints1);

      GridBagConstraints gridBagConstraints1000 = new GridBagConstraints();
      // A single space gives the filler a text height without drawing anything visible. Because it
      // cannot take focus, keyboard traversal skips it.
      jLBlabelAncla = new JLabel(" ");
      jLBlabelAncla.setName("labelAncla"); // NOI18N
      jLBlabelAncla.setFocusCycleRoot(false);
      jLBlabelAncla.setFocusable(false);
      jLBlabelAncla.setRequestFocusEnabled(false);
      jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints1000.anchor = GridBagConstraints.CENTER;
      gridBagConstraints1000.fill = GridBagConstraints.NONE;
      gridBagConstraints1000.gridheight = 1;
      gridBagConstraints1000.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints1000.gridx = 0;
      // Any gridy larger than 1 would keep the filler last. Using 100 leaves room to add outer
      // rows above it without moving it.
      gridBagConstraints1000.gridy = 100;
      gridBagConstraints1000.weightx = 0.0D;
      // The filler is the only outer component with vertical weight, so all spare height goes to
      // its row. For example, if the three rows prefer 320 pixels in total inside the 420-pixel
      // panel, the extra 100 pixels land here and the title and box stay at the top.
      gridBagConstraints1000.weighty = 1.0D;
      gridBagConstraints1000.insets.bottom = 0;
      gridBagConstraints1000.insets.left = 0;
      gridBagConstraints1000.insets.right = 0;
      gridBagConstraints1000.insets.top = 10;
      add(jLBlabelAncla, gridBagConstraints1000);

      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      // This input sits on row 0, column 3, between the box number 819 in column 2 and the caption
      // of the amount in column 4.
      jTFNIFCANT1 = new JTextField("");
      jTFNIFCANT1.setName("NIFCANT1"); // NOI18N
      // A JTextField's preferred width is its column count times the width of the character 'm' in
      // its font, plus the border. With an 8-pixel 'm', 7 columns ask for about 56 pixels, against
      // 96 for the 12-column amount fields.
      jTFNIFCANT1.setColumns(7);
      jTFNIFCANT1.setToolTipText("Cantabria: NIF del arrendador de la vivienda habitual");
      jTFNIFCANT1.getAccessibleContext().setAccessibleName("Cantabria: NIF del arrendador de la vivienda habitual");
      jTFNIFCANT1.getAccessibleContext().setAccessibleDescription("Cantabria: NIF del arrendador de la vivienda habitual");
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = 1;
      // Column 3 holds the identifier inputs on rows 0 and 4, and the wider inputs that span
      // columns 3 and 4 on rows 1 and 5.
      gridBagConstraints3.gridx = 3;
      gridBagConstraints3.gridy = 0;
      gridBagConstraints3.ipadx = 0;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.insets.bottom = 0;
      gridBagConstraints3.insets.left = 0;
      gridBagConstraints3.insets.right = 0;
      gridBagConstraints3.insets.top = 0;
      caja.add(jTFNIFCANT1, gridBagConstraints3);

      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      // This is the amount for box 820 on row 0. The label in column 5 and the field in column 6
      // make up the pattern that every amount row repeats.
      lvCANT1 =  new AEATLVIrpf(true);
      lvCANT1.setName("CANT1"); // NOI18N
      lvCANT1.setColumns(12);
      lvCANT1.setToolTipText("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y con discapacidad");
      lvCANT1.getAccessibleContext().setAccessibleName("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y con discapacidad");
      lvCANT1.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por arrendamiento de vivienda habitual por jóvenes, mayores y con discapacidad");
      gridBagConstraints2.anchor = GridBagConstraints.CENTER;
      gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints2.gridheight = 1;
      gridBagConstraints2.gridwidth = 1;
      // Column 6 is the rightmost column and holds every amount input plus the total. None of them
      // stretch, since all use fill NONE and weightx 0.
      gridBagConstraints2.gridx = 6;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.insets.bottom = 0;
      gridBagConstraints2.insets.left = 0;
      gridBagConstraints2.insets.right = 0;
      gridBagConstraints2.insets.top = 0;
      caja.add(lvCANT1, gridBagConstraints2);

      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      // The total field shares column 6 with the deduction amounts. Its tooltip and accessible
      // texts repeat the box formula shown in the caption on row 11.
      jTFDEDAUTCANT = new JTextField("");
      jTFDEDAUTCANT.setName("DEDAUTCANT"); // NOI18N
      jTFDEDAUTCANT.setColumns(12);
      jTFDEDAUTCANT.setToolTipText("Total deducciones autonómicas (suma de las casillas [820] + [822] a [825] + [827] a [830] )");
      jTFDEDAUTCANT.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [820] + [822] a [825] + [827] a [830] )");
      jTFDEDAUTCANT.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [820] + [822] a [825] + [827] a [830] )");
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints7.gridheight = 1;
      gridBagConstraints7.gridwidth = 1;
      gridBagConstraints7.gridx = 6;
      // Row 10 is left empty and takes no height, so row 11 sits right after row 9. The only space
      // between them is the 10-pixel top inset.
      gridBagConstraints7.gridy = 11;
      gridBagConstraints7.ipadx = 0;
      gridBagConstraints7.ipady = 0;
      gridBagConstraints7.weightx = 0.0;
      gridBagConstraints7.weighty = 0.0;
      gridBagConstraints7.insets.bottom = 0;
      gridBagConstraints7.insets.left = 0;
      gridBagConstraints7.insets.right = 0;
      // The top inset of 10 on all three row-11 components sets the total line apart from the list
      // of deductions above it.
      gridBagConstraints7.insets.top = 10;
      caja.add(jTFDEDAUTCANT, gridBagConstraints7);

      // Inicio Fila 1 **********************************************************************************        
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      // Every caption on this form follows the same recipe: a JTextPaneRaya with the same
      // setFormato call, made read-only, unfocusable and transparent. New captions should copy it
      // so they look and behave the same.
      jTPtextpane1 = new JTextPaneRaya();
      jTPtextpane1.setFormato(0, false, true, false, false);
      jTPtextpane1.setName("textpane1"); // NOI18N
      jTPtextpane1.setText("Por arrendamiento de vivienda habitual por jóvenes, mayores y con discapacidad");
      // Read-only and unfocusable captions let Tab move only between the inputs, and keep the user
      // from editing the form's wording.
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      // Being transparent lets the box's background show through, so the caption reads like a
      // label rather than a white text area.
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints8.gridheight = 1;
      gridBagConstraints8.gridwidth = 1;
      gridBagConstraints8.gridx = 0;
      gridBagConstraints8.gridy = 0;
      // ipadx adds 20 pixels to the width this caption asks for. That widens column 0 even before
      // any spare width is shared out.
      gridBagConstraints8.ipadx = 20;
      gridBagConstraints8.ipady = 0;
      // This is the only component in the box with a non-zero weightx, so column 0 takes all spare
      // width of the box. If the box is 100 pixels wider than its columns prefer, column 0 grows
      // by 100 and columns 1 to 6 keep their preferred widths.
      gridBagConstraints8.weightx = 0.5;
      gridBagConstraints8.weighty = 0.0;
      gridBagConstraints8.insets.bottom = 0;
      gridBagConstraints8.insets.left = 0;
      gridBagConstraints8.insets.right = 0;
      gridBagConstraints8.insets.top = 0;
      caja.add(jTPtextpane1, gridBagConstraints8);

      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      // This caption introduces the identifier input in column 3 of the same row.
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0, false, true, false, false);
      jTPtextpane2.setName("textpane2"); // NOI18N
      jTPtextpane2.setText("NIF del arrendador:");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints6.gridheight = 1;
      // With gridwidth 2 starting at column 1, the caption's cell covers columns 1 and 2.
      gridBagConstraints6.gridwidth = 2;
      gridBagConstraints6.gridx = 1;
      gridBagConstraints6.gridy = 0;
      // The 50 extra pixels widen the cell span of columns 1 and 2 beyond the text's own width.
      gridBagConstraints6.ipadx = 50;
      gridBagConstraints6.ipady = 0;
      gridBagConstraints6.weightx = 0.0D;
      gridBagConstraints6.weighty = 0.0D;
      gridBagConstraints6.insets.bottom = 0;
      gridBagConstraints6.insets.left = 0;
      gridBagConstraints6.insets.right = 0;
      gridBagConstraints6.insets.top = 0;
      caja.add(jTPtextpane2, gridBagConstraints6);

      GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
      // The box numbers are plain JLabels, not tied to any input. Each shares a row with the input
      // it marks, in column 2 for identifier-type inputs and in column 5 for amounts.
      jLBlabel1 = new JLabel("819");
      jLBlabel1.setName("label1"); // NOI18N
      jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel1.setFocusCycleRoot(false);
      jLBlabel1.setFocusable(false);
      jLBlabel1.setRequestFocusEnabled(false);
      jLBlabel1.setVerifyInputWhenFocusTarget(false);
      // An EAST anchor pushes the framed number against the right edge of its column, right next
      // to the input in the following column.
      gridBagConstraints70.anchor = GridBagConstraints.EAST;
      gridBagConstraints70.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints70.gridheight = 1;
      gridBagConstraints70.gridwidth = 1;
      gridBagConstraints70.gridx = 2;
      gridBagConstraints70.gridy = 0;
      gridBagConstraints70.ipadx = 0;
      gridBagConstraints70.ipady = 0;
      gridBagConstraints70.weightx = 0.0D;
      gridBagConstraints70.weighty = 0.0D;
      gridBagConstraints70.insets.bottom = 0;
      gridBagConstraints70.insets.left = 0;
      gridBagConstraints70.insets.right = 0;
      gridBagConstraints70.insets.top = 0;
      // The black line border draws the box frame around the number. Together with the centered
      // alignment, it makes every box number look the same.
      jLBlabel1.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel1, gridBagConstraints70);

      GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
      jTPtextpane3 = new JTextPaneRaya();
      jTPtextpane3.setFormato(0, false, true, false, false);
      jTPtextpane3.setName("textpane3"); // NOI18N
      // This is the same caption text as jTPtextpane12 on row 4. Both sit in column 4, just left
      // of the amount's box number.
      jTPtextpane3.setText("Importe de la deducción");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints71.anchor = GridBagConstraints.WEST;
      gridBagConstraints71.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints71.gridheight = 1;
      gridBagConstraints71.gridwidth = 1;
      gridBagConstraints71.gridx = 4;
      gridBagConstraints71.gridy = 0;
      gridBagConstraints71.ipadx = 0;
      gridBagConstraints71.ipady = 0;
      gridBagConstraints71.weightx = 0.0;
      gridBagConstraints71.weighty = 0.0;
      gridBagConstraints71.insets.bottom = 0;
      gridBagConstraints71.insets.left = 0;
      gridBagConstraints71.insets.right = 0;
      gridBagConstraints71.insets.top = 0;
      caja.add(jTPtextpane3, gridBagConstraints71);

      GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
      // Box 820 takes the amount slot, column 5 of row 0. The amount input itself is in column 6.
      jLBlabel3 = new JLabel("820");
      jLBlabel3.setName("label3"); // NOI18N
      jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel3.setFocusCycleRoot(false);
      jLBlabel3.setFocusable(false);
      jLBlabel3.setRequestFocusEnabled(false);
      jLBlabel3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints72.anchor = GridBagConstraints.EAST;
      gridBagConstraints72.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints72.gridheight = 1;
      gridBagConstraints72.gridwidth = 1;
      gridBagConstraints72.gridx = 5;
      gridBagConstraints72.gridy = 0;
      gridBagConstraints72.ipadx = 0;
      gridBagConstraints72.ipady = 0;
      gridBagConstraints72.weightx = 0.0D;
      gridBagConstraints72.weighty = 0.0D;
      gridBagConstraints72.insets.bottom = 0;
      gridBagConstraints72.insets.left = 0;
      gridBagConstraints72.insets.right = 0;
      gridBagConstraints72.insets.top = 0;
      jLBlabel3.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel3, gridBagConstraints72);

      // Inicio Fila 2 **********************************************************************************    
      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
      // This row holds the alternative to the identifier of row 0. Its caption spans columns 0 and
      // 1, and its box number is in column 2.
      jTPtextpane28 = new JTextPaneRaya();
      jTPtextpane28.setFormato(0, false, true, false, false);
      jTPtextpane28.setName("textpane28"); // NOI18N
      jTPtextpane28.setText("Si no tiene NIF, consigne Número de identificación en el País de residencia:");
      jTPtextpane28.setEditable(false);
      jTPtextpane28.setFocusCycleRoot(false);
      jTPtextpane28.setFocusable(false);
      jTPtextpane28.setRequestFocusEnabled(false);
      jTPtextpane28.setOpaque(false);
      jTPtextpane28.setVerifyInputWhenFocusTarget(false);
      // Unlike most captions, this one is anchored EAST. Its text therefore sits against box 821
      // instead of at the left edge of its two-column cell.
      gridBagConstraints29.anchor = GridBagConstraints.EAST;
      gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints29.gridheight = 1;
      gridBagConstraints29.gridwidth = 2;
      gridBagConstraints29.gridx = 0;
      gridBagConstraints29.gridy = 1;
      gridBagConstraints29.ipadx = 15;
      gridBagConstraints29.ipady = 0;
      gridBagConstraints29.weightx = 0.0D;
      gridBagConstraints29.weighty = 0.0D;
      gridBagConstraints29.insets.bottom = 0;
      gridBagConstraints29.insets.left = 0;
      gridBagConstraints29.insets.right = 0;
      gridBagConstraints29.insets.top = 0;
      caja.add(jTPtextpane28, gridBagConstraints29);

      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      // Box 821 marks the alternative identifier, in the same column 2 slot that box 819 uses one
      // row above.
      jLBlabel18 = new JLabel("821");
      jLBlabel18.setName("label18"); // NOI18N
      jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel18.setFocusCycleRoot(false);
      jLBlabel18.setFocusable(false);
      jLBlabel18.setRequestFocusEnabled(false);
      jLBlabel18.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints30.anchor = GridBagConstraints.EAST;
      gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints30.gridheight = 1;
      gridBagConstraints30.gridwidth = 1;
      gridBagConstraints30.gridx = 2;
      gridBagConstraints30.gridy = 1;
      gridBagConstraints30.ipadx = 0;
      gridBagConstraints30.ipady = 0;
      gridBagConstraints30.weightx = 0.0D;
      gridBagConstraints30.weighty = 0.0D;
      gridBagConstraints30.insets.bottom = 0;
      gridBagConstraints30.insets.left = 0;
      gridBagConstraints30.insets.right = 0;
      gridBagConstraints30.insets.top = 0;
      jLBlabel18.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel18, gridBagConstraints30);

      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      // Twenty columns make this the widest input. With gridwidth 2 it covers columns 3 and 4 and
      // leaves the amount columns 5 and 6 of row 1 empty.
      jTFNONIFCANT1 = new JTextField("");
      jTFNONIFCANT1.setName("NONIFCANT1"); // NOI18N
      jTFNONIFCANT1.setColumns(20);
      jTFNONIFCANT1.setToolTipText("Cantabria:(3) Número de identificación en el País de residencia, si tiene derecho a esta deducciones");
      jTFNONIFCANT1.getAccessibleContext().setAccessibleName("Cantabria:(3) Número de identificación en el País de residencia, si tiene derecho a esta deducciones");
      jTFNONIFCANT1.getAccessibleContext().setAccessibleDescription("Cantabria:(3) Número de identificación en el País de residencia, si tiene derecho a esta deducciones");
      gridBagConstraints31.anchor = GridBagConstraints.WEST;
      gridBagConstraints31.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints31.gridheight = 1;
      gridBagConstraints31.gridwidth = 2;
      gridBagConstraints31.gridx = 3;
      gridBagConstraints31.gridy = 1;
      gridBagConstraints31.ipadx = 0;
      gridBagConstraints31.ipady = 0;
      gridBagConstraints31.weightx = 0.0D;
      gridBagConstraints31.weighty = 0.0D;
      gridBagConstraints31.insets.bottom = 0;
      gridBagConstraints31.insets.left = 0;
      gridBagConstraints31.insets.right = 0;
      gridBagConstraints31.insets.top = 0;
      caja.add(jTFNONIFCANT1, gridBagConstraints31);

      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      jTPtextpane5 = new JTextPaneRaya();
      jTPtextpane5.setFormato(0, false, true, false, false);
      jTPtextpane5.setName("textpane5"); // NOI18N
      // Components are added in an order that does not follow the rows. The position comes only
      // from gridx and gridy, so this caption lands on row 4, after the rows declared later.
      jTPtextpane5.setText("Por obras de mejora en viviendas");
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints9.gridheight = 1;
      gridBagConstraints9.gridwidth = 1;
      gridBagConstraints9.gridx = 0;
      // Row 4 follows the same identifier-plus-amount layout as row 0: caption, identifier
      // caption, box 824, identifier, amount caption, box 825 and amount.
      gridBagConstraints9.gridy = 4;
      gridBagConstraints9.ipadx = 20;
      gridBagConstraints9.ipady = 0;
      gridBagConstraints9.weightx = 0.0D;
      gridBagConstraints9.weighty = 0.0D;
      gridBagConstraints9.insets.bottom = 0;
      gridBagConstraints9.insets.left = 0;
      gridBagConstraints9.insets.right = 0;
      gridBagConstraints9.insets.top = 0;
      caja.add(jTPtextpane5, gridBagConstraints9);

      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      // Box 822 belongs to row 2, the family-care deduction, whose amount is lvCANT2 in column 6.
      jLBlabel4 = new JLabel("822");
      jLBlabel4.setName("label4"); // NOI18N
      jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel4.setFocusCycleRoot(false);
      jLBlabel4.setFocusable(false);
      jLBlabel4.setRequestFocusEnabled(false);
      jLBlabel4.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints11.anchor = GridBagConstraints.EAST;
      gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints11.gridheight = 1;
      gridBagConstraints11.gridwidth = 1;
      gridBagConstraints11.gridx = 5;
      gridBagConstraints11.gridy = 2;
      gridBagConstraints11.ipadx = 0;
      gridBagConstraints11.ipady = 0;
      gridBagConstraints11.weightx = 0.0D;
      gridBagConstraints11.weighty = 0.0D;
      gridBagConstraints11.insets.bottom = 0;
      gridBagConstraints11.insets.left = 0;
      gridBagConstraints11.insets.right = 0;
      gridBagConstraints11.insets.top = 0;
      jLBlabel4.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel4, gridBagConstraints11);

      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      // The top inset of 10 also appears on the other row-4 inputs and labels. It makes the row 10
      // pixels taller, and the row-4 captions without that inset then sit vertically centered in
      // the taller row.
      jLBlabel5 = new JLabel("825");
      jLBlabel5.setName("label5"); // NOI18N
      jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel5.setFocusCycleRoot(false);
      jLBlabel5.setFocusable(false);
      jLBlabel5.setRequestFocusEnabled(false);
      jLBlabel5.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints18.anchor = GridBagConstraints.EAST;
      gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints18.gridheight = 1;
      gridBagConstraints18.gridwidth = 1;
      gridBagConstraints18.gridx = 5;
      gridBagConstraints18.gridy = 4;
      gridBagConstraints18.ipadx = 0;
      gridBagConstraints18.ipady = 0;
      gridBagConstraints18.weightx = 0.0D;
      gridBagConstraints18.weighty = 0.0D;
      gridBagConstraints18.insets.bottom = 0;
      gridBagConstraints18.insets.left = 0;
      gridBagConstraints18.insets.right = 0;
      gridBagConstraints18.insets.top = 10;
      jLBlabel5.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel5, gridBagConstraints18);

      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      // This box number marks the total line on row 11. It follows the same column-5 placement as
      // the other amount labels.
      jLBlabel6 = new JLabel("568");
      jLBlabel6.setName("label6"); // NOI18N
      jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel6.setFocusCycleRoot(false);
      jLBlabel6.setFocusable(false);
      jLBlabel6.setRequestFocusEnabled(false);
      jLBlabel6.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints19.anchor = GridBagConstraints.EAST;
      gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints19.gridheight = 1;
      gridBagConstraints19.gridwidth = 1;
      gridBagConstraints19.gridx = 5;
      gridBagConstraints19.gridy = 11;
      gridBagConstraints19.ipadx = 0;
      gridBagConstraints19.ipady = 0;
      gridBagConstraints19.weightx = 0.0D;
      gridBagConstraints19.weighty = 0.0D;
      gridBagConstraints19.insets.bottom = 0;
      gridBagConstraints19.insets.left = 0;
      gridBagConstraints19.insets.right = 0;
      gridBagConstraints19.insets.top = 10;
      jLBlabel6.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel6, gridBagConstraints19);

      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      // This caption spans columns 0 and 1. Its value goes in jTFCANT3P, which spans columns 3 and
      // 4, with box 826 between them in column 2.
      jTPtextpane7 = new JTextPaneRaya();
      jTPtextpane7.setFormato(0, false, true, false, false);
      jTPtextpane7.setName("textpane7"); // NOI18N
      jTPtextpane7.setText("Deducción por obras de mejora generada en 2014 a deducir en los 2 años siguientes");
      jTPtextpane7.setEditable(false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints22.anchor = GridBagConstraints.WEST;
      gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints22.gridheight = 1;
      gridBagConstraints22.gridwidth = 2;
      gridBagConstraints22.gridx = 0;
      gridBagConstraints22.gridy = 5;
      gridBagConstraints22.ipadx = 0;
      gridBagConstraints22.ipady = 0;
      gridBagConstraints22.weightx = 0.0D;
      gridBagConstraints22.weighty = 0.0D;
      gridBagConstraints22.insets.bottom = 0;
      gridBagConstraints22.insets.left = 0;
      gridBagConstraints22.insets.right = 0;
      gridBagConstraints22.insets.top = 0;
      caja.add(jTPtextpane7, gridBagConstraints22);

      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      // This caption spans columns 0 to 4, the layout of every single-amount deduction row:
      // caption, box number in column 5 and amount in column 6.
      jTPtextpane8 = new JTextPaneRaya();
      jTPtextpane8.setFormato(0, false, true, false, false);
      jTPtextpane8.setName("textpane8"); // NOI18N
      jTPtextpane8.setText("Por acogimiento familiar de menores");
      jTPtextpane8.setEditable(false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints21.anchor = GridBagConstraints.WEST;
      gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints21.gridheight = 1;
      gridBagConstraints21.gridwidth = 5;
      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.gridy = 7;
      gridBagConstraints21.ipadx = 0;
      gridBagConstraints21.ipady = 0;
      gridBagConstraints21.weightx = 0.0D;
      gridBagConstraints21.weighty = 0.0D;
      gridBagConstraints21.insets.bottom = 0;
      gridBagConstraints21.insets.left = 0;
      gridBagConstraints21.insets.right = 0;
      gridBagConstraints21.insets.top = 0;
      caja.add(jTPtextpane8, gridBagConstraints21);

      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      // Box 826 uses the identifier-style column 2 slot, because its row puts the value in columns
      // 3 and 4 rather than in column 6.
      jLBlabel8 = new JLabel("826");
      jLBlabel8.setName("label8"); // NOI18N
      jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel8.setFocusCycleRoot(false);
      jLBlabel8.setFocusable(false);
      jLBlabel8.setRequestFocusEnabled(false);
      jLBlabel8.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints24.anchor = GridBagConstraints.EAST;
      gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints24.gridheight = 1;
      gridBagConstraints24.gridwidth = 1;
      gridBagConstraints24.gridx = 2;
      gridBagConstraints24.gridy = 5;
      gridBagConstraints24.ipadx = 0;
      gridBagConstraints24.ipady = 0;
      gridBagConstraints24.weightx = 0.0D;
      gridBagConstraints24.weighty = 0.0D;
      gridBagConstraints24.insets.bottom = 0;
      gridBagConstraints24.insets.left = 0;
      gridBagConstraints24.insets.right = 0;
      gridBagConstraints24.insets.top = 0;
      jLBlabel8.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel8, gridBagConstraints24);

      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      // Box 828 marks the amount of the foster-care row, whose input is lvCANT5 in column 6 of row
      // 7.
      jLBlabel9 = new JLabel("828");
      jLBlabel9.setName("label9"); // NOI18N
      jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel9.setFocusCycleRoot(false);
      jLBlabel9.setFocusable(false);
      jLBlabel9.setRequestFocusEnabled(false);
      jLBlabel9.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints25.anchor = GridBagConstraints.EAST;
      gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints25.gridheight = 1;
      gridBagConstraints25.gridwidth = 1;
      gridBagConstraints25.gridx = 5;
      gridBagConstraints25.gridy = 7;
      gridBagConstraints25.ipadx = 0;
      gridBagConstraints25.ipady = 0;
      gridBagConstraints25.weightx = 0.0D;
      gridBagConstraints25.weighty = 0.0D;
      gridBagConstraints25.insets.bottom = 0;
      gridBagConstraints25.insets.left = 0;
      gridBagConstraints25.insets.right = 0;
      gridBagConstraints25.insets.top = 0;
      jLBlabel9.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel9, gridBagConstraints25);

      GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
      // This is the amount input for row 2, labelled by box 822. The three texts set on it share
      // one description string.
      lvCANT2 =  new AEATLVIrpf(true);
      lvCANT2.setName("CANT2"); // NOI18N
      lvCANT2.setColumns(12);
      lvCANT2.setToolTipText("Cantabria: Deducción por cuidado de familiares");
      lvCANT2.getAccessibleContext().setAccessibleName("Cantabria: Deducción por cuidado de familiares");
      lvCANT2.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por cuidado de familiares");
      gridBagConstraints33.anchor = GridBagConstraints.CENTER;
      gridBagConstraints33.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints33.gridheight = 1;
      gridBagConstraints33.gridwidth = 1;
      gridBagConstraints33.gridx = 6;
      gridBagConstraints33.gridy = 2;
      gridBagConstraints33.ipadx = 0;
      gridBagConstraints33.ipady = 0;
      gridBagConstraints33.weightx = 0.0;
      gridBagConstraints33.weighty = 0.0;
      gridBagConstraints33.insets.bottom = 0;
      gridBagConstraints33.insets.left = 0;
      gridBagConstraints33.insets.right = 0;
      gridBagConstraints33.insets.top = 0;
      caja.add(lvCANT2, gridBagConstraints33);

      GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
      // The amount for box 825 on row 4. It shares that row's 10-pixel top inset, so it lines up
      // with its label.
      lvCANT3 =  new AEATLVIrpf(true);
      lvCANT3.setName("CANT3"); // NOI18N
      lvCANT3.setColumns(12);
      lvCANT3.setToolTipText("Cantabria: Deducción por obras de mejora en viviendas");
      lvCANT3.getAccessibleContext().setAccessibleName("Cantabria: Deducción por obras de mejora en viviendas");
      lvCANT3.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por obras de mejora en viviendas");
      gridBagConstraints34.anchor = GridBagConstraints.CENTER;
      gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints34.gridheight = 1;
      gridBagConstraints34.gridwidth = 1;
      gridBagConstraints34.gridx = 6;
      gridBagConstraints34.gridy = 4;
      gridBagConstraints34.ipadx = 0;
      gridBagConstraints34.ipady = 0;
      gridBagConstraints34.weightx = 0.0;
      gridBagConstraints34.weighty = 0.0;
      gridBagConstraints34.insets.bottom = 0;
      gridBagConstraints34.insets.left = 0;
      gridBagConstraints34.insets.right = 0;
      gridBagConstraints34.insets.top = 10;
      caja.add(lvCANT3, gridBagConstraints34);

      GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
      // The column count only sets the preferred width. The cell spans two columns, but with fill
      // NONE the field stays at that width, anchored to the left of the span.
      jTFCANT3P = new JTextField("");
      jTFCANT3P.setName("CANT3P"); // NOI18N
      jTFCANT3P.setColumns(12);
      jTFCANT3P.setToolTipText("Cantabria: Deducción por obras de mejora generada en 2014 a deducir en los 2 años siguientes");
      jTFCANT3P.getAccessibleContext().setAccessibleName("Cantabria: Deducción por obras de mejora generada en 2014 a deducir en los 2 años siguientes");
      jTFCANT3P.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por obras de mejora generada en 2014 a deducir en los 2 años siguientes");
      gridBagConstraints35.anchor = GridBagConstraints.WEST;
      gridBagConstraints35.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints35.gridheight = 1;
      gridBagConstraints35.gridwidth = 2;
      gridBagConstraints35.gridx = 3;
      gridBagConstraints35.gridy = 5;
      gridBagConstraints35.ipadx = 0;
      gridBagConstraints35.ipady = 0;
      gridBagConstraints35.weightx = 0.0D;
      gridBagConstraints35.weighty = 0.0D;
      gridBagConstraints35.insets.bottom = 0;
      gridBagConstraints35.insets.left = 0;
      gridBagConstraints35.insets.right = 0;
      gridBagConstraints35.insets.top = 0;
      caja.add(jTFCANT3P, gridBagConstraints35);

      GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
      // This is the amount for row 7, box 828, placed like the other single-amount rows.
      lvCANT5 =  new AEATLVIrpf(true);
      lvCANT5.setName("CANT5"); // NOI18N
      lvCANT5.setColumns(12);
      lvCANT5.setToolTipText("Cantabria: Deducción por acogimiento familiar de menores");
      lvCANT5.getAccessibleContext().setAccessibleName("Cantabria: Deducción por acogimiento familiar de menores");
      lvCANT5.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por acogimiento familiar de menores");
      gridBagConstraints36.anchor = GridBagConstraints.CENTER;
      gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints36.gridheight = 1;
      gridBagConstraints36.gridwidth = 1;
      gridBagConstraints36.gridx = 6;
      gridBagConstraints36.gridy = 7;
      gridBagConstraints36.ipadx = 0;
      gridBagConstraints36.ipady = 0;
      gridBagConstraints36.weightx = 0.0;
      gridBagConstraints36.weighty = 0.0;
      gridBagConstraints36.insets.bottom = 0;
      gridBagConstraints36.insets.left = 0;
      gridBagConstraints36.insets.right = 0;
      gridBagConstraints36.insets.top = 0;
      caja.add(lvCANT5, gridBagConstraints36);

      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      jTPtextpane11 = new JTextPaneRaya();
      jTPtextpane11.setFormato(0, false, true, false, false);
      jTPtextpane11.setName("textpane11"); // NOI18N
      // The embedded newline splits the caption over two lines. That makes row 4 taller than the
      // one-line rows.
      jTPtextpane11.setText("NIF de la personas o entidad\nque realiza las obras");
      jTPtextpane11.setEditable(false);
      jTPtextpane11.setFocusCycleRoot(false);
      jTPtextpane11.setFocusable(false);
      jTPtextpane11.setRequestFocusEnabled(false);
      jTPtextpane11.setOpaque(false);
      jTPtextpane11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints14.anchor = GridBagConstraints.WEST;
      gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints14.gridheight = 1;
      gridBagConstraints14.gridwidth = 1;
      gridBagConstraints14.gridx = 1;
      gridBagConstraints14.gridy = 4;
      gridBagConstraints14.ipadx = 0;
      gridBagConstraints14.ipady = 0;
      gridBagConstraints14.weightx = 0.0D;
      gridBagConstraints14.weighty = 0.0D;
      gridBagConstraints14.insets.bottom = 0;
      gridBagConstraints14.insets.left = 0;
      gridBagConstraints14.insets.right = 0;
      gridBagConstraints14.insets.top = 0;
      caja.add(jTPtextpane11, gridBagConstraints14);

      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      // This is the amount caption for row 4. It carries the row's 10-pixel top inset, as
      // jTPtextpane3 does for row 0 without one.
      jTPtextpane12 = new JTextPaneRaya();
      jTPtextpane12.setFormato(0, false, true, false, false);
      jTPtextpane12.setName("textpane12"); // NOI18N
      jTPtextpane12.setText("Importe de la deducción");
      jTPtextpane12.setEditable(false);
      jTPtextpane12.setFocusCycleRoot(false);
      jTPtextpane12.setFocusable(false);
      jTPtextpane12.setRequestFocusEnabled(false);
      jTPtextpane12.setOpaque(false);
      jTPtextpane12.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints15.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints15.gridheight = 1;
      gridBagConstraints15.gridwidth = 1;
      gridBagConstraints15.gridx = 4;
      gridBagConstraints15.gridy = 4;
      gridBagConstraints15.ipadx = 0;
      gridBagConstraints15.ipady = 0;
      gridBagConstraints15.weightx = 0.0;
      gridBagConstraints15.weighty = 0.0;
      gridBagConstraints15.insets.bottom = 0;
      gridBagConstraints15.insets.left = 0;
      gridBagConstraints15.insets.right = 0;
      gridBagConstraints15.insets.top = 10;
      caja.add(jTPtextpane12, gridBagConstraints15);

      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      // Box 824 takes the column 2 slot before jTFNIFCANT3, mirroring box 819 on row 0.
      jLBlabel10 = new JLabel("824");
      jLBlabel10.setName("label10"); // NOI18N
      jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel10.setFocusCycleRoot(false);
      jLBlabel10.setFocusable(false);
      jLBlabel10.setRequestFocusEnabled(false);
      jLBlabel10.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints17.anchor = GridBagConstraints.EAST;
      gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints17.gridheight = 1;
      gridBagConstraints17.gridwidth = 1;
      gridBagConstraints17.gridx = 2;
      gridBagConstraints17.gridy = 4;
      gridBagConstraints17.ipadx = 0;
      gridBagConstraints17.ipady = 0;
      gridBagConstraints17.weightx = 0.0D;
      gridBagConstraints17.weighty = 0.0D;
      gridBagConstraints17.insets.bottom = 0;
      gridBagConstraints17.insets.left = 0;
      gridBagConstraints17.insets.right = 0;
      gridBagConstraints17.insets.top = 10;
      jLBlabel10.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel10, gridBagConstraints17);

      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      // This is the identifier input of row 4. It uses the same seven-column width and column 3
      // placement as jTFNIFCANT1 on row 0.
      jTFNIFCANT3 = new JTextField("");
      jTFNIFCANT3.setName("NIFCANT3"); // NOI18N
      jTFNIFCANT3.setColumns(7);
      jTFNIFCANT3.setToolTipText("Cantabria: NIF de la personas o entidad que realiza las obras");
      jTFNIFCANT3.getAccessibleContext().setAccessibleName("Cantabria: NIF de la personas o entidad que realiza las obras");
      jTFNIFCANT3.getAccessibleContext().setAccessibleDescription("Cantabria: NIF de la personas o entidad que realiza las obras");
      gridBagConstraints16.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints16.gridheight = 1;
      gridBagConstraints16.gridwidth = 1;
      gridBagConstraints16.gridx = 3;
      gridBagConstraints16.gridy = 4;
      gridBagConstraints16.ipadx = 0;
      gridBagConstraints16.ipady = 0;
      gridBagConstraints16.weightx = 0.0;
      gridBagConstraints16.weighty = 0.0;
      gridBagConstraints16.insets.bottom = 0;
      gridBagConstraints16.insets.left = 0;
      gridBagConstraints16.insets.right = 0;
      gridBagConstraints16.insets.top = 10;
      caja.add(jTFNIFCANT3, gridBagConstraints16);

      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      // This caption spans columns 0 to 4 of row 2. Its box number 822 and amount lvCANT2 sit in
      // columns 5 and 6.
      jTPtextpane15 = new JTextPaneRaya();
      jTPtextpane15.setFormato(0, false, true, false, false);
      jTPtextpane15.setName("textpane15"); // NOI18N
      jTPtextpane15.setText("Por cuidado de familiares");
      jTPtextpane15.setEditable(false);
      jTPtextpane15.setFocusCycleRoot(false);
      jTPtextpane15.setFocusable(false);
      jTPtextpane15.setRequestFocusEnabled(false);
      jTPtextpane15.setOpaque(false);
      jTPtextpane15.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints26.anchor = GridBagConstraints.WEST;
      gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints26.gridheight = 1;
      gridBagConstraints26.gridwidth = 5;
      gridBagConstraints26.gridx = 0;
      gridBagConstraints26.gridy = 2;
      gridBagConstraints26.ipadx = 0;
      gridBagConstraints26.ipady = 0;
      gridBagConstraints26.weightx = 0.0D;
      gridBagConstraints26.weighty = 0.0D;
      gridBagConstraints26.insets.bottom = 0;
      gridBagConstraints26.insets.left = 0;
      gridBagConstraints26.insets.right = 0;
      gridBagConstraints26.insets.top = 0;
      caja.add(jTPtextpane15, gridBagConstraints26);

      GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
      jTPtextpane17 = new JTextPaneRaya();
      jTPtextpane17.setFormato(0, false, true, false, false);
      jTPtextpane17.setName("textpane17"); // NOI18N
      // Spanning five columns gives this long caption the width of columns 0 to 4, and it still
      // grows with column 0 when the box widens.
      jTPtextpane17.setText("Por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
      jTPtextpane17.setEditable(false);
      jTPtextpane17.setFocusCycleRoot(false);
      jTPtextpane17.setFocusable(false);
      jTPtextpane17.setRequestFocusEnabled(false);
      jTPtextpane17.setOpaque(false);
      jTPtextpane17.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints38.anchor = GridBagConstraints.WEST;
      gridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints38.gridheight = 1;
      gridBagConstraints38.gridwidth = 5;
      gridBagConstraints38.gridx = 0;
      gridBagConstraints38.gridy = 8;
      gridBagConstraints38.ipadx = 0;
      gridBagConstraints38.ipady = 0;
      gridBagConstraints38.weightx = 0.0D;
      gridBagConstraints38.weighty = 0.0D;
      gridBagConstraints38.insets.bottom = 0;
      gridBagConstraints38.insets.left = 0;
      gridBagConstraints38.insets.right = 0;
      gridBagConstraints38.insets.top = 0;
      caja.add(jTPtextpane17, gridBagConstraints38);

      GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
      jTPtextpane18 = new JTextPaneRaya();
      jTPtextpane18.setFormato(0, false, true, false, false);
      jTPtextpane18.setName("textpane18"); // NOI18N
      // This is the caption for row 6, whose box is 827 and whose amount is lvCANT4.
      jTPtextpane18.setText("Por donativos a fundaciones o al Fondo Cantabria Coopera");
      jTPtextpane18.setEditable(false);
      jTPtextpane18.setFocusCycleRoot(false);
      jTPtextpane18.setFocusable(false);
      jTPtextpane18.setRequestFocusEnabled(false);
      jTPtextpane18.setOpaque(false);
      jTPtextpane18.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints39.anchor = GridBagConstraints.WEST;
      gridBagConstraints39.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints39.gridheight = 1;
      gridBagConstraints39.gridwidth = 5;
      gridBagConstraints39.gridx = 0;
      gridBagConstraints39.gridy = 6;
      gridBagConstraints39.ipadx = 0;
      gridBagConstraints39.ipady = 0;
      gridBagConstraints39.weightx = 0.0D;
      gridBagConstraints39.weighty = 0.0D;
      gridBagConstraints39.insets.bottom = 0;
      gridBagConstraints39.insets.left = 0;
      gridBagConstraints39.insets.right = 0;
      gridBagConstraints39.insets.top = 0;
      caja.add(jTPtextpane18, gridBagConstraints39);

      GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
      // Box 827 labels the donations amount in row 6, column 5.
      jLBlabel11 = new JLabel("827");
      jLBlabel11.setName("label11"); // NOI18N
      jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel11.setFocusCycleRoot(false);
      jLBlabel11.setFocusable(false);
      jLBlabel11.setRequestFocusEnabled(false);
      jLBlabel11.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints40.anchor = GridBagConstraints.EAST;
      gridBagConstraints40.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints40.gridheight = 1;
      gridBagConstraints40.gridwidth = 1;
      gridBagConstraints40.gridx = 5;
      gridBagConstraints40.gridy = 6;
      gridBagConstraints40.ipadx = 0;
      gridBagConstraints40.ipady = 0;
      gridBagConstraints40.weightx = 0.0D;
      gridBagConstraints40.weighty = 0.0D;
      gridBagConstraints40.insets.bottom = 0;
      gridBagConstraints40.insets.left = 0;
      gridBagConstraints40.insets.right = 0;
      gridBagConstraints40.insets.top = 0;
      jLBlabel11.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel11, gridBagConstraints40);
      
      GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
      // This is the amount input for row 6, box 827, in column 6.
      lvCANT4 =  new AEATLVIrpf(true);
      lvCANT4.setName("CANT4"); // NOI18N
      lvCANT4.setColumns(12);
      lvCANT4.setToolTipText("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
      lvCANT4.getAccessibleContext().setAccessibleName("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
      lvCANT4.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por donativos a fundaciones o al Fondo Cantabria Coopera");
      gridBagConstraints41.anchor = GridBagConstraints.CENTER;
      gridBagConstraints41.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints41.gridheight = 1;
      gridBagConstraints41.gridwidth = 1;
      gridBagConstraints41.gridx = 6;
      gridBagConstraints41.gridy = 6;
      gridBagConstraints41.ipadx = 0;
      gridBagConstraints41.ipady = 0;
      gridBagConstraints41.weightx = 0.0;
      gridBagConstraints41.weighty = 0.0;
      gridBagConstraints41.insets.bottom = 0;
      gridBagConstraints41.insets.left = 0;
      gridBagConstraints41.insets.right = 0;
      gridBagConstraints41.insets.top = 0;
      caja.add(lvCANT4, gridBagConstraints41);
      
      GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
      // This caption is built with two parts, indexed 0 and 1 in the setText and setFormato calls
      // below. The heading and the box formula can therefore carry different formats.
      jTPtextpane19 = new AEATJTextPane("textpane19",2);
      jTPtextpane19.setText(0,"Total deducciones autonómicas");
      jTPtextpane19.setFormato(0,3,false,false,false,false);

      // This box list matches the one in the tooltip of jTFDEDAUTCANT. If the boxes summed into
      // the total change, both strings need editing.
      jTPtextpane19.setText(1,"(suma de las casillas [820] + [822] a  [825] + [827]  a  [830] )");
      jTPtextpane19.setFormato(1,0,false,true,false,false);

      jTPtextpane19.setFocusCycleRoot(false);
      jTPtextpane19.setFocusable(false);
      jTPtextpane19.setRequestFocusEnabled(false);
      jTPtextpane19.setOpaque(false);
      jTPtextpane19.setVerifyInputWhenFocusTarget(false);

      gridBagConstraints43.anchor = GridBagConstraints.WEST;
      gridBagConstraints43.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints43.gridheight = 1;
      // The caption spans columns 0 to 4 like the other single-amount rows. Its 10-pixel top inset
      // lines it up with box 568 and the total field on row 11.
      gridBagConstraints43.gridwidth = 5;
      gridBagConstraints43.gridx = 0;
      gridBagConstraints43.gridy = 11;
      gridBagConstraints43.ipadx = 0;
      gridBagConstraints43.ipady = 0;
      gridBagConstraints43.weightx = 0.0D;
      gridBagConstraints43.weighty = 0.0D;
      gridBagConstraints43.insets.bottom = 0;
      gridBagConstraints43.insets.left = 0;
      gridBagConstraints43.insets.right = 0;
      gridBagConstraints43.insets.top = 10;
      caja.add(jTPtextpane19, gridBagConstraints43);

      GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
      // This is the amount for row 8, box 829, the shares-investment caption.
      lvCANT6 =  new AEATLVIrpf(true);
      lvCANT6.setName("CANT6"); // NOI18N
      lvCANT6.setColumns(12);
      lvCANT6.setToolTipText("Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
      lvCANT6.getAccessibleContext().setAccessibleName("Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
      lvCANT6.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por inversión en la adquisición de acciones o participaciones sociales de nuevas entidades o de reciente creación");
      gridBagConstraints50.anchor = GridBagConstraints.CENTER;
      gridBagConstraints50.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints50.gridheight = 1;
      gridBagConstraints50.gridwidth = 1;
      gridBagConstraints50.gridx = 6;
      gridBagConstraints50.gridy = 8;
      gridBagConstraints50.ipadx = 0;
      gridBagConstraints50.ipady = 0;
      gridBagConstraints50.weightx = 0.0;
      gridBagConstraints50.weighty = 0.0;
      gridBagConstraints50.insets.bottom = 0;
      gridBagConstraints50.insets.left = 0;
      gridBagConstraints50.insets.right = 0;
      gridBagConstraints50.insets.top = 0;
      caja.add(lvCANT6, gridBagConstraints50);

      GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
      // Box 829 labels row 8 in column 5.
      jLBlabel13 = new JLabel("829");
      jLBlabel13.setName("label13"); // NOI18N
      jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel13.setFocusCycleRoot(false);
      jLBlabel13.setFocusable(false);
      jLBlabel13.setRequestFocusEnabled(false);
      jLBlabel13.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints66.anchor = GridBagConstraints.EAST;
      gridBagConstraints66.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints66.gridheight = 1;
      gridBagConstraints66.gridwidth = 1;
      gridBagConstraints66.gridx = 5;
      gridBagConstraints66.gridy = 8;
      gridBagConstraints66.ipadx = 0;
      gridBagConstraints66.ipady = 0;
      gridBagConstraints66.weightx = 0.0D;
      gridBagConstraints66.weighty = 0.0D;
      gridBagConstraints66.insets.bottom = 0;
      gridBagConstraints66.insets.left = 0;
      gridBagConstraints66.insets.right = 0;
      gridBagConstraints66.insets.top = 0;
      jLBlabel13.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel13, gridBagConstraints66);

      GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
      // This is the caption for row 9, the last deduction row before the total. Its amount is
      // lvCANT7 beside box 830.
      jTPtextpane20 = new JTextPaneRaya();
      jTPtextpane20.setFormato(0, false, true, false, false);
      jTPtextpane20.setName("textpane20"); // NOI18N
      jTPtextpane20.setText("Por gastos de enfermedad");
      jTPtextpane20.setEditable(false);
      jTPtextpane20.setFocusCycleRoot(false);
      jTPtextpane20.setFocusable(false);
      jTPtextpane20.setRequestFocusEnabled(false);
      jTPtextpane20.setOpaque(false);
      jTPtextpane20.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints53.anchor = GridBagConstraints.WEST;
      gridBagConstraints53.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints53.gridheight = 1;
      gridBagConstraints53.gridwidth = 5;
      gridBagConstraints53.gridx = 0;
      gridBagConstraints53.gridy = 9;
      gridBagConstraints53.ipadx = 0;
      gridBagConstraints53.ipady = 0;
      gridBagConstraints53.weightx = 0.0D;
      gridBagConstraints53.weighty = 0.0D;
      gridBagConstraints53.insets.bottom = 0;
      gridBagConstraints53.insets.left = 0;
      gridBagConstraints53.insets.right = 0;
      gridBagConstraints53.insets.top = 0;
      caja.add(jTPtextpane20, gridBagConstraints53);

      GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
      // Box 830 is the highest box on the page. It marks row 9.
      jLBlabel16 = new JLabel("830");
      jLBlabel16.setName("label16"); // NOI18N
      jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel16.setFocusCycleRoot(false);
      jLBlabel16.setFocusable(false);
      jLBlabel16.setRequestFocusEnabled(false);
      jLBlabel16.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints54.anchor = GridBagConstraints.EAST;
      gridBagConstraints54.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints54.gridheight = 1;
      gridBagConstraints54.gridwidth = 1;
      gridBagConstraints54.gridx = 5;
      gridBagConstraints54.gridy = 9;
      gridBagConstraints54.ipadx = 0;
      gridBagConstraints54.ipady = 0;
      gridBagConstraints54.weightx = 0.0D;
      gridBagConstraints54.weighty = 0.0D;
      gridBagConstraints54.insets.bottom = 0;
      gridBagConstraints54.insets.left = 0;
      gridBagConstraints54.insets.right = 0;
      gridBagConstraints54.insets.top = 0;
      jLBlabel16.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel16, gridBagConstraints54);
      
      GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
      // This is the amount for row 9, box 830. Its description strings are worded differently from
      // the other amount fields'.
      lvCANT7 =  new AEATLVIrpf(true);
      lvCANT7.setName("CANT7"); // NOI18N
      lvCANT7.setColumns(12);
      lvCANT7.setToolTipText("Cantabria: Por gastos de enfermedad");
      lvCANT7.getAccessibleContext().setAccessibleName("Cantabria: Por gastos de enfermedad");
      lvCANT7.getAccessibleContext().setAccessibleDescription("Cantabria: Por gastos de enfermedad");
      gridBagConstraints55.anchor = GridBagConstraints.CENTER;
      gridBagConstraints55.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints55.gridheight = 1;
      gridBagConstraints55.gridwidth = 1;
      gridBagConstraints55.gridx = 6;
      gridBagConstraints55.gridy = 9;
      gridBagConstraints55.ipadx = 0;
      gridBagConstraints55.ipady = 0;
      gridBagConstraints55.weightx = 0.0;
      gridBagConstraints55.weighty = 0.0;
      gridBagConstraints55.insets.bottom = 0;
      gridBagConstraints55.insets.left = 0;
      gridBagConstraints55.insets.right = 0;
      gridBagConstraints55.insets.top = 0;
      caja.add(lvCANT7, gridBagConstraints55);
      
      GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
      // This is the caption for row 3, the carried-over home-improvement amount. It sits between
      // row 2 and row 4 even though it is added last.
      jTPtextpane21 = new JTextPaneRaya();
      jTPtextpane21.setFormato(0, false, true, false, false);
      jTPtextpane21.setName("textpane21"); // NOI18N
      jTPtextpane21.setText("Deducción por obras de mejora: importe generado en 2013 pendiente de aplicación");
      jTPtextpane21.setEditable(false);
      jTPtextpane21.setFocusCycleRoot(false);
      jTPtextpane21.setFocusable(false);
      jTPtextpane21.setRequestFocusEnabled(false);
      jTPtextpane21.setOpaque(false);
      jTPtextpane21.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints56.anchor = GridBagConstraints.WEST;
      gridBagConstraints56.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints56.gridheight = 1;
      gridBagConstraints56.gridwidth = 5;
      gridBagConstraints56.gridx = 0;
      gridBagConstraints56.gridy = 3;
      gridBagConstraints56.ipadx = 0;
      gridBagConstraints56.ipady = 0;
      gridBagConstraints56.weightx = 0.0D;
      gridBagConstraints56.weighty = 0.0D;
      gridBagConstraints56.insets.bottom = 0;
      gridBagConstraints56.insets.left = 0;
      gridBagConstraints56.insets.right = 0;
      gridBagConstraints56.insets.top = 0;
      caja.add(jTPtextpane21, gridBagConstraints56);
      
      GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
      // Box 823 labels row 3 in column 5.
      jLBlabel19 = new JLabel("823");
      jLBlabel19.setName("label19"); // NOI18N
      jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
      jLBlabel19.setFocusCycleRoot(false);
      jLBlabel19.setFocusable(false);
      jLBlabel19.setRequestFocusEnabled(false);
      jLBlabel19.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints57.anchor = GridBagConstraints.EAST;
      gridBagConstraints57.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints57.gridheight = 1;
      gridBagConstraints57.gridwidth = 1;
      gridBagConstraints57.gridx = 5;
      gridBagConstraints57.gridy = 3;
      gridBagConstraints57.ipadx = 0;
      gridBagConstraints57.ipady = 0;
      gridBagConstraints57.weightx = 0.0D;
      gridBagConstraints57.weighty = 0.0D;
      gridBagConstraints57.insets.bottom = 0;
      gridBagConstraints57.insets.left = 0;
      gridBagConstraints57.insets.right = 0;
      gridBagConstraints57.insets.top = 0;
      jLBlabel19.setBorder(new LineBorder(Color.black));
      caja.add(jLBlabel19, gridBagConstraints57);
      
      
      GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
      // This is the amount for row 3, box 823. The first help-topic assignment after
      // initComponents covers it as well.
      lvCANT3AA =  new AEATLVIrpf(true);
      lvCANT3AA.setName("CANT3AA"); // NOI18N
      lvCANT3AA.setColumns(12);
      lvCANT3AA.setToolTipText("Cantabria: Deducción por obras de mejora: importe generado en 2013 pendiente de aplicación");
      lvCANT3AA.getAccessibleContext().setAccessibleName("Cantabria: Deducción por obras de mejora: importe generado en 2013 pendiente de aplicación");
      lvCANT3AA.getAccessibleContext().setAccessibleDescription("Cantabria: Deducción por obras de mejora: importe generado en 2013 pendiente de aplicación");
      // A WEST anchor differs from the CENTER used by the other column 6 amounts. The two give
      // different positions only when column 6 is wider than this field.
      gridBagConstraints58.anchor = GridBagConstraints.WEST;
      gridBagConstraints58.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints58.gridheight = 1;
      gridBagConstraints58.gridwidth = 1;
      gridBagConstraints58.gridx = 6;
      gridBagConstraints58.gridy = 3;
      gridBagConstraints58.ipadx = 0;
      gridBagConstraints58.ipady = 0;
      gridBagConstraints58.weightx = 0.0;
      gridBagConstraints58.weighty = 0.0;
      gridBagConstraints58.insets.bottom = 0;
      gridBagConstraints58.insets.left = 0;
      gridBagConstraints58.insets.right = 0;
      gridBagConstraints58.insets.top = 0;
      caja.add(lvCANT3AA, gridBagConstraints58);

   }

   /**************************************************************************/
   /*    Implementacion de los metodos definidos en AEATcontenedores         */
   /**************************************************************************/

   @Override
   public boolean cargar() throws java.lang.Exception {
      // The motor function runs before the list loads, with a fixed function name and two
      // arguments. If it throws, the exception leaves cargar and the list is not loaded.
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaCantabria"});

      // Whatever mlComponentes.cargar reports is what cargar returns. The local name error does
      // not change that value.
      boolean error = mlComponentes.cargar();
      // The has-data flag is refreshed right after loading, so it reflects the freshly loaded
      // components. The boolean result is ignored here.
      tieneContenido();
      return error;
   }

   /**
    * This does nothing, so focus stays wherever Swing places it when the panel is shown.
    */
   @Override
   public void setInitialFocus() {
   }

   /**
    * This does nothing. The panel keeps its current field contents when this is called.
    */
   @Override
   public void restaurarValoresIniciales() {
   }

   /**
    * This does nothing. No resources held by this class are released here, and mlComponentes keeps
    * its reference to the panel.
    */
   @Override
   public void liberaRecursos() {
   }

   public String raiz() {
      return mlComponentes.raiz();
   }

   @Override
   public boolean getError() {
      // Errors are tracked only in mlComponentes. This class keeps no error state of its own.
      return mlComponentes.getError();
   }

   @Override
   public boolean tieneContenido(){
      // The list's answer is stored through setTieneDatos and then read back with isTieneDatos.
      // The result is therefore whatever JPanelRenta keeps for that value.
      setTieneDatos(mlComponentes.tieneContenido());
      return isTieneDatos();
   }

}
