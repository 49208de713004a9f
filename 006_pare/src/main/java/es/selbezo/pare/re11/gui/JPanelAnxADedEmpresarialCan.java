/*
 * One page of a form, built on JPanelRenta, stacked top to bottom: a title bar, an empty box, two
 * sub-panels (JPanelAnxADedEmpresarialCan1 and 2) in rows 3 and 4, and an invisible anchor label
 * at row 100 that takes up leftover height. The constructor clears both child-visibility flags,
 * then runs initComponents, which installs the GridBagLayout and adds the title, box and anchor.
 * initResComponents follows and adds the two sub-panels, and only then are the size set and the
 * panel registered with the engine helpers and its component list. traducirPanel forwards to both
 * sub-panels, and tieneContenido records its answer with setTieneDatos before returning it.
 */
package es.selbezo.pare.re11.gui;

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

import javax.swing.JLabel;
import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


public final class JPanelAnxADedEmpresarialCan extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -6065514812148165661L;

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JPanelAnxADedEmpresarialCan1 jPcontenedor1;

	private JPanelAnxADedEmpresarialCan2 jPcontenedor2;

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	public JPanelAnxADedEmpresarialCan() {
		// Both flags are set before any child component is created.
		this.setEsVisibleHijo1(false);
		this.setEsVisibleHijo2(false);
		// Must run before initResComponents, because it installs the GridBagLayout that the
		// constraint-based add calls there depend on.
		initComponents();
		initResComponents();
		setSize(783, 420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * The sub-panels are translated in order, so an ExceptionMotor from the first leaves the
	 * second untranslated.
	 */
	public void traducirPanel() throws ExceptionMotor {
		jPcontenedor1.traducirPanel();
		jPcontenedor2.traducirPanel();

	}

	private void initResComponents() {
		GridBagConstraints gridBagConstraints2;

		gridBagConstraints2 = new GridBagConstraints();

		jPcontenedor1 = new JPanelAnxADedEmpresarialCan1();
		// Unlike jPcontenedor2 below, this name ends in this page's own class name rather than the
		// sub-panel's.
		jPcontenedor1.setName("JPanelAnxADedEmpresarialCan@JPanelAnxADedEmpresarialCan");

		gridBagConstraints2.anchor = GridBagConstraints.CENTER;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		// Row 2 holds nothing, and GridBagLayout gives empty rows zero height, so the gap in
		// numbering adds no space.
		gridBagConstraints2.gridy = 3;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets = new Insets(5, 25, 5, 25);

		add(jPcontenedor1, gridBagConstraints2);

		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();

		jPcontenedor2 = new JPanelAnxADedEmpresarialCan2();
		jPcontenedor2.setName("JPanelAnxADedEmpresarialCan2@" + jPcontenedor2.getClass().getSimpleName());

		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// Every component sits in column 0, so a width of 1 covers the same single column that
		// REMAINDER covers for row 3.
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets = new Insets(5, 25, 5, 25);

		add(jPcontenedor2, gridBagConstraints1);

	}

	private void initComponents() {

		putClientProperty("tamx", "1");

		putClientProperty("tamy", "3");

		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");

		putClientProperty("indLabel", "0");
		putClientProperty("indText", "3");

		// The name is the page heading, then "@", then the simple class name.
		setName("Deducciones por incentivos y est\u00edmulos a la inversi\u00f3n empresarial (continuaci\u00f3n)@"
				+ this.getClass().getSimpleName());

		GridBagLayout gridBagLayout1;

		gridBagLayout1 = new GridBagLayout();

		setLayout(gridBagLayout1);

		GridBagConstraints gridBagConstraints2;

		gridBagConstraints2 = new GridBagConstraints();
		String texto = "Deducciones por incentivos y est\u00edmulos a la inversi\u00f3n empresarial (Continuaci\u00f3n)";
		jPTituloPag = new JTituloPag("", texto, "Anexo A.3 (II)");

		jPTituloPag.setName("titulopag");

		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		// A weight of 1 lets the title stretch across any extra width of the panel.
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.insets.bottom = 5;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 5;

		add(jPTituloPag, gridBagConstraints2);

		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();

		// The box gets its own GridBagLayout but no children at this point, so only its 25-pixel
		// side insets take space.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());

		caja.setName("caja");

		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;

		add(caja, gridBagConstraints1);

		GridBagConstraints gridBagConstraints5;

		gridBagConstraints5 = new GridBagConstraints();

		// Uses a single space instead of an empty string so the label keeps a text-line height.
		jLBlabelAncla = new JLabel(" ");

		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints5.anchor = GridBagConstraints.CENTER;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints5.gridx = 0;
		// Row 100 places the label below every other row, and weighty 1 gives it all spare
		// vertical space, which keeps the content pinned to the top.
		gridBagConstraints5.gridy = 100;
		gridBagConstraints5.weightx = 0.0D;
		gridBagConstraints5.weighty = 1.0D;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 10;

		add(jLBlabelAncla, gridBagConstraints5);

	}

	/**
	 * Calls tieneContenido for its side effect of updating the tieneDatos flag after loading.
	 */
	public boolean cargar() {
		boolean resultado;
		resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {


	}


	public void liberaRecursos() {
	}


	public String raiz() {
		return (mlComponentes.raiz());
	}


	public boolean getError() {
		return (mlComponentes.getError());
	}


	/**
	 * Saves the list's answer in the superclass flag and returns it read back through
	 * isTieneDatos.
	 */
	public boolean tieneContenido() {
		boolean resultado;

		resultado = mlComponentes.tieneContenido();
		setTieneDatos(resultado);
		return (isTieneDatos());
	}

}
