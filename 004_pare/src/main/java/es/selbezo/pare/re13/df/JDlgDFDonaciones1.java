/*
 * Shows a modal dialog with one checkbox asking whether the regional deduction for a donation
 * applies, and sends the choice back to the JPanelCarruselDF row that opened it. The two-argument
 * constructor builds the components, colours the dialog and registers the content pane with the
 * engine helpers and mLComponentes. accionAceptar turns the checkbox into a single code and passes
 * it, with key "DN" and the row index, to the panel. accionCancelar reports a cancel instead. Both
 * then drop the panel reference.
 */
package es.selbezo.pare.re13.df;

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
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public final class JDlgDFDonaciones1 extends JDialogo implements
		AEATcontenedores {

	private static final long 		serialVersionUID 	= 1L;

	/**
	 * cargar, getError and tieneContenido all delegate here; only the two-argument constructor
	 * calls contenedor on it.
	 */
	private AEATlistaComponentes    mLComponentes 		= new AEATListaConMotor();

	private JPanelCarruselDF 		miIdf				= null;
	/**
	 * Row index handed back to the panel; stays -1 unless the two-argument constructor sets it.
	 */
	private int						queFila				= -1;
	
	public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF miIdf) {
		this.miIdf = miIdf;
	}

	/**
	 * Builds the components only: the dialog is not made modal, packed or registered, and miIdf
	 * stays null until setMiIdf is called.
	 */
	public JDlgDFDonaciones1() throws ExceptionMotor {
		initComponents ();
	}

	@Override
	public void dispose() {
		super.dispose();
		// With miIdf cleared, a later accionCancelar skips the cancel callback.
		miIdf = null;
	}

	public JDlgDFDonaciones1(final JPanelCarruselDF miIdfE, final int queFilaE) throws ExceptionMotor {
		
		initComponents ();
		
 		miIdf	=	miIdfE;
 		queFila	=	queFilaE;

		try {
			setModal (true);
			AEATHerramientas.ponColorBkGround (getContentPane (),
					Constantes.getColorBK (), Constantes.getColorBkOscuro ());
			// pack runs after initComponents so the size fits the components already added.
			pack ();
			setResizable (false);
			AEATmotorCtrlDocument.annadirDocument (getContentPane ());
			AEATmotorListener.annadirListeners (getContentPane ());
			mLComponentes.contenedor (getContentPane ());
		}
		catch (final Exception e) {
			// Failures here are only logged at debug level, so the dialog is still returned even
			// if registration stopped part way.
			AEATLogger.getLogger ().debug (e);
		}
	}

	public void initComponents () {
		setName("@JDlgDFDonaciones1");
		setTitle("Donaciones");

		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;


		gridBagConstraints = new GridBagConstraints();
		jtext = new JTextPaneRaya();
		jtext.setName("text");
		jtext.setFormato(3,false, true);
		jtext.setText("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jtext.setFocusCycleRoot(false);
        jtext.setFocusable(false);
        jtext.setRequestFocusEnabled(false);
        jtext.setVerifyInputWhenFocusTarget(false);
        jtext.setOpaque(false);
		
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
		getContentPane().add(jtext, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jCheck1 = new AEATCheckField ();
		jCheck1.setName("DF_DN1_CHECK");
		jCheck1.setToolTipText("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jCheck1.getAccessibleContext ().setAccessibleName("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		jCheck1.getAccessibleContext ().setAccessibleDescription("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla");
		
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Column 3 sits just right of the prompt, which spans columns 0 to 2 on the same row.
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 20;
		getContentPane().add(jCheck1, gridBagConstraints);
		
		
	}
	
	private AEATCheckField jCheck1;
	private JTextPaneRaya jtext;
	

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		boolean comprobar;
		final String[] campos;
		
		comprobar 	= jCheck1.isSelected ();
		campos 		= new String[1];
		
		// Checked gives "EST./AUT." and unchecked gives "EST.". The second test always holds when
		// the first fails, so campos[0] is always set.
		if (comprobar) {
			campos[0] = "EST./AUT.";
		} else if (!comprobar) {
			campos[0] = "EST.";
		}
		miIdf.salidaVentanaAzulAceptando ("DN", campos, queFila);
		// Clearing the reference stops a later cancel from also notifying the panel.
		miIdf = null;
		return true;
	}

	@Override
	public void accionCancelar () throws ExceptionMotor {
		if (miIdf != null) {
            miIdf.salidaVentanaAzulCancelando("DN", queFila);
            miIdf = null;
        }
	}

	@Override
	public boolean cargar () {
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
