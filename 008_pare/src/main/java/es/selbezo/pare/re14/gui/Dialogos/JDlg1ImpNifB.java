/*
 * Builds a Swing dialog with two input fields, an amount and a landlord NIF, each labelled by a
 * read-only text pane, plus a note pane below. initComponents lays them out on a GridBagLayout and
 * must run before the constructor touches the fields. traducirEspecial takes the title from the
 * resource bundle; for the suffixes CL7 and CANT3 only, it also replaces both label texts and the
 * matching field tooltips and accessible texts. State queries go to one AEATListaConMotor in
 * mlComponentes, and cancelling calls the inherited restaurarValoresIniciales.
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

public final class JDlg1ImpNifB
    extends JDialogo implements AEATcontenedores, Lanzable {
  public JDlg1ImpNifB() {

    // Runs before the try so both fields exist for the help-topic lines; no title is set in the
    // constructor, so the title only comes from traducirEspecial.
    initComponents();
    try {

      // If annadirSufijo throws, the size and help topics below are skipped and the exception is
      // only logged.
      AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
          this.getsSufijo());

      this.setSize(783, 420);

      // Only the two input fields get a HELPTOPIC; the label panes and the note get none.
      jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFVNIF.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }
    catch (Exception ex) {
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------"
          );
    }
  }

  /**
   * Keys are the class name plus the suffix: CANT3 reads JDlg1ImpNifB.CANT3 for the title,
   * JDlg1ImpNifB.T1.CANT3 and JDlg1ImpNifB.T2.CANT3 for the labels, and JDlg1ImpNifB.NOTA.CANT3
   * for the note.
   */
  @Override
  public void traducirEspecial() {

    try {
      this.setTitle(Aplicacion.getmResource().getString("JDlg1ImpNifB." +
          this.getsSufijo()));

      // For CL7 and CANT3 the first label text comes from the bundle; any other suffix leaves that
      // label and its field's tooltip and accessible texts as they already are.
      if (this.getsSufijo().equals("CL7") || this.getsSufijo().equals("CANT3")) {
        String sTitulo = Aplicacion.getmResource().getString("JDlg1ImpNifB.T1." +
            this.getsSufijo());

        jTPtextpane0.setText(sTitulo);

        // The label may hold line breaks, but tooltip and accessible texts are put on one line:
        // replaceAll turns each newline into a space, so a two-line label becomes one line joined
        // by a space.
        jTFIMP.setToolTipText(sTitulo.replaceAll("\n", " "));
        jTFIMP.getAccessibleContext().setAccessibleName(sTitulo.replaceAll("\n", " "));
        jTFIMP.getAccessibleContext().setAccessibleDescription(sTitulo.replaceAll("\n", " "));

      }

      // The same suffix test is repeated for the second label and the NIF field, reading the T2
      // key instead of T1.
      if (this.getsSufijo().equals("CL7") || this.getsSufijo().equals("CANT3")) {
        String sTitulo = Aplicacion.getmResource().getString("JDlg1ImpNifB.T2." +
            this.getsSufijo());

        jTPtextpane1.setText(sTitulo);

        jTFVNIF.setToolTipText(sTitulo.replaceAll("\n", " "));
        jTFVNIF.getAccessibleContext().setAccessibleName(sTitulo.replaceAll("\n", " "));
        jTFVNIF.getAccessibleContext().setAccessibleDescription(sTitulo.replaceAll("\n", " "));
      }

      // Only CANT3 shows a note; CL7 and every other suffix clear the note pane.
      if (this.getsSufijo().equals("CANT3")) {
        jTPtextpaneNOTA.setText(Aplicacion.getmResource().getString(
            "JDlg1ImpNifB.NOTA." + this.getsSufijo()));
      }
      else {
        jTPtextpaneNOTA.setText("");
      }

    }
    catch (Exception ex) {
      // Any exception, including a missing key or a null suffix, ends here and overwrites the
      // title with a fixed fallback; labels already changed inside the try keep their new text.
      this.setTitle("Obras de mejora en vivienda");
    }
  }

  /**
   * Returns the component list's cargar result, after also querying tieneContenido.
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
   * Created by the field initializer, which runs before the constructor body, so the list exists
   * before initComponents; cargar, raiz, getError and tieneContenido all delegate to it.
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
   * Only restores the initial values through the inherited method; an ExceptionMotor thrown there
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
  private JTextPaneRaya jTPtextpaneNOTA;
  private JTextField jTFIMP;
  private JTextField jTFVNIF;

  //</editor-fold>
  /** Serial UID */
  private static final long serialVersionUID = 1L;

  /**
   * Rows 0 and 2 hold the label-and-field pairs, and row 1 holds nothing, so it has zero height.
   * The note sits in row 3, directly under the NIF row.
   */
  public final void initComponents() {
    // indText is 3 here, matching the three JTextPaneRaya panes this dialog adds; these string
    // properties are not read back in this class.
    this.setName("@JDlg1ImpNifB");
    ( (JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) this.getContentPane()).putClientProperty("tamy", "5");
    ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) this.getContentPane()).putClientProperty("indText", "3");
    this.getContentPane().setLayout(new GridBagLayout());
    GridBagConstraints restriccionesPane0 = new GridBagConstraints();
    // Label panes are read-only and non-focusable, so tab order covers only the two fields.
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
    // ipadx adds 40 pixels to the label's minimum width, and HORIZONTAL fill stretches it across
    // its two-column cell.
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

    GridBagConstraints restriccionesIMP = new GridBagConstraints();
    // fill NONE keeps the field at its preferred 12 columns; it spans one grid column while the
    // NIF field spans two.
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

    GridBagConstraints restriccionesNOTA = new GridBagConstraints();
    jTPtextpaneNOTA = new JTextPaneRaya();
    // Passes false as the third setFormato argument, where the label panes pass true.
    jTPtextpaneNOTA.setFormato(0, false, false);
    jTPtextpaneNOTA.setName("jTPtextpaneNOTA");
    // Starts empty; only traducirEspecial fills it, and only for suffix CANT3.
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
    // REMAINDER stretches the note's cell across all columns of row 3; the 20-pixel top inset
    // separates it from the fields above.
    restriccionesNOTA.gridwidth = GridBagConstraints.REMAINDER;
    restriccionesNOTA.gridx = 0;
    restriccionesNOTA.gridy = 3;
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
