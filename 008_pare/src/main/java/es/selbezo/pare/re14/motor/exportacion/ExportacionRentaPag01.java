/*
 * Builds one fixed-width text record, delimited by the tags T10001, from the declaration's entries
 * and writes it to the export's BOE buffer. The constructor does all the work in one pass: it
 * opens the buffer, writes the declarant, domicile, spouse, second domicile, descendant marks,
 * bank account and result fields in a fixed order, then saves the buffer. The private helpers
 * write sections of the record into the same buffer. They depend on where the DOMICILIO and
 * DESCENDIENTESRENTAS record cursors point, and they move those cursors. Field order and widths
 * define the layout, so moving or resizing any write shifts every field after it.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;

import java.io.Serializable;

/**
 * All work happens in the constructor, so creating an instance writes one whole record.
 */
public class ExportacionRentaPag01 extends ExportacionRentaPag implements Serializable {

	private static final long serialVersionUID = -6995212400648750575L;
	
	/**
	 * Every write must fall between iniciaUsoBuffer and grabaBuffer; an exception thrown partway
	 * through skips grabaBuffer and leaves the record unsaved.
	 */
	ExportacionRentaPag01(ExportacionRenta exp) throws Exception{
		// This must be set first, because obtenerDatosHijosPadreFallecido reads the field exp
		// rather than the parameter.
		this.exp=exp;
		//Registro T10001
		exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
		exp.getUtilidadesExportacionBoe().write("<T10001>");
		exp.getUtilidadesExportacionBoe().write(" ");
		escribeCadena("SPNIF",TipoDatosEstandarChrs.LITERAL_NIF,9);
		escribeCadena("ZAPE1_D",TipoDatosEstandarChrs.LITERAL_AN,15);
		escribeCadena("ZAPE2_D",TipoDatosEstandarChrs.LITERAL_AN,15);
		escribeCadena("ZNOM_D",TipoDatosEstandarChrs.LITERAL_AN,15);
		// Exactly one character is always written: H when ZHOMBRE_D is "true", otherwise M when
		// ZMUJER_D is "true", otherwise a blank; if both are "true", H wins.
		String sexo = exp.obtenerPartida("ZHOMBRE_D");
		String sexo2 = exp.obtenerPartida("ZMUJER_D");
		if (sexo.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("H");
		}else if (sexo2.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("M");
		}else {
			exp.getUtilidadesExportacionBoe().write(" ");
		}
		// The first "true" flag in the order soltero, casado, viudo, separado gives 1 to 4; if
		// none is set, 0 is written.
		String soltero = exp.obtenerPartida("SOLTERO_D");
		String casado= exp.obtenerPartida("CASADO_D");
		String viudo = exp.obtenerPartida("VIUDO_D");
		String separado= exp.obtenerPartida("SEPARADO_D");
		if (soltero.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("1");
		}else if(casado.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("2");
		}else if(viudo.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("3");
		}else if(separado.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("4");
		}else {
			exp.getUtilidadesExportacionBoe().write("0");
		}
		escribeCadena("ZFNAC_D",TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);
		escribeCadena("ZGMIN_D",TipoDatosEstandarChrs.LITERAL_CADNUM,1);
	
		//domicilio
		//----------	
		String tit=exp.obtenerPartida("TITULAR");
		// Puts the DOMICILIO cursor on the titular's record, so escribeDomicilio reads that
		// domicile's fields.
		posicionarDomicilio(tit, exp);	
		escribeCadena("CAMBIODOMI",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
		escribeDomicilio();
		//----------
		for (int i=1; i<=8;i++) {
			escribeCadena("ZT"+i,TipoDatosEstandarChrs.LITERAL_NUM,1);
			escribeNumerico("PORD"+i,TipoDatosEstandarChrs.LITERAL_NUM,5,2);
			escribeNumerico("PORC"+i,TipoDatosEstandarChrs.LITERAL_NUM,5,2);
			escribeNumerico("SIT"+i,TipoDatosEstandarChrs.LITERAL_NUM,1,0);
			escribeCadena("RFC"+i,TipoDatosEstandarChrs.LITERAL_AN,20);
		}
		escribeCadena("NIFARPAG1",TipoDatosEstandarChrs.LITERAL_NIF,9);
		escribeCadena("NONIFVH",TipoDatosEstandarChrs.LITERAL_AN,20);
		//conyugue
		escribeCadena("ZNIF_C",TipoDatosEstandarChrs.LITERAL_NIF,9);
		// The spouse NIF counts only when it is non-null and not blank after trimming; it decides
		// the domicile flag and whether the spouse's mobile numbers are exported.
		boolean existeNifConyugue = false;
		if ((exp.obtenerPartida("ZNIF_C")!=null) && (!exp.obtenerPartida("ZNIF_C").trim().equals(""))) {
			existeNifConyugue = true;
		}
		
		escribeCadena("ZAPE1_C",TipoDatosEstandarChrs.LITERAL_AN,15);
		escribeCadena("ZAPE2_C",TipoDatosEstandarChrs.LITERAL_AN,15);
		escribeCadena("ZNOM_C",TipoDatosEstandarChrs.LITERAL_AN,15);
		// Same one-character rule as for the declarant, applied to the spouse's flags.
		sexo = exp.obtenerPartida("ZHOMBRE_C");
		sexo2 = exp.obtenerPartida("ZMUJER_C");
		if (sexo.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("H");
		}else if (sexo2.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("M");
		}else {
			exp.getUtilidadesExportacionBoe().write(" ");
		}
		escribeCadena("ZFNAC_C",TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);
		escribeNumerico("ZGMIN_C",TipoDatosEstandarChrs.LITERAL_NUM,1,0);
		escribeCadena("ZNORESIDENTE_C",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

		
		//ZDOMICILIO
		//-----------
		String conyudeclarante = exp.obtenerPartida("CASADO_D");
		String ddcydlg= exp.obtenerPartida("DDCYDLG");
		
		//si 2 domicilios.
		if (exp.recordCount("DOMICILIO")>1 && (tit!=null) && (tit.equalsIgnoreCase("CONJUNTA"))){
			exp.move("DOMICILIO",Long.valueOf(2));
			if (existeNifConyugue) {
				escribeCadena("CAMBIODOMI",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
			}else {
				exp.getUtilidadesExportacionBoe().write("0");
			}
			if ((ddcydlg!=null) && (ddcydlg.equalsIgnoreCase("true")) && (conyudeclarante!=null) && ((conyudeclarante.equalsIgnoreCase("true")))) {
				escribeDomicilio();
			}else {
				escribeDomicilioVacio(tit.equalsIgnoreCase("CONJUNTA"),existeNifConyugue);
			}
		}else{
			//UN SOLO DOMICILIO
			if (existeNifConyugue) {
				String domicilioBuscar = "CONYUGE";
				if (tit.equalsIgnoreCase("CONYUGE")) {
					domicilioBuscar = "DECLARANTE";
				}
				posicionarDomicilio(domicilioBuscar, exp);
			}
			exp.getUtilidadesExportacionBoe().write("0");
			escribeDomicilioVacio(tit.equalsIgnoreCase("CONJUNTA"),existeNifConyugue);
		}
		
		// The descendant marks are always exactly 12 characters.
		String descendientes = obtenerDatosHijosPadreFallecido((Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null) );
		exp.getUtilidadesExportacionBoe().write(descendientes);
		
		//Dnir
		escribeCadena("ZDNIR",TipoDatosEstandarChrs.LITERAL_NIF,9);
		escribeCadena("ZAPEND",TipoDatosEstandarChrs.LITERAL_AN,32);
		
		
		//PARTE 2
		escribeCadena("LUGARDECLA",TipoDatosEstandarChrs.LITERAL_AN,20);
		escribeNumerico("DDDECLAR",TipoDatosEstandarChrs.LITERAL_NUM,2,0);
		escribeCadena("MMDECLAR",TipoDatosEstandarChrs.LITERAL_A,10);
		escribeNumerico("ADECLAR",TipoDatosEstandarChrs.LITERAL_NUM,4,0);

		
		String cuentaBancaria="";
	
		// Spaces and hyphens are stripped before the length is tested, so a value with separators
		// is measured by its significant characters only.
		String cuentaTCCC = Aplicacion.getMotor().obtenerPartidaString("TCCC").replaceAll(" ","").replaceAll("-","");
		String cuentaBancariaFinal;
		
		// If TCCC has fewer than 24 characters after stripping, the stripped Y81 is used instead.
		// If the chosen value is still under 24 characters, 34 blanks are written. For example, a
		// 20-character TCCC falls back to Y81; a 24-character value is written followed by 10
		// spaces.
		if ((cuentaTCCC!=null) && (cuentaTCCC.length()<24) ){
			cuentaBancaria=Aplicacion.getMotor().obtenerPartidaString("Y81");
			cuentaBancaria=(cuentaBancaria).replaceAll(" ","").replaceAll("-","");
			cuentaBancariaFinal=cuentaBancaria;
		}else {
			cuentaBancaria=cuentaTCCC;
			cuentaBancariaFinal=cuentaTCCC;
		}
		if ((cuentaBancariaFinal==null) ||(cuentaBancariaFinal.length()<24) ) { 
			exp.getUtilidadesExportacionBoe().write(String.format("%1$-34s",(" ")));
		}else{
			// %-34s pads on the right but never truncates, so a value longer than 34 characters
			// would widen the record.
			exp.getUtilidadesExportacionBoe().write(String.format("%1$-34s",(cuentaBancariaFinal)));
		}
		escribeCadena("NUMJUSTIFICANTE",TipoDatosEstandarChrs.LITERAL_AN,13);
		escribeCadena("NUMREFERENCIA",TipoDatosEstandarChrs.LITERAL_AN,20);
		// This value's width is not controlled here; its length shifts every field after it.
		exp.getUtilidadesExportacionBoe().write(exp.getFuncionesUtiles().versionSistemaOperativo());
		// A non-numeric RESDECCOMP makes parseDouble throw, which aborts the record. Values of
		// zero or less export RESINGDEV instead.
		if (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESDECCOMP"))<=0) {
			escribeNumerico("RESINGDEV",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		}else {		
			escribeNumerico("RESDECCOMP",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		}

		String casoy02 = exp.obtenerPartida("Y02");
		if (casoy02.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("1");
		}else {
			exp.getUtilidadesExportacionBoe().write("0");
		}

		String casoy41 = exp.obtenerPartida("Y41");
		if (casoy41.equalsIgnoreCase("true")) {
			exp.getUtilidadesExportacionBoe().write("1");
		}else {
			exp.getUtilidadesExportacionBoe().write("0");
		}
		
		//FORMADEVC: 2 - ingreso
		String ingresoAnteriormente = exp.obtenerPartida("FORMADEVC");
		if ((ingresoAnteriormente!=null) && (ingresoAnteriormente.equalsIgnoreCase("2"))) {
			exp.getUtilidadesExportacionBoe().write("1");
		}else {
			exp.getUtilidadesExportacionBoe().write("0");
		}
		
		escribeCadena("ZCOMPE",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
		//los últimos 20 en blanco
		exp.getUtilidadesExportacionBoe().write("                    ");
		// Together with the previous write, this gives 33 trailing blanks before the closing tag.
		exp.getUtilidadesExportacionBoe().write("             ");
		
		exp.getUtilidadesExportacionBoe().write("</T10001>");
		exp.getUtilidadesExportacionBoe().grabaBuffer();

	}
	
	/**
	 * Builds one character per DESCENDIENTESRENTAS record, prepends the marks to twelve zeros and
	 * keeps the first 12. For example, three records marked 1, 0, 1 give "101000000000". Only the
	 * first 12 descendants survive, and a null or other declaration type gives all zeros. This
	 * leaves the DESCENDIENTESRENTAS cursor moved.
	 */
	private String obtenerDatosHijosPadreFallecido(Declarantes declaracion)
	throws MtrrException{
		String resultado="000000000000";//un carácter por descendiente, completado con ceros hasta 12
		boolean hayDescendientes=false;
		// Only UnidadFamiliar, Declarante and Conyuge are examined; any other value keeps the
		// all-zero result.
		if ( (declaracion!=null) && ((declaracion.equals(Declarantes.UnidadFamiliar))||(declaracion.equals(Declarantes.Declarante))||(declaracion.equals(Declarantes.Conyuge))) ) {
			if (exp.recordCount("DESCENDIENTESRENTAS")<=0) hayDescendientes=false;
			else {
				exp.moveFirst("DESCENDIENTESRENTAS");			  
				hayDescendientes=true;
			}
			if (hayDescendientes) {
				String marcas="";
				do {
					String esHijoPadreFallecido = "";
					String FALLOPDLGHRHR=exp.obtenerPartida("FALLOPDLGHR");
					String VINCUDLGHR=exp.obtenerPartida("VINCUDLGHR");
					// Se recogen todos los padres fallecidos del declarante o del conyuge si la decración no es conjunta
					if ((FALLOPDLGHRHR!=null)&&(FALLOPDLGHRHR.trim().equalsIgnoreCase("true"))) {
						// For UnidadFamiliar, any descendant with FALLOPDLGHR "true" is marked.
						// For Declarante, VINCUDLGHR must also be D, and for Conyuge it must be E.
						if (declaracion.equals(Declarantes.UnidadFamiliar)) {
							esHijoPadreFallecido="1";
						}else {
							if (declaracion.equals(Declarantes.Declarante)){
								if ((VINCUDLGHR!=null)&&(VINCUDLGHR.equalsIgnoreCase("D"))) {
									esHijoPadreFallecido = "1";
								}else {
									esHijoPadreFallecido="0";
								}
							}else {
								if ((VINCUDLGHR!=null)&&(VINCUDLGHR.equalsIgnoreCase("E"))) {
									esHijoPadreFallecido = "1";
								}else {
									esHijoPadreFallecido="0";
								}
								
							}
						}
					}else {
						esHijoPadreFallecido = "0";
					}
					
					marcas+=esHijoPadreFallecido;
					
				}while (exp.moveIfHasNext("DESCENDIENTESRENTAS"));
				// The marks go in front of the padding, so they fill the leftmost positions.
				resultado=marcas+resultado;
			}
		}
		// This is safe even with no marks, since resultado always has at least 12 characters.
		return resultado.substring(0, 12);
	}

	/**
	 * Writes every domicile field from the record under the DOMICILIO cursor; the caller must
	 * position the cursor first.
	 */
	private void escribeDomicilio() throws Exception{
		//ZDOM
		escribeCadena("CALLE",TipoDatosEstandarChrs.LITERAL_A,5);
		exp.getUtilidadesExportacionBoe().write("00000");
		escribeCadena("ZVIAP",TipoDatosEstandarChrs.LITERAL_AN,50);
		escribeCadena("ZTIPNUM",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeNumerico("ZNUM",TipoDatosEstandarChrs.LITERAL_NUM,5,0);
		escribeCadena("ZCALNUM",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZBLOQUE",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZPORT",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZES",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZPI",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZPRT",TipoDatosEstandarChrs.LITERAL_AN,3);
		escribeCadena("ZCOMPDOM",TipoDatosEstandarChrs.LITERAL_AN,40);
		escribeCadena("ZPOBLA",TipoDatosEstandarChrs.LITERAL_AN,30);
		escribeNumerico("ZCODP",TipoDatosEstandarChrs.LITERAL_NUM,5,0);
		//PROVINCIAL Y MINICIPIAL RELLENADOS
		String codigoINE=exp.obtenerPartida("ZMUNI");
		// Looks up the ZMUNI code in MUNICIPIOS, matching CODINE and taking NOMBRE. A null result
		// becomes an empty string so that rellena still receives a value.
		String nombre = ExportacionRentaFunciones.getInstanciaFunciones().dameCampo("MUNICIPIOS", codigoINE, "NOMBRE", "CODINE");
		if (nombre==null) {
			nombre="";
		}
		nombre = exp.getFuncionesUtiles().rellena(nombre,'0',5,true);
		exp.getUtilidadesExportacionBoe().write(nombre);//5 char
		
		escribeCadena("ZMUNI",TipoDatosEstandarChrs.LITERAL_AN,30);
		
		codigoINE = exp.obtenerPartida("ZPROV");
		// Same lookup pattern: the ZPROV code is matched against CLAVE in PROVINCIAS, and DESCRIPC
		// is read and filled to 2 with '0'.
		nombre = ExportacionRentaFunciones.getInstanciaFunciones().dameCampo("PROVINCIAS", codigoINE, "DESCRIPC", "CLAVE");
		if (nombre==null) {
			nombre="";
		}

		nombre = exp.getFuncionesUtiles().rellena(nombre,'0',2,true);
		exp.getUtilidadesExportacionBoe().write(nombre);
		
		escribeCadena("ZPROV",TipoDatosEstandarChrs.LITERAL_AN,20);
		
		escribeNumerico("ZTELE",TipoDatosEstandarChrs.LITERAL_NUM,9,0);
		escribeNumerico("ZTELEM",TipoDatosEstandarChrs.LITERAL_NUM,9,0);
		escribeNumerico("ZFAX",TipoDatosEstandarChrs.LITERAL_NUM,9,0);
		
		//ZDOME
		escribeCadena("ZDOM1E",TipoDatosEstandarChrs.LITERAL_AN,50);
		escribeCadena("ZDOM2E",TipoDatosEstandarChrs.LITERAL_AN,40);
		escribeCadena("ZPOBLAE",TipoDatosEstandarChrs.LITERAL_AN,30);
		escribeCadena("ZEMAILE",TipoDatosEstandarChrs.LITERAL_EMAIL,100);
		escribeCadena("ZCODPE",TipoDatosEstandarChrs.LITERAL_AN,10);
		escribeCadena("ZPROVE",TipoDatosEstandarChrs.LITERAL_AN,30);
		escribeCadena("ZPAISE",TipoDatosEstandarChrs.LITERAL_AN,30);
		escribeCadena("ZCPRE",TipoDatosEstandarChrs.LITERAL_AN,2);
		String telef = exp.obtenerPartida("ZTELEE");
		// A number made only of spaces and zeros counts as empty; for example "0 0 0" strips to
		// nothing, so 15 blanks are written.
		if ((telef==null)||(telef.replaceAll(" ","").replaceAll("0","").length()==0)){
			exp.getUtilidadesExportacionBoe().write("               ");
		}else {
			escribeCadena("ZTELEE",TipoDatosEstandarChrs.LITERAL_AN,15);
		}
		telef = exp.obtenerPartida("ZTELEME");
		if ((telef==null)||(telef.replaceAll(" ","").replaceAll("0","").length()==0)){
			exp.getUtilidadesExportacionBoe().write("               ");
		}else {
			escribeCadena("ZTELEME",TipoDatosEstandarChrs.LITERAL_AN,15);
		}
		telef = exp.obtenerPartida("ZFAXE");
		if ((telef==null)||(telef.replaceAll(" ","").replaceAll("0","").length()==0)){
			exp.getUtilidadesExportacionBoe().write("               ");
		}else {
			escribeCadena("ZFAXE",TipoDatosEstandarChrs.LITERAL_AN,15);
		}
	}
	
	/**
	 * Writes literals whose widths match escribeDomicilio's fields position for position, so both
	 * branches give the same length. Only ZTELEM and ZTELEME come from data, and only when the
	 * declaration is conjunta and the spouse has a NIF.
	 */
	private void escribeDomicilioVacio(boolean esConjunta, boolean tiene_nif) throws Exception{
		//ZDOM
		exp.getUtilidadesExportacionBoe().write("     ");
		exp.getUtilidadesExportacionBoe().write("00000");
		exp.getUtilidadesExportacionBoe().write("                                                  ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("00000");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("   ");
		exp.getUtilidadesExportacionBoe().write("                                        ");
		exp.getUtilidadesExportacionBoe().write("                              ");
		exp.getUtilidadesExportacionBoe().write("00000");
		//PROVINCIAL Y MINICIPIAL RELLENADOS
		exp.getUtilidadesExportacionBoe().write("00000");
		exp.getUtilidadesExportacionBoe().write("                              ");
		exp.getUtilidadesExportacionBoe().write("00");
		exp.getUtilidadesExportacionBoe().write("                    ");
		exp.getUtilidadesExportacionBoe().write("000000000");
		//en declaración conjunta con NIF del cónyuge se escribe su ZTELEM
		if (esConjunta && tiene_nif) {
			escribeNumerico("ZTELEM",TipoDatosEstandarChrs.LITERAL_NUM,9,0);
		}else {
			exp.getUtilidadesExportacionBoe().write("000000000");
		}
		exp.getUtilidadesExportacionBoe().write("000000000");
		//ZDOME
		exp.getUtilidadesExportacionBoe().write("                                                  ");
		exp.getUtilidadesExportacionBoe().write("                                        ");
		exp.getUtilidadesExportacionBoe().write("                              ");
		exp.getUtilidadesExportacionBoe().write("                                                                                                    ");
		exp.getUtilidadesExportacionBoe().write("          ");
		exp.getUtilidadesExportacionBoe().write("                              ");
		exp.getUtilidadesExportacionBoe().write("                              ");
		exp.getUtilidadesExportacionBoe().write("  ");
		exp.getUtilidadesExportacionBoe().write("               ");
		//si no hay nada queremos un blanco
		if (esConjunta && tiene_nif) {
			String tele_m = exp.obtenerPartida("ZTELEME");
			if ((tele_m==null) ||(tele_m.replaceAll(" ","").replaceAll("0","").length()==0)){
				exp.getUtilidadesExportacionBoe().write("               ");
			}else {
				escribeCadena("ZTELEME",TipoDatosEstandarChrs.LITERAL_AN,15);
			}
		}else {
			exp.getUtilidadesExportacionBoe().write("               ");;
		}
		exp.getUtilidadesExportacionBoe().write("               ");;
	}

	/**
	 * Always starts at the first DOMICILIO record and stays there for a null, CONJUNTA or
	 * DECLARANTE titular. For any other titular it scans forward and stops at the first record
	 * whose TITDOMICILIO matches, ignoring case. It uses the exp parameter, not the field.
	 */
	public void posicionarDomicilio(String titular,ExportacionRenta exp) 
	throws Exception{
		exp.moveFirst("DOMICILIO");
		if ((titular!=null)&& (!titular.equalsIgnoreCase("CONJUNTA")&& (!titular.equalsIgnoreCase("DECLARANTE")))) {
			do{
				//compruebo todos los domicilios posicionandome en el adecuado./
				if ( titular.equalsIgnoreCase(exp.obtenerPartida("TITDOMICILIO")) ) return;
			}while(exp.moveIfHasNext("DOMICILIO"));
		}
	}
}
