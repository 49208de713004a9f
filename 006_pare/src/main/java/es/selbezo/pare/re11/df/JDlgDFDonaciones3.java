/*
 * Builds a modal form for a donation in the Region of Murcia. It asks whether the state deduction,
 * the regional deduction or both apply, shows a boxed note below the options, and reports the
 * choice to the owning panel. The two-argument constructor lays out the components, then sizes and
 * colours the dialog, hooks the content pane to AEATmotorCtrlDocument and AEATmotorListener,
 * translates it, and registers it with the component list. On accept, the engine values stored
 * under the two checkbox names are read. If both are false, a message is shown and nothing is
 * reported; otherwise dnOK receives true, the constant 3 and the row.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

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
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialogo para gestionar el panel de datos para la Comunidad de Murcia.
 * 
 */
public final class JDlgDFDonaciones3 extends JDialogo implements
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

	
	private JTextPaneRaya jtext1;
	private JTextPaneRaya jtext2;
	private JCheckBox jCheck1;
	private JCheckBox jCheck2;
	private JTextPane jTextNota;
	private JPanel jPanelNota;
	/**
	 * Taken from getMiMotor during field initialisation and read in accionAceptar. funcionesDF is
	 * built from a separate getMiMotor call at the same stage.
	 */
	private IMotor miMotor= getMiMotor();
	private FuncionesDF funcionesDF=new FuncionesDF(getMiMotor());

	/**
	 * Constructor por defecto
	 */
	public JDlgDFDonaciones3() {
		// Lays out the components only. Panel, row, modality, sizing, hooks, translation and
		// registration are left unset.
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
	public JDlgDFDonaciones3(JPanelDFIncorporacionDatosFiscales miIdf, int queFila) {
		// initComponents must come first so that pack, colouring, hooks, translation and
		// registration all work on the complete layout.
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
			// The forwarding methods cargar, getError and tieneContenido rely on this
			// registration.
			mLComponentes.contenedor(getContentPane());
		} catch (Exception e) {
			// Exceptions are printed and logged, and the constructor still returns the dialog.
			e.printStackTrace();
			AEATLogger.getLogger().debug(e);
		}
	}


	/**
	 * Inicializacion de componentes.
	 */
	public void initComponents() {

		// Layout: the two captions fill rows 0 and 1 across columns 0 to 2, and their checkboxes
		// sit in column 3 of the same rows. For example, jCheck2 at gridx 3, gridy 1 lines up with
		// the regional-deduction caption at gridx 0, gridy 1. The note panel takes rows 2 and 3
		// below.
		this.setName("@JDlgDFDonaciones3");

		this.getContentPane().setLayout(new GridBagLayout());

		this.setTitle("Donaciones - Región de Murcia");
		// ---
		GridBagConstraints gridBagConstraints = null;

		jtext1 = new JTextPaneRaya();
		// Both captions get this setFormato call here, whereas the Valencian dialog applies it
		// only to its heading.
		jtext1.setFormato(3, false, true);
		// Datos para JText1
		jtext1.setText("Deducción estatal");
		jtext1.setFocusCycleRoot(false);
		jtext1.setFocusable(false);
		jtext1.setRequestFocusEnabled(false);
		jtext1.setVerifyInputWhenFocusTarget(false);
		jtext1.setOpaque(false);
		// JTEXT1
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jtext1, gridBagConstraints);

		// -
		GridBagConstraints gridBagConstraints5 = null;

		jtext2 = new JTextPaneRaya();
		jtext2.setFormato(3, false, true);
		// Datos para JText2
		jtext2.setText("Deducción autonómica");
		jtext2.setFocusCycleRoot(false);
		jtext2.setFocusable(false);
		jtext2.setRequestFocusEnabled(false);
		jtext2.setVerifyInputWhenFocusTarget(false);
		jtext2.setOpaque(false);
		// JTEXT2
		gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridwidth=3;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 1;
		gridBagConstraints5.insets.bottom = 10;
		gridBagConstraints5.insets.left = 25;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		gridBagConstraints5.ipadx = 50;
		getContentPane().add(jtext2, gridBagConstraints5);
		
		// Datos para los checks
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jCheck1 = new JCheckBox();
		// These names are the keys accionAceptar reads back from miMotor, so renaming a checkbox
		// means renaming the key read there too.
		jCheck1.setName("DF_DN3_CHECK1");
		jCheck1.setToolTipText("Deducción estatal");
		jCheck1.getAccessibleContext().setAccessibleName("Deducción estatal");
		jCheck1.getAccessibleContext().setAccessibleDescription("Deducción estatal");
		
		
		gridBagConstraints2.anchor = GridBagConstraints.SOUTHEAST;
		// Fill is NONE, so the box keeps its preferred width and the SOUTHEAST anchor pins it to
		// the lower right of its cell.
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridx = 3;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 20;
		gridBagConstraints2.insets.top = 0;
		getContentPane().add(jCheck1, gridBagConstraints2);
		
		//Datos para los checks
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jCheck2 = new JCheckBox();
		jCheck2.setName("DF_DN3_CHECK2");
		jCheck2.setToolTipText("Deducción autonómica");
		jCheck2.getAccessibleContext().setAccessibleName("Deducción autonómica");
		jCheck2.getAccessibleContext().setAccessibleDescription("Deducción autonómica");
		
		gridBagConstraints9.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridx = 3;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.insets.bottom = 10;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 20;
		gridBagConstraints9.insets.top = 0;
		getContentPane().add(jCheck2, gridBagConstraints9);
		
		//--------------
		// TEXTO JTextPane TextoNota
		jTextNota = new JTextPane();
		// The note is a plain, non-editable, non-focusable JTextPane, so it shows text without
		// joining Tab navigation.
		jTextNota.setEditable(false);
		jTextNota.setFocusCycleRoot(false);
		jTextNota.setFocusable(false);
		jTextNota.setRequestFocusEnabled(false);
		jTextNota.setOpaque(false);
		jTextNota.setVerifyInputWhenFocusTarget(false);

		jTextNota.setAlignmentX(0.5f);
		// The newlines split the note into lines, with a blank line between the incompatibility
		// warning and the two percentage lines.
		jTextNota.setText("La deducción autonómica y la deducción estatal \n" +
				"para un mismo donativo son incompatibles. \n\n" +
				"% de deducción estatal: 10, 25 ó 30 por 100\n" +
				"% de deducción autonómica: 30 por 100\n");

		jPanelNota = new JPanel();

		jPanelNota
				.setLayout(new GridBagLayout());
		jPanelNota.setBackground(Constantes.getColorDlgBk());
		// The border title comes from the application resource bundle under df.nota, unlike the
		// other texts in this method, which are literals.
		jPanelNota.setBorder(new TitledBorder(Aplicacion.getmResource()
				.getString("df.nota")));

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		// REMAINDER makes the note text the last cell of its row inside jPanelNota. With nothing
		// in row 0, gridy 1 still places it at the top of the panel.
		gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints3.insets = new Insets(0, 0, 0, 0);

		jPanelNota.add(jTextNota, gridBagConstraints3);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.NORTH;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.gridwidth = 3;
		gridBagConstraints4.gridheight = 2;
		// The 55-pixel left inset indents the note box beyond the captions' 25 pixels, and
		// gridheight 2 lets it span rows 2 and 3.
		gridBagConstraints4.insets = new Insets(25, 55, 5, 25);
		add(jPanelNota, gridBagConstraints4);

	}

	/**
	 * Método disparado al pulsar el botón Aceptar. Pasa la información al
	 * panel principal.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		
		//Almenos debe haber una checkbox a true
		if(miMotor.obtenerPartidaString("DF_DN3_CHECK1").equalsIgnoreCase("false") &&
			miMotor.obtenerPartidaString("DF_DN3_CHECK2").equalsIgnoreCase("false") ){
			
			
			// Reached only when both engine values equal false in any letter case. The value true,
			// or anything else, on either key lets acceptance continue. For example, CHECK1 false
			// and CHECK2 true skips this block and reports dnOK(true, 3, row). An ExceptionMotor
			// from either read is not caught here and passes to the caller.
			new JMensajesProperties("100DFMU", true).muestraMensaje();
			// Returning false leaves miIdf set, so the panel is not notified and a later accept or
			// cancel can still reach it.
			return false;
		}
		// The constant 3 here sets this callback apart from the Valencian dialog's 2. queFila is
		// -1 unless the two-argument constructor set it.
		miIdf.dnOK(true, 3,queFila);
		miIdf = null;
		return true;
	}

	/**
	 * Cuando pulsamos sobre Cancelar, cerramos.
	 */
	public void accionCancelar() {
		// The null test skips the callback after an accept, an earlier cancel or dispose, so
		// dnOK(false, 3, ...) goes out at most once per panel reference.
		if (miIdf != null) {
			miIdf.dnOK(false, 3,queFila);
			miIdf = null;
		}
	}

	public boolean cargar() {
		return mLComponentes.cargar();
	}

	/**
	 * This method and setInitialFocus are empty: the checkboxes are not reset and no initial focus
	 * is chosen.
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
