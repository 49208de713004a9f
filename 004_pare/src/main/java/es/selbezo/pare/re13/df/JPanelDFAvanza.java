/*
 * A single-row bar with Back, Forward, Cancel and Help buttons, in GridBag columns 0 to 3, that
 * steps through a carousel of models held by idf. Forward and Back ask idf to change model and
 * then adjust the buttons from idf's current index and total. On the last model Forward is
 * relabelled to finish, and pressing it asks for confirmation before calling nave to end the
 * carousel. Cancel calls nave's cancelling exit straight away. Only the three-argument constructor
 * sets idf and nave, which the navigation handlers read at click time.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class JPanelDFAvanza extends JPanel {

    static final long serialVersionUID = 0;

    private javax.swing.JButton jBretroceder;
    private javax.swing.JButton jBavanzar;
    private javax.swing.JButton jBcancelar;
    private javax.swing.JButton jBayuda;
    /**
     * Resolved help topic that ponTopic binds to the Help button.
     */
    private String htmAyuda;
    /**
     * Receives the finish and cancel exits of the carousel.
     */
    private NavegadorDF nave;
    /**
     * Created only in the three-argument constructor and used there to give the four buttons equal
     * size.
     */
    private FuncionesDF fDF;
    /**
     * Source of the current model index and the total number of models, and the object that
     * performs each model change.
     */
    private JPanelCarruselDF idf;

    
    
    public JButton getBotonCancelar() {
        return this.jBcancelar;
    }
    
    
    /**
     * Constructor
     * 
     * @throws ExceptionMotor
     * 
     */
    public JPanelDFAvanza() throws ExceptionMotor {

        // Builds the buttons only: no size equalisation, no help topic and no background colours
        // are applied, and idf and nave stay null.
        initComponents();
    }

    /**
     * Constructor
     * 
     * @param idf
     *            : pantalla actual
     * @param nave
     *            : navegador de entrada/salida
     * @param declarantes 
     * @throws ExceptionMotor
     * 
     */
    public JPanelDFAvanza(JPanelCarruselDF idf, NavegadorDF nave, Declarantes declarantes)
            throws ExceptionMotor {

        // Stored before initComponents. The listeners read these fields only when a button is
        // clicked.
        this.idf = idf;
        this.nave = nave;

        initComponents();

        // Any exception from building FuncionesDF, resizing the buttons or resolving the help
        // topic is logged at debug level and ignored. The background colours below are applied in
        // every case.
        try {
            fDF = new FuncionesDF();
            fDF.igualaTamanoBotones(this, jBavanzar, jBayuda, jBcancelar, jBretroceder);
            ponTopic("incorporacindedatosfiscales");
        } catch (Exception e) {
            AEATLogger.getLogger().debug("catch para ponTopic(). Controlado si estamos en HerramientasXML");
        }

        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBkClaro(), Constantes.getColorBkOscuro());
    }

    
            
    private void initComponents() {

        java.awt.GridBagConstraints gridBagConstraints;

        // The setters below configure this panel itself; initComponents runs from each
        // constructor.
        setName("Control de tabla@JPanelDFAvanza");
        setBorder(new javax.swing.border.TitledBorder(""));
        setLayout(new java.awt.GridBagLayout());
        setBackground(Constantes.getColorDlgBk());

        gridBagConstraints = new java.awt.GridBagConstraints();

        // ////////////////////////////////
        // Botón Retroceder
        // ////////////////////////////////
        jBretroceder = new javax.swing.JButton();
        jBretroceder.setName("retroceder2");
        jBretroceder.setText(Aplicacion.getmResource().getString("gestor.retroceder"));
        jBretroceder.setMnemonic(KeyEvent.VK_R);
        jBretroceder.setFocusable(false);
        jBretroceder.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));
        // Back starts disabled. Only a Forward click enables it again.
        jBretroceder.setEnabled(false);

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

        this.add(jBretroceder, gridBagConstraints);

        // The listeners catch every Exception and only print it. If a model change fails, button
        // states already changed before the failing call stay changed.
        jBretroceder.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBretorcederActionPerformed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // //////////////////////////////
        // Botón Avanzar
        // //////////////////////////////
        gridBagConstraints = new java.awt.GridBagConstraints();
        jBavanzar = new javax.swing.JButton();
        jBavanzar.setName("avanzar2");
        jBavanzar.setText(Aplicacion.getmResource().getString("gestor.avanzar"));
        jBavanzar.setMnemonic(KeyEvent.VK_A);
        jBavanzar.setFocusable(false);
        jBavanzar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));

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

        this.add(jBavanzar, gridBagConstraints);

        jBavanzar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBavanzarActionPerformed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // ///////////////////////////
        // Botón Cancelar
        // ///////////////////////////
        gridBagConstraints = new java.awt.GridBagConstraints();
        jBcancelar = new javax.swing.JButton();
        jBcancelar.setName("cancelar2");
        jBcancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
        jBcancelar.setMnemonic(KeyEvent.VK_C);
        jBcancelar.setFocusable(false);
        jBcancelar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));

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

        this.add(jBcancelar, gridBagConstraints);

        jBcancelar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    jBcancelarActionPerformed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // ////////////////////
        // Botón Ayuda
        // ////////////////////
        gridBagConstraints = new java.awt.GridBagConstraints();
        // A JHyperlink kept in a JButton field. fill NONE lets it keep its preferred size, unlike
        // the other three buttons.
        jBayuda = new JHyperlink();
        jBayuda.setName("ayuda");
        jBayuda.setText(Aplicacion.getmResource().getString("boton.ayuda"));
        jBayuda.setMnemonic(KeyEvent.VK_Y);
        jBayuda.setFocusable(false);
        jBayuda.setEnabled(true);
        jBayuda.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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

        this.add(jBayuda, gridBagConstraints);

        // This listener runs an empty method. The help window is opened by the listener that
        // JavaHelp's enableHelpOnButton attaches in ponTopic.
        jBayuda.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBayudaActionPerformed();

            }
        });

    }

    public void jBayudaActionPerformed() { /* Se deja vacío. No se usa */
    }

    /**
     * Restores Forward's normal label and icon, since after stepping back the current model is no
     * longer the last. The index test runs before the move, so it predicts the new index: from
     * index 1, 1 - 1 == 0 disables Back, then the move goes to model 0.
     */
    public void jBretorcederActionPerformed() throws Exception {

        jBavanzar.setEnabled(true);
        jBavanzar.setText(Aplicacion.getmResource().getString("gestor.avanzar"));
        jBavanzar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
        
        if (idf.getNumModeloConDatosActual() - 1 == 0) {
            jBretroceder.setEnabled(false);
        }
        idf.cambiarDeModeloParaRetroceder();
    }

    public void jBavanzarActionPerformed() throws Exception {
        jBretroceder.setEnabled(true);
        /* si estámos en el último hay que salir del df pero cn mensaje */
        if ((idf.getNumModeloConDatosActual() + 1) == idf.getTotalModelosConDatos()) {

            JMensajesProperties men = new JMensajesProperties(
                    22,
                    "100P053",
                    2,
                    16,
                    true);

            // Only a YES answer ends the carousel. Any other answer leaves the bar and the current
            // model as they were, apart from Back being enabled.
            if (men.muestraMensaje() == JOptionPane.YES_OPTION) {
                nave.salidaCarruselFinCorrecto();
            }

        } else {
            // The index is read again after the move so the label reflects the new position. With
            // 3 models, moving from 0 to 1 keeps the advance label (1 + 1 != 3), and moving from 1
            // to 2 switches to finish (2 + 1 == 3).
            idf.cambiarDeModeloParaAvanzar();

            // si ahora estamos en el último el boton pone finalizar
            if ((idf.getNumModeloConDatosActual() + 1) == idf.getTotalModelosConDatos()) {

                jBavanzar.setText(Aplicacion.getmResource().getString("df.finalizar"));
                jBavanzar.setIcon(new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "finish.png")));
            } else {
                jBavanzar.setText(Aplicacion.getmResource().getString("gestor.avanzar"));
                jBavanzar.setIcon(new ImageIcon(this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
            }

        }

    }

    /**
     * Exits without any confirmation, unlike the finish path.
     */
    public void jBcancelarActionPerformed() throws Exception {
        nave.salidaCarruselCancelando();
    }

    /**
     * "".equals(null) is false, so the null check also routes null to the else branch. Both null
     * and "" fall back to the "manejodelprograma" topic. Any other key is looked up in the help
     * resource bundle.
     */
    public void ponTopic(String htm) {

        htmAyuda = htm;
        if (!"".equals(htmAyuda) && htmAyuda != null) {

            htmAyuda = Aplicacion.getmResourceAyuda().getString(htm);

        } else {
            htmAyuda = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
        }

        // Binds the resolved topic to the Help button so that JavaHelp opens it in its main window
        // when the button is pressed.
        Aplicacion.getmHb().enableHelpOnButton(jBayuda, htmAyuda, Aplicacion.getmHs(), "javax.help.MainWindow",
                Aplicacion.dameNombreAyuda());
    }
}
