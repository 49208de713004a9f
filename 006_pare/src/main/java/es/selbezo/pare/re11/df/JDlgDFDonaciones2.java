/*
 * Builds a modal form for Valencian regional donation deductions, with a heading and two labelled
 * checkboxes, and reports the user's decision back to the owning panel. The two-argument
 * constructor first lays out the components. It then sizes and colours the dialog, passes the
 * content pane to AEATmotorCtrlDocument and AEATmotorListener, translates it, and registers it
 * with the component list. That list answers cargar, getError and tieneContenido. Accepting or
 * cancelling calls dnOK on the panel with the constant 2 and the stored row, then drops the panel
 * reference.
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
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Dialogo para gestionar el panel de datos para la Comunidad Valenciana.
 * 
 */
public final class JDlgDFDonaciones2 extends JDialogo implements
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
	
	/**
	 * @return Devuelve miIdf.
	 */
	public JPanelDFIncorporacionDatosFiscales getMiIdf() {
		return miIdf;
	}

	/**
	 * @param miIdf El miIdf a establecer.
	 */
	public void setMiIdf(JPanelDFIncorporacionDatosFiscales miIdf) {
		this.miIdf = miIdf;
	}
	
	private JTextPaneRaya jtext0;
	private JTextPaneRaya jtext1;
	private JTextPaneRaya jtext2;
	private JCheckBox jCheck1;
	private JCheckBox jCheck2;
	/**
	 * Built during field initialisation from whatever getMiMotor returns at that point. In this
	 * class it is used only to translate the dialog's texts.
	 */
	private FuncionesDF funcionesDF=new FuncionesDF(getMiMotor());

	/**
	 * Constructor por defecto
	 */
	public JDlgDFDonaciones2() {
		// Lays out the components only. It sets no panel or row and skips the sizing, modality,
		// colouring, engine hooks, translation and registration done by the other constructor.
		initComponents();
	}

	/**
	 * 
	 * Libera todos los recursos.
	 */
	@Override
	public void dispose() {
		// Clears miIdf after the superclass disposal, so a cancel that arrives later no longer
		// calls back into the panel.
		super.dispose();
		miIdf = null;
	}

	/**
	 * Constructor para pasar el panel.
	 * 
	 * @param miIdf
	 *            Panel al que se llamará al cerrar.
	 */
	public JDlgDFDonaciones2(JPanelDFIncorporacionDatosFiscales miIdf, int queFila) {
		// initComponents runs before everything else so that pack measures the finished layout,
		// and so the colouring, hooks, translation and registration all see every component.
		initComponents();
		this.miIdf = miIdf;
		this.queFila = queFila;
		
		try {
			setModal(true);
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), 
					Constantes.getColorBkOscuro());
			pack();
			setResizable(false);
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			
			//traduccion del dialogo
			funcionesDF.traducirDialogoDF(this.getClass().getName(), (JPanel)this.getContentPane());
			
			// Hands the finished content pane to the component list; cargar, getError and
			// tieneContenido below just forward to it.
			mLComponentes.contenedor(getContentPane());
		} catch (Exception e) {
			// Any exception in this block is only logged at debug level. The constructor still
			// returns, possibly with some of the later steps not done.
			AEATLogger.getLogger().debug(e);
		}
	}


	/**
	 * Inicializacion de componentes.
	 */
	public void initComponents() {
		// Places the grid as follows. The heading sits on row 1 across three columns. Each
		// donation text sits on row 2 or 3 across columns 0 and 1, with its checkbox in column 2
		// of the same row. Row 0 holds nothing, so GridBagLayout gives it no height.
		this.setName("@JDlgDFDonaciones2");
		this.getContentPane().setLayout(new GridBagLayout());
		this.setTitle("Donaciones - Comunitat Valenciana");

		// ---
		GridBagConstraints gridBagConstraints = null;

		jtext0 = new JTextPaneRaya();
		// Datos para JText0
		jtext0.setFormato(3, false, true);
		jtext0.setText("Si tiene derecho a la deducción autonómica, marque la casilla que corresponda:");
		jtext0.setFocusCycleRoot(false);
		// The captions are kept out of focus traversal so that Tab moves only between the two
		// checkboxes.
		jtext0.setFocusable(false);
		jtext0.setRequestFocusEnabled(false);
		jtext0.setVerifyInputWhenFocusTarget(false);
		jtext0.setOpaque(false);
		// JTEXT0
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 15;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.ipadx = 0;
		getContentPane().add(jtext0, gridBagConstraints);

		// -
		GridBagConstraints gridBagConstraints5 = null;

		jtext1 = new JTextPaneRaya();
		// Datos para JText1
		jtext1.setText("Donaciones destinadas al fomento de la lengua valenciana");
		jtext1.setFocusCycleRoot(false);
		jtext1.setFocusable(false);
		jtext1.setRequestFocusEnabled(false);
		jtext1.setVerifyInputWhenFocusTarget(false);
		jtext1.setOpaque(false);
		// JTEXT1
		gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridwidth=2;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.insets.bottom = 10;
		gridBagConstraints5.insets.left = 50;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		// ipadx 50 adds 50 pixels to the caption's preferred width. The 50-pixel left inset
		// indents the options under the 15-pixel-indented heading.
		gridBagConstraints5.ipadx = 50;
		getContentPane().add(jtext1, gridBagConstraints5);
		// ---
		// Datos para los checks
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jCheck1 = new JCheckBox();
		// Checkbox names follow the DF_DN2_CHECKn pattern. The Murcia dialog reads its own
		// DF_DN3_CHECKn names back as engine keys, so these names are not just labels.
		jCheck1.setName("DF_DN2_CHECK1");
		jCheck1.setToolTipText("Donaciones destinadas al fomento de la lengua valenciana");
		jCheck1.getAccessibleContext().setAccessibleName("Donaciones destinadas al fomento de la lengua valenciana");
		jCheck1.getAccessibleContext().setAccessibleDescription("Donaciones destinadas al fomento de la lengua valenciana");
		//JCHECK1
		gridBagConstraints2.anchor = GridBagConstraints.SOUTHEAST;
		// With fill HORIZONTAL the box stretches across column 2, so the SOUTHEAST anchor affects
		// only its vertical placement.
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridx = 2;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.insets.bottom = 10;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 20;
		gridBagConstraints2.insets.top = 0;
		getContentPane().add(jCheck1, gridBagConstraints2);
		
		//-------
		GridBagConstraints gridBagConstraints7 = null;
		jtext2 = new JTextPaneRaya();
		// Datos para JText2
		jtext2.setText("Donaciones de bienes del Patrimonio cultural");
		jtext2.setFocusCycleRoot(false);
		jtext2.setFocusable(false);
		jtext2.setRequestFocusEnabled(false);
		jtext2.setVerifyInputWhenFocusTarget(false);
		jtext2.setOpaque(false);
		// JTEXT2
		gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.gridwidth=2;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.insets.bottom = 10;
		gridBagConstraints7.insets.left = 50;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		gridBagConstraints7.ipadx = 50;
		getContentPane().add(jtext2, gridBagConstraints7);
		//--
		//Datos para los checks
		
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jCheck2 = new JCheckBox();
		jCheck2.setName("DF_DN2_CHECK2");
		jCheck2.setToolTipText("Donaciones de bienes del Patrimonio cultural");
		jCheck2.getAccessibleContext().setAccessibleName("Donaciones de bienes del Patrimonio cultural");
		jCheck2.getAccessibleContext().setAccessibleDescription("Donaciones de bienes del Patrimonio cultural");
		//JCHECK2
		gridBagConstraints8.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.gridy = 3;
		gridBagConstraints8.insets.bottom = 10;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 20;
		gridBagConstraints8.insets.top = 0;
		getContentPane().add(jCheck2, gridBagConstraints8);
		
	}

	/**
	 * Método disparado al pulsar el botón Aceptar. Pasa la información al
	 * panel principal.
	 */
	public boolean accionAceptar() {
		// Reports acceptance without inspecting either checkbox, passing true, the constant 2 and
		// the stored row. Clearing miIdf afterwards makes a later cancel a no-op.
		miIdf.dnOK(true, 2,queFila);
		miIdf = null;
		return true;
	}

	/**
	 * Cuando pulsamos sobre Cancelar.
	 */
	public void accionCancelar() {

		// The null test skips the callback when accept, an earlier cancel or dispose has already
		// cleared the panel, so dnOK(false, ...) is sent at most once per panel reference.
		if (miIdf != null) {
			miIdf.dnOK(false, 2,queFila);
			miIdf = null;
		}
	}

	public boolean cargar() {
		// This and the other forwarding methods answer purely from the component list filled in by
		// contenedor.
		return mLComponentes.cargar();
	}

	/**
	 * This method and setInitialFocus are empty, so callers get no reset of the checkboxes and no
	 * chosen initial focus.
	 */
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
