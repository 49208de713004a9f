package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosReglasTipoYPartidas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Interfaz a implementar por los diferentes gestores de traducciones
 * 
 */
public interface IGestorTraducciones extends IAop {

  // Literales para usar desde fuera.
  /**
   * Literal que se usa para acceder a la clase que ha originado el error desde
   * un mensaje
   */
  String LITERAL_CLASE_ORIGEN_ERROR = "CLASE_ORIGEN_ERROR";


  /**
   * Coletillas que denotan si el valor ha sido actualizado por reglas o
   * sustituido
   */
  String CTE_COLETILLA_VALOR_ACTUALIZADO_POR_REGLAS = "2";
  /**
   * Tag paired with CTE_COLETILLA_VALOR_ACTUALIZADO_POR_REGLAS. The two must keep different
   * values, or a tagged value can no longer show whether it was replaced directly or changed by
   * rules.
   */
  String CTE_COLETILLA_VALOR_SUSTITUIDO = "1";

  /**
   * Literal de nombre de clase. Corresponde a las validaciones extra.
   */
  String LITERAL_CLASE_VALIDACIONEXTRA = "VALIDACIONEXTRA";
  /**
   * Literal de nombre de clase. Corresponde al manejo de campos para
   * posteriores validaciones (ValidacionPrevia).
   */
  String LITERAL_CLASE_VALIDACIONPREVIA = "VALIDACIONPREVIA";
  /**
   * Literal de nombre de clase. Corresponde a las validaciones de estructura de
   * campo (longitud, campos nulos, etc..).
   */
  String LITERAL_CLASE_VALIDACIONESTRUCTURA = "VALIDACIONESTRUCTURA";
  /**
   * Literal de nombre de clase. Corresponde a las validaciones de secuencias.
   */
  String LITERAL_CLASE_VALIDACIONSECUENCIAS = "VALIDACIONSECUENCIAS";
  /**
   * Literal de nombre de clase. Corresponde a las validaciones de caracteres (
   * caracteres validos, tipo de dato, etc..).
   */
  String LITERAL_CLASE_VALIDACIONCARACTERES = "VALIDACIONCARACTERES";

  /**
   * Indica el tipo de registro que contendrá la transcodificación a bd
   */
  String TRANSBOE_ENTRADA_POR_DEFECTO = "TRANSBOE";
  /**
   * Indica el tipo de registro que contendrá la transcodificación a xml
   */
  String TRANSXML_ENTRADA_POR_DEFECTO = "TRANSXML";

  /**
   * Define si un campo debe tratarse a efectos de exportacion a bd o xml o no.
   */
  String LITERAL_NOEXPORTAR = "NOEXPORTAR";

  /**
   * Inidica si un campo no sera parametrizable sino que siempre se inicializara
   * con su valor por defecto
   */
  String LITERAL_CONSTANTE = "CONSTANTE";
  /**
   * Literal de localización del valor del campo en una linea concreta del
   * fichero
   */
  String LITERAL_LINEAFICHERO = "LOCALIZACION";
  /**
   * Literal para obtener el máximo número de errores permitidos antes de parar
   */
  String ERROR_MAXIMO_ERRORES_SUPERADO = "MAXERR";

  /**
   * Literal para obtener la informacion de error asociada mensaje
   */
  String ERROR_ADDERR = "ADDERR";

  /**
   * Sustituir el contenido del primer campo por el del segundo. Separar ambos
   * por una ","
   */
  String LITERAL_SUSTITUCION = "SUSTITUCION";

  /**
   * Indica que este campo no tiene porque ser obligatoriamente el resto de
   * siguientes (no aplicar la regla SIGUIENTES para este campo).
   */
  String LITERAL_ESSIGUIENTE = "ESSIGUIENTE";

  /**
   * Indicamos los decimales que contiene dicho campo. Separar el nombre del
   * mismo por una ","
   */
  String LITERAL_DECIMALES = "DECIMALES";

  /**
   * Literales para expresiones regulares usadas en la claves de columna tipo
   */
  String LITERAL_CTE = "CTE:";
  /**
   * Literal N del numerico.
   */
  String LITERAL_NUM = "Num";
  /**
   * Literal Num con signo
   */
  String LITERAL_NUMSIGNO = "NumSigno";
  /**
   * Type literal for a single letter. "Num", "NumSigno", "Nif" and "Nv" all begin with "N", so any
   * code that matches a TIPO column by prefix rather than by whole word must test those longer
   * literals first. Otherwise they are taken as plain "N". The same holds for "A" against "An".
   */
  String LITERAL_N = "N";
  /**
   * Literal Tipo de dato para NIF
   */
  String LITERAL_NIF = "Nif";
  /**
   * Indica que el tipo de dato de un campo de tipo fecha va invertida
   */
  String LITERAL_FECHAINVERTIDA = "FechaInvertida";
  /**
   * Se espera una fecha pero sin ninguna otra condicion de formato
   */
  String LITERAL_FECHA_SIN_FORMATO = "FECHA_SIN_FORMATO";

  /**
   * Literal para expresiones regulares usadas en la columna REGLAS
   */
  String LITERAL_VALORESTITULO = "Valores:";

  /**
   * Literal Usado en la columna TIPO,SUBTIPO. Este campo es obligatorio que sea
   * rellenado si le sigue uno a continuacion o más. Si se omite y
   * alguno de los campos detrás es informado habrá un error.
   */
  String LITERAL_SIGUIENTES = "SIGUIENTES";
  /**
   * Literal Usado en la columna TIPO,SUBTIPO. Permite indicar la longitud
   * necesaria para que un campo sea informado. Se indica en el TIPO separado por
   * una ",". Ej.: LONGITUD,6
   */
  String LITERAL_LONGITUD = "LONGITUD";
  /**
   * Cuando se quiera especificar una logitud variable(Usado en TIPO,SUBTIPO)
   * los tipos pueden llevar este sufijo
   */
  String LITERAL_COMP = "~comp";
  /**
   * Moverá un puntero de tabla que este activa en este momento en relación a si
   * misma.
   */
  String LITERAL_MUEVETABLA = "MUEVETABLA";

  /**
   * Indica que el cambio de un campo puede suponer detonar alguna regla
   * dependiente de dicho campos
   */
  String LITERAL_VALOR = "VALOR";

  /**
   * Literal del localizador único de campo
   */
  String LITERAL_LOCALIZADORUNICOCAMPO = "LOCALIZADORUNICOCAMPO";

  /**
   * Indica que el campo informado siempre preceda a un salto de linea
   * obligatoriamente
   */
  String LITERAL_PRECEDERPORSALTODELINEA = "PRECEDERPORSALTODELINEA";

  /**
   * Indica el motor validador que validará el dato
   */
  String LITERAL_USARMOTOR = "USARMOTOR";

  /**
   * Indica que es tipodato real. Usar cuando un campo definido como alfanumerico
   * tiene una columna decimales definida.
   */
  String LITERAL_TIPODATOREAL = "TIPODATOREAL";
  /**
   * Literal que indica que el campo debera convertirse a formato de fecha
   */
  String LITERAL_CONV_FECHA = "CONV_FECHA";
  /**
   * Literal para alfanumericos
   */
  String LITERAL_AN = "An";
  /**
   * Literal para emails
   */
  String LITERAL_EMAIL = "EMAIL";
  /**
   * Literal para valores con blancos en medio
   */
  String LITERAL_CON_BLANCOS_EN_MEDIO = "CON_BLANCOS_EN_MEDIO";
  /**
   * Literal alfanumerico
   */
  String LITERAL_A = "A";
  /**
   * CADNUM is itself a prefix of CADNUM2, so a prefix match on this literal would also accept
   * CADNUM2. Compare whole words, or test CADNUM2 first, to keep the two types apart.
   */
  String LITERAL_CADNUM = "CADNUM";
  /**
   * Type literal separate from CADNUM. Its value must stay different from CADNUM and must not be
   * shortened, or the two types fall together.
   */
  String LITERAL_CADNUM2 = "CADNUM2";

  /**
   * Literal CUENTABANCARIA
   */
  String LITERAL_CUENTABANCARIA = "CuentaBancaria";
  /** Campo con clave Valores,<Valores permitidos> */
  String LITERAL_VALORES = "Valores";
  /** Campo con estructura NV */
  String LITERAL_NV = "Nv";

  /**
   * Indica que el campo no es informado con el valor absoluto donde lo indican
   * las casillas de la tabla sino que depende de donde esta dentro de la serie
   * de campos que comparten una misma casilla en la tabla.
   */
  String LITERAL_ORDINALCASILLAS = "ORDINALCASILLAS";

  /**
   * Solo se grabará campo si tiene valor.
   */
  String LITERAL_LAQTENGAVALOR = "LAQTENGAVALOR";
  
  /**
   * Prefijo DE_
   */
  String LITERAL_DE = "DE_";

  /**
   * Prefijo DEB_
   */
  String LITERAL_DEB = "DEB_";
  
  /**
   * Agregara a un error una condicion extra sobre el valor del campo
   */
  String LITERAL_ERRORVC = "ERRORVC";

  /**
   * Indica que deberá llamarse a un metodo programado para calcular el valor de
   * error
   */
  String LITERAL_ERRCALCULADO = "ERRCALCULADO";

  /**
   * Literal NOMBRE
   */
  String LITERAL_NOMBRE = "NOMBRE";

  /**
   * Identificador de campo sin equivalencia.
   */
  String LITERAL_SINEQUIVALENCIA = "SINEQUIVALENCIA";

  /**
   * Evitara el salto de línea final del campo correspondiente.
   */
  String LITERAL_EVITARSALTODELINEA = "EVITARSALTODELINEA";

  /**
   * Indica que no se usará al realizar la importación
   */
  String LITERAL_NOIMPORTAR = "NOIMPORTAR";

  /**
   * Obliga a leer el valor del campo de la línea del fichero tal cual viene
   */
  String LITERAL_VERBATIM = "VERBATIM";

  /**
   * Literal TABLABBDD
   */
  String LITERAL_TABLABBDD = "TABLABBDD";

  /**
   * Literal de campo fragmentado
   */
  String LITERAL_FRAGMENTADA = "FRAGMENTADA";

  /** Literal con Valor de Campo no validable */
  String LITERAL_NO_VALIDAR = "NO VALIDAR";

  /**
   * Literal de importación especial
   */
  String LITERAL_IMPORTARESPECIAL = "IMPORTARESPECIAL";

  /**
   * Prefijo de partida especial
   */
  String LITERAL_PARTIDA_ESPECIAL = "PARTIDA_ESPECIAL_";

  /**
   * Literal TABLA
   */
  String LITERAL_TABLA = "TABLA";
  
  /**
   * Literal de tabla adicional
   */
  String LITERAL_TABLAADICIONAL = "TABLAADICIONAL";

  /**
   * Literal CAMPO
   */
  String LITERAL_CAMPO = "CAMPO";

  /**
   * Identifica un codigo para internacionalizar un error
   */
  String LITERAL_CODERRORI18N = "CODERRORI18N";

  /**
   * Determina la acción a realizar con una clave en la tabla de campos
   */
  String LITERAL_ACCION = "ACCION";

  /**
   * Forzara a que el contenido resultante se ponga en mayusculas acentuadas
   */
  String LITERAL_MAYUSCULASACENTUADAS = "MAYUSCULASACENTUADAS";

  /**
   * Forzara a que el contenido resultante se ponga en mayusculas
   */
  String LITERAL_MAYUSCULAS = "MAYUSCULAS";

  /**
   * Forzará el ajuste del nombre
   */
  String LITERAL_AJUSTARNOMBRE = "AJUSTARNOMBRE";

  /**
   * Literal ACEROS
   */
  String LITERAL_ACEROS = "ACEROS";

  /**
   * Literal ABLANCOS
   */
  String LITERAL_ABLANCOS = "ABLANCOS";

  /**
   * Forzará el ajuste del NIF
   */
  String LITERAL_AJUSTARNIF = "AJUSTARNIF";

  /**
   * Activará una transcodificación por esta regla
   */
  String LITERAL_TRANSVC = "TRANSVC";

  /**
   * Comando para impedir que se valide el campo.
   */
  String LITERAL_NI_VALIDAR = "NI VALIDAR";

  /*
   * Transcodificación del caracter 1 o X por true.
   */
  String LITERAL_1ATRUE = "1_a_true";
  /**
   * Companion to LITERAL_1ATRUE for the character X. Both values are keys compared as Java
   * strings, so their case and underscores must match the structure files exactly ("X_a_true" is
   * not "x_a_true").
   */
  String LITERAL_XATRUE = "X_a_true";

  /**
   * Clave Agrega Sellos Fecha Hora Sistema
   */

  String LITERAL_SELLO = "SELLO";
  /**
   * Sellos tipo cdate CDATE
   */
  String LITERAL_CDATE = "CDATE";

  /**
   * Sellos tipo fichero, obtendrá el nombre del fichero de entrada.
   */
  String LITERAL_FICHERO = "Fichero";

  /**
   * Literal TRANSVE
   */
  String LITERAL_TRANSVE = "TRANSVE";


  /** Aviso de que no se dispone de gestor de traducciones */
  String LITERAL_NO_HAY_GESTOR_TRAD =
      "No dispongo de gestor de traducciones, llame primero a establecerGestor";

  /**
   * Literal para indicar que la columna incluye la definición de constantes
   */
  String LITERAL_LITERAL = "LITERAL";

  /**
   * Identificador de campo obligatorio
   */
  String LITERAL_OBLIGATORIA = "OBLIGATORIA";

  /**
   * Indica que el campo puede tomar tamaño variable en la cadena que recoja
   */
  String LITERAL_VARIABLE = "VARIABLE";

  /**
   * Identificador de longitud de registro
   */
  String LITERAL_LONGITUDREGISTRO = "LONGITUDREGISTRO";


  /**
   * Literal de tabla origen
   */
  String LITERAL_TABLAORIGEN = "TABLAORIGEN";

  /**
   * Literal de campo origen
   */
  String LITERAL_CAMPOORIGEN = "CAMPOORIGEN";
  /**
   * Indica una función para transformar el valor del campo en otro. Ej
   * FUNCION,functionparaarreglar.
   */
  String LITERAL_FUNCION = "FUNCION";
  /**
   * agrega warning si tiene valor suponiendo que no deberia de tenerlo pero que
   * no se considera error.
   */
  String LITERAL_WARNINGAGREGADO = "WARNINGAGREGADO";

  /**
   * Warning de registro único
   */
  String LITERAL_WARNINGREGISTROUNICO = "WARNINGREGISTROUNICO";

  /**
   * Regla de validación a ejecutar antes
   */
  String LITERAL_RVANTESQUE = "RVANTESQUE";

  /**
   * Regla de validación a ejecutar después
   */
  String LITERAL_RVDESPUESQUE = "RVDESPUESQUE";

  /**
   * Regla de validación de ejecución
   */
  String LITERAL_RVEJECUCION = "RVEJECUCION";

  /**
   * Forma complementaria a la clave RVEJECUCION.
   */
  String LITERAL_TRANSRV = "TRANSRV";
  
  
  /**
   * Para una tabla indica si hay registros en ella con la condicion que se informa a continuacion.
   */
  String LITERAL_SIVACIO = "SIVACIO";
  
  
  /**
   * Literal SICERO
   */
  String LITERAL_SICERO = "SICERO";
  
  /**
   * Rellena un campo por la izquierda hasta la longitud indicada. Por ejemplo,
   * <Nombre campo>,Num,325665,RELLENAIZQUIERDA,12
   */
  String LITERAL_RELLENAIZQUIERDA = "RELLENAIZQUIERDA";
  
  /**
   * Análogamente a RELLENAIZQUIERDA pero a la derecha.
   */
  String LITERAL_RELLENADERECHA = "RELLENADERECHA";
  
  /**
   * Eliminará todos los caracteres no alfanuméricos introducidos.
   */
  String LITERAL_CARACTERESNOALFANUM = "CARACTERESNOALFANUM";
  
  /**
   * Eliminará todos los caracteres no alfabeticos introducidos.
   */
  String LITERAL_CARACTERESNOALFABETICOS = "CARACTERESNOALFABETICOS";
  
  /**
   * Caracteres válidos que podra contener un email
   */
  String CTE_CHARVALIDOSEMAIL =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@ÑÇ´\\:;&/()";


  /** Claves de funciones */
  String LITERAL_NOMBREFUNCION = "NOMBREFUNCION";
  /**
   * Key for the function type. It belongs to the same group as LITERAL_NOMBREFUNCION, so all three
   * function keys must keep different values to be told apart in one definition.
   */
  String LITERAL_TIPOFUNCION = "TIPOFUNCION";
  /**
   * Key for the message tied to a function. It uses the plain word "MENSAJE", so it must not share
   * a map with other keys that use the same text.
   */
  String LITERAL_MENSAJE = "MENSAJE";
  
  /**
   * Indica que este campo es el ultimo de una secuencia
   */
  String LITERAL_FINAL = "FINAL";
  
  /**
   * Usado en la columna reglas, para comprobar si existe un campo anterior ya leido
   */
  String LITERAL_REQUIEREANTES = "REQUIEREANTES";
  
  /**
   * Indica que el campo es obligatoriamente el primer registro
   */
  String LITERAL_OBLIGATORIAMENTE_PRIMER_REGISTRO = "OBLIGATORIAMENTE_PRIMER_REGISTRO";
  
  
  /**
   * Cuando un campo requiera que anteriormente lo haya hecho otro anterior
   */
  String LITERAL_VARIOS_REQUIEREN = "VARIOS_REQUIEREN";
  
  /**
   * Indica que este campo no puede venir dos veces seguidas
   */
  String LITERAL_DOS_SEGUIDOS_NO = "DOS_SEGUIDOS_NO";
  
  /**
   * Indica que este campo no puede venir seguido más de un número especificado de veces
   */
  String LITERAL_MAXIMO_SEGUIDOS_DE = "MAXIMO_SEGUIDOS_DE";
  
  
  /**
   * El campo debe aparecer al menos tantas veces como se indique
   */
  String LITERAL_SI_MINIMO_DE = "SI_MINIMO_DE";
  
  /**
   * Si es el primero, vacía las secuencias leídas
   */
  String LITERAL_SIPRIMERO_VACIARSECUENCIASLEIDAS = "SIPRIMERO_VACIARSECUENCIASLEIDAS";
  
  /**
   * Literal de recorrido de tabla
   */
  String LITERAL_RECORRIDOTABLA = "RECORRIDOTABLA";
  
  /**
   * Nombre de la tabla recorrida
   */
  String LITERAL_NOMBRETABLA = "NOMBRETABLA";
  
  /**
   * Especifica que un campo pertenece a una casilla anidada
   */
  String LITERAL_ANIDADA = "ANIDADA";
  
  
  /**
   * Indica que este campo debe iterar sobre una tabla. Usado en conjunción con las claves
   * RECORRIDOTABLA y TABLAPADRE
   */
  String LITERAL_ITERARTABLA = "ITERARTABLA";
  
  
  /**
   * Último campo de la tabla iterada
   */
  String LITERAL_ITERARTABLAULTIMOCAMPO = "ULTIMOCAMPO";
  
  /**
   * Indica la tabla padre
   */
  String LITERAL_TABLAPADRE = "TABLAPADRE";
  
  
  /**
   * En la columna VALOR lo que se indique después debe ser tomado de una variable de la sesión
   */
  String LITERAL_VAR = "VAR";
  
  
  /**
   * En la columna VALOR para indicar desde donde recorrer
   */
  String LITERAL_DESDE = "DESDE";
  
  
  /**
   * En la columna VALOR para indicar hasta donde recorrer
   */
  String LITERAL_HASTA = "HASTA";
  
  /**
   * En la columna VALOR podemos aplicar filtros a un conjunto de datos
   */
  String LITERAL_FILTRO = "FILTRO";
  

  // Métodos para usar desde el Motor de Transcodificación
  @Override
  public void dispose() throws ExceptionMotor;

  /**
   * Inicializa el gestor
   * 
   * @param parametros
   *          parametros de inicialización
   * @throws ExceptionMotor
   *           ex
   */
  @Override
  public void init(Object[] parametros) throws ExceptionMotor;

  /**
   * @return el modelo
   */
  public IModelo getModelo();

  /**
   * Devuelve el identificador de versión de transcodificación
   * 
   * @return versión
   */
  public String getVersionTrans();

  /**
   * @param modelo
   *          el modelo
   */
  public void setModelo(IModelo modelo);

  /**
   * @return la sesión
   */
  public ISesion getSesion();

  /**
   * @param sesion
   *          la sesión
   */
  public void setSesion(ISesion sesion);

  /**
   * Cargará una estructura desde un fichero
   * 
   * @param fichero
   *          tipado
   * @return true/false
   * @throws ExceptionMotor
   *           ex
   */
  public boolean cargarEstructura(InputStream fichero) throws ExceptionMotor;

  /**
   * Recupera un mapa con la traduccion de la tabla
   * 
   * @param nombreTabla
   *          clave
   * @return mapa con la traducción de la tabla
   * @throws ExceptionMotor
   *           ex. nivel error
   */
  public Map<String, String> getTabla(String nombreTabla)
    throws ExceptionMotor;


  /**
   * Recupera una casilla de tabla
   * 
   * @param nombreTabla
   *          nombre casilla
   * @return casilla
   * @throws ExceptionMotor
   *           exc
   */
  public ITipoDatosTabla getTablaEntry(String nombreTabla)
    throws ExceptionMotor;


  /**
   * Recupera a partir de un nombre de tabla su numero de orden
   * 
   * @param nombreTabla
   *        A buscar el numero de tabla
   * @return El número del orden de tabla
   * @throws ExceptionMotor ex
   */
  public int getTableIndex(String nombreTabla) throws ExceptionMotor;

  /**
   * Recupera el indice de una tabla en las adicionales
   * 
   * @param nombreTabla
   *          tabla adicional a buscar
   * @return indice
   * @throws ExceptionMotor ex
   */
  public int getTableAdicionalIndex(String nombreTabla) throws ExceptionMotor;


  /**
   * Recupera una casilla de tabla auxiliar
   * 
   * @param nombreTabla
   *          nombre casilla
   * @return casilla
   * @throws ExceptionMotor exc
   */
  public ITipoDatosTabla getTablaAuxiliarEntry(String nombreTabla)
    throws ExceptionMotor;

  /**
   * Devuelve las tablas principales
   * @return tablas principales
   * @throws ExceptionMotor ex.
   */
  public List<ITipoDatosTabla> getTablas() throws ExceptionMotor;
  
  
  /**
   * Establece las tablas principales
   * @param tablas principales 
   * @throws ExceptionMotor ex
   */
  public void setTablas(List<ITipoDatosTabla> tablas) throws ExceptionMotor;
  
  
  

  /**
   * Devuelve las tablas ordenadas
   * @return lista de tablas ordenadas
   * @throws ExceptionMotor ex
   */
  public List<ITipoDatosTabla> getTablasOrdenadas() throws ExceptionMotor;
 
  
  /**
   * Establece las tablas ordenadas
   * @param tablasActualizadas lista de tablas ordenadas a actualizar
   * @throws ExceptionMotor ex
   */
  public void setTablasOrdenadas(List<ITipoDatosTabla> tablasActualizadas) throws ExceptionMotor; 
  
  
  
  /**
   * Recupera una tabla auxiliar
   * @param nombreTabla
   *          nombre tabla auxiliar
   * @return Un mapa con los valores de la tabla
   * @throws ExceptionMotor
   *           ex.
   */
  public Map<String, String> getTablaAuxiliar(String nombreTabla)
    throws ExceptionMotor;

  /**
   * Recupera las tablas auxiliares
   * 
   * @return lista con las tablas auxiliares
   * @throws ExceptionMotor
   *           ex
   */
  public List<ITipoDatosTabla> getTablasAuxiliares()
    throws ExceptionMotor;

  /**
   * Recupera los campos
   * 
   * @return mapa cuya clave sera el nombre de campo unico
   * @throws ExceptionMotor
   *           ex. nivel error
   */
  public Map<String, Map<String, String>> getCampos()
    throws ExceptionMotor;

  /**
   * Recupera un campo por su localizador único
   * 
   * @param localizadorUnicoCampo
   *          localizador del campo
   * @return campo
   * @throws ExceptionMotor
   *           ex.
   */
  public Map<String, String> getCampoPorLocalizadorUnicoCampo(String localizadorUnicoCampo)
    throws ExceptionMotor;

  /**
   * Devuelve la lista de campos para una determinada tabla
   * 
   * @param nombreTabla
   *          identificador tabla
   * @return lista de campos
   * @throws ExceptionMotor
   *           ex
   */
  public List<ITipoDatosCampos> getListaCamposDeTabla(String nombreTabla)
    throws ExceptionMotor;

  /**
   * Recupera un campo
   * 
   * @param nombreCampo
   *          nombre del campo
   * @return campo
   * @throws ExceptionMotor
   *           ex
   */
  public Map<String, String> getCampo(String nombreCampo)
    throws ExceptionMotor;

  /**
   * Devuelve el mapa mantenido con las constantes de la estructura
   * 
   * @return mapa con clave+valor correspondiente indicado desde la estuctura
   * @throws ExceptionMotor
   *           ex. nivel error
   */
  public Map<String, String> getConstantes()
    throws ExceptionMotor;

  /**
   * Devuelve el mapa mantenido con los datos de la hoja de configuración
   * 
   * @return mapa con registros de configuración
   * @throws ExceptionMotor
   *           ex. nivel error
   */
  public Map<String, String> getConfiguracion()
    throws ExceptionMotor;

  /**
   * Devuelve el mapa mantenido con las variables presentadas desde la estructura
   * 
   * @return mapa con registros
   * @throws ExceptionMotor
   *           ex. nivel error
   */
  public Map<String, String> getVariables()
    throws ExceptionMotor;


  /**
   * Obtiene la lista con las secuencias
   * 
   * @return lista de secuencias almacenadas desde la estructura
   * 
   * @throws ExceptionMotor
   *           ex
   */
  public List<Object> getSecuencias() throws ExceptionMotor;

  /**
   * Traducirá cadenas detectadas con el formato {identificador tabla}[clave
   * campo] y devolverá la cadena con valores
   * 
   * @param cadena
   *          origen
   * @return cadena traducida
   * @throws ExceptionMotor
   *           ex
   */
  public String traduceCadena(String cadena)
    throws ExceptionMotor;


  /**
   * Traducirá cadenas detectadas con el formato {identificador tabla}[clave
   * campo] usando las tablas del mapa
   * 
   * @param cadena
   *          origen
   * @param tablas
   *          mapa con las tablas a traducir
   * @return cadena traducida
   * @throws ExceptionMotor
   *           ex
   */
  public String traduceCadena(String cadena, Map<String, ITablaMotorEntrada> tablas)
    throws ExceptionMotor;

  /**
   * Carga la estructura con un conjunto de archivos
   * 
   * @param ficheros
   *          a cargar
   * @param homogeneizacion
   *          indicador
   * @return resultado de la carga
   * @throws ExceptionMotor
   *           ex
   */
  public boolean cargarEstructura(InputStream[] ficheros, boolean homogeneizacion)
    throws ExceptionMotor;

  /**
   * Carga la estructura con un conjunto de archivos
   * 
   * @param ficheros
   *          a cargar
   * @return resultado de la carga
   * @throws ExceptionMotor
   *           ex
   */
  public boolean cargarEstructura(InputStream[] ficheros)
    throws ExceptionMotor;

  /**
   * Recupera los campos de inicialización de tablas
   * 
   * @return mapa con los campos de inicialización
   * @throws ExceptionMotor
   *           ex
   */
  public Map<String, List<String>> getCamposInicializacionTablas() throws ExceptionMotor;

  /**
   * @return reglas de registro
   * @throws ExceptionMotor
   *           ex
   */
  public List<ITipoDatosReglasTipoYPartidas> getReglasRegistro() throws ExceptionMotor;

  /**
   * @return reglas de fichero
   * @throws ExceptionMotor
   *           ex
   */
  public List<ITipoDatosReglasTipoYPartidas> getReglasFichero() throws ExceptionMotor;


  /**
   * Indica si se trata de un numérico positivo con 0
   * 
   * @return si es un numérico positivo
   * @throws ExceptionMotor
   *           ex.
   */
  public boolean isEsNumeroPositivoCon0()
    throws ExceptionMotor;

  /**
   * Indica si el valor introducido se trata de un numérico positivo con 0
   * 
   * @param esNumeroPositivoCon0
   *          a true si se cumple la condición
   */
  public void setEsNumeroPositivoCon0(boolean esNumeroPositivoCon0);

  /**
   * Indica si se admite N00000000
   * 
   * @param admitoN00000000
   *          a true si se cumple la condición
   */
  public void setAdmitoN00000000(boolean admitoN00000000);


  /**
   * Indica si se admite N00000000
   * 
   * @return si se admite
   * @throws ExceptionMotor
   *           ex
   */
  public boolean isAdmitoN00000000()
    throws ExceptionMotor;

  /**
   * Indicará si el valor es alfabético AEAT
   * 
   * @param valor
   * @return si es alfabético
   */
  public boolean esAlfabeticoAEAT(char valor);

  /**
   * Indicará si la cadena es alfabética AEAT
   * 
   * @param cadena
   * @return si todo es alfabético
   */
  public boolean esAlfabeticoAEAT(String cadena);

  /**
   * Indicará si el valor existe en el set de alfabéticos.
   * 
   * @param valor
   * @return si es alfabético
   */
  public boolean esAlfabetico(char valor);

  /**
   * Indicará si la cadena existe en el set de alfabéticos.
   * 
   * @param cadena
   * @return si es alfabético
   */
  public boolean esAlfabetico(String cadena);

  /**
   * Indicará si la cadena es alfanumérica AEAT
   * 
   * @param cadena
   * @return si es alfanumérico
   */
  public boolean esAlfanumericaAEAT(String cadena);

  /**
   * Indicará si el valor es alfanumérico AEAT
   * 
   * @param valor
   * @return si es alfanumérico
   */
  public boolean esAlfanumericaAEAT(char valor);

  /**
   * Indicará si el valor es numérico
   * 
   * @param valor
   * @return si es numérico
   */
  public boolean esNumerica(String valor);

  /**
   * Indicará si el valor es numérico AEAT
   * 
   * @param valor
   * @return si es numérico
   */
  public boolean esNumericaAEAT(String valor);


  /**
   * Indicará si el valor es numérico con signo AEAT
   * 
   * @param valor
   * @return si es numérico con signo
   */
  public boolean esnumericaConSignoAEAT(String valor);


  /**
   * Devuelve la descripción que debe tener un literal
   * 
   * @return cadena con descripcion del literal
   */
  public String dameValorPara(String comando);

  /**
   * @param documentos
   *          los documentos de traducción
   */
  public void setDocumentosTraduccion(List<Document> documentos);


  /**
   * @return los documentos de traducción
   */
  public List<Document> getDocumentosTraduccion();

}
