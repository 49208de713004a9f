/*
 * Exercises navigation and tools on a new declaration. Ir a items are clicked and pagina reads the
 * name of the page then shown; the title's help link is made visible by installing a single help
 * entry. The summary panel is then loaded from engine records, including an added joint record.
 * The calculator is driven by its keys, and a description typed in its dialog is checked in the
 * stored declaration after saving. Irpf.cfg is copied before and restored after.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.boton;
import static es.selbezo.pare.prueba.Ventanas.busca;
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

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMostrarAyudaOnLine;
import es.selbezo.pare.re14.gui.Dialogos.JDialogDescripcion;
import es.selbezo.pare.re14.gui.JPanelResumen;

/**
 * On a new declaration: Ir a (next, previous, last, first) through the personal-data pages and their titles'
 * online-help link, the calculator of Herramientas, the description of Ver kept by Save, and the summary of the declarations.
 */
public class VistasIT {

	private static final String NOMBRE = "PRUEBA VISTAS";

	@Test
	public void herramientasYVistas() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			nuevaDeclaracion(NOMBRE);
			JMenuBar barra = AEAT100j.getFrame().getJMenuBar();
			// pagina(null) reads the current page without clicking anything.
			assertEquals("JPanelDatPer", pagina(null));
			// a title's online-help link: hidden with no help entries (no help server here), shown on the page an
			// entry names, and its dialog's Salir closes it
			assertFalse(enlaceAyuda().isVisible());
			// A single Ao entry naming JPanelDescendientes becomes the whole help list, so the
			// link shows on that page and hides again on the next one.
			Ao entrada = new Ao();
			entrada.setNombrePanel("JPanelDescendientes");
			entrada.setTitPanel("Hijos y otros descendientes");
			Aplicacion.setAyudaOnLine(Collections.singletonList(entrada));
			assertEquals("JPanelDescendientes", pagina(menu(barra, "accionSiguiente")));
			assertTrue(enlaceAyuda().isVisible());
			lanzaEdt(enlaceAyuda()::doClick);
			JDlgMostrarAyudaOnLine ayuda = espera(JDlgMostrarAyudaOnLine.class);
			lanzaEdt(boton(ayuda, "Salir")::doClick);
			JOptionPane pregunta = espera(JOptionPane.class);
			// Setting the pane's value to its first option answers the question; the loop then
			// gives the help dialog up to 5 s to close.
			edt(() -> pregunta.setValue(pregunta.getOptions()[0]));
			for (int i = 0; i < 50 && ayuda.isShowing(); i++) {
				Thread.sleep(100);
			}
			assertFalse(ayuda.isShowing());
			assertEquals("JPanelAscendientes", pagina(menu(barra, "accionSiguiente")));
			assertFalse(enlaceAyuda().isVisible());
			assertEquals("JPanelDescendientes", pagina(menu(barra, "accionAnterior")));
			// Last and first jump to the ends of the page sequence from wherever the current page
			// is.
			assertEquals("JPanelDatPerComAuto", pagina(menu(barra, "accionUltimo")));
			assertEquals("JPanelDatPer", pagina(menu(barra, "accionPrimero")));

			// The summary (Ver > Resumen, enabled once the personal data are accepted): the declarant's column
			edt(() -> AEAT100j.getFrame().getAccionResumen().actionPerformed(new ActionEvent(barra, ActionEvent.ACTION_PERFORMED, "")));
			StringBuilder resumen = new StringBuilder();
			JPanelResumen panel = espera(JPanelResumen.class);
			// All editor panes of the summary are joined, so the labels are found whichever pane
			// renders them.
			for (JEditorPane texto : todos(panel, JEditorPane.class)) {
				resumen.append(texto.getText());
			}
			assertTrue(resumen.toString(), resumen.indexOf("Declarante") > 0 && resumen.indexOf("Base liquidable general sometida a gravamen") > 0);
			assertEquals("DECLARANTE", Aplicacion.getMotor().obtenerPartidaString("R_TIT"));
			// with a joint declaration, its column (the first record, read with the declarant's) holds its figures
			final String[] columnas = new String[1];
			edt(() -> {
				// Adds a second IRPF2014 record, marks it as joint, points CONJUNTA at it and
				// gives it an income. The code then returns to the DEFAULT pointer at the first
				// record, sets MOD_O and reloads the summary. The RESUMEN records are read
				// afterwards: record 1 carries the joint holder and income (read back as 12345.0)
				// and record 2 the declarant.
				Aplicacion.getMotor().anniadirRegistro("IRPF2014");
				Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
				Aplicacion.getMotor().createPtr("CONJUNTA", "IRPF2014");
				Aplicacion.getMotor().establecerPartida("TPING", "12345");
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				Aplicacion.getMotor().moveFirst("IRPF2014");
				Aplicacion.getMotor().establecerPartida("MOD_O", "true");
				panel.cargar();
				Aplicacion.getMotor().move("RESUMEN", 1);
				columnas[0] = Aplicacion.getMotor().obtenerPartidaString("R_TIT") + " " + Aplicacion.getMotor().obtenerPartidaString("R_TPING");
				Aplicacion.getMotor().move("RESUMEN", 2);
				columnas[0] += " " + Aplicacion.getMotor().obtenerPartidaString("R_TIT");
			});
			assertEquals("CONJUNTA 12345.0 DECLARANTE", columnas[0]);

			// Herramientas > Calculadora: 12 + 30 =
			lanzaEdt(() -> menu(barra, "accionCalculadora").doClick());
			AEATCalc calculadora = espera(AEATCalc.class);
			// Keys are pressed by their button text: 1, 2, +, 3, 0, = computes 12 + 30 and leaves
			// 42 in the display field.
			for (String tecla : new String[] { "1", "2", "+", "3", "0", "=" }) {
				pulsa(calculadora, tecla);
			}
			assertEquals("42", ((JTextField) campo(calculadora, "displayText")).getText());
			// The calculator is closed by disposing the window that holds it.
			edt(SwingUtilities.getWindowAncestor(calculadora)::dispose);

			// Ver > Descripción, kept in CloudScape/Red by Save
			lanzaEdt(() -> menu(barra, "accionDescripcion").doClick());
			JDialogDescripcion descripcion = espera(JDialogDescripcion.class);
			edt(() -> ((JTextArea) campo(descripcion, "jTADescripcion")).setText("DE PRUEBA"));
			pulsa(descripcion, Aplicacion.getmResource().getString("boton.aceptar"));
			edt(() -> menu(barra, "accionGuardar").doClick());
			// Saving runs through edt and has finished before the stored declaration with this
			// name is looked up for its description.
			assertEquals("DE PRUEBA", Declaraciones.encontrarDeclaracion(NOMBRE).getDescripcion());
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** The online-help link of the shown page's title. */
	private static JButton enlaceAyuda() {
		// Finds the JTituloPag inside the view shown now, so the result follows whichever page is
		// current.
		return busca((Container) Aplicacion.getmScroll().getViewport().getView(), JTituloPag.class).getBtAyudaonline();
	}

	/** Chooses the item (none: stays) and gives the page then shown, its name after '@'. */
	private static String pagina(JMenuItem item) throws Exception {
		if (item != null) {
			edt(item::doClick);
		}
		// A fixed second lets the page change settle; the view's name is then split at '@' and the
		// part after it is returned.
		Thread.sleep(1000);
		final String[] nombre = new String[1];
		edt(() -> nombre[0] = Aplicacion.getmScroll().getViewport().getView().getName().split("@")[1]);
		return nombre[0];
	}
}
