/*
 * Declares yes-or-no checks on single characters and strings: numeric, alphabetic, alphanumeric,
 * signed numeric, European phone and leading or repeated blanks, several with an AEAT variant. No
 * method declares checked exceptions.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

public interface IValidaciones {

	/**
	 * Several checks come in a char form and a String form; the interface leaves their relation to
	 * each implementation.
	 */
	public boolean esNumerica(final char valor);

	public boolean esAlfabetico(char valor);

	public boolean esAlfabeticoAEAT(char valor);

	public boolean cadenaEmpiezaPorBlancosOVariosBlancosSeguidos(String cadenaComprobar);

	public boolean esNumerica(String cadena);

	public boolean esAlfabetico(String cadena);

	public boolean esAlfabeticoAEAT(String cadena);

	public boolean esTelefonoEuropeo(String cadena);

	public boolean esAlfanumericaAEAT(String cadena);

	public boolean esAlfanumericaAEAT(char valor);

	public boolean esNumericaAEAT(String valor);

	public boolean esnumericaConSignoAEAT(String cadena);

	public boolean esLetraONumeroAEAT(char caracter);
}
