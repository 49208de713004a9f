/*
 * Builds a Swing dialog for the 2013 deduction for multiple births or simultaneous adoptions. It
 * lays out a four-column grid: rows 1 to 5 each hold a label and three text fields, one column per
 * child, and rows 6 to 8 hold a single field or a combo under the third child column. The
 * constructor runs a fixed sequence that creates the local data access and the component list,
 * builds the grid, sets the title, fills the combo from table CLAVBIE, calls the suffix helper and
 * the inherited constructor step, and then sizes the window. Loading, error and content queries
 * are handed to mlComponentes, and the Lanzable and action hooks are empty or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ventana de datos para la deducción por partos múltiples o adopciones
 * simultáneas (2013).
 */

public final class JDlgAutonom13CL extends JDialogo implements AEATcontenedores, Lanzable
{
  /**
   * Identificador de serialización.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Acceso a la BBDD fichero datos local.
   */
  private AccesoDatLocal mAccesoLocal;
  /**
   * Lista de componentes asociados a esta ventana.
   */
  private AEATlistaComponentes mlComponentes;
  
  /**
   * Read-only intro paragraph for section 1, placed in row 0 and spanning all four grid columns.
   */
  private JTextPaneRaya jTPtextpane0;
  
  /**
   * Row label for the date inputs, placed in column 0 of row 1.
   */
  private JTextPaneRaya jTPtextpane1;
  
  /**
   * First of three date fields in row 1, one per child column (grid columns 1, 2 and 3); the
   * ORDEN, DISC, NUM and MDES triples below follow the same column pattern.
   */
  private JTextField jTFFMULTI1;
  
  private JTextField jTFFMULTI2;
  
  private JTextField jTFFMULTI3;
  
  /**
   * Row label for the child order number inputs in row 2.
   */
  private JTextPaneRaya jTPtextpane2;
  
  private JTextField jTFORDEN1;
  
  private JTextField jTFORDEN2;
  
  private JTextField jTFORDEN3;
  
  /**
   * Two-line row label for the disability inputs in row 3; its embedded newline makes this row
   * taller than the single-line rows.
   */
  private JTextPaneRaya jTPtextpane3;
  
  private JTextField jTFDISC1;
  
  private JTextField jTFDISC2;
  
  private JTextField jTFDISC3;
  
  /**
   * Two-line row label in row 4 for the number of people entitled to the deduction for each child.
   */
  private JTextPaneRaya jTPtextpane4;
  
  private JTextField jTFNUM1;
  
  private JTextField jTFNUM2;
  
  private JTextField jTFNUM3;
  
  /**
   * Two-line row label in row 5 for the per-child mark fields, whose text asks the user to enter
   * X.
   */
  private JTextPaneRaya jTPtextpane5;
  
  private JTextField jTFMDES1;
  
  private JTextField jTFMDES2;
  
  private JTextField jTFMDES3;
  
  /**
   * Section 2 label, spanning grid columns 0 to 2 of row 6 so that its field lands in column 3.
   */
  private JTextPaneRaya jTPtextpane6;
  
  /**
   * Single three-column-wide field for section 2, placed under the third child column.
   */
  private JTextField jTFCL1311;
  
  /**
   * Section 3 label for the municipality population, spanning columns 0 to 2 of row 7.
   */
  private JTextPaneRaya jTPtextpane7;
  
  /**
   * Section 3 input, three columns wide, in column 3 of row 7.
   */
  private JTextField jTFHABCL13;
  
  private JTextPaneRaya jTPtextpane8;
  
  /**
   * Combo for section 4, filled by rellenarComboBI with a blank first entry followed by the CLAVE
   * and DESCRIPCION pairs from table CLAVBIE.
   */
  private JComboBox jCBBICL13;
  
  /**
   * Constructor.
   * Inicia la caja de diálogo para partos múltiples o adopciones simultáneas.
   * Inicia los componentes.
   * Añade sufijos.
   * @throws NumberFormatException Propagada desde la construcción del diálogo.
   * @throws ExceptionMotor Propagada desde la construcción del diálogo.
   */
  public JDlgAutonom13CL() 
    throws NumberFormatException, ExceptionMotor
  {
    //Alta componentes.
    mAccesoLocal = new AccesoDatLocal();
    // Component list that later answers cargar, raiz, getError and tieneContenido for this dialog,
    // so it must exist before any of those calls.
    mlComponentes = new AEATListaConMotor();
    // Creates every field, including jCBBICL13, so this call must come before rellenarComboBI;
    // calling rellenarComboBI first would throw a NullPointerException when it reads the combo's
    // item count.
    initComponents();
    initRestoComponents();
    // Runs after mAccesoLocal is created, so the null check inside rellenarComboBI finds an
    // existing instance here and reuses it.
    rellenarComboBI();
    // Passes the content pane together with the dialog's suffix, after all components have been
    // added, so every child created by initComponents is already in the pane.
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
    // Inherited setup step, run only once the grid, the title and the combo contents are in place.
    constructor();
    //Establece el tamaño (ancho,alto) de la caja de diálogo.
    setSize(783,420);
    
    // Each input field and the combo get the same HELPTOPIC client property, one line per
    // component; a new input field needs its own line here to carry the property.
    jTFFMULTI1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFFMULTI2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFFMULTI3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFORDEN1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFORDEN2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFORDEN3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFDISC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFDISC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFDISC3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNUM2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFNUM3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFMDES1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFMDES2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFMDES3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFCL1311.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFHABCL13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jCBBICL13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");    
  }
  
  /**
   * Sets only the window title; the constructor calls it right after the grid is built.
   */
  public void initRestoComponents(){
      setTitle("Partos múltiples o adopciones simultáneas");      
  }
  
  /**
   * Builds the whole grid by hand: each component gets a fresh GridBagConstraints object, so no
   * setting leaks from one cell to the next. Rows 0 to 8 are filled top to bottom, and every
   * weight is zero, so GridBagLayout gives extra window space to the margins and keeps the grid
   * centred at its preferred size.
   */
  private void initComponents() 
  {
    //Inicializo el nombre de esta ventana.
    setName("@JDlgAutonom13CL");
    
    ((JPanel)getContentPane()).putClientProperty("tamx","4");
    ((JPanel)getContentPane()).putClientProperty("tamy","15");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "9");
    // The string client properties above are stored on the content pane before the layout is set;
    // nothing in this class reads them back.
    getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;

    // Each JTextPaneRaya label below is made non-editable, non-focusable and transparent, so
    // keyboard focus moves only through the text fields and the combo. The intro pane differs from
    // the other panes only in the third argument it passes to setFormato.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false, false, false);
    jTPtextpane0.setName("textpane0");
    
    // The explicit newline and leading spaces give the two-line intro its indented second line.
    jTPtextpane0.setText(
            "1) Hijos nacidos o adoptados en 2013 relacionados en la ventana de datos personales y familiares comptutables a efectos de la\n" +
            "    deducción por partos múltiples o adopciones simultáneas:"
            );
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    
    // Row 0, column 0, with gridwidth 4, so the intro spans the whole grid width; fill HORIZONTAL
    // stretches it across that span.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, gridBagConstraints);
    
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Fecha de nacimiento o adopción");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // An ipadx of 20 widens this label's minimum size, which also widens column 0 for every row,
    // since the column takes the widest cell.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    // A left inset of 25 indents each row label in rows 1 to 5 relative to the section headings,
    // which use a left inset of 0.
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTPtextpane1, gridBagConstraints);
    
    // Each text field starts with empty text, and its name is unique so each input can be told
    // apart by name.
    jTFFMULTI1 = new JTextField("");
    jTFFMULTI1.setName("FMULTI1");
    // Twelve columns sets the preferred width; with fill NONE the field keeps that width rather
    // than stretching to the column.
    jTFFMULTI1.setColumns(12);
    jTFFMULTI1.setToolTipText("Fecha de nacimiento o adopción");
    // The accessible name and description repeat the tooltip, so screen readers announce the same
    // wording as the row label.
    jTFFMULTI1.getAccessibleContext().setAccessibleName("Fecha de nacimiento o adopción");
    jTFFMULTI1.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento o adopción");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    // Anchor WEST with fill NONE places the field at the left of its cell at its preferred size.
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    // Columns 1, 2 and 3 of each row map to the first, second and third child respectively.
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFFMULTI1, gridBagConstraints);
    
    // Second child column for the date row; its constraints differ from the first field only in
    // gridx = 2.
    jTFFMULTI2 = new JTextField("");
    jTFFMULTI2.setName("FMULTI2");
    jTFFMULTI2.setColumns(12);
    jTFFMULTI2.setToolTipText("Fecha de nacimiento o adopción");
    jTFFMULTI2.getAccessibleContext().setAccessibleName("Fecha de nacimiento o adopción");
    jTFFMULTI2.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento o adopción");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFFMULTI2, gridBagConstraints);
    
    // Third child column for the date row, at gridx 3; the single fields in rows 6 to 8 also sit
    // in this column.
    jTFFMULTI3 = new JTextField("");
    jTFFMULTI3.setName("FMULTI3");
    jTFFMULTI3.setColumns(12);
    jTFFMULTI3.setToolTipText("Fecha de nacimiento o adopción");
    jTFFMULTI3.getAccessibleContext().setAccessibleName("Fecha de nacimiento o adopción");
    jTFFMULTI3.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento o adopción");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFFMULTI3, gridBagConstraints);
    
    // Row 2 label; its top inset is 0, so this row sits directly under the date row, which used a
    // top inset of 10.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Nº de orden del hijo");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);
    
    // Order-number fields for row 2, using the same 12-column width and left anchor as the date
    // fields.
    jTFORDEN1 = new JTextField("");
    jTFORDEN1.setName("ORDEN1");
    jTFORDEN1.setColumns(12);
    jTFORDEN1.setToolTipText("Nº de orden del hijo");
    jTFORDEN1.getAccessibleContext().setAccessibleName("Nº de orden del hijo");
    jTFORDEN1.getAccessibleContext().setAccessibleDescription("Nº de orden del hijo");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFORDEN1, gridBagConstraints);
    
    jTFORDEN2 = new JTextField("");
    jTFORDEN2.setName("ORDEN2");
    jTFORDEN2.setColumns(12);
    jTFORDEN2.setToolTipText("Nº de orden del hijo");
    jTFORDEN2.getAccessibleContext().setAccessibleName("Nº de orden del hijo");
    jTFORDEN2.getAccessibleContext().setAccessibleDescription("Nº de orden del hijo");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFORDEN2, gridBagConstraints);
    
    jTFORDEN3 = new JTextField("");
    jTFORDEN3.setName("ORDEN3");
    jTFORDEN3.setColumns(12);
    jTFORDEN3.setToolTipText("Nº de orden del hijo");
    jTFORDEN3.getAccessibleContext().setAccessibleName("Nº de orden del hijo");
    jTFORDEN3.getAccessibleContext().setAccessibleDescription("Nº de orden del hijo");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFORDEN3, gridBagConstraints);
    
    // The label text has an explicit line break, so this pane is two lines tall and sets the
    // height of row 3.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Hijo con grado de discapacidad igual o\nsuperior al 33% en 2013");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    // An ipadx of 20 here matches the row 1 label, so the two-line label keeps the same minimum
    // width contribution to column 0.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);
    
    jTFDISC1 = new JTextField("");
    jTFDISC1.setName("DISC1");
    jTFDISC1.setColumns(12);
    jTFDISC1.setToolTipText("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC1.getAccessibleContext().setAccessibleName("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC1.getAccessibleContext().setAccessibleDescription("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 15 adds space above each disability field within its cell, shifting the field
    // down against the two-line label beside it.
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFDISC1, gridBagConstraints);
    
    jTFDISC2 = new JTextField("");
    jTFDISC2.setName("DISC2");
    jTFDISC2.setColumns(12);
    jTFDISC2.setToolTipText("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC2.getAccessibleContext().setAccessibleName("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC2.getAccessibleContext().setAccessibleDescription("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFDISC2, gridBagConstraints);
    
    jTFDISC3 = new JTextField("");
    jTFDISC3.setName("DISC3");
    jTFDISC3.setColumns(12);
    jTFDISC3.setToolTipText("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC3.getAccessibleContext().setAccessibleName("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    jTFDISC3.getAccessibleContext().setAccessibleDescription("Hijo con grado de discapacidad igual o superior al 33% en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFDISC3, gridBagConstraints);
    
    // Row 4 label, also two lines long, for the per-child number of entitled people.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Nº de personas con derecho a aplicar la deducción\npor nacimiento o adopción por ese hijo en 2013");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    // This label uses an ipadx of 10, less than the 20 used in rows 1 and 3.
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);
    
    jTFNUM1 = new JTextField("");
    jTFNUM1.setName("NUM1");
    jTFNUM1.setColumns(12);
    jTFNUM1.setToolTipText("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFNUM1, gridBagConstraints);
    
    jTFNUM2 = new JTextField("");
    jTFNUM2.setName("NUM2");
    jTFNUM2.setColumns(12);
    jTFNUM2.setToolTipText("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM2.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM2.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFNUM2, gridBagConstraints);
    
    jTFNUM3 = new JTextField("");
    jTFNUM3.setName("NUM3");
    jTFNUM3.setColumns(12);
    jTFNUM3.setToolTipText("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM3.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    jTFNUM3.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción por nacimiento o adopción por ese hijo en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTFNUM3, gridBagConstraints);
    
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Marque X si el hijo no le hubiera dado derecho a\naplicar el mínimo por descendientes en 2013");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);
    
    // Mark fields for row 5 use the same 12-column width as the other per-child inputs, even
    // though the label asks only for an X.
    jTFMDES1 = new JTextField("");
    jTFMDES1.setName("MDES1");
    jTFMDES1.setColumns(12);
    jTFMDES1.setToolTipText("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES1.getAccessibleContext().setAccessibleName("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES1.getAccessibleContext().setAccessibleDescription("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFMDES1, gridBagConstraints);
    
    jTFMDES2 = new JTextField("");
    jTFMDES2.setName("MDES2");
    jTFMDES2.setColumns(12);
    jTFMDES2.setToolTipText("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES2.getAccessibleContext().setAccessibleName("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES2.getAccessibleContext().setAccessibleDescription("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFMDES2, gridBagConstraints);
    
    jTFMDES3 = new JTextField("");
    jTFMDES3.setName("MDES3");
    jTFMDES3.setColumns(12);
    jTFMDES3.setToolTipText("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES3.getAccessibleContext().setAccessibleName("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    jTFMDES3.getAccessibleContext().setAccessibleDescription("Marque X si el hijo no le hubiera dado derecho a aplicar el mínimo por descendientes en 2013");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFMDES3, gridBagConstraints);
    
    // Section 2 heading; unlike the rows above, its left inset is 0, so it lines up with the intro
    // in row 0.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText(
            "2) Si en 2013 aplicó la deducción por partos múltiples o adopciones simultáneas\n" +
            "    indique la parte de la deducción aplicada por usted"
            );
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // A gridwidth of 3 makes the label cover columns 0 to 2, leaving column 3 for the single field
    // in this row.
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 20 separates the per-child block in rows 1 to 5 from the sections that
    // follow.
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTPtextpane6, gridBagConstraints);
    
    // Single input for section 2; its field name is unique, so it can be told apart from the
    // per-child fields by name.
    jTFCL1311 = new JTextField("");
    jTFCL1311.setName("CL1311");
    // Three columns make this field narrower than the per-child inputs, which use 12 columns.
    jTFCL1311.setColumns(3);
    jTFCL1311.setToolTipText("2) Si en 2013 aplicó la deducción por partos múltiples o adopciones simultáneas indique la parte de la deducción aplicada por usted");
    jTFCL1311.getAccessibleContext().setAccessibleName("2) Si en 2013 aplicó la deducción por partos múltiples o adopciones simultáneas indique la parte de la deducción aplicada por usted");
    jTFCL1311.getAccessibleContext().setAccessibleDescription("2) Si en 2013 aplicó la deducción por partos múltiples o adopciones simultáneas indique la parte de la deducción aplicada por usted");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 30, larger than the label's 20, moves the field lower in its cell than the
    // label beside it.
    gridBagConstraints.insets.top = 30;
    getContentPane().add(jTFCL1311, gridBagConstraints);
    
    // Section 3 heading, laid out like section 2: it spans columns 0 to 2 of row 7 with a top
    // inset of 15.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("3) Número de habitantes en el municipio");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTPtextpane7, gridBagConstraints);
    
    // Population input in column 3 of row 7, three columns wide like the section 2 field.
    jTFHABCL13 = new JTextField("");
    jTFHABCL13.setName("HABCL13");
    jTFHABCL13.setColumns(3);
    jTFHABCL13.setToolTipText("3) Número de habitantes en el municipio");
    jTFHABCL13.getAccessibleContext().setAccessibleName("3) Número de habitantes en el municipio");
    jTFHABCL13.getAccessibleContext().setAccessibleDescription("3) Número de habitantes en el municipio");
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTFHABCL13, gridBagConstraints);
    
    // Section 4 heading in row 8, the last row of the grid.
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, true, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("4) Base imponible y tipo de tributación en 2013");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jTPtextpane8, gridBagConstraints);
    
    // The combo is created empty; its items are added only by rellenarComboBI, which the
    // constructor calls after this method returns.
    jCBBICL13 = new JComboBox();
    jCBBICL13.setName("BICL13");
    jCBBICL13.setToolTipText("4) Base imponible y tipo de tributación en 2013");
    jCBBICL13.getAccessibleContext().setAccessibleName("4) Base imponible y tipo de tributación en 2013");
    jCBBICL13.getAccessibleContext().setAccessibleDescription("4) Base imponible y tipo de tributación en 2013");
    
    // Column 3 of row 8 with fill NONE, so the combo keeps its preferred width, which is based on
    // the prototype value set in rellenarComboBI.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;
    getContentPane().add(jCBBICL13, gridBagConstraints);
  }
  
  /**
   * @see AEATcontenedores#cargar()
   * @return boolean
   */
  @Override
  public final boolean cargar()
  {
    int indice = 1;
    // Loading is done entirely by the component list, and its result is what this method returns.
    boolean cargar = mlComponentes.cargar();
    //No hay comprobación para esta ventana de partos múltiples o adopciones.
    tieneContenido();
    // The value returned is the one from mlComponentes.cargar(); the tieneContenido call just
    // before it does not change that value.
    return cargar;
  }
  
  /**
   * @see AEATcontenedores#setInitialFocus()
   */
  @Override
  public final void setInitialFocus()
  {
  }
  
  /**
   * @return String
   */
  public final String raiz()
  {
    // Delegates to the component list, so the dialog reports the same root as mlComponentes.
    return mlComponentes.raiz();
  }
  
  /**
   * @see AEATcontenedores#getError()
   * @return boolean
   */
  @Override
  public boolean getError()
  {
    // Error state comes only from the component list; this class adds no checks of its own.
    return mlComponentes.getError();
  }
  
  /**
   * @see AEATcontenedores#tieneContenido()
   * @return boolean
   */
  @Override
  public boolean tieneContenido()
  {
    // Reports whether any component in the list holds content, as decided by mlComponentes.
    return mlComponentes.tieneContenido();
  }
  
  /**
   * @return null
   * @see Lanzable#devolucion()
   */
  @Override
  public String devolucion()
  {
    // This dialog passes no return value back to its launcher, so callers of devolucion receive
    // null.
    return null;
  }
  
  /**
   * @see Lanzable#setParametro(String, Object)
   */
  @Override
  public void setParametro(String nombre, Object valor)
  {
  }

  /**
   * Help, calculator, cancel and query actions have empty bodies, so triggering them in this
   * dialog has no effect.
   */
  public void accionAyuda()
  {
  }
  
  /**
   * @see JDialogo#accionCalculadora()
   */
  @Override
  public void accionCalculadora()
  {
  }
  
  /**
   * @see JDialogo#accionCancelar()
   */
  @Override
  public void accionCancelar()
  {
  }
  
  /**
   * @see JDialogo#accionConsulta()
   */
  @Override
  public void accionConsulta()
  {
  }
  
  /**
   * Rellena el combo de base imponible con la tabla CLAVBIE si aún está vacío.
   */
  public void rellenarComboBI()
  {
    // Fills the combo only when it has no items, so repeated calls do not duplicate entries. If
    // the connection fails, nothing is added and the next call tries again. If the query fails
    // after connecting, the blank first item already exists, so later calls leave the combo as it
    // is.
    String sClave = "";
    String sDescripcion = "";
    ObjetoCombo objetoCombo;
    // The item count is read once at the start; the method relies on the combo already being
    // created.
    int itemCount = jCBBICL13.getItemCount();
    int totalItems = 0;
    if (itemCount == 0)
    {
      // Creates the data access object only if none exists; in the constructor path it already
      // exists, so this branch is skipped there.
      if (mAccesoLocal == null)
      {
        mAccesoLocal = new AccesoDatLocal();
      }
      // The connection result controls both the loading and the final disconnect, so the method
      // never disconnects a connection that did not open.
      boolean bConectar = mAccesoLocal.conectar();
      ResultSet res;
      if (itemCount == 0 && bConectar)
      {
        // Adds an empty key and description as item 0, so the combo can show no selection. For
        // example, a table with three rows yields four items, with the blank one at index 0.
        ObjetoCombo clavevacia = new ObjetoCombo(jCBBICL13);
        clavevacia.setsClave("");
        clavevacia.setsDescripcion("");
        jCBBICL13.addItem(clavevacia);
        try
        {
          String sdis = "";
          // Reads table CLAVBIE, passing DESCRIPCION as the third argument; each row must provide
          // CLAVE and DESCRIPCION columns.
          res = mAccesoLocal.dameTabla("CLAVBIE", sdis, "DESCRIPCION");
          // Each row becomes one ObjetoCombo tied to this combo and is added in the order the
          // result set returns it.
          while (res.next())
          {
            sClave = res.getString("CLAVE");
            sDescripcion = res.getString("DESCRIPCION");
            objetoCombo = new ObjetoCombo(jCBBICL13);
            objetoCombo.setsClave(objetoCombo.setsClave(sClave));
            objetoCombo.setsDescripcion(objetoCombo.setsDescripcion(sDescripcion));
            jCBBICL13.addItem(objetoCombo);
          }
        }
        catch (Exception e)
        {
          // Any exception is logged as fatal and loading stops; items added before the failure,
          // including the blank entry, remain in the combo.
          AEATLogger.getLogger().fatal(e);
        }
      }
      // With a prototype display value, Swing sizes the combo's cells from the string "XX" rather
      // than from every loaded description, so long descriptions do not widen the grid column.
      // This runs even when the connection failed.
      jCBBICL13.setPrototypeDisplayValue("XX");
      // Reapplies the current look and feel to the combo so the change in sizing takes effect on
      // its renderer and popup.
      SwingUtilities.updateComponentTreeUI(jCBBICL13);
      // Closes the connection only when it was opened, which covers both the normal path and the
      // path where the query threw an exception.
      if (bConectar)
      {
        mAccesoLocal.desconectar();
      }
    }
  }
}
