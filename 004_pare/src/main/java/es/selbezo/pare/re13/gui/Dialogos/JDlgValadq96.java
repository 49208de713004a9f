/*
 * Builds a data-entry dialog, titled "Amortizaciones", as a grid of 4 columns and 19 rows: a
 * header row, then one row per year from 1996 to 2013. Each year row has an amount field and an
 * updated-amount field, and the 2012 row also has the only date field. The constructor first
 * creates every widget in initComponents, then limits the date field to 2012 and tags most input
 * fields with a help-topic client property. It then asks for initial focus and finally sizes and
 * centres the window. Loading, error, root and content queries all go to the single component list
 * in mlComponentes, which is assigned once and never replaced. Cancel goes to an inherited restore
 * method, while the consult, calculator and parameter hooks do nothing and devolucion returns
 * null.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgValadq96 extends JDialogo implements AEATcontenedores,Lanzable{

  /**
   * Pinned at 1 so the serialization identity does not come from a compiler-computed hash of the
   * class shape. Changing it makes instances serialized under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Declared as the AEATlistaComponentes interface but built as AEATListaConMotor in the field
   * initializer. That initializer runs right after the super() call returns, so the list exists
   * before initComponents or any delegating method uses it. cargar, raiz, getError and
   * tieneContenido all forward to this one object.
   */
  private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
  /**
   * Captions built as read-only text panes. Panes 0 to 3 are the column headers. Panes 4 to 19
   * show the years 1996 to 2011, so pane n shows year 1992 + n (pane 4 → 1996, pane 19 → 2011).
   * Pane 20 shows 2013, and pane 21, declared further down, shows 2012.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  private JTextPaneRaya jTPtextpane18;
  private JTextPaneRaya jTPtextpane19;
  private JTextPaneRaya jTPtextpane20;
  /**
   * The only date input in the dialog. It sits in column 1 on the 2012 row (gridy 17), and the
   * constructor limits it with the bounds passed to noAntes and noDespues.
   */
  private AEATDialogoFechas jTFFECHDO12;
  /**
   * Amount fields for the "Importe" column (gridx 2). The numeric suffix k equals the grid row,
   * and the row shows year 1995 + k. For example, V07V3I5 sits at gridy 5 beside the "2000"
   * caption. V07V3I17 is declared at the end of the field list, but it still occupies row 17.
   */
  private JTextField jTFV07V3I1;
  private JTextField jTFV07V3I2;
  private JTextField jTFV07V3I3;
  private JTextField jTFV07V3I4;
  private JTextField jTFV07V3I5;
  private JTextField jTFV07V3I6;
  private JTextField jTFV07V3I7;
  private JTextField jTFV07V3I8;
  private JTextField jTFV07V3I9;
  private JTextField jTFV07V3I10;
  private JTextField jTFV07V3I11;
  private JTextField jTFV07V3I12;
  private JTextField jTFV07V3I13;
  private JTextField jTFV07V3I14;
  private JTextField jTFV07V3I15;
  private JTextField jTFV07V3I16;
  /**
   * Suffix 18 puts this field on row 18, the 2013 row, even though its declaration comes before
   * the row-17 field.
   */
  private JTextField jTFV07V3I18;
  /**
   * Updated-amount fields for the "Importe actualizado" column (gridx 3). They use the same
   * numbering as the amount fields: suffix k sits at gridy k, next to the caption for year 1995 +
   * k, so V07V3A1 is the 1996 row and V07V3A18 the 2013 row.
   */
  private JTextField jTFV07V3A1;
  private JTextField jTFV07V3A2;
  private JTextField jTFV07V3A3;
  private JTextField jTFV07V3A4;
  private JTextField jTFV07V3A5;
  private JTextField jTFV07V3A6;
  private JTextField jTFV07V3A7;
  private JTextField jTFV07V3A8;
  private JTextField jTFV07V3A9;
  private JTextField jTFV07V3A10;
  private JTextField jTFV07V3A11;
  private JTextField jTFV07V3A12;
  private JTextField jTFV07V3A13;
  private JTextField jTFV07V3A14;
  private JTextField jTFV07V3A15;
  private JTextField jTFV07V3A16;
  private JTextField jTFV07V3A18;
  /**
   * Caption for 2012 on row 17. It is declared and added after all the input fields, but it still
   * appears between the 2011 and 2013 rows, because GridBagLayout places each cell by gridx and
   * gridy, not by the order of add calls.
   */
  private JTextPaneRaya jTPtextpane21;
  /**
   * Row-17 (2012) updated amount, declared out of numeric order after the 2012 caption.
   */
  private JTextField jTFV07V3A17;
  /**
   * Row-17 (2012) amount, the last field declared and the last component added in initComponents.
   */
  private JTextField jTFV07V3I17;

  //Construye el dialogo y sus componentes 
  public JDlgValadq96() throws ExceptionMotor {
    // Runs JDialogo's no-argument constructor before any field of this class other than the
    // initializers is touched.
    super();
    // Must stay ahead of every line below. Until initComponents assigns them, jTFFECHDO12 and all
    // the text fields are null, so moving this call later would throw a NullPointerException on
    // the next statement.
    initComponents();
    // GregorianCalendar counts months from zero, so month 0 is January, and the day literal 01 is
    // an octal literal equal to 1. getTimeInMillis gives local midnight at the start of that day,
    // and the milliseconds are wrapped in a java.sql.Date before being passed to noAntes together
    // with the tag string "FECHAM".
    jTFFECHDO12.noAntes(new Date(new GregorianCalendar(2012,0,01).getTimeInMillis()),"FECHAM");
    // Month index 11 is December under the same zero-based rule, so this passes local midnight on
    // the 31st. Together with the previous call, the date field gets a lower and an upper bound
    // that both fall inside 2012, using the same "FECHAM" tag.
    jTFFECHDO12.noDespues(new Date(new GregorianCalendar(2012,11,31).getTimeInMillis()),"FECHAM");
    setTitle("Amortizaciones");
    // Inherited setup step that runs after the title is set. At this point every field is non-null
    // and every component is already in the content pane, so keep it after initComponents.
    constructor();
    // Gives the same "HELPTOPIC" client property value to the date field and to the 1996–2012
    // amount and updated-amount fields, which is 35 components in all. The row-18 fields V07V3I18
    // and V07V3A18 and the caption panes are not given it here. putClientProperty replaces any
    // earlier value stored under the same key on the same component.
    jTFFECHDO12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I5.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I6.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I8.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I9.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I14.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I15.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3I16.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    // V07V3I17, the 2012 amount, is tagged right after the 2011 one, so this list follows year
    // order rather than declaration order.
    jTFV07V3I17.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A5.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A6.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A8.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A9.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A10.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A13.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A14.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A15.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    jTFV07V3A16.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    // The 2012 updated amount closes the list. A field added for another year needs its own line
    // here to receive the help topic.
    jTFV07V3A17.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    //Relaja y situa a la ventana con el tamano adecuado.
      setInitialFocus();
      // Runs last so that pack in situar measures the complete grid, including the title and
      // anything the earlier steps changed.
      situar();
  }

  //Sitúa el diálogo
  private void situar() {
    // pack computes the preferred size from the GridBagLayout of every added component. getWidth
    // and getHeight below read that result, so this call must come first.
    pack();
    // The extra 50 pixels give room around the tightly packed grid, since every weight is 0 and no
    // cell stretches to fill the extra space.
    int ancho=getWidth()+50;
    int alto=getHeight()+50;
    setSize(ancho ,alto );
    // Size of the default screen as reported by the AWT toolkit, with no deduction for taskbars or
    // other reserved areas.
    Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
    // Subtracts the dialog size from the screen size and halves it. A dialog wider or taller than
    // the screen gets a negative coordinate and overhangs both edges equally.
    setLocation((screenSize.width-ancho)/2,(screenSize.height-alto)/2);
  }

  /**
   * Creates and places every widget on a GridBagLayout. Column 0 holds the year captions, column 1
   * the date field, column 2 the amounts and column 3 the updated amounts. Row 0 holds the
   * headers, rows 1–16 the years 1996–2011, row 17 is 2012 and row 18 is 2013. Each block builds a
   * new constraints object, sets every field it uses, and adds one component.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
    // Reassigned to a new object before each component, so no setting can carry over from the
    // previous block.
    java.awt.GridBagConstraints constraints;
        
    // Names the dialog, and the lines that follow store string-valued client properties on the
    // content pane. "tamx" is "4" and "tamy" is "19", the same as the 4 columns (gridx 0–3) and 19
    // rows (gridy 0–18) built below. If a row or column is added, those two strings no longer
    // match the grid unless they are updated.
    setName("@JDlgValadq96");
    ((JPanel)getContentPane()).putClientProperty("tamx","4");
    ((JPanel)getContentPane()).putClientProperty("tamy","19");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)getContentPane()).putClientProperty("indText","22");
    // Replaces the content pane's default BorderLayout. This is needed because every add call
    // below passes a GridBagConstraints object, and BorderLayout rejects any constraint that is
    // not a String with an IllegalArgumentException.
    getContentPane().setLayout(new java.awt.GridBagLayout());
    
    // GridBagLayout keeps its own copy of the constraints passed to add, so starting each block
    // from a new object only serves to reset the defaults. The insets object also belongs to this
    // new instance, so the edits below cannot change an earlier component.
    constraints = new java.awt.GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,false,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("A\u00f1o");
    // This and the next five settings make the pane behave as a caption. It cannot be edited or
    // focused, so Tab skips it, and it is transparent, so the dialog background shows through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // Header cells use CENTER with fill NONE, so each caption keeps its preferred size and sits
    // centred over its column. The year captions below instead anchor WEST and stretch
    // horizontally.
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    // A bottom inset of 10 on every header cell separates row 0 from the first year row. This
    // column-0 header also has a right inset of 10, matching the year captions under it.
    constraints.insets.bottom = 10;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane0,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Header for column 1. On the data rows, column 1 holds only the 2012 date field, so this
    // caption and that field decide the column's width.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,false,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Fecha dotaci\u00f3n");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 10;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane1,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Header for column 2, the amount fields V07V3I1–V07V3I18.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,false,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 10;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane2,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Header for column 3, the updated-amount fields V07V3A1–V07V3A18. As the widest header text,
    // it may make column 3 wider than the 12-column fields need.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,false,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Importe actualizado");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.CENTER;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 10;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane3,constraints);

    constraints = new java.awt.GridBagConstraints();

    // First year caption. Its gridy of 1 follows the rule row = year − 1995, which the later
    // captions keep through 2011 (row 16).
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,false,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("1996");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    // Year captions anchor WEST and fill HORIZONTAL. Each one therefore stretches to the full
    // width of column 0, which is set by its widest cell, and its text starts at the left edge.
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    // This 10-pixel right inset, shared by the 1996–2011 and 2013 captions, makes column 0 wide
    // enough to leave a gap before column 1.
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane4,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Caption for row 2, following row = year − 1995 (1997 − 1995 = 2).
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,false,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("1997");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane5,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0,false,false,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("1998");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane6,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,false,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("1999");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 4;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane7,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0,false,false,false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("2000");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 5;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane8,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Caption at gridy 6, since 2001 − 1995 = 6. Its amount fields V07V3I6 and V07V3A6 share that
    // row.
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0,false,false,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("2001");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 6;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane9,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0,false,false,false,false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("2002");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane10,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,false,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("2003");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 8;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane11,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0,false,false,false,false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("2004");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 9;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane12,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0,false,false,false,false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("2005");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 10;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane13,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0,false,false,false,false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("2006");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 11;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane14,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0,false,false,false,false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("2007");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 12;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane15,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0,false,false,false,false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("2008");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 13;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane16,constraints);

    constraints = new java.awt.GridBagConstraints();

    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0,false,false,false,false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("2009");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 14;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane17,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Caption at gridy 15 (2010 − 1995). Its amount fields are V07V3I15 and V07V3A15.
    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0,false,false,false,false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("2010");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 15;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane18,constraints);

    constraints = new java.awt.GridBagConstraints();

    // Last caption built in the regular sequence, 2011 at gridy 16. The 2012 caption is created
    // separately near the end of this method.
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0,false,false,false,false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("2011");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 16;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane19,constraints);

    constraints = new java.awt.GridBagConstraints();

    // The 2013 caption comes straight after 2011 in the code, but it takes gridy 18. That leaves
    // row 17 for the 2012 caption, date field and amount fields added later.
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0,false,false,false,false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("2013");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    // Row 18 = 2013 − 1995, keeping the same year-to-row rule as the rows above.
    constraints.gridy = 18;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 10;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane20,constraints);

    constraints = new java.awt.GridBagConstraints();

    // The date field is configured like the text fields, with a name, 12 columns, and a tooltip
    // and accessible name that share one text. It has no initial text argument, unlike the
    // JTextField constructions below.
    jTFFECHDO12 = new AEATDialogoFechas();
    jTFFECHDO12.setName("FECHDO12");
    jTFFECHDO12.setColumns(12);
    jTFFECHDO12.setToolTipText("Fecha dotaci\u00f3n");
    jTFFECHDO12.getAccessibleContext().setAccessibleName("Fecha dotaci\u00f3n");
    jTFFECHDO12.getAccessibleContext().setAccessibleDescription("Fecha dotaci\u00f3n");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    // Row 17 is the 2012 row, so the date field lines up with the "2012" caption and V07V3I17 and
    // V07V3A17. No other year row has a cell in column 1.
    constraints.gridy = 17;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    // A right inset of 5 keeps the date field from touching the 2012 amount field in column 2.
    constraints.insets.right = 5;
    constraints.insets.top = 0;
    getContentPane().add(jTFFECHDO12,constraints);

    constraints = new java.awt.GridBagConstraints();

      // The field starts empty. setColumns(12) makes its preferred width 12 average character
      // widths, which pack uses when sizing the dialog. The tooltip and both accessible texts are
      // "Importe-" followed by the row's year.
      jTFV07V3I1 = new JTextField("");
      jTFV07V3I1.setName("V07V3I1");
      jTFV07V3I1.setColumns(12);
      jTFV07V3I1.setToolTipText("Importe-1996");
      jTFV07V3I1.getAccessibleContext().setAccessibleName("Importe-1996");
      jTFV07V3I1.getAccessibleContext().setAccessibleDescription("Importe-1996");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    // This 1996 amount field has a right inset of 5. The other amount fields use 0, and the widest
    // cell decides column 2's width, so every amount field still lines up.
    constraints.insets.right = 5;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I1,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 1997 amount at gridy 2. The name's suffix matches the row, as for every V07V3I field.
      jTFV07V3I2 = new JTextField("");
      jTFV07V3I2.setName("V07V3I2");
      jTFV07V3I2.setColumns(12);
      jTFV07V3I2.setToolTipText("Importe-1997");
      jTFV07V3I2.getAccessibleContext().setAccessibleName("Importe-1997");
      jTFV07V3I2.getAccessibleContext().setAccessibleDescription("Importe-1997");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I2,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I3 = new JTextField("");
      jTFV07V3I3.setName("V07V3I3");
      jTFV07V3I3.setColumns(12);
      jTFV07V3I3.setToolTipText("Importe-1998");
      jTFV07V3I3.getAccessibleContext().setAccessibleName("Importe-1998");
      jTFV07V3I3.getAccessibleContext().setAccessibleDescription("Importe-1998");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I3,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I4 = new JTextField("");
      jTFV07V3I4.setName("V07V3I4");
      jTFV07V3I4.setColumns(12);
      jTFV07V3I4.setToolTipText("Importe-1999");
      jTFV07V3I4.getAccessibleContext().setAccessibleName("Importe-1999");
      jTFV07V3I4.getAccessibleContext().setAccessibleDescription("Importe-1999");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 4;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I4,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2000 amount: suffix 5, gridy 5, 1995 + 5 = 2000, matching the year in its tooltip.
      jTFV07V3I5 = new JTextField("");
      jTFV07V3I5.setName("V07V3I5");
      jTFV07V3I5.setColumns(12);
      jTFV07V3I5.setToolTipText("Importe-2000");
      jTFV07V3I5.getAccessibleContext().setAccessibleName("Importe-2000");
      jTFV07V3I5.getAccessibleContext().setAccessibleDescription("Importe-2000");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 5;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I5,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I6 = new JTextField("");
      jTFV07V3I6.setName("V07V3I6");
      jTFV07V3I6.setColumns(12);
      jTFV07V3I6.setToolTipText("Importe-2001");
      jTFV07V3I6.getAccessibleContext().setAccessibleName("Importe-2001");
      jTFV07V3I6.getAccessibleContext().setAccessibleDescription("Importe-2001");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 6;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I6,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I7 = new JTextField("");
      jTFV07V3I7.setName("V07V3I7");
      jTFV07V3I7.setColumns(12);
      jTFV07V3I7.setToolTipText("Importe-2002");
      jTFV07V3I7.getAccessibleContext().setAccessibleName("Importe-2002");
      jTFV07V3I7.getAccessibleContext().setAccessibleDescription("Importe-2002");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I7,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I8 = new JTextField("");
      jTFV07V3I8.setName("V07V3I8");
      jTFV07V3I8.setColumns(12);
      jTFV07V3I8.setToolTipText("Importe-2003");
      jTFV07V3I8.getAccessibleContext().setAccessibleName("Importe-2003");
      jTFV07V3I8.getAccessibleContext().setAccessibleDescription("Importe-2003");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 8;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I8,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I9 = new JTextField("");
      jTFV07V3I9.setName("V07V3I9");
      jTFV07V3I9.setColumns(12);
      jTFV07V3I9.setToolTipText("Importe-2004");
      jTFV07V3I9.getAccessibleContext().setAccessibleName("Importe-2004");
      jTFV07V3I9.getAccessibleContext().setAccessibleDescription("Importe-2004");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 9;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I9,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I10 = new JTextField("");
      jTFV07V3I10.setName("V07V3I10");
      jTFV07V3I10.setColumns(12);
      jTFV07V3I10.setToolTipText("Importe-2005");
      jTFV07V3I10.getAccessibleContext().setAccessibleName("Importe-2005");
      jTFV07V3I10.getAccessibleContext().setAccessibleDescription("Importe-2005");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 10;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I10,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I11 = new JTextField("");
      jTFV07V3I11.setName("V07V3I11");
      jTFV07V3I11.setColumns(12);
      jTFV07V3I11.setToolTipText("Importe-2006");
      jTFV07V3I11.getAccessibleContext().setAccessibleName("Importe-2006");
      jTFV07V3I11.getAccessibleContext().setAccessibleDescription("Importe-2006");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 11;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I11,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I12 = new JTextField("");
      jTFV07V3I12.setName("V07V3I12");
      jTFV07V3I12.setColumns(12);
      jTFV07V3I12.setToolTipText("Importe-2007");
      jTFV07V3I12.getAccessibleContext().setAccessibleName("Importe-2007");
      jTFV07V3I12.getAccessibleContext().setAccessibleDescription("Importe-2007");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 12;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I12,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I13 = new JTextField("");
      jTFV07V3I13.setName("V07V3I13");
      jTFV07V3I13.setColumns(12);
      jTFV07V3I13.setToolTipText("Importe-2008");
      jTFV07V3I13.getAccessibleContext().setAccessibleName("Importe-2008");
      jTFV07V3I13.getAccessibleContext().setAccessibleDescription("Importe-2008");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 13;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I13,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I14 = new JTextField("");
      jTFV07V3I14.setName("V07V3I14");
      jTFV07V3I14.setColumns(12);
      jTFV07V3I14.setToolTipText("Importe-2009");
      jTFV07V3I14.getAccessibleContext().setAccessibleName("Importe-2009");
      jTFV07V3I14.getAccessibleContext().setAccessibleDescription("Importe-2009");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 14;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I14,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3I15 = new JTextField("");
      jTFV07V3I15.setName("V07V3I15");
      jTFV07V3I15.setColumns(12);
      jTFV07V3I15.setToolTipText("Importe-2010");
      jTFV07V3I15.getAccessibleContext().setAccessibleName("Importe-2010");
      jTFV07V3I15.getAccessibleContext().setAccessibleDescription("Importe-2010");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 15;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I15,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2011 amount at gridy 16, the last of the regular run. The next block jumps to row 18.
      jTFV07V3I16 = new JTextField("");
      jTFV07V3I16.setName("V07V3I16");
      jTFV07V3I16.setColumns(12);
      jTFV07V3I16.setToolTipText("Importe-2011");
      jTFV07V3I16.getAccessibleContext().setAccessibleName("Importe-2011");
      jTFV07V3I16.getAccessibleContext().setAccessibleDescription("Importe-2011");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 16;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I16,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2013 amount at gridy 18. It is built before the 2012 field V07V3I17, yet it appears below
      // it because the placement comes from gridy.
      jTFV07V3I18 = new JTextField("");
      jTFV07V3I18.setName("V07V3I18");
      jTFV07V3I18.setColumns(12);
      jTFV07V3I18.setToolTipText("Importe-2013");
      jTFV07V3I18.getAccessibleContext().setAccessibleName("Importe-2013");
      jTFV07V3I18.getAccessibleContext().setAccessibleDescription("Importe-2013");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    // gridy 18 puts this field on the same row as the "2013" caption.
    constraints.gridy = 18;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I18,constraints);

    constraints = new java.awt.GridBagConstraints();

      // First updated-amount field, in column 3 on row 1 (1996). The tooltip and accessible texts
      // combine the column header with the year.
      jTFV07V3A1 = new JTextField("");
      jTFV07V3A1.setName("V07V3A1");
      jTFV07V3A1.setColumns(12);
      jTFV07V3A1.setToolTipText("Importe actualizado-1996");
      jTFV07V3A1.getAccessibleContext().setAccessibleName("Importe actualizado-1996");
      jTFV07V3A1.getAccessibleContext().setAccessibleDescription("Importe actualizado-1996");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    // Column 3 is the rightmost column, and with no right insets in it, the dialog's right margin
    // comes only from the 50 pixels situar adds.
    constraints.gridx = 3;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A1,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A2 = new JTextField("");
      jTFV07V3A2.setName("V07V3A2");
      jTFV07V3A2.setColumns(12);
      jTFV07V3A2.setToolTipText("Importe actualizado-1997");
      jTFV07V3A2.getAccessibleContext().setAccessibleName("Importe actualizado-1997");
      jTFV07V3A2.getAccessibleContext().setAccessibleDescription("Importe actualizado-1997");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A2,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A3 = new JTextField("");
      jTFV07V3A3.setName("V07V3A3");
      jTFV07V3A3.setColumns(12);
      jTFV07V3A3.setToolTipText("Importe actualizado-1998");
      jTFV07V3A3.getAccessibleContext().setAccessibleName("Importe actualizado-1998");
      jTFV07V3A3.getAccessibleContext().setAccessibleDescription("Importe actualizado-1998");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A3,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A4 = new JTextField("");
      jTFV07V3A4.setName("V07V3A4");
      jTFV07V3A4.setColumns(12);
      jTFV07V3A4.setToolTipText("Importe actualizado-1999");
      jTFV07V3A4.getAccessibleContext().setAccessibleName("Importe actualizado-1999");
      jTFV07V3A4.getAccessibleContext().setAccessibleDescription("Importe actualizado-1999");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 4;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A4,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2000 updated amount: suffix 5, row 5, beside V07V3I5.
      jTFV07V3A5 = new JTextField("");
      jTFV07V3A5.setName("V07V3A5");
      jTFV07V3A5.setColumns(12);
      jTFV07V3A5.setToolTipText("Importe actualizado-2000");
      jTFV07V3A5.getAccessibleContext().setAccessibleName("Importe actualizado-2000");
      jTFV07V3A5.getAccessibleContext().setAccessibleDescription("Importe actualizado-2000");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 5;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A5,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A6 = new JTextField("");
      jTFV07V3A6.setName("V07V3A6");
      jTFV07V3A6.setColumns(12);
      jTFV07V3A6.setToolTipText("Importe actualizado-2001");
      jTFV07V3A6.getAccessibleContext().setAccessibleName("Importe actualizado-2001");
      jTFV07V3A6.getAccessibleContext().setAccessibleDescription("Importe actualizado-2001");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 6;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A6,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A7 = new JTextField("");
      jTFV07V3A7.setName("V07V3A7");
      jTFV07V3A7.setColumns(12);
      jTFV07V3A7.setToolTipText("Importe actualizado-2002");
      jTFV07V3A7.getAccessibleContext().setAccessibleName("Importe actualizado-2002");
      jTFV07V3A7.getAccessibleContext().setAccessibleDescription("Importe actualizado-2002");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A7,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A8 = new JTextField("");
      jTFV07V3A8.setName("V07V3A8");
      jTFV07V3A8.setColumns(12);
      jTFV07V3A8.setToolTipText("Importe actualizado-2003");
      jTFV07V3A8.getAccessibleContext().setAccessibleName("Importe actualizado-2003");
      jTFV07V3A8.getAccessibleContext().setAccessibleDescription("Importe actualizado-2003");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 8;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A8,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A9 = new JTextField("");
      jTFV07V3A9.setName("V07V3A9");
      jTFV07V3A9.setColumns(12);
      jTFV07V3A9.setToolTipText("Importe actualizado-2004");
      jTFV07V3A9.getAccessibleContext().setAccessibleName("Importe actualizado-2004");
      jTFV07V3A9.getAccessibleContext().setAccessibleDescription("Importe actualizado-2004");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 9;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A9,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A10 = new JTextField("");
      jTFV07V3A10.setName("V07V3A10");
      jTFV07V3A10.setColumns(12);
      jTFV07V3A10.setToolTipText("Importe actualizado-2005");
      jTFV07V3A10.getAccessibleContext().setAccessibleName("Importe actualizado-2005");
      jTFV07V3A10.getAccessibleContext().setAccessibleDescription("Importe actualizado-2005");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 10;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A10,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A11 = new JTextField("");
      jTFV07V3A11.setName("V07V3A11");
      jTFV07V3A11.setColumns(12);
      jTFV07V3A11.setToolTipText("Importe actualizado-2006");
      jTFV07V3A11.getAccessibleContext().setAccessibleName("Importe actualizado-2006");
      jTFV07V3A11.getAccessibleContext().setAccessibleDescription("Importe actualizado-2006");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 11;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A11,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A12 = new JTextField("");
      jTFV07V3A12.setName("V07V3A12");
      jTFV07V3A12.setColumns(12);
      jTFV07V3A12.setToolTipText("Importe actualizado-2007");
      jTFV07V3A12.getAccessibleContext().setAccessibleName("Importe actualizado-2007");
      jTFV07V3A12.getAccessibleContext().setAccessibleDescription("Importe actualizado-2007");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 12;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A12,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A13 = new JTextField("");
      jTFV07V3A13.setName("V07V3A13");
      jTFV07V3A13.setColumns(12);
      jTFV07V3A13.setToolTipText("Importe actualizado-2008");
      jTFV07V3A13.getAccessibleContext().setAccessibleName("Importe actualizado-2008");
      jTFV07V3A13.getAccessibleContext().setAccessibleDescription("Importe actualizado-2008");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 13;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A13,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A14 = new JTextField("");
      jTFV07V3A14.setName("V07V3A14");
      jTFV07V3A14.setColumns(12);
      jTFV07V3A14.setToolTipText("Importe actualizado-2009");
      jTFV07V3A14.getAccessibleContext().setAccessibleName("Importe actualizado-2009");
      jTFV07V3A14.getAccessibleContext().setAccessibleDescription("Importe actualizado-2009");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 14;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A14,constraints);

    constraints = new java.awt.GridBagConstraints();

      jTFV07V3A15 = new JTextField("");
      jTFV07V3A15.setName("V07V3A15");
      jTFV07V3A15.setColumns(12);
      jTFV07V3A15.setToolTipText("Importe actualizado-2010");
      jTFV07V3A15.getAccessibleContext().setAccessibleName("Importe actualizado-2010");
      jTFV07V3A15.getAccessibleContext().setAccessibleDescription("Importe actualizado-2010");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 15;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A15,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2011 updated amount at gridy 16. The next block skips to the 2013 row, as the amount
      // column did.
      jTFV07V3A16 = new JTextField("");
      jTFV07V3A16.setName("V07V3A16");
      jTFV07V3A16.setColumns(12);
      jTFV07V3A16.setToolTipText("Importe actualizado-2011");
      jTFV07V3A16.getAccessibleContext().setAccessibleName("Importe actualizado-2011");
      jTFV07V3A16.getAccessibleContext().setAccessibleDescription("Importe actualizado-2011");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 16;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A16,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2013 updated amount at gridy 18, paired with V07V3I18 and the "2013" caption.
      jTFV07V3A18 = new JTextField("");
      jTFV07V3A18.setName("V07V3A18");
      jTFV07V3A18.setColumns(12);
      jTFV07V3A18.setToolTipText("Importe actualizado-2013");
      jTFV07V3A18.getAccessibleContext().setAccessibleName("Importe actualizado-2013");
      jTFV07V3A18.getAccessibleContext().setAccessibleDescription("Importe actualizado-2013");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 18;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A18,constraints);

    constraints = new java.awt.GridBagConstraints();

    // The 2012 caption is built after all the other fields, but it lands on row 17 in column 0.
    // This is the cell that the earlier gap in the caption sequence left free.
    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0,false,false,false,false);
    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("2012");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 17;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    // This caption has a right inset of 0, unlike the 10 on the other year captions. Column 0's
    // width comes from its widest cell including insets, so the other captions still keep the gap
    // before column 1, and HORIZONTAL fill stretches this caption across the column.
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane21,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2012 updated amount at gridx 3, gridy 17, completing row 17 in column 3.
      jTFV07V3A17 = new JTextField("");
      jTFV07V3A17.setName("V07V3A17");
      jTFV07V3A17.setColumns(12);
      jTFV07V3A17.setToolTipText("Importe actualizado-2012");
      jTFV07V3A17.getAccessibleContext().setAccessibleName("Importe actualizado-2012");
      jTFV07V3A17.getAccessibleContext().setAccessibleDescription("Importe actualizado-2012");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 17;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3A17,constraints);

    constraints = new java.awt.GridBagConstraints();

      // 2012 amount at gridx 2, gridy 17, the last component added. With it, every cell of row 17
      // is filled: the caption, the date, the amount and the updated amount.
      jTFV07V3I17 = new JTextField("");
      jTFV07V3I17.setName("V07V3I17");
      jTFV07V3I17.setColumns(12);
      jTFV07V3I17.setToolTipText("Importe-2012");
      jTFV07V3I17.getAccessibleContext().setAccessibleName("Importe-2012");
      jTFV07V3I17.getAccessibleContext().setAccessibleDescription("Importe-2012");
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 17;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0;
    constraints.weighty = 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFV07V3I17,constraints);
  }//GEN-END:initComponents

  //Carga los datos generales
  @Override
  public final boolean cargar(){
    int indice=1;
    // The result of mlComponentes.cargar() is captured first, so the content check on the next
    // line cannot change what this method returns.
    boolean devolver=mlComponentes.cargar();
    // Runs the content check after the load, but the method still returns the flag from the load.
    tieneContenido();
    return devolver;
  }

  //Pone el foco inicial en el primer textField disponible
  @Override
  public final void setInitialFocus() {
  jTFV07V3I1.requestFocus();
  }

  public final String raiz() {
    return mlComponentes.raiz();
  }

    @Override
    public boolean getError(){
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

  @Override
  public void accionConsulta(){}

  @Override
  public void accionCancelar() throws ExceptionMotor{
    restaurarValoresIniciales();
  }

  @Override
  public void accionCalculadora() {}
  
  @Override
  public void setParametro(String tipo, Object obj){

  }
  
  @Override
  public String devolucion() throws ExceptionMotor, NumberFormatException,Exception{
    return null;
  }
}
