package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.io.Serializable;

/*******************************************************************************
 * Esta clase contiene la implementación de los metodos de apoyo para la
 * importacion
 */
public class ImportacionRentaFunciones implements Serializable {

	private static final long serialVersionUID = 4561147546589579760L;

	private static ImportacionRentaFunciones instanciaFunciones = null;

	/** Objeto comun de todos los modelos */
	protected IFuncionesUtiles funcionesUtiles = null;

	private ImportacionRentaFunciones() {
		super();
	}

	/***************************************************************************
	 * Obtiene la instancia del singleton de las funciones de la importacion
	 */
	public static ImportacionRentaFunciones getInstanciaFunciones() {

		if (instanciaFunciones == null) {
			instanciaFunciones = new ImportacionRentaFunciones();
		}
		return instanciaFunciones;
	}

	/***************************************************************************
	 * Obtiene la referencia a las funciones útiles del motor
	 */
	public IFuncionesUtiles getFuncionesUtiles() throws Exception {

		// Fetched from the factory on first use and cached for later calls.
		if (funcionesUtiles == null) {
			funcionesUtiles = PFTW_MTRC_Factory.getFuncionesUtiles();
		}
		return funcionesUtiles;
	}

	/***************************************************************************
	 * Método que convierte la opción en String con el literal que se asociará
	 * con el indicador de titular/pagador
	 * 
	 */
	public String conversorTitular(final String opcion) throws Exception {
		String titular = "";

		switch (Integer.valueOf(opcion).intValue()) {
			case 0:
				titular = "";
				break;
			case 1:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.comun")).toUpperCase();
				break;
			case 2:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.declarante")).toUpperCase();
				break;
			case 3:
				// Ó and Ò are replaced with O after upper-casing as well as the accent removal, so
				// the conjuge label comes out as plain ASCII.
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.conyuge")).toUpperCase()
					.replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
				break;
			case 4:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.hijo1")).toUpperCase();
				break;
			case 5:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.hijo2")).toUpperCase();
				break;
			case 6:
				// Children 3 and 4 reuse the generic "menu.hijo" text and add the number, while 1
				// and 2 have their own keys.
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.hijo")).toUpperCase() + "3";
				break;
			case 7:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.hijo")).toUpperCase() + "4";
				break;
			case 8:
				titular = "HIJO5";
				break;
			case 9:
				titular = "REST";
				break;
			default:
				break;
		}
		return titular;
	}

	/***************************************************************************
	 * Método que convierte la opción en String con el literal que se asociará
	 * con el indicador de titular/pagador para la reducción
	 * 
	 */
	public String conversorTitularRedudico(final String opcion) throws Exception {
		String titular = "";

		switch (Integer.valueOf(opcion).intValue()) {
			case 0:
				titular = "";
				break;
			case 1:
				titular = getFuncionesUtiles().cadenaSinTildes(Aplicacion.getString("menu.comun")).toUpperCase();
				break;
			case 2:
				titular = "D.";
				break;
			case 3:
				titular = "C.";
				break;
			case 4:
				titular = "H1";
				break;
			case 5:
				titular = "H2";
				break;
			case 6:
				titular = "H3";
				break;
			case 7:
				titular = "H4";
				break;
			case 8:
				titular = "H5";
				break;
			case 9:
				titular = "R.";
				break;
			default:
				break;
		}
		return titular;
	}

}
