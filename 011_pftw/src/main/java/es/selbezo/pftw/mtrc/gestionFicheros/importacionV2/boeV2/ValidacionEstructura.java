/*
 * Checks a fixed-width text file record by record against the table and field definitions held by
 * the BOE manager, and writes each line to the intermediate data manager. The parameterless
 * validaEstructura does the work: it picks the table from each line's prefix, cuts the rest into
 * fields by their LONGITUD, and validates each field. A field that fails may be rescued by a
 * transformation that validates, which turns its errors into warnings. The manager must be set
 * before any validaEstructura overload runs. The byte and path overloads open and close the file
 * around the main pass, which fills listadoSecuencias and clears it on cancel or failure.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidacionEstructura extends CodigoComun implements IValidacionEstructura {

    private static final long serialVersionUID = 1L;
    /**
     * Keys are "FUNCTION~PARAMETERS", both upper-cased; only the key's presence matters, the
     * "Deshabilitada" value is a marker.
     */
    private Map<String,String> arraySecuenciasDesHabilitadas = new HashMap<String,String>();
    /**
     * Each entry pairs a line's identifying prefix with the whole line; it is rebuilt on every
     * validation pass.
     */
    private List<ITipoDatosCampoValor> listadoSecuencias = new ArrayList<ITipoDatosCampoValor>();

    @Override
    public void init(Object[] parametros) throws ExceptionMotor {

        try {
            // Any exception that is not an ExceptionMotor is wrapped, so callers only ever catch
            // ExceptionMotor.
            super.init(parametros);
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     *
     * @param ficheroTXT ruta del fichero a validar
     * @return TRUE si es correcto y FALSE si no lo es
     */
    @Override
    public boolean validaEstructura(String ficheroTXT) throws ExceptionMotor {

        byte[] bytes1 = null;

        try {

            if (getGestorBOE() == null) {

                throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
            }

            // The file is read as ISO bytes, and the byte overload then opens, validates and
            // closes it.
            bytes1 = FuncionesUtiles.getFuncionesUtiles().file2bytesISO(ficheroTXT);

            return (validaEstructura(bytes1));

        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }

    }

    /**
     *
     * @param bytes1 fichero a validar
     * @return TRUE si es correcto y FALSE si no lo es
     */
    @Override
    public boolean validaEstructura(byte[] bytes1) throws ExceptionMotor {

        boolean ret;

        try {

            if (getGestorBOE() == null) {

                throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
            }

            // Errors from an earlier run are dropped before the file is opened.
            getGestorFichero().errClear();

            abrirFichero(bytes1);

            ret = validaEstructura();

            cerrarFichero();

            return (ret);

        } catch (Exception ex) {

            // The normal path closes the file itself; this catch closes it only if it is still
            // open, so a failure in abrirFichero or validaEstructura does not leave it open.
            if (isFicheroAbierto()) {

                cerrarFichero();
            }

            if (ex instanceof ExceptionMotor) {

                throw (ExceptionMotor) ex;
            }

            throw new ExceptionMotor(ex);
        }

    }

    @Override
    public boolean establecerEstadoReglaSecuencia(String nombreFuncion, String parametrosFuncion, boolean estado) throws ExceptionMotor {

        try {

            // Re-enabling returns true only when the key was present and removed, and false when
            // it was never disabled. Disabling always returns true, even for a repeat, e.g.
            // ("Suma", "a,b", false) stores "SUMA~A,B".
            if (estado == true) {

                if (getArraySecuenciasDesHabilitadas().get(nombreFuncion.toUpperCase() + "~" + parametrosFuncion.toUpperCase()) == null) {

                    return (false);
                } else {

                    getArraySecuenciasDesHabilitadas().remove(nombreFuncion.toUpperCase() + "~" + parametrosFuncion.toUpperCase());
                    return (true);
                }
            } else {

                getArraySecuenciasDesHabilitadas().put(nombreFuncion.toUpperCase() + "~" + parametrosFuncion.toUpperCase(), "Deshabilitada");
                return (true);
            }
        } catch (Exception ex) {
            // Any exception, such as a null name or parameter string, is only reported, and the
            // method then returns false.
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex, "Funcion " + nombreFuncion + " param " + parametrosFuncion + " estado " + estado);
        }

        return (false);

    }

    @Override
    public List<ITipoDatosCampoValor> getListadoSecuencias() {

        return (listadoSecuencias);
    }

    @Override
    public void addSecuenciaLeida(final String cadena, final ITipoDatosIdentificarTabla tabla) throws ExceptionMotor {

        try {

            // The key is the first getPosicionesAConsumir characters: with 3 and "101ABC" it
            // stores ("101", "101ABC"). A line shorter than that makes substring throw, which is
            // wrapped.
            getListadoSecuencias().add(new TipoDatosCampoValor(cadena.substring(0, tabla.getPosicionesAConsumir()), cadena));
        } catch (Exception ex) {

            throw new ExceptionMotor(ex);
        }
    }

    @Override
    public boolean validaEstructura() throws ExceptionMotor {

        ITipoDatosIdentificarTabla ret;
        String cadena = "";
        int i;
        int con;
        int j;
        int k;
        List<ITipoDatosCampos> campos = null;
        List<String> errores = null;
        Map<String, String> propCampos = null;
        String cadAux;
        List<ITipoDatosTabla> listaTablas;
        int longitudRegistro = 0;
        Map<String, String> variables;
        String cad = "";
        String cadenaAGrabar = "";
        boolean grabarCadenaAGrabar = false;
        boolean introducirLeidos;
        IRegError err = null;

        try {

            // Cancel flag, max-error flag, error list and the correct flag are reset so every pass
            // starts clean.
            getGestorFichero().setFueCancelado(false);

            setSuperoNumeroMaximoErrores(false);

            getGestorFichero().errClear();
            setCorrecto(true);

            if (getGestorBOE() == null) {

                throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
            }

            listaTablas = getGestorBOE().getTablas();

            variables = getGestorBOE().getVariables();

            // Read totals per table are only recorded when the manager holds none yet, so repeated
            // passes over the same manager do not count records twice.
            introducirLeidos = (getGestorFichero().gettotalesLeidos().size() == 0);

            getListadoSecuencias().clear();
            
            while ((cadena = lineaSiguiente()) != null) {

                if (getGestorFichero().isFueCancelado()) {

                    getListadoSecuencias().clear();
                    throw new ExceptionMotor("Se cancelo...");
                }

                cadenaAGrabar = "";
                grabarCadenaAGrabar = false;

                // A line equal to the line separator is passed through to the writer without table
                // identification.
                if (cadena.compareTo(getSaltoDeLinea()) == 0) {

                    cadenaAGrabar = cadena;
                } else {

                    ret = identificameTablaDeCadena(cadena, false);

                    // An unidentified line skips all field work; cadenaAGrabar stays empty and the
                    // whole line is written unchanged further down.
                    if (ret != null) {

                        i = ret.getIndice();

                        con = sacarLongitud(cadena, listaTablas.get(i).getPropiedadesTabla().get("LONGITUD"));

                        // When sacarLongitud gives -1 for the table's LONGITUD, the rest of the
                        // record is fetched with extraeCadenaDeLongitud and appended; a null there
                        // aborts the pass.
                        if (con == -1)

                        {
                            cadAux = extraeCadenaDeLongitud(listaTablas.get(i).getPropiedadesTabla().get("LONGITUD"));

                            if (cadAux == null) {

                                throw new ExceptionMotor("Error no esperado");
                            }

                            cadena = cadena + cadAux;
                        }

                        addSecuenciaLeida(cadena, ret);
                        
                        // The identifying prefix is consumed and copied to the output first, so
                        // field offsets start right after it.
                        cad = cadena.substring(0, ret.getPosicionesAConsumir());

                        if (introducirLeidos) {

                            getGestorFichero().addRegistroLeido(listaTablas.get(i).getNombreTabla().toUpperCase());
                        }

                        cadena = consumeDeCadena(cadena, cad.length());
                        cadenaAGrabar += cad;

                        campos = listaTablas.get(i).getCampos();

                        errores = new ArrayList<String>();

                        // Fields are cut in declared order from what is left of the line, each
                        // taking its LONGITUD from the front.
                        for (propCampos = null, j = 0; j < campos.size(); j++) {

                            errores.clear();

                            propCampos = campos.get(j).getPropiedadesCampos();

                            // NOEXPORTAR sets the field's LONGITUD to "0" in its property map
                            // itself, so the field consumes nothing on this and later lines.
                            if (propCampos != null && propCampos.containsKey("NOEXPORTAR")) {

                                propCampos.put("LONGITUD", "0");
                            }

                            longitudRegistro = sacarLongitud(cadena, propCampos.get("LONGITUD"));

                            // A length of -1 makes the field take the whole remaining text.
                            if (longitudRegistro == -1) {

                                cad = cadena;
                            } else {

                                cad = cadena.substring(0, longitudRegistro);
                            }

                            cadena = consumeDeCadena(cadena, cad.length());

                            // Only variables already declared in the manager's map are updated,
                            // each holding the last value read for that field.
                            if (variables.containsKey(campos.get(j).getNombreCampo().toUpperCase())) {

                                variables.put(campos.get(j).getNombreCampo().toUpperCase(), cad);
                            }

                            // Cleared per field; a non-empty value later means a transformation
                            // made the field valid.
                            setColetillaWarning("");

                            // Validation is skipped only when NOIMPORTAR equals "NI VALIDAR"
                            // ignoring case; errores then stays the cleared list, so the field has
                            // no errors.
                            if (propCampos.get("NOIMPORTAR") == null || !propCampos.get("NOIMPORTAR").equalsIgnoreCase("NI VALIDAR")) {

                                errores = getGestorBOE().validaCampoEx(propCampos, cad);
                            }

                            if (errores.size() > 0) {

                                setTransf("");

                                // A transformation from TIPODATO takes priority, and TRANSVE is
                                // used only when TIPODATO yields none.
                                if (propCampos.get("TIPODATO") != null) {

                                    setTransf(getTransformacionSegunTipoDato(propCampos.get("TIPODATO")));
                                }
                                
                                if (getTransf().length() == 0 && propCampos.get("TRANSVE") != null) {

                                    if (getTransf().length() > 0) {

                                        setTransf(getTransf() + ";");
                                    }

                                    setTransf(propCampos.get("TRANSVE").toString());
                                }

                                // Transformations are loaded with the raw value; each candidate is
                                // validated in turn. The first one with no errors sets the
                                // coletilla and stops the loop. A failing candidate is stored
                                // through setValor before the next is tried, and the loop ends
                                // when setTransf returns null.
                                if (getTransf().length() > 0 && isPermitirTransformaciones()) {

                                    getGestorFichero().transfCargaTransformaciones(cad, getTransf());

                                    while (setTransf(getGestorFichero().transfDameSiguienteTransformacion()) != null) {

                                        setWarning(getGestorBOE().validaCampoEx(propCampos, getTransf()));

                                        if (getWarning().size() == 0) {

                                            setColetillaWarning(getGestorFichero().transfDameColetilla());

                                            break;
                                        } else {

                                            setColetillaWarning("");
                                            getGestorFichero().setValor(getTransf());
                                        }
                                    } // Transformaciones
                                }

                                // Without a coletilla each message becomes an error and marks the
                                // file incorrect; with one it becomes a warning and flags the line
                                // for writing.
                                for (k = 0; k < errores.size(); k++) {

                                    if (getColetillaWarning().length() == 0) {

                                        setCorrecto(false);

                                        // A known id uses a clone of the configured entry; an
                                        // unknown one gets a new RegError carrying only the id.
                                        err = getModelo().getGestorConfiguracion().getErrorIfExists(errores.get(k).toString());
                                        
                                        if (err == null) {

                                            err = new RegError();
                                            err.setIdError(errores.get(k).toString());
                                        } else {

                                            err = err.clone();
                                        }

                                        getGestorFichero().addError(String.valueOf(getLineaFichero()), err, propCampos);
                                        
                                        err = null;
                                    } else {

                                        grabarCadenaAGrabar = true;

                                        // Warnings are looked up under the error id plus
                                        // coletilla, e.g. "FORMATO" with coletilla "_T" looks up
                                        // "FORMATO_T".
                                        err = getModelo().getGestorConfiguracion().getErrorIfExists(errores.get(k).toString() + getColetillaWarning());
                                        
                                        if (err == null) {

                                            err = new RegError();
                                            err.setIdError(errores.get(k).toString());

                                            // The coletilla is appended once inside this block,
                                            // so the id matches the one looked up above.
                                            if (getColetillaWarning().length() > 0) {

                                                err.setIdError(err.getIdError() + getColetillaWarning());
                                                err.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONEXTRA");
                                            }
                                        } else {

                                            err = err.clone();
                                        }

                                        getGestorFichero().addWarning(String.valueOf(getLineaFichero()), err, propCampos);
                                        
                                        err = null;
                                    }

                                    // Checked after every error or warning: once errCount reaches
                                    // getMaxErrores, errors and warnings are cut to that many
                                    // between them and the pass returns false at once.
                                    if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {

                                        setSuperoNumeroMaximoErrores(true);

                                        FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(getListaErrores(), getListaWarning(), getGestorFichero().getMaxErrores());

                                        return (false);
                                    }
                                }
                            }

                            // The written field is the transformed value when a transformation
                            // succeeded, otherwise the raw slice.
                            if (getColetillaWarning().length() > 0) {

                                cadenaAGrabar += getTransf();
                            } else {

                                cadenaAGrabar += cad;
                            }
                        }
                    }
                }

                if (cadenaAGrabar != null) {

                    // Separator lines go to saltoDeLinea. Other lines get the unconsumed rest
                    // appended so no characters are dropped, then go to nuevaLinea with the
                    // warning flag.
                    if (cadenaAGrabar.equalsIgnoreCase(getSaltoDeLinea())) {

                            getgestorFicherosIntermediosDatos().saltoDeLinea(grabarCadenaAGrabar);
                    } else {

                        cadenaAGrabar += cadena;

                        getgestorFicherosIntermediosDatos().nuevaLinea(cadenaAGrabar, grabarCadenaAGrabar);
                    }
                }
            }

            // A line counter of "0" after the loop means the file had no records, which is
            // reported as the NOREGS error at line "0".
            if (getLineaFichero().equalsIgnoreCase("0")) {

                final String errorStr = "NOREGS";
                err = getModelo().getGestorConfiguracion().getErrorIfExists(errorStr);

                                if (err == null) {

                    err = new RegError();
                    err.setIdError(errorStr);
                } else {

                    err = err.clone();
                }

                getGestorFichero().addError("0", err, propCampos);


                err = null;
                setCorrecto(false);
                
                getListadoSecuencias().clear();

                return (false);
            } else if (getGestorFichero().isFueCancelado()) {

                throw new ExceptionMotor("Se cancelo");
            }
            
        } catch (Exception ex) {

            // Any failure empties listadoSecuencias so callers never see a partial list.
            getListadoSecuencias().clear();
            
            if (ex instanceof ExceptionMotor) {

                throw (ExceptionMotor) ex;
            }

            throw new ExceptionMotor(ex);
        }
        
        // True unless some field produced an error; warnings alone keep it true.
        return (isCorrecto());
    }

    @Override
    public String getTransformacionSegunTipoDato(final String tipoDato) throws ExceptionMotor {

        ITipoDatoRetornoMetodo ret;

        try {

            // The model's custom functionality wins when it returns a result; otherwise the
            // recursive default lookup decides.
            if (getModelo() != null && getModelo().getFuncionalidadPersonalizadaModelo() != null) {

                ret = getModelo().getFuncionalidadPersonalizadaModelo().getTransformacionSegunTipoDato(this, tipoDato);

                if (ret.isRetornaResultado()) {

                    return (ret.getObjetoRetornoAsString());
                }
            }

            return (getTransformacionSegunTipoDatoRecursivo(tipoDato).getObjetoRetornoAsString());
        } catch (ExceptionMotor ex) {

            throw ex;
        } catch (Exception ex) {
            
            throw new ExceptionMotor(ex);
        }


    }

    @Override
    public void cancelar() {

        // Only sets the manager's cancel flag; validaEstructura checks it before each line, clears
        // the sequence list and throws.
        getGestorFichero().cancelar();
    }

    /**
     * Returns the value unchanged; it is protected so subclasses can override it.
     */
    protected String formateaValor(final String valor, final Map<String, String> propiedades) {

        return (valor);
    }

    /**
     * Replaces the map that establecerEstadoReglaSecuencia reads and writes through the getter.
     */
    protected void setArraySecuenciasDesHabilitadas(Map<String,String> arraySecuenciasDesHabilitadas) {
        this.arraySecuenciasDesHabilitadas = arraySecuenciasDesHabilitadas;
    }

    protected Map<String,String> getArraySecuenciasDesHabilitadas() {
        return arraySecuenciasDesHabilitadas;
    }
    
}
