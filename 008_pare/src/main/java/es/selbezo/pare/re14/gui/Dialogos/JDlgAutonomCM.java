/*
 * Builds a modal-style form with a three-column, three-row grid: a heading row, then two rows that
 * each hold a key combo, an amount field and a loan-number field. The constructor runs in a fixed
 * order. It lays out the components, calls the inherited constructor() hook, sets the title,
 * passes the content pane and getsSufijo() to AEATHerramientas.annadirSufijo, fills both key
 * combos from the local table TITCCC_E, sizes the window and tags the inputs with a help topic.
 * Afterwards, loading, error and content queries all go to one shared component list, and
 * cancelling restores the values held when the dialog opened.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Field initializers run after super() returns and before the constructor body, so mAccesoLocal
 * and mlComponentes already exist when initComponents, rellenaCombo and cargar use them.
 */
public final class JDlgAutonomCM extends JDialogo implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = 1L;
  /**
   * One local data-access object is shared by every fill of the combos; rellenaCombo opens it
   * before reading and closes it afterwards, and recreates it if it has been set to null.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
  /**
   * Declared as the list interface but created as AEATListaConMotor; cargar, raiz, getError and
   * tieneContenido all answer from this one instance.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * The three text panes form the heading row and are configured to behave as labels rather than
   * inputs.
   */
  private JTextPaneRaya jTPtextpane0; // textpane0
  private JTextPaneRaya jTPtextpane1; // textpane1
  private JTextPaneRaya jTPtextpane2; // textpane2
  /**
   * Both combos hold ObjetoCombo items built in pairs by rellenaCombo; only this first combo's
   * item count decides whether a fill happens.
   */
  private JComboBox jCBCLAVE1; // CLAVE1
  /**
   * Row 1 inputs; row 2 uses the matching IMP2 and CCC2 fields, and the names set through setName
   * carry the same row digit.
   */
  private JTextField jTFIMP1; // IMP1
  private JTextField jTFCCC1; // CCC1
  private JComboBox jCBCLAVE2; // CLAVE2
  private JTextField jTFIMP2; // IMP2
  private JTextField jTFCCC2; // CCC2

  public JDlgAutonomCM() {
    super();
    initComponents();
    // An ExceptionMotor from constructor() is logged at fatal level and not rethrown, so
    // construction continues with the title, suffix, combos and size still applied.
    try {
        constructor();
    } catch (ExceptionMotor e) {
        AEATLogger.getLogger().fatal(e);
    }
    initRestoComponents();
    // The suffix is appended only after initComponents has created every field, because it walks
    // the content pane's children. puedoSalir and accionAceptar later compare this suffix against
    // "CM7".
    AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), getsSufijo());
    // This must run after initComponents, which creates jCBCLAVE1 and jCBCLAVE2. Otherwise
    // getItemCount would be called on null.
    rellenaCombo();
    // The size is fixed at 783 by 420 rather than packed; since every cell has zero weight,
    // GridBagLayout leaves the extra space around the grid and keeps it centred.
    setSize(783, 420);
    // Any exception while setting help topics is logged at info level and swallowed, so the dialog
    // is still built and sized.
    try {
      // All six inputs get the same HELPTOPIC value, and the heading panes get none; if any call
      // throws, the remaining inputs are left without the property.
      jCBCLAVE1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCCC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jCBCLAVE2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFCCC2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    } catch (Exception e) {
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  }

  /**
   * Only the title is set here; calling it again just resets the same title.
   */
  public void initRestoComponents() {
    setTitle("Por inversión en vivienda habitual");
  }

  /**
   * Fills both key combos from table TITCCC_E, sorted by DESCRIPC. Both combos get the same
   * entries in the same order. The work is done only while jCBCLAVE1 is empty, so repeated calls
   * do not duplicate items. jCBCLAVE2 is never checked and is assumed to stay in step with
   * jCBCLAVE1.
   */
  public final void rellenaCombo() {
    String vClave = "";
    String vDescripc = "";
    boolean resultado = false;
    // The item count is taken once and reused below, so the fill decision rests on jCBCLAVE1 alone
    // at the moment of the call.
    int iTama = jCBCLAVE1.getItemCount();
    int i = 0;
    if (iTama == 0) {
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }
      // If the connection fails, nothing is added, not even the blank item. The combos stay empty
      // and a later call will try again.
      resultado = mAccesoLocal.conectar();
      if (iTama == 0 && resultado) {
        // Primer elemento en blanco en ambos combos
        ObjetoCombo miOC1 = new ObjetoCombo(jCBCLAVE1);
        ObjetoCombo miOC2 = new ObjetoCombo(jCBCLAVE2);
        // Each setter's return value is passed to the other combo's setter, so both items get the
        // same key and description. The first pair is blank, giving an empty choice at index 0 of
        // both combos.
        miOC1.setsClave(miOC2.setsClave(vClave));
        miOC1.setsDescripcion(miOC2.setsDescripcion(vDescripc));
        jCBCLAVE1.addItem(miOC1);
        jCBCLAVE2.addItem(miOC2);
        try {
          // If reading fails partway, the error is logged and the combos keep the blank item plus
          // every row read up to that point.
          ResultSet result = mAccesoLocal.dameTabla("TITCCC_E", "", "DESCRIPC");
          // Rows arrive ordered by DESCRIPC, and each one adds one item to each combo after the
          // blank entry. For example, two rows give three items per combo: the blank at index 0
          // and the rows at indexes 1 and 2, identical in both combos.
          while (result.next()) {
            // Both columns are read as strings; an SQL NULL comes back from getString as null and
            // is passed to the setters unchanged.
            vClave = result.getString("CLAVE");
            vDescripc = result.getString("DESCRIPC");
            // Fresh ObjetoCombo objects are made for every row, each bound to its own combo, so
            // the two combos never share an item instance.
            miOC1 = new ObjetoCombo(jCBCLAVE1);
            miOC2 = new ObjetoCombo(jCBCLAVE2);
            miOC1.setsClave(miOC2.setsClave(vClave));
            miOC1.setsDescripcion(miOC2.setsDescripcion(vDescripc));
            jCBCLAVE1.addItem(miOC1);
            jCBCLAVE2.addItem(miOC2);
          }
        } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
        }
      }
      // This runs even when the connection failed, so the combo UI is refreshed either way.
      SwingUtilities.updateComponentTreeUI(jCBCLAVE1);
      SwingUtilities.updateComponentTreeUI(jCBCLAVE2);
      // The connection is closed only if conectar succeeded, so it is never closed without having
      // been opened.
      if (resultado) {
        mAccesoLocal.desconectar();
      }
    }
  }

  /**
   * Builds a 3-column by 3-row grid. Row 0 holds the headings, and rows 1 and 2 each hold one key,
   * amount and loan number. A right inset of 10 separates columns 0 and 1, and column 2 has no
   * inset.
   */
  public final void initComponents() {

    // These client properties are read by the shared dialog components. Their values are kept as
    // strings.
    this.setName("@JDlgAutonomCM");
    ((JPanel)this.getContentPane()).putClientProperty("tamx", "3");
    ((JPanel)this.getContentPane()).putClientProperty("tamy", "3");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).putClientProperty("indText", "3");

    // The layout is replaced before any add, so every constraint set below applies to this content
    // pane's GridBagLayout.
    this.getContentPane().setLayout(new GridBagLayout());
    java.awt.GridBagConstraints gridBagConstraints;

    // Each cell gets a new GridBagConstraints with every field set explicitly, so no value carries
    // over from the previous cell even if the setup lines are reordered.
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Clave");
    // The heading pane is read-only, non-focusable and transparent, so tab traversal skips it and
    // the dialog background shows through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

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
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    // The newline puts this heading on two lines; because the three headings share row 0, that row
    // is at least as tall as this pane.
    jTPtextpane1.setText("Importe satisfecho con\nderecho a la deducción");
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
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Nº de identificación del préstamo");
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
    this.getContentPane().add(jTPtextpane2, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // The combos are created empty; their entries exist only after rellenaCombo runs, which the
    // constructor calls after this method returns.
    jCBCLAVE1 = new JComboBox();
    jCBCLAVE1.setName("CLAVE1");
    jCBCLAVE1.setToolTipText("Clave");
    jCBCLAVE1.getAccessibleContext().setAccessibleName("Clave");
    jCBCLAVE1.getAccessibleContext().setAccessibleDescription("Clave");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // ipadx 20 widens CLAVE1. Column 0 therefore takes its width from CLAVE1, and CLAVE2 fills
    // that same width horizontally. For example, if CLAVE1's preferred width is 100 px, the column
    // is 120 px and CLAVE2 is drawn at 120 px.
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jCBCLAVE1, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP1 = new JTextField("");
    jTFIMP1.setName("IMP1");
    // Both amount fields ask for 12 columns, so column 1 gets the same width from either row
    // without any fill.
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

    // Inputs in columns 1 and 2 anchor WEST, so they line up on the left under headings that are
    // anchored CENTER.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFIMP1, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFCCC1 = new JTextField("");
    jTFCCC1.setName("CCC1");
    // CCC1 asks for 20 columns while CCC2 asks for only 12. CCC2 fills horizontally, so it is
    // stretched to the column 2 width that CCC1 sets, and both rows line up.
    jTFCCC1.setColumns(20);
    jTFCCC1.setToolTipText("Nº de identificación del préstamo");
    jTFCCC1.getAccessibleContext().setAccessibleName("Nº de identificación del préstamo");
    jTFCCC1.getAccessibleContext().setAccessibleDescription("Nº de identificación del préstamo");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    this.getContentPane().add(jTFCCC1, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Row 2 repeats the row 1 combo apart from its grid position and the horizontal fill that is
    // set further on.
    jCBCLAVE2 = new JComboBox();
    jCBCLAVE2.setName("CLAVE2");
    jCBCLAVE2.setToolTipText("Clave");
    jCBCLAVE2.getAccessibleContext().setAccessibleName("Clave");
    jCBCLAVE2.getAccessibleContext().setAccessibleDescription("Clave");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    // fill HORIZONTAL makes CLAVE2 match the column width set by CLAVE1's extra padding, even
    // though CLAVE2 has no padding of its own.
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jCBCLAVE2, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP2 = new JTextField("");
    // IMP2 repeats IMP1's settings one row lower, giving it the same tooltip and accessible name.
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2.setToolTipText("Importe");
    jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
    jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFIMP2, gridBagConstraints);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // CCC2 keeps the same tooltip and accessible texts as CCC1, so both rows read identically to
    // assistive tools.
    jTFCCC2 = new JTextField("");
    jTFCCC2.setName("CCC2");
    jTFCCC2.setColumns(12);
    jTFCCC2.setToolTipText("Nº de identificación del préstamo");
    jTFCCC2.getAccessibleContext().setAccessibleName("Nº de identificación del préstamo");
    jTFCCC2.getAccessibleContext().setAccessibleDescription("Nº de identificación del préstamo");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.getContentPane().add(jTFCCC2, gridBagConstraints);

  }

  /**
   * Returns the component list's load result. The tieneContenido call's result is discarded and
   * does not affect the return value.
   */
  @Override
  public final boolean cargar() {
    int indice = 1;
    // The load result is kept before tieneContenido is called, so the returned value reflects the
    // list's cargar alone.
    boolean ret = mlComponentes.cargar();
    tieneContenido();
    return ret;
  }

  @Override
  public final void setInitialFocus() {
  }

  /**
   * Cancelling puts back the values the fields held when the dialog opened, so edits made since
   * then are dropped.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor {
    // The restore is inherited and takes no arguments, so it covers whatever initial values the
    // base dialog recorded, not only the six fields here.
    restaurarValoresIniciales();
  }

  /**
   * Delegates to the component list, the same list used by cargar, getError and tieneContenido.
   */
  public final String raiz() {
    // The root value is passed straight through from the component list without reading any field
    // of this dialog.
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    // Only the component list's error state is reported; the dialog adds no check of its own on
    // the amount or loan fields.
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {

    // Content is judged by the component list alone, the same call cargar makes after loading.
    return mlComponentes.tieneContenido();
  }

  @Override
  public String devolucion() {
    // Always returns null, whatever has been entered in the six fields.
    return null;

  }

  @Override
  public void setParametro(String id, Object valor) {
  }

}
