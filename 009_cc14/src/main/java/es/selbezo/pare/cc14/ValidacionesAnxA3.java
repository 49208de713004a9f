/*
 * Checks amounts read from session entries against each other and reports each breach through
 * dialogo with a message code. Each entry name is built by appending the caller's suffix. Each
 * method parses its entries as doubles and runs a hard check shown as a kind-10 dialog, which sets
 * error and skips any later check. Some methods then run a soft check shown as a kind-11 dialog,
 * where only an answer of 4 becomes a rejection. A method returns true only when it records
 * neither an error nor a rejection.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Clase que contiene las validaciones del anexo A3
 * 
 */
public class ValidacionesAnxA3 extends Validaciones {

	private static final long serialVersionUID = -1064713559218263352L;

	/**
	 * Constructor de clase
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	public ValidacionesAnxA3(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}
	
	/**
	 * Validación A3CSalPen04
	 * @param sesion
	 * @param sufijo 
	 * @throws ExceptionMotor
	 */
	public boolean validaCSalPen04(ISesion sesion, String sufijo) throws NumberFormatException, ExceptionMotor {

		int error = 0;		
		int rechazo = 0;
		
		// Double.parseDouble throws NumberFormatException when the entry text is not a number, and
		// that exception reaches the caller as declared.
		double imp1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1"+sufijo));
		double ded1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1"+sufijo));		
		
		if (error == 0)
        {
            // Hard check: with imp1 = 150 and ded1 = 100, message 100R234 is shown and the method
            // returns false whatever the user answers.
            if (imp1 > ded1)
            {
                error = 1;
                dialogo(sesion, "100R234", 10);
            }
        }
		
		if (error == 0)
        {
			// Soft check, reached only when the hard check passed: a zero amount with a positive
			// deduction asks the user, and any answer other than 4 still lets the validation pass.
			if (imp1 == 0 && ded1 > 0)
			{
				if (dialogo(sesion, "100P102", 11) == 4)
				{
					rechazo = 1;
				}
			}
        }
		
		if (rechazo != 0)
        {
            return false;
        }
		
		return (error == 0);
	}
	
	/**
     * Validación A3CSalPenAF
     * 
     * @param sesion
     * @param sufijo
     * @throws ExceptionMotor
     */
	public boolean validaCSalPenAF(ISesion sesion, String sufijo) throws NumberFormatException, ExceptionMotor {
		int error = 0;		
		int rechazo = 0;	
		
		Declarantes declarantes = null;
		try { declarantes = funcrentaValidador.cualDeclaracion(sesion); } catch (Exception e) { }
		
		double dedAux = 0;
		double impAux = 0;
		double dedAux2 = 0;
		double impAux2 = 0;
		
		// The Declarante case reads the 01/1/91 entries and any other value reads the 02/2/92
		// entries, so both branches run the same two checks on different pairs.
		if (declarantes.equals(Declarantes.Declarante)){
			dedAux = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED01"+sufijo));
			impAux = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1"+sufijo));			
			dedAux2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED91"+sufijo));
			impAux2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP91"+sufijo));			
		}else{
			dedAux = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED02"+sufijo));
			impAux = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2"+sufijo));			
			dedAux2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED92"+sufijo));
			impAux2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP92"+sufijo));			
		}
		
		
		if (error == 0)
        {
            // One failing pair is enough: IMP1 = 0 is not above DED01 = 50, but IMP91 = 80 above
            // DED91 = 60 still raises 100R341.
            if (impAux > dedAux ||  impAux2 > dedAux2)
            {
                error = 1;
                dialogo(sesion, "100R341", 10);
            }
        }
		
		
		if (error == 0)
        {
			// The soft warning fires if either pair has a zero amount against a positive
			// deduction, and it is asked once even when both pairs match.
			if ((impAux == 0 && dedAux > 0) || (impAux2 == 0 && dedAux2 > 0))
			{
				if (dialogo(sesion, "100P103", 11) == 4)
				{
					rechazo = 1;
				}
			}
        }	
		
		if (rechazo != 0)
        {
            return false;
        }
		
		return (error == 0);
	}
	
	
	public boolean validaCRegEsp2 (ISesion sesion,String sufijo) throws NumberFormatException, ExceptionMotor{
		int error = 0;
		int rechazo = 0;
		
		
		double imp1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1"+sufijo));		
		double sa001 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("SA001"+sufijo));
		double sa011 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("SA011"+sufijo));
		
		
		if (error == 0)
		{
			// The limit here is SA001 plus SA011 passed through redondea: with imp1 = 120, SA001 =
			// 70 and SA011 = 40, the sum 110 is exceeded and 100R341 is shown.
			if (imp1 > redondea(sa001+sa011))
			{
				error = 1;
				dialogo(sesion, "100R341", 10);
			}
		}
	

		if (error == 0)
		{
			// The zero-amount warning compares against the same rounded sum used in the hard
			// check.
			if (imp1 == 0 && redondea(sa001+sa011) > 0)
			{
				if (dialogo(sesion, "100P103", 11) == 4)
				{
					rechazo = 1;
				}
			}
		}		
	
		if (rechazo != 0)
		{
			return false;
		}
	
		return (error == 0);
		
	}
	
	/**
	 * Validación A3CResInvCan4
	 * @param sesion
	 * @param sufijo 
	 * @throws ExceptionMotor
	 */
	public boolean validaCResInvCan4(ISesion sesion, String sufijo) throws ExceptionMotor {

		int error = 0;
		
		double mat1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01MAT1"+sufijo));
		double matCd01 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01MATCD01"+sufijo));
		double pend1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01PEND1"+sufijo));		
		double sa1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01SA1"+sufijo));
		
		if (error == 0)
        {
            // This fails when the three components together exceed V01SA1, e.g. 30 + 20 + 10 = 60
            // above 50 shows 100R438. There is no soft check here, so the result depends on this
            // comparison alone.
            if (redondea(mat1 + matCd01 + pend1) > sa1)
            {
                error = 1;
                dialogo(sesion, "100R438", 10);
            }
        }			
		
		return (error == 0);
	}
	
	/**
	 * Validación A3CResInvCan6
	 * @param sesion
	 * @param sufijo 
	 * @throws ExceptionMotor
	 */
	public boolean validaCResInvCan6(ISesion sesion, String sufijo) throws NumberFormatException, ExceptionMotor {

		int error = 0;
		
		double abd1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01ABD1"+sufijo));
		double cd1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01CD1"+sufijo));
		double pend1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01PEND1"+sufijo));		
		double dot1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("V01DOT1"+sufijo));;
		
		if (error == 0)
        {
            // This is the same pattern against V01DOT1: abd1 = 40, cd1 = 5 and pend1 = 10 round to
            // 55, which exceeds a dot1 of 50 and shows 100R062.
            if (redondea(abd1 + cd1 + pend1) > dot1)
            {
                error = 1;
                dialogo(sesion, "100R062", 10);
            }
        }			
		
		return (error == 0);
	}
	
	
}
