package es.selbezo.pare.re14.gui.Dialogos;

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
 *
 * Esta clase controla todo el lo referente a la barra Progresiva.
 *
 */
public final class BarraProgreso {

    private JProgressBar    	progressBar;
    private JPanel 				barraProgreso;
    private Object 				lockhilo2;
	private static final int 	ANCHOBARRA = 300;
	private static final int 	ALTOBARRA = 100;
	private	JLabel				lb;
	

    /**
     *Este es el constructor de esta clase.
     */
    public BarraProgreso(){
		// Monitor that parks ThreadHilo2 between redraws; another thread must call notify on it
		// for the bar to be shown again.
		lockhilo2 = new Object();
    	barraProgreso = new JPanel();
    	barraProgreso.setLayout(new BorderLayout());
    	JPanel contenedor = new JPanel();
    	setProgressBar(new JProgressBar());
    	getProgressBar().setBackground(new Color(255,255,255));    	    	
    	contenedor.setLayout(new GridLayout(0,1));
    	lb = new JLabel(Aplicacion.getmResource().
				getString("boton.barraprogreso"));
    	contenedor.add(lb);
		contenedor.add(getProgressBar());
		contenedor.setOpaque(false);
		barraProgreso.add(contenedor, BorderLayout.NORTH);		
		
    	barraProgreso.setOpaque(false);
    	// A fixed 300x100 size is needed because verBarra sets a null layout on the host panel, so
    	// no layout manager will size this panel.
    	barraProgreso.setSize(ANCHOBARRA, ALTOBARRA);
    	barraProgreso.setName("Barra");
    }
    /**
     *este método es para traducir la barra Progresiva.
     */
    public void traducir(){
    	// Re-reads the caption from the current resource bundle so a language change shows without
    	// rebuilding the panel.
    	lb.setText(Aplicacion.getmResource().
			getString("boton.barraprogreso"));
    }
    /**
     * Este método pone la barra de progreso a cero y la muestra centrada
     * en el panel de la barra.
     */
    public void verBarra(){
    	getProgressBar().setValue(0);    	
        // With a null layout the child keeps the size and location set by hand, which is what lets
        // setLocation centre it.
        Aplicacion.getPanelBarra().setLayout(null);   
		Aplicacion.getPanelBarra().add(barraProgreso);
		Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());	    		
		SwingUtilities.updateComponentTreeUI(Aplicacion.getPanelBarra());
		// The size is read after the viewport change; if the panel is narrower than 300 or lower
		// than 100, the offsets go negative and the bar is clipped.
		int altura = Aplicacion.getPanelBarra().getHeight();
    	int anchodePanel = Aplicacion.getPanelBarra().getWidth();
        barraProgreso.setLocation((anchodePanel-ANCHOBARRA)/2,(altura-ALTOBARRA)/2);	
    }
    /**
     *Este es  el método para asignar el componente barra de Progreso.
     *@param progressBar componente barra de progreso a usar.
     */
    public void setProgressBar(JProgressBar progressBar) {
    	this.progressBar = progressBar;
    }

    /**
     *Este método devuelve el componente barra de Progreso.
     *@return progressBar, la barra de progreso.
     */
    public JProgressBar getProgressBar() {
    	return progressBar;
    	}    
    
    /**
     * Clase hilo que se encarga de mostrar la barra Progresiva.
     */
    class ThreadHilo2 extends Thread{
    
    	/**
    	 *Constructor por defecto de esta clase.
    	 */
    	public ThreadHilo2(){
    		super();
    		// Minimum priority keeps this redraw loop from competing with the work the bar reports
    		// on.
    		setPriority(Thread.MIN_PRIORITY);
    	}
    	
    	/**
    	 *Este es el método run de esta clase, encargado de mostrar ver la barra.
    	 */
    	public void run(){
    		// Never ends: each pass redraws the bar on the event thread and then blocks until
    		// lockhilo2 is notified. An interrupt shows message APP001 and the loop carries on.
    		while(true){
    			SwingUtilities.invokeLater(() -> verBarra());
    			synchronized(lockhilo2){				
    				try {
    					lockhilo2.wait();
    				} catch (InterruptedException e) {
    					try {
    	    				new JMensajesProperties("APP001").muestraMensaje();   	    							
    					} catch (ExceptionMotor em) {
    						em.printStackTrace();
    					}
    				}   	
    			}
    		}    		
    	}
    	
    }
}
