/*
 * Shows a dialog with one amount field, the acquisition amount without update (V07ADQI1), above
 * two embedded panels on a GridBag grid. The constructor builds the widgets, runs the inherited
 * constructor() over them, focuses the field, and then sizes and centres the window. Loading and
 * the root, error and content checks delegate to an AEATListaConMotor list. Accepting runs the
 * engine's validaValAdquiNA2_Men rule and, only when it yields true, the calculosG2Otros
 * calculation; cancelling calls the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo que contiene:
 * <p><center><table width=50% border=1>
 * <tr>
 * <td width = 10%><b>Nombre</b></td><td width = "225" ><b>Descripcion</b></td>
 * </tr>
 * <tr>
 * <td>V07ADQI1</td><td>Importe de adquisicion (sin actualizar)</td>
 * </tr>
 * </table>
 * </center>
 * </p>
 *
 */
public final class JDlgValAdquiNA2_Men extends JDialogo implements AEATcontenedores, Lanzable
{
	/**
	 * Objeto de versión.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes.
	 */
	private AEATlistaComponentes mlComponentes = null;

	/*
	 * Declaración de componentes.
	 */
	private JPanelElem1ValAdquiNA2_Men         panel1;

	/**
	 * Both panels are created lazily by getPanel and getPanel2; initComponents calls both, so they
	 * exist once construction ends.
	 */
	private JPanelElem2ValAdquiNA2_Men         panel2;

	/*
	 * Declaración de componentes.
	 */

	private JTextPaneRaya                      jTPtextpane0;
	/**
	 * The only input field; it receives the initial focus.
	 */
	private JTextField                         jTFV07ADQI1;

	/* (non-Javadoc)
	 * Constructor del cuadro de diálogo.
	 * @throws ExceptionMotor Si se produce un error en la inicialización
	 * de componentes.
	 */
	public JDlgValAdquiNA2_Men() throws ExceptionMotor
	{
		super();
		// Created before anything else so that cargar, raiz, getError and tieneContenido always
		// have a list to delegate to.
		mlComponentes = new AEATListaConMotor();
		initComponents();
		// Called only after initComponents, so every field and panel it may touch already exists.
		constructor();
		// Temporary size: situar runs last, and its pack replaces this with a size taken from the
		// components.
		setSize(783, 420);
		jTFV07ADQI1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		// Must follow initComponents, because jTFV07ADQI1 is null until then.
		setInitialFocus();
		situar();
	}

	/* (non-Javadoc)
	 * Construye la ventana según el tamaño de los componentes.
	 */
	private void situar()
	{
		// situamos la ventana
		pack();
		// Adds a 50 pixel margin to the packed size, so a packed window of 600 by 300 becomes 650
		// by 350.
		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;

		setSize(ancho, alto);
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();

		// Centres the window: on a 1920 by 1080 screen, a 650 by 350 window lands at (635, 365).
		setLocation((pantalla.width - ancho) / 2, (pantalla.height - alto) / 2);
	}

	/* (non-Javadoc)
	 * Crea los componentes gráficos del cuadro de diálogo.
	 */
	public final void initComponents()
	{
		setName("@JDlgValAdquiNa2_Men");
		setTitle("Valor de adquisición (Bienes no afectos)");
		((JPanel)getContentPane()).putClientProperty("tamx", "2");
		((JPanel)getContentPane()).putClientProperty("tamy", "5");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "3");
		// Only rows 0, 2 and 3 are filled; GridBagLayout gives the unused row 1 no height, so the
		// first panel sits right under the field.
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;

		/*
		 * Inicialización de componentes.
		 */

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe de la adquisición (sin actualizar)");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// The read-only caption cannot take focus, so keyboard traversal skips it.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		// The 40 pixels of internal padding widen the caption column beyond the caption's own
		// preferred width.
		gridBagConstraints1.ipadx = 40;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 40;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTFV07ADQI1 = new javax.swing.JTextField("");
		// The component name carries the field code V07ADQI1.
		jTFV07ADQI1.setName("V07ADQI1");
		jTFV07ADQI1.setColumns(12);
		jTFV07ADQI1.setToolTipText("Importe de la adquisición (sin actualizar)");
		jTFV07ADQI1.getAccessibleContext().setAccessibleName("Importe de la adquisición (sin actualizar)");
		jTFV07ADQI1.getAccessibleContext().setAccessibleDescription("Importe de la adquisición (sin actualizar)");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTFV07ADQI1, gridBagConstraints1);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Row 2 holds the first panel across both columns, with a 10 pixel margin on every side.
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);

		getContentPane().add(getPanel(), gridBagConstraints);

		GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.gridy = 3;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints0.insets = new Insets(10, 10, 10, 10);

		// Row 3 holds the second panel, which, like the first, fills horizontally across both
		// columns.
		getContentPane().add(getPanel2(), gridBagConstraints0);
	}

	/* (non-Javadoc)
	 * Carga los datos en pantalla.
	 *
	 * @return Devuelve el resultado de la carga. (error/no error)
	 */

	public final boolean cargar()
	{
		// The list's load result is returned unchanged; tieneContenido runs only once loading has
		// finished.
		boolean resp = mlComponentes.cargar();
		tieneContenido();
		return resp;
	}


	protected JPanelElem1ValAdquiNA2_Men getPanel()
	{
		// Creates the panel on first use only, so later calls return the instance already placed
		// in row 2.
		if (panel1==null)
		{
			panel1 = new JPanelElem1ValAdquiNA2_Men();
			panel1.setVisible(true);
			panel1.setOpaque(false);
		}
		return panel1;
	}


	protected JPanelElem2ValAdquiNA2_Men getPanel2()
	{
		if (panel2==null)
		{
			panel2 = new JPanelElem2ValAdquiNA2_Men();
			panel2.setVisible(true);
			panel2.setOpaque(false);
		}
		return panel2;
	}


	final public void setInitialFocus()
	{
		jTFV07ADQI1.requestFocus();
	}

	public final String raiz()
	{
		return mlComponentes.raiz();
	}

	/**
	 * Ignores every parameter; no state of this dialog changes.
	 */
	public void setParametro(String idParametro, Object valor)
	{
	}

	public boolean getError()
	{
		return mlComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}

	public boolean puedoSalir() throws Exception
	{
		// Runs the engine's calculoRenta function with the ValidacionesG group and the
		// validaValAdquiNA2_Men rule; the result is cast to Boolean, so the engine must return
		// one.
		Boolean res = (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesG","validaValAdquiNA2_Men"});
		return res.booleanValue();
	}

	public boolean accionAceptar() throws Exception
	{
		// The calculation runs only after validation succeeds; otherwise this returns false
		// without calling the engine again.
		if (puedoSalir())
		{
			// Runs the calculosG2Otros step of CalculosG2 with the string flags false and true.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosG2","calculosG2Otros","false","true"});
			return true;
		}
		else
			return false;
	}

	public void accionCalculadora()
	{};

	public void accionCancelar() throws ExceptionMotor
	{
		// Cancelling relies on the inherited restaurarValoresIniciales; no validation or
		// calculation runs.
		restaurarValoresIniciales();
	};

	public String devolucion()
	{
		return null;
	}

	public void accionConsulta() {}
}
