/*
 * Chooses validation and calculation by the dialog suffix, handling PA11, CAN10, CM8, GA2 and VA4
 * without regard to case. Each suffix pairs a check in a ValidacionesAnxB group with a calculation
 * in the CalculosAnxBP group of the same number; for example, CM8 uses ValidacionesAnxB2 and
 * CalculosAnxBP2. Any other suffix validates as true and runs nothing. respuestaDialogo wraps
 * validation in the engine freeze and closes the dialog on success, while accionAceptar returns
 * the result.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFamNumeGaliciaComun extends JComunDlg {

	private static final long serialVersionUID = -6861953761781845010L;
	
	@Override
	public void respuestaDialogo(java.lang.Object caller) throws Exception {
		super.respuestaDialogo(caller) ;
		
		int contador = 0;
		boolean puedoSalir;
		
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}
		catch (Exception exc)
		{
			Aplicacion.getMotor().unfreeze(this.toString());
			// A match on MtrrExceptionPartidaModificadaInteraccion returns with the dialog open;
			// any other exception is rethrown.
			if ((exc.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				|| (exc.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				return ;
			else
				throw exc;
		}
		
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}
	
	private void accionSiPuedoSalir() throws Exception {		
		// The suffixes are tested here in a different order from puedoSalir, but each suffix
		// matches only one branch, so the order does not change the result; "ga2" reaches
		// galiciaGA2 here and validaGA2 there.
		if (this.getsSufijo().equalsIgnoreCase("PA11")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP1", "asturiasPA11", true});
		}else if (this.getsSufijo().equalsIgnoreCase("CAN10")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP2", "canariasCAN10", true});
		}else if (this.getsSufijo().equalsIgnoreCase("CM8")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP2", "castillaLaManchaCM8", true});
		}else if (this.getsSufijo().equalsIgnoreCase("GA2")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP3", "galiciaGA2", true});
		}else if (this.getsSufijo().equalsIgnoreCase("VA4")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP4", "valenciaVA4", true});
		}
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else 
			return false;
    }
	
	/**
	 * Each validation result is unboxed, so the called function must return a Boolean; an unlisted
	 * suffix such as CL11 returns true at once.
	 */
	public boolean puedoSalir() throws Exception{			
		if (this.getsSufijo().equalsIgnoreCase("PA11"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB1", "validaPA11"});
		else if (this.getsSufijo().equalsIgnoreCase("CAN10"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB2", "validaCAN10"});
		else if (this.getsSufijo().equalsIgnoreCase("GA2"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB3", "validaGA2"});
		else if (this.getsSufijo().equalsIgnoreCase("VA4"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB4", "validaVA4"});
		else if (this.getsSufijo().equalsIgnoreCase("CM8"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB2", "validaCM8"});
		else return true;		
	}
	
}
