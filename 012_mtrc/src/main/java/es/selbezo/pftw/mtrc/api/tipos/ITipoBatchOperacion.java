/*
 * Names batch operations as String constants, with a getter for the operation and an untyped
 * parameter array. Each constant's value is identical to its own field name. Most names match
 * method names of the client interfaces, e.g. MOVEFIRST and moveFirst, while others such as
 * GETPARTIDAPROCESANDO have no such counterpart.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

public interface ITipoBatchOperacion extends Serializable {

	/**
	 * Each value equals its field name, so comparing getOperacion() with a constant by equals is
	 * an exact, case-sensitive String match.
	 */
	public static final String PARTIDAMODIFICADA = "PARTIDAMODIFICADA";
	public static final String ESTABLECERPARTIDA = "ESTABLECERPARTIDA";
	public static final String ESTABLECERESTADO = "ESTABLECERESTADO";
	public static final String ADDREGISTRO = "ADDREGISTRO";
	public static final String OBTENERPARTIDA = "OBTENERPARTIDA";
	public static final String OBTENERESTADO = "OBTENERESTADO";
	public static final String GETDISCRIMINANTE = "GETDISCRIMINANTE";
	public static final String SETDISCRIMINANTE = "SETDISCRIMINANTE";
	public static final String GETERRORPARTIDAMODIFICADASOBRECAMPOCERRADO = "GETERRORPARTIDAMODIFICADASOBRECAMPOCERRADO";
	public static final String SETERRORPARTIDAMODIFICADASOBRECAMPOCERRADO = "SETERRORPARTIDAMODIFICADASOBRECAMPOCERRADO";
	public static final String OBTENEROPCION = "OBTENEROPCION";
	public static final String SETENTRADATRANSBOEOPCIONES = "SETENTRADATRANSBOEOPCIONES";
	public static final String RECORDCOUNT = "RECORDCOUNT";
	public static final String MOVE = "MOVE";
	public static final String MOVEFIRST = "MOVEFIRST";
	public static final String MOVELAST = "MOVELAST";
	public static final String MOVEPREVIOUS = "MOVEPREVIOUS";
	public static final String MOVEIFHASNEXT = "MOVEIFHASNEXT";
	public static final String HASNEXT = "HASNEXT";
	public static final String OBTENERPARTIDAS = "OBTENERPARTIDAS";
	public static final String BORRARREGISTROS = "BORRARREGISTROS";
	public static final String LIMPIARREGISTRO = "LIMPIARREGISTRO";
	public static final String EJECUTAREGLASDEPARTIDA = "EJECUTAREGLASDEPARTIDA";
	public static final String OBTENERREGISTRODATOSTABLA = "OBTENERREGISTRODATOSTABLA";
	/**
	 * Differs from OBTENERREGISTRODATOSTABLA only by its suffix, so a prefix test such as
	 * startsWith would not tell the two apart.
	 */
	public static final String OBTENERREGISTRODATOSTABLALIST = "OBTENERREGISTRODATOSTABLALIST";
	public static final String OBTENERREGISTROTABLA = "OBTENERREGISTROTABLA";
	public static final String OBTENERCLAVEACTIVA = "OBTENERCLAVEACTIVA";
	public static final String OBTENERCLAVESUPERIOR = "OBTENERCLAVESUPERIOR";
	public static final String OBTENERTABLAEX = "OBTENERTABLAEX";
	public static final String OBTENERTABLA = "OBTENERTABLA";
	public static final String GETDATOS = "GETDATOS";
	public static final String BORRARREGISTRO = "BORRARREGISTRO";
	public static final String OBTENERVALORINICIALPARTIDA = "OBTENERVALORINICIALPARTIDA";
	public static final String OBTENERVALORPORDEFECTOPARTIDA = "OBTENERVALORPORDEFECTOPARTIDA";
	public static final String OBTENERPARTIDAANTERIORDURANTEREGLASTRING = "OBTENERPARTIDAANTERIORDURANTEREGLASTRING";
	public static final String BORRARTODOSLOSREGISTROSDETABLA = "BORRARTODOSLOSREGISTROSDETABLA";
	/**
	 * Four variants cover plain versus filtered auxiliary tables, each with and without an
	 * ORDENADO suffix.
	 */
	public static final String GETTABLAFICHEROSAUXILIARES = "GETTABLAFICHEROSAUXILIARES";
	public static final String GETTABLAFICHEROSAUXILIARESORDENADO = "GETTABLAFICHEROSAUXILIARESORDENADO";
	public static final String GETTABLAFILTRADAFICHEROSAUXILIARES = "GETTABLAFILTRADAFICHEROSAUXILIARES";
	public static final String GETTABLAFILTRADAFICHEROSAUXILIARESORDENADO = "GETTABLAFILTRADAFICHEROSAUXILIARESORDENADO";
	public static final String GETLISTAERRORESENREGLAS = "GETLISTAERRORESENREGLAS";
	public static final String GETNOTIFICACIONES = "GETNOTIFICACIONES"; 
	public static final String GETPARTIDAPROCESANDO = "GETPARTIDAPROCESANDO"; 
	public static final String GETPARTIDAQUEHIZOSALTARREGLAS = "GETPARTIDAQUEHIZOSALTARREGLAS"; 
	public static final String ADDRESPUESTAINTERACCION = "ADDRESPUESTAINTERACCION";
	public static final String ISEJECUTANDOREGLAS = "ISEJECUTANDOREGLAS";
	public static final String EJECUTARFUNCION = "EJECUTARFUNCION";
	public static final String GETLISTATABLAS = "GETLISTATABLAS";
	public static final String GETENTRADASDETABLA = "GETENTRADASDETABLA";
	public static final String GETNOMBREENTRADASDETABLA = "GETNOMBREENTRADASDETABLA";
	public static final String GETENTRADAS = "GETENTRADAS";
	public static final String GETERROR = "GETERROR";
	public static final String GETLISTARELACIONADAS = "GETLISTARELACIONADAS";
	public static final String GETLISTAERRORES = "GETLISTAERRORES";
	public static final String GETLISTAENTRADAS = "GETLISTAENTRADAS";

	public String getOperacion();
	
	/**
	 * Parameters come as an untyped Object array, so their count and types must match what the
	 * named operation expects.
	 */
	public Object[] getParametros();
}
