/*
 * Validation rules for one annex of the declaration, plus one method that sets field states from a
 * count. Each validate method picks the declarant's engine through funcrenta, reads fields as
 * strings and parses numeric ones with Double.parseDouble, then checks numbered rules in order. An
 * int error flag gates every later rule, so at most one blocking message is shown per call.
 * Mode-10 dialogs always fail the rule, while mode-11 dialogs fail it only when the user's answer
 * returns 4. habilitarViviendasObras changes no data; it sets field states 255 or 254 on the main
 * engine according to NUMT.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesAnxA2 extends Validaciones 
{
	/***************** 	CLASE ValidacionesAnxA2 ******************************/
	/**
	 * <p>
	 * Clase que contiene todas las validaciones del Anexo A2
	 * </p>
	 * 
	 *  
	 */
	/*************************************************************************/
	/** Definición de constantes **/
	private final int MIN_LONGITUD_CC = 6; //longitud de una cuenta ficticia
	/**
	 * Rule C1_C2 rejects any account whose length lies strictly between these bounds. Lengths of 6
	 * or fewer, and 23 or more, pass that rule, and rule C3 then needs exactly 6 or exactly 23.
	 */
	private final int MAX_LONGITUD_CC = 23; //longitud completa de la cuenta
	/**
	 * <p>
	 * Constructor
	 * </p>
	 * @param im
	 */
	public ValidacionesAnxA2(IMotor im) 
	{
		super(im);
	}

	/**
	 * <p>
	 * Valida_Cuen_Ahor_Empr
	 * Reglas: C0, C1-C6
	 * </p>
	 * @return
	 */
	public boolean validaCuenAhoEmpr () throws ExceptionMotor
	{	
		// Starts at 0 and becomes 1 on the first failed rule; every later rule tests it first, so
		// it is skipped.
		int error = 0;
		Declarantes declarante=null;
		try {
			// If this throws, the exception is logged, declarante stays null, and it is still
			// passed to irDeclaracion below.
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		// This local im hides the inherited one, so every field below is read from the engine
		// chosen for the current declarant.
		IMotor im = funcrenta.irDeclaracion(declarante);
		
		// The suffix from JDialogo is appended to each field name, so the same rules read
		// whichever suffixed copy of the fields is active.
		String cc = im.obtenerPartidaString("C11"+JDialogo.getsSufijo());
		// Double.parseDouble throws NumberFormatException on non-numeric text, and that exception
		// escapes this method.
		double imp = Double.parseDouble(im.obtenerPartidaString("IMP1"+JDialogo.getsSufijo()));
		String fec = im.obtenerPartidaString("F11"+JDialogo.getsSufijo());
		
		/* Regla C1_C2 */
		if (error == 0 && ( cc.length() > this.MIN_LONGITUD_CC && cc.length() < this.MAX_LONGITUD_CC ) )
		{
			// Example: a 10-character account gives 10 > 6 and 10 < 23, so WIN012 is shown and C3
			// is skipped.
			error = 1;
			dialogo("WIN012", 10);
		}

		/* Regla C3 */
		if (error == 0 && ( (! (imp > 0.0  && (fec.equals("") == false && cc.length() == this.MAX_LONGITUD_CC))) 
				&& !(imp == 0.0 && (fec.equals("") && cc.length() == this.MIN_LONGITUD_CC)) ) ) 
		{
			// C3 accepts only two shapes: amount above 0 with a non-empty date and a 23-character
			// account, or amount 0 with an empty date and a 6-character account. Example: imp 100
			// with an empty date matches neither, so WIN013 is shown.
			error = 1;
			dialogo("WIN013", 10);
		}

		return (error == 0);
	}

	public boolean validarObrasVivi () throws ExceptionMotor
	{	
		int error = 0;
		Declarantes declarante=null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		IMotor im = funcrenta.irDeclaracion(declarante);
		
		// Fields carry the R1 suffix and come in two parallel slots, 1 and 2, each checked with
		// the same tests.
		IMotor m = im;
		String refc1 = m.obtenerPartidaString("VREFC1R1");
		String nif1 = m.obtenerPartidaString("VNIF1R1");
		String sit1 = m.obtenerPartidaString("SIT1R1");
		String sit2 = m.obtenerPartidaString("SIT2R1");
		double imp1 = Double.parseDouble(m.obtenerPartidaString("VIMP1R1"));
		String refc2 = m.obtenerPartidaString("VREFC2R1");
		String nif2 = m.obtenerPartidaString("VNIF2R1");
		double imp2 = Double.parseDouble(m.obtenerPartidaString("VIMP2R1"));
		double cuota211 = Double.parseDouble(m.obtenerPartidaString("VPORC11R1"));
		double cuota212 = Double.parseDouble(m.obtenerPartidaString("VPORC21R1"));
		double cuota221 = Double.parseDouble(m.obtenerPartidaString("VPORC12R1"));
		double cuota222 = Double.parseDouble(m.obtenerPartidaString("VPORC22R1"));
		double exc1 = Double.parseDouble(m.obtenerPartidaString("VEXC101"));
		double exc2 = Double.parseDouble(m.obtenerPartidaString("VEXC102"));
		double res1 = Double.parseDouble(m.obtenerPartidaString("VIMP101"));
		double res2 = Double.parseDouble(m.obtenerPartidaString("VIMP102"));
		double cuota1 = Double.parseDouble(m.obtenerPartidaString("VIMP111"));
		double cuota2 = Double.parseDouble(m.obtenerPartidaString("VIMP112"));
		double base1 = Double.parseDouble(m.obtenerPartidaString("VBASE101R1"));
		double base2 = Double.parseDouble(m.obtenerPartidaString("VBASE102R1"));

		/* Regla 1 */
		if ( ( (nif1.equals("") && imp1 > 0) || (nif2.equals("") && imp2 > 0) ) && dialogo("100P358", 11) == 4)
		{	
			// Because of short-circuit &&, the confirm dialog only appears when a slot has an
			// amount but an empty NIF; any answer other than 4 lets validation continue.
			error = 1;
		}

		/* Regla 2 */
		if ((error == 0) 
				&& ( ((refc1.equals("") && (sit1.equals("1") || sit1.equals("2"))) || sit1.equals(""))  && imp1 + exc1 > 0 
						|| ((refc2.equals("") && (sit2.equals("1") || sit2.equals("2"))) || sit2.equals(""))  && imp2 + exc2 > 0) )
		{
			// For each slot, the rule fails when imp plus exc is positive and either sit is empty,
			// or sit is "1" or "2" with no reference.
			dialogo("100R477", 10);	
			error = 1;
		}

		/* Regla 3 */
		if ((error == 0) && (((imp1 + exc1 == 0) && (!refc1.equals(""))) || ((imp2 + exc2 == 0) && (!refc2.equals("")))))
		{
			dialogo("100R476", 10);
			error = 1;
		}

		/* Regla 4 */
		if ((error == 0) && (imp1 + exc1 == 0 && imp2 + exc2 > 0 ))
		{
			// Slot 2 may not be used while slot 1 is empty. Example: imp1+exc1 = 0 and imp2+exc2 =
			// 500 shows 100R475.
			dialogo("100R475", 10);		
			error = 1;
		}

		/* Regla 5 */
		if ((error == 0) && ((exc1 > 0 && imp1 > 0 && res1 == 0) || (exc2 > 0 && imp2 > 0 && res2 == 0)) && dialogo("100P354", 11) == 4)
		{
			error = 1;
		}

		/* Regla 6 */
		if ((error == 0) && ((cuota212 < cuota211 && cuota211 != 0)	|| (cuota222 < cuota221 && cuota221 != 0)))
		{
			// Per slot, the second percentage may not be below the first unless the first is 0.
			dialogo("100R422", 10);				
			error = 1;
		}

		/* Regla 7 */
		if ((error == 0) && ((exc1 + imp1 > 0 && cuota211 == 0)	|| (exc2 + imp2 > 0 && cuota221 == 0)))
		{
			dialogo("100R439", 10);
			error = 1;
		}			

		/* Regla 8 */
		if ((error == 0) && (cuota1 > 0 && imp1 + exc1 == 0 || (cuota211 + cuota212 > 0) && (imp1 + exc1 == 0)
				|| cuota2 > 0 && imp2 + exc2 == 0 || (cuota221 + cuota222 > 0) && (imp2 + exc2 == 0)))
		{
			// && binds tighter than ||, so these are four independent cases: a cuota or any
			// percentage present while that slot's imp plus exc is 0.
			dialogo("100R451", 10);
			error = 1;
		}
		
		/* Regla 9 */
		if ((error == 0) && refc1.equalsIgnoreCase(refc2) && !refc1.equals("") && dialogo("100P357", 11) == 4)
		{	
			// The references are compared ignoring case, and an empty refc1 never triggers the
			// rule, so two blank references pass.
			error = 1;
		}

		/* Regla 10 */
		if ((error == 0) && ((base1 > 0) & (res1 > 0) & (base1 > res1) || (base2 > 0) & (res2 > 0) & (base2 > res2)))
		{
				// The non-short-circuit & evaluates every operand but gives the same result as &&
				// here; it binds tighter than ||, so each slot is tested as one group.
				dialogo("100R466", 10);
				error = 1;
		}		
		
		/* Regla 11 */
		if ((error == 0) && ((exc1 > 12000 - base1 ) || (exc2 > 12000 - base2 )) )
		{
			// Example: base1 = 5000 and exc1 = 8000 gives 8000 > 12000 - 5000 = 7000, so 100R479
			// is shown.
			dialogo("100R479", 10);
			error = 1;
		}
				
		
		//DATOS INFORMATIVOS
		/** TEXTOS PAP1 de PANTALLA - VALOR REFERENCIA CATASTRAL **/
		/* Regla 12 */
		if((error == 0) && sit1.equals("1") && ((!funcrenta.esCorrRefCat(refc1))&& ((!refc1.equals("")))))
		{
			// Checked only when sit1 is "1" and a reference is present; the flag is set before the
			// dialog, and slot 2 below shows the same message.
			error = 1;
			dialogo("100R346", 10);
		}
		
		/* Regla 13 */
		if((error == 0) && sit2.equals("1") && ((!funcrenta.esCorrRefCat(refc2))&& ((!refc2.equals("")))))
		{
			error = 1;
			dialogo("100R346", 10);
		}

		return (error == 0);
	}
	
	public boolean validarObrasViviPost () throws ExceptionMotor
	{	
		int error = 0;
		Declarantes declarante=null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		IMotor im = funcrenta.irDeclaracion(declarante);
		
		// Same pattern as validarObrasVivi but with R2 fields and a third slot that has an amount
		// and two percentages only.
		IMotor m = im;
		String sit1 = m.obtenerPartidaString("SIT1R2");
		String sit2 = m.obtenerPartidaString("SIT2R2");
		String refc1 = m.obtenerPartidaString("VREFC1R2");
		String nif1 = m.obtenerPartidaString("VNIF1R2");
		double imp1 = Double.parseDouble(m.obtenerPartidaString("VIMP1R2"));
		String refc2 = m.obtenerPartidaString("VREFC2R2");
		String nif2 = m.obtenerPartidaString("VNIF2R2");
		double imp2 = Double.parseDouble(m.obtenerPartidaString("VIMP2R2"));
		double cuota211 = Double.parseDouble(m.obtenerPartidaString("VPORC11R2"));
		double cuota212 = Double.parseDouble(m.obtenerPartidaString("VPORC21R2"));
		double cuota221 = Double.parseDouble(m.obtenerPartidaString("VPORC12R2"));
		double cuota222 = Double.parseDouble(m.obtenerPartidaString("VPORC22R2"));
		double cuota231 = Double.parseDouble(m.obtenerPartidaString("VPORC13R2"));
		double cuota232 = Double.parseDouble(m.obtenerPartidaString("VPORC23R2"));
		double imp3 = Double.parseDouble(m.obtenerPartidaString("VIMP3R2"));
		double base1 = Double.parseDouble(m.obtenerPartidaString("VBASE101R2"));
		double base2 = Double.parseDouble(m.obtenerPartidaString("VBASE102R2"));
		
		// Counts how many of the three amounts are positive, giving 0 to 3; rules 8, 9 and 12
		// compare it with NUMT.
		int numDeRendimientos = 0;
		
		if(imp1>0){
			numDeRendimientos++;
		}
		if(imp2>0){
			numDeRendimientos++;
		}
		if(imp3>0){
			numDeRendimientos++;
		}
		
		double numt = Double.parseDouble(m.obtenerPartidaString("NUMT"));
		double imparr = Double.parseDouble(m.obtenerPartidaString("VIMPAR2"));
		double numcom = Double.parseDouble(m.obtenerPartidaString("NUMCOM"));
		
		// Adds 1 to the expected count in rule 9 when VIMPAR2 is positive.
		int importeComun=0;
		
		if( imparr>0){
			importeComun=1;
		}
		
		/* Regla 1 */
		if ( ( (nif1.equals("") && imp1 > 0) || (nif2.equals("") && imp2 > 0)) && dialogo("100P358", 11) == 4)
		{	
			error = 1;
		}

		/* Regla 2 */
		if ((error == 0) 
				&& ( ((refc1.equals("") && (sit1.equals("1") || sit1.equals("2"))) || sit1.equals(""))  && imp1 > 0 
						|| ((refc2.equals("") && (sit2.equals("1") || sit2.equals("2"))) || sit2.equals(""))  && imp2 > 0) )
		{
			dialogo("100R477", 10);	
			error = 1;
		}

		/* Regla 3 */
	if ((error == 0) && (base1 > 0 && base2>0) && dialogo("100P361",11)==4){
		
		
			
			// Confirm-style: both bases positive fails only when the answer is 4.
			error=1;
	}

		/* Regla 4 */
		if ((error == 0) && ((cuota212 < cuota211 && cuota211 != 0)	|| (cuota222 < cuota221 && cuota221 != 0) || (cuota232 < cuota231 && cuota231 != 0)))
		{
			dialogo("100R422", 10);				
			error = 1;
		}

		/* Regla 5 */
		if ((error == 0) && ((imp1 > 0 && cuota211 == 0)	|| (imp2 > 0 && cuota221 == 0) || (imp3 > 0 && cuota231 == 0)))
		{
			dialogo("100R439", 10);
			error = 1;
		}			

		/* Regla 6 */
		if ((error == 0) && (imp1 == 0 && (cuota211 >0 || base1>0 || !sit1.equals("") || !refc1.equals("") || !nif1.equals("")) || imp2 == 0 && (cuota221>0 || base2>0 || !sit2.equals("") || !refc2.equals("") || !nif2.equals("")) || imp3==0 && cuota231>0))
		{
			// Fails when a slot with a zero amount still has other data; slot 3 is tested only for
			// its first percentage.
			dialogo("100R452", 10);
			error = 1;
		}
		
		/* Regla 7 */
		if ((error == 0) && refc1.equalsIgnoreCase(refc2) && !refc1.equals(""))
		{	
			// Unlike rule 9 of validarObrasVivi, a repeated reference here is blocking, with no
			// confirm dialog.
			dialogo("100R453", 10);
					error = 1;
		}

		/* Regla 8 */
		if ((error == 0) && numt>numDeRendimientos && imparr==0)
		{
				// Example: NUMT 3 with two positive amounts and VIMPAR2 at 0 gives 3 > 2, so
				// 100R468 is shown.
				dialogo("100R468", 10);
				error = 1;
		}		
		
		/* Regla 9 */
		if ((error == 0) && numt<numDeRendimientos + importeComun)
		{
			// Example: NUMT 2, imp1 and imp2 positive, and imparr positive gives 2 < 2 + 1, so
			// 100R470 is shown.
			dialogo("100R470", 10);
			error = 1;
		}
		
		/* Regla 10 */
		if ((error == 0) && numcom>numt)
		{
			dialogo("100R469", 10);
			error = 1;
		}
		
		/* Regla 11 */
		if ((error == 0) && imparr>0 && (imp1==0 || imp2==0 || imp3==0))
		{
			// A positive VIMPAR2 needs all three amounts to be non-zero.
			dialogo("100R471", 10);
			error = 1;
		}
		
		/* Regla 12 */
		if ((error == 0) && (imp3>0 && (imp2==0 || imp1==0) || imp2>0 && imp1==0 ))
		{
			// Amounts must fill in order: slot 3 needs slots 1 and 2, and slot 2 needs slot 1.
			// Example: imp1 = 0 and imp2 = 100 fails.
			dialogo("100R480", 10);
			error = 1;
		}
		
		//DATOS INFORMATIVOS
		/** TEXTOS PAP1 de PANTALLA - VALOR REFERENCIA CATASTRAL **/
		/* Regla 13 */
		if((error == 0) && sit1.equals("1") && ((!funcrenta.esCorrRefCat(refc1))&& ((!refc1.equals("")))))
		{
			error = 1;
			dialogo("100R346", 10);
		}
		
		/* Regla 14 */
		if((error == 0) && sit2.equals("1") && ((!funcrenta.esCorrRefCat(refc2))&& ((!refc2.equals("")))))
		{
			error = 1;
			dialogo("100R346", 10);
		}

		return (error == 0);
	}

	public boolean validarObrasViviPost2() throws ExceptionMotor
	{
		int error = 0;
		Declarantes declarante=null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}
		IMotor im = funcrenta.irDeclaracion(declarante);
		
		IMotor m = im;
		double dlg = Double.parseDouble(m.obtenerPartidaString("VIMPAR2DLG"));
		double dho = Double.parseDouble(m.obtenerPartidaString("VIMPDHO"));
		
		/* Regla 1 */
		if (error == 0 && (dlg > 0 && dho == 0 || (dho>0 && dlg==0)))
		{
			dialogo(("100R454"), 10);
			error = 1;
		}
		
		/* Regla 2 */
			if (error == 0 && dho>dlg)
			{
				dialogo(("100R467"), 10);
				error = 1;
			} 
		
		return (error==0);
	}

	/**
	 * <p>
	 * HabilitarViviendasObras
	 * Habilitar campos Vivienda 1-4
	 * </p>
	 */
	
	public void habilitarViviendasObras ()

	{
		String sit,sit2,refc1,refc2,nif1,nif2;
		double imp1,imp2,imp3,cuota1;

		/* Logica basada en IAUTO*/
		IMotor g  = funcrenta.getMotor();
		// Read from getMotor(), not the declarant engine used by the validators. Integer.parseInt
		// throws NumberFormatException on text such as a decimal.
		int NUMT=Integer.parseInt(g.obtenerPartidaString("NUMT"));
		
		// Each group follows one pattern, with thresholds 1, 2, 3 and, for VIMPAR2, 4. When NUMT
		// reaches the threshold, every field in the group is set to 255; otherwise they are set to
		// 254 only if all its values are empty or zero, so filled fields keep their current state.
		if (NUMT >= 1)
		{
			g.establecerEstado("VREFC1R2",255);
			g.establecerEstado("SIT1R2",255);
			g.establecerEstado("VIMP1R2",255);
			g.establecerEstado("VNIF1R2",255);
			g.establecerEstado("VPORC11R2",255);
			g.establecerEstado("VPORC21R2",255);
			g.establecerEstado("VBASE101R2",255);
		}
		else
		{	
			sit = g.obtenerPartidaString("SIT1R2");
			refc1 = g.obtenerPartidaString("VREFC1R2");
			imp1 = Double.parseDouble(g.obtenerPartidaString("VIMP1R2"));
			nif1 = g.obtenerPartidaString("VNIF1R2");
			double valor11=Double.parseDouble(g.obtenerPartidaString("VPORC11R2"));
			double valor21=Double.parseDouble(g.obtenerPartidaString("VPORC21R2"));
			double valor31=Double.parseDouble(g.obtenerPartidaString("VBASE101R2"));
			
			if(sit.equals("") && refc1.equals("") && nif1.equals("") && imp1 == 0 && valor11 == 0 && valor21 == 0 && valor31 == 0)	
			{
				g.establecerEstado("VREFC1R2", 254);
				g.establecerEstado("SIT1R2", 254);
				g.establecerEstado("VIMP1R2", 254);
				g.establecerEstado("VNIF1R2", 254);
				g.establecerEstado("VPORC11R2", 254);
				g.establecerEstado("VPORC21R2", 254);
				g.establecerEstado("VBASE101R2", 254);
			}
		}
		if (NUMT >= 2)
		{
			g.establecerEstado("SIT2R2",255);
			g.establecerEstado("VIMP2R2",255);
			g.establecerEstado("VNIF2R2",255);
			g.establecerEstado("VPORC12R2",255);
			g.establecerEstado("VPORC22R2",255);
			g.establecerEstado("VBASE102R2",255);
		}
		else
		{	
			sit2 = g.obtenerPartidaString("SIT2R2");
			refc2 = g.obtenerPartidaString("VREFC2R2");
			imp2 = Double.parseDouble(g.obtenerPartidaString("VIMP2R2"));
			nif2 = g.obtenerPartidaString("VNIF2R2");
			double valor12=Double.parseDouble(g.obtenerPartidaString("VPORC12R2"));
			double valor22=Double.parseDouble(g.obtenerPartidaString("VPORC22R2"));
			double valor32=Double.parseDouble(g.obtenerPartidaString("VBASE102R2"));
			
			if(sit2.equals("") && refc2.equals("") && nif2.equals("") && imp2 == 0 && valor12 == 0 && valor22 == 0 && valor32 == 0)	
			{
				g.establecerEstado("SIT2R2", 254);
				g.establecerEstado("VIMP2R2", 254);
				g.establecerEstado("VNIF2R2", 254);
				g.establecerEstado("VPORC12R2", 254);
				g.establecerEstado("VPORC22R2", 254);
				g.establecerEstado("VBASE102R2", 254);
			}
		}
		
		// Example: with NUMT 2, slots 1 and 2 get 255, while this group and VIMPAR2 get 254 only
		// if their values are all zero.
		if (NUMT >= 3)
		{
			g.establecerEstado("VIMP3R2",255);
			g.establecerEstado("VPORC13R2",255);
			g.establecerEstado("VPORC23R2",255);
		}
		else
		{	
			imp3 = Double.parseDouble(g.obtenerPartidaString("VIMP3R2"));
			double valor13=Double.parseDouble(g.obtenerPartidaString("VPORC13R2"));
			double valor23=Double.parseDouble(g.obtenerPartidaString("VPORC23R2"));
			
			if(imp3 == 0 && valor13 == 0 && valor23 == 0)	
			{
				g.establecerEstado("VIMP3R2", 254);
				g.establecerEstado("VPORC13R2", 254);
				g.establecerEstado("VPORC23R2", 254);
			}
		}
		if (NUMT >= 4)
		{
			g.establecerEstado("VIMPAR2",255);
		}
		else{
			cuota1 = Double.parseDouble(g.obtenerPartidaString("VIMPAR2"));
			
			if( cuota1 == 0)	
			{
				g.establecerEstado("VIMPAR2",254);
			}
		}
	}

}
