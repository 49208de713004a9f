/*
 * The dialog closes only when validaComplementaria passes. On closing, it copies entries of the
 * current declaration into the ZCompe set, activates ZCompe, and reruns calculaP for the engine of
 * the matching taxpayer and, for a joint return, also for the family unit. respuestaDialogo does
 * this after a frozen check and closes the dialog. accionAceptar does the same work but leaves
 * closing to its caller.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;

public class JDlgPanelComplementariaComun extends JComunDlg 
{
    private static final long serialVersionUID = -8329049502976633255L;

    @Override
    public void respuestaDialogo(Object respuesta) throws Exception 
    {
        super.respuestaDialogo(respuesta);
        boolean b = false;
        try {
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            b = puedoSalir();
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch(Exception ex) {
            Aplicacion.getMotor().unfreeze(this.toString());
            // las excepciones por partida modificada en interaccion no se propagan
            if (ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||
                ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
                return;
            } else {
                throw ex;
            }
        }
        if(b) {
            accionSiPuedoSalir();
            // The copying and recalculation run outside the try, after cancelfreeze, so their
            // exceptions propagate and the dialog stays open.
            escuchadorCerrarDialogo.cerrarDialogo();
        }    
    }

    /**
     * Copia COM1, COMT1, COME1, COMD1, COMEX1, ING1 y DEV1 en las partidas
     * de ZCompe, activa ZCompe y recalcula P para la declaracion en curso.
     */

    private void accionSiPuedoSalir() throws Exception 
    {
         
    	FuncionesRenta renta = new FuncionesRenta();
    	Object bE = null;
    	// The current declaration is fetched once and selected before any entry is read; the same
    	// value drives the calculaP choice and the final reselection.
    	Declarantes declarante = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
    	renta.irDeclaracion(declarante);
    	
         /** Inicializar valores para ZCompe */
         Aplicacion.getMotor().partidaModificada("Z8", Aplicacion.getMotor().obtenerPartidaString("COM1") );
         Aplicacion.getMotor().partidaModificada("Z9", Aplicacion.getMotor().obtenerPartidaString("COMT1") );       
         Aplicacion.getMotor().partidaModificada("Z10", Aplicacion.getMotor().obtenerPartidaString("COME1") );   
         Aplicacion.getMotor().partidaModificada("Z11", Aplicacion.getMotor().obtenerPartidaString("COMD1") );
         Aplicacion.getMotor().partidaModificada("Z12", Aplicacion.getMotor().obtenerPartidaString("COMEX1") );
         Aplicacion.getMotor().partidaModificada("COMPING",Aplicacion.getMotor().obtenerPartidaString("ING1") );
         Aplicacion.getMotor().partidaModificada("COMPDEV", Aplicacion.getMotor().obtenerPartidaString("DEV1") );
        
         // This runs only after all seven entries have been written, each moved as the string read
         // by obtenerPartidaString.
         renta.activaZCompe();
         
         int motorEnCurso = 1;
         // unidad familiar motorEnCurso = 0, declarante 1, conyuge 2 y descendientes 2 + i
         if(declarante.equals(Declarantes.Declarante)){ 
         // calculaP receives the engine number as an int; it runs here only when declarante equals
         // Declarantes.Declarante.
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosP","calculaP", motorEnCurso});
         
         }
         // This is set unconditionally; the value 2 is passed only for the spouse's declaration,
         // and the loop below may overwrite it.
         motorEnCurso = 2;
         if(declarante.equals(Declarantes.Conyuge)){ 
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosP","calculaP", motorEnCurso});
         
         }
         
         // Descendant i maps to Declarantes.parseInt(20 + 10 * i) and engine 2 + i: i = 1 gives 30
         // and engine 3, and i = 2 gives 40 and engine 4. The record count is reread on each pass,
         // and the loop stops at the first match; with no DESCENDIENTESRENTAS records it does not
         // run.
         for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
        	 if(declarante.equals(Declarantes.parseInt(20 + (10 * i)))){
        		 motorEnCurso = 2 + i;
        		 Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosP","calculaP", motorEnCurso});
        		 break;
        	 	}
         	}
         // A joint return additionally recalculates the family unit, engine 0, after any
         // individual calculation above.
         if( FuncionesRenta.isBConjunta()) {
             motorEnCurso = 0;//unidad familiar
             Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"CalculosP","calculaP", motorEnCurso});
         }
         // The last selection made is the declaration fetched at the start of the method.
         renta.irDeclaracion(declarante);
    }
    

    public boolean accionAceptar() throws Exception {
             if (puedoSalir()) {
                       accionSiPuedoSalir();
                       return true;
             } else 
                       return false;       
    }

    public boolean puedoSalir() throws Exception {
            // There is no suffix or declaration test here; the engine result, cast to boolean,
            // alone decides.
            return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            		new Object[] { "ValidacionesDatosPersonales", "validaComplementaria" });
              
    }
}
