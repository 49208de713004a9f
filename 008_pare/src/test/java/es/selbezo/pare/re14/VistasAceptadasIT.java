/*
 * Checks the views a new declaration offers once its personal data are accepted. Each view is
 * reached through the menu bar on the event thread, and vista polls the scroll pane until the page
 * with the expected name is shown, so every step waits for the previous one to take effect. The
 * same settings-file copy as the other window tests protects Irpf.cfg. Helper methods read Swing
 * state only on the event thread, passing results back through one-element arrays.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JMenuBar;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.tree.TreeModel;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re14.gui.df.JDlgResumenYAvisos;

/**
 * The views that open once the personal data of a new declaration (no fiscal data) are accepted: Ver > Datos
 * personales (their four pages as tabs, left by Aceptar), Herramientas > Selección de conceptos (an unticked concept
 * leaves the tree, ticked again it comes back) and the three fiscal-data views, disabled with no fiscal data, whose
 * actions show the declarant's empty tab.
 */
public class VistasAceptadasIT {

	private static final String NOMBRE = "PRUEBA ACEPTADAS";

	@Test
	public void vistasTrasAceptarLosDatosPersonales() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		// The copy is restored by the finally block whatever the outcome.
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			nuevaDeclaracion(NOMBRE);
			String aceptar = Aplicacion.getmResource().getString("boton.aceptar");
			// Waits for the first personal-data page before any value is set on it.
			vista("JPanelDatPer");
			// the declarant's data (PH18 -1: no children), Siguiente to the last personal-data page, their acceptance
			edt(() -> {
				for (String[] p : new String[][] { { "DPNIF_D", "12345678Z" }, { "DPNOM_D", "JUAN" }, { "DPAPE1_D", "ESPAÑOL" },
						{ "DPFNAC_D", "01/01/1970" }, { "ECIVIL", "SOLTERO/A" }, { "HOMBRE_D", "true" }, { "PH18", "-1" }, { "CAC_D", "13" } }) {
					Aplicacion.getMotor().partidaModificada(p[0], p[1]);
				}
			});
			for (int i = 0; i < 3; i++) {
				edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			}
			// The last Siguiente opens the modal acceptance dialog, so it is launched without
			// waiting and the dialog is then found with espera.
			lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			pulsa(espera(JAceptacionDatosPersonales.class), aceptar);
			pulsa(espera(JTextArea.class), aceptar);
			vista("JPanelPrimerDeclarante");
			JMenuBar barra = AEAT100j.getFrame().getJMenuBar();

			// Ver > Datos personales: the four pages as tabs; their Aceptar goes back to the pages
			edt(() -> menu(barra, "accionDatosPersonales").doClick());
			Container tabs = vista("JPanelContenedorTab");
			// The first tabbed pane inside the tab container holds one tab per personal-data page.
			assertEquals(4, todos(tabs, JTabbedPane.class).get(0).getTabCount());
			pulsa(Aplicacion.getmPanelbotonTABDP(), aceptar);
			vista("JPanelPrimerDeclarante");

			// Herramientas > Selección de conceptos: work income (CBRT) unticked leaves the tree, ticked comes back
			assertTrue(enArbol("JPanelATrabajo"));
			// concepto toggles the box, so two calls bring the selection back to where it started;
			// the three asserts check the tree before, between and after.
			concepto("CBRT", aceptar);
			assertFalse(enArbol("JPanelATrabajo"));
			concepto("CBRT", aceptar);
			assertTrue(enArbol("JPanelATrabajo"));

			// Ver > Datos fiscales trasladables, no trasladables, avisos: disabled with no fiscal data; each shows the declarant
			for (String[] v : new String[][] { { "accionVerDFPsi", "jRBSi" }, { "accionVerDFPno", "jRBNo" }, { "accionVerDFPavisos", "jRBAvisos" } }) {
				assertFalse(v[0], menu(barra, v[0]).isEnabled());
				// The menu item is disabled, so the Action is taken from the frame field of the
				// same name and fired directly, with the menu bar as the event source.
				Action accion = campo(AEAT100j.getFrame(), v[0]);
				lanzaEdt(() -> accion.actionPerformed(new ActionEvent(barra, ActionEvent.ACTION_PERFORMED, "")));
				JDlgResumenYAvisos dialogo = espera(JDlgResumenYAvisos.class);
				JTabbedPane declarantes = campo(dialogo, "tabbedPane");
				// With no spouse or children, only the declarant's tab is expected; the radio
				// button named in v[1] shows which of the three views opened.
				assertEquals(1, declarantes.getTabCount());
				assertEquals("DECLARANTE", declarantes.getTitleAt(0));
				assertTrue(v[1], Ventanas.<JRadioButton>campo(dialogo, v[1]).isSelected());
				pulsa(dialogo, Aplicacion.getmResource().getString("df.resumen.boton.salir"));
				// Waits up to 5 s for the dialog to close, so the next pass starts with no dialog
				// of this type showing.
				for (int i = 0; i < 50 && dialogo.isShowing(); i++) {
					Thread.sleep(100);
				}
			}
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Herramientas > Selección de conceptos, the concept's box clicked, Aceptar: back to the pages. */
	private static void concepto(String nombre, String aceptar) throws Exception {
		edt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionSelConceptos").doClick());
		Container seleccion = vista("JPanelSelConceptos");
		// findFirst().get() throws when no box has that name, which fails the test.
		edt(() -> todos(seleccion, JCheckBox.class).stream().filter(c -> nombre.equals(c.getName())).findFirst().get().doClick());
		pulsa(Aplicacion.getmPanelBotones(), aceptar);
		vista("JPanelPrimerDeclarante");
	}

	/** Waits for the page shown to be the one named (after '@'), and gives it. */
	private static Container vista(String nombre) throws Exception {
		// The view is read on the event thread into a one-element array because the lambda cannot
		// assign a local. A match is any name ending in '@' plus the page name, and after 300
		// polls of 100 ms the error reports the page that was shown instead.
		final Component[] vista = new Component[1];
		for (int i = 0; i < 300; i++) {
			edt(() -> vista[0] = Aplicacion.getmScroll().getViewport().getView());
			if (vista[0] != null && vista[0].getName() != null && vista[0].getName().endsWith("@" + nombre)) {
				return (Container) vista[0];
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no se muestra " + nombre + " sino " + vista[0].getName());
	}

	/** Whether a node of the tree of pages shows the page. */
	private static boolean enArbol(String pagina) throws Exception {
		final boolean[] esta = new boolean[1];
		// The tree model is walked on the event thread, from the root of the model the tree
		// currently holds.
		edt(() -> esta[0] = busca(Aplicacion.getmArbol().getModel(), Aplicacion.getmArbol().getModel().getRoot(), pagina));
		return esta[0];
	}

	/**
	 * Depth-first search that stops at the first subtree holding the page. A node matches only if
	 * it is a NodoArbol with that panel name; the children of any node, whatever its type, are
	 * still searched.
	 */
	private static boolean busca(TreeModel modelo, Object nodo, String pagina) {
		boolean esta = nodo instanceof NodoArbol && pagina.equals(((NodoArbol) nodo).getMNomPanel());
		for (int i = 0; !esta && i < modelo.getChildCount(nodo); i++) {
			esta = busca(modelo, modelo.getChild(nodo, i), pagina);
		}
		return esta;
	}
}
