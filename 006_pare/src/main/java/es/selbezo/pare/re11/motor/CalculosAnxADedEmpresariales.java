/*
 * Computes a chain of capped deduction amounts for a tax return model. It reads requested and
 * claimed amounts from named entries (partidas) through IMotor, caps each one against shared
 * running ceilings and a remaining quota, and writes back total, applied and pending values.
 * anxALimites first sets the base dCL, the quota dCUOTA and the percentage ceilings. The anxAM21…
 * and anxAM22… methods then use those fields in a fixed order, and each subtracts what it applies,
 * so later items get less room. For a family-unit return, the declarant's and spouse's figures are
 * summed by switching the active return through FuncionesRenta.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * All calculation state is kept in instance fields. Within one pass, anxALimites must run before
 * the item methods. A later pass reuses the same fields and relies on anxALimites and each item
 * method overwriting them.
 */
public final class CalculosAnxADedEmpresariales {
	/**
	 * Base for every percentage ceiling: CINTEST + CINTAUT minus the DED1 and DED2 entries,
	 * floored at 0 (set in anxALimites).
	 */
	private double dCL=0.0;
	/**
	 * Remaining quota: dCL minus the DED3 and DED5–DED9 entries, floored at 0, then reduced by
	 * each amount applied. Most items are also capped by it.
	 */
	private double dCUOTA=0.0;
	/**
	 * Shared ceiling for the M21 items RG, RE, IC, A38, MA, FP and CE. It is 35% of dCL, or 50%
	 * when dM21ICS exceeds 10% of dCL, and is reduced as those items are applied.
	 */
	private double dLIMITEG=0.0;
	/**
	 * Shared ceiling for the M22 items RM, IC, A38, MA, FP and CE: 70% of dCL, or 90% when dM22ICS
	 * exceeds 10% of dCL.
	 */
	private double dLIMITECA=0.0;
	/**
	 * 50% of dCL; caps the first part of the M22AF amount.
	 */
	private double dLIMITEAF=0.0;
	/**
	 * 70% of dCL; caps both parts of the M22AF amount together.
	 */
	private double dLIMITET=0.0;
	/**
	 * Working ceiling that several methods recompute. For the later M21 items it is 35% of dCL
	 * minus the M21 amounts applied earlier; for M22AD it is 50% of dCL.
	 */
	private double dLIMITE=0.0;
	/**
	 * Requested M21IC amount, loaded by anxAM21ICSA. It decides the dLIMITEG percentage and is the
	 * total that anxAM21ICSB reports.
	 */
	private double dM21ICS=0.0;
	/**
	 * Requested M22IC amount, loaded by anxAM22ICSA. It decides the dLIMITECA percentage and is
	 * the total that anxAM22ICSB reports.
	 */
	private double dM22ICS=0.0;
	/**
	 * Applied amount of each M21 item, written by its anxAM21…S method and summed into dGENERAL.
	 * Each later M21 item's dLIMITE subtracts the ones computed before it.
	 */
	private double dM21RGA=0.0;
	private double dM21REA=0.0;
	private double dM21ICA=0.0;
	private double dM21A38A=0.0;
	private double dM21MAA=0.0;
	private double dM21FPA=0.0;
	private double dM21CEA=0.0;
	private double dM21A11A=0.0;
	private double dM21BWA=0.0;
	private double dM21RHA=0.0;
	private double dM21BIA=0.0;
	private double dM21LOA=0.0;
	private double dM21AZA=0.0;
	private double dM21JMA=0.0;
	private double dM21MFA=0.0;
	private double dM21DEA=0.0;
	private double dM21GLA=0.0;
	private double dM21AOA=0.0;
	private double dM21MBA=0.0;
	private double dM21BAA=0.0;
	private double dM21BNA=0.0;
	private double dM21GRA=0.0;
	private double dM21SAA=0.0;
	/**
	 * Applied amount of each M22 item, summed into dCANARIAS.
	 */
	private double dM22AFA=0.0;
	private double dM22RMA=0.0;
	private double dM22ICA=0.0;
	private double dM22A38A=0.0;
	private double dM22MAA=0.0;
	private double dM22FPA=0.0;
	private double dM22CEA=0.0;
	private double dM22ADA=0.0;
	/**
	 * Sum of the 23 applied M21 amounts.
	 */
	private double dGENERAL=0.0;
	/**
	 * Sum of the 8 applied M22 amounts.
	 */
	private double dCANARIAS=0.0;
	
	CalculosRenta cr;
	FuncionesRenta funcrenta; 
	/**
	 * Model of the active return. It is reassigned from funcrenta.irDeclaracion on each switch, so
	 * reads and writes go to the return last switched to.
	 */
	private IMotor im;
		
	/**
	 * Shares the motor with a CalculosRenta helper, used for redondea rounding. It casts the
	 * motor's function interface to FuncionesRenta, which throws ClassCastException if that
	 * interface is another type.
	 */
	public CalculosAnxADedEmpresariales(IMotor im) {
		this.im=im;
		cr=new CalculosRenta(this.im);
		funcrenta=((FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo());	
	} 

	/**
	 * Computes M21RG, the first item in the M21 chain. Total is SA001 plus the carried-over SA011;
	 * the claimed IMP1 is capped by dLIMITEG; pending is the smaller of what is left and SA011.
	 * Example: SA001 200, SA011 300, IMP1 400, dLIMITEG 350 give total 500, applied 350 and
	 * pending min(150, 300) = 150.
	 */
	public void anxAM21RGS(){
		Declarantes dc = null;
		// If finding the active return fails, the exception is only logged and dc stays null; the
		// same handling repeats in every method below.
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e2) {
			AEATLogger.getLogger().fatal(e2);
		}
		// Re-syncs im with the active return before any reads.
		im=funcrenta.irDeclaracion(dc);
		String partida="";
		
		double totalNum=0.0,importeNum=0.0,pendienteNum=0.0,aux=0.0;
		
		// The general ceiling can never exceed the remaining quota.
		dLIMITEG=limitarS(dLIMITEG,dCUOTA);
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partida="SA001M21RGS";
			aux=obtenerValorPartida(partida);
			partida="SA011M21RGS";
			pendienteNum=obtenerValorPartida(partida);
			totalNum=aux+pendienteNum;
			partida="IMP1M21RGS";
			dM21RGA=obtenerValorPartida(partida);			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			// Family unit: read the declarant's figures first, add the spouse's when one exists,
			// then switch back to the family-unit return.
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			partida="SA001M21RGS";
			aux=obtenerValorPartida(partida);
			partida="SA011M21RGS";
			pendienteNum=obtenerValorPartida(partida);
			totalNum=aux+pendienteNum;
			partida="IMP1M21RGS";
			dM21RGA=obtenerValorPartida(partida);	
			
			// isBConyuge is asked of the declarant's model, which im holds after the switch above.
			if (FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
				partida="SA001M21RGS";
				aux=obtenerValorPartida(partida);
				totalNum+=aux;
				partida="SA011M21RGS";
				aux=obtenerValorPartida(partida);
				pendienteNum+=aux;
				totalNum+=aux;
				partida="IMP1M21RGS";
				aux=obtenerValorPartida(partida);
				dM21RGA+=aux;
			}
			// Switch back so the results below are written to the family-unit return.
			im=funcrenta.irDeclaracion(dc);
			
		}
		
		dM21RGA=limitarS(dM21RGA,dLIMITEG);
		// Pending can't exceed the carried-over SA011 amount, so an unapplied part of the current
		// SA001 is not counted as pending.
		pendienteNum=limitarS(totalNum-dM21RGA,pendienteNum);
				
		// The applied amount uses up both the general ceiling and the quota.
		dLIMITEG-=dM21RGA;
		dCUOTA-=dM21RGA;						
		
		partida="M21RG";
		establecerPartidas(partida,totalNum,dM21RGA,pendienteNum);
	
		// Seeds dLIMITE for anxAM21RES: 35% of dCL minus the RG amount, kept between 0 and the
		// remaining quota. Example: dCL 1000, RG 200 and quota 500 give 150.
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA,2);
		dLIMITE=limitarI(dLIMITE,0);
		dLIMITE=limitarS(dLIMITE,dCUOTA);		
	}
	
	/**
	 * Computes M21RE. It reads the requested DED1 and claimed IMP1 entries (summed over both
	 * members for a family unit) and caps the claim by the dLIMITE that anxAM21RGS left, so it
	 * must run right after that method.
	 */
	public void anxAM21RES(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21RES";
			aux=obtenerValorPartida(partidaddn);
			ddn=aux;
			partidaimp="IMP1M21RES";
			aux=obtenerValorPartida(partidaimp);
			dM21REA=aux;
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			partidaddn="DED1M21RES";
			aux=obtenerValorPartida(partidaddn);
			ddn=aux;
			partidaimp="IMP1M21RES";
			aux=obtenerValorPartida(partidaimp);
			dM21REA=aux;
			if (FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
				partidaddn="DED1M21RES";
				aux=obtenerValorPartida(partidaddn);
				ddn+=aux;
				partidaimp="IMP1M21RES";
				aux=obtenerValorPartida(partidaimp);
				dM21REA+=aux;
			}
			im=funcrenta.irDeclaracion(dc);
				
		}		
				
		dM21REA=limitarS(dM21REA,dLIMITE);
		// Pending is requested minus applied, with no floor.
		double pendiente=ddn-dM21REA;
					
		// Although this item is capped by dLIMITE, it still reduces dLIMITEG and the quota for the
		// items after it.
		dLIMITEG-=dM21REA;
		dCUOTA-=dM21REA;						
		
		String partida="M21RE";
	
		establecerPartidas(partida,ddn,dM21REA,pendiente);				
	}
	
	/**
	 * Computes M22AF in two parts, each with its own entries. The declarant's entries end in
	 * 91/1/01, the spouse's in 92/2/02, and a family unit sums both. Part 1 is capped by
	 * dLIMITEAF, part 2 by what dLIMITET leaves after part 1, and both by the running quota.
	 */
	public void anxAM22AFS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double aux1=0.0;
		double dedu1=0.0;
		double dedu2=0.0;
		double ddn1=0.0;
		double ddn2=0.0;
		
		if (dc.equals(Declarantes.Declarante)){
			partidaimp="IMP91M22AFS";
			dedu1=obtenerValorPartida(partidaimp);
			partidaimp="IMP1M22AFS";
			dedu2=obtenerValorPartida(partidaimp);
			partidaddn="DED91M22AFS";
			ddn1=obtenerValorPartida(partidaddn);
			partidaddn="DED01M22AFS";
			ddn2=obtenerValorPartida(partidaddn);										
		}else if (dc.equals(Declarantes.Conyuge)) {
			partidaimp="IMP92M22AFS";
			dedu1=obtenerValorPartida(partidaimp);
			partidaimp="IMP2M22AFS";
			dedu2=obtenerValorPartida(partidaimp);
			partidaddn="DED92M22AFS";
			ddn1=obtenerValorPartida(partidaddn);
			partidaddn="DED02M22AFS";
			ddn2=obtenerValorPartida(partidaddn);		
					
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			partidaimp="IMP91M22AFS";
			dedu1=obtenerValorPartida(partidaimp);
			partidaimp="IMP1M22AFS";
			dedu2=obtenerValorPartida(partidaimp);
			partidaddn="DED91M22AFS";
			ddn1=obtenerValorPartida(partidaddn);
			partidaddn="DED01M22AFS";
			ddn2=obtenerValorPartida(partidaddn);										
			if (FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
				partidaimp="IMP92M22AFS";
				aux=obtenerValorPartida(partidaimp);
				dedu1+=aux;
				partidaimp="IMP2M22AFS";
				aux=obtenerValorPartida(partidaimp);
				dedu2+=aux;
				partidaddn="DED92M22AFS";
				aux=obtenerValorPartida(partidaddn);
				ddn1+=aux;
				partidaddn="DED02M22AFS";
				aux=obtenerValorPartida(partidaddn);
				ddn2+=aux;
			}
			im=funcrenta.irDeclaracion(dc);
				
		}	
		
		// Example: dLIMITEAF 500, dLIMITET 700, quota 1000, parts 600 and 400. Part 1 becomes 500
		// and the quota 500; part 2 becomes min(400, 700−500, 500) = 200; 700 is applied in all
		// and the quota ends at 300.
		dedu1=limitarS(dedu1,dLIMITEAF);
		dedu1=limitarS(dedu1,dCUOTA);						
		dCUOTA-=dedu1;
		
		// Order matters: part 2's room depends on part 1 after it has been capped.
		dedu2=limitarS(dedu2,dLIMITET-dedu1);
		dedu2=limitarS(dedu2,dCUOTA);						
		dCUOTA-=dedu2;						
		
		double ddn=ddn1+ddn2;
		// Only the quota is reduced; dLIMITEG and dLIMITECA are left unchanged.
		dM22AFA=dedu1+dedu2;
		// Only part 2 carries a pending amount, while the reported total covers both requested
		// parts.
		double pendiente=ddn2-dedu2;
				
		String partida="M22AF";
	
		establecerPartidas(partida,ddn,dM22AFA,pendiente);				
	}
	
	/**
	 * Computes M22RM the same way as anxAM21RGS, but against dLIMITECA instead of dLIMITEG and
	 * without seeding dLIMITE.
	 */
	public void anxAM22RMS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partida="";
		
		double totalNum=0.0,importeNum=0.0,pendienteNum=0.0,aux=0.0;
		
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);
	
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partida="SA001M22RMS";
			aux=obtenerValorPartida(partida);
			partida="SA011M22RMS";
			pendienteNum=obtenerValorPartida(partida);
			totalNum=aux+pendienteNum;
			partida="IMP1M22RMS";
			dM22RMA=obtenerValorPartida(partida);			
			
		} else if (dc.equals(Declarantes.UnidadFamiliar)) {
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			partida="SA001M22RMS";
			aux=obtenerValorPartida(partida);
			partida="SA011M22RMS";
			pendienteNum=obtenerValorPartida(partida);
			totalNum=aux+pendienteNum;
			partida="IMP1M22RMS";
			dM22RMA=obtenerValorPartida(partida);	
			
			if (FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);
				partida="SA001M22RMS";
				aux=obtenerValorPartida(partida);
				totalNum+=aux;
				partida="SA011M22RMS";
				aux=obtenerValorPartida(partida);
				pendienteNum+=aux;
				totalNum+=aux;
				partida="IMP1M22RMS";
				aux=obtenerValorPartida(partida);
				dM22RMA+=aux;
			}
			im=funcrenta.irDeclaracion(dc);
			
		}
			
		dM22RMA=limitarS(dM22RMA,dLIMITECA);
		// Same pending rule as M21RG: at most the carried-over SA011 amount.
		pendienteNum=limitarS(totalNum-dM22RMA,pendienteNum);
		
		// Reduces the M22 ceiling and the quota that every later item is capped by.
		dLIMITECA-=dM22RMA;
		dCUOTA-=dM22RMA;						
		
		String nombre="M22RM";
		
		establecerPartidas(nombre,totalNum,dM22RMA,pendienteNum);				
	}
	
	/**
	 * Loads only the requested M21IC amount into dM21ICS. anxALimites calls it before choosing the
	 * dLIMITEG percentage, and anxAM21ICSB later reports it as the total.
	 */
	public void anxAM21ICSA(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}

		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			dM21ICS = obtenerValorPartida("DED1M21ICS");			
		
		} else if (dc.equals(Declarantes.UnidadFamiliar)) {
			// calcularPartidaConjunta leaves a member's return active, so the return is switched
			// back below.
			dM21ICS = calcularPartidaConjunta("DED1M21ICS");			
			
		}
		// im is not reassigned here; the next obtenerValorPartida re-syncs it.
		funcrenta.irDeclaracion(dc);			
	}
	
	/**
	 * Applies the claimed M21IC amount within dLIMITEG. The requested total is the dM21ICS loaded
	 * earlier by anxAM21ICSA and is not read again here.
	 */
	public void anxAM21ICSB(){
		Declarantes dc = null;
		
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partida = "";
		// Re-caps the ceiling by the quota, which anxAM22AFS and anxAM22RMS may have lowered since
		// anxALimites ran.
		dLIMITEG=limitarS(dLIMITEG,dCUOTA);
		double aux=0.0;

		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partida="IMP1M21ICS";
			dM21ICA=obtenerValorPartida(partida);
		
		} else if (dc.equals(Declarantes.UnidadFamiliar)) {
			partida="IMP1M21ICS";
			dM21ICA=calcularPartidaConjunta(partida);			
			
		}
		im=funcrenta.irDeclaracion(dc);

		dM21ICA=limitarS(dM21ICA,dLIMITEG);				
		// Pending is the requested amount minus the applied one, with no floor.
		double pendiente=dM21ICS-dM21ICA;
		
		// limiteGYCuota lowers the quota and dLIMITEG together, then re-caps dLIMITEG by the new
		// quota.
		limiteGYCuota(dM21ICA);
		partida="M21IC";
	
		establecerPartidas(partida,dM21ICS,dM21ICA,pendiente);				
	}
	
	/**
	 * Computes M21A38 using the pattern shared by MA, FP and CE. It reads the requested DED1 and
	 * claimed IMP1 (summed over both members for a family unit), caps the claim by dLIMITEG, sets
	 * pending to requested minus applied, and then reduces the ceiling and quota.
	 */
	public void anxAM21A38S(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		
		double ddn=0.0;
		double dedu=0.0;

		String partidaddn = "";
		String partidaimp = "";

		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21A38S";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21A38S";
			dM21A38A=obtenerValorPartida(partidaimp);
		
		} else if (dc.equals(Declarantes.UnidadFamiliar)) {
			partidaddn="DED1M21A38S";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21A38S";
			dM21A38A=calcularPartidaConjunta(partidaimp);			
		
			// Only the family-unit branch switched away from the active return, so only it
			// switches back.
			im=funcrenta.irDeclaracion(dc);
		}
				
		dM21A38A=limitarS(dM21A38A,dLIMITEG);
				
		double pendiente=ddn-dM21A38A;
		
		limiteGYCuota(dM21A38A);
		
		String partida="M21A38";
	
		establecerPartidas(partida,ddn,dM21A38A,pendiente);
	}
	
	/**
	 * Same pattern as anxAM21A38S for the M21MA entries, drawing on whatever dLIMITEG the A38 item
	 * left.
	 */
	public void anxAM21MAS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21MAS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21MAS";
			dM21MAA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21MAS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21MAS";
			dM21MAA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dM21MAA=limitarS(dM21MAA,dLIMITEG);				
		double pendiente=ddn-dM21MAA;
			
		limiteGYCuota(dM21MAA);				
		
		String partida="M21MA";
	
		establecerPartidas(partida,ddn,dM21MAA,pendiente);				
	}
	
	/**
	 * Same pattern as anxAM21A38S for the M21FP entries.
	 */
	public void anxAM21FPS(){
		
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21FPS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21FPS";
			dM21FPA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21FPS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21FPS";
			dM21FPA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dM21FPA=limitarS(dM21FPA,dLIMITEG);				
		double pendiente=ddn-dM21FPA;
		
		limiteGYCuota(dM21FPA);				
		
		String partida="M21FP";
	
		establecerPartidas(partida,ddn,dM21FPA,pendiente);				
	}
	
	/**
	 * Same pattern for M21CE, the last item limited by dLIMITEG.
	 */
	public void anxAM21CES(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
				
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21CES";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21CES";
			dM21CEA=obtenerValorPartida(partidaimp);
			
			 			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21CES";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21CES";
			dM21CEA=calcularPartidaConjunta(partidaimp);			
 			
			im=funcrenta.irDeclaracion(dc);
				
		}
		
		dM21CEA=limitarS(dM21CEA,dLIMITEG);				
		double pendiente=ddn-dM21CEA;
		
		limiteGYCuota(dM21CEA);				

		String partida="M21CE";
	
		establecerPartidas(partida,ddn,dM21CEA,pendiente);				
	}
	
	/**
	 * Starts the second M21 group, which ignores dLIMITEG. dLIMITE is rebuilt as 35% of dCL minus
	 * every M21 amount applied so far; limitar3 clamps it to [0, quota] and caps the claim.
	 * Example: dCL 1000, RG 100, IC 50, all others 0 and quota 400 give dLIMITE 200, so a claim of
	 * 300 is applied as 200.
	 */
	public void anxAM21A11S(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21A11S";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21A11S";
			dM21A11A=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21A11S";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21A11S";
			dM21A11A=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		// Each later method in this group repeats this formula with one more term, the item
		// computed just before it. The call order in anxACalculosPendientesAnteriores must match
		// that.
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA,2);
		
		dM21A11A=limitar3(dM21A11A);
				
		double pendiente=ddn-dM21A11A;
		
		// Only the quota is reduced; the next item rebuilds dLIMITE from the fields.
		dCUOTA-=dM21A11A;					
		
		String partida="M21A11";
	
		establecerPartidas(partida,ddn,dM21A11A,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21BW, with the A11 amount also subtracted from the 35% ceiling.
	 */
	public void anxAM21BWS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21BWS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21BWS";
			dM21BWA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21BWS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21BWS";
			dM21BWA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
	
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A,2);

		dM21BWA=limitar3(dM21BWA);
						
		double pendiente=ddn-dM21BWA;
		
		dCUOTA-=dM21BWA;					
		
		String partida="M21BW";
	
		establecerPartidas(partida,ddn,dM21BWA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21RH; the ceiling now also subtracts the BW amount.
	 */
	public void anxAM21RHS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21RHS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21RHS";
			dM21RHA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21RHS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21RHS";
			dM21RHA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA,2);
	
		dM21RHA=limitar3(dM21RHA);				
			
		double pendiente=ddn-dM21RHA;
		
		dCUOTA-=dM21RHA;					
		
		String partida="M21RH";
	
		establecerPartidas(partida,ddn,dM21RHA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21BI; the ceiling now also subtracts the RH amount.
	 */
	public void anxAM21BIS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21BIS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21BIS";
			dM21BIA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21BIS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21BIS";
			dM21BIA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA,2);
	
		dM21BIA=limitar3(dM21BIA);				
		
		double pendiente=ddn-dM21BIA;
		
		dCUOTA-=dM21BIA;					
		
		String partida="M21BI";
	
		establecerPartidas(partida,ddn,dM21BIA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21LO; the ceiling now also subtracts the BI amount.
	 */
	public void anxAM21LOS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21LOS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21LOS";
			dM21LOA=obtenerValorPartida(partidaimp);
			
		
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21LOS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21LOS";
			dM21LOA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}
			
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA,2);
		
		dM21LOA=limitar3(dM21LOA);
						
		
		double pendiente=ddn-dM21LOA;
		
		dCUOTA-=dM21LOA;					
		
		String partida="M21LO";
	
		establecerPartidas(partida,ddn,dM21LOA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21AZ; the ceiling now also subtracts the LO amount.
	 */
	public void anxAM21AZS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21AZS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21AZS";
			dM21AZA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21AZS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21AZS";
			dM21AZA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA,2);
		
		dM21AZA=limitar3(dM21AZA);
						
		double pendiente=ddn-dM21AZA;
		
		dCUOTA-=dM21AZA;					
		
		String partida="M21AZ";
	
		establecerPartidas(partida,ddn,dM21AZA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21JM; the ceiling now also subtracts the AZ amount.
	 */
	public void anxAM21JMS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21JMS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21JMS";
			dM21JMA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21JMS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21JMS";
			dM21JMA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA,2);
	
		dM21JMA=limitar3(dM21JMA);
						
		
		double pendiente=ddn-dM21JMA;
		
		dCUOTA-=dM21JMA;					
		
		String partida="M21JM";
	
		establecerPartidas(partida,ddn,dM21JMA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21MF; the ceiling now also subtracts the JM amount.
	 */
	public void anxAM21MFS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21MFS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21MFS";
			dM21MFA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21MFS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21MFS";
			dM21MFA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}	
	
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA,2);
		
		dM21MFA=limitar3(dM21MFA);				
		
		double pendiente=ddn-dM21MFA;
		
		dCUOTA-=dM21MFA;					
		
		String partida="M21MF";
	
		establecerPartidas(partida,ddn,dM21MFA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21DE; the ceiling now also subtracts the MF amount.
	 */
	public void anxAM21DES(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21DES";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21DES";
			dM21DEA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21DES";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21DES";
			dM21DEA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA,2);
		
		dM21DEA=limitar3(dM21DEA);				
		
		double pendiente=ddn-dM21DEA;
		
		dCUOTA-=dM21DEA;					
		
		String partida="M21DE";
	
		establecerPartidas(partida,ddn,dM21DEA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21GL; the ceiling now also subtracts the DE amount.
	 */
	public void anxAM21GLS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21GLS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21GLS";
			dM21GLA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21GLS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21GLS";
			dM21GLA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}	
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA,2);
		
		dM21GLA=limitar3(dM21GLA);				
		
		double pendiente=ddn-dM21GLA;
		
		dCUOTA-=dM21GLA;					
		
		String partida="M21GL";
	
		establecerPartidas(partida,ddn,dM21GLA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21AO; the ceiling now also subtracts the GL amount.
	 */
	public void anxAM21AOS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21AOS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21AOS";
			dM21AOA=obtenerValorPartida(partidaimp);
			
			 
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21AOS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21AOS";
			dM21AOA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA,2);
		
		dM21AOA=limitar3(dM21AOA);
		
		double pendiente=ddn-dM21AOA;
		
		dCUOTA-=dM21AOA;					
		
		String partida="M21AO";
	
		establecerPartidas(partida,ddn,dM21AOA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21MB; the ceiling now also subtracts the AO amount.
	 */
	public void anxAM21MBS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21MBS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21MBS";
			dM21MBA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21MBS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21MBS";
			dM21MBA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA-dM21AOA,2);
		
		dM21MBA=limitar3(dM21MBA);
					
		double pendiente=ddn-dM21MBA;
		
		dCUOTA-=dM21MBA;					
		
		String partida="M21MB";
	
		establecerPartidas(partida,ddn,dM21MBA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21BA; the ceiling now also subtracts the MB amount.
	 */
	public void anxAM21BAS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21BAS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21BAS";
			dM21BAA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21BAS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21BAS";
			dM21BAA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA-dM21AOA-dM21MBA,2);
				
		dM21BAA=limitar3(dM21BAA);
		
		double pendiente=ddn-dM21BAA;
		
		dCUOTA-=dM21BAA;					
		
		String partida="M21BA";
	
		establecerPartidas(partida,ddn,dM21BAA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21BN; the ceiling now also subtracts the BA amount.
	 */
	public void anxAM21BNS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21BNS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21BNS";
			dM21BNA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21BNS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21BNS";
			dM21BNA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA-dM21AOA-dM21MBA-dM21BAA,2);

		dM21BNA=limitar3(dM21BNA);
		
		double pendiente=ddn-dM21BNA;
		
		dCUOTA-=dM21BNA;					
		
		String partida="M21BN";
	
		establecerPartidas(partida,ddn,dM21BNA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21GR; the ceiling now also subtracts the BN amount.
	 */
	public void anxAM21GRS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21GRS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21GRS";
			dM21GRA=obtenerValorPartida(partidaimp);			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21GRS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21GRS";
			dM21GRA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
		
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA-dM21AOA-dM21MBA-dM21BAA-dM21BNA,2);
		
		dM21GRA=limitar3(dM21GRA);
		
		double pendiente=ddn-dM21GRA;				
		
		dCUOTA-=dM21GRA;					
		
		String partida="M21GR";
	
		establecerPartidas(partida,ddn,dM21GRA,pendiente);				
	}
	
	/**
	 * Same as anxAM21A11S for M21SA, the last M21 item; the ceiling subtracts every earlier M21
	 * amount, including GR.
	 */
	public void anxAM21SAS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		double dedu=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M21SAS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M21SAS";
			dM21SAA=obtenerValorPartida(partidaimp);
					
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M21SAS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M21SAS";
			dM21SAA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
	
		dLIMITE=cr.redondea(0.35*dCL-dM21RGA-dM21REA-dM21ICA-dM21A38A-dM21MAA-dM21FPA-dM21CEA-dM21A11A-dM21BWA-dM21RHA-dM21BIA-dM21LOA-dM21AZA-dM21JMA-dM21MFA-dM21DEA-dM21GLA-dM21AOA-dM21MBA-dM21BAA-dM21BNA-dM21GRA,2);
				
		dM21SAA=limitar3(dM21SAA);
		
		double pendiente=ddn-dM21SAA;
		
		dCUOTA-=dM21SAA;					
		
		String partida="M21SA";
	
		establecerPartidas(partida,ddn,dM21SAA,pendiente);				
	}
		
	/**
	 * Loads the requested M22IC amount into dM22ICS, for the 90% rule in anxALimites and as the
	 * total in anxAM22ICSB.
	 */
	public void anxAM22ICSA(){
		Declarantes dc = null;

		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		funcrenta.irDeclaracion(dc);

		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			dM22ICS=obtenerValorPartida("DED1M22ICS");			
	
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			dM22ICS=calcularPartidaConjunta("DED1M22ICS");			
	
		}
		funcrenta.irDeclaracion(dc);			
	}
	
	/**
	 * Applies the claimed M22IC amount within dLIMITECA, first re-capped by the current quota. The
	 * requested total comes from dM22ICS.
	 */
	public void anxAM22ICSB(){
		Declarantes dc = null;
		
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		
		String partida="",partidaddn="";
		
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);		
		
		double aux=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partida="IMP1M22ICS";
			dM22ICA=obtenerValorPartida(partida);
	
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partida="IMP1M22ICS";
			dM22ICA=calcularPartidaConjunta(partida);			
				
		}
		im=funcrenta.irDeclaracion(dc);			
		
		dM22ICA=limitarS(dM22ICA,dLIMITECA);				
		
		// Pending is the requested amount minus the applied one, with no floor.
		double pendiente=dM22ICS-dM22ICA;				
		
		dCUOTA-=dM22ICA;				
		dLIMITECA-=dM22ICA;					
		// After each M22 item the ceiling is re-capped by the reduced quota, so it never exceeds
		// the quota.
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);					
		
		String nombre="M22IC";
		
		establecerPartidas(nombre,dM22ICS,dM22ICA,pendiente);				
	}
	
	/**
	 * Same pattern as anxAM22ICSB, using the DED1 and IMP1 M22A38 entries against dLIMITECA.
	 */
	public void anxAM22A38S(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		
		double ddn=0.0;
		double dedu=0.0;
		
		String partidaddn=".";
		String partidaimp=".";
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M22A38S";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M22A38S";
			dM22A38A=obtenerValorPartida(partidaimp);
		
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M22A38S";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M22A38S";
			dM22A38A=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}
		
		dM22A38A=limitarS(dM22A38A,dLIMITECA);		
				
		double pendiente=ddn-dM22A38A;
		
		
		dCUOTA-=dM22A38A;			
		dLIMITECA-=dM22A38A;				
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);					
		
		String partida="M22A38";
	
		establecerPartidas(partida,ddn,dM22A38A,pendiente);				
	}
	
	/**
	 * Same pattern for the M22MA entries against what is left of dLIMITECA.
	 */
	public void anxAM22MAS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M22MAS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M22MAS";
			dM22MAA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M22MAS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M22MAS";
			dM22MAA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
						
		dM22MAA=limitarS(dM22MAA,dLIMITECA);				
						
		double pendiente=ddn-dM22MAA;
					
		dCUOTA-=dM22MAA;				
		dLIMITECA-=dM22MAA;					
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);					
				
		String partida="M22MA";
			
		establecerPartidas(partida,ddn,dM22MAA,pendiente);				
	}
	
	/**
	 * Same pattern for the M22FP entries.
	 */
	public void anxAM22FPS(){
		
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M22FPS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M22FPS";
			dM22FPA=obtenerValorPartida(partidaimp);
			
			 	
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M22FPS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M22FPS";
			dM22FPA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
				
		dM22FPA=limitarS(dM22FPA,dLIMITECA);				
				
		double pendiente=ddn-dM22FPA;
					
		dCUOTA-=dM22FPA;				
		dLIMITECA-=dM22FPA;					
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);					
		
		String partida="M22FP";
	
		establecerPartidas(partida,ddn,dM22FPA,pendiente);			
	}
	
	/**
	 * Same pattern for the M22CE entries, the last item limited by dLIMITECA.
	 */
	public void anxAM22CES(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M22CES";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M22CES";
			dM22CEA=obtenerValorPartida(partidaimp);
			
			 			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M22CES";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M22CES";
			dM22CEA=calcularPartidaConjunta(partidaimp);			
 			
			im=funcrenta.irDeclaracion(dc);
				
		}
	
		dM22CEA=limitarS(dM22CEA,dLIMITECA);				
				
		double pendiente=ddn-dM22CEA;
					
		dCUOTA-=dM22CEA;				
		dLIMITECA-=dM22CEA;					
		dLIMITECA=limitarS(dLIMITECA,dCUOTA);					
				
		String partida="M22CE";
	
		establecerPartidas(partida,ddn,dM22CEA,pendiente);			
	}
	
	/**
	 * Computes M22AD against its own ceiling, half of dCL capped by the quota, and overwrites
	 * dLIMITE. Unlike the other items it does not reduce dCUOTA.
	 */
	public void anxAM22ADS(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		String partidaddn="";
		String partidaimp="";
		double aux=0.0;
		double ddn=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			partidaddn="DED1M22ADS";
			ddn=obtenerValorPartida(partidaddn);
			partidaimp="IMP1M22ADS";
			dM22ADA=obtenerValorPartida(partidaimp);
			
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){
			partidaddn="DED1M22ADS";
			ddn=calcularPartidaConjunta(partidaddn);			
			partidaimp="IMP1M22ADS";
			dM22ADA=calcularPartidaConjunta(partidaimp);			
			
			im=funcrenta.irDeclaracion(dc);
				
		}		
	
		// Example: dCL 1000 and quota 300 give a ceiling of 300, so a request and claim of 450
		// give 300 applied and 150 pending.
		dLIMITE=cr.redondea(0.5*dCL,2);
		dLIMITE=limitarS(dLIMITE,dCUOTA);
	
		dM22ADA=limitarS(dM22ADA,dLIMITE);
				
		double pendiente=ddn-dM22ADA;
	
		String partida="M22AD";
	
		establecerPartidas(partida,ddn,dM22ADA,pendiente);				
	}
	
	/**
	 * Rebuilds the base, the quota and every percentage ceiling from the active return. Every item
	 * method depends on these fields, so this must run first in each pass. Returns the string
	 * "true".
	 */
	public String anxALimites(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		funcrenta.irDeclaracion(dc);
		String partida = "";
		double cintest = 0.0;
		double cintaut = 0.0;
		double dedu = 0.0;
		double ddn = 0.0;
		double aux = 0.0;
		double sa = 0.0;
		double ded = 0.0;
		double dot = 0.0;
		double abd = 0.0;
		double cd = 0.0;
		double inv1 = 0.0;
		double mat1 = 0.0;
		double caja = 0.0;
		double bc = 0.0;
		double sdec1 = 0.0;
		double invCdd1 = 0.0;
		double dot1 = 0.0;
		double sd2 = 0.0;
		double mat2 = 0.0;
		double tr = 0.0;
		double td = 0.0;
		double tmg = 0.0;
		double inv2 = 0.0;
		double inv3 = 0.0;
		double sd3 = 0.0;
		double sdec3 = 0.0;
		
		partida="CINTEST";
		cintest = obtenerValorPartida(partida);
		partida="CINTAUT";
		cintaut = obtenerValorPartida(partida);
		partida="DED1E";
		dedu = obtenerValorPartida(partida);
		partida="DED1A";
		ddn = obtenerValorPartida(partida);		

		partida="DED2E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED2A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;
		
		// Example: CINTEST 1500, CINTAUT 1500, DED1E 200, DED1A 100 and DED2 entries of 0 give dCL
		// 2700.
		dCL=cintest+cintaut-dedu-ddn;
		dCL=limitarI(dCL,0);
		
		// dedu and ddn start over here, so the quota subtracts DED3 and DED5–DED9 from dCL and not
		// DED1/DED2 a second time.
		partida="DED3E";
		dedu= obtenerValorPartida(partida);
		partida="DED3A";
		ddn= obtenerValorPartida(partida);
		partida="DED5E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED5A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;
		partida="DED6E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED6A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;
		partida="DED7E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED7A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;		
		partida="DED8E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED8A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;		
		partida="DED9E";
		aux= obtenerValorPartida(partida);
		dedu+=aux;
		partida="DED9A";
		aux= obtenerValorPartida(partida);
		ddn+=aux;
		
		dCUOTA=dCL-dedu-ddn;
		dCUOTA=limitarI(dCUOTA,0);
		
		// Example with dCL 2700: dLIMITEG is 945, raised to 1350 when the requested M21IC exceeds
		// 270.
		dLIMITEG=cr.redondea(0.35*dCL,2);

		// The requested M21IC must be loaded before the comparison below.
		anxAM21ICSA();
		if (dM21ICS>cr.redondea(0.1*dCL,2))
			dLIMITEG=cr.redondea(0.5*dCL,2);
		
		// Same rule for M22: 70% of dCL, or 90% when the requested M22IC exceeds 10% of dCL.
		dLIMITECA=cr.redondea(0.7*dCL,2);
		
		anxAM22ICSA();
		if (dM22ICS>cr.redondea(0.1*dCL,2))
			dLIMITECA=cr.redondea(0.9*dCL,2);
		
		dLIMITEAF=cr.redondea(0.5*dCL,2);
		
		dLIMITET=cr.redondea(0.7*dCL,2);
		
		// Restores the starting return, because the IC loaders may leave a member's return active.
		funcrenta.irDeclaracion(dc);
		
		return "true";		
	}
	
	/**
	 * Computes the 50% M22AF ceiling for each return of a joint filing and writes each value into
	 * the return it was computed for: LIMITEAF1 for the declarant, LIMITEAF2 for the spouse,
	 * LIMITEAF3 for the family unit. It runs anxALimites on the other member's return first, then
	 * on the family unit, then on the starting return.
	 */
	public void limitesAF(){
		Declarantes dec = null;
		try {
			dec = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dec);
		
		if (dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge))	{						
			
			// Si la declaración actual es la del declarante y hay cónyuge declarante, pasamos a la del cónyuge
			if (dec.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);									
			
			// Si la declaración actual es la del cónyuge, pasamos a la del declarante
			}else if (dec.equals(Declarantes.Conyuge)){
				im=funcrenta.irDeclaracion(Declarantes.Declarante);									
			}
		
			anxALimites();
		
			// The ceilings are written only for a joint filing.
			if (FuncionesRenta.isBConjunta(im)){
				if (dec.equals(Declarantes.Conyuge))
					im.establecerPartida("LIMITEAF1M22AFS", dLIMITEAF);
				else
					im.establecerPartida("LIMITEAF2M22AFS", dLIMITEAF);
				
				im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);							
			
				anxALimites();				
				
				im.establecerPartida("LIMITEAF3M22AFS", dLIMITEAF);					
		
				im=funcrenta.irDeclaracion(dec);							
			
				anxALimites();
			
				if (dec.equals(Declarantes.Conyuge))
					im.establecerPartida("LIMITEAF2M22AFS", dLIMITEAF);
				else
					im.establecerPartida("LIMITEAF1M22AFS", dLIMITEAF);
			}
		}
	}
		
	/**
	 * Runs the M21 items in their required order, with M22AF and M22RM placed between RE and IC so
	 * they draw on the quota first. The later M21 formulas assume exactly this sequence.
	 */
	public void anxACalculosPendientesAnteriores(){
			anxAM21RGS();
			anxAM21RES();
			anxAM22AFS();
			anxAM22RMS();
			
			anxAM21ICSB();
			anxAM21A38S();
			anxAM21MAS();
			
			anxAM21FPS();
			anxAM21CES();
			anxAM21A11S();
			anxAM21BWS();
			anxAM21RHS();
			anxAM21BIS();
			anxAM21LOS();
			anxAM21AZS();
			anxAM21JMS();
			anxAM21MFS();
			anxAM21DES();
			anxAM21GLS();
			anxAM21AOS();
			anxAM21MBS();
			anxAM21BAS();
			anxAM21BNS();
			anxAM21GRS();
			anxAM21SAS();
			
			// Sums all 23 applied M21 amounts; M22AF and M22RM go to dCANARIAS instead.
			dGENERAL=dM21RGA+dM21REA+dM21ICA+dM21A38A+dM21MAA+dM21FPA+dM21CEA+dM21A11A+dM21BWA+dM21RHA+dM21BIA+dM21LOA+dM21AZA+dM21JMA+dM21MFA
			+dM21DEA+dM21GLA+dM21AOA+dM21MBA+dM21BAA+dM21BNA+dM21GRA+dM21SAA;
	}
	
	/**
	 * Runs the remaining M22 items after the M21 chain, so they get only the quota it left. M22AD
	 * runs last and does not change the quota.
	 */
	public void anxACalculosPendientes2011(){
		anxAM22ICSB();
		anxAM22A38S();
		anxAM22MAS();
		
		anxAM22FPS();
		anxAM22CES();
		anxAM22ADS();
		
		// Sums the 8 applied M22 amounts, including AF and RM from the previous method.
		dCANARIAS=dM22AFA+dM22RMA+dM22ICA+dM22A38A+dM22MAA+dM22FPA+dM22CEA+dM22ADA;
	}
	
	/**
	 * Writes the combined M21 and M22 total to T979 and half of it, rounded to 2 decimals, to both
	 * DED4E and DED4A. Example: M21 900 and M22 300 give T979 "1200.0" and "600.0" in each half.
	 */
	public void anxADeducciones(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		double totalDeducciones=dGENERAL+dCANARIAS;
		
		double deduccionesUnidadFamiliar = cr.redondea(totalDeducciones*0.5,2);

		double diferenciaDedugentileza=cr.redondea(totalDeducciones*0.5,2);
		
		String pagina="T979";
		
		// Values are written as Java's default double text, e.g. "1200.0".
		im.establecerPartida(pagina, ""+totalDeducciones);
		
		pagina="DED4E";
		im.establecerPartida(pagina, ""+deduccionesUnidadFamiliar);
		
		pagina="DED4A";
		im.establecerPartida(pagina, ""+diferenciaDedugentileza);		
	}
	
	/**
	 * Copies the V01… entries of the M2407–M2411 blocks and the two investment entries into M24…
	 * result entries. For a joint family unit it sums the declarant's and spouse's values. A
	 * family-unit return that isn't joint keeps all zeros, which are still written.
	 */
	public void anxACanarias(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);

		String nombre="";
		double dot01=0.0,abd01=0.0,cd01=0.0,dot02=0.0,abd02=0.0,cd02=0.0,pend02=0.0;
		double dot03=0.0,abd03=0.0,cd03=0.0,pend03=0.0;
		double dot04=0.0,abd04=0.0,cd04=0.0,pend04=0.0;
		double sa05=0.0,mat05=0.0,matCd05=0.0,pend05=0.0;
		double inv16=0.0, invCdd16=0.0;
		
		if (dc.equals(Declarantes.Declarante)||dc.equals(Declarantes.Conyuge)){
			nombre="V01DOT1M2407S";
			dot01=obtenerValorPartida(nombre);
			nombre="V01ABD1M2407S";
			abd01=obtenerValorPartida(nombre);
			nombre="V01CD1M2407S";
			cd01=obtenerValorPartida(nombre);		
					
			nombre="V01DOT1M2408S";
			dot02=obtenerValorPartida(nombre);
			nombre="V01ABD1M2408S";
			abd02=obtenerValorPartida(nombre);
			nombre="V01CD1M2408S";
			cd02=obtenerValorPartida(nombre);
			nombre="V01PEND1M2408S";
			pend02=obtenerValorPartida(nombre);
			
			nombre="V01DOT1M2409S";
			dot03=obtenerValorPartida(nombre);
			nombre="V01ABD1M2409S";
			abd03=obtenerValorPartida(nombre);
			nombre="V01CD1M2409S";
			cd03=obtenerValorPartida(nombre);
			nombre="V01PEND1M2409S";
			pend03=obtenerValorPartida(nombre);
			
			nombre="V01DOT1M2410S";
			dot04=obtenerValorPartida(nombre);
			nombre="V01ABD1M2410S";
			abd04=obtenerValorPartida(nombre);
			nombre="V01CD1M2410S";
			cd04=obtenerValorPartida(nombre);		
			nombre="V01PEND1M2410S";
			pend04=obtenerValorPartida(nombre);
		
			nombre="V01SA1M2411S";
			sa05=obtenerValorPartida(nombre);
			nombre="V01MAT1M2411S";
			mat05=obtenerValorPartida(nombre);
			nombre="V01MATCD01M2411S";
			matCd05=obtenerValorPartida(nombre);		
			nombre="V01PEND1M2411S";
			pend05=obtenerValorPartida(nombre);		

			nombre="V01INV1";
			inv16=obtenerValorPartida(nombre);						
			nombre="V01INVCDD1";
			invCdd16=obtenerValorPartida(nombre);	
			
		}else if (dc.equals(Declarantes.UnidadFamiliar)){			
			// For a joint filing, the values come from the member returns and are written back to
			// the family-unit return after the switch below.
			if (FuncionesRenta.isBConjunta(im)){
				im=funcrenta.irDeclaracion(Declarantes.Declarante);
				nombre="V01DOT1M2407S";
				dot01=obtenerValorPartida(nombre);
				nombre="V01ABD1M2407S";
				abd01=obtenerValorPartida(nombre);
				nombre="V01CD1M2407S";
				cd01=obtenerValorPartida(nombre);		
						
				nombre="V01DOT1M2408S";
				dot02=obtenerValorPartida(nombre);
				nombre="V01ABD1M2408S";
				abd02=obtenerValorPartida(nombre);
				nombre="V01CD1M2408S";
				cd02=obtenerValorPartida(nombre);
				nombre="V01PEND1M2408S";
				pend02=obtenerValorPartida(nombre);
				
				nombre="V01DOT1M2409S";
				dot03=obtenerValorPartida(nombre);
				nombre="V01ABD1M2409S";
				abd03=obtenerValorPartida(nombre);
				nombre="V01CD1M2409S";
				cd03=obtenerValorPartida(nombre);
				nombre="V01PEND1M2409S";
				pend03=obtenerValorPartida(nombre);
				
				nombre="V01DOT1M2410S";
				dot04=obtenerValorPartida(nombre);
				nombre="V01ABD1M2410S";
				abd04=obtenerValorPartida(nombre);
				nombre="V01CD1M2410S";
				cd04=obtenerValorPartida(nombre);		
				nombre="V01PEND1M2410S";
				pend04=obtenerValorPartida(nombre);
			
				nombre="V01SA1M2411S";
				sa05=obtenerValorPartida(nombre);
				nombre="V01MAT1M2411S";
				mat05=obtenerValorPartida(nombre);
				nombre="V01MATCD01M2411S";
				matCd05=obtenerValorPartida(nombre);		
				nombre="V01PEND1M2411S";
				pend05=obtenerValorPartida(nombre);	
	
				nombre="V01INV1";
				inv16=obtenerValorPartida(nombre);						
				nombre="V01INVCDD1";
				invCdd16=obtenerValorPartida(nombre);				
				
				if (FuncionesRenta.isBConyuge(im)){
					im=funcrenta.irDeclaracion(Declarantes.Conyuge);
					nombre="V01DOT1M2407S";
					dot01+=obtenerValorPartida(nombre);
					nombre="V01ABD1M2407S";
					abd01+=obtenerValorPartida(nombre);
					nombre="V01CD1M2407S";
					cd01+=obtenerValorPartida(nombre);		
							
					nombre="V01DOT1M2408S";
					dot02+=obtenerValorPartida(nombre);
					nombre="V01ABD1M2408S";
					abd02+=obtenerValorPartida(nombre);
					nombre="V01CD1M2408S";
					cd02+=obtenerValorPartida(nombre);
					nombre="V01PEND1M2408S";
					pend02+=obtenerValorPartida(nombre);
					
					nombre="V01DOT1M2409S";
					dot03+=obtenerValorPartida(nombre);
					nombre="V01ABD1M2409S";
					abd03+=obtenerValorPartida(nombre);
					nombre="V01CD1M2409S";
					cd03+=obtenerValorPartida(nombre);
					nombre="V01PEND1M2409S";
					pend03+=obtenerValorPartida(nombre);
					
					nombre="V01DOT1M2410S";
					dot04+=obtenerValorPartida(nombre);
					nombre="V01ABD1M2410S";
					abd04+=obtenerValorPartida(nombre);
					nombre="V01CD1M2410S";
					cd04+=obtenerValorPartida(nombre);		
					nombre="V01PEND1M2410S";
					pend04+=obtenerValorPartida(nombre);
				
					nombre="V01SA1M2411S";
					sa05+=obtenerValorPartida(nombre);
					nombre="V01MAT1M2411S";
					mat05+=obtenerValorPartida(nombre);
					nombre="V01MATCD01M2411S";
					matCd05+=obtenerValorPartida(nombre);		
					nombre="V01PEND1M2411S";
					pend05+=obtenerValorPartida(nombre);	
		
					nombre="V01INV1";
					inv16+=obtenerValorPartida(nombre);						
					nombre="V01INVCDD1";
					invCdd16+=obtenerValorPartida(nombre);								
				}							
				im=funcrenta.irDeclaracion(dc);
			}							
		}			
	
		// Suffix mapping: DOT→S, ABD→A, CD→CD, PEND→P. For 2411 the mapping is SA→S, MAT→A,
		// MATCD0→CD. 2407 has no pending entry.
		nombre="M2407S";
		im.establecerPartida(nombre, ""+dot01);
		nombre="M2407A";
		im.establecerPartida(nombre, ""+abd01);
		nombre="M2407CD";
		im.establecerPartida(nombre, ""+cd01);
		
		nombre="M2408S";
		im.establecerPartida(nombre, ""+dot02);
		nombre="M2408A";
		im.establecerPartida(nombre, ""+abd02);
		nombre="M2408CD";
		im.establecerPartida(nombre, ""+cd02);
		nombre="M2408P";
		im.establecerPartida(nombre, ""+pend02);
		
		nombre="M2409S";
		im.establecerPartida(nombre, ""+dot03);
		nombre="M2409A";
		im.establecerPartida(nombre, ""+abd03);
		nombre="M2409CD";
		im.establecerPartida(nombre, ""+cd03);
		nombre="M2409P";
		im.establecerPartida(nombre, ""+pend03);
		
		nombre="M2410S";
		im.establecerPartida(nombre, ""+dot04);
		nombre="M2410A";
		im.establecerPartida(nombre, ""+abd04);
		nombre="M2410CD";
		im.establecerPartida(nombre, ""+cd04);
		nombre="M2410P";
		im.establecerPartida(nombre, ""+pend04);
		
		nombre="M2411S";
		im.establecerPartida(nombre, ""+sa05);
		nombre="M2411A";
		im.establecerPartida(nombre, ""+mat05);
		nombre="M2411CD";
		im.establecerPartida(nombre, ""+matCd05);
		nombre="M2411P";
		im.establecerPartida(nombre, ""+pend05);	
	
		// INV goes to M24RIC and INVCDD to M24RICCD.
		nombre="M24RIC";
		im.establecerPartida(nombre, ""+inv16);
		nombre="M24RICCD";
		im.establecerPartida(nombre, ""+invCdd16);					
	}
	
	/**
	 * Computes the DED5 pair for the active return. The rate tmg (TME+TMA) applied to SA gives dt,
	 * and calcularDLD gives a proportional ceiling ld. For an individual return, each of DED5E and
	 * DED5A gets half the smaller value. For a joint family unit, they get half the sum of each
	 * member's smaller value, capped at 40% of CIGEST+CIGAUT. DED2011 receives their sum.
	 */
	public void deduccionesGeneralesDecl(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		
		String partida = "";
		double gpgralh = 0.0;
		double sumarDto=0.0;
		double t454 = 0.0;
		double irpfbase  = 0.0;			
		double tme    = 0.0;
		double tma    = 0.0;
		double cigest = 0.0;
		double cigaut = 0.0;
		double tmg = 0.0;
		double ma = 0.0;
		double cld =0.0;
		double dt = 0.0;
		double ld = 0.0;
		double sa = 0.0;
		double ded5E = 0.0;
		double ded5A = 0.0;
		double porcentaje = 0.80;
		double dt01 = 0.0;
		double dt02 = 0.0;
		double ld01 = 0.0;
		double ld02 = 0.0;
		double calculo1 = 0.0;
		double calculo2 = 0.0;
		double saConj = 0.0;
		double ded5E2011 = 0.0;
		double sa1 = 0.0;
		double maConj = 0.0;		
		
		// The common inputs are read from the active return before any switch.
		partida="GPGRALH";
		gpgralh=obtenerValorPartida(partida);
		partida="SUMARDTO";
		sumarDto=obtenerValorPartida(partida);
		partida="T454";
		t454=obtenerValorPartida(partida);
		partida="TME";
		tme=obtenerValorPartida(partida);
		partida="TMA";
		tma=obtenerValorPartida(partida);
		partida="CIGEST";
		cigest=obtenerValorPartida(partida);
		partida="CIGAUT";
		cigaut=obtenerValorPartida(partida);
		
		if (!dc.equals(Declarantes.UnidadFamiliar)){
			partida="V01SA1M2411S";
			sa=obtenerValorPartida(partida);
			
			// Checking that the denominator is positive keeps calcularDLD from dividing by zero or
			// by a negative number.
			if (gpgralh+sumarDto-t454>0 && sa!=0.0){
				partida="V01MA1M2411S";
				ma=obtenerValorPartida(partida);
				
				tmg=tme+tma;
							  	
				// Example: TME 10, TMA 15 and SA 4000 give dt 1000. With ld 800, DED5E = DED5A =
				// 400 and DED2011 is 800.
				dt=cr.redondea((tmg/100)*sa,2);
				
				ld=calcularDLD(cigest, cigaut, ma, gpgralh, sumarDto, t454);
														
				ded5E=calcularDED5Conj(dt,ld);	
				ded5A=calcularDED5Conj(dt,ld);
			}
			
			// Intermediate values go to D-tagged entries on the declarant's return and C-tagged
			// entries on the spouse's. They stay 0 when the condition above failed.
			if (dc.equals(Declarantes.Declarante)){
				partida="TMGDM2411S";
				im.establecerPartida(partida, ""+tmg);
				partida="DTDM2411S";
				im.establecerPartida(partida, ""+dt);
				partida="LDDM2411S";
				im.establecerPartida(partida, ""+ld);
			}else{
				partida="TMGCM2411S";
				im.establecerPartida(partida, ""+tmg);
				partida="DTCM2411S";
				im.establecerPartida(partida, ""+dt);
				partida="LDCM2411S";
				im.establecerPartida(partida, ""+ld);
			}
			
		}else{
			// Family unit: SA and MA are read for the declarant, and for the spouse when present;
			// otherwise saConj and maConj stay 0.
			im=funcrenta.irDeclaracion(Declarantes.Declarante);
			
			partida="V01SA1M2411S";
			sa=obtenerValorPartida(partida);
			partida="V01MA1M2411S";
			ma=obtenerValorPartida(partida);
			
			if (FuncionesRenta.isBConyuge(im)){
				im=funcrenta.irDeclaracion(Declarantes.Conyuge);	

				partida="V01SA1M2411S";
				saConj=obtenerValorPartida(partida);
				partida="V01MA1M2411S";
				maConj=obtenerValorPartida(partida);		
			}
			
			// isBConjunta is asked of whichever member's model im last held.
			if (FuncionesRenta.isBConjunta(im)){
				im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				
				if (gpgralh+sumarDto-t454>0 && sa+saConj!=0.0){
				tmg=tme+tma;
							  
				calculo1=0;
				calculo2=0;
				// A member whose SA is 0 or less contributes 0.
				if (sa>0.0){
					dt01=cr.redondea((tmg/100)*sa,2);
					ld01=calcularDLD(cigest, cigaut, ma, gpgralh, sumarDto, t454);
										  
					calculo1=calcularCalculo(dt01,ld01);
				}
				
				if (saConj>0.0){
					dt02=cr.redondea((tmg/100)*saConj,2);
					ld02=calcularDLD(cigest, cigaut, maConj, gpgralh, sumarDto, t454);
											
					calculo2=calcularCalculo(dt02,ld02);						
				}
				
				
				// Example: member values 600 and 400 with CIGEST+CIGAUT 10000 give (600+400)/2 =
				// 500. That is below the cap 0.8*10000/2 = 4000, so both DED5 entries are 500.
				ded5E=calcularDED5(calculo1,calculo2,cigest,cigaut);	
				ded5A=calcularDED5(calculo1,calculo2,cigest,cigaut);
				}
				
				partida="TMGOM2411S";
				im.establecerPartida(partida, ""+tmg);
				partida="DT01M2411S";
				im.establecerPartida(partida, ""+dt01);
				partida="LD01M2411S";
				im.establecerPartida(partida, ""+ld01);
				partida="DT02M2411S";
				im.establecerPartida(partida, ""+dt02);
				partida="LD02M2411S";
				im.establecerPartida(partida, ""+ld02);
			}		
			
		}
		// Written to whichever return im last switched to.
		partida="DED5E";
		im.establecerPartida(partida, ""+ded5E);
		partida="DED5A";
		im.establecerPartida(partida, ""+ded5A);
		
		partida="DED2011";
		im.establecerPartida(partida, ""+(ded5E+ded5A));
	}
	
	/**
	 * Runs deduccionesGeneralesDecl for the declarant, then for the spouse if isBConyuge, then for
	 * the family unit if isBConjunta. Each condition is evaluated on im as the previous call left
	 * it, and the starting return is restored. Returns "true".
	 */
	public String deduccionesGenerales(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
	
		deduccionesPorDecl(Declarantes.Declarante, true);
		deduccionesPorDecl(Declarantes.Conyuge,FuncionesRenta.isBConyuge(im));
		deduccionesPorDecl(Declarantes.UnidadFamiliar,FuncionesRenta.isBConjunta(im));
	
		funcrenta.irDeclaracion(dc);
		return "true";
	}
	
	/**
	 * Entry point. It runs the full deduction pass on the active return and, for a joint filing,
	 * again on the family unit; then it computes the DED5 deductions and restores the starting
	 * return. Because the fields are shared, the family-unit pass starts from a fresh anxALimites.
	 * Returns "true".
	 */
	public String calculosAnxADedEmpresariales(){
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
	
		calculosanxA4PorDecl(dc,true);
		calculosanxA4PorDecl(Declarantes.UnidadFamiliar,FuncionesRenta.isBConjunta(im));
		deduccionesGenerales();
	
		funcrenta.irDeclaracion(dc);
		return "true";
	}
	
	
	// Funciones auxiliares de uso interno
	// PRE:  partida -> nombre partida a obtener valor.
	// POST: Valor double de partida indicada.
	private double obtenerValorPartida(String partida){
		// Reads from whichever return funcrenta reports active, re-syncing im first so switches
		// made elsewhere take effect. A null or empty entry counts as 0; non-numeric text makes
		// Double.parseDouble throw NumberFormatException.
		Declarantes dc = null;
		try {
			dc = funcrenta.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		im=funcrenta.irDeclaracion(dc);
		
		if (im.obtenerPartidaString(partida) != null && !im.obtenerPartidaString(partida).equals("")){
			return Double.parseDouble(""+im.obtenerPartidaString(partida));
		}else{
			return 0.0d;
		}
	}
	
	/**
	 * Returns the smaller of dt and ld; when they are equal, dt is returned.
	 */
	private double calcularCalculo(double dt, double ld){
		double calculo = 0.0;
		double sa=0.0;
		
		if (dt>ld)
			calculo=ld;
		else
			calculo=dt;
		
		return calculo;
	}
	
	/**
	 * Half the sum of the two members' values, capped at half of 80% of CIGEST+CIGAUT; both
	 * figures are rounded to 2 decimals.
	 */
	private double calcularDED5(double calculo1, double calculo2, double cigest, double cigaut){
		double calculo=0.0;
		double porcentaje=0.80;
		
		calculo=cr.redondea((calculo1+calculo2)*0.5,2);
		
		if (calculo>cr.redondea(porcentaje*(cigest+cigaut)*0.5,2))
			calculo=cr.redondea(porcentaje*(cigest+cigaut)*0.5,2);
		
		return calculo;
	}
	
	/**
	 * Half the smaller of dt and ld, rounded to 2 decimals. It is used for a single member's
	 * return.
	 */
	private double calcularDED5Conj(double dt, double ld){
		double calculo=0.0;
		double porcentaje=0.80;
		if (dt>ld){						
			calculo=cr.redondea(ld*0.5,2);
		}else{
			calculo=cr.redondea(dt*0.5,2);
		}
		
		return calculo;
	}
	
	/**
	 * Takes 80% of CIGEST+CIGAUT in the proportion ma / (gpgralh+sumarDto−t454), capped at 80% of
	 * CIGEST+CIGAUT. Example: CIGEST+CIGAUT 10000, ma 2000 and denominator 20000 give 800, under
	 * the cap of 8000. The callers check that the denominator is positive.
	 */
	private double calcularDLD(double cigest, double cigaut, double ma, double gpgralh, double sumarDto, double t454){
		double ld=0.0;
		double porcentaje=0.80;
	  	
		ld=cr.redondea(porcentaje*(cigest+cigaut)*ma/(gpgralh+sumarDto-t454),2);					
	  	
		if (ld>cr.redondea(porcentaje*(cigest+cigaut),2))
			ld=cr.redondea(porcentaje*(cigest+cigaut),2);	
	  	
		return ld;
	}

	/**
	 * Switches to dc and runs the DED5 calculation only when cumple is true.
	 */
	private void deduccionesPorDecl(Declarantes dc, boolean cumple){
		if(cumple){
			funcrenta.irDeclaracion(dc);				
			deduccionesGeneralesDecl();
		}
	}
	
	/**
	 * Runs one full pass on dc in the required order: limits, the M21 chain (with M22AF and
	 * M22RM), the remaining M22 items, the totals, and then the M24 copies.
	 */
	private void calculosanxA4PorDecl(Declarantes dc, boolean cumple){
		if (cumple){
			funcrenta.irDeclaracion(dc);				
			anxALimites();
			anxACalculosPendientesAnteriores();
			anxACalculosPendientes2011();
			anxADeducciones();
			anxACanarias();			    
		}
	}
	
	/**
	 * Upper clamp: returns min(importe, cantidad).
	 */
	private double limitarS(double importe, double cantidad){
	    double devolver = importe;
	    
	    if (devolver > cantidad)
	      devolver = cantidad;
	    
	    return devolver;
	}
	
	/**
	 * Lower clamp: returns max(importe, cantidad).
	 */
	private double limitarI(double importe, double cantidad){
	    double devolver = importe;
	    
	    if(devolver < cantidad)
	      devolver = cantidad;
	    
	    return devolver;
	}
	
	/**
	 * Writes three entries from a base name: base+"S" gets the total, base+"A" the applied amount
	 * and base+"P" the pending amount. For example, "M21RG" gives M21RGS, M21RGA and M21RGP.
	 */
	private void establecerPartidas(String partida, double totalNum, double importeNum, double pendienteNum){
		String nombre = partida+"S";
		String amount = ""+totalNum;
		
		im.establecerPartida(nombre, amount);
		partida+="A";
		amount="";
		amount+=importeNum;
		im.establecerPartida(partida, amount);
		partida=nombre.substring(0, nombre.length()-1)+"P";
		amount="";
		amount+=pendienteNum;
		im.establecerPartida(partida, amount);
	}
	
	/**
	 * Clamps the shared dLIMITE field to [0, dCUOTA] and stores it back, so later reads see the
	 * clamped value, then returns the amount capped by it. Example: dLIMITE −50 and quota 300 give
	 * 0, so nothing is applied.
	 */
	private double limitar3(double importeNum){
	    double importeFinal = importeNum;
	    
	    dLIMITE=limitarI(dLIMITE,0);
		dLIMITE=limitarS(dLIMITE,dCUOTA);
		importeFinal=limitarS(importeFinal,dLIMITE);
		
	    return importeFinal;
	}
	
	private void limiteGYCuota(double importeNum){
		dCUOTA-=importeNum;
		dLIMITEG-=importeNum;
						
		// Keeps dLIMITEG no greater than the remaining quota after both are reduced.
		dLIMITEG=limitarS(dLIMITEG,dCUOTA);
	}	
	
	/**
	 * Sums one entry over the declarant and, when present, the spouse. It leaves the last member's
	 * return active, so callers switch back.
	 */
	private double calcularPartidaConjunta(String partida){
		double totalNum = 0.0;

		funcrenta.irDeclaracion(Declarantes.Declarante);
		totalNum=obtenerValorPartida(partida);
		
		// im here is the declarant's model, set by obtenerValorPartida just above.
		if (FuncionesRenta.isBConyuge(im)){										
			funcrenta.irDeclaracion(Declarantes.Conyuge);
			totalNum+=obtenerValorPartida(partida);
		}
		return totalNum;
	}
	
}
