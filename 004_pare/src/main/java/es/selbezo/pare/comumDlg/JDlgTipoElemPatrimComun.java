package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG3;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

/**
 * Dialog for choosing the asset type. On accept it may copy the element to the other spouse's
 * declaration.
 */
@SuppressWarnings("serial")
public class JDlgTipoElemPatrimComun extends JComunDlg {

	@Override
	public boolean accionAceptar () throws Exception{
		if (puedoSalir()) {
			String sTipo = Aplicacion.getMotor().obtenerPartidaString("G3DB");
			// With no type selected, accept still succeeds but skips the copy and the
			// recalculation.
			if ((sTipo != null) && (!sTipo.equals(""))) {

				if (FuncionesRenta.isBConyuge()) {
					// Obtenemos el declarante actual 
					Declarantes dcl = (new FuncionesRentaComun()).cualDeclaracion();
					boolean bEsDeclarante  = (dcl.equals(Declarantes.Declarante) || dcl.equals(Declarantes.Conyuge))?true:false;
					
					// BCOPIAR_G3O set to "0" means the copy is still pending. After a copy attempt
					// it becomes "1" when copiarAlConyuge returns 0, and "2" otherwise.
					boolean seleccionado = "0".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O"));
					
					// Si el valor de la partida de BCOPIAR_G3O es 0
					if(bEsDeclarante && seleccionado){
						// When the other declaration is full, the copy is skipped and BCOPIAR_G3O
						// stays "0".
						if (puedoNuevaEnConyuge(dcl))
							if (((Integer) Aplicacion.getMotor().ejecutarFuncion(
												"calculoRenta",
												new Object[] { "ValidacionesG","copiarAlConyuge", Integer.valueOf(2) })).intValue() == 0)
								Aplicacion.getMotor().establecerPartida("BCOPIAR_G3O", "1");
							else
								Aplicacion.getMotor().establecerPartida("BCOPIAR_G3O", "2");
					}else{
						// The message appears only when the copy has already been done, that is,
						// when the value is "1".
						if(bEsDeclarante && "1".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O")))
							(new JMensajesProperties("100I036", 16)).muestraMensaje();						
					}
				}
				CalculosG3 g = new CalculosG3();
				g.calculosG3Otros("false", "true");
			}
			return true;
		}
		return false;
	}
		public boolean puedoSalir () throws Exception{
			String sTipo = Aplicacion.getMotor().obtenerPartidaString("G3DB");
	
	
			return ((Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "ValidacionesG","validaTipoElemPatrim", sTipo })).booleanValue();
	
		}

		
		
		
		/**Determina si se puede insertar un elemento en la otra declaracion (menos de 36 registros en G3GPOTROS)
		 * 
		 * @param dcl Declarante desde el que se opera
		 * @return boolean  true si puede insertar el registro correspondiente o false en caso contrario
		 * @throws Exception 
		 */
		public boolean puedoNuevaEnConyuge (Declarantes dcl) throws Exception{
			//Inicializamos el resultado
			boolean resultado = true;
			//Obtenemos una instancia de la clase FuncionesRenta
			FuncionesRenta fr = new FuncionesRenta();
			
			//Nos cambiamos de declaracion y obtenemos cuantos registros tiene la otra
			long nRegistros = 0;
			// Temporarily switches to the other declaration to count its records. The switch back
			// always runs, but an exception thrown in between would leave the other declaration
			// active.
			if (dcl.equals(Declarantes.Declarante)) {
				fr.irDeclaracion(Declarantes.Conyuge);
				nRegistros = Aplicacion.getMotor().recordCount("G3GPOTROS");
			}
			else if (dcl.equals(Declarantes.Conyuge)){
				fr.irDeclaracion(Declarantes.Declarante);
				nRegistros = Aplicacion.getMotor().recordCount("G3GPOTROS");
			}
			
			//Volvemos a la declaracion de partida		
			fr.irDeclaracion(dcl);
			
			// The limit is 36 records. Example: 35 existing records allows one more, while 36
			// blocks it. For any declarant other than these two, the count stays 0 and the result
			// is true.
			if (nRegistros>=36)
				resultado = false;
	
			return resultado;
		}
}
