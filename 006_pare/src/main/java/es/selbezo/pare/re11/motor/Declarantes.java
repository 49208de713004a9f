/*
 * A fixed set of declarant kinds, built as constant instances with private constructors, each
 * holding an internal code from 10 to 50, or 0 for Vacio. parseString turns a text name into one
 * of these instances. toString, getNombreUnico and getNombreUnicoIdiomas turn the code back into
 * either a fixed uppercase name or a text from the application resources. Because the constructors
 * are private, callers can compare these constants by reference.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Enumerado para nombrar fácilmente las posibles Declaraciones del usuario
 * Se suele utillizar al preguntar en que declaración está el motor.
 *
 */
public final class Declarantes {
    
    private static final int CTE1 = 10;
    private static final int CTE2 = 20;
    private static final int CTE3 = 30;
    private static final int CTE4 = 40;
    private static final int CTE5 = 50;
    /**
     * Internal code set at construction. Every switch below keys on it, and any code other than
     * 10, 20, 30, 40 or 50 falls to the error text.
     */
    private int dec;

    public static final Declarantes Declarante = new Declarantes(CTE1);
    public static final Declarantes Conyuge = new Declarantes(CTE2);
    public static final Declarantes Hijo1 = new Declarantes(CTE3);
    public static final Declarantes Hijo2 = new Declarantes(CTE4);
    public static final Declarantes UnidadFamiliar = new Declarantes(CTE5);
    public static final Declarantes Vacio = new Declarantes(0);


    private Declarantes() {
    }

    /**
     *
     * @param cte código interno del declarante
     */
    private Declarantes(int cte) {
        dec = cte;
    }

    /**
     *
     * @return código interno del declarante
     */
    public int toInt(){
        return dec;
    }

    /**
     * Returns the localized label for the code, read from the application resources. The family
     * unit uses key menu.unidadf, unlike getNombreUnicoIdiomas, which uses menu.conjunta. An
     * unknown code, such as Vacio's 0, gives "Error".
     */
    @Override
    public String toString(){
        String res;
        switch(dec){
            case CTE1:
                res = Aplicacion.getmResource().getString("menu.declarante");
                break;
            case CTE2:
                res = Aplicacion.getmResource().getString("menu.conyuge");
                break;
            case CTE3:
                res = Aplicacion.getmResource().getString("menu.hijo1");
                break;
            case CTE4:
                res = Aplicacion.getmResource().getString("menu.hijo2");
                break;
            case CTE5:
                res = Aplicacion.getmResource().getString("menu.unidadf");
                break;
            default:
                res = "Error";
                break;
        }
        return res;
    }

    /**
     * 
     * @param lado nombre del declarante
     * @return declarante correspondiente, o Vacio si no se reconoce
     */
    public static Declarantes parseString(String lado){
        // Matching ignores case. "Default" maps to Declarante, both Conyuge spellings map to
        // Conyuge, and "Unidad familiar" or "Conjunta" map to UnidadFamiliar; anything else yields
        // Vacio. A null argument throws NullPointerException.
        if (lado.equalsIgnoreCase("Declarante") || lado.equalsIgnoreCase("Default")) return Declarante;
        else if (lado.equalsIgnoreCase("Conyuge")) return Conyuge;
        else if (lado.equalsIgnoreCase("Cónyuge")) return Conyuge;
        else if (lado.equalsIgnoreCase("Hijo1")) return Hijo1;
        else if (lado.equalsIgnoreCase("Hijo2")) return Hijo2;
        else if (lado.equalsIgnoreCase("Unidad familiar") || lado.equalsIgnoreCase("Conjunta") ) return UnidadFamiliar;
        else return Vacio;
    }
    
    /**
     *
     * @return nombre único del declarante
     */
    public String getNombreUnico(){
        String res;
        // Returns language-independent names. The family unit comes back as CONJUNTA, and Vacio
        // gives ERROR.
        switch(dec){
            case CTE1:
                res = "DECLARANTE";
                break;
            case CTE2:
                res = "CONYUGE";
                break;
            case CTE3:
                res = "HIJO1";
                break;
            case CTE4:
                res = "HIJO2";
                break;
            case CTE5:
                res = "CONJUNTA";
                break;
            default:
                res = "ERROR";
                break;
        }
        return res;
    }

    /**
     *
     * @return nombre del declarante en el idioma de la aplicación
     */
    public String getNombreUnicoIdiomas(){
        String res;
        // Uses the same resource lookup as toString except for the family unit key. The
        // unknown-code text here is "ERROR" in uppercase.
        switch(dec){
            case CTE1:
                res = Aplicacion.getmResource().getString("menu.declarante");
                break;
            case CTE2:
                res = Aplicacion.getmResource().getString("menu.conyuge");
                break;
            case CTE3:
                res = Aplicacion.getmResource().getString("menu.hijo1");
                break;
            case CTE4:
                res = Aplicacion.getmResource().getString("menu.hijo2");
                break;
            case CTE5:
                res = Aplicacion.getmResource().getString("menu.conjunta");
                break;
            default:
                res = "ERROR";
                break;
        }
        return res;
    }
}
