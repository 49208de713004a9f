/*
 * Abstract base for importing a tag-delimited tax-return file into the print engine returned by
 * Aplicacion.getMotorImpresion(). importarDeclaracion applies the MAXERRORES option, clears old
 * errors and loads the bytes into the BOE import utilities, then importar reads the file in order:
 * opening header, AUX block, the 26 page records, and the closing tag found from the end of the
 * file. All of these share the utilities' read cursor and error list, and a run succeeds only if
 * that list ends up empty. The public validarEstablecer family checks single field values,
 * reformats them and stores them in the engine. Each store result is ANDed into
 * debenSaltarReglasDeRegistroT10001. importar saves the subclass's discriminant and closed-field
 * flag before a run and restores them afterwards.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.EstructuraDatosParaImpresion;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.tipos.Caracter;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public abstract class ImportacionRenta implements Serializable {

	private static final long serialVersionUID = 7761091884697047076L;

	/**
	 * Created on first use by getFuncionesUtiles and reused after that.
	 */
	protected IFuncionesUtiles funcionesUtiles = null;

	/**
	 * Holds the loaded file, the read cursor and the error and warning lists that every import and
	 * validation method here reads and writes. dispose sets it back to null, and the next getter
	 * call then fetches a new one from the factory.
	 */
	protected IImportacionBOE utilidadesImportacionBoe = null;

	/**
	 * Acumula si las partidas importadas se han establecido correctamente en
	 * el motor.
	 */
	protected boolean debenSaltarReglasDeRegistroT10001 = true;

	/**
	 * Read by validarEstablecer: while true, any NUM_PAGINAS_ field whose value is not "0" adds a
	 * TOCOM error.
	 */
	protected boolean esComplementaria = false;

	/**
	 * Static, so it is shared by every instance. esCorrectaEntrada2 prints its debug message only
	 * while this is set.
	 */
	private static boolean flagComprobacionesMI = false;

	/** Si está activo se escribe en fichero cada partida con su código de error */
	public static boolean flagGeneraListaErrores = false;

	/**
	 * Passed as tipoTitular to validarEstablecerTitular, where 1 selects conversorTitular.
	 */
	public static final int TIPO_TITULAR = 1;

	/**
	 * Passed as tipoTitular to validarEstablecerTitular, where 2 selects conversorTitularRedudico.
	 */
	public static final int TIPO_TITULAR_CORTO = 2;

	/**
	 * Static stream shared by all instances. escribeEnFichero opens it on its first write.
	 */
	static FileOutputStream fos;

	/**
	 * importar reads this before changing the discriminant and writes it back through
	 * setDiscriminante in its finally block.
	 */
	public abstract String getDiscriminante() throws MtrrException;

	/**
	 * importar saves this value, forces the flag to true for the run, then restores the saved
	 * value in finally.
	 */
	public abstract boolean isErrorPartidaModificadaSobreCampoCerrado()
			throws MtrrException;

	/**
	 * importar always adds "I", and adds "P" as well when importing a principal or complementary
	 * return.
	 */
	public abstract void addDiscriminante(String codigo) throws MtrrException;

	public abstract void setErrorPartidaModificadaSobreCampoCerrado(
			boolean erroModificadoSobreCampoCerrado) throws MtrrException;

	public abstract String obtenerPartida(String nombrePartida)
			throws MtrrException;

	public abstract void setDiscriminante(String discriminante)
			throws MtrrException;

	public abstract IImportacion.ResultadoAddReg anniadirRegistro(String nombrePartida)
			throws MtrrException;

	public abstract boolean partidaModificada(String nombrePartida,
			String nuevoValor, String valorAnterior, String valorNuevo,
			String valueTag, String pagina) throws MtrrException;

	public abstract void hacerSaltarReglasDeRegistro(
			String nombreFicheroImportacion, String paginaPrincipal)
			throws MtrrException;

	/**
	 * comunImportarDeclaracion asks for "MAXERRORES" and uses only the first element's toString.
	 */
	public abstract List<?> getOpcion(String nombreOpcion) throws MtrrException;

	/**
	 * 
	 * @return IImportacionBOE
	 * @throws Exception
	 */
	public IImportacionBOE getUtilidadesImportacionBoe() throws Exception {
		// Fetched from the factory on the first call and then reused. All code here reaches the
		// utilities through this getter, so every stage of one import works on the same buffer and
		// error lists.
		if (utilidadesImportacionBoe == null)
			utilidadesImportacionBoe = PFTW_MTRC_Factory
					.getUtilidadesImportacionBoe();
		return utilidadesImportacionBoe;
	}

	/**
	 * 
	 * @param utilidadesImportacionBoe
	 */
	public void setUtilidadesImportacionBoe(
			IImportacionBOE utilidadesImportacionBoe) {
		// Replacing the instance also replaces the loaded file, the cursor position and the error
		// lists that later calls will see.
		this.utilidadesImportacionBoe = utilidadesImportacionBoe;
	}

	/**
	 * 
	 * @return IFuncionesUtiles
	 * @throws Exception
	 */
	public IFuncionesUtiles getFuncionesUtiles() throws Exception {
		// Same lazy pattern as the import utilities: fetched from the factory on the first call
		// and then cached.
		if (funcionesUtiles == null)
			funcionesUtiles = PFTW_MTRC_Factory.getFuncionesUtiles();
		return funcionesUtiles;
	}

	/**
	 * Permite obtener la lista de errores de importación.
	 * 
	 * @return List<IRegError>
	 * @throws Exception
	 */
	public List<IRegError> getListaErrores() throws Exception {
		// This list receives errors from importar and from the validar methods alike. It is
		// emptied by limpiaErroresYWarnings when the next comunImportarDeclaracion runs.
		return getUtilidadesImportacionBoe().getListaErrores();
	}

	/**
	 * Permite obtener la lista de warnings de importación.
	 * 
	 * @return List<IRegError>
	 * @throws Exception
	 */
	public List<IRegError> getListaWarnings() throws Exception {
		// Warnings are kept apart from errors, so they never affect the final success test in
		// importar.
		return getUtilidadesImportacionBoe().getListaWarnings();
	}

	/**
	 * Utilidad que realiza las tareas comunes a la importaci&oacute;n de
	 * declaraciones. La utiliza importarDeclaracion.
	 * 
	 * @param fichero
	 * @param enPrincipal
	 * @param enComplementaria
	 * @throws Exception
	 * @return boolean
	 */
	protected boolean comunImportarDeclaracion(byte[] fichero,
			boolean enPrincipal, boolean enComplementaria) throws Exception {

		// Recogemos la opción del número máximo de errores de la aplicación.
		List temp = getOpcion("MAXERRORES");
		// The option is optional: if it is null or empty, the utilities keep their current limit.
		// A value such as "50" sets the limit to 50. A value that is not numeric makes
		// Integer.valueOf throw NumberFormatException before anything is loaded.
		if (temp != null && temp.size() > 0)
			getUtilidadesImportacionBoe().setNumeroMaximoDeErrores(
					Integer.valueOf(temp.get(0).toString()));

		// Errors are cleared before the new file is loaded so that those from a previous import do
		// not carry over. importar fails whenever any error at all remains in the list.
		getUtilidadesImportacionBoe().limpiaErroresYWarnings();
		// The bytes must be loaded before importar runs, because importar reads from the cursor of
		// this same utilities instance.
		getUtilidadesImportacionBoe().establecerFichero(fichero);

		return importar(enPrincipal, enComplementaria);
	}

	/**
	 * Importación del fichero de la declaración principal. Se llama al método
	 * comunImportarDeclaracion.
	 * 
	 * @throws Exception
	 */
	public boolean importarDeclaracion(byte[] fichero) throws Exception {
		// With both flags false, no "P" discriminant is added, an unexpected leading non-character
		// is skipped instead of raising EMALREG, and no H/E error scan is done.
		return comunImportarDeclaracion(fichero, false, false);
	}

	/**
	 * Versión diferente de importar declaración que no usa el modelo de
	 * importación para obtener todas las partidas de la declaración, pero si lo
	 * utiliza para hacer las comprobaciones.
	 * 
	 * @param pathFichero
	 * @param pagina
	 * @param arrayParaEliminarContadores
	 * @throws Exception
	 */
	public void importarDeclaracionPorPag(String pathFichero, String pagina,
			List<String> arrayParaEliminarContadores) throws Exception {

		// The full structural import runs first only when EstructuraDatosParaImpresion's flag is
		// set, and a false result stops here before any page work. With the flag off, the page
		// importers work on whatever file the utilities already hold.
		if (EstructuraDatosParaImpresion.isFlagComprobacionesMI()) {

			// file2bytesISO reads the path into bytes, which then go through the normal
			// comunImportarDeclaracion path with both flags false.
			if (!importarDeclaracion(getFuncionesUtiles().file2bytesISO(pathFichero)))
				return;

		}

		// Admitimos negativos con formato N00000000 y positivos con los 0 a la
		// izquierda
		try {
			// These tolerances are set before any page is processed. A failure here is only
			// printed, so the page importers still run.
			getUtilidadesImportacionBoe().setAdmitoN00000000(true);
			getUtilidadesImportacionBoe().setEsNumeroPositivoCon0(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// EMPEZAMOS POR LA PAGINA 1:
		new ImportacionRentaPag01(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 2:
		new ImportacionRentaPag02(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 3:
		new ImportacionRentaPag03(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 4:
		new ImportacionRentaPag04(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 5:
		new ImportacionRentaPag05(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 6:
		new ImportacionRentaPag06(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 7:
		new ImportacionRentaPag07(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 8:
		new ImportacionRentaPag08(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 9:
		new ImportacionRentaPag09(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 10:
		new ImportacionRentaPag10(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 11:
		new ImportacionRentaPag11(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 12:
		new ImportacionRentaPag12(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 13:
		new ImportacionRentaPag13(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 14:
		new ImportacionRentaPag14(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 15:
		new ImportacionRentaPag15(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 16:
		new ImportacionRentaPag16(pagina,
				getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 17:
		new ImportacionRentaPag17(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 18:
		new ImportacionRentaPag18(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 19:
		new ImportacionRentaPag19(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 20:
		new ImportacionRentaPag20(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 21:
		new ImportacionRentaPag21(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// SEGUIMOS POR LA 22:
		new ImportacionRentaPag22(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// Each page object is created and then discarded, so its constructor does the work. Pages
		// 1 to 26 run in order on the same utilities instance and share the error list. Pages 3 to
		// 11 and 17 to 25 also receive arrayParaEliminarContadores.
		new ImportacionRentaPag23(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		new ImportacionRentaPag24(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		new ImportacionRentaPag25(pagina,
				arrayParaEliminarContadores, getUtilidadesImportacionBoe());

		// Page 26 is the last one and, like pages 1, 2 and 12 to 16, does not receive the counters
		// list.
		new ImportacionRentaPag26(pagina,
				getUtilidadesImportacionBoe());

	}

	/**
	 * 
	 * @param pagina
	 * @param codigo
	 * @return
	 * @throws Exception
	 */
	public String getErrorXLS(String pagina, int codigo) throws Exception {
		// Builds a code from "E", the page padded with '0' to two characters, the code number
		// padded with '0' to three characters, and a trailing "0". When both fit, the result is 7
		// characters long.
		return "E" + getFuncionesUtiles().rellena(pagina, '0', 2, true)
				+ getFuncionesUtiles().rellena(String.valueOf(codigo), '0', 3, true)
				+ "0";
	}

	/**
	 * 
	 */
	public void dispose() {
		// Any exception is swallowed, so dispose never throws. The field is set to null only when
		// the utilities' own dispose returns normally.
		try {
			// The field is tested directly so that a dispose call does not create a new instance
			// just to dispose of it.
			if (utilidadesImportacionBoe != null)
				getUtilidadesImportacionBoe().dispose();
			utilidadesImportacionBoe = null;
		} catch (Exception ex) {
		}
	}

	/**
	 * Importa el fichero establecido: comprueba la cabecera, la parte
	 * auxiliar, los registros de las páginas y el final del fichero.
	 * 
	 * @return boolean : true correcta, false error.
	 * @param enPrincipal
	 * @param enComplementaria
	 * @throws Exception
	 * 
	 */
	public boolean importar(boolean enPrincipal, boolean enComplementaria)
			throws Exception {

		// Starts true. Each failed stage returns false at once, and the last step also ANDs in
		// whether the error list is empty.
		boolean importado = true;

		// Both values are read before the try block so that the finally block can restore them
		// even if an exception escapes.
		String discriminante = getDiscriminante();
		Boolean errorModCampoCerrado = isErrorPartidaModificadaSobreCampoCerrado();

		try {

			// Reset for every run. validarEstablecer and validarEstablecerTitular AND each store
			// result into it, and the H/E scan below can turn it false.
			debenSaltarReglasDeRegistroT10001 = true;

			// Discriminante de importación.
			addDiscriminante("I");

			// Discriminante de importación de principal.
			if (enPrincipal || enComplementaria)
				addDiscriminante("P");

			// Raised for the whole run. The finally block puts back the value saved in
			// errorModCampoCerrado.
			setErrorPartidaModificadaSobreCampoCerrado(true);

			// Never incremented here, so EMALREG and EMALEMP from this method are always filed
			// under record "0".
			int numeroRegistro = 0;

			// Becomes 1 as soon as any character other than end-of-file is read. It stays 0 only
			// for an empty file, which leads to EMALEMP below.
			int necesarioEncontrarAlgunoPrincipal = 0;

			// Comenzamos importando las páginas
			do {

				// A null character ends the loop in the same way EOF does.
				Caracter caracter = getUtilidadesImportacionBoe().getSiguienteCaracter();
				if (caracter == null)
					break;

				// Final del fichero:
				if (caracter.getTipoCaracter() == Caracter.TipoCaracter.EOF)
					break;

				necesarioEncontrarAlgunoPrincipal = 1;

				// A printable character marks the start of the header. The cursor steps back one
				// place so importarCabecera reads all 17 characters. The four stages must run in
				// this order because each one continues from where the previous one left the
				// cursor. comprobarFinalCabecera is the exception: it jumps to the end of the
				// file.
				if (caracter.getTipoCaracter() == Caracter.TipoCaracter.CARACTER) {

					// Retrocedemos una posición
					getUtilidadesImportacionBoe().retrocedeCaracteres(1);

					// Si la cabecera es errónea no se analiza nada más.
					if (!importarCabecera()) {
						importado = false;
						return importado;
					}

					if (!importarAux()) {
						importado = false;
						return importado;
					}

					if (!comprobarDatos()) {
						importado = false;
						return importado;
					}

					if (!comprobarFinalCabecera()) {
						importado = false;
						return importado;
					}

				} else if (enPrincipal && !enComplementaria
						&& caracter.getChrAsInteger() != -1) {

					// Only a principal-only import rejects a leading non-printable character, and
					// only when its value is not -1. In all other modes such characters are
					// skipped and the loop reads the next one.
					IRegError error = new RegError();
					error.inicializaRegError("EMALREG", "");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(
							String.valueOf(numeroRegistro), error);

					importado = false;

					return importado;
				}
			} while (!getUtilidadesImportacionBoe().isEof());

			// El fichero está vacío.
			if (necesarioEncontrarAlgunoPrincipal == 0) {

				// Reached when the first character read was already null or EOF.
				IRegError error = new RegError();
				error.inicializaRegError("EMALEMP", "");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIAL");
				getUtilidadesImportacionBoe().addError(
						String.valueOf(numeroRegistro), error);

				importado = false;

				return importado;
			}

			if (!getUtilidadesImportacionBoe().isErroresPrevios()) {
			}

			// Si hay algún error de tipo H o E no se saltan las reglas de
			// registro.
			if (enPrincipal) {
				// For a principal import the flag is kept only if no recorded error has type H or
				// E (in either case). Errors of any other type leave it unchanged.
				if (debenSaltarReglasDeRegistroT10001) {
					// Recorro a ver si hay algún error
					List<IRegError> errores = getUtilidadesImportacionBoe()
							.getListaErrores();
					for (IRegError error : errores) {
						if (error.getTipoError().equalsIgnoreCase("H")
								|| error.getTipoError().equalsIgnoreCase("E")) {
							debenSaltarReglasDeRegistroT10001 = false;
							break;
						}
					}
				}
			}
			// Any remaining error makes the import fail, whatever its type, even if every stage
			// returned true.
			importado &= getUtilidadesImportacionBoe().getListaErrores().size() == 0;

		} catch (Exception ex) {
			// Rethrown unchanged. The finally block still restores the discriminant and the
			// closed-field flag.
			throw ex;
		} finally {
			// Restituimos el discriminante y el error de modificación.
			setDiscriminante(discriminante);
			setErrorPartidaModificadaSobreCampoCerrado(errorModCampoCerrado);
		}

		return importado;
	}

	/**
	 * Comprueba la cabecera del fichero.
	 * 
	 * @return boolean : true si la cabecera es correcta, false de lo contrario.
	 */
	private boolean importarCabecera() throws Exception {
		try {
			// Exactly 17 characters are read and compared with "<T1000" + ejercicio + periodo +
			// "0000>". Since the fixed parts take 11 characters, a match requires ejercicio and
			// periodo to total 6 characters.
			StringBuffer cabecera = new StringBuffer(
					getUtilidadesImportacionBoe().getSiguientesCaracteres(17));
			String ejercicio = Aplicacion.getMotorImpresion().obtenerPartidaString(
					"T1_EJERCICIO");
			String periodo = Aplicacion.getMotorImpresion().obtenerPartidaString(
					"T1_PERIODO");
			String resultado = "<T1000".concat(ejercicio).concat(periodo).concat(
					"0000>");

			// This comparison is case-sensitive, unlike the check of the closing tag in
			// comprobarEjPeriodoCabecera.
			if (cabecera != null && cabecera.toString().length() == 17
					&& (cabecera.toString().equals(resultado)))
				return true;

			IRegError error = new RegError();
			error.inicializaRegError("ECAB1", "");
			error.setPropiedad("CLASE_ORIGEN_ERROR",
					"VALIDACIONESPECIAL");
			// Header errors are filed under record "0".
			getUtilidadesImportacionBoe().addError("0", error);

			return false;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Comprueba la parte auxiliar de la cabecera.
	 * 
	 * @return boolean : true si la cabecera auxiliar es correcta, false de lo
	 *         contrario.
	 */
	private boolean importarAux() throws Exception {
		try {
			String cabecera;

			// Consumir hasta llegar a un <.
			cabecera = getUtilidadesImportacionBoe().getSiguientesCaracteres(1);
			// Skips any characters up to the next '<' and then steps back one, so the read starts
			// at the '<'. The loop ends when a '<' is found, or with ECAB2 at end of file.
			while ((cabecera == null) || !cabecera.equals("<")) {
				if (getUtilidadesImportacionBoe().isEof()) {
					IRegError error = new RegError();
					error.inicializaRegError("ECAB2", "");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError("0", error);
					return false;
				}
				cabecera = getUtilidadesImportacionBoe()
						.getSiguientesCaracteres(1);
			}
			// Para que esté en la posición correcta.
			getUtilidadesImportacionBoe().retrocedeCaracteres(1);

			// After the step back, the 311-character read starts at the '<'. The block is accepted
			// only if all 311 characters are present and the read begins with "<AUX>" and ends
			// with "</AUX>".
			cabecera = new StringBuffer(getUtilidadesImportacionBoe()
					.getSiguientesCaracteres(311)).toString();

			if (cabecera != null && (cabecera.length() == 311
					&& cabecera.startsWith("<AUX>") && cabecera.endsWith("</AUX>")))
				return true;

			// Error de cabecera 2:
			if (!cabecera.startsWith("<AUX>")) {
				IRegError error = new RegError();
				error.inicializaRegError("ECAB2", "");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIAL");
				getUtilidadesImportacionBoe().addError("0", error);
			}

			// Error de cabecera 3:
			if (!cabecera.endsWith("</AUX>")) {
				IRegError error = new RegError();
				error.inicializaRegError("ECAB3", "");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIAL");
				getUtilidadesImportacionBoe().addError("0", error);
			}

			return false;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Comprobación del final del fichero con la cabecera.
	 * 
	 * @return boolean : true si la cabecera es correcta, false en otro caso.
	 */
	private boolean comprobarFinalCabecera() throws Exception {

		try {

			// The closing tag "</T1000" + ejercicio + periodo + "0000>" is 7 + 6 + 5 = 18
			// characters long, given the 6 characters of ejercicio and periodo that the opening
			// header requires.
			int longitudFinal = 18;

			String cabecera;
			Caracter caracter;

			int valida = 1;

			// Goes to the end of the file, moves back 18 characters, then searches backward for
			// '<'. Each read moves the cursor forward one place, so "back 2 then read" moves one
			// place back overall. For example, with two trailing bytes after the tag, the reads
			// land 2, then 1, then 0 places past the '<'.
			getUtilidadesImportacionBoe().irFinalFichero();
			getUtilidadesImportacionBoe().retrocedeCaracteres(longitudFinal);

			caracter = getUtilidadesImportacionBoe().getSiguienteCaracter();

			while (caracter.getChr() != '<') {
				getUtilidadesImportacionBoe().retrocedeCaracteres(2);
				caracter = getUtilidadesImportacionBoe()
						.getSiguienteCaracter();
			}
			// Undoes the read of the '<' so that the 18-character read starts on it.
			getUtilidadesImportacionBoe().retrocedeCaracteres(1);

			cabecera = new StringBuffer(getUtilidadesImportacionBoe()
					.getSiguientesCaracteres(longitudFinal)).toString();

			if (!comprobarEjPeriodoCabecera(cabecera))
				valida = 0;

			// The check also fails if any error is already recorded from earlier in the import,
			// and ECAB8 is then added on top of it.
			if (valida != 1 || getUtilidadesImportacionBoe()
					.getListaErrores().size() > 0) {

				IRegError error = new RegError();
				error.inicializaRegError("ECAB8", "");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIAL");
				getUtilidadesImportacionBoe().addError("0", error);

				return false;
			}

			return true;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Comprueba el ejercicio y el periodo en la cabecera.
	 * 
	 * @param cabecera
	 * @return boolean
	 * @throws Exception
	 */
	private boolean comprobarEjPeriodoCabecera(String cabecera) throws Exception {
		// The closing tag is compared ignoring case, against the same ejercicio and periodo values
		// used for the opening header.
		String ejercicio = Aplicacion.getMotorImpresion().obtenerPartidaString(
				"T1_EJERCICIO");
		String periodo = Aplicacion.getMotorImpresion().obtenerPartidaString(
				"T1_PERIODO");

		String resultado = "</T1000".concat(ejercicio).concat(periodo).concat(
				"0000>");

		if (!cabecera.equalsIgnoreCase(resultado))
			return false;

		return true;
	}

	/**
	 * Otras comprobaciones.
	 * 
	 * @return boolean : true si los datos son todos correctos, false en otro
	 *         caso.
	 */
	private boolean comprobarDatos() throws Exception {

		try {

			// registro[k] becomes true once record k+1 has passed its length check.
			boolean registro[] = { false, false, false, false, false, false,
					false, false, false, false, false, false, false, false,
					false, false, false, false, false, false, false, false,
					false, false, false, false };

			// numeroDeCampos[k] sets the length check for record k+1: from the start of its tag,
			// numeroDeCampos[k] - 2 characters are read and must end with the matching closing
			// tag. For example, record 1 needs 1806 characters ending in "</T10001>".
			int numeroDeCampos[] = { 1808, 1225, 605, 852, 1244, 1042, 1184,
					1223, 1075, 1344, 536, 410, 710, 500, 782, 444, 528, 689,
					1619, 371, 727, 826, 754, 589, 425, 126 };

			String cabecera;

			// Comenzamos la lectura de la página por la cabecera.
			String[] campos = { "<T10001>", "<T10002>", "<T10003>", "<T10004>",
					"<T10005>", "<T10006>", "<T10007>", "<T10008>", "<T10009>",
					"<T10010>", "<T10011>", "<T10012>", "<T10013>", "<T10014>",
					"<T10015>", "<T10016>", "<T10017>", "<T10018>", "<T10019>",
					"<T10020>", "<T10021>", "<T10022>", "<T10023>", "<T10024>",
					"<T10025>", "<T10026>" };

			// Incrementamos el contador del registro.
			for (int i = 0; i <= campos.length; i++) {

				// La longitud del registro de la cabecera.
				int longReg = 8;

				// Consumir hasta llegar a un <.
				cabecera = getUtilidadesImportacionBoe().getSiguientesCaracteres(
						1);
				// Skips to the next '<'. Reaching EOF first adds EMALREG under record i + 1.
				while ((cabecera == null) || !cabecera.equals("<")) {
					if (getUtilidadesImportacionBoe().isEof()) {
						IRegError error = new RegError();
						error.inicializaRegError("EMALREG", "");
						error.setPropiedad("CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(i + 1), error);
						return false;
					}
					cabecera = getUtilidadesImportacionBoe()
							.getSiguientesCaracteres(1);
				}
				// Para que esté en la posición correcta.
				getUtilidadesImportacionBoe().retrocedeCaracteres(1);
				cabecera = getUtilidadesImportacionBoe()
						.getSiguientesCaracteres(longReg);

				// The tag repeats the record just accepted, so i steps back to it and this is
				// treated as a complementary repeat. If the page is not in the complementary list,
				// a following 'C' gives ECOMPL1 and anything else gives EREGDUP.
				if (i > 0 && cabecera.equals(campos[i - 1])) {

					// Por si viene el campo de complementaria.
					{

						i--;
						// Comprobamos, si el registo no es duplicado, si está
						// permitida la complementaria.
						if (!Pdf100.getListadoPaginasConComplementarias()
								.contains(campos[i])) {

							if (getUtilidadesImportacionBoe()
									.getSiguientesCaracteres(1)
									.equalsIgnoreCase("C")) {

								IRegError error = new RegError();
								error.inicializaRegError(
										"ECOMPL1", "");
								error.setPropiedad(
										"CLASE_ORIGEN_ERROR",
										"VALIDACIONESPECIAL");
								getUtilidadesImportacionBoe().addError(
										String.valueOf(i + 1), error);

								return false;

							} else {

								IRegError error = new RegError();
								error.inicializaRegError(
										"EREGDUP", "");
								error.setPropiedad(
										"CLASE_ORIGEN_ERROR",
										"VALIDACIONESPECIAL");
								getUtilidadesImportacionBoe().addError(
										String.valueOf(i + 1), error);

								return false;

							}
						}

						// For a page that allows complementaries, the character after the repeated
						// tag is only peeked at. A space gives EREGDUP, anything other than 'C'
						// gives the page's code ending 005, and 'C' goes on to the length check
						// for the same record.
						String temp;
						// El registro repetido debe venir marcado con C.
						temp = getUtilidadesImportacionBoe()
								.getSiguientesCaracteres(1);

						getUtilidadesImportacionBoe().retrocedeCaracteres(1);

						if (temp.equalsIgnoreCase(" ")) {

							IRegError error = new RegError();
							error.inicializaRegError(
									"EREGDUP", "");
							error.setPropiedad(
									"CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);

							return false;
						} else if (!temp.equals("C")) {

							String codigoError = getErrorXLS(
									String.valueOf(i + 1), 5);
							IRegError error = new RegError();
							error.inicializaRegError(codigoError, "");
							error.setPropiedad(
									"CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);

							return false;
						}

					}

				} else {

					// Comprobamos que no está alterado el orden en las
					// complementarias. Y de paso que viene completa la página
					// obligatoria.
					if (i < campos.length) {
						// Moves i forward to the record whose tag was read. Records it passes over
						// are treated as absent optional pages.
						do {
							if (cabecera.equals(campos[i]))
								break;
							i++;
						} while (i <= campos.length - 1);

						// No se ha encontrado la cabecera.
						if (i > campos.length - 1) {
							// No later record has this tag, and i is now 26. EPAGOBL is reported
							// if the last record was never read, otherwise EMALORD. Both are filed
							// under 27.
							if (!registro[i - 1]) {

								IRegError error = new RegError();
								error.inicializaRegError("EPAGOBL",
										"");
								error.setPropiedad(
										"CLASE_ORIGEN_ERROR",
										"VALIDACIONESPECIAL");
								getUtilidadesImportacionBoe().addError(
										String.valueOf(i + 1), error);

								return false;
							}

							IRegError error = new RegError();
							error.inicializaRegError("EMALORD", "");
							error.setPropiedad(
									"CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);

							return false;
						}
					} else if (cabecera.equals("</T10002"))
						return true;

					// Comprobamos el carácter que sigue a la cabecera.
					String temp;

					// The character after a first-time tag must be a space. It is only peeked at
					// and then stepped back over.
					temp = getUtilidadesImportacionBoe()
							.getSiguientesCaracteres(1);
					getUtilidadesImportacionBoe().retrocedeCaracteres(1);

					// A 'C' after a first-time tag gives ECOMPL2 if the page allows
					// complementaries, and ECOMPL1 if it does not.
					if (temp.equalsIgnoreCase("C")) {

						if (Pdf100.getListadoPaginasConComplementarias()
								.contains(campos[i])) {

							IRegError error = new RegError();
							error.inicializaRegError(
									"ECOMPL2", "");
							error.setPropiedad(
									"CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);

							return false;
						} else {

							IRegError error = new RegError();
							error.inicializaRegError(
									"ECOMPL1", "");
							error.setPropiedad(
									"CLASE_ORIGEN_ERROR",
									"VALIDACIONESPECIAL");
							getUtilidadesImportacionBoe().addError(
									String.valueOf(i + 1), error);

							return false;
						}
					} else if (!temp.equals(" ")) {

						// Any other character gives this page's character-format code, for example
						// with code 5 through getErrorXLS.
						String codigoError = getErrorXLS(String.valueOf(i + 1),
								5);
						IRegError error = new RegError();
						error.inicializaRegError(codigoError, "");
						error.setPropiedad(
								"CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(i + 1), error);

						return false;
					}
				}

				// Steps back to the start of the tag so that the length read covers the tag as
				// well. "</" + substring(1, 7) + ">" turns "<T10003>" into "</T10003>".
				if (i < campos.length && cabecera.equals(campos[i])) {
					getUtilidadesImportacionBoe()
							.retrocedeCaracteres(longReg);

					// Comprobamos la longitud de los datos del registro.
					if (!getUtilidadesImportacionBoe()
							.getSiguientesCaracteres(numeroDeCampos[i] - 2)
							.toString()
							.endsWith(
									"</"
											+ campos[i].substring(1,
													longReg - 1)
											+ ">")) {

						// The code is "EFCNS" followed by the record number padded with '0' to two
						// characters.
						IRegError error = new RegError();
						error
								.inicializaRegError(
										"EFCNS"
												+ getFuncionesUtiles().rellena(
														String.valueOf(i + 1), '0',
														2, true), "");
						error.setPropiedad(
								"CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(i + 1), error);

						return false;
					}
					registro[i] = true;
				} else {
					// Comprobamos que no haya algún registro de más.
					getUtilidadesImportacionBoe()
							.retrocedeCaracteres(longReg);

					// Steps back over the 8 characters that were read. The tag is rejected as
					// EMALREG if i is past the last record or the tag does not have the form
					// "<T100...>".
					if (i >= campos.length || !cabecera.startsWith("<T100") || !cabecera.endsWith(">")) {

						IRegError error = new RegError();
						error.inicializaRegError("EMALREG",
								"");
						error.setPropiedad(
								"CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(i + 1), error);

						return false;
					}

					// Y que al menos se complete la página obligatoria.
					if (registro[i] == false
							&& Pdf100.getListadoPaginasObligatorias().contains(
									campos[i])) {

						IRegError error = new RegError();
						error.inicializaRegError("EPAGOBL",
								"");
						error.setPropiedad(
								"CLASE_ORIGEN_ERROR",
								"VALIDACIONESPECIAL");
						getUtilidadesImportacionBoe().addError(
								String.valueOf(i + 1), error);

						return false;
					}
				}
			}
			// Reached after the loop has handled index 26, which checks what follows the last
			// record.
			return true;

		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Valida los caracteres de un campo de complementaria. Si el valor no está
	 * vacío (todo ceros) se registra un error.
	 * 
	 * @param pagina
	 * @param numReg
	 * @param campo
	 * @param tipoDatos
	 * @param nombre
	 * @param valor
	 * @param numeroDecimales
	 * @throws Exception
	 * @return boolean
	 */
	public boolean validarComplementaria(String pagina, int numReg,
			String campo, IImportacion.TipoDatosEstandarChrs tipoDatos,
			String nombre, String valor, int numeroDecimales) throws Exception {

		boolean exito = true;

		String valueTagEstablecer = null;

		// The error code is built from the page and record numbers, for example through
		// getErrorXLS("3", 12).
		String codigoError = getErrorXLS(pagina, numReg);

		StringBuffer temp = new StringBuffer(valor);

		// The validator receives temp as a StringBuffer, so the zero test below sees temp exactly
		// as it is after the call.
		if (!getUtilidadesImportacionBoe().validaCaracteresCampo(pagina, temp,
				campo, codigoError, valueTagEstablecer, tipoDatos)) {
			// The last error in the list is tagged as a character-validation error, along with its
			// data type.
			int numError = getUtilidadesImportacionBoe().getListaErrores()
					.size();
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("tipodato", tipoDatos.toString());
			exito = false;
		} else {

			// A complementary field counts as empty when nothing but spaces remains after the
			// zeros are removed: "000 00" is accepted, while "00120" adds an error. Adding this
			// error does not change exito, so the method still returns true.
			if (temp.toString().replaceAll("0", "").trim().length() == 0) {
				// Todo relleno de ceros se considera vacío
			} else {
				IRegError error = new RegError();
				error.inicializaRegError(codigoError, "");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONESPECIALCOMPLEMENTARIA");
				error.setPropiedad("tipodato", tipoDatos.toString());
				getUtilidadesImportacionBoe().addError(pagina, error);
			}

		}
		return exito;
	}

	/**
	 * Permite establecer un valor concreto verificando que los caracteres son
	 * correctos.
	 * 
	 * @param pagina
	 * @param numReg
	 * @param campo
	 * @param tipoDatos
	 * @param nombre
	 * @param valor
	 * @throws Exception
	 * @return boolean
	 */
	public boolean validarEstablecer(String pagina, int numReg, String campo,
			IImportacion.TipoDatosEstandarChrs tipoDatos, String nombre,
			String valor) throws Exception {
		// Numeric fields stored through this overload get 0 decimals.
		return validarEstablecer(pagina, numReg, campo, tipoDatos, nombre,
				valor, 0);
	}

	/**
	 * Permite establecer un valor concreto verificando que los caracteres son
	 * correctos.
	 * 
	 * @param pagina
	 * @param numReg
	 * @param campo
	 * @param tipoDatos
	 * @param nombre
	 * @param valor
	 * @param numeroDecimales
	 * @throws Exception
	 * @return boolean
	 */
	public boolean validarEstablecer(String pagina, int numReg, String campo,
			IImportacion.TipoDatosEstandarChrs tipoDatos, String nombre,
			String valor, int numeroDecimales) throws Exception {

		// exito becomes false only when validaCaracteresCampo rejects the value. Errors added
		// further down leave it true.
		boolean exito = true;
		boolean esValido = true;

		String valueTagEstablecer = null;

		String codigoError = getErrorXLS(pagina, numReg);

		StringBuffer temp = new StringBuffer(valor);

		// Se reducen los espacios dobles en los campos literales.
		if ((tipoDatos.equals(IImportacion.TipoDatosEstandarChrs.LITERAL_A) || tipoDatos
				.equals(IImportacion.TipoDatosEstandarChrs.LITERAL_AN))
				&& temp.toString().trim().contains("  ")) {
			// Runs before character validation. replaceAll replaces non-overlapping pairs of
			// spaces, so "A   B" (three spaces) becomes "A  B" (two spaces), not "A B".
			temp = new StringBuffer(temp.toString().replaceAll("  ", " "));
		}

		if (!getUtilidadesImportacionBoe().validaCaracteresCampo(pagina, temp,
				campo, codigoError, valueTagEstablecer, tipoDatos)) {
			int numError = getUtilidadesImportacionBoe().getListaErrores()
					.size();
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("tipodato", tipoDatos.toString());

			exito = false;
			esValido = false;
		}

		// Only a value that passed validation is reformatted and stored. A rejected value stores
		// nothing.
		if (esValido) {

			// E5AI4 and E5AI7 are split into the first 4 characters and the rest. Each part that
			// is not all zeros goes through formateaNumerico with 2 decimals and is printed again
			// with %.2f in the default locale. When both parts are non-zero they are joined with
			// "/". An all-zero value becomes "", and a value shorter than 4 characters makes
			// substring throw.
			if (nombre.equalsIgnoreCase("E5AI4")
					|| nombre.equalsIgnoreCase("E5AI7"))

				if (temp != null
						&& temp.toString().replaceAll("0", "").length() > 0) {
					String salida = "";

					String temp2 = temp.toString().substring(0, 4);
					String temp3 = temp.toString().substring(4,
							temp.toString().length());

					if (temp2 != null
							&& temp2.replaceAll("0", "").length() > 0)
						salida += new StringBuffer(String.format("%.2f",
								Double.valueOf(
										Double.parseDouble(getUtilidadesImportacionBoe()
												.formateaNumerico(temp2, Integer.valueOf(2))))))
								.toString();

					if (temp2 != null && temp2.replaceAll("0", "").length() > 0
							&& temp3 != null
							&& temp3.replaceAll("0", "").length() > 0)
						salida += "/";

					if (temp3 != null && temp3.replaceAll("0", "").length() > 0)
						salida += new StringBuffer(String.format("%.2f",
								Double.valueOf(
										Double.parseDouble(getUtilidadesImportacionBoe()
												.formateaNumerico(temp3, Integer.valueOf(2))))))
								.toString();

					temp = new StringBuffer(salida);

				} else {
					temp = new StringBuffer("");
				}

			else if (tipoDatos == IImportacion.TipoDatosEstandarChrs.LITERAL_NUM
					|| tipoDatos == IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO) {
				// Numeric types are formatted with numeroDecimales decimals, which is 0 when the
				// shorter overload is used.
				temp = new StringBuffer(getUtilidadesImportacionBoe()
						.formateaNumerico(temp.toString(),
								Integer.valueOf(numeroDecimales)));
			} else {
				// All other types are formatted by the utilities according to the field name and
				// the data type.
				temp = new StringBuffer(getUtilidadesImportacionBoe()
						.formateaValor(nombre, temp.toString(), tipoDatos));
			}

			// Applied after formatting, so a date formatted with '-' separators is stored with
			// '/'.
			if (tipoDatos == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL) {
				temp = new StringBuffer(temp.toString().replaceAll("-", "/"));
			}

			// SEXO_ fields accept H, M (in either case) or blank. Any other value adds an error
			// but is still stored below, and exito stays true.
			if (nombre.startsWith("SEXO_")) {
				String sexo = temp.toString().trim();
				if (sexo.equalsIgnoreCase("H") || sexo.equalsIgnoreCase("M")
						|| sexo.length() <= 0) {
				} else {
					IRegError error = new RegError();
					error
							.inicializaRegError(codigoError, "");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
					error.setPropiedad("tipodato", tipoDatos.toString());
					getUtilidadesImportacionBoe().addError(pagina, error);
				}
			} else if (nombre.equalsIgnoreCase("ESTADO_CIVIL_D")) {
				// Values 1 to 4 each set exactly one of the four marital-status flags and clear
				// the other three. Any other value adds an error. In both cases the field itself
				// is still stored below.
				if (temp.toString().equals("1")) {
					Aplicacion.getMotorImpresion().establecerPartida("SOLTERO_D", true);
					Aplicacion.getMotorImpresion().establecerPartida("CASADO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("VIUDO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("SEPARADO_D", false);
				} else if (temp.toString().equals("2")) {
					Aplicacion.getMotorImpresion().establecerPartida("SOLTERO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("CASADO_D", true);
					Aplicacion.getMotorImpresion().establecerPartida("VIUDO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("SEPARADO_D", false);
				} else if (temp.toString().equals("3")) {
					Aplicacion.getMotorImpresion().establecerPartida("SOLTERO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("CASADO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("VIUDO_D", true);
					Aplicacion.getMotorImpresion().establecerPartida("SEPARADO_D", false);
				} else if (temp.toString().equals("4")) {
					Aplicacion.getMotorImpresion().establecerPartida("SOLTERO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("CASADO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("VIUDO_D", false);
					Aplicacion.getMotorImpresion().establecerPartida("SEPARADO_D", true);
				} else {
					// Generamos el error.
					IRegError error = new RegError();
					error
							.inicializaRegError(codigoError,
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
					error.setPropiedad("tipodato", tipoDatos.toString());
					getUtilidadesImportacionBoe().addError(pagina, error);
				}
			} else if (nombre.equalsIgnoreCase("FORMADEVC")) {
				// Only 1 and 2 set an extra flag, and no flag is cleared. Any other value is
				// simply stored.
				if (temp != null && temp.toString().equals("1")) {
					Aplicacion.getMotorImpresion().establecerPartida("ID_DEVOLUCION",
							true);
				} else if (temp != null && temp.toString().equals("2")) {
					Aplicacion.getMotorImpresion().establecerPartida("ID_REN_DEV",
							true);
				}
			} else if (nombre.equalsIgnoreCase("ZQ1")) {
				// This branch returns early, so ZQ1 is never stored under its own name by the
				// general store below and is not written to the error list file. 1 stores ZQ1 as
				// true, 2 stores ZQ2 as true, and any other value adds an error and returns false.
				boolean ok = false;
				if (temp.toString().equalsIgnoreCase("1")) {
					debenSaltarReglasDeRegistroT10001 &= Aplicacion.getMotorImpresion()
							.establecerPartida("ZQ1", true);
					ok = true;
				} else if (temp.toString().equalsIgnoreCase("2")) {
					debenSaltarReglasDeRegistroT10001 &= Aplicacion.getMotorImpresion()
							.establecerPartida("ZQ2", true);
					ok = true;
				} else {
					// Generamos el error.
					IRegError error = new RegError();
					error
							.inicializaRegError(codigoError,
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
					error.setPropiedad("tipodato", tipoDatos.toString());
					getUtilidadesImportacionBoe().addError(pagina, error);
					ok = false;
				}

				return ok;

			} else if (nombre.equalsIgnoreCase("E1MNOR")) {
				// This branch also returns early: 1 stores E1MNOR as true, 2 stores E1MSIM as
				// true, and any other value returns false without adding an error.
				boolean ok = false;
				if (temp.toString().equalsIgnoreCase("1")) {
					debenSaltarReglasDeRegistroT10001 &= Aplicacion.getMotorImpresion()
							.establecerPartida("E1MNOR", true);
					ok = true;
				} else if (temp.toString().equalsIgnoreCase("2")) {
					debenSaltarReglasDeRegistroT10001 &= Aplicacion.getMotorImpresion()
							.establecerPartida("E1MSIM", true);
					ok = true;
				}

				return ok;

			} else if (nombre.equalsIgnoreCase("SALDOPA")
					&& pagina.equals("12")) {

				// The new value is compared numerically with the value the engine holds now. A
				// difference adds EDIS405, but the new value is still stored below.
				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS405",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("HCMBIAH")
					&& pagina.equals("12") && numReg > 6) {

				// Checked only for page 12 records after the sixth. The comparison works as for
				// SALDOPA.
				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS415",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("HPDTEAH")
					&& pagina.equals("12") && numReg > 7) {

				// Checked only for page 12 records after the seventh.
				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS416",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("CIEAUT")

			&& pagina.equals("15")

			&& numReg > 21) {

				// Checked only for page 15 records after the 21st. A changed value adds EDIS542.
				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS542",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("RET5")

			&& pagina.equals("16")) {

				// Page 16 to 20 checks from here on apply to every record of their page. Each
				// pairs one field with one EDIS code and uses the same numeric comparison.
				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS594",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("RET6")

			&& pagina.equals("16")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS595",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED1E")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS547",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED1A")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS548",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED0E")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS549",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED9E")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS564",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED9A")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS565",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED3E")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS552",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED3A")

			&& pagina.equals("17")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS553",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED2E")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS550",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED2A")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS551",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED7E")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS560",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED7A")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS561",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED8E")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS562",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED8A")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS563",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED11E")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS567",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED10E")

			&& pagina.equals("18")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS566",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED4E")

			&& pagina.equals("20")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS554",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("DED4A")

			&& pagina.equals("20")) {

				if (nuevoEsDistinto(nombre, temp.toString())) {
					IRegError error = new RegError();
					error
							.inicializaRegError("EDIS555",
									"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}

			} else if (nombre.equalsIgnoreCase("ZCOMPE")
					&& pagina.equals("26")) {

				// The three page 26 checks compare text ignoring case, not numbers, so "1.0" and
				// "1.00" count as different.
				if (!Aplicacion.getMotorImpresion().obtenerPartidaString("ZCOMPE")
						.equalsIgnoreCase(temp.toString())) {

					IRegError error = new RegError();
					error.inicializaRegError("ERDICCY",
							"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);

				}

			} else if (nombre.equalsIgnoreCase("Y02") && pagina.equals("26")) {

				if (!Aplicacion.getMotorImpresion().obtenerPartidaString("Y02")
						.equalsIgnoreCase(temp.toString())) {

					IRegError error = new RegError();
					error.inicializaRegError("ERDIFRA",
							"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);

				}

			} else if (nombre.equalsIgnoreCase("Y41") && pagina.equals("26")) {

				if (!Aplicacion.getMotorImpresion().obtenerPartidaString("Y41")
						.equalsIgnoreCase(temp.toString())) {

					IRegError error = new RegError();
					error.inicializaRegError("ERDID2P",
							"");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);

				}

			} else if (nombre.equalsIgnoreCase("ZCODP")) {

				// Realizamos el siguiente tratamiento al código postal.
				if (temp.toString().equals("00000"))
					temp = new StringBuffer("");
			}

			if (nombre.startsWith("NUM_PAGINAS_")) {
				// A value of "0" returns before anything is stored or logged.
				if (temp.toString().equals("0"))
					return exito;
				if (!temp.toString().equals("0") && esComplementaria == true) {
					// The page number is the text after the last '_'. For example, NUM_PAGINAS_7
					// gives "7", which is padded with '0' to two characters after "TOCOM". The
					// value is still stored afterwards.
					String numPagina = nombre.substring(nombre.lastIndexOf("_") + 1,
							nombre.length());
					String codigoErrorDos = "TOCOM"
							+ getFuncionesUtiles().rellena(numPagina, '0', 2, true);
					IRegError error = new RegError();
					error
							.inicializaRegError(
									codigoErrorDos, "");
					error.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONESPECIAL");
					getUtilidadesImportacionBoe().addError(pagina, error);
				}
			}

			// The engine receives the value as a string. A single failed store makes
			// debenSaltarReglasDeRegistroT10001 false for the rest of the import.
			boolean establecida = Aplicacion.getMotorImpresion()
					.establecerPartida(nombre, temp.toString());
			debenSaltarReglasDeRegistroT10001 &= establecida;

			// The date check reads this field's own store result.
			if (tipoDatos == IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL
					&& !establecida) {
				// A date that the engine refuses adds a character-validation error with this
				// field's code, while exito stays true.
				IRegError error = new RegError();
				error
						.inicializaRegError(codigoError,
								"");
				error.setPropiedad("CLASE_ORIGEN_ERROR",
						"VALIDACIONCARACTERES");
				error.setPropiedad("tipodato", tipoDatos.toString());
				getUtilidadesImportacionBoe().addError(pagina, error);
			}
		}

		// When the flag is set, every call that gets this far adds one line to the error file. The
		// early returns for ZQ1, E1MNOR and NUM_PAGINAS_ with "0" skip it.
		if (flagGeneraListaErrores) {
			if (pagina.equals("1") && !nombre.equalsIgnoreCase("Y02")
					&& nombre.equalsIgnoreCase("Y41")) {
			}
			escribeEnFichero(nombre, codigoError);
		}

		// false only when the character validation failed. Later errors show up only in the error
		// list.
		return exito;
	}

	/**
	 * Comprueba que el nuevo valor es distinto del valor anterior
	 * 
	 * @param nombre
	 * @param temp
	 * @return true si son distintos
	 */
	private boolean nuevoEsDistinto(String nombre, String temp)
			throws Exception {

		try {

			// Both values are parsed as doubles, so "10" and "10.00" are equal.
			double partida1 = Double.parseDouble(Aplicacion.getMotorImpresion()
					.obtenerPartidaString(nombre));
			double partida2 = Double.parseDouble(temp);

			if (partida1 == partida2)
				return false;
			else
				return true;
		} catch (Exception ex) {
			// Any failure, such as an empty or non-numeric value, is shown through muestraError
			// and counts as "not different", so no EDIS error is added.
			getFuncionesUtiles().muestraError(ex);
		}

		return false;
	}

	/**
	 * Permite establecer un valor concreto verificando que los caracteres son
	 * correctos. El caso de los titulares es particular.
	 * 
	 * @param pagina
	 * @param numReg
	 * @param campo
	 * @param tipoTitular
	 * @param nombre
	 * @param valor
	 * @throws Exception
	 * @return boolean
	 */
	public boolean validarEstablecerTitular(String pagina, int numReg,
			String campo, int tipoTitular, String nombre, String valor)
			throws Exception {
		boolean exito = true;
		boolean esValido = true;

		String valueTagEstablecer = null;

		String codigoError = getErrorXLS(pagina, numReg);

		StringBuffer temp = new StringBuffer(valor);

		String valorStr = valor;

		// Holder values are always checked as LITERAL_NUM. On failure the error is tagged with
		// tipodato "TIPO_TITULAR" instead of the data-type name.
		IImportacion.TipoDatosEstandarChrs tipoDatos = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;

		if (!getUtilidadesImportacionBoe().validaCaracteresCampo(pagina, temp,
				campo, codigoError, valueTagEstablecer, tipoDatos)) {
			int numError = getUtilidadesImportacionBoe().getListaErrores()
					.size();
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("CLASE_ORIGEN_ERROR",
							"VALIDACIONCARACTERES");
			getUtilidadesImportacionBoe().getListaErrores().get(numError - 1)
					.setPropiedad("tipodato", "TIPO_TITULAR");

			exito = false;
			esValido = false;

		}

		if (esValido == true) {

			// The conversion is applied to the original valor, not to temp after validation. A
			// tipoTitular other than 1 or 2 stores the value unchanged.
			if (tipoTitular == 1) {
				valorStr = ImportacionRentaFunciones.getInstanciaFunciones()
						.conversorTitular(valorStr);
			} else if (tipoTitular == 2) {
				valorStr = ImportacionRentaFunciones.getInstanciaFunciones()
						.conversorTitularRedudico(valorStr);
			}

			// The store result is ANDed into the flag, in the same way as in validarEstablecer.
			debenSaltarReglasDeRegistroT10001 &= Aplicacion.getMotorImpresion()
					.establecerPartida(nombre, valorStr.toString());
		}

		if (flagGeneraListaErrores)
			escribeEnFichero(nombre, codigoError);
		return exito;
	}

	/**
	 * Convierte de string a numérico y tiene en cuenta si se ha de tratar como
	 * negativo.
	 * 
	 * @param cadena
	 * @return
	 */
	public double convertStringNumero(String cadena) {
		// The last two characters are the decimals, and a leading N (in either case) makes the
		// number negative. "N0001234" becomes "-00012.34", which is -12.34, and "0001234" gives
		// 12.34. An empty string makes substring throw.
		String caracterNegativo = cadena.substring(0, 1);
		String auxCadena = "";
		if (caracterNegativo != null && caracterNegativo.equalsIgnoreCase("N")) {
			auxCadena = "-"+ cadena.substring(1, cadena.length() - 2) + ".";
		} else {
			auxCadena = cadena.substring(0, cadena.length() - 2) + ".";
		}
		
		return Double.parseDouble(auxCadena
				+ cadena.substring(cadena.length() - 2, cadena.length()));
	}

	/**
	 * Comprueba que la entrada en fichero es correcta según las propiedades de
	 * la entrada del motor.
	 * 
	 * @param i
	 * @param pagina
	 * @param nombre
	 * @param valorActual
	 * @param longEsperada
	 * @param decimalesEsperados
	 * @return
	 * @throws Exception
	 */
	public boolean esCorrectaEntrada(int i, String pagina, String nombre,
			String valorActual, int longEsperada, int decimalesEsperados)
			throws Exception {

		// A check sets this to false and nothing sets it back. An exception keeps the result
		// reached so far, which is true if it happens before any check.
		boolean esCorrecta = true;
		try {
			// Tomamos las propiedades de la entrada
			String tipoEntrada = Aplicacion.getMotorImpresion().getEntrada(nombre)
					.getPropiedad("TIPODATO").toString();
			String admiteNegativos = Aplicacion.getMotorImpresion().getEntrada(nombre)
					.getPropiedad("ADMITENEGATIVOS").toString();
			String longitudEntrada = Aplicacion.getMotorImpresion().getEntrada(nombre)
					.getPropiedad("LONGITUD").toString();
			// LONGITUD must be numeric, otherwise parseInt throws and the catch block returns the
			// current result.
			int longitud = Integer.parseInt(longitudEntrada);

			if (tipoEntrada != null
					&& (!tipoEntrada.equalsIgnoreCase("CADENA") && !tipoEntrada
							.equalsIgnoreCase("ALFABETICO"))) {
				String decimales = Aplicacion.getMotorImpresion().getEntrada(nombre)
						.getPropiedad("NUMERODECIMALES").toString();
				// For types other than CADENA and ALFABETICO, the engine length grows by 1 plus
				// the number of decimals. For example, LONGITUD 10 with 2 decimals is compared as
				// 13.
				if (decimales != null && !decimales.equals("")
						&& Integer.parseInt(decimales) > 0)
					longitud = longitud + 1 + Integer.parseInt(decimales);

				// Comprobamos el tema del admite negativo.
				if (admiteNegativos != null
						&& admiteNegativos.equalsIgnoreCase("N") && (valorActual != null)
						&& valorActual.indexOf("N") != -1) {

					getFuncionesUtiles().muestraInfoDebug(
							"Error importación, PAG." + pagina + ". Partida: "
									+ nombre
									+ " - No admite negativo el motor y viene "
									+ "con formato negativo.");

					esCorrecta = false;
				}

				// Comprobamos el número de decimales.
				if (decimales != null)
					if (Integer.parseInt(decimales) != decimalesEsperados) {
						getFuncionesUtiles().muestraInfoDebug(
								"Error importación, PAG." + pagina
										+ ". Partida: " + nombre
										+ " - Distinto numero de decimales: M"
										+ " - " + decimales + ",E - "
										+ decimalesEsperados + ".");
						esCorrecta = false;

					}
			}
			// Only an engine length shorter than the file's fails. With 13 in the engine, 12
			// expected passes and 14 fails.
			if (longitudEntrada != null)
				if (longitud < longEsperada) {

					getFuncionesUtiles().muestraInfoDebug(
							"Error importación, PAG." + pagina + ". Partida: "
									+ nombre + " - Distintas longitudes: M"
									+ " - " + longitudEntrada + ",E - "
									+ longEsperada + ".");

					esCorrecta = false;
				}
		} catch (Exception ex) {
			getFuncionesUtiles().muestraInfoDebug(
					"Exception en importación, PAG." + pagina + ". Partida: "
							+ nombre + " - " + ex.getMessage());
		}
		return esCorrecta;
	}

	/**
	 * Comprueba que la entrada en la versión anterior es correcta: para los
	 * tipos 1 y 2 debe ser un entero.
	 * 
	 * @param i
	 * @param pagina
	 * @param nombre
	 * @param anteriorEntrada
	 * @param longEsperada
	 * @param tipo
	 * @return true si la entrada es correcta
	 */
	public boolean esCorrectaEntrada2(int i, String pagina, String nombre,
			String anteriorEntrada, int longEsperada, int tipo)
			throws Exception {

		// Starts false, so any tipo other than 1 or 2 is always reported as incorrect.
		boolean esCorrecta = false;
		try {
			if (tipo == 1) {
				try {
					// Types 1 and 2 apply the same test: the value must parse as an int, so null,
					// blanks or decimals all fail.
					Integer.parseInt(anteriorEntrada);
					esCorrecta = true;
				} catch (Exception ex) {
					esCorrecta = false;
				}
			} else if (tipo == 2) {
				try {
					Integer.parseInt(anteriorEntrada);
					esCorrecta = true;
				} catch (Exception ex) {
					esCorrecta = false;
				}
			}
			String descripcionTipo = "";
			// The debug message appears only while the static flagComprobacionesMI is set.
			if (flagComprobacionesMI && !esCorrecta) {
				descripcionTipo = dameTipo(tipo);
				getFuncionesUtiles().muestraInfoDebug(
						"Error importación, PAG." + pagina + ". Partida: "
								+ nombre + " - Tipo " + descripcionTipo + ".");
			}
		} catch (Exception ex) {
			getFuncionesUtiles().muestraInfoDebug(
					"Exception en importación, PAG." + pagina + ". Partida: "
							+ nombre + " - " + ex.getMessage());
		}
		return esCorrecta;
	}

	/**
	 * Método para obtener el tipo en forma de string para mostrar el error
	 * 
	 * @param tipo
	 * @return
	 */
	private String dameTipo(int tipo) {
		String descripcionTipo = "";
		// Only type 1 has a description, so for type 2 the message shows an empty type.
		if (tipo == 1) {
			descripcionTipo = "TITULAR";
		}
		return descripcionTipo;
	}

	/**
	 * Escribe en fichero el nombre de la partida y su código de error.
	 * 
	 * @param nombre
	 * @param codigoError
	 */
	private void escribeEnFichero(String nombre, String codigoError) {

		// The file is opened once per JVM, in the working directory, replacing any existing file.
		// The stream is then shared through the static field.
		if (fos == null)
			try {
				fos = new FileOutputStream(new File("./errorvc.txt"));
			} catch (FileNotFoundException ex1) {
				ex1.printStackTrace();
			}

		try {
			String temp = nombre + "\t" + codigoError + "\r\n";
			// Each line is the name, a tab and the code, ended with CR LF and written in the
			// platform's default charset.
			fos.write(temp.getBytes());

			// The stream is closed after writing the line whose name is Y81 and whose code starts
			// with E26.
			if (codigoError.startsWith("E26") && nombre.equalsIgnoreCase("Y81"))
				fos.close();

		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public String formateaFecha(String fecha) throws Exception {
		String salida = "";

		// Any value that is null, not exactly 8 characters long, or all zeros gives "". For
		// example, "12345678" becomes "12/34/5678".
		if (fecha != null && fecha.length() == 8
				&& !fecha.equalsIgnoreCase("00000000")) {
			// ddMMyyyy -> dd/MM/yyyy

			salida = fecha.substring(0, 2) + "/" + fecha.substring(2, 4) + "/"
					+ fecha.substring(4, 8);
		}

		return salida;
	}

	public String formateaTelefono(String valorEntrada) throws Exception {

		String salida = valorEntrada;

		// A value made only of zeros and spaces becomes "". A null value is returned as null, and
		// any other value is returned unchanged.
		if (valorEntrada != null)
			if (valorEntrada.replaceAll("0", "").trim().length() == 0)
				salida = "";

		return salida;
	}

	/**
	 * Orden de los campos para la importación; aquí no se define ninguno.
	 * 
	 * @param campos
	 * @return String[]
	 */
	public String[] ordenaCamposSegunImportacion(String campos)
			throws Exception {
		// Returns null here, so callers get no ordering unless a subclass overrides this method.
		return null;
	}

	/**
	 * @param flagComprobacionesMI
	 *            the flagComprobacionesMI to set
	 */
	public static void setFlagComprobacionesMI(boolean flagComprobacionesMI) {
		// Static, so this changes the behaviour of every instance. importarDeclaracionPorPag reads
		// EstructuraDatosParaImpresion's flag, not this one.
		ImportacionRenta.flagComprobacionesMI = flagComprobacionesMI;
	}

	/**
	 * @return the flagComprobacionesMI
	 */
	public static boolean isFlagComprobacionesMI() {
		return flagComprobacionesMI;
	}

}
