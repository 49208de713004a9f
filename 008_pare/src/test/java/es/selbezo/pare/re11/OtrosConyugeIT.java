/*
 * Drives the 2011 program through its screens with the Ventanas helpers and checks both what the
 * pages show and the rules engine's partidas after each step. A single test takes one new married
 * declaration through the personal data, page 21 and page 20, and the order matters: the economic
 * pages exist only once the personal data is accepted, and each copy to the spouse works on the
 * record the previous step left current. The helpers registros and texto gather engine values and
 * page boxes into one space-separated string, so each assertion compares a single line.
 * esperaSinDialogo blocks until the records dialog has closed, so nothing is read while it is
 * still open.
 */
package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.gui.JPanelG2GPAcciones;
import es.selbezo.pare.re11.gui.JPanelG2GPOtros;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.IMotor;

/**
 * The 2011 "other elements" transfers (page 21) of a married couple: the type dialog's "Sí" to copying the
 * record to the spouse's declaration copies it and completes (calculosG2Otros no longer stops on rule 9040, which no
 * rule code holds): the dialog closes, the declarant's declaration is the active one again, and the spouse's copy holds
 * the type and its own holder (CONYUGE). The transmission value's dialog (box 366) copies the record again with its
 * amount, which the spouse's total takes. The spouse's page list has page 21 (her concepts start marked, as the
 * declarant's). Page 20's shares: box 342 opens the 2011 dialog (JDlgAlterPatri, not 2014's one-year-or-less one) on each
 * issuer's own record (its partidas stand in G2GPACCIONES), whose type lists follow the chosen type; the page shows each
 * issuer's gain or loss and the totals, and the spouse's copy holds the copied issuer only.
 */
public class OtrosConyugeIT {

	@Test
	public void copiaAlConyuge() throws Exception {
		AEAT100j.main(new String[0]);
		// The timestamp makes the key unique for each run, so the new declaration never collides
		// with one left by an earlier run.
		lanzaEdt(() -> Declaraciones.altaDeclaracion("OTROS CONYUGE " + System.currentTimeMillis(), true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// married: the rules' notice on the Castilla y León deduction is passed with Continuar
		lanzaEdt(((AbstractButton) campo("CASADO"))::doClick);
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.continuar"));
		Component hijos = campo("PH18");
		// replaceSelection puts "N" at the caret, replacing any selected text, much as typing it
		// would.
		edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "PEDRO");
		escribe(campo("DPAPE1_D"), "RUIZ");
		escribe(campo("DPFNAC_D"), "01/02/1970");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		escribe(campo("DPNIF_C"), "11111111H");
		escribe(campo("DPNOM_C"), "MARIA");
		escribe(campo("DPAPE1_C"), "SANZ");
		escribe(campo("DPFNAC_C"), "03/03/1972");
		edt(((AbstractButton) campo("MUJER_C"))::doClick);
		// Five Siguiente clicks take the wizard to the page that holds the region boxes written
		// next.
		for (int i = 0; i < 5; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		for (String region : new String[] { "CAC_D", "CAC_C", "CAOC" }) {
			escribe(campo(region), "01");
		}
		// This last Siguiente opens the acceptance dialog, so it is launched and that dialog is
		// then awaited and accepted, followed by the notice shown in a JTextArea.
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));

		// page 21: box 361's type dialog, type 5, Aceptar, "Sí" to the copy
		JPanelG2GPOtros otros = pagina(JPanelG2GPOtros.class);
		// Jumps straight to page 21 by its index in the visible page list instead of stepping
		// there with Siguiente.
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(otros)));
		AEATLanzaVentana g4db = Ventanas.campo(otros, "lvG4DB");
		lanzaEdt(() -> g4db.boton().doClick());
		edt(((AbstractButton) campo("RB5"))::doClick);
		pulsa(campo("RB5"), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), "S\u00ed");
		// If the copy stopped early, the records dialog would stay open and this wait would fail
		// after 30 s.
		esperaSinDialogo();
		// Active pointer DEFAULT, declarant's type 5 and holder DECLARANTE, then the spouse's
		// single record with type 5, holder CONYUGE, and box 366, the dialog amount and G4T4 all
		// still 0.0.
		assertEquals("DEFAULT 5 DECLARANTE | 1 5 CONYUGE 0.0 0.0 0.0", registros());

		// the dates (boxes 364, 365), then box 366's dialog: the transmission value, copied again to the spouse's
		// record, whose gain the spouse's total (G4T4) takes
		escribe(campo("G4DC"), "01/06/2011");
		escribe(campo("G4DD"), "01/01/2005");
		AEATLanzaVentana g4de = Ventanas.campo(otros, "lvG4DE");
		lanzaEdt(() -> g4de.boton().doClick());
		// The amount is typed with a decimal comma, as the field shows it; the engine reports the
		// same value as 12000.0.
		escribe(campo("V01T1E"), "12000,00");
		pulsa(campo("V01T1E"), Aplicacion.getmResource().getString("boton.aceptar"));
		esperaSinDialogo();
		// Box 366, V01T1E and G4T4 all read 12000.0 while the record count stays at 1, so the
		// second copy updates the earlier record instead of adding a new one.
		assertEquals("DEFAULT 5 DECLARANTE | 1 5 CONYUGE 12000.0 12000.0 12000.0", registros());
		// that one Aceptar shows the amount on the page; a new element's box 366 opens its own, empty, record
		edt(() -> assertEquals("12.000,00", g4de.texto().getText()));
		JAEATToolBar barra = Ventanas.campo(otros, "toolBar");
		// Nuevo on the page's toolbar starts a new element, so the box 366 dialog opened next must
		// show an empty amount.
		edt(() -> barra.getActionNuevo().actionPerformed(null));
		lanzaEdt(() -> g4de.boton().doClick());
		Component v01t1e = campo("V01T1E");
		edt(() -> assertEquals("", ((JTextComponent) v01t1e).getText()));
		// Cancelar leaves the new element without an amount, and the dialog must still close
		// before page 20 is reached.
		pulsa(v01t1e, Aplicacion.getmResource().getString("boton.cancelar"));
		esperaSinDialogo();

		// page 20, shares: box 342 opens the 2011 dialog (JDlgAlterPatri) on the issuer's own record; a gain of 2.000,00,
		// kept to the declarant ("No" to the copy), then a second issuer's loss of 1.500,00, copied to the spouse ("S\u00ed")
		JPanelG2GPAcciones acciones = pagina(JPanelG2GPAcciones.class);
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(acciones)));
		AEATLanzaVentana g2ba = Ventanas.campo(acciones, "lvG2BA");
		JAEATToolBar barraAcciones = Ventanas.campo(acciones, "toolBar");
		// Each row holds the issuer's description, TGP1, IT1, IA1 and the answer to the copy
		// question; IT1 less IA1 gives 10.000,00 − 8.000,00 = 2.000,00 gain for the first and
		// 3.000,00 − 4.500,00 = 1.500,00 loss for the second.
		String[][] emisoras = { { "TELEFONICA", "1", "10000,00", "8000,00", "No" }, { "REPSOL", "6", "3000,00", "4500,00", "S\u00ed" } };
		for (String[] e : emisoras) {
			escribe(campo("G2B_DE"), e[0]);
			lanzaEdt(() -> g2ba.boton().doClick());
			escribe(campo("TIPO"), "1");
			escribe(campo("TGP1"), e[1]);
			escribe(campo("IT1"), e[2]);
			escribe(campo("IA1"), e[3]);
			pulsa(campo("IT1"), Aplicacion.getmResource().getString("boton.aceptar"));
			pulsa(espera(JTextArea.class), e[4]);
			esperaSinDialogo();
			// The identity check against the first row means Nuevo runs only between the two
			// issuers, so the second issuer gets a fresh record instead of overwriting the first.
			if (e == emisoras[0]) {
				edt(() -> barraAcciones.getActionNuevo().actionPerformed(null));
			}
		}
		// the page shows the loss and both totals (349, 350); the first issuer keeps its own amounts and its dialog its
		// own transmission; the spouse holds the copy of the loss only
		edt(() -> assertEquals("3.000,00 4.500,00 1.500,00 1.500,00 2.000,00 1.500,00", texto(acciones, "jTFG2BB", "jTFG2BE", "jTFG2BF", "jTFG2BRT0", "jTFG2BRT1")));
		// Primero moves back to the first issuer, so its own amounts are checked rather than the
		// second issuer's.
		edt(() -> barraAcciones.getActionPrimero().actionPerformed(null));
		edt(() -> assertEquals("10.000,00 8.000,00 2.000,00 2.000,00", texto(acciones, "jTFG2BB", "jTFG2BC", "jTFG2BD")));
		lanzaEdt(() -> g2ba.boton().doClick());
		Component it1 = campo("IT1");
		// The reopened dialog shows the first issuer's IT1, which shows each issuer keeps its own
		// dialog record.
		edt(() -> assertEquals("10.000,00", ((JTextComponent) it1).getText()));
		pulsa(it1, Aplicacion.getmResource().getString("boton.cancelar"));
		esperaSinDialogo();
		edt(() -> {
			// irDeclaracion switches the engine to the spouse's declaration and returns it; the
			// lambda switches back before asserting, so a failed assertion never leaves the
			// spouse's declaration active.
			IMotor c = ((FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Conyuge);
			String conyuge = c.recordCount("G2GPACCIONES/DATO") + " " + c.obtenerPartidaString("G2B_DE") + " " + c.obtenerPartidaString("IT1") + " "
					+ c.obtenerPartidaString("G2B_RT0") + " " + c.obtenerPartidaString("G2B_RT1");
			((FuncionesRenta) c.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Declarante);
			// The spouse has one record, the second issuer's, with RT0 at 0.0 and RT1 at 1500.0,
			// so the gain that was kept to the declarant was not copied.
			assertEquals("1 REPSOL 3000.0 0.0 1500.0", conyuge);
		});

		// The log is read as ISO-8859-1 and cut at its last start marker, so only this run's
		// entries are searched; if the marker is missing, substring(-1) throws and the test fails.
		String log = new String(Files.readAllBytes(new File(AEATLogger.getFicheroLog()).toPath()), "ISO-8859-1");
		log = log.substring(log.lastIndexOf("Log inicializado..."));
		assertFalse(log, log.contains("FATAL"));

		// CÓNYUGE (the header's combo): her page list, built from her own concepts, holds page 21 with the copy
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(1));
		edt(() -> assertTrue(Aplicacion.getmListaPanelesVisualizacion().contains(otros)));
	}

	/** The page's boxes' texts, the box 342 launcher's first. */
	private static String texto(JPanelG2GPAcciones acciones, String... cajas) throws Exception {
		// The result starts with the box 342 launcher's text, and each named box's text is
		// appended after a single space in the order given.
		String texto = Ventanas.<AEATLanzaVentana>campo(acciones, "lvG2BA").texto().getText();
		for (String caja : cajas) {
			texto += " " + Ventanas.<JTextComponent>campo(acciones, caja).getText();
		}
		return texto;
	}

	/** Waits for the records dialog to close (up to 30 s). */
	private static void esperaSinDialogo() throws Exception {
		// A one-element array lets the EDT lambda set a flag that the waiting thread reads.
		boolean[] abierto = { true };
		// 300 rounds of 100 ms give the 30 s limit; the sleep comes first, so even an
		// already-closed dialog costs one 100 ms round.
		for (int i = 0; i < 300 && abierto[0]; i++) {
			Thread.sleep(100);
			edt(() -> {
				abierto[0] = false;
				for (Window w : Window.getWindows()) {
					// Any JDlgContenedorDlg still showing keeps the flag true, and the windows are
					// scanned on the EDT.
					abierto[0] |= w instanceof JDlgContenedorDlg && w.isShowing();
				}
			});
		}
		assertFalse("el dialogo sigue abierto", abierto[0]);
	}

	/** The active declaration, the declarant's type and holder | the spouse's records, type, holder, box 366, its dialog's amount and total G4T4. */
	private static String registros() throws Exception {
		String[] texto = { "" };
		edt(() -> {
			IMotor m = Aplicacion.getMotorReglas();
			// The active pointer is read first, before the switch to the spouse, so it names the
			// declaration the test left active.
			texto[0] = m.getCurrentPtr() + " " + m.obtenerPartidaString("G4DB") + " " + m.obtenerPartidaString("G4DT") + " | ";
			FuncionesRenta f = (FuncionesRenta) m.getInterfazParaEjecutarFuncionesDelModelo();
			IMotor c = f.irDeclaracion(Declarantes.Conyuge);
			texto[0] += c.recordCount("G2GPOTROS/DATO") + " " + c.obtenerPartidaString("G4DB") + " " + c.obtenerPartidaString("G4DT") + " "
					+ c.obtenerPartidaString("G4DE") + " " + c.obtenerPartidaString("V01T1E") + " " + c.obtenerPartidaString("G4T4");
			// Switching back matters because the test's later steps act on whichever declaration
			// is active.
			f.irDeclaracion(Declarantes.Declarante);
		});
		return texto[0];
	}
}
