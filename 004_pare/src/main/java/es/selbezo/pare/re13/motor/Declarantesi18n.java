/*
 * Maps a Declarantes value to a label taken from the application resources. Both methods compare
 * the value's toInt code with the declarant, spouse and family-unit constants, then scan the
 * descendants by code. They differ only in the family-unit key and the fallback string.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/*******************************************************************
 * Clase que convierte cada elemento de Declarantes a String. Si no
 * coincide con ninguno, devuelve un error.
 ********************************************************************/

public final class Declarantesi18n {

  public static String toString (Declarantes nuevo) throws ExceptionMotor {
    
    if (nuevo.toInt() == Declarantes.Declarante.toInt()) {
      return Aplicacion.getmResource().getString("menu.declarante");
    } else if (nuevo.toInt() == Declarantes.Conyuge.toInt()) {
      return Aplicacion.getmResource().getString("menu.conyuge");
    } else if (nuevo.toInt() == Declarantes.UnidadFamiliar.toInt()) {
      return Aplicacion.getmResource().getString("menu.unidadf");
    } else {
      // Tengo que buscarme el nombre del hijo.
			for (int i=1; i<=(Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS")); i++) {
      	// For child i, from 1 up to the DESCENDIENTESRENTAS record count, the expected code is 20
      	// + i*10, so the first child is 30 and the second 40. A match returns the key "menu.hijo"
      	// + i; for example, code 40 gives "menu.hijo2".
      	if (nuevo.toInt() == 
						(Declarantes.parseInt(20 + i * 10).toInt()))
        return Aplicacion.getmResource().getString("menu.hijo" + i);
	  	}
	  	// Reached when no constant or child code matches, including when there are no descendant
	  	// records and the loop body never runs.
	  	return "Error";
    }
    

  }
  /********************************************************************
   * Fin del método toString
   ********************************************************************/

  public static String getNombreUnicoIdiomas(Declarantes nuevo) throws ExceptionMotor {

    if (nuevo.toInt() == Declarantes.Declarante.toInt()) {
      return Aplicacion.getmResource().getString("menu.declarante");
    } else if (nuevo.toInt() == Declarantes.Conyuge.toInt()) {
      return Aplicacion.getmResource().getString("menu.conyuge");
    } else if (nuevo.toInt() == Declarantes.UnidadFamiliar.toInt()) {
      // Here the family unit maps to "menu.conjunta", not the "menu.unidadf" used by toString.
      return Aplicacion.getmResource().getString("menu.conjunta");
    } else {
      // Tengo que buscarme el nombre del hijo.

			for (int i=1; i<=(Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS")); i++) {
      	if (nuevo.toInt() ==
						(Declarantes.parseInt(20 + i * 10).toInt()))
        return Aplicacion.getmResource().getString("menu.hijo" + i);
	  	}
	  	// The fallback is upper-case "ERROR", unlike the "Error" returned by toString.
	  	return "ERROR";
    }

  }


}
/********************************************************************
 * Fin de la clase Declarantesi18n.
 ********************************************************************/
