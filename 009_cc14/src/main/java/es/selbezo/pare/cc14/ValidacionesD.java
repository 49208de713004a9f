/*
 * Checks ownership, usufruct, key, nature and cadastral reference fields read from the session.
 * The checks run in order and stop at the first failure, each failure showing one rejection
 * message. validaD returns true only when none fired.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesD extends Validaciones {
	
	/** Id de serializacion de la clase. */
	private static final long serialVersionUID = -50638397329327495L;

	public ValidacionesD(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}
	
	public boolean validaD(ISesion sesion) throws NumberFormatException, ExceptionMotor {
       
        boolean hayError = false;

        // Both values are parsed first, so an empty or non-numeric value throws
        // NumberFormatException before any message.
        double pcd           = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PCDDLG"));
        double usufructo     = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("USUFDDLG"));
        String clave          = sesion.getOperaciones().obtenerPartidaString("CLDDLG");
        String refCat         = sesion.getOperaciones().obtenerPartidaString("RCDDLG");
        String naturaleza         = sesion.getOperaciones().obtenerPartidaString("NATDDLG");

		// Error. % propiedad y % usufructo nulos
        // --------------------------------------
        if (!hayError){
        	if (pcd==0 && usufructo == 0){
        		hayError=true;
        		dialogo(sesion, "DPUR002", RECHAZO);
        	}
        }        

        // Error. Clave inexistente
        // ---------------------------------------------
        if (!hayError){
        	if(clave.equals("")){
        		hayError=true;
        		dialogo(sesion, "100R211", RECHAZO);
        	}
        }
        
        // Error. Naturaleza inexistente
        // ---------------------------------------------
        if (!hayError){
        	if(naturaleza.equals("")){
        		hayError=true;
        		dialogo(sesion, "100R458", RECHAZO);
        	}
        }

        // Error. Ref. catastral inexistente
        // ---------------------------------
        if (!hayError){
            // Keys "1" and "2" require a cadastral reference.
            if(((clave.equals("1")) || (clave.equals("2"))) && (refCat.equals("")) ){
        		hayError=true;
        		dialogo(sesion, "100R212", RECHAZO);
            }
        }

	    // With key "1", a non-empty reference that esCorrRefCat rejects fails. An empty reference
	    // with key "1" has already been rejected by the previous check, so the empty branch does
	    // nothing when reached.
	    if (!hayError)
		     //Si la referencia catastral no es correcta y no esta vacia
		     //damos error y mostramos el literal 100R346
		     if (clave.equals("1") && !this.funcrentaValidador.esCorrRefCat(refCat))
		     {
		         if (refCat.equals(""))
		         {
		         }
		         else
			     {
		        	 hayError=true;
		        	 dialogo(sesion, "100R346", RECHAZO);
			     }
		     }
        
        return !hayError;
	}
	
	

}
