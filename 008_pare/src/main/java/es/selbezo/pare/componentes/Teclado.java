package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * <p>
 * Clase para captura de las pulsaciones de teclas.
 * </p>
 * 
 *
 * 
 */

public class Teclado {

    /**
     * <p>
     * Estado de las teclas: pulsadas/no pulsadas
     * </p>
     * 
     * 
     */
    private static boolean[] keys = new boolean[1024];

    /**
     * <p>
     * Indicador de captura de teclado iniciada.
     * </p>
     * 
     */
    private static boolean iniciado = false;

    /**
     * <p>
     * Inicilizar la captura del teclado a nivel de aplicación.
     * </p>
     * 
     */
    public static void init() {

        // Prevents registering a second application-wide listener, which would handle every key
        // twice.
        if (iniciado) {
            return;
        }

        Toolkit.getDefaultToolkit().addAWTEventListener(new KeyHandler(),
                AWTEvent.KEY_EVENT_MASK);
        iniciado = true;
    }

    /**
     * <p>
     * Reinicializar la captura del teclado a nivel de aplicación.
     * </p>
     */
    public static void reinit() {

        // Clears the flag and registers a new global listener. The one added earlier is not
        // removed.
        iniciado = false;
        init();
    }

    /**
     * <p>
     * Iniciar la captura de teclado para un determinado panel.
     * </p>
     * 
     * 
     * @param comp Panel para el que activar la captura.
     */
    public static void init(Component comp) {

        // Adds a listener on the component alone. If the global listener is also active, both
        // receive that component's events.
        comp.addKeyListener(new KeyHandler());
    }

    /**
     * <p>
     * Consultar si una tecla está pulsada.
     * </p>
     * 
     * 
     * @param key valor asociado a la tecla.
     * 
     * @return {@code true} si la tecla está pulsada.
     * 
     * {@code false} si la tecla no está pulsada.
     */
    public static boolean isPressed(int key) {

        // The key must be between 0 and 1023; any other value throws
        // ArrayIndexOutOfBoundsException.
        return keys[key];
    }

    /**
     * <p>
     * Cambiar el estado de la tecla.
     * </p>
     * 
     * 
     * @param key valor asociado a la tecla.
     * @param pressed {@code true} si ha sido pulsada.
     * 
     * {@code false} si ha sido deja de pulsarse.
     */
    public static void setPressed(int key, boolean pressed) {

        // Same range rule as isPressed: only 0 to 1023.
        keys[key] = pressed;
    }

    /**
     * <p>
     * Capturador individual de pulsaciones.
     * </p>
     * 
     * 
     * 
     */
    private static class KeyHandler extends KeyAdapter implements
            AWTEventListener {

        /**
         * <p>
         * Función de realimentación al pulsar una tecla.
         * </p>
         * 
         * 
         * @param e evento de pulsación de tecla.
         */
        public void keyPressed(KeyEvent e) {

            // Events already consumed by another handler are ignored and do not update the key
            // table.
            if (e.isConsumed()) {
                return;
            }

            // Componente sobre el que se ha pulsado la tecla.
            Component origen = (Component) e.getSource();

            Container frame = origen.getParent();
            boolean funcion = false;

            // Mientras que encontremos un contenedor y no sea AEATCalc,
            // seguimos subiendo.
            while (frame != null) {

                // Si es un AEATCalc, ponemos **@funcion** a true.
                if (frame instanceof AEATCalc) {

                    funcion = true;
                    break;
                }
                frame = frame.getParent();
            }

            // When an ancestor matched the AEATCalc check, only Escape is acted on, by disposing
            // that ancestor. Tab keys are not forwarded in that case.
            if (funcion) {

                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    // Cerrar diálogo.
                    ((AEATCalc) frame).dispose();
                }
            } else {
                if ((e.getKeyCode() == KeyEvent.VK_ESCAPE)) {
                    // Assumes the source is a JComponent inside a window; the cast fails for other
                    // sources.
                    JComponent cab = (JComponent) e.getSource();
                    // compruebo si la ventana contiene un JDialogo

                    if (cab.getTopLevelAncestor() instanceof JDialogo) {
                        JDialogo jDialogo = (JDialogo) cab.getTopLevelAncestor();
                        if (jDialogo instanceof JDlgContenedorDlg) {
                            JDialog frameJD = (JDialog) cab.getTopLevelAncestor();
                            JDlgContenedorDlg jdListaActivos = (JDlgContenedorDlg) frameJD;
                            JDialogo panelDLG = jdListaActivos.getPanelDLG();
                            // Si el ESC viene de JDlgMirarBusq no hacemos
                            // nada
                            String nombreJD = panelDLG.getName().toUpperCase();
                            // Dialogs whose panel name contains "JDLGMIRA" ignore Escape. Others
                            // are hidden rather than disposed, so they can be shown again.
                            if (nombreJD.indexOf("JDLGMIRA") == -1) {
                                // Si es ventana de datos fiscales y se puede
                                // cancelar, se cancela antes de ocultarla.
                                if (jdListaActivos
                                        .esVentanaDatosFiscales(panelDLG.getName())&&panelDLG.isVisibleCancelar()) {
									try {
										// Cancelling runs before the dialog is hidden, so the
										// cancel logic still sees it on screen. A failure is
										// printed and the dialog is hidden anyway.
										panelDLG.accionCancelar();
									} catch (ExceptionMotor e1) {
										e1.printStackTrace();
									}
                                }
                                frameJD.setVisible(false);
                            }

                        }

                    }

                }

                // compruebo si la ventana contiene un JDialogo

                else if ((e.getKeyCode() == KeyEvent.VK_TAB)
                        && ((e.getModifiers() & KeyEvent.SHIFT_MASK) == 0)
                        && ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0)) {
                    // Llama al método de la tecla TAB ya sobrecargado
                    JComponent cab = (JComponent) e.getSource();

                    if (cab.getTopLevelAncestor() instanceof JDialogo) {
                        JDialogo jDialogo = (JDialogo) cab.getTopLevelAncestor();
                        jDialogo.pulsaTAB(e);

                    }

                } else if ((e.getKeyCode() == KeyEvent.VK_TAB)// Le paso el
                        // evento para
                        // saber si es
                        // con Shift o no
                        && ((e.getModifiers() & KeyEvent.SHIFT_MASK) != 0)
                        && ((e.getModifiers() & KeyEvent.CTRL_MASK) == 0)) {
                    // Llama al método de la tecla SHIFT+TAB ya sobrecargado
                    JComponent cab = (JComponent) e.getSource();
                    if (cab.getTopLevelAncestor() instanceof JDialogo) {
                        JDialogo jDialogo = (JDialogo) cab.getTopLevelAncestor();
                        jDialogo.pulsaSHIFTTAB(e);

                    }

                }

                else if ((e.getKeyCode() == KeyEvent.VK_TAB)// Le paso el
                        // evento para
                        // saber si es
                        // con CTRL o no
                        && ((e.getModifiers() & KeyEvent.SHIFT_MASK) == 0)
                        && ((e.getModifiers() & KeyEvent.CTRL_MASK) != 0)

                ) {
                    // Llama al método de la tecla CTRL+TAB ya sobrecargado
                    JComponent cab = (JComponent) e.getSource();
                    if (cab.getTopLevelAncestor() instanceof JDialogo) {
                        JDialogo jDialogo = (JDialogo) cab.getTopLevelAncestor();
                        jDialogo.pulsaCTRLTAB(e);

                    }

                }
            }

            // Hay códigos de tecla (p. ej. AltGr) fuera del rango de la tabla.
            if (e.getKeyCode() >= 0 && e.getKeyCode() < keys.length) {
                keys[e.getKeyCode()] = true;
            }
        }

        /**
         * <p>
         * Función de realimentación al deja de pulsar una tecla.
         * </p>
         * 
         * 
         * @param e evento de pulsación de tecla.
         */
        public void keyReleased(KeyEvent e) {

            if (e.isConsumed()) {
                return;
            }

            // With key auto-repeat, a release can arrive immediately before a press carrying the
            // same timestamp. Finding that press next keeps the key marked as held.
            KeyEvent next = (KeyEvent) Toolkit.getDefaultToolkit()
                    .getSystemEventQueue().peekEvent(KeyEvent.KEY_PRESSED);

            // Si se detecta una pulsación, no se libera la tecla.
            if ((next != null) && (next.getWhen() == e.getWhen())) {

                return;
            }

            // The same range check as on press keeps the array index within 0 to 1023.
            if (e.getKeyCode() >= 0 && e.getKeyCode() < keys.length) {
                keys[e.getKeyCode()] = false;
            }

        }

        /**
         * Global entry point. Only press and release events are routed; KEY_TYPED is ignored.
         */
        public void eventDispatched(AWTEvent e) {

            if (e.getID() == KeyEvent.KEY_PRESSED) {

                keyPressed((KeyEvent) e);
            }

            if (e.getID() == KeyEvent.KEY_RELEASED) {

                keyReleased((KeyEvent) e);
            }
        }

    }

}
