package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Frame;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** Clase utilizada por el marco para mostrar una barra de espera y el cursor
 * de espera mientras se ejecuta un m&eacute;todo invocado por reflexi&oacute;n.
 */
public class AEATEspera {
    
    /**
     * Objeto sobre el que se invoca el m&eacute;todo.
     */
    protected Object parent = null;
    /**
     * M&eacute;todo que debe de invocar.
     */
    protected Method metodo;
    /**
     * Parametros a enviar.
     */
    protected Object[] parametros = null;
    /**
     * Instancia de la barra de espera.
     */
    protected JEspera espera = null;
    /**
     * Ventana donde se mostrar&aacute;.
     */
    protected JFrame framePadre = null;
    
    /**
     *  SwingWorker para invocar a un m&eacute;todo externo utilizado por la barra.
     */
    private SwingWorker busyPainterWorker = null;
    
    /**
     * SWingWorker para invocar a un m&eacute;todo externo utilizado por la barra.
     * Este m&eacute;todo se ejecuta mientras se esta mostrando la barra.
     */
    private SwingWorker accionMientrasBusyPainterWorker = null;
    
    public AEATEspera() { }
    
    /**
     * Pausa la barra de espera llev&aacute;ndola fuera de la pantalla.
     *
     */
    public void pause() {
        // Errors while pausing are ignored so a missing bar never stops the caller.
        try {
            if (espera != null) espera.pause();
        } catch ( Exception e ) {}
    } // pause
    
    
    /**
     * Libera la pausa del JProgressBar, donde la pausa es introducida por el
     * m&eacute;todo pause().
     *
     */
    public void resume() {
        try {
            if (espera != null) espera.resume();
        } catch ( Exception e ) {}
    } // resume
    
    /**
     * espera is set to null in finally even if stop throws, so running() then reports false.
     */
    public void stop() {
        try {
            if (espera != null) {
                espera.stop();
                espera = null;
            }
            if (busyPainterWorker!= null) {
                busyPainterWorker.interrupt();
                busyPainterWorker =  null;
            }
        } catch ( Exception e ) {
        } finally {
            espera = null;
        }
    } // stop
    
    public boolean running() {
        if (espera==null)
            return false;
        else
            return espera.running();
    } // runnning
    
    /**
     * Runs the method synchronously on the calling thread; the frame argument is stored but not
     * used here.
     */
    public boolean metodoAInvocar(JFrame frame, Object objeto, Method metodoEjecutar, Object[] argumentos) {
        try {
            parent = objeto;
            metodo = metodoEjecutar;
            // The arguments are cloned when stored, but the original array is passed to invoke.
            parametros  = argumentos.clone();
            framePadre = frame;
            try {
                // Saves the cursor only if it is not already the wait cursor, so a nested call
                // does not save the wait cursor as the one to restore.
                if (Aplicacion.getInstancia().getCursor().getType()!=Cursor.WAIT_CURSOR) {
                    Aplicacion.setCur(Aplicacion.getInstancia().getCursor().getType());
                    Aplicacion.getInstancia().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                }
            } catch ( Exception e ) { };
            try{
                // Invocation errors are logged and true is still returned; false comes only from
                // errors outside this block.
                metodoEjecutar.invoke(objeto, argumentos);
            } catch ( Exception e ){
                AEATLogger.getLogger().fatal("Función no ejecutada (Reflection)... " + e.toString());
            }
        } catch ( Exception e ) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        } finally {
            // Always restores the cursor saved by Aplicacion.setCur, even after a failure.
            Aplicacion.getInstancia().setCursor(new Cursor(Aplicacion.getCur()));
        }
        return true;
    } // metodoAInvocar
    
    /**
     *  Lleva a cabo tareas de renderizado en un thread de background
     */
    public abstract class SwingWorker {
        private Object value;  // see getValue(), setValue()
        private ThreadVar threadVar;
        
        /**
         * Obtiene el valor referido al atributo 'value'
         * 
         * @return El valor referido como (<CODE>Object</CODE>)
         */
        protected synchronized Object getValue() {
            return value;
        }
        
        /**
         * Establece un valor con el atributo 'value'
         * 
         * @param x El valor 'value' (<CODE>Object</CODE>) 
         */
        private synchronized void setValue(Object x) {
            value = x;
        }
        
        /**
         * Calcula el valor que devuelve el thread
         * 
         * @return El valor (<CODE>Object</CODE>)
         */
        public abstract Object construct();
        
        /**
         * Se llama desde el thread del despachador de eventos AWT
         */
        public void finished() {
            
        }
        
        /**
         * Interrumpe el thread en ejecuci&oacute;n. No tiene efecto si el objeto
         * no tiene thread o si el thread actual se ha interrumpido.
         */
        public void interrupt() {
            // Clearing threadVar afterwards makes get() return right away with whatever value was
            // stored.
            Thread t = threadVar.get();
            if (t != null) {
                t.interrupt();
            }
            threadVar.clear();
        }
        
        /**
         * Devuelve el valor creado por 'construct()' o 'null' si threadVar
         * es 'null' o si el thread es interrumpido antes de completar su
         * ejecuci&oacute;n.
         * 
         * @return El valor creado por 'construct()'
         */
        public Object get() {
            // Loops because threadVar may still point at the thread after join, until the worker
            // clears it.
            while (true) {
                Thread t = threadVar.get();
                if (t == null) {
                    return getValue();
                }
                try {
                    t.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the caller can still see it after null is
                    // returned.
                    Thread.currentThread().interrupt(); // propagate
                    return null;
                }
            }
        }
        
        /**
         * Crea el thread que ejecutar&aacute; construct() y, al terminar,
         * finished() en el thread de eventos.<p>
         * El par&aacute;metro indica el nivel de prioridad del thread de pintura de la barra de espera.
         * @param priority corresponds to Thread.priority
         */
        public SwingWorker(int priority) {
            final Runnable doFinished = new Runnable() {
                public void run() { finished(); }
            };
            
            Runnable doConstruct = new Runnable() {
                public void run() {
                    try {
                        // Exceptions from construct are ignored and the value stays null, but
                        // finished still runs.
                        setValue(construct());
                    } catch (Exception es) {
                    } finally { 
                        // Cleared before finished is queued, so get() stops waiting once construct
                        // has returned.
                        threadVar.clear();
                    }
                    
                    // finished runs on the event thread, where Swing components may be updated.
                    SwingUtilities.invokeLater(doFinished);
                }
            };
            
            // The thread is created here but only runs when start() is called.
            Thread t = new Thread(doConstruct);
            t.setPriority(priority);
            threadVar = new ThreadVar(t);
        }
        
        /**
         * Inicia el thread en ejecuci&oacute;n.
         * Este m&eacute;todo debe de ser llamado desde el thread del
         * despachador de eventos AWT.
         */
        public void start() {
            Thread t = threadVar.get();
            if (t != null) {
                t.start();
            }
        }
    }
    
    
    
    /**
     *  Referencia sincronizada al thread del SwingWorker
     */
    private static class ThreadVar {
        private Thread thread;
        ThreadVar(Thread t) { thread = t; }
        /**
         * Synchronized so the worker thread clearing the reference and other threads reading it
         * see the same value.
         */
        synchronized Thread get() {
            return thread;
        }
        
        synchronized void clear() {
            thread = null;
        }
    }
    
    
    
    /** Barra de espera.
     *
     */
    public class JEspera {
        private JDialog dialogo = null;
        private Frame owner;
        private JProgressBar progressBar;
        private JPanel barraProgreso = null;
        /**
         * -1 until pause stores the real x position.
         */
        private int x = -1;
        
        /** Construye la barra de espera.
         *
         * @param frame Marco asociado
         */
        public JEspera( Frame frame ) {
            owner = frame;
            
        } // JEspera
        
        public boolean show() {
            try {
                if (dialogo == null) {
                    // A modal dialog, so setVisible(true) in show blocks the caller until stop
                    // hides it.
                    dialogo = new JDialog(owner, true);
                    dialogo.setUndecorated(true);
                    progressBar = null;
                    progressBar = new JProgressBar();
                    progressBar.setBackground(new Color(255, 255, 255));
                    // Has no visible effect while the bar is indeterminate.
                    progressBar.setMaximum(60);
                    progressBar.setValue(0);
                    progressBar.setIndeterminate(true);
                    barraProgreso = null;
                    barraProgreso = new JPanel();
                    dialogo.getContentPane().add(barraProgreso);
                    barraProgreso.setSize(10,10);
                    barraProgreso.setName("Barra");
                    barraProgreso.add(progressBar);
                    dialogo.setTitle("Espere...");
                    dialogo.setLocationRelativeTo(owner);
    
                    dialogo.pack();
                }
                dialogo.setVisible(true);
                return true;
            } catch ( Exception e ) {
                AEATLogger.getLogger().fatal(e.toString());
                return false;
            }
        } // show
        
        public boolean running() {
            return (dialogo != null) && (dialogo.isVisible());
        }
        
        public void stop() {
            try {
                if (dialogo != null) {
                    dialogo.setVisible(false);
                    dialogo.dispose();
                    dialogo = null;
                }
            } catch ( Exception e ) {
                AEATLogger.getLogger().fatal(e);
            }
        } // stop
        
        public void pause() {
            if ( dialogo != null ) {
                x = dialogo.getX();
                // Moves the dialog far off screen instead of hiding it, so it stays visible and
                // modal and running() still reports true.
                dialogo.setLocation(-50000, dialogo.getY());
            }
        } // pause
        
        public void resume() {
            // Before any pause, x is -1 and the dialog moves to that position.
            if ( dialogo != null ) dialogo.setLocation(x, dialogo.getY());
        } // resume
    }
}
