package es.selbezo.pftw.mtrc.api.configuracion;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Configuration store for a model: entries, rules, tables, related tables and errors, each kept in
 * a map keyed by its identifier and loaded through abrirAlmacenamiento.
 */
public interface IGestorConfiguracion extends Serializable {

	// Parte del diseño de los registros.
	public static final String LITERAL_ENTRADAS = "Entradas";
	/**
	 * Name of the rules block in the configuration layout, used alongside LITERAL_ENTRADAS.
	 */
	public static final String LITERAL_REGLAS = "Reglas";
	/**
	 * Name of the tables block in the configuration layout.
	 */
	public static final String LITERAL_TABLAS = "Tablas";
	/**
	 * Name of the block that lists which tables are related to each table.
	 */
	public static final String LITERAL_RELACIONADAS = "Relacionadas";
	/**
	 * Name of the errors block in the configuration layout.
	 */
	public static final String LITERAL_ERRORES = "Errores";
	/**
	 * Key name for the identifier column of a configuration record.
	 */
	public static final String LITERAL_ID = "ID";
	/**
	 * Key name for the IDINF column; the shown code does not use it.
	 */
	public static final String LITERAL_IDINF = "IDINF";
	/**
	 * Key name for the error identifier, matching IRegError.getIdError.
	 */
	public static final String LITERAL_IDERROR = "idError";
	/**
	 * Key name for the field an error is attached to, matching IRegError.getCampoError.
	 */
	public static final String LITERAL_CAMPOERROR = "campoError";

// INICIO ENTRADAS ***************************************************************
	
	/**
	 * Retorna un array con los registros correspondientes a las
	 * variables de entrada de usuario.
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, IRegEntrada> getConjuntoDeEntradas() throws ExceptionMotor;
	
	/**
	 * Retorna un array con los registros correspondientes a las
	 * reglas.
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, IRegRegla> getConjuntoDeReglas() throws ExceptionMotor;
	
	/**
	 * Retorna un array con los registros correspondientes a las
	 * tablas.
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, IRegTabla> getConjuntoDeTablas() throws ExceptionMotor;
	
	/**
	 * Retorna un array con los registros de la relación entre las
	 * tablas y permite recuperar las tablas relacionadas.
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, IRegRelacionada> getConjuntoDeRelacionadas() throws ExceptionMotor;
	
	/**
	 * @param idTabla
	 */
	public abstract void addConjuntoDeCamposDeTabla(String idTabla);
	
	/**
	 * Retorna una tabla hash [clave = Entrada, valor = lista de reglas].
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 * @return Map<String,List<String>>
	 */
	@Deprecated
	public abstract Map<String, List<String>> getConjuntoDePartidaConReglas() throws ExceptionMotor;

	/**
	 * Reglas de cada partida clasificadas.
	 */
	public abstract Map<String, Map<String, List<IRegRegla>>> getConjuntoReglasDePartidaClasificadas();

		/**
		 * Reglas de una partida clasificadas.
		 * @param idPartida
		 * @return
		 * @throws ExceptionMotor
		 */
		public abstract Map<String,List<IRegRegla>> getReglasDePartidaClasificadas(String idPartida) throws ExceptionMotor;

// FIN ENTRADAS ******************************************************************

// INICIO ESTADO GENERAL ********************************************************
	
	/**
	 * Retorna un array con las partidas y los campos de las tablas a las que pertenecen. 
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, List<String>> getConjuntoDeCamposDeTabla() throws ExceptionMotor;
	
	/**
	 * Devuelve un conjunto de errores.
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract Map<String, IRegError> getConjuntoDeErrores() throws ExceptionMotor;

// FIN ESTADO GENERAL ***********************************************************

// INICIO ENTRADAS ***************************************************************

	/**
	 * Recupera una entrada a partir de su identificador.
	 * @param idPartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public abstract IRegEntrada getEntrada(String idPartida) throws ExceptionMotor;

// FIN ENTRADAS ******************************************************************

// INICIO ESTADO GENERAL ********************************************************
	
	/**
	 * Recupera un error por su id.
	 * @param numError
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegError getError(long numError) throws ExceptionMotor;
	
	/**
	 * Overloads by long, int and String let callers look up an error with whichever identifier
	 * type they hold.
	 */
	public abstract IRegError getError(int idError) throws ExceptionMotor;
	
	/**
	 * Looks up an error by its String identifier, the key type of getConjuntoDeErrores.
	 */
	public abstract IRegError getError(String idError) throws ExceptionMotor;
	
	/**
	 * Lookup variant meant for identifiers that may not be configured; getError(String) is the
	 * strict form.
	 */
	public abstract IRegError getErrorIfExists(String idError)  throws ExceptionMotor;
	
	/**
	 * Recupera una tabla por su nivel.
	 * @param nivel
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegTabla getTablaNivel(int nivel) throws ExceptionMotor;
	
	/**
	 * Looks up a table by identifier, whereas getTablaNivel looks it up by its level.
	 */
	public abstract IRegTabla getTabla(String idTabla) throws ExceptionMotor;
	
	/**
	 * Devuelve una lista con las partidas o campos de la tabla.
	 * @param idTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public abstract List<String> getCamposDeTabla(String idTabla) throws ExceptionMotor;

// FIN ESTADO GENERAL ***********************************************************
	
// INICIO ENTRADAS ***************************************************************

	/**
	 * Recupera una regla por su id.
	 * @param indice
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegRegla getRegla(long indice) throws ExceptionMotor;
	
	/**
	 * Recupera una regla por su id.
	 * @param indice
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegRegla getRegla(int indice) throws ExceptionMotor;
	
	/**
	 * Recupera una regla a partir de un identificador.
	 * @param idPartida
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegRegla getRegla(String idPartida) throws ExceptionMotor;
	
	/**
	 * Devuelve las reglas que afectan a una partida.
	 * @param idPartida
	 * @return
	 * @throws ExceptionMotor 
	 */
	@Deprecated
	public abstract List<IRegRegla> getReglasDePartida(String idPartida) throws ExceptionMotor;

// FIN ENTRADAS ******************************************************************

// INICIO ESTADO GENERAL ********************************************************
	
	/**
	 * Recupera una tabla relacionada por su id.
	 * @param idTabla
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract IRegRelacionada getRelacionada(String idTabla) throws ExceptionMotor;
	
// FIN ESTADO GENERAL ***********************************************************

// INICIO ENTRADAS ***************************************************************
	
	/**
	 * Inicializa las tablas de configuración.
	 * Para cada una de las tablas de configuración (Entradas, Reglas, Relacionadas y Errores)
	 * se construyen convenientemente de modo que se pueda acceder a ellos por su ID.
	 *
	 * @param param
	 * @return 
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public abstract boolean abrirAlmacenamiento(List<Object> param) throws ExceptionMotor;
	
// FIN ENTRADAS ******************************************************************

// INICIO ESTADO GENERAL ********************************************************
	
	public abstract boolean cerrarAlmacenamiento() throws ExceptionMotor;
	
	/**
	 * Devuelve el alias de una entrada.
	 * @param nombreEntrada
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract String getAlias(String nombreEntrada) throws ExceptionMotor;

	/**
	 * @param fuente
	 * @return
	 * @throws ExceptionMotor 
	 */
	public abstract String getRuta(String fuente) throws ExceptionMotor;

	/**
	 * Retorna la clave de los modelos a cargar.
	 * @return String
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public abstract String getModKeyBBDD() throws ExceptionMotor;
	
	/**
	 * Establece la clave de los modelos a cargar.
	 * @param modKey 
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public abstract void setModKeyBBDD(String modKey) throws ExceptionMotor;
	
	/**
	 * Obtiene una copia del gestor que no almacena información excepto la necesaria para ser 
	 * creado desde una factoria.
	 * @return 
	 */
	public abstract IGestorConfiguracion getGestorConfiguracionGeneradoSinDependencias();

	/**
	 * Retorna un TipoDatoDescModelo con datos nombre , subversion y version del modelo.
	 * @return ITipoDatoDescModelo
	 */
	public abstract ITipoDatoDescModelo getVersion();
	
	/**
	 * Establece el TipoDatoDescModelo con datos nombre , subversion y version del modelo.
	 * @param version
	 */
	public abstract void setVersion(ITipoDatoDescModelo version);

// FIN ESTADO GENERAL ***********************************************************
}
