/*
 * Declares read access to the model configuration: entries, tables, errors, related items, rules
 * and auxiliary data tables. The auxiliary tables can optionally be filtered by field and ordered.
 * It also hands out the import/export factory and the validator. The nombres enum gives a fixed
 * set of partida roles that dameNombrePartida turns into String names. Every method declares
 * MtrrException.
 */
package es.selbezo.pftw.mtrc.api.sub;

import es.selbezo.pftw.mtrc.api.IFactoriaImportacionesExportaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IClientGestorModelo extends Serializable {
	/**
	 * Argument type of dameNombrePartida; each constant is one role that the method resolves to a
	 * String partida name.
	 */
	public enum nombres {
		MAV_PartidaNif,
		MAV_PartidaNombre,
		MAV_PartidaImporte,
		MAV_PartidaApellidosFPago,
		MAV_PartidaReglasAlExportar,
		MAV_PartidaReglasAlValidar,
		MAV_PartidaPeriodo,
		MAV_PartidaSustitutiva, 
		MAV_PartidaComplementaria
	};
	public IRegError getErrorVacio() throws MtrrException;

	/**
	 * Entries are offered both as a Map keyed by String here and as a plain list from
	 * getListaEntradas.
	 */
	public Map<String, IRegEntrada> getEntradas() throws MtrrException;

	public List<IRegEntrada> getEntradasDeTabla(String tabla) throws MtrrException;

	/**
	 * Returns only the String names of a table's entries, where getEntradasDeTabla returns the
	 * IRegEntrada objects.
	 */
	public List<String> getNombreEntradasDeTabla(String tabla) throws MtrrException;

	public IRegError getError(String key) throws MtrrException;

	public List<IRegEntrada> getListaEntradas() throws MtrrException;

	public List<IRegError> getListaErrores() throws MtrrException;

	public List<IRegRelacionada> getListaRelacionadas() throws MtrrException;

	public List<IRegTabla> getListaTablas() throws MtrrException;

	/**
	 * Each auxiliary-table lookup has a short overload and one with an extra boolean (avisar here,
	 * ordenado for the filtered form).
	 */
	public List<ITipoDatosCampoValor> getTablaDatosAuxiliares(String tabla, boolean avisar) throws MtrrException;
	public List<ITipoDatosCampoValor> getTablaDatosAuxiliares(String name) throws MtrrException;

	public List<ITipoDatosCampoValor> getTablaFiltradaDatosAuxiliares(String tabla, String campo, String filtro, boolean ordenado) throws MtrrException;
	public List<ITipoDatosCampoValor> getTablaFiltradaDatosAuxiliares(String tabla, String campo, String filtro) throws MtrrException;

	public List<?> getOpcion(String opcion) throws MtrrException;

	public IFactoriaImportacionesExportaciones getClaseFactoriaImportacionesExportaciones() throws MtrrException;

	/**
	 * Rules come back nested two levels deep: an outer String key, an inner String key, then the
	 * list of IRegRegla for that pair.
	 */
	public Map<String, Map<String, List<IRegRegla>>> getConjuntoReglasDePartidaClasificadas() throws MtrrException;

	@Deprecated
	public Map<String, List<String>> getConjuntoDePartidasConReglas() throws MtrrException;

	public Map<String, IRegTabla> getTablas() throws MtrrException;

	public IValidador getClaseValidador() throws MtrrException;

	/**
	 * Takes one of the nombres constants above and returns the partida name for that role.
	 */
	public String dameNombrePartida(nombres pp) throws MtrrException;

}
