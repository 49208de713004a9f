package es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.tipos.Caracter;

import java.lang.reflect.Method;

/**
 * Reads a BOE format import file by position: set the bytes with establecerFichero, then move a
 * cursor forward or back and read characters.
 */
public interface IImportacionBOE extends IImportacion {

    
    /**
     * Devuelve los Erroes Previos
     * @return FALSE/TRUE
     */
    public abstract boolean isErroresPrevios();

    
    /**
     * Devuelve si es Numero Positivo con 0
     * @return FALSE/TRUE
     */
    public abstract boolean isEsNumeroPositivoCon0();

    
    /**
     * Establece si es Numero Positivo con 0
     * @param aEsNumeroPositivoCon0
     */
    public abstract void setEsNumeroPositivoCon0(boolean aEsNumeroPositivoCon0);

    
    /**
     * Devuelve si admite N00000000
     * @return FALSE/TRUE
     */
    public abstract boolean isAdmitoN00000000();

    
    /**
     * Establece si se admite N00000000
     * @param aAdmitoN00000000
     */
    public abstract void setAdmitoN00000000(boolean aAdmitoN00000000);

    
    /**
     * Devuelve las transformaciones
     * @return Transformaciones
     */
    public abstract ITransformaciones getTransformaciones();

    
    /**
     * Añade la transformacion a la lista de transformaciones
     * @param aTransformacion
     * @param aCampo
     * @param aIdareas
     * @param aRegPartidaI05
     * @throws ExceptionMotor
     */
    public abstract void transformacionRealizadaConExito(String aTransformacion,
            String aCampo, String aIdareas,
            StringBuffer aRegPartidaI05) throws ExceptionMotor;

    
    /**
     * Establece el fichero
     * @param aFichero
     * @throws ExceptionMotor
     */
    public abstract void establecerFichero(byte[] aFichero)
            throws ExceptionMotor;

    
    /**
     * Redirecciona el puntero al principio del fichero
     * @throws ExceptionMotor
     */
    public abstract void irPrincipioFichero() throws ExceptionMotor;

    
    /**
     * Redirecciona el puntero al final del fichero
     * @throws ExceptionMotor
     */
    public abstract void irFinalFichero() throws ExceptionMotor;

    
    /**
     * Reescribe la cadena
     * @param aCadena
     * @throws ExceptionMotor
     */
    public abstract void reescribe(String aCadena) throws ExceptionMotor;

    
    /**
     * Devuelve el caracter en la posicion
     * @param aPosicion
     * @return Caracter
     * @throws ExceptionMotor
     */
    public abstract Caracter getCaracterEnPosicion(int aPosicion)
            throws ExceptionMotor;

    
    /**
     * Devuelve el siguiente caracter
     * @return Caracter
     * @throws ExceptionMotor
     */
    public abstract Caracter getSiguienteCaracter() throws ExceptionMotor;

    
    /**
     * Devuelve la siguiente cadena de caracteres
     * @param aTamannioCadena
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String getSiguientesCaracteres(int aTamannioCadena)
            throws ExceptionMotor;

    
    /**
     * Devuelve la siguiente cadena de caracteres
     * @param aTamannioCadena
     * @param aPosicionAnadir
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String getSiguientesCaracteresAvanzando(int aTamannioCadena,
            int aPosicionAnadir) throws ExceptionMotor;

    
    /**
     * Retrocede numero de caracteres
     * @param aCantidadDeCaracteres
     * @throws ExceptionMotor
     */
    public abstract void retrocedeCaracteres(int aCantidadDeCaracteres)
            throws ExceptionMotor;

    
    /**
     * Comprueba si dispone de cadena caracteres
     * @param aNumeroCaracteresRequeridos
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean disponeDeNCaracteres(int aNumeroCaracteresRequeridos)
            throws ExceptionMotor;

    
    /**
     * Devuelve la etiqueta actual
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String dameEtiquetaActual() throws ExceptionMotor;

    
    /**
     * Comprueba si acaba en etiqueta
     * @param sizeEtiqueta
     * @param aEtiqueta
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean acabaEnEtiqueta(int sizeEtiqueta, String aEtiqueta)
            throws ExceptionMotor;

    
    /**
     * Comprueba si acaba en Eof
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean isEof() throws ExceptionMotor;

    
    /**
     * Valida que los caracteres sean del mismo tipo
     * @param aValor
     * @param aTipoEsperado
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean validaCaracteres(String aValor,
            TipoDatosEstandarChrs aTipoEsperado) throws ExceptionMotor;

    
    /**
     * Devuelve el numerico formateado
     * @param aNumero
     * @param aCampoAFormatear
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String formateaNumerico(String aNumero,
            Object aCampoAFormatear) throws ExceptionMotor;

    
    /**
     * Devuelve el valor formateado
     * @param aValor
     * @param aTipoDato
     * @param aCampoAFormatear
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String formateaValor(String aValor, String aTipoDato,
            TipoDatosEstandarChrs aCampoAFormatear) throws ExceptionMotor;

    
    /**
     * Valida los caracteres de un campo
     * @param aCampo
     * @param aLineaEnTratamiento
     * @param aIdareas
     * @param aTipoDato
     * @param aEtiqueta
     * @param aValorDevuelto
     * @param aMetodoFormatear
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean validaCaracteresCampo(String aCampo,
            StringBuffer aLineaEnTratamiento,
            String aIdareas, String aTipoDato,
            String aEtiqueta,
            Object aValorDevuelto,
            Method aMetodoFormatear) throws ExceptionMotor;

    
    /**
     * Valida los caracteres de un campo
     * @param aCampo
     * @param aLineaEnTratamiento
     * @param aIdareas
     * @param aTipoDato
     * @param aEtiqueta
     * @param aCampoAFormatear
     * @return FALSE/TRUE
     * @throws ExceptionMotor
     */
    public abstract boolean validaCaracteresCampo(String aCampo,
            StringBuffer aLineaEnTratamiento,
            String aIdareas, String aTipoDato,
            String aEtiqueta,
            TipoDatosEstandarChrs aCampoAFormatear) throws ExceptionMotor;

    
    /**
     * Añade un error de caracteres no validos
     * @param aCampo
     * @param aLineaEnTratamiento
     * @param aIdArea
     * @param aDato
     * @throws ExceptionMotor
     */
    public abstract void anniadirErrorDeCaracteresNoValidos(String aCampo,
            StringBuffer aLineaEnTratamiento,
            String aIdArea, String aDato) throws ExceptionMotor;

}
