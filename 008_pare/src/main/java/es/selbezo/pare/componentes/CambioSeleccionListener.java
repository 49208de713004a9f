package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.MouseInputListener;

/**
 * Detector de cambios de selección en una tabla.
 *
 * @see javax.swing.event.MouseInputListener AEATtabla
 *
 */
class CambioSeleccionListener implements MouseInputListener, KeyListener {
    /**
     *
     * Gestor de componentes al que se notifican los cambios de selección.
     */
    private AEATgestorComponentes mGc = null;
    /**
     * Tabla que ha producido el evento
     */
    private JTable mJt;

    /**
     * Asigna valor al gestor de componentes.
     *
     * @param gc AEATgestorComponentes
     */
    public void setmGc(AEATgestorComponentes gc) {
        mGc = gc;
    }

    /**
     * Devuelve el gestor de componentes.
     *
     * @return AEATgestorComponentes
     */
    public AEATgestorComponentes getmGc() {
        return mGc;
    }

    /**
     * Asigna valor a la tabla que ha generado el evento.
     *
     * @param jt JTable
     */
    public void setmJt(JTable jt) {
        mJt = jt;
    }

    /**
     * Devuelve la tabla que ha generado el evento.
     *
     * @return JTable
     */
    public JTable getmJt() {
        return mJt;
    }

    /**
     * Constructor vacío.
     */
    public CambioSeleccionListener() {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mouseClicked(MouseEvent mA) {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mouseDragged(MouseEvent mA) {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mouseEntered(MouseEvent mA) {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mouseExited(MouseEvent mA) {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mouseMoved(MouseEvent mA) {
    }

    /**
     * No hace nada.
     */
    @Override
    public void mousePressed(MouseEvent mA) {
    }

    /**
     * Manda al motor sobre el registro cuyo número corresponde a aquel sobre el
     * que se ha hecho click. Después actualiza los botones del contenedor
     * gestor.
     *
     * @param mA MouseEvent
     */
    @Override
    public void mouseReleased(MouseEvent mA) {
        // Nothing happens until AEATtabla.gestor() has supplied a manager.
        if (mGc == null) {
            return;
        }
        // -1 means no row is selected, for example after a click below the last row.
        if (mJt.getSelectedRow() == -1) {
            return;
        }
        // A transposed table holds one record per column, so the selected column identifies the
        // record. +1 converts Swing's 0-based index to the engine's 1-based record number.
        if (mJt instanceof JTableTrans) {
            try {
                mGc.irA(mJt.getSelectedColumn() + 1);
            } catch (ExceptionMotor m) {
                // Engine errors are only printed, and the button refresh below still runs.
                m.printStackTrace();
            }
        } else {
            try {
                mGc.irA(mJt.getSelectedRow() + 1);
            } catch (ExceptionMotor m) {
                m.printStackTrace();
            }
        }

        // Walks up the parent chain to the first AEATcontgestor. With none, the buttons are not
        // refreshed.
        Container c = mJt.getParent();
        while (c != null) {
            Class x = c.getClass();
            if (AEATcontgestor.class.isAssignableFrom(x)) {
                break;
            }
            c = c.getParent();
        }
        if (c == null) {
            return;
        }
        try {
            ((AEATcontgestor) c).cambiaBotones();
        } catch (ExceptionMotor m) {
            m.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No hace nada.
     *
     * @param mA KeyEvent
     */
    @Override
    public void keyPressed(KeyEvent mA) {
    }

    /**
     * Hace igual que mouseReleased para las teclas de navegación.
     *
     * @param mA KeyEvent
     */
    @Override
    public void keyReleased(KeyEvent mA) {
        // Handled on release, after the table has already moved its selection for the key. Both
        // groups of keys are treated the same way.
        boolean hecho = false;
        boolean hecho2 = false;
        //Left, Up, Right, Down
        if (mA.getKeyCode() == KeyEvent.VK_UP) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_DOWN) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_LEFT) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_RIGHT) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_ENTER) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_TAB) {
            hecho = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
            hecho2 = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_PAGE_UP) {
            hecho2 = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_HOME) {
            hecho2 = true;
        }

        if (mA.getKeyCode() == KeyEvent.VK_END) {
            hecho2 = true;
        }

        if ((!hecho) && (!hecho2)) {
            return;
        }
        if (mGc == null) {
            return;
        }

        if (mJt instanceof JTableTrans) {
            try {
                mGc.irA(mJt.getSelectedColumn() + 1);
            } catch (ExceptionMotor m) {
                m.printStackTrace();
            }
        } else {
            try {
                mGc.irA(mJt.getSelectedRow() + 1);
            } catch (ExceptionMotor m) {
                m.printStackTrace();
            }
        }
        Container c = mJt.getParent();
        while (c != null) {
            Class x = c.getClass();
            if (AEATcontgestor.class.isAssignableFrom(x)) {
                break;
            }
            c = c.getParent();
        }
        if (c == null) {
            return;
        }
        try {
            ((AEATcontgestor) c).cambiaBotones();
        } catch (ExceptionMotor m) {
            m.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No hace nada.
     *
     * @param mA KeyEvent
     */
    @Override
    public void keyTyped(KeyEvent mA) {
    }

}
