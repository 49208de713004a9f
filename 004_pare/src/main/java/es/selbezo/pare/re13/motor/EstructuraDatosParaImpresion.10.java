package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {
    private Comprobaciones comprobaciones = new Comprobaciones();
	private int msZCCAD=0;
	
	protected boolean validaEspPag10(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			
			//tabla 3.1
			String nombreTabla="G3GPFONDOS";
			String indice;
			String clave="";
			String nif;
			int tipoNIF=0;
			//indican si alguna fila de la tabla tiene importe en la columna correspondiente
			boolean marcaR1=false, marcaR2=false, marcaD=false, marcaF=false;
					getSesion().getOperaciones().moveFirst(nombreTabla);
					// The cursor walks the table from its first row while the active key is
					// positive; it advances only if hasNext, so the loop ends after the last row
					// without calling moveNext past it.
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3) + ")";
					nif=getSesion().getOperaciones().obtenerPartidaString("G3A_NIF").trim();
					if(nif.length()>0) {
						tipoNIF = ((Integer)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"dameTipoNif",new Object[]{nif}));
						if(tipoNIF!=20 && tipoNIF!=21 && tipoNIF!=22 && tipoNIF!=23){
							// Non-short-circuit & is used so addError runs and records the message
							// even when valido is already false; with && only the first error per
							// method would be recorded.
							valido = valido & addError("G3A_NIF" + indice);
						}	
					}
					// The flag latches: once a row has a non-zero amount, later rows are not
					// parsed for this column, so a blank or non-numeric value after that point
					// throws nothing, while one before it sends control to the catch block.
					marcaR1 = !marcaR1? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_R1").trim())!=0.0):true;
					marcaR2 = !marcaR2? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_R2").trim())!=0.0):true;
					if(getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
			// The totals are read after the loop and are not trimmed, so surrounding spaces or an
			// empty value make parseDouble throw and the whole page fails through the catch block.
			double rt0 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_RT0"));
			double rt1 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3A_RT1"));
			// A total may be zero only if no row carries an amount in the matching column; the
			// empty table leaves both flags false and never raises these errors.
			if (marcaR1 && rt0==0.0) valido=valido & addError("G3A_RT0");
			if (marcaR2 && rt1==0.0) valido=valido & addError("G3A_RT1");
			
			//tabla 3.2
			nombreTabla="G3GPACCIONES";
			getSesion().getOperaciones().moveFirst(nombreTabla);
			while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
				marcaD = !marcaD? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_D").trim())!=0.0):true;
				marcaF = !marcaF? (Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_F").trim())!=0.0):true;
				// The description is split into two lines only while the second line is still
				// empty, so a value the user already wrote there is kept and repeated passes do
				// not split it again.
				if(getSesion().getOperaciones().obtenerPartidaString("G3B_DE2").trim().length()==0)troceaCadenaEn2Lineas(getSesion().getOperaciones().obtenerPartidaString("G3B_DE"), "G3B_DE", "G3B_DE2");
				if(getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
				else break;
			}
				double rt00 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_RT0"));
				double rt01 = Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3B_RT1"));
				if (marcaD && rt00==0.0)valido=valido & addError("G3B_RT0");
				if (marcaF && rt01==0.0)valido=valido & addError("G3B_RT1");
				
			//tabla 3.3
			String fechacte;
			String fechadd;
			int db, cl;
			nombreTabla="G3GPOTROS";
	 		getSesion().getOperaciones().moveFirst(nombreTabla);
	 		while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
	 			clave="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),2)+")";
	 			
				// Integer.valueOf throws on a blank or non-numeric value, which ends validation of
				// every remaining row and table through the catch block.
				db = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G3DB").trim()).intValue();
				cl = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("G3CL").trim()).intValue();
				if(((db == 1) || (db == 6))&& cl==0) {
					valido=valido & addError("G3CL"+clave, 1);	
				}
				
				//Revisión referencia catastral
				String rc = getSesion().getOperaciones().obtenerPartidaString("G3RC").trim();
				// Only values 1 and 2 require a reference; any other value must leave it empty.
				// The format check through esCorrRefCat runs only for 1.
				if (cl == 1 || cl == 2){
					if (rc.length()==0){
						valido=valido & addError("G3RC"+clave, 1);	
					} else {
						// Validación de referencia catastral
						if(cl==1 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esCorrRefCat",new Object[]{rc}))) valido=valido & addError("G3RC"+clave);
					}	
				} else {
					if(rc.length()>0){
						valido=valido & addError("G3RC"+clave, 2);	
					}
				}
				
				
				fechacte = getSesion().getOperaciones().obtenerPartidaString("G3DC").trim();
				//Rutina que verifica los errores comunes a la fecha
				if(errorFechaComun(formateaFecha(fechacte))){
					valido=valido & addError("G3DC"+clave);
				}
				fechadd = getSesion().getOperaciones().obtenerPartidaString("G3DD").trim();
				//Rutina que verifica los errores comunes a la fecha
				if(errorFechaComun(formateaFecha(fechadd))){
					valido=valido & addError("G3DD"+clave);
				}
				double cantidad=Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("G3DE").trim());
				// A non-zero amount makes both dates mandatory, reported with message variant 1,
				// distinct from the format error above for the same field.
				if(cantidad!=0 && fechacte.length()==0)valido=valido & addError("G3DC"+clave,1);
				if(cantidad!=0 && fechadd.length()==0)valido=valido & addError("G3DD"+clave,1);
				if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
				else break;
	 		}
	 		
			
			//tabla 4
			nombreTabla="G4GPIMPGANANT";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					// Each row's name is checked the same way; see errorContribuyente for when a
					// non-empty value is rejected.
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_AT").trim()))valido=valido & addError("G4D_AT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
				
			nombreTabla="G4GPIMPPERANT";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_BT").trim()))valido=valido & addError("G4D_BT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			} 
				
			// Reaching here means every table was walked without an exception; false means at
			// least one addError call returned false.
			return valido;
		}catch(Exception e){
			// Any exception, including a parse failure on a blank amount, is reported as a single
			// page-level error and the page is treated as invalid, discarding errors gathered so
			// far from the return value.
			RegError er = new RegError();
			er.setIdError("999999");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("10",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	//Rutina que verifica los errores comunes a la fecha; la fecha vacía no es error
	private boolean errorFechaComun(String f)throws java.lang.NumberFormatException, ExceptionMotor{		
		String valor=null;
		if(f!=null)valor=f.substring(0);
		if(valor==null || valor.length()==0) valor="00000000";
		valor=FuncionesUtiles.getFuncionesUtiles().rellena(valor, '0', 4);
		// Integer.valueOf on the year can throw NumberFormatException for non-digits; it is
		// declared and left for the caller's catch block.
		if(!valor.equalsIgnoreCase("00000000") && ((Integer.valueOf(ultimosChrs(valor, 4)).intValue() < Constantes.getAnyomenor()) || (Integer.valueOf(ultimosChrs(valor, 4)).intValue() > Constantes.getEjercicio()) || (!comprobaciones.esFecha(valor, "ddMMyyyy"))) )return true;
		return false;
	}
	
	/**
	 * A name is an error only when getMiZQ1() is 1, the value is not empty, and it differs from
	 * the declarant label in the resources, compared without accents and ignoring case, so
	 * "Declarante" and "DECLARANTE" match the same label.
	 */
	private boolean errorContribuyente(String contr){
		if(getMiZQ1()==1 && contr.length()>0 && !FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(contr).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))))return true;
		return false;
	}
	
	protected boolean validaEspPag11(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			//tabla 4.1
			String indice;
			String nombreTabla="G4GPIMPGAN";
					getSesion().getOperaciones().moveFirst(nombreTabla);
					while(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla)>0){
					indice="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreTabla),3)+")";
					if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("G4D_CT").trim()))valido=valido & addError("G4D_CT"+indice);
					if (getSesion().getOperaciones().hasNext(nombreTabla))getSesion().getOperaciones().moveNext(nombreTabla);
					else break;
			}
		
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("AAAAAA");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("11",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
	}

	protected boolean validaEspPag12(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			//tabla 5.1
			for(int ii=0;ii<=1;ii++){
				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("TIT"+String.valueOf(ii)).trim()))valido=valido & addError("TIT"+String.valueOf(ii));

				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("PPTIT"+String.valueOf(ii)).trim()))valido=valido & addError("PPTIT"+String.valueOf(ii));

				String ipct= getSesion().getOperaciones().obtenerPartidaString("IPCT"+String.valueOf(ii)).trim();
				if(errorContribuyente(ipct))valido=valido & addError("IPCT"+String.valueOf(ii));	
		
				String ipppNif= getSesion().getOperaciones().obtenerPartidaString("PPRONIF"+String.valueOf(ii)).trim();
		//tipo de NIF
				if(ipppNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{ipppNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{ipppNif}))))valido=valido & addError("PPRONIF"+String.valueOf(ii));
				
				String ipcNif=getSesion().getOperaciones().obtenerPartidaString("IPCNIF"+String.valueOf(ii)).trim();
				String ipcNonif=getSesion().getOperaciones().obtenerPartidaString("IPCNONIF"+String.valueOf(ii)).trim();
		//tipo de NIF
				if(ipcNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{ipcNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{ipcNif}))))valido=valido & addError("IPCNIF"+String.valueOf(ii));
				// Either a NIF or the alternative field is required when a name is present
				// (variant 1), and neither may be filled without a name (variant 2).
				if(ipct.length()>0 &&ipcNif.length()==0 && ipcNonif.length()==0)valido=valido & addError("IPCNIF"+String.valueOf(ii), 1);
				if(ipct.length()==0 &&(ipcNif.length()>0 || ipcNonif.length()>0))valido=valido & addError("IPCNIF"+String.valueOf(ii), 2);
			}

		
			String clave="",nif_tipoNif="";
			getSesion().getOperaciones().moveFirst("IRDISCAPACIDAD");
			while(getSesion().getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD")>0){
				clave="("+dameIndice(getSesion().getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD"),2)+")";
				if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("TIT2").trim()))valido=valido & addError("TIT2"+clave);
		//tipo de NIF
				nif_tipoNif=getSesion().getOperaciones().obtenerPartidaString("IPPMINIF").trim();
				 if(nif_tipoNif.length()>0 && !(((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido",new Object[]{nif_tipoNif}))&&((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{nif_tipoNif}))))valido=valido & addError("IPPMINIF"+clave);
				if(getSesion().getOperaciones().hasNext("IRDISCAPACIDAD"))getSesion().getOperaciones().moveNext("IRDISCAPACIDAD");
				else break;
			}
			// This flag is stored for page 14, which rejects amounts in CEXGE1 and CEXGA1 when it
			// is false, so page 12 has to be validated before page 14 for that check to see
			// current data.
			setMbHayT415P12(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLGGRAV").trim())!=0.0);
			
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("BBBBBB");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("12",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	/**
	 * The limit is on the absolute value and is inclusive: 99999999 and -99999999 both exceed it,
	 * 99999998.99 does not. A blank string makes parseDouble throw.
	 */
	private boolean excedeMaximo(String d){
		double dParseDouble = Double.parseDouble(d);
		return Math.abs(dParseDouble) >= 99999999d;

	}
	protected boolean validaEspPag13(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			
			double mper,mper_au,mdes,mdes_au,mdis,mdis_au,masc,masc_au,mperFa,mperFa_au;
			
			//tabla 6
			setMbHayT420P13(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLAHOJ").trim())!=0.0);
			 
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT10").trim()))valido=valido & addError("EXTIT10");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT11").trim()))valido=valido & addError("EXTIT11");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT20").trim()))valido=valido & addError("EXTIT20");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT21").trim()))valido=valido & addError("EXTIT21");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT30").trim()))valido=valido & addError("EXTIT30");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT31").trim()))valido=valido & addError("EXTIT31");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT40").trim()))valido=valido & addError("EXTIT40");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT41").trim()))valido=valido & addError("EXTIT41");
			if(errorContribuyente(getSesion().getOperaciones().obtenerPartidaString("EXTIT41").trim()))valido=valido & addError("EXTIT10");
				
			mper=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPER").trim());
			mper_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERAU").trim());
			mdes=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDES").trim());
			mdes_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDESAU").trim());
			masc=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MASC").trim());
			masc_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MASCAU").trim());
			mdis=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDIS").trim());
			mdis_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MDISAU").trim());
			mperFa=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERFA").trim());
			mperFa_au=doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("MPERFAAU").trim());
			
					
			// Both amounts zero is an error in its own right, and any difference between them is
			// another, so 0 and 0 fails only the first, 5 and 3 only the second.
			if(mper+mper_au==0.0)valido=valido & addError("MPER");
			if(mper!=mper_au)valido=valido & addError("MPER",1);
			// When msZCCAD is 12 the MDES and MPERFA pairs may differ; the other pairs are always
			// compared.
			if(msZCCAD!=12){
				if(mdes!=mdes_au)valido=valido & addError("MDES");
			}
			if(masc!=masc_au)valido=valido & addError("MASC");
			if(mdis!=mdis_au)valido=valido & addError("MDIS");
			if(msZCCAD!=12){
				if(mperFa!=mperFa_au)valido=valido & addError("MPERFA");
			}
			
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("CCCCCC");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("13",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}
	
	protected boolean validaEspPag14(List<ITipoDatosCampoValor> resultado){
		try{
			boolean valido=true;
			
			
			//tabla 7
			String ded5e = getSesion().getOperaciones().obtenerPartidaString("DED5E");
			String ded5a = getSesion().getOperaciones().obtenerPartidaString("DED5A");
			// The sum is stored only when both parts are present; it is written before the checks
			// below so that they see the updated value.
			if (ded5e != null && ded5a != null){
				valido=valido & establecerPartida("DED2013", String.valueOf(Double.parseDouble(ded5e) + Double.parseDouble(ded5a)));
			}
			
			// These two fields are read without trim, so padding makes the parse throw and the
			// page ends in the catch block.
			if (!isMbHayT415P12() && Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CEXGE1"))!=0.0)valido=valido & addError("ER2C415");
			if (!isMbHayT415P12() && Double.parseDouble(getSesion().getOperaciones().obtenerPartidaString("CEXGA1"))!=0.0)valido=valido & addError("ER1C415");
			
			if (!isMbHayT420P13() && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEEST"))!=0.0)valido=valido & addError("ER2C420");
			if (!isMbHayT420P13() && doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEAUT"))!=0.0)valido=valido & addError("ER1C420");
			
			setMiSUMADEDAUT(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("SUMADEDAUT")));

			
			// A non-zero CIEEST needs at least one of the three related amounts to be non-zero;
			// their sum is compared to zero, so values of opposite sign that cancel out also raise
			// the error.
			if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEEST"))!=0.0
					&& doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("BLAHOGR"))+doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEST1"))+doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("CIEST2")) == 0.0)
					valido=valido & addError("CIEEST");
				
				
			// Validaciones de máximos que no pueden excederse
			if(excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("REXBLAHO").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("REXBLGRAL").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED6E").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED6A").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED7E").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("DED7A").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("SUMADEDAUT").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLEIN").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLAIN").trim())
			|| excedeMaximo(getSesion().getOperaciones().obtenerPartidaString("CLDED1").trim())
			){
				valido=valido & addError("EMACROD");
			}
				
				
			return valido;
		}catch(Exception e){
			RegError er = new RegError();
			er.setIdError("DDDDDD");
			er.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("14",er,null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}			
		
	}	
}
