/*
 * Creates a declaration without fiscal data, waits for the rebuilt window, fills the declarant's
 * personal data across the wizard's pages and accepts it. It then opens the work-income page and
 * its dialog. The last check reads the engine right after Aceptar: the salary typed in IDII must
 * reach TPDIN and the withholding IDRE must reach RET1.
 */
package es.selbezo.pare.re13;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re13.df.JDlgDFInicio;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re14.gui.JPanelATrabajo;

/**
 * On the 2013 program: a new declaration without fiscal data (the start dialog's button by its
 * 2013 bundle key), the declarant's data accepted (Siguiente to the end, Aceptar) load the economic pages
 * with the 2013 ones and their thumbnails, and the work-income dialog takes a salary and its withholding.
 */
public class DatosPersonalesIT {

	@Test
	public void aceptaDatosPersonalesYTrabajo() throws Exception {
		AEAT100j.main(new String[0]);
		// The key is kept in a variable because the wait below recognises the opened declaration
		// by this key in the window title.
		String clave = "PRUEBA DP 2013 " + System.currentTimeMillis();
		lanzaEdt(() -> Declaraciones.altaDeclaracion(clave, true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// the opening rebuilds the window before it shows the first page, whose title (with the key) it sets last
		for (int i = 0; i < 300 && !AEAT100j.getFrame().getTitle().contains(clave); i++) {
			Thread.sleep(100);
		}
		// Boxes are filled only after that wait, once the rebuilt window is showing its first
		// page.
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "JUAN");
		escribe(campo("DPAPE1_D"), "ESPAÑOL");
		escribe(campo("DPFNAC_D"), "01/01/1970");
		escribe(campo("ECIVIL"), "1");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		Component hijos = campo("PH18");
		// replaceSelection puts "N" at the caret, replacing any selected text.
		edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
		// Three Siguiente clicks reach the page that holds CAC_D.
		for (int i = 0; i < 3; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		escribe(campo("CAC_D"), "13");
		// This last Siguiente opens the acceptance dialog, so it is launched and awaited; the
		// notice in a JTextArea is then accepted too, after which the economic pages exist.
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));

		JPanelATrabajo trabajo = pagina(JPanelATrabajo.class);
		// Jumps to the work page by its index in the visible page list.
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(trabajo)));
		// The TPDIN launcher's button opens the work-income dialog whose IDII and IDRE boxes are
		// written next.
		lanzaEdt(() -> Ventanas.<AEATLanzaVentana>campo(trabajo, "lvTPDIN").boton().doClick());
		escribe(campo("IDII"), "30000,00");
		escribe(campo("IDRE"), "4500,00");
		pulsa(campo("IDII"), Aplicacion.getmResource().getString("boton.aceptar"));
		// Amounts typed with a decimal comma come back from the engine as 30000.0 and 4500.0.
		assertEquals("30000.0 4500.0", Aplicacion.getMotor().obtenerPartidaString("TPDIN") + " " + Aplicacion.getMotor().obtenerPartidaString("RET1"));
	}
}
