/*
 * Shows a dialog where the user picks the type of a patrimonial element, builds its layout and
 * checks the choice when the user accepts. The layout has two radio panels that share one button
 * group, a bordered row with a checkbox, a row with a cadastre hyperlink, and a notice that the
 * record was copied to the spouse. The constructor keeps the starting value of partida G4DB.
 * accionAceptar validates the current choice against that value, may offer to copy the data to the
 * spouse's return, and then reruns the CalculosG2 calculations. Loading, error and content queries
 * are passed on to mlComponentes, and cancelling restores the values the dialog had when it
 * opened.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesG;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts as both a container of engine-bound components and a launchable dialog, so the owning
 * framework drives it through cargar, accionAceptar and accionCancelar.
 */
public final class JDlgTipoElemPatrim extends JDialogo 
  implements 	AEATcontenedores, Lanzable 
{

  private static final long serialVersionUID = -4623095806327706967L;
  /**
   * Every data method of the dialog (cargar, raiz, getError, tieneContenido) delegates to this
   * list.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  private String sG4DB; // Valor inicial del campo G4DB
  /**
   * Created lazily by getJButtonCatastro and stays null if building the hyperlink fails.
   */
  private JButton jButtonCatastro = null;
  private JPanelElemTipoElemPatrim panel;
  /**
   * Built with the first panel's button group so the options in both panels belong to one group.
   */
  private JPanelElem2TipoElemPatrim panel2;
  private JCheckBox jCHNCOE;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  /**
   * Bordered sub-panel in row 1 that holds the explanation text and the checkbox beside it.
   */
  private JPanel contenedor1;

  /**
   * initComponents must run first because it installs the GridBagLayout that initResComponents
   * relies on, and setInitialFocus needs the panel that initResComponents creates.
   */
  public JDlgTipoElemPatrim() {
    initComponents();
    try {
      initResComponents();
      constructor();
      AEATHerramientas.initHelp(getContentPane());
      setInitialFocus();
      
      // Recoge el valor inicial del campo G4DB
      sG4DB = getMiMotor().obtenerPartidaString("G4DB");
      
    } catch (Exception e) {
      // Any failure is only logged, so the dialog is still built; if it happens before the G4DB
      // read, sG4DB stays null and puedoSalir validates against null.
      AEATLogger.getLogger().fatal(
          "Error contralado al establecer la ayuda", e);
    }

  }

  /**
   * Refreshes the spouse notice from the BCOPIAR_G2O flag: text from the resource bundle when the
   * flag is "1", an empty string for any other value.
   */
  public void traducirEspecial() {
  	if ("1".equalsIgnoreCase(
  	  Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2O"))){
  	  jTPtextpane5.setText(
  	      Aplicacion.getmResource().getString("RegistroCopiado.conyuge"));
  	} else {
  	  jTPtextpane5.setText("");
  	}
  }

  /**
   * Adds content-pane rows 0 (first panel), 1 (bordered checkbox row), 2 (second panel) and 5
   * (spouse notice), around row 4 that initComponents fills.
   */
  private void initResComponents(){
    GridBagConstraints gridBagConstraints;

    panel = new JPanelElemTipoElemPatrim();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridheight = 1;
    // Each panel added this way takes the rest of its row.
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.getContentPane().add(panel,gridBagConstraints);
    contenedor1 = new JPanel();
    contenedor1.setLayout(new GridBagLayout());
    contenedor1.setBorder(new TitledBorder(""));

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridx = 0;
    this.getContentPane().add(contenedor1, gridBagConstraints);
      
    // The text spans grid columns 0 and 1, and its right inset of 40 leaves a gap before the
    // checkbox in column 2.
    gridBagConstraints = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Si se trata de elementos no afectos a actividades econ\u00f3micas adquiridos antes de\n31-12-1994 y la ganancia patrimonial no es susceptible de reducci\u00f3n, marque X ");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 40;
    gridBagConstraints.insets.top = 0;
    contenedor1.add(jTPtextpane2, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    jCHNCOE = new JCheckBox("");
    jCHNCOE.setName("NCOE");
    jCHNCOE.setToolTipText("Si se trata de elementos no afectos a actividades econ\u00f3micas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducci\u00f3n");
    jCHNCOE.getAccessibleContext().setAccessibleName("Si se trata de elementos no afectos a actividades econ\u00f3micas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducci\u00f3n");
    jCHNCOE.getAccessibleContext().setAccessibleDescription("Si se trata de elementos no afectos a actividades econ\u00f3micas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducci\u00f3n");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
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
    gridBagConstraints.insets.top = 0;
    contenedor1.add(jCHNCOE, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // Passing panel.getButtonGroup() ties the second panel's options to the first panel's group,
    // so panel must already exist at this point.
    panel2 = new JPanelElem2TipoElemPatrim(
    		panel.getButtonGroup());
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    this.getContentPane().add(panel2, gridBagConstraints);
    gridBagConstraints = new GridBagConstraints();
    // The JPanel default FlowLayout ignores these constraints and places the icon and then the
    // text left to right, in the order they are added.
    JPanel panelTextosConyuge = new JPanel();
    JLabel jLabelImagen = new JLabel();
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridx = 0;
    
    panelTextosConyuge.add(jLabelImagen, gridBagConstraints);
    
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setForeground(Color.blue);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.gridx=1;
    panelTextosConyuge.add(jTPtextpane5,gridBagConstraints);
    
    // Reuses the same constraints object, changing only what row 5 needs: full remaining width
    // with horizontal fill.
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridx = 0;
    this.getContentPane().add(panelTextosConyuge, gridBagConstraints);
    
  	// The bookmark icon is shown only when the flag is already "1" at build time.
  	if ("1".equalsIgnoreCase(
  	  Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2O"))){
  	  jLabelImagen.setIcon(new 
  	      ImageIcon(this.getClass().getResource(
      	    Constantes.getDirectorioImagenes() + "bookmark.png")));
  	} 
  	jTPtextpane5.setText("Registro copiado a c\u00f3nyuge");
  }

  /**
   * Sets the name, title and client properties, installs the GridBagLayout and fills row 4 with
   * the cadastre text, the hyperlink and a phone text in columns 0 to 2.
   */
  public final void initComponents(){
    GridBagConstraints gridBagConstraints;

    setName("@jDlgTipoElemPatrim");
    setTitle("Tipo de elemento patrimonial");
    ((JPanel)getContentPane()).putClientProperty("tamx", "3");
    ((JPanel)getContentPane()).putClientProperty("tamy", "6");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)getContentPane()).putClientProperty("indText", "0");
    // Every later add on the content pane uses GridBagConstraints, so this layout has to be in
    // place before initResComponents runs.
    getContentPane().setLayout(new GridBagLayout());

    gridBagConstraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText(" (*) Puede consultar su referencia catastral en: ");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(getJButtonCatastro(), gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Tel\u00e9fono 902-373635");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);
  }

  /**
   * Loads the components through mlComponentes and returns that result; the tieneContenido call
   * does not change the returned value.
   */
  public final boolean cargar(){
    int contador = 1;
    boolean resultado = mlComponentes.cargar();
    
    tieneContenido();
    return resultado;
  }

  /**
   * Focus goes to the first radio panel, which exists only after initResComponents.
   */
  public final void setInitialFocus(){
    panel.setInitialFocus();
  }

  public final String raiz(){
    return mlComponentes.raiz();
  }

  public boolean getError(){
    return mlComponentes.getError();
  }

  public boolean tieneContenido(){
    return mlComponentes.tieneContenido();
  }

  /**
   * Validates against the G4DB value recorded at construction, not the current one, so the check
   * can compare the new choice with the old one.
   */
  private boolean puedoSalir() {
    ValidacionesG mValidacionesG = new ValidacionesG(this.getMiMotor());
    return mValidacionesG.validaTipoElemPatrim(sG4DB);
  }
  
  /**
   * Returns false when the other declarant already has 14 or more G2GPOTROS/DATO records (13 gives
   * true, 14 gives false). If pDeclarante is neither declarant, the count stays 0 and the result
   * is true.
   */
  public boolean puedoNuevaEnConyuge(Declarantes pDeclarante){
    
    FuncionesRenta mFuncionesRenta = null;
    
    mFuncionesRenta = (FuncionesRenta) getMiMotor().
    getInterfazParaEjecutarFuncionesDelModelo();

    long nregG2dato = 0;
    //contar registros de dato en la declaración del otro declarante
    if (pDeclarante.equals(Declarantes.Declarante)){
      // irDeclaracion switches the active declaration to the other declarant so its records can be
      // counted.
      nregG2dato =mFuncionesRenta.irDeclaracion(Declarantes.Conyuge).recordCount("G2GPOTROS/DATO");
    } else if (pDeclarante.equals(Declarantes.Conyuge)){
      nregG2dato =mFuncionesRenta.irDeclaracion(Declarantes.Declarante).recordCount("G2GPOTROS/DATO");
    }
    // Switches back to the caller's declaration so later engine work runs on the right return.
    mFuncionesRenta.irDeclaracion(pDeclarante);
    if (nregG2dato >=14) {
      return false;
    }
    return true;
    
  }

  /**
   * Returns false only when puedoSalir rejects the choice. Otherwise it returns true, whether or
   * not the spouse copy was offered or the recalculation ran.
   */
  public boolean accionAceptar() throws ExceptionMotor{
	  FuncionesRenta mFuncionesRenta = null;
    mFuncionesRenta = (FuncionesRenta) this.getMiMotor().
      getInterfazParaEjecutarFuncionesDelModelo();
    if (puedoSalir()){
      // Reads the current G4DB value, which may differ from the sG4DB recorded at construction;
      // the spouse and recalculation steps run only when it is non-null and non-empty.
      String valorENAT = Aplicacion.getMotorReglas().obtenerPartidaString("G4DB");
      if (valorENAT!=null&& !valorENAT.equals("")){
        // Si hay cónyuge
        if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
          Declarantes declarante = mFuncionesRenta.cualDeclaracion();
          boolean esConyuge = false;
          if (declarante.equals(Declarantes.Declarante) ||
              declarante.equals(Declarantes.Conyuge)) esConyuge=true;
          // A flag of "0" means the copy question has not been answered yet.
          boolean bHayQuePreguntar = "0".equalsIgnoreCase(
              Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2O"));
          if (esConyuge&&bHayQuePreguntar){

            // The question is skipped when the other declaration already holds 14 or more records.
            if (puedoNuevaEnConyuge(declarante)) {
              ValidacionesG validacionesG=new ValidacionesG(this.getMiMotor());

              // YES stores "1" and any other answer stores "2", so once the question is answered
              // it is not asked again.
              int resp = validacionesG.copiarAlConyuge(2);
              if (resp==JOptionPane.YES_OPTION){
                //no vuelva a preguntar por copiar los datos al conyuge en el G2
                Aplicacion.getMotorReglas().establecerPartida(
                    "BCOPIAR_G2O", "1");                 
              } else{
                //no vuelva a preguntar por copiar los datos al conyuge en el G2
                Aplicacion.getMotorReglas().establecerPartida(
                    "BCOPIAR_G2O", "2");                 
              }
            }
          } else if (esConyuge&&"1".equalsIgnoreCase(
              Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2O"))){
            JMensajesProperties jmp = new JMensajesProperties(
                "100I036",
                16);
            jmp.muestraMensaje();                
          }
        }
        // Runs whenever G4DB is non-empty, whether or not there is a spouse or the copy question
        // was asked.
        CalculosG2 mCalculosG2 = new CalculosG2(this.getMiMotor());
        mCalculosG2.calculosG2Otros("false","true");
      }
      return true;
    }
    return false;
  }

  /**
   * Puts back the values the dialog held when it opened, so nothing the user entered is kept.
   */
  public void accionCancelar() throws ExceptionMotor{
    restaurarValoresIniciales();
  }

  public void accionCalculadora(){
  }

  public void accionConsulta(){
  }

  public void setParametro(String nombrePartida,Object valor){
  }

  /**
   * This dialog gives no value back to its launcher.
   */
  public String devolucion(){
	  return null;
  }


  /**
   * This method initializes jButtonCatastro
   *
   * @return javax.swing.JButton
   */
  private JButton getJButtonCatastro() {
    // Built on the first call only; later calls return the same instance.
    if (jButtonCatastro == null) {
      try {
        jButtonCatastro = new JHyperlink(
            "www.sedecatastro.gob.es",
            "http://www.sedecatastro.gob.es"
        );
      } catch (URISyntaxException e) {
        // On URISyntaxException the failure is logged and null is returned.
        AEATLogger.getLogger().fatal( "\n\r");
        AEATLogger.getLogger().fatal(e);
      }
    }
    return jButtonCatastro;
  }

}
