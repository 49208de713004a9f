/*
 * Builds the bordered box for rentas exentas: two amount fields, T686 and T687, each with a framed
 * box-number label and a read-only description, laid out in three columns. Both the constructor
 * and cargar ask the rules engine which declaration is active and set the state of both boxes in
 * that declaration's engine: code 254 for UnidadFamiliar and 255 for any other. Loading, error
 * checks and content checks go to an AEATListaConMotor list. The owning JPanelMCAdicionales loads
 * this panel from its own cargar and takes the T686 field through getjTFT686 to place the initial
 * focus.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Clase que extiende JPanelRenta para establecer
 * el contenido del contenedor de la pagina
 *
 */

public final class JPanelMCAdicionales1 extends JPanelRenta
implements AEATcontenedores{
    private static final long serialVersionUID = 3704365804613132377L;
    /**
     * The component list behind cargar, getError, tieneContenido and raiz; cargar returns its load
     * result unchanged.
     */
    private AEATlistaComponentes mlComponentes =
            new AEATListaConMotor();
    private JLabel jLBlabel1;
    private JTextField jTFT687;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JLabel jLBlabel0;
    /**
     * The box named "T686"; that name matches the key given to establecerEstado, and
     * setInitialFocus and the parent panel both focus this field.
     */
    private JTextField jTFT686;

    /** Creates new form */
    public JPanelMCAdicionales1() {

        // A single engine interface serves both the declaration lookup and the state setting
        // below.
        FuncionesRenta interfaz =
                (FuncionesRenta)Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();

        // These flags are set before the components exist; the parent panel also hides this whole
        // panel in its cargar when the declaration is Hijo1 or Hijo2.
        this.setEsVisibleHijo1(false);
        this.setEsVisibleHijo2(false);

        // Must run before establecerAyuda, because the two text fields it fills in stay null until
        // here.
        initComponents();
        this.setSize(783, 420);

        //establecemos los helptopic y los mostramos en su lenguaje
        this.establecerAyuda();

        // Stays null if the lookup throws; the error is logged as fatal and construction goes on.
        Declarantes d = null;
        try {
            d = interfaz.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        //establecemos el estado de las casillas segun el tipo de declaracion
        try {
            // Gets the engine for the current declaration so the box states are written there and
            // not globally.
            IMotor imo = interfaz.irDeclaracion(d);
            // A null d throws NullPointerException here, and the catch below turns it into a
            // warning, so construction never fails on this step.
            if (d.equals(Declarantes.UnidadFamiliar)) {
                /* T686 & T687 INFORMANTES*/
                imo.establecerEstado("T686", 254);
                imo.establecerEstado("T687", 254);
            }
            else {
                /* T686 & T687 NO INFORMANTES*/
                imo.establecerEstado("T686", 255);
                imo.establecerEstado("T687", 255);

            }
        } catch (Exception e) {
            // Logged only as a warning, so the panel is still built and shown even when no box
            // state could be set.
            AEATLogger.getLogger().warn(
                    "JPanelMCAdicionales1 -->Error controlado en si "
                    +"estamos en entradas\n" + e);

        }

    }

    //traducir el panel
    @Override
    public void traducirPanel(){
        // Retranslating only reapplies help topics through establecerAyuda; labels and
        // descriptions keep the fixed text set in initComponents.
        this.establecerAyuda();
    }

    /**
     * Establecemos los helptopic al panel y colocamos y traducimos los tooltip
     */
    public void establecerAyuda(){
        //colocamos helptopic a los componentes
        try{
            // Both fields get the same help resource key, so T686 and T687 open the same help
            // topic.
            jTFT686.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("rentasexentasexceptoparadeterminareltipodegravamen"));

            jTFT687.putClientProperty("HELPTOPIC",
                    Aplicacion.getmResourceAyuda().getString("rentasexentasexceptoparadeterminareltipodegravamen"));

            // Runs after the HELPTOPIC properties are set, so the help setup sees them.
            AEATHerramientas.initHelp(this);
        }catch(RuntimeException e){
            // A RuntimeException, such as a failed resource lookup, is logged and not rethrown, so
            // neither the constructor nor traducirPanel stops here.
            AEATLogger.getLogger().fatal(
                    "Error contralado al establecer la ayuda" , e);
        }
    }

    /**
     * Inicializa los componentes del panel.
     */
    public void initComponents() {

        this.setName("Datos adicionales: rentas exentas con progresividad y anualidades por alimentos satisfechas@JPanelMCAdicionales1");
        // A 3 by 4 grid: columns 0 to 2 (description, number label, field) and rows 0 to 3, of
        // which only rows 2 and 3 get components below.
        this.putClientProperty("tamx", "3");
        this.putClientProperty("tamy", "4");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "11");

        // The border starts with an empty title, and its real title is set once the border is on
        // the panel.
        TitledBorder tb =
                new TitledBorder("");
        this.setBorder(tb);
        tb.setTitle("Rentas exentas, excepto para determinar el tipo de gravamen");
        this.setLayout(new GridBagLayout());

        // Tints the panel with the desktop's info (help text) background so it stands apart from
        // the parent page.
        this.setBackground(SystemColor.info);

        GridBagConstraints gridBagConstraints;

        // Row 2 holds box 686 (ahorro) and row 3 holds box 687 (general); in each row the field
        // goes in column 2, right of its label in column 1.
        jTFT686 = new JTextField();
        // The component name is the box identifier used by the engine and by establecerEstado.
        jTFT686.setName("T686");
        jTFT686.setColumns(12);
        jTFT686.setToolTipText(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable del ahorro");
        jTFT686.getAccessibleContext().setAccessibleName(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable del ahorro");
        jTFT686.getAccessibleContext().setAccessibleDescription(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable del ahorro");
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.NONE;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 2;
        gridBagConstraints.gridy= 2;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        add(jTFT686, gridBagConstraints);


        // Shows the box number for T687; the black line border added below frames it like a form
        // box.
        jLBlabel1 = new JLabel("687");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.EAST;
        gridBagConstraints.fill= GridBagConstraints.NONE;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 1;
        gridBagConstraints.gridy= 3;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);


        jTFT687 = new JTextField();
        // Engine identifier for this box, the same string passed to establecerEstado.
        jTFT687.setName("T687");
        jTFT687.setColumns(12);
        jTFT687.setToolTipText(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        jTFT687.getAccessibleContext().setAccessibleName(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        jTFT687.getAccessibleContext().setAccessibleDescription(
                "Importe de las rentas obtenidas que están exentas del IRPF: de la base liquidable general");
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.NONE;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 2;
        gridBagConstraints.gridy= 3;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        add(jTFT687, gridBagConstraints);


        // A read-only description that takes no focus, so keyboard traversal skips it and goes
        // from field to field.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText(
                "Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable del ahorro");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 0;
        gridBagConstraints.gridy= 2;
        // Pads the ahorro description 20 pixels wider than its preferred width, against 10 for the
        // general one below.
        gridBagConstraints.ipadx= 20;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        add(jTPtextpane2, gridBagConstraints);


        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText(
                "Rentas exentas, salvo para determinar el tipo de gravamen correspondiente a la base liquidable general");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.WEST;
        gridBagConstraints.fill= GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 0;
        gridBagConstraints.gridy= 3;
        gridBagConstraints.ipadx= 10;
        gridBagConstraints.ipady= 0;
        // The only nonzero weightx in the panel, so column 0 takes all extra width: if the panel
        // is 200 px wider than its preferred size, column 0 grows by 200 and the labels and fields
        // (fill NONE) stay at their own width.
        gridBagConstraints.weightx= 0.5;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        add(jTPtextpane3, gridBagConstraints);


        // Added last, but GridBagLayout places it by its constraints, next to T686 in column 1,
        // row 2.
        jLBlabel0 = new JLabel("686");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints= new GridBagConstraints();
        gridBagConstraints.anchor= GridBagConstraints.EAST;
        gridBagConstraints.fill= GridBagConstraints.NONE;
        gridBagConstraints.gridheight= 1;
        gridBagConstraints.gridwidth= 1;
        gridBagConstraints.gridx= 1;
        gridBagConstraints.gridy= 2;
        gridBagConstraints.ipadx= 0;
        gridBagConstraints.ipady= 0;
        gridBagConstraints.weightx= 0;
        gridBagConstraints.weighty= 0;
        gridBagConstraints.insets.bottom= 0;
        gridBagConstraints.insets.left= 0;
        gridBagConstraints.insets.right= 0;
        gridBagConstraints.insets.top= 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

    }//FIN COMPONENT INIT


    /**
     * Loads the list's components first, then resets both box states for the current declaration
     * each time, instead of relying on the state set at construction.
     */
    @Override
    public boolean cargar() {

        FuncionesRenta interfaz =
                (FuncionesRenta)Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();
        // The initial true is overwritten right away by the list's load result.
        boolean resultado = true;
        resultado = mlComponentes.cargar ();
        //establecemos el estado de las casillas segun el tipo de declaracion

        Declarantes d = null;
        try {
            d = interfaz.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);

        }
        // If cualDeclaracion failed and d is null, the error is logged and no box state is set.
        try {
        IMotor imo = interfaz.irDeclaracion(d);
        if (d.equals(Declarantes.UnidadFamiliar)) {
            /* T686 & T687 INFORMANTES*/
            imo.establecerEstado("T686", 254);
            imo.establecerEstado("T687", 254);
        } else {
            /* T686 & T687 NO INFORMANTES*/
            imo.establecerEstado("T686", 255);
            imo.establecerEstado("T687", 255);

        }
        } catch (Exception e) {
            AEATLogger.getLogger().warn(
                    "JPanelMCAdicionales1 -->Error controlado en si "
                    +"estamos en entradas\n" + e);
        }

        this.tieneContenido();
        // The value returned depends only on mlComponentes.cargar; neither the state setting nor
        // tieneContenido changes it.
        return resultado;
    }
    @Override
    public void setInitialFocus(){
        // Focus starts at box 686, the field in the first filled row.
        this.jTFT686.requestFocus();
    }
    @Override
    public void restaurarValoresIniciales() {
    }
    @Override
    public void liberaRecursos() {
    }

    /**
     * Root path as reported by the component list.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }
    @Override
    public boolean getError() {
        // Error state comes only from the component list.
        return mlComponentes.getError();
    }
    @Override
    public boolean tieneContenido(){
        // Whether the panel holds data is decided by the component list.
        return mlComponentes.tieneContenido();
    }

    /**
     * Exposes the T686 field so JPanelMCAdicionales.setInitialFocus can put focus inside this
     * panel.
     */
    public JTextField getjTFT686() {
        return jTFT686;
    }
}
