package es.selbezo.pftw.mtrc.api.manejoFicheros.importacion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.util.List;

/**
 * Contract for importing files: collects errors and warnings per record, caps the error count and
 * fires record rules through either a client or a session.
 */
public interface IImportacion extends IAop {

    /** Enumerado para las llamadas para chequear el tipo de caracteres esperados */
    public static enum TipoDatosEstandarChrs {
        LITERAL_AN,
        LITERAL_A,
        LITERAL_CADNUM2,
        LITERAL_NUM,
        LITERAL_CADNUM,
        LITERAL_NUMSIGNO,
        LITERAL_1ATRUE,
        LITERAL_XATRUE,
        LITERAL_EMAIL,
        LITERAL_NIF,
        /**
         * Paired with LITERAL_LONGITUD_ERRONEA, which allows only 4 or 8 characters for an
         * inverted date.
         */
        LITERAL_FECHAINVERTIDA,
        LITERAL_FECHA_SIN_FORMATO,
        LITERAL_IBAN,
        LITERAL_FECHANORMAL
    }


    /**
     * Result of anniadirRegistro: RESULTADO_SUPERA_MAXIMOS reports that a limit was exceeded, as
     * distinct from a thrown exception, which maps to RESULTADO_EXCEPCION.
     */
    public static enum ResultadoAddReg {
        RESULTADO_OK,
        RESULTADO_SUPERA_MAXIMOS,
        RESULTADO_EXCEPCION
    }


    /**
     * Accepted characters for an email field; only upper-case letters are listed, so a check
     * against this string must upper-case the value first or lower-case input fails.
     */
    public static final String CTE_CHARVALIDOSEMAIL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._@\u00D1\u00C7\u00B4\\:;&/()";

    /** Constante */
    public static final String LITERAL_CAMPO =
        "CAMPO";

    /** Constante */
    public static final String LITERAL_CDATE =
        "CDATE";

    /** Constante */
    public static final String LITERAL_SIVACIO =
        "SIVACIO";

    /** Constante */
    public static final String LITERAL_SICERO =
        "SICERO";

    /** Constante */
    public static final String LITERAL_RELLENAIZQUIERDA =
        "RELLENAIZQUIERDA";

    /** Constante */
    public static final String LITERAL_RELLENADERECHA =
        "RELLENADERECHA";

    /** Constante */
    public static final String LITERAL_MAYUSCULAS =
        "MAYUSCULAS";

    /** Constante */
    public static final String LITERAL_LONGITUDREGISTRO =
        "LONGITUDREGISTRO";

    /** Constante */
    public static final String LITERAL_AJUSTARNOMBRE =
        "AJUSTARNOMBRE";

    /** Constante */
    public static final String LITERAL_AJUSTARNIF =
        "AJUSTARNIF";

    /** Constante */
    public static final String LITERAL_ACEROS =
        "ACEROS";

    /** Constante */
    public static final String LITERAL_ABLANCOS =
        "ABLANCOS";

    /** Constante */
    public static final String LITERAL_MAYUSCULASACENTUADAS =
        "MAYUSCULASACENTUADAS";

    /** Constante */
    public static final String LITERAL_CARACTERESNOALFANUM =
        "CARACTERESNOALFANUM";

    /** Constante */
    public static final String LITERAL_CARACTERESNOALFABETICOS =
        "CARACTERESNOALFABETICOS";

    /** Constante */
    public static final String LITERAL_CTE =
        "CTE";

    /** Constante */
    public static final String LITERAL_CLASE_VALIDACIONEXTRA =
        "VALIDACIONEXTRA";

    /** Constante */
    public static final String LITERAL_CLASE_VALIDACIONPREVIA =
        "VALIDACIONPREVIA";

    /** Constante */
    public static final String LITERAL_CLASE_VALIDACIONESTRUCTURA =
        "VALIDACIONESTRUCTURA";

    /** Constante */
    public static final String LITERAL_CLASE_VALIDACIONSECUENCIAS =
        "VALIDACIONSECUENCIAS";

    /** Constante */
    public static final String LITERAL_CLASE_VALIDACIONCARACTERES =
        "VALIDACIONCARACTERES";

    /** Constante */
    public static final String LITERAL_CLASE_ORIGEN_ERROR =
        "CLASE_ORIGEN_ERROR";

    /** Constante */
    public static final String LITERAL_LINEAFICHERO =
        "LOCALIZACION";

    /** Constante */
    public static final String LITERAL_VALUE =
        "VALUE";

    /** Constante */
    public static final String LITERAL_ERRXLS =
        "ERRXLS";

    /** Constante */
    public static final String LITERAL_LINEA =
        "LINEA";

    /** Constante */
    public static final String LITERAL_LITERAL =
        "LITERAL";

    /** Constante */
    public static final String LITERAL_NOMBRE =
        "NOMBRE";

    /** Constante */
    public static final String ERROR_ADDERR =
        "ADDERR";

    /** Constante Falso */
    public static final String CADENA_FALSE =
        "false";

    /** Constante Cero */
    public static final String CADENA_CERO =
        "0";

    /** Constante Verdadero */
    public static final String CADENA_TRUE =
        "true";

    /** Constante CTE_COLETILLA_VALOR_ACTUALIZADO_POR_REGLAS */
    public static final String CTE_COLETILLA_VALOR_ACTUALIZADO_POR_REGLAS =
        "2";

    /** Constante CTE_COLETILLA_VALOR_SUSTITUIDO */
    public static final String CTE_COLETILLA_VALOR_SUSTITUIDO =
        "1";

    /** Constante de validación de mensaje interno cuando la longitud no es ni 4 (FechaCorta) ni 8 (FechaLarga) */
    public static final String LITERAL_LONGITUD_ERRONEA =
        "Longitud de dato para FechaInvertida no es ni 4 ni 8";

    
    /**
     * Devuelve el numero maximo De Errores
     * @return int
     */
    public abstract int getNumeroMaximoDeErrores();

    
    /**
     * Establece el numero maximo de errores
     * @param aNumeroMaximoDeErrores
     */
    public abstract void setNumeroMaximoDeErrores(int aNumeroMaximoDeErrores);

    
    /**
     * Devuelve si ha superado el num max de errores
     * @return FALSE/TRUE
     */
    public abstract boolean isSuperoNumeroMaximoErrores();

    
    /**
     * Establece si ha superado el numero maximo de errores
     * @param aSuperoNumeroMaximoErrores
     */
    public abstract void setSuperoNumeroMaximoErrores(
            boolean aSuperoNumeroMaximoErrores);

    
    /**
     * Introduce un error
     * @param aCampo
     * @param aLinea
     * @param aFormatoMensaje
     */
    public abstract void addError(String aCampo, IRegError aLinea,
        boolean aFormatoMensaje);

    
    /**
     * Introduce un error
     * @param aCampo
     * @param aLinea
     */
    public abstract void addError(String aCampo, IRegError aLinea);

    
    /**
     * Introduce un warning
     * @param aCampo
     * @param aLinea
     * @param aFormatoMensaje
     */
    public abstract void addWarning(String aCampo, IRegError aLinea,
        boolean aFormatoMensaje);

    
    /**
     * Introduce un warning
     * @param aCampo
     * @param aLinea
     */
    public abstract void addWarning(String aCampo, IRegError aLinea);

    
    /**
     * Devuelve la lista de registros de error
     * @return List
     * @throws ExceptionMotor
     */
    public abstract List<IRegError> getListaErrores() throws ExceptionMotor;

    
    /**
     * Devuelve la lista de registros de warning
     * @return List
     * @throws ExceptionMotor
     */
    public abstract List<IRegError> getListaWarnings() throws ExceptionMotor;

    
    /**
     * Limpia los errores y warnings
     */
    public abstract void limpiaErroresYWarnings();

    /**
     * Añade el banner de cada registro
     * @param aCliente
     * @param aBanner
     * @throws ExceptionMotor 
     */
    public abstract ResultadoAddReg anniadirRegistro(IClienteMotor aCliente,
            String aBanner) throws ExceptionMotor;

    /**
     * Añade el registro de cada banner
     * @param aSesion
     * @param aBanner
     * @throws ExceptionMotor
     */
    public abstract ResultadoAddReg anniadirRegistro(ISesion aSesion,
            String aBanner) throws ExceptionMotor;

    
    /**
     * Devuelve que la partida ha sido modificada o no
     * @param aCliente
     * @param aNifCliente
     * @param aNumExpediente
     * @param aSecuencia
     * @param aCodAdministracion
     * @param aCategoria
     * @param aSubCategoria
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean partidaModificada(IClienteMotor aCliente,
            String aNifCliente,
            String aNumExpediente,
            String aSecuencia,
            String aCodAdministracion,
            String aCategoria,
            String aSubCategoria) throws ExceptionMotor;

    
    /**
     * Devuelve que la partida ha sido modificada o no
     * @param aSesion
     * @param aNifCliente
     * @param aNumExpediente
     * @param aSecuencia
     * @param aCodAdministracion
     * @param aCategoria
     * @param aSubCategoria
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean partidaModificada(ISesion aSesion,
            String aNifCliente,
            String aNumExpediente,
            String aSecuencia,
            String aCodAdministracion,
            String aCategoria,
            String aSubCategoria) throws ExceptionMotor;

    
    /**
     * Hace saltar las reglas de registro
     * @param aCliente
     * @param aCategoria
     * @param aSubCategoria
     * @throws Exception
     */
    public abstract void hacerSaltarReglasDeRegistro(IClienteMotor aCliente,
            String aCategoria,
            String aSubCategoria) throws Exception;

    
    /**
     * Hace saltar las reglas de registro
     * @param aSesion
     * @param aCategoria
     * @param aSubCategoria
     * @throws Exception
     */
    public abstract void hacerSaltarReglasDeRegistro(ISesion aSesion,
            String aCategoria,
            String aSubCategoria) throws Exception;

    
    /**
     * Añade un warning de total actualizado
     * @param aNumExpediente
     * @param aNumSecuencial
     * @param aSecuencia
     * @throws Exception
     */
    public abstract void addWarningTotalActualizado(String aNumExpediente,
            String aNumSecuencial,
            String aSecuencia) throws Exception;

    
    /**
     * Comprueba si contiene un error
     * @param aMessage
     * @return FALSE/TRUE
     * @throws Exception
     */
    public abstract boolean contieneError(String aMessage) throws Exception;

    
    /**
     * Numero de errores
     * @return int
     */
    public abstract int errCount();

    
    /**
     * Comprueba si el valor es por defecto
     * @param aValor
     * @param aCliente
     * @return FALSE/TRUE
     * @throws Exception
     */
    public abstract boolean esValorPorDefecto(String aValor,
            IClienteMotor aCliente) throws Exception;

}
