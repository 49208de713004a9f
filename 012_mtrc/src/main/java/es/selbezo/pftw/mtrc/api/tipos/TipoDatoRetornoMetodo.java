/*
 * Wraps a method's outcome as an int status code plus an optional array of returned objects. The
 * int constructor keeps the four reserved codes -99999 to -99996 as the status, and treats any
 * other int as a result value. The other constructors all pass through it. Every typed getter goes
 * through getObjetoRetorno, which requires exactly one object and then casts it.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class TipoDatoRetornoMetodo implements Serializable, ITipoDatoRetornoMetodo {

    private static final long serialVersionUID = 6762303908190775911L;

    /**
     * The default -99996 matches none of the is* checks.
     */
    private int retorno = -99996;
    private Object[] objetosRetorno = null;

    public TipoDatoRetornoMetodo(int retorno) {
	super();

	switch (retorno) {
	case -99999:
	case -99998:
	case -99997:
	case -99996:
	    this.retorno = retorno;
	    break;
	default:
	    // Cualquier otro entero se trata como resultado del metodo
	    this.retorno = -99999;

	    // Example: new TipoDatoRetornoMetodo(5) stores retorno -99999 and objetosRetorno {5}, so
	    // isRetornaResultado is true.
	    objetosRetorno = new Object[1];
	    objetosRetorno[0] = retorno;
	    break;
	}
    }

    public TipoDatoRetornoMetodo(int retorno, Object objetoRetorno) {
	this(retorno, new Object[] { objetoRetorno });
    }

    public TipoDatoRetornoMetodo(Object objetoRetorno) {
	this(-99999, objetoRetorno);
    }

    public TipoDatoRetornoMetodo(int retorno, Object[] objetosRetorno) {
	// this(retorno) runs first and may fill objetosRetorno from a non-reserved code; the next line
	// replaces that array, so (5, arr) ends with retorno -99999 and arr.
	this(retorno);
	this.objetosRetorno = objetosRetorno;
    }

    @Override
    public boolean isRetornaResultado() {
	return (getRetorno() == -99999);
    }

    @Override
    public boolean isNoImplementado() {
	return (getRetorno() == -99998);
    }

    @Override
    public boolean isRetornoDeLLamadaRecursiva() {
	return (getRetorno() == -99997);
    }

    @Override
    public int getRetorno() {
	return retorno;
    }

    @Override
    public Object[] getObjetosRetorno() {
	return objetosRetorno;
    }

    @Override
    public Object getObjetoRetorno() throws ExceptionMotor {
	// Throws when there are zero or several objects; a null array fails here with a
	// NullPointerException instead.
	if (objetosRetorno.length != 1) {
	    throw new ExceptionMotor("El objeto devuelve varios datos, use getObjetosRetorno()");
	}
	return objetosRetorno[0];
    }

    @Override
    public String getObjetoRetornoAsString() throws ExceptionMotor {
	// These casts throw ClassCastException when the stored object has another type.
	return (String) getObjetoRetorno();
    }

    @Override
    public Boolean getObjetoRetornoAsBoolean() throws ExceptionMotor {
	return (Boolean) getObjetoRetorno();
    }

    @Override
    public Integer getObjetoRetornoAsInteger() throws ExceptionMotor {
	return (Integer) getObjetoRetorno();
    }

    @Override
    public Double getObjetoRetornoAsDouble() throws ExceptionMotor {
	return (Double) getObjetoRetorno();
    }

    @Override
    public BigDecimal getObjetoRetornoAsBigDecimal() throws ExceptionMotor {
	return (BigDecimal) getObjetoRetorno();
    }

    @Override
    public Long getObjetoRetornoAsLong() throws ExceptionMotor {
	return (Long) getObjetoRetorno();
    }

    @Override
    public List<?> getObjetoRetornoAsList() throws ExceptionMotor {
	return (List<?>) getObjetoRetorno();
    }

    @Override
    public Map<?, ?> getObjetoRetornoAsMap() throws ExceptionMotor {
	return (Map<?, ?>) getObjetoRetorno();
    }

    @Override
    public String toString() {
	try {

	    if (getObjetosRetorno() != null) {

		String strObjetos = "";

		for (Object objeto : getObjetosRetorno()) {
		    // Joins the objects with commas, so the objects 1 and "a" give "1,a".
		    if (strObjetos.length() > 0) {
			strObjetos += ",";
		    }
		    strObjetos += objeto.toString();
		}

		return "[retorno=" + getRetorno() + ", ObjetosRetornados=[" + strObjetos + "]";
	    }

	    return "[retorno=" + getRetorno();
	} catch (Exception excepcion) {
	    // Any exception while building the text, such as one from a null element, falls back to
	    // Object.toString.
	    return super.toString();
	}
    }
}
