package es.selbezo.pare.cc14;

/**<h1>Fecha</h1>
 * <b>Fecha</b> es una
 * <code>class</code> que guarda el día, el mes, el año de una fecha y si es válida.
 */
class Fecha{


	private int mDia;

	private int mMes;

	private int mAnno;

	/**
	 * Validity is a flag passed in by the caller; the class never checks day, month or year.
	 */
	private boolean mValida = false;


	public int dia(){
		return mDia;
	}

	/**
	 * Devuelve el mes de la fecha
	 * 
	 * @return mes de la fecha
	 */
	public int mes(){
		return mMes;
	}

	/**
	 * Devuelve el anno de la fecha
	 * 
	 * @return año de la fecha
	 */
	public int anno(){
		return mAnno;
	}
	
	/**
	 * Indica si es válida o no
	 * 
	 * @return True si es válida o False si es inválida
	 */
	public boolean valida(){
		return mValida;
	}

	
	/**
	 * Values are stored as given, with no range checks.
	 */
	public Fecha(int dia, int mes, int anno, boolean validez){
		mDia=dia;
		mMes=mes;
		mAnno=anno;
		mValida = validez;
	}
	
}
