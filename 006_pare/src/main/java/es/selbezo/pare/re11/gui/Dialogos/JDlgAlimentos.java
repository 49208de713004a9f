/*
 * Builds a two-row dialog in which the user enters the tax identifier and the amount of a
 * court-ordered pension, then copies those values into the rule engine's data items. The
 * constructor lays out the grid, adds the dialog suffix to the components, attaches help topics
 * and centres the window. The component list mlComponentes handles loading, the root, the error
 * flag and the content check. accionAceptar validates the input and picks the active declarant. It
 * then fills or clears one numbered pension slot, keeps the shared CONTAIALIM counter in step and
 * recalculates the settlement.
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
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * <p>Title: Pantalla JDialogo </p>
 * <p>Description: Pensiones compensatorias </p>
 *
 */
public final class JDlgAlimentos extends JDialogo implements AEATcontenedores, Lanzable {

	/**
	 * Version de serializacion
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Estructura interna del panel de contenidos
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Read-only labels for row 0 and row 1; each sits in column 0, left of its input field.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Input fields in column 1. Their names NIFALI and IMPALI are the base names that receive the
	 * dialog suffix in the constructor.
	 */
	private JTextField jTFNIFALI;
	private JTextField jTFIMPALI;

	/**
	 * Constructor de la clase
	 */
	public JDlgAlimentos() throws ExceptionMotor {

		// Inicializa componentes
		initComponents();

		// Constructor por defecto
		constructor();

		// Anadir el sufijo a todos los componentes
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(),
				getsSufijo());

		// Establecer el titulo
		initRestoComponents();
		
		// situar below calls pack, which recomputes the size from the preferred layout, so the
		// final size comes from situar rather than from these numbers.
		setSize(783, 420);
		// Asocia las Ayudas Kontextuales con sus id
		jTFNIFALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// Both fields point at the same help topic, and initHelp is called only after the client
		// properties are set.
		jTFIMPALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
		AEATHerramientas.initHelp(getContentPane());
		situar();
	}

	public void initRestoComponents() {
		setTitle("Pensiones compensatorias");
	}

	// Ajusta el tamano y centra el dialogo en la pantalla
	private void situar() {
		// pack must run first so getWidth and getHeight return the laid-out size before the
		// 50-pixel margin is added to each side.
		pack();
		int ancho = (this.getWidth() + 50);
		int alto  = (this.getHeight() + 50);
		this.setSize (ancho, alto);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog on screen. For example, a packed size of 600x300 becomes 650x350, and
		// on a 1920x1080 screen it is placed at (635, 365).
		this.setLocation((d.width - ancho)/2, (d.height - alto)/2);
	}
	
	public final void initComponents() {

		// The leading @ is part of the name exactly as given; it is kept as it stands.
		setName("@JDlgAlimentos");

		((JPanel)getContentPane()).putClientProperty("tamx","2");
		((JPanel)getContentPane()).putClientProperty("tamy","2");
		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)getContentPane()).putClientProperty("listalistener","true");
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((JPanel)getContentPane()).putClientProperty("indLabel","0");
		((JPanel)getContentPane()).putClientProperty("indText","2");

		// Every component is placed through GridBagConstraints, with labels in column 0 and fields
		// in column 1. All insets and ipady terms multiply by 0, so they evaluate to 0.
		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints constraintsPane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Nº de identificación fiscal (NIF) de la persona que recibe la pensión o anualidad");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintsPane0.anchor = GridBagConstraints.WEST;
		constraintsPane0.fill = GridBagConstraints.HORIZONTAL;
		constraintsPane0.gridheight = 1;
		constraintsPane0.gridwidth = 1;
		constraintsPane0.gridx = 0;
		constraintsPane0.gridy = 0;
		// This 20-pixel internal padding on the first label is the only non-zero padding, and it
		// widens the whole label column.
		constraintsPane0.ipadx = 20;
		constraintsPane0.ipady = ((int)(0*1.25));
		constraintsPane0.weightx = 0;
		constraintsPane0.weighty = 0;
		constraintsPane0.insets.bottom = (int)(0*1.0);
		constraintsPane0.insets.left = (int)(0*1.33);
		constraintsPane0.insets.right = (int)(0*1.33);
		constraintsPane0.insets.top = (int)(0*1.0);
		getContentPane().add(jTPtextpane0, constraintsPane0);

		GridBagConstraints constraintsPane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe de la pensión o anualidad satisfecha en 2011 por decisión judicial");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		constraintsPane1.anchor = GridBagConstraints.WEST;
		constraintsPane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsPane1.gridheight = 1;
		constraintsPane1.gridwidth = 1;
		constraintsPane1.gridx = 0;
		constraintsPane1.gridy = 1;
		constraintsPane1.ipadx = ((int)(0*1.58));
		constraintsPane1.ipady = ((int)(0*1.25));
		constraintsPane1.weightx = 0;
		constraintsPane1.weighty = 0;
		constraintsPane1.insets.bottom = (int)(0*1.0);
		constraintsPane1.insets.left = (int)(0*1.33);
		constraintsPane1.insets.right = (int)(0*1.33);
		constraintsPane1.insets.top = (int)(0*1.0);
		getContentPane().add(jTPtextpane1, constraintsPane1);

		GridBagConstraints constraintsNif = new GridBagConstraints();
		jTFNIFALI = new JTextField("");
		jTFNIFALI.setName("NIFALI");
		jTFNIFALI.setColumns(12);
		jTFNIFALI.setToolTipText("Nº de identificación fiscal (NIF) de la persona que recibe la pensión o anualidad");
		jTFNIFALI.getAccessibleContext().setAccessibleName("Nº de identificación fiscal (NIF) de la persona que recibe la pensión o anualidad");
		jTFNIFALI.getAccessibleContext().setAccessibleDescription("Nº de identificación fiscal (NIF) de la persona que recibe la pensión o anualidad");
		constraintsNif.anchor = GridBagConstraints.WEST;
		// With fill NONE, each field keeps its 12-column preferred width instead of stretching
		// like the labels.
		constraintsNif.fill = GridBagConstraints.NONE;
		constraintsNif.gridheight = 1;
		constraintsNif.gridwidth = 1;
		constraintsNif.gridx = 1;
		constraintsNif.gridy = 0;
		constraintsNif.ipadx = ((int)(0*1.58));
		constraintsNif.ipady = ((int)(0*1.25));
		constraintsNif.weightx = 0;
		constraintsNif.weighty = 0;
		constraintsNif.insets.bottom = (int)(0*1.0);
		constraintsNif.insets.left = (int)(0*1.33);
		constraintsNif.insets.right = (int)(0*1.33);
		constraintsNif.insets.top = (int)(0*1.0);
		getContentPane().add(jTFNIFALI, constraintsNif);

		GridBagConstraints constraintsImp = new GridBagConstraints();
		jTFIMPALI = new JTextField("");
		jTFIMPALI.setName("IMPALI");
		jTFIMPALI.setColumns(12);
		jTFIMPALI.setToolTipText("Importe de la pensión o anualidad satisfecha en 2011 por decisión judicial");
		jTFIMPALI.getAccessibleContext().setAccessibleName("Importe de la pensión o anualidad satisfecha en 2011 por decisión judicial");
		jTFIMPALI.getAccessibleContext().setAccessibleDescription("Importe de la pensión o anualidad satisfecha en 2011 por decisión judicial");
		constraintsImp.anchor = GridBagConstraints.WEST;
		constraintsImp.fill = GridBagConstraints.NONE;
		constraintsImp.gridheight = 1;
		constraintsImp.gridwidth = 1;
		constraintsImp.gridx = 1;
		constraintsImp.gridy = 1;
		constraintsImp.ipadx = ((int)(0*1.58));
		constraintsImp.ipady = ((int)(0*1.25));
		constraintsImp.weightx = 0;
		constraintsImp.weighty = 0;
		constraintsImp.insets.bottom = (int)(0*1.0);
		constraintsImp.insets.left = (int)(0*1.33);
		constraintsImp.insets.right = (int)(0*1.33);
		constraintsImp.insets.top = (int)(0*1.0);
		getContentPane().add(jTFIMPALI, constraintsImp);

	}

	//////////////////////////////////////////////////////////////////////////

	/**
	 * Metodo para cargar los valores de los componentes que estan contenidos en la estructura interna
	 * @return resultado de la carga
	 */
	@Override
	public final boolean cargar() {

		int i = 1;
		boolean bRes;

		// Acceso a la lista de componentes para realizar lo carga
		bRes = mlComponentes.cargar();	

		// Analisis del contenido
		tieneContenido(); 

		// The result of tieneContenido above is discarded; only the load result from mlComponentes
		// is returned.
		return bRes;
	}

	// Este metodo es el encargado de establecer el foco por defecto del panel de contenido
	@Override
	public final void setInitialFocus() {
	}

	// Devuelve la raiz de la lista de componentes
	public final String raiz() {

		// raiz, getError and tieneContenido all delegate directly to mlComponentes, which holds
		// the dialog's internal component state.
		return mlComponentes.raiz();
	}

	// Método que indica si ha habido algún problema en algún tipo de operación de tipo ENTRADA/SALIDA
	@Override
	public boolean getError() {

		return mlComponentes.getError();
	}

	// Método para indicar si el motor tiene algún contenido en el panel de contenidos
	@Override
	public boolean tieneContenido() {

		return  mlComponentes.tieneContenido();
	}

	// Validador de datos
	private boolean puedoSalir() {

		// Valida el campo
		return (new ValidacionesI(getMiMotor()).validaIPenCompensatorias());
	}

	// ACCIONES en el panel de contenidos
	// Guarda la pension en la declaracion actual y recalcula la liquidacion
	@Override
	public boolean accionAceptar() {
		// When validation fails, the method returns false before reading or writing any data item.
		if (puedoSalir())
		{
			Declarantes cual=null;
			IMotor motorReglas=Aplicacion.getMotorReglas();
			try
			{
				// If asking the engine for the current declaration throws, the exception is logged
				// and cual stays null.
				cual=((FuncionesRenta) motorReglas.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
			}
			catch (Exception e)
			{
				AEATLogger.getLogger().fatal(e);
			}
			String sufijo="0";
			// Only the last character of the suffix selects the slot. For example, a suffix ending
			// in "3" makes the keys IPCT3, IPCNIF3 and IPCIMP3.
			sufijo=getsSufijo().substring(getsSufijo().length()-1, getsSufijo().length());
			((FuncionesRenta) motorReglas.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(cual);
			boolean eraReducion=false;
			// The slot counts as previously in use when its IPCT item is non-null and non-empty.
			// This earlier state decides whether the counter changes below.
			if((getMiMotor().obtenerPartidaString("IPCT"+sufijo)!=null && !getMiMotor().obtenerPartidaString("IPCT"+sufijo).equals("")))
				eraReducion=true;
			String nifreten=getMiMotor().obtenerPartidaString("NIFALIIPCIMP"+sufijo);
			// The amount item must hold a numeric string, because Double.parseDouble throws on
			// empty or non-numeric text.
			double valorreten=Double.parseDouble(getMiMotor().obtenerPartidaString("IMPALIIPCIMP"+sufijo));
			boolean vaciosNif=false, vaciosRetenc=false;
			if(nifreten.equals(""))
				vaciosNif=true;
			if(valorreten==0)
				vaciosRetenc=true;
			// The slot is cleared only when both inputs are blank: an empty identifier and an
			// amount of exactly 0. If either one has a value, the else branch fills the slot.
			if(vaciosNif && vaciosRetenc)
			{ 
				getMiMotor().establecerPartida("IPCT"+sufijo, "");
				getMiMotor().establecerPartida("IPCNIF"+sufijo, "");
				getMiMotor().establecerPartida("IPCIMP"+sufijo, "0");
				if(eraReducion)
				{
					int valorcontadorP=0;
					// A missing or empty CONTAIALIM is treated as 0 before it is decremented. For
					// example, "2" becomes "1" when a used slot is emptied.
					if(getMiMotor().obtenerPartidaString("CONTAIALIM")!=null && !getMiMotor().obtenerPartidaString("CONTAIALIM").equals(""))
						valorcontadorP+=Integer.parseInt(""+getMiMotor().obtenerPartidaString("CONTAIALIM").toString());
					valorcontadorP=valorcontadorP-1;
					getMiMotor().establecerPartida("CONTAIALIM", ""+valorcontadorP);
				}
			}
			else
			{
				String quien="";
				// The IPCT value is the upper-cased resource label of the active declarant. If
				// cual matches neither case, an empty string is written.
				if (cual.equals(Declarantes.Declarante))
					quien=Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
				if (cual.equals(Declarantes.Conyuge))
					quien=Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");	
				getMiMotor().establecerPartida("IPCT"+sufijo, quien);
				getMiMotor().establecerPartida("IPCNIF"+sufijo, nifreten);
				getMiMotor().establecerPartida("IPCIMP"+sufijo, ""+valorreten);
				// The counter goes up only when an empty slot becomes filled. Editing a slot that
				// was already filled leaves it unchanged, so each used slot is counted once.
				if(!eraReducion)
				{
					int valorcontadorP=0;
					if(getMiMotor().obtenerPartidaString("CONTAIALIM")!=null && !getMiMotor().obtenerPartidaString("CONTAIALIM").equals(""))
						valorcontadorP+=Integer.parseInt(""+getMiMotor().obtenerPartidaString("CONTAIALIM").toString());
					valorcontadorP=valorcontadorP+1;
					getMiMotor().establecerPartida("CONTAIALIM", ""+valorcontadorP);
				}
			}
			// The settlement is recalculated after every accepted change, whether the slot was
			// filled or cleared.
			CalculosRenta calculos=new CalculosRenta(getMiMotor());
			calculos.calculaLiquidacion();
			return true;
		}
		else return false;
	}

	// Acceso a la calculadora en el panel de contenidos
	@Override
	public void accionCalculadora() {
	}

	// ACCION cancelar en el panel de contenidos
	@Override
	public void accionCancelar() throws ExceptionMotor {

		// Reiniciar los valores iniciales
		restaurarValoresIniciales();
	}

	// Acceso a la ayuda en el panel de contenidos
	@Override
	public void accionConsulta() {
	}

	// Valor devuelto por el dialogo
	@Override
	public String devolucion() {

		// The dialog returns no value to its caller; its results exist only as the data items
		// written in accionAceptar.
		return null;
	}

	// Metodo a traves del cual el controlador pasa informacion adicional a las ventanas
	@Override
	public void setParametro(String key, Object value) {
	}
}
