/*
 * Checks the order of record types read from an import file against rules held in arraySecuencias,
 * each stored as a parameter string followed by a map with NOMBREFUNCION, MENSAJE and an optional
 * TIPOFUNCION. init loads the rules from a GestorTraducciones passed to it, or else from the
 * model's BOE translation manager. comprobarSecuencia is called once per record: it runs every
 * non-FINAL rule and, when all pass, appends the record to arraySecuenciasLeidas, so later rules
 * see only accepted records. comprobacionesFinales runs the FINAL rules once reading is done. Each
 * public check first offers the call to the model's custom functionality and uses its built-in
 * Recursiva version only when that hook returns no result.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.GestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidacionSecuencias implements IValidacionSecuencias,
	IValidacionSecuenciasCaller, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keys are a rule name, "~" and that rule's parameter string in upper case; any non-null value
     * under a key switches the rule off in comprobarValidacionRecursiva.
     */
    protected Map<String, String> arraySecuenciasDesHabilitadas;

    /**
     * Errors from the latest record or final check; both check entry points clear it first, so
     * callers must read it before the next call.
     */
    protected List<IRegError> listaErrores = null;

    /**
     * Warnings from the latest check, typed "W"; a rule that fails with a warning message still
     * rejects the record.
     */
    protected List<IRegError> listaWarning = null;

    // Pairs of entries: the parameter string, followed by a map describing the function
    protected List<Object> arraySecuencias = null;

    /**
     * Accepted records in reading order, each holding the record type as field name and the full
     * line as value; the rules search this history backwards and forwards.
     */
    protected List<ITipoDatosCampoValor> arraySecuenciasLeidas = null;

    /**
     * Error code used whenever a rule's MENSAJE is missing or empty.
     */
    protected String errorPredeterminado = "ERRSEC";

    /**
     * Transient, so after deserialization it is null until init or setModelo sets it again, and
     * until then the custom-functionality hook is skipped.
     */
    private transient IModelo modelo;


    public Map<String, String> getArraySecuenciasDesHabilitadas() {
        return arraySecuenciasDesHabilitadas;
    }


    @Override
    public void setArraySecuenciasDesHabilitadas(Map<String, String> arraySecuenciasDesHabilitadas) {
        this.arraySecuenciasDesHabilitadas = arraySecuenciasDesHabilitadas;
    }


    @Override
    public void setListaErrores(List<IRegError> listaErrores) {
        this.listaErrores = listaErrores;
    }


    @Override
    public void setListaWarning(List<IRegError> listaWarning) {
        this.listaWarning = listaWarning;
    }


    @Override
    public void setArraySecuenciasLeidas(List<ITipoDatosCampoValor> arraySecuenciasLeidas) {
        this.arraySecuenciasLeidas = arraySecuenciasLeidas;
    }


    @Override
    public void setErrorPredeterminado(String errorPredeterminado) {
        this.errorPredeterminado = errorPredeterminado;
    }


    /**
     * The collections start empty so checks can run before any setter, while arraySecuencias stays
     * null, which the checks treat as having no rules.
     */
    public ValidacionSecuencias() {
	arraySecuenciasLeidas = new ArrayList<ITipoDatosCampoValor>();
	listaErrores = new ArrayList<IRegError>();
	listaWarning = new ArrayList<IRegError>();
	arraySecuenciasDesHabilitadas = new HashMap<String, String>();
    }

    
    /**
     * Parameters are scanned in order and later ones override earlier ones: a GestorTraducciones
     * supplies the rules, while an IModelo, or the model of an ISesion, supplies the model.
     */
    @Override
    public void init(Object[] parametros) throws ExceptionMotor {
	try {
	    for (Object object : parametros) {
		if (object instanceof GestorTraducciones) {
		    setArraySecuencias(((IGestorTraducciones) object).getSecuencias());
		} else {
		    if (object instanceof IModelo) {
			this.modelo = (IModelo) object;
		    } else {
			if (object instanceof ISesion) {
			    this.modelo = ((ISesion) object).getModelo();
			}
		    }

		}
	    }
	    // The model is consulted only when no rule list is set yet, so rules from a parameter or
	    // set earlier win over the BOE translation manager's.
	    if (getArraySecuencias() == null && modelo != null) {
		if (modelo.getGestorTraduccionesBOE() != null) {
		    setArraySecuencias(modelo.getGestorTraduccionesBOE().getSecuencias());
		}
	    }

	} catch (ExceptionMotor e) {
	    throw e;
	} catch (Exception e) {
	    throw new ExceptionMotor(e);
	}

    }

    /**
     * After this every collection is null, so the setters must supply new ones before the object
     * is checked again.
     */
    @Override
    public void dispose() throws ExceptionMotor {
	listaErrores = null;
	listaWarning = null;
	arraySecuencias = null;
	arraySecuenciasLeidas = null;
	arraySecuenciasDesHabilitadas = null;
    }

    @Override
    public List<Object> getArraySecuencias() {
	return arraySecuencias;
    }

    @Override
    public void setArraySecuencias(List<Object> ArraySec) {
	arraySecuencias = ArraySec;
    }

    @Override
    public void setArrayEstadoSecuencias(Map<String, String> ArraySec) {
	arraySecuenciasDesHabilitadas = ArraySec;
    }

    /**
     * Clears only the read history; rules, disabled rules and the error lists stay.
     */
    @Override
    public void limpiarComprobadorSecuencias() throws ExceptionMotor {
	try {
	    arraySecuenciasLeidas.clear();
	} catch (Exception ex) {
	    throw new ExceptionMotor(ex);
	}
    }

    /**
     * A hook result with isRetornaResultado true is final and the built-in final checks are
     * skipped.
     */
    @Override
    public boolean comprobacionesFinales() throws ExceptionMotor {
	if (getModelo() != null && getModelo().getFuncionalidadPersonalizadaModelo() != null) {
	    ITipoDatoRetornoMetodo ret = getModelo().getFuncionalidadPersonalizadaModelo().comprobacionesFinales(this);
	    if (ret.isRetornaResultado()) {
		return ret.getObjetoRetornoAsBoolean();
	    }
	}
	return comprobacionesFinalesRecursiva().getObjetoRetornoAsBoolean();
    }

    /**
     * Unlike the per-record check, this runs every FINAL rule without stopping at the first
     * failure, with resetTablas false so messages accumulate. The result is false only when some
     * error was recorded; rules that failed with warnings alone still give true. Record type and
     * line are empty and both line numbers are -1, so SI_MINIMO_DE, which reads only the history,
     * is the rule kind that does not depend on them.
     */
    @Override
    public ITipoDatoRetornoMetodo comprobacionesFinalesRecursiva() throws ExceptionMotor {
	Map<String, String> hashCampos = null;
	int i = 0;
	boolean ret = false;

	try {
	    ret = true;
	    listaErrores.clear();
	    listaWarning.clear();
	    if (arraySecuencias == null) {
		return new TipoDatoRetornoMetodo(true);
	    }

	    // Steps by two: i indexes the parameter string and i + 1 its map, and comprobarValidacion
	    // expects that even index.
	    for (i = 0; i < arraySecuencias.size(); i = i + 2) {
		hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);

		if (hashCampos.get("TIPOFUNCION") != null
			&& hashCampos.get("TIPOFUNCION").toString().equalsIgnoreCase("FINAL")) {
		    if (!comprobarValidacion("", "", i, false, -1, -1)) {
			if (listaErrores.size() > 0) {
			    ret = false;

			}
		    }
		}
	    }
	    return new TipoDatoRetornoMetodo(ret);
	} catch (ExceptionMotor ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new ExceptionMotor(ex);
	}
    }

    /**
     * LOCALIZACION receives linea, which every call in this class passes as an empty string.
     */
    @Override
    public void addError(List<IRegError> lista, String linea, String codError, String tipoError) {
	IRegError r = new RegError();
	r.setPropiedad("LOCALIZACION", linea);
	r.setIdError(codError);
	r.setTipoError(tipoError);
	lista.add(r);
	r = null;
    }

    /**
     * Same hook-then-built-in pattern as comprobacionesFinales, applied to one record.
     */
    @Override
    public boolean comprobarSecuencia(String tipoRegistro, String cadenaCompleta, int numLineaFichero, int numLineaSinSaltos)
	    throws ExceptionMotor {
	if (getModelo() != null && getModelo().getFuncionalidadPersonalizadaModelo() != null) {
	    ITipoDatoRetornoMetodo ret = getModelo().getFuncionalidadPersonalizadaModelo().comprobarSecuencia(this,
		    tipoRegistro, cadenaCompleta, numLineaFichero, numLineaSinSaltos);
	    if (ret.isRetornaResultado()) {
		return ret.getObjetoRetornoAsBoolean();
	    }
	}
	return comprobarSecuenciaRecursiva(tipoRegistro, cadenaCompleta, numLineaFichero, numLineaSinSaltos).getObjetoRetornoAsBoolean();
    }

    /**
     * Rules run in list order and the first failing one rejects the record, which is then not
     * added to the history. An exception of any kind adds an "Error interno" error before being
     * rethrown as ExceptionMotor.
     */
    @Override
    public ITipoDatoRetornoMetodo comprobarSecuenciaRecursiva(String tipoRegistro, String cadenaCompleta, int numLineaFichero,
	    int numLineaSinSaltos) throws ExceptionMotor {
	Map<String, String> hashCampos;
	int i = 0;
	boolean ejecutar = false;

	try {
	    listaErrores.clear();
	    listaWarning.clear();
	    // With no rules every record is accepted and recorded.
	    if (arraySecuencias == null) {
		arraySecuenciasLeidas.add(new TipoDatosCampoValor(tipoRegistro, cadenaCompleta));
		return new TipoDatoRetornoMetodo(true);
	    }

	    hashCampos = null;
	    for (i = 0; i < arraySecuencias.size(); i = i + 2) {
		hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);
		ejecutar = false;

		if (hashCampos.get("TIPOFUNCION") == null) {
		    ejecutar = true;
		} else if (!hashCampos.get("TIPOFUNCION").toString().equalsIgnoreCase("FINAL")) {
		    ejecutar = true;
		}

		if (ejecutar) {
		    if (!comprobarValidacion(tipoRegistro, cadenaCompleta, i, false, numLineaFichero, numLineaSinSaltos)) {
			return new TipoDatoRetornoMetodo(false);
		    }
		}
	    }
	    // Reached only when every applicable rule passed.
	    arraySecuenciasLeidas.add(new TipoDatosCampoValor(tipoRegistro, cadenaCompleta));
	    return new TipoDatoRetornoMetodo(true);
	} catch (Exception ex) {
	    addError(listaErrores, "", "Error interno", "E");
	    if (ex instanceof ExceptionMotor) {
		throw (ExceptionMotor) ex;
	    }
	    throw new ExceptionMotor(ex);
	}
    }

    /**
     * i is the even index of the rule's parameter string in arraySecuencias.
     */
    @Override
    public boolean comprobarValidacion(String tipoRegistro, String cadenaCompleta, int i, boolean resetTablas, int numLineaFichero,
	    int numLineaSinSaltos) throws ExceptionMotor {
	if (getModelo() != null && getModelo().getFuncionalidadPersonalizadaModelo() != null) {
	    ITipoDatoRetornoMetodo ret = getModelo().getFuncionalidadPersonalizadaModelo().comprobarValidacion(this,
		    tipoRegistro, cadenaCompleta, i, resetTablas, numLineaFichero, numLineaSinSaltos);
	    if (ret.isRetornaResultado()) {
		return ret.getObjetoRetornoAsBoolean();
	    }
	}
	return comprobarValidacionRecursiva(tipoRegistro, cadenaCompleta, i, resetTablas, numLineaFichero, numLineaSinSaltos)
		.getObjetoRetornoAsBoolean();
    }

    /**
     * Evaluates the single rule at i against the current record and the history, returning false
     * after adding one error or warning when the rule fails. Disabled rules, unknown names and
     * records the rule does not concern all return true.
     */
    @Override
    public ITipoDatoRetornoMetodo comprobarValidacionRecursiva(String tipoRegistro, String cadenaCompleta, int i,
	    boolean resetTablas, int numLineaFichero, int numLineaSinSaltos) throws ExceptionMotor {
	boolean bln;
	boolean bln2;
	Map<String, String> hashCampos;
	String[] strTmp = null;
	String tmpCad;
	String strError;
	String strWarning;

	try {
	    bln = false;
	    strError = "";
	    strWarning = "";
	    if (resetTablas) {
		listaErrores.clear();
		listaWarning.clear();
	    }
	    hashCampos = null;
	    hashCampos = (Map<String, String>) arraySecuencias.get(i + 1);
	    tmpCad = "";
	    // Message handling: empty gives errorPredeterminado as error code; a case-insensitive
	    // "WARNING:" prefix makes the remainder a warning code, e.g. "WARNING:W01" gives warning
	    // "W01"; any other text is the error code.
	    if (hashCampos.get("MENSAJE") != null) {
		tmpCad = hashCampos.get("MENSAJE").toString();
	    }
	    if (tmpCad.length() == 0) {
		strError = errorPredeterminado;
	    } else {
		if (tmpCad.toUpperCase().startsWith("WARNING:")) {
		    strWarning = tmpCad.substring(8);
		} else {
		    strError = tmpCad;
		}
	    }

	    // NOMBREFUNCION must be present; without it the NullPointerException ends in the generic
	    // internal error.
	    tmpCad = hashCampos.get("NOMBREFUNCION").toString();
	    // Parameters "A,B": when record A arrives, some accepted record of type B must exist. With
	    // "A, " (B blank), A is allowed only while the history is empty, i.e. as the first
	    // accepted record.
	    if (tmpCad.equalsIgnoreCase("REQUIEREANTES")
		    && arraySecuenciasDesHabilitadas.get("REQUIEREANTES~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		bln = false;
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
		    if (!strTmp[1].equalsIgnoreCase(" ")) {
			for (int j = 0; j < arraySecuenciasLeidas.size(); j++) {
			    if (arraySecuenciasLeidas.get(j).getNombreCampo().equalsIgnoreCase(strTmp[1])) {
				bln = true;
				break;
			    }
			}
		    } else {
			if (arraySecuenciasLeidas.size() > 0) {
			    if (strWarning.length() > 0) {
				addError(listaWarning, "", strWarning, "W");
			    } else {
				addError(listaErrores, "", strError, "E");
			    }
			    return new TipoDatoRetornoMetodo(false);
			} else {
			    bln = true;
			}
		    }

		    if (!bln) {
			if (strWarning.length() > 0) {
			    addError(listaWarning, "", strWarning, "W");
			} else {
			    addError(listaErrores, "", strError, "E");
			}
			return new TipoDatoRetornoMetodo(false);
		    }
		}
	    } else if (tmpCad.equalsIgnoreCase(" ")
		    && arraySecuenciasDesHabilitadas.get(" ~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (tipoRegistro.equalsIgnoreCase(strTmp[0]) && arraySecuenciasLeidas.size() > 0) {
		    if (strWarning.length() > 0) {
			addError(listaWarning, "", strWarning, "W");
		    } else {
			addError(listaErrores, "", strError, "E");
		    }
		    return new TipoDatoRetornoMetodo(false);
		}
	    } else if (tmpCad.equalsIgnoreCase("VARIOS_REQUIEREN")
		    && arraySecuenciasDesHabilitadas.get("VARIOS_REQUIEREN~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
		    bln = false;
		    bln2 = false;
		    for (int k = 0; k < arraySecuenciasLeidas.size(); k++) {
			if (arraySecuenciasLeidas.get(k).getNombreCampo().equalsIgnoreCase(strTmp[0])) {
			    bln = true;
			}
			if (arraySecuenciasLeidas.get(k).getNombreCampo().equalsIgnoreCase(strTmp[1])) {
			    bln2 = true;
			}
		    }

		    if (bln && !bln2) {
			if (strWarning.length() > 0) {
			    addError(listaWarning, "", strWarning, "W");
			} else {
			    addError(listaErrores, "", strError, "E");
			}
			return new TipoDatoRetornoMetodo(false);
		    }
		}
	    } else if (tmpCad.equalsIgnoreCase("DOS_SEGUIDOS_NO")
		    && arraySecuenciasDesHabilitadas.get("DOS_SEGUIDOS_NO~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (tipoRegistro.equalsIgnoreCase(strTmp[0]) && arraySecuenciasLeidas.size() > 0
			&& arraySecuenciasLeidas.get(arraySecuenciasLeidas.size() - 1).getNombreCampo().equalsIgnoreCase(tipoRegistro)) {
		    if (strWarning.length() > 0) {
			addError(listaWarning, "", strWarning, "W");
		    } else {
			addError(listaErrores, "", strError, "E");
		    }
		    return new TipoDatoRetornoMetodo(false);
		}
	    } else if (tmpCad.equalsIgnoreCase("MAXIMO_SEGUIDOS_DE")
		    && arraySecuenciasDesHabilitadas.get("MAXIMO_SEGUIDOS_DE~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (tipoRegistro.equalsIgnoreCase(strTmp[1])) {
		    int con = 1;
		    for (int j = arraySecuenciasLeidas.size() - 1; (j > -1)
			    && (arraySecuenciasLeidas.get(j).getNombreCampo().equalsIgnoreCase(strTmp[1])); j--) {
			con++;
		    }
		    if (con > (new Integer(strTmp[0].toString())).intValue()) {
			if (strWarning.length() > 0) {
			    addError(listaWarning, "", strWarning, "W");
			} else {
			    addError(listaErrores, "", strError, "E");
			}
			return new TipoDatoRetornoMetodo(false);
		    }
		}
	    }
	    else if (tmpCad.equalsIgnoreCase("SI_MINIMO_DE")
		    && arraySecuenciasDesHabilitadas.get("SI_MINIMO_DE~" + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		int con = 0;
		bln = false;
		for (int j = 0; j < arraySecuenciasLeidas.size(); j++) {
		    if (arraySecuenciasLeidas.get(j).getNombreCampo().equalsIgnoreCase(strTmp[0])) {
			if (bln) {
			    if (con < (new Integer(strTmp[1].toString())).intValue()) {
				if (strWarning.length() > 0) {
				    addError(listaWarning, "", strWarning, "W");
				} else {
				    addError(listaErrores, "", strError, "E");
				}
				return new TipoDatoRetornoMetodo(false);
			    }
			}
			con = 0;
			bln = true;
		    } else {
			if (arraySecuenciasLeidas.get(j).getNombreCampo().equalsIgnoreCase(strTmp[2])) {
			    con++;
			}
		    }
		}
		// Checks the B records after the last A, so a per-record run fails as soon as an A has
		// been accepted and not yet followed by N B records.
		if (bln) {
		    if (con < (new Integer(strTmp[1].toString())).intValue()) {
			if (strWarning.length() > 0) {
			    addError(listaWarning, "", strWarning, "W");
			} else {
			    addError(listaErrores, "", strError, "E");
			}
			return new TipoDatoRetornoMetodo(false);
		    }
		}
	    } else if (tmpCad.equalsIgnoreCase("SIPRIMERO_VACIARSECUENCIASLEIDAS")
		    && arraySecuenciasDesHabilitadas.get("SIPRIMERO_VACIARSECUENCIASLEIDAS~"
			    + arraySecuencias.get(i).toString().toUpperCase()) == null) {
		strTmp = arraySecuencias.get(i).toString().split(",");
		if (numLineaSinSaltos == 1) {
		    if (tipoRegistro.equalsIgnoreCase(strTmp[0])) {
			arraySecuenciasLeidas.clear();
		    }
		}
	    }
	    return new TipoDatoRetornoMetodo(true);
	} catch (Exception ex) {
	    addError(listaErrores, "", "Error interno", "E");
	    if (ex instanceof ExceptionMotor) {
		throw (ExceptionMotor) ex;
	    }
	    throw new ExceptionMotor(ex);
	}
    }

    /**
     * The rule list is cleared in place, so any other reference to the same list also sees it
     * empty.
     */
    protected void borrarSecuencias() throws ExceptionMotor {
	try {
	    limpiarComprobadorSecuencias();
	    if (arraySecuencias != null) {
		arraySecuencias.clear();
	    }
	} catch (ExceptionMotor ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new ExceptionMotor(ex);
	}
    }

    /**
     * The parameter string is added before its map to keep the even/odd pairing; ejecutarAlFinal
     * marks the rule FINAL, limiting it to comprobacionesFinales.
     */
    protected void agregarSecuencia(String nombreFuncion, String parametros, String error_o_Warning, boolean ejecutarAlFinal)
	    throws ExceptionMotor {
	Map<String, String> hashCampos;
	try {
	    if (arraySecuencias == null) {
		arraySecuencias = new ArrayList<Object>();
	    }
	    hashCampos = new HashMap<String, String>();
	    hashCampos.put("NOMBREFUNCION", nombreFuncion);
	    hashCampos.put("MENSAJE", error_o_Warning);

	    if (ejecutarAlFinal) {
		hashCampos.put("TIPOFUNCION", "FINAL");
	    }

	    arraySecuencias.add(parametros);
	    arraySecuencias.add(hashCampos);
	    hashCampos = null;
	} catch (Exception ex) {
	    throw new ExceptionMotor(ex);
	}
    }


    @Override
    public List<IRegError> getListaErrores() {
        return listaErrores;
    }


    @Override
    public List<IRegError> getListaWarning() {
        return listaWarning;
    }


    @Override
    public List<ITipoDatosCampoValor> getArraySecuenciasLeidas() {
        return arraySecuenciasLeidas;
    }


    @Override
    public Map<String, String> getArraySecuenciasDeshabilitadas() {
        return arraySecuenciasDesHabilitadas;
    }


    @Override
    public String getErrorPredeterminado() {
        return errorPredeterminado;
    }


    /**
     * Besides init, this is the way to restore the transient model after deserialization.
     */
    protected void setModelo(IModelo modelo) {
        this.modelo = modelo;
    }


    protected IModelo getModelo() {
        return modelo;
    }

}
