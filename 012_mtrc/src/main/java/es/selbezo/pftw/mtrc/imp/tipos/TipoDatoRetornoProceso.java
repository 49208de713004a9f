/*
 * Carries the outcome of a process as a success flag, which starts true, and two lists of
 * IRegError entries, one for errors and one for warnings. The flag and the lists are set
 * independently, so adding an error does not by itself change the flag.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TipoDatoRetornoProceso implements Serializable,
    ITipoDatoRetornoProceso {

	/** Serial Version UID. */
	private static final long serialVersionUID = -9103769515527993173L;

	/** Si ha ido bien o mal el proceso. */
	private boolean correcto = true;

	/** Listado de errores. */
	private List<IRegError> listadoErrores = null;

	/** Listado de warnings. */
	private List<IRegError> listadoWarnings = null;

	/**
	 * Constructor.
	 */
	public TipoDatoRetornoProceso() {
		correcto = true;
		// Both lists start empty rather than null, so callers can add entries and toString can
		// count them right away.
		this.listadoErrores = new ArrayList<IRegError>();
		this.listadoWarnings = new ArrayList<IRegError>();
	}

	/** {@inheritDoc} */
	@Override
	public void setCorrecto(final boolean correctoA) {
		this.correcto = correctoA;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isCorrecto() {
		return this.correcto;
	}

	/** {@inheritDoc} */
	@Override
	public void setListadoErrores(final List<IRegError> listadoErroresA) {
		// Stores the given list itself, so later changes the caller makes to that list show here.
		this.listadoErrores = listadoErroresA;
	}

	/** {@inheritDoc} */
	@Override
	public List<IRegError> getListadoErrores() {
		return this.listadoErrores;
	}

	/** {@inheritDoc} */
	@Override
	public void setListadoWarnings(final List<IRegError> listadoWarningsA) {
		this.listadoWarnings = listadoWarningsA;
	}

	/** {@inheritDoc} */
	@Override
	public List<IRegError> getListadoWarnings() {
		return this.listadoWarnings;
	}

	/**
	 * Constructor.
	 * 
	 * @param procesoA
	 *            RetornoProceso recibido que queremos utilizar
	 */
	public TipoDatoRetornoProceso(final ITipoDatoRetornoProceso procesoA) {
		// The lists are taken by reference, not copied, so entries added through either object
		// appear in both.
		this.correcto = procesoA.isCorrecto();
		this.listadoErrores = procesoA.getListadoErrores();
		this.listadoWarnings = procesoA.getListadoWarnings();
	}

	@Override
	public String toString() {
		return "[Correcto=" + this.correcto + ", num errores="
				+ this.listadoErrores.size() + ", num warnings="
				+ this.listadoWarnings.size() + "]";
	}

}
