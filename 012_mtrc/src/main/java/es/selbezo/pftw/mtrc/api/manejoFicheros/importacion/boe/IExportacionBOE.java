package es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IExportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Builds a BOE format export file in a buffer; the content is available through
 * dameFicheroGenerado once written.
 */
public interface IExportacionBOE extends IExportacion {

    
    /**
     * Inicia el uso del buffer
     */
    public abstract void iniciaUsoBuffer();

    
    /**
     * Graba el buffer
     * @throws ExceptionMotor
     */
    public abstract void grabaBuffer() throws ExceptionMotor;

    
    /**
     * Devuelve si es Numero positivo con 0
     * @return FALSE/TRUE
     */
    public abstract boolean isEsNumeroPositivoCon0();

    
    /**
     * Establece si es numero positivo con 0
     * @param aEsNumeroPositivoCon0
     */
    public abstract void setEsNumeroPositivoCon0(boolean aEsNumeroPositivoCon0);

    
    /**
     * Devuelve si admite N00000000
     * @return FALSE/TRUE
     */
    public abstract boolean isAdmitoN00000000();

    
    /**
     * Establece si admite N00000000
     * @param aAdmitoN00000000
     */
    public abstract void setAdmitoN00000000(boolean aAdmitoN00000000);

    
    /**
     * Escribe la cadena
     * @param aCadena
     * @throws ExceptionMotor
     */
    public abstract void write(String aCadena) throws ExceptionMotor;

    
    /**
     * Escribe la linea con caracter de separacion de linea
     * @param aCadena
     * @throws ExceptionMotor
     */
    public abstract void writeln(String aCadena) throws ExceptionMotor;

    
    /**
     * Devuele el fichero generado
     * @return byte[]
     * @throws ExceptionMotor
     */
    public abstract byte[] dameFicheroGenerado() throws ExceptionMotor;

    
    /**
     * Formatea el valor
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String formateaEstandar(String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo) throws ExceptionMotor;

    
    /**
     * Formatea el valor
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @param aDecimales
     * @return String
     * @throws ExceptionMotor
     */
    public abstract String formateaEstandar(String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo,
            int aDecimales) throws ExceptionMotor;

    
    /**
     * Escribe la constante
     * @param aConstante
     * @param aNumCaracteres
     * @throws ExceptionMotor
     */
    public abstract void escribeConstante(char aConstante,
            int aNumCaracteres) throws ExceptionMotor;

    
    /**
     * Escribe la cadena
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @throws ExceptionMotor
     */
    public abstract void escribeCadena(IClienteMotor aCliente,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo) throws ExceptionMotor;

    
    /**
     * Escribe la cadena
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @throws ExceptionMotor
     */
    public abstract void escribeCadena(ISesion aSesion,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo) throws ExceptionMotor;

    
    /**
     * Escribe la cadena
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @throws ExceptionMotor
     */
    public abstract void escribeCadena(String aCampoParam,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo) throws ExceptionMotor;

    
    /**
     * Escribe el numerico
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @param aDecimales
     * @throws ExceptionMotor
     */
    public abstract void escribeNumerico(IClienteMotor aCliente,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo,
            int aDecimales) throws ExceptionMotor;

    
    /**
     * Escribe el numerico
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @param aDecimales
     * @throws ExceptionMotor
     */
    public abstract void escribeNumerico(ISesion aSesion,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo,
            int aDecimales) throws ExceptionMotor;

    
    /**
     * Escribe el numerico
     * @param aValor
     * @param aTipoDato
     * @param aLongitudCampo
     * @param aDecimales
     * @throws ExceptionMotor
     */
    public abstract void escribeNumerico(String aCampoParam,
            String aValor,
            IImportacion.TipoDatosEstandarChrs aTipoDato,
            int aLongitudCampo,
            int aDecimales) throws ExceptionMotor;

}
