/*
 * A Swing dialog that collects information about an activity: seasonal days, start year, a yes/no
 * staff-increase answer, vehicle count, a tractor-unit checkbox, peak simultaneous employees,
 * partial-year days and a three-entry combo. The constructor builds a two-part grid of read-only
 * question panes and input widgets, fills the combo, and snapshots the engine's current IP0, TM0
 * and NDIAS0 values. Loading, error state, content and root lookups are all delegated to the
 * component list held in mlComponentes. On accept, the snapshot goes to an engine validation call,
 * and the follow-up calculation runs only if that validation returns true; cancel restores the
 * initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.SwingUtilities;

/**
 * Dialogo 06. Información relativa a la actividad.
 *
 */
public final class JDlgMIRA06 extends JDialogo implements
        AEATcontenedores, Lanzable {

    /**
     * Fixed serialization id, needed because the dialog inherits Serializable from the Swing
     * hierarchy.
     */
    static final long serialVersionUID = 0L;

    /**
     * Component list created first in the constructor; cargar, raiz, getError and tieneContenido
     * return whatever this list returns, so the dialog keeps no load or error state of its own.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Engine values captured once, at construction and before any user edit, and passed unchanged
     * to validaMira06 in puedoSalir. If a read fails, that value and every later one in the try
     * block keep the default 0.0. For example, if IP0 parses but TM0 does not, dIP0ini holds the
     * IP0 value while dTM0ini and dNDIAS0ini stay 0.0.
     */
    private double dTM0ini, dNDIAS0ini, dIP0ini;

    /**
     * Set only by traducirEspecial from engine entry E4AEP, and used only to build the window
     * title.
     */
    private String mSact;

    /**
     * The order matters: rellenaCombo reads jCBLORCADLG, which exists only after initComponents
     * has run. The inherited constructor() and the first setTitle run before the engine snapshot,
     * so a failure there stops construction before any values are read.
     */
    public JDlgMIRA06() throws ExceptionMotor {
        mlComponentes = new AEATListaConMotor();
        initComponents();
        rellenaCombo();
        constructor();
        setTitle("Información relativa a la actividad");
        // A single try covers all three reads. Non-numeric text makes Double.parseDouble throw,
        // and any failure is only logged as a warning, so the dialog still opens with the unread
        // values at 0.0.
        try {
            dIP0ini = Double.parseDouble(Aplicacion.getMotor()
                    .obtenerPartidaString("IP0"));
            dTM0ini = Double.parseDouble(Aplicacion.getMotor()
                    .obtenerPartidaString("TM0"));
            dNDIAS0ini = Double.parseDouble(Aplicacion.getMotor()
                    .obtenerPartidaString("NDIAS0"));
        } catch (Exception e) {
            AEATLogger.getLogger().warn(
                    "----------Error controlado si estamos utilizando "
                            + "HerramientasXML:-------");
        }
    }

    /**
     * Fills the combo with three ObjetoCombo entries: index 0 with key "" and an empty
     * description, index 1 with key "1" and index 2 with key "2", whose descriptions come from the
     * resource bundle. The leading blank entry gives a no-selection choice.
     */
    private void rellenaCombo() {
        int iTamCombo = jCBLORCADLG.getItemCount();
        String sClave;
        String sDescripcion;

        // The fill runs only when the combo is empty, so a second call cannot add duplicate
        // entries.
        if (iTamCombo == 0) {
            sDescripcion = "";
            sClave = "";
            // Each entry is built with a reference to the combo it will be added to. The key is
            // set separately from the display description.
            ObjetoCombo oc = new ObjetoCombo(jCBLORCADLG);
            oc.setsClave(sClave);
            oc.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(oc);

            sClave = "1";

            sDescripcion = Aplicacion.getmResource().getString(
                    "JDlgMira.Lorca1");
            oc = new ObjetoCombo(jCBLORCADLG);
            oc.setsClave(sClave);
            oc.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(oc);
            
            sClave = "2";

            sDescripcion = Aplicacion.getmResource().getString(
                    "JDlgMira.Lorca2");
            oc = new ObjetoCombo(jCBLORCADLG);
            oc.setsClave(sClave);
            oc.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(oc);
            
        }

        // Runs whether or not items were added. It calls updateUI across the combo's component
        // tree, so the current look and feel is applied to the combo and its renderer.
        SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
    }

    /**
     * Builds the title from the JDlgVMOD resource string, a space and the E4AEP value. The
     * E4MASEPI value is added in parentheses only when it is non-empty. Example: resource "R",
     * E4AEP "A", E4MASEPI "B" gives "R A (B)"; with an empty E4MASEPI it gives "R A".
     */
    @Override
    public void traducirEspecial() throws ExceptionMotor {
        mSact = Aplicacion.getMotor().obtenerPartidaString("E4AEP");

        String sInaem = Aplicacion.getMotor().obtenerPartidaString("E4MASEPI");

        String sTitulo = Aplicacion.getmResource().getString("JDlgVMOD")
                + " " + mSact;
        if (!sInaem.equals("")) {
            sTitulo += " (" + sInaem + ")";
        }

        // Clears the base class's title-change flag before setting the computed title, which
        // replaces the fixed title set in the constructor.
        setbCambiarTitulo(false);
        setTitle(sTitulo);
    }

    /**
     * Inicializa los componentes de la clase.
     */
    private void initComponents() {

        /*
         * Inicialización de atributos
         */
        java.awt.GridBagConstraints gridBagConstraints; 
        // The name and the string client properties are set on the content pane for the shared
        // dialog framework to read. This class sets them but never reads them back.
        setName("@JDlgMIRA06"); 
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "4");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "11");
        ((javax.swing.JPanel)getContentPane()).putClientProperty(
                "gestorlistener", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty(
                "listalistener", "true");
        ((javax.swing.JPanel)getContentPane()).putClientProperty(
                "titulopagina", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty(
                "indLabel", "0");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indText",
                "16");
        // The grid has four columns. Each question pane spans columns 0 to 2, and its input sits
        // in column 3 on the same gridy. Rows run 0 to 9: row 2 is a heading with no input, and
        // row 9 is a closing note. Placement follows gridy, not the order of the add calls, which
        // is why textpane15 lands in row 8 although it is added after the row 9 note.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A fresh constraints object is created for every component so that fields not set
        // explicitly start from defaults instead of carrying over from the previous component.
        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane0 = new JTextPaneRaya();
        // The question panes are display-only: not editable, not focusable and transparent, so
        // keyboard traversal moves only between the inputs in column 3.
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // Zero insets on row 0. Rows 1, 4 and 6 get 5 pixels above and below, which spaces the
        // rows apart.
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane1, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane2 = new JTextPaneRaya();
        // Unlike the other question panes, this heading and the closing note in row 9 pass false
        // as the third setFormato argument.
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The extra horizontal padding and the 20-pixel left inset indent the yes/no question
        // under the row 2 heading.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Indique el número de vehículos afectos a la actividad");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane5, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(0, false, true, false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques,"
                + " marque la casilla");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane11, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true, false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, \nindique el número de días en los que la ha ejercido");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        // This pane is anchored WEST and its text has an embedded line break, so row 7 is taller
        // than the others. The NDIAS0 field in the same row gets a 15-pixel top inset to offset it
        // inside that taller row.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane14, gridBagConstraints); 

        gridBagConstraints = new java.awt.GridBagConstraints(); 
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, false, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la página 16(I)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // A 20-pixel gap above and below sets the closing note in row 9 apart from the inputs.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Each input is named after the engine entry it represents; TM0, IP0 and NDIAS0 are the
        // same keys read in the constructor. The tooltip, accessible name and accessible
        // description repeat the question text, because the question pane beside the input is not
        // focusable.
        jTFTM0 = new javax.swing.JTextField("");
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(3);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTM0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRL0 = new javax.swing.JTextField("");
        jTFRL0.setName("RL0");
        // Four columns instead of three, wide enough for a year.
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFRL0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The yes/no answer uses the shared AEATSinoEdit widget rather than a plain text field.
        snIP0 = new es.selbezo.pare.componentes.AEATSinoEdit();
        snIP0.setName("IP0");
        snIP0.setToolTipText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
        snIP0.getAccessibleContext().setAccessibleName("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
        snIP0.getAccessibleContext().setAccessibleDescription("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(snIP0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNV0 = new javax.swing.JTextField("");
        jTFNV0.setName("NV0");
        jTFNV0.setColumns(3);
        jTFNV0.setToolTipText("Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleName("Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleDescription("Indique el número de vehículos afectos a la actividad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFNV0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Empty caption. The checkbox relies on textpane13 in the same row for its visible text.
        jCHTRC = new javax.swing.JCheckBox("");
        jCHTRC.setName("TRC");
        jCHTRC.setToolTipText("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque la casilla");
        jCHTRC.getAccessibleContext().setAccessibleName("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque la casilla");
        jCHTRC.getAccessibleContext().setAccessibleDescription("Si la actividad se realiza con tractocamiones y el titular carece de semirremolques, marque la casilla");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCHTRC, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIN1 = new javax.swing.JTextField("");
        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
        jTFIN1.getAccessibleContext().setAccessibleName("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
        jTFIN1.getAccessibleContext().setAccessibleDescription("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIN1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNDIAS0 = new javax.swing.JTextField("");
        jTFNDIAS0.setName("NDIAS0");
        jTFNDIAS0.setColumns(3);
        jTFNDIAS0.setToolTipText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,"
                + "  indique el número de días en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,"
                + "  indique el número de días en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,"
                + "  indique el número de días en los que la ha ejercido");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        getContentPane().add(jTFNDIAS0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true, false, false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane15, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The combo is created empty here and filled by rellenaCombo from the constructor. An
        // ipadx of 10 widens it past its preferred size.
        jCBLORCADLG = new javax.swing.JComboBox<>();
        jCBLORCADLG.setName("LORCADLG");
        jCBLORCADLG.setToolTipText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jCBLORCADLG, gridBagConstraints);
    }

    /**
     * Loading is handled entirely by the component list, and its result is returned unchanged.
     */
    @Override
    public final boolean cargar() {

        return mlComponentes.cargar();
    }

    /**
     * Empty, so the call made after a failed validation in puedoSalir does not move the focus.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns the list's root value unchanged.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The question panes are kept as fields but are not touched after initComponents.
     */
    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane13;

    private JTextPaneRaya jTPtextpane11;

    private JTextPaneRaya jTPtextpane14;

    private JTextPaneRaya jTPtextpane12;

    /**
     * Error state comes only from the component list.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Whether the dialog has content is decided by the component list.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Asks the engine's calculoRenta function to run validaMira06 from ValidacionesE. The
     * arguments are a boolean false followed by the snapshot values in the order IP0, NDIAS0, TM0,
     * which differs from the order in which they were read. The result is cast to Boolean and
     * unboxed. Engine exceptions are not caught and reach the caller.
     */
    public boolean puedoSalir() throws Exception {

        boolean bExito;

        bExito = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "ValidacionesE", "validaMira06", false,
                        dIP0ini, dNDIAS0ini, dTM0ini });

        if (!bExito) {
            setInitialFocus();
        }

        return bExito;
    }

    /**
     * The CalculosE4 calculation runs only after validation passes. It receives the string
     * "false", not the boolean used in the validation call. The method returns true only when both
     * engine calls complete, and false when validation fails.
     */
    @Override
    public boolean accionAceptar() throws Exception {

        if (puedoSalir()) {
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                    new Object[] { "CalculosE4", "calculosE4", "false" });
            return true;
        }
        return false;
    }

    /**
     * The calculator, help and consult actions and setParametro are empty, so those triggers have
     * no effect on this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    public void accionAyuda() {
    }

    /**
     * The dialog returns no value to its caller.
     */
    @Override
    public String devolucion() {
        return null;
    }

    @Override
    public void setParametro(String sParametro, Object oValor) {
    }

    @Override
    public void accionConsulta() {
    }

    /**
     * Input fields set up in initComponents. Their component names, not their field names, carry
     * the engine keys.
     */
    private javax.swing.JTextField jTFTM0;
    private javax.swing.JTextField jTFRL0;
    private es.selbezo.pare.componentes.AEATSinoEdit snIP0;
    private javax.swing.JTextField jTFNV0;
    private javax.swing.JCheckBox jCHTRC;
    private javax.swing.JTextField jTFIN1;
    private javax.swing.JTextField jTFNDIAS0;
    private JTextPaneRaya jTPtextpane15;
    private javax.swing.JComboBox jCBLORCADLG;

    /**
     * Always returns true, so cancelling is never blocked. The container's static close-box flag
     * is reset first if it was set, then the inherited restaurarValoresIniciales runs; any
     * ExceptionMotor it throws propagates before true is returned.
     */
    @Override
    public boolean accionCancelarValidando() throws ExceptionMotor {
        if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()){
            JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
        }
        restaurarValoresIniciales();
        return true;
    }

}
