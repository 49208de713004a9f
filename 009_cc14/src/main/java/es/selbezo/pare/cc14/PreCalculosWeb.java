package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Clase que contienen los precalculos que pueden ser utilizados en la web.
 * En principio contienen precalculos no relativos a importes de pantalla
 */
public final class PreCalculosWeb implements Serializable {

    
	/**UID de serializado*/
	private static final long serialVersionUID = -7347747347530674029L;


	/**
	 * Validador
	 */
	FuncionesRentaValidador funcrentaValidador;
	
	//Nombres de tablas
	private String tablaHMEN = "RWHIJOSMENOR18";
	private String tablaHMAY = "RWHIJOSMAYOR18";	
	private String tablaASCEN = "ASCENDIENTES";	
	
	
    /**
     * Must be called before any method of a subclass that compares dates or switches declarations
     * through the validator, because those methods dereference this field without a null check.
     */
    public void setValidador(FuncionesRentaValidador funcrentaValidador) {
		this.funcrentaValidador = funcrentaValidador;
	}
	
	
	/*
	 * -----------------------Partidas de casado comunes a calculos y validaciones
	 */
	
	/**
	 * algunUFHMEN
	 * Indica si algun hijo menor de 18 años tiene UFHMEN=1 o UFHMENDLG=true.
	 * @param sesion con la información
	 * @return 	TRUE: algun hijo menor de 18 años tiene UFHMEN = 1 o UFHMENDLG = true
	 * 			FALSE: ninguno
	 * @throws ExceptionMotor exception
	 */
	public boolean algunUFHMEN(ISesion sesion) throws ExceptionMotor{
		
		// Record numbers run from 1 to recordCount inclusive. move() leaves the table positioned
		// on the record being checked, so a match leaves the cursor there. If the table has no
		// records, nothing is read and the method returns false.
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMEN); i++){	
			sesion.getOperaciones().move(tablaHMEN, i);	
			// Matches either the numeric code "1" or the dialog flag "true", so a child counts
			// whichever of the two partidas was filled in.
			if(sesion.getOperaciones().obtenerPartidaString("UFHMEN").equals("1") ||
					sesion.getOperaciones().obtenerPartidaString("UFHMENDLG").equals("true")){
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	 * algunaVinculacionDeCasado
	 * Detecta si hay alguna vinculación VINCUHMENDLG[I] o VINCUHMAYDLG[I] 'A','C', o 'E' 
	 * o alguna ascendencia con VINASDLG = C.
	 * @param sesion   con la informacion
	 * @return 	TRUE: si alguna de las vinculaciones DLG[I] es 'A','C', o 'E', o algun VINASDLG es 'C'.
	 * 			FALSE: en otro caso.
	 * @throws ExceptionMotor si ha habido algun error
	 */
	public boolean algunaVinculacionDeCasado(ISesion sesion) throws ExceptionMotor{
	
		// The three tables are checked in a fixed order and the method stops at the first match.
		// The cursor of any table not yet visited is left where it was.
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			// Only the exact codes "A", "C" or "E" count, so a blank or lower-case value does not
			// match.
			if(sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("A") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("C") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("E")){
				return true;
			}
		}
		
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMAY); i++){
			sesion.getOperaciones().move(tablaHMAY, i);
			if(sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("A") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("C") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("E")){
				return true;
			}
		}
		
		// For ascendants only "C" counts, unlike the children's tables, which also accept "A" and
		// "E".
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			if(sesion.getOperaciones().obtenerPartidaString("VINASDLG").equals("C")){
				return true; //hay algun ascendiente que convive con el contribuyente o con el cónyuge
			}
		}
		
		return false;
	}

	
	/**
	 * algunaVinculacionIncompatibleConIndv
	 * Detecta si hay alguna vinculación VINCUHMENDLG[I] o VINCUHMAYDLG[I] = 'C', o 'E' 
	 * o alguna ascendencia con VINASDLG = C, lo que es incompatible con pag indiv
	 * 
	 * @param sesion   con la informacion
	 * @return 	TRUE: si alguna de las vinculaciones DLG[i] = 'C', o 'E', o algun VINASDLG es 'C'
	 * 			FALSE: no hay
	 * @throws ExceptionMotor si ha habido algun error
	 */	
	public boolean algunaVinculacionIncompatibleConIndv(ISesion sesion) throws ExceptionMotor{

		// Same scan as algunaVinculacionDeCasado, except that code "A" is not accepted for
		// children.
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			if(sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("C") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG").equals("E")){
				return true;
			}
		}
		
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMAY); i++){	
			sesion.getOperaciones().move(tablaHMAY, i);
			if(sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("C") ||
			   sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG").equals("E")){
				return true;
			}
		}
		
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			if(sesion.getOperaciones().obtenerPartidaString("VINASDLG").equals("C")){
				return true; //hay algun ascendiente que convive con el contribuyente o con el cónyuge
			}
		}
		
		return false;
	}	

	
	/**
	 * Desmarca, para todos los hijos menores de 18 años, las partidas de unidad familiar y rentas.
	 * @param sesion con la información
	 * @throws ExceptionMotor exception
	 */
	public void quitarHijosUF(ISesion sesion) throws ExceptionMotor{
		// Every child record is reset, not only those marked. This leaves each cursor on the last
		// record.
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			// The UF and rentas partidas take "-1" while the DLG partidas take "false", so both
			// forms of each flag are cleared together.
			sesion.getOperaciones().establecerPartida("UFHMEN", "-1");
			sesion.getOperaciones().establecerPartida("UFHMENDLG", "false");	
			sesion.getOperaciones().establecerPartida("RENTASHMENDLG", "false");
			sesion.getOperaciones().establecerPartida("RENTASHMEN", "-1");
			sesion.getOperaciones().establecerPartida("R8000HMENDLG", "false");
			sesion.getOperaciones().establecerPartida("R1800HMENDLG", "false");
			// State 254 is applied to the DLG partidas only, after their values have been set.
			sesion.getOperaciones().establecerEstado("UFHMENDLG", 254);
			sesion.getOperaciones().establecerEstado("RENTASHMENDLG", 254);
			sesion.getOperaciones().establecerEstado("R8000HMENDLG", 254);
			sesion.getOperaciones().establecerEstado("R1800HMENDLG", 254);
		}
	}
	
	/**
	 * existeAlgunRegistroConDatosEnSitFamiliar
	 * Le pasamos una sesión y busca si hay al menos un hijo o ascendiente con datos en su situación familiar
	 * 
	 * @param sesion
	 * @return true si alguno tiene datos y false si ninguno los tiene
	 * @throws ExceptionMotor exception
	 */
	public boolean existeAlgunRegistroConDatosEnSitFamiliar(ISesion sesion) throws ExceptionMotor{

		//Para todos los hijos menores de 18 años
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaHMEN); i++){
			sesion.getOperaciones().move(tablaHMEN, i);
			//Mirar si el registro no esta en blanco
			String fNacimiento = sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG");
			// A record counts as filled as soon as its birth date partida is non-empty. For
			// ascendants the check uses the year partida instead.
			if(!("".equals(fNacimiento))){ return true;}
		}
		
		//Para todos los hijos mayores de 18 años
		for(long j=1; j<=sesion.getOperaciones().recordCount(tablaHMAY); j++){
			sesion.getOperaciones().move(tablaHMAY, j);
			
			String fNacimiento = sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG");
			
			if(!("".equals(fNacimiento))){ return true;}
		}	
		
		//Para todos los ascendientes
		for(long i=1; i<=sesion.getOperaciones().recordCount(tablaASCEN); i++){
			sesion.getOperaciones().move(tablaASCEN, i);
			//Mirar si el registro no esta en blanco
			String anoNacimiento = sesion.getOperaciones().obtenerPartidaString("ANOASDLG");
			if(!("".equals(anoNacimiento))){ return true;}
		}
		
		//Si llego a este punto es que ningun registro tiene datos
		return false;
	}
}
