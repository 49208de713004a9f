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

public class AEATLockableUI {

	private JEspera espera = null;

	public void stop() {
		try {
			if (espera != null) {
				espera.stop();
				espera = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Swing's setUI is retried once on failure; false means the layer could not get a busy
	 * painter.
	 */
	private boolean estableceUI(Object onlayercomponent) {
		BusyPainterUI ui = new BusyPainterUI();

		try {
			((JXLayer) onlayercomponent).setUI(ui);
			return true;
		} catch (Exception e) {
			try {
				((JXLayer) onlayercomponent).setUI(ui);
				return true;
			} catch (Exception e1) {
				return false;
			}
		}
	}

	/**
	 * Un parámetro es el lockablecomponent (tipo Object) encima del que pondrá
	 * un panel transparente (y que, portanto, nepodrá ser seleccionado por por
	 * teclado o ratón) Otro parámetro es el método (de tipo Method) a invocar
	 * con el 3º parámetro (tipo Object[]) con los parámetros que se le
	 * traspasaran al método (si tiene)
	 * 
	 * @param ptrlayercomponent
	 *            JXLayout encima del que pondrá un panel transparente y que,
	 *            portanto, nepodrá ser seleccionado por teclado o ratón
	 * @param ptrobjclass
	 *            Object (this del JApplet)
	 * @param method
	 *            Método genérico DEL ESTILO Object nombremetodo(Object)
	 * @param argument
	 *            Lista (array) de parámetros a pasar al método
	 */
	public boolean metodoAInvocar(final JXLayer<?> ptrlayercomponent, final Object ptrobjclass, final Method method, final Object[] argument) {
		// Returns true as soon as both worker threads are started, before the method has run;
		// false only on setup failures.
		try {
			if (ptrlayercomponent == null) {
				throw new Excepcion("Parametro lockablecomponent es nulo!!!!");
			}
			// Falla aquí si no se pasa la lista de parámetros
			argument.clone();

			// Se inicializa el Layout
			boolean resultadobloqueo = (ptrlayercomponent.getUI() != null);
			// A layer that already has a UI keeps it; JEspera casts it to LockableUI, so a
			// different UI type fails here and returns false.
			if ((!resultadobloqueo) && estableceUI(ptrlayercomponent)) {
				resultadobloqueo = true;
			}
			// Se ejecuta el método en una hebra de ejecución aparte al hilo de
			// eventos
			if (resultadobloqueo) {
				espera = new JEspera(ptrlayercomponent.getUI());
			}
			// The wait animation and the invoked method run on two separate threads, so the event
			// thread is never blocked.
			SwingWorker showworker = new SwingWorker(Thread.MIN_PRIORITY) {
				public Object construct() {
					if (espera != null) {
						espera.show();
					}
					return null;
				}
			};
			showworker.start();
			SwingWorker othreadcomando = new SwingWorker(Thread.MAX_PRIORITY) {
				public Object construct() {

					try {
						// Reflection failures are only logged; the lock is released afterwards in
						// every case.
						method.invoke(ptrobjclass, argument);
					} catch (Exception e1) {
						AEATLogger.getLogger().fatal("Función no ejecutada (Reflection)... " + e1.toString());
					}
					if (espera != null) {
						espera.stop();
						espera = null;
					}
					return null;
				}
			};
			othreadcomando.start();

			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}
		return false;

	}

	/**
	 * Keeps the layer locked from a background thread until stop() interrupts it.
	 */
	public class JEspera {

		private HiloEsperaThread hiloEspera;

		private boolean running = false;

		private boolean stopPendiente = false;

		private LockableUI lockablecomponent = null;

		public JEspera(Object plockablecomponent) {
			super();
			lockablecomponent = (LockableUI) plockablecomponent;
		}

		public JEspera(LockableUI plockablecomponent) {
			super();
			lockablecomponent = plockablecomponent;
		}

		public synchronized void show() {
			if (stopPendiente) {
				stopPendiente = false;
				return;
			}
			hiloEspera = null;
			hiloEspera = new HiloEsperaThread();
			hiloEspera.start();
		}

		public boolean running() {
			return running;
		}

		public synchronized void stop() {
			// If show() has not been called yet, the next show() is cancelled instead.
			if (hiloEspera == null) {
				stopPendiente = true;
			} else {
				hiloEspera.interrupt();
			}
			running = false;
		}

		class HiloEsperaThread extends Thread {

			public HiloEsperaThread() {
				setPriority(MIN_PRIORITY);
			}

			public void run() {
				// Relocks every 2 seconds, so the layer stays locked even if something else
				// unlocks it in between.
				while (true) {
					lockablecomponent.setLocked(true);
					running = true;
					try {
						sleep(2000);
					} catch (InterruptedException e) {
						if (lockablecomponent != null) {
							lockablecomponent.setLocked(false);
						}
						running = false;
						break;
					}
				}
			}
		}
	}

	/**
	 * A LockableUI that is does not accept input and paints a busy animation
	 * over the locked component.
	 */
	public static class BusyPainterUI extends LockableUI implements ActionListener {

		private static final long serialVersionUID = -2237034937881491750L;
		private BusyPainter<JComponent> paint = new BusyPainter<JComponent>() {

			protected void doPaint(Graphics2D g, JComponent object, int width, int height) {
				Rectangle b = getTrajectory().getBounds();
				// Centres the trajectory: with a 300 px layer and 100 px bounds at x=0, dx is 200
				// and the shape shifts by 100.
				int dx = width - b.width - 2 * b.x;
				int dy = height - b.height - 2 * b.y;
				g.translate(dx / 2, dy / 2);
				super.doPaint(g, object, width, height);
			}
		};

		private Timer timer;

		private int count;

		public BusyPainterUI() {
			super();
			paint.setPointShape(new Ellipse2D.Double(0, 0, 20, 20));
			paint.setTrajectory(new Ellipse2D.Double(0, 0, 100, 100));
			// 100 ms ticks over 8 frames give one full animation turn every 800 ms while locked.
			timer = new Timer(100, this);
		}

		protected void paintLayer(Graphics2D g2, JXLayer<? extends JComponent> l) {
			super.paintLayer(g2, l);
			if (isLocked()) {
				paint.paint(g2, l, l.getWidth(), l.getHeight());
			}
		}

		public void setLocked(boolean isLocked) {
			super.setLocked(isLocked);
			if (isLocked) {
				timer.start();
			} else {
				timer.stop();
			}
		}

		public void actionPerformed(ActionEvent e) {
			count = (count + 1) % 8;
			paint.setFrame(count);
			setDirty(true); // mark the whole layer dirty so it is repainted
		}
	}

	/*
	 * SwingWorker: ejecuta construct() en una hebra aparte y después
	 * finished() en el Event Dispatch Thread.
	 */
	public abstract class SwingWorker {

		private Object value; // see getValue(), setValue()

		private ThreadVar threadVar;

		protected synchronized Object getValue() {
			return value;
		}

		private synchronized void setValue(Object x) {
			value = x;
		}

		public abstract Object construct();

		/*
		 * Llamado en el Event Dispatch Thread despues de construct(). Por
		 * defecto no hace nada y queda esperando una redefinición.
		 */
		public void finished() {
		}

		/*
		 * Interrumpe la hebra de trabajo, si existe, y la olvida.
		 */
		public void interrupt() {
			Thread t = threadVar.get();
			if (t != null) {
				t.interrupt();
			}
			threadVar.clear();
		}

		// Devuelve un valor nulo si está interrupida.
		public Object get() {
			while (true) {
				Thread t = threadVar.get();
				if (t == null) {
					return getValue();
				}
				try {
					t.join();
				} catch (InterruptedException e) {
					// The interrupt flag is restored so callers can still see the interruption.
					Thread.currentThread().interrupt(); // propaga interrupción
					return null;
				}
			}
		}

		public SwingWorker(int priority) {
			final Runnable doFinished = new Runnable() {
				public void run() {
					finished();
				}
			};

			Runnable doConstruct = new Runnable() {
				public void run() {
					try {
						setValue(construct());
					} catch (Exception e) {
						AEATLogger.getLogger().debug("SwingWorker : " + e.toString());
					} finally {
						// The thread reference is cleared even if construct() throws, so get()
						// stops waiting.
						threadVar.clear();
					}
					SwingUtilities.invokeLater(doFinished);
				}
			};

			Thread t = new Thread(doConstruct);
			t.setPriority(priority);
			threadVar = new ThreadVar(t);
		}

		/*
		 * Comienza la hebra que que realice el tratamiento de la llamada.
		 */
		public void start() {
			Thread t = threadVar.get();
			if (t != null) {
				t.start();
			}
		}
	}

	/*
	 * Clase auxiliar para la claseSwingWorker
	 */
	private static class ThreadVar {

		private Thread thread;

		ThreadVar(Thread t) {
			thread = t;
		}

		synchronized Thread get() {
			return thread;
		}

		synchronized void clear() {
			thread = null;
		}
	}

}
