/*
 * Builds a one-row strip of back, advance, cancel and help buttons for the family declaration
 * carousel and turns their clicks into calls on the carousel panel and navigator given to the main
 * constructor. Back and advance ask the carousel to switch model and then call repintarBotones.
 * That method reads the current model index and the count of models with data, relabels advance as
 * finish on the last model and disables back on the first. Advance on the last model asks for
 * confirmation before the navigator leaves the carousel as finished, while cancel leaves at once.
 * ponTopic binds the help button to a help topic.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/** Panel de botones de navegacion (retroceder, avanzar, cancelar y ayuda)
 * del carrusel de declaracion familiar.
 */
@SuppressWarnings("serial")
public final class JPanelDFAvanza extends javax.swing.JPanel {

    static final long serialVersionUID = 0;
    private javax.swing.JButton jBretroceder;
    private javax.swing.JButton jBavanzar;
    private javax.swing.JButton jBcancelar;
    private javax.swing.JButton jBayuda;
    /**
     * Help ID looked up by ponTopic in the help resource bundle; it replaces the topic key that
     * was passed in.
     */
    private String htmAyuda;
    /**
     * Receives the two ways of leaving the carousel, finished or cancelled; stays null after the
     * no-argument constructor.
     */
    private NavegadorDF nave;
    /**
     * Used only in the constructor to give the four buttons the same size.
     */
    private FuncionesDF fDF;
    /**
     * Carousel whose current model index and model count drive both navigation and the advance
     * button label; set only by the three-argument constructor, so back and advance need that
     * constructor to work.
     */
    private JPanelCarruselDF idf;

    /** Permite controlar el estado de los botones de retroceder desde fuera.
     */
    public JButton getBotonRetroceder() {
        return jBretroceder;
    }

    /** Permite controlar el estado del boton de cancelar desde fuera.
     */
    public JButton getBotonCancelar() {
        return jBcancelar;
    }

    /** Constructor.
     * @throws ExceptionMotor */
    public JPanelDFAvanza() throws ExceptionMotor {
        // Builds the buttons only: idf, nave and fDF stay null, and no help topic or background
        // colours are applied.
        initComponents();
    }

    /**
     * Fields are stored before the buttons are built, and size equalising and the help topic come
     * afterwards because both need the buttons to exist.
     */
    public JPanelDFAvanza(
            JPanelCarruselDF idf,
            NavegadorDF nave,
            Declarantes declarantes)
            throws ExceptionMotor { // Constructor de verdad
        this.idf = idf;
        this.nave = nave;
        initComponents();
        // Any failure in size equalising or help binding is logged at debug level and swallowed,
        // so the panel is still built; if only ponTopic fails, the buttons keep their equal size
        // but help stays unbound.
        try {
            fDF = new FuncionesDF();
            fDF.igualaTamanoBotones(this, jBavanzar, jBayuda, jBcancelar, jBretroceder);
            ponTopic("incorporacindedatosfiscales");
        } catch (Exception e) {
            // En HerramientasXML la ayuda puede no estar disponible
            AEATLogger.getLogger().debug("catch para ponTopic(). Controlado si estamos en HerramientasXML");
        }
        // Color de fondo
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBkClaro(), Constantes.getColorBkOscuro());
    }

    /** Crea los botones del panel y los coloca en el GridBagLayout.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        setName("Control de tabla@JPanelDFAvanza");
        // An empty titled border draws a frame around the strip without a caption.
        setBorder(new javax.swing.border.TitledBorder(""));
        setLayout(new java.awt.GridBagLayout());

        setBackground(Constantes.getColorDlgBk());

        jBretroceder = new javax.swing.JButton();
        jBretroceder.setName("retroceder2");
        jBretroceder.setText(Aplicacion.getmResource().getString("gestor.retroceder"));
        jBretroceder.setMnemonic('R');
        // None of the buttons take focus, so clicking them leaves focus in the form fields and the
        // keyboard reaches them through their mnemonics.
        jBretroceder.setFocusable(false);
        jBretroceder.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));
        // Starts disabled; only repintarBotones enables it, once the current model index is above
        // 0.
        jBretroceder.setEnabled(false);
        // Each button gets a fresh constraints object in row 0, columns 0 to 3 from left to right,
        // with a 10-pixel right inset as spacing; all weights are zero, so the strip keeps its
        // preferred size and is centred when the panel is wider.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jBretroceder, gridBagConstraints);
        jBretroceder.addActionListener(
                new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        // Exceptions from the handler are printed and not rethrown; if the model
                        // switch throws, repintarBotones is skipped and the labels stay as they
                        // were.
                        try {
                            jBretorcederActionPerformed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        jBavanzar = new javax.swing.JButton();
        jBavanzar.setName("avanzar2");
        jBavanzar.setText(Aplicacion.getmResource().getString("gestor.avanzar"));
        jBavanzar.setMnemonic('A');
        jBavanzar.setFocusable(false);
        // Same icon that repintarBotones puts back when the carousel is not on its last model.
        jBavanzar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jBavanzar, gridBagConstraints);
        jBavanzar.addActionListener(
                new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        try {
                            jBavanzarActionPerformed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        jBcancelar = new javax.swing.JButton();
        jBcancelar.setName("cancelar2");
        jBcancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
        jBcancelar.setMnemonic('C');
        jBcancelar.setFocusable(false);
        jBcancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jBcancelar, gridBagConstraints);
        jBcancelar.addActionListener(
                new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        try {
                            jBcancelarActionPerformed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Built as a JHyperlink but held in a JButton field, so JHyperlink must extend JButton.
        jBayuda = new JHyperlink();
        jBayuda.setName("ayuda");
        jBayuda.setText(Aplicacion.getmResource().getString("boton.ayuda"));
        jBayuda.setMnemonic('Y');
        jBayuda.setFocusable(false);
        jBayuda.setEnabled(true);
        jBayuda.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        // Unlike the three navigation buttons, fill is NONE, so the help link keeps its own height
        // instead of stretching to the row height.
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
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jBayuda, gridBagConstraints);
        jBayuda.addActionListener(
                new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        // The called method is empty; opening help is left to the binding made in
                        // ponTopic.
                        jBayudaActionPerformed();
                    }
                });

    }

    public void jBayudaActionPerformed() {
    }

    public void jBretorcederActionPerformed() throws Exception {
        // repintarBotones must run after the switch because it reads the new model index.
        idf.cambiarDeModeloParaRetroceder();
        repintarBotones();
    }

    public void jBavanzarActionPerformed() throws Exception {
        // Index 0-based against a count: with 3 models, current 2 gives 2 + 1 == 3 and asks to
        // finish, while current 1 just advances to model 2.
        if ((idf.getNumModeloConDatosActual() + 1) == idf.getTotalModelosConDatos()) {  // Se quiere salir
            JMensajesProperties mensa = new JMensajesProperties(22, "100P053",
                    JOptionPane.WARNING_MESSAGE, 16, true);
            // Only YES leaves the carousel; any other result from the dialog keeps the user on the
            // last model.
            switch (mensa.muestraMensaje()) {
                case JOptionPane.YES_OPTION:
                    nave.salidaCarruselFinCorrecto();
                    break;
                case JOptionPane.NO_OPTION:
                    break;
                default:
                    break;
            }

        } else { // Puede avanzar sin problemas.
            idf.cambiarDeModeloParaAvanzar();
            repintarBotones();
        }
    }

    public void jBcancelarActionPerformed() throws Exception {
        // Leaves without any confirmation, unlike finishing from the advance button.
        nave.salidaCarruselCancelando();
    }

    /**
     * Resolves a topic key to a help ID and binds it to the help button, falling back to the
     * manejodelprograma key when the key is null or empty.
     */
    public void ponTopic(String htmAyuda) {
        this.htmAyuda = htmAyuda;
        // The empty-string test is written as "".equals(...), which is false for null, so a null
        // key reaches the null test without throwing.
        if (("".equals(this.htmAyuda)) || (this.htmAyuda == null)) {
            this.htmAyuda = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
        } else {
            this.htmAyuda = Aplicacion.getmResourceAyuda().getString(htmAyuda);
        }
        // The help broker opens the help ID in the main help window when the help button is
        // pressed.
        Aplicacion.getmHb().enableHelpOnButton(jBayuda,
                this.htmAyuda,
                Aplicacion.getmHs(),
                "javax.help.MainWindow",
                Aplicacion.dameNombreAyuda());
    }

    public void repintarBotones() {
        // Same last-model test as jBavanzarActionPerformed, so the label shows finish exactly when
        // advancing would ask to leave.
        if ((idf.getNumModeloConDatosActual() + 1) == idf.getTotalModelosConDatos()) {  // Cambio a FINALIZAR
            jBavanzar.setText(Aplicacion.getmResource().getString("df.finalizar"));
            jBavanzar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "finish.png")));
        } else {
            jBavanzar.setText(Aplicacion.getmResource().getString("gestor.avanzar"));
            jBavanzar.setIcon(new javax.swing.ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        }
        // Back is disabled only on model 0; every other index enables it.
        if (idf.getNumModeloConDatosActual() == 0) {
            jBretroceder.setEnabled(false);
        } else {
            jBretroceder.setEnabled(true);
        }
    }
} //CLASS
