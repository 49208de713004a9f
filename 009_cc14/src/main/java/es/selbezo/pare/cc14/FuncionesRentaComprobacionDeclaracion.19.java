package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Validations run on the income-tax declaration: children's income, form of payment, dates,
 * complementary returns, rental deductions, regional and municipal consistency, and phone numbers.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	/** Controlador de acceso a partidas */
	FuncionesRentaValidador funcrentaValidador;
	private CalculosRenta cr;

	private boolean validacionesVariasH1H2(ISesion sesion) throws Exception{
		boolean salida = true;
		double[] rentashr;
		int miSesion;
		boolean[] devolhr;
		boolean[] r8000;
		long R1=0;


		// The switch uses the engine-mapped value; the field reads below still use getMISesion
		// directly.
		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			int limite = Constantes.getNumhijosrentas();
			rentashr = new double [limite];
			devolhr = new boolean[limite];
			r8000 = new boolean [limite];

			// Inicializar valores
			for (int i = 1; i <= limite; i++) {
				rentashr[i-1] = 0;
				devolhr[i-1] = false;
				r8000[i-1] = false;
			}

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// recordCount is read on every pass. More records than Constantes.getNumhijosrentas()
			// would run past the arrays.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);
				rentashr[i-1] = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim());
				devolhr[i-1] = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"DEVOLHR").trim().equalsIgnoreCase(("true"));
				r8000[i-1] = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase(("true"));
			}
			//Volver a recuperar el indice DESCENDIENTESRENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			// The 1800/8000 band checks are skipped for the family unit (15). The R8000HR check
			// below runs for all three cases.
			if (miSesion != 15)
				for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)  {

					// This band is (1800, 8000]: 1800 itself does not warn, and 8000 does.
					if ( 8000 >= rentashr[i-1] && rentashr[i-1] > 1800 )
						if (devolhr[i-1] == false)
						{
							salida &= addErrorOWarning(sesion, "100P183", "W", "DATOSPERSONALES#1:NOMHR");
						}

					// The complement of the band at the low end: a refund flag with income up to
					// 1800, 1800 included, warns.
					if (devolhr[i-1] == true && rentashr[i-1] <= 1800)
						salida &= addErrorOWarning(sesion, "100P238", "W", "DATOSPERSONALES#1:NOMHR");
				}


			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)  {
				// A child flagged as over 8000 whose income is 8000 or less warns. Exactly 8000
				// counts as not over.
				if (r8000[i-1] == true && rentashr[i-1] <= 8000)
					salida &= addErrorOWarning(sesion, "100P241", "W", "DATOSPERSONALES#1:NOMHR");
			}

			break;
		}
		return salida;
	}


	/** Aviso100P179 (validarObligacionDeclararHijos) */
	private boolean validarObligacionDeclararHijos(ISesion sesion) throws Exception {
		boolean salida = true;
		int i;
		boolean obligDecl;
		int miSesion;
		String partidaActual = "";
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante

			partidaActual = "";
			int limite = 0;

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			for (i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {

				// A one-pass labelled loop so that break can leave this child's checks early and
				// go on to the next child.
				let_limite: for (int j = 1; j <= 1; j++) {

					// A child record with no matching HIJO pointer is skipped, and no warning is
					// raised for it.
					if (!sesion.existsPtr("HIJO"+i)) {
						limite = 0;
						break let_limite;
					}

					// The code passed for child i is 20 + i*10, so child 1 gives 30, child 2 gives
					// 40 and child 3 gives 50.
					obligDecl = cr.obligacionDeclarar (sesion, Declarantes.parseInt(20+i*10));

					// The record cursor moves only after the HIJO pointer check, so a child
					// without a pointer never moves it.
					sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);

					if (obligDecl)
						if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RENTASHR").trim()) > 1800
								&& Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RENTASHR").trim()) <= 8000)
							if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "DEVOLHR").trim().equalsIgnoreCase("false")) {
								salida &= addErrorOWarning(sesion, "100P179", "W", "DATOSPERSONALES#1:NOMHR");
							}
				} // let_limite
			}
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return salida;
	}


	/**
	 * True only when FPAGOC is exactly "3", with no trimming.
	 */
	private boolean comprobarFormaPagoParaImpresion (ISesion sesion, Declarantes declarante) throws Exception {

		if (funcrentaValidador.obtenerPartidaString(sesion, declarante, "FPAGOC").equals("3"))
			return true;
		else
			return false;

	}


	private boolean validacionesID(ISesion sesion) throws ExceptionMotor, Exception{
		boolean salida = true;
		int informacion;
		String Y81;
		double YDEVOL =0;
		double RESINGDEV =0;

		String NIF = sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB");
		boolean EsWeb = Boolean.parseBoolean(NIF);

		if (EsWeb)
			return true;

		// Status 255 on Y81 together with fewer than 29 characters counts as incomplete. The error
		// is raised only when some payment or refund option needs it.
		if ((sesion.getOperaciones().obtenerEstadoPartida ("Y81")== 255)
				&& ((funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "Y81").trim().length()<29))
				&& ((funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FORMADEVC").equals("1"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "Y41").trim().equalsIgnoreCase("true"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FPAGOC").equals("2"))
						|| (funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion), "FPAGOC").equals("3")))) {

			salida &= addErrorOWarning(sesion, "WIN030", "E", "Y81");
		}

		// A positive refund with no refund method chosen is an error.
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "YDEVOL").trim())>0)
			if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "FORMADEVC").trim().length()==0)
				salida &= addErrorOWarning(sesion, "100R579", "E", "FORMADEVC");

		//Fracc
		if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "Y1PLAZO").trim())>0)
			if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "FPAGOC").trim().length()==0)
				salida &= addErrorOWarning(sesion, "100R190", "E", "FPAGOC");

		// Forma de Pago

		if (comprobarFormaPagoParaImpresion(sesion, getMISesion(sesion))) {

			// INFORMACION must parse as an integer. Values other than 1, 2 and 3 raise nothing.
			informacion= Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),"INFORMACION"));

			if(informacion == 1){
				// Codes 1 and 2 raise the same message; 1 raises it as a warning and 2 as an
				// error.
				salida &= addErrorOWarning(sesion, "100R197", "W" , "FPAGOC");
			}else if(informacion == 3){
				salida &= addErrorOWarning(sesion, "100P182", "W" , "FPAGOC");
			}else if(informacion == 2){
				salida &= addErrorOWarning(sesion, "100R197", "E", "FPAGOC");
			}
		}

		Y81=funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"Y81");
		YDEVOL = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"YDEVOL").trim());
		RESINGDEV = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RESINGDEV").trim());

		// Position 2 of Y81 is compared with a dash. Y81 shorter than 3 characters throws
		// StringIndexOutOfBoundsException.
		if (!Y81.substring(2, 3).equalsIgnoreCase("-")) {
			if (YDEVOL > 0) {
				salida &= addErrorOWarning(sesion, "100P494", "W", "Y81");
			}
			if (RESINGDEV > 0) {
				salida &= addErrorOWarning(sesion, "100P495", "W", "Y81");
			}

		}

		return salida;
	}

	/**
	 * Any text that does not parse, including the empty string, gives 0. Callers treat 0 as "not
	 * filled".
	 */
	private int convertirCadNum2(String cadnum){
		try{
			return Integer.parseInt(cadnum);
		}catch(Exception e){
			return 0;
		}

	}

	/**
	 * Year 0 is left alone so an empty year is not reported here; 2014 is rejected, 2016 passes.
	 */
	private boolean fechaNoEsValida1 (int dia, String mes, int anio){
		// La fecha 'dia' 'mes' 'año' es anterior a 2015.
		//	Si el año es < 2015 (y distinto de 0) entonces error.

		if(anio<2015 && anio!=0){
			return true; //error
		} else{
			return false;  // todo ok
		}
	}

	/**
	 * Only year 2015 checks the month. For 2015 the month must be April to December, written in
	 * one of the accepted spellings; other years always pass.
	 */
	private boolean fechaNoEsValida2 (int dia, String mes, int anio){
		// La fecha 'dia' 'mes' 'año' no es correcta.
		//	Para la fecha de 2015, si el Mes no está escrito correctamente: Error.

		if (anio==2015){
			if( (mes.equalsIgnoreCase("abril")) || (mes.equalsIgnoreCase("mayo"))||(mes.equalsIgnoreCase("junio"))||(mes.equalsIgnoreCase("julio"))||(mes.equalsIgnoreCase("agosto")) ||(mes.equalsIgnoreCase("septiembre")) ||(mes.equalsIgnoreCase("octubre")) ||(mes.equalsIgnoreCase("noviembre")) ||(mes.equalsIgnoreCase("diciembre")) ||
					(mes.equalsIgnoreCase("MAIG")) || (mes.equalsIgnoreCase("JUNY"))||(mes.equalsIgnoreCase("JULIOL"))||(mes.equalsIgnoreCase("AGOST")) ||(mes.equalsIgnoreCase("SETEMBRE")) ||(mes.equalsIgnoreCase("NOVEMBRE"))||(mes.equalsIgnoreCase("DESEMBRE"))
					||(mes.equalsIgnoreCase("MAIO"))||(mes.equalsIgnoreCase("XUÑO"))||(mes.equalsIgnoreCase("XULLO")) ||(mes.equalsIgnoreCase("XUÑO"))||(mes.equalsIgnoreCase("SETEMBRO")) ||(mes.equalsIgnoreCase("OUTUBRO")) ||(mes.equalsIgnoreCase("NOVEMBRO")) ||(mes.equalsIgnoreCase("DECEMBRO"))

			)
				return false;  // todo ok
			else
				return true; // ERROR
		}
		else
			return false;

	}


	/*****************************************************************************
	 * VALIDACIÓN DE LA FECHA DE LA DECLARACIÓN
	 *****************************************************************************/
	private boolean validarFechaDeclaracion(ISesion sesion) throws Exception {
		boolean salida = true;
		String lugar;
		int dia;
		String mes;
		int anio;

		//Se recuperan valores de la sesión
		lugar = funcrentaValidador.obtenerPartidaString (sesion,getMISesion(sesion),"LUGARDECLA").trim();
		// The day uses Integer.parseInt and throws on non-numeric text. The year goes through
		// convertirCadNum2 and becomes 0.
		dia = Integer.parseInt(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "DDDECLAR").trim());
		mes = funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "MMDECLAR").trim();
		anio = convertirCadNum2(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "ADECLAR").trim());

		// Any mix of filled and empty day, month and year is an error. The field named is the
		// first empty one in the order day, month, year.
		if ((dia!=0 && ((mes.equals(""))||(anio==0))) || (!mes.equals("") && ((dia==0)||(anio==0))) || (anio!=0 && ((dia==0)||(mes.equals(""))))){
			String txtcampo="DDDECLAR";
			if(dia==0){
				txtcampo="DDDECLAR";
			}else if(mes.equals("")){
				txtcampo="MMDECLAR";
			}else if(anio==0){
				txtcampo="ADECLAR";
			}
			salida &= addErrorOWarning(sesion, "100P385", "E", txtcampo );
		}else if(!lugar.equals("") && dia!=0 && !mes.equals("") && anio!=0) {
			if (fechaNoEsValida1(dia, mes, anio) || fechaNoEsValida2(dia, mes, anio)){
				salida &= addErrorOWarning(sesion, "100P385", "W", "LUGARDECLA");
			}
		}else
			salida &= addErrorOWarning(sesion, "100P384", "W", "LUGARDECLA");


		return salida;

	}

	private boolean validacionesComplementaria(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		int tamanno;
		boolean salida = true;

		miSesion = switchMotor(sesion, getMISesion(sesion));

		// Expected account length: 29 characters by default, 24 in the web environment.
		tamanno=29;
		if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")))
			tamanno=24;

		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante

			double resultado;

			resultado = Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "RESULTADO").trim());

			// Only a negative result with TCNN110 > 0 and TCNN112 == 0 checks the account length.
			// A short account makes the method return false without a message.
			if (resultado < 0)
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCNN110").trim()) > 0)
					if (Double.parseDouble(funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCNN112").trim()) == 0)
						if (funcrentaValidador.obtenerPartidaString (sesion, getMISesion(sesion), "TCCC").trim().length()<tamanno){
							return false;
						}
			break;
		}

		return salida;
	}

	private boolean validarControlRentasH1(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1 =0;
		miSesion = switchMotor(sesion, getMISesion(sesion));


		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Always checks the first child record, whatever the current active record.
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",1);
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH2(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// When move does not reach record 2 (fewer than two children), there is nothing to
			// check and the method passes.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",2)!=2) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH3(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Passes when there is no third child record.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",3)!=3) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	private boolean validarControlRentasH4(ISesion sesion) throws NumberFormatException, Exception {
		int miSesion;
		long R1=0;

		miSesion = switchMotor(sesion, getMISesion(sesion));
		switch (miSesion) {

		case 0: // Declarante
		case 1: // ConyugeNoDeclarante
		case 15: // UnidadFamiliar

			//Mover indice DESCENDIENTES_RENTAS para guardar información del Bucle
			R1=sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			// Passes when there is no fourth child record.
			if (sesion.getOperaciones().move("DESCENDIENTESRENTAS",4)!=4) return true;

			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"RENTASHR").trim()) > 8000 && funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),"R8000HR").trim().equalsIgnoreCase("false"))
				return false;
			//Volver a recuperar el indice DESCENDIENTES_RENTAS
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",R1);

			break;
		}

		return true;
	}

	/*****************************************************************************
	 * 	VALIDACION: DEDUCCION1P_I (VALID3)
	 * 				Si hay importe deducido por arrendamiento
	 * 				se ha de informar NIF del arrendador
	 *****************************************************************************/
	public boolean validarDeduccionAlquilerViviendaHabitual (ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws NumberFormatException, ExceptionMotor, Exception {
		if(d1 == null)
			return true;

		boolean salida = true;
		boolean coincide = true;

		int miSesion;

		miSesion = switchMotor(sesion, d1);

		// coincide stays true only when every child index gives index + 1 == miSesion. With one
		// child, miSesion must be 2; with no children it is always true.
		for (int index = 1; index <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); index++){
			if(miSesion != index + 1)
				coincide = false;
		}

		if(coincide) {
			//Si el importe total de deducciones por alquiler es superior a cero
			if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "DEDAL").trim()) > 0) {
				//Si hay importe de algún arrendador sin NIF informado
				if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "IMPAL1").trim()) > 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIFAL1").trim().length() == 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIF1ALQ").trim().length() == 0)
						|| (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d2, "IMPAL2").trim()) > 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIFAL2").trim().length() == 0
						&& funcrentaValidador.obtenerPartidaString(sesion, d2, "NIF2ALQ").trim().length() == 0)){
					// When both parameters name the same declarant, a missing landlord NIF in d2's
					// own data is enough for the error.
					if(d2 == d1){
						return addErrorOWarning(sesion, "100R323", "E", "IMPAL(" + nomColectivo + ")");
					}
					// Otherwise the error needs d1's own landlord data to also lack an NIF, in
					// either the IMPAL or the ALQ field.
					if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d1, "IMP1IMPAL").trim()) > 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF1IMPAL").trim().length() == 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF1ALQ").trim().length() == 0)
							|| (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, d1, "IMP2IMPAL").trim()) > 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF2IMPAL").trim().length() == 0
							&& funcrentaValidador.obtenerPartidaString(sesion, d1, "NIF2ALQ").trim().length() == 0))
						return addErrorOWarning(sesion, "100R323", "E", "IMPAL(" + nomColectivo + ")");
				}
			}
		}
		return salida;
	}


	/*****************************************************************************
	 * 	VALIDACION: validacionMunicipioIneprov (VALID5)
	 * 				Si la ccaa informada en el dato de domicilio (ZCCAD) no coincide
	 *  			con la provincia del declarante, emitir aviso.
	 *****************************************************************************/
	public boolean validarCoherenciaCCAAyMuni (ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws Exception {

		boolean salida = true;
		String CCAAprov;

		if(d1 == null)
			return salida;

		CCAAprov = dameCCAAdeProvincia(sesion, d1);

		// A null or empty region for the province skips the comparison. The comparison ignores
		// case and trailing spaces.
		if (CCAAprov != null && CCAAprov.length() > 0){
			if (!funcrentaValidador.obtenerPartidaString(sesion, d1, "ZCCAD").trim().equalsIgnoreCase(CCAAprov)) {

				salida &= addErrorOWarning(sesion, "100P192", "W", "DATOSPERSONALES#3:" + getNombrePartidaDescripcionCCAAParaDeclarante(sesion,d1));
			}
		}

		return salida;
	}


	/*****************************************************************************
	 * VALIDACION: el domicilio del titular no tiene ningún teléfono informado.
	 *****************************************************************************/
	public boolean validarTfno(ISesion sesion, Declarantes d1, String nomColectivo, Declarantes d2) throws Exception {


		int index;
		String TelefonoEx, TelefonoMovilEx, TelefonoE, TelefonoMovilE;
		boolean Nacional;
		Declarantes d2_aux;

		if(d1 == null)
			return true;

		// For the family unit, the message field suffix becomes "D".
		if (d2.equals(Declarantes.UnidadFamiliar)){
			nomColectivo = "D";
		}

		d2_aux = d2;
		// When d1 is the family unit, the home searched for is the main declarant's.
		if (d1.equals(Declarantes.UnidadFamiliar)) {
			d2_aux = Declarantes.Declarante;
		}

		// Situarse en el domicilio del titular
		for (index = 1; index <= sesion.getOperaciones().recordCount("DOMICILIO"); index++)
		{
			sesion.getOperaciones().move("DOMICILIO", index);
			String nombreEsperado = d2_aux.getNombreUnico();
			if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(nombreEsperado)) break;
		}

		Nacional = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("NAC"));
		TelefonoE = sesion.getOperaciones().obtenerPartidaString("ZTELE").trim();
		TelefonoMovilE = sesion.getOperaciones().obtenerPartidaString("ZTELEM").trim();
		TelefonoEx = sesion.getOperaciones().obtenerPartidaString("ZTELEE").trim();
		TelefonoMovilEx = sesion.getOperaciones().obtenerPartidaString("ZTELEME").trim();

		// The landline fields count as empty when they hold "0", the mobile fields when they hold
		// the empty string.
		if (TelefonoE.equals("0") && TelefonoMovilE.equals("") &&
				TelefonoEx.equals("0") && TelefonoMovilEx.equals("")) {
			// The message points to the domestic street field or the foreign address field,
			// depending on NAC.
			if (Nacional) {
				return addErrorOWarning(sesion, "100I009", "W", "CALLE(" + nomColectivo + ")");

			} else {
				return addErrorOWarning(sesion, "100I009", "W", "ZDOM1E(" + nomColectivo + ")");
			}
		}

		return true;

	}

}
