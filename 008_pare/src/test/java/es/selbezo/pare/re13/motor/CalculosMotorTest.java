package es.selbezo.pare.re13.motor;

import static org.junit.Assert.assertEquals;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Un calculo de 2013 (re13.motor) sobre un modelo pequeño: las clases de re13.motor lo piden al
 * motor de la aplicacion (Aplicacion.getMotor()) por calculoRenta, que lo ejecuta en el codigo de
 * calculos del modelo.
 */
public class CalculosMotorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		// Disposes the engine that FactoriaMotor holds after each test, so the next test opens its
		// model with inicializaMotor from the start.
		FactoriaMotor.getMotor().dispose();
	}

	/**
	 * CalculosN.mirarTitularConDatos: titular de los datos de la deduccion por maternidad, 1 si la
	 * declarante es mujer, 2 si lo es la conyuge (solo si hay declaracion del conyuge), 0 si ninguna.
	 */
	@Test
	public void titularDeLaDeduccionPorMaternidad() throws Exception {
		// The model holds only the two logical items that mirarTitularConDatos reads. It is
		// written into the rule's temporary folder, which is removed after the test.
		File mtrr = new ModeloRenta("2013").partida("MUJER_D", "LOGICO").partida("MUJER_C", "LOGICO")
				.escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2013", "1");
		CalculosN calculos = new CalculosN();

		Aplicacion.getMotor().establecerPartida("MUJER_C", "true");
		// MUJER_C alone gives 0 while there is no spouse declaration.
		assertEquals(0, calculos.mirarTitularConDatos());
		Aplicacion.getMotor().createPtr("CONYUGE", "DECLARA");
		// Returns to DEFAULT after createPtr, so that the question is asked from there.
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		assertEquals(2, calculos.mirarTitularConDatos());
		// With both set, the declarant comes first: 1, not 2.
		Aplicacion.getMotor().establecerPartida("MUJER_D", "true");
		assertEquals(1, calculos.mirarTitularConDatos());
	}

	/**
	 * El codigo de 2013 cambia de declaracion y la pregunta con sus declarantes (cc13), aunque las
	 * reglas del motor trabajen con los de cc14, que numeran la conjunta de otro modo.
	 */
	@Test
	public void declaracionActivaConDeclarantesDe2013() throws Exception {
		File mtrr = new ModeloRenta("2013").escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2013", "1");
		for (String puntero : new String[] { "CONYUGE", "CONJUNTA", "HIJO1" }) {
			// Each pointer is created from DEFAULT, not from the one created in the previous pass.
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			Aplicacion.getMotor().createPtr(puntero, "DECLARA");
		}
		FuncionesRenta renta = new FuncionesRenta();

		renta.irDeclaracion(Declarantes.Conyuge);
		assertEquals(Declarantes.Conyuge, renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.UnidadFamiliar);
		assertEquals(Declarantes.UnidadFamiliar, renta.cualDeclaracion());
		// Hijo1 comes through parseString, which is the same path the program's strings take.
		renta.irDeclaracion(Declarantes.parseString("Hijo1"));
		assertEquals(Declarantes.parseString("Hijo1"), renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.Declarante);
		assertEquals(Declarantes.Declarante, renta.cualDeclaracion());
	}
}
