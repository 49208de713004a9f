/*
 * Modal dialog with one explanatory text and one checkbox, DF_DOM_CHECK, asking whether the
 * spouse's or a child's address differs from the filer's. The constructor that takes the owning
 * panel builds the components and hides the cancel and calculator buttons. It then hooks the
 * content pane to the engine's document and listener helpers, registers it with mLComponentes,
 * colours and translates it, and packs. cargar, getError and tieneContenido delegate to
 * mLComponentes.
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
import javax.swing.JDialog;
import javax.swing.JPanel;

public final class JDlgDFDomicilio extends JDialogo implements
		AEATcontenedores {
	private static final long serialVersionUID = 1L;
	/**
	 * Gathers the content pane's components only after contenedor is called, which the no-argument
	 * constructor never does.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	public void setMiIdf(JPanelDFIncorporacionDatosFiscales miIdf) {
		this.miIdf = miIdf;
	}

	public JPanelDFIncorporacionDatosFiscales getMiIdf() {
		return miIdf;
	}

	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	private JTextPaneRaya jTPtextpane0;
	private JCheckBox jCheck1;
	/**
	 * Built after the JDialogo constructor has run, using the engine that getMiMotor() returns at
	 * that point.
	 */
	private FuncionesDF gestionesDF = new FuncionesDF(this.getMiMotor());

	public JDlgDFDomicilio() {
		this.initComponents();
	}

	/**
	 * Drops the panel reference so the disposed dialog no longer holds it.
	 */
	public void dispose() {
		super.dispose();
		miIdf = null;
	}

	public JDlgDFDomicilio(JPanelDFIncorporacionDatosFiscales miIdf) {
		this.initComponents();
		this.setVisibleCancelar(false);
		this.setVisibleCalculadora(false);
		setMiIdf(miIdf);
		try {
			setModal(true);
			// Done after initComponents, so the checkbox is already in the content pane when the
			// helpers and mLComponentes receive it.
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());

			mLComponentes.contenedor(this.getContentPane());
			
			AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());
			// Translation is keyed by the class name, and pack() comes after it so the size fits
			// the final texts.
			gestionesDF.traducirDialogoDF(getClass().getName(), ((JPanel)this.getContentPane()));
			pack();
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	public void initComponents() {
		this.setName("@JDlgDFDomicilio");
		this.setResizable(false);
		this.setTitle("Domicilio");
		// The window's close button is ignored, so the dialog can only be left through its own
		// controls.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints;
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);

		jTPtextpane0 = new JTextPaneRaya();

		jTPtextpane0.setFormato(3, false,true);
		jTPtextpane0
		.setText(
				"Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		jTPtextpane0.setOpaque(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// The text spans grid columns 0 and 1 of row 1, and the checkbox sits beside it in column
		// 2.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(this.jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);

		jCheck1 = new JCheckBox();
		jCheck1.setName("DF_DOM_CHECK");
		jCheck1
		.setToolTipText("Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jCheck1
		.getAccessibleContext()
		.setAccessibleName(
				"Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");
		jCheck1
		.getAccessibleContext()
		.setAccessibleDescription(
				"Si el domicilio del c\u00f3nyuge, hijo 1 o hijo 2 es distinto al del declarante, marque la casilla");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(this.jCheck1, gridBagConstraints);
		try {
			// Passes entry DF_DOM_CHECK with false to the engine each time the components are
			// built; a failure is only logged.
			this.getMiMotor().partidaModificada("DF_DOM_CHECK", false);
		} catch (Exception ex) {
			AEATLogger.getLogger().debug(ex);
		}
	}

	/**
	 * Accepts with no check of its own.
	 */
	@Override
	public boolean accionAceptar() {
		return true;
	}

	@Override
	public boolean cargar() {
		return mLComponentes.cargar();
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void setInitialFocus() {
	}

	/**
	 * Errors and content come from the registered components, so both depend on contenedor having
	 * been called.
	 */
	@Override
	public boolean getError() {
		return mLComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}
}
