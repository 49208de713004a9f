/*
 * Records the screen position of each visible, named text field placed directly in a container and
 * attaches one shared focus listener to each of them. Every method is static and works through the
 * single AEATcursorFocoListener instance mfl. ponerMotor and ponerDoc store the engine and the
 * document on it. annadirListeners stores the scroll pane on it and appends ElementoPanel entries
 * to its static mArray. borrarArray replaces that list with an empty one.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.motor.IMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.w3c.dom.Document;

public class AEATcursorListener{
	/**
	 * Last scroll pane passed to annadirListeners; it is also copied to mfl so the listener uses
	 * the same one.
	 */
	private static JScrollPane mScroll;
	static AEATcursorFocoListener           mfl    = new AEATcursorFocoListener();

	public static Component mUltimo = null;

	private AEATcursorListener(){ }
	
	public static void ponerMotor(IMotor mMotor){
		mfl.mMotor = mMotor;
	}
	
	public static void ponerDoc(Document mDoc){
		mfl.mDoc = mDoc;
	}
	
	public static void borrarArray(){
		AEATcursorFocoListener.mArray = new ArrayList<ElementoPanel>();
	}
	public static void annadirListeners(Container container, JScrollPane mScroll){
                try{
		AEATcursorListener.mScroll = mScroll;
		mfl.mScroll = AEATcursorListener.mScroll;

		Point p;
		ElementoPanel e;
		// Registra la posicion absoluta (incluido el desplazamiento del scroll) de cada campo de texto visible
		int componentCount = container.getComponentCount();
		// Only direct children are visited, so text fields inside nested panels are not
		// registered.
		for (int i = 0; i < componentCount; i++){
               try{
			if (container.getComponent(i).getName()!= null && container.getComponent(i).getClass().isAssignableFrom(JTextField.class)){
                                JTextField activo;
                                activo = new JTextField();
                                activo=(JTextField) container.getComponent(i);
                                if (activo.isVisible()){
                                    // The stored point is the screen position plus both scroll
                                    // offsets, e.g. a field at screen y 300 with the vertical bar
                                    // at 120 is stored with y 420. A field that is not on screen
                                    // throws here; the inner catch logs it and the loop moves on
                                    // to the next component.
                                    p = activo.getLocationOnScreen();
                                    p.x = p.x + AEATcursorListener.mScroll.getHorizontalScrollBar().
                                        getValue();
                                    p.y = p.y + AEATcursorListener.mScroll.getVerticalScrollBar().
                                        getValue();
                                    e = new ElementoPanel(p,activo.getName());
                                    AEATcursorFocoListener.mArray.add(e);
                                    container.getComponent(i).
                                        addFocusListener(mfl);
                                }
			}
        }catch(Exception ex){
            AEATLogger.getLogger().fatal(ex);
        }

		}
                }catch(ArrayIndexOutOfBoundsException ea){AEATLogger.getLogger().fatal(ea);}
	}
}
