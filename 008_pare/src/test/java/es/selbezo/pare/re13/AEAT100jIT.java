/*
 * Runs the 2013 program twice in one JVM: first with -v while its output is captured, then
 * normally, after which it creates a declaration, passes the start dialogs and waits for the tree.
 * Every later read and change of the window and the engine happens on the EDT inside one
 * FutureTask that appends to visto in a fixed order. The assertions read visto by position, so
 * inserting a value in the middle shifts every index after it. A final EDT block adds a joint
 * record and reloads the summary panel taken from visto.
 */
package es.selbezo.pare.re13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re13.df.JDlgDFInicio;
import es.selbezo.pare.re14.Declaraciones;

/**
 * The 2013 program starts from the same base folder (its own JVM: failsafe does not reuse
 * forks): -v prints the version, the main window reads the 2013 year with the menus, and the tree
 * takes the 2013 page where the year has one (also under a renumbered section), the 2014 page where
 * it has none; a new declaration opens on the 2013 model (motor/MotorIrpf2013.mtrr, its year's
 * table IRPF2013 and the partidas only 2013 has) and shows its tree; the calculation the 2013 code asks
 * (re13.motor.CalculosRenta, on the 2014 rule code) turns a salary and its withholding into the
 * withholding [RET1] and the general taxable base; on it the shared buttons
 * panel shows the 2013 summary view; a 2013 page's help topic is one of the 2013 help set.
 */
public class AEAT100jIT {

	@Test
	public void arrancaEl2013ConSusPaginas() throws Exception {
		// System.out is captured around the -v start and restored in finally, so later output
		// reaches the console even if main throws.
		PrintStream salida = System.out;
		ByteArrayOutputStream version = new ByteArrayOutputStream();
		System.setOut(new PrintStream(version, true, "UTF-8"));
		try {
			AEAT100j.main(new String[] {"-v"});
		} finally {
			System.setOut(salida);
		}
		assertTrue(version.toString("UTF-8"), version.toString("UTF-8").contains(Constantes.getVersion()));

		AEAT100j.main(new String[0]);
		Ventanas.edt(() -> assertTrue(Declaraciones.altaDeclaracion("PRUEBA 2013 " + System.currentTimeMillis(), true)));
		JDlgDFInicio inicio = Ventanas.espera(JDlgDFInicio.class);
		Ventanas.edt(() -> assertTrue(inicio.getSize().toString(), inicio.isShowing() && inicio.getWidth() > 1 && inicio.getHeight() > 1));
		Ventanas.edt(() -> inicio.getjButtonCumplimentarDecla().doClick());
		Ventanas.espera(JDlgContenedorDlg.class);
		Ventanas.edt(() -> JDlgContenedorDlg.jBBoton1.doClick());
		// Polls for up to 30 s (300 × 100 ms) until the tree exists; the loop itself never fails,
		// and a missing tree shows up later when getmArbol is read.
		for (int i = 0; i < 300 && AEAT100j.getFrame().getmArbol() == null; i++) {
			Thread.sleep(100);
		}
		final List<Object> visto = new ArrayList<Object>();
		final List<JPanel> lista = new ArrayList<JPanel>();
		// FutureTask.run catches anything thrown in call, so invokeAndWait sees no failure;
		// tarea.get() below rethrows it wrapped in ExecutionException.
		FutureTask<Void> tarea = new FutureTask<Void>(new Callable<Void>() {
			public Void call() throws Exception {
				Irpf2013 ventana = AEAT100j.getFrame();
				visto.add(ventana.isShowing());
				visto.add(ventana.getTitle());
				visto.add(ventana.getJMenuBar().getMenu(0).getText());
				visto.add(ventana.getmArbol().getRowCount() > 1);
				visto.add(Aplicacion.getMotor().recordCount("IRPF2013"));
				// establecerPartida returns a boolean, and both the write and the read-back, "150"
				// coming back as "150.0", must succeed.
				visto.add(Aplicacion.getMotor().establecerPartida("DED2013", "150") && Aplicacion.getMotor().obtenerPartidaString("DED2013").equals("150.0"));
				Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");
				Aplicacion.getMotor().establecerPartida("IDII", "30000");
				Aplicacion.getMotor().establecerPartida("IDRE", "4500");
				// The calculation runs after a DLGTRABAJO record is added and its salary and
				// withholding are written.
				new es.selbezo.pare.re13.motor.CalculosRenta().calculaRenta();
				visto.add(Aplicacion.getMotor().obtenerPartidaString("RET1") + " " + Aplicacion.getMotor().obtenerPartidaString("BLGGRAV"));
				// Each ponerPanelEnLista call appends the page chosen for 2013 to lista in call
				// order, which lista.get(0) to get(3) rely on: 2013 housing and mergers pages, the
				// 2014 work page.
				ventana.ponerPanelEnLista(new es.selbezo.pare.re14.gui.JPanelDatosVivienda(), lista, false);
				ventana.ponerPanelEnLista(new es.selbezo.pare.re14.gui.JPanelATrabajo(), lista, false);
				ventana.ponerPanelEnLista(new es.selbezo.pare.re14.gui.JPanelG3GPOtros(), lista, false);
				ventana.ponerPanelEnLista(new es.selbezo.pare.re14.gui.JPanelG7Fusiones(), lista, false);
				Aplicacion.getmPanelBotones().mostrarResumenDeclaraciones();
				visto.add(Aplicacion.getmListaPanelesVisualizacion().get(0));
				return null;
			}
		});
		SwingUtilities.invokeAndWait(tarea);
		// Without this get, an exception inside call would leave visto short, and the test would
		// fail on an index instead of on the real error.
		tarea.get();
		assertEquals(Boolean.TRUE, visto.get(0));
		assertTrue(String.valueOf(visto.get(1)), String.valueOf(visto.get(1)).contains("2013"));
		assertEquals(Aplicacion.getmResource().getString("menu.archivo"), visto.get(2));
		assertEquals(Boolean.TRUE, visto.get(3));
		assertEquals(1L, visto.get(4));
		assertEquals(Boolean.TRUE, visto.get(5));
		// RET1 keeps the 4500 withholding given, and 27348.0 is the base the calculation derives
		// from the 30000 salary.
		assertEquals("4500.0 27348.0", visto.get(6));
		assertTrue(lista.get(0).getClass().getName(), lista.get(0) instanceof es.selbezo.pare.re13.gui.JPanelDatosVivienda);
		assertTrue(lista.get(1).getClass().getName(), lista.get(1) instanceof es.selbezo.pare.re14.gui.JPanelATrabajo);
		assertTrue(lista.get(3).getClass().getName(), lista.get(3) instanceof es.selbezo.pare.re13.gui.JPanelG6Fusiones);
		assertTrue(visto.get(7).getClass().getName(), visto.get(7) instanceof es.selbezo.pare.re13.gui.JPanelResumen);
		// The local campo searches the page at lista index 2, built here, for G3DT; its help topic
		// must be a valid ID of the program's help set.
		Object tema = campo(lista.get(2), "G3DT").getClientProperty("HELPTOPIC");
		assertTrue(String.valueOf(tema), Aplicacion.getmHs().getCombinedMap().isValidID((String) tema, Aplicacion.getmHs()));

		// with a joint declaration (2013 numbers it 100, the rules 150), the summary, first opened with it, shows
		// the joint's column: its record, read where the summary reads every column, holds the joint's figures
		final String[] conjunta = new String[1];
		Ventanas.edt(() -> {
			// Adds a second IRPF2013 record, marks it CONJUNTA and names a pointer to it, then
			// returns to the DEFAULT pointer's first record before MOD_O is set and the summary
			// loads.
			Aplicacion.getMotor().anniadirRegistro("IRPF2013");
			Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
			Aplicacion.getMotor().createPtr("CONJUNTA", "IRPF2013");
			Aplicacion.getMotor().establecerPartida("TPING", "12345");
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			Aplicacion.getMotor().moveFirst("IRPF2013");
			Aplicacion.getMotor().establecerPartida("MOD_O", "true");
			// RESUMEN is emptied so that cargar builds it again from the current records, the
			// joint one included.
			Aplicacion.getMotor().borrarRegistros("RESUMEN");
			((es.selbezo.pare.re13.gui.JPanelResumen) visto.get(7)).cargar();
			// Position 2 of RESUMEN is the row read as the joint's column; its R_TIT and R_TPING
			// must carry the joint record's holder and TPING.
			Aplicacion.getMotor().move("RESUMEN", 2);
			conjunta[0] = Aplicacion.getMotor().obtenerPartidaString("R_TIT") + " " + Aplicacion.getMotor().obtenerPartidaString("R_TPING");
		});
		assertEquals("CONJUNTA 12345.0", conjunta[0]);
	}

	/** Componente de nombre dado dentro de la pagina. */
	private static JComponent campo(Container c, String nombre) {
		// Searches depth-first: a direct child with the name wins before any deeper match, and
		// null means no component has it.
		for (Component h : c.getComponents()) {
			if (nombre.equals(h.getName())) return (JComponent) h;
			JComponent r = h instanceof Container ? campo((Container) h, nombre) : null;
			if (r != null) return r;
		}
		return null;
	}
}
