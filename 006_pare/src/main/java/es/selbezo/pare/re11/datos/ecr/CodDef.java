/*
 * Splits a packed hexadecimal code string into three fixed-position fields: the entity type in
 * characters 0–3, the DF code in 4–7 and the PT code in 8–13. Each field is cut out on first
 * request and cached as text. Its numeric value is parsed from base 16 on first request and
 * cached, with -1 meaning not parsed yet. The public constants are values to compare those numbers
 * against.
 */
package es.selbezo.pare.re11.datos.ecr;

public class CodDef {

	public static final int TE_EECC = 0x8000;
	
	public static final int TE_EECC_INTEGRA = 0x8001;
	
	public static final int TE_EECC_INMEDIATA = 0x8100;

	public static final int TE_AEAT = 0x4000;
	public static final int TE_CCAA = 0x2000;

	/**
	 * Has the same value, 0x8100, as TE_EECC_INMEDIATA, so a comparison against
	 * getCodigoTipoEntidad() alone matches both.
	 */
	public static final int TE_CCAA_CITRIX = 0x8100;

	public static final int DF_EECC_Y_CCAA = 0xE340;

	public static final int DF_CCAA_CITRIX_Y_NUEVA_Y_AEAT = 0xF5A0;
	
	@Deprecated
	public static final int DF_AEAT = 0xF5A0;

	public static final int PT_EECC_Y_EECC_INTEGRA = 0xFE0402;
	public static final int PT_EECC_INMEDIATA = 0xFFC412;
	
	public static final int PT_AEAT_Y_NUEVA = 0xBB4215;
	
	public static final int PT_CCAA = 0xFFC212;
	public static final int PT_CCAA_CITRIX = 0x8B4215;

	private final String coddef;

	private String codigoDFAsString = null;
	private int codigoDF = -1;
	private String codigoPTAsString = null;
	private int codigoPT = -1;
	private String codigoTipoEntidadAsString;
	private int codigoTipoEntidad = -1;

	public CodDef(String coddef) {
		this.coddef = coddef;
	}

	public int getCodigoDF() {
		if (codigoDF == -1)
			codigoDF = Integer.parseInt(getCodigoDFAsString(),16);
		return codigoDF;
	}

	public String getCodigoDFAsString() {
		if(codigoDFAsString == null) {
			// The code string must have at least 8 characters here, and at least 14 for the PT
			// field.
			codigoDFAsString = coddef.substring(4,8);
		}
		return codigoDFAsString;
	}

	public int getCodigoPT() {
		if(codigoPT == -1)
			codigoPT =  Integer.parseInt(getCodigoPTAsString(), 16);
		return codigoPT;
	}

	public String getCodigoPTAsString() {
		if(codigoPTAsString == null) {
			codigoPTAsString = coddef.substring(8,14);
		}
		return codigoPTAsString;
	}
	
	public String getCodigoTipoEntidadAsString() {
		if(codigoTipoEntidadAsString == null) {
			codigoTipoEntidadAsString = coddef.substring(0,4);
		}
		return codigoTipoEntidadAsString;
	}
	
	public int getCodigoTipoEntidad() {
		if(codigoTipoEntidad == -1)
			codigoTipoEntidad =  Integer.parseInt(getCodigoTipoEntidadAsString(), 16);
		return codigoTipoEntidad;
	}

}
