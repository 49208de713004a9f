/*
 * Builds the tipo de elemento patrimonial dialog with the _Men panel variants, without the
 * bordered check-box row, and uses the BCOPIAR_G2O engine flag for the copy notice. The
 * constructor runs initComponents, which sets the GridBagLayout and builds row 4 with help text, a
 * lazily created hyperlink button and a phone text. It then runs initResComponents for rows 0, 2
 * and 5, and then setInitialFocus, which depends on panel existing. Loading, root and error
 * queries delegate to a shared AEATListaConMotor, and puedoNuevaEnConyuge switches the engine to
 * the other spouse's declaration to count its records.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Interfaz Grafica de Usuario que contiene la Ventana del dialogo
 * Tipo de elemento patrimonial de la aplicacion. Incluye la clase
 * GUI e interfaz.
 *
 */
public final class JDlgTipoElemPatrim_Men extends JDialogo
  implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = -4623095806327706967L;

  // Atributos de la clase.
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /** Valor de la variable G3DB del motor */
  private String sG3DB;

  /**
   * Created on the first call to getJButtonCatastro and reused after that; it stays null if
   * creation fails.
   */
  private JButton jButtonCatastro = null;

  // COMPONENTES DE LA GUI.
  private JPanelElemTipoElemPatrim_Men     panel;
  /**
   * Built from panel's button group, so it can only exist after panel.
   */
  private JPanelElem2TipoElemPatrim_Men    panel2;
  private JTextPaneRaya                jTPtextpane1;
  private JTextPaneRaya                jTPtextpane4;
  /**
   * Copy-to-spouse notice: initResComponents gives it a fixed text, and traducirEspecial sets it
   * from BCOPIAR_G2O.
   */
  private JTextPaneRaya                jTPtextpane5;

  /**
   *  Construye el dialogo y sus componentes.
   */
  public JDlgTipoElemPatrim_Men() {
    // Runs outside the try, so its failures escape the constructor; it installs the GridBagLayout
    // the later adds depend on.
    initComponents();
    // Any exception here is logged and the remaining steps are skipped, including initial focus
    // and the G3DB read.
    try {
      initResComponents();
      constructor();
      AEATHerramientas.initHelp(getContentPane());
      // Must follow initResComponents, which creates panel.
      setInitialFocus();
      sG3DB = Aplicacion.getMotor().obtenerPartidaString("G3DB");
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }

  }

	@Override
	public void traducirEspecial() throws ExceptionMotor {
		// With the literal as receiver, a null flag compares false; only "1" shows the localized
		// notice, and anything else clears it.
		if(("1").equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O"))){
			jTPtextpane5.setText(Aplicacion.getmResource().getString("RegistroCopiado.conyuge"));
		}else{
			jTPtextpane5.setText("");
		}
	}

  /**
   * Adds rows 0, 2 and 5 around row 4 from initComponents; ExceptionMotor can come from the
   * BCOPIAR_G2O read.
   */
  private void initResComponents() throws ExceptionMotor {
      GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
      panel = new JPanelElemTipoElemPatrim_Men();
      gridBagConstraints0.gridy = 0;
      gridBagConstraints0.gridx = 0;
      gridBagConstraints0.gridheight = 1;
      gridBagConstraints0.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints0.anchor = GridBagConstraints.WEST;
      gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
      getContentPane().add(panel,gridBagConstraints0);

      // No component uses row 1 in this variant, and GridBagLayout gives an empty row no height,
      // so panel2 sits directly under panel.
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      // Takes panel's button group, so panel has to be built first.
      panel2 = new JPanelElem2TipoElemPatrim_Men(panel.getButtonGroup());
      gridBagConstraints4.gridy = 2;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      getContentPane().add(panel2,gridBagConstraints4);
	  GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	  // panelInfo keeps JPanel's default FlowLayout, so the icon label and the text line up in add
	  // order, and these constraints do not position them.
	  JPanel panelInfo=new JPanel();
	  panelInfo.setName("panelInfo");
	  JLabel lblInfo=new JLabel();
	  //Posicion en el contenedor del contenedor.
	  gridBagConstraints5.gridy = 0;
	  gridBagConstraints5.gridx = 0;
	  panelInfo.add(lblInfo,gridBagConstraints5);
	  jTPtextpane5 = new JTextPaneRaya();
	  jTPtextpane5.setFormato(0,false,false);
	  jTPtextpane5.setForeground(Color.blue);
	  jTPtextpane5.setName("textpane5");
	  jTPtextpane5.setEditable(false);
	  jTPtextpane5.setFocusCycleRoot(false);
	  jTPtextpane5.setFocusable(false);
	  jTPtextpane5.setRequestFocusEnabled(false);
	  jTPtextpane5.setOpaque(false);
	  jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	  gridBagConstraints5.gridx = 1;
	  panelInfo.add(jTPtextpane5, gridBagConstraints5);

	  // The constraints object is reused to place panelInfo at row 5 across the remaining width;
	  // GridBagLayout copies constraints on add.
	  gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
	  gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
	  gridBagConstraints5.gridy = 5;
	  gridBagConstraints5.gridx = 0;
	  getContentPane().add(panelInfo,gridBagConstraints5);

	  // The icon appears only while BCOPIAR_G2O is "1", but the fixed text below is set regardless
	  // of the flag.
	  if (("1").equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O"))) {
		  lblInfo.setIcon(new javax.swing.ImageIcon (getClass().getResource(Constantes.getDirectorioImagenes()+"bookmark.png")));
	  }
	  jTPtextpane5.setText("Registro copiado a cónyuge");
      }


  /** This method is called from within the constructor to
   * initialize the form.
   */
  public final void initComponents(){
    // Names the dialog and builds row 4: help text, the hyperlink button and the phone text in
    // columns 0 to 2, each at natural size with zero weight.
    setName("@jDlgTipoElemPatrim_Men");
    setTitle("Tipo de elemento patrimonial");
    ((JPanel)getContentPane()).putClientProperty("tamx","3");
    ((JPanel)getContentPane()).putClientProperty("tamy","6");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)getContentPane()).putClientProperty("indText","0");
    // Has to precede every add that passes GridBagConstraints, here and in initResComponents.
    getContentPane().setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
jTPtextpane1 = new JTextPaneRaya();
jTPtextpane1.setFormato(0,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText(" (*) Puede consultar su referencia catastral en: ");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.NONE;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.0D;
    gridBagConstraints1.weighty = 0.0D;
    gridBagConstraints1.insets.bottom = 0;
    gridBagConstraints1.insets.left = 10;
    gridBagConstraints1.insets.right = 0;
    gridBagConstraints1.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints1);

    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 4;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0.0D;
    gridBagConstraints3.weighty = 0.0D;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;
    // The button is created by this first call to getJButtonCatastro.
    getContentPane().add(getJButtonCatastro(), gridBagConstraints3);

    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
jTPtextpane4 = new JTextPaneRaya();
jTPtextpane4.setFormato(0,false,false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Teléfono 902-373635");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.NONE;
    gridBagConstraints4.gridheight = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridx = 2;
    gridBagConstraints4.gridy = 4;
    gridBagConstraints4.ipadx = 0;
    gridBagConstraints4.ipady = 0;
    gridBagConstraints4.weightx = 0.0D;
    gridBagConstraints4.weighty = 0.0D;
    gridBagConstraints4.insets.bottom = 0;
    gridBagConstraints4.insets.left = 10;
    gridBagConstraints4.insets.right = 0;
    gridBagConstraints4.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints4);

  }

  /**
   * Returns the shared component list's own load result.
   */
  public final boolean cargar(){
    int error = 1;
    boolean cargado = mlComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  public final void setInitialFocus(){
    // Throws NullPointerException if called before initResComponents has created panel.
    panel.setInitialFocus();
  }

  /**
   * raiz, getError and tieneContenido all answer from the list that cargar loads.
   */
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
  * Comprueba si en el cónyuge tenemos espacio para otro registro.
  * @param _declarante Declarante a comprobar
  * @return true si tiene espacio, false si ya hay 36 registros
  */
 public boolean puedoNuevaEnConyuge(Declarantes _declarante) throws Exception {
     // Counts G2GPOTROS records in the other declaration, switches back to _declarante and returns
     // false once there are 36 or more; for example, 35 gives true. Any other declarant value
     // keeps the count at 0 and returns true.
     FuncionesRenta f1=new FuncionesRenta();//Para acceder a las formulas.
     long nRegRepListaTemp=0;
     if (_declarante.equals(Declarantes.Declarante)){
         //Estamos en el de declarante, miramos la del cónyuge
         f1.irDeclaracion(Declarantes.Conyuge);
         nRegRepListaTemp=Aplicacion.getMotor().recordCount("G2GPOTROS");
     }else if (_declarante.equals(Declarantes.Conyuge)){
         //Estamos en la del cónyuge, miramos en la del declarante
         f1.irDeclaracion(Declarantes.Declarante);
         nRegRepListaTemp=Aplicacion.getMotor().recordCount("G2GPOTROS");
     }
     //volvemos al declarante en el que estábamos
     f1.irDeclaracion(_declarante);
     //Si hay 36 no tenemos hueco para uno más.
     if (nRegRepListaTemp>=36)return false;
     return true;
 }


  /**
   * accionCalculadora, accionConsulta and setParametro have no effect here, and devolucion always
   * returns null.
   */
  public void accionCalculadora(){
  }

  public void accionCancelar() throws ExceptionMotor{
      // Cancel is fully delegated to the inherited restaurarValoresIniciales.
      restaurarValoresIniciales();
  }

  public void accionConsulta(){
  }

  public String devolucion(){
     return null;
  }

  public void setParametro(String nombre, Object valor){
  }
  /**
     * Método que devuelve el botón hiperlink para acceder a la web del catastro
     * @return JButton conteniendo el link a la web del catastro
     */
    private JButton getJButtonCatastro() {

    	// A URISyntaxException is logged and leaves the field null, so null is returned and a
    	// later call retries.
    	if (jButtonCatastro == null) {
			try {
				jButtonCatastro = new JHyperlink("www.sedecatastro.gob.es", "https://www1.sedecatastro.gob.es/OVCFrames.aspx?TIPO=CONSULTA");
				jButtonCatastro.setName("ButtonCatastro");
			} catch (URISyntaxException e) {
				AEATLogger.getLogger().fatal("\n\r");
				AEATLogger.getLogger().fatal(e);
			}
	    }
	    return jButtonCatastro;
	}
}
