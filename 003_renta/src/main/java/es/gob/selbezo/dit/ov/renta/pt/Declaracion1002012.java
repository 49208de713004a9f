/*
 * Declaration of model RENTA for exercise 2012, reading its fields at fixed offsets in pages "01",
 * "02" and "23". The constructor installs the partida table and reads resultado and importeNRC
 * from page "23", then derives TIA. That order matters, because setTIA and getLitTipoDe read
 * resultado. The literal methods build the summary text that the base getResultadoTxt joins,
 * including an HTML fragment for payment or refund details.
 */
package es.gob.selbezo.dit.ov.renta.pt;

import java.text.DecimalFormat;

public class Declaracion1002012 extends Declaracion {
	
	// { partida, página, posición, longitud, decimales }
	private static final int[][] PARTIDAS = { { 620, 11, 595, 13, 2 },
			{ 630, 12, 62, 13, 2 },
			{ 691, 13, 49, 13, 2 },
			{ 692, 13, 101, 13, 2 },
			{ 720, 13, 538, 13, 2 },
			{ 721, 13, 551, 13, 2 },
			{ 730, 13, 668, 13, 2 },
			{ 731, 13, 681, 13, 2 },
			{ 732, 13, 694, 13, 2 },
			{ 741, 14, 36, 13, 2 },
			{ 754, 14, 192, 13, 2 },
			{ 755, 14, 205, 13, 2 },
			{ 760, 14, 244, 13, 2 },
			{ 765, 14, 335, 13, 2 },
			{ 770, 23, 10, 13, 2 } };

	/**
	 * Formats amounts with two decimals in getLitResultado, using the default locale's separator.
	 */
	private DecimalFormat nf;
	
	public Declaracion1002012(String declaracion) {
		super(declaracion, 2012, Declaracion.RENTA);
		this.partidas = PARTIDAS;

		this.nf = new DecimalFormat ("0.00");
		
		// The amount at position 24 is preferred. A zero there, whether read as zero or missing,
		// falls back to position 10, and getLitResultado repeats the same rule.
		resultado = getDoubleValue("23", 24, 13, 2);
		if(resultado == 0){
			resultado = getDoubleValue("23", 10, 13, 2);
		}
		importeNRC = 0;
		// importeNRC is only read when the payment type at 23/52 is not "3" (domiciliación);
		// otherwise it stays 0.
		if (getLitDomi().length() == 0) {
				importeNRC = getDoubleValue("23", 39, 13, 2);
		}
		setTIA(null);
	}

	@Override
	public String getLitTipoPre() {
		// Any value other than "1", including a blank, shows "Conjunta", while isConjunta also
		// requires "2" and a spouse NIF.
		String value = getStringValue("02", 1067, 1);
		if (value != null) {
			return value.equals("1") ? "Individual" : "Conjunta";
		}
		return "";
	}

	@Override
	public String getLitTipoDe() {
		if (resultado>0) {
			return "a ingresar";
		} else if(resultado==0) {
			return "negativa";
		} else {
			return "a devolver";
		}
	}

	@Override
	public String getLitDomi() {
		String value = getStringValue("23", 52, 1);
		if (value != null) {
			return value.equals("3") ? " domicilia" : "";
		}
		return "";
	}

	@Override
	public String getLitComple() {
		// Any of the five one-character flags at page "02" positions 1074 to 1078 equal to "1"
		// marks the declaration as complementaria.
		String value1 = getStringValue("02", 1074, 1);
		String value2 = getStringValue("02", 1075, 1);
		String value3 = getStringValue("02", 1076, 1);
		String value4 = getStringValue("02", 1077, 1);
		String value5 = getStringValue("02", 1078, 1);

		return ("1".equals(value1) || "1".equals(value2)
				|| "1".equals(value3) || "1".equals(value4) || "1"
					.equals(value5)) ? " complementaria" : "";
	}

	@Override
	public String getLitResultado() {
		StringBuffer lit = new StringBuffer();
		// Concatenates the four pieces of the 20-character account that getCCC returns as one
		// block, with hyphens between them.
		String cuenta = getStringValue("23", 82, 4) 
		+ "-" + getStringValue("23", 86, 4)
		+ "-" + getStringValue("23", 90, 2)
		+ "-" + getStringValue("23", 92, 10);

		if (resultado > 0) {
			String tipoPago = getStringValue("23", 52, 1);
			double ingreso1 = getDoubleValue("23", 39, 13, 2);
			// Second instalment: the total, read with the same fallback as the constructor, minus
			// the first instalment at 23/39. Example: total 1000.00 and first 600.00 give 400.00.
			double ingreso2 = getDoubleValue("23", 24, 13, 2);
			if (ingreso2 == 0) {
				ingreso2 = getDoubleValue("23", 10, 13, 2);
			}
			ingreso2 -= getDoubleValue("23", 39, 13, 2);
			
			if("1".equals(getStringValue("23", 38, 1))) {
				lit.append("Importe: <strong>"+nf.format(resultado)+"</strong>");
				lit.append("<br/>Fracciona el pago");
				lit.append("<br/>Plazo 1 - Importe: <strong>" + nf.format(ingreso1) + "</strong>");
				if ("1".equals(tipoPago)) {
					lit.append(" - No domiciliado");
				}
				if ("2".equals(tipoPago)) {
					lit.append(" - Adeudo en cuenta bancaria: <strong>" + cuenta+"</strong>");
				}
				if ("3".equals(tipoPago)) {
					lit.append(" - Domiciliación bancaria: <strong>" + cuenta+"</strong>");
				}
				lit.append("<br/>Plazo 2 - Importe: <strong>" + nf.format(ingreso2) + "</strong>");
				if ("1".equals(getStringValue("23", 54, 1))) {
					lit.append(" - Domiciliación bancaria: <strong>" + cuenta+"</strong>");
				}
				if ("1".equals(getStringValue("23", 53, 1))) {
					lit.append(" - No domiciliado");
				}
			} else {
				// Without instalments, the amount shown is field 23/39, not resultado.
				lit.append("Importe: <strong>"+nf.format(ingreso1)+"</strong>");
				if ("1".equals(tipoPago)) {
					lit.append("<br/>No domiciliado");
				}
				if ("2".equals(tipoPago)) {
					lit.append("<br/>Adeudo en cuenta bancaria: <strong>" + cuenta+"</strong>");
				}
				if ("3".equals(tipoPago)) {
					lit.append("<br/>Domiciliación bancaria: <strong>" + cuenta+"</strong>");
				}
			}
		} else if(resultado!=0){
			String tipoDevo = getStringValue("23", 68, 1);
			lit.append("Importe: <strong>"+nf.format(getDoubleValue("23", 69, 13, 2))+"</strong><br/>");
			if ("0".equals(tipoDevo)) {
				lit.append("No consta");
			}
			if ("1".equals(tipoDevo)) {
				lit.append("Cuenta para la devolución: <strong>"+cuenta+"</strong>");
			}
			if ("2".equals(tipoDevo)) {
				lit.append("Renuncia a la devolución");
			}
		}
		return lit.toString();
	}

	@Override
	public int getFormaPago() {
		String value = getStringValue("23", 52, 1);
		if ("1".equals(value)) {
			return FORMA_PAGO_EFECTIVO;
		} else if ("2".equals(value)) {
			return FORMA_PAGO_ADEUDO;
		} else if ("3".equals(value)) {
			return FORMA_PAGO_DOMICILIACION;
		}
		return FORMA_PAGO_NO_CONSTA;
	}

	@Override
	public String getNifDeclarante() {
		return getStringValue("01", 10, 9).trim();
	}

	@Override
	public String getApellidos() {
		return getStringValue("01", 19, 30).trim();
	}

	@Override
	public boolean isFracciona() {
		return "1".equals(getStringValue("23", 38, 1));
	}

	@Override
	public boolean isNoFracciona() {
		return "1".equals(getStringValue("23", 37, 1));
	}

	@Override
	public String getCCC() {
		return getStringValue("23", 82, 20);
	}

	@Override
	public boolean isDomiciliaPago2() {
		return "1".equals(getStringValue("23", 54, 1));
	}

	/**
	 * A non-blank argument wins, and its first trimmed character becomes TIA. Otherwise the sign
	 * of resultado chooses 'I', 'N', or for a refund 'R' when 23/68 is "2", else 'D'. Payment type
	 * "3" then overrides any of these with 'U', so needNRC is false for domiciliación. Example:
	 * resultado -50, 23/68 "1" and 23/52 "2" give 'D'.
	 */
	@Override
	public void setTIA(String tia) {
		TIA = '-';
		if (tia != null && tia.trim().length() > 0) {
			TIA = tia.trim().charAt(0);
		} else {
			if (resultado > 0) {
				TIA = 'I';
			}else if (resultado == 0){
				TIA = 'N';
			} else {
				if("2".equals(getStringValue("23", 68, 1))){
					TIA = 'R';
				} else {
					TIA = 'D';
				}
			}
			if("3".equals(getStringValue("23", 52, 1))){
				TIA = 'U';
			}
		}
	}

	@Override
	public String getNifConyuge() {
		// Returns null when page "01" or the field cannot be read.
		String nifC = getStringValue("01", 795, 9);
		if(nifC != null){
			nifC = nifC.trim();
		}
		return nifC;
	}

	@Override
	public boolean isConjunta() {
		String nifC = getNifConyuge();
		if(nifC == null) nifC = "";
		if("2".equals(getStringValue("02", 1067, 1)) && nifC.length() > 0){
			return true;
		}
		return false;
	}
	
	@Override
	public String getApeNomDeclarante() {
		// Builds "APE1 APE2, NOM" from three 15-character fields. A missing piece is left out
		// together with the separator before it.
		String ape1 = getStringValue("01", 19,  15);
		String ape2 = getStringValue("01", 34,  15);
		String nom  = getStringValue("01", 49,  15);
		String apeNom = "";
		if (ape1 != null) {
			apeNom += ape1.trim();
		}
		if (ape2 != null) {
			apeNom += " " + ape2.trim();
		}
		if (nom != null) {
			apeNom += ", " + nom.trim();
		}
		return apeNom;
	}

	@Override
	public String getApeNomConyuge() {
		String ape1 = getStringValue("01", 804, 15);
		String ape2 = getStringValue("01", 819, 15);
		String nom  = getStringValue("01", 834, 15);
		String apeNom = "";
		if (ape1 != null) {
			apeNom += ape1.trim();
		}
		if (ape2 != null) {
			apeNom += " " + ape2.trim();
		}
		if (nom != null) {
			apeNom += ", " + nom.trim();
		}
		return apeNom;
	}

	@Override
	public boolean validate() {
		// Requires both opening and closing tags of pages 01, 23 and 02, plus the 2012 header tag
		// pair.
		boolean valid = getDeclaracion().indexOf("<T10001>") >= 0;
		valid = valid && getDeclaracion().indexOf("</T10001>") >= 0;
		valid = valid && getDeclaracion().indexOf("<T10023>") >= 0;
		valid = valid && getDeclaracion().indexOf("</T10023>") >= 0;
		valid = valid && getDeclaracion().indexOf("<T10002>") >= 0;
		valid = valid && getDeclaracion().indexOf("</T10002>") >= 0;
		valid = valid && getDeclaracion().indexOf("<T100020120A0000>") >= 0;
		valid = valid && getDeclaracion().indexOf("</T100020120A0000>") >= 0;
		return valid;
	}

}
