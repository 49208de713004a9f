/*
 * Builds a modal dialog with three amount fields, each with a label to its left. The field names
 * and the title depend on the suffix from getsSufijo(). Here the inherited constructor() runs
 * before initComponents, so the suffix is read after constructor() when each field is named. The
 * dialog is sized to 650 by 250, or larger under the low-vision look and feel, and centred on the
 * screen again each time it is shown. Accepting recalculates the liquidation, cancelling restores
 * initial values, and data queries go to the component list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

@SuppressWarnings("serial")
public final class JDlgTit3Dat1 extends JDialogo implements AEATcontenedores,
																													 Lanzable {

	static final long serialVersionUID = 0L;

	/**
	 * Engine-backed component list that raiz, cargar, getError and tieneContenido delegate to.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	public JDlgTit3Dat1() throws ExceptionMotor {

		// constructor() runs first, and only then do initComponents's field names and the title
		// test below read getsSufijo().
		constructor();
		initComponents();

		// The suffix VH_DIS selects the title for works adapting a home for disabled people; any
		// other suffix gets the generic title.
		if (getsSufijo().equals("VH_DIS")) {
			this.setTitle("Obras de adecuación de vivienda para discapacitados");
		} else {
			this.setTitle("Resto de Tit3Dat1");
		}

		setModal(true);

		AEATHerramientas.initHelp(getContentPane());

		// Focus is requested before the dialog is visible. situar sizes and centres the dialog
		// here, and setVisible calls it again on each showing.
		setInitialFocus();
		situar();

	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	public final boolean cargar() {
		return mlComponentes.cargar();
	}

	public final void setInitialFocus() {
		jTFIMP1.requestFocus();
	}

	final public void initComponents() {

		this.setName("@JDlgTit3Dat1");

		// The initial 650 by 250 size is also stored as the preferred size; situar later resets
		// the size but leaves this preferred size unchanged.
		setSize(650, 250);

		setPreferredSize(getSize());

		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "4");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "1");

		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(Constantes.getColorDlgBk());

		GridBagConstraints c = null;


		c = new GridBagConstraints();
		// Fields sit in column 1, rows 1 to 3, with their labels in column 0 of the same rows; row
		// 0 stays empty.
		jTFIMP1 = new JTextField("");
		jTFIMP1.setName("IMP1" + this.getsSufijo());
		jTFIMP1.setColumns(12);
		jTFIMP1.setToolTipText("Importe 1");
		jTFIMP1.getAccessibleContext().setAccessibleName("Importe 1");
		jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe 1");
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		add(jTFIMP1, c);


		c = new GridBagConstraints();
		jTFIMP2 = new JTextField("");
		jTFIMP2.setName("IMP2" + this.getsSufijo());
		jTFIMP2.setColumns(12);
		jTFIMP2.setToolTipText("Importe 2");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe 2");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe 2");
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		// A top inset of 5 spaces the second and third fields from the one above.
		c.insets.top = 5;
		add(jTFIMP2, c);

		c = new GridBagConstraints();
		jTFIMP3 = new JTextField("");
		jTFIMP3.setName("IMP3" + this.getsSufijo());
		jTFIMP3.setColumns(12);
		jTFIMP3.setToolTipText("Importe 3");
		jTFIMP3.getAccessibleContext().setAccessibleName("Importe 3");
		jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe 3");
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 5;
		add(jTFIMP3, c);


		c = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe 1");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		// ipadx 120 widens the first label. Column 0 takes the width of its widest cell, so the
		// other two labels, which fill horizontally, stretch to the same width.
		c.ipadx = 120;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		add(jTPtextpane1, c);


		c = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe 2");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		add(jTPtextpane2, c);

		c = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Importe 3");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 3;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		add(jTPtextpane3, c);
	}

	public void setVisible(boolean vis) {
		// Repositions before each call, so a look-and-feel change between showings resizes and
		// recentres the dialog; this also runs when hiding.
		situar();
		super.setVisible(vis);
	}

	private void situar() {
		int ancho = 650;
		int alto = 250;
		// getClass().toString() yields "class " plus the full class name; cutting after the last
		// dot leaves the simple class name for the comparison.
		String laf = UIManager.getLookAndFeel().getClass().toString();
		laf = laf.substring(laf.lastIndexOf('.') + 1, laf.length());

		// Under LowVisionMetalLookAndFeel the dialog grows to 950 by 450; under any other look and
		// feel it is 650 by 250.
		if (laf.equals("LowVisionMetalLookAndFeel")) {
			ancho += 300;
			alto += 200;
			setSize(ancho, alto);
		} else {
			setSize(ancho, alto);
		}

		// Centres by integer division: on a 1920 by 1080 screen the default dialog goes to (635,
		// 415). A dialog larger than the screen gets negative coordinates.
		Dimension tPantalla = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(((tPantalla.width - ancho) / 2),
				((tPantalla.height - alto) / 2));

	}

	private boolean puedoSalir() {
		return true;
	}

	/**
	 * The liquidation runs only when puedoSalir allows leaving. That method returns true, so the
	 * calculation runs on every accept and true is returned.
	 */
	public boolean accionAceptar() {
		boolean resp = true;
		if (puedoSalir()) {
			CalculosRenta calc = new CalculosRenta(getMiMotor());
			calc.calculaLiquidacion();
		} else {
			resp = false;
		}
		return resp;
	}

	public void accionCalculadora() {
	}

	/**
	 * Delegates to the inherited restaurarValoresIniciales and lets its ExceptionMotor propagate.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	/**
	 * Returns null; like the empty setParametro, accionCalculadora and accionConsulta, it adds no
	 * behaviour.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String nombreAtributo, Object valor) {
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Declared after the methods; initComponents assigns all six before any other method uses
	 * them.
	 */
	private JTextField jTFIMP1;
	private JTextField jTFIMP2;
	private JTextField jTFIMP3;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
}
