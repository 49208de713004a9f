/*
 * Computes, for the declarant, the spouse and the family unit, two capped bases and the amounts
 * taken from them, reading partidas from the session and writing the results back into that
 * declaration's partidas. calculosAnxADedObras is the entry point: it runs calculaAnxAMejoras
 * first, whose helpers mejoras and mejorasO store their bases in the instance fields, and then
 * calculaAnxAMejorasAnterior2014, whose helpers subtract those stored bases from a shared 6750
 * cap. Each pass moves between declarations through funcrentaValidador.irDeclaracion and reads
 * values through obtenerValorPartida, which treats a missing or empty partida as 0. Calling the
 * second pass without the first leaves the stored bases at whatever they held, 0 on a new
 * instance.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxADedObras extends CalculosRenta {


  private static final long serialVersionUID = -9035168195191806244L;

  /**
   * Bases BAS1 and BAS2 last computed by mejoras for the declarant; read by mejorasAnterior2014 to
   * shrink its cap. They are not reset when calculaAnxAMejoras takes the zeroing branch, so they
   * keep their earlier value there.
   */
  private double dBAS1D = 0;
  private double dBAS2D = 0;
  
  /**
   * Same pair for the spouse, set by mejoras when called with Conyuge.
   */
  private double dBAS1C = 0;
  private double dBAS2C = 0;
  
  /**
   * Family-unit bases set by mejorasO and subtracted from 6750 by mejorasOAnterior2014.
   */
  private double dBAS1O = 0;
  private double dBAS2O = 0;
  
  public CalculosAnxADedObras(final ISesion sesion) throws ExceptionMotor{
    super(sesion);
  }


  /**
   * Runs the first pass for the declarant, then the spouse when isBConyuge holds, then the family
   * unit when isBConjunta holds. Each is computed only when BIGRALH + BIAHOH, after redondea, is
   * below 71007.2; otherwise its seven output partidas are set to "0". That limit is where the cap
   * in mejoras reaches zero: 6750 − 0.375 × (71007.2 − 53007.2) = 0. Returns "true" when no
   * exception is thrown; for any other result of cualDeclaracion nothing is read or written.
   */
  public String calculaAnxAMejoras(final ISesion sesion) throws ExceptionMotor {
    ISesion sesionDecl = null;
    final Declarantes cualDecl = this.funcrentaValidador.cualDeclaracion(sesion);
    if (cualDecl.equals(Declarantes.Declarante) || cualDecl.equals(Declarantes.Conyuge) || cualDecl.equals(Declarantes.UnidadFamiliar)) {
      sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
      final double bigralh = this.obtenerValorPartida(sesionDecl, "BIGRALH");
      final double biahoh = this.obtenerValorPartida(sesionDecl, "BIAHOH");
      if (this.redondea(bigralh + biahoh, 2)<71007.2) {
        mejoras(sesionDecl, bigralh, biahoh, Declarantes.Declarante);
      } else {
        sesionDecl.getOperaciones().establecerPartida("CANTM1", "0");
        sesionDecl.getOperaciones().establecerPartida("CANTM2", "0");
        sesionDecl.getOperaciones().establecerPartida("BAS1", "0");
        sesionDecl.getOperaciones().establecerPartida("BAS2", "0");
        sesionDecl.getOperaciones().establecerPartida("DEDU1", "0");
        sesionDecl.getOperaciones().establecerPartida("DEDU2", "0");        
        sesionDecl.getOperaciones().establecerPartida("DED11E", "0");        
      }
  
      // isBConyuge is asked on the declarant's session; if it holds, sesionDecl is replaced by the
      // spouse session, so the isBConjunta check below runs on that one.
      if (this.funcrentaValidador.isBConyuge(sesionDecl)) {
          sesionDecl = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);

          final double bigralhCy = this.obtenerValorPartida(sesionDecl, "BIGRALH");
          final double biahohCy = this.obtenerValorPartida(sesionDecl, "BIAHOH");
          if (this.redondea(bigralhCy + biahohCy, 2)<71007.2) {
            mejoras(sesionDecl, bigralhCy, biahohCy, Declarantes.Conyuge);
          } else {
            sesionDecl.getOperaciones().establecerPartida("CANTM1", "0");
            sesionDecl.getOperaciones().establecerPartida("CANTM2", "0");
            sesionDecl.getOperaciones().establecerPartida("BAS1", "0");
            sesionDecl.getOperaciones().establecerPartida("BAS2", "0");
            sesionDecl.getOperaciones().establecerPartida("DEDU1", "0");
            sesionDecl.getOperaciones().establecerPartida("DEDU2", "0");        
            sesionDecl.getOperaciones().establecerPartida("DED11E", "0");        
          }
      }
      if (this.funcrentaValidador.isBConjunta(sesionDecl)) {
        final ISesion sesionDeclUF = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.UnidadFamiliar);

        final double bigralhUf = this.obtenerValorPartida(sesionDeclUF, "BIGRALH");
        final double biahohUf = this.obtenerValorPartida(sesionDeclUF, "BIAHOH");
        if (this.redondea(bigralhUf + biahohUf, 2)<71007.2) {
          mejorasO(sesionDeclUF, bigralhUf, biahohUf);
        } else {
          sesionDeclUF.getOperaciones().establecerPartida("CANTM1", "0");
          sesionDeclUF.getOperaciones().establecerPartida("CANTM2", "0");
          sesionDeclUF.getOperaciones().establecerPartida("BAS1", "0");
          sesionDeclUF.getOperaciones().establecerPartida("BAS2", "0");
          sesionDeclUF.getOperaciones().establecerPartida("DEDU1", "0");
          sesionDeclUF.getOperaciones().establecerPartida("DEDU2", "0");        
          sesionDeclUF.getOperaciones().establecerPartida("DED11E", "0");        
        }
        // Switches back to the declaration the caller started in; the returned session is not
        // kept.
        this.funcrentaValidador.irDeclaracion(sesionDeclUF, cualDecl);
      }
    }

    return "true";
  }

  /**
   * Computes BAS1 and BAS2 from IMP1CANTM1 and IMP2CANTM1 under one shared cap and takes 20 % of
   * each. The cap is 6750 up to an income of 53007.2 and falls by 0.375 per unit above that.
   * Example: income 60000 gives 6750 − 0.375 × 6992.8 = 4127.7; with IMP1CANTM1 3000 and
   * IMP2CANTM1 2000, BAS1 = 3000, BAS2 = 1127.7, DEDU1 = 600, DEDU2 = 225.54 and DED11E = 825.54.
   */
  public void mejoras(final ISesion sesion, final double bigralh, final double biahoh, final Declarantes cualDecl) throws ExceptionMotor {

      final double imp1cantm1 = this.obtenerValorPartida(sesion, "IMP1CANTM1");
      final double imp2cantm1 = this.obtenerValorPartida(sesion, "IMP2CANTM1");

      final double maxDedu1a = 6750;
      double maxDedu1k = maxDedu1a;
      if (this.redondea(bigralh + biahoh, 2)<=53007.2) {
        maxDedu1k = maxDedu1a;
      } else {
        maxDedu1k = this.redondea(maxDedu1a - 0.375*(bigralh + biahoh - 53007.2), 2);
      }

      final double cantm1a = imp1cantm1;
      final double cantm1b = imp2cantm1;
      
      final double bas1 = this.limitarS(cantm1a, maxDedu1k);
      // The second amount only gets what the first left of the cap, so BAS1 + BAS2 never exceeds
      // maxDedu1k.
      final double bas2 = this.limitarS(cantm1b, (maxDedu1k-bas1));
      
      final double dedu1 = this.redondea(bas1*0.2d, 2);
      final double dedu2 = this.redondea(bas2*0.2d, 2);
      
      final double dedu1e = dedu1 + dedu2;
      
      // Bases are remembered per person so the later pass can charge them against its own cap; for
      // the family unit, mejorasO stores them instead.
      if (cualDecl.equals(Declarantes.Declarante)) {
    	  dBAS1D = bas1;
    	  dBAS2D = bas2;
      }
      else 
      if (cualDecl.equals(Declarantes.Conyuge)) {
    	  dBAS1C = bas1;
    	  dBAS2C = bas2;
      }
      
        // CANTM1 and CANTM2 record the amounts as entered, before capping.
        sesion.getOperaciones().establecerPartida("CANTM1", imp1cantm1);
        sesion.getOperaciones().establecerPartida("CANTM2", imp2cantm1);
        sesion.getOperaciones().establecerPartida("BAS1", bas1);
        sesion.getOperaciones().establecerPartida("BAS2", bas2);
        sesion.getOperaciones().establecerPartida("DEDU1", dedu1);
        sesion.getOperaciones().establecerPartida("DEDU2", dedu2);        
        sesion.getOperaciones().establecerPartida("DED11E", dedu1e);        
  }  
  
  /**
   * Family-unit version of mejoras: the cap comes from the unit's own BIGRALH and BIAHOH, while
   * the amounts are the declarant's IMP1CANTM1 and IMP2CANTM1 plus the spouse's when isBConyuge
   * holds. The capped bases go to dBAS1O and dBAS2O and all seven partidas are written to the
   * UnidadFamiliar session. Example: cap 6750, declarant 4000 and 1000, spouse 3000 and 0 give
   * CANTM1 7000, CANTM2 1000, BAS1 6750, BAS2 0, DEDU1 1350.
   */
  public void mejorasO(final ISesion sesion, final double bigralh, final double biahoh) throws ExceptionMotor {

      final double maxDedu1a = 6750;
      double maxDedu1k = maxDedu1a;
      if (this.redondea(bigralh + biahoh, 2)<=53007.2) {
        maxDedu1k = maxDedu1a;
      } else {
        maxDedu1k = this.redondea(maxDedu1a - 0.375*(bigralh + biahoh - 53007.2), 2);
      }

      ISesion sesionDecl = null;
      double cantm1a = 0;
      double cantm1b = 0;
      sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
      cantm1a = this.obtenerValorPartida(sesionDecl, "IMP1CANTM1");
      cantm1b = this.obtenerValorPartida(sesionDecl, "IMP2CANTM1");
      
      if (this.funcrentaValidador.isBConyuge(sesionDecl)) {
        sesionDecl = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);
        cantm1a = cantm1a + this.obtenerValorPartida(sesionDecl, "IMP1CANTM1");
        cantm1b = cantm1b + this.obtenerValorPartida(sesionDecl, "IMP2CANTM1");
      }
      
      // The unit session is reached from whichever session was visited last, the spouse's or the
      // declarant's.
      final ISesion sesionDeclUF = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.UnidadFamiliar);
      
      dBAS1O = cantm1a;
      dBAS2O = cantm1b;
    	  
      dBAS1O = this.limitarS(dBAS1O, maxDedu1k);
      dBAS2O = this.limitarS(dBAS2O, (maxDedu1k-dBAS1O));
      
      final double dedu1 = this.redondea(dBAS1O*0.2d, 2);
      final double dedu2 = this.redondea(dBAS2O*0.2d, 2);
      
      final double dedu1e = dedu1 + dedu2;
      
        sesionDeclUF.getOperaciones().establecerPartida("CANTM1", cantm1a);
        sesionDeclUF.getOperaciones().establecerPartida("CANTM2", cantm1b);
        sesionDeclUF.getOperaciones().establecerPartida("BAS1", dBAS1O);
        sesionDeclUF.getOperaciones().establecerPartida("BAS2", dBAS2O);
        sesionDeclUF.getOperaciones().establecerPartida("DEDU1", dedu1);
        sesionDeclUF.getOperaciones().establecerPartida("DEDU2", dedu2);        
        sesionDeclUF.getOperaciones().establecerPartida("DED11E", dedu1e);        
  }  
  
  /**
   * Second pass with the same structure as calculaAnxAMejoras, but the gate is 53007.2 and the
   * outputs are CANTM3, CANTM4, BAS3, BAS4, DEDU3, DEDU4 and DED10E. The gate again matches where
   * the cap hits zero: 4000 − 0.2 × (53007.2 − 33007.2) = 0. It depends on the bases stored by the
   * first pass, so it must run after calculaAnxAMejoras on the same instance.
   */
  public String calculaAnxAMejorasAnterior2014(final ISesion sesion) throws NumberFormatException, Exception{
      ISesion sesionDecl = null;
      final Declarantes cualDecl = this.funcrentaValidador.cualDeclaracion(sesion);
      if (cualDecl.equals(Declarantes.Declarante) || cualDecl.equals(Declarantes.Conyuge) || cualDecl.equals(Declarantes.UnidadFamiliar)) {
        sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        final double bigralh = this.obtenerValorPartida(sesionDecl, "BIGRALH");
        final double biahoh = this.obtenerValorPartida(sesionDecl, "BIAHOH");
        if (this.redondea(bigralh + biahoh, 2)<53007.2) {
          mejorasAnterior2014(sesionDecl, bigralh, biahoh, Declarantes.Declarante);
        } else {
          sesionDecl.getOperaciones().establecerPartida("CANTM3", "0");
          sesionDecl.getOperaciones().establecerPartida("CANTM4", "0");
          sesionDecl.getOperaciones().establecerPartida("BAS3", "0");
          sesionDecl.getOperaciones().establecerPartida("BAS4", "0");
          sesionDecl.getOperaciones().establecerPartida("DEDU3", "0");
          sesionDecl.getOperaciones().establecerPartida("DEDU4", "0");        
          sesionDecl.getOperaciones().establecerPartida("DED10E", "0");        
        }
    
        if (this.funcrentaValidador.isBConyuge(sesionDecl)) {
            sesionDecl = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);

            final double bigralhCy = this.obtenerValorPartida(sesionDecl, "BIGRALH");
            final double biahohCy = this.obtenerValorPartida(sesionDecl, "BIAHOH");
            if (this.redondea(bigralhCy + biahohCy, 2)<53007.2) {
              mejorasAnterior2014(sesionDecl, bigralhCy, biahohCy, Declarantes.Conyuge);
            } else {
              sesionDecl.getOperaciones().establecerPartida("CANTM3", "0");
              sesionDecl.getOperaciones().establecerPartida("CANTM4", "0");
              sesionDecl.getOperaciones().establecerPartida("BAS3", "0");
              sesionDecl.getOperaciones().establecerPartida("BAS4", "0");
              sesionDecl.getOperaciones().establecerPartida("DEDU3", "0");
              sesionDecl.getOperaciones().establecerPartida("DEDU4", "0");        
              sesionDecl.getOperaciones().establecerPartida("DED10E", "0");        
            }
        }
        if (this.funcrentaValidador.isBConjunta(sesionDecl)) {
          final ISesion sesionDeclUF = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.UnidadFamiliar);

          final double bigralhUf = this.obtenerValorPartida(sesionDeclUF, "BIGRALH");
          final double biahohUf = this.obtenerValorPartida(sesionDeclUF, "BIAHOH");
          if (this.redondea(bigralhUf + biahohUf, 2)<53007.2) {
            mejorasOAnterior2014(sesionDeclUF, bigralhUf, biahohUf);
          } else {
            sesionDeclUF.getOperaciones().establecerPartida("CANTM3", "0");
            sesionDeclUF.getOperaciones().establecerPartida("CANTM4", "0");
            sesionDeclUF.getOperaciones().establecerPartida("BAS3", "0");
            sesionDeclUF.getOperaciones().establecerPartida("BAS4", "0");
            sesionDeclUF.getOperaciones().establecerPartida("DEDU3", "0");
            sesionDeclUF.getOperaciones().establecerPartida("DEDU4", "0");        
            sesionDeclUF.getOperaciones().establecerPartida("DED10E", "0");        
          }
          this.funcrentaValidador.irDeclaracion(sesionDeclUF, cualDecl);
        }
      }

      return "true";
  }

  /**
   * The cap starts at 4000 and falls by 0.2 per unit of income above 33007.2, then is limited to
   * what the first pass left of 6750. Example: income 40000 gives 4000 − 0.2 × 6992.8 = 2601.44;
   * with stored BAS1 + BAS2 = 5000, the cap becomes 1750.
   */
  public void mejorasAnterior2014(final ISesion sesion, final double bigralh, final double biahoh, final Declarantes cualDecl) throws ExceptionMotor {

	    final double maxDedu1a = 4000;
	    double maxDedu1k = maxDedu1a;
	    if (this.redondea(bigralh + biahoh, 2)<=33007.2) {
	      maxDedu1k = maxDedu1a;
	    } else {
	      maxDedu1k = this.redondea(maxDedu1a - 0.2*(bigralh + biahoh - 33007.2), 2);
	    }
	    
	    double bas1 = 0;
	    double bas2 = 0;
	    
	    if (cualDecl.equals(Declarantes.Declarante)) {
		    bas1 = dBAS1D;
		    bas2 = dBAS2D;
	    }
	    else
		if (cualDecl.equals(Declarantes.Conyuge)) {
		    bas1 = dBAS1C;
		    bas2 = dBAS2C;
	    }
	    
	    // If called with UnidadFamiliar, neither branch above matches, so bas1 and bas2 stay 0 and
	    // the full 6750 is left; the unit goes through mejorasOAnterior2014 instead.
	    maxDedu1k = this.limitarS(maxDedu1k, (6750 - bas1 - bas2));

      final double cantm3a = this.obtenerValorPartida(sesion, "VEXC101");
      final double cantm4b = this.obtenerValorPartida(sesion, "VEXC102");
      final double cantm3c = this.obtenerValorPartida(sesion, "VEXC111");
      final double cantm4d = this.obtenerValorPartida(sesion, "VEXC112");

      // CANTM3 and CANTM4 hold the unclipped sums of the two periods; the vexc copies below are
      // the ones that get clipped.
      final double cantm3 = cantm3a + cantm4b;

      final double cantm4 = cantm3c + cantm4d;
      
      double vexc101 = this.obtenerValorPartida(sesion, "VEXC101");
      double vexc102 = this.obtenerValorPartida(sesion, "VEXC102");
      double vexc111 = this.obtenerValorPartida(sesion, "VEXC111");
      double vexc112 = this.obtenerValorPartida(sesion, "VEXC112");;
      
      double cotaA = 0d, cotaB = 0d, maxCotaA= 20000, maxCotaB= 12000, cotaInd= 0d;
      
      // First-period limit: the room is the smaller of 20000 − VIMPR2T1 − VBASER1T1 and 12000 −
      // VBASER1T1, each floored at 0. VEXC101 may use its share VEXC101/VEXC10T1 of that room; the
      // room then drops by the whole VEXC10T1, and VEXC111 may use its share of what remains.
      // Example: VIMPR2T1 5000, VBASER1T1 4000 give room 8000; VEXC101 3000 of VEXC10T1 6000 is
      // limited to 4000 and stays 3000; room drops to 2000, so VEXC111 1000 of VEXC11T1 2000 is
      // limited to 1000.
      if (vexc101+vexc111 > 0)
      {
	      double vimpr2t1 = this.obtenerValorPartida(sesion, "VIMPR2T1");
	      double vbaser1t1 = this.obtenerValorPartida(sesion, "VBASER1T1");
	      
	      cotaA = this.limitarI(maxCotaA-vimpr2t1- vbaser1t1, 0d);
	      cotaB = this.limitarI(maxCotaB-vbaser1t1, 0d);

	      double cotaCD = 0d; 
	      if (cotaB<cotaA) {
	    	  cotaCD = cotaB;
	      }
	      else {
	    	  cotaCD = cotaA;
	      }
	      
	      double vexc10t1 = this.obtenerValorPartida(sesion, "VEXC10T1");
	      cotaInd=1d;
	      // A zero or negative total leaves the share at 1, which also avoids dividing by zero.
	      if (vexc10t1>0) {
	    	  cotaInd = vexc101/vexc10t1;
	      }
	      
	      vexc101 = this.limitarS(vexc101, this.redondea(cotaCD*cotaInd, 2));
	      cotaCD = this.limitarI(cotaCD-vexc10t1, 0d);
	      
	      double vexc11t1 = this.obtenerValorPartida(sesion, "VEXC11T1");
	      cotaInd=1d;
	      if (vexc11t1>0) {
	    	  cotaInd = vexc111/vexc11t1;
	      }
	      
	      vexc111 = this.limitarS(vexc111, this.redondea(cotaCD*cotaInd, 2));
      }
      
      cotaA = 0d; 
      cotaB = 0d;
      
      // The second-period room limit runs only when the state of VEXC102 differs from 253;
      // otherwise VEXC102 and VEXC112 reach the bases without this limit, capped only by
      // maxDedu1k.
      if (sesion.getOperaciones().obtenerEstadoPartida("VEXC102")!=253) {

	      if (vexc102+vexc112 > 0)
	      {
		      double vimpr2t2 = this.obtenerValorPartida(sesion, "VIMPR2T2");
		      double vbaser1t2 = this.obtenerValorPartida(sesion, "VBASER1T2");
		      
		      cotaA = this.limitarI(maxCotaA-vimpr2t2- vbaser1t2, 0d);
		      cotaB = this.limitarI(maxCotaB-vbaser1t2, 0d);

		      double cotaCD = 0d; 
		      if (cotaB<cotaA) {
		    	  cotaCD = cotaB;
		      }
		      else {
		    	  cotaCD = cotaA;
		      }
		      
		      double vexc10t2 = this.obtenerValorPartida(sesion, "VEXC10T2");
		      cotaInd=1d;
		      if (vexc10t2>0) {
		    	  cotaInd = vexc102/vexc10t2;
		      }
		      
		      vexc102 = this.limitarS(vexc102, this.redondea(cotaCD*cotaInd, 2));
		      cotaCD = this.limitarI(cotaCD-vexc10t2, 0d);
		      
		      double vexc11t2 = this.obtenerValorPartida(sesion, "VEXC11T2");
		      cotaInd=1d;
		      if (vexc11t2>0) {
		    	  cotaInd = vexc112/vexc11t2;
		      }
		      
		      vexc112 = this.limitarS(vexc112, this.redondea(cotaCD*cotaInd, 2));
	      }
     	  
      }
      
      // As in mejoras, the second base only gets what the first left of the cap; here each base is
      // taken at 10 %.
      final double bas3 = this.limitarS(vexc101+vexc102, maxDedu1k);
      final double bas4 = this.limitarS(vexc111+vexc112, (maxDedu1k-bas3));
      
      final double dedu3 = this.redondea(0.1d*bas3, 2);
      final double dedu4 = this.redondea(0.1d*bas4, 2);
      
      final double dedu3e = dedu3 + dedu4;

        sesion.getOperaciones().establecerPartida("CANTM3", cantm3);
        sesion.getOperaciones().establecerPartida("CANTM4", cantm4);
        sesion.getOperaciones().establecerPartida("BAS3", bas3);
        sesion.getOperaciones().establecerPartida("BAS4", bas4);
        sesion.getOperaciones().establecerPartida("DEDU3", dedu3);
        sesion.getOperaciones().establecerPartida("DEDU4", dedu4);
        sesion.getOperaciones().establecerPartida("DED10E", dedu3e);   	  
  }  
  
  /**
   * Family-unit version of mejorasAnterior2014: the cap comes from the unit's income and is
   * limited by 6750 − dBAS1O − dBAS2O, so mejorasO must have run first. The room limit is applied
   * separately to the declarant's and, when isBConyuge holds, the spouse's amounts, each with that
   * person's own VIMPR2T*, VBASER1T* and VEXC1*T* partidas; the clipped amounts are then pooled
   * into BAS3 and BAS4 and written to the UnidadFamiliar session.
   */
  public void mejorasOAnterior2014(final ISesion sesion, final double bigralh, final double biahoh) throws NumberFormatException, Exception {

      final double maxDedu1a = 4000;
      double maxDedu1k = maxDedu1a;
      if (this.redondea(bigralh + biahoh, 2)<=33007.2) {
        maxDedu1k = maxDedu1a;
      } else {
        maxDedu1k = this.redondea(maxDedu1a - 0.2*(bigralh + biahoh - 33007.2), 2);
      }

      maxDedu1k = this.limitarS(maxDedu1k, (6750 - dBAS1O - dBAS2O));
      
      ISesion sesionDecl = null;
      double cantm3a;
      double cantm4b;
      double cantm3c;
      double cantm4d;
      double vexc101a = 0, vexc102b = 0, vexc101c = 0, vexc102d = 0, vexc111a = 0, vexc112b = 0, vexc111c = 0, vexc112d = 0;
    
      // RESTO DE LOS IMPORTES SI LOS HUBIERA (CONYUGES Y UNI?N FAMILIAR)
      double cotaA = 0d, cotaB = 0d, maxCotaA= 20000, maxCotaB= 12000, cotaInd= 0d, cotaCD=0d, vimpr2t1 = 0, vbaser1t1 = 0, vexc1t1 = 0, vexc11t1 = 0;
      double vimpr2t2 = 0, vbaser1t2 = 0, vexc1t2 = 0, vexc11t2 = 0;
      
      // All of the declarant's amounts are read and clipped before switching to the spouse,
      // because that switch replaces sesionDecl.
      sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
      
      cantm3a = this.obtenerValorPartida(sesionDecl, "VEXC101");
      cantm4b = this.obtenerValorPartida(sesionDecl, "VEXC102");
      cantm3c = this.obtenerValorPartida(sesionDecl, "VEXC111");
      cantm4d = this.obtenerValorPartida(sesionDecl, "VEXC112");
      
      double cantm3 = cantm3a + cantm4b;
      double cantm4 = cantm3c + cantm4d;
      
      vexc101a = this.obtenerValorPartida(sesionDecl, "VEXC101");
      vexc102b = this.obtenerValorPartida(sesionDecl, "VEXC102");
      vexc111a = this.obtenerValorPartida(sesionDecl, "VEXC111");
      vexc112b = this.obtenerValorPartida(sesionDecl, "VEXC112");
      
      cotaA = 0d; 
      cotaB = 0d;

      if (vexc101a+vexc111a > 0)
      {
	      vimpr2t1 = this.obtenerValorPartida(sesionDecl, "VIMPR2T1");
	      vbaser1t1 = this.obtenerValorPartida(sesionDecl, "VBASER1T1");
	      
	      cotaA = this.limitarI(maxCotaA-vimpr2t1- vbaser1t1, 0d);
	      cotaB = this.limitarI(maxCotaB-vbaser1t1, 0d);

	      cotaCD = 0d; 
	      if (cotaB<cotaA) {
	    	  cotaCD = cotaB;
	      }
	      else {
	    	  cotaCD = cotaA;
	      }
	      
	      vexc1t1 = this.obtenerValorPartida(sesionDecl, "VEXC10T1");
	      cotaInd=1d;
	      if (vexc1t1>0) {
	    	  cotaInd = vexc101a/vexc1t1;
	      }
	      
	      vexc101a = this.limitarS(vexc101a, this.redondea(cotaCD*cotaInd, 2));
	      cotaCD = this.limitarI(cotaCD-vexc1t1, 0d);
	      
	      vexc11t1 = this.obtenerValorPartida(sesionDecl, "VEXC11T1");
	      cotaInd=1d;
	      if (vexc11t1>0) {
	    	  cotaInd = vexc111a/vexc11t1;
	      }
	      
	      vexc111a = this.limitarS(vexc111a, this.redondea(cotaCD*cotaInd, 2));
      }
      
      cotaA = 0d; 
      cotaB = 0d;
      
      // Same state check as in mejorasAnterior2014: with state 253 the declarant's second-period
      // amounts skip the room limit.
      if (sesionDecl.getOperaciones().obtenerEstadoPartida("VEXC102")!=253) {

	      if (vexc102b+vexc112b > 0)
	      {
		      vimpr2t2 = this.obtenerValorPartida(sesionDecl, "VIMPR2T2");
		      vbaser1t2 = this.obtenerValorPartida(sesionDecl, "VBASER1T2");
		      
		      cotaA = this.limitarI(maxCotaA-vimpr2t2- vbaser1t2, 0d);
		      cotaB = this.limitarI(maxCotaB-vbaser1t2, 0d);

		      cotaCD = 0d; 
		      if (cotaB<cotaA) {
		    	  cotaCD = cotaB;
		      }
		      else {
		    	  cotaCD = cotaA;
		      }
		      
		      vexc1t2 = this.obtenerValorPartida(sesionDecl, "VEXC10T2");
		      cotaInd=1d;
		      if (vexc1t2>0) {
		    	  cotaInd = vexc102b/vexc1t2;
		      }
		      
		      vexc102b = this.limitarS(vexc102b, this.redondea(cotaCD*cotaInd, 2));
		      cotaCD = this.limitarI(cotaCD-vexc1t2, 0d);
		      
		      vexc11t2 = this.obtenerValorPartida(sesionDecl, "VEXC11T2");
		      cotaInd=1d;
		      if (vexc11t2>0) {
		    	  cotaInd = vexc112b/vexc11t2;
		      }
		      
		      vexc112b = this.limitarS(vexc112b, this.redondea(cotaCD*cotaInd, 2));
	      }
     	  
      }
      
      // Spouse amounts go into the separate c and d variables so the declarant's clipped values
      // are kept; room and shares are recomputed from the spouse's own partidas.
      if (this.funcrentaValidador.isBConyuge(sesionDecl)) {
        sesionDecl = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);
        cantm3a = this.obtenerValorPartida(sesionDecl, "VEXC101");
        cantm4b = this.obtenerValorPartida(sesionDecl, "VEXC102");
        cantm3c = this.obtenerValorPartida(sesionDecl, "VEXC111");
        cantm4d = this.obtenerValorPartida(sesionDecl, "VEXC112");
        
        // CANTM3 and CANTM4 accumulate both people's raw, unclipped amounts.
        cantm3 = cantm3 + cantm3a + cantm4b;
        cantm4 = cantm4 + cantm3c + cantm4d;
        
        vexc101c = this.obtenerValorPartida(sesionDecl, "VEXC101");
        vexc102d = this.obtenerValorPartida(sesionDecl, "VEXC102");
        vexc111c = this.obtenerValorPartida(sesionDecl, "VEXC111");
        vexc112d = this.obtenerValorPartida(sesionDecl, "VEXC112");
        
        cotaA = 0d; 
        cotaB = 0d;
        
        if (vexc101c+vexc111c > 0)
        {
  	      vimpr2t1 = this.obtenerValorPartida(sesionDecl, "VIMPR2T1");
  	      vbaser1t1 = this.obtenerValorPartida(sesionDecl, "VBASER1T1");
  	      
  	      cotaA = this.limitarI(maxCotaA-vimpr2t1- vbaser1t1, 0d);
  	      cotaB = this.limitarI(maxCotaB-vbaser1t1, 0d);

  	      cotaCD = 0d; 
  	      if (cotaB<cotaA) {
  	    	  cotaCD = cotaB;
  	      }
  	      else {
  	    	  cotaCD = cotaA;
  	      }
  	     
  	      vexc1t1 = this.obtenerValorPartida(sesionDecl, "VEXC10T1");
  	      cotaInd=1d;
  	      if (vexc1t1>0) {
  	    	  cotaInd = vexc101c/vexc1t1;
  	      }
  	      
  	      vexc101c = this.limitarS(vexc101c, this.redondea(cotaCD*cotaInd, 2));
  	      cotaCD = this.limitarI(cotaCD-vexc1t1, 0d);
  	      
  	      vexc11t1 = this.obtenerValorPartida(sesionDecl, "VEXC11T1");
  	      cotaInd=1d;
  	      if (vexc11t1>0) {
  	    	  cotaInd = vexc111c/vexc11t1;
  	      }
  	      
  	      vexc111c = this.limitarS(vexc111c, this.redondea(cotaCD*cotaInd, 2));
        }
        cotaA = 0d; 
        cotaB = 0d;
        if (sesionDecl.getOperaciones().obtenerEstadoPartida("VEXC102")!=253){
  	      if (vexc102d+vexc112d > 0)
  	      {
  		      vimpr2t2 = this.obtenerValorPartida(sesionDecl, "VIMPR2T2");
  		      vbaser1t2 = this.obtenerValorPartida(sesionDecl, "VBASER1T2");
  		      
  		      cotaA = this.limitarI(maxCotaA-vimpr2t2- vbaser1t2, 0d);
  		      cotaB = this.limitarI(maxCotaB-vbaser1t2, 0d);

  		      cotaCD = 0d; 
  		      if (cotaB<cotaA) {
  		    	  cotaCD = cotaB;
  		      }
  		      else {
  		    	  cotaCD = cotaA;
  		      }
  		    
  		      vexc1t2 = this.obtenerValorPartida(sesionDecl, "VEXC10T2");
  		      cotaInd=1d;
  		      if (vexc1t2>0) {
  		    	  cotaInd = vexc102d/vexc1t2;
  		      }
  		      
  		      vexc102d = this.limitarS(vexc102d, this.redondea(cotaCD*cotaInd, 2));
  		      cotaCD = this.limitarI(cotaCD-vexc1t2, 0d);
  		      
  		      vexc11t2 = this.obtenerValorPartida(sesionDecl, "VEXC11T2");
  		      cotaInd=1d;
  		      if (vexc11t2>0) {
  		    	  cotaInd = vexc112d/vexc11t2;
  		      }
  		      
  		      vexc112d = this.limitarS(vexc112d, this.redondea(cotaCD*cotaInd, 2));
  	      }
       }
      }
      
      // Outputs go to the unit session, reached from the last visited one.
      sesionDecl = this.funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.UnidadFamiliar);
      
      // Pooled clipped amounts share one cap; e.g. cap 1750 with a first-column sum of 1200 and a
      // second of 900 gives BAS3 1200, BAS4 550, DEDU3 120, DEDU4 55.
      final double bas3 = this.limitarS(vexc101a + vexc102b + vexc101c + vexc102d, maxDedu1k);
      final double bas4 = this.limitarS(vexc111a + vexc112b + vexc111c + vexc112d, (maxDedu1k-bas3));
     
      final double dedu3 = this.redondea(0.1d*bas3, 2);
      final double dedu4 = this.redondea(0.1d*bas4, 2);
      
      final double dedu3e = dedu3 + dedu4;
      
        sesionDecl.getOperaciones().establecerPartida("CANTM3", cantm3);
        sesionDecl.getOperaciones().establecerPartida("CANTM4", cantm4);
        sesionDecl.getOperaciones().establecerPartida("BAS3", bas3);
        sesionDecl.getOperaciones().establecerPartida("BAS4", bas4);
        sesionDecl.getOperaciones().establecerPartida("DEDU3", dedu3);
        sesionDecl.getOperaciones().establecerPartida("DEDU4", dedu4);
        sesionDecl.getOperaciones().establecerPartida("DED10E", dedu3e);   	  
  }  
  
  /**
   * Entry point: runs the two passes in the required order and then calls irDeclaracion for the
   * declaration that was current on entry. cualDecl is captured before the passes so that final
   * call can target it. Returns "true" when no exception is thrown.
   */
  public String calculosAnxADedObras(final ISesion sesion) throws NumberFormatException, Exception{
    ISesion sesionDecl = null;
    final Declarantes cualDecl = this.funcrentaValidador.cualDeclaracion(sesion);
    	calculaAnxAMejoras(sesion);
    	calculaAnxAMejorasAnterior2014(sesion);
    	
    	sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, cualDecl);
    return "true";
  }
  
  // Valor numerico de la partida; 0 si no tiene valor
  private double obtenerValorPartida (final ISesion sesion, final String sPartida) throws ExceptionMotor {
      double valorPartida = 0d;
      // Reads from the session that irDeclaracion returns for the declaration cualDeclaracion
      // reports on the given session. A value that is not numeric makes Double.parseDouble throw
      // NumberFormatException.
      final Declarantes cualDecl = this.funcrentaValidador.cualDeclaracion(sesion);
      final ISesion sesionDecl = this.funcrentaValidador.irDeclaracion(sesion, cualDecl);
      if ((sesionDecl.getOperaciones().obtenerPartidaString(sPartida)!=null)&&
              (!sesionDecl.getOperaciones().obtenerPartidaString(sPartida).equals(""))){
                  valorPartida = Double.parseDouble("" + sesionDecl.getOperaciones().obtenerPartidaString(sPartida));
      }
      return valorPartida;
  }

  /**
   * Returns the smaller of the two, so it caps dvalor at dlimite; e.g. limitarS(7000, 6750) =
   * 6750. A limit below dvalor, even a negative one, is returned as is.
   */
  private double limitarS(final double dvalor, final double dlimite){
    double dvalorlim = dvalor;
    if (dvalor>dlimite){
        dvalorlim = dlimite;
    }
    return dvalorlim;
  }
  
  /**
   * Returns the larger of the two, so it floors dvalor at dlimite; used with 0 to keep a room from
   * going negative, e.g. limitarI(12000 − 15000, 0) = 0.
   */
  private double limitarI(final double dvalor, final double dlimite){
    double dvalorlim = dvalor;
    if (dvalor<dlimite){
        dvalorlim = dlimite;
    }
    return dvalorlim;
  }  
}
