/*
 * Introductory window: a fixed-layout dialog with a heading label, model and version labels, an
 * icon, a scrolling HTML text and a "do not show again" check box. initComponents creates every
 * widget and places it at absolute coordinates. It also sets a title that includes the entities
 * text from the application bundle when Aplicacion.isECR() holds. setContent then loads the static
 * HTML. The full constructor additionally whitens the scroll area and fills the model and version
 * labels from its arguments, and closing the window or the accept hook hides the dialog.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JIntroduccion extends JDialogo {

	/** serialVersionUID */
	static final long serialVersionUID = 0L;
	private JCheckBox jCheckBox1;
	private JLabel jLabel1;
	private JScrollPane jScrollPane1;
	private JTextPane jTextPane1;
	private Label label1;
	private Label labelModelo;
	private Label labelVersion;
	/** Texto HTML de la pantalla de introducción. */
	private static final String content = "<html>" + "   <body bgcolor=#ffffff>" + "      <div align=\"CENTER\"> "
			+ "<font color=#0000ff size=3>" + "         <p><b>PROGRAMA DE AYUDA PARA LA DECLARACIÓN DEL IMPUESTO<br>"
			+ "         SOBRE LA RENTA DE LAS PERSONAS FÍSICAS CORRESPONDIENTE AL<br>" + "         EJERCICIO "
			+ Constantes.getEjercicio() + "<br></b></p></font>" + "      <font color=#ff0000 size=4>"
			+ "         <p><b>Para una óptima visualización de las declaraciones,<br>"
			+ "            se recomienda una resolución de 1024x768 pixeles o superior<br>" + "           </b>"
			+ "         </p>" + "      </div>" + "      <div align=\"CENTER\"> " + "<font color=#0000ff size=4>"
			+ "         <p><b>Este programa es de libre difusión<br>"
			+ "               Se ha verificado que no contiene virus<br>"
			+ "               <font color=#009900>(c) Agencia Tributaria 2011</font>" + "            </b>"
			+ "          </p>" + "          </font>" + "      </div>" + "   </body>" + "</html>";

	/**
	 * Crea una nueva instancia de <code>JIntroduccion</code>.
	 * 
	 * @param parent
	 *            un <code>Frame</code> valor
	 * @param modal
	 *            un <code>boolean</code> valor
	 * @param resource
	 *            un <code>ResourceBundle</code> valor
	 * @param lblModelo
	 *            un <code>String</code> valor
	 * @param lblVersion
	 *            un <code>String</code> valor
	 */
	public JIntroduccion(Frame parent, boolean modal, ResourceBundle resource, String lblModelo, String lblVersion) throws ExceptionMotor {
		// Order matters: initComponents creates jTextPane1 and the labels, which setContent and
		// the lines below dereference.
		super(parent, modal);
		initComponents();
		setContent();

		constructor();
		// White backgrounds match the #ffffff body colour of the HTML, so the area around the text
		// has the same colour.
		jScrollPane1.setBackground(Color.WHITE);
		jTextPane1.setBackground(Color.WHITE);
		labelModelo.setText(lblModelo);
		// Shows the argument prefixed by "Versión "; for example, 1.0 becomes "Versión 1.0".
		labelVersion.setText("Versión " + lblVersion);
	}

	/**
	 * Crea una nueva instancia de <code>JIntroduccion</code>.
	 * 
	 */
	public JIntroduccion() throws ExceptionMotor {
		// This path leaves the backgrounds at their defaults and the model and version labels at
		// their placeholder texts "modelo" and "version".
		initComponents();
		setContent();
		constructor();
	}

	/**
	 * Carga el texto HTML de introducción en el panel.
	 */
	private void setContent() {
		// The content type must be set before setText, so the string is parsed as HTML rather than
		// shown as raw markup.
		jTextPane1.setContentType("text/html");
		jTextPane1.setText(content);
		jTextPane1.setEditable(false);
	}

	private void initComponents() {// GEN-BEGIN:initComponents
		jScrollPane1 = new JScrollPane();
		jTextPane1 = new JTextPane();
		label1 = new java.awt.Label();
		labelModelo = new java.awt.Label();
		labelVersion = new java.awt.Label();
		jCheckBox1 = new JCheckBox();
		jLabel1 = new JLabel();
		// With a null layout, each component keeps exactly the bounds set below.
		getContentPane().setLayout(null);

		// When isECR holds, the title inserts the acercade.entidades text from the application
		// bundle between the year and the " - INTRODUCCIÓN" suffix.
		if (Aplicacion.isECR())
			setTitle("RENTA " + Constantes.getEjercicio() + " "
					+ Aplicacion.getmResource().getString("acercade.entidades") + " - INTRODUCCIÓN");
		else
			setTitle("RENTA " + Constantes.getEjercicio() + " - INTRODUCCIÓN");
		setResizable(false);
		// Closing through the window frame calls closeDialog, which hides and disposes the dialog.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				closeDialog(evt);
			}
		});

		jTextPane1.setFocusCycleRoot(false);
		jTextPane1.setFocusable(false);
		jTextPane1.setRequestFocusEnabled(false);
		jTextPane1.setVerifyInputWhenFocusTarget(false);
		jScrollPane1.setViewportView(jTextPane1);

		getContentPane().add(jScrollPane1);
		// Coordinates are in pixels relative to the content pane. The text area covers x 20 to 440
		// and y 80 to 300, just below the three header labels, which end at y 80.
		jScrollPane1.setBounds(20, 80, 420, 220);

		label1.setAlignment(java.awt.Label.CENTER);
		label1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 16));
		label1.setText("Agencia Tributaria");
		getContentPane().add(label1);
		label1.setBounds(140, 10, 190, 20);

		labelModelo.setAlignment(java.awt.Label.CENTER);
		labelModelo.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		labelModelo.setForeground(new java.awt.Color(51, 153, 0));
		labelModelo.setText("modelo");
		getContentPane().add(labelModelo);
		labelModelo.setBounds(140, 30, 190, 30);

		labelVersion.setAlignment(java.awt.Label.CENTER);
		labelVersion.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		labelVersion.setForeground(new java.awt.Color(51, 153, 0));
		labelVersion.setText("version");
		getContentPane().add(labelVersion);
		labelVersion.setBounds(140, 50, 190, 30);

		jCheckBox1.setText("No volver a mostrar la pantalla de introducción");
		jCheckBox1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		jCheckBox1.setFocusCycleRoot(true);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});

		getContentPane().add(jCheckBox1);
		jCheckBox1.setBounds(145, 325, 300, 24);

		jLabel1.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
		getContentPane().add(jLabel1);
		jLabel1.setBounds(50, 20, 40, 40);

		pack();
	}// GEN-END:initComponents

	private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jCheckBox1ActionPerformed
		jCheckBox1.isSelected();
	}// GEN-LAST:event_jCheckBox1ActionPerformed

	/** Closes the dialog */
	private void closeDialog(java.awt.event.WindowEvent evt) {// GEN-FIRST:event_closeDialog
		// Hides the dialog and then disposes it, releasing its native window resources.
		// accionAceptar, by contrast, only hides it.
		setVisible(false);
		dispose();
	}// GEN-LAST:event_closeDialog

	@Override
	public void accionCancelar() {
	}

	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public boolean accionAceptar() {
		// Only hides the dialog without disposing it, so the same instance can be shown again;
		// always returns true.
		setVisible(false);
		return true;
	}

	public void accionAyuda() {
	}

}
