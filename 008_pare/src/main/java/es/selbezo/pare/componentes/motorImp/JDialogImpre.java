package es.selbezo.pare.componentes.motorImp;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

/**
 * Diálogo que muestra el mensaje de generación de la impresión.
 */
public class JDialogImpre extends javax.swing.JDialog
{
	static final long serialVersionUID = 0;

	/**
	 * <p>
	 * Constructor del diálogo.
	 * </p>
	 * @param parent <p>Frame <i>padre</i> de la clase.</p>
	 * @param modal <p>Boolean que indica si el diálogo es modal o no.</p>
	 * @param irBundle <p>Objeto Resourcebundle del idioma actual.</p>
	 */
	public JDialogImpre(java.awt.Frame parent, boolean modal,ResourceBundle irBundle) {
		// The label text and the closing listener are set only after initComponents has created
		// jLabel1; in the reverse order the label would still be null.
		super(parent,modal);
		initComponents();
		initBotones(irBundle);		
	}

	/**
	 * <p>
	 * Inicia el texto de la etiqueta y el cierre de la ventana.
	 * </p>
	 * @param irBundle <p>Objeto Resourcebundle del idioma actual.</p>
	 */
	private void initBotones(ResourceBundle irBundle) {
		// Throws MissingResourceException if the bundle has no "imp.generando" key, so the dialog
		// is never built.
		this.jLabel1.setText(irBundle.getString("imp.generando"));
		pack();
		addWindowListener(new WindowAdapter() {
   			public void windowClosing(WindowEvent e) {
   				closeDialog(e);
   			}
   		});
	}
	
	/**
	 * <p>
	 * Cierre del diálogo.
	 * </p>
	 * @param awtWindowEvent <p>Objeto WindowEvent del cierre del diálogo.</p>
	 */
	private void closeDialog(WindowEvent awtWindowEvent)
	{
        // Closing the dialog restores the default cursor on the main frame, which the printing
        // process may have left as a wait cursor.
        Frame frame = es.selbezo.pare.re14.AEAT100j.getFrame();
        Cursor cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        frame.setCursor(cursor); 
        this.dispose();
	}

	private void initComponents()
	{
		jLabel1 = new javax.swing.JLabel();
		GridBagConstraints gridBagConstraints;

		getContentPane().setLayout(new GridBagLayout());

		// DISPOSE_ON_CLOSE already disposes the window, so the dispose in closeDialog runs on an
		// already closing dialog and changes nothing more.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
		{
			public void mouseMoved(MouseEvent awtMouseEvent)
			{
				formMouseMoved(awtMouseEvent);
			}
		});


		jLabel1.setFont(new java.awt.Font("MS Sans Serif", java.awt.Font.PLAIN, 12));
		jLabel1.setText("jLabel1");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 0, 10, 0);
		getContentPane().add(jLabel1, gridBagConstraints);

		// pack sizes the window around the label as it stands here; the longer text set later is
		// re-measured by a second pack in initBotones.
		pack();
	}

	private void formMouseMoved(MouseEvent awtMouseEvent)
	{
	}

	private javax.swing.JLabel jLabel1;

}
