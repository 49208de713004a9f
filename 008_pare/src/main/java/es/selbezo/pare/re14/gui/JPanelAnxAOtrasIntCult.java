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
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.MotorEspecifico;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Form panel for the cultural-interest deduction: one entry box (MDIC), the computed box 797 and
 * its state and regional halves (DED2E, DED2A), laid out on a 6-column by 5-row GridBagLayout
 * whose size is published through the "tamx"/"tamy" client properties.
 */
public final class JPanelAnxAOtrasIntCult 
  extends JPanelRenta implements AEATcontenedores
{

  //Identificador
  private static final long serialVersionUID = 2290198215415050396L;
  //Contenedor de componentes;
  private AEATlistaComponentes mlComponentes= new AEATListaConMotor();  
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;  
  private JLabel jLBlabel0;
  /**
   * T797, DED2E and DED2A are plain JTextFields. This class never calls setEditable on them, so
   * they keep the JTextField default of editable.
   */
  private JTextField jTFT797;  
  private JTextPaneRaya jTPtextpane3;
  private JLabel jLBlabel1;
  /**
   * Declared as AEATLanzaVentana, while initComponents assigns an AEATLVIrpf. Only methods
   * reachable through the declared type are used in this class.
   */
  private AEATLanzaVentana lvMDIC;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private AEATJTextPane jTPtextpane8;
  private AEATJTextPane jTPtextpane9;  
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  private JTextField jTFDED2E;
  private JTextField jTFDED2A;
  private AEATJTextPane jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  
  /** Creates a new instance of JPanelAnxAOtrasIntCult */
  public JPanelAnxAOtrasIntCult() {
    //Generamos componentes
    initComponents();
    //Establecemos propiedades al contenedor
    initResComponents();
    //Establecemos informacion de ayuda especifica
    establecerAyuda();   
    /** Agregamos el panel a los listener      */
    AEATmotorCtrlDocument.annadirDocument(this);
    /** Agregamos el panel a los listener      */
    AEATmotorListener.annadirListeners(this);    
    // Handing this panel to the component list must come last, after initComponents has created
    // every field, so the list sees the finished set of named boxes; moving it earlier would leave
    // the list with an empty or partial container.
    mlComponentes.contenedor(this);
  }//Fin del constructor por defecto
  
  /** Agrega las ayudas correspodientes a los componentes de la clase
   */
  public void establecerAyuda(){
      //Tratamos la excepcion
      try{
        // lvMDIC must already exist here, so establecerAyuda depends on initComponents having run
        // first; called before that it would throw a NullPointerException, which the catch below
        // would log instead of propagating.
        lvMDIC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("deduccionesporinversionesygastosdeintersculturalart685ley"));
        //Establecemos la ayuda para este panel, ayudas de contexto y ayudas por pestanyas
        AEATHerramientas.initHelp(this);
    }catch(RuntimeException e){
      // Only RuntimeException is caught: a missing help key or a help setup failure is logged and
      // the panel still builds, just without context help.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
    }    
  }
  
  
  /**
   * Retranslating only refreshes the help topics; the fixed Spanish labels and tooltips set in
   * initComponents are not reloaded here.
   */
  @Override
  public void traducirPanel(){
    // Help is re-read so the topic follows the resource bundle of the current language.
    establecerAyuda();
  }
  
  private void initResComponents(){
    // Repeats the alignment already set when the label was created; harmless but must stay after
    // initComponents, since the label is null before it.
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);    
  }
  
  
  
  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  private void initComponents() {
    // Component names are what the component list and help lookup use to find each element, so
    // renaming any of them can break those lookups.
    this.setName("JPanelAnxAOtrasIntCult@JPanelAnxAOtrasIntCult");
    // Grid size hints for the host: 6 columns (gridx 0..5) and 5 rows (gridy 0..4), matching the
    // constraints used below; keep them in step if the layout grows.
    this.putClientProperty("tamx","6");
    this.putClientProperty("tamy","5");

    // These flags are read by the shared panel infrastructure; their exact effect lives outside
    // this class, so change them only together with that code.
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","4");
    this.putClientProperty("indText","13");
    
    // The border is created with an empty title and then retitled, so a later retitle (for example
    // on translation) can reuse the same object.
    TitledBorder titulo = new TitledBorder("");
    this.setBorder(titulo);
    // Setting the title after setBorder still shows it, because TitledBorder reads its title when
    // it paints.
    titulo.setTitle("Deducción por inversiones o gastos de interés cultural");
    //Establecemos el tipo de layout a utilizar
    this.setLayout(new GridBagLayout());
    //Creamos las ligaduras
    GridBagConstraints ligaduras = new GridBagConstraints();
    //Valores SUPERIOR-DERECHA
    jTPtextpane0 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane0.setFormato(0,false,false,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe de la deducción");
    // The text panes are display only: with no editing and no focus, keyboard traversal reaches
    // only MDIC, T797, DED2E and DED2A.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Non-opaque, so the panel background shows through and the pane reads as plain text rather
    // than as a box.
    jTPtextpane0.setOpaque(false);
    // With this false, a focus request for the pane would not run the current focus owner's input
    // verifier. The pane cannot take focus anyway.
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.SOUTH;
    // Header of the amount column: spans columns 4 and 5 so it sits above the box label and the
    // text field of 797.
    ligaduras.fill = GridBagConstraints.NONE;
    // Anchored SOUTH like the other row-0 headers, so all of them rest on the bottom of row 0
    // whatever the row's height. The bottom inset stays at the fresh-object default of 0.
    ligaduras.gridheight= 1;
    ligaduras.gridwidth = 2;
    ligaduras.gridx = 4;
    ligaduras.gridy = 0;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos el TPRaya en el panel
    this.add(jTPtextpane0,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // Header of the percentage column, column 3, with 20px of left inset to separate it from the
    // entry box.
    jTPtextpane1 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane1.setFormato(0,true,false,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Porcentaje de la deducción");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.SOUTH;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 3;
    ligaduras.gridy = 0;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 20;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos el TPRaya en el panel
    this.add(jTPtextpane1,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // Fixed rate shown for the user only; the panel itself computes nothing from this text.
    jTPtextpane2 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane2.setFormato(0,false,false,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("15 por 100");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.CENTER;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 3;
    ligaduras.gridy = 1;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    // All row-1 cells carry the same 20px bottom inset. The row height is set by the tallest cell
    // including its insets, so a cell that dropped the inset would sit off the line the other
    // cells share.
    ligaduras.insets.bottom = 20;
    ligaduras.insets.left = 20;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos el TPRaya en el panel
    this.add(jTPtextpane2,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    //Valores I
    jLBlabel1 = new JLabel("I");
    //Establecemos el name al label
    jLBlabel1.setName("label1");
    // Box label "I" for the MDIC entry, in column 1 just left of the field, on the first data row.
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.EAST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 1;
    ligaduras.gridy = 1;
    // This adds 8px to the label's minimum width, so the bordered "I" box is wider than the single
    // letter.
    ligaduras.ipadx = 8;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 20;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Establecemos el borde al label
    jLBlabel1.setBorder(new LineBorder(Color.black));
    //Insertamos el label en el panel
    this.add(jLBlabel1,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras =new GridBagConstraints();
    //Se colocan los valores para la caja MDIC
    lvMDIC=new AEATLVIrpf(true);
    //Establecemos el nombre de la caja
    lvMDIC.setName("MDIC");
    // MDIC is the only entry box created as a window launcher; its state is switched in cargar
    // depending on who the declaration belongs to.
    lvMDIC.setColumns(12);
    // The tooltip, accessible name and accessible description share one text, so a screen reader
    // announces the same wording a sighted user sees on hover.
    lvMDIC.setToolTipText("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción");
    lvMDIC.getAccessibleContext().setAccessibleName("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción");
    lvMDIC.getAccessibleContext().setAccessibleDescription("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes con derecho a deducción");
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 2;
    ligaduras.gridy = 1;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 20;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos el objeto en el panel
    this.add(lvMDIC,ligaduras);

    // Has no effect on the layout: the constraints were already copied when the field was added,
    // and the object is replaced on the next line.
    ligaduras.insets.bottom = 0;

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // Box-number labels (797, 702, 703) sit in column 4, each directly left of its value field in
    // column 5.
    jLBlabel0 = new JLabel("797");
    //Establecemos el name al label
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.EAST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 4;
    ligaduras.gridy = 1;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 20;
    // This 20px left inset widens column 4 once for all its rows. Because 797, 702 and 703 are all
    // anchored EAST, they still sit flush against their fields in column 5.
    ligaduras.insets.left = 20;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Establecemos el borde al label
    jLBlabel0.setBorder(new LineBorder(Color.black));
    //Insertamos el label en el panel
    this.add(jLBlabel0,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras =new GridBagConstraints();
    //Se colocan los valores para la caja
    jTFT797 = new JTextField("");
    // The name matches the box code and is how the component list binds this field to its value;
    // keep it in step with the label text.
    jTFT797.setName("T797");
    // MDIC and the three value fields all use 12 columns with fill NONE, so they keep the same
    // preferred width and line up in their columns.
    jTFT797.setColumns(12);
    jTFT797.setToolTipText("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción");
        jTFT797.getAccessibleContext().setAccessibleName("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción");
        jTFT797.getAccessibleContext().setAccessibleDescription("Inversiones al Patrimonio Histórico Español y al Patrimonio Mundial: importes de la deducción");
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 5;
    ligaduras.gridy = 1;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 20;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos la caja en el panel
    this.add(jTFT797,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // This header spans columns 1 and 2, the label "I" and the MDIC field, as their shared
    // heading.
    jTPtextpane3 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane3.setFormato(0,false,false,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane3.setName("textpane3");
    // The asterisk points to the footnote in row 4 that states the upper limit.
    jTPtextpane3.setText("Importes con derecho \n a deducción (*)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.SOUTH;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    // Anchored SOUTH so the two-line header rests at the bottom of row 0, just above the entry.
    ligaduras.gridwidth = 2;
    ligaduras.gridx = 1;
    ligaduras.gridy = 0;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos el TPRaya en el panel
    this.add(jTPtextpane3,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane4.setFormato(0,false,true,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane4.setName("textpane4");
    // Left description column: spans rows 0 and 1, and fills horizontally so the long text wraps
    // to the column width.
    jTPtextpane4.setText("Inversiones y gastos para la protección y difusión del Patrimonio Histórico Español\n" +
                         "y de las ciudades, conjuntos y bienes situados en España declarados Patrimonio \n" +
                         "Mundial por la UNESCO");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.SOUTHWEST;
    ligaduras.fill = GridBagConstraints.HORIZONTAL;
    ligaduras.gridheight = 2;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 0;
    ligaduras.gridy = 0;
    ligaduras.ipadx = 20;
    ligaduras.ipady = 0;
    // Every constraint in this panel has weightx and weighty 0, so GridBagLayout gives extra space
    // to no column or row. A larger panel leaves the grid at its preferred size, centered, and
    // fill HORIZONTAL only stretches this pane to its column's width.
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    // This 20px bottom inset matches the row-1 cells, so the two-row pane ends level with the gap
    // that separates row 1 from the split rows.
    ligaduras.insets.bottom = 20;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Colocamos el TPRaya en el panel
    this.add(jTPtextpane4,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // Group title for the split rows below, spanning rows 2 and 3 in column 0.
    jTPtextpane5 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane5.setFormato(3,false,true,false,false);
    //Establecemos el nombre para el objeto
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Deducción por inversiones y gastos de interés cultural");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    // WEST centers vertically, so the title sits midway between the state row and the regional row
    // it spans.
    ligaduras.fill = GridBagConstraints.HORIZONTAL;
    ligaduras.gridheight = 2;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 0;
    ligaduras.gridy = 2;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Colocamos el TPRaya en el panel
    this.add(jTPtextpane5,ligaduras);
    
    //Reiniciamos las ligaduras
    ligaduras= new GridBagConstraints();
    //Se colocan los valores para el TP8
    jTPtextpane8 = new AEATJTextPane("textpane8",2);
    // Two styled segments: the bold-type heading, then the formula text; segment indexes 0 and 1
    // match the count of 2 passed to the constructor.
    jTPtextpane8.setText(0, "Parte estatal:");
    jTPtextpane8.setFormato(0,3,false,false,false,false);
    jTPtextpane8.setText(1, "el 50 por 100 de [797]");
    jTPtextpane8.setFormato(1,0,false,true,false,false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.HORIZONTAL;
    ligaduras.gridheight = 1;
    // Starting at column 2 and spanning two columns, the text sits under the MDIC field and the
    // rate column. Column 1 is left to the filler pane.
    ligaduras.gridwidth = 2;
    ligaduras.gridx = 2;
    ligaduras.gridy = 2;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Se agrega el TP8 en el panel
    this.add(jTPtextpane8,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras= new GridBagConstraints();
    //Se colocan los valores para el TP9
    jTPtextpane9 = new AEATJTextPane("textpane9",2);
    // Same layout as the state part, one row lower (row 3).
    jTPtextpane9.setText(0, "Parte autonómica:");
    jTPtextpane9.setFormato(0,3,false,false,false,false);
    jTPtextpane9.setText(1, "el 50 por 100 de [797]");
    jTPtextpane9.setFormato(1,0,false,true,false,false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.HORIZONTAL;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 2;
    // Same columns as the state text, so the two formulas line up one above the other.
    ligaduras.gridx = 2;
    ligaduras.gridy = 3;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Se agrega el TP9 en el panel
    this.add(jTPtextpane9,ligaduras);    
    
    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // 702 and 703 are the box numbers for the state and regional halves, shown next to DED2E and
    // DED2A respectively.
    jLBlabel2 = new JLabel("702");
    //Establecemos el name al label
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.EAST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 4;
    ligaduras.gridy = 2;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Establecemos el borde al label
    jLBlabel2.setBorder(new LineBorder(Color.black));
    //Insertamos el label en el panel
    this.add(jLBlabel2,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    jLBlabel3 = new JLabel("703");
    //Establecemos el name al label
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.EAST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 4;
    ligaduras.gridy = 3;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Establecemos el borde al label
    jLBlabel3.setBorder(new LineBorder(Color.black));
    //Insertamos el label en el panel
    this.add(jLBlabel3,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras =new GridBagConstraints();
    //Se colocan los valores para la caja
    jTFDED2E = new JTextField("");
    // Value field for the state half of 797; the halving rule itself is not applied in this class,
    // only described in the tooltip.
    jTFDED2E.setName("DED2E");
    jTFDED2E.setColumns(12);
    jTFDED2E.setToolTipText("Deducciones por inversiones de interés cultural: parte estatal. El 50 por 100 de [797]");
        jTFDED2E.getAccessibleContext().setAccessibleName("Deducciones por inversiones de interés cultural: parte estatal. El 50 por 100 de [797]");
        jTFDED2E.getAccessibleContext().setAccessibleDescription("Deducciones por inversiones de interés cultural: parte estatal. El 50 por 100 de [797]");
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 5;
    ligaduras.gridy = 2;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos la caja en el panel
    this.add(jTFDED2E,ligaduras);

    //Reiniciamos las ligaduras
    ligaduras =new GridBagConstraints();
    //Se colocan los valores para la caja
    jTFDED2A = new JTextField("");
    // Value field for the regional half of 797, row 3, aligned under DED2E.
    jTFDED2A.setName("DED2A");
    jTFDED2A.setColumns(12);
    jTFDED2A.setToolTipText("Deducciones por inversiones de interés cultural: parte autonómica. El 50 por 100 de [797]");
        jTFDED2A.getAccessibleContext().setAccessibleName("Deducciones por inversiones de interés cultural: parte autonómica. El 50 por 100 de [797]");
        jTFDED2A.getAccessibleContext().setAccessibleDescription("Deducciones por inversiones de interés cultural: parte autonómica. El 50 por 100 de [797]");
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.NONE;
    ligaduras.gridheight = 1;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 5;
    ligaduras.gridy = 3;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Insertamos la caja en el panel
    this.add(jTFDED2A, ligaduras);
    
    //Reiniciamos las ligaduras
    ligaduras= new GridBagConstraints();
    //Se colocan los valores para el TP11
    jTPtextpane11 = new AEATJTextPane("textpane11",2);
    // Footnote spanning all six columns; the 20px top inset separates it from the data rows above.
    jTPtextpane11.setText(0, "(*) Límite máximo: el 10 por 100 de la suma de las casillas");
    // The footnote is split into two segments so the box references in segment 1 can carry a
    // different format from the sentence in segment 0.
    jTPtextpane11.setFormato(0,0,false,false,false,false);
    jTPtextpane11.setText(1, "[618] y [630]. ");
    jTPtextpane11.setFormato(1,3,false,false,false,false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.HORIZONTAL;
    ligaduras.gridheight = 1;
    // The gridwidth must equal tamx. Starting at gridx 0, a width of 6 covers columns 0 through 5.
    ligaduras.gridwidth = 6;
    ligaduras.gridx = 0;
    // Row 4 is the last row, which is what tamy 5 counts.
    ligaduras.gridy = 4;
    ligaduras.ipadx = 0;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 20;
    //Insertamos el TP en el panel
    this.add(jTPtextpane11,ligaduras);
    
    //Reiniciamos las ligaduras
    ligaduras = new GridBagConstraints();
    // Blank inverted text pane filling column 1 across rows 2 and 3, used as a visual block beside
    // the split rows.
    jTPtextpane12 = new JTextPaneRaya();
    //Establecemos el formato para el TPRaya, Negrita,Cursiva,Subrallado,Invertido
    jTPtextpane12.setFormato(0,false,false,false,true);
    //Establecemos el nombre para el objeto
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    //Configuramos las ligaduras
    ligaduras.anchor = GridBagConstraints.WEST;
    ligaduras.fill = GridBagConstraints.BOTH;
    ligaduras.gridheight = 2;
    ligaduras.gridwidth = 1;
    ligaduras.gridx = 1;
    ligaduras.gridy = 2;
    // With empty text the pane has almost no preferred width. The 20px ipadx gives it width of its
    // own, and fill BOTH makes it cover the whole two-row cell.
    ligaduras.ipadx = 20;
    ligaduras.ipady = 0;
    ligaduras.weightx = 0.0;
    ligaduras.weighty = 0.0;
    ligaduras.insets.bottom = 0;
    ligaduras.insets.left = 0;
    ligaduras.insets.right = 0;
    ligaduras.insets.top = 0;
    //Colocamos el TPRaya en el panel
    this.add(jTPtextpane12,ligaduras);
  }
  
  
  /**
   * Loads this panel's data: picks the declaration, sets the MDIC box state, then asks every
   * component to load, and returns the components' result.
   */
  @Override
  public boolean cargar() throws Exception {
    //Obtenemos la referencia al motor
    FuncionesRenta funcionParaEjecutar=new FuncionesRenta();
    // Never read below; the declaration used is dcDeclarante.
    int iDeclaracion=1;
    // If cualDeclaracion throws, dcDeclarante stays null, is passed to irDeclaracion as null, and
    // the MDIC state falls to the 255 branch.
    Declarantes dcDeclarante = null;
    // Only cualDeclaracion is guarded here. A failure in irDeclaracion or in mlComponentes.cargar
    // leaves cargar through its throws Exception.
    try{
      //Obtenemos el parametro declaracion
      dcDeclarante=funcionParaEjecutar.cualDeclaracion();
    }catch(Exception e){
      // Logged at fatal level but not rethrown, so loading carries on with a null declarant.
      AEATLogger.getLogger().fatal(e);
    }
    // The MDIC state must be set on the motor of the chosen declaration before the components
    // load, so the load sees the right state for that declarant.
    funcionParaEjecutar.irDeclaracion(dcDeclarante);
    // The motor is fetched only after irDeclaracion has run, and establecerEstado acts on
    // whichever motor getMotor returns at that point. The name test checks null first and is
    // case-sensitive: a null declarant never reaches getNombreUnico and gets 255, and only exactly
    // "HIJO1" or "HIJO2" get 254.
    MotorEspecifico lmMotor=Aplicacion.getMotor();
    //La caja MDIC tiene un estado distinto en las declaraciones de los hijos
    if(dcDeclarante!=null&&("HIJO1".equals(dcDeclarante.getNombreUnico())||"HIJO2".equals(dcDeclarante.getNombreUnico()))) 
      lmMotor.establecerEstado("MDIC",254);
      else lmMotor.establecerEstado("MDIC",255);    
    // The value returned is whatever the component list reports from cargar, not a flag computed
    // here.
    boolean error=false;
    //Damos el orden para que los componentes asociados recojan los datos
    error=mlComponentes.cargar();
    //Confirmamos la carga de datos
    tieneContenido();
    // tieneContenido is called before returning so the panel's has-data flag matches what was just
    // loaded.
    return error;
  }  
  
  /**
   * Left empty on purpose: this panel sets no specific initial focus.
   */
  @Override
  public void setInitialFocus() {    
  }

  
  /**
   * No initial values to restore on this panel.
   */
  @Override
  public void restaurarValoresIniciales() {    
  }

  
  /**
   * No resources held by the panel itself; the component list holds the components.
   */
  @Override
  public void liberaRecursos() {    
  }

  /**
   * Delegates to the component list; the result depends on the container given to it in the
   * constructor.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Errors are those tracked by the component list, not by the panel itself.
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Refreshes the stored has-data flag from the components each call and returns that same value.
   */
  @Override
  public boolean tieneContenido() {
    // The flag is written before it is read back, so the value returned is always the component
    // list's current answer, never one left over from an earlier load.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }  
}
