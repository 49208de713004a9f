/*
 * Validates two housing sections of the current member's declaration. validaInverVivi reads its
 * fields once and runs its checks in a fixed order. It returns false at the first error (dialogo
 * level 10), or at the first warning (level 11) answered with 4. validaCuenVivi checks a
 * bank-account group whose field names carry a suffix from JDialogo. dameComunidadDecActual reads
 * the member's region code from the Declarante's data and then re-selects the member's own
 * declaration.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesAnxA1 extends Validaciones {

	/**
	 * Bounds on the C11 length: lengths 6 and 23 are accepted, and any length strictly between
	 * them raises WIN012.
	 */
	private final int MIN_LONGITUD_CC = 6;
	private final int MAX_LONGITUD_CC = 23;

	public ValidacionesAnxA1(IMotor im) {
		super(im);
	}

	/**
	 * Every numeric field read must parse as a double. A flag field counts as set only when it
	 * reads "true" in any casing (Boolean.parseBoolean).
	 */
	public boolean validaInverVivi() throws ExceptionMotor {

		boolean lbError = false;
		Declarantes eTipoDecl = null;

		try {
			eTipoDecl = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(eTipoDecl);

		String vfa1 = im.obtenerPartidaString("VFA1")
				, 
				vfa2 = im.obtenerPartidaString("VFA2");

		double 
				base1=Double.parseDouble(im.obtenerPartidaString("BASE1")), 
				base2=Double.parseDouble(im.obtenerPartidaString("BASE2")),
				tpc1 = Double.parseDouble(im.obtenerPartidaString("TPC1"));

		String vni1 = im.obtenerPartidaString("VNI1");
		
		double pagos1=Double.parseDouble(im.obtenerPartidaString("PAGOS1"));
		
		String nif1 = im.obtenerPartidaString("NIF1");
		
		double con1=Double.parseDouble(im.obtenerPartidaString("CON1")), 
				 rehb1 = Double.parseDouble(im.obtenerPartidaString("REHB1")), 
				 amp1 = Double.parseDouble(im.obtenerPartidaString("AMP1"));
	
		boolean 
				finajena1 = Boolean.parseBoolean(im.obtenerPartidaString("FINAJENA1")), 
				finajena2 = Boolean.parseBoolean(im.obtenerPartidaString("FINAJENA2")), 
				murc1 = Boolean.parseBoolean(im.obtenerPartidaString("MURC1")), 
				pita = Boolean.parseBoolean(im.obtenerPartidaString("PITA"));

		

	

			// A date in VFA1 with BASE1 at 0, or a date in VFA2 with BASE2 at 0, raises 100R436.
			if (!lbError
					&& (
					(!vfa1.equals(""))
					& (base1 == 0)) || ((!vfa2.equals(""))
							& (base2 == 0))) {
				lbError = true;
				dialogo("100R436", 10);
				return false;
			}

			// When TPC1 is above 100, it is cleared before 100R277 is raised.
			if (!lbError && tpc1 > 100) {
				lbError = true;
				im.establecerPartida("TPC1", "");
				dialogo("100R277", 10);
				return false;

			} else if ((!lbError && !vni1.equals("") && tpc1 == 0)
					|| (!lbError && vni1.equals("") && tpc1 != 0)) {
				lbError = true;
				dialogo("100R278", 10);
				return false;
			}

			if (!lbError && pita && con1 + base1 + base2 == 0) {
				lbError = true;
				dialogo("100R459", 10);
				return false;
			}

			// ADVERTENCIAS

			// P186
			if (!lbError && pagos1 > 0 &&  nif1.equals("") ) {

				
				if (dialogo("100P186", 11) == 4) {
					lbError = true;
					return false;
				}
			}

			// P224

			if (!lbError && pagos1 > 0 && ( con1 + rehb1 + amp1 == 0)) {
				if (dialogo("100P224", 11) == 4) {
					lbError = true;
					return false;
				}
			}
			// P348

			if (!lbError && (base1 + base2 > 0) && (vni1.equals(""))
					) {

				if (dialogo("100P348", 11) == 4) {
					lbError = true;
					return false;
				}
			}

			// P350

			if (!lbError && ((con1 + rehb1 + amp1 > 0) && (pagos1 == 0))

					) {
				if (dialogo("100P350", 11) == 4) {
					lbError = true;
					return false;
				}
			}

			// P336
			if (!lbError && dameComunidadDecActual().equals("13") && !murc1
					&& ( (dameAnnoFecha(vfa1) > 1997 && dameAnnoFecha(vfa1) < 2001  && finajena1)
					|| (dameAnnoFecha(vfa2) > 1997 && dameAnnoFecha(vfa2) < 2001  && finajena2) )
					 ) {

				if (dialogo("100P336", 11) == 4) {
					lbError = true;
					return false;
				}
			}

		

		return !lbError;

	}

	
	/**
	 * Removes the slashes and takes the last four of eight digits as the year: "15/03/1999"
	 * becomes "15031999" and gives 1999. Any other length, such as an empty date, gives 0.
	 */
	private int dameAnnoFecha(String fecha) {
		int anno = 0;
		String dayWithoutBar= fecha.replaceAll("/", "");
		if (dayWithoutBar.length() == 8) {
			anno = Integer.parseInt(dayWithoutBar.substring(4, 8));
		}
		return anno;
	}
	
	
	/**
	 * Region fields are read from the Declarante's data for the current member. The finally block
	 * re-selects the current member's declaration on every path, and any failure returns an empty
	 * string.
	 */
	private String dameComunidadDecActual() {
		Declarantes tipoDecActual = null;
		try {
			tipoDecActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		try {

			String sCCAA = "";
			IMotor mp_sImFiscal = funcrenta
					.irDeclaracion(Declarantes.Declarante);

			if (tipoDecActual == Declarantes.Declarante) {
				sCCAA = mp_sImFiscal.obtenerPartidaString("CAC_D");
			} else if (tipoDecActual == Declarantes.Conyuge) {
				sCCAA = mp_sImFiscal.obtenerPartidaString("CAC_C");
			} else if (tipoDecActual == Declarantes.Hijo1) {
				sCCAA = mp_sImFiscal.obtenerPartidaString("CAC_H1");
			} else if (tipoDecActual == Declarantes.Hijo2) {
				sCCAA = mp_sImFiscal.obtenerPartidaString("CAC_H2");
			}

			funcrenta.irDeclaracion(tipoDecActual);
			return sCCAA;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return "";
		} finally {
			funcrenta.irDeclaracion(tipoDecActual);
		}


	}
	
	public boolean validaCuenVivi() throws ExceptionMotor{
		boolean lbError = false;
	
		
		Declarantes eTipoDecActual = null;
		
		try {
			eTipoDecActual = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);

		}

		IMotor im = funcrenta.irDeclaracion(eTipoDecActual);
		
		
		
		// Each field name carries the suffix from JDialogo, so the same checks apply to whichever
		// account group that suffix selects.
		double dIMP1=Double.parseDouble(im.obtenerPartidaString(  "IMP1"+JDialogo.getsSufijo() ) );
		String
		 sF11=im.obtenerPartidaString(  "F11"+JDialogo.getsSufijo() ),
		
		 sC11=im.obtenerPartidaString(  "C11"+JDialogo.getsSufijo() ),
		 sCIBAN =im.obtenerPartidaString(  "CIBAN"+JDialogo.getsSufijo() );
		boolean  
		 bXIBAN=Boolean.parseBoolean(im.obtenerPartidaString(   "XIBAN"+JDialogo.getsSufijo() ));

		
		// longitud del CC entre la mínima y la máxima
		if(!lbError
				&& sC11.length() > MIN_LONGITUD_CC
				&& sC11.length() < MAX_LONGITUD_CC
				){
			
			dialogo("WIN012",10);
			lbError=true;
		}
		
		// Without XIBAN, once an amount, a date or a 23-character account is present, all of them
		// must be complete. A 6-character C11 counts as incomplete.
		if(!lbError
				&& (
						//si ya hay una cantidad, fecha o CC completo y no está marcada la cruz
						(dIMP1>0 || !sF11.equals("") || sC11.length()==MAX_LONGITUD_CC)
						&&
								(!bXIBAN) 
								&&
								//y falta la cantidad o la fecha, o el CC tiene la longitud mínima
						( dIMP1==0 || sF11.equals("") || (sC11.length()==MIN_LONGITUD_CC) )
								
						)
				){
			
			dialogo("WIN013",10);
			lbError=true;
		}

//si está marcada la cruz del IBAN
		if(!lbError
				&& (
						//si ya hay una cantidad, fecha o IBAN
						(dIMP1>0 || !sF11.equals("") || !sCIBAN.equals(""))
						&&
								(bXIBAN) 
								&&
								//y falta la cantidad, la fecha o el IBAN
						( dIMP1==0 || sF11.equals("") || sCIBAN.equals(""))
								
						)
				){
			
			dialogo("WIN013",10);
			lbError=true;
		}

		
		// Also covers XIBAN set with amount, date and IBAN all empty, a case the previous check
		// does not reach.
		if(!lbError
				&& (bXIBAN) 
				&&
				//y falta la cantidad, la fecha o el IBAN
		( dIMP1==0 || sF11.equals("") || sCIBAN.equals("") )
				
		){
	dialogo("WIN013",10);
	lbError=true;
}

		return !lbError;
	}
	
}
