package es.selbezo.pftw.mtrc.api.tipos;

public class TipoDatoBBDD {
	
	/**
	 * The database engines the motor can target.
	 */
	public enum TipoBBDD{
		/**
		 * Base de datos IBM
		 */
		DB2,
		/**
		 * Base de datos ORACLE
		 */
		ORACLE;
	}

}
