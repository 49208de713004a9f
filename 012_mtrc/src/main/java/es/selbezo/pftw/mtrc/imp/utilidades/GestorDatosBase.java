package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;

import java.io.InputStream;
import java.io.Serializable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 *	<P>
 *	<B>Class name:</B>
 *		GestorDatosBase.java
 *	</P><P>
 *	<B>Description:</B>
 *		Base de los gestores de datos (opciones y ficheros auxiliares): lee el xml de un
 *		fichero, de un InputStream o de la base de datos y entrega el documento a
 *		<b>cargarDocument</b> de la clase hija.
 *	</P>
 */
public abstract class GestorDatosBase implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Gestor de opciones con solo los datos leidos, sin dependencias del entorno. */
	protected GestorDatosGenerado gestorDatosGenerado = null;

	/** Origen de la lectura en curso; se libera en dispose. */
	private transient InputStream inputStream = null;

	public GestorDatosBase() {
		super();
	}

	/**
	 * Vuelca el documento leido en las colecciones de la clase hija.
	 *
	 * @param document documento leido
	 * @param generica <b>true</b> si se carga la coleccion generica
	 * @return true si se ha cargado
	 */
	protected abstract boolean cargarDocument(Document document, boolean generica) throws ExceptionMotor;

	/**
	 * Carga desde base de datos. Este gestor no lee de base de datos; las clases que lo hacen lo
	 * sobreescriben.
	 */
	protected boolean cargarDesdeBBDD(Object manager, String idModulo, boolean usaGenerica) throws ExceptionMotor {
		return false;
	}

	public IGestorDatosOpciones getGestorDatosOpcionesGeneradoSinDependencias() {
		return gestorDatosGenerado;
	}

	public boolean setInputStream(InputStream is) throws ExceptionMotor {
		return setInputStream(is, false);
	}

	public boolean setInputStream(InputStream is, boolean generica) throws ExceptionMotor {
		try {
			if (is == null) {
				return false;
			}
			inputStream = is;
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
			return cargarDocument(document, generica);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public boolean setFichero(String fichero) throws ExceptionMotor {
		return setFichero(fichero, false);
	}

	public boolean setFichero(String fichero, boolean generica) throws ExceptionMotor {
		if (fichero == null) {
			return false;
		}
		return cargarDocument(FuncionesUtiles.getFuncionesUtiles().file2document(fichero), generica);
	}

	/**
	 * Carga los datos del modulo idModulo a traves del EntityManager dado. Con un manager
	 * <b>null</b> solo se quita la referencia.
	 */
	public boolean setEntityManager(Object manager, String idModulo) throws ExceptionMotor {
		if (manager == null) {
			return true;
		}
		return cargarDesdeBBDD(manager, idModulo, false);
	}

	public boolean setEntityManager(Object manager) throws ExceptionMotor {
		return setEntityManager(manager, null);
	}

	/**
	 * Libera el origen de la lectura; los datos cargados se conservan.
	 */
	protected void dispose() {
		try {
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (Exception e) {
			// nada que liberar
		}
		inputStream = null;
	}
}
