/*
 * Builds a Swing panel with one row of inputs, a type combo and five amount text fields, under a
 * row of read-only header panes. The constructor lays the panel out, applies the shared static
 * suffix, opens a local data connection and fills the combo from table TRTOB25E. It then attaches
 * document handlers and listeners and hands the panel to a component list. Loading, error checks,
 * content checks and the engine root are delegated to that list. rellenarCombosIdiomas later
 * rewrites combo descriptions from the same table, saving the declaration engine's position on
 * B_B25/DATO first and restoring it afterwards.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JPanel;

/**
 * Implements AEATcontenedores mostly by delegating to mlComponentes; each instance owns its own
 * data access object and component list, while the suffix is static and shared by every instance.
 */
public final class JPanelElementoTit10Dat6 extends JPanel implements AEATcontenedores {
    static final long serialVersionUID = 0;    
    /**
     * Local data access used by both combo-filling methods to read TRTOB25E; the constructor
     * replaces this initial instance with a freshly connected one before the combo is filled.
     */
    private AccesoDatLocal mAccesoLocal=new AccesoDatLocal();
    /**
     * Static, so one value serves every panel of this class; the constructor reads it, so
     * setSSufijo must run before an instance is built for the suffix to take effect on that
     * instance.
     */
    private static String sSufijo;
    /**
     * Component list that receives this panel at the end of the constructor and then answers
     * cargar, raiz, getError and tieneContenido.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
        
    /** Constructor de la clase */
    public JPanelElementoTit10Dat6() {
        
      // The size must be set before initComponents, which copies it as the preferred size, giving
      // 950 by 180 pixels.
      this.setSize(950, 180);
      initComponents();
      // Runs after initComponents so the named child components already exist when the suffix
      // helper receives the panel; if setSSufijo was never called, the argument is the field's
      // default null.
      AEATHerramientas.annadirSufijo(this, getSSufijo());  
      
      mAccesoLocal=null;
      // The connection is opened before rellenarCombos because that method queries mAccesoLocal;
      // if creating or connecting throws, the error is logged, rellenarCombos is skipped and the
      // combo stays empty while construction carries on.
      try{
        if (mAccesoLocal==null){
        mAccesoLocal = new AccesoDatLocal();
        mAccesoLocal.conectar();}
        rellenarCombos();
      } catch (Exception ex) {    
        AEATLogger.getLogger().fatal("Error al rellenar los combos[" + ex.toString() + "]");
      }
      // All six inputs receive the same HELPTOPIC client property value.
      jTFIMP1D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP2D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP3D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP4D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP5D.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jCBTIPD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      
      // Document handlers and then listeners are attached only after every child exists and the
      // suffix is applied, and the panel is handed to the component list as the last step.
      AEATmotorCtrlDocument.annadirDocument(this);
      // Añadimos los gestores de eventos
      AEATmotorListener.annadirListeners(this);
      mlComponentes.contenedor(this);  
      
      
    }

  /**
   * Fills the type combo only when it is empty, so later calls add nothing and never duplicate
   * entries. Otherwise it adds a blank entry and then one entry per row of TRTOB25E sorted by
   * DESCRIPC ascending, each keyed by CLAVE. For example, a table with 3 rows yields 4 items, with
   * the blank at index 0.
   */
  public void rellenarCombos() {
    
    String semilla, nombre;    
    // primero espacio inicial
    if (jCBTIPD.getItemCount()==0){
      semilla="";
      nombre="";
      // The blank entry has an empty key and description; rellenarCombosIdiomas recognises the
      // empty key and keeps that entry's description empty.
      ObjetoCombo objeto = new ObjetoCombo(jCBTIPD);
      objeto.setsClave(semilla);
      objeto.setsDescripcion(nombre);
      jCBTIPD.addItem(objeto);  
      
      try{
        // A query or read error is logged and ends the loop, leaving the blank entry plus any rows
        // already added.
        ResultSet rs=mAccesoLocal.dameTabla("TRTOB25E","","DESCRIPC ASC");
        while (rs.next()){
          semilla = rs.getString("CLAVE");
          nombre=rs.getString("DESCRIPC");
          objeto = new ObjetoCombo(jCBTIPD);
          objeto.setsClave(semilla);
          objeto.setsDescripcion(nombre);
          jCBTIPD.addItem(objeto);
        }
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
      }
    }
  }
  
    /** Función que permite rellenar los comboBox con los idiomas correspondientes de la declaración. */ 
  public void rellenarCombosIdiomas() {
     // Works on the combo's existing items: for each one it re-reads TRTOB25E and copies DESCRIPC
     // from the first row whose CLAVE matches the item key ignoring case. Unmatched keys keep
     // their current description, and the empty key gets an empty one.
     ObjetoCombo objetos[];
     FuncionesRenta 
             ifreglas=(FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    // If cualDeclaracion throws, the error is logged and declarante is still null when passed to
    // irDeclaracion below.
    Declarantes declarante = null;
    try {
      declarante = ifreglas.cualDeclaracion();
    } catch (Exception ex){
      AEATLogger.getLogger().fatal(ex);
    }
    IMotor mParaLeer = ifreglas.irDeclaracion(declarante);
    // The position of B_B25/DATO is captured before the loop and passed back to move after it, so
    // the engine ends at the position it had for that path on entry.
    long posicion = mParaLeer.getPosicion("B_B25/DATO");
 
      int longCombo=jCBTIPD.getItemCount();
      // The array holds references to the combo's own items, so setting a description through it
      // changes those items in place; nothing is removed from or added to the combo.
      objetos= new ObjetoCombo[longCombo];
      String se, descrip; 
      // Para cada uno de los elementos vamos a poner la
      // descripcion correspondiente; si la clave no está en la tabla se deja la que tenía.
      for (int i=0;i<longCombo;++i){
             descrip = ""; se = "";
         try {
            objetos[i]= (ObjetoCombo)jCBTIPD.getItemAt(i);     
            se = objetos[i].getsClave(); 
            if (!se.equals("")) {  
                 // The whole table is queried again for every non-blank item, and the scan stops
                 // at the first matching row.
                 ResultSet rs = mAccesoLocal.dameTabla("TRTOB25E","","DESCRIPC ASC");

                 while (rs.next()){
                      // Cojo el Id
                      if (se.equalsIgnoreCase(rs.getString("CLAVE"))){
                          descrip = rs.getString ("DESCRIPC");
                          objetos[i].setsDescripcion(descrip);
                          break;
                      }
                 }
            } else {
                objetos[i].setsDescripcion("");   
            }
          } catch(Exception P) {
                    AEATLogger.getLogger().fatal(P);
          }
      }
       mParaLeer.move("B_B25/DATO",posicion); 
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */

  public final void initComponents () {

    // The panel's name and client properties are set before any child is added; the values are
    // kept exactly as given.
    this.setName("@JPanelElementoTit10Dat6");
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "3"); 
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");  
    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "7");
    // Two grid rows: row 0 holds the header panes and row 1 the inputs. Column 0 is the type
    // combo, columns 2 to 6 are the amount fields IMP1D to IMP5D, and no component is placed in
    // column 1.
    this.setLayout(new GridBagLayout());
    this.setBackground(Constantes.getColorDlgBk());
    // Copies the 950 by 180 size set in the constructor; if initComponents ran before setSize, it
    // would copy whatever size the panel had then.
    this.setPreferredSize(this.getSize());

    // Each child gets a new constraints object with every field set explicitly, so no setting
    // carries over from the previous child.
    java.awt.GridBagConstraints gridBagConstraints;
    
    
    // IMP1D    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP1D = new javax.swing.JTextField("");
    // Each input gets a short component name (IMP1D to IMP5D, TIPD) that differs from its field
    // name, plus a tooltip equal to its accessible name and description.
    jTFIMP1D.setName("IMP1D");
    jTFIMP1D.setColumns(12);
    jTFIMP1D.setToolTipText("Ingresos íntegros");
    jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    jTFIMP1D.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Each amount field shares its column with the header pane placed at the same gridx in row 0,
    // so column 2 pairs IMP1D with the Ingresos íntegros header.
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP1D, gridBagConstraints);
 
    // IMP2D    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP2D = new javax.swing.JTextField("");
    jTFIMP2D.setName("IMP2D");
    jTFIMP2D.setColumns(12);
    jTFIMP2D.setToolTipText("Gastos deducibles");
    jTFIMP2D.getAccessibleContext().setAccessibleName("Gastos deducibles");
    jTFIMP2D.getAccessibleContext().setAccessibleDescription("Gastos deducibles");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP2D, gridBagConstraints);
        
    // IMP3D    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP3D = new javax.swing.JTextField("");
    jTFIMP3D.setName("IMP3D");
    jTFIMP3D.setColumns(12);
    jTFIMP3D.setToolTipText("Retenciones");
    jTFIMP3D.getAccessibleContext().setAccessibleName("Retenciones");
    jTFIMP3D.getAccessibleContext().setAccessibleDescription("Retenciones");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP3D, gridBagConstraints);

    // IMP4D    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP4D = new javax.swing.JTextField("");
    jTFIMP4D.setName("IMP4D");
    jTFIMP4D.setColumns(12);
    jTFIMP4D.setToolTipText("Retenciones deducibles");
    jTFIMP4D.getAccessibleContext().setAccessibleName("Retenciones deducibles");
    jTFIMP4D.getAccessibleContext().setAccessibleDescription("Retenciones deducibles");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP4D, gridBagConstraints);
    
        // IMP5D    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP5D = new javax.swing.JTextField("");
    jTFIMP5D.setName("IMP5D");
    jTFIMP5D.setColumns(12);
    jTFIMP5D.setToolTipText("Reducción Art. 26.2 Ley");
    jTFIMP5D.getAccessibleContext().setAccessibleName("Reducción Art. 26.2 Ley");
    jTFIMP5D.getAccessibleContext().setAccessibleDescription("Reducción Art. 26.2 Ley");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFIMP5D, gridBagConstraints);

    // TIPD    
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Created empty, so the rellenarCombos call in the constructor finds zero items and fills it.
    jCBTIPD = new javax.swing.JComboBox();
    jCBTIPD.setName("TIPD");
    jCBTIPD.setToolTipText("Tipo de rendimiento");
    jCBTIPD.getAccessibleContext().setAccessibleName("Tipo de rendimiento");
    jCBTIPD.getAccessibleContext().setAccessibleDescription("Tipo de rendimiento");
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // ipadx of 10 adds 10 pixels to the combo's minimum width inside its cell; all other children
    // use 0.
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jCBTIPD, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Header panes are non-editable, non-focusable and transparent, so they display text over the
    // panel background and never take keyboard focus.
    jTPtextpane1 = new javax.swing.JTextPane();
    jTPtextpane1.setName("textpane1");
    // The newline splits this header over two lines, making it taller than single-line headers
    // such as the one in column 2.
    jTPtextpane1.setText("Tipo de\nrendimiento");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new javax.swing.JTextPane();
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Ingresos íntegros");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane2, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane3 = new javax.swing.JTextPane();
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Gastos deducibles (*)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane3, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new javax.swing.JTextPane();
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Retenciones");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane4, gridBagConstraints);
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane5 = new javax.swing.JTextPane();
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Retenciones\ndeducibles");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane5, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane6 = new javax.swing.JTextPane();
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText(" Reducción\nArt. 26.2 Ley");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints);

        
  }

  /**
   * The six inputs live in row 1 of the grid; each is created, named and placed in initComponents.
   */
  private javax.swing.JTextField jTFIMP1D;
  private javax.swing.JTextField jTFIMP2D;
  private javax.swing.JTextField jTFIMP3D;
  private javax.swing.JTextField jTFIMP4D;
  private javax.swing.JTextField jTFIMP5D;
  private javax.swing.JComboBox jCBTIPD;


   
  /**
   * Header panes for row 0; ocultarTitulos is the only method here that changes their sizes.
   */
  private javax.swing.JTextPane jTPtextpane1;
  private javax.swing.JTextPane jTPtextpane2;
  private javax.swing.JTextPane jTPtextpane3;
  private javax.swing.JTextPane jTPtextpane4; 
  private javax.swing.JTextPane jTPtextpane5; 
  private javax.swing.JTextPane jTPtextpane6; 

   
  /**
   * Returns whatever the component list's cargar returns; the initial true is always overwritten.
   */
  public final boolean cargar() {
    boolean bCargar;

    /********************************************************************************************
                           DECLARACION DE VARIABLES NECESARIAS
    *********************************************************************************************/
    bCargar=true;

    /********************************************************************************************
                           CARGA DE VALOR A MOSTRAR EN LA INTERFAZ
    *********************************************************************************************/
    // El que se invoca siempre
    bCargar = mlComponentes.cargar();
    // Border painting on JDialogo's first button is switched on and then off, so the button always
    // ends this call with no painted border.
    JDialogo.getjBBoton1().setBorderPainted(true);
    JDialogo.getjBBoton1().setBorderPainted(false);
    
    return bCargar;
  }
  @Override
  public final void setInitialFocus() {
    // Gives the type combo focus; the true argument marks the request as temporary under
    // JComponent.requestFocus(boolean).
    jCBTIPD.requestFocus(true);
  }
/**
   * 
   * Devuelve la cadena de referencia para los motores asociado a los 
   * componentes del contenedor. 
   * @return String Devuelve la raiz clave para el motor.
   */
public final String raiz() {
    // The root string comes entirely from the component list, which received this panel in the
    // constructor.
    return mlComponentes.raiz();
}
/**
   * Método que permite ocultar titulos
   */
public void ocultarTitulos(boolean ocultar){

      // Only true has an effect: each header's preferred height becomes 0 while a width is kept,
      // so row 0 can collapse at the next layout pass. False changes nothing, so this method never
      // restores headers hidden by an earlier call. Headers 1 and 2 take their widths from panes 2
      // and 3; panes 3 to 6 keep their own widths.
      if (ocultar) {
         jTPtextpane1.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
         jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width,0));
         jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width,0));
         jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width,0));
         jTPtextpane5.setPreferredSize(new Dimension(jTPtextpane5.getPreferredSize().width,0));
         jTPtextpane6.setPreferredSize(new Dimension(jTPtextpane6.getPreferredSize().width,0));
      
      }
}
  
  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }  

  /**
   * 
   * Devuelve true o false según si hay algún componente con algún error.
   * @return devuelve true o false según si hay algún componente con algún error.
   */
    public boolean getError() {
        // Reports the component list's error state; this panel adds no checks of its own.
        return mlComponentes.getError();
    }
    /**
     * Devuelve true si almgún componente tiene información
     * @return True si alguno de los componentes tiene información.
     */
    
    public boolean tieneContenido(){
         // Content detection is delegated to the component list that received this panel in the
         // constructor.
         return mlComponentes.tieneContenido();
    }

    /**
     * Sets the suffix for every instance; panels already built keep the suffix they read in their
     * constructor.
     */
    public static void setSSufijo(String aSSufijo) {
        sSufijo = aSSufijo;
    }

    /**
     * Returns null until setSSufijo has been called.
     */
    public static String getSSufijo() {
        return sSufijo;
    }
   
  
}
