/*
 * Builds a Swing dialog with three input fields, each labelled by a read-only text pane, plus a
 * note pane underneath: an amount, a landlord NIF, and a foreign identification number for
 * landlords without a Spanish NIF. initComponents lays everything out on a GridBagLayout and must
 * run before the constructor touches the fields. traducirEspecial then replaces the title and the
 * note from the application resource bundle according to the suffix returned by getsSufijo.
 * Loading, error and content queries all go to one AEATListaConMotor held in mlComponentes, and
 * cancelling restores the initial values through the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog implementing AEATcontenedores and Lanzable; several of the overridden callbacks
 * below have empty bodies, so calling them has no effect here.
 */
public final class JDlg1ImpNif
    extends JDialogo implements AEATcontenedores, Lanzable {
  public JDlg1ImpNif() {

    // initComponents runs first and outside the try, so the fields exist before the help-topic
    // lines below; a failure inside it propagates out of the constructor instead of being logged.
    initComponents();
    try {
      initRestoComponents();
      // annadirSufijo receives the content pane and the suffix from getsSufijo; if it throws, the
      // size and help topics below are skipped because they share the same try.
      AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
          this.getsSufijo());

      // Fixed size of 783 by 420 pixels, set directly rather than computed from the layout's
      // preferred sizes.
      this.setSize(783, 420);

      // Each of the three input fields gets the same HELPTOPIC client property value; the label
      // panes and the note get none.
      jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFVNIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFVNONIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }
    catch (Exception ex) {
      // Any exception from the block is only logged at info level with a fixed message, so
      // construction still completes, possibly without the size and help topics.
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------"
          );
    }
  }

  /**
   * Sets a fixed Spanish title; traducirEspecial overwrites it with the resource text when that
   * lookup succeeds.
   */
  public void initRestoComponents() {

    // ponerle título al JDialogo
    this.setTitle("Alquiler de vivienda habitual por jóvenes");
  }

  /**
   * Keys are built from the class name plus the suffix: suffix AR10 gives the title key
   * JDlg1ImpNif.AR10 and the note key JDlg1ImpNif.NOTA.AR10. Only AR10 shows a note, and every
   * other suffix clears the note pane.
   */
  @Override
  public void traducirEspecial() {

    try {
      this.setTitle(Aplicacion.getmResource().getString("JDlg1ImpNif." +
          this.getsSufijo()));

      // A null suffix throws here and lands in the catch, as does a missing resource key.
      if (this.getsSufijo().equals("AR10")) {
        jTPtextpaneNOTA.setText(Aplicacion.getmResource().getString(
            "JDlg1ImpNif.NOTA." + this.getsSufijo()));
      }
      else {
        jTPtextpaneNOTA.setText("");
      }

    }
    catch (Exception ex) {
      // The fallback title overwrites even a title already loaded above when only the note lookup
      // failed.
      this.setTitle("Alquiler de vivienda habitual");
    }
  }

  /**
   * Returns whatever the component list's own cargar reports, after also querying tieneContenido.
   */
  @Override
   public final boolean cargar() {

    int indice=1;

    boolean bcargado=mlComponentes.cargar();

    tieneContenido();

    return bcargado;
  }

  /**
   * Empty: this dialog requests no initial focus for any component.
   */
  @Override
   public final void setInitialFocus() {
  }

  ////////////////////////////////////////////
  ///////////RESTO MÉTODOS NECESARIOS/////////
  ////////////////////////////////////////////

    public final String raiz() {
    // Delegates to the shared component list, as getError and tieneContenido below do.
    return mlComponentes.raiz();
  }

  /**
   * Created by the field initializer, which Java runs before the constructor body, so the list
   * already exists when initComponents and the delegating methods use it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
   public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Both arguments are ignored and nothing is stored.
   */
  @Override
  public void setParametro(String ETIQUETA, Object VALOR) {
  }

  @Override
  public void accionCalculadora() {
  }

  @Override
  public void accionConsulta() {
  }

  /**
   * Cancel only calls the inherited restaurarValoresIniciales; an ExceptionMotor thrown there
   * reaches the caller.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor {
    restaurarValoresIniciales();
  }

  /**
   * Always returns null, so callers get no value back from this dialog.
   */
  @Override
  public String devolucion() {
    return null;
  }

  //<editor-fold defaultstate="collapsed" desc="Private Members">
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpaneNOTA;
  private JTextField jTFIMP;
  private JTextField jTFVNIF;
  private JTextField jTFVNONIF;
  //</editor-fold>
  /** Serial UID */
  private static final long serialVersionUID = 1L;

  /**
   * Labels go in column 0 spanning two columns and inputs start at column 2, on rows 0, 2 and 3.
   * Row 1 holds nothing, so GridBagLayout gives it zero height, and the note fills row 4 across
   * the full width.
   */
  public final void initComponents() {
    // These string client properties are stored on the content pane and nothing in this class
    // reads them back; indText is 4, matching the four JTextPaneRaya panes added below.
    this.setName("@JDlg1ImpNif");
    ( (JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) this.getContentPane()).putClientProperty("tamy", "5");
    ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) this.getContentPane()).putClientProperty("indText", "4");
    // The layout must be set before the add calls so that GridBagLayout applies each
    // GridBagConstraints object.
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints restriccionesPane0 = new GridBagConstraints();
    // Label panes are read-only and non-focusable, so keyboard traversal moves only between the
    // text fields.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe satisfecho");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    restriccionesPane0.anchor = GridBagConstraints.WEST;
    restriccionesPane0.fill = GridBagConstraints.HORIZONTAL;
    restriccionesPane0.gridheight = 1;
    restriccionesPane0.gridwidth = 2;
    restriccionesPane0.gridx = 0;
    restriccionesPane0.gridy = 0;
    // ipadx 40 widens the label's minimum width by 40 pixels, and HORIZONTAL fill lets it take its
    // cell's full width.
    restriccionesPane0.ipadx = 40;
    restriccionesPane0.ipady = 0;
    restriccionesPane0.weightx = 0.0;
    restriccionesPane0.weighty = 0.0;
    restriccionesPane0.insets.bottom = 0;
    restriccionesPane0.insets.left = 0;
    restriccionesPane0.insets.right = 0;
    restriccionesPane0.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, restriccionesPane0);

    GridBagConstraints restriccionesPane1 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("NIF del arrendador");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    restriccionesPane1.anchor = GridBagConstraints.WEST;
    restriccionesPane1.fill = GridBagConstraints.HORIZONTAL;
    restriccionesPane1.gridheight = 1;
    restriccionesPane1.gridwidth = 2;
    restriccionesPane1.gridx = 0;
    restriccionesPane1.gridy = 2;
    restriccionesPane1.ipadx = 40;
    restriccionesPane1.ipady = 0;
    restriccionesPane1.weightx = 0.0;
    restriccionesPane1.weighty = 0.0;
    restriccionesPane1.insets.bottom = 0;
    restriccionesPane1.insets.left = 0;
    restriccionesPane1.insets.right = 0;
    restriccionesPane1.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, restriccionesPane1);

    GridBagConstraints restriccionesPane2 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Si el arrendador no reside en España y no tiene NIF español,\nindique el 'Número de identificación en el país de residencia'");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    restriccionesPane2.anchor = GridBagConstraints.WEST;
    restriccionesPane2.fill = GridBagConstraints.HORIZONTAL;
    restriccionesPane2.gridheight = 1;
    restriccionesPane2.gridwidth = 2;
    restriccionesPane2.gridx = 0;
    restriccionesPane2.gridy = 3;
    restriccionesPane2.ipadx = 40;
    restriccionesPane2.ipady = 0;
    restriccionesPane2.weightx = 0.0;
    restriccionesPane2.weighty = 0.0;
    restriccionesPane2.insets.bottom = 0;
    restriccionesPane2.insets.left = 0;
    restriccionesPane2.insets.right = 0;
    restriccionesPane2.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, restriccionesPane2);

    GridBagConstraints restriccionesIMP = new GridBagConstraints();
    // fill NONE keeps the field at its preferred width of 12 columns instead of stretching; it
    // spans one grid column while the two identifier fields span two.
    jTFIMP = new JTextField("");
    jTFIMP.setName("IMP");
    jTFIMP.setColumns(12);
    jTFIMP.setToolTipText("Importe satisfecho");
    jTFIMP.getAccessibleContext().setAccessibleName("Importe satisfecho");
    jTFIMP.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
    restriccionesIMP.anchor = GridBagConstraints.WEST;
    restriccionesIMP.fill = GridBagConstraints.NONE;
    restriccionesIMP.gridheight = 1;
    restriccionesIMP.gridwidth = 1;
    restriccionesIMP.gridx = 2;
    restriccionesIMP.gridy = 0;
    restriccionesIMP.ipadx = 0;
    restriccionesIMP.ipady = 0;
    restriccionesIMP.weightx = 0.0;
    restriccionesIMP.weighty = 0.0;
    restriccionesIMP.insets.bottom = 0;
    restriccionesIMP.insets.left = 0;
    restriccionesIMP.insets.right = 0;
    restriccionesIMP.insets.top = 0;
    this.getContentPane().add(jTFIMP, restriccionesIMP);

    GridBagConstraints restriccionesVNIF = new GridBagConstraints();
    jTFVNIF = new JTextField("");
    jTFVNIF.setName("VNIF");
    jTFVNIF.setColumns(12);
    jTFVNIF.setToolTipText("NIF del arrendador");
    jTFVNIF.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFVNIF.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
    restriccionesVNIF.anchor = GridBagConstraints.WEST;
    restriccionesVNIF.fill = GridBagConstraints.NONE;
    restriccionesVNIF.gridheight = 1;
    restriccionesVNIF.gridwidth = 2;
    restriccionesVNIF.gridx = 2;
    restriccionesVNIF.gridy = 2;
    restriccionesVNIF.ipadx = 0;
    restriccionesVNIF.ipady = 0;
    restriccionesVNIF.weightx = 0.0;
    restriccionesVNIF.weighty = 0.0;
    restriccionesVNIF.insets.bottom = 0;
    restriccionesVNIF.insets.left = 0;
    restriccionesVNIF.insets.right = 0;
    restriccionesVNIF.insets.top = 0;
    this.getContentPane().add(jTFVNIF, restriccionesVNIF);

    GridBagConstraints restriccionesVNONIF = new GridBagConstraints();
    jTFVNONIF = new JTextField("");
    jTFVNONIF.setName("VNONIF");
    // Twenty columns, wider than the 12 of the other fields, so the longer foreign identification
    // numbers fit.
    jTFVNONIF.setColumns(20);
    jTFVNONIF.setToolTipText("Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
    jTFVNONIF.getAccessibleContext().setAccessibleName("Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
    jTFVNONIF.getAccessibleContext().setAccessibleDescription("Si el arrendador no reside en España y no tiene NIF español, indique el 'Número de identificación en el país de residencia'");
    restriccionesVNONIF.anchor = GridBagConstraints.WEST;
    restriccionesVNONIF.fill = GridBagConstraints.NONE;
    restriccionesVNONIF.gridheight = 1;
    restriccionesVNONIF.gridwidth = 2;
    restriccionesVNONIF.gridx = 2;
    restriccionesVNONIF.gridy = 3;
    restriccionesVNONIF.ipadx = 0;
    restriccionesVNONIF.ipady = 0;
    restriccionesVNONIF.weightx = 0.0;
    restriccionesVNONIF.weighty = 0.0;
    restriccionesVNONIF.insets.bottom = 0;
    restriccionesVNONIF.insets.left = 0;
    restriccionesVNONIF.insets.right = 0;
    // The 20-pixel top inset trims the field's display area from above, shifting it downward
    // beside its two-line label in row 3.
    restriccionesVNONIF.insets.top = 20;
    this.getContentPane().add(jTFVNONIF, restriccionesVNONIF);

    GridBagConstraints restriccionesNOTA = new GridBagConstraints();
    jTPtextpaneNOTA = new JTextPaneRaya();
    // Passes false as the third setFormato argument, where the label panes pass true.
    jTPtextpaneNOTA.setFormato(0, false, false);
    jTPtextpaneNOTA.setName("jTPtextpaneNOTA");
    // Starts empty; only traducirEspecial fills it, and only for suffix AR10.
    jTPtextpaneNOTA.setText("");
    jTPtextpaneNOTA.setEditable(false);
    jTPtextpaneNOTA.setFocusCycleRoot(false);
    jTPtextpaneNOTA.setFocusable(false);
    jTPtextpaneNOTA.setRequestFocusEnabled(false);
    jTPtextpaneNOTA.setOpaque(false);
    jTPtextpaneNOTA.setVerifyInputWhenFocusTarget(false);
    restriccionesNOTA.anchor = GridBagConstraints.CENTER;
    restriccionesNOTA.fill = GridBagConstraints.NONE;
    restriccionesNOTA.gridheight = 1;
    // REMAINDER makes the note span every column from 0 to the end of row 4; it is centered, with
    // a 20-pixel gap above.
    restriccionesNOTA.gridwidth = GridBagConstraints.REMAINDER;
    restriccionesNOTA.gridx = 0;
    restriccionesNOTA.gridy = 4;
    restriccionesNOTA.ipadx = 40;
    restriccionesNOTA.ipady = 0;
    restriccionesNOTA.weightx = 0.0;
    restriccionesNOTA.weighty = 0.0;
    restriccionesNOTA.insets.bottom = 0;
    restriccionesNOTA.insets.left = 0;
    restriccionesNOTA.insets.right = 0;
    restriccionesNOTA.insets.top = 20;
    this.getContentPane().add(jTPtextpaneNOTA, restriccionesNOTA);

  } // de initComponents

}
