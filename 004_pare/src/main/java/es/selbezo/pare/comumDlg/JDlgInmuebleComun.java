package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosC;
import es.selbezo.pare.re13.motor.FuncionesRenta;

/**
 * Diálogo de inmuebles.
 */
public class JDlgInmuebleComun extends JComunDlg {

	/**
	 * Método constructor
	 */
	public JDlgInmuebleComun() {
		super();
	}

	/**
	 * Método que denomina aceptar el diálogo
	 *  
	 * @return <i>boolean</i>
	 * @throws Exception : Lo levanta el método 
	*/
	public boolean accionAceptar() throws Exception {
		FuncionesRenta func = new FuncionesRenta();

		if (puedoSalir()){
			// The copy to the spouse is offered only in joint filing, and only for the declarant
			// or spouse return.
			if(FuncionesRenta.isBConyuge()){
				Declarantes declaAntes = func.cualDeclaracion();
				boolean esComunAntes = (declaAntes.equals(Declarantes.Declarante) || declaAntes.equals(Declarantes.Conyuge));
				// BCOPIAR_C "0" means the copy has not been asked yet; "1" and "2" store the
				// answer given. A null value would throw here.
				boolean escondidaAntes = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("0");
				// PCDLG and USUFCDLG must be numeric text; empty text makes parseDouble throw. For
				// example, 30 + 20 = 50 still qualifies, while 30 + 25 does not.
				double dPorcenAntes = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PCDLG"));
				double dUsuFuAntes  = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("USUFCDLG"));
				
				/* 
				 * Si es tributación conjunta se preguntará al usuario si quiere copiar los 
				 * datos de este inmueble al cónyuge, siempre que sea un inmueble de titularidad
				 * de éste último
				 */
				if (esComunAntes && escondidaAntes && (dPorcenAntes + dUsuFuAntes <= 50)){
					//				  copiar el inmueble nuevo tb al otro declarante
					if(puedoNuevaEnConyuge(declaAntes)){
							// A reply of 0 stores "1", and any other reply stores "2", so the user
							// is not asked again.
							int res = ((Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesC", "copiarAlConyuge"})).intValue();
							if(res == 0){
								Aplicacion.getMotor().establecerPartida("BCOPIAR_C", "1");
							}else{
								Aplicacion.getMotor().establecerPartida("BCOPIAR_C", "2");
							}
					}					
				}else{
					// When the property no longer qualifies but was already copied, a message is
					// shown instead.
					if (esComunAntes && Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("1")){
						new JMensajesProperties("100I034", 16).muestraMensaje();
					}
				}
			}			
			// calculosC runs on every accepted exit, whether or not a copy was made.
			new CalculosC().calculosC("false");
			return true;
		}
		return false;
	}

	/**
	 * Método que comprueba si se puede salir. En este caso ejecuta la validación del módulo de cálculo
	 * <i>validaCInmuebles</i> para comprobar si deja salir de la ventana
	 *  
	 * @return <i>boolean</i>
	 * @throws Exception : Lo levanta el método.
	*/
	public boolean puedoSalir() throws Exception {
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesC","validaCInmuebles"})).booleanValue();
	}
	
	/**
	 * Indica si el otro declarante tiene menos de 60 inmuebles, volviendo
	 * después a la declaración de partida.
	 */
	public boolean puedoNuevaEnConyuge(Declarantes declaAntes) throws Exception {
		FuncionesRenta func = new FuncionesRenta();
		long n=0;
		if(declaAntes.equals(Declarantes.Declarante)){
			func.irDeclaracion( Declarantes.Conyuge );
			n = Aplicacion.getMotor().recordCount( "INMUEBLES" );
		}else if(declaAntes.equals( Declarantes.Conyuge )){
			func.irDeclaracion( Declarantes.Declarante );
			n = Aplicacion.getMotor().recordCount( "INMUEBLES" );
		}
		func.irDeclaracion( declaAntes );
		// A count of 60 or more refuses the copy.
		if(n>=60){
			return false;
		}else{
			return true;
		}
		
		
		
	}
}
