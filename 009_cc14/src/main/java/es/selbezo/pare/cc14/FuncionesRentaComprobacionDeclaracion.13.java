package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.List;

public final class FuncionesRentaComprobacionDeclaracion  implements IValidador {

	FuncionesRentaValidador funcrentaValidador;
	private CalculosRenta cr;
	
	private boolean ejecutaFuncionSegunDeclaracion(ISesion sesion, String metodo, String tpreg) throws Exception {
		// The motor code picks the branch: 0 is the declarant, 1 the spouse, 15 the family unit,
		// and 1 + n the descendant n.
		int iTemp2 = this.switchMotor(sesion, getMISesion(sesion));
		switch (iTemp2) {
			case 0 :
				return ejecutarMetodo(sesion, metodo, Declarantes.Declarante, "D", Declarantes.Declarante);
			case 1 :
				return ejecutarMetodo(sesion, metodo, Declarantes.Conyuge, "C", Declarantes.Conyuge);
			// For the family unit, each letter in tpreg selects a member to check, and only
			// members whose pointer exists are run. The results are ANDed, so an empty tpreg or a
			// tpreg with no matching pointer returns true.
			case 15 : {
				boolean respuesta = true;
				// CONTROLA EL TP REGISTRO PARA EJECUTAR COMPROBACIONES CONCRETAS SEGUN TIPO DE REGISTRO DE LA TABLA.
				if ((tpreg).contains("D")) {
					if (sesion.existsPtr("DEFAULT"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.Declarante, "D", Declarantes.UnidadFamiliar);
				}
				if ((tpreg).contains("C")) {
					if (sesion.existsPtr("CONYUGE"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.Conyuge, "C", Declarantes.UnidadFamiliar);
				}
				// The digit "1" in tpreg runs the check for every descendant record present, not
				// only for the first one.
				if ((tpreg).contains("1")) {
					for (int descendiente = 1; descendiente <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); descendiente++) {	
					if (sesion.existsPtr("HIJO" + descendiente))
							respuesta = respuesta & ejecutarMetodo(sesion, metodo,
									Declarantes.parseInt(20 + descendiente * 10), "" + descendiente + "", Declarantes.UnidadFamiliar );
					}
				}
				if ((tpreg).contains("J")) {
					if (sesion.existsPtr("CONJUNTA"))
						respuesta = respuesta & ejecutarMetodo(sesion, metodo, Declarantes.UnidadFamiliar, "J", Declarantes.UnidadFamiliar);
				}
				// AQUI COMPRUEBA SI EL TP REGISTRO ESTÁ EN LA TABLA, EN CASO DE NO ESTARLO, DA POR BUENO LA COMPROBACIÓN .
				return respuesta;
			}
			// The descendant numbers tried run from 1 up to the current count of
			// DESCENDIENTESRENTAS.
			default : {
				for (int descendiente = 1; descendiente <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); descendiente++) {
					if (iTemp2 == 1 + descendiente)
							return	ejecutarMetodo(sesion, metodo,
									Declarantes.parseInt(20 + descendiente * 10),  "" + descendiente + "",
									Declarantes.parseInt(20 + descendiente * 10));
				}
			}
		}
		// A motor code that matches no member gives false.
		return false;
	}

	// Da error si hay importe IEIP con REGIMEN 2 sin NUMEROT y el total de NUMEROT coincide con el numero de declarantes posibles.
	public boolean validarRegDiscapacitados(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		
		if (cmpBean==null) return true;
		// The check applies only when the context is the family unit; any other context passes.
		if (this.switchMotor(sesion, contexto) != 15) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		// The range 0..nhijos is inclusive, so the declarant, the spouse and every possible child
		// slot are counted.
		int nhijos = 2 + Constantes.getNumhijosrentas();
		int numhijosPresentes = 0;
		// COMPRUEBA TODOS LOS POSIBLES CAMPOS NUMEROT YA SEAN DE DECLARANTE, CONYUGE O HIJOS PRESENTES
		for (int descendiente = 0; descendiente <= nhijos; descendiente++) {
			Declarantes loopDeclarante = switchOrdinalMotor(sesion, descendiente);
			if (loopDeclarante != null)
				numhijosPresentes = numhijosPresentes + obtenerContadorHashMapDeMotor(sesion, loopDeclarante, "NUMEROT");
		}
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		// The walk ends when moveNext returns the same index as the previous step, that is, when
		// there is no further record. If moveFirst returns 0, the loop body never runs.
		while (regIndex != lastReg) {
			if ((Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIP")).trim())>0)
					&& ((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "REGIMEN")).trim().equals("2"))) {
				// The error is raised only when the current record has no NUMEROT of its own and
				// every possible slot already has a NUMEROT.
				if (obtenerContadorHashMapDeMotor(sesion, cmpBean, "NUMEROT") == 0 && numhijosPresentes == nhijos) {
						return false;
					}
				}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
		}
		sesion.unfreeze(this.toString());

		return true;
	}

	// Comprobación de la suma de las primas
	public boolean validarPrimaSeColectivo(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		double primas = 0;
		boolean respuesta = true;
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		while (regIndex != lastReg) {
			// The premiums of all DLGTRABAJO records are added before comparing. A non-numeric
			// value throws NumberFormatException.
			primas += Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "PRIMAS")).trim());
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
		}
		// After the loop, regIndex holds the last record visited, so the warning points to that
		// record.
		if (primas > 5000)  respuesta =respuesta & addErrorOWarning(sesion, "100P452", "W", "TPPRIMA(" + stpreg + ")", "%" + (regIndex) + "$DLGTRABAJO" );
		sesion.unfreeze(this.toString());
		return respuesta;
	}

	// Reducciones Rdtos Irregulares
	public boolean reduccionesRdtosIrregulares(ISesion sesion, Declarantes cmpBean,
			String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {

		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean respuesta = true;
		double maxGGRE = 0;
		double idii = 0;
		double ieva = 0;
		double ieir = 0;
		double ieic = 0;
		double base = 0;		
		long regIndex = moveFirst(sesion, cmpBean, "DLGTRABAJO");
		long lastReg = 0;
		while (regIndex != lastReg) {
			maxGGRE = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "GGRE")));
			idii = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IDII")));
			ieva = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEVA")));
			ieic = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIC")));
			ieir = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IEIR")));
			// The limit is 40% of (IDII + IEVA + IEIC - IEIR) plus 0.5, rounded to two decimals.
			// For example, 1000 + 0 + 0 - 0 gives 400.5, so a GGRE of 400.51 raises the warning
			// and 400.50 does not.
			base = 0.4 * (idii + ieva + ieic - ieir) + 0.5;
			if (maxGGRE > Double.parseDouble(Formatear.getFormatear().redondea(base,2).toString())) {
				respuesta = respuesta & addErrorOWarning(sesion, "100P008", "W", "TPRI(" + stpreg + ")","%" + (regIndex) + "$DLGTRABAJO");
				}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "DLGTRABAJO");
			}
			
		sesion.unfreeze(this.toString());
		return respuesta;
	}

	
	/**
	 * Indica si una entrada de una tabla no tiene valores distintos a los valores por defecto,
	 * pudiendo asícerrar el warning.
	 */
	protected boolean registroTablaVacio(ISesion sesion, String ficha, Declarantes cmpBean, Declarantes contexto) throws ExceptionMotor {
		// The position moves to cmpBean to read the fields and is returned to contexto on both
		// exits.
		funcrentaValidador.irDeclaracion(sesion, cmpBean);
		// A record counts as empty only if every field of the table still has its default value.
		List<String> camposTabla = sesion.getModelo().getGestorConfiguracion().getCamposDeTabla(ficha);
		RegEntrada reg = null;
		for (String idCampo : camposTabla) {
			reg = (RegEntrada) sesion.getModelo().getGestorConfiguracion().getEntrada(idCampo);
			if (! reg.esValorPorDefecto(sesion.getOperaciones().obtenerPartidaString(idCampo))) {
				funcrentaValidador.irDeclaracion(sesion, contexto);
				return false;
			}
		}
		funcrentaValidador.irDeclaracion(sesion, contexto);
		return true;
	}
	
	
	/**
	 * Comprueba las actividades en estimacion directa (E1REGESTDIR): IAE informado para las
	 * actividades de tipo 1, 4 y 5, y que la reduccion E1REDU no supere el 40% del rendimiento
	 * neto E1RN ni tenga distinto signo que este.
	 */
	public boolean validarActividadesEstimacionDirecta(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws Exception {
		
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean respuesta = true;
		long lastActividad = 0L;
		int tipoActividad = 0;
		
		// The walk stops explicitly at the last record instead of relying on moveNext repeating
		// the index.
		long lastRegister = recordCount(sesion, cmpBean, "E1REGESTDIR");
		long regIndex = moveFirst(sesion, cmpBean, "E1REGESTDIR");
		Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP"));
		
		// Recorre los registros; los que solo tienen valores por defecto se saltan.
		while (regIndex != (lastActividad)) {
			// Records holding only default values are skipped without any check, but they still
			// advance the walk.
			if (registroTablaVacio(sesion, "E1REGESTDIR", cmpBean, contexto)) {
				lastActividad = regIndex;
				if (regIndex == lastRegister) {
					break;
				}
				regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
				continue;
			}
			
			try {
				// A missing or non-numeric TACT becomes 0, which skips the IAE check for that
				// record.
				tipoActividad = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim());
			} catch (Exception e) {
				tipoActividad = 0;
			}
			
			double E1RN = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1RN")).trim());
			double E1REDU = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REDU")).trim());
			Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1RNR")).trim());
			
			// IAE is required only for activity types 1, 4 and 5.
			if (tipoActividad == 1 || tipoActividad == 4 || tipoActividad == 5) {
				if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IAE").trim().length()==0)
					respuesta = respuesta & addErrorOWarning(sesion, "100I010", "W", "IAE(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 
			}
			
			// Only magnitudes are compared, so a negative reduction is limited like a positive
			// one. For example, with E1RN = -1000 the limit is 400.5, and an E1REDU of -401 raises
			// 100P025.
			if ((Math.abs(E1REDU) > cr.redondea(Math.abs(0.4 * E1RN) + 0.5,2) ) )
				respuesta = respuesta & addErrorOWarning(sesion, "100P025", "W", "E1REDU(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 
			// A zero on either side never raises 100P026; only strictly opposite signs do.
			if ((E1REDU > 0 && E1RN < 0) || (E1REDU < 0 && E1RN > 0)) 
				respuesta = respuesta & addErrorOWarning(sesion, "100P026", "W", "E1REDU(" + stpreg + ")", "%" + (regIndex) + "$E1REGESTDIR"); 			
			
			lastActividad = regIndex;
			if (regIndex == lastRegister) {
				break;
			}
			regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
		}
				
		sesion.unfreeze(this.toString());
		return respuesta;
	}
	
	
	/**
	 * Comprueba que existe coherencia en lo que respecta al Item temporal:
	 * E1ITEMP, E4ITEO y E5ACI deben coincidir en todos los registros con actividad.
	 */
	public boolean validarCoherenciaImputacionTemporal(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws Exception {
		
		if (cmpBean==null) return true;
		boolean respuesta = true;
		sesion.freezeSesionSoloPosicion(this.toString());
		// One reference value is shared by the three tables. It comes from the first record with
		// activity in any of them, so all three must agree with it.
		String itemTemporal = "";
		
		// 1 Revisar E1REGGESTDIR
		long regIndex = moveFirst(sesion, cmpBean, "E1REGESTDIR");
		long lastReg = 0L;
		while (regIndex != lastReg) {
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP").trim();
				}
				// The comparison is case-insensitive and ignores surrounding blanks.
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1ITEMP").trim()).equalsIgnoreCase(itemTemporal)) {
					// The error is always anchored to record 1 of the table, whichever record
					// differs.
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E1ITEMP(" + stpreg + ")", "%1$E1REGESTDIR");
				}
			}
			lastReg = regIndex; 
			regIndex = moveNext(sesion, cmpBean, "E1REGESTDIR");
		}
		
		// 2 Revisar E2REGGESTOBJ
		regIndex = moveFirst(sesion, cmpBean,"E2REGESTOBJ");
		lastReg = 0L;
		while (regIndex != lastReg) {
			// Solo se revisan los registros con E4AEP informado.
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4AEP").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4ITEO").trim();
				}
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean,"E4ITEO").trim()).equalsIgnoreCase(itemTemporal)) {
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E4ITEO(" + stpreg + ")", "%1$E2REGESTOBJ");
				}
			}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E2REGESTOBJ");
		}
		
		// 3 Revisar E3REGGESTAGR
		regIndex = moveFirst(sesion, cmpBean,"E3REGESTAGR");
		lastReg = 0L;
		while (regIndex != lastReg) {
			// Only records with E5ADE informed take part.
			if (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ADE").trim().length() > 0) {
				if (itemTemporal.length() == 0) {
					itemTemporal = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ACI").trim();
				}
				if (!(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E5ACI").trim()).equalsIgnoreCase(itemTemporal)) {
					respuesta = respuesta & addErrorOWarning(sesion, "100R446", "E", "E5ACI(" + stpreg + ")", "%1$E3REGESTAGR");
				}
			}
			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E3REGESTAGR");
		}
		
		sesion.unfreeze(this.toString());

		return respuesta;
	}
	
	// Comprobación del campo LORCA y de las unidades de la tabla E2
	public boolean validarActividadesLorca(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws  NumberFormatException, Exception {
		
		if (cmpBean==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean respuesta = true;
		
		double LORCA = 0;
		double maximoLORCA = 0;

		double E4AE = 0;
		double E4AF = 0;
		double E4AU1 = 0;
		double E4AU2 = 0;
		int IN1 = 0;
		
		boolean activar644 = false;
				
		long regIndex = moveFirst(sesion, cmpBean,"E2REGESTOBJ");
		long lastReg = 0;
		while (regIndex != lastReg) {

			// PESTAÑA E2REGESTOBJ - CASIILLA LORCA. LIMITADO A UN 20% DE (E4AE - E4AF)
			LORCA = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "LORCA")).trim());
			
			E4AE = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AE")).trim());
			E4AF = Double.parseDouble((this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AF")).trim());
			
			// The limit is 20% of (E4AE - E4AF). For example, 10000 - 2000 gives 1600. It is
			// rounded to two decimals before comparing, and only a positive LORCA is checked.
			maximoLORCA = 0.2 * (E4AE - E4AF);
			
			if (LORCA > 0) {
				if (LORCA > cr.redondea(maximoLORCA, 2))
					respuesta = respuesta & addErrorOWarning(sesion, "100R474", "E", "LORCA(" + stpreg + ")", "%" + (regIndex) + "$E2REGESTOBJ");
			}
			
			// Para los epigrafes 644.1, 644.2, 644.3 y 644.6 se suman E4AU1 y E4AU2.
			String E4AEP = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AEP").trim();
			E4AU1 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AU1").trim());
			E4AU2 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E4AU2").trim());
			IN1 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "IN1").trim());
			
			activar644 = false;
			// Only these four exact epigraph strings add E4AU2 to the unit count.
			if ((E4AEP.equals("644.1")) || (E4AEP.equals("644.2")) || (E4AEP.equals("644.3"))	|| (E4AEP.equals("644.6"))) {
				activar644 = true;
			}
			
			// An IN1 of zero or less disables both checks. For the 644 epigraphs the sum E4AU1 +
			// E4AU2 must not exceed IN1, and for every epigraph E4AU1 alone must not exceed it.
			if ((activar644 == true && ((E4AU1 + E4AU2) > IN1) && (IN1 > 0))
					|| ((E4AU1 > IN1) && (IN1 > 0)))
				respuesta = respuesta & addErrorOWarning(sesion, "100P386", "W", "E4AU1(" + stpreg + ")", "%" + (regIndex) + "$E2REGESTOBJ");

			lastReg = regIndex;
			regIndex = moveNext(sesion, cmpBean, "E2REGESTOBJ");
			}

		sesion.unfreeze(this.toString());
		return respuesta;
	}

	/**
	 * Comprueba que, si E1RED1 tiene importe, no haya importes en E4AA o E5II ni mas de un registro E1INGRESO.
	 * 
	 * @return 1 si existe error, 0 no existe.
	 */
	private int validacionE1RED1Individual(ISesion sesion, Declarantes contexto) throws  NumberFormatException, Exception {
		// Returns 1 only when E1RED1 is positive and there are E4AA or E5II amounts, or more than
		// one E1INGRESO record.
		if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, contexto, "E1RED1").trim()) > 0) {
			if ( (obtenerSumatorioHashMapDeMotor(sesion, contexto, "E4AA") +  obtenerSumatorioHashMapDeMotor(sesion, contexto, "E5II") > 0) || (obtenerContadorHashMapDeMotor(sesion, contexto, "E1INGRESO") > 1))
				return 1;
		}
		return 0;		
	}
	
	
	/**
	 * Como la validacion individual, pero tomando E1RED1 de contexto y los importes y registros de contexto2.
	 * 
	 * @return 1 si existe error, 0 no existe.
	 */
	private int validacionE1RED1Conjunta(ISesion sesion, Declarantes contexto,  Declarantes contexto2) throws  NumberFormatException, Exception {
		// E1RED1 is read from contexto, while the amounts and the record count come from
		// contexto2.
		if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, contexto, "E1RED1").trim()) > 0) {
			if ( (obtenerSumatorioHashMapDeMotor(sesion, contexto2, "E4AA") +  obtenerSumatorioHashMapDeMotor(sesion, contexto2, "E5II") > 0) || (obtenerContadorHashMapDeMotor(sesion, contexto2, "E1INGRESO") > 1))
				return 1;
		}
		return 0;		
	}
	
	
	
	
	/**
	 * Mapea la declaracion
	 */
	private String dameDeclaracion(String declaracion) {
		// Maps "1" to "H1" and "2" to "H2", and maps "J" to "D" in either case. Any other value is
		// returned unchanged.
		if (declaracion.equals("1"))
			return "H1";
		if (declaracion.equals("2"))
			return "H2";
		if (declaracion.equalsIgnoreCase("J"))
			return "D";
		return declaracion;
	}
	
	
	
	/**
	 * Comprueba el requisito E1REQ_RED1 frente a los importes de las actividades y frente a la minusvalia:
	 * con clave 1 no debe haber minusvalia, con clave 2 debe ser "1" y con clave 3 debe ser "2" o "3".
	 * 
	 * @return Si es correcto.
	 */
	public boolean validarControlRequisitosCasilla137(ISesion sesion, Declarantes cmpBean, String stpreg, Declarantes contexto) throws  Exception {
		
		boolean respuesta = true;
		if (cmpBean==null) return true;
		// Without a pointer for cmpBean there is nothing to validate.
		if (!existePuntero(sesion, cmpBean) ) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		
		// 15 is the family unit code, as in ejecutaFuncionSegunDeclaracion.
		boolean soyUnidadFamiliar = (this.switchMotor(sesion, cmpBean) == 15);
		String requisito = this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REQ_RED1").trim();

		// The individual check applies only when neither cmpBean nor the context is the family
		// unit.
		if (!soyUnidadFamiliar && this.switchMotor(sesion, contexto) != 15 && this.validacionE1RED1Individual(sesion, cmpBean) == 1) {
			respuesta = respuesta & addErrorOWarning(sesion, "100I028", "W", "E1REQ_RED1(" + stpreg + ")");
		}

		// Declaracion individual dentro de una tributacion conjunta.
		if (this.switchMotor(sesion, cmpBean) != 15 && this.switchMotor(sesion, contexto) == 15) {
			requisito = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "E1REQ_RED1")).trim();
			// Here the conjoint check is raised only when a requisite key is informed.
			if ((this.validacionE1RED1Conjunta(sesion, contexto, cmpBean) == 1) && (  requisito.length() != 0 )) {
				respuesta = respuesta & addErrorOWarning(sesion, "100I028", "W", "E1REQ_RED1(" + stpreg + ")");
			}
			int sumaActividadesIests = 0;
			double importeIngresoInicial = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1INGRESO");
			double importeIngresoNuevo = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1SUMA");
			double importeIngresoNuevoIngrPct = obtenerSumatorioHashMapDeMotor(sesion, cmpBean, "E1N1");
			
			 long last_reg_regest = recordCount(sesion, cmpBean, "E1REGESTDIR");
		     
		     long local_act_dir_i = moveFirst(sesion, cmpBean,"E1REGESTDIR");
		     long local_last_dir = 0;
		     while(local_act_dir_i != local_last_dir){
		    	 try {
		    		 // A non-numeric TACT adds nothing, so a record without a valid type does not
		    		 // count as an activity.
		    		 sumaActividadesIests += Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "TACT").trim()); 
		    	 } catch(Exception e) {}
		    	 local_last_dir = local_act_dir_i;
		    	 if(last_reg_regest == local_act_dir_i) break;
		    	 local_act_dir_i = moveNext(sesion, cmpBean, "E1REGESTDIR");
		     }

		     // Error si hay requisito y no hay actividades, o no hay importes en E1INGRESO, E1SUMA ni E1N1.
		    if ( (!requisito.equals("")) && ( (sumaActividadesIests == 0) || ((importeIngresoInicial == 0) && (importeIngresoNuevo == 0) && (importeIngresoNuevoIngrPct == 0) ) )) {
				respuesta = respuesta & addErrorOWarning(sesion, "100R370", "E", "E1REQ_RED1(" + stpreg + ")");
			}
			
		} // Final del bloque 1 de unidad familiar.
		
		String minusvalia = "";
		boolean descendiente = false;
		// cmpBean is a descendant when its motor code is 1 + n for some n up to the record count.
		for (int iVuelta = 1; iVuelta <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); iVuelta++) {
			if (this.switchMotor(sesion, cmpBean) == iVuelta + 1) {
				descendiente = true;
			}
		}
		if (descendiente) {
			// Esto significa que es hijo.
			long regActual = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(stpreg));
			minusvalia = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "MINUSHR")).trim();
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", regActual);
		} else {
			// The declarant and spouse read the field DPGMIN_ with the suffix from
			// dameDeclaracion.
			minusvalia = (this.funcrentaValidador.obtenerPartidaString(sesion, cmpBean, "DPGMIN_" + dameDeclaracion(stpreg))).trim();
		}
		// Comprobacion para uno solo.
		if (this.switchMotor(sesion, cmpBean) != 15)
			if (((requisito.equalsIgnoreCase("1")) && (minusvalia.length() != 0))
					|| (requisito.equals("2") && (!minusvalia.equals("1")))
					|| (requisito.equals("3") && (!minusvalia.equals("2") && !minusvalia.equals("3")))) {
				respuesta = respuesta	& addErrorOWarning(sesion, "100P283",	"W", "E1REQ_RED1(" + stpreg + ")");
			}
			
		sesion.unfreeze(this.toString());
		return respuesta;
	}

	
}
