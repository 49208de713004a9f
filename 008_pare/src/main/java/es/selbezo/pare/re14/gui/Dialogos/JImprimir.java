/*
 * A modal dialog that asks whose declaration to print (declarant, spouse, first child, second
 * child or family unit) and in which of four languages. The constructors build the widgets, then
 * set the size and screen position, then set the title, then create the accept and cancel actions,
 * and last run initFrame. initFrame needs the buttons that initComponents creates, so it must run
 * after it. initFrame enables each person option from the taxpayer data held by FuncionesRenta and
 * the motor. The accept action, or Enter on one of the first four person buttons, clears cancelar
 * and disposes the dialog. Once it closes, the caller reads obtenerDeclarante and obtenerIdioma.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.Idioma;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class JImprimir
// =====================
		extends JDialogo {
	static final long serialVersionUID = 0L;

	// =======================================================================
	// 1. DECLARACION DE ATRIBUTOS
	// =======================================================================
	private ResourceBundle resource;
	/**
	 * Starts at 100 and no code in this class changes it, so modelo() always returns 100.
	 */
	private int modelo = 100;
	/**
	 * Starts true, so closing the window any way other than accept or Enter leaves it true, and
	 * obtenerDeclarante then returns Declarantes.Vacio.
	 */
	private boolean cancelar = true;

	/**
	 * Holds the five person buttons, so selecting one deselects the others.
	 */
	private ButtonGroup buttonGroup1;
	/**
	 * Holds the four language buttons so at most one is selected; neither group selects a button
	 * by default.
	 */
	private javax.swing.ButtonGroup buttonGroupIdioma;
	private JPanel jPanel1;
	private JRadioButton jRadioButton1;
	private JRadioButton jRadioButton2;
	private JRadioButton jRadioButton3;
	private JRadioButton jRadioButton4;
	private JRadioButton jRadioButton5;
	private JRadioButton jRadioIdioma1;
	private JRadioButton jRadioIdioma2;
	private JRadioButton jRadioIdioma3;
	private JRadioButton jRadioIdioma4;
	/**
	 * Read-only, unfocusable and transparent; it is added to the content pane, and no code here
	 * gives it any text.
	 */
	private javax.swing.JTextPane jTextPane1;

	// =======================================================================
	// 2. CONSTRUCTORES
	// =======================================================================
	// Constructor de la clase. Se crea una ventana de dialogo modal de
	// dimensiones por defecto
	public JImprimir(java.awt.Frame parent, ResourceBundle pResource)
			throws Exception {
		// =====================================================================
		super(parent, true);
		// The field keeps the bundle, but initBotones is handed it directly.
		resource = pResource;
		// Order matters: initComponents creates every button, and initFrame would throw a
		// NullPointerException on the null fields if it ran first.
		initComponents();
		situar();
		setTitle("Imprimir");
		initBotones(resource);

		initFrame();
	}

	/**
	 * This constructor takes JDialogo's no-argument constructor, leaves the resource field null
	 * and takes the button labels from the application-wide bundle.
	 */
	public JImprimir() throws Exception {
		initComponents();
		situar();
		setTitle("Imprimir");
		initBotones(Aplicacion.getmResource());

		initFrame();
	}

	// Metodo de carga de los parametros de inicio de la ventana y afecta a los
	// enlaces de la informacion
	public void initFrame() throws Exception
	// ====================================
	{
		// Button texts and component names are set here, not in initComponents, so they exist only
		// after initFrame has run.
		jRadioButton1.setText("Declarante");
		jRadioButton1.setName("RadioButton1");
		jRadioButton2.setText("C\u00f3nyuge");
		jRadioButton2.setName("RadioButton2");
		jRadioButton3.setText("Hijo 1");
		jRadioButton3.setName("RadioButton3");
		jRadioButton4.setText("Hijo 2");
		jRadioButton4.setName("RadioButton4");
		jRadioButton5.setText("Unidad Familiar");
		jRadioButton5.setName("RadioButton5");

		jRadioIdioma1.setText("ESPA\u00d1OL");
		jRadioIdioma1.setName("RadioIdioma1");
		jRadioIdioma2.setText("VALENCIANO");
		jRadioIdioma2.setName("RadioIdioma2");
		jRadioIdioma3.setText("CATALAN");
		jRadioIdioma3.setName("RadioIdioma3");
		jRadioIdioma4.setText("GALLEGO");
		jRadioIdioma4.setName("RadioIdioma4");

		// Only the declarant is always selectable; each other option is enabled below only when
		// the matching person exists.
		jRadioButton1.setEnabled(true);
		jRadioButton2.setEnabled(false);
		jRadioButton3.setEnabled(false);
		jRadioButton4.setEnabled(false);
		jRadioButton5.setEnabled(false);

		// A spouse enables both the spouse option and the joint family-unit option.
		if (FuncionesRenta.isBConyuge()) {
			jRadioButton5.setEnabled(true);
			jRadioButton2.setEnabled(true);
		}

		// Walks the descendant records from 1 to recordCount; with zero records the loop body
		// never runs. Only children 1 and 2 have their own buttons. With three qualifying
		// children, child 3 enables only the family-unit option.
		for (int l = 1; l <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); l++) {
			if (FuncionesRenta.isBHijos(l)) {
				jRadioButton5.setEnabled(true);
				if (l == 1) {
					jRadioButton3.setEnabled(true);
				} else if (l == 2) {
					jRadioButton4.setEnabled(true);
				}
			}
		}

	}

	// Definicion de los botones de la ventana y las Acciones correspondientes a
	// cada uno de ellos.
	private void initBotones(ResourceBundle resource) throws Exception
	// ===============================================================
	{

		// Accept clears cancelar so obtenerDeclarante reports the selected person, then disposes
		// the dialog; the label comes from the bundle key boton.aceptar.
		new AEATAction(resource.getString("boton.aceptar"), Aplicacion.DIRECTORIO_IMAGES + "apply.png") {
			static final long serialVersionUID = 0L;

			public void actionperformed(java.awt.event.ActionEvent arg0) {
				cancelar = false;
				dispose();
			}
		};

		// Cancel sets cancelar back to true before disposing, so obtenerDeclarante returns Vacio
		// even if a person was selected.
		new AEATAction(resource.getString("dec.cancelar"), Aplicacion.DIRECTORIO_IMAGES + "cancel.png") {
			static final long serialVersionUID = 0L;

			public void actionperformed(java.awt.event.ActionEvent arg0) {
				cancelar = true;
				dispose();
			}
		};

	}

	// Centrado de la ventana en la pantalla
	private void situar()
	// ====================
	{
		// Class.toString gives "class " plus the fully qualified name; the text after the last '.'
		// is the simple class name compared below.
		String lookAndFeel = javax.swing.UIManager.getLookAndFeel().getClass().toString();

		int dx = 300;
		int dy = 485;

		// Comprobamos el l&f, si es LOW ampliamos la pantalla:
		if ((lookAndFeel.substring(lookAndFeel.lastIndexOf('.') + 1, lookAndFeel.length())).equals("LowVisionMetalLookAndFeel")) {
			// With the low-vision look and feel the dialog grows by 150 in each direction, to 450
			// by 635.
			super.setSize(dx + 150, dy + 150);
		} else {
			super.setSize(dx, dy);
		}
		// Variables para centrar la ventana en el centro de la pantalla
		Dimension scrSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// The position is computed from the base 300 by 485 size in either case; on a 1024 by 768
		// screen the corner lands at (362, 141).
		setLocation((scrSize.width - dx) / 2, (scrSize.height - dy) / 2);

		setResizable(false);
	}

	// Metodo que inicializa los componentes graficos en el propio metodo
	// constructor
	private void initComponents()
	// =============================
	{
		buttonGroup1 = new javax.swing.ButtonGroup();
		buttonGroupIdioma = new javax.swing.ButtonGroup();
		jPanel1 = new javax.swing.JPanel();
		jRadioButton1 = new javax.swing.JRadioButton();
		jRadioButton2 = new javax.swing.JRadioButton();
		jRadioButton3 = new javax.swing.JRadioButton();
		jRadioButton4 = new javax.swing.JRadioButton();
		jRadioButton5 = new javax.swing.JRadioButton();
		jRadioIdioma1 = new javax.swing.JRadioButton();
		jRadioIdioma2 = new javax.swing.JRadioButton();
		jRadioIdioma3 = new javax.swing.JRadioButton();
		jRadioIdioma4 = new javax.swing.JRadioButton();
		jTextPane1 = new javax.swing.JTextPane();

		// Both the content pane and the inner panel use GridBagLayout; the widgets sit in one
		// column of the panel.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		jPanel1.setLayout(new java.awt.GridBagLayout());

		jPanel1.setName("Panel1"); // NOI18N
		// A null preferred size lets the look and feel compute the button's size from its text.
		jRadioButton1.setPreferredSize(null);
		// Giving focus to a person button also selects it, so moving focus with the keyboard
		// changes the choice.
		jRadioButton1.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jRadioButton1FocusGained();
			}
		});
		// Enter on this button accepts the dialog, just like the accept action.
		jRadioButton1.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jRadioButton1KeyPressed(evt);
			}
		});

		// The first row keeps the default relative grid position and gets a larger top inset (20)
		// than the rows below (10).
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
		jPanel1.add(jRadioButton1, gridBagConstraints);

		jRadioButton2.setPreferredSize(null);
		jRadioButton2.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jRadioButton2FocusGained();
			}
		});
		jRadioButton2.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jRadioButton2KeyPressed(evt);
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton2, gridBagConstraints);

		jRadioButton3.setPreferredSize(null);
		jRadioButton3.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jRadioButton3FocusGained();
			}
		});
		jRadioButton3.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jRadioButton3KeyPressed(evt);
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton3, gridBagConstraints);

		jRadioButton4.setPreferredSize(null);
		jRadioButton4.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jRadioButton4FocusGained();
			}
		});
		jRadioButton4.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				jRadioButton4KeyPressed(evt);
			}
		});

		// The family-unit button gets no focus or key listener, so Enter does not accept from it
		// and focus alone does not select it.
		jRadioButton5.setPreferredSize(null);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		// These constraints place the second-child button on row 3; the family-unit button follows
		// on row 4.
		jPanel1.add(jRadioButton4, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton5, gridBagConstraints);

		// Row 5 is left empty, and the "Idioma" label goes on row 6 above the language rows 7 to
		// 10.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		JLabel labelImprimir = new JLabel("Idioma");
		labelImprimir.setName("labelImprimir");
		jPanel1.add(labelImprimir, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma2, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma4, gridBagConstraints);

		// The whole panel sits in column 1 of the content pane and spans 5 columns and 6 rows.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridheight = 6;
		gridBagConstraints.insets = new java.awt.Insets(20, 0, 15, 0);

		getContentPane().add(jPanel1, gridBagConstraints);

		buttonGroup1.add(jRadioButton2);
		buttonGroup1.add(jRadioButton1);
		buttonGroup1.add(jRadioButton3);
		buttonGroup1.add(jRadioButton4);
		buttonGroup1.add(jRadioButton5);

		buttonGroupIdioma.add(jRadioIdioma2);
		buttonGroupIdioma.add(jRadioIdioma1);
		buttonGroupIdioma.add(jRadioIdioma3);
		buttonGroupIdioma.add(jRadioIdioma4);

		// The text pane is taken out of focus traversal, so Tab moves only among the radio
		// buttons.
		jTextPane1.setEditable(false);
		jTextPane1.setFocusCycleRoot(false);
		jTextPane1.setFocusable(false);
		jTextPane1.setRequestFocusEnabled(false);
		jTextPane1.setOpaque(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		getContentPane().add(jTextPane1, gridBagConstraints);

	}

	/**
	 * Each Enter handler clears cancelar and disposes, accepting whatever person is selected at
	 * that moment; any other key is ignored.
	 */
	private void jRadioButton4KeyPressed(java.awt.event.KeyEvent evt)
	// =================================================================
	{
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			dispose();
		}

	}

	private void jRadioButton3KeyPressed(java.awt.event.KeyEvent evt)
	// =================================================================
	{
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			dispose();
		}

	}

	private void jRadioButton2KeyPressed(java.awt.event.KeyEvent evt)
	// =================================================================
	{
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			dispose();
		}

	}

	private void jRadioButton1KeyPressed(java.awt.event.KeyEvent evt)
	// =================================================================
	{
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			dispose();
		}
	}

	/**
	 * The focus handlers select their own button; the button group then clears the rest.
	 */
	private void jRadioButton4FocusGained()
	// ========================================
	{
		jRadioButton4.setSelected(true);
	}

	private void jRadioButton3FocusGained()
	// ========================================
	{
		jRadioButton3.setSelected(true);
	}

	private void jRadioButton2FocusGained()
	// ========================================
	{
		jRadioButton2.setSelected(true);
	}

	private void jRadioButton1FocusGained()
	// ========================================
	{
		jRadioButton1.setSelected(true);
	}

	/**
	 * Checks the buttons in display order. No language is selected when the dialog opens, so if
	 * the user never picks one this falls through to ESPANOL.
	 */
	public Idioma obtenerIdioma() {
		if (jRadioIdioma1.isSelected()) {
			return Idioma.ESPANOL;
		} else if (jRadioIdioma2.isSelected()) {
			return Idioma.VALENCIANO;
		} else if (jRadioIdioma3.isSelected()) {
			return Idioma.CATALAN;
		} else if (jRadioIdioma4.isSelected()) {
			return Idioma.GALLEGO;
		}
		return Idioma.ESPANOL;
	}

	/**
	 * Returns Declarantes.Vacio when the dialog was closed by cancelling or by any path that
	 * leaves cancelar true. The child buttons give the first and second child's declarations
	 * (codes 30 and 40).
	 */
	public Declarantes obtenerDeclarante() {
		// =============================================
		if (!cancelar) {
			// The button group allows at most one selection, so the order of checks does not
			// matter. No person button is selected at start, so accepting without a choice still
			// ends at Vacio.
			if (jRadioButton1.isSelected()) {
				return Declarantes.Declarante;
			}
			if (jRadioButton2.isSelected()) {
				return Declarantes.Conyuge;
			}
			if (jRadioButton3.isSelected()) {
				// Child buttons are mapped by numeric code through Declarantes.parseInt rather
				// than by named constants.
				return Declarantes.parseInt(30);
			}
			if (jRadioButton4.isSelected()) {
				return Declarantes.parseInt(40);
			}
			if (jRadioButton5.isSelected()) {
				return Declarantes.UnidadFamiliar;
			}
		}
		return Declarantes.Vacio;
	}

	public int modelo() {
		// ========================
		return modelo;
	}

	/**
	 * The JDialogo hooks are left empty here; accionAceptar returns true without acting, because
	 * the dialog's own accept action does the closing.
	 */
	@Override
	public void accionCancelar() {
		// =================================

	}

	@Override
	public void accionCalculadora() {
		// =================================

	}

	@Override
	public void accionConsulta() {
		// =================================

	}

	@Override
	public boolean accionAceptar() {
		// =================================
		return true;
	}

}
