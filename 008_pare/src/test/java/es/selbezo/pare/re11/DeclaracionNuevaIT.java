package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.aceptarExpImp;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.dialogoExpImp;
import static es.selbezo.pare.prueba.Ventanas.elegir;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.pagina;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.prueba.Ventanas;
import es.selbezo.pare.re11.df.JDlgDFInicio;
import es.selbezo.pare.re11.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re11.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re11.gui.JPanelATrabajo;
import es.selbezo.pare.re11.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re11.gui.JPanelDatosVivienda;
import es.selbezo.pare.re11.gui.JPanelDomNac;
import es.selbezo.pare.re11.gui.JPanelIngDev;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

/**
 * On the 2011 model (motor/MotorIrpf2011.jar): a new declaration passes the 2011 start dialog and the
 * data-capture dialog, a wrong NIF is refused (WIN004), the declarant's name is kept when the declaration is
 * closed (saving it) and opened again from the list, and the personal data are accepted with the 2011 dialog,
 * after which Herramientas > Informacion lists the declaration's errors (no housing data: 100R203) and box 001's
 * work-income dialog runs the 2011 calculation, which fills the page's box 001; with interest through box 022's dialog the
 * summary shows the cuotas the 2011 scales give and the results that follow. The declarant's child makes the joint
 * declaration at the acceptance: Modalidad offers it, it holds the child, the summary's joint column its figures, and it
 * is there when the declaration is opened again.
 * The acceptance shows the 2011 pages, as the declaration opened again does: the address entered through the
 * domicile page's street type (CALLE_D) is on that page again when the declaration is opened again, and Ver > Datos
 * personales shows the declaration opened again, whose pages are translated and first shown on the event thread.
 * A declaration saved with an accented region comes back whole from Exportar and Importar.
 */
public class DeclaracionNuevaIT {

	@Test
	public void nuevaNifYAbrirDeNuevo() throws Exception {
		arranca();
		String nombre = "PRUEBA 2011 " + System.currentTimeMillis();
		lanzaEdt(() -> Declaraciones.altaDeclaracion(nombre, true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		edt(((AbstractButton) campo("SOLTERO"))::doClick);
		Component hijos = campo("PH18");
		edt(() -> ((JTextComponent) hijos).replaceSelection("S"));
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		escribe(campo("DPNIF_D"), "12345678A");
		JTextArea error = espera(JTextArea.class);
		assertEquals("El NIF indicado no es correcto.", error.getText());
		pulsa(error, Aplicacion.getmResource().getString("boton.aceptar"));
		escribe(campo("DPNIF_D"), "12345678Z");
		escribe(campo("DPNOM_D"), "JUAN");
		escribe(campo("DPAPE1_D"), "GARCIA");
		escribe(campo("DPFNAC_D"), "01/01/1970");
		edt(((AbstractButton) campo("HOMBRE_D"))::doClick);
		// a child of the declarant (step 3: row 1's name opens the descendant's dialog)
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		AEATLanzaVentana hijo = (AEATLanzaVentana) campo("NOMH");
		lanzaEdt(() -> hijo.boton().doClick());
		escribe(campo("NOMDLG"), "LUCIA");
		escribe(campo("APE1DLG"), "GARCIA");
		escribe(campo("FNACDLG"), "05/05/2008");
		escribe(campo("VINCUDLG"), "4");
		pulsa(campo("VINCUDLG"), Aplicacion.getmResource().getString("boton.aceptar"));
		// Siguiente to the region of residence (the declarant's and the joint's), the 2011 acceptance (its own dialog), then Herramientas > Informacion
		for (int i = 0; i < 4; i++) {
			edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		}
		escribe(campo("CAC_D"), "12");
		escribe(campo("CAOC"), "12");
		lanzaEdt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		pulsa(espera(JAceptacionDatosPersonales.class), Aplicacion.getmResource().getString("boton.aceptar"));
		pulsa(espera(JTextArea.class), Aplicacion.getmResource().getString("boton.aceptar"));
		// the acceptance made the joint declaration (Modalidad offers it), which holds the child
		edt(() -> assertEquals(2, Irpf2011.getmPanelcabnif2011().jCBdeclarante.getItemCount()));
		edt(() -> assertEquals("GARCIA, LUCIA", ((FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).obtenerPartidaString(Declarantes.UnidadFamiliar, "ZAPENU1")));
		// the joint holds no personal data: Ver > Datos personales is off while it is active
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(1));
		edt(() -> assertFalse(AEAT100j.getFrame().getAccionDatosPersonales().isEnabled()));
		edt(() -> Irpf2011.getmPanelcabnif2011().jCBdeclarante.setSelectedIndex(0));
		lanzaEdt(() -> AEAT100j.getFrame().errores());
		// the declaration's check, which the 2011 validator hands to the engine: no housing data, as a sentence
		JListaErrores lista = espera(JListaErrores.class);
		JTable tabla = Ventanas.campo(lista, "jTable1");
		edt(() -> {
			String filas = "";
			for (int i = 0; i < tabla.getRowCount(); i++) {
				filas += tabla.getValueAt(i, 1) + " " + tabla.getValueAt(i, 2) + "\n";
			}
			assertTrue(filas, filas.contains("100R203 No se ha indicado la titularidad de la vivienda habitual."));
		});
		edt(lista::dispose);
		assertEquals("true", Aplicacion.getMotorReglas().obtenerPartidaString("DPACEPTADOS"));
		// the domicile page: a letter typed in the street type (CALLE_D) opens the domicile dialog, whose Aceptar fills the page
		JPanelDatosVivienda vivienda = vivienda(null);
		edt(((AbstractButton) campo("NAC_D"))::doClick);
		JTextField calle = Ventanas.<AEATLanzaVentana>campo(Ventanas.campo(Ventanas.campo(vivienda, "contenedor1"), "jPJPanelDomNacPD"), "lvCALLE").texto();
		lanzaEdt(() -> calle.dispatchEvent(new KeyEvent(calle, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_C, 'C')));
		escribe(campo("CALLEDLG_D"), "2");
		escribe(campo("ZVIAPDLG_D"), "MAYOR");
		escribe(campo("ZTIPNUMDLG_D"), "1");
		escribe(campo("ZNUMDLG_D"), "5");
		escribe(campo("ZPROVDLG_D"), "28");
		escribe(campo("ZCODPDLG_D"), "28001");
		escribe(campo("ZMUNIDLG_D"), "1");
		// the municipality chosen is kept as its field is left
		escribe(campo("ZTELEDLG_D"), "");
		pulsa(campo("ZVIAPDLG_D"), Aplicacion.getmResource().getString("boton.aceptar"));
		assertEquals("CL MAYOR 5 MADRID", direccion(vivienda));
		// the work-income page: box 001's dialog takes a salary, its Aceptar runs the 2011 calculation, which fills the page's box 001
		JPanelATrabajo trabajo = pagina(JPanelATrabajo.class);
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(trabajo)));
		AEATLanzaVentana t001 = Ventanas.campo(trabajo, "lvT001");
		lanzaEdt(() -> t001.boton().doClick());
		escribe(campo("IDII"), "30000,00");
		escribe(campo("IDRE"), "2000,00");
		pulsa(campo("IDII"), Aplicacion.getmResource().getString("boton.aceptar"));
		// the page is filled once the modal dialog's loop has returned to its opener
		for (int i = 0; i < 100 && t001.texto().getText().isEmpty(); i++) {
			Thread.sleep(100);
		}
		edt(() -> assertEquals("30.000,00", t001.texto().getText()));
		// interest of 8.000,00 withheld 1.520,00 through box 022's dialog, which runs the 2011 calculation too
		JPanelBMobiliarioAhorro capital = pagina(JPanelBMobiliarioAhorro.class);
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(capital)));
		JTextField b11 = Ventanas.<AEATLanzaVentana>campo(capital, "lvB11").texto();
		lanzaEdt(() -> b11.dispatchEvent(new KeyEvent(b11, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_8, '8')));
		escribe(campo("IMP1DB11"), "8000,00");
		escribe(campo("IMP2DB11"), "1520,00");
		pulsa(campo("IMP1DB11"), Aplicacion.getmResource().getString("boton.aceptar"));
		// the summary: the 2011 scales on each declaration's bases and minimum (6.987,00), the general state one
		// (3.474,57 - 838,44) and the savings one (570,00 + 210,00); the region's part Madrid's 2011 scale; the result
		// after the withholdings. The joint column holds the joint's.
		lanzaEdt(() -> AEAT100j.getFrame().resumendecla());
		edt(() -> {
			String cifras = "";
			for (String c : new String[] { "CINTESTD", "CINTAUTD", "RESULTADOD", "CINTESTO", "CINTAUTO", "PAGOSO", "RESULTADOO" }) {
				cifras += ((JTextField) campo(c)).getText() + " ";
			}
			assertEquals("3.416,13 3.344,34 3.240,47 3.115,13 3.049,79 3.520,00 2.644,92 ", cifras);
		});
		pulsa(campo("PAGOSO"), Aplicacion.getmResource().getString("boton.aceptar"));
		// the last page: with "Adeudo en cuenta" (2) the account typed in its four boxes reaches the engine (Y81) and the page's load keeps it
		JPanelIngDev ingreso = pagina(JPanelIngDev.class);
		edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(ingreso)));
		edt(() -> Aplicacion.getMotorReglas().partidaModificada("FPAGOC", "2"));
		AEATControlCuenta cuenta = Ventanas.campo(Ventanas.campo(ingreso, "jPJPanelIngDevCC"), "ccY81");
		String[] partes = { "2100", "0418", "45", "0200051332" };
		for (int i = 0; i < 4; i++) {
			JTextField parte = (JTextField) cuenta.getComponent(i);
			String texto = partes[i];
			edt(() -> parte.setText(texto));
		}
		edt(ingreso::cargar);
		edt(() -> assertEquals("0200051332", ((JTextField) cuenta.getComponent(3)).getText()));

		// Archivo > Cerrar asks whether to save: the first button saves
		lanzaEdt(() -> AEAT100j.getFrame().cerrarDeclaracion());
		JButton si = todos(SwingUtilities.getWindowAncestor(espera(JTextArea.class)), JButton.class).get(0);
		edt(si::doClick);
		// the NIF header's look is refreshed as the reopened declaration's first page shows: on the event thread, which lays the header out
		List<Boolean> enEdt = new CopyOnWriteArrayList<>();
		Irpf2011.getmPanelcabnif2011().jCBdeclarante.addPropertyChangeListener("UI", e -> enEdt.add(SwingUtilities.isEventDispatchThread()));
		lanzaEdt(() -> Declaraciones.abrirDeclaracion(nombre.toUpperCase()));
		String valor = "";
		for (int i = 0; i < 300 && !"JUAN".equals(valor); i++) {
			Thread.sleep(100);
			valor = Aplicacion.getMotorReglas() == null ? "" : Aplicacion.getMotorReglas().obtenerPartidaString("DPNOM_D");
		}
		assertEquals("JUAN", valor);
		for (int i = 0; i < 300 && enEdt.isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertTrue(enEdt.toString(), !enEdt.isEmpty() && !enEdt.contains(false));
		// the account is kept (read once the reopened declaration shows); with "Efectivo" (1) it is emptied in the 2011 form, not as 2014's empty IBAN "ES-"
		assertEquals("2100-0418-45-0200051332", Aplicacion.getMotorReglas().obtenerPartidaString("Y81"));
		edt(() -> Aplicacion.getMotorReglas().partidaModificada("FPAGOC", "1"));
		assertEquals("", Aplicacion.getMotorReglas().obtenerPartidaString("Y81"));
		// the pages are built again after the opening: the domicile page that ends up in the list shows the address
		String domicilio = "";
		for (int i = 0; i < 5 && !"CL MAYOR 5 MADRID".equals(domicilio); i++) {
			domicilio = direccion(vivienda(vivienda));
		}
		assertEquals("CL MAYOR 5 MADRID", domicilio);
		edt(() -> assertEquals(2, Irpf2011.getmPanelcabnif2011().jCBdeclarante.getItemCount()));
		// Ver > Datos personales on the reopened declaration: the view is laid out, the declarant's tab shows its data
		edt(() -> AEAT100j.getFrame().datosPersonales(1));
		edt(AEAT100j.getFrame()::validate);
		assertEquals("JUAN", ((JTextComponent) campo("DPNOM_D")).getText());

		// the 2011 pages built since this start: their help keys stand in the 2011 help bundle, their records' order partidas in the records' tables
		String log = new String(java.nio.file.Files.readAllBytes(new File(es.selbezo.pare.componentes.AEATLogger.getFicheroLog()).toPath()), "ISO-8859-1");
		log = log.substring(log.lastIndexOf("Log inicializado..."));
		org.junit.Assert.assertFalse(log, log.contains("MissingResource") || log.contains("establecer la ayuda") || log.contains("no petenece"));
	}

	/** The domicile page of the open declaration (another than the one given), shown. */
	private static JPanelDatosVivienda vivienda(JPanelDatosVivienda otra) throws Exception {
		for (int i = 0; i < 300; i++) {
			Object[] hallada = {null};
			edt(() -> hallada[0] = Aplicacion.getmListaPanelesVisualizacion().stream().filter(v -> v instanceof JPanelDatosVivienda && v != otra).findFirst().orElse(null));
			Object p = hallada[0];
			if (p != null) {
				edt(() -> Aplicacion.getmPanelBotones().cambiarDialogo(Aplicacion.getmListaPanelesVisualizacion().indexOf(p)));
				return (JPanelDatosVivienda) p;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("sin pagina de domicilio");
	}

	/** The street type, street, number and municipality the domicile page shows, once it shows them. */
	private static String direccion(JPanelDatosVivienda vivienda) throws Exception {
		JPanelDomNac nacional = Ventanas.campo(Ventanas.campo(vivienda, "contenedor1"), "jPJPanelDomNacPD");
		JTextField calle = Ventanas.<AEATLanzaVentana>campo(nacional, "lvCALLE").texto();
		for (int i = 0; i < 100 && calle.getText().trim().isEmpty(); i++) {
			Thread.sleep(100);
		}
		String[] texto = new String[1];
		edt(() -> texto[0] = calle.getText() + " " + ((JTextField) Ventanas.campo(nacional, "jTFZVIAP")).getText() + " "
				+ ((JTextField) Ventanas.campo(nacional, "jTFZNUM")).getText() + " " + ((JTextField) Ventanas.campo(nacional, "jTFZMUNI")).getText());
		return texto[0];
	}

	@Test
	public void exportarImportarConAcento() throws Exception {
		arranca();
		String nombre = "PRUEBA ARAGON";
		File fichero = File.createTempFile("exportadas", ".txt");
		// the text the program saves (AEATHerramientas.aString of the session's document)
		edt(() -> {
			Declaraciones.altaDeclaracion(nombre, false);
			Declaraciones.actualizarDeclaracion(nombre, AEATHerramientas.aString(AEATHerramientas.documento(
					"<DECLARACIONES><IRPF2011><DPNOM_D>PEDRO</DPNOM_D><CAD_D>Arag\u00f3n</CAD_D></IRPF2011></DECLARACIONES>")), "");
		});
		lanzaEdt(() -> AEAT100j.getFrame().exportarherramientas());
		aceptarExpImp(dialogoExpImp(false), nombre, fichero);
		edt(() -> Declaraciones.borrarDeclaracion(nombre));
		lanzaEdt(() -> AEAT100j.getFrame().importarherramientas());
		elegir(fichero);
		aceptarExpImp(dialogoExpImp(true), nombre, null);
		edt(() -> assertEquals("Arag\u00f3n", Declaraciones.obtenerDocumentosDOM(Declaraciones.encontrarDeclaracion(nombre)).getElementsByTagName("CAD_D").item(0).getTextContent()));
		fichero.delete();
	}

	/** Saving a declaration closes the connection it opens, so saves do not pile connections up. */
	@Test
	public void guardarCierraSuConexion() throws Exception {
		arranca();
		String nombre = "PRUEBA GUARDAR " + System.currentTimeMillis();
		edt(() -> Declaraciones.altaDeclaracion(nombre, false));
		es.selbezo.pare.re11.datos.AccesoDec acceso = new es.selbezo.pare.re11.datos.AccesoDec();
		assertTrue(acceso.actualizarDeclaracion(nombre, "<DECLARACIONES><IRPF2011></IRPF2011></DECLARACIONES>", ""));
		assertTrue(acceso.getmConection().isClosed());
		edt(() -> Declaraciones.borrarDeclaracion(nombre));
	}

	/** One start for both tests: a second one in the same process would not take the instance lock. */
	private static void arranca() {
		if (AEAT100j.getFrame() == null) {
			AEAT100j.main(new String[0]);
		}
	}

	/** The 2011 program with a declaration open: a new one without fiscal data, unless one is open already. */
	private static void conDeclaracion() throws Exception {
		arranca();
		if (Aplicacion.getMotorReglas() == null) {
			lanzaEdt(() -> Declaraciones.altaDeclaracion("DIALOGOS 2011 " + System.currentTimeMillis(), true));
			pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
			pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
			campo("SOLTERO");
		}
	}

	/** The international fiscal transparency dialog titles its second group for joint declarations. */
	@Test
	public void transparenciaFiscalDosGrupos() throws Exception {
		conDeclaracion();
		String[] titulos = new String[1];
		edt(() -> {
			es.selbezo.pare.re11.gui.Dialogos.JDlgTransFisInt dialogo = new es.selbezo.pare.re11.gui.Dialogos.JDlgTransFisInt();
			titulos[0] = ((javax.swing.border.TitledBorder) Ventanas.<javax.swing.JPanel>campo(dialogo, "contenedor1").getBorder()).getTitle()
					+ " / " + ((javax.swing.border.TitledBorder) Ventanas.<javax.swing.JPanel>campo(dialogo, "contenedor2").getBorder()).getTitle();
			dialogo.dispose();
		});
		assertEquals("Para declaraciones individuales / Para declaraciones conjuntas", titulos[0]);
	}
}
