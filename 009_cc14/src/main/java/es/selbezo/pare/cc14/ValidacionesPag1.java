package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.util.ArrayList;

public class ValidacionesPag1 extends Validaciones{

	private static final long serialVersionUID = 2984240672122110530L;
	
	/**
	 * Records are numbered 1 to CTE_REGISTROS and the number is part of each partida name, so
	 * record 3 uses ZT3DLG, SIT3DLG, RFC3DLG, PORD3DLG and PORC3DLG.
	 */
	private final int CTE_REGISTROS = 8; //Informacion de cada uno de los 8 rg de la pag1 (Vivienda)
	/**
	 * Upper bound for the sum of the two percentages of one record, checked in errorR225.
	 */
	private final int CTE_CIEN = 100;

	public ValidacionesPag1(ISesion sesion) throws ExceptionMotor  {
		super(sesion);
	}
	
	/*
	 * Zona 3 sin NIF del arrendador ni marca de sin NIF
	 */
	private boolean errorR460(ISesion sesion, String zona, String nifArpag1Dlg, String sinNifAr, boolean error) throws ExceptionMotor {
	
		// Every error* method returns a true flag unchanged without checking anything, so when
		// calls are nested or chained only the first failing rule shows its dialogue.
		if(error)
			return error;
		
		// Zone "3" needs either NIFARPAG1DLG or the SINNIFAR mark; with both empty the dialogue
		// 100R566 is shown.
		if (zona.equals("3"))
		{
			if (nifArpag1Dlg.equals("") && sinNifAr.equals(""))
			{
				error = true;
				dialogo(sesion, "100R566", 10);
			}
		}
		
		return error;
	}
	
	/*
	 * Zona informada sin situacion
	 */
	private boolean errorR223(ISesion sesion, String zona, String sit, boolean error) throws ExceptionMotor {
	
		if(error)
			return error;
		
		// A record with a zone but no situation fails; a record with neither passes.
		if (!zona.equals("") && sit.equals(""))
		{
			error = true;
			dialogo(sesion, "100R223", 10);
		}
		
		return error;
	}
	
	/*
	 * Situacion 1 o 2 sin referencia catastral
	 */
	private boolean errorR224(ISesion sesion, String rfc, String sit, boolean error) throws ExceptionMotor {
	
		if(error)
			return error;
		
		// Only situations "1" and "2" need a catastral reference; any other situation, including
		// empty, passes.
		if ((sit.equals("1") || sit.equals("2")) && rfc.equals(""))
		{
			error = true;
			dialogo(sesion, "100R224", 10);
		}
		
		return error;
	}
	
	/*
	 * La suma de porcentajes supera el 100
	 */
	private boolean errorR225(ISesion sesion, double pord, double porc, boolean error) throws ExceptionMotor {
	
		if(error)
			return error;
		
		// The limit is inclusive: 60 + 40 = 100 passes, while 60 + 50 = 110 exceeds CTE_CIEN and
		// fails.
		if (pord +  porc > CTE_CIEN)
		{
			error = true;
			dialogo(sesion, "100R225", 10);
		}
		
		return error;
	}
	
	/*
	 * Situacion 1 o 2 con porcentajes a cero
	 */
	private boolean errorP112(ISesion sesion, String sit, double pord, double porc, boolean error) throws ExceptionMotor {
	
		if(error)
			return error;
		
		// Situations "1" and "2" need a non-zero total, so PORD 0 and PORC 0 fails while 0 and 25
		// passes.
		if ((sit.equals("1") || sit.equals("2")) && pord + porc == 0)
		{
			error = true;
			dialogo(sesion, "100P112", 10);
		}
		
		return error;
	}
	
	/*
	 * Situacion 1 con referencia catastral informada pero incorrecta
	 */
	private boolean error346(ISesion sesion, String sit, String rfc, boolean error) throws ExceptionMotor {
	
		if(error)
			return error;
				
		// An empty reference is excluded here, so situation "1" with no reference is only reported
		// by errorR224, and esCorrRefCat decides the format of a non-empty one.
		if (sit.equals("1") && !funcrentaValidador.esCorrRefCat(rfc) && !rfc.equals(""))
		{
			error = true;
			dialogo(sesion, "100R346", 10);
		}
		
		return error;
	}
	
	/**
	 * 
	 * @param sesion
	 * @return true si los datos de vivienda son correctos
	 */
	public boolean validaDatosVivienda(ISesion sesion) throws ExceptionMotor{
		
		boolean correccion = false;
		String situacion = "";
		String refCatastral = "";
		String zonaTemp = "";
		boolean bs34 = false;
		double porc = 0;
		double pord = 0;
		int lineasTotales = 0;
		boolean hayS3 = false;
		// Set to 1 when record 1 has no zone; together with masRegistrosInformados it detects
		// later records filled while the first is empty.
		int primerRegistroVacio = 0;
		int masRegistrosInformados = 0;
		// The NIF and the no-NIF mark are page-wide, read once and passed to errorR460 for every
		// record.
		String nifAr = sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG");
		String sinNifAr = sesion.getOperaciones().obtenerPartidaString("SINNIFAR");
		

		
		  for (int x=1; x <= CTE_REGISTROS; x++)
       	  {
			 	 zonaTemp = sesion.getOperaciones().obtenerPartidaString("ZT" + x + "DLG");				

				 // Example: ZT1DLG "" and ZT3DLG "2" set both flags to 1, which later raises
				 // 100R573.
				 if(x == 1)
				 {
					 if(zonaTemp.equals(""))
						 primerRegistroVacio = 1;
				 }
				 else 
					 if(!zonaTemp.equals(""))
						 masRegistrosInformados = 1;
	
				  situacion = sesion.getOperaciones().obtenerPartidaString("SIT" + x + "DLG");
				  refCatastral = sesion.getOperaciones().obtenerPartidaString("RFC" + x +"DLG");
				
				 // PORDxDLG and PORCxDLG must hold numeric text, since Double.parseDouble throws
				 // NumberFormatException otherwise, even for records with no zone.
				 pord = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(("PORD" + x + "DLG")));
				 porc = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(("PORC" + x + "DLG")));
				  
				  // Arguments are evaluated innermost first, so the rules run R460, R223, R224,
				  // R225, P112 in that order and the first failure makes the rest pass the flag
				  // through; correccion is always false here because the loop stops on the first
				  // error.
				  correccion = errorP112(sesion, situacion, pord,  porc, errorR225(sesion, pord, porc, errorR224(sesion, refCatastral, situacion, errorR223(sesion, zonaTemp, situacion, errorR460(sesion, zonaTemp, nifAr, sinNifAr, correccion)))));
				  
 				 if(!zonaTemp.equals(""))
 					 lineasTotales++;
 				 if(zonaTemp.equals("3") || zonaTemp.equals("4"))
 					 bs34 = true;  
 				 
 				 if(zonaTemp.equals("3"))
 					 hayS3 = true;  
 				 
				  // Stopping here leaves the counters and flags incomplete, which is harmless
				  // because the method then returns false before using them.
				  if(correccion)
				      break;	  		   	   		
    		}
 	 
      if(!correccion)
      {
    	  // Without any zone "3" record, a filled NIF or no-NIF mark is rejected with 100R560.
    	  if(hayS3 == false)
      	  {    		  
    		    if(!nifAr.equals("") || !sinNifAr.equals("")) 
    		  {
    			dialogo(sesion, "100R560", 10);
    			  return false;
    		  }
    		     
      	  } 
    	  if(primerRegistroVacio != 0 && masRegistrosInformados != 0)
      	  {   		  
      		dialogo(sesion, "100R573", 10);
      		  return false;
      	  }
    	  // A zone "3" or "4" among more than one record asks 100P178 with type 11; only a reply
    	  // of 4 stops validation, any other reply continues.
    	  if(bs34 && lineasTotales > 1)
      	  {
      		  if ( dialogo(sesion, "100P178", 11) == 4)
      			  return false;
      	  }
      } 
      else
    	  return false;
      
   	  			
     // INICIO VALIDACIONES R346 // 
      
      String SIT1 = sesion.getOperaciones().obtenerPartidaString("SIT1DLG");
      // The R346 checks run only after every earlier rule passed, so correccion is false here and
      // each of the eight records gets its reference format checked until the first failure.
      String RFC1 = sesion.getOperaciones().obtenerPartidaString("RFC1DLG");
      String SIT2 = sesion.getOperaciones().obtenerPartidaString("SIT2DLG");
	  String RFC2 = sesion.getOperaciones().obtenerPartidaString("RFC2DLG");
	  String SIT3 = sesion.getOperaciones().obtenerPartidaString("SIT3DLG");
	  String RFC3 = sesion.getOperaciones().obtenerPartidaString("RFC3DLG");
	  String SIT4 = sesion.getOperaciones().obtenerPartidaString("SIT4DLG");
	  String RFC4 = sesion.getOperaciones().obtenerPartidaString("RFC4DLG");
	  String SIT5 = sesion.getOperaciones().obtenerPartidaString("SIT5DLG");
	  String RFC5 = sesion.getOperaciones().obtenerPartidaString("RFC5DLG");
	  String SIT6 = sesion.getOperaciones().obtenerPartidaString("SIT6DLG");
	  String RFC6 = sesion.getOperaciones().obtenerPartidaString("RFC6DLG");
	  String SIT7 = sesion.getOperaciones().obtenerPartidaString("SIT7DLG");
	  String RFC7 = sesion.getOperaciones().obtenerPartidaString("RFC7DLG");
      String SIT8 = sesion.getOperaciones().obtenerPartidaString("SIT8DLG");
	  String RFC8 = sesion.getOperaciones().obtenerPartidaString("RFC8DLG");

	  correccion = error346(sesion, SIT1, RFC1, correccion);
	  correccion= error346(sesion, SIT2, RFC2, correccion);
	  correccion = error346(sesion, SIT3, RFC3, correccion);
	  correccion = error346(sesion, SIT4, RFC4, correccion);
	  correccion = error346(sesion, SIT5, RFC5, correccion);
	  correccion = error346(sesion, SIT6, RFC6, correccion);
	  correccion = error346(sesion, SIT7, RFC7, correccion);
	  correccion = error346(sesion, SIT8, RFC8, correccion);	
	  
	  // FIN VALIDACIONES R346 // 
	  
	  		return !correccion;
	  
	}
	
	/**
	 * 
	 * @param sesion
	 * @return true si el domicilio en el extranjero tiene informados codigo de pais, domicilio y poblacion
	 */
	public boolean validaDatosDomicilioExtranjero(ISesion sesion) throws ExceptionMotor{
		
		String codPais = sesion.getOperaciones().obtenerPartidaString("ZCPREDLG");
		String zdom1 = sesion.getOperaciones().obtenerPartidaString("ZDOM1EDLG");	
		String zpoblae = sesion.getOperaciones().obtenerPartidaString("ZPOBLAEDLG");
		
		// Each of the three fields fails when null or empty; one dialogue 100R259 covers all of
		// them.
		if ( ( codPais==null || codPais.length()<1 ) || 
			 ( zdom1 == null || zdom1.length()<1 ) || 
			 ( zpoblae ==null || zpoblae.length()<1 )){
			dialogo(sesion, "100R259", 10);
			return false;
		}
  		return true;
			
	}
	
	/**
	 * 
	 * @param sesion 
	 */
	public void copiarVivienda (ISesion sesion) throws Exception{
		
		Declarantes declAux = null;
		
		try {
			 // Identifies the declaration the session is in now; every record is read from it and
			 // the session returns to it at the end.
			 declAux = funcrentaValidador.cualDeclaracion (sesion);
			
		} catch (Exception e) {
			throw e; 
		}
		
		
		
		String nifArpag1Dlg = sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG");
				
		// An empty NIFARPAG1DLG leaves NIFARPAG1 as it was at this point.
		if( !"".equals(nifArpag1Dlg)){
			sesion.getOperaciones().establecerPartida("NIFARPAG1", nifArpag1Dlg);
		}
		
		ArrayList<Declarantes> declarantes = new ArrayList<Declarantes>();
		declarantes.add(declAux);
		
		// Boolean.parseBoolean gives true only for the text "true" in any case, so an empty or
		// other value of CDAVDLG means false.
		boolean DECLARAONLYVIVIENDA = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CDAVDLG"));		
		
		String nifArpag1Dlg1 = sesion.getOperaciones().obtenerPartidaString("NIFARPAG1DLG");
		int EstadoNifArpag1Dlg = sesion.getOperaciones().obtenerEstadoPartida("NIFARPAG1DLG");
		String sinNifAr = sesion.getOperaciones().obtenerPartidaString("SINNIFAR");
		int EstadoSinNifAr = sesion.getOperaciones().obtenerEstadoPartida("SINNIFAR");
		
		// Example: current Declarante with isBConjunta true, CDAVDLG "true" and isBConyuge true
		// gives the targets Declarante, UnidadFamiliar, Conyuge, in that order.
		if( ((declAux.equals(Declarantes.Declarante) && funcrentaValidador.isBConjunta(sesion)) || (DECLARAONLYVIVIENDA && declAux.equals(Declarantes.Conyuge))))
			declarantes.add(Declarantes.UnidadFamiliar);
		if (DECLARAONLYVIVIENDA)
		{
			if (funcrentaValidador.isBConyuge(sesion))
			{
				if (declAux.equals(Declarantes.Declarante))
					declarantes.add(Declarantes.Conyuge);
				else if (declAux.equals(Declarantes.Conyuge))
					declarantes.add(Declarantes.Declarante);		
			}
		}
		
		// The first target is always the current declaration itself, which only gets its DLG
		// values copied into the names without the suffix.
		for(int i = 0;i<declarantes.size();i++){			


			Declarantes dAux = declarantes.get(i);
		
			String ZT   = "ZT";
			String PORD = "PORD";
			String PORC = "PORC";
			String SIT  = "SIT";
			String RFC  = "RFC";
			String CDAV ="CDAV";
			
			
			for(int x = 1;x<=CTE_REGISTROS;x++){


					// The names are reset for each record because the swaps below reassign PORD
					// and PORC and would otherwise carry over to the next record.
					PORD = "PORD";
					PORC = "PORC";
					
					// Reading must happen in the source declaration, and the previous record may
					// have left the session in a target declaration, so it moves back on every
					// record.
					funcrentaValidador.irDeclaracion(sesion, declAux);
					
					
					String zt   = sesion.getOperaciones().obtenerPartidaString(ZT+x+"DLG");
					String pord = sesion.getOperaciones().obtenerPartidaString(PORD+x+"DLG");
					String porc = sesion.getOperaciones().obtenerPartidaString(PORC+x+"DLG");
					String sit  = sesion.getOperaciones().obtenerPartidaString(SIT+x+"DLG");
					String rfc  = sesion.getOperaciones().obtenerPartidaString(RFC+x+"DLG");
					String cdav = sesion.getOperaciones().obtenerPartidaString(CDAV+"DLG");
					int EstadoZt   = sesion.getOperaciones().obtenerEstadoPartida(ZT+x+"DLG");
					int EstadoPord = sesion.getOperaciones().obtenerEstadoPartida(PORD+x+"DLG");
					int EstadoPorc = sesion.getOperaciones().obtenerEstadoPartida(PORC+x+"DLG");
					int EstadoSit  = sesion.getOperaciones().obtenerEstadoPartida(SIT+x+"DLG");
					int EstadoRfc  = sesion.getOperaciones().obtenerEstadoPartida(RFC+x+"DLG");
					
					/*
					 * Si el destino no es el declarante principal, se pasa a su declaracion
					 */
					if(!dAux.equals(declAux))
						funcrentaValidador.irDeclaracion(sesion, dAux);
					
					
					/*
					 * Este bloque de código es llamado cada vez que copiamos la vivienda de un conyuge en el otro o al principal
					 */
					
					if(DECLARAONLYVIVIENDA && !dAux.equals(declAux) && ( dAux.equals(Declarantes.Conyuge) || dAux.equals(Declarantes.Declarante) ))
					{
						PORD = "PORC";
						PORC = "PORD";
						
						sesion.getOperaciones().establecerPartida(ZT+x+"DLG", zt);
						sesion.getOperaciones().establecerPartida(PORD+x+"DLG", pord);
						sesion.getOperaciones().establecerPartida(PORC+x+"DLG", porc);
						sesion.getOperaciones().establecerPartida(SIT+x+"DLG", sit);
						sesion.getOperaciones().establecerPartida(RFC+x+"DLG", rfc);	
						
						sesion.getOperaciones().establecerEstado(ZT+x+"DLG", EstadoZt);
						sesion.getOperaciones().establecerEstado(PORD+x+"DLG", EstadoPord);
						sesion.getOperaciones().establecerEstado(PORC+x+"DLG", EstadoPorc);
						sesion.getOperaciones().establecerEstado(SIT+x+"DLG", EstadoSit);
						sesion.getOperaciones().establecerEstado(RFC+x+"DLG", EstadoRfc);
						
						sesion.getOperaciones().establecerPartida(CDAV+"DLG", cdav);	
					}
					
					
					// A copy from the Conyuge into the UnidadFamiliar also exchanges the two
					// percentages, but only in the names without the suffix written below.
					if(DECLARAONLYVIVIENDA && declAux.equals(Declarantes.Conyuge) && dAux.equals(Declarantes.UnidadFamiliar) )
					{
						PORD = "PORC";
						PORC = "PORD";
					}
					
							
					
	
					// These writes go to whichever declaration the session is in now, the source
					// or the target, using the possibly exchanged PORD and PORC names.
					sesion.getOperaciones().establecerPartida(ZT+x, zt);
					sesion.getOperaciones().establecerPartida(PORD+x, pord);
					sesion.getOperaciones().establecerPartida(PORC+x, porc);
					sesion.getOperaciones().establecerPartida(SIT+x, sit);
					sesion.getOperaciones().establecerPartida(RFC+x, rfc);
					
				}			

			// After the last record the session is still in dAux, so the NIF, the no-NIF mark and
			// NONIFVH are written into each target, with the values read before the loop.
			sesion.getOperaciones().establecerPartida("NIFARPAG1DLG", nifArpag1Dlg1);
			sesion.getOperaciones().establecerEstado("NIFARPAG1DLG", EstadoNifArpag1Dlg);
			sesion.getOperaciones().establecerPartida("NIFARPAG1", nifArpag1Dlg1);
			sesion.getOperaciones().establecerPartida("SINNIFAR", sinNifAr);
			sesion.getOperaciones().establecerEstado("SINNIFAR", EstadoSinNifAr);
			sesion.getOperaciones().establecerPartida("NONIFVH", sinNifAr);
		
		}
		// Leaves the session in the declaration it started in, whatever the last target was.
		funcrentaValidador.irDeclaracion(sesion, declAux);
	
		
		return;
	
		
	}

	public void copiarDomExt (ISesion sesion) throws Exception{
		
		
		FuncionesRentaValidador funRentaVal = new FuncionesRentaValidador();
					
		boolean ddcyold = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DDCYOLD"));
		
		String zdom1E = sesion.getOperaciones().obtenerPartidaString("ZDOM1EDLG");
		String zdom2E = sesion.getOperaciones().obtenerPartidaString("ZDOM2EDLG");
		String zpoblaE = sesion.getOperaciones().obtenerPartidaString("ZPOBLAEDLG");
		String zemailE = sesion.getOperaciones().obtenerPartidaString("ZEMAILEDLG");
		String zcodpE = sesion.getOperaciones().obtenerPartidaString("ZCODPEDLG");
		String zprovE = sesion.getOperaciones().obtenerPartidaString("ZPROVEDLG");
		String zpaisE = sesion.getOperaciones().obtenerPartidaString("ZPAISEDLG");
		// ZPAISE keeps at most the first 30 characters of ZPAISEDLG.
		if(zpaisE.length() > 30){
			zpaisE = zpaisE.substring(0, 30);
		}
		String zcpreDLG = sesion.getOperaciones().obtenerPartidaString("ZCPREDLG");
		String ztlfEXT = sesion.getOperaciones().obtenerPartidaString("ZTELEEDLG");
		String zfaxEdlg = sesion.getOperaciones().obtenerPartidaString("ZFAXEDLG");
		
		sesion.getOperaciones().establecerPartida("ZDOM1E", zdom1E);
		sesion.getOperaciones().establecerPartida("ZDOM2E", zdom2E);
		sesion.getOperaciones().establecerPartida("ZPOBLAE", zpoblaE);
		sesion.getOperaciones().establecerPartida("ZEMAILE", zemailE);
		sesion.getOperaciones().establecerPartida("ZCODPE", zcodpE);
		sesion.getOperaciones().establecerPartida("ZPROVE", zprovE);
		sesion.getOperaciones().establecerPartida("ZPAISE", zpaisE);
		sesion.getOperaciones().establecerPartida("ZCPRE", zcpreDLG);
		sesion.getOperaciones().establecerPartida("ZTELEE", ztlfEXT);
		sesion.getOperaciones().establecerPartida("ZFAXE", zfaxEdlg);
		
		// The active DOMICILIO key is saved and moved back to after copiarDomicilio, so callers
		// find DOMICILIO on the same key as before the call.
		long tDom = sesion.getOperaciones().obtenerClaveActiva("DOMICILIO");
		funRentaVal.copiarDomicilio(sesion, ddcyold);
		sesion.getOperaciones().move("DOMICILIO", tDom);
	}
	
	public boolean validaDomNac(ISesion sesion) throws ExceptionMotor{
		
		// correccion stays true, so every failing branch returns false through !correccion and
		// every passing one returns true.
		boolean correccion = true;
		
		/* Valores correspondientes al domicilio del rentero antes del cambio de pantalla y ejecución de la validación */
		String calledlg = sesion.getOperaciones().obtenerPartidaString("CALLEDLG");	
		String ztipnumdlg = sesion.getOperaciones().obtenerPartidaString("ZTIPNUMDLG");	
		String zviapdlg = sesion.getOperaciones().obtenerPartidaString("ZVIAPDLG");	
		String zprovdlg = sesion.getOperaciones().obtenerPartidaString("ZPROVDLG");	
		String zmunidlg = sesion.getOperaciones().obtenerPartidaString("ZMUNIDLG");	
		String zcodpdlg = sesion.getOperaciones().obtenerPartidaString("ZCODPDLG");	
		String znumdlg = sesion.getOperaciones().obtenerPartidaString("ZNUMDLG");
		
		// The street and the number type must be filled, and the number must be filled unless the
		// type is "S/N" or "OTR", ignoring case.
		boolean errorDomicilio = 
				//Comprueba si el domicilio viene rellenado en el objeto domicilio, 
				//siempre que el tipo de numero no sea S/N o OTRO se comprueba el numero
					( (calledlg==null || calledlg.length()<1) || 
					(ztipnumdlg==null || ztipnumdlg.length()<1)||
					!( (znumdlg!=null && znumdlg.length()>=1) || 
							ztipnumdlg.equalsIgnoreCase("S/N") || ztipnumdlg.equalsIgnoreCase("OTR") ) );
				
			boolean errorViaProv = 
					(zviapdlg==null || zviapdlg.length()<1) || 
					(zprovdlg==null || zprovdlg.length()<1);
			
			int numero = 0;
			
		    boolean errorCodP = ((zcodpdlg==null || zcodpdlg.length()<1));
			
			// Any missing street, number, via, province, postal code or municipality gives one
			// dialogue, WIN019, before the postal code format is checked.
			if(errorDomicilio || errorViaProv || errorCodP || (zmunidlg==null || zmunidlg.length()<1)){
				dialogo(sesion, "WIN019", 10);
				return !correccion;
			}
			else if(zcodpdlg.length() < 5 || Integer.parseInt( zcodpdlg) < 1001 || Integer.parseInt( zcodpdlg) > 52999){
				dialogo(sesion, "WIN020", 10);
				return !correccion;
			}
		    
		    if (znumdlg != null && !"".equalsIgnoreCase(znumdlg))
		    {
		    	try
		    	{
		    		// A number that is not an integer, such as "12B", is only logged and leaves
		    		// numero at 0, so it is rejected below like an empty number.
		    		numero = Integer.parseInt(znumdlg);
		    	}
		    	catch(Exception nfe)
		    	{
		    		nfe.printStackTrace();
		    	}
		    	
		    }
			
			/* El numero es obligatorio y distinto de 0 salvo tipo S/N u OTR */
			if (!ztipnumdlg.equalsIgnoreCase("S/N") && !ztipnumdlg.equalsIgnoreCase("OTR"))
			{
				if (znumdlg.equals("") || numero == 0)
				{
					dialogo(sesion, "WIN058", 10);
					return !correccion;
					
				}
				
				return correccion;
			}
			
			return correccion;
	
	
	}

	public void copiarDomNac (ISesion sesion) throws Exception{
			
		FuncionesRentaValidador funRentaVal = new FuncionesRentaValidador();
		
		boolean ddcyold = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DDCYOLD"));
		
		String zviapDlg = sesion.getOperaciones().obtenerPartidaString("ZVIAPDLG");  
		String ztipnumDlg = sesion.getOperaciones().obtenerPartidaString("ZTIPNUMDLG");  
		String znumDlg = sesion.getOperaciones().obtenerPartidaString("ZNUMDLG");  
		String zcalnumDlg = sesion.getOperaciones().obtenerPartidaString("ZCALNUMDLG");  
		String zbloqueDlg = sesion.getOperaciones().obtenerPartidaString("ZBLOQUEDLG");  
		String zportDlg = sesion.getOperaciones().obtenerPartidaString("ZPORTDLG");  
		String zesDlg = sesion.getOperaciones().obtenerPartidaString("ZESDLG");  
		String zpiDlg = sesion.getOperaciones().obtenerPartidaString("ZPIDLG");  
		String zprtDlg = sesion.getOperaciones().obtenerPartidaString("ZPRTDLG");  
		String zcompdomDlg = sesion.getOperaciones().obtenerPartidaString("ZCOMPDOMDLG");  
		String zpoblaDlg = sesion.getOperaciones().obtenerPartidaString("ZPOBLADLG");  
		String zcodpDlg = sesion.getOperaciones().obtenerPartidaString("ZCODPDLG");  
		// The municipality is trimmed before the 30-character limit is applied, so leading spaces
		// do not use up the allowed length.
		String zmuniDlg = sesion.getOperaciones().obtenerPartidaString("ZMUNIDLG").trim();  
		String ztelefonoDlg = sesion.getOperaciones().obtenerPartidaString("ZTELEDLG");  
		String zfaxDlg = sesion.getOperaciones().obtenerPartidaString("ZFAXDLG");
		String calleDlg = sesion.getOperaciones().obtenerPartidaString("CALLEDLG");
		String zprovdlg = sesion.getOperaciones().obtenerPartidaString("ZPROVDLG");
		
		sesion.getOperaciones().establecerPartida("ZVIAP", zviapDlg);
		sesion.getOperaciones().establecerPartida("ZTIPNUM", ztipnumDlg);
		sesion.getOperaciones().establecerPartida("ZNUM", znumDlg);
		sesion.getOperaciones().establecerPartida("ZCALNUM", zcalnumDlg);
		sesion.getOperaciones().establecerPartida("ZBLOQUE", zbloqueDlg);
		sesion.getOperaciones().establecerPartida("ZPORT", zportDlg);
		sesion.getOperaciones().establecerPartida("ZES", zesDlg);
		sesion.getOperaciones().establecerPartida("ZPI", zpiDlg);
		sesion.getOperaciones().establecerPartida("ZPRT", zprtDlg);
		sesion.getOperaciones().establecerPartida("ZCOMPDOM", zcompdomDlg);
		sesion.getOperaciones().establecerPartida("ZPOBLA", zpoblaDlg);
		sesion.getOperaciones().establecerPartida("ZCODP", zcodpDlg);
		if(zmuniDlg.length() > 30){
			zmuniDlg = zmuniDlg.substring(0, 30);	
		}
		sesion.getOperaciones().establecerPartida("ZMUNI", zmuniDlg);
		sesion.getOperaciones().establecerPartida("ZTELE", ztelefonoDlg);
		sesion.getOperaciones().establecerPartida("ZFAX", zfaxDlg);
		sesion.getOperaciones().establecerPartida("CALLE", calleDlg);
		sesion.getOperaciones().establecerPartida("ZPROV", zprovdlg);
		
		// Same save and restore of the active DOMICILIO key as in copiarDomExt, around the same
		// copiarDomicilio call.
		long tDom = sesion.getOperaciones().obtenerClaveActiva("DOMICILIO");
		funRentaVal.copiarDomicilio(sesion, ddcyold);
		sesion.getOperaciones().move("DOMICILIO", tDom);
			
	}
	
}
