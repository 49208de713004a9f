/*
 * Swing dialog that lays out a small grid of counts and fills in its labels, tooltips and
 * accessible names according to the suffix returned by getsSufijo. Construction builds the
 * components first and then applies the suffix and title, so the suffix must be available by the
 * time initRestoComponentes runs. Loading, error and content checks are passed straight to a
 * component list created in the constructor. On accept, puedoSalir picks a validator class by
 * suffix, and only if it passes does accionAceptar run the matching calculation class. Suffixes
 * that no branch matches skip both validation and calculation, and accept still returns true.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Diálogo de campos relativos a Autonómicas: Andalucía, Asturias,
 * Castilla-León, Extremadura, Madrid y Valencia.
 */
public final class JDlgAutonomAV2 extends JDialogo implements AEATcontenedores,
		Lanzable {

	/**
	 * Serialization version kept fixed at 1 because Swing dialogs are Serializable.
	 */
	private static final long serialVersionUID = 1L;

	// Listas
	private AEATlistaComponentes mlComponentes;

	/**
	 * Row label at column 0 of row 1, naming what the C01 and C02 fields hold; traducirEspecial
	 * replaces its text for some suffixes.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * Count field at column 1 of row 1, under the "Común" header.
	 */
	private javax.swing.JTextField jTFC01;

	/**
	 * Count field at column 2 of row 1, under the "Titular" header.
	 */
	private javax.swing.JTextField jTFC02;

	/**
	 * Row label for row 2, spanning columns 0 and 1; only PA1 and E13 get translated text for it.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * Count field at column 2 of row 2, so it sits under the "Titular" header with no field under
	 * "Común".
	 */
	private javax.swing.JTextField jTFNUM1;

	/**
	 * Column header "Común" above C01.
	 */
	private JTextPaneRaya jTPtextpane2;

	/**
	 * Column header "Titular" above C02 and NUM1.
	 */
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Declares ExceptionMotor, which can come from the parent constructor or the list built here;
	 * the steps below must run in this order.
	 */
	public JDlgAutonomAV2() throws ExceptionMotor {
		// Parent dialog set up first, before any field is created.
		super();
		// The list must exist before cargar, raiz, getError or tieneContenido is called, since
		// each of those passes straight through to it.
		mlComponentes=new AEATListaConMotor();
		// Components are built before the suffix step, so annadirSufijo finds them all in the
		// content pane.
		initComponents();
		constructor();
		// Runs last, so the title lookup can use the suffix.
		initRestoComponentes();

	}

	/**
	 * Sets the dialog title from the resource key "JDlgAutonomAV2." plus the suffix, after the
	 * suffix has been applied to every component in the content pane.
	 */
	public void initRestoComponentes() {
		// Asigna los sufijos a todos los componentes.
		AEATHerramientas.annadirSufijo(
				(JPanel) this.getContentPane(), this.getsSufijo());

		// Fallback title, used when the lookup throws for any reason, such as a missing key or no
		// resource bundle.
		String titulo = "Adopci\u00f3n internacional de hijos";
		// Any exception here only leaves the fallback title; it is never passed on.
		try {
			setTitle(Aplicacion.getmResource().getString(
					"JDlgAutonomAV2." + getsSufijo()));
		} catch (Exception e2) {
			setTitle(titulo);
		}
	}

	/**
	 * Tratamos traducciones especiales.
	 * 
	 */
	@Override
	public void traducirEspecial() {
		// Each of the three try blocks below is independent, so a missing key in one block does
		// not stop the others from running.
		String sufijo = this.getsSufijo();
		String texto = "";
		try {
			// A7 and PA9 share one label text, both read from key T1.A7; every other suffix uses
			// T1 followed by its own suffix, e.g. "E6" reads "JDlgAutonomAV2.T1.E6".
			if (sufijo.equals("A7") || sufijo.equals("PA9")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T1.A7");
			} else {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T1." + sufijo);
			}
			// If the lookup throws, the label keeps the text set in initComponents.
			jTPtextpane0.setText(texto);
		} catch (Exception e1) {
		}
		try {
			// Only PA1 and E13 change the row 2 label; for other suffixes it keeps its default
			// text.
			if (sufijo.equals("PA1") || sufijo.equals("E13")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T2." + sufijo);
				jTPtextpane1.setText(texto);
			}
		} catch (Exception e1) {
		}
		try {
			// Reset so that text left over from the first two blocks cannot leak into the
			// tooltips.
			texto = "";
			// Newlines are turned into spaces because this text becomes a one-line tooltip and
			// accessible name; the label pane above keeps the line breaks.
			if (sufijo.equals("A7") || sufijo.equals("PA9")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T1.A7").replaceAll("\n", " ");
				jTFC01.setToolTipText(texto);
				jTFC01.getAccessibleContext().setAccessibleName(texto);
				jTFC01.getAccessibleContext().setAccessibleDescription(texto);
				jTFC02.setToolTipText(texto);
				jTFC02.getAccessibleContext().setAccessibleName(texto);
				jTFC02.getAccessibleContext().setAccessibleDescription(texto);
			}
			// A7 and PA9 are not tested in this chain, so at most one branch of it runs and none
			// of it repeats the A7/PA9 block.
			if (sufijo.equals("PA10") || sufijo.equals("E6")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T1." + sufijo).replaceAll("\n", " ");
				jTFC01.setToolTipText(texto);
				jTFC01.getAccessibleContext().setAccessibleName(texto);
				jTFC01.getAccessibleContext().setAccessibleDescription(texto);
				jTFC02.setToolTipText(texto);
				jTFC02.getAccessibleContext().setAccessibleName(texto);
				jTFC02.getAccessibleContext().setAccessibleDescription(texto);
			} else if (sufijo.equals("E11") || sufijo.equals("E13")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T1." + sufijo).replaceAll("\n", " ");
				jTFC01.setToolTipText(texto);
				jTFC01.getAccessibleContext().setAccessibleName(texto);
				jTFC01.getAccessibleContext().setAccessibleDescription(texto);
				jTFC02.setToolTipText(texto);
				jTFC02.getAccessibleContext().setAccessibleName(texto);
				jTFC02.getAccessibleContext().setAccessibleDescription(texto);
				String texto2 = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T2." + sufijo).replaceAll("\n", " ");
				jTFNUM1.setToolTipText(texto2);
				jTFNUM1.getAccessibleContext().setAccessibleName(texto2);
				jTFNUM1.getAccessibleContext().setAccessibleDescription(texto2);
			} else if (sufijo.equals("PA1")) {
				texto = Aplicacion.getmResource().getString(
						"JDlgAutonomAV2.T2." + sufijo).replaceAll("\n", " ");
				jTFNUM1.setToolTipText(texto);
				jTFNUM1.getAccessibleContext().setAccessibleName(texto);
				jTFNUM1.getAccessibleContext().setAccessibleDescription(texto);
			}
		} catch (Exception e1) {
		}
	}

	/**
	 * Builds the grid: row 0 holds the "Común" and "Titular" headers in columns 1 and 2, row 1
	 * holds a label and the C01 and C02 fields, and row 2 holds a label spanning columns 0 and 1
	 * with NUM1 in column 2.
	 */
	public final void initComponents() {
		// Client properties are stored as strings on the content pane for whatever code reads them
		// by key; their names and values must stay exactly as written.
		setName("@JDlgAutonomAV2"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamx", "4");
		((JPanel) getContentPane()).putClientProperty("tamy", "3");
		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");

		// Each component below gets a fresh GridBagConstraints object, so no setting carries over
		// from one component to the next.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		java.awt.GridBagConstraints gridBagConstraints;

		// Read-only text pane used as a label: it cannot take focus, so tabbing moves only between
		// the text fields.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("N\u00ba de personas que dan derecho a la deducci\u00f3n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Extra 50 pixels of internal width make column 0 wider than its text alone would need.
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		// Set with four columns, like the other count fields, and anchored centrally in its cell
		// so it lines up under its header.
		jTFC01 = new javax.swing.JTextField("");
		jTFC01.setName("C01"); // NOI18N
		jTFC01.setColumns(4);
		// Tooltip, accessible name and description start with the same text as the row label;
		// traducirEspecial may replace all three.
		jTFC01
				.setToolTipText("N\u00ba de personas que dan derecho a la deducci\u00f3n");
		jTFC01
				.getAccessibleContext()
				.setAccessibleName(
						("N\u00ba de personas que dan derecho a la deducci\u00f3n"));
		jTFC01
				.getAccessibleContext()
				.setAccessibleDescription(
						("N\u00ba de personas que dan derecho a la deducci\u00f3n"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFC01, gridBagConstraints);

		jTFC02 = new javax.swing.JTextField("");
		jTFC02.setName("C02"); // NOI18N
		jTFC02.setColumns(4);
		jTFC02
				.setToolTipText("N\u00ba de personas que dan derecho a la deducci\u00f3n");
		jTFC02
				.getAccessibleContext()
				.setAccessibleName(
						("N\u00ba de personas que dan derecho a la deducci\u00f3n"));
		jTFC02
				.getAccessibleContext()
				.setAccessibleDescription(
						("N\u00ba de personas que dan derecho a la deducci\u00f3n"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFC02, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 and 1, because row 2 has no "Común" field in column 1.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		// Placed at column 2 of row 2, directly under C02 and the "Titular" header.
		jTFNUM1 = new javax.swing.JTextField("");
		jTFNUM1.setName("NUM1"); // NOI18N
		jTFNUM1.setColumns(4);
		jTFNUM1
				.setToolTipText("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n");
		jTFNUM1
				.getAccessibleContext()
				.setAccessibleName(
						("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"));
		jTFNUM1
				.getAccessibleContext()
				.setAccessibleDescription(
						("N\u00ba de personas que tienen derecho a aplicar la deducci\u00f3n"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTFNUM1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		// The last formatting flag is false here, unlike the two row labels, which pass true.
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N
		jTPtextpane2.setText("Com\u00fan");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		// SOUTH anchor puts the header text at the bottom of its cell, next to the fields below
		// it.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("Titular");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane3, gridBagConstraints);

				
	}

	/** Método cargar. Carga los datos de la lista de componentes. */
	@Override
	public final boolean cargar() {
		// Result depends only on the list's load result. The call to tieneContenido runs
		// afterwards, and its return value is not used here.
		boolean correcto = true;
		if (mlComponentes.cargar())
			correcto = true;
		else
			correcto = false;
		tieneContenido();

		return correcto;
	}

	/** Método de activación de gestor de foco. */
	@Override
	public final void setInitialFocus() {
	}

	/** Devuelve la raiz de los componentes. */
	public final String raiz() {
		// Root value taken from the component list.
		return mlComponentes.raiz();
	}

	/** Implementación del método getError. */
	@Override
	public boolean getError() {
		// Error state comes from the component list alone; the dialog keeps no error state of its
		// own.
		return mlComponentes.getError();
	}

	/** Implementación del método tieneContenido. */
	@Override
	public boolean tieneContenido() {
		// Content check is passed to the component list.
		return mlComponentes.tieneContenido();
	}

	/** Implementación del método devolucion. */
	@Override
	public String devolucion() {
		// Always null, so callers get nothing back from this dialog.
		return null;
	}

	/** Implementación del método setParametro. */
	@Override
	public void setParametro(String nombreParametro, Object oValor) {
	}

	/**
	 * Suffix match ignores case, so "e6" and "E6" both call validaEXT6. Each branch builds a new
	 * validator over the dialog's motor and returns its result. A suffix with no branch returns
	 * true, so accept goes ahead without validation.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		if (this.getsSufijo().equalsIgnoreCase("A7")) {
			ValidacionesAnxB1 vap = new ValidacionesAnxB1(this.getMiMotor());
			return vap.validaA7();
		} else if (this.getsSufijo().equalsIgnoreCase("PA1")) {
			ValidacionesAnxB1 vap = new ValidacionesAnxB1(this.getMiMotor());
			return vap.validaPA1();
		} else if (this.getsSufijo().equalsIgnoreCase("PA9")) {
			ValidacionesAnxB1 vap = new ValidacionesAnxB1(this.getMiMotor());
			return vap.validaPA9();
		} else if (this.getsSufijo().equalsIgnoreCase("PA10")) {
			ValidacionesAnxB1 vap = new ValidacionesAnxB1(this.getMiMotor());
			return vap.validaPA10();
		} else if (this.getsSufijo().equalsIgnoreCase("CL3")) {
			ValidacionesAnxB2 vap = new ValidacionesAnxB2(this.getMiMotor());
			return vap.validaCL3();
		} else if (this.getsSufijo().equalsIgnoreCase("E6")) {
			ValidacionesAnxB3 vap = new ValidacionesAnxB3(this.getMiMotor());
			return vap.validaEXT6();
		} else if (this.getsSufijo().equalsIgnoreCase("E11")) {
			ValidacionesAnxB3 vap = new ValidacionesAnxB3(this.getMiMotor());
			return vap.validaEXT11();
		} else if (this.getsSufijo().equalsIgnoreCase("E13")) {
			ValidacionesAnxB3 vap = new ValidacionesAnxB3(this.getMiMotor());
			return vap.validaEXT13();
		} else if (this.getsSufijo().equalsIgnoreCase("M4")) {
			ValidacionesAnxB3 vap = new ValidacionesAnxB3(this.getMiMotor());
			return vap.validaM4();
		} else if (this.getsSufijo().equalsIgnoreCase("VA8")) {
			ValidacionesAnxB4 vaData = new ValidacionesAnxB4(this.getMiMotor());
			return vaData.validaVA8();
		}
		return true;
	}

	/** Método que se ejecuta al aceptar la pantalla. */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// Calculations run only after validation passes; on false, nothing is calculated and false
		// is returned to the caller.
		if (puedoSalir()) {
			// Built for every suffix, even those that do not use it.
			CalculosAnxBP1 cap = new CalculosAnxBP1(this.getMiMotor());
			String sufijo = this.getsSufijo();
			// A7 is compared with case-sensitive equals, while every other suffix here ignores
			// case.
			if (sufijo.equals("A7")) {
				cap.andaluciaA7(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("PA1")) {
				cap.asturiasPA1(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("PA9")) {
				cap.asturiasPA9(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("PA10")) {
				cap.asturiasPA10(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("CL3")) {
				CalculosAnxBP2 cap2 = new CalculosAnxBP2(this.getMiMotor());
				cap2.castillaLeonCL3(true);
			}
			// Created for every suffix; only E6, E11, E13 and M4 use it, and at most one of its
			// branches runs.
			CalculosAnxBP3 cap3 = new CalculosAnxBP3(this.getMiMotor());
			if (this.getsSufijo().equalsIgnoreCase("E6")) {
				cap3.extremaduraE6(true);
			} else if (this.getsSufijo().equalsIgnoreCase("E11")) {
				cap3.extremaduraE11(true);
			} else if (this.getsSufijo().equalsIgnoreCase("E13")) {
				cap3.extremaduraE13(true);
			} else if (this.getsSufijo().equalsIgnoreCase("M4")) {
				cap3.madridM4(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("VA8")) {
				CalculosAnxBP4 cap4 = new CalculosAnxBP4(this.getMiMotor());
				cap4.valenciaVA8(true);
			}
			// Also reached when no calculation matched the suffix.
			return true;
		} else {
			return false;
		}
	}

	/** Método que se ejecuta al pedir ayuda sobre la pantalla. */
	public void accionAyuda() {

	}

	/** Método que se ejecuta al seleccionar la calculadora. */
	@Override
	public void accionCalculadora() {

	}

	/** Método que se ejecuta al cancelar la pantalla. */
	@Override
	public void accionCancelar() {

	}

	/** Método que se ejecuta al seleccionar la consulta. */
	@Override
	public void accionConsulta() {

	}
}
