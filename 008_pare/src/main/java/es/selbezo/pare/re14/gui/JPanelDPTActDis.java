/*
 * Shows a form panel for the disability grade of a working declarant, spouse and each child, and
 * keeps it in step with a calculation engine reached through Aplicacion.getMotor(). The
 * constructor builds the fixed widgets and fills both grade combos from the local table CLATAMIE
 * (through setInitialFocus). It then registers the panel with the document and listener engines,
 * binds the component list and adds one header and one JPanelDPTActDisHijo per child slot. cargar
 * loads the bound components, makes sure DESCENDIENTESRENTAS has at least HIJREN records, and
 * loads only the child panels that count covers. mAccesoLocal is opened around each fill and
 * dropped afterwards, and gridBagConstraints is shared scratch state for the layout code.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public final class JPanelDPTActDis extends JPanel implements AEATcontenedores {
  private static final long serialVersionUID = 1L;
  /**
   * Backs cargar, raiz, getError and tieneContenido; the constructor binds it to this panel
   * through contenedor(this).
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Set to null after each successful connect in traducirPanel and setInitialFocus, so both
   * recreate it before use; if conectar fails it stays as it is.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
  
  /**
   * Scratch constraints: initComponents replaces it with a fresh instance before each widget,
   * while initHijos reuses one instance across its loop and changes only gridx, gridy and the side
   * insets.
   */
  GridBagConstraints gridBagConstraints;
  
  private JTextPaneRaya jTPtextpane0;
  
  private JComboBox jCBDPTADD;
  
  private JTextPaneRaya jTPtextpane1;
  
  private JTextPaneRaya jTPtextpane2;
  
  /**
   * Sized by Constantes.getNumhijosrentas(); entry i is the header "Hijo i+1" in grid column 3+i,
   * row 0.
   */
  private JTextPaneRaya[] jTPtextpaneHijos;
  
  private JComboBox jCBDPTADC;
  
  /**
   * Parallel to jTPtextpaneHijos: panel i sits under header i, in row 1 of the same column.
   */
  private JPanelDPTActDisHijo[] jPanelesDPTActDisHijo;
  
  /**
   * Order matters: initComponents must create the combos before setInitialFocus fills them and
   * establecerAyuda tags them, and the child columns are added only after the component list is
   * bound to this panel.
   */
  public JPanelDPTActDis() {
    initComponents();
    setInitialFocus();
    setSize(783, 420);
    establecerAyuda();
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    this.mlComponentes.contenedor(this);
    initHijos();
  }
  
  /**
   * Both combos get the same help topic, "datosadicionales"; a RuntimeException is logged and
   * swallowed, so construction goes on without help.
   */
  public void establecerAyuda() {
    try {
      this.jCBDPTADD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales"));
      this.jCBDPTADC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales"));
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    } 
  }
  
  /**
   * Reopens the local connection only for the rebuild of the combo texts; establecerAyuda still
   * runs when the connection fails.
   */
  public void traducirPanel() {
    if (this.mAccesoLocal == null)
      this.mAccesoLocal = new AccesoDatLocal(); 
    if (this.mAccesoLocal.conectar()) {
      traducirCombos();
      this.mAccesoLocal.desconectar();
      this.mAccesoLocal = null;
    } 
    establecerAyuda();
  }
  
  /**
   * Rebuilds both combos from CLATAMIE and keeps each selection by position; nothing is rebuilt
   * unless jCBDPTADD already has items, and that single count decides for both combos.
   */
  private void traducirCombos() {
    ObjetoCombo objetocombo;
    try {
      // A prototype makes the combo take its preferred width from "X" instead of measuring every
      // item.
      this.jCBDPTADD.setPrototypeDisplayValue("X");
      this.jCBDPTADC.setPrototypeDisplayValue("X");
      // These empty values build the blank first entry at index 0, which stands for no grade
      // chosen.
      String sClave = "";
      String sDescripcion = "";
      String sPoliza = "";
      if (this.jCBDPTADD.getItemCount() != 0) {
        // Selections are saved before removeAllItems clears them. Example: index 2 was selected;
        // after the rebuild index 2 is again the second row ordered by DESCRIPC, because index 0
        // is the blank entry.
        int indice = this.jCBDPTADD.getSelectedIndex();
        this.jCBDPTADD.removeAllItems();
        int indiceC = this.jCBDPTADC.getSelectedIndex();
        this.jCBDPTADC.removeAllItems();
        objetocombo = new ObjetoCombo(this.jCBDPTADD);
        objetocombo.setsClave(sClave);
        objetocombo.setsDescripcion(sDescripcion);
        this.jCBDPTADD.addItem(objetocombo);
        objetocombo = new ObjetoCombo(this.jCBDPTADC);
        objetocombo.setsClave(sClave);
        objetocombo.setsDescripcion(sDescripcion);
        this.jCBDPTADC.addItem(objetocombo);
        // One result set feeds both combos row by row, so the two lists hold the same rows in the
        // same order.
        ResultSet rs = this.mAccesoLocal.dameTabla("CLATAMIE", 
            "", 
            "DESCRIPC ASC");
        while (rs.next()) {
          objetocombo = new ObjetoCombo(this.jCBDPTADD);
          sClave = rs.getString("CLAVE");
          sDescripcion = rs.getString("DESCRIPC");
          objetocombo.setsClave(sClave);
          objetocombo.setsDescripcion(sDescripcion);
          this.jCBDPTADD.addItem(objetocombo);
          objetocombo = new ObjetoCombo(this.jCBDPTADC);
          sClave = rs.getString("CLAVE");
          sDescripcion = rs.getString("DESCRIPC");
          objetocombo.setsClave(sClave);
          objetocombo.setsDescripcion(sDescripcion);
          this.jCBDPTADC.addItem(objetocombo);
        } 
        // An index outside the rebuilt list makes JComboBox throw IllegalArgumentException, which
        // the catch below logs. An index of -1 leaves the combo with no selection.
        this.jCBDPTADD.setSelectedIndex(indice);
        this.jCBDPTADC.setSelectedIndex(indiceC);
      } 
      // updateComponentTreeUI reinstalls each combo's UI delegate, so its size and rendering are
      // worked out again after the items and prototype change.
      SwingUtilities.updateComponentTreeUI(this.jCBDPTADD);
      SwingUtilities.updateComponentTreeUI(this.jCBDPTADC);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    } 
  }
  
  /**
   * Lays out the fixed part of the grid: row 0 holds the headers "Primer Declarante" (column 1)
   * and "Cónyuge" (column 2), and row 1 holds the prompt (column 0) with the declarant and spouse
   * combos under their headers. initHijos continues from column 3.
   */
  public void initComponents() {
    setName("Trabajador en activo discapacitado@JPanelDPTActDis");
    putClientProperty("tamx", "5");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "5");
    TitledBorder border = new TitledBorder("");
    setBorder(border);
    border.setTitle("Trabajador en activo discapacitado");
    setLayout(new GridBagLayout());
    this
      .gridBagConstraints = new GridBagConstraints();
    this.jTPtextpane0 = new JTextPaneRaya();
    this.jTPtextpane0.setFormato(0, false, false);
    this.jTPtextpane0.setName("textpane0");
    this.jTPtextpane0
      .setText("Si es un trabajador en activo discapacitado,\nindique el grado de discapacidad. ");
    this.jTPtextpane0.setEditable(false);
    this.jTPtextpane0.setFocusCycleRoot(false);
    this.jTPtextpane0.setFocusable(false);
    this.jTPtextpane0.setRequestFocusEnabled(false);
    this.jTPtextpane0.setOpaque(false);
    this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // Every cell here is centered and keeps its preferred size.
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.gridx = 0;
    this.gridBagConstraints.gridy = 1;
    this.gridBagConstraints.ipadx = 0;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.left = 0;
    // The right inset of 10 puts a gap between the prompt and the first combo.
    this.gridBagConstraints.insets.right = 10;
    this.gridBagConstraints.insets.top = 0;
    add(this.jTPtextpane0, this.gridBagConstraints);
    this
      .gridBagConstraints = new GridBagConstraints();
    this.jCBDPTADD = new JComboBox<>();
    // "DPTAD_D" is also the partida key that rellenarCombos reads to pick this combo's selection,
    // and "DPTAD_C" plays the same part for the spouse combo.
    this.jCBDPTADD.setName("DPTAD_D");
    this.jCBDPTADD
      .setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    this.jCBDPTADD
      .getAccessibleContext()
      .setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    this.jCBDPTADD
      .getAccessibleContext()
      .setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.gridx = 1;
    this.gridBagConstraints.gridy = 1;
    // ipadx 5 adds 5 pixels to the prototype-based width, and insets of 15 on each side space the
    // combos apart.
    this.gridBagConstraints.ipadx = 5;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.left = 15;
    this.gridBagConstraints.insets.right = 15;
    this.gridBagConstraints.insets.top = 0;
    add(this.jCBDPTADD, this.gridBagConstraints);
    this
      .gridBagConstraints = new GridBagConstraints();
    this.jTPtextpane1 = new JTextPaneRaya();
    this.jTPtextpane1.setFormato(0, false, false);
    this.jTPtextpane1.setName("textpane1");
    this.jTPtextpane1.setText("  Primer \n Declarante");
    this.jTPtextpane1.setEditable(false);
    this.jTPtextpane1.setFocusCycleRoot(false);
    this.jTPtextpane1.setFocusable(false);
    this.jTPtextpane1.setRequestFocusEnabled(false);
    this.jTPtextpane1.setOpaque(false);
    this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.gridx = 1;
    this.gridBagConstraints.gridy = 0;
    this.gridBagConstraints.ipadx = 0;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.left = 0;
    this.gridBagConstraints.insets.right = 0;
    this.gridBagConstraints.insets.top = 0;
    add(this.jTPtextpane1, this.gridBagConstraints);
    this
      .gridBagConstraints = new GridBagConstraints();
    this.jTPtextpane2 = new JTextPaneRaya();
    this.jTPtextpane2.setFormato(0, false, false);
    this.jTPtextpane2.setName("textpane2");
    this.jTPtextpane2.setText("Cónyuge");
    this.jTPtextpane2.setEditable(false);
    this.jTPtextpane2.setFocusCycleRoot(false);
    this.jTPtextpane2.setFocusable(false);
    this.jTPtextpane2.setRequestFocusEnabled(false);
    this.jTPtextpane2.setOpaque(false);
    this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.gridx = 2;
    this.gridBagConstraints.gridy = 0;
    this.gridBagConstraints.ipadx = 0;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.left = 0;
    this.gridBagConstraints.insets.right = 0;
    this.gridBagConstraints.insets.top = 0;
    add(this.jTPtextpane2, this.gridBagConstraints);
    this
      .gridBagConstraints = new GridBagConstraints();
    this.jCBDPTADC = new JComboBox<>();
    this.jCBDPTADC.setName("DPTAD_C");
    this.jCBDPTADC
      .setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");
    this.jCBDPTADC
      .getAccessibleContext()
      .setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");
    this.jCBDPTADC
      .getAccessibleContext()
      .setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Cónyuge");
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.gridx = 2;
    this.gridBagConstraints.gridy = 1;
    this.gridBagConstraints.ipadx = 5;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.left = 15;
    this.gridBagConstraints.insets.right = 15;
    this.gridBagConstraints.insets.top = 0;
    add(this.jCBDPTADC, this.gridBagConstraints);
  }
  
  /**
   * Adds one column per child slot. Example: if getNumhijosrentas() returns 4, headers "Hijo 1" to
   * "Hijo 4" go in columns 3 to 6 with names textpane5 to textpane8. Every slot is created here;
   * cargar later hides the slots beyond the current child count.
   */
  public void initHijos() {
    this
      .gridBagConstraints = new GridBagConstraints();
    // Anchor, fill, sizes, weights and the vertical insets are set once here and hold for every
    // add in the loop.
    this.gridBagConstraints.anchor = GridBagConstraints.CENTER;
    this.gridBagConstraints.fill = GridBagConstraints.NONE;
    this.gridBagConstraints.gridheight = 1;
    this.gridBagConstraints.gridwidth = 1;
    this.gridBagConstraints.ipadx = 0;
    this.gridBagConstraints.ipady = 0;
    this.gridBagConstraints.weightx = 0.0D;
    this.gridBagConstraints.weighty = 0.0D;
    this.gridBagConstraints.insets.bottom = 0;
    this.gridBagConstraints.insets.top = 0;
    // A count of zero adds no child columns; a negative count makes the array creation throw
    // NegativeArraySizeException.
    this.jTPtextpaneHijos = new JTextPaneRaya[Constantes.getNumhijosrentas()];
    this.jPanelesDPTActDisHijo = new JPanelDPTActDisHijo[Constantes.getNumhijosrentas()];
    for (int i = 0; i < this.jTPtextpaneHijos.length; i++) {
      this.jTPtextpaneHijos[i] = new JTextPaneRaya();
      this.jTPtextpaneHijos[i].setFormato(0, false, false);
      this.jTPtextpaneHijos[i].setName("textpane" + (5 + i));
      this.jTPtextpaneHijos[i].setText("Hijo " + (i + 1));
      this.jTPtextpaneHijos[i].setEditable(false);
      this.jTPtextpaneHijos[i].setFocusCycleRoot(false);
      this.jTPtextpaneHijos[i].setFocusable(false);
      this.jTPtextpaneHijos[i].setRequestFocusEnabled(false);
      this.jTPtextpaneHijos[i].setOpaque(false);
      this.jTPtextpaneHijos[i].setVerifyInputWhenFocusTarget(false);
      this.gridBagConstraints.gridx = 3 + i;
      this.gridBagConstraints.gridy = 0;
      this.gridBagConstraints.insets.left = 0;
      this.gridBagConstraints.insets.right = 0;
      add(this.jTPtextpaneHijos[i], this.gridBagConstraints);
      // The constructor takes the zero-based slot i, and ponIndice gets the one-based number shown
      // in the header.
      this.jPanelesDPTActDisHijo[i] = new JPanelDPTActDisHijo(i);
      this.jPanelesDPTActDisHijo[i].ponIndice(i + 1);
      this.gridBagConstraints.gridy = 1;
      this.gridBagConstraints.insets.left = 0;
      this.gridBagConstraints.insets.right = 0;
      add(this.jPanelesDPTActDisHijo[i], this.gridBagConstraints);
    } 
  }
  
  @Override
  public boolean cargar() throws ExceptionMotor {
    boolean todoOk = true;
    int numeroHijos = 1;
    todoOk = this.mlComponentes.cargar();
    String hijos = Aplicacion.getMotor().obtenerPartidaString("HIJREN");
    // An empty partida counts as zero children. A value that is not numeric makes parseInt throw
    // NumberFormatException, which leaves this method.
    if (hijos.equals(""))
      hijos = "0"; 
    numeroHijos = Integer.parseInt(hijos);
    int hijosSQL = (int)Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
    // Appends records until the count reaches numeroHijos; extra records are never removed here.
    // Example: HIJREN "3" with 1 record gives two appends, and hijosSQL goes 1→2→3. After each
    // append the engine is moved back to 1.
    while (hijosSQL < numeroHijos) {
      Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
      hijosSQL++;
      Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
    } 
    // Runs before any child panel loads, so the panels load with whatever this call has set.
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "Habilitaciones", "habilitaDPTADHijos" });
    long ultimoApuntado = 1L;
    // Saved so the cursor can be restored after the loop moves it to each child; the 1L above is
    // always replaced here.
    ultimoApuntado = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
    for (int i = 0; i < this.jPanelesDPTActDisHijo.length; i++) {
      // Example: with numeroHijos 2, slots 0 and 1 are shown and loaded and every later slot is
      // hidden. Children beyond the number of slots get no panel.
      if (numeroHijos > i) {
        this.jPanelesDPTActDisHijo[i].setVisible(true);
        this.jTPtextpaneHijos[i].setVisible(true);
        // Puts the engine on record i+1 before the child panel loads, so each panel loads while
        // its own record is active.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", (i + 1));
        this.jPanelesDPTActDisHijo[i].cargar();
      } else {
        this.jTPtextpaneHijos[i].setVisible(false);
        this.jPanelesDPTActDisHijo[i].setVisible(false);
      } 
    } 
    // The saved key is restored only when it is positive; otherwise the cursor stays on the last
    // child moved to.
    if (ultimoApuntado > 0L)
      Aplicacion.getMotor().move("DESCENDIENTESRENTAS", ultimoApuntado); 
    tieneContenido();
    return todoOk;
  }
  
  @Override
  public void setInitialFocus() {
    if (this.mAccesoLocal == null)
      this.mAccesoLocal = new AccesoDatLocal(); 
    if (this.mAccesoLocal.conectar()) {
      rellenarCombos();
      this.mAccesoLocal.desconectar();
      this.mAccesoLocal = null;
    } 
    this.jCBDPTADD.requestFocus();
  }
  
  /**
   * Fills each combo only while it is empty, so calling it again adds no duplicates. It then
   * selects by the stored partida, read as an item index. Example: DPTAD_D "2" selects the second
   * CLATAMIE row, after the blank entry; "0" or an empty value leaves the current selection. Any
   * failure, including a non-numeric partida, is logged and swallowed.
   */
  public void rellenarCombos() {
    ObjetoCombo objetocombo;
    String sClave = "";
    String sDescripcion = "";
    this.jCBDPTADD.setPrototypeDisplayValue("X");
    this.jCBDPTADC.setPrototypeDisplayValue("X");
    try {
      int total = this.jCBDPTADD.getItemCount();
      // The stored values are read before filling and are applied only after both combos have
      // items.
      String sDePDD = Aplicacion.getMotor().obtenerPartidaString("DPTAD_D");
      String sDePDC = Aplicacion.getMotor().obtenerPartidaString("DPTAD_C");
      if (total == 0) {
        objetocombo = new ObjetoCombo(this.jCBDPTADD);
        objetocombo.setsClave("");
        objetocombo.setsDescripcion("");
        this.jCBDPTADD.addItem(objetocombo);
        // Needs mAccesoLocal to be connected, which setInitialFocus arranges before calling this
        // method.
        ResultSet rs = this.mAccesoLocal.dameTabla("CLATAMIE", 
            "", 
            "DESCRIPC ASC");
        while (rs.next()) {
          sClave = rs.getString("CLAVE");
          sDescripcion = rs.getString("DESCRIPC");
          objetocombo = new ObjetoCombo(this.jCBDPTADD);
          objetocombo.setsClave(sClave);
          objetocombo.setsDescripcion(sDescripcion);
          this.jCBDPTADD.addItem(objetocombo);
        } 
      } 
      // Checked separately from jCBDPTADD, so a spouse combo left empty is filled even when the
      // declarant combo already has items.
      if (this.jCBDPTADC.getItemCount() == 0) {
        objetocombo = new ObjetoCombo(this.jCBDPTADC);
        objetocombo.setsClave("");
        objetocombo.setsDescripcion("");
        this.jCBDPTADC.addItem(objetocombo);
        ResultSet rs = this.mAccesoLocal.dameTabla("CLATAMIE", 
            "", 
            "DESCRIPC ASC");
        while (rs.next()) {
          sClave = rs.getString("CLAVE");
          sDescripcion = rs.getString("DESCRIPC");
          objetocombo = new ObjetoCombo(this.jCBDPTADC);
          objetocombo.setsClave(sClave);
          objetocombo.setsDescripcion(sDescripcion);
          this.jCBDPTADC.addItem(objetocombo);
        } 
      } 
      if (!sDePDD.equals("")) {
        int indice = Integer.parseInt(sDePDD);
        if (indice > 0)
          this.jCBDPTADD.setSelectedIndex(indice); 
      } 
      if (!sDePDC.equals("")) {
        int indice = Integer.parseInt(sDePDC);
        if (indice > 0)
          this.jCBDPTADC.setSelectedIndex(indice); 
      } 
      SwingUtilities.updateComponentTreeUI(this.jCBDPTADD);
      SwingUtilities.updateComponentTreeUI(this.jCBDPTADC);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    } 
  }
  
  @Override
  public void restaurarValoresIniciales() {}
  
  @Override
  public void liberaRecursos() {}
  
  /**
   * Delegates to the component list bound in the constructor.
   */
  public String raiz() {
    return this.mlComponentes.raiz();
  }
  
  @Override
  public boolean getError() {
    return this.mlComponentes.getError();
  }

  /**
   * Reports what the component list holds; cargar calls it as its last step after loading the
   * children.
   */
  @Override
  public boolean tieneContenido() {
    return this.mlComponentes.tieneContenido();
  }
}
