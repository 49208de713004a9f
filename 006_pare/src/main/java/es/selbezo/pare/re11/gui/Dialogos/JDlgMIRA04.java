/*
 * Builds a Swing form where the user answers questions about one activity. The questions cover
 * seasonal days, start year, staff increase, single premises, vehicle count and load capacity,
 * municipality size band, maximum simultaneous employees, partial-year days and a Lorca option.
 * The constructor lays every control out on one GridBagLayout, ties the vehicle-count field to the
 * engine state of CC0, fills the Lorca combo and snapshots the engine values of IP0, TM0 and
 * NDIAS0. On accept, puedoSalir passes those snapshots to validaMira04, and the E4 calculations
 * run only if that check passes. Cancel restores initial values and always succeeds, and the load,
 * root, error and content queries are delegated to a component list that this class never fills
 * itself.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.motor.CalculosE4;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The public methods from cargar onward are reached from outside this class. Within it,
 * accionAceptar calls puedoSalir and puedoSalir calls setInitialFocus; no other public method is
 * called here, so their order of use is set by the caller.
 */
public final class JDlgMIRA04 extends es.selbezo.pare.componentes.JDialogo
                      implements es.selbezo.pare.componentes.AEATcontenedores,
                                 es.selbezo.pare.componentes.Lanzable

{

	/**
	 * Declaring the serialization version pins it at 0, so Java uses this constant instead of
	 * computing one from the class shape.
	 */
	static final long serialVersionUID = 0;

	/**
	 * Engine value of TM0 read once in the constructor, or 0.0 when the text is not a number. It
	 * goes to validaMira04 as the last argument and is never refreshed after construction.
	 */
	private double dTM0ini;

	/**
	 * Engine value of NDIAS0 read once in the constructor, or 0.0 when not numeric. It is the
	 * third argument of validaMira04.
	 */
	private double dNDIAS0ini;

    /**
     * Created at field initialisation, before the constructor body runs, so cargar, raiz, getError
     * and tieneContenido never see null. No code in this class adds anything to it.
     */
    private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes =
        new es.selbezo.pare.componentes.AEATListaConMotor();

    /**
     * Engine value of IP0 read first in the constructor, or 0.0 when not numeric. It is the second
     * argument of validaMira04.
     */
    private double dIP0ini;

    /**
     * Set by traducirEspecial from the engine entry E4AEP and used only to build the title there.
     */
    private String mSact;

    /**
     * Each jTPtextpane field holds a read-only label created in initComponents. Being non-editable
     * and non-focusable keeps it out of the Tab order, so keyboard focus moves only between the
     * input controls in column 3.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;

    /**
     * Input for seasonal days, placed at column 3, row 0, beside the label spanning columns 0 to
     * 2.
     */
    private javax.swing.JTextField jTFTM0;

    /**
     * Input for the start year at column 3, row 1, and the only text field given four columns.
     */
    private javax.swing.JTextField jTFRL0;

    /**
     * Vehicle count at column 3, row 5. The key listener added in initResComponents enables or
     * disables CC0 from its text.
     */
    private javax.swing.JTextField jTFNV0;

    /**
     * Single input at column 3, row 10 that serves all five municipality options listed in rows 8
     * to 12.
     */
    private javax.swing.JTextField jTFME0;

    /**
     * Maximum simultaneous employees at column 3, row 13.
     */
    private javax.swing.JTextField jTFIN1;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;

    /**
     * Yes/no answer for staff increase at column 3, row 3.
     */
    private es.selbezo.pare.componentes.AEATSinoEdit snIP0;

    /**
     * Yes/no answer for single premises at column 3, row 4.
     */
    private es.selbezo.pare.componentes.AEATSinoEdit snSL0;

    /**
     * Yes/no answer for load capacity at column 3, row 6. It is enabled only while the NV0 text is
     * exactly "1".
     */
    private es.selbezo.pare.componentes.AEATSinoEdit snCC0;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;

    /**
     * Partial-year day count at column 3, row 14, anchored to the bottom of its cell.
     */
    private javax.swing.JTextField jTFNDIAS0;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane19;

    /**
     * Declared with the raw type. It holds the ObjetoCombo entries that rellenaCombo adds after
     * initComponents has created it.
     */
    private javax.swing.JComboBox jCBLORCADLG;

    public JDlgMIRA04() throws ExceptionMotor {

        // Must run first, because it creates every control that the next two calls use. Calling
        // initResComponents or rellenaCombo before it would dereference null fields.
        initComponents();
        // Needs jTPtextpane17, jTFNV0 and snCC0 to exist, which the previous call guarantees.
        initResComponents();
        // Fills the combo created by initComponents. It adds entries only when the combo is empty,
        // so calling it again would not duplicate them.
        rellenaCombo();
        // Runs once all controls exist and before the title and name are fixed below.
        constructor();

        // Fixed title. traducirEspecial, when called, replaces it with one built from engine
        // values.
        this.setTitle("Información relativa a la actividad");
        // Same name that initComponents already set at its start, applied again after construction
        // has finished.
        setName("@JDlgMIRA04");

        // The three initial values are kept so puedoSalir can pass them to validaMira04 and
        // compare them against what the user entered. A value that is empty or not numeric is
        // kept as 0.0 without affecting the others; if the engine cannot be read, only a warning
        // is logged.
        try {
            // Each value is parsed on its own, so an empty IP0 does not skip TM0 or NDIAS0.
            dIP0ini = leerValorInicial("IP0");
            // Read after IP0 and before NDIAS0. An exception other than NumberFormatException from
            // any of these reads jumps to the catch, and the reads after it then keep their
            // default 0.0.
            dTM0ini = leerValorInicial("TM0");
            dNDIAS0ini = leerValorInicial("NDIAS0");
        } catch (Exception ex) {
            // Only a warning is logged here. The dialog is still built, and the three initial
            // values keep whatever was stored before the failure.
            es.selbezo.pare.componentes.AEATLogger.getLogger()
                .warn(
                    "----------Error controlado si estamos utilizando HerramientasXML:-------");
        }

    }

    /**
     * Reads one engine entry as text and converts it to a double. For example, "12" gives 12.0,
     * while "" or "abc" throw NumberFormatException and give 0.0.
     */
    private double leerValorInicial(String sPartida) {
        try {
            // Only NumberFormatException is caught here. Any other exception from the engine call
            // or the parse goes up to the constructor's catch.
            return Double.parseDouble(getMiMotor().obtenerPartidaString(sPartida));
        } catch (NumberFormatException ex) {
            return 0.0;
        }
    }

    /**
     * Adds resources and behaviour that initComponents does not set up: the image beside the
     * municipality options and the link from the vehicle count to CC0.
     */
    private void initResComponents() {
    	

        // This pane spans rows 8 to 12 at column 1 next to the five municipality options. It is
        // also the only pane whose last setFormato argument is true.
        jTPtextpane17.setImagen("llave5V.png");

        // CC0 only applies when exactly one vehicle is declared
        jTFNV0.addKeyListener(new java.awt.event.KeyAdapter() {

            // keyReleased arrives after the typed key has changed the document, so getText already
            // holds the new value. Text changed by setText or by mouse paste fires no key event
            // and leaves CC0 unchanged.
            public void keyReleased(java.awt.event.KeyEvent e) {

                // The comparison is on the exact text. For example, "1" enables CC0, while "2",
                // "01", " 1", "10" or an empty field all disable it.
                if (jTFNV0.getText().length() > 0
                    && jTFNV0.getText().equalsIgnoreCase("1")) {

                    // The engine state of CC0 is switched in the same branch as the field's
                    // enabled flag, so the two change together on every key release.
                    getMiMotor().establecerEstado("CC0", 255);
                    // Focusable is restored together with enabled, so Tab can reach the field
                    // again.
                    snCC0.setFocusable(true);
                    snCC0.setEnabled(true);

                } else {

                    // The other branch sets the engine state for CC0 to 254.
                    getMiMotor().establecerEstado("CC0", 254);
                    snCC0.setEnabled(false);
                    // Clearing the text stops an old answer from surviving. For example, after
                    // typing 1 and answering S, typing 2 disables CC0 and empties it.
                    snCC0.setText("");

                }

            }

        });

    }

   // jCBLORCADLG
    private void rellenaCombo() {

        // The current item count decides whether to fill. Only an empty combo gets the three
        // entries, at indexes 0, 1 and 2.
        int iValor = jCBLORCADLG.getItemCount();

        // The first entry reuses these initial values as its key and description, ahead of the
        // entries with keys "1" and "2".
        String sClave = "";
        String sDescripcion = "";
        if (iValor == 0) {
            // Declaro un objeto de la clase ObjetoCombo pq lo necesito para
            // añadir al combo.
            ObjetoCombo mObjetoCombo = new ObjetoCombo(jCBLORCADLG);

            mObjetoCombo.setsClave(sClave);
            mObjetoCombo.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(mObjetoCombo);

            // Key "1" gets its description from the resource entry JDlgMira.Lorca1. The text shown
            // depends on the loaded resource bundle.
            sClave = "1";
            sDescripcion =
                es.selbezo.pare.aplicacion.Aplicacion.getmResource()
                    .getString("JDlgMira.Lorca1");

            mObjetoCombo = new ObjetoCombo(jCBLORCADLG);
            mObjetoCombo.setsClave(sClave);
            mObjetoCombo.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(mObjetoCombo);

            // Key "2" follows the same pattern with resource entry JDlgMira.Lorca2.
            sClave = "2";
            sDescripcion =
                es.selbezo.pare.aplicacion.Aplicacion.getmResource()
                    .getString("JDlgMira.Lorca2");

            mObjetoCombo = new ObjetoCombo(jCBLORCADLG);
            mObjetoCombo.setsClave(sClave);
            mObjetoCombo.setsDescripcion(sDescripcion);
            jCBLORCADLG.addItem(mObjetoCombo);

        }

        // Runs even when nothing was added. It reapplies the current look and feel to the combo
        // and its children.
        SwingUtilities.updateComponentTreeUI(jCBLORCADLG);

    }
    
    
    /**
     * Builds the title from the resource text JDlgVMOD, a space and the engine value E4AEP. For
     * example, E4AEP "A" with E4MASEPI "B" gives "<JDlgVMOD text> A (B)".
     */
    @Override
    public void traducirEspecial() {
        // The value is stored in mSact before use, and only this method reads it.
        mSact = getMiMotor().obtenerPartidaString("E4AEP");
        String sMasEpi = getMiMotor().obtenerPartidaString("E4MASEPI");
        String sTitulo =
            Aplicacion.getmResource().getString("JDlgVMOD") + " " + mSact;
        // The parenthesised suffix is added only when E4MASEPI is not exactly empty; an empty
        // value gives "<JDlgVMOD text> A".
        if (!sMasEpi.equals("")) {
            sTitulo += " (" + sMasEpi + ")";
        }

        // The flag is set to false just before the title is replaced, and the constructor's fixed
        // title is overwritten.
        this.setbCambiarTitulo(false);
        this.setTitle(sTitulo);

    }

    /**
     * Creates each control, sets its text, name and accessibility data, and adds it to the content
     * pane with its own GridBagConstraints. Position comes from gridx and gridy, not from the
     * order of the add calls.
     */
    private void initComponents() {

        // The constructor sets this same name again after construction.
        setName("@JDlgMIRA04");

        ((JPanel) (getContentPane())).putClientProperty("tamx", "4");

        ((JPanel) (getContentPane())).putClientProperty("tamy", "18");

        ((JPanel) (getContentPane())).putClientProperty("gestorlistener",
            "false");

        ((JPanel) (getContentPane())).putClientProperty("listalistener", "true");
        ((JPanel) (getContentPane())).putClientProperty("titulopagina", "false");
        ((JPanel) (getContentPane())).putClientProperty("indLabel", "0");
        ((JPanel) (getContentPane())).putClientProperty("indText", "20");
        // The client properties above are strings under fixed keys on the content pane, and
        // nothing in this class reads them back. All controls are then placed on one
        // GridBagLayout.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A new GridBagConstraints is made before each control. Each one starts from defaults, and
        // only the fields set for that control differ.
        java.awt.GridBagConstraints consmlComponentes =
            new java.awt.GridBagConstraints();

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // All label panes call setFormato with 0 and four flags. Labels whose third flag is true
        // and those whose third flag is false are mixed in the same column.
        jTPtextpane0.setFormato(
            0, false, true,
            false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0
            .setText("ACTIVIDAD DE TEMPORADA: Nº de días de ejercicio en 2011");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        // Labels in rows 0 to 7 and 13 to 16 span columns 0 to 2, so every input in column 3 lines
        // up at the same x position.
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 0;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        // Row 0: seasonal-days label. Its input jTFTM0 is added later at column 3, row 0.
        getContentPane().add(jTPtextpane0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(
            0, false, true,
            false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
            .setText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 1;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        // Insets of 5 above and below on this and some other rows add vertical space around those
        // questions only.
        consmlComponentes.insets.bottom = 5;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        // Row 1: start-year label, paired with jTFRL0.
        getContentPane().add(jTPtextpane1, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0,
            false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        // Row 2 is a heading with no input beside it.
        consmlComponentes.gridy = 2;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane2, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(
            0, false, true,
            false, false);
        jTPtextpane3
            .setName("textpane3");
        jTPtextpane3
            .setText("¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 3;
        // Padding of 15 and a left inset of 20 indent this question under the row 2 heading.
        consmlComponentes.ipadx = 15;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane3, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4
            .setFormato(0, false,
                true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("¿Ejerce la actividad en un solo local o sin él? (S/N)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 4;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 5;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        // Row 4: single-premises label, paired with snSL0.
        getContentPane().add(jTPtextpane4, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5
            .setFormato(0, false,
                true, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5
            .setText("Indique el número de vehículos afectos a la actividad");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 5;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        // Row 5: vehicle-count label, paired with jTFNV0.
        getContentPane().add(jTPtextpane5, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6
            .setFormato(0, false,
                true, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 6;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 5;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        // Row 6: load-capacity label, paired with snCC0.
        getContentPane().add(jTPtextpane6, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0,
            false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Municipio donde se ejerce la actividad:");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        // Row 7 heads the five municipality options in rows 8 to 12.
        consmlComponentes.gridy = 7;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane7, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0,
            false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("1.- Madrid o Barcelona");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        // The option rows use width 1, leaving columns 1 and 2 free for the image pane and the
        // spacer pane.
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 8;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        // A left inset of 20 indents each option under the row 7 heading.
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane8, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0,
            false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("2.- Más de 100.000 habitantes");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 9;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane9, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(
            0, false, false,
            false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("3.- Entre 5.001 y 100.000 habitantes");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 0;
        // Row 10 is the middle of rows 8 to 12, the same row as the single input jTFME0.
        consmlComponentes.gridy = 10;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane10, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11
            .setFormato(0, false,
                true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11
            .setText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2011");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        // Row 13: maximum employees label. Rows 11 and 12 are filled further down by jTPtextpane13
        // and jTPtextpane14.
        consmlComponentes.gridy = 13;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 5;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        getContentPane().add(jTPtextpane11, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0,
            false, false, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12
            .setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la página 14(I)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        // Row 16 is the last row. Insets of 20 above and below set this note apart from the
        // inputs.
        consmlComponentes.gridy = 16;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 20;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 20;
        getContentPane().add(jTPtextpane12, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFTM0 = new javax.swing.JTextField("");
        // The component names TM0, IP0, NDIAS0 and CC0 equal the keys this class passes to the
        // engine for those entries.
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(3);
        // Tooltip, accessible name and accessible description repeat the label text, so screen
        // readers announce the same question shown in column 0.
        jTFTM0
            .setToolTipText("ACTIVIDAD DE TEMPORADA: Nº de días de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleName(
            "ACTIVIDAD DE TEMPORADA: Nº de días de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleDescription(
            "ACTIVIDAD DE TEMPORADA: Nº de días de ejercicio en 2011");
        // Inputs are anchored WEST with no fill, so their width comes from setColumns: 3 columns
        // here, 4 for RL0 and 2 for ME0.
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 0;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTFTM0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFRL0 = new javax.swing.JTextField("");
        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4);
        jTFRL0
            .setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName(
            "NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription(
            "NUEVAS ACTIVIDADES iniciadas a partir de 2010: Año de inicio");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 1;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        // Column 3, row 1: year field beside the row 1 label.
        getContentPane().add(jTFRL0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFNV0 = new javax.swing.JTextField("");
        jTFNV0.setName("NV0");
        jTFNV0.setColumns(3);
        jTFNV0
            .setToolTipText("Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleName(
            "Indique el número de vehículos afectos a la actividad");
        jTFNV0.getAccessibleContext().setAccessibleDescription(
            "Indique el número de vehículos afectos a la actividad");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 5;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        // Column 3, row 5. The listener on this field is added in initResComponents, not here.
        getContentPane().add(jTFNV0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFME0 = new javax.swing.JTextField("");
        jTFME0.setName("ME0");
        jTFME0.setColumns(2);
        // The tooltip and accessible texts reuse the text of option 3, the option on the row where
        // this field sits.
        jTFME0
            .setToolTipText("3.- Entre 5.001 y 100.000 habitantes       ");
        jTFME0.getAccessibleContext().setAccessibleName(
            "3.- Entre 5.001 y 100.000 habitantes       ");
        jTFME0.getAccessibleContext().setAccessibleDescription(
            "3.- Entre 5.001 y 100.000 habitantes       ");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        // Row 10 places the single municipality input in the middle of the five options spanning
        // rows 8 to 12.
        consmlComponentes.gridy = 10;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTFME0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFIN1 = new javax.swing.JTextField("");
        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3);
        jTFIN1
            .setToolTipText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleName(
            "Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleDescription(
            "Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2011");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 13;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTFIN1, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        // Created after the inputs but placed at row 11 by gridy. The add order does not affect
        // where it appears.
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(
            0, false, false,
            false, false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("4.- Entre 2.001 y 5.000 habitantes");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 11;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane13, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        // Row 12 holds the last of the five options.
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(
            0, false, false,
            false, false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("5.- Hasta 2.000 habitantes");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.CENTER;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 12;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 20;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane14, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        // Yes/no control for row 3. Its name IP0 matches the engine entry read into dIP0ini.
        snIP0 =
            new es.selbezo.pare.componentes.AEATSinoEdit();
        snIP0.setName("IP0");
        snIP0
            .setToolTipText("¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0
            .getAccessibleContext()
            .setAccessibleName(
                "¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0
            .getAccessibleContext()
            .setAccessibleDescription(
                "¿Ha aumentado en 2011 el número de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 3;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(snIP0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        snSL0 =
            new es.selbezo.pare.componentes.AEATSinoEdit();
        snSL0.setName("SL0");
        snSL0
            .setToolTipText("¿Ejerce la actividad en un solo local o sin él? (S/N)");
        snSL0.getAccessibleContext().setAccessibleName(
            "¿Ejerce la actividad en un solo local o sin él? (S/N)");
        snSL0
            .getAccessibleContext()
            .setAccessibleDescription(
                "¿Ejerce la actividad en un solo local o sin él? (S/N)");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 4;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(snSL0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        // Its enabled state and text are changed afterward by the NV0 key listener.
        snCC0 =
            new es.selbezo.pare.componentes.AEATSinoEdit();
        snCC0.setName("CC0");
        snCC0
            .setToolTipText("¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
        snCC0.getAccessibleContext().setAccessibleName(
            "¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
        snCC0
            .getAccessibleContext()
            .setAccessibleDescription(
                "¿La capacidad de carga del vehículo es superior a 1000 Kg.? (S/N)");
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 6;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(snCC0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16
            .setFormato(0, false,
                true, false, false);
        jTPtextpane16.setName("textpane16");
        // The label text contains a line break, so the label occupies two lines in row 14.
        jTPtextpane16
            .setText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,\nindique el número de días en los que la ha ejercido");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        consmlComponentes.gridy = 14;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane16, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTFNDIAS0 = new javax.swing.JTextField("");
        jTFNDIAS0.setName("NDIAS0");
        jTFNDIAS0.setColumns(3);
        jTFNDIAS0
            .setToolTipText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido");
        jTFNDIAS0
            .getAccessibleContext()
            .setAccessibleName(
                "Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido");
        jTFNDIAS0
            .getAccessibleContext()
            .setAccessibleDescription(
                "Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, indique el número de días en los que la ha ejercido");
        // SOUTHWEST keeps the field level with the second line of the two-line label in the same
        // row.
        consmlComponentes.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 14;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTFNDIAS0, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane17
            .setFormato(0, false,
                false, false, true);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        // Fill BOTH with a height of 5 makes this pane cover all of rows 8 to 12 at column 1.
        // initResComponents then gives it an image.
        consmlComponentes.fill = java.awt.GridBagConstraints.BOTH;
        consmlComponentes.gridheight = 5;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 1;
        consmlComponentes.gridy = 8;
        consmlComponentes.ipadx = 20;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane17, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0,
            false, true, false, false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        // Empty pane at column 2, row 10, between the image column and the ME0 field in column 3.
        consmlComponentes.gridx = 2;
        consmlComponentes.gridy = 10;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 0;
        getContentPane().add(jTPtextpane18, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane19.setFormato(
            0, false, true,
            false, false);
        jTPtextpane19.setName("textpane19");
        jTPtextpane19.setText("Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);
        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 3;
        consmlComponentes.gridx = 0;
        // Row 15: Lorca label. Its combo is placed at column 3 on the same row.
        consmlComponentes.gridy = 15;
        consmlComponentes.ipadx = 0;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        getContentPane().add(jTPtextpane19, consmlComponentes);

        consmlComponentes = new java.awt.GridBagConstraints();

        // Created empty here. rellenaCombo adds the entries after initComponents returns.
        jCBLORCADLG = new javax.swing.JComboBox<Object>();
        jCBLORCADLG.setName("LORCADLG");
        jCBLORCADLG
        .setToolTipText("Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleName(
            "Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleDescription(
            "Si en 2011 realizó la actividad en LORCA, seleccione lo que proceda");
       
        consmlComponentes.anchor = java.awt.GridBagConstraints.WEST;
        consmlComponentes.fill = java.awt.GridBagConstraints.NONE;
        consmlComponentes.gridheight = 1;
        consmlComponentes.gridwidth = 1;
        consmlComponentes.gridx = 3;
        consmlComponentes.gridy = 15;
        // Internal padding of 10 widens the combo beyond its preferred size.
        consmlComponentes.ipadx = 10;
        consmlComponentes.ipady = 0;
        consmlComponentes.weightx = 0;
        consmlComponentes.weighty = 0;
        consmlComponentes.insets.bottom = 0;
        consmlComponentes.insets.left = 0;
        consmlComponentes.insets.right = 0;
        consmlComponentes.insets.top = 5;
        getContentPane().add(jCBLORCADLG, consmlComponentes);

    }

    /**
     * Delegates loading to mlComponentes and returns its result unchanged.
     */
    public final boolean cargar() {

        return mlComponentes.cargar();

    }

    public final void setInitialFocus() {
    	
    }

    /**
     * Returns the root value reported by mlComponentes.
     */
    public final String raiz() {

        return mlComponentes.raiz();

    }

    /**
     * Reports the error state held by mlComponentes, not any result from validaMira04.
     */
    public boolean getError() {

        return mlComponentes.getError();

    }

    /**
     * Content check delegated to mlComponentes.
     */
    public boolean tieneContenido() {

        return mlComponentes.tieneContenido();

    }

    /**
     * Validates the form with a fresh ValidacionesE on the application rule engine, comparing
     * against the three values captured at construction. It returns that result and calls
     * setInitialFocus when the result is false.
     */
    public boolean puedoSalir() throws ExceptionMotor {

        // A new validator is built on each call, so no validation state carries over between
        // calls.
        es.selbezo.pare.re11.motor.ValidacionesE mValidaciones =
            new es.selbezo.pare.re11.motor.ValidacionesE(
                es.selbezo.pare.aplicacion.Aplicacion.getMotorReglas());

        // The order here is IP0, NDIAS0, TM0, which differs from the order in which the
        // constructor reads them. Swapping the last two would compare each field against the other
        // field's initial value.
        boolean bResultado =
            mValidaciones.validaMira04(false, dIP0ini, dNDIAS0ini, dTM0ini);

        if (bResultado == false) {
            setInitialFocus();
        }

        return bResultado;

    }

    /**
     * Returns false when validation fails, leaving the dialog state as it was. On success it
     * clears the close-button flag and runs the E4 calculations before returning true.
     */
    public boolean accionAceptar() throws ExceptionMotor {

        if (puedoSalir()) {
           // The flag is read and cleared through static methods of JDlgContenedorDlg, not through
           // this dialog instance, and only when it is set.
           if(JDlgContenedorDlg.getsePulsoAspaDeCerrar()){
        	   JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);     	   
           }
           
       	// The calculations run only after puedoSalir has passed, on the engine returned by
       	// Aplicacion.getMotorReglas, with the string argument "false".
       	CalculosE4 mCalculosE4 = new CalculosE4(Aplicacion.getMotorReglas());
       	mCalculosE4.calculosE4("false");
        } else
            return false;

        // Reached only after validation and calculations finish. An ExceptionMotor from either
        // step propagates instead of returning a value.
        return true;

    }

    public void accionAyuda() {



    }

    public void accionCalculadora() {



    }

    /**
     * Restores initial values and then returns true on every path, so cancel is never refused
     * here. Only an ExceptionMotor from the restore stops it.
     */
    public boolean accionCancelarValidando() throws ExceptionMotor {

        restaurarValoresIniciales();

        return true;

    }

    public void accionConsulta() {



    }

    /**
     * Always returns null, so callers get no value back from this dialog.
     */
    public String devolucion() {

        return null;

    }

    public void setParametro(String cjeNombre, Object oValor) {



    }

}
