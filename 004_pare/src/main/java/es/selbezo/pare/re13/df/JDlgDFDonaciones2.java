/*
 * Shows a modal dialog with two checkboxes for the regional donation deductions of the Comunitat
 * Valenciana, and sends one code back to the JPanelCarruselDF row that opened it. The two-argument
 * constructor builds the layout, makes the dialog modal, sizes and colours it, and registers the
 * content pane with the engine helpers and with mLComponentes. accionAceptar reads both checkboxes
 * and passes a single code, with key "DN" and the stored row index, to salidaVentanaAzulAceptando.
 * accionCancelar calls salidaVentanaAzulCancelando instead. Both clear miIdf, so the panel hears
 * from the dialog at most once through these paths.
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

public final class JDlgDFDonaciones2 extends JDialogo implements
		AEATcontenedores {

	private static final long 		serialVersionUID 	= 1L;

	/**
	 * Receives the content pane through contenedor in the two-argument constructor; cargar,
	 * getError and tieneContenido forward to it.
	 */
	private AEATlistaComponentes    mLComponentes 		= new AEATListaConMotor();

	private JPanelCarruselDF 		miIdf				= null;
	/**
	 * Row the panel asked about; -1 unless the two-argument constructor supplies one.
	 */
	private int						queFila				= -1;
	
	public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF miIdf) {
		this.miIdf = miIdf;
	}

	/**
	 * Only lays out the components, so the caller must call setMiIdf before accionAceptar can
	 * report anything.
	 */
	public JDlgDFDonaciones2() throws ExceptionMotor {
		initComponents ();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Dropping the panel after dispose makes any later accionCancelar a no-op.
		miIdf = null;
	}

	public JDlgDFDonaciones2(final JPanelCarruselDF miIdfE, final int queFilaE) throws ExceptionMotor {
		
		initComponents ();
		
 		miIdf	=	miIdfE;
 		queFila	=	queFilaE;

		try {
			setModal (true);
			AEATHerramientas.ponColorBkGround (getContentPane (),
					Constantes.getColorBK (), Constantes.getColorBkOscuro ());
			// Sizing after initComponents means the packed size covers all five components;
			// setResizable(false) then freezes it.
			pack ();
			setResizable (false);
			AEATmotorCtrlDocument.annadirDocument (getContentPane ());
			AEATmotorListener.annadirListeners (getContentPane ());
			mLComponentes.contenedor (getContentPane ());
		}
		catch (final Exception e) {
			// Exceptions during setup are logged at debug level and swallowed, so construction
			// still succeeds.
			AEATLogger.getLogger ().debug (e);
		}
	}

	public void initComponents () {
		setName("@JDlgDFDonaciones2");
		getContentPane().setLayout(new GridBagLayout());
		setTitle("Donaciones - Comunitat Valenciana");

		GridBagConstraints gridBagConstraints;


		gridBagConstraints = new GridBagConstraints();
		jtext0 = new JTextPaneRaya();
		jtext0.setName("text0");
		jtext0.setFormato(3,false, true);
		jtext0.setText("Si tiene derecho a la deducci\u00f3n auton\u00f3mica, marque la casilla que corresponda:");
		jtext0.setFocusCycleRoot(false);
        jtext0.setFocusable(false);
        jtext0.setRequestFocusEnabled(false);
        jtext0.setVerifyInputWhenFocusTarget(false);
        jtext0.setOpaque(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The heading spans columns 0 to 2 on row 1, above the two indented option rows.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.ipadx = 0;
		getContentPane().add(jtext0, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jtext1 = new JTextPaneRaya();
		jtext1.setName("text1");
		jtext1.setText("Donaciones destinadas al fomento de la lengua valenciana");
		jtext1.setFocusCycleRoot(false);
        jtext1.setFocusable(false);
        jtext1.setRequestFocusEnabled(false);
        jtext1.setVerifyInputWhenFocusTarget(false);
        jtext1.setOpaque(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.top = 0;
		// A left inset of 50 against the heading's 15 indents each option under the heading.
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jtext1, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jCheck1 = new AEATCheckField ();
		jCheck1.setName("DF_DN2_CHECK1");
		jCheck1.setToolTipText("Donaciones destinadas al fomento de la lengua valenciana");
		jCheck1.getAccessibleContext ().setAccessibleName("Donaciones destinadas al fomento de la lengua valenciana");
		jCheck1.getAccessibleContext ().setAccessibleDescription("Donaciones destinadas al fomento de la lengua valenciana");
		
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Column 2 places the checkbox right of its label, which spans columns 0 and 1 of the same
		// row.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 20;
		getContentPane().add(jCheck1, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jtext2 = new JTextPaneRaya();
		jtext2.setName("text2");
		jtext2.setText("Donaciones de bienes del Patrimonio cultural");
		jtext2.setFocusCycleRoot(false);
        jtext2.setFocusable(false);
        jtext2.setRequestFocusEnabled(false);
        jtext2.setVerifyInputWhenFocusTarget(false);
        jtext2.setOpaque(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jtext2, gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		jCheck2 = new AEATCheckField ();
		jCheck2.setName("DF_DN2_CHECK2");
		jCheck2.setToolTipText("Donaciones de bienes del Patrimonio cultural");
		jCheck2.getAccessibleContext ().setAccessibleName("Donaciones de bienes del Patrimonio cultural");
		jCheck2.getAccessibleContext ().setAccessibleDescription("Donaciones de bienes del Patrimonio cultural");
		
		// Same placement as the first checkbox, one row lower, so each box lines up with its
		// label.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.right = 20;
		getContentPane().add(jCheck2, gridBagConstraints);
		
		
		
	}
	
	private JTextPaneRaya jtext0;
	private JTextPaneRaya jtext1;
	private JTextPaneRaya jtext2;
	
	private AEATCheckField jCheck1;
	private AEATCheckField jCheck2;
	

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		boolean comprobar1, comprobar2;
		final String[] campos;
		
		comprobar1 	= jCheck1.isSelected ();
		comprobar2	= jCheck2.isSelected ();
		campos 		= new String[1];
		
		// Only one code is sent, and the first checkbox has priority: both checked gives
		// "EST/FLV.", only the second gives "EST/PC.", neither gives "EST". The last test holds
		// whenever the first two fail, so campos[0] is always filled.
		if (comprobar1) {
			campos[0] = "EST/FLV.";
		} else if (comprobar2) {
			campos[0] = "EST/PC.";
		}else if (!comprobar1 && !comprobar2) {
			campos[0] = "EST";
		}
		// The key "DN" and the row index let the panel place the code; miIdf must be non-null
		// here.
		miIdf.salidaVentanaAzulAceptando ("DN", campos, queFila);
		miIdf = null;
		return true;
	}

	@Override
	public void accionCancelar () throws ExceptionMotor {
		// The null check keeps a cancel after accept or dispose from calling the panel again.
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
