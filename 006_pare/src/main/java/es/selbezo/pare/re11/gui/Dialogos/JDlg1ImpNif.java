/*
 * Builds a Swing dialog with an amount field named "IMP1", a field named "NIF1" and an optional
 * note, and picks validation and calculations from the dialog's suffix. The constructor calls
 * initComponents first, because the fields it creates are used by everything else. It then sets a
 * fixed default title, passes the suffix to annadirSufijo and fixes the size. traducirEspecial,
 * which is public and not called within this class, replaces the title and, for CL7, CL8 and CL9,
 * the captions, tooltips and note with resource texts. On accept, puedoSalir validates CL7, CL8 or
 * CL9 through ValidacionesAnxB2 before the suffix-specific calculations run. Cancel restores the
 * initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo PAre
 */
public final class JDlg1ImpNif
    extends JDialogo implements AEATcontenedores, Lanzable {
  private static final long serialVersionUID = 1L;
  /**
   * cargar, raiz, getError and tieneContenido all delegate to this list.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  /**
   * Note pane in row 3. It stays empty unless traducirEspecial loads a note for CL8 or CL9.
   */
  private JTextPaneRaya jTPtextpaneNOTA;
  private JTextField jTFIMP1;
  private JTextField jTFNIF1;

  /**
   * An exception inside the try skips the remaining steps; for example, a failure in annadirSufijo
   * leaves the size and help topics unset.
   */
  public JDlg1ImpNif() {
    initComponents(); // Inicializamos los componentes
    try {
      initRestoComponents();
      AEATHerramientas.annadirSufijo((JPanel)getContentPane(),
                                     getsSufijo());
      this.setSize(783, 420);
      jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    catch (Exception ex) {
      AEATLogger.getLogger().info(
          "----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  } // Constructor

  /**
   * initRestoComponents()<br>
   * Establece el título por defecto del diálogo.
   */
  public void initRestoComponents() {
    // Only a fixed title is set here; the translated title comes from traducirEspecial.
    setTitle("Alquiler de vivienda habitual por jóvenes");
  } // initRestoComponents()
  
  /**
   * Traduce el título y los textos del diálogo según el sufijo del formulario.
   */  
  public void traducirEspecial(){
  // T1 and T2 are filled only for CL7, CL8 and CL9; for any other suffix the default captions
  // stay.
  String T1 = "";
  String T2 = "";
    try {
      // The key is "JDlg1ImpNif." plus the suffix; for "CL8" it is "JDlg1ImpNif.CL8". If this
      // lookup throws, nothing else in the try runs.
      setTitle(Aplicacion.getmResource().getString(
              "JDlg1ImpNif." + getsSufijo()));
      if ((getsSufijo().equals("CL7")) || (getsSufijo().equals("CL8")) ||
          (getsSufijo().equals("CL9"))) {
        // Both lookups finish before any caption is set. If the T2 key is missing, no caption
        // changes, and the title already set above is replaced by the fallback.
        T1 = Aplicacion.getmResource().getString(
              "JDlg1ImpNif.T1." + getsSufijo());
        T2 = Aplicacion.getmResource().getString(
              "JDlg1ImpNif.T2." + getsSufijo());
        jTPtextpane0.setText(T1);
        jTPtextpane1.setText(T2);
        // Newlines become spaces so tooltips and accessible texts read as one line; for example,
        // "Importe\nsatisfecho" becomes "Importe satisfecho".
        jTFIMP1.setToolTipText(T1.replaceAll("\n", " "));
        jTFIMP1.getAccessibleContext().setAccessibleName(T1.replaceAll("\n", " "));
        jTFIMP1.getAccessibleContext().setAccessibleDescription(T1.replaceAll("\n", " "));
        jTFNIF1.setToolTipText(T2.replaceAll("\n", " "));
        jTFNIF1.getAccessibleContext().setAccessibleName(T2.replaceAll("\n", " "));
        jTFNIF1.getAccessibleContext().setAccessibleDescription(T2.replaceAll("\n", " "));
      }
      // Only CL8 and CL9 get a note. Every other suffix, CL7 included, clears the note. This
      // comparison is case-sensitive.
      if ((getsSufijo().equals("CL8")) || (getsSufijo().equals("CL9"))) {
        jTPtextpaneNOTA.setText(Aplicacion.getmResource().getString(
              "JDlg1ImpNif.NOTA." + getsSufijo()));
      }
      else {
        jTPtextpaneNOTA.setText("");
      }
    }
    catch (Exception ex) {
      // Any failed lookup leaves this fallback title, which differs from the default set in
      // initRestoComponents.
      setTitle("Alquiler de vivienda habitual");
    }
  }

  //JBInit
  public final void initComponents() {
    // The client properties below are plain strings on the content pane; nothing in this class
    // reads them back.
    setName("@JDlg1ImpNif");
    ( (JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) this.getContentPane()).putClientProperty("tamy", "5");
    ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener",
        "false");
    ( (JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) this.getContentPane()).putClientProperty("indText", "3");
    // Grid: row 0 holds the amount caption across columns 0 and 1 with its field in column 2, row
    // 2 holds the NIF caption and field the same way, and row 3 holds the note. Row 1 has no
    // component, so it takes no height.
    this.getContentPane().setLayout(new GridBagLayout());

    GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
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
    constraintsTextpane0.anchor = GridBagConstraints.WEST;
    // Captions are left-anchored and stretch across their two columns; ipadx 40 adds internal
    // width padding.
    constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
    constraintsTextpane0.gridheight = 1;
    constraintsTextpane0.gridwidth = 2;
    constraintsTextpane0.gridx = 0;
    constraintsTextpane0.gridy = 0;
    constraintsTextpane0.ipadx = 40;
    constraintsTextpane0.ipady = 0;
    constraintsTextpane0.weightx = 0.0;
    constraintsTextpane0.weighty = 0.0;
    constraintsTextpane0.insets.bottom = 0;
    constraintsTextpane0.insets.left = 0;
    constraintsTextpane0.insets.right = 0;
    constraintsTextpane0.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, constraintsTextpane0);

    GridBagConstraints constraintsTextpane1 = new GridBagConstraints();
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
    constraintsTextpane1.anchor = GridBagConstraints.WEST;
    constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
    constraintsTextpane1.gridheight = 1;
    constraintsTextpane1.gridwidth = 2;
    constraintsTextpane1.gridx = 0;
    constraintsTextpane1.gridy = 2;
    constraintsTextpane1.ipadx = 40;
    constraintsTextpane1.ipady = 0;
    constraintsTextpane1.weightx = 0.0;
    constraintsTextpane1.weighty = 0.0;
    constraintsTextpane1.insets.bottom = 0;
    constraintsTextpane1.insets.left = 0;
    constraintsTextpane1.insets.right = 0;
    constraintsTextpane1.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, constraintsTextpane1);

    GridBagConstraints constraintsIMP1 = new GridBagConstraints();
    jTFIMP1 = new JTextField("");
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Importe satisfecho");
    jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho");
    jTFIMP1.getAccessibleContext().setAccessibleDescription(
        "Importe satisfecho");
    constraintsIMP1.anchor = GridBagConstraints.WEST;
    constraintsIMP1.fill = GridBagConstraints.NONE;
    constraintsIMP1.gridheight = 1;
    constraintsIMP1.gridwidth = 1;
    // Column 2 puts the field to the right of its caption in row 0.
    constraintsIMP1.gridx = 2;
    constraintsIMP1.gridy = 0;
    constraintsIMP1.ipadx = 0;
    constraintsIMP1.ipady = 0;
    constraintsIMP1.weightx = 0.0;
    constraintsIMP1.weighty = 0.0;
    constraintsIMP1.insets.bottom = 0;
    constraintsIMP1.insets.left = 0;
    constraintsIMP1.insets.right = 0;
    constraintsIMP1.insets.top = 0;
    this.getContentPane().add(jTFIMP1, constraintsIMP1);

    GridBagConstraints constraintsNIF1 = new GridBagConstraints();
    jTFNIF1 = new JTextField("");
    jTFNIF1.setName("NIF1");
    jTFNIF1.setColumns(12);
    jTFNIF1.setToolTipText("NIF del arrendador");
    jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
    jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
    constraintsNIF1.anchor = GridBagConstraints.WEST;
    constraintsNIF1.fill = GridBagConstraints.NONE;
    constraintsNIF1.gridheight = 1;
    // Unlike the amount field, this field spans 2 columns, reaching column 3, which no other
    // component occupies.
    constraintsNIF1.gridwidth = 2;
    constraintsNIF1.gridx = 2;
    constraintsNIF1.gridy = 2;
    constraintsNIF1.ipadx = 0;
    constraintsNIF1.ipady = 0;
    constraintsNIF1.weightx = 0.0;
    constraintsNIF1.weighty = 0.0;
    constraintsNIF1.insets.bottom = 0;
    constraintsNIF1.insets.left = 0;
    constraintsNIF1.insets.right = 0;
    constraintsNIF1.insets.top = 0;
    this.getContentPane().add(jTFNIF1, constraintsNIF1);
    
    GridBagConstraints constraintsNOTA = new GridBagConstraints();
    jTPtextpaneNOTA = new JTextPaneRaya();
    jTPtextpaneNOTA.setFormato(0, false, false);
    jTPtextpaneNOTA.setName("jTPtextpaneNOTA");
    // The note starts empty; only traducirEspecial fills it.
    jTPtextpaneNOTA.setText("");
    jTPtextpaneNOTA.setEditable(false);
    jTPtextpaneNOTA.setFocusCycleRoot(false);
    jTPtextpaneNOTA.setFocusable(false);
    jTPtextpaneNOTA.setRequestFocusEnabled(false);
    jTPtextpaneNOTA.setOpaque(false);
    jTPtextpaneNOTA.setVerifyInputWhenFocusTarget(false);
    constraintsNOTA.anchor = GridBagConstraints.CENTER;
    constraintsNOTA.fill = GridBagConstraints.NONE;
    constraintsNOTA.gridheight = 1;
    // The note extends to the last column of row 3.
    constraintsNOTA.gridwidth = GridBagConstraints.REMAINDER;
    constraintsNOTA.gridx = 0;
    constraintsNOTA.gridy = 3;
    constraintsNOTA.ipadx = 40;
    constraintsNOTA.ipady = 0;
    constraintsNOTA.weightx = 0.0;
    constraintsNOTA.weighty = 0.0;
    constraintsNOTA.insets.bottom = 0;
    constraintsNOTA.insets.left = 0;
    constraintsNOTA.insets.right = 0;
    constraintsNOTA.insets.top = 0;
    this.getContentPane().add(jTPtextpaneNOTA, constraintsNOTA);
    
    
  } // initComponents
  /***********************************************************************
   * IMPLEMENTACIÓN DE LA INTERFAZ AEATcontenedores
   * @inheritDoc
   * @return
   ***********************************************************************/
  public final boolean cargar() {
    boolean zBool = true;
    boolean zRet = true;
    int i = 1;
    // The returned value comes only from the list's cargar; the tieneContenido call does not
    // change it.
    zBool = mlComponentes.cargar();
    zRet = tieneContenido();

    return zBool;
  } //cargar

  /**
   * setInitialFocus
   */
  public final void setInitialFocus() {
  } //setInitialFocus

  public final String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  /***********************************************************************
   * tieneContenido
   * @inheritDoc
   * @return
   ***********************************************************************/
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  } //fin tieneContenido()
  
/**
 * Valida el contenido de la pantalla
 * @return boolean
 */
  private boolean puedoSalir() throws ExceptionMotor{
    // Comparisons ignore case, so "cl7" also runs validaCL7. A new validator is built on the
    // dialog's engine for each call, and any other suffix passes with true.
    if (getsSufijo().equalsIgnoreCase("CL7")){
      return new ValidacionesAnxB2(this.getMiMotor()).validaCL7();
    }
    else  if (getsSufijo().equalsIgnoreCase("CL8")){
      return new ValidacionesAnxB2(this.getMiMotor()).validaCL8();
    }
    else  if (getsSufijo().equalsIgnoreCase("CL9")){
      return new ValidacionesAnxB2(this.getMiMotor()).validaCL9();
    }

    return true;
  }
  /***********************************************************************
   * accionAceptar
   * @inheritDoc
   * @return
   ***********************************************************************/
  public boolean accionAceptar() throws ExceptionMotor {
    if (puedoSalir()){
        // At most one of these four calculations runs: A4 matches case-sensitively, while CAN13,
        // CANT1 and M5 ignore case. Each uses the dialog's engine from getMiMotor.
        if (getsSufijo().equals("A4"))
          new CalculosAnxBP1(this.getMiMotor()).andaluciaA4(true);
        else if (getsSufijo().equalsIgnoreCase("CAN13"))
          new CalculosAnxBP2(this.getMiMotor()).canariasCAN13(true);
        else if (getsSufijo().equalsIgnoreCase("CANT1"))
            new CalculosAnxBP2(this.getMiMotor()).cantabriaCANT1(true);
          else if (getsSufijo().equalsIgnoreCase("M5"))
          new CalculosAnxBP3(this.getMiMotor()).madridM5(true);

        // This calculator uses the engine from Aplicacion.getMotorReglas() rather than getMiMotor,
        // and it is built for every suffix. Only CL7, CL8 or CL9 call a method on it. Trace: for
        // "CL8", validaCL8 passes, the first chain runs nothing, then castillaLeonCL8(true) runs
        // and true is returned; for "M5", validation returns true, madridM5 runs, and this
        // calculator goes unused.
        CalculosAnxBP2 calc = new CalculosAnxBP2(Aplicacion.getMotorReglas());
        if (getsSufijo().equalsIgnoreCase("CL7")){
            calc.castillaLeonCL7(true);
        }else if (getsSufijo().equalsIgnoreCase("CL8")){
            calc.castillaLeonCL8(true);
        }else if (getsSufijo().equalsIgnoreCase("CL9")){
            calc.castillaLeonCL9(true);
        }
        return true;
    }else{
      return false;
    }
  } //accionAceptar

  /***********************************************************************
   * accionCancelar
   * @inheritDoc
   ***********************************************************************/
  public void accionCancelar() throws ExceptionMotor {
    // Restores the initial values but does not dispose the dialog.
    restaurarValoresIniciales();
  } //accionCancelar

  /***********************************************************************
   * accionConsulta
   * @inheritDoc
   ***********************************************************************/
  public void accionConsulta() {
  } //accionConsulta

  /***********************************************************************
   * accionCalculadora
   * @inheritDoc
   ***********************************************************************/
  public void accionCalculadora() {
  } //accionCalculadora

  /**
   * Always returns null.
   */
  public String devolucion() {
    return null;
  } //devolucion

  /**
   * Both arguments are ignored.
   */
  public void setParametro(String p, Object v) {
  } //setParametro
} // Clase
