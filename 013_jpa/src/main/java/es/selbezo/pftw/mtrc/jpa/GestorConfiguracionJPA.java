/*
 * Builds the in-memory configuration of one model from its database tables. abrirAlmacenamiento
 * takes an EntityManager and either a model key or a model description, and resolves the key into
 * the inherited clave field. It then fills a fresh GestorConfiguracionGenerado in a fixed order:
 * version, catalog lookups, entries, errors, rules, per-variable rule classification, tables and
 * table relations. Later steps depend on earlier ones: rules are kept only when their names match
 * loaded entries, and relations mark parents on tables already loaded. Callers reach the result
 * through getGestorConfiguracionGeneradoSinDependencias and the key through getModKeyBBDD.
 */
package es.selbezo.pftw.mtrc.jpa;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.RegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.RegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracion;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionGenerado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implementacion de IGestorConfiguracion
 * 
 * JPA implementacion de BBDD.
 * 
 * @category IGestorConfiguracion
 * 
 */
public class GestorConfiguracionJPA extends GestorConfiguracion {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Replaced at each call of abrirAlmacenamiento once the key is resolved, so a failure after
	 * that point leaves a partly filled instance here.
	 */
	protected IGestorConfiguracion gestorConfiguracionGenerado = null;
	
	/**
	 * @return the gestorConfiguracionGenerado
	 */
	@Override
	public IGestorConfiguracion getGestorConfiguracionGeneradoSinDependencias() {
		return getGestorConfiguracionGenerado();
	}
	
	/**
	 * @return the gestorConfiguracionGenerado
	 */
	protected IGestorConfiguracion getGestorConfiguracionGenerado() {
		return gestorConfiguracionGenerado;
	}

	/**
	 * @param listaParams EntityManager y clave o descripcion del modelo
	 */
	@SuppressWarnings("unchecked")
	public boolean abrirAlmacenamiento(List<Object> listaParams)
			throws ExceptionMotor {

		try {

			// The list must hold exactly two elements, the EntityManager first and then either a
			// String key or an ITipoDatoDescModelo; anything else fails here or on the casts
			// below, always as ExceptionMotor.
			if (listaParams == null) {
				throw new ExceptionMotor("Se esperaban dos parametros...");
			}

			if (listaParams.size() != 2) {
				throw new ExceptionMotor("Se esperaban dos parametros...");
			}

			EntityManager em = (EntityManager) listaParams.get(0);

			List<ApPf02Verdi> result = null;

			List<ApPf01Apldi> result1 = null;

			// A String is taken as the key as it is; whether it exists is only found out by the
			// version query below.
			if (listaParams.get(1) instanceof String) {
				clave = listaParams.get(1).toString();

			} else {

				ITipoDatoDescModelo modelo = (ITipoDatoDescModelo) listaParams
						.get(1);

				// Primero se obtiene el codigo_aplicacion
				String strQuery = "SELECT e FROM " + ApPf01Apldi.class.getName()
						+ " e where e.nombAplica = :nombAplica";
				Query query = em.createQuery(strQuery);
				String nombAplica = modelo.getModelo();
				query.setParameter("nombAplica", nombAplica);
				result1 = query.getResultList();

				String codAplica = "";
				// The application code is the trimmed code of the last matching row; no rows leave
				// it empty and end the load in ExceptionMotor.
				for (ApPf01Apldi current : result1) {
					codAplica = current.getCodAplica().trim();
				}
				result1 = null;
				if (codAplica.length() == 0) {
					throw new ExceptionMotor("Modelo " + modelo.getModelo()
							+ " no encontrado!!!");
				}

				// Versions are ordered by ascending revision, so the loop keeps the key of the
				// last and highest revision; with revisions 1 and 2 the key of revision 2 wins.
				strQuery = "SELECT e FROM " + ApPf02Verdi.class.getName()
						+ " e where e.codAplica = :codAplica "
						+ " and e.ejercicio = :ejercicio"
						+ " and e.version = :version"
						+ " order by e.revision asc";
				query = em.createQuery(strQuery);
				query.setParameter("codAplica", codAplica);
				query.setParameter("ejercicio", modelo.getEjercicio());
				query.setParameter("version", modelo.getVersion());
				result = query.getResultList();

				clave = null;
				ApPf02Verdi current;
				for (Iterator iterator = result
						.iterator(); iterator.hasNext();) {

					current = (ApPf02Verdi) iterator.next();

					// Toma la ultima (mayor revision)
					clave = current.getModKey().trim();
				}

				result = null;
				if (clave == null || clave.length() == 0) {
					throw new ExceptionMotor("Modelo " + modelo.getModelo().trim()
							+ " Ejercicio " + modelo.getEjercicio() + " Version "
							+ modelo.getVersion() + " no encontrado!!!");
				}

			}

			// The key is resolved before the generated configuration is created, so an unknown
			// model leaves the previous instance in place.
			gestorConfiguracionGenerado = new GestorConfiguracionGenerado();
			// Se fija la clave del modelo en BBDD
			getGestorConfiguracionGenerado().setModKeyBBDD(clave);

			// Primero se obtiene la version del modelo
			String strQuery = "SELECT e FROM " + ApPf02Verdi.class.getName()
					+ " e where e.modKey = :modKey ";
			Query query = em.createQuery(strQuery);
			query.setParameter("modKey", clave);

			// getSingleResult requires exactly one version row for the key; none or several raise
			// an exception that ends the load as ExceptionMotor.
			ApPf02Verdi apVerdi = (ApPf02Verdi) query.getSingleResult();

			getGestorConfiguracionGenerado().setVersion(
					new TipoDatoDescModelo(apVerdi.getCodAplica().trim(), apVerdi
							.getEjercicio().trim(), apVerdi.getVersion().trim()));

			// Ahora obtenemos la tabla con el conjunto de los tipos de datos de
			// las partidas
			strQuery = "SELECT e FROM " + ApPf16Tipdatpart.class.getName()
					+ " e";
			query = em.createQuery(strQuery);

			// The three catalogs below are small code-to-name maps with trimmed keys and values,
			// used to translate the codes stored on entries and rules; an unknown code translates
			// to null.
			Map<String, String> apP16Tipdatpart = new HashMap<String, String>();
			for (ApPf16Tipdatpart current : (List<ApPf16Tipdatpart>) query
					.getResultList()) {

				apP16Tipdatpart.put(current.getIdTipdat().trim(), current
						.getTipodato().trim());

			}

			// Ahora obtenemos la tabla con el conjunto de los discrminantes de
			// las reglas
			strQuery = "SELECT e FROM " + ApPf15Tiposdiscr.class.getName()
					+ " e";
			query = em.createQuery(strQuery);

			Map<String, String> apP15Tiposdiscr = new HashMap<String, String>();
			for (ApPf15Tiposdiscr current : (List<ApPf15Tiposdiscr>) query
					.getResultList()) {

				apP15Tiposdiscr.put(current.getIdDiscri().trim(), current
						.getDiscrimina().trim());

			}

			// Ahora obtenemos la tabla con el conjunto de los tipos de
			// procesos de las reglas
			strQuery = "SELECT e FROM " + ApPf18Tiporegla.class.getName()
					+ " e";
			query = em.createQuery(strQuery);

			Map<String, String> apP18Tiporegla = new HashMap<String, String>();
			for (ApPf18Tiporegla current : (List<ApPf18Tiporegla>) query
					.getResultList()) {

				apP18Tiporegla.put(current.getIdTipreg().trim(), current
						.getTiporegla().trim());

			}

			// Para conocer todas las variables del modelo
			List<String> variables = new ArrayList<String>();

			// Para conocer todas las entradas del modelo
			strQuery = "SELECT e FROM " + ApPf11Partida.class.getName()
					+ " e where e.id.modKey = :clave";
			query = em.createQuery(strQuery);
			query.setParameter("clave", clave);
			List<ApPf11Partida> apP11Partida = query.getResultList();

			getGestorConfiguracionGenerado().getConjuntoDeEntradas().clear();
			getGestorConfiguracionGenerado().getConjuntoDeCamposDeTabla()
					.clear();

			// Cada entrada crea un nuevo regEntrada
			for (ApPf11Partida current : apP11Partida) {

				IRegEntrada regEntrada = new RegEntrada();

				// Every variable, including ID and IDINF, is collected in upper case for the rule
				// classification pass further down.
				variables.add(current.getIdVariable().trim().toUpperCase());

				regEntrada.setIdTabla(current.getIdTabla().trim());
				regEntrada.setEstadoInicial(current.getEstado().trim());
				regEntrada.setPropiedad("APLICARFORMATO", current
						.getAplFormato().trim());
				regEntrada.setPropiedad("ADMITENEGATIVOS", current
						.getConNegativ().trim());
				// The data type comes from the ApPf16 catalog; a code absent from it leaves the
				// type null.
				regEntrada.setTipoDato(apP16Tipdatpart.get(current.getIdTipdat()
						.trim()));
				regEntrada.setIdPartida(current.getIdVariable().trim());
				regEntrada.setIdVariable(current.getIdVariable().trim());
				regEntrada.setPropiedad("LANZAVENTANA", current
						.getLanzaVent().trim());
				regEntrada.setPropiedad("LONGITUD", current.getLongitud().trim());
				regEntrada.setPropiedad("MULTILINEA", current
						.getMultilinea().trim());
				regEntrada.setNumDecimales(current.getNumDecimales().trim());
				regEntrada.setPropiedad("NUMEROENTEROS", current
						.getNumEnteros().trim());
				// A blank default is not set, so the entry keeps whatever default RegEntrada
				// starts with.
				if (current.getPorDefecto().trim().length() > 0) {
					regEntrada.setValorPorDefecto(current.getPorDefecto()
							.trim());
				}

				// Upper-casing IDVARIABLE keeps entry keys in the same form as the upper-cased
				// names the rule checks below pass to getEntrada; for variable imp01 the key
				// becomes IMP01.
				regEntrada.setPropiedad("IDVARIABLE",

				regEntrada.getPropiedad("IDVARIABLE")
						.toString().toUpperCase());

				// ID e IDINF no se registran como entradas
				if (!(regEntrada.getPropiedad("IDVARIABLE")
						.toString().equalsIgnoreCase("ID") || regEntrada
						.getPropiedad("IDVARIABLE").toString()
						.equalsIgnoreCase("IDINF"))) {

					// Entries are keyed by their upper-cased variable, so a second row with the
					// same variable replaces the first.
					getGestorConfiguracionGenerado().getConjuntoDeEntradas().put(
							regEntrada.getPropiedad("IDVARIABLE")
									.toString(), regEntrada);
					// campos para campos de una tabla
					List<String> listaCamposTabla = getGestorConfiguracionGenerado()
							.getConjuntoDeCamposDeTabla().get(
									string2uppercase(regEntrada.getPropiedad(
											"idTabla").toString()));
					// Field lists are grouped by upper-cased table id. The list is created on
					// first use and stored again by the put on later uses, so for two entries of
					// table t1 the map holds T1 with both variable names in load order.
					if (listaCamposTabla == null) {
						listaCamposTabla = new ArrayList<String>();
					}
					listaCamposTabla.add(regEntrada.getPropiedad(
							"IDVARIABLE").toString());
					getGestorConfiguracionGenerado().getConjuntoDeCamposDeTabla().put(
							string2uppercase(regEntrada.getPropiedad(
									"idTabla").toString()),
							listaCamposTabla);

					listaCamposTabla = null;
				}

			}

			apP11Partida = null;

			getGestorConfiguracionGenerado().getConjuntoDeErrores().clear();

			// Para conocer todos los errores configurados
			strQuery = "SELECT e FROM " + ApPf07Mesaerr.class.getName()
					+ " e where e.id.modKey = :clave";
			query = em.createQuery(strQuery);
			query.setParameter("clave", clave);
			List<ApPf07Mesaerr> apP07Mesaerr = query.getResultList();

			// Cada error crea un nuevo regError
			for (ApPf07Mesaerr current : apP07Mesaerr) {

				IRegError regError = new RegError();

				// Error ids are upper-cased and used as map keys, so duplicate ids keep only the
				// last row read.
				regError.setIdError(string2uppercase(current.getId()
						.getIdError().trim()));
				regError.setCampoError(string2uppercase(current.getCampoErr()
						.trim()));
				regError.setTipoError(current.getErrorOWar().trim());
				regError.setMsg(current.getMensaje().trim());

				// Inserta el error en el conjunto de errores
				getGestorConfiguracionGenerado().getConjuntoDeErrores().put(
						String.valueOf(regError.getIdError()), regError);

				regError = null;

			}

			apP07Mesaerr = null;

			getGestorConfiguracionGenerado().getConjuntoDeReglas().clear();
			getGestorConfiguracionGenerado().getConjuntoDePartidaConReglas().clear();

			// Para conocer todas las reglas configuradas
			strQuery = "SELECT e FROM " + ApPf09Cdregla.class.getName()
					+ " e where e.id.modKey = :clave";
			query = em.createQuery(strQuery);
			query.setParameter("clave", clave);
			List<ApPf09Cdregla> apP09Cdregla = query.getResultList();

			// Cada regla crea un nuevo regRegla
			for (ApPf09Cdregla current : apP09Cdregla) {

				IRegRegla regRegla = new RegRegla();

				regRegla.setIdRegla(String.valueOf(current.getId().getIdRegla()));
				regRegla.setCondicion(string2uppercase(current.getCondicion())
						.trim());
				regRegla.setOperacionV(string2uppercase(current.getParteV())
						.trim());
				regRegla.setOperacionF(string2uppercase(current.getParteF())
						.trim());
				regRegla.setTipoRegla(string2uppercase(apP18Tiporegla.get(
						current.getIdTiporeg().trim())));
				regRegla.setDestino(string2uppercase(current.getDestino()
						.trim()));
				regRegla.setDiscriminante(string2uppercase(apP15Tiposdiscr
						.get(current.getIdDiscri().trim())));
				// A blank order counts as 0, so "" gives 0 and "5" gives 5; text that is not an
				// integer makes Integer.valueOf throw and the whole load fails.
				String orden = current.getOrden().toString().trim();
				if (orden.length() == 0) {
					orden = "0";
				}
				regRegla.setOrden(Integer.valueOf(orden.trim()));

				// A rule is kept only when its partida is not blank and every name in its destino
				// and partida lists, separated by semicolons, is a loaded entry or VALI. For
				// destino A;VALI and partida B with entries A and B, the rule is kept; a destino X
				// that is not an entry keeps it out of both the rule set and the per-partida
				// index.
				boolean continuar = true;

				if (current.getPartida().trim().length() > 0) {

					continuar = true;

				} else {

					continuar = false;

				}

				for (String s : current.getDestino().toUpperCase().trim()
						.split(";")) {

					if (getGestorConfiguracionGenerado().getEntrada(s.trim()) == null) {

						if (s.trim().toString()
								.equalsIgnoreCase("VALI")) {
							// VALI se admite aunque no sea una entrada
						} else {

							continuar = false;
							break;

						}

					}

				}

				for (String s : current.getPartida().toUpperCase().trim()
						.split(";")) {

					if (getGestorConfiguracionGenerado().getEntrada(s.trim()) == null) {

						if (s.trim().toString()
								.equalsIgnoreCase("VALI")) {
							// VALI se admite aunque no sea una entrada
						} else {

							continuar = false;
							break;

						}

					}

				}

				// A rule naming several partidas is appended to the list of each one, so partida
				// A;B puts its id under both A and B.
				if (continuar) {
					for (String s : current.getPartida().toUpperCase().trim()
							.split(";")) {

						String idPartida = s.trim();

						// Recupera la lista de reglas por partida
						List<String> listaPartidaConReglas = 
							getGestorConfiguracionGenerado().getConjuntoDePartidaConReglas().get(
								idPartida );

						// Si no hay lista de reglas por partida, la crea
						if (listaPartidaConReglas == null) {

							listaPartidaConReglas = new ArrayList<String>();

						}

						listaPartidaConReglas.add(String.valueOf(regRegla
								.getIdRegla()));

						// Inserta la regla en la lista de reglas por
						// partida
						getGestorConfiguracionGenerado().getConjuntoDePartidaConReglas()
								.put(idPartida,
										listaPartidaConReglas);

						idPartida = null;

					}

					// Inserta la regla en el conjunto de reglas
					getGestorConfiguracionGenerado().getConjuntoDeReglas().put(
							String.valueOf(regRegla.getIdRegla()),
							regRegla);
				}

				continuar = false;

				regRegla = null;

			}
			apP09Cdregla = null;

			// Para procesar eficientemente cada partida obtenemos la pila
			// de reglas a aplicar
			for (String currentvar : variables) {

				Map currentReglas = getGestorConfiguracionGenerado()
						.getReglasDePartidaClasificadas(currentvar);

				getGestorConfiguracionGenerado().getConjuntoReglasDePartidaClasificadas()
						.put(currentvar, currentReglas);

			}

			// Se limpia el conjunto propio de partidas con reglas
			getConjuntoDePartidaConReglas().clear();

			// Para conocer todas las tablas del modelo
			getGestorConfiguracionGenerado().getConjuntoDeTablas().clear();
			// Tables are loaded before relations because the relation pass below sets the parent
			// on each related table already registered.
			strQuery = "SELECT e FROM " + ApPf10Tabla.class.getName()
					+ " e where e.id.modKey = :clave";
			query = em.createQuery(strQuery);
			query.setParameter("clave", clave);
			List<ApPf10Tabla> apP10Tabla = query.getResultList();

			// Cada tabla crea un nuevo regTabla
			for (ApPf10Tabla current : apP10Tabla) {

				IRegTabla regTabla = new RegTabla();

				regTabla.setIdTabla(string2uppercase(current.getId().getIdTabla()
						.trim()));
				regTabla.setNivel(string2uppercase(current.getNivel().trim()));
				regTabla.setTablaFisica(current.getTblEstados());

				// Tables are keyed by upper-cased id, the same form later passed to getTabla.
				getGestorConfiguracionGenerado().getConjuntoDeTablas().put(
						regTabla.getIdTabla(), regTabla);

				regTabla = null;

			}

			apP10Tabla = null;

			// Para conocer todas las relaciones entre tablas del modelo
			getGestorConfiguracionGenerado().getConjuntoDeRelacionadas().clear();
			strQuery = "SELECT e FROM " + ApPf08Tblrelac.class.getName()
					+ " e where e.id.modKey = :clave";
			query = em.createQuery(strQuery);
			query.setParameter("clave", clave);
			List<ApPf08Tblrelac> apP08Tblrelac = query.getResultList();

			// Cada relacion crea una nueva regRelacionada
			for (ApPf08Tblrelac current : apP08Tblrelac) {

				IRegRelacionada regRelacionada = new RegRelacionada();

				String idTabRelCorregida = "";
				String idTabMadCorregida = "";

				String idTabla = string2uppercase(current.getIdTabla().trim());
				regRelacionada.setIdTabla(idTabla);
				String idTablaRel = string2uppercase(current.getIdTablaRel()
						.trim());
				regRelacionada.addRelacionada(idTablaRel);
				// A related table that was not loaded gets no parent, but it is still added to the
				// relation.
				if (getGestorConfiguracionGenerado().getTabla(idTablaRel) != null) {
					getGestorConfiguracionGenerado().getTabla(idTablaRel).setTablaPadre(idTabla);
				}

				// Anade la relacionada a la tabla madre ya registrada; si no
				// existe, se registra la nueva
				try {

					// When the parent has no relation yet, get returns null and the call throws,
					// so the catch registers this new record, which already holds the related
					// table. For rows T1-T2 and T1-T3, the first creates T1 with T2 and the second
					// adds T3 to it.
					getGestorConfiguracionGenerado()
							.getConjuntoDeRelacionadas().get(
									regRelacionada.getIdTabla())
							.addRelacionada(idTablaRel);

				} catch (Exception e) {

					getGestorConfiguracionGenerado().getConjuntoDeRelacionadas().put(
							regRelacionada.getIdTabla(), regRelacionada);

				}

				regRelacionada = null;

			}
			apP08Tblrelac = null;

		} catch (Exception e) {

			// Every error, including ExceptionMotor from the checks above, is wrapped again in
			// ExceptionMotor.
			throw new ExceptionMotor(e);

		}

		return true;

	}

	/**
	 * Metodo que recupera la clave de acceso a BBDD
	 */
	@Override
	public String getModKeyBBDD() {

		// Returns the inherited clave as last set by abrirAlmacenamiento.
		return clave;

	}
}
