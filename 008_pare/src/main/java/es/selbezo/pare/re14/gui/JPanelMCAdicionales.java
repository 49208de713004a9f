/*
 * Lays out one page of the return: a title header across row 0, an empty box in row 1, two child
 * panels in rows 2 and 3, and a blank label at row 100 that takes up spare height. The constructor
 * builds this panel's layout and then the children. It clears the rentas child flags and registers
 * the panel with the document and listener helpers before binding its component list. On cargar it
 * hides both children when the current declaration matches a code derived from the descendant
 * records, and otherwise shows them. It then loads its own list followed by each child; raiz,
 * getError and tieneContenido answer from that list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class JPanelMCAdicionales extends JPanelRenta implements
		AEATcontenedores {

	/**
	 * serial version uid
	 */
	private static final long serialVersionUID = 3704365804613132377L;

	/**
	 * Child panels created in initResComponents and placed in grid rows 2 and 3; cargar shows or
	 * hides them together and loads them after this panel's own list.
	 */
	private JPanelMCAdicionales1 contenedor1;

	private JPanelMCAdicionales2 contenedor2;

	/**
	 * Bound to this panel in the constructor through contenedor(this); raiz, getError and
	 * tieneContenido delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	private JPanel caja;

	private JLabel jLBlabelAncla;

	/**
	 * Constructor
	 */
	public JPanelMCAdicionales() {
		// initComponents must run first because it installs the GridBagLayout that the constraints
		// passed in initResComponents depend on.
		initComponents();
		try {
			initResComponents();
			this.setSize(783, 420);

			// Clears each rentas child flag for indices 0 to getNumhijosrentas()-1; with a count
			// of zero nothing is cleared.
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				setEsVisibleHijoR(i - 1, false);
			}

			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);

			mlComponentes.contenedor(this);
		} catch (Exception e) {
			// A failure while building the children or registering is logged and construction goes
			// on, so the panel can exist without its children.
			AEATLogger.getLogger().fatal(e);
		}

		SwingUtilities.updateComponentTreeUI(this);
		// Called outside the try: if contenedor1 was never assigned, the NullPointerException it
		// raises is caught and logged inside establecerAyuda.
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Establece la ayuda de los compoenentes de la pantalla.
	 */
	public void establecerAyuda() {
		try {

			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();

			AEATHerramientas.initHelp(this);

		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	private void initResComponents() throws ExceptionMotor {
		GridBagConstraints constraints = new GridBagConstraints();

		contenedor1 = new JPanelMCAdicionales1();

		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets = new Insets(5, 25, 5, 25);

		this.add(contenedor1, constraints);

		GridBagConstraints constraints1 = new GridBagConstraints();
		contenedor2 = new JPanelMCAdicionales2();
		constraints1.anchor = GridBagConstraints.CENTER;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridheight = 1;
		constraints1.gridwidth = 1;
		constraints1.gridx = 0;
		constraints1.gridy = 3;
		constraints1.ipadx = 0;
		constraints1.ipady = 0;
		constraints1.weightx = 0;
		constraints1.weighty = 0;
		constraints1.insets = new Insets(5, 25, 5, 25);

		this.add(contenedor2, constraints1);
	}

	/** Este metodo inicia los components */
	public void initComponents() {

		this
				.setName("Rentas exentas con progresividad y anualidades por alimentos a hijos.@JPanelMCAdicionales"); // NOAUTOTRAD

		this.putClientProperty("tamx", "1"); // NOAUTOTRAD
		this.putClientProperty("tamy", "3"); // NOAUTOTRAD
		this.putClientProperty("gestorlistener", "false"); // NOAUTOTRAD
		this.putClientProperty("listalistener", "true"); // NOAUTOTRAD
		this.putClientProperty("titulopagina", "true"); // NOAUTOTRAD

		this.putClientProperty("indLabel", "0"); // NOAUTOTRAD
		this.putClientProperty("indText", "0"); // NOAUTOTRAD

		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag(
				"M.",
				"Datos adicionales para el c\u00e1lculo del impuesto", // NOAUTOTRAD
				"P\u00e1gina 14 (IV)"); // NOAUTOTRAD
		jPTituloPag.setName("titulopag"); // NOAUTOTRAD
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1;
		constraints.weighty = 0;
		// Each new GridBagConstraints holds its own zero Insets, so setting its fields here
		// changes only this constraint.
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
		this.add(jPTituloPag, constraints);

		GridBagConstraints constraints1 = new GridBagConstraints();
		// Row 1 box with its own GridBagLayout; nothing is added to it here.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setName("caja"); // NOAUTOTRAD
		constraints1.anchor = GridBagConstraints.WEST;
		constraints1.fill = GridBagConstraints.HORIZONTAL;
		constraints1.gridx = 0;
		constraints1.gridy = 1;
		constraints1.weightx = 1;
		constraints1.weighty = 0;
		constraints1.insets.bottom = 0;
		constraints1.insets.left = 25;
		constraints1.insets.right = 25;
		constraints1.insets.top = 0;
		this.add(caja, constraints1);

		GridBagConstraints constraints8 = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" "); // NOAUTOTRAD
		jLBlabelAncla.setName("labelAncla"); // NOAUTOTRAD
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints8.anchor = GridBagConstraints.CENTER;
		constraints8.fill = GridBagConstraints.NONE;
		constraints8.gridheight = 1;
		constraints8.gridwidth = GridBagConstraints.REMAINDER;
		constraints8.gridx = 0;
		// Row 100 puts the blank label below every other row, and its weighty of 1 is the only
		// vertical weight in this panel, so spare height collects under the content and keeps it
		// at the top.
		constraints8.gridy = 100;
		constraints8.weightx = 0;
		constraints8.weighty = 1;
		constraints8.insets.bottom = 0;
		constraints8.insets.left = 0;
		constraints8.insets.right = 0;
		constraints8.insets.top = 10;
		this.add(jLBlabelAncla, constraints8);
	}

	public boolean cargar() throws Exception {

		// Se ocultan los contenedores si la declaracion es la de un descendiente
		FuncionesRenta r = new FuncionesRenta();
		// Worked case: with two descendant records the declaration is compared with parseInt(30)
		// and parseInt(40). A match on either sets bandera, and the loop never breaks. With no
		// records bandera stays false and both children stay visible.
		boolean bandera = false;
		Declarantes v = r.cualDeclaracion();
		for (int i = 1; i <= Aplicacion.getMotor().recordCount(
				"DESCENDIENTESRENTAS"); i++) {
			if (v.equals(Declarantes.parseInt(20 + (i * 10)))) {
				bandera = true;
			}

		}

		if (bandera) {

			contenedor1.setVisible(false);
			contenedor2.setVisible(false);
		} else {
			contenedor1.setVisible(true);
			contenedor2.setVisible(true);

		}
		// Only this panel's list result is returned; the children's cargar results and the
		// tieneContenido value are discarded.
		boolean res = mlComponentes.cargar();

		contenedor1.cargar();
		contenedor2.cargar();

		tieneContenido();
		return res;
	}

	public void setInitialFocus() {

		// Focus goes to the first amount field of the first child, reached through its getter.
		contenedor1.getjTFREXBLAHO().requestFocus();
	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
