/*
 * Shows a product name above two element panels that are built for the dialog's suffix. ponTitulo
 * chooses the title and product name from the suffix: E5AU01 maps to entry 0 of the
 * short-description list, E5AU03 maps to entry 2, and any other suffix leaves them unchanged.
 * Accept first runs the validaVMAG1 validation for that suffix. Only when it passes does it run
 * calculosE5("false") and allow the dialog to close. The constructor runs these steps in order:
 * build widgets, inherited constructor(), title, focus, centring.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.gui.JPanelE3RegEstimaObjAgricola1;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.re14.gui.Dialogos.JPanelElem1VMAGPV01;
import es.selbezo.pare.re14.gui.Dialogos.JPanelElem2VMAGPV01;

public final class JDlgVMAGPV01 extends JDialogo 
		implements AEATcontenedores , Lanzable{

	private static final long serialVersionUID = 1L;

	// Definición de la lista de componentes
	private AEATlistaComponentes mlComponentes =
	  new AEATListaConMotor();
		
	/**
	 * Default label text, kept unless ponTitulo matches a known suffix.
	 */
	private String nomProducto = "PRODUCTO ";
	private JTextPaneRaya jTPproducto;
	private JPanelElem1VMAGPV01 panel1;
	private JPanelElem2VMAGPV01 panel2;
	
/**
 * Stays null until ponTitulo finds a matching suffix.
 */
private String sTitulo;
	
	public JDlgVMAGPV01() throws ExceptionMotor {
	
		super();
		
		initComponents();
		constructor();
	
		// The suffix is read here, after constructor(). jTPproducto still shows the text set in
		// initComponents until traducirEspecial copies nomProducto into it.
		ponTitulo();
		setInitialFocus();
		situar();
	
	}
	
	/**
	 * The null checks run before equals, so a missing suffix causes no NullPointerException. With
	 * a non-matching or null suffix, setTitle receives the previous sTitulo, which is null the
	 * first time.
	 */
	private void ponTitulo() {
		this.setbCambiarTitulo(false);
		if((this.getsSufijo() != null) && (this.getsSufijo().equals("E5AU01"))) {
			sTitulo = Aplicacion.getmResource().getString("JDlgVMAGP")+ " 1";
			nomProducto = JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(0).toString();
		}
		if((this.getsSufijo() != null) && (this.getsSufijo().equals("E5AU03"))) {
			sTitulo = Aplicacion.getmResource().getString("JDlgVMAGP")+ " 3";
			nomProducto = JPanelE3RegEstimaObjAgricola1.getADescripCorta().get(2).toString();
		}
		this.setTitle(sTitulo);
	}
	
	/**
	 * Depends on panel1 and panel2 already existing; initComponents creates them through the lazy
	 * getters.
	 */
	public void traducirEspecial(){
		this.ponTitulo();
		jTPproducto.setText(nomProducto);
		this.panel1.traducirEspecial();
		this.panel2.traducirEspecial();
	}
	
	
	private void situar() {
	
		pack();
	
		int anchox = getWidth() + 50;
		int anchoy = getHeight() + 50;
		setSize(anchox, anchoy);
	
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((d.width-anchox)/2,(d.height-anchoy)/2);

	}
	
	public final void initComponents(){
	
		// This title is replaced by ponTitulo later in the constructor.
		setTitle("Producto");
		this.setName("PRODUCTOS@JDlgVMAGPV01");
		((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "4");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "5");

		this.getContentPane().setLayout(new GridBagLayout());
	
		GridBagConstraints gridBagConstraints;
	
		jTPproducto = new JTextPaneRaya();
		jTPproducto.setFormato(0 , false , false);
		jTPproducto.setName("textpaneP");
		jTPproducto.setText(nomProducto);
		jTPproducto.setEditable(false);
		jTPproducto.setFocusCycleRoot(false);
		jTPproducto.setFocusable(false);
		jTPproducto.setRequestFocusEnabled(false);
		jTPproducto.setOpaque(false);
		jTPproducto.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The product label spans the whole first row, with a 10-pixel left inset.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPproducto, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// The panels occupy rows 2 and 3. Row 1 holds no component, and GridBagLayout gives an
		// empty row zero height.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(10, 10, 10,
			10);
		this.getContentPane().add(getPanel1(), gridBagConstraints);
	
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(10, 10, 10,
			10);
		this.getContentPane().add(getPanel2(), gridBagConstraints);
	
	} // FIN  initComponents()
	
	/**
	 * Created on the first call only, with the suffix as it stands at that moment; later calls
	 * return the same instance.
	 */
	protected JPanelElem1VMAGPV01 getPanel1() {
		if (this.panel1 == null) {
			this.panel1 = new JPanelElem1VMAGPV01(getsSufijo());
			this.panel1.setVisible(true);
			this.panel1.setOpaque(false);
	    }		
		return this.panel1;
	}
	
	
	protected JPanelElem2VMAGPV01 getPanel2() {
		if (this.panel2 == null) {
			this.panel2 = new JPanelElem2VMAGPV01(getsSufijo());
			this.panel2.setVisible(true);
			this.panel2.setOpaque(false);
	    }		
		return this.panel2;
	}
	
	public final boolean cargar(){
	
		int indice = 1;
		boolean bCargar = mlComponentes.cargar();
		this.tieneContenido();		
		return bCargar;
	
	}
	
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
	 * Returns the validator's verdict for this dialog's motor and suffix; a validation failure
	 * keeps the dialog open.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		return new ValidacionesE(this.getMiMotor()).validaVMAG1(this.getsSufijo());	
	}
	
	/**
	 * Calculations run only after validation passes. If validation fails, false is returned and
	 * nothing is recalculated.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if(puedoSalir()) {
			new CalculosE5(this.getMiMotor()).calculosE5("false");
			return true;
		}else {
			return false;
		}		
	}
	
	public void accionCalculadora() {
	}
	
	/**
	 * Rolls the fields back through the inherited method; any ExceptionMotor is passed on to the
	 * caller.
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
