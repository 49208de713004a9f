package es.selbezo.pare.re13.motor;

import static org.junit.Assert.assertEquals;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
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
		FactoriaMotor.getMotor().dispose();
	}

	/**
	 * CalculosN.mirarTitularConDatos: titular de los datos de la deduccion por maternidad, 1 si la
	 * declarante es mujer, 2 si lo es la conyuge (solo si hay declaracion del conyuge), 0 si ninguna.
	 */
	@Test
	public void titularDeLaDeduccionPorMaternidad() throws Exception {
		File mtrr = new ModeloRenta("2013").partida("MUJER_D", "LOGICO").partida("MUJER_C", "LOGICO")
				.escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2013", "1");
		CalculosN calculos = new CalculosN();

		Aplicacion.getMotor().establecerPartida("MUJER_C", "true");
		assertEquals(0, calculos.mirarTitularConDatos());
		Aplicacion.getMotor().createPtr("CONYUGE", "DECLARA");
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		assertEquals(2, calculos.mirarTitularConDatos());
		Aplicacion.getMotor().establecerPartida("MUJER_D", "true");
		assertEquals(1, calculos.mirarTitularConDatos());
	}

	/**
	 * El calculo de una declaracion de 2013 como lo pide el programa de 2013 (re13.motor.CalculosRenta al
	 * motor de la aplicacion) sobre el modelo de 2013 de sus definiciones, con la tabla del ejercicio IRPF2013:
	 * 30.000,00 de salario y 4.500,00 de retenciones dan las retenciones [RET1] y la base liquidable general.
	 * Lo que el calculo lee y la definicion de 2014 aun no tiene se anade, y sale ID (como en cc14.ReglasMotorTest).
	 */
	@Test
	public void calculoDeUnaDeclaracionDe2013() throws Exception {
		ModeloRenta modelo = new ModeloRenta("2013", new File("src/modelo"), new File("../004_pare/src/modelo")).sinPartida("ID")
				.partida("IMP1DBJJ3", "DOBLE", "B_BJJ3");
		for (String p : new String[] { "V01I2G1RT4", "V02V2G1PEIR", "V02C2G1PEIR", "V02R2G1PEIR", "V01I2G1RT8",
				"V02V2G1PEIRCA", "V02C2G1PEIRCA", "V02R2G1PEIRCA", "V01C2G1RT4", "V01C2G1RT8", "IMPHSALDO4", "IMPHSALDO41",
				"IMPHSALDO5", "IMPHSALDO51", "V01PP1ORGEA0", "V01PP1DRGEA0", "V01PP1SRGEA0", "DEP_IMP5MDEX0", "IMPJREDU17",
				"IMPJCOMPE", "EXMD0", "IMP1MDCD", "RET1MDCD", "IMPMICD1", "IMP1CANTM1", "IMP2CANTM1", "IMPMDIC", "IMP1CAHOE" }) {
			modelo.partida(p, "DOBLE", "IRPF2013");
		}
		File mtrr = modelo.partida("EXTIT40", "CADENA", "IRPF2013").escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(AEATHerramientas.documento("<DECLARACIONES><IRPF2013></IRPF2013></DECLARACIONES>"),
				mtrr.getAbsolutePath(), "100", "2013", "1");
		Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");
		Aplicacion.getMotor().establecerPartida("IDII", "30000");
		Aplicacion.getMotor().establecerPartida("IDRE", "4500");

		assertEquals("true", new CalculosRenta().calculaRenta());
		assertEquals("4500.0", Aplicacion.getMotor().obtenerPartidaString("RET1"));
		assertEquals("27348.0", Aplicacion.getMotor().obtenerPartidaString("BLGGRAV"));
	}

	/**
	 * El codigo de 2013 cambia de declaracion y la pregunta con sus declarantes (cc13), aunque las
	 * reglas del motor trabajen con los de cc14.
	 */
	@Test
	public void declaracionActivaConDeclarantesDe2013() throws Exception {
		File mtrr = new ModeloRenta("2013").escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2013", "1");
		Aplicacion.getMotor().createPtr("CONYUGE", "DECLARA");
		FuncionesRenta renta = new FuncionesRenta();

		renta.irDeclaracion(Declarantes.Conyuge);
		assertEquals(Declarantes.Conyuge, renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.Declarante);
		assertEquals(Declarantes.Declarante, renta.cualDeclaracion());
	}
}
