package es.selbezo.pare.re13.motor;

import static org.junit.Assert.assertEquals;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ResourceBundle;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Un calculo de 2013 (re13.motor) sobre un modelo pequeño: las clases de re13.motor lo piden al
 * motor de la aplicacion (Aplicacion.getMotor()) por calculoRenta, que lo ejecuta en el codigo de
 * calculos del modelo. Y dos de 2011 (re11.motor), sobre su motor (re11.motor.MotorEspecifico).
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
	 * El codigo de 2013 cambia de declaracion y la pregunta con sus declarantes (cc13), aunque las
	 * reglas del motor trabajen con los de cc14, que numeran la conjunta de otro modo.
	 */
	@Test
	public void declaracionActivaConDeclarantesDe2013() throws Exception {
		File mtrr = new ModeloRenta("2013").escribir(dir.getRoot(), "MotorIrpf2013");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2013", "1");
		for (String puntero : new String[] { "CONYUGE", "CONJUNTA", "HIJO1" }) {
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			Aplicacion.getMotor().createPtr(puntero, "DECLARA");
		}
		FuncionesRenta renta = new FuncionesRenta();

		renta.irDeclaracion(Declarantes.Conyuge);
		assertEquals(Declarantes.Conyuge, renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.UnidadFamiliar);
		assertEquals(Declarantes.UnidadFamiliar, renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.parseString("Hijo1"));
		assertEquals(Declarantes.parseString("Hijo1"), renta.cualDeclaracion());
		renta.irDeclaracion(Declarantes.Declarante);
		assertEquals(Declarantes.Declarante, renta.cualDeclaracion());
	}

	/**
	 * CalculosK.calculaKExcDeportistas de 2011 en una conjunta con conyuge y el foco en el declarante:
	 * el T617 de la unidad familiar (600,00) se reparte en proporcion a lo aportado por cada uno
	 * (1.000,00 y 500,00), y el reparto (600,00 y 300,00 pendientes) se escribe en la declaracion del
	 * declarante y en la conjunta; la del conyuge no cambia.
	 */
	@Test
	public void repartoDeDeportistasDe2011EnLaDeclaracionDelDeclarante() throws Exception {
		// cada declaracion es un registro de IRPF2011; las tablas de rendimientos, hijas suyas, sin registros
		ModeloRenta modelo = new ModeloRenta(Constantes.getEjercicioString()).partida("MOD_O", "LOGICO", "IRPF2011")
				.partida("MOD_C", "LOGICO", "IRPF2011").partida("EXTIT40", "CADENA", "IRPF2011").partida("EXTIT41", "CADENA", "IRPF2011");
		for (String partida : "T617 T015 MDIMP0 MDEX0 MDIMP1 MDEX1 T6710 T6711".split(" ")) {
			modelo.partida(partida, "DOBLE", "IRPF2011");
		}
		modelo.partida("T131", "DOBLE", "E1REGESTDIR").partida("E4AL", "DOBLE", "E2REGESTOBJ").partida("E5AK", "DOBLE", "E3REGESTAGR")
				.partida("F1EH", "DOBLE", "FREATRENTAS");
		es.selbezo.pare.re11.motor.IMotor motor = motor2011(modelo);
		ResourceBundle recursos = Aplicacion.getmResource();
		Aplicacion.setmResource(ResourceBundle.getBundle("es.selbezo.pare.re11.recursos.recursos"));
		try {
			motor.anniadirRegistro("IRPF2011");
			for (String puntero : new String[] { "CONYUGE", "CONJUNTA" }) {
				motor.anniadirRegistro("IRPF2011");
				motor.createPtr(puntero, "IRPF2011");
				motor.setCurrentPtr("DEFAULT");
			}
			motor.moveFirst("IRPF2011");
			String[][] datos = { { "DEFAULT", "MOD_O true MOD_C true MDIMP0 1000 T015 30000" }, { "CONYUGE", "MDIMP1 500 T015 30000" },
					{ "CONJUNTA", "T617 600" } };
			for (String[] d : datos) {
				motor.setCurrentPtr(d[0]);
				String[] v = d[1].split(" ");
				for (int i = 0; i < v.length; i += 2) {
					motor.establecerPartida(v[i], v[i + 1]);
				}
			}
			motor.setCurrentPtr("DEFAULT");
			new es.selbezo.pare.re11.motor.CalculosK(motor).calculaKExcDeportistas();

			String pendientes = "";
			for (String puntero : new String[] { "DEFAULT", "CONYUGE", "CONJUNTA" }) {
				motor.setCurrentPtr(puntero);
				pendientes += " " + Double.parseDouble(motor.obtenerPartidaString("T6710")) + "/" + Double.parseDouble(motor.obtenerPartidaString("T6711"));
			}
			assertEquals("600.0/300.0 0.0/0.0 600.0/300.0", pendientes.trim());
		} finally {
			Aplicacion.setmResource(recursos);
		}
	}

	/**
	 * CalculosAnxBP1.balearesIB10 de 2011: una declarante viva (sin DECFAL) de Baleares (CAC_D 4), mujer
	 * de 30 años, con DECIB10, 20.000,00 de rendimientos en estimacion directa (T109) y T140 5.000,00,
	 * tiene la deduccion de 300,00.
	 */
	@Test
	public void balearesIB10De2011DeUnaDeclaranteViva() throws Exception {
		ModeloRenta modelo = new ModeloRenta(Constantes.getEjercicioString()).partida("DECFAL", "CADENA", "IRPF2011")
				.partida("EDADD", "CADENA", "IRPF2011").partida("CAC_D", "CADENA", "IRPF2011");
		for (String partida : "MOD_C MOD_H1 MOD_H2 MUJER_D DECIB10".split(" "))
			modelo.partida(partida, "LOGICO", "IRPF2011");
		// lo que lee y escribe: los totales autonomicos (T717 y sus sumandos T717A a T717VA) y las
		// partidas de las cuatro tablas de actividades
		for (String partida : ("T140 T170 T197 T223 IB1 IB2 IB3 IB4 IB5 IB6 IB7 IB8 IB9 IB10 T717 T717A T717AR T717PA T717IB"
				+ " T717CAN T717CANT T717CM T717CL T717CT T717E T717GA T717M T717MU T717LR T717VA").split(" "))
			modelo.partida(partida, "DOBLE", "IRPF2011");
		for (String[] tabla : new String[][] { { "E1REGESTDIR", "T109", "T133" }, { "E2REGESTOBJ", "E4AA", "E4AR" },
				{ "E3REGESTAGR", "E5II", "E5AA", "T5AM" }, { "FREATRENTAS", "F1EH", "F1EJ" } })
			for (int i = 1; i < tabla.length; i++)
				modelo.partida(tabla[i], "DOBLE", tabla[0]);
		es.selbezo.pare.re11.motor.IMotor motor = motor2011(modelo);
		motor.anniadirRegistro("IRPF2011");
		for (String[] p : new String[][] { { "CAC_D", "04" }, { "DECIB10", "true" }, { "MUJER_D", "true" }, { "EDADD", "30" }, { "T140", "5000" } })
			motor.establecerPartida(p[0], p[1]);
		motor.anniadirRegistro("E1REGESTDIR");
		motor.establecerPartida("T109", "20000");
		new es.selbezo.pare.re11.motor.CalculosAnxBP1(motor).balearesIB10(true);
		assertEquals(300d, Double.parseDouble(motor.obtenerPartidaString("IB10")), 0.001);
	}

	/** El motor de 2011 sobre el modelo: su jar lleva el modelo (los bytes del ModeloWrapper) y sus clases. */
	private es.selbezo.pare.re11.motor.IMotor motor2011(ModeloRenta modelo) throws Exception {
		String nombre = "MotorIrpf" + Constantes.getEjercicioString();
		modelo.escribir(dir.getRoot(), nombre);
		File jar = dir.newFile("motor2011.jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new JarEntry(nombre + ".mtrr"));
			out.write((byte[]) FuncionesUtiles.getFuncionesUtiles().byteArray2object(Files.readAllBytes(new File(dir.getRoot(), nombre + ".mtrr").toPath())));
			out.putNextEntry(new JarEntry(nombre + "_clases.mtrr"));
			Files.copy(new File(dir.getRoot(), nombre + "_clases.mtrr").toPath(), out);
		}
		return es.selbezo.pare.re11.motor.MotorEspecifico.crearMotor(jar.getAbsolutePath(), null);
	}
}
