/*
 * Works out today's position in a fixed campaign window and builds a payment reference that ends
 * in a check digit. generaReferenciaECR joins configuration entries, Aplicacion's day and order
 * numbers, a digit for the current pointer and the formatted BLGGRAV amount. It then appends the
 * modulo7 digit and stores the result in NUMREFERENCIA.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.comunDF.FuncionesDF;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FuncionesECR {

	private static final int MILISEGUNDOSPORDIA = 86400000;
	public static Calendar FECHAINICIOCAMPANYAECR = new GregorianCalendar(2015, 4, 7);
	public static Calendar FECHAFINALCAMPANYAECR = new GregorianCalendar(2015, 5, 30);

	public static void main(String[] args) {
		indiceDiaCampanya();
	}

	public static long indiceDiaCampanya() {
		String cadenaFecha = dameFechaSistema();
		// Splits the ddMMyyyy text by position and makes the month zero-based. An empty string
		// from a formatting failure makes parseInt throw.
		Calendar fechaActual = new GregorianCalendar(Integer.parseInt(cadenaFecha.substring(4)),
				Integer.parseInt(cadenaFecha.substring(2, 4)) - 1, Integer.parseInt(cadenaFecha.substring(0, 2)));

		// Returns 0 before the window and 99 after it. Inside it, the result is whole days since
		// the start plus one, so the first day is 1.
		if (fechaActual.before(FECHAINICIOCAMPANYAECR)) {
			return 0;
		} else if (fechaActual.after(FECHAFINALCAMPANYAECR)) {
			return 99;
		} else {
			// Estamos dentro de los dias posibles
			return (1 + ((fechaActual.getTimeInMillis() - FECHAINICIOCAMPANYAECR.getTimeInMillis()) / MILISEGUNDOSPORDIA));
		}
	}

	public static String dameFechaSistema() {

		String fecha = "";
		try {
			Date fechaActual = new Date();
			// Formats the current time as ddMMyyyy in the default time zone. A failure is logged
			// and leaves an empty string.
			DateFormat dt = new SimpleDateFormat("ddMMyyyy");
			fecha = dt.format(fechaActual);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampaña", e);
		}
		return fecha;

	}

	/**
	 * Permite obtener la referencia del cobro ECR mediante obtención de las
	 * partidas definidas en su descriptor funcional que obtendrá los datos
	 * necesarios para formar la referencia, y la guarda en la partida
	 * NUMREFERENCIA.
	 * 
	 * @return El resultado de establecer la partida NUMREFERENCIA.
	 */
	public static boolean generaReferenciaECR() throws Exception {
		String numerReferencia = "";
		try {

			String referencia = "";
			String entidad = Aplicacion.getEcrCFG().dameEntrada("Entidad").trim();
			String sucursal = Aplicacion.getEcrCFG().dameEntrada("Sucursal").trim();
			String numInst = Aplicacion.getEcrCFG().dameEntrada("NumInst").trim();

			// The day is zero-padded to two digits and the order to four, so 7 becomes "07" and 42
			// becomes "0042".
			Integer idia = new Integer(Aplicacion.getDiaECR());
			String dia = String.format("%02d", idia.intValue());
			Integer iorden = new Integer(Aplicacion.getOrdenECR());
			String orden = String.format("%04d", iorden.intValue());

			// The pointer digit is 0 for Conjunta, 2 for Conyuge and 3 to 6 for Hijo1 to Hijo4.
			// Any other pointer keeps 1.
			String digiCo = "1";
			String Modelo = Aplicacion.getMotor().getCurrentPtr();
			if (Modelo.equalsIgnoreCase("Conjunta")) {
				digiCo = "0";
			} else if (Modelo.equalsIgnoreCase("Conyuge")) {
				digiCo = "2";
			} else if (Modelo.equalsIgnoreCase("Hijo1")) {
				digiCo = "3";
			} else if (Modelo.equalsIgnoreCase("Hijo2")) {
				digiCo = "4";
			} else if (Modelo.equalsIgnoreCase("Hijo3")) {
				digiCo = "5";
			} else if (Modelo.equalsIgnoreCase("Hijo4")) {
				digiCo = "6";
			}

			String importe = new String(formateaPartidaDouble(new String(Aplicacion.getMotor().obtenerPartidaString("BLGGRAV")))).replace(",",	"");
			// Only the last three characters of the formatted amount, with commas removed, enter
			// the reference.
			String Importe = importe.substring(importe.length() - 3, importe.length());

			// Formamos la parte numérica de la referencia
			referencia = entidad + sucursal + numInst + dia + orden + digiCo + Importe;

			// calculamos el módulo 7
			String modulo7 = Integer.toString(modulo7(referencia)).substring(0, 1);
			referencia = referencia + modulo7;
			numerReferencia = referencia;
		} catch (Exception e) {
			// Any failure is logged and leaves the reference empty, and that empty value is still
			// written to NUMREFERENCIA.
			AEATLogger.getLogger().fatal(e);
		}
		return Aplicacion.getMotor().establecerPartida("NUMREFERENCIA", numerReferencia);
	}

	public static int modulo7(String pNumero) {
		int punho = 0;
		int ponderador = 1;

		// Applies Horner's rule mod 7 over the digits and skips dots. For "123" the running value
		// goes 1, then 12%7=5, then 53%7=4, so the result is 7-4=3. Any other non-digit makes
		// parseInt throw.
		for (int ind = 0; ind < pNumero.length(); ind++) {
			if (!pNumero.substring(ind, ind + 1).equals(".")) {
				punho = (ponderador * punho + Integer.parseInt(pNumero.substring(ind, ind + 1))) % 7;
				ponderador = 10;
			}
		}
		return (punho != 0) ? (7 - punho) : 0;
	}

	public static String formateaPartidaDouble(String pImporteConDecimales) {
		String importe = pImporteConDecimales;

		// Pads a single decimal to two places and removes dots before formatting, so "12.5"
		// becomes "1250" before formateaNumeros. If FuncionesDF cannot be created, the input is
		// returned unchanged.
		int punho = importe.substring(importe.indexOf('.') + 1, importe.length()).length();
		if (punho < 2) {
			importe = importe + "0";
		}
		importe = importe.replaceAll("\\.", "");
		FuncionesDF lFuncionesDF;
		try {
			lFuncionesDF = new FuncionesDF();
		} catch (Exception e) {
			AEATLogger.getLogger().warn("FuncionesECR.formateaPartidaDouble", e);
			return pImporteConDecimales;
		}
		return lFuncionesDF.formateaNumeros(importe, 2);
	}

}
