package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Rule checks for the cc14 form.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * An empty ZT6DLG asks for confirmation with code 100P432, and the rule's result is the
	 * boolean "confirmar" returns. A non-empty ZT6DLG passes.
	 */
	public boolean regla1035(ISesion sesion) throws ExceptionMotor{
		String errorCode= "100P432";
		String explication= "";
		if ((sesion.getOperaciones().obtenerPartidaString("ZT6DLG").equals(""))){
			return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{errorCode,explication})).booleanValue();
		}
		return true;
	}
	
	
	
	/**
	 * Same check as regla1035, applied to ZT7DLG with the same code.
	 */
	public boolean regla1040(ISesion sesion) throws ExceptionMotor{
		String errorCode= "100P432";
		String explication= "";
		if ((sesion.getOperaciones().obtenerPartidaString("ZT7DLG").equals(""))){
			return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{errorCode,explication})).booleanValue();
		}
		return true;
	}
	
	
	
	/**
	 * Same check as regla1035, applied to ZT8DLG with the same code.
	 */
	public boolean regla1045(ISesion sesion) throws ExceptionMotor{
		String errorCode= "100P432";
		String explication= "";
		if ((sesion.getOperaciones().obtenerPartidaString("ZT8DLG").equals(""))){
			return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{errorCode,explication})).booleanValue();
		}
		return true;
	}
	
	
	
	public boolean regla1050(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String numero = "1";
		String listaCampos = "PORD1DLG;PORC1DLG";
		Boolean bValorDef = Boolean.FALSE;
		boolean resLista= true;
		// The percentage row is enabled through setEnabledDatViv only when ZT1DLG is non-empty and
		// is neither "3" nor "4". Empty, "3" and "4" instead disable PORD1DLG and PORC1DLG and
		// then clear both. On the enabled path res stays null, so nothing is cleared and the rule
		// returns true.
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[]{numero});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{listaCampos, bValorDef});
			res= "";
		}
		if (res != null){
			// Fields are cleared in list order, and the loop stops at the first establecerPartida
			// that returns false. Any later field in the list keeps its old value, and the rule
			// returns false.
			String[] camposIterar= listaCampos.split(";");
			for (int j= 0; j < camposIterar.length; j++){
				resLista= resLista && sesion.getOperaciones().establecerPartida(camposIterar[j], res);
				if (!resLista) { break; }
			}		
			return resLista;
		}
		return resLista;
	}
	
	
	
	public boolean regla1055(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "SIT1DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// SIT1DLG is enabled for any non-empty ZT1DLG, including "3" and "4", unlike the
		// percentage fields in regla1050. On empty it is disabled and cleared, and the result of
		// the clear becomes the rule's result.
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("SIT1DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1060(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String numero = "2";
		String listaCampos = "PORD2DLG;PORC2DLG";
		Boolean bValorDef = Boolean.FALSE;
		boolean resLista= true;
		// Same as regla1050 for row 2: ZT2DLG drives PORD2DLG/PORC2DLG, and setEnabledDatViv
		// receives "2".
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[]{numero});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{listaCampos, bValorDef});
			res= "";
		}
		if (res != null){
			String[] camposIterar= listaCampos.split(";");
			for (int j= 0; j < camposIterar.length; j++){
				resLista= resLista && sesion.getOperaciones().establecerPartida(camposIterar[j], res);
				if (!resLista) { break; }
			}		
			return resLista;
		}
		return resLista;
	}
	
	
	
	public boolean regla1065(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "SIT2DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1055 for row 2: SIT2DLG follows only whether ZT2DLG is empty.
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("SIT2DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1070(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String numero = "3";
		String listaCampos = "PORD3DLG;PORC3DLG";
		Boolean bValorDef = Boolean.FALSE;
		boolean resLista= true;
		// Same as regla1050 for row 3: ZT3DLG drives PORD3DLG/PORC3DLG, and setEnabledDatViv
		// receives "3".
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[]{numero});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{listaCampos, bValorDef});
			res= "";
		}
		if (res != null){
			String[] camposIterar= listaCampos.split(";");
			for (int j= 0; j < camposIterar.length; j++){
				resLista= resLista && sesion.getOperaciones().establecerPartida(camposIterar[j], res);
				if (!resLista) { break; }
			}		
			return resLista;
		}
		return resLista;
	}
	
	
	
	public boolean regla1075(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "SIT3DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1055 for row 3: SIT3DLG follows only whether ZT3DLG is empty.
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("SIT3DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1080(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String numero = "4";
		String listaCampos = "PORD4DLG;PORC4DLG";
		Boolean bValorDef = Boolean.FALSE;
		boolean resLista= true;
		// Same as regla1050 for row 4: ZT4DLG drives PORD4DLG/PORC4DLG, and setEnabledDatViv
		// receives "4".
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setEnabledDatViv", new Object[]{numero});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{listaCampos, bValorDef});
			res= "";
		}
		if (res != null){
			String[] camposIterar= listaCampos.split(";");
			for (int j= 0; j < camposIterar.length; j++){
				resLista= resLista && sesion.getOperaciones().establecerPartida(camposIterar[j], res);
				if (!resLista) { break; }
			}		
			return resLista;
		}
		return resLista;
	}
	
	
	
	public boolean regla1085(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "SIT4DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1055 for row 4: SIT4DLG follows only whether ZT4DLG is empty.
		if ((!sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("SIT4DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1090(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC1DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// RFC1DLG follows SIT1DLG, not ZT1DLG. It is enabled for a non-empty SIT1DLG other than
		// "3" or "4"; otherwise it is disabled and cleared, and the clear's result is returned.
		if ((!sesion.getOperaciones().obtenerPartidaString("SIT1DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("SIT1DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("SIT1DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC1DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1095(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC1DLG";
		Boolean bValorFalse = Boolean.FALSE;
		// RFC1DLG is disabled and cleared directly from an empty ZT1DLG, whatever SIT1DLG
		// currently holds. A non-empty ZT1DLG returns true at once and leaves RFC1DLG untouched by
		// this rule.
		if ((sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}else {
			return true;
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC1DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1100(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC2DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1090 for row 2: RFC2DLG is enabled by SIT2DLG unless it is empty, "3" or
		// "4".
		if ((!sesion.getOperaciones().obtenerPartidaString("SIT2DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("SIT2DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("SIT2DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC2DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1105(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC2DLG";
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1095 for row 2: an empty ZT2DLG disables and clears RFC2DLG regardless of
		// SIT2DLG.
		if ((sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}else {
			return true;
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC2DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1110(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC3DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1090 for row 3: RFC3DLG is enabled by SIT3DLG unless it is empty, "3" or
		// "4".
		if ((!sesion.getOperaciones().obtenerPartidaString("SIT3DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("SIT3DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("SIT3DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC3DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1115(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC3DLG";
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1095 for row 3: an empty ZT3DLG disables and clears RFC3DLG regardless of
		// SIT3DLG.
		if ((sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}else {
			return true;
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC3DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1120(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC4DLG";
		Boolean bValorTrue = Boolean.TRUE;
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1090 for row 4: RFC4DLG is enabled by SIT4DLG unless it is empty, "3" or
		// "4".
		if ((!sesion.getOperaciones().obtenerPartidaString("SIT4DLG").equals("") && ! sesion.getOperaciones().obtenerPartidaString("SIT4DLG").equals("3") && !sesion.getOperaciones().obtenerPartidaString("SIT4DLG").equals("4"))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorTrue});
		}else {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC4DLG", res);
		}
		return true;
	}
	
	
	
	public boolean regla1125(ISesion sesion) throws ExceptionMotor{
		String res= null;
		String campo = "RFC4DLG";
		Boolean bValorFalse = Boolean.FALSE;
		// Same as regla1095 for row 4: an empty ZT4DLG disables and clears RFC4DLG regardless of
		// SIT4DLG.
		if ((sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals(""))){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, bValorFalse});
			res= "";
		}else {
			return true;
		}
		if (res != null){
			return sesion.getOperaciones().establecerPartida("RFC4DLG", res);
		}
		return true;
	}
	
	
	
	// Error unless every percentage is within 0..100
	public boolean regla1130(ISesion sesion) throws ExceptionMotor {
		// The rule's result is the boolean returned by the "error" function for code 100R009 with
		// type "E". When every value is in range, the rule passes without calling it.
		String errorCode= "100R009";
		String tipoError = "E";
		String explication= "";
		// The whole chain is negated, so the error fires as soon as any one check reports a value
		// below 0 or above 100, matching the comment above. The && operator short-circuits, so
		// fields after the first failing check are never read or parsed. Double.valueOf throws
		// NumberFormatException on an empty or non-numeric string, so every PORD/PORC field from
		// row 1 to row 8 that gets reached must hold a number. An empty field, including the ""
		// written by regla1050 and its row siblings, throws here instead of counting as 0.
		if (!(!((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD1DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD1DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC1DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC1DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD2DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD2DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC2DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC2DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD3DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD3DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC3DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC3DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD4DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD4DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC4DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC4DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()	
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD5DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD5DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC5DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC5DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD6DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD6DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC6DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC6DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD7DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD7DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC7DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC7DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD8DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORD8DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC8DLG")), Double.valueOf(Long.valueOf(0).doubleValue()), "L")).booleanValue()
			&& !((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PORC8DLG")), Double.valueOf(Long.valueOf(100).doubleValue()), "G")).booleanValue())){
			return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{errorCode,tipoError,explication})).booleanValue();
		}
		return true;
	}

	public boolean regla1135(ISesion sesion) throws ExceptionMotor {
		String sRefCat= sesion.getOperaciones().obtenerPartidaString("RFC1DLG");
		String errorCode= "100R209";
		String campoRFC= "RFC1DLG";
		String valorCorr= "1";		
		// Only row 1 is validated, and only when SIT1DLG is exactly "1" and RFC1DLG is non-empty.
		// Any other situation value, or an empty reference, passes. sRefCat was read above and
		// holds the same RFC1DLG value tested here.
		if (sesion.getOperaciones().obtenerPartidaString("SIT1DLG").equals(valorCorr) && !sesion.getOperaciones().obtenerPartidaString("RFC1DLG").equals("")){
			// When esCorrRefCat rejects the reference, the result of confirmarRCAT becomes the
			// rule's result. It receives the field name "RFC1DLG" along with code 100R209.
			if (!((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esCorrRefCat", new Object[]{sRefCat})).booleanValue()){
				return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmarRCAT", new Object[]{errorCode,campoRFC})).booleanValue();
			}
		}else{
			return true;			
		}
		return true;
	}

}
