/*
 * Runs two Traductor table listings, each between its own connect and disconnect: the plain
 * methods, then their M counterparts.
 */
package es.selbezo.pare.re11;

import es.selbezo.pare.re11.datos.Traductor;

public class Traducir {
	public static void main(String[] args) {
		Traductor traductor= new Traductor();
		traductor.conectar();
		traductor.listarTablasNuevas();
		traductor.desconectar();
		traductor.conectarM();
		traductor.listarTablasNuevasM();
		traductor.desconectarM();
		
	}

}
