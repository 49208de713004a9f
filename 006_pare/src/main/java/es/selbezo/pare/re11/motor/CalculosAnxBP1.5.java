package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP1 {
 CalculosRenta cr;
 FuncionesRenta funcrenta;

 IMotor im;

public String aragonAR3(boolean blin) {
  Declarantes decla = null;
  double rendi;
  double importe = 0;

  int ccaadec;
  int ccaacon;

  try {
    decla = this.funcrenta.cualDeclaracion();
  } catch (Exception ex) {
   AEATLogger.getLogger().fatal(ex);
  }

  im = funcrenta.irDeclaracion(Declarantes.Declarante);

  ccaacon = this.calculaCCAACon(Declarantes.Declarante);
  ccaadec = this.calculaCCAADec(Declarantes.Declarante);

  double co1 = this.obtenerValorPartidaDob("CO1AR3");

  double basecontri = this.obtenerValorPartidaDob("BIGRALH");
  double basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
  double reduimplim = this.obtenerValorPartidaDob("MPER");
  double reduimplim2 = this.obtenerValorPartidaDob("MDES");

  // rendi acumula la base del declarante, del conyuge y de los hijos
  if (basecontri + basecontri2 < 0) {
      rendi = basecontri + basecontri2;
  } else {
      rendi = this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
  }

  // Each member's base is added raw when negative, so a loss lowers the family total; otherwise
  // personal and family minimums are subtracted and the result is floored at zero. Example: bases
  // 20000 and -3000 give 17000 before minimums.
  if (FuncionesRenta.isBConyuge(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Conyuge);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (FuncionesRenta.isBHijo1(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Hijo1);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
        rendi += basecontri + basecontri2;
    } else {
        rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
    }
  }

  if (FuncionesRenta.isBHijo2(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Hijo2);
    basecontri = this.obtenerValorPartidaDob("BIGRALH");
    basecontri2 = this.obtenerValorPartidaDob("BIAHOH");
    reduimplim = this.obtenerValorPartidaDob("MPER");
    reduimplim2 = this.obtenerValorPartidaDob("MDES");

    if (basecontri + basecontri2 < 0) {
     rendi += basecontri + basecontri2;
    } else {
     rendi += this.limitarI(basecontri + basecontri2 - reduimplim - reduimplim2, 0);
      }
  }

  // The member checks above move im, so it must return to the declarant before reading CO2AR3 and
  // NUM1AR3 for the declarant's share.
  im = funcrenta.irDeclaracion(Declarantes.Declarante);

  double co2 = this.obtenerValorPartidaDob("CO2AR3");
  int numco2 = 1;
  // NUM1AR3 is read only when CO2AR3 is nonzero, so a zero count never divides; with co2 = 0 the
  // divisor stays 1.
  if (co2 != 0) {
      numco2 = this.porDefectoUnoInt("NUM1AR3");
  }

  boolean cumpleRequisitos = false;

  // INDV true with an empty or null DECFAL also requires BIUFAR3 true; any other case meets the
  // requirement outright. Only the declarant's share checks this, the spouse and joint shares do
  // not.
  if (im.obtenerPartidaString("INDV").equalsIgnoreCase("true") && (im.obtenerPartidaString("DECFAL") == null || "".equals(im.obtenerPartidaString("DECFAL")))) {
      if (im.obtenerPartidaString("BIUFAR3").equalsIgnoreCase("true")) {
          cumpleRequisitos = true;
      }
  } else {
      cumpleRequisitos = true;
  }

  if (rendi <= 35000 && cumpleRequisitos) {
        // The declarant's share uses half of co1 when the spouse's community code is 2. Example:
        // co1 = 2, co2 = 1, numco2 = 2 gives (1 + 0.5) * 150 = 225.
        if (ccaacon == 2) {
            importe = this.cr.redondea((0.5 * co1 + co2 / numco2) * 150, 2);
        } else {
            importe = this.cr.redondea((co1 + co2 / numco2) * 150, 2);
        }
    }

  this.escribirAutonomica(ccaadec, 2, "AR3", importe);

  this.calculosTotalesAragon();
  this.calculosTotalesAutonomicas();

  // valores del conyuge
  double co2con = 0;
  int numco2con = 1;
  importe = 0;

  // im still points at the last member visited, so this test runs against that declaration.
  if (FuncionesRenta.isBConyuge(im)) {
    im = funcrenta.irDeclaracion(Declarantes.Conyuge);

    co2con = this.obtenerValorPartidaDob("CO2AR3");
    numco2con = 1;
    if (co2con != 0) {
        numco2con = this.porDefectoUnoInt("NUM1AR3");
    }

    importe = 0;

    // The spouse's share reuses the family total rendi from the declarant's pass rather than
    // recomputing it, and skips the requirement check.
    if (rendi <= 35000) {
         if (ccaadec == 2) {
             importe = this.cr.redondea((0.5 * co1 + co2con / numco2con) * 150, 2);
         } else {
             importe = this.cr.redondea((co1 + co2con / numco2con) * 150, 2);
         }
    }

   this.escribirAutonomica(ccaacon, 2, "AR3", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();
  }

  // CAOC is read from whichever declaration im points at here, and the same code is later passed
  // to terminarCalculos.
  int caocu = this.obtenerValorPartidaInt("CAOC");

  importe = 0;
  if (FuncionesRenta.isBConjunta(im)) {
    im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

    // The joint base subtracts the minimums without the zero floor or negative-base rule used for
    // individual members.
    rendi = this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") - this.obtenerValorPartidaDob("MPER") - this.obtenerValorPartidaDob("MDES");

    if (rendi <= 35000) {
     // The joint amount adds full co1 plus both spouses' per-count shares from the individual
     // passes; co2con stays 0 when there is no spouse.
     importe = this.cr.redondea((co1 + co2 / numco2 + co2con / numco2con) * 150, 2);
    }

    this.escribirAutonomica(caocu, 2, "AR3", importe);

    this.calculosTotalesAragon();
    this.calculosTotalesAutonomicas();

 }

  // im is reset to the current declaration before and after terminarCalculos, because the calls
  // above leave it on another member.
  im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
   return "true";
 }

 public String aragonAR4(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {

    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double cintaut = this.obtenerValorPartidaDob("CINTAUT");

   double val31 = this.obtenerValorPartidaDob("VAL31AR4");

   importe = this.cr.redondea(val31 * 0.15, 2);

   // The deduction is 15% of VAL31AR4 capped at 10% of CINTAUT. Example: 1000 gives 150, capped at
   // 120 when CINTAUT is 1200.
   this.escribirAutonomica(ccaadec, 2, "AR4", limitarS(importe, this.cr.redondea(cintaut * 0.1, 2)));

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   // entro marks that im moved to the other spouse so their VAL31AR4 is read; a declarant without
   // a spouse keeps val31con at 0.
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR4");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;
   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     cintaut = this.obtenerValorPartidaDob("CINTAUT");
     // The joint cap uses CINTAUT from the family-unit declaration, not the individual one.
     this.escribirAutonomica(caocu, 2, "AR4", limitarS(this.cr.redondea((val31 + val31con) * 0.15, 2), this.cr.redondea(cintaut * 0.1, 2)));
     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);
   // The N, O and P calculators are built on im after it returns to decla; 1 selects the
   // declarant, 2 the spouse and 0 the joint return when CAOC is 2.
   CalculosN cn = new CalculosN(im);
   CalculosO co = new CalculosO(im);
   CalculosP cp = new CalculosP(im);
   if (blin) {
     if (decla.equals(Declarantes.Declarante)) {
       cn.calculaNSegundaParte(1);
       co.calculaO(1);
       cp.calculaP(1);
     }
     if (decla.equals(Declarantes.Conyuge)) {
       cn.calculaNSegundaParte(2);
       co.calculaO(2);
       cp.calculaP(2);
     }
     if (FuncionesRenta.isBConjunta(im) && caocu == 2) {
       cn.calculaNSegundaParte(0);
       co.calculaO(0);
       cp.calculaP(0);
     }
     im = funcrenta.irDeclaracion(decla);
   }
  return "true";
 }

 public String aragonAR5(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {

    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double val31 = this.obtenerValorPartidaDob("VAL31AR5");
   double porcardac = 9040;
   // The base is capped at 9040 before applying 3%, so the maximum is 271.20; the joint case caps
   // the combined base once.
   double val31lim = this.limitarS(val31, porcardac);
   importe = this.cr.redondea(val31lim * 0.03, 2);

   this.escribirAutonomica(ccaadec, 2, "AR5", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR5");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;

   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

     importe = this.cr.redondea(this.limitarS(val31 + val31con, porcardac) * 0.03, 2);

     this.escribirAutonomica(caocu, 2, "AR5", importe);

     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
  return "true";
 }

 public String aragonAR6(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;

   try {

     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
    AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaadec = this.calculaCCAADec(decla);

   double val31 = this.obtenerValorPartidaDob("VAL31AR6");
   // 20% rounded, then capped at 10000; the joint return applies the same cap to the combined
   // amount.
   importe = this.limitarS(this.cr.redondea(val31 * 0.2, 2), 10000);

   this.escribirAutonomica(ccaadec, 2, "AR6", importe);

   this.calculosTotalesAragon();
   this.calculosTotalesAutonomicas();

   // valor del otro conyuge
   double val31con = 0;
   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   if (entro) {
     val31con = this.obtenerValorPartidaDob("VAL31AR6");
   }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;

   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     val31 = val31 + val31con;
     importe = this.cr.redondea(val31 * 0.2, 2);

     this.escribirAutonomica(caocu, 2, "AR6", this.limitarS(importe, 10000));

     this.calculosTotalesAragon();
     this.calculosTotalesAutonomicas();
   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 2);

   im = funcrenta.irDeclaracion(decla);
   return "true";
 }

 /**
  * The six Aragon items are summed into T717AR on the current declaration; each item writer calls
  * this so the total stays current.
  */
 public String calculosTotalesAragon() {
  Declarantes decla = null;
  double ar = 0;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
     AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);
   ar += this.obtenerValorPartidaDob("AR1");
   ar += this.obtenerValorPartidaDob("AR2");
   ar += this.obtenerValorPartidaDob("AR3");
   ar += this.obtenerValorPartidaDob("AR4");
   ar += this.obtenerValorPartidaDob("AR5");
   ar += this.obtenerValorPartidaDob("AR6");
   im.establecerPartida("T717AR", "" + ar);

   return "true";
 }

 public String asturiasPA1(boolean blin) {
   Declarantes decla = null;
   double importe = 0;

   int ccaadec;
   int ccaacon;

   try {
     decla = this.funcrenta.cualDeclaracion();
   } catch (Exception ex) {
     AEATLogger.getLogger().fatal(ex);
   }

   im = funcrenta.irDeclaracion(decla);

   ccaacon = this.calculaCCAACon(decla);
   ccaadec = this.calculaCCAADec(decla);

   double co1 = this.obtenerValorPartidaDob("C01PA1");
   double co2 = this.obtenerValorPartidaDob("C02PA1");
   int numco2 = 1;
   if (co2 != 0) {
         numco2 = this.porDefectoUnoInt("NUM1PA1");
     }
   importe = 0;

   // A member whose base is at or below 25009 gets 341 per co2 count share plus half of co1.
   // Example: co1 = 2, co2 = 1, numco2 = 1 gives 682.
   if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 25009) {
         importe = this.cr.redondea(341 * (co2 / numco2 + 0.5 * co1), 2);
        }

   this.escribirAutonomica(ccaadec, 3, "PA1", importe);

   this.calculosTotalesAsturias();
   this.calculosTotalesAutonomicas();

   boolean entro = false;
   if ((decla.equals(Declarantes.Declarante)) && (FuncionesRenta.isBConyuge(im))) {
     im = funcrenta.irDeclaracion(Declarantes.Conyuge);
     entro = true;
   } else if (decla.equals(Declarantes.Conyuge)) {
     im = funcrenta.irDeclaracion(Declarantes.Declarante);
     entro = true;
   }

   // valores del otro conyuge
   double co2con = 0;
   int numco2con = 1;
   if (entro) {
     co2con = this.obtenerValorPartidaDob("C02PA1");
     if (co2con != 0) {
         numco2con = this.porDefectoUnoInt("NUM1PA1");
     }
     importe = 0;

     // This limit is tested on the other spouse's own bases, while co1 still comes from the
     // original declaration.
     if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 25009) {
         importe = this.cr.redondea(341 * (co2con / numco2con + 0.5 * co1), 2);
     }

     this.escribirAutonomica(ccaacon, 3, "PA1", importe);

     this.calculosTotalesAsturias();
     this.calculosTotalesAutonomicas();
    }

   int caocu = this.obtenerValorPartidaInt("CAOC");

   importe = 0;
   if (FuncionesRenta.isBConjunta(im)) {
     im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
     // The joint return uses the higher 35240 limit and full co1.
     if (this.obtenerValorPartidaDob("BIGRALH") + this.obtenerValorPartidaDob("BIAHOH") <= 35240) {
         importe = this.cr.redondea(341 * (co2 / numco2 + co2con / numco2con + co1), 2);
     }
     this.escribirAutonomica(caocu, 3, "PA1", importe);
     this.calculosTotalesAsturias();
     this.calculosTotalesAutonomicas();

   }

   im = funcrenta.irDeclaracion(decla);
   this.terminarCalculos(decla, blin, caocu, 3);

   im = funcrenta.irDeclaracion(decla);

   return "true";
 }

 }
