/*
 * Drives the 2011 fiscal-data import end to end through the running Swing program. A bundled .dfp
 * resource is copied to a temporary file, the program is started and a new declaration is created.
 * Each dialog is then answered in the order the program opens it: actions that open a modal window
 * go through lanzaEdt, the others through edt. The imported amount is first polled from the rules
 * engine, then read from box 001 of the work page once the personal data are accepted.
 */
package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.boton;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.df.JDlgDFResumen;
import es.selbezo.pare.re11.df.JPanelDFIncorporacionDatosFiscales;
import es.selbezo.pare.re11.df.JPanelDFObtencionDatosFiscales;
import es.selbezo.pare.re11.gui.JPanelATrabajo;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;

/**
 * On the 2011 model: a new declaration's Incorporar datos fiscales reads a fiscal-data file downloaded before
 * (12345678Z.dfp in the 2011 layout: header 0DDFF2011, the DI record, one work-income record RTA, end 999), through
 * the 2011 windows (re11.df) as a user goes: the NIF, the declarant's Obtener fichero, the file, the date notice, the
 * name, the two steps of the records with the work income checked (the first titled by its record, the summary headed
 * before the declarant); its amount reaches the declaration's work income, and box 001 (T001) of the work page once
 * the personal data are accepted.
 */
public class DatosFiscalesIT {

	@Test
	public void ficheroDe2011ALaDeclaracion() throws Exception {
		// Files.copy throws if the target already exists, so a fresh temporary directory on each
		// run keeps the copy from failing on a repeated run.
		File fichero = new File(Files.createTempDirectory("r9").toFile(), "12345678Z.dfp");
		try (InputStream in = getClass().getResourceAsStream("12345678Z.dfp")) {
			Files.copy(in, fichero.toPath());
		}
		// Starts the whole application in this JVM; every later step reaches it through static
		// accessors such as Aplicacion.getmResource and Aplicacion.getMotorReglas.
		AEAT100j.main(new String[0]);
		// The timestamp makes the declaration name differ on each run.
		lanzaEdt(() -> Declaraciones.altaDeclaracion("DATOS FISCALES " + System.currentTimeMillis(), true));
		// Button captions are read from the program's resource bundle, so the test follows the
		// bundle's labels rather than fixed texts.
		lanzaEdt(boton(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton1"))::doClick);
		lanzaEdt(boton(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		escribe(campo("DF_NIF_D"), "12345678Z");
		// Kept in a variable so the Aceptar below is searched from this same field.
		Component hijos = campo("DF_PH18");
		edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
		lanzaEdt(boton(hijos, Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		// DF_TRATA_B1 leads to the obtaining panel, which espera then waits for.
		lanzaEdt(((AbstractButton) campo("DF_TRATA_B1"))::doClick);
		JPanelDFObtencionDatosFiscales obtencion = espera(JPanelDFObtencionDatosFiscales.class);
		edt(obtencion.getJRBradio3()::doClick);
		edt(boton(obtencion, Aplicacion.getmResource().getString("menu.siguiente"))::doClick);
		// The file-selection button is found by its component name; the chooser it opens is
		// answered by elegir with the temporary file.
		lanzaEdt(Ventanas.<JButton>campo(obtencion, "jButtonSelFichero")::doClick);
		elegir(fichero);
		lanzaEdt(boton(obtencion, "Incorporar")::doClick);
		// Only the opening words of the date notice are matched, through aviso's scan of all
		// showing windows.
		lanzaEdt(boton(aviso("Los datos fiscales del declarante"), "Aceptar")::doClick);
		// the name split, which the program shows in its dialog container
		lanzaEdt(boton(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		JPanelDFIncorporacionDatosFiscales registros = espera(JPanelDFIncorporacionDatosFiscales.class);
		// The first step's heading names the identification record, so the DI record must come
		// before the work-income one.
		assertEquals("Datos identificativos: datos trasladables (en negro)", titulo(registros));
		lanzaEdt(boton(registros, Aplicacion.getmResource().getString("gestor.avanzar"))::doClick);
		// the second step (the work income): its row checked as a click on its box does, then Finalizar
		JButton finalizar = boton(registros, Aplicacion.getmResource().getString("df.finalizar"));
		// Row 0, column 0 of the entries table is set to TRUE, the value a click on that row's box
		// gives.
		edt(() -> registros.getJTableEntradas().setValueAt(Boolean.TRUE, 0, 0));
		lanzaEdt(finalizar::doClick);
		lanzaEdt(boton(aviso("Ha llegado al"), "Aceptar")::doClick);
		JDlgDFResumen resumen = espera(JDlgDFResumen.class);
		assertEquals("Datos incorporados: Declarante", titulo(resumen));
		lanzaEdt(boton(resumen, "Salir")::doClick);
		// Empty until the engine holds a work-income record; if 300 rounds of 100 ms (about 30 s)
		// pass without it, parseDouble below throws on the empty string.
		String importe = "";
		for (int i = 0; i < 300 && !importe.startsWith("25000"); i++) {
			Thread.sleep(100);
			// A record count of 0 on DLGTRABAJO means the import has not yet written the record,
			// so leeTrabajo is not called and the loop keeps waiting.
			importe = Aplicacion.getMotorReglas().recordCount("DLGTRABAJO") == 0 ? "" : leeTrabajo();
		}
		// Compared as a double with a 0.001 tolerance, so "25000", "25000.0" and "25000.00" all
		// pass.
		assertEquals(25000d, Double.parseDouble(importe), 0.001);
		// the personal data accepted: the work page's box 001 (T001) holds the carried amount
		edt(((AbstractButton) campo("SOLTERO"))::doClick);
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		escribe(campo("DPNOM_D"), "JUAN");
		escribe(campo("DPAPE1_D"), "ESPANOL");
		escribe(campo("DPFNAC_D"), "01/01/1970");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		// Five Siguiente clicks carry the personal-data steps forward to the one holding CAC_D.
		for (int i = 0; i < 5; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		escribe(campo("CAC_D"), "02");
		// This Siguiente ends with the acceptance dialog, which espera waits for next.
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		lanzaEdt(boton(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		lanzaEdt(boton(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		// the economic pages are built after the acceptance: the work page shown, its box 001
		String[] casilla = {""};
		// Up to 100 rounds of 300 ms (about 30 s); the loop ends as soon as box 001's text is no
		// longer empty.
		for (int i = 0; i < 100 && casilla[0].isEmpty(); i++) {
			Thread.sleep(300);
			edt(() -> {
				for (Object p : Aplicacion.getmListaPanelesVisualizacion()) {
					if (p instanceof JPanelATrabajo) {
						// The page is shown through its index in the visible page list before its
						// box is read.
						Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(p));
						casilla[0] = Ventanas.<AEATLanzaVentana>campo(p, "lvT001").texto().getText();
					}
				}
			});
		}
		// The engine's 25000 appears on the page with Spanish grouping and decimals: "25.000,00".
		assertEquals("25.000,00", casilla[0]);
	}

	/**
	 * Moves the engine to the last DLGTRABAJO record before reading IDII, so the value read is the
	 * most recently added work-income record; it is only called when the record count is above
	 * zero.
	 */
	private static String leeTrabajo() {
		Aplicacion.getMotorReglas().moveLast("DLGTRABAJO");
		return Aplicacion.getMotorReglas().obtenerPartidaString("IDII");
	}

	/** The heading of a fiscal-data window (its tituloDatos). */
	private static String titulo(Object ventana) throws Exception {
		return Ventanas.<JTituloPag>campo(ventana, "tituloDatos").getTit();
	}

	/** The showing message whose text starts so. */
	private static JTextArea aviso(String inicio) throws Exception {
		// Up to 300 rounds of 100 ms (about 30 s), each searching every window's text areas. Only
		// showing areas match, so a hidden earlier message is skipped. When nothing appears, an
		// AssertionError naming the expected start is thrown.
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				for (JTextArea t : todos(w, JTextArea.class)) {
					if (t.isShowing() && t.getText().startsWith(inicio)) {
						return t;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no se muestra " + inicio);
	}
}
