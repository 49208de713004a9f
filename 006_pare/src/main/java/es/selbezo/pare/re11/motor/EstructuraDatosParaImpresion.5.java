package es.selbezo.pare.re11.motor;

import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresTel;
import java.util.ArrayList;
import java.util.List;

/*
 * First-page validation rules for the declarant's data, the spouse's data and the
 * related phone, address and account checks.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion
{
  
  private int mECivil = 0;
  private boolean mbConyNoRes = false;
  
  /**
   * Validates the first-page fields, recording every failed rule through addError instead of
   * stopping at the first, then copies phone and spouse data to print fields. Returns false if any
   * rule failed.
   */
  protected boolean validaEspPag01(List<TipoDatosCampoValor> ldcv) 
  {
    boolean resultado = true;

    try
    {
      setStbCompensa(getPrvMotor().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true"));
      boolean bError;
      int posi;
      //verificación de campo NIF Del DECLARANTE
      String sNIFde;
      String sAPELLId1de;
      List<String> laTipoNumD = new ArrayList();
           
      boolean errFechaD;

      String sDocP;

      boolean conyugue = false;
      String sApell1c;
      String sApell2c;
      String sNomc;
      
      double d1;
      double d2;
      
      String sCCC1;
      boolean bValCuenta;
      
      String sTPerp1;
      
      String sTelefo;
      
      // Allowed street-number types; the empty entry lets an omitted type pass the membership
      // check.
      laTipoNumD.add("");
      laTipoNumD.add("KM.");
      laTipoNumD.add("NUM");
      laTipoNumD.add("S/N");
      laTipoNumD.add("OTR");
    
      FuncionesRenta prFuncionesRenta = new FuncionesRenta();   
      
      // A non-integer civil status throws and aborts the whole validation through the catch below.
      mECivil = Integer.parseInt(getPrvMotor().obtenerPartidaString("ESTADO_CIVIL_D"));
      mbConyNoRes = getPrvMotor().obtenerPartidaString("ZNORESIDENTE_C").trim().equalsIgnoreCase("true");
           
      // *****************************************************************
      // * Validación del NIF del DECLARANTE
      // *****************************************************************
      sNIFde = getPrvMotor().obtenerPartidaString("SPNIF");
      // Unboxing the function result: a null result throws and ends in the catch.
      bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{ sNIFde, getValidadorModelo() });				
      if(bError){
        resultado &= addError("SPNIF");
      }
      
      
      // *****************************************************************
      // * Validación del APELLIDO 1 del DECLARANTE
      // *****************************************************************
      sAPELLId1de = getPrvMotor().obtenerPartidaString("ZAPE1_D");
  
      // Error when empty, or when longer than two characters with the first three equal, e.g.
      // "AAAB" fails while "AA" passes. && binds tighter than ||, and the length test keeps
      // charAt(2) in range.
      bError = sAPELLId1de.length() < 1 || sAPELLId1de.length() > 2 && (sAPELLId1de.charAt(0) == sAPELLId1de.charAt(1) & 
                                              sAPELLId1de.charAt(1) == sAPELLId1de.charAt(2));				
      if(bError){
        resultado &= addError("ZAPE1_D");
      }
      
      
      // *****************************************************************
      // * Validación del NOMBRE del DECLARANTE
      // ***************************************************************** 
      bError = getPrvMotor().obtenerPartidaString("ZNOM_D").length() == 0;				
      if(bError){
        resultado &= addError("ZNOM_D");
      }
  
      // *****************************************************************
      // * Validación del SEXO del DECLARANTE
      // ***************************************************************** 
      bError = getPrvMotor().obtenerPartidaString("SEXO_D").length() == 0;				
      if(bError){
        resultado &= addError("SEXO_D");
      }
      
      // *****************************************************************
      // * Validación de los datos del DOMICILIO del DECLARANTE
      // ***************************************************************** 
      resultado &= validaDomicilioDeclarantePag1(laTipoNumD);
      
      
      // *****************************************************************
      // * Validación de datos de Fecha del DECLARANTE
      // ***************************************************************** 
      sTPerp1 = getPrvMotor().obtenerPartidaString("ZFNAC_D").trim();
      //Formateamos el valor recuperado para poder tratarlo como fecha
      sTPerp1 = GeneradorLineasDeBOE.formateaFecha(sTPerp1);
            
      
      // The declarant's date also rejects the all-zero form; the spouse date below only goes
      // through errorFechaComun.
      errFechaD = (
              sTPerp1.equals("00000000") || 
              errorFechaComun(sTPerp1)); 
      
      if(errFechaD){
        resultado &= addError("ZFNAC_D");
      }
  
      // *****************************************************************
      // * Validación del NIF del CONYUGUE
      // *****************************************************************
      String sNIFc = getPrvMotor().obtenerPartidaString("ZNIF_C");
      if( sNIFc.length() > 0 )
      {
        bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{ sNIFc, getValidadorModelo() });				
        if(bError){
          resultado &= addError("ZNIF_C");
        }            
      }
     
      
      /** Ejecutar el resto de validadores de forma exhaustiva
       * ZAPE1_C
       * ZAPE2_C
       * ZNOM_C
       */
      int a1=getPrvMotor().obtenerPartidaString("ZNOM_C").trim().length();
      int a2=getPrvMotor().obtenerPartidaString("ZAPE1_C").trim().length();
      int a3=getPrvMotor().obtenerPartidaString("ZAPE2_C").trim().length();
      // Spouse data counts as present when any of name, first or second surname is non-blank.
      conyugue=(0 <  (a1 + a2 + a3));
    	sApell1c = getPrvMotor().obtenerPartidaString("ZAPE1_C");
      
      // The outer & does not short-circuit, so the surname test runs even without a spouse; its
      // own length guards keep charAt in range and conyugue then masks the result.
      bError = conyugue & (sApell1c.length() < 1 || sApell1c.length() > 2 
    		  && (sApell1c.charAt(0) == sApell1c.charAt(1) & sApell1c.charAt(1) == sApell1c.charAt(2)));
  
      if(bError){
        resultado &= addError("ZAPE1_C");
      }
      
      sApell2c = getPrvMotor().obtenerPartidaString("ZAPE2_C");
      // A second surname without a first one is an error even when no spouse name is given.
      bError = (getPrvMotor().obtenerPartidaString("ZAPE1_C").trim().length() == 0 & sApell2c.length() > 0);
      
      if(bError){
        resultado &= addError("ZAPE2_C");
      }
      
      sNomc  = getPrvMotor().obtenerPartidaString("ZNOM_C");				
      bError = conyugue & sNomc.length() == 0;
      
      if(bError){
        resultado &= addError("ZNOM_C");
      }
        
      // Non-resident spouse flagged but no spouse name or surnames: variant 1 of the ZAPE1_C
      // error.
      if( mbConyNoRes && !conyugue )
      {
        resultado &= addError("ZAPE1_C", 1);
      }	  
      
      
      // *****************************************************************
      // * Validación de los datos DOMICILIARIOS del CONYUGUE
      // ***************************************************************** 
      resultado &= validaDomicilioConyugePag1(laTipoNumD);
  
      //*******************************Validación fecha de nacimiento
      boolean errFechaC = errorFechaComun(GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZFNAC_C").trim()));
      if(errFechaC){
        resultado &= addError("ZFNAC_C");
      }
  
       if(!validaConyuge()){
         resultado = false;
       }
      
      /** Validación de las filas 1 a 4 de los campos:
       * PORD, PORC, ZT, SIT y RFC
       */
      int i = 0;
      boolean conAR=false;
  
      // Rows 1 to 4; unparsable percentages count as 0.
      for(int cont=1;cont<5;cont++)
      {
        d1 = doubleParseDouble(getPrvMotor().obtenerPartidaString("PORD"+String.valueOf(cont)).trim());
        d2 = doubleParseDouble(getPrvMotor().obtenerPartidaString("PORC"+String.valueOf(cont)).trim());
        
        try
        {
          posi = Integer.valueOf(getPrvMotor().obtenerPartidaString("ZT"+String.valueOf(cont)));
        }
        catch( Exception e )
        {
          posi = 0;// valor no numérico, lo forzamos a 0
        }      
        
        try
        {
          i = Integer.valueOf(getPrvMotor().obtenerPartidaString("SIT"+String.valueOf(cont)));
        }
        catch( Exception e )
        {
          i = 0;  // valor no numérico, lo forzamos a 0
        }
        // A spouse percentage is only allowed when isMbSWConyuge() holds or the spouse is
        // non-resident.
        if (d2 > 0 & ! (isMbSWConyuge() || mbConyNoRes))
        {
          resultado &= addError("PORC"+String.valueOf(cont));
        }
  
        if (d1 > 100)
        {
          resultado &= addError("PORD"+String.valueOf(cont));
        }
  
        if (d2 > 100)
        {
          resultado &= addError("PORC"+String.valueOf(cont),1);
        }
  
        switch (posi)
        {
          case 1:
          case 2:
            if ((d1 + d2) == 0)
            {
              resultado &= addError("PORC"+String.valueOf(cont),2);
            }
            break;
          // Row type 3 also makes NIFARPAG1 mandatory (conAR), then falls through to case 4, so
          // both types reject any percentage; a break here would drop that check for type 3.
          case 3:conAR=true;
          case 4:
          if ((d1 + d2) != 0)
          {
            resultado &= addError("PORC"+String.valueOf(cont),3);
          }
          break;
        }
  
        // A row with a type (ZT) must also have a situation (SIT).
        if (posi != 0 &  (i == 0))
        {
          resultado &= addError("SIT"+String.valueOf(cont), 1);
        }
  
        sDocP = (getPrvMotor().obtenerPartidaString("RFC"+String.valueOf(cont))).trim();
        // SIT 1 needs a reference accepted by esCorrRefCat, SIT 2 only a non-empty one; any other
        // SIT, including 0, must leave RFC empty.
        if ((i == 1 || i == 2))
        {
          if (i == 1 && ! prFuncionesRenta.esCorrRefCat(sDocP))
          {
            resultado &= addError("RFC"+String.valueOf(cont),1);
          }
          else if(sDocP.length() == 0)
          {
            resultado &= addError("RFC"+String.valueOf(cont));
          }
        }
        else
        {
          if( sDocP.length() > 0 )
          {
            resultado &= addError("RFC"+String.valueOf(cont),2);                
          }
        }

      }
  
      //Datos de identificacion adicionales
      sDocP = getPrvMotor().obtenerPartidaString("NIFARPAG1");
      bError = (sDocP.length() > 0 && ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{ sDocP, getValidadorModelo() }));
      if(bError){
        resultado &= addError("NIFARPAG1");
      }
      else
      {
        // Also reached when NIFARPAG1 is empty; it is then required only if some row had ZT 3.
        bError = (conAR & sDocP.length() == 0);
        if(bError){
          resultado &= addError("NIFARPAG1",1);
        }
      }
        
      sDocP = getPrvMotor().obtenerPartidaString("ZDNIR").trim();
      if (sDocP.length()>0)
      {
        bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{ sDocP, getValidadorModelo() });
        if(bError){
          resultado &= addError("ZDNIR");
        }
             
      }
  
      sCCC1 = getPrvMotor().obtenerPartidaString("Y81_PAG1").trim();
      // The padded account is stored before it is checked; comparing with the padded empty value
      // skips the control-digit check when no account was entered.
      setmCCC1(FuncionesUtiles.rellena(sCCC1, '0', 20));
      
      if (! getmCCC1().equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20)))
      {
        // Ver si da error el control de la cuenta
        bValCuenta = (AEATControlCuenta.controlaCuenta(getmCCC1()) != 0);
  
        if( bValCuenta )
        {
          resultado &= addError("Y81_PAG1");
        }
      }

      // The contact phone is the first of mobile, landline, foreign mobile and foreign landline
      // that is neither empty nor "0"; TELEFONO_D gets the last value read even if all are blank.
      sTelefo = getPrvMotor().obtenerPartidaString("ZTELEM_D");
      
      
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELE_D");
      }        
  
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELEME_D");
      }
      
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELEE_D");
      }
      
      if(!establecerPartida("TELEFONO_D", sTelefo)){
        throw new Excepcion("Error al establecer partida...");
      }
      
      // The flag is cleared first and only set again at the end from the spouse NIF; if anything
      // throws in between it stays false.
      Pdf100.setGeneraAnagramaCY(false);
      // The spouse phone is only stored for a joint ("Conjunta") filing.
      if( JSelecFichPresTel.getSeleccion().equalsIgnoreCase("Conjunta") )
      {
        guardaTelefonoConyuge();  
      }  
      
      // Spouse fields are copied even when the checks above failed; a failed copy aborts through
      // the catch.
      if(!establecerPartida("APE1_CONYUGE", getPrvMotor().obtenerPartidaString("ZAPE1_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      if(!establecerPartida("APE2_CONYUGE", getPrvMotor().obtenerPartidaString("ZAPE2_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      if(!establecerPartida("NOM_CONYUGE", getPrvMotor().obtenerPartidaString("ZNOM_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      
      if(!establecerPartida("NIF_CONYUGE", getPrvMotor().obtenerPartidaString("ZNIF_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      Pdf100.setGeneraAnagramaCY(  (getPrvMotor().obtenerPartidaString("ZNIF_C").length() > 0 ));               
      
    }
    catch(Exception e)
    {
      RegError re = new RegError();
      re.setIdError("111111");
      re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      getGestorFichero().addError("01", re);
      FuncionesUtiles.muestraError(e);
      return false;
    }
    
    return resultado;
  }
  
  
  /**
   * Any unparsable text, blank included, yields 0, so callers cannot tell invalid input from zero.
   */
  private double doubleParseDouble(String sNumero)
  {
    try
    {
      return Double.parseDouble(sNumero);
    }
    catch(Exception e)
    {
      return 0;
    }
  }

  private boolean validaDomicilioDeclarantePag1(List<String> laTipoNumD) throws Excepcion{
    boolean resultado = true;
    boolean bError;
    String sPoblac;
    Double  dTDere; 
    String  sProv;
    boolean sTVia = false;
    
    // *****************************************************************
    //   Validación de datos de dirección del DECLARANTE
    // *****************************************************************
    sPoblac = getPrvMotor().obtenerPartidaString("CALLE_D").trim();
    // The Spanish address counts as present when the street-type code is non-blank and not
    // "00000"; each other Spanish address field must then be present, and absent otherwise
    // (ECDOMDE).
    sTVia = sPoblac.length() > 0 & ! sPoblac.equalsIgnoreCase("00000");
    
    // The street type must exist in the SIGLAS table of CODCALLE.
    if(sTVia & buscaCampoTabla("CODCALLE", "SIGLAS", sPoblac) == null){
      resultado &= addError("ESIGMDE");
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZTIPNUM_D").trim();
    // Must be one of laTipoNumD, compared case-sensitively, while the number checks below ignore
    // case.
    if(!laTipoNumD.contains(sPoblac)){
      resultado &= addError("ZTIPNUM_D");
    }
    
    bError =  (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE", true);
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZVIAP_D").trim();			
    bError = (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZMUNI_D").trim();
    bError  = (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
  
    
    // Parsed as a number, so the leading zero is lost: 01001 becomes 1001, hence the range starts
    // at 1001. Unparsable text counts as 0, i.e. not given.
    dTDere = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZCODP_D"));
  
    // Código postal informado y fuera del rango 01001-52999
    bError =(dTDere.doubleValue() != 0 & (dTDere.doubleValue() < 1001 || dTDere.doubleValue() > 52999));
    if(bError){
      resultado &= addError("ECPOSDE");
    }
    
    bError = (dTDere.doubleValue() == 0 & sTVia) || (dTDere.doubleValue() > 0 & ! sTVia);
    
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
  
    String sProvOPub = getPrvMotor().obtenerPartidaString("CODIGO_PROVINCIA_D").trim();
    // Province checks only run with the MI flag; "0" means not given, and other codes are padded
    // to two characters with '0' before the PROVINCIAS lookup.
    if (isFlagComprobacionesMI())
    {
      if (! sProvOPub.equals("0") ){
        if(buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.rellena(sProvOPub, '0', 2, true)) == null){
          resultado &= addError("EPROVDE");
        }
      }
      
      bError =  (sProvOPub.equals("0") & sTVia) || ((! sProvOPub.equals("0")) & ! sTVia);
      if (bError){
        resultado &= addError("ECDOMDE", true);
      }
    }
  
    sProv = getPrvMotor().obtenerPartidaString("ZPROV_D").trim();
    bError = (sProv.length() == 0 & sTVia) || (sProv.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE", true);
    }
    
    dTDere = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZNUM_D").trim());
    sProvOPub = getPrvMotor().obtenerPartidaString("ZTIPNUM_D").trim();
    
    // NUM and KM. need a non-zero number, S/N needs zero; empty and OTR are not checked here.
    if ((sProvOPub.equalsIgnoreCase("NUM") || sProvOPub.equalsIgnoreCase("KM.")) & dTDere.doubleValue() == 0)
    {
      resultado &= addError("ZNUM_D");
    }
    else if(sProvOPub.equalsIgnoreCase("S/N") & dTDere.doubleValue() != 0)
    {
      resultado &= addError("ZNUM_D",1);
    }
    
    sProvOPub = FuncionesUtiles.rellena(getPrvMotor().obtenerPartidaString("ZTELE_D").trim(), '0', 9);    
    
    // A landline that pads to nine zeros is treated as absent; any other value starting with 0 is
    // rejected.
    if (! sProvOPub.equalsIgnoreCase("000000000") & sProvOPub.startsWith("0"))
    {
      resultado &= addError("ETELFID");
    }
  
    sProvOPub = FuncionesUtiles.rellena(getPrvMotor().obtenerPartidaString("ZTELEM_D").trim(), '0', 9);
    // A given mobile must start with 6, 7 or 8.
    bError = (! sProvOPub.equalsIgnoreCase("000000000")) & ! 
             (sProvOPub.startsWith("6") || sProvOPub.startsWith("7") || sProvOPub.startsWith("8"));
    
    if (bError)
    {
      resultado &= addError("ETELMOD");
    }
  
    // Usuarios residentes en el extranjero
    //
    boolean bResidenteEnElExtranjero = (getPrvMotor().obtenerPartidaString("ZDOM1E_D").trim().length() != 0);
    
    if( bResidenteEnElExtranjero & sTVia )
    {
      resultado &= addError("EPDEXD2",true);
    }
    
    if( sTVia )
    {
      // With a Spanish address every foreign field must be blank and its phones and fax zero; the
      // non-short-circuit & reads all of them.
      if( !( ( getPrvMotor().obtenerPartidaString("ZDOM1E_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZDOM2E_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZEMAILE_D").trim().length() == 0 ) &
      ( getPrvMotor().obtenerPartidaString("ZCODPE_D").trim().length() == 0 ) &
      ( esCero(getPrvMotor().obtenerPartidaString("ZFAXE_D").trim()) ) & 
      ( getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 ) &
      ( getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0 ) & 
      ( esCero(getPrvMotor().obtenerPartidaString("ZTELEE_D").trim()) ) & 
      ( esCero(getPrvMotor().obtenerPartidaString("ZTELEME_D").trim()) ) ) )
    	{
      		resultado &= addError("EPDEXD2",true);
    	}
    }
    
    bError = ((getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 |
               getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 |
               getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0) & (bResidenteEnElExtranjero));
    
    if(bError){
      resultado &= addError("EPDEXDE",true);
    }
    
    // Any of town, country or country code given without ZDOM1E_D is an error, and given alongside
    // a Spanish address is one too; the same error may be recorded more than once.
    if (! (getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 &
           getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 &
           getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0) )
    {
      if (! bResidenteEnElExtranjero)
      {
        resultado &= addError("EPDEXDE",true);
      }
      
      if (sTVia){
        resultado &= addError("EPDEXD2",true);
      }
    }
  
    // Si no hay dirección en España y no hay dirección en el extranjero => error
    //
    bError = (! bResidenteEnElExtranjero) & ! sTVia;
    if (bError){
      resultado &= addError("EMALDOM");
    }
    
    //  Validación del campo código país
    //
    sProvOPub = getPrvMotor().obtenerPartidaString("ZCPRE_D").trim();
    // "00" and blank both count as no country code; only other values are looked up in PAISES.
    if (bResidenteEnElExtranjero & (! sProvOPub.equalsIgnoreCase("00")) )
    {
      if (sProvOPub.length() > 0)
      {
        if (buscaCampoTabla("CODPAIS", "PAISES", sProvOPub) == null){
          resultado &= addError("EPAISDE");
        }
      }
    }
    return resultado;
  }

}
