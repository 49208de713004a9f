/*
 * Modal Swing dialog that collects data about one activity: days of a seasonal activity, start
 * year, whether staff grew, number of vehicles, peak simultaneous employees, days worked in a
 * partial year, and a three-option Lorca choice. The constructor builds the grid of read-only
 * texts and input fields, fills the combo, runs the inherited constructor() setup, and then stores
 * the engine's current IP0, TM0 and NDIAS0 values before the user can edit anything. Accept passes
 * those stored values to ValidacionesE.validaMira02 through puedoSalir and, only on success, runs
 * CalculosE4; cancel calls restaurarValoresIniciales. The container-facing methods forward to
 * mlComponentes, and several input component names (TM0, IP0, NDIAS0) match the keys the
 * constructor reads from the engine.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.ValidacionesE;

import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *
 * Clase de tipo diálogo que engloba informacion
 * sobre la Actividad.
 *
 */
public final class JDlgMIRA02 extends JDialogo implements
        //Connector
        AEATcontenedores, Lanzable{

    /**
     * Fixed serial version of 0 for this Swing dialog.
     */
    static final long serialVersionUID = 0;

    /**
     * Component list behind cargar, raiz, getError and tieneContenido, which each return what this
     * list returns without adding any logic.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    // Partidas.
    private double dTM0ini, dNDIAS0ini, dIP0ini;
    /**
     * Main activity text read from entry E4AEP by traducirEspecial; it is used only to build the
     * title there.
     */
    private String mSact;

    //----------------------
    //  Variables.
    //----------------------
    private JTextPaneRaya jTPtextpane0;
    /**
     * Read-only explanatory panes; each one sits in columns 0 to 2 of the row that its input field
     * occupies in column 3.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane13;
    /**
     * Input fields whose setName values (TM0, RL0, NV0, IN1, NDIAS0) match the codes in their
     * prompts, so the same codes appear on the components and in the engine keys used by the
     * constructor.
     */
    private javax.swing.JTextField jTFTM0;
    private javax.swing.JTextField jTFRL0;
    /**
     * Yes/no editor for the staff-increase question, named IP0; its starting engine value is one
     * of the three stored for validation.
     */
    private es.selbezo.pare.componentes.AEATSinoEdit snIP0;
    private javax.swing.JTextField jTFNV0;
    private javax.swing.JTextField jTFIN1;
    private javax.swing.JTextField jTFNDIAS0;
    private JTextPaneRaya jTPtextpane15;

    /**
     * Lorca combo that rellenaCombo fills with three ObjetoCombo items keyed "", "1" and "2".
     */
    private javax.swing.JComboBox jCBLORCADLG;
    
    /** Constructor del diálogo.
     *
     */
    public JDlgMIRA02() throws ExceptionMotor {
        // initComponents must run first, because rellenaCombo reads jCBLORCADLG, which is only
        // created there; calling them the other way round would dereference a null field.
        initComponents();
        // The combo is filled before constructor() runs, so that setup finds the three options
        // already present.
        rellenaCombo();
        // Inherited setup runs once every component exists and has its name.
        constructor();

        // Default title; traducirEspecial can replace it later with one built from engine values.
        this.setTitle("Información relativa a la actividad");
        // Modal, so the calling window waits until accept or cancel closes the dialog.
        this.setModal(true);


        // Guarda valores IP0, TM0 y NDIAS0 iniciales ANTES DE TOCAR el PANEL.
        // Se pasan a la validación al aceptar.
        try {
            // The three starting values are read before the user can change the panel, so
            // validation on accept can compare new input with what the engine held when the dialog
            // opened. The reads run in order IP0, TM0, NDIAS0 in one try block: if TM0 is not
            // numeric, dTM0ini and dNDIAS0ini are never assigned and stay at 0.0, while dIP0ini
            // keeps its parsed value.
            dIP0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("IP0"));
            dTM0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("TM0"));
            dNDIAS0ini = Double.parseDouble(getMiMotor().obtenerPartidaString("NDIAS0"));

        } catch (Exception e) {
            // Any failure while reading or parsing is logged as a warning and swallowed, so the
            // dialog still opens and the fields not yet read keep 0.0.
            AEATLogger.getLogger().warn("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }
    
    /**
     * Adds the options only when the combo is empty, so a second call does not duplicate them.
     * Index 0 is an item with empty key and description, which gives a "no choice" entry; it is
     * followed by keys "1" and "2" whose descriptions come from the resource bundle.
     */
    private void rellenaCombo(){
        int numLorcas = jCBLORCADLG.getItemCount();
        String sclave = "";
        String sdescripcion = "";
        // With zero items the whole list is built; with any items present nothing is added and
        // only the UI refresh below runs.
        if (numLorcas == 0) {
            ObjetoCombo oCombo = new ObjetoCombo(jCBLORCADLG);
            oCombo.setsClave(sclave);
            oCombo.setsDescripcion(sdescripcion);
            jCBLORCADLG.addItem(oCombo);
            // Lorca certificado 1
            sclave = "1";
            // Option text comes from the application's resource bundle under JDlgMira.Lorca1
            // rather than being written in the code.
            String sTextoLorca = Aplicacion.getmResource().getString("JDlgMira.Lorca1");
            oCombo = new ObjetoCombo(jCBLORCADLG);
            oCombo.setsClave(sclave);
            oCombo.setsDescripcion(sTextoLorca);
            jCBLORCADLG.addItem(oCombo);
            // Lorca certificado 2
            sclave = "2";
            sTextoLorca = Aplicacion.getmResource().getString("JDlgMira.Lorca2");
            oCombo = new ObjetoCombo(jCBLORCADLG);
            oCombo.setsClave(sclave);
            oCombo.setsDescripcion(sTextoLorca);
            jCBLORCADLG.addItem(oCombo);
        }
        // Reapplies the current look and feel to the combo and its renderer, so the added items
        // draw like the rest of the dialog.
        SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
        
    }

    /**
     * Metodo para cambiar el titulo durante el ciclo de vida del dialogo.
     */

    @Override
    public void traducirEspecial() {

        // Builds the title from the JDlgVMOD resource text followed by a space and the E4AEP
        // value. When E4MASEPI is not empty its value is appended in parentheses; for example,
        // with E4AEP "A1" and E4MASEPI "3" the title is that text plus " A1 (3)".
        String sMasEpi = "";
        mSact = getMiMotor().obtenerPartidaString("E4AEP");
        sMasEpi = getMiMotor().obtenerPartidaString("E4MASEPI");
        String sCadena = Aplicacion.getmResource().getString("JDlgVMOD") + " " + mSact;
        // An empty E4MASEPI leaves the title without the parenthesised part.
        if (!sMasEpi.equals("")) {
            sCadena = sCadena + " " + "(" + sMasEpi + ")";
        }
        // The inherited flag is set to false before the new title is applied.
        this.setbCambiarTitulo(false);
        this.setTitle(sCadena);
    }

    /**
     * Lays out a grid of nine rows: explanatory panes span columns 0 to 2 and inputs sit in column
     * 3. Rows: 0 TM0, 1 RL0, 2 heading, 3 IP0, 4 NV0, 5 IN1, 6 NDIAS0, 7 Lorca combo, 8 closing
     * note. GridBagLayout places each component by its gridx and gridy, not by the order of the
     * add calls.
     */
    private void initComponents() {

        // Name of the content pane's dialog; the leading "@" is part of the name string.
        setName("@JDlgMIRA02"); // NOI18N
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","4" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","10" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener","false" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener","true" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina","false" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0" );
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indText","16" );
        // Every component below gets its own new GridBagConstraints, so a setting made for one row
        // cannot carry over to the next.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;



        // Explanatory panes are non-editable and non-focusable, so keyboard focus and tab order
        // move only between the input fields.
        jTPtextpane0 = new JTextPaneRaya();

        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        // Label for the TM0 field beside it in row 0; its text matches that field's tooltip and
        // accessible name.
        jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A width of three columns keeps every label to the left of the input column at gridx 3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);





        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // Vertical insets of 5 give this row some space from its neighbours.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane1, gridBagConstraints);




        jTPtextpane2 = new JTextPaneRaya();

        // Heading pane for the staff question in row 3; it has no input of its own in column 3.
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);




        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // ipadx of 20 together with a left inset of 20 indents this question under the heading in
        // row 2.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);




        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane5, gridBagConstraints);




        jTPtextpane11 = new JTextPaneRaya();

        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11"); // NOI18N
        jTPtextpane11.setText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, gridBagConstraints);




        jTPtextpane12 = new JTextPaneRaya();

        jTPtextpane12.setFormato(0,false,false,false,false);
        jTPtextpane12.setName("textpane12"); // NOI18N
        // Closing note with no input field beside it.
        jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la p\u00e1gina 14(I)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Centered anchor for the note in row 8, with 20-pixel insets above and below that
        // separate it from the inputs.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        // Row 8 is the last row, even though this pane is added before the one for row 6.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane12, gridBagConstraints);




        jTPtextpane13 = new JTextPaneRaya();

        jTPtextpane13.setFormato(0,false,true,false,false);
        jTPtextpane13.setName("textpane13"); // NOI18N
        // The embedded newline makes this prompt take two lines in row 6.
        jTPtextpane13.setText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, \nindique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints);




        // Empty field named TM0, the same key as the seasonal-days value the constructor reads
        // from the engine.
        jTFTM0 = new javax.swing.JTextField("");
        jTFTM0.setName("TM0"); // NOI18N
        // Three columns set the field's preferred width; with fill NONE it keeps that width
        // instead of stretching.
        jTFTM0.setColumns(3);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Inputs keep their preferred size and sit at the west edge of column 3.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTM0, gridBagConstraints);




        jTFRL0 = new javax.swing.JTextField("");
        jTFRL0.setName("RL0"); // NOI18N
        // Four columns leave room for a four-digit year.
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFRL0, gridBagConstraints);




        // Yes/no editor named IP0, the same key as the first value stored by the constructor.
        snIP0 = new es.selbezo.pare.componentes.AEATSinoEdit();
        snIP0.setName("IP0"); // NOI18N
        snIP0.setToolTipText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0.getAccessibleContext().setAccessibleName("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0.getAccessibleContext().setAccessibleDescription("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(snIP0, gridBagConstraints);




        jTFNV0 = new javax.swing.JTextField("");
        jTFNV0.setName("NV0"); // NOI18N
        jTFNV0.setColumns(3);
        jTFNV0.setToolTipText("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleName("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el n\u00famero de veh\u00edculos afectos a la actividad");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNV0, gridBagConstraints);




        jTFIN1 = new javax.swing.JTextField("");
        jTFIN1.setName("IN1"); // NOI18N
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleName("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIN1, gridBagConstraints);




        jTFNDIAS0 = new javax.swing.JTextField("");
        jTFNDIAS0.setName("NDIAS0"); // NOI18N
        jTFNDIAS0.setColumns(3);
        jTFNDIAS0.setToolTipText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada,  indique el n\u00famero de d\u00edas en los que la ha ejercido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 15 moves the NDIAS0 field down beside the two-line prompt in row 6.
        gridBagConstraints.insets.top = 15;
        getContentPane().add(jTFNDIAS0, gridBagConstraints);

        jTPtextpane15 = new JTextPaneRaya();

        // Prompt for the Lorca combo in row 7.
        jTPtextpane15.setFormato(0,false,true,false,false);
        jTPtextpane15.setName("textpane15"); // NOI18N
        jTPtextpane15.setText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane15, gridBagConstraints);
		
	// ****************
	//   Combo Lorca.
	// ****************
        jCBLORCADLG = new javax.swing.JComboBox<>();
        // Named LORCADLG. The combo is empty when created, so the first call to rellenaCombo finds
        // zero items and adds the three options.
        jCBLORCADLG.setName("LORCADLG"); // NOI18N
        jCBLORCADLG.setToolTipText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        // ipadx of 10 widens the combo beyond its preferred width so the longer option texts fit
        // better.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jCBLORCADLG, gridBagConstraints);
		

    }

    //----------------------
    //  Connector.
    //----------------------

    @Override
    public final boolean cargar() {
        int iContadorUsos = 1;
        // Loading is done entirely by mlComponentes, and its boolean is returned unchanged.
        return mlComponentes.cargar();
    }

    /**
     * Has no body, so the call in puedoSalir after failed validation does not move focus.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Root value reported by the component list.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Error state as reported by the component list.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Whether the components hold data, as reported by the component list.
        return mlComponentes.tieneContenido();
    }

    //----------------------
    //  Conectar botones.
    //----------------------

    /* Abandonar el dialogo validando partidas.
     *
     * @return 'true' si los datos de entrada son correctos y se sale del dialogo,
     * 'false' en otro caso.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {

        // Validation comes first; when it fails the method returns false and runs nothing else.
        if (puedoSalir()) {

            // Informa al Contenedor sobre el tipo de salida.
            if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
                // Clears the container's static close-box flag when it is set, so the container
                // treats this exit as an accept.
                JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
            }
            
            // Runs the E4 calculations on the application's rule engine, with argument "false",
            // only after validation has passed; a failure there is thrown as ExceptionMotor.
            CalculosE4 calculosE4 = new CalculosE4(Aplicacion.getMotorReglas());
            calculosE4.calculosE4("false");
            return true;
        }

        // Reached only when puedoSalir returns false.
        return false;
    }

    @Override
    public boolean accionCancelarValidando() throws ExceptionMotor {

        // Inherited restore of the starting values; it returns true in every case, so cancelling
        // never keeps the dialog open.
        restaurarValoresIniciales();

        return true;
    }

    /* Informa si puedo salir de este dialogo.
     *
     * @return 'true' si los datos introducidos son correctos y se puede salir
     * del dialogo, 'false' en otro caso.
     */
    public boolean puedoSalir() throws ExceptionMotor {

        // Passes the stored starting values in the order IP0, NDIAS0, TM0, which differs from the
        // order the constructor reads them in; the argument order must match validaMira02's
        // parameters. If the constructor's reads failed, 0.0 is passed for each unread value.
        boolean bDatosOk = new ValidacionesE(Aplicacion.getMotorReglas()).
                validaMira02(false, dIP0ini, dNDIAS0ini, dTM0ini);
        if (!bDatosOk) {
            // On failed validation the focus hook is called before false is returned.
            setInitialFocus();
        }
        return bDatosOk;
    }

    public void accionAyuda() {
    }

    /**
     * No query action for this dialog.
     */
    @Override
    public void accionConsulta() {
    }

   /**
    * No calculator action for this dialog.
    */
   @Override
    public void accionCalculadora() {
    }

    /**
     * Parameters received from the container are ignored.
     */
    @Override
    public void setParametro(String sNombreParametro, Object oDatoRecibido) {
    }
    @Override
    public String devolucion() {
        // Returns null, so nothing is passed back to the caller.
        return null;
    }

}
