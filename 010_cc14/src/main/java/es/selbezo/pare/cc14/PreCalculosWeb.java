/*
 * Scans and resets rows of three session tables, named by the fields below, through the session's
 * ISesion operations. Each method walks a table by moving its cursor to records 1 through
 * recordCount and then reads or writes partidas on the current record, so every read depends on
 * the move just before it. The cursor is shared session state. The checks return at the first
 * matching record and leave the table positioned there, while full scans leave it on the last
 * record. An empty table skips its loop.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

public final class PreCalculosWeb implements Serializable{

	private static final long serialVersionUID = -7347747347530674029L;
	
	FuncionesRentaValidador funcrentaValidador;

	private String tablaHMEN = "RWHIJOSMENOR18";
	private String tablaHMAY = "RWHIJOSMAYOR18";
	private String tablaASCEN = "ASCENDIENTES";
	
	
	public void setValidador (FuncionesRentaValidador validador){
		this.funcrentaValidador = validador;
	}
	
	/**
	 * True when any under-18 record has UFHMEN equal to "1" or UFHMENDLG equal to "true". The
	 * comparisons are case-sensitive, so "TRUE" does not match.
	 */
	public boolean algunUFHMEN(ISesion sesion) throws ExceptionMotor{
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			if (sesion.getOperaciones().obtenerPartidaString("UFHMEN").equals("1") || sesion.getOperaciones().obtenerPartidaString("UFHMENDLG").equals("true"))return true;
		}
		
		return false;
	}
	
	/**
	 * Scans the three tables in turn and returns true at once on a VINCUHMENDLG or VINCUHMAYDLG of
	 * "A", "C" or "E", or a VINASDLG of "C". Later tables are not scanned after a hit.
	 */
	public boolean algunaVinculacionDeCasado(ISesion sesion) throws ExceptionMotor{
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("A") || sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("C") || sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("E")) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMAY); i++){
			sesion.getOperaciones().move(tablaHMAY, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("A") || sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("C") || sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("E")) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINASDLG").equals("C")) return true;
		}
		return false;
	}
		
	/**
	 * Same scan as algunaVinculacionDeCasado, but without "A" for the two child tables. A record
	 * whose only link code is "A" makes that method true and this one false.
	 */
	public boolean algunaVinculacionIncompatibleConIndv(ISesion sesion) throws ExceptionMotor{
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("C") || sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("E")) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMAY); i++){
			sesion.getOperaciones().move(tablaHMAY, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("C") || sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("E")) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			if (sesion.getOperaciones().obtenerPartidaString("VINASDLG").equals("C")) return true;
		}
		return false;
	}
	
	/**
	 * Overwrites every under-18 record with fixed values, then sets estado 254 on five of the
	 * fields written. UFHMEN and RENTASHMEN get values but no estado change. Afterwards
	 * algunUFHMEN returns false, because UFHMEN is "-1" and UFHMENDLG is "false" on each record.
	 */
	public void quitarHijosUF(ISesion sesion) throws ExceptionMotor{
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);			
			sesion.getOperaciones().establecerPartida("UFHMEN", "-1");
			sesion.getOperaciones().establecerPartida("UFHMENDLG", "false");
			sesion.getOperaciones().establecerPartida("RENTASHMENDLG", "false");
			sesion.getOperaciones().establecerPartida("RENTASHMEN", "-1");
			sesion.getOperaciones().establecerPartida("R8000HMENDLG", "false");
			sesion.getOperaciones().establecerPartida("R1800HMENDLG", "false");
			sesion.getOperaciones().establecerPartida("ISAUTORIZHMEN", "0");
			
			sesion.getOperaciones().establecerEstado("ISAUTORIZHMEN", 254);
			sesion.getOperaciones().establecerEstado("UFHMENDLG", 254);
			sesion.getOperaciones().establecerEstado("RENTASHMENDLG", 254);
			sesion.getOperaciones().establecerEstado("R8000HMENDLG", 254);
			sesion.getOperaciones().establecerEstado("R1800HMENDLG", 254);
		}
	}
	
	/**
	 * Returns true at the first record whose FNACHMENDLG, FNACHMAYDLG or ANOASDLG is not "".
	 * Because the constant comes first in equals, a null value counts as data instead of throwing.
	 */
	public boolean existeAlgunRegistroConDatosEnSitFamiliar(ISesion sesion) throws ExceptionMotor{
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			if (!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG"))) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaHMAY); i++){
			sesion.getOperaciones().move(tablaHMAY, i);
			if (!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG"))) return true;
		}
		for (long i = 1; i <= sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			if (!"".equals(sesion.getOperaciones().obtenerPartidaString("ANOASDLG"))) return true;
		}
		return false;
	}
}
