/*
 * Loads auxiliary XML data from the ApPf31Datosxml table and hands it to the inherited
 * GestorDatosXml machinery as one combined document. setEntityManager must be called before
 * cargaFicheros. For each name and version pair, cargaFicheros queries the stored documents, cuts
 * each down to the content inside its root element and joins everything under a single Raiz root.
 * It sets that combined text as the input stream, all in ISO-8859-1.
 */
package es.selbezo.pftw.mtrc.jpa;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosAuxiliaresGenerado;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml;

import java.nio.charset.Charset;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * 
 * Implementacion de IGestorDatosAuxiliares basada en clase generica
 * GestorDatosXml.
 * 
 * Mantiene un conjunto de objetos JAVA que contienen toda la configuracion.
 * 
 * En nuestro caso están inicializados por parametro debido a que ya se han
 * leido con el API de persistencia de JAVA.
 * 
 * @category IGestorDatosAuxiliares
 * 
 */
public final class GestorDatosEntitydeFicherosAuxiliares extends GestorDatosXml
		implements IGestorDatosAuxiliares {

	private static final long serialVersionUID = 1L;

	/**
	 * Set only through setEntityManager; while it is null, cargaFicheros fails at its first query
	 * and reports ExceptionMotor.
	 */
	private EntityManager em = null;

	/**
	 * Para realizar la lectura de ficheros es necesario inicializarlos en
	 * memoria. En este caso son objetos jpa.
	 * 
	 * @param listaTipoDatosCampoValor
	 *            nombre de tabla y version de configuracion a cargar
	 * @throws ExceptionMotor
	 */
	@Override
	public void cargaFicheros(List<ITipoDatosCampoValor> listaTipoDatosCampoValor)
			throws ExceptionMotor {

		super.cargaFicheros(listaTipoDatosCampoValor);		

		try {
			
			gestorDatosAuxiliaresGenerado = new GestorDatosAuxiliaresGenerado();

			// Recuperar los datos de proceso por partida de la BBDD tabla
			// ApPf31Datosxml
			String strQuery, nombre;
			Query query;

			String xmlDatosAuxiliares = "<?xml version=\"1.0\" encoding=\""
					+ "ISO-8859-1" + "\" standalone=\"yes\" ?><Raiz>";

			for (ITipoDatosCampoValor proceso : listaTipoDatosCampoValor) {

				nombre = null;

				strQuery = "SELECT e FROM " + ApPf31Datosxml.class.getName()
						+ " e where e.id.nomTabla = :nombre and e.id.verCfg = :version";

				query = em.createQuery(strQuery);

				nombre = proceso.getNombreCampo();

				query.setParameter("nombre", nombre);

				// The pair's value is the configuration version, converted to a Long to match the
				// verCfg column.
				query.setParameter("version", Long.valueOf(proceso.getValor()));

				for (ApPf31Datosxml current : (List<ApPf31Datosxml>) query
						.getResultList()) {

					// Se extrae el contenido del nodo raiz de cada documento
					String binarios = "";

					String cadena = new String(current.getMtrrDatos(),
							Charset.forName("ISO-8859-1"));

					String nodoRaiz = FuncionesUtiles.getFuncionesUtiles()
							.documentFromString(cadena).getFirstChild().getNodeName();

					String inicio = "<" + nodoRaiz + ">";

					String fin = "</" + nodoRaiz + ">";

					String cadenaLimpia = null;

					// Take a row stored as <?xml ...?><Datos>, then a newline, <a/> and </Datos>.
					// The first cut keeps everything after <Datos>, and the second drops the
					// newline and stops at </Datos>, leaving <a/>.
					cadenaLimpia = cadena.substring(cadena.indexOf(inicio)
							+ inicio.length());

					// Se descarta el primer caracter tras la etiqueta de inicio
					cadenaLimpia = cadenaLimpia.substring(1,
							cadenaLimpia.indexOf(fin));

					// binarios starts empty for each row, so each row's content is appended once,
					// in query order.
					binarios = binarios + cadenaLimpia;

					cadenaLimpia = null;

					xmlDatosAuxiliares = xmlDatosAuxiliares + binarios;

				}

			}

			xmlDatosAuxiliares = xmlDatosAuxiliares + "</Raiz>";

			setInputStream(

					FuncionesUtiles.getFuncionesUtiles().string2inputstream(
							xmlDatosAuxiliares,
							Charset.forName("ISO-8859-1")));

		} catch (ExceptionMotor ex) {

			throw ex;

		} catch (Exception e) {

			throw new ExceptionMotor(e);

		}

	}

	@SuppressWarnings("unused")
	public boolean setEntityManager(Object object) {

		this.em = (EntityManager) object;

		return true;

	}

}
