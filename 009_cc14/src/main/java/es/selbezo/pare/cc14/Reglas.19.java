package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

// Rule methods that check session data, set status flags, compute results and validate tax ids (NIF).
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * valor is set only in the inactive branch. So G3DE and G3DF are cleared to "" only when they
	 * are marked inactive, and keep their contents when active. Both G3DC and G3DD must pass the
	 * "!" check against an empty date for the active branch.
	 */
	public boolean regla10500(ISesion sesion) throws ExceptionMotor {

		String valor = null;
		String partidas = "G3DE;G3DF";
		Boolean activo = true;
		Boolean inactivo = false;

		boolean resultado = false;
		boolean resultado3 = true;

		if ( ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DC")), new DateMotor(""), "!")).booleanValue() && ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD")), new DateMotor(""), "!")).booleanValue() ) {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidas, activo});
			
		} else {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partidas, inactivo});
			valor = "";
		}

		if (valor != null) {

			resultado = true;
			// The two ids are repeated here apart from partidas, so a change to either list has to
			// be made in both.
			String[] listaPartidas = "G3DE;G3DF".split(";");
			for (int i = 0; i < listaPartidas.length; i++) {
				
				// The loop stops at the first failed write, so if G3DE fails, G3DF is not written.
				// resultado3 stays true unless a write fails.
				resultado = resultado && sesion.getOperaciones().establecerPartida(listaPartidas[i], valor);
				if (!resultado) {
					
					resultado3 = resultado;
					break;
				}
			}
		}
		return resultado3;
	}
	
	/**
	 * ejecutar is always true, so calculosG3Otros always runs through calculoRenta2 with the
	 * options passed as the strings "false" and "true".
	 */
	public boolean regla10505(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG3";
		String metodo = "calculosG3Otros";
		String opcion1 = "false";
		String opcion2 = "true";

		String resultado2 = null;
		boolean resultado3 = true;

		boolean ejecutar = 1 != 0;

		if (ejecutar) {

			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			// Boolean.valueOf yields true only for "true" in any letter case. A null or any other
			// returned text makes the rule return false.
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}

	/**
	 * VTXC1 is marked active when IAC1 passes the "G" check against ITC1. Otherwise it is marked
	 * inactive and set to false, and the result is that of the write.
	 */
	public boolean regla10510(ISesion sesion) throws ExceptionMotor {

		Boolean valor = null;
		String partida = "VTXC1";
		Boolean activo = true;
		Boolean inactivo = false;

		boolean resultado = false;
		boolean resultado3 = true;

		// Double.valueOf throws NumberFormatException for empty or non-numeric text, so IAC1 and
		// ITC1 must both hold numbers when this rule runs.
		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IAC1")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ITC1")), "G")).booleanValue()) {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, activo});
			
		} else {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, inactivo});
			valor = Boolean.valueOf(false);
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("VTXC1", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

	/**
	 * Same pattern as regla10510, using IAC2, ITC2 and VTXC2.
	 */
	public boolean regla10515(ISesion sesion) throws ExceptionMotor {

		Boolean valor = null;
		String partida = "VTXC2";
		Boolean activo = true;
		Boolean inactivo = false;

		boolean resultado = false;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IAC2")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ITC2")), "G")).booleanValue()) {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, activo});
			
		} else {

			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, inactivo});
			valor = Boolean.valueOf(false);
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("VTXC2", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

	/**
	 * Same pattern as regla10510, using IAC3, ITC3 and VTXC3.
	 */
	public boolean regla10520(ISesion sesion) throws ExceptionMotor {

		Boolean valor = null;
		String partida = "VTXC3";
		Boolean activo = true;
		Boolean inactivo = false;

		boolean resultado = false;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IAC3")), Double.valueOf(sesion.getOperaciones().obtenerPartidaString("ITC3")), "G")).booleanValue()) {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, activo});
			
		} else {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, inactivo});
			valor = Boolean.valueOf(false);
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("VTXC3", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

	/**
	 * When G4D_A2 passes the "!" check against 0.0, calculosG4DA runs through calculoRenta2.
	 * Otherwise borrarG4DA runs through calculoRenta0. An empty G4D_A2 throws
	 * NumberFormatException when parsed.
	 */
	public boolean regla11000(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG4";
		String metodo = "calculosG4DA";
		String opcion1 = "false";
		String opcion2 = "true";

		String claseBorrado = "ValidacionesG";
		String metodoBorrado = "borrarG4DA";

		String resultado2 = null;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G4D_A2")), Double.valueOf(0.0), "!")).booleanValue()) {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		} else {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {claseBorrado, metodoBorrado});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}
	
	/**
	 * calculosG4DB runs when either G4D_B2 or G4D_B2PF passes the "!" check. Otherwise borrarG4DB
	 * runs.
	 */
	public boolean regla11005(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG4";
		String metodo = "calculosG4DB";
		String opcion1 = "false";
		String opcion2 = "true";

		String claseBorrado = "ValidacionesG";
		String metodoBorrado = "borrarG4DB";

		String resultado2 = null;
		boolean resultado3 = true;

		// The ternary stops at the first true check, so G4D_B2PF is read and parsed only when
		// G4D_B2 fails the "!" check against 0.0. An empty or non-numeric G4D_B2PF therefore
		// throws NumberFormatException only in that case.
		boolean calcular = ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G4D_B2")), Double.valueOf(0.0), "!")).booleanValue() ? true : ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G4D_B2PF")), Double.valueOf(0.0), "!")).booleanValue();
		if ( calcular ) {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		} else {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {claseBorrado, metodoBorrado});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}

	/**
	 * valor is set in both branches, so G7T1 is always written: 2 when G7RE1 passes the "G" check
	 * against 0.0, else 0. The null test never skips the write.
	 */
	public boolean regla11010(ISesion sesion) throws ExceptionMotor {

		Integer valor = null;

		boolean resultado = false;
		boolean resultado3 = true;

		// Integer.valueOf accepts only whole-number text. An empty, blank or decimal G7RE1 throws
		// NumberFormatException before the comparison runs.
		if (((Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("G7RE1")), Double.valueOf(0.0), "G")).booleanValue()) {
			
			valor = Integer.valueOf(2);
			
		} else {
			
			valor = Integer.valueOf(0);
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("G7T1", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

	/**
	 * Same as regla11010, with G7RE2 deciding between 3 and 0 for G7T2, which is always written.
	 */
	public boolean regla11015(ISesion sesion) throws ExceptionMotor {

		Integer valor = null;

		boolean resultado = false;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("G7RE2")), Double.valueOf(0.0), "G")).booleanValue()) {
			
			valor = Integer.valueOf(3);
			
		} else {
			
			valor = Integer.valueOf(0);
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("G7T2", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

	/**
	 * ejecutar is always true, so calculaG7 always runs. The rule's result is the returned string
	 * read as a boolean.
	 */
	public boolean regla11020(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG7";
		String metodo = "calculaG7";

		String resultado2 = null;
		boolean resultado3 = true;

		boolean ejecutar = 1 != 0;

		if (ejecutar) {

			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {clase, metodo});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}

	/**
	 * Same pattern as regla11000, with G5D_A2 choosing between calculosG5DA and borrarG5DA.
	 */
	public boolean regla11030(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG5";
		String metodo = "calculosG5DA";
		String opcion1 = "false";
		String opcion2 = "true";

		String claseBorrado = "ValidacionesG";
		String metodoBorrado = "borrarG5DA";

		String resultado2 = null;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G5D_A2")), Double.valueOf(0.0), "!")).booleanValue()) {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		} else {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {claseBorrado, metodoBorrado});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}
	
	/**
	 * Same pattern as regla11000, with G5D_B2 choosing between calculosG5DB and borrarG5DB.
	 */
	public boolean regla11035(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG5";
		String metodo = "calculosG5DB";
		String opcion1 = "false";
		String opcion2 = "true";

		String claseBorrado = "ValidacionesG";
		String metodoBorrado = "borrarG5DB";

		String resultado2 = null;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G5D_B2")), Double.valueOf(0.0), "!")).booleanValue()) {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		} else {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {claseBorrado, metodoBorrado});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}
	
	/**
	 * Same pattern as regla11000, with G5D_C2 choosing between calculosG5DC and borrarG5DC.
	 */
	public boolean regla11040(ISesion sesion) throws ExceptionMotor {

		String clase = "CalculosG5";
		String metodo = "calculosG5DC";
		String opcion1 = "false";
		String opcion2 = "true";

		String claseBorrado = "ValidacionesG";
		String metodoBorrado = "borrarG5DC";

		String resultado2 = null;
		boolean resultado3 = true;

		if (((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G5D_C2")), Double.valueOf(0.0), "!")).booleanValue()) {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta2", new Object[] {clase, metodo, opcion1, opcion2});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		} else {
			
			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {claseBorrado, metodoBorrado});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}

	/**
	 * ejecutar is always true, so estadosRegimenMinusvalidos always runs through calculoRenta0.
	 */
	public boolean regla13000(ISesion sesion) throws ExceptionMotor {

		String clase = "ValidacionesI";
		String metodo = "estadosRegimenMinusvalidos";

		String resultado2 = null;
		boolean resultado3 = true;

		boolean ejecutar = 1 != 0;

		if (ejecutar) {

			resultado2 = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[] {clase, metodo});
			resultado3 = Boolean.valueOf(resultado2).booleanValue();
		}

		return resultado3;
	}

	/**
	 * Returns true when no error applies; otherwise returns whatever the "error" function reports
	 * for WIN004, type "E", with empty text.
	 */
	public boolean regla13005(ISesion sesion) throws ExceptionMotor {

		String nif = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0");
		// ajustaNIF is called before the emptiness check below, so it also runs when the field is
		// empty.
		String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

		String codigoError = "WIN004";
		String tipoError = "E";
		String textoError = "";

		boolean resultado3 = true;

		// Error when the NIF is filled in but its type is out of range or it does not validate
		boolean hayError = !sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0").equals("") && (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(1.0), "L")).booleanValue() || ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(19.0), "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {nif})).booleanValue());

		if (hayError) {
			
			resultado3 = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {codigoError, tipoError, textoError})).booleanValue();
		}
		return resultado3;
	}

	/**
	 * The adjusted NIF is written back only when the field is filled and ajustaNIF returns
	 * non-null. Otherwise nothing is written and the rule returns true. It returns false only when
	 * the write fails.
	 */
	public boolean regla13010(ISesion sesion) throws ExceptionMotor {

		String nifAjustado = null;

		boolean resultado = false;
		boolean resultado3 = true;

		String nif = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0");
		
		if ( !sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP0").equals("") ) {
			
			nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

			if (nifAjustado != null) {

				resultado = sesion.getOperaciones().establecerPartida("NIFALIIPCIMP0", nifAjustado);
				resultado3 = resultado;
			}
		}
		
		return resultado3;
		
	}

	/**
	 * Same check as regla13005 for NIFALIIPCIMP1, raising WIN004.
	 */
	public boolean regla13015(ISesion sesion) throws ExceptionMotor {

		String nif = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1");
		String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

		String codigoError = "WIN004";
		String tipoError = "E";
		String textoError = "";

		boolean resultado3 = true;

		boolean hayError = !sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1").equals("") && (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(1.0), "L")).booleanValue() || ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(19.0), "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {nif})).booleanValue());

		if (hayError) {
			
			resultado3 = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {codigoError, tipoError, textoError})).booleanValue();
		}
		return resultado3;
	}

	/**
	 * Same write-back as regla13010, for NIFALIIPCIMP1.
	 */
	public boolean regla13020(ISesion sesion) throws ExceptionMotor {

		String nifAjustado = null;

		boolean resultado = false;
		boolean resultado3 = true;

		String nif = sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1");
		
		if ( !sesion.getOperaciones().obtenerPartidaString("NIFALIIPCIMP1").equals("") ) {
			
			nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

			if (nifAjustado != null) {

				resultado = sesion.getOperaciones().establecerPartida("NIFALIIPCIMP1", nifAjustado);
				resultado3 = resultado;
			}
		}
		
		return resultado3;
		
	}

	/**
	 * Same check as regla13005 for NIF_PDISPPROE0, but it raises WIN003 instead of WIN004.
	 */
	public boolean regla13025(ISesion sesion) throws ExceptionMotor {

		String nif = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE0");
		String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

		String codigoError = "WIN003";
		String tipoError = "E";
		String textoError = "";

		boolean resultado3 = true;

		boolean hayError = !sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE0").equals("") && (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(1.0), "L")).booleanValue() || ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(19.0), "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {nif})).booleanValue());

		if (hayError) {
			
			resultado3 = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {codigoError, tipoError, textoError})).booleanValue();
		}
		return resultado3;
	}

	/**
	 * Same write-back as regla13010, for NIF_PDISPPROE0.
	 */
	public boolean regla13030(ISesion sesion) throws ExceptionMotor {

		String nifAjustado = null;

		boolean resultado = false;
		boolean resultado3 = true;

		String nif = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE0");
		
		if ( !sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE0").equals("") ) {
			
			nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

			if (nifAjustado != null) {

				resultado = sesion.getOperaciones().establecerPartida("NIF_PDISPPROE0", nifAjustado);
				resultado3 = resultado;
			}
		}
		
		return resultado3;
		
	}

	/**
	 * Same check as regla13005 for NIF_PDISPPROE1, raising WIN003.
	 */
	public boolean regla13035(ISesion sesion) throws ExceptionMotor {

		String nif = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE1");
		String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

		String codigoError = "WIN003";
		String tipoError = "E";
		String textoError = "";

		boolean resultado3 = true;

		boolean hayError = !sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE1").equals("") && (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(1.0), "L")).booleanValue() || ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(19.0), "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {nif})).booleanValue());

		if (hayError) {
			
			resultado3 = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {codigoError, tipoError, textoError})).booleanValue();
		}
		return resultado3;
	}

	/**
	 * Same write-back as regla13010, for NIF_PDISPPROE1.
	 */
	public boolean regla13040(ISesion sesion) throws ExceptionMotor {

		String nifAjustado = null;

		boolean resultado = false;
		boolean resultado3 = true;

		String nif = sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE1");
		
		if ( !sesion.getOperaciones().obtenerPartidaString("NIF_PDISPPROE1").equals("") ) {
			
			nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

			if (nifAjustado != null) {

				resultado = sesion.getOperaciones().establecerPartida("NIF_PDISPPROE1", nifAjustado);
				resultado3 = resultado;
			}
		}
		
		return resultado3;
		
	}

	/**
	 * Same check as regla13005 for VNIF, raising WIN004.
	 */
	public boolean regla13045(ISesion sesion) throws ExceptionMotor {

		String nif = sesion.getOperaciones().obtenerPartidaString("VNIF");
		String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

		String codigoError = "WIN004";
		String tipoError = "E";
		String textoError = "";

		boolean resultado3 = true;

		boolean hayError = !sesion.getOperaciones().obtenerPartidaString("VNIF").equals("") && (((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(1.0), "L")).booleanValue() || ((Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {nifAjustado}), Double.valueOf(19.0), "G")).booleanValue() || !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {nif})).booleanValue());

		if (hayError) {
			
			resultado3 = ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {codigoError, tipoError, textoError})).booleanValue();
		}
		return resultado3;
	}

	/**
	 * Same write-back as regla13010, for VNIF.
	 */
	public boolean regla13050(ISesion sesion) throws ExceptionMotor {

		String nifAjustado = null;

		boolean resultado = false;
		boolean resultado3 = true;

		String nif = sesion.getOperaciones().obtenerPartidaString("VNIF");
		
		if ( !sesion.getOperaciones().obtenerPartidaString("VNIF").equals("") ) {
			
			nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {nif});

			if (nifAjustado != null) {

				resultado = sesion.getOperaciones().establecerPartida("VNIF", nifAjustado);
				resultado3 = resultado;
			}
		}
		
		return resultado3;
		
	}

	/**
	 * NIFALIIPCIMP0 is marked active when SINNIFALIIPCIMP0 is empty and IMPALIIPCIMP0 passes the
	 * "G" check against 0.0. Otherwise it is marked inactive and cleared to "", and the result is
	 * that of the write.
	 */
	public boolean regla13055(ISesion sesion) throws ExceptionMotor {

		String valor = null;
		String partida = "NIFALIIPCIMP0";
		Boolean activo = true;
		Boolean inactivo = false;

		boolean resultado = false;
		boolean resultado3 = true;

		// IMPALIIPCIMP0 is parsed only when SINNIFALIIPCIMP0 is empty. In that case an empty or
		// non-numeric amount throws NumberFormatException.
		boolean requerido = sesion.getOperaciones().obtenerPartidaString("SINNIFALIIPCIMP0").equals("") && ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPALIIPCIMP0")), Double.valueOf(0.0), "G")).booleanValue();
		if (requerido) {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, activo});
			
		} else {
			
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {partida, inactivo});
			valor = "";
		}

		if (valor != null) {
			
			resultado = sesion.getOperaciones().establecerPartida("NIFALIIPCIMP0", valor);
			resultado3 = resultado;
		}
		return resultado3;
	}

}
