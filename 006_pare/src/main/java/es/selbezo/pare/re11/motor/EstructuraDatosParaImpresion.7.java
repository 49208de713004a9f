package es.selbezo.pare.re11.motor;
import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

/**
 * Page validations for the return. The private fields carry state between calls, so a later page
 * or call sees values set earlier.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

	
	/**Orden del 2º hijo fallecido*/
	private int mOrd2 = 0;
	/**Variable que indica la fecha de fallecimiento del 2º hijo*/
	private String msFechaFall2 = "00000000";
	/**Estado civil del contribuyente*/
	private int mECivil = 0;
	/**Indica si el cónyuge no es residente*/
	private boolean mbConyNoRes = false;
	/**Fecha de devengo*/
	private String msDevengo = "00000000";
	/**Indica si la declaración puede ser conjunta*/
	private boolean swPuedeSerConjunta = false;
	/**Número máximo de hijos*/
	private final Integer iMAXIMOHIJOS = 12;
	/**Indica si hay algún inmueble en atribución de rentas*/
	private boolean mBHayInmuebleATRentas = false;
	/**Indica si hay otro progenitor*/
	private boolean bOtroProgenitor = false;
	
	/**
	 * Valida datos del cónyuge.<br><br>
	 * @return	boolean	True si OK o False si error
	 */
	private boolean validaConyuge() throws Excepcion{
		
		boolean blnRet			= true;
		boolean blnSexoCon		= true;
		
		StringBuffer strNifCon	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZNIF_C").trim());
		StringBuffer strNomCon	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZNOM_C").trim());
		strNomCon.append(getPrvMotor().obtenerPartidaString("ZAPE1_C").trim());
		strNomCon.append(getPrvMotor().obtenerPartidaString("ZAPE2_C").trim());
		String strFnac			= getPrvMotor().obtenerPartidaString("ZFNAC_C").trim();
		// An empty birth date becomes "00000000", so one comparison covers both blank and zero.
		if(strFnac.length()==0) strFnac="00000000";
		StringBuffer strGrMin	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZGMIN_C").trim());
		String strSexCon		= getPrvMotor().obtenerPartidaString("SEXO_C").trim();
		
		if(strSexCon.length()!=0) blnSexoCon=true;
		else blnSexoCon=false;
		
		/*Conyugue residente en España si NIF - Nombre Apellidos - Fnac - GrMin=true*/		
		if(mbConyNoRes){
			setMbSWConyuge(false);
		}else{
			// The spouse counts as entered if any of NIF, name, birth date or ZGMIN is filled. "0"
			// counts as empty for ZGMIN and "00000000" for the date.
			if(strNifCon.length()!=0 || strNomCon.length()!=0 || !strFnac.equalsIgnoreCase("00000000") || !strGrMin.toString().equalsIgnoreCase("0"))setMbSWConyuge(true);
			else setMbSWConyuge(false);
		}
		if(isMbSWConyuge()){
			// Returns at once, so the sex check and the civil-status checks below are skipped for
			// this case.
			if(strNifCon.length()==0 || strNomCon.length()==0 || strFnac.equalsIgnoreCase("00000000"))return addError("ERR3521",false);
			if(!blnSexoCon)blnRet &= addError("E010722",false);
		}
		/**
		 * Si el contribuyente tiene marcada la casilla M2 "Separado legalmente" o
		 * "Divorciado" o "Viudo" y ha introducido datos del cónyuge, se emite el error ERR3520.
		 * Teniendo el mismo pantalla y validación se trata por separado
		 */
		if (mECivil == 1 || mECivil == 3 || mECivil == 4){
			if(isMbSWConyuge())
				return addError("ERR3520", false);
		/**
		 * Si el contribuyente marca, en la casilla correspondiente de su estado civil, 
		 * la opción CASADO y no marca la de CONYUGE NO RESIDENTE EN ESPAÑA, 
		 * se emite el error ERR3521. Teniendo el mismo pantalla y validación 
		 * se trata por separado
		 */
		}else if(mECivil == 2){
			// Only reached for mECivil 2. Spouse data is required unless the spouse is marked
			// non-resident, in which case the switch is already false.
			if (!mbConyNoRes && !isMbSWConyuge())
				return addError("ERR3521", false);				
		}
		
		return blnRet;		
	}
	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 02.
	 */
	protected boolean validaEspPag02 (List<TipoDatosCampoValor> listaPagina02){
		
		try {
			boolean blnRet = true;

			/*guardo el telefono en la estructura neutra*/
			
			if(getPrvMotor().obtenerPartidaString("ZQ2").equalsIgnoreCase("true") && mECivil == 2 
				&& msDevengo.equalsIgnoreCase("00000000") && ! mbConyNoRes) guardaTelefonoConyuge();
			
			// The spouse-phone check above reads msDevengo before this line refreshes it. It
			// therefore sees the value left by the previous call, or "00000000" on the first call.
			msDevengo = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("DECFAL"));
			
 		    setmOrd1(Integer.valueOf(getPrvMotor().obtenerPartidaString("ORD1")).intValue());
			mOrd2 = Integer.valueOf(getPrvMotor().obtenerPartidaString("ORD2")).intValue();
			setMsFechaFall1(GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("FECHORD1")));
			msFechaFall2 = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("FECHORD2"));
			
			FuncionesRenta oFuncRen = new FuncionesRenta();
			
			// This class only ever sets this field to true, never back to false. Once true, it
			// stays true for later calls.
			if(mECivil==2 && msDevengo.equalsIgnoreCase("00000000") && !mbConyNoRes) swPuedeSerConjunta = true;
			
			
			// blnRet &= call always runs the call. Every child from 1 to 12 inclusive is validated
			// and all errors are collected, even after one fails.
			for(int i=1; i<=iMAXIMOHIJOS; i++) blnRet &= validaHijo(i);
			
			String sDatoAux = getPrvMotor().obtenerPartidaString("NIFOP");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFOP");
			}
			if (bOtroProgenitor && sDatoAux.length() == 0)
				blnRet &= addError("NIFOP", 1);
			
			if (bOtroProgenitor){
				sDatoAux = getPrvMotor().obtenerPartidaString("NOMAPEOP").trim();
				if (sDatoAux.length()>0){
					// The name must contain a space, meaning at least two words.
					if (sDatoAux.indexOf(' ') == -1)
						blnRet &=addError("NOMAPEOP");
				}
				else if (sDatoAux.length()==0)
					blnRet &=addError("NOMAPEOP", 1);
			}	
			
			for(int i=1; i<=4; i++) blnRet &= validaAscendiente(i);
			
			// ******   Validacion de NIFHIJO1RELAC
			sDatoAux = getPrvMotor().obtenerPartidaString("NIFHIJO1RELAC");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFHIJO1RELAC");
			}
			
			// ******   Validacion de NIFHIJO2RELAC
			sDatoAux = getPrvMotor().obtenerPartidaString("NIFHIJO2RELAC");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFHIJO2RELAC");
			}			
					
			setMiZQ1(0); 			
			if(getPrvMotor().obtenerPartidaString("ZQ1").equalsIgnoreCase("true")) setMiZQ1(1);
			// ZQ2 is read after ZQ1, so when both are true miZQ1 ends as 2.
			if(getPrvMotor().obtenerPartidaString("ZQ2").equalsIgnoreCase("true")) setMiZQ1(2);			
			
			if(getMiZQ1() == 0) blnRet &= addError("ZQ1");
			if (! swPuedeSerConjunta && (getMiZQ1() == 2))
				blnRet &= addError("ERCON01", false);
			
			/* Si el ejercicio de devengo es diferente al de definicion de modelo a validar */
			if (! msDevengo.equalsIgnoreCase("00000000") 
					&& ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != Constantes.getEjercicio()) 
							|| ! oFuncRen.depuraFecha(msDevengo)))
				blnRet &= addError("DECFAL");
			
			// Dates are DDMMYYYY, so "3112" plus the exercise year is the last day of the
			// exercise, which is rejected as DECFAL variant 1.
			if(msDevengo.equalsIgnoreCase("3112" + String.valueOf(Constantes.getEjercicio()))) blnRet &= addError("DECFAL", 1);

			// Fallecimientos del hijo 1 y 2			
			if(getmOrd1() > iMAXIMOHIJOS) blnRet &= addError("ORD1");
			if(mOrd2 > iMAXIMOHIJOS) blnRet &= addError("ORD2");
			
			// The last four characters are the year. A death date must be valid and fall in the
			// exercise year.
			if(!getMsFechaFall1().equalsIgnoreCase("00000000") 
					&&(!oFuncRen.depuraFecha(getMsFechaFall1()) || Integer.valueOf(ultimosChrs(getMsFechaFall1(), 4)).intValue() != Constantes.getEjercicio()))
				blnRet &= addError("FECHORD1");
			if(!msFechaFall2.equalsIgnoreCase("00000000") 
					&& (!oFuncRen.depuraFecha(msFechaFall2) || Integer.valueOf(ultimosChrs(msFechaFall2, 4)).intValue() != Constantes.getEjercicio()))
				blnRet &= addError("FECHORD2");
			
			//Validaciones de combo Comunidades Autónomas
			setMsZCCAD(0);
			try{
				// A non-numeric ZCCAD is ignored and leaves the code at 0, which is then judged by
				// the getComauto lookup below.
				setMsZCCAD(Integer.valueOf(getPrvMotor().obtenerPartidaString("ZCCAD")));
			}catch(Exception e){}
			if(!getComauto().containsKey(getMsZCCAD()))
				blnRet &= addError("ZCCAD");
			
			// Codes outside 1..17 clear mEstaCCAA1. This method never sets it to true.
			if(Integer.valueOf(getMsZCCAD()).intValue()<1 || Integer.valueOf(getMsZCCAD()).intValue()>17){//si el código está fuera del rango 1-17 lo ponemos en false
				setmEstaCCAA1(false);
			}

			// Conyuge separado legalmente, divorciado, viudo
			if(getPrvMotor().obtenerPartidaString("ZBORRIND").equalsIgnoreCase("true") && mECivil != 2)blnRet &= addError("ZBORRIND");			
			
			// El contribuyente no puede marcar Z11 con Z8, Z9 o Z10
			setMbZ8(getPrvMotor().obtenerPartidaString("Z8").equalsIgnoreCase("true"));
			setMbZ9(getPrvMotor().obtenerPartidaString("Z9").equalsIgnoreCase("true"));
			setMbZ10(getPrvMotor().obtenerPartidaString("Z10").equalsIgnoreCase("true"));
			setMbZ11(getPrvMotor().obtenerPartidaString("Z11").equalsIgnoreCase("true"));
			
			if(isMbZ11() && isMbZ9()) blnRet &= addError("Z9");
			if(isMbZ11() && isMbZ10()) blnRet &= addError("Z10");
			if(isMbZ11() && isMbZ8()) blnRet &= addError("Z8");
			
			return blnRet;

		} catch(Exception e) {
			// Any exception is reported as one page-level error, 222222 on page "02", and the page
			// is treated as failed.
			RegError aErr = new RegError();
			aErr.setIdError("222222");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("02", aErr);
			FuncionesUtiles.muestraError(e);
			return false;
		}

	}
	
	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 03.
	 *
	 */
	protected boolean validaEspPag03 (List<TipoDatosCampoValor> listaPagina03){
		
		boolean blnRet = true;
		// Page 03 has no specific checks and always passes.
		return blnRet;

	}
	

	/**
	 * Valida los datos espec&iacute;ficos de la pagina 04.
	 */
	protected boolean validaEspPag04 (List<TipoDatosCampoValor> listaPagina04){
		try{
			boolean blnRet = true;
			String strDato = "";	
			
			/*Datos Inmuebles*/
			String clave_largo = "INMUEBLES/DATO";
			String indice = "";
			getPrvMotor().moveNext(clave_largo);	
			FuncionesRenta oFuncRen = new FuncionesRenta();
			// Position 0 means the list has no current row. The loop ends through the
			// hasNext/break at the bottom, not through the condition.
			while(getPrvMotor().getPosicion(clave_largo)>0){
				// The row index in parentheses is appended to each field name so that errors point
				// at the row.
				indice = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				//Contribuyente propietario
				strDato = getPrvMotor().obtenerPartidaString("TIT_C").trim();
				// When miZQ1 is 1, the holder must be empty or match the "menu.declarante" text,
				// compared without accents or case.
				if(!FuncionesUtiles.cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
					blnRet &= addError("TIT_C" + indice);
				//Porcentaje de propiedad 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PC").trim();
				double dPC = doubleParseDouble(strDato);

				if(dPC > 100) blnRet &= addError("PC" + indice);
				//NAT ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("NAT").trim();
				// No empty-string guard here, unlike CL below. An empty or non-numeric NAT throws,
				// and the outer catch then replaces every error of the page with the single 444444
				// entry and returns false.
				int NAT= Integer.parseInt(strDato);				
				if(NAT== 0 && dPC != 0) blnRet &= addError("NAT" + indice,1);
				//CL ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("CL").trim();
				// An empty CL becomes 0 before parsing, so it counts as "not filled" rather than
				// throwing.
				if(strDato.length() == 0) strDato = "0";
				double dCL = Double.parseDouble(strDato);
				if(dCL == 0 && dPC != 0)
					blnRet &= addError("CL" + indice,1);
				
				
				strDato = getPrvMotor().obtenerPartidaString("RC").trim();
				// CL 1 needs a well-formed cadastral reference, CL 2 only a non-empty one, and any
				// other CL needs RC blank.
				if(dCL == 1	|| dCL == 2){
					////	Si CL = 1, RC rellena y formato correcto
					if(dCL == 1 && !oFuncRen.esCorrRefCat(strDato))					
						blnRet &= addError("RC" + indice);
					//En el caso de estar a 1	RC rellena
					else if(strDato.length() == 0)
						blnRet &= addError("RC" + indice,1);
				}
				//Si CL distinto de 1 y 2	RC en blanco
				else if(strDato.length() != 0)
					blnRet &= addError("RC" + indice,2);
				
				
				//USO ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("USO").trim();
				int dUSO = Integer.parseInt(strDato);
				if(dUSO == 0 && dPC != 0) blnRet &= addError("USO" + indice,1);
				
				
				//PCT 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PCT").trim();
				double dPCT = doubleParseDouble(strDato);
				if(dPCT  > 100) blnRet &= addError("PCT" + indice);
				// Uses 1, 4 and 6 need PCT, DIAS and C_RII at zero, while uses 2, 3 and 5 need
				// DIAS and C_RII nonzero.
				if(dUSO == 1 || dUSO == 4 || dUSO == 6){
					//PCT ha de estar en blanco
					if(dPCT != 0)blnRet &= addError("PCT" + indice,2);
				}

					
				//DIAS ha de estar cubierto y no ser cero en caso de 2, 3, 5
				
				strDato = getPrvMotor().obtenerPartidaString("DIAS").trim();
				int DIAS = Integer.parseInt(strDato);
				// Checked first, so 366 is rejected before the use-based checks.
				if(DIAS > 365)
					blnRet &= addError("DIAS" + indice);
				else if((dUSO == 2 || dUSO==3 || dUSO==5) && DIAS==0)
					blnRet &= addError("DIAS" + indice,1);
				else
				//DIAS ha de estar en blanco en caso de 1, 4, 6
					if((dUSO == 1 || dUSO == 4 || dUSO == 6) && DIAS!=0)
						blnRet &= addError("DIAS" + indice,2);
					
				
				strDato = getPrvMotor().obtenerPartidaString("C_RII").trim();
				double dRII = doubleParseDouble(strDato);
				if((dUSO == 2 || dUSO==3 || dUSO==5) && dRII == 0.0)
					blnRet &= addError("C_RII" + indice);
				else if((dUSO == 1 || dUSO == 4 || dUSO == 6) && dRII != 0.0)
					blnRet &= addError("C_RII" + indice,1);
				
				
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}
					
			
			
			/*Datos Inmuebles en atribución de rentas*/
			clave_largo = "FREATRENTAS/DATO";	
			String cLargo = "INMATRENTAS";			
			String idxAux = "";
			
			getPrvMotor().moveNext(clave_largo);					
			while(getPrvMotor().getPosicion(clave_largo)>0){
				// The inner list restarts at its first row for every outer row.
				getPrvMotor().moveFirst(cLargo);
				while(getPrvMotor().getPosicion(cLargo)>0){	
					mBHayInmuebleATRentas |= true;
					indice = "(" + dameIndice(getPrvMotor().getPosicion(cLargo), 3) + ")";
					//ITIT ha de ser el declarante si ZQ1 = 1
					strDato = getPrvMotor().obtenerPartidaString("ITIT").trim();
					if(!FuncionesUtiles.cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
						blnRet &= addError("ITIT" + indice);
					strDato = getPrvMotor().obtenerPartidaString("INIF").trim();
					if(strDato.length() != 0){
						if(! ((Boolean) getValidadorModelo().ejecutarFuncion("esNIFJuridica", new Object[]{strDato,getValidadorModelo()}))|| ! ((Boolean)getValidadorModelo().ejecutarFuncion("esNIFComBienes", new Object[]{strDato})))
							blnRet &= addError("INIF" + indice);
					}
					//VARPC
					Double dVARPC = doubleParseDouble(getPrvMotor().obtenerPartidaString("VARPC").trim()); 					
					// strDato still holds INIF at this point, so a nonzero VARPC requires an INIF.
					// Reading VARNAT into strDato before this line would break the rule.
					if(strDato.length() == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARPC" + indice,1);
					else if(dVARPC > 100)blnRet &= addError("VARPC" + indice);
					//VARNAT ha de ser distinto cero si VARPC es distinto de cero
					strDato = getPrvMotor().obtenerPartidaString("VARNAT").trim();
					int VARNAT = Integer.parseInt(strDato);
					if(VARNAT == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARNAT" + indice,1);
					//VARCL ha de ser distinto cero si VARPC es distinto de cero
					strDato = getPrvMotor().obtenerPartidaString("VARCL").trim();
					int VARCL = Integer.parseInt(strDato);
					if(VARCL == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARCL" + indice,1);
					
					strDato = getPrvMotor().obtenerPartidaString("VARRC").trim();
					if(VARCL== 1	|| VARCL == 2){	
						////	Si CL = 1, RC rellena y formato correcto
						if(VARCL == 1 && !oFuncRen.esCorrRefCat(strDato))					
							blnRet &= addError("VARRC" + indice);
						//En el caso de estar a 1	RC rellena
						else if(strDato.length() == 0)
							blnRet &= addError("VARRC" + indice,1);
					}
					//Si CL distinto de 1 y 2	RC en blanco
					else if(strDato.length() != 0)
						blnRet &= addError("VARRC" + indice,2);
					
					if(getPrvMotor().hasNext(cLargo))
						getPrvMotor().moveNext(cLargo);
					else
						break;
				}
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}		
			
			/*Datos Inmuebles afectos*/
			clave_largo = "INMAFECTO/DATO";						
			getPrvMotor().moveNext(clave_largo);
			while(getPrvMotor().getPosicion(clave_largo)>0){
				indice = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				//TITD ha de ser el declarante si ZQ1 = 1
				strDato = getPrvMotor().obtenerPartidaString("TITD").trim();
				if(!FuncionesUtiles.cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
					blnRet &= addError("TITD" + indice);
				//PCD 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PCD").trim();
				double dPCD = doubleParseDouble(strDato);				
				if(dPCD> 100)
					blnRet &= addError("PCD" + indice);	
				//NAT ha de ser distinto cero si PCD es distinto de cero		
				strDato = getPrvMotor().obtenerPartidaString("NATD").trim();
				// An empty NATD is treated as 0, as is an empty CLD below.
				if(strDato.length() == 0) strDato = "0";
				double dNATD = Double.parseDouble(strDato);
				if(dNATD == 0 && dPCD != 0)
					blnRet &= addError("NATD" + indice);
				//CLD ha de ser distinto cero si PCD es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("CLD").trim();
				if(strDato.length() == 0) strDato = "0";
				double dCLD = Double.parseDouble(strDato);					
				if(dCLD == 0 && dPCD != 0)
					blnRet &= addError("CLD" + indice);
				
				strDato = getPrvMotor().obtenerPartidaString("RCD").trim();
				////	Si CL = 1, RC rellena y formato correcto
				if(dCLD == 1	|| dCLD == 2){
					//CLD	= 1	//RCD correcto
					if(dCLD == 1 && !oFuncRen.esCorrRefCat(strDato))
							blnRet &= addError("RCD" + indice);
					//En el caso de estar a 1	RC rellena
					else if(strDato.length() == 0)
						blnRet &= addError("RCD" + indice,1);
				}
				//Si CL distinto de 1 y 2	RC en blanco
				else if(strDato.length() != 0)
					blnRet &= addError("RCD" + indice,2);				
				
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}
			
			return blnRet;
		}catch(Exception e){
			RegError aErr = new RegError();
			aErr.setIdError("444444");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("04", aErr);
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 05.
	 */
	protected boolean validaEspPag05 (List<TipoDatosCampoValor> listaPagina05){		
		boolean blnRet = true;
		try{
			double dDatoTmp = doubleParseDouble(getPrvMotor().obtenerPartidaString("T140"));
			// T140 filled is an error only if no other activity data appears anywhere on the page.
			boolean bSi140 = dDatoTmp != 0.0;
			boolean bNo140 = false;

			String clave_largo = "E1REGESTDIR/DATO";
			String cl_ind = "";
			getPrvMotor().moveNext(clave_largo);
			while(getPrvMotor().getPosicion(clave_largo)>0){
				cl_ind = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				if(errorContribuyente(getPrvMotor().obtenerPartidaString("TIT_E1").trim()))					
					blnRet &= addError("TIT_E1" + cl_ind);
				bNo140 |= !(getPrvMotor().obtenerPartidaString("TIT_E1").trim().length() == 0);
				bNo140 |= !(getPrvMotor().obtenerPartidaString("TACT").trim().length() == 0);
				bNo140 |= getPrvMotor().obtenerPartidaString("T103").trim().equalsIgnoreCase("true");
				bNo140 |= getPrvMotor().obtenerPartidaString("T104").trim().equalsIgnoreCase("true");
				bNo140 |= !(getPrvMotor().obtenerPartidaString("IAE").trim().length() == 0);
				bNo140 |= getPrvMotor().obtenerPartidaString("T105").trim().equalsIgnoreCase("true");

				// Fields T106 to T135 inclusive make 30 amounts per row, and any nonzero one
				// counts as data.
				for(int i=106; i <= 135; i++){
					bNo140 |= (doubleParseDouble(getPrvMotor().obtenerPartidaString("T" + String.valueOf(i))) != 0.0);
				}
				
				if(getPrvMotor().hasNext(clave_largo))getPrvMotor().moveNext(clave_largo);
				else break;
			}
			
			// T136 to T138 are read once, outside the row loop.
			for(int i=136; i <= 138; i++) bNo140 |= (doubleParseDouble(getPrvMotor().obtenerPartidaString("T" + String.valueOf(i))) != 0.0);						

		    if (!bNo140 && bSi140)
		    	blnRet &= addError("ECAS140");
		    
		    return blnRet;
		    
		}catch(Exception e){
			RegError aErr = new RegError();
			aErr.setIdError("555555");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("05", aErr);
			FuncionesUtiles.muestraError(e);
			return false;
		}
	}

}
