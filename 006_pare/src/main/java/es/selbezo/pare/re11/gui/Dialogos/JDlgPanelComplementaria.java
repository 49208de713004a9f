/*
 * Shows a dialog where the user marks which kind of supplementary return applies, using four flag
 * fields (COMT1, COME1, COMD1, COM1), and enters two amounts (ING1, DEV1). When the user accepts,
 * the values are pushed into the rules engine. The constructor builds the Swing layout, sets the
 * title and then runs the inherited constructor() hook. cargar, raiz, getError and tieneContenido
 * delegate to the component list in mlComponentes. accionAceptar validates first, then copies the
 * entered values into engine fields and reruns CalculosP. It then derives a state code from the
 * flags, writes it to Z8–Z11 for one or more declarants, and finally switches back to the
 * declarant that was active on entry.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosP;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesDatosPersonales;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts both as a container of engine-bound components and as a launchable dialog; accept, error
 * and content queries all go through the members below rather than through fields of its own.
 */
public final class JDlgPanelComplementaria extends JDialogo
	implements AEATcontenedores, Lanzable {
    
    private static final long serialVersionUID = 8198637566476132620L;
    
    /**
     * The order matters: initComponents creates and places every widget first, the title is set
     * next, and the inherited constructor() hook runs last, so it already finds all components in
     * the content pane.
     */
    public JDlgPanelComplementaria() throws ExceptionMotor {
        initComponents();        
        initRestoComponentes();
        constructor();
    }
    
    private void initRestoComponentes() {
        this.setTitle("Declaración complementaria");
    }
    
    /**
     * Although it is declared below the constructor, this initializer runs before the constructor
     * body, so the list already exists when initComponents and constructor() run.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    
    
    /**
     * Calls tieneContenido only for its side effect on the component list; the boolean it returns
     * is discarded, and this method returns true in every case.
     */
    public final boolean cargar() {
        boolean resultado=true;
        this.tieneContenido();
        return resultado;
    }
    
    /**
     * Gate for accionAceptar: a fresh validator is built on this dialog's engine each time, and a
     * false result keeps the dialog from applying anything.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        return new ValidacionesDatosPersonales(this.getMiMotor()).validaComplementaria();
    }
    
    /**
     * Giving initial focus here just triggers cargar; its result is ignored.
     */
    public final void setInitialFocus() {
        cargar();
    }    
        
    /**
     * Delegates straight to the component list; this dialog keeps no root value of its own.
     */
    public final String raiz() {
        return mlComponentes.raiz();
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
     * Applies the dialog to the engine in a fixed sequence: validate, copy, recalculate, derive
     * the state, write it per declarant, then restore. It returns false, with nothing changed,
     * when validation fails, and true after the whole sequence has run.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // The engine's model interface is cast to FuncionesRenta because the declarant switching
        // (cualDeclaracion, irDeclaracion) and the isB* household checks are only available on
        // that type.
        FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
        if (puedoSalir()) {
            Declarantes declarantes = null;
            // An exception from cualDeclaracion is only logged at fatal level and does not stop
            // the method; execution continues with whatever declarantes holds.
            try {
                declarantes = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }
            // Switches the model to the declarant active on entry before anything is copied or
            // calculated, so the following steps run with that declarant selected.
            interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
            // Copies each dialog value into its engine counterpart: COM1 to Z8, COMT1 to Z9, COME1
            // to Z10, COMD1 to Z11, ING1 to T761 and DEV1 to T762. establecerEstadoZ later targets
            // exactly Z8–Z11, the four fields that receive the flags.
            getMiMotor().partidaModificada("Z8", getMiMotor().obtenerPartidaString("COM1"));
            getMiMotor().partidaModificada("Z9", getMiMotor().obtenerPartidaString("COMT1"));
            getMiMotor().partidaModificada("Z10", getMiMotor().obtenerPartidaString("COME1"));
            getMiMotor().partidaModificada("Z11", getMiMotor().obtenerPartidaString("COMD1"));
            getMiMotor().partidaModificada("T761", getMiMotor().obtenerPartidaString("ING1"));
            getMiMotor().partidaModificada("T762", getMiMotor().obtenerPartidaString("DEV1"));
            // Reruns the calculation for the current declarant, using the index 1 Declarante, 2
            // Conyuge, 3 Hijo1 or 4 Hijo2. At most one of these four checks matches;
            // UnidadFamiliar matches none of them.
            CalculosP calc = new CalculosP(getMiMotor());
            if (declarantes.equals(Declarantes.Declarante)) {
                calc.calculaP(1);
            }

            if (declarantes.equals(Declarantes.Conyuge)) {
                calc.calculaP(2);
            }

            if (declarantes.equals(Declarantes.Hijo1)) {
                calc.calculaP(3);
            }

            if (declarantes.equals(Declarantes.Hijo2)) {
                calc.calculaP(4);
            }
            // In joint filing, index 0 is calculated too, in addition to the individual index. For
            // example, a Conyuge in a joint return gets calculaP(2) followed by calculaP(0).
            if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
                calc.calculaP(0);
            }
            // The state starts at 255 and drops to 254 as soon as any of the four flags reads
            // "true", ignoring case, for the declarant currently selected. Any other text,
            // including an empty string, leaves it at 255.
            int estado = 255;
            if (getMiMotor().obtenerPartidaString("COM1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMT1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COME1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMD1").equalsIgnoreCase("true")) {
                estado = 254;
            }
            // When the entry declarant is not the family unit and has no flag set, the flags of
            // the other members are checked in turn: Declarante, then Conyuge, Hijo1 and Hijo2,
            // each only if present according to the isB* checks. Each switch is followed by a
            // re-read of the four flags.
            if (declarantes != Declarantes.UnidadFamiliar && estado == 255) {
                //Se establece como declarante
                interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Declarante);
                // The Declarante is always checked in this scan, even when it was already the
                // entry declarant and gave 255 above.
                if (getMiMotor().obtenerPartidaString("COM1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMT1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COME1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMD1").equalsIgnoreCase("true")) {
                    estado = 254;
                }
                //Se establece como conyuge
                if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
                    // Once any member gives 254, the remaining members are not switched to or
                    // read, so the scan stops at the first flagged member. The model can be left
                    // on any member here, which is why the entry declarant is restored at the end.
                    if (estado == 255) {
                        interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Conyuge);
                        if (getMiMotor().obtenerPartidaString("COM1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMT1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COME1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMD1").equalsIgnoreCase("true")) {
                            estado = 254;
                        }
                    }
                }
                //Se establece como Hijo1
                if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) {
                    if (estado == 255) {
                        interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Hijo1);
                        if (getMiMotor().obtenerPartidaString("COM1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMT1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COME1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMD1").equalsIgnoreCase("true")) {
                            estado = 254;
                        }
                    }
                }
                //Se establece como Hijo2
                if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) {
                    if (estado == 255) {
                        interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Hijo2);
                        if (getMiMotor().obtenerPartidaString("COM1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMT1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COME1").equalsIgnoreCase("true") || getMiMotor().obtenerPartidaString("COMD1").equalsIgnoreCase("true")) {
                            estado = 254;
                        }
                    }
                }
            }
            //Se establece como unidad familiar;
            if (declarantes == Declarantes.UnidadFamiliar) {
                // For the family unit, the flag scan above was skipped, so estado comes only from
                // the flags read while UnidadFamiliar was selected. That value is written to
                // Z8–Z11 for the Declarante and for each present Conyuge, Hijo1 and Hijo2.
                interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Declarante);
                this.establecerEstadoZ(estado);
                //Se establece como conyuge
                if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
                    interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Conyuge);
                    this.establecerEstadoZ(estado);
                }
                //Se establece como Hijo1
                if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) {
                    interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Hijo1);
                    this.establecerEstadoZ(estado);
                }
                //Se establece como Hijo2
                if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) {
                    interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.Hijo2);
                    this.establecerEstadoZ(estado);
                }
                //Se establece como Unidad familiar si la declaracion es conjunta
            } else if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
                // For any other entry declarant in a joint return, the state is written once, with
                // UnidadFamiliar selected. Example: the entry declarant is Conyuge, its flags are
                // empty and the Declarante has COM1 "true"; the scan sets 254, and Z8–Z11 of the
                // unit get 254. Outside joint filing this branch is not taken and no Z state is
                // written.
                interfazParaEjecutarFuncionesDelModelo.irDeclaracion(Declarantes.UnidadFamiliar);
                this.establecerEstadoZ(estado);
            }
            // Puts the model back on the declarant that was active on entry, after the scan and
            // the state writing may have switched it several times.
            interfazParaEjecutarFuncionesDelModelo.irDeclaracion(declarantes);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Writes the same state code to the four engine fields that receive the copies of COM1, COMT1,
     * COME1 and COMD1. It affects whichever declarant the model has selected at the time of the
     * call.
     */
    private void establecerEstadoZ(int estado) {
        getMiMotor().establecerEstado("Z8", estado);
        getMiMotor().establecerEstado("Z9", estado);
        getMiMotor().establecerEstado("Z10", estado);
        getMiMotor().establecerEstado("Z11", estado);
    }
    
    public void accionAyuda() {
        
    }
    
    public void accionCalculadora() {
        
    }
    
    public void accionConsulta() {
        
    }
    
    public void setParametro(String id, Object valor) {
        
    }    

    public String devolucion() {
        return null;
    }    
    
    
    /**
     * Builds a grid with one row per option. Row 1 holds the instruction text; rows 2 to 5 hold
     * options a) to d), each with its label in column 0 and a two-column flag field in column 2.
     * Row 6 is a heading, and rows 7 and 8 hold the two amount labels with fields spanning columns
     * 1–2.
     */
    public final void initComponents() {
        // The name combines the dialog title and a page identifier, joined by an @ sign; the
        // client properties that follow are all stored as strings.
        this.setName("Declaración complementaria@JPanelPag2Complementaria");
        ((JPanel) (this.getContentPane())).putClientProperty("tamx", "7");
        ((JPanel) (this.getContentPane())).putClientProperty("tamy", "16");
        ((JPanel) (this.getContentPane())).putClientProperty("gestorlistener","false");
        ((JPanel) (this.getContentPane())).putClientProperty("listalistener","true");
        ((JPanel) (this.getContentPane())).putClientProperty("titulopagina","true");
        ((JPanel) (this.getContentPane())).putClientProperty("indLabel","4");
        ((JPanel) (this.getContentPane())).putClientProperty("indText","17");
        // GridBagLayout places each component by the gridx/gridy given to it, so the order of the
        // add calls below does not decide the visual order. For example, textpane1 is added first
        // but appears in row 5.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints g;
        // A new constraints object is created before each component. Each block sets every field
        // it uses explicitly, so no value carries over from the previous component.
        g = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("d) Declaración complementaria en otros supuestos distintos a los anteriores");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane1,g);
        g = new java.awt.GridBagConstraints();
        // Option a) sits in row 2, indented 40 pixels like the other option labels. Its flag field
        // COMT1 is placed in the same row, in column 2.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("a) Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento\ndel art. 14.3 de la Ley del Impuesto");
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane3,g);
        g = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("b) Declaración complementaria por alguno de los supuestos especiales mencionados en \nla Ayuda");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane4,g);
        g = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // The two heading texts (textpane5 and textpane6) use a different format and no left
        // indent, while the option and amount labels share format 0 with a 40-pixel indent.
        jTPtextpane5.setFormato(3,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Resultado de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes\n a 2011 (salvo si se trata de la situación de la letra c) anterior):");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 6;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane5,g);
        g = new java.awt.GridBagConstraints();
        // The instruction line takes row 1, the top row, because no component uses row 0.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(3,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Marque la casilla o casillas correspondientes al tipo de declaración complementaria de que se trate:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 1;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane6,g);
        g = new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane7,g);
        g = new java.awt.GridBagConstraints();
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Devoluciones acordadas por la administración");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane8,g);
        g = new java.awt.GridBagConstraints();
        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,true);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("c) Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración \nanterior, sin que ésta haya sido efectuada:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 0;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 40;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTPtextpane10,g);
        g = new java.awt.GridBagConstraints();
        // Each input field's component name is the same code that accionAceptar reads through
        // obtenerPartidaString; renaming it would break that link. The flag fields are two columns
        // wide.
        jTFCOM1 = new javax.swing.JTextField("");
        jTFCOM1.setName("COM1");
        jTFCOM1.setColumns(2);
        jTFCOM1.setToolTipText("Declaración complementaria en otros supuestos distintos a los anteriores.");
        jTFCOM1.getAccessibleContext().setAccessibleName("Declaración complementaria en otros supuestos distintos a los anteriores.");
        jTFCOM1.getAccessibleContext().setAccessibleDescription("Declaración complementaria en otros supuestos distintos a los anteriores.");
        g.anchor = java.awt.GridBagConstraints.WEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 5;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFCOM1,g);
        g = new java.awt.GridBagConstraints();
        jTFCOMT1 = new javax.swing.JTextField("");
        jTFCOMT1.setName("COMT1");
        jTFCOMT1.setColumns(2);
        jTFCOMT1.setToolTipText("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
        jTFCOMT1.getAccessibleContext().setAccessibleName("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
        jTFCOMT1.getAccessibleContext().setAccessibleDescription("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del art. 14.3 de la Ley del Impuesto.");
        g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 2;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFCOMT1,g);
        g = new java.awt.GridBagConstraints();
        jTFCOME1 = new javax.swing.JTextField("");
        jTFCOME1.setName("COME1");
        jTFCOME1.setColumns(2);
        jTFCOME1.setToolTipText("Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
        jTFCOME1.getAccessibleContext().setAccessibleName("Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
        jTFCOME1.getAccessibleContext().setAccessibleDescription("Declaración complementaria por alguno de los supuestos especiales mencionados en la Ayuda.");
        g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 3;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFCOME1,g);
        g = new java.awt.GridBagConstraints();
        jTFING1 = new javax.swing.JTextField("");
        jTFING1.setName("ING1");
        // The amount fields are ten columns wide and span grid columns 1–2, whereas the flag
        // fields occupy only column 2.
        jTFING1.setColumns(10);
        jTFING1.setToolTipText("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        jTFING1.getAccessibleContext().setAccessibleName("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        jTFING1.getAccessibleContext().setAccessibleDescription("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 2;
        g.gridx = 1;
        g.gridy = 7;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFING1,g);
        g = new java.awt.GridBagConstraints();
        jTFDEV1 = new javax.swing.JTextField("");
        jTFDEV1.setName("DEV1");
        jTFDEV1.setColumns(10);
        jTFDEV1.setToolTipText("Devoluciones acordadas por la administración");
        jTFDEV1.getAccessibleContext().setAccessibleName("Devoluciones acordadas por la administración");
        jTFDEV1.getAccessibleContext().setAccessibleDescription("Devoluciones acordadas por la administración");
        g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 2;
        g.gridx = 1;
        g.gridy = 8;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFDEV1,g);
        g = new java.awt.GridBagConstraints();
        jTFCOMD1 = new javax.swing.JTextField("");
        jTFCOMD1.setName("COMD1");
        jTFCOMD1.setColumns(2);
        jTFCOMD1.setToolTipText("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada");
        jTFCOMD1.getAccessibleContext().setAccessibleName("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
        jTFCOMD1.getAccessibleContext().setAccessibleDescription("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada.");
        g.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        g.fill = java.awt.GridBagConstraints.NONE;
        g.gridheight = 1;
        g.gridwidth = 1;
        g.gridx = 2;
        g.gridy = 4;
        g.ipadx = 0;
        g.ipady = 0;
        g.weightx = 0.0;
        g.weighty = 0.0;
        g.insets.bottom = 0;
        g.insets.left = 0;
        g.insets.right = 0;
        g.insets.top = 0;
        this.getContentPane().add(jTFCOMD1,g);
    }
    /**
     * These fields are assigned only in initComponents. The text panes are read-only labels that
     * are not focusable, and the six text fields are the inputs whose names match the engine
     * codes.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
    private javax.swing.JTextField jTFCOM1;
    private javax.swing.JTextField jTFCOMT1;
    private javax.swing.JTextField jTFCOME1;
    private javax.swing.JTextField jTFING1;
    private javax.swing.JTextField jTFDEV1;
    private javax.swing.JTextField jTFCOMD1;
}
