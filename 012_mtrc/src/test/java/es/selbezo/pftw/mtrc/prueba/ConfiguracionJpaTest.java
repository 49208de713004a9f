/*
 * Stores configuration rows through JPA into the "mtrc-prueba" persistence unit and checks that
 * the motor can read them back. One test stores the serialized model file and loads a Modelo by
 * EntityManager and model description, another builds partida, tabla and relation rows directly
 * for GestorConfiguracionJPA, and a third loads an auxiliary XML table with accented text. Every
 * test creates its own EntityManagerFactory, and the shared @After closes it and disposes the
 * motor. Lookups by an unknown key or ejercicio are expected to throw ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.jpa.ApPf01Apldi;
import es.selbezo.pftw.mtrc.jpa.ApPf02Verdi;
import es.selbezo.pftw.mtrc.jpa.ApPf08Tblrelac;
import es.selbezo.pftw.mtrc.jpa.ApPf08TblrelacPk;
import es.selbezo.pftw.mtrc.jpa.ApPf10Tabla;
import es.selbezo.pftw.mtrc.jpa.ApPf10TablaPk;
import es.selbezo.pftw.mtrc.jpa.ApPf11Partida;
import es.selbezo.pftw.mtrc.jpa.ApPf11PartidaPk;
import es.selbezo.pftw.mtrc.jpa.ApPf16Tipdatpart;
import es.selbezo.pftw.mtrc.jpa.ApPf19DatMot;
import es.selbezo.pftw.mtrc.jpa.ApPf31Datosxml;
import es.selbezo.pftw.mtrc.jpa.ApPf31DatosxmlPk;
import es.selbezo.pftw.mtrc.jpa.GestorConfiguracionJPA;
import es.selbezo.pftw.mtrc.jpa.GestorDatosEntitydeFicherosAuxiliares;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * El modelo de prueba guardado en las tablas de configuracion del motor (esquema APL000) de una
 * base Derby embebida y cargado por el motor a traves de JPA con el EntityManager que le da el
 * cliente (Modelo con EntityManager -> BBDDPersistenciaConfigManagerJPA), y la configuracion de un
 * modelo leida de sus tablas (partidas, tablas, relaciones) por GestorConfiguracionJPA.
 */
public class ConfiguracionJpaTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private EntityManagerFactory emf;

	@After
	public void cerrar() throws Exception {
		// Disposes the motor first, so sessions and models from the test are released before the
		// persistence unit is closed.
		FactoriaMotor.getMotor().dispose();
		if (emf != null) {
			emf.close();
		}
	}

	/**
	 * Reads the model bytes from the given file and the class list from its companion, built by
	 * replacing the last five characters, so "ModeloPrueba.mtrr" gives "ModeloPrueba_clases.mtrr".
	 * It then writes the application, version and both data rows in one transaction.
	 */
	private static void guarda(EntityManager em, File mtrr) throws Exception {
		String ruta = mtrr.getAbsolutePath();
		byte[] modelo = (byte[]) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(ruta);
		@SuppressWarnings("unchecked")
		List<byte[]> clases = (List<byte[]>) FuncionesUtiles.getFuncionesUtiles()
				.desSerializaObjeto(ruta.substring(0, ruta.length() - 5) + "_clases.mtrr");

		em.getTransaction().begin();
		ApPf01Apldi aplicacion = new ApPf01Apldi();
		aplicacion.setCodAplica("PRU");
		aplicacion.setNombAplica(ModeloDePrueba.MODELO);
		em.persist(aplicacion);
		ApPf02Verdi version = new ApPf02Verdi();
		version.setModKey("PRU2014V1");
		version.setCodAplica("PRU");
		version.setEjercicio("2014");
		version.setVersion("1");
		version.setRevision(1);
		em.persist(version);
		ApPf19DatMot datos = new ApPf19DatMot();
		datos.setModKey("PRU2014V1");
		datos.setMtrrDatos(modelo);
		em.persist(datos);
		ApPf19DatMot binarios = new ApPf19DatMot();
		// The class list is serialized again and stored under the model key plus "_clases", next
		// to the model data row.
		binarios.setModKey("PRU2014V1_clases");
		binarios.setMtrrDatos(FuncionesUtiles.getFuncionesUtiles().object2byteArray(clases));
		em.persist(binarios);
		em.getTransaction().commit();
	}

	@Test
	public void configuracionDesdeBaseDeDatos() throws Exception {
		emf = Persistence.createEntityManagerFactory("mtrc-prueba");
		EntityManager em = emf.createEntityManager();
		guarda(em, ModeloDePrueba.escribir(dir.getRoot(), "ModeloPrueba"));

		IMotor motor = FactoriaMotor.getMotor();
		// The Modelo is built from the EntityManager and a description with ejercicio "2014" and
		// version "1", which must match the version row written by guarda; its MODKEY is asserted
		// just below.
		IModelo modelo = (IModelo) FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class,
				new Object[] { em, new TipoDatoDescModelo(ModeloDePrueba.MODELO, "2014", "1") });
		assertEquals("PRU2014V1", modelo.getInfoExtra().get("MODKEY"));
		assertEquals("DECLARA", modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
		assertEquals("DOBLE", modelo.getGestorConfiguracion().getEntrada("IMPORTE").getTipoDato());

		// The model is registered with the motor before a session is requested for it.
		motor.addModelo(modelo);
		ISesion sesion = motor.getSesion(motor.addSesion(modelo), ModeloDePrueba.MODELO);
		assertTrue(sesion.abrirConexionOrigenDatos(null));
		assertTrue(sesion.getGestionReglas().partidaModificada("IMPORTE", "100"));
		assertEquals(19d, Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CUOTA")), 0.001);

		// un ejercicio que la base de datos no tiene
		try {
			// No version row has ejercicio "2099", so construction must throw ExceptionMotor.
			FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class,
					new Object[] { em, new TipoDatoDescModelo(ModeloDePrueba.MODELO, "2099", "1") });
			fail("modelo inexistente cargado");
		} catch (ExceptionMotor e) {
			// esperado
		}
		em.close();
	}

	/**
	 * Builds a partida row under key PRU2014V1; tipo must match an ApPf16Tipdatpart id such as "D"
	 * or "C", and the optional columns are set to empty strings.
	 */
	private static ApPf11Partida partida(String tabla, String nombre, String tipo, String longitud, String decimales) {
		ApPf11PartidaPk id = new ApPf11PartidaPk();
		id.setModKey("PRU2014V1");
		id.setIdPartida(nombre);
		ApPf11Partida partida = new ApPf11Partida();
		partida.setId(id);
		partida.setIdVariable(nombre);
		partida.setIdTabla(tabla);
		partida.setIdTipdat(tipo);
		partida.setLongitud(longitud);
		partida.setNumDecimales(decimales);
		partida.setNumEnteros("");
		partida.setPorDefecto("");
		partida.setEstado("0");
		partida.setAplFormato("");
		partida.setConNegativ("S");
		partida.setLanzaVent("");
		partida.setMultilinea("");
		return partida;
	}

	/**
	 * Nivel "0" marks the top-level table that getTablaNivel(0) returns; tblEstados is set to the
	 * table's own name.
	 */
	private static ApPf10Tabla tabla(String nombre, String nivel) {
		ApPf10TablaPk id = new ApPf10TablaPk();
		id.setModKey("PRU2014V1");
		id.setIdTabla(nombre);
		ApPf10Tabla tabla = new ApPf10Tabla();
		tabla.setId(id);
		tabla.setNivel(nivel);
		tabla.setTblEstados(nombre);
		return tabla;
	}

	@Test
	public void configuracionEnSusTablas() throws Exception {
		emf = Persistence.createEntityManagerFactory("mtrc-prueba");
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		ApPf01Apldi aplicacion = new ApPf01Apldi();
		aplicacion.setCodAplica("PRU");
		aplicacion.setNombAplica(ModeloDePrueba.MODELO);
		em.persist(aplicacion);
		ApPf02Verdi version = new ApPf02Verdi();
		version.setModKey("PRU2014V1");
		version.setCodAplica("PRU");
		version.setEjercicio("2014");
		version.setVersion("1");
		em.persist(version);
		ApPf16Tipdatpart doble = new ApPf16Tipdatpart();
		doble.setIdTipdat("D");
		doble.setTipodato("DOBLE");
		em.persist(doble);
		ApPf16Tipdatpart cadena = new ApPf16Tipdatpart();
		cadena.setIdTipdat("C");
		cadena.setTipodato("CADENA");
		em.persist(cadena);
		em.persist(partida("DECLARA", "NIF", "C", "9", "0"));
		em.persist(partida("DECLARA", "IMPORTE", "D", "11", "2"));
		em.persist(partida("INMUEBLE", "REFCAT", "C", "20", "0"));
		em.persist(tabla("DECLARA", "0"));
		em.persist(tabla("INMUEBLE", "1"));
		ApPf08TblrelacPk idRelacion = new ApPf08TblrelacPk();
		idRelacion.setModKey("PRU2014V1");
		idRelacion.setNumCont("1");
		ApPf08Tblrelac relacion = new ApPf08Tblrelac();
		relacion.setId(idRelacion);
		relacion.setIdTabla("DECLARA");
		relacion.setIdTablaRel("INMUEBLE");
		em.persist(relacion);
		em.getTransaction().commit();

		GestorConfiguracionJPA gestor = new GestorConfiguracionJPA();
		assertTrue(gestor.abrirAlmacenamiento(new ArrayList<Object>(Arrays.asList(em, "PRU2014V1"))));
		IGestorConfiguracion configuracion = gestor.getGestorConfiguracionGeneradoSinDependencias();
		assertEquals("PRU2014V1", configuracion.getModKeyBBDD());
		assertEquals("DECLARA", configuracion.getTablaNivel(0).getIdTabla());
		assertEquals("DECLARA", configuracion.getTabla("INMUEBLE").getTablaPadre());
		assertEquals("DOBLE", configuracion.getEntrada("IMPORTE").getTipoDato());
		// The string "2" stored for decimals comes back as the int 2.
		assertEquals(2, configuracion.getEntrada("IMPORTE").getNumDecimales());
		// Only REFCAT was stored with tabla INMUEBLE, so it is the only field listed.
		assertEquals(Arrays.asList("REFCAT"), configuracion.getCamposDeTabla("INMUEBLE"));

		// una clave de modelo que la base de datos no tiene
		try {
			new GestorConfiguracionJPA().abrirAlmacenamiento(new ArrayList<Object>(Arrays.asList(em, "NOEXISTE")));
			fail("modelo inexistente cargado");
		} catch (ExceptionMotor e) {
			// esperado
		}

		// el mismo gestor, ya abierto, con un ejercicio del que no hay revisiones: no se queda con la
		// clave anterior
		try {
			// The gestor opened earlier must still fail for ejercicio "2099" and must not keep
			// returning PRU2014V1.
			gestor.abrirAlmacenamiento(new ArrayList<Object>(Arrays.asList(em,
					new TipoDatoDescModelo(ModeloDePrueba.MODELO, "2099", "1"))));
			fail("modelo anterior cargado en lugar del pedido");
		} catch (ExceptionMotor e) {
			// esperado
		}
		em.close();
	}

	@Test
	public void tablaAuxiliarConAcentos() throws Exception {
		emf = Persistence.createEntityManagerFactory("mtrc-prueba");
		EntityManager em = emf.createEntityManager();
		em.getTransaction().begin();
		ApPf31DatosxmlPk id = new ApPf31DatosxmlPk();
		id.setNomTabla("PROVINCIAS");
		id.setVerCfg(1);
		ApPf31Datosxml datos = new ApPf31Datosxml();
		datos.setId(id);
		// el documento guardado tal como se escribe, en ISO-8859-1
		datos.setMtrrDatos(("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<AUXILIARES>\n<PROVINCIAS>"
				+ "<Entrada Clave=\"05\">\u00c1VILA</Entrada></PROVINCIAS></AUXILIARES>").getBytes("ISO-8859-1"));
		em.persist(datos);
		em.getTransaction().commit();

		GestorDatosEntitydeFicherosAuxiliares auxiliares = new GestorDatosEntitydeFicherosAuxiliares();
		// The EntityManager must be set before cargaFicheros, which reads the rows through it.
		auxiliares.setEntityManager(em);
		auxiliares.cargaFicheros(new ArrayList<ITipoDatosCampoValor>(
				Arrays.asList(new TipoDatosCampoValor("PROVINCIAS", "1"))));
		assertEquals("\u00c1VILA", auxiliares.getGestorDatosAuxiliaresGeneradoSinDependencias()
				.getRegistro("PROVINCIAS", "05"));
		em.close();
	}
}
