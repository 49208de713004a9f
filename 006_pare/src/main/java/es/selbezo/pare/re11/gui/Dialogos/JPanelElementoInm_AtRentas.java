/*
 * Builds a one-row Swing form for a property entry, with three text fields and two combo boxes in
 * GridBag columns 1 to 5 of row 1, and non-editable caption panes in row 0 above them. The
 * constructor runs in a fixed order: it sizes the panel, creates the components, opens a local
 * data connection, fills both combos from the CLAVSITE and NAT____E tables, sets help topics,
 * registers documents and listeners, and hands the panel to mlComponentes. Loading, error checks,
 * content checks and the root name are all delegated to that component list. rellenarCombosIdiomas
 * rewrites the descriptions of items already in the combos by looking up each key again. Around
 * that work it saves and restores the INMATRENTAS cursor of the current declaration's engine.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

@SuppressWarnings({
    "serial",
    "all"
})
public final class JPanelElementoInm_AtRentas extends JPanel implements AEATcontenedores {
  static final long serialVersionUID = 0l;

  // Local table access for the combo lookups; the constructor discards this first instance and
  // stores a newly connected one, which rellenarCombosIdiomas reuses later.
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

  // Component list that this panel is registered with at the end of the constructor; cargar,
  // getError, tieneContenido and raiz all return its answers.
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Constructor publico de la clase.
   */
  public JPanelElementoInm_AtRentas() {
    // The size set below must come before initComponents, because initComponents copies getSize()
    // into the preferred size.
    super();
    // Cambio de parametros del panel

    this.setSize(783, 90);

    // Crea los componentes del formulario.
    initComponents();

    // Clearing the field makes the null check below pass, so a fresh AccesoDatLocal is always
    // created and connected here before the combos are filled.
    mAccesoLocal = null;
    // Rellena los combos.
    try {
      if (mAccesoLocal == null) {
        mAccesoLocal = new AccesoDatLocal();
        // The connection must be open before rellenarCombos queries the tables; if conectar
        // throws, rellenarCombos is skipped and both combos stay empty.
        mAccesoLocal.conectar();
      }

      // Runs after initComponents, because the combos it fills are created there.
      rellenarCombos();
    }
    catch (Exception ex) {
      // A failure is only logged, and construction carries on, so the panel is still built and
      // registered even with empty combos.
      AEATLogger.getLogger().fatal("Error al rellenar los combos[" + ex.toString() + "]");
    }

    // Botones de ayuda.
    jTFVART.putClientProperty("HELPTOPIC"
        , "todo:incluirHTMLAyuda.htm");
    jTFVARPC.putClientProperty("HELPTOPIC"
        , "todo:incluirHTMLAyuda.htm");
    jCBVARNAT.putClientProperty("HELPTOPIC"
        , "todo:incluirHTMLAyuda.htm");
    jCBVARCL.putClientProperty("HELPTOPIC"
        , "todo:incluirHTMLAyuda.htm");
    jTFVARRC.putClientProperty("HELPTOPIC"
        , "todo:incluirHTMLAyuda.htm");

    // These registrations come after every field exists and carries its help property, since each
    // helper receives the whole finished panel.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);

    // Llamamos a los componentes.
    mlComponentes.contenedor(this);

  }

  /**
   * Rellena los combos.
   * Solo los rellena si el combo de situacion esta vacio; anade
   * primero un elemento en blanco a cada combo.
   */
  public void rellenarCombos() {
    ResultSet rsCombos;
    String sClavCom = "";
    String sDescCom = "";

    // Only the situation combo's count is checked, but both combos are filled inside this branch,
    // so they are filled together or not at all, and a second call adds nothing.
    if (jCBVARCL.getItemCount() == 0) {
      sClavCom = "";
      sDescCom = "";

      // A blank item with empty key and description goes first in each combo, so index 0 is blank
      // and the table rows follow it.
      ObjetoCombo item_combo_1 = new ObjetoCombo(jCBVARCL);
      ObjetoCombo item_combo_2 = new ObjetoCombo(jCBVARNAT);

      item_combo_1.setsClave(sClavCom);
      item_combo_1.setsDescripcion(sDescCom);
      item_combo_2.setsClave(sClavCom);
      item_combo_2.setsDescripcion(sDescCom);

      jCBVARCL.addItem(item_combo_1);
      jCBVARNAT.addItem(item_combo_2);

      try {
        // Each CLAVSITE row, sorted by SITUACION, becomes one item keyed by CLAVE; for example,
        // three rows give the combo four items counting the blank one.
        rsCombos = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
        while (rsCombos.next()) {
          sClavCom = rsCombos.getString("CLAVE");
          sDescCom = rsCombos.getString("SITUACION");

          // A new ObjetoCombo is built for every row, so each entry in the combo is its own
          // object.
          item_combo_1 = new ObjetoCombo(jCBVARCL);
          item_combo_1.setsClave(sClavCom);
          item_combo_1.setsDescripcion(sDescCom);
          jCBVARCL.addItem(item_combo_1);
        }

        // The same result variable is reused for NAT____E, sorted by DESCRIPCION, with CLAVE as
        // key and DESCRIPCION as text.
        rsCombos = mAccesoLocal.dameTabla("NAT____E", "", "DESCRIPCION ASC");
        while (rsCombos.next()) {
          sClavCom = rsCombos.getString("CLAVE");
          sDescCom = rsCombos.getString("DESCRIPCION");

          item_combo_2 = new ObjetoCombo(jCBVARNAT);
          item_combo_2.setsClave(sClavCom);
          item_combo_2.setsDescripcion(sDescCom);
          jCBVARNAT.addItem(item_combo_2);
        }
      }
      catch (Exception ex) {
        // An exception from either query ends the filling early; any items already added stay in
        // place, so a combo can be left partly filled.
        AEATLogger.getLogger().fatal(ex);
      }
    }
  }

  /**
   * Actualiza las descripciones de los elementos de los combos
   * a partir de las tablas locales, buscando cada clave.
   * Los elementos con clave vacia quedan con descripcion vacia.
   */
  public void rellenarCombosIdiomas() {
    // Variables.
    ResultSet rsCombos;
    String sClavCom, sDescCom;

    // Obtenemos el interfaz de funciones del motor.
    FuncionesRenta cInterfaz = (FuncionesRenta) Aplicacion.
        getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    // Declaracion actual.
    Declarantes cDeclarante = null;
    // If this fails, the error is logged and cDeclarante stays null when it is passed to
    // irDeclaracion below.
    try {
      cDeclarante = cInterfaz.cualDeclaracion();
    }
    catch (Exception ex) {
      AEATLogger.getLogger().fatal(ex);
    }
    IMotor motRen = cInterfaz.irDeclaracion(cDeclarante);
    // The position read here is passed back to move at the end of the method, so the INMATRENTAS
    // cursor ends where it was found.
    long lPosCursor = motRen.getPosicion("INMATRENTAS");

    // Numero de elementos de cada combo.
    int iTotElementos = jCBVARCL.getItemCount();

    int iTotItems2 = jCBVARNAT.getItemCount();

    // The arrays hold the combo's own item objects, not copies, so setsDescripcion changes the
    // entries that the combos contain.
    ObjetoCombo[] objCombos = new ObjetoCombo[iTotElementos];
    ObjetoCombo[] objCombosBD = new ObjetoCombo[iTotItems2];

    String sClaveCombo;

    if (iTotElementos > 0) {
      for (int i = 0; i < iTotElementos; i++) {
        sClavCom = "";
        sDescCom = "";
        objCombos[i] = (ObjetoCombo) jCBVARCL.getItemAt(i);
        sClaveCombo = objCombos[i].getsClave();
        // Items with an empty key, such as the blank first item, get an empty description without
        // any query being run.
        if (!sClaveCombo.equals("")) {
          try {
            // The table is queried again for each item with a key, and each query is scanned until
            // a match; ten keyed items therefore mean ten queries.
            rsCombos = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
            while (rsCombos.next()) {
              sClavCom = rsCombos.getString("CLAVE");
              // Keys are compared without regard to case, and the first match wins; if no row
              // matches, the item keeps the description it already had.
              if (sClaveCombo.equalsIgnoreCase(sClavCom)) {
                sDescCom = rsCombos.getString("SITUACION");

                objCombos[i].setsDescripcion(sDescCom);
                break;
              }
            }
          }
          catch (Exception ex) {
            // A failure on one item is logged and the loop goes on to the next item.
            AEATLogger.getLogger().fatal(ex);
          }
        } else {
          objCombos[i].setsDescripcion("");
        }
      }
    }
    // The nature combo is refreshed in the same way against NAT____E, using its DESCRIPCION
    // column.
    if (iTotItems2 > 0) {
      for (int i = 0; i < iTotItems2; i++) {
        sClavCom = "";
        sDescCom = "";
        objCombosBD[i] = (ObjetoCombo) jCBVARNAT.getItemAt(i);
        sClaveCombo = objCombosBD[i].getsClave();
        if (!sClaveCombo.equals("")) {
          try {
            rsCombos = mAccesoLocal.dameTabla("NAT____E", "", "DESCRIPCION ASC");
            while (rsCombos.next()) {
              sClavCom = rsCombos.getString("CLAVE");
              if (sClaveCombo.equalsIgnoreCase(sClavCom)) {
                sDescCom = rsCombos.getString("DESCRIPCION");

                objCombosBD[i].setsDescripcion(sDescCom);
                break;
              }
            }
          }
          catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
          }
        } else {
          objCombosBD[i].setsDescripcion("");
        }
      }
    }
    // Movemos la posicion del cursor.
    motRen.move("INMATRENTAS", lPosCursor);

  }

  /**
   * M&eacute;todo que inicializa los componentes del formulario.
   */
  public final void initComponents() {
    // Configuro el panel.
    this.setName("Inmuebles en Atribuci\u00f3n de Rentas@JPanelElementoInm_AtRentas");
    this.putClientProperty("tamx", "5");
    this.putClientProperty("tamy", "3");
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "5");

    // Establecemos las propiedades.
    this.setLayout(new GridBagLayout());
    this.setBackground(Constantes.getColorDlgBk());
    // This copies the 783x90 size the constructor sets before calling this method; without that
    // earlier setSize, the preferred size would be whatever getSize returns at this point.
    this.setPreferredSize(this.getSize());

    // Coloco el campo de texto.
    GridBagConstraints gbc = new GridBagConstraints();
    jTFVART = new JTextField("");
    jTFVART.setName("VART");
    jTFVART.setColumns(12);
    jTFVART.setToolTipText("Titularidad");

    // Accesibilidad elemento de texto valor de dato.
    jTFVART.getAccessibleContext().setAccessibleName("Titularidad");
    jTFVART.getAccessibleContext().setAccessibleDescription("Titularidad");

    // All components share these settings except gridx and gridy: inputs sit in row 1 and captions
    // in row 0 of the same column, with no fill, weight, padding or insets.
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    add(jTFVART, gbc);

    // Coloco el campo de texto.
    gbc = new GridBagConstraints();
    jTFVARPC = new JTextField("");
    jTFVARPC.setName("VARPC");
    jTFVARPC.setColumns(6);
    jTFVARPC.setToolTipText("% Titularidad");

    // Accesibilidad elemento de texto valor de dato.
    jTFVARPC.getAccessibleContext().setAccessibleName("% Titularidad");
    jTFVARPC.getAccessibleContext().setAccessibleDescription("% Titularidad");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    add(jTFVARPC, gbc);

    // Coloco el campo combo.
    gbc = new GridBagConstraints();
    jCBVARNAT = new JComboBox<Object>();
    jCBVARNAT.setName("VARNAT");
    jCBVARNAT.setToolTipText("Naturaleza");

    // Accesibilidad elemento de texto valor de dato.
    jCBVARNAT.getAccessibleContext().setAccessibleName("Naturaleza");
    jCBVARNAT.getAccessibleContext().setAccessibleDescription("Naturaleza");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 3;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    add(jCBVARNAT, gbc);

    // Coloco el campo combo.
    gbc = new GridBagConstraints();
    jCBVARCL = new JComboBox<Object>();
    jCBVARCL.setName("VARCL");
    jCBVARCL.setToolTipText("Situaci\u00f3n");

    // Accesibilidad elemento de texto valor de dato.
    jCBVARCL.getAccessibleContext().setAccessibleName("Situaci\u00f3n");
    jCBVARCL.getAccessibleContext().setAccessibleDescription("Situaci\u00f3n");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 4;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    add(jCBVARCL, gbc);

    // Coloco el campo de texto.
    gbc = new GridBagConstraints();
    jTFVARRC = new JTextField("");
    jTFVARRC.setName("VARRC");
    jTFVARRC.setColumns(17);
    jTFVARRC.setToolTipText("Referencia catastral");

    // Accesibilidad elemento de texto valor de dato.
    jTFVARRC.getAccessibleContext().setAccessibleName("Referencia catastral");
    jTFVARRC.getAccessibleContext().setAccessibleDescription(
        "Referencia catastral");

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 1;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    add(jTFVARRC, gbc);

    // Otros etiquetas.

    // etiqueta 1 (no se anade al panel).
    gbc = new GridBagConstraints();
    jTPtextpane1 = new JTextPane();
    jTPtextpane1.setName("textpane1");

    jTPtextpane1.setText("Titular");
    jTPtextpane1.setEditable(false);

    jTPtextpane1.setFocusCycleRoot(false);
    // Captions are made non-editable, non-focusable and transparent, so they read as labels over
    // the panel background and are left out of focus traversal.
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);

    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    // These constraints are replaced by the next block without being used, so column 1 of row 0
    // holds nothing.
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    // etiqueta 2.
    gbc = new GridBagConstraints();
    jTPtextpane2 = new JTextPane();
    jTPtextpane2.setName("textpane2");

    jTPtextpane2.setText("% Titularidad");
    jTPtextpane2.setEditable(false);

    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);

    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    // Añado al Panel.
    add(jTPtextpane2, gbc);

    // etiqueta 3.
    gbc = new GridBagConstraints();
    jTPtextpane3 = new JTextPane();
    jTPtextpane3.setName("textpane3");

    jTPtextpane3.setText("Naturaleza");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 3;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    // Añado al Panel.
    add(jTPtextpane3, gbc);

    // etiqueta 4.
    gbc = new GridBagConstraints();
    jTPtextpane4 = new JTextPane();
    jTPtextpane4.setName("textpane4");

    jTPtextpane4.setText("Situaci\u00f3n");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 4;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    // A\u00f1ado al Panel.
    add(jTPtextpane4, gbc);

    // etiqueta 5.
    gbc = new GridBagConstraints();
    jTPtextpane5 = new JTextPane();
    jTPtextpane5.setName("textpane5");

    jTPtextpane5.setText("Referencia catastral");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;

    // A\u00f1ado al Panel.
    add(jTPtextpane5, gbc);

  }

  /**
   * M&eacute;todo de la clase que carga la info. en los componentes
   * del formulario.
   * @return Resultado de la carga de los componentes.
   */
  @Override
  public final boolean cargar() {
    int i = 1;
    boolean bCorrecto;
    // The result is whatever the component list reports for loading the fields registered from
    // this panel.
    bCorrecto = mlComponentes.cargar();
    return bCorrecto;
  }

  /**
   * M&eacute;todo de la clase que establece el foco inicial.
   */
  @Override
  public final void setInitialFocus() {
    // Initial focus goes to the Titularidad field, the first input in column 1.
    jTFVART.requestFocus(true);
  }

  /**
   * M&eacute;todo de la clase que restaura los valores iniciales de los
   * componentes.
   */
  @Override
  public void restaurarValoresIniciales() {

  }

  /**
   * M&eacute;todo de la clase que libera los recursos que fueran a ocupar
   * los componentes del formulario.
   */
  @Override
  public void liberaRecursos() {

  }

  /**
   * M&eacute;todo que devuelve el nombre de la instancia raiz para el sufijo.
   * @return String.
   */
  public final String raiz() {
    // The root name comes from the component list that received this panel in the constructor.
    return mlComponentes.raiz();
  }

  /**
   * M&eacute;todo que oculta los t&iacute;tulos de los controles.
   * @param bOculta Determina si se oculta.
   */
  public void ocultarTitulos(boolean bOculta) {
    // Only the height is set to zero, and each caption keeps its preferred width so column widths
    // stay the same; calling with false changes nothing, so hidden captions are not shown again
    // here.
    if (bOculta) {
      // Titular.
      jTPtextpane1.setPreferredSize(new Dimension(
          jTPtextpane1.getPreferredSize().width, 0));
      // % Titularidad.
      jTPtextpane2.setPreferredSize(new Dimension(
          jTPtextpane2.getPreferredSize().width, 0));
      // Naturaleza.
      jTPtextpane3.setPreferredSize(new Dimension(
          jTPtextpane3.getPreferredSize().width, 0));
      // Situacion.
      jTPtextpane4.setPreferredSize(new Dimension(
          jTPtextpane4.getPreferredSize().width, 0));
      // Referencia catastral.
      jTPtextpane5.setPreferredSize(new Dimension(
          jTPtextpane5.getPreferredSize().width, 0));
    }
  }

  /**
   * M&eacute;todo de la clase que devuelve true si hay error.
   * @return bErr true si hay error.
   */
  @Override
  public boolean getError() {
    // Error state is held by the component list, not by this panel.
    return mlComponentes.getError();
  }

  /**
   * M&eacute;todo de la clase que devuelve true si tiene datos el control.
   * @return bConDat Determina si tiene datos el control.
   */
  @Override
  public boolean tieneContenido() {
    // Content is judged by the component list over the registered fields.
    return mlComponentes.tieneContenido();
  }

  private JTextField jTFVART;
  private JTextField jTFVARPC;
  // Raw combo whose items are ObjetoCombo objects with a key and a description;
  // rellenarCombosIdiomas casts every item to ObjetoCombo, so any other item type would throw
  // ClassCastException there.
  private JComboBox jCBVARNAT;
  // Situation combo; its item count alone decides whether rellenarCombos fills both combos.
  private JComboBox jCBVARCL;
  private JTextField jTFVARRC;
  private JTextPane jTPtextpane1;
  private JTextPane jTPtextpane2;
  private JTextPane jTPtextpane3;
  private JTextPane jTPtextpane4;
  private JTextPane jTPtextpane5;
}
