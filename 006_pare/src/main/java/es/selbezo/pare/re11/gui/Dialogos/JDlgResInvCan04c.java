package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

/**
 * Clase cuadro de l&iacute;neas.
 */
public final class JDlgResInvCan04c extends JPanelRenta implements AEATcontenedores
{
	/**
	 * Panel with a title label and three twelve-column text fields stacked in a single column,
	 * rows 0 to 3.
	 */
	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	// Begin variables 
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFTMGC;
	private JTextField jTFDTC;
	private JTextField jTFLDC;
	// End variables 

	/**
	 * Constructor de la clase.
	 */
	public JDlgResInvCan04c()
	{
		initComponents();
		// Must run after initComponents, which creates the three fields.
		jTFTMGC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFDTC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFLDC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}// ^Constructor

	/**
	 * Initialize the components.
	 */
	public final void initComponents()
	{
		// Set this object name 
		this.setName("@JDlgResInvCan04c");
		
		// properties 
		this.putClientProperty("tamx", "1");
		// Four rows, matching gridy 0 to 3 used below.
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		// Index 1, pointing at the first text field after the label at index 0.
		this.putClientProperty("indText", "1");

		// Create/Modify components 
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConst;

		// jTPtextpane0 
		gridBagConst = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Cónyuge");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// Only the title is centred; the fields are anchored west.
		gridBagConst.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 0;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 0;
		gridBagConst.insets.right = 0;
		gridBagConst.insets.top = 0;

		this.add(jTPtextpane0, gridBagConst);

		// jTFTMGC 
		gridBagConst = new GridBagConstraints();
		jTFTMGC = new javax.swing.JTextField("");
		// The component names TMGC, DTC and LDC are the identifiers set on each field; renaming
		// them changes those identifiers.
		jTFTMGC.setName("TMGC");
		jTFTMGC.setColumns(12);
		jTFTMGC.setToolTipText("Cónyuge");
		jTFTMGC.getAccessibleContext().setAccessibleName("Cónyuge");
		jTFTMGC.getAccessibleContext().setAccessibleDescription("Cónyuge");

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 1;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 0;
		gridBagConst.insets.right = 0;
		gridBagConst.insets.top = 0;

		this.add(jTFTMGC, gridBagConst);

		// jTFDTC 
		gridBagConst = new GridBagConstraints();
		jTFDTC = new javax.swing.JTextField("");
		jTFDTC.setName("DTC");
		jTFDTC.setColumns(12);
		jTFDTC.setToolTipText("Cónyuge");
		jTFDTC.getAccessibleContext().setAccessibleName("Cónyuge");
		jTFDTC.getAccessibleContext().setAccessibleDescription("Cónyuge");

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 2;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 0;
		gridBagConst.insets.right = 0;
		gridBagConst.insets.top = 0;

		this.add(jTFDTC, gridBagConst);

		// jTFLDC 
		gridBagConst = new GridBagConstraints();
		jTFLDC = new javax.swing.JTextField("");
		jTFLDC.setName("LDC");
		jTFLDC.setColumns(12);
		jTFLDC.setToolTipText("Cónyuge");
		jTFLDC.getAccessibleContext().setAccessibleName("Cónyuge");
		jTFLDC.getAccessibleContext().setAccessibleDescription("Cónyuge");

		gridBagConst.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConst.fill = java.awt.GridBagConstraints.NONE;
		gridBagConst.gridheight = 1;
		gridBagConst.gridwidth = 1;
		gridBagConst.gridx = 0;
		gridBagConst.gridy = 3;
		gridBagConst.ipadx = 0;
		gridBagConst.ipady = 0;
		gridBagConst.weightx = 0.0;
		gridBagConst.weighty = 0.0;
		gridBagConst.insets.bottom = 0;
		gridBagConst.insets.left = 0;
		gridBagConst.insets.right = 0;
		gridBagConst.insets.top = 0;

		this.add(jTFLDC, gridBagConst);
	}// ^initComponents

	/**
	 * Carga del valor inicial en los campos.
	 * 
	 * @return Retorna el resultado de la carga de los componentes del panel.
	 */
	public final boolean cargar()
	{
		boolean bContenido=false;
		
		// The result of loading the component list is what this method returns.
		bContenido=mlComponentes.cargar();
		
		// tieneContenido 
		tieneContenido();
		
		return bContenido;
	}// ^cargar()

	/**
	 * Inicializa el foco de inicio en el panel.
	 */
	public final void setInitialFocus()
	{
	}// ^setInitialFocus

	/**
	 * Restaurar valores iniciales en el panel y quitar color de fondo de los campos.
	 */
	@Override
	public void restaurarValoresIniciales() {} // ^restaurarValoresIniciales

	/**
	 * Al salir de Calcula hace llamada al finalize() del panel para liberar todo los recursos y restaurar los
	 * valores.
	 */
	@Override
	public void liberaRecursos() {} // ^liberaRecursos

	/**
	 * Indica el orden de los campos del panel basados en el gestor de listener, vacia la lista y la vuelve
	 * a componer.
	 * 
	 * @return Devuelve la cadena String indicando columnas y sus propiedades de orden.
	 */
	public final String raiz()
	{
		return mlComponentes.raiz();
	}// ^raiz

	/**
	 * Si alguna de los campos del panel (si fuera necesario), son obligatorios y estan vacios, no deja salir
	 * del panel hasta se introduzcan.
	 * 
	 * @return Devuelve verdadero si esta relleno, en caso contrario muestra un diálogo informando del error y
	 *         devuelve falso.
	 */
	public boolean getError()
	{
		return mlComponentes.getError();
	}// ^getError

	/**
	 * Si algún componente lo requiere, debe sobreescribir el metodo para ver si tiene contenido. Util en
	 * paneles que se clonan y se desean borrar si no tienen contenido.
	 */
	public boolean tieneContenido()
	{
		// Delegated entirely to the component list; the panel adds no checks of its own.
		return mlComponentes.tieneContenido();
	}// ^tieneContenido

}// ^JDlgResInvCan04c
