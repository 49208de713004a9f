package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * Modal base dialog whose action hooks are empty defaults for subclasses to override.
 */
public class JDialogo extends JDialog implements AEATAccionesDialogo
{
	/**
	 * sufijo añadido a cada titulo de los dialogs
	 */
	private static String					sSufijo;
	/**
	 * Valor maximo
	 */
	private static int						iMaximo;
	/**
	 * indicativo de si se debe incluir el sufijo y procesar el máximo
	 */
	private static boolean					bCambiarTitulo			= true;

	static final long						serialVersionUID		= 0L;

	/**
	 * This and the other static fields are shared by every dialog, so setting one affects all
	 * instances.
	 */
	private static Color					mColorDialogo;

	private static String					sHTMAyuda				= "";							// Path del HTML de Ayuda a utilizar
	private boolean							isVisibleCalculadora	= true;
	private boolean							isVisibleAyuda			= true;
	private boolean							isVisibleCancelar		= true;
	private boolean							isVisibleOtroboton		= false;
	private boolean							isVisibleAol			= false;

	public String							textoBoton5				= "";
	/**
	 * The text is read from the application's resource bundle when each instance is created, so
	 * those resources must already be loaded.
	 */
	public String							textoAceptar			=
			Aplicacion.getmResource().getString("boton.aceptar");

	/**
	 * These buttons are static, so the last dialog to set them replaces them for every dialog.
	 */
	private static JButton	jBBoton1;

	private static JButton	jBBoton2;

	public void restaurarValoresIniciales()
	{};

	public void liberaRecursos()
	{
	}

	public void traducirEspecial()
	{
	};

	/**
	 * No realiza ninguna accion
	 */
	@Deprecated
	public void eliminarMotor()
	{
	}

	public JDialogo()
	{
		// The owner is the application's main frame, and the dialog is always modal.
		super(Aplicacion.getInstancia(), true);
		// Every new dialog resets the shared flag to true, undoing any earlier false set for all
		// dialogs.
		setbCambiarTitulo(true);
	}

	public void constructor()
	{
		setbCambiarTitulo(true);
	}

	public JDialogo(Frame parent, boolean modal)
	{
		super(parent, modal);
		// Calls constructor() to apply the same reset of the title flag.
		constructor();
	}

	/**
	 * Permite realizar una actuacion cuando se pulsa el TAB
	 */
	public void pulsaTAB(KeyEvent e)
	{

	}

	public void pulsaSHIFTTAB(KeyEvent e)
	{

	}

	public void pulsaCTRLTAB(KeyEvent e)
	{

	}

	/**
	 * Permite realizar una actuacion cuando se pulsa el boton Aceptar
	 */
	public boolean accionAceptar()
	{
		// By default Aceptar reports false; subclasses return their own result.
		return false;
	}

	public void accionCalculadora()
	{

	}

	public void accionCancelar()
	{

	}

	/**
	 * Indica si se ha podido salir al cancelar
	 * 
	 * @return true si ha salido correctamente y false si hubo error al salir
	 */
	public boolean accionCancelarValidando()
	{
		// By default cancelling always reports success.
		return true;
	}

	/**
	 * Permite realizar una actuacion cuando se pulsa el boton Consulta
	 */
	public void accionConsulta()
	{

	}

	/**
	 * Permite realizar una actuacion cuando se pulsa un quinto boton
	 */
	public void accionQuintoBoton()
	{

	}

	public static void setbCambiarTitulo(boolean _bCambiarTitulo)
	{
		bCambiarTitulo = _bCambiarTitulo;
	}

	public static boolean isbCambiarTitulo()
	{
		return bCambiarTitulo;
	}

	public static void setsSufijo(String sufijo)
	{
		sSufijo = sufijo;
	}

	public static String getsSufijo()
	{
		return sSufijo;
	}

	public static void setiMaximo(int iMax)
	{
		iMaximo = iMax;
	}

	public static int getiMaximo()
	{
		return iMaximo;
	}

	public static void setColorDialogo(Color aColorDialogo)
	{
		mColorDialogo = aColorDialogo;
	}

	public static Color getColorDialogo()
	{
		return mColorDialogo;
	}

	/**
	 * No realiza nada; el motor es unico y no se puede cambiar su valor
	 * 
	 * @param _MiMotor
	 *            Motor instanciado
	 */
	@Deprecated
	public void setMiMotor(IMotor _MiMotor)
	{
	}

	/**
	 * Retorna el motor de reglas de la aplicacion
	 * 
	 * @return Motor instanciado
	 */
	public static IMotor getMiMotor()
	{
		// This always returns the application's single rules engine, which is why setMiMotor
		// ignores its argument.
		return Aplicacion.getMotorReglas();
	}

	/**
	 * Permite especificar si el boton Ayuda forma parte del panel de botones
	 * 
	 * @param visible
	 *            true permite que se visualice el boton y false no se muestre
	 */
	public void setVisibleAyuda(boolean visible)
	{
		// These visibility flags are only stored here; they are read by whatever builds the button
		// panel.
		isVisibleAyuda = visible;
	}

	/**
	 * Permite saber si el boton Ayuda forma parte del panel de botones
	 * 
	 * @return true si es visible sino false
	 */
	public boolean isVisibleAyuda()
	{
		return isVisibleAyuda;
	}

	/**
	 * Permite especificar si el boton Calculadora forma parte del panel de
	 * botones
	 * 
	 * @param visible
	 *            true permite que se visualice el boton y false no se muestre
	 */
	public void setVisibleCalculadora(boolean visible)
	{
		isVisibleCalculadora = visible;
	}

	/**
	 * Permite saber si el boton Calculadora forma parte del panel de botones
	 * 
	 * @return true si es visible sino false
	 */
	public boolean isVisibleCalculadora()
	{
		return isVisibleCalculadora;
	}

	/**
	 * Permite especificar si el boton n5 opcion su texto forma parte del panel
	 * de botones
	 * 
	 * @param visible
	 *            true permite que se visualice el boton y false no se muestre
	 */
	public void setVisibleOtroboton(boolean visible)
	{
		isVisibleOtroboton = visible;
	}

	/**
	 * Permite saber si el boton n5 opcion forma parte del panel de botones
	 * 
	 * @return true si es visible sino false
	 */
	public boolean isVisibleOtroboton()
	{
		return isVisibleOtroboton;
	}

	/**
	 * Permite especificar si el boton Cancelar forma parte del panel de botones
	 * 
	 * @param visible
	 *            true permite que se visualice el boton y false no se muestre
	 */
	public void setVisibleCancelar(boolean visible)
	{
		isVisibleCancelar = visible;
	}

	/**
	 * Permite saber si el boton Cancelar forma parte del panel de botones
	 * 
	 * @return true si es visible sino false
	 */
	public boolean isVisibleCancelar()
	{
		return isVisibleCancelar;
	}

	/**
	 * Permite asignar la ruta del fichero HTML
	 * 
	 * @param fichero
	 *            URL del fichero HTML
	 */
	public static void setsHTMAyuda(String fichero)
	{
		sHTMAyuda = fichero;
	}

	/**
	 * Permite obtener la ruta del fichero HTML
	 * 
	 * @return URL del fichero HTML
	 */
	public static String getsHTMAyuda()
	{
		return sHTMAyuda;
	}

	public static void setjBBoton1(JButton button1)
	{
		jBBoton1 = button1;
	}

	public static JButton getjBBoton1()
	{
		return jBBoton1;
	}

	public static void setjBBoton2(JButton button2)
	{
		jBBoton2 = button2;
	}

	public static JButton getjBBoton2()
	{
		return jBBoton2;
	}

	/**
	 * @param visibleAol
	 *            the visibleAol to set
	 */
	public void setVisibleAol(boolean visibleAol)
	{
		this.isVisibleAol = visibleAol;
	}

	/**
	 * @return the visibleAol
	 */
	public boolean isVisibleAol()
	{
		return isVisibleAol;
	}
}
