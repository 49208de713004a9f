/*
 * Builds a panel with a translated label above a progress bar and shows it centred in the
 * application's shared bar panel, which becomes the main scroll pane's view. verBarra resets the
 * bar to zero, installs the panel under a null layout and positions it from the bar panel's
 * current size. ThreadHilo2 runs verBarra on the event thread once when it starts, and again after
 * each notify on lockhilo2.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATLogger;

public final class BarraProgreso
{
  private JProgressBar progressBar;

  private JPanel barraProgreso=new JPanel();

  /**
   * Monitor that ThreadHilo2 waits on; a notify on it is what shows the bar again.
   */
  private Object lockhilo2=new Object();
  
  /**
   * Fixed panel size, used both to size the panel and to centre it in verBarra.
   */
  private static final int ANCHOBARRA=300;
  private static final int ALTOBARRA=100;

  private JLabel lb;
  
  public BarraProgreso()
  {
    barraProgreso.setLayout(new BorderLayout());
    JPanel tempPanel=new JPanel();
    setProgressBar(new JProgressBar());
    getProgressBar().setBackground(new Color(255,255,255));
    // Zero rows and one column stack the label and the bar vertically, one per row.
    tempPanel.setLayout(new GridLayout(0,1));
    
    lb=new JLabel(Aplicacion.getmResource().getString("boton.barraprogreso"));
    tempPanel.add(lb);
    tempPanel.add(getProgressBar());
    tempPanel.setOpaque(false);
    barraProgreso.add(tempPanel,BorderLayout.NORTH);
    barraProgreso.setOpaque(false);
    
    // Set explicitly because verBarra places the panel under a null layout, where no layout
    // manager gives it a size.
    barraProgreso.setSize(ANCHOBARRA,ALTOBARRA);
    barraProgreso.setName("Barra");
  }
  
  public void traducir()
  {
    // Reads the same resource key as the constructor, so the label follows a change of language.
    lb.setText(Aplicacion.getmResource().getString("boton.barraprogreso"));    
  }

  class ThreadHilo2 extends Thread
  {
    public ThreadHilo2()
    {
      setPriority(Thread.MIN_PRIORITY);
    }

    public void run()
    {
      // Each pass shows the bar (on the event thread), then waits on lockhilo2; a notify on
      // that lock shows it once more, and the loop never ends.
      while(true)
      {
        SwingUtilities.invokeLater(() -> verBarra());
        synchronized(lockhilo2)
        {
          try
          {
            lockhilo2.wait();
          }
          catch(InterruptedException ie)
          {
            try {
                new JMensajesProperties("APP001").muestraMensaje();
            } catch (ExceptionMotor e) {
                AEATLogger.getLogger().fatal(e);
            } 
          }
        }
      }
    }
  }

  public void verBarra()
  {
    // Reiniciamos la barra
    getProgressBar().setValue(0);
    
    // A null layout keeps the size set in the constructor and the setLocation below, instead of
    // letting a layout manager place the panel.
    Aplicacion.getPanelBarra().setLayout(null);
    Aplicacion.getPanelBarra().add(barraProgreso);
    Aplicacion.getmScroll().setViewportView(Aplicacion.getPanelBarra());
    
    SwingUtilities.updateComponentTreeUI(Aplicacion.getPanelBarra());
    
    // Obtenemos la altura y el ancho del panelBarra
    int altura = Aplicacion.getPanelBarra().getHeight();
    int ancho=Aplicacion.getPanelBarra().getWidth();
    
    // Centres the bar: a bar panel of 800 by 600 gives (800-300)/2=250 and (600-100)/2=250; a bar
    // panel narrower than 300 gives a negative x.
    int anchopos = (ancho-ANCHOBARRA)/2;
    int altopos  = (altura-ALTOBARRA)/2;
    
    // Centramos la barra en el panelBarra
    barraProgreso.setLocation(anchopos,altopos);
  }
  
  public void setProgressBar(JProgressBar progressBar)
  {
    this.progressBar = progressBar;
  }
  
  public JProgressBar getProgressBar()
  {
    return progressBar;
  }
}
