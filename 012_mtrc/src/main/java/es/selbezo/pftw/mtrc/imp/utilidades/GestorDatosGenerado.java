package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;

import java.util.List;
import java.util.Map;

/**
 *	<P>
 *	<B>Class name:</B>
 *		GestorDatosGenerado.java
 *	</P><P>
 *	<B>Description:</B>
 *		Gestor de opciones con solo los datos leidos (colecciones especifica y generica y
 *		listado de transformaciones), sin dependencias del entorno. Es el que queda en el
 *		modelo tras la carga.
 *	</P>
 */
public class GestorDatosGenerado extends GestorDatosXmldeOpciones {

	private static final long serialVersionUID = 1L;

	@Override
	public IGestorDatosOpciones getGestorDatosOpcionesGeneradoSinDependencias() {
		return this;
	}

	@Override
	public void setColeccionGenerica(Map<String, List<String>> coleccionTemporal) {
		super.setColeccionGenerica(coleccionTemporal);
	}

	@Override
	public Map<String, List<String>> getColeccionGenerica() {
		return super.getColeccionGenerica();
	}

	@Override
	public void setColeccionEspecifica(Map<String, List<String>> coleccionTemporal) {
		super.setColeccionEspecifica(coleccionTemporal);
	}

	@Override
	public Map<String, List<String>> getColeccionEspecifica() {
		return super.getColeccionEspecifica();
	}
}
