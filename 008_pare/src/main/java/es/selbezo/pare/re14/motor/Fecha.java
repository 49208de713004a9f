package es.selbezo.pare.re14.motor;

/**
 * Su objeto es almacenar una fecha un dia, un mes y un anno
 */
class Fecha {

	/**
	 * Indica el día
	 */
	private int mDia;

	/**
	 * Indica el mes
	 */
	private int mMes;

	/**
	 * Indica el año
	 */
	private int mAnno;

	/**
	 * Indica si la fecha es correcta
	 */
	private boolean mValida = false;

	/**
	 * Devuelve el día
	 * 
	 * @return el día
	 */
	public int dia() {
		return mDia;
	}

	/**
	 * Devuelve el mes
	 * 
	 * @return el mes
	 */
	public int mes() {
		return mMes;
	}

	/**
	 * Devuelve el año
	 * 
	 * @return el año
	 */
	public int anno() {
		return mAnno;
	}

	/**
	 * Devuelve si la fecha es correcta
	 * 
	 * @return true si la fecha es correcta
	 */
	public boolean valida() {
		return mValida;
	}

	/**
	 * Constructor
	 * 
	 * @param pDia
	 *            el día de la fecha
	 * @param pMes
	 *            el mes
	 * @param pAnno
	 *            el año
	 * @param pValida
	 *            indica si la fecha es correcta
	 */
	public Fecha(int pDia, int pMes, int pAnno, boolean pValida) {
		mDia = pDia;
		mMes = pMes;
		mAnno = pAnno;
		mValida = pValida;
	}
}
