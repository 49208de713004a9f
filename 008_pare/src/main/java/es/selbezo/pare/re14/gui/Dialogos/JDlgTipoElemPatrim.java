/*
 * Builds a Swing dialog on a GridBagLayout content pane and keeps its fields in step with the
 * calculation engine through an AEATListaConMotor list. The constructor runs initComponents first,
 * which sets the layout and fills row 4 with a help text, a lazily created hyperlink button and a
 * phone text. It then runs initResComponents, which adds the two element panels, the bordered row
 * holding the NCOE check box and the copy-notice row, and only after that setInitialFocus, which
 * needs panel to exist. Loading, root and error queries all delegate to the shared component list,
 * and puedoNuevaEnConyuge briefly switches the engine to the other spouse's declaration to count
 * its records.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATCheckField;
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
import javax.swing.border.TitledBorder;

/**
 * Interfaz Grafica de Usuario que contiene la Ventana del dialogo
 * Tipo de elemento patrimonial de la aplicacion. Incluye la clase
 * GUI e interfaz.
 *
 */
public final class JDlgTipoElemPatrim extends JDialogo
  implements AEATcontenedores, Lanzable {

  private static final long serialVersionUID = -4623095806327706967L;

  // Atributos de la clase.
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /** Valor de la variable G3DB del motor */
  private String sG3DB;

  /**
   * Created on the first call to getJButtonCatastro and reused after that; it stays null if
   * building the link fails, so the next call tries again.
   */
  private JButton jButtonCatastro = null;

  // COMPONENTES DE LA GUI.
  private JPanelElemTipoElemPatrim     panel;
  /**
   * Built from panel's button group, so it can only be created after panel.
   */
  private JPanelElem2TipoElemPatrim    panel2;
  /**
   * Sits in column 2 of contenedor1, to the right of the text pane that spans columns 0 and 1.
   */
  private AEATCheckField               jCHNCOE;
  private JTextPaneRaya                jTPtextpane1;
  private JTextPaneRaya                jTPtextpane2;
  private JTextPaneRaya                jTPtextpane4;
  /**
   * Shows the copy-to-spouse notice; initResComponents gives it a fixed text, and traducirEspecial
   * sets it from the BCOPIAR_G3O flag.
   */
  private JTextPaneRaya                jTPtextpane5;
  /**
   * Bordered panel placed at row 1 of the content pane, holding the explanatory text and the NCOE
   * check box.
   */
  private JPanel                       contenedor1;

  /**
   *  Construye el dialogo y sus componentes.
   */
  public JDlgTipoElemPatrim() {
    // initComponents runs outside the try, so a failure there escapes the constructor; it also
    // installs the GridBagLayout that every later add relies on.
    initComponents();
    // Any exception in these steps is logged and the remaining steps are skipped; if
    // initResComponents fails, for example, constructor(), help setup, initial focus and the G3DB
    // read never run.
    try {
      initResComponents();
      constructor();
      AEATHerramientas.initHelp(getContentPane());
      // Must come after initResComponents, because it calls into panel, which that method creates.
      setInitialFocus();
      // Read once at construction and not refreshed anywhere else in this class.
      sG3DB = Aplicacion.getMotor().obtenerPartidaString("G3DB");
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }

  }

@Override
public void traducirEspecial() throws ExceptionMotor {
	// The literal is the receiver, so a null flag compares false; only "1" shows the localized
	// notice, and any other value clears the text.
	if("1".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O"))) {
		jTPtextpane5.setText(Aplicacion.getmResource().getString("RegistroCopiado.conyuge"));
	}else {
		jTPtextpane5.setText("");
	}
}

	/**
	 * Adds rows 0, 1, 2 and 5 of the content pane around row 4, which initComponents built; the
	 * engine read of BCOPIAR_G3O is where ExceptionMotor can come from.
	 */
	private void initResComponents() throws ExceptionMotor {
		GridBagConstraints gcons = new GridBagConstraints();

		// Row 0 spans every remaining column and stretches horizontally.
		this.panel = new JPanelElemTipoElemPatrim();
		gcons.gridy = 0;
		gcons.gridx = 0;
		gcons.gridheight = 1;
		gcons.gridwidth = GridBagConstraints.REMAINDER;
		gcons.anchor = GridBagConstraints.WEST;
		gcons.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(panel,gcons);
		contenedor1 = new JPanel();
		contenedor1.setName("contenedor1");
		contenedor1.setLayout(new GridBagLayout());
		contenedor1.setBorder(new TitledBorder(""));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridx = 0;
		getContentPane().add(contenedor1, gridBagConstraints1);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
// Explanatory text for the check box, spanning columns 0 and 1; the right inset of 40 leaves a gap
// before the box in column 2.
jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Si se trata de elementos no afectos a actividades económicas adquiridos antes de\n31-12-1994 y la ganancia patrimonial no es susceptible de reducción, marque X ");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 40;
		gridBagConstraints2.insets.top = 0;
		contenedor1.add(jTPtextpane2, gridBagConstraints2);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
jCHNCOE = new AEATCheckField ("");
		jCHNCOE.setName("NCOE");
		jCHNCOE.setToolTipText("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
		jCHNCOE.getAccessibleContext().setAccessibleName("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
		jCHNCOE.getAccessibleContext().setAccessibleDescription("Si se trata de elementos no afectos a actividades económicas adquiridos antes de 31-12-1994 y la ganancia patrimonial no es susceptible de reducción");
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.top = 0;
		contenedor1.add(jCHNCOE, gridBagConstraints3);

      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      // Receives panel's button group, which is why panel has to be built first.
      panel2 = new JPanelElem2TipoElemPatrim(panel.getButtonGroup());
      gridBagConstraints4.gridy = 2;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      getContentPane().add(panel2,gridBagConstraints4);

	  GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	  // panelInfo keeps JPanel's default FlowLayout, so the icon label and the notice text sit
	  // side by side in the order they are added, and the constraints passed in these two add
	  // calls do not position them.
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

	  // The same constraints object is reused to place panelInfo itself at row 5, spanning the
	  // rest of the row; GridBagLayout copies constraints when adding, so reusing the object does
	  // not move earlier components.
	  gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
	  gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
	  gridBagConstraints5.gridy = 5;
	  gridBagConstraints5.gridx = 0;
	  getContentPane().add(panelInfo,gridBagConstraints5);

	  // The bookmark icon is set only while BCOPIAR_G3O is "1", but the fixed text below is set in
	  // every case; traducirEspecial, when it runs, keeps a notice only for that same flag value.
	  if (("1").equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O"))) {
		  lblInfo.setIcon(new javax.swing.ImageIcon (getClass().getResource(Constantes.getDirectorioImagenes()+"bookmark.png")));
	  }
	  jTPtextpane5.setText("Registro copiado a cónyuge");
		}

  /** This method is called from within the constructor to
   * initialize the form.
   */
  public final void initComponents(){
    // Names the dialog and lays out row 4: help text in column 0, the hyperlink button in column 1
    // and the phone text in column 2, each at natural size (fill NONE) with zero weight.
    setName("@jDlgTipoElemPatrim");
    setTitle("Tipo de elemento patrimonial");
    ((JPanel)getContentPane()).putClientProperty("tamx","3");
    ((JPanel)getContentPane()).putClientProperty("tamy","6");
    ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
    ((JPanel)getContentPane()).putClientProperty("listalistener","true");
    ((JPanel)getContentPane()).putClientProperty("indLabel","0");
    ((JPanel)getContentPane()).putClientProperty("indText","0");
    // Must be set before any add that passes GridBagConstraints, both here and in
    // initResComponents.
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
    // The left inset of 10 indents the help text from the dialog edge; the phone text in column 2
    // uses the same inset to separate it from the button.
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
    // This first call to getJButtonCatastro is the one that creates the button.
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
   * Loading is delegated to the shared component list, and the list's own result is returned
   * unchanged.
   */
  public final boolean cargar(){
    int error = 1;
    boolean cargado = mlComponentes.cargar();
    tieneContenido();
    return cargado;
  }

  public final void setInitialFocus(){
    // Delegates to panel, so calling it before initResComponents has built panel throws
    // NullPointerException.
    panel.setInitialFocus();
  }

  /**
   * raiz, getError and tieneContenido all answer from the same component list that cargar loads.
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
     // Switches the engine to the other declaration, counts its G2GPOTROS records, switches back
     // to _declarante and allows a new record only below 36; for example, 35 records give true and
     // 36 give false. Any other _declarante value leaves the count at 0 and returns true, and a
     // null argument throws NullPointerException before any switch.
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
   * accionCalculadora, accionConsulta and setParametro do nothing in this dialog, and devolucion
   * always returns null.
   */
  public void accionCalculadora(){
  }

  public void accionCancelar() throws ExceptionMotor{
      // Cancel delegates entirely to the inherited restaurarValoresIniciales.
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
	  // If the link constructor throws URISyntaxException, the error is logged, the field stays
	  // null and null is returned, so a later call tries again.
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
