/*
 * Builds a dialog that asks for three amounts on a two-column, six-row GridBagLayout. Read-only
 * text panes carry the headings and prompts in column 0 or across both columns, and three
 * JTextFields named IMP11, IMP12 and IMP2 sit in column 1 beside their prompts. The constructor
 * lays out the grid first, then, inside one try block, sets the title, applies the suffix from
 * getsSufijo to the content pane, sizes the window and tags the fields with a help topic. Load,
 * root, error and content queries are all passed to the single AEATListaConMotor held in
 * mlComponentes, while the remaining interface methods do nothing or return null.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Of the methods required by AEATcontenedores and Lanzable, cargar, raiz, getError and
 * tieneContenido delegate to mlComponentes; the rest are empty or return null.
 */
public class JDlg3Importes extends JDialogo implements AEATcontenedores,Lanzable {

  private static final long       serialVersionUID = 1L;
  /**
   * Created with the dialog and never reassigned; every delegating method reads it, so error and
   * content answers come from this object, not from the fields declared here.
   */
  private AEATlistaComponentes    mlComponentes    = new AEATListaConMotor();
  private JTextPaneRaya           jTPtextpane0;
  private JTextPaneRaya           jTPtextpane1;
  private JTextPaneRaya           jTPtextpane2;
  /**
   * The input fields are kept as fields because the constructor sets their help-topic property
   * after initComponents has built them; the text panes are kept too, but nothing reads them again
   * after layout.
   */
  private JTextField              jTFIMP11;
  private JTextField              jTFIMP12;
  private JTextPaneRaya           jTPtextpane3;
  private JTextPaneRaya           jTPtextpane4;
  private JTextPaneRaya           jTPtextpane5;
  private JTextField              jTFIMP2;

  public JDlg3Importes() {
    // Must run before the try block: the help-topic calls below dereference jTFIMP11, jTFIMP12 and
    // jTFIMP2, which stay null until initComponents creates them.
    initComponents();
    try {
      initRestoComponents();
      // Everything from here runs in order inside one try, so if initRestoComponents or
      // annadirSufijo throws, the size and help topics are never set and the dialog keeps whatever
      // size it had; the catch only logs at info level and construction still completes.
      AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
                                     getsSufijo());
      // Fixed size of 783 by 420 pixels rather than pack(); with every weight zero, the grid keeps
      // its preferred size and is centred in any leftover space.
      setSize(783,420);
      // The same help-topic value goes on all three input fields; the read-only panes get none,
      // since they cannot take focus.
      jTFIMP11.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP12.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
      jTFIMP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
    } catch (Exception e) {
      //----------------------------------------------------------------------
      // Excepcion controlada si estamos utilizando HerramientasXML.
      //----------------------------------------------------------------------
      AEATLogger.getLogger()
                .info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }

  }

  public void initRestoComponents() {
    // Title only; this is the single step of initRestoComponents and it runs first inside the
    // constructor's try block.
    setTitle("Inversión en vivienda habitual por jóvenes");

  }

  private void initComponents() {
    // The name and content-pane client properties are set before any component is added; tamx 2
    // and tamy 6 equal the two columns and six rows the grid actually uses.
    setName("@JDlg3Importes");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx","2");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy","6");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener",
                                                              "false");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener",
                                                              "true");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina",
                                                              "false");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel","0");
    ((javax.swing.JPanel) getContentPane()).putClientProperty("indText","5");
    // Grid: rows 0 and 3 hold headings spanning both columns; rows 1, 2 and 4 pair a prompt in
    // column 0 with an input field in column 1; row 5 holds the footnote pane in column 0.
    getContentPane().setLayout(new GridBagLayout());
    // Each component gets its own GridBagConstraints, so no setting from a previous cell carries
    // over; every field, insets included, is still set explicitly for each cell.
    GridBagConstraints constraints = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya();
    // The heading and footnote panes (0, 3 and 5) pass false as the third setFormato argument,
    // while the prompt panes 1, 2 and 4 pass true; the other arguments are the same for all six.
    jTPtextpane0.setFormato(0,false,false,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0
               .setText(" - Adquisiciones anteriores a 2013 (1) y cantidades satisfechas para la construcción, ampliación o rehabilitación de \n   la vivienda cuando los pagos se hayan iniciado antes del 2013: ");
    // Read-only, non-focusable and transparent, so the pane acts as a label: Tab moves only among
    // the three text fields and the dialog background shows through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    // HORIZONTAL fill with weightx 0 stretches the pane only to its cell width, which with
    // gridwidth 2 is both columns together; no cell gets spare space because all weights are zero.
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane0,constraints);

    GridBagConstraints constraints1 = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,true,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1
               .setText("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en\nlos años 1998, 1999 ó 2000: importe satisfecho en 2013 con derecho a la deducción");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraints1.anchor = java.awt.GridBagConstraints.WEST;
    constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints1.gridheight = 1;
    constraints1.gridwidth = 1;
    constraints1.gridx = 0;
    constraints1.gridy = 1;
    constraints1.ipadx = 0;
    constraints1.ipady = 0;
    constraints1.weightx = 0.0;
    constraints1.weighty = 0.0;
    constraints1.insets.bottom = 0;
    // Left inset 15 indents the prompt under its heading, which has a left inset of 0; the top
    // inset of 5 leaves a small gap below the heading.
    constraints1.insets.left = 15;
    constraints1.insets.right = 0;
    constraints1.insets.top = 5;
    getContentPane().add(jTPtextpane1,constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,true,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2
               .setText("Restantes viviendas adquiridas antes de 2013: importe  satisfecho en 2013 con derecho a la deducción");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints2.anchor = java.awt.GridBagConstraints.WEST;
    constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints2.gridheight = 1;
    constraints2.gridwidth = 1;
    constraints2.gridx = 0;
    constraints2.gridy = 2;
    // ipadx 15 adds 15 pixels to this prompt's minimum and preferred width; column 0 takes the
    // width of its widest single-column cell, so this can widen the whole column and push the
    // fields right.
    constraints2.ipadx = 15;
    constraints2.ipady = 0;
    constraints2.weightx = 0.0;
    constraints2.weighty = 0.0;
    constraints2.insets.bottom = 0;
    constraints2.insets.left = 15;
    constraints2.insets.right = 0;
    constraints2.insets.top = 0;
    getContentPane().add(jTPtextpane2,constraints2);

    GridBagConstraints constraints3 = new GridBagConstraints();

    jTFIMP11 = new JTextField("");
    jTFIMP11.setName("IMP11");
    jTFIMP11.setColumns(12);
    jTFIMP11
            .setToolTipText("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2013 con derecho a la deducción");
    // Tooltip, accessible name and accessible description repeat the text of textpane1, since that
    // pane is not linked to the field and cannot be focused; without them, hover and screen
    // readers on the field would give no prompt.
    jTFIMP11
            .getAccessibleContext()
            .setAccessibleName("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2013 con derecho a la deducción");
    jTFIMP11
            .getAccessibleContext()
            .setAccessibleDescription("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2013 con derecho a la deducción");
    constraints3.anchor = java.awt.GridBagConstraints.WEST;
    // NONE keeps the field at its 12-column preferred width, anchored to the left edge of column
    // 1.
    constraints3.fill = java.awt.GridBagConstraints.NONE;
    constraints3.gridheight = 1;
    constraints3.gridwidth = 1;
    constraints3.gridx = 1;
    constraints3.gridy = 1;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0;
    constraints3.weighty = 0.0;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    // Top inset 15 pushes this field down within row 1, whereas its prompt uses 5; the row takes
    // the height of its taller cell, so changing either value shifts the row.
    constraints3.insets.top = 15;
    getContentPane().add(jTFIMP11,constraints3);

    GridBagConstraints constraints4 = new GridBagConstraints();

    jTFIMP12 = new JTextField("");
    jTFIMP12.setName("IMP12");
    jTFIMP12.setColumns(12);
    jTFIMP12
            .setToolTipText("Restantes viviendas adquiridas antes de 2013: importe  satisfecho en 2013 con derecho a la deducción");
    jTFIMP12
            .getAccessibleContext()
            .setAccessibleName("Restantes viviendas adquiridas antes de 2013: importe  satisfecho en 2013 con derecho a la deducción");
    jTFIMP12
            .getAccessibleContext()
            .setAccessibleDescription("Restantes viviendas adquiridas antes de 2013: importe  satisfecho en 2013 con derecho a la deducción");
    constraints4.anchor = java.awt.GridBagConstraints.WEST;
    constraints4.fill = java.awt.GridBagConstraints.NONE;
    constraints4.gridheight = 1;
    constraints4.gridwidth = 1;
    constraints4.gridx = 1;
    constraints4.gridy = 2;
    constraints4.ipadx = 0;
    constraints4.ipady = 0;
    constraints4.weightx = 0.0;
    constraints4.weighty = 0.0;
    constraints4.insets.bottom = 0;
    constraints4.insets.left = 0;
    constraints4.insets.right = 0;
    constraints4.insets.top = 0;
    // IMP12 has no insets at all, so it sits level with the top of row 2 beside textpane2.
    getContentPane().add(jTFIMP12,constraints4);

    GridBagConstraints constraints5 = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,false,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3
               .setText(" - Adquisiciones en 2013 (1) y cantidades satisfechas para la construcción, ampliación o rehabilitación de la vivienda  \n   cuando los pagos se hayan iniciado en 2013: ");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints5.anchor = java.awt.GridBagConstraints.WEST;
    constraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints5.gridheight = 1;
    constraints5.gridwidth = 2;
    constraints5.gridx = 0;
    constraints5.gridy = 3;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.weightx = 0.0;
    constraints5.weighty = 0.0;
    constraints5.insets.bottom = 0;
    constraints5.insets.left = 0;
    constraints5.insets.right = 0;
    // Top inset 20 opens a gap between the first group of rows and this second heading.
    constraints5.insets.top = 20;
    getContentPane().add(jTPtextpane3,constraints5);

    GridBagConstraints constraints6 = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0,false,true,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4
               .setText("Importe satisfecho en 2013 con derecho a la deducción");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints6.anchor = java.awt.GridBagConstraints.WEST;
    constraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints6.gridheight = 1;
    constraints6.gridwidth = 1;
    constraints6.gridx = 0;
    constraints6.gridy = 4;
    constraints6.ipadx = 0;
    constraints6.ipady = 0;
    constraints6.weightx = 0.0;
    constraints6.weighty = 0.0;
    constraints6.insets.bottom = 0;
    constraints6.insets.left = 15;
    constraints6.insets.right = 0;
    constraints6.insets.top = 5;
    getContentPane().add(jTPtextpane4,constraints6);

    GridBagConstraints constraints7 = new GridBagConstraints();

    jTFIMP2 = new JTextField("");
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2
           .setToolTipText("Importe satisfecho en 2013 con derecho a la deducción");
    jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho en 2013 con derecho a la deducción");
    jTFIMP2
           .getAccessibleContext()
           .setAccessibleDescription("Importe satisfecho en 2013 con derecho a la deducción");
    constraints7.anchor = java.awt.GridBagConstraints.WEST;
    constraints7.fill = java.awt.GridBagConstraints.NONE;
    constraints7.gridheight = 1;
    constraints7.gridwidth = 1;
    constraints7.gridx = 1;
    constraints7.gridy = 4;
    constraints7.ipadx = 0;
    constraints7.ipady = 0;
    constraints7.weightx = 0.0;
    constraints7.weighty = 0.0;
    constraints7.insets.bottom = 0;
    constraints7.insets.left = 0;
    constraints7.insets.right = 0;
    constraints7.insets.top = 5;
    // Top inset 5 here equals the top inset of textpane4, so the field and its prompt start at the
    // same height in row 4.
    getContentPane().add(jTFIMP2,constraints7);

    GridBagConstraints constraints8 = new GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,false,false,false);
    jTPtextpane5.setName("textpane5");
    // Footnote for the (1) markers in the two headings; it occupies column 0 only, with a top
    // inset of 15 below the last field.
    jTPtextpane5.setText("(1)Vea la ayuda");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints8.anchor = java.awt.GridBagConstraints.WEST;
    constraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints8.gridheight = 1;
    constraints8.gridwidth = 1;
    constraints8.gridx = 0;
    constraints8.gridy = 5;
    constraints8.ipadx = 0;
    constraints8.ipady = 0;
    constraints8.weightx = 0.0;
    constraints8.weighty = 0.0;
    constraints8.insets.bottom = 0;
    constraints8.insets.left = 0;
    constraints8.insets.right = 0;
    constraints8.insets.top = 15;
    getContentPane().add(jTPtextpane5,constraints8);

  }

  /**
   * Returns whatever mlComponentes.cargar reports, since the initial true is overwritten;
   * tieneContenido is then called and its boolean is dropped, so the result depends on the load
   * call alone.
   */
  @Override
  public boolean cargar() {
    boolean bResultado = true;
    bResultado = mlComponentes.cargar();
    tieneContenido();
    return bResultado;
  }

  /**
   * Empty, so focus on opening follows Swing's default traversal, which here can reach only the
   * three text fields.
   */
  @Override
  public void setInitialFocus() {}

  /**
   * Empty: values typed into the fields are not reset by this dialog.
   */
  @Override
  public void restaurarValoresIniciales() {}

  /**
   * The root value comes straight from mlComponentes; the dialog adds nothing to it.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Empty: nothing is released here, including mlComponentes.
   */
  @Override
  public void liberaRecursos() {}

  /**
   * Both arguments are ignored, so no parameter changes this dialog's behaviour.
   */
  @Override
  public void setParametro(String sCosa,Object oObjeto) {}

  @Override
  public String devolucion() {
    return null;
  }

}
