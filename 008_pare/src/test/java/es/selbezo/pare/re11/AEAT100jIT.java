package es.selbezo.pare.re11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

/**
 * Job R1: the 2011 program starts from the same base folder (its own JVM: failsafe does not reuse
 * forks): -v prints the version, and the main window reads "IRPF 2011" with
 * its own menus and shows its introduction page.
 */
public class AEAT100jIT {

	@Test
	public void arrancaEl2011HastaLaIntroduccion() throws Exception {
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
		final List<Object> visto = new ArrayList<Object>();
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
		tarea.get();
		assertEquals(Boolean.TRUE, visto.get(0));
		assertTrue(String.valueOf(visto.get(1)), String.valueOf(visto.get(1)).contains("IRPF 2011"));
		assertEquals(Aplicacion.getmResource().getString("menu.archivo"), visto.get(2));
		assertEquals("es.selbezo.pare.re11.gui.JPanelIntroduccionHtml", visto.get(3));
	}
}
