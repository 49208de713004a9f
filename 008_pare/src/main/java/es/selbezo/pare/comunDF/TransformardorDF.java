package es.selbezo.pare.comunDF;

import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Se encarga de todo lo referente a la transformación de los registros del
 * Declaración Formal en una o varias tablas matriciales de cadenas de
 * caracteres String.
 */
public class TransformardorDF implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7483185956576104388L;

	/** Tabla de Contadores de Registros del Declaración Formal. */
	private Map<String, Integer> tablaContRegistros;

	/** Datos Globales del Declaración Formal. */
	private DatosGlobalesDF mDG;

	/** Interfaz de Acceso a Datos del Declaración Formal. */
	private InterfazAccesoDatosDF mAcc;

	/** Funciones específicas del Declaración Formal. */
	private FuncionesDF mFDF;

	/** Funciones comunes de la Renta. */
	FuncionesRentaComun mFR;

	/** Lector de la Tabla de Contadores de Registros. */
	private transient LineNumberReader mLnrCont;

	/** Lector de la Tabla de Registros de Cada Clave. */
	private transient LineNumberReader mLnrRell;

	/** Datos Específicos de Identificación. */
	private String[][] tablaDatosDI = null;

	/** Datos Globales. */
	private String[][] tablaDatosDG = null;

	/** Minifactura. */
	private String[][] tablaDatosTI = null;

	/** Miembros de la Unidad Familiar. */
	private String[][] tablaDatosDE = null;

	/** Anexo para Miembros de la Unidad Familiar. */
	private String[][] tablaDatosAS = null;

	/** Datos Específicos de Domicilio. */
	private String[][] tablaDatosDOM = null;

	/** Diversos Datos Específicos. */
	private String[][] tablaDatosDEX = null;

	/** Rentas del Trabajo - Datos Específicos. */
	private String[][] tablaDatosRTA = null;

	/** Rentas del Trabajo - Detalle de Retribuciones en Especie. */
	private String[][] tablaDatosRTD = null;

	/** Rentas del Trabajo - Detalle de Compensaciones por Despido. */
	private String[][] tablaDatosRTB = null;

	/** Rentas del Trabajo - Detalle de Trabajo en el Extranjero. */
	private String[][] tablaDatosRTC = null;

	/** Pensiones. */
	private String[][] tablaDatosPP = null;

	/** Anualidades por Alimentos. */
	private String[][] tablaDatosAG = null;

	/** Intereses y Dividendos Percibidos. */
	private String[][] tablaDatosIP = null;

	/** Datos de los Valores Entregados por la AEAT. */
	private String[][] tablaDatosEV = null;

	/** Cuenta de Bienes a obtener Datos. */
	private String[][] tablaDatosCB = null;

	/** Ganancias y Pérdidas Patrimoniales de la Transmisión Simple de Bienes. */
	private String[][] tablaDatosLT = null;

	/** Ganancias y Pérdidas Patrimoniales del Régimen Simplificado. */
	private String[][] tablaDatosFIE = null;

	/** Ganancias y Pérdidas Patrimoniales del Régimen de Estimación Directa. */
	private String[][] tablaDatosFIC = null;

	/** Deducción por Minusvalías. */
	private String[][] tablaDatosTV = null;

	/** Incentivo a la Calidad por Autoempleo Mujer Agraria. */
	private String[][] tablaDatosREA = null;

	/** Régimen de Módulos. */
	private String[][] tablaDatosREG = null;

	/** Rendimiento Neto de la Actividad Agrícola Régimen de Módulos. */
	private String[][] tablaDatosRI = null;

	/** Rendimiento Previo Simplificado Agrícola. */
	private String[][] tablaDatosSG = null;

	/** Datos relativos a las Actividades Agrícolas y Ganaderas. */
	private String[][] tablaDatosAR = null;

	/** Rendimientos Netos Previo Simplificado. */
	private String[][] tablaDatosAE = null;

	/** Información de los Establecimientos de la Actividad. */
	private String[][] tablaDatosEAA = null;

	/** Información de la Recaudación Pública. */
	private String[][] tablaDatosEAB = null;

	/** Información de la Curanderías. */
	private String[][] tablaDatosEAC = null;

	/** Información de las Entradas por Público. */
	private String[][] tablaDatosEAD = null;

	/** Información de los Expositores. */
	private String[][] tablaDatosEAE = null;

	/** Información sobre la Participación y Gastos. */
	private String[][] tablaDatosEAF = null;

	/** Deducciones por Donativos. */
	private String[][] tablaDatosDN = null;

	/** Deducciones por Arrendamiento de Vivienda Habitual. */
	private String[][] tablaDatosPH = null;

	/** Deducciones por Familia Numerosa. */
	private String[][] tablaDatosPF = null;

	/** Datos Relativos a las Cuentas del Territorio. */
	private String[][] tablaDatosCT = null;

	/** Inmuebles urbanos y rústicos. */
	private String[][] tablaDatosUR = null;

	/** Inmuebles No Urbanos ni Rústicos. */
	private String[][] tablaDatosNO = null;

	/** Renta Diferida. */
	private String[][] tablaDatosDM = null;

	/** Datos Relativos a los Rendimientos por Subvenciones a la Contratación. */
	private String[][] tablaDatosSC = null;

	/** Pérdidas patrimoniales derivadas de la transmisión de negocio. */
	private String[][] tablaDatosCC = null;

	/** Ayudas Públicas. */
	private String[][] tablaDatosAA = null;

	/**
	 * Returns the map itself, so changes made by the caller affect the counts held here.
	 */
	public Map<String, Integer> getTablaContRegistros() {
		return tablaContRegistros;
	}

	/**
	 * Se crea una tabla para los Datos Globales del Declarante.
	 */
	public void nuevaTablaDG() {
		// la tabla de los Datos Globales en concreto siempre tendrá una fila
		tablaDatosDG = new String[1][(int) mAcc.getTablaContColumnas().get("DG")];
		for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("DG"); j++) {
			tablaDatosDG[0][j] = "";
		}
	}

	/**
	 * Se crea una tabla para la Minifactura del Declarante.
	 */
	public void nuevaTablaTI() {
		// la tabla de la Información en concreto siempre tendrá una fila
		tablaDatosTI = new String[1][(int) mAcc.getTablaContColumnas().get("TI")];
		for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("TI"); j++) {
			tablaDatosTI[0][j] = "";
		}
	}

	/**
	 * Se crea un nuevo registro en la Minifactura del Declarante.
	 */
	public void nuevoRegistroT02() {
		// Grows TI to two rows. Row 0 is copied and row 1 is set to "". This reads only row 0, so
		// it expects TI to exist already.
		String[][] tablaDatosTIAux = new String[2][(int) mAcc.getTablaContColumnas().get("TI")];
		for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("TI"); j++) {
			tablaDatosTIAux[0][j] = tablaDatosTI[0][j];
		}
		for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("TI"); j++) {
			tablaDatosTIAux[1][j] = "";
		}
		this.tablaDatosTI = tablaDatosTIAux;
	}

	/**
	 * Se borra un registro en la Minifactura del Declarante.
	 */
	public void borrarRegistroT02() {
		// Shrinks TI back to one row by keeping row 0. Any data in later rows is dropped.
		String[][] tablaDatosTIAux = new String[1][(int) mAcc.getTablaContColumnas().get("TI")];
		for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("TI"); j++) {
			tablaDatosTIAux[0][j] = tablaDatosTI[0][j];
		}
		this.tablaDatosTI = tablaDatosTIAux;
	}

	/**
	 * Se crea una tabla para los Datos de los Miembros de la Unidad Familiar.
	 *
	 * @param numReg
	 *            Número de Registros de la Tabla.
	 */
	public void nuevaTablaDE(int numReg) {
		// La tabla de los miembros de la unidad familiar tendrá tantas filas
		// como registros se indiquen.
		tablaDatosDE = new String[numReg][(int) mAcc.getTablaContColumnas().get("DE")];
	}

	/**
	 * Se agregan registros a la tabla de la Unidad Familiar.
	 *
	 * @param numReg
	 *            Número de Registros a añadir a la Tabla.
	 */
	public void annadirRegistrosDE(int numReg) {
		// The old rows are copied by reference and the added rows are left null. Added rows must
		// be filled by the caller.
		String[][] tablaDatosDEAux = new String[tablaDatosDE.length + numReg][(int) mAcc.getTablaContColumnas().get("DE")];
		for (int i = 0; i < tablaDatosDE.length; i++) {
			for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("DE"); j++) {
				tablaDatosDEAux[i][j] = tablaDatosDE[i][j];
			}
		}
		this.tablaDatosDE = tablaDatosDEAux;
	}

	/**
	 * Se borra una tabla para los Datos de los Miembros de la Unidad Familiar.
	 */
	public void borrarTablaDE() {
		// A null table means the key is absent. The constructor then skips handing it to mDG.
		tablaDatosDE = null;
	}

	/**
	 * Se crea una tabla para los Datos de Situación Familiar de los Miembros de
	 * la Unidad Familiar.
	 *
	 * @param numReg
	 *            Número de Registros de la Tabla.
	 */
	public void nuevaTablaAS(int numReg) {
		// La tabla de los miembros de la unidad familiar tendrá tantas filas
		// como registros se indiquen.
		tablaDatosAS = new String[numReg][(int) mAcc.getTablaContColumnas().get("AS")];
	}

	/**
	 * Se agregan registros a la tabla de Datos de Situación Familiar.
	 *
	 * @param numReg
	 *            Número de Registros a añadir a la Tabla.
	 */
	public void annadirRegistrosAS(int numReg) {
		// Same growth as for DE: old rows are kept and the new rows start null.
		String[][] tablaDatosASAux = new String[tablaDatosAS.length + numReg][(int) mAcc.getTablaContColumnas().get("AS")];
		for (int i = 0; i < tablaDatosAS.length; i++) {
			for (int j = 0; j < (int) mAcc.getTablaContColumnas().get("AS"); j++) {
				tablaDatosASAux[i][j] = tablaDatosAS[i][j];
			}
		}
		this.tablaDatosAS = tablaDatosASAux;
	}

	/**
	 * Se borra una tabla para los Datos de Situación Familiar de los Miembros
	 * de la Unidad Familiar.
	 */
	public void borrarTablaAS() {
		// A null table means the key is absent. The constructor then skips handing it to mDG.
		tablaDatosAS = null;
	}

	/**
	 * Procesa los registros del contenido leído llevándolos a tablas
	 * especiales según la clave del registro.
	 *
	 * @param mLnrCont
	 *            Lector de la Tabla de Contadores de Registros.
	 * @param mLnrRell
	 *            Lector de la Tabla de Registros de Cada Clave.
	 * @param declarantes
	 *            Declarante cuyos datos se importan.
	 * @param mAcc
	 *            Interfaz de Acceso a Datos del Declaración Formal.
	 * @param mDG
	 *            Datos Globales del Declaración Formal.
	 * @throws Exception
	 */
	public TransformardorDF(LineNumberReader mLnrCont, LineNumberReader mLnrRell, Declarantes declarantes, InterfazAccesoDatosDF mAcc, DatosGlobalesDF mDG)
			throws Exception {
		// Se asigna el Lector de la Tabla de Contadores de Registros.
		this.mLnrCont = mLnrCont;

		// Se asigna el Lector de la Tabla de Registros de Cada Clave.
		this.mLnrRell = mLnrRell;

		// Se asigna la Interfaz de Acceso a Datos del Declaración Formal.
		this.mAcc = mAcc;

		// Se asigna el Juego de Datos Globales del Declaración Formal.
		this.mDG = mDG;

		// Both helper objects are made before the steps below, which use mFDF to read keys and
		// fields.
		this.mFDF = new FuncionesDF();
		this.mFR = new FuncionesRentaComun();

		// The order matters. Counting sizes the tables, sizing must happen before filling, and
		// reinterpreting expects PH to be filled already.
		try {

			// Funcion que vacía cada una de las tablas con matrices para
			// rellenarse.
			vaciaTablas();

			// Se calcula la cantidad de registros que hay por cada clave.
			calcularContRegistros();

			// Funcion que crea las tablas con el tamaño concreto
			dimensionarTablasDatos();

			// Ahora rellenamos las tablas con los datos
			rellenaTablas();

			// Se reinterpretan los datos.
			reinterpretarDatos();

			// Se meten todos los datos en el juego de datos globales del
			// declaración formal.
			if (declarantes.equals(Declarantes.Declarante)) {
				// Información General sobre los datos de Autoliquidación.
				if (null != tablaDatosTI) {
					// Null tables are not passed on, so a key that is absent from the file leaves
					// the value already held in mDG unchanged.
					mDG.setTablaTI(tablaDatosTI);
				}

				// Datos Globales.
				if (null != tablaDatosDG) {
					mDG.setTablaDG(tablaDatosDG);
				}

				// Miembros de la Unidad Familiar.
				if (null != tablaDatosDE) {
					mDG.setTablaDE(tablaDatosDE);
				}

				// Anexo para los Miembros de la Unidad Familiar.
				if (null != tablaDatosAS) {
					mDG.setTablaAS(tablaDatosAS);
				}
			} else if (declarantes.equals(Declarantes.Conyuge)) {
				if (null != tablaDatosUR) {
					mDG.setTablaURconyuge(tablaDatosUR);
				}
			}

		} catch (IOException e) {
			// An IOException from the steps above is passed on: the caller marks this member's
			// data as wrong instead of using partly filled tables.
			throw e;
		}
	}

	/**
	 * Se cuenta cuántos registros hay de cada clave.
	 *
	 * @throws Exception
	 */
	private void calcularContRegistros() throws Exception {
		String linea;
		String claveAnterior;
		String clave;
		int nRegs = 0;
		// Creamos un mapa.
		tablaContRegistros = new HashMap<String, Integer>();
		// Leemos la primera línea.
		linea = mLnrCont.readLine();
		// Leemos cuál es la clave de esta línea.
		claveAnterior = mFDF.obtenerClave(linea).toUpperCase();
		// The first line's key is taken as the previous key, so that first line goes to the else
		// branch and counts as 1.
		nRegs = 0;
		// Buscamos si se llega a la línea del final
		while (linea != null && !linea.equalsIgnoreCase("999")) {
			// No considero las lineas que empiezan por //
			if (!linea.startsWith("//")) {
				clave = mFDF.obtenerClave(linea).toUpperCase();
				// Records of one key need not be contiguous. When a key comes back after another
				// key, its earlier count is added on. For example, keys A, A, B, A give A=3 and
				// B=1, which is the number of rows the table needs.
				if (!clave.equals(claveAnterior)) {
					claveAnterior = clave;
					nRegs = 1;
					// Si la tabla de Clave tiene ya algún registro hay que
					// acumular
					if (null != tablaContRegistros.get(clave)) {
						nRegs = nRegs + tablaContRegistros.get(clave);
					}
				} else {
					nRegs++;
				}
				// Se carga el contador de la clave en el mapa
				// tablaContRegistros.
				tablaContRegistros.put(clave, nRegs);
			}
			linea = mLnrCont.readLine();
		}
	}

	/**
	 * Función que rellena todas las tablas con matrices para dejarlas con todos
	 * los datos leídos.
	 *
	 * @throws IOException
	 */
	private void rellenaTablas() throws IOException {
		String linea = null;
		String lineAux = "";
		String clave;
		String[] regsClave = null;
		try {
			// Se lee la primera línea.
			linea = mLnrRell.readLine();
			// Se va tratando cada línea mientras sea distinta de null y no sea
			// la línea final (999)
			while (linea != null && !linea.equalsIgnoreCase("999")) {
				clave = mFDF.obtenerClave(linea).toUpperCase();
				lineAux = clave;
				// Se comprueba que la clave efectivamente exista antes de
				// procesarla.
				// Capturamos solo las claves que nos interesan
				if (!"".equals(clave) && mAcc.getListaTodasClaves().contains(clave)) {
					// The array is sized to the key's total count across the whole file. If the
					// key appears in several separate runs, each run fills only its leading slots
					// and the rest stay null.
					regsClave = new String[tablaContRegistros.get(clave)];
					// Voy leyendo cada línea de cada registro de esa clave y lo
					// voy cargando a un Array regsClave
					int j = 0;
					// This collects consecutive lines of the same key. It stops when the array is
					// full or when a line with a different key is read. That line is then left in
					// linea for the outer loop, which does not read again.
					while (j < regsClave.length) {
						// Comment lines with this key are read past without using a slot.
						if (!linea.startsWith("//") && clave.equals(lineAux)) {
							regsClave[j] = linea;
							j++;
						} else if (!clave.equals(lineAux))
							break;
						// Leemos la siguiente línea
						linea = mLnrRell.readLine();
						// The key of each newly read line is taken here so the loop can tell where
						// the current run ends.
						lineAux = mFDF.obtenerClave(linea).toUpperCase();

					}
					// Una vez tenemos todos los registros de una clave
					// recogidos en un Array se rellena la tabla de esa clave.
					rellenaDatosTabla(regsClave, clave);
					// En el otro caso leemos la siguiente línea.
				} else {
					linea = mLnrRell.readLine();
				}
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * Para cada clave voy leyendo el propio registro y creando la matriz de una
	 * clave concreta.
	 *
	 * @param regsClave
	 *            Array con todos los registros de una clave.
	 * @param nombreTabla
	 *            Nombre de la Tabla para la que se leen los datos.
	 */
	private void rellenaDatosTabla(String[] regsClave, String nombreTabla) {
		String linea;
		int k = 1;
		String campo = "";
		int tamDec = 0;
		String tipoDato;
		int tam = 0;
		String[][] tabla = null;
		boolean sObligatorio = false;

		// Se elige la matriz de cada una de las tablas.
		tabla = seleccionaTabla(nombreTabla);

		// Recorro cada línea leída y extraigo los datos a las filas de la
		// tabla; las filas ya ocupadas se saltan.
		for (int i = 0, j = 0; i < regsClave.length && j < tabla.length; i++, j++) {
			linea = regsClave[i];
			k = 0;
			// Only rows whose first column is still null are written. This lets several calls for
			// the same key fill one table without overwriting rows.
			if (null != linea && null == tabla[j][0]) {
				// Each column is described by its entry in getDfCamposX: width, decimal digits,
				// type and a flag. Only flagged columns are read from the line.
				for (int i1 = 0; i1 < (int) mAcc.getTablaContColumnas().get(nombreTabla); i1++) {
					tam = (Integer) (mAcc.getDfCamposX().get(nombreTabla)[i1][0]);
					tamDec = (Integer) mAcc.getDfCamposX().get(nombreTabla)[i1][1];
					// A field takes its integer width plus its decimal digits, with no separator.
					// A field of 10 digits with 2 decimals uses 12 characters.
					tam += tamDec;
					tipoDato = ((String) (mAcc.getDfCamposX().get(nombreTabla)[i1][2]));
					sObligatorio = ((Boolean) (mAcc.getDfCamposX().get(nombreTabla)[i1][3]));
					if (sObligatorio) {
						// Extraemos el campo de datos
						if (i1 == 0)
							k = 1; // La 1ra columna es el número de secuencia
						try {
							// The field is cut at a fixed position. A line shorter than k + tam
							// throws here; the exception is printed and the cell stays null.
							campo = mFDF.comprobarCadenaNula(linea.substring(k, k + tam));
							if (tipoDato.equalsIgnoreCase("N")) {
								if (tamDec > 0) {
									// Numbers with decimals go through a double. Scientific
									// notation is removed so the value reads as plain digits.
									campo = AEATHerramientas.quitaNotacionCientifica(
											String.valueOf(mFDF.calculaDoubleCadenaSinPuntuacion(campo, tamDec)));

									// Pads a single decimal to two, so "12.0" becomes "12.00".
									// Other values, such as "12.5", are left as they are.
									if (campo.endsWith(".0")) {
										campo += "0";
									}
								} else {
									// Whole numbers lose their leading zeros, so "00042" becomes
									// "42". Text that is not a number throws and leaves the cell
									// null.
									campo = String.valueOf(Integer.valueOf(campo));
								}
							} else if (tipoDato.equalsIgnoreCase("D")) {
								campo = mFDF.formateaFecha(campo);
							}
							// Surrounding spaces are removed after conversion, so padded text
							// fields are stored trimmed.
							tabla[j][i1] = campo.trim();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Incrementamos k
						k = k + tam;
					}
				}
			} else if (null != tabla[j][0]) {
				// If the target row is already taken, the same record is kept for the next row.
				// Records therefore land in the first free rows. Example with runs A1 A2 | B | A3:
				// the second call gets [A3, null, null]. Rows 0 and 1 are skipped, and A3 goes
				// into row 2.
				i--;
			}
		}
	}

	/**
	 * Se reinterpretan los datos que lo necesiten: en la tabla PH un 0 en la
	 * columna 5 se interpreta como 100.
	 *
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	private void reinterpretarDatos() throws NumberFormatException, Exception {
		if (null != tablaDatosPH) {
			for (int i = 0; i < tablaDatosPH.length; i++) {
				// Column 5 of PH must parse as a number. Any zero value, such as "0" or "0.00", is
				// rewritten as "100.00".
				double porcPropiedad = Double.parseDouble(tablaDatosPH[i][5]);
				if (porcPropiedad == 0) {
					tablaDatosPH[i][5] = "100.00";
				}
			}
		}
	}

	/**
	 * Genérico para todas las tablas. Recorre los datos de la tabla indicada y
	 * va limpiando los valores nulos que aparecen al recorrerla.
	 *
	 * @param nombre
	 *            Nombre de la Tabla a Procesar.
	 */
	public void limpiaNulosEnTabla(String nombre) {
		String[][] aTabla = seleccionaTabla(nombre);
		String dato = "";
		// Se limpian los valores nulos de la tabla de datos
		for (int i = 0; i < aTabla.length; i++) {
			// Each cell is passed through comprobarCadenaNula, row by row, up to the column count
			// of that table.
			for (int j = 0; j < (int) mAcc.getTablaContColumnas().get(nombre); j++) {
				dato = aTabla[i][j];
				aTabla[i][j] = mFDF.comprobarCadenaNula(dato);
			}
		}
	}

	/**
	 * Devuelve la tabla referenciada.
	 *
	 * @param nombre
	 *            Nombre de la Tabla a Buscar.
	 * @return La Tabla con dicho Nombre.
	 */
	public String[][] seleccionaTabla(String nombre) {
		// Datos de Identificación.
		if (nombre.equalsIgnoreCase("DI")) {
			return tablaDatosDI;
		}

		else if (nombre.equalsIgnoreCase("DG")) {
			return tablaDatosDG;
		}

		else if (nombre.equalsIgnoreCase("TI")) {
			return tablaDatosTI;
		}

		else if (nombre.equalsIgnoreCase("DE")) {
			return tablaDatosDE;
		}

		else if (nombre.equalsIgnoreCase("AS")) {
			return tablaDatosAS;
		}

		else if (nombre.equalsIgnoreCase("DOM")) {
			return tablaDatosDOM;
		}

		else if (nombre.equalsIgnoreCase("DEX")) {
			return tablaDatosDEX;
		}

		else if (nombre.equalsIgnoreCase("RTA")) {
			return tablaDatosRTA;
		}

		else if (nombre.equalsIgnoreCase("RTD")) {
			return tablaDatosRTD;
		}

		else if (nombre.equalsIgnoreCase("RTB")) {
			return tablaDatosRTB;
		}

		else if (nombre.equalsIgnoreCase("RTC")) {
			return tablaDatosRTC;
		}

		else if (nombre.equalsIgnoreCase("PP")) {
			return tablaDatosPP;
		}

		else if (nombre.equalsIgnoreCase("AG")) {
			return tablaDatosAG;
		}

		else if (nombre.equalsIgnoreCase("IP")) {
			return tablaDatosIP;
		}

		else if (nombre.equalsIgnoreCase("EV")) {
			return tablaDatosEV;
		}

		else if (nombre.equalsIgnoreCase("CB")) {
			return tablaDatosCB;
		}

		else if (nombre.equalsIgnoreCase("LT")) {
			return tablaDatosLT;
		}

		else if (nombre.equalsIgnoreCase("FIE")) {
			return tablaDatosFIE;
		}

		else if (nombre.equalsIgnoreCase("FIC")) {
			return tablaDatosFIC;
		}

		else if (nombre.equalsIgnoreCase("TV")) {
			return tablaDatosTV;
		}

		else if (nombre.equalsIgnoreCase("REA")) {
			return tablaDatosREA;
		}

		else if (nombre.equalsIgnoreCase("REG")) {
			return tablaDatosREG;
		}

		else if (nombre.equalsIgnoreCase("RI")) {
			return tablaDatosRI;
		}

		else if (nombre.equalsIgnoreCase("SG")) {
			return tablaDatosSG;
		}

		else if (nombre.equalsIgnoreCase("AR")) {
			return tablaDatosAR;
		}

		else if (nombre.equalsIgnoreCase("AE")) {
			return tablaDatosAE;
		}

		else if (nombre.equalsIgnoreCase("EAA")) {
			return tablaDatosEAA;
		}

		else if (nombre.equalsIgnoreCase("EAB")) {
			return tablaDatosEAB;
		}

		else if (nombre.equalsIgnoreCase("EAC")) {
			return tablaDatosEAC;
		}

		else if (nombre.equalsIgnoreCase("EAD")) {
			return tablaDatosEAD;
		}

		else if (nombre.equalsIgnoreCase("EAE")) {
			return tablaDatosEAE;
		}

		else if (nombre.equalsIgnoreCase("EAF")) {
			return tablaDatosEAF;
		}

		else if (nombre.equalsIgnoreCase("DN")) {
			return tablaDatosDN;
		}

		else if (nombre.equalsIgnoreCase("PH")) {
			return tablaDatosPH;
		}

		else if (nombre.equalsIgnoreCase("PF")) {
			return tablaDatosPF;
		}

		else if (nombre.equalsIgnoreCase("CT")) {
			return tablaDatosCT;
		}

		else if (nombre.equalsIgnoreCase("UR")) {
			return tablaDatosUR;
		}

		else if (nombre.equalsIgnoreCase("NO")) {
			return tablaDatosNO;
		}

		else if (nombre.equalsIgnoreCase("DM")) {
			return tablaDatosDM;
		}

		else if (nombre.equalsIgnoreCase("SC")) {
			return tablaDatosSC;
		}

		else if (nombre.equalsIgnoreCase("CC")) {
			return tablaDatosCC;
		}

		else if (nombre.startsWith("AA")) {
			return tablaDatosAA;
		}

		else return null;
	}

	/**
	 * Dimensiona el tamaño de las tablas de matrices de los datos.
	 */
	private void dimensionarTablasDatos() {
		// Datos de Identificación.
		if (null != tablaContRegistros.get("DI")) {
			// Each table gets one row per counted record of its key and the column count set for
			// that key. A key with no count leaves its table null.
			tablaDatosDI = new String[tablaContRegistros.get("DI")][(int) mAcc.getTablaContColumnas().get("DI")];
		}

		// Datos Globales.
		if (null != tablaContRegistros.get("DG")) {
			tablaDatosDG = new String[tablaContRegistros.get("DG")][(int) mAcc.getTablaContColumnas().get("DG")];
		}

		// Información General sobre los datos de Autoliquidación.
		if (null != tablaContRegistros.get("TI")) {
			tablaDatosTI = new String[tablaContRegistros.get("TI")][(int) mAcc.getTablaContColumnas().get("TI")];
		}

		// Miembros de la Unidad Familiar.
		if (null != tablaContRegistros.get("DE")) {
			tablaDatosDE = new String[tablaContRegistros.get("DE")][(int) mAcc.getTablaContColumnas().get("DE")];
		}

		// Anexo para los Miembros de la Unidad Familiar.
		if (null != tablaContRegistros.get("AS")) {
			tablaDatosAS = new String[tablaContRegistros.get("AS")][(int) mAcc.getTablaContColumnas().get("AS")];
		}

		// Datos Específicos de Domicilio.
		if (null != tablaContRegistros.get("DOM")) {
			tablaDatosDOM = new String[tablaContRegistros.get("DOM")][(int) mAcc.getTablaContColumnas().get("DOM")];
		}

		// Diversos Datos Específicos.
		if (null != tablaContRegistros.get("DEX")) {
			tablaDatosDEX = new String[tablaContRegistros.get("DEX")][(int) mAcc.getTablaContColumnas().get("DEX")];
		}

		// Rentas del Trabajo - Datos Específicos.
		if (null != tablaContRegistros.get("RTA")) {
			tablaDatosRTA = new String[tablaContRegistros.get("RTA")][(int) mAcc.getTablaContColumnas().get("RTA")];
		}

		// Rentas del Trabajo - Detalle de Retribuciones en Especie.
		if (null != tablaContRegistros.get("RTD")) {
			tablaDatosRTD = new String[tablaContRegistros.get("RTD")][(int) mAcc.getTablaContColumnas().get("RTD")];
		}

		// Rentas del Trabajo - Detalle de Compensaciones por Despido.
		if (null != tablaContRegistros.get("RTB")) {
			tablaDatosRTB = new String[tablaContRegistros.get("RTB")][(int) mAcc.getTablaContColumnas().get("RTB")];
		}

		// Rentas del Trabajo - Detalle de Trabajo en el Extranjero.
		if (null != tablaContRegistros.get("RTC")) {
			tablaDatosRTC = new String[tablaContRegistros.get("RTC")][(int) mAcc.getTablaContColumnas().get("RTC")];
		}

		// Pensiones.
		if (null != tablaContRegistros.get("PP")) {
			tablaDatosPP = new String[tablaContRegistros.get("PP")][(int) mAcc.getTablaContColumnas().get("PP")];
		}

		// Anualidades por Alimentos.
		if (null != tablaContRegistros.get("AG")) {
			tablaDatosAG = new String[tablaContRegistros.get("AG")][(int) mAcc.getTablaContColumnas().get("AG")];
		}

		// Intereses y Dividendos Percibidos.
		if (null != tablaContRegistros.get("IP")) {
			tablaDatosIP = new String[tablaContRegistros.get("IP")][(int) mAcc.getTablaContColumnas().get("IP")];
		}

		// Datos de los Valores Entregados por la AEAT.
		if (null != tablaContRegistros.get("EV")) {
			tablaDatosEV = new String[tablaContRegistros.get("EV")][(int) mAcc.getTablaContColumnas().get("EV")];
		}

		// Cuenta de Bienes a obtener Datos.
		if (null != tablaContRegistros.get("CB")) {
			tablaDatosCB = new String[tablaContRegistros.get("CB")][(int) mAcc.getTablaContColumnas().get("CB")];
		}

		// Ganancias y Pérdidas Patrimoniales de la Transmisión Simple de Bienes.
		if (null != tablaContRegistros.get("LT")) {
			tablaDatosLT = new String[tablaContRegistros.get("LT")][(int) mAcc.getTablaContColumnas().get("LT")];
		}

		// Ganancias y Pérdidas Patrimoniales del Régimen Simplificado.
		if (null != tablaContRegistros.get("FIE")) {
			tablaDatosFIE = new String[tablaContRegistros.get("FIE")][(int) mAcc.getTablaContColumnas().get("FIE")];
		}

		// Ganancias y Pérdidas Patrimoniales del Régimen de Estimación Directa.
		if (null != tablaContRegistros.get("FIC")) {
			tablaDatosFIC = new String[tablaContRegistros.get("FIC")][(int) mAcc.getTablaContColumnas().get("FIC")];
		}

		// Deducción por Minusvalías.
		if (null != tablaContRegistros.get("TV")) {
			tablaDatosTV = new String[tablaContRegistros.get("TV")][(int) mAcc.getTablaContColumnas().get("TV")];
		}

		// Incentivo a la Calidad por Autoempleo Mujer Agraria.
		if (null != tablaContRegistros.get("REA")) {
			tablaDatosREA = new String[tablaContRegistros.get("REA")][(int) mAcc.getTablaContColumnas().get("REA")];
		}

		// Régimen de Módulos.
		if (null != tablaContRegistros.get("REG")) {
			tablaDatosREG = new String[tablaContRegistros.get("REG")][(int) mAcc.getTablaContColumnas().get("REG")];
		}

		// Rendimiento Neto de la Actividad Agrícola Régimen de Módulos.
		if (null != tablaContRegistros.get("RI")) {
			tablaDatosRI = new String[tablaContRegistros.get("RI")][(int) mAcc.getTablaContColumnas().get("RI")];
		}

		// Rendimiento Previo Simplificado Agrícola.
		if (null != tablaContRegistros.get("SG")) {
			tablaDatosSG = new String[tablaContRegistros.get("SG")][(int) mAcc.getTablaContColumnas().get("SG")];
		}

		// Datos relativos a las Actividades Agrícolas y Ganaderas.
		if (null != tablaContRegistros.get("AR")) {
			tablaDatosAR = new String[tablaContRegistros.get("AR")][(int) mAcc.getTablaContColumnas().get("AR")];
		}

		// Rendimientos Netos Previo Simplificado.
		if (null != tablaContRegistros.get("AE")) {
			tablaDatosAE = new String[tablaContRegistros.get("AE")][(int) mAcc.getTablaContColumnas().get("AE")];
		}

		// Información de los Establecimientos de la Actividad.
		if (null != tablaContRegistros.get("EAA")) {
			tablaDatosEAA = new String[tablaContRegistros.get("EAA")][(int) mAcc.getTablaContColumnas().get("EAA")];
		}

		// Información de la Recaudación Pública.
		if (null != tablaContRegistros.get("EAB")) {
			tablaDatosEAB = new String[tablaContRegistros.get("EAB")][(int) mAcc.getTablaContColumnas().get("EAB")];
		}

		// Información de la Curanderías.
		if (null != tablaContRegistros.get("EAC")) {
			tablaDatosEAC = new String[tablaContRegistros.get("EAC")][(int) mAcc.getTablaContColumnas().get("EAC")];
		}

		// Información de las Entradas por Público.
		if (null != tablaContRegistros.get("EAD")) {
			tablaDatosEAD = new String[tablaContRegistros.get("EAD")][(int) mAcc.getTablaContColumnas().get("EAD")];
		}

		// Información de los Expositores.
		if (null != tablaContRegistros.get("EAE")) {
			tablaDatosEAE = new String[tablaContRegistros.get("EAE")][(int) mAcc.getTablaContColumnas().get("EAE")];
		}

		// Información sobre la Participación y Gastos.
		if (null != tablaContRegistros.get("EAF")) {
			tablaDatosEAF = new String[tablaContRegistros.get("EAF")][(int) mAcc.getTablaContColumnas().get("EAF")];
		}

		// Deducciones por Donativos.
		if (null != tablaContRegistros.get("DN")) {
			tablaDatosDN = new String[tablaContRegistros.get("DN")][(int) mAcc.getTablaContColumnas().get("DN")];
		}

		// Deducciones por Arrendamiento de Vivienda Habitual.
		if (null != tablaContRegistros.get("PH")) {
			tablaDatosPH = new String[tablaContRegistros.get("PH")][(int) mAcc.getTablaContColumnas().get("PH")];
		}

		// Deducciones por Familia Numerosa.
		if (null != tablaContRegistros.get("PF")) {
			tablaDatosPF = new String[tablaContRegistros.get("PF")][(int) mAcc.getTablaContColumnas().get("PF")];
		}

		// Datos Relativos a las Cuentas del Territorio.
		if (null != tablaContRegistros.get("CT")) {
			tablaDatosCT = new String[tablaContRegistros.get("CT")][(int) mAcc.getTablaContColumnas().get("CT")];
		}

		// Inmuebles urbanos y rústicos.
		if (null != tablaContRegistros.get("UR")) {
			tablaDatosUR = new String[tablaContRegistros.get("UR")][(int) mAcc.getTablaContColumnas().get("UR")];
		}

		// Inmuebles No Urbanos ni Rústicos.
		if (null != tablaContRegistros.get("NO")) {
			tablaDatosNO = new String[tablaContRegistros.get("NO")][(int) mAcc.getTablaContColumnas().get("NO")];
		}

		// Renta Diferida.
		if (null != tablaContRegistros.get("DM")) {
			tablaDatosDM = new String[tablaContRegistros.get("DM")][(int) mAcc.getTablaContColumnas().get("DM")];
		}

		// Datos Relativos a los Rendimientos por Subvenciones a la Contratación.
		if (null != tablaContRegistros.get("SC")) {
			tablaDatosSC = new String[tablaContRegistros.get("SC")][(int) mAcc.getTablaContColumnas().get("SC")];
		}

		// Pérdidas patrimoniales derivadas de la transmisión de negocio.
		if (null != tablaContRegistros.get("CC")) {
			tablaDatosCC = new String[tablaContRegistros.get("CC")][(int) mAcc.getTablaContColumnas().get("CC")];
		}

		// Ayudas Públicas.
		if (null != tablaContRegistros.get("AA")) {
			tablaDatosAA = new String[tablaContRegistros.get("AA")][(int) mAcc.getTablaContColumnas().get("AA")];
		}
	}

	/**
	 * Se vacían las Matrices de Datos antes de rellenarse y reutilizarse.
	 */
	public void vaciaTablas() {
		// Vaciado de todas las tablas del objeto.

		// Datos de Identificación.
		tablaDatosDI = null;

		// Datos Globales.
		tablaDatosDG = null;

		// Información.
		tablaDatosTI = null;

		// Miembros de la Unidad Familiar.
		tablaDatosDE = null;

		// Anexo para los Miembros de la Unidad Familiar.
		tablaDatosAS = null;

		// Datos Específicos de Domicilio.
		tablaDatosDOM = null;

		// Diversos Datos Específicos.
		tablaDatosDEX = null;

		// Rentas del Trabajo - Datos Específicos.
		tablaDatosRTA = null;

		// Rentas del Trabajo - Detalle de Retribuciones en Especie.
		tablaDatosRTD = null;

		// Rentas del Trabajo - Detalle de Compensaciones por Despido.
		tablaDatosRTB = null;

		// Rentas del Trabajo - Detalle de Trabajo en el Extranjero.
		tablaDatosRTC = null;

		// Pensiones.
		tablaDatosPP = null;

		// Anualidades por Alimentos.
		tablaDatosAG = null;

		// Intereses y Dividendos Percibidos.
		tablaDatosIP = null;

		// Datos de los Valores Entregados por la AEAT.
		tablaDatosEV = null;

		// Cuenta de Bienes a obtener Datos.
		tablaDatosCB = null;

		// Ganancias y Pérdidas Patrimoniales de la Transmisión Simple de Bienes.
		tablaDatosLT = null;

		// Ganancias y Pérdidas Patrimoniales del Régimen Simplificado.
		tablaDatosFIE = null;

		// Ganancias y Pérdidas Patrimoniales del Régimen de Estimación Directa.
		tablaDatosFIC = null;

		// Deducción por Minusvalías.
		tablaDatosTV = null;

		// Incentivo a la Calidad por Autoempleo Mujer Agraria.
		tablaDatosREA = null;

		// Régimen de Módulos.
		tablaDatosREG = null;

		// Rendimiento Neto de la Actividad Agrícola Régimen de Módulos.
		tablaDatosRI = null;

		// Rendimiento Previo Simplificado Agrícola.
		tablaDatosSG = null;

		// Datos relativos a las Actividades Agrícolas y Ganaderas.
		tablaDatosAR = null;

		// Rendimientos Netos Previo Simplificado.
		tablaDatosAE = null;

		// Información de los Establecimientos de la Actividad.
		tablaDatosEAA = null;

		// Información de la Recaudación Pública.
		tablaDatosEAB = null;

		// Información de la Curanderías.
		tablaDatosEAC = null;

		// Información de las Entradas por Público.
		tablaDatosEAD = null;

		// Información de los Expositores.
		tablaDatosEAE = null;

		// Información sobre la Participación y Gastos.
		tablaDatosEAF = null;

		// Deducciones por Donativos.
		tablaDatosDN = null;

		// Deducciones por Arrendamiento de Vivienda Habitual.
		tablaDatosPH = null;

		// Deducciones por Familia Numerosa.
		tablaDatosPF = null;

		// Datos Relativos a las Cuentas del Territorio.
		tablaDatosCT = null;

		// Inmuebles urbanos y rústicos.
		tablaDatosUR = null;

		// Inmuebles No Urbanos ni Rústicos.
		tablaDatosNO = null;

		// Renta Diferida.
		tablaDatosDM = null;

		// Datos Relativos a los Rendimientos por Subvenciones a la Contratación.
		tablaDatosSC = null;

		// Pérdidas patrimoniales derivadas de la transmisión de negocio.
		tablaDatosCC = null;

		// Ayudas Públicas.
		tablaDatosAA = null;
	}

	/**
	 * Se añaden los Campos Extra Correspondientes a Campos Situacionales o
	 * calculados en una Tabla.
	 *
	 * @param nombre
	 *            Nombre de la Tabla a Procesar.
	 * @param longExtra
	 *            Valores de los Campos Extra a añadir.
	 * @param cont
	 *            Fila de la Tabla a Procesar.
	 * @param colIni
	 *            Columna de Campos Extra de la Tabla a Procesar.
	 */
	public void aniadirCamposExtraTabla(String nombre, Object[] longExtra, int cont, int colIni) {
		// Extra values go into consecutive columns starting at colIni. A colIni of -1 means there
		// is no extra-field column, and nothing is written.
		if (null != seleccionaTabla(nombre) && colIni != -1) {
			for (int i = 0; i < longExtra.length; i++) {
				// The table is looked up again for each value, so a name must always resolve to
				// the same table.
				seleccionaTabla(nombre)[cont][colIni] = String.valueOf(longExtra[i]);
				colIni++;
			}
		}
	}

	/**
	 * Se quitan los Campos Extra Correspondientes a Campos Situacionales o
	 * calculados en una Tabla.
	 *
	 * @param nombre
	 *            Nombre de la Tabla a Procesar.
	 * @param cont
	 *            Fila de la Tabla a Procesar.
	 * @param colIni
	 *            Columna de Campos Extra de la Tabla a Procesar.
	 */
	public void quitarCamposExtraTabla(String nombre, int cont, int colIni) {
		// Clears every column from colIni to the end of the row. A colIni of -1 leaves the row
		// untouched.
		String[] longColExtra = seleccionaTabla(nombre)[cont];
		if (colIni != -1) {
			for (int i = colIni; i < longColExtra.length; i++) {
				if (null != longColExtra[i]) {
					longColExtra[i] = null;
				}
				colIni++;
			}
		}
	}

	/**
	 * Se reflejan los datos comunes de cada Inmueble para ambos Declarantes.
	 */
	public void copiarCamposInmueblesComunesEnConyuge() {
		// Se reflejan los datos de los inmuebles en común en cada Declarante.
		if (null != tablaDatosUR && mDG.getListaInmueblesRespuestaSi().size() > 0) {
			for (int i = 0; i < mDG.getListaInmueblesRespuestaSi().size(); i++) {
				for (int j = 0; j < tablaDatosUR.length; j++) {
					// For each common property marked "yes", the matching UR row of this declarant
					// takes the listed columns from the stored row. The column positions come from
					// getColumnasUR.
					if (this.mFDF.esMismoMismoInmueble(mDG.getListaInmueblesRespuestaSi().get(i), tablaDatosUR[j])) {
						// Copiamos los datos comunes del 1er declarante en el 2º
						// en un inmueble en común.
						tablaDatosUR[j][(int) mDG.getColumnasUR().get("Dias")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("Dias")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("PorcPc")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("PorcPc")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("PorcUsu")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("PorcUsu")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("Uso")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("Uso")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("VariosUsos")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG
								.getColumnasUR().get("VariosUsos")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("PorcDisp")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("PorcDisp")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("Copiar")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("Copiar")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02tip")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02tip")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("Porcf")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("Porcf")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02ii")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02ii")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02in")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02in")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02gea")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02gea")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02og")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02og")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02rir")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02rir")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02ret")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02ret")];

						tablaDatosUR[j][(int) mDG.getColumnasUR().get("V02rmf")] = mDG.getListaInmueblesRespuestaSi().get(i)[(int) mDG.getColumnasUR()
								.get("V02rmf")];

					}
				}
			}
		}
	}

}
