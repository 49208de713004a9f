/*
 * Builds a panel holding a single twelve-column text field for a child's share of the savings-base
 * quota, and binds it to an AEATListaConMotor. Before loading, cargar moves the application motor
 * to the DESCENDIENTESRENTAS entry chosen through ponIndice, so the field shows that entry's data.
 * Callers set the index before calling cargar; otherwise entry 0 is used. Both constructors build
 * the field first and then register the panel with the document, listener and component-list
 * helpers.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgCeutaMelHijoA extends JPanel implements
		AEATcontenedores {

	private static final long serialVersionUID = 6471321667546591351L;

	/**
	 * All loading and state queries go through this list, which receives the panel as its
	 * container in both constructors.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private int mCual;

	private JTextField jTFBEH;

	/** Construye la clase inicializando los componentes.
	 * 
	 */
	public JDlgCeutaMelHijoA() throws ExceptionMotor {
		initComponents();

		// Registration follows initComponents, so the panel handed over already contains jTFBEH.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/** Getter for property mCual.
	 * 
	 * @return Value of property mCual.
	 *
	 */
	public int getmCual() {
		return mCual;
	}

	/** Setter for property mCual.
	 * 
	 * @param mCual
	 *            New value of property mCual.
	 *
	 */
	public void setmCual(int mCual) {
		this.mCual = mCual;
	}

	/**
	 * Construye la clase inicializando los componentes.
	 * 
	 * @param cual
	 *            valor de la propiedad mCual
	 * 
	 */
	public JDlgCeutaMelHijoA(int cual) throws ExceptionMotor {

		// The value is stored before initComponents runs; this class only reads it back through
		// getmCual.
		setmCual(cual);

		/* Inicializar componentes */
		initComponents();

		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
		// Only this constructor sets the help topic, so a panel built with the no-argument
		// constructor has no HELPTOPIC on its field.
		jTFBEH.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/** This method is called from within the constructor to initialize the form.
	 *
	 */
	public final void initComponents() {
		setName("Deducción por rentas obtenidas en Ceuta o Melilla@JDlgCeutaMel"); // NOI18N
		putClientProperty("tamx", "2"); // NOI18N
		putClientProperty("tamy", "2"); // NOI18N
		putClientProperty("gestorlistener", "false"); // NOI18N
		putClientProperty("listalistener", "true"); // NOI18N
		putClientProperty("titulopagina", "false"); // NOI18N
		putClientProperty("indLabel", "0"); // NOI18N
		// indText is "15" here, while the companion panel for the general-base field uses "0".
		putClientProperty("indText", "15"); // NOI18N

		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		jTFBEH = new JTextField(""); // NOI18N
		jTFBEH.setName("BEH"); // NOI18N
		jTFBEH.setColumns(12);
		jTFBEH.setToolTipText("Parte de la cuota de la base imponible del ahorro: Hijo");
		jTFBEH.getAccessibleContext().setAccessibleName(
				"Parte de la cuota de la base imponible del ahorro: Hijo");
		jTFBEH.getAccessibleContext().setAccessibleDescription(
				"Parte de la cuota de la base imponible del ahorro: Hijo");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFBEH, gridBagConstraints);

	}

	/**
	 * Entry index used by cargar; it stays 0 until ponIndice is called.
	 */
	private int indice;

	public void ponIndice(int indice) {
		this.indice = indice;
	}

	public final boolean cargar() throws Exception {

		// Positions the motor on entry indice of DESCENDIENTESRENTAS before the list loads, so
		// after ponIndice(2) the field is filled from entry 2.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);

		// The flag returned is the list's own, and exceptions from move or cargar propagate to the
		// caller.
		boolean bDatosCargados = mlComponentes.cargar();
		tieneContenido();

		return (bDatosCargados);
	}

	public final void setInitialFocus() {
	}

	public final String raiz() {
		return (mlComponentes.raiz());
	}

	public boolean getError() {
		return (mlComponentes.getError());
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	public String devolucion() {
		return (null);
	}

	public void setParametro(String parametro, Object oValor) {
	}

	public void restaurarValoresIniciales() throws ExceptionMotor {
	}

	public void liberaRecursos() throws ExceptionMotor {
	}

}
