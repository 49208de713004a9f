/*
 * Builds a form dialog with two titled groups of amount fields: the first holds two fields, the
 * second holds one, and each field sits beside a read-only text pane that serves as its label. The
 * constructor first builds the widgets with initComponents, then calls the inherited
 * constructor(), then attaches help topics, and finally sizes and centres the window. Loading,
 * root, error and content queries are all handed to the component list mlComponentes. Accept
 * always succeeds, and cancel rolls the fields back through the inherited
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgTransFisInt extends JDialogo 
		implements AEATcontenedores , Lanzable{

	private static final long serialVersionUID = 1L;

	// Definición de la lista de componentes
	private AEATlistaComponentes mlComponentes =
	  new AEATListaConMotor();
	/**
	 * Read-only text panes used as row labels; each one shares a grid row with the input field it
	 * describes.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Amount inputs; setName gives them the names VAL31, VAL32 and VAL33.
	 */
	private JTextField jTFVAL31;
	private JTextField jTFVAL32;
	private JTextField jTFVAL33;
	private JPanel contenedor1;
	private JPanel contenedor2;
	
	// Crea los componentes, asigna la ayuda de cada campo y centra el diálogo
	public JDlgTransFisInt() throws ExceptionMotor {
	
		super();
		
		// Widgets must exist before the lines below touch them; if initComponents did not run
		// first, the putClientProperty calls on the text fields would throw NullPointerException.
		initComponents();
		setTitle("Transparencia fiscal internacional");
	
		constructor();
	
		// Each input field gets the same value under the HELPTOPIC client property key.
		jTFVAL31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL32.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFVAL33.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Runs last so that pack measures the finished component tree.
		situar();
	
	}
	
	// Situa el diálogo en el centro de la pantalla
	private void situar() {
	
		// pack sets the preferred size, and then 50 pixels are added on each axis; a packed
		// 300x150 dialog becomes 350x200, and on a 1920x1080 screen it is placed at ((1920-350)/2,
		// (1080-200)/2) = (785, 440).
		pack();
	
		int anchox = this.getWidth() + 50;
		int anchoy = this.getHeight() + 50;
		this.setSize(anchox, anchoy);
	
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division truncates, and a dialog wider or taller than the screen gets a negative
		// coordinate on that axis.
		this.setLocation((d.width-anchox)/2,(d.height-anchoy)/2);

	}
	
	// Crea la ventana y los componentes del diálogo
	public final void initComponents(){
	
		this.setName("@JDlgTransFisInt");
		((JPanel)this.getContentPane()).putClientProperty("tamx", "1");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "4");

		// The content pane holds just the two titled panels, at gridy 0 and 1;
		// GridBagConstraints.REMAINDER makes each panel end its row.
		this.getContentPane().setLayout(new GridBagLayout());
	
		GridBagConstraints gridBagConstraints;
	
		contenedor1 = new JPanel();
		contenedor1.setLayout(new GridBagLayout());
		contenedor1.setBorder(new TitledBorder("Para declaraciones individuales"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		this.getContentPane().add(contenedor1, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0 , false , false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe de la deducción. -1");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// GridBagLayout sizes a column to its widest member, so this 40-pixel pad also widens
		// column 0 for textpane1 below, which then stretches to that width because of its
		// HORIZONTAL fill.
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.contenedor1.add(jTPtextpane0, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0 , false , false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe de la deducción. -2");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.contenedor1.add(jTPtextpane1, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		// Input fields go in column 1 with fill NONE, so they keep the preferred width of 12
		// columns set below.
		jTFVAL31 = new JTextField("");
		jTFVAL31.setName("VAL31");
		jTFVAL31.setColumns(12);
		jTFVAL31.setToolTipText("Importe de la deducción. -1");
		jTFVAL31.getAccessibleContext().setAccessibleName("Importe de la deducción. -1");
		jTFVAL31.getAccessibleContext().setAccessibleDescription("Importe de la deducción. -1");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		this.contenedor1.add(jTFVAL31, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTFVAL32 = new JTextField("");
		jTFVAL32.setName("VAL32");
		jTFVAL32.setColumns(12);
		jTFVAL32.setToolTipText("Importe de la deducción. -2");
		jTFVAL32.getAccessibleContext().setAccessibleName("Importe de la deducción. -2");
		jTFVAL32.getAccessibleContext().setAccessibleDescription("Importe de la deducción. -2");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		this.contenedor1.add(jTFVAL32, gridBagConstraints);
	
		contenedor2 = new JPanel();
		contenedor2.setLayout(new GridBagLayout());
		// contenedor2 has its own GridBagLayout, so its column widths are computed separately from
		// contenedor1's.
		contenedor2.setBorder(new TitledBorder("Para declaraciones conjuntas"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		this.getContentPane().add(contenedor2, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0 , false , false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Importe de la deducción");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// This 60-pixel pad affects only column 0 of contenedor2, because the two panels do not
		// share columns.
		gridBagConstraints.ipadx = 60;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.contenedor2.add(jTPtextpane2, gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		jTFVAL33 = new JTextField("");
		jTFVAL33.setName("VAL33");
		jTFVAL33.setColumns(12);
		jTFVAL33.setToolTipText("Importe de la deducción");
		jTFVAL33.getAccessibleContext().setAccessibleName("Importe de la deducción");
		jTFVAL33.getAccessibleContext().setAccessibleDescription("Importe de la deducción");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		this.contenedor2.add(jTFVAL33, gridBagConstraints);
	
	} // FIN  initComponents()
	
	/**
	 * Returns whatever mlComponentes.cargar() returns; the tieneContenido call that follows
	 * discards its result.
	 */
	public final boolean cargar(){
	
		int indice = 1;
		boolean bCargar = mlComponentes.cargar();
		this.tieneContenido();		
		return bCargar;
	
	}
	
	/**
	 * Left empty, so opening the dialog does not move focus to any particular field.
	 */
	public final void setInitialFocus(){
	
	}
	
	public final String raiz(){
	
		return mlComponentes.raiz();
	
	}

	public boolean getError(){
	  return mlComponentes.getError();
	}

	public boolean tieneContenido(){
	
		return mlComponentes.tieneContenido();
	
	}
	
	/**
	 * Always true, so accionAceptar never blocks closing the dialog.
	 */
	private boolean puedoSalir() {
		return true;	
	}
	
	public boolean accionAceptar() {
		return puedoSalir();
	}
	
	public void accionCalculadora() {
	}
	
	/**
	 * Brings the fields back to their initial values through the inherited method; any
	 * ExceptionMotor is passed on to the caller.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}
	
	public void accionConsulta() {
	}
	
	/**
	 * Returns null, and setParametro below ignores both of its arguments.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String s, Object o) {
	}

} // FIN CLASE
