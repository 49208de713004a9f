/*
 * Writes the test model to disk, loads it into the engine, opens a session on a new declaration
 * and prints what the rules leave behind. Control runs from writing the model files to loading the
 * model, then to adding a session and opening its data source. Only after that can partidas be
 * changed. Both arguments are optional: the directory defaults to target/ejemplo-motor and the
 * amount to 1500.
 */
package es.selbezo.pftw.mtrc.prueba;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;

import java.io.File;

/**
 * Ejemplo de uso del motor: escribe el modelo de prueba en <directorio>/ModeloPrueba.mtrr
 * y ModeloPrueba_clases.mtrr, lo carga como lo hace un programa, abre una sesion sobre una
 * declaracion nueva, da valores a partidas (las reglas calculan la cuota) y lista los errores.
 * <p>
 * Uso: EjemploMotor [directorio] [importe]
 */
public final class EjemploMotor {

	private EjemploMotor() {
	}

	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "target/ejemplo-motor");
		String importe = args.length > 1 ? args[1] : "1500";
		// The result of mkdirs is ignored; if the directory cannot be made, the failure shows up
		// when the model is written.
		dir.mkdirs();

		IMotor motor = FactoriaMotor.getMotor();
		File mtrr = ModeloDePrueba.escribir(dir, "ModeloPrueba");
		System.out.println("Modelo escrito en " + mtrr.getAbsolutePath());
		IModelo modelo = ModeloDePrueba.cargar(motor, mtrr);
		// addSesion returns the key that getSesion needs together with the model name, so a
		// session only exists once the model is loaded.
		ISesion sesion = motor.getSesion(motor.addSesion(modelo), ModeloDePrueba.MODELO);
		// Null opens an empty declaration rather than a saved document.
		sesion.abrirConexionOrigenDatos(null);

		// partidaModificada runs the partida's rules, so CUOTA is filled from IMPORTE and errors
		// are collected instead of the value simply being stored.
		sesion.getGestionReglas().partidaModificada("NIF", "12345678Z");
		sesion.getGestionReglas().partidaModificada("IMPORTE", importe);
		System.out.println("NIF     = " + sesion.getOperaciones().obtenerPartidaString("NIF"));
		System.out.println("IMPORTE = " + sesion.getOperaciones().obtenerPartidaString("IMPORTE"));
		System.out.println("CUOTA   = " + sesion.getOperaciones().obtenerPartidaString("CUOTA"));
		for (IRegError error : sesion.getGestionReglas().getListaErroresEnReglas()) {
			System.out.println("Error " + error.getIdError() + ": " + error.getMsg());
		}
		motor.dispose();
	}
}
