/*
 * Shows a modal dialog for Región de Murcia donations with checkboxes for the state and the
 * regional deduction, plus a bordered note saying the two cannot be combined for one donation. The
 * two-argument constructor builds the layout, sizes and colours the dialog, and registers the
 * content pane with the engine helpers and mLComponentes. accionAceptar reads the two choices back
 * from the engine, not from the checkboxes, using the checkbox names as keys. It refuses to accept
 * when both are "false". Otherwise it sends one code, with key "DN" and the row index, to the
 * JPanelCarruselDF that opened it. accionCancelar reports a cancel instead, and both paths then
 * drop the panel reference.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATCheckField;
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

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public final class JDlgDFDonaciones3 extends JDialogo implements
		AEATcontenedores {

	private static final long 		serialVersionUID 	= 1L;

	/**
	 * Gets the content pane through contenedor in the two-argument constructor; cargar, getError
	 * and tieneContenido delegate to it.
	 */
	private AEATlistaComponentes    mLComponentes 		= new AEATListaConMotor();

	private JPanelCarruselDF 		miIdf				= null;
	/**
	 * Row index returned to the panel; -1 unless set by the two-argument constructor.
	 */
	private int						queFila				= -1;
	
	public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF miIdf) {
		this.miIdf = miIdf;
	}

	/**
	 * Builds the components only, with no modality, packing, registration or panel, so setMiIdf
	 * must be called before accionAceptar.
	 */
	public JDlgDFDonaciones3() throws ExceptionMotor {
		initComponents ();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Clearing the panel here turns any later accionCancelar into a no-op.
		miIdf = null;
	}

	public JDlgDFDonaciones3(final JPanelCarruselDF miIdfE, final int queFilaE) throws ExceptionMotor {
		
		initComponents ();
		
 		miIdf	=	miIdfE;
 		queFila	=	queFilaE;

		try {
			setModal (true);
			AEATHerramientas.ponColorBkGround (getContentPane (),
					Constantes.getColorBK (), Constantes.getColorBkOscuro ());
			// Packing after initComponents sizes the dialog to the rows and the note panel already
			// added.
			pack ();
			setResizable (false);
			AEATmotorCtrlDocument.annadirDocument (getContentPane ());
			AEATmotorListener.annadirListeners (getContentPane ());
			mLComponentes.contenedor (getContentPane ());
		}
		catch (final Exception e) {
		    // The error is printed to standard error and logged at debug level, then swallowed, so
		    // the constructor still returns.
		    e.printStackTrace();
			AEATLogger.getLogger ().debug (e);
		}
	}

	public void initComponents () {
		setName("@JDlgDFDonaciones3");
		getContentPane().setLayout(new GridBagLayout());
		setTitle("Donaciones - Regi\u00f3n de Murcia");

		GridBagConstraints gridBagConstraints;


		gridBagConstraints = new GridBagConstraints();
		jtext1 = new JTextPaneRaya();
		jtext1.setName("text1");
		jtext1.setFormato(3,false, true);
		jtext1.setText("Deducci\u00f3n estatal");
		jtext1.setFocusCycleRoot(false);
        jtext1.setFocusable(false);
        jtext1.setRequestFocusEnabled(false);
        jtext1.setVerifyInputWhenFocusTarget(false);
        jtext1.setOpaque(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 25;
		// Zero bottom inset keeps the state row close to the regional row below it.
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jtext1, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jtext2 = new JTextPaneRaya();
		jtext2.setName("text2");
		jtext2.setFormato(3,false, true);
		jtext2.setText("Deducci\u00f3n auton\u00f3mica");
		jtext2.setFocusCycleRoot(false);
        jtext2.setFocusable(false);
        jtext2.setRequestFocusEnabled(false);
        jtext2.setVerifyInputWhenFocusTarget(false);
        jtext2.setOpaque(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jtext2, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jCheck1 = new AEATCheckField ();
		// This name is the key accionAceptar reads from the engine, so renaming the checkbox
		// breaks the accept logic.
		jCheck1.setName("DF_DN3_CHECK1");
		jCheck1.setToolTipText("Deducci\u00f3n estatal");
		jCheck1.getAccessibleContext ().setAccessibleName("Deducci\u00f3n estatal");
		jCheck1.getAccessibleContext ().setAccessibleDescription("Deducci\u00f3n estatal");
		
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		// NONE keeps the checkbox at its natural size instead of stretching it across its cell.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.right = 20;
		getContentPane().add(jCheck1, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jCheck2 = new AEATCheckField ();
		// Read by accionAceptar as an engine key; it must stay in step with the string used there.
		jCheck2.setName("DF_DN3_CHECK2");
		jCheck2.setToolTipText("Deducci\u00f3n auton\u00f3mica");
		jCheck2.getAccessibleContext ().setAccessibleName("Deducci\u00f3n auton\u00f3mica");
		jCheck2.getAccessibleContext ().setAccessibleDescription("Deducci\u00f3n auton\u00f3mica");
		
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 20;
		getContentPane().add(jCheck2, gridBagConstraints);
		
		
		jTextNota = new JTextPane ();
		jTextNota.setName("TextNota");
		jTextNota.setEditable(false);
		jTextNota.setFocusCycleRoot(false);
		jTextNota.setFocusable(false);
		jTextNota.setRequestFocusEnabled(false);
        jTextNota.setOpaque(false);
        jTextNota.setVerifyInputWhenFocusTarget(false);
        jTextNota.setAlignmentX(.5f);
		jTextNota.setText("La deducci\u00f3n auton\u00f3mica y la deducci\u00f3n estatal \n" +
				"para un mismo donativo son incompatibles. \n\n" +
				"% de deducci\u00f3n estatal: 10, 25 \u00f3 30 por 100\n" +
				"% de deducci\u00f3n auton\u00f3mica: 30 por 100\n");
		
		jPanelNota = new JPanel ();
		jPanelNota.setName("PanelNota");
		jPanelNota.setLayout(new GridBagLayout());
		jPanelNota.setBackground(Constantes.getColorDlgBk());
		// The border title comes from the resource key "df.nota", not from a literal.
		jPanelNota.setBorder(new TitledBorder(Aplicacion.getmResource ().getString("df.nota")));
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets (0, 0, 0, 0);
		jPanelNota.add(jTextNota, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints ();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 2;
		// The note starts at row 2, below both option rows, spans columns 0 to 2 and is inset 25
		// above and 55 on the left.
		gridBagConstraints.insets = new Insets (25, 55, 5, 25);
		add(jPanelNota, gridBagConstraints);
		
	}
	
	private JTextPaneRaya jtext1;
	private JTextPaneRaya jtext2;
	
	private AEATCheckField jCheck1;
	private AEATCheckField jCheck2;
	
	private JTextPane jTextNota;
	private JPanel jPanelNota;
	

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		
		// Both values equal to "false" means neither box is ticked. The message "100DFMU" is
		// shown, and returning false reports that accept did not go ahead, so the panel is not
		// called.
		if (Aplicacion.getMotor().obtenerPartidaString("DF_DN3_CHECK1").equalsIgnoreCase("false") && 
				Aplicacion.getMotor().obtenerPartidaString("DF_DN3_CHECK2").equalsIgnoreCase("false")){
			JMensajesProperties msj = new JMensajesProperties("100DFMU", true);
			msj.muestraMensaje();
			return false;
		}
		
		boolean comprobar1, comprobar2;
		final String[] campos;

		
		// Any value other than "true" (ignoring case) parses as false.
		comprobar1 	= Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DN3_CHECK1"));
		comprobar2	= Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_DN3_CHECK2"));
		campos 		= new String[1];
		
		// State wins when both are set: both true gives "EST.", only the regional one gives
		// "AUT.". Only one code goes back, in line with the note that the two deductions cannot be
		// combined.
		if (comprobar1) {
			campos[0] = "EST.";
		} else if (comprobar2) {
			campos[0] = "AUT.";
		}
		// Reaching this line needs miIdf set by the two-argument constructor or setMiIdf; it is
		// cleared right after, so the panel is notified once.
		miIdf.salidaVentanaAzulAceptando ("DN", campos, queFila);
		miIdf = null;
		return true;
	}

	@Override
	public void accionCancelar () throws ExceptionMotor {
		// Skips the callback once accept or dispose has already dropped the panel.
		if (miIdf != null) {
            miIdf.salidaVentanaAzulCancelando("DN", queFila);
            miIdf = null;
        }
	}

	@Override
	public boolean cargar () {
		// Delegates loading to the component list registered in the two-argument constructor.
		return mLComponentes.cargar ();
	}

	@Override
	public void restaurarValoresIniciales() {

	}

	@Override
	public void setInitialFocus() {
		
	}

	@Override
	public boolean getError () {
		return mLComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido () {
	    return mLComponentes.tieneContenido();
	}

}
