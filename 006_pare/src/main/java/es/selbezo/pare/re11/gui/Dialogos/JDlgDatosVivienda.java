/*
 * Builds and runs a dialog for extra data about the first declarant's habitual dwelling: up to
 * four rows, each holding a tenure key, a declarant percentage, a spouse percentage, a situation
 * key and a cadastral reference, plus a transfer checkbox and a lessor NIF. The constructor lays
 * out the components first, then sets rule-engine states and hides labels according to the active
 * declaration and marital status, and then fills the tenure and situation combos from local
 * database tables. When the user accepts, accionAceptar validates the engine entries whose names
 * end in DLG. It then copies them into the matching entries without that suffix, in the active
 * declaration and, depending on flags, in the family unit and the other spouse. Between declarant
 * and spouse it swaps the PORD and PORC percentages. The engine, reached through getMiMotor() and
 * the shared Aplicacion rule engine, is the state all of these methods read and write.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesPag1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog that also acts as a container (AEATcontenedores) and a launchable form (Lanzable);
 * loading, error and content checks are delegated to mlComponentes, while accepting the dialog
 * pushes the engine entries to one or more declarations.
 */
public final class JDlgDatosVivienda extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = -1555810759232757240L;
  /**
   * Component list behind cargar, raiz, getError and tieneContenido; all four return whatever this
   * list reports, so the dialog's load and error state come from it rather than from the Swing
   * fields directly.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Local data access, created by rellenarCombos only when a combo still has to be filled and kept
   * for later calls; it stays null if both first-row combos already had items.
   */
  private AccesoDatLocal mAccesoLocal = null;
  /**
   * Declaration active when the dialog was built; initResComponents sets it and accionAceptar
   * reads it again, and it stays null if cualDeclaracion throws, which makes every Hijo1/Hijo2
   * comparison false.
   */
  private Declarantes dec = null;
  /**
   * Link button, created on first use by getJButtonCatastro; stays null if its construction
   * throws.
   */
  private JButton jButtonCatastro = null;
  private AEATJTextPane jTPtextpane0;
  private AEATJTextPane jTPtextpane1;
  private AEATJTextPane jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private AEATJTextPane jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  /**
   * Field names set in initComponents follow the same pattern as the entry names accionAceptar
   * builds, a prefix (ZT, PORD, PORC, SIT, RFC) plus a row number 1 to 4 plus DLG, so changing a
   * name here must be matched in that loop.
   */
  private JTextField jTFPORD1DLG;
  private JTextField jTFRFC1DLG;
  private JTextPaneRaya jTPtextpane6;
  /**
   * The SIT combos are filled from table CLAVSITE and the ZT combos from TITVIVDE or TITVIVE, both
   * in rellenarCombos.
   */
  private JComboBox jCBSIT1DLG;
  private JComboBox jCBZT1DLG;
  private JTextPaneRaya jTPtextpane10;
  private JTextField jTFPORC1DLG;
  private JTextPaneRaya jTPtextpane7;
  private JTextField jTFPORD2DLG;
  private JTextPaneRaya jTPtextpane8;
  private JTextField jTFPORD3DLG;
  private JTextPaneRaya jTPtextpane9;
  private JTextField jTFPORD4DLG;
  private JTextField jTFRFC2DLG;
  private JTextField jTFRFC3DLG;
  private JTextField jTFRFC4DLG;
  private JTextField jTFPORC2DLG;
  private JTextField jTFPORC3DLG;
  private JTextField jTFPORC4DLG;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane15;
  private JComboBox jCBSIT2DLG;
  private JComboBox jCBSIT3DLG;
  private JComboBox jCBSIT4DLG;
  /**
   * Its engine entry CDAVDLG is parsed by accionAceptar as the transfer flag, and
   * initResComponents gives it state 253 or 255.
   */
  private JCheckBox jCHCDAVDLG;
  private JComboBox jCBZT2DLG;
  private JComboBox jCBZT3DLG;
  private JComboBox jCBZT4DLG;
  private JTextPaneRaya jTPtextpane16;
  /**
   * Its entry NIFARPAG1DLG is copied into NIFARPAG1 by accionAceptar and written back unchanged to
   * each declaration the data goes to.
   */
  private JTextField jTFNIFARPAG1DLG;
  
  /**
   * Builds the dialog in a fixed order: inherited setup, components, engine states, combo
   * contents, then help properties and a look-and-feel refresh; ExceptionMotor is declared but
   * failures in the main steps are caught and logged.
   */
  public JDlgDatosVivienda() throws ExceptionMotor {
    super();
    // Inherited setup runs before any component of this class exists, so nothing it does can refer
    // to the fields below.
    constructor();
    // One try covers all three steps, so if initComponents fails partway, initResComponents and
    // rellenarCombos are skipped and some fields stay null; the log message mentions the combos
    // whichever step failed.
    try{
      // Must run first: initResComponents hides labels created here, and rellenarCombos reads the
      // item counts of the combos created here.
      this.initComponents();
      initResComponents();
      rellenarCombos();
      this.setVisibleCalculadora(false);
    }catch(Exception e){
      AEATLogger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
    }
    // The row fields and the checkbox get a HELPTOPIC client property; any exception in this
    // block, for example from a field left null when the previous block failed, is logged at info
    // level and the dialog still finishes building.
    try{
      this.setTitle("Datos adicionales de la vivienda");
      jCBZT1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORD1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFRFC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORC1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jCBZT2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORD2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFRFC2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jCBZT3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORD3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFRFC3DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jCBZT4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORD4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFPORC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFRFC4DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jCHCDAVDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }catch(Exception e){
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
    }
    // Reapplies the current look and feel to the whole component tree, including every component
    // added by initComponents.
    javax.swing.SwingUtilities.updateComponentTreeUI(this); 
  }
  
  /**
   * Sets engine states on the DLG entries and hides spouse or declarant labels from two inputs:
   * the active declaration and the CASADO entry. Example: an unmarried Declarante gets PORC1-4DLG
   * at 254 and CDAVDLG at 253; a married Declarante with spouse bases applied keeps the PORC
   * entries untouched and gets CDAVDLG at 255.
   */
  private void initResComponents(){
    // The cast to FuncionesRenta is unchecked at compile time; a failure here propagates to the
    // constructor's catch.
    FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
      (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    
    try{
      // If this throws, dec stays null and neither Hijo branch below is taken.
      dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
    }catch(Exception e){
      AEATLogger.getLogger().fatal("",e);
    }
    
    // casado is true only when the CASADO entry's text is exactly "true"; any other text,
    // including "TRUE", counts as not married.
    boolean casado = getMiMotor().obtenerPartidaString("CASADO").equals("true");
    //*******************************************************************************
    // Hijos o declarantes no casados: sin porcentajes del c\u00f3nyuge ni traslado
    //*******************************************************************************
    if ((this.dec == Declarantes.Hijo1 || this.dec == Declarantes.Hijo2) || !casado){
      // The spouse percentage entries of all four rows get state 254 here; for a child, rows 2 to
      // 4 are overwritten to 253 by the block further down, so only PORC1DLG keeps 254.
      getMiMotor().establecerEstado("PORC1DLG", 254);
      getMiMotor().establecerEstado("PORC2DLG", 254);
      getMiMotor().establecerEstado("PORC3DLG", 254);
      getMiMotor().establecerEstado("PORC4DLG", 254);
      
      if (this.dec == Declarantes.Hijo1 || this.dec == Declarantes.Hijo2){
    	  //La etiqueta jTPtextpane11 de HijoX puede que est\u00e9 visible porque estemos tratando a un HIJO casado.
    	  //As\u00ed que ocultamos las etiquetas 11,12,13 siempre en caso de ser HIJO
    	  jTPtextpane11.setVisible(false);
    	  jTPtextpane12.setVisible(false);
    	  jTPtextpane13.setVisible(false);
      }
      // Children and unmarried declarants get CDAVDLG at 253 here, the same value the married
      // branch uses when spouse bases are not applied.
      getMiMotor().establecerEstado("CDAVDLG", 253);
    }else{
      //cuando se han casado hay que comprobar que esten aplicadas las bases conyugales 
      if (!FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())){
        getMiMotor().establecerEstado("CDAVDLG", 253);
      }else{
        getMiMotor().establecerEstado("CDAVDLG", 255);
      }
    }
    
    
    
    //*******************************************************************************
    // Controles 2,3 y 4 si es hijo no estan activos
    //*******************************************************************************
    if (this.dec == Declarantes.Hijo1 || this.dec == Declarantes.Hijo2){
      getMiMotor().establecerEstado("ZT2DLG", 253);
      getMiMotor().establecerEstado("ZT3DLG", 253);
      getMiMotor().establecerEstado("ZT4DLG", 253);
      getMiMotor().establecerEstado("PORD2DLG", 253);
      getMiMotor().establecerEstado("PORD3DLG", 253);
      getMiMotor().establecerEstado("PORD4DLG", 253);
      getMiMotor().establecerEstado("PORC2DLG", 253);
      getMiMotor().establecerEstado("PORC3DLG", 253);
      getMiMotor().establecerEstado("PORC4DLG", 253);
      getMiMotor().establecerEstado("SIT2DLG", 253);
      getMiMotor().establecerEstado("SIT3DLG", 253);
      getMiMotor().establecerEstado("SIT4DLG", 253);
      getMiMotor().establecerEstado("RFC2DLG", 253);
      getMiMotor().establecerEstado("RFC3DLG", 253);
      getMiMotor().establecerEstado("RFC4DLG", 253);
      
      // Hides the "Primer declarante" labels of rows 2 to 4; the row 1 label jTPtextpane6 and the
      // row 1 spouse label jTPtextpane10 are never hidden here.
      jTPtextpane7.setVisible(false);
      jTPtextpane8.setVisible(false);
      jTPtextpane9.setVisible(false);
    }
  }
  
  
  
  /**
   * Fills the four tenure (ZT) and four situation (SIT) combos from local tables, but only when
   * the first combo of that family is still empty, so a second call after a successful fill adds
   * nothing. The other three combos of each family are filled in the same pass and their counts
   * are not checked.
   */
  public void rellenarCombos(){
    
    FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
      (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    
    // Counts are taken before any item is added; they decide below whether each family of combos
    // is filled.
    int indiceZT1 = jCBZT1DLG.getItemCount();
    int indiceSIT1 = jCBSIT1DLG.getItemCount();
    //Si no hay situaci\u00f3n rellenos los combos de valores de la BD
    jCBZT1DLG.setPrototypeDisplayValue("XX");
    jCBZT2DLG.setPrototypeDisplayValue("XX");
    jCBZT3DLG.setPrototypeDisplayValue("XX");
    jCBZT4DLG.setPrototypeDisplayValue("XX");
    jCBSIT1DLG.setPrototypeDisplayValue("XX");
    jCBSIT2DLG.setPrototypeDisplayValue("XX");
    jCBSIT3DLG.setPrototypeDisplayValue("XX");
    jCBSIT4DLG.setPrototypeDisplayValue("XX");
    // Enters when either family still needs items; each inner block checks its own count again.
    if ((indiceZT1==0)||(indiceSIT1==0)){
      // The access object is created only once and reused on later calls.
      if (mAccesoLocal==null){
        mAccesoLocal=new AccesoDatLocal();
        mAccesoLocal.conectar();
      }
      // estaConectado holds the result of this conectar call; if it is false, neither block below
      // runs and both families of combos stay empty.
      boolean estaConectado=mAccesoLocal.conectar();
      String tabla="";
      if (indiceZT1 == 0 && estaConectado){
                
        // A blank item with empty key and description goes first, so item 0 of every tenure combo
        // is an empty choice ahead of the table rows.
        String etiq="";
        String texto="";
        // Each combo gets its own ObjetoCombo instance, built with the combo it belongs to, even
        // though all four hold the same key and description.
        ObjetoCombo objeto1 = new ObjetoCombo(jCBZT1DLG);
        ObjetoCombo objeto2 = new ObjetoCombo(jCBZT2DLG);
        ObjetoCombo objeto3 = new ObjetoCombo(jCBZT3DLG);
        ObjetoCombo objeto4 = new ObjetoCombo(jCBZT4DLG);
        objeto1.setsClave(etiq);
        objeto1.setsDescripcion(texto);
        objeto2.setsClave(etiq);
        objeto2.setsDescripcion(texto);
        objeto3.setsClave(etiq);
        objeto3.setsDescripcion(texto);
        objeto4.setsClave(etiq);
        objeto4.setsDescripcion(texto);
        jCBZT1DLG.addItem(objeto1);
        jCBZT2DLG.addItem(objeto2);
        jCBZT3DLG.addItem(objeto3);
        jCBZT4DLG.addItem(objeto4);
          
        // TITVIVDE is the default tenure table; children switch to TITVIVE.
        tabla="TITVIVDE";
        try {
          // cualDeclaracion is called up to twice here; if it throws, the error is logged and the
          // table stays TITVIVDE.
          if (interfazParaEjecutarFuncionesDelModelo.cualDeclaracion() == Declarantes.Hijo1 || interfazParaEjecutarFuncionesDelModelo.cualDeclaracion() == Declarantes.Hijo2){
            tabla="TITVIVE";
          }
        } catch (Exception e) {
          AEATLogger.getLogger().fatal("Error al asignar la tabla en JDlgDatosVivienda-->",e);
        }
          
        ResultSet rs;
        String etiqueta = "";
        String texto1 = "";
        try{
          // Reads the tenure table ordered by TITULARIDAD ascending, with an empty second
          // argument; each row supplies the key from column CLAVE and the text from column
          // TITULARIDAD.
          rs = mAccesoLocal.dameTabla(tabla, "", "TITULARIDAD ASC");
          // Each row adds one item to each of the four combos, so they end with identical lists.
          // Example: a table with 3 rows gives every ZT combo 4 items, the blank one plus the 3
          // rows.
          while(rs.next()){
            etiqueta = rs.getString("CLAVE");
            texto1 = rs.getString("TITULARIDAD");
            ObjetoCombo objeto5 = new ObjetoCombo(jCBZT1DLG);
            ObjetoCombo objeto6 = new ObjetoCombo(jCBZT2DLG);
            ObjetoCombo objeto7 = new ObjetoCombo(jCBZT3DLG);
            ObjetoCombo objeto8 = new ObjetoCombo(jCBZT4DLG);
            objeto5.setsClave(etiqueta);
            objeto5.setsDescripcion(texto1);
            objeto6.setsClave(etiqueta);
            objeto6.setsDescripcion(texto1);
            objeto7.setsClave(etiqueta);
            objeto7.setsDescripcion(texto1);
            objeto8.setsClave(etiqueta);
            objeto8.setsDescripcion(texto1);
            jCBZT1DLG.addItem(objeto5);
            jCBZT2DLG.addItem(objeto6);
            jCBZT3DLG.addItem(objeto7);
            jCBZT4DLG.addItem(objeto8);
          }
        }
        catch(Exception E){
          AEATLogger.getLogger().fatal( E );
        }
      }
      // Same pattern for the situation combos, with no dependence on the active declaration: a
      // blank item, then the rows of CLAVSITE ordered by SITUACION.
      if (indiceSIT1 == 0 && estaConectado){
        String etiqueta = "";
        String texto = "";
        ObjetoCombo objeto1 = new ObjetoCombo(jCBSIT1DLG);
        ObjetoCombo objeto2 = new ObjetoCombo(jCBSIT2DLG);
        ObjetoCombo objeto3 = new ObjetoCombo(jCBSIT3DLG);
        ObjetoCombo objeto4 = new ObjetoCombo(jCBSIT4DLG);
        objeto1.setsClave(etiqueta);
        objeto1.setsDescripcion(texto);
        objeto2.setsClave(etiqueta);
        objeto2.setsDescripcion(texto);
        objeto3.setsClave(etiqueta);
        objeto3.setsDescripcion(texto);
        objeto4.setsClave(etiqueta);
        objeto4.setsDescripcion(texto);
        jCBSIT1DLG.addItem(objeto1);
        jCBSIT2DLG.addItem(objeto2);
        jCBSIT3DLG.addItem(objeto3);
        jCBSIT4DLG.addItem(objeto4);
        ResultSet rs;
        String etiqueta1 = "";
        String texto1 = "";
        try{
          // Keys come from column CLAVE and descriptions from column SITUACION.
          rs = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
          // Each table row becomes one item in each of the four SIT combos, keeping the four lists
          // identical.
          while(rs.next()){
            etiqueta1 = rs.getString("CLAVE");
            texto1 = rs.getString("SITUACION");
            ObjetoCombo objeto5 = new ObjetoCombo(jCBSIT1DLG);
            ObjetoCombo objeto6 = new ObjetoCombo(jCBSIT2DLG);
            ObjetoCombo objeto7 = new ObjetoCombo(jCBSIT3DLG);
            ObjetoCombo objeto8 = new ObjetoCombo(jCBSIT4DLG);
            objeto5.setsClave(etiqueta1);
            objeto5.setsDescripcion(texto1);
            objeto6.setsClave(etiqueta1);
            objeto6.setsDescripcion(texto1);
            objeto7.setsClave(etiqueta1);
            objeto7.setsDescripcion(texto1);
            objeto8.setsClave(etiqueta1);
            objeto8.setsDescripcion(texto1);
            jCBSIT1DLG.addItem(objeto5);
            jCBSIT2DLG.addItem(objeto6);
            jCBSIT3DLG.addItem(objeto7);
            jCBSIT4DLG.addItem(objeto8);
          }
        }
        catch(Exception E){
          AEATLogger.getLogger().fatal( E );
        }
      }
    }
    
    
  }

  
  /**
   * Builds every component and places it in a GridBagLayout seven columns wide (gridx 0 to 6) and
   * eleven rows high (gridy 0 to 10). Rows 0 and 1 hold the explanatory text and row 2 the column
   * headers. Rows 3 to 6 are the four data rows: tenure combo, declarant label, declarant
   * percentage, spouse label, spouse percentage, situation combo, cadastral reference. Rows 7 to
   * 10 hold the checkbox, the lessor NIF and the cadastral link lines.
   */
  public final void initComponents() {
      // The component name of the dialog itself, set before anything is added.
      this.setName("@JDlgDatosVivienda");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("tamx","7");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("tamy","8");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("gestorlistener","false");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("listalistener","true");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("titulopagina","false");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("indLabel","0");
      ((javax.swing.JPanel)this.getContentPane()).putClientProperty ("indText","15");
      // Every block below builds its own GridBagConstraints, so no setting leaks from one
      // component to the next.
      this.getContentPane().setLayout(new GridBagLayout());
      {
          // Row 0 spans all seven columns; its second segment ends mid-sentence and the sentence
          // continues in jTPtextpane1 on row 1.
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Two-segment pane: segment 0 is formatted with style 3 and segment 1 with style 0.
          jTPtextpane0 = new AEATJTextPane("textpane0",2);
          jTPtextpane0.setText(0,"Datos adicionales de la vivienda en la que el primer declarante tiene su domicilio habitual.");
          jTPtextpane0.setFormato(0,3,false,false);
          jTPtextpane0.setText(1," Si el primer declarante y/o su cónyuge son");
          jTPtextpane0.setFormato(1,0,false,false);
          jTPtextpane0.setFocusCycleRoot(false);
          jTPtextpane0.setFocusable(false);
          jTPtextpane0.setRequestFocusEnabled(false);
          jTPtextpane0.setOpaque(false);
          jTPtextpane0.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 7;
          constraintN.gridx = 0;
          constraintN.gridy = 0;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane0,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Segment 0 is empty, so only segment 1 shows; the negative left and top insets (-5)
          // pull the text up and left so it reads as a continuation of row 0, and the bottom inset
          // of 10 separates it from the headers.
          jTPtextpane1 = new AEATJTextPane("textpane1",2);
          jTPtextpane1.setText(0,"");
          jTPtextpane1.setFormato(0,0,false,false);
          jTPtextpane1.setText(1,"propietarios de la vivienda, se consignarán también, en su caso, los datos de las plazas de garaje, con un máximo de dos, y de los trasteros \n"
            +"y anexos adquiridos conjuntamente con la misma, siempre que se trate de fincas registrales independientes.");
          jTPtextpane1.setFormato(1,0,false,false);
          jTPtextpane1.setFocusCycleRoot(false);
          jTPtextpane1.setFocusable(false);
          jTPtextpane1.setRequestFocusEnabled(false);
          jTPtextpane1.setOpaque(false);
          jTPtextpane1.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 7;
          constraintN.gridx = 0;
          constraintN.gridy = 1;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 10;
          constraintN.insets.left = -5;
          constraintN.insets.right = 10;
          constraintN.insets.top = -5;
          this.getContentPane().add(jTPtextpane1,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Header for column 0, anchored SOUTH so it sits on the baseline above the tenure
          // combos.
          jTPtextpane2 = new AEATJTextPane("textpane2",2);
          jTPtextpane2.setText(0,"Titularidad");
          jTPtextpane2.setFormato(0,3,false,false);
          jTPtextpane2.setText(1,"(clave)");
          jTPtextpane2.setFormato(1,0,false,false);
          jTPtextpane2.setFocusCycleRoot(false);
          jTPtextpane2.setFocusable(false);
          jTPtextpane2.setRequestFocusEnabled(false);
          jTPtextpane2.setOpaque(false);
          jTPtextpane2.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.SOUTH;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 0;
          constraintN.gridy = 2;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 5;
          constraintN.insets.right = 5;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane2,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Single header spanning columns 1 to 4, over both the declarant and spouse percentage
          // pairs.
          jTPtextpane3 = new JTextPaneRaya();
          jTPtextpane3.setFormato(3,false,false);
          jTPtextpane3.setName("textpane3");
          jTPtextpane3.setText("Porcentaje/s de participación, en caso de propiedad o usufructo:");
          jTPtextpane3.setEditable(false);
          jTPtextpane3.setFocusCycleRoot(false);
          jTPtextpane3.setFocusable(false);
          jTPtextpane3.setRequestFocusEnabled(false);
          jTPtextpane3.setOpaque(false);
          jTPtextpane3.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 4;
          constraintN.gridx = 1;
          constraintN.gridy = 2;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane3,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Header for column 5, above the situation combos, anchored SOUTH like the tenure
          // header.
          jTPtextpane4 = new AEATJTextPane("textpane4",2);
          jTPtextpane4.setText(0,"Situación");
          jTPtextpane4.setFormato(0,3,false,false);
          jTPtextpane4.setText(1,"(clave)");
          jTPtextpane4.setFormato(1,0,false,false);
          jTPtextpane4.setFocusCycleRoot(false);
          jTPtextpane4.setFocusable(false);
          jTPtextpane4.setRequestFocusEnabled(false);
          jTPtextpane4.setOpaque(false);
          jTPtextpane4.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.SOUTH;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 5;
          constraintN.gridy = 2;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 5;
          constraintN.insets.right = 5;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane4,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Header for column 6, above the cadastral reference fields.
          jTPtextpane5 = new JTextPaneRaya();
          jTPtextpane5.setFormato(3,false,false);
          jTPtextpane5.setName("textpane5");
          jTPtextpane5.setText("Referencia catastral");
          jTPtextpane5.setEditable(false);
          jTPtextpane5.setFocusCycleRoot(false);
          jTPtextpane5.setFocusable(false);
          jTPtextpane5.setRequestFocusEnabled(false);
          jTPtextpane5.setOpaque(false);
          jTPtextpane5.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 6;
          constraintN.gridy = 2;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane5,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 declarant percentage at column 2, five columns wide; GridBag sizes a column by
          // its widest cell including insets, so the right inset of 40 widens column 2 for all
          // four rows, not just this one.
          jTFPORD1DLG = new JTextField("");
          jTFPORD1DLG.setName("PORD1DLG");
          jTFPORD1DLG.setColumns(5);
          jTFPORD1DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 2;
          constraintN.gridy = 3;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 40;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORD1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 cadastral reference at column 6, twenty columns wide; rows 2 to 4 use the same
          // width, so column 6 stays uniform.
          jTFRFC1DLG = new JTextField("");
          jTFRFC1DLG.setName("RFC1DLG");
          jTFRFC1DLG.setColumns(20);
          jTFRFC1DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
          jTFRFC1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
          jTFRFC1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 6;
          constraintN.gridy = 3;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFRFC1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 declarant label at column 1; unlike the labels of rows 2 to 4, initResComponents
          // never hides it.
          jTPtextpane6 = new JTextPaneRaya();
          jTPtextpane6.setFormato(0,false,false);
          jTPtextpane6.setName("textpane6");
          jTPtextpane6.setText("Primer declarante:");
          jTPtextpane6.setEditable(false);
          jTPtextpane6.setFocusCycleRoot(false);
          jTPtextpane6.setFocusable(false);
          jTPtextpane6.setRequestFocusEnabled(false);
          jTPtextpane6.setOpaque(false);
          jTPtextpane6.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 1;
          constraintN.gridy = 3;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane6,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 situation combo at column 5; ipadx 10 adds width on top of the size taken from
          // the "XX" prototype.
          jCBSIT1DLG = new JComboBox();
          jCBSIT1DLG.setName("SIT1DLG");
          jCBSIT1DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 5;
          constraintN.gridy = 3;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBSIT1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 tenure combo at column 0, padded like the situation combos.
          jCBZT1DLG = new JComboBox();
          jCBZT1DLG.setName("ZT1DLG");
          jCBZT1DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 0;
          constraintN.gridy = 3;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBZT1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 spouse label at column 3; initResComponents hides only the labels of rows 2 to 4
          // for children, so this one always stays visible.
          jTPtextpane10 = new JTextPaneRaya();
          jTPtextpane10.setFormato(0,false,false);
          jTPtextpane10.setName("textpane10");
          jTPtextpane10.setText("Cónyuge:");
          jTPtextpane10.setEditable(false);
          jTPtextpane10.setFocusCycleRoot(false);
          jTPtextpane10.setFocusable(false);
          jTPtextpane10.setRequestFocusEnabled(false);
          jTPtextpane10.setOpaque(false);
          jTPtextpane10.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.EAST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 3;
          constraintN.gridy = 3;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane10,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 1 spouse percentage at column 4; its engine entry PORC1DLG is the only spouse
          // entry that keeps state 254 for a child.
          jTFPORC1DLG = new JTextField("");
          jTFPORC1DLG.setName("PORC1DLG");
          jTFPORC1DLG.setColumns(5);
          jTFPORC1DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 4;
          constraintN.gridy = 3;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORC1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 declarant label; hidden for Hijo1 and Hijo2 declarations.
          jTPtextpane7 = new JTextPaneRaya();
          jTPtextpane7.setFormato(0,false,false);
          jTPtextpane7.setName("textpane7");
          jTPtextpane7.setText("Primer declarante:");
          jTPtextpane7.setEditable(false);
          jTPtextpane7.setFocusCycleRoot(false);
          jTPtextpane7.setFocusable(false);
          jTPtextpane7.setRequestFocusEnabled(false);
          jTPtextpane7.setOpaque(false);
          jTPtextpane7.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 1;
          constraintN.gridy = 4;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane7,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 declarant percentage; without the 40-pixel inset of row 1, it still lines up
          // because column 2 already takes that width.
          jTFPORD2DLG = new JTextField("");
          jTFPORD2DLG.setName("PORD2DLG");
          jTFPORD2DLG.setColumns(5);
          jTFPORD2DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD2DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 2;
          constraintN.gridy = 4;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORD2DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 declarant label; hidden for children like the other labels of rows 2 to 4.
          jTPtextpane8 = new JTextPaneRaya();
          jTPtextpane8.setFormato(0,false,false);
          jTPtextpane8.setName("textpane8");
          jTPtextpane8.setText("Primer declarante:");
          jTPtextpane8.setEditable(false);
          jTPtextpane8.setFocusCycleRoot(false);
          jTPtextpane8.setFocusable(false);
          jTPtextpane8.setRequestFocusEnabled(false);
          jTPtextpane8.setOpaque(false);
          jTPtextpane8.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 1;
          constraintN.gridy = 5;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane8,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 declarant percentage at column 2.
          jTFPORD3DLG = new JTextField("");
          jTFPORD3DLG.setName("PORD3DLG");
          jTFPORD3DLG.setColumns(5);
          jTFPORD3DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD3DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 2;
          constraintN.gridy = 5;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORD3DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 declarant label; hidden for children.
          jTPtextpane9 = new JTextPaneRaya();
          jTPtextpane9.setFormato(0,false,false);
          jTPtextpane9.setName("textpane9");
          jTPtextpane9.setText("Primer declarante:");
          jTPtextpane9.setEditable(false);
          jTPtextpane9.setFocusCycleRoot(false);
          jTPtextpane9.setFocusable(false);
          jTPtextpane9.setRequestFocusEnabled(false);
          jTPtextpane9.setOpaque(false);
          jTPtextpane9.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 1;
          constraintN.gridy = 6;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane9,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 declarant percentage at column 2.
          jTFPORD4DLG = new JTextField("");
          jTFPORD4DLG.setName("PORD4DLG");
          jTFPORD4DLG.setColumns(5);
          jTFPORD4DLG.setToolTipText("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          jTFPORD4DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: primer declarante - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 2;
          constraintN.gridy = 6;
          constraintN.ipadx = 2;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORD4DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 cadastral reference; its entry RFC2DLG is set to state 253 for children.
          jTFRFC2DLG = new JTextField("");
          jTFRFC2DLG.setName("RFC2DLG");
          jTFRFC2DLG.setColumns(20);
          jTFRFC2DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
          jTFRFC2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
          jTFRFC2DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 6;
          constraintN.gridy = 4;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFRFC2DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 cadastral reference at column 6.
          jTFRFC3DLG = new JTextField("");
          jTFRFC3DLG.setName("RFC3DLG");
          jTFRFC3DLG.setColumns(20);
          jTFRFC3DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
          jTFRFC3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
          jTFRFC3DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 6;
          constraintN.gridy = 5;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFRFC3DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 cadastral reference at column 6.
          jTFRFC4DLG = new JTextField("");
          jTFRFC4DLG.setName("RFC4DLG");
          jTFRFC4DLG.setColumns(20);
          jTFRFC4DLG.setToolTipText("Datos de la vivienda habitual: referencia catastral");
          jTFRFC4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: referencia catastral");
          jTFRFC4DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: referencia catastral");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 6;
          constraintN.gridy = 6;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFRFC4DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 spouse percentage at column 4.
          jTFPORC2DLG = new JTextField("");
          jTFPORC2DLG.setName("PORC2DLG");
          jTFPORC2DLG.setColumns(5);
          jTFPORC2DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC2DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 4;
          constraintN.gridy = 4;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORC2DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 spouse percentage at column 4.
          jTFPORC3DLG = new JTextField("");
          jTFPORC3DLG.setName("PORC3DLG");
          jTFPORC3DLG.setColumns(5);
          jTFPORC3DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC3DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 4;
          constraintN.gridy = 5;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORC3DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 spouse percentage at column 4.
          jTFPORC4DLG = new JTextField("");
          jTFPORC4DLG.setName("PORC4DLG");
          jTFPORC4DLG.setColumns(5);
          jTFPORC4DLG.setToolTipText("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          jTFPORC4DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: c\u00f3nyuge - % participaci\u00f3n");
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 4;
          constraintN.gridy = 6;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTFPORC4DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Spouse label of row 2, one of the three labels hidden for children.
          jTPtextpane11 = new JTextPaneRaya();
          jTPtextpane11.setFormato(0,false,false);
          jTPtextpane11.setName("textpane11");
          jTPtextpane11.setText("Cónyuge:");
          jTPtextpane11.setEditable(false);
          jTPtextpane11.setFocusCycleRoot(false);
          jTPtextpane11.setFocusable(false);
          jTPtextpane11.setRequestFocusEnabled(false);
          jTPtextpane11.setOpaque(false);
          jTPtextpane11.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.EAST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 3;
          constraintN.gridy = 4;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane11,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Spouse label of row 3, hidden for children.
          jTPtextpane12 = new JTextPaneRaya();
          jTPtextpane12.setFormato(0,false,false);
          jTPtextpane12.setName("textpane12");
          jTPtextpane12.setText("Cónyuge:");
          jTPtextpane12.setEditable(false);
          jTPtextpane12.setFocusCycleRoot(false);
          jTPtextpane12.setFocusable(false);
          jTPtextpane12.setRequestFocusEnabled(false);
          jTPtextpane12.setOpaque(false);
          jTPtextpane12.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.EAST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 3;
          constraintN.gridy = 5;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane12,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Spouse label of row 4, hidden for children.
          jTPtextpane13 = new JTextPaneRaya();
          jTPtextpane13.setFormato(0,false,false);
          jTPtextpane13.setName("textpane13");
          jTPtextpane13.setText("Cónyuge:");
          jTPtextpane13.setEditable(false);
          jTPtextpane13.setFocusCycleRoot(false);
          jTPtextpane13.setFocusable(false);
          jTPtextpane13.setRequestFocusEnabled(false);
          jTPtextpane13.setOpaque(false);
          jTPtextpane13.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.EAST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 3;
          constraintN.gridy = 6;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jTPtextpane13,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 situation combo; filled in the same pass as row 1's, so it never holds items of
          // its own.
          jCBSIT2DLG = new JComboBox();
          jCBSIT2DLG.setName("SIT2DLG");
          jCBSIT2DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT2DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 5;
          constraintN.gridy = 4;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBSIT2DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 situation combo at column 5.
          jCBSIT3DLG = new JComboBox();
          jCBSIT3DLG.setName("SIT3DLG");
          jCBSIT3DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT3DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 5;
          constraintN.gridy = 5;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBSIT3DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 situation combo at column 5.
          jCBSIT4DLG = new JComboBox();
          jCBSIT4DLG.setName("SIT4DLG");
          jCBSIT4DLG.setToolTipText("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          jCBSIT4DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: situaci\u00f3n (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 5;
          constraintN.gridy = 6;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBSIT4DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Transfer checkbox spanning all seven columns on row 7; its engine entry CDAVDLG is
          // what accionAceptar parses to decide whether to copy the data to the other spouse.
          jCHCDAVDLG = new JCheckBox("Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
          jCHCDAVDLG.setName("CDAVDLG");
          jCHCDAVDLG.setToolTipText("Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
          jCHCDAVDLG.getAccessibleContext().setAccessibleName("Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
          jCHCDAVDLG.getAccessibleContext().setAccessibleDescription("Si desea trasladar estos datos a la declaraci\u00f3n del c\u00f3nyuge marque esta casilla");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 7;
          constraintN.gridx = 0;
          constraintN.gridy = 7;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 10;
          this.getContentPane().add(jCHCDAVDLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 2 tenure combo; it is added after the other row 2 components, but GridBag places
          // by gridx and gridy, not by the order of add calls.
          jCBZT2DLG = new JComboBox();
          jCBZT2DLG.setName("ZT2DLG");
          jCBZT2DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT2DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT2DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 0;
          constraintN.gridy = 4;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBZT2DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 3 tenure combo at column 0.
          jCBZT3DLG = new JComboBox();
          jCBZT3DLG.setName("ZT3DLG");
          jCBZT3DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT3DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT3DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 0;
          constraintN.gridy = 5;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBZT3DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 4 tenure combo at column 0.
          jCBZT4DLG = new JComboBox();
          jCBZT4DLG.setName("ZT4DLG");
          jCBZT4DLG.setToolTipText("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT4DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: titularidad (clave)");
          jCBZT4DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: titularidad (clave)");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 0;
          constraintN.gridy = 6;
          constraintN.ipadx = 10;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.getContentPane().add(jCBZT4DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 8 label spanning columns 0 to 3, to the left of the lessor NIF field; its text
          // ties the field to tenure key 3.
          jTPtextpane16 = new JTextPaneRaya();
          jTPtextpane16.setFormato(0,false,false);
          jTPtextpane16.setName("textpane16");
          jTPtextpane16.setText("Sólo si se ha consignado la clave 3 en la casilla \"Titularidad\": NIF del arrendador");
          jTPtextpane16.setEditable(false);
          jTPtextpane16.setFocusCycleRoot(false);
          jTPtextpane16.setFocusable(false);
          jTPtextpane16.setRequestFocusEnabled(false);
          jTPtextpane16.setOpaque(false);
          jTPtextpane16.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.EAST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 4;
          constraintN.gridx = 0;
          constraintN.gridy = 8;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 10;
          constraintN.insets.right = 20;
          constraintN.insets.top = 20;
          this.add(jTPtextpane16,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Lessor NIF field, nine columns wide at column 4 of row 8; its entry NIFARPAG1DLG is
          // copied to NIFARPAG1 on accept.
          jTFNIFARPAG1DLG = new JTextField( "");
          jTFNIFARPAG1DLG.setName("NIFARPAG1DLG");
          jTFNIFARPAG1DLG.setColumns(9);
          jTFNIFARPAG1DLG.setToolTipText("Datos de la vivienda habitual: NIF del arrendador");
          jTFNIFARPAG1DLG.getAccessibleContext().setAccessibleName("Datos de la vivienda habitual: NIF del arrendador");
          jTFNIFARPAG1DLG.getAccessibleContext().setAccessibleDescription("Datos de la vivienda habitual: NIF del arrendador");
          constraintN.anchor = GridBagConstraints.CENTER;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 4;
          constraintN.gridy = 8;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 20;
          this.add(jTFNIFARPAG1DLG,constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Row 9 text spanning columns 0 to 2, to the left of the link button.
          jTPtextpane15 = new JTextPaneRaya();
          jTPtextpane15.setFormato(0,false,false);
          jTPtextpane15.setName("textpane15");
          jTPtextpane15.setText("- Puede consultar su referencia catastral en:");
          jTPtextpane15.setEditable(false);
          jTPtextpane15.setFocusCycleRoot(false);
          jTPtextpane15.setFocusable(false);
          jTPtextpane15.setRequestFocusEnabled(false);
          jTPtextpane15.setOpaque(false);
          jTPtextpane15.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 3;
          constraintN.gridx = 0;
          constraintN.gridy = 9;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 25;
          this.add(jTPtextpane15,constraintN);
      }
      {
          // The link button spans columns 3 to 5 of row 9; this is the first call to
          // getJButtonCatastro, so the button is created here.
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.NONE;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 3;
          constraintN.gridx = 3;
          constraintN.gridy = 9;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 25;
          this.add(getJButtonCatastro(),constraintN);
      }
      {
          java.awt.GridBagConstraints constraintN = new java.awt.GridBagConstraints();
          // Extra contact line at column 3 of row 10, under the start of the link button.
          jTPtextpane14 = new JTextPaneRaya();
          jTPtextpane14.setFormato(0,false,false);
          jTPtextpane14.setName("textpane14");
          jTPtextpane14.setText("- Teléfono 902-373635");
          jTPtextpane14.setEditable(false);
          jTPtextpane14.setFocusCycleRoot(false);
          jTPtextpane14.setFocusable(false);
          jTPtextpane14.setRequestFocusEnabled(false);
          jTPtextpane14.setOpaque(false);
          jTPtextpane14.setVerifyInputWhenFocusTarget(false);
          constraintN.anchor = GridBagConstraints.WEST;
          constraintN.fill = GridBagConstraints.HORIZONTAL;
          constraintN.gridheight = 1;
          constraintN.gridwidth = 1;
          constraintN.gridx = 3;
          constraintN.gridy = 10;
          constraintN.ipadx = 0;
          constraintN.ipady = 0;
          constraintN.weightx = 0.0;
          constraintN.weighty = 0.0;
          constraintN.insets.bottom = 0;
          constraintN.insets.left = 0;
          constraintN.insets.right = 0;
          constraintN.insets.top = 0;
          this.add(jTPtextpane14,constraintN);
      }
  }
  
  @Override
  public final boolean cargar() {
   boolean validado;
  	validado=mlComponentes.cargar();
  	tieneContenido();
  	return validado;
  }
  @Override
   public final void setInitialFocus() {
  }
 @Override
 public void restaurarValoresIniciales(){
}
 /**
  * Passes through the root value reported by the component list.
  */
 public final String raiz(){
 	return mlComponentes.raiz();
 }
 @Override
 public boolean getError() {
    return mlComponentes.getError();
 }
 /**
  * Comprueba si se ha rellenado el panel.
  * return true si se han modificado campos y false si no se ha modificado nada.
  */
 @Override
 public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
 }
 
 /*
  * metodo que comprueba que puede salir del formulario.
  * @return boolean true, si puede salir del formulario y false, si no lo puede hacer
  */
 private boolean puedoSalir() throws ExceptionMotor{
	 ValidacionesPag1 validavivienda = new ValidacionesPag1 (this.getMiMotor ());	
	 if(validavivienda.validaDatosVivienda()){
		 return true;
	 }
	 else{
		 return false;
	 }
	 	
 }
 
 /**
  * Valida los datos del panel y los traslada a las declaraciones que corresponda.
  */
 @Override
 public boolean accionAceptar() throws ExceptionMotor {
	// Same unchecked cast as in initResComponents; here a failure propagates to the caller.
	FuncionesRenta interfazParaEjecutarFuncionesDelModelo =
      (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    
	if (this.puedoSalir()){
		// dec is read again here rather than reused from initResComponents; if the call throws,
		// dec stays null.
		dec = null;
	    try {
	      dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
	    }catch(Exception e){
	      AEATLogger.getLogger().fatal(e);
	    }
	    
	    //Se consigna el NIF del arrendador
	    String nifArpag = getMiMotor().obtenerPartidaString("NIFARPAG1DLG");
	    if(!"".equals(nifArpag)) {
	    	getMiMotor().establecerPartida("NIFARPAG1", nifArpag);
	    }
	    
	    // Targets, in processing order; the active declaration is always first.
	    ArrayList<Declarantes> aDeclarante  = new ArrayList<Declarantes>();
	    aDeclarante.add(dec);
	    
	    //Comprobamos si ha de trasladar los datos  del c\u00f3nyuge a la declaraci\u00f3n del primer declarante y viceversa
	    boolean trasladar = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("CDAVDLG"));
	    //Guardamos el valor y el estado de NIFARPAG1DLG
	    String nifArpagOriginal = getMiMotor().obtenerPartidaString("NIFARPAG1DLG");
	    int estadoNifArpag = getMiMotor().obtenerEstadoPartida("NIFARPAG1DLG");
	    
	    // The family unit is added when the declarant files with joint bases, or when the spouse
	    // asks for the transfer.
	    if( (dec == Declarantes.Declarante && FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()) ) ||
	    	(trasladar && dec == Declarantes.Conyuge)																					 ) {
	    	aDeclarante.add(Declarantes.UnidadFamiliar);
	    }
	    // The other spouse is added only when the transfer is asked for and spouse bases are
	    // applied; for any other dec nothing is added here.
	    if(trasladar && FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())){
	    	if(dec == Declarantes.Declarante) {
	    		aDeclarante.add(Declarantes.Conyuge);
	    	}else if(dec == Declarantes.Conyuge)       {
	    		aDeclarante.add(Declarantes.Declarante);
	    	}
	    }
	    // tot is fixed before the loop; the list is not changed inside it.
	    for (int i = 0, tot = aDeclarante.size(); i < tot; i++) {
			Declarantes declarantes = aDeclarante.get(i);
			String zt = "ZT";
		    String pord = "PORD";
		    String porc = "PORC";
		    String sit = "SIT";
		    String rfc = "RFC";
		    String cdav = "CDAV";
		    
		    // Rows 1 to 4, matching the suffixes of the dialog entries.
		    for (int j = 1; j <= 4; j++) {	
				//Partidas destino de los porcentajes del primer declarante (aux1) y del c\u00f3nyuge (aux2)
				String aux1 = pord;
				String aux2 = porc;
			 	//Obtenemos los valores
				interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
				String valZt = getMiMotor().obtenerPartidaString(zt+j+"DLG");
				String valPord = getMiMotor().obtenerPartidaString(pord+j+"DLG");
				String valPorc = getMiMotor().obtenerPartidaString(porc+j+"DLG");
				String valSit = getMiMotor().obtenerPartidaString(sit+j+"DLG");
				String valRfc = getMiMotor().obtenerPartidaString(rfc+j+"DLG");
				// The checkbox entry has no row number, so the same value is read on each of the
				// four rows.
				String valCdav = getMiMotor().obtenerPartidaString(cdav+"DLG");
				int estZt = getMiMotor().obtenerEstadoPartida(zt+j+"DLG");
				// States are read while aux1 and aux2 still hold PORD and PORC, before any swap.
				int estPord = getMiMotor().obtenerEstadoPartida(aux1+j+"DLG");
				int estPorc = getMiMotor().obtenerEstadoPartida(aux2+j+"DLG");
				int estSit = getMiMotor().obtenerEstadoPartida(sit+j+"DLG");
				int estRfc = getMiMotor().obtenerEstadoPartida(rfc+j+"DLG");
				//Activamos al declarante al que vamos a pasar los datos
				if(!declarantes.equals(dec)) {
					interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
				}
				//Al trasladar entre primer declarante y c\u00f3nyuge se intercambian los porcentajes
				if(trasladar && !declarantes.equals(dec) && (declarantes == Declarantes.Conyuge || declarantes == Declarantes.Declarante)) {
					aux1 = porc;
					aux2 = pord;				
					//Colocamos valores invertidos
					getMiMotor().establecerPartida(zt+j+"DLG", valZt);
					getMiMotor().establecerPartida(aux1+j+"DLG", valPord);
					getMiMotor().establecerPartida(aux2+j+"DLG", valPorc);
					getMiMotor().establecerPartida(sit+j+"DLG", valSit);
					getMiMotor().establecerPartida(rfc+j+"DLG", valRfc);					
					getMiMotor().establecerEstado(zt+j+"DLG", estZt);
					getMiMotor().establecerEstado(aux1+j+"DLG", estPord);
					getMiMotor().establecerEstado(aux2+j+"DLG", estPorc);
					getMiMotor().establecerEstado(sit+j+"DLG", estSit);
					getMiMotor().establecerEstado(rfc+j+"DLG", estRfc);	
					getMiMotor().establecerPartida(cdav+"DLG", valCdav);
				}
				//En la unidad familiar, si declara el c\u00f3nyuge, tambi\u00e9n se intercambian los porcentajes
				if(trasladar && dec ==Declarantes.Conyuge && declarantes == Declarantes.UnidadFamiliar) {
					aux1 = "PORC";
					aux2 = "PORD";
				}
				// Final values without the DLG suffix, written into the currently active
				// declaration with the aux1/aux2 order chosen above. With no swap, PORD2 =
				// PORD2DLG; with a swap, PORC2 = PORD2DLG.
				getMiMotor().establecerPartida(zt+j, valZt);
				getMiMotor().establecerPartida(aux1+j, valPord);
				getMiMotor().establecerPartida(aux2+j, valPorc);
				getMiMotor().establecerPartida(sit+j, valSit);
				getMiMotor().establecerPartida(rfc+j, valRfc);
		    }
			//Reestableces los valores originales del NIFARPAG1DLG
			getMiMotor().establecerPartida("NIFARPAG1DLG", nifArpagOriginal);
		    getMiMotor().establecerEstado("NIFARPAG1DLG", estadoNifArpag);
		    //Actualizamos el valor de NIFARPAG1 con el valor actualizado en el di\u00e1logo
		    getMiMotor().establecerPartida("NIFARPAG1", nifArpagOriginal);
		}	    
   	    //Volvemos a activar el declarante original
	    interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
		return true;
	}else{
		return false;
	}
 }
 @Override
 public void accionCancelar() {
	restaurarValoresIniciales();
 }
 
 @Override
 public String devolucion() {
 	return null;
 }
 
 @Override
 public void setParametro(String pos,Object param) {
	 
 }
 
 /**
  * Metodo Encargado de proporcionar el Boton de catastro
  */
 private JButton getJButtonCatastro() {
	     if (jButtonCatastro == null) {
			try {
				jButtonCatastro = new JHyperlink("- http://www.sedecatastro.gob.es", "http://www.sedecatastro.gob.es");
			} catch (URISyntaxException e) {
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
    }
    return jButtonCatastro;
}

}
