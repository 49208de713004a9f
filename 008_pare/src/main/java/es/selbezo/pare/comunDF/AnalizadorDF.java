package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AnalizadorDF implements Serializable {

	// CLASE GESTION ANALISIS ESTRUCTURA FICHEROS DATOS FISCALES

	private static final long serialVersionUID = 2405247484630891953L;
	public static final String REG_CABECERA = "0DDFF2014";
	public static final String REG_FIN = "999";
	/**
	 * The reader is transient, so after deserialization the object cannot analyse a file again.
	 */
	private transient LineNumberReader mLnr;
	private FuncionesDF fDF; // funciones
	private Declarantes mDeclarante; // declarante o conyuge
	private InterfazAccesoDatosDF mAcc;
	private DatosGlobalesDF mDG;
	private ControladorDF mCTR;
	private TransformardorDF trans;
	// valores posibles funcion analisisEstructuraDatos()
	public static final int FICH_OK = 0;
	public static final int FICH_ERROR_EXTENSION = -1;
	public static final int FICH_ERROR_CABECERA = -2;
	public static final int FICH_ERROR_LINEA = -3;
	public static final int FICH_ERROR_NIF = -4;
	public static final int FICH_ERROR_DE_AS = -5;
	public static final int FICH_ERROR_IOEXCEPTION = -9;
	public static final int FICH_SIN_ANALIZAR = -999;
	/**
	 * Stays at FICH_SIN_ANALIZAR until analisisEstructuraDatos() runs.
	 */
	private int mRetornoAnalisisFichero = FICH_SIN_ANALIZAR;
	private String mLineaErronea = "";

	public void setTrans(TransformardorDF trans) {
		this.trans = trans;
	}

	private ArrayList<String> listaClavesPresentesEnEsteFichero; // se rellena en
																	// analisisEstructuraDatos()
	private boolean bAnulacionDatosPersonales = false; // se pone a true si existe alguna
												// incoherencia que impida el
												// traslado de datos personales
	private String sPorqueHayAnulacionDatosPersonales = "";
	private boolean bDeclaracionIndividualSobrevenida = false; // se pone a true si se da
														// el caso 3 o el caso 4
														// (declarante fallecido
														// durante el ejercicio)

	// casos detectados en analisisDatosPersonales()
	private boolean bCaso1 = false; // El usuario marcó INDV=true y en los datos
									// hay algún hijo con volumen de rentas
									// superior a 1800€
	private boolean bCaso2 = false; // El usuario marcó INDV=true y en los datos
									// hay algún hijo mayor de 24 años sin
									// minusvalía
	private boolean bCaso3 = false; // El usuario no marcó INDV=true y en los
									// datos consta que el declarante ha
									// fallecido durante el ejercicio
	private boolean bCaso4 = false; // En los datos consta que el declarante ha
									// fallecido durante el ejercicio, y existe
									// algún hijo con volumen de rentas mayor que
									// 1800€
	private boolean bCaso5 = false; // Se ha rellenado cónyuge pero no hay
									// ningún registro TI de cónyuge en los datos
	private boolean bCaso6 = false; // Se ha rellenado cónyuge pero el campo NIF
									// del registro TI del cónyuge no coincide
									// con el indicado
	private boolean bCaso7 = false; // El usuario marcó SI en la pregunta de
									// existencia de hijos en unidad familiar, y
									// en los datos hay un registro de
									// descendientes pero todos son mayores de
									// edad sin minusvalía (>=65%) o con
									// minusvalía (>=65%) y con otras
									// situaciones (ni 2 ni 4)
	private boolean bCaso8 = false; // El usuario rellenó algún NIF de hijo con
									// rentas que no está presente en ningún
									// registro de descendiente
	private boolean bCaso9 = false; // En los datos existen más hijos con
									// volumen de rentas mayor que 1800€ de
									// los permitidos
	private boolean bCaso10 = false; // En los datos, existe algún registro de
										// descendiente con volumen de rentas
										// mayor que 1800€ cuyo NIF no se ha
										// reflejado en la situación familiar
	private boolean bCaso11 = false; // En los datos existe algún hijo de los
										// reflejados en hijos con rentas, que es
										// mayor de edad sin minusvalía (>=65%)
										// o con minusvalía (>=65%) y con otras
										// situaciones (ni 2 ni 4)
	private boolean bCaso12 = false; // El usuario marcó NO en la pregunta de
									// existencia de hijos en unidad familiar, y
									// existe algún hijo mayor de 24 años sin
									// discapacidad
	private boolean bCaso13 = false; // El usuario marcó NO en la pregunta de
										// existencia de hijos en unidad
										// familiar, y existe algún hijo con
										// volumen de rentas entre 1800 y 8000€
										// que, o bien es menor de 25 años, o
										// bien es mayor de 24 años con
										// discapacidad
	private boolean bCaso14 = false; // El usuario marcó NO en la pregunta de
										// existencia de hijos en unidad
										// familiar, y existe algún hijo con
										// volumen de rentas mayor que 8000€ que,
										// o bien es menor de 25 años, o bien es
										// mayor de 24 años con discapacidad
	private boolean bCaso15 = false; // En los datos existen más hijos
										// trasladables que el máximo permitido
	private boolean bCaso16 = false; // En los datos existen más registros
										// de AS(ascendientes) que el máximo
										// permitido

	// variables funcion analisisTrasladoWeb()
	private boolean bTrasladoWebPermitido = true;
	private String sPorqueNoSePuedeTrasladoWeb = "";
	private ArrayList<String> listaClavesPresentesImpidenTrasladoWeb; // se rellena en analisisEstructuraDatos()

	private boolean bFicheroConClaveOT = false; // se pone a true si se detecta
												// alguna línea con clave OT
												// (en analisisEstructuraDatos())

	private int contInmueblesMarcaH = 0; // número de inmuebles (registros UR)
							// con marca H
	private boolean bAlgunInmuebleSinMarcaH = false; // se pone a true si hay algún
						// inmueble (registro UR) sin marca H
	// GETS
	public int getRetornoAnalisisFichero() {
		return mRetornoAnalisisFichero;
	}

	public String getLineaErronea() {
		return mLineaErronea;
	}

	public ArrayList<String> getListaClavesPresentes() {
		return listaClavesPresentesEnEsteFichero;
	}

	public boolean hayAnulacionDatosPersonales() {
		return bAnulacionDatosPersonales;
	}

	public String getPorqueHayAnulacionDatosPersonales() {
		return sPorqueHayAnulacionDatosPersonales;
	}

	public boolean hayDeclaracionIndividualSobrevenida() {
		return bDeclaracionIndividualSobrevenida;
	}

	public boolean hayCaso3() {
		return bCaso3;
	}

	public boolean hayCaso4() {
		return bCaso4;
	}

	public boolean hayCaso11() {
		return bCaso11;
	}

	public boolean trasladoWebPermitido() {
		return bTrasladoWebPermitido;
	}

	public String getPorqueNoSePuedeTrasladoWeb() {
		return sPorqueNoSePuedeTrasladoWeb;
	}

	public int getContInmueblesMarcaH() {
		return contInmueblesMarcaH;
	}

	public boolean getAlgunInmuebleSinMarcaH() {
		return bAlgunInmuebleSinMarcaH;
	}

	// CONSTRUCTOR
	public AnalizadorDF(LineNumberReader pLnr, Declarantes pDeclarante,
			ControladorDF pCTR) throws Exception {
		mLnr = pLnr;
		constructorComun(pDeclarante, pCTR);
	}

	private void constructorComun(Declarantes pDeclarante, ControladorDF pCTR)
			throws Exception {
		mDeclarante = pDeclarante;
		mCTR = pCTR;
		mAcc = mCTR.getAccesoDatos();
		mDG = mCTR.getDG();
		fDF = new FuncionesDF();
		listaClavesPresentesEnEsteFichero = new ArrayList<String>();
		listaClavesPresentesImpidenTrasladoWeb = new ArrayList<String>();
	}



	// MÉTODOS

	/*
	 * Función que realiza gran cantidad de validaciones. Desde la cabecera del
	 * fichero, hasta la estructura de todas las líneas, el NIF incluído en el
	 * fichero, etc.
	 */
	public int analisisEstructuraDatos() throws Exception {
		System.out.println("\nAnalizando datos fiscales para "
				+ mDeclarante.getNombreUnico() + "...");
		try {
			String cabecera = mLnr.readLine();
			// The header must match REG_CABECERA exactly, case included; a missing header (end of
			// stream) fails the same way.
			if (cabecera != null && cabecera.equals(REG_CABECERA)) {
				// ok, la cabecera es correcta
			} else {
				System.out.println("Error de cabecera en fichero datos fiscales: "
						+ cabecera);
				return mRetornoAnalisisFichero = FICH_ERROR_CABECERA;
			}
			String linea = mLnr.readLine(); // primera línea después de la
											// cabebera
			if (linea == null) {
				System.out.println("ERROR! Fin de fichero sin registro final");
				return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
			}
			String cont = linea.substring(1);

			String clave = "";
			while (!linea.equalsIgnoreCase(REG_FIN)) {
				clave = fDF.obtenerClave(linea);
				if("OT".equals(clave)){
					bFicheroConClaveOT = true;
				}
					
				// A key that is not known is only tolerated for comment lines and OT lines; OT is
				// flagged here even when it is unknown, because analisisTrasladoWeb() uses that
				// flag.
				if ((mAcc.getListaTodasClaves()).contains(clave)) {
					if (!comprobarLinea(linea, clave, mDeclarante)) {
						System.out.println("El siguiente registro tiene formato incorrecto: \n\t"
								+ cont);
						mLineaErronea = cont;
						return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
					} else {
						// Each key is recorded once, whatever the number of lines that carry it.
						if (!listaClavesPresentesEnEsteFichero.contains(clave)){
							listaClavesPresentesEnEsteFichero.add(clave);
						}
							
						if (DatosGlobalesDF.listaClavesProhibidasWeb.contains(clave)){
							if(! listaClavesPresentesImpidenTrasladoWeb.contains(clave))
								listaClavesPresentesImpidenTrasladoWeb.add(clave);
						}
							
						// averigua si el NIF es correcto en el fichero, y si no
						// coincide, activa FICH_ERROR_NIF

						if ("DI".equals(clave)) {
							// Characters 2 to 10 of a DI line, nine characters, must equal the NIF
							// of the person being analysed in the current transfer mode; any
							// mismatch stops the analysis with FICH_ERROR_NIF.
							String dni = linea.substring(1, 10);
							if (!Aplicacion
									.getMotor()
									.obtenerPartidaString(
											fDF.damePartidaNif(mDeclarante,
													mCTR.getModoTraslado()))
									.equals(dni)) {
								return mRetornoAnalisisFichero = FICH_ERROR_NIF;
							}
						}
						

						// cuenta los inmuebles con marca H y detecta si
						// alguno no la tiene

						if ("UR".equals(clave)) {
							// Position 116 of the raw line holds the H mark of a UR record; every
							// UR line either adds to the count or sets the flag that some record
							// lacks the mark.
							if ("H".equals(linea.substring(115, 116))) {
								contInmueblesMarcaH++;
							} else {
								bAlgunInmuebleSinMarcaH = true;
							}
						}

					}
				} else {
					if(linea.startsWith("//") || "OT".equals(clave)){
						// no es un error, es línea de comentario o línea con clave OT
					}else{
						System.out.println("ERROR! Imposible recuperar la clave de concepto en línea: " + linea);
						mLineaErronea = cont;
						return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
					}
				}

				linea = mLnr.readLine();
				// An empty line inside the body ends the analysis with a line error, because it
				// cannot hold a key.
				if (linea == null) {
					System.out.println("ERROR! Fin de fichero sin registro final");
					return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
				}
				if ("".equals(linea)) {
					System.out.println("ERROR! Línea vacía");
					return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
				}
				cont = linea.substring(1);
			}
		} catch (IOException e) {
			return mRetornoAnalisisFichero = FICH_ERROR_IOEXCEPTION;
		}
		return mRetornoAnalisisFichero = FICH_OK;
	}

	/*
	 * Confirma que una línea de datos fiscales sea correcta, en base a una serie de criterios:
	 * -Que tenga un tamaño mayor o igual a 3 caracteres.
	 * -Si se trata de un registro DG, TI, DE o AS, que sea un registro del declarante, y no del cónyuge.
	 * -Que, eliminando el primer carácter, cuya función es indicar si la línea es de declarante o cónyuge, la cadena resultante sea exactamente tan larga como la suma de los campos críticos de esa clave
	 */
	private boolean comprobarLinea(String linea, String clave,
			Declarantes declarante) throws Exception {
		if(linea.startsWith("//")){
			return true; // Si la línea se trata de un comentario, siempre será correcta
		}
		if (linea == null || linea.length() < 3) {
			return false;
		}
		// These four keys are accepted only when analysing the declarant; any such line seen while
		// analysing the spouse makes the whole line invalid.
		if (clave.equalsIgnoreCase("DG")
				|| clave.equalsIgnoreCase("TI")
				|| clave.equalsIgnoreCase("DE")
				|| clave.equalsIgnoreCase("AS")) {
			if (!declarante.equals(Declarantes.Declarante)) {
				return false;
			}
		}
		// The first character marks declarant or spouse and is not part of any field, so positions
		// are counted from the second character.
		linea = linea.substring(1);
		double dotDouble;
		double dcpDouble;
		String dtp;
		int tam = 0; // tamaño total campos (suma de todos)
		int posicion = 0;
		// Each row of the field table holds integer width, decimal width, type code and critical
		// flag, in that order; the casts below depend on that layout.
		Object[][] dCampos = (Object[][]) mAcc.getDfCamposX().get(clave);

		// Only fields flagged as critical count: each adds its integer and decimal widths
		// (numeric) or its width (date, text) to the expected length and advances the read
		// position. Non-critical fields are skipped entirely, so they must not appear in the line
		// at all.
		for (int x = 0; x < dCampos.length; x++) {
			dotDouble = (Integer) dCampos[x][0];
			dcpDouble = (Integer) dCampos[x][1];
			dtp = (String) dCampos[x][2];
			boolean bCritico = (Boolean) dCampos[x][3];
			if (bCritico) {
				if (dtp.equalsIgnoreCase("N")) { // si el tipo dato es número
					tam += dotDouble + dcpDouble;
					if (!comprobarCampoNumerico(linea, posicion, dotDouble,
							dcpDouble)) {
						return false;
					}
					posicion += (int) dotDouble + (int) dcpDouble;
				} else if (dtp.equalsIgnoreCase("D")) { // si el tipo dato es fecha
					tam += dotDouble;
					if (!comprobarCampoFecha(linea, posicion, dotDouble)) {
						return false;
					}
					posicion += (int) dotDouble;
				} else if (dtp.equalsIgnoreCase("X")) { // si el tipo dato es texto
					tam += dotDouble;
					posicion += (int) dotDouble;
				}
			}
		}
		// The line without its first character must be exactly as long as the sum of the critical
		// fields. For example, critical fields N 5+2, D 8 and X 10 give 25, so a 26-character raw
		// line passes and a 27-character one fails.
		if (!(linea.length() == tam)) {
			return false;
		}
		return true;
	}

	
	/* Comprueba un campo numérico
	 * Validar Campo numérico. El primer caracter puede ser igual a: N,
	 * un dígito o un espacio en blanco. El resto de caracteres solo puede
	 * ser un dígito o un espacio en blanco
	 */
	private boolean comprobarCampoNumerico(String linea, int posicion,
			double dotDouble, double dcpDouble) {
		try {
			String campoStr = linea.substring(posicion, posicion + (int) dotDouble
					+ (int) dcpDouble);
			char[] campoArray = campoStr.toCharArray();
			Character c0 = campoArray[0];
			// The first character may be N (negative), a digit or a blank; the rest may only be
			// digits or blanks. So "N0012" and "  12 " pass, but "-0012" and "12A" fail.
			if (!c0.toString().equalsIgnoreCase("N") // número negativo
					&& !Character.isDigit(c0) // número positivo
					&& !campoStr.substring(0, 1).equalsIgnoreCase(" ")) { // campo
				// vacío
				return false;
			}
			for (int i = 1; i < campoArray.length; i++) {
				Character c = campoArray[i];
				if (!Character.isDigit(c) && !c.toString().equalsIgnoreCase(" ")) {
					return false;
				}
			}
		} catch (Exception e) { // cualquier error (p.ej. campo fuera de la
								// línea) invalida el campo
			return false;
		}
		return true;
	}

	/*
	 Comprueba un campo fecha.
	 */
	private boolean comprobarCampoFecha(String linea, int posiciOk,
			double dotDouble) {
		String campo = "";
		try {
			campo = linea.substring(posiciOk, posiciOk + (int) dotDouble);
		} catch (StringIndexOutOfBoundsException sioob) {
			sioob.printStackTrace();
			return false;
		}
		char[] campoArray = campo.toCharArray();
		// The loop starts at 1, so the first character of a date field is never checked; only the
		// rest must be digits or blanks.
		for (int i = 1; i < campoArray.length; i++) {
			Character c = campoArray[i];
			if (!Character.isDigit(c) && !c.toString().equalsIgnoreCase(" ")) {
				return false;
			}
		}
		return true;
	}

	/*
	 Realiza todos los análisis de datos personales que impedirán el traslado de
	 ciertos datos
	 */
	public void analisisDatosPersonales() throws Exception {
		// Sets the bCaso flags from the user's answers and from counters in mDG. It must run after
		// the data have been loaded into mDG, since every case reads its tables and counters.
		// Flags are only ever set to true here, so calling it twice never clears a case found
		// before.
		boolean seMarcoIndv = mDG.seMarcoIndv();
		boolean seMarcoHijos = "1"
				.equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
		String campoNif = "DF_NIF_C";
		// In transfer mode 2 the spouse NIF comes from a different entry.
		if (mCTR.getModoTraslado() == 2) {
			campoNif = "DPNIF_C";
		}

		String nifDeclarante = Aplicacion.getMotor().obtenerPartidaString(
				campoNif);
		boolean INDV = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("INDV"));

		// CASO 1
		if (INDV) {
			if (mDG.getContadorDEVolRen1800() > 0) {
				bCaso1 = true;
			}
		}

		// CASO 2
		if (INDV) {
			if (mDG.getContadorHijosMas24SinMinus() > 0) {
				bCaso2 = true;
			}
		}

		// CASO 3
		if (!seMarcoIndv) {
			if (mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante)) {
				bCaso3 = true;
			}
		}

		// CASO 4
		if (mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante)) {
			if (mDG.getContadorDEVolRen1800() > 0) {
				bCaso4 = true;
			}
		}

		// CASO 5
		if ((mCTR.getSeHaDeclaradoConyuge() && !mDG.hayLineaConyuge())
				|| (!mCTR.getSeHaDeclaradoConyuge() && mDG.hayLineaConyuge() && !INDV)) {
			bCaso5 = true;
		}

		// CASO 6
		if (mCTR.getSeHaDeclaradoConyuge()) {
			if (!mDG.getNifLineaT02().equals(nifDeclarante)) {
				bCaso6 = true;
			}
		}
		
		// CASO 7
		if (seMarcoHijos) {
			if (null != mDG.getTablaDE()) { // hay registros de hijos
				// Case 7 needs every descendant record to be an adult outside the allowed
				// disability situations; even one qualifying child clears it.
				if (mDG.getContadorDEMas17MinusNo3OtrSituNo24() == mDG
						.getTablaDE().length) {
					// CASO 7
					bCaso7 = true;
				}
			}
		}

		// CASO 8
		if (seMarcoHijos && mCTR.getNumHRdeclarados() > 0) {
			if (null != mDG.getTablaDE() && mDG.getTablaDE().length != 0) { // hay
																			// registros
																			// de hijos
				// mapa NIF de hijo con rentas -> encontrado en algún
				// registro de descendiente
				HashMap<String, Boolean> mapaHijosRentas = new HashMap<String, Boolean>();
				int i = 0;
				// Entries for children's NIFs in the family unit map sit at keys 30, 40, 50 and so
				// on. With three declared children with income, keys 30, 40 and 50 are looked up.
				int cap = 30; // a partir de 30, en adelante, tenemos los NIF de
								// hijos, de 10 en 10
				while (i < mCTR.getNumHRdeclarados()) {
					if (mCTR.getMapaUnidadFamiliar().containsKey(cap)) {
						mapaHijosRentas.put(
								(String) mCTR.getMapaUnidadFamiliar().get(cap),
								false);
					}
					i++;
					cap += 10; // hay NIF de hijo en unidad Familiar a partir de la posición 30
				}
				String nif = "";
				for (int x = 0; x < mDG.getTablaDE().length; x++) {
					nif = (String) mDG.getTablaDE()[x][(Integer) mDG
							.getColumnasDE().get("NIF")];
					if (mapaHijosRentas.containsKey(nif)) {
						mapaHijosRentas.put(nif, true);
					}
				}
				// Any declared NIF with income that is not found in a descendant record sets case
				// 8. Having no descendant records at all sets it as well.
				if (mapaHijosRentas.containsValue(false)) {
					bCaso8 = true;
				}
			} else {
				bCaso8 = true;
			}
		}

		// CASO 9
		if (seMarcoHijos
				&& mDG.getContadorDEVolRen1800() > Constantes.getNumhijosrentas()) {
			bCaso9 = true;
		}

		// CASO 10

		if (seMarcoHijos) {
			if (null != mDG.getTablaDE()) { // hay registros de hijos
				String nif = "";
				for (int i = 0; i < mDG.getTablaDE().length; i++) {
					double volRen = Double
							.parseDouble((String) mDG.getTablaDE()[i][(Integer) mDG
									.getColumnasDE().get("VolRen")]);
					nif = (String) mDG.getTablaDE()[i][(Integer) mDG
							.getColumnasDE().get("NIF")];
					// Only descendants with income over 1800 and a non-empty NIF are checked
					// against the family unit values; the first one missing is enough.
					if (volRen > 1800 && !"".equals(nif)) {
						if (!mCTR.getMapaUnidadFamiliar().containsValue(nif)) {
							bCaso10 = true;
							break;
						}
					}
				}
			}
		}

		// CASO 11
		if (seMarcoHijos) {
			if (mDG.getContadorHRMas17MinusNo3OtrSituNo24() > 0) {
				bCaso11 = true;
			}
		}

		// CASO 12
		if (!seMarcoHijos
				&& mDG.getContadorHSRMas24SinMinus() > 0) {
			bCaso12 = true;
		}

		// CASOS 13 y 14
		if (!seMarcoHijos) {
			if (mDG.getContadorDEMenos25VolRen1800_8000() > 0) {
				bCaso13 = true;
			}
		}
		if (!seMarcoHijos) {
			if (mDG.getContadorDEMenos25VolRenMayor8000() > 0) {
				bCaso14 = true;
			}
		}

		// CASO 15
		int contadorHijosTrasladables = 0;
		if (null != mDG.getTablaDE()) { // hay registros de hijos
			boolean hijo = false;
			String nif = "";
			String Minus = "";
			String OtrSitu = "";
			String FechNac = "";
			String FechFal = "";
			String FechFalDecl = "";
			int edad = 999;
			for (int i = 0; i < mDG.getTablaDE().length; i++) {

				nif = fDF.comprobarCadenaNula((String) mDG.getTablaDE()[i][(Integer) mDG
						.getColumnasDE().get("NIF")]);
				Minus = fDF.comprobarCadenaNula((String) mDG.getTablaDE()[i][(Integer) mDG
						.getColumnasDE().get("Minus")]);
				OtrSitu = fDF.comprobarCadenaNula((String) mDG.getTablaDE()[i][(Integer) mDG
						.getColumnasDE().get("OtrSitu")]);
				FechNac = fDF.comprobarFechaNula((String) mDG.getTablaDE()[i][(Integer) mDG
						.getColumnasDE().get("FechNac")]);
				FechFal = fDF.comprobarFechaNula((String) mDG.getTablaDE()[i][(Integer) mDG
						.getColumnasDE().get("FechFal")]);
				// The declarant's date of death is taken from the first TI row of the declarant
				// and is used to limit each child's effective age.
				FechFalDecl = fDF.comprobarFechaNula((String) mDG
						.getTablaTIdeclarante()[0][(Integer) mDG
						.getColumnasTI().get("FechFal")]);

				// calcula edad del hijo
				edad = fDF.calculaEdadEfectivaHijo(FechNac, FechFal, FechFalDecl);

				double volRen = Double
						.parseDouble((String) mDG.getTablaDE()[i][(Integer) mDG
								.getColumnasDE().get("VolRen")]);

				hijo = mDG.validaHijo(nif, edad, Minus, OtrSitu, volRen);				

				if (hijo) {
					contadorHijosTrasladables++;
				}
			}
			// Only children that validaHijo accepts count towards the limit on transferable
			// children.
			if (contadorHijosTrasladables > Constantes.getNumMaxHijos()) {
				bCaso15 = true;
			}

		}
		// CASO 16
		if (null != mDG.getTablaAS()) { // hay registros de ascendientes
			if (mDG.getTablaAS().length > Constantes.getCascendientes()) {
				bCaso16 = true;
			}
		}

		// casos que anulan el traslado de datos personales
		if (bCaso5 || bCaso6 || bCaso7 || bCaso8 || bCaso9 || bCaso10) {
			bAnulacionDatosPersonales = true;
			sPorqueHayAnulacionDatosPersonales = informeAnulacionDatosPersonales();
		}

		// casos 3 y 4: declaración individual sobrevenida
		if (bCaso3 || bCaso4) {
			bDeclaracionIndividualSobrevenida = true;
		}

	}

	/**
	 * Collects every reason that blocks the web transfer into one text, one reason per line. The
	 * results depend on analisisEstructuraDatos() having filled the key lists, and on setTrans()
	 * having been called, since the tables are read through trans. Any exception also blocks the
	 * transfer, with a generic reason added.
	 */
	public void analisisTrasladoWeb() throws Exception{

			/*
			 * Si se detecta en el análisis de datos fiscales alguna línea
			 * con alguna clave prohibida, o alguno de los casos siguientes,
			 * se prohíbe el traslado web.
			 */
				
		try{

			if(!listaClavesPresentesImpidenTrasladoWeb.isEmpty()){
				bTrasladoWebPermitido = false;
				sPorqueNoSePuedeTrasladoWeb += "\t- Hay claves prohibidas: " + listaClavesPresentesImpidenTrasladoWeb.toString();
			}
			
			if(bFicheroConClaveOT){
				bTrasladoWebPermitido = false;
				sPorqueNoSePuedeTrasladoWeb += "\n\t- Fichero con clave prohibida OT";
			}
			
			/* Clave PP.
			 * Si hay alguna línea PP con valor E en la columna 3,
			 * entonces prohibido el traslado web.
			 */
			
			if(getListaClavesPresentes().contains("PP")){
				String clave3enPP = "";
				// Column 3 of each PP row holds the value checked; the first E stops the scan.
				for (int i = 0; i < trans.seleccionaTabla("PP").length; i++) {
					clave3enPP = trans.seleccionaTabla("PP")[i][3];
					if ("E".equals(clave3enPP)) {
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro PP con clave E";
						break;
					}
				}
			}
			
			/* Clave RTC.
			 * Si hay alguna línea RTC con clave que no empiece por G,
			 * entonces prohibido el traslado web.
			 */
		
			if(getListaClavesPresentes().contains("RTC")){
				String claveRTC = "";
				for(int i=0; i < trans.seleccionaTabla("RTC").length; i++){
					claveRTC = trans.seleccionaTabla("RTC")[i][3];
					// A single RTC row whose value does not start with G is enough to block the
					// transfer.
					if (!claveRTC.startsWith("G")) {
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro RTC que no lleva clave G";
						break;
					}
				}
			}
			
			/* Clave FIE
			 * Un tipo de resultado R en FIE prohíbe el traslado web.
			 */
			
			if(getListaClavesPresentes().contains("FIE")){
				String tipResultado = "";
				for(int i=0; i < trans.seleccionaTabla("FIE").length; i++){
					// Column 11 of each FIE row is the result type.
					tipResultado = (String)  trans.seleccionaTabla("FIE")[i][11];
					if("R".equals(tipResultado)){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro FIE con tipo de resultado R";
						break;
					}
				}
			}
			
			/* Clave TV
			 * Si alguna línea TV tiene rendimiento cero, prohibido el traslado web.
			 * Si alguna línea TV tiene valor K y rendimiento negativo (y declarado 'B'), prohibido el traslado web.
			 */
			
			if(getListaClavesPresentes().contains("TV")){
				String valorK = "";
				double rendimiento = 0;
				String declarado = "";
				for(int i=0; i < trans.seleccionaTabla("TV").length; i++){
					valorK = (String) trans.seleccionaTabla("TV")[i][6];
					// Column 9 is the yield; a null or blank value is passed through
					// comprobarCadenaNula before it is parsed. Every TV row is checked, with no
					// break, so the same reason can appear more than once.
					rendimiento = Double.parseDouble(fDF.comprobarCadenaNula((String) trans.seleccionaTabla("TV")[i][9]));
					declarado = (String) trans.seleccionaTabla("TV")[i][10];
					if(rendimiento == 0){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro TV con rendimiento cero";
					} else{
						if(rendimiento < 0){
							// A negative yield blocks the transfer only when the declared value is
							// B and the value in column 6 is K.
							if("B".equals(declarado) && "K".equals(valorK)){
								bTrasladoWebPermitido = false;
								sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro TV con rendimiento negativo, declarado B y valor K";
							}
						}
					}
				}
			}
			
			/* Si detecta algún registro de clave EAE con la subclave 03 ó 05,
			 * no traslado web.
			 */
			if(getListaClavesPresentes().contains("EAE")){
				String subclave = "";
				for(int i=0; i < trans.seleccionaTabla("EAE").length; i++){
					// Column 4 holds the subkey for both EAE and EAF rows, but each key blocks on
					// its own subkeys.
					subclave = (String) trans.seleccionaTabla("EAE")[i][4];
					if("03".equals(subclave) || "05".equals(subclave)){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro EAE con subclave 03 o 05";
						break;
					}
				}
			}
			
			if(getListaClavesPresentes().contains("EAF")){
				String subclave = "";
				for(int i=0; i < trans.seleccionaTabla("EAF").length; i++){
					subclave = (String) trans.seleccionaTabla("EAF")[i][4];
					if("04".equals(subclave) || "05".equals(subclave)){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Hay algún registro EAF con subclave 04 o 05";
						break;
					}
				}
			}

			/*
			 * Partidas negativas pendientes de compensar y transmisiones de
			 * inmuebles en los registros TI.
			 */
			if(getListaClavesPresentes().contains("TI")){
				String indCompensar = "";
				String indTransmision = "";
				for(int i=0; i < trans.seleccionaTabla("TI").length; i++){
					// Columns 22 and 23 of each TI row are S/N markers, each checked on its own.
					indCompensar = (String) trans.seleccionaTabla("TI")[i][22];
					indTransmision = (String) trans.seleccionaTabla("TI")[i][23];
					
					if("S".equals(indCompensar)){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Existen partidas negativas negativas de ejercicios anteriores pendientes de compensar";						
					}
					if("S".equals(indTransmision)){
						bTrasladoWebPermitido = false;
						sPorqueNoSePuedeTrasladoWeb += "\n\t- Existen transmisiones de inmuebles"; 
					}
				}
			}


		}catch(Exception e){
			sPorqueNoSePuedeTrasladoWeb += "\n\t- Se han producido errores desconocidos";
			bTrasladoWebPermitido = false;
			e.printStackTrace();
		}
	}
	
	
	/* Realiza el informe al usuario sobre si ha ocurrido alguna anomalía 
	 * de datos personales, indicando cuál o cuáles */
	public String informeAnalisisDatosPersonales() {
		// Lists every case found, or a single line saying none was found.
		String sinforme = "\nAnálisis consistencia datos personales en datos DECLARANTE...\n";
		if (!bCaso1 && !bCaso2 && !bCaso3 && !bCaso4 && !bCaso5 && !bCaso6
				&& !bCaso7 && !bCaso8 && !bCaso9 && !bCaso10 && !bCaso11
				&& !bCaso12 && !bCaso13 && !bCaso14 && !bCaso15 && !bCaso16) {
			sinforme += "\t- No se ha detectado ninguna inconsistencia\n";
		} else {
			if (bCaso1) {
				sinforme += "\t- El usuario marcó INDV=true y en los datos hay algún hijo con volúmen de rentas superior a 1800€\n";
			}
			if (bCaso2) {
				sinforme += "\t- El usuario marcó INDV=true y en los datos hay algún hijo mayor de 24 años sin minusvalía\n";
			}
			if (bCaso3) {
				sinforme += "\t- El usuario no marcó INDV y en los datos consta que el declarante ha fallecido durante el ejercicio\n";
			}
			if (bCaso4) {
				sinforme += "\t- En los datos consta que el declarante ha fallecido durante el ejercicio, y existe algún hijo con volúmen de rentas mayor que 1800€\n";
			}
			if (bCaso5) {
				sinforme += "\t- Se ha rellenado cónyuge pero no hay ningún registro TI de cónyuge en los datos\n";
			}
			if (bCaso6) {
				sinforme += "\t- Se ha rellenado cónyuge pero el campo NIF del registro TI del cónyuge no coincide con el indicado\n";
			}
			if (bCaso7) {
				sinforme += "\t- El usuario marcó SI en la pregunta de existencia de hijos en unidad familiar, y en los datos todos los hijos son mayores de edad sin minusvalía >=65%, o con minusvalía>=65% y con otras situaciones distinto de 2 ó 4\n";
			}
			if (bCaso8) {
				sinforme += "\t- El usuario rellenó algún NIF de hijo con rentas que no está presente en ningún registro de descendiente\n";
			}
			if (bCaso9) {
				sinforme += "\t- En los datos existen más de 4 hijos con volúmen de rentas mayor que 1800€ \n";
			}
			if (bCaso10) {
				sinforme += "\t- En los datos, existe algún hijo con volúmen de rentas mayor que 1800€ cuyo NIF no se ha reflejado en la situación familiar\n";
			}
			if (bCaso11) {
				sinforme += "\t- En los datos existe algún hijo de los reflejados en hijos con rentas, que es mayor de edad sin minusvalía >=65%, o con minusvalía>=65% y con otras situaciones distinto de 2 ó 4\n";
			}
			if (bCaso12) {
				sinforme += "\t- El usuario marcó NO en la pregunta de existencia de hijos en unidad familiar, y existe algún hijo mayor de 24 años sin discapacidad\n";
			}
			if (bCaso13) {
				sinforme += "\t- El usuario marcó NO en la pregunta de existencia de hijos en unidad familiar, y existe algún hijo con volúmen de rentas entre 1800 y 8000€ que, o bien es menor de 25 años, o bien es mayor de 24 años con discapacidad>=65%\n";
			}
			if (bCaso14) {
				sinforme += "\t- El usuario marcó NO en la pregunta de existencia de hijos en unidad familiar, y existe algún hijo con volúmen de rentas mayor que 8000€ que, o bien es menor de 25 años, o bien es mayor de 24 años con discapacidad>=65%\n";
			}
			if (bCaso15) {
				sinforme += "\t- En los datos existen más de 12 hijos trasladables\n";
			}
			if (bCaso16) {
				sinforme += "\t- En los datos existen más de 4 ascendientes\n";
			}
		}
		return sinforme;
	}

	/* Realiza el informe del análisis de los datos personales que son 
	 * anulados por sus incongruencias en datos fiscales */
	private String informeAnulacionDatosPersonales() {
		// Only the cases that cancel personal data (5 to 10) are listed here.
		String sinforme = "Se han detectado las siguientes insonsistencias en datos personales que impiden el traslado de los mismos:\n";
		if (bCaso5) {
			sinforme += "\t- Se ha rellenado cónyuge pero no hay ningún registro TI de cónyuge en los datos\n";
		}
		if (bCaso6) {
			sinforme += "\t- Se ha rellenado cónyuge pero el campo NIF del registro TI del cónyuge no coincide con el indicado\n";
		}
		if (bCaso7) {
			sinforme += "\t- El usuario marcó SI en la pregunta de existencia de hijos en unidad familiar, y en los datos todos los hijos son mayores de edad sin minusvalía >=65%, o con minusvalía>=65% y con otras situaciones distinto de 2 ó 4\n";
		}
		if (bCaso8) {
			sinforme += "\t- El usuario rellenó algún NIF de hijo con rentas que no está presente en ningún registro de descendiente\n";
		}
		if (bCaso9) {
			sinforme += "\t- En los datos existen más de 4 hijos con volúmen de rentas mayor que 1800€ \n";
		}
		if (bCaso10) {
			sinforme += "\t- En los datos, existe algún hijo con volúmen de rentas mayor que 1800€ cuyo NIF no se ha reflejado en la situación familiar\n";
		}
		return sinforme;
	}
}
