/*
 * Holds a day, month and year with a validity flag, all fixed at construction. Nothing here checks
 * the numbers, so valida reports only what the creator passed in.
 */
package es.selbezo.pare.re13.motor;

class Fecha {

/*****************************************************************
 * Propiedades/atributos de la clase
 *****************************************************************/

    private int mDia, mMes, mAnno;
    /**
     * Defaults to false, but the only constructor always overwrites it.
     */
    private boolean mValida = false;

/*****************************************************************
 * Geters
 *****************************************************************/

    public int dia() { return mDia; }
    /**
     * The month is returned exactly as stored; no 0-based or 1-based convention is applied here.
     */
    public int mes() { return mMes; }
    public int anno() { return mAnno; }
    public boolean valida() { return mValida; }

/******************************************************************
 * Constructores
 * Construye una Fecha.
 ******************************************************************/
    public Fecha (int dia, int mes, int anno, boolean valida) {
        mDia = dia;
        mMes = mes;
        mAnno = anno;
        mValida = valida;
    }

}
/*****************************************************************
* Fin de la clase Fecha
*****************************************************************/
