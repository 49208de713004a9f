/*
 * Builds a dialog that collects a transmission's amount, its expenses, a deferred-operation mark,
 * the amount collected and two further "X" marks, laid out as a two-column grid of read-only
 * labels and six editable text fields. The constructor builds the grid in initComponents, then
 * sets the title, runs the inherited constructor() routine, tags each field with a HELPTOPIC
 * client property, requests focus and finally sizes and centres the window. Loading, error state,
 * content checks and the root value are all delegated to the component list held in mlComponentes.
 * Cancelling hands off to the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog fulfilling the AEATcontenedores and Lanzable contracts; most of those methods
 * either forward to mlComponentes or have empty bodies.
 */
public final class JDlgValTransEA2_Men extends JDialogo
    implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;

  /**
   * Created by the field initialiser, which Java runs before the constructor body, so the list
   * exists before initComponents or any delegating method such as cargar, raiz or getError can
   * touch it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Label panes whose numbers do not follow grid order: textpane7 sits on row 6, textpane0 on row
   * 7 and textpane6 on row 8, while textpane1 to textpane5 sit on rows 1 to 5.
   */
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
  private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
  /**
   * Editable fields in column 1; each one's component name, set with setName, is its variable name
   * without the "jTF" prefix, for example "V01TX1".
   */
  private JTextField jTFV01TX1;
  private JTextField jTFV01T1E1;
  private JTextField jTFV01G1E1;
  private JTextField jTFV01OPX1;
  private JTextField jTFV01C1E1;
  private JTextField jTFV01TX21;

  /**
   * Order matters here: initComponents must run first because the HELPTOPIC lines below
   * dereference the fields it creates, and would throw NullPointerException otherwise; situar runs
   * last so pack measures the finished layout.
   */
  public JDlgValTransEA2_Men()
      throws ExceptionMotor {
    initComponents();
    // Empty hook, kept between building the grid and setting the title.
    this.initRestoComponentes();
    this.setTitle("Valor de la transmisión (Bienes afectos)");
    this.constructor();
    // All six fields get the same HELPTOPIC value.
    jTFV01TX1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01T1E1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01G1E1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01OPX1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01C1E1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFV01TX21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    // Puts the cursor in the taxi-licence mark field on row 7, not in the first amount field on
    // row 1.
    setInitialFocus();
    situar();

  }

  /**
   * Does nothing; any extra components added here would be placed after the grid built by
   * initComponents and before the title is set.
   */
  private void initRestoComponentes() {}

  /**
   * Sizes the dialog to its packed preferred size plus a 50-pixel margin each way and centres it
   * on the screen. Example: a packed size of 400x300 becomes 450x350, and on a 1920x1080 screen
   * the location is ((1920-450)/2, (1080-350)/2) = (735, 365).
   */
  private void situar() {
    pack();
    int ancho = this.getWidth() + 50;
    int alto = this.getHeight() + 50;
    this.setSize(ancho, alto);

    // Integer division truncates odd remainders; a dialog larger than the screen gets a negative
    // coordinate, so its top-left corner lies off screen.
    Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
    this.setLocation( (pantalla.width - ancho) / 2,
                     (pantalla.height - alto) / 2);

  }

  /**
   * Builds the grid: labels go in column 0 with HORIZONTAL fill, fields go in column 1 with fill
   * NONE, and rows run from 1 to 8, leaving row 0 empty. Every weight is zero, so GridBagLayout
   * keeps the grid at preferred size and centres it, which puts the extra 50 pixels added by
   * situar around the grid.
   */
  public final void initComponents() {

    // The casts below assume the content pane is a JPanel; any other container would throw
    // ClassCastException. The client properties tamx "2" and tamy "8" match the two columns and
    // eight rows used below.
    this.setName("@JDlgValTransEA2_Men");

    ( (JPanel) this.getContentPane()).putClientProperty("tamx", "2");
    ( (JPanel) this.getContentPane()).putClientProperty("tamy", "8");
    ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener",
        "false");
    ( (JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina",
        "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) this.getContentPane()).putClientProperty("indText", "8");
    // The layout is set before any add call so each component's constraints are registered with
    // this GridBagLayout.
    this.getContentPane().setLayout(new GridBagLayout());

    // Each component gets its own constraints object; GridBagLayout keeps a copy when add is
    // called.
    GridBagConstraints textpane1 = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    // Rows 3 and 7's headings call setFormato with false as the last argument, while every other
    // label passes true.
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe de la transmisión");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    // Labels are made unfocusable so that Tab moves only between the text fields.
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    textpane1.anchor = GridBagConstraints.WEST;
    textpane1.fill = GridBagConstraints.HORIZONTAL;
    textpane1.gridheight = 1;
    textpane1.gridwidth = 1;
    textpane1.gridx = 0;
    textpane1.gridy = 1;
    textpane1.ipadx = 0;
    textpane1.ipady = 0;
    textpane1.weightx = 0.0;
    textpane1.weighty = 0.0;
    textpane1.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTPtextpane1, textpane1);

    GridBagConstraints textpane2 = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Gastos de la transmisión");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    textpane2.anchor = GridBagConstraints.WEST;
    textpane2.fill = GridBagConstraints.HORIZONTAL;
    textpane2.gridheight = 1;
    textpane2.gridwidth = 1;
    textpane2.gridx = 0;
    textpane2.gridy = 2;
    textpane2.ipadx = 0;
    textpane2.ipady = 0;
    textpane2.weightx = 0.0;
    textpane2.weighty = 0.0;
    textpane2.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTPtextpane2, textpane2);

    GridBagConstraints textpane3 = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    // Row 3 is a section heading with no field beside it; the 10-pixel top inset separates it from
    // the rows above.
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Operaciones a plazo:");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    textpane3.anchor = GridBagConstraints.WEST;
    textpane3.fill = GridBagConstraints.HORIZONTAL;
    textpane3.gridheight = 1;
    textpane3.gridwidth = 1;
    textpane3.gridx = 0;
    textpane3.gridy = 3;
    textpane3.ipadx = 0;
    textpane3.ipady = 0;
    textpane3.weightx = 0.0;
    textpane3.weighty = 0.0;
    textpane3.insets = new Insets(10, 0, 0, 0);
    this.getContentPane().add(jTPtextpane3, textpane3);

    GridBagConstraints textpane4 = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Marque \"X\" en caso afirmativo");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    textpane4.anchor = GridBagConstraints.WEST;
    textpane4.fill = GridBagConstraints.HORIZONTAL;
    textpane4.gridheight = 1;
    textpane4.gridwidth = 1;
    textpane4.gridx = 0;
    textpane4.gridy = 4;
    textpane4.ipadx = 0;
    textpane4.ipady = 0;
    textpane4.weightx = 0.0;
    textpane4.weighty = 0.0;
    // The 20-pixel left inset indents rows 4 and 5 beneath the "Operaciones a plazo:" heading.
    textpane4.insets = new Insets(0, 20, 0, 0);
    this.getContentPane().add(jTPtextpane4, textpane4);

    GridBagConstraints textpane5 = new GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Importe cobrado en 2014");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    textpane5.anchor = GridBagConstraints.WEST;
    textpane5.fill = GridBagConstraints.HORIZONTAL;
    textpane5.gridheight = 1;
    textpane5.gridwidth = 1;
    textpane5.gridx = 0;
    textpane5.gridy = 5;
    textpane5.ipadx = 0;
    textpane5.ipady = 0;
    textpane5.weightx = 0.0;
    textpane5.weighty = 0.0;
    textpane5.insets = new Insets(0, 20, 0, 0);
    this.getContentPane().add(jTPtextpane5, textpane5);

    // Amount field in column 1, row 1, beside the "Importe de la transmisión" label in column 0.
    GridBagConstraints T1E1 = new GridBagConstraints();

    jTFV01T1E1 = new JTextField("");
    jTFV01T1E1.setName("V01T1E1");
    // Amount fields are 12 columns wide, while the X-mark fields (OPX1, TX1, TX21) are 2 columns
    // wide.
    jTFV01T1E1.setColumns(12);
    jTFV01T1E1.setToolTipText("Importe de la transmisión");
    jTFV01T1E1.getAccessibleContext().setAccessibleName(
        "Importe de la transmisión");
    jTFV01T1E1.getAccessibleContext().setAccessibleDescription(
        "Importe de la transmisión");

    T1E1.anchor = GridBagConstraints.WEST;
    T1E1.fill = GridBagConstraints.NONE;
    T1E1.gridheight = 1;
    T1E1.gridwidth = 1;
    T1E1.gridx = 1;
    T1E1.gridy = 1;
    T1E1.ipadx = 0;
    T1E1.ipady = 0;
    T1E1.weightx = 0.0;
    T1E1.weighty = 0.0;
    T1E1.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTFV01T1E1, T1E1);

    GridBagConstraints G1E1 = new GridBagConstraints();

    jTFV01G1E1 = new JTextField("");
    jTFV01G1E1.setName("V01G1E1");
    jTFV01G1E1.setColumns(12);
    jTFV01G1E1.setToolTipText("Gastos de la transmisión");
    jTFV01G1E1.getAccessibleContext().setAccessibleName(
        "Gastos de la transmisión");
    jTFV01G1E1.getAccessibleContext().setAccessibleDescription(
        "Gastos de la transmisión");

    G1E1.anchor = GridBagConstraints.WEST;
    G1E1.fill = GridBagConstraints.NONE;
    G1E1.gridheight = 1;
    G1E1.gridwidth = 1;
    G1E1.gridx = 1;
    G1E1.gridy = 2;
    G1E1.ipadx = 0;
    G1E1.ipady = 0;
    G1E1.weightx = 0.0;
    G1E1.weighty = 0.0;
    G1E1.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTFV01G1E1, G1E1);

    GridBagConstraints OPX1 = new GridBagConstraints();

    // Mark field on row 4; row 3 above it has only the heading, so this is the first field of the
    // deferred-operations section.
    jTFV01OPX1 = new JTextField("");
    jTFV01OPX1.setName("V01OPX1");
    jTFV01OPX1.setColumns(2);
    jTFV01OPX1.setToolTipText("Marque \"X\" en caso afirmativo");
    jTFV01OPX1.getAccessibleContext().setAccessibleName(
        "Marque \"X\" en caso afirmativo");
    jTFV01OPX1.getAccessibleContext().setAccessibleDescription(
        "Marque \"X\" en caso afirmativo");

    OPX1.anchor = GridBagConstraints.WEST;
    OPX1.fill = GridBagConstraints.NONE;
    OPX1.gridheight = 1;
    OPX1.gridwidth = 1;
    OPX1.gridx = 1;
    OPX1.gridy = 4;
    OPX1.ipadx = 0;
    OPX1.ipady = 0;
    OPX1.weightx = 0.0;
    OPX1.weighty = 0.0;
    OPX1.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTFV01OPX1, OPX1);

    GridBagConstraints C1E1 = new GridBagConstraints();

    jTFV01C1E1 = new JTextField("");
    jTFV01C1E1.setName("V01C1E1");
    jTFV01C1E1.setColumns(12);
    jTFV01C1E1.setToolTipText("Importe cobrado en 2014");
    jTFV01C1E1.getAccessibleContext().setAccessibleName("Importe cobrado en 2014");
    jTFV01C1E1.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2014");

    C1E1.anchor = GridBagConstraints.WEST;
    C1E1.fill = GridBagConstraints.NONE;
    C1E1.gridheight = 1;
    C1E1.gridwidth = 1;
    C1E1.gridx = 1;
    C1E1.gridy = 5;
    C1E1.ipadx = 0;
    C1E1.ipady = 0;
    C1E1.weightx = 0.0;
    C1E1.weighty = 0.0;
    C1E1.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTFV01C1E1, C1E1);

    GridBagConstraints textpane7 = new GridBagConstraints();

    // Row 6 heading, with a 20-pixel top inset that opens the additional-information section and
    // 10 pixels of internal horizontal padding.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("INFORMACIÓN ADICIONAL");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    textpane7.anchor = GridBagConstraints.WEST;
    textpane7.fill = GridBagConstraints.HORIZONTAL;
    textpane7.gridheight = 1;
    textpane7.gridwidth = 1;
    textpane7.gridx = 0;
    textpane7.gridy = 6;
    textpane7.ipadx = 10;
    textpane7.ipady = 0;
    textpane7.weightx = 0.0;
    textpane7.weighty = 0.0;
    textpane7.insets = new Insets(20, 0, 0, 0);
    this.getContentPane().add(jTPtextpane7, textpane7);


    GridBagConstraints textpane0 = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    // The embedded \n splits the label over two lines, so row 7 is taller than the single-line
    // rows.
    jTPtextpane0.setText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos\n"+
        "para tener derecho a la reducción de la ganancia patrimonial (ver ayuda)");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    textpane0.anchor = GridBagConstraints.WEST;
    textpane0.fill = GridBagConstraints.HORIZONTAL;
    textpane0.gridheight = 1;
    textpane0.gridwidth = 1;
    textpane0.gridx = 0;
    textpane0.gridy = 7;
    textpane0.ipadx = 10;
    textpane0.ipady = 0;
    textpane0.weightx = 0.0;
    textpane0.weighty = 0.0;
    textpane0.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTPtextpane0, textpane0);

    GridBagConstraints TX1 = new GridBagConstraints();

    jTFV01TX1 = new JTextField("");
    jTFV01TX1.setName("V01TX1");
    jTFV01TX1.setColumns(2);
    jTFV01TX1.setToolTipText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
    jTFV01TX1.getAccessibleContext().setAccessibleName("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
    jTFV01TX1.getAccessibleContext().setAccessibleDescription("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");

    TX1.anchor = GridBagConstraints.WEST;
    TX1.fill = GridBagConstraints.NONE;
    TX1.gridheight = 1;
    TX1.gridwidth = 1;
    TX1.gridx = 1;
    TX1.gridy = 7;
    TX1.ipadx = 0;
    TX1.ipady = 0;
    TX1.weightx = 0.0;
    TX1.weighty = 0.0;
    // A 15-pixel top inset pushes this field downward within row 7, beside the two-line label.
    TX1.insets = new Insets(15, 0, 0, 0);
    this.getContentPane().add(jTFV01TX1, TX1);


    GridBagConstraints textpane6 = new GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, true);
    jTPtextpane6.setName("textpane6");
    // Three-line label, making row 8 the tallest row.
    jTPtextpane6.setText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser\n"+
                         "computada en 2014 por haberse producido la recompra dentro de los plazos legalmente\n"+
                         "establecidos (vea la ayuda)");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);

    textpane6.anchor = GridBagConstraints.WEST;
    textpane6.fill = GridBagConstraints.HORIZONTAL;
    textpane6.gridheight = 1;
    textpane6.gridwidth = 1;
    textpane6.gridx = 0;
    textpane6.gridy = 8;
    textpane6.ipadx = 0;
    textpane6.ipady = 0;
    textpane6.weightx = 0.0;
    textpane6.weighty = 0.0;
    textpane6.insets = new Insets(0, 0, 0, 0);
    this.getContentPane().add(jTPtextpane6, textpane6);


    GridBagConstraints TX21 = new GridBagConstraints();

    jTFV01TX21 = new JTextField("");
    jTFV01TX21.setName("V01TX21");
    jTFV01TX21.setColumns(2);
    jTFV01TX21.setToolTipText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
    jTFV01TX21.getAccessibleContext().setAccessibleName("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
    jTFV01TX21.getAccessibleContext().setAccessibleDescription("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");

    TX21.anchor = GridBagConstraints.WEST;
    TX21.fill = GridBagConstraints.NONE;
    TX21.gridheight = 1;
    TX21.gridwidth = 1;
    TX21.gridx = 1;
    TX21.gridy = 8;
    TX21.ipadx = 0;
    TX21.ipady = 0;
    TX21.weightx = 0.0;
    TX21.weighty = 0.0;
    // A 25-pixel top inset pushes this field further down within row 8 than TX1 sits in row 7,
    // beside the three-line label.
    TX21.insets = new Insets(25, 0, 0, 0);
    this.getContentPane().add(jTFV01TX21, TX21);
  }

  /**
   * Returns whatever mlComponentes.cargar() reports. The call to tieneContenido follows the load,
   * and its result is not used here.
   */
  public final boolean cargar() {

    int contador = 1;
    boolean resultado = mlComponentes.cargar();
    this.tieneContenido();

    return resultado;
  }

  /**
   * Called from the constructor before situar packs the window, so the request is made while the
   * dialog is still being built.
   */
  public final void setInitialFocus() {
    jTFV01TX1.requestFocus();

  }


  /**
   * Forwards to mlComponentes; this dialog keeps no root value of its own.
   */
  public final String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * The error flag lives in mlComponentes, so it reflects that list's last load.
   */
  public boolean getError() {
    return mlComponentes.getError();
  }

  /**
   * Forwards the content check to mlComponentes.
   */
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();

  }

  /**
   * Every name and value is ignored; the dialog keeps no parameters.
   */
  @Override
  public void setParametro(String parametro, Object valor){
  //nada.
  }


  /**
   * Every caller receives null from this dialog.
   */
  public String devolucion() {
 return null;

  }

  /**
   * Consult action with no effect in this dialog.
   */
  public void accionConsulta() {
  }

  /**
   * Cancelling defers to the inherited restaurarValoresIniciales; any ExceptionMotor it throws
   * propagates to the caller.
   */
  public void accionCancelar()
      throws ExceptionMotor {
    this.restaurarValoresIniciales();
  }

  /**
   * Calculator action with no effect in this dialog.
   */
  public void accionCalculadora() {
  }

}
