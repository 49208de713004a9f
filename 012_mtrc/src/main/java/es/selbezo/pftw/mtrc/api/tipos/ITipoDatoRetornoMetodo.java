/*
 * Describes a method result. It holds an int status, with four negative sentinel constants, and
 * one or more returned objects. Typed getters convert the single object and may throw
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ITipoDatoRetornoMetodo extends Serializable {

	/**
	 * The four sentinels are consecutive, -99999 to -99996, so none collides with another.
	 */
	public static final int retorna_Resultado = -99999;
	public static final int retorna_NoImplementado = -99998;
	public static final int retorna_VengoDeLLamadaRecursiva = -99997;
	public static final int retorna_Desconocido = -99996;

	/**
	 * An Object constant holding a String, meant as the returned object for methods that return
	 * void.
	 */
	public static final Object tipoDato_Void = "NoRetornaRealMenteNadaEsParaMetodosVOID";

	public boolean isRetornaResultado();

	public boolean isNoImplementado();

	public boolean isRetornoDeLLamadaRecursiva();

	public int getRetorno();

	public Object[] getObjetosRetorno();

	/**
	 * The typed getters that follow each return a boxed or collection type and share the same
	 * ExceptionMotor failure path.
	 */
	public Object getObjetoRetorno() throws ExceptionMotor;

	public String getObjetoRetornoAsString() throws ExceptionMotor;

	public Boolean getObjetoRetornoAsBoolean() throws ExceptionMotor;

	public Integer getObjetoRetornoAsInteger() throws ExceptionMotor;

	public Double getObjetoRetornoAsDouble() throws ExceptionMotor;

	public BigDecimal getObjetoRetornoAsBigDecimal() throws ExceptionMotor;

	public Long getObjetoRetornoAsLong() throws ExceptionMotor;

	public List<?> getObjetoRetornoAsList() throws ExceptionMotor;

	public Map<?, ?> getObjetoRetornoAsMap() throws ExceptionMotor;

	public String toString();

}
