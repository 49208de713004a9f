/*
 * Builds a form panel with four combo boxes for the declarant, spouse, child 1 and child 2, each
 * filled from the local table CLATAMIE sorted by DESCRIPC, with a blank first entry. The
 * constructor lays out the components, then calls setInitialFocus, which opens the local data
 * access, fills the combos, preselects each one from the rules engine value stored under the
 * combo's name, closes the connection and nulls the field. traducirPanel later repeats the query
 * to rebuild the combos, keeping each selected position, and then assigns help topics. The
 * mAccesoLocal field is shared by both paths and is recreated whenever it is null. Loading, error
 * and content queries are forwarded to the component list bound to this panel.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Form de Discapacidad de los Trabajadores en Activo.
 */
public final class JPanelDPTActDis
    extends JPanel implements AEATcontenedores {
  private static final long serialVersionUID = 1L;
  /**
   * Bound to this panel at the end of the constructor; cargar, raiz, getError and tieneContenido
   * all forward to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Created here, but set to null after every successful connect and disconnect, so
   * setInitialFocus and traducirPanel create a new instance when they find null. If conectar
   * fails, the instance is kept.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

  //------------------------------------------------------------------------
  /**
   * Crea una nueva instancia de JPanelDPTActDis
   */
  public JPanelDPTActDis() {
    // Must run first: setInitialFocus dereferences the combo fields, and the prototype setters in
    // rellenarCombos sit outside its try block, so unset combos would throw NullPointerException
    // out of the constructor.
    initComponents();
    this.setInitialFocus();
    setSize(783, 420);
    // Runs only after the components exist and the combos are filled and preselected.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mlComponentes.contenedor(this);
  }

  //------------------------------------------------------------------------
  /**
   * Asigna el tema de ayuda a los combos del panel.
   */
  public void establecerAyuda() {
    // All four combos get the same help key. Any RuntimeException raised while reading the
    // resource or setting up help is logged, so the panel stays usable without help.
    try {
      jCBDPTADD.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
              "datosadicionales1"));
      jCBDPTADC.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
              "datosadicionales1"));
      jCBDPTADH1.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
              "datosadicionales1"));
      jCBDPTADH2.putClientProperty(
          "HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
              "datosadicionales1"));
      // Called after the four client properties are set.
      AEATHerramientas.initHelp(this);
    }
    catch (RuntimeException rE) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", rE);
    }
  }

  //------------------------------------------------------------------------
  /**
   * Vuelve a cargar los combos desde la base de datos local y
   * establece la ayuda del panel.
   */
  public void traducirPanel() {
    // The field is nulled after each successful use, so a second call would otherwise dereference
    // null.
    if (mAccesoLocal == null) {
      mAccesoLocal = new AccesoDatLocal();
    }
    // Combos are rebuilt only when the connection opens. On failure they keep their current items,
    // and the help is still set below.
    if (mAccesoLocal.conectar()) {
      traducirCombos();
      mAccesoLocal.desconectar();
      mAccesoLocal = null;
    }
    // Runs whether or not the connection succeeded.
    establecerAyuda();
  }

  //------------------------------------------------------------------------
  /**
   * Recarga los combos ya rellenos manteniendo el indice seleccionado.
   */
  private void traducirCombos() {
    // Any Exception, including SQLException from the result set or IllegalArgumentException from
    // setSelectedIndex, is logged and swallowed, so the combos can be left partly rebuilt.
    try {
      //Inicializamos los combos especiales de la tabla.
      jCBDPTADD.setPrototypeDisplayValue("X");
      jCBDPTADC.setPrototypeDisplayValue("X");
      jCBDPTADH1.setPrototypeDisplayValue("X");
      jCBDPTADH2.setPrototypeDisplayValue("X");

      //Rellenamos los combos de esta página
      int iCountByD = 0;
      int iCountByDD = 0;
      int iCountByD2 = 0;
      int iCountByD3 = 0;
      String sSQL = "";

      // Only the first combo's item count is checked. When it is empty, nothing has been filled
      // yet, so all four combos skip the rebuild and only the UI refresh below runs.
      if (jCBDPTADD.getItemCount() != 0) {
        // Each index is saved before removeAllItems because clearing resets the selection. The
        // index is positional: if index 2 was selected, index 2 is selected again, which is the
        // same entry only if the table returns the same rows in the same order.
        iCountByD = jCBDPTADD.getSelectedIndex();
        jCBDPTADD.removeAllItems();
        iCountByDD = jCBDPTADC.getSelectedIndex();
        jCBDPTADC.removeAllItems();
        iCountByD2 = jCBDPTADH1.getSelectedIndex();
        jCBDPTADH1.removeAllItems();
        iCountByD3 = jCBDPTADH2.getSelectedIndex();
        jCBDPTADH2.removeAllItems();

        // A blank entry goes in first, at index 0, so table rows start at index 1 and index 0
        // means no value chosen.
        ObjetoCombo auxObjetoCombo = new ObjetoCombo(jCBDPTADD);
        auxObjetoCombo.setsClave("");
        auxObjetoCombo.setsDescripcion("");
        jCBDPTADD.addItem(auxObjetoCombo);
        ObjetoCombo auxObjetoCombo2 = new ObjetoCombo(jCBDPTADC);
        auxObjetoCombo2.setsClave("");
        auxObjetoCombo2.setsDescripcion("");
        jCBDPTADC.addItem(auxObjetoCombo2);
        ObjetoCombo auxObjetoCombo3 = new ObjetoCombo(jCBDPTADH1);
        auxObjetoCombo3.setsClave("");
        auxObjetoCombo3.setsDescripcion("");
        jCBDPTADH1.addItem(auxObjetoCombo3);
        ObjetoCombo auxObjetoCombo4 = new ObjetoCombo(jCBDPTADH2);
        auxObjetoCombo4.setsClave("");
        auxObjetoCombo4.setsDescripcion("");
        jCBDPTADH2.addItem(auxObjetoCombo4);

        // One result set feeds all four combos in a single pass, so the combos hold identical
        // lists in the same DESCRIPC order and their indices line up.
        ResultSet rs = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");
        String sAuxClave;
        String sAuxDescripcion;
        ObjetoCombo auxObjetoCombo5;
        ObjetoCombo auxObjetoCombo6;
        ObjetoCombo auxObjetoCombo7;
        ObjetoCombo auxObjetoCombo8;
        while (rs.next()) {
          auxObjetoCombo5 = new ObjetoCombo(jCBDPTADD);
          sAuxClave = rs.getString("CLAVE");
          sAuxDescripcion = rs.getString("DESCRIPC");
          auxObjetoCombo5.setsClave(sAuxClave);
          auxObjetoCombo5.setsDescripcion(sAuxDescripcion);
          jCBDPTADD.addItem(auxObjetoCombo5);
          auxObjetoCombo6 = new ObjetoCombo(jCBDPTADC);
          sAuxClave = rs.getString("CLAVE");
          sAuxDescripcion = rs.getString("DESCRIPC");
          auxObjetoCombo6.setsClave(sAuxClave);
          auxObjetoCombo6.setsDescripcion(sAuxDescripcion);
          jCBDPTADC.addItem(auxObjetoCombo6);
          auxObjetoCombo7 = new ObjetoCombo(jCBDPTADH1);
          sAuxClave = rs.getString("CLAVE");
          sAuxDescripcion = rs.getString("DESCRIPC");
          auxObjetoCombo7.setsClave(sAuxClave);
          auxObjetoCombo7.setsDescripcion(sAuxDescripcion);
          jCBDPTADH1.addItem(auxObjetoCombo7);
          auxObjetoCombo8 = new ObjetoCombo(jCBDPTADH2);
          sAuxClave = rs.getString("CLAVE");
          sAuxDescripcion = rs.getString("DESCRIPC");
          auxObjetoCombo8.setsClave(sAuxClave);
          auxObjetoCombo8.setsDescripcion(sAuxDescripcion);
          jCBDPTADH2.addItem(auxObjetoCombo8);
        }

        //Colocamos los combos en el indice que estaban antes
        jCBDPTADD.setSelectedIndex(iCountByD);
        jCBDPTADC.setSelectedIndex(iCountByDD);
        jCBDPTADH1.setSelectedIndex(iCountByD2);
        jCBDPTADH2.setSelectedIndex(iCountByD3);
      }

      //Volvemos a refrescar los combos
      SwingUtilities.updateComponentTreeUI(jCBDPTADD);
      SwingUtilities.updateComponentTreeUI(jCBDPTADC);
      SwingUtilities.updateComponentTreeUI(jCBDPTADH1);
      SwingUtilities.updateComponentTreeUI(jCBDPTADH2);
    }
    catch (Exception sE) {
      // Logged without rethrowing, so traducirPanel continues to establecerAyuda.
      AEATLogger.getLogger().fatal(sE);
    }
  }

  //========================================================================

  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  public void initComponents() {
    // The client properties are stored as String values. Nothing in this class reads them back.
    setName("Trabajador en activo discapacitado@JPanelDPTActDis");
    this.putClientProperty("tamx", "5");
    this.putClientProperty("tamy", "3");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "5");

    TitledBorder TB = new TitledBorder("");
    setBorder(TB);
    TB.setTitle("Trabajador en activo discapacitado");

    // Grid layout: row 0 holds the four column headers in columns 1 to 4, and row 1 holds the
    // prompt in column 0 and the four combos below their headers.
    setLayout(new GridBagLayout());
    GridBagConstraints GBC = new GridBagConstraints();

    // Read-only, non-focusable and transparent, so it reads as a label and keyboard focus skips
    // it. The same settings are repeated for every text pane.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Si es un trabajador en activo discapacitado, \nindique el grado de discapacidad. ");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    GBC.anchor = GridBagConstraints.CENTER;
    GBC.fill = GridBagConstraints.NONE;
    GBC.gridheight = 1;
    GBC.gridwidth = 1;
    GBC.gridx = 0;
    GBC.gridy = 1;
    GBC.ipadx = 0;
    GBC.ipady = 0;
    GBC.weightx = 0.0;
    GBC.weighty = 0.0;
    GBC.insets.bottom = 0;
    GBC.insets.left = 0;
    // The 10-pixel right inset separates the prompt from the first combo.
    GBC.insets.right = 10;
    GBC.insets.top = 0;
    add(jTPtextpane0, GBC);

    GridBagConstraints GBC1 = new GridBagConstraints();
    jCBDPTADD = new JComboBox();
    // The component name matches the key passed to obtenerPartidaString in rellenarCombos, which
    // ties this combo to its stored value.
    jCBDPTADD.setName("DPTAD_D");
    jCBDPTADD.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    jCBDPTADD.getAccessibleContext().setAccessibleName(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    jCBDPTADD.getAccessibleContext().setAccessibleDescription(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
    GBC1.anchor = GridBagConstraints.CENTER;
    GBC1.fill = GridBagConstraints.NONE;
    GBC1.gridheight = 1;
    GBC1.gridwidth = 1;
    GBC1.gridx = 1;
    GBC1.gridy = 1;
    // ipadx adds 5 pixels to the width left narrow by the "X" prototype. The 15-pixel side insets
    // space out the combo columns. The same values are used for all four combos.
    GBC1.ipadx = 5;
    GBC1.ipady = 0;
    GBC1.weightx = 0.0;
    GBC1.weighty = 0.0;
    GBC1.insets.bottom = 0;
    GBC1.insets.left = 15;
    GBC1.insets.right = 15;
    GBC1.insets.top = 0;
    add(jCBDPTADD, GBC1);

    GridBagConstraints GBC2 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    // Header for column 1, above jCBDPTADD.
    jTPtextpane1.setText("  Primer \n Declarante");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    GBC2.anchor = GridBagConstraints.CENTER;
    GBC2.fill = GridBagConstraints.NONE;
    GBC2.gridheight = 1;
    GBC2.gridwidth = 1;
    GBC2.gridx = 1;
    GBC2.gridy = 0;
    GBC2.ipadx = 0;
    GBC2.ipady = 0;
    GBC2.weightx = 0.0;
    GBC2.weighty = 0.0;
    GBC2.insets.bottom = 0;
    GBC2.insets.left = 0;
    GBC2.insets.right = 0;
    GBC2.insets.top = 0;
    add(jTPtextpane1, GBC2);

    GridBagConstraints GBC3 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("C\u00f3nyuge");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    GBC3.anchor = GridBagConstraints.CENTER;
    GBC3.fill = GridBagConstraints.NONE;
    GBC3.gridheight = 1;
    GBC3.gridwidth = 1;
    GBC3.gridx = 2;
    GBC3.gridy = 0;
    GBC3.ipadx = 0;
    GBC3.ipady = 0;
    GBC3.weightx = 0.0;
    GBC3.weighty = 0.0;
    GBC3.insets.bottom = 0;
    GBC3.insets.left = 0;
    GBC3.insets.right = 0;
    GBC3.insets.top = 0;
    add(jTPtextpane2, GBC3);

    GridBagConstraints GBC4 = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Hijo 1");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    GBC4.anchor = GridBagConstraints.CENTER;
    GBC4.fill = GridBagConstraints.NONE;
    GBC4.gridheight = 1;
    GBC4.gridwidth = 1;
    GBC4.gridx = 3;
    GBC4.gridy = 0;
    GBC4.ipadx = 0;
    GBC4.ipady = 0;
    GBC4.weightx = 0.0;
    GBC4.weighty = 0.0;
    GBC4.insets.bottom = 0;
    GBC4.insets.left = 0;
    GBC4.insets.right = 0;
    GBC4.insets.top = 0;
    add(jTPtextpane3, GBC4);

    GridBagConstraints GBC5 = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Hijo 2");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    GBC5.anchor = GridBagConstraints.CENTER;
    GBC5.fill = GridBagConstraints.NONE;
    GBC5.gridheight = 1;
    GBC5.gridwidth = 1;
    GBC5.gridx = 4;
    GBC5.gridy = 0;
    GBC5.ipadx = 0;
    GBC5.ipady = 0;
    GBC5.weightx = 0.0;
    GBC5.weighty = 0.0;
    GBC5.insets.bottom = 0;
    GBC5.insets.left = 0;
    GBC5.insets.right = 0;
    GBC5.insets.top = 0;
    add(jTPtextpane4, GBC5);

    GridBagConstraints GBC6 = new GridBagConstraints();
    jCBDPTADC = new JComboBox();
    // Placed in column 2 under the spouse header, jCBDPTADH1 in column 3 and jCBDPTADH2 in column
    // 4, each in row 1.
    jCBDPTADC.setName("DPTAD_C");
    jCBDPTADC.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: C\u00f3nyuge");
    jCBDPTADC.getAccessibleContext().setAccessibleName(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: C\u00f3nyuge");
    jCBDPTADC.getAccessibleContext().setAccessibleDescription(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: C\u00f3nyuge");
    GBC6.anchor = GridBagConstraints.CENTER;
    GBC6.fill = GridBagConstraints.NONE;
    GBC6.gridheight = 1;
    GBC6.gridwidth = 1;
    GBC6.gridx = 2;
    GBC6.gridy = 1;
    GBC6.ipadx = 5;
    GBC6.ipady = 0;
    GBC6.weightx = 0.0;
    GBC6.weighty = 0.0;
    GBC6.insets.bottom = 0;
    GBC6.insets.left = 15;
    GBC6.insets.right = 15;
    GBC6.insets.top = 0;
    add(jCBDPTADC, GBC6);

    GridBagConstraints GBC7 = new GridBagConstraints();
    jCBDPTADH1 = new JComboBox();
    jCBDPTADH1.setName("DPTAD_H1");
    jCBDPTADH1.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");
    jCBDPTADH1.getAccessibleContext().setAccessibleName(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");
    jCBDPTADH1.getAccessibleContext().setAccessibleDescription(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 1");
    GBC7.anchor = GridBagConstraints.CENTER;
    GBC7.fill = GridBagConstraints.NONE;
    GBC7.gridheight = 1;
    GBC7.gridwidth = 1;
    GBC7.gridx = 3;
    GBC7.gridy = 1;
    GBC7.ipadx = 5;
    GBC7.ipady = 0;
    GBC7.weightx = 0.0;
    GBC7.weighty = 0.0;
    GBC7.insets.bottom = 0;
    GBC7.insets.left = 15;
    GBC7.insets.right = 15;
    GBC7.insets.top = 0;
    add(jCBDPTADH1, GBC7);

    GridBagConstraints GBC8 = new GridBagConstraints();
    jCBDPTADH2 = new JComboBox();
    jCBDPTADH2.setName("DPTAD_H2");
    jCBDPTADH2.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");
    jCBDPTADH2.getAccessibleContext().setAccessibleName(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");
    jCBDPTADH2.getAccessibleContext().setAccessibleDescription(
        "Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo 2");
    GBC8.anchor = GridBagConstraints.CENTER;
    GBC8.fill = GridBagConstraints.NONE;
    GBC8.gridheight = 1;
    GBC8.gridwidth = 1;
    GBC8.gridx = 4;
    GBC8.gridy = 1;
    GBC8.ipadx = 5;
    GBC8.ipady = 0;
    GBC8.weightx = 0.0;
    GBC8.weighty = 0.0;
    GBC8.insets.bottom = 0;
    GBC8.insets.left = 15;
    GBC8.insets.right = 15;
    GBC8.insets.top = 0;
    add(jCBDPTADH2, GBC8);

  }

  //========================================================================
  /* Variables declaration - do not modify */
  private JTextPaneRaya jTPtextpane0;
  /**
   * Assigned only in initComponents, so these fields are null until it runs.
   */
  private JComboBox jCBDPTADD;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JComboBox jCBDPTADC;
  private JComboBox jCBDPTADH1;
  private JComboBox jCBDPTADH2;

  //End of variables declaration

  @Override
  public boolean cargar() {
    int iLogico = 1;
    // Returns whatever the component list reports for loading.
    return mlComponentes.cargar();
  }

  @Override
  public void setInitialFocus() {
    // Same lazy-create, connect, use, disconnect and null sequence as traducirPanel. Combos are
    // filled only when the connection opens.
    if (mAccesoLocal == null) {
      mAccesoLocal = new AccesoDatLocal();
    }
    if (mAccesoLocal.conectar()) {
      rellenarCombos();
      mAccesoLocal.desconectar();
      mAccesoLocal = null;
    }
    // The focus request happens even if the connection failed and the combos are still empty.
    jCBDPTADD.requestFocus();
  }

  /**
   * Expects mAccesoLocal to be non-null and connected. With it null, the first dameTabla call
   * throws inside the try and is only logged. Combos that already have items are neither queried
   * nor refilled.
   */
  public void rellenarCombos() {
    String sSQL = "";
    // These run outside the try, so a null combo here would propagate out of the method.
    jCBDPTADD.setPrototypeDisplayValue("X");
    jCBDPTADC.setPrototypeDisplayValue("X");
    jCBDPTADH1.setPrototypeDisplayValue("X");
    jCBDPTADH2.setPrototypeDisplayValue("X");

    try {
      int k = 0;
      int iCombo1 = jCBDPTADD.getItemCount();
      // The stored values are read before any combo is filled. Each must be empty or a decimal
      // integer string. Anything else throws NumberFormatException, which the catch logs, leaving
      // that combo and every later one unselected by this method.
      String sPartidaD = Aplicacion.getMotorReglas().obtenerPartidaString("DPTAD_D");
      String sPartidaC = Aplicacion.getMotorReglas().obtenerPartidaString("DPTAD_C");
      String sPartidaH1 = Aplicacion.getMotorReglas().obtenerPartidaString("DPTAD_H1");
      String sPartidaH2 = Aplicacion.getMotorReglas().obtenerPartidaString("DPTAD_H2");
      // Each combo is filled only if empty, so repeated calls add no duplicates. Each empty combo
      // issues its own query.
      if (iCombo1 == 0) {
        ObjetoCombo objCombo1 = new ObjetoCombo(jCBDPTADD);
        objCombo1.setsClave("");
        objCombo1.setsDescripcion("");
        jCBDPTADD.addItem(objCombo1);
        // The blank entry at index 0 is followed by the table rows in DESCRIPC order, starting at
        // index 1.
        ResultSet rset = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");
        while (rset.next()) {
          String sClave = rset.getString("CLAVE");
          String scampo = rset.getString("DESCRIPC");
          ObjetoCombo objComb2 = new ObjetoCombo(jCBDPTADD);
          objComb2.setsClave(sClave);
          objComb2.setsDescripcion(scampo);
          jCBDPTADD.addItem(objComb2);
        }
      }

      if (jCBDPTADC.getItemCount() == 0) {
        ObjetoCombo objCombo1 = new ObjetoCombo(jCBDPTADC);
        objCombo1.setsClave("");
        objCombo1.setsDescripcion("");
        jCBDPTADC.addItem(objCombo1);
        ResultSet rset = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");
        while (rset.next()) {
          String sClave = rset.getString("CLAVE");
          String scampo = rset.getString("DESCRIPC");
          ObjetoCombo objComb2 = new ObjetoCombo(jCBDPTADC);
          objComb2.setsClave(sClave);
          objComb2.setsDescripcion(scampo);
          jCBDPTADC.addItem(objComb2);
        }
      }

      if (jCBDPTADH1.getItemCount() == 0) {
        ObjetoCombo objCombo1 = new ObjetoCombo(jCBDPTADH1);
        objCombo1.setsClave("");
        objCombo1.setsDescripcion("");
        jCBDPTADH1.addItem(objCombo1);
        ResultSet rset = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");
        while (rset.next()) {
          String sClave = rset.getString("CLAVE");
          String scampo = rset.getString("DESCRIPC");
          ObjetoCombo objComb2 = new ObjetoCombo(jCBDPTADH1);
          objComb2.setsClave(sClave);
          objComb2.setsDescripcion(scampo);
          jCBDPTADH1.addItem(objComb2);
        }
      }

      if (jCBDPTADH2.getItemCount() == 0) {
        ObjetoCombo objCombo1 = new ObjetoCombo(jCBDPTADH2);
        objCombo1.setsClave("");
        objCombo1.setsDescripcion("");
        jCBDPTADH2.addItem(objCombo1);
        ResultSet rset = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");
        while (rset.next()) {
          String sClave = rset.getString("CLAVE");
          String scampo = rset.getString("DESCRIPC");
          ObjetoCombo objComb2 = new ObjetoCombo(jCBDPTADH2);
          objComb2.setsClave(sClave);
          objComb2.setsDescripcion(scampo);
          jCBDPTADH2.addItem(objComb2);
        }
      }
      // The stored value is used as a position, not matched against CLAVE. For example, "3"
      // selects index 3, the third table row after the blank entry. "0" or a negative value leaves
      // the current selection. A value past the last item throws IllegalArgumentException, and the
      // remaining combos are skipped.
      if (! (sPartidaD.equals(""))) {
        k = Integer.parseInt(sPartidaD);
        if (k > 0) {
          jCBDPTADD.setSelectedIndex(k);
        }
      }
      if (! (sPartidaC.equals(""))) {
        k = Integer.parseInt(sPartidaC);
        if (k > 0) {
          jCBDPTADC.setSelectedIndex(k);
        }
      }
      if (! (sPartidaH1.equals(""))) {
        k = Integer.parseInt(sPartidaH1);
        if (k > 0) {
          jCBDPTADH1.setSelectedIndex(k);
        }
      }
      if (! (sPartidaH2.equals(""))) {
        k = Integer.parseInt(sPartidaH2);
        if (k > 0) {
          jCBDPTADH2.setSelectedIndex(k);
        }
      }

      // Re-applies the look and feel after filling and selecting.
      SwingUtilities.updateComponentTreeUI(jCBDPTADD);
      SwingUtilities.updateComponentTreeUI(jCBDPTADC);
      SwingUtilities.updateComponentTreeUI(jCBDPTADH1);
      SwingUtilities.updateComponentTreeUI(jCBDPTADH2);
    }
    catch (Exception sE) {
      AEATLogger.getLogger().fatal(sE);
    }
  }

  /**
   * Empty body: calling it leaves the combo selections unchanged.
   */
  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * Empty body: nothing is released here, since the data access is already closed and nulled after
   * each use.
   */
  @Override
  public void liberaRecursos() {
  }

  //------------------------------------------------------------------------

  public String raiz() {
    // Forwards to the component list.
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
    // Reports the component list's error state.
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
   // Reports whether the component list holds content.
   return mlComponentes.tieneContenido();
  }
}
