/*
 * Modal dialog with one checkbox, DF_DN1_CHECK, asking whether a regional deduction applies, shown
 * for one row of the owning panel. Accepting or cancelling calls the panel's dnOK with the
 * outcome, the fixed value 1 and the row number, then clears the panel reference. This way the
 * panel hears about each dialog once. Unlike the address dialog, it packs before wiring the engine
 * helpers and registers the content pane with mLComponentes last.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public final class JDlgDFDonaciones1 extends JDialogo implements
		AEATcontenedores {
	private static final long serialVersionUID = 1L;
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	/**
	 * Row of the owning panel that is passed back through dnOK; it stays -1 with the no-argument
	 * constructor.
	 */
	private int queFila = -1;

	public JPanelDFIncorporacionDatosFiscales getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelDFIncorporacionDatosFiscales miIdf) {
		this.miIdf = miIdf;
	}

	private JTextPaneRaya jtext;
	private JCheckBox jCheck1;
	private FuncionesDF gestionesDF = new FuncionesDF(this.getMiMotor());


	public JDlgDFDonaciones1() {
		this.initComponents();
	}

	public void dispose() {
		super.dispose();
		miIdf = null;
	}

	/**
	 * accionAceptar reports back to the panel given here, and queFila is stored unchanged.
	 */
	public JDlgDFDonaciones1(JPanelDFIncorporacionDatosFiscales idf,
			int queFila) {
		this.initComponents();
		miIdf = idf;
		this.queFila = queFila;

		try {
			setModal(true);
			AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());
			pack();
			setResizable(false);
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			gestionesDF.traducirDialogoDF(getClass().getName(), ((JPanel)this.getContentPane()));
			// Coming last, this registration sees the translated pane. Any exception in an earlier
			// step skips it and is only logged.
			mLComponentes.contenedor(this.getContentPane());
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	public void initComponents() {
		this.setName("@JDlgDFDonaciones1");
		this.setResizable(false);
		this.setTitle("Donaciones");
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);

		jtext = new JTextPaneRaya();
		
		jtext.setFormato(3, false,true);
		jtext.setText("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jtext.setFocusCycleRoot(false);
		jtext.setFocusable(false);
		jtext.setRequestFocusEnabled(false);
		jtext.setVerifyInputWhenFocusTarget(false);
		jtext.setOpaque(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The text spans grid columns 0 to 2 of row 1, and the checkbox in column 3 is anchored to
		// the bottom left of its cell.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(this.jtext, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);

		jCheck1 = new JCheckBox();
		jCheck1.setName("DF_DN1_CHECK");
		jCheck1.setToolTipText("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jCheck1.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jCheck1.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jCheck1, gridBagConstraints);
	}

	/**
	 * Expects miIdf to have been set by the panel constructor or setMiIdf; it reports acceptance
	 * for queFila and then clears the reference.
	 */
	public boolean accionAceptar() {
		this.miIdf.dnOK(true, 1, this.queFila);
		this.miIdf = null;
		return true;
	}

	/**
	 * Both paths clear miIdf, so the null check makes a cancel after an accept, or a second
	 * cancel, send nothing.
	 */
	public void accionCancelar() {
		if (this.miIdf != null) {
			this.miIdf.dnOK(false, 1, this.queFila);
			this.miIdf = null;
		}
	}

	/**
	 * Loading, errors and content are all delegated to the components registered in the
	 * constructor.
	 */
	public boolean cargar() {
		return mLComponentes.cargar();
	}

	public void restaurarValoresIniciales() {

	}

	public void setInitialFocus() {

	}

	public boolean getError() {
		return mLComponentes.getError();
	}

	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

}
