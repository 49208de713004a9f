/*
 * Shows a two-row dialog: a two-column field named REQ for marking the deduction with an X, and a
 * twelve-column amount field named IMP. The title starts as a fixed text in initComponents and is
 * replaced from resources in traducirEspecial, as is the second label. Before the component list
 * loads, cargar asks the rule engine which declaration is current and moves to it. If there is a
 * spouse, cargar sets REQPA12 to state 254. On accept, only suffix PA12 is validated, and the
 * suffixes PA12 and GA4 each run one regional calculation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase JDlg1Cruz1Imp
 * 
 */
public final class JDlg1Cruz1Imp extends JDialogo
    implements AEATcontenedores,Lanzable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Lista de componentes del dialogo
	 */
	private AEATlistaComponentes mlComponentes
    	= new AEATListaConMotor();
	/**
	 * First-row label. It keeps the fixed sentence from initComponents, because traducirEspecial
	 * does not translate it.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Two-column mark field in row 0, named REQ.
	 */
	private JTextField jTFREQ;
	/**
	 * Second-row label, replaced by the T2 resource text for the suffix when one is found.
	 */
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Twelve-column amount field in row 1, named IMP; it carries the HELPTOPIC property.
	 */
	private JTextField jTFIMP;

	/**
	 * Crea una <code>JDlg1Cruz1Imp</code>
	 */
	public JDlg1Cruz1Imp() {
		initComponents();
		// The suffix is applied before the try, right after the components exist, so a failure
		// below never prevents it.
		AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),
	this.getsSufijo());
		try {
			// If setSize or the property call throws, the exception is logged at info level and
			// the dialog stays usable.
			this.setSize(783, 420);
			
			jTFIMP
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception ex) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

	
	/**
	 * Traduce aquellos componentes del dialogo que no son traducidos por la
	 * el metodo <code>
	 * TraducirJDialogo().traducir(JDialog dialogo)
	 * </code>
	 */
	public void traducirEspecial() {
		String titulo="";
		String titulo1="";
		// Buscamos el titulo del dialog
		try {
			// Builds the title key from the suffix: with suffix PA12 the key is
			// JDlg1Cruz1Imp.PA12. On any failure, the fixed title also set in initComponents is
			// applied again.
			this.setTitle(Aplicacion.getmResource().getString("JDlg1Cruz1Imp."+this.getsSufijo()));
		} catch (Exception ex) {
			this.setTitle("Familias monoparentales");
		}
		
		
		try {
			// Looks up JDlg1Cruz1Imp.T2.<suffix>. A failed lookup is swallowed and leaves the
			// default second-row sentence.
			String aux= Aplicacion.getmResource().getString(
					"JDlg1Cruz1Imp.T2."+this.getsSufijo());
			jTPtextpane1.setText(aux);
		} catch (Exception ex) {
		}
	}
	
	public final void initComponents() {
		this.setName("@JDlg1Cruz1Imp");
		// The default title set here holds until traducirEspecial runs.
		this.setTitle("Familias monoparentales");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "2");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
						"false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener",
						"true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina",
						"false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "2");
		
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// CONSTRUCCIÓN DE TEXTPANES
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque X si tiene derecho a aplicar la deducci\u00f3n");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// The label fills its cell horizontally and is anchored west, so its text lines up with
		// the second-row label below.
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
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);
		
		// Construyendo el JTextField para el cuadro de la derecha y la X
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTFREQ = new JTextField();
		jTFREQ.setName("REQ");
		jTFREQ.setColumns(2);
		jTFREQ.setToolTipText("Marque X si tiene derecho a aplicar la deducci\u00f3n");
		 jTFREQ .getAccessibleContext().setAccessibleName("Marque X si tiene derecho a aplicar la deducci\u00f3n");
		 jTFREQ .getAccessibleContext()
			.setAccessibleDescription("Marque X si tiene derecho a aplicar la deducci\u00f3n");
		// REQ sits in column 1 of row 0 with no insets or padding, directly after the first label.
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom=0;
		gridBagConstraints1.insets.left=0;
		gridBagConstraints1.insets.right=0;
		gridBagConstraints1.insets.top=0;
		this.getContentPane().add(jTFREQ, gridBagConstraints1);
		
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe de las anualidades por alimentos exentas percibidas por los hijos");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		// The second label gets 30 pixels of extra internal width and a 20-pixel top gap that
		// separates the two rows.
		gridBagConstraints2.ipadx = 30;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom=0;
		gridBagConstraints2.insets.left=0;
		gridBagConstraints2.insets.right=0;
		gridBagConstraints2.insets.top=20;
		this.getContentPane().add(jTPtextpane1, gridBagConstraints2);
		
		// Construyendo el JTextField para el importe
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jTFIMP = new JTextField("");
		jTFIMP.setName("IMP");
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Importe satisfecho a quienes presten la ayuda");
		 jTFIMP .getAccessibleContext().setAccessibleName("Importe satisfecho a quienes presten la ayuda");
		 jTFIMP .getAccessibleContext()
			.setAccessibleDescription("Importe satisfecho a quienes presten la ayuda");
		// IMP shares the 20-pixel top inset of its label, so both sit on the same line of row 1.
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom=0;
		gridBagConstraints3.insets.left=0;
		gridBagConstraints3.insets.right=0;
		gridBagConstraints3.insets.top=20;
		this.getContentPane().add(jTFIMP, gridBagConstraints3);

}

	/**
	 * Configura el componente para una nueva entrada o consulta
	 * Carga de la lista de componentes 
	 */
	public final boolean cargar() {

		Declarantes declarante = null;

		FuncionesRentaComun funciones;

		// The cast assumes the rule engine's function interface is a FuncionesRentaComun; any
		// other type throws ClassCastException from cargar.
		funciones = (FuncionesRentaComun) Aplicacion.getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo();

		try {

			// cualDeclaracion picks the current declarant. If it throws, the error is logged as
			// fatal and loading continues with declarante still null.
			declarante = funciones.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// The state change below goes to the motor returned for this declarant, not to the global
		// rule engine queried just before.
		IMotor motor = funciones.irDeclaracion(declarante);

		// Si hay conyuge, establecemos el estado de REQPA12 a 254
		if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
			motor.establecerEstado("REQPA12", 254);
		}
		
		// The result of tieneContenido is discarded; the return value is only whether the
		// component list loaded.
		boolean b = mlComponentes.cargar();
		tieneContenido();

		return (b);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setInitialFocus() {
	}

	/**
	 * {@inheritDoc}
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * {@inheritDoc}
	 */
	public String devolucion() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setParametro(String id, Object parametro) {

	}

	/**
	 * Method puedoSalir.
	 * 
	 * @return boolean
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		// Only PA12, in any case, is checked, through validaPA12 on this dialog's motor. Every
		// other suffix, GA4 included, passes with no check.
		if (this.getsSufijo().equalsIgnoreCase("PA12")) {
			ValidacionesAnxB1 valida = new ValidacionesAnxB1(this.getMiMotor());
			return valida.validaPA12();
		} else
			return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// With suffix PA12, validaPA12 must pass and then asturiasPA12(true) runs; with GA4,
		// galiciaGA4(true) runs at once. Other suffixes run nothing but still return true.
		if (puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("PA12")) {
				CalculosAnxBP1 c1 = new CalculosAnxBP1(this.getMiMotor());
				c1.asturiasPA12(true);
			} else if (this.getsSufijo().equalsIgnoreCase("GA4")) {
				CalculosAnxBP3 c3 = new CalculosAnxBP3(this.getMiMotor());
				c3.galiciaGA4(true);
			}
			return true;
		} else
			return false;
	}

	public void accionAyuda() {
	}

	/**
	 * {@inheritDoc}
	 */
	public void accionCalculadora() {
	}

	/**
	 * {@inheritDoc}
	 */
	public void accionCancelar() {
	}

	/**
	 * accionAyuda, accionCalculadora, accionCancelar and accionConsulta are all empty here, so
	 * cancelling does not call restaurarValoresIniciales as JDlg1Cruz does.
	 */
	public void accionConsulta() {
	}

}
