/*
 * Shows a modal dialog with two radio buttons for the donation type and reports the choice to a
 * JPanelCarruselDF for one row under section "DN". The two-argument constructor lays out the text
 * and buttons, groups them, fixes the size and hooks the content pane into the motor. It then
 * writes "false" to DF_DN_R1 and DF_DN_R2. On accept, accionAceptar reads both entries back and
 * puedoSalir refuses only when neither is true; otherwise the parent gets the chosen label. Cancel
 * notifies the parent only if no exit has already cleared it. Unlike the activities dialog there
 * is no note panel and no cancel-with-data exit.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class JDlgDFDonacionesCyL extends JDialogo implements AEATcontenedores {

	private static final long	serialVersionUID	= 1L;
	/**
	 * Gets the content pane from the two-argument constructor; cargar, getError and tieneContenido
	 * all delegate to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Set only by the two-argument constructor or setMiIdf. Cleared on accept, cancel and dispose,
	 * so a later cancel skips its callback.
	 */
	private JPanelCarruselDF miIdf = null;
	private int queFila = -1;
	
	private JTextPaneRaya jTPtext1;
	private ButtonGroup buttonGroup;
	private JRadioButton jRBradio1;
	private JRadioButton jRBradio2;
	
	public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF idf) {
		miIdf = idf;
	}

	/**
	 * Constructor.
	 * 
	 * @throws ExceptionMotor Excepción controlada.
	 */
	public JDlgDFDonacionesCyL() throws ExceptionMotor {
		// Builds the layout only: the radios stay ungrouped, nothing is hooked into the motor and
		// the DF_DN entries are not reset.
		super();
		initComponents();
	}
	
	public void dispose(){
		super.dispose();
		this.miIdf = null;
	}

	/**
	 * Constructor.
	 * 
	 * @param pIdf Comportamiento padre.
	 * @param pQueFila Fila de la que se está modificando.
	 */
	public JDlgDFDonacionesCyL(JPanelCarruselDF pIdf, int pQueFila)throws ExceptionMotor {
		super();
		// Must come before initRestComponents, which groups the radio buttons created here.
		initComponents();
		this.miIdf = pIdf;
		this.queFila = pQueFila;
		// Setup failures are only logged at debug level and construction goes on. The reset after
		// the try can still throw ExceptionMotor to the caller.
		try 
		{
			initRestComponents();
			setModal(true);
			setbCambiarTitulo(true);
			
			//Desactivar calculadora
			setVisibleCalculadora(false);
			
			AEATHerramientas.ponColorBkGround(this.getContentPane(),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());
			// Packing before turning off resizing keeps the dialog at its packed preferred size.
			this.pack();
			setResizable(false);

			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			mLComponentes.contenedor(this.getContentPane());
		}
		catch(Exception e){
			AEATLogger.getLogger().debug(e);
		}
		
		//Inicializamos las partidas a false
		inicializarPartidas(); 
	}
	
	public void initRestComponents(){
		buttonGroup = new AEATGrupoDeBotones();
		buttonGroup.add(jRBradio1);
		buttonGroup.add(jRBradio2);
	}
	
	private void inicializarPartidas() throws ExceptionMotor{
		// The keys are the same as the radio button names. Both start as "false", so accepting
		// without a pick shows DFDN001.
		Aplicacion.getMotor().partidaModificada("DF_DN_R1", "false");
		Aplicacion.getMotor().partidaModificada("DF_DN_R2", "false");
	}
	
	/** This method is called from within the constructor */
	public void initComponents() {
		setName("@JDlgDFDonacionesCyL");
		setTitle("Donaciones - Castilla y León");
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
		
				jTPtext1 = new es.selbezo.pare.componentes.JTextPaneRaya();
				jTPtext1.setName("text1");
				jTPtext1.setFormato(3, false, false);
				jTPtext1.setText("Indique el tipo de donación:");
				jTPtext1.setFocusCycleRoot(false);
				jTPtext1.setFocusable(false);
				jTPtext1.setRequestFocusEnabled(false);
				jTPtext1.setVerifyInputWhenFocusTarget(false);
				jTPtext1.setOpaque(false);
				gridBagConstraints_6.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints_6.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraints_6.gridwidth = 2;
				gridBagConstraints_6.gridx = 0;
				gridBagConstraints_6.gridy = 0;
				gridBagConstraints_6.insets.bottom = 0;
				gridBagConstraints_6.insets.left = 5;
				gridBagConstraints_6.insets.right = 0;
				gridBagConstraints_6.insets.top = 0;
				gridBagConstraints_6.ipadx = 50;
				getContentPane().add(jTPtext1, gridBagConstraints_6);

				GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
				jRBradio1 = new JRadioButton("Donaciones para la recuperación del patrimonio cultural y natural y por donaciones a fundaciones");
				jRBradio1.setName("DF_DN_R1");
				jRBradio1.setToolTipText("Donaciones para la recuperación del patrimonio cultural y natural y por donaciones a fundaciones");
				jRBradio1.getAccessibleContext().setAccessibleName(
						"Donaciones para la recuperación del patrimonio cultural y natural y por donaciones a fundaciones");
				jRBradio1.getAccessibleContext().setAccessibleDescription(
						"Donaciones para la recuperación del patrimonio cultural y natural y por donaciones a fundaciones");
				// The radios go in column 1, rows 1 and 2, with a 40-pixel left inset, indented
				// under the two-column heading.
				gridBagConstraints_7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
				gridBagConstraints_7.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints_7.gridx = 1;
				gridBagConstraints_7.gridy = 1;
				gridBagConstraints_7.insets.bottom = 0;
				gridBagConstraints_7.insets.left = 40;
				gridBagConstraints_7.insets.right = 5;
				gridBagConstraints_7.insets.top = 0;
				getContentPane().add(jRBradio1, gridBagConstraints_7);

				GridBagConstraints gridBagConstraints_8 = new GridBagConstraints();
				jRBradio2 = new JRadioButton("Donaciones para el fomento de la investigación, el desarrollo y la innovación");
				jRBradio2.setName("DF_DN_R2");
				jRBradio2.setToolTipText("Donaciones para el fomento de la investigación, el desarrollo y la innovación");
				jRBradio2.getAccessibleContext().setAccessibleName(
						"Donaciones para el fomento de la investigación, el desarrollo y la innovación");
				jRBradio2.getAccessibleContext().setAccessibleDescription(
						"Donaciones para el fomento de la investigación, el desarrollo y la innovación");
				gridBagConstraints_8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
				gridBagConstraints_8.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints_8.gridx = 1;
				gridBagConstraints_8.gridy = 2;
				gridBagConstraints_8.insets.bottom = 0;
				gridBagConstraints_8.insets.left = 40;
				gridBagConstraints_8.insets.right = 5;
				gridBagConstraints_8.insets.top = 0;
				getContentPane().add(jRBradio2, gridBagConstraints_8);
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void setInitialFocus() {

	}

	@Override
	public boolean cargar() {
		return mLComponentes.cargar();
	}


	/**
	 * {@inheritDoc} .
	 */
	@Override
	public boolean getError() {
		return mLComponentes.getError();
	}

	/**
	 * {@inheritDoc} .
	 */
	@Override
	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

	/**
	 * {@inheritDoc} .
	 */
	@Override
	public boolean accionAceptar() throws Exception
	{
	    String[] o = new String[1];
		// Boolean.parseBoolean counts anything other than "true" (any case), null included, as not
		// selected.
		boolean pat = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DN_R1"));
		boolean fom = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DN_R2"));

		// puedoSalir runs, and may show its message, before the labels are set; o[0] stays null
		// only in the refused case, which never reaches the parent.
		int valor =this.puedoSalir(pat, fom);
		if(pat) o[0] = "PATR. CULTURAL Y NATURAL";
		// If both entries are true, the fomento label overrides the first. The dialog still
		// accepts, because puedoSalir rejects only the all-false case.
		if(fom) o[0] = "FOMENTO I+D+I";
		// puedoSalir can return only 0 or -1 here; default gives the same result as -1.
		switch(valor){
			case 0:
				miIdf.salidaVentanaAzulAceptando("DN", o, queFila);
				// Clearing the parent here makes a later accionCancelar skip its callback.
				miIdf = null;
				return true;
			case -1:
				return false;
			default: return false; 
		}
	}

	/**
	 * Returns -1 after showing DFDN001 when neither flag is true, otherwise 0 with no message. For
	 * example, pat true and fom false give 0 and label "PATR. CULTURAL Y NATURAL".
	 */
	private int puedoSalir(boolean pat, boolean fom) throws ExceptionMotor {
		
		if(!pat && !fom)
		{
			JMensajesProperties m = new JMensajesProperties("DFDN001", 11, true);
			m.muestraMensaje();
			return -1;
		}
		else
		{return 0;}
	}

	/**
	 * {@inheritDoc} .
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor
	{
		if(miIdf != null)
		{
			// Exceptions from the parent are printed and swallowed, and the reference is cleared
			// either way, so cancel completes even if the callback fails.
			try
			{ miIdf.salidaVentanaAzulCancelando("DN", queFila); }
			catch(Exception e)
			{ e.printStackTrace(); }
			miIdf = null;
		}
	}

}
