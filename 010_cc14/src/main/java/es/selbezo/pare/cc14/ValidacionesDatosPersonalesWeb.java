/*
 * Checks the personal and family data of a declaration that is held as named fields in an ISesion,
 * and reports problems through the inherited dialogo. The constructor reads the taxpayer,
 * declarant and spouse fields once into instance fields. The validation methods compare those
 * values against the rows of the minor-children, adult-children and ascendant tables, which they
 * visit with recordCount and move. A method returns false when it raised a blocking message, or
 * when the user answered 4 to a mode-11 dialog. Of the methods that walk a table, only
 * cuantosHijosConRentasHayEnSituacionFamiliar and marcarFALLOPHMENDLG move back to the row that
 * was active before the walk.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.util.ArrayList;

public class ValidacionesDatosPersonalesWeb extends Validaciones {
	
	private static final long serialVersionUID = -5218143933402976595L;
	
	/**
	 * Table names passed to recordCount and move. Rows are addressed from 1 to recordCount
	 * inclusive.
	 */
	final String tablaHijosMenores18 = "RWHIJOSMENOR18";
	final String tablaHijosMayores18 = "RWHIJOSMAYOR18";
	final String tablaAscendientes = "ASCENDIENTES";
	
	final int EDAD_MAX_1 = 18;
	/**
	 * Age from which validaVentanaHMAY requires a disability value (MINUSHMAYDLG) for an adult
	 * child.
	 */
	final int EDAD_MAX_2 = 25;
	
	// Datos del contribuyente
	boolean mINDV;
	/**
	 * Each flag is true only when its field equals "true", ignoring case. An empty value or any
	 * other text gives false.
	 */
	boolean mSOLTERO;
	boolean mVIUDO;
	boolean mCASADO;
	boolean mSEPARADO;
	boolean mNORESIDENTE;
	/**
	 * Date text for DECFAL. An empty string means the field is not filled, and every check that
	 * compares against it is skipped in that case.
	 */
	String mDECFAL;
	String mEcivil;
	
	// Datos del declarante  
	String mNifD;
	String mNomD;
	String mApe1D;
	String mApe2D;
	String mFnacD;
	boolean bHombreD;
	boolean bMujerD;
	String mCaD;
	
	// Datos del conyuge
	String mNifC;
	String mNomC;
	String mApe1C;
	String mApe2C;
	String mFnacC;
	boolean bHombreC;
	boolean bMujerC;
	String mCaC;
	
	/**
	 * Takes a snapshot of the session fields. A change made to a field after construction is not
	 * seen by checks that use these instance fields. The equalsIgnoreCase calls need
	 * obtenerPartidaString to return a non-null value.
	 */
	public ValidacionesDatosPersonalesWeb(ISesion sesion) throws MtrrException, Exception {
		super(sesion);

		mINDV=sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true");
		mSOLTERO=sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
		mVIUDO=sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
		mCASADO=sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true");
		mSEPARADO=sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
		mEcivil = sesion.getOperaciones().obtenerPartidaString("ECIVIL");
		
		mNifD=sesion.getOperaciones().obtenerPartidaString("DF_NIF_D");
		mNomD=sesion.getOperaciones().obtenerPartidaString("DPNOM_D");
		mApe1D=sesion.getOperaciones().obtenerPartidaString("DPAPE1_D");
		mApe2D=sesion.getOperaciones().obtenerPartidaString("DPAPE2_D");
		mFnacD=sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");
		bHombreD=sesion.getOperaciones().obtenerPartidaString("HOMBRE_D").equalsIgnoreCase("true");
		bMujerD=sesion.getOperaciones().obtenerPartidaString("MUJER_D").equalsIgnoreCase("true");
		mCaD=sesion.getOperaciones().obtenerPartidaString("CAD_D");
		
		mNifC=sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
		mNomC=sesion.getOperaciones().obtenerPartidaString("DPNOM_C");
		mApe1C=sesion.getOperaciones().obtenerPartidaString("DPAPE1_C");
		mApe2C=sesion.getOperaciones().obtenerPartidaString("DPAPE2_C");
		mFnacC=sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");
		bHombreC=sesion.getOperaciones().obtenerPartidaString("HOMBRE_C").equalsIgnoreCase("true");
		bMujerC=sesion.getOperaciones().obtenerPartidaString("MUJER_C").equalsIgnoreCase("true");
		mCaC=sesion.getOperaciones().obtenerPartidaString("CAD_C");
		
		mNORESIDENTE = sesion.getOperaciones().obtenerPartidaString("NORESIDENTE").equalsIgnoreCase("true");
		mDECFAL=sesion.getOperaciones().obtenerPartidaString("DECFAL");
	
	}
	
	/**
	 * Runs its checks in phases, each guarded by resultado. Only the first failing phase shows a
	 * message, and the later phases are not evaluated.
	 */
	public boolean validacionesGenerales(ISesion sesion) throws ExceptionMotor{
		boolean resultado=true;
		int contador;
		
		// An empty civil status stops validation at once, so the counts and name checks below
		// never run for that call.
		if ("".equals(mEcivil)){
			resultado=false;
			dialogo(sesion, "100R565", 10);
		}
		if (resultado) {
			
			// Se comprueba que el numero de hijos menores y mayores no supere el numero maximo permitido.
			contador=0;
			for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMenores18) ; f++){
				sesion.getOperaciones().move(tablaHijosMenores18,f);
				if (!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG"))) {
					contador++;
				}
			}
			
			for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMayores18) ; f++){
				sesion.getOperaciones().move(tablaHijosMayores18,f);
				if (!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG"))) {
					contador++;
				}
			}
			
			if (contador>Constantes.getChijos()){
				resultado=false;
				dialogo(sesion, "100R581", 10);
			}
		}
		if (resultado) {
			// El numero de ascendientes no puede superar el maximo permitido
			contador=0;
			// Ascendants are counted the same way, by rows whose ANOASDLG field is filled.
			for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaAscendientes) ; f++){
				sesion.getOperaciones().move(tablaAscendientes,f);
				if (!"".equals(sesion.getOperaciones().obtenerPartidaString("ANOASDLG"))) {
					contador++;
				}
			}
			
			if (contador > Constantes.getCascendientes()) {
				resultado=false;				
				dialogo(sesion, "DFRW019", 10);
			}
			
		}

		if (resultado) {
			String nom, ape1, ape2;
			// Caractéres repetidos en nombre y apellidos de hijos menores
			for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMenores18) ; f++){
				sesion.getOperaciones().move(tablaHijosMenores18,f);
				nom = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG"); 
				ape1 = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
				ape2 = sesion.getOperaciones().obtenerPartidaString("APE2HMENDLG");
				// Rejects a name whose first three characters are identical. The comparison is
				// case-sensitive, so "AAAB" fails while "Aaab" and "ABAA" pass. Strings of two
				// characters or fewer are not tested.
				if((nom.length()>2 && nom.charAt(0) == nom.charAt(1) && nom.charAt(1) == nom.charAt(2)) || 
				   (ape1.length()>2 && ape1.charAt(0) == ape1.charAt(1) && ape1.charAt(1) == ape1.charAt(2)) || 
				   (ape2.length()>2 && ape2.charAt(0) == ape2.charAt(1) && ape2.charAt(1) == ape2.charAt(2))) {
					dialogo(sesion, "DFRW020", 10);
					resultado=false;
					// Stops at the first offending child, so DFRW020 is shown once even if several
					// rows match.
					break;
				}
			}
			// Caractéres repetidos en nombre y apellidos de hijos mayores
			if (resultado) {
				for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMayores18) ; f++){
					sesion.getOperaciones().move(tablaHijosMayores18,f);
					nom = sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG"); 
					ape1 = sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
					ape2 = sesion.getOperaciones().obtenerPartidaString("APE2HMAYDLG");
					if((nom.length()>2 && nom.charAt(0) == nom.charAt(1) && nom.charAt(1) == nom.charAt(2)) || 
					   (ape1.length()>2 && ape1.charAt(0) == ape1.charAt(1) && ape1.charAt(1) == ape1.charAt(2)) || 
					   (ape2.length()>2 && ape2.charAt(0) == ape2.charAt(1) && ape2.charAt(1) == ape2.charAt(2))) {
						dialogo(sesion, "DFRW020", 10);
						resultado=false;
						break;
					}
				}
			}
		}
		return resultado;
	}
	
	/**
	 * Realiza las validaciones de los ascendientes
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public boolean validaAscendientes(ISesion sesion) throws Exception {
		// resultado is not reset for each row. After one ascendant fails, the later checks guarded
		// by resultado are skipped for every following row.
		boolean resultado=true;
		String ascendiente="";
		String viniculoAscendiente="";
		String anoNacimiento="";
		
		for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaAscendientes) ; f++){
			sesion.getOperaciones().move(tablaAscendientes,f);
			viniculoAscendiente = sesion.getOperaciones().obtenerPartidaString("VINASDLG");
			
			// The year is taken by substring(6), which assumes a dd/mm/yyyy layout. For example,
			// "05/03/1950" yields 1950, and that year fails when it is smaller than
			// Constantes.getAnyomenor().
			anoNacimiento = sesion.getOperaciones().obtenerPartidaString("ANOAS");
			int anylima = 0;
			// Every check for a row sits inside this branch, so an ascendant with an empty birth
			// date skips all of them, including the spouse-link check.
			if (! "".equals(anoNacimiento)){
				if((Integer.parseInt(anoNacimiento.substring(6)))< Constantes.getAnyomenor()){
					resultado = false;
					dialogo(sesion, "100R420", 10);
				}
				// Both alternatives require the first five characters to be "00/00", which marks a
				// date whose day and month are zero.
				if ((resultado && anoNacimiento.trim().length() > 0 &&
    			     anoNacimiento.substring(0, 5).equals("00/00")) ||
    			    (anoNacimiento != "" && 
    			     anoNacimiento.substring(0, 5).equals("00/00"))) {
					dialogo(sesion, "100R420", 10);
					resultado = false;
					}	
			
			
			// Si el ascendiente tiene vinculo conyuge y el declarante no esta casado salta error
			if(resultado&&!mCASADO &&"C".equalsIgnoreCase(viniculoAscendiente)){
				dialogo(sesion, "DFRW015", 10);
				resultado =false;
			}
			
			// El ascendiente del declarante debe haber nacido antes que este
			if(resultado &&viniculoAscendiente.equalsIgnoreCase("D") &&(funcrentaValidador.comparaFechas(anoNacimiento,mFnacD)!=-1)){	
					dialogo(sesion, "100P040", 10);
					resultado =false;
			}
			// El ascendiente del conyuge debe haber nacido antes que este
			if(resultado &&viniculoAscendiente.equalsIgnoreCase("C") &&(funcrentaValidador.comparaFechas(anoNacimiento,mFnacC)!=-1)){
					dialogo(sesion, "100P041", 10);
					resultado =false;					
			}		
			// Aviso si el ascendiente tiene menos de 15 anios de diferencia con el declarante
			if((resultado && viniculoAscendiente.equalsIgnoreCase("D"))&&
					((mFnacD.equals("")?0:Integer.parseInt(mFnacD.substring(6)))-15) < 
				     (anoNacimiento.equals("")?0:(Integer.parseInt(anoNacimiento.substring(6)))))			 {
				// This is a question rather than a hard error. Only an answer of 4 makes the row
				// fail; any other answer lets validation continue.
				if(dialogo(sesion, "100P038", 11)==4)resultado=false;
			}
			// Aviso si el ascendiente tiene menos de 15 anios de diferencia con el conyuge
			if((resultado && viniculoAscendiente.equalsIgnoreCase("C"))&&
					((mFnacC.equals("")?0:Integer.parseInt(mFnacC.substring(6)))-15) < 
				     (anoNacimiento.equals("")?0:(Integer.parseInt(anoNacimiento.substring(6)))))			 {
				if(dialogo(sesion, "100P039", 11)==4)resultado=false;
			}			
			}

		}
		return resultado;
	}

	/**
	 * Realiza las validaciones de la ventana de hijo mayor
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public boolean validaVentanaHMAY(ISesion sesion) throws Exception {
		// Validates the single adult-child row currently loaded in the dialog fields, without
		// walking the table. Most checks are not guarded by resultado, so one call can show
		// several messages in a row.
		boolean resultado = true;
		
		String otraMay = sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG");
		String nombreMay = sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG");
		String fnacMay = sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG");
		String fadMay = sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG");
		String facoMay = sesion.getOperaciones().obtenerPartidaString("FACOGHMAYDLG");
		String ffalMay = sesion.getOperaciones().obtenerPartidaString("FFALHMAYDLG");
		Boolean fallOphmayDlg = sesion.getOperaciones().obtenerPartidaString("FALLOPHMAYDLG").equalsIgnoreCase("true");
		String viniculoHijo = sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG");
		String ape2Mayor= sesion.getOperaciones().obtenerPartidaString("APE2HMAYDLG");
		String minus = sesion.getOperaciones().obtenerPartidaString("MINUSHMAYDLG");
		String ape1Mayor = sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
		
		int edad = 0;		
		// The effective age is computed from the birth date, the child's death date and the DECFAL
		// field, which is read again here rather than taken from mDECFAL.
		edad = funcrentaValidador.calculaEdadEfectivaHijo(fnacMay, ffalMay, sesion.getOperaciones().obtenerPartidaString("DECFAL"));;
		
		// A window with name, both surnames, birth date and link all empty is accepted without any
		// other check.
		if (nombreMay.equals("") && ape1Mayor.equals("") && ape2Mayor.equals("") && fnacMay.equals("") && viniculoHijo.equals("")){
			//Si la ventana viene vacia no se valida.
			return true;
		}
		else if(nombreMay.equals("") || ape1Mayor.equals("") || fnacMay.equals("")||viniculoHijo.equals("")){
				resultado=false;
				dialogo(sesion, "100R002", 10);
		}

		// With the constant at 25, an age of 25 or more needs a disability value. For example, an
		// age of 24 passes with an empty MINUSHMAYDLG, while 25 fails.
		if ((edad >= EDAD_MAX_2)&& minus.equals("")) {
			resultado = false;
			dialogo(sesion, "100R006", 10);
		}

		// Rows in this window must be adults. A filled birth date that yields an effective age
		// under 18 is rejected.
		if( edad<18 && !("".equals(fnacMay))){
			resultado = false;
			dialogo(sesion, "DFRW004", 10);
		}

		if((edad > 17) && (otraMay.equals("2") || otraMay.equals("4"))){
			resultado = false;
			dialogo(sesion, "DFRW005", 10);
		}
		
		if((nombreMay.length()>2 && nombreMay.charAt(0) == nombreMay.charAt(1) && nombreMay.charAt(1) == nombreMay.charAt(2)) || 
		   (ape1Mayor.length()>2 && ape1Mayor.charAt(0) == ape1Mayor.charAt(1) && ape1Mayor.charAt(1) == ape1Mayor.charAt(2)) || 
		   (ape2Mayor.length()>2 && ape2Mayor.charAt(0) == ape2Mayor.charAt(1) && ape2Mayor.charAt(1) == ape2Mayor.charAt(2))) {
			resultado = false;
			dialogo(sesion, "100R533", 10);
		}

		// Controles sobre los campos de fecha para evitar campos vacios
		if (!fadMay.equals("") &&
				funcrentaValidador.comparaFechas(fadMay, fnacMay) != 1) {
			resultado = false;
			dialogo(sesion, "100R003", 10);
		}
		
		// Fails when the adoption date is after the child's death date. The check runs only when a
		// death date is present.
		if (!ffalMay.equals("") &&
				funcrentaValidador.comparaFechas(fadMay, ffalMay) == 1) {
			resultado = false;
			dialogo(sesion, "100R155", 10);
		}

		// La fecha de acogimiento debe ser posterior a la de nacimiento
		if (!facoMay.equals("") &&
				funcrentaValidador.comparaFechas(facoMay, fnacMay) != 1)
	    {
			resultado = false;
			dialogo(sesion, "WIN005", 10);
			sesion.getGestionReglas().partidaModificada("FACOGHMAYDLG","");
		}

	
		//La fecha de acogimiento debe ser anterior a la de adopcion
		if (!facoMay.equals("") && !fadMay.equals("") &&
				funcrentaValidador.comparaFechas(facoMay, fadMay) != -1) {
			dialogo(sesion, "100R325", 10);
			resultado = false;
		}

		// Links A, C and E are not accepted for a taxpayer flagged single, widowed or separated.
		// The link field is cleared after the message.
		if((mSOLTERO||mVIUDO||mSEPARADO)&&(viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("C")||
											viniculoHijo.equalsIgnoreCase("E"))){
				dialogo(sesion, "100R178", 10);
				sesion.getGestionReglas().partidaModificada("VINCUHMAYDLG","");
				resultado= false;
			}

		
		// With the INDV flag set, links C and E are rejected and cleared.
		if(mINDV&&(viniculoHijo.equalsIgnoreCase("C")||viniculoHijo.equalsIgnoreCase("E"))){
			dialogo(sesion, "100R201", 10);
			sesion.getGestionReglas().partidaModificada("VINCUHMAYDLG","");
			resultado= false;
		}

		
		// OTRHMAYDLG values "3" and "4" cannot be combined with links A, B or C, and the field is
		// cleared.
		if((viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("B")||viniculoHijo.equalsIgnoreCase("C"))&&(otraMay.equals("3")||otraMay.equals("4"))) {
			dialogo(sesion, "100R156", 10);
			sesion.getGestionReglas().partidaModificada("OTRHMAYDLG","");
			resultado= false;
		}
		
		// An answer of 4 returns false at once. The checks that follow are then skipped for this
		// call, including those already queued by earlier failures.
		if((mSOLTERO||mSEPARADO||mVIUDO)&&!fallOphmayDlg&&"D".equals(viniculoHijo)&&("".equals(otraMay))){
			if(dialogo(sesion, "DFRW008", 11)== 4){
				return false;
			
			}

		}
		if(mCASADO &&(otraMay.equals("3")||otraMay.equals("4"))){
			dialogo(sesion, "100R013", 10);
			sesion.getGestionReglas().partidaModificada("OTRHMAYDLG","");
			resultado= false;
		}
		
		// Values "2" and "4" require a disability value of exactly "3". For example, otraMay "2"
		// with minus "1" shows 100R015.
		if((otraMay.equals("2")||otraMay.equals("4"))&&!(minus.equals("3"))){
			dialogo(sesion, "100R015", 10);
			resultado= false;
		}

		// ERROR 100R144. “El fallecimiento del hijo/a no puede producirse después de la fecha en que la parte declarante declara el fallecimiento del otro conyugue”
		if (!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalMay, mDECFAL) == 1) {
			dialogo(sesion, "100R144", 10);
			resultado = false;
		}

		// Fails if either the birth date or the adoption date falls after DECFAL.
		if (!mDECFAL.equals("") && 	
				(funcrentaValidador.comparaFechas(fnacMay, mDECFAL) == 1 || 
						funcrentaValidador.comparaFechas(fadMay, mDECFAL) == 1)) {
			dialogo(sesion, "100R145", 10);
			resultado = false;
		}
		
		// Error si la fecha de nacimiento es posterior a la de fallecimiento
		if (funcrentaValidador.comparaFechas(fnacMay, ffalMay) == 1){
			dialogo(sesion, "100R574", 10);
			resultado = false;
		}
		
		// Aviso si entre el nacimiento y la adopcion hay 18 anios o mas
		if (funcrentaValidador.diferenciaEnAnios(fnacMay, fadMay) >= 18){
			if(dialogo(sesion, "100P123", 11)==4) 
				resultado = false;
			
		}
		
		// Aviso si el hijo nacio antes que el declarante
		if (!mFnacD.equals("")&&(funcrentaValidador.comparaFechas(fnacMay, mFnacD) == -1) && (viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("B")||viniculoHijo.equalsIgnoreCase("D"))) {
			if(dialogo(sesion, "100P250", 11)==4) resultado = false;
		}
		
		// Aviso si el hijo nacio antes que el conyuge
		if (!mFnacC.equals("")&&(funcrentaValidador.comparaFechas(fnacMay, mFnacC) == -1) && (viniculoHijo.equalsIgnoreCase("A")
				|| viniculoHijo.equalsIgnoreCase("C") || viniculoHijo.equalsIgnoreCase("E"))) {
			if(dialogo(sesion, "100P251", 11)==4) resultado = false;
		}
		
		// Aviso de minoria de edad del declarante
		if (!mFnacD.equals("")&&!"".equals(fnacMay)){
			if ((funcrentaValidador.diferenciaEnAnios(mFnacD, fnacMay) < 14)&&(viniculoHijo.equalsIgnoreCase("A") || viniculoHijo.equalsIgnoreCase("B") || viniculoHijo.equalsIgnoreCase("D"))) {
				if(dialogo(sesion, "100P006", 11)==4) resultado = false;
			}
		}
		
		// Aviso de minoria de edad del conyuge
		if (!mFnacC.equals("") &&!"".equals(fnacMay) ){
			if ((funcrentaValidador.diferenciaEnAnios(mFnacC, fnacMay) < 14 && 
					(viniculoHijo.equalsIgnoreCase("A") || viniculoHijo.equalsIgnoreCase("C") || viniculoHijo.equalsIgnoreCase("E")))) {
				if(dialogo(sesion, "100P007", 11)==4) resultado = false;
			}
		}		
		return resultado;
	}
	
	/**
	 * Realiza las validaciones de la ventana de hijo menor
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public boolean validaVentanaHMEN(ISesion sesion) throws Exception {
		// Same flow as validaVentanaHMAY for the single minor-child row in the dialog. It adds
		// checks on NIF, income and the address code, and it does not enforce a minimum age.
		boolean resultado = true;
		
		String fnacMen = sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG");
		String fadMen = sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG");
		String facoMen = sesion.getOperaciones().obtenerPartidaString("FACOGHMENDLG");
		String ffalMen = sesion.getOperaciones().obtenerPartidaString("FFALHMENDLG");
		Boolean fallOphmenDlg = sesion.getOperaciones().obtenerPartidaString("FALLOPHMENDLG").equalsIgnoreCase("true");
		String otraMen = sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG");
		String nifMenor = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
		String nombreMenor = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG");
		String viniculoHijo = sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
		String ape2Menor= sesion.getOperaciones().obtenerPartidaString("APE2HMENDLG");
		String minus = sesion.getOperaciones().obtenerPartidaString("MINUSHMENDLG");
		String ape1Menor = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
		String caHMenor =sesion.getOperaciones().obtenerPartidaString("CADHMENDLG");
		boolean rentashisjo18 = sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG").equalsIgnoreCase("true");
		boolean hombrehijo18 = sesion.getOperaciones().obtenerPartidaString("HOMBREHMENDLG").equalsIgnoreCase("true");
		boolean mujerHijo18 = sesion.getOperaciones().obtenerPartidaString("MUJERHMENDLG").equalsIgnoreCase("true");
		
		int edad = 0;
		
		// The age drives the otraMen checks below: values "2"/"4" need an age over 17, and an age
		// over 17 needs one of those values.
		edad = funcrentaValidador.calculaEdadEfectivaHijo(fnacMen, ffalMen, sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		
		//Si la ventana viene vacia no se valida.
		if (nifMenor.equals("") && nombreMenor.equals("") && ape1Menor.equals("")&& ape2Menor.equals("") &&
		    caHMenor.equals("")&&viniculoHijo.equals("")&&otraMen.equals("")&& fnacMen.equals("") && !rentashisjo18 && !hombrehijo18 && !mujerHijo18){
			return true;			
		}

		// Both alternatives require a birth date starting with "00/00". Such a date gets the
		// mandatory-data message rather than a date-range message.
		if ((fnacMen.trim().length() > 6 &&
    			     fnacMen.substring(0, 5).equals("00/00")) ||
    			    (fnacMen != "" && 
    			     fnacMen.substring(0, 5).equals("00/00"))) {
					resultado = false;
					dialogo(sesion, "100R002", 10);
					}				
		
		// Controles sobre los campos de fecha para evitar campos vacios
		if (!fadMen.equals("") &&
				funcrentaValidador.comparaFechas(fadMen, fnacMen) != 1) {
			resultado = false;
			dialogo(sesion, "100R003", 10);
		}
		
		if (!ffalMen.equals("") &&
				funcrentaValidador.comparaFechas(fadMen, ffalMen) == 1) {
			resultado = false;
			dialogo(sesion, "100R155", 10);
		}

		// La fecha de acogimiento debe ser posterior a la de nacimiento
		if (!facoMen.equals("") &&
				funcrentaValidador.comparaFechas(facoMen, fnacMen) != 1)
	    {
			resultado = false;
			dialogo(sesion, "WIN005", 10);
			sesion.getGestionReglas().partidaModificada("FACOGHMENDLG","");
		}

	
		//La fecha de acogimiento debe ser anterior a la de adopcion
		if (!facoMen.equals("") && !fadMen.equals("") &&
				funcrentaValidador.comparaFechas(facoMen, fadMen) != -1) {
			dialogo(sesion, "100R325", 10);
			resultado = false;
		}

		if((mSOLTERO||mVIUDO||mSEPARADO)&&(viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("C")||
											viniculoHijo.equalsIgnoreCase("E"))){
				dialogo(sesion, "100R178", 10);
				sesion.getGestionReglas().partidaModificada("VINCUHMENDLG","");
				resultado= false;
			}

		
		if(mINDV&&(viniculoHijo.equalsIgnoreCase("C")||viniculoHijo.equalsIgnoreCase("E"))){
			dialogo(sesion, "100R201", 10);
			sesion.getGestionReglas().partidaModificada("VINCUHMENDLG","");
			resultado= false;
		}

		
		if((viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("B")||viniculoHijo.equalsIgnoreCase("C"))&&(otraMen.equals("3")||otraMen.equals("4"))) {
			dialogo(sesion, "100R156", 10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado= false;
		}
		
		if((mSOLTERO||mSEPARADO||mVIUDO)&&!fallOphmenDlg&&"D".equals(viniculoHijo)&&("".equals(otraMen))){
			if(dialogo(sesion, "DFRW008", 11)== 4){
				return false;
			
			}

		}
		if(mCASADO &&(otraMen.equals("3")||otraMen.equals("4"))){
			dialogo(sesion, "100R013", 10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado= false;
		}
		// Values "2" and "4" are allowed only for an effective age over 17. For example, an age of
		// 17 fails and the field is cleared.
		if((otraMen.equals("2")||otraMen.equals("4"))&&!(edad>17)){
			dialogo(sesion, "100R014", 10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado= false;
		}
		if((otraMen.equals("2")||otraMen.equals("4"))&&!(minus.equals("3"))){
			dialogo(sesion, "100R015", 10);
			resultado= false;
		}
		// Datos obligatorios del hijo menor, y NIF y sexo si tiene rentas
		boolean resultadoiNrentas = ((!nombreMenor.equals("") && !ape1Menor.equals("") && 
										!fnacMen.equals("") && !viniculoHijo.equals("")) ? false : true);
		
		// A child with the income box ticked also needs a NIF and one of the two sex boxes ticked.
		boolean rentasporsinforzar= (rentashisjo18 && ((nifMenor.equals(""))|| (!hombrehijo18 && !mujerHijo18)));
		
		if(resultadoiNrentas || rentasporsinforzar){
			dialogo(sesion, "100R002", 10);
			resultado = false;
		}
		
		// The address code CADHMENDLG becomes mandatory when income and identity are complete, or
		// whenever a sex box is ticked. For example, HOMBREHMENDLG ticked with an empty code shows
		// 100R591 even without income.
		boolean rentasMasCatastro = (((!fnacMen.equals("")&&rentashisjo18&&!nifMenor.equals("")&&!ape1Menor.equals("")&&!viniculoHijo.equals("")))|| 
										hombrehijo18 || mujerHijo18);
		if(rentasMasCatastro){
			if (caHMenor.equals("")) {
				dialogo(sesion, "100R591", 10);
				resultado = false;
			}
		}
		
		// ERROR 100R144. “El fallecimiento del hijo/a no puede producirse después de la fecha en que la parte declarante declara el fallecimiento del otro conyugue”
		if (!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalMen, mDECFAL) == 1) {
			dialogo(sesion, "100R144", 10);
			resultado = false;
		}

		if (!mDECFAL.equals("") && 
				(funcrentaValidador.comparaFechas(fnacMen, mDECFAL) == 1 ||	
				funcrentaValidador.comparaFechas(fadMen, mDECFAL) == 1)) {
			dialogo(sesion, "100R145", 10);
			resultado = false;
		}
		
		// Error si la fecha de nacimiento es posterior a la de fallecimiento
		if(!"".equals(ffalMen)){
				if (funcrentaValidador.comparaFechas(fnacMen, ffalMen) == 1){
				dialogo(sesion, "100R574", 10);
				resultado = false;
				}
		}
		
		// Aviso si entre el nacimiento y la adopcion hay 18 anios o mas
		if(!"".equals(fadMen)){
			if (funcrentaValidador.diferenciaEnAnios(fnacMen, fadMen) >= 18){
				if(dialogo(sesion, "100P123", 11)==4) 
					resultado = false;	
			}
		}
		
	    	if ((nombreMenor.length() > 2 && nombreMenor.charAt(0) == nombreMenor.charAt(1) && nombreMenor.charAt(1) == nombreMenor.charAt(2)) || 
	    			(ape1Menor.length() > 2 && ape1Menor.charAt(0) == ape1Menor.charAt(1) && ape1Menor.charAt(1) == ape1Menor.charAt(2)) || 
	    			(ape2Menor.length() > 2 && ape2Menor.charAt(0) == ape2Menor.charAt(1) && ape2Menor.charAt(1) == ape2Menor.charAt(2))){
	    			dialogo(sesion, "100R533", 10);
	    			resultado = false;
	    	}
		
		// Si el hijo menor con rentas tiene un CAD distinto al del declarante y al del conyuge se muestra el error 100R022
		if(caHMenor != null && !caHMenor.trim().equals("") ){
			if(!caHMenor.trim().equals("")){
				if(!caHMenor.trim().equals(mCaD) && 	!caHMenor.trim().equals(mCaC))
				if(rentashisjo18){
					dialogo(sesion, "100R022", 10);
					resultado = false;
				}
			}
		}
		// A minor-child row whose effective age is over 17 must carry OTRHMENDLG value "2" or "4".
		// Otherwise DFRW003 is shown.
		if(edad>17 && !(otraMen.equals("2")||otraMen.equals("4"))){
			dialogo(sesion, "DFRW003", 10);
			resultado= false;
		}
		
		// Aviso si el hijo nacio antes que el declarante
		if (!mFnacD.equals("")&&(funcrentaValidador.comparaFechas(fnacMen, mFnacD) == -1) && (viniculoHijo.equalsIgnoreCase("A")||viniculoHijo.equalsIgnoreCase("B")||viniculoHijo.equalsIgnoreCase("D"))) {
			if(dialogo(sesion, "100P250", 11)==4) resultado = false;
		}
		
		// Aviso si el hijo nacio antes que el conyuge
		if (!mFnacC.equals("")&&(funcrentaValidador.comparaFechas(fnacMen, mFnacC) == -1) && (viniculoHijo.equalsIgnoreCase("A")
				|| viniculoHijo.equalsIgnoreCase("C") || viniculoHijo.equalsIgnoreCase("E"))) {
			if(dialogo(sesion, "100P251", 11)==4) resultado = false;
		}
		
		// Aviso de minoria de edad del declarante
		if (!mFnacD.equals("")&&!fnacMen.equals("")){
			if ((funcrentaValidador.diferenciaEnAnios(mFnacD, fnacMen) < 14)&&(viniculoHijo.equalsIgnoreCase("A") || viniculoHijo.equalsIgnoreCase("B") || viniculoHijo.equalsIgnoreCase("D"))) {
				if(dialogo(sesion, "100P006", 11)==4) resultado = false;
			}
		}
		
		// Aviso de minoria de edad del conyuge
		if (!mFnacC.equals("") &&!fnacMen.equals("") ){
			if ((funcrentaValidador.diferenciaEnAnios(mFnacC, fnacMen) < 14 && 
					(viniculoHijo.equalsIgnoreCase("A") || viniculoHijo.equalsIgnoreCase("C") || viniculoHijo.equalsIgnoreCase("E")))) {
				if(dialogo(sesion, "100P007", 11)==4) resultado = false;
			}
		}
		
		return resultado;
	}
	
	/**Devuelve cuantos hijos menores con rentas hay en la situacion familiar
	*/
	private int cuantosHijosConRentasHayEnSituacionFamiliar(ISesion sesion) throws ExceptionMotor{
		int cuantos = 0;
		long clave = sesion.getOperaciones().obtenerClaveActiva("RWHIJOSMENOR18");
		for(int f=1; f <= sesion.getOperaciones().recordCount("RWHIJOSMENOR18"); f++){
			sesion.getOperaciones().move("RWHIJOSMENOR18", f);			
			if ("1".equals(sesion.getOperaciones().obtenerPartidaString("RENTASHMEN")))
				cuantos++;
		}
		sesion.getOperaciones().move("RWHIJOSMENOR18", clave);
		return cuantos;		 
	}
	
	/**
	 * Realiza las validaciones de los hijos menores
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public boolean validaHMEN(ISesion sesion) throws Exception {
		
		// Walks every minor-child row. Most checks are guarded by resultado, so after the first
		// failure, later rows only go through the 100R419 date checks.
		boolean resultado = true;
		String nifHMen = "";
		String nombreHMen = "";
		String ape1HMen = "";
		String caHMenor = "";
		String vinMen = "";
		String otraMen = "";
		String fnHMen = "";
		String fadHMen = "";
		String ffalMen = "";
		String autorizacionHMen = "";
		Boolean fallOphmenDlg = false;
		String rentas ="";
		String hombreHMen ="";
		String mujerHMen ="";
		int edad = 0;
		
		for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMenores18) ; f++){
			
			sesion.getOperaciones().move(tablaHijosMenores18,f);
			
			nifHMen = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
			nombreHMen = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG");
			ape1HMen = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
			caHMenor =sesion.getOperaciones().obtenerPartidaString("CADHMENDLG");
			vinMen = sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
			otraMen = sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG");
			fnHMen = sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG");
			fadHMen = sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG");
			ffalMen = sesion.getOperaciones().obtenerPartidaString("FFALHMENDLG");
			autorizacionHMen= sesion.getOperaciones().obtenerPartidaString("ISAUTORIZHMEN");	
			fallOphmenDlg = sesion.getOperaciones().obtenerPartidaString("FALLOPHMENDLG").equalsIgnoreCase("true");
			rentas = sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG");
			hombreHMen = sesion.getOperaciones().obtenerPartidaString("HOMBREHMENDLG");
			mujerHMen =sesion.getOperaciones().obtenerPartidaString("MUJERHMENDLG");
			
			edad = funcrentaValidador.calculaEdadEfectivaHijo(fnHMen, ffalMen, sesion.getOperaciones().obtenerPartidaString("DECFAL"));
			
			// A row with an empty first surname is treated as unused and skipped entirely.
			if("".equals(ape1HMen)){
	    		continue;
	    	}else{

	    		// The length guard keeps substring(6) from running on short values. Dates at
	    		// "00/00" or with a year below Constantes.getAnyomenor() show 100R419.
	    		if(!"".equals(fnHMen)&& fnHMen.length()>6){
	    			if ((fnHMen.trim().length() > 0 &&
			    			     fnHMen.substring(0, 5).equals("00/00")) ||
			    			    (fnHMen != "" && 
			    			     fnHMen.substring(0, 5).equals("00/00"))) {
								resultado = false;
								dialogo(sesion, "100R419", 10);
								}
								else if((Integer.parseInt(fnHMen.substring(6)))< Constantes.getAnyomenor())
									{
									resultado = false;
									dialogo(sesion, "100R419", 10);
									}else if((Integer.parseInt(fnHMen.substring(6)))< Constantes.getAnyomenor()){
									resultado = false;
									dialogo(sesion, "100R419", 10);
									
								}
				
	    		}
	    		
	    		if (resultado && 
	    				(mSOLTERO||mVIUDO||mSEPARADO)&&(vinMen.equalsIgnoreCase("A")||vinMen.equalsIgnoreCase("C")
	    											||vinMen.equalsIgnoreCase("E"))){
	    			dialogo(sesion, "DFRW006", 10, true);
						resultado= false;
	    		}	
	    		if(resultado&&mINDV&&(vinMen.equalsIgnoreCase("C")||vinMen.equalsIgnoreCase("E"))){
	    			dialogo(sesion, "DFRW007", 10, true);
						resultado= false;
	    		}
	    		if (resultado && 
	    				(vinMen.equalsIgnoreCase("A")||vinMen.equalsIgnoreCase("B")||
	    			vinMen.equalsIgnoreCase("C"))&&(otraMen.equals("3")||otraMen.equals("4"))) {
							dialogo(sesion, "100R156", 10);
							resultado= false;
				}
	    		
				if(resultado&&(mSOLTERO||mSEPARADO||mVIUDO)&&!fallOphmenDlg&&"D".equals(vinMen)
						&&("".equals(otraMen))){	
					// Answer 4 ends the whole walk immediately, so the rows after this one are not
					// validated.
					if(dialogo(sesion, "DFRW008", 11)== 4){
						return false;						
					}
				}
			
				if(resultado && mCASADO && (otraMen.equals("3")||otraMen.equals("4"))){
					dialogo(sesion, "DFRW009", 10, true);
					resultado= false;
				}
				if(resultado && (otraMen.equals("2")||otraMen.equals("4"))&& !(edad>17)){
					dialogo(sesion, "100R014", 10);
					resultado= false;
				}
			
	    		if (resultado && (nombreHMen.equals("")|| ape1HMen.equals("")|| fnHMen.equals("")|| vinMen.equals("")
	    				|| (rentas.equalsIgnoreCase("true") && (nifHMen.equals("") || (!hombreHMen.equalsIgnoreCase("true") && !mujerHMen.equalsIgnoreCase("true")))))){
					dialogo(sesion, "DFRW010", 10);
					resultado = false;
				}
				
				if (resultado && (((!(fnHMen.equals(""))) && rentas.equalsIgnoreCase("true") && (!nifHMen.equals(""))&& !(ape1HMen.equals(""))&& !(vinMen.equals("")))
						|| hombreHMen.equalsIgnoreCase("true") || mujerHMen.equalsIgnoreCase("true"))) {
						if((caHMenor.equals(""))){
							dialogo(sesion, "100R591", 10);
							resultado = false;
						}	
				
				}
				
				// Si el declarante no esta casado el hijo no puede tener vinculo A, C o E
				if (resultado && !mCASADO && ("A".equalsIgnoreCase(vinMen) || "C".equalsIgnoreCase(vinMen) || "E".equalsIgnoreCase(vinMen))){
					dialogo(sesion, "DFRW015", 10, true);
					resultado = false;
				}
				
				// El numero total de hijos no puede superar el maximo permitido
				int hijosMenores = (int) sesion.getOperaciones().recordCount(tablaHijosMenores18);
				int hijosMayores = (int) sesion.getOperaciones().recordCount(tablaHijosMayores18);
				if (resultado && hijosMenores + hijosMayores > Constantes.getChijos()){
					dialogo(sesion, "100R581", 10);
					return false;
				}
				
				// cuantosHijosConRentasHayEnSituacionFamiliar moves through the table but returns
				// to the key it saved. The later checks use values already copied into locals.
				if (resultado && cuantosHijosConRentasHayEnSituacionFamiliar(sesion) > Constantes.getNumhijosrentas()){
					dialogo(sesion, "DFRW018", 10);
					resultado = false;
				}
				
				// Si el hijo menor con rentas tiene un CAD distinto al del declarante y al del conyuge se muestra el error 100R022.
				if (resultado && caHMenor != null && !caHMenor.trim().equals("") && !caHMenor.trim().equals("")){
					if(      !caHMenor.trim().equals(mCaD) && 	!caHMenor.trim().equals(mCaC) )			
						if(rentas.equalsIgnoreCase("true")){
					
							dialogo(sesion, "100R022", 10);
							resultado = false;
						}
				}
		
				// Aviso si el hijo nacio antes que el declarante
	    		if (resultado && (funcrentaValidador.comparaFechas(fnHMen, mFnacD) == -1) && (vinMen.equalsIgnoreCase("A")||vinMen.equalsIgnoreCase("B")||vinMen.equalsIgnoreCase("D"))) {
	    			if(dialogo(sesion, "100P250", 11)==4) resultado = false;
	    		}
	    		
	    		// Aviso si el hijo nacio antes que el conyuge
	    		if (resultado && (funcrentaValidador.comparaFechas(fnHMen, mFnacC) == -1) && (vinMen.equalsIgnoreCase("A")
	    				|| vinMen.equalsIgnoreCase("C") || vinMen.equalsIgnoreCase("E"))) {
	    			if(dialogo(sesion, "100P251", 11)==4) resultado = false;
	    		}
	    		
	    		// Aviso de minoria de edad del declarante
	    		if (resultado && !mFnacD.equals("") && !"".equals(fnHMen) &&(funcrentaValidador.diferenciaEnAnios(mFnacD, fnHMen) < 14) && (vinMen.equalsIgnoreCase("A")||vinMen.equalsIgnoreCase("B")||vinMen.equalsIgnoreCase("D"))) {
	    			if(dialogo(sesion, "100P006", 11)==4) resultado = false;
	    		}
	    		
	    		// Aviso de minoria de edad del conyuge
	    		if (resultado && !mFnacC.equals("") && !"".equals(fnHMen) &&(funcrentaValidador.diferenciaEnAnios(mFnacC, fnHMen) < 14)
	    				&& (vinMen.equalsIgnoreCase("A")||vinMen.equalsIgnoreCase("C")|| vinMen.equalsIgnoreCase("E"))) {
	    		    if(dialogo(sesion, "100P007", 11)==4) resultado = false;		
	    		}
				
				// ERROR 100R144. “El fallecimiento del hijo/a no puede producirse después de la fecha en que la parte declarante declara el fallecimiento del otro conyugue”
				if (resultado && !mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalMen, mDECFAL) == 1) {
					dialogo(sesion, "100R144", 10);
					resultado = false;
				}

				if (resultado && !mDECFAL.equals("") &&
						(funcrentaValidador.comparaFechas(fnHMen, mDECFAL) == 1 ||	
						funcrentaValidador.comparaFechas(fadHMen, mDECFAL) == 1)) {
					dialogo(sesion, "100R145", 10);
					resultado = false;
				}

				// Hijo menor con rentas sin autorizacion
				if (resultado && rentas.equalsIgnoreCase("true") && !mNORESIDENTE && !mINDV && "0".equals(autorizacionHMen)){
					dialogo(sesion, "DFRW030", 10);
					resultado = false;
				}
			}

		}
		return resultado;
	}
	
	/**
	 * Realiza las validaciones de los hijos mayores
	 * @param sesion
	 * @return
	 * @throws Exception
	 */
	public boolean validaHMAY(ISesion sesion) throws Exception {
		// Walks every adult-child row using the same resultado guarding as validaHMEN. It adds
		// income warnings that never change the result.
		boolean resultado = true;
		String nombreHMay = "";
		String ape1HMay = "";
		String vinMay = "";
		String fnHMay = "";
		String fadHMay = "";
		String ffalMay = "";
		String otraMay = "";
		Boolean fallOphmayDlg = false;
		double volRenHMay = 0;
		String minvaliHMay ="";
		

		int edad = 0;
		
		for (int f=1 ; f<=sesion.getOperaciones().recordCount(tablaHijosMayores18) ; f++){

			sesion.getOperaciones().move(tablaHijosMayores18,f);
			
			nombreHMay = sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG");
			ape1HMay = sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
			vinMay = sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG");
			fnHMay = sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG");
			fadHMay = sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG");
			ffalMay = sesion.getOperaciones().obtenerPartidaString("FFALHMAYDLG");
			otraMay = sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG");
			fallOphmayDlg = sesion.getOperaciones().obtenerPartidaString("FALLOPHMAYDLG").equalsIgnoreCase("true");
			edad = funcrentaValidador.calculaEdadEfectivaHijo(fnHMay, ffalMay, sesion.getOperaciones().obtenerPartidaString("DECFAL"));
			// VOLRENHMAY is parsed before the surname check, so it must hold a number on every
			// row, skipped rows included.
			volRenHMay = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VOLRENHMAY"));
			minvaliHMay = sesion.getOperaciones().obtenerPartidaString("MINUSHMAYDLG");

			if("".equals(ape1HMay))
	    		continue;
	    	else{

		    	// The mandatory-data message is shown only for the first failing row, but each
		    	// failing row still sets resultado to false.
		    	if (nombreHMay.equals("") || ape1HMay.equals("") || fnHMay.equals("") || vinMay.equals("")){
					if (resultado) dialogo(sesion, "DFRW010", 10);
					resultado = false;
				}
				else if ((fnHMay.trim().length() > 0 &&
		    			     fnHMay.substring(0, 5).equals("00/00")) ||
		    			    (fnHMay != "" && 
		    			     fnHMay.substring(0, 5).equals("00/00"))) {
							resultado = false;
							dialogo(sesion, "100R419", 10);
							}										
								else if((Integer.parseInt(fnHMay.substring(6)))< Constantes.getAnyomenor() ){
									resultado = false;
									dialogo(sesion, "100R419", 10);									
								}

				// Si el declarante no esta casado el hijo no puede tener vinculo A, C o E
				if (resultado && !mCASADO && ("A".equalsIgnoreCase(vinMay) || "C".equalsIgnoreCase(vinMay) || "E".equalsIgnoreCase(vinMay))){
					dialogo(sesion, "DFRW015", 10);
					return false;
				}
				
				// El numero total de hijos no puede superar el maximo permitido
				int hijosMenores = (int) sesion.getOperaciones().recordCount(tablaHijosMenores18);
				int hijosMayores = (int) sesion.getOperaciones().recordCount(tablaHijosMayores18);
				if (resultado && hijosMenores + hijosMayores > Constantes.getChijos()){
					dialogo(sesion, "100R581", 10);
					return false;
				}

				if (resultado &&
						(vinMay.equalsIgnoreCase("A")||vinMay.equalsIgnoreCase("B")||
		    				vinMay.equalsIgnoreCase("C"))&&(otraMay.equals("3")||otraMay.equals("4"))) {
								dialogo(sesion, "100R156", 10);
								resultado= false;
					}

				if(resultado&&(mSOLTERO||mSEPARADO||mVIUDO)&&!fallOphmayDlg&&"D".equals(vinMay)
						&&("".equals(otraMay))){	
					if(dialogo(sesion, "DFRW008", 11)== 4){
						return false;						
					}
				}
				
							
				if(resultado && mCASADO && (otraMay.equals("3")||otraMay.equals("4"))){
					dialogo(sesion, "DFRW009", 10, true);
					resultado= false;
				}
							
				// Aviso si el hijo nacio antes que el declarante
	    		if (resultado && (funcrentaValidador.comparaFechas(fnHMay, mFnacD) == -1) && (vinMay.equalsIgnoreCase("A")||vinMay.equalsIgnoreCase("B")||vinMay.equalsIgnoreCase("D"))) {
	    			if(dialogo(sesion, "100P250", 11)==4) resultado = false;
	    		}
	    		
	    		// Aviso si el hijo nacio antes que el conyuge
	    		if (resultado && (funcrentaValidador.comparaFechas(fnHMay, mFnacC) == -1) && (vinMay.equalsIgnoreCase("A")
	    				|| vinMay.equalsIgnoreCase("C") || vinMay.equalsIgnoreCase("E"))) {
	    			if(dialogo(sesion, "100P251", 11)==4) resultado = false;
	    		}
				  
	    		// Aviso de minoria de edad del declarante
	    		if (resultado && !mFnacD.equals("") && !"".equals(fnHMay) &&(funcrentaValidador.diferenciaEnAnios(mFnacD, fnHMay) < 14) && (vinMay.equalsIgnoreCase("A")||vinMay.equalsIgnoreCase("B")||vinMay.equalsIgnoreCase("D"))) {
	    			if(dialogo(sesion, "100P006", 11)==4) resultado = false;
	    		}
	    		
	    		// Aviso de minoria de edad del conyuge
	    		if (resultado && !mFnacC.equals("") && !"".equals(fnHMay) && (funcrentaValidador.diferenciaEnAnios(mFnacC, fnHMay) < 14)
	    				&& (vinMay.equalsIgnoreCase("A")||vinMay.equalsIgnoreCase("C")||vinMay.equalsIgnoreCase("E"))) {
	    			if(dialogo(sesion, "100P007", 11)==4) resultado = false;	    			
	    		}	    		
	    		
				
				// ERROR 100R144. “El fallecimiento del hijo/a no puede producirse después de la fecha en que la parte declarante declara el fallecimiento del otro conyugue”
				if (resultado && !mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalMay, mDECFAL) == 1) {
					dialogo(sesion, "100R144", 10);
					resultado = false;
				}

				if (resultado && !mDECFAL.equals("") &&
						(funcrentaValidador.comparaFechas(fnHMay, mDECFAL) == 1 ||	
						funcrentaValidador.comparaFechas(fadHMay, mDECFAL) == 1)) {
					dialogo(sesion, "100R145", 10);
					resultado = false;
				}
				
				// Avisos segun las rentas del hijo mayor
				if (resultado && volRenHMay > 1800 && volRenHMay < 8000 &&
				              ((edad > 17 && edad < 25) ||
				              (edad > 17 && (minvaliHMay.equals("1") || minvaliHMay.equals("2") || minvaliHMay.equals("3")) &&
				                    (!otraMay.equals("2") && !otraMay.equals("4"))))) {
					dialogo(sesion, "DFRW032", 16);
				}
				// Income strictly above 8000 with the same age and disability conditions shows
				// DFRW033 instead.
				if (resultado && volRenHMay > 8000 
				   && ((edad > 17 && edad < 25) ||
		              (edad > 17 && (minvaliHMay.equals("1") || minvaliHMay.equals("2") || minvaliHMay.equals("3")) &&
		                    (!otraMay.equals("2") && !otraMay.equals("4"))))) {
			           dialogo(sesion, "DFRW033", 16);
		        }
		    }
		}
		return resultado;
	}


	
	/**
	 * Realiza las validaciones del conyuge
	 * @param sesion
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean validaConyuge(ISesion sesion) throws ExceptionMotor {
		// Uses only the constructor's snapshot of the spouse fields. The civil-status checks
		// depend on the CASADO flag, not on ECIVIL.
		boolean resultado = true;
		
		// The year comes from substring(6) of a dd/mm/yyyy date and must not be below
		// Constantes.getAnyomenor().
		if(mFnacC != null && !mFnacC.equals("") && (Integer.parseInt(mFnacC.substring(6)))< Constantes.getAnyomenor()){
			resultado = false;
			dialogo(sesion, "100R416", 10);
		}	
		if (mFnacC.length() > 1 && mFnacC.substring(0, 5).equals("00/00")){
			resultado = false;
			dialogo(sesion, "100R416", 10);
		}	
		
		// Datos obligatorios del conyuge residente
		if (mCASADO && !mNORESIDENTE && !mINDV && 
			("".equals(mNifC) || "".equals(mNomC) || "".equals(mApe1C) || "".equals(mFnacC) ||
			 "".equals(mCaC) || (!bHombreC && !bMujerC))){
			dialogo(sesion, "DFRW012", 10);
			resultado = false;
		}

		// Datos obligatorios del conyuge no residente o en indivisa
		if (mCASADO && (mNORESIDENTE || mINDV) && 
				("".equals(mNifC) || "".equals(mNomC) || "".equals(mApe1C) ||
				 "".equals(mFnacC) || (!bHombreC && !bMujerC))){		 
				dialogo(sesion, "DFRW017", 10);
				resultado = false;
		}
		// Si NO es 'No Residente' se comprueba la validacion de la autorizacion de Cesion del cónyuge
		if (mCASADO && !mNORESIDENTE && !mINDV &&
				("0".equals(sesion.getOperaciones().obtenerPartidaString("ISAUTORIZCONYU")))){
			 dialogo(sesion, "DFRW028", 10);
			 resultado = false;
		}
		
		return resultado;
	}


	/**
	 * Realiza las validaciones del declarante
	 * @param sesion
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean validaDeclarante(ISesion sesion) throws ExceptionMotor {
		// Requires name, first surname, birth date, address code and one sex box. The declarant's
		// NIF and second surname are not checked here.
		boolean resultado = true;
		
	
		// Los datos del declarante son obligatorios 
		if ("".equals(mNomD) || "".equals(mApe1D) || "".equals(mFnacD) || 
				"".equals(mCaD) || (!bHombreD && !bMujerD)){
			resultado = false;
			dialogo(sesion, "DFRW011", 10);
		}
		
		return resultado;
	}

	/**
	 * Pregunta por la correcion de datos de la situacion familiar nula
	 * @param sesion
	 * @param msg
	 * @return
	 * @throws MtrrException
	 * @throws ExceptionMotor
	 */
	public boolean preguntaAceptacionSituacionFamiliar(ISesion sesion, String msg)
			throws MtrrException, ExceptionMotor {
		// Shows msg in mode 11 and treats only an answer of 2 as acceptance. Every other answer
		// returns false.
		boolean acepta = false;
		int resultado = dialogo(sesion, msg, 11);

		if(resultado==2)
			acepta = true;

		return acepta;
	}

	/**
	 * Muestra el error que impide seguir con la ventana
	 * @param sesion
	 * @param msg
	 * @throws ExceptionMotor 
	 */
	public void errorRechazo(ISesion sesion, String msg) throws ExceptionMotor {
		dialogo(sesion, msg, 10);
	}

	/**
	 * Pregunta si se abren los datos de inmuebles
	 * @param sesion
	 * @param msg
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean preguntaDfInmuebles(ISesion sesion, String msg)
			throws ExceptionMotor {
		boolean abrir = false;
		
		// Mode 17 dialog. Only an answer of 0 opens the property data.
		int resultado = dialogo(sesion, msg, 17);
		if (resultado==0) 
			abrir = true;

		return abrir;
	}

	/**
	 * Pregunta si copiar datos de cónyuge a declarantes
	 * @param sesion
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean preguntaCopiaConyuge(ISesion sesion) throws ExceptionMotor {
		boolean copia = false;
		// Uses the fixed message WIN065 in mode 12. Only an answer of 0 means the data should be
		// copied.
		int resultado = dialogo(sesion, "WIN065", 12);

		if(resultado==0)
			copia = true;

		return copia;
	}

	public boolean popUpBienvenida(ISesion sesion, String msg)
			throws ExceptionMotor {
		// The dialog answer is ignored, so the method returns true for every answer.
		dialogo(sesion, msg, 16);
		
		return true;
	}

	/*	*	Valida que no haya NIFs repetidos*/
	public boolean validaNifesRepetidos(ISesion sesion) throws ExceptionMotor {
		
		// Collects the NIFs of declarant, spouse, minor children, adult children and ascendants,
		// in that order, and fails on the first non-empty repeat. Empty NIFs are added to the list
		// but never count as repeats.
		boolean resultado = true;
		ArrayList<String> nifs = new ArrayList<String>();
		String nif="";
		
		// The declarant's NIF is added first, so any later person with the same NIF fails.
		nifs.add(mNifD);
		// The spouse fails only when the spouse NIF is non-empty and equal to the declarant's. An
		// empty spouse NIF is accepted.
		if("".equals(mNifC) || (! "".equals(mNifC) && !nifs.contains(mNifC))){
			nifs.add(mNifC);
		}else{
			resultado = false;
		}
		
		for(int f = 1; f <= sesion.getOperaciones().recordCount(tablaHijosMenores18);f++){
			sesion.getOperaciones().move(tablaHijosMenores18, f);
			nif = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
			// Example: a declarant "X" and a minor child "X" set resultado to false here. The
			// break stops this table, but the following tables are still scanned.
			if(!"".equals(nif) && nifs.contains(nif)){
				resultado = false;
				break;
			}else{
				nifs.add(nif);
			}
		}
		
		for(int f = 1; f <= sesion.getOperaciones().recordCount(tablaHijosMayores18);f++){
			sesion.getOperaciones().move(tablaHijosMayores18, f);
			nif = sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG");
			if(!"".equals(nif) && nifs.contains(nif)){
				resultado = false;
				break;
			}else{
				nifs.add(nif);
			}
		}
		
		for(int f = 1; f <= sesion.getOperaciones().recordCount(tablaAscendientes); f++){
			sesion.getOperaciones().move(tablaAscendientes, f);
			nif = sesion.getOperaciones().obtenerPartidaString("DNIASDLG");
			if(!"".equals(nif) && nifs.contains(nif)){
				resultado = false;
				break;
			}else{
				nifs.add(nif);
			}
		}
		
		// All duplicate cases share one message, shown once after every table has been scanned.
		// The active rows of the three tables are left on the last row visited.
		if(! resultado){
			dialogo(sesion, "WIN014", 10);
		}
		
		return resultado;
	}

	// Establece el estado de FALLOPHMENDLG en cada hijo menor segun sus rentas, el vinculo y DECFAL;
	// si se bloquea, la casilla se desmarca
	public void marcarFALLOPHMENDLG(ISesion sesion) throws ExceptionMotor {
		// Key of the active minor-child row, restored after the loop so the caller's row is
		// unchanged.
		long claveActiva=sesion.getOperaciones().obtenerClaveActiva(tablaHijosMenores18);
		
		boolean rentas;

		String declaraFallecimiento;
		String vinculo;
		
		
		declaraFallecimiento = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		
		for(int f=1; f <= sesion.getOperaciones().recordCount(tablaHijosMenores18) ; f++){
			sesion.getOperaciones().move(tablaHijosMenores18,f);
			
			// Compared with equals, so here income counts only for the exact text "true".
			// Elsewhere equalsIgnoreCase accepts any case.
			rentas = sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG").equals("true");
			vinculo = sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
			
			// && binds tighter than ||, so the test reads: income AND (DECFAL filled OR link not
			// A/B/C). For example, income with an empty DECFAL and link "D" gives state 255, while
			// link "A" gives 254 and clears the field.
			if (rentas && (!declaraFallecimiento.equals("") || !vinculo.equals("A") && !vinculo.equals("B") && !vinculo.equals("C"))) {
				sesion.getOperaciones().establecerEstado("FALLOPHMENDLG", 255);
			} else {
				sesion.getOperaciones().establecerEstado("FALLOPHMENDLG", 254);
				sesion.getOperaciones().establecerPartida("FALLOPHMENDLG", "false");
			}
		}
		// Moves back to the key read before the loop. Without this step, the dialog would stay on
		// the last child row.
		sesion.getOperaciones().move(tablaHijosMenores18,claveActiva);
	}			
}
