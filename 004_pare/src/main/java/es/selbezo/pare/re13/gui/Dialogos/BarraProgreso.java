package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * <p>
 * Crea una pequeña ventana para la barra de progreso para que en caso de
 * efectuar cualquier acción "pesada" se lo comunique al usuario con una barra y
 * con información informando de que es lo que se está procesando. <br>
 * También crea un pequeño hilo para ejecutar el hilo que muestra la barra y
 * esta permanece a la espera.
 */
public final class BarraProgreso {

	// Elementos del panel
	private JProgressBar progressBar;

	private JPanel barraProgreso = new JPanel();

	// Objeto de bloqueo sobre el que espera el hilo de la barra
	private Object lockhilo2 = new Object();
	/**
	 * CONSTANTE DEL ANCHO DE LA BARRA
	 */
	private static final int ANCHOBARRA = 300;
	/**
	 * CONSTANTE DEL ALTO DE LA BARRA
	 */
	private static final int ALTOBARRA = 100;

	private JLabel lb;

	/**
	 * CREO EL PANEL
	 */
	public BarraProgreso() {
		barraProgreso.setLayout(new BorderLayout());
		// BARRA DE PROGRESO

		JPanel panel = new JPanel();

		setProgressBar(new JProgressBar());

		getProgressBar().setBackground(new Color(255, 255, 255));

		panel.setLayout(new GridLayout(0, 1));

		lb = new JLabel(Aplicacion.getmResource().getString("boton.barraprogreso"));

		panel.add(lb);
		panel.add(getProgressBar());
		panel.setOpaque(false);
		barraProgreso.add(panel, BorderLayout.NORTH);

		barraProgreso.setOpaque(false);

		// Gives the panel a fixed 300x100 size. Its parent uses a null layout in verBarra, so
		// without this it would have zero size and not show.
		barraProgreso.setSize(ANCHOBARRA, ALTOBARRA);
		barraProgreso.setName("Barra");
	}

	public void traducir() {
		lb.setText(Aplicacion.getmResource().getString("boton.barraprogreso"));
	}

	/**
	 * Pone la barra en el punto de progreso al 0% En el panel de la barra
	 * coloca la barra de progreso se disponen la barra y el panel de la barra
	 * en el <b>getmScroll()</b>, actualiza los diseños
	 */

	public void verBarra() {
		getProgressBar().setValue(0);
		// A null layout leaves the component where setLocation puts it. Any layout manager would
		// move it and undo the centring below.
		Aplicacion.getPanelBarra().setLayout(null);
		Aplicacion.getPanelBarra().add(barraProgreso);
		Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());
		SwingUtilities.updateComponentTreeUI(Aplicacion.getPanelBarra());

		// This reads the size of the panel it is placed in, so the result is only right once that
		// panel has been laid out. If the panel is narrower than 300 (or lower than 100), the
		// offset goes negative and the bar is clipped on the left (or top).
		int altoBarra = Aplicacion.getPanelBarra().getHeight();
		int anchobarra = Aplicacion.getPanelBarra().getWidth();
		// Centres the bar: in a panel 800 wide and 600 high it goes at (250, 250).
		barraProgreso.setLocation((anchobarra - ANCHOBARRA) / 2, (altoBarra - ALTOBARRA) / 2);

	}

	public void setProgressBar(JProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public JProgressBar getProgressBar() {
		return progressBar;
	}

	/**
	 * Crea un nuevo hilo con prioridad inferior y muestra la barra a la espera
	 */
	class ThreadHilo2 extends Thread {

		public ThreadHilo2() {
			// Runs at the lowest priority so that showing the bar does not take time from the
			// heavy work.
			setPriority(Thread.MIN_PRIORITY);
		}

		@Override
		public void run() {
			// Each time the thread wakes on lockhilo2 (notify or interrupt), it shows the bar
			// again, reset to 0%, on the event thread, and then waits again. The loop never ends,
			// so the thread stays alive.
			while (true) {
				SwingUtilities.invokeLater(() -> verBarra());
				synchronized (lockhilo2) {
					try {
						lockhilo2.wait();
					} catch (InterruptedException ex) {
						// HA SALTADO UNA EXCEPCIÓN MUESTRO UN MENSAJE
						try {
							JMensajesProperties jMP = new JMensajesProperties("APP001");
							jMP.muestraMensaje();
						} catch (ExceptionMotor e) {
							e.printStackTrace();
						}

					}
				}
			}
		}

	}
}
