/*
 * Exit check and post-accept calculation for the single-checkbox dialog, selected by the shared
 * static suffix. respuestaDialogo freezes the engine session under toString while puedoSalir runs,
 * cancels the freeze on success, and unfreezes on an exception. Such an exception is swallowed,
 * leaving the dialog open, only when its text names MtrrExceptionPartidaModificadaInteraccion. A
 * passing check runs accionSiPuedoSalir and then closes the dialog through
 * escuchadorCerrarDialogo, while accionAceptar returns the outcome without freezing or closing.
 * Several suffixes, such as IB10, CAN5 or VA24, have a calculation but no validation, so they
 * always pass and only run their calculation.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1CruzComun extends JComunDlg
{

	private static final long serialVersionUID = 3097316800139694033L;
	
	public void respuestaDialogo(Object oRespuesta) throws Exception
    {
		super.respuestaDialogo(oRespuesta);
		
		boolean bPuedoSalir;
		
		int iIntentos = 0;
		try
		{
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			bPuedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			if (!e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) && !e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())){
				throw e;
			}
			return;
		}
		if (bPuedoSalir)
		{
			accionSiPuedoSalir();
			
			escuchadorCerrarDialogo.cerrarDialogo();
	  
		}
    }

    //esta función puede ser sobrecargada en cada clase específica
    public boolean puedoSalir() throws Exception
    {
    	// Only CT6, E12 and A15 are validated, and every other suffix returns true. E12 calls the
    	// function validaEXT12, so the engine function name differs from the suffix.
    	if (getsSufijo().equalsIgnoreCase("CT6")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3", "validaCT6"});
		}
		else
		if (getsSufijo().equalsIgnoreCase("E12")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3", "validaEXT12"});
		}
		else
		if (getsSufijo().equalsIgnoreCase("A15")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaA15"});
		}
   		return true;
    }

    private void accionSiPuedoSalir() throws Exception{
    	// A15 is compared with a case-sensitive equals, while its validation above ignores case.
    	// So "a15" is validated but does not run andaluciaA15.
    	if (getsSufijo().equals("A15"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "andaluciaA15", true});
			
		}
		// The remaining tests are independent ifs that ignore case. Since each compares against a
		// different literal, a given suffix runs at most one calculation. Suffixes that match none
		// of them, such as a validated one not in this list, run nothing.
		if (getsSufijo().equalsIgnoreCase("IB10"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "balearesIB10", true});
		}
		if (getsSufijo().equalsIgnoreCase("CAN5"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "canariasCAN5", true});
		}
		if (getsSufijo().equalsIgnoreCase("CAN15"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "canariasCAN15", true});
		}
		if (getsSufijo().equalsIgnoreCase("CM1"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLaManchaCM1", true});
		}
		if (getsSufijo().equalsIgnoreCase("CM5"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLaManchaCM5", true});
		}
		if (getsSufijo().equalsIgnoreCase("CM9"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLaManchaCM9", true});
		}
		if (getsSufijo().equalsIgnoreCase("CL1"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL1", true});			
		}
		if (getsSufijo().equalsIgnoreCase("CT6"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "catalunyaCT6", true});			
		}
		if (getsSufijo().equalsIgnoreCase("E9"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "extremaduraE9", true});			
		}
		if (getsSufijo().equalsIgnoreCase("E10"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "extremaduraE10", true});			
		}
		if (getsSufijo().equalsIgnoreCase("E12"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "extremaduraE12", true});			
		}
		if (getsSufijo().equalsIgnoreCase("E14"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "extremaduraE14", true});			
		}
		if (getsSufijo().equalsIgnoreCase("GA7"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "galiciaGA7", true});
		}
		if (getsSufijo().equalsIgnoreCase("M10"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "madridM10", true});			
		}
		if (getsSufijo().equalsIgnoreCase("M12"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "madridM12", true});			
		}
		if (getsSufijo().equalsIgnoreCase("VA7"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4", "valenciaVA7", true});			
		}
		if (getsSufijo().equalsIgnoreCase("VA24"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4", "valenciaVA24", true});			

		}
    }

    /**
     * Same check and action as respuestaDialogo. It returns false, with no calculation run, when
     * the validation fails.
     */
    public boolean accionAceptar() throws Exception
    {
    	if (puedoSalir())	
    	{
    		accionSiPuedoSalir();
    		return true;
    	}
    	else{
    		return false;
    	}
    }
}
