/*
 * Takes one declaration from creation to reopening through the main window, and each step relies
 * on what the step before left in the engine and in the page list. The personal data must be
 * accepted before the later pages are reached. The values typed at the start are the ones read
 * back after saving and reopening. Pages are reached by their index in
 * Aplicacion.getmListaPanelesVisualizacion() and dialog boxes by their component names, while
 * modal windows are opened through lanzaEdt and answered with button texts from the resource
 * bundle. Irpf.cfg is saved first and moved back in finally.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.componentes.ObjetoCombo2;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.JPanelATrabajo;
import es.selbezo.pare.re14.gui.JPanelAscendiente;
import es.selbezo.pare.re14.gui.JPanelAscendientes;
import es.selbezo.pare.re14.gui.JPanelDatosVivienda;
import es.selbezo.pare.re14.gui.JPanelDescendientes;
import es.selbezo.pare.re14.gui.JPanelHijoSinRentas;
import es.selbezo.pare.re14.gui.JPanelG3GPOtros;
import es.selbezo.pare.re14.gui.JPanelIngDev;
import es.selbezo.pare.re14.gui.JPanelDomNac;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * On the 2014 model built into motor/: a new declaration "PRUEBA UNO" (Archivo > Nueva) opens on the model with
 * its tree of pages; the declarant's data are taken, a wrong NIF is refused by its rule (125, WIN004),
 * a child and two ascendants reach page 3 and the minimum, the domicile's street type opens the domicile dialog, whose Aceptar fills the page's address,
 * the reinvestment box shows its dialog's sum at once, the family unit's personal data stay closed, Save, close, and the declaration opened again from the list keeps the values.
 */
public class DeclaracionNuevaIT {

	/**
	 * Used both to create the declaration and to find and reopen it at the end, so the two uses
	 * always agree.
	 */
	private static final String NOMBRE = "PRUEBA UNO";

	@Test
	public void nuevaDeclaracionDatosGuardarYAbrir() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			// Archivo > Nueva: the declarations list, the name, the new-declaration button; without fiscal data, individual
			nuevaDeclaracion(NOMBRE);
			Component nif = campo("DPNIF_D");
			TreeModel arbol = Aplicacion.getmArbol().getModel();
			// The first child of the root's first child is the first page the tree offers.
			assertEquals("Datos personales", arbol.getChild(arbol.getChild(arbol.getRoot(), 0), 0).toString());
			// the page heading's letter, title and page are shown on the title colour, not black
			for (JTextPaneRaya t : Ventanas.todos(Ventanas.busca(Aplicacion.getmListaPanelesVisualizacion().get(0), JTituloPag.class), JTextPaneRaya.class)) {
				assertEquals(Constantes.getColorBkOscuro(), t.getBackground());
			}

			// The wrong NIF goes into the same component kept in nif, which is reused below for
			// the right one.
			escribe(nif, "12345678A");
			// the rule's error, shown with its text
			JTextArea error = espera(JTextArea.class);
			assertEquals("El NIF indicado no es correcto.", error.getText());
			pulsa(error, Aplicacion.getmResource().getString("boton.aceptar"));
			// The rule refuses the value instead of storing it, so the engine holds an empty
			// string and not 12345678A.
			assertEquals("", Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"));

			escribe(nif, "12345678Z");
			escribe(campo("DPNOM_D"), "JUAN");
			escribe(campo("DPAPE1_D"), "ESPAÑOL");
			escribe(campo("DPFNAC_D"), "01/01/1970");
			// The combo is typed 1 but the engine stores the item's text.
			escribe(campo("ECIVIL"), "1");
			assertEquals("SOLTERO/A", Aplicacion.getMotor().obtenerPartidaString("ECIVIL"));

			// a man with children (typed "S"); Siguiente through the personal-data pages to the region of residence, then their acceptance
			edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
			Component hijos = campo("PH18");
			edt(() -> ((JTextComponent) hijos).replaceSelection("S"));
			for (int i = 0; i < 3; i++) {
				edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
				// Each pass clicks Siguiente once: after the first click the descendants page is
				// filled, after the second the ascendants page, and the third moves on to the
				// region boxes.
				if (i == 0) {
					// step 2: a child of the declarant (Vinculación B, index 4 of the combo), no death date, by the name box of row 1
					AEATLanzaVentana nom = Ventanas.campo(Ventanas.<JPanelHijoSinRentas[]>campo(espera(JPanelDescendientes.class), "jPanelesHijosSinRentas")[0], "lvNOMH");
					lanzaEdt(nom.boton()::doClick);
					escribe(campo("NOMDLG"), "ANA");
					escribe(campo("APE1DLG"), "GARCIA");
					escribe(campo("FNACDLG"), "15/03/2005");
					escribe(campo("VINCUDLG"), "4");
					pulsa(campo("NOMDLG"), Aplicacion.getmResource().getString("boton.aceptar"));
					// The row's text only fills once the modal dialog has closed and handed back
					// its value; the loop makes up to 100 tries of 100 ms.
					for (int j = 0; j < 100 && nom.texto().getText().isEmpty(); j++) {
						Thread.sleep(100);
					}
				}
				if (i == 1) {
					// step 3: two ascendants of the declarant, each by the NIF box of its own row (shown once the row above is accepted)
					JPanelAscendiente[] filas = Ventanas.campo(espera(JPanelAscendientes.class), "jPanelesAscendientes");
					for (String[] a : new String[][] { { "0", "87654321X", "01/01/1940" }, { "1", "11111111H", "01/01/1935" } }) {
						// a[0] is the row index, a[1] the NIF and a[2] the birth date; the other
						// dialog boxes are the same for both ascendants.
						AEATLanzaVentana nifAs = Ventanas.campo(filas[Integer.parseInt(a[0])], "lvDNIAS");
						// The row box is emptied first, so that the wait below can tell when the
						// accepted value arrives.
						escribe(nifAs.texto(), "");
						lanzaEdt(nifAs.boton()::doClick);
						assertEquals("", ((JTextField) campo("DNIASDLG")).getText());
						escribe(campo("DNIASDLG"), a[1]);
						escribe(campo("ANOASDLG"), a[2]);
						escribe(campo("APENASDLG"), "MARIA");
						escribe(campo("APE1ASCDLG"), "LOPEZ");
						escribe(campo("VINASDLG"), "1");
						pulsa(campo("DNIASDLG"), Aplicacion.getmResource().getString("boton.aceptar"));
						for (int j = 0; j < 100 && nifAs.texto().getText().isEmpty(); j++) {
							Thread.sleep(100);
						}
					}
				}
			}
			escribe(campo("CAC_D"), "13");
			escribe(campo("CAOC"), "13");
			// This Siguiente brings up the modal acceptance dialog, so it is launched. Its Aceptar
			// is followed by a message that is also closed with Aceptar.
			lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
			pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
			// the domicile page: a letter typed in the street type (CALLE) opens the domicile dialog, whose Aceptar fills the page
			JPanelDatosVivienda vivienda = pagina(JPanelDatosVivienda.class);
			// cambiarDialogo takes the page's position in the list of shown panels, so that index
			// is looked up from the panel found by pagina.
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(vivienda)));
			// NAC is clicked first, so that the national-address panel holding the CALLE box is in
			// place.
			edt(((AbstractButton) campo("NAC"))::doClick);
			JPanelDomNac nacional = Ventanas.campo(Ventanas.campo(vivienda, "contenedor1"), "jPJPanelDomNacPD");
			JTextField calle = Ventanas.<AEATLanzaVentana>campo(nacional, "lvCALLE").texto();
			// A key press of C is dispatched straight to the box and opens the modal domicile
			// dialog, hence lanzaEdt.
			lanzaEdt(() -> calle.dispatchEvent(new KeyEvent(calle, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_C, 'C')));
			escribe(campo("CALLEDLG"), "2");
			escribe(campo("ZVIAPDLG"), "MAYOR");
			escribe(campo("ZTIPNUMDLG"), "1");
			escribe(campo("ZNUMDLG"), "5");
			escribe(campo("ZPROVDLG"), "28");
			escribe(campo("ZMUNIDLG"), "1");
			escribe(campo("ZCODPDLG"), "28001");
			pulsa(campo("ZVIAPDLG"), Aplicacion.getmResource().getString("boton.aceptar"));
			// the page is filled once the modal dialog's loop has returned to its opener
			for (int i = 0; i < 100 && calle.getText().trim().isEmpty(); i++) {
				Thread.sleep(100);
			}
			// Street type, street name, number and municipality are joined with spaces. The type
			// and the municipality were typed as codes but are shown as text.
			edt(() -> assertEquals("CL MAYOR 5 MADRID", calle.getText() + " " + ((JTextField) Ventanas.campo(nacional, "jTFZVIAP")).getText()
					+ " " + ((JTextField) Ventanas.campo(nacional, "jTFZNUM")).getText() + " " + ((JTextField) Ventanas.campo(nacional, "jTFZMUNI")).getText()));
			// the work-income page: its dialog takes the salary and its withholding
			JPanelATrabajo trabajo = pagina(JPanelATrabajo.class);
			// page 1 takes the birth date from the personal data
			assertEquals("01/01/1970", Aplicacion.getMotor().obtenerPartidaString("ZFNAC_D"));
			// and the ascendants, the declarant's (box 94: 1), whose minimum the calculation counts
			String[] p3 = { "ZDNIAS1", "ZANOAS1", "VINAS1", "ZDNIAS2", "ZANOAS2", "VINAS2", "ZANOU1", "VINCU1" };
			for (int i = 0; i < p3.length; i++) {
				p3[i] = Aplicacion.getMotor().obtenerPartidaString(p3[i]).trim();
			}
			// Rows 1 and 2 hold the ascendants in the order they were accepted, followed by the
			// child's birth date and link.
			assertEquals("87654321X 01/01/1940 1 11111111H 01/01/1935 1 15/03/2005 1", String.join(" ", p3));
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
			// MARIA is 74 (918) and JOSE 79 (2.040), each by the age of its own record; ANA is 9 (1.836, no under-3 amount)
			assertEquals(2958d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("MASC")), 0.001);
			assertEquals(1836d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("MDES")), 0.001);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(trabajo)));
			lanzaEdt(() -> Ventanas.<AEATLanzaVentana>campo(trabajo, "lvTPDIN").boton().doClick());
			// Amounts are typed with a decimal comma. The page shows 30.000,00 while TPDIN is held
			// as a number that parses to 30000.
			escribe(campo("IDII"), "30000,00");
			escribe(campo("IDRE"), "4500,00");
			pulsa(campo("IDII"), Aplicacion.getmResource().getString("boton.aceptar"));
			edt(() -> assertEquals("30.000,00", Ventanas.<AEATLanzaVentana>campo(trabajo, "lvTPDIN").texto().getText()));
			assertEquals(30000d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TPDIN")), 0.001);
			// page 25: box 344 opens the transmission's dialog, whose reinvestment box (V01R1E) shows its dialog's sum once accepted
			JPanelG3GPOtros g3 = pagina(JPanelG3GPOtros.class);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(g3)));
			lanzaEdt(Ventanas.<AEATLanzaVentana>campo(g3, "lvG3DE").boton()::doClick);
			AEATLanzaVentana rein = (AEATLanzaVentana) campo("V01R1E");
			lanzaEdt(rein.boton()::doClick);
			escribe(campo("IMP_R"), "3000,00");
			escribe(campo("IMP_C"), "2000,00");
			pulsa(campo("IMP_R"), Aplicacion.getmResource().getString("boton.aceptar"));
			// IMP_R 3000 plus IMP_C 2000 gives 5000, shown in V01R1E as 5.000,00 once its dialog
			// has returned. The wait is up to 50 tries of 100 ms.
			for (int i = 0; i < 50 && rein.texto().getText().isEmpty(); i++) {
				Thread.sleep(100);
			}
			edt(() -> assertEquals("5.000,00", rein.texto().getText()));
			// Cancelar closes the transmission's dialog holding V01R1E; the loop waits up to 10
			// seconds for it to go before the next page is opened.
			pulsa(rein, Aplicacion.getmResource().getString("boton.cancelar"));
			for (int i = 0; i < 100 && rein.isShowing(); i++) {
				Thread.sleep(100);
			}
			// the last page's payment form, chosen by its text: "Domiciliación bancaria" writes the code the filing dialog
			// reads as such (FPAGOC 3) and rule 29000 opens the IBAN boxes (Y81)
			JPanelIngDev ultima = pagina(JPanelIngDev.class);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(ultima)));
			JComboBox<?> fpago = (JComboBox<?>) campo("FPAGOC");
			int[] domiciliacion = { 0 };
			edt(() -> {
				// Scans the items for that description, so the test does not rely on the combo's
				// order; the one-element array carries the index out of the lambda.
				while (!"Domiciliación bancaria".equals(((ObjetoCombo2) fpago.getItemAt(domiciliacion[0])).getsDescripcion())) {
					domiciliacion[0]++;
				}
			});
			// the page is wider than the window: the combo is scrolled into view, where a user clicks it
			edt(() -> fpago.scrollRectToVisible(new Rectangle(fpago.getSize())));
			// The index found is typed into the combo as text.
			escribe(fpago, "" + domiciliacion[0]);
			assertEquals("3", Aplicacion.getMotor().obtenerPartidaString("FPAGOC"));
			assertEquals(255, Aplicacion.getMotor().obtenerEstadoPartida("Y81"));

			// UNIDAD FAMILIAR (Modalidad menu): the joint holds no personal data, so Ver > Datos personales and the summary's
			// button are off; back on DECLARANTE (the header's combo) they are on
			JMenuBar barra = AEAT100j.getFrame().getJMenuBar();
			// This menu item is found by its resource text, whereas Ver > Datos personales is
			// found by its action name.
			edt(() -> menu(barra, Aplicacion.getmResource().getString("menu.unidadf")).doClick());
			assertFalse(menu(barra, "accionDatosPersonales").isEnabled());
			edt(() -> menu(barra, "accionResumen").doClick());
			assertFalse(Ventanas.<AbstractButton>campo(Aplicacion.getmPanelBotones(), "jButtonDatosPersonales").isVisible());
			// The summary is closed with Aceptar before the header is switched back to the
			// declarant.
			edt(() -> Aplicacion.getmPanelBotones().getjButtonAceptar().doClick());
			edt(() -> Irpf2014.getmPanelcabnif().jCBdeclarante.setSelectedIndex(0));
			assertTrue(menu(barra, "accionDatosPersonales").isEnabled());

			edt(() -> ((AbstractButton) campo("accionGuardar")).doClick());
			// The declaration is closed after saving, so the values checked below come from the
			// declaration opened again by name.
			edt(() -> menu(AEAT100j.getFrame().getJMenuBar(), Aplicacion.getmResource().getString("menu.cerrar")).doClick());
			edt(() -> Declaraciones.abrirDeclaracion(NOMBRE));
			// The program opens the declaration on its own thread. The loop waits up to 30 seconds
			// for a session whose DPNIF_D holds the saved NIF, and ignores ExceptionMotor while no
			// session is ready.
			for (int i = 0; i < 300; i++) {
				try {
					if (Aplicacion.getMotor().getSesion() != null && "12345678Z".equals(Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"))) {
						break;
					}
				} catch (ExceptionMotor e) {
					// the program's thread is still opening the declaration
				}
				Thread.sleep(100);
			}
			assertEquals("12345678Z", Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"));
			// The stored XML must hold the NIF too, which shows the value came back from storage
			// and not only from the engine.
			assertTrue("guardada en CloudScape/Red", Declaraciones.encontrarDeclaracion(NOMBRE).getDocumento().contains("<DPNIF_D>12345678Z</DPNIF_D>"));
			assertEquals("JUAN", Aplicacion.getMotor().obtenerPartidaString("DPNOM_D"));
			assertEquals("ESPAÑOL", Aplicacion.getMotor().obtenerPartidaString("DPAPE1_D"));
			assertEquals("01/01/1970", Aplicacion.getMotor().obtenerPartidaString("DPFNAC_D"));
			assertEquals("SOLTERO/A", Aplicacion.getMotor().obtenerPartidaString("ECIVIL"));
			assertEquals(30000d, Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("TPDIN")), 0.001);
		} finally {
			// Puts back the configuration that the run changed, even after a failure.
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
