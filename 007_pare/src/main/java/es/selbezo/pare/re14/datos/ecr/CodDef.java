/*
 * Splits a code string into four fixed-position hexadecimal fields: characters 0-4 are the entity
 * type, 4-8 the DF code, 8-14 the PT code and 14-16 the "varios" field. Each field is cut out and
 * parsed on first request and then cached. getTipoEntidadComoString turns the entity-type field
 * into a short label. A code string shorter than a field's end makes that field's getters throw,
 * and a non-hex field makes its int getter throw NumberFormatException.
 */
package es.selbezo.pare.re14.datos.ecr;

 public class CodDef { //NOPMD

	/**
	 * Entity-type values are compared against the first four hex digits. For example, a code
	 * starting "8100" parses to 0x8100, which is TE_EECC_INMEDIATA.
	 */
	public static final int TE_EECC = 0x8000;
	public static final int TE_EECC_INTEGRA = 0x8001;
	public static final int TE_EECC_INMEDIATA = 0x8100;
	public static final int TE_AEAT_Y_AEAT_CITRIX = 0x4100;
	public static final int TE_CCAA_Y_CCAA_CITRIX = 0x2100;
	public static final int DF_EECC_Y_CCAA = 0xE340;
	public static final int DF_CCAA_CITRIX_Y_NUEVA_Y_AEAT_Y_AEAT_CITRIX = 0xF5A0;

	/**
	 * PT values span six hex digits, unlike the four-digit DF and entity-type values.
	 */
	public static final int PT_EECC_Y_EECC_INTEGRA = 0xFE0402;
	public static final int PT_EECC_INMEDIATA = 0xFFC412;
	public static final int PT_AEAT = 0xBB4215;
	public static final int PT_CCAA = 0xFFC212;

	public static final int PT_CCAA_CITRIX_Y_AEAT_CITRIX_Y_NUEVA = 0x8B4215;
	
	private final String coddef;

	private String codigoDFAsString = null;
	/**
	 * -1 means the field has not been parsed yet. A parsed hex substring is never negative, so
	 * each field is parsed at most once.
	 */
	private int codigoDF = -1;
	private String codigoPTAsString = null;
	private int codigoPT = -1;
	private String codigoTipoEntidadAsString;
	private int codigoTipoEntidad = -1;
	private String codigoVariosAsString;
	private int codigoVarios = -1;

	public CodDef(String coddef) {
		this.coddef = coddef;
	}

	public int getCodigoDF() {
		if (codigoDF == -1) {
			// For example, characters "E340" at positions 4-8 parse to 0xE340, which is
			// DF_EECC_Y_CCAA.
			codigoDF = Integer.parseInt(getCodigoDFAsString(), 16);
		}
		return codigoDF;
	}

	public String getCodigoDFAsString() {
		if (codigoDFAsString == null) {
			codigoDFAsString = coddef.substring(4, 8);
		}
		return codigoDFAsString;
	}
	public int getCodigoPT() {
		if (codigoPT == -1) {
			codigoPT = Integer.parseInt(getCodigoPTAsString(), 16);
		}
		return codigoPT;
	}

	public String getCodigoPTAsString() {
		if (codigoPTAsString == null) {
			codigoPTAsString = coddef.substring(8, 14);
		}
		return codigoPTAsString;
	}

	public String getCodigoTipoEntidadAsString() {
		if (codigoTipoEntidadAsString == null) {
			codigoTipoEntidadAsString = coddef.substring(0, 4);
		}
		return codigoTipoEntidadAsString;
	}

	public int getCodigoTipoEntidad() {
		if (codigoTipoEntidad == -1) {
			codigoTipoEntidad = Integer.parseInt(getCodigoTipoEntidadAsString(), 16);
		}
		return codigoTipoEntidad;
	}

	public String getCodigoVariosAsString() {
		if (codigoVariosAsString == null){
			codigoVariosAsString = coddef.substring(14, 16);
		}
		return codigoVariosAsString;
	}

	public int getCodigoVarios() {
		if (codigoVarios == -1){
			// codigoVarios starts at -1, so the first call parses characters 14-16 as hex.
			codigoVarios = Integer.parseInt(getCodigoVariosAsString(), 16);
		}
		return codigoVarios;
	}
	/**
	 * Any type code not matched below yields an empty string rather than an error.
	 */
	public String getTipoEntidadComoString() {
		final String descripcion;
		switch (getCodigoTipoEntidad()) {
		case TE_CCAA_Y_CCAA_CITRIX:
			descripcion = "CCAA";
			break;
		case TE_AEAT_Y_AEAT_CITRIX:
			descripcion = "AEAT";
			break;
		case TE_EECC:
			descripcion = "EECC";
			break;
		case TE_EECC_INTEGRA:
			descripcion = "EECC (Int)";
			break;
		case TE_EECC_INMEDIATA:
			descripcion = "EECC (Inm)";
			break;
		default:
			descripcion = "";
		}
		return descripcion;
	}
}
