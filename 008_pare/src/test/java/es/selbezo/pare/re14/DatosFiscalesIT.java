package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.gob.selbezo.dit.ov.renta.RentaDFPT;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.comunDF.TrasladoComunDF;
import es.selbezo.pare.prueba.ModeloRenta;
import es.selbezo.pare.re14.gui.JPanelIngDev;
import es.selbezo.pare.re14.gui.df.AccesoDatosDFescritorio;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pare.re14.motor.Pdf100b;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.stubs.renta.ServidorRenta;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.Test;

/**
 * The declarant's fiscal data downloaded by reference number from the local stand-in
 * (stubs/renta-servidor on localhost:8449, as 003's env.conf says) with the call and arguments of
 * re14.gui.df.NavegadorDF, then read and carried into the declaration by comunDF.ControladorDF as
 * the navigator does, on a session of the 2014 model opened by MotorEspecifico: the salary and
 * withholding the stand-in holds for 12345678Z are in the declaration's work income; that declaration,
 * written by the 2014 export, is filed by reference at the stand-in up to its receipt.
 */
public class DatosFiscalesIT {

	@Test
	public void datosFiscalesDelServidorALaDeclaracion() throws Exception {
		File base = Files.createTempDirectory("p9").toFile();
		File confianza = new File(base, "confianza.p12");
		try (InputStream in = ServidorRenta.class.getResourceAsStream("/es/selbezo/stubs/renta/confianza.p12")) {
			Files.copy(in, confianza.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		System.setProperty("javax.net.ssl.trustStore", confianza.getAbsolutePath());
		System.setProperty("javax.net.ssl.trustStorePassword", ServidorRenta.CLAVE_ALMACEN);
		// the proxy Irpf.cfg gives the program (Irpf2014.aplicarConfiguracionProxy): localhost is reached directly
		System.setProperty("https.proxyHost", "localhost");
		System.setProperty("https.proxyPort", "18080");
		ServidorRenta servidor = new ServidorRenta(ServidorRenta.PUERTO, new File(base, "presentadas"));
		servidor.start();
		try {
			// the model's definition (src/modelo) without ID, as cc14.ReglasMotorTest opens it: the engine puts ID in each table
			File mtrr = new ModeloRenta(new File("../../src/modelo")).escribir(base, "MotorIrpf2014");
			Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2014", "1");
			Aplicacion.getMotor().partidaModificada("DF_NIF_D", "12345678Z");
			Aplicacion.getMotor().partidaModificada("DF_APE1_D", "ESPANOL");
			ControladorDF ctrDF = new ControladorDF();
			ctrDF.setModoTraslado(1);
			ctrDF.setAccesoDatos(new AccesoDatosDFescritorio());
			ctrDF.construirUnidadFamiliar();

			Future<String[][]> descarga = Executors.newSingleThreadExecutor().submit(() -> new RentaDFPT().getDatosFiscales(null,
					Constantes.getColorBK(), new String[] { "12345678Z" }, new String[] { ctrDF.getMapaApellidosUnidadFamiliar().get(10) },
					new String[] { "DFP" }, new String[] { Declarantes.Declarante.getNombreUnico() }, base.getAbsolutePath(), 1, "es"));
			JDialog dlg = dialogo("Datos fiscales");
			edt(() -> boton(dlg, "BREF").doClick());
			edt(() -> todos(dlg, JTextField.class).stream().filter(t -> "REF".equals(t.getName())).findFirst().get().setText("REF123456789"));
			edt(() -> todos(dlg, AbstractButton.class).stream().filter(b -> "Descargar".equals(b.getText())).findFirst().get().doClick());
			String[][] resultado = descarga.get(60, TimeUnit.SECONDS);
			assertEquals("00:12345678Z.dfp", resultado[0][1]);

			ctrDF.setFichero(new File(base, resultado[0][1].substring(3)), 10);
			assertTrue(ctrDF.getTieneDatosCorrectos(10));
			ctrDF.setDeclarante(Declarantes.Declarante);
			ctrDF.generaMapasRegistrosMarcados(10);
			ctrDF.lanzarTrasladoUnDeclarante(ctrDF.getTransformador(10));
			Aplicacion.getMotor().moveLast("DLGTRABAJO");
			assertEquals(25000d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDII")), 0.001);
			assertEquals(3750d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDRE")), 0.001);
			assertEquals("JUAN", Aplicacion.getMotor().obtenerPartidaString("DPNOM_D"));

			// what the user fills before filing: box 101 (individual, page 2) and the refund's form on the last page,
			// chosen once in its Devolución combo (FORMADEV), which sets the form's code FORMADEVC;
			// the calculation as a change of page runs it (JPanelBotones)
			Aplicacion.getMotor().partidaModificada("ZQ1", "true");
			JFrame ultima = new JFrame();
			edt(() -> { ultima.add(new JPanelIngDev()); ultima.pack(); ultima.setVisible(true); });
			escribe(campo("FORMADEV"), "1");
			assertEquals("1", Aplicacion.getMotor().obtenerPartidaString("FORMADEVC"));
			edt(ultima::dispose);
			// the account as the last page's IBAN control writes it
			Aplicacion.getMotor().partidaModificada("Y81", "ES91-2100-0418-4502-0005-1332");
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });

			// the return the 2014 export writes, filed by reference as Irpf2014.presTelematicaHilo hands it to RentaDFPT
			// with its receipt number (NUMJUSTIFICANTE, page 01), which Irpf2014 generates anew before writing it
			Aplicacion.getMotor().establecerPartida("NUMJUSTIFICANTE", "0");
			Aplicacion.getMotor().establecerPartida("NUMREFERENCIA", "0");
			new Pdf100().generaNumeroJustificanteyEtc();
			String justificante = Aplicacion.getMotor().obtenerPartidaString("NUMJUSTIFICANTE");
			assertTrue(justificante, justificante.matches("100\\d{10}"));
			File decla = new File(base, "12345678Z.100");
			Files.write(decla.toPath(), new Pdf100b().fichero(Aplicacion.getMotor(), true, "P"));
			assertTrue(new String(Files.readAllBytes(decla.toPath()), "ISO-8859-1").contains(justificante));
			Future<boolean[]> presentacion = Executors.newSingleThreadExecutor().submit(() -> new RentaDFPT().doPresentacion(null,
					Constantes.getColorBK(), new String[] { "12345678Z" }, new String[] { "ESPANOL" }, new String[] { "DECLARANTE" },
					new String[] { decla.getAbsolutePath() }, Constantes.getVersion(), 1, "es"));
			JDialog pt = dialogo("Presentaci\u00f3n de la declaraci\u00f3n 100");
			String resultadoPt = todos(pt, JTextPane.class).stream().map(t -> texto(t)).filter(t -> t.contains("devolver")).findFirst().orElse("");
			// the library's dialog reads the type (page 02, 1204) and the refund's amount (page 26, YDEVOL, the withholding) the export writes
			assertTrue(resultadoPt, resultadoPt.startsWith("Individual a devolver. Importe: 3750.00"));
			assertTrue(resultadoPt, resultadoPt.contains("Cuenta para la devoluci\u00f3n: ES91 2100 0418 4502 0005 1332"));
			edt(() -> todos(pt, AbstractButton.class).stream().filter(b -> "N\u00famero de referencia".equals(b.getText())).findFirst().get().doClick());
			edt(() -> todos(pt, JTextField.class).stream().filter(t -> t.isShowing() && t.isEditable() && !(t instanceof JPasswordField))
					.findFirst().get().setText("REF123456789"));
			lanzaEdt(() -> todos(pt, AbstractButton.class).stream().filter(b -> "Presentar".equals(b.getText())).findFirst().get().doClick());
			JDialog recibo = dialogo("Presentaci\u00f3n realizada");
			lanzaEdt(() -> todos(recibo, AbstractButton.class).stream().filter(b -> "Cerrar".equals(b.getText())).findFirst().get().doClick());
			assertTrue(presentacion.get(60, TimeUnit.SECONDS)[0]);
		} finally {
			servidor.stop();
		}
	}

	private static JDialog dialogo(String titulo) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && titulo.equals(((JDialog) w).getTitle())) {
					return (JDialog) w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no se muestra " + titulo);
	}

	private static String texto(JTextPane t) {
		try {
			return t.getDocument().getText(0, t.getDocument().getLength()).trim();
		} catch (javax.swing.text.BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static AbstractButton boton(JDialog dlg, String nombre) {
		return todos(dlg, AbstractButton.class).stream().filter(b -> nombre.equals(b.getName())).findFirst().get();
	}

	/**
	 * Una fila de la tabla CC sin codigo de deduccion se muestra vacia.
	 */
	@Test
	public void deduccionSinCodigoSeMuestraVacia() {
		assertEquals("", new es.selbezo.pare.re14.gui.df.TraduccionesFicheroTabla().cc_tipo(""));
	}

	/**
	 * Una fila de la tabla CB sin tipo de cuenta (nulo, vacio o en blanco) se muestra vacia, en 2014 y en 2011;
	 * un tipo conocido lleva su texto.
	 */
	@Test
	public void cuentaSinTipoSeMuestraVacia() {
		es.selbezo.pare.re14.gui.df.TraduccionesFicheroTabla t14 = new es.selbezo.pare.re14.gui.df.TraduccionesFicheroTabla();
		es.selbezo.pare.re11.df.TraduccionesFicheroTabla t11 = new es.selbezo.pare.re11.df.TraduccionesFicheroTabla();
		assertEquals("||||||1.- Cuenta corriente|1.- Cuenta corriente", t14.cb_tipo(null) + "|" + t14.cb_tipo("") + "|" + t14.cb_tipo("  ")
				+ "|" + t11.dameTipoCB(null) + "|" + t11.dameTipoCB("") + "|" + t11.dameTipoCB("  ") + "|" + t14.cb_tipo("1") + "|" + t11.dameTipoCB("1"));
	}

	/**
	 * comunDF on a small 2014 model: the selected TV rows with neither K nor B add their amount to the
	 * IMP1DB15 the record already holds (100,00 + 250,00), as the K with B rows add to theirs; and a
	 * child other than the active one, with its transfer started and not finished (DF_TRAS_HR and
	 * DF_FIN_HR of its own row of DFHIJOSRENTAS), keeps the declaration in fiscal data, the active
	 * row left as it was.
	 */
	@Test
	public void trasladoTVAcumulaYHijoConTrasladoPendiente() throws Exception {
		File mtrr = new ModeloRenta("2014").partida("IMP1DB15", "DOBLE", "B_B15").partida("IMP1DBJJ3", "DOBLE", "B_BJJ3")
				.partida("BJJ4", "DOBLE").partida("DF_PH_FADQ", "CADENA").partida("DF_TRAS_D", "LOGICO").partida("DF_FIN_D", "LOGICO")
				.partida("DF_TRAS_C", "LOGICO").partida("DF_FIN_C", "LOGICO").partida("DF_TRAS_HR", "LOGICO", "DFHIJOSRENTAS")
				.partida("DF_FIN_HR", "LOGICO", "DFHIJOSRENTAS")
				.escribir(Files.createTempDirectory("p9").toFile(), "MotorIrpf2014");
		Aplicacion.getMotor().inicializaMotor(null, mtrr.getAbsolutePath(), "100", "2014", "1");
		try {
			Aplicacion.getMotor().anniadirRegistro("B_B15");
			Aplicacion.getMotor().establecerPartida("IMP1DB15", "100");
			String[] fila = { "", "", "", "", "", "", "", "", "", "250", "" };
			assertEquals(TrasladoComunDF.TRAS_OK_ESCRITORIO,
					new TrasladoComunDF(new ControladorDF(), Declarantes.Declarante, 1).ejecutaTrasladoTV(new String[][] { fila }, new boolean[] { true }));
			assertEquals(350d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP1DB15")), 0.001);

			// two children: the second with its transfer pending, the first the active one
			Aplicacion.getMotor().anniadirRegistro("DFHIJOSRENTAS");
			Aplicacion.getMotor().anniadirRegistro("DFHIJOSRENTAS");
			Aplicacion.getMotor().establecerPartida("DF_TRAS_HR", "true");
			Aplicacion.getMotor().move("DFHIJOSRENTAS", 1);
			long activo = Aplicacion.getMotor().obtenerClaveActiva("DFHIJOSRENTAS");
			assertTrue(new FuncionesDF().estoyEnDatosFiscales());
			assertEquals(activo, Aplicacion.getMotor().obtenerClaveActiva("DFHIJOSRENTAS"));
		} finally {
			FactoriaMotor.getMotor().dispose();
		}
	}
}
