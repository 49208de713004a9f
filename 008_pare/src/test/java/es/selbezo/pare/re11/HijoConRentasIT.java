/*
 * Builds a 2011 declaration whose child has income, in a program start of its own, and checks what
 * the child brings. That covers her row, the text of the acceptance, her own declaration in
 * Modalidad, and how the 2011 calculation treats her and the declarant. After each engine change
 * made with partidaModificada, CalculosRenta.calculaRenta is run on the event thread. Results are
 * then read through FuncionesRenta for a named declaration, whichever one is active. Modalidad's
 * index picks the active declaration (0 declarant, 1 child, 2 joint). The end edits Ver > Datos
 * personales tab by tab and checks the header and her ZCCAD.
 */
package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.gui.JPanelATrabajo;
import es.selbezo.pare.re11.gui.JPanelDatosVivienda;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

/**
 * A 2011 child with income, in a start of its own: a second new declaration in the start of
 * DeclaracionNuevaIT, after one accepted there, does not reach the acceptance (its personal-data carousel shows 8 / 15
 * on the first step).
 */
public class HijoConRentasIT {

	/**
	 * The Hijo 1 name box (NOMH_H1) opens the children-with-income dialog, whose
	 * Aceptar writes the row; the acceptance lists her and makes her declaration, whose header holds her NIF and name,
	 * and the Modalidad switch to it shows her pages. The declarant's and the joint's minimum for descendants do not
	 * depend on the declaration active when the calculation runs. A later change in Ver > Datos personales reaches the
	 * header and her box 103.
	 */
	@Test
	public void hijoConRentas() throws Exception {
		AEAT100j.main(new String[0]);
		lanzaEdt(() -> Declaraciones.altaDeclaracion("PRUEBA HIJA 2011 " + System.currentTimeMillis(), true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		edt(((AbstractButton) campo("SOLTERO"))::doClick);
		Component hijos = campo("PH18");
		edt(() -> ((JTextComponent) hijos).replaceSelection("S"));
		// HIJREN is answered on the same first step as PH18, before Siguiente.
		escribe(campo("HIJREN"), "1");
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "PEDRO");
		escribe(campo("DPAPE1_D"), "RUIZ");
		escribe(campo("DPFNAC_D"), "01/02/1970");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		// NOMH_H1 is a launcher; the dialog its button opens names its fields with the NOMH_H1
		// suffix.
		AEATLanzaVentana hija = (AEATLanzaVentana) campo("NOMH_H1");
		lanzaEdt(() -> hija.boton().doClick());
		escribe(campo("NOMDLGNOMH_H1"), "ANA");
		escribe(campo("APE1DLGNOMH_H1"), "RUIZ");
		escribe(campo("NIFDLGNOMH_H1"), "11111111H");
		escribe(campo("FNACDLGNOMH_H1"), "10/10/2000");
		escribe(campo("VINCUDLGNOMH_H1"), "4");
		edt(((AbstractButton) campo("MUJERDLGNOMH_H1"))::doClick);
		// Aceptar is searched from a field of the child's dialog, so that dialog's button is
		// pressed.
		pulsa(campo("NOMDLGNOMH_H1"), Aplicacion.getmResource().getString("boton.aceptar"));
		// the row is filled once the modal dialog's loop has returned to its opener
		for (int i = 0; i < 100 && hija.texto().getText().isEmpty(); i++) {
			Thread.sleep(100);
		}
		edt(() -> assertEquals("ANA", hija.texto().getText()));
		for (int i = 0; i < 4; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		escribe(campo("CAC_D"), "12");
		// The child's region (CAC_H1) is given the same value as the declarant's and the joint's.
		escribe(campo("CAC_H1"), "12");
		escribe(campo("CAOC"), "12");
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		JAceptacionDatosPersonales aceptacion = espera(JAceptacionDatosPersonales.class);
		// The first text component of the acceptance dialog must list her as "RUIZ, ANA".
		edt(() -> assertTrue(todos(aceptacion, JTextComponent.class).get(0).getText().contains("RUIZ, ANA")));
		pulsa(aceptacion, Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// ANA is 11 at 31/12/2011: the 2011 calculation gives the declarant's minimum for descendants without the
		// under-3 increase; her date changed to 2010, it takes the increase
		FuncionesRenta funciones = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
		// The calculation is run explicitly, so MDES is read right after it and not after whatever
		// calculation the program runs on its own.
		edt(() -> new CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta());
		// The engine returns its figures as the text of a double, hence "1836.0".
		edt(() -> assertEquals("1836.0", funciones.obtenerPartidaString(Declarantes.Declarante, "MDES")));
		// Her birth date is changed in the engine directly, without reopening her dialog.
		edt(() -> Aplicacion.getMotorReglas().partidaModificada("FNAC_H1", "05/05/2010"));
		edt(() -> new CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta());
		edt(() -> assertEquals("4080.0", funciones.obtenerPartidaString(Declarantes.Declarante, "MDES")));
		// PEDRO born 15/06/1948 is 63 at 31/12/2011, not 65 as at the end of 2014: no over-65 increase
		edt(() -> Aplicacion.getMotorReglas().partidaModificada("DPFNAC_D", "15/06/1948"));
		edt(() -> new CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta());
		// MPER is read after a fresh calculation on the changed birth date.
		edt(() -> assertEquals("5151.0", funciones.obtenerPartidaString(Declarantes.Declarante, "MPER")));
		// Modalidad: DECLARANTE, HIJO 1, UNIDAD FAMILIAR; her declaration's header
		edt(() -> assertEquals(3, Irpf2011.getmPanelcabnif2011().jCBdeclarante.getItemCount()));
		edt(() -> assertEquals("RUIZ, ANA", ((FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).obtenerPartidaString(Declarantes.Hijo1, "SPNOM")));
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(1));
		// Read after switching to index 1, where the header shows her declaration.
		JTextComponent nif = (JTextComponent) campo("SPNIF");
		edt(() -> assertEquals("11111111H", nif.getText()));
		// Her declaration, once active, has its own pages, a domicile page among them.
		edt(() -> assertTrue(Aplicacion.getmListaPanelesVisualizacion().stream().anyMatch(p -> p instanceof JPanelDatosVivienda)));
		// her work income through box 001's dialog on her declaration, whose calculation runs with hers active, and
		// the calculation with the joint's active read the personal data on the declarant's: the declarant's and the
		// joint's minimum for descendants (her boxes > 8.000 and > 1.800 unticked) are the ones the calculation with
		// the declarant's active gives
		JPanelATrabajo trabajo = pagina(JPanelATrabajo.class);
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(trabajo)));
		AEATLanzaVentana t001 = campo(trabajo, "lvT001");
		lanzaEdt(() -> t001.boton().doClick());
		escribe(campo("IDII"), "20000,00");
		pulsa(campo("IDII"), Aplicacion.getmResource().getString("boton.aceptar"));
		for (int i = 0; i < 100 && t001.texto().getText().isEmpty(); i++) {
			Thread.sleep(100);
		}
		// Read right after her dialog's Aceptar, while her declaration is the active one.
		edt(() -> assertEquals("4080.0 4080.0", funciones.obtenerPartidaString(Declarantes.Declarante, "MDES") + " "
				+ funciones.obtenerPartidaString(Declarantes.UnidadFamiliar, "MDES")));
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(2));
		// Recalculated with the joint active (index 2); the same two figures must come out.
		edt(() -> new CalculosRenta(Aplicacion.getMotorReglas()).calculaRenta());
		edt(() -> assertEquals("4080.0 4080.0", funciones.obtenerPartidaString(Declarantes.Declarante, "MDES") + " "
				+ funciones.obtenerPartidaString(Declarantes.UnidadFamiliar, "MDES")));
		// from DECLARANTE, Ver > Datos personales: his second surname and the family's region (Galicia) changed there reach his
		// header and her box 103 at the view's Aceptar
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(0));
		// The personal-data view is opened through its menu item, found by the name
		// accionDatosPersonales.
		edt(() -> menu(AEAT100j.getFrame().getJMenuBar(), "accionDatosPersonales").doClick());
		JTabbedPane pestanas = espera(JTabbedPane.class);
		for (String[] cambio : new String[][] { { "DPAPE2_D", "GARCIA" }, { "CAC_D", "11" }, { "CAOC", "11" }, { "CAC_H1", "11" } }) {
			// For each change, the tab holding the component with that name is selected first, so
			// the field is showing when it is written.
			edt(() -> {
				for (int i = 0; i < pestanas.getTabCount(); i++) {
					if (todos((Container) pestanas.getComponentAt(i), Component.class).stream().anyMatch(c -> cambio[0].equals(c.getName()))) {
						pestanas.setSelectedIndex(i);
					}
				}
			});
			escribe(campo(cambio[0]), cambio[1]);
			if ("CAC_D".equals(cambio[0])) {
				// the rules' notice on the spouse's region (100P464) is passed with Continuar
				pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.continuar"));
			}
		}
		// Aceptar is searched from the tabbed pane, so it is the view's own button.
		pulsa(pestanas, Aplicacion.getmResource().getString("boton.aceptar"));
		// The header name and her ZCCAD are joined by a space: the second surname must appear in
		// "RUIZ GARCIA, PEDRO" and the new region 11 in her box.
		edt(() -> assertEquals("RUIZ GARCIA, PEDRO 11", Ventanas.<JTextField>campo(Irpf2011.getmPanelcabnif2011(), "jTFNOMBRE").getText() + " "
				+ funciones.obtenerPartidaString(Declarantes.Hijo1, "ZCCAD")));
	}
}
