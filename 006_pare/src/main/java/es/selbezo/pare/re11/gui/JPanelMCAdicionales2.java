/*
 * Builds a Swing data-entry panel for two amounts, boxes 688 and 682, each shown as a read-only
 * description, a bordered box-number label and a text field named "T688" or "T682". When the panel
 * is constructed, and again on each cargar call, it asks the rules engine's FuncionesRenta which
 * declaration is active and sets engine states for those field names depending on whether it is
 * Declarantes.UnidadFamiliar. The constructor also hands the panel the IMotor of that declaration
 * through setMotor. Loading, error checks, content checks and raiz are all forwarded to the
 * AEATListaConMotor held in mlComponentes. Help topics are attached to both text fields as
 * "HELPTOPIC" client properties and are attached again when the panel is translated.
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
 * JPanelMCAdicionales2.java
 *
 * Descripci\u00f3n: Vista de una pantalla
 */
public final class JPanelMCAdicionales2 extends JPanelRenta implements
    AEATcontenedores {

    /** Atributo serialVersionUID. */
    private static final long serialVersionUID = 3704365804613132377L;

    /** Atributo mlComponentes. */
    private AEATlistaComponentes mlComponentes =
        new AEATListaConMotor();

    /** Atributo JTPtextpane2. */
    private JTextPaneRaya jTPtextpane2;

    /** Atributo JLBlabel0. */
    private JLabel jLBlabel0;

    /** Atributo JLBlabel1. */
    private JLabel jLBlabel1;

    /** Atributo lvT688. */
    private JTextField lvT688;

    /** Atributo JTFT682. */
    private JTextField jTFT682;

    /** Atributo JTPtextpane1. */
    private JTextPaneRaya jTPtextpane1;

    /**
     * Constructor de JPanelMCAdicionales2.
     */
    public JPanelMCAdicionales2() {
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);
        // initComponents has to run before establecerAyuda below, because establecerAyuda
        // dereferences lvT688 and jTFT682. While they are still null, the NullPointerException
        // would be caught there as a RuntimeException and only logged, leaving the panel without
        // help topics.
        initComponents();

        setSize(783, 420);

        // This lookup and cast sit outside any try block, so the engine's function interface must
        // be a FuncionesRenta or the constructor fails with a ClassCastException.
        FuncionesRenta funciones =
            (FuncionesRenta) Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();

        establecerAyuda();

        // Para seleccionar la interfaz adecuada
        Declarantes declarantes = null;
        // If cualDeclaracion throws, the failure is only logged and declarantes stays null for the
        // block below.
        try {
            declarantes = funciones.cualDeclaracion();
        } catch (Exception exc) {
            AEATLogger.getLogger().fatal(exc);
        }

        try {
            // Here the state for "T688" goes to the application-wide engine from
            // Aplicacion.getMotorReglas(), not to the motor just passed to setMotor. For example,
            // UnidadFamiliar yields state 254 and any other Declarantes value yields 255.
            setMotor(funciones.irDeclaracion(declarantes));
            if (declarantes.equals(Declarantes.UnidadFamiliar)) {

                Aplicacion.getMotorReglas().establecerEstado("T688",
                                                         254);
            }
            else {
                Aplicacion.getMotorReglas().establecerEstado("T688",
                                                             255);

            }
        } catch (Exception exc) {
            // Every failure in this block ends here as a warning, including a null declarantes
            // reaching equals. The panel is still built, but it may be left without a motor or
            // without the T688 state.
            AEATLogger
                .getLogger()
                .warn(
                    "JPanelMCAdicionales2 -->Error controlado en si estamos en entradas\n"
                    + exc);
        }
    }

    /**
     * Traduce los valores de los componentes a la version idioma
     *  seleccionado.
     */
    @Override
    public void traducirPanel() {
        // Only the help topics are refreshed here. The border title, the description texts, the
        // tooltips and the accessible names set in initComponents are not changed by this method.
        establecerAyuda();
    }

    /** Establece la ayuda para los controles de entradas */
    public void establecerAyuda() {

        try {
            // Each help topic is fetched with a fixed key. If any lookup throws a
            // RuntimeException, the remaining steps of the try block are skipped, initHelp
            // included, and the error is logged.
            lvT688.putClientProperty("HELPTOPIC",
                 Aplicacion.getmResourceAyuda().
                 getString
                 ("anualidadesporalimentosafavordeloshijosarts64y75ley"));
            jTFT682.
                putClientProperty("HELPTOPIC",
                                  Aplicacion.
                                  getmResourceAyuda().
                                  getString(
                                         "indemnizacionesdesegurosoayudaspercibidasportitularesdeexplotacionesagrariasart8yda11ley32010"));

            // initHelp is called on the whole panel last, once both "HELPTOPIC" properties are
            // already on the fields.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException exc) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", exc);
        }
    }

    /**
     * Este metodo se encarga de crear todos los componentes y de establecer
     * todo el layout.
     */
    public void initComponents() {
        // The panel name joins the screen title and the class name with "@" as the separator.
        setName(
            "Datos adicionales: "
            + "Rentas exentas con progresividad y "
            + "anualidades por alimentos satisfechas"
            + "@" + "JPanelMCAdicionales2");

        // These panel-level client properties are stored as strings, not numbers or booleans, and
        // nothing in this class reads them back.
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");

        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "11");

        TitledBorder titledBorder1 = new TitledBorder("");
        setBorder(titledBorder1);
        titledBorder1.setTitle(
            "Anualidades por alimentos en favor de los hijos"
            + " satisfechas por decisi\u00f3n judicial e "
            + "indemnizaciones de seguros o de ayudas Ley 3/2010");

        // The grid uses two rows, gridy 3 and 4, and three columns: description (0), box-number
        // label (1) and entry field (2). GridBagLayout gives rows without components zero height,
        // so rows 0 to 2 take no space.
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        setBackground(SystemColor.info);

        GridBagConstraints constraintsjTPtextpane1 = new GridBagConstraints();

        // Componentes para la primera fila
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText(
            "Importe de las anualidades por alimentos en favor de los hijos"
            + " satisfechas por decisi\u00f3n judicial");
        // The description panes are non-editable, non-focusable and transparent, so the
        // SystemColor.info background shows through. Keyboard focus therefore moves only between
        // the two text fields.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        constraintsjTPtextpane1.anchor = GridBagConstraints.WEST;
        constraintsjTPtextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsjTPtextpane1.gridheight = 1;
        constraintsjTPtextpane1.gridwidth = 1;
        constraintsjTPtextpane1.gridx = 0;
        constraintsjTPtextpane1.gridy = 3;
        constraintsjTPtextpane1.ipadx = 0;
        constraintsjTPtextpane1.ipady = 0;
        // This is the only non-zero weightx in the grid, so GridBagLayout gives all extra width to
        // column 0. If the panel is 100 pixels wider than preferred, column 0 gains all 100 and
        // columns 1 and 2 keep their preferred widths.
        constraintsjTPtextpane1.weightx = 0.5D;
        constraintsjTPtextpane1.weighty = 0.0D;
        constraintsjTPtextpane1.insets.bottom = 0;
        constraintsjTPtextpane1.insets.left = 0;
        constraintsjTPtextpane1.insets.right = 0;
        // The same top inset of 10 on all three first-row cells keeps the description, the label
        // and the field starting at the same height.
        constraintsjTPtextpane1.insets.top = 10;
        add(jTPtextpane1, constraintsjTPtextpane1);

        GridBagConstraints constraintsjLBlabel0 = new GridBagConstraints();

        // The label text is the box number, the same digits as the field name "T688" below.
        jLBlabel0 = new JLabel("688");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        constraintsjLBlabel0.anchor = GridBagConstraints.EAST;
        constraintsjLBlabel0.fill = GridBagConstraints.NONE;
        constraintsjLBlabel0.gridheight = 1;
        constraintsjLBlabel0.gridwidth = 1;
        constraintsjLBlabel0.gridx = 1;
        constraintsjLBlabel0.gridy = 3;
        constraintsjLBlabel0.ipadx = 0;
        constraintsjLBlabel0.ipady = 0;
        constraintsjLBlabel0.weightx = 0.0D;
        constraintsjLBlabel0.weighty = 0.0D;
        constraintsjLBlabel0.insets.bottom = 0;
        constraintsjLBlabel0.insets.left = 0;
        constraintsjLBlabel0.insets.right = 0;
        constraintsjLBlabel0.insets.top = 10;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, constraintsjLBlabel0);

        GridBagConstraints constraintslvT688 = new GridBagConstraints();

        lvT688 = new JTextField();
        // "T688" is also the key passed to establecerEstado in the constructor and in cargar.
        lvT688.setName("T688");
        // With 12 columns the preferred width is twelve times the font's column width, and fill
        // NONE keeps the field at that width however wide the panel grows.
        lvT688.setColumns(12);
        lvT688.setToolTipText(
            "Importe de las anualidades por alimentos a favor de los hijos"
            + " por decisi\u00f3n judicial");
        lvT688.getAccessibleContext()
            .setAccessibleName(
                "Importe de las anualidades por alimentos a favor de los hijos "
                + "por decisi\u00f3n judicial");
        lvT688.getAccessibleContext()
            .setAccessibleDescription(
                "Importe de las anualidades por alimentos a favor de los hijos "
                + "por decisi\u00f3n judicial");

        constraintslvT688.anchor = GridBagConstraints.CENTER;
        constraintslvT688.fill = GridBagConstraints.NONE;
        constraintslvT688.gridheight = 1;
        constraintslvT688.gridwidth = 1;
        constraintslvT688.gridx = 2;
        constraintslvT688.gridy = 3;
        constraintslvT688.ipadx = 0;
        constraintslvT688.ipady = 0;
        constraintslvT688.weightx = 0.0D;
        constraintslvT688.weighty = 0.0D;
        constraintslvT688.insets.bottom = 0;
        constraintslvT688.insets.left = 0;
        constraintslvT688.insets.right = 0;
        constraintslvT688.insets.top = 10;
        add(lvT688, constraintslvT688);

        // Componentes para la segunda fila
        GridBagConstraints constraintsJTPtextpane2 = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        // The "\n" forces a line break in the description only; the tooltip and accessible texts
        // use a plain space at that point.
        jTPtextpane2.setText(
            "Parte de la base liquidable general que corresponda a "
            + "indemnizaciones de seguros o de ayudas percibidas por "
            + "titulares de explotaciones\nagrarias (art. 8 Ley 3/2010)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        constraintsJTPtextpane2.anchor = GridBagConstraints.CENTER;
        constraintsJTPtextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTPtextpane2.gridheight = 1;
        constraintsJTPtextpane2.gridwidth = 1;
        constraintsJTPtextpane2.gridx = 0;
        constraintsJTPtextpane2.gridy = 4;
        constraintsJTPtextpane2.ipadx = 0;
        constraintsJTPtextpane2.ipady = 0;
        // A weightx of 0 does not stop this pane from widening: it shares column 0, which takes
        // its 0.5 weight from the first row, and it fills horizontally.
        constraintsJTPtextpane2.weightx = 0.0D;
        constraintsJTPtextpane2.weighty = 0.0D;
        constraintsJTPtextpane2.insets.bottom = 0;
        constraintsJTPtextpane2.insets.left = 0;
        constraintsJTPtextpane2.insets.right = 0;
        constraintsJTPtextpane2.insets.top = 0;
        add(jTPtextpane2, constraintsJTPtextpane2);

        GridBagConstraints constraintsjLBlabel1 = new GridBagConstraints();

        jLBlabel1 = new JLabel("682");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        constraintsjLBlabel1.anchor = GridBagConstraints.EAST;
        constraintsjLBlabel1.fill = GridBagConstraints.NONE;
        constraintsjLBlabel1.gridheight = 1;
        constraintsjLBlabel1.gridwidth = 1;
        constraintsjLBlabel1.gridx = 1;
        constraintsjLBlabel1.gridy = 4;
        constraintsjLBlabel1.ipadx = 0;
        constraintsjLBlabel1.ipady = 0;
        constraintsjLBlabel1.weightx = 0.0D;
        constraintsjLBlabel1.weighty = 0.0D;
        constraintsjLBlabel1.insets.bottom = 0;
        constraintsjLBlabel1.insets.left = 0;
        constraintsjLBlabel1.insets.right = 0;
        // The label and field in this row get a top inset of 15 while the description pane gets 0,
        // so they sit lower than the top edge of the description.
        constraintsjLBlabel1.insets.top = 15;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, constraintsjLBlabel1);

        GridBagConstraints constraintsjTFT682 = new GridBagConstraints();

        jTFT682 = new JTextField();
        // "T682" is the key that cargar passes to establecerEstado for a UnidadFamiliar
        // declaration.
        jTFT682.setName("T682");
        jTFT682.setColumns(12);
        jTFT682.setToolTipText(
            "Parte de la base liquidable general que corresponda a "
            + "indemnizaciones de seguros o de ayudas percibidas por "
            + "titulares de explotaciones agrarias (art. 8 Ley 3/2010)");
        jTFT682.getAccessibleContext()
            .setAccessibleName(
                "Parte de la base liquidable general que corresponda a "
                + "indemnizaciones de seguros o de ayudas percibidas por "
                + "titulares de explotaciones agrarias (art. 8 Ley 3/2010)");
        jTFT682.getAccessibleContext()
            .setAccessibleDescription(
                "Parte de la base liquidable general que corresponda a "
                + "indemnizaciones de seguros o de ayudas percibidas por "
                + "titulares de explotaciones agrarias (art. 8 Ley 3/2010)");

        constraintsjTFT682.anchor = GridBagConstraints.CENTER;
        constraintsjTFT682.fill = GridBagConstraints.NONE;
        constraintsjTFT682.gridheight = 1;
        constraintsjTFT682.gridwidth = 1;
        constraintsjTFT682.gridx = 2;
        constraintsjTFT682.gridy = 4;
        constraintsjTFT682.ipadx = 0;
        constraintsjTFT682.ipady = 0;
        constraintsjTFT682.weightx = 0.0D;
        constraintsjTFT682.weighty = 0.0D;
        constraintsjTFT682.insets.bottom = 0;
        constraintsjTFT682.insets.left = 0;
        constraintsjTFT682.insets.right = 0;
        constraintsjTFT682.insets.top = 15;
        add(jTFT682, constraintsjTFT682);
    }

    /**
     * The declaration is checked again on every load. Unlike in the constructor, the states go to
     * the motor returned by irDeclaracion, cover both "T688" and "T682", and are set only for
     * UnidadFamiliar, both to 254. For any other declaration this method leaves both states as
     * they were. The states are set before mlComponentes.cargar runs.
     */
    @Override
    public boolean cargar() {
        FuncionesRenta funciones =
            (FuncionesRenta) Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo();
        // Para seleccionar la interfaz adecuada
        Declarantes declarantes = null;

        try {
            // If this throws, the failure is only logged and declarantes stays null for the calls
            // that follow.
            declarantes = funciones.cualDeclaracion();
        } catch (Exception exc) {
            AEATLogger.getLogger().fatal(exc);
        }

        IMotor mDeclaracion2 = funciones.irDeclaracion(declarantes);
        if (declarantes.equals(Declarantes.UnidadFamiliar)) {
            mDeclaracion2.establecerEstado("T688", 254);
            mDeclaracion2.establecerEstado("T682", 254);
        }

        // The boolean that cargar returns is exactly the one from the component list.
        boolean res = mlComponentes.cargar();

        tieneContenido();
        return res;
    }


    /**
     * Focus starts in the box 688 field, the first of the two focusable components in the grid.
     */
    @Override
    public void setInitialFocus() {
        lvT688.requestFocus();
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    /**
     * The result comes unchanged from mlComponentes, as it does for getError and tieneContenido
     * below.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * An error state is reported only as the component list holds it; the panel adds no checks of
     * its own.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
}
