package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

/**
 * Implementa una barra de monitorización de uso de memoria virtual disponible por parte
 * de la aplicación. Para ello usa como información el uso proporcionado por las directivas
 * freeMemory, totalMemory y maxMemory.
 * 
 * El acceso disponible al uso de memoria se obtiene mediante {@link Runtime}.
 * 
 * La actualización de la información se realiza cada 5 segundos en un thread propio
 * que es parado mediante una llamada {@link #stopMonitor()}.
 * 
 * @see Runtime
 * @see Runtime#freeMemory()
 * @see Runtime#totalMemory()
 * @see Runtime#maxMemory()
 *
 */
public class MemoryMonitorBar   extends JPanel {

	private static final long serialVersionUID = 3191167293808777382L;
	Logger logger =  Logger.getLogger(MemoryMonitorBar.class.getName());
	
	/**
	 * Etiqueta de la barra.
	 */
	private JLabel label;
 /**
  * Generica
  */
  private int peso ; 	
 
 /**
  * Worker usado para la actualización del control.
  */
  private SwingWorker<Void, Void> monitorWorker;
  
  /**
   * Indica cuando debe pararse el Worker
   */
  private boolean go;
  
  /**
   * Constructor generico para la clase.
   */
  public MemoryMonitorBar () {
	  super();
	  
	  this.setLayout(new FlowLayout(FlowLayout.CENTER,5,0));
	  label =  new LabelBarra();
	  
	  this.add(label);
	  
	  go = true;
	  // The loop only posts repaints to the event thread, because Swing components must be touched
	  // there. paintComponent reads the Runtime figures and sets the label, so each repaint
	  // refreshes both the text and the bar.
	  monitorWorker = new SwingWorker <Void,Void>() {
		     
	  		/* (non-Javadoc)
		 * @see javax.swing.SwingWorker#doInBackground()
		 */
		@Override
		protected Void doInBackground() throws Exception {
	        while (go)  {
	        	EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						MemoryMonitorBar.this.repaint();	
					}
	        		
	        	});
	        	
	        	try {
	        		// Refresh interval of 5 s. After stopMonitor the loop ends within one
	        		// interval. An interrupt is ignored and the loop goes on while go is true.
	        		Thread.sleep(5000) ;
	        	} 
	        	catch (Exception e) {
	          		;
	        	}
	        }
	        return null;
		 }
	     /* (non-Javadoc)
		 * @see javax.swing.SwingWorker#done()
		 */
		@Override
		protected void done() {
	        	logger.log(Level.INFO,"Monitor memoria finalizado.");
	     }
	  };
	 
	  // Monitoring starts as soon as the bar is built, not when it is first shown.
	  monitorWorker.execute();
  }

  /* (non-Javadoc)
 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
 */

@Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
 		
    long freeMemory = Runtime.getRuntime().freeMemory();		
	long totalMemory = Runtime.getRuntime().totalMemory();
	long maxMemory = Runtime.getRuntime().maxMemory();

	// Memory in use is the heap already committed minus its free part. Example: total 256 MB and
	// free 56 MB give 200 MB.
	long memoriaEnUso = totalMemory - freeMemory ;
 
	long memoriaEnUsoMB = memoriaEnUso / 0x100000 ; // quitamos 1024 * 1024 ;
    long maxMemoryMB = maxMemory / 0x100000 ; // el porcentaje se calcula sobre el máximo disponible ;
		
	// Integer percentage of the maximum, not of the committed heap. Example: 200 MB of 1024 MB
	// gives 20000 / 1024 = 19%.
	this.label.setText(
				"Usados " + memoriaEnUsoMB + " de " + maxMemoryMB + " MB ("
				+ (memoriaEnUsoMB*100) / (maxMemoryMB) + "%)"
	);
 
    Insets insets = getInsets();
    int w = getWidth() - insets.left - insets.right;
    int h = getHeight() - insets.top - insets.bottom;

    int x1 = insets.left;
    // Positions are proportional to maxMemory, and multiplying before dividing keeps long
    // precision. Example: w = 300, in use 200 MB, total 256 MB, max 1024 MB gives x2 = left + 58
    // and x3 = left + 75.
    int x2 = x1 + (int)(w * memoriaEnUso / maxMemory);
    int x3 = x1 + (int)(w * totalMemory / maxMemory);
    int x4 = x1 + w;

    int y1 = insets.top;
    int y2 = y1 + h;

    Graphics2D g2d = (Graphics2D) g;

    // The current paint is saved so the gradient does not stay on the Graphics after this method.
    Paint oldPaint = g2d.getPaint();
    g2d.setPaint(
      new GradientPaint (
        0,0, Color.white, 0,h,new Color (0x7298)
      )
    );
    
    // The bands are used (gradient), committed but free (gray), then uncommitted up to the maximum
    // (background). They are drawn left to right, so a later fill paints over an earlier one where
    // they overlap.
    g2d.fillRect(x1,y1,x2,y2);
    g2d.setPaint(oldPaint);
    g2d.setColor(new Color(0x999999)); // gris
    g2d.fillRect(x2,y1,x3,y2);
    g2d.setColor(getBackground());      // hasta el final en color de fondo.
    g2d.fillRect(x3,y1,x4,y2);
  
  }
 
 
  public void addAction(AbstractAction a) {
	  ;
  }

  public void delAction(AbstractAction a) {
	  ;
  }
  
  public JComponent getComponente() {
	return this;
  }

  public Object getElemento() {
	return null;
  }

  public String getEtiqueta () {
	   return null;
  }

  public int getPeso () {
	return peso;
  }

  public void setElemento(Object o) {
	;
  }

  public void setEtiqeta(String c) {
	  ;
  }

  public void setPeso (int n) {
	 peso = n;
  }
  
 
  /**
   * Finaliza la monitorización
   */
  public void stopMonitor () {
	  // Only stops the refresh loop. Swing still repaints the bar on its own events.
	  go = false;
  }
}
