/*
 * Builds a two-column Swing dialog titled "Valor de la transmisión (Bienes no afectos)". Column 0
 * holds read-only text panes that act as labels, and column 1 holds the input fields they
 * describe. The constructor runs in a fixed order: it creates and places every component, rebuilds
 * the input names from a suffix, attaches a help topic to the reinvested-amount field, focuses the
 * transmission amount field, and then sizes and centers the window. Loading, error and content
 * queries all go to the AEATListaConMotor held in mlComponentes. Cancel calls the inherited
 * restore method, and the other action methods do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, so the layout and the delegation to mlComponentes cannot be altered by subclassing. The
 * implemented interfaces supply the loading, focus and action methods overridden near the end.
 */
public final class JDlgValTransENA2 extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /**
   * Component list that answers cargar, raiz, getError and tieneContenido for this dialog. It is
   * created with the instance, so it exists before the constructor body runs, and it is never
   * reassigned because it is private and only set here.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Label pane for row 0. It and the eleven jTPtextpane fields below are made non-editable,
   * non-focusable and transparent in initComponents, so keyboard focus moves only among the input
   * fields.
   */
  private JTextPaneRaya jTPImporte;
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

  /**
   * Input fields of column 1. Each gets a component name equal to its identifier in
   * initComponents. The amount fields are 12 columns wide, and the "X" flag fields (V01OPX,
   * V01TX2, EXEN501) are 2 columns wide.
   */
  private JTextField jTFV01T1E;
  private JTextField jTFV01VIP;
  private JTextField jTFV01OPX;
  private JTextField jTFV01C1E;
  private JTextField jTFV01G1E;
  /**
   * Reinvested-amount input. It is declared as AEATLanzaVentana but created as AEATLVIrpf(true),
   * and it is the only component that receives a HELPTOPIC client property in the constructor.
   */
  private AEATLanzaVentana lvV01R1E;
  private JTextField jTFV01PRE;
  private JTextField jTFV01TX2;
  private JTextField jTFEXEN501;

  /**
   * Este es el constructor de la clase
   */
  public JDlgValTransENA2() throws ExceptionMotor {
    // > Componentes
    initComponents();

    // > Resto de componentes y remaches
    initRestoComponentes();
    // Inherited setup call. It comes after both init methods, so every component already exists
    // and carries its final name when it runs.
    constructor();

    setTitle("Valor de la transmisión (Bienes no afectos)");

    // > Ayuda de datos
    try {
      // The help file name is looked up by a fixed key in the application's help resource. The
      // block needs lvV01R1E to exist, which is why it follows initComponents.
      String nombreFichero = Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
      lvV01R1E.putClientProperty("HELPTOPIC", nombreFichero);
    } catch (RuntimeException re) {
      // Any RuntimeException from the lookup or from putClientProperty is logged at info level and
      // swallowed. The dialog is still built in that case, just without a help topic on the
      // reinvested-amount field.
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", re);
    }
    // Focus is requested for the row 0 amount field before situar packs and centers the window.
    setInitialFocus();
    // Sizing comes last so that pack measures the complete layout with all label texts and the
    // title already set.
    situar();
  }

/**
 * Sets the name suffix and then rebuilds eight component names as their base identifier plus
 * getsSufijo(). A different value passed to setsSufijo renames all eight at once. This method must
 * run after initComponents, because the fields it renames are created there and are still null
 * before that.
 */
private void initRestoComponentes() {
  setsSufijo("");
  jTFV01T1E.setName("V01T1E" + getsSufijo());
  jTFV01VIP.setName("V01VIP" + getsSufijo());
  jTFV01OPX.setName("V01OPX" + getsSufijo());
  jTFV01C1E.setName("V01C1E" + getsSufijo());
  jTFV01G1E.setName("V01G1E" + getsSufijo());
  lvV01R1E.setName("V01R1E" + getsSufijo());
  jTFV01PRE.setName("V01PRE" + getsSufijo());
  jTFV01TX2.setName("V01TX2" + getsSufijo());
}

  /**
   * Packs the dialog to its preferred size, adds a 50-pixel margin to each dimension, and centers
   * it on the screen size reported by the default Toolkit, using integer division. Example: pack
   * gives 600 x 400 on a 1920 x 1080 screen. The size becomes 650 x 450, and the location is
   * ((1920 - 650) / 2, (1080 - 450) / 2) = (635, 315).
   */
  private void situar() {
    pack();
    int w = getWidth() + 50;
    int h = getHeight() + 50;
    setSize(w, h);

    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    this.setLocation((d.width - w) / 2, (d.height - h) / 2);
  }

/**
 * Creates every component and adds it to the content pane with its own constraints. Screen
 * position comes from gridx and gridy, not from creation order. Labels fill column 0 in rows 0 to
 * 11, and inputs fill column 1. Rows 3, 6 and 9 hold only a section heading. For example,
 * textpane8 and jTFV01PRE are created after textpane7, but they sit in row 7, so the loan row
 * appears above the reinvested-amount row 8.
 */
public final void initComponents() {
  // The dialog's own name starts with @, unlike the input names. The string client properties set
  // below on the content pane are only stored here; nothing in this class reads them back.
  setName("@JDlgValTransENA2");
  ((JPanel) getContentPane()).putClientProperty("tamx", "2");
  ((JPanel) getContentPane()).putClientProperty("tamy", "11");
  ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
  ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
  ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
  ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
  ((JPanel) getContentPane()).putClientProperty("indText", "11");
  // GridBagLayout must be installed before the add calls, because only this layout interprets the
  // GridBagConstraints objects passed with each component.
  getContentPane().setLayout(new GridBagLayout());
  // GridBagLayout clones the constraints given to add. A new object per component is therefore not
  // required, but it keeps every setting of each cell explicit and independent.
  GridBagConstraints constraintsJTPImporte = new GridBagConstraints();

  // > JTPImporte <-----------------------------------------------------------
  jTPImporte = new JTextPaneRaya();
  // Ordinary labels call setFormato(0, false, true). The three section headings (textpane3,
  // textpane6, textpane10) pass false as the last argument instead.
  jTPImporte.setFormato(0, false, true);
jTPImporte.setName("Importe");
  jTPImporte.setText("Importe de la transmisión");
  // Editing, focus and opacity are switched off so the pane behaves as a static label. Focus
  // traversal skips it, and the dialog background shows through it.
  jTPImporte.setEditable(false);
  jTPImporte.setFocusCycleRoot(false);
  jTPImporte.setFocusable(false);
  jTPImporte.setRequestFocusEnabled(false);
  jTPImporte.setOpaque(false);
  jTPImporte.setVerifyInputWhenFocusTarget(false);
  constraintsJTPImporte.anchor = GridBagConstraints.WEST;
  // Labels fill their cell horizontally, while every input uses NONE. The label column therefore
  // takes up width differences, and each field keeps its preferred width.
  constraintsJTPImporte.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPImporte.gridheight = 1;
  constraintsJTPImporte.gridwidth = 1;
  constraintsJTPImporte.gridx = 0;
  constraintsJTPImporte.gridy = 0;
  constraintsJTPImporte.ipadx = 0;
  constraintsJTPImporte.ipady = 0;
  // Every weight in this dialog is 0.0. When the window is larger than the packed grid, the grid
  // keeps its size and is centered rather than stretched.
  constraintsJTPImporte.weightx = 0.0;
  constraintsJTPImporte.weighty = 0.0;
  constraintsJTPImporte.insets.bottom = 0;
  constraintsJTPImporte.insets.left = 0;
  constraintsJTPImporte.insets.right = 0;
  constraintsJTPImporte.insets.top = 0;
  getContentPane().add(jTPImporte, constraintsJTPImporte);
  GridBagConstraints constraintsJTPtextpane1 = new GridBagConstraints();

  // > JTPtextpane1 <-----------------------------------------------------------
  jTPtextpane1 = new JTextPaneRaya();
  jTPtextpane1.setFormato(0, false, true);
jTPtextpane1.setName("textpane1");
  // The explicit line breaks keep this label to three short lines. The row 1 field makes up for
  // the extra height with a large top inset.
  jTPtextpane1.setText("Valor a efectos del Impuesto de Patrimonio 2005\n(sólo para valores negociados en mercados\nregulados, adquiridos antes del 31/12/1994)");
  jTPtextpane1.setEditable(false);
  jTPtextpane1.setFocusCycleRoot(false);
  jTPtextpane1.setFocusable(false);
  jTPtextpane1.setRequestFocusEnabled(false);
  jTPtextpane1.setOpaque(false);
  jTPtextpane1.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane1.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane1.gridheight = 1;
  constraintsJTPtextpane1.gridwidth = 1;
  constraintsJTPtextpane1.gridx = 0;
  constraintsJTPtextpane1.gridy = 1;
  constraintsJTPtextpane1.ipadx = 0;
  constraintsJTPtextpane1.ipady = 0;
  constraintsJTPtextpane1.weightx = 0.0;
  constraintsJTPtextpane1.weighty = 0.0;
  constraintsJTPtextpane1.insets.bottom = 0;
  constraintsJTPtextpane1.insets.left = 0;
  constraintsJTPtextpane1.insets.right = 0;
  constraintsJTPtextpane1.insets.top = 0;
  getContentPane().add(jTPtextpane1, constraintsJTPtextpane1);
  GridBagConstraints constraintsJTPtextpane2 = new GridBagConstraints();

  // > JTPtextpane2 <-----------------------------------------------------------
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
  constraintsJTPtextpane2.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane2.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane2.gridheight = 1;
  constraintsJTPtextpane2.gridwidth = 1;
  constraintsJTPtextpane2.gridx = 0;
  constraintsJTPtextpane2.gridy = 2;
  constraintsJTPtextpane2.ipadx = 0;
  constraintsJTPtextpane2.ipady = 0;
  constraintsJTPtextpane2.weightx = 0.0;
  constraintsJTPtextpane2.weighty = 0.0;
  constraintsJTPtextpane2.insets.bottom = 0;
  constraintsJTPtextpane2.insets.left = 0;
  constraintsJTPtextpane2.insets.right = 0;
  constraintsJTPtextpane2.insets.top = 0;
  getContentPane().add(jTPtextpane2, constraintsJTPtextpane2);
  GridBagConstraints constraintsJTPtextpane3 = new GridBagConstraints();

  // > JTPtextpane3 <-----------------------------------------------------------
  jTPtextpane3 = new JTextPaneRaya();
  // Section heading with nothing in column 1. Its 10-pixel top inset separates it from the amount
  // rows above.
  jTPtextpane3.setFormato(0, false, false);
jTPtextpane3.setName("textpane3");
  jTPtextpane3.setText("Operaciones a plazo:");
  jTPtextpane3.setEditable(false);
  jTPtextpane3.setFocusCycleRoot(false);
  jTPtextpane3.setFocusable(false);
  jTPtextpane3.setRequestFocusEnabled(false);
  jTPtextpane3.setOpaque(false);
  jTPtextpane3.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane3.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane3.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane3.gridheight = 1;
  constraintsJTPtextpane3.gridwidth = 1;
  constraintsJTPtextpane3.gridx = 0;
  constraintsJTPtextpane3.gridy = 3;
  constraintsJTPtextpane3.ipadx = 0;
  constraintsJTPtextpane3.ipady = 0;
  constraintsJTPtextpane3.weightx = 0.0;
  constraintsJTPtextpane3.weighty = 0.0;
  constraintsJTPtextpane3.insets.bottom = 0;
  constraintsJTPtextpane3.insets.left = 0;
  constraintsJTPtextpane3.insets.right = 0;
  constraintsJTPtextpane3.insets.top = 10;
  getContentPane().add(jTPtextpane3, constraintsJTPtextpane3);
  GridBagConstraints constraintsJTPtextpane4 = new GridBagConstraints();

  // > JTPtextpane4 <-----------------------------------------------------------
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
  constraintsJTPtextpane4.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane4.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane4.gridheight = 1;
  constraintsJTPtextpane4.gridwidth = 1;
  constraintsJTPtextpane4.gridx = 0;
  constraintsJTPtextpane4.gridy = 4;
  constraintsJTPtextpane4.ipadx = 0;
  constraintsJTPtextpane4.ipady = 0;
  constraintsJTPtextpane4.weightx = 0.0;
  constraintsJTPtextpane4.weighty = 0.0;
  constraintsJTPtextpane4.insets.bottom = 0;
  // A left inset of 20 indents this row as a sub-item. Rows 4 and 5 sit under the heading in row
  // 3, and rows 7 and 8 sit under the heading in row 6.
  constraintsJTPtextpane4.insets.left = 20;
  constraintsJTPtextpane4.insets.right = 0;
  constraintsJTPtextpane4.insets.top = 0;
  getContentPane().add(jTPtextpane4, constraintsJTPtextpane4);
  GridBagConstraints constraintsJTPtextpane5 = new GridBagConstraints();

  // > JTPtextpane5 <-----------------------------------------------------------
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
  constraintsJTPtextpane5.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane5.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane5.gridheight = 1;
  constraintsJTPtextpane5.gridwidth = 1;
  constraintsJTPtextpane5.gridx = 0;
  constraintsJTPtextpane5.gridy = 5;
  constraintsJTPtextpane5.ipadx = 0;
  constraintsJTPtextpane5.ipady = 0;
  constraintsJTPtextpane5.weightx = 0.0;
  constraintsJTPtextpane5.weighty = 0.0;
  constraintsJTPtextpane5.insets.bottom = 0;
  constraintsJTPtextpane5.insets.left = 20;
  constraintsJTPtextpane5.insets.right = 0;
  constraintsJTPtextpane5.insets.top = 0;
  getContentPane().add(jTPtextpane5, constraintsJTPtextpane5);
  GridBagConstraints constraintsJTPtextpane6 = new GridBagConstraints();

  // > JTPtextpane6 <-----------------------------------------------------------
  jTPtextpane6 = new JTextPaneRaya();
  // Second section heading, for the loan and reinvested-amount rows 7 and 8. It uses the same
  // 10-pixel top gap as the heading in row 3.
  jTPtextpane6.setFormato(0, false, false);
jTPtextpane6.setName("textpane6");
  jTPtextpane6.setText("Exención por reinversión (Vivienda habitual):");
  jTPtextpane6.setEditable(false);
  jTPtextpane6.setFocusCycleRoot(false);
  jTPtextpane6.setFocusable(false);
  jTPtextpane6.setRequestFocusEnabled(false);
  jTPtextpane6.setOpaque(false);
  jTPtextpane6.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane6.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane6.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane6.gridheight = 1;
  constraintsJTPtextpane6.gridwidth = 1;
  constraintsJTPtextpane6.gridx = 0;
  constraintsJTPtextpane6.gridy = 6;
  constraintsJTPtextpane6.ipadx = 0;
  constraintsJTPtextpane6.ipady = 0;
  constraintsJTPtextpane6.weightx = 0.0;
  constraintsJTPtextpane6.weighty = 0.0;
  constraintsJTPtextpane6.insets.bottom = 0;
  constraintsJTPtextpane6.insets.left = 0;
  constraintsJTPtextpane6.insets.right = 0;
  constraintsJTPtextpane6.insets.top = 10;
  getContentPane().add(jTPtextpane6, constraintsJTPtextpane6);
  GridBagConstraints constraintsJTPtextpane7 = new GridBagConstraints();

  // > JTPtextpane7 <-----------------------------------------------------------
  jTPtextpane7 = new JTextPaneRaya();
  jTPtextpane7.setFormato(0, false, true);
jTPtextpane7.setName("textpane7");
  jTPtextpane7.setText("Importe reinvertido");
  jTPtextpane7.setEditable(false);
  jTPtextpane7.setFocusCycleRoot(false);
  jTPtextpane7.setFocusable(false);
  jTPtextpane7.setRequestFocusEnabled(false);
  jTPtextpane7.setOpaque(false);
  jTPtextpane7.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane7.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane7.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane7.gridheight = 1;
  constraintsJTPtextpane7.gridwidth = 1;
  constraintsJTPtextpane7.gridx = 0;
  // Row 8, although this pane is created before textpane8 in row 7.
  constraintsJTPtextpane7.gridy = 8;
  constraintsJTPtextpane7.ipadx = 0;
  constraintsJTPtextpane7.ipady = 0;
  constraintsJTPtextpane7.weightx = 0.0;
  constraintsJTPtextpane7.weighty = 0.0;
  constraintsJTPtextpane7.insets.bottom = 0;
  constraintsJTPtextpane7.insets.left = 20;
  constraintsJTPtextpane7.insets.right = 0;
  constraintsJTPtextpane7.insets.top = 0;
  getContentPane().add(jTPtextpane7, constraintsJTPtextpane7);
  GridBagConstraints constraintsJTPtextpane8 = new GridBagConstraints();

  // > JTPtextpane8 <-----------------------------------------------------------
  jTPtextpane8 = new JTextPaneRaya();
  jTPtextpane8.setFormato(0, false, true);
jTPtextpane8.setName("textpane8");
  jTPtextpane8.setText("Préstamo para la adquisición de la vivienda transmitida pendiente de amortizar");
  jTPtextpane8.setEditable(false);
  jTPtextpane8.setFocusCycleRoot(false);
  jTPtextpane8.setFocusable(false);
  jTPtextpane8.setRequestFocusEnabled(false);
  jTPtextpane8.setOpaque(false);
  jTPtextpane8.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane8.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane8.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane8.gridheight = 1;
  constraintsJTPtextpane8.gridwidth = 1;
  constraintsJTPtextpane8.gridx = 0;
  constraintsJTPtextpane8.gridy = 7;
  constraintsJTPtextpane8.ipadx = 0;
  constraintsJTPtextpane8.ipady = 0;
  constraintsJTPtextpane8.weightx = 0.0;
  constraintsJTPtextpane8.weighty = 0.0;
  constraintsJTPtextpane8.insets.bottom = 0;
  constraintsJTPtextpane8.insets.left = 20;
  constraintsJTPtextpane8.insets.right = 0;
  constraintsJTPtextpane8.insets.top = 0;
  getContentPane().add(jTPtextpane8, constraintsJTPtextpane8);
  GridBagConstraints constraintsJTPtextpane10 = new GridBagConstraints();

  // > JTPtextpane10 <-----------------------------------------------------------
  jTPtextpane10 = new JTextPaneRaya();
  // Third section heading, in row 9. Its 20-pixel top inset is the largest heading gap and sets
  // off the two flag rows below it.
  jTPtextpane10.setFormato(0, false, false);
jTPtextpane10.setName("textpane10");
  jTPtextpane10.setText("INFORMACIÓN ADICIONAL");
  jTPtextpane10.setEditable(false);
  jTPtextpane10.setFocusCycleRoot(false);
  jTPtextpane10.setFocusable(false);
  jTPtextpane10.setRequestFocusEnabled(false);
  jTPtextpane10.setOpaque(false);
  jTPtextpane10.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane10.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane10.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane10.gridheight = 1;
  constraintsJTPtextpane10.gridwidth = 1;
  constraintsJTPtextpane10.gridx = 0;
  constraintsJTPtextpane10.gridy = 9;
  // ipadx 10 widens this pane by 10 pixels beyond its own size. textpane11 in row 11 gets the same
  // padding.
  constraintsJTPtextpane10.ipadx = 10;
  constraintsJTPtextpane10.ipady = 0;
  constraintsJTPtextpane10.weightx = 0.0;
  constraintsJTPtextpane10.weighty = 0.0;
  constraintsJTPtextpane10.insets.bottom = 0;
  constraintsJTPtextpane10.insets.left = 0;
  constraintsJTPtextpane10.insets.right = 0;
  constraintsJTPtextpane10.insets.top = 20;
  getContentPane().add(jTPtextpane10, constraintsJTPtextpane10);
  GridBagConstraints constraintsJTPtextpane9 = new GridBagConstraints();

  // > JTPtextpane9 <-----------------------------------------------------------
  jTPtextpane9 = new JTextPaneRaya();
  jTPtextpane9.setFormato(0, false, true);
jTPtextpane9.setName("textpane9");
  // Three-line label for row 10. Its input is the 2-column flag field jTFV01TX2.
  jTPtextpane9.setText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser\ncomputada en 2014 por haberse producido la recompra dentro de los plazos legalmente\nestablecidos (vea la ayuda)");
  jTPtextpane9.setEditable(false);
  jTPtextpane9.setFocusCycleRoot(false);
  jTPtextpane9.setFocusable(false);
  jTPtextpane9.setRequestFocusEnabled(false);
  jTPtextpane9.setOpaque(false);
  jTPtextpane9.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane9.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane9.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane9.gridheight = 1;
  constraintsJTPtextpane9.gridwidth = 1;
  constraintsJTPtextpane9.gridx = 0;
  constraintsJTPtextpane9.gridy = 10;
  constraintsJTPtextpane9.ipadx = 0;
  constraintsJTPtextpane9.ipady = 0;
  constraintsJTPtextpane9.weightx = 0.0;
  constraintsJTPtextpane9.weighty = 0.0;
  constraintsJTPtextpane9.insets.bottom = 0;
  constraintsJTPtextpane9.insets.left = 0;
  constraintsJTPtextpane9.insets.right = 0;
  constraintsJTPtextpane9.insets.top = 10;
  getContentPane().add(jTPtextpane9, constraintsJTPtextpane9);
  GridBagConstraints constraintsJTFV01T1E = new GridBagConstraints();

  // > JTFV01T1E <-----------------------------------------------------------
  jTFV01T1E = new JTextField("");
  jTFV01T1E.setName("V01T1E");
  // With fill NONE, the preferred width that setColumns derives from 12 font columns is the width
  // the field keeps.
  jTFV01T1E.setColumns(12);
  // Tooltip, accessible name and accessible description all repeat the label text. Assistive
  // technology therefore gets the same wording that the column 0 pane shows.
  jTFV01T1E.setToolTipText("Importe de la transmisión");
  jTFV01T1E.getAccessibleContext().setAccessibleName("Importe de la transmisión");
  jTFV01T1E.getAccessibleContext().setAccessibleDescription("Importe de la transmisión");
  constraintsJTFV01T1E.anchor = GridBagConstraints.WEST;
  constraintsJTFV01T1E.fill = GridBagConstraints.NONE;
  constraintsJTFV01T1E.gridheight = 1;
  constraintsJTFV01T1E.gridwidth = 1;
  constraintsJTFV01T1E.gridx = 1;
  constraintsJTFV01T1E.gridy = 0;
  constraintsJTFV01T1E.ipadx = 0;
  constraintsJTFV01T1E.ipady = 0;
  constraintsJTFV01T1E.weightx = 0.0;
  constraintsJTFV01T1E.weighty = 0.0;
  constraintsJTFV01T1E.insets.bottom = 0;
  constraintsJTFV01T1E.insets.left = 5;
  constraintsJTFV01T1E.insets.right = 0;
  constraintsJTFV01T1E.insets.top = 0;
  getContentPane().add(jTFV01T1E, constraintsJTFV01T1E);
  GridBagConstraints constraintsJTFV01VIP = new GridBagConstraints();

  // > JTFV01VIP <-----------------------------------------------------------
  jTFV01VIP = new JTextField("");
  jTFV01VIP.setName("V01VIP");
  jTFV01VIP.setColumns(12);
  jTFV01VIP.setToolTipText("Valor a efectos del Impuesto de Patrimonio 2005 \n(sólo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
  jTFV01VIP.getAccessibleContext().setAccessibleName("Valor a efectos del Impuesto de Patrimonio 2005 \n(sólo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
  jTFV01VIP.getAccessibleContext().setAccessibleDescription("Valor a efectos del Impuesto de Patrimonio 2005 \n(sólo para valores negociados en mercados \nregulados, adquiridos antes del 31/12/1994)");
  constraintsJTFV01VIP.anchor = GridBagConstraints.WEST;
  constraintsJTFV01VIP.fill = GridBagConstraints.NONE;
  constraintsJTFV01VIP.gridheight = 1;
  constraintsJTFV01VIP.gridwidth = 1;
  constraintsJTFV01VIP.gridx = 1;
  constraintsJTFV01VIP.gridy = 1;
  constraintsJTFV01VIP.ipadx = 0;
  constraintsJTFV01VIP.ipady = 0;
  constraintsJTFV01VIP.weightx = 0.0;
  constraintsJTFV01VIP.weighty = 0.0;
  constraintsJTFV01VIP.insets.bottom = 5;
  constraintsJTFV01VIP.insets.left = 5;
  constraintsJTFV01VIP.insets.right = 0;
  // Top inset 40 and bottom inset 5 push the field down toward the last line of the three-line
  // label in row 1. The WEST anchor centers vertically only within the space left after the
  // insets.
  constraintsJTFV01VIP.insets.top = 40;
  getContentPane().add(jTFV01VIP, constraintsJTFV01VIP);
  GridBagConstraints constraintsJTFV01OPX = new GridBagConstraints();

  // > JTFV01OPX <-----------------------------------------------------------
  jTFV01OPX = new JTextField("");
  jTFV01OPX.setName("V01OPX");
  // Two columns give room for the single "X" that the label in row 4 asks for.
  jTFV01OPX.setColumns(2);
  jTFV01OPX.setToolTipText("Marque \"X\" en caso afirmativo");
  jTFV01OPX.getAccessibleContext().setAccessibleName("Marque \"X\" en caso afirmativo");
  jTFV01OPX.getAccessibleContext().setAccessibleDescription("Marque \"X\" en caso afirmativo");
  constraintsJTFV01OPX.anchor = GridBagConstraints.WEST;
  constraintsJTFV01OPX.fill = GridBagConstraints.NONE;
  constraintsJTFV01OPX.gridheight = 1;
  constraintsJTFV01OPX.gridwidth = 1;
  constraintsJTFV01OPX.gridx = 1;
  constraintsJTFV01OPX.gridy = 4;
  constraintsJTFV01OPX.ipadx = 0;
  constraintsJTFV01OPX.ipady = 0;
  constraintsJTFV01OPX.weightx = 0.0;
  constraintsJTFV01OPX.weighty = 0.0;
  constraintsJTFV01OPX.insets.bottom = 0;
  constraintsJTFV01OPX.insets.left = 5;
  constraintsJTFV01OPX.insets.right = 0;
  constraintsJTFV01OPX.insets.top = 0;
  getContentPane().add(jTFV01OPX, constraintsJTFV01OPX);
  GridBagConstraints constraintsJTFV01C1E = new GridBagConstraints();

  // > JTFV01C1E <-----------------------------------------------------------
  jTFV01C1E = new JTextField("");
  jTFV01C1E.setName("V01C1E");
  jTFV01C1E.setColumns(12);
  jTFV01C1E.setToolTipText("Importe cobrado en 2014");
  jTFV01C1E.getAccessibleContext().setAccessibleName("Importe cobrado en 2014");
  jTFV01C1E.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2014");
  constraintsJTFV01C1E.anchor = GridBagConstraints.WEST;
  constraintsJTFV01C1E.fill = GridBagConstraints.NONE;
  constraintsJTFV01C1E.gridheight = 1;
  constraintsJTFV01C1E.gridwidth = 1;
  constraintsJTFV01C1E.gridx = 1;
  constraintsJTFV01C1E.gridy = 5;
  constraintsJTFV01C1E.ipadx = 0;
  constraintsJTFV01C1E.ipady = 0;
  constraintsJTFV01C1E.weightx = 0.0;
  constraintsJTFV01C1E.weighty = 0.0;
  constraintsJTFV01C1E.insets.bottom = 0;
  constraintsJTFV01C1E.insets.left = 5;
  constraintsJTFV01C1E.insets.right = 0;
  // A 5-pixel top inset adds a small gap below the row 4 flag field.
  constraintsJTFV01C1E.insets.top = 5;
  getContentPane().add(jTFV01C1E, constraintsJTFV01C1E);
  GridBagConstraints constraintsJTFV01G1E = new GridBagConstraints();

  // > JTFV01G1E <-----------------------------------------------------------
  jTFV01G1E = new JTextField("");
  jTFV01G1E.setName("V01G1E");
  jTFV01G1E.setColumns(12);
  jTFV01G1E.setToolTipText("Gastos de la transmisión");
  jTFV01G1E.getAccessibleContext().setAccessibleName("Gastos de la transmisión");
  jTFV01G1E.getAccessibleContext().setAccessibleDescription("Gastos de la transmisión");
  constraintsJTFV01G1E.anchor = GridBagConstraints.WEST;
  constraintsJTFV01G1E.fill = GridBagConstraints.NONE;
  constraintsJTFV01G1E.gridheight = 1;
  constraintsJTFV01G1E.gridwidth = 1;
  constraintsJTFV01G1E.gridx = 1;
  // Row 2, directly under the row 1 field on screen, although it is created after the row 4 and
  // row 5 fields.
  constraintsJTFV01G1E.gridy = 2;
  constraintsJTFV01G1E.ipadx = 0;
  constraintsJTFV01G1E.ipady = 0;
  constraintsJTFV01G1E.weightx = 0.0;
  constraintsJTFV01G1E.weighty = 0.0;
  constraintsJTFV01G1E.insets.bottom = 0;
  constraintsJTFV01G1E.insets.left = 5;
  constraintsJTFV01G1E.insets.right = 0;
  constraintsJTFV01G1E.insets.top = 0;
  getContentPane().add(jTFV01G1E, constraintsJTFV01G1E);
  GridBagConstraints constraintsLVV01R1E = new GridBagConstraints();

  // > LVV01R1E <-----------------------------------------------------------
  lvV01R1E = new AEATLVIrpf(true);
  lvV01R1E.setName("V01R1E");
  lvV01R1E.setColumns(12);
  lvV01R1E.setToolTipText("Importe reinvertido");
  lvV01R1E.getAccessibleContext().setAccessibleName("Importe reinvertido");
  lvV01R1E.getAccessibleContext().setAccessibleDescription("Importe reinvertido");
  constraintsLVV01R1E.anchor = GridBagConstraints.WEST;
  constraintsLVV01R1E.fill = GridBagConstraints.NONE;
  constraintsLVV01R1E.gridheight = 1;
  constraintsLVV01R1E.gridwidth = 1;
  constraintsLVV01R1E.gridx = 1;
  constraintsLVV01R1E.gridy = 8;
  constraintsLVV01R1E.ipadx = 0;
  constraintsLVV01R1E.ipady = 0;
  constraintsLVV01R1E.weightx = 0.0;
  constraintsLVV01R1E.weighty = 0.0;
  constraintsLVV01R1E.insets.bottom = 0;
  constraintsLVV01R1E.insets.left = 5;
  constraintsLVV01R1E.insets.right = 0;
  // A top inset of 10 matches jTFV01PRE in row 7, so the two indented amount fields are evenly
  // spaced.
  constraintsLVV01R1E.insets.top = 10;
  getContentPane().add(lvV01R1E, constraintsLVV01R1E);
  GridBagConstraints constraintsJTFV01PRE = new GridBagConstraints();

  // > JTFV01PRE <-----------------------------------------------------------
  jTFV01PRE = new JTextField("");
  jTFV01PRE.setName("V01PRE");
  jTFV01PRE.setColumns(12);
  jTFV01PRE.setToolTipText("Préstamo para la adquisición de la vivienda transmitida pendiente de amortizar");
  jTFV01PRE.getAccessibleContext().setAccessibleName("Préstamo para la adquisición de la vivienda transmitida pendiente de amortizar");
  jTFV01PRE.getAccessibleContext().setAccessibleDescription("Préstamo para la adquisición de la vivienda transmitida pendiente de amortizar");
  constraintsJTFV01PRE.anchor = GridBagConstraints.WEST;
  constraintsJTFV01PRE.fill = GridBagConstraints.NONE;
  constraintsJTFV01PRE.gridheight = 1;
  constraintsJTFV01PRE.gridwidth = 1;
  constraintsJTFV01PRE.gridx = 1;
  constraintsJTFV01PRE.gridy = 7;
  constraintsJTFV01PRE.ipadx = 0;
  constraintsJTFV01PRE.ipady = 0;
  constraintsJTFV01PRE.weightx = 0.0;
  constraintsJTFV01PRE.weighty = 0.0;
  constraintsJTFV01PRE.insets.bottom = 0;
  constraintsJTFV01PRE.insets.left = 5;
  constraintsJTFV01PRE.insets.right = 0;
  constraintsJTFV01PRE.insets.top = 10;
  // Row 7, the loan field, shown above the reinvested-amount field in row 8.
  getContentPane().add(jTFV01PRE, constraintsJTFV01PRE);
  GridBagConstraints constraintsJTFV01TX2 = new GridBagConstraints();

  // > JTFV01TX2 <-----------------------------------------------------------
  jTFV01TX2 = new JTextField("");
  jTFV01TX2.setName("V01TX2");
  jTFV01TX2.setColumns(2);
  jTFV01TX2.setToolTipText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
  jTFV01TX2.getAccessibleContext().setAccessibleName("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
  jTFV01TX2.getAccessibleContext().setAccessibleDescription("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
  constraintsJTFV01TX2.anchor = GridBagConstraints.WEST;
  constraintsJTFV01TX2.fill = GridBagConstraints.NONE;
  constraintsJTFV01TX2.gridheight = 1;
  constraintsJTFV01TX2.gridwidth = 1;
  constraintsJTFV01TX2.gridx = 1;
  constraintsJTFV01TX2.gridy = 10;
  constraintsJTFV01TX2.ipadx = 0;
  constraintsJTFV01TX2.ipady = 0;
  constraintsJTFV01TX2.weightx = 0.0;
  constraintsJTFV01TX2.weighty = 0.0;
  constraintsJTFV01TX2.insets.bottom = 0;
  constraintsJTFV01TX2.insets.left = 5;
  constraintsJTFV01TX2.insets.right = 0;
  // Top inset 30 lowers the flag toward the bottom of the three-line label in row 10.
  constraintsJTFV01TX2.insets.top = 30;
  getContentPane().add(jTFV01TX2, constraintsJTFV01TX2);
  GridBagConstraints constraintsJTPtextpane11 = new GridBagConstraints();

  // > JTPtextpane11 <-----------------------------------------------------------
  jTPtextpane11 = new JTextPaneRaya();
  jTPtextpane11.setFormato(0, false, true);
jTPtextpane11.setName("textpane11");
  // Four-line label for row 11, the last grid row. Its bottom inset of 10 leaves space under it
  // inside the packed size, before situar adds its margin.
  jTPtextpane11.setText("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre\nel 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión\nse hayan efectuado al cónyuge o a familiares hasta de segundo grado ni\na entidades vinculadas (vea la ayuda)");
  jTPtextpane11.setEditable(false);
  jTPtextpane11.setFocusCycleRoot(false);
  jTPtextpane11.setFocusable(false);
  jTPtextpane11.setRequestFocusEnabled(false);
  jTPtextpane11.setOpaque(false);
  jTPtextpane11.setVerifyInputWhenFocusTarget(false);
  constraintsJTPtextpane11.anchor = GridBagConstraints.WEST;
  constraintsJTPtextpane11.fill = GridBagConstraints.HORIZONTAL;
  constraintsJTPtextpane11.gridheight = 1;
  constraintsJTPtextpane11.gridwidth = 1;
  constraintsJTPtextpane11.gridx = 0;
  constraintsJTPtextpane11.gridy = 11;
  // Same 10-pixel width padding as the heading in row 9.
  constraintsJTPtextpane11.ipadx = 10;
  constraintsJTPtextpane11.ipady = 0;
  constraintsJTPtextpane11.weightx = 0.0;
  constraintsJTPtextpane11.weighty = 0.0;
  constraintsJTPtextpane11.insets.bottom = 10;
  constraintsJTPtextpane11.insets.left = 0;
  constraintsJTPtextpane11.insets.right = 0;
  constraintsJTPtextpane11.insets.top = 0;
  getContentPane().add(jTPtextpane11, constraintsJTPtextpane11);
  GridBagConstraints constraintsJTFEXEN501 = new GridBagConstraints();

  // > JTFEXEN501 <-----------------------------------------------------------
  jTFEXEN501 = new JTextField("");
  jTFEXEN501.setName("EXEN501");
  jTFEXEN501.setColumns(2);
  jTFEXEN501.setToolTipText("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
  jTFEXEN501.getAccessibleContext().setAccessibleName("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
  jTFEXEN501.getAccessibleContext().setAccessibleDescription("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
  constraintsJTFEXEN501.anchor = GridBagConstraints.WEST;
  constraintsJTFEXEN501.fill = GridBagConstraints.NONE;
  constraintsJTFEXEN501.gridheight = 1;
  constraintsJTFEXEN501.gridwidth = 1;
  constraintsJTFEXEN501.gridx = 1;
  constraintsJTFEXEN501.gridy = 11;
  constraintsJTFEXEN501.ipadx = 0;
  constraintsJTFEXEN501.ipady = 0;
  constraintsJTFEXEN501.weightx = 0.0;
  constraintsJTFEXEN501.weighty = 0.0;
  constraintsJTFEXEN501.insets.bottom = 10;
  // This input has no left inset, unlike the others in column 1. Its top inset of 45 is the
  // largest and moves it toward the lower lines of the four-line label beside it.
  constraintsJTFEXEN501.insets.left = 0;
  constraintsJTFEXEN501.insets.right = 0;
  constraintsJTFEXEN501.insets.top = 45;
  getContentPane().add(jTFEXEN501, constraintsJTFEXEN501);
}

/**
 * Loads values through mlComponentes and returns that load result. tieneContenido is called
 * afterwards, so it runs on the freshly loaded values, but its boolean does not change what cargar
 * returns.
 */
@Override
public final boolean cargar() {
  boolean booCargado = false;
  booCargado = mlComponentes.cargar();
  tieneContenido();
  return booCargado;
  }

/**
 * Called once from the constructor. It gives focus to the transmission amount field in row 0.
 */
@Override
public final void setInitialFocus() {
  jTFV01T1E.requestFocus();
}

/**
 * Returns mlComponentes.raiz() unchanged.
 */
public final String raiz() {
  return mlComponentes.raiz();
}

/**
 * The dialog keeps no error flag of its own. The state is read from mlComponentes on every call.
 */
@Override
public boolean getError(){
     return mlComponentes.getError();
}

/**
 * Delegated in the same way. cargar also calls it after each load.
 */
@Override
public boolean tieneContenido(){
     return mlComponentes.tieneContenido();
}

//Metodos de la clase Implementada
@Override
public void accionCalculadora() {}
/**
 * Cancel is passed to the inherited restaurarValoresIniciales. Any ExceptionMotor it throws
 * propagates to the caller.
 */
@Override
public void accionCancelar() throws ExceptionMotor {
     restaurarValoresIniciales();
}
/**
 * No-op: consultation requests have no effect in this dialog.
 */
@Override
public void accionConsulta() {}
/**
 * The name and value are accepted and discarded. Nothing is stored or checked, so any pair,
 * including nulls, leaves the dialog unchanged.
 */
@Override
public void setParametro(String sNombre, Object oValor) {}

/**
 * Always returns null. A caller that reads a result from this dialog gets null whatever was
 * entered.
 */
@Override
public String devolucion() {
	return null;
}
}
