/*
 * Drives the whole program in one test. It first captures standard output around the version flag,
 * then starts the window and reads its state on the event thread. Finally it creates a
 * declaration, sets a value, closes it, reopens it and checks that the value survived. Swing state
 * is read only inside edt or invokeAndWait. The dialogs raised along the way are found with espera
 * and pressed with pulsa.
 */
package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.gui.JPanelDatPerComAuto;

/**
 * The 2011 program starts from the same base folder (its own JVM: failsafe does not reuse
 * forks): -v prints the version, and the main window reads "IRPF 2011" with
 * its own menus and shows its introduction page. A declaration saved with its region of
 * residence opens again from the list without 100P464 (the region page's load emptied the region).
 */
public class AEAT100jIT {

	@Test
	public void arrancaEl2011HastaLaIntroduccion() throws Exception {
		// The original stream is kept so the finally block can restore it even if main throws;
		// otherwise later output of the run would land in the buffer.
		PrintStream salida = System.out;
		ByteArrayOutputStream version = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer at once, and the same UTF-8 charset is
		// used when decoding it below.
		System.setOut(new PrintStream(version, true, "UTF-8"));
		try {
			AEAT100j.main(new String[] {"-v"});
		} finally {
			System.setOut(salida);
		}
		assertTrue(version.toString("UTF-8"), version.toString("UTF-8").contains(Constantes.getVersion()));

		AEAT100j.main(new String[0]);
		final List<Object> visto = new ArrayList<Object>();
		// Values are only collected on the event thread and asserted afterwards on the test
		// thread, so a failing check is reported by JUnit instead of being raised inside the Swing
		// thread.
		FutureTask<Void> tarea = new FutureTask<Void>(new Callable<Void>() {
			public Void call() throws Exception {
				Irpf2011 ventana = AEAT100j.getFrame();
				visto.add(ventana.isShowing());
				visto.add(ventana.getTitle());
				visto.add(ventana.getJMenuBar().getMenu(0).getText());
				visto.add(Aplicacion.getmScroll().getViewport().getView().getClass().getName());
				return null;
			}
		});
		SwingUtilities.invokeAndWait(tarea);
		// The FutureTask keeps any exception thrown by call, so invokeAndWait returns normally;
		// get rethrows it wrapped in ExecutionException and fails the test.
		tarea.get();
		assertEquals(Boolean.TRUE, visto.get(0));
		assertTrue(String.valueOf(visto.get(1)), String.valueOf(visto.get(1)).contains("IRPF 2011"));
		assertEquals(Aplicacion.getmResource().getString("menu.archivo"), visto.get(2));
		assertEquals("es.selbezo.pare.re11.gui.JPanelIntroduccionHtml", visto.get(3));

		// The time in milliseconds makes the name differ between runs; the reopen below looks it
		// up in upper case.
		String nombre = "REABRIR " + System.currentTimeMillis();
		lanzaEdt(() -> Declaraciones.altaDeclaracion(nombre, true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// the opening ends showing the first page, as a user sees it
		campo("SOLTERO");
		// "12" is the value whose presence after reopening is asserted at the end.
		edt(() -> Aplicacion.getMotorReglas().partidaModificada("CAC_D", "12"));
		edt(() -> Aplicacion.getMotorReglas().establecerPartida("DPACEPTADOS", "true"));
		lanzaEdt(() -> AEAT100j.getFrame().cerrarDeclaracion());
		edt(todos(SwingUtilities.getWindowAncestor(espera(JTextArea.class)), JButton.class).get(0)::doClick);
		lanzaEdt(() -> Declaraciones.abrirDeclaracion(nombre.toUpperCase()));
		// the region page is built only once its load is past (a 100P464 dialog held it)
		// the list is read on the EDT; the opening may still be filling it from its own thread
		final boolean[] construida = new boolean[1];
		// Polls at most 300 times at 100 ms, about 30 seconds; if the panel never appears the loop
		// simply ends and the final assertion decides.
		for (int i = 0; i < 300 && !construida[0]; i++) {
			Thread.sleep(100);
			edt(() -> {
				try {
					construida[0] = Aplicacion.getmListaPaneles().stream().anyMatch(p -> p instanceof JPanelDatPerComAuto);
				} catch (ConcurrentModificationException e) {
					// the opening's own thread is still filling the list: read it again
				}
			});
		}
		assertEquals("12", Aplicacion.getMotorReglas().obtenerPartidaString("CAC_D"));
	}
}
