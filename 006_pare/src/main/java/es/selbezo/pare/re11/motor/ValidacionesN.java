/*
 * Applies numeric and date consistency rules to entries read by name from a motor, showing a coded
 * dialogue through the inherited dialogo when a rule is hit. Each validaN method parses its
 * entries with Double.parseDouble, which throws on empty or non-numeric text, and tests its rules
 * in a fixed order. Most tests are guarded by valido, so the first failure skips the rest. A rule
 * raised with mode 11 fails only when dialogo returns 4; a rule raised with mode 10 fails
 * regardless. The private condicion methods and the validacion45pto methods are pure tests on the
 * values passed in. rellFechaDemora and dameFechaInicio map a year to a fixed date string, which
 * the date checks compare through funcrenta.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesN extends Validaciones {

	/**
	 * Hands the motor to Validaciones; every method below reads and writes entries through im or a
	 * motor obtained from funcrenta.
	 */
	public ValidacionesN(IMotor im) {
		super(im);
	}

	/*
	 * Comprobar asimetria c.fiscal
	 */

	public boolean validaNComFiscal() throws ExceptionMotor {
		// Checks RED11 against RCT1 and then RED21 against RSEG1; once valido is false, each later
		// check is skipped.
		boolean valido = true;
		double rct1 = Double.parseDouble(im.obtenerPartidaString("RCT1"));
		double red11 = Double.parseDouble(im.obtenerPartidaString("RED11"));
		double rseg1 = Double.parseDouble(im.obtenerPartidaString("RSEG1"));
		double red21 = Double.parseDouble(im.obtenerPartidaString("RED21"));
		if (valido && (condicionP208(rct1, red11))) {
			if (dialogo("100P208", 11) == 4)
				valido = false;
		}
		if (valido && (condicionP209(rct1, red11))) {
			if (dialogo("100P209", 11) == 4)
				valido = false;
		}
		// Flags RED11 when it exceeds 40% of RCT1 by more than 0.5, ignoring signs: rct1=1000
		// gives a limit of 400.5, so red11=401 is flagged and red11=400 is not.
		if (valido && (Math.abs(red11) > (0.4 * Math.abs(rct1) + 0.5))) {
			if (dialogo("100P240", 11) == 4)
				valido = false;
		}
		if (valido && (condicionP252(rseg1, red21))) {
			if (dialogo("100P252", 11) == 4)
				valido = false;
		}
		if (valido && (condicionP253(rseg1, red21))) {
			if (dialogo("100P253", 11) == 4)
				valido = false;
		}
		// Flags RED21 when it falls below 25% of RSEG1 by more than 0.5: rseg1=1000 gives 250, so
		// red21=249.4 (249.9 < 250) is flagged and red21=249.5 (250.0) is not.
		if (valido && (Math.abs(red21) + 0.5 < 0.25 * Math.abs(rseg1))) {
			if (dialogo("100P254", 11) == 4)
				valido = false;
		}
		return valido;
	}
	
	public boolean validaNIDemoraP() throws ExceptionMotor {
		boolean valido = true;
		double imp11 = Double.parseDouble(im.obtenerPartidaString("IMP11T724"));
		double imp21 = Double.parseDouble(im.obtenerPartidaString("IMP21T724"));
		double imp12 = Double.parseDouble(im.obtenerPartidaString("IMP12T724"));
		double imp22 = Double.parseDouble(im.obtenerPartidaString("IMP22T724"));
		double imp13 = Double.parseDouble(im.obtenerPartidaString("IMP13T724"));
		double imp23 = Double.parseDouble(im.obtenerPartidaString("IMP23T724"));
		String zccad = im.obtenerPartidaString("ZCCAD");
		// With all six amounts at zero no rule applies and no dialogue is shown.
		if ((imp11 == 0) && (imp21 == 0) && (imp12 == 0) && (imp22 == 0)
				&& (imp13 == 0) && (imp23 == 0)) {
			return true;
		}
		// Raised with mode 10, so the answer is ignored and valido becomes false, which skips the
		// P339 to P342 checks.
		if (valido && condicionR249(imp11, imp21, imp12, imp22, imp13, imp23)) {
			dialogo("100R249", 10);
			valido = false;
		}
		// Each validacion45pto method returns true when its rule passes, hence the negation; ZCCAD
		// selects which of the later rules can fail.
		if (valido && !validacion45pto6(imp11, imp21)) {
			if (dialogo("100P339", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto7(zccad, imp12, imp22)) {
			if (dialogo("100P340", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto8(zccad, imp13, imp23)) {
			if (dialogo("100P341", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto9(zccad, imp12, imp22, imp13, imp23)) {
			if (dialogo("100P342", 11) == 4)
				valido = false;
		}
		return valido;
	}

	/**
	 * Fails (returns false) only when both amounts are nonzero and importe1 exceeds 85% of their
	 * sum by more than 0.5: 900 and 100 give 899.5 > 850, so they fail, while 900 and 0 pass.
	 */
	public boolean validacion45pto6(double importe1, double importe2) {
		boolean condicion = true;
		// Any exception is logged as fatal and reported as a failure.
		try {
			condicion = condicion && (importe1 - 0.5 > 0.85 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * Fails when codigo is neither "04" nor "09", both amounts are nonzero and importe1 exceeds
	 * 67% of the sum by more than 0.5: 700 and 300 give 699.5 > 670 and fail for any other code. A
	 * null codigo throws and is reported as a failure.
	 */
	public boolean validacion45pto7(String codigo, double importe1,
			double importe2) {
		boolean condicion = true;
		try {
			condicion = condicion && (!codigo.equals("04") && !codigo.equals("09"));
			condicion = condicion && (importe1 - 0.5 > 0.67 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * Same shape as validacion45pto7 with a 50% limit: 600 and 400 give 599.5 > 500, so they fail
	 * unless codigo is "04" or "09".
	 */
	public boolean validacion45pto8(String codigo, double importe1,
			double importe2) {
		boolean condicion = true;
		try {
			condicion = condicion && (!codigo.equals("04") && !codigo.equals("09"));
			condicion = condicion && (importe1 - 0.5 > 0.5 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * The reverse of the two rules above: only codes "04" and "09" can fail here, each with its
	 * own ratios between the second pair (importe3, importe4) and within the first pair (importe1,
	 * importe2).
	 */
	public boolean validacion45pto9(String codigo, double importe1,
			double importe2, double importe3, double importe4) {
		boolean condicion1 = false;
		boolean condicion2 = false;
		boolean condicion3 = false;
		boolean total = false;
		try {
			// For "04", importe4 may exceed 1.33 times importe3 by at most 0.5; for "09", by 1.2
			// times. For example, "09" with 100 and 121 gives 120.5 > 120 and fails.
			condicion1 = condicion1 || (codigo.equals("04") && (importe4 - 0.5 > 1.33 * (importe3)));
			condicion2 = condicion2 || (codigo.equals("09") && (importe4 - 0.5 > 1.2 * (importe3)));
			// For "09" the share test has no 0.5 margin: importe2 must not exceed 40% of the first
			// pair's sum. For "04" the limit is 33% plus 0.5.
			condicion3 = condicion3 || (codigo.equals("09") && (importe2 > 0.4 * (importe1 + importe2)));
			total = total || (codigo.equals("04") && (importe2 - 0.5 > 0.33 * (importe1 + importe2)));
			if (condicion1 || condicion2 || condicion3 || total) {
				return false;
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return true;
	}
	
	/**
	 * Same sequence as validaNIDemoraP, applied to the VALE and VALA amounts of the T725 entries
	 * with codes R250 and P343 to P346.
	 */
	public boolean validaNIDemoraP2() throws ExceptionMotor {
		boolean valido = true;
		double vale1 = Double.parseDouble(im.obtenerPartidaString("VALE1T725"));
		double vala1 = Double.parseDouble(im.obtenerPartidaString("VALA1T725"));
		double vale2 = Double.parseDouble(im.obtenerPartidaString("VALE2T725"));
		double vala2 = Double.parseDouble(im.obtenerPartidaString("VALA2T725"));
		double vale3 = Double.parseDouble(im.obtenerPartidaString("VALE3T725"));
		double vala3 = Double.parseDouble(im.obtenerPartidaString("VALA3T725"));
		String zccad = im.obtenerPartidaString("ZCCAD");
		if ((vale1 == 0) && (vala1 == 0) && (vale2 == 0) && (vala2 == 0)
				&& (vale3 == 0) && (vala3 == 0)) {
			return true;
		}
		if (valido && condicionR250(vale1, vala1, vale2, vala2, vale3, vala3)) {
			dialogo("100R250", 10);
			valido = false;
		}
		if (valido && !validacion45pto12(vale1, vala1)) {
			if (dialogo("100P343", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto13(zccad, vale2, vala2)) {
			if (dialogo("100P344", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto14(zccad, vale3, vala3)) {
			if (dialogo("100P345", 11) == 4)
				valido = false;
		}
		if (valido && !validacion45pto15(zccad, vale2, vala2, vale3, vala3)) {
			if (dialogo("100P346", 11) == 4)
				valido = false;
		}
		return valido;
	}

	/**
	 * Identical test to validacion45pto6.
	 */
	public boolean validacion45pto12(double importe1, double importe2) {
		boolean condicion = true;
		try {
			condicion = condicion && (importe1 - 0.5 > 0.85 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * Identical test to validacion45pto7.
	 */
	public boolean validacion45pto13(String codigo, double importe1,
			double importe2) {
		boolean condicion = true;
		try {
			condicion = condicion
					&& (!codigo.equals("04") && !codigo.equals("09"));
			condicion = condicion && (importe1 - 0.5 > 0.67 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * Identical test to validacion45pto8.
	 */
	public boolean validacion45pto14(String codigo, double importe1,
			double importe2) {
		boolean condicion = true;
		try {
			condicion = condicion
					&& (!codigo.equals("04") && !codigo.equals("09"));
			condicion = condicion && (importe1 - 0.5 > 0.5 * (importe1 + importe2));
			condicion = condicion && (importe1 != 0 && importe2 != 0);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return !condicion;
	}

	/**
	 * Identical test to validacion45pto9.
	 */
	public boolean validacion45pto15(String codigo, double importe1,
			double importe2, double importe3, double importe4) {
		boolean condicion1 = false;
		boolean condicion2 = false;
		boolean condicion3 = false;
		boolean total = false;
		try {
			condicion1 = condicion1
					|| (codigo.equals("04") && (importe4 - 0.5 > 1.33 * (importe3)));
			condicion2 = condicion2
					|| (codigo.equals("09") && (importe4 - 0.5 > 1.2 * (importe3)));
			condicion3 = condicion3
					|| (codigo.equals("09") && (importe2 > 0.4 * (importe1 + importe2)));
			total = total
					|| (codigo.equals("04") && (importe2 - 0.5 > 0.33 * (importe1 + importe2)));
			if (condicion1 || condicion2 || condicion3 || total) {
				return false;
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
		return true;
	}

	/**
	 * A row is consistent when it is fully empty (no year, no positive amount, no criterion) or
	 * fully filled (year, nonzero amount, criterion). A row with year "2005", amount 0 and a
	 * criterion is rejected. A negative amount in an otherwise empty row is still accepted.
	 */
	private boolean condicionDatosFilas(String ejercicio, double importe,
			String criterio) {
		if ((ejercicio.equals("") && !(importe > 0) && (criterio.equals("")))
				|| (!ejercicio.equals("") && importe != 0 && !(criterio
						.equals("")))) {
			return true;
		}
		return false;
	}

	/**
	 * nombrePartida is the suffix appended to every entry name read here, so one call validates
	 * one table of eight rows.
	 */
	public boolean validaNIntDemora(String nombrePartida) throws ExceptionMotor {
		boolean valido = true;
		String fcalculo = im.obtenerPartidaString("FCALCULO" + nombrePartida);
		double total = Double.parseDouble(im.obtenerPartidaString("IMP1"
				+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP2"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP3"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP4"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP5"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP6"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP7"
						+ nombrePartida))
				+ Double.parseDouble(im.obtenerPartidaString("IMP8"
						+ nombrePartida));
		// Amounts without a calculation date fail at once with R399.
		if (fcalculo.equals("") && total != 0) {
			dialogo("100R399", 10);
			return false;
		}
		String fecha1 = im.obtenerPartidaString("FECHA1" + nombrePartida);
		String fecha2 = im.obtenerPartidaString("FECHA2" + nombrePartida);
		String fecha3 = im.obtenerPartidaString("FECHA3" + nombrePartida);
		String fecha4 = im.obtenerPartidaString("FECHA4" + nombrePartida);
		String fecha5 = im.obtenerPartidaString("FECHA5" + nombrePartida);
		String fecha6 = im.obtenerPartidaString("FECHA6" + nombrePartida);
		String fecha7 = im.obtenerPartidaString("FECHA7" + nombrePartida);
		String fecha8 = im.obtenerPartidaString("FECHA8" + nombrePartida);
		boolean condicionInicial = true;
		int i;
		boolean entrada = false;
		// condicionInicial is the loop guard, so the loop stops after the first inconsistent row;
		// that row reports R399, and the calculation-date check below still runs.
		for (i = 1; (i < 9) && condicionInicial; i++) {
			String ejer = im.obtenerPartidaString("EJER" + i + nombrePartida);
			double imp = Double.parseDouble(im.obtenerPartidaString("IMP" + i
					+ nombrePartida));
			String id = im.obtenerPartidaString("ID" + i + nombrePartida);
			// entrada records whether any row examined so far holds data; rows after an
			// inconsistent one are not examined.
			if (!(ejer.equals("")) || imp > 0 || (!id.equals(""))) {
				entrada = true;
			}
			condicionInicial = condicionDatosFilas(ejer, imp, id);
			if (!condicionInicial) {
				dialogo("100R399", 10);
				valido = false;
			}
		}
		// A calculation date with no filled row also fails with R399.
		if (!(fcalculo.equals("")) && entrada == false) {
			dialogo("100R399", 10);
			return false;
		}
		// Each row date is tested against FCALCULO; the first row flagged reports its own code,
		// and valido then skips the rest.
		if (valido && (condicionFechas(fecha1, fcalculo))) {
			dialogo("100R327", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha2, fcalculo))) {
			dialogo("100R328", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha3, fcalculo))) {
			dialogo("100R329", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha4, fcalculo))) {
			dialogo("100R330", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha5, fcalculo))) {
			dialogo("100R331", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha6, fcalculo))) {
			dialogo("100R332", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha7, fcalculo))) {
			dialogo("100R333", 10);
			valido = false;
		}
		if (valido && (condicionFechas(fecha8, fcalculo))) {
			dialogo("100R334", 10);
			valido = false;
		}

		return valido;
	}

	public boolean validaNMaternidad() throws ExceptionMotor {
		int errores=0;
		Declarantes que=null;
		// If cualDeclaracion throws, the error is logged and que stays null.
		try {
			que=funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		// All entries below come from the motor returned by irDeclaracion, not from im.
		IMotor motor = funcrenta.irDeclaracion(que);
		String hombre = "";
		// For any other value of que, hombre stays empty, so condicionP071 cannot be hit.
		if (que == Declarantes.Declarante)
			hombre = motor.obtenerPartidaString("HOMBRE_D");
		else if (que == Declarantes.Conyuge)
			hombre = motor.obtenerPartidaString("HOMBRE_C");
		double abono = Double.parseDouble(motor.obtenerPartidaString("ABONOT756"));
		double deducciones =Double.parseDouble(motor.obtenerPartidaString("DED1T756"))+
							Double.parseDouble(motor.obtenerPartidaString("DED2T756"))+
							Double.parseDouble(motor.obtenerPartidaString("DED3T756"))+
							Double.parseDouble(motor.obtenerPartidaString("DED4T756"))+
							Double.parseDouble(motor.obtenerPartidaString("DED5T756"))+
							Double.parseDouble(motor.obtenerPartidaString("DED6T756")); 
		// Each of the following checks returns false as soon as its dialogue returns 4; any other
		// answer moves on to the next check.
		if(condicionP071(hombre, deducciones, abono)){
			if (dialogo("100P071",11) == 4)
				return false;
		}
		// P088 covers deductions without a payment; condicionP114 covers the reverse case.
		if((deducciones>0) && (abono==0)){
			if(dialogo("100P088",11) == 4)
				return false;
		}
		
		if(condicionP114(deducciones, abono)){
			if(dialogo("100P114",11) == 4)
				return false;
		}
		String mayoria=motor.obtenerPartidaString("MAYT756");
		String anual=motor.obtenerPartidaString("ANUALT756");
		// Only the first of rows 1 to 6 that meets condicionP073 shows a dialogue: if the answer
		// is not 4, the loop breaks.
		for(int i=1;i<=6;i++){
			String mes=motor.obtenerPartidaString("MES"+i+"T756");
			double coti=Double.parseDouble(motor.obtenerPartidaString("COTI"+i+"T756"));
			if(condicionP073(mes, coti, mayoria, anual)){
				if(dialogo("100P073",11) == 4)
					return false;
				else 
					break;
			}
		}
		// Reached only when no dialogue returned 4, so the result is true.
		return (errores==0);
	}
		/**
		 * Sums twelve COTI entries, whereas validaNMaternidad examines only rows 1 to 6.
		 */
		public boolean validaNMatCoti() throws ExceptionMotor{
		boolean valido=true;
		String mayoria=im.obtenerPartidaString("MAYT756");
		double sumaCotizaciones = Double.parseDouble(im.obtenerPartidaString("COTI1T756"))+		
								   Double.parseDouble(im.obtenerPartidaString("COTI2T756"))+
		  						   Double.parseDouble(im.obtenerPartidaString("COTI3T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI4T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI5T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI6T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI7T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI8T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI9T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI10T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI11T756"))+
								   Double.parseDouble(im.obtenerPartidaString("COTI12T756"));
		// Any MAYT756 value other than "true", including an empty one, counts here; condicionP073
		// requires the value "false".
		if(!mayoria.equalsIgnoreCase("true") && sumaCotizaciones==0)
			if(dialogo("100R171",11)==4)
				return false;
		return valido;
	}

	/**
	 * Metodo rellenarFechaDemora. Rellena el campo fecha con la fecha
	 * limite de presentacion correspondiente al ejercicio introducido
	 * @param parametros el primer elemento es el ejercicio
	 * @return la fecha limite, o cadena vacia si el ejercicio no es conocido
	 */
	public String rellFechaDemora(Object[] parametros) {
		// The "0" prefix lets an empty year parse as 0, which matches no case and returns an empty
		// string; "2005" becomes "02005", that is 2005. Non-digit text still makes Integer.valueOf
		// throw.
		int ejercicio = Integer.valueOf("0" + (String) parametros[0]);
		String fechaPartida = "";
		switch (ejercicio) {
		case 1994: {
			fechaPartida = "20/06/1995";
			break;
		}
		case 1995: {
			fechaPartida = "20/06/1996";
			break;
		}
		case 1996: {
			fechaPartida = "20/06/1997";
			break;
		}
		case 1997: {
			fechaPartida = "22/06/1998";
			break;
		}
		case 1998: {
			fechaPartida = "21/06/1999";
			break;
		}
		case 1999: {
			fechaPartida = "20/06/2000";
			break;
		}
		case 2000: {
			fechaPartida = "20/06/2001";
			break;
		}
		case 2001: {
			fechaPartida = "01/07/2002";
			break;
		}
		case 2002: {
			fechaPartida = "30/06/2003";
			break;
		}
		case 2003: {
			fechaPartida = "01/07/2004";
			break;
		}
		case 2004: {
			fechaPartida = "30/06/2005";
			break;
		}
		case 2005: {
			fechaPartida = "30/06/2006";
			break;
		}
		case 2006: {
			fechaPartida = "02/07/2007";
			break;
		}
		case 2007: {
			fechaPartida = "30/06/2008";
			break;
		}
		case 2008: {
			fechaPartida = "30/06/2009";
			break;
		}
		case 2009: {
			fechaPartida = "30/06/2010";
			break;
		}
		case 2010: {
			fechaPartida = "30/06/2011";
			break;
		}
		case 2011: {
			fechaPartida = "30/06/2012";
			break;
		}
		}//cierre switch
		return fechaPartida;
	}
		
	/**
	 * Metodo validarFechaDemora. Comprueba que la fecha introducida esta entre
	 * la fecha de inicio correspondiente al ejercicio de la fila y la fecha de
	 * calculo (FCALCULO, o 31/12/2011 si esta sin rellenar). Si la fecha esta
	 * vacia o el id es I no se valida.
	 * @param fechaCalculo nombre de la partida de fecha
	 * @return true si la fecha es valida
	 */
	public boolean validaNFechaDemora(String fechaCalculo) {
		// substring(5) strips the first five characters of the entry name to leave the row suffix,
		// which names the matching ID and EJER entries.
		boolean valido=false;
		 String ides=fechaCalculo.substring(5);
			String fecha=im.obtenerPartidaString(fechaCalculo);
			String cid=im.obtenerPartidaString("ID"+ides);
			// An empty date, or a row whose ID is "I" in any case, is accepted without comparison.
			if(!fecha.equals("") && !(cid.equalsIgnoreCase("I")))
			{	
					String ejercicio=im.obtenerPartidaString("EJER"+ides);
					// substring(1) drops the row character, so the suffix is expected to start
					// with a single-character row index.
					String fcal=im.obtenerPartidaString("FCALCULO"+ides.substring(1));
					
					//añadimos la última fecha (para cuando esta sin rellenar )
					if(fcal.equals(""))
						fcal="31/12/2011";
					String fechaInicio=dameFechaInicio(ejercicio);
					// The date is accepted only when entreFechas returns 0 or 1 for the start date
					// of the row's year and the calculation date.
					int comp=funcrenta.entreFechas(fechaInicio, fecha, fcal);
					if (comp==0 || comp==1)
						valido=true;
			}
			else
				valido=true;
		return valido;
	}
	
	/**
	 * Metodo comprobarCambioEjercicio. Al cambiar el ejercicio, si la fecha
	 * de la fila ya no esta entre la fecha de inicio del nuevo ejercicio y la
	 * fecha de calculo, avisa y borra la fecha. Las filas con id I no se comprueban.
	 * @param ejerdevolver nombre de la partida de ejercicio
	 */
	public void validaNCompruebaCambioEjercicio(String ejerdevolver) throws ExceptionMotor {
		 // substring(4) strips the first four characters of the year entry name to leave the row
		 // suffix, as validaNFechaDemora does with five.
		 String ides=ejerdevolver.substring(4);
		 
		 String cid=im.obtenerPartidaString("ID"+ides);
		 String fecha=im.obtenerPartidaString("FECHA"+ides);
		 if(!fecha.equals("") && !(cid.equalsIgnoreCase("I")))
		 { 
			 String ejercicio=im.obtenerPartidaString(ejerdevolver);
				String fcal=im.obtenerPartidaString("FCALCULO"+ides.substring(1));
				//añadimos la última fecha (para cuando esta sin rellenar )
				if(fcal.equals(""))
					fcal="31/12/2011";
				String fechaInicio=dameFechaInicio(ejercicio);
				int comp=funcrenta.entreFechas(fechaInicio, fecha, fcal);
				// An out-of-range date shows WIN005 and is cleared through partidaModificada, so a
				// year change never leaves a date outside the new range.
				if (comp!=0 && comp!=1)
				{
					dialogo("WIN005",10);
					im.partidaModificada("FECHA"+ides, "");
				}
		 }
	}
	
	public boolean calculaDobleImpInt(String nombrePartida)
	{
		// substring(3) strips the first three characters of the radio entry name to leave the
		// suffix shared by the three amount entries.
		String ides=nombrePartida.substring(3);
		//cojo el radio
		int rad=Integer.parseInt("0"+im.obtenerPartidaString(nombrePartida));
		//cojo la r y la ar
		double r=Double.parseDouble(im.obtenerPartidaString("RTEXVRBG"+ides));
		double ar=Double.parseDouble(im.obtenerPartidaString("RAEEXVRBG"+ides));
		// The three amounts are read before any zeroing and are used only in the rad==1 branch.
		double ot=Double.parseDouble(im.obtenerPartidaString("ORBGEXVRBG"+ides));
		//si el radio es no
			if(rad==2)
			{
				// With rad 2, both amounts are zeroed and the three entries get the states 254 and
				// 255 set below.
				im.establecerPartida("RTEXVRBG"+ides, "0");
				im.establecerPartida("RAEEXVRBG"+ides, "0");
				im.establecerEstado("RTEXVRBG"+ides, 254);
				im.establecerEstado("RAEEXVRBG"+ides, 254);
				im.establecerEstado("ORBGEXVRBG"+ides, 255);
			}
		//si el radio es si
			else if(rad==1)
			{
				// With rad 1, the states are set to 255 only when all three amounts sum to zero;
				// otherwise the states are left unchanged.
				if(ar+r+ot==0)
				{
					im.establecerEstado("RTEXVRBG"+ides, 255);
					im.establecerEstado("RAEEXVRBG"+ides, 255);
				}
			}
		// Runs for every radio value, after the entries and states above are set; the method
		// always returns true.
		CalculosN calcularN=new CalculosN(im);
		calcularN.dobleImpInt();
		
		return true;
	}
	
	public String dameFechaInicio(String ejercicio)
	{
		String fechaInicio="";
		// Same parsing and empty-string default as rellFechaDemora, but with a separate table of
		// start dates.
		int ejer = Integer.valueOf("0" + ejercicio);
		switch (ejer) {
		case 1994: {
		fechaInicio = "21/06/1995";
		break;
		}
		case 1995: {
		fechaInicio = "21/06/1996";
		break;
		}
		case 1996: {
		fechaInicio = "21/06/1997";
		break;
		}
		case 1997: {
		fechaInicio = "01/05/1998";
		break;
		}
		case 1998: {
		fechaInicio = "01/05/1999";
		break;
		}
		case 1999: {
		fechaInicio = "01/03/2000";
		break;
		}
		case 2000: {
		fechaInicio = "01/03/2001";
		break;
		}
		case 2001: {
		fechaInicio = "01/03/2002";
		break;
		}
		case 2002: {
		fechaInicio = "01/03/2003";
		break;
		}
		case 2003: {
		fechaInicio = "01/03/2004";
		break;
		}
		case 2004: {
		fechaInicio = "01/03/2005";
		break;
		}
		case 2005: {
		fechaInicio = "01/03/2006";
		break;
		}
		case 2006: {
		fechaInicio = "01/03/2007";
		break;
		}
		case 2007: {
		fechaInicio = "01/04/2008";
		break;
		}
		case 2008: {
		fechaInicio = "01/04/2009";
		break;
		}
		case 2009: {
		fechaInicio = "01/04/2010";
		break;
		}
		case 2010: {
		fechaInicio = "01/04/2011";
		break;
		}
		case 2011: {
		fechaInicio = "01/04/2012";
		break;
		}
		}
		return fechaInicio;
		}
		
		
	
	private boolean condicionP208(double rct1, double red11) {
		// True only for strictly opposite signs, such as 100 and -5; a zero on either side is left
		// to condicionP209.
		return ((rct1 > 0) & (red11 < 0)) || ((rct1 < 0) & (red11 > 0));
	}

	private boolean condicionP209(double rct1, double red11) {
		// True when exactly one of the two values is zero, such as 0 and 5; two zeros are not
		// flagged.
		return ((rct1 == 0) & (red11 != 0)) || ((rct1 != 0) & (red11 == 0));
	}

	private boolean condicionP252(double rseg1, double red21) {
		// Same sign test as condicionP208, applied to RSEG1 and RED21.
		return ((rseg1 > 0) & (red21 < 0)) || ((rseg1 < 0) & (red21 > 0));
	}

	private boolean condicionP253(double rseg1, double red21) {
		// Same zero test as condicionP209, applied to RSEG1 and RED21.
		return ((rseg1 == 0) & (red21 != 0)) || ((rseg1 != 0) & (red21 == 0));
	}

	/**
	 * True when any of the three pairs has one amount positive and the other exactly zero: 10 and
	 * 0 is flagged, -10 and 0 is not.
	 */
	private boolean condicionR249(double imp111, double imp211, double imp112,
			double imp212, double imp113, double imp213) {
		boolean valido = true;
		if ((imp111 > 0) && (imp211 == 0))
			return valido;
		if ((imp211 > 0) && (imp111 == 0))
			return valido;
		if ((imp112 > 0) && (imp212 == 0))
			return valido;
		if ((imp212 > 0) && (imp112 == 0))
			return valido;
		if ((imp113 > 0) && (imp213 == 0))
			return valido;
		if ((imp213 > 0) && (imp113 == 0))
			return valido;
		return false;
	}

	/**
	 * Same pairing rule as condicionR249, applied to the VALE and VALA amounts.
	 */
	private boolean condicionR250(double vale1, double vala1, double vale2,
			double vala2, double vale3, double vala3) {
		boolean valido = true;
		if ((vale1 > 0) && (vala1 == 0))
			return valido;
		if ((vala1 > 0) && (vale1 == 0))
			return valido;
		if ((vale2 > 0) && (vala2 == 0))
			return valido;
		if ((vala2 > 0) && (vale2 == 0))
			return valido;
		if ((vale3 > 0) && (vala3 == 0))
			return valido;
		if ((vala3 > 0) && (vale3 == 0))
			return valido;
		return false;
	}

	/**
	 * An empty row date is never flagged; otherwise only a result of 1 from comparaFechas flags
	 * it.
	 */
	private boolean condicionFechas(String partidaFecha, String partidaFCalculo) {
		boolean valido=false;
		if(!partidaFecha.equals("")){
			int comp= funcrenta.comparaFechas(partidaFecha, partidaFCalculo);
			if(comp==1) 
				valido=true;//error
		}
		return valido;
	}

	private boolean condicionP071(String hombre, double deducciones, double abono) {
		// HOMBRE is compared as the text "true" in any case, and the test uses the sum of
		// deductions and payment.
		if(hombre.equalsIgnoreCase("true") && (deducciones+abono)>0)
			return true;
		return false;
	}

	private boolean condicionP073(String mes, double coti, String mayoria, String anual) {
		// Needs a zero contribution and MAYT756 equal to "false" in any case, with either the
		// month flag or ANUALT756 set to "true"; an empty MAYT756 never triggers it.
		if((mes.equalsIgnoreCase("true") && coti==0 && mayoria.equalsIgnoreCase("false")) ||
		   (anual.equalsIgnoreCase("true") && mayoria.equalsIgnoreCase("false") && coti==0))
				return true;
		
		return false;
	}

	private boolean condicionP114(double deduccion, double abono) {
		// The reverse of the P088 test in validaNMaternidad: a positive payment with zero
		// deductions.
		if( abono>0 && deduccion==0)
				return true;
			
		return false;
	}
}
