/*
 * Dialog with two read-only text panes and two amount fields, laid out as a two-by-two grid. The
 * constructor builds the components, runs the inherited constructor() hook, tags the fields with a
 * help topic, sets the title, focuses the first field and centres the window. Loading, error
 * state, content checks and the root value are all delegated to the mlComponentes list. Cancel
 * restores the initial values, and the other Lanzable actions do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;

import javax.swing.JTextField;

public final class JDlgImporteRein_Men extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The field initializer runs before the constructor body, so this list already exists when
	 * initComponents() and constructor() run. cargar, raiz, getError and tieneContenido all
	 * forward to it.
	 */
	private AEATlistaComponentes	mlComponentes	= new AEATListaConMotor();
	private JTextPaneRaya	jTPtextpane0;
	private JTextPaneRaya	jTPtextpane1;
	private JTextField	jTFIMPR1;
	private JTextField	jTFIMPC1;

	public JDlgImporteRein_Men() throws ExceptionMotor {
		// Must come before the putClientProperty calls and setInitialFocus(), because jTFIMPR1 and
		// jTFIMPC1 stay null until initComponents() creates them.
		this.initComponents();
		constructor();
		this.jTFIMPR1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		this.jTFIMPC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		this.setTitle("Importe reinvertido");
		setInitialFocus();
		// Runs last so that pack() measures the finished layout and the title.
		situar();

	}

	/**
	 * Sizes the dialog to its packed size plus 50 px each way, then centres it on the screen.
	 */
	private void situar() {

		Dimension dimensiones1;
		int x;
		int y;

		this.pack();

		// Calcular el ancho y el alto segun los componentes
		x = this.getWidth() + 50;
		// Example: a packed 400x150 dialog becomes 450x200.
		y = this.getHeight() + 50;
		this.setSize(x, y);

		dimensiones1 = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division truncates. On a 1920x1080 screen, 450x200 goes to (735, 440). A dialog
		// wider or taller than the screen gets a negative coordinate.
		this.setLocation((dimensiones1.width - x) / 2, (dimensiones1.height - y) / 2);
	}

	public final void initComponents() {

		GridBagConstraints c;

		setName("@JDlgImporteRein_Men");

		((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "3");
		((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "3");

		// Column 0 holds the descriptive panes and column 1 the input fields. Row 0 is the
		// reinvested amount and row 1 the committed amount.
		getContentPane().setLayout(new java.awt.GridBagLayout());

		c = new java.awt.GridBagConstraints();
		this.jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");

		jTPtextpane0.setText("Importe reinvertido hasta 31/12/2014");
		// Read-only, non-focusable panes are skipped by Tab, so keyboard focus moves only between
		// the two text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		// All weights are zero here, so GridBagLayout keeps the grid centred and does not stretch
		// it into the 50 px margin that situar() adds.
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(this.jTPtextpane0, c);

		c = new java.awt.GridBagConstraints();
		this.jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		
		// The embedded newline makes this pane two lines tall, which sets the height of row 1.
		jTPtextpane1.setText("Importe comprometido a reinvertir, después de 2014, \nen los 2 años siguientes a la transmisión");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 1;
		// Adds 20 px to this pane's minimum width, which also widens column 0 for both rows.
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(this.jTPtextpane1, c);

		c = new java.awt.GridBagConstraints();
		this.jTFIMPR1 = new javax.swing.JTextField("");
		this.jTFIMPR1.setName("IMP1_R");
		// Twelve columns set the field's preferred width, and fill NONE below keeps it at that
		// width.
		this.jTFIMPR1.setColumns(12);

		this.jTFIMPR1.setToolTipText("Importe reinvertido hasta 31/12/2014");
		this.jTFIMPR1.getAccessibleContext().setAccessibleName("Importe reinvertido hasta 31/12/2014");
		this.jTFIMPR1.getAccessibleContext().setAccessibleDescription("Importe reinvertido hasta 31/12/2014");

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill = java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 0;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		getContentPane().add(this.jTFIMPR1, c);

		c = new java.awt.GridBagConstraints();
		this.jTFIMPC1 = new javax.swing.JTextField("");
		this.jTFIMPC1.setName("IMP1_C");
		this.jTFIMPC1.setColumns(12);

		this.jTFIMPC1.setToolTipText("Importe comprometido a reinvertir, después de 2014, en los 2 años siguientes a la transmisión");
		this.jTFIMPC1.getAccessibleContext().setAccessibleName("Importe comprometido a reinvertir, después de 2014, en los 2 años siguientes a la transmisión");
		this.jTFIMPC1.getAccessibleContext().setAccessibleDescription("Importe comprometido a reinvertir, después de 2014, en los 2 años siguientes a la transmisión");

		c.anchor = java.awt.GridBagConstraints.WEST;
		c.fill = java.awt.GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 1;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0;
		c.weighty = 0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		// The 10 px top inset separates the two fields and adds 10 px to row 1.
		c.insets.top = 10;
		getContentPane().add(this.jTFIMPC1, c);

	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	@Override
	public final boolean cargar() {
		boolean valor = false;
		int g = 1;

		// The list's loading result becomes the return value.
		valor = this.mlComponentes.cargar();

		// Called for its effect on the list only. Its boolean result is ignored.
		tieneContenido();

		return valor;
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	@Override
	public final void setInitialFocus() {
		// Places the caret in the reinvested-amount field. The constructor calls this before
		// situar().
		this.jTFIMPR1.requestFocus();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public final String raiz() {
		return this.mlComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	@Override
	public boolean getError() {
		// Reports the error state held by the component list.
		return this.mlComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		// The answer comes entirely from the component list.
		return this.mlComponentes.tieneContenido();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionCalculadora()
	 */
	@Override
	public void accionCalculadora() {
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionCancelar()
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling restores the values the fields held initially, using the inherited
		// restaurarValoresIniciales().
		this.restaurarValoresIniciales();

	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#accionConsulta()
	 */
	@Override
	public void accionConsulta() {

	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#devolucion()
	 */
	@Override
	public String devolucion() {
		// Callers get null, so this dialog gives back no result string.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	@Override
	public void setParametro(String s, Object o) {	
	}
}
