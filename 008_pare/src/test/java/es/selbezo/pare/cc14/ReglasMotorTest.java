package es.selbezo.pare.cc14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pare.re14.motor.DatosPersonales;
import es.selbezo.pare.re14.motor.MotorEspecifico;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * El codigo de reglas de 2014 (cc14.Reglas) y sus calculos sobre un modelo pequeño o sobre la
 * definicion del modelo de 2014, cargado y unido al motor por re14.motor.MotorEspecifico (reglas
 * cc14.Reglas, funciones cc14.FuncionesRentaValidador).
 */
public class ReglasMotorTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@After
	public void cerrar() throws Exception {
		FactoriaMotor.getMotor().dispose();
	}

	private MotorEspecifico motor(ModeloRenta modelo) throws Exception {
		return motor(modelo, null);
	}

	/** El motor sobre el modelo, con el documento XML de la declaracion (null: ninguno). */
	private MotorEspecifico motor(ModeloRenta modelo, String documento) throws Exception {
		File mtrr = modelo.escribir(dir.getRoot(), "MotorIrpf2014");
		MotorEspecifico motor = new MotorEspecifico();
		motor.inicializaMotor(documento == null ? null : DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(documento.getBytes("ISO-8859-1"))), mtrr.getAbsolutePath(), "100", "2014", "1");
		return motor;
	}

	/**
	 * El modelo de 2014 tal como se define (src/modelo).
	 */
	private static ModeloRenta modelo2014() throws Exception {
		return new ModeloRenta(new File("src/modelo"));
	}

	private static double valor(MotorEspecifico motor, String partida) throws Exception {
		return Double.parseDouble(motor.obtenerPartidaString(partida));
	}

	/** Los valores de las partidas (separadas por blancos), los importes sin decimales. */
	private static String valores(MotorEspecifico motor, String partidas) throws Exception {
		String valores = "";
		for (String partida : partidas.split(" ")) {
			String valor = motor.obtenerPartidaString(partida);
			valores += " " + (valor.matches("-?[0-9]+\\.[0-9]+") ? String.valueOf((long) Double.parseDouble(valor)) : valor);
		}
		return valores.trim();
	}

	/**
	 * La regla 13110 pide por calculoRenta0 CalculosK.calculaKExcAporPrevSocialRG: el exceso de
	 * aportaciones a prevision social (EXRG0) es lo aportado menos lo reducido, como maximo lo
	 * aportado a planes, con su titular. Y el paso CalculosM.calculaM por calculoRenta, como lo
	 * piden los dialogos de 008: el minimo personal va a la base general y su exceso a la del ahorro.
	 */
	@Test
	public void reglaYCalculoDeLaDeclaracion() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014")
				.partida("RGEA0", "DOBLE").partida("RGAP0", "DOBLE").partida("JREDU12", "DOBLE")
				.partida("EXRG0", "DOBLE").partida("EXTIT10", "CADENA").regla(13110, "O", "JREDU12", "EXRG0")
				.partida("BLGGRAV", "DOBLE").partida("BLAHOJ", "DOBLE").partida("REXBLGRAL", "DOBLE")
				.partida("REXBLAHO", "DOBLE").partida("MPERFA", "DOBLE").partida("MPERFAAU", "DOBLE")
				.partida("MBGRAL", "DOBLE").partida("MBAHO", "DOBLE").partida("MBGRALAU", "DOBLE")
				.partida("MBAHOAU", "DOBLE"));

		motor.establecerPartida("RGEA0", "1000");
		motor.establecerPartida("RGAP0", "2000");
		assertTrue(motor.partidaModificada("JREDU12", "1500"));
		assertEquals(1500d, valor(motor, "EXRG0"), 0.001);
		assertEquals("Declarante", motor.obtenerPartidaString("EXTIT10"));
		// sin reduccion el exceso se limita a lo aportado a planes
		assertTrue(motor.partidaModificada("JREDU12", "0"));
		assertEquals(2000d, valor(motor, "EXRG0"), 0.001);

		motor.establecerPartida("BLGGRAV", "3000");
		motor.establecerPartida("BLAHOJ", "2000");
		motor.establecerPartida("MPERFA", "4000");
		motor.establecerPartida("MPERFAAU", "2500");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosM", "calculaM" }));
		assertEquals(3000d, valor(motor, "MBGRAL"), 0.001);
		assertEquals(1000d, valor(motor, "MBAHO"), 0.001);
		assertEquals(2500d, valor(motor, "MBGRALAU"), 0.001);
		assertEquals(0d, valor(motor, "MBAHOAU"), 0.001);
	}

	/**
	 * La regla 6065 de la estimacion objetiva (casilla [144] E4AM, que CalculosE4 resta del
	 * rendimiento): hasta el 40 % de E4AK mas 0,5 se acepta; por encima da el error 100P459 y el
	 * motor deshace el cambio.
	 */
	@Test
	public void reglaDeValidacionYSuError() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014")
				.partida("E4AK", "DOBLE").partida("E4AM", "DOBLE").regla(6065, "V", "E4AM", "VALI"));

		motor.establecerPartida("E4AK", "100");
		assertTrue(motor.partidaModificada("E4AM", "40"));
		assertEquals(0, motor.getListaErroresEnReglas().size());

		assertFalse(motor.partidaModificada("E4AM", "41"));
		List<IRegError> errores = motor.getListaErroresEnReglas();
		assertEquals(1, errores.size());
		assertEquals("100P459", errores.get(0).getIdError());
		assertEquals(40d, valor(motor, "E4AM"), 0.001);
	}

	/**
	 * La declaracion activa por MotorEspecifico, como la piden los dialogos y la barra de 008
	 * (ejecutarFuncion "cualDeclaracion" / "irDeclaracion" con un Declarantes).
	 */
	@Test
	public void declaracionActivaPorElMotor() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014"));

		assertEquals(Declarantes.Declarante, motor.ejecutarFuncion("cualDeclaracion", (Object[]) null));
		motor.createPtr("CONYUGE", "DECLARA");
		motor.setCurrentPtr("DEFAULT");
		motor.ejecutarFuncion("irDeclaracion", new Object[] { Declarantes.Conyuge });
		assertEquals("CONYUGE", motor.getCurrentPtr());
		assertEquals(Declarantes.Conyuge, motor.ejecutarFuncion("cualDeclaracion", (Object[]) null));
	}

	/**
	 * El calculo de la declaracion como lo pide el programa (calculoRenta CalculosRenta.calculaRenta)
	 * para un declarante individual con 30.000,00 de salario y 4.500,00 de retenciones: rendimiento
	 * neto reducido 27.348,00 (reduccion por rendimientos del trabajo 2.652,00), base liquidable
	 * general [490] BLGGRAV, minimo personal 5.151,00 y resultado [550] RESULTADO; con otro salario
	 * cambia la base. With a property record the Extremadura E2 sums (calculosE22) walk its
	 * records and must end after the last one. Its error list runs every R rule.
	 */
	@Test(timeout = 60000)
	public void calculoDeLaDeclaracion() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("INMUEBLES");
		motor.anniadirRegistro("DLGTRABAJO");
		// as on accepting the personal data (Irpf2014): the regional annexes run too
		motor.establecerPartida("VENGODP", "true");
		motor.establecerPartida("IDII", "30000");
		motor.establecerPartida("IDRE", "4500");
		Object[] calculo = { "CalculosRenta", "calculaRenta" };
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", calculo));
		assertEquals(4500d, valor(motor, "RET1"), 0.001);
		assertEquals(2652d, valor(motor, "TPRRT"), 0.001);
		assertEquals(27348d, valor(motor, "BLGGRAV"), 0.001);
		assertEquals(5151d, valor(motor, "MBGRAL"), 0.001);
		assertEquals(valor(motor, "CINTEST") + valor(motor, "CINTAUT") - 4500d, valor(motor, "RESULTADO"), 0.001);
		assertEquals(valor(motor, "RESULTADO"), valor(motor, "RESINGDEV"), 0.001);

		motor.establecerPartida("IDII", "40000");
		motor.ejecutarFuncion("calculoRenta", calculo);
		assertEquals(37348d, valor(motor, "BLGGRAV"), 0.001);

		// the error list with no region (CAC_D) given gets past rule 80018 to the place of filing
		motor.setFuncionesErrorComportamientoEspecial(true);
		motor.ejecutarFuncion("comprobarRegistroConDiscriminante", new Object[] { "COMPRUEBA_DECLARACION" });
		assertTrue(motor.getListaErroresEnReglas().stream().anyMatch(e -> e.getIdError().equals("100P384")));

		// Asturias [PA3] as its dialog's Aceptar runs it: 3% of the amount the dialog binds (IMPPA3)
		motor.establecerPartida("CAC_D", "3");
		motor.establecerPartida("IMPPA3", "1000");
		motor.establecerPartida("NUMPA3", "1");
		assertEquals(true, motor.ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB1", "validaPA3" }));
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "asturiasPA3", true });
		assertEquals(30d, valor(motor, "PA3"), 0.001);
	}

	/**
	 * Las cuotas integras: el calculo aplica las escalas del ejercicio (EJERCICIO, que el
	 * programa pone al abrir la declaracion) a la base liquidable general [490] y al minimo [517]. Un
	 * declarante con un hijo de 9 años, 30.000,00 de salario, 1.900,00 de Seguridad Social y 4.000,00
	 * de retenciones: [490] 25.448,00 y [517] 6.987,00 dan [524] 3.208,57, [527] 838,44, [526] 287,62,
	 * [528] 52,40 y [532] 2.605,35, y el resultado las sigue. Sin ello, cuotas 0 y resultado -4.000,00.
	 */
	@Test(timeout = 60000)
	public void cuotasIntegrasConLasEscalas() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.establecerPartida("EJERCICIO", 2014);
		motor.establecerPartida("ZCCAD", "02");
		motor.anniadirRegistro("DESCENDIENTES");
		motor.establecerPartida("VINCU", "B");
		motor.establecerPartida("EDADH", "9");
		motor.establecerPartida("FNAC", "01/01/2005");
		motor.anniadirRegistro("DLGTRABAJO");
		motor.establecerPartida("IDII", "30000");
		motor.establecerPartida("GSS", "1900");
		motor.establecerPartida("IDRE", "4000");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" }));
		assertEquals("25448 6987", valores(motor, "BLGGRAV MBGRAL"));
		String cuotas = "";
		for (String partida : "CEXGE1 CEXGE3 CEXG2 CMPF2 CIGEST CINTEST".split(" "))
			cuotas += " " + valor(motor, partida);
		assertEquals("3208.57 838.44 287.62 52.4 2605.35 2605.35", cuotas.trim());
		assertTrue(valor(motor, "CINTAUT") > 0);
		assertEquals(2605.35 + valor(motor, "CINTAUT") - 4000, valor(motor, "RESULTADO"), 0.001);
	}

	/**
	 * Casilla [601] PAGOS, total de pagos a cuenta: la suma de [590] a [600] (RET1 a RET11), que
	 * CalculosN resta de la cuota resultante de la autoliquidacion para la cuota diferencial.
	 */
	@Test
	public void totalPagosACuenta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.establecerPartida("RET1", "4000");
		motor.establecerPartida("RET2", "190");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosN", "calculosN", "100" }));
		assertEquals(4190d, valor(motor, "PAGOS"), 0.001);
		assertEquals(valor(motor, "CAUTLIQ") - 4190d, valor(motor, "CDIF"), 0.001);
	}

	/**
	 * La lista de errores como la pide JListaErrores: las reglas R de COMPRUEBA_DECLARACION con el
	 * comportamiento especial de las funciones de error. La regla 80048 pide la comunidad autonoma
	 * de residencia (ZCCAD): vacia da WIN006, con valor no.
	 */
	@Test
	public void listaDeErroresDeLaDeclaracion() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("COMPRUEBA_DECLARACION", "CADENA")
				.partida("ZCCAD", "CADENA").regla(80048, "R", "COMPRUEBA_DECLARACION", "VALI"));
		motor.setFuncionesErrorComportamientoEspecial(true);
		motor.ejecutarFuncion("comprobarRegistroConDiscriminante", new Object[] { "COMPRUEBA_DECLARACION" });
		List<IRegError> errores = motor.getListaErroresEnReglas();
		assertEquals(1, errores.size());
		assertEquals("WIN006", errores.get(0).getIdError());

		motor.establecerPartida("ZCCAD", "12");
		motor.ejecutarFuncion("comprobarRegistroConDiscriminante", new Object[] { "COMPRUEBA_DECLARACION" });
		assertEquals(0, motor.getListaErroresEnReglas().size());
	}

	/**
	 * Funciones por nombre que piden las reglas y las clases de re14.motor, unidas a la cadena del
	 * validador: los valores de varias partidas (obtenerValores, copiarValoresAPartidas, como los
	 * traslados de datos personales; a una declaracion que no existe no se copia nada), los NIF, la
	 * fecha de la declaracion (valDiaMesAnno: true si no es valida) y la declaracion activa.
	 */
	@Test
	public void funcionesPorNombre() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("NOM", "CADENA").partida("APE", "CADENA")
				.partida("NOM2", "CADENA").partida("APE2", "CADENA"));
		motor.establecerPartida("NOM", "ANA");
		String valores = (String) motor.ejecutarFuncion("obtenerValores", new Object[] { "NOM;APE" });
		assertEquals("ANA~ ~", valores);
		motor.ejecutarFuncion("copiarValoresAPartidas", new Object[] { valores, "NOM2;APE2", Declarantes.Declarante });
		assertEquals("ANA", motor.obtenerPartidaString("NOM2"));
		assertEquals("", motor.obtenerPartidaString("APE2"));
		motor.ejecutarFuncion("copiarValoresAPartidas2", new Object[] { new String[] { "LUIS" }, "NOM2", Declarantes.Conyuge });
		assertEquals("ANA", motor.obtenerPartidaString("NOM2"));

		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("esNifReal", new Object[] { "12345678Z" }));
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("esNifReal", new Object[] { "12345678A" }));
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("esNifFisica", new Object[] { "B12345674" }));
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("esNIFMenorQue100", new Object[] { "99" }));
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("esNIFMenorQue100", new Object[] { "12345678Z" }));
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("esNIFComBienes", new Object[] { "E12345678" }));
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("valDiaMesAnno", new Object[] { 29, "FEBRERO", "2015" }));
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("valDiaMesAnno", new Object[] { 29, "02", "2016" }));
		assertEquals(0, motor.ejecutarFuncion("declaracionActual", new Object[0]));
	}

	/**
	 * Reglas 90, 95, 100 y 120 (calculaEdades, calculaEdadHSR, calculaEdadAsc, calculaPeriodo): edades
	 * del declarante, del conyuge, de los descendientes con rentas y de los ascendientes, y dias del
	 * periodo, al 31 de diciembre o a la fecha de fallecimiento del ejercicio; sin fecha de nacimiento
	 * la edad no cambia.
	 */
	@Test
	public void edadesYPeriodo() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("DECFAL", "CADENA").partida("DPFNAC_D", "CADENA")
				.partida("DPFNAC_C", "CADENA").partida("EDADD", "DOBLE").partida("EDADC", "DOBLE").partida("DIASPERIODO", "DOBLE")
				.partida("FNACHR", "CADENA", "DESCENDIENTESRENTAS").partida("EDADHR", "DOBLE", "DESCENDIENTESRENTAS")
				.partida("FNAC", "CADENA", "DESCENDIENTES").partida("FNACDLG", "CADENA", "DESCENDIENTES").partida("EDADH", "DOBLE", "DESCENDIENTES")
				.partida("ANOAS", "CADENA", "ASCENDIENTES").partida("EDADA", "DOBLE", "ASCENDIENTES").partida("ANOASDLG", "CADENA")
				.regla(90, "O", "DPFNAC_D", "EDADD;EDADC").regla(90, "O", "DECFAL", "EDADD;EDADC").regla(120, "O", "DECFAL", "DIASPERIODO")
				.regla(95, "O", "FNACHR", "EDADHR").regla(100, "O", "ANOAS", "EDADA").regla(100, "O", "ANOASDLG", "EDADA"));
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		assertTrue(motor.partidaModificada("FNACHR", "02012000"));
		assertEquals(14d, valor(motor, "EDADHR"), 0.001);
		motor.anniadirRegistro("ASCENDIENTES");
		assertTrue(motor.partidaModificada("ANOAS", "1935"));
		assertEquals(79d, valor(motor, "EDADA"), 0.001);
		// the ascendant's dialog: its date gives the age its check reads before Aceptar copies it to ANOAS
		assertTrue(motor.partidaModificada("ANOASDLG", "01/01/1940"));
		assertEquals(74d, valor(motor, "EDADA"), 0.001);
		assertTrue(motor.partidaModificada("DPFNAC_D", "15/06/1970"));
		assertEquals(44d, valor(motor, "EDADD"), 0.001);
		assertEquals(0d, valor(motor, "EDADC"), 0.001);
		assertTrue(motor.partidaModificada("DECFAL", "01/03/2014"));
		assertEquals(43d, valor(motor, "EDADD"), 0.001);
		assertEquals(60d, valor(motor, "DIASPERIODO"), 0.001);
		assertTrue(motor.partidaModificada("DECFAL", ""));
		assertEquals(365d, valor(motor, "DIASPERIODO"), 0.001);
	}

	/**
	 * Reglas de inmuebles y prestamos: de los datos fiscales (30070, 30080, 30270) el porcentaje que
	 * traen va a propiedad o a usufructo segun el derecho, y la cantidad deducible es capital por
	 * porcentaje de adquisicion entre el de financiacion (100 si no hay); en los datos de la vivienda
	 * (1050) los porcentajes de la fila se habilitan con una situacion distinta de 3 y 4.
	 */
	@Test
	public void reglasDeDatosFiscales() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("DF_IN_HAB", "LOGICO").partida("DF_IN_HAB_OTRO", "LOGICO")
				.partida("DF_IN_COD_DER_V", "CADENA").partida("DF_IN_PORC_V", "CADENA").partida("DF_IN_PORC_PC", "DOBLE")
				.partida("DF_IN_PORC_USUF", "DOBLE").partida("DF_PH_KGI", "DOBLE").partida("DF_PH_PORDES", "DOBLE")
				.partida("DF_PH_PORFIN", "CADENA").partida("DF_PH_CDD", "DOBLE").regla(30070, "O", "DF_IN_COD_DER_V", "DF_IN_PORC_PC")
				.regla(30080, "O", "DF_IN_COD_DER_V", "DF_IN_PORC_USUF").regla(30270, "O", "DF_PH_PORDES", "DF_PH_CDD")
				.partida("ZT1DLG", "CADENA").partida("PORD1DLG", "DOBLE").partida("PORC1DLG", "DOBLE").regla(1050, "O", "ZT1DLG", "VALI"));
		assertTrue(motor.partidaModificada("ZT1DLG", "3"));
		assertFalse(motor.obtenerEstadoPartida("PORD1DLG") == 255);
		assertTrue(motor.partidaModificada("ZT1DLG", "1"));
		assertEquals(255, motor.obtenerEstadoPartida("PORD1DLG"));
		assertEquals(255, motor.obtenerEstadoPartida("PORC1DLG"));
		motor.establecerPartida("DF_IN_PORC_V", "50");
		assertTrue(motor.partidaModificada("DF_IN_COD_DER_V", "US"));
		assertEquals(0d, valor(motor, "DF_IN_PORC_PC"), 0.001);
		assertEquals(50d, valor(motor, "DF_IN_PORC_USUF"), 0.001);
		assertTrue(motor.partidaModificada("DF_IN_COD_DER_V", "PR"));
		assertEquals(50d, valor(motor, "DF_IN_PORC_PC"), 0.001);
		assertEquals(0d, valor(motor, "DF_IN_PORC_USUF"), 0.001);

		motor.establecerPartida("DF_PH_KGI", "6000");
		assertTrue(motor.partidaModificada("DF_PH_PORDES", "50"));
		assertEquals(3000d, valor(motor, "DF_PH_CDD"), 0.001);
		motor.establecerPartida("DF_PH_PORFIN", "50");
		assertTrue(motor.partidaModificada("DF_PH_PORDES", "30"));
		assertEquals(3600d, valor(motor, "DF_PH_CDD"), 0.001);
	}

	/**
	 * En el modelo de 2014: funciones que escriben en otra declaracion (modificarPartidaAlOtroConyuge,
	 * copiarValoresAPartidas, establecerPartidaDeclaranteConyugeConjunta), con la
	 * del conyuge, sin cambiar la activa; y la regla 1255: sin
	 * domicilio en España (NAC) sus datos se vacian.
	 */
	@Test
	public void funcionesEntreDeclaraciones() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONYUGE", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		motor.establecerPartida("COMCL1", "1");
		motor.ejecutarFuncion("modificarPartidaAlOtroConyuge", new Object[] { "COMCL1" });
		motor.ejecutarFuncion("copiarValoresAPartidas", new Object[] { "ANA~12~", "DPNOM_C;DPAPE1_C", Declarantes.Conyuge });
		assertEquals("DEFAULT", motor.getCurrentPtr());
		motor.setCurrentPtr("CONYUGE");
		assertEquals(1d, valor(motor, "COMCL1"), 0.001);
		assertEquals("ANA", motor.obtenerPartidaString("DPNOM_C"));
		motor.setCurrentPtr("DEFAULT");
		motor.ejecutarFuncion("establecerPartidaDeclaranteConyugeConjunta", new Object[] { "ZBORRIND", Boolean.TRUE });
		motor.setCurrentPtr("CONYUGE");
		assertEquals("true", motor.obtenerPartidaString("ZBORRIND"));

		motor.setCurrentPtr("DEFAULT");
		motor.establecerPartida("NAC", "true");
		motor.establecerPartida("CALLE", "MAYOR");
		motor.establecerPartida("ZCODP", "28001");
		assertTrue(motor.partidaModificada("NAC", "false"));
		assertEquals("", motor.obtenerPartidaString("CALLE"));
		assertEquals("", motor.obtenerPartidaString("ZCODP"));
	}

	/**
	 * Regla 29010 (activaZCompe): con datos de la declaracion que se complementa ZCOMPE se habilita;
	 * sin ellos se inhabilita y vale false. Regla 15035 (compruebaFechaDemora): una fecha que no
	 * existe da WIN005 y se deshace.
	 */
	@Test
	public void reglasDeComplementariaYDemora() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("Z8", "CADENA").partida("Z9", "CADENA")
				.partida("Z10", "CADENA").partida("Z11", "CADENA").partida("Z12", "CADENA").partida("COMPING", "DOBLE")
				.partida("COMPDEV", "DOBLE").partida("ZCOMPE", "LOGICO").partida("FECDEM", "CADENA")
				.regla(29010, "O", "Z8", "ZCOMPE").regla(15035, "V", "FECDEM", "VALI"));
		assertTrue(motor.partidaModificada("Z8", "2014"));
		assertEquals(255, motor.obtenerEstadoPartida("ZCOMPE"));
		motor.establecerPartida("ZCOMPE", "true");
		assertTrue(motor.partidaModificada("Z8", ""));
		assertEquals("false", motor.obtenerPartidaString("ZCOMPE"));

		assertTrue(motor.partidaModificada("FECDEM", "28/02/2014"));
		assertFalse(motor.partidaModificada("FECDEM", "31/02/2014"));
		assertEquals("WIN005", motor.getListaErroresEnReglas().get(0).getIdError());
		assertEquals("28/02/2014", motor.obtenerPartidaString("FECDEM"));
	}

	/**
	 * Reglas que piden confirmar un cambio (el usuario elige corregir, y el cambio se deshace): 8030
	 * (avisarCambioClave) al cambiar una clave que ya tenia valor, no al darla por primera vez; 3135
	 * (compCampAntVacio) al vaciar una partida que tenia valor.
	 */
	@Test
	public void reglasQuePidenConfirmar() throws Exception {
		MotorEspecifico motor = motor(new ModeloRenta("2014").partida("VARCL", "CADENA").partida("VARRC", "CADENA")
				.partida("TIPDB13", "CADENA").regla(8030, "V", "VARCL", "VALI").regla(3135, "V", "TIPDB13", "VALI"));
		motor.getSesion().setInstanciaInteraccionConUsuario(new IInteraccionConUsuario() {
			public Object interaccionSolicitada(String id, Object... parametros) {
				return Integer.valueOf(ValidacionesComun.CORREGIR);
			}
		});
		assertTrue(motor.partidaModificada("VARCL", "1"));
		assertFalse(motor.partidaModificada("VARCL", "2"));
		assertEquals("1", motor.obtenerPartidaString("VARCL"));

		assertTrue(motor.partidaModificada("TIPDB13", "A"));
		assertFalse(motor.partidaModificada("TIPDB13", ""));
		assertEquals("A", motor.obtenerPartidaString("TIPDB13"));
	}

	/**
	 * El uso de un inmueble nuevo (USODLG, pagina 10): reglas 4070/4075 (avisarCambioUSO) piden confirmar
	 * solo al dejar un uso con arrendamientos (1, 3) o renta imputada (2, 3, 5); el usuario corrige y el
	 * uso se queda. Su dialogo de renta imputada (validaCRII) acepta los dias del año (DIASPERIODO).
	 */
	@Test
	public void usoDeUnInmuebleNuevo() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.getSesion().setInstanciaInteraccionConUsuario((id, parametros) -> Integer.valueOf(ValidacionesComun.CORREGIR));
		motor.anniadirRegistro("INMUEBLES");
		assertTrue(motor.partidaModificada("USODLG", "2"));
		assertTrue(motor.partidaModificada("USODLG", "3"));
		assertFalse(motor.partidaModificada("USODLG", "6"));
		assertEquals("3", motor.obtenerPartidaString("USODLG"));
		// su renta imputada de todo el año sin fecha de fallecimiento (la regla 120 solo corre con DECFAL)
		for (String[] p : new String[][] { { "V01D", "365" }, { "V01VC", "100000" }, { "V01R", "1" }, { "V01MULTI", "-1" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals(true, motor.ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesC", "validaCRII" }));
	}

	/**
	 * Casilla [344] G3DE de otros elementos (pagina 25) sin fechas: tras continuar el aviso 100P023
	 * (reglas 10480 y 10485), la regla 10490 (borrarG3Otros) borra los valores de la transmision.
	 */
	@Test
	public void importeSinFechasDeOtrosElementos() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.getSesion().setInstanciaInteraccionConUsuario((id, parametros) -> Integer.valueOf(0));
		motor.anniadirRegistro("G3GPOTROS");
		motor.establecerPartida("V01T1E", "5000");
		assertTrue(motor.partidaModificada("G3DE", "5"));
		assertEquals(0d, valor(motor, "V01T1E"), 0.001);
	}

	/**
	 * Su par en las ganancias de otros elementos del apartado G2: G2DE sin fechas, tras continuar
	 * el aviso 100P023 (reglas 9235 y 9240), la regla 9245 (borrarG2Otros) borra los valores de la
	 * transmision; el calculo del registro escribe su titular (G2DT, texto).
	 */
	@Test
	public void importeSinFechasDeOtrosElementosG2() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.getSesion().setInstanciaInteraccionConUsuario((id, parametros) -> Integer.valueOf(0));
		motor.anniadirRegistro("G2GPOTROS");
		motor.establecerPartida("V01T1E1", "5000");
		assertTrue(motor.partidaModificada("G2DE", "5"));
		assertEquals(0d, valor(motor, "V01T1E1"), 0.001);
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Otros", "false", "false" });
		assertEquals("Declarante", motor.obtenerPartidaString("G2DT"));
	}

	/**
	 * Un elemento de otros elementos (pagina 25, tipo 5 en [339]) con declaracion conjunta: el
	 * calculo del registro (calculosG3Otros, como el Aceptar de su dialogo) lo copia a la conjunta
	 * (copiarPartidas) con sus valores vacios (G3CL a G3DD) en su sitio.
	 */
	@Test
	public void elementoCopiadoALaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.anniadirRegistro("G3GPOTROS");
		motor.establecerPartida("G3DB", "5");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", "false", "true" });
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("5", motor.obtenerPartidaString("G3DB"));
		assertEquals("false", motor.obtenerPartidaString("G3ITGP"));
	}

	/**
	 * Dos elementos de otros elementos (pagina 25, tipo 5): cada uno guarda los valores de sus
	 * dialogos (transmision V01T1E, adquisicion V07ADQI) en su registro de G3GPOTROS, el segundo
	 * empieza vacio, el calculo de cada registro (calculosG3Otros, como el Aceptar de sus dialogos)
	 * da su ganancia y el total de la pagina (G3T4) y la base imponible del ahorro son la suma de las dos,
	 * tambien en la conjunta, a la que cada uno se copia en su propio registro (INDICE_G3O del elemento).
	 */
	@Test
	public void dosElementosDeOtrosConSusValores() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.anniadirRegistro("INMUEBLES");
		for (String e : new String[] { "15000 5000", "8000 6000" }) {
			motor.anniadirRegistro("G3GPOTROS");
			assertEquals(0d, valor(motor, "V01T1E"), 0.001);
			motor.establecerPartida("G3DB", "5");
			motor.establecerPartida("G3DC", "01/06/2014");
			motor.establecerPartida("G3DD", "01/01/2010");
			motor.establecerPartida("V01T1E", e.split(" ")[0]);
			motor.establecerPartida("V07ADQI", e.split(" ")[1]);
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", "false", "true" });
		}
		motor.moveFirst("G3GPOTROS");
		assertEquals("15000 5000 10000", (int) valor(motor, "V01T1E") + " " + (int) valor(motor, "G3DF") + " " + (int) valor(motor, "G3DP"));
		motor.moveNext("G3GPOTROS");
		assertEquals("8000 6000 2000", (int) valor(motor, "V01T1E") + " " + (int) valor(motor, "G3DF") + " " + (int) valor(motor, "G3DP"));
		// con el primero activo, como al abrir la declaracion: los totales (G3T4) son de la declaracion
		motor.moveFirst("G3GPOTROS");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		assertEquals(12000d, valor(motor, "G3T4"), 0.001);
		assertEquals(12000d, valor(motor, "BIAHOJ"), 0.001);
		motor.setCurrentPtr("CONJUNTA");
		assertEquals(2L, motor.recordCount("G3GPOTROS"));
		assertEquals(12000d, valor(motor, "G3T4"), 0.001);
	}

	/**
	 * Dos registros de cada tabla de registros, con declaracion conjunta: fondos (pagina 19,
	 * G2GPFONDOS: ganancia, perdida y retencion del dialogo), acciones (pagina 23, G3GPACCIONES) y
	 * valores (G3GPVALORES: transmision y adquisicion de sus dialogos). Cada registro guarda sus
	 * valores, el nuevo empieza vacio (calculosG2Fondos/calculosG3Acciones/calculosG3Valores, como el
	 * Aceptar de sus dialogos), y los totales de la pagina, las retenciones (RET8) y la base del ahorro
	 * suman los dos, tambien en la conjunta, a la que cada registro se copia en el suyo (INDICE_G2F,
	 * INDICE_G3A, INDICE_G3V del registro). Y las demas tablas de registros (perdidas pendientes de
	 * ejercicios anteriores, G4GPIMPPERANT, y participaciones en entidades de regimen fiscal, FREPARFISCAL,
	 * con el importe de su dialogo IMPF5EA): el total de la pagina (G4D_T1, F5TOTAL) suma los dos, tambien en
	 * la conjunta (su INDICE_G4DB, INDICE_F5).
	 */
	@Test
	public void dosRegistrosDeCadaTablaConSusValores() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		for (String r : new String[] { "A28000032 3000 0 570 12000 7000 G21", "B28000032 0 1000 0 9000 10000 P2" }) {
			String[] v = r.split(" ");
			motor.anniadirRegistro("G2GPFONDOS");
			assertEquals(0d, valor(motor, "GANMEN"), 0.001);
			motor.establecerPartida("G2A_NIF", v[0]);
			motor.establecerPartida("GANMEN", v[1]);
			motor.establecerPartida("PERMEN", v[2]);
			motor.establecerPartida("RETMEN", v[3]);
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Fondos", "false", "true" });
			motor.anniadirRegistro("G3GPACCIONES");
			assertEquals(0d, valor(motor, "IT1"), 0.001);
			motor.establecerPartida("G3B_DE", "ACCIONES " + v[0]);
			motor.establecerPartida("TIPOC", "1");
			motor.establecerPartida("IT1", v[4]);
			motor.establecerPartida("IA1", v[5]);
			motor.establecerPartida("TGPC1", v[6]);
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Acciones", "false", "true" });
			motor.anniadirRegistro("G3GPVALORES");
			motor.establecerPartida("ITC1", v[4]);
			motor.establecerPartida("IAC1", v[5]);
			motor.establecerPartida("VTXC1", "false");
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Valores", "false", "true" });
		}
		String[] tablas = { "G2GPFONDOS", "G3GPACCIONES", "G3GPVALORES" };
		String partidas = "G2A_NIF G2A_R1 G2A_R2 RETMEN G3B_DE G3B_D G3B_F ITC1 G3C_C G3C_F";
		for (String tabla : tablas)
			motor.moveFirst(tabla);
		assertEquals("A28000032 3000 0 570 ACCIONES A28000032 5000 0 12000 5000 0", valores(motor, partidas));
		for (String tabla : tablas)
			motor.moveNext(tabla);
		assertEquals("B28000032 0 1000 0 ACCIONES B28000032 0 1000 9000 0 1000", valores(motor, partidas));
		// con los primeros activos, como al abrir la declaracion: los totales son de la declaracion
		for (String tabla : tablas)
			motor.moveFirst(tabla);
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		for (String declaracion : new String[] { "DEFAULT", "CONJUNTA" }) {
			motor.setCurrentPtr(declaracion);
			assertEquals(declaracion, "2 2 2 3000 1000 5000 1000 5000 1000 570 8000", motor.recordCount("G2GPFONDOS") + " "
					+ motor.recordCount("G3GPACCIONES") + " " + motor.recordCount("G3GPVALORES") + " "
					+ valores(motor, "G2A_RT0 G2A_RT1 G3B_RT0 G3B_RT1 G3C_RT0 G3C_RT1 RET8 BIAHOJ"));
		}
		motor.setCurrentPtr("DEFAULT");
		String[][] otras = { { "G4GPIMPPERANT", "G4D_B2", "G4D_T1", "CalculosG4", "calculosG4DB", "false", "false" },
				{ "FREPARFISCAL", "IMPF5EA", "F5TOTAL", "CalculosF5", "calculosF5", "false" } };
		for (String[] t : otras) {
			for (String importe : new String[] { "1000", "500" }) {
				motor.anniadirRegistro(t[0]);
				assertEquals(t[0], 0d, valor(motor, t[1]), 0.001);
				motor.establecerPartida(t[1], importe);
				motor.ejecutarFuncion("calculoRenta", java.util.Arrays.copyOfRange(t, 3, t.length));
			}
			motor.moveFirst(t[0]);
			assertEquals(t[0], 1000d, valor(motor, t[1]), 0.001);
			assertEquals(t[0], 1500d, valor(motor, t[2]), 0.001);
			motor.setCurrentPtr("CONJUNTA");
			assertEquals(t[0], 2L, motor.recordCount(t[0]));
			assertEquals(t[0], 1500d, valor(motor, t[2]), 0.001);
			motor.setCurrentPtr("DEFAULT");
		}
		// dividendos (B_B13): su importe dispara la regla 3070, que da al registro su indice INDB13 (del contador INDICEB13), con el que el
		// calculo lo lleva a la conjunta
		motor.anniadirRegistro("B_B13");
		assertTrue(motor.partidaModificada("IMP1DB13", "1000"));
		assertEquals("1", motor.obtenerPartidaString("INDB13"));
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		motor.setCurrentPtr("CONJUNTA");
		assertEquals(1L, motor.recordCount("B_B13"));
	}

	/**
	 * La hoja vacia de los dialogos de acciones y valores de un declarante sin conyuge: su Aceptar
	 * (JDlgAlterPatri_MenComun, JDlgAlterPatriComun, JDlgAlterPatri_CComun) borra el registro nuevo por
	 * ValidacionesG.borrarG2Acciones, borrarG3Acciones y borrarG3Valores, que recalculaban tambien la
	 * declaracion del conyuge: sin ella, "Puntero CONYUGE no encontrado". El registro con importes queda.
	 */
	@Test
	public void hojaVaciaDeAccionesSinConyuge() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("G3GPACCIONES");
		motor.establecerPartida("G3B_DE", "ACCIONES");
		motor.establecerPartida("TIPOC", "1");
		motor.establecerPartida("IT1", "12000");
		motor.establecerPartida("IA1", "7000");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Acciones", "false", "true" });
		for (String t : new String[] { "G2GPACCIONES borrarG2Acciones", "G3GPACCIONES borrarG3Acciones", "G3GPVALORES borrarG3Valores" }) {
			motor.anniadirRegistro(t.split(" ")[0]);
			assertEquals(t, "true", motor.ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", t.split(" ")[1] }));
		}
		assertEquals("0 1 0 DEFAULT 5000", motor.recordCount("G2GPACCIONES") + " " + motor.recordCount("G3GPACCIONES") + " "
				+ motor.recordCount("G3GPVALORES") + " " + motor.getCurrentPtr() + " " + valores(motor, "G3B_RT0"));
	}

	/**
	 * La copia de una transmision de acciones al conyuge (el "Si" del dialogo de la pagina 23 pone BCOPIAR_G3A a 1 y
	 * calcula): copiarRama lleva el registro a la declaracion del conyuge sin su ID ni IDINF, que no son partidas
	 * ("No se encuentra nodo de Partida"), y el conyuge suma su ganancia.
	 */
	@Test
	public void copiaDeAccionesAlConyuge() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONYUGE", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.anniadirRegistro("G3GPACCIONES");
		for (String[] p : new String[][] { { "G3B_DE", "ACCIONES" }, { "TIPOC", "1" }, { "IT1", "12000" }, { "IA1", "7000" }, { "BCOPIAR_G3A", "1" } })
			motor.establecerPartida(p[0], p[1]);
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Acciones", "false", "true" });
		motor.setCurrentPtr("CONYUGE");
		assertEquals("1 ACCIONES 12000 7000 5000 5000", motor.recordCount("G3GPACCIONES") + " " + valores(motor, "G3B_DE IT1 IA1 G3B_D G3B_RT0"));
	}

	/**
	 * La declaracion conjunta: copiaNomApePag2, como la aceptacion de los datos personales,
	 * lleva a su pagina 1 y cabecera el declarante (SPNIF, SPNOM, ZNOM_D), y el calculo de la conjunta
	 * (calculaLConj) lee los ascendientes desde ella: los de los datos personales estan bajo
	 * DECLARACIONES, para todas las declaraciones; y la comunidad de la conjunta (CAOC), que las reglas
	 * leen en ella (deducInvAccionesEntidadesAragon). Sin ello, NIF y CAOC vacios y minimo por
	 * ascendientes 0.
	 */
	@Test
	public void declaranteYAscendienteEnLaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		motor.establecerPartida("DPNIF_D", "12345678Z");
		motor.establecerPartida("DPNOM_D", "ANA");
		motor.establecerPartida("DPAPE1_D", "LOPEZ");
		motor.establecerPartida("CAOC", "02");
		motor.anniadirRegistro("ASCENDIENTES");
		motor.establecerPartida("VINAS", "D");
		motor.establecerPartida("EDADA", "73");
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		assertEquals(918d, valor(motor, "MASC"), 0.001);
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("12345678Z LOPEZ, ANA ANA 02", motor.obtenerPartidaString("SPNIF") + " " + motor.obtenerPartidaString("SPNOM") + " " + motor.obtenerPartidaString("ZNOM_D") + " " + motor.obtenerPartidaString("CAOC"));
		assertEquals(918d, valor(motor, "MASC"), 0.001);
	}

	/**
	 * La aceptacion de un matrimonio, como la pide el dialogo de aceptacion de 2014 y 2013
	 * (re14.motor.DatosPersonales.aceptacion y copiaNomApePag2): crea las declaraciones del conyuge y
	 * conjunta con sus punteros y su ejercicio (EJERCICIO, con el que las validaciones nombran la tabla
	 * del año) y vuelve a la del declarante; la del conyuge tiene a MARIA como titular y a PEDRO como
	 * conyuge. Antes initMotores dejaba DEFAULT en el registro del conyuge, donde MOD_O no esta: sin
	 * puntero CONJUNTA la aceptacion paraba en "Puntero CONJUNTA no encontrado" sobre la del conyuge.
	 */
	@Test
	public void aceptacionDeUnMatrimonio() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "PEDRO" }, { "DPAPE1_D", "RUIZ" }, { "CASADO", "true" },
				{ "DPNIF_C", "11111111H" }, { "DPNOM_C", "MARIA" }, { "DPAPE1_C", "SANZ" }, { "PH18", "2" } })
			motor.establecerPartida(p[0], p[1]);
		motor.establecerEstado("DPACEPTADOS", 255);
		motor.partidaModificada("DPACEPTADOS", "true");
		assertEquals("true", new DatosPersonales().aceptacion());
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		assertEquals("DEFAULT 12345678Z true", motor.getCurrentPtr() + " " + valores(motor, "DPNIF_D DPACEPTADOS"));
		motor.setCurrentPtr("CONYUGE");
		assertEquals("11111111H 12345678Z PEDRO 2014", valores(motor, "SPNIF ZNIF_C ZNOM_C EJERCICIO"));
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("12345678Z 11111111H 2014", valores(motor, "SPNIF ZNIF_C EJERCICIO"));
	}

	/**
	 * La aceptacion con una hija que tiene rentas, en el orden del dialogo de aceptacion: DPACEPTADOS
	 * calcula (regla 15000) antes de que aceptacion cree la declaracion HIJO1; el calculo del declarante, ya
	 * creada, lleva sus rentas a su RENTASHR. Antes el primer calculo paraba en "Puntero HIJO1 no encontrado".
	 * Su pagina 2 tiene su sexo y fecha de nacimiento, y su casilla 103 la comunidad de su fila (CACHR), tambien tras
	 * cambiarla (regla 190): con la de Madrid, base 17.348,00, [525] 1.942,98 (sin ella, la escala supletoria).
	 */
	@Test(timeout = 60000)
	public void aceptacionConUnaHijaConRentas() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "GOMEZ" }, { "SOLTERO", "true" },
				{ "HIJREN", "1" }, { "EJERCICIO", "2014" } })
			motor.establecerPartida(p[0], p[1]);
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		for (String[] p : new String[][] { { "NIFHR", "11111111H" }, { "NOMDLGHR", "ANA" }, { "APE1DLGHR", "GOMEZ" }, { "FNACHR", "10/10/2000" },
				{ "VINCUHR", "B" }, { "FNACDLGHR", "10/10/2000" }, { "MUJERDLGHR", "true" }, { "CACHR", "02" } })
			motor.establecerPartida(p[0], p[1]);
		motor.establecerEstado("DPACEPTADOS", 255);
		assertTrue(motor.partidaModificada("DPACEPTADOS", "true"));
		assertEquals("true", new DatosPersonales().aceptacion());
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		assertTrue(motor.partidaModificada("CACHR", "12"));
		motor.setCurrentPtr("HIJO1");
		motor.anniadirRegistro("DLGTRABAJO");
		motor.establecerPartida("IDII", "20000");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		motor.setCurrentPtr("DEFAULT");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaLiquidacion" });
		motor.setCurrentPtr("HIJO1");
		assertEquals("HIJO1 20000 2014 true 10/10/2000 12 17348", valores(motor, "TITULAR RENTASHR EJERCICIO ZMUJER_D ZFNAC_D ZCCAD BLGGRAV"));
		assertEquals(1942.98, valor(motor, "CEXGA1"), 0.001);
	}

	/**
	 * La aceptacion tras bajar de dos hijos con rentas a uno (HIJREN 2 a 1): borra la declaracion
	 * HIJO2 y deja las demas. Antes buscaba la del hijo siguiente al sobrante (HIJO3), no la hallaba y
	 * HIJO2 quedaba.
	 */
	@Test(timeout = 60000)
	public void aceptacionTrasQuitarUnHijoConRentas() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "GOMEZ" }, { "SOLTERO", "true" },
				{ "HIJREN", "2" }, { "EJERCICIO", "2014" } })
			motor.establecerPartida(p[0], p[1]);
		for (String[] h : new String[][] { { "11111111H", "ANA" }, { "22222222J", "LUIS" } }) {
			motor.anniadirRegistro("DESCENDIENTESRENTAS");
			for (String[] p : new String[][] { { "NIFHR", h[0] }, { "NOMDLGHR", h[1] }, { "APE1DLGHR", "GOMEZ" }, { "FNACHR", "10/10/2000" },
					{ "VINCUHR", "B" }, { "FNACDLGHR", "10/10/2000" } })
				motor.establecerPartida(p[0], p[1]);
		}
		motor.establecerEstado("DPACEPTADOS", 255);
		assertTrue(motor.partidaModificada("DPACEPTADOS", "true"));
		assertEquals("true", new DatosPersonales().aceptacion());
		String antes = titulares(motor);
		assertTrue(antes, antes.startsWith("DECLARANTE") && antes.contains(" HIJO1") && antes.contains(" HIJO2"));
		motor.borrarRegistro("DESCENDIENTESRENTAS");
		motor.establecerPartida("HIJREN", "1");
		motor.establecerEstado("DPACEPTADOS", 255);
		assertEquals("true", new DatosPersonales().aceptacion());
		assertEquals(antes.replace(" HIJO2", ""), titulares(motor));
	}

	/**
	 * La validacion de datos personales con mas hijos con rentas (HIJREN 2) que filas (una): da el
	 * error 100R580 y sigue. Antes la comprobacion de sus fechas (100R347) leia la fila que falta y
	 * paraba con NullPointerException.
	 */
	@Test(timeout = 60000)
	public void validacionConMasHijosConRentasQueFilas() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>");
		final List<String> mensajes = new ArrayList<String>();
		motor.getSesion().setInstanciaInteraccionConUsuario((id, parametros) -> {
			mensajes.add(String.valueOf(parametros[0]));
			return Integer.valueOf(ValidacionesComun.CORREGIR);
		});
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "GOMEZ" }, { "ECIVIL", "1" },
				{ "SOLTERO", "true" }, { "PH18", "-1" }, { "HIJREN", "2" }, { "DPFNAC_D", "15/06/1970" }, { "EJERCICIO", "2014" } })
			motor.establecerPartida(p[0], p[1]);
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		for (String[] p : new String[][] { { "NOMDLGHR", "ANA" }, { "APE1DLGHR", "GOMEZ" }, { "FNACDLGHR", "10/10/2000" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesDatosPersonales", "validaDatosPersonales" }));
		assertTrue(mensajes.toString(), mensajes.toString().contains("100R580"));
	}

	/** Los titulares de las declaraciones (tabla IRPF2014), en su orden. */
	private static String titulares(MotorEspecifico motor) throws Exception {
		String titulares = "";
		long clave = motor.moveFirst("IRPF2014");
		for (long anterior = -1; clave != anterior; clave = motor.moveNext("IRPF2014")) {
			titulares += " " + motor.obtenerPartidaString("TITULAR").toUpperCase();
			anterior = clave;
		}
		motor.moveFirst("IRPF2014");
		return titulares.trim();
	}

	/**
	 * Un declarante soltero de 65 años con una hija sin rentas: tras la aceptacion, el calculo de la
	 * conjunta (calculaLiquidacionConj, con sus calculos nuevos sobre ella) lee su edad (EDADD, regla 90) en
	 * la del declarante, donde estan los datos personales: minimo del contribuyente 5.151 + 918 en las dos.
	 * Antes la leia en la conjunta, vacia, y su minimo era 5.151.
	 */
	@Test(timeout = 60000)
	public void minimoDeUnMayorDe65EnLaConjunta() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "GOMEZ" }, { "SOLTERO", "true" },
				{ "PH18", "1" }, { "CAC_D", "12" }, { "CAOC", "12" }, { "EJERCICIO", "2014" } })
			motor.establecerPartida(p[0], p[1]);
		assertTrue(motor.partidaModificada("DPFNAC_D", "15/06/1949"));
		motor.anniadirRegistro("DESCENDIENTES");
		for (String[] p : new String[][] { { "NOMH", "ANA" }, { "FNAC", "15/06/2011" }, { "VINCU", "B" }, { "EDADH", "3" } })
			motor.establecerPartida(p[0], p[1]);
		motor.establecerEstado("DPACEPTADOS", 255);
		assertTrue(motor.partidaModificada("DPACEPTADOS", "true"));
		assertEquals("true", new DatosPersonales().aceptacion());
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaLiquidacion" });
		String mper = valores(motor, "EDADD MPER");
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("65 6069 6069", mper + " " + valores(motor, "MPER"));
	}

	/**
	 * La comunidad autonoma de cada declaracion: la aceptacion (copiaNomApePag2) lleva a su casilla
	 * 103 (ZCCAD) la de su titular, CAC_D, CAC_C y CAOC con sus dos caracteres, y la conjunta cuya comunidad
	 * es la de su mayor cuota pasa compruebaCAutonoma (100R024); un cambio tras la aceptacion (regla 190,
	 * comprobarCambiosEnCCAA) llega a la conjunta. Sin ello ZCCAD valia 0 y el cambio lanzaba ExceptionMotor.
	 */
	@Test
	public void comunidadAutonomaDeCadaDeclaracion() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String ptr : new String[] { "CONYUGE", "CONJUNTA" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(ptr, "IRPF2014");
			motor.setCurrentPtr("DEFAULT");
		}
		motor.moveFirst("IRPF2014");
		for (String[] p : new String[][] { { "CAC_D", "02" }, { "CAC_C", "09" }, { "CAOC", "02" }, { "CAOD", "Aragón" }, { "SUMARDTO", "20000" } })
			motor.establecerPartida(p[0], p[1]);
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		motor.setCurrentPtr("CONJUNTA");
		assertTrue((Boolean) motor.ejecutarFuncion("compruebaCAutonoma", new Object[] {}));
		motor.setCurrentPtr("DEFAULT");
		motor.establecerPartida("DPACEPTADOS", "true");
		motor.establecerPartida("CAOD", "Madrid");
		assertTrue(motor.partidaModificada("CAOC", "12"));
		String zccad = motor.obtenerPartidaString("ZCCAD");
		motor.setCurrentPtr("CONYUGE");
		zccad += " " + motor.obtenerPartidaString("ZCCAD");
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("02 09 12 12 Madrid", zccad + " " + valores(motor, "ZCCAD CAOC CAOD"));
	}

	/**
	 * Fecha de adquisicion [343] de un elemento (pagina 25; en G2, de menos de un año) anterior a la
	 * de transmision [342], sin fechas de mejoras: las reglas 9140/9145 (F11/F12) y 10145/10150
	 * (F1/F2) no dan 100R297.
	 */
	@Test
	public void fechaDeAdquisicionSinMejoras() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String g : new String[] { "G2 01/01/2014", "G3 01/01/2010" }) {
			motor.anniadirRegistro(g.substring(0, 2) + "GPOTROS");
			assertTrue(motor.partidaModificada(g.substring(0, 2) + "DC", "01/06/2014"));
			assertTrue(g, motor.partidaModificada(g.substring(0, 2) + "DD", g.substring(3)));
		}
	}

	/**
	 * En la conjunta la pagina 25 recorre sus elementos por ORDEN_G3_ELEMENTO (AEATGestorConMotor.ordenar, al pasar
	 * a la unidad familiar y al imprimirla): un registro que el calculo aun no ha ordenado vale 0 y va detras de los
	 * calculados (un elemento sin tipo ni fechas ordena 0, uno completo su ganancia). Sin valor (CADENA sin defecto),
	 * NullPointerException en Arrays.sort.
	 */
	@Test
	public void elementosDeLaConjuntaPorSuOrden() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.anniadirRegistro("G3GPOTROS");
		motor.setCurrentPtr("DEFAULT");
		for (String e : new String[] { "- 15000 5000", "5 8000 6000" }) {
			motor.anniadirRegistro("G3GPOTROS");
			if (e.startsWith("5")) {
				motor.establecerPartida("G3DB", "5");
				motor.establecerPartida("G3DC", "01/06/2014");
				motor.establecerPartida("G3DD", "01/01/2010");
			}
			motor.establecerPartida("V01T1E", e.split(" ")[1]);
			motor.establecerPartida("V07ADQI", e.split(" ")[2]);
			motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", "false", "true" });
		}
		motor.setCurrentPtr("CONJUNTA");
		AEATGestorConMotor gestor = new AEATGestorConMotor("G3GPOTROS");
		gestor.ordenar("ORDEN_G3_ELEMENTO");
		assertEquals("[2, 0, 1] [0.0, 0.0, 2000.0]", gestor.getArrayOrdenadoANormal() + " " + gestor.getArrayNormal());
	}

	/**
	 * Las deducciones por donativos del anexo A en un solo calculo (calculosAnxAAlqDon): el limite
	 * del 10 % de las bases para MDCD descuenta el MICD1 de este mismo calculo. Bases 10.000,00,
	 * IMPMICD1 2.000,00 (MICD1 1.500,00, el 15 %, DEDDON1 450,00) e IMP1MDCD 1.000,00: no queda
	 * limite, MDCD y DEDDON2 0, DED3E 225,00. Con el MICD1 anterior (0) MDCD seria 1.000,00.
	 */
	@Test
	public void donativosConElMinimoDelMismoCalculo() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.establecerPartida("BLGRAL", "10000");
		motor.establecerPartida("IMPMICD1", "2000");
		motor.establecerPartida("IMP1MDCD", "1000");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxAAlquilerDonativos", "calculosAnxAAlqDon" }));
		assertEquals("1500 450 0 0 225", valores(motor, "MICD1 DEDDON1 MDCD DEDDON2 DED3E"));
	}

	/**
	 * La deduccion por alquiler en la conjunta sin conyuge (calculaAnxAAlquiler): las dos entradas del
	 * declarante con el mismo NIF de arrendador, 3.000,00 y 2.000,00, van juntas al primer arrendador de la
	 * conjunta: NIFAL1 con 5.000,00 en IMPAL1. Antes la suma se descartaba y NIFAL1 quedaba vacio, con 0.
	 */
	@Test
	public void arrendadorRepetidoEnLaConjuntaSinConyuge() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		for (String[] p : new String[][] { { "IMP1IMPAL", "3000" }, { "NIF1IMPAL", "12345678Z" }, { "IMP2IMPAL", "2000" },
				{ "NIF2IMPAL", "12345678Z" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxAAlquilerDonativos", "calculaAnxAAlquiler" }));
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("5000 12345678Z 5000 0", valores(motor, "IMPAL NIFAL1 IMPAL1 IMPAL2"));
	}

	/**
	 * Las rentas de la primera hija en el calculo de la declaracion (calculaRenta desde la del declarante):
	 * su pasada (tipoCalculo 3) lleva a su RENTASHR las rentas que acaba de calcular, 20.000,00 de salario.
	 * Antes solo se hacia desde la segunda hija y RENTASHR quedaba en el valor anterior, 0.
	 */
	@Test(timeout = 60000)
	public void rentasDeLaPrimeraHijaEnElCalculo() throws Exception {
		MotorEspecifico motor = Aplicacion.getMotor();
		motor.inicializaMotor(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<DECLARACIONES><IRPF2014><TITULAR>DECLARANTE</TITULAR></IRPF2014></DECLARACIONES>".getBytes("ISO-8859-1"))),
				modelo2014().escribir(dir.getRoot(), "MotorIrpf2014").getAbsolutePath(), "100", "2014", "1");
		for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "GOMEZ" }, { "SOLTERO", "true" },
				{ "HIJREN", "1" }, { "EJERCICIO", "2014" } })
			motor.establecerPartida(p[0], p[1]);
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		for (String[] p : new String[][] { { "NIFHR", "11111111H" }, { "NOMDLGHR", "ANA" }, { "APE1DLGHR", "GOMEZ" }, { "FNACHR", "10/10/2000" },
				{ "VINCUHR", "B" }, { "FNACDLGHR", "10/10/2000" }, { "MUJERDLGHR", "true" }, { "CACHR", "12" } })
			motor.establecerPartida(p[0], p[1]);
		motor.establecerEstado("DPACEPTADOS", 255);
		assertTrue(motor.partidaModificada("DPACEPTADOS", "true"));
		assertEquals("true", new DatosPersonales().aceptacion());
		motor.ejecutarFuncion("copiaNomApePag2", new Object[] {});
		motor.setCurrentPtr("HIJO1");
		motor.anniadirRegistro("DLGTRABAJO");
		motor.establecerPartida("IDII", "20000");
		motor.setCurrentPtr("DEFAULT");
		motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
		motor.setCurrentPtr("HIJO1");
		assertEquals("20000 20000", valores(motor, "TPRDTO RENTASHR"));
	}

	/**
	 * La deduccion de Extremadura por trabajo dependiente (extremaduraE2, 75,00 con rendimientos del trabajo
	 * hasta 12.000,00) en las declaraciones de dos hijos de Extremadura: la primera, con 5.000,00, la tiene;
	 * la segunda, con 20.000,00, no. Antes el importe de la primera pasaba a la segunda: 75,00 en las dos.
	 */
	@Test
	public void trabajoDependienteDeExtremaduraDeCadaHijo() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String hijo : new String[] { "HIJO1", "HIJO2" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(hijo, "IRPF2014");
			motor.setCurrentPtr("DEFAULT");
			motor.moveFirst("IRPF2014");
			motor.anniadirRegistro("DESCENDIENTESRENTAS");
			motor.establecerPartida("CACHR", "10");
		}
		motor.setCurrentPtr("HIJO1");
		motor.establecerPartida("TPDIN", "5000");
		motor.setCurrentPtr("HIJO2");
		motor.establecerPartida("TPDIN", "20000");
		motor.setCurrentPtr("DEFAULT");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP3", "extremaduraE2" }));
		motor.setCurrentPtr("HIJO1");
		String e2 = valores(motor, "E2");
		motor.setCurrentPtr("HIJO2");
		assertEquals("75 0", e2 + " " + valores(motor, "E2"));
	}

	/**
	 * Los pagos al promotor de la vivienda en la conjunta (calculaAnxAAdicionales): el declarante pago
	 * 1.000,00 a un promotor y la conyuge 2.000,00 a otro; la conjunta lleva el mayor importe con el NIF de
	 * su promotor. Antes llevaba 2.000,00 con el NIF del promotor del declarante.
	 */
	@Test
	public void promotorDelMayorPagoEnLaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String ptr : new String[] { "CONYUGE", "CONJUNTA" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(ptr, "IRPF2014");
			motor.setCurrentPtr("DEFAULT");
			motor.moveFirst("IRPF2014");
		}
		motor.establecerPartida("PAGOS1", "1000");
		motor.establecerPartida("NIF1", "A28000000");
		motor.setCurrentPtr("CONYUGE");
		motor.establecerPartida("PAGOS1", "2000");
		motor.establecerPartida("NIF1", "B28000000");
		motor.setCurrentPtr("DEFAULT");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxADedViv", "calculaAnxAAdicionales" }));
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("2000 B28000000", valores(motor, "PAGOSPRO NIFPRO"));
	}

	/**
	 * Cantabria [CANT6] en la conjunta, con el recalculo final (cantabriaCANT6 con fin): el 15 % de
	 * los 2.000,00 del declarante, 300,00, va tambien a la conjunta (comunidad 6, Cantabria), y su
	 * cuota liquida autonomica se recalcula: 5.000,00 - 300,00. Antes el recalculo de la conjunta
	 * esperaba la comunidad 7 (Castilla-La Mancha) y su CLIQAUT quedaba en 0.
	 */
	@Test
	public void cantabriaCANT6RecalculaLaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		motor.establecerPartida("CINTAUT", "5000");
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		for (String[] p : new String[][] { { "CAC_D", "06" }, { "CAOC", "06" }, { "IMPCANT6", "2000" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "cantabriaCANT6", true }));
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("300 300 4700", valores(motor, "CANT6 DEDAUTCANT CLIQAUT"));
	}

	/**
	 * El limite de filas de una tabla (ValidacionesTablas.controlNumerodeOcurrencias, al abrir o
	 * cambiar una fila) se comprueba solo en una fila nueva, sin datos: la ultima de 11 filas de la
	 * tabla B13 (maximo 10) vacia no se admite; con solo su tipo (TIPDB13, entero) ya tiene datos y
	 * se admite. Antes los enteros no contaban como datos y esa fila se rechazaba (100R356).
	 */
	@Test
	public void limiteDeFilasConUnaFilaDeEnteros() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.getSesion().setInstanciaInteraccionConUsuario((id, parametros) -> Integer.valueOf(ValidacionesComun.CORREGIR));
		for (int i = 0; i < 11; i++)
			motor.anniadirRegistro("B_B13");
		Object[] control = { "ValidacionesTablas", "controlNumerodeOcurrencias", "TIPDB13" };
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("calculoRenta", control));
		motor.establecerPartida("TIPDB13", "1");
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("calculoRenta", control));
	}

	/**
	 * Regla 80011 (validarRegDiscapacitados) en la conjunta: el trabajo del declarante con IEIP y
	 * regimen 2 sin discapacidad propia, cuando la conyuge (4) y el hijo (2) ya cubren las 6 plazas,
	 * da false; la posicion de la sesion se descongela y la comprobacion se puede repetir. Antes la
	 * salida temprana dejaba la sesion congelada y la siguiente (la de la conyuge) lanzaba
	 * ExceptionMotor "no se puede freeze dos veces".
	 */
	@Test
	public void discapacitadosDeLaConjuntaDosVeces() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		for (String ptr : new String[] { "CONYUGE 4", "HIJO1 2", "CONJUNTA 0" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(ptr.split(" ")[0], "IRPF2014");
			for (int i = 0; i < Integer.parseInt(ptr.split(" ")[1]); i++) {
				motor.anniadirRegistro("IRDISCAPACIDAD");
				motor.establecerPartida("IPPMIEX", "100");
			}
			motor.setCurrentPtr("DEFAULT");
			motor.moveFirst("IRPF2014");
		}
		motor.anniadirRegistro("DLGTRABAJO");
		motor.establecerPartida("IEIP", "1000");
		motor.establecerPartida("REGIMEN", "2");
		motor.setCurrentPtr("CONJUNTA");
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("calcularSumatoriosyContadores", new Object[] {}));
		Object[] regla = { "validarRegDiscapacitados", "D,C,1,2" };
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", regla));
		assertEquals(Boolean.FALSE, motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", regla));
	}

	/**
	 * Cantabria [CANT5] con seis menores acogidos en comun y sin convenio (CONVCANT5 vacio, 0, como lo
	 * deja su precalculo): 240,00 por la mitad de cada uno, 720,00, con el limite entero de 1.200,00.
	 * Antes un CONVCANT5 de 0 partia el limite como si hubiera convenio y quedaba en 600,00.
	 */
	@Test
	public void cantabriaCANT5SinConvenio() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.establecerPartida("CAC_D", "06");
		motor.establecerPartida("CO1CANT5", "6");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "cantabriaCANT5", false }));
		assertEquals(720d, valor(motor, "CANT5"), 0.001);
	}

	/**
	 * Baleares [IB10] (autoempleo) de una declarante viva (sin fecha de fallecimiento DECFAL) de 30
	 * años con 20.000,00 de ingresos en estimacion directa y la deduccion marcada: 300,00. Antes solo
	 * contaba quien habia fallecido antes del 07/12/2011 y quedaba en 0.
	 */
	@Test
	public void balearesIB10DeUnaDeclaranteViva() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("E1REGESTDIR");
		motor.establecerPartida("E1INGRESO", "20000");
		for (String[] p : new String[][] { { "CAC_D", "04" }, { "DECIB10", "true" }, { "MUJER_D", "true" }, { "EDADD", "30" },
				{ "E1TOTAL", "5000" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "balearesIB10", true }));
		assertEquals(300d, valor(motor, "IB10"), 0.001);
	}

	/**
	 * Una fila de descendientes con rentas sin declaracion propia (sin HIJO1) en la conjunta: Canarias
	 * [CAN15] y Castilla y Leon [CL1] suman en la conjunta solo al declarante, 100,00 y 656,00. Antes la
	 * fila sin declaracion dejaba su marca a null y el calculo paraba con NullPointerException.
	 */
	@Test
	public void descendienteSinDeclaracionEnLaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONJUNTA", "IRPF2014");
		for (String[] p : new String[][] { { "TPDIN", "15000" }, { "CINTAUT", "2000" } })
			motor.establecerPartida(p[0], p[1]);
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		motor.anniadirRegistro("DESCENDIENTESRENTAS");
		for (String[] p : new String[][] { { "CAC_D", "05" }, { "CAOC", "05" }, { "DECCAN15", "true" }, { "DECCL1", "true" },
				{ "DPGMIN_D", "3" }, { "EDADD", "70" } })
			motor.establecerPartida(p[0], p[1]);
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "canariasCAN15", false }));
		motor.establecerPartida("CAC_D", "08");
		motor.establecerPartida("CAOC", "08");
		assertEquals("true", motor.ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLeonCL1", false }));
		motor.setCurrentPtr("CONJUNTA");
		assertEquals("100 656", valores(motor, "CAN15 CL1"));
	}

	/** Los codigos de los errores y avisos de la ultima comprobacion. */
	private static String errores(MotorEspecifico motor) throws Exception {
		String errores = "";
		for (IRegError error : motor.getListaErroresEnReglas())
			errores += " " + error.getIdError();
		return errores.trim();
	}

	/**
	 * La coherencia de las deducciones con la familia (coherenciaVivHabGuarderia) en la conjunta de
	 * Murcia con IB6, AR9 y CM10 y una conyuge con familia numerosa de Murcia (FAMNMU3): la conyuge se
	 * comprueba con la regla de cada casilla y no da aviso. Antes se comprobaba con la de MU3 y daba
	 * 100R510, 100P475 y 100P476 de la conyuge.
	 */
	@Test
	public void coherenciaDeLaConyugeEnLaConjunta() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String ptr : new String[] { "CONYUGE", "CONJUNTA" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(ptr, "IRPF2014");
			motor.setCurrentPtr("DEFAULT");
		}
		motor.setCurrentPtr("CONJUNTA");
		for (String[] p : new String[][] { { "CAOC", "13" }, { "IB6", "100" }, { "AR9", "100" }, { "CM10", "100" } })
			motor.establecerPartida(p[0], p[1]);
		motor.setCurrentPtr("CONYUGE");
		motor.establecerPartida("FAMNMU3", "true");
		motor.setCurrentPtr("CONJUNTA");
		motor.setFuncionesErrorComportamientoEspecial(true);
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("coherenciaVivHabGuarderia", new Object[] {}));
		assertEquals("", errores(motor));
	}

	/**
	 * Cataluña [CT6] de 300,00 de un declarante con dos hijos con rentas, el primero solo de la conyuge
	 * (vinculo C) y el segundo suyo (B), con la primera fila activa (deduccionViudosCatalunya, regla
	 * 80060): cada fila se lee en su registro, tiene un hijo y no da 100P519. Antes el vinculo se leia
	 * antes de pasar a la fila: la primera se leia dos veces y el declarante quedaba sin hijos.
	 */
	@Test
	public void viudosDeCatalunyaConDosHijos() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		for (String hijo : new String[] { "HIJO1 C 10/10/2000", "HIJO2 B 10/10/2005" }) {
			motor.anniadirRegistro("IRPF2014");
			motor.createPtr(hijo.split(" ")[0], "IRPF2014");
			motor.setCurrentPtr("DEFAULT");
			motor.moveFirst("IRPF2014");
			motor.anniadirRegistro("DESCENDIENTESRENTAS");
			motor.establecerPartida("VINCUHR", hijo.split(" ")[1]);
			motor.establecerPartida("FNACHR", hijo.split(" ")[2]);
		}
		motor.establecerPartida("CT6", "300");
		motor.moveFirst("DESCENDIENTESRENTAS");
		motor.setFuncionesErrorComportamientoEspecial(true);
		assertEquals(Boolean.TRUE, motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", new Object[] { "deduccionViudosCatalunya", "D" }));
		assertEquals("", errores(motor));
	}

	/**
	 * Regla 80095 (regEspAtribRentasParaDatosFiscales): un inmueble de una entidad en atribucion de
	 * rentas de clase 1 sin referencia catastral ni naturaleza no da 100R473; uno de clase 3 sin
	 * naturaleza si. Antes la clase no contaba y los dos lo daban.
	 */
	@Test
	public void inmuebleDeUnaEntidadEnAtribucionSegunSuClase() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("FREATRENTAS");
		motor.anniadirRegistro("INMATRENTAS");
		motor.establecerPartida("VARPC", "50");
		motor.setFuncionesErrorComportamientoEspecial(true);
		Object[] regla = { "regEspAtribRentasParaDatosFiscales", "D,C,1,2" };
		String clases = "";
		for (String clase : new String[] { "1", "3" }) {
			motor.establecerPartida("VARCL", clase);
			clases += " " + (motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", regla) + " " + errores(motor)).trim();
		}
		assertEquals("true false 100R473", clases.trim());
	}

	/**
	 * validarInmuebles (100R558) con tres inmuebles afectos de una declaracion abierta cuyo documento
	 * trae los porcentajes como "0" (el motor los devuelve tal cual): sin referencia catastral y situacion 4, o con ella,
	 * 100 de propiedad y 0 de usufructo, no dan error; con ella y sin ningun porcentaje si. Antes la
	 * condicion de la situacion valia siempre y un solo porcentaje 0 bastaba: los tres lo daban.
	 */
	@Test
	public void inmueblesAfectosSinPorcentajesConReferencia() throws Exception {
		String afectos = "";
		for (String inmueble : new String[] { "4  0", "1 9872023VH5797S0001WX 100", "1 9872023VH5797S0001WX 0" }) {
			String[] v = inmueble.split(" ");
			afectos += "<INMAFECTO><PCD>" + v[2] + "</PCD><USUFD>0</USUFD><NATD>1</NATD><CLD>" + v[0] + "</CLD><RCD>" + v[1]
					+ "</RCD></INMAFECTO>";
		}
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014>" + afectos + "</IRPF2014></DECLARACIONES>");
		motor.setFuncionesErrorComportamientoEspecial(true);
		motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", new Object[] { "validarInmuebles", "D,C,1,2" });
		assertEquals("100R558", errores(motor));
	}

	/**
	 * deducInvEntidadesCotizadasGalicia en la declaracion individual de la conyuge de Galicia con
	 * [GA9], IMPGA9 e IMP3GA10 (el declarante sin GA9): da su aviso 100P419. Antes se miraba el GA9
	 * del declarante y no lo daba.
	 */
	@Test
	public void galiciaGA9DeLaConyuge() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		motor.anniadirRegistro("IRPF2014");
		motor.createPtr("CONYUGE", "IRPF2014");
		motor.setCurrentPtr("DEFAULT");
		motor.moveFirst("IRPF2014");
		motor.setCurrentPtr("CONYUGE");
		for (String[] p : new String[][] { { "CAC_C", "11" }, { "GA9", "100" }, { "IMPGA9", "1000" }, { "IMP3GA10", "1000" } })
			motor.establecerPartida(p[0], p[1]);
		motor.setFuncionesErrorComportamientoEspecial(true);
		motor.ejecutarFuncion("ejecutaFuncionSegunDeclaracion", new Object[] { "deducInvEntidadesCotizadasGalicia", "D,C" });
		assertEquals("100P419", errores(motor));
	}

	/**
	 * validarTrabajadorEnActivoDiscapacitado sin declaracion (null) da true y deja la posicion de la
	 * sesion descongelada: se puede pedir otra vez. Antes la salida temprana la dejaba congelada y la
	 * segunda vez lanzaba ExceptionMotor "no se puede freeze dos veces".
	 */
	@Test
	public void trabajadorDiscapacitadoSinDeclaracion() throws Exception {
		MotorEspecifico motor = motor(modelo2014(), "<DECLARACIONES><IRPF2014></IRPF2014></DECLARACIONES>");
		FuncionesRentaComprobacionDeclaracion comprobacion = new FuncionesRentaComprobacionDeclaracion();
		for (int vez = 0; vez < 2; vez++)
			assertTrue(comprobacion.validarTrabajadorEnActivoDiscapacitado(motor.getSesion(), null, "D", null));
	}
}
