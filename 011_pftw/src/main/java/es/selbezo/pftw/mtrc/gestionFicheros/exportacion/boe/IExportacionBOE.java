/*
 * Declares the contract for writing a BOE file. Callers configure it with a translations manager,
 * a line generator, a data tree, a private log file name and a CR/LF flag. Export then runs either
 * record by record through exportaRegistro and exportaRegistroHIJOS, or in one pass over a list of
 * ITipoDatosAExportar. exportaBytes hands back the result as an ITipoDatosFicherosBytesResultado,
 * and guardaBytes writes through an IWriterAEAT such as one from getWriter.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.IExportacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosBytesResultado;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import es.selbezo.pftw.mtrc.api.utilidades.IWriterAEAT;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Exportación a fichero BOE (implementada por {@link ExportacionBOE}).
 */
public interface IExportacionBOE extends IExportacion {
	public IWriterAEAT getWriter(String nombre) throws ExceptionMotor;

	/**
	 * The translations manager is typed as Object here, unlike getGestorBoe below, so callers must
	 * cast what they receive.
	 */
	public Object getGestorTraduccionesBOE();

	public void setGestorTraduccionesBOE(Object g);

	public void setCrLf(boolean habilitar);

	public boolean getCrLf();

	/**
	 * Takes the table name and one record as a String-keyed map of ITablaMotorEntrada, and reports
	 * back through the boolean result or an ExceptionMotor.
	 */
	public boolean exportaRegistro(String nombreTabla, Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor;

	public boolean exportaRegistroHIJOS(String nombreTabla) throws ExceptionMotor;

	public void cancelar();

	public void setFicheroLogPrivado(String ficheroLogPrivado);

	public String getFicheroLogPrivado();

	public void setLineGen(IGeneradorLineas lineGen);

	public IGeneradorLineas getLineGen();

	public void setGestorBoe(IGestorTraduccionesBOE gestorBoe);

	public IGestorTraduccionesBOE getGestorBoe();

	public void setArbolMotor(INodoArbol arbolMotor);

	public INodoArbol getArbolDatos() throws ExceptionMotor;

	public void guardaBytes(IWriterAEAT f) throws ExceptionMotor, IOException;

	public boolean exportaCOMUN(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor;

	public ITipoDatosFicherosBytesResultado exportaBytes(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor;
}
