/*
 * Writes the general base and the withholding straight into the rules engine, runs the N
 * calculation and opens the summary window, then reads its boxes by name. The width check compares
 * the viewport around the base box with its view's preferred width, so a grid wider than its box
 * fails it.
 */
package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re11.df.JDlgDFInicio;

/**
 * The 2011 summary (Ver > Resumen): it shows the declarant's general base (its partida, which the work
 * income's calculation fills), the payments on account and the result that cc14's N calculation gives for a
 * withholding (the 2011 scales on the base, with no minimum given: 6.949,14 less 2.000,00), and its box is as wide as
 * its grid.
 */
public class ResumenIT {

	@Test
	public void resumenConImportes() throws Exception {
		AEAT100j.main(new String[0]);
		lanzaEdt(() -> Declaraciones.altaDeclaracion("PRUEBA RESUMEN 2011 " + System.currentTimeMillis(), true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// Partidas take plain numbers, without the Spanish formatting the summary shows, such as
		// 27.348,00.
		edt(() -> Aplicacion.getMotorReglas().establecerPartida("BLGGRAV", "27348"));
		edt(() -> Aplicacion.getMotorReglas().establecerPartida("RET1", "2000"));
		edt(() -> Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosN", "calculosN", "100" }));
		// resumendecla opens a window, so it is launched with lanzaEdt and its boxes are found
		// afterwards by name.
		lanzaEdt(() -> AEAT100j.getFrame().resumendecla());
		JTextField base = (JTextField) campo("BLGGRAVD");
		JViewport caja = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, base);
		edt(() -> assertTrue(base.getText() + " " + caja.getSize(), "27.348,00".equals(base.getText()) && caja.getWidth() >= caja.getView().getPreferredSize().width));
		JTextField pagos = (JTextField) campo("PAGOSD");
		JTextField resultado = (JTextField) campo("RESULTADOD");
		// 4.949,14 is the 6.949,14 that the scales give less the 2.000,00 withholding, shown
		// beside the 2.000,00 of payments.
		edt(() -> assertEquals("2.000,00 4.949,14", pagos.getText() + " " + resultado.getText()));
	}
}
