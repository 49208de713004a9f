/*
 * Shows the fiscal compensation figures: three row labels (a, b and a − b), an optional "Conjunta"
 * column of three text fields when `FuncionesRenta.isBConjunta()` is true, and a
 * `JDlgConsuCoFiTitular` panel for the declarant's own figures. The panel is pointed at the
 * COMPFISCAL record whose CF_TIT matches the current declarant, and the record that was active
 * before is restored afterwards. The constructor builds the layout, then `setInitialFocus` runs
 * `cargar` to load `mlComponentes` and the panel, and `situar` sizes and centres the dialog last.
 * `raiz`, `getError` and `tieneContenido` forward to `mlComponentes`.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgConsuCoFi extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * The delegate that `cargar`, `raiz`, `getError` and `tieneContenido` forward to.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Placed in column 2, spanning rows 1 to 3, and loaded by `cargar` after `mlComponentes`.
	 */
	private JDlgConsuCoFiTitular jdlgConsuCofiTitular;

	private JTextPaneRaya jTPtextpane3;

	private JTextPaneRaya jTPtextpane4;

	private JTextPaneRaya jTPtextpane5;

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	/**
	 * This field and the next two are only created in the joint branch of `initComponents`;
	 * otherwise they stay null.
	 */
	private JTextField jTFCALCULO1;

	private JTextField jTFITCI;

	private JTextField jTFCLDED5;

	/**
	 * Crea el diálogo de consulta de la compensación fiscal.
	 */
	public JDlgConsuCoFi() throws ExceptionMotor {

		// Se generan los componentes
		initComponents();

		// Set after `initComponents`, so it does not depend on the layout being built.
		setTitle("Compensación fiscal para los rendimientos de capital mobiliario");

		// Se generan los componentes adicionales.
		constructor();

		// This call and the next two turn off the Ayuda, Calculadora and Cancelar options of
		// `JDialogo` for this dialog.
		setVisibleAyuda(false);

		setVisibleCalculadora(false);

		setVisibleCancelar(false);

		// Loading errors are printed and logged at info level, so construction goes on and the
		// dialog is still sized and shown.
		try {
			this.setInitialFocus();
		} catch (Exception ev) {
			ev.printStackTrace();
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

		// Runs last so the size reflects the content loaded by `cargar`.
		situar();
	}

	/**
	 * Packs to the preferred size, adds 50 px to each side and centres on the screen. For example,
	 * a 400×300 pack on a 1280×1024 screen gives a 450×350 dialog at (415, 337); a dialog larger
	 * than the screen gets negative coordinates.
	 */
	private void situar() {
		Dimension dTamano;
		int iAnchura;
		int iAltura;

		this.pack();

		iAnchura = this.getWidth() + 50;

		iAltura = this.getHeight() + 50;

		this.setSize(iAnchura, iAltura);

		dTamano = Toolkit.getDefaultToolkit().getScreenSize();

		this.setLocation((dTamano.width - iAnchura) / 2,
				(dTamano.height - iAltura) / 2);
	}

	/**
	 * `ExceptionMotor` can escape from `obtenerClaveActiva` and from the final `move`, which sit
	 * outside both try blocks.
	 */
	public final void initComponents() throws ExceptionMotor {

		setName("@JDlgConsuCoFi");

		((JPanel) this.getContentPane()).putClientProperty("tamx", "6");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "9");

		getContentPane().setLayout(new java.awt.GridBagLayout());
		GridBagConstraints grid;
		grid = new GridBagConstraints();

		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0,
				false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N TEXTPANE3
		jTPtextpane3
				.setText("a) Cuota correspondiente a los rendimientos reflejados en la ventana"); // NOI18N
																									// TEXTPANE3
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 1;
		// `ipadx` 20 on this label widens the whole of column 0, because a column takes the widest
		// cell in it.
		grid.ipadx = 20;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		add(jTPtextpane3, grid);
		grid = new GridBagConstraints();

		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0,
				false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N TEXTPANE4
		jTPtextpane4.setText("b) Importe teórico de la cuota íntegra"); // NOI18N
																		// TEXTPANE4
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 2;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		add(jTPtextpane4, grid);
		grid = new GridBagConstraints();

		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0,
				false, false);
		jTPtextpane5.setName("textpane5"); // NOI18N TEXTPANE5
		jTPtextpane5.setText("Importe de la compensación ( a - b )"); // NOI18N
																		// TEXTPANE5
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 3;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 0;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 0;
		add(jTPtextpane5, grid);

		// The joint-return column goes in column 1: a header in row 0 and one text field for each
		// label row. Any exception here is swallowed silently, so the column may end up partly
		// built while the rest of the dialog continues.
		GridBagConstraints aux;
		try {
			if (FuncionesRenta.isBConjunta()) {
				aux = new GridBagConstraints();
				jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
				jTPtextpane0.setFormato(
						0, false,
						false);
				jTPtextpane0.setName("textpane0"); // NOI18N TEXTPANE0
				jTPtextpane0.setText("Conjunta"); // NOI18N TEXTPANE0
				jTPtextpane0.setEditable(false);
				jTPtextpane0.setFocusCycleRoot(false);
				jTPtextpane0.setFocusable(false);
				jTPtextpane0.setRequestFocusEnabled(false);
				jTPtextpane0.setOpaque(false);
				jTPtextpane0.setVerifyInputWhenFocusTarget(false);
				aux.anchor = java.awt.GridBagConstraints.CENTER;
				aux.fill = java.awt.GridBagConstraints.NONE;
				aux.gridheight = 1;
				aux.gridwidth = 1;
				aux.gridx = 1;
				aux.gridy = 0;
				aux.ipadx = 0;
				aux.ipady = 0;
				aux.weightx = 0.0;
				aux.weighty = 0.0;
				aux.insets.bottom = 5;
				aux.insets.left = 0;
				aux.insets.right = 0;
				aux.insets.top = 0;
				this.add(jTPtextpane0, aux);

				aux = new GridBagConstraints();
				aux = new GridBagConstraints();

				// The fields start empty; their content is left to the component loading in
				// `cargar`.
				jTFCALCULO1 = new JTextField("");
				jTFCALCULO1.setName("CALCULO1O"); // NOI18N
				jTFCALCULO1.setColumns(12);
				jTFCALCULO1
						.setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
				jTFCALCULO1
						.getAccessibleContext()
						.setAccessibleName(
								"a) Cuota correspondiente a los rendimientos reflejados en la ventana");
				jTFCALCULO1
						.getAccessibleContext()
						.setAccessibleDescription(
								"a) Cuota correspondiente a los rendimientos reflejados en la ventana");
				aux.anchor = java.awt.GridBagConstraints.WEST;
				aux.fill = java.awt.GridBagConstraints.NONE;
				aux.gridheight = 1;
				aux.gridwidth = 1;
				aux.gridx = 1;
				aux.gridy = 1;
				aux.ipadx = 0;
				aux.ipady = 0;
				aux.weightx = 0.0;
				aux.weighty = 0.0;
				aux.insets.bottom = 0;
				aux.insets.left = 0;
				aux.insets.right = 0;
				aux.insets.top = 0;
				this.add(jTFCALCULO1, aux);

				aux = new GridBagConstraints();

				jTFITCI = new JTextField("");
				jTFITCI.setName("ITCIO"); // NOI18N
				jTFITCI.setColumns(12);
				jTFITCI.setToolTipText("b) Importe teórico de la cuota íntegra");
				jTFITCI.getAccessibleContext().setAccessibleName(
						"b) Importe teórico de la cuota íntegra");
				jTFITCI.getAccessibleContext().setAccessibleDescription(
						"b) Importe teórico de la cuota íntegra");
				aux.anchor = java.awt.GridBagConstraints.WEST;
				aux.fill = java.awt.GridBagConstraints.NONE;
				aux.gridheight = 1;
				aux.gridwidth = 1;
				aux.gridx = 1;
				aux.gridy = 2;
				aux.ipadx = 0;
				aux.ipady = 0;
				aux.weightx = 0.0;
				aux.weighty = 0.0;
				aux.insets.bottom = 0;
				aux.insets.left = 0;
				aux.insets.right = 0;
				aux.insets.top = 0;
				this.add(jTFITCI, aux);

				aux = new GridBagConstraints();

				jTFCLDED5 = new JTextField("");
				jTFCLDED5.setName("CLDED5O"); // NOI18N
				jTFCLDED5.setColumns(12);
				jTFCLDED5
						.setToolTipText("Importe de la compensación ( a - b )");
				jTFCLDED5.getAccessibleContext().setAccessibleName(
						"Importe de la compensación ( a - b )");
				jTFCLDED5.getAccessibleContext().setAccessibleDescription(
						"Importe de la compensación ( a - b )");
				aux.anchor = java.awt.GridBagConstraints.WEST;
				aux.fill = java.awt.GridBagConstraints.NONE;
				aux.gridheight = 1;
				aux.gridwidth = 1;
				aux.gridx = 1;
				aux.gridy = 3;
				aux.ipadx = 0;
				aux.ipady = 0;
				aux.weightx = 0.0;
				aux.weighty = 0.0;
				aux.insets.bottom = 0;
				aux.insets.left = 0;
				aux.insets.right = 0;
				aux.insets.top = 0;
				this.add(jTFCLDED5, aux);

			}
		} catch (Exception eee) {

		}

		// The "Del Titular" header is always added in row 0, column 2, whether or not the return
		// is joint.
		aux = new GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0,
				false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N TEXTPANE1
		jTPtextpane1.setText("Del Titular"); // NOI18N TEXTPANE1
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		aux.anchor = java.awt.GridBagConstraints.CENTER;
		aux.fill = java.awt.GridBagConstraints.NONE;
		aux.gridheight = 1;
		aux.gridwidth = 1;
		aux.gridx = 2;
		aux.gridy = 0;
		aux.ipadx = 0;
		aux.ipady = 0;
		aux.weightx = 0.0;
		aux.weighty = 0.0;
		aux.insets.bottom = 5;
		aux.insets.left = 0;
		aux.insets.right = 0;
		aux.insets.top = 0;
		this.add(jTPtextpane1, aux);

		aux = new GridBagConstraints();

		// Created before the record search, so `ponIndice` can be given the matching record
		// number.
		jdlgConsuCofiTitular = new JDlgConsuCoFiTitular();
		// The loop below moves the COMPFISCAL cursor, so the active key is saved here and restored
		// at the end.
		long nClaveActiva = Aplicacion.getMotor()
				.obtenerClaveActiva("COMPFISCAL");

		try {
			FuncionesRenta fRentas = new FuncionesRenta();
			Declarantes decl = fRentas.cualDeclaracion();
			int indice;
			// Checks records 1 to `recordCount`. The first record whose CF_TIT equals the
			// declarant's unique name, ignoring case, is passed to `ponIndice`, and the loop stops
			// there. With no match, or with no records, `ponIndice` is never called.
			for (indice = 1; indice <= Aplicacion.getMotor().recordCount(
					"COMPFISCAL"); indice++) {
				Aplicacion.getMotor().move("COMPFISCAL", indice);
				if (decl.getNombreUnico().equalsIgnoreCase(
						Aplicacion.getMotor().obtenerPartidaString("CF_TIT"))) {
					jdlgConsuCofiTitular.ponIndice(indice);
					break;
				}
			}
			// `aux` is the fresh constraints from just above, so only these three fields differ
			// from the defaults; a height of 3 lines the panel up with label rows 1 to 3.
			aux.gridx = 2;
			aux.gridy = 1;
			aux.gridheight = 3;
			this.add(jdlgConsuCofiTitular, aux);
		} catch (Exception eeee) {
			// An exception from the search or the add is only printed, and the panel may then be
			// missing from the layout.
			eeee.printStackTrace();
		}

		// Se restaura el registro activo
		Aplicacion.getMotor().move("COMPFISCAL", nClaveActiva);

	}

	/**
	 * Returns the result of `mlComponentes.cargar()`. The `tieneContenido()` result is ignored,
	 * and `pack` refits the dialog to the loaded data.
	 */
	public final boolean cargar() throws Exception {
		boolean uno = false;
		int iNumero = 1;
		uno = mlComponentes.cargar();
		jdlgConsuCofiTitular.cargar();

		tieneContenido();
		this.pack();

		return uno;
	}

	/**
	 * Only loads the data through `cargar`; this method sets no focus itself.
	 */
	public final void setInitialFocus() throws Exception {
		cargar();
	}

	/**
	 * Forwards to `mlComponentes`, as the next two methods also do.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Ignores any parameter passed in.
	 */
	public void setParametro(String s, Object o) {
	}

	/**
	 * Always returns null, so callers get no result back from this dialog.
	 */
	public String devolucion() {
		return null;
	}

}
