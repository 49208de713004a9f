/*
 * Stores the test model's declaration in tables of an in-memory Derby database through the
 * engine's JDBC data source, then checks the rows with plain SQL. The test creates the schema and
 * tables itself and passes the CLASEORIGENDATOS option and the open connection when the session is
 * made. The rows the session wrote are read back through that same connection.
 */
package es.selbezo.pftw.mtrc.prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc.cloudScape.CloudScape;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * La declaracion del modelo de prueba guardada en tablas de una base Derby embebida a traves
 * del origen de datos JDBC del motor (CloudScape), elegido con la opcion ClaseOrigenDatos.
 */
public class JdbcTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Connection conexion;

	@After
	public void cerrar() throws Exception {
		// The motor is disposed before the connection is closed, so the session can still reach
		// the database while it is released.
		FactoriaMotor.getMotor().dispose();
		if (conexion != null) {
			conexion.close();
		}
	}

	@Test
	public void registrosEnDerby() throws Exception {
		// A named in-memory database is created on first connect and lives only as long as the
		// JVM.
		conexion = DriverManager.getConnection("jdbc:derby:memory:e7;create=true");
		Statement st = conexion.createStatement();
		st.execute("CREATE SCHEMA APL000");
		// The DECLARA columns carry the model's partidas, and ID is generated so child rows can
		// point to it.
		st.execute("CREATE TABLE APL000.DECLARA (ID INT GENERATED ALWAYS AS IDENTITY PRIMARY KEY, NIF VARCHAR(9),"
				+ " NOMBRE VARCHAR(40), IMPORTE DOUBLE, CUOTA DOUBLE, HIJOS INT, MAX_REG INT, CON_REG INT)");
		// IDINF holds the ID of the parent DECLARA row; the join below depends on it.
		st.execute("CREATE TABLE APL000.INMUEBLE (ID INT GENERATED ALWAYS AS IDENTITY PRIMARY KEY, IDINF INT,"
				+ " REFCAT VARCHAR(20), VALOR DOUBLE)");
		st.close();

		Map<String, String> opciones = new HashMap<String, String>();
		// The option's value is the fully qualified class name that the engine uses to choose its
		// data source.
		opciones.put("CLASEORIGENDATOS", CloudScape.class.getName());
		ISesion sesion = ModeloDePrueba.nuevaSesion(dir.getRoot(), opciones, conexion);

		assertTrue(sesion.getOperaciones().establecerPartida("NIF", "12345678Z"));
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().establecerPartida("REFCAT", "REF-1");
		sesion.getOperaciones().anniadirRegistro("INMUEBLE");
		sesion.getOperaciones().establecerPartida("REFCAT", "REF-2");
		assertEquals(2, sesion.getOperaciones().recordCount("INMUEBLE"));
		sesion.getOperaciones().moveFirst("INMUEBLE");
		assertEquals("REF-1", sesion.getOperaciones().obtenerPartidaString("REFCAT"));
		assertEquals("12345678Z", sesion.getOperaciones().obtenerPartidaString("NIF"));

		// Commits whatever the session wrote through this connection before the rows are checked
		// with plain SQL.
		conexion.commit();
		ResultSet rs = conexion.createStatement().executeQuery(
				"SELECT D.NIF, I.REFCAT FROM APL000.DECLARA D, APL000.INMUEBLE I WHERE I.IDINF = D.ID ORDER BY I.ID");
		assertTrue(rs.next());
		assertEquals("12345678Z", rs.getString(1));
		assertEquals("REF-1", rs.getString(2));
		assertTrue(rs.next());
		assertEquals("REF-2", rs.getString(2));

		// una partida que el modelo no tiene
		try {
			// An unknown partida is rejected with ExceptionMotor under the JDBC source too, not
			// only with the XML data.
			sesion.getOperaciones().establecerPartida("NOEXISTE", "1");
			fail("partida desconocida aceptada");
		} catch (ExceptionMotor e) {
			// esperado
		}
	}
}
