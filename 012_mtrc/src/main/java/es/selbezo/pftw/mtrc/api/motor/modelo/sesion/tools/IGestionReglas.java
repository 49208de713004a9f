package es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Contract for running business rules and collecting their errors and notifications. It extends
 * Serializable, so implementation state must be serializable. The String constants below are used
 * as parameter names and error codes. Changing their text would break any configuration or caller
 * that matches on these exact values.
 */
public interface IGestionReglas extends Serializable {

	/**
	 * <p>
	 * Constante del número máximo de errores generados que almacena en la
	 * colección.
	 * 
	 * <pre>
	 * &lt;Parametros&gt;
	 *	  &lt;ReglasNegocio/&gt;
	 * 	    &lt;Elementos/&gt;
	 * 	      &lt;Elemento&gt;
	 * 	        &lt;Nombre&gt;MAXERRORES&lt;/Nombre&gt;
	 * 	        &lt;Valor&gt;20&lt;/Valor&gt;
	 * 	      &lt;/Elemento&gt;
	 * 	    &lt;/Elementos&gt;
	 *  &lt;/ReglasNegocio&gt;
	 * &lt;/Parametros&gt;
	 * </pre>
	 */
	public static final String CTE_MAXERRORES = "MAXERRORES";

	/**
	 * <p>
	 * Constante del número máximo de errores generados.
	 */
	public static final String ERROR_MAXIMO_ERRORES_SUPERADO = "MAXERR";

	/**
	 * <p>
	 * Mensaje de error.
	 */
	public static final String ERROR_ADDERR = "ADDERR";

	/**
	 * <p>
	 * Constante con caracteres para considerarse validos para el email.
	 */
	public final static String CTE_CHARVALIDOSEMAIL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@ÑÇ´\\:;&/()'";

	/**
	 * <p>
	 * Establece la partida con el valor. Igualmente el meniscal si el valor es
	 * distinto a la inicial esta se carga en el almacen <i>Call</i>.<br>
	 * 
	 * @param nombreCampo
	 *            nombre del nombreCampo.
	 * @param valor
	 *            valor a asignar al nombreCampo.
	 * @return índica si todo ha ido correctamente.
	 */
	public boolean partidaModificada(String nombreCampo, Object valor)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Establece la partida con el valor. Igualmente el meniscal si el valor es
	 * distinto a la inicial esta se carga en el almacen o array <i>Call</i> con
	 * el parametro opcional enviado.<br>
	 * 
	 * @param nombreCampo
	 *            nombre del nombreCampo.
	 * @param valor
	 *            valor a asignar al nombreCampo.
	 * @param parametroOpcional
	 *            parametro opcional comentario para necesidad para ver error,
	 *            alerta, etc.
	 * @return índica si todo ha ido correctamente.
	 */
	public boolean partidaModificada(String nombreCampo, Object valor,
			Map<String,String> parametroOpcional) throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si estamos o no dentro de la modificación de una partida.
	 * 
	 * @return el nombre de la partida.
	 */
	public String getPartidaProcesando() throws ExceptionMotor;

	/**
	 * <p>
	 * Ejecuta las reglas de una partida, lanzándo así las reglas asociadas.
	 * 
	 * @param nombreCampo
	 *            nombre de la partida a lanzar.
	 * @return indica si todo ha ido correctamente.
	 */
	public boolean ejecutaReglasDePartida(String nombreCampo)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Utilizado por el hilo para indicar cancelación generalizada o inmediata y
	 * no ejecuta reglas. Se tiene que repotenciar para la cancelación del hilo
	 * de ejecución de forma generalizada. Normalmente se suele hacer cuando se
	 * encuentra en estado de excepción el motor. El hilo se remunera a si mismo
	 * y encadena los modos en los que se encuentra el motor para ejecución
	 * codepends. En caso de estar fuera siempre queda cancelado ya que es
	 * cuando se ejecuta este excepto que se produzca una remunerar un hilo que
	 * cancela ese proceso. En el caso de estar remunerando un hilo este supedito
	 * a repetir lo supeditado al hilo.
	 */
	public void cancelaReglasEnCurso() throws ExceptionMotor;

	/**
	 * <p>
	 * Utilizado por el hilo para indicar la no cancelación de ejecución de
	 * reglas.
	 */
	public void resetCancelaReglasEnCurso() throws ExceptionMotor;

	/**
	 * <p>
	 * Validado si se ha cancelado la ejecución de la reglas.
	 */
	public boolean isCancelaReglasEnCurso() throws ExceptionMotor;

	/**
	 * Runs a check named by the given function string and reports the result as a boolean.
	 */
	public boolean chequear(String sFuncion) throws ExceptionMotor;

	/**
	 * <p>
	 * Comprueba si esta o no procesando reglas, lanzándo así las reglas asociadas.
	 * 
	 * @return indica si se esta procesando las respectivas reglas.
	 */
	public boolean isEjecutandoReglas() throws ExceptionMotor;

	/**
	 * Same check as chequear(String), with an extra boolean flag passed alongside the string.
	 */
	public boolean chequear(String s, boolean sBlank)
			throws ExceptionMotor;

	/**
	 * Comprueba la decalración de campos es una seguidilla de campos que al
	 * final retorna el numero de errores cargados con; que es un false.
	 * 
	 * @param campos
	 *            son los campos separados por camas.
	 * @param cte
	 *            constantes de control formato.
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion(String campos, String[] cte)
			throws ExceptionMotor;

	/**
	 * The extra flag controls whether the process data is reset before the declaration is checked.
	 * The two-argument overload does not expose that choice.
	 */
	public ITipoDatoRetornoProceso comprobarDeclaracion(String campos,
			String[] cte, boolean bResetDatosProceso) throws ExceptionMotor;

	/**
	 * Returns the errors produced while rules ran. IGestionReglasExtendida also offers
	 * getRefListaErroresEnReglas, so this list and that reference may not be the same object.
	 */
	public List<IRegError> getListaErroresEnReglas()
			throws ExceptionMotor;

	/**
	 * Returns the notifications produced while rules ran, the counterpart to
	 * getListaErroresEnReglas.
	 */
	public List<ITipoNotificacion> getNotificaciones()
			throws ExceptionMotor;

	/**
	 * Reads the current discriminante value set by setDiscriminante or extended by
	 * addDiscriminante.
	 */
	public String getDiscriminante()
			throws ExceptionMotor;

	/**
	 * setDiscriminante replaces the value, while addDiscriminante adds to it. Calling the wrong
	 * one changes the result.
	 */
	public void setDiscriminante(String d) throws ExceptionMotor;

	/**
	 * Adds to the discriminante instead of replacing it as setDiscriminante does.
	 */
	public void addDiscriminante(String d) throws ExceptionMotor;

	/**
	 * <p>
	 * Indica si se esta importando o si se esta en una partida que ha llegado
	 * por importación.
	 * 
	 * @return estado de la partida.
	 */
	public boolean isEmpezandoPartidaModificadaDesdeImportacion();

	/**
	 * <p>
	 * Indica si se esta importando o si se esta en una partida que ha llegado
	 * por importación.
	 * 
	 * @param empezandoAValidar
	 *            estado a poner.
	 */
	public void setEmpezandoPartidaModificadaDesdeImportacion(
			boolean empezandoAValidar);

	/**
	 * <p>
	 * Almacena el caso de que haya intentado salir el último campo de excepción sea
	 * debido a haber intentado cambiar un campo obsoleto o que se supone no existe
	 * para una versión determinada, permite entrar.
	 * 
	 * @return indica si es o no error de salida.
	 */
	public boolean isErrorPartidaModificadaSobreCampoCerrado()
			throws ExceptionMotor;

	/**
	 * <p>
	 * Almacena el caso de que haya intentado salir el último campo de excepción sea
	 * debido a haber intentado cambiar un campo obsoleto o que se supone no existe
	 * para una versión determinada, permite entrar.
	 * 
	 * @param errorCampoIntentaCambio
	 *            indica el error.
	 */
	public void setErrorPartidaModificadaSobreCampoCerrado(
			boolean errorCampoIntentaCambio) throws ExceptionMotor;

	/**
	 * <p>
	 * Ejecuta una función dentro de las partidas y dentro de la plataforma de
	 * inteligencia de negocios.
	 * @see #isErrorPartidaModificadaSobreCampoCerrado()
	 * @see #setErrorPartidaModificadaSobreCampoCerrado(boolean)
	 */
	public Object ejecutarFuncion(ISesion sesion, String sFunction,
			Object[] parametros) throws ExceptionMotor;

	/**
	 * <p>
	 * Activa o desactiva la exportación de una partida.
	 * @param nombreCampo nombre del campo.
	 * @param bNoExportacion si queremos desactivar poner el valor a false.
	 * @param modoPropiedades Por defecto queremos que se use los datos de exportación.
	 * @return indica si se ha podido con certeza desactivar la partida.
	 * @throws ExceptionMotor Si el nombre del campo no existe.
	 */
	public boolean establecerDatosExportacionPartida(String nombreCampo,
			Object bNoExportacion, boolean modoPropiedades)
			throws ExceptionMotor;

	/**
	 * <p>
	 * Habilita o desactiva los ITablaMotorEstados rompiendo el map uno a uno o
	 * el tablas uno a muchos.
	 * 
	 * @param ena
	 *            si se activa o desactiva cambio en las tablas.
	 */
	public void setPartidayTablasListenersEnabled(boolean ena);

	/**
	 * <p>
	 * Indica si están habilitados los listeners de partidas y tablas.
	 * 
	 * @return si están habilitados.
	 */
	public boolean isPartidayTablasListenersEnabled();

	/**
	 * <p>
	 * Recoge una partida que salto una regla. Cuando se procesa una regla se
	 * marca como saltada esta regla así también se marca a partir del estado 1
	 * <i>el origen</i> de por qué se salto la regla. Entonces se tiene el campo
	 * que lo desencadeno y el recordset <i>Calls</i> ahora solo se define el
	 * cual es el primero.
	 * 
	 * @return nombre vació si no sea cargado o no hay partida o si se procesa
	 *         más de 1 regla la anterior se invalida. Si se curza dos reglas
	 *         seguidas salta el comando de partidaQueHizoSaltarRegla porque se
	 *         machea a estas que podrían tener el mismo campo. Hemos de escribir
	 *         el campo en el interfaz para poder establecer foco, poner datos,
	 *         información, etc. Se define en el abstract.
	 */
	public String partidaQueHizoSaltarRegla() throws ExceptionMotor;

	/**
	 * @param nivelRegla
	 *            nivel ó secuencia de la regla.
	 * @return partida que hizo saltar la regla preguntada.
	 */
	public String partidaQueHizoSaltarRegla(int nivelRegla)
			throws ExceptionMotor;

	/**
	 * Returns the last processed rule as an int, the same kind of value that
	 * partidaQueHizoSaltarRegla(int) takes as a rule level.
	 */
	public int getUltimaReglaProcesada() throws ExceptionMotor;

	/**
	 * Unlike most methods here, this declares no ExceptionMotor. It returns the error limit whose
	 * configuration key is CTE_MAXERRORES.
	 */
	public int getMaxErrores();
}
