/*
 * Exposes functions that rule expressions call against a session (ISesion): reading and setting
 * partida states, recording errors and notifications in the session's rule manager, running the
 * rules attached to a partida and writing the outcome back into that partida, checking name
 * formats, and summing a table column. The engine reference is set by init and cleared by dispose,
 * and only the three comprobarRegistro methods use it, so they must be called between the two.
 * Most public methods take the session plus an Object[] of rule parameters. They rethrow
 * ExceptionMotor unchanged and wrap any other exception, such as a missing parameter index or a
 * failed cast, in ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.procesadorReglas;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.motor.IMotor;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.tipos.DateMotor;
import es.selbezo.pftw.mtrc.tipos.TipoNotificacion;
import es.selbezo.pftw.mtrc.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.utilidades.Validaciones;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.configuracion.IRegRegla;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.IDateMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoNotificacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless apart from the engine field, so one instance can serve many sessions; every call gets
 * its data from the ISesion argument.
 */
public final class Funciones implements IAop, Serializable, IFunciones
{
    private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialized instance holds null here until init runs again;
	 * comprobarRegistro, comprobarRegistroWarning and comprobarRegistroConDiscriminante
	 * dereference it and would then fail with a wrapped NullPointerException.
	 */
	private transient IMotor motor = null;
    
    public Funciones()
    {
        super();
    }
    
    /*******************************************************************************************************************
     * INTERFAZ IAop
     */
    public void dispose() throws ExceptionMotor
    {
        // Once this runs, the rule-processing methods that need the engine stop working until init
        // is called again.
        motor = null;
    }
    
    /**
     *  datos: Motor
     */
    public void init(Object[] parametros) throws ExceptionMotor
    {
        try
        {
            // Only element 0 is read. A null or empty array, or an element that is not an IMotor,
            // reaches the catch below and is rethrown as ExceptionMotor.
            this.motor = (IMotor) parametros[0];
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    /**
     * Fija el estado del destino
     * parametros[0] = destino
     * parametros[1] = estado
     */
    public Boolean setst(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            // Both parameters pass through toString, so the state reaches sets as text and is
            // parsed there; for example Boolean.TRUE becomes "true" and then 255.
            return Boolean.valueOf(sets(sesion, vParametros[0].toString(), vParametros[1].toString()));
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    /**
     * Has no try block, unlike setst, so a missing or null parameter escapes as an unchecked
     * exception rather than ExceptionMotor; failures while reading the state become 255 inside
     * gets.
     */
    public int getst(ISesion sesion, Object[] vParametros)
    {
        return gets(sesion, vParametros[0].toString());
    }
    /** Devuelve la longitud de un campo
     * parametros[0] = el campo
     */
    public int longitud(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            // Counts the characters of the partida's string value as returned, so padding spaces
            // count; a null value ends in a wrapped NullPointerException.
            return sesion.getOperaciones().obtenerPartidaString(vParametros[0].toString()).length();
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Turns the requested state into an int code, applies it to every destination in the list and
     * returns true only when every establecerEstado call returned true.
     */
    private boolean sets(ISesion sesion, String nombrePartida, Object estado) throws ExceptionMotor
    {
        try
        {
            boolean ret = true;
            
            // Numeric text is truncated through Double, so "12.7" gives 12. Other text goes
            // through Boolean.valueOf, which is true only for "true" in any case: "TRUE" gives
            // 255, while "false", "no" and "abc" all give 254.
            int estadoInt = 255;
            if(FuncionesUtiles.getFuncionesUtiles().esNumerico(String.valueOf(estado)))
                estadoInt = Double.valueOf(String.valueOf(estado)).intValue();
            else if( Boolean.valueOf(String.valueOf(estado)).booleanValue() == false)
                estadoInt = 254;
            else
                estadoInt = 255;
    
            // nombrePartida may name several destinations joined by the session's separator; each
            // one receives the same state.
            String [] arrayDestinos = getDestinos(sesion, nombrePartida);
            for (int i = 0; i < arrayDestinos.length; i++)
            {
                // The non-short-circuit & keeps calling establecerEstado on the remaining
                // destinations after one of them fails, so all of them are updated and the result
                // still reports the failure.
                ret = ret & sesion.getOperaciones().establecerEstado(arrayDestinos[i], estadoInt);
            }
            return ret;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    private int gets(ISesion sesion, String nombrePartida)
    {
        //partidas desactivadas se encuentran en el estado 254
        //partidas que no existen, tienen estado 253
        //partidas activadas, excluidas, ect, todos estos estados se encuentran con el estado a 255
        try
        {
            // Any exception from the lookup is swallowed and reported as 255, so a failed read
            // looks the same as an active partida.
            return sesion.getOperaciones().obtenerEstadoPartida(nombrePartida);
        }
        catch (Exception ex)
        {
            return 255;
        }
    }

    public String[] getDestinos(ISesion sesion, String cadenaDestinos) throws ExceptionMotor
    {
        try
        {
            // The separator comes from the session's rule manager, so the same text can split
            // differently in another session; the cast requires that manager to be an
            // IGestionReglasExtendida.
            String [] res = StringUtility.getStringUtility().split(cadenaDestinos, ((IGestionReglasExtendida)sesion.getGestionReglas()).getSeparadorDestinos());
            for(int i = 0; i < res.length; i++)
            {
                // Trimming lets destinations be written with spaces around the separator: with a
                // separator of ";" the text "A ; B" yields "A" and "B".
                res[i] = res[i].trim();
            }
            return res;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public IDateMotor hoy() throws ExceptionMotor
    {
        try
        {
            // Reads the current local date and builds a day/month/year string for DateMotor.
            // Calendar.MONTH counts from 0, hence the +1, so a March date contributes 2+1 = 3 for
            // the month. Each part is padded by rellena with '0' to 2, 2 and 4 characters.
            Calendar ahora = Calendar.getInstance();
            String cadenaFecha = FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(ahora.get(Calendar.DATE)), '0', 2, true) + "/" +
            FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(ahora.get(Calendar.MONTH)+1), '0', 2, true) + "/" +
            FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(ahora.get(Calendar.YEAR)), '0', 4, true);
            return new DateMotor(cadenaFecha);
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public Boolean aviso(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        // The value returned by error is discarded, and TRUE is returned whenever error does not
        // throw, so the error is recorded but the calling rule does not see a failure result.
        error(sesion, vParametros);
        return Boolean.TRUE;
    }

    //PARAMETROS
    //[0] -> ERROR_X...
    //[1] -> Tipo error (W,O,E,F...)
    //[2] -> Mapa con informacion adicional (clave:valor)
    public Boolean error(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            //Añadimos el error a la lista de errores...
            String idError = vParametros[0].toString();

            //Genera un error
            IRegError err = FuncionesUtiles.getFuncionesUtiles().generarErrorSiNoExiste(sesion, idError);
            // Every setPropiedad call below acts on this clone, the object that is finally added
            // to the rule manager's error list.
            err = (IRegError)err.clone();
            // Any parameter count other than three takes this branch: it tags the error with the
            // last processed rule and the field location, stores it and returns FALSE. With
            // exactly three parameters execution continues below, where the map or field name and
            // the error type are applied.
            if (vParametros.length != 3)
            {
                if (sesion.getGestionReglas() != null)
                {
                    int ultimaRegla = ((IGestionReglasExtendida)sesion.getGestionReglas()).getUltimaReglaProcesada();
                    // The rule properties are set only when the manager reports a processed rule;
                    // -1 skips them.
                    if (ultimaRegla != -1)
                    {
                        err.setPropiedad("TIPO REGLA", sesion.getModelo().getGestorConfiguracion().getRegla(ultimaRegla).getTipoRegla());
                        err.setPropiedad("ID REGLA", String.valueOf(ultimaRegla));
                    }
                }
                try
                {
                    // The location is looked up only when the error names a field. If the lookup
                    // fails, only an info message is logged and the error is still added to the
                    // list.
                    if ((err.getCampoError() != null) &&(err.getCampoError().length() > 0))
                    {
                        ITablaMotor tAux = null;
                        tAux = ((ISesionExtendida)sesion).obtenerNodoPartida(err.getCampoError());
                        if(tAux != null)
                            err.setPropiedad("LOCALIZACIONERROR",FuncionesUtiles.getFuncionesUtiles().localizacion2String(((ISesionExtendida)sesion).obtenerNodoPartida(err.getCampoError()).getLocalizacion()));
                    }
                }
                catch (Exception ex)
                {
                    FuncionesUtiles.getFuncionesUtiles().muestraInfo("No pude establecer donde se produjo el error de un campo");
                }
                ((IGestionReglasExtendida)sesion.getGestionReglas()).addErrorAListaErroresEnReglas(err);
                return Boolean.FALSE;
            }
            
            if (vParametros.length > 2)
            {
                //Agregamos los datos adicionales a las propiedades del error
                try
                {
                    // With a map, each key becomes a property with two exceptions. MENSAJE is
                    // applied only when the error has no message or a blank one, and CAMPOMOTOR is
                    // stored under "CAMPO ERROR". For example, {MENSAJE=x, CAMPOMOTOR=P1} on an
                    // error whose message is "Texto" sets only "CAMPO ERROR"=P1.
                    if (vParametros[2] instanceof Map)
                    {
                        Map<String, String> propCampo = (Map)vParametros[2];
                        Set<String> s = propCampo.keySet();
                        Iterator<String> it = s.iterator();
                        while(it.hasNext())
                        {
                            String prop = it.next().toString();
                            if (prop.equalsIgnoreCase("MENSAJE"))
                            {//Me dan el texto del mensaje a mostrar no machaco el que ya tiene si lo tiene.
                                if (err.getMsg() != null)
                                {
                                    if (err.getMsg().trim().length() == 0)
                                        err.setPropiedad(prop, propCampo.get(prop));
                                } else { 
                                    err.setPropiedad(prop, propCampo.get(prop));
                                }
                            }
                            else
                            {
                                if (prop.equalsIgnoreCase("CAMPOMOTOR"))
                                {//Me dan el valor del campo = cambio la propiedad...
                                    err.setPropiedad("CAMPO ERROR", propCampo.get(prop));
                                }
                                else
                                    err.setPropiedad(prop, propCampo.get(prop));
                            }
                        }
                    }
                    else
                    {//Es el campo del error
                        // Any non-map third parameter is taken, via toString, as the name of the
                        // field in error.
                        err.setPropiedad("CAMPO ERROR", vParametros[2].toString());
                    }
                }
                catch (Exception ex)
                {//No hago nada no existe campo implicado sigo sin mas
                    // Any failure while applying the extra data falls back to the field configured
                    // on the error itself.
                    err.setPropiedad("CAMPO ERROR", err.getCampoError());
                }
                try
                {//Ahora lo que pueda venir en el segundo parametro de la funcion + => tipo error
                    // An empty type string leaves the "TIPO ERROR" property as cloned; a failure
                    // here, for example a null parameter 1, is ignored.
                    String idPar1 = vParametros[1].toString();
                    if (idPar1.length() > 0)
                        err.setPropiedad("TIPO ERROR", idPar1);
                }
                catch(Exception ex)
                {
                    //No hago nada
                }
            }
            else
            {
                err.setPropiedad("CAMPO ERROR", err.getCampoError());
            }
            
            //EXCEPCION ESPECIFICA ZONAG !!!!!.
            //ponemos un comportamiento extraño, si es error debe hacer continue y si es otra cosa no...
            boolean ret = false;
            // Only when the session enables this mode can the function return TRUE. A type of "W"
            // or "O" gives TRUE, while "E", "h" or a blank type give FALSE. A missing "TIPO ERROR"
            // property makes toString throw, which is caught, so the result stays FALSE.
            if (sesion.getOperaciones().getFuncionesErrorComportamientoEspecial())
            {
                try
                {
                    String e = err.getPropiedad("TIPO ERROR").toString().trim();
                    //Si el tipo no esta vacio y no es error continue sino no...
                    if (e.length() > 0 && !e.equalsIgnoreCase("E") && !e.equalsIgnoreCase("H"))
                    {
                        ret = true;
                    }
                }
                catch (Exception ex)
                {
                    //No hago nada
                }
            }
            
            ((IGestionReglasExtendida)sesion.getGestionReglas()).addErrorAListaErroresEnReglas(err);
            err = null;
            //Error devuelve FALSE normalmente para que se genere el error...
            return Boolean.valueOf(ret);
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * NOTIFICACIONES ESPECIFICAS ENVIADAS
     */
    //PARAMETROS
    //[0] -> Tipo notificacion
    //[1] -> argumentos separados por comas
    public Boolean notifica(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            // Parameter 0 is the notification description, used as given; only parameter 1 is
            // split.
            String descripcion = vParametros[0].toString();
            // String.split drops trailing empty strings and does not trim, so "a, b," yields "a"
            // and " b", while an empty string yields one empty argument.
            String[] argumentos = vParametros[1].toString().split(",");
            ITipoNotificacion not = new TipoNotificacion(descripcion, argumentos);
            ((IGestionReglasExtendida)sesion.getGestionReglas()).addNotificacionAListaNotificaciones(not);
            return Boolean.TRUE;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public boolean comprobarRegistroConDiscriminante(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            boolean res = true;
            boolean resSiguiente = true;
            // The name is trimmed here, while comprobarRegistro uses the parameter text untrimmed.
            String nombrePartida = vParametros[0].toString().trim();
            String discriminante = sesion.getGestionReglas().getDiscriminante();
            String sDis = "";
            // The rules come from the engine's rule manager, so init must have run first.
            List<IRegRegla> listaReglas = motor.getClaseGestionReglas().buscarReglasDePartida((ISesionExtendida)sesion, nombrePartida);
            IRegRegla rsAux = null;
            for(int i = 0; i < listaReglas.size(); i++)
            {
                rsAux = (IRegRegla) listaReglas.get(i);
                if (rsAux.getDiscriminante() == null)
                    sDis = "";
                else
                    sDis = rsAux.getDiscriminante();
                // A rule runs when it has no discriminant or when its discriminant appears,
                // ignoring case, inside the session's discriminant. With a session value of "ABC",
                // a rule with "b" runs and a rule with "D" is skipped.
                if (sDis.length() == 0 || discriminante.toUpperCase().contains(sDis.toUpperCase()))
                {//Entraria en las reglas
                    resSiguiente = motor.getClaseGestionReglas().procesaRegla((ISesionExtendida)sesion, rsAux, nombrePartida);
                    if (resSiguiente == false)
                    {
                        FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("comprobarRegistroConDiscriminante : Regla " + rsAux.getIdRegla() + " retorno falso...");
                    }
                    // procesaRegla has already been called above, so the && never skips a rule;
                    // every matching rule runs even after an earlier failure.
                    res = res && resSiguiente;
                }
            }
            // On success a partida already at 2 stays at 2 and any other value becomes 1; any
            // failed rule sets 0. Unlike the warning check, this one returns the real result.
            if (res == true)
            {
                //level puede ser WARNING o OK
                String resul = sesion.getOperaciones().obtenerPartidaString(nombrePartida);
                // The comparison is exact text, so a stored " 2" or "2.0" does not match and is
                // overwritten with 1.
                if (resul.equalsIgnoreCase("2"))
                    sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(2));
                else
                    sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(1));
            }
            else
            {
                sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(0));
            }
            return res;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public boolean comprobarRegistroWarning(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            boolean res = true;
            String nombrePartida = vParametros[0].toString().trim();
            List<IRegRegla> listaReglas = motor.getClaseGestionReglas().buscarReglasDePartida((ISesionExtendida)sesion, nombrePartida);
            for(int i = 0; i < listaReglas.size(); i++)
            {
                // Runs every rule of the partida whatever its type, and the non-short-circuit &
                // keeps evaluating after a failure.
                res= res & motor.getClaseGestionReglas().procesaRegla((ISesionExtendida)sesion, (IRegRegla) listaReglas.get(i), nombrePartida);
            }
            if (res == true)
            {
                // All rules passing stores 0 and any failure stores 2, so the stored value, not
                // the return value, carries the outcome.
                sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(0));
            }
            else
            {//El estado de la partida sera "Warning"
                sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(2));
            }
            // Returns true whatever the rules gave, so a caller testing the result cannot see a
            // failed rule.
            return true;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Rules of type "W" are skipped here; comprobarRegistroWarning is the one that runs them. The
     * result is returned and also left in the partida: 0 on failure, 1 on success, 2 kept when it
     * was already 2.
     */
    public boolean comprobarRegistro(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            boolean res = true;
            // Not trimmed, so surrounding spaces are part of the name passed to
            // buscarReglasDePartida.
            String nombrePartida = vParametros[0].toString();
            List<IRegRegla> listaReglas = motor.getClaseGestionReglas().buscarReglasDePartida((ISesionExtendida)sesion, nombrePartida);
            for(int i = 0; i < listaReglas.size(); i++)
            {
                // The type comparison ignores case, so "w" is skipped too; a rule with a null type
                // ends in a wrapped NullPointerException. The non-short-circuit & below keeps
                // running the remaining rules after a failure.
                if(listaReglas.get(i).getTipoRegla().equalsIgnoreCase("W") == false)
                    res = res & motor.getClaseGestionReglas().procesaRegla((ISesionExtendida)sesion, (IRegRegla) listaReglas.get(i), nombrePartida);
            }
            if (res == true)
            {//Evitamos machacar un estado anterior
                String resul = sesion.getOperaciones().obtenerPartidaString(nombrePartida);
                if (resul.equalsIgnoreCase("2"))
                    sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(2));
                else
                    sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(1));
            }
            else
            {
                sesion.getOperaciones().establecerPartida(nombrePartida, Integer.valueOf(0));
            }
            return res;
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    /**
     * Comprueba el estado del destino
     * parametros[1] = destino
     * parametros[2] = estado
     */
    public Boolean comprobarEstadodePartida(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            // Parameter 0 is not read. Parameter 2 must be a Boolean object, since a string such
            // as "true" fails the cast and is rethrown as ExceptionMotor.
            return Boolean.valueOf(comprobarEstadodePartida(sesion, vParametros[1].toString(),((Boolean)vParametros[2]).booleanValue()));
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    private boolean comprobarEstadodePartida(ISesion sesion, String nombrePartida, boolean estadoAComparar) throws ExceptionMotor
    {
        try
        {
            //partidas desactivadas se encuentran en el estado 254
            //partidas que no existen, tienen estado 253
            //partidas activadas, excluidas, ect, todos estos estados se encuentran con el estado a 255
            int estadoPartida = 255;
            // true is matched against 255 and false against 254. Any other state, such as 253,
            // gives false whichever way it is asked: state 253 checked against true is false, and
            // against false is also false.
            int estAux = 255;
            if( estadoAComparar == true)
                estAux = 255;
            else
                estAux = 254;
            estadoPartida = sesion.getOperaciones().obtenerEstadoPartida(nombrePartida);
            return (estadoPartida == estAux);
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // Failures other than ExceptionMotor carry the partida name in the wrapped exception.
            throw new ExceptionMotor(ex, "Partida " + nombrePartida);
        }
    }

    public Object buscarValorPartida(ISesion sesion, String nombrePartida) throws ExceptionMotor
    {
        try
        {
            // Changes shared session state before reading the value: the manager's decimal count
            // may be changed as a side effect.
            int actual = ((IGestionReglasExtendida)sesion.getGestionReglas()).getNumDecimales();
            IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
            // The && binds tighter than ||, so a DOBLE entry always sets the count, even downward,
            // while a BIGDECIMAL entry only raises it. With a current count of 4 and an entry with
            // 2 decimals, DOBLE sets 2 and BIGDECIMAL keeps 4.
            if(ent != null && (ent.getTipoDato().equalsIgnoreCase("DOBLE") ||
                    (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) && actual < ent.getNumDecimales()))
            {
                ((IGestionReglasExtendida)sesion.getGestionReglas()).setNumDecimales(ent.getNumDecimales());
            }
            
            // Returns the stored text, not a number; any numeric conversion is left to the caller.
            return sesion.getOperaciones().obtenerPartidaString(nombrePartida);
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    /* DATOS
     * PARAMETROS
     *  [0] -> nombre fichero auxiliar
     */
    public boolean validarContraFicheroAuxiliar(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            // Without an auxiliary data manager the check fails with an explicit exception rather
            // than returning false.
            if (sesion.getModelo().getGestorDatosAuxiliares() == null)
                throw new ExceptionMotor("No se pudieron cargar los ficheros auxiliares");
            // Parameters 0 and 1 are both passed to getRegistro, and the check succeeds when it
            // returns a non-empty string; a null result ends in a wrapped NullPointerException.
            return (sesion.getModelo().getGestorDatosAuxiliares().getRegistro(vParametros[0].toString(), vParametros[1].toString()).length() > 0 );
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public boolean formatoNombreCorrecto(Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            String nombre = vParametros[0].toString();
            // An empty name is rejected before the character checks, which read index 0.
            if (nombre.length() == 0)
                return false;
            char [] letras = null;
            letras = nombre.toCharArray();
            //no comience por blanco
            if (letras[0] == ' ')
                return false;
            //no haya dos blancos seguidos
            for(int i = 1; i < letras.length; i++)
            {
                // Only a pair of consecutive spaces is rejected, so a single trailing space
                // passes: "A  B" is false while "A B " is true.
                if (letras[i] == ' ' && letras[i-1] == ' ')
                    return false;
            }
            return true;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public boolean nombreFisicoCorrecto(Object[] vParametros) throws ExceptionMotor
    {
        try
        {
            String nombre = vParametros[0].toString();
            if (nombre.length() == 0)
                return false;
            // Names shorter than three characters are rejected first, so the index 2 check below
            // cannot go out of bounds.
            if (nombre.length() < 3)
                return false;
            //Tres letras iguales
            char [] letras = nombre.toCharArray(); 
            // Rejects a name whose first three characters are equal: "AAAB C" is false, while
            // "AABC D" goes on to the remaining checks.
            if (letras[0] == letras[1] && letras[0] == letras[2])
                return false;
            //Debe contener algun blanco
            if (nombre.indexOf(' ', 0) == -1)
                return false;
            //COMPROBAR QUE NO EXISTEN OTROS SIMBOLOS QUE NO SEAN LETRAS
            return Validaciones.getValidaciones().esAlfabeticoAEAT(nombre);
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    public Object sumatorioCampoTabla(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        FreezerMotor fm = null;
        try
        {
            String nombrePartida = vParametros[0].toString();
            // Parameter 1 must be an integer string; "2.0" makes Integer.valueOf throw, and the
            // exception is rethrown as ExceptionMotor.
            int numDecimales = Integer.valueOf(vParametros[1].toString()).intValue();
            
            IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
            
            if(ent == null)
            {
                // Checked before freezing, so fm is still null and the finally block has nothing
                // to undo.
                throw new ExceptionMotor("Entrada " + nombrePartida + " no existe en el modelo!!!");
            }
            
            fm = new FreezerMotor(sesion);
            // The table cursor moves below all happen between freeze and the unfreeze in finally,
            // which runs on success and on every exception once fm exists.
            fm.freeze();

            BigDecimal ret = BigDecimal.ZERO;
            //Recorre todos los registros de la tabla sumando el campo
            if(sesion.getOperaciones().moveFirst(ent.getIdTabla()) > 0)
            {   
                try
                {
                    // The first record is read before the loop and each later one after moveNext.
                    // A blank or non-numeric value makes the BigDecimal constructor throw, so the
                    // whole sum fails instead of skipping that record.
                    ret = ret.add(new BigDecimal(sesion.getOperaciones().obtenerPartidaString(nombrePartida).trim()));
                    while(sesion.getOperaciones().hasNext(ent.getIdTabla()))
                    {
                        sesion.getOperaciones().moveNext(ent.getIdTabla());
                        ret = ret.add(new BigDecimal(sesion.getOperaciones().obtenerPartidaString(nombrePartida).trim()));
                    }
                }
                catch(Exception ex)
                {
                    throw new ExceptionMotor(ex);
                }
            }
            // With 0 the sum keeps its natural scale without rounding, so "1.25" plus "2" returns
            // 3.25. Otherwise it is rounded half up, so 3.245 with 2 decimals becomes 3.25.
            if(numDecimales == 0)
                return ret;
            else
                return ret.setScale(numDecimales, BigDecimal.ROUND_HALF_UP);
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
        finally
        {
            // isFreezed guards the case where freeze itself threw, so unfreeze is only called on a
            // frozen session.
            if(fm != null && fm.isFreezed())
                fm.unfreeze();
        }
    }
    
    public int registrosDeTabla(ISesion sesion, Object[] vParametros) throws ExceptionMotor
    {
        // Parameter 0 is passed as text to recordCount. There is no try block, so a missing
        // parameter or a failure in recordCount propagates unwrapped.
        return (int)sesion.getOperaciones().recordCount(vParametros[0].toString());
    }
}
