/*
 * Wraps a definition-code string and splits it by position into three parts: characters 0–3 are
 * the entity type, 4–7 the DF code and 8–13 the program code. Each part is cut out on first
 * request and parsed as hexadecimal, then cached. The public constants are the values that the
 * parsed codes are compared against.
 */
package es.selbezo.pare.re13.datos.ecr;

/**
 * Clases de codificación DF.
 * 
 */
public class CodDef {

  /* Códigos tipo entidad */
  public static final int TE_EECC = 32768;
  public static final int TE_EECC_INTEGRA = 32769;
  /**
   * Same value as TE_CCAA_CITRIX, so a parsed entity code that equals one also equals the other.
   */
  public static final int TE_EECC_INMEDIATA = 33024;
  public static final int TE_AEAT = 16384;
  public static final int TE_CCAA = 8192;
  public static final int TE_CCAA_CITRIX = 33024;

  /*Códigos definición DF */
  public static final int DF_EECC_Y_CCAA = 58176;
  public static final int DF_CCAA_CITRIX_Y_NUEVA_Y_AEAT = 62880;
  /**
   * Alias with the same value as DF_CCAA_CITRIX_Y_NUEVA_Y_AEAT.
   */
  @Deprecated
  public static final int DF_AEAT = 62880;

  /* Códigos programa */
  public static final int PT_EECC_Y_EECC_INTEGRA = 16647170;
  public static final int PT_EECC_INMEDIATA = 16761874;
  public static final int PT_AEAT_Y_NUEVA = 12272149;
  public static final int PT_CCAA = 16761362;
  public static final int PT_CCAA_CITRIX = 9126421;

  //Código de definición de fichero (string)
  private final String coddef;
  
  /* Variables vagas para no tener que interpretar el coddef en cada operación */
  private String codigoDFAsString = null;
  /**
   * -1 marks a code not yet parsed; an unsigned hex part always parses to 0 or more.
   */
  private int codigoDF = -1;
  private String codigoPTAsString = null;
  private int codigoPT = -1;
  private String codigoTipoEntidadAsString;
  private int codigoTipoEntidad = -1;

  
  /**
   * Nothing is validated here, so a short or non-hex string only fails when a getter reads the
   * missing part.
   */
  public CodDef(String coddef) {
    this.coddef = coddef;
  }
  
  public int getCodigoDF() {
    if (codigoDF == -1) {
      // Radix 16: for example "00FF" gives 255.
      int coddef = Integer.parseInt(getCodigoDFAsString(),16);
      codigoDF = coddef;
    }
    return codigoDF;
  }
  public String getCodigoDFAsString() {
    if (codigoDFAsString == null) {
      // Throws StringIndexOutOfBoundsException if coddef has fewer than 8 characters.
      codigoDFAsString = this.coddef.substring(4,8);
    }
    return codigoDFAsString;
  }
  
  public int getCodigoPT() {
    if (codigoPT == -1) {
      int codProgra = Integer.parseInt(getCodigoPTAsString(), 16);
      codigoPT=codProgra;
    }
    return this.codigoPT;
  }

  public String getCodigoPTAsString() {
    if (codigoPTAsString == null) {
      // Six hex digits, so this code can reach 16777215.
      codigoPTAsString = this.coddef.substring(8,14);
    }
    return codigoPTAsString;
  }
  
  public String getCodigoTipoEntidadAsString() {    
    if (codigoTipoEntidadAsString == null) {
      codigoTipoEntidadAsString = this.coddef.substring(0,4);
    }
    return codigoTipoEntidadAsString;
  }
  
  public int getCodigoTipoEntidad() {    
    if (codigoTipoEntidad == -1) {
      int codEntidad= Integer.parseInt(getCodigoTipoEntidadAsString(),16);
      codigoTipoEntidad=codEntidad;
    }
    return codigoTipoEntidad;
  }
}
