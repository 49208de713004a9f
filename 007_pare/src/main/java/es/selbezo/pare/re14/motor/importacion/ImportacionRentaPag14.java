package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

/**
 * Imports the fixed-width content of the T10014 block into the page-14 fields. Each field is read
 * at the running offset pos and then registered under the running field number num.
 */
public class ImportacionRentaPag14 extends ImportacionRentaSwing implements Serializable{

	private static final long serialVersionUID = -6423664150038169112L;
	/**
	 * Character offset into the T10014 content. Only incPos advances it, so each substring depends
	 * on every field before it having been read in the same order.
	 */
	private int pos=0;
	/**
	 * Field ordinal passed to the validators. It is set to 5 before parsing, and incPos raises it
	 * by one per field, including the skipped first character. BIAHOJ is therefore registered as
	 * 6, JREDU21 as 7, and so on.
	 */
	private int num=0;
	
	/**
	 * The xml is expected to be non-null, since contains is called on it directly. The boe
	 * utilities are set before any field is parsed.
	 */
	ImportacionRentaPag14(String xml, IImportacionBOE boe){
		super();
		setUtilidadesImportacionBoe(boe);
		// Stays empty when the xml has no T10014 tag, and then nothing is imported.
		String contenidoT10014 = "";
		
		
		// Any exception is caught below, including a StringIndexOutOfBoundsException from content
		// shorter than the layout or with no closing tag. Fields parsed before the failure stay
		// set, and later ones are skipped.
		try {
			if(xml.contains("<T10014>"))
				contenidoT10014 = xml.substring(xml.indexOf("<T10014>") + "<T10014>".length(), xml.indexOf("</T10014>"));	
			
			// The layout needs at least 481 characters: 1 skipped, 5×13 = 65, 2×27 = 54, 6×14 =
			// 84, 2×14 + 2×14 = 56, 14×13 = 182, and 3×13 = 39.
			if(contenidoT10014!=null && contenidoT10014.length()>0){
				// The same version string is used for every field in this block.
				String version = "14";
				String nombre = "";
				String valorDescOrigen = "";
				IImportacion.TipoDatosEstandarChrs tipo=null;
				int longitud = 0;
				// Every field below is either a 1-character titular flag or a 13-character amount,
				// passed to the validators with 2 as the last argument.
				String valor ="";
			    
				//29.10   INGRESOS INTERMEDIACIÓN FINANCIERA.
				num=5;
				// Se salta el primer carácter del bloque
				incPos(1);
				
				// 29.10.1 Importe imputado BIAHOJ.
				nombre="BIAHOJ";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor, 2 );
				incPos(longitud);
				
				// 29.10.2 Otros ingresos JREDU21
				nombre="JREDU21";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor, 2 );
				incPos(longitud);
				
				// 29.10.3 Ganancias patrimoniales JREDU22
				nombre="JREDU22";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor, 2 );
				incPos(longitud);
				
				// 29.10.4 Deducción art. 80 JREDU23
				nombre="JREDU23";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor, 2 );
				incPos(longitud);
				
				// 29.10.5 BASE MÁXIMA BLAHOJ
				nombre="BLAHOJ";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor, 2 );
				incPos(longitud);
				
				//29.10.7 Datos de las entidades inversoras desde las que proviene el ingreso íntegro. EXTIT1Z
				for(int i=0;i<=1;i++) {
				
					//Datos del primer Representante o unico (EXTIT10) // Segundo Representante o unico (EXTIT11)
					longitud=1;
					// The names are built from the loop index, which gives EXTIT10 and EXTIT11.
					// Each iteration consumes 1 + 13 + 13 = 27 characters.
					nombre="EXTIT1"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					// The titular flag goes through validarEstablecerTitular with 1 where the
					// other fields pass tipo. The tipo assigned just above is not passed on.
					validarEstablecerTitular(version, num, valorDescOrigen, 1, nombre, valor);
					incPos(longitud);
					
					// EXRG0 || EXRG1 Ingresos íntegro EXRGZ
					nombre="EXRG"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitud=13;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
					incPos(longitud);
					
					// EXCPRIMA0 || EXCPRIMA1 Contraprestación del contrato de seguro EXCPRIMAZ
					nombre="EXCPRIMA"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitud=13;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
					incPos(longitud);
				}	
				
				//29.10.11 Datos de las entidades inversoras que explican el importe total de rendimiento del último trimestre EXTIT2Z
				for(int i=0;i<=5;i++) {
					
					//Datos del primer Representante o unico (EXTIT20) // Sexto Representante o unico (EXTIT25)
					longitud=1;
					// Six iterations, EXTIT20 to EXTIT25, each taking 14 characters, 84 in total.
					// After this loop pos is 204.
					nombre="EXTIT2"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecerTitular(version, num, valorDescOrigen, 1, nombre, valor );
					incPos(longitud);
					
					//EXIPPMI0 || EXIPPMI5 Importe del rendimiento por su participación en la entidad EXIPPMIZ
					nombre="EXIPPMI"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitud=13;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
					incPos(longitud);
					
				}
				
				//29.10.12 Datos de las entidades inversoras que explican el importe total de pérdidas patrimoniales producidas en el último trimestre. EXTIT3Z
				for(int i=0;i<=1;i++) {
					
					// Datos del primer Representante o unico (EXTIT30) // Segundo Representante o unico (EXTIT31)
					longitud=1;
					// Two iterations of 14 characters each. pos goes from 204 to 232.
					nombre="EXTIT3"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecerTitular(version, num, valorDescOrigen, 1, nombre, valor );
					incPos(longitud);
					
					//EXPPRO0 || EXPPRO1 Importe transmisiones del trimestre EXPPROZ
					nombre="EXPPRO"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitud=13;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
					incPos(longitud);
				}
				
				//29.10.13 Datos de las entidades inversoras que explican el importe mínimo determinado en función del fondo medio. EXTIT4Z
				for(int i=0;i<=1;i++){
					
					// Datos del primer Representante o unico (EXTIT40) // Segundo Representante o unico (EXTIT41)
					longitud=1;
					// Two iterations of 14 characters each. pos goes from 232 to 260.
					nombre="EXTIT4"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_A;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecerTitular(version, num, valorDescOrigen, 1, nombre, valor );
					incPos(longitud);
					
					//EXMD0 || EXMD1 Mínimo individual EXMDZ
					nombre="EXMD"+ i;
					valorDescOrigen="";
					tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
					longitud=13;
					valor = contenidoT10014.substring(pos, pos+longitud);								
					validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
					incPos(longitud);
				}
				
				//29.10.14 RESUMEN DE LA CLAVE 111: TRANSMISIÓN DE LETRAS DEL TESORO C/F. MPER
				nombre="MPER";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// Each clave summary is a pair of fields: the base name, then the AU variant. The
				// pair order is fixed by the layout.
				nombre="MPERAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				//29.10.15 Resumen de la Clave 112: TRANSMISIÓNES Y REEMBOLSOS A PARTIR DE 1-de julio de 2006. MDES
				nombre="MDES";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// Second field of the clave 112 pair. The offset carries on directly from MDES.
				nombre="MDESAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				//29.10.16 Resumen de la Clave 113: TRANSMISIONES Y REEMBOLSOS DESDE 01.01.2007 ACCIONES COTIZADAS. MASC
				nombre="MASC";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// Second field of the clave 113 pair.
				nombre="MASCAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				//29.10.17 Resumen de la Clave 114: TRANSMISIONES Y REEMBOLSOS DESDE 01.01.2007: (es diferente)RESTO. MDIS
				nombre="MDIS";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// Second field of the clave 114 pair.
				nombre="MDISAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				//29.10.18 Rendimientos netos procedentes de reembolsos de FC. distintos de M111 y M112. MPERFA
				nombre="MPERFA";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// Last of the paired fields. After it, pos is 390.
				nombre="MPERFAAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				//29.10.19 Importe de los rendimientos netos positivos antes de 01.01.2007. mClave M113 antiguo. MBGRAL
				nombre="MBGRAL";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// 29.10.20 Importe de los rendimientos netos positivos desde 01.01.2007 y que corresponden a participación directa (Clave M. 113. Resto) MBAHO
				nombre="MBAHO";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// 29.10.21 Importe de los rendimientos netos positivos desde 01.01.2007 y que corresponden a participación indirecta (Clave M. 113. Resto) MBGRALAU
				nombre="MBGRALAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// MBAHOAU
				nombre="MBAHOAU";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// 29.10.22 Importe TOTAL de pérdidas patrimoniales del ejercicio. REXBLAHO
				nombre="REXBLAHO";
				valorDescOrigen="";
				// This is the only field in the block read as a signed number. All other amounts
				// use LITERAL_NUM.
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// 29.10.23 Pérdidas patrimoniales integradas en la Base imponible del ahorro del ejercicios anteriores. REXBLGRAL
				nombre="REXBLGRAL";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
				
				// 29.10.24 IMPORTE PENDIENTE DE INCLUIR EN LA BASE DEL AHORRO. IMPES AHORRO (BASE - IMPALIM)
				nombre="IMPALIM";
				valorDescOrigen="";
				tipo=IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
				longitud=13;
				valor = contenidoT10014.substring(pos, pos+longitud);								
				validarEstablecer(version, num, valorDescOrigen, tipo, nombre, valor,2 );
				incPos(longitud);
					
			}				
						
		} catch (Exception e) {
			// Errors are printed and registered as the page's format error. The object is still
			// built, holding whatever fields were set before the error.
			e.printStackTrace();
			IRegError regError = new RegError();
			regError.inicializaRegError("EFCNS14", "");
			regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			utilidadesImportacionBoe.addError("14", regError);
		}		
	}
	
	/**
	 * Moves past a field and advances the field ordinal together. This keeps pos and num in step,
	 * so no field may be read without calling this afterwards.
	 */
	private void incPos(int longitud){
		pos += longitud;
		num++;
	}
}
