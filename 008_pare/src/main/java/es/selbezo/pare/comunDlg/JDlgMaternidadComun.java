/*
 * A dialog whose exit check and follow-up calculations depend on the suffix, VA6 or MATER, and on
 * the declaration the engine reports as current. puedoSalir returns true for the family unit
 * before any suffix check, whereas accionSiPuedoSalir stops early for it only under VA6. Both
 * methods overwrite dec from cualDeclaracion, so neither relies on the other's value.
 * respuestaDialogo freezes the session around the check and closes the dialog; accionAceptar only
 * reports.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgMaternidadComun extends JComunDlg {
	private static final long serialVersionUID = 2078511224868270974L;

	/**
	 * Reassigned from cualDeclaracion at the start of each check and each VA6 action.
	 */
	private Declarantes dec;
	
	@Override		
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean b = false;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			b = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception ex){
			Aplicacion.getMotor().unfreeze(this.toString());
			// las excepciones por partida modificada en interaccion no se propagan
   			if (ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())||
   					ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())){
   				return;
   			}else{
   				throw ex;
   			}
		}
		if(b){
			// This runs after cancelfreeze and outside the try, so its exceptions propagate and
			// the dialog stays open.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}
	
	private void accionSiPuedoSalir() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
	
		// Under VA6 the declaration is selected before valenciaVA6 runs. The spouse calculation is
		// added only when HOMBRE_D and HOMBRE_C differ, ignoring case.
		if (this.getsSufijo().equalsIgnoreCase("VA6")) {
			dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
			if (dec.equals(Declarantes.UnidadFamiliar)) {	
				return;
			}else{
				renta.irDeclaracion(dec);
				 Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] {"CalculosAnxBP4",
					"valenciaVA6", true
					});
					String hombreD =  Aplicacion.getMotor().obtenerPartidaString("HOMBRE_D");
					String hombreC =  Aplicacion.getMotor().obtenerPartidaString("HOMBRE_C");
				//si hay conyuge y no es el mismo
				if(FuncionesRenta.isBConyuge()&&!hombreD.equalsIgnoreCase(hombreC) ){
					Aplicacion.getMotor().ejecutarFuncion(
							"calculoRenta", new Object[] {"CalculosAnxBP4",
							"valenciaVA6Conyuge"
						});
				}
				// Selects the same declaration again once the regional calculations have run.
				renta.irDeclaracion(dec);
			}
		}
		// This is checked independently of VA6. MATER calls CalculosRenta.calculaLiquidacion
		// directly rather than through calculoRenta, and it runs even for the family unit.
		if (this.getsSufijo().equalsIgnoreCase("MATER")) {
		
					CalculosRenta CR;
					CR= new CalculosRenta();
					CR.calculaLiquidacion();
		}
		
		
	}
    
    public boolean accionAceptar() throws Exception {
            if (puedoSalir()) {
                    accionSiPuedoSalir();
                    return true;
            } else
                    return false;
    }
    
	/**
	 * Valida si se puede salir del dialogo: en unidad familiar siempre, con
	 * sufijo VA6 mediante validaVA6 y con sufijo MATER mediante
	 * validaNMaternidad.
	 */
	private boolean puedoSalir() throws Exception {
		
		dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		if (dec.equals(Declarantes.UnidadFamiliar)) {	
			return true;
		}
		
		// Any suffix other than VA6 or MATER keeps this true and leaves without validation.
		boolean bBurbujas = true;
		if (this.getsSufijo().equalsIgnoreCase("VA6")) {
			bBurbujas = (boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxB4",
							"validaVA6" });
			}
		else if (this.getsSufijo().equalsIgnoreCase("MATER")) {
			bBurbujas = (boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesN",
							"validaNMaternidad" });
		}    
		return bBurbujas;
	}
}
