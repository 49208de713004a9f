package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxBP2 extends CalculosRenta
{
  
  
  /**
   * Computes CAN5 for the current declaration and, for a joint one, for the family unit. When
   * bFiltraAutonomica is true it then runs the later Canarias deductions.
   */
  public String canariasCAN5(ISesion s,Boolean bFiltraAutonomica)
            throws ExceptionMotor,NumberFormatException
    {
     // SE INICIALIZAN OBJETOS
      double dDeduccion=0;
      ISesion s1=null;
      double dTrabajoasa=0;
     
      //SESIÓN PARA CONTROL DECLARACIÓN
      Declarantes iDecl=funcrentaValidador.cualDeclaracion(s);
      s1 = funcrentaValidador.irDeclaracion(s, iDecl);
     
     // SESIÓN PARA CONTROL COMUNIDADES
      int iCCAA=calculaCCAADec(s1,iDecl);
      double xbasec = obtenerValorPartidaDob(s1,"CINTAUT");
      double xcc3 = obtenerValorPartidaDob(s1,"CIGAUT");
      double dBISGAL  = obtenerValorPartidaDob(s1,"SUMARDTO");
      double dGPGRALH  = obtenerValorPartidaDob(s1,"GPGRALH");
      double xsaldo31 = obtenerValorPartidaDob(s1,"HSALDO31") ;
      double dTPTOTAL = obtenerValorPartidaDob(s1,"TPTOTAL");
      double dE1TOTAL=obtenerValorPartidaDob(s1,"E1TOTAL");
      double dE4TOTAL = obtenerValorPartidaDob(s1,"E4TOTAL");
      double dE5TOTAL = obtenerValorPartidaDob(s1,"E5TOTAL");
      
      // SUMA F1EJ DE TODOS LOS REGISTROS Y DEVUELVE EL REGISTRO ACTIVO
      long lNumFNAC= s1.getOperaciones().obtenerClaveActiva("FREATRENTAS");
      long lFNAC= s1.getOperaciones().moveFirst("FREATRENTAS");
      double dF1EJ=0;
      double dF1EJTotal=0;
      long lnumRegsiD = s1.getOperaciones().recordCount("FREATRENTAS");
      // Walks every FREATRENTAS record. i holds the previous key, and the walk stops when
      // siguienteRegistro returns the key it was given. If moveFirst returns 0 the body never runs
      // and the total stays 0.
      for (long i =0; i != lFNAC; i=lFNAC, lFNAC=siguienteRegistro(s1,lFNAC,lnumRegsiD,"FREATRENTAS") ){
          dF1EJ=obtenerValorPartidaDob(s1,"F1EJ");
          dF1EJTotal=dF1EJTotal+dF1EJ;
      };
      // Restores the record that was active before the walk, so later reads of FREATRENTAS fields
      // see the same record as before this method.
      s1.getOperaciones().move("FREATRENTAS",lNumFNAC);
      
      double dBiGRALH= obtenerValorPartidaDob(s1,"BIGRALH");
      //TRABAJO
      String dTrabajo= s1.getOperaciones().obtenerPartidaString("DECCAN5");
      double dCAN1  = obtenerValorPartidaDob(s1,"CAN1");  
      double dCAN2  = obtenerValorPartidaDob(s1,"CAN2");  
      double dCAN3  = obtenerValorPartidaDob(s1,"CAN3");  
      double dCAN4  = obtenerValorPartidaDob(s1,"CAN4");
      
      // The individual limit is 39000 on BIGRALH. The family unit uses 52000, read from its own
      // session.
      if (dBiGRALH<=39000.0){
              if (dTrabajo.equalsIgnoreCase("true")==true){
                    // Also keeps the division below from having a zero denominator, which for
                    // doubles gives infinity or NaN rather than an exception.
                    if (dBISGAL+dGPGRALH-xsaldo31<=0){
                        dTrabajoasa=0;
                    }else{
                        // Example of the first term: CIGAUT 2000, income sum 6000 and denominator
                        // 20000 give 2000*0.3 = 600 before limitarS with 300, CIGAUT and the
                        // CINTAUT left after CAN1 to CAN4, then limitarI with 0.
                        dTrabajoasa=redondea(limitarI(limitarS(limitarS(limitarS(300.0,
                                redondea(xcc3*((dTPTOTAL+dE1TOTAL+dE4TOTAL+dE5TOTAL+dF1EJTotal)/(dBISGAL+dGPGRALH-xsaldo31)),2)),
                                xcc3),(xbasec-dCAN1-dCAN2-dCAN3-dCAN4)),0),2);
                    }           
              }
      }    
       //PREPARADOR ESCRITURA    
        // DECLARANTE
        String ncampo="CAN5";
        // Written even when not eligible, so a CAN5 left from an earlier run is replaced by 0. The
        // totals must be recomputed after the write, so that CAOC read below reflects it.
        escribirAutonomica(s1,iCCAA,5,ncampo,dTrabajoasa);
        calculosTotalesCanarias(s1);
        calculosTotalesAutonomicas(s1);         
      // Read after the individual totals are recomputed, because it is the community code used for
      // the unit's write.
      int iCAOC= obtenerValorPartidaInt(s1,"CAOC");
      double dCan5Uni=0;
      // Only a joint declaration gets a family unit CAN5. Otherwise dCan5Uni stays 0 and is not
      // written.
      if (funcrentaValidador.isBConjunta(s1)==false){
        //NO HACE FALTA
        }else{
       //ATRIBUCIÓN UNIDAD FAMILIAR
        ISesion s2 = funcrentaValidador.irDeclaracion(s1, Declarantes.UnidadFamiliar);
            double dE1RED1 = obtenerValorPartidaDob(s2,"E1RED1");
            double dE1RED2 = obtenerValorPartidaDob(s2,"E1RED2");
            double dE1RED3 = obtenerValorPartidaDob(s2,"E1RED3");
            double dE4REDU = obtenerValorPartidaDob(s2,"E4REDU");
            double dE5REDU = obtenerValorPartidaDob(s2,"E5REDU");
            double s2xbasec = obtenerValorPartidaDob(s2,"CINTAUT"); 
            double s2xcc3 = obtenerValorPartidaDob(s2,"CIGAUT");
            double sdBISGAL  = obtenerValorPartidaDob(s2,"SUMARDTO");  
            double sdGPGRALH  = obtenerValorPartidaDob(s2,"GPGRALH");  
            double sxsaldo31 = obtenerValorPartidaDob(s2,"HSALDO31") ;
            obtenerValorPartidaDob(s2,"TPTOTAL");
            obtenerValorPartidaDob(s2,"E1TOTAL");
            obtenerValorPartidaDob(s2,"E4TOTAL");
            obtenerValorPartidaDob(s2,"E5TOTAL");
            double dTPRRT = obtenerValorPartidaDob(s2,"TPRRT");
            double dTPPRO = obtenerValorPartidaDob(s2,"TPPRO");
            double dTPMV = obtenerValorPartidaDob(s2,"TPMV");
            double dTAD = obtenerValorPartidaDob(s2,"TPTAD");
            
                long dSFNAC= s2.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                long dSTFNAC= s2.getOperaciones().moveFirst("FREATRENTAS");
                double dSF1EJTotal=0;
                double sdF1EJTotal=0;
                long sdlnumRegsiD = s2.getOperaciones().recordCount("FREATRENTAS");
                for (long i =0; i != dSTFNAC; i=dSTFNAC, dSTFNAC=siguienteRegistro(s2,dSTFNAC,sdlnumRegsiD,"FREATRENTAS") ){
                    dSF1EJTotal=obtenerValorPartidaDob(s2,"CALCULOF1EH");
                    sdF1EJTotal=sdF1EJTotal+dSF1EJTotal;
                };
                s2.getOperaciones().move("FREATRENTAS",dSFNAC);
          
            
            //DECLARANTE
            ISesion s3 = funcrentaValidador.irDeclaracion(s2, Declarantes.Declarante);
                   // j keeps the active key to restore after each walk, and i is the walking key.
                   // Both are reused for every table and member below.
                   long j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                   long i= s3.getOperaciones().moveFirst("E1REGESTDIR");
                   double dImporteAlquilerCalculo=0;
                   double dTotalAlquilerCalculo=0;
                   long numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                   for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                        dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                        dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                   };
                   s3.getOperaciones().move("E1REGESTDIR",j);
                  j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                  i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                  double dAlquilerObjetivosCalculo=0;
                  double dTotalObjetivosCalculo=0;
                  numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                  for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                      dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                      dTotalObjetivosCalculo=dTotalObjetivosCalculo+dAlquilerObjetivosCalculo;
                  };
                  s3.getOperaciones().move("E2REGESTOBJ",j);
                  j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                  i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                  double dAlquilerAgregacionCalculo;
                  double dTotalAgregacionCalculo=0;
                  numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                  for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                      dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                      dTotalAgregacionCalculo=dTotalAgregacionCalculo+dAlquilerAgregacionCalculo;
                  };
                  s3.getOperaciones().move("E3REGESTAGR",j);
                  
                    long dlNumFNAC= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                    long dlFNAC= s3.getOperaciones().moveFirst("FREATRENTAS");
                    double dlF1EJTotal=0;
                    long dllnumRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                    for (long il =0; il != dlFNAC; il=dlFNAC, dlFNAC=siguienteRegistro(s3,dlFNAC,dllnumRegsiD,"FREATRENTAS") ){
                        dlF1EJTotal=dlF1EJTotal+obtenerValorPartidaDob(s3,"F1EJ");
                    };
                   s3.getOperaciones().move("FREATRENTAS",dlNumFNAC);
                  
                  double dAlquilerDec=limitarI(dTotalAlquilerCalculo,0);
                  double dSumaAlquiler=dAlquilerDec;
                  //TRABAJO DECLARANTE
                  dTrabajo= s3.getOperaciones().obtenerPartidaString("DECCAN5");
                  dDeduccion=obtenerValorPartidaDob(s3,"TPRDTO");
                  double dAlquilerTotalDec=limitarI(dTotalAlquilerCalculo+dTotalObjetivosCalculo+dTotalAgregacionCalculo,0);
                  double dSumaAlquilerTotal=dAlquilerTotalDec;
                  double dRentaDec=dTotalAlquilerCalculo+dTotalObjetivosCalculo+dTotalAgregacionCalculo;
                  // Stays "" when there is no spouse, so the "true" checks below fail for the
                  // spouse.
                  String dTrabajoCal="";
                  double dDeduccionCal=0;
                  double dAlquilerCal=0;
                  double dAlquilerTotalCal=0;
                  double dRentaCal=0;
                  double dlF1EJTotalCal=0;
                  double dtotalObjetivosCal=0;
                  double dAlquilerAgregacionCalculoCal=0;
                  //CONYUGE
                  if(funcrentaValidador.isBConyuge(s3)==false){
                    //NO HACE FALTA  
                  }else { 
                     // s3 now points to the spouse. The children loop starts from whichever member
                     // s3 last pointed to.
                     s3 = funcrentaValidador.irDeclaracion(s3, Declarantes.Conyuge);
                     //TRABAJO CÓNYUGE
                     dTrabajoCal= s3.getOperaciones().obtenerPartidaString("DECCAN5");
                     dDeduccionCal=obtenerValorPartidaDob(s3,"TPRDTO");
                     j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                     i= s3.getOperaciones().moveFirst("E1REGESTDIR");                     
                     dImporteAlquilerCalculo=0;
                     dTotalAlquilerCalculo=0;
                     numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                        dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                        dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                     };
                     s3.getOperaciones().move("E1REGESTDIR",j);                  
                     j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                     i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                     dAlquilerObjetivosCalculo=0;
                     dtotalObjetivosCal=0;
                     numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                        dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                        dtotalObjetivosCal=dtotalObjetivosCal+dAlquilerObjetivosCalculo;
                      };
                     s3.getOperaciones().move("E2REGESTOBJ",j);
                     j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                     i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                     dAlquilerAgregacionCalculo=0;
                     dAlquilerAgregacionCalculoCal=0;
                     numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                        dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                        dAlquilerAgregacionCalculoCal=dAlquilerAgregacionCalculoCal+dAlquilerAgregacionCalculo;
                     };
                    s3.getOperaciones().move("E3REGESTAGR",j);
                    
                    long dGlNumFNAC= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                    long dGlFNAC= s3.getOperaciones().moveFirst("FREATRENTAS");
                    long dGllnumRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                    for (long il =0; il != dGlFNAC; il=dGlFNAC, dGlFNAC=siguienteRegistro(s3,dGlFNAC,dGllnumRegsiD,"FREATRENTAS") ){
                        dlF1EJTotalCal=dlF1EJTotalCal+obtenerValorPartidaDob(s3,"F1EJ");
                    };
                   s3.getOperaciones().move("FREATRENTAS",dGlNumFNAC);              
                    //CALCULAMOS
                    dAlquilerCal=limitarI(dTotalAlquilerCalculo,0);
                    dSumaAlquiler=dSumaAlquiler+dAlquilerCal;
                    dAlquilerTotalCal=limitarI(dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal,0);
                    dSumaAlquilerTotal=dSumaAlquilerTotal+dAlquilerTotalCal;
                    dRentaCal=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal;
                  }
                  
              //HIJOS
                int nNumHijos=Constantes.getNumhijosrentas();  
                // Sized by the configured maximum number of children. A member that is absent
                // keeps 0 in its slot.
                double[] dValorDeduccionHijo = new double[nNumHijos];
                double[] dTotalAlquilerHijosCal = new double[nNumHijos];
                double[] dTotalObjetivosHijosCal = new double[nNumHijos];
                double[] dTotalAgregacionHijosCal = new double[nNumHijos];
                double[] dF1EJHijo = new double[nNumHijos];
                // m is 1-based to match the child codes, and the arrays are 0-based, hence m-1.
                for (int m = 1; m <= nNumHijos; m++){ 
                    dValorDeduccionHijo[m-1]=0;
                   //HIJO
                     if(funcrentaValidador.isBHijos(s3, m)==false){
                        //NO HACE FALTA
                        }else { 
                             // Child m has code 20+m*10, so the first child is 30 and the second
                             // 40.
                             Declarantes iDecT = Declarantes.parseInt(20+(m*10));
                             s3 = funcrentaValidador.irDeclaracion(s3, iDecT);
                          
                            dValorDeduccionHijo[m-1]=obtenerValorPartidaDob(s3,"TPRDTO");
                            j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                            i= s3.getOperaciones().moveFirst("E1REGESTDIR");
                            dImporteAlquilerCalculo=0;
                            dTotalAlquilerCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                                dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                                dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                            };
                            s3.getOperaciones().move("E1REGESTDIR",j);
                            j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                            i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                            dtotalObjetivosCal=0;
                            dAlquilerObjetivosCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                                dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                                dtotalObjetivosCal=dtotalObjetivosCal+dAlquilerObjetivosCalculo;
                            };
                            s3.getOperaciones().move("E2REGESTOBJ",j);
                            j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                            i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                            dAlquilerAgregacionCalculoCal=0;
                            dAlquilerAgregacionCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                                dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                                dAlquilerAgregacionCalculoCal=dAlquilerAgregacionCalculoCal+dAlquilerAgregacionCalculo;
                            };
                            s3.getOperaciones().move("E3REGESTAGR",j);
                            j= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                            i= s3.getOperaciones().moveFirst("FREATRENTAS");
                            double dF1EJTotalCal=0;
                            numRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"FREATRENTAS") ){
                                dF1EJTotalCal=dF1EJTotalCal+ obtenerValorPartidaDob(s3,"F1EJ");
                            };
                           s3.getOperaciones().move("FREATRENTAS",j);        
                            // The negative rental result of a child is passed through limitarI
                            // with 0 before it adds to dSumaAlquiler, the same as for the
                            // declarant and the spouse.
                            dTotalAlquilerHijosCal[m-1]=dTotalAlquilerCalculo;
                            dTotalAlquilerHijosCal[m-1]=limitarI(dTotalAlquilerHijosCal[m-1],0);
                            dSumaAlquiler=dSumaAlquiler+dTotalAlquilerHijosCal[m-1];
                               
                            dTotalObjetivosHijosCal[m-1]=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal ; 
                            dTotalObjetivosHijosCal[m-1]=limitarI(dTotalObjetivosHijosCal[m-1],0);
                            dSumaAlquilerTotal=dSumaAlquilerTotal+dTotalObjetivosHijosCal[m-1];
                            dTotalAgregacionHijosCal[m-1]=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal;
                            
                            dF1EJHijo[m-1]=dF1EJTotalCal;
                  }
                } 
           //ATRIBUCIÓN UNIDAD FAMILIAR 
             s1= funcrentaValidador.irDeclaracion(s3, Declarantes.UnidadFamiliar);
               if (obtenerValorPartidaDob(s1,"BIGRALH")>52000.0){
                  //NO HACE FALTA
               }else{
                    // Nothing is computed unless at least one spouse marked DECCAN5 "true".
                    if (dTrabajo.equalsIgnoreCase("true")==false  && dTrabajoCal.equalsIgnoreCase("true")==false ){
                        //NO HACE FALTA
                        }else {
                            // This guard is needed because the same expression is the divisor of
                            // both quotas below.
                            if (sdBISGAL+sdGPGRALH-sxsaldo31<=0){
                                dCan5Uni=0;
                            }else{
                                double dTIPOCONT=0;
                                double dTIPOCONTCAL=0;
                                if (dTrabajo.equalsIgnoreCase("true")){dTIPOCONT=300.0;}
                                if (dTrabajoCal.equalsIgnoreCase("true")){dTIPOCONTCAL=300.0;}
                                double dDecir=0;
                                double dDecirCal=0;
                                if (dDeduccion>0){
                                      dDecir=(dDeduccion);
                                }
                                if (dDeduccionCal>0){
                                      dDecirCal=(dDeduccionCal);
                                }
                                dDecir=dDecir+dDecirCal;
                            
                                double[] dTotR = new double[nNumHijos];
                                // The loop runs to the DESCENDIENTESRENTAS record count, not to
                                // nNumHijos. That count must not exceed nNumHijos, or
                                // dValorDeduccionHijo and dTotR throw
                                // ArrayIndexOutOfBoundsException.
                                for (int m=1;m<=s1.getOperaciones().recordCount("DESCENDIENTESRENTAS");m++){
                                     if (dValorDeduccionHijo[m-1]>0){
                                          dTotR[m-1]=(dValorDeduccionHijo[m-1]);
                                     }else {
                                         dTotR[m-1]=0;
                                     }
                                     dDecir=dDecir+dTotR[m-1];
                                }
                                double dXTPRRT=0;
                                double dXTPRRTCal=0;
                                // dDecir is only built from positive TPRDTO values. When all are
                                // zero or negative it stays 0, and this branch skips the divisions
                                // below.
                                if (dDecir==0){
                                      dXTPRRT=0;
                                      dXTPRRTCal=0;
                                }else{
                                    // A zero or negative TPRDTO is kept unchanged and takes no
                                    // part of the sum.
                                    if (dDeduccion<=0){
                                        dXTPRRT=dDeduccion;
                                    }else{
                                         // Takes away from the declarant a share of the
                                         // TPRRT+TPPRO+TPMV+TAD sum, in proportion to TPRDTO.
                                         // Example: TPRDTO 1000 for the declarant, 500 for the
                                         // spouse, no children, sum 300. dDecir is 1500, so the
                                         // declarant gets 1000-300*1000/1500 = 800 and the spouse
                                         // 500-100 = 400.
                                         dXTPRRT=redondea((dDeduccion)-((dTPRRT+dTPPRO+dTPMV+dTAD)*dDeduccion/dDecir),2);
                                    }
                                    if (dDeduccionCal<=0){
                                          dXTPRRTCal=dDeduccionCal;
                                    }else{
                                          dXTPRRTCal=redondea((dDeduccionCal)-((dTPRRT+dTPPRO+dTPMV+dTAD)*dDeduccionCal/dDecir),2);
                                    }
                                }                         
                                ISesion s4 = funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);
                                //REPARTO PROPORCIONAL DE LAS REDUCCIONES DE LA UNIDAD FAMILIAR
                                double dE1MER_CT=0;
                                double dE1MER_HC=0;
                                double dE11MER=0;
                                if (dAlquilerDec>0){
                                      // Gives the declarant the part of E1RED1 and E1RED2 that
                                      // matches its share of dSumaAlquiler, the rental total of
                                      // declarant, spouse and children. For example, 1200 of 3000
                                      // in rent gives 40 % of E1RED1.
                                      dE1MER_CT=redondea(dE1RED1*dAlquilerDec/dSumaAlquiler,2);
                                      dE1MER_HC=redondea(dE1RED2*dAlquilerDec/dSumaAlquiler,2);
                                }
                                if (dAlquilerTotalDec>0){
                                      // E1RED3, E4REDU and E5REDU are shared out on the wider
                                      // total that also holds E4AR and T5AM, not on the E1RNR
                                      // total alone.
                                      dE11MER=redondea((dE1RED3+dE4REDU+dE5REDU)*dAlquilerTotalDec/dSumaAlquilerTotal,2);
                                }
                                // The declarant's rental, object and aggregation total, minus its
                                // shares of the reductions, plus its F1EJ sum from FREATRENTAS.
                                double dE11RTI=dRentaDec-dE1MER_CT-dE1MER_HC-dE11MER+dlF1EJTotal;
                                double dE1MER_CTCal=0;
                                double dE1MER_HCCal=0;
                                double dE11MERCal=0;
                                if (funcrentaValidador.isBConyuge(s4)==false){
                                    //NO HACE FALTA
                                }else{
                                      s4 = funcrentaValidador.irDeclaracion(s4, Declarantes.Conyuge);
                                      if (dAlquilerCal>0){
                                          dE1MER_CTCal=redondea(dE1RED1*dAlquilerCal/dSumaAlquiler,2);
                                          dE1MER_HCCal=redondea(dE1RED2*dAlquilerCal/dSumaAlquiler,2);
                                      }
                                      if (dAlquilerTotalCal>0){
                                          dE11MERCal=redondea((dE1RED3+dE4REDU+dE5REDU)*dAlquilerTotalCal/dSumaAlquilerTotal,2);
                                      }
                                      dRentaCal=dRentaCal-dE1MER_CTCal-dE1MER_HCCal-dE11MERCal+dlF1EJTotalCal;
                                }
                                double dBaseDec=limitarI(dXTPRRT+dE11RTI,0);
                                double dBaseCal=limitarI(dXTPRRTCal+dRentaCal,0);
                                // The denominator is the same one checked above to be greater than
                                // 0. Example: CIGAUT 2000, base 5000, denominator 20000 gives a
                                // quota of 500.
                                double dCuotaDec=redondea(s2xcc3*dBaseDec/(sdBISGAL+sdGPGRALH-sxsaldo31),2);
                                double dCuotaCal=redondea(s2xcc3*dBaseCal/(sdBISGAL+sdGPGRALH-sxsaldo31),2);
                              //ATRIBUCIÓN UNIDAD FAMILIAR
                               s1= funcrentaValidador.irDeclaracion(s4, Declarantes.UnidadFamiliar);
                               double dCAN1UNI= obtenerValorPartidaDob(s1,"CAN1");
                               double dCAN2UNI= obtenerValorPartidaDob(s1,"CAN2");
                               double dCAN3UNI= obtenerValorPartidaDob(s1,"CAN3");
                               double dCAN4UNI= obtenerValorPartidaDob(s1,"CAN4");
                                              
                               // 300 for each spouse whose DECCAN5 is "true", so 600 when both
                               // are.
                               double dREDUUNI= dTIPOCONT+dTIPOCONTCAL;
                              
                               //VALIDACIÓN CASILLA INICIAL
                                if (dTrabajo.equalsIgnoreCase("true") && dTrabajoCal.equalsIgnoreCase("true")){
                                      dREDUUNI=limitarS(dREDUUNI,dCuotaDec+dCuotaCal);
                                }else{
                                      if (dTrabajo.equalsIgnoreCase("true")) {
                                           dREDUUNI=limitarS(dREDUUNI,dCuotaDec);
                                      }else{
                                            if (dTrabajoCal.equalsIgnoreCase("true")){
                                                   dREDUUNI=limitarS(dREDUUNI,dCuotaCal);
                                            }
                                       }
                                }

                               //VALIDACIÓN UNIDAD FAMILIAR
                               dREDUUNI=limitarS(dREDUUNI,s2xcc3);
                               // The last bound is the unit's CINTAUT less CAN1 to CAN4 already
                               // given, so CAN5 cannot use up more than what those earlier
                               // deductions left.
                               dCan5Uni=redondea(limitarI(limitarS(dREDUUNI,s2xbasec-dCAN1UNI-dCAN2UNI-dCAN3UNI-dCAN4UNI),0),2);
                    }
              }
          }
          ncampo="CAN5";
          // Written under iCAOC on the family unit session, not under iCCAA, and written even when
          // the unit does not qualify, so an earlier value becomes 0.
          escribirAutonomica(s1,iCAOC,5,ncampo,dCan5Uni);
          calculosTotalesCanarias(s1);
          calculosTotalesAutonomicas(s1);
      }
      
        //PREPARACIÓN CALCULOS
           ISesion s2=funcrentaValidador.irDeclaracion(s1, iDecl);
           // A null bFiltraAutonomica throws NullPointerException on unboxing.
           if (bFiltraAutonomica==true){
             //CALCULOS AUTONOMICOS
             canariasCAN6(s2, false);
             canariasCAN7(s2, false);  
             canariasCAN8(s2);
             canariasCAN9(s2, false);
             canariasCAN10(s2, false);
             canariasCAN11(s2, false);
             canariasCAN12(s2, false);
             canariasCAN13(s2, false);
             canariasCAN15(s2, false);
             canariasCAN16(s2, false);
           
             // Runs after every deduction has been written, so the final totals include them.
             terminarCalculos(s2,iDecl,iCAOC,5); 
             funcrentaValidador.irDeclaracion(s2, iDecl);
          
       } 
       // The result is always "true". Failures surface only as ExceptionMotor or
       // NumberFormatException.
       return "true"; 
 }
   
}
