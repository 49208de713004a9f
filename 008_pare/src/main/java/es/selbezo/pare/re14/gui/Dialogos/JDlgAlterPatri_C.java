package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * DIALOGO ALTERACIONES PATRIMONIALES
 */
public final class JDlgAlterPatri_C extends JDialogo implements AEATcontenedores,
        Lanzable  {

	// Declaración de las variables
    private static final long serialVersionUID = 7751267735405771293L;

	// Declaración del array para el conjunto de componentes de la aplicación
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

//  Global Variables
    private int elementos = 3;

//  Instanciación y numero de objetos del array de contenedores del dialogo
    private JPanelElementoGanancia_C[] contenedores;

    private JTextPaneRaya jTPtextpane7;

    private JPanel contenedor1;
    
    /** Creates new form JDlgAlterPatri_C */
    public JDlgAlterPatri_C() throws
              es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
//      Inicializa los components
        this.initComponents();
        // The base class is set up after initComponents has created and named all components.
        this.constructor();
        // This fixed size is provisional, because situar() below calls pack() and resizes the
        // dialog.
        this.setSize(783, 420);
        this.setTitle(
          "Ganancias y p\u00e9rdidas por transmisi\u00f3n de valores\n" 
                + "recibidos por recompra, suscripci\u00f3n o canje "
                  + "de participaciones\npreferentes o deuda subordinada");
        this.situar();
        // If cargar() fails, the error is logged at info level and the dialog is still built.
        try {
//          Carga los datos en el modelo
            this.cargar();
        } catch (Exception e) {
           AEATLogger.getLogger().info("----------Error controlado si " +
              "estamos utilizando HerramientasXML:-------", e);
        }
    }

  /**
   * situar: método con la función de posicionar el JDialogo en la parte center de la pantalla
   * Algoritmo: Obtiene las medidas de pack(), aumentadas en un tamaño, y por tanto 
   * adaptables. Luego obtiene las medidas del tamaño de escritorio y las compara con las 
   * del formulario.
   * Finalmente, se situa en el centro del formulario.
   */
    private void situar() {
        /*factor de crecimiento del tamaño del formulario para evitar problemas con UIs menos evolucionados tras el uso del pack()*/
        int factor=1;
        // pack() works out the preferred size, then 10*factor pixels are added to each side. With
        // factor 1, a packed size of 700x360 becomes 710x370.
        this.pack();
        int ancho = this.getWidth()+10*factor;
        int alto = this.getHeight()+10*factor;

        this.setSize(ancho, alto);

        Dimension screenSize;

//      Verifica el tamaño del escritorio
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Pone el formulario en el centro del monitor
        this.setLocation((screenSize.width-ancho)/2, ((screenSize.height-alto)/2));
    }

    /**
     * Builds a heading in row 0 of contenedor1, then one JPanelElementoGanancia_C in each row from
     * row 4. This dialog has no type combos.
     */
    private void initComponents() {                           

        final String nombreform = "@JDlgAlterPatri_C";
        this.setName(nombreform);
        JPanel cc  = ((JPanel)this.getContentPane());
        final String tx = "tamx";
        cc.putClientProperty(tx, "2");
        final String ty = "tamy";
        cc.putClientProperty(ty, "10");
        
        final String gl = "gestorlistener";
        cc.putClientProperty(gl, "false");
        
        final String ll = "listalistener";
        cc.putClientProperty(ll, "true");
        
        final String tp = "titulopagina";
        cc.putClientProperty(tp, "false");
        
        final String indl = "indLabel";
        cc.putClientProperty(indl, "0");
        final String indt = "indText";
        cc.putClientProperty(indt, "5");

        this.getContentPane().setLayout(new GridBagLayout());

        contenedor1 = new JPanel();
        contenedor1.setName("contenedor1");
        contenedor1.setLayout(new GridBagLayout());

        GridBagConstraints grid_constraints = new GridBagConstraints();

        grid_constraints.fill = GridBagConstraints.HORIZONTAL;
        grid_constraints.gridwidth = GridBagConstraints.REMAINDER;
        grid_constraints.gridy = 3;
        grid_constraints.gridx = 0;
        this.getContentPane().add(contenedor1, grid_constraints);
//      Constraints
        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Ganancias y p\u00e9rdidas patrimoniales derivadas de la transmisi\u00f3n de valores\n" 
           + "recibidos por operaciones de recompra y suscripci\u00f3n o canje de valores de\n" 
              + "deuda subordinada o de participaciones preferentes");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
//      Constraints
        gridBagConstraints_1.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_1.gridheight = 1;
        gridBagConstraints_1.gridwidth = 1;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.ipadx = 0;
        gridBagConstraints_1.ipady = 0;
        gridBagConstraints_1.weightx = 0;
        gridBagConstraints_1.weighty = 0;
        // The 20-pixel bottom inset separates the heading from the first panel.
        gridBagConstraints_1.insets.bottom = 20;
        gridBagConstraints_1.insets.left = 0;
        gridBagConstraints_1.insets.right = 0;
        gridBagConstraints_1.insets.top = 0;
        contenedor1.add(jTPtextpane7, gridBagConstraints_1);

//      Instanciación y numero de objetos del array de contenedores del dialogo
        contenedores = new JPanelElementoGanancia_C[elementos];

//      Constraints
        GridBagConstraints elemento_constraints = new GridBagConstraints();

//      Initialization
        elemento_constraints.anchor = GridBagConstraints.CENTER;
        elemento_constraints.fill = GridBagConstraints.HORIZONTAL;
        elemento_constraints.gridheight = 1;
        elemento_constraints.gridwidth = GridBagConstraints.REMAINDER;
        elemento_constraints.gridx = 0;
        elemento_constraints.gridy = 3;
        elemento_constraints.ipadx = 0;
        elemento_constraints.ipady = 0;
        elemento_constraints.weightx = 0;
        elemento_constraints.weighty = 0;
        elemento_constraints.insets.bottom = 0;
        elemento_constraints.insets.left = 0;
        elemento_constraints.insets.right = 0;
        elemento_constraints.insets.top = 0;

        for (int i=0; i < contenedores.length; i++) {

            elemento_constraints.gridy = 4+i;
            // The suffix must be set before each panel is built, so panel i is created under
            // suffix i+1.
            this.setsSufijo(Integer.toString(i + 1));
            contenedores[i] = new JPanelElementoGanancia_C();
            contenedores[i].setName("contenedores" + i);
            contenedor1.add(contenedores[i], elemento_constraints);
        }
    }

    /**
     * cargar: método con la función de cargar los componentes en el modelo relacionado
     * Algoritmo: Asigna a las componentes el valor del modelo y tras añadir
     * las validaciones define el formulario según el contenido.
     */
    public final boolean cargar() {
        final int noerr = 1;
        // tieneContenido is evaluated and its result is dropped; only the result of loading is
        // returned.
        boolean result = this.mlComponentes.cargar();
        this.tieneContenido();
        return result;
    }

   /**
    * setInitialFocus: método con la función de definir el foco al inicio
    * Algoritmo: Asigna a las componentes el foco al inicio en caso
    * de que su estado lo permita.
    */
    public final void setInitialFocus() {
    }

    /**
     * raiz: método con la función de definir el JDialogo raiz
     * Algoritmo: Busca en las componentes el JDialogo raiz.
     * @return una cadena con la raiz
     */
    public final String raiz() {
        return this.mlComponentes.raiz();
    }
    
    /**
     * getError: método con la función de definir el error 
     * Algoritmo: Devuelve el error.
     * @return devuelve el error producido
     */
    public boolean getError(){
		 return this.mlComponentes.getError();
    }
    
    /**
     * tieneContenido: método con la función de definir si es una componente contenedora
     * Algoritmo: En caso de ser contenedor devuelve el valor de la validación.
     * @return devuelve si es contenedor
     */
    public boolean tieneContenido(){
		 return this.mlComponentes.tieneContenido();
  }
    
    public String devolucion(){
      return null;
    }
    
    public void setParametro(String s1, Object o1){
        
    }
    
    public void accionCalculadora() {
    	
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
      //El motor dice que restaure todos sus valores
        restaurarValoresIniciales();
    }
     
    public void accionConsulta() {
    	
    }

}
