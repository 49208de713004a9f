/*
 * Assembles the E3 page by stacking a title bar and two child containers in one GridBagLayout
 * column, and passes the container operations down to those children. cargar loads both children,
 * getError and tieneContenido combine this panel's own component list with the children's answers,
 * and traducirPanel and setInitialFocus are forwarded to the children.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JPanel;

public final class JPanelE3RegEstimaObjAgricola extends JPanelRenta implements
		AEATcontenedores {

	static final long serialVersionUID = 0L;

	/** Lista con todos los componentes del recuadro */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * First child container, placed in grid row 2; it receives the initial focus.
	 */
	private JPanelE3RegEstimaObjAgricola1 jPanelE3RegEstimaObjAgricola1;

	/**
	 * Second child container, placed in grid row 3 directly below the first.
	 */
	private JPanelE3RegEstimaObjAgricola2 jPanelE3RegEstimaObjAgricola2;

	/**
	 * Title bar for the page; it ends up holding a JTituloPag that shows the section code, the
	 * heading and the page text.
	 */
	private JPanel jLBlabel0;

	/** Constructor de la clase */
	public JPanelE3RegEstimaObjAgricola() {
		// The widgets and children are built first, so that mlComponentes, the engine helpers and
		// initHelp can see them when they run.
		initComponents();
		setSize(801, 1084);
		mlComponentes.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		AEATHerramientas.initHelp(this);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#traducirPanel()
	 */
	public void traducirPanel() {
		// The page itself has nothing to translate; each child translates its own components.
		jPanelE3RegEstimaObjAgricola1.traducirPanel();
		jPanelE3RegEstimaObjAgricola2.traducirPanel();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#raiz()
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#liberaRecursos()
	 */
	public void liberaRecursos() {

	}

	

	/* Inicio del area de codigo generado */
	public void initComponents()

	{

		// User code start
		setName("Actividades agrícolas, ganaderas y forestales en estimación objetiva@JPanelE3RegEstimaObjAgricola");
		// Page-level hints; unlike the child box, this panel sets gestorlistener to "true" and
		// listalistener to "false".
		putClientProperty("tamx", "1");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "true");
		putClientProperty("listalistener", "false");
		putClientProperty("indLabel", "43");
		putClientProperty("indText", "26");

		// User code end

		GridBagConstraints constraints;

		setLayout(new GridBagLayout());

		// Background of the whole page.
		setBackground(SystemColor.info);

		jLBlabel0 = new JPanel();
		jLBlabel0 = new JTituloPag(
				"E3.",
				"Rdtos. de actividades agrícolas, ganaderas y forestales en estimación objetiva",
				"Página 7");

		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);

		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;

		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Insets of 25 on the left and right, shared by all three rows, keep the title and both
		// boxes aligned.
		constraints.insets = new Insets(5, 25, 5, 25);

		add(jLBlabel0, constraints);

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		// Row 1 is left empty; GridBagLayout gives an empty row no height, so the first child sits
		// directly under the title.
		constraints.gridy = 2;

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 25, 5, 25);
		jPanelE3RegEstimaObjAgricola1 = new JPanelE3RegEstimaObjAgricola1();
		add(jPanelE3RegEstimaObjAgricola1, constraints);

		jPanelE3RegEstimaObjAgricola2 = new JPanelE3RegEstimaObjAgricola2();
		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 3;

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 25, 5, 25);
		add(jPanelE3RegEstimaObjAgricola2, constraints);

	}

	/* Fin del area de codigo generado */
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see AEATcontenedores#cargar()
	 */
	public boolean cargar() throws Exception {

		// The non-short-circuit & makes both children load even if the first one fails; for
		// example, false & true still runs the second cargar and gives false.
		boolean resultado = jPanelE3RegEstimaObjAgricola1.cargar()
				& jPanelE3RegEstimaObjAgricola2.cargar();
		
		// The call is made for its setTieneDatos effect, which refreshes the page's content flag
		// after loading.
		tieneContenido();

		return resultado;

	}

	public void setInitialFocus() {
		// Only the first child is asked to take the focus.
		jPanelE3RegEstimaObjAgricola1.setInitialFocus();

	}

	/**
	 * Empty; nothing on this page needs special translation.
	 */
	public void traducirEspecial() {
		

	}

	public boolean getError() {
		// The short-circuit || stops at the first source that reports an error, so the remaining
		// getError calls are skipped once one returns true.
		return mlComponentes.getError()
				|| jPanelE3RegEstimaObjAgricola1.getError()
				|| jPanelE3RegEstimaObjAgricola2.getError();
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// The flag starts from this panel's own list and is then combined with the children; for
		// example, an empty list with a first child that has data gives true, and the second child
		// is not queried.
		setTieneDatos(mlComponentes.tieneContenido());
		setTieneDatos(isTieneDatos()
				|| jPanelE3RegEstimaObjAgricola1.tieneContenido()
				|| jPanelE3RegEstimaObjAgricola2.tieneContenido());
		return isTieneDatos();
	}
}
