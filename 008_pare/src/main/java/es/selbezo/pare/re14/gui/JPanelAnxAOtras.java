package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/**
 * Panel de otras deducciones generales de la cuota íntegra (Anexo A.1 (III))
 */
public final class JPanelAnxAOtras extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * Changing this value makes previously serialized instances of the panel incompatible.
	 */
	private static final long serialVersionUID = 7745778237402336714L;
	/** Contenedor de Componentes de JPanelAnxAOtras */
	private AEATlistaComponentes mlComponentes = new es.selbezo.pare.componentes.AEATListaConMotor();

	// Variables generales

	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * The two sub-panels are added by initResComponents() after initComponents(), so they go into
	 * rows 3 and 4 below the title (row 0) and the "caja" box (row 1).
	 */
	private JPanelAnxAOtrasIntCult caja2; // Panel con la deducción por
											// inversiones o gastos de
											// interés cultural
	private JPanelAnxAOtrasCeutaMel jPcontenedor1; // Panel que recoge la
													// deducción por renta
													// obtenida en Ceuta y
													// Melilla
	private JTituloPag jPTituloPag;
	/**
	 * caja takes row 1 and the sub-panels take rows 3 and 4, so row 2 stays empty. GridBagLayout
	 * gives an empty row zero height, so no gap shows for it.
	 */
	private javax.swing.JPanel caja;

	/**
	 * Construye el panel
	 */
	public JPanelAnxAOtras() {
		// Order matters: components must exist before the document and listener registration and
		// before mlComponentes.contenedor(this) walks this container.
		initComponents();
		// This creates caja2 and jPcontenedor1. traducirPanel dereferences jPcontenedor1, so it
		// must not run before this call.
		initResComponents();
		setSize(783,420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		this.mlComponentes.contenedor(this);
	}

	@Override
	public void traducirPanel() {

		// Only the Ceuta and Melilla sub-panel is forwarded the translation; caja2 is not called
		// here.
		jPcontenedor1.traducirPanel();

	}

	private void initResComponents() {
		GridBagConstraints constraints;

		constraints = new GridBagConstraints();
		caja2 = new JPanelAnxAOtrasIntCult();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// REMAINDER makes the sub-panel the last cell of its row, so it spans to the right edge.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(caja2, constraints);

		constraints = new GridBagConstraints();
		jPcontenedor1 = new JPanelAnxAOtrasCeutaMel();
		// Unlike caja2, this row uses anchor CENTER and gridwidth 1. With a single grid column and
		// HORIZONTAL fill it still spans the column's full width.
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// Insets take the order top, left, bottom, right. This gives the same 5/25/5/25 margins
		// that the other rows set one field at a time.
		constraints.insets = new java.awt.Insets(5, 25, 5, 25);
		add(jPcontenedor1, constraints);

	}

	private void initComponents() {
		GridBagConstraints constraints;

		// Panel

		setName(
			"Deducciones por inversiones o gastos de interés cultural y por rentas obtenidas en Ceuta o Melilla@JPanelAnxAOtras");
		// tamx "1" matches the single grid column used on this page, and titulopagina "true" goes
		// with the JTituloPag added in row 0.
		putClientProperty("tamx", "1");
		// tamy and indText are both 3 on this page, while the vivienda page sets them to 5.
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");
		// This must precede every add with GridBagConstraints below.
		setLayout(new GridBagLayout());

		constraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("", "Otras deducciones generales de la cuota íntegra", "Anexo A.1 (III)");
		jPTituloPag.setName("titulopag");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		// weightx 1 on the title row lets the single column stretch to the panel width. The
		// sub-panel rows carry weight 0.
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		add(jPTituloPag, constraints);

		constraints = new GridBagConstraints();
		// "caja" is added as an empty GridBagLayout panel in row 1 of the page.
		caja = new javax.swing.JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 0;
		add(caja, constraints);

		// Panel blanco inferior

		constraints = new GridBagConstraints();
		// A single space gives the label a non-zero preferred height. The four focus settings keep
		// it out of keyboard navigation.
		jLBlabelAncla = new javax.swing.JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		// gridy 100 keeps this blank label below every row in use, and weighty 1 makes it take all
		// spare height, which pushes the content to the top.
		constraints.gridy = 100;
		constraints.weightx = 0;
		constraints.weighty = 1;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		add(jLBlabelAncla, constraints);

	}
	/**
	 * 
	 * Carga de datos de trama y variables
	 * 
	 * @return boolean resultado de la carga de los componentes
	 **/
	@Override
	public boolean cargar() {
		// The has-data flag is refreshed after loading, and the result of the load is returned as
		// it came back.
		boolean ret = mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	/**
	 * 
	 * Inicializa el foco del primer componente
	 * 
	 * 
	 **/
	@Override
	public void setInitialFocus() {
	}

	/**
	 * 
	 * Restaura los valores para una nueva representación
	 * 
	 * 
	 **/
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * 
	 * Libera los recursos del panel
	 * 
	 * 
	 **/
	@Override
	public void liberaRecursos() {
	}

	/**
	 * 
	 * Recuperamos el nodo raiz de la página
	 * 
	 * @return String el nodo raiz de la página
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * 
	 * Indica si se ha producido algún error
	 * 
	 * @return true si se ha producido error
	 * 
	 **/
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * 
	 * Pone el estado de tieneDatos del nodo
	 * 
	 * @return true si el panel o alguno de sus componenetes estan rellenos
	 * 
	 **/
	@Override
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
