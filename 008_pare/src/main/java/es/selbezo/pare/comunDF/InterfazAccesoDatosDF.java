package es.selbezo.pare.comunDF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p> Contiene el grupo de funciones de acceso para el formulario.
 * </p>
 *
 */
public interface InterfazAccesoDatosDF
{
	
	
	/**
	 * Reports whether the given clave is shown as a blue clave; implementations decide the colour
	 * rules.
	 */
	public boolean esClaveAzul(final String clave);

	/**
	 * 
	 * @param clave <p>Indica la clave cuyo color se desea obtener.</p>
	 * @return <p>Devuelve un boolean. Si true se trata de una clave negra que no puede verse en pantalla
	 **/
	public boolean esClaveNegra(final String clave);
	
	/**
	 * 
	 * @param clave <p>Indica la clave que se desea comprobar.</p>
	 * @return <p>Devuelve un boolean. Si true se trata de una clave trasladable
	 **/
	public boolean esClaveTrasladable(final String clave);
	
	  /**
	   *
	   * <p>
	   * Devuelve la lista de los campos que tiene el formulario DF.
	   * </p>
	   * @return campos que tiene el formulario DF
	   */
	public HashMap<String, Object[][]> getDfCamposX();
	
	
	  /**
	   * <p>
	   * Devuelve las listas que tiene el formulario
	   * </p>
	   * @return listas de datos que tiene el formulario
	   */
	public HashMap<String,Object[]> getDfListas();
	
	/**
	 * Returns every clave of the form; getListaOrdenadaTodasClaves gives the same set in its
	 * defined order.
	 */
	public ArrayList<String> getListaTodasClaves();
	
	/**
	 * Maps each clave to its column count in the table model.
	 */
	public HashMap<String, Integer> getTablaContColumnas();
	
    /**
     * Both lookups turn a code into its display text and may throw when the code is not known.
     */
    public String dameComunidadAutonomaString(String c) throws Exception;
	
	public String getPaisByCode(String c) throws Exception;
	
	public String dameMarcaEstadoTAM() throws Exception;
	
    /**
     * Returns the index of the first unused column for the clave; compare with
     * dameNumeroPrimeraColumnaLibreEnTablaDatos, which does the same against the data table
     * instead of the table model.
     */
    public int dameNumeroPrimeraColumnaLibreEnTableModel(String clave);

	/**
	 * <p>
	 * Devuelve el número de campos visibles que tiene una clave
	 * </p>
	 * Los campos son: IMPORTE, etc.
	 * No cuentan campos como TipoIdentificiacion ni Marca entre ellos
	 * @param clave <p>indica la clave con la que se trabaja.</p>
	 */	
	public int cuantosCamposVisiblesTieneLaClave(String clave);

	/**
	 * <p>Devuelve el número de campos que tendrá la clave en la columna si los campos se encuentran en el fichero AEAT
	 * </p>
	 */	
	public int cuantosCamposNoVisiblesSiEnFicheroTieneLaClave(String clave);
	
    public int dameNumeroPrimeraColumnaLibreEnTablaDatos(String clave);

    public ArrayList<String> getListaOrdenadaTodasClaves();
}
