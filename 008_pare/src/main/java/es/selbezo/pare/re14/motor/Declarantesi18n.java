/*
 * Turns a Declarantes value into a label read from the application's resource bundle, for the
 * declarant, the spouse, the family unit or a numbered child. Both methods use the same lookup and
 * differ only in the family-unit key and in the fallback text.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class Declarantesi18n {

	public static String toString(Declarantes declarantes) throws ExceptionMotor {
		String traduccion = "";
		if (declarantes.toInt() == Declarantes.Declarante.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.declarante");
		} else if (declarantes.toInt() == Declarantes.Conyuge.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.conyuge");
		} else if (declarantes.toInt() == Declarantes.UnidadFamiliar.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.unidadf");
		} else {
			// Child codes are 20 + i*10 for i from 1 up to the record count of
			// DESCENDIENTESRENTAS. For example, code 40 with three records matches i = 2 and
			// yields the child label followed by 2.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (declarantes.toInt() == Declarantes.parseInt(20 + i * 10).toInt()) {
					traduccion = Aplicacion.getmResource().getString("menu.hijo") + i;
					break;
				}
			}
			// When no child matches, including when the count is zero, the method returns the
			// literal fallback.
			if ("".equals(traduccion)) {
				return "Error";
			}
		}
		return traduccion;
	}

	public static String getNombreUnicoIdiomas(Declarantes declarantes) throws ExceptionMotor {
		String traduccion = "";
		if (declarantes.toInt() == Declarantes.Declarante.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.declarante");
		} else if (declarantes.toInt() == Declarantes.Conyuge.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.conyuge");
		} else if (declarantes.toInt() == Declarantes.UnidadFamiliar.toInt()) {
			traduccion = Aplicacion.getmResource().getString("menu.conjunta");
		} else {
			for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (declarantes.toInt() == Declarantes.parseInt(20 + i * 10).toInt()) {
					traduccion = Aplicacion.getmResource().getString("menu.hijo") + i;
					break;
				}
			}
			if ("".equals(traduccion)) {
				return "ERROR";
			}
		}
		return traduccion;
	}

}
