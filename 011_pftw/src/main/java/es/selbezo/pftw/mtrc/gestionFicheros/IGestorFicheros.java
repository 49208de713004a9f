/*
 * Declares what import and export processes need from a shared file manager. It supplies
 * translation files as input streams and steps a value through a chain of transformations. It
 * records errors and warnings against a configurable maximum, counts records read and imported per
 * table, and raises progress events. It also holds a cancellation flag and a file size limit that
 * a running process can check between steps.
 */
package es.selbezo.pftw.mtrc.gestionFicheros;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Gestor de ficheros de importación y exportación (implementado por {@link GestorFicheros}):
 * registro de errores y avisos, recuento de registros importados y leídos, traducciones,
 * transformaciones y avance del proceso.
 */
public interface IGestorFicheros extends IAop {

	public InputStream[] getFicheroGestorTraducciones() throws ExceptionMotor;

	public InputStream[] getFicheroGestorTraducciones(String[] sNombreFicheroTraducciones) throws ExceptionMotor;

	public Object getGestorTraducciones();

	public void setGestorTraducciones(Object gestor);

	/**
	 * Maximum error count, read back through getMaxErrores; errCount gives the current count to
	 * compare against it.
	 */
	public void setMaxErrores(int maxErrores);

	public int getMaxErrores();

	public void setRutaJar(String sRutaJar);

	public void addnombreFicheroTraducciones(String sNombreFicheroTraducciones);

	public ITransformaciones getClaseTransformaciones() throws ExceptionMotor;

	/**
	 * Takes a value with its transformation string, which is the input that
	 * transfDameSiguienteTransformacion and transfDameColetilla work on.
	 */
	public boolean transfCargaTransformaciones(String valor, String cadenaTransformaciones) throws ExceptionMotor;

	public void setValor(String valor);

	public String transfDameSiguienteTransformacion() throws ExceptionMotor;

	public String transfDameColetilla();

	/**
	 * Common path for errors and warnings; incrementarContador decides whether the entry adds to
	 * the count, and an IRegError is returned.
	 */
	public IRegError addErrorWarningComun(String localizacion, IRegError rp, Map<String, String> propCampos, boolean incrementarContador);

	public void addError(String localizacion, IRegError rp, Map<String, String> propCampos, boolean incrementarContador);

	public void addError(String localizacion, IRegError rp, Map<String, String> propCampos);

	public void addWarning(String localizacion, IRegError rp, Map<String, String> propCampos, boolean incrementarContador);

	public void addWarning(String localizacion, IRegError rp, Map<String, String> propCampos);

	public int errCount();

	public List<IRegError> getListaErrores();

	public List<IRegError> getListaWarning();

	public void errClear();

	public Map<String, Map<String, Integer>> getEstadisticasTotales();

	public boolean clearRegistrosImportados();

	/**
	 * Both counters are keyed by table name and can fail with ExceptionMotor.
	 */
	public boolean addRegistroImportado(String nombreTabla) throws ExceptionMotor;

	public boolean addRegistroLeido(String nombreTabla) throws ExceptionMotor;

	public void fireProgressEvent();

	/**
	 * These overloads mirror IProgressListener: a single step value as in progressPerformed, or a
	 * min and max range as in progressInit and progressEnd.
	 */
	public void fireProgressEvent(int encada);

	public void fireProgressEvent(int min, int max);

	public IFicherosIntermedios getGestorFichIntermediosDatos();

	public boolean eliminarFicheroVirtual() throws ExceptionMotor;

	public void cancelar();

	public void clearTotales();

	public Map<String, Integer> gettotalesLeidos();

	public void setFueCancelado(boolean fueCancelado);

	public boolean isFueCancelado();

	/**
	 * Compares a current size against the limit given by setMaxFicheros.
	 */
	public boolean superaMaxFicheros(long tamActual);

	public void setMaxFicheros(long maxFicheros);
}
