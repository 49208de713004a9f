/*
 * Holds a day, month and year together with a validity flag that the caller passes to the
 * constructor. Nothing here checks the date, so valida() only returns that flag.
 */
package es.selbezo.pare.re11.motor;

/*
 * Clase auxiliar para comprobar fechas de nacimiento
 *
 */

class Fecha {
    private int mDia;
    private int mMes;
    private int mAnno;
    private boolean mValida = false;
    
    public int dia() {
        return mDia;
    }
    
    public int mes() {
        return mMes;
    }
    
    public int anno() {
        return mAnno;
    }
    
    public boolean valida() {
        return mValida;
    }
    
    public Fecha(int dia,int mes,int anno,boolean valida) {
        mDia = dia;
        mMes = mes;
        mAnno = anno;
        mValida = valida;
    }
}
