package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.Map;

/**
 * Validation checks for the return; each check adds a warning ("W") or error ("E") code through
 * addErrorOWarning.
 */
public final class FuncionesRentaComprobacionDeclaracion  implements IValidador 
{

	private int dechvfParaRegla80066 = 0;
	private int conhvfParaRegla80066 = 0;
	private IMotor motor;
	FuncionesRenta funcrenta;
	CalculosRenta cr;

      /**
       * Returns true unless some check fails. Results are combined with &= rather than returned
       * early, so every check runs and every message is recorded even after one fails.
       */
      public boolean deduccionPlanConciliaValencia(Declarantes tipoDeclaracion, String signo, Declarantes partidaCCAA) {
       boolean ret = true;
       
       // Only motors 0, 1 and 4 go on, and only when the region value read for partidaCCAA equals
       // "17". Any other case returns true with no messages.
       int idCAOC = switchMotor(tipoDeclaracion);
       if ( idCAOC == 0 || idCAOC == 1 || idCAOC == 4) {
           String ccaa = this.funcrenta.obtenerPartidaString(partidaCCAA, this.getNombrePartidaCCAAParaDeclarante(partidaCCAA));
           String CAOCValencia = "17";
           
           if (!ccaa.trim().equals(CAOCValencia)) {
               return ret;
           }
       } else {
           return ret;
       }
              
       double deduccionPlanConciliaVa6D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VA6"));
       double deduccionPlanConciliaVa6C = 0.0;
       if (this.getMotor().existsPtr("CONYUGE")) {
           deduccionPlanConciliaVa6C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VA6"));
       }
       
       if (this.getMotor().existsPtr("DEFAULT") && this.getMotor().existsPtr("CONYUGE")) {
           boolean familiaNumerosaDcon = false;
           boolean familiaNumerosaCcon = false;
           // Scans PERSONAS1, PERSONAS2, … and stops at the first index with no T756 entry. The
           // flags only ever switch from false to true, so one matching person is enough.
           for (int numHPersona = 1; this.funcrenta.existeEntrada("PERSONAS" + String.valueOf(numHPersona) + "T756"); ++numHPersona) {
               familiaNumerosaDcon = familiaNumerosaDcon || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "PERSONAS" + String.valueOf(numHPersona) + "T756").equals("2") || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "PERSONAS" + String.valueOf(numHPersona) + "VA6").equals("2");
               familiaNumerosaCcon = familiaNumerosaCcon || this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PERSONAS" + String.valueOf(numHPersona) + "T756").equals("2") || this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "PERSONAS" + String.valueOf(numHPersona) + "VA6").equals("2");
           }
           // Both flags must be false and both VA6 amounts positive. When this passes,
           // familiaNumerosaDcon is always false, so on motor 4 sDV is always "D".
           if (familiaNumerosaDcon == false && deduccionPlanConciliaVa6D > 0.0 && familiaNumerosaCcon == false && deduccionPlanConciliaVa6C > 0.0) {
               String sDV = signo;
               if (switchMotor(partidaCCAA) == 4) {
                   sDV = familiaNumerosaDcon == false ? "D" : "C";
               }
               ret &= this.addErrorOWarning("100P316", "W", "VA6("+sDV+")");
           }
       }
       
       // Needs the counter above zero, a non-zero income sum, MUJER_D true and no declarant VA6
       // amount. Motor 1 is excluded.
       if (this.dechvfParaRegla80066 > 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "T009")) + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E4AA").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E5II").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue() != 0.0 && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_D").equalsIgnoreCase("true") && deduccionPlanConciliaVa6D == 0.0 && switchMotor(partidaCCAA) != 1) {
           ret &= this.addErrorOWarning("100P317", "W", "VA6(D)");
       }
       // Mirrors the check above for the spouse, reading MUJER_C. Motor 0 is excluded.
       if (this.conhvfParaRegla80066 > 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "T009")) + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E4AA").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E5II").doubleValue() + this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH").doubleValue() != 0.0 && this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "MUJER_C").equalsIgnoreCase("true") && deduccionPlanConciliaVa6C == 0.0 && switchMotor(partidaCCAA) != 0) {
           ret &= this.addErrorOWarning("100P317", "W", "VA6(C)");
       }
       
       // && binds tighter than ||. The error fires when both VA6 amounts are positive and the
       // declarant record has either MUJER_D with HOMBRE_C, or MUJER_C with HOMBRE_D.
       if (deduccionPlanConciliaVa6D > 0.0 && deduccionPlanConciliaVa6C > 0.0 && (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_D").equalsIgnoreCase("true") && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_C").equalsIgnoreCase("true") || this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "MUJER_C").equalsIgnoreCase("true") && this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_D").equalsIgnoreCase("true"))) {
           ret &= this.addErrorOWarning("100R365", "E", "VA6("+signo+")");
       }
       
       double sumaT009D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "T009"));
       double sumaT109D = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109");
       double sumaE4AAD = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E4AA");
       double sumaE5IID = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "E5II");
       double sumaF1EHD = this.obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH");
       // Fires when VA6 is claimed with a zero income sum. It applies only when partidaCCAA is the
       // declarant or the family unit.
       if (deduccionPlanConciliaVa6D > 0.0 && (sumaT009D + sumaT109D + sumaE4AAD + sumaE5IID + sumaF1EHD == 0.0 && (partidaCCAA.equals((Object)Declarantes.Declarante) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar)))) {
           ret &= this.addErrorOWarning("100P367", "W", "VA6(D)");
       }
       
       // The spouse sums are read only when a spouse exists.
       if (FuncionesRenta.isBConyuge(motor)) {
	       double sumaT009C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "T009"));
	       double sumaT109C = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109");
	       double sumaE4AAC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E4AA");
	       double sumaE5IIC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "E5II");
	       double sumaF1EHC = this.obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH");
	       if (deduccionPlanConciliaVa6C > 0.0 && (sumaT009C + sumaT109C + sumaE4AAC + sumaE5IIC + sumaF1EHC == 0.0 && (partidaCCAA.equals((Object)Declarantes.Conyuge) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar)))) {
	           ret &= this.addErrorOWarning("100P367", "W", "VA6(C)");
	       }
       }
       
       if (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_D").equalsIgnoreCase("true") && deduccionPlanConciliaVa6D > 0.0 && (partidaCCAA.equals((Object)Declarantes.Declarante) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar))) {
           ret &= this.addErrorOWarning("100P368", "W", "VA6(D)");
       }
       if (this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "HOMBRE_C").equalsIgnoreCase("true") && deduccionPlanConciliaVa6C > 0.0 && (partidaCCAA.equals((Object)Declarantes.Conyuge) || partidaCCAA.equals((Object)Declarantes.UnidadFamiliar))) {
           ret &= this.addErrorOWarning("100P368", "W", "VA6(C)");
       }
       // On motor 4, the check uses the partidaCCAA record and needs tipoDeclaracion to be motor
       // 0. Otherwise it uses the tipoDeclaracion record.
       if (switchMotor(partidaCCAA) == 4) {
           if (switchMotor(tipoDeclaracion) == 0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "VA13")) > 0.0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "T310")) == 0.0) {
               ret &= this.addErrorOWarning("100P318", "W", "T310(J)");
           }
       } else if (Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VA13")) > 0.0 && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "T310")) == 0.0) {
           ret &= this.addErrorOWarning("100P318", "W", "T310("+signo+")");
       }
       
       // The reference date is 31 December of the fiscal year in ddMMyyyy form. With an ejercicio
       // of 2023 it is "31122023".
       int diferenciaFNacimiento36 = this.funcrenta.diferenciaEnAnios(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "ZFNAC_D"), "3112" + Constantes.getEjercicio());
       String VA14 = this.funcrenta.obtenerPartidaString(tipoDeclaracion, "ZGMIN_D").trim();
       double partidaVA14 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VA14"));
       if (switchMotor(partidaCCAA) == 4) {
           // On motor 4, the amount comes from the family unit rather than from the return's own
           // record.
           partidaVA14 = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "VA14"));
       }
       boolean soloClave0 = true;
       boolean soloClave1 = false;
       boolean clave1o2 = false;
       boolean soloClave2 = false;
       // Scans CLAVE1VA14, CLAVE2VA14, … until the first missing entry. Key "3" sets both clave1o2
       // and soloClave2.
       for (int j = 1; this.funcrenta.existeEntrada("CLAVE" + String.valueOf(j) + "VA14"); ++j) {
           soloClave1 = soloClave1 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("1");
           clave1o2 = clave1o2 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("2") || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("3");
           soloClave2 = soloClave2 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "CLAVE" + String.valueOf(j) + "VA14").equals("3");
       }
       // An age of exactly 36 matches neither the < 36 nor the > 36 branch, so only the branches
       // based on an empty ZGMIN_D apply at that age.
       if ((diferenciaFNacimiento36 < 36 && soloClave1 || diferenciaFNacimiento36 > 36 && VA14.equals("") && clave1o2 || VA14.equals("") && soloClave2 || diferenciaFNacimiento36 > 36 && soloClave2) && partidaVA14 > 0.0) {
           ret &= this.addErrorOWarning("100P266", "W", "VA14("+signo+")");
       }
       if (switchMotor(partidaCCAA) != 4) {
           boolean post2006D1 = false;
           boolean post2006D2 = false;
           // If formatting throws, the date stays "00000000" and the exception is ignored. That
           // value is then compared against "19012006" like any other date.
           String otraFecha1D = "00000000";
           try {
               otraFecha1D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2D = "00000000";
           try {
               otraFecha2D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1D, "19012006") > 0) {
               post2006D1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2D, "19012006") > 0) {
               post2006D2 = true;
           }
           double BASE1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "BASE1"));
           double BASE2D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "BASE2"));
           double REHB1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "REHB1"));
           // The limit is REHB1 plus each base whose date is later than 19/01/2006. Example: REHB1
           // 100, BASE1 200 (later), BASE2 300 (earlier) gives a limit of 300.
           if (Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "IMP1VA10")) > REHB1D + (BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0))) {
               ret &= this.addErrorOWarning("100P259", "W", "VA10("+signo+")");
           }
       } else {
           boolean post2006D1 = false;
           boolean post2006D2 = false;
           String otraFecha1D = "00000000";
           try {
               otraFecha1D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2D = "00000000";
           try {
               otraFecha2D = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1D, "19012006") > 0) {
               post2006D1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2D, "19012006") > 0) {
               post2006D2 = true;
           }
           double BASE1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "BASE1"));
           double BASE2D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "BASE2"));
           double REHB1D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "REHB1"));
           double IMP1VA10D = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1VA10"));
           boolean post2006C1 = false;
           boolean post2006C2 = false;
           String otraFecha1C = "00000000";
           try {
               otraFecha1C = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VFA1"));
           }
           catch (Exception exception) {
           }
           String otraFecha2C = "00000000";
           try {
               otraFecha2C = GeneradorLineasDeBOE.formateaFecha(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "VFA2"));
           }
           catch (Exception exception) {
           }
           if (this.funcrenta.comparaFechas(otraFecha1C, "19012006") > 0) {
               post2006C1 = true;
           }
           if (this.funcrenta.comparaFechas(otraFecha2C, "19012006") > 0) {
               post2006C2 = true;
           }
           double BASE1C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "BASE1"));
           double BASE2C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "BASE2"));
           double REHB1C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "REHB1"));
           double IMP1VA10C = Double.parseDouble(this.funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1VA10"));
           double va10 = Double.parseDouble(this.funcrenta.obtenerPartidaString(partidaCCAA, "VA10"));
           // At most one warning is added. The declarant is reported when both exceed their limit.
           if ((IMP1VA10D > REHB1D + BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0) || IMP1VA10C > REHB1C + BASE1C * (double)(post2006C1 ? 1 : 0) + BASE2C * (double)(post2006C2 ? 1 : 0)) && va10 > 0.0) {
                if (IMP1VA10D > REHB1D + BASE1D * (double)(post2006D1 ? 1 : 0) + BASE2D * (double)(post2006D2 ? 1 : 0)) {
                   ret &= this.addErrorOWarning("100P259", "W", "VA10(D)");
                } else {
                   ret &= this.addErrorOWarning("100P259", "W", "VA10(C)");
                }
           }
       }
       double MENORCJVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA3"));
       double HIJOSCJVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "HIJOSCJVA3"));
       double MENORCJVA1 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA1"));
       double MENORDVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA3"));
       double HIJOSDVA3 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "HIJOSDVA3"));
       double MENORDVA1 = Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA1"));
       // Example: MENORDVA3 2 plus HIJOSDVA3 1 is more than MENORDVA1 2, so the error is added.
       if (MENORCJVA3 + HIJOSCJVA3 > MENORCJVA1 || MENORDVA3 + HIJOSDVA3 > MENORDVA1) {
           ret &= this.addErrorOWarning("100P174", "E", "VA3("+signo+")");
       }
       // Each && pair is evaluated before the ||. Either the spouse pair or the declarant pair
       // alone triggers the error.
       if (this.funcrenta.obtenerPartidaString(tipoDeclaracion, "COM1VA2").equalsIgnoreCase("true") && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORCJVA1")) < 2.0 || this.funcrenta.obtenerPartidaString(tipoDeclaracion, "DEC1VA2").equalsIgnoreCase("true") && Double.parseDouble(this.funcrenta.obtenerPartidaString(tipoDeclaracion, "MENORDVA1")) < 2.0) {
           ret &= this.addErrorOWarning("100R364", "E", "VA2("+signo+")");
       }

       return ret;
   }
   
   
   /**
    * Devuelve el año resultante de ejercicio + 1 - anios.
    */
   private String anioParaMenoresDe(int anios) {
       // Example: with an ejercicio of 2023 and anios 3, this gives "2021".
       return String.valueOf(Constantes.getEjercicio() + 1 - anios);
   }

   private String anioAnterior(int anios) {
       // Example: with an ejercicio of 2023 and anios 1, this gives "2022".
       return String.valueOf(Constantes.getEjercicio() - anios);
   }
   
   private String dameDeclaracionActual() {
       // Returns a display label for the current motor's ordinal. Any value outside 0–4 gives an
       // empty string.
       switch (switchMotor(getMiMotor())) {
           case 0: 
               return "Declarante";
           case 1: 
               return "Cónyuge";
           case 2: 
               return "Hijo1";
           case 3: 
               return "Hijo2";
           case 4: 
               return "Unidad familiar";
           default: 
               return "";
       }
   }
    
    /**
     * Only motors 0 and 1 can exclude a child, and only when the matching flag is "NO" in any
     * case. The key must be present, because a missing key gives null and the call on it throws a
     * NullPointerException.
     */
    private boolean hijoAplicableADeclaracion(Map<String, String> hijoFilaEntrada, int motorActual) {
        boolean ret = true;
        switch (motorActual) {
            case 0: {
                if (hijoFilaEntrada.get("perteneceADeclarante").equalsIgnoreCase("NO")) {
                    ret = false;
                    break;
                }
                break;
            }
            case 1: {
                if (!hijoFilaEntrada.get("perteneceAConyuge").equalsIgnoreCase("NO")) break;
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Applies only on motor 4. Returns false when the member with the highest rounded base is
     * found but no member at that maximum has a ZCCAD equal to the current CAOC. Any exception is
     * logged and also returns false.
     */
    private Boolean compruebaCAutonoma() {
        try {
            if (switchMotor(this.getMiMotor()) == 4) {
                // -1 marks a member with no amounts. Such a member is skipped when the maximum is
                // chosen.
                double[] bAutsUF = new double[]{-1.0, -1.0, -1.0, -1.0};
                boolean[] DAuts = new boolean[4];
                Declarantes partCAut = null;
                for (int i = 0; i <= 3; ++i) {
                    partCAut = this.switchOrdinalMotor(i);
                    if (partCAut != null) {
                        // A member that exists but has all of these amounts at zero keeps -1 and
                        // false. Only the null case resets them explicitly.
                        if (Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMARDTO")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAGG")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAPG")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAGA")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "SUMAPA")) != 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "T459")) > 0.0 || Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "T460")) > 0.0) {
                            bAutsUF[i] = Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "BLGGRAV")) + Double.parseDouble(this.funcrenta.obtenerPartidaString(partCAut, "BLAHOJ"));
                            DAuts[i] = true;
                            continue;
                        }
                    } else {
                        DAuts[i] = false;
                        bAutsUF[i] = -1.0;
                    }
                }
                int maxCAut = -1;
                // Starts one below the first entry so that entry can win. Because the comparison
                // is strict, ties keep the lowest index.
                double maxAut = bAutsUF[0] - 1.0;
                for (int i = 0; i <= 3; ++i) {
                    if (!DAuts[i] || !(this.cr.redondea(bAutsUF[i], 2) > maxAut)) continue;
                    maxCAut = i;
                    maxAut = this.cr.redondea(bAutsUF[i], 2);
                }
                boolean igualP1aP2 = false;
                for (int i = 0; i <= 3; ++i) {
                    // Every index whose rounded base equals the maximum is tried, so a tie is
                    // accepted if any tied member matches.
                    if (this.cr.redondea(bAutsUF[i], 2) != maxAut) continue;
                    partCAut = this.switchOrdinalMotor(i);
                    if (!this.funcrenta.obtenerPartidaString(this.getMiMotor(), "CAOC").trim().equals(this.funcrenta.obtenerPartidaString(partCAut, "ZCCAD").trim())) continue;
                    igualP1aP2 = true;
                    break;
                }
                // When no member qualified, maxCAut stays -1 and the method returns true.
                if (maxCAut != -1 && !igualP1aP2) {
                    return false;
                }
            }
        }
        catch (Exception exc) {
            AEATLogger.getLogger().fatal(exc.toString());
            return false;
        }
        return true;
    }
}
