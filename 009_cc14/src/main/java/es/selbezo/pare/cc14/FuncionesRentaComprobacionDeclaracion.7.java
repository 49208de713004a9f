package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

  /**
   * These counters are filled before coherenciaDeducAutonomicaHijos runs; at 0 every count check
   * sees no children. The "A" variants count children shared with the other parent, and the method
   * weights them by half.
   */
  private int hijosDAregla80075 = 0;
  private int hijos2DAregla80075 = 0;
  private int hijosDregla80075 = 0;
  private int hijos2Dregla80075 = 0;
  private int nADOPDA = 0;
  private int nADOPD = 0;
  private int hijosCAregla80075 = 0;
  private int hijosCregla80075 = 0;
  private int hijos2CAregla80075 = 0;
  private int hijos2Cregla80075 = 0;
  private int nADOPCA = 0;
  private int nADOPC = 0;
  /**
   * This is not initialised in the shown code, so it must be set before any check runs. Otherwise
   * the first call fails.
   */
  FuncionesRentaValidador  funcrentaValidador;

  /**
   * Comprueba la coherencia de aplicar la deduccion autonomica segun numero de hijos.
   */
  public boolean coherenciaDeducAutonomicaHijos(ISesion currentSesion, Declarantes declarante1, String nombrec, Declarantes declarante2) throws Exception {
    boolean result = true;
    // The region code is read from declarante1's session. The field name comes from declarante2,
    // so it matters which side is passed in which position.
    String aCoo = funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, 
                                              getNombrePartidaCCAAParaDeclarante(currentSesion, declarante2)).trim();
    // Local copies of the counters let one set of formulas serve either taxpayer, whoever files.
    int ncfamaD=0,ncfamaC=0,ncfamaDA=0,ncfamaCA=0,ncfamaD2=0,ncfamaD2A=0,ncfamaC2=0,ncfamaC2A=0;
    int nmayorca=0,nmayord=0;
    String nombrec2=nombrec; Declarantes newdeclarante2=Declarantes.Conyuge;
    // Los contadores del declarante y del conyuge se intercambian segun quien presenta
    switch (switchMotor(currentSesion,declarante1)) {
      case 0:
        ncfamaD=hijosDregla80075;
        ncfamaC=hijosCregla80075;
        ncfamaDA=hijosDAregla80075;
        ncfamaCA=hijosCAregla80075;
        ncfamaD2=hijos2Dregla80075;
        ncfamaC2=hijos2Cregla80075;
        ncfamaD2A=hijos2DAregla80075;
        ncfamaC2A=hijos2CAregla80075;
        nmayorca=nADOPDA;
        nmayord=nADOPD;
        break;
      case 1:
        newdeclarante2=Declarantes.Declarante;
        ncfamaD=hijosCregla80075;
        ncfamaC=hijosDregla80075;
        ncfamaDA=hijosCAregla80075;
        ncfamaCA=hijosDAregla80075;
        ncfamaD2=hijos2Cregla80075;
        ncfamaC2=hijos2Dregla80075;
        ncfamaD2A=hijos2CAregla80075;
        ncfamaC2A=hijos2DAregla80075;
        nmayorca=nADOPCA;
        nmayord=nADOPC;
        break;
      default: return true;
    }
    // For a joint household (UnidadFamiliar), the field suffix shown in warnings becomes "J"
    // instead of the caller's name.
    if (declarante2.equals(Declarantes.UnidadFamiliar)) { nombrec2="J";}
    int conv1GA1 = 1;
    // Each CONV flag set to "1" turns the divisor into 2. Any other value, including empty, leaves
    // it at 1. With a divisor of 2, a child claimed by two taxpayers counts half for each.
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONV1GA1").trim().equals("1")) conv1GA1 = 2;
    int conv2GA1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONV2GA1").trim().equals("1")) conv2GA1 = 2;
    int convm1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVM1").trim().equals("1")) convm1 = 2;
    int convlr1 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVLR1").trim().equals("1")) convlr1 = 2;
    int convar2 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVAR2").trim().equals("1")) convar2 = 2;
    int convm2 = 1;
    if (funcrentaValidador.obtenerPartidaString(currentSesion, declarante1,"CONVM2").trim().equals("1")) convm2 = 2;
    
    // cTEProvincia2Integer maps the region to a case. Regions with no case here raise no warning,
    // and the method returns true.
    switch (cTEProvincia2Integer(aCoo)) {
      case 2:
        double  ar1=0,ar2=0;
        double conv2ar1 = 1; double ar14=0;
        double c01ar1 = 0, c01ar2 = 0,c02ar1 = 0, c02ar2 = 0; int numr1=0;
        int c1=0,c2=0,c1a=0,c2a=0;
        // Any value that is missing or not numeric stops the parse at that point. Every field not
        // yet read keeps its 0 default. A bad CO1AR1, for instance, leaves AR1, AR2 and AR14 at 0,
        // so none of the checks below fire.
        try {
          int nconvar14 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CONVAR14"));
          conv2ar1 = 1;
          if (nconvar14==1)
              conv2ar1 = 2;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM1AR14").equalsIgnoreCase("true")))
              c1=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM2AR14").equalsIgnoreCase("true")))
              c2=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC1AR14").equalsIgnoreCase("true")))
              c1a=1;
          if ((funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC2AR14").equalsIgnoreCase("true")))
              c2a=1;
          c01ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO1AR1").trim());
          c01ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO1AR2").trim());
          c02ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO2AR1").trim());
          c02ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CO2AR2").trim());
          numr1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1AR1").trim());
          ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR1").trim());
          ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR2").trim());
          ar14 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "AR14").trim());
        } catch (Exception e) { }        
      if (ar1>0) {
        // A child listed with both parents counts half on each side, so the family count is
        // ncfamaD plus half of ncfamaDA. The claimed count is half of CO1AR1 plus CO2AR1 divided
        // by NUM1AR1. Example: 1 full child plus 1 shared gives 1.5. Claiming 2 shared (1.0) plus
        // 1 full divided by 1 (1.0) gives 2.0, which is more, so the warning is raised.
        if (ncfamaD+0.5*ncfamaDA<(0.5*c01ar1+c02ar1/compruebaNan(numr1)))
            result =result & addErrorOWarning(currentSesion, "100R400", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      }
      if (ar2>0) {
          if (nmayord+0.5*nmayorca<(0.5*c01ar2+c02ar2/compruebaNan(convar2)))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                                                damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      }
      // Here the divisor is conv2ar1 itself, not compruebaNan(conv2ar1). conv2ar1 is only ever 1
      // or 2, so it can never be zero.
      if ((ar14>0)
         && (ncfamaD+0.5*ncfamaDA<0.5*(c1+c2)+(c1a+c2a)/conv2ar1))
          result =result & addErrorOWarning(currentSesion, "100P520", "W",
                                            damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 1:
        double a7=0,c01a7=0,c02a7=0,c01a7D=0,c01a7C=0,c02a7D=0,c02a7C=0;int num1_7d=0,num1_7c=0;
        try {
          a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "A7").trim());
          c01a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01A7").trim());
          c01a7D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante, "C01A7").trim());
          
          c02a7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02A7").trim());
          c02a7D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante, "C02A7").trim());
          num1_7d = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Declarante,"NUM1A7").trim());
          if (funcrentaValidador.isBConyuge(currentSesion)) {
              c01a7C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge, "C01A7").trim());
              c02a7C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge, "C02A7").trim());
              num1_7c = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, Declarantes.Conyuge,"NUM1A7").trim());
          }
        } catch (Exception e) { }       
        // Two rules are joined by OR. First, own counts must cover the total claimed. Second, the
        // half-weighted counts of both taxpayers must cover the weighted claims of both.
        if (a7>0) 
          if ((nmayord+nmayorca<(c01a7+c02a7))||(nADOPD+nADOPC+0.5*nADOPDA+0.5*nADOPCA<Math.abs(0.5*c01a7D+0.5*c01a7C+c02a7D/compruebaNan(num1_7d)+c02a7C/compruebaNan(num1_7c))))
              result =result & addErrorOWarning(currentSesion, "100R402", "W",
                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 3:
        double c01pa9=0.0,c02pa9=0.0,pa9=0.0;
        int num1pa9=0;
        try {
          c01pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01PA9").trim());
          c02pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02PA9").trim());
          num1pa9 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1PA9").trim());
          pa9 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "PA9").trim());
        } catch (Exception e) { }   
        if (pa9>0) {
          if (nmayord+0.5*nmayorca<(0.5*c01pa9+c02pa9/compruebaNan(num1pa9)))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                                               damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        }
        break;
      case 5:
        double can7=0.0; int num1can7_1=0,num1can7_2=0;
        try {
          can7 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CAN7").trim());
          num1can7_1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1CAN7").trim());
          num1can7_2 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "NUM1CAN7").trim());
        } catch (Exception e) { }   
        // These sums are taken outside the try block, so they are computed even when one of the
        // parses above fails.
        double c01=sumatorioDobles(currentSesion,  declarante1, "CO", "CAN7", 1);
        double c02=sumatorioDobles(currentSesion,  declarante1, "DE", "CAN7", 1);
        double c01b=sumatorioDobles(currentSesion,  newdeclarante2, "CO", "CAN7", 1);
        double c02b=sumatorioDobles(currentSesion,  newdeclarante2, "DE", "CAN7", 1);
        // The first condition compares counts with no half-weighting. The second adds the other
        // taxpayer's half shares and claims.
        if (can7>0) 
          if ((ncfamaD+ncfamaDA<c01+c02) || (ncfamaD+ncfamaC+0.5*ncfamaDA+0.5*ncfamaCA<0.5*c01+0.5*c01b+c02/compruebaNan(num1can7_1)+c02b/compruebaNan(num1can7_2)))
              result =result & addErrorOWarning(currentSesion, "100R568", "W",
                                                                                       damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 16:
        double lr1=0;
        try {
          lr1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "LR1").trim());
        } catch (Exception e) { }
        double v1=sumatorioDobles(currentSesion,  declarante1, "VG1", "LR1", 1);
        double v2=sumatorioDobles(currentSesion,  declarante1, "VG2", "LR1", 1);
        if (lr1>0) 
          if (ncfamaD+0.5*ncfamaDA<(0.5*v1+v2/compruebaNan(convlr1)))
              result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
        break;
      case 17:
        double ca1=0,num1va1_1=0,num1va1_2=0;
        double mayor1ca1=0,mayor2ca1=0;
        double menor1ca1=0,menor2ca1=0;
        double mayord1ca1=0,mayord2ca1=0;
        double menord1ca1=0,menord2ca1=0;
        try {
          // VA1 is read for declarante2, while every other field here uses declarante1 or
          // newdeclarante2.
          ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante2, "VA1").trim());
          num1va1_1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1VA1").trim());
          // A zero divisor is replaced by 1 here rather than passed through compruebaNan. An
          // unreadable value keeps the 0 default, yet it is still used as a divisor below.
          if (num1va1_1==0) num1va1_1=1;
          num1va1_2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "NUM1VA1").trim());
          if (num1va1_2==0) num1va1_2=1;
          mayor1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "MENORCJVA1").trim());
          mayor2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "MENORCJVA1").trim());
          menor1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "MENORDVA1").trim());
          menor2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "MENORDVA1").trim());
          mayord1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "HIJOSCJVA1").trim());
          mayord2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "HIJOSCJVA1").trim());
          menord1ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "HIJOSDVA1").trim());
          menord2ca1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, newdeclarante2, "HIJOSDVA1").trim());
        } catch (Exception e) { }   
          if (ca1>0)
              if ((ncfamaD+ncfamaDA<(mayor1ca1+menor1ca1)) || (ncfamaD+ncfamaC+0.5*ncfamaDA+0.5*ncfamaCA<(0.5*mayor1ca1+menor1ca1/num1va1_1+0.5*mayor2ca1+menor2ca1/num1va1_2)))
                  result =result & addErrorOWarning(currentSesion, "100R568", "W",
                                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          // The same rule as the one above, applied to the second group of counters (ncfamaD2 and
          // ncfamaD2A), under its own code, 100R569.
          if (ca1>0)
              if ((ncfamaD2+ncfamaD2A<(mayord1ca1+menord1ca1)) || (ncfamaD2+ncfamaC2+0.5*ncfamaD2A+0.5*ncfamaC2A<(0.5*mayord1ca1+menord1ca1/num1va1_1+0.5*mayord2ca1+menord2ca1/num1va1_2)))
                  result =result & addErrorOWarning(currentSesion, "100R569", "W",
                                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")"); 
        break;
      case 12:
        double m1=0,m2=0;
        double bigralh=0,biahoh=0;
        double c01m2=0,c02m2=0;
        // These sums run over COM and DEC fields 1 to 3 of M1. They are taken before the try
        // block, so a failed parse does not affect them.
        double sumcom=sumatorioDobles(currentSesion,  declarante1, "COM", "M1", 1,3);
        double sumdec=sumatorioDobles(currentSesion,  declarante1, "DEC", "M1", 1,3);
        
        try {
          m1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "M1").trim());
          m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "M2").trim());
          bigralh = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "BIGRALH").trim());
        }catch (Exception e) { }   
        // BIAHOH has its own try, so a bad or empty value does not undo M1, M2 or BIGRALH.
        try {
          biahoh = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "BIAHOH").trim());
        } catch (Exception e) { }   
        if ((m1>0)) 
          if ((ncfamaD+0.5*ncfamaDA!=(0.5*sumcom+sumdec/compruebaNan(convm1))) && (bigralh+biahoh<=25620))
              result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");  
        
        // M2 is read in the first try above. If that parse fails, m2 stays 0 and this block raises
        // nothing.
        try {
          c01m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01M2").trim());
          c02m2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02M2").trim());
        } catch (Exception e) { }   
        if ((m2>0)) 
          if ((nmayord+0.5*nmayorca<(0.5*c01m2+c02m2/compruebaNan(convm2))))
              result =result & addErrorOWarning(currentSesion, "100R401", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
      break;
      case 8:
          double cl16=0;
          double com1cl16=0,dec1cl16=0,com2cl16=0,dec2cl16=0;
          int num1cl16_1=0,num1cl16_2=0;

          try {
              cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CL16").trim());
              dec1cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC1CL16").trim());
              dec2cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "DEC2CL16").trim());
              num1cl16_1 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM1CL16").trim());
              num1cl16_2 = Integer.parseInt(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "NUM2CL16").trim());
              com1cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM1CL16").trim());
              com2cl16 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "COM2CL16").trim());
          } catch (Exception e) { } 
          
          if (cl16>0)
              if (nmayord+0.5*nmayorca<(dec1cl16/compruebaNan(num1cl16_1)+dec2cl16/compruebaNan(num1cl16_2)+0.5*(com1cl16+com2cl16))) {
                  result =result & addErrorOWarning(currentSesion, "100R462", "W",
                  damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
              }        
          break;
      case 9:
          double ct1=0,c01ct1=0,c02ct1=0;
          try {
              ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "CT1").trim());
              c01ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C01CT1").trim());
              c02ct1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "C02CT1").trim());
          } catch (Exception e) { }   
          if (ct1>0)
              if (ncfamaD+ncfamaDA!=c01ct1+c02ct1)
                  result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                        damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          break;
      case 11:
          double ga1=0,o1ga1=0,d1ga1=0,o2ga1=0,d2ga1=0;
          try {
              ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "GA1").trim());
              o1ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "O1GA1").trim());
              d1ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "D1GA1").trim());
              o2ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "O2GA1").trim());
              d2ga1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(currentSesion, declarante1, "D2GA1").trim());
          } catch (Exception e) { }   
          if (ga1>0)
              if ((ncfamaD+0.5*ncfamaDA!=0.5*o1ga1+d1ga1/compruebaNan(conv1GA1)))
                      result =result & addErrorOWarning(currentSesion, "100R400", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          if (ga1>0)
              if ((ncfamaD2+0.5*ncfamaD2A!=0.5*o2ga1+d2ga1/compruebaNan(conv2GA1)))
                  result =result & addErrorOWarning(currentSesion, "100R569", "W",
                                                                                           damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(aCoo))+"("+nombrec2+")");
          
          break;
    }
    return result;
  }

}
