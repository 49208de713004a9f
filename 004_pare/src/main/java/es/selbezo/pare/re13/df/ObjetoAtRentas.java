/*
 * Plain holder for one record: an NIF string and eleven double amounts, set all at once by the
 * twelve-argument constructor or one by one through setters, and read back through matching
 * getters; nothing is validated or computed.
 */
package es.selbezo.pare.re13.df;

public class ObjetoAtRentas {
	
	/**
	 * Fields are package-private, so other classes in this package can read and write them without
	 * going through the accessors.
	 */
	String sNIF;
	double dPorc;
	double df1ea;
	double df1eb;
	double dOrbo;
	double df1ee;
	double df1ef;
	double df1ek;
	double df1el;
	double df1em;
	double df1en;
	double df1eo;
	
	/**
	 * Leaves sNIF null and every amount at 0.0.
	 */
	public ObjetoAtRentas() {
		
	}

	/**
	 * Every amount is a double taken in field order, so two swapped arguments still compile; keep
	 * call sites in exactly this order.
	 */
	public ObjetoAtRentas(String sNIF, double dPorc, double df1ea,
			double df1eb, double dOrbo, double df1ee, double df1ef,
			double df1ek, double df1el, double df1em, double df1en,
			double df1eo) {
		super();
		this.sNIF = sNIF;
		this.dPorc = dPorc;
		this.df1ea = df1ea;
		this.df1eb = df1eb;
		this.dOrbo = dOrbo;
		this.df1ee = df1ee;
		this.df1ef = df1ef;
		this.df1ek = df1ek;
		this.df1el = df1el;
		this.df1em = df1em;
		this.df1en = df1en;
		this.df1eo = df1eo;
	}

	public String getsNIF() {
		return sNIF;
	}

	public void setsNIF(String sNIF) {
		this.sNIF = sNIF;
	}

	public double getdPorc() {
		return dPorc;
	}

	public void setdPorc(double dPorc) {
		this.dPorc = dPorc;
	}

	public double getDf1ea() {
		return df1ea;
	}

	public void setDf1ea(double df1ea) {
		this.df1ea = df1ea;
	}

	public double getDf1eb() {
		return df1eb;
	}

	public void setDf1eb(double df1eb) {
		this.df1eb = df1eb;
	}

	/**
	 * The dOrbo accessors are named getDorbo and setDorbo, with a lowercase "orbo" unlike the
	 * field.
	 */
	public double getDorbo() {
		return dOrbo;
	}

	public void setDorbo(double dOrbo) {
		this.dOrbo = dOrbo;
	}

	public double getDf1ee() {
		return df1ee;
	}

	public void setDf1ee(double df1ee) {
		this.df1ee = df1ee;
	}

	public double getDf1ef() {
		return df1ef;
	}

	public void setDf1ef(double df1ef) {
		this.df1ef = df1ef;
	}

	public double getDf1ek() {
		return df1ek;
	}

	public void setDf1ek(double df1ek) {
		this.df1ek = df1ek;
	}

	public double getDf1el() {
		return df1el;
	}

	public void setDf1el(double df1el) {
		this.df1el = df1el;
	}

	public double getDf1em() {
		return df1em;
	}

	public void setDf1em(double df1em) {
		this.df1em = df1em;
	}

	public double getDf1en() {
		return df1en;
	}

	public void setDf1en(double df1en) {
		this.df1en = df1en;
	}

	public double getDf1eo() {
		return df1eo;
	}

	public void setDf1eo(double df1eo) {
		this.df1eo = df1eo;
	}
	
	
	

}
