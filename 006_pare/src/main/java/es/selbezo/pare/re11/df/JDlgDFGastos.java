/*
 * Builds a modal form with one text field for an expense amount and hands the formatted amount
 * back to the owning panel. The three-argument constructor stores the panel, row and title before
 * calling initComponents, because the layout code reads the title. It then translates, sizes,
 * hooks the content pane to AEATmotorCtrlDocument and AEATmotorListener, registers it with the
 * component list, and colours it. Accepting passes gastosOk a display string and an engine string
 * built from the field text; cancelling passes two empty strings once.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo para la introduccion de gastos.
 * 
 */
public final class JDlgDFGastos extends JDialogo implements
		AEATcontenedores {
	
	private static final long serialVersionUID = 1L;

	// Componentes del formulario.

	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	// VARIABLES

	/**
	 * Panel con la información a incluir.
	 */
	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	
	/**
	 * Fila que se esta modificando
	 */
	private int queFila = -1;
	
	//Titulo del dialogo
	private String mTitulo="";
	
	
	private FuncionesDF funcionesDF=new FuncionesDF(getMiMotor());
	private JLabel jLBlabel0;
	private JTextField jTFGASTOS;
	

	/**
	 * Constructor por defecto
	 */
	public JDlgDFGastos() {
		initComponents();
	}

	/**
	 * 
	 * Libera todos los recursos.
	 */
	@Override
	public void dispose() {
		super.dispose();
		miIdf = null;
	}

	/**
	 * Constructor para pasar el panel.
	 * 
	 * @param miIdf
	 *            Panel al que se llamará al cerrar.
	 */
	public JDlgDFGastos(JPanelDFIncorporacionDatosFiscales miIdf, int queFila, String mTitulo) {
		// These assignments come before initComponents because that method chooses the title from
		// mTitulo. With the default constructor, mTitulo stays empty and the fixed title is used.
		this.miIdf = miIdf;
		this.queFila=queFila;
		this.mTitulo=mTitulo;
		
		initComponents();
		
		// Translation happens before pack, so the size is computed from the translated texts.
		// Colouring comes last, after registration.
		try {
			setModal(true);
			
			setResizable(false);
			
			//Traduccion del labels

			funcionesDF.traducirDialogoDF(this.getClass().getName(), (JPanel)this.getContentPane());

			pack();
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());

			mLComponentes.contenedor(getContentPane());
			
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), 
					Constantes.getColorBkOscuro());
		} catch (Exception e) {
			// Exceptions are printed, logged and swallowed.
			e.printStackTrace();
			AEATLogger.getLogger().debug(e);
		}
	}


	/**
	 * Inicializacion de componentes.
	 */
	public void initComponents() {

		this.setName("@JDlgDFGastos");

		this.getContentPane().setLayout(new GridBagLayout());

		// A title is used only when its trimmed length exceeds one character. For example, " X "
		// trims to "X", length 1, and falls back to the fixed title.
		if(mTitulo.trim().length()>1)
			this.setTitle(mTitulo);
		else
			this.setTitle("Introducción de Gastos");
		
		//--------------------------------------------
		
		// Labels
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

		jLBlabel0 = new JLabel("Gastos:");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// These constants are read through the instance and resolve to the static
		// GridBagConstraints fields. The label sits right-aligned in column 0, beside the field in
		// columns 1 and 2.
		gridBagConstraints4.anchor =gridBagConstraints4.EAST;
		gridBagConstraints4.fill =gridBagConstraints4.NONE;
		gridBagConstraints4.gridheight=1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.ipadx =0;
		gridBagConstraints4.ipady =0;
		gridBagConstraints4.weightx =0.0;
		gridBagConstraints4.weighty =0.0;
		gridBagConstraints4.insets.bottom = 10;
		gridBagConstraints4.insets.left = 20;
		gridBagConstraints4.insets.right = 10;
		gridBagConstraints4.insets.top = 20;
		this.getContentPane().add(jLBlabel0, gridBagConstraints4);
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jTFGASTOS = new JTextField("");
		// DF_GASTOS is only the component name; accionAceptar reads the field's text directly, not
		// an engine value.
		jTFGASTOS.setName("DF_GASTOS");
		jTFGASTOS.setToolTipText("Gastos");
		jTFGASTOS.getAccessibleContext().setAccessibleName("Gastos");
		jTFGASTOS.getAccessibleContext().setAccessibleDescription("Gastos");
		gridBagConstraints5.anchor =gridBagConstraints4.WEST;
		gridBagConstraints5.fill =gridBagConstraints4.HORIZONTAL;
		gridBagConstraints5.gridheight=1;
		gridBagConstraints5.gridwidth = 2;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 1;
		// ipadx 100 widens the field by 100 pixels beyond its preferred width.
		gridBagConstraints5.ipadx =100;
		gridBagConstraints5.ipady =0;
		gridBagConstraints5.weightx =0.0;
		gridBagConstraints5.weighty =0.0;
		gridBagConstraints5.insets.bottom = 10;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 20;
		gridBagConstraints5.insets.top = 20;
		
		this.getContentPane().add(jTFGASTOS, gridBagConstraints5);
		
		

	}

	/**
	 * Método disparado al pulsar el botón Aceptar. Pasa la información al
	 * panel principal.
	 */
	public boolean accionAceptar() {

		String resultadoFormateado="";
		String resultadoENMotor="";
		String valorFiltrado="";
		// Con texto se formatea sin decimales; vacio, con dos decimales
		if(jTFGASTOS.getText()!=null && jTFGASTOS.getText().length()>=1){
			// Both branches first pass the raw text through comprobarVacioNumeroDecimal. They
			// differ only in the decimals argument: 0 when text is present, 2 for an empty field.
			valorFiltrado=funcionesDF.comprobarVacioNumeroDecimal(jTFGASTOS.getText());
			resultadoFormateado=funcionesDF.formateaNumeros(valorFiltrado, 0);
		}else{
			valorFiltrado=funcionesDF.comprobarVacioNumeroDecimal(jTFGASTOS.getText());
			resultadoFormateado=funcionesDF.formateaNumeros(valorFiltrado, 2);
		}
		// Para el motor se quitan los puntos de miles y la coma decimal pasa a punto
		 if(!resultadoFormateado.equals(""))
		 	resultadoENMotor=resultadoFormateado.replaceAll("\\.", "").replaceAll(",", "\\.");

		// Example: a display string of 1.234,56 becomes 1234,56 once the dots are removed, then
		// 1234.56 for the engine. An empty display string leaves resultadoENMotor empty. Both
		// strings, the row and true go to gastosOk, then miIdf is cleared so a later cancel does
		// nothing.
		miIdf.gastosOk(resultadoFormateado, resultadoENMotor, queFila,true);
		miIdf = null;
		return true;
	}

	/**
	 * Cuando pulsamos sobre Cancelar, cerramos.
	 */
	public void accionCancelar() {
		// The null test stops a second callback after an accept, an earlier cancel or dispose. A
		// cancel reports two empty strings and false.
		if (miIdf != null) {
			miIdf.gastosOk("","", queFila,false);
			miIdf = null;
		}
	}

	public boolean cargar() {
		// This and the other forwarding methods answer only from the component list registered in
		// the three-argument constructor.
		return mLComponentes.cargar();
	}

	public void restaurarValoresIniciales() {
	}

	public void setInitialFocus() {
	}

	public boolean getError() {
		return mLComponentes.getError();
	}

	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

}
