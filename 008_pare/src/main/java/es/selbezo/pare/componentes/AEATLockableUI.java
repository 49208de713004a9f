package es.selbezo.pare.componentes;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Ellipse2D;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.ext.LockableUI;
import org.jdesktop.swingx.painter.BusyPainter;

/**
 * Componente <i>AEATLockableUI</i><br>
 * Dependiente de jxlayer
 * Componente modificado a partir de LookableUI
 * para introducir la comprobación de LayerUI
 * y definir una barra de proceso para llamar a
 * las funciones que tarden en completar su cometido
 */
public class AEATLockableUI
{

	/**
	 * Shared by both worker threads of metodoAInvocar and by stop(); each of them may clear it to
	 * null, so every use checks for null first.
	 */
	private JEspera espera = null;
	
	/**
	 * Método que para el hilo auxiliar en caso de que todavía
	 * se esté ejecutando
	 */                                     
	public void stop()
	{
		try
		{
			// Does nothing when no wait is running, so calling stop() twice is harmless; any
			// exception while stopping is swallowed.
			if (espera != null)
			{
				espera.stop();
				espera = null;
			}
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Método que inicializa la UI (LockableUI) en caso de
	 * que así lo solicite la clase excepcion.
	 * @param lockablecomponent Objeto que contiene el LockableUI (UI)
	 * @return Opción que indica si se ha podido configurar la UI o no
	 */
	private boolean estableceUI (Object lockablecomponent)
	{
		// Tries setUI twice with the same painter; false is returned only when both attempts
		// throw.
		boolean bconfigurado = false;
		BusyPainterUI busy = new BusyPainterUI(); 
		try
		{ 
		    ((JXLayer<JComponent>) lockablecomponent).setUI(busy);
		    bconfigurado = true;
		}
		catch (Exception ex)
		{
			try
			{ 
			    ((JXLayer<JComponent>) lockablecomponent).setUI(busy);
				bconfigurado = true;				
			}
			catch (Exception ex2)
			{
				bconfigurado = false;
			}
		}
		return bconfigurado;
	}

	/**
	 * Componente gráfico de Espera de ejecución de una operación.
	 * Opción para invocar a un objeto en un hilo aparte
	 * y crear una pantalla de espera
	 * @param lockablecomponent Capa que se bloqueará durante la ejecución
	 * @param parent Objeto sobre el que se invoca el método
	 * @param metodo Método a lanzar desde el reflection
	 * @param args Array de argumentos de función
	 * @return Indicación de realización
	 */
	public boolean metodoAInvocar(final JXLayer<?> lockablecomponent, 
            final Object parent, final Method metodo, final Object [] args) 
	{
		// True means only that both workers were started, not that the reflected call succeeded;
		// failures of the call itself are logged by the worker.
		boolean bOperCorrecta = true;
    
		try
		{
    		if (lockablecomponent==null)
    	    	throw new Excepcion ("Parametro lockablecomponent es nulo!!!!");

        // A null args array throws here, so the method logs it and returns false before any thread
        // starts.
        args.clone();

    		// An existing UI is kept as is; a BusyPainterUI is installed only when the layer has
    		// none.
    		boolean bconfigurado = lockablecomponent.getUI() != null;
    		if (!bconfigurado)
    		{
    			bconfigurado = estableceUI(lockablecomponent);
    		}
    		
    		// JEspera casts the UI to LockableUI, so a layer whose UI is of another type throws
    		// here and the method returns false.
    		if (bconfigurado)
    			espera = new JEspera(lockablecomponent.getUI());
        
    		// Low-priority worker that only starts the lock loop; the reflected call runs
    		// separately in the high-priority worker below.
    		final SwingWorker tarea1 = new SwingWorker(Thread.MIN_PRIORITY)
    		{
    			public Object construct()
    			{
    				if (espera != null) espera.show();
    				return null;
    			}
    		};
    		tarea1.start();
  		
    		SwingWorker tarea = new SwingWorker(Thread.MAX_PRIORITY)
    		{
    			public Object construct()
    			{
    				try
    				{
    					metodo.invoke(parent, args);
    				}
    				catch (Exception ex)
    				{
    					AEATLogger.getLogger().fatal("Función no ejecutada (Reflection)... " + ex.toString());
    				}
    				// Runs whether or not invoke threw, so the layer is always unlocked once the
    				// call ends.
    				tarea1.get();
    				if (espera != null)
    				{
        				espera.stop();
    	    			espera = null;
    				}
    				return null;
    			}
    		};
    		tarea.start();
  	  }
    	catch (Exception ex)
    	{
    		AEATLogger.getLogger().fatal(ex.toString());
    		bOperCorrecta = false;
    	}
     	return bOperCorrecta;
	}

	/**
	 * Clase JEspera<br>
	 * Clase a utilizar para crear un cursor de espera
	 * cuando la aplicación tenga que ejecutar una función
	 * que evidentemente vaya a tardar. Al finalizar la
	 * función el cursor dejará de funcionar
	 */
	public class JEspera
	{

		private HiloEsperaThread hiloEspera;
		private boolean running = false;	
		private boolean stopPendiente = false;
		private LockableUI lockablecomponent = null;
		
		/**
		 * Constructor de la clase JEspera
		 * @param lockablecomponent Componente a bloquear
		 */	
		public JEspera(final Object lockablecomponent)
		{
        // Throws ClassCastException when the object is not a LockableUI.
        this.lockablecomponent = (LockableUI) lockablecomponent;
		}

		/**
		 * Constructor de la clase JEspera
		 * @param lockablecomponent Componente a bloquear
		 */	
		public JEspera(final LockableUI lockablecomponent)
		{
			this.lockablecomponent = lockablecomponent;
		}

		/**
		 * Método que inicia el cursor. Este método es el que se lanzará
		 * en caso de que se quiera iniciar el proceso.
		 */	
		public synchronized void show()
		{
			// A stop() that came first cancels this show().
			if (stopPendiente)
			{
				stopPendiente = false;
				return;
			}
			// Each call starts a new locking thread; an earlier one is no longer referenced and
			// cannot be interrupted through stop().
			hiloEspera = null;
			hiloEspera = new HiloEsperaThread();
			hiloEspera.start();
		}

		/**
		 * Método que indica eln estado del hilo JEspera.
		 * @return Informa si el hilo sigue en marcha (true)
		 */	
		public boolean running()
		{
			return running;
		}

		/**
		 * Método que para el hilo. Liberará en el proceso
		 * el cursor
		 */	
		public synchronized void stop()
		{
			// If show() has not been called yet, the next show() is cancelled instead.
			if (hiloEspera == null)
				stopPendiente = true;
			else
				hiloEspera.interrupt();
			running = false;
		}   
	
		/**
		 * Clase HiloEsperaThread<br>
		 * Inicia el proceso que lanzará el thread de
		 * visualización de la barra de proceso.
		 */ 
		class HiloEsperaThread extends Thread
		{

			/**
			 * Constructor del Thread
			 */
			public HiloEsperaThread()
			{
				setPriority(Thread.MIN_PRIORITY);
			}
			
			/**
			 * Método de lanzamiento de la barra de proceso
			 */	
			public void run()
			{
				// Locks the UI again every 2000 ms until interrupted; only an interrupt unlocks it
				// and ends the loop.
				while (true)
				{
					lockablecomponent.setLocked(true);
					running = true;
					try
					{
						sleep(2000);
					}
					catch (InterruptedException ex)
					{
						if (lockablecomponent != null)
							lockablecomponent.setLocked(false);
						running = false;
						break;
					}
				}
			}
		};
	}
	
  /**
   * Clase <code>BusyPainterUI</code>.
   * Pantalla de bloqueo durante la ejecución de un proceso
   */
	public static class BusyPainterUI extends LockableUI implements ActionListener
	{

		private static final long serialVersionUID = -2237034937881491750L;
		
		private BusyPainter busyPainter = new BusyPainter() {
			protected void doPaint(Graphics2D g, Object c, int width, int height) {
				Rectangle b = this.getTrajectory().getBounds();
				// Offset that centres the trajectory bounds, e.g. width 300 with bounds x 0 and
				// width 100 gives dx 200, a translation of 100.
				int dx = width - b.width - 2*b.x;
				int dy = height - b.height - 2*b.y;
				// Centra la trayectoria en el área disponible
				g.translate(dx/2, dy/2);
  			super.doPaint(g, c, width, height);
			}
		};
		private Timer timer;
		private int frameNumber;

		/**
		 * Constructor por defecto de la clase <code>BusyPainterUI</code>
		 */
		public BusyPainterUI()
		{
			this.busyPainter.setPointShape(new Ellipse2D.Double(0, 0, 20, 20));
			this.busyPainter.setTrajectory(new Ellipse2D.Double(0, 0, 100, 100));
			// Ticks every 100 ms while locked; with 8 frames one full turn of the painter takes
			// 800 ms.
			timer = new Timer(100, this);
		}

		/**
		* Método que indica como pintar el panel conmutable.
		* Pinta el mensaje de espera de la barra de progreso
    * en forma circular
    * @param g Elemento gráfico
    * @param l Layer que se pintará
		 */
		@Override
		protected void paintLayer(Graphics2D g, JXLayer<? extends JComponent> l)
		{
			super.paintLayer(g, l);
			// The spinner is drawn only while locked; the timer repaints through setDirty.
			if (isLocked())
			{
				busyPainter.paint(g, l, l.getWidth(), l.getHeight());
			}
		}

		
		/**
		* Método que indica estado de la conmutación. Iniciará también el
		* contador de eventos
		* @param bValor Indicación de conmutación
		 */
		@Override
		public void setLocked(boolean bValor)
		{
			super.setLocked(bValor);
			if (bValor)
			{
				timer.start();
			}
			else
			{
				timer.stop();
			}
		}

		/**
		* Método que indica cuando hay que actuar en la conmutación.
		* Se realizará cada vez que se lance el contador de eventos
		* @param event Evento que actúa sobre el objeto
		 */
		public void actionPerformed(ActionEvent event)
		{
			// Cycles through frames 0 to 7.
			frameNumber = (frameNumber + 1) % 8;
			busyPainter.setFrame(frameNumber);
			setDirty(true);
		}
	
	}

	/**
	 * Clase <i>ThreadVar</i> a nivel de clase auxiliar
	 * del SwingWorker
	 */
	private static class ThreadVar 
	{
		
		private Thread thread;
	
		/**
		 * Constructor de la clase ThreadVar
		 */
		ThreadVar(Thread t)
		{
			thread = t;
		}
	
	    /**
	     * Método que obtiene el objeto thread
	     * @return Objeto Thread
	     */
	    synchronized Thread get() {
	        return thread;
	    }
	
	
	    /**
	     * Método que libera el objeto thread
	     */	
	    synchronized void clear() {
	        thread = null;
	    }
	}
	
	/**
	 * Clase <i>SwingWorker</i><br>
	 * Permite generar dinámicamente un hilo sobre
	 * un elemento gráfico desvinculado
	 */
	public abstract class SwingWorker 
	{
	
	    private Object value;  // see getValue(), setValue()
	   private ThreadVar threadVar;
	
	   protected synchronized Object getValue() {
	        return value;
	    }
	
		private synchronized void setValue(Object x) {
	        value = x;
	    }
	
	    /**
	     * Compute the value to be returned by the <code>get</code> method.
	     */
	     public abstract Object construct();
	
	    /**
	     * Called on the event dispatching thread (not on the worker thread)
	     * after the <code>construct</code> method has returned.
	     */
	    public void finished() {
	    }
	
	    /**
	     * Interrumpe el hilo del worker y lo libera.
	     */
	   public void interrupt()
	   {
	        // After interrupt() the worker counts as finished, so get() returns the stored value
	        // straight away.
	        Thread t = threadVar.get();
	        if (t != null)
	        {
	           t.interrupt();
	        }
	        threadVar.clear();
	   }
	
	    /**
	     * Return the value created by the <code>construct</code> method.  
	     * Returns null if either the constructing thread or the current
	     * thread was interrupted before a value was produced.
	     * 
	     * @return the value created by the <code>construct</code> method
	     */
	    public Object get()
	    {
	    	// Loops because the thread may finish between get and join; it returns once the worker
	    	// has cleared threadVar.
	    	while (true)
	    	{  
	           Thread t = threadVar.get();
	           if (t == null)
	           {
	               return getValue();
	           }
	           try
	           {
	               t.join();
	           }
	           catch (InterruptedException e)
	           {
	        	   // Keeps the caller's interrupt status set and returns null without waiting.
	        	   Thread.currentThread().interrupt(); // propagate
	               return null;
	           }
	        }
	    }
	
	
	    /**
	     * Create a thread that will call the <code>construct</code> method
	     * and then exit.
	     */
	    public SwingWorker(int prioridad)
	    {
	    	
	    	final Runnable doFinished = new Runnable() {
		        public void run() { finished(); }
		    };
		
	        Runnable doConstruct = new Runnable() {
	            public void run() {
		        	 	try {
		        	   setValue(construct());
		            }
		        	 catch (Exception ee)
		        	 {
		        		 AEATLogger.getLogger().debug("SwingWorker : "+ ee.toString());
		        	 }
		        	 finally {
		                // Cleared in finally so that get() stops waiting even when construct
		                // throws.
		                threadVar.clear();
		            }
		
		            // finished() runs on the event dispatch thread, and it also runs after
		            // construct has failed.
		            SwingUtilities.invokeLater(doFinished);
		        }
		    };
	
		    Thread t = new Thread(doConstruct);
		    t.setPriority(prioridad);
		    threadVar = new ThreadVar(t);
	    }
	
	
	    /**
	     * Inicio del Worker
	     */
	    public void start() {
	        // Does nothing once the worker has finished or was interrupted; a second call while
	        // the thread is still alive throws IllegalThreadStateException from Thread.start.
	        Thread t = threadVar.get();
	        if (t != null) {
	            t.start();
	        }
	    }
	}

}
