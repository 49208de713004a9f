package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG2;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgTipoElemPatrim_MenComun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		//VALIDAR primero
		if (puedoSalir()){
			int numRegConyuge = 0;						
			
			// A missing or empty G2DB type ends the dialog as accepted without asking about the
			// spouse and without running the G2 recalculation.
			String codigoTipo = Aplicacion.getMotor().obtenerPartidaString("G2DB");
			if (codigoTipo == null || codigoTipo.equals("")) {
				return true; // Sin tipo se sale sin calcular
			}
			
			if (FuncionesRenta.isBConyuge()) {
				// Obtenemos que declaracion estamos y a cual se le ha sumado           
				FuncionesRentaComun fra = new FuncionesRentaComun();
				Declarantes decla = fra.cualDeclaracion(); 
				
				// Only when the current return is the declarant's or the spouse's is there another
				// return the record can be copied to.
				if (decla.equals(Declarantes.Declarante) || decla.equals(Declarantes.Conyuge)) {
					numRegConyuge = 1;
				}
				
				// BCOPIAR_G2O set to "0" means the question has not been asked yet; once answered
				// it holds "1" (copy) or "2" (don't copy), so the question is asked only once.
				boolean copiaConyuge = "0".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O"));
				
				if(numRegConyuge != 0 && copiaConyuge){
					// Solo si el otro conyuge admite mas registros
					if (puedoNuevaEnConyuge(decla)) {
						// Pregunta si quieres o no copiarlo a la declaracion del conyuge.
						int copiar=((Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG","copiarAlConyuge",2})).intValue();
						
						// A return of 0 from copiarAlConyuge is taken as the "yes" answer; any
						// other value is stored as "no".
						if(copiar == 0){//Opcion SI
							Aplicacion.getMotor().establecerPartida("BCOPIAR_G2O", "1"); // El booleano BCOPIAR_G2O lo usamos para indicar si quiere copiarlo o no al otro conyuge
						} else {
							Aplicacion.getMotor().establecerPartida("BCOPIAR_G2O", "2");
						}						
					}						
				} else if (numRegConyuge != 0 && "1".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O"))) {
					// The record was already marked to be copied, so message 100I036 is shown
					// instead of asking again.
					new JMensajesProperties("100I036", 16).muestraMensaje();
				}
			}
			
			// Runs whenever validation passes and a type is set, whether or not the record is
			// copied.
			CalculosG2 cg2 = new CalculosG2(); 
			cg2.calculosG2Otros("false", "true");
			
			return true;
		} else
			return false;		
	}
	
	/**
	 * Validates the G2DB type code; the result is cast to Boolean, so the called function must
	 * return a Boolean.
	 */
	public boolean puedoSalir() throws Exception {
		String codigoTipo = Aplicacion.getMotor().obtenerPartidaString("G2DB");		
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG","validaTipoElemPatrim_Men", codigoTipo});
	}
	
	/**
	 * Metodo que indica si tiene máximo registros posible en la G gasto del conyuge 
	 * Dependiendo del decla que indiquemos comprobara si en elconyuge hay mas de N registros
	 * 
	 * @param decla
	 * @return
	 * @throws Exception
	 */
	public boolean puedoNuevaEnConyuge(Declarantes decla) throws Exception {
		FuncionesRenta fr = new FuncionesRenta();
		// Se calcula numeros de registros del otro conyuge en la lista de tipos de G (36)
		long numRegistrosOtrosTipos =0;
		// Counts the G2GPOTROS records in the other spouse's return; for any other decla the count
		// stays 0 and a new record is allowed.
		if (decla.equals(Declarantes.Declarante)) {
			fr.irDeclaracion(Declarantes.Conyuge);
			numRegistrosOtrosTipos = Aplicacion.getMotor().recordCount("G2GPOTROS");
		} else if (decla.equals(Declarantes.Conyuge)) {
			// irDeclaracion changes the active return, so the count must be taken before switching
			// back below.
			fr.irDeclaracion(Declarantes.Declarante);
			numRegistrosOtrosTipos = Aplicacion.getMotor().recordCount("G2GPOTROS");
		}
		
		// Volvemos a la declaracion donde estabamos
		fr.irDeclaracion(decla);
		
		// 36 is the maximum number of records allowed in the other spouse's list.
		if (numRegistrosOtrosTipos >= 36) {
			return false; // No dejamos hacer más
		}else {
			return true;
		}
	}
	
}
