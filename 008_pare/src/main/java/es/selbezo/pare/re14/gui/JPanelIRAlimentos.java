/*
 * Builds a Swing form panel for court-ordered compensatory pensions and maintenance annuities (not
 * those for children), laid out as two parallel entry columns plus a total row. The constructor
 * creates the widgets in initComponents and sizes the panel. It then calls setEsVisibleHijoR once
 * per index from zero up to Constantes.getNumhijosrentas() minus one, assigns help topics,
 * registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and finally binds it to
 * mlComponentes. From then on, loading, error state, root lookup and content detection are all
 * delegated to mlComponentes, and tieneContenido caches its answer in the inherited has-data flag.
 * Help assignment dereferences fields that initComponents creates, so that method must run first.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Título: IRAlimentos </p>
 * <p>Descripción: Panel con los datos de las pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto a favor de los hijos</p>
 */

public final class JPanelIRAlimentos
    extends JPanelRenta
    implements AEATcontenedores {

	/**
	 * Fixed stream identifier, so serialized instances stay compatible as long as the class's
	 * serializable shape does not change.
	 */
	private static final long serialVersionUID = 7059005857999892437L;

  /**
   * Component list that every data operation of this panel delegates to: cargar, raiz, getError
   * and tieneContenido. It is bound to the panel only by the contenedor(this) call at the very end
   * of the constructor, so those operations depend on construction having finished.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * The title row and the bordered box holding the field grid; the spacer label below them takes
   * the leftover vertical height of the panel.
   */
  private JTituloPag jPTituloPag;
  private JPanel caja;
  private JLabel jLBlabelAncla;
  /**
   * Read-only text panes used as row captions; each sits in the box grid starting at column 0.
   */
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  /**
   * Bordered labels showing the box texts. Labels 0, 1, 2 and 7 sit in column 6 before the first
   * entry column, labels 4, 5, 6 and 8 sit in column 8 before the second, and label3 sits in
   * column 8 of the total row.
   */
  private JLabel jLBlabel0;
  private JLabel jLBlabel1;
  private JLabel jLBlabel2;
  private JLabel jLBlabel3;
  /**
   * Declared as AEATLanzaVentana but created as AEATLVIrpf(true) in initComponents. Fields ending
   * in 0 form grid column 7 and those ending in 1 form column 9.
   */
  private AEATLanzaVentana lvIPCNIF0;
  private AEATLanzaVentana lvIPCIMP0;
  /**
   * Plain text fields: IPCT0 and IPCT1 sit on the first grid row, and IPCTOT sits alone in column
   * 9 of the total row.
   */
  private JTextField jTFIPCT0;
  private JLabel jLBlabel4;
  private JLabel jLBlabel5;
  private JLabel jLBlabel6;
  private AEATLanzaVentana lvIPCNIF1;
  private AEATLanzaVentana lvIPCIMP1;
  private JTextField jTFIPCT1;
  private JTextField jTFIPCTOT;
  private JTextPaneRaya jTPtextpane7;
  private JLabel jLBlabel7;
  private AEATLanzaVentana lvIPCNONIF0;
  private JLabel jLBlabel8;
  private AEATLanzaVentana lvIPCNONIF1;

  /**
   * Constructor
   */
  public JPanelIRAlimentos() {
    super();
    // Must run before establecerAyuda, because that method dereferences the fields created here.
    // If they were still null, the exception would be caught and logged there, and every help
    // topic would stay unset.
    initComponents();

    // Establecemos el tamaño del panel
    this.setSize(783, 420);

    // Inicializar visibilidad a false de los lanza ventanas para hijos
    for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
      // The loop counter starts at one but the indices passed start at zero: with a count of 3,
      // the calls receive 0, 1 and 2. A count of zero or less makes no calls at all.
      setEsVisibleHijoR(i - 1, false);
    }

    // Runs after initComponents and the visibility loop. Its failures are logged inside it and do
    // not stop the constructor, so the registration steps below still happen.
    establecerAyuda();
    // Añadir el componente al control de documentos del motor
    AEATmotorCtrlDocument.annadirDocument(this);

    // Añadir los Listener al panel necesarios para el motor
    AEATmotorListener.annadirListeners(this);
    // Indicar el componente que contiene los componentes
    mlComponentes.contenedor(this);
  }

  /**
   * Re-reads every help topic through establecerAyuda on each call. Captions, tooltips and
   * accessible texts are literal strings set once in initComponents and are not refreshed here.
   */
  @Override
  public void traducirPanel() {
    establecerAyuda();
  }

  /**
   * Para ubicar la ayuda en los controles
   */
  public void establecerAyuda() {
    // All nine entry components get the same help key, stored as their HELPTOPIC client property;
    // captions and box labels get none. A lookup that throws ends the block at that line, so the
    // components after it, and the initHelp call, keep no new topic.
    try {
      // Se indica el topic desde el cual comenzara la ayuda
      lvIPCNONIF0.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                  getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      lvIPCNONIF1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                  getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      jTFIPCT0.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                               getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      lvIPCNIF0.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      lvIPCIMP0.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      jTFIPCT1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                               getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      lvIPCNIF1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      lvIPCIMP1.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));
      // Last topic assignment; initHelp below runs only if all nine lookups and assignments
      // succeeded.
      jTFIPCTOT.putClientProperty("HELPTOPIC", (Aplicacion.getmResourceAyuda().
                                                getString("pensionescompensatoriasalcnyugeyanualidadesporalimentosart55ley")));

      // Activar la ayuda
      AEATHerramientas.initHelp(this);
    }
    catch (Exception e) {
      // Logged at info level and swallowed, so neither the constructor nor traducirPanel ever sees
      // the failure.
      AEATLogger.getLogger().info("error en la ayuda", e);
    }
  }

  /**
   * Método que crea toda la ventana con sus componentes
   */
  private void initComponents() {
    // The panel name joins a descriptive caption and the class's simple name with an @ separator.
    this.setName(
        "Reducciones por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto en favor de los hijos@JPanelIRAlimentos");
    // String-valued client properties stored on the panel under fixed keys. Numeric-looking values
    // such as "10" and "7" are kept as text, not as integers.
    this.putClientProperty("tamx", "10");
    this.putClientProperty("tamy", "5");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "7");
    this.putClientProperty("indText", "7");

    // The outer grid uses three rows: the title at gridy 0, the box at gridy 1 and the spacer at
    // gridy 100. Empty rows between 2 and 99 take no space, so the spacer sits directly below the
    // box.
    this.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();


    jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible",
                                 "Página 13 (IV)");
    // Every component in this panel gets an explicit name, and all of the names differ from one
    // another.
    jPTituloPag.setName("titulopag");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    // REMAINDER makes the title the last cell of its row, so it spans the full width of the grid.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    // A weightx of 1 with HORIZONTAL fill stretches the title to the panel width. The 25-pixel
    // side insets match those of the box below, so both left and right edges line up.
    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 5;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 5;
    this.add(jPTituloPag, constraints);

    GridBagConstraints constraints1 = new GridBagConstraints();

    // Inner grid for all captions, box labels and fields. Columns 0 to 5 hold captions, columns 6
    // and 8 hold box labels, and columns 7 and 9 are the two entry columns, over rows 0 to 4.
    caja = new JPanel();
    // Nested layout, so the box computes its own columns independently of the outer grid's single
    // column.
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder(
        "Reducciones por pensiones compensatorias a favor del cónyuge y anualidades por alimentos, excepto en favor de los hijos"));
    caja.setName("caja");
    constraints1.anchor = GridBagConstraints.WEST;
    constraints1.fill = GridBagConstraints.HORIZONTAL;
    constraints1.gridx = 0;
    constraints1.gridy = 1;
    // Only the box gets horizontal weight in row 1, so extra width goes to it. Its vertical weight
    // is zero, so extra height goes to the spacer row instead.
    constraints1.weightx = 1.0;
    constraints1.weighty = 0.0;
    constraints1.insets.bottom = 0;
    constraints1.insets.left = 25;
    constraints1.insets.right = 25;
    constraints1.insets.top = 0;
    add(caja, constraints1);

    GridBagConstraints constraints2 = new GridBagConstraints();

    // One-space label used only as a spacer at the bottom of the outer grid.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    // Not focusable, so keyboard traversal skips it. The same focus settings are repeated on every
    // caption and box label below, which leaves only the entry fields in the tab order.
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    // A focus request on this component does not trigger the current focus owner's input verifier.
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    constraints2.anchor = GridBagConstraints.CENTER;
    constraints2.fill = GridBagConstraints.NONE;
    constraints2.gridheight = 1;
    constraints2.gridwidth = GridBagConstraints.REMAINDER;
    constraints2.gridx = 0;
    constraints2.gridy = 100;
    constraints2.weightx = 0;
    // This is the only non-zero vertical weight in the outer grid, so the spacer absorbs all extra
    // height and keeps the title and box pinned to the top.
    constraints2.weighty = 1.0;
    constraints2.insets.bottom = 0;
    constraints2.insets.left = 0;
    constraints2.insets.right = 0;
    // The 10-pixel top inset keeps a small gap under the box even when there is no spare height.
    constraints2.insets.top = 10;
    this.add(jLBlabelAncla, constraints2);

    GridBagConstraints constraints3 = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Contribuyente que abona las pensiones o anualidades");
    // Non-editable and transparent, so the caption reads as static text over the box's background.
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints3.anchor = GridBagConstraints.WEST;
    constraints3.fill = GridBagConstraints.HORIZONTAL;
    constraints3.gridheight = 1;
    // Each row caption spans columns 0 to 5, which leaves column 6 free for the first box label.
    constraints3.gridwidth = 6;
    constraints3.gridx = 0;
    constraints3.gridy = 0;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0;
    constraints3.weighty = 0.0;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    // Captions, box labels and fields are all added to the box, not to the panel itself.
    this.caja.add(jTPtextpane3, constraints3);

    GridBagConstraints constraints4 = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText(
        "N.º de identificación fiscal (NIF) de la persona que recibe cada pensión o anualidad");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints4.anchor = GridBagConstraints.WEST;
    constraints4.fill = GridBagConstraints.HORIZONTAL;
    constraints4.gridheight = 1;
    constraints4.gridwidth = 6;
    constraints4.gridx = 0;
    constraints4.gridy = 1;
    // ipadx adds 20 pixels to this caption's minimum width. Because the row captions share columns
    // 0 to 5, that extra width can widen the caption block for every row.
    constraints4.ipadx = 20;
    constraints4.ipady = 0;
    constraints4.weightx = 0.0;
    constraints4.weighty = 0.0;
    constraints4.insets.bottom = 0;
    constraints4.insets.left = 0;
    constraints4.insets.right = 0;
    constraints4.insets.top = 0;
    this.caja.add(jTPtextpane4, constraints4);

    GridBagConstraints constraints5 = new GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText(
        "Importe de la pensión o anualidad satisfecha en 2014 por decisión judicial");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints5.anchor = GridBagConstraints.WEST;
    constraints5.fill = GridBagConstraints.HORIZONTAL;
    constraints5.gridheight = 1;
    constraints5.gridwidth = 6;
    constraints5.gridx = 0;
    // Rows are not filled in creation order: this caption goes on row 3, below the
    // residence-number caption that is created later and placed on row 2.
    constraints5.gridy = 3;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.weightx = 0.0;
    constraints5.weighty = 0.0;
    constraints5.insets.bottom = 0;
    constraints5.insets.left = 0;
    constraints5.insets.right = 0;
    constraints5.insets.top = 0;
    this.caja.add(jTPtextpane5, constraints5);

    GridBagConstraints constraints6 = new GridBagConstraints();

    jTPtextpane6 = new JTextPaneRaya();
    // The only caption whose first setFormato argument is 3 instead of 0. It also spans 8 columns
    // (0 to 7) instead of 6, so its box label lands in column 8, next to the second entry column.
    jTPtextpane6.setFormato(3, false, true, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Total con derecho a reducción");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints6.anchor = GridBagConstraints.WEST;
    constraints6.fill = GridBagConstraints.HORIZONTAL;
    constraints6.gridheight = 1;
    constraints6.gridwidth = 8;
    constraints6.gridx = 0;
    constraints6.gridy = 4;
    constraints6.ipadx = 0;
    constraints6.ipady = 0;
    constraints6.weightx = 0.0;
    constraints6.weighty = 0.0;
    constraints6.insets.bottom = 0;
    constraints6.insets.left = 0;
    constraints6.insets.right = 0;
    // A 20-pixel top inset separates the total row from the entry rows. The label and field on row
    // 4 use the same inset, so all three cells start at the same height.
    constraints6.insets.top = 20;
    this.caja.add(jTPtextpane6, constraints6);

    GridBagConstraints constraints7 = new GridBagConstraints();

    // Box labels centre their text inside a black line border. label0 and label4 carry the same
    // text, so each entry column has its own box label on the same row.
    jLBlabel0 = new JLabel("471");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    // EAST anchor with NONE fill pushes the label to the right edge of column 6, against the field
    // in column 7.
    constraints7.anchor = GridBagConstraints.EAST;
    constraints7.fill = GridBagConstraints.NONE;
    constraints7.gridheight = 1;
    constraints7.gridwidth = 1;
    constraints7.gridx = 6;
    constraints7.gridy = 0;
    constraints7.ipadx = 0;
    constraints7.ipady = 0;
    constraints7.weightx = 0.0;
    constraints7.weighty = 0.0;
    constraints7.insets.bottom = 0;
    constraints7.insets.left = 0;
    constraints7.insets.right = 0;
    constraints7.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel0, constraints7);

    GridBagConstraints constraints8 = new GridBagConstraints();

    jLBlabel1 = new JLabel("472");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    constraints8.anchor = GridBagConstraints.EAST;
    constraints8.fill = GridBagConstraints.NONE;
    constraints8.gridheight = 1;
    constraints8.gridwidth = 1;
    constraints8.gridx = 6;
    constraints8.gridy = 1;
    constraints8.ipadx = 0;
    constraints8.ipady = 0;
    constraints8.weightx = 0.0;
    constraints8.weighty = 0.0;
    constraints8.insets.bottom = 0;
    constraints8.insets.left = 0;
    constraints8.insets.right = 0;
    constraints8.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel1, constraints8);

    GridBagConstraints constraints9 = new GridBagConstraints();

    jLBlabel2 = new JLabel("474");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    constraints9.anchor = GridBagConstraints.EAST;
    constraints9.fill = GridBagConstraints.NONE;
    constraints9.gridheight = 1;
    constraints9.gridwidth = 1;
    constraints9.gridx = 6;
    constraints9.gridy = 3;
    constraints9.ipadx = 0;
    constraints9.ipady = 0;
    constraints9.weightx = 0.0;
    constraints9.weighty = 0.0;
    constraints9.insets.bottom = 0;
    constraints9.insets.left = 0;
    constraints9.insets.right = 0;
    constraints9.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel2, constraints9);

    GridBagConstraints constraints10 = new GridBagConstraints();

    jLBlabel3 = new JLabel("475");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    constraints10.anchor = GridBagConstraints.EAST;
    constraints10.fill = GridBagConstraints.NONE;
    constraints10.gridheight = 1;
    constraints10.gridwidth = 1;
    // On the total row the label sits in column 8, because the total caption already fills columns
    // 0 to 7.
    constraints10.gridx = 8;
    constraints10.gridy = 4;
    constraints10.ipadx = 0;
    constraints10.ipady = 0;
    constraints10.weightx = 0.0;
    constraints10.weighty = 0.0;
    constraints10.insets.bottom = 0;
    constraints10.insets.left = 0;
    constraints10.insets.right = 0;
    constraints10.insets.top = 20;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel3, constraints10);

    GridBagConstraints constraints11 = new GridBagConstraints();

    // Each launch-window field is built the same way: AEATLVIrpf(true) with one text used as
    // tooltip, accessible name and accessible description, so screen readers announce the tooltip
    // wording.
    lvIPCNIF0 = new AEATLVIrpf(true);
    lvIPCNIF0.setName("IPCNIF0");
    // Twelve columns set the preferred width. With NONE fill and a WEST anchor, the field keeps
    // that width and stays flush left even if the 20-column residence-number field below widens
    // column 7.
    lvIPCNIF0.setColumns(12);
    lvIPCNIF0.setToolTipText(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    lvIPCNIF0.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    lvIPCNIF0.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    constraints11.anchor = GridBagConstraints.WEST;
    constraints11.fill = GridBagConstraints.NONE;
    constraints11.gridheight = 1;
    constraints11.gridwidth = 1;
    constraints11.gridx = 7;
    constraints11.gridy = 1;
    constraints11.ipadx = 0;
    constraints11.ipady = 0;
    constraints11.weightx = 0.0;
    constraints11.weighty = 0.0;
    constraints11.insets.bottom = 0;
    constraints11.insets.left = 0;
    constraints11.insets.right = 0;
    constraints11.insets.top = 0;

    this.caja.add(lvIPCNIF0, constraints11);

    GridBagConstraints constraints12 = new GridBagConstraints();

    lvIPCIMP0 = new AEATLVIrpf(true);
    lvIPCIMP0.setName("IPCIMP0");
    lvIPCIMP0.setColumns(12);
    lvIPCIMP0.setToolTipText(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    lvIPCIMP0.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    lvIPCIMP0.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    constraints12.anchor = GridBagConstraints.WEST;
    constraints12.fill = GridBagConstraints.NONE;
    constraints12.gridheight = 1;
    constraints12.gridwidth = 1;
    constraints12.gridx = 7;
    constraints12.gridy = 3;
    constraints12.ipadx = 0;
    constraints12.ipady = 0;
    constraints12.weightx = 0.0;
    constraints12.weighty = 0.0;
    constraints12.insets.bottom = 0;
    constraints12.insets.left = 0;
    constraints12.insets.right = 0;
    constraints12.insets.top = 0;
    this.caja.add(lvIPCIMP0, constraints12);

    GridBagConstraints constraints13 = new GridBagConstraints();

    // Plain JTextField rather than a launch-window field; it starts empty.
    jTFIPCT0 = new JTextField("");
    jTFIPCT0.setName("IPCT0");
    jTFIPCT0.setColumns(12);
    jTFIPCT0.setToolTipText(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    jTFIPCT0.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    jTFIPCT0.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    constraints13.anchor = GridBagConstraints.WEST;
    constraints13.fill = GridBagConstraints.NONE;
    constraints13.gridheight = 1;
    constraints13.gridwidth = 1;
    constraints13.gridx = 7;
    constraints13.gridy = 0;
    constraints13.ipadx = 0;
    constraints13.ipady = 0;
    constraints13.weightx = 0.0;
    constraints13.weighty = 0.0;
    constraints13.insets.bottom = 0;
    constraints13.insets.left = 0;
    // This right inset adds 20 pixels to column 7's width requirement on row 0. Whether it
    // actually widens the column depends on the wider residence-number field in the same column,
    // because a column takes its widest cell.
    constraints13.insets.right = 20;
    constraints13.insets.top = 0;
    this.caja.add(jTFIPCT0, constraints13);

    GridBagConstraints constraints14 = new GridBagConstraints();

    // Second-column counterpart of label0, with the same text, placed in column 8.
    jLBlabel4 = new JLabel("471");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    constraints14.anchor = GridBagConstraints.EAST;
    constraints14.fill = GridBagConstraints.NONE;
    constraints14.gridheight = 1;
    constraints14.gridwidth = 1;
    constraints14.gridx = 8;
    constraints14.gridy = 0;
    constraints14.ipadx = 0;
    constraints14.ipady = 0;
    constraints14.weightx = 0.0;
    constraints14.weighty = 0.0;
    constraints14.insets.bottom = 0;
    constraints14.insets.left = 0;
    constraints14.insets.right = 0;
    constraints14.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel4, constraints14);

    GridBagConstraints constraints15 = new GridBagConstraints();

    jLBlabel5 = new JLabel("472");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    constraints15.anchor = GridBagConstraints.EAST;
    constraints15.fill = GridBagConstraints.NONE;
    constraints15.gridheight = 1;
    constraints15.gridwidth = 1;
    constraints15.gridx = 8;
    constraints15.gridy = 1;
    constraints15.ipadx = 0;
    constraints15.ipady = 0;
    constraints15.weightx = 0.0;
    constraints15.weighty = 0.0;
    constraints15.insets.bottom = 0;
    constraints15.insets.left = 0;
    constraints15.insets.right = 0;
    constraints15.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel5, constraints15);

    GridBagConstraints constraints16 = new GridBagConstraints();

    jLBlabel6 = new JLabel("474");
    jLBlabel6.setName("label6");
    jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel6.setFocusCycleRoot(false);
    jLBlabel6.setFocusable(false);
    jLBlabel6.setRequestFocusEnabled(false);
    jLBlabel6.setVerifyInputWhenFocusTarget(false);
    constraints16.anchor = GridBagConstraints.EAST;
    constraints16.fill = GridBagConstraints.NONE;
    constraints16.gridheight = 1;
    constraints16.gridwidth = 1;
    constraints16.gridx = 8;
    constraints16.gridy = 3;
    constraints16.ipadx = 0;
    constraints16.ipady = 0;
    constraints16.weightx = 0.0;
    constraints16.weighty = 0.0;
    constraints16.insets.bottom = 0;
    constraints16.insets.left = 0;
    constraints16.insets.right = 0;
    constraints16.insets.top = 0;
    jLBlabel6.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel6, constraints16);

    GridBagConstraints constraints17 = new GridBagConstraints();

    // Fields ending in 1 mirror those ending in 0 two grid columns to the right, in column 9, with
    // the same tooltips and sizes.
    lvIPCNIF1 = new AEATLVIrpf(true);
    lvIPCNIF1.setName("IPCNIF1");
    lvIPCNIF1.setColumns(12);
    lvIPCNIF1.setToolTipText(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    lvIPCNIF1.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    lvIPCNIF1.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: NIF de las personas que reciben pensiones o anualidades");
    constraints17.anchor = GridBagConstraints.WEST;
    constraints17.fill = GridBagConstraints.NONE;
    constraints17.gridheight = 1;
    constraints17.gridwidth = 1;
    constraints17.gridx = 9;
    constraints17.gridy = 1;
    constraints17.ipadx = 0;
    constraints17.ipady = 0;
    constraints17.weightx = 0.0;
    constraints17.weighty = 0.0;
    constraints17.insets.bottom = 0;
    constraints17.insets.left = 0;
    constraints17.insets.right = 0;
    constraints17.insets.top = 0;
    this.caja.add(lvIPCNIF1, constraints17);

    GridBagConstraints constraints18 = new GridBagConstraints();

    lvIPCIMP1 = new AEATLVIrpf(true);
    lvIPCIMP1.setName("IPCIMP1");
    lvIPCIMP1.setColumns(12);
    lvIPCIMP1.setToolTipText(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    lvIPCIMP1.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    lvIPCIMP1.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: importe satisfecho en 2014 por decisión judicial");
    constraints18.anchor = GridBagConstraints.WEST;
    constraints18.fill = GridBagConstraints.NONE;
    constraints18.gridheight = 1;
    constraints18.gridwidth = 1;
    constraints18.gridx = 9;
    constraints18.gridy = 3;
    constraints18.ipadx = 0;
    constraints18.ipady = 0;
    constraints18.weightx = 0.0;
    constraints18.weighty = 0.0;
    constraints18.insets.bottom = 0;
    constraints18.insets.left = 0;
    constraints18.insets.right = 0;
    constraints18.insets.top = 0;
    this.caja.add(lvIPCIMP1, constraints18);

    GridBagConstraints constraints19 = new GridBagConstraints();

    jTFIPCT1 = new JTextField("");
    jTFIPCT1.setName("IPCT1");
    jTFIPCT1.setColumns(12);
    jTFIPCT1.setToolTipText(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    jTFIPCT1.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    jTFIPCT1.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: contribuyente que abona las pensiones o anualidades");
    constraints19.anchor = GridBagConstraints.WEST;
    constraints19.fill = GridBagConstraints.NONE;
    constraints19.gridheight = 1;
    constraints19.gridwidth = 1;
    constraints19.gridx = 9;
    constraints19.gridy = 0;
    constraints19.ipadx = 0;
    constraints19.ipady = 0;
    constraints19.weightx = 0.0;
    constraints19.weighty = 0.0;
    constraints19.insets.bottom = 0;
    constraints19.insets.left = 0;
    constraints19.insets.right = 0;
    constraints19.insets.top = 0;
    this.caja.add(jTFIPCT1, constraints19);

    GridBagConstraints constraints20 = new GridBagConstraints();

    // The single total field, placed under the second entry column at column 9 of row 4; no field
    // in column 7 shares this row.
    jTFIPCTOT = new JTextField("");
    jTFIPCTOT.setName("IPCTOT");
    jTFIPCTOT.setColumns(12);
    jTFIPCTOT.setToolTipText(
        "Pensiones compensatorias: total con derecho a reducción");
    jTFIPCTOT.getAccessibleContext().setAccessibleName(
        "Pensiones compensatorias: total con derecho a reducción");
    jTFIPCTOT.getAccessibleContext().setAccessibleDescription(
        "Pensiones compensatorias: total con derecho a reducción");
    constraints20.anchor = GridBagConstraints.WEST;
    constraints20.fill = GridBagConstraints.NONE;
    constraints20.gridheight = 1;
    constraints20.gridwidth = 1;
    constraints20.gridx = 9;
    constraints20.gridy = 4;
    constraints20.ipadx = 0;
    constraints20.ipady = 0;
    constraints20.weightx = 0.0;
    constraints20.weighty = 0.0;
    constraints20.insets.bottom = 0;
    constraints20.insets.left = 0;
    constraints20.insets.right = 0;
    constraints20.insets.top = 20;
    this.caja.add(jTFIPCTOT, constraints20);

    GridBagConstraints constraints21 = new GridBagConstraints();

    // Created last among the captions but placed on row 2, between the NIF row and the amount row.
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, true, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints21.anchor = GridBagConstraints.WEST;
    constraints21.fill = GridBagConstraints.HORIZONTAL;
    constraints21.gridheight = 1;
    constraints21.gridwidth = 6;
    constraints21.gridx = 0;
    constraints21.gridy = 2;
    constraints21.ipadx = 0;
    constraints21.ipady = 0;
    constraints21.weightx = 0.0;
    constraints21.weighty = 0.0;
    constraints21.insets.bottom = 0;
    constraints21.insets.left = 0;
    constraints21.insets.right = 0;
    constraints21.insets.top = 0;
    this.caja.add(jTPtextpane7, constraints21);

    GridBagConstraints constraints22 = new GridBagConstraints();

    jLBlabel7 = new JLabel("473");
    // Box label for row 2 in column 6; label8 repeats its text in column 8.
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    constraints22.anchor = GridBagConstraints.EAST;
    constraints22.fill = GridBagConstraints.NONE;
    constraints22.gridheight = 1;
    constraints22.gridwidth = 1;
    constraints22.gridx = 6;
    constraints22.gridy = 2;
    constraints22.ipadx = 0;
    constraints22.ipady = 0;
    constraints22.weightx = 0.0;
    constraints22.weighty = 0.0;
    constraints22.insets.bottom = 0;
    constraints22.insets.left = 0;
    constraints22.insets.right = 0;
    constraints22.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel7, constraints22);

    GridBagConstraints constraints23 = new GridBagConstraints();

    lvIPCNONIF0 = new AEATLVIrpf(true);
    lvIPCNONIF0.setName("IPCNONIF0");
    // Twenty columns instead of twelve, with HORIZONTAL fill. This field drives the width of
    // column 7, as its twin does for column 9, and the fill stretches it if another cell makes the
    // column wider.
    lvIPCNONIF0.setColumns(20);
    lvIPCNONIF0.setToolTipText(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    lvIPCNONIF0.getAccessibleContext().setAccessibleName(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    lvIPCNONIF0.getAccessibleContext().setAccessibleDescription(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    constraints23.anchor = GridBagConstraints.CENTER;
    constraints23.fill = GridBagConstraints.HORIZONTAL;
    constraints23.gridheight = 1;
    constraints23.gridwidth = 1;
    constraints23.gridx = 7;
    constraints23.gridy = 2;
    constraints23.ipadx = 0;
    constraints23.ipady = 0;
    constraints23.weightx = 0.0;
    constraints23.weighty = 0.0;
    constraints23.insets.bottom = 0;
    constraints23.insets.left = 0;
    constraints23.insets.right = 0;
    constraints23.insets.top = 0;

    this.caja.add(lvIPCNONIF0, constraints23);

    GridBagConstraints constraints24 = new GridBagConstraints();

    jLBlabel8 = new JLabel("473");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    constraints24.anchor = GridBagConstraints.EAST;
    constraints24.fill = GridBagConstraints.NONE;
    constraints24.gridheight = 1;
    constraints24.gridwidth = 1;
    constraints24.gridx = 8;
    constraints24.gridy = 2;
    constraints24.ipadx = 0;
    constraints24.ipady = 0;
    constraints24.weightx = 0.0;
    constraints24.weighty = 0.0;
    constraints24.insets.bottom = 0;
    constraints24.insets.left = 0;
    constraints24.insets.right = 0;
    constraints24.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    this.caja.add(jLBlabel8, constraints24);

    GridBagConstraints constraints25 = new GridBagConstraints();

    lvIPCNONIF1 = new AEATLVIrpf(true);
    lvIPCNONIF1.setName("IPCNONIF1");
    lvIPCNONIF1.setColumns(20);
    lvIPCNONIF1.setToolTipText(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    lvIPCNONIF1.getAccessibleContext().setAccessibleName(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    lvIPCNONIF1.getAccessibleContext().setAccessibleDescription(
        "Si no tiene NIF, consigne Número Identificación en el País de residencia");
    constraints25.anchor = GridBagConstraints.CENTER;
    constraints25.fill = GridBagConstraints.HORIZONTAL;
    constraints25.gridheight = 1;
    constraints25.gridwidth = 1;
    constraints25.gridx = 9;
    constraints25.gridy = 2;
    constraints25.ipadx = 0;
    constraints25.ipady = 0;
    constraints25.weightx = 0.0;
    constraints25.weighty = 0.0;
    constraints25.insets.bottom = 0;
    constraints25.insets.left = 0;
    constraints25.insets.right = 0;
    constraints25.insets.top = 0;
    this.caja.add(lvIPCNONIF1, constraints25);

  }

  /**
   * Método que carga los datos del panel.
   */
  @Override
  public boolean cargar() {
    int n = 1;
    // Loading is done entirely by the component list, and its result is what this method returns.
    boolean b = mlComponentes.cargar();
    // Called after the load, so the has-data flag reflects the values just loaded; the boolean it
    // returns is ignored here.
    tieneContenido();
    return b;
  }

  /**
   * Método para establecer el foco inicial
   */
  @Override
  public void setInitialFocus() {

  }

  /**
   * Restaura los valores iniciales del panel
   */
  @Override
  public void restaurarValoresIniciales() {

  }

  /**
   * Método que libera recursos del panel.
   */
  @Override
  public void liberaRecursos() {

  }

  /**
   * Delegates to the component list, which the constructor bound to this panel.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Error state comes only from the component list; the panel keeps no error field of its own.
   */
  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    // Stores the list's answer in the inherited has-data flag first, then returns the flag through
    // its getter. The result is therefore whatever isTieneDatos reports after the update.
    setTieneDatos(mlComponentes.tieneContenido());
    return isTieneDatos();
  }

}
