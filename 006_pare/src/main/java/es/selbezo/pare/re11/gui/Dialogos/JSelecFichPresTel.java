/*
 * Shows a dialog where the user picks either a joint declaration or one individual person
 * (declarant, spouse, first child, second child, or the compensatory option) and leaves the choice
 * in a static string that callers read with getSeleccion once the dialog is hidden. The
 * constructor builds the layout, sets which options start enabled from rule-engine values,
 * preselects an option when only one is possible and centres the window. Every radio button sends
 * its action to radioActionPerformed, which recomputes the enabled person options and the
 * selection string and enables Accept only while that string is non-empty. Accept hides the dialog
 * and keeps the choice, while Cancel clears it first; a new dialog resets the shared choice in its
 * constructor.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JSelecFichPresTel extends es.selbezo.pare.componentes.JDialogo {
    static final long serialVersionUID = 0;
	private JPanel jPanel1 = null;
    private JScrollPane jScrollPane1 = null;
    /**
     * Button bar whose Accept and Cancel buttons are labelled and wired at the end of
     * initComponents; radioActionPerformed reads it, so it must exist before any radio action
     * runs.
     */
    private AEATBotones jPbotones = null;
    /**
     * Makes the joint and individual buttons mutually exclusive.
     */
    private ButtonGroup buttonGroup1 = null;
    /**
     * Makes the person buttons mutually exclusive; on a joint choice radioActionPerformed empties
     * it with clearSelection.
     */
    private ButtonGroup buttonGroup2 = null;
    private JRadioButton jRadioButtonConjunta = null;
    private JRadioButton jRadioButtonCompensatoria = null;
    private JRadioButton jRadioButtonIndividual = null;
    private JRadioButton jRadioButtonDeclarante = null;
    private JRadioButton jRadioButtonConyuge = null;
    private JRadioButton jRadioButtonHijo1 = null;
    private JRadioButton jRadioButtonHijo2 = null;
    /**
     * Static, so all instances of the dialog share one choice. Within this class it holds "",
     * CONJUNTA, DECLARANTE, CONYUGE, HIJO1, HIJO2 or COMPENSATORIA.
     */
    private static String seleccion = "";
    private ResourceBundle resource = null;
    private static final String directorioImages = Aplicacion.DIRECTORIO_IMAGES + ""; //$NON-NLS-1$
    /**
     * Selection mode passed to the constructor; radioActionPerformed reads it so that mode 2 can
     * keep people with a real NIF out of the individual options.
     */
    int tipo = 0;

    public JSelecFichPresTel(java.awt.Frame parent, boolean modal, int tipoSelec) throws ExceptionMotor {
        super(parent, modal);

        // Model function helper, used here only to read the ZCOMPE item of the declarant.
        FuncionesRenta mf = (FuncionesRenta) getMiMotor().getInterfazParaEjecutarFuncionesDelModelo();
        this.resource = Aplicacion.getmResource();
        this.tipo = tipoSelec;
        // Clears any choice left in the static field by an earlier dialog, so a dialog closed
        // without choosing reports an empty string.
        setSeleccion("");
        // The compensatory option replaces the declarant and spouse options only when ZCOMPE reads
        // "true" in any letter case. initComponents must run before any radio getter, because the
        // getters copy jPanel1's background.
        initComponents(tipoSelec, mf.obtenerPartidaString(Declarantes.Declarante, "ZCOMPE").equalsIgnoreCase("true")); //$NON-NLS-1$ //$NON-NLS-2$
        // In mode 2 the joint option is offered only when the rules allow a joint declaration and
        // none of the four NIFs checked by existeAlgunNifReal is a real one.
        if (tipoSelec == 2) {
            if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()) && !existeAlgunNifReal()) {
                getJRadioButtonConjunta().setEnabled(true);
            } else {
                getJRadioButtonConjunta().setEnabled(false);
            }
        } else {
            // In the other modes only the rule engine decides whether the joint option is
            // available.
            getJRadioButtonConjunta().setEnabled(FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()));

        }
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
        // Runs after initComponents has packed the dialog, so the fixed 600 x 300 size replaces
        // the packed size. situar later centres using this size.
        initFrame();
        constructor();

        // Any exception while loading the window icon is logged, and construction continues
        // without the icon.
        try {
            setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage(getClass().getResource(directorioImages + "mundo.png"))); //$NON-NLS-1$
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // setSelected does not fire an ActionEvent, so radioActionPerformed is called by hand to
        // enable the person options and compute the selection. Example: if the joint option is
        // disabled and Individual is enabled, Individual becomes selected before the dialog is
        // shown.
        if (getJRadioButtonIndividual().isEnabled() &&
            !getJRadioButtonConjunta().isEnabled()) {
            getJRadioButtonIndividual().setSelected(true);
            radioActionPerformed();
        }
        // When Individual is selected and neither the joint, spouse nor child options are enabled,
        // only the declarant or compensatory option is left, so it is preselected and Accept
        // becomes usable without a click.
        if ((getJRadioButtonDeclarante().isEnabled() || getJRadioButtonCompensatoria().isEnabled()) && getJRadioButtonIndividual().isSelected()
            && !getJRadioButtonConjunta().isEnabled() && !getJRadioButtonConyuge().isEnabled() && !getJRadioButtonHijo1().isEnabled() &&
            !getJRadioButtonHijo2().isEnabled()) {
            getJRadioButtonIndividual().setSelected(true);
            // The parent check ensures the button was really placed in the panel. initComponents
            // adds only one of the declarant and compensatory buttons, while radioActionPerformed
            // enables both in individual mode.
            if ((getJRadioButtonDeclarante().isEnabled() && getJRadioButtonDeclarante().getParent() != null)) {
                getJRadioButtonDeclarante().setSelected(true);
                radioActionPerformed();
            }
            if (getJRadioButtonCompensatoria().isEnabled() && (getJRadioButtonCompensatoria().getParent() != null)) {
                getJRadioButtonCompensatoria().setSelected(true);
                radioActionPerformed();
            }
        }

        // Centring comes last, once the final size is set.
        situar();
    }

    /**
     * Método que informa de si existe algun NIF real en la declaracion.
     * @return true si alguno de los NIF de la declaracion es real
     */
    private boolean existeAlgunNifReal() {
        // Evaluates all four NIF items (declarant, spouse, first child, second child) without
        // stopping early, and returns true as soon as any of them passes
        // FuncionesRenta.esNifFisicoReal.
        boolean existe = false;
        if (FuncionesRenta.esNifFisicoReal(Aplicacion.getMotorReglas().obtenerPartidaString(
                                             "DPNIF_D"))) {existe = true;}
        if (FuncionesRenta.esNifFisicoReal(Aplicacion.getMotorReglas().obtenerPartidaString(
                                             "DPNIF_C"))) {existe = true;}
        if (FuncionesRenta.esNifFisicoReal(Aplicacion.getMotorReglas().obtenerPartidaString(
                                             "NIFH_H1"))) {existe = true;}
        if (FuncionesRenta.esNifFisicoReal(Aplicacion.getMotorReglas().obtenerPartidaString(
                                             "NIFH_H2"))) {existe = true;}
        return existe;
    }


    /**
     * Creates the button lazily on first call and returns the same instance afterwards. It reads
     * jPanel1, so the first call must come after initComponents has created the panel.
     */
    private JRadioButton getJRadioButtonConjunta() {
        if (jRadioButtonConjunta == null) {
            jRadioButtonConjunta = new JRadioButton();
            jRadioButtonConjunta.setText(resource.getString("JSelecFichPresTel.declaracionconjunta")); //$NON-NLS-1$
            jRadioButtonConjunta.setBackground(jPanel1.getBackground());
            // Each radio button shares this pattern: any click recomputes the whole state in
            // radioActionPerformed rather than handling only its own button.
            jRadioButtonConjunta.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonConjunta;
    }

    /**
     * Starts disabled; only radioActionPerformed enables it, once Individual is selected.
     */
    private JRadioButton getJRadioButtonCompensatoria() {
        if (jRadioButtonCompensatoria == null) {
            jRadioButtonCompensatoria = new JRadioButton();
            jRadioButtonCompensatoria.setText(resource.getString("JSelecFichPresTel.declaracioncompensatoria")); //$NON-NLS-1$
            jRadioButtonCompensatoria.setBackground(jPanel1.getBackground());
            jRadioButtonCompensatoria.setEnabled(false);
            jRadioButtonCompensatoria.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonCompensatoria;
    }

    /**
     * Created enabled and never disabled by this class, which is why the constructor's
     * preselection can rely on it.
     */
    private JRadioButton getJRadioButtonIndividual() {
        if (jRadioButtonIndividual == null) {
            jRadioButtonIndividual = new JRadioButton();
            jRadioButtonIndividual.setText(resource.getString("JSelecFichPresTel.declaracionindividual")); //$NON-NLS-1$
            jRadioButtonIndividual.setBackground(jPanel1.getBackground());
            jRadioButtonIndividual.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonIndividual;
    }

    /**
     * Starts disabled, like the spouse and child buttons, until Individual is chosen.
     */
    private JRadioButton getJRadioButtonDeclarante() {
        if (jRadioButtonDeclarante == null) {
            jRadioButtonDeclarante = new JRadioButton();
            jRadioButtonDeclarante.setText(resource.getString("JSelecFichPresTel.declarante")); //$NON-NLS-1$
            jRadioButtonDeclarante.setBackground(jPanel1.getBackground());
            jRadioButtonDeclarante.setEnabled(false);
            jRadioButtonDeclarante.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonDeclarante;
    }

    private JRadioButton getJRadioButtonConyuge() {
        if (jRadioButtonConyuge == null) {
            jRadioButtonConyuge = new JRadioButton();
            jRadioButtonConyuge.setText(resource.getString("JSelecFichPresTel.conyuge")); //$NON-NLS-1$
            jRadioButtonConyuge.setEnabled(false);
            jRadioButtonConyuge.setBackground(jPanel1.getBackground());
            jRadioButtonConyuge.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonConyuge;
    }

    private JRadioButton getJRadioButtonHijo1() {
        if (jRadioButtonHijo1 == null) {
            jRadioButtonHijo1 = new JRadioButton();
            jRadioButtonHijo1.setText(resource.getString("JSelecFichPresTel.hijo1")); //$NON-NLS-1$
            jRadioButtonHijo1.setEnabled(false);
            jRadioButtonHijo1.setBackground(jPanel1.getBackground());
            jRadioButtonHijo1.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonHijo1;
    }

    private JRadioButton getJRadioButtonHijo2() {
        if (jRadioButtonHijo2 == null) {
            jRadioButtonHijo2 = new JRadioButton();
            jRadioButtonHijo2.setText(resource.getString("JSelecFichPresTel.hijo2")); //$NON-NLS-1$
            jRadioButtonHijo2.setEnabled(false);
            jRadioButtonHijo2.setBackground(jPanel1.getBackground());
            jRadioButtonHijo2.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    radioActionPerformed();
                }
            });
        }
        return jRadioButtonHijo2;
    }

    /**
     * Rebuilds the selection from scratch on every call: it clears it, then sets it from the
     * current radio state. Example: Individual selected with no person chosen leaves the string
     * empty and Accept disabled.
     */
    private void radioActionPerformed() {
        setSeleccion("");
        // Choosing joint disables and deselects every person button, so a later switch back to
        // Individual starts with no person chosen.
        if (getJRadioButtonConjunta().isSelected()) {
            getJRadioButtonDeclarante().setEnabled(false);
            getJRadioButtonDeclarante().setSelected(false);
            getJRadioButtonCompensatoria().setEnabled(false);
            getJRadioButtonCompensatoria().setSelected(false);
            getJRadioButtonConyuge().setEnabled(false);
            getJRadioButtonConyuge().setSelected(false);
            getJRadioButtonHijo1().setEnabled(false);
            getJRadioButtonHijo1().setSelected(false);
            getJRadioButtonHijo2().setEnabled(false);
            getJRadioButtonHijo2().setSelected(false);
            buttonGroup2.clearSelection();
            setSeleccion("CONJUNTA"); //$NON-NLS-1$
        }
        // Enables the person buttons each time Individual is selected. The spouse and child
        // buttons depend on the rule engine reporting that person in the declaration.
        if (getJRadioButtonIndividual().isSelected()) {
            // In mode 2 a person whose NIF is a real physical NIF cannot be chosen individually.
            // Example: a real DPNIF_C leaves the spouse button disabled even when isBConyuge is
            // true.
            if (tipo == 2){
          getJRadioButtonDeclarante().setEnabled(!FuncionesRenta.esNifFisicoReal(Aplicacion.getMotorReglas().obtenerPartidaString(
                        "DPNIF_D")));
          getJRadioButtonCompensatoria().setEnabled(true);
                getJRadioButtonConyuge().setEnabled(FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()) && !FuncionesRenta.esNifFisicoReal(
                        Aplicacion.getMotorReglas().obtenerPartidaString("DPNIF_C")));
                getJRadioButtonHijo1().setEnabled(FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()) && !FuncionesRenta.esNifFisicoReal(
                        Aplicacion.getMotorReglas().obtenerPartidaString("NIFH_H1")));
                getJRadioButtonHijo2().setEnabled(FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()) && !FuncionesRenta.esNifFisicoReal(
                        Aplicacion.getMotorReglas().obtenerPartidaString("NIFH_H2")));

            } else {
                // Outside mode 2 the declarant and compensatory buttons are always enabled, and
                // the spouse and child buttons follow the rule engine alone.
                getJRadioButtonDeclarante().setEnabled(true);
                getJRadioButtonCompensatoria().setEnabled(true);
                getJRadioButtonConyuge().setEnabled(FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas()));
                getJRadioButtonHijo1().setEnabled(FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas()));
                getJRadioButtonHijo2().setEnabled(FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas()));
            }
            // The checks run in sequence and each later match overwrites the earlier value. The
            // person group normally lets only one of these buttons be selected.
            if (getJRadioButtonDeclarante().isSelected()) {
                setSeleccion("DECLARANTE"); //$NON-NLS-1$
            }
            if (getJRadioButtonConyuge().isSelected()) {
                setSeleccion("CONYUGE"); //$NON-NLS-1$
            }
            if (getJRadioButtonHijo1().isSelected()) {
                setSeleccion("HIJO1"); //$NON-NLS-1$
            }
            if (getJRadioButtonHijo2().isSelected()) {
                setSeleccion("HIJO2"); //$NON-NLS-1$
            }
            if (getJRadioButtonCompensatoria().isSelected()){
                setSeleccion("COMPENSATORIA"); //$NON-NLS-1$
            }
        }

        // Accept is usable only while a choice exists, so accepting never returns an empty
        // selection.
        jPbotones.getJbAceptar().setEnabled(getSeleccion().length() > 0);

    }

    /**
     * Sitúa el dialogo en centro de la pantalla.
     */
    private void situar() {
        Dimension dim = getSize();
        Dimension dimen = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen. Example: a 1920 x 1080 screen and a 600 x 300 dialog
        // give the location (960 - 300, 540 - 150) = (660, 390).
        setLocation(dimen.width / 2 - dim.width / 2, dimen.height / 2 - dim.height / 2);
    }

    /**
     * Establece el tamaño del dialogo.
     */
    public void initFrame() {
        // Fixed size that overrides the result of pack in initComponents.
        setSize(600, 300);
    }

    /**
     * Crea todo los componentes de la ventana.
     *
     * @param tipoSelec tipo de selección; determina el título (4, 2 o 3).
     * Con 4 nunca se muestra la opción compensatoria.
     * @param bCompensatoria si se muestra la opción de declaración
     * compensatoria en lugar de las de declarante y cónyuge
     */
    private void initComponents(int tipoSelec, boolean bCompensatoria) {
        // The panel, groups and button bar are created here rather than lazily, because the radio
        // getters and radioActionPerformed depend on them.
        this.jScrollPane1 = new JScrollPane();
        this.jScrollPane1.setBackground(Constantes.getColorDlgBk());
        this.jPanel1 = new JPanel();
        this.buttonGroup1 = new ButtonGroup();
        this.buttonGroup2 = new ButtonGroup();

        this.jPbotones = new AEATBotones("botones", true, true, false, false, false, 30); //$NON-NLS-1$
        jPbotones.setBackground(Constantes.getColorDlgBk());

        getContentPane().setLayout(new GridBagLayout());
        getContentPane().setBackground(Constantes.getColorDlgBk());
        
        // Next free row in the person column; it grows only as person buttons are placed.
        int fil = 1;
        // Mode 4 forces the declarant and spouse layout whatever ZCOMPE says. Values other than 2,
        // 3 and 4 leave the title unset.
        if (tipoSelec == 4) {
            setTitle(resource.getString("JSelecFichPresTel.titulovp")); //$NON-NLS-1$
            bCompensatoria = false;
        } else if (tipoSelec == 2) {
            setTitle(resource.getString("JSelecFichPresTel.tituloimp")); //$NON-NLS-1$
        } else if (tipoSelec == 3) {
            setTitle(resource.getString("JSelecFichPresTel.tituloint")); //$NON-NLS-1$
        }
        setFocusCycleRoot(false);

        setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        // Closing the window only hides it and leaves the selection unchanged, unlike Cancel.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                closeDialog();
            }
        });

        jPanel1.setLayout(new GridBagLayout());
        jPanel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        jPanel1.setBackground(jPbotones.getBackground());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        // The negative left inset pulls the joint and individual buttons leftwards in column 0.
        gridBagConstraints.insets.left = -65;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.jPanel1.add(this.getJRadioButtonConjunta(), gridBagConstraints);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = -65;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        this.jPanel1.add(this.getJRadioButtonIndividual(), gridBagConstraints1);

        // Joint and Individual exclude each other; each of them still triggers
        // radioActionPerformed.
        buttonGroup1.add(getJRadioButtonConjunta());
        buttonGroup1.add(getJRadioButtonIndividual());
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0D;
        gridBagConstraints2.weighty = 0.0D;
        gridBagConstraints2.insets.bottom = 0;
        // Person buttons sit in column 1, indented 75 pixels from the joint and individual column.
        gridBagConstraints2.insets.left = 75;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        // Row 0 of the person column holds either the declarant or the compensatory button, never
        // both.
        if (!bCompensatoria) {
            this.jPanel1.add(this.getJRadioButtonDeclarante(), gridBagConstraints2);
        }
        else {
            this.jPanel1.add(this.getJRadioButtonCompensatoria(), gridBagConstraints2);
        }
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 1;
        // The spouse goes to row 1, but fil advances only when the spouse is really added. These
        // constraints are built in both cases.
        gridBagConstraints3.gridy = fil;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0D;
        gridBagConstraints3.weighty = 0.0D;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 75;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        if (!bCompensatoria) {
            this.jPanel1.add(this.getJRadioButtonConyuge(), gridBagConstraints3);
            fil++;
        }
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        // Post-increment places the first child on the current row and moves on. Example: without
        // the compensatory option the rows are declarant 0, spouse 1, first child 2, second child
        // 3; with it they are compensatory 0, first child 1, second child 2.
        gridBagConstraints4.gridy = fil++;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0D;
        gridBagConstraints4.weighty = 0.0D;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 75;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        this.jPanel1.add(this.getJRadioButtonHijo1(), gridBagConstraints4);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = fil++;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0D;
        gridBagConstraints5.weighty = 0.0D;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 75;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        this.jPanel1.add(this.getJRadioButtonHijo2(), gridBagConstraints5);

        // Only the buttons actually shown join the person group, matching what was added to the
        // panel above.
        if (!bCompensatoria) {
            buttonGroup2.add(getJRadioButtonDeclarante());
            buttonGroup2.add(getJRadioButtonConyuge());
        }
        else {
            buttonGroup2.add(getJRadioButtonCompensatoria());
        }
        buttonGroup2.add(getJRadioButtonHijo1());
        buttonGroup2.add(getJRadioButtonHijo2());
        
        jScrollPane1.setViewportView(jPanel1);
        
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0D;
        gridBagConstraints6.weighty = 0.0D;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        gridBagConstraints6.gridwidth = 2;
        // Internal padding gives the scroll pane a minimum area of about 580 by 110 pixels beyond
        // its preferred size.
        gridBagConstraints6.ipadx = 580;
        gridBagConstraints6.ipady = 110;
        getContentPane().add(jScrollPane1, gridBagConstraints6);
        // The same constraints object is reused for the button bar. This works because
        // GridBagLayout stores a copy of the constraints when a component is added; only the
        // fields reassigned here differ from the scroll pane's.
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.weightx = 1.0D;
        gridBagConstraints6.weighty = 0.0D;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 175;
        gridBagConstraints6.insets.right = 25;
        gridBagConstraints6.insets.top = 10;
        getContentPane().add(jPbotones, gridBagConstraints6);

        jPbotones.getJbAceptar().setText(resource.getString(
            "JSelecFichPresTel.btnaceptar")); //$NON-NLS-1$
        // Disabled until radioActionPerformed finds a choice.
        jPbotones.getJbAceptar().setEnabled(false);
        jPbotones.getJbCancelar().setText(resource.getString(
            "JSelecFichPresTel.btncancel")); //$NON-NLS-1$
        // Accept hides the dialog and keeps the static selection for the caller.
        jPbotones.getJbAceptar().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                setVisible(false);
            }
        });
        // Cancel clears the selection before hiding, so the caller reads an empty string.
        jPbotones.getJbCancelar().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                setSeleccion("");
                setVisible(false);
            }
        });

        // Packing here is later overridden by the fixed size set in initFrame.
        pack();
    }

    /**
     * Cierra el dialogo.
     */
    private void closeDialog() {
        // Hides the dialog without clearing the selection, so a closed window reports whatever
        // choice was last made.
        setVisible(false);

    }

    /**
     * Oculta el dialogo al aceptar.
     * @return siempre true.
     */
    public boolean accionAceptar() {
        // Same effect as the Accept button: hides the dialog and leaves the selection untouched.
        setVisible(false);
        return true;
    }

    /**
     * Visualiza el dialogo y programa luego su repintado.
     * @param bVisible boolean
     */
    public void setVisible(boolean bVisible) {
        super.setVisible(bVisible);
        // Queues a repaint on the event thread. For a modal dialog, super.setVisible(true) returns
        // only once the dialog is hidden, so the repaint is queued after that.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                pintar();
            }
        });
    }

    /**
     * Pinta los componentes del JDialogo
     */
    public void pintar() {
        try {
            super.repaint();
            repaint();
            // Paints immediately through getGraphics as well as queuing repaints. Any exception,
            // for example when getGraphics returns null because the dialog is not displayable, is
            // discarded.
            super.paintAll(super.getGraphics());
            paintAll(getGraphics());
        } catch (Exception ex) {
        }
    }

    /**
     * Estabece el valor de la seleccíon.
     * @param s valor de la seleccíon.
     */
    public static void setSeleccion(String s) {
        // Static setter: it changes the value seen by every instance and by any caller of
        // getSeleccion.
        seleccion = s;

    }

    /**
     * Devuelve el valor de la selección
     * @return String con la seleccion
     */
    public static String getSeleccion() {
        // Returns the last value set; read it after the dialog is hidden, because Accept, Cancel
        // and the radio actions all change it.
        return seleccion;
    }


}
