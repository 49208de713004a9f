/*
 * Declares the reader that walks a BOE file held in memory as bytes. abrirFichero opens it and
 * cerrarFichero closes it, while lineaSiguiente and its strict and additional variants return
 * records in turn. consumeDeCadena and extraeCadenaDeLongitud cut pieces off a record, and
 * identificameTablaDeCadena finds the table a record belongs to. The reader's state has public
 * getters and setters: the byte reader, the open and end-of-file flags, the line counters, the
 * current file and the strictness setting.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;
import es.selbezo.pftw.mtrc.api.utilidades.IFileReaderBytes;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import java.util.List;

/**
 * Lectura común de ficheros BOE en la importación (implementada por {@link CodigoComun}).
 */
public interface ICodigoComun {
	public IFicherosIntermedios getgestorFicherosIntermediosDatos();

	public void abrirFichero(byte[] fich) throws ExceptionMotor;

	public void cerrarFichero() throws ExceptionMotor;

	public String getLineaSinSaltos();

	public String getLineaFichero();

	public void posicionarseInicio() throws ExceptionMotor;

	/**
	 * Both the strict and non-strict reads take conEventos, and the strictness itself is stored as
	 * a String by setLecturaDeLineasEstricta, not as a boolean.
	 */
	public String comunlineaSiguienteEstricta(boolean conEventos) throws ExceptionMotor;

	public String comunlineaSiguiente(boolean conEventos) throws ExceptionMotor;

	public String lineaSiguiente() throws ExceptionMotor;

	public String extraeCadenaDeLongitud(Object propiedadLongitud) throws ExceptionMotor;

	public String lineaSiguiente(boolean lanzarEventos) throws ExceptionMotor;

	public String lineaSiguienteAdicional() throws ExceptionMotor;

	/**
	 * The shortened record can only come back as the return value, because a Java String argument
	 * cannot be changed in place; callers must keep the result.
	 */
	public String consumeDeCadena(String cadena, int posiciones) throws ExceptionMotor;

	public boolean getSuperoNumeroMaximoErrores();

	public boolean eliminaFicherosTemporales() throws ExceptionMotor;

	/**
	 * These three methods take the file content as byte[] under parameter names nombreFichero and
	 * nombFichero, so they work on data already in memory.
	 */
	public List<String> getTipoRegistros(byte[] nombreFichero) throws ExceptionMotor;

	public List<String> getCabeceraRegistros(byte[] nombFichero) throws ExceptionMotor;

	public int getNumRegistros(byte[] nombFichero) throws ExceptionMotor;

	public ITipoDatosIdentificarTabla identificameTablaDeCadena(String cadenaAIdentificar, boolean optimizacion) throws ExceptionMotor;

	public IGestorTraduccionesBOE getGestorBoe();

	/**
	 * Unlike most methods here, sacarLongitud declares no exception, and it takes the length
	 * property as Object together with the record text.
	 */
	public int sacarLongitud(String cadena, Object propiedadLongitud);

	public void setAnteriorLecturaConDatosPrincipal(boolean anteriorLecturaConDatosPrincipal);

	public boolean isAnteriorLecturaConDatosPrincipal();

	public void setTiposDeRegistroDelFichero(List<String> tiposDeRegistroDelFichero);

	public List<String> getTiposDeRegistroDelFichero();

	public void setAnteriorCaracterLeido(int anteriorCaracterLeido);

	public int getAnteriorCaracterLeido();

	public String getSaltoDeLinea();

	public void setfR(IFileReaderBytes fR);

	public IFileReaderBytes getfR();

	public void setFicheroAbierto(boolean ficheroAbierto);

	public boolean isFicheroAbierto();

	public void setEof(boolean eof);

	public boolean isEof();

	/**
	 * linea and lineaReal are int counters, whereas getLineaFichero and getLineaSinSaltos give
	 * line positions as Strings.
	 */
	public void setLinea(int linea);

	public int getLinea();

	public void setLineaReal(int lineaReal);

	public int getLineaReal();

	public void setGestorBOE(IGestorTraduccionesBOE gestorBOE);

	public IGestorTraduccionesBOE getGestorBOE();

	public void setFicheroActual(byte[] ficheroActual);

	public byte[] getFicheroActual();

	public void setArrSecuencia(List<String> arrSecuencia);

	public List<String> getArrSecuencia();

	public void setWarning(List<String> warning);

	public List<String> getWarning();

	public void setLecturaDeLineasEstricta(String lecturaDeLineasEstricta);

	public String getLecturaDeLineasEstricta();

	/**
	 * Returns an ITipoDatoRetornoMetodo, the same wrapper type the *Caller interfaces use for
	 * their recursive defaults.
	 */
	public ITipoDatoRetornoMetodo getTransformacionSegunTipoDatoRecursivo(String tipoDato) throws ExceptionMotor;
}
