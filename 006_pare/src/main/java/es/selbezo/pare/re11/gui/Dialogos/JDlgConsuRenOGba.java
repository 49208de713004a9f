/*
 * Builds a Swing dialog titled as a query of the international double-taxation deduction. It lays
 * out a grid of 4 columns and 15 rows: a caption column, then Conjunta, Declarante and Cónyuge
 * columns of empty text fields, for two tax rates and up to six income parts of the general and
 * savings bases. Construction runs in a fixed order: the field initializer creates the
 * AEATListaConMotor list, initComponents builds and places every control, the inherited
 * constructor() runs, help properties go onto the fields, and situar sizes and centres the window.
 * Afterwards, loading, error state, content checks and the root value are all delegated to
 * mlComponentes. Accepting always succeeds, and cancelling hands off to the inherited
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final, so the layout and delegation below cannot be altered by subclassing. JDialogo supplies
 * constructor() and restaurarValoresIniciales, which this class calls. The public methods after
 * initComponents are the ones other code uses to load, query, accept and cancel the dialog.
 */
public final class JDlgConsuRenOGba extends JDialogo
  implements AEATcontenedores, Lanzable
{
 /**
  * Fixed serialization id, so serialized forms stay compatible across builds as long as this stays
  * 1L.
  */
 private static final long serialVersionUID = 1L;
 /**
  * Component list that every data-related method in this class delegates to (cargar, raiz,
  * getError, tieneContenido). Field initializers run after super() returns and before the
  * constructor body, so the list already exists when initComponents and the rest of the
  * constructor run.
  */
 private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
 //Declaraciones de componentes
 private JTextPaneRaya jTPtextpane0 ;
 /**
  * Caption panes for the grid. Each one is created, given fixed text, made non-editable and
  * non-focusable, and added once in initComponents; nothing later in this class changes them.
  */
 private JTextPaneRaya jTPtextpane1 ;
 private JTextPaneRaya jTPtextpane2 ;
 private JTextPaneRaya jTPtextpane3 ;
 private JTextPaneRaya jTPtextpane4 ;
 private JTextPaneRaya jTPtextpane5 ;
 private JTextPaneRaya jTPtextpane6 ;
 private JTextPaneRaya jTPtextpane7 ;
 private JTextPaneRaya jTPtextpane8 ;
 private JTextPaneRaya jTPtextpane10 ;
 private JTextPaneRaya jTPtextpane11 ;
 private JTextPaneRaya jTPtextpane12 ;
 /**
  * Value fields, all created empty with 12 columns. A field whose name ends in O sits at gridx 1
  * under Conjunta, one ending in D at gridx 2 under Declarante, and one ending in C at gridx 3
  * under Cónyuge; the tooltips repeat that pairing.
  */
 private JTextField jTFTBGO ;
 private JTextField jTFTBEO ;
 private JTextField jTFPBG1O ;
 private JTextField jTFPBG2O ;
 private JTextField jTFPBG3O ;
 private JTextField jTFPBE1O ;
 private JTextField jTFPBE2O ;
 private JTextField jTFPBE3O ;
 private JTextField jTFTBGD ;
 private JTextField jTFTBED ;
 private JTextField jTFPBG1D ;
 private JTextField jTFPBG2D ;
 private JTextField jTFPBG3D ;
 private JTextField jTFPBE1D ;
 private JTextField jTFPBE2D ;
 private JTextField jTFPBE3D ;
 private JTextField jTFTBGC ;
 private JTextField jTFTBEC ;
 private JTextField jTFPBG1C ;
 private JTextField jTFPBG2C ;
 private JTextField jTFPBG3C ;
 private JTextField jTFPBE1C ;
 private JTextField jTFPBE2C ;
 private JTextField jTFPBE3C ;
 /**
  * Captions for general-base parts 4 to 6, placed in rows 6 to 8 of column 0. These are created
  * after the first 24 fields, but GridBagLayout places by gridx/gridy, so creation order does not
  * change where they appear.
  */
 private JTextPaneRaya jTPtextpane13 ;
 private JTextPaneRaya jTPtextpane14 ;
 private JTextPaneRaya jTPtextpane15 ;
 /**
  * Conjunta-only fields for general-base parts 4 to 6. No Declarante or Cónyuge field shares rows
  * 6 to 8, so those cells stay empty.
  */
 private JTextField jTFPBG4O ;
 private JTextField jTFPBG5O ;
 private JTextField jTFPBG6O ;
 /**
  * Captions for savings-base parts 4 to 6, placed in rows 12 to 14, the last three rows of the
  * grid.
  */
 private JTextPaneRaya jTPtextpane16 ;
 private JTextPaneRaya jTPtextpane17 ;
 private JTextPaneRaya jTPtextpane18 ;
 /**
  * Conjunta-only fields for savings-base parts 4 to 6, at gridx 1 in rows 12 to 14.
  */
 private JTextField jTFPBE4O ;
 private JTextField jTFPBE5O ;
 private JTextField jTFPBE6O ;

 /**
  * If ExceptionMotor propagates from any inherited call made here, the new expression fails and
  * the caller never receives a dialog reference.
  */
 public JDlgConsuRenOGba() throws ExceptionMotor
 {
   // After super() returns, the mlComponentes initializer runs and only then the body, so the list
   // is in place before any control is built.
   super();
   // Must come before the putClientProperty calls below: every jTF field is null until
   // initComponents assigns it, so reversing the order throws NullPointerException.
   initComponents();
   //Titulo de la ventana
   this.setTitle("Consulta de deducción por doble imposición internacional");
   //propiedades de la ventana
   constructor();

  //Las ayudas
   jTFTBGO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   // Like the line above, this and the following 22 lines put the same HELPTOPIC client property
   // on one field each. That covers the Conjunta, Declarante and Cónyuge fields for both rates and
   // for parts 1 to 3. The six Conjunta fields for parts 4 to 6 receive no HELPTOPIC here.
   jTFTBEO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG2O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG3O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE1O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE2O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE3O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFTBGD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFTBED.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFTBGC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFTBEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG1C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG2C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBG3C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE1C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE2C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   jTFPBE3C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
   // Runs last, so pack measures the dialog with its title, all 48 controls and whatever
   // constructor() changed already in place.
   situar();
 }
 /**
  * Sizes the dialog to its preferred size plus a 50-pixel margin each way, then centres it on the
  * primary screen. Example: if pack yields 700×480 on a 1920×1080 screen, the size becomes 750×530
  * and the location (585, 275).
  */
 private void situar()
 {
   // pack asks the GridBagLayout for the preferred size of the whole grid, so getWidth and
   // getHeight below hold measured values, not the zero size of an unshown window.
   this.pack();
   // The extra 50 pixels do not reach any cell: every constraint has weightx and weighty 0, and
   // GridBagLayout then centres the grid, leaving about 25 pixels on each side.
   int anchura = this.getWidth() + 50;
   int altura = this.getHeight() + 50;
   this.setSize(anchura, altura);
   // Uses the full screen size from Toolkit, not a particular monitor's bounds, so on multi-screen
   // setups the centre is computed from that reported size only.
   Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
   // Integer division truncates toward zero. Example: a 751-pixel-wide dialog on a 1366-pixel
   // screen gives x = 615 / 2 = 307. If the dialog is larger than the screen, the result is
   // negative, e.g. 900 wide on 800 gives x = -50.
   this.setLocation( (d.width - anchura) / 2, (d.height - altura) / 2);
 }
 /**
  * Builds the 4-column by 15-row grid. Row 0 holds headers, rows 1–2 the two rates, rows 3–8
  * general-base parts 1–6, and rows 9–14 savings-base parts 1–6. Column 0 holds captions, and
  * columns 1–3 hold fields. Each control gets a fresh GridBagConstraints with every field set
  * explicitly, so no setting leaks from one block to the next.
  */
 public final void initComponents()
 {
   // Component name of the dialog itself, distinct from the names given to each child below.
   this.setName("@JDlgConsuRenOGba");
   ( (JPanel) this.getContentPane()).putClientProperty("tamx", "4");
   ( (JPanel) this.getContentPane()).putClientProperty("tamy", "15");
   ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener","false");
   ( (JPanel) this.getContentPane()).putClientProperty("listalistener","true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
     ( (JPanel) this.getContentPane()).putClientProperty("indText", "19");

   //Gestor de diseño GridBagLayout
   this.getContentPane().setLayout(new GridBagLayout());
   // GridBagLayout copies the constraints when a component is added, so later blocks could reuse
   // this object. They create a new one anyway, starting each block from defaults.
   GridBagConstraints lim2_gbc = new GridBagConstraints();
   //Declaración de componentes
   //Control JTextPaneRaya
   jTPtextpane0 = new JTextPaneRaya();
   // Row 0, column 0 header caption. Like every caption pane here, it is non-editable and
   // non-focusable, so keyboard focus moves only between the text fields. Non-opaque, so the
   // dialog background shows through.
   jTPtextpane0.setFormato(0,false,false);
   jTPtextpane0.setName("textpane0");
   jTPtextpane0.setText("Resultados");
   jTPtextpane0.setEditable(false);
   jTPtextpane0.setFocusCycleRoot(false);
   jTPtextpane0.setFocusable(false);
   jTPtextpane0.setRequestFocusEnabled(false);
   jTPtextpane0.setOpaque(false);
   jTPtextpane0.setVerifyInputWhenFocusTarget(false);
   // Header cells keep their natural size and are centred in their cell, unlike the row captions
   // below, which are left-anchored and stretched.
   lim2_gbc.anchor = GridBagConstraints.CENTER;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 0;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   // A 10-pixel gap under row 0. It is set on all four header cells, so the whole header row
   // stands apart from the rate rows.
   lim2_gbc.insets.bottom = 10;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane0,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 1 caption, matched by the rate fields at gridx 1, 2 and 3 with gridy 1.
   jTPtextpane1 = new JTextPaneRaya();
   jTPtextpane1.setFormato(0,false,false);
   jTPtextpane1.setName("textpane1");
   jTPtextpane1.setText("Tipo de gravamen base liquidable general");
   jTPtextpane1.setEditable(false);
   jTPtextpane1.setFocusCycleRoot(false);
   jTPtextpane1.setFocusable(false);
   jTPtextpane1.setRequestFocusEnabled(false);
   jTPtextpane1.setOpaque(false);
   jTPtextpane1.setVerifyInputWhenFocusTarget(false);
   // Row captions anchor WEST and fill HORIZONTAL, so each stretches to the full width of column 0
   // and its text lines up on the left edge.
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 1;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane1,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 2 caption, the savings-base rate, matched by fields in all three value columns at gridy
   // 2.
   jTPtextpane2 = new JTextPaneRaya();
   jTPtextpane2.setFormato(0,false,false);
   jTPtextpane2.setName("textpane2");
   jTPtextpane2.setText("Tipo de gravamen base liquidable del ahorro");
   jTPtextpane2.setEditable(false);
   jTPtextpane2.setFocusCycleRoot(false);
   jTPtextpane2.setFocusable(false);
   jTPtextpane2.setRequestFocusEnabled(false);
   jTPtextpane2.setOpaque(false);
   jTPtextpane2.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 2;
   // The only nonzero ipadx in the grid. It adds 20 pixels to this caption's minimum width, and
   // because a column is as wide as its widest cell, it widens all of column 0.
   lim2_gbc.ipadx = 20;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane2,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 3 caption, the first general-base part; rows 3 to 5 have fields in all three value
   // columns.
   jTPtextpane3 = new JTextPaneRaya();
   jTPtextpane3.setFormato(0,false,false);
   jTPtextpane3.setName("textpane3");
   jTPtextpane3.setText("Parte base liquidable general (rdto. 1)");
   jTPtextpane3.setEditable(false);
   jTPtextpane3.setFocusCycleRoot(false);
   jTPtextpane3.setFocusable(false);
   jTPtextpane3.setRequestFocusEnabled(false);
   jTPtextpane3.setOpaque(false);
   jTPtextpane3.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   // Rows 3 to 8 form the general-base block: parts 1 to 3 here, and parts 4 to 6 added near the
   // end of this method at rows 6 to 8.
   lim2_gbc.gridy = 3;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane3,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 4 caption, part 2 of the general base.
   jTPtextpane4 = new JTextPaneRaya();
   jTPtextpane4.setFormato(0,false,false);
   jTPtextpane4.setName("textpane4");
   jTPtextpane4.setText("Parte base liquidable general (rdto. 2)");
   jTPtextpane4.setEditable(false);
   jTPtextpane4.setFocusCycleRoot(false);
   jTPtextpane4.setFocusable(false);
   jTPtextpane4.setRequestFocusEnabled(false);
   jTPtextpane4.setOpaque(false);
   jTPtextpane4.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 4;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane4,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 5 caption, part 3 of the general base, the last general row with Declarante and Cónyuge
   // fields.
   jTPtextpane5 = new JTextPaneRaya();
   jTPtextpane5.setFormato(0,false,false);
   jTPtextpane5.setName("textpane5");
   jTPtextpane5.setText("Parte base liquidable general (rdto. 3)");
   jTPtextpane5.setEditable(false);
   jTPtextpane5.setFocusCycleRoot(false);
   jTPtextpane5.setFocusable(false);
   jTPtextpane5.setRequestFocusEnabled(false);
   jTPtextpane5.setOpaque(false);
   jTPtextpane5.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 5;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane5,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 9 caption, the first savings-base part. It jumps past rows 6 to 8, which are filled later
   // by jTPtextpane13 to 15.
   jTPtextpane6 = new JTextPaneRaya();
   jTPtextpane6.setFormato(0,false,false);
   jTPtextpane6.setName("textpane6");
   jTPtextpane6.setText("Parte base liquidable del ahorro (rdto. 1)");
   jTPtextpane6.setEditable(false);
   jTPtextpane6.setFocusCycleRoot(false);
   jTPtextpane6.setFocusable(false);
   jTPtextpane6.setRequestFocusEnabled(false);
   jTPtextpane6.setOpaque(false);
   jTPtextpane6.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   // Savings-base rows run from 9 to 14. Parts 1 to 3 occupy rows 9 to 11, and parts 4 to 6 occupy
   // rows 12 to 14.
   lim2_gbc.gridy = 9;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane6,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 10 caption, part 2 of the savings base.
   jTPtextpane7 = new JTextPaneRaya();
   jTPtextpane7.setFormato(0,false,false);
   jTPtextpane7.setName("textpane7");
   jTPtextpane7.setText("Parte base liquidable del ahorro (rdto. 2)");
   jTPtextpane7.setEditable(false);
   jTPtextpane7.setFocusCycleRoot(false);
   jTPtextpane7.setFocusable(false);
   jTPtextpane7.setRequestFocusEnabled(false);
   jTPtextpane7.setOpaque(false);
   jTPtextpane7.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 10;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane7,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 11 caption, part 3 of the savings base, the last savings row with Declarante and Cónyuge
   // fields.
   jTPtextpane8 = new JTextPaneRaya();
   jTPtextpane8.setFormato(0,false,false);
   jTPtextpane8.setName("textpane8");
   jTPtextpane8.setText("Parte base liquidable del ahorro (rdto. 3)");
   jTPtextpane8.setEditable(false);
   jTPtextpane8.setFocusCycleRoot(false);
   jTPtextpane8.setFocusable(false);
   jTPtextpane8.setRequestFocusEnabled(false);
   jTPtextpane8.setOpaque(false);
   jTPtextpane8.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 11;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane8,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Header for column 1. Every field whose name ends in O is placed at gridx 1 beneath it.
   jTPtextpane10 = new JTextPaneRaya();
   jTPtextpane10.setFormato(0,false,false);
   jTPtextpane10.setName("textpane10");
   jTPtextpane10.setText("Conjunta");
   jTPtextpane10.setEditable(false);
   jTPtextpane10.setFocusCycleRoot(false);
   jTPtextpane10.setFocusable(false);
   jTPtextpane10.setRequestFocusEnabled(false);
   jTPtextpane10.setOpaque(false);
   jTPtextpane10.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.CENTER;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   // gridx 1 with gridy 0 puts this header directly right of the first caption.
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 0;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 10;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane10,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Header for column 2, above the fields ending in D.
   jTPtextpane11 = new JTextPaneRaya();
   jTPtextpane11.setFormato(0,false,false);
   jTPtextpane11.setName("textpane11");
   jTPtextpane11.setText("Declarante");
   jTPtextpane11.setEditable(false);
   jTPtextpane11.setFocusCycleRoot(false);
   jTPtextpane11.setFocusable(false);
   jTPtextpane11.setRequestFocusEnabled(false);
   jTPtextpane11.setOpaque(false);
   jTPtextpane11.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.CENTER;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 0;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 10;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane11,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Header for column 3, the last column, above the fields ending in C.
   jTPtextpane12 = new JTextPaneRaya();
   jTPtextpane12.setFormato(0,false,false);
   jTPtextpane12.setName("textpane12");
   jTPtextpane12.setText("Cónyuge");
   jTPtextpane12.setEditable(false);
   jTPtextpane12.setFocusCycleRoot(false);
   jTPtextpane12.setFocusable(false);
   jTPtextpane12.setRequestFocusEnabled(false);
   jTPtextpane12.setOpaque(false);
   jTPtextpane12.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.CENTER;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 0;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 10;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane12,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // First value field: row 1 of column 1. It starts with empty text, so nothing shows until
   // something writes into it.
   jTFTBGO = new JTextField("");
   jTFTBGO.setName("TBGO");
   // Twelve columns sets the preferred width from the font's column width, so all 30 fields are
   // equally wide regardless of content.
   jTFTBGO.setColumns(12);
   // Tooltip, accessible name and accessible description use one string: the row caption, a colon,
   // then the column header. Screen readers therefore announce the same text shown on hover.
   jTFTBGO.setToolTipText("Tipo de gravamen base liquidable general: Conjunta");
   jTFTBGO.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable general: Conjunta");
   jTFTBGO.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable general: Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   // Fields keep their preferred size (fill NONE) and hug the left of their cell, so a wider
   // column leaves space on the right rather than stretching the field.
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   // gridx 1 and gridy 1 place this field under the column 1 header and beside the row 1 caption.
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 1;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBGO,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 2: the savings-base rate for the Conjunta column.
   jTFTBEO = new JTextField("");
   jTFTBEO.setName("TBEO");
   jTFTBEO.setColumns(12);
   jTFTBEO.setToolTipText("Tipo de gravamen base liquidable del ahorro: Conjunta");
   jTFTBEO.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable del ahorro: Conjunta");
   jTFTBEO.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable del ahorro: Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 2;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBEO,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 3, paired with the part 1 caption of the general base.
   jTFPBG1O = new JTextField("");
   jTFPBG1O.setName("PBG1O");
   jTFPBG1O.setColumns(12);
   jTFPBG1O.setToolTipText("Parte base liquidable general (rdto. 1): Conjunta");
   jTFPBG1O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 1): Conjunta");
   jTFPBG1O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 1): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 3;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG1O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 4, paired with the part 2 caption of the general base.
   jTFPBG2O = new JTextField("");
   jTFPBG2O.setName("PBG2O");
   jTFPBG2O.setColumns(12);
   jTFPBG2O.setToolTipText("Parte base liquidable general (rdto. 2): Conjunta");
   jTFPBG2O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 2): Conjunta");
   jTFPBG2O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 2): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 4;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG2O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 5, paired with the part 3 caption of the general base.
   jTFPBG3O = new JTextField("");
   jTFPBG3O.setName("PBG3O");
   jTFPBG3O.setColumns(12);
   jTFPBG3O.setToolTipText("Parte base liquidable general (rdto. 3): Conjunta");
   jTFPBG3O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 3): Conjunta");
   jTFPBG3O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 3): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 5;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG3O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 9, jumping over rows 6 to 8 just as the captions do.
   jTFPBE1O = new JTextField("");
   jTFPBE1O.setName("PBE1O");
   jTFPBE1O.setColumns(12);
   jTFPBE1O.setToolTipText("Parte base liquidable del ahorro (rdto. 1): Conjunta");
   jTFPBE1O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 1): Conjunta");
   jTFPBE1O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 1): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 9;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE1O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 10, paired with the part 2 caption of the savings base.
   jTFPBE2O = new JTextField("");
   jTFPBE2O.setName("PBE2O");
   jTFPBE2O.setColumns(12);
   jTFPBE2O.setToolTipText("Parte base liquidable del ahorro (rdto. 2): Conjunta");
   jTFPBE2O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 2): Conjunta");
   jTFPBE2O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 2): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 10;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE2O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 11. This ends the first pass over column 1; parts 4 to 6 for this column are
   // added at the end of the method.
   jTFPBE3O = new JTextField("");
   jTFPBE3O.setName("PBE3O");
   jTFPBE3O.setColumns(12);
   jTFPBE3O.setToolTipText("Parte base liquidable del ahorro (rdto. 3): Conjunta");
   jTFPBE3O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 3): Conjunta");
   jTFPBE3O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 3): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 11;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE3O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Start of column 2. The eight blocks from here mirror the first eight column 1 blocks, with
   // gridx 2 and names ending in D.
   jTFTBGD = new JTextField("");
   jTFTBGD.setName("TBGD");
   jTFTBGD.setColumns(12);
   jTFTBGD.setToolTipText("Tipo de gravamen base liquidable general: Declarante");
   jTFTBGD.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable general: Declarante");
   jTFTBGD.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable general: Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   // Changing gridx alone moves a field between columns; the header above it must be moved too, or
   // the tooltip text will no longer match the column it sits under.
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 1;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBGD,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 2, row 2: the savings-base rate for Declarante.
   jTFTBED = new JTextField("");
   jTFTBED.setName("TBED");
   jTFTBED.setColumns(12);
   jTFTBED.setToolTipText("Tipo de gravamen base liquidable del ahorro: Declarante");
   jTFTBED.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable del ahorro: Declarante");
   jTFTBED.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable del ahorro: Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 2;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBED,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 2, row 3, part 1 of the general base.
   jTFPBG1D = new JTextField("");
   jTFPBG1D.setName("PBG1D");
   jTFPBG1D.setColumns(12);
   jTFPBG1D.setToolTipText("Parte base liquidable general (rdto. 1): Declarante");
   jTFPBG1D.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 1): Declarante");
   jTFPBG1D.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 1): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 3;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG1D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   jTFPBG2D = new JTextField("");
   jTFPBG2D.setName("PBG2D");
   jTFPBG2D.setColumns(12);
   jTFPBG2D.setToolTipText("Parte base liquidable general (rdto. 2): Declarante");
   jTFPBG2D.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 2): Declarante");
   jTFPBG2D.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 2): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 4;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG2D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 2, row 5, the last general-base row this column fills.
   jTFPBG3D = new JTextField("");
   jTFPBG3D.setName("PBG3D");
   jTFPBG3D.setColumns(12);
   jTFPBG3D.setToolTipText("Parte base liquidable general (rdto. 3): Declarante");
   jTFPBG3D.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 3): Declarante");
   jTFPBG3D.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 3): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 5;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG3D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 2, row 9, the first savings-base row for Declarante.
   jTFPBE1D = new JTextField("");
   jTFPBE1D.setName("PBE1D");
   jTFPBE1D.setColumns(12);
   jTFPBE1D.setToolTipText("Parte base liquidable del ahorro (rdto. 1): Declarante");
   jTFPBE1D.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 1): Declarante");
   jTFPBE1D.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 1): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 9;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE1D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   jTFPBE2D = new JTextField("");
   jTFPBE2D.setName("PBE2D");
   jTFPBE2D.setColumns(12);
   jTFPBE2D.setToolTipText("Parte base liquidable del ahorro (rdto. 2): Declarante");
   jTFPBE2D.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 2): Declarante");
   jTFPBE2D.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 2): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 10;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE2D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 2, row 11, the last cell this column fills. Rows 12 to 14 of column 2 stay empty.
   jTFPBE3D = new JTextField("");
   jTFPBE3D.setName("PBE3D");
   jTFPBE3D.setColumns(12);
   jTFPBE3D.setToolTipText("Parte base liquidable del ahorro (rdto. 3): Declarante");
   jTFPBE3D.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 3): Declarante");
   jTFPBE3D.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 3): Declarante");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 2;
   lim2_gbc.gridy = 11;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE3D,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Start of column 3, mirroring column 2 with gridx 3 and names ending in C.
   jTFTBGC = new JTextField("");
   jTFTBGC.setName("TBGC");
   jTFTBGC.setColumns(12);
   jTFTBGC.setToolTipText("Tipo de gravamen base liquidable general: Cónyuge");
   jTFTBGC.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable general: Cónyuge");
   jTFTBGC.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable general: Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 1;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBGC,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 3, row 2: the savings-base rate for Cónyuge.
   jTFTBEC = new JTextField("");
   jTFTBEC.setName("TBEC");
   jTFTBEC.setColumns(12);
   jTFTBEC.setToolTipText("Tipo de gravamen base liquidable del ahorro: Cónyuge");
   jTFTBEC.getAccessibleContext().setAccessibleName("Tipo de gravamen base liquidable del ahorro: Cónyuge");
   jTFTBEC.getAccessibleContext().setAccessibleDescription("Tipo de gravamen base liquidable del ahorro: Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 2;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFTBEC,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 3, row 3, part 1 of the general base.
   jTFPBG1C = new JTextField("");
   jTFPBG1C.setName("PBG1C");
   jTFPBG1C.setColumns(12);
   jTFPBG1C.setToolTipText("Parte base liquidable general (rdto. 1): Cónyuge");
   jTFPBG1C.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 1): Cónyuge");
   jTFPBG1C.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 1): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 3;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG1C,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   jTFPBG2C = new JTextField("");
   jTFPBG2C.setName("PBG2C");
   jTFPBG2C.setColumns(12);
   jTFPBG2C.setToolTipText("Parte base liquidable general (rdto. 2): Cónyuge");
   jTFPBG2C.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 2): Cónyuge");
   jTFPBG2C.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 2): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 4;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG2C,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 3, row 5. Rows 6 to 8 of this column stay empty.
   jTFPBG3C = new JTextField("");
   jTFPBG3C.setName("PBG3C");
   jTFPBG3C.setColumns(12);
   jTFPBG3C.setToolTipText("Parte base liquidable general (rdto. 3): Cónyuge");
   jTFPBG3C.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 3): Cónyuge");
   jTFPBG3C.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 3): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 5;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG3C,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 3, row 9, part 1 of the savings base.
   jTFPBE1C = new JTextField("");
   jTFPBE1C.setName("PBE1C");
   jTFPBE1C.setColumns(12);
   jTFPBE1C.setToolTipText("Parte base liquidable del ahorro (rdto. 1): Cónyuge");
   jTFPBE1C.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 1): Cónyuge");
   jTFPBE1C.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 1): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 9;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE1C,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   jTFPBE2C = new JTextField("");
   jTFPBE2C.setName("PBE2C");
   jTFPBE2C.setColumns(12);
   jTFPBE2C.setToolTipText("Parte base liquidable del ahorro (rdto. 2): Cónyuge");
   jTFPBE2C.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 2): Cónyuge");
   jTFPBE2C.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 2): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 10;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE2C,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 3, row 11, the last field in the Cónyuge column.
   jTFPBE3C = new JTextField("");
   jTFPBE3C.setName("PBE3C");
   jTFPBE3C.setColumns(12);
   jTFPBE3C.setToolTipText("Parte base liquidable del ahorro (rdto. 3): Cónyuge");
   jTFPBE3C.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 3): Cónyuge");
   jTFPBE3C.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 3): Cónyuge");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 3;
   lim2_gbc.gridy = 11;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE3C,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 6 caption, filling the first of the rows left open between the general and savings
   // blocks. Its constraints match the other row captions, so it aligns with them.
   jTPtextpane13 = new JTextPaneRaya();
   jTPtextpane13.setFormato(0,false,false);
   jTPtextpane13.setName("textpane13");
   jTPtextpane13.setText("Parte base liquidable general (rdto. 4)");
   jTPtextpane13.setEditable(false);
   jTPtextpane13.setFocusCycleRoot(false);
   jTPtextpane13.setFocusable(false);
   jTPtextpane13.setRequestFocusEnabled(false);
   jTPtextpane13.setOpaque(false);
   jTPtextpane13.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 6;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane13,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 7 caption, part 5 of the general base.
   jTPtextpane14 = new JTextPaneRaya();
   jTPtextpane14.setFormato(0,false,false);
   jTPtextpane14.setName("textpane14");
   jTPtextpane14.setText("Parte base liquidable general (rdto. 5)");
   jTPtextpane14.setEditable(false);
   jTPtextpane14.setFocusCycleRoot(false);
   jTPtextpane14.setFocusable(false);
   jTPtextpane14.setRequestFocusEnabled(false);
   jTPtextpane14.setOpaque(false);
   jTPtextpane14.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 7;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane14,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 8 caption, part 6. Row 9 already holds the first savings caption, so the general block
   // ends here without overlap.
   jTPtextpane15 = new JTextPaneRaya();
   jTPtextpane15.setFormato(0,false,false);
   jTPtextpane15.setName("textpane15");
   jTPtextpane15.setText("Parte base liquidable general (rdto. 6)");
   jTPtextpane15.setEditable(false);
   jTPtextpane15.setFocusCycleRoot(false);
   jTPtextpane15.setFocusable(false);
   jTPtextpane15.setRequestFocusEnabled(false);
   jTPtextpane15.setOpaque(false);
   jTPtextpane15.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 8;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane15,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 6. Only Conjunta has a field for parts 4 to 6; the Declarante and Cónyuge cells
   // in these rows stay empty.
   jTFPBG4O = new JTextField("");
   jTFPBG4O.setName("PBG4O");
   jTFPBG4O.setColumns(12);
   jTFPBG4O.setToolTipText("Parte base liquidable general (rdto. 4): Conjunta");
   jTFPBG4O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 4): Conjunta");
   jTFPBG4O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 4): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 6;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG4O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 7, beside the part 5 caption.
   jTFPBG5O = new JTextField("");
   jTFPBG5O.setName("PBG5O");
   jTFPBG5O.setColumns(12);
   jTFPBG5O.setToolTipText("Parte base liquidable general (rdto. 5): Conjunta");
   jTFPBG5O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 5): Conjunta");
   jTFPBG5O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 5): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 7;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG5O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 8, completing the general-base block of the Conjunta column.
   jTFPBG6O = new JTextField("");
   jTFPBG6O.setName("PBG6O");
   jTFPBG6O.setColumns(12);
   jTFPBG6O.setToolTipText("Parte base liquidable general (rdto. 6): Conjunta");
   jTFPBG6O.getAccessibleContext().setAccessibleName("Parte base liquidable general (rdto. 6): Conjunta");
   jTFPBG6O.getAccessibleContext().setAccessibleDescription("Parte base liquidable general (rdto. 6): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 8;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBG6O,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 12 caption, appending parts 4 to 6 of the savings base after row 11.
   jTPtextpane16 = new JTextPaneRaya();
   jTPtextpane16.setFormato(0,false,false);
   jTPtextpane16.setName("textpane16");
   jTPtextpane16.setText("Parte base liquidable del ahorro (rdto. 4)");
   jTPtextpane16.setEditable(false);
   jTPtextpane16.setFocusCycleRoot(false);
   jTPtextpane16.setFocusable(false);
   jTPtextpane16.setRequestFocusEnabled(false);
   jTPtextpane16.setOpaque(false);
   jTPtextpane16.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 12;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane16,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 13 caption, part 5 of the savings base.
   jTPtextpane17 = new JTextPaneRaya();
   jTPtextpane17.setFormato(0,false,false);
   jTPtextpane17.setName("textpane17");
   jTPtextpane17.setText("Parte base liquidable del ahorro (rdto. 5)");
   jTPtextpane17.setEditable(false);
   jTPtextpane17.setFocusCycleRoot(false);
   jTPtextpane17.setFocusable(false);
   jTPtextpane17.setRequestFocusEnabled(false);
   jTPtextpane17.setOpaque(false);
   jTPtextpane17.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 13;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane17,lim2_gbc);

   //Control JTextPaneRaya
   lim2_gbc = new GridBagConstraints();
   // Row 14 caption. Row 14 is the last row, giving 15 rows in total, which agrees with the tamy
   // value set on the content pane.
   jTPtextpane18 = new JTextPaneRaya();
   jTPtextpane18.setFormato(0,false,false);
   jTPtextpane18.setName("textpane18");
   jTPtextpane18.setText("Parte base liquidable del ahorro (rdto. 6)");
   jTPtextpane18.setEditable(false);
   jTPtextpane18.setFocusCycleRoot(false);
   jTPtextpane18.setFocusable(false);
   jTPtextpane18.setRequestFocusEnabled(false);
   jTPtextpane18.setOpaque(false);
   jTPtextpane18.setVerifyInputWhenFocusTarget(false);
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.HORIZONTAL;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 0;
   lim2_gbc.gridy = 14;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTPtextpane18,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 12. Like the general-base parts 4 to 6, only the Conjunta column has a field
   // here.
   jTFPBE4O = new JTextField("");
   jTFPBE4O.setName("PBE4O");
   jTFPBE4O.setColumns(12);
   jTFPBE4O.setToolTipText("Parte base liquidable del ahorro (rdto. 4): Conjunta");
   jTFPBE4O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 4): Conjunta");
   jTFPBE4O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 4): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 12;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE4O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Column 1, row 13, beside the part 5 savings caption.
   jTFPBE5O = new JTextField("");
   jTFPBE5O.setName("PBE5O");
   jTFPBE5O.setColumns(12);
   jTFPBE5O.setToolTipText("Parte base liquidable del ahorro (rdto. 5): Conjunta");
   jTFPBE5O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 5): Conjunta");
   jTFPBE5O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 5): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 13;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE5O,lim2_gbc);

   //Control JTextField
   lim2_gbc = new GridBagConstraints();
   // Last field created, at column 1, row 14, the bottom-right filled cell of the grid.
   jTFPBE6O = new JTextField("");
   jTFPBE6O.setName("PBE6O");
   jTFPBE6O.setColumns(12);
   jTFPBE6O.setToolTipText("Parte base liquidable del ahorro (rdto. 6): Conjunta");
   jTFPBE6O.getAccessibleContext().setAccessibleName("Parte base liquidable del ahorro (rdto. 6): Conjunta");
   jTFPBE6O.getAccessibleContext().setAccessibleDescription("Parte base liquidable del ahorro (rdto. 6): Conjunta");
   lim2_gbc.anchor = GridBagConstraints.WEST;
   lim2_gbc.fill = GridBagConstraints.NONE;
   lim2_gbc.gridheight = 1;
   lim2_gbc.gridwidth = 1;
   lim2_gbc.gridx = 1;
   lim2_gbc.gridy = 14;
   lim2_gbc.ipadx = 0;
   lim2_gbc.ipady = 0;
   lim2_gbc.weightx = 0;
   lim2_gbc.weighty = 0;
   lim2_gbc.insets.bottom = 0;
   lim2_gbc.insets.left = 0;
   lim2_gbc.insets.right = 0;
   lim2_gbc.insets.top = 0;
   this.getContentPane().add(jTFPBE6O,lim2_gbc);

 }
  /**
   * Returns whatever mlComponentes.cargar reports. The tieneContenido call in between runs on the
   * same list, but its result is not used in the value returned.
   */
  public final boolean cargar()
  {
    boolean bCargar = mlComponentes.cargar();
    // Called only after cargar returns, so it sees the list in its post-load state.
    tieneContenido();
    return bCargar;
  }
  /**
   * Has an empty body, so no field is chosen for focus here; initial focus is left to Swing and
   * the inherited dialog code.
   */
  public final void setInitialFocus()
  {

  }
  /**
   * Passes straight through to the component list, so the value returned is whatever
   * AEATListaConMotor holds.
   */
  public final String raiz()
  {
    return mlComponentes.raiz();
  }
  /**
   * Reports the list's error state. It reflects any error recorded by cargar or other list
   * operations, not anything checked in this class.
   */
  public boolean getError()
  {
    return  mlComponentes.getError();
  }
  /**
   * Delegates to the list. cargar also calls this, but only this public call returns the result to
   * a caller.
   */
  public boolean tieneContenido()
  {
    return mlComponentes.tieneContenido();
  }
  /**
   * Returns true for every input state; no field content is inspected before leaving.
   */
  private boolean puedoSalir()
  {
       return true;
  }
  /**
   * Always returns true because puedoSalir does, so accepting never blocks closing.
   */
  public boolean accionAceptar()
  {
    return puedoSalir();
  }
  /**
   * Empty body; nothing happens when this action is invoked on this dialog.
   */
  public void accionCalculadora()
  {
  }
  /**
   * Delegates to the inherited restaurarValoresIniciales, and any ExceptionMotor it throws
   * propagates to the caller unchanged.
   */
  public void accionCancelar() throws ExceptionMotor
  {
    restaurarValoresIniciales();
  }
  /**
   * Empty body; invoking the consult action has no effect here.
   */
  public void accionConsulta()
  {
  }
  /**
   * Always returns null, so callers must handle a null return from this dialog.
   */
  public String devolucion()
  {
    return null;
  }

  /**
   * Both arguments are ignored, so nothing passed here affects the dialog's state.
   */
  public void setParametro(String parametro,Object objeto)
  {
  }

}
