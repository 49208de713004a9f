/*
 * Creates a declaration, chooses the start dialog's fiscal-data button and accepts the container
 * dialog. It then fills the declarant's NIF and surname, answers the children box, clicks Aceptar
 * and waits for the download dialog. The engine is read only after that dialog appears, so both
 * partidas must already hold what was typed.
 */
package es.selbezo.pare.re13;

import static es.selbezo.pare.prueba.Ventanas.boton;
import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.text.JTextComponent;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re13.df.JDlgDFInicio;
import es.selbezo.pare.re13.df.JDlgDFTrataUF;
import es.selbezo.pare.re14.Declaraciones;

/**
 * On the 2013 model: a new declaration's Incorporar datos fiscales, the declarants' dialog
 * (re13.df.JDlgDFPSelDeclarantes) takes the NIF and the surname, and its Aceptar goes on to the family unit's
 * download dialog (JDlgDFTrataUF). Beside DatosPersonalesIT: each class runs its own start, and a second start in
 * one JVM ends at the instance lock.
 */
public class DatosFiscalesIT {

	@Test
	public void aceptaDeclarantes() throws Exception {
		AEAT100j.main(new String[0]);
		lanzaEdt(() -> Declaraciones.altaDeclaracion("DATOS FISCALES 2013 " + System.currentTimeMillis(), true));
		// boton finds the button carrying the bundle text inside the dialog; each click opens the
		// next dialog, so it goes through lanzaEdt.
		lanzaEdt(boton(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton1"))::doClick);
		lanzaEdt(boton(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		escribe(campo("DF_NIF_D"), "12345678Z");
		escribe(campo("DF_APE_D"), "ESPANOL");
		Component hijos = campo("DF_PH18");
		edt(() -> ((JTextComponent) hijos).replaceSelection("N"));
		// The Aceptar is looked up from the children box, so it is the one in the dialog that
		// holds that box.
		lanzaEdt(boton(hijos, Aplicacion.getmResource().getString("boton.aceptar"))::doClick);
		espera(JDlgDFTrataUF.class);
		assertEquals("12345678Z ESPANOL", Aplicacion.getMotor().obtenerPartidaString("DF_NIF_D") + " " + Aplicacion.getMotor().obtenerPartidaString("DF_APE_D"));
	}
}
