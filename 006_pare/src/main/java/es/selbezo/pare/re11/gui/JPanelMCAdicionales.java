package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Clase que extiende JPanelRenta para establecer
 * el contenido del contenedor de la pagina
 *
 * @see es.selbezo.pare.componentes.JPanelRenta
 *
 */

public final class JPanelMCAdicionales extends JPanelRenta
implements AEATcontenedores{

    /**
     * Identifies the serialized form of this page panel; the page stacks a title, an empty "caja"
     * panel and the two data panels in one GridBagLayout column.
     */
    private static final long serialVersionUID = 3704365804613132377L;
    private JPanelMCAdicionales1 contenedor1;
    private JPanelMCAdicionales2 contenedor2;
    private AEATlistaComponentes mlComponentes =
            new AEATListaConMotor();

    private JTituloPag jPTituloPag;
    private JLabel jLBlabelAncla;
    private JPanel caja;

    /** Creates new form  */
    public JPanelMCAdicionales(){
        // Must run before initResComponents: it installs the GridBagLayout and the title row that
        // the two data panels are then added beneath with GridBagConstraints.
        initComponents();

        try { //creamos los componentes de la pagina
            // Creates contenedor1 and contenedor2; establecerAyuda at the end of the constructor
            // and setInitialFocus both dereference them.
            initResComponents();

            this.setSize(783, 420);

            // These flags are set before the panel is registered with the document and listener
            // motors below, so registration already sees them.
            this.setEsVisibleHijo1(false);
            this.setEsVisibleHijo2(false);

            //incluimos el panel en el motor de control de documentos
            AEATmotorCtrlDocument.annadirDocument(this);

            //Incluimos el panel a la clase auxiliar q contiene listener
            //para esa ventana
            AEATmotorListener.annadirListeners(this);

            //incluimos esta clase como contenedor para que al cargar sepa que objeto cargar

            mlComponentes.contenedor(this);

        } catch (Exception e) {
            // Any failure while building or registering is only logged, and the constructor still
            // completes and returns a panel.
            AEATLogger.getLogger().fatal(e);
        }
        // Runs after every child has been added so the current look and feel reaches the whole
        // tree, including the nested data panels.
        SwingUtilities.updateComponentTreeUI(this);

        //establecemos los helptopic y los mostramos en su lenguaje
        this.establecerAyuda();
    }

    //traducir el panel
    @Override
    public void traducirPanel(){
        // Translation re-runs the full help setup, so both child panels also refresh their help
        // topics and tooltips.
        this.establecerAyuda();
    }

    /**
     * Establecemos los helptopic al panel y colocamos y traducimos los tooltip
     */
    public void establecerAyuda(){
        // A missing resource key or a null child ends in a RuntimeException that is logged here
        // rather than propagated to the caller.
        try{
            //colocamos helptopic a los componentes
            contenedor1.establecerAyuda();
            contenedor2.establecerAyuda();

            // Called after the children have set their own HELPTOPIC properties, so this panel's
            // help pass runs once they are in place.
            AEATHerramientas.initHelp(this);
        }catch(RuntimeException e){
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda" , e);
        }
    }

    //INIT DEL GUI-------------------------------------------------------------
    /**
     * Inicializa los componentes del panel, añadimos
     * los dos paneles de datos
     */
    private void initResComponents() {
        // Rows of this panel: 0 title, 1 "caja", 2 contenedor1, 3 contenedor2, 100 the anchor
        // label.
        GridBagConstraints gridBagConstraints = null;

        gridBagConstraints = new GridBagConstraints();
        contenedor1 = new JPanelMCAdicionales1();
        gridBagConstraints.anchor= GridBagConstraints.CENTER;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 0;
        gridBagConstraints.gridy= 2;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        // Left and right insets of 25 match the title and "caja" rows so all content lines up in
        // the same column.
        gridBagConstraints.insets= new Insets(5, 25, 5, 25);
        add(contenedor1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        contenedor2= new JPanelMCAdicionales2();
        gridBagConstraints.anchor= GridBagConstraints.CENTER;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 0;
        gridBagConstraints.gridy= 3;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets= new Insets(5, 25, 5, 25);
        add(contenedor2, gridBagConstraints);

    }

    public void initComponents() {

        this.setName("Rentas exentas con progresividad y anualidades por alimentos a hijos. Parte de la base liquidable por percepciones Ley 3/2010@JPanelMCAdicionales");

        //¿Cuantas filas hay en el panel?.
        //Esta propiedad sirve para saber cuantas filas mide el panel
        this.putClientProperty("tamx", "1");
        // Three content rows: "caja" plus the two data panels, with the title not counted.
        this.putClientProperty("tamy", "3");

        //¿Se usa listener?
        //Esta propiedad sirve para indicar si es imprescindible colocar
        //un listener de teclado en los HijoPanelDatos de este panel.
        this.putClientProperty("gestorlistener", "false");

        //¿Recorrer la lista de listeners?
        //Esta propiedad sirve para indicar si se añaden a la lista
        //del bean motorlistener
        this.putClientProperty("listalistener", "true");

        //¿Tiene panel título?.
        //Esta propiedad sirve para indicar si tiene panel título
        this.putClientProperty("titulopagina", "true");

        //Propiedad para indicar la anchura del cuadro correspondiente
        //al botón
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "0");

        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = null;
        jPTituloPag = new JTituloPag("M.",
                "Datos adicionales para el cálculo del impuesto",
                "Página 12 (IV)");

        // Se nombra el JTituloPag para poder usarlo desde Declaracion
        jPTituloPag.setName("titulopag");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight= 1;

        // REMAINDER lets the title span every column of the grid.
        gridBagConstraints.gridwidth= GridBagConstraints.REMAINDER;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx= 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom= 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        //panel de las casillas y textos
        gridBagConstraints = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1; //fila 1

        gridBagConstraints.weightx= 1;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The single space gives the label a non-zero height; at gridy 100 with weighty 1 it takes
        // all spare vertical space and keeps the rows above pinned to the top.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        // Not focusable, so keyboard traversal skips the anchor label.
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor= GridBagConstraints.CENTER; //10
        gridBagConstraints.fill = GridBagConstraints.NONE;

        gridBagConstraints.gridheight= 1;

        gridBagConstraints.gridwidth= GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;

        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);
    }
    //FIN INIT GUI


    @Override
    public boolean cargar() {
        FuncionesRenta interfaz =
                (FuncionesRenta)Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();
        boolean resultado = true;

        //Preguntar si estamos en una declaracion de hijos para ocultar
        //los paneles de exentas
        Declarantes d = null;
        // If the declarant cannot be read, d stays null, which is neither Hijo1 nor Hijo2, so both
        // data panels are shown.
        try {
            d = interfaz.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        // Both data panels are hidden only for the Hijo1 and Hijo2 declarations; every other case,
        // null included, shows them.
        if (d != Declarantes.Hijo1  && d != Declarantes.Hijo2){
            contenedor1.setVisible(true);
            contenedor2.setVisible(true);
        }
        else{
            contenedor1.setVisible(false);
            contenedor2.setVisible(false);
        }

        // The returned result comes only from this panel's own component list; the children's
        // cargar results are not combined into it.
        resultado = mlComponentes.cargar ();
        //hay q llamar a los paneles PERSONALIZADOS q haya en este panel
        contenedor1.cargar();
        contenedor2.cargar();

        // The return value is not used here; the method returns the load result obtained above.
        this.tieneContenido();
        return resultado;
    }

    @Override
    public void setInitialFocus(){
        // Focus goes to box T686 inside contenedor1, which therefore has to exist before this is
        // called.
        contenedor1.getjTFT686().requestFocus();
    }
    @Override
    public void restaurarValoresIniciales() {
    }
    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        return mlComponentes.raiz();
    }
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }
    @Override
    public boolean tieneContenido(){
        return mlComponentes.tieneContenido();
    }
}
