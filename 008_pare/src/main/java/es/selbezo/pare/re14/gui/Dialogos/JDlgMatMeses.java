/*
 * Builds a Swing dialog on a GridBagLayout that shows an instruction header, a whole-year checkbox
 * beside its label, twelve month checkboxes in two columns and a note panel below them. The
 * constructor first runs initComponents to create and place every component. establecerFocos then
 * chains the Tab order over those fields, and the inherited constructor step, suffix and help
 * follow on the finished content pane. Loading, error and content queries all go to an
 * AEATListaConMotor held in mlComponentes. After construction, estoyEnDF sets a flag and shows or
 * hides the note panel. accionCancelar restores the initial values before disposing, while
 * mDispose only disposes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * This is a modal-style dialog for choosing the months in which an activity is carried out, or the
 * whole year through the anual box. Aceptar triggers a full liquidation recalculation, and
 * Cancelar restores the initial values.
 */
public final class JDlgMatMeses extends JDialogo implements AEATcontenedores,Lanzable{
    /**
     * The serial version is fixed at 0, so changing it makes instances serialized under the old
     * value unreadable.
     */
    static final long serialVersionUID = 0;
    /**
     * Loading, error checking, content checks and the root all go to this list, so this dialog
     * keeps no state of its own beyond the checkbox selections and the DF flag.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    /**
     * These three read-only text panes hold the header and the labels for options a) and b). All
     * three are made unfocusable in initComponents, so Tab never stops on them.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * These are the January to December boxes, in that order, named MES1 to MES12 in
     * initComponents. establecerFocos chains them in this same order, so renumbering them also
     * changes the Tab order.
     */
    private JCheckBox jCHMES1;
    private JCheckBox jCHMES2;
    private JCheckBox jCHMES3;
    private JCheckBox jCHMES4;
    private JCheckBox jCHMES5;
    private JCheckBox jCHMES6;
    private JCheckBox jCHMES7;
    private JCheckBox jCHMES8;
    private JCheckBox jCHMES9;
    private JCheckBox jCHMES10;
    private JCheckBox jCHMES11;
    private JCheckBox jCHMES12;
    /**
     * This is the whole-year box, named ANUAL. It is laid out on the same row as option a), not in
     * the month grid.
     */
    private JCheckBox jCHANUAL;
    /**
     * This panel wraps jTPtextNota with a titled border. It is the component that estoyEnDF shows
     * or hides.
     */
    private JPanel jPanelNota;
    /**
     * This is a plain JTextPane rather than a JTextPaneRaya, so no setFormato call is made on it.
     */
    private JTextPane jTPtextNota;
    /**
     * This flag stays false until estoyEnDF is called, and while it is false the empty-selection
     * warning is never shown.
     */
    private boolean mEstoyEnDF= false;






 /**
  * Construye una instancia
  */
 public JDlgMatMeses() {
  // The JDialogo superclass is built before any field here is created, so its setup cannot reach
  // these components.
  super();
  initComponents();
  establecerFocos();
  // The call order matters. initComponents creates the fields that establecerFocos links, and both
  // run before constructor and annadirSufijo work on the finished content pane.
  try {
      constructor();
  } catch (ExceptionMotor e) {
      // A failure in constructor() is only logged, not rethrown, so the dialog still gets its
      // suffix, title and help and can be shown.
      AEATLogger.getLogger().fatal(e);
  }
  // The suffix is applied to the content pane only after every component has been added, so all of
  // them receive it.
  AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),this.getsSufijo());
  // The title is a fixed literal, not taken from a resource bundle.
  setTitle("Meses");
  // Help is initialised last, over the full set of components and their names.
  AEATHerramientas.initHelp(this.getContentPane());
 }

 /**
  * Inicializa los componentes del contenedor
  */
 public final void initComponents() {
  // Component names such as MES1 to MES12 and ANUAL are set on each box below. Renaming one
  // changes the identifier that the name-based helpers see.
  this.setName("@JDlgMatMeses");
  ((JPanel)this.getContentPane()).putClientProperty("tamx","5");
  ((JPanel)this.getContentPane()).putClientProperty("tamy","10");
  ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
  ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
  ((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
  ((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
  ((JPanel)this.getContentPane()).putClientProperty("indText","6");
  // The client properties above are set on the content pane before its layout is replaced. Every
  // add call below depends on this GridBagLayout, because each one passes GridBagConstraints.
  this.getContentPane().setLayout(new GridBagLayout());
  // Each component gets its own new constraints object, so no setting from one component carries
  // over to the next one.
  java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
  jTPtextpane0 = new JTextPaneRaya();
  jTPtextpane0.setFormato(0,false,false);
  jTPtextpane0.setName("textpane0");
  jTPtextpane0.setText( "Período en el que desarrolla una actividad por cuenta propia o ajena por la que esté dada\nde alta en el régimen correspondiente de la Seguridad Social o mutualidad:");
  // The header is read-only, unfocusable and non-opaque, so it reads as a label on the dialog
  // background and the keyboard skips it.
  jTPtextpane0.setEditable(false);
  jTPtextpane0.setFocusCycleRoot(false);
  jTPtextpane0.setFocusable(false);
  jTPtextpane0.setRequestFocusEnabled(false);
  jTPtextpane0.setOpaque(false);
  jTPtextpane0.setVerifyInputWhenFocusTarget(false);
  // WEST anchoring with HORIZONTAL fill lets the header stretch across its four columns with the
  // text kept on the left.
  constraints.anchor = java.awt.GridBagConstraints.WEST;
  constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
  constraints.gridheight = 1;
  // A width of 4 lets the header span columns 0 to 3, covering both month columns and the anual
  // column.
  constraints.gridwidth = 4;
  constraints.gridx = 0;
  constraints.gridy = 0;
  constraints.ipadx = 0;
  constraints.ipady = 0;
  // Every weight in this layout is 0, so no row or column takes extra space when the dialog grows.
  // GridBagLayout then keeps the whole grid together in the middle of the content pane.
  constraints.weightx = 0;
  constraints.weighty = 0;
  // The header alone gets 20-pixel insets on all four sides, which separates it from the rest. The
  // other rows use only a 20-pixel left inset.
  constraints.insets.bottom = 20;
  constraints.insets.left = 20;
  constraints.insets.right = 20;
  constraints.insets.top = 20;
  this.getContentPane().add(jTPtextpane0, constraints);
  // Option a) goes on row 1 starting at column 1, so column 0 stays empty below the header and
  // acts as an indent.
  java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();
  jTPtextpane1 = new JTextPaneRaya();
  jTPtextpane1.setFormato(0,false,false);
  jTPtextpane1.setName("textpane1");
  jTPtextpane1.setText("a) Si la actividad se desarrolla durante todo el año, marque X:");
  jTPtextpane1.setEditable(false);
  jTPtextpane1.setFocusCycleRoot(false);
  jTPtextpane1.setFocusable(false);
  jTPtextpane1.setRequestFocusEnabled(false);
  jTPtextpane1.setOpaque(false);
  jTPtextpane1.setVerifyInputWhenFocusTarget(false);
  constraints1.anchor = java.awt.GridBagConstraints.WEST;
  constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
  constraints1.gridheight = 1;
  // A width of 2 covers both month columns and leaves column 3 free for the anual box on this row.
  constraints1.gridwidth = 2;
  constraints1.gridx = 1;
  constraints1.gridy = 1;
  constraints1.ipadx = 0;
  constraints1.ipady = 0;
  constraints1.weightx = 0;
  constraints1.weighty = 0;
  constraints1.insets.bottom = 0;
  constraints1.insets.left = 20;
  constraints1.insets.right = 0;
  constraints1.insets.top = 0;
  this.getContentPane().add(jTPtextpane1, constraints1);
  // Option b) takes row 2 with the same two-column span, directly above the month grid that starts
  // on row 3.
  java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
  jTPtextpane2 = new JTextPaneRaya();
  jTPtextpane2.setFormato(0,false,false);
  jTPtextpane2.setName("textpane2");
  jTPtextpane2.setText( "b) En caso contrario, marque X en los meses en los que\ndesarrolla la actividad:");
  jTPtextpane2.setEditable(false);
  jTPtextpane2.setFocusCycleRoot(false);
  jTPtextpane2.setFocusable(false);
  jTPtextpane2.setRequestFocusEnabled(false);
  jTPtextpane2.setOpaque(false);
  jTPtextpane2.setVerifyInputWhenFocusTarget(false);
  constraints2.anchor = java.awt.GridBagConstraints.WEST;
  constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
  constraints2.gridheight = 1;
  constraints2.gridwidth = 2;
  constraints2.gridx = 1;
  constraints2.gridy = 2;
  constraints2.ipadx = 0;
  constraints2.ipady = 0;
  constraints2.weightx = 0;
  constraints2.weighty = 0;
  constraints2.insets.bottom = 0;
  constraints2.insets.left = 20;
  constraints2.insets.right = 0;
  constraints2.insets.top = 0;
  this.getContentPane().add(jTPtextpane2, constraints2);
  java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();
  // January is the first month box and the start of the focus chain built in establecerFocos.
  jCHMES1 = new JCheckBox();
  jCHMES1.setText("Enero");
  jCHMES1.setName("MES1");
  jCHMES1.setToolTipText("Enero");
  jCHMES1.getAccessibleContext().setAccessibleName("Enero");
  jCHMES1.getAccessibleContext().setAccessibleDescription("Enero");
  constraints3.anchor = java.awt.GridBagConstraints.WEST;
  // With fill NONE each checkbox keeps its preferred size instead of stretching to the column
  // width.
  constraints3.fill = java.awt.GridBagConstraints.NONE;
  constraints3.gridheight = 1;
  constraints3.gridwidth = 1;
  // The months fill a grid of two columns by six rows. January to June go in column 1 on rows 3 to
  // 8. The next half starts at the same rows in column 2.
  constraints3.gridx = 1;
  constraints3.gridy = 3;
  constraints3.ipadx = 0;
  constraints3.ipady = 0;
  constraints3.weightx = 0;
  constraints3.weighty = 0;
  constraints3.insets.bottom = 0;
  // Every month box shares this 20-pixel left inset and has no other margin, so the rows sit tight
  // against each other.
  constraints3.insets.left = 20;
  constraints3.insets.right = 0;
  constraints3.insets.top = 0;
  this.getContentPane().add(jCHMES1, constraints3);
  java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();
  jCHMES2 = new JCheckBox();
  jCHMES2.setText("Febrero");
  jCHMES2.setName("MES2");
  jCHMES2.setToolTipText("Febrero");
  jCHMES2.getAccessibleContext().setAccessibleName("Febrero");
  jCHMES2.getAccessibleContext().setAccessibleDescription("Febrero");
  constraints4.anchor = java.awt.GridBagConstraints.WEST;
  constraints4.fill = java.awt.GridBagConstraints.NONE;
  constraints4.gridheight = 1;
  constraints4.gridwidth = 1;
  // February goes one row below January, on row 4. Each later month adds one row until June
  // reaches row 8.
  constraints4.gridx = 1;
  constraints4.gridy = 4;
  constraints4.ipadx = 0;
  constraints4.ipady = 0;
  constraints4.weightx = 0;
  constraints4.weighty = 0;
  constraints4.insets.bottom = 0;
  constraints4.insets.left = 20;
  constraints4.insets.right = 0;
  constraints4.insets.top = 0;
  this.getContentPane().add(jCHMES2, constraints4);
  java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();
  jCHMES3 = new JCheckBox();
  jCHMES3.setText("Marzo");
  jCHMES3.setName("MES3");
  jCHMES3.setToolTipText("Marzo");
  jCHMES3.getAccessibleContext().setAccessibleName("Marzo");
  jCHMES3.getAccessibleContext().setAccessibleDescription("Marzo");
  constraints5.anchor = java.awt.GridBagConstraints.WEST;
  constraints5.fill = java.awt.GridBagConstraints.NONE;
  constraints5.gridheight = 1;
  constraints5.gridwidth = 1;
  constraints5.gridx = 1;
  constraints5.gridy = 5;
  constraints5.ipadx = 0;
  constraints5.ipady = 0;
  constraints5.weightx = 0;
  constraints5.weighty = 0;
  constraints5.insets.bottom = 0;
  constraints5.insets.left = 20;
  constraints5.insets.right = 0;
  constraints5.insets.top = 0;
  this.getContentPane().add(jCHMES3, constraints5);
  java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();
  jCHMES4 = new JCheckBox();
  jCHMES4.setText("Abril");
  jCHMES4.setName("MES4");
  jCHMES4.setToolTipText("Abril");
  jCHMES4.getAccessibleContext().setAccessibleName("Abril");
  jCHMES4.getAccessibleContext().setAccessibleDescription("Abril");
  constraints6.anchor = java.awt.GridBagConstraints.WEST;
  constraints6.fill = java.awt.GridBagConstraints.NONE;
  constraints6.gridheight = 1;
  constraints6.gridwidth = 1;
  constraints6.gridx = 1;
  // April is on row 6. It is the fourth of the six rows in column 1.
  constraints6.gridy = 6;
  constraints6.ipadx = 0;
  constraints6.ipady = 0;
  constraints6.weightx = 0;
  constraints6.weighty = 0;
  constraints6.insets.bottom = 0;
  constraints6.insets.left = 20;
  constraints6.insets.right = 0;
  constraints6.insets.top = 0;
  this.getContentPane().add(jCHMES4, constraints6);
  java.awt.GridBagConstraints constraints7 = new java.awt.GridBagConstraints();
  jCHMES5 = new JCheckBox();
  jCHMES5.setText("Mayo");
  jCHMES5.setName("MES5");
  jCHMES5.setToolTipText("Mayo");
  jCHMES5.getAccessibleContext().setAccessibleName("Mayo");
  jCHMES5.getAccessibleContext().setAccessibleDescription("Mayo");
  constraints7.anchor = java.awt.GridBagConstraints.WEST;
  constraints7.fill = java.awt.GridBagConstraints.NONE;
  constraints7.gridheight = 1;
  constraints7.gridwidth = 1;
  constraints7.gridx = 1;
  constraints7.gridy = 7;
  constraints7.ipadx = 0;
  constraints7.ipady = 0;
  constraints7.weightx = 0;
  constraints7.weighty = 0;
  constraints7.insets.bottom = 0;
  constraints7.insets.left = 20;
  constraints7.insets.right = 0;
  constraints7.insets.top = 0;
  this.getContentPane().add(jCHMES5, constraints7);
  java.awt.GridBagConstraints constraints8 = new java.awt.GridBagConstraints();
  jCHMES6 = new JCheckBox();
  jCHMES6.setText("Junio");
  jCHMES6.setName("MES6");
  jCHMES6.setToolTipText("Junio");
  jCHMES6.getAccessibleContext().setAccessibleName("Junio");
  jCHMES6.getAccessibleContext().setAccessibleDescription("Junio");
  constraints8.anchor = java.awt.GridBagConstraints.WEST;
  constraints8.fill = java.awt.GridBagConstraints.NONE;
  constraints8.gridheight = 1;
  constraints8.gridwidth = 1;
  constraints8.gridx = 1;
  // June is on row 8, the last month row. The note panel below is placed to follow this row.
  constraints8.gridy = 8;
  constraints8.ipadx = 0;
  constraints8.ipady = 0;
  constraints8.weightx = 0;
  constraints8.weighty = 0;
  constraints8.insets.bottom = 0;
  constraints8.insets.left = 20;
  constraints8.insets.right = 0;
  constraints8.insets.top = 0;
  this.getContentPane().add(jCHMES6, constraints8);
  java.awt.GridBagConstraints constraints9 = new java.awt.GridBagConstraints();
  jCHMES7 = new JCheckBox();
  jCHMES7.setText("Julio");
  jCHMES7.setName("MES7");
  jCHMES7.setToolTipText("Julio");
  jCHMES7.getAccessibleContext().setAccessibleName("Julio");
  jCHMES7.getAccessibleContext().setAccessibleDescription("Julio");
  constraints9.anchor = java.awt.GridBagConstraints.WEST;
  constraints9.fill = java.awt.GridBagConstraints.NONE;
  constraints9.gridheight = 1;
  constraints9.gridwidth = 1;
  // July restarts at row 3 in column 2, beside January, so July to December line up with January
  // to June.
  constraints9.gridx = 2;
  constraints9.gridy = 3;
  constraints9.ipadx = 0;
  constraints9.ipady = 0;
  constraints9.weightx = 0;
  constraints9.weighty = 0;
  constraints9.insets.bottom = 0;
  constraints9.insets.left = 20;
  constraints9.insets.right = 0;
  constraints9.insets.top = 0;
  this.getContentPane().add(jCHMES7, constraints9);
  java.awt.GridBagConstraints constraints10 = new java.awt.GridBagConstraints();
  jCHMES8 = new JCheckBox();
  jCHMES8.setText("Agosto");
  jCHMES8.setName("MES8");
  jCHMES8.setToolTipText("Agosto");
  jCHMES8.getAccessibleContext().setAccessibleName("Agosto");
  jCHMES8.getAccessibleContext().setAccessibleDescription("Agosto");
  constraints10.anchor = java.awt.GridBagConstraints.WEST;
  constraints10.fill = java.awt.GridBagConstraints.NONE;
  constraints10.gridheight = 1;
  constraints10.gridwidth = 1;
  // August is on row 4 of column 2, beside February, keeping the pattern in which month n+6 sits
  // beside month n.
  constraints10.gridx = 2;
  constraints10.gridy = 4;
  constraints10.ipadx = 0;
  constraints10.ipady = 0;
  constraints10.weightx = 0;
  constraints10.weighty = 0;
  constraints10.insets.bottom = 0;
  constraints10.insets.left = 20;
  constraints10.insets.right = 0;
  constraints10.insets.top = 0;
  this.getContentPane().add(jCHMES8, constraints10);
  java.awt.GridBagConstraints constraints11 = new java.awt.GridBagConstraints();
  jCHMES9 = new JCheckBox();
  jCHMES9.setText("Septiembre");
  jCHMES9.setName("MES9");
  jCHMES9.setToolTipText("Septiembre");
  jCHMES9.getAccessibleContext().setAccessibleName("Septiembre");
  jCHMES9.getAccessibleContext().setAccessibleDescription("Septiembre");
  constraints11.anchor = java.awt.GridBagConstraints.WEST;
  constraints11.fill = java.awt.GridBagConstraints.NONE;
  constraints11.gridheight = 1;
  constraints11.gridwidth = 1;
  constraints11.gridx = 2;
  constraints11.gridy = 5;
  constraints11.ipadx = 0;
  constraints11.ipady = 0;
  constraints11.weightx = 0;
  constraints11.weighty = 0;
  constraints11.insets.bottom = 0;
  constraints11.insets.left = 20;
  constraints11.insets.right = 0;
  constraints11.insets.top = 0;
  this.getContentPane().add(jCHMES9, constraints11);
  java.awt.GridBagConstraints constraints12 = new java.awt.GridBagConstraints();
  jCHMES10 = new JCheckBox();
  jCHMES10.setText("Octubre");
  jCHMES10.setName("MES10");
  jCHMES10.setToolTipText("Octubre");
  jCHMES10.getAccessibleContext().setAccessibleName("Octubre");
  jCHMES10.getAccessibleContext().setAccessibleDescription("Octubre");
  constraints12.anchor = java.awt.GridBagConstraints.WEST;
  constraints12.fill = java.awt.GridBagConstraints.NONE;
  constraints12.gridheight = 1;
  constraints12.gridwidth = 1;
  constraints12.gridx = 2;
  // October is on row 6, beside April.
  constraints12.gridy = 6;
  constraints12.ipadx = 0;
  constraints12.ipady = 0;
  constraints12.weightx = 0;
  constraints12.weighty = 0;
  constraints12.insets.bottom = 0;
  constraints12.insets.left = 20;
  constraints12.insets.right = 0;
  constraints12.insets.top = 0;
  this.getContentPane().add(jCHMES10, constraints12);
  java.awt.GridBagConstraints constraints13 = new java.awt.GridBagConstraints();
  jCHMES11 = new JCheckBox();
  jCHMES11.setText("Noviembre");
  jCHMES11.setName("MES11");
  jCHMES11.setToolTipText("Noviembre");
  jCHMES11.getAccessibleContext().setAccessibleName("Noviembre");
  jCHMES11.getAccessibleContext().setAccessibleDescription("Noviembre");
  constraints13.anchor = java.awt.GridBagConstraints.WEST;
  constraints13.fill = java.awt.GridBagConstraints.NONE;
  constraints13.gridheight = 1;
  constraints13.gridwidth = 1;
  constraints13.gridx = 2;
  constraints13.gridy = 7;
  constraints13.ipadx = 0;
  constraints13.ipady = 0;
  constraints13.weightx = 0;
  constraints13.weighty = 0;
  constraints13.insets.bottom = 0;
  constraints13.insets.left = 20;
  constraints13.insets.right = 0;
  constraints13.insets.top = 0;
  this.getContentPane().add(jCHMES11, constraints13);
  java.awt.GridBagConstraints constraints14 = new java.awt.GridBagConstraints();
  jCHMES12 = new JCheckBox();
  jCHMES12.setText("Diciembre");
  jCHMES12.setName("MES12");
  jCHMES12.setToolTipText("Diciembre");
  jCHMES12.getAccessibleContext().setAccessibleName("Diciembre");
  jCHMES12.getAccessibleContext().setAccessibleDescription("Diciembre");
  constraints14.anchor = java.awt.GridBagConstraints.WEST;
  constraints14.fill = java.awt.GridBagConstraints.NONE;
  constraints14.gridheight = 1;
  constraints14.gridwidth = 1;
  constraints14.gridx = 2;
  // December is on row 8, beside June, which closes the second column and the grid.
  constraints14.gridy = 8;
  constraints14.ipadx = 0;
  constraints14.ipady = 0;
  constraints14.weightx = 0;
  constraints14.weighty = 0;
  constraints14.insets.bottom = 0;
  constraints14.insets.left = 20;
  constraints14.insets.right = 0;
  constraints14.insets.top = 0;
  this.getContentPane().add(jCHMES12, constraints14);
  java.awt.GridBagConstraints constraints15 = new java.awt.GridBagConstraints();
  jCHANUAL = new JCheckBox();
  // This box has no label of its own. Its text sits in textpane1 on the same row, so the tooltip
  // and accessible name repeat that text for screen readers.
  jCHANUAL.setText("");
  // The name ANUAL is the identifier that name-based helpers see for this box, as with the MES
  // names.
  jCHANUAL.setName("ANUAL");
  // The tooltip and both accessible texts repeat the text of textpane1 exactly, so a change to
  // that label has to be made here too.
  jCHANUAL.setToolTipText("a) Si la actividad se desarrolla durante todo el año, marque X:");
  jCHANUAL.getAccessibleContext().setAccessibleName("a) Si la actividad se desarrolla durante todo el año, marque X:");
  jCHANUAL.getAccessibleContext().setAccessibleDescription("a) Si la actividad se desarrolla durante todo el año, marque X:");
  constraints15.anchor = java.awt.GridBagConstraints.WEST;
  constraints15.fill = java.awt.GridBagConstraints.NONE;
  constraints15.gridheight = 1;
  constraints15.gridwidth = 1;
  // At column 3 the anual box sits to the right of textpane1, which spans columns 1 and 2 of row
  // 1.
  constraints15.gridx = 3;
  // Row 1 is shared with textpane1, so the box lines up with its label and does not enter the
  // month grid.
  constraints15.gridy = 1;
  constraints15.ipadx = 0;
  constraints15.ipady = 0;
  constraints15.weightx = 0;
  constraints15.weighty = 0;
  constraints15.insets.bottom = 0;
  constraints15.insets.left = 20;
  constraints15.insets.right = 0;
  constraints15.insets.top = 0;
  this.getContentPane().add(jCHANUAL, constraints15);
  
  jTPtextNota = new JTextPane();
  jTPtextNota.setText("Si el derecho a la deducción por maternidad corresponde a más de un contribuyente \ndeberá reflejarlo en la ventana de la casilla 756 del programa.");
  // The note is read-only and left out of the focus cycle, just like the JTextPaneRaya labels
  // above.
  jTPtextNota.setEditable(false);
  jTPtextNota.setFocusCycleRoot(false);
  jTPtextNota.setFocusable(false);
  jTPtextNota.setRequestFocusEnabled(false);
  jTPtextNota.setOpaque(false);
  jTPtextNota.setVerifyInputWhenFocusTarget(false);
  jTPtextNota.setAlignmentX(CENTER_ALIGNMENT);
  // This is declared here but only assigned after the panel is created, because it lays out the
  // note inside jPanelNota and not on the content pane.
  GridBagConstraints gridBagConstraints;
  
  jPanelNota = new JPanel(); 
  // The note panel has its own GridBagLayout, so its single child is placed apart from the content
  // pane's grid.
  jPanelNota.setLayout(new GridBagLayout());
  //Color de fondo de los diálogos
  jPanelNota.setBackground(Constantes.getColorDlgBk());
  
  // The border title and the note text are fixed here. The note tells the user that the deduction
  // shared by more than one taxpayer is entered in the window for box 756.
  TitledBorder tB=new TitledBorder("NOTA");
  jPanelNota.setBorder(tB);
  
  gridBagConstraints = new GridBagConstraints ();
  gridBagConstraints.gridx = 0; 
  gridBagConstraints.gridy = 0; 
  // REMAINDER makes the note text take the whole row inside its own panel.
  gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER; //Para ocupe toda la línea
  // Insets take the order top, left, bottom, right, so this gives 25-pixel side margins around the
  // note text and no vertical margin.
  gridBagConstraints.insets = new java.awt.Insets(0, 25, 0, 25);    //Los márgenes
  jPanelNota.add(jTPtextNota, gridBagConstraints);
  
  GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
  // CENTER anchoring with HORIZONTAL fill stretches the panel over its three columns, while the
  // text inside keeps its own margins.
  gridBagConstraints3.anchor = GridBagConstraints.CENTER;
  gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL; 
  gridBagConstraints3.gridx = 0;
  // Row 9 is the first free row below the last month row, which is row 8.
  gridBagConstraints3.gridy = 9;
  // The note spans columns 0 to 2 only, so it stops short of the anual column.
  gridBagConstraints3.gridwidth = 3;
  // This gives 20 pixels above the note, 10 below and 5 on each side, measured inside the content
  // pane.
  gridBagConstraints3.insets = new java.awt.Insets(20, 5, 10, 5);
  
  // The panel is added last and is visible by default. It stays visible until estoyEnDF is called
  // with false.
  this.getContentPane().add(jPanelNota, gridBagConstraints3); 
 } 
 private void establecerFocos() {

  // Each dialog gets its own traversal policy object, so the month chain set here does not affect
  // other dialogs.
  AEATGestionFoco afoc=new AEATGestionFoco();
  // The content pane is made a focus cycle root, so Tab stays inside the dialog and follows the
  // policy installed on the next line.
  this.getContentPane().setFocusCycleRoot(true);
  this.getContentPane().setFocusTraversalPolicy(afoc);
  // Each setComponentAfter call links one box to the next. Together these calls make the chain
  // January to December down column 1 and then column 2.
  afoc.setComponentAfter(jCHMES1,jCHMES2);
  afoc.setComponentAfter(jCHMES2,jCHMES3);
  afoc.setComponentAfter(jCHMES3,jCHMES4);
  afoc.setComponentAfter(jCHMES4,jCHMES5);
  afoc.setComponentAfter(jCHMES5,jCHMES6);
  afoc.setComponentAfter(jCHMES6,jCHMES7);
  afoc.setComponentAfter(jCHMES7,jCHMES8);
  afoc.setComponentAfter(jCHMES8,jCHMES9);
  afoc.setComponentAfter(jCHMES9,jCHMES10);
  afoc.setComponentAfter(jCHMES10,jCHMES11);
  afoc.setComponentAfter(jCHMES11,jCHMES12);
  // Focus order runs from January to December down the first column and then the second, and wraps
  // from December back to January. Only the month boxes are chained here. The anual box's place in
  // the order is left to rellenaFocos.
  afoc.setComponentAfter(jCHMES12,jCHMES1);
  // This runs after every setComponentAfter call, so the explicit month chain is already
  // registered when the rest of the content pane's components are filled in.
  afoc.rellenaFocos(this.getContentPane());

 }

 public final void setInitialFocus() {
 }

	/**
	 * This must be called after construction, because jPanelNota is created in initComponents.
	 * Until it is called, mEstoyEnDF stays false, no check runs and the note panel keeps its
	 * default visibility.
	 */
	public void estoyEnDF(boolean pEstoyEnDF){
		// Calling this before the constructor finishes would fail on jPanelNota, which is created
		// only in initComponents.
		mEstoyEnDF = pEstoyEnDF;
		// The note panel is visible only in DF. mEstoyEnDF and the panel's visibility are set
		// together, so the note shows exactly when the empty-selection warning can fire.
		jPanelNota.setVisible(pEstoyEnDF);
	}

 /**
  * The root comes from the component list, not from this dialog.
  */
 public final String raiz() {
  return mlComponentes.raiz();
 }

 /**
  * Devuelve si la información del contenedor y su contenido es incorrecta
  * @return   true, false
  */
 public  boolean getError() {
  // The error state is delegated to the component list.
  return mlComponentes.getError();
 }

 /**
  * Devuelve si el contenedor contiene información
  * @return   true, false
  */
 public  boolean tieneContenido() {
  // Whether there is content is decided by the component list, not by looking at the checkboxes
  // directly.
  return mlComponentes.tieneContenido();
 }

 /**
  * Carga los valores de todos los componentes del contenedor
  * @return   booleano que indica si todo es correcto
  */
 public final boolean cargar() {
  // The local i plays no part in the result.
  int i=1;
  // The result comes entirely from the component list.
  return mlComponentes.cargar();
 }

 public void accionAyuda() {}

 public void accionCalculadora() {}

 /**
  * Closing this way skips the empty-selection check and the recalculation.
  */
 public void accionCancelar() throws ExceptionMotor {
  // Cancelar restores the initial values before closing, so edits made in the dialog are undone
  // rather than kept.
  restaurarValoresIniciales();
  // dispose runs only after restaurarValoresIniciales returns. If that call throws ExceptionMotor,
  // the exception propagates and the dialog stays open.
  dispose();
 }

 public void accionConsulta() {}

 public String devolucion() {
  // This always returns null. The dialog hands no value back to the caller.
  return null;
 }

 /**
  * Parameters are ignored, so setting one has no effect on this dialog.
  */
 public void setParametro(String pinterfaz,Object pvalor) {}

    /**
     * Plain dispose(), without restoring values, unlike accionCancelar (invoked by name from the
     * comunDlg companion).
     */
    public void mDispose() {
        dispose();
    }
}
