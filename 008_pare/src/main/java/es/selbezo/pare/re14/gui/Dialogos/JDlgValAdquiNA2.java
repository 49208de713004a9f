/*
 * Shows a dialog with two amount fields laid out on a GridBag grid above two embedded panels: the
 * acquisition amount without update (V07ADQI) and the updated amount. The constructor builds the
 * widgets, runs the inherited constructor() over them, focuses the first field, and then sizes and
 * centres the window. Loading and the root, error and content checks all delegate to one
 * AEATListaConMotor list. Accepting first runs the engine's validaValAdquiNA2 rule, and runs the
 * calculosG3Otros calculation only when that rule yields true; cancelling calls the inherited
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.re11.gui.Dialogos.JPanelElem2ValAdquiNA2;
import es.selbezo.pare.re11.gui.Dialogos.JPanelElem1ValAdquiNA2;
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
 * <td>V07ADQI</td><td>Importe de adquisicion (sin actualizar)</td>
 * </tr>
 * <tr>
 * <td>V07ADOA</td><td>Importe actualizado</td>
 * </tr>
 * </table>
 * </center>
 * </p>
 *
 */
public final class JDlgValAdquiNA2 extends JDialogo implements AEATcontenedores, Lanzable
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
	private JPanelElem1ValAdquiNA2         panel1;

	/**
	 * Both panels are created lazily by getPanel and getPanel2. Because the constructor calls
	 * initComponents, which calls both getters, these fields are set once construction ends.
	 */
	private JPanelElem2ValAdquiNA2         panel2;

	/*
	 * Declaración de componentes.
	 */

	private JTextPaneRaya                  jTPtextpane0;
	private JTextPaneRaya                  jTPtextpane1;
	/**
	 * Input field for V07ADQI; it receives the initial focus.
	 */
	private JTextField                     jTFV07ADQI;
	private JTextField                     jTFV07ADOA;

	/* (non-Javadoc)
	 * Constructor del cuadro de diálogo.
	 * @throws ExceptionMotor Si se produce un error en la inicialización
	 * de componentes.
	 */
	public JDlgValAdquiNA2() throws ExceptionMotor
	{
		super();
		// Created first so that cargar, raiz, getError and tieneContenido have a list to delegate
		// to from construction on.
		mlComponentes = new AEATListaConMotor();
		initComponents();
		// Called only after initComponents, so every field and panel it may touch already exists.
		constructor();
		// This fixed size does not last: situar runs last, and its pack replaces this size with
		// one taken from the components.
		setSize(783, 420);
		jTFV07ADQI.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		jTFV07ADOA.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		// Must follow initComponents, because jTFV07ADQI is null until then and requestFocus would
		// throw a NullPointerException.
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
		// Adds a 50 pixel margin to the packed size; for example, a packed window of 600 by 300
		// becomes 650 by 350.
		int ancho = getWidth() + 50;
		int alto = getHeight() + 50;

		setSize(ancho, alto);
		Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();

		// Centres the window: on a 1920 by 1080 screen, the 650 by 350 example lands at (635,
		// 365). A window larger than the screen gets a negative coordinate.
		setLocation((pantalla.width - ancho) / 2, (pantalla.height - alto) / 2);
	}

	/* (non-Javadoc)
	 * Crea los componentes gráficos del cuadro de diálogo.
	 */
	public final void initComponents()
	{
		setName("@JDlgValAdquiNa2");
		setTitle("Valor de adquisición (Bienes no afectos)");
		((JPanel)getContentPane()).putClientProperty("tamx", "2");
		((JPanel)getContentPane()).putClientProperty("tamy", "5");
		((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "3");
		// Two columns: captions go in column 0 and input fields in column 1 for rows 0 and 1, and
		// the two panels take rows 2 and 3 across both columns.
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
		// The read-only caption cannot take focus, so keyboard traversal skips the captions and
		// moves between the inputs.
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
		// The 40 pixels of internal padding widen column 0; since both captions fill horizontally,
		// the second caption stretches to that same width.
		gridBagConstraints1.ipadx = 40;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		// Captions are indented 40 pixels from the left edge, while the fields sit 10 pixels to
		// the right of their caption.
		gridBagConstraints1.insets.left = 40;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTPtextpane0, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Importe actualizado");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 40;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTFV07ADQI = new javax.swing.JTextField("");
		// The component name carries the field code V07ADQI.
		jTFV07ADQI.setName("V07ADQI");
		jTFV07ADQI.setColumns(12);
		jTFV07ADQI.setToolTipText("Importe de la adquisición (sin actualizar)");
		jTFV07ADQI.getAccessibleContext().setAccessibleName("Importe de la adquisición (sin actualizar)");
		jTFV07ADQI.getAccessibleContext().setAccessibleDescription("Importe de la adquisición (sin actualizar)");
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
		getContentPane().add(jTFV07ADQI, gridBagConstraints1);

		gridBagConstraints1 = new GridBagConstraints();
		jTFV07ADOA = new javax.swing.JTextField("");
		jTFV07ADOA.setName("V07ADQA");
		jTFV07ADOA.setColumns(12);
		jTFV07ADOA.setToolTipText("Importe actualizado");
		jTFV07ADOA.getAccessibleContext().setAccessibleName("Importe actualizado");
		jTFV07ADOA.getAccessibleContext().setAccessibleDescription("Importe actualizado");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		getContentPane().add(jTFV07ADOA, gridBagConstraints1);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Row 2 holds the first panel across both columns, with a 10 pixel margin on every side
		// and horizontal fill.
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);

		getContentPane().add(getPanel(), gridBagConstraints);

		GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
		gridBagConstraints0.gridy = 3;
		gridBagConstraints0.gridx = 0;
		gridBagConstraints0.gridheight = 1;
		gridBagConstraints0.gridwidth = 2;
		gridBagConstraints0.anchor = GridBagConstraints.WEST;
		gridBagConstraints0.insets = new Insets(10, 10, 10, 10);

		// Row 3 holds the second panel; its constraints set no fill, so it keeps its preferred
		// width and sits at the left.
		getContentPane().add(getPanel2(), gridBagConstraints0);
	}

	/* (non-Javadoc)
	 * Carga los datos en pantalla.
	 *
	 * @return Devuelve el resultado de la carga. (error/no error)
	 */

	public final boolean cargar()
	{
		// The result of the list's load is returned unchanged; the tieneContenido call after it
		// runs only once loading has finished.
		boolean resp = mlComponentes.cargar();
		tieneContenido();
		return resp;
	}


	protected JPanelElem1ValAdquiNA2 getPanel()
	{
		// Creates the panel on first use only, so every later call returns the same instance
		// already placed in row 2.
		if (panel1==null)
		{
			panel1 = new JPanelElem1ValAdquiNA2();
			panel1.setVisible(true);
			panel1.setOpaque(false);
		}
		return panel1;
	}


	protected JPanelElem2ValAdquiNA2 getPanel2()
	{
		// Same lazy creation as getPanel, for the panel placed in row 3.
		if (panel2==null)
		{
			panel2 = new JPanelElem2ValAdquiNA2();
			panel2.setVisible(true);
			panel2.setOpaque(false);
		}
		return panel2;
	}


	final public void setInitialFocus()
	{
		jTFV07ADQI.requestFocus();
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
		// Asks the application engine to run calculoRenta with the ValidacionesG group and the
		// validaValAdquiNA2 rule; the result is cast to Boolean, so the engine must return one.
		Boolean res = (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesG","validaValAdquiNA2"});
		return res.booleanValue();
	}

	public boolean accionAceptar() throws Exception
	{
		// The calculation runs only after validation succeeds; on failure this returns false
		// without calling the engine again.
		if (puedoSalir())
		{
			// Runs the calculosG3Otros step of CalculosG3 with the string flags false and true,
			// then reports acceptance.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosG3","calculosG3Otros","false","true"});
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
		// Returns no value to the caller.
		return null;
	}

	public void accionConsulta() {}
}
