/*
 * Builds a fixed two-column Swing form about one dwelling where improvement works were paid for,
 * with read-only text panes as row labels in column 0 and ten single-line input fields in column 1
 * of a GridBagLayout. The constructor first runs initComponents to create and place every
 * component, then sets a help-topic client property on some fields, and only then hands the
 * finished panel to AEATmotorCtrlDocument and AEATmotorListener. The AEATcontenedores calls for
 * loading, error state, content and root are each answered by one AEATListaConMotor owned by the
 * panel. ocultarTitulos can later collapse two of the labels to zero height.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final Swing panel that implements the AEATcontenedores contract; its on-screen state is held
 * only by the components created in initComponents and by the mlComponentes list.
 */
public final class JPanelElementoObrasViviPost
  extends JPanel implements AEATcontenedores
{
  /**
   * Fixes the serialization version of this JPanel subclass; Java serialization accepts the field
   * at any access level as long as it is static, final and long.
   */
  static final long serialVersionUID = 0L;
  /**
   * Created once per panel by the field initializer, before the constructor body runs, so it
   * already exists when cargar, raiz, getError or tieneContenido delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Read-only label panes, numbered in row order: panes 1 to 5 sit in rows 1 to 5, pane 6 is the
   * heading of row 6, panes 7 to 11 sit in rows 7 to 11, and panes 12 and 13 are the notes in rows
   * 12 and 13.
   */
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  /**
   * Input fields, all in column 1: VREFCRD5, COMUN, VIMPTRD5, VIMPCRD5 and VNIFRD5 take rows 1 to
   * 5, and VPORC1TRD5, VPORC1CRD5, VPORC2RD5, VBASE10RD5 and VBASE11RD5 take rows 7 to 11; row 6
   * has no field because its heading spans both columns.
   */
  private JTextField jTFVREFCRD5;
  private JTextField jTFCOMUN;
  private JTextField jTFVIMPTRD5;
  private JTextField jTFVIMPCRD5;
  private JTextField jTFVNIFRD5;
  private JTextField jTFVPORC1TRD5;
  private JTextField jTFVPORC1CRD5;
  private JTextField jTFVPORC2RD5;
  private JTextField jTFVBASE10RD5;
  private JTextField jTFVBASE11RD5;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane13;
  
  /**
   * Order matters here: the fields are null until initComponents has run, so the client properties
   * and the two registration calls must follow it.
   */
  public JPanelElementoObrasViviPost()
  {
    // Sets an initial size only; once the panel sits in a parent whose layout manager resizes
    // children, the GridBagLayout preferred size computed from the components decides the real
    // dimensions.
    setSize(783, 180);
    initComponents();
    // Only four of the ten fields get a HELPTOPIC client property: those in rows 1, 2, 3 and 5.
    // VIMPCRD5 and the five fields below the heading have none.
    this.jTFVREFCRD5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.jTFCOMUN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.jTFVIMPTRD5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    this.jTFVNIFRD5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // Both registration calls receive the whole panel and come last, after every label and field
    // has been added, so they see the form fully built.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
  }
  
  /**
   * Creates all 23 components and adds them with one GridBagConstraints object each. It is meant
   * to run once, from the constructor. A second call would build new components, overwrite the
   * fields, and add the new set to the same grid cells on top of the old one.
   */
  public final void initComponents()
  {
    // The panel's own component name and the client properties below are read by code elsewhere
    // through getName and getClientProperty; this method only stores them.
    setName("@JDlgObrasViviPost1");
    // The values 2 and 13 match the two grid columns used below and the highest row index, 13;
    // keep them in mind when rows or columns are added.
    putClientProperty("tamx", "2");
    putClientProperty("tamy", "13");
    putClientProperty("gestorlistener", "true");
    putClientProperty("listalistener", "false");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "12");
    // The layout must be installed before the first add, because each add passes a
    // GridBagConstraints that only GridBagLayout understands.
    setLayout(new GridBagLayout());
    
    // Every label block below follows the same pattern: create a JTextPaneRaya, give it a format
    // and text, make it passive, then place it in column 0 of its row.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    // The name textpaneN identifies the pane through getName, separately from the Java field that
    // holds it.
    this.jTPtextpane1 = new JTextPaneRaya();
    this.jTPtextpane1.setFormato(0, false, true, false, false);
    this.jTPtextpane1.setName("textpane1");
    this.jTPtextpane1.setText("Referencia catastral de la vivienda en la que se han hecho las obras");
    
    // The label cannot be edited, cannot take focus and is transparent, so keyboard traversal
    // skips every label and the panel background shows through behind the text.
    this.jTPtextpane1.setEditable(false);
    this.jTPtextpane1.setFocusCycleRoot(false);
    this.jTPtextpane1.setFocusable(false);
    this.jTPtextpane1.setRequestFocusEnabled(false);
    this.jTPtextpane1.setOpaque(false);
    this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
     
    
    // Each label is left-aligned and stretched to the width of column 0, so all the labels line
    // up on the left edge.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    // The grid starts at row 1; GridBagLayout gives an empty row no height, so the unused row 0
    // takes no space.
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    // Every component in the form uses weightx and weighty 0, so when the panel is larger than the
    // grid's preferred size, GridBagLayout leaves the whole grid centred instead of stretching any
    // column.
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.weighty = 0.0D;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(this.jTPtextpane1, gridBagConstraints);
    
    // GridBagLayout copies the constraints when a component is added, so separate objects per
    // component are not strictly needed, but they keep each row's settings independent of the next
    // block's edits.
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    this.jTPtextpane2 = new JTextPaneRaya();
    this.jTPtextpane2.setFormato(0, false, true, false, false);
    this.jTPtextpane2.setName("textpane2");
    this.jTPtextpane2.setText("Si la propiedad de la vivienda corresponde a ambos c\u00f3nyuges, marque X");
    this.jTPtextpane2.setEditable(false);
    this.jTPtextpane2.setFocusCycleRoot(false);
    this.jTPtextpane2.setFocusable(false);
    this.jTPtextpane2.setRequestFocusEnabled(false);
    this.jTPtextpane2.setOpaque(false);
    this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    
    
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 0;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    add(this.jTPtextpane2, gridBagConstraints1);
    
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    this.jTPtextpane3 = new JTextPaneRaya();
    this.jTPtextpane3.setFormato(0, false, true, false, false);
    this.jTPtextpane3.setName("textpane3");
    this.jTPtextpane3.setText("Importe satisfecho por el contribuyente en 2011 (desde del 7 de Mayo)(1)");
    this.jTPtextpane3.setEditable(false);
    this.jTPtextpane3.setFocusCycleRoot(false);
    this.jTPtextpane3.setFocusable(false);
    this.jTPtextpane3.setRequestFocusEnabled(false);
    this.jTPtextpane3.setOpaque(false);
    this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    
    
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 3;
    // The extra horizontal padding of 30 makes this label 30 px wider than its preferred width.
    // For example, a label whose text needs 400 px claims 430 px, and column 0 becomes as wide as
    // the widest such claim among all its labels.
    gridBagConstraints2.ipadx = 30;
    gridBagConstraints2.ipady = 0;
    gridBagConstraints2.weightx = 0.0D;
    gridBagConstraints2.weighty = 0.0D;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 0;
    gridBagConstraints2.insets.right = 0;
    gridBagConstraints2.insets.top = 0;
    add(this.jTPtextpane3, gridBagConstraints2);
    
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    this.jTPtextpane4 = new JTextPaneRaya();
    this.jTPtextpane4.setFormato(0, false, true, false, false);
    this.jTPtextpane4.setName("textpane4");
    this.jTPtextpane4.setText("Importe satisfecho por su c\u00f3nyuge en 2011 (desde el 7 de Mayo)");
    this.jTPtextpane4.setEditable(false);
    this.jTPtextpane4.setFocusCycleRoot(false);
    this.jTPtextpane4.setFocusable(false);
    this.jTPtextpane4.setRequestFocusEnabled(false);
    this.jTPtextpane4.setOpaque(false);
    this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
 
    
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 4;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0D;
    gridBagConstraints3.weighty = 0.0D;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    add(this.jTPtextpane4, gridBagConstraints3);
    
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    this.jTPtextpane5 = new JTextPaneRaya();
    this.jTPtextpane5.setFormato(0, false, true, false, false);
    this.jTPtextpane5.setName("textpane5");
    this.jTPtextpane5.setText("NIF de la persona o entidad que realiza las obras");
    this.jTPtextpane5.setEditable(false);
    this.jTPtextpane5.setFocusCycleRoot(false);
    this.jTPtextpane5.setFocusable(false);
    this.jTPtextpane5.setRequestFocusEnabled(false);
    this.jTPtextpane5.setOpaque(false);
    this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    
    
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 5;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0D;
    gridBagConstraints4.weighty = 0.0D;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 0;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    add(this.jTPtextpane5, gridBagConstraints4);
    
    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
    this.jTPtextpane6 = new JTextPaneRaya();
    // The heading uses format code 3 with all four flags false, unlike the row labels, which use
    // code 0 with the third flag true.
    this.jTPtextpane6.setFormato(3, false, false, false, false);
    this.jTPtextpane6.setName("textpane6");
    this.jTPtextpane6.setText("Datos para calcular el l\u00edmite m\u00e1ximo de la deducci\u00f3n para una misma vivienda:");
    this.jTPtextpane6.setEditable(false);
    this.jTPtextpane6.setFocusCycleRoot(false);
    this.jTPtextpane6.setFocusable(false);
    this.jTPtextpane6.setRequestFocusEnabled(false);
    this.jTPtextpane6.setOpaque(false);
    this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    
    
    gridBagConstraints5.anchor = GridBagConstraints.WEST;
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    // gridwidth 2 makes the heading span both columns, which is why no field is placed in row 6.
    gridBagConstraints5.gridwidth = 2;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 6;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0D;
    gridBagConstraints5.weighty = 0.0D;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    add(this.jTPtextpane6, gridBagConstraints5);
    
    // The constraints objects 6 to 10 are created here but filled in only after all five fields
    // exist: 6 goes with VREFCRD5, 7 with COMUN, 8 with VIMPTRD5, 9 with VIMPCRD5 and 10 with
    // VNIFRD5.
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    // Each field starts with empty text and a preferred width of 12 columns of the field's font;
    // with fill NONE, that width is the width it keeps on screen.
    this.jTFVREFCRD5 = new JTextField("");
    // The component name is the Java field name without its jTF prefix, and it is the key by which
    // the field can be found through getName.
    this.jTFVREFCRD5.setName("VREFCRD5");
    this.jTFVREFCRD5.setColumns(12);
    this.jTFVREFCRD5.setToolTipText("todo:poner tooltip");
    this.jTFVREFCRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVREFCRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    this.jTFCOMUN = new JTextField("");
    this.jTFCOMUN.setName("COMUN");
    this.jTFCOMUN.setColumns(12);
    this.jTFCOMUN.setToolTipText("todo:poner tooltip");
    this.jTFCOMUN.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFCOMUN.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
    this.jTFVIMPTRD5 = new JTextField("");
    this.jTFVIMPTRD5.setName("VIMPTRD5");
    this.jTFVIMPTRD5.setColumns(12);
    this.jTFVIMPTRD5.setToolTipText("todo:poner tooltip");
    this.jTFVIMPTRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVIMPTRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
    this.jTFVIMPCRD5 = new JTextField("");
    this.jTFVIMPCRD5.setName("VIMPCRD5");
    this.jTFVIMPCRD5.setColumns(12);
    this.jTFVIMPCRD5.setToolTipText("todo:poner tooltip");
    this.jTFVIMPCRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVIMPCRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

    GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
    this.jTFVNIFRD5 = new JTextField("");
    this.jTFVNIFRD5.setName("VNIFRD5");
    this.jTFVNIFRD5.setColumns(12);
    this.jTFVNIFRD5.setToolTipText("todo:poner tooltip");
    this.jTFVNIFRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVNIFRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

        
    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    // Fields keep their preferred width of 12 columns and do not stretch with the panel, while
    // the WEST anchor keeps them against the label column.
    gridBagConstraints6.fill = GridBagConstraints.NONE;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    // Column 1, row 1: the field sits beside the first label, and the other four fields take rows
    // 2 to 5 with otherwise identical constraints.
    gridBagConstraints6.gridx = 1;
    gridBagConstraints6.gridy = 1;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0D;
    gridBagConstraints6.weighty = 0.0D;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    add(this.jTFVREFCRD5, gridBagConstraints6);
        
    gridBagConstraints7.anchor = GridBagConstraints.WEST;
    gridBagConstraints7.fill = GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 1;
    gridBagConstraints7.gridy = 2;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    add(this.jTFCOMUN, gridBagConstraints7);
    
    gridBagConstraints8.anchor = GridBagConstraints.WEST;
    gridBagConstraints8.fill = GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 1;
    gridBagConstraints8.gridy = 3;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0D;
    gridBagConstraints8.weighty = 0.0D;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    add(this.jTFVIMPTRD5, gridBagConstraints8);
    
    gridBagConstraints9.anchor = GridBagConstraints.WEST;
    gridBagConstraints9.fill = GridBagConstraints.NONE;
    gridBagConstraints9.gridheight = 1;
    gridBagConstraints9.gridwidth = 1;
    gridBagConstraints9.gridx = 1;
    gridBagConstraints9.gridy = 4;
    gridBagConstraints9.ipadx = 0;
    gridBagConstraints9.ipady = 0;
    gridBagConstraints9.weightx = 0.0D;
    gridBagConstraints9.weighty = 0.0D;
    gridBagConstraints9.insets.bottom = 0;
    gridBagConstraints9.insets.left = 0;
    gridBagConstraints9.insets.right = 0;
    gridBagConstraints9.insets.top = 0;
    add(this.jTFVIMPCRD5, gridBagConstraints9);
      
    gridBagConstraints10.anchor = GridBagConstraints.WEST;
    gridBagConstraints10.fill = GridBagConstraints.NONE;
    gridBagConstraints10.gridheight = 1;
    gridBagConstraints10.gridwidth = 1;
    gridBagConstraints10.gridx = 1;
    gridBagConstraints10.gridy = 5;
    gridBagConstraints10.ipadx = 0;
    gridBagConstraints10.ipady = 0;
    gridBagConstraints10.weightx = 0.0D;
    gridBagConstraints10.weighty = 0.0D;
    gridBagConstraints10.insets.bottom = 0;
    gridBagConstraints10.insets.left = 0;
    gridBagConstraints10.insets.right = 0;
    gridBagConstraints10.insets.top = 0;
    add(this.jTFVNIFRD5, gridBagConstraints10);
        
    // From here, rows 7 to 11 pair a label with a field in the same block, unlike rows 1 to 5,
    // where all labels were added before all fields.
    GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
    this.jTPtextpane7 = new JTextPaneRaya();
    this.jTPtextpane7.setFormato(0, false, true, false, false);
    this.jTPtextpane7.setName("textpane7");
    this.jTPtextpane7.setText("Porcentaje del contribuyente en la propiedad de la vivienda (1)");
    this.jTPtextpane7.setEditable(false);
    this.jTPtextpane7.setFocusCycleRoot(false);
    this.jTPtextpane7.setFocusable(false);
    this.jTPtextpane7.setRequestFocusEnabled(false);
    this.jTPtextpane7.setOpaque(false);
    this.jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        
    gridBagConstraints11.anchor = GridBagConstraints.WEST;
    gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 0;
    gridBagConstraints11.gridy = 7;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.bottom = 0;
    // A left inset of 10 indents the labels of rows 7 to 11 below the row 6 heading. For the label
    // cell this costs 10 px of width, added to the label's preferred width.
    gridBagConstraints11.insets.left = 10;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    add(this.jTPtextpane7, gridBagConstraints11);

    GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
    this.jTFVPORC1TRD5 = new JTextField("");
    this.jTFVPORC1TRD5.setName("VPORC1TRD5");
    this.jTFVPORC1TRD5.setColumns(12);
    this.jTFVPORC1TRD5.setToolTipText("todo:poner tooltip");
    this.jTFVPORC1TRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVPORC1TRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

       
    // The field for row 7 keeps the same constraints as the fields of rows 1 to 5, with no top
    // inset, since its label fits on one line.
    gridBagConstraints12.anchor = GridBagConstraints.WEST;
    gridBagConstraints12.fill = GridBagConstraints.NONE;
    gridBagConstraints12.gridheight = 1;
    gridBagConstraints12.gridwidth = 1;
    gridBagConstraints12.gridx = 1;
    gridBagConstraints12.gridy = 7;
    gridBagConstraints12.ipadx = 0;
    gridBagConstraints12.ipady = 0;
    gridBagConstraints12.weightx = 0.0D;
    gridBagConstraints12.weighty = 0.0D;
    gridBagConstraints12.insets.bottom = 0;
    gridBagConstraints12.insets.left = 0;
    gridBagConstraints12.insets.right = 0;
    gridBagConstraints12.insets.top = 0;
    add(this.jTFVPORC1TRD5, gridBagConstraints12);

    GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
    this.jTPtextpane8 = new JTextPaneRaya();
    this.jTPtextpane8.setFormato(0, false, true, false, false);
    this.jTPtextpane8.setName("textpane8");
    this.jTPtextpane8.setText("Porcentaje en la propiedad de la vivienda de su c\u00f3nyuge (1)");
    this.jTPtextpane8.setEditable(false);
    this.jTPtextpane8.setFocusCycleRoot(false);
    this.jTPtextpane8.setFocusable(false);
    this.jTPtextpane8.setRequestFocusEnabled(false);
    this.jTPtextpane8.setOpaque(false);
    this.jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        
    gridBagConstraints13.anchor = GridBagConstraints.WEST;
    gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 0;
    gridBagConstraints13.gridy = 8;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0D;
    gridBagConstraints13.weighty = 0.0D;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 10;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    add(this.jTPtextpane8, gridBagConstraints13);
 
    GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
    this.jTFVPORC1CRD5 = new JTextField("");
    this.jTFVPORC1CRD5.setName("VPORC1CRD5");
    this.jTFVPORC1CRD5.setColumns(12);
    this.jTFVPORC1CRD5.setToolTipText("todo:poner tooltip");
    this.jTFVPORC1CRD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVPORC1CRD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");

        
    gridBagConstraints14.anchor = GridBagConstraints.WEST;
    gridBagConstraints14.fill = GridBagConstraints.NONE;
    gridBagConstraints14.gridheight = 1;
    gridBagConstraints14.gridwidth = 1;
    gridBagConstraints14.gridx = 1;
    gridBagConstraints14.gridy = 8;
    gridBagConstraints14.ipadx = 0;
    gridBagConstraints14.ipady = 0;
    gridBagConstraints14.weightx = 0.0D;
    gridBagConstraints14.weighty = 0.0D;
    gridBagConstraints14.insets.bottom = 0;
    gridBagConstraints14.insets.left = 0;
    gridBagConstraints14.insets.right = 0;
    gridBagConstraints14.insets.top = 0;
    add(this.jTFVPORC1CRD5, gridBagConstraints14);

    GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
    this.jTPtextpane9 = new JTextPaneRaya();
    this.jTPtextpane9.setFormato(0, false, true, false, false);
    this.jTPtextpane9.setName("textpane9");
    // The embedded newline makes the pane render this text on two lines, so row 9 is taller than
    // the single-line rows above it.
    this.jTPtextpane9.setText("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con\nderecho a aplicar esta deducci\u00f3n en 2011 (1)");
    this.jTPtextpane9.setEditable(false);
    this.jTPtextpane9.setFocusCycleRoot(false);
    this.jTPtextpane9.setFocusable(false);
    this.jTPtextpane9.setRequestFocusEnabled(false);
    this.jTPtextpane9.setOpaque(false);
    this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);
 
    gridBagConstraints15.anchor = GridBagConstraints.WEST;
    gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 0;
    gridBagConstraints15.gridy = 9;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0D;
    gridBagConstraints15.weighty = 0.0D;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 10;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    add(this.jTPtextpane9, gridBagConstraints15);

    GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
    this.jTFVPORC2RD5 = new JTextField("");
    this.jTFVPORC2RD5.setName("VPORC2RD5");
    this.jTFVPORC2RD5.setColumns(12);
    this.jTFVPORC2RD5.setToolTipText("todo:poner tooltip");
    this.jTFVPORC2RD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVPORC2RD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");
 
    gridBagConstraints16.anchor = GridBagConstraints.WEST;
    gridBagConstraints16.fill = GridBagConstraints.NONE;
    gridBagConstraints16.gridheight = 1;
    gridBagConstraints16.gridwidth = 1;
    gridBagConstraints16.gridx = 1;
    gridBagConstraints16.gridy = 9;
    gridBagConstraints16.ipadx = 0;
    gridBagConstraints16.ipady = 0;
    gridBagConstraints16.weightx = 0.0D;
    gridBagConstraints16.weighty = 0.0D;
    gridBagConstraints16.insets.bottom = 0;
    gridBagConstraints16.insets.left = 0;
    gridBagConstraints16.insets.right = 0;
    // The top inset of 25 pushes the field down inside the taller row 9. Row height becomes the
    // larger of the two-line label's height and the field's height plus 25, and since the field is
    // anchored WEST, it ends up lower than centred, towards the label's second line.
    gridBagConstraints16.insets.top = 25;
    add(this.jTFVPORC2RD5, gridBagConstraints16);

    GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
    this.jTPtextpane10 = new JTextPaneRaya();
    this.jTPtextpane10.setFormato(0, false, true, false, false);
    this.jTPtextpane10.setName("textpane10");
    // This text also holds one newline and renders on two lines, matching the 25 px top inset
    // given to the field of row 10.
    this.jTPtextpane10.setText("Si en 2010 se realizaron obras de mejora en la misma vivienda, indique el importe total\nde las cantidades satisfechas en ese a\u00f1o por los propietarios que aplicaron la deducci\u00f3n");
    this.jTPtextpane10.setEditable(false);
    this.jTPtextpane10.setFocusCycleRoot(false);
    this.jTPtextpane10.setFocusable(false);
    this.jTPtextpane10.setRequestFocusEnabled(false);
    this.jTPtextpane10.setOpaque(false);
    this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        
    gridBagConstraints17.anchor = GridBagConstraints.WEST;
    gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints17.gridheight = 1;
    gridBagConstraints17.gridwidth = 1;
    gridBagConstraints17.gridx = 0;
    gridBagConstraints17.gridy = 10;
    // This label gets 20 px of internal padding on top of the 10 px left inset, so its cell claims
    // its preferred width plus 30 px. That is the same extra amount the row 3 label gets through
    // its ipadx of 30 alone.
    gridBagConstraints17.ipadx = 20;
    gridBagConstraints17.ipady = 0;
    gridBagConstraints17.weightx = 0.0D;
    gridBagConstraints17.weighty = 0.0D;
    gridBagConstraints17.insets.bottom = 0;
    gridBagConstraints17.insets.left = 10;
    gridBagConstraints17.insets.right = 0;
    gridBagConstraints17.insets.top = 0;
    add(this.jTPtextpane10, gridBagConstraints17);

    GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
    this.jTFVBASE10RD5 = new JTextField("");
    this.jTFVBASE10RD5.setName("VBASE10RD5");
    this.jTFVBASE10RD5.setColumns(12);
    this.jTFVBASE10RD5.setToolTipText("todo:poner tooltip");
    this.jTFVBASE10RD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVBASE10RD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");
 
    gridBagConstraints18.anchor = GridBagConstraints.WEST;
    gridBagConstraints18.fill = GridBagConstraints.NONE;
    gridBagConstraints18.gridheight = 1;
    gridBagConstraints18.gridwidth = 1;
    gridBagConstraints18.gridx = 1;
    gridBagConstraints18.gridy = 10;
    gridBagConstraints18.ipadx = 0;
    gridBagConstraints18.ipady = 0;
    gridBagConstraints18.weightx = 0.0D;
    gridBagConstraints18.weighty = 0.0D;
    gridBagConstraints18.insets.bottom = 0;
    gridBagConstraints18.insets.left = 0;
    gridBagConstraints18.insets.right = 0;
    // The same 25 px top inset as in row 9 keeps this field level with the lower line of its
    // two-line label.
    gridBagConstraints18.insets.top = 25;
    add(this.jTFVBASE10RD5, gridBagConstraints18);

    GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
    this.jTPtextpane11 = new JTextPaneRaya();
    this.jTPtextpane11.setFormato(0, false, true, false, false);
    this.jTPtextpane11.setName("textpane11");
    // Two newlines give this label three lines, the tallest row label in the form.
    this.jTPtextpane11.setText("Si en 2011 (con anterioridad al 7 de mayo) se realizaron obras de mejora en la misma\nvivienda, indique el importe total de las cantidades satisfechas por los propietarios que\nhan aplicado la deducci\u00f3n sobre ellas (1)");
    this.jTPtextpane11.setEditable(false);
    this.jTPtextpane11.setFocusCycleRoot(false);
    this.jTPtextpane11.setFocusable(false);
    this.jTPtextpane11.setRequestFocusEnabled(false);
    this.jTPtextpane11.setOpaque(false);
    this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);
     
    gridBagConstraints19.anchor = GridBagConstraints.WEST;
    gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints19.gridheight = 1;
    gridBagConstraints19.gridwidth = 1;
    gridBagConstraints19.gridx = 0;
    gridBagConstraints19.gridy = 11;
    gridBagConstraints19.ipadx = 0;
    gridBagConstraints19.ipady = 0;
    gridBagConstraints19.weightx = 0.0D;
    gridBagConstraints19.weighty = 0.0D;
    gridBagConstraints19.insets.bottom = 0;
    gridBagConstraints19.insets.left = 10;
    gridBagConstraints19.insets.right = 0;
    gridBagConstraints19.insets.top = 0;
    add(this.jTPtextpane11, gridBagConstraints19);

    GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
    this.jTFVBASE11RD5 = new JTextField("");
    this.jTFVBASE11RD5.setName("VBASE11RD5");
    this.jTFVBASE11RD5.setColumns(12);
    this.jTFVBASE11RD5.setToolTipText("todo:poner tooltip");
    this.jTFVBASE11RD5.getAccessibleContext().setAccessibleName("todo:poner tooltip");
    this.jTFVBASE11RD5.getAccessibleContext().setAccessibleDescription("todo:poner tooltip");
 
    gridBagConstraints20.anchor = GridBagConstraints.WEST;
    gridBagConstraints20.fill = GridBagConstraints.NONE;
    gridBagConstraints20.gridheight = 1;
    gridBagConstraints20.gridwidth = 1;
    gridBagConstraints20.gridx = 1;
    gridBagConstraints20.gridy = 11;
    gridBagConstraints20.ipadx = 0;
    gridBagConstraints20.ipady = 0;
    gridBagConstraints20.weightx = 0.0D;
    gridBagConstraints20.weighty = 0.0D;
    gridBagConstraints20.insets.bottom = 0;
    gridBagConstraints20.insets.left = 0;
    gridBagConstraints20.insets.right = 0;
    // A larger top inset of 35 is used here because the label beside this field has three lines
    // instead of two.
    gridBagConstraints20.insets.top = 35;
    add(this.jTFVBASE11RD5, gridBagConstraints20);

    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
    this.jTPtextpane12 = new JTextPaneRaya();
    // The notes in rows 12 and 13 use format code 0 with all flags false, unlike the row labels
    // above, whose third flag is true.
    this.jTPtextpane12.setFormato(0, false, false, false, false);
    this.jTPtextpane12.setName("textpane12");
    this.jTPtextpane12.setText("NOTA: Las cantidades satisfechas por obras de mejora realizadas, a partir del 7 de Mayo del 2011,\nen una vivienda en la que ya se efectuaron obras de mejora con anterioridad a esa fecha\ndeben reflejarse en la 1\u00aa vivienda");
    this.jTPtextpane12.setEditable(false);
    this.jTPtextpane12.setFocusCycleRoot(false);
    this.jTPtextpane12.setFocusable(false);
    this.jTPtextpane12.setRequestFocusEnabled(false);
    this.jTPtextpane12.setOpaque(false);
    this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints21.anchor = GridBagConstraints.WEST;
    gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints21.gridheight = 1;
    gridBagConstraints21.gridwidth = 1;
    gridBagConstraints21.gridx = 0;
    // Rows 12 and 13 have nothing in column 1 and use a left inset of 0, so the notes line up with
    // the unindented labels of rows 1 to 5.
    gridBagConstraints21.gridy = 12;
    gridBagConstraints21.ipadx = 0;
    gridBagConstraints21.ipady = 0;
    gridBagConstraints21.weightx = 0.0D;
    gridBagConstraints21.weighty = 0.0D;
    gridBagConstraints21.insets.bottom = 0;
    gridBagConstraints21.insets.left = 0;
    gridBagConstraints21.insets.right = 0;
    gridBagConstraints21.insets.top = 0;
    add(this.jTPtextpane12, gridBagConstraints21);

    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
    this.jTPtextpane13 = new JTextPaneRaya();
    this.jTPtextpane13.setFormato(0, false, false, false, false);
    this.jTPtextpane13.setName("textpane12");
    this.jTPtextpane13.setText("(1) Vea la ayuda");
    this.jTPtextpane13.setEditable(false);
    this.jTPtextpane13.setFocusCycleRoot(false);
    this.jTPtextpane13.setFocusable(false);
    this.jTPtextpane13.setRequestFocusEnabled(false);
    this.jTPtextpane13.setOpaque(false);
    this.jTPtextpane13.setVerifyInputWhenFocusTarget(false);
      
    gridBagConstraints22.anchor = GridBagConstraints.WEST;
    gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints22.gridheight = 1;
    gridBagConstraints22.gridwidth = 1;
    gridBagConstraints22.gridx = 0;
    gridBagConstraints22.gridy = 13;
    gridBagConstraints22.ipadx = 0;
    gridBagConstraints22.ipady = 0;
    gridBagConstraints22.weightx = 0.0D;
    gridBagConstraints22.weighty = 0.0D;
    // The bottom inset of 20 leaves empty space below the last note, at the bottom edge of the
    // grid.
    gridBagConstraints22.insets.bottom = 20;
    gridBagConstraints22.insets.left = 0;
    gridBagConstraints22.insets.right = 0;
    gridBagConstraints22.insets.top = 0;
    add(this.jTPtextpane13, gridBagConstraints22);
  }

  /**
   * Loading is fully delegated: the result is whatever the AEATListaConMotor returns from its own
   * cargar.
   */
  @Override
  public final boolean cargar()
  {
    int x = 1;


    return this.mlComponentes.cargar();
  }

  /**
   * Gives focus to the field in row 1, the first input of the form. The argument true asks Swing
   * to treat the focus change as temporary.
   */
  @Override
  public final void setInitialFocus() {
    this.jTFVREFCRD5.requestFocus(true);
  }

  @Override
  public void restaurarValoresIniciales() { }

  @Override
  public void liberaRecursos() { }

  /**
   * Returns the root value of the shared component list unchanged; this panel adds nothing of its
   * own.
   */
  public final String raiz() {
    return this.mlComponentes.raiz();
  }

  /**
   * When b is true, it sets the preferred height of the labels in rows 2 and 4 to 0. GridBagLayout
   * then sizes those rows by their fields alone, so the fields stay visible without their text.
   * When b is false, nothing is changed, so an earlier call with true is not undone.
   */
  public void ocultarTitulos(boolean b) {
    if (b) {
      this.jTPtextpane2.setPreferredSize(new Dimension(this.jTPtextpane2.getPreferredSize().width, 0));
      this.jTPtextpane4.setPreferredSize(new Dimension(this.jTPtextpane2.getPreferredSize().width, 0));
    }
  }

  /**
   * The error state comes only from the AEATListaConMotor; the panel keeps no error flag of its
   * own.
   */
  @Override
  public boolean getError()
  {
    return this.mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido()
  {
    return this.mlComponentes.tieneContenido();
  }
}
