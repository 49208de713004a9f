/*
 * Resolves a model's database key and loads the model's stored binaries through a JPA
 * EntityManager. sacaModKey turns a model description into a key with two queries and stores it in
 * the modKey field: first the application name gives the application code, then code, year and
 * version give the key of the highest revision. getModeloWrapper and getConjuntoBinarios then read
 * two ApPf19DatMot rows: the key suffixed with "_clases" holds a serialized list of class
 * binaries, and the plain key holds the model itself. Every call overwrites the shared modKey, so
 * getModKey reports the key of the most recent lookup.
 */
package es.selbezo.pftw.mtrc.jpa;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IPersistenciaConfigManager;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.wrapper.IModeloWrapper;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoRetornoEjbModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implementacion de IPersistenciaConfigManager.
 * 
 * Para obtener la configuracion los modelos estan en la BBDD almacenados
 * en tablas.
 * 
 * @category IPersistenciaConfigManager
 * 
 */

@SuppressWarnings("unused")
public class BBDDPersistenciaConfigManagerJPA 
		implements IPersistenciaConfigManager, IAop, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Key of the last model looked up; it is empty until a lookup succeeds.
	 */
	private String modKey = "";

	public String getModKey() {
		return modKey;
	}

	private void setModKey(String modKey) {
		this.modKey = modKey;
	}

	/**
	 * Metodo que recupera la clave del modelo en la bbdd.
	 *
	 */
	public void sacaModKey(EntityManager em, ITipoDatoDescModelo modelo) throws Exception {

		// Primero se obtiene el codigo_aplicacion
		setModKey("");
		List<ApPf01Apldi> result1 = null;
		List<ApPf02Verdi> result2 = null;
		String modKey = "";

		// The loop keeps the trimmed code of the last matching application row; no rows leave it
		// empty, which ends the lookup in ExceptionMotor.
		String strQuery = "SELECT e FROM " + ApPf01Apldi.class.getName()
				+ " e where e.nombAplica = :nombAplica";
		Query query = em.createQuery(strQuery);
		String nombAplica = modelo.getModelo();
		query.setParameter("nombAplica", nombAplica);
		result1 = query.getResultList();

		String codAplica = "";
		for (ApPf01Apldi current : result1) {
			codAplica = current.getCodAplica().trim();
		}
		result1 = null;

		if (codAplica.length() == 0) {

			throw new ExceptionMotor("Modelo " + modelo.getModelo()
					+ " no encontrado!!!");

		}
		// Rows are sorted by ascending revision, so the loop below ends on the highest revision:
		// for revisions 1, 2 and 3 the key of revision 3 is kept.
		strQuery = "SELECT e FROM " + ApPf02Verdi.class.getName()
				+ " e where e.codAplica = :codAplica "
				+ " and e.ejercicio = :ejercicio" + " and e.version = :version"
				+ " order by e.revision asc";
		query = em.createQuery(strQuery);
		query.setParameter("codAplica", codAplica);
		query.setParameter("ejercicio", modelo.getEjercicio());
		query.setParameter("version", modelo.getVersion());
		result2 = query.getResultList();

		for (ApPf02Verdi current : result2) {
			modKey = current.getModKey().trim();
		}

		result2 = null;

		// The field was reset to empty at the start, so after this exception getModKey returns an
		// empty string rather than a stale key.
		if (modKey.length() == 0) {

			throw new ExceptionMotor("Modelo " + modelo.getModelo().trim()
					+ " Ejercicio " + modelo.getEjercicio() + " Version "
					+ modelo.getVersion() + " no encontrado!!!");

		}

		setModKey(modKey);

	}
	
	public IModeloWrapper getModeloWrapper(Object em, Object modelo) throws ExceptionMotor {
	
		List<Object> binarios = null;

		IModeloWrapper binario = null;

		try {

			// Only a TipoDatoDescModelo instance triggers the database lookup; any other object is
			// used as the key through its toString.
			if (modelo instanceof TipoDatoDescModelo) {

				sacaModKey((EntityManager)em, (ITipoDatoDescModelo) modelo);
																													

			} else {
				setModKey(modelo.toString());
			}

			// The class binaries are read first because the model bytes are deserialized with a
			// class loader built from them; for key M1 the rows M1_clases and then M1 are read. A
			// missing row of either kind yields null rather than an exception.
			ApPf19DatMot clases = ((EntityManager)em)
					.find(ApPf19DatMot.class, getModKey() + "_clases");

			if (clases == null) {

				return null;

			}

			binarios = (List<Object>) FuncionesUtiles.getFuncionesUtiles()
					.byteArray2object(clases.getMtrrDatos());
			
			ApPf19DatMot modelo2 = ((EntityManager)em).find(
					ApPf19DatMot.class, getModKey());

			if (modelo2 == null) {
				return null;
			}

			binario = (IModeloWrapper) FuncionesUtiles.getFuncionesUtiles()
					.byteArray2object(
							modelo2.getMtrrDatos(),
							ClassLoaderFromBytes.getClassLoaderFromBytes(
									this.getClass().getClassLoader(), binarios));
			// Se asocia tambien la lista de binarios de clases del modelo
			(binario).setListaBinariosClases(binarios);

		} catch (Exception e) {

			// Query, cast and deserialization failures all reach the caller wrapped in
			// ExceptionMotor.
			throw new ExceptionMotor(e);

		}

		return binario;

	}
	
	/**
	 * Same lookup as getModeloWrapper, but the model bytes are returned undeserialized together
	 * with the class list, so no class loader is built here.
	 */
	public ITipoRetornoEjbModelo getConjuntoBinarios( Object em, Object modelo ) throws ExceptionMotor {
		
		List<Object> binarios = null;
		
		try {
			
			if (modelo instanceof TipoDatoDescModelo ) {

				sacaModKey((EntityManager)em, (ITipoDatoDescModelo)modelo);

			} else {
				setModKey(modelo.toString());
			}

			ApPf19DatMot clases = ((EntityManager)em)
					.find(ApPf19DatMot.class, getModKey() + "_clases");

			if (clases == null) {

				return null;

			}
			
			binarios = (List<Object>) FuncionesUtiles.getFuncionesUtiles()
					.byteArray2object(clases.getMtrrDatos());

			ApPf19DatMot modelo2 = ((EntityManager)em).find(
					ApPf19DatMot.class, getModKey());

			if (modelo2 == null) {
				return null;
			}

			return new TipoRetornoEjbModelo(binarios, modelo2.getMtrrDatos());
			
		} catch (Exception e) {

			throw new ExceptionMotor(e);

		}
        
	}

	@Override
	public void dispose() throws ExceptionMotor {

	}

	@Override
	public void init(Object[] listaParams) throws ExceptionMotor {

	}

}
