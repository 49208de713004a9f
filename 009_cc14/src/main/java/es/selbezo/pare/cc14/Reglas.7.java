package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNN returns true unless a field write fails or a called error, confirmation or
 * calculation function returns false. The results of ejecutarFuncion are cast to Boolean or
 * String.
 */
public class Reglas
implements IReglas, IAop, Serializable{

	public boolean regla3105(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String javaRefFuncionLlamada = "CalculosB";
		String nombreFunc$PrincipalAhijos = "preparaIndiceTit10Dat6";
		String funcionParam = "B25";
		if(1==1){
		// The result is cast to String, so any other return type throws ClassCastException.
		// Boolean.valueOf yields true only for "true" in any letter case; any other text, or null,
		// makes the rule return false.
		_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1",new Object[]{javaRefFuncionLlamada,nombreFunc$PrincipalAhijos,funcionParam})).booleanValue();
		}
		return _valorRetorno;
	}

	public boolean regla3110(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
Double _valorAsignar = null;
String _estNewViejo="IMP4DB25";
// For TIPDB25 "1", this rule zeroes IMP4DB25 while regla3120 calls setst true on IMP1, IMP2, IMP3
// and IMP5. Value "2" is the mirror case in regla3115 and regla3125. Any other value, empty
// included, runs none of the four.
if(sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("1")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(false)});
_valorAsignar = new Double("0.0");
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("IMP4DB25",_valorAsignar);
}
		return _valorRetorno;
	}

	public boolean regla3115(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
Double _valorAsignar = null;
String _estNewViejo="IMP5DB25";
if(sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("2")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(false)});
_valorAsignar = new Double("0.0");
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("IMP5DB25",_valorAsignar);
}
		return _valorRetorno;
	}

	public boolean regla3120(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="IMP1DB25;IMP2DB25;IMP3DB25;IMP5DB25";
// The list leaves out IMP4DB25, the field regla3110 zeroes for the same value "1".
if(sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("1")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(true)});
}
		return _valorRetorno;
	}

	public boolean regla3125(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="IMP1DB25;IMP2DB25;IMP3DB25;IMP4DB25";
// The list leaves out IMP5DB25, the field regla3115 zeroes for "2".
if(sesion.getOperaciones().obtenerPartidaString("TIPDB25").equals("2")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(true)});
}
		return _valorRetorno;
	}

	public boolean regla3130(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		Double _valorAsignar = null;
String _estNewViejo="IMP1DB13;IMP2DB13;IMP3DB13";
// An empty TIPDB13, or any value other than "1" or "2", takes the else branch. That branch zeroes
// all three IMP fields.
if((sesion.getOperaciones().obtenerPartidaString("TIPDB13").equals("1") ||sesion.getOperaciones().obtenerPartidaString("TIPDB13").equals("2"))){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(true)});
}else{
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(false)});
_valorAsignar = new Double("0.0");
}
if(_valorAsignar!=null){
String _listaCamposAsignar = "IMP1DB13;IMP2DB13;IMP3DB13" ;
String[] _camposAsignar = _listaCamposAsignar.split(";");
for(int _i=0;_i<_camposAsignar.length;_i++){
// The && short-circuits. Once one write returns false, the remaining fields are skipped and the
// method returns false. Fields earlier in the list keep the 0.0 already written.
_valorRetorno = _valorRetorno && sesion.getOperaciones().establecerPartida(_camposAsignar[_i],_valorAsignar);
if(!_valorRetorno){
return _valorRetorno;
}
}
}
		return _valorRetorno;
	}

	public boolean regla3135(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _campoComprobar="TIPDB13";
String _claveConfirmar = "100P296";
String _campoConfirmar = "";
// Confirmation 100P296 is asked only when TIPDB13 is empty and compCampAntVacio on it returns
// false. The confirmar result then becomes the rule's result.
if(sesion.getOperaciones().obtenerPartidaString("TIPDB13").equals("") && !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"compCampAntVacio", new Object[]{_campoComprobar})).booleanValue()){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar", new Object[]{_claveConfirmar,_campoConfirmar})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla3140(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String javaRefFuncionLlamada = "CalculosB";
		String nombreFuncionPrincipal = "calculosBDesdeReglas";
		if(1==1){
		// This parses the calculation result the same way as regla3105.
		_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta0",new Object[]{javaRefFuncionLlamada,nombreFuncionPrincipal})).booleanValue();
		}
		return _valorRetorno;
	}

	public boolean regla3145(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String javaRefFuncionLlamada = "CalculosB";
		String nombreFuncionPrincipal = "preparaIndiceTit10Dat2";
		String funcionParam = "BJJ3";
		if(1==1){
		_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1",new Object[]{javaRefFuncionLlamada,nombreFuncionPrincipal,funcionParam})).booleanValue();
		}
		return _valorRetorno;
	}

	public boolean regla4000(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="RCDDLG";
		String _valorAsignar = null;
		// RCDDLG is cleared with an empty string, not 0.0. This happens for every CLDDLG other
		// than "1" or "2", empty included.
		if(sesion.getOperaciones().obtenerPartidaString("CLDDLG").equals("1") ||sesion.getOperaciones().obtenerPartidaString("CLDDLG").equals("2")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(true)});
}else{
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(false)});
_valorAsignar = "";
}
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("RCDDLG",_valorAsignar);
		return _valorRetorno;
	}

	public boolean regla4005(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
	String _codigoError = "100R009";
	String _tipoParam = "E";
	String _campoErrorP3 = "PCDDLG";
if((((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDDLG")), Double.valueOf(0.0), "L")).booleanValue() || ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDDLG")), Double.valueOf(100.0), "G")).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4010(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _valor = sesion.getOperaciones().obtenerPartidaString("RCDLG");
       String _claveConfirmar = "100R209";
       String _campoConfirmar = "RCDLG";
       // The confirmation runs only for key "1" with a non-empty reference that esCorrRefCat
       // rejects. An empty reference is never passed to esCorrRefCat.
       if((sesion.getOperaciones().obtenerPartidaString("CLDLG").equals("1") && !sesion.getOperaciones().obtenerPartidaString("RCDLG").equals("") && !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"esCorrRefCat",new Object[]{_valor})).booleanValue())){
       return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmarRCAT",new Object[]{_claveConfirmar,_campoConfirmar})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4015(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _valor = sesion.getOperaciones().obtenerPartidaString("RCDDLG");
       String _claveConfirmar = "100R209";
       String _campoConfirmar = "RCDDLG";
       // This applies the same three conditions as regla4010 to CLDDLG and RCDDLG.
       if((sesion.getOperaciones().obtenerPartidaString("CLDDLG").equals("1") && !sesion.getOperaciones().obtenerPartidaString("RCDDLG").equals("") && !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"esCorrRefCat",new Object[]{_valor})).booleanValue())){
       return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmarRCAT",new Object[]{_claveConfirmar,_campoConfirmar})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4020(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
	String _codigoError = "100R009";
	String _tipoParam = "E";
	String _campoErrorP3 = "USUFDDLG";
if((((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFDDLG")), Double.valueOf(0.0), "L")).booleanValue() || ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFDDLG")), Double.valueOf(100.0), "G")).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4025(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _codigoError = "100R542";
	String _tipoParam = "E";
	String _campoErrorP3 = "USUFDDLG";
// The two values are summed before the comparison with 100.0. For example, USUFDDLG 60 and PCDDLG
// 50 give 110. The error 100R542 is reported on USUFDDLG even though PCDDLG takes part. Both
// fields must parse as numbers.
if((((Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFDDLG")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDDLG"))), Double.valueOf(100.0), "G", 2)).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4030(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _claveAvisar = "CLDLG";
		String _campoAvisar = "RCDLG";
		String _claveConfirmar = "100P122";
		// The second argument to confirmar is the key field CLDLG, not RCDLG.
		if(((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"avisarCambioClave",new Object[]{_claveAvisar,_campoAvisar})).booleanValue() )
		return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar",new Object[]{_claveConfirmar,_claveAvisar})).booleanValue();
		return _valorRetorno;
	}

	public boolean regla4035(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _claveAvisar = "CLDDLG";
		String _campoAvisar = "RCDDLG";
		String _claveConfirmar = "100P122";
		if(((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"avisarCambioClave",new Object[]{_claveAvisar,_campoAvisar})).booleanValue() )
		return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar",new Object[]{_claveConfirmar,_claveAvisar})).booleanValue();
		return _valorRetorno;
	}

	public boolean regla4040(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="RCDLG";
		String _valorAsignar = null;
		// This is the same rule as regla4000, applied to CLDLG and RCDLG.
		if(sesion.getOperaciones().obtenerPartidaString("CLDLG").equals("1") ||sesion.getOperaciones().obtenerPartidaString("CLDLG").equals("2")){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(true)});
}else{
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(false)});
_valorAsignar = "";
}
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("RCDLG",_valorAsignar);
		return _valorRetorno;
	}

	public boolean regla4045(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
	String _codigoError = "100R009";
	String _tipoParam = "E";
	String _campoErrorP3 = "PCDLG";
if((((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDLG")), Double.valueOf(0.0), "L")).booleanValue() || ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDLG")), Double.valueOf(100.0), "G")).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4050(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
	String _codigoError = "100R009";
	String _tipoParam = "E";
	String _campoErrorP3 = "USUFCDLG";
if((((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFCDLG")), Double.valueOf(0.0), "L")).booleanValue() || ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFCDLG")), Double.valueOf(100.0), "G")).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4055(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _codigoError = "100R542";
	String _tipoParam = "E";
	String _campoErrorP3 = "USUFCDLG";
// This has the same sum-then-compare shape as regla4025, here with USUFCDLG and PCDLG.
if((((Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("USUFCDLG")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PCDLG"))), Double.valueOf(100.0), "G", 2)).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4060(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _valorAsignar = null;
String _codigoError = "100P122";
	String _tipoParam = "E";
	String _campoErrorP3 = "";
// Only CLDLG "3" or "4" with a non-empty RCDLG reaches this branch. Otherwise nothing is written
// and the rule returns true.
if((sesion.getOperaciones().obtenerPartidaString("CLDLG").equals("3") ||sesion.getOperaciones().obtenerPartidaString("CLDLG").equals("4")) && !sesion.getOperaciones().obtenerPartidaString("RCDLG").equals("")){
// The result of the error call is dropped. RCDLG is still cleared, and the method returns the
// result of that write, not the error's.
Boolean.valueOf(((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue());
String _valor = "";
_valorAsignar = _valor;
}
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("RCDLG",_valorAsignar);
		return _valorRetorno;
	}

	public boolean regla4065(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _estNewViejo="V01VC;C_RIIDLG";
// USODLG "2", "3" or "5" calls setst true. regla4095 handles "1", "4", "6" and empty. Any other
// value runs neither branch.
if((sesion.getOperaciones().obtenerPartidaString("USODLG").equals("2") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("3") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("5"))){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(true)});
}
		return _valorRetorno;
	}

	public boolean regla4070(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _claveAvisar = "V02TIP";
		String _claveConfirmar = "100P201";
		String _campoAvisar = "USODLG";
		// avisarCambioUSO receives only the key V02TIP. USODLG is the field named in the 100P201
		// confirmation.
		if(((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"avisarCambioUSO",new Object[]{_claveAvisar})).booleanValue() )
		return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar",new Object[]{_claveConfirmar,_campoAvisar})).booleanValue();
		return _valorRetorno;
	}

	public boolean regla4075(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String _claveAvisar = "RII";
		String _claveConfirmar = "100P202";
		String _campoAvisar = "USODLG";
		// This mirrors regla4070 with key RII and confirmation 100P202.
		if(((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"avisarCambioUSO",new Object[]{_claveAvisar})).booleanValue() )
		return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"confirmar",new Object[]{_claveConfirmar,_campoAvisar})).booleanValue();
		return _valorRetorno;
	}

	public boolean regla4080(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
	String _codigoError = "100R266";
	String _tipoParam = "E";
	String _campoErrorP3 = "V01D";
// Integer.valueOf accepts only a whole number. A value such as "12.5", or an empty string, throws
// NumberFormatException before the comparison with 365.0.
if((((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("V01D")), Double.valueOf(365.0), "G")).booleanValue())){
return ((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{_codigoError,_tipoParam,_campoErrorP3})).booleanValue();
}
		return _valorRetorno;
	}

	public boolean regla4085(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String javaRefFuncionLlamada = "CalculosC";
		String nombreFuncionPrincipal = "calcularCRII";
		String funcionParam = "false";
		if(1==1){
		_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1",new Object[]{javaRefFuncionLlamada,nombreFuncionPrincipal,funcionParam})).booleanValue();
		}
		return _valorRetorno;
	}

	public boolean regla4090(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="C_IICDLG";
if((sesion.getOperaciones().obtenerPartidaString("USODLG").equals("1") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("3"))){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(true)});
}
		return _valorRetorno;
	}

	public boolean regla4095(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		Double _valorAsignar = null;
String _estNewViejo="V01VC;C_RIIDLG";
// An empty USODLG is grouped with "1", "4" and "6". The zero is chosen before setst is called but
// written only after it.
if((sesion.getOperaciones().obtenerPartidaString("USODLG").equals("1") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("4") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("6") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals(""))){
_valorAsignar = new Double("0.0");
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(false)});
}
if(_valorAsignar!=null){
String _listaCamposAsignar = "V01VC;C_RIIDLG" ;
String[] _camposAsignar = _listaCamposAsignar.split(";");
for(int _i=0;_i<_camposAsignar.length;_i++){
// This is the same stop-at-first-failure loop as in regla3130. A false from writing V01VC leaves
// C_RIIDLG unwritten.
_valorRetorno = _valorRetorno && sesion.getOperaciones().establecerPartida(_camposAsignar[_i],_valorAsignar);
if(!_valorRetorno){
return _valorRetorno;
}
}
}
		return _valorRetorno;
	}

	public boolean regla4100(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
boolean _evalCondicion = false;
// This uses the same USODLG values as regla4095, so borrarRII runs whenever that rule zeroes V01VC
// and C_RIIDLG. Its return value is ignored.
_evalCondicion = (sesion.getOperaciones().obtenerPartidaString("USODLG").equals("1") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("4") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("6") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals(""));
if(_evalCondicion){
sesion.getGestionReglas().ejecutarFuncion(sesion,"borrarRII",new Object[]{});
}
		return _valorRetorno;
	}

	public boolean regla4105(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		Double _valorAsignar = null;
String _estNewViejo="C_IICDLG";
// Together with regla4090 ("1" and "3"), this covers "1" to "6" and empty.
if((sesion.getOperaciones().obtenerPartidaString("USODLG").equals("2") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("4") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("5") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("6") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals(""))){
_valorAsignar = new Double("0.0");
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{_estNewViejo,new Boolean(false)});
}
if(_valorAsignar!=null)
_valorRetorno = sesion.getOperaciones().establecerPartida("C_IICDLG",_valorAsignar);
		return _valorRetorno;
	}

	public boolean regla4110(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
boolean _evalCondicion = false;
// This uses the same USODLG values as regla4105. The result of borrarRNR is ignored.
_evalCondicion = (sesion.getOperaciones().obtenerPartidaString("USODLG").equals("2") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("4") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("5") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals("6") ||sesion.getOperaciones().obtenerPartidaString("USODLG").equals(""));
if(_evalCondicion){
sesion.getGestionReglas().ejecutarFuncion(sesion,"borrarRNR",new Object[]{});
}
		return _valorRetorno;
	}

	public boolean regla4115(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
		String javaRefFuncionLlamada = "CalculosC";
		String nombreFuncionPrincipal = "calcularCIIC";
		String funcionParam = "false";
		if((sesion.getOperaciones().obtenerPartidaString("USO").equals("1") ||sesion.getOperaciones().obtenerPartidaString("USO").equals("3") ||sesion.getOperaciones().obtenerPartidaString("USO").equals("5"))){
		_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1",new Object[]{javaRefFuncionLlamada,nombreFuncionPrincipal,funcionParam})).booleanValue();
		}else{
_valorRetorno = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion,"calculoRenta1",new Object[]{javaRefFuncionLlamada,nombreFuncionPrincipal,funcionParam})).booleanValue();
		}
		return _valorRetorno;
	}

	public boolean regla4120(ISesion sesion) throws ExceptionMotor{
		boolean _valorRetorno=true;
String _estNewViejo="V02II;V02IN;V02OG;V02RIR;PORCF;V02GEA";
// Only V02TIP "1", "2" or "3" triggers setst. Other values leave these six fields untouched.
if((sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("1") ||sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("2") ||sesion.getOperaciones().obtenerPartidaString("V02TIP").equals("3"))){
sesion.getGestionReglas().ejecutarFuncion(sesion,"setst", new Object[]{_estNewViejo,new Boolean(true)});
}
		return _valorRetorno;
	}

}
