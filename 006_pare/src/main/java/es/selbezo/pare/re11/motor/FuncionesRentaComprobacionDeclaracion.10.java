package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Clase de implementacion de la interfaz IValidador con las comprobaciones de la declaracion.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

  
    /**
     * Funciones de acceso a las partidas de la declaración.
     */
    FuncionesRenta funcrenta;
  
    /**
     * Comprueba el grupo tipo-valor FREATRENTAS/DATO.
     * <br>Si no hay registros en INMATRENTAS, los importes IMP1 e IMP2 deben ser 0
     * <br>Si CLD está cumplimentado, NATD no puede estar vacío
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Sufijo que identifica al declarante en los errores
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
    
    public boolean  regEspAtribRentasParaDatosFiscales(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
 
    	// vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
      
      boolean isValido = true;
      
      // Freezing the motor while reading and writing errors is always undone in the finally block,
      // even when parsing throws. Keep every return inside the try so the unfreeze still runs.
      FreezerMotor freezerMotor = new FreezerMotor(getMotor());
      
      freezerMotor.freeze();

      try {
        
        long nrec = 0;
        long nfil = 0;
        long nfilAnt = 0;
        
        // variables para saber cuando aparece el error
        boolean ssGenerarErrorclave_F1 = false;
        boolean ssGenerarErrorNATD = false;
        
        double imp1 = 0.0;
        double imp2 = 0.0;
        
        String cld = "";
        String natd = ""; 

        // The row count is taken before moving, so the loop can stop on the last row instead of
        // relying on moveNext alone.
        nrec = recordCount(subgrupos, "FREATRENTAS/DATO");
        nfil = moveFirst(subgrupos, "FREATRENTAS/DATO");
        
        // recorremos el grupo tipo valor FREATRENTAS/DATO
        while ((nfil != nfilAnt)) {
         // cogemos los importes
          imp1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "IMP1").trim());
          imp2 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "IMP2").trim());
          
          // clave
          cld = funcrenta.obtenerPartidaString(subgrupos, "CLD").trim();
          // natd
          natd = funcrenta.obtenerPartidaString(subgrupos, "NATD").trim(); 
          // registros de INMATRENTAS
          long nfilPags = recordCount(subgrupos, "INMATRENTAS");
          // importes sin registros en INMATRENTAS: solo se genera el primer error
          if (!ssGenerarErrorclave_F1 && nfilPags == 0) {
            if (imp1 != 0.0 || imp2 != 0.0) {

            	// &= keeps isValido false once any error has been recorded. Warnings leave it
            	// unchanged because addErrorOWarning returns true for them.
            	isValido &= addErrorOWarning("100R472", "E", "F1EE(" + motor + ")", "%" + nfil + "$FREATRENTAS/DATO");

              ssGenerarErrorclave_F1 = true;
          	}
          }  
          // clave sin NATD: solo se genera el primer error
          if (!ssGenerarErrorNATD) {
            if (!cld.equals("") && natd.equals("")) {
            
            	isValido &= addErrorOWarning("100R473", "E", "NATD(" + motor + ")", "%" + nfil + "$FREATRENTAS/DATO");
              
              ssGenerarErrorNATD = true;
          	}
          }
        
        
        // si los dos fueron true salimos del bucle
        if(ssGenerarErrorclave_F1 == true && ssGenerarErrorNATD == true){
          break;
        }  
        if (nrec == nfil)
          break;

        // guardamos el número de fila anterior
        nfilAnt = nfil;
        
        nfil = moveNext(subgrupos, "FREATRENTAS/DATO");

        // fin del bucle
      }
        return isValido;
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e.toString());
        return false;
      } finally {
        if (freezerMotor != null && freezerMotor.isFreezed()) {
          freezerMotor.unfreeze();
        }
        freezerMotor = null;         
      }
    }

    
    

    
    
    
    /**
     * Comprueba los datos de discapacidad y de actividad del declarante
     * (DPTAD, DPPAL y DPMG) frente a la minusvalía, la edad y los importes T001, AEVA y T005.
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Identificador de la declaración
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
     
    public boolean validarTrabajadorEnActivoDiscapacitado(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
  
        // comprobar que subgrupos no sea nulo
        if (subgrupos == null) return true;

        //declaramos el freezer
        FreezerMotor freezerMotor = new FreezerMotor(getMotor());

        freezerMotor.freeze();

        try {
            boolean isValidado = true;

            // declaramos las variables   

            String nMG = ""; 
            String cTAD = ""; 
            String nPal = null;

            double n001 = 0.0 ;
            double aeva = 0.0;
            double total = 0.0;
            double total1 = 0.0;
            double total2 = 0.0;

            // cogemos minusvalía 
            String minus = "";
            int edad = 0;
     
            if (motor.toUpperCase().startsWith("1") || motor.toUpperCase().startsWith("2")){
            	minus = funcrenta.obtenerPartidaString(subgrupos, "MINUS_" + dameDeclaracion(motor)).trim();
                String faccePad = funcrenta.obtenerPartidaString(subgrupos, "FNAC_" + dameDeclaracion(motor)).trim();
                edad = dameEdad(faccePad);                    
            }
            else{
                minus = funcrenta.obtenerPartidaString(subgrupos, "DPGMIN_" + dameDeclaracion(motor)).trim();
                String faccePad = funcrenta.obtenerPartidaString(subgrupos, "DPFNAC_" + dameDeclaracion(motor)).trim();
                edad = dameEdad(faccePad);
                nPal = funcrenta.obtenerPartidaString(subgrupos, "DPPAL_" + dameDeclaracion(motor)).trim();
            }             
            	
            
           
            nMG = funcrenta.obtenerPartidaString(subgrupos, "DPMG_" + dameDeclaracion(motor)).trim();
            cTAD = funcrenta.obtenerPartidaString(subgrupos, "DPTAD_" + dameDeclaracion(motor)).trim();
            
            // A blank or non-numeric amount makes parseDouble throw. The catch then logs it and
            // the whole method returns false.
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            aeva = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "AEVA").trim());


            // validamos la función
            total = n001 + aeva;
            
            
            

            // TAD cumplimentado con T001 + AEVA igual a 0
            cTAD = funcrenta.obtenerPartidaString(subgrupos, "DPTAD_" + dameDeclaracion(motor)).trim();   
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            aeva = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "AEVA").trim());  
            if ((cTAD.length() > 0) && ((n001) + (aeva)) == 0) {
            
              isValidado &= addErrorOWarning("100R074", "E", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            }              

            // minusvalía sin TAD, menor de 65 años y con importes
            if (minus.length() != 0 && (cTAD.length() == 0) & (edad < 65) & total > 0) {

              isValidado &= addErrorOWarning("100P236", "W", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            } 

            // TAD opción incorrecta
            boolean nBolean = (minus.equals("2") || minus.equals("3")) && (cTAD.equals("1"));
            // Because && binds tighter than |, the last term reads as (minus empty && TAD is 1 or
            // 2). The warning fires on minus 1 with TAD 2, on minus 2 or 3 with TAD 1, or on TAD 1
            // or 2 with no minusvalía.
            if (((minus.equals("1")) && (cTAD.equals("2"))) | nBolean | (minus.length() == 0) && ((cTAD.equals("1")) || (cTAD.equals("2")))) {

              isValidado &= addErrorOWarning("100P274", "W", "DATOSPERSONALES#4:DPTAD_" + dameDeclaracion(motor));
            }

            // mayor de 65 años con TAD y DPPAL a false
            if (nPal != null && edad > 65 && ((cTAD.equals("1")) || (cTAD.equals("2"))) && nPal.equalsIgnoreCase("false")) {
         
              isValidado &= addErrorOWarning("100P015", "W", "DATOSPERSONALES#4:DPPAL_" + dameDeclaracion(motor));
            }  

            // DPPAL o DPMG marcados con T001 + T005 igual a 0
            if (nPal == null)
              nPal = "";
            n001 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T001").trim());
            total1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "T005").trim());
            total2 = n001 + total1;
            if ((nPal.equalsIgnoreCase("true") || nMG.equalsIgnoreCase("true")) && total2 == 0) {

              isValidado &= addErrorOWarning("100R257", "E", "DATOSPERSONALES#4:DPMG_" + dameDeclaracion(motor));
            }
                     
            return isValidado;
          } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
          } finally {
            if (freezerMotor != null && freezerMotor.isFreezed()) {
              freezerMotor.unfreeze();
            }
            freezerMotor = null;
          }
        }      
      

      
    
    
    
    
    /**
     * Comprueba en el grupo INMUEBLES/DATO que V01D no supere DIASPERIODO
     * cuando DIASPERIODO es distinto de 365
     * @param subgrupos Declarante cuyos datos se comprueban
     * @param motor Sufijo que identifica al declarante en los errores
     * @param tipoDeclarante Tipo de declarante
     * @return cierto si no se ha registrado ningún error
     */
   public boolean  validarUSOVivienda(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {

    if (subgrupos == null)
      return true;

        FreezerMotor freezerMotor = new FreezerMotor(getMotor());

        freezerMotor.freeze();
        
    try {
      boolean isValidado = true;

      // variables
      int ind = 0;
      
      String cInPp = "0"; 
      String cIds = "0";
      
      long nRegistros = 0;  
      long nRedondeado = 0;      

      nRedondeado = moveFirst(subgrupos, "INMUEBLES/DATO");
      nRegistros = recordCount(subgrupos, "INMUEBLES/DATO");

      // recorremos el grupo tipo valor INMUEBLES
      long nAnt = 0;

      while (nRedondeado != nAnt) {

        
        // ind turns the check off after the first offending row. The loop still walks every row
        // but records 100R265 at most once.
        if (ind == 0) {
        
          cInPp = funcrenta.obtenerPartidaString(subgrupos, "V01D");
          cIds = funcrenta.obtenerPartidaString(subgrupos, "DIASPERIODO");
          
          // A period of 365 days is never checked. For example, V01D 200 with DIASPERIODO 180
          // gives the error, while V01D 400 with 365 does not. The values are parsed without trim,
          // so surrounding spaces make parseInt throw.
          if (Integer.parseInt(cInPp) > Integer.parseInt(cIds) && Integer.parseInt(cIds) != 365) {
          
            isValidado &= addErrorOWarning("100R265", "E", "PC(" + motor + ")", "%" + nRedondeado + "$INMUEBLES/DATO");
            
            ind = 1;
          }
        } 
 

        // guardamos el número de fila anterior
        nAnt = nRedondeado;
        
        
        // Stops on the last counted row before calling moveNext again.
        if (nRegistros == nRedondeado)
          break;

        // avanzamos una posición
        nRedondeado = moveNext(subgrupos, "INMUEBLES/DATO");

        // fin del bucle
      }
      return isValidado;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    } finally {
      if (freezerMotor != null && freezerMotor.isFreezed()) {
        freezerMotor.unfreeze();
      }
      freezerMotor = null;
    }
  }
  
   /**
    * Comprobación del domicilio del declarante.
    * <br>Si el domicilio es nacional (NAC_D) comprueba que estén cumplimentados la vía, el número,
    * el código postal, el municipio y la provincia
    * <br>Si el domicilio es extranjero (EXT_D) comprueba que estén cumplimentados ZDOM1E_D y ZPOBLAE_D
    * @param subgrupos Declarante cuyos datos se comprueban
    * @param motor Sufijo que identifica al declarante en los errores
    * @param tipoDeclarante Tipo de declarante
    * @return cierto si no se ha registrado ningún error
    */
  public boolean validarDomicilio(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
  
    if (subgrupos == null)
      return true;

    try {

      boolean isValidado = true;

      boolean bDomicilio = false;
      boolean bPais = false;
      String cErr = "";
    
       bDomicilio = funcrenta.obtenerPartidaString(subgrupos, "NAC_D").trim().equalsIgnoreCase("true");
       bPais = funcrenta.obtenerPartidaString(subgrupos, "EXT_D").trim().equalsIgnoreCase("true");

      // NAC_D takes precedence: when both flags are true, only the national address is checked.
      // When neither is true, nothing is checked.
      if (bDomicilio) {
        // The else-if chain reports only the first missing field, in this order, as a single
        // 100R259 error.
        if (funcrenta.obtenerPartidaString(subgrupos, "CALLE_D").trim().length() == 0)
          cErr = "CALLE_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZVIAP_D").trim().length() == 0)
          cErr = "ZVIAP_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZTIPNUM_D").trim().length() == 0)
          cErr = "ZTIPNUM_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZNUM_D").trim().length() == 0
            && !(funcrenta.obtenerPartidaString(subgrupos, "ZTIPNUM_D").trim().equalsIgnoreCase("S/N")) && (!(funcrenta.obtenerPartidaString(subgrupos,"ZTIPNUM_D").trim().equalsIgnoreCase("OTR"))))
          cErr = "ZTIPNUM_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZCODP_D").trim().length() == 0)
          cErr = "ZCODP_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZMUNI_D").trim().length() == 0)
          cErr = "ZMUNI_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZPROV_D").trim().length() == 0)
          cErr = "ZPROV_D";
      
      } else if (bPais) {
      
        if (funcrenta.obtenerPartidaString(subgrupos, "ZDOM1E_D").trim().length() == 0)
          cErr = "ZDOM1E_D";
        else if (funcrenta.obtenerPartidaString(subgrupos, "ZPOBLAE_D").trim().length() == 0)
          cErr = "ZPOBLAE_D";
      }

      if (cErr.length() != 0) {
      	
        isValidado &= addErrorOWarning("100R259", "E", cErr + "(" + motor + ")");
      }
      return isValidado;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    }
 
  }
 
  
  
  /**
   * Comprueba el domicilio del cónyuge cuando DDCYDLG_D está marcado.
   * @return false si el domicilio del cónyuge está incompleto o se produce un error, true en otro caso.
   */
  private boolean validacionEspecialDomicilio() {
	  int nSwitchMotor = switchMotor(getMiMotor());
      
      if(nSwitchMotor == 4){
      
    	  try{
    		  // Applies only when switchMotor gives 4 and the motor has a CONYUGE node. Otherwise
    		  // the method returns true without reading anything.
    		  if(nSwitchMotor == 4 && getMotor().existsPtr("CONYUGE")){
    			  if(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "DDCYDLG_D").equalsIgnoreCase("true")){
    				  // Same rules as the declarant's national address. A missing ZNUM_C is
    				  // accepted for the types "S/N" and "OTR".
    				  boolean bLocalizacionSinRellenar=
    		             funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "CALLE_C").trim().length()==0 || 
                         funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZVIAP_C").trim().length()==0  || 
                         funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().length()==0 ||
    		             (
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZNUM_C").trim().length()==0 && 
                          !funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().equalsIgnoreCase("S/N") &&
                          !funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZTIPNUM_C").trim().equalsIgnoreCase("OTR")
                         );

    				  // The foreign address fails only when EXT_C is true and ZDOM1E_C or
    				  // ZPOBLAE_C is empty.
    				  boolean bNacPaisSinRellenar=funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "EXT_C").trim().equalsIgnoreCase("true") &&
    		                 (funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZDOM1E_C").trim().length()==0 ||
    		            	  funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZPOBLAE_C").trim().length()==0);

    		      // A national address is incomplete when any street field, postcode, municipality
    		      // or province is empty.
    		      if(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "NAC_C").trim().equalsIgnoreCase("true") &&
                         (
                          bLocalizacionSinRellenar || 
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZCODP_C").trim().length()==0 ||
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZMUNI_C").trim().length()==0 ||
                          funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "ZPROV_C").trim().length()==0
                         )) return false;
                
                  if(bNacPaisSinRellenar) return false;
    			  }
    		  }
    	  }catch(Exception ex){
    		  AEATLogger.getLogger().fatal(ex.toString());
    		  return false;
    	  }
      }
      return true;
  }
  
  
  /**
   * Registra un error o aviso sin sufijo.
   * @param codigoError Código del error o aviso
   * @param parametro2 Error ("E") o aviso
   * @param variable Campo al que se asocia el error
   * @return false si es un error o no se indica el tipo, true en otro caso
   */
  private boolean addErrorOWarning(String codigoError, String parametro2, String variable) {
    // An empty suffix leaves the variable name unchanged.
    return addErrorOWarning(codigoError, parametro2, variable, "");
  }

  /**
   * Registra un error o aviso mediante la función "error" del motor.
   * @param codigoError Código del error o aviso
   * @param parametro2 Error ("E") o aviso
   * @param variable Campo al que se asocia el error
   * @param sufijo Parametro que puede contener la fila 
   * en la que se encuentra, se añade a la variable si no está vacío
   * @return false si es un error, no se indica el tipo o se produce una excepción,
   * y cierto en caso contrario. 
   */
  
  private  boolean addErrorOWarning(String codigoError, String parametro2, String variable, String sufijo) {

    try {

      // The suffix, such as "%3$INMUEBLES/DATO", is appended directly after the field reference to
      // point at a row.
      if (!sufijo.equals(""))
        variable += sufijo;
      
      // The error is recorded by the engine before the type is inspected. The return value only
      // tells the caller whether validity is lost.
      getMotor().getInterfazParaEjecutarFunciones().ejecutarFuncion("error", new Object[] { codigoError, parametro2, variable });     

      // An empty type counts as an error. Any type other than "E" after trimming, such as "W",
      // counts as a warning and keeps validity.
      if (parametro2.equals(""))
        return false;
      return !parametro2.trim().equals("E");

    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      return false;
    }
  }
    
 /***
  * Bloque de reglas de negocio con validaciones de Inmueble
  * @param subgrupos Declarante cuyos datos se comprueban
  * @param motor Sufijo que identifica al declarante en los errores
  * @param tipoDeclarante Tipo de declarante 
  * @return cierto si no se ha registrado ningún error
  */
  public boolean validarInmuebles(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
	  // vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
      
      FreezerMotor freezerMotor = new FreezerMotor(getMotor());
      
      freezerMotor.freeze();

      try {   
    	  boolean isValido = true;
    		
    	  // definicción de variables  
    	  String cDatosSJCU = "";
    	  String cNiff = "";
    	  String cApSoc = ""; 
    	  String cPort = ""; 
    	  String cIncorrecto = ""; 
    	  
    	  // int
    	  int bTipoSFM = 0; 
    	  int bTipoOCDFI = 0; 
    	  
    	  // long
    	  long nInm = 0;
          long nRec = 0;
          long nInmAnt = 0; 
    	  
    	  // doubles
    	  double nCIIC = 0.0;
    	  double nCGEA = 0.0;
    	  double nC_GD = 0.0; 
    	  double nC_GD2 = 0.0;
    	  double nCRII = 0.0; 
    	  
    	  // recuento del recordcount con lectura del MoveFirst
    	  nRec = recordCount(subgrupos, "INMUEBLES/DATO");
    	  nInm = moveFirst(subgrupos, "INMUEBLES/DATO");
    	  
    	  // recorremos el grupo INMUEBLES/DATO
    	  while ((nInm != nInmAnt)) {
    		  
    		// USO
    		cDatosSJCU = funcrenta.obtenerPartidaString(subgrupos, "USO");
    		cDatosSJCU = cDatosSJCU.trim(); 
            
            // NAT
    		cNiff = funcrenta.obtenerPartidaString(subgrupos, "NAT");
    		cNiff = cNiff.trim();    
            
            // RC
    		cApSoc = funcrenta.obtenerPartidaString(subgrupos, "RC");
    		cApSoc = cApSoc.trim(); 

    		// CL
    		cPort = funcrenta.obtenerPartidaString(subgrupos, "CL");
    		cPort = cPort.trim(); 
    		
    		// PC
    		cIncorrecto = funcrenta.obtenerPartidaString(subgrupos, "PC");
    		cIncorrecto = cIncorrecto.trim(); 
    	
    		// algún inmueble con USO 1 o 3
    		if (bTipoSFM == 0) 
    			bTipoSFM = (!cDatosSJCU.equals("1") && !cDatosSJCU.equals("3")) ? 0 : 1;

    		// algún inmueble con USO 4 o 5
    		if (bTipoOCDFI == 0) 
    			bTipoOCDFI = (!cDatosSJCU.equals("4") && !cDatosSJCU.equals("5")) ? 0 : 1;
    		
    		// USO=1,3 => la suma de C_IIC, C_GEA, C_GD y C_OGD no puede ser 0
    		if (((cDatosSJCU.equals("1")) || (cDatosSJCU.equals("3")))) {
                nCIIC = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_IIC").trim());
                nCGEA =  Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_GEA").trim());
                nC_GD = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_GD").trim());
                nC_GD2 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_OGD").trim());
            
            if (nCIIC + nCGEA + nC_GD + nC_GD2 == 0)
			
            	isValido &= addErrorOWarning("100R274", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
            }	
            
    		// CL="3"
    		if (cPort.equals("3"))
			
      			 isValido &= addErrorOWarning("100P219", "W", "CL(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
    		
    		// USO=2,3,5 => C_RII no puede ser 0
    		if (((cDatosSJCU.equals("2")) || (cDatosSJCU.equals("3")) || (cDatosSJCU.equals("5")))) {
    			
    	            // Parsed only for USO 2, 3 or 5.
    	            nCRII = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "C_RII").trim());
    	            
    				if (nCRII == 0)
    				
					isValido &= addErrorOWarning("100R272", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// RC o CL cumplimentados => PC, NAT y USO obligatorios
			if ((cApSoc.trim().length() > 0 || cPort.equals("1") || cPort.equals("2")) && (cIncorrecto.length() == 0 || cNiff.length() == 0 || cDatosSJCU.length() == 0) )  {

				isValido &= addErrorOWarning("100R318", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// USO=2,3,5 con NAT=2
			if (((cDatosSJCU.equals("2")) || (cDatosSJCU.equals("3")) || (cDatosSJCU.equals("5"))) && (cNiff.equals("2"))) {
				
				isValido &= addErrorOWarning("100R335", "W", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// PC igual a 0
			if (Double.parseDouble(cIncorrecto) == 0) {
				
				isValido &= addErrorOWarning("100R273", "E", "PC(" + motor + ")", "%" + nInm + "$INMUEBLES/DATO");
			}

			// guardamos el número de fila anterior
			nInmAnt = nInm;
            
            // Stop at the last counted row. Otherwise moveNext returning the same row ends the
            // loop.
            if (nInm == nRec) break;

            nInm = moveNext(subgrupos, "INMUEBLES/DATO");
           
	    // fin del bucle
    	} 
    		
    		// inmuebles con USO 4 o 5 sin ninguno con USO 1 o 3
    		if (bTipoOCDFI != 0 && bTipoSFM == 0) {

                isValido &= addErrorOWarning("100R316", "E","PC(" + motor + ")");
              }
    	  // devolvemos el valor
          return isValido;
      } catch (Exception e) {
        AEATLogger.getLogger().fatal(e.toString());
        return false;
      } finally {
        if (freezerMotor != null && freezerMotor.isFreezed()) {
          freezerMotor.unfreeze();
        }
        freezerMotor = null;
      }
  }
    
 /***
  * Bloque de reglas de negocio con validaciones de Vivienda Habitual
  * @param subgrupos Declarante cuyos datos se comprueban
  * @param motor Sufijo que identifica al declarante en los errores
  * @param tipoDeclarante Tipo de declarante 
  * @return cierto si no se ha registrado ningún error
  */
  public boolean validarViviendaHabitual(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {
		  
	  // vemos que subgrupos sea distinto de nulo
      if (subgrupos == null) return true;
	  
	  // booleans
	  boolean isValido = true;
	  boolean bi = false; 
	  
	  try {
	  // declaraciones de variables
	  String cZT1 = ""; 
	  String cZT2 = "";
	  String cZT3 = "";
	  String cZT4 = ""; 
	  
	  // ints
	  int nord = 0;
	  
	  // doubles
	  double nP_PORC1D = 0.0;
	  double nP_PORD2D = 0.0;
	  
  
  		// definidos mediante los campos Zt1, Zt2, Zt3...
		cZT1 = funcrenta.obtenerPartidaString(subgrupos,"ZT1");
		cZT2 = funcrenta.obtenerPartidaString(subgrupos, "ZT2");
		cZT3 = funcrenta.obtenerPartidaString(subgrupos, "ZT3");
		cZT4 = funcrenta.obtenerPartidaString(subgrupos, "ZT4");
		
		// si todos están vacíos
		bi = (cZT1.trim().length() == 0 && cZT2.trim().length() == 0 && cZT3.length() == 0 && cZT4.trim().length() == 0);
		
		if (bi)	isValido &= addErrorOWarning("100R203", "E", "ZT1(" + motor + ")");
		
		// Orders 1 to 4 read PORDnDLG and PORCnDLG, for example PORD2DLG. A sum of exactly 100
		// passes, while 60 plus 50 gives 100R225. Only the first order over 100 is reported.
		for (nord = 1; nord <= 4; nord++) {
			// la suma de PORD y PORC de cada orden no puede superar el 100 %
			nP_PORD2D = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PORD" + nord +  "DLG"));
			nP_PORC1D = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PORC" + nord + "DLG"));

			if (nP_PORC1D + nP_PORD2D > 100) {
				
				isValido &= addErrorOWarning("100R225", "E", "ZT1(" + motor + ")");
				
				break;
		 }
	  }
	  
	  return isValido;
	  } catch (Exception e) {
	    AEATLogger.getLogger().fatal(e.toString());
	    return false;
	  }
   }  

                 
   /**
    * Comprueba que esté cumplimentado el NIF del promotor (NIFPRO) cuando hay pagos (PAGOSPRO).
    * @param subgrupos Declarante cuyos datos se comprueban
    * @param motor Sufijo que identifica al declarante en los errores
    * @param tipoDeclarante Tipo de declarante
    * @return Cierto en caso de pasar la validación, y falso en caso contrario.
    */
    public boolean validarNifPromotor(Declarantes subgrupos, String motor, Declarantes tipoDeclarante) {

    // si subgrupos vienen a null
    if (subgrupos == null) return true;
    
    boolean isValido = true;
    
    String cNifProm = ""; 
    
    double total1 = 0.0;
    
    try {
    	
    // switchMotor values 2 and 3 skip the promoter check at the end, although the spouse and
    // declarant reads below still run.
    int nSwitch = switchMotor(subgrupos);
    
    boolean isValidarOCG = false;
    
    boolean isValidarNIFBC = false;
    
    cNifProm = funcrenta.obtenerPartidaString(subgrupos, "NIFPRO");
    
    // pagos al promotor
    total1 = Double.parseDouble(funcrenta.obtenerPartidaString(subgrupos, "PAGOSPRO").trim());
    
    // Only for the family unit does motor get replaced by the holder of the unidentified payments.
    if (tipoDeclarante.equals(Declarantes.UnidadFamiliar)) {
    
        String cCONYGE_WCUDI = ""; 
        double nCONYUGE_NPROV = 0;
        
    	String cDECLARANTE_WCUDI = ""; 
        double nDECLARANTE_NPROV = 0;
    
      // The spouse is examined only when isBConyuge reports one. Its payments without a NIF set
      // the error suffix to "C".
      isValidarNIFBC = FuncionesRenta.isBConyuge(getMotor());

      if (isValidarNIFBC) {
    	 
    	  cCONYGE_WCUDI = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIFPRO");
    	  nCONYUGE_NPROV = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PAGOSPRO").trim());
    	
    	  isValidarNIFBC = nCONYUGE_NPROV > 0 ? true : false;
    	  // nif vacío
    	  isValidarOCG = cCONYGE_WCUDI.equals("") ? true : false; 

        // pagos del cónyuge sin nif
        if (isValidarNIFBC && isValidarOCG)
        	motor = "C";
  		}
      
     // The declarant is checked after the spouse, so "D" replaces "C" when both have payments
     // without a NIF.
     cDECLARANTE_WCUDI = funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIFPRO");
     nDECLARANTE_NPROV = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PAGOSPRO").trim());
    
     isValidarNIFBC = nDECLARANTE_NPROV > 0 ? true : false;
     // nif vacío
  	 isValidarOCG = cDECLARANTE_WCUDI.equals("") ? true : false;
     if (isValidarNIFBC && isValidarOCG)  motor = "D";
  	}
    
    // pagos sin nif del promotor, salvo en los motores 2 y 3
    if (!((nSwitch == 2) || (nSwitch == 3)) && (total1 > 0) && (cNifProm.equals("")) ) {
    	
        isValido &= addErrorOWarning("100P186", "E", ("VHADQ(" + motor + ")"));
    }
	   
    }catch(Exception e) {
    	AEATLogger.getLogger().fatal(e.toString());
        return false;
      } 
    return isValido;
	}
  
  }
