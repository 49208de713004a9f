/*
 * A dialog for entering one amount, with a read-only text pane beside the input field and two
 * optional explanatory panes below it. The constructor builds the grid layout through
 * initComponents, hands the content pane and the dialog's suffix to
 * AEATHerramientas.annadirSufijo, and sizes the window. traducirEspecial then fills the title, the
 * pane texts, the field's tooltip and its accessible texts from the application resource bundle,
 * using keys built from that suffix. When a key is missing, it falls back to a fixed title or to
 * another suffix's key, or hides a pane. Loading, error and content queries are forwarded to the
 * component list in mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Besides the JDialogo base, it fulfils AEATcontenedores and Lanzable; several of their callbacks
 * are left empty here.
 */
public final class JDlg1Importe extends es.selbezo.pare.componentes.JDialogo
		implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * The component list behind cargar, raiz, getError and tieneContenido; each of those methods
	 * returns what this list reports.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;

	private javax.swing.JTextField jTFIMP;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;

	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

	public JDlg1Importe() {
		this.setbCambiarTitulo(true);

		// initComponents must run before the try block, because jTFIMP stays null until
		// initComponents creates it and the block dereferences it.
		initComponents();
		try {
			es.selbezo.pare.componentes.AEATHerramientas.annadirSufijo(
					(javax.swing.JPanel) this.getContentPane(), this
							.getsSufijo());
			// Only for suffix "E5AB" is the field's name "IMP" replaced, and this runs after the
			// annadirSufijo call.
			if (this.getsSufijo().equals("E5AB")) {
				jTFIMP.setName("E5AB");
			}
			this.setSize(783, 420);

			jTFIMP.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

		} catch (Exception e) {
			// Any failure in the suffix handling, the sizing or the help property is logged at
			// info level and swallowed, so construction still finishes; steps after the failing
			// one are skipped, so if annadirSufijo throws, setSize is never reached.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

	}

	/**
	 * Three independent try blocks look up the title and the T1, T2 and T3 texts under
	 * "JDlg1Importe.<part>.<suffix>". A failing lookup jumps to that block's catch, which picks a
	 * substitute key by suffix, so a missing title does not stop the panes from being filled. A
	 * substitute lookup that also fails is not caught, and the exception leaves the method,
	 * skipping the later blocks.
	 */
	@Override
	public void traducirEspecial() {
		String cadena = "";
		String texto = "";
		String cadenaA = "";
		// Mirar si hay título y colocarlo en caso afirmativo
		try {
			this.setTitle(Aplicacion.getmResource().getString(
					"JDlg1Importe." + this.getsSufijo()));
		} catch (Exception e) {
			// Fixed title used when no title key exists for the suffix.
			this.setTitle("Importe de la deducción");
		}
		try {
			cadena = Aplicacion.getmResource().getString(
					"JDlg1Importe.T1." + this.getsSufijo());
			jTPtextpane0.setText(cadena);

			// The single-line form is used for the tooltip and accessible texts: newlines become
			// spaces, then double spaces become single, so "Importe\nsatisfecho" becomes "Importe
			// satisfecho". replaceAll makes one pass, so three spaces in a row still leave two.
			texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

			jTFIMP.setToolTipText(texto);

			javax.accessibility.AccessibleContext elemento = jTFIMP
					.getAccessibleContext();
			elemento.setAccessibleName(texto);
			elemento.setAccessibleDescription(texto);

		} catch (Exception e) {
			// These suffix checks are separate ifs, but each compares against different codes, so
			// one suffix triggers at most one of them. For example, "PA8" with no T1.PA8 key reads
			// T1.AR4. PA8 and CT3 match case-insensitively, while the others need an exact match.
			if (this.getsSufijo().equalsIgnoreCase("PA8")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "AR4");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);

				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}
			if (this.getsSufijo().equalsIgnoreCase("CT3")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "CT2");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);

				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}
			if (this.getsSufijo().equals("E5AB")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "E5AB");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);

				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}
			if (this.getsSufijo().equals("E8")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "E8");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);
				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}
			// F5EA reads "JDlg1Importe.F5EA", which is the same key the title lookup uses, not a
			// T1 key.
			if (this.getsSufijo().equals("F5EA")) {
				cadena = Aplicacion.getmResource()
						.getString("JDlg1Importe.F5EA");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);
				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}

			// CAN11 borrows the CAN3 text, and every suffix in the else-if list shares the A6
			// text.
			if (this.getsSufijo().equals("CAN11")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "CAN3");
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTPtextpane0.setText(cadena);
				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			} else if (this.getsSufijo().equals("MU7")
					|| this.getsSufijo().equals("AR6")
					|| this.getsSufijo().equals("AR7")
					|| this.getsSufijo().equals("CANT6")
					|| this.getsSufijo().equals("CT9")
					|| this.getsSufijo().equals("CT10")
					|| this.getsSufijo().equals("E9")
					|| this.getsSufijo().equals("GA8")
					|| this.getsSufijo().equals("M11")
					|| this.getsSufijo().equals("M13")
					|| this.getsSufijo().equals("MU6")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "A6");
				jTPtextpane0.setText(cadena);
				texto = cadena.replaceAll("\n", " ").replaceAll("  ", " ");

				jTFIMP.setToolTipText(texto);

				javax.accessibility.AccessibleContext elemento = jTFIMP
						.getAccessibleContext();
				elemento.setAccessibleName(texto);
				elemento.setAccessibleDescription(texto);
			}
			// For VA12 and VA16, only the pane text is replaced with the VA11 text. The tooltip
			// and accessible texts keep the defaults set in initComponents.
			if (this.getsSufijo().equalsIgnoreCase("VA12")
					|| this.getsSufijo().equalsIgnoreCase("VA16")) {
				cadenaA = Aplicacion.getmResource().getString(
						"JDlg1Importe.T1." + "VA11");
				jTPtextpane0.setText(cadenaA);
				jTPtextpane0.setVisible(true);
			}

		}
		// The second pane starts empty. Without a T2 key, VA12 and VA11 use the PA2 text, VA19 to
		// VA21 use the VA17 text, and every other suffix hides the pane.
		try {
			cadena = Aplicacion.getmResource().getString(
					"JDlg1Importe.T2." + this.getsSufijo());

			jTPtextpane1.setText(cadena);
		} catch (Exception e) {
			if (this.getsSufijo().equalsIgnoreCase("VA12")
					|| this.getsSufijo().equalsIgnoreCase("VA11")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T2." + "PA2");

				jTPtextpane1.setText(cadena);

			} else {
				if (this.getsSufijo().equalsIgnoreCase("VA19")
						|| this.getsSufijo().equalsIgnoreCase("VA20")
						|| this.getsSufijo().equalsIgnoreCase("VA21")) {
					cadena = Aplicacion.getmResource().getString(
							"JDlg1Importe.T2." + "VA17");

					jTPtextpane1.setText(cadena);
				} else
					jTPtextpane1.setVisible(false);
			}
		}

		// Same scheme for the third pane: CAN11 falls back to T3.PA2, VA12 and VA16 to T3.VA11,
		// and any other suffix without a T3 key hides the pane.
		try {
			cadena = Aplicacion.getmResource().getString(
					"JDlg1Importe.T3." + this.getsSufijo());

			jTPtextpane2.setText(cadena);
		} catch (Exception e) {
			if (this.getsSufijo().equalsIgnoreCase("CAN11")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T3." + "PA2");
				jTPtextpane2.setText(cadena);
				jTPtextpane2.setVisible(true);
			} else if (this.getsSufijo().equalsIgnoreCase("VA12")
					|| this.getsSufijo().equalsIgnoreCase("VA16")) {
				cadena = Aplicacion.getmResource().getString(
						"JDlg1Importe.T3." + "VA11");
				jTPtextpane2.setText(cadena);
				jTPtextpane2.setVisible(true);
			} else
				jTPtextpane2.setVisible(false);
		}
	}

	/**
	 * Builds a two-column GridBagLayout. Row 0 holds the label pane in column 0 and the field in
	 * column 1; rows 1 and 2 hold the second and third panes, each spanning both columns with a
	 * 5-pixel top inset. The client properties on the content pane are only set here, not read in
	 * this class.
	 */
	public final void initComponents() {

		setName("@JDlg1Importe");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty("tamy", "3");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"gestorlistener", "false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"listalistener", "true");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"titulopagina", "false");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indLabel", "0");
		((javax.swing.JPanel) this.getContentPane()).putClientProperty(
				"indText", "3");

		getContentPane().setLayout(new java.awt.GridBagLayout());

		// Each component gets its own constraints object, so the values set for one cannot carry
		// over to the next.
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0
				.setText("Importe satisfecho con derecho a la deducción");
		// The text panes are read-only and cannot take focus, so keyboard traversal in the dialog
		// stops only at jTFIMP.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Makes the label pane at least 40 pixels wider than its minimum width.
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		java.awt.GridBagConstraints gridBagConstraints0 = new java.awt.GridBagConstraints();

		// The default texts set here stay in place only when traducirEspecial finds no T1 text for
		// the suffix.
		jTFIMP = new javax.swing.JTextField("");
		jTFIMP.setName("IMP");
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Importe satisfecho con derecho a la deducción");
		javax.accessibility.AccessibleContext elemento = jTFIMP.getAccessibleContext();
		elemento.setAccessibleName("Importe satisfecho con derecho a la deducción");
		elemento.setAccessibleDescription("Importe satisfecho con derecho a la deducción");
		// With no fill and a southwest anchor, the field keeps its preferred 12-column size and
		// sits at the bottom of row 0 when the label pane wraps to several lines.
		gridBagConstraints0.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints0.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 1;
		gridBagConstraints0.gridx = 1;
		gridBagConstraints0.gridy = 0;
		gridBagConstraints0.ipadx = 0;
		gridBagConstraints0.ipady = 0;
		gridBagConstraints0.weightx = 0.0D;
		gridBagConstraints0.weighty = 0.0D;
		gridBagConstraints0.insets.bottom = 0;
		gridBagConstraints0.insets.left = 0;
		gridBagConstraints0.insets.right = 0;
		gridBagConstraints0.insets.top = 0;
		getContentPane().add(jTFIMP, gridBagConstraints0);

		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();

		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// A width of 2 lets this pane run under both the label and the field.
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 5;
		getContentPane().add(jTPtextpane1, gridBagConstraints1);

		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();

		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 5;
		getContentPane().add(jTPtextpane2, gridBagConstraints2);

	}

	/**
	 * Método que carga los datos del campo en el motor
	 *
	 * @return resultado de la carga de la lista de componentes
	 */
	@Override
	public final boolean cargar() {

		// The result comes from the list load. tieneContenido is called afterwards, but its return
		// value is not used.
		boolean correcto = mlComponentes.cargar();

		this.tieneContenido();

		return correcto;
	}

	/**
	 * Left empty, so this dialog does not move focus itself when shown.
	 */
	@Override
	public final void setInitialFocus() {
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {

		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {

		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling puts the fields back to their initial values through the inherited
		// restaurarValoresIniciales, which may throw ExceptionMotor.
		this.restaurarValoresIniciales();

	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		// The dialog returns no value, so callers receive null.
		return null;
	}

	@Override
	public void setParametro(String parametro, Object valor) {

	}

}
