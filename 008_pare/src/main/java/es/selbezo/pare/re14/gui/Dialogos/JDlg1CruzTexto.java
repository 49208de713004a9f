/*
 * Builds a small dialog with a read-only multi-line statement about Andalusian protected-housing
 * aid next to a two-column "DEC" text field for the X mark. Below them sits a warning pane whose
 * visibility is decided once, at construction, from two engine values and the dialog's suffix. The
 * constructor lays out the widgets first, then applies the title and warning visibility, then the
 * base-class setup, and finally the suffix marking. Data loading, error state and content checks
 * are all delegated to one component list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg1CruzTexto extends JDialogo implements AEATcontenedores,
		Lanzable
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Component list backed by the engine; cargar, raiz, getError and tieneContenido all forward
	 * to it, so this dialog holds no field values of its own.
	 */
	private AEATlistaComponentes	mlComponentes		= new AEATListaConMotor();
	private JTextPaneRaya	jTPTP;
	private JTextField	jTFDEC;

	/**
	 * Warning pane whose visibility is set only in initRestoComponentes; nothing later
	 * re-evaluates it.
	 */
	private JTextPaneRaya	jTPTP2;

	public JDlg1CruzTexto() throws ExceptionMotor
	{
		// initComponents must run first because initRestoComponentes dereferences jTPTP2, which
		// only exists once the layout has been built.
		initComponents();
		initRestoComponentes();
		// A failure in the base setup, resizing or help-topic step is logged at info level and
		// swallowed, so the dialog is still built, possibly without its size or help topic.
		try
		{
			this.constructor();
			this.setSize(783, 420);
			jTFDEC.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
		}
		catch (Exception e)
		{
			AEATLogger
					.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}

		// En caso de que tenga sufijo
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				getsSufijo());
		
	}
	
	/**
	 * An ExceptionMotor raised while reading INDV or DECFAL is not caught here or in the
	 * constructor, so it aborts creation of the dialog.
	 */
	private void initRestoComponentes() throws ExceptionMotor {
		this.setTitle("Para los beneficiarios de las ayudas a viviendas protegidas");
		String s1 = Aplicacion.getMotor()
		.obtenerPartidaString("INDV");
		// parseBoolean yields true only for the text "true" in any letter case; any other value,
		// such as "X" or "1", counts as not declared.
		boolean declarado = Boolean.parseBoolean(s1);
		String s2 = Aplicacion.getMotor()
		.obtenerPartidaString("DECFAL");
		// The warning shows only when all three hold; for example, suffix "a2", INDV "TRUE" and
		// DECFAL "" shows it, while the same with DECFAL "X" hides it.
		if((this.getsSufijo().equalsIgnoreCase("A2") && declarado && s2.equals("")))
		{
			jTPTP2.setVisible(true);
		} else {
			jTPTP2.setVisible(false);
		}
	}

	private void initComponents()
	{
		// The component name and the string client properties on the content pane are set before
		// any widget is added.
		this.setName("@JDlg1CruzTexto");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "2");
		((JPanel) this.getContentPane())
				.putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane())
				.putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane())
				.putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "2");
		// Two-row grid: the statement and the DEC field share row 0, and the warning spans both
		// columns in row 1.
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// ---- jTPTP ----
		gridBagConstraints = new GridBagConstraints();
		jTPTP = new JTextPaneRaya();
		jTPTP.setFormato(0, false, true, false, false);
		jTPTP.setName("TP");
		jTPTP.setText("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la \nnormativa de la Comunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n \nde vivienda habitual que tenga la consideraci\u00f3n de protegida");
		jTPTP.setEditable(false);
		jTPTP.setFocusCycleRoot(false);
		jTPTP.setFocusable(false);
		jTPTP.setRequestFocusEnabled(false);
		jTPTP.setOpaque(false);
		jTPTP.setVerifyInputWhenFocusTarget(false);

		// Column 0 of row 0, held at its preferred size with a 20-pixel left margin and 10 pixels
		// of extra internal width.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPTP, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// The field is two columns wide, enough for the mark; its name "DEC" is what the component
		// list works with.
		jTFDEC = new JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la Comunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la consideraci\u00f3n de protegida");
		jTFDEC
				.getAccessibleContext()
				.setAccessibleName("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la Comunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la consideraci\u00f3n de protegida");
		jTFDEC
				.getAccessibleContext()
				.setAccessibleDescription("Marque X si ha percibido subvenciones o ayudas econ\u00f3micas en aplicaci\u00f3n de la normativa de la Comunidad Aut\u00f3noma de Andaluc\u00eda para la adquisici\u00f3n o rehabilitaci\u00f3n de vivienda habitual que tenga la consideraci\u00f3n de protegida");

		// Anchored south-east so the small field lines up with the bottom line of the three-line
		// statement beside it.
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTFDEC, gridBagConstraints);
		
		// Warning row, spanning both columns with a 15-pixel gap above it; its text is fixed, and
		// only its visibility changes.
		gridBagConstraints = new GridBagConstraints();
		jTPTP2 = new JTextPaneRaya();
		jTPTP2.setFormato(0, false, false, false, false);
		jTPTP2.setName("TP2");
		jTPTP2.setText("IMPORTANTE: Si la suma de las bases imponibles general y del ahorro de todos los \nmiembros de la unidad familiar excede de 35.145,72 euros, no tiene \nderecho a la deducci\u00f3n por lo que no debe reflejar datos en esta ventana. ");
		jTPTP2.setEditable(false);
		jTPTP2.setFocusCycleRoot(false);
		jTPTP2.setFocusable(false);
		jTPTP2.setRequestFocusEnabled(false);
		jTPTP2.setOpaque(false);
		jTPTP2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.top = 15; 
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		this.getContentPane().add(jTPTP2, gridBagConstraints);
		
	}

	/**
	 * The boolean returned is the result of the list's own load; the tieneContenido call does not
	 * change it.
	 */
	@Override
	public final boolean cargar()
	{
		int iIndice = 1;
		boolean bValor = mlComponentes.cargar();
		tieneContenido();
		return bValor;
	}

	@Override
	public final void setInitialFocus()
	{
	};

	public final String raiz()
	{
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCalculadora()
	{
	}

	/**
	 * Cancel restores the values the dialog started with, through the inherited restore routine.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor
	{
		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta()
	{
	}

	@Override
	public void setParametro(String clave, Object valor)
	{
	}

	/**
	 * Always returns null, so callers get no value back from this dialog.
	 */
	@Override
	public String devolucion()
	{
		return null;
	}
}
