/*
 * Shows a one-row dialog where the user marks a deduction with an X in a two-column field named
 * DEC. The constructor builds the components, then sets the title, size and help topic, and
 * applies the suffix. If the CASADO entry is true, it sets DECE12 to state 254 in the rule engine.
 * cargar, raiz, getError and tieneContenido all delegate to the AEATListaConMotor component list.
 * accionAceptar first runs the validation for the current suffix, where there is one, and then the
 * regional calculation that matches that suffix.
 */
package es.selbezo.pare.re11.gui.Dialogos;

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
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase JDlg1Cruz
 * 
 */
public final class JDlg1Cruz extends JDialogo 
    implements AEATcontenedores,Lanzable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes del dialogo
	 */
	private AEATlistaComponentes mlComponentes
    	= new AEATListaConMotor();

	/**
	 * Instruction text beside the field. initComponents gives it a fixed sentence, and
	 * traducirEspecial may replace it with the resource text for the current suffix.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * The only input box. It is named DEC and is the component that receives the HELPTOPIC client
	 * property in the constructor.
	 */
	private JTextField jTFDEC;

	/**
	 * Crea una <code>JDlg1Cruz</code>
	 */
	public JDlg1Cruz() {
		// initComponents runs outside the try, so jTFDEC exists before the block below puts a
		// client property on it.
		initComponents();
		// If constructor() or the property call throws, the rest of the block is skipped and the
		// failure is only logged at info level; the dialog is still built.
		try {
			initRestoComponents();
			constructor();
			this.setSize(783, 420);
			
			jTFDEC
				.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception ex) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		// This call sits after the try, so the suffix is applied to the content pane even when the
		// block above failed.
		AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),
					this.getsSufijo());
		/**
		 * Comprobamos si es casado, para establecer el estado de DECE12 a 254.
		 */
		try {
			// The comparison ignores case, so only the text true, in any case, sets DECE12 to 254.
			// Any exception from the rule engine is logged, and construction goes on.
			if (Aplicacion.getMotorReglas().obtenerPartidaString("CASADO")
					.equalsIgnoreCase("true")) {
				Aplicacion.getMotorReglas().establecerEstado("DECE12", 254);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}			
	}
    /**
     * Builds the title key from the suffix: with suffix A5 the key is JDlg1Cruz.A5. If the lookup
     * throws for any reason, the fixed title is used.
     */
    public void initRestoComponents() {
    	String titulo="";
    		try {
    			setTitle(Aplicacion.getmResource().getString("JDlg1Cruz."+this.
    					getsSufijo()));
    		} catch (Exception ex) {
    			setTitle("Fomento del autoempleo");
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
			// Looks up JDlg1Cruz.T1.<suffix>. If the lookup throws, the exception is swallowed and
			// the sentence set in initComponents stays.
			try {
				
				String aux= Aplicacion.getmResource().getString(
						"JDlg1Cruz.T1."+this.getsSufijo());
				jTPtextpane0.setText(aux);
			} catch (Exception ex) {
				
			}
		}
		
	

	public final void initComponents() {
		// All the content-pane client properties below are stored as strings such as "2" or
		// "false", not as numbers or booleans.
		this.setName("@JDlg1Cruz");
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
		
		// GridBagLayout copies the constraints when each component is added, so each component
		// here gets its own constraints object with every field set explicitly.
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// CONSTRUCCIÓN DE TEXTPANES
		jTPtextpane0 = new JTextPaneRaya();
		
		jTPtextpane0.setText(
				"Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// The text pane takes column 0 of the single row, widened by 10 pixels of internal padding
		// and indented 20 pixels from the left edge.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=20;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);
		
		// Construyendo el JTextField para el cuadro de la derecha y la X
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		// An empty field with two columns is wide enough for the single X the instruction asks
		// for.
		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTFDEC .getAccessibleContext().setAccessibleName("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTFDEC .getAccessibleContext()
			.setAccessibleDescription("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		// The field is anchored to the bottom of its cell in column 1, 5 pixels right of the text,
		// which matters when the text pane is taller than the field.
		gridBagConstraints1.anchor = GridBagConstraints.SOUTH;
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
		gridBagConstraints1.insets.left=5;
		gridBagConstraints1.insets.right=0;
		gridBagConstraints1.insets.top=0;
		this.getContentPane().add(jTFDEC, gridBagConstraints1);
	
	
	}

	/**
	 * Configura el componente para una nueva entrada o consulta
	 * Carga de la lista de componentes
	 */
	public final boolean cargar()  {
		
		// tieneContenido is called here, but its result is discarded. The method returns only
		// whether the component list loaded.
		boolean b = mlComponentes.cargar();
		tieneContenido();
		return(b);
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
	 * Method puedoSalir.
	 * @return boolean
	 */
	private boolean puedoSalir() throws ExceptionMotor{
		// Only the suffixes CT6 and E12, in any case, are validated, each through a new
		// ValidacionesAnxB3 built on this dialog's motor. Every other suffix may leave.
		if(this.getsSufijo().equalsIgnoreCase("CT6")){
			ValidacionesAnxB3 valida = new ValidacionesAnxB3(this.getMiMotor());
			return valida.validaCT6();
		}
		else if(this.getsSufijo().equalsIgnoreCase("E12")){
			ValidacionesAnxB3 valida = new ValidacionesAnxB3(this.getMiMotor());
			return valida.validaEXT12();
		}
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean accionAceptar() throws ExceptionMotor{
		// When validation fails, the method returns false and runs no calculation. Otherwise the
		// suffix matches at most one branch: with suffix E12, validaEXT12 must pass and then
		// extremaduraE12(true) runs. A suffix found in no branch still returns true.
		if(puedoSalir()){
			CalculosAnxBP1 cA=new CalculosAnxBP1(this.getMiMotor());
    		
    		// A5 and A6 are compared with equals, so they are case-sensitive, unlike the other
    		// suffixes; a lower-case a5 runs no calculation.
    		if (this.getsSufijo().equals("A5"))
				cA.andaluciaA5(true);
    		if (this.getsSufijo().equals("A6"))
				cA.andaluciaA6(true);
    		if (this.getsSufijo().equalsIgnoreCase("PA6"))
				cA.asturiasPA6(true);
    		if (this.getsSufijo().equalsIgnoreCase("PA7"))
				cA.asturiasPA7(true);
    		if (this.getsSufijo().equalsIgnoreCase("IB10"))
				cA.balearesIB10(true);
    		// The calculator objects are created whatever the suffix, even when none of their
    		// branches applies.
    		CalculosAnxBP2 c2 = new CalculosAnxBP2(this.getMiMotor());
    		if (this.getsSufijo().equalsIgnoreCase("CAN5"))
    			c2.canariasCAN5(true);
    		if (this.getsSufijo().equalsIgnoreCase("CAN15"))
    			c2.canariasCAN15(true);
    		if (this.getsSufijo().equalsIgnoreCase("CM4"))
    			c2.castillaLaManchaCM4(true);
    		if (this.getsSufijo().equalsIgnoreCase("CL1"))
    			c2.castillaLeonCL1(true);
    		CalculosAnxBP3 c3 = new CalculosAnxBP3(this.getMiMotor());
    		if (this.getsSufijo().equalsIgnoreCase("CT6"))
    			c3.catalunyaCT6(true);
    		if (this.getsSufijo().equalsIgnoreCase("E9"))
    			c3.extremaduraE9(true);
    		if (this.getsSufijo().equalsIgnoreCase("E10"))
    			c3.extremaduraE10(true);
    		if (this.getsSufijo().equalsIgnoreCase("E12"))
    			c3.extremaduraE12(true);
    		if (this.getsSufijo().equalsIgnoreCase("E14"))
    			c3.extremaduraE14(true);
    		if (this.getsSufijo().equalsIgnoreCase("GA7"))
    			c3.galiciaGA7(true);
    		if (this.getsSufijo().equalsIgnoreCase("M12"))
    			c3.madridM12(true);
    		CalculosAnxBP4 c4 = new CalculosAnxBP4(this.getMiMotor());
    		if (this.getsSufijo().equalsIgnoreCase("VA7"))
    			c4.valenciaVA7(true);
    		if (this.getsSufijo().equalsIgnoreCase("VA24"))
    			c4.valenciaVA24(true);
    		
			return(true);			
		}
		else
    		return(false);    	
	}
	/**
	 * {@inheritDoc}
	 */
	public void accionCalculadora(){}
	/**
	 * {@inheritDoc}
	 */
	public void accionCancelar() throws ExceptionMotor{
		// Cancelling calls restaurarValoresIniciales and may throw ExceptionMotor.
		// accionCalculadora and accionConsulta, by contrast, do nothing.
		this.restaurarValoresIniciales();
	}
	
	public void accionConsulta(){}
	
	/**
	 * {@inheritDoc}
	 */
	public String devolucion() {
		// Always returns null. setParametro below ignores its arguments.
		return null;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String id, Object parametro) {
		
	}

}
