package es.selbezo.pftw.mtrc.imp.origenDatos.mem;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of child tables under one table name, with its own record count kept in step with
 * that list by the add and remove methods below.
 */
public class TipoHijoTabla implements Serializable, IAop, ITipoHijoTabla {
	// ---------------------------------------------------------------------
	// Constantes
	// ---------------------------------------------------------------------
	private static final long serialVersionUID = -1492409346700369474L;

	// ---------------------------------------------------------------------
	// Variables de instancia
	// ---------------------------------------------------------------------
	/**
	 * El nombre de la tabla que representa esta clase asociada.
	 */
	private String nombreTabla = "";
	/**
	 * La colección que contiene tablas hijas de la asociación.
	 */
	private List<ITabla> tablasHijas = null;
	/**
	 * El número de registros en esta tupla.
	 */
	private int recordCount = 0;
	/**
	 * El control de entrada/salida, padre.
	 */
	private IOrigenDatos io = null;

	// ---------------------------------------------------------------------
	// Métodos de IAop
	// ---------------------------------------------------------------------
	// ---------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.IAop#init(java.lang.Object[])
	 */
	public void init(Object[] parametros) throws ExceptionMotor {
		// Parameters are matched by type rather than position, so order does not matter; if
		// several of one type are passed, the last one wins. A null array throws and is wrapped as
		// ExceptionMotor.
		try {
			for (Object p : parametros) {
				if (p instanceof IOrigenDatos) {
					io = (IOrigenDatos)p;
				} else if (p instanceof String) {
					nombreTabla = p.toString();
				}
			}
			// La inicialización.
			tablasHijas = new ArrayList<ITabla>();
			// init also resets the list and count, so calling it again discards any children
			// already added.
			recordCount = 0;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.IAop#dispose()
	 */
	public void dispose() throws ExceptionMotor {
		// Liberación de recursos.
		tablasHijas = null;
		// After dispose the list is null, so any later add, get or remove fails until init is
		// called again.
		io = null;
	}

	// ---------------------------------------------------------------------
	// Métodos de ITipoHijoTabla
	// ---------------------------------------------------------------------
	// ---------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#getIo()
	 */
	public IOrigenDatos getIo() {
		// ---------------------------------------------------------------------
		return io;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#getItem(int)
	 */
	public ITabla getItem(int posicion) {
		// ---------------------------------------------------------------------
		ITabla resultado = null;
		// ---------------------------------------------------------------------
		try {
			// An out of range position, or a list nulled by dispose, yields null here instead of
			// an exception; callers must check for null.
			resultado = tablasHijas.get(posicion);
		} catch (Exception ex) {
			/*
			 * No hacemos nada ya que se quiere implementar una carencia de
			 * control de desborde de contenidos.
			 */
		}
		// ---------------------------------------------------------------------
		return resultado;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#getListaRegistros()
	 */
	public List<ITabla> getListaRegistros() {
		// ---------------------------------------------------------------------
		return tablasHijas;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#getRecordCount()
	 */
	public int getRecordCount() {
		// ---------------------------------------------------------------------
		return recordCount;
	}

	// ---------------------------------------------------------------------
	// Métodos de TipoHijoTabla specific
	// ---------------------------------------------------------------------
	// ---------------------------------------------------------------------
	protected int rcAdded() throws ExceptionMotor {
		// ---------------------------------------------------------------------
		try {
			// Incrementar contador interno.
			recordCount++;
			// ---------------------------------------------------------------------
			return getRecordCount();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	// ---------------------------------------------------------------------
	protected int rcRemoved() throws ExceptionMotor {
		// ---------------------------------------------------------------------
		try {
			// Comprobaciones previas.
			if (getRecordCount() < 1) {
				// This check keeps the counter from going below zero; the exception is rewrapped
				// by the catch below.
				throw new ExceptionMotor("Intentado borrar registro y no existe!!!");
			}
			// Decremento
			recordCount--;
			// ---------------------------------------------------------------------
			return getRecordCount();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	// ---------------------------------------------------------------------
	// Métodos de ITipoHijoTabla que modifican datos
	// ---------------------------------------------------------------------
	// ---------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#addTablaHija()
	 */
	public long addTablaHija() throws ExceptionMotor {
		// ---------------------------------------------------------------------
		try {
			// Obtener tabla.
			ITabla tabla = new Tabla();
			// Each new child gets this table's name and the same data source, in that order of
			// parameters.
			tabla.init(new Object[] { nombreTabla, getIo() });
			// Añadir la tabla.
			tablasHijas.add(tabla);
			// ---------------------------------------------------------------------
			return rcAdded();
		} catch (ExceptionMotor ex) {
			// The table name is appended to the existing extra information so the failing table
			// can be identified higher up.
			ex.setInformacionExtra(ex.getInformacionExtra() + " Tabla " + nombreTabla);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, " Tabla " + nombreTabla);
		}
	}
	// ---------------------------------------------------------------------
	public long addTablaHija(ITabla tabla, long posicion) throws ExceptionMotor {
		// ---------------------------------------------------------------------
		try {
			// Añadir la tabla en la posición indicada.
			if ((getRecordCount() > 0) && (posicion < getRecordCount())) {
				// Insertion in the middle happens only when the position is inside the current
				// range; any other position, including a negative one, appends at the end.
				tablasHijas.add((int)posicion, tabla);
				// Incrementar contador interno.
				rcAdded();
				// Obtener la posición del registro insertado.
				return posicion;
			} else {
				// Incrementar contador interno.
				rcAdded();
				// Añadir al final de los registros.
				tablasHijas.add(tabla);
				// Devolvemos la posición del último elemento añadido.
				return getRecordCount() - 1;
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	// ---------------------------------------------------------------------
	/* (non-Javadoc)
	 * @see es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla#borrarTablaHija(int)
	 */
	public boolean borrarTablaHija(int posicion) throws ExceptionMotor {
		// ---------------------------------------------------------------------
		try {
			// A negative position passes this check and makes remove throw, which surfaces as
			// ExceptionMotor rather than false.
			if ((getRecordCount() > 0) && (posicion < getRecordCount())) {
				// Borrar de la colección.
				tablasHijas.remove(posicion);
				// Decrementar contador interno.
				rcRemoved();
				// Informar todo fue correcto.
				return true;
			} else {
				// Out of range positions are reported with false and leave list and counter
				// unchanged.
				return false;
			}
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
}
