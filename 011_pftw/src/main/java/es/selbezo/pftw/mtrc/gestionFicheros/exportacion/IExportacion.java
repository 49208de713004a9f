/*
 * Declares an export of session data. The caller sets a session, a file manager and a target path,
 * and configures the stamp position, its final character and the volume size. It then calls
 * exporta to turn a list of records to export into result files.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.exportacion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import java.util.List;

/**
 * Exportación de los datos de una sesión (implementada por {@link Exportacion}).
 */
public interface IExportacion extends IAop {
	public String getFicheroTemporal();

	/**
	 * Stamp and volume setters return a boolean, so a caller can check the outcome of each
	 * setting.
	 */
	public boolean setPosicionSello(int posSello);

	public int getPosicionSello();

	public boolean setCaracterFinalSello(char chr);

	public char getCaracterFinalSello();

	public boolean setTamVolumenes(long tamVol);

	public long getTamVolumenes();

	public ITipoDatosFicherosResultado exporta(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor;

	public int calculaPasosTabla(INodoArbol arbolMotor, String nombreTabla);

	/**
	 * Counts steps for a whole export list; calculaPasosTabla does the same for one table of the
	 * engine tree.
	 */
	public int calcularPasosExportacion(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor;

	public void setRutaFichero(String rutaFichero);

	public String getRutaFichero();

	public void setGestorFichero(IGestorFicheros gestorFichero);

	public IGestorFicheros getGestorFichero();

	public void setFueCancelado(boolean fueCancelado);

	public boolean isFueCancelado();

	public ISesion getSesion();

	public void setSesion(ISesion sesion) throws ExceptionMotor;
}
