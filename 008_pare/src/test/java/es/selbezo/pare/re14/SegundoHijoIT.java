/*
 * Fills a new 2014 declaration through its GUI, step by step, for a married declarant with two
 * children who have income. Each child is entered through the dialog opened from its row in the
 * descendants panel, and the community code is set for every person. The confirmation dialogs are
 * accepted. The test then selects the third entry of the header's declarant combo and checks the
 * engine's current record, its TITULAR and the header NIF. It checks the same three again after
 * the Unidad familiar menu.
 */
package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.JPanelDatPerComAuto;
import es.selbezo.pare.re14.gui.JPanelDescendientes;
import es.selbezo.pare.re14.gui.JPanelHijoRentas;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;

/**
 * Two children with income: each gets a declaration of her own, so HIJO2 is LUIS's and not the joint's,
 * and Modalidad > Unidad familiar from HIJO2 reaches the joint, whose header is the declarant's.
 */
public class SegundoHijoIT {

	@Test
	public void cadaHijoSuDeclaracion() throws Exception {
		nuevaDeclaracion("DOS HIJOS 2014");
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "JUAN");
		escribe(campo("DPAPE1_D"), "GOMEZ");
		escribe(campo("DPFNAC_D"), "01/02/1970");
		escribe(campo("ECIVIL"), "1");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		Component hijos = campo("PH18");
		// The S is inserted at the caret through replaceSelection, on the event thread.
		edt(() -> ((JTextComponent) hijos).replaceSelection("S"));
		escribe(campo("HIJREN"), "2");
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		// step 2: each row's name box opens its dialog (Vinculación B, index 4)
		JPanelHijoRentas[] filas = Ventanas.campo(espera(JPanelDescendientes.class), "jPanelesHijosRentas");
		// Each row holds name, NIF, birth date and the name of the sex button clicked in the
		// child's dialog.
		String[][] hijas = { { "ANA", "11111111H", "10/10/2000", "MUJERDLGHR" }, { "LUIS", "22222222J", "01/01/1998", "HOMBREDLGHR" } };
		for (int i = 0; i < 2; i++) {
			AEATLanzaVentana nom = Ventanas.campo(filas[i], "lvNOMHR");
			// a click in the row's box first, which moves the engine to its record
			escribe(nom.texto(), "");
			lanzaEdt(nom.boton()::doClick);
			escribe(campo("NOMDLGHR"), hijas[i][0]);
			escribe(campo("APE1DLGHR"), "GOMEZ");
			escribe(campo("NIFDLGHR"), hijas[i][1]);
			escribe(campo("FNACDLGHR"), hijas[i][2]);
			escribe(campo("VINCUDLGHR"), "4");
			edt(((AbstractButton) campo(hijas[i][3]))::doClick);
			// pulsa finds the accept button by its localized label, so it works in the program's
			// current language.
			pulsa(campo("NOMDLGHR"), Aplicacion.getmResource().getString("boton.aceptar"));
			// the row is filled once the modal dialog's loop has returned to its opener
			String[] fila = { "" };
			// The name box is polled on the event thread, up to 100 times 100 ms, about 10
			// seconds.
			for (int j = 0; j < 100 && fila[0].isEmpty(); j++) {
				Thread.sleep(100);
				edt(() -> fila[0] = nom.texto().getText());
			}
		}
		// Two more Siguiente clicks move past the remaining steps to step 4.
		for (int i = 0; i < 2; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		// step 4: Madrid (12) for the declarant, the joint and each child
		escribe(campo("CAC_D"), "12");
		escribe(campo("CAOC"), "12");
		JPanelDatPerComAuto comunidades = espera(JPanelDatPerComAuto.class);
		List<JComboBox<?>> cadhr = new ArrayList<>();
		// Only combos named CADHR that are showing are kept, one for each child row filled above.
		edt(() -> todos(comunidades, JComboBox.class).stream().filter(c -> "CADHR".equals(c.getName()) && c.isShowing()).forEach(cadhr::add));
		for (JComboBox<?> c : cadhr) {
			escribe(c, "12");
		}
		// lanzaEdt does not wait, because this click opens modal dialogs that the test thread must
		// then accept.
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));

		// HIJO2 (the header's combo): LUIS's own declaration; from it, Modalidad > Unidad familiar: the joint, JUAN's header
		JTextField nif = Ventanas.campo(Irpf2014.getmPanelcabnif(), "jTFNIF");
		// Index 2 of the combo is HIJO2, as the assertion below shows.
		edt(() -> Irpf2014.getmPanelcabnif().jCBdeclarante.setSelectedIndex(2));
		edt(() -> assertEquals("HIJO2 HIJO2 22222222J",
				Aplicacion.getMotor().getCurrentPtr() + " " + Aplicacion.getMotor().obtenerPartidaString("TITULAR") + " " + nif.getText()));
		edt(() -> menu(AEAT100j.getFrame().getJMenuBar(), Aplicacion.getmResource().getString("menu.unidadf")).doClick());
		edt(() -> assertEquals("CONJUNTA CONJUNTA 12345678Z",
				Aplicacion.getMotor().getCurrentPtr() + " " + Aplicacion.getMotor().obtenerPartidaString("TITULAR") + " " + nif.getText()));
	}
}
