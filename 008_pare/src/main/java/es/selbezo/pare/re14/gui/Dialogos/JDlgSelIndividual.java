/*
 * Modal dialog that asks whether the return is captured individually. One checkbox sits beside
 * instruction texts listing the cases where it must be ticked (deceased taxpayer, spouse
 * non-resident and non-taxpayer, own data only), with footnote texts marked (1) and (2). cargar
 * copies engine item INDV into FuncionesRenta's individual flag and into the checkbox.
 * accionAceptar sends the checkbox value back to the engine for INDV; when that call answers true,
 * it also sends it for DF_INDV and updates the same flag. The cancel and calculator buttons are
 * hidden, and the accept button text becomes "Continuar".
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextPane;

/**
 * The individual-capture choice is held in two places, the checkbox and the flag set through
 * FuncionesRenta; cargar and accionAceptar are the only methods here that bring them in line with
 * the engine.
 */
public final class JDlgSelIndividual extends JDialogo implements AEATcontenedores, Lanzable {

  static final long serialVersionUID = 0L;
  private JTextPaneRaya jTextPane354;
  private JTextPaneRaya jTextPane353;
  private JTextPaneRaya jTextPane352;
  private JTextPaneRaya jTextPane351;
  private JTextPaneRaya jTextPane35;
  private JTextPaneRaya jTextPane1;
  /**
   * Used for raiz, getError and tieneContenido, and for registering the content pane in the JFrame
   * constructor. cargar and accionAceptar bypass it and call the engine directly.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Final and created with the object, so initialize, cargar and accionAceptar all work on the
   * same checkbox instance.
   */
  private final JCheckBox cBIndiv = new JCheckBox();

  /**
   * Crea un formulario hijo del Frame establecido actualmente en AEAT100j
   * @throws ExceptionMotor
   */
  public JDlgSelIndividual() throws ExceptionMotor {
    // The parent frame is taken from AEAT100j when the dialog is built; true makes the dialog
    // modal.
    super(AEAT100j.getFrame(), true);
    initialize();

    // Hides the cancel and calculator buttons and relabels accept as "Continuar", so the accept
    // button is the one offered to move on.
    this.setVisibleCancelar(false);
    this.setVisibleCalculadora(false);
    this.textoAceptar = "Continuar";
    this.setInitialFocus();
  }

  public JDlgSelIndividual(JFrame padre) throws ExceptionMotor {
    super(padre, true);
    initialize();

    this.setVisibleCancelar(false);
    this.setVisibleCalculadora(false);
    this.textoAceptar = "Continuar";
    // Unlike the no-argument constructor, this one hands the content pane to the component list.
    mlComponentes.contenedor(getContentPane());
    this.setInitialFocus();
  }

  /**
   * Lays out rows 1 to 7: row 1 holds the heading and the checkbox in column 3; row 2 the
   * deceased-taxpayer case; row 3 marker (1) and its explanation; rows 4 and 5 the spouse and
   * own-data cases; row 6 marker (2) and its warning; row 7 the closing instruction. Each pane's
   * constraints are built next to it, but the panes are all added in one block at the end. Only
   * the checkbox is added straight away.
   */
  private void initialize() {
    getContentPane().setLayout(new java.awt.GridBagLayout());
    setTitle("TIPO DE CAPTURA DE DATOS");
    setName("JDlgSelIndividual");

    setForeground(new java.awt.Color(0));
    java.awt.GridBagConstraints consGridBagConstraints;
    consGridBagConstraints = new java.awt.GridBagConstraints();
    consGridBagConstraints.gridwidth = 3;
    consGridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints.gridy = 8;
    consGridBagConstraints.gridx = 0;
    consGridBagConstraints.insets = new java.awt.Insets(5, 140, 10, 0);

    jTextPane352 = new JTextPaneRaya();
    jTextPane352.setFormato(0, false, false);
    jTextPane352.setRequestFocusEnabled(false);
    jTextPane352.setOpaque(false);
    jTextPane352.setFocusable(false);
    jTextPane352.setEditable(false);
    jTextPane352.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints8;
    consGridBagConstraints8 = new java.awt.GridBagConstraints();
    consGridBagConstraints8.insets = new java.awt.Insets(0, 50, 5, 0);
    consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints8.gridwidth = 2;
    consGridBagConstraints8.gridy = 4;
    consGridBagConstraints8.gridx = 1;

    jTextPane352.setName("jTextPane352");
    jTextPane352.setText("- SI SU CÓNYUGE ES NO RESIDENTE Y NO CONTRIBUYENTE POR EL IRPF");

    jTextPane353 = new JTextPaneRaya();
    jTextPane353.setFormato(0, false, false);
    jTextPane353.setRequestFocusEnabled(false);
    jTextPane353.setOpaque(false);
    jTextPane353.setFocusable(false);
    jTextPane353.setEditable(false);
    jTextPane353.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints9;
    consGridBagConstraints9 = new java.awt.GridBagConstraints();
    consGridBagConstraints9.insets = new java.awt.Insets(0, 50, 5, 0);
    consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
    consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints9.gridwidth = 2;
    consGridBagConstraints9.gridy = 5;
    consGridBagConstraints9.gridx = 1;

    jTextPane353.setName("jTextPane353");
    jTextPane353.setText("- SI DESEA INTRODUCIR UNICAMENTE SUS PROPIOS DATOS ECONOMICOS,\n SIN INCLUIR LOS DEL RESTO DE MIEMBROS DE LA UNIDAD FAMILIAR(2).");

    cBIndiv.setToolTipText("Captura individual");
    cBIndiv.getAccessibleContext().setAccessibleName("Captura individual");
    cBIndiv.getAccessibleContext().setAccessibleDescription("Captura individual");

    cBIndiv.setMargin(new java.awt.Insets(20, 0, 0, 25));
    java.awt.GridBagConstraints consGridBagConstraints11;
    consGridBagConstraints11 = new java.awt.GridBagConstraints();
    consGridBagConstraints11.gridy = 1;
    consGridBagConstraints11.gridx = 3;
    getContentPane().add(cBIndiv, consGridBagConstraints11);
    cBIndiv.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
      }
    });

    // Plain JTextPane, not JTextPaneRaya, holding marker (2) in column 1 of row 6, beside the
    // warning in column 2. Its component name is jTextPane21, not its variable name.
    JTextPane jTextPane82 = new javax.swing.JTextPane();
    java.awt.GridBagConstraints consGridBagConstraints2;
    consGridBagConstraints2 = new java.awt.GridBagConstraints();
    consGridBagConstraints2.insets = new java.awt.Insets(0, 65, 0, 0);
    consGridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
    consGridBagConstraints2.gridy = 6;
    consGridBagConstraints2.gridx = 1;

    jTextPane82.setRequestFocusEnabled(false);
    jTextPane82.setOpaque(false);
    jTextPane82.setFocusable(false);
    jTextPane82.setEditable(false);
    jTextPane82.setBackground(java.awt.SystemColor.menu);

    jTextPane82.setName("jTextPane21");
    jTextPane82.setText("(2)");

    jTextPane354 = new JTextPaneRaya();
    jTextPane354.setMargin(new java.awt.Insets(0, 10, 0, 50));
    jTextPane354.setFormato(0, false, false);
    jTextPane354.setRequestFocusEnabled(false);
    jTextPane354.setOpaque(false);
    jTextPane354.setFocusable(false);
    jTextPane354.setEditable(false);
    jTextPane354.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints4;
    consGridBagConstraints4 = new java.awt.GridBagConstraints();

    consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints4.insets = new java.awt.Insets(0, 0, 5, 0);
    consGridBagConstraints4.gridy = 6;
    consGridBagConstraints4.gridx = 2;

    jTextPane354.setName("jTextPane354");
    jTextPane354.setText("Con esta opción, si está casado, tenga en cuenta que no se permite la \ncompensación del ingreso que deba efectuar uno de los cónyuges con la devolución \nque le corresponda al otro.");

    JTextPaneRaya jTextPane5 = new JTextPaneRaya();
    java.awt.GridBagConstraints consGridBagConstraints5;
    consGridBagConstraints5 = new java.awt.GridBagConstraints();
    consGridBagConstraints5.insets = new java.awt.Insets(25, 40, 10, 0);
    consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints5.gridwidth = 3;
    consGridBagConstraints5.ipadx = 15;
    consGridBagConstraints5.gridy = 7;
    consGridBagConstraints5.gridx = 0;

    // Format 3 with the third flag true is the same as the row-1 heading, so the opening and
    // closing instructions are formatted alike; the case lines use format 0.
    jTextPane5.setFormato(3, false, true);
    jTextPane5.setText("EN CUALQUIER OTRO CASO, NO CUMPLIMENTE ESTA CASILLA");
    jTextPane5.setName("jTextPane3");

    jTextPane1 = new JTextPaneRaya();
    jTextPane1.setFormato(3, false, true);
    jTextPane1.setName("TextPane1");
    jTextPane1.setText("MARQUE LA CASILLA EN CUALQUIERA DE LOS SUPUESTOS ENUMERADOS A CONTINUACIÓN:");
    jTextPane1.setName("jTextPane1");
    jTextPane1.setRequestFocusEnabled(false);
    jTextPane1.setOpaque(false);
    jTextPane1.setFocusable(false);
    jTextPane1.setEditable(false);
    jTextPane1.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints6;
    consGridBagConstraints6 = new java.awt.GridBagConstraints();
    consGridBagConstraints6.insets = new java.awt.Insets(20, 40, 5, 0);
    consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints6.gridwidth = 5;
    consGridBagConstraints6.ipadx = 15;
    consGridBagConstraints6.gridy = 1;
    consGridBagConstraints6.gridx = 0;

    // Marker (1) sits at row 3, column 1, directly left of the explanation jTextPane351 in the
    // same row, which ties that note to the deceased-taxpayer line above it.
    JTextPane jTextPane8 = new javax.swing.JTextPane();
    java.awt.GridBagConstraints consGridBagConstraints7;
    consGridBagConstraints7 = new java.awt.GridBagConstraints();
    consGridBagConstraints7.insets = new java.awt.Insets(0, 65, 0, 0);
    consGridBagConstraints7.anchor = java.awt.GridBagConstraints.NORTHWEST;
    consGridBagConstraints7.gridy = 3;
    consGridBagConstraints7.gridx = 1;

    jTextPane8.setRequestFocusEnabled(false);
    jTextPane8.setOpaque(false);
    jTextPane8.setFocusable(false);
    jTextPane8.setEditable(false);
    jTextPane8.setBackground(java.awt.SystemColor.menu);
    jTextPane8.setText("(1)");
    jTextPane8.setName("jTextPane2");

    jTextPane35 = new JTextPaneRaya();
    jTextPane35.setMargin(new java.awt.Insets(7, 50, 7, 0));
    jTextPane35.setFormato(0, false, false);
    jTextPane35.setRequestFocusEnabled(false);
    jTextPane35.setOpaque(false);
    jTextPane35.setFocusable(false);
    jTextPane35.setEditable(false);
    jTextPane35.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints3;
    consGridBagConstraints3 = new java.awt.GridBagConstraints();

    consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    consGridBagConstraints3.gridwidth = 2;
    consGridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    consGridBagConstraints3.gridy = 2;
    consGridBagConstraints3.gridx = 1;

    jTextPane35.setText("- SI SE TRATA DE LA DECLARACION DE UN CONTRIBUYENTE FALLECIDO\nEN 2014, ANTES DEL 31 DE DICIEMBRE(1).");
    jTextPane35.setName("jTextPane35");

    jTextPane351 = new JTextPaneRaya();
    jTextPane351.setMargin(new java.awt.Insets(0, 10, 0, 50));
    jTextPane351.setFormato(0, false, false);
    jTextPane351.setRequestFocusEnabled(false);
    jTextPane351.setOpaque(false);
    jTextPane351.setFocusable(false);
    jTextPane351.setEditable(false);
    jTextPane351.setBackground(java.awt.SystemColor.menu);
    java.awt.GridBagConstraints consGridBagConstraints10;
    consGridBagConstraints10 = new java.awt.GridBagConstraints();

    consGridBagConstraints10.insets = new java.awt.Insets(0, 0, 5, 0);
    consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    consGridBagConstraints10.gridy = 3;
    consGridBagConstraints10.gridx = 2;

    jTextPane351.setName("jTextPane351");
    jTextPane351.setText("Los contribuyentes fallecidos en 2014, antes del 31 de diciembre, sólo pueden \ntributar individualmente, por lo que se deberá elegir necesariamente esta opción.");

    getContentPane().add(jTextPane1, consGridBagConstraints6);
    getContentPane().add(jTextPane35, consGridBagConstraints3);
    getContentPane().add(jTextPane8, consGridBagConstraints7);
    getContentPane().add(jTextPane351, consGridBagConstraints10);
    getContentPane().add(jTextPane352, consGridBagConstraints8);
    getContentPane().add(jTextPane353, consGridBagConstraints9);
    getContentPane().add(jTextPane82, consGridBagConstraints2);

    getContentPane().add(jTextPane354, consGridBagConstraints4);
    getContentPane().add(jTextPane5, consGridBagConstraints5);

    setResizable(false);
  }

  public final String raiz() {
    return mlComponentes.raiz();
  }

  /**
   * Loads the choice from the engine rather than through the component list. The flag is set
   * through a static call on FuncionesRenta, so loading this dialog changes state outside the
   * dialog. The method returns false in every case and never calls mlComponentes.cargar.
   */
  @Override
  public final boolean cargar() throws Exception {

    boolean error = false;
    // Boolean.valueOf gives true only for the text "true" in any letter case. A null item, an
    // empty string or "S" all give false. Example: if the engine holds "TRUE", both the flag and
    // the checkbox become true.
    boolean selected = Boolean.valueOf(Aplicacion.getMotor().obtenerPartidaString("INDV")).booleanValue();
    // Both branches amount to passing selected straight to setBIndividual.
    if (selected) {
      FuncionesRenta.setBIndividual(true);
    } else {
      FuncionesRenta.setBIndividual(false);
    }
    
    // The checkbox is set after the flag, so both end up holding the value read from INDV.
    cBIndiv.setSelected(selected);

    return error;
  }

  @Override
  public final void setInitialFocus() {
  }

  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  /**
   * Returns true only when the engine call for INDV with the current checkbox value answers true.
   * In that case the FuncionesRenta flag is brought in line, and DF_INDV is sent the same value
   * with its answer ignored. Example: INDV was loaded as true and the user clears the box, so
   * selected is false. If the engine answers true, the flag becomes false, DF_INDV receives false
   * and true is returned. If it answers false, nothing else happens and false is returned.
   */
  @Override
  public boolean accionAceptar() throws Exception {
    int hijoD = 0;

    boolean modificado = false;

    boolean selected = cBIndiv.isSelected();
    if (Aplicacion.getMotor().<Boolean>partidaModificada("INDV", selected)) {
      
      if (selected) {
        FuncionesRenta.setBIndividual(true);
      } else {
        FuncionesRenta.setBIndividual(false);
      }
      
      // DF_INDV is sent only inside this branch, so it is never touched when the INDV call answers
      // false.
      Aplicacion.getMotor().<Boolean>partidaModificada("DF_INDV", selected);
      modificado = true;
    }


    return modificado;
  }

  public void accionAyuda() {
  }

  public void accionConsulta() {
  }

  public void accionCalculadora() {
  }

  /**
   * Empty, and the cancel button is hidden in both constructors, so nothing here restores the
   * loaded value.
   */
  @Override
  public void accionCancelar() {
  }

  /**
   * Returns null; the choice travels through the engine and FuncionesRenta, not through this
   * return value.
   */
  @Override
  public String devolucion() {
    return null;
  }

  public void setParametro(String sParametro, Object oValor) {
  }
}
