package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Dialogo para la introduccion de gastos de un registro de datos fiscales (claves RI, LT y REG)
 * del carrusel. El importe se escribe en la partida DF_GASTOS; al aceptar pasa al carrusel como
 * el campo extra del registro.
 */
public final class JDlgDFGastos extends JDialogo implements
		AEATcontenedores {
	
	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	/**
	 * Carrusel al que se avisa al cerrar; null una vez avisado.
	 */
	private JPanelCarruselDF miIdf = null;
	
	/**
	 * Clave de datos fiscales del registro.
	 */
	private String mClave = "";

	/**
	 * Fila que se esta modificando
	 */
	private int queFila = -1;
	
	//Titulo del dialogo
	private String mTitulo="";
	
	private JLabel jLBlabel0;
	private JTextField jTFGASTOS;

	/**
	 * Libera todos los recursos.
	 */
	@Override
	public void dispose() {
		// Once miIdf is cleared, accionCancelar does nothing and the carousel is not notified
		// again.
		super.dispose();
		miIdf = null;
	}

	/**
	 * @param miIdf carrusel al que se llamar&aacute; al cerrar.
	 * @param clave clave de datos fiscales del registro.
	 * @param queFila fila del registro en el carrusel.
	 * @param mTitulo t&iacute;tulo del di&aacute;logo.
	 */
	public JDlgDFGastos(JPanelCarruselDF miIdf, String clave, int queFila, String mTitulo) throws ExceptionMotor {
		// mTitulo must be set before initComponents, because that method picks the title from it;
		// a null title would make it throw there.
		super();
		this.miIdf = miIdf;
		this.mClave = clave;
		this.queFila = queFila;
		this.mTitulo = mTitulo;
		
		initComponents();
		
		// Any failure while setting up or registering the dialog is logged only at debug level,
		// and the dialog is still returned to the caller.
		try {
			setModal(true);
			this.setVisibleCalculadora(false);
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), 
					Constantes.getColorBkOscuro());
			// pack sizes the dialog to its preferred size, and setResizable(false) then fixes that
			// size.
			pack();
			setResizable(false);
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());

			mLComponentes.contenedor(getContentPane());
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}


	/**
	 * Inicializacion de componentes.
	 */
	public void initComponents() {

		this.setName("@JDlgDFGastos");

		this.getContentPane().setLayout(new GridBagLayout());

		// A title of one visible character or less, after trimming, falls back to the default
		// "Introducción de Gastos".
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
		// The component name is the same partida name that accionAceptar reads, so keep the two in
		// step.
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
		// An empty text field has almost no preferred width. ipadx adds 100 pixels so the amount
		// fits.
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
	 * Método disparado al pulsar el botón Aceptar. Pasa el importe de DF_GASTOS al carrusel.
	 */
	public boolean accionAceptar() throws Exception {
		String[] gastos = { Aplicacion.getMotor().obtenerPartidaString("DF_GASTOS") };
		miIdf.salidaVentanaAzulAceptando(mClave, gastos, queFila);
		// Clearing miIdf stops a later accionCancelar from also notifying the carousel about this
		// row.
		miIdf = null;
		return true;
	}

	/**
	 * Cuando pulsamos sobre Cancelar, se avisa al carrusel.
	 */
	public void accionCancelar() throws ExceptionMotor {
		// The null check makes cancel run at most once, and only if neither accept nor a previous
		// cancel has run.
		if (miIdf != null) {
			try {
				miIdf.salidaVentanaAzulCancelando(mClave, queFila);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
			miIdf = null;
		}
	}

	public boolean cargar() {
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
