/*
 * An introduction screen that shows a fixed HTML notice (the fiscal year, a resolution advice and
 * a distribution notice), together with a heading, model and version labels, an icon and a "don't
 * show again" checkbox. Both constructors build the components in a fixed-position layout, load
 * the HTML and then call the inherited constructor() hook. Only the full constructor fills in the
 * model and version texts and sets white backgrounds. Closing the window hides and disposes the
 * dialog, while accionAceptar only hides it.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class JIntroduccion
// ===========================================================================
		extends JDialogo {
	static final long serialVersionUID = 0L;
	/**
	 * The string is built once, when the class is initialised, so the year from
	 * Constantes.getEjercicio() is the value at class-load time and later changes are not
	 * reflected.
	 */
	private static final String content = "<html> "
			+ "  <body bgcolor=#ffffff> "
			+ "     <div align=\"CENTER\"> <font color=#0000ff size=3> "
			+ "        <p><b>PROGRAMA DE AYUDA PARA LA DECLARACI\u00d3N DEL IMPUESTO<br> "
			+ "        SOBRE LA RENTA DE LAS PERSONAS F\u00cdSICAS CORRESPONDIENTE AL<br> "
			+ "        EJERCICIO "
			+ Constantes.getEjercicio()
			+ "<br></b></p></font> "
			+ "     <font color=#ff0000 size=4> "
			+ "        <p><b>Para una \u00f3ptima visualizaci\u00f3n de las declaraciones,<br> "
			+ "           se recomienda una resoluci\u00f3n de 1024x768 pixeles o superior<br>"
			+ "           </b> "
			+ "        </p> "
			+ "     </div> "
			+ "     <div align=\"CENTER\"> <font color=#0000ff size=4> "
			+ "        <p><b>Este programa es de libre difusi\u00f3n<br> "
			+ "              Se ha verificado que no contiene virus<br> "
			+ "              <font color=#009900>(c) Oficina Fiscal Ejemplo 2014</font> "
			+ "           </b> "
			+ "         </p> "
			+ "         </font> "
			+ "     </div> "
			+ "  </body> "
			+ "</html>";

	// =======================================================================
	// 1. DECLARACION DE ATRIBUTOS
	// =======================================================================
	private JCheckBox jCheckBox1;
	private JLabel jLabel1;
	private JScrollPane jScrollPane1;
	private JTextPane jTextPane1;
	private Label label1;
	private Label labelModelo;
	private Label labelVersion;

	// =======================================================================
	// 2. CONSTRUCTORES
	// =======================================================================
	/**
	 * Creates new form JIntroduccion
	 * 
	 * @param parent
	 *            Componente padre de esta ventana
	 * @param modal
	 *            <b>true</b> la ventana funcionará en modo modal y esperará
	 *            hasta que se cierre la ventana para recoger el control.
	 *            <b>false</b> no será modal y recogerá el control inmediatamente.
	 * @param pResource
	 *            Recurso con las etiquetas de información de la aplicación (no
	 *            se utiliza)
	 * @param pModelo
	 *            Texto que se muestra como modelo
	 * @param pVersion
	 *            Versión que se muestra en la ventana
	 * @throws ExceptionMotor
	 *            si falla la construcción del diálogo
	 */
	public JIntroduccion(java.awt.Frame parent, boolean modal, ResourceBundle pResource, String pModelo, String pVersion) throws ExceptionMotor {
		// initComponents must run before the label text is set below, because it creates the
		// labels. The passed model and version then replace the placeholders "modelo" and
		// "version".
		super(parent, modal);
		initComponents();
		setContent();
		constructor();
		jScrollPane1.setBackground(Color.WHITE);
		jTextPane1.setBackground(Color.WHITE);
		labelModelo.setText(pModelo);
		// With pVersion "1.0" the label reads "Versión 1.0".
		labelVersion.setText("Versión " + pVersion);
	}

	/**
	 * This constructor leaves the placeholder texts "modelo" and "version" and the default
	 * backgrounds.
	 */
	public JIntroduccion() throws ExceptionMotor {
		initComponents();
		setContent();
		constructor();
	}

	private void setContent() {
		// ==========================
		jTextPane1.setContentType("text/html");
		jTextPane1.setText(content);
		jTextPane1.setEditable(false);
	}

	// /------------------------------------------------------------------------
	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		// ========================================================
		jScrollPane1 = new JScrollPane();
		jTextPane1 = new JTextPane();
		label1 = new Label();
		labelModelo = new Label();
		labelVersion = new Label();
		jCheckBox1 = new JCheckBox();
		jLabel1 = new JLabel();

		// With a null layout nothing is placed automatically, so each component below is given
		// absolute bounds after it is added.
		getContentPane().setLayout(null);

		// In the ECR variant, the title adds an entity text from the application bundle between
		// the year and "INTRODUCCIÓN".
		if (Aplicacion.isECR()) {
			setTitle("RENTA " + Constantes.getEjercicio() + " " + Aplicacion.getmResource().getString("acercade.entidades") + " - INTRODUCCIÓN");
		} else {
			setTitle("RENTA " + Constantes.getEjercicio() + " - INTRODUCCIÓN");
		}
		setResizable(false);
		// The window close button goes through closeDialog, which hides and then disposes the
		// dialog.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				closeDialog(evt);
			}
		});

		// The text pane is kept out of focus and input verification, so focus goes to the
		// checkbox.
		jTextPane1.setFocusCycleRoot(false);
		jTextPane1.setFocusable(false);
		jTextPane1.setRequestFocusEnabled(false);
		jTextPane1.setVerifyInputWhenFocusTarget(false);
		jScrollPane1.setViewportView(jTextPane1);
		getContentPane().add(jScrollPane1);
		// The scroll pane holding the HTML sits below the three heading labels, which end at y =
		// 80.
		jScrollPane1.setBounds(20, 80, 420, 220);

		label1.setAlignment(Label.CENTER);
		label1.setFont(new java.awt.Font("Dialog", Font.BOLD, 16));
		label1.setText("Oficina Fiscal Ejemplo");
		getContentPane().add(label1);
		label1.setBounds(140, 10, 190, 20);

		labelModelo.setAlignment(Label.CENTER);
		labelModelo.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
		labelModelo.setForeground(new java.awt.Color(51, 153, 0));
		labelModelo.setText("modelo");
		getContentPane().add(labelModelo);
		labelModelo.setBounds(140, 30, 190, 30);

		labelVersion.setAlignment(Label.CENTER);
		labelVersion.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		labelVersion.setForeground(new java.awt.Color(51, 153, 0));
		labelVersion.setText("version");
		getContentPane().add(labelVersion);
		labelVersion.setBounds(140, 50, 190, 30);

		jCheckBox1.setText("No volver a mostrar la pantalla de introducci\u00f3n");
		jCheckBox1.setName("CheckBox1"); // NOI18N
		jCheckBox1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
		jCheckBox1.setFocusCycleRoot(true);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setHorizontalAlignment(SwingConstants.LEFT);
		jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});
		getContentPane().add(jCheckBox1);
		jCheckBox1.setBounds(145, 325, 300, 24);

		// The icon is loaded from the classpath through this class, under
		// Aplicacion.DIRECTORIO_IMAGES.
		jLabel1.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
		getContentPane().add(jLabel1);
		jLabel1.setBounds(50, 20, 40, 40);

		pack();
	}

	// /------------------------------------------------------------------------

	// ========================================================================
	// 2.1 ACCIONES AL ENCENDER Y APAGAR LA VENTANA
	// ========================================================================
	@Override
	public boolean accionAceptar()
	// ======================================
	{
		// Only hides the dialog, without disposing it, so the same instance can be shown again;
		// returns true.
		setVisible(false);
		return true;
	}

	public void accionAyuda()
	// =========================
	{

	}

	private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt)
	// ============================================================================
	{
		jCheckBox1.isSelected();
	}

	@Override
	public void accionCancelar() {
		// ============================

	}

	@Override
	public void accionCalculadora() {
		// ===============================

	}

	@Override
	public void accionConsulta() {
		// ===============================

	}

	/** Closes the dialog */
	private void closeDialog(java.awt.event.WindowEvent evt)
	// ========================================================
	{
		// Hiding first removes the window from the screen, and dispose then releases its native
		// resources.
		setVisible(false);
		dispose();
	}
}
