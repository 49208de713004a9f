/*
 * Shows a four-row form for an expense amount, a number of hectares, a property-tax amount and an
 * "X" mark. On accept it validates and calculates only when the dialog's suffix is IB6. The
 * constructor builds the components, calls the inherited constructor(), and passes the content
 * pane and getsSufijo() to AEATHerramientas.annadirSufijo before fixing the size. The container
 * queries forward to mlComponentes. accionAceptar calls puedoSalir, which runs
 * ValidacionesAnxB1.validaIB6 for suffix IB6 and accepts every other suffix; after a pass with
 * that suffix, CalculosAnxBP1.balearesIB6 runs on getMiMotor().
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgGasSueRus extends JDialogo
        implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes del formulario
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Read-only caption panes in column 0, kept out of the focus cycle so tabbing moves only
	 * between inputs.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;

	/**
	 * Editable inputs in column 1, named IGA, NHE, IBI and EN, each on the same row as its
	 * caption.
	 */
	private JTextField jTFIGA;
	private JTextField jTFNHE;
	private JTextField jTFIBI;
	private JTextField jTFEN;

	public JDlgGasSueRus() throws ExceptionMotor {
		super();
		// initComponents has to run before the putClientProperty calls below, because it assigns
		// the four text fields; in any other order those calls throw NullPointerException.
		initComponents();
		setTitle("Gastos en terrenos de suelo r\u00fastico protegido");
		constructor();
		// Runs after constructor() and after every component has been added, so the content pane
		// it receives already holds the full form. getsSufijo() is the same suffix that puedoSalir
		// and accionAceptar test later.
		AEATHerramientas.annadirSufijo(((JPanel) getContentPane()),
				getsSufijo());
		// No pack or centring is done here, so the dialog keeps this fixed 783 by 420 size.
		setSize(783, 420);

		jTFIGA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNHE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIBI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFEN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	public final void initComponents() {

		// The name is the title followed by "@JDlgGasSueRus". The client properties are strings
		// not read back in this class; this dialog also sets titulopagina to "false".
		setName("Gastos en terrenos de suelo r\u00fastico protegido@"
				+ this.getClass().getSimpleName());
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "4");
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener",
				"true");
		((JPanel) getContentPane()).putClientProperty("titulopagina",
				"false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "4");

		// Two-column grid with rows 0 to 3: captions in column 0 use fill HORIZONTAL, and inputs
		// in column 1 use fill NONE at their preferred width.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(Font.PLAIN, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe del gasto");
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
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(Font.PLAIN, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("N\u00famero de hect\u00e1reas");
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

		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(Font.PLAIN, false, true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Impuesto Bienes Inmuebles");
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

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(Font.PLAIN, false, true);
		jTPtextpane3.setName("textpane3");
		// The embedded newline breaks the caption over two lines, making row 3 taller; the EN
		// field in that row is anchored SOUTHWEST, so it sits at the bottom of the row, level with
		// the caption's last line.
		jTPtextpane3.setText("Marque \"X\" si se trata de fincas ubicadas en\nespacios de"
				+ " relevancia ambiental");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Row 3 gets a 20-pixel top inset that separates it from the three amount rows, plus 20
		// pixels of extra caption width.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;

		getContentPane().add(jTPtextpane3, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFIGA = new JTextField("");
		jTFIGA.setName("IGA");
		jTFIGA.setColumns(12);
		jTFIGA.setToolTipText("Importe del gasto");
		jTFIGA.getAccessibleContext().setAccessibleName("Importe del gasto");
		jTFIGA.getAccessibleContext().setAccessibleDescription(
				"Importe del gasto");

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

		getContentPane().add(jTFIGA, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFNHE = new JTextField("");
		jTFNHE.setName("NHE");
		jTFNHE.setColumns(12);
		jTFNHE.setToolTipText("N\u00famero de hect\u00e1reas");
		jTFNHE.getAccessibleContext().setAccessibleName(
				"N\u00famero de hect\u00e1reas");
		jTFNHE.getAccessibleContext().setAccessibleDescription(
				"N\u00famero de hect\u00e1reas");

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

		getContentPane().add(jTFNHE, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFIBI = new JTextField("");
		jTFIBI.setName("IBI");
		jTFIBI.setColumns(12);
		jTFIBI.setToolTipText("Impuesto Bienes Inmuebles");
		jTFIBI.getAccessibleContext().setAccessibleName(
				"Impuesto Bienes Inmuebles");
		jTFIBI.getAccessibleContext().setAccessibleDescription(
				"Impuesto Bienes Inmuebles");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFIBI, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFEN = new JTextField("");
		jTFEN.setName("EN");
		// Three columns only, enough for the single "X" mark its caption asks for; the other
		// inputs use twelve.
		jTFEN.setColumns(3);
		jTFEN.setToolTipText("Marque \"X\" si se trata de fincas ubicadas en"
				+ " espacios de relevancia ambiental");
		jTFEN.getAccessibleContext().setAccessibleName(
				"Marque \"X\" si se trata de fincas ubicadas en espacios de" +
						" relevancia ambiental");
		jTFEN.getAccessibleContext().setAccessibleDescription(
				"Marque \"X\" si se trata de fincas ubicadas en espacios de" +
						" relevancia ambiental");

		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFEN, gridBagConstraints);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	@Override
	public final boolean cargar() {
		// cargar de forma recursiva todos componentesAEAT en
		// lista de componentes
		boolean bRetVal = mlComponentes.cargar();

		// The boolean from tieneContenido is discarded; cargar returns only the load result from
		// mlComponentes.
		tieneContenido();
		return bRetVal;
	}

	/**
	 * Por implementar
	 */
	@Override
	public final void setInitialFocus() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// Reports the component list's error state; nothing is computed here.
		return mlComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	@Override
	public String devolucion() {
		// This dialog produces no return value, so callers receive null.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setParametro(java.lang.String,
	 * java.lang.Object)
	 */
	@Override
	public void setParametro(String clave, Object valor) {
	}

	/* GESTION DE LOS METODOS Y FUNCIONES PRIVADAS */

	/**
	 * M\u00e9todo que indica si se puede salir.
	 * 
	 * @return boolean
	 */
	private boolean puedoSalir() throws ExceptionMotor {

		// getsSufijo() must not be null here, since equalsIgnoreCase is called on it. The match
		// ignores case, so "ib6" also selects the validation.
		if (getsSufijo().equalsIgnoreCase("IB6")){
			// A fresh validator is built on getMiMotor() for each call, and its result decides
			// whether accionAceptar proceeds.
			ValidacionesAnxB1 validar = new ValidacionesAnxB1(getMiMotor());
			return validar.validaIB6();
		}
		else{
			// Any suffix other than IB6 passes with no validation at all.
			return true;
		}
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {

		// A false from puedoSalir returns false and skips the calculation step entirely.
		if (puedoSalir()) {
			// Runs only after puedoSalir() succeeds, and only for the IB6 suffix, the one
			// validated above.
			if (getsSufijo().equalsIgnoreCase("IB6")) {
				// Built on getMiMotor(), the same accessor the validator used, so the calculation
				// works on the values validaIB6 just checked.
				CalculosAnxBP1 calculos = new CalculosAnxBP1(getMiMotor());
				calculos.balearesIB6(true);
			}
			// For suffixes other than IB6, accept returns true without any calculation.
			return true;
		} else
			return false;
	}

	/**
	 * Por implementar
	 */
	public void accionAyuda() {

	}

	/**
	 * Por implementar
	 */
	@Override
	public void accionCalculadora() {

	}

	/**
	 * Por implementar
	 */
	@Override
	public void accionCancelar() {

	}

	/**
	 * Por implementar
	 */
	@Override
	public void accionConsulta() {

	}

}
