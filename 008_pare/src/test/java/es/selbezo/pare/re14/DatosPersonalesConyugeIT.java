package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.busca;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.menu;
import static es.selbezo.pare.prueba.Ventanas.nuevaDeclaracion;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re14.gui.JPanelDPDatos;
import es.selbezo.pare.re14.gui.JPanelDatPer;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;

/**
 * On a married couple: from CÓNYUGE, Ver > Datos personales shows the family's accepted
 * personal data, kept in the declarant's declaration, and its Aceptar leaves the user on CÓNYUGE; a region
 * changed there reaches box 103 of both declarations and of the joint, and a name changed there their page 2
 * and header.
 */
public class DatosPersonalesConyugeIT {

	@Test
	public void datosPersonalesDesdeElConyuge() throws Exception {
		nuevaDeclaracion("CASADOS 2014");
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "PEDRO");
		escribe(campo("DPAPE1_D"), "RUIZ");
		escribe(campo("DPFNAC_D"), "01/02/1970");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		// married (CASADO/A): the rules' notice on the Castilla y León deduction is passed with Continuar
		JComboBox<?> estadoCivil = (JComboBox<?>) campo("ECIVIL");
		edt(estadoCivil::requestFocusInWindow);
		lanzaEdt(() -> {
			estadoCivil.setSelectedIndex(2);
			estadoCivil.transferFocus();
		});
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.continuar"));
		escribe(campo("DPNIF_C"), "11111111H");
		escribe(campo("DPNOM_C"), "MARIA");
		escribe(campo("DPAPE1_C"), "SANZ");
		escribe(campo("DPFNAC_C"), "03/03/1972");
		edt(((AbstractButton) campo("MUJER_C"))::doClick);
		Component hijos = campo("PH18");
		edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
		for (int i = 0; i < 3; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		for (String region : new String[] { "CAC_D", "CAC_C", "CAOC" }) {
			escribe(campo(region), "12");
		}
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));

		// CÓNYUGE (the header's combo), then Ver > Datos personales: the family's data, not the spouse's empty record
		edt(() -> Irpf2014.getmPanelcabnif().jCBdeclarante.setSelectedIndex(1));
		assertEquals("CONYUGE", Aplicacion.getMotor().getCurrentPtr());
		JMenuBar barra = AEAT100j.getFrame().getJMenuBar();
		edt(() -> menu(barra, "accionDatosPersonales").doClick());
		JTextComponent[] vista = { (JTextComponent) campo("DPNIF_D"), (JTextComponent) campo("DPNOM_D"), (JTextComponent) campo("DPNIF_C"),
				(JTextComponent) campo("DPNOM_C") };
		edt(() -> assertEquals("12345678Z PEDRO 11111111H MARIA",
				vista[0].getText() + " " + vista[1].getText() + " " + vista[2].getText() + " " + vista[3].getText()));
		// the spouse's name changed there
		escribe(vista[3], "MARTA");
		// the region tab: another region for the three, then the view's Aceptar
		edt(() -> {
			JTabbedPane pestanas = busca(Aplicacion.getmListaPanelesVisualizacion().get(0), JTabbedPane.class);
			pestanas.setSelectedIndex(pestanas.getTabCount() - 1);
		});
		escribe(campo("CAC_D"), "02");
		// the spouse's then differs from the declarant's: the rules' notice (100P464) is passed with Continuar
		JTextComponent conyuge = (JTextComponent) campo("CAC_C");
		edt(conyuge::requestFocusInWindow);
		lanzaEdt(() -> {
			conyuge.setText("02");
			conyuge.transferFocus();
		});
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.continuar"));
		escribe(campo("CAOC"), "02");
		assertEquals("DEFAULT", Aplicacion.getMotor().getCurrentPtr());
		edt(((AbstractButton) campo("jButtonAceptarTABDP"))::doClick);
		// back on CÓNYUGE: the spouse's declaration, its header with her new name, and box 103 and the spouse's
		// name on page 2 of the three declarations
		edt(() -> {
			assertEquals("CONYUGE 11111111H SANZ, MARTA", Aplicacion.getMotor().getCurrentPtr() + " " + Ventanas.<JTextField>campo(Irpf2014.getmPanelcabnif(), "jTFNIF").getText()
					+ " " + Ventanas.<JTextField>campo(Irpf2014.getmPanelcabnif(), "jTFNOMBRE").getText());
			String zccad = "";
			for (String d : new String[] { "DEFAULT", "CONYUGE", "CONJUNTA" }) {
				Aplicacion.getMotor().setCurrentPtr(d);
				zccad += Aplicacion.getMotor().obtenerPartidaString("ZCCAD") + " " + Aplicacion.getMotor().obtenerPartidaString("DEFAULT".equals(d) || "CONJUNTA".equals(d) ? "ZNOM_C" : "ZNOM_D") + " ";
			}
			Aplicacion.getMotor().setCurrentPtr("CONYUGE");
			assertEquals("02 MARTA 02 MARTA 02 MARTA ", zccad);
		});
	}

	/** A grade chosen keeps being the chosen one when a language switch sorts the translated grades in another order. */
	@Test
	public void gradoTrasCambiarDeIdioma() throws Exception {
		// the grades in a language whose descriptions sort 3, 1, 2
		Connection bd = DriverManager.getConnection("jdbc:derby:memory:idioma;create=true");
		bd.createStatement().execute("CREATE TABLE CLAVMINC (CLAVE VARCHAR(4), DESCRIPC VARCHAR(120))");
		bd.createStatement().execute("INSERT INTO CLAVMINC VALUES ('1', 'B'), ('2', 'C'), ('3', 'A')");
		String idioma = Aplicacion.getcIdioma();
		String[] elegida = new String[1];
		try {
			edt(() -> {
				JPanelDatPer.setSSufijo("");
				JPanelDPDatos panel = new JPanelDPDatos();
				JComboBox<?> grado = Ventanas.campo(panel, "jCBDPGMIN");
				// Spanish order: grade 3 is the last
				grado.setSelectedIndex(3);
				AccesoDatLocal local = new AccesoDatLocal();
				local.setmConection(bd);
				Field acceso = JPanelDPDatos.class.getDeclaredField("mAccesoLocal");
				acceso.setAccessible(true);
				acceso.set(panel, local);
				Aplicacion.setcIdioma("C");
				Method traducir = JPanelDPDatos.class.getDeclaredMethod("traducirCombos");
				traducir.setAccessible(true);
				traducir.invoke(panel);
				elegida[0] = ((ObjetoCombo) grado.getSelectedItem()).getsClave();
			});
		} finally {
			Aplicacion.setcIdioma(idioma);
			bd.close();
		}
		assertEquals("3", elegida[0]);
	}
}
