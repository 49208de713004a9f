/*
 * Builds a dialog with three read-only captions and three twelve-column text fields, laid out in a
 * GridBagLayout so that each caption sits to the left of its field. It then sizes the dialog and
 * centres it on screen. Loading and the error and content checks are passed to an
 * AEATListaConMotor held in mlComponentes, and the dialog returns its results unchanged. The
 * constructor's order matters: initComponents must create the fields before their help topic is
 * set, and situar runs last so that pack measures the finished content pane. Cancelling hands off
 * to the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgCesDerIma extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = -7640838955903604334L;

	/**
	 * Component list that does the real work; cargar, raiz, getError and tieneContenido all
	 * forward to it and return what it reports.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JTextPaneRaya jTPtextpane2;

	private JTextField jTFVAL1;

	private JTextField jTFVAL2;

	private JTextField jTFVAL3;

	/**
	 * Construye la clase inicializando los componentes y opciones comunes a
	 * todos los dialogos.
	 * 
	 */
	public JDlgCesDerIma() throws ExceptionMotor {
		// initComponents must run first, because the putClientProperty calls below would throw a
		// NullPointerException on fields that have not been created yet.
		initComponents();
		constructor();
		jTFVAL1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		setTitle("Cesión de derechos de imagen");
		
		// Called only after every HELPTOPIC property and the title are in place, and given the
		// whole content pane rather than single fields.
		AEATHerramientas.initHelp(getContentPane());
		
		// Kept last so that the size and position are computed from the finished content.
		situar();

	}

	/**
	 * Se sitúa el dialogo en el centro de la pantalla.
	 */
	private void situar() {
		/*
		 * Se sitúa el dialogo en el centro de la pantalla
		 */

		pack();
		// pack sets the preferred size, and 50 pixels are added to each dimension; for example, a
		// packed 300 by 120 dialog becomes 350 by 170.
		int ancho = getWidth()+50;
		int alto = getHeight()+50;
		setSize(ancho, alto);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog by halving the leftover screen space: on a 1920 by 1080 screen the
		// 350 by 170 dialog goes to (785, 455). A dialog larger than the screen gets a negative
		// coordinate and starts partly off-screen.
		setLocation((dim.width - ancho) / 2, (dim.height - alto) / 2);

	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public final void initComponents() {
		// The name and the client properties that follow are set on the dialog and its content
		// pane exactly as given, with every value stored as a String.
		setName("@JDlgCesDerIma"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamx", "3"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("tamy", "4"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("listalistener", "true"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("indLabel", "0"); // NOI18N
		((JPanel) getContentPane()).putClientProperty("indText", "3"); // NOI18N

		// Grid of three rows: captions start at column 0 and span two cells, and the matching
		// field for the same row sits in column 2.
		getContentPane().setLayout(new GridBagLayout());

		getContentPane().setBackground(SystemColor.info);
		GridBagConstraints gridBagConstraints;

		// Caption panes are display-only (not editable, not focusable and transparent), so the
		// SystemColor.info background shows through and keyboard focus skips them.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Cantidad a imputar"); // NOI18N
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// The first two captions get 20 pixels of internal horizontal padding, while the third
		// caption gets none.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Deducción por doble imposición"); // NOI18N
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Ingreso a cuenta"); // NOI18N
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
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
		getContentPane().add(jTPtextpane2, gridBagConstraints);

		// Input fields start empty and use fill NONE, so they keep their twelve-column width
		// instead of stretching; their tooltip and accessible texts repeat the caption of the same
		// row.
		jTFVAL1 = new JTextField(""); // NOI18N
		jTFVAL1.setName("F4VAL1"); // NOI18N
		jTFVAL1.setColumns(12);
		jTFVAL1.setToolTipText("Cantidad a imputar");
		jTFVAL1.getAccessibleContext().setAccessibleName("Cantidad a imputar");
		jTFVAL1.getAccessibleContext().setAccessibleDescription(
				"Cantidad a imputar");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		// Fields are added after all three captions; GridBagLayout places them by gridx and gridy,
		// not by the order in which they are added.
		getContentPane().add(jTFVAL1, gridBagConstraints);

		jTFVAL2 = new JTextField(""); // NOI18N
		jTFVAL2.setName("F4VAL2"); // NOI18N
		jTFVAL2.setColumns(12);
		jTFVAL2.setToolTipText("Deducción por doble imposición");
		jTFVAL2.getAccessibleContext().setAccessibleName(
				"Deducción por doble imposición");
		jTFVAL2.getAccessibleContext().setAccessibleDescription(
				"Deducción por doble imposición");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		getContentPane().add(jTFVAL2, gridBagConstraints);

		jTFVAL3 = new JTextField(""); // NOI18N
		jTFVAL3.setName("F4VAL3"); // NOI18N
		jTFVAL3.setColumns(12);
		jTFVAL3.setToolTipText("Ingreso a cuenta");
		jTFVAL3.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
		jTFVAL3.getAccessibleContext().setAccessibleDescription(
				"Ingreso a cuenta");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		getContentPane().add(jTFVAL3, gridBagConstraints);

	}

	public void jBAceptarbotones3ActionPerformed() throws Exception {
	}

	/**
	 * The result is whatever the list's cargar reports; tieneContenido is also queried on the list
	 * before returning, and its answer is not part of the result.
	 */
	public final boolean cargar() {
		boolean bDatosCargados = mlComponentes.cargar();
		tieneContenido();

		return (bDatosCargados);
	}

	public final void setInitialFocus() {
	}

	public final String raiz() {
		// Root reported by the component list, passed through unchanged.
		return (mlComponentes.raiz());
	}

	public boolean getError() {
		return (mlComponentes.getError());
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always returns null, so callers get no result string from this dialog.
	 */
	public String devolucion() {
		return (null);
	}

	public void setParametro(String parametro, Object oValor) {
	}

	public void accionCalculadora() {
	}

	/**
	 * Cancelling relies on the inherited restaurarValoresIniciales, and any ExceptionMotor it
	 * throws propagates to the caller.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

}
