/*
 * Shows a yes/no dialog whose title depends on the declarant type, with a localized message and
 * two buttons. Pressing a button stores 's' or 'n' in a static field and hides the dialog; callers
 * read the answer afterwards with getSeleccion. The constructor first resets the answer to 'c', so
 * closing the window or accepting leaves 'c'. Construction builds and packs the components,
 * resizes to 450x300 in initFrame, runs the inherited constructor step, sets the icon, and centers
 * the window from that size.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

public final class JSelecFichPresIgFSoc extends JDialogo {
    static final long serialVersionUID = 0;

    private JTextPane jTexto = null;

    /**
     * Static, so every instance shares one answer; creating a new dialog overwrites the previous
     * one.
     */
    private static char seleccion = 'c';

    private ResourceBundle resource = null;
    private JButton jb1 = null;
    private JButton jb2 = null;
    private final static String directorioImages = Aplicacion.DIRECTORIO_IMAGES
            + "";
    private String sTitulo = "";

    private javax.swing.JPanel jPanel1;

    public JSelecFichPresIgFSoc(java.awt.Frame padre, boolean estadoModal,
            String tipoDeclarante) throws ExceptionMotor {

        super(padre, estadoModal);
        resource = Aplicacion.getmResource();

        // Any type containing "UNTA", ignoring case, gets the joint-declaration title.
        if (tipoDeclarante.toUpperCase().contains("UNTA")) {
            setSTitulo(resource
                    .getString("JSelecFichPresTel.declaracionconjunta"));

        } else {

            final String sInicial = "";

            String titulo = resource
                    .getString("JSelecFichPresTel.declaracionindividual");

            titulo += " : ";

            // Otherwise the title is the individual text, " : " and the role. "declarante" and
            // "conyuge" match ignoring case. The child case is case-sensitive: "HIJO2" starts with
            // "HIJO" and gives the child text followed by "2" (from substring(4)). A type that
            // matches none of these leaves the title ending in " : ".
            if (tipoDeclarante
                    .equalsIgnoreCase("declarante"))
                titulo += resource
                        .getString("JSelecFichPresTel.declarante");
            else if (tipoDeclarante
                    .equalsIgnoreCase("conyuge"))
                titulo += resource
                        .getString("JSelecFichPresTel.conyuge");
            else if (tipoDeclarante
                    .startsWith("hijo".toUpperCase()))
                titulo += resource.getString("JSelecFichPresTel.hijo")
                        + tipoDeclarante.substring(4);

            setSTitulo(titulo);

        }
        // Resets the shared answer before the dialog can be shown.
        setSeleccion('c');
        initComponents();
        initFrame();
        constructor();

        // A missing or unreadable icon is logged as fatal; construction continues without it.
        try {
            setIconImage(Toolkit.getDefaultToolkit().getImage(getClass()
                    .getResource(
                            JSelecFichPresIgFSoc.directorioImages + "mundo.png")));
        } catch (final Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        // Runs after initFrame, so it centers the 450x300 size. On a 1920x1080 screen the location
        // is (960-225, 540-150) = (735, 390).
        situar();

        this.setTitle(getSTitulo());

    }

    private void situar() {

        final Dimension Dimension = this.getSize();

        final Dimension screenSize = Toolkit.getDefaultToolkit()
                .getScreenSize();

        this.setLocation(screenSize.width / 2 - Dimension.width / 2,
                screenSize.height / 2 - Dimension.height / 2);

    }

    /**
     * Overrides the packed size. The message pane gets a minimum of 425x100 (450-25, 300-200), and
     * both buttons a minimum width of 425 at their current height.
     */
    public void initFrame() {
        this.setSize(450, 300);

        getJTexto().setMinimumSize(
                new Dimension(this.getSize().width - 25, this.getSize().height
                        - 200));
        getJb1().setMinimumSize(
                new Dimension(this.getSize().width - 25, getJb1().getSize().height));
        getJb2().setMinimumSize(
                new Dimension(this.getSize().width - 25, getJb2().getSize().height));

    }

    /**
     * The getters create their component on first call. initComponents calls them first, so
     * initFrame works on the same instances that were added to the panel.
     */
    private JTextPane getJTexto() {

        if (jTexto == null) {
            jTexto = new JTextPane();

            jTexto.setText(resource.getString("JSelecFichPresIgFSoc.texto"));

            jTexto.setBackground(Constantes.getColorDlgBk());
            jTexto.setEditable(false);
            jTexto.setFocusable(false);
            jTexto.setMinimumSize(new Dimension(100, 100));

        }
        return jTexto;
    }

    private JButton getJb1() {

        if (jb1 == null) {
            jb1 = new JButton();
            jb1.setText(resource.getString("JSelecFichPresIgFSoc.si"));
            jb1.setBorderPainted(true);
            // Records 's' before hiding, so the answer is already set when the caller resumes.
            jb1.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setSeleccion('s');
                    setVisible(false);
                }

            });
        }
        return jb1;
    }

    private JButton getJb2() {

        if (jb2 == null) {
            jb2 = new JButton();
            jb2.setText(resource.getString("JSelecFichPresIgFSoc.no"));
            jb2.setBorderPainted(true);
            // Records 'n' before hiding.
            jb2.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setSeleccion('n');
                    setVisible(false);
                }

            });
        }
        return jb2;
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new javax.swing.JPanel();

        jPanel1.setBackground(Constantes.getColorDlgBk());
        setBackground(Constantes.getColorDlgBk());
        getContentPane().setBackground(Constantes.getColorDlgBk());
        getContentPane().setLayout(new java.awt.GridBagLayout());

        setFocusCycleRoot(false);
        setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        // Closing the window only hides it and keeps the current answer.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                closeDialog(e);
            }
        });
        // Stacks the message in row 0, yes in row 1, and no in row 2 with a 10-pixel top gap.
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel1.add(this.getJTexto(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(getJb1(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets.top = 10;

        jPanel1.add(getJb2(), gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();

    }

    private void closeDialog(java.awt.event.WindowEvent e) {
        this.setVisible(false);
    }

    /**
     * Hides the dialog and reports success without changing the answer.
     */
    @Override
    public boolean accionAceptar() {
        this.setVisible(false);

        return true;
    }

    /**
     * After the superclass shows or hides the dialog, a full repaint is queued on the event
     * dispatch thread.
     */
    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                pintar();
            }
        });
    }

    /**
     * Requests repaints, then paints at once with the current Graphics objects; any exception is
     * ignored.
     */
    public void pintar() {
        try {
            super.repaint();
            this.repaint();
            super.paintAll(super.getGraphics());
            this.paintAll(this.getGraphics());
        } catch (final Exception exc) {
        }
    }

    public void setSTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }

    public String getSTitulo() {
        return sTitulo;
    }

    public static void setSeleccion(char seleccion) {
        JSelecFichPresIgFSoc.seleccion = seleccion;
    }

    public static char getSeleccion() {
        return seleccion;
    }

}
