package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.util.List;

/**
 * UNIDAD: ValidacionesTablas.
 * FICHERO: ValidacionesTablas.java.
 * DESCRIPCION: Metodos sobre validaciones de tablas
 */
public class ValidacionesTablas extends Validaciones {

	// ATRIBUTOS ***************************************************************
	/**
	 * IDENTIFICADOR de serializacion.
	 */
	private static final long serialVersionUID = -9104846835512937022L;

	/*
	 * En tablas[] figuran las tablas, que no las subtablas, que tienen algun
	 * numero máximo de ocurrencias, para que se controle que no se exceda el
	 * límite. Las subtablas asociadas se obtienen en calcularSubtabla.
	 */
	private Tablas[] tablas = {
			new Tablas("DLGTRABAJO", 5, false),
			new Tablas("B_B25", 10, false),
			new Tablas("B_B24", 10, false),
			new Tablas("B_B23", 10, false),
			new Tablas("B_B22", 10, false),
			new Tablas("B_B21", 10, false),
			new Tablas("B_B17", 10, false),
			new Tablas("B_B16", 10, false),
			new Tablas("B_B15", 10, false),
			new Tablas("B_B14", 10, false),
			new Tablas("B_B13", 10, false),
			new Tablas("B_B12", 10, false),
			new Tablas("B_B11", 10, false), 
			new Tablas("INMUEBLES", 60, 45, false),
			new Tablas("ARRENDAMIENTO", 3, false),
			new Tablas("INMAFECTO", 60, true),

			new Tablas("E1REGESTDIR", 6, true),
			new Tablas("E2REGESTOBJ", 6, true),
			new Tablas("E3REGESTAGR", 6, true),

			new Tablas("FREATRENTAS", 8, true),
			new Tablas("INMATRENTAS", 60, true),
			new Tablas("FREPARFISCAL", 8, true),
			new Tablas("FRETRFISCAL", 8, true),
			new Tablas("FRETRFISINT", 8, true),
			new Tablas("IRDISCAPACIDAD", 4, true),

			new Tablas("G2GPACCIONES", 60, 45, false),
			new Tablas("G2GPFONDOS", 60, 45, false),
			new Tablas("G2GPOTROS", 40, 30, false),

			new Tablas("G3GPACCIONES", 60, 45, false),
			new Tablas("G3GPFONDOS", 60, 45, false),
			new Tablas("G3GPOTROS", 40, 30, false),
			new Tablas("G3GPVALORES", 60, 45, false),
			new Tablas("G4GPIMPGANANT", 15, true),
			new Tablas("G4GPIMPPERANT", 15, true),
			new Tablas("G5GPIMPGAN", 15, true),
			new Tablas("G5GPIMPGANANT", 15, true),
			new Tablas("G5GPIMPPERANT", 15, true) };

	private boolean bDarError = true;

	// CONSTRUCTORES ***********************************************************
	/**
	 * CONSTRUCTOR ValidacionesTablas.
	 * 
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	public ValidacionesTablas(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	// METODOS *****************************************************************

	/**
	 * Metodo donde se mira si se ha excedido de ocurrencias.
	 * 
	 * @param sesion
	 * @param partida
	 * @return true si no se ha excedido el limite o false en caso contrario.
	 * @throws ExceptionMotor
	 */
	public boolean controlNumerodeOcurrencias(ISesion sesion, String partida)
			throws ExceptionMotor {

		boolean exito = true;
		String ptrTabla = ((RegEntrada) sesion.getOperaciones()
				.obtenerCaracteristicasPartida(partida)).getIdTabla();

		// Only tables listed in tablas are limited; for any other table exito stays true and no
		// message is shown.
		for (int idx = 0; idx < tablas.length; idx++) {
			if (tablas[idx].getNombre().equalsIgnoreCase(ptrTabla)) {
				exito = this.comprobarTabla(sesion, tablas[idx]);
				break;
			}
		}

		// bDarError is cleared while the dialog runs so that a re-entrant call triggered by the
		// dialog cannot raise the same message again; it is set back afterwards so later checks
		// still report.
		if (exito == false && bDarError) {
			bDarError = false;
			this.dialogo(sesion, "100R356", Integer.valueOf(10));
			bDarError = true;
			// When E4AEP overflows, the current E2REGESTOBJ record is deleted after the message so
			// the excess occurrence is not kept.
			if (partida.equals("E4AEP")) {
				sesion.getOperaciones().borrarRegistro("E2REGESTOBJ");
			}
		}
		return exito;
	}

	/**
	 * Devuelve el máximo de ocurrencias asociadas a un tipo de tabla
	 * 
	 * @param sesion
	 * @param nombreTabla
	 * @return el máximo de ocurrencias asociadas a un tipo de tabla
	 * @throws ExceptionMotor
	 */
	public int getMaximo(ISesion sesion, String nombreTabla)
			throws ExceptionMotor {
		Declarantes tipoDeclarante = funcrentaValidador
				.cualDeclaracion(sesion);
		// Declarants whose unique name starts with HIJO use the separate child maximum.
		if (tipoDeclarante.getNombreUnico().startsWith("HIJO")) {
			return dameTabla(nombreTabla).getMaximohijos();
		} else {
			return dameTabla(nombreTabla).getMaximo();
		}
	}

	/**
	 * Devuelve el objeto tabla asociado al tipo de tabla indicado.
	 * 
	 * @param nombreTabla
	 * @return la tabla encontrada o null si no existe
	 */
	public Tablas dameTabla(String nombreTabla) {
		for (int idx = 0; idx < tablas.length; idx++) {
			if (tablas[idx].getNombre().equalsIgnoreCase(nombreTabla)) {
				return tablas[idx];
			}
		}
		// Returns null for unlisted tables, so getMaximo throws NullPointerException for a name
		// not in tablas.
		return null;
	}

	// AUXILIARES **************************************************************
	/**
	 * Metodo que obtiene el máximo de ocurrencias en la declaracion seleccionada
	 * 
	 * @param sesion 
	 * @param tabla
	 * @return true si no ha excedido las ocurrencias o false en caso contrario
	 * @throws ExceptionMotor
	 */
	private boolean comprobarTabla(ISesion sesion, Tablas tabla)
			throws ExceptionMotor {

		int cuenta = 0;
		int cuentaconyuge = 0;
		int cuentaUnidFam = 0;
		int esConjunta = 0;
		Declarantes principalActual = null;

		principalActual = funcrentaValidador.cualDeclaracion(sesion);
		int max = 0;
		String tablaCompruebo = tabla.getNombre();
		long posInf = sesion.getOperaciones().obtenerClaveActiva(tablaCompruebo);
		String sSubtabla = "";
		long posInf2 = (long) -1;
		String tabla2 = calcularSubtabla(tablaCompruebo);
		if (tabla2.equals("") == false) {
			posInf2 = sesion.getOperaciones().obtenerClaveActiva(tabla2);
		}
		List lista = sesion.getOperaciones().obtenerRegistroTabla(
				tablaCompruebo);
		boolean bNueva = false;
		// An empty record list is treated as a new record without data, so the limit is checked.
		if (lista.size() != 0) {
			bNueva = compruebaNueva(lista);
		}
		int numMaxOc = 0;

		// Para los hijos, se puede meter un número máximo diferente al resto de
		// declarantes:
		int maximohijos;
		if (principalActual.getNombreUnico().startsWith("HIJO")) {
			maximohijos = tabla.getMaximohijos();
		} else {
			maximohijos = tabla.getMaximo();
		}

		int num = (int) sesion.getOperaciones().recordCount(tablaCompruebo);
		// The limit is checked only when the active key equals the record count (cursor on the
		// last record) and that record carries no data yet (a new one); otherwise nothing is
		// counted and the method returns true.
		if ((posInf == num) && (bNueva == false)) {
			boolean conjunta = tabla.isMaxEnConjunta(); // el maximo se aplica
														// tambien en la
														// declaracion conjunta
			int cuenta_aux = 0;
			sesion.getOperaciones().moveLast(tablaCompruebo);
			if (conjunta) {
				if (tablaCompruebo.equalsIgnoreCase("INMATRENTAS")) {
					esConjunta = 1;
					if (sesion.existsPtr("CONJUNTA")) {
						// INDICE_F1 is read before leaving the current declaration so the same
						// FREATRENTAS record can be located in the family unit.
						String numIndice = sesion.getOperaciones()
								.obtenerPartidaString("INDICE_F1");
						// The session switches to the family unit for counting and must be
						// switched back to principalActual before returning, or later reads would
						// act on the wrong declaration.
						sesion = funcrentaValidador.irDeclaracion(sesion,
								Declarantes.UnidadFamiliar);
						cuentaconyuge = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(
								sesion, tablaCompruebo, principalActual
										.toInt(), numIndice);
						cuenta_aux = comprobarTablaINMARENTAS(sesion);
						sesion = funcrentaValidador.irDeclaracion(sesion,
								principalActual);
						cuentaUnidFam += cuenta_aux;
					} else {
						String numIndice = sesion.getOperaciones()
								.obtenerPartidaString("INDICE_F1");
						cuentaconyuge = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(
								sesion, tablaCompruebo, principalActual
										.toInt(), numIndice);
						cuenta_aux = comprobarTablaINMARENTAS(sesion);
						cuentaUnidFam += cuenta_aux;
					}
				} else if (tablaCompruebo.equalsIgnoreCase("INMAFECTO")) {
					esConjunta = 1;
					if (sesion.existsPtr("CONJUNTA")) {
						sesion = funcrentaValidador.irDeclaracion(sesion,
								Declarantes.UnidadFamiliar);
						cuentaconyuge = dameCuantosDelDeclaranteActualHayEnConjunta(
								sesion, tablaCompruebo, principalActual
										.toInt());
						cuenta_aux = comprobarTablaINMAFECTO(sesion);
						sesion = funcrentaValidador.irDeclaracion(sesion,
								principalActual);
						// The current declaration's own num is added to the family-unit count, so
						// cuentaUnidFam covers both.
						cuentaUnidFam += cuenta_aux + num;
					}
				} else {
					if (sesion.existsPtr("CONJUNTA")) {
						Declarantes principal = funcrentaValidador
								.cualDeclaracion(sesion);
						funcrentaValidador.irDeclaracion(sesion,
								Declarantes.UnidadFamiliar);
						cuenta_aux = (int) sesion.getOperaciones()
								.recordCount(tablaCompruebo);
						funcrentaValidador.irDeclaracion(sesion, principal);
						cuentaUnidFam += cuenta_aux;
					}
				}
			}

			numMaxOc = 1;
			if (posInf != num)
				return true;
			if (tablaCompruebo.equalsIgnoreCase("INMATRENTAS")) {
				// For INMATRENTAS the other declarants' share is the family total minus the
				// current declarant's own records. Example: maximum 60, family total 50, own 20
				// gives 60 - (50 - 20) = 30 allowed here.
				max = maximohijos - (cuentaUnidFam - cuentaconyuge);
			} else {
				// For other tables cuenta_aux holds the family-unit count; adding cuentaconyuge
				// removes the current declarant's own records from it. Example: maximum 60, family
				// 40, own 10 gives 60 - 40 + 10 = 30.
				max = maximohijos - cuenta_aux + cuentaconyuge;
			}
			if (esConjunta != 0) {
				// In joint mode num is the current declarant's own count, so it is compared with
				// what remains after the other declarants; a remaining quota of exactly zero also
				// fails.
				if (max == 0 || num > max) /*
											 * num serian los elementos del
											 * principalActual
											 */{
					numMaxOc = -1;
				}
			} else if ((maximohijos != 0)
					&& ((num > maximohijos) || (conjunta && cuentaUnidFam >= maximohijos))) {
				numMaxOc = -1;
			}
			// The active record is restored, and the subtable one if it exists, because the
			// counting above moved the cursors and the caller expects the original position.
			sesion.getOperaciones().move(tablaCompruebo, posInf);
			if (posInf2 != -1) { // Se restaura la posicion de la subtabla
				sesion.getOperaciones().move(tabla2, posInf2);
			}
			if (numMaxOc == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * Metodo que comprueba el número de ocurrencias de un mismo declarante en
	 * JAL para un cierta tabla.
	 * 
	 * @param sesion
	 * @param tablaCompruebo
	 * @param declarante
	 * @return el número de ocurrencias de un mismo declarante en JAL para un
	 *         cierta tabla.
	 * @throws ExceptionMotor
	 */
	public int dameCuantosDelDeclaranteActualHayEnConjunta(ISesion sesion,
			String tablaCompruebo, Integer declarante) throws ExceptionMotor {
		int cuenta = 0;
		// The active position is saved and restored at the end because the loop moves over every
		// record.
		long pos = sesion.getOperaciones().obtenerClaveActiva(tablaCompruebo);
		long num = sesion.getOperaciones().recordCount(tablaCompruebo);
		if (num == 0)
			return cuenta;

		String tipo = "";
		// Records are addressed from 1 to num, matching the key scheme used by move.
		for (int i = 1; i <= num; i++) {
			sesion.getOperaciones().move(tablaCompruebo, (long) i);
			if (tablaCompruebo.equalsIgnoreCase("INMATRENTAS")) {
				tipo = sesion.getOperaciones().obtenerPartidaString("VART");
			} else {
				tipo = sesion.getOperaciones().obtenerPartidaString("TITD");
			}
			String declaranteTitular = "";
			// The titular code compared against depends on who the declarant is; children are
			// matched by order of appearance, with codes 20 + 10 * n (30 for the first, 40 for the
			// second).
			if (declarante.equals(Declarantes.Declarante.toInt()))
				// el declarante
				declaranteTitular = funcrentaValidador.leerTitularD(sesion);
			else if (declarante.equals(Declarantes.Conyuge.toInt()))
				// el cónyuge
				declaranteTitular = funcrentaValidador.leerTitularC(sesion);
			else {// El hijo
				// Recorrer buscar hijo por orden de aparicion
				for (int hijo = 1; hijo <= sesion.getOperaciones()
						.recordCount("DESCENDIENTESRENTAS"); hijo++) {
					if (declarante.equals(Declarantes.parseInt(
							20 + hijo * 10).toInt())) {
						declaranteTitular = funcrentaValidador
								.leerTitularH(sesion, hijo);
					}
				}
			}
			// INMATRENTAS stores the titular in VART, every other table in TITD.
			if (tipo.equalsIgnoreCase(declaranteTitular))
				cuenta++;
		}
		sesion.getOperaciones().move(tablaCompruebo, pos);
		return cuenta;
	}

	/**
	 * Metodo que cuenta las ocurrencias de la tabla indicada tras situar
	 * FREATRENTAS en el registro con el indice dado.
	 * 
	 * @param sesion
	 * @param tablaCompruebo
	 * @param declarante
	 * @param numIndice
	 * @return el número de ocurrencias encontradas
	 * @throws ExceptionMotor
	 */
	public int dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(
			ISesion sesion, String tablaCompruebo, Integer declarante,
			String numIndice) throws ExceptionMotor {
		int cuenta = 0;
		long pos = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		sesion.getOperaciones().moveFirst("FREATRENTAS");
		boolean dameelIndice = false;
		// The loop stops on the first FREATRENTAS record whose INDICE_F1 matches; if none matches
		// the cursor is left past the last record and the count below is read there.
		for (long idx = 0; idx < sesion.getOperaciones()
				.recordCount("FREATRENTAS")
				&& dameelIndice == false; idx++) {
			String numIndice2 = sesion.getOperaciones().obtenerPartidaString(
					"INDICE_F1");
			if (numIndice2.equals(numIndice))
				dameelIndice = true;
			if (!dameelIndice) {
				sesion.getOperaciones().moveNext("FREATRENTAS");
			}
		}
		// Con FREATRENTAS situado en el indice buscado se cuentan sus
		// ocurrencias de la tabla indicada
		int cuenta_aux = 0;
		// The count is taken with FREATRENTAS positioned on the found record, so it is the number
		// of child records of that parent.
		cuenta = (int) sesion.getOperaciones().recordCount(tablaCompruebo);
		sesion.getOperaciones().move("FREATRENTAS", pos);
		return cuenta;
	}

	/**
	 * Metodo que comprueba el número de ocurrencias de partidas INMAFECTO
	 * 
	 * @param sesion
	 * @return el número de ocurrencias encontradas
	 * @throws ExceptionMotor
	 */
	private int comprobarTablaINMAFECTO(ISesion sesion) throws ExceptionMotor {
		int cuenta = 0;
		cuenta = (int) sesion.getOperaciones().recordCount("INMAFECTO");
		return cuenta;
	}

	/**
	 * Metodo que comprueba el número de ocurrencias de partidas de INMATRENTAS
	 * en todas las declaraciones
	 * 
	 * @param sesion
	 * @return el número de ocurrencias encontradas
	 * @throws ExceptionMotor
	 */
	public int comprobarTablaINMARENTAS(ISesion sesion) throws ExceptionMotor {
		int cuenta = 0;
		int num = (int) sesion.getOperaciones().recordCount("FREATRENTAS");

		long pos = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long pos_inma = sesion.getOperaciones()
				.obtenerClaveActiva("INMATRENTAS");
		// INMATRENTAS records are counted once per FREATRENTAS parent and summed; the cursor is
		// not advanced after the last parent.
		sesion.getOperaciones().moveFirst("FREATRENTAS");
		for (int i = 1; i <= num; i++) {
			cuenta += (int) sesion.getOperaciones().recordCount("INMATRENTAS");

			if (i == num)
				break;
			else
				sesion.getOperaciones().moveNext("FREATRENTAS");
		}
		// Both cursors are restored so the caller's position is unchanged.
		sesion.getOperaciones().move("FREATRENTAS", pos);
		sesion.getOperaciones().move("INMATRENTAS", pos_inma);

		return cuenta;
	}

	/**
	 * Metodo que ve si el registro tiene algun valor informado
	 * 
	 * @param lista
	 * @return verdadero si hay algun valor informado y false en otro caso
	 */
	private boolean compruebaNueva(List<ITipoDatosRegistro> lista) {
		String nombre = "";
		String tipo = "";
		String valor = "";
		for (int i = 0; i < lista.size(); i++) {
			nombre = lista.get(i).getNombreEntrada();
			tipo = lista.get(i).getTipoDato();
			valor = lista.get(i).getValor().toString();
			if (condicion1(tipo)) {
				// A text, date or alphabetic field counts as data when it is non-empty, except
				// fields whose names start with NUMACT, E4AEP or E4AT.
				if (valor != null && valor.length() > 0
						&& (!nombre.startsWith("NUMACT"))
						&& (!nombre.startsWith("E4AEP"))
						&& (!nombre.startsWith("E4AT"))) {

					return true; // significa que tiene datos
				}
			} else if (tipo.equalsIgnoreCase("ENTERO")) {
				if ((nombre.equals("IDINF")) || (nombre.equals("ID"))) {
					// ignora ID e IDINF
				} else if (nombre.startsWith("SL0")) {
					// SL0 integer fields use -1 as their empty value; other integers use 0.
					if (valor != null && !(valor.equals("-1")))
						return true;
				} else if (valor != null && !(valor.equals("0")))
					return true;
			} else {
				if (condicion2(tipo, valor, nombre)) {
					return true;
				}
			}
		}

		return false; // Si no ha entrado en ninguno de los if anteriores
		// significa que es una tabla vacia.
	}

	private boolean condicion1(String tipo) {
		return tipo.equalsIgnoreCase("CADENA")
				|| tipo.equalsIgnoreCase("ALFABETICO")
				|| tipo.equalsIgnoreCase("FECHA")
				|| tipo.equalsIgnoreCase("CADENA_NUMERICA")
				|| tipo.equalsIgnoreCase("CADENA_NUMERICA_2")

		;
	}

	private boolean condicion2(String tipo, String valor, String nombre) {
		// A DOUBLE is data unless it is "0.0", its name starts with NUMACT, or it is V01PCD.
		return (tipo.equalsIgnoreCase("DOBLE") && valor != null
				&& !"0.0".equals(valor) && !nombre.startsWith("NUMACT") && !nombre
				.equals("V01PCD"))

		;
	}

	/**
	 * Metodo que calcula la subtabla diferente a la tabla seleccionada
	 * 
	 * @param tabla
	 * @return la subtabla diferente a la tabla seleccionada
	 */
	private String calcularSubtabla(String tabla) {
		String subtabla = "";
		// Subtables whose cursor must be saved and restored with the parent; an empty string means
		// there is none.
		if (tabla.equalsIgnoreCase("E2REGESTOBJ")) {
			subtabla = "MODULOOBJ";
		} else if (tabla.equalsIgnoreCase("E3REGESTAGR")) {
			subtabla = "MODULOAGR";
		} else if (tabla.equalsIgnoreCase("INMUEBLES")) {
			subtabla = "ARRENDAMIENTO";
		}

		return subtabla;
	}

	/**
	 * Metodo para contar las ocurrencias totales de la nueva partida introducida.
	 * 
	 * @param sesion
	 * @param tablaSeleccionada
	 * @return el total de ocurrencias totales
	 * @throws ExceptionMotor
	 */
	public int ocurrenciasTotales(ISesion sesion, String tablaSeleccionada)
			throws ExceptionMotor {

		int cuenta = 0;
		Declarantes declaranteActual = null;
		declaranteActual = funcrentaValidador.cualDeclaracion(sesion);

		// Nos posicionamos en el declarante:
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// Calculamos las partidas de éste:
		cuenta += sesion.getOperaciones().recordCount(tablaSeleccionada);

		// Nos desplazamos al conyuge
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			// Calculamos las partidas de éste:
			cuenta += sesion.getOperaciones()
					.recordCount(tablaSeleccionada);

		}

		// Nos desplazamos a los hijos
		for (int i = 1; i <= sesion.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); i++) {
			if (funcrentaValidador.isBHijos(sesion, i)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.parseInt(20 + i * 10));
				// Calculamos las partidas de éste:
				cuenta += sesion.getOperaciones().recordCount(
						tablaSeleccionada);

			}
		}
		funcrentaValidador.irDeclaracion(sesion, declaranteActual);
		return cuenta;
	}

	/**
	 * Metodo para contar las ocurrencias totales de la subtabla en todos los
	 * registros de la tabla indicada.
	 * 
	 * @param sesion
	 * @param tablaSeleccionada
	 * @param tablaSeleccionada_2
	 * @return el total de ocurrencias totales
	 * @throws ExceptionMotor
	 */
	public int ocurrenciasTotales(ISesion sesion, String tablaSeleccionada,
			String tablaSeleccionada_2) throws ExceptionMotor {

		int cuenta_padre = 0;
		Declarantes declaranteActual = null;
		declaranteActual = funcrentaValidador.cualDeclaracion(sesion);

		// Nos posicionamos en el declarante:
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

		long pos_padre = sesion.getOperaciones().obtenerClaveActiva(
				tablaSeleccionada);
		long pos_hijo = sesion.getOperaciones().obtenerClaveActiva(
				tablaSeleccionada_2);
		// Child records are summed over every parent record in each declaration, and both cursors
		// are restored after each declaration is visited.
		sesion.getOperaciones().moveFirst(tablaSeleccionada);
		for (int i = 1; i <= sesion.getOperaciones().recordCount(
				tablaSeleccionada); i++) {
			// Calculamos las partidas de éste:
			cuenta_padre += sesion.getOperaciones().recordCount(
					tablaSeleccionada_2);
			sesion.getOperaciones().moveNext(tablaSeleccionada);
		}
		sesion.getOperaciones().move(tablaSeleccionada, pos_padre);
		sesion.getOperaciones().move(tablaSeleccionada_2, pos_hijo);

		// Nos desplazamos al conyuge
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			// Calculamos las partidas de éste:

			long pos_padre_2 = sesion.getOperaciones().obtenerClaveActiva(
					tablaSeleccionada);
			long pos_hijo_2 = sesion.getOperaciones().obtenerClaveActiva(
					tablaSeleccionada_2);
			sesion.getOperaciones().moveFirst(tablaSeleccionada);
			for (int i = 1; i <= sesion.getOperaciones().recordCount(
					tablaSeleccionada); i++) {
				// Calculamos las partidas de éste:
				cuenta_padre += sesion.getOperaciones().recordCount(
						tablaSeleccionada_2);
				sesion.getOperaciones().moveNext(tablaSeleccionada);
			}
			sesion.getOperaciones().move(tablaSeleccionada, pos_padre_2);
			sesion.getOperaciones().move(tablaSeleccionada_2, pos_hijo_2);

		}

		// Nos desplazamos a los hijos
		for (int i = 1; i <= sesion.getOperaciones().recordCount(
				"DESCENDIENTESRENTAS"); i++) {
			if (funcrentaValidador.isBHijos(sesion, i)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.parseInt(20 + i * 10));
				// Calculamos las partidas de éste:

				long pos_padre_2 = sesion.getOperaciones().obtenerClaveActiva(
						tablaSeleccionada);
				long pos_hijo_2 = sesion.getOperaciones().obtenerClaveActiva(
						tablaSeleccionada_2);
				sesion.getOperaciones().moveFirst(tablaSeleccionada);
				for (int j = 1; j <= sesion.getOperaciones().recordCount(
						tablaSeleccionada); j++) {
					// Calculamos las partidas de éste:
					cuenta_padre += sesion.getOperaciones().recordCount(
							tablaSeleccionada_2);
					sesion.getOperaciones().moveNext(tablaSeleccionada);
				}
				sesion.getOperaciones().move(tablaSeleccionada, pos_padre_2);
				sesion.getOperaciones().move(tablaSeleccionada_2, pos_hijo_2);

			}
		}
		funcrentaValidador.irDeclaracion(sesion, declaranteActual);
		return cuenta_padre;
	}
}
