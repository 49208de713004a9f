/*
 * Shows one record of an interest-on-late-payment table as a single row of inputs: an exercise
 * combo, deducted amount, a pay-in/refund combo, start date, days and interest, with read-only
 * header panes above them in a GridBagLayout. The constructor stores the row index, table name and
 * suffix, builds the components, fills the two combos from local tables, passes the panel and its
 * suffix to AEATHerramientas.annadirSufijo, and finally hands the panel to its component list.
 * Loading goes through cargar, which positions the engine on this row, reads the exercise value
 * and then delegates to the component list. The list also answers raiz, getError and
 * tieneContenido.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public class JPanelElemIntDemora extends JPanelRenta implements AEATcontenedores {
  private static final long serialVersionUID = 1L;
  /**
   * Component list that cargar, raiz, getError and tieneContenido delegate to; the constructor
   * gives it this panel only after every child component exists.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Set while cargar runs, so a nested call made during loading returns true at once without
   * moving the engine or reloading.
   */
  private boolean flagAntiRecursivoDeCargar = false;
  /**
   * Zero-based row index of this panel; cargar moves the engine to mCual + 1, so index 0 loads
   * record 1.
   */
  private int mCual;
  /**
   * Table name passed to the engine's move call in cargar and written to its debug log.
   */
  private String mNombreTabla = "";
  /**
   * Filled by cargar with the engine value stored under "EJER" plus the suffix.
   */
  private String sEjercicio = "";
  /**
   * Suffix whose prefix decides which years rellenarCombos offers, and which completes the "EJER"
   * key read in cargar.
   */
  private String sSufijo = "";
  /**
   * Local data source used only by rellenarCombos, which connects and disconnects around each fill
   * and recreates it if it is null.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();


  public String getsSufijo() {
    return sSufijo;
  }

  public void setsSufijo(String sSufijo) {
    this.sSufijo = sSufijo;
  }

  public String getsEjercicio() {
    return sEjercicio;
  }

  public void setsEjercicio(String sEjercicio) {
    this.sEjercicio = sEjercicio;
  }

  public int getmCual() {
    return mCual;
  }

  public void setmCual(int mCual) {
    this.mCual = mCual;
  }

  /**
   * Collapses the six header panes to zero preferred height while keeping their widths; passing
   * false leaves them unchanged.
   */
  public void ocultarTitulos(boolean bool) {
    try {
      if (bool) {
        JTextPane[] listaTextPane = {jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3, jTPtextpane6, jTPtextpane7};

        for (int i = 0; i < listaTextPane.length; i++) {
          // Stops at the first null pane, so any panes earlier in the array stay collapsed and
          // later ones keep their height.
          if (listaTextPane[i] == null) {
            AEATLogger.getLogger().debug("JTextPane nulo (JPanelesIntDemora)");
            return;
          }

          listaTextPane[i].setPreferredSize(new java.awt.Dimension(listaTextPane[i].getPreferredSize().width, 0));
        }
      }
    } catch (Exception e) {
      // Any failure is only logged at debug level, so the caller never sees an exception from
      // here.
      AEATLogger.getLogger().debug(e);
    }
  }

  /**
   * Order matters: the suffix must be set before rellenarCombos, which filters years by it, and
   * the list must receive the panel last so it sees every child.
   */
  public JPanelElemIntDemora(int iCual, String sSufijo, String sNombreElemento) {
    setmCual(iCual);
    setmNombreTabla(sNombreElemento);
    setsSufijo(sSufijo);
    initComponents();
    rellenarCombos();
    try {
      // Help-topic client properties; if setting them throws, the error is logged at info level
      // and construction carries on.
      jTFFECHA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDIAS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jCBEJER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jCBID.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFINT.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    } catch (Exception e) {
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }

    // Runs after initComponents so the suffix is applied to components that already exist.
    AEATHerramientas.annadirSufijo(this, this.getsSufijo());
    mlComponentes.contenedor(this);
  }

  /**
   * Fills only a combo that is still empty, so calling this again after a fill adds no duplicate
   * items; the two UI refresh calls at the end run in every case.
   */
  public void rellenarCombos() {
    String sDescr = "";
    String sClave = "";
    int iNCombo = this.jCBEJER.getItemCount();
    int iNCombo2 = this.jCBID.getItemCount();

    if ((iNCombo == 0) || (iNCombo2 == 0)) {
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
      }
      // If the connection fails, both combos stay as they were, including empty, and nothing is
      // disconnected afterwards.
      boolean bConectado = mAccesoLocal.conectar();
      if ((iNCombo == 0) && bConectado) {
        // A blank first entry lets the exercise combo show no selection.
        this.jCBEJER.addItem("");
        try {
          // Rows from EJERCICE ordered by DESCRIPC descending, so allowed years are added newest
          // first.
          ResultSet res = mAccesoLocal.dameTabla("EJERCICE", "", "DESCRIPC DESC");

          while (res.next()) {
            sDescr = res.getString("DESCRIPC");
            // Allowed years depend on the suffix prefix: INTDEST accepts 1994 to 1996 and INTDAUT
            // accepts 1998 to 2013. For example, with suffix "INTDAUT1", a row "2005" is added and
            // "1997" is skipped. Any other prefix adds no year beyond the blank entry.
            boolean bCorrecto_Intdest = (sDescr.equals("1994") || sDescr.equals("1995") || sDescr.equals("1996"));
            boolean bCorrecto_IntdAut = (sDescr.equals("1998") || sDescr.equals("1999") || sDescr.equals("2000") || sDescr.equals("2001") || sDescr.equals("2002") || sDescr.equals("2003") || sDescr.equals("2004") || sDescr.equals("2005") || sDescr.equals("2006") || sDescr.equals("2007") || sDescr.equals("2008") || sDescr.equals("2009") || sDescr.equals("2010") || sDescr.equals("2011") || sDescr.equals("2012") || sDescr.equals("2013"));
            if ((this.getsSufijo().startsWith("INTDEST") && bCorrecto_Intdest)) {
               this.jCBEJER.addItem(sDescr);
            } else if ((this.getsSufijo().startsWith("INTDAUT") && bCorrecto_IntdAut)) {
               this.jCBEJER.addItem(sDescr);
            }
          }
        } catch (Exception e) {
          // A failed query is logged as fatal; the combo keeps whatever items were added before
          // the failure.
          AEATLogger.getLogger().fatal(e);
        }
      }

      if ((iNCombo2 == 0) && bConectado) {
        ObjetoCombo item;
        // Blank entry with empty key and description heads the pay-in/refund combo.
        item = new ObjetoCombo(jCBID);
        item.setsClave("");
        item.setsDescripcion("");
        this.jCBID.addItem(item);
        try {
          ResultSet res;
          // Each INGDEVUE row, in ascending CLAVE order, becomes an ObjetoCombo holding its key
          // and description.
          res = mAccesoLocal.dameTabla("INGDEVUE", "", "CLAVE ASC");

          while (res.next()) {
            sClave = res.getString("CLAVE");
            sDescr = res.getString("DESCRIPC");
            item = new ObjetoCombo(jCBID);
            item.setsClave(sClave);
            item.setsDescripcion(sDescr);
            this.jCBID.addItem(item);
          }
        } catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
        }
      }
      // Disconnects only when the earlier connect succeeded, covering both combos filled in this
      // call.
      if (bConectado) {
        mAccesoLocal.desconectar();
      }
    }

    // Updates the UI delegates of both combos after their items change, whether or not anything
    // was added.
    SwingUtilities.updateComponentTreeUI(this.jCBEJER);
    SwingUtilities.updateComponentTreeUI(this.jCBID);
  }

  /**
   * Builds a grid with headers in row 1 and inputs in row 2, columns 0 to 5: exercise, amount,
   * pay-in/refund, start date, days, interest. The header over column 2 sits at row 0 with height
   * 2, so its three text lines span both header rows.
   */
  private void initComponents() {
    setName("@JPanelElemIntDemora");
    // Client properties set here are read by shared container code that is not shown in this
    // class.
    putClientProperty("tamx", "8");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "10");
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints;

    gridBagConstraints = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();

    jTPtextpane0.setFormato(0, false, false, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Ejercicio");
    // Header panes are non-editable and non-focusable, so keyboard focus moves only through the
    // input fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    // The 20-pixel right inset separates the exercise header from the amount header next to it.
    gridBagConstraints.insets.right = 20;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    jTPtextpane1 = new JTextPaneRaya();

    jTPtextpane1.setFormato(0, false, false, false, false);
    jTPtextpane1.setName("textpane1");
    // The newlines stack this header on three lines, which is why it is given two grid rows.
    jTPtextpane1.setText("Resultado \ndeclaración\n   inicial");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 2;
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
    this.add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    jTPtextpane2 = new JTextPaneRaya();

    jTPtextpane2.setFormato(0, false, false, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Fecha inicial");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    // Anchored south-west with a 10-pixel left inset to line up with the date field below, which
    // has the same left inset.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 20;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Días");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    this.add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Importe deducción\n indebida");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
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
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, false, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Intereses");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    this.jCBEJER = new JComboBox();

    // The component name "EJER" is the same prefix that cargar combines with the suffix to read
    // the exercise value.
    this.jCBEJER.setName("EJER");
    this.jCBEJER.setToolTipText("Ejercicio");
    this.jCBEJER.getAccessibleContext().setAccessibleName("Ejercicio");
    this.jCBEJER.getAccessibleContext().setAccessibleDescription("Ejercicio");
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 0;
    add(this.jCBEJER, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0;
    
    this.jTFIMP = new JTextField("");

    this.jTFIMP.setName("IMP");
    // Column counts set preferred widths only: 12 for each amount field, 8 for the date and 4 for
    // the days.
    this.jTFIMP.setColumns(12);
    this.jTFIMP.setToolTipText("Importe deducción indebida");
    this.jTFIMP.getAccessibleContext().setAccessibleName("Importe deducción indebida");
    this.jTFIMP.getAccessibleContext().setAccessibleDescription("Importe deducción indebida");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 0;
    add(this.jTFIMP, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    
    // Items are ObjetoCombo entries built in rellenarCombos, not plain strings like the exercise
    // combo.
    this.jCBID = new JComboBox();
    this.jCBID.setName("ID");
    this.jCBID.setToolTipText("Ingresar/devolver");
    this.jCBID.getAccessibleContext().setAccessibleName("Ingresar/devolver");
    this.jCBID.getAccessibleContext().setAccessibleDescription("Ingresar/devolver");
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 0;
    add(this.jCBID, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0;
    
    this.jTFFECHA = new JTextField("");
    this.jTFFECHA.setName("FECHA");
    this.jTFFECHA.setColumns(8);
    this.jTFFECHA.setToolTipText("Fecha inicial");
    this.jTFFECHA.getAccessibleContext().setAccessibleName("Fecha inicial");
    this.jTFFECHA.getAccessibleContext().setAccessibleDescription("Fecha inicial");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 0;
    add(this.jTFFECHA, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();

    this.jTFDIAS = new JTextField("");
    this.jTFDIAS.setName("DIAS");
    this.jTFDIAS.setColumns(4);
    this.jTFDIAS.setToolTipText("Días");
    this.jTFDIAS.getAccessibleContext().setAccessibleName("Días");
    this.jTFDIAS.getAccessibleContext().setAccessibleDescription("Días");
    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 10;
    // Insets of 10 on both sides keep the narrow days field apart from the date and interest
    // columns.
    add(this.jTFDIAS, gridBagConstraints);
  
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0;
    this.jTFINT = new JTextField("");
    this.jTFINT.setName("INT");
    this.jTFINT.setColumns(12);
    this.jTFINT.setToolTipText("Intereses");
    this.jTFINT.getAccessibleContext().setAccessibleName("Intereses");
    this.jTFINT.getAccessibleContext().setAccessibleDescription("Intereses");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 0.0D;
    gridBagConstraints.insets.top = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.right = 0;
    add(this.jTFINT, gridBagConstraints);

  }

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JComboBox jCBEJER;
  private JTextField jTFIMP;
  private JComboBox jCBID;
  private JTextField jTFFECHA;
  private JTextField jTFDIAS;
  private JTextField jTFINT;

  /**
   * Pass true when the caller has already positioned the engine on the record; false moves it to
   * row mCual + 1 first.
   */
  public boolean cargar(boolean bMoverEntreRegistros) {
    boolean bOk = true;
    if (this.flagAntiRecursivoDeCargar) {
      // Re-entry guard: a nested call returns success immediately and changes nothing.
      return true;
    }
    try {
      this.flagAntiRecursivoDeCargar = true;

      if (!bMoverEntreRegistros)

      {
        AEATLogger.getLogger().debug("Se mueve a " + (this.getmCual() + 1) + " tabla " + this.getmNombreTabla());
        // The engine row is one-based, so with mCual 2 the engine moves to record 3 of the named
        // table.
        Aplicacion.getMotor().move(this.getmNombreTabla(), this.getmCual() + 1);
      }

      // Reads the exercise for this row under the key "EJER" plus the suffix, so a different
      // suffix reads a different value.
      this.setsEjercicio("" + Aplicacion.getMotor().obtenerPartidaString("EJER" + getsSufijo()));

      // The overall result comes from the component list's own load.
      bOk = this.mlComponentes.cargar();
    } catch (Exception e) {
      // The exception is logged as fatal and bOk is returned as it stood when the exception was
      // thrown.
      AEATLogger.getLogger().fatal("\nError en JPanelesIntDemora:cargar(): ", e);
      return bOk;
    } finally {
      // Clearing the flag in finally means a later call still loads after a success, an early
      // return or an exception.
      this.flagAntiRecursivoDeCargar = false;
    }
    return bOk;
  }

  @Override
  public boolean cargar() {
    // The no-argument form always moves the engine to this panel's row before loading.
    return cargar(false);
  }

  @Override
  public void setInitialFocus() {
  }

  public String raiz() {
    // Delegates to the component list registered in the constructor.
    return this.mlComponentes.raiz();
  }

  public boolean getError() {
    // Error state comes from the component list, so it reflects its most recent load.
    return this.mlComponentes.getError();
  }

  public boolean tieneContenido() {
    // Content check comes from the component list, not from the fields read here directly.
    return this.mlComponentes.tieneContenido();
  }

  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  public void setmNombreTabla(String sNombreTabla) {
    // Changing the name after construction affects later cargar calls, which move within the table
    // stored here.
    this.mNombreTabla = sNombreTabla;
  }

  public String getmNombreTabla() {
    return mNombreTabla;
  }

  }
