/*
 * Serializable holder that pairs a NIF string with seventeen double amounts, each read and written
 * through its own plain getter and setter. The fields have package access, so classes in
 * es.selbezo.pare.comunDF can also read or assign them directly without the accessors. Nothing is
 * computed or checked here: whatever is set is returned as is, with no rounding or validation.
 */
package es.selbezo.pare.comunDF;

import java.io.Serializable;

/**
 *<p>Esta clase será el objeto que 
 * se guardará en los atributos de rentas del IRP. Estará formado por un
 * nif y ciertos datos calculados en los GAC, que no deberían aparecer 
 * en el formulario.
 * 
 *
 */
public class ObjetoAtRentasDF implements Serializable {

	/**
	 * A fixed serialVersionUID keeps stored or transmitted instances readable after recompiling,
	 * as long as the field set stays compatible.
	 */
	private static final long serialVersionUID = -6982436658898214541L;
	
	 /**
	  * Stays null until setsNIF is called; the getter returns it unchanged.
	  */
	 String sNIF;
	 /**
	  * Every amount starts at 0.00, so an amount that was never set reads back as zero rather than
	  * as a missing value.
	  */
	 double  dPorc = 0.00, dOrbo=0.00, dDivex=0.00, df1pf=0.00, 
	 			  df1pn=0.00, df1eb=0.00, df1ea=0.00, dImp1=0.00, 
	 			  dImp2=0.00, df1em=0.00, df1empf=0.00, df1en=0.00, 
	 			  df1enpf=0.00, df1ekt= 0.00, df1el= 0.00, df1ek= 0.00;
	 /**
	  * Declared on its own line but starts at 0.00 like the other amounts.
	  */
	 double dRetea = 0.00;
	 /**
	  * Each getter and setter pair reads or overwrites one field directly, with no side effects on
	  * the other fields.
	  */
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

	public double getdOrbo() {
		return dOrbo;
	}

	public void setdOrbo(double dOrbo) {
		this.dOrbo = dOrbo;
	}

	public double getdDivex() {
		return dDivex;
	}

	public void setdDivex(double dDivex) {
		this.dDivex = dDivex;
	}

	public double getDf1pf() {
		return df1pf;
	}

	public void setDf1pf(double df1pf) {
		this.df1pf = df1pf;
	}

	public double getDf1pn() {
		return df1pn;
	}

	public void setDf1pn(double df1pn) {
		this.df1pn = df1pn;
	}

	public double getDf1eb() {
		return df1eb;
	}

	public void setDf1eb(double df1eb) {
		this.df1eb = df1eb;
	}

	public double getDf1ea() {
		return df1ea;
	}

	public void setDf1ea(double df1ea) {
		this.df1ea = df1ea;
	}

	public double getdImp1() {
		return dImp1;
	}

	public void setdImp1(double dImp1) {
		this.dImp1 = dImp1;
	}

	public double getdImp2() {
		return dImp2;
	}

	public void setdImp2(double dImp2) {
		this.dImp2 = dImp2;
	}

	public double getDf1em() {
		return df1em;
	}

	public void setDf1em(double df1em) {
		this.df1em = df1em;
	}

	public double getDf1empf() {
		return df1empf;
	}

	public void setDf1empf(double df1empf) {
		this.df1empf = df1empf;
	}

	public double getDf1en() {
		return df1en;
	}

	public void setDf1en(double df1en) {
		this.df1en = df1en;
	}

	public double getDf1enpf() {
		return df1enpf;
	}

	public void setDf1enpf(double df1enpf) {
		this.df1enpf = df1enpf;
	}

	public double getDf1ekt() {
		return df1ekt;
	}

	public void setDf1ekt(double df1ekt) {
		this.df1ekt = df1ekt;
	}

	public double getDf1el() {
		return df1el;
	}

	public void setDf1el(double df1el) {
		this.df1el = df1el;
	}

	public double getDf1ek() {
		return df1ek;
	}

	public void setDf1ek(double df1ek) {
		this.df1ek = df1ek;
	}

	public double getdRetea() {
		return dRetea;
	}

	public void setdRetea(double dRetea) {
		this.dRetea = dRetea;
	}
	
}
