/*
 * Supplies the application's shared motor listeners. inic fills the inherited listener slots with
 * the key and mouse listeners defined here plus the base focus, combo and item listeners, and
 * liberarMemoria clears them again. The key and mouse listeners add a Ctrl+Tab jump to the button
 * panel and track whether a text field or area holds a selection, publishing that flag and its
 * bounds through Aplicacion.
 */
package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATTextField;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RentaMotorListener
  extends AEATmotorListener
{
  /**
   * The instance exists only to run inicAux, because the inner listener classes need an enclosing
   * instance; this must run before the slots are read.
   */
  public static void inic() {
    RentaMotorListener mr= new RentaMotorListener();
    mr.inicAux();
    
  }
  
  public void inicAux()
  {
    mkl = new RentaMotorKeyListener();
    mfl= new AEATmotorFocoListener();
    mm1 = new RentaMotorMouseListener();
    mcl = new AEATmotorComboListener();
    mil = new AEATmotorItemListener();
  }
  
  /**
   * The base release runs first, then every slot inicAux filled is nulled, so inic must run again
   * before the listeners are used.
   */
  public static void liberarMemoria() {
    AEATmotorListener.liberarMemoria();
    mkl= null;
    mfl= null;
    mm1= null;
    mcl= null;
    mil= null;
  }
  
  class RentaMotorKeyListener
    extends AEATmotorKeyListener
  {
    
    public void keyPressed
      (KeyEvent event)
    {
      super.keyPressed(event);
      // Ctrl+Tab moves focus to the button panel, and the event is consumed so it is not processed
      // further.
      if (event.getKeyCode()== KeyEvent.VK_TAB &&
          event.isControlDown()
          )
      {
        Aplicacion.getmPanelBotones().iniciaFoco();
        event.consume();
      }
    }
    
    public void keyReleased
      (KeyEvent event)
    {
      super.keyReleased(event);
      Object obj= event.getSource();
      // These components are built only so their runtime classes can be used in the checks below.
      JTextField jtf= new JTextField();
      JTextArea jta= new JTextArea();
      // The test asks whether the source's class can hold these types, so it matches only exactly
      // these classes or their supertypes; any other JTextField subclass matches neither branch
      // and is ignored.
      if (obj.getClass().isAssignableFrom(jtf.getClass())
          || obj.getClass().isAssignableFrom
          (JFormattedTextField.class)
          || obj.getClass().isAssignableFrom
          (AEATTextField.class)
          )
      {
        JTextField jtextField= (JTextField) event.getSource();
        String st= jtextField.getText();
        
        // Newlines in a single-line field become spaces, so a\nb turns into a b; setText runs only
        // when a newline was found.
        if (st.contains("\n"))
        {
          st= st.replaceAll("\n", " ");
          jtextField.setText(st);
        }
        
        int x0= jtextField.getSelectionStart();
        int x1= jtextField.getSelectionEnd();
        // A non-empty selection, for example start 2 and end 5, sets the copy flag and stores 2
        // and 5 in Aplicacion; a bare caret clears the flag and leaves the old bounds as they
        // were.
        if (x1>x0) {
          Aplicacion.getInstancia().setCopia(true);
          Aplicacion.getInstancia().setCopia(true);
          Aplicacion.setStart(x0);
          Aplicacion.setEnd(x1);
        }
        else {
          Aplicacion.getInstancia().setCopia(false);
          Aplicacion.getInstancia().setCopia(false);
        }
      }
      else if (
        obj.getClass().isAssignableFrom(jta.getClass()))
      {
        JTextArea jtextArea= (JTextArea) event.getSource();
        int x0= jtextArea.getSelectionStart();
        int x1= jtextArea.getSelectionEnd();
        if (x1>x0) {
        	Aplicacion.getInstancia().setCopia(true);
          Aplicacion.getInstancia().setCopia(true);
          Aplicacion.setStart(x0);
          Aplicacion.setEnd(x1);
        }
        else {
          Aplicacion.getInstancia().setCopia(false);
          Aplicacion.getInstancia().setCopia(false);
        }
      }
    }
  }
  
  class RentaMotorMouseListener
    extends AEATmotorMouseListener
  {
    
    /**
     * Same selection tracking as keyReleased, run when a mouse press ends, but without the newline
     * cleanup.
     */
    public void mouseReleased
      (MouseEvent me)
    {
      Object obj= me.getSource();
      JTextField jtf= new JTextField();
      JTextArea jta= new JTextArea();
      if (obj.getClass().isAssignableFrom(jtf.getClass())
          || obj.getClass().isAssignableFrom
          (JFormattedTextField.class)
          || obj.getClass().isAssignableFrom
          (AEATTextField.class)
          )
      {
        JTextField jtextField= (JTextField) me.getSource();
        int x0= jtextField.getSelectionStart();
        int x1= jtextField.getSelectionEnd();
        if (x1>x0) {
        	Aplicacion.getInstancia().setCopia(true);
          Aplicacion.getInstancia().setCopia(true);
          Aplicacion.setStart(x0);
          Aplicacion.setEnd(x1);
        }
        else {
          Aplicacion.getInstancia().setCopia(false);
          Aplicacion.getInstancia().setCopia(false);
        }
      }
      else if (
        obj.getClass().isAssignableFrom(jta.getClass()))
      {
        JTextArea jtextArea= (JTextArea) me.getSource();
        
        int x0= jtextArea.getSelectionStart();
        int x1= jtextArea.getSelectionEnd();
        if (x1>x0) {
        	Aplicacion.getInstancia().setCopia(true);
          Aplicacion.getInstancia().setCopia(true);
          Aplicacion.setStart(x0);
          Aplicacion.setEnd(x1);
        }
        else {
          Aplicacion.getInstancia().setCopia(false);
          Aplicacion.getInstancia().setCopia(false);
        }
      }
    }
    
    public void mouseExited
      (MouseEvent me)
    {
      Object obj= me.getSource();
      JTextField jtf= new JTextField();
      if (obj.getClass().isAssignableFrom(jtf.getClass())
          || obj.getClass().isAssignableFrom
          (JFormattedTextField.class)
          || obj.getClass().isAssignableFrom
          (AEATTextField.class)
          )
      {
        JTextField jtextField= (JTextField) me.getSource();
        int x0= jtextField.getSelectionStart();
        int x1= jtextField.getSelectionEnd();
        // Leaving a field can only set the flag: an empty selection does not clear it, and start
        // and end are not updated here.
        if (x1>x0) {
        	Aplicacion.getInstancia().setCopia(true);
          Aplicacion.getInstancia().setCopia(true);
        }
      }
    }
  }
  
}
