/*
 * Shows a modal dialog in which the user picks one of two radio buttons and reports the choice to
 * a JPanelCarruselDF for a given row. The two-argument constructor builds the layout, groups the
 * buttons, fixes the size and hooks the content pane into the motor. It then writes "false" to
 * DF_RTC_R1 and DF_RTC_R2, so no choice is recorded at the start. On accept, accionAceptar reads
 * both entries back and puedoSalir picks one of three outcomes: stay open, accept, or a cancel
 * that keeps data. In the last two cases the parent gets section "RTC", a one-element label array
 * and the row, and miIdf is then cleared so the parent is not notified again.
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
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class JDlgDFActividades extends JDialogo implements AEATcontenedores {

	private static final long	serialVersionUID	= 1L;
	/**
	 * Gets the content pane from the two-argument constructor; cargar, getError and tieneContenido
	 * all delegate to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Parent notified on exit. It is null until the two-argument constructor sets it, and null
	 * again after any exit or dispose, which keeps accionCancelar from calling it after
	 * accionAceptar already has.
	 */
	private JPanelCarruselDF miIdf = null;
	/**
	 * Row passed back unchanged to every parent callback; it stays -1 when the no-argument
	 * constructor is used.
	 */
	private int queFila = -1;
	
	private JTextPaneRaya jTPtext1;
	private JPanel jPanelNota;
	private JTextPane jTPNota;;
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
	public JDlgDFActividades() throws ExceptionMotor {
		// Builds the layout only: the radios are not grouped, the dialog is not hooked into the
		// motor and the two entries are not reset.
		super();
		initComponents();
	}
	
	/**
	 * Clearing the parent after disposal drops the reference and turns a later accionCancelar into
	 * a no-op.
	 */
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
	public JDlgDFActividades(JPanelCarruselDF pIdf, int pQueFila)throws ExceptionMotor {
		super();
		// initComponents must run first, because initRestComponents groups the radio buttons it
		// creates.
		initComponents();
		this.miIdf = pIdf;
		this.queFila = pQueFila;
		// Failures in this setup are only logged at debug level, so the dialog can still open
		// partly set up. The reset that follows is outside the try, so its ExceptionMotor reaches
		// the caller.
		try 
		{
			initRestComponents();
			setModal(true);
			setbCambiarTitulo(true);
			
			//Desactivar calculadora
			setVisibleCalculadora(false);
			
			AEATHerramientas.ponColorBkGround(this.getContentPane(),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());
			// pack comes before setResizable(false), so the dialog stays at its packed preferred
			// size.
			this.pack();
			setResizable(false);

			// Runs after both component-building methods, so the text, both radios and the note
			// panel are already in the content pane when it reaches these hooks and mLComponentes.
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
		// The keys are the same as the names given to the radio buttons. Both start as "false", so
		// accepting without picking either gives the DFRTC01 message.
		Aplicacion.getMotor().partidaModificada("DF_RTC_R1", "false");
		Aplicacion.getMotor().partidaModificada("DF_RTC_R2", "false");
	}
	
	/** This method is called from within the constructor */
	public void initComponents() {
		setName("@JDlgDFActividades");
		setTitle("Actividades económicas");
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
		
				jTPtext1 = new es.selbezo.pare.componentes.JTextPaneRaya();
				jTPtext1.setName("text1");
				jTPtext1.setFormato(3, false, false);
				jTPtext1.setText("Indique la calificación de los rendimientos de actividades profesionales");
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
				// Adds 50 pixels of internal padding to the heading's width within its two-column
				// span.
				gridBagConstraints_6.ipadx = 50;
				getContentPane().add(jTPtext1, gridBagConstraints_6);

				GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
				jRBradio1 = new JRadioButton("Rendimientos del trabajo");
				jRBradio1.setName("DF_RTC_R1");
				jRBradio1.setToolTipText("Indique si la cotización de autónomo es por rendimientos de trabajo");
				jRBradio1.getAccessibleContext().setAccessibleName(
						"Indique si la cotización de autónomo es por rendimientos de trabajo");
				jRBradio1.getAccessibleContext().setAccessibleDescription(
						"Indique si la cotización de autónomo es por rendimientos de trabajo");
				// Both radios sit in column 1 under the two-column heading, rows 1 and 2, with a
				// 40-pixel left inset, so they appear indented.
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
				jRBradio2 = new JRadioButton("Rendimientos de actividades económicas");
				jRBradio2.setName("DF_RTC_R2");
				jRBradio2.setToolTipText("Indique si la cotización de autónomo es por rendimientos de actividades económicas");
				jRBradio2.getAccessibleContext().setAccessibleName(
						"Indique si la cotización de autónomo es por rendimientos de actividades económicas");
				jRBradio2.getAccessibleContext().setAccessibleDescription(
						"Indique si la cotización de autónomo es por rendimientos de actividades económicas");
				gridBagConstraints_8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
				gridBagConstraints_8.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints_8.gridx = 1;
				gridBagConstraints_8.gridy = 2;
				gridBagConstraints_8.insets.bottom = 0;
				gridBagConstraints_8.insets.left = 40;
				gridBagConstraints_8.insets.right = 5;
				gridBagConstraints_8.insets.top = 0;
				getContentPane().add(jRBradio2, gridBagConstraints_8);

				jTPNota = new JTextPane();
				jTPNota.setName("textNota1");
				jTPNota.setText("Exclusivamente en el caso de ser rendimientos del trabajo se trasladarán a las casillas, 1 (página 3) y 590 (página 16).");
				jTPNota.setEditable(false);
				jTPNota.setFocusCycleRoot(false);
				jTPNota.setFocusable(false);
				jTPNota.setRequestFocusEnabled(false);
				jTPNota.setOpaque(false);
				jTPNota.setVerifyInputWhenFocusTarget(false);
				
				jPanelNota = new JPanel();
				jPanelNota.setName("PanelNota1");
				jPanelNota.setLayout(new GridBagLayout());
				jPanelNota.setBackground(Constantes.getColorDlgBk());				
				
				// The border title is read from the application resource bundle under "df.nota1";
				// the note text itself is fixed.
				jPanelNota.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));
				GridBagConstraints gridBagConstraintsNota = new GridBagConstraints();
				gridBagConstraintsNota.gridx = 0;
				gridBagConstraintsNota.gridy = 0;
				gridBagConstraintsNota.gridwidth = GridBagConstraints.REMAINDER;
				gridBagConstraintsNota.insets = new Insets(0, 25, 0, 25);
				jPanelNota.add(jTPNota, gridBagConstraintsNota);
				
				GridBagConstraints gBConstraintsPNota = new GridBagConstraints();
				gBConstraintsPNota.fill = GridBagConstraints.HORIZONTAL;
				gBConstraintsPNota.gridx = 0;
				// The note panel goes in row 4, spans three columns and has a 30-pixel top gap;
				// row 3 holds nothing.
				gBConstraintsPNota.gridy = 4;
				gBConstraintsPNota.gridwidth = 3;
				gBConstraintsPNota.insets = new Insets(30,5,0,5); 
				getContentPane().add(jPanelNota, gBConstraintsPNota);
				
	}

	/**
	 * Empty: this dialog restores no values and sets no initial focus.
	 */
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
		// Boolean.parseBoolean treats anything other than "true" (any case), null included, as not
		// selected.
		boolean rT = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_RTC_R1"));
		boolean rec = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_RTC_R2"));

		// puedoSalir runs, and may show its message, before the label is set. o[0] stays null only
		// when neither entry is true, and that case returns before o reaches the parent.
		int valor =this.puedoSalir(rT, rec);
		if(rT) o[0] = "REND. TRABAJO";
		// Checked after rT, so if both entries are true the economic-activity label wins, which
		// matches puedoSalir returning -2 for that case.
		if(rec) o[0] = "ACT. ECONÓMICA";
		switch(valor){
			case 0:
				miIdf.salidaVentanaAzulAceptando("RTC", o, queFila);
				miIdf = null;
				return true;
			case -2:
				// Still closes with true, but through the parent's cancel-with-data callback. For
				// example, rT false and rec true give -2 with label "ACT. ECONÓMICA".
				miIdf.salidaVentanaAzulCancelandoConDatos("RTC", o, queFila);
				miIdf = null;
				return true;
			case -1:
				return false;
			default: return false; 
		}
	}

	/**
	 * Returns -1 after showing DFRTC01 when neither entry is true. Returns -2 after showing
	 * DFRTC02 whenever rec is true, whatever rT is. Returns 0, with no message, only when rT alone
	 * is true.
	 */
	private int puedoSalir(boolean rT, boolean rec) throws ExceptionMotor {
		
		if(!rT && !rec)
		{
			JMensajesProperties m = new JMensajesProperties("DFRTC01", 11, true);
			m.muestraMensaje();
			return -1;
		}
		else if(rec)
		{
			JMensajesProperties m = new JMensajesProperties("DFRTC02", 12, true);
			m.muestraMensaje();
			return -2;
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
			// Any exception from the parent is printed and swallowed, and the reference is cleared
			// either way, so a failing parent callback does not stop the cancel.
			try
			{ miIdf.salidaVentanaAzulCancelando("RTC", queFila); }
			catch(Exception e)
			{ e.printStackTrace(); }
			miIdf = null;
		}
	}

}
