package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

public class Reglas implements IReglas, IAop, Serializable {

	public boolean regla1305(ISesion sesion) throws ExceptionMotor {

		String cadDatos = null;

		String idDato = "7";
		String cad = "PORD7DLG;PORC7DLG";
		Boolean valor = false;

		// Only the empty code and the codes "3" and "4" disable and clear PORD7DLG and PORC7DLG.
		// Any other code enables data block "7" and writes nothing, because cadDatos stays null.
		if (!sesion.getOperaciones().obtenerPartidaString("ZT7DLG").equals("") && !sesion.getOperaciones().obtenerPartidaString("ZT7DLG").equals("3")
				&& !sesion.getOperaciones().obtenerPartidaString("ZT7DLG").equals("4")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[] { idDato });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
			cadDatos = "";
		}

		boolean resultado = true;
		if (cadDatos != null) {
			String[] cadDividida = cad.split(";");

			for (int i = 0; resultado && i < cadDividida.length; i++) {
				// The loop stops at the first establecerPartida that returns false, so later
				// fields in cad are not cleared and the rule reports false.
				resultado = resultado && sesion.getOperaciones().establecerPartida(cadDividida[i], cadDatos);
			}
		} else {
			return resultado;
		}

		return resultado;
	}

	public boolean regla1310(ISesion sesion) throws ExceptionMotor {

		String cadDatos = null;

		String idDato = "8";
		String cad = "PORD8DLG;PORC8DLG";
		Boolean valor = false;

		// Same as regla1305 for block "8": the empty code, "3" or "4" disable and clear PORD8DLG
		// and PORC8DLG. Any other code only enables the block.
		if (!sesion.getOperaciones().obtenerPartidaString("ZT8DLG").equals("") && !sesion.getOperaciones().obtenerPartidaString("ZT8DLG").equals("3")
				&& !sesion.getOperaciones().obtenerPartidaString("ZT8DLG").equals("4")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[] { idDato });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
			cadDatos = "";
		}

		boolean resultado = true;
		if (cadDatos != null) {
			String[] cadDividida = cad.split(";");

			for (int i = 0; resultado && i < cadDividida.length; i++) {
				resultado = resultado && sesion.getOperaciones().establecerPartida(cadDividida[i], cadDatos);
			}
		} else {
			return resultado;
		}

		return resultado;
	}

	public boolean regla1315(ISesion sesion) throws ExceptionMotor {

		String cad = "NIFARPAG1DLG";
		Boolean valor = false;
		Boolean valor2 = true;

		// NIFARPAG1DLG and SINNIFAR lock each other. regla1320 applies the same rule the other way
		// round, so only the field that is filled stays editable.
		if (!sesion.getOperaciones().obtenerPartidaString("SINNIFAR").equals("")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}
		return true;
	}

	public boolean regla1320(ISesion sesion) throws ExceptionMotor {

		String cad = "SINNIFAR";
		Boolean valor = false;
		Boolean valor2 = true;

		if (!sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG").equals("")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}
		return true;
	}

	public boolean regla1325(ISesion sesion) throws ExceptionMotor {

		String dato = sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG");
		// ajustaNIF runs before the emptiness test, so it is called even when NIFARPAG1DLG is
		// empty. The type check uses the adjusted NIF and esNIFBueno uses the raw text.
		String dato2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { dato });
		String valor = "WIN004";
		String valor2 = "E";
		String campo = "";

		// Raises WIN004 when a NIF is present and either its dameTipoNif fails the "L" test
		// against 1.00 or esNIFBueno rejects it. The rule's result is whatever "error" returns.
		if (!sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG").equals("")
				&& (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { dato2 }),
						1.00, "L")) || (!((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { dato })).booleanValue()))) {
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { valor, valor2, campo })).booleanValue();
		} else {
			return true;
		}
	}

	public boolean regla1330(ISesion sesion) throws ExceptionMotor {

		String dato = sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG");
		if (!sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG").equals("")) {
			// Rewrites the field with its adjusted form. A null from ajustaNIF leaves the field as
			// typed and the rule still passes.
			dato = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { dato });

			if (dato == null) {
				return true;
			}
			return sesion.getOperaciones().establecerPartida("NIFARPAG1DLG", dato);
		}
		return true;
	}

	public boolean regla2000(ISesion sesion) throws ExceptionMotor {

		String dato = sesion.getOperaciones().obtenerPartidaString("NIFOP");
		String dato2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { dato });
		String valor = "WIN004";
		String valor2 = "E";
		String campo = "";

		// Like regla1325, but a type that passes the "G" test against 19.00 is also rejected.
		// dameTipoNif is evaluated twice on the same adjusted value.
		if (!sesion.getOperaciones().obtenerPartidaString("NIFOP").equals("")
				&& (((Boolean) this.getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { dato2 }),
						1.00, "L")) || ((Boolean) this.getOperaciones().evaluarOperacion(
						(Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { dato2 }), 19.00, "G")) || (!((Boolean) sesion
						.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { dato })).booleanValue()))) {
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { valor, valor2, campo })).booleanValue();
		} else {
			return true;
		}
	}

	public boolean regla2005(ISesion sesion) throws ExceptionMotor {

		String dato = sesion.getOperaciones().obtenerPartidaString("NIFOP");
		if (!sesion.getOperaciones().obtenerPartidaString("NIFOP").equals("")) {
			dato = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { dato });

			if (dato == null) {
				return true;
			}
			return sesion.getOperaciones().establecerPartida("NIFOP", dato);
		}
		return true;
	}

	public boolean regla2010(ISesion sesion) throws ExceptionMotor {

		Boolean dato = null;
		String cad = "NONIFOP";
		Boolean valor = true;
		Boolean valor2 = false;

		// An empty NIFOP enables NONIFOP without changing it. A present NIFOP disables NONIFOP and
		// sets it to false.
		if (sesion.getOperaciones().obtenerPartidaString("NIFOP").equals("")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
			dato = false;
		}

		if (dato == null) {
			return true;
		}
		return sesion.getOperaciones().establecerPartida("NONIFOP", dato);

	}

	public boolean regla2015(ISesion sesion) throws ExceptionMotor {

		Boolean dato = null;
		String cad = "COM1;COMT1;COME1;COMEX1";
		Boolean valor = false;
		Boolean valor2 = true;

		// Boolean.valueOf is true only for the text "true" in any case. An empty or any other
		// value counts as false.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("COMD1"))) {
			// Ticking COMD1 disables the four COM*1 boxes and forces each to false. Unticking only
			// re-enables them and keeps their values.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
			dato = false;
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}
		boolean resultado = true;
		if (dato != null) {
			String[] cadDividida = cad.split(";");

			for (int i = 0; resultado && i < cadDividida.length; i++) {
				resultado = resultado && sesion.getOperaciones().establecerPartida(cadDividida[i], dato);
			}
		} else {
			return resultado;
		}

		return resultado;
	}

	public boolean regla2020(ISesion sesion) throws ExceptionMotor {

		Boolean dato = null;
		String cad = "COMD1";
		Boolean valor = false;
		Boolean valor2 = true;

		// This is the reverse of regla2015. Any one ticked COM*1 box disables COMD1 and forces it
		// to false.
		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("COMT1")) || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("COM1"))
				|| Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("COME1")) || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("COMEX1"))) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
			dato = false;
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}

		if (dato == null) {
			return true;
		}
		return sesion.getOperaciones().establecerPartida("COMD1", dato);

	}

	public boolean regla2025(ISesion sesion) throws ExceptionMotor {

		boolean dato = true;
		if (dato) {
			// dato is always true, so copiarOtroProgenitorConjunta always runs. Its return value
			// is ignored and the rule passes.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "copiarOtroProgenitorConjunta", new Object[] {});
		} else {
			return true;
		}
		return dato;
	}

	public boolean regla2030(ISesion sesion) throws ExceptionMotor {

		String cad = "DEV1";
		Boolean valor = false;
		Boolean valor2 = true;

		// Double.valueOf throws NumberFormatException, which is unchecked and not an
		// ExceptionMotor, when ING1 is empty or not numeric. The same holds for every
		// Double.valueOf on a partida in this class.
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ING1")), 0.00, "!")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}
		return true;
	}

	public boolean regla2031(ISesion sesion) throws ExceptionMotor {

		String cad = "ING1";
		Boolean valor = false;
		Boolean valor2 = true;

		// This mirrors regla2030: when the "!" test on DEV1 against 0.00 holds, ING1 is disabled.
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DEV1")), 0.00, "!")).booleanValue()) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
		} else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		}
		return true;
	}

	public boolean regla3000(ISesion sesion) throws ExceptionMotor {

		String cad = "IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25";
		Boolean valor2 = true;

		// Type "1" enables IMP1-3 and IMP5, and regla3005 enables IMP1-3 and IMP4 for type "2".
		// Neither rule disables the other set, so switching type relies on regla3020 only when
		// TIPDB25 becomes empty.
		if (sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("1")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		} else {
			return true;
		}
		return true;
	}

	public boolean regla3005(ISesion sesion) throws ExceptionMotor {

		String cad = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25";
		Boolean valor2 = true;

		if (sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("2")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor2 });
		} else {
			return true;
		}
		return true;
	}

	public boolean regla3010(ISesion sesion) throws ExceptionMotor {

		String valor = "100R324";
		String valor2 = "E";
		String campo = "";

		// Error 100R324 is raised when IMP1DB25 passes the "L" test against 0.00, unless the type
		// is "1".
		if (((Boolean) this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1DB25")), 0.00, "L")).booleanValue()
				&& (!sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("1"))) {
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { valor, valor2, campo })).booleanValue();
		} else {
			return true;
		}
	}

	public boolean regla3015(ISesion sesion) throws ExceptionMotor {

		String valor = "100P290";
		String campo = "";

		if (sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("")) {
			// With no type chosen, the rule's result is the user's answer to confirmation 100P290.
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { valor, campo })).booleanValue();
		} else {
			return true;
		}
	}

	public boolean regla3020(ISesion sesion) throws ExceptionMotor {

		Double dato = null;
		String cad = "IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25;IMP5DB25";
		Boolean valor = false;

		// Clearing TIPDB25 disables all five amounts and resets each to 0.0, stopping at the first
		// write that fails.
		if (sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("")) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { cad, valor });
			dato = 0.0;
		} else {
			return true;
		}

		boolean resultado = true;
		if (dato != null) {
			String[] cadDividida = cad.split(";");

			for (int i = 0; resultado && i < cadDividida.length; i++) {
				resultado = resultado && sesion.getOperaciones().establecerPartida(cadDividida[i], dato);
			}
		} else {
			return resultado;
		}
		return resultado;
	}

	public boolean regla3025(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "borrarRendimientos";
		String casilla = "B25";
		if (sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("")) {
			// Boolean.valueOf yields true only for a "true" reply. A null or any other string from
			// calculoRenta1 makes the rule fail.
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));

		} else {
			return true;
		}
	}

	public boolean regla3030(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosF1";
		String funcion = "calculosF1";
		String param = "false";
		Boolean dato = false;
		// dato is always false, so calculosF1 is never invoked and the rule always passes.
		if (dato) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] { clase, funcion, param, param }));

		} else {
			return true;
		}
	}

	public boolean regla3035(ISesion sesion) throws ExceptionMotor {

		Double dato = null;
		Boolean dato2 = true;
		if (dato2) {
			// B1II = B11+B12+B13+B14+B15+B16+B17+BJJ3-BJJ4. For example, seven boxes of 100, BJJ3
			// 50 and BJJ4 30 give 700+50-30 = 720.
			dato = this.getOperaciones().realizarRestaDobles(
					this.getOperaciones().realizarSumaDobles(
							this.getOperaciones().realizarSumaDobles(
									this.getOperaciones().realizarSumaDobles(
											this.getOperaciones().realizarSumaDobles(
													this.getOperaciones().realizarSumaDobles(
															this.getOperaciones().realizarSumaDobles(
																	this.getOperaciones().realizarSumaDobles(
																			Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B11")),
																			Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B12"))),
																	Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B13"))),
															Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B14"))),
													Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B15"))),
											Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B16"))),
									Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B17"))),
							Double.valueOf(sesion.getOperaciones().obtenerPartidaString("BJJ3"))),
					Double.valueOf(sesion.getOperaciones().obtenerPartidaString("BJJ4")));
			// A null result leaves B1II unchanged and still passes.
			if (dato == null) {
				return true;
			}
			return sesion.getOperaciones().establecerPartida("B1II", dato);
		} else {
			return true;
		}
	}

	public boolean regla3040(ISesion sesion) throws ExceptionMotor {

		Double dato = null;
		Boolean dato2 = true;
		if (dato2) {
			// B1RN = B1II - B1GD. It reads the stored B1II, so it is current only after regla3035
			// has written it. For example, 720 - 120 = 600.
			dato = this.getOperaciones().realizarRestaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1II")),
					Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1GD")));
			if (dato == null) {
				return true;
			}
			return sesion.getOperaciones().establecerPartida("B1RN", dato);
		} else {
			return true;
		}
	}

	public boolean regla3045(ISesion sesion) throws ExceptionMotor {

		Double dato = null;
		// B1RNR = B1RN - B1RED is written only when the difference passes the "H" test against
		// 0.00 with argument 2. Otherwise B1RNR keeps its previous value. The difference is
		// computed twice.
		if ((Boolean) this.getOperaciones().evaluarOperacion(
				this.getOperaciones().realizarRestaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1RN")),
						Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1RED"))), 0.00, "H", 2)) {
			dato = this.getOperaciones().realizarRestaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1RN")),
					Double.valueOf(sesion.getOperaciones().obtenerPartidaString("B1RED")));
			if (dato == null) {
				return true;
			}
			return sesion.getOperaciones().establecerPartida("B1RNR", dato);
		} else {
			return true;
		}
	}

	public boolean regla3050(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat4";
		String casilla = "B12";
		Boolean dato2 = true;
		if (dato2) {
			// Each of these rules hands box B12 (and, in the following rules, the other boxes) to
			// a CalculosB index routine. The result string becomes the outcome as in regla3025.
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3055(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat3";
		String casilla = "B16";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3060(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat3";
		String casilla = "B11";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3065(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat2";
		String casilla = "B17";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3070(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceDividendos";
		String casilla = "B13";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3075(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat3";
		String casilla = "B15";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3080(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat1";
		String casilla = "B14";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3085(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat4";
		String casilla = "B21";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3090(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat4";
		String casilla = "B22";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3095(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat3";
		String casilla = "B23";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

	public boolean regla3100(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosB";
		String funcion = "preparaIndiceTit10Dat3";
		String casilla = "B24";
		Boolean dato2 = true;
		if (dato2) {
			return Boolean.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { clase, funcion, casilla }));
		} else {
			return true;
		}
	}

}
