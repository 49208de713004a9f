package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.GregorianCalendar;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel de adquisicion de la vivienda habitual.
 */
public final class JDlgInverViviA extends JPanelRenta {
    /** Variable de serializacion */
    private static final long serialVersionUID = 1L;

    /** Texto de la fecha de adquisicion */
    private JTextPaneRaya jTPtextpane0;

    /** Texto de la inversion con derecho a la deduccion */
    private JTextPaneRaya jTPtextpane1;

    /** Campo de la inversion con derecho a la deduccion */
    private JTextField jTFBASE1;

    /** Fecha de adquisicion de la Vivienda */
    private AEATDialogoFechas jDFVFA1;

    /**
     * Constructor de la clase.
     */
    public JDlgInverViviA() {
        // initComponents must run before the date limits are set, because it creates jDFVFA1.
        super();
        initComponents();

        // La fecha de adquisicion no puede ser posterior al 31 de diciembre del ejercicio
        jDFVFA1.noDespues(new java.sql.Date(new GregorianCalendar(Constantes.getEjercicio(),
                11, 31).getTimeInMillis()),
                "WIN005");

        // The earliest allowed date is 1 January of getAnyomenor() + 9. Month 0 is January.
        jDFVFA1.noAntes(new java.sql.Date(new GregorianCalendar(
                Constantes.getAnyomenor() + 9,
                0, 1).getTimeInMillis()),
                "WIN005");

    }

    /**
     * Genera la vista principal.
     */
    public final void initComponents() {
        // atributos
        setName("@JDlgInverViviA");
        this.putClientProperty("tamx", "4");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "5");
        TitledBorder freTitulo = new TitledBorder("");
        this.setBorder(freTitulo);
        freTitulo.setTitle("Adquisición de la vivienda habitual");
        this.setLayout(new GridBagLayout());
        GridBagConstraints miniConstraints = new GridBagConstraints();
        jDFVFA1 = new AEATDialogoFechas();
        jDFVFA1.setName("VFA1");
        jDFVFA1.setToolTipText("Fecha de adquisición");
        jDFVFA1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent eKey) {
                // Habilita el importe solo con una fecha completa
                if (jDFVFA1.getText().length() >= 8) {
                    jTFBASE1.setFocusable(true);
                    jTFBASE1.setEnabled(true);
                }
                else {
                    jTFBASE1.setEnabled(false);
                }
            }
        });

        miniConstraints.anchor = GridBagConstraints.WEST;
        miniConstraints.fill = GridBagConstraints.NONE;
        miniConstraints.gridheight = 1;
        miniConstraints.gridwidth = 1;
        miniConstraints.gridx = 1;
        miniConstraints.gridy = 0;
        miniConstraints.ipadx = 0;
        miniConstraints.ipady = 0;
        miniConstraints.weightx = 0;
        miniConstraints.weighty = 0;
        miniConstraints.insets.bottom = 0;
        miniConstraints.insets.left = 0;
        miniConstraints.insets.right = 0;
        miniConstraints.insets.top = 0;

        // The date goes in column 1 of row 0, and its caption goes in column 0. Row 1 repeats this
        // layout for the amount.
        this.add(jDFVFA1, miniConstraints);

        miniConstraints = new GridBagConstraints();
        jTFBASE1 = new JTextField("");
        jTFBASE1.setName("BASE1");
        jTFBASE1.setColumns(12);
        jTFBASE1.setToolTipText("Inversión con derecho a la deducción");
        jTFBASE1.getAccessibleContext().setAccessibleName(
                "Inversión con derecho a la deducción");
        jTFBASE1.getAccessibleContext().setAccessibleDescription(
                "Inversión con derecho a la deducción");
        miniConstraints.anchor = GridBagConstraints.WEST;
        miniConstraints.fill = GridBagConstraints.NONE;
        miniConstraints.gridheight = 1;
        miniConstraints.gridwidth = 1;
        miniConstraints.gridx = 1;
        miniConstraints.gridy = 1;
        miniConstraints.ipadx = 0;
        miniConstraints.ipady = 0;
        miniConstraints.weightx = 0;
        miniConstraints.weighty = 0;
        miniConstraints.insets.bottom = 0;
        miniConstraints.insets.left = 0;
        miniConstraints.insets.right = 0;
        miniConstraints.insets.top = 0;

        this.add(jTFBASE1, miniConstraints);

        miniConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Fecha de adquisición");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        miniConstraints.anchor = GridBagConstraints.WEST;
        miniConstraints.fill = GridBagConstraints.HORIZONTAL;
        miniConstraints.gridheight = 1;
        miniConstraints.gridwidth = 1;
        miniConstraints.gridx = 0;
        miniConstraints.gridy = 0;
        miniConstraints.ipadx = 0;
        miniConstraints.ipady = 0;
        miniConstraints.weightx = 0;
        miniConstraints.weighty = 0;
        miniConstraints.insets.bottom = 0;
        miniConstraints.insets.left = 0;
        miniConstraints.insets.right = 0;
        miniConstraints.insets.top = 0;

        this.add(jTPtextpane0, miniConstraints);

        miniConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Inversión de 2014 con derecho a la deducción");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        miniConstraints.anchor = GridBagConstraints.WEST;
        miniConstraints.fill = GridBagConstraints.HORIZONTAL;
        miniConstraints.gridheight = 1;
        miniConstraints.gridwidth = 1;
        miniConstraints.gridx = 0;
        miniConstraints.gridy = 1;
        // This caption is the only cell with weight (0.5) and extra internal width. It takes the
        // spare horizontal space and pushes the inputs right.
        miniConstraints.ipadx = 10;
        miniConstraints.ipady = 0;
        miniConstraints.weightx = 0.5;
        miniConstraints.weighty = 0;
        miniConstraints.insets.bottom = 0;
        miniConstraints.insets.left = 0;
        miniConstraints.insets.right = 0;
        miniConstraints.insets.top = 0;

        this.add(jTPtextpane1, miniConstraints);
    }

    /**
     * Se establece el valor de la variable jTFBASE1.
     * @param JTFBASE1 Nuevo valor de jTFBASE1.
     */
    public void setjTFBASE1(JTextField JTFBASE1) {
        // This does not add the new field to the panel, but the date listener acts on it from now on.
        jTFBASE1 = JTFBASE1;
    }

    /**
     * Devuelve la variable jTFBASE1.
     * @return Retorna el valor de jTFBASE1.
     */
    public JTextField getjTFBASE1() {
        return (jTFBASE1);
    }

    /**
     * Se establece el valor de la variable jDFVFA1.
     * @param DFVFA1 Nuevo valor de jDFVFA1.
     */
    public void setjDFVFA1(AEATDialogoFechas DFVFA1) {
        // The new field gets none of the date limits or listener set in the constructor.
        jDFVFA1 = DFVFA1;
    }

    /**
     * Devuelve la fecha de adquisición en la Vivienda.
     * @return Retorna la fecha de adquisición en la Vivienda.
     */
    public AEATDialogoFechas getjDFVFA1() {
        return (jDFVFA1);
    }
}
