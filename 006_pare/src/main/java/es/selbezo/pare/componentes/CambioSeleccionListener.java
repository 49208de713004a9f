/*
 * Forwards table navigation to a component manager. When a mouse button is released with a row
 * selected, or when an arrow, Enter, Tab, Page Up/Down, Home or End key is released, it passes the
 * selected position plus one to mGc.irA. It then asks the nearest AEATcontgestor ancestor of the
 * table to refresh its buttons. Both mGc and mJt are set through their setters before events
 * arrive, and while mGc is null nothing is forwarded. For a JTableTrans the selected column is
 * used instead of the row, and all other mouse and key callbacks are empty.
 */
package es.selbezo.pare.componentes;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputListener;

class CambioSeleccionListener implements MouseInputListener, KeyListener
{
    private AEATgestorComponentes mGc = null;
    private JTable mJt = null;

    public void setmGc(AEATgestorComponentes pGc)
    {
        mGc = pGc;
    }

    public AEATgestorComponentes getmGc()
    {
        return mGc;
    }
    
    public void setmJt(JTable pJt)
    {
        mJt = pJt;
    }
    
    public JTable getmJt() {
    	return mJt;
      }
    public CambioSeleccionListener()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent e)
    {

    	Container c;
        // mJt is read only inside this check, so it must already be set whenever mGc is.
        if (mGc!=null)
        	// Es fila seleccionada?
        	if (mJt.getSelectedRow()!=-1 ) {
        		if (mJt instanceof JTableTrans) {
            		// si es transpuesta es la columna, no la fila
        			mGc.irA(mJt.getSelectedColumn()+1);
                } else {
                	// Selection indices start at zero and irA receives them plus one, so the first
                	// row (index 0) is sent as 1.
                	mGc.irA(mJt.getSelectedRow()+1);
                }
        		// Walks up the parent chain from the table; only the first AEATcontgestor found
        		// gets cambiaBotones, and if there is none the loop stops at a null parent.
        		for (c = mJt.getParent(); c != null; c = c.getParent()) {
        			if (AEATcontgestor.class.isAssignableFrom(c.getClass())) {
        				((AEATcontgestor) c).cambiaBotones();
        				break;
        			}
        		}
        	}
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent pE)
    {
      // no hacemos nada con las pulsaciones
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent pE)
    {
    	Container c;
      // Keys that move the selection one cell; pagTeclaOk covers the larger jumps, and any other
      // key, such as a letter typed into a cell, is ignored.
      final boolean posTeclaOk = (
          (pE.getKeyCode()==KeyEvent.VK_UP)||
          (pE.getKeyCode()==KeyEvent.VK_DOWN)||
          (pE.getKeyCode()==KeyEvent.VK_LEFT)||
          (pE.getKeyCode()==KeyEvent.VK_RIGHT)||
          (pE.getKeyCode()==KeyEvent.VK_ENTER)||
          (pE.getKeyCode()==KeyEvent.VK_TAB));
      final boolean pagTeclaOk = (
          (pE.getKeyCode()==KeyEvent.VK_PAGE_DOWN)||
          (pE.getKeyCode()==KeyEvent.VK_PAGE_UP)||
          (pE.getKeyCode()==KeyEvent.VK_HOME)||
          (pE.getKeyCode()==KeyEvent.VK_END));
      // Unlike mouseReleased, this does not check for a selection: with nothing selected,
      // getSelectedRow returns -1, so irA receives 0.
      if ((posTeclaOk || pagTeclaOk ) && (mGc != null)) {
    		if (mJt instanceof JTableTrans) {
        		// si es transpuesta es la columna, no la fila
    			mGc.irA(mJt.getSelectedColumn()+1);
            } else {
            	mGc.irA(mJt.getSelectedRow()+1);
            }
    		for (c = mJt.getParent(); c != null; c = c.getParent()) {
    			if (AEATcontgestor.class.isAssignableFrom(c.getClass())) {
    				((AEATcontgestor) c).cambiaBotones();
    				break;
    			}
    		}
      }
      
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent pE)
    {
      // no hacemos nada con las pulsaciones
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.MouseInputListener#mouseDragged(java.awt.event.
     * MouseEvent)
     */
    public void mouseDragged(MouseEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.MouseInputListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e)
    {
    }
}
