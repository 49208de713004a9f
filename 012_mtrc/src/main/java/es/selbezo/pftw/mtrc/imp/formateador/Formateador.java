package es.selbezo.pftw.mtrc.imp.formateador;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.formateador.IFormateadorDesdeMotor;
import es.selbezo.pftw.mtrc.api.formateador.IFormateadorHaciaMotor;

import java.io.Serializable;

/**
 * Responde a la visualizAción de los datos. Qué aspecto tendrán los datos cuando accedamos a ellos para mostrarlos en control de vista.
 * Y cual es el formato correcto antes de ir al motor con los datos.
 * Suelen ser campos fijos esto será tenido en cuenta en las definiciones de propiedades.
 * que se introduzcan en los controles de vista.
 * El prinCpal uso de las posibilidades que nos ofrecen los formateadores es:<br>
 * - Limitar el número de caracteres que se pueden escribir en un control de vista.<br>
 * - Formatear el aspecto de los datos para que sea más fácilmente comprensible o adecuado.<br>
 * <br><b>Nombre fichero:</b> Formateador.java
 */
public abstract class Formateador implements IFormateadorHaciaMotor, IFormateadorDesdeMotor, Serializable
{
/***
 * SerialVersionUID
 */
	private static final long serialVersionUID = -1967072072558797489L;

/*** Tamaño de la cadena que se debe mostrar */
	private int tamannioCadena;
	/*** Máscara del campo fecha que se formateará en el control de visualización */
	private int mascaraFechaEnControlVisualizacion;
	/*** El separador de fecha ( '/' o '-' ) */
	private String separadorFechas;
/***
 * Flag que nos indica que estamos creando el formato de impresión.  Este se utiliza intervienen los formateadores
 * a la hora de la impresión y se les tiene que discernir del formateo saliente para vista.
 */
	private boolean estamosImprimiendo = false;

	/**
	 * Constructor por defecto
	 */
	public Formateador()
	{
		// Zero length means no padding target; subclasses that pad do nothing until a length is
		// set.
		tamannioCadena = 0;
	}

/**
 * Constructor que acepta el tamaño de la cadena que se debe mostrar.
 */
	public Formateador(int tamanno)
	{
		super();
		tamannioCadena = tamanno;
	}

	/**
	 * Como no se implementan los interfaces en el nivel más alto,
	 * todos los hijos tienen que tener su propia implementación de formatear hacia el motor.
	 */
	public abstract Object formatearHaciaMotor(String cadena) throws ExceptionMotor;

	public void setTamannioCadena(int tamanno)
	{
		tamannioCadena = tamanno;
	}

	public int getTamannioCadena()
	{
		return tamannioCadena;
	}

	public void setMascaraFechaEnControlVisualizacion(int mascaraFecha_p)
	{
		mascaraFechaEnControlVisualizacion = mascaraFecha_p;
	}

	public int getMascaraFechaEnControlVisualizacion()
	{
		return mascaraFechaEnControlVisualizacion;
	}

	public String getSeparadorFechas()
	{
		return separadorFechas;
	}

	public void setSeparadorFechas(String separador)
	{
		separadorFechas = separador;
	}

	public String formatearDesdeMotorDatoGanarFoco(String fechaGuiin)
	{
		return fechaGuiin;
	}

	/**
	 * While printing, any value that parses as zero, such as "0" or "0.00", is shown blank;
	 * outside printing the value passes through unchanged.
	 */
	public Object formatearDesdeMotor(String dato)
	{
		if (isEstamosImprimiendo() && esCero(dato))
		{
			return "";
		}
		else
		{
			return dato;
		}

	}

	/**
	 * Indica si este dato es cero
	 * @param dato Dato
	 * @return true si es cero
	 */
	private boolean esCero(String dato)
	{
		try
		{
			// A null or non-numeric value is treated as not zero, so it is returned as given.
			return Double.valueOf(dato).doubleValue() == 0;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * @return Returns estamosImprimiendo.
	 */
	public boolean getEstamosImprimiendo()
	{
		return isEstamosImprimiendo();
	}

	/**
	 * @param estamosImprimiendoCampoVaciooAsii The estamosImprimiendo to set.
	 */
	public void setEstamosImprimiendo(boolean estamosImprimiendoCampoVaciooAsii)
	{
		estamosImprimiendo = estamosImprimiendoCampoVaciooAsii;
	}

	/**
	 * Devuelve estamosImprimiendo
	 * @return estamosImprimiendo
	 */
	protected boolean isEstamosImprimiendo()
	{
		return estamosImprimiendo;
	}

}
