/*
 * Print dialog that asks which person's return to print (declarant, spouse, child 1, child 2 or
 * the whole family unit) and in which language. Each constructor builds the widgets, sizes and
 * centres the window, creates the accept and cancel actions with labels from a resource bundle,
 * and then calls initFrame. initFrame enables only the person options that FuncionesRenta reports
 * as present in the application's rules engine. The accept action, the cancel action and Enter on
 * any of the first four person buttons set the cancelar flag and dispose the dialog. The caller
 * then reads obtenerDeclarante, obtenerIdioma and modelo; of these, only obtenerDeclarante looks
 * at cancelar.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Idioma;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo para pedir datos para imprimir.
 */
@SuppressWarnings("serial")
public final class JImprimir extends JDialogo {

	static final long serialVersionUID = 0L;
	/**
	 * Bundle passed by the caller. Only the first constructor stores it, and it supplies the
	 * labels of the accept and cancel actions.
	 */
	private ResourceBundle resource;
	/**
	 * Value returned by modelo(). The shown code sets it only here, to 100.
	 */
	private int modelo = 100;
	/**
	 * Starts true, so obtenerDeclarante yields Declarantes.Vacio unless the accept action or Enter
	 * on a person button clears it before the dialog is disposed.
	 */
	private boolean cancelar = true;
	/**
	 * Holds the five person buttons, so at most one of them is selected at a time.
	 */
	private ButtonGroup buttonGroup1;
	/**
	 * A separate group for the four language buttons, so choosing a language does not clear the
	 * person choice.
	 */
	private ButtonGroup buttonGroupIdioma;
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
	 * Non-editable, non-focusable pane placed beside the person panel. The shown code never puts
	 * any text in it.
	 */
	private JTextPane jTextPane1;

	/**
	 * Constructor principal. Se le pasa el frame que lo llama, el lenguaje
	 * 
	 * @param parent
	 * @param idioma
	 */
	public JImprimir(Frame parent, ResourceBundle idioma) throws ExceptionMotor, Exception {
		super(parent, true);
		resource = idioma;
		// Builds every widget first. initFrame and the getters dereference these fields and would
		// fail on null if this ran later.
		initComponents();
		situar();
		this.setTitle("Imprimir");
		// Botones del dialogo
		initBotones(resource);
		// Runs last, so the enabled state reflects the rules engine at the moment the dialog is
		// built. The shown code does not refresh it afterwards.
		initFrame();
	}

	/** Constructor */
	public JImprimir() throws Exception {
		initComponents();
		situar();
		this.setTitle("Imprimir");
		// Without a bundle argument, the action labels come from the application-wide bundle, and
		// the resource field stays null on this path.
		initBotones(Aplicacion.getmResource());
		initFrame();
	}
	
	/** Pone los textos y habilita los declarantes que existen. */
	public void initFrame() {
		jRadioButton1.setText("Declarante"); 
		jRadioButton2.setText("Cónyuge"); 
		jRadioButton3.setText("Hijo 1"); 
		jRadioButton4.setText("Hijo 2"); 
		jRadioButton5.setText("Unidad Familiar"); 
		jRadioIdioma1.setText("ESPAÑOL");
		jRadioIdioma2.setText("VALENCIANO");
		jRadioIdioma3.setText("CATALAN");
		jRadioIdioma4.setText("GALLEGO");
		// Only the declarant is always available; the other options start disabled and are enabled
		// below when the rules engine reports that person. For example, with a spouse but no
		// children, buttons 1, 2 and 5 are enabled while 3 and 4 stay disabled.
		jRadioButton1.setEnabled(true); 
		jRadioButton2.setEnabled(false); 
		jRadioButton3.setEnabled(false); 
		jRadioButton4.setEnabled(false); 
		jRadioButton5.setEnabled(false); 	
		// Any one of spouse, child 1 or child 2 enables Unidad Familiar. The three checks are
		// independent, so enabling it again in a later check has no further effect.
		if(FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())){ 
			jRadioButton5.setEnabled(true); 
			jRadioButton2.setEnabled(true); 
		} 
		if(FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())){ 
			jRadioButton5.setEnabled(true); 
			jRadioButton3.setEnabled(true); 
		} 
		if(FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())){ 
			jRadioButton5.setEnabled(true); 
			jRadioButton4.setEnabled(true); 
		} 
	}

	/**
	 * Creates the accept and cancel actions with labels read from the given bundle under the keys
	 * boton.aceptar and dec.cancelar. If either key is missing, getString throws
	 * MissingResourceException, which propagates out of the constructor.
	 */
	private void initBotones(ResourceBundle resource) throws Exception {
		new AEATAction(resource.getString("boton.aceptar"), Aplicacion.DIRECTORIO_IMAGES + "apply.png") {
			static final long serialVersionUID = 0L;

			public void actionperformed(ActionEvent evt) {
				// Accept clears cancelar before disposing, so obtenerDeclarante later returns the
				// selected person.
				cancelar = false;
				dispose();
			}

		};
		new AEATAction(resource.getString("dec.cancelar"), Aplicacion.DIRECTORIO_IMAGES + "cancel.png") {
			static final long serialVersionUID = 0L;

			public void actionperformed(ActionEvent evt) {
				// Cancel resets cancelar to true, so obtenerDeclarante returns Declarantes.Vacio
				// whatever is selected.
				cancelar = true;
				dispose();
			}

		};

	}

	/** Fija el tamaño del diálogo y lo centra en la pantalla. */
	private void situar() {

		// Base size in pixels. The low-vision look and feel gets 150 more in each direction,
		// giving 450 by 635.
		int iAnchoNormal = 300, iAltoNormal = 485;

		// Takes the simple class name of the active look and feel. Class.toString gives "class "
		// followed by the fully qualified name, and only the text after the last dot is kept. For
		// example, javax.swing.plaf.metal.MetalLookAndFeel yields MetalLookAndFeel.
		String lanf = UIManager.getLookAndFeel().getClass().toString();
		int i = lanf.lastIndexOf('.');
		String lfactual = lanf.substring(i + 1, lanf.length());

		if (lfactual.equals("LowVisionMetalLookAndFeel")) {
			super.setSize(iAnchoNormal + 150, iAltoNormal + 150);
		} else {
			super.setSize(iAnchoNormal, iAltoNormal);
		}
		// situar horizontalmente y verticalmente
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		int alto = d.height;
		int ancho = d.width;
		// Centres using the base size. On a 1024 by 768 screen the top-left corner goes to (362,
		// 141), because (768 - 485) / 2 truncates 141.5.
		this.setLocation((ancho - iAnchoNormal) / 2, (alto - iAltoNormal) / 2);

		this.setResizable(false);
	}

	/**
	 * Lays out the person panel and the text pane with GridBagLayout. The person buttons fill
	 * column 0, rows 0 to 4; the "Idioma" label sits in row 6 and the language buttons in rows 7
	 * to 10. The panel is placed at content-pane cell (1, 0), spanning 5 columns and 6 rows.
	 */
	private void initComponents() {// GEN-BEGIN:initComponents
		buttonGroup1 = new ButtonGroup();
		buttonGroupIdioma = new ButtonGroup();
		jPanel1 = new JPanel();
		jRadioButton1 = new JRadioButton();
		jRadioButton2 = new JRadioButton();
		jRadioButton3 = new JRadioButton();
		jRadioButton4 = new JRadioButton();
		jRadioButton5 = new JRadioButton();
		jRadioIdioma1 = new JRadioButton();
		jRadioIdioma2 = new JRadioButton();
		jRadioIdioma3 = new JRadioButton();
		jRadioIdioma4 = new JRadioButton();
		jTextPane1 = new javax.swing.JTextPane();
		getContentPane().setLayout(new GridBagLayout());

		jPanel1.setLayout(new GridBagLayout());

		// Focusing a person button selects it, so moving with Tab also changes the choice.
		// Pressing Enter on the button accepts the dialog.
		jRadioButton1.setPreferredSize(null);
		jRadioButton1.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				jRadioButton1FocusGained();
			}
		});

		jRadioButton1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				jRadioButton1KeyPressed(evt);
			}
		});

		// Leaves gridx and gridy at their relative defaults, so this first component added lands
		// at column 0, row 0. The 20-pixel top inset gives extra space above the list.
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.insets = new Insets(20, 0, 0, 0);
		jPanel1.add(jRadioButton1, gridBagConstraints4);

		jRadioButton2.setPreferredSize(null);
		jRadioButton2.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				jRadioButton2FocusGained();
			}
		});

		jRadioButton2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				jRadioButton2KeyPressed(evt);
			}
		});

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton2, gridBagConstraints3);

		jRadioButton3.setPreferredSize(null);
		jRadioButton3.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				jRadioButton3FocusGained();
			}
		});

		jRadioButton3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				jRadioButton3KeyPressed(evt);
			}
		});

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton3, gridBagConstraints2);

		jRadioButton4.setPreferredSize(null);
		jRadioButton4.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				jRadioButton4FocusGained();
			}
		});

		jRadioButton4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent evt) {
				jRadioButton4KeyPressed(evt);
			}
		});

		// Unidad Familiar gets no focus or key listener. Unlike the other four buttons, it is not
		// selected by gaining focus, and Enter on it does not accept.
		jRadioButton5.setPreferredSize(null);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(10, 0, 0, 0);
		// Rows 0 to 4 hold the person buttons in order; row 5 is left unused before the language
		// label in row 6.
		jPanel1.add(jRadioButton4, gridBagConstraints1);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 4;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioButton5, gridBagConstraints5);

		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 6;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(new JLabel("Idioma"), gridBagConstraints6);

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 7;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma1, gridBagConstraints7);

		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 8;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma2, gridBagConstraints8);

		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.gridy = 9;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma3, gridBagConstraints9);

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 10;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.insets = new Insets(10, 0, 0, 0);
		jPanel1.add(jRadioIdioma4, gridBagConstraints10);

		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 1;
		gridBagConstraints13.gridy = 0;
		gridBagConstraints13.gridwidth = 5;
		gridBagConstraints13.gridheight = 6;
		gridBagConstraints13.insets = new Insets(20, 0, 15, 0);
		getContentPane().add(jPanel1, gridBagConstraints13);

		// Group membership makes the selection exclusive; the order of the add calls does not
		// affect that.
		buttonGroup1.add(jRadioButton2);
		buttonGroup1.add(jRadioButton1);
		buttonGroup1.add(jRadioButton3);
		buttonGroup1.add(jRadioButton4);
		buttonGroup1.add(jRadioButton5);

		buttonGroupIdioma.add(jRadioIdioma2);
		buttonGroupIdioma.add(jRadioIdioma1);
		buttonGroupIdioma.add(jRadioIdioma3);
		buttonGroupIdioma.add(jRadioIdioma4);

		// Read-only and kept out of focus traversal, so Tab never stops on it.
		jTextPane1.setEditable(false);
		jTextPane1.setFocusCycleRoot(false);
		jTextPane1.setFocusable(false);
		jTextPane1.setRequestFocusEnabled(false);
		jTextPane1.setOpaque(false);
		// Reuses the variable for a fresh constraints object. GridBagLayout copied the earlier
		// object when the panel was added, so this does not move the panel.
		gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 2;
		gridBagConstraints13.gridy = 7;
		gridBagConstraints13.gridwidth = 3;
		gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(jTextPane1, gridBagConstraints13);

	}// GEN-END:initComponents

	/**
	 * 
	 * @param evt
	 *            Evento de teclade para el boton.
	 * 
	 */
	private void jRadioButton4KeyPressed(KeyEvent evt) {// GEN-FIRST:event_jRadioButton4KeyPressed
		// Enter on this person button accepts the dialog: it clears cancelar and disposes, just
		// like the accept action. The handlers for buttons 1 to 3 below do the same.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			this.dispose();
		}
	}// GEN-LAST:event_jRadioButton4KeyPressed

	/**
	 * 
	 * @param evt
	 *            Evento de teclade para el boton.
	 * 
	 */
	private void jRadioButton3KeyPressed(KeyEvent evt) {// GEN-FIRST:event_jRadioButton3KeyPressed
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			this.dispose();
		}
	}// GEN-LAST:event_jRadioButton3KeyPressed

	/**
	 * 
	 * @param evt
	 *            Evento de tecla para el boton.
	 * 
	 */
	private void jRadioButton2KeyPressed(KeyEvent evt) {// GEN-FIRST:event_jRadioButton2KeyPressed
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			this.dispose();
		}
	}// GEN-LAST:event_jRadioButton2KeyPressed

	/**
	 * 
	 * @param evt
	 *            Evento de teclado para el boton.
	 */
	private void jRadioButton1KeyPressed(KeyEvent evt) {// GEN-FIRST:event_jRadioButton1KeyPressed
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			cancelar = false;
			this.dispose();
		}
	}// GEN-LAST:event_jRadioButton1KeyPressed

	/**
	 * Obtiene un evento de foco.
	 */
	private void jRadioButton4FocusGained() {// GEN-FIRST:event_jRadioButton4FocusGained
		// Called from the focus listener. Because the buttons share a group, selecting this one
		// deselects whichever person was chosen before.
		jRadioButton4.setSelected(true);
	}// GEN-LAST:event_jRadioButton4FocusGained

	/**
	 * Obtiene un evento de foco.
	 */
	private void jRadioButton3FocusGained() {// GEN-FIRST:event_jRadioButton3FocusGained
		jRadioButton3.setSelected(true);
	}// GEN-LAST:event_jRadioButton3FocusGained

	/**
	 * Obtiene un evento de foco.
	 */
	private void jRadioButton2FocusGained() {// GEN-FIRST:event_jRadioButton2FocusGained
		jRadioButton2.setSelected(true);
	}// GEN-LAST:event_jRadioButton2FocusGained

	/**
	 * Obtiene un evento de foco.
	 */
	private void jRadioButton1FocusGained() {// GEN-FIRST:event_jRadioButton1FocusGained
		jRadioButton1.setSelected(true);
	}// GEN-LAST:event_jRadioButton1FocusGained

	/**
	 * Devuelve el idioma seleccionado.
	 * 
	 * @return el idioma, o <code>ESPANOL</code> si no hay ninguno.
	 */
	public Idioma obtenerIdioma() {
		// Checks the buttons in order. Since the shown code preselects none, an untouched group
		// falls through to ESPANOL. The cancelar flag is not consulted, so a cancelled dialog
		// still reports a language.
		if (jRadioIdioma1.isSelected())
			return Idioma.ESPANOL;
		else if (jRadioIdioma2.isSelected())
			return Idioma.VALENCIANO;
		else if (jRadioIdioma3.isSelected())
			return Idioma.CATALAN;
		else if (jRadioIdioma4.isSelected())
			return Idioma.GALLEGO;
		else 	return Idioma.ESPANOL;
	}
	
	/**
	 * Devuelve el declarante seleccionado.
	 * 
	 * @return <code>Declarante</code>.
	 */
	public Declarantes obtenerDeclarante() {
		// The else-if chain sits inside this if, so Declarantes.Vacio results when cancelar is
		// true or when no person button is selected. For example, after cancel with Cónyuge
		// selected, the result is Vacio.
		if (!cancelar)
			if (jRadioButton1.isSelected())
				return Declarantes.Declarante;
			else if (jRadioButton2.isSelected())
				return Declarantes.Conyuge;
			else if (jRadioButton3.isSelected())
				return Declarantes.Hijo1;
			else if (jRadioButton4.isSelected())
				return Declarantes.Hijo2;
			else if (jRadioButton5.isSelected())
				return Declarantes.UnidadFamiliar;
		return Declarantes.Vacio;
	}

	/**
	 * Devuelve el modelo.
	 * 
	 * @return un modelo.
	 */
	public int modelo() {
		return modelo;
	}

	/**
	 * Hooks declared by JDialogo. This hook and the next two do nothing in this dialog.
	 */
	@Override
	public void accionCancelar() {

	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionConsulta() {

	}

	/**
	 * Always reports success without touching cancelar; only the accept action or Enter on a
	 * person button changes it.
	 */
	@Override
	public boolean accionAceptar() {
		return true;
	}

}
