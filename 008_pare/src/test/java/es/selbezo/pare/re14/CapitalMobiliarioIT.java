package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.JPanelAnBBaleares;
import es.selbezo.pare.re14.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re14.gui.JPanelG3GPAcciones;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;

/**
 * Box 022 (B11) on the 2014 capital-income page: its records dialog takes one amount and Aceptar closes it into the box;
 * box 319 on the shares page: its dialog takes a loss chosen by its descriptions; box 796 (IB6) on the Baleares page: its
 * dialog's Aceptar checks the expense against the hectares (100R219) and closes once they are given.
 */
public class CapitalMobiliarioIT {

	@Test
	public void interesesEnCasilla022() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			nuevaDeclaracion("PRUEBA B11");
			escribe(campo("DPNIF_D"), "12345678Z");
			escribe(campo("DPNOM_D"), "JUAN");
			escribe(campo("DPAPE1_D"), "ESPAÑOL");
			escribe(campo("DPFNAC_D"), "01/01/1970");
			escribe(campo("ECIVIL"), "1");
			edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
			Component hijos = campo("PH18");
			edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
			for (int i = 0; i < 3; i++) {
				edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			}
			// resident in the Illes Balears (04), for box 796
			escribe(campo("CAC_D"), "04");
			lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
			pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
			pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
			JPanelBMobiliarioAhorro capital = pagina(JPanelBMobiliarioAhorro.class);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(capital)));
			// as the user, a digit typed in box 022 opens its dialog with a record
			JTextField caja = Ventanas.<AEATLanzaVentana>campo(capital, "lvB11").texto();
			lanzaEdt(() -> caja.dispatchEvent(new KeyEvent(caja, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1')));
			escribe(campo("IMP1DB11"), "1000,00");
			// with its withholding (19 %), which the check's notices (100P018, 100P032) let through
			escribe(campo("IMP2DB11"), "190,00");
			pulsa(campo("IMP1DB11"), Aplicacion.getmResource().getString("boton.aceptar"));
			edt(() -> assertEquals("1.000,00", Ventanas.<AEATLanzaVentana>campo(capital, "lvB11").texto().getText()));
			// page 23: box 319 opens the shares' dialog (JDlgAlterPatri); a loss chosen by its descriptions (the
			// type, then PÉRDIDA) carries their codes TIPOC and TGPC1 to the record, and the calculation its loss
			JPanelG3GPAcciones acciones = pagina(JPanelG3GPAcciones.class);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(acciones)));
			escribe(campo("G3B_DE"), "ACCIONES DOS");
			JTextField caja319 = Ventanas.<AEATLanzaVentana>campo(acciones, "lvG3BA").texto();
			lanzaEdt(() -> caja319.dispatchEvent(new KeyEvent(caja319, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1')));
			escribe(campo("TIPO"), "1");
			escribe(campo("TGP1"), "6");
			escribe(campo("IT1"), "9000,00");
			escribe(campo("IA1"), "10000,00");
			Component it1 = campo("IT1");
			pulsa(it1, Aplicacion.getmResource().getString("boton.aceptar"));
			for (int i = 0; i < 100 && it1.isShowing(); i++) {
				Thread.sleep(100);
			}
			assertEquals("1 P2 1000.0", Aplicacion.getMotor().obtenerPartidaString("TIPOC") + " "
					+ Aplicacion.getMotor().obtenerPartidaString("TGPC1") + " " + Aplicacion.getMotor().obtenerPartidaString("G3B_F"));
			// box 796: an expense with its IBI but no hectares; Aceptar (validaIB6 of cc14) shows 100R219, the dialog stays
			JPanelAnBBaleares baleares = pagina(JPanelAnBBaleares.class);
			edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(baleares)));
			JTextField caja796 = Ventanas.<AEATLanzaVentana>campo(baleares, "lvIB6").texto();
			lanzaEdt(() -> caja796.dispatchEvent(new KeyEvent(caja796, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_1, '1')));
			escribe(campo("IGAIB6"), "200,00");
			escribe(campo("IBIIB6"), "100,00");
			Component iga = campo("IGAIB6");
			lanzaEdt(Ventanas.boton(iga, Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
			JTextArea aviso = espera(JTextArea.class);
			assertEquals(JMensajesProperties.dameMensaje("100R219"), aviso.getText());
			pulsa(aviso, Aplicacion.getmResource().getString("boton.aceptar"));
			// with the hectares it closes
			escribe(campo("NHEIB6"), "10,00");
			pulsa(iga, Aplicacion.getmResource().getString("boton.aceptar"));
			for (int i = 0; i < 300 && iga.isShowing(); i++) {
				Thread.sleep(100);
			}
			assertFalse(iga.isShowing());
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
