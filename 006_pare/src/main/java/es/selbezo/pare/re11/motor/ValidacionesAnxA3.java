package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Holds the Annex A3 checks. As in A2, each method stops at the first failing rule and returns
 * true only when all rules pass.
 */
public class ValidacionesAnxA3 extends Validaciones 
{
	/***************** 	CLASE ValidacionesAnxA3 ******************************/
	/**
	 * <p>
	 * Clase que contiene todas las validaciones del Anexo A3
	 * </p>
	 * 
	 *
	 */
	/*************************************************************************/

	/**
	 * <p>
	 * Constructor
	 * 
	 * @param im
	 * </p>
	 */
	public ValidacionesAnxA3(IMotor im) 
	{
		super(im);
	}


	/**
	 * <p>
	 * Valida_C_Ceutamel
	 * Reglas: C0 - C3, C7 - C8
	 * </p>
	 * @return
	 */
	public boolean validaCeutaMel () throws ExceptionMotor
	{	
		int error = 0;
		Declarantes declarante=null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		IMotor im = funcrenta.irDeclaracion(declarante);
		
		/* Regla C2 */
		if ((error == 0 && FuncionesRenta.isBConjunta(im) == true) &&
				(((Double.parseDouble(im.obtenerPartidaString("RBG1")) > 0 && Double.parseDouble(im.obtenerPartidaString("RBG7")) == 0) ||
						(Double.parseDouble(im.obtenerPartidaString("RBE1")) > 0 && Double.parseDouble(im.obtenerPartidaString("RBE7")) == 0)) &&
						dialogo("100P320", 11) == 4)){
			error = 1;
		}
		return (error == 0);
	}
	/**
	 * <p>
	 * Valida_C_SalPen04 
	 * Validaciones en Salarios, Pensiones y R. Act. Economicas
	 * Reglas: C4
	 * </p>
	 * @return
	 */
	/*la variable sufijo recibe como parametro el sufijo (e,b)*/
	public boolean validaCSalPen04 (String sufijo) throws ExceptionMotor
	{	
		int error = 0;
		// These methods read the fields through the inherited engine, not through the declarant's
		// engine used by validaCeutaMel.
		double imp1 = Double.parseDouble(im.obtenerPartidaString("IMP1"+sufijo));
		double ded1 = Double.parseDouble(im.obtenerPartidaString("DED1"+sufijo));

		/* Regla 4 */
		if (error == 0 && imp1  > ded1 )
		{
			error= 1;
			dialogo("100R234", 10);
		}

		// A deduction with no amount only prompts the user. A reply of 4 rejects the check, and
		// any other reply accepts it.
		if(error==0 && imp1 == 0 && ( ded1 > 0)){
			if(dialogo("100P102", 11)==4)
					return false;
					
		}	
		
		return (error == 0);

	}
	
	/**
	 * <p>
	 * Valida_C_SalPenAF
	 * Validaciones asociadas a las principales pantallas de imputacion (A/F)
	 * Reglas: 11-12 (generales), 5-6 (titular declarante y conjunta), 7-8 (conjunta), 9-10 (titular no declarante)
	 * </p>
	 * @return
	 */
	/*sufijo recibe el sufijo a aplicar en pantalla*/
	public boolean validaCSalPenAF (String sufijo) throws ExceptionMotor 
	{
		int error = 0;		
		double impa=0.0;
		/*dedda a imparpa y sus subcampos aplicarlo a dedda y a impa*/
		double ded1= 0.0;
		double ded2= 0.0;
		double ded3= 0.0;
		double ded4 = 0.0;
		double deddb= 0.0;
		double impb= 0.0;
		/*dedda a imparpa y sus subcampos aplicarlo a dedAb y a impb*/
		
		Declarantes declarante=null;
		// An exception here is swallowed and leaves the declarant null. That sends the check down
		// the else branch, which reads the 02/2/92 fields.
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}
		if(declarante==Declarantes.Declarante){
			 ded1= Double.parseDouble(im.obtenerPartidaString("DED01"+sufijo));
			 impa= Double.parseDouble(im.obtenerPartidaString("IMP1"+sufijo)); 
			 deddb= Double.parseDouble(im.obtenerPartidaString("DED91"+sufijo));
			 impb= Double.parseDouble(im.obtenerPartidaString("IMP91"+sufijo));
		}else{
			 ded1= Double.parseDouble(im.obtenerPartidaString("DED02"+sufijo));
			 impa= Double.parseDouble(im.obtenerPartidaString("IMP2"+sufijo));
			 deddb= Double.parseDouble(im.obtenerPartidaString("DED92"+sufijo));
			 impb= Double.parseDouble(im.obtenerPartidaString("IMP92"+sufijo));
		}

		/* Regla 1 */
		if (error == 0 && ( impa > ded1 || impb > deddb))
		{
			error= 1;
			dialogo("100R341", 10);
		}

		/* Regla 2 */
		if(error==0 && ( (impa== 0 && ded1 > 0) || (impb == 0 && deddb > 0))){
			if (dialogo("100P103", 11) == 4)
				return false;

		}
		
		return (error == 0);
	}
	
	
   /**
	 * <p>
	 * Valida_C_RegEsp2 
	 * Validaciones codigos AC, C4, D4, U4
	 * Reglas: C9 - C10
	 * </p>
	 * @return
	 */
	/*sufijo recibe lo paramtetro correspondientes (e,b)*/
	
	public boolean validaCRegEsp2 (String sufijo) throws ExceptionMotor
	{	
		
		int error = 0;
		
		double imp1= Double.parseDouble(im.obtenerPartidaString("IMP1"+sufijo));
		double sa001=Double.parseDouble(im.obtenerPartidaString("SA001"+sufijo));
		double sa011= Double.parseDouble(im.obtenerPartidaString("SA011"+sufijo));
	
		/* Regla 3 */
		CalculosRenta cr= new CalculosRenta(im);
		
		// The sum is rounded to 2 decimals before comparing, so a floating-point sum such as
		// 0.1+0.2 does not exceed an amount of exactly 0.30.
		if (error == 0 && (imp1 > cr.redondea((sa001 + sa011),2)))
		{
			error=1;
			dialogo("100R341", 10);
		}

		/* Regla 4 */
		if (error==0 && imp1 == 0 && (cr.redondea((sa001 + sa011),2) > 0))
		{
			if(dialogo("100P103", 11) == 4)
				return false;
		}
		
		return (error == 0);

	}
	
	/**
	 * <p>
	 * Valida_C_ResInvCan_4 
	 * Reglas: C19
	 * </p>
	 * @return
	 */
	/*sufijo recibe la correspondiente asignacion (e,b)*/
	
	public boolean validaCResInvCan4 (String sufijo) throws ExceptionMotor
	{	
		int error = 0;
		CalculosRenta cr= new CalculosRenta(im);
		double mat1=Double.parseDouble(im.obtenerPartidaString("V01MAT1"+sufijo));
		double matCD=Double.parseDouble(im.obtenerPartidaString("V01MATCD01"+sufijo));
		double pend1=Double.parseDouble(im.obtenerPartidaString("V01PEND1"+sufijo));
		double sa1=Double.parseDouble(im.obtenerPartidaString("V01SA1"+sufijo));

		/* Regla 1 */
		if ((error == 0) && (cr.redondea((mat1+matCD+pend1),2)) > sa1)
		{
			error = 1;
			dialogo("100R438", 10);
		}
		
		return (error == 0);
	}
	
	/**
	 * <p>
	 * Valida_C_ResInvCan_6 
	 * Reglas: C35
	 * </p>
	 * @return
	 */
	/*sufijo recibe la correspondiente asignacio (e,b)*/
	
	public boolean validaCResInvCan6 (String sufijo) throws ExceptionMotor
	{	
		int error = 0;
		double abd1= Double.parseDouble(im.obtenerPartidaString("V01ABD1"+sufijo));
		double cd1= Double.parseDouble(im.obtenerPartidaString("V01CD1"+sufijo));
		double pend1=Double.parseDouble(im.obtenerPartidaString("V01PEND1"+sufijo));
		double dot1=Double.parseDouble(im.obtenerPartidaString("V01DOT1"+sufijo));

		/** REGLAS DE VALIDACIÓN */		
		/* Regla 1 */
		/*validamos pasadas como double de abd1, cd1 y pend1*/
		CalculosRenta cr= new CalculosRenta(im);
		// The three amounts, summed and rounded to 2 decimals, may not exceed the DOT1 allowance.
		if ((error == 0) && (cr.redondea((abd1+cd1+pend1),2)) > dot1)
		{
			error = 1;
			dialogo("100R062", 10); 
		}
		
		return (error == 0);
	}
	
		
	
}
