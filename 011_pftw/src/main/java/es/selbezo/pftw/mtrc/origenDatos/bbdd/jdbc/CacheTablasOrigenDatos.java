package es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caché de las tablas de un origen de datos JDBC: para cada tabla y registro superior (IDINF)
 * guarda la lista ordenada de los ID físicos de sus registros, de modo que el número de registros
 * y el ID de la fila n se obtienen sin volver a la base de datos.
 */
public class CacheTablasOrigenDatos implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys have the form TABLA#IDINF. Keys given to setRecordCount must use this same separator.
	 */
	private static final String SEPARADOR = "#";

	private final Jdbc origen;

	/** Criterios de ordenación por tabla (" ORDER BY ..."), los del origen de datos. */
	Map<String, String> criteriosOrdenacion = null;

	private boolean cacheHabilitada = true;

	private boolean tablaIdInfCacheHabilitada = false;

	/** IDs físicos por TABLA#IDINF, en el orden de la tabla. */
	private final Map<String, List<Long>> idsPorTabla = new HashMap<String, List<Long>>();

	public CacheTablasOrigenDatos(Jdbc origen) {
		this.origen = origen;
	}

	public String getSeparador() {
		return SEPARADOR;
	}

	public void clearCache() throws ExceptionMotor {
		idsPorTabla.clear();
	}

	public boolean getCacheHabilitada() {
		return cacheHabilitada;
	}

	public void setCacheHabilitada(boolean cacheHabilitada) {
		// Any change of the flag empties the cache, so lists read under one setting are never
		// reused under the other.
		this.cacheHabilitada = cacheHabilitada;
		idsPorTabla.clear();
	}

	public boolean isCacheUltimaTablaFiltradaHabilitada() {
		return tablaIdInfCacheHabilitada;
	}

	public void setTablaIdInfCacheHabilitada(boolean tablaIdInfCacheHabilitada) {
		this.tablaIdInfCacheHabilitada = tablaIdInfCacheHabilitada;
	}

	private String clave(String tabla, long idInf) {
		// The table is upper-cased so keys do not depend on case, e.g. clave("empleados", 5) gives
		// "EMPLEADOS#5".
		return tabla.toUpperCase() + SEPARADOR + String.valueOf(idInf);
	}

	private String tablaFisica(String tabla) throws ExceptionMotor {
		return origen.getShema() + origen.getNombreFisicoDeTabla(tabla);
	}

	/**
	 * IDs físicos de los registros de la tabla que cuelgan de idInf (todos si idInf es menor que 1),
	 * leídos de la base de datos si no están en la caché.
	 */
	private List<Long> getIds(String tabla, long idInf) throws ExceptionMotor {
		String clave = clave(tabla, idInf);
		// With the cache disabled, every call goes to the database and nothing is stored.
		List<Long> ids = cacheHabilitada ? idsPorTabla.get(clave) : null;
		if (ids != null) {
			return ids;
		}
		try {
			String orden = (criteriosOrdenacion == null || criteriosOrdenacion.get(tabla.toUpperCase()) == null) ? " ORDER BY ID"
					: criteriosOrdenacion.get(tabla.toUpperCase());
			// An idInf below 1 drops the WHERE clause and reads the whole table. Each such idInf
			// (0, -1, ...) still gets its own key.
			String sql = "SELECT ID FROM " + tablaFisica(tabla) + (idInf < 1 ? "" : " WHERE IDINF = ?") + orden;
			PreparedStatement ps = origen.getdBConexion().prepareStatement(sql);
			try {
				// The parameter is bound only when the query has the placeholder.
				if (idInf >= 1) {
					ps.setLong(1, idInf);
				}
				ids = new ArrayList<Long>();
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					ids.add(Long.valueOf(rs.getLong(1)));
				}
				rs.close();
			} finally {
				ps.close();
			}
			if (cacheHabilitada) {
				// The same list object is cached and returned, so addElemento and borrarElemento
				// change what later callers see.
				idsPorTabla.put(clave, ids);
			}
			return ids;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public long getRecordCount(String tabla, long idInf) throws ExceptionMotor {
		return getIds(tabla, idInf).size();
	}

	/**
	 * Número de registros si está en la caché; null si no.
	 */
	public Long getRecordCountDeCache(String tabla, long idInf) {
		// This never reads the database. With the cache disabled the map is empty, so this gives
		// null.
		List<Long> ids = idsPorTabla.get(clave(tabla, idInf));
		return (ids == null) ? null : Long.valueOf(ids.size());
	}

	/**
	 * Da a clave (TABLA + separador + IDINF) un número de registros; si no es el de la caché la
	 * lista de esa tabla se vuelve a leer en el siguiente acceso.
	 */
	public void setRecordCount(String clave, Long numeroRegistros) {
		// Upper-casing the whole key only affects the table part, since IDINF is digits. A null
		// count or a different size evicts the entry; an equal count keeps it.
		List<Long> ids = idsPorTabla.get(clave.toUpperCase());
		if (ids != null && (numeroRegistros == null || ids.size() != numeroRegistros.longValue())) {
			idsPorTabla.remove(clave.toUpperCase());
		}
	}

	public long getSiguienteIDFisico(String tabla) throws ExceptionMotor {
		try {
			PreparedStatement ps = origen.getdBConexion().prepareStatement("SELECT MAX(ID) FROM " + tablaFisica(tabla));
			try {
				ResultSet rs = ps.executeQuery();
				// On an empty table MAX(ID) is SQL NULL, which getLong reads as 0, so the next ID
				// is 1.
				long max = rs.next() ? rs.getLong(1) : 0;
				rs.close();
				return max + 1;
			} finally {
				ps.close();
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public void addElemento(String tabla, long idInf, long idFisico) {
		List<Long> ids = idsPorTabla.get(clave(tabla, idInf));
		// Only lists already cached are updated. An ID already present is not added twice. New IDs
		// go at the end whatever the ORDER BY.
		if (ids != null && !ids.contains(Long.valueOf(idFisico))) {
			ids.add(Long.valueOf(idFisico));
		}
	}

	public void borrarElemento(String tabla, long idFisico, long idInf) {
		List<Long> ids = idsPorTabla.get(clave(tabla, idInf));
		if (ids != null) {
			// Passing a Long removes by value. A primitive long would widen to the index overload
			// only if it were an int, so the boxing is what keeps this a value removal.
			ids.remove(Long.valueOf(idFisico));
		}
	}

	/**
	 * IDINF del registro con ese ID físico; -1 si no existe.
	 */
	public long getIdInfFromIdFisico(String tabla, long idFisico) throws ExceptionMotor {
		try {
			PreparedStatement ps = origen.getdBConexion().prepareStatement("SELECT IDINF FROM " + tablaFisica(tabla) + " WHERE ID = ?");
			try {
				ps.setLong(1, idFisico);
				ResultSet rs = ps.executeQuery();
				long idInf = rs.next() ? rs.getLong(1) : -1;
				rs.close();
				return idInf;
			} finally {
				ps.close();
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * ID físico de la fila (desde 1) de la tabla que cuelga de idInf; -1 si no hay tal fila.
	 */
	public long getIdFisico4Row(String tabla, long fila, long idInf) throws ExceptionMotor {
		List<Long> ids = getIds(tabla, idInf);
		if (fila < 1 || fila > ids.size()) {
			return -1;
		}
		// fila counts from 1, so fila 1 is index 0.
		return ids.get((int) fila - 1).longValue();
	}

	/**
	 * Registro de la fila indicada (o el de ID físico claveUnica si se conoce); null si no existe.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, ITablaMotorEntrada> getRecord4Row(String tabla, long idInf, long fila, long claveUnica, int nivel)
			throws ExceptionMotor {
		try {
			// A positive claveUnica is used as the ID directly, and fila and idInf are ignored.
			long id = (claveUnica > 0) ? claveUnica : getIdFisico4Row(tabla, fila, idInf);
			if (id < 1) {
				return null;
			}
			PreparedStatement ps = origen.getdBConexion().prepareStatement("SELECT * FROM " + tablaFisica(tabla) + " WHERE ID = ?");
			try {
				ps.setLong(1, id);
				ResultSet rs = ps.executeQuery();
				Map<String, ITablaMotorEntrada> registro = null;
				if (rs.next()) {
					registro = (Map<String, ITablaMotorEntrada>) origen.obtenerRegistroDeTabla(rs, Jdbc.MODO_MAP);
				}
				rs.close();
				return registro;
			} finally {
				ps.close();
			}
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Ejecuta la consulta: con PreparedStatement y sus parámetros, o con la SQL dada si aquel
	 * falla.
	 */
	public ResultSet getResultSet(String sql, String sqlPreparedStatement, List<Object> parametrosPreparedStatement)
			throws ExceptionMotor {
		try {
			// If the prepared statement raises ExceptionMotor, the plain sql is run instead.
			// Errors from that second query are not caught here.
			return origen.ejecutaPreparedStatement(sqlPreparedStatement, parametrosPreparedStatement).getResultSet();
		} catch (ExceptionMotor e) {
			return origen.ejecutaQuery(sql);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
}
