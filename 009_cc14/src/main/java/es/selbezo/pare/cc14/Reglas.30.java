package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNNN method reads partidas from the session as strings and returns a boolean. Numeric
 * comparisons go through this object's getOperaciones(), while partida reads, writes and named
 * functions go through the session.
 */
public class Reglas implements IReglas, IAop, Serializable {

    public boolean regla35999(ISesion sesion) throws ExceptionMotor {
        // Boolean.valueOf is true only for "true" in any letter case. Any other text, or null,
        // skips erroresOverflow and the rule passes.
        if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB"))) {
            return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "erroresOverflow", new Object[] {});
        }
        else {
            return true;
        }
    }
    
    public boolean regla41000(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM1A1";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Double.valueOf throws NumberFormatException for an empty or non-numeric partida and
        // NullPointerException for null. Neither is an ExceptionMotor, so the caller gets an
        // unchecked exception instead of a false result.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("MENORA1")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            // NUM1A1 is forced to 0 only in this branch. In the other branch the stored value is
            // left as it is.
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            // A false from establecerPartida becomes the rule's result. When nothing is written,
            // the rule returns true.
            ret = sesion.getOperaciones().establecerPartida("NUM1A1", valorResultado);
        }

        return ret;
    }


    public boolean regla41005(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM2A1";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000: HIJOSA1 decides, and NUM2A1 is set to 0 only when the "="
        // check against 0.0 holds.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSA1")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NUM2A1", valorResultado);
        }

        return ret;
    }


    public boolean regla41010(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM1A7";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000, with C02A7 deciding NUM1A7.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("C02A7")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NUM1A7", valorResultado);
        }

        return ret;
    }


    public boolean regla41015(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codError = "100R202";
        String tipoError = "E";
        String textoParametro = "";
        // HIJOSCJA1 and HIJOSA1 face the same bounds, "G" against 0.0 and "L" against 2.0. HIJOSA1
        // is read and parsed only when the HIJOSCJA1 clause is false, so a non-numeric HIJOSA1
        // throws only in that case.
        if ((((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSCJA1")), Double.valueOf(0.0), "G")) && ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSCJA1")), Double.valueOf(2.0), "L"))) || (((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSA1")), Double.valueOf(0.0), "G")) && ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOSA1")), Double.valueOf(2.0), "L")))) {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codError, tipoError, textoParametro });
        }
        else {
            valorResultado = true;
        }
        // Unboxing throws NullPointerException if the "error" function returns null, and the cast
        // throws ClassCastException if it returns something other than a Boolean.
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla41020(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codError = "WIN101";
        String tipoError = "E";
        String textoParametro = "";
        String vNIFA4 = sesion.getOperaciones().obtenerPartidaString("VNIFA4");
        // ajustaNIF runs before the emptiness test, so it is called even when VNIFA4 is empty.
        String NIF = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { vNIFA4 });
        // Reports WIN101 only when VNIFA4 holds text and either the adjusted NIF fails the "H"
        // check against 1.0 or esNIFBueno rejects the raw value. An empty VNIFA4 always passes.
        // The emptiness test and esNIFBueno see the raw partida, while dameTipoNif sees the
        // ajustaNIF result. Because of short-circuiting, esNIFBueno runs only when the type check
        // passes.
        if (!((!sesion.getOperaciones().obtenerPartidaString("VNIFA4").equals("")) && ((!((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { NIF }), Double.valueOf(1.0), "H"))) || (!((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { vNIFA4 })))))) {
            valorResultado = true;
        }
        else {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codError, tipoError, textoParametro });
        }
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla41025(ISesion sesion) throws ExceptionMotor {
        String valorResultado = null;
        String vNIFA4 = sesion.getOperaciones().obtenerPartidaString("VNIFA4");
        // An empty VNIFA4 is left untouched and the rule passes. Otherwise the partida is replaced
        // by its ajustaNIF form. equals("") throws NullPointerException if obtenerPartidaString
        // returns null.
        if (!(sesion.getOperaciones().obtenerPartidaString("VNIFA4").equals(""))) {
            valorResultado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { vNIFA4 });
        } 
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("VNIFA4", valorResultado);
        }

        return ret;
    }



    public boolean regla41030(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNONIFA4";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Pairs with regla41035. VNONIFA4's setst flag is false when VNIFA4 has text, and
        // regla41035 sets VNIFA4's flag the same way from VNONIFA4. Both rules return true
        // whatever setst returns.
        if (!(sesion.getOperaciones().obtenerPartidaString("VNIFA4").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla41035(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNIFA4";
        Boolean argFalso = false;
        Boolean argCierto = true;
        if (!(sesion.getOperaciones().obtenerPartidaString("VNONIFA4").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla41040(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String claseCalculo = "CalculosAnxBP1";
        String metodoCalculo = "andaluciaA9";
        String verificacion = "false";
        // ASCA9 is written on both branches, with either the calculoRenta1 result or 0. The
        // verification flag is passed as the string "false", not as a Boolean.
        if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("REQA9"))) {
            // calculoRenta1 must return a String holding a whole decimal number. For example,
            // "12.5" makes Integer.valueOf throw NumberFormatException.
            valorResultado = Integer.valueOf((String) sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta1", new Object[] { claseCalculo, metodoCalculo, verificacion }));
        }
        else {
            valorResultado = 0;
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("ASCA9", valorResultado);
        }

        return ret;
    }



    public boolean regla41045(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codigoMensaje = "100P275";
        String textoParametro = "";
        // Asks for confirmation only when IMPA12 passes the "G" check against 2000.0. The rule
        // then returns the answer from confirmar.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPA12")), Double.valueOf(2000.0), "G")) {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[] { codigoMensaje, textoParametro });
        }
        else {
            valorResultado = true;
        }
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla41050(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String partidaResultado = "NCONA3";
        Boolean argCierto = true;
        Boolean argFalso = false;
        // The flags are reversed compared with the NUM rules: argCierto goes with the "G" branch.
        // NCONA3 is written, as false, only in the other branch.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMPA3")), Double.valueOf(0.0), "G")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = false; 
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NCONA3", valorResultado);
        }

        return ret;
    }


    public boolean regla42000(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM1AR1";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000, with CO2AR1 deciding NUM1AR1.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CO2AR1")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NUM1AR1", valorResultado);
        }

        return ret;
    }


    public boolean regla42005(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "CONVAR2";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000, with CO2AR2 deciding CONVAR2.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CO2AR2")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("CONVAR2", valorResultado);
        }

        return ret;
    }


    public boolean regla42010(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM1AR3";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000, with CO2AR3 deciding NUM1AR3.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CO2AR3")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NUM1AR3", valorResultado);
        }

        return ret;
    }


    public boolean regla42020(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codError = "WIN101";
        String tipoError = "E";
        String textoParametro = "";
        String vNIFAR10 = sesion.getOperaciones().obtenerPartidaString("VNIFAR10");
        String NIF = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { vNIFAR10 });
        // Same check as regla41020, applied to VNIFAR10: raw value for emptiness and esNIFBueno,
        // adjusted value for dameTipoNif.
        if (!((!sesion.getOperaciones().obtenerPartidaString("VNIFAR10").equals("")) && ((!((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { NIF }), Double.valueOf(1.0), "H"))) || (!((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { vNIFAR10 })))))) {
            valorResultado = true;
        }
        else {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codError, tipoError, textoParametro });
        }
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla42025(ISesion sesion) throws ExceptionMotor {
        String valorResultado = null;
        String vNIFAR10 = sesion.getOperaciones().obtenerPartidaString("VNIFAR10");
        // Same normalisation as regla41025, applied to VNIFAR10.
        if (!(sesion.getOperaciones().obtenerPartidaString("VNIFAR10").equals(""))) {
            valorResultado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { vNIFAR10 });
        } 
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("VNIFAR10", valorResultado);
        }

        return ret;
    }


    public boolean regla42030(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNONIFAR10";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Pairs with regla42035 in the same way as regla41030 and regla41035.
        if (!(sesion.getOperaciones().obtenerPartidaString("VNIFAR10").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla42035(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNIFAR10";
        Boolean argFalso = false;
        Boolean argCierto = true;
        if (!(sesion.getOperaciones().obtenerPartidaString("VNONIFAR10").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla42040(ISesion sesion) throws ExceptionMotor {
        // Both partida names travel in one semicolon-separated string, and setst receives it as a
        // single argument.
        String partidaResultado = "COM1AR14;COM2AR14";
        Boolean argCierto = true;
        Boolean argFalso = false;
        // INDV must not be "true", and a null or any other text counts as not true. CASADO must be
        // "true" in any letter case.
        if (!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")) && Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });        
        }

        return true;
    }


    public boolean regla42050(ISesion sesion) throws ExceptionMotor {
        String valorResultado = null;
        // The partida name returned here is handed unchanged to preCalcAR14.
        valorResultado = sesion.getGestionReglas().partidaQueHizoSaltarRegla(42050);
        boolean ret = true;
        if (ret) {
            // The value returned by preCalcAR14 is not consulted. This rule returns true whenever
            // no exception is thrown.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcAR14", new Object[] { valorResultado });
            return ret;
        }
        else {
            return true;
        }
    }


    public boolean regla43000(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "NUM1PA1";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Same shape as regla41000, with C02PA1 deciding NUM1PA1.
        if ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("C02PA1")), Double.valueOf(0.0), "=")) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
            valorResultado = 0; 
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NUM1PA1", valorResultado);
        }

        return ret;
    }


    public boolean regla43005(ISesion sesion) throws ExceptionMotor {
        Integer valorResultado = null;
        String partidaResultado = "PORPA4";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Any DECPA4 value other than "true", including null, sets PORPA4 to 0 together with setst
        // false.
        if (!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DECPA4"))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso }); 
            valorResultado = 0; 
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado , argCierto });
        }
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("PORPA4", valorResultado);
        }

        return ret;
    }


    public boolean regla43030(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codError = "WIN101";
        String tipoError = "E";
        String textoParametro = "";
        String NIF1PA5 = sesion.getOperaciones().obtenerPartidaString("NIF1PA5");
        String NIF = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { NIF1PA5 });
        // Same check as regla41020, applied to NIF1PA5.
        if (!((!sesion.getOperaciones().obtenerPartidaString("NIF1PA5").equals("")) && ((!((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { NIF }), Double.valueOf(1.0), "H"))) || (!((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { NIF1PA5 })))))) {
            valorResultado = true;
        }
        else {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codError, tipoError, textoParametro });
        }
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla43035(ISesion sesion) throws ExceptionMotor {
        Boolean valorResultado = null;
        String codError = "WIN101";
        String tipoError = "E";
        String textoParametro = "";
        String NIF2PA5 = sesion.getOperaciones().obtenerPartidaString("NIF2PA5");
        String NIF = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { NIF2PA5 });
        // Same check as regla41020, applied to NIF2PA5.
        if (!((!sesion.getOperaciones().obtenerPartidaString("NIF2PA5").equals("")) && ((!((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] { NIF }), Double.valueOf(1.0), "H"))) || (!((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] { NIF2PA5 })))))) {
            valorResultado = true;
        }
        else {
            valorResultado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { codError, tipoError, textoParametro });
        }
        boolean ret = valorResultado;

        return ret;
    }


    public boolean regla43040(ISesion sesion) throws ExceptionMotor {
        String valorResultado = null;
        String NIF1PA5 = sesion.getOperaciones().obtenerPartidaString("NIF1PA5");
        // Same normalisation as regla41025, applied to NIF1PA5.
        if (!(sesion.getOperaciones().obtenerPartidaString("NIF1PA5").equals(""))) {
            valorResultado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { NIF1PA5 });
        } 
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NIF1PA5", valorResultado);
        }

        return ret;
    }


    public boolean regla43045(ISesion sesion) throws ExceptionMotor {
        String valorResultado = null;
        String NIF2PA5 = sesion.getOperaciones().obtenerPartidaString("NIF2PA5");
        // Same normalisation as regla41025, applied to NIF2PA5.
        if (!(sesion.getOperaciones().obtenerPartidaString("NIF2PA5").equals(""))) {
            valorResultado = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { NIF2PA5 });
        } 
        boolean ret = true;
        if (valorResultado != null) {
            ret = sesion.getOperaciones().establecerPartida("NIF2PA5", valorResultado);
        }

        return ret;
    }


    public boolean regla43046(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNONIF1PA5";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Pairs with regla43047 for NIF1PA5 and VNONIF1PA5.
        if (!(sesion.getOperaciones().obtenerPartidaString("NIF1PA5").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla43047(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "NIF1PA5";
        Boolean argFalso = false;
        Boolean argCierto = true;
        if (!(sesion.getOperaciones().obtenerPartidaString("VNONIF1PA5").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla43048(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "VNONIF2PA5";
        Boolean argFalso = false;
        Boolean argCierto = true;
        // Pairs with regla43049 for NIF2PA5 and VNONIF2PA5.
        if (!(sesion.getOperaciones().obtenerPartidaString("NIF2PA5").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


    public boolean regla43049(ISesion sesion) throws ExceptionMotor {
        String partidaResultado = "NIF2PA5";
        Boolean argFalso = false;
        Boolean argCierto = true;
        if (!(sesion.getOperaciones().obtenerPartidaString("VNONIF2PA5").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argFalso });
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] { partidaResultado, argCierto });        
        }

        return true;
    }


}
