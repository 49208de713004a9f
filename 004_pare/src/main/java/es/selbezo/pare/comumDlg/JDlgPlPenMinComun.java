/*
 * Checks and recalculates the records of the IRDISCAPACIDAD entity when the dialog is accepted.
 * accionAceptar first runs the engine validation through puedoSalir. It then has
 * ponerEstadosTodosRegistros visit every record so that ponerEstados can set the states of PP0 to
 * PP4 and VNIF, using both that record's values and the sums over all records. Next it walks the
 * records again, deletes each one that has only INDICE_I set, and recalculates after each
 * deletion, before finally computing the settlement. Every walk moves the engine's shared cursor,
 * so each one saves the active key first and moves back to it at the end.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.CalculosA;
import es.selbezo.pare.re13.motor.CalculosI;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

@SuppressWarnings("serial")
public class JDlgPlPenMinComun extends JComunDlg {

	/**
	 * Returns false and changes nothing when validation fails; any exception from the engine or
	 * from parsing reaches the caller.
	 */
	@Override
	public boolean accionAceptar ()throws Exception{
		boolean bResultado = false;
		if (puedoSalir()) {
			try {
				Object obj = null;
				
				// Captured before any recalculation so that the same declaration can be selected
				// again after calculaLiquidacion.
				Declarantes declaranteActual=new FuncionesRenta().cualDeclaracion();
				// Ajustamos los estados de las partidas en todos los registros de IRDISCAPACIDAD
				this.ponerEstadosTodosRegistros();
				String entidad="IRDISCAPACIDAD";
				long inicio=0;
				long registro=Aplicacion.getMotor().obtenerClaveActiva(entidad);
				long actual=Aplicacion.getMotor().moveFirst(entidad);
				// inicio holds the key just processed. The loop ends when moveNext returns that
				// same key again, or when the key reaches recordCount, so keys are taken to run
				// from the first record up to the count.
				while (inicio!=actual) {
					double darpp0=0,darpp1=0,darpp2=0,darpp3=0,darpp4=0;
					// Each partida is parsed directly, so an empty or non-numeric PP value or
					// INDICE_I throws NumberFormatException and aborts the accept.
					darpp0+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
					darpp1+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP1"));
					darpp2+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
					darpp3+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP3"));
					darpp4+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));
					int valordatogeneral=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_I"));
					
					String nif=Aplicacion.getMotor().obtenerPartidaString("VNIF");
					
					// Un registro sin NIF ni importes pero con indice se borra y se recalcula
					if (!nif.equals("") || ( darpp0!=0 || darpp1!=0 || darpp2!=0 || darpp3!=0 || darpp4!=0 || valordatogeneral!=0) )					
						if (  nif.equals("") && ( darpp0==0 && darpp1==0 && darpp2==0 && darpp3==0 && darpp4==0 && valordatogeneral!=0) ){
							// Reached only when VNIF is empty, all five amounts are zero and
							// INDICE_I is not zero. For example, a record with VNIF "", PP0 to PP4
							// at 0 and INDICE_I 3 is deleted, while the same record with PP2 at 5
							// is kept.
							CalculosA c = new CalculosA();
							CalculosI d = new CalculosI();
							Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"Validaciones","borrarBorrandoEnConjunta",declaranteActual,"INDICE_I","IRDISCAPACIDAD"});
							d.calculaIAporPrevSocialRegMin("true");
							c.calculosA("false");
							registro=1;
							// The following record now holds this key, so it is examined next.
							if (actual > Aplicacion.getMotor().recordCount(entidad))
								break;
							Aplicacion.getMotor().move(entidad, actual);
							// Skipping the advance leaves inicio unchanged, so the loop condition
							// still holds for the same key and the record now at that key is
							// checked.
							continue;
						}
					inicio=actual;
					if (inicio ==Aplicacion.getMotor().recordCount(entidad))
						break;
					actual=Aplicacion.getMotor().moveNext(entidad);				
				}					
				Aplicacion.getMotor().move(entidad, registro); // restauramos el registro activo (el primero si se ha borrado alguno)
				
				// Runs after all deletions so that the settlement reflects the final set of
				// records.
				CalculosRenta c = new CalculosRenta();
				c.calculaLiquidacion();
				(new FuncionesRenta()).irDeclaracion(declaranteActual);
//				Refrescamos el puntero tras cambiar de declaracion
				Aplicacion.getMotor().move("IRDISCAPACIDAD", registro);
				
				bResultado = true;
			} catch (Exception e) {

				throw e;
			}
		}
		return bResultado;
	}
	
	/**
	 * Delegates to the engine's validaIDiscapacitados and casts its result to Boolean, so the
	 * engine must return a Boolean here.
	 */
	public boolean puedoSalir ()throws Exception {
		boolean bResultado = false;
		bResultado = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesI", "validaIDiscapacitados"}))
							.booleanValue();
		return bResultado;
	}

	/**Pone los estados de las partidas en todos los registros de IRDISCAPACIDAD y restaura el registro activo
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	private void ponerEstadosTodosRegistros() throws NumberFormatException, ExceptionMotor {
			// This walk relies on ponerEstados putting the cursor back on the record it was called
			// for, because moveNext advances from wherever the cursor stands.
			String entidad="IRDISCAPACIDAD";
			long inicio=0;
			long registro=Aplicacion.getMotor().obtenerClaveActiva(entidad);
			long actual=Aplicacion.getMotor().moveFirst(entidad);
			while (inicio!=actual) {
				this.ponerEstados();
				inicio=actual;
				if (inicio ==Aplicacion.getMotor().recordCount(entidad))
					break;
				actual=Aplicacion.getMotor().moveNext(entidad);				
			}					
			Aplicacion.getMotor().move(entidad, registro); // restauramos el registro activo
	}

	
	/**Nos pone los estados a las partidas del registro actual
	 * @throws NumberFormatException
	 * @throws ExceptionMotor
	 */
	private void ponerEstados() throws NumberFormatException, ExceptionMotor {
			// None of the rules below changes PP4 again, so it keeps this state.
			Aplicacion.getMotor().establecerEstado("PP4", 254);
			String entidad="IRDISCAPACIDAD";
			long inicio=0;
			long registro=Aplicacion.getMotor().obtenerClaveActiva(entidad);
			double dif0=0,dif1=0,dif2=0,dif3=0,dif4=0;
			dif0+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
			dif1+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP1"));
			dif2+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
			dif3+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP3"));
			dif4+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));
			long actual=Aplicacion.getMotor().moveFirst(entidad);
			double sumadar0=0,sumadar1=0,sumadar2=0,sumadar3=0,sumadar4=0;
			// Sums each amount over every record, including the current one, so the sumadar values
			// describe the whole entity while the dif values describe only this record.
			while (inicio!=actual) {
				sumadar0+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
				sumadar1+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP1"));
				sumadar2+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
				sumadar3+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP3"));
				sumadar4+=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));
				inicio=actual;
				if (inicio ==Aplicacion.getMotor().recordCount(entidad))
					break;
				actual=Aplicacion.getMotor().moveNext(entidad);				
			}					
			Aplicacion.getMotor().move(entidad, registro); // restauramos el registro activo
			// When PP0 to PP3 all sum to zero, all four get 255. Otherwise PP3, and PP1 if its sum
			// is also zero, get 255 only when PP0, PP2 and PP4 sum to zero.
			if (!(sumadar0==0 && sumadar1==0 && sumadar2==0 && sumadar3==0)){
				if (sumadar0==0 && sumadar2==0 && sumadar4==0){
					Aplicacion.getMotor().establecerEstado("PP3", 255);
					if (sumadar1==0)
						Aplicacion.getMotor().establecerEstado("PP1", 255);
				}
			} else {
				Aplicacion.getMotor().establecerEstado("PP0", 255);		
				Aplicacion.getMotor().establecerEstado("PP1", 255);		
				Aplicacion.getMotor().establecerEstado("PP2", 255);		
				Aplicacion.getMotor().establecerEstado("PP3", 255);		
			}
			if (sumadar0==0 && sumadar2==0 && sumadar4==0)
				Aplicacion.getMotor().establecerEstado("VNIF", 255);	
			if (dif0!=0) {
				Aplicacion.getMotor().establecerEstado("PP1", 254);
				Aplicacion.getMotor().establecerEstado("PP3", 254);
			}
			if (dif1!=0){	
				Aplicacion.getMotor().establecerEstado("PP0", 254);
				Aplicacion.getMotor().establecerEstado("PP2", 254);
			}
			if (dif2!=0){		
				Aplicacion.getMotor().establecerEstado("PP1", 254);
				Aplicacion.getMotor().establecerEstado("PP3", 254);
			}
			if (dif4!=0){		
				Aplicacion.getMotor().establecerEstado("PP1", 254);
				Aplicacion.getMotor().establecerEstado("PP3", 254);
			}
			if (dif3!=0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);
				Aplicacion.getMotor().establecerEstado("PP2", 254);
			}
			// When other records carry PP0 but this one does not, PP0 to PP3 and VNIF get 254 and
			// VNIF is emptied. For example, with record A at PP0 100 and record B all zero,
			// sumadar0 is 100, so B takes this branch while A takes the dif0 branch above.
			if (sumadar0!=0 && dif0==0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);		
				Aplicacion.getMotor().establecerEstado("PP1", 254);		
				Aplicacion.getMotor().establecerEstado("PP2", 254);		
				Aplicacion.getMotor().establecerEstado("PP3", 254);		
				Aplicacion.getMotor().establecerEstado("VNIF", 254);	
				Aplicacion.getMotor().establecerPartida("VNIF", "");
			}
			if (sumadar1!=0 && dif1==0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);		
				Aplicacion.getMotor().establecerEstado("PP1", 254);
				Aplicacion.getMotor().establecerEstado("PP2", 254);
			}
			if (sumadar2!=0 && dif2==0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);		
				Aplicacion.getMotor().establecerEstado("PP1", 254);		
				Aplicacion.getMotor().establecerEstado("PP2", 254);		
				Aplicacion.getMotor().establecerEstado("PP3", 254);		
				Aplicacion.getMotor().establecerEstado("VNIF", 254);	
				Aplicacion.getMotor().establecerPartida("VNIF", "");
			}
			if (sumadar4!=0 && dif4==0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);		
				Aplicacion.getMotor().establecerEstado("PP1", 254);		
				Aplicacion.getMotor().establecerEstado("PP2", 254);		
				Aplicacion.getMotor().establecerEstado("PP3", 254);		
				Aplicacion.getMotor().establecerEstado("VNIF", 254);	
				Aplicacion.getMotor().establecerPartida("VNIF", "");
			}
			if (sumadar3!=0 && dif3==0){
				Aplicacion.getMotor().establecerEstado("PP0", 254);		
				Aplicacion.getMotor().establecerEstado("PP2", 254);
			}
	}
	
}
