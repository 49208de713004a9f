/*
 * Builds a data-entry grid of amounts per year, 1996 to 2011, laid out with GridBagLayout in four
 * columns: a year label, one date field on the 2010 row, an amount and an updated amount. The
 * constructor creates the component list first and then lays out every widget in initComponents.
 * It then limits the date field to calendar 2010, runs the inherited constructor() step, tags help
 * topics, requests initial focus, and finally sizes and centres the window. Loading, error and
 * content queries are forwarded to the AEATlistaComponentes held in mlComponentes. Accepting runs
 * a G2 calculation over the object from getMiMotor() and closes, while cancelling restores the
 * initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *
 * JDlgValadq96 representa el diálogo de amortizaciones.
 * <br><br>
 * <b> Contiene </b> los siguientes campos:
 * <ul>
 * <li> Año
 * <li> Fecha dotación
 * <li> Importe
 * <li> Importe actualizado
 * </ul>
 */
public final class JDlgValadq96
    extends JDialogo
    implements AEATcontenedores,
    Lanzable {

  /**
   * Serial del objeto.
   */
  private static final long serialVersionUID = 1L;

  /**
   * La lista de componentes del panel
   */
  private AEATlistaComponentes mlComponentes;

  //
  // Constructor
  //
  /**
   * Construye el objeto.
   */
  public JDlgValadq96() throws ExceptionMotor {
    // cargar, raiz, getError and tieneContenido all read from this list, so it is assigned before
    // anything else. It holds the AEATListaConMotor implementation, typed here only as the
    // AEATlistaComponentes interface.
    mlComponentes = new AEATListaConMotor();

    // initComponents is what assigns jTFFECHDO10 and every text field. It must run before the date
    // limits and the help-topic lines below, because those would otherwise dereference null fields
    // and throw NullPointerException.
    initComponents();

    //Asigno iniciales Dialogo fecha
    jTFFECHDO10.noAntes(new Date(new GregorianCalendar(2010, 0,
                                                       1).getTimeInMillis()),
                        "FECHAM");
    // GregorianCalendar months count from zero, so 0 is January and 11 is December. Together the
    // two calls bound the date field to 1 January through 31 December 2010, each built at local
    // midnight and wrapped in java.sql.Date. The same year 2010 is passed to the AEATDialogoFechas
    // constructor, and the field sits on the 2010 row of the grid.
    jTFFECHDO10.noDespues(new Date(new GregorianCalendar(2010, 11,
        31).getTimeInMillis()), "FECHAM");

    setTitle("Amortizaciones");

    // Runs the inherited constructor() step from JDialogo once the full grid, title and date
    // bounds exist. What it reads from the dialog is defined in JDialogo, so keep it after
    // initComponents and the date limits.
    constructor();

    // putClientProperty only stores a key/value pair on the component; whatever reads HELPTOPIC
    // does so elsewhere. The date field and each amount and updated-amount field listed below get
    // the same topic value.
    jTFFECHDO10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // Amount fields I1 to I14 follow, covering years 1996 to 2009 in grid rows 1 to 14. Each is
    // given the same HELPTOPIC value as the date field.
    jTFV07V3I1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3I14.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    // Updated-amount fields A1 to A14 follow, covering years 1996 to 2009, again with the same
    // HELPTOPIC value.
    jTFV07V3A1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A5.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A6.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A7.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A8.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A9.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV07V3A14.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    // Asks for focus on the 1996 amount field, the top cell of the amount column, so typing can
    // start at the first year.
    setInitialFocus();
    // Sizing comes last so that pack measures the complete grid with all 65 components already
    // added.
    situar();
  }

  /**
   * Sizes the window to its packed size plus a 50 pixel margin in each direction, then centres it
   * on the primary screen. For example, a packed size of 600 by 700 becomes 650 by 750, and on a
   * 1920 by 1080 screen the window is placed at x 635 and y 165.
   */
  private void situar() {
    // pack sets the window to the layout's preferred size: the widest cell in each column and the
    // tallest cell in each row, plus their insets, plus the window decorations.
    pack();

    // The 50 pixels are added after pack, so they are extra room around the grid. With all weights
    // at zero, GridBagLayout keeps its cells at preferred size and centres the grid in the larger
    // content pane.
    int ancho = getWidth() + 50;
    int alto = getHeight() + 50;

    // Width and height are read before this call and reused below, so the centring uses the
    // enlarged size rather than the packed one.
    setSize(ancho, alto);

    // recuperar tamaño de pantalla y posicionar la ventana en el centro
    Dimension tamPantalla = Toolkit.getDefaultToolkit().getScreenSize();

    // Integer division drops half pixels, so (1920 - 651) / 2 gives 634. If the window were larger
    // than the screen, the difference is negative and the window starts off-screen to the left or
    // top.
    setLocation( (tamPantalla.width - ancho) / 2,
                (tamPantalla.height - alto) / 2);
  }

  /**
   * Este método es llamado desde el constructor del objeto para
   * inicializar el formulario.
   */
  public final void initComponents() {

    // The dialog name and the content-pane client properties that follow are plain key/value tags.
    // tamx 4 and tamy 17 match the grid that is actually built, 4 columns (gridx 0 to 3) by 17
    // rows (gridy 0 to 16).
    setName("@JDlgValadq96");
    ( (JPanel) getContentPane()).putClientProperty("tamx", "4");
    ( (JPanel) getContentPane()).putClientProperty("tamy", "17");
    ( (JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) getContentPane()).putClientProperty("indText", "19");
    // Every component below uses weightx and weighty 0. The grid therefore never stretches when
    // the window is resized; extra space gathers around it, centring the whole block.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    // A fresh GridBagConstraints is created before each component, so no setting carries over by
    // accident. Every field is then set explicitly anyway, and add copies the constraints, which
    // makes changes to one cell affect only that cell.
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 0 holds four header labels, one per column: year, date of allowance, amount and updated
    // amount. Each uses a JTextPaneRaya in place of a JLabel.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("A\u00f1o"); //NOI18N
    // Header and year panes are display-only: they cannot be edited or focused. As a result, Tab
    // moves straight from one input field to the next without stopping on text.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    // Non-opaque, so the dialog background shows through and the pane reads as a label rather than
    // an input box.
    jTPtextpane0.setOpaque(false);
    // With verifyInputWhenFocusTarget false, a component moving focus here does not have its
    // InputVerifier consulted first. Since these panes cannot take focus, it mainly keeps them
    // neutral in any verification chain.
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // Headers are centred in their cell without stretching, so each title sits over the middle of
    // its column of fields.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    // The 10 pixel bottom inset appears only on row 0 and separates the titles from the data rows.
    // The 10 pixel right inset on column 0 is repeated on every year label, so the gap after the
    // year column is the same all the way down.
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Column 1 header for the date field. Only row 15 (2010) has a widget in this column, so the
    // column width comes from the wider of this title and the date field.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Fecha dotaci\u00f3n"); //NOI18N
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
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Column 2 header for the sixteen amount fields V07V3I1 to V07V3I16.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe"); //NOI18N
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
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Column 3 header for the sixteen updated-amount fields V07V3A1 to V07V3A16.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Importe actualizado"); //NOI18N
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
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 10;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Year labels start here: jTPtextpane(n+3) sits at gridy n and shows year 1995 + n. For
    // example, jTPtextpane4 is row 1 for 1996, and jTPtextpane19 is row 16 for 2011.
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("1996"); //NOI18N
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    // Unlike the headers, year labels are anchored west and fill the column width, so the years
    // line up on the left edge of column 0.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 2, 1997; paired with amount field V07V3I2 and updated field V07V3A2 on the same gridy.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("1997"); //NOI18N
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 3, 1998; its inputs on this row are V07V3I3 and V07V3A3.
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("1998"); //NOI18N
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 4, 1999, matching V07V3I4 and V07V3A4.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("1999"); //NOI18N
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 5, 2000: 1995 + 5 gives the year, and the index 5 also appears in V07V3I5 and V07V3A5.
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("2000"); //NOI18N
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 6, 2001, sharing its row with V07V3I6 and V07V3A6.
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("2001"); //NOI18N
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 7, 2002, alongside V07V3I7 and V07V3A7.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("2002"); //NOI18N
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 8, 2003, alongside V07V3I8 and V07V3A8.
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("2003"); //NOI18N
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 9, 2004, alongside V07V3I9 and V07V3A9.
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("2004"); //NOI18N
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 10, 2005, alongside V07V3I10 and V07V3A10.
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("2005"); //NOI18N
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 11, 2006, alongside V07V3I11 and V07V3A11.
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("2006"); //NOI18N
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 12, 2007, alongside V07V3I12 and V07V3A12.
    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0, false, false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("2007"); //NOI18N
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 13, 2008, alongside V07V3I13 and V07V3A13.
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("2008"); //NOI18N
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 14, 2009, alongside V07V3I14 and V07V3A14.
    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0, false, false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("2009"); //NOI18N
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane17, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 15, 2010, is the only row with a date input: jTFFECHDO10 sits in column 1 here, next to
    // V07V3I15 and V07V3A15.
    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0, false, false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("2010"); //NOI18N
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row 16, 2011, is the last row (gridy 16), which is why tamy is 17.
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0, false, false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("2011"); //NOI18N
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTPtextpane19, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // The single date input, created with year 2010; the constructor later bounds it to that
    // calendar year. It is placed at column 1, row 15, the 2010 row, so the date belongs to that
    // year's amounts.
    jTFFECHDO10 = new AEATDialogoFechas(2010);
    jTFFECHDO10.setName("FECHDO10");
    // setColumns(12) fixes the preferred width the layout measures. Every input in the grid uses
    // 12, so the date, amount and updated columns come out equally wide.
    jTFFECHDO10.setColumns(12);
    // Tooltip, accessible name and accessible description carry the same text. Screen readers
    // therefore announce the same label the mouse hover shows.
    jTFFECHDO10.setToolTipText("Fecha dotación");
    jTFFECHDO10.getAccessibleContext().setAccessibleName("Fecha dotación");
    jTFFECHDO10.getAccessibleContext().setAccessibleDescription("Fecha dotación");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    // fill NONE with a west anchor keeps each input at its preferred 12-column width, left-aligned
    // in its cell, even when a header is wider.
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 5;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFFECHDO10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // First amount field, at column 2, row 1, beside the 1996 label. The In fields run I1 to I16
    // down rows 1 to 16, so In holds year 1995 + n; for example, I9 sits on row 9 for 2004. It
    // starts with empty text and is the field setInitialFocus targets.
    jTFV07V3I1 = new javax.swing.JTextField("");
    jTFV07V3I1.setName("V07V3I1");
    jTFV07V3I1.setColumns(12);
    jTFV07V3I1.setToolTipText("Importe-1996");
    jTFV07V3I1.getAccessibleContext().setAccessibleName("Importe-1996");
    jTFV07V3I1.getAccessibleContext().setAccessibleDescription("Importe-1996");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 5;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I2, at row 2, holds the 1997 amount and lines up with jTPtextpane5 in column 0 and V07V3A2
    // in column 3.
    jTFV07V3I2 = new javax.swing.JTextField("");
    jTFV07V3I2.setName("V07V3I2");
    jTFV07V3I2.setColumns(12);
    jTFV07V3I2.setToolTipText("Importe-1997");
    jTFV07V3I2.getAccessibleContext().setAccessibleName("Importe-1997");
    jTFV07V3I2.getAccessibleContext().setAccessibleDescription("Importe-1997");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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

    getContentPane().add(jTFV07V3I2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I3, at row 3, for 1998; its year label is jTPtextpane6.
    jTFV07V3I3 = new javax.swing.JTextField("");
    jTFV07V3I3.setName("V07V3I3");
    jTFV07V3I3.setColumns(12);
    jTFV07V3I3.setToolTipText("Importe-1998");
    jTFV07V3I3.getAccessibleContext().setAccessibleName("Importe-1998");
    jTFV07V3I3.getAccessibleContext().setAccessibleDescription("Importe-1998");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I4, at row 4, for 1999; its year label is jTPtextpane7.
    jTFV07V3I4 = new javax.swing.JTextField("");
    jTFV07V3I4.setName("V07V3I4");
    jTFV07V3I4.setColumns(12);
    jTFV07V3I4.setToolTipText("Importe-1999");
    jTFV07V3I4.getAccessibleContext().setAccessibleName("Importe-1999");
    jTFV07V3I4.getAccessibleContext().setAccessibleDescription("Importe-1999");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I5, at row 5, for 2000; its year label is jTPtextpane8.
    jTFV07V3I5 = new javax.swing.JTextField("");
    jTFV07V3I5.setName("V07V3I5");
    jTFV07V3I5.setColumns(12);
    jTFV07V3I5.setToolTipText("Importe-2000");
    jTFV07V3I5.getAccessibleContext().setAccessibleName("Importe-2000");
    jTFV07V3I5.getAccessibleContext().setAccessibleDescription("Importe-2000");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I6, at row 6, for 2001; its year label is jTPtextpane9.
    jTFV07V3I6 = new javax.swing.JTextField("");
    jTFV07V3I6.setName("V07V3I6");
    jTFV07V3I6.setColumns(12);
    jTFV07V3I6.setToolTipText("Importe-2001");
    jTFV07V3I6.getAccessibleContext().setAccessibleName("Importe-2001");
    jTFV07V3I6.getAccessibleContext().setAccessibleDescription("Importe-2001");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I7, at row 7, for 2002; its year label is jTPtextpane10.
    jTFV07V3I7 = new javax.swing.JTextField("");
    jTFV07V3I7.setName("V07V3I7");
    jTFV07V3I7.setColumns(12);
    jTFV07V3I7.setToolTipText("Importe-2002");
    jTFV07V3I7.getAccessibleContext().setAccessibleName("Importe-2002");
    jTFV07V3I7.getAccessibleContext().setAccessibleDescription("Importe-2002");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I8, at row 8, for 2003; its year label is jTPtextpane11.
    jTFV07V3I8 = new javax.swing.JTextField("");
    jTFV07V3I8.setName("V07V3I8");
    jTFV07V3I8.setColumns(12);
    jTFV07V3I8.setToolTipText("Importe-2003");
    jTFV07V3I8.getAccessibleContext().setAccessibleName("Importe-2003");
    jTFV07V3I8.getAccessibleContext().setAccessibleDescription("Importe-2003");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I9, at row 9, for 2004; its year label is jTPtextpane12.
    jTFV07V3I9 = new javax.swing.JTextField("");
    jTFV07V3I9.setName("V07V3I9");
    jTFV07V3I9.setColumns(12);
    jTFV07V3I9.setToolTipText("Importe-2004");
    jTFV07V3I9.getAccessibleContext().setAccessibleName("Importe-2004");
    jTFV07V3I9.getAccessibleContext().setAccessibleDescription("Importe-2004");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I10, at row 10, for 2005; its year label is jTPtextpane13.
    jTFV07V3I10 = new javax.swing.JTextField("");
    jTFV07V3I10.setName("V07V3I10");
    jTFV07V3I10.setColumns(12);
    jTFV07V3I10.setToolTipText("Importe-2005");
    jTFV07V3I10.getAccessibleContext().setAccessibleName("Importe-2005");
    jTFV07V3I10.getAccessibleContext().setAccessibleDescription("Importe-2005");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I11, at row 11, for 2006; its year label is jTPtextpane14.
    jTFV07V3I11 = new javax.swing.JTextField("");
    jTFV07V3I11.setName("V07V3I11");
    jTFV07V3I11.setColumns(12);
    jTFV07V3I11.setToolTipText("Importe-2006");
    jTFV07V3I11.getAccessibleContext().setAccessibleName("Importe-2006");
    jTFV07V3I11.getAccessibleContext().setAccessibleDescription("Importe-2006");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I12, at row 12, for 2007; its year label is jTPtextpane15.
    jTFV07V3I12 = new javax.swing.JTextField("");
    jTFV07V3I12.setName("V07V3I12");
    jTFV07V3I12.setColumns(12);
    jTFV07V3I12.setToolTipText("Importe-2007");
    jTFV07V3I12.getAccessibleContext().setAccessibleName("Importe-2007");
    jTFV07V3I12.getAccessibleContext().setAccessibleDescription("Importe-2007");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I13, at row 13, for 2008; its year label is jTPtextpane16.
    jTFV07V3I13 = new javax.swing.JTextField("");
    jTFV07V3I13.setName("V07V3I13");
    jTFV07V3I13.setColumns(12);
    jTFV07V3I13.setToolTipText("Importe-2008");
    jTFV07V3I13.getAccessibleContext().setAccessibleName("Importe-2008");
    jTFV07V3I13.getAccessibleContext().setAccessibleDescription("Importe-2008");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I14, at row 14, for 2009; it is the last amount field the constructor gives a HELPTOPIC.
    jTFV07V3I14 = new javax.swing.JTextField("");
    jTFV07V3I14.setName("V07V3I14");
    jTFV07V3I14.setColumns(12);
    jTFV07V3I14.setToolTipText("Importe-2009");
    jTFV07V3I14.getAccessibleContext().setAccessibleName("Importe-2009");
    jTFV07V3I14.getAccessibleContext().setAccessibleDescription("Importe-2009");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I15, at row 15, for 2010: the same row as the date field, which sits directly to its left in
    // column 1.
    jTFV07V3I15 = new javax.swing.JTextField("");
    jTFV07V3I15.setName("V07V3I15");
    jTFV07V3I15.setColumns(12);
    jTFV07V3I15.setToolTipText("Importe-2010");
    jTFV07V3I15.getAccessibleContext().setAccessibleName("Importe-2010");
    jTFV07V3I15.getAccessibleContext().setAccessibleDescription("Importe-2010");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // I16, at row 16, for 2011, is the bottom cell of the amount column.
    jTFV07V3I16 = new javax.swing.JTextField("");
    jTFV07V3I16.setName("V07V3I16");
    jTFV07V3I16.setColumns(12);
    jTFV07V3I16.setToolTipText("Importe-2011");
    jTFV07V3I16.getAccessibleContext().setAccessibleName("Importe-2011");
    jTFV07V3I16.getAccessibleContext().setAccessibleDescription("Importe-2011");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3I16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Updated-amount column starts here at gridx 3. An occupies row n for year 1995 + n, so A1 is
    // 1996 and A16 is 2011, and each An shares its row with In.
    jTFV07V3A1 = new javax.swing.JTextField("");
    jTFV07V3A1.setName("V07V3A1");
    jTFV07V3A1.setColumns(12);
    jTFV07V3A1.setToolTipText("Importe actualizado-1996");
    jTFV07V3A1.getAccessibleContext().setAccessibleName("Importe actualizado-1996");
    jTFV07V3A1.getAccessibleContext().setAccessibleDescription("Importe actualizado-1996");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A2, at row 2, is the updated 1997 amount, to the right of I2.
    jTFV07V3A2 = new javax.swing.JTextField("");
    jTFV07V3A2.setName("V07V3A2");
    jTFV07V3A2.setColumns(12);
    jTFV07V3A2.setToolTipText("Importe actualizado-1997");
    jTFV07V3A2.getAccessibleContext().setAccessibleName("Importe actualizado-1997");
    jTFV07V3A2.getAccessibleContext().setAccessibleDescription("Importe actualizado-1997");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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

    getContentPane().add(jTFV07V3A2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A3, at row 3, is the updated 1998 amount, to the right of I3.
    jTFV07V3A3 = new javax.swing.JTextField("");
    jTFV07V3A3.setName("V07V3A3");
    jTFV07V3A3.setColumns(12);
    jTFV07V3A3.setToolTipText("Importe actualizado-1998");
    jTFV07V3A3.getAccessibleContext().setAccessibleName("Importe actualizado-1998");
    jTFV07V3A3.getAccessibleContext().setAccessibleDescription("Importe actualizado-1998");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A4, at row 4, is the updated 1999 amount, to the right of I4.
    jTFV07V3A4 = new javax.swing.JTextField("");
    jTFV07V3A4.setName("V07V3A4");
    jTFV07V3A4.setColumns(12);
    jTFV07V3A4.setToolTipText("Importe actualizado-1999");
    jTFV07V3A4.getAccessibleContext().setAccessibleName("Importe actualizado-1999");
    jTFV07V3A4.getAccessibleContext().setAccessibleDescription("Importe actualizado-1999");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A5, at row 5, is the updated 2000 amount, to the right of I5.
    jTFV07V3A5 = new javax.swing.JTextField("");
    jTFV07V3A5.setName("V07V3A5");
    jTFV07V3A5.setColumns(12);
    jTFV07V3A5.setToolTipText("Importe actualizado-2000");
    jTFV07V3A5.getAccessibleContext().setAccessibleName("Importe actualizado-2000");
    jTFV07V3A5.getAccessibleContext().setAccessibleDescription("Importe actualizado-2000");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A6, at row 6, is the updated 2001 amount, to the right of I6.
    jTFV07V3A6 = new javax.swing.JTextField("");
    jTFV07V3A6.setName("V07V3A6");
    jTFV07V3A6.setColumns(12);
    jTFV07V3A6.setToolTipText("Importe actualizado-2001");
    jTFV07V3A6.getAccessibleContext().setAccessibleName("Importe actualizado-2001");
    jTFV07V3A6.getAccessibleContext().setAccessibleDescription("Importe actualizado-2001");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A7, at row 7, is the updated 2002 amount, to the right of I7.
    jTFV07V3A7 = new javax.swing.JTextField("");
    jTFV07V3A7.setName("V07V3A7");
    jTFV07V3A7.setColumns(12);
    jTFV07V3A7.setToolTipText("Importe actualizado-2002");
    jTFV07V3A7.getAccessibleContext().setAccessibleName("Importe actualizado-2002");
    jTFV07V3A7.getAccessibleContext().setAccessibleDescription("Importe actualizado-2002");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A8, at row 8, is the updated 2003 amount, to the right of I8.
    jTFV07V3A8 = new javax.swing.JTextField("");
    jTFV07V3A8.setName("V07V3A8");
    jTFV07V3A8.setColumns(12);
    jTFV07V3A8.setToolTipText("Importe actualizado-2003");
    jTFV07V3A8.getAccessibleContext().setAccessibleName("Importe actualizado-2003");
    jTFV07V3A8.getAccessibleContext().setAccessibleDescription("Importe actualizado-2003");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A9, at row 9, is the updated 2004 amount, to the right of I9.
    jTFV07V3A9 = new javax.swing.JTextField("");
    jTFV07V3A9.setName("V07V3A9");
    jTFV07V3A9.setColumns(12);
    jTFV07V3A9.setToolTipText("Importe actualizado-2004");
    jTFV07V3A9.getAccessibleContext().setAccessibleName("Importe actualizado-2004");
    jTFV07V3A9.getAccessibleContext().setAccessibleDescription("Importe actualizado-2004");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A9, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A10, at row 10, is the updated 2005 amount, to the right of I10.
    jTFV07V3A10 = new javax.swing.JTextField("");
    jTFV07V3A10.setName("V07V3A10");
    jTFV07V3A10.setColumns(12);
    jTFV07V3A10.setToolTipText("Importe actualizado-2005");
    jTFV07V3A10.getAccessibleContext().setAccessibleName("Importe actualizado-2005");
    jTFV07V3A10.getAccessibleContext().setAccessibleDescription("Importe actualizado-2005");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A11, at row 11, is the updated 2006 amount, to the right of I11.
    jTFV07V3A11 = new javax.swing.JTextField("");
    jTFV07V3A11.setName("V07V3A11");
    jTFV07V3A11.setColumns(12);
    jTFV07V3A11.setToolTipText("Importe actualizado-2006");
    jTFV07V3A11.getAccessibleContext().setAccessibleName("Importe actualizado-2006");
    jTFV07V3A11.getAccessibleContext().setAccessibleDescription("Importe actualizado-2006");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A12, at row 12, is the updated 2007 amount, to the right of I12.
    jTFV07V3A12 = new javax.swing.JTextField("");
    jTFV07V3A12.setName("V07V3A12");
    jTFV07V3A12.setColumns(12);
    jTFV07V3A12.setToolTipText("Importe actualizado-2007");
    jTFV07V3A12.getAccessibleContext().setAccessibleName("Importe actualizado-2007");
    jTFV07V3A12.getAccessibleContext().setAccessibleDescription("Importe actualizado-2007");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A13, at row 13, is the updated 2008 amount, to the right of I13.
    jTFV07V3A13 = new javax.swing.JTextField("");
    jTFV07V3A13.setName("V07V3A13");
    jTFV07V3A13.setColumns(12);
    jTFV07V3A13.setToolTipText("Importe actualizado-2008");
    jTFV07V3A13.getAccessibleContext().setAccessibleName("Importe actualizado-2008");
    jTFV07V3A13.getAccessibleContext().setAccessibleDescription("Importe actualizado-2008");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A14, at row 14, is the updated 2009 amount, to the right of I14.
    jTFV07V3A14 = new javax.swing.JTextField("");
    jTFV07V3A14.setName("V07V3A14");
    jTFV07V3A14.setColumns(12);
    jTFV07V3A14.setToolTipText("Importe actualizado-2009");
    jTFV07V3A14.getAccessibleContext().setAccessibleName("Importe actualizado-2009");
    jTFV07V3A14.getAccessibleContext().setAccessibleDescription("Importe actualizado-2009");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A15, at row 15, is the updated 2010 amount, on the row that also carries the date field.
    jTFV07V3A15 = new javax.swing.JTextField("");
    jTFV07V3A15.setName("V07V3A15");
    jTFV07V3A15.setColumns(12);
    jTFV07V3A15.setToolTipText("Importe actualizado-2010");
    jTFV07V3A15.getAccessibleContext().setAccessibleName("Importe actualizado-2010");
    jTFV07V3A15.getAccessibleContext().setAccessibleDescription("Importe actualizado-2010");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // A16, at row 16, is the updated 2011 amount: the bottom-right cell and the last component
    // added to the grid.
    jTFV07V3A16 = new javax.swing.JTextField("");
    jTFV07V3A16.setName("V07V3A16");
    jTFV07V3A16.setColumns(12);
    jTFV07V3A16.setToolTipText("Importe actualizado-2011");
    jTFV07V3A16.getAccessibleContext().setAccessibleName("Importe actualizado-2011");
    jTFV07V3A16.getAccessibleContext().setAccessibleDescription("Importe actualizado-2011");
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFV07V3A16, gridBagConstraints);

  }

  /**
   * Header for column 0 at row 0, text "Año"; it carries the same 10 pixel right inset as the year
   * labels beneath it.
   */
  private JTextPaneRaya jTPtextpane0;

  /**
   * Header over the date column, column 1.
   */
  private JTextPaneRaya jTPtextpane1;

  /**
   * Header over the amount column, column 2.
   */
  private JTextPaneRaya jTPtextpane2;

  /**
   * Header over the updated-amount column, column 3.
   */
  private JTextPaneRaya jTPtextpane3;

  /**
   * Year label for 1996 at row 1; the year labels continue through jTPtextpane19, each at gridy
   * equal to its index minus 3.
   */
  private JTextPaneRaya jTPtextpane4;

  private JTextPaneRaya jTPtextpane5;

  private JTextPaneRaya jTPtextpane6;

  private JTextPaneRaya jTPtextpane7;

  private JTextPaneRaya jTPtextpane8;

  /**
   * Year label for 2001 at row 6 (9 - 3).
   */
  private JTextPaneRaya jTPtextpane9;

  private JTextPaneRaya jTPtextpane10;

  private JTextPaneRaya jTPtextpane11;

  private JTextPaneRaya jTPtextpane12;

  private JTextPaneRaya jTPtextpane13;

  /**
   * Year label for 2006 at row 11 (14 - 3).
   */
  private JTextPaneRaya jTPtextpane14;

  private JTextPaneRaya jTPtextpane15;

  private JTextPaneRaya jTPtextpane16;

  private JTextPaneRaya jTPtextpane17;

  /**
   * Year label for 2010 at row 15, the only row that also has a date input.
   */
  private JTextPaneRaya jTPtextpane18;

  /**
   * Year label for 2011 at row 16, the last row of the grid.
   */
  private JTextPaneRaya jTPtextpane19;

  /**
   * Campo Fecha dotación.
   */
  private AEATDialogoFechas jTFFECHDO10;

  /**
   * Campo Importe-1996.
   */
  private javax.swing.JTextField jTFV07V3I1;

  /**
   * Campo Importe-1997.
   */
  private javax.swing.JTextField jTFV07V3I2;

  /**
   * Campo Importe-1998.
   */
  private javax.swing.JTextField jTFV07V3I3;

  /**
   * Campo Importe-1999.
   */
  private javax.swing.JTextField jTFV07V3I4;

  /**
   * Campo Importe-2000.
   */
  private javax.swing.JTextField jTFV07V3I5;

  /**
   * Campo Importe-2001.
   */
  private javax.swing.JTextField jTFV07V3I6;

  /**
   * Campo Importe-2002.
   */
  private javax.swing.JTextField jTFV07V3I7;

  /**
   * Campo Importe-2003.
   */
  private javax.swing.JTextField jTFV07V3I8;

  /**
   * Campo Importe-2004.
   */
  private javax.swing.JTextField jTFV07V3I9;

  /**
   * Campo Importe-2005.
   */
  private javax.swing.JTextField jTFV07V3I10;

  /**
   * Campo Importe-2006.
   */
  private javax.swing.JTextField jTFV07V3I11;

  /**
   * Campo Importe-2007.
   */
  private javax.swing.JTextField jTFV07V3I12;

  /**
   * Campo Importe-2008.
   */
  private javax.swing.JTextField jTFV07V3I13;

  /**
   * Campo Importe-2009.
   */
  private javax.swing.JTextField jTFV07V3I14;

  /**
   * Campo Importe-2010.
   */
  private javax.swing.JTextField jTFV07V3I15;

  /**
   * Campo Importe-2011.
   */
  private javax.swing.JTextField jTFV07V3I16;

  /**
   * Campo Importe actualizado-1996.
   */
  private javax.swing.JTextField jTFV07V3A1;

  /**
   * Campo Importe actualizado-1997.
   */
  private javax.swing.JTextField jTFV07V3A2;

  /**
   * Campo Importe actualizado-1998.
   */
  private javax.swing.JTextField jTFV07V3A3;

  /**
   * Campo Importe actualizado-1999.
   */
  private javax.swing.JTextField jTFV07V3A4;

  /**
   * Campo Importe actualizado-2000.
   */
  private javax.swing.JTextField jTFV07V3A5;

  /**
   * Campo Importe actualizado-2001.
   */
  private javax.swing.JTextField jTFV07V3A6;

  /**
   * Campo Importe actualizado-2002.
   */
  private javax.swing.JTextField jTFV07V3A7;

  /**
   * Campo Importe actualizado-2003.
   */
  private javax.swing.JTextField jTFV07V3A8;

  /**
   * Campo Importe actualizado-2004.
   */
  private javax.swing.JTextField jTFV07V3A9;

  /**
   * Campo Importe actualizado-2005.
   */
  private javax.swing.JTextField jTFV07V3A10;

  /**
   * Campo Importe actualizado-2006.
   */
  private javax.swing.JTextField jTFV07V3A11;

  /**
   * Campo Importe actualizado-2007.
   */
  private javax.swing.JTextField jTFV07V3A12;

  /**
   * Campo Importe actualizado-2008.
   */
  private javax.swing.JTextField jTFV07V3A13;

  /**
   * Campo Importe actualizado-2009.
   */
  private javax.swing.JTextField jTFV07V3A14;

  /**
   * Campo Importe actualizado-2010.
   */
  private javax.swing.JTextField jTFV07V3A15;

  /**
   * Campo Importe actualizado-2011.
   */
  private javax.swing.JTextField jTFV07V3A16;

  /**
   * Carga los datos en los componentes del panel.
   */
  public final boolean cargar() {
    // The result reported to the caller is the one from the list's own cargar, taken before the
    // content check below runs.
    boolean cargar = mlComponentes.cargar();
    // tieneContenido is asked after loading; its boolean is not kept, and the method returns only
    // the load result.
    tieneContenido();
    return cargar;
  }

  /**
   * Requests focus on the 1996 amount field; the constructor calls this just before sizing the
   * window.
   */
  public final void setInitialFocus() {
    jTFV07V3I1.requestFocus();
  }

  /**
   * Returns whatever root the shared component list reports, unchanged.
   */
  public final String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * The error flag comes straight from the component list; nothing on this dialog sets or clears
   * it.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Forwards to the list, so the answer reflects the list's state rather than scanning the fields
   * here.
   */
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Returns true in every case, so accionAceptar never reaches its false branch while this stays
   * as is.
   */
  private boolean puedoSalir() {
    return true;
  }

  /**
   * Acciones a realizar en caso de pulsar el botón aceptar:
   * <ul>
   * <li> Si se puede salir, lanza el cálculo G2 y devuelve verdadero para
   * cerrar el panel; en caso contrario falso.
   * </ul>
   * @return verdadero si se puede cerrar el diálogo.
   */
  public boolean accionAceptar() {
    // Exit check first: the calculation only runs when leaving is allowed, and the boolean
    // returned tells the caller whether to close.
    if (puedoSalir()) {

          // A new CalculosG2 is built on each accept over the object from getMiMotor(), so no
          // calculation state survives between presses of the accept button.
          CalculosG2 calculoG2 = new CalculosG2(getMiMotor());
          // The string "false" is passed as the method's argument. Any failure here must be
          // unchecked, because accionAceptar declares no checked exception.
          calculoG2.calculaG2OColumna("false");

      // True is returned only after the calculation call has come back, so the dialog is not
      // reported as closable if that call throws.
      return true;
    }
    else {
      // Keeps the dialog open; reached only if puedoSalir returns false.
      return false;
    }
  }

  /**
   * No calculator action is attached to this dialog; the call returns at once.
   */
  public void accionCalculadora() {
  }

  /**
   * Cancelling resets the fields through the inherited restaurarValoresIniciales and lets its
   * ExceptionMotor propagate to the caller.
   */
  public void accionCancelar() throws ExceptionMotor {
    // No G2 calculation is run on this path, unlike accionAceptar.
    restaurarValoresIniciales();
  }

  /**
   * No query action is attached; the call returns without effect.
   */
  public void accionConsulta() {
  }

  /**
   * Gives the caller no result value: the return is always null.
   */
  public String devolucion() {
    return null;
  }

  /**
   * Accepts any name and value and stores nothing, so parameters passed to this dialog have no
   * effect on it.
   */
  public void setParametro(String nombre, java.lang.Object valor) {
  }
}
