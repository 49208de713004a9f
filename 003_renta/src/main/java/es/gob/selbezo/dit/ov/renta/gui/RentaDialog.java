package es.gob.selbezo.dit.ov.renta.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Base dialog that sets the application icon and positions itself on the screen. Subclasses can
 * hook into preShow and getPanelData.
 */
public class RentaDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	
	public static final int MIDDLE=0;
	public static final int TOP=1;
	public static final int MIDDLE_TOP=2;
	public static final int FULL_SCREEN=3;
	
	private JComponent focusComponent;

	public RentaDialog(Frame owner) {
		super(owner);
		
		init();
	}

	public RentaDialog(Dialog owner) {
		super(owner);

		init();
	}

	public RentaDialog(Window owner) {
		super(owner);

		init();
	}

	public RentaDialog() {
		super();

		init();
	}

	private void init() {
		focusComponent=null;
		
		// Asociamos el icono de la aplicación.
		setIconImage(Toolkit.getDefaultToolkit().getImage(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/aeatlogo.png")));
	}
	
	public void setFocusComponent(JComponent comp) {
		focusComponent=comp;
	}

	public void showDialog() {
		showDialog(MIDDLE);
	}
	
	/**
	 * vPosition is MIDDLE, TOP, MIDDLE_TOP or FULL_SCREEN. Any other value behaves like MIDDLE.
	 */
	public void showDialog(int vPosition) {
		// Empaquetamos.
		validate();
        pack();
		
        // Establecemos el foco.
        if (focusComponent!=null)
        	focusComponent.requestFocusInWindow();
        
		// Tomamos el tamaño de la pantalla
        java.awt.Dimension dim = getToolkit().getScreenSize();
        int x;
        int y;
        // FULL_SCREEN leaves a 10-pixel margin at the left and top. Its size is 20 pixels narrower
        // and 50 pixels shorter than the screen.
        if (vPosition==FULL_SCREEN) {
        	// Calculamos la posición.
        	x = 10;
            y = 10;
            // Asignamos el tamaño.
            setSize(dim.width-20, dim.height-50);
        } else {
        	// Tomamos los bordes.
        	java.awt.Rectangle abounds = getBounds();
	        // Calculamos la posición.
	        x = (dim.width - abounds.width) / 2;
	        y = (dim.height - abounds.height) / 2;
	        if (vPosition==TOP)
	        	y=0;
	        else if (vPosition==MIDDLE_TOP)
	        	y=y/2;
        }
        
        // Movemos el cuadro de diálogo a la posición calculada.
        setLocation(x, y);
        
        // Mostramos...
        // Si hay algún método preparatorio, se llamará.
        preShow();
        // Lanzamos.
		setVisible(true);
	}
	
	/**
	 * Hook that runs after positioning and just before setVisible, which blocks if the dialog is
	 * modal. The default does nothing.
	 */
	public void preShow() {
		return;
	}

	/**
	 * Returns null by default.
	 */
	public JPanel getPanelData() {
		return null;
	}
}
