/*
 * Builds a Swing panel with one combo and five text fields, laid out under six read-only title
 * panes, and fills the combo from the local table TRTOB25E. The constructor lays out the
 * components, passes the class-wide suffix to AEATHerramientas.annadirSufijo, connects a new
 * AccesoDatLocal and loads the combo. If the connection or the loading fails, the error is logged
 * and the panel is still built. Combo entries are ObjetoCombo items holding a key and a
 * description, with a blank entry first; rellenarCombosIdiomas later rewrites those descriptions
 * in place while saving and restoring the motor's active key for B_B25. Loading, the error check,
 * the content check and the root lookup are delegated to the AEATListaConMotor held in
 * mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.GridBagConstraints;
import java.sql.ResultSet;

/**
 * Clase JPanelElementoTit10Dat6
 * 
 * Panel de mantenimiento de datos sobre el ElementoTit10Dat6
 * 
 */
public final class JPanelElementoTit10Dat6 extends javax.swing.JPanel implements AEATcontenedores {

  static final long serialVersionUID = 0;

  /** Referencia a los datos sobre el ElementoTit10Dat6 */
  private es.selbezo.pare.componentes.AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

  /**
   * Static, so one suffix value is shared by every instance; it must be set through setSSufijo
   * before construction, because the constructor reads it once.
   */
  private static String sSufijo;

  /** Lista de componentes sobre la que se alojan los componentes de edición de cada elemento : */
  private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes =
    new es.selbezo.pare.componentes.AEATListaConMotor();

  /** Crea un panel de mantenimiento de elementos del ElementoTit10Dat6 */
  public JPanelElementoTit10Dat6() {

    // Must run first: it creates every component field, and the suffix step, rellenarCombos and
    // the help properties below all dereference those fields.
    initComponents();

    AEATHerramientas.annadirSufijo(this, this.getSSufijo());

    // Discards the instance created by the field initializer, so the null check below always
    // passes and a fresh AccesoDatLocal is created and connected here.
    mAccesoLocal = null;
    try {
      // Accedemos a los datos :

      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
        mAccesoLocal.conectar();
      }

      // Runs only after conectar returns. If conectar throws, the combo stays empty, and a later
      // rellenarCombos call would still see a count of zero and try again.
      rellenarCombos();

    } catch (Exception e) {
      es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(
        "Error al rellenar los combos[" + e.toString() + "]");
    }

    // Each of the six editable components gets the same HELPTOPIC client property value.
    jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP4D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFIMP5D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jCBTIPD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  /** rellena el combo jCBTIPD */
  public void rellenarCombos() {
    // Guard that makes repeated calls harmless: items are added only while the combo is empty, so
    // a second call never duplicates entries.
    if (jCBTIPD.getItemCount() == 0) {
      String sClave = "", sDescrip = "";

      es.selbezo.pare.componentes.ObjetoCombo oCom1 =
        new es.selbezo.pare.componentes.ObjetoCombo(jCBTIPD);
      // primer elemento vacío.
      oCom1.setsClave(sClave);
      // The first entry has an empty key and an empty description, so the user can leave the combo
      // unselected. rellenarCombosIdiomas also relies on the empty key to skip the lookup for this
      // entry.
      oCom1.setsDescripcion(sDescrip);
      jCBTIPD.addItem(oCom1);
      try {
        // Rows come back sorted by DESCRIPC ascending, so after the blank entry the combo is in
        // description order, not key order.
        ResultSet rs = mAccesoLocal.dameTabla("TRTOB25E", "", "DESCRIPC ASC");
        while (rs.next()) {
          // se cargan los componentes del combo.
          sClave = rs.getString("CLAVE");
          sDescrip = rs.getString("DESCRIPC");
          es.selbezo.pare.componentes.ObjetoCombo oCom2 =
            new es.selbezo.pare.componentes.ObjetoCombo(jCBTIPD);
          oCom2.setsClave(sClave);
          oCom2.setsDescripcion(sDescrip);
          jCBTIPD.addItem(oCom2);
        }
      } catch (Exception e) {
        es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(e);
      }
    }
  }

  /** Metodo para Rellenar la repsuesta de los combos cuando se cambia de idioma. */
  public void rellenarCombosIdiomas() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {

    String sClave = "";
    String sDescrip = "";

    // Saves the motor's active key for B_B25 before the table queries below, so the same position
    // can be restored at the end with move.
    long lPuntero = Aplicacion.getMotor().obtenerClaveActiva("B_B25");

    int tamCombo = jCBTIPD.getItemCount();

    // Entries are read and changed in place. No item is added or removed, so the combo keeps its
    // order and its current selection.
    ObjetoCombo[] comboArray = new ObjetoCombo[tamCombo];

    for (int i = 0; i < tamCombo; i++) {
      sClave = "";
      sDescrip = "";
      try {

        // Assumes every entry is an ObjetoCombo, as rellenarCombos adds them. A failed cast is
        // caught by the handler below and only that entry is skipped.
        comboArray[i] = (ObjetoCombo) jCBTIPD.getItemAt(i);
        sClave = comboArray[i].getsClave();
        if (!sClave.equals("")) {

          // The table is queried again for every entry with a non-empty key. For example, a combo
          // with a blank entry and two keyed entries issues two queries, and each one scans rows
          // until its key matches.
          ResultSet rs = mAccesoLocal.dameTabla("TRTOB25E", "", "DESCRIPC ASC");

          while (rs.next()) {
            // Keys are compared ignoring case, and the scan stops at the first match. If no row
            // matches, the entry keeps its old description, because setsDescripcion is only called
            // inside this branch.
            if (sClave.equalsIgnoreCase(rs.getString("CLAVE"))) {
              // se cargan los componentes del combo.
              sDescrip = rs.getString("DESCRIPC");
              comboArray[i].setsDescripcion(sDescrip);
              break;
            }
          }
        } else {
          // The blank entry is set to the empty description, so it stays blank after the refresh.
          comboArray[i].setsDescripcion(sDescrip);
        }

      } catch (Exception e) {
        es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(e);
      }

    }

    Aplicacion.getMotor().move("B_B25", lPuntero);
  }

  /** This method is called from within the constructor to
     * initialize the form.
     */
  public final void initComponents() {
    // Lays out a two-row grid: row 0 holds the title panes and row 1 the inputs. Column 0 holds
    // the combo and its title, columns 2 to 6 hold the five amount fields, and column 1 is left
    // empty. Every cell is centred, unstretched and has zero weight.
    java.awt.GridBagConstraints gridBagConstraints;

    // The name and the client properties below are set on the panel itself.
    setName("@JPanelElementoTit10Dat6");
    putClientProperty("tamx", "7");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "7");
    setLayout(new java.awt.GridBagLayout());
    setBackground(es.selbezo.pare.aplicacion.Constantes.getColorDlgBk());

    // A fresh GridBagConstraints is created for each component so that no setting carries over
    // from the previous add call.
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP1D = new javax.swing.JTextField("");
    jTFIMP1D.setName("IMP1D");
    jTFIMP1D.setColumns(12);
    // Tooltip, accessible name and accessible description all come from the same resource key. The
    // keys in use are tit3, tit8, tit4, tit9 and tit10 for the five fields in column order, and
    // tit11 for the combo.
    jTFIMP1D.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit3"));
    jTFIMP1D.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit3"));
    jTFIMP1D.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit3"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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
    add(jTFIMP1D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP2D = new javax.swing.JTextField("");
    jTFIMP2D.setName("IMP2D");
    jTFIMP2D.setColumns(12);
    jTFIMP2D.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit8"));
    jTFIMP2D.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit8"));
    jTFIMP2D.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit8"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFIMP2D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP3D = new javax.swing.JTextField("");
    jTFIMP3D.setName("IMP3D");
    jTFIMP3D.setColumns(12);
    jTFIMP3D.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit4"));
    jTFIMP3D.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit4"));
    jTFIMP3D.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit4"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFIMP3D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP4D = new javax.swing.JTextField("");
    jTFIMP4D.setName("IMP4D");
    jTFIMP4D.setColumns(12);
    jTFIMP4D.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit9"));
    jTFIMP4D.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit9"));
    jTFIMP4D.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit9"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFIMP4D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFIMP5D = new javax.swing.JTextField("");
    jTFIMP5D.setName("IMP5D");
    jTFIMP5D.setColumns(12);
    jTFIMP5D.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit10"));
    jTFIMP5D.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit10"));
    jTFIMP5D.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit10"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFIMP5D, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Declared as JComboBox<Object> so that ObjetoCombo items can be added and later read back
    // with a cast in rellenarCombosIdiomas.
    jCBTIPD = new javax.swing.JComboBox<Object>();
    jCBTIPD.setName("TIPD");
    jCBTIPD.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString(
      "JDlgBElementos.tit11"));
    jCBTIPD.getAccessibleContext().setAccessibleName(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit11"));
    jCBTIPD.getAccessibleContext().setAccessibleDescription(
      es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("JDlgBElementos.tit11"));
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // ipadx of 10 makes the combo 10 pixels wider than its minimum width; the other components use
    // 0.
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jCBTIPD, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new javax.swing.JTextPane();
    jTPtextpane1.setName("textpane1");
    // The embedded newline breaks this title over two lines. The other titles break the same way
    // where they contain one.
    jTPtextpane1.setText("Tipo de\nrendimiento");
    // Each title pane is made non-editable, non-focusable and transparent, so it works as a
    // multi-line label that focus traversal skips.
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new javax.swing.JTextPane();
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Ingresos \u00edntegros");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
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
    add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane3 = new javax.swing.JTextPane();
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Gastos deducibles (*)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new javax.swing.JTextPane();
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Retenciones");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane5 = new javax.swing.JTextPane();
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Retenciones\ndeducibles");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane6 = new javax.swing.JTextPane();
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText(" Reducci\u00f3n\nArt. 26.2 Ley");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane6, gridBagConstraints);

  }

  /**
   * Delegates loading to mlComponentes. The button border is then set to painted and straight back
   * to unpainted, which leaves the first JDialogo button with no border painted.
   */
  @Override
  public final boolean cargar() {

    int i = 1;
    // Carga la lista de componentes :
    boolean bOk = mlComponentes.cargar();

    // Reads the button through a static accessor on JDialogo, so this affects that shared button
    // rather than anything owned by this panel.
    JDialogo.getjBBoton1().setBorderPainted(true);
    JDialogo.getjBBoton1().setBorderPainted(false);

    return bOk;
  }

  /*
   * Rutinas requeridas por la infraestructura de la aplicación
   */

  /** Establece el foco inicial sobre un cuadro de edición. */
  @Override
  public final void setInitialFocus() {
    // Passes true as the temporary flag of JComponent.requestFocus. The combo is the first focus
    // target because the title panes are not focusable.
    jCBTIPD.requestFocus(true);
  }

  /** Establece los valores iniciales de los componentes que tiene el panel. */
  @Override
  public void restaurarValoresIniciales() {
  }

  @Override
  public void liberaRecursos() {

  }

  /** Obtiene el elemento raiz del arbol que representa los objetos de la aplicación. */
  public final String raiz() {
    // Returns whatever mlComponentes reports as its root; this panel adds nothing to the value.
    return mlComponentes.raiz();
  }

  /** Ocultar los titulos de JTextPane */
  public void ocultarTitulos(boolean b) {

    // Only true has an effect. It sets each title's preferred height to 0 and keeps its current
    // preferred width, so the title row collapses while the columns keep their widths. Passing
    // false does not restore the heights.
    if (b) {
      // The width is read from the current preferred size before the new size is set. A second
      // call therefore keeps the same width and leaves the height at 0.
      jTPtextpane1.setPreferredSize(new java.awt.Dimension(jTPtextpane1.getPreferredSize().width,
        0));
      jTPtextpane2.setPreferredSize(new java.awt.Dimension(jTPtextpane2.getPreferredSize().width,
        0));
      jTPtextpane3.setPreferredSize(new java.awt.Dimension(jTPtextpane3.getPreferredSize().width,
        0));
      jTPtextpane4.setPreferredSize(new java.awt.Dimension(jTPtextpane4.getPreferredSize().width,
        0));
      jTPtextpane5.setPreferredSize(new java.awt.Dimension(jTPtextpane5.getPreferredSize().width,
        0));
      jTPtextpane6.setPreferredSize(new java.awt.Dimension(jTPtextpane6.getPreferredSize().width,
        0));
    }

  }

  /** Obtiene si un conjunto de componentes es correcto o no */
  @Override
  public boolean getError() {
    // The error state is whatever mlComponentes reports; this panel does no checks of its own.
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    // Content detection is likewise delegated to mlComponentes and does not inspect the fields
    // above directly.
    return mlComponentes.tieneContenido();
  }

  /**
   * These fields are only assigned in initComponents, and stay null until it runs; the constructor
   * calls it first.
   */
  private javax.swing.JTextPane jTPtextpane1;
  private javax.swing.JTextField jTFIMP1D;
  private javax.swing.JTextField jTFIMP2D;
  private javax.swing.JTextField jTFIMP3D;
  private javax.swing.JTextField jTFIMP4D;
  private javax.swing.JTextField jTFIMP5D;
  private javax.swing.JComboBox<Object> jCBTIPD;
  private javax.swing.JTextPane jTPtextpane5;
  private javax.swing.JTextPane jTPtextpane4;
  private javax.swing.JTextPane jTPtextpane3;
  private javax.swing.JTextPane jTPtextpane2;
  private javax.swing.JTextPane jTPtextpane6;

  /**
   * Writes the static suffix shared by all instances. It only affects panels constructed
   * afterwards, because the suffix is applied once in the constructor.
   */
  public static void setSSufijo(String sSufijo) {
    JPanelElementoTit10Dat6.sSufijo = sSufijo;
  }

  public static String getSSufijo() {
    return sSufijo;
  }

}
