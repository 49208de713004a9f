package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.HashMap;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

  private int numHijosEdadEscolarC = 0;
  private int numHijosEdadEscolarAD = 0;
  private int numHijosEdadEscolarB = 0;
  private int numHijosEdadEscolarAE = 0;

  private int numHijosEdadEscolarCConjunta = 0;
  private int numHijosEdadEscolarADConjunta = 0;
  private int numHijosEdadEscolarBConjunta = 0;
  private int numHijosEdadEscolarAEConjunta = 0;

  private int numHijos4R80093Individual = 0;
  private int numHijos4R80093Conjunta = 0;

  private int numHijosNacidosEnEjercicioActualOAnterior = 0;
  private int numHijosAdoptadosEnEjercicioActualOAnterior = 0;
  FuncionesRentaValidador funcrentaValidador;

  private boolean deduccionCuotasSS(ISesion sesion) throws Exception {
    String nombrePartidaCCAA = getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion));
    String comunidadAutonoma = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
        nombrePartidaCCAA).trim();
    if (!comunidadAutonoma.equals("08")) {
      return true;
    }
    String sufijo = "";
    int opcionSwitchMotor = switchMotor(sesion, getMISesion(sesion));
    switch (opcionSwitchMotor) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      case 15:
        sufijo = "J";
        break;
      default:
        return true;
    }

    // The child counters are fields, so they must have been filled before this runs; a count of
    // zero means there are no qualifying children.
    int tendraHijos = 1;
    boolean continuar = true;
    if (opcionSwitchMotor == 0 || opcionSwitchMotor == 1) {
      // Declarante o cónyuge
      if (numHijos4R80093Individual == 0) {
        tendraHijos = 0;
      }
    } else if (opcionSwitchMotor == 15) {
      // Conjunta
      if (numHijos4R80093Conjunta == 0) {
        tendraHijos = 0;
      }
    }
    String cl7 = sesion.getOperaciones().obtenerPartidaString("CL7").trim();
    // CL7 must hold a number; an empty or non-numeric value throws NumberFormatException instead
    // of giving a false result.
    if (Double.parseDouble(cl7) > 0 && tendraHijos == 0) {
      continuar &= addErrorOWarning(sesion, "100P373", "W", "CL7(" + sufijo + ")");
    }
    return continuar;
  }

  public boolean deduccionPaternidad(ISesion sesion, Declarantes declaranteHijo, String sufijo,
      Declarantes declaranteMadre) throws Exception {
    String nombrePartidaCCAA = getNombrePartidaCCAAParaDeclarante(sesion, getMISesion(sesion));
    String comunidadAutonoma = funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
        nombrePartidaCCAA).trim();
    if (!comunidadAutonoma.equals("08")) {
      return true;
    }
    // The switch takes the mother's view, while the region is read from the current session owner.
    int opcionSwitchMotor = switchMotor(sesion, declaranteMadre);
    boolean continuar = true;
    String cl15 = sesion.getOperaciones().obtenerPartidaString("CL15").trim();
    double cl15Num = Double.parseDouble(cl15);
    String sufijoXml = "";
    switch (switchMotor(sesion, declaranteMadre)) {
      case 0:
        sufijoXml = "D";
        break;
      case 1:
        sufijoXml = "C";
        break;
      case 15:
        sufijoXml = "J";
        break;
      default:
        return true;
    }

    // A paternity amount without any child born or adopted in the current or previous year gives
    // warning 100P374.
    if (numHijosNacidosEnEjercicioActualOAnterior == 0
        && numHijosAdoptadosEnEjercicioActualOAnterior == 0) {
      if (cl15Num > 0) {
        continuar &= addErrorOWarning(sesion, "100P374", "W", "CL15(" + sufijo + ")");
      }
    }

    // In a joint return the mother check runs only when there is a CL15 amount; for the declarant
    // or spouse it always runs.
    if (opcionSwitchMotor == 0 || opcionSwitchMotor == 1 || (opcionSwitchMotor == 15 && cl15Num > 0)) {
      if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_" + sufijo))) {
        if (Boolean.parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declaranteHijo,
            "DECCL15"))) {
          continuar &= addErrorOWarning(sesion, "100P355", "W", "CL15(" + sufijo + ")");
        }
      }
    }

    return continuar;
  }

  public boolean comprobarCL12(ISesion sesion, Declarantes declaranteMadre, String sufijo, Declarantes declaranteHijo)
      throws Exception {
    if (!comprobarCA(sesion, declaranteMadre, "08")) {
      return true;
    }
    // Only the declarant or the spouse can be the mother; any other value passes without a check.
    if (!declaranteMadre.equals(Declarantes.Declarante)
        && !declaranteMadre.equals(Declarantes.Conyuge)) {
      return true;
    }
    boolean continuar = true;
    boolean esta = false;
    String cl12S = funcrentaValidador.obtenerPartidaString(sesion, declaranteMadre,
        "CL12");
    double cl12 = Double.parseDouble(cl12S);
    String ordenCl12S = funcrentaValidador.obtenerPartidaString(sesion,
        declaranteMadre, "ORDENCL12");
    double ordenCl12 = Double.parseDouble(ordenCl12S);
    String habilitadoCL12S = funcrentaValidador.obtenerPartidaString(sesion,
        declaranteMadre, "HABCL12");
    // An empty HABCL12 value means CL12 is enabled; any other content turns this check off.
    boolean habilitadoCL12 = habilitadoCL12S.equals("") ? true : false;
    // For a child that does not belong to the whole family unit, the mother's own amount and order
    // are enough; otherwise the family unit's CL12 must also be positive.
    if (!declaranteHijo.equals(Declarantes.UnidadFamiliar) && habilitadoCL12 && cl12 > 0 && ordenCl12 > 0) {
      esta = true;
    } else if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,
        Declarantes.UnidadFamiliar, "CL12")) > 0 && habilitadoCL12 && cl12 > 0 && ordenCl12 > 0) {
      esta = true;
    }

    if (esta) {
      continuar &= addErrorOWarning(sesion, "100I042", "E", "CL12(" + sufijo + ")");
    }
    return continuar;
  }

  // Comprueba que el NIF del otro progenitor no coincida con el del cónyuge ni se repita
  // entre declarantes, descendientes y ascendientes
  private boolean validarNifOtroProgenitor(ISesion sesion) throws Exception {
    int opcionSwitchMotor = switchMotor(sesion, getMISesion(sesion));
    String sufijo = "";
    switch (opcionSwitchMotor) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      case 15:
        sufijo = "J";
        break;
      default:
        return true;
    }

    String nifD = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");
    String nifC = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
    // The array is sized from the record count read here; the loop below reads the count again, so
    // both must agree for the indexes to stay in range.
    String[] nifHr = new String[(int) sesion.getOperaciones()
        .recordCount("DESCENDIENTESRENTAS")];
    // The active record is saved before the scan and restored after it, because move changes the
    // record that later unqualified reads such as NIFOP see.
    long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
    for (int i = 1; i <= sesion.getOperaciones()
        .recordCount("DESCENDIENTESRENTAS"); i++) {
      sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
      nifHr[i - 1] = sesion.getOperaciones().obtenerPartidaString("NIFHR");
    }
    sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
    String nifOtroProgenitor = sesion.getOperaciones().obtenerPartidaString("NIFOP");
    
    String nifConyuge = "";
    // In a joint return the suffix is "J", so nifConyuge stays empty and this comparison cannot
    // match.
    if(funcrentaValidador.isBConyuge(sesion)) {
    	if("D".equals(sufijo)) {
    		nifConyuge = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "NIFOP");
    	}else if("C".equals(sufijo)) {
    		nifConyuge = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "NIFOP");
    	}
    	// An empty NIF never matches, so a spouse with no NIFOP does not trigger 100R540; the
    	// result of this check does not stop the duplicate scan below.
    	if(!"".equals(nifOtroProgenitor) && nifOtroProgenitor.equals(nifConyuge)) {
    		addErrorOWarning(sesion, "100R540", "E", "NIFOP(" + sufijo + ")");
    	}
    }  
    
    // Seeded with the other parent's NIF so that any later match among the spouses, descendants or
    // ascendants is reported as a duplicate; the first duplicate found ends the check with WIN106.
    HashMap map = new HashMap<String, String>();
    map.put(nifOtroProgenitor, "");
    if (!nifD.equals("")) {
      if (map.containsKey(nifD)) {
        addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
        // Returning here leaves the active DESCENDIENTES and ASCENDIENTES records where they were,
        // since the restores below are skipped.
        return true;
      } else {
        map.put(nifD, "");
      }
    }

    if (!nifC.equals("")) {
      if (map.containsKey(nifC)) {
        addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
        return true;
      } else {
        map.put(nifC, "");
      }
    }
    for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
      if (!nifHr[i - 1].equals("")) {
        if (map.containsKey(nifHr[i - 1])) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(nifHr[i - 1], "");
        }
      }
    }

    long claveDescendientes = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
    long descendientes = sesion.getOperaciones().moveFirst("DESCENDIENTES");
    long movimiento = 0;
    long maxDescendientes = sesion.getOperaciones().recordCount("DESCENDIENTES");
    // The loop ends when moveNext returns the same key as the previous step or when the key
    // reaches the record count, so both checks guard against repeating the last record.
    while (descendientes != movimiento) {
      String nifH = sesion.getOperaciones().obtenerPartidaString("NIFH");
      if (!nifH.equals("")) {
        if (map.containsKey(nifH)) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(nifH, "");
        }
      }
      movimiento = descendientes;
      if (descendientes == maxDescendientes) {
        break;
      } else {
        descendientes = sesion.getOperaciones().moveNext("DESCENDIENTES");
      }
    }

    sesion.getOperaciones().move("DESCENDIENTES", claveDescendientes);

    long claveAscendientes = sesion.getOperaciones().obtenerClaveActiva("ASCENDIENTES");
    long maxAscendientes = sesion.getOperaciones().recordCount("ASCENDIENTES");
    long ascendientes = sesion.getOperaciones().moveFirst("ASCENDIENTES");
    movimiento = 0;
    while (ascendientes != movimiento) {
      String dniA = sesion.getOperaciones().obtenerPartidaString("DNIAS");
      if (!dniA.equalsIgnoreCase("")) {
        if (map.containsKey(dniA)) {
          addErrorOWarning(sesion, "WIN106", "E", "NIFOP(" + sufijo + ")");
          return true;
        } else {
          map.put(dniA, "DNIAS");
        }
      }
      movimiento = ascendientes;
      if (ascendientes == maxAscendientes) {
        break;
      } else {
        ascendientes = sesion.getOperaciones().moveNext("ASCENDIENTES");
      }
    }

    sesion.getOperaciones().move("ASCENDIENTES", claveAscendientes);
    return true;
  }

  // Epígrafe IAE entre 119 y 122, ambos incluidos
  public boolean esFabricacion(ISesion sesion, Declarantes declarante) throws Exception {
    double idiae = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IDIAE"));
    // Inclusive range check: 119 and 122 both return true, and 118.9 or 122.1 return false.
    if (!(idiae < 119) && !(idiae > 122)) {
      return true;
    }
    return false;
  }

  public boolean validarHorasActividades(ISesion sesion, Declarantes declaranteCnatDependencia, String sufijo,
      Declarantes declarante)
      throws Exception {
    boolean continuar = true;
    boolean esta = false;
    long clavei = obtenerClaveActiva(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
    long fori = moveFirst(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
    long movi = 0;
    long maxi = recordCount(sesion, declaranteCnatDependencia, "E2REGESTOBJ");

    long clavej = obtenerClaveActiva(sesion, declaranteCnatDependencia, "MODULOOBJ");
    long maxj = recordCount(sesion, declaranteCnatDependencia, "MODULOOBJ");
    long movj = 0;

    while (fori != movi) {
      int idReg = 2;
      long forj = moveFirst(sesion, declaranteCnatDependencia, "MODULOOBJ");
      movj = 0;
      // El módulo a revisar depende de si la actividad es de fabricación
      if (esFabricacion(sesion, declaranteCnatDependencia)) {
        // Manufacturing activities are checked against module 3, all others against module 2.
        idReg = 3;
      }

      while (forj != movj) {
        // Only the module record whose key equals idReg is checked; every other module record is
        // skipped.
        if (forj != idReg) {
          movj = forj;
          forj = moveNext(sesion, declaranteCnatDependencia, "MODULOOBJ");
          continue;
        }

        double d01 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D01E4AU" + idReg));
        double d02 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D02E4AU" + idReg));
        double d03 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D03E4AU" + idReg));
        double d04 = Double
            .parseDouble(
                funcrentaValidador.obtenerPartidaString(sesion, declaranteCnatDependencia,
                    "V6D04E4AU" + idReg));
        double horas = d01;
        double dietas = d02 + d03 + d04;

        // Flags a module with fewer than 450 hours that still declares hours or allowances; for
        // example, 300 hours and 0 allowances gives 300 > 0 and is flagged, while 0 hours and 0
        // allowances is not.
        if (horas < 450 && horas + dietas > 0) {
          esta = true;
          movj = forj;
          break;
        } else {
          movj = forj;
          if (forj == maxj) {
            break;
          } else {
            forj = moveNext(sesion, declaranteCnatDependencia, "MODULOOBJ");
          }
        }
      }
      movi = fori;
      // Stops at the first activity that fails, so fori still points to it when the warning below
      // builds its record reference.
      if (fori == maxi || esta) {
        break;
      } else {
        fori = moveNext(sesion, declaranteCnatDependencia, "E2REGESTOBJ");
      }
    }
    // Both cursors are restored before the warning is added, whether or not a failing record was
    // found.
    move(sesion, declaranteCnatDependencia, "E2REGESTOBJ", clavei);
    move(sesion, declaranteCnatDependencia, "MODULOOBJ", clavej);
    if (esta) {
      continuar &= addErrorOWarning(sesion, "100P395", "W", "E4AEP(" + sufijo + ")",
          "%" + fori + "$E2REGESTOBJ");
    }
    return continuar;
  }

  public boolean incentivosInversionEmpresarial(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declarantePrincipal2) throws Exception {
    boolean continuar = true;
    if (!declarantePrincipal.equals(Declarantes.Declarante)
        && !declarantePrincipal.equals(Declarantes.Conyuge)
        && !declarantePrincipal.equals(Declarantes.UnidadFamiliar)) {
      return true;
    }
    double ded4E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED4E"));
    double cintest = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CINTEST"));
    double ded0E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED0E"));
    double ded1E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1E"));
    double ded2E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED2E"));
    double ded3E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED3E"));
    double ded5E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED5E"));
    double ded6E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6E"));
    double ded7E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED7E"));
    double ded8E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED8E"));
    double ded9E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED9E"));
    double ded10E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED10E"));
    double ded11E = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED11E"));
    double ded4A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED4A"));
    double cintaut = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CINTAUT"));
    double ded1A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED1A"));
    double ded2A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED2A"));
    double ded3A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED3A"));
    double ded5A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED5A"));
    double ded6A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED6A"));
    double ded7A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED7A"));
    double ded8A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED8A"));
    double ded9A = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DED9A"));
    double sumadedaut = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("SUMADEDAUT"));
    // Each deduction 4 must not exceed what is left of its full quota after the other deductions;
    // for example, CINTEST 1000 with deductions 0–3 and 5–11 adding up to 800 allows at most 200
    // in DED4E.
    if ((ded4E > 0 && ded4E > cintest - ded0E - ded1E - ded2E - ded3E - ded5E - ded6E - ded7E - ded8E - ded9E - ded10E
        - ded11E)
        || (ded4A > 0 && ded4A > cintaut - ded1A - ded2A - ded3A - ded5A - ded6A - ded7A - ded8A - ded9A - sumadedaut)) {
      continuar &= addErrorOWarning(sesion, "100R541", "W", "DED6E(" + sufijo + ")");
    }
    return continuar;
  }

  public boolean controlImpresionComplementaria(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declaranteSecundario) throws Exception {
    boolean continuar = true;
    if (funcrentaValidador.isBConjunta(sesion)) {
      boolean ret8uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z8"));
      boolean ret9uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z9"));
      boolean ret10uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z10"));
      boolean ret11uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z11"));
      boolean ret12uf = Boolean
          .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "Z12"));
      // The individual return is checked only when the family unit has marked at least one of Z8
      // to Z12.
      if (ret8uf || ret9uf || ret10uf || ret11uf
          || ret12uf) {
        boolean ret8e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z8"));
        boolean ret9e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z9"));
        boolean ret10e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z10"));
        boolean ret11e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z11"));
        boolean ret12e = Boolean
            .parseBoolean(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "Z12"));
        int opcionSwitchMotor = switchMotor(sesion, declaranteSecundario);
        // In a joint return the message is tied to the joint field, whatever suffix was passed in.
        if(opcionSwitchMotor == 15) {
        		sufijo = "J";
        }
        if (ret8e || ret9e || ret10e || ret11e
            || ret12e) {
          continuar &= addErrorOWarning(sesion, "100R511", "E", "Z8(" + sufijo + ")");
        }
      }
    }
    return continuar;
  }

  public boolean deduccionMaterialEscolarExtremadura(ISesion sesion, Declarantes declarantePrincipal, String sufijo,
      Declarantes declaranteSecundario) throws Exception {
    if (!declaranteSecundario.equals(Declarantes.Declarante)
        && !declaranteSecundario.equals(Declarantes.Conyuge)
        && !declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
      return true;
    }
    // Applies only when the secondary declarant's region code is "10".
    if (!dameComunidadDeclarante(sesion, declaranteSecundario).equals("10")) {
      return true;
    }
    boolean continuar = true;
    double edadEscolarB = 0;
    double edadEscolarA = 0;
    // If the principal is neither declarant nor spouse, both counts stay 0, so any positive
    // threshold triggers the warning when E8 > 0.
    if (declarantePrincipal.equals(Declarantes.Declarante)) {
      if (declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
        edadEscolarB = numHijosEdadEscolarBConjunta;
        edadEscolarA = numHijosEdadEscolarADConjunta;
      } else {
        edadEscolarB = numHijosEdadEscolarB;
        edadEscolarA = numHijosEdadEscolarAD;
      }
    } else if (declarantePrincipal.equals(Declarantes.Conyuge)) {
      if (declaranteSecundario.equals(Declarantes.UnidadFamiliar)) {
        edadEscolarB = numHijosEdadEscolarCConjunta;
        edadEscolarA = numHijosEdadEscolarAEConjunta;
      } else {
        edadEscolarB = numHijosEdadEscolarC;
        edadEscolarA = numHijosEdadEscolarAE;
      }
    }
    double c01E8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "C01E8"));
    double c02E8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "C02E8"));
    int num1E8 = Integer
        .parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantePrincipal, "NUM1E8"));
    double e8 = Double
        .parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteSecundario, "E8"));

    // Children in group B count in full and those in group A count at half; for example, 1 + 0.5*2
    // = 2 is compared with 0.5*C01E8 + C02E8 divided by NUM1E8 after compruebaNan.
    if ((edadEscolarB + 0.5 * edadEscolarA) < (0.5 * c01E8 + c02E8 / compruebaNan(num1E8))) {
      if (e8 > 0) {
        continuar &= addErrorOWarning(sesion, "100P416", "W", "E8(" + sufijo + ")");
      }
    }
    return continuar;
  }

}
