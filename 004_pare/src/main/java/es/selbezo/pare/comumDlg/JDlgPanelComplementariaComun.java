/*
 * After validaComplementaria passes, copies the entered complementary values through
 * partidaModificada into the Z8–Z12, COMPING and COMPDEV partidas. It then calls activaZCompe and
 * runs calculaP for the declaration in focus. A joint declaration also gets calculation 5. The
 * engine is positioned on the current declaration before the copies and again at the end.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgPanelComplementariaComun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		FuncionesRenta calculoR = new FuncionesRenta();
		
		if(puedoSalir()){
			Declarantes dec = null;
			dec = new FuncionesRenta().cualDeclaracion();
			calculoR.irDeclaracion(dec);
			
			Aplicacion.getMotor().partidaModificada("Z8",Aplicacion.getMotor().obtenerPartidaString("COM1"));
			Aplicacion.getMotor().partidaModificada("Z9",Aplicacion.getMotor().obtenerPartidaString("COMT1"));
			Aplicacion.getMotor().partidaModificada("Z10",Aplicacion.getMotor().obtenerPartidaString("COME1"));
			Aplicacion.getMotor().partidaModificada("Z11",Aplicacion.getMotor().obtenerPartidaString("COMD1"));
			Aplicacion.getMotor().partidaModificada("Z12",Aplicacion.getMotor().obtenerPartidaString("COMEX1"));
			
			Aplicacion.getMotor().partidaModificada("COMPING",Aplicacion.getMotor().obtenerPartidaString("ING1"));
			Aplicacion.getMotor().partidaModificada("COMPDEV",Aplicacion.getMotor().obtenerPartidaString("DEV1"));
			
			calculoR.activaZCompe();
			
			// calculaP takes 1 for Declarante and 2 for Conyuge. Descendant indices start at 3.
			int indice;
			if (dec.equals(Declarantes.Declarante))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosP","calculaP",1});

			if (dec.equals(Declarantes.Conyuge))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosP","calculaP",2});

			// Each descendant record is matched by code 20+10*indice. For example, indice 1 gives
			// code 30 and calculaP 3, and indice 2 gives code 40 and calculaP 4. The loop stops at
			// the first match.
			for (indice=1;indice<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");indice++){
				if (dec.equals(Declarantes.parseInt(20+10*indice))) {
					Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosP","calculaP", 2+indice});
					break;
				}
			}
			// calculaP 5 runs in addition to the individual calculation chosen above.
			if (FuncionesRenta.isBConjunta())
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosP","calculaP",5});

			calculoR.irDeclaracion(dec);
			return true;

		} else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesDatosPersonales","validaComplementaria"});
	}
}
