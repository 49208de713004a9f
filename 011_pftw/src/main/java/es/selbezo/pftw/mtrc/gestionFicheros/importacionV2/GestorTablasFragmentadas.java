package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registros de las tablas fragmentadas leídos al importar, guardados por tabla de base de datos
 * (TABLABBDD) para darlos de alta al final de la importación.
 */
public class GestorTablasFragmentadas {

	private Map<String, ITipoDatosTabla> tablas = new HashMap<String, ITipoDatosTabla>();

	private Map<String, List<List<ITipoDatosCampoValor>>> registros = new HashMap<String, List<List<ITipoDatosCampoValor>>>();

	public boolean containsTabla(String nombreTabla) {
		return tablas.containsKey(nombreTabla);
	}

	/**
	 * Adding a name that is already present replaces its table and empties its record list.
	 */
	public void add(String nombreTabla, ITipoDatosTabla tabla) {
		tablas.put(nombreTabla, tabla);
		registros.put(nombreTabla, new ArrayList<List<ITipoDatosCampoValor>>());
	}

	/**
	 * add must come first for this name; otherwise the list is null and this throws
	 * NullPointerException.
	 */
	public void append(String nombreTabla, List<ITipoDatosCampoValor> campos) {
		registros.get(nombreTabla).add(campos);
	}

	public void dispose() throws ExceptionMotor {
		tablas.clear();
		registros.clear();
	}
}
