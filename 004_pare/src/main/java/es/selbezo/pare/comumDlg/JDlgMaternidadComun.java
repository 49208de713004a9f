/*
 * Checks and applies a dialog's accept action for the VA6 and MATER suffixes. puedoSalir runs the
 * validation for the suffix through the engine's calculoRenta function, and accionAceptar goes on
 * only when it returns true. For VA6 it recalculates in the current declaration. When isBConyuge
 * holds and HOMBRE_D differs from HOMBRE_C, it switches to the other spouse's declaration, sets
 * that spouse's VA6 state, and, if any deduction is positive, resets the per-child fields and
 * recalculates. For MATER it recomputes the whole liquidation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgMaternidadComun extends JComunDlg {

	/**
	 * Declaration active on entry, written by both puedoSalir and accionAceptar; accionAceptar
	 * passes it back to irDeclaracion after visiting the spouse's declaration.
	 */
	private Declarantes dec;

	public boolean accionAceptar() throws Exception {
		FuncionesRenta calculoR = new FuncionesRenta();

		if(puedoSalir()) {

			if(getsSufijo().equalsIgnoreCase("VA6")){

				// In the UnidadFamiliar declaration the VA6 recalculation is skipped and the
				// dialog is accepted at once.
				dec = new FuncionesRenta().cualDeclaracion();
				if(dec.equals(Declarantes.UnidadFamiliar))
					return true;

				calculoR.irDeclaracion(dec);
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxBP4","valenciaVA6",true});

				if(FuncionesRenta.isBConyuge()
						&& !Aplicacion.getMotor().obtenerPartidaString("HOMBRE_D").equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("HOMBRE_C"))){
					// Prefixing "0" lets an empty partida parse as zero: "" becomes "0" and gives
					// 0.0, and "12.5" becomes "012.5" and gives 12.5.
					double sumaDeducciones = Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED1VA6"))
							+ Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED2VA6"))
							+ Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED3VA6"))
							+ Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED4VA6"))
							+ Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED5VA6"))
							+ Double.parseDouble("0" + Aplicacion.getMotor().obtenerPartidaString("DED6VA6"));
					// The state is 255 when all six deductions add up to zero or less, and 254
					// when their sum is positive. It is set after switching declarations, so it
					// lands in the other spouse's data.
					int estado =255;
					if(sumaDeducciones>0){
						estado = 254;
					}

					if(dec.equals(Declarantes.Declarante)){
						calculoR.irDeclaracion(Declarantes.Conyuge);
					}else{
						calculoR.irDeclaracion(Declarantes.Declarante);
					}

					Aplicacion.getMotor().establecerEstado("VA6", estado);
					if(estado==254){
						// Index runs from 1 to Constantes.getChijos(), but only indices 1 to 6 get
						// a PERSONAS field. MES and COTI are reset for every index, each with
						// state 255.
						for(int hijo=1;hijo<=Constantes.getChijos();hijo++){
							if(hijo<=6)
								Aplicacion.getMotor().establecerPartida("PERSONAS"+hijo+"VA6", "0");
							Aplicacion.getMotor().establecerPartida("MES"+hijo+"VA6", "false");
							Aplicacion.getMotor().establecerEstado("MES"+hijo+"VA6", 255);
							Aplicacion.getMotor().establecerPartida("COTI"+hijo+"VA6", "0");
							Aplicacion.getMotor().establecerEstado("COTI"+hijo+"VA6", 255);
						}

						Aplicacion.getMotor().establecerPartida("MAYVA6", "false");
						Aplicacion.getMotor().establecerEstado("MAYVA6", 255);
						Aplicacion.getMotor().establecerPartida("ANUALVA6", "false");
						Aplicacion.getMotor().establecerEstado("ANUALVA6", 255);

						// Recalculates so that the other declaration's VA6 results reflect the
						// cleared fields.
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxBP4","valenciaVA6",true});
					}
				}
				// Returns to the starting declaration whether or not the spouse branch ran.
				calculoR.irDeclaracion(dec);
			}

			if(getsSufijo().equalsIgnoreCase("MATER")){
				CalculosRenta calculoIRPF = new CalculosRenta();
				calculoIRPF.calculaLiquidacion();
			}
			return true;
		}
		else
			return false;
	}

	/**
	 * Any suffix other than VA6 or MATER passes without validation.
	 */
	private boolean puedoSalir() throws Exception {
		dec = new FuncionesRenta().cualDeclaracion();
		if(dec.equals(Declarantes.UnidadFamiliar))
			return true;

		if(getsSufijo().equalsIgnoreCase("VA6")){
			return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxB4","validaVA6"});

		}else if(getsSufijo().equalsIgnoreCase("MATER")){
			return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesN","validaNMaternidad"});

		}else
			return true;
	}
}
