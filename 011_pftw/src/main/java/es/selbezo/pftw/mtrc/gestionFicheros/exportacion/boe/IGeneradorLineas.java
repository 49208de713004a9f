package es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;

import java.util.List;
import java.util.Map;

/**
 * Generador de las líneas BOE de un registro (usado por {@link ExportacionBOE}).
 */
public interface IGeneradorLineas extends IAop {

	/**
	 * Genera las líneas de un registro de la tabla, por pares: línea BOE y línea auxiliar.
	 */
	public List<String> generaLinea(String nombreTabla, Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor;

	/**
	 * In GeneradorLineas, when this is off, the second line of each pair is returned empty rather
	 * than left out.
	 */
	public void setGenerarAuxiliar(boolean generarAuxiliar);

	public void setFicheroLogPrivado(String ficheroLogPrivado);

	public String getFicheroLogPrivado();

	public void clearMem();
}
