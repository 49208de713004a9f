/*
 * Recomputes one block of per-record figures in table E3REGESTAGR/DATO of the selected declaration
 * from up to thirteen product entries in its MODULOAGR sub-table, then copies the results to the
 * joint declaration and refreshes the totals T195 and T197. calculaE5Columna does the work for the
 * current record: the product methods round amount-times-coefficient lines into shared fields,
 * calculaResto splits the net figure by the E5ADE code, calculaIndices applies chained reduction
 * factors, and the E5AE to T5AM chain follows. Two flags note that one record's change can affect
 * the others; calculosE5 clears them, runs calculaE5Columna, and walks every record again when
 * either is raised. Each public method that walks the table saves the record position first and
 * moves back to it before returning. The calculosVMAG methods redo the rounding for a single
 * product's lines, named by a code suffix.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

import java.math.BigDecimal;

public final class CalculosE5 {

	/**
	 * Table whose current record receives every E5 result; the record walks and the saved
	 * positions all refer to it.
	 */
	private String tabla = "E3REGESTAGR/DATO";
	/**
	 * Sub-table of product entries; calculaE5Columna pairs record j+1 with the j-th E5ID value, so
	 * its record order must match the E5ID order.
	 */
	private String subtabla = "MODULOAGR";
	
	/**
	 * bRecalce5AI5 is raised when the table-wide E5AC total or the stored E5AI5 changes, and
	 * bRecalcE5AG when E5AG changes; recualcular raises both. Only calculosE5 clears them, and
	 * their state decides whether it recomputes every record.
	 */
	private boolean bRecalce5AI5, bRecalcE5AG;
	/**
	 * Supplies redondea, used for every rounding to cents here, and calculaLiquidacion.
	 */
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	/**
	 * After the constructor it is replaced on every irDeclaracion call, so reads and writes go to
	 * the declaration selected most recently.
	 */
	IMotor im;
	/**
	 * Net result of each product, assigned (not accumulated) by the matching calcularProducto
	 * method; summed into E5AA and read by calculaResto and calculaIndices.
	 */
	private double dE5ARN1, dE5ARN2, dE5ARN3, dE5ARN4, dE5ARN5, dE5ARN6;
	/**
	 * dAGRIA, dAGRIP, dGAN, dRESTO and dINTEN are the five parts calculaResto fills and the
	 * calculaIndiceAI methods scale in place. dRNR1/dRNA1 and dRNR3/dRNA3 are the two halves of
	 * products 1 and 3. dAUX holds the last ratio computed in calculaIndiceAI2.
	 */
	private double dE5ARN7, dE5ARN8, dE5ARN9, dE5ARN10, dE5ARN11, dE5ARN12, dE5ARN13, 
	dE5AB, dAGRIA, 
	dAGRIP, dGAN, dRESTO, dINTEN, dAUX,
	dRNR1, dRNR3, dRNA1, dRNA3;
	
	/**
	 * Scratch inputs and rounded lines shared by products 1 and 3; each call overwrites them, so
	 * only the derived fields outlive a call.
	 */
	private double dV01IR1, dV01IR2, dV01IR3, dV01IR4, dV01XR1, dV01XR2, dV01XR3, dV01XR4,
	dV01RNR1, dV01RNR2, dV01RNR3, dV01RNR4, dV01IA1, dV01IA2, dV01IA3, dV01IA4, 
	dV01XA1, dV01XA2, dV01XA3, dV01XA4, dV01RNA1, dV01RNA2, dV01RNA3, 
	dV01RNA4;
	
	/**
	 * Scratch for the V02-based products: the single I/X/RN set for products 4, 6, 7, 9, 12 and
	 * 13, the P and A sets for products 2, 5, 8, 10 and 11.
	 */
	private double dV02I1, dV02I2, dV02I3, dV02I4, dV02X1, dV02X2, dV02X3, dV02X4,
	dV02RN1, dV02RN2, dV02RN3, dV02RN4, dV02IP1, dV02IP2, dV02IP3, dV02IP4, 
	dV02XP1, dV02XP2, dV02XP3, dV02XP4, dV02RNP1, dV02RNP2, dV02RNP3, 
	dV02RNP4, dV02IA1, dV02IA2, dV02IA3, dV02IA4, dV02XA1, dV02XA2, dV02XA3, 
	dV02XA4, dV02RNA1, dV02RNA2, dV02RNA3, dV02RNA4;
	
	/**
	 * Per-product sum of amounts without coefficients; all thirteen are summed into E5II.
	 */
	private double dE5AU1, dE5AU2, dE5AU3, dE5AU4, dE5AU5, dE5AU6, dE5AU7, 
	dE5AU8, dE5AU9, dE5AU10, dE5AU11, dE5AU12, dE5AU13;
	
	/**
	 * Coefficient labels from ponCoeficiente3/ponCoeficiente6, written to E501..E513; sE5AI4 holds
	 * the text label produced by calculaIndiceAI4.
	 */
	private String dE51,dE52,dE53,dE54,dE55,dE56,dE57,dE58,dE59,
	dE510,dE511,dE512,dE513,
	sE5AI4;
	
	/**
	 * Totals of the P lines, the A lines and both for the V02 product being processed; each
	 * product call overwrites them.
	 */
	private double dV02TP, dV02TA, dV02T;
	/**
	 * AJ of the current record. It is read before calculaIndices because the 0.9 step there is
	 * skipped when AJ is 1.
	 */
	private double dAJ = 0;

	
	/**
	 * Stored values read back by leerProductosParaConjunta and appended in product order by
	 * escribirProductosParaConjunta.
	 */
	private String 
	sE501 = "", sE5AU1 = "", sE5ARN1 = "", 
	sE502 = "", sE5AU2 = "", sE5ARN2 = "", 
	sE503 = "", sE5AU3 = "", sE5ARN3 = "", 
	sE504 = "", sE5AU4 = "", sE5ARN4 = "", 
	sE505 = "", sE5AU5 = "", sE5ARN5 = "", 
	sE506 = "", sE5AU6 = "", sE5ARN6 = "", 
	sE507 = "", sE5AU7 = "", sE5ARN7 = "", 
	sE508 = "", sE5AU8 = "", sE5ARN8 = "", 
	sE509 = "", sE5AU9 = "", sE5ARN9 = "", 
	sE510 = "", sE5AU10 = "", sE5ARN10 = "", 
	sE511 = "", sE5AU11 = "", sE5ARN11 = "", 
	sE512 = "", sE5AU12 = "", sE5ARN12 = "", 
	sE513 = "", sE5AU13 = "", sE5ARN13 = "";	
    
    public CalculosE5(IMotor toE)
    {    	
		im = toE;
		cr = new CalculosRenta(im);
		// The cast needs the model's function interface to be a FuncionesRenta; any other type
		// makes construction fail with ClassCastException.
		funcrenta = 
			(FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
    }     
    
    public String calculaE5Columna(String sRecal)
    {
		// If cualDeclaracion throws, the exception is logged as fatal and null is passed on to
		// irDeclaracion.
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
	
		// Only "true", in any case, selects recalculation mode, which skips the block below and
		// goes straight to the joint copy and the totals.
		boolean bRecal = sRecal.equalsIgnoreCase("true");
		int indiceE3 = 0;
		
		// The position is saved here and restored after each walk, because the moveFirst/moveNext
		// loops leave the cursor elsewhere and later reads and writes must hit this record.
		long posicion = im.getPosicion(tabla);
		im.move(tabla, posicion);
		
		double AE5AI4 = 0, AE501 = 0, AE502 = 0, 
		AE503 = 0, AE504 = 0, AE505 = 0, AE506 = 0, AE507 = 0, 
		AE508 = 0, AE509 = 0, AE510 = 0, sumarArnAcBR8 = 0, sumaDatosE5AG = 0;
		String V02 = "";
		if (!bRecal)
		{
			// Gives the record the INDICE_E3 key that copiarAConjunta later uses to find the
			// matching joint record.
			indiceE3 = calculaIndiceE3();
			escribeTitular(selDecla);
					
			// Reads E5ID1..E5ID13 from the current record; an empty value reads as 0, which
			// matches no product number.
			int[] tabId = new int[13];
			int numReg = 0;
			for (int i = 1; i <= 13; i++)
			{
				tabId[numReg] = obtenerValorPartidaInt("E5ID" + i);
				numReg++;
			}
			// The loop leaves numReg at 13; decrementing gives 12, the last valid index, because
			// the loops below run while index <= numReg.
			numReg --;	
			
			// Every full run starts from zero because calculaResto adds onto dAGRIP and dAGRIA,
			// and a product's fields are only assigned when that product appears. Without the
			// reset, figures from the previously computed record would leak into this one.
			dE5AU1 = dE5AU2 = dE5AU3 = dE5AU4 = dE5AU5 = dE5AU6 = dE5AU7 = 
				dE5AU8 = dE5AU9 = dE5AU10 = dE5AU11 = dE5AU12 = dE5AU13 = 
				dE5ARN1 = dE5ARN2 = dE5ARN3 = dE5ARN4 = dE5ARN5 = dE5ARN6 = 
				dE5ARN7 = dE5ARN8 = dE5ARN9 = dE5ARN10 = dE5ARN11 = dE5ARN12 = 
				dE5ARN13 = dE5AB =	dAGRIA = dAGRIP = dGAN = dRESTO = dAUX = 
				dINTEN = dRNR1 = dRNR3 = dRNA1 = dRNA3 = 0;
			sE5AI4 = "";
			dAJ = 0;
			
			// Pairs sub-table record j+1 with tabId[j], stopping after 13 records or at the
			// sub-table's record count, whichever comes first. Each of the thirteen calls acts
			// only when the id equals its own product number, so at most one runs per record. When
			// two records carry the same id, the later one overwrites that product's fields.
			for (int j = 0; j <= numReg && im.recordCount(subtabla) >= (j+1); j++) 
			{
				im.move(subtabla, j+1);
				
				calcularProducto1(tabId[j]);
				calcularProducto2(tabId[j]);
				calcularProducto3(tabId[j]);
				calcularProducto4(tabId[j]);
				calcularProducto5(tabId[j]);
				calcularProducto6(tabId[j]);
				calcularProducto7(tabId[j]);
				calcularProducto8(tabId[j]);
				calcularProducto9(tabId[j]);
				calcularProducto10(tabId[j]);
				calcularProducto11(tabId[j]);
				calcularProducto12(tabId[j]);
				calcularProducto13(tabId[j]);
			}
			
			im.move(tabla, posicion);
			
			// E5II adds the unweighted amounts of all products and E5AA their net results; a
			// product absent from the sub-table adds the 0 set by the reset.
			double e5ai = dE5AU1 + dE5AU2 + dE5AU3 + dE5AU4 + dE5AU5 + dE5AU6 +
				dE5AU7 + dE5AU8 + dE5AU9 + dE5AU10 + dE5AU11 + dE5AU12 + dE5AU13;
			
			double e5aa = dE5ARN1 + dE5ARN2 + dE5ARN3 + dE5ARN4 + dE5ARN5 + dE5ARN6 + 
					dE5ARN7 + dE5ARN8 + dE5ARN9 + dE5ARN10 + dE5ARN11 + dE5ARN12 + dE5ARN13;
			
			im.establecerPartida("E5II", "" + e5ai);
			im.establecerPartida("E5AA", "" + e5aa);
	        
	        double e5ade = obtenerValorPartidaDob("E5ADE");
	        // Codes 1, 3 and 7 rebuild E5AB from five V03 amounts and store it. Codes 4, 5 and 9
	        // reuse the stored E5AB. Any other code, including 2, 6, 8 and a blank read as 0,
	        // leaves dE5AB at 0 and E5AB unwritten.
	        if (e5ade == 1 || e5ade == 3 || e5ade == 7)
	        {
	            dE5AB = obtenerValorPartidaDob("V03AAAE5AB") + obtenerValorPartidaDob("V03AAPE5AB") +
	                	   obtenerValorPartidaDob("V03AG1E5AB") + obtenerValorPartidaDob("V03AG2E5AB") +
	                	   	 obtenerValorPartidaDob("V03OTSE5AB");
	            
	            im.establecerPartida("E5AB", "" + dE5AB);
	        }
	        else if (e5ade == 4 || e5ade == 5)
	        {
	        	dE5AB = obtenerValorPartidaDob("E5AB");
	        }
	        else if (e5ade == 9)
	        {
	        	dE5AB = obtenerValorPartidaDob("E5AB");
	        }
	        
	        // Example: E5AA 12000 and E5AB 2000 give E5AC 10000.
	        double e5ac = e5aa - dE5AB;
	        
			// The walk used throughout processes the record at ok and then advances. The loop ends
			// when siguienteRegistro hands back its argument unchanged, which it does once ok
			// equals eor.
			long ok = im.moveFirst(tabla);
			long eor = im.recordCount(tabla);
			long or = 0;			
			
			/*suma de E5AC de todos los registros antes de recalcular el resto*/
	        while (or != ok) 
	        {            	
	        	// This total is taken before the new E5AC is written, so it includes the current
	        	// record's previously stored E5AC.
	        	sumarArnAcBR8 += calculaSUMAE5AC();
	            or = ok;
	            ok = siguienteRegistro(ok, eor, tabla);
	        }
	        
	        im.move(tabla, posicion);
	        im.establecerPartida("E5AC", "" + e5ac);
	        
	        // Fills the five parts from the product results just computed. It moves the sub-table
	        // cursor, not this table's.
	        calculaResto(e5ade, numReg);
	        
	        double sumarArnAcAR8 = 0;
	        
	        long ok2 = im.moveFirst(tabla);
			long eor2 = im.recordCount(tabla);
			long or2 = 0;			
			
	        while (or2 != ok2) 
	        {            	
	        	// Between the two walks only the new E5AC of this record is written. So the totals
	        	// can differ only through that value, and only when this record's E5ADE is not 2,
	        	// 6 or 8.
	        	sumarArnAcAR8 += calculaSUMAE5AC();
	            or2 = ok2;
	            ok2 = siguienteRegistro(ok2, eor2, tabla);
	        }
	        
	        im.move(tabla, posicion);
	        
	        if(sumarArnAcAR8 == sumarArnAcBR8){
	        	//NO HAY QUE AVISAR DE QUE HA HABIDO CAMBIOS
	        }else{
	        	// A changed total matters to every record, because calculaIndices tests it against
	        	// a ceiling; raising the flag makes calculosE5 revisit them all.
	        	bRecalce5AI5 = true;
	        }
	        
	        im.move(tabla, posicion);
	        
	        // Read before calculaIndices, which skips its 0.9 step when AJ is 1.
	        dAJ = obtenerValorPartidaDob("AJ");
	        // Receives the total taken after the new E5AC, so the ceiling test sees the current
	        // value.
	        double e5ad = calculaIndices(e5ade, e5ac, sumarArnAcAR8, e5ai);
	        // Kept for copiarAConjunta, which sends this computed label in place of a stored
	        // E5AI4.
	        V02 = sE5AI4;
	        im.establecerPartida("E5AD", "" + e5ad);
	        
	        // E5AE is 5 percent of a positive E5AD, rounded to cents. Example: E5AD 1215 gives
	        // E5AE 60.75 and E5AF 1154.25.
	        double e5ae = calculardE5AE(e5ad);
	        double e5af = e5ad - e5ae;
	        
			// This value covers the current record only; escribirE5AG below overwrites E5AG in
			// every record from the table-wide total.
			double e5ag = calculardE5AG(e5af, dAJ);
			im.establecerPartida("E5AE", "" + e5ae);
			im.establecerPartida("E5AF", "" + e5af);
			
			im.establecerPartida("E5AG", "" + e5ag);
			/*suma de E5AF de los registros con AJ = 1*/
			
	        ok = im.moveFirst(tabla); //para cada registro
	        // Adds E5AF over the records whose AJ is 1; records with an empty or zero E5AF add
	        // nothing.
	        eor = im.recordCount(tabla);
	        or = 0;
	        
			while(or != ok)
	        {
	        	sumaDatosE5AG += calcularDSUME5AG();
	            or = ok;
	            ok = siguienteRegistro(ok, eor, tabla);
	        }
			//obtenemos el total multiplicado por el 0.25
			double e5agr = cr.redondea(0.25*sumaDatosE5AG,2);
			//obtenemos el viejo valor
			double vE5AG = Double.parseDouble(im.obtenerPartidaString("E5AG"));
			
			//introducimos el valor a e5ag
			escribirE5AG(e5agr);
			
			//obtenemos el valor nuevo
			double nE5AG = Double.parseDouble(im.obtenerPartidaString("E5AG"));
			
			//si no son iguales hay que recalcular E5AG
			if(vE5AG != nE5AG){
				// The table total is taken at 25 percent and rounded to cents (8000 gives
				// 2000.00); a negative total makes escribirE5AG write 0 to every record. Both E5AG
				// reads happen wherever the walks leave the cursor, before it returns to the saved
				// record. A difference between them raises the flag, so calculosE5 recomputes
				// every record.
				bRecalcE5AG = true;
			}
			
			// E5AG is read again after returning to this record, because escribirE5AG has
			// rewritten it. Example: E5AF 1154.25, E5AG 0 (AJ not 1) and E5AJ 100 give E5AK
			// 1054.25; T5AM then subtracts E5AL.
			im.move(tabla, posicion);
	        
	        double e5ak = e5af - Double.parseDouble(im.obtenerPartidaString("E5AG")) - obtenerValorPartidaDob("E5AJ");
	        double t5am = e5ak - obtenerValorPartidaDob("E5AL");
	        
	        im.establecerPartida("E5AK", "" + e5ak);
	        im.establecerPartida("T5AM", "" + t5am);
		}
		
		//Aqui el resto de rutinas necesario para la conjunta
		copiarAConjunta(bRecal, selDecla,posicion,indiceE3,V02);		

		//volvemos al titular para recalcular el t195 y el t197
		im = funcrenta.irDeclaracion(selDecla);
		// Returns to the selected declaration and saved record after copiarAConjunta has worked in
		// the joint declaration. T195 is whatever funcrenta.sumaPartidas returns for T5AM in this
		// table.
		im.move(tabla, posicion);
        
        double t195 = 0.0, t196 = 0.0, t197 = 0.0;
        t195 = funcrenta.sumaPartidas(new Object[] {"T5AM", tabla});
        t196 = obtenerValorPartidaDob("T196");
        // Example: a T195 of 5000 and T196 of 1200 give T197 3800.
        t197 = t195 - t196;
        im.establecerPartida("T195", "" + t195);
        im.establecerPartida("T197", "" + t197);
        
        // In recalculation mode both flags are raised, so calculosE5 goes on to visit each record.
        // The method returns "true" on every path.
        recualcular(bRecal);		
		return "true";
    }
    
    //Utilidad para compactar el código repetitivo
    private String ponCoeficiente6(double base, 
    		double r1, double r2, double r3, 
    		double r4, double a1, double a2, 
    		double a3, double a4, double i1, double i2, double i3, double i4, double j1, double j2, 
    		double j3, double j4)
    {
		// Builds the coefficient label for an eight-line product: r1..r4 and a1..a4 are
		// coefficients, i1..i4 and j1..j4 the matching amounts. hacerCero drops a coefficient
		// whose amount is 0. Returns "" when base is not positive, "VARIOS" when two remaining
		// non-zero coefficients differ, and otherwise the first non-zero one as text. Example:
		// 0.26 on two lines with amounts 1000 and 500, all other amounts 0, gives "0.26"; making
		// one of them 0.3 gives "VARIOS".
		String resultado = "";
		
		if (base > 0) 
		{
			boolean bOk = true;
			double CR1 = hacerCero(i1, r1);
			double CR2 = hacerCero(i2, r2);							
			double CR3 = hacerCero(i3, r3);
			double CR4 = hacerCero(i4, r4);
			double CA1 = hacerCero(j1, a1);
			double CA2 = hacerCero(j2, a2);
			double CA3 = hacerCero(j3, a3);
			double CA4 = hacerCero(j4, a4);
							
			// The seven groups compare each of the 28 pairs once. An else-if chain stops a group
			// at its first mismatch, but any mismatch clears bOk, so the outcome equals checking
			// every pair. A zero coefficient never counts as a mismatch.
			if ((CR1 != CR2 && CR1 != 0 && CR2 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CR3 && CR1 != 0 && CR3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CR4 && CR1 != 0 && CR4 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CA1 && CR1 != 0 && CA1 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CA2 && CR1 != 0 && CA2 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CA3 && CR1 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR1 != CA4 && CR1 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
				
			if ((CR2 != CR3 && CR2 != 0 && CR3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR2 != CR4 && CR2 != 0 && CR4 != 0)) 
			{
				bOk = false;
			}
			else if ((CR2 != CA1 && CR2 != 0 && CA1 != 0)) 
			{
				bOk = false;
			}
			else if ((CR2 != CA2 && CR2 != 0 && CA2 != 0)) 
			{
				bOk = false;
			}
			else if ((CR2 != CA3 && CR2 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR2 != CA4 && CR2 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
				
			if ((CR3 != CR4 && CR3 != 0 && CR4 != 0)) 
			{
				bOk = false;
			}
			else if ((CR3 != CA1 && CR3 != 0 && CA1 != 0)) 
			{
				bOk = false;
			}
			else if ((CR3 != CA2 && CR3 != 0 && CA2 != 0)) 
			{
				bOk = false;
			}
			else if ((CR3 != CA3 && CR3 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR3 != CA4 && CR3 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
					
			if ((CR4 != CA1 && CR4 != 0 && CA1 != 0)) 
			{
				bOk = false;
			}
			else if ((CR4 != CA2 && CR4 != 0 && CA2 != 0)) 
			{
				bOk = false;
			}
			else if ((CR4 != CA3 && CR4 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CR4 != CA4 && CR4 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
				
			if ((CA1 != CA2 && CA1 != 0 && CA2 != 0)) 
			{
				bOk = false;
			}
			else if ((CA1 != CA3 && CA1 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CA1 != CA4 && CA1 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
				
			if ((CA2 != CA3 && CA2 != 0 && CA3 != 0)) 
			{
				bOk = false;
			}
			else if ((CA2 != CA4 && CA2 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
				
			if ((CA3 != CA4 && CA3 != 0 && CA4 != 0)) 
			{
				bOk = false;
			}
			
			// With base positive but every effective coefficient 0, the final else yields "0.0"
			// from CA4.
			if (bOk) 
			{
				if (CR1 != 0) 
				{
					resultado = "" + CR1;
				}
				else if (CR2 != 0) 
				{
					resultado = "" + CR2;
				}
				else if (CR3 != 0) 
				{
					resultado = "" + CR3;
				}
				else if (CR4 != 0) 
				{
					resultado = "" + CR4;
				}
				else if (CA1 != 0) 
				{
					resultado = "" + CA1;
				}
				else if (CA2 != 0) 
				{
					resultado = "" + CA2;
				}
				else if (CA3 != 0) 
				{
					resultado = "" + CA3;
				}
				else
				{
					resultado = "" + CA4;
				}
			}
			else
				resultado = "VARIOS";
		}		
		
		return resultado;
    }
    
    private String ponCoeficiente3(double base, double i1, double i2, double i3, 
    		double i4, double r1, double r2, double r3, double r4)
    {
		// Same label rule for four lines. Callers pass the coefficients into i1..i4 and the
		// amounts into r1..r4, so hacerCero(r, i) drops a coefficient whose amount is 0. Example:
		// coefficients 0.4, 0.4 and 0.2 with amounts 100, 200 and 0 give "0.4", because the 0.2
		// line has no amount.
		String resultado = "";
		
		if (base > 0) {
	    	
		    	boolean bOk = true;
		    	double CR1 = hacerCero(r1, i1);
	    		double CR2 = hacerCero(r2, i2);
				double CR3 = hacerCero(r3, i3);
				double CR4 = hacerCero(r4, i4);
		    			
				if ((CR1 != CR2 && CR1 != 0 && CR2 != 0)) {
					bOk = false;
				} else if ((CR1 != CR3 && CR1 != 0 && CR3 != 0)) {
					bOk = false;
				} else if ((CR1 != CR4 && CR1 != 0 && CR4 != 0)) {
					bOk = false;
				}
		    			
				// Written with ! and == but equivalent to the != tests beside it.
				if (!(CR2 == CR3) && CR2 != 0 && CR3 != 0) {
					bOk = false;
				} else if ((CR2 != CR4 && CR2 != 0 && CR4 != 0)) {
					bOk = false;
				}
		    			
				if ((CR3 != CR4 && CR3 != 0 && CR4 != 0)) {
					bOk = false;
				}
		    			
	    		// With base positive and all effective coefficients 0, the last branch returns
	    		// "0.0".
	    		if (bOk) {
					if (CR1 != 0) {
		    			resultado =  "" + CR1;
		    		} else if (CR2 != 0) {
		    			resultado =  "" + CR2;
		    		} else if (CR3 != 0) {
		    			resultado =  "" + CR3;
		    		} else {
		    			resultado =  "" + CR4;
		    		}
	    		} else {
	    			resultado =  "VARIOS";
	    		}
	    	} else
	    		resultado =  "";
    	
    	return resultado;
    }
    
    public String calculosVMAG01(String codigodecl)
    {
    	// Recomputes and stores the eight rounded lines of a V01 product without touching any E5
    	// total. The suffix is codigodecl without its first six characters; a shorter code throws
    	// StringIndexOutOfBoundsException.
    	String vmag = "";
    	
    	String sCod = codigodecl.substring(6, codigodecl.length());
    	
	
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		// Every read below goes through obtenerValorPartidaDob, which selects the declaration
		// again, so the writes land in the selected one.
		im = funcrenta.irDeclaracion(selDecla);
		
		double e1 = 0.0;
        double v01IR1 = obtenerValorPartidaDob("V01IR1" + sCod);
        double v01XR1 = obtenerValorPartidaDob("V01XR1" + sCod);
        // Example: amount 1000 and coefficient 0.26 store 260.0 after rounding to cents.
        double v01RNR1 = cr.redondea(v01IR1 * v01XR1, 2);
        im.establecerPartida("V01RNR1" + sCod, "" + v01RNR1);
        
        double v01IR2 = obtenerValorPartidaDob("V01IR2" + sCod);
        double v01XR2 = obtenerValorPartidaDob("V01XR2" + sCod);
        double v01RNR2 = cr.redondea(v01IR2 * v01XR2, 2);
        im.establecerPartida("V01RNR2" + sCod, "" + v01RNR2);
        
        double v01IR3 = obtenerValorPartidaDob("V01IR3" + sCod);
        double v01XR3 = obtenerValorPartidaDob("V01XR3" + sCod);
        double v01RNR3 = cr.redondea(v01IR3 * v01XR3, 2);
        im.establecerPartida("V01RNR3" + sCod, "" + v01RNR3);
        
        double v01IR4 = obtenerValorPartidaDob("V01IR4" + sCod);
        double v01XR4 = obtenerValorPartidaDob("V01XR4" + sCod);
        double v01RNR4 = cr.redondea(v01IR4 * v01XR4, 2);
        im.establecerPartida("V01RNR4" + sCod, "" + v01RNR4);
        
        double v01IA1 = obtenerValorPartidaDob("V01IA1" +sCod);
        double v01XA1 = obtenerValorPartidaDob("V01XA1" +sCod);
        double v01RNA1 = cr.redondea(v01IA1 * v01XA1, 2);
        im.establecerPartida("V01RNA1" + sCod, "" + v01RNA1);
        
        double v01IA2 = obtenerValorPartidaDob("V01IA2" + sCod);
        double v01XA2 = obtenerValorPartidaDob("V01XA2" + sCod);
        double v01RNA2 = cr.redondea(v01IA2 * v01XA2, 2);
        im.establecerPartida("V01RNA2" + sCod, "" + v01RNA2);
        
        double v01IA3 = obtenerValorPartidaDob("V01IA3" + sCod);
        double v01XA3 = obtenerValorPartidaDob("V01XA3" + sCod);
        double v01RNA3 = cr.redondea(v01IA3 * v01XA3, 2);
        im.establecerPartida("V01RNA3" + sCod, "" + v01RNA3);
        
        double v01IA4 = obtenerValorPartidaDob("V01IA4" + sCod);
        double v01XA4 = obtenerValorPartidaDob("V01XA4" + sCod);
        double v01RNA4 = cr.redondea(v01IA4 * v01XA4, 2);
        im.establecerPartida("V01RNA4" + sCod, "" + v01RNA4);
    	
    	return "true";
    }
    
    public String calculosVMAG05(String codigodecl)
    {
    	// Same rounding for a single-set V02 product; here the first five characters of the code
    	// are dropped. It also stores the sum of the four lines as V02T with the suffix.
    	String vmag = "";
    	
    	String sCod = codigodecl.substring(5, codigodecl.length());
    	
	
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
		
        double e2 = 0.0;
        double i1 = obtenerValorPartidaDob("V02I1" + sCod);
        double x1 = obtenerValorPartidaDob("V02X1" + sCod);
        double rn1 = cr.redondea(i1 * x1, 2);
        im.establecerPartida("V02RN1" + sCod, "" + rn1);
        e2 += rn1;
        
        double i2 = obtenerValorPartidaDob("V02I2" + sCod);
        double x2 = obtenerValorPartidaDob("V02X2" + sCod);
        double rn2 = cr.redondea(i2 * x2, 2);
        im.establecerPartida("V02RN2" + sCod, "" + rn2);
        e2 += rn2;
        
        double i3 = obtenerValorPartidaDob("V02I3" + sCod);
        double x3 = obtenerValorPartidaDob("V02X3" + sCod);
        double rn3 = cr.redondea(i3 * x3, 2);
        im.establecerPartida("V02RN3" + sCod, "" + rn3);
        e2 += rn3;
                
        double i4 = obtenerValorPartidaDob("V02I4" + sCod);
        double x4 = obtenerValorPartidaDob("V02X4" + sCod);
        double rn4 = cr.redondea(i4 * x4, 2);
        im.establecerPartida("V02RN4" + sCod, "" + rn4);
        e2 += rn4;
        
        // The sum of the already rounded lines, not rounded again.
        im.establecerPartida("V02T" + sCod, "" + e2);

    	return "true";
    }

    
    public String calculosVMAG06(String codigodecl)
    {
    	// Two four-line sets, P and A. V02TP and V02TA receive each set's sum, and V02T receives
    	// both together.
    	String vmag = "";
    	
    	String sCod = codigodecl.substring(6, codigodecl.length());
    	
	
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
		
        double e2 = 0.0, e2A = 0.0, e2B = 0.0;
        double ip1 = obtenerValorPartidaDob("V02IP1" + sCod);
        double xp1 = obtenerValorPartidaDob("V02XP1" + sCod);
        double rnp1 = cr.redondea(ip1 * xp1, 2);
        im.establecerPartida("V02RNP1" + sCod, "" + rnp1);
        e2 += rnp1;
        
        double ip2 = obtenerValorPartidaDob("V02IP2" + sCod);
        double xp2 = obtenerValorPartidaDob("V02XP2" + sCod);
        double rnp2 = cr.redondea(ip2 * xp2, 2);
        im.establecerPartida("V02RNP2" + sCod, "" + rnp2);
        e2 += rnp2;
        
        double ip3 = obtenerValorPartidaDob("V02IP3" + sCod);
        double xp3 = obtenerValorPartidaDob("V02XP3" + sCod);
        double rnp3 = cr.redondea(ip3 * xp3, 2);
        im.establecerPartida("V02RNP3" + sCod, "" + rnp3);
        e2 += rnp3;
        
        double ip4 = obtenerValorPartidaDob("V02IP4" + sCod);
        double xp4 = obtenerValorPartidaDob("V02XP4" + sCod);
        double rnp4 = cr.redondea(ip4 * xp4, 2);
        im.establecerPartida("V02RNP4" + sCod, "" + rnp4);
        e2 += rnp4;
        
        im.establecerPartida("V02TP" + sCod, "" + e2);
        
        e2A = 0.0;
        
        double ia1 = obtenerValorPartidaDob("V02IA1" + sCod);
        double xa1 = obtenerValorPartidaDob("V02XA1" + sCod);
        double rna1 = cr.redondea(ia1 * xa1, 2);
        im.establecerPartida("V02RNA1" + sCod, "" + rna1);
        e2A += rna1;
        
        double ia2 = obtenerValorPartidaDob("V02IA2" + sCod);
        double xa2 = obtenerValorPartidaDob("V02XA2" + sCod);
        double rna2 = cr.redondea(ia2 * xa2, 2);
        im.establecerPartida("V02RNA2" + sCod, "" + rna2);
        e2A += rna2;
        
        double ia3 = obtenerValorPartidaDob("V02IA3" + sCod);
        double xa3 = obtenerValorPartidaDob("V02XA3" + sCod);
        double rna3 = cr.redondea(ia3 * xa3, 2);
        im.establecerPartida("V02RNA3" + sCod, "" + rna3);
        e2A += rna3;
        
        double ia4 = obtenerValorPartidaDob("V02IA4" + sCod);
        double xa4 = obtenerValorPartidaDob("V02XA4" + sCod);
        double rna4 = cr.redondea(ia4 * xa4, 2);
        im.establecerPartida("V02RNA4" + sCod, "" + rna4);
        e2A += rna4;
        
        im.establecerPartida("V02TA" + sCod, "" + e2A);
        
        im.establecerPartida("V02T" + sCod, "" + (e2 + e2A));
        
        return "true";
    }
    

    /**
     * una vez la parte general por si han variado los rendimientos acumulados de E5AC
     */
    public String calculosE5(String sRecal)
    {
		// Entry point for a full E5 pass: computes the current record, then revisits every record
		// when a flag was raised or in recalculation mode, and finally runs the dependent
		// calculations.
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
    	
    	// Cleared first, so only changes raised during this call trigger the walk below.
    	bRecalce5AI5 = bRecalcE5AG = false;
    	
		long posicion = im.getPosicion("E3REGESTAGR/DATO");
				
		calculaE5Columna(sRecal);		
		
		//En caso de cambio volvemos a recalcular
    	if(bRecalce5AI5 || bRecalcE5AG || sRecal.equalsIgnoreCase("true")){
	        // Revisits each record with a non-blank E5ADE. After an E5AG change each one is
	        // recomputed in full. Otherwise only those whose code is not 2, 6 or 8 are recomputed,
	        // since those codes take the calculaIndices branch that ignores the E5AC total. Each
	        // nested calculaE5Columna ends back on the record it started from, so the walk
	        // continues from there.
	        long ok = im.moveFirst(tabla);
	        long eor = im.recordCount(tabla);
	        long or = 0;
	        
	        while (or != ok) {
	        	if(im.obtenerPartidaString("E5ADE").trim().length()>0){
	        		
	        		if(bRecalcE5AG){
	        			calculaE5Columna("false");
	        		}else{
	        			//Obtenemos el valor de E5ADE 
						double e5ade =(im.obtenerPartidaString("E5ADE").equals("") ? Double
								.parseDouble("0") : Double.parseDouble(""+
								im.obtenerPartidaString("E5ADE")));
						
						//Si es distinto de 2, 6 u 8 recalculamos
						if ((e5ade != 2) && (e5ade != 6) && (e5ade != 8)) {
							// sRecal is passed on, so in recalculation mode these calls redo only
							// the joint copy and the totals.
							calculaE5Columna(sRecal);
						}
	        		}	 
	        	}
	        	or = ok;
	        	ok = siguienteRegistro(ok, eor, tabla);	
	        }
	        // Only now are the flags cleared; a flag raised by a nested call stays set until the
	        // walk ends and does not start another pass.
	        bRecalce5AI5 = bRecalcE5AG = false;
    	}
    	
		im.move(tabla, posicion);
		
		// The dependent calculations run after the E5 records settle, in this order: employment
		// figures, A, E1 marked as coming from A, F1, and then the liquidation.
		CalculosA ca= new CalculosA(im);
		CalculosE1 ce1= new CalculosE1(im);
		ce1.calculosEmpleo("false");
		ca.calculosA("false");
		ce1.setbVienedeA(true);
		ce1.calculosE1("false");
		CalculosF1 cf1= new CalculosF1(im);
		cf1.calculosF1("false");
        cr.calculaLiquidacion();

		im.move("E3REGESTAGR/DATO", posicion);
		return "true";
    }
    
    public String calculosE5Total()
    {
		// Recomputes every record whose E5AT is filled, skipping records where it is null or
		// empty, then reruns the employment figures.
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);

		long posicion = im.getPosicion("E3REGESTAGR/DATO");
        long ok = im.moveFirst("E3REGESTAGR/DATO");
        long eor = im.recordCount("E3REGESTAGR/DATO");
        long or = 0;
        while (or != ok) 
        {
        	String aux = im.obtenerPartidaString("E5AT");
        	if(aux != null && !aux.equals(""))
        		calculaE5Columna("false");
            or = ok;
            ok = siguienteRegistro(ok, eor, "E3REGESTAGR/DATO");
        }
        
		CalculosE1 ce1 = new CalculosE1(im);
		ce1.calculosEmpleo("false");
        
		// Selects the declaration again and restores the saved record before returning.
		im = funcrenta.irDeclaracion(selDecla);
		im.move("E3REGESTAGR/DATO", posicion);
		return "true";
    }
    
    /**************************************
     * 
     *            AUXILIARES
     * 
     **************************************/
	
	/**
	 * Devuelve el valor entero de una partida
	 * @param clave partida a pedir
	 * @return <code>int</code> valor de la clave, 0 si está vacía
	 */
	private int obtenerValorPartidaInt(String clave)
	{
		// Each call reassigns im through cualDeclaracion and irDeclaracion, replacing any
		// declaration a caller had selected directly. A value that is not an integer string throws
		// NumberFormatException.
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
		
		int numero = 0;
		
		if (im.obtenerPartidaString(clave) != null && !im.obtenerPartidaString(clave).equals(""))
			numero = Integer.parseInt("" + im.obtenerPartidaString(clave));
	   
	    return numero;
	}
	
	/**
	 * Devuelve el valor decimal de una partida
	 * @param clave partida a pedir
	 * @return <code>double</code> valor de la clave, 0 si está vacía
	 */
	private double obtenerValorPartidaDob(String clave)
	{
		// Like obtenerValorPartidaInt, each call reassigns im to the selected declaration.
		// Example: "12.5" yields 12.5, and null or "" yields 0.
		Declarantes selDecla = null;
		try {
			selDecla = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(selDecla);
		
		double numero = 0;
		
		if (im.obtenerPartidaString(clave) != null && !im.obtenerPartidaString(clave).equals(""))
			numero = Double.parseDouble("" + im.obtenerPartidaString(clave));
	   
	    return numero;
	}

	/**
	 * Escribe en E5AT el titular de la declaración
	 * @param selDecla
	 */
	private void escribeTitular(Declarantes selDecla)
	{
		//Escritura del Titular
		String sTitular = "";
	
		// Any other declarant, or null when cualDeclaracion failed, writes an empty E5AT.
		if (selDecla == Declarantes.Declarante)
		{
			sTitular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
		}
		else if (selDecla == Declarantes.Conyuge)
		{
			// After upper-casing, the accented capital O forms are replaced, so the spouse label
			// holds a plain O.
			sTitular = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase()
				.replaceAll("Ó", "O").replaceAll("Ò", "O");
		}
		else if (selDecla == Declarantes.Hijo1)
		{
			sTitular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
		}
		else if (selDecla == Declarantes.Hijo2)
		{
			sTitular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
		}	
	
		im.establecerPartida("E5AT", sTitular);
	}
	
	/**
	 * nuevo reg -> anterior+1
	 * @return
	 */
	private int calculaIndiceE3()
	{
		int indice;
		String GSnombreRegGen = "";
		
		// Only null or exactly "0" counts as unset. In that case INDICE_GENERAL plus one becomes
		// the key and is stored in both entries, so the next new record gets the following number.
		// Example: INDICE_GENERAL "4" gives 5 in both. Any other INDICE_E3 value must parse as an
		// int.
		if(im.obtenerPartidaString("INDICE_E3")!=null && !im.obtenerPartidaString("INDICE_E3").equals("0")){
			indice = Integer.parseInt(im.obtenerPartidaString("INDICE_E3"));
		}else{

	    	indice = Integer.parseInt(im.obtenerPartidaString("INDICE_GENERAL"));
			indice++;
			im.establecerPartida("INDICE_E3", ""+indice);	
			im.establecerPartida("INDICE_GENERAL", ""+indice);	
		}

		return indice;
	}

	private double hacerCero(double pcte, double pcoef)
	{		
		// Returns the coefficient unless its amount is exactly 0: hacerCero(0, 0.26) is 0 and
		// hacerCero(500, 0.26) is 0.26.
		double resultado = pcoef;
		
		if (pcte==0)
			resultado = 0;
		
		return resultado;
    	
	}
	
	private void calculaResto(double e5ade, int numReg)
	{
	    // For codes 1, 3 and 7 the net figure is split into five parts. The P totals of products
	    // 2, 5, 8, 10 and 11 go to dAGRIP and their A totals to dAGRIA. The R halves of products 1
	    // and 3, plus products 6 and 9, go to dGAN; products 12 and 13 go to dRESTO; the A halves
	    // of 1 and 3 go to dINTEN. Each part then loses one V03 amount; these are the five amounts
	    // summed into E5AB for these codes, so together the parts drop by E5AB.
	    if (e5ade == 1 || e5ade == 3 || e5ade == 7)
	    {   
            // Reads the V02TP totals stored in each sub-table record, with empty entries reading
            // as 0, and adds them onto the zero set at the start of the full run.
            for (int i = 0; i <= numReg; i++)
            {	               
                im.move(subtabla, i + 1);
                double v = obtenerValorPartidaDob("V02TPE5AU02");
                dAGRIP += v;
                
                v = obtenerValorPartidaDob("V02TPE5AU05");
                dAGRIP += v;
                
                v = obtenerValorPartidaDob("V02TPE5AU08");
                dAGRIP += v;
                
                v = obtenerValorPartidaDob("V02TPE5AU10");
                dAGRIP += v;
                
                v = obtenerValorPartidaDob("V02TPE5AU11");
                dAGRIP += v;
            }
                
            double vc1 = obtenerValorPartidaDob("V03AAPE5AB");
            dAGRIP -= vc1;
            
            for (int i = 0; i <= numReg; i++)
            {	            		               
                im.move(subtabla, i + 1);
                
                double v = obtenerValorPartidaDob("V02TAE5AU02");
                dAGRIA += v;
                v = obtenerValorPartidaDob("V02TAE5AU05");
                dAGRIA += v;
                v = obtenerValorPartidaDob("V02TAE5AU08");
                dAGRIA += v;
                v = obtenerValorPartidaDob("V02TAE5AU10");
                dAGRIA += v;
                v = obtenerValorPartidaDob("V02TAE5AU11");
                dAGRIA += v;
            }
            
            double vc2 = obtenerValorPartidaDob("V03AAAE5AB");
            dAGRIA -= vc2;                
            
            dGAN = dRNR1 + dRNR3 + dE5ARN6 + dE5ARN9;
            
            double vc3 = obtenerValorPartidaDob("V03AG2E5AB");
            dGAN -= vc3;
                
            dRESTO = dE5ARN12 + dE5ARN13;
            
            double vc4 = obtenerValorPartidaDob("V03OTSE5AB");
            dRESTO -= vc4;
                
            dINTEN = dRNA1 + dRNA3;
            
            double vc5 = obtenerValorPartidaDob("V03AG1E5AB");
            dINTEN -= vc5;
        }
        
        // The remaining codes zero the other four parts and keep only dRESTO. Codes 4, 5 and 6 use
        // products 12 and 13 less dE5AB, which is 0 for code 6 because calculaE5Columna sets it
        // only for 1, 3, 4, 5, 7 and 9. Code 9 uses products 1 to 11 less dE5AB, and codes 2 and 8
        // use products 4 and 7 with no deduction. Any other code leaves all five parts at 0.
        if (e5ade == 4)
        {
            dGAN = 0;
            dAGRIP = 0;
            dAGRIA = 0;
            dINTEN = 0;
            dRESTO = dE5ARN12 + dE5ARN13 - dE5AB;
        }
        
        if ((e5ade == 5) || (e5ade == 6))
        {
             dGAN = 0;
             dAGRIP = 0;
             dAGRIA = 0;
             dINTEN = 0;
             dRESTO = dE5ARN12 + dE5ARN13 - dE5AB;
        }
        
        if (e5ade == 9)
        {
            dGAN = 0;
            dAGRIP = 0;
            dAGRIA = 0;
            dINTEN = 0;
            dRESTO = dE5ARN1 + dE5ARN2 + dE5ARN3 + dE5ARN4 + dE5ARN5 + 
            dE5ARN6 + dE5ARN7 + dE5ARN8 + dE5ARN9 + dE5ARN10 + dE5ARN11 - dE5AB;
        }
        
        if ((e5ade == 2) || (e5ade == 8))
        {
            dAGRIA = 0;
            dAGRIP = 0;
            dGAN = 0;
            dINTEN = 0;
            dRESTO = dE5ARN4 + dE5ARN7;
        }
	}
	
	/**
	 * decisión según MPA
	 * @param e5ade
	 * @return porcentaje
	 */
	private double calculaIndiceAI1(double e5ade, double mpa)
	{
		// Applies only to code 1 with MPA 1, and only when dAGRIA plus dAGRIP is positive. Both
		// are cut to 75 percent and 0.75 is returned. Example: 1000 and 400 become 750 and 300.
		// calculaIndiceAI2 checks that return value so these two parts are not cut twice.
		double porcentaje = 0;
        if (e5ade == 1 && mpa == 1)
        {
            if ((dAGRIA + dAGRIP) > 0)
            {
                porcentaje = 0.75;	//rn
                
                dAGRIA = cr.redondea(dAGRIA * 0.75, 2);
                dAGRIP = cr.redondea(dAGRIP * 0.75, 2);
            }                
        }	
		
        return porcentaje;
	}
	
	/**
	 * The ratio cp/pai, with CP and the E5II total passed in by calculaIndices, picks the factor:
	 * up to 0.10 none, 0.90 in (0.10, 0.20], 0.85 in (0.20, 0.30], 0.80 in (0.30, 0.40] and 0.75
	 * above. Example: 3000 over 20000 is 0.15, giving 0.90. A pai of 0 skips the step, so
	 * BigDecimal.divide never meets a zero divisor.
	 */
	private double calculaIndiceAI2(double ai1, double pai, double cp)
	{
		double porcentaje = 0;
		
		double dGANRESTOINTEN = dGAN + dRESTO + dINTEN;
		double dAGRIAAGRIP = dAGRIA + dAGRIP;		
        // Runs when GAN, RESTO and INTEN sum positive, or when only the A and P parts are positive
        // and AI1 returned 0.
        if ((dGANRESTOINTEN > 0 || (dAGRIAAGRIP > 0 && ai1 == 0)) && pai != 0)
        {
    		// Dividing with BigDecimal to ten decimals, half-up, makes 3000 over 15000 exactly
    		// 0.2, which lands in the 0.90 band.
    		dAUX = new BigDecimal(cp).divide(new BigDecimal(pai), 10, BigDecimal.ROUND_HALF_UP).doubleValue();
        	
        	if (dAUX <= 0.10)
                porcentaje = 0;
            else
            {
                if (condicionIntervalo(dAUX, 0.10, 0.20))
                    porcentaje = 0.90;
                		
                if (condicionIntervalo(dAUX, 0.20, 0.30))
                    porcentaje = 0.85;
                
                if (condicionIntervalo(dAUX, 0.30, 0.40))
                    porcentaje = 0.80;
                
                if (dAUX > 0.40)
                    porcentaje = 0.75;
                	
                // After AI1 the A and P parts are left alone and only the other three scale;
                // otherwise all five scale. When the parts to scale do not sum positive, 0 is
                // returned even though a band matched.
                if (ai1 != 0.75)
                {
                    if (dAGRIA + dAGRIP + dGAN + dRESTO + dINTEN > 0)
                    {
						dGAN = cr.redondea(dGAN * porcentaje, 2);
						dRESTO = cr.redondea(dRESTO * porcentaje, 2);
						dAGRIA = cr.redondea(dAGRIA * porcentaje, 2);
						dAGRIP = cr.redondea(dAGRIP * porcentaje, 2);
						dINTEN = cr.redondea(dINTEN * porcentaje, 2);
                    } 
                    else {
                    	porcentaje = 0;
                    }                    
                }
                else
                {
                    if (dGAN + dRESTO + dINTEN > 0)
                    {
						dGAN = cr.redondea(dGAN * porcentaje, 2);
						dRESTO = cr.redondea(dRESTO * porcentaje, 2);
						dINTEN = cr.redondea(dINTEN * porcentaje, 2);
                    } 
                    else {
                    	porcentaje = 0;
                    }   
                    	
                }
            }                
        }
        
        return porcentaje;
	}
	
	private boolean condicionIntervalo(double n, double n1, double n2)
	{
		// The lower bound is excluded and the upper included: (0.10, 0.20] contains 0.20 but not
		// 0.10.
		return ((n > n1) && (n <= n2));		
	}
	
	private double calculaIndiceAI3()
	{
	    // Reached for every code except 2, 6 and 8. A positive dAGRIA is cut to 90 percent on top
	    // of any earlier cut. Example: 1500 becomes 1350.
	    double porcentaje = 0;    

	    if(dAGRIA > 0)
	    {		        
		    porcentaje = 0.9;
            dAGRIA = cr.redondea(dAGRIA * 0.9, 2);
	    }
	    
	    return porcentaje;
	}
	
	private String calculaIndiceAI4(double e5ade, double p3)
	{
        // For codes 1, 3 and 7 with P3 equal to 1, a positive dGAN is cut to 75 percent and a
        // positive dINTEN to 95 percent. The result is a text label with a decimal comma, "0,75",
        // "0,95" or "0,75/0,95" when both apply, and it is written to E5AI4 as text.
        String porcentaje = "";
        
        if ((e5ade == 1 || e5ade == 3 || e5ade == 7) && p3 == 1)
        {
            if ((dGAN > 0 || dINTEN > 0))
            {
            	String[] cad = {"0,75", "0,95", "0,75/0,95"};
            	int cur = -1;
            	if (dGAN > 0)
            	{
            		dGAN = cr.redondea(dGAN * 0.75, 2);
            		cur=0;
            	}
	
				if (dINTEN > 0)
				{
					dINTEN = cr.redondea(dINTEN * 0.95, 2);
					// cur 0 means dGAN was cut, so cutting dINTEN moves it to 2 (both); otherwise
					// it becomes 1 (dINTEN only). The outer test guarantees one of the two
					// branches ran, so cur is never -1 at the lookup.
					if (cur==0){cur=2;}else{cur=1;}
				}
				porcentaje = cad[cur];
            }
        }
        
        return porcentaje;
	}
	
	private double calculaIndiceAI7(double e5ade, double ae)
	{
		// With AE equal to 1, codes 1, 3 and 7 cut dAGRIA, dAGRIP, dGAN and dINTEN to 95 percent
		// when their sum is positive, leaving dRESTO as it is. Code 9 cuts only a positive dRESTO.
		double porcentaje = 0;

        if ((e5ade == 1 || e5ade == 3 || e5ade == 7 || e5ade == 9) && ae == 1)
        {
            if (e5ade == 1 || e5ade == 3 || e5ade == 7)
            {
	            if (dAGRIA + dAGRIP + dGAN + dINTEN > 0)
	            {
	                porcentaje = 0.95;
	
					dAGRIA = cr.redondea(dAGRIA * porcentaje, 2);
					dAGRIP = cr.redondea(dAGRIP * porcentaje, 2);
					dGAN = cr.redondea(dGAN * porcentaje, 2);
					dINTEN = cr.redondea(dINTEN * porcentaje, 2);
	            }
            }
            if (e5ade == 9)
            {
            	if (dRESTO > 0)
            	{
            		porcentaje = 0.95;
					dRESTO = cr.redondea(dRESTO * porcentaje, 2);
            	}
            }
        }

        return porcentaje;
	}
    
    
	private double calculardE5AE(double e5ad)
	{
		// A zero or negative E5AD gives 0; otherwise 5 percent, rounded to cents.
		double e5ae = 0;
		
        if (e5ad > 0)
        {
            e5ae = cr.redondea(0.05 * e5ad, 2);
        }

        return e5ae;
	}
    
 
    
    
	private double calculardE5AG(double e5af, double aj)
	{
		// Only AJ equal to 1 gives 25 percent of E5AF. The caller writes this for the current
		// record, and escribirE5AG then replaces it.
		double e5ag = 0;
        if (aj == 1)
        {
        	 e5ag = cr.redondea(0.25 * e5af, 2);
        } 

        return e5ag;
	}

	private double calcularDSUME5AG()
	{
		// Adds the current record's E5AF when it is non-empty and non-zero and AJ is 1, otherwise
		// 0; a negative E5AF is added as well.
		double valorpartida=0;
		//sumar los e5af de los registros con AJ = 1
        if (im.obtenerPartidaString("E5AF").equals("") || Double.parseDouble(im.obtenerPartidaString("E5AF")) == 0)
        	valorpartida += Double.parseDouble("0");        
        else
        {
        	double aj = (im.obtenerPartidaString("AJ").equals("") ? Double
					.parseDouble("0") : Double.parseDouble(""+
					im.obtenerPartidaString("AJ")));
            if (aj == 1)
            {
            	valorpartida += Double.parseDouble(""+ im.obtenerPartidaString("E5AF"));
            }
        }
        
        return valorpartida;
	}
	
	private void escribirE5AG(double resul)
	{		
        // Walks every record from the first. A negative total writes 0 everywhere; otherwise each
        // record gets 25 percent of its own E5AF, rounded to cents, when its AJ is 1, and 0
        // otherwise. Example: E5AF 800 with AJ 1 gets 200. The total itself is never written, only
        // its sign is used. The cursor is left on the last record visited.
        long ok = im.moveFirst(tabla);
        long or = 0;
        long eor = im.recordCount(tabla);
        
        if (resul < 0)
        {
            while (or != ok) 
            {	            
                im.establecerPartida("E5AG", "0");
                
                or = ok;
                ok = siguienteRegistro(ok, eor, tabla);
            }
        }
        else
        {
            while (or != ok) 
            {
            	double aj = (im.obtenerPartidaString("AJ").equals("") ? Double
						.parseDouble("0") : Double.parseDouble(""+
						im.obtenerPartidaString("AJ")));
                
            	double e5af = (im.obtenerPartidaString("E5AF").equals("") || Double.parseDouble(im.obtenerPartidaString("E5AF")) == 0 ? 
            			Double.parseDouble("0") : Double.parseDouble(""+im.obtenerPartidaString("E5AF")));
            
                double e5ag;
                
                if (aj == 1)
                    e5ag  =  cr.redondea(0.25 * e5af, 2);
                else
                   e5ag = 0;

                im.establecerPartida("E5AG", e5ag);
                
                or = ok;
                ok = siguienteRegistro(ok, eor, tabla);
            }
        }
		
	}
	
	/**
	 * Copia los datos del registro actual a la declaración conjunta
	 * @param bRecal
	 * @param selDecla 
	 * @param posicion
	 * @param indiceE3 
	 * @param V02 valor de E5AI4
	 */
	private void copiarAConjunta(boolean bRecal, Declarantes selDecla, long posicion, int indiceE3, String V02)
	{  				    
		// Acts only when isBConjunta. A full run builds a ';'-separated list of 62 field names and
		// a '~'-terminated list of 62 values in the same order; copiarPartidas pairs them by
		// position, so a new field must take the same place in both lists. The values are copied
		// into the joint record whose INDICE_E3 equals indiceE3, and T195 and T197 are then
		// recomputed there. In recalculation mode only the totals are redone.
		if(FuncionesRenta.isBConjunta(im))
		{
	        String nombresProductos ="";
	        String valoresProductos ="";
	        
		    if (!bRecal)
		    {
			    nombresProductos ="INDICE_E3;E5AT;E5ADE;E5ACI;E5AU01;E501;E5ARN01;E5AU02;E502;E5ARN02;E5AU03;E503;E5ARN03;E5AU04;E504;E5ARN04;E5AU05;E505;E5ARN05;E5AU06;E506;E5ARN06;E5AU07;E507;E5ARN07;E5AU08;E508;E5ARN08;E5AU09;E509;E5ARN09;E5AU10;E510;E5ARN10;E5AU11;E511;E5ARN11;E5AU12;E512;E5ARN12;E5AU13;E513;E5ARN13;E5II;E5AA;E5AB;E5AC;E5AD;E5AE;E5AF;E5AG;E5AJ;E5AK;E5AL;E5AI1;E5AI2;E5AI3;E5AI4;E5AI5;E5AI6;E5AI7;T5AM";									
			    
			    String sE5AT = ""; 
		    	String sE5ADE = "";
		    	String sE5ACI = "";
		    	    	    	    	    	
		        String sAE5AU1 = "", sAE5AU2 = "", sAE5AU3 = "", sAE5AU4 = "", sAE5AU5 = "", sAE5AU6 = "", sAE5AU7 = "", 
		               sAE5AU8 = "", sAE5AU9 = "", sAE5AU10 ="", sAE5AU11 = "", sAE5AU12 = "", sAE5AU13 = "", sAE5ARN1 = "", 
		               sAE5ARN2 = "", sAE5ARN3 = "", sAE5ARN4 = "", sAE5ARN5 = "", sAE5ARN6 = "", sAE5ARN7 = "", 
		               sAE5ARN8 = "", sAE5ARN9 = "", sAE5ARN10 = "", sAE5ARN11 = "", sAE5ARN12 = "", sAE5ARN13 = "", 
		               sE5AB = "", sE5AC = "", sE5AD = "", 
		               sE5AE = "", sE5AF = "", sE5AG = "", sE5AJ = "", 
		       		   sAE5II = "", sAE5AA = "", sE5AK = "", sE5AL = "", 
					   sE5AI1 = "", sE5AI2 = "", sE5AI3 = "", sE5AI5 = "", sE5AI6 = "", sE5AI7 = "", 
					   sT5AM = "";	
		    	    	
		    	sE5AT	= im.obtenerPartidaString("E5AT");	    	
		    	sE5ADE 	= im.obtenerPartidaString("E5ADE");
		    	sE5ACI 	= im.obtenerPartidaString("E5ACI");
		    	
		    	// Must run before escribirProductosParaConjunta, which appends the fields this
		    	// fills.
		    	leerProductosParaConjunta();
					        	
	        		sAE5II  = im.obtenerPartidaString("E5II");
	        		sAE5AA  = im.obtenerPartidaString("E5AA");
		    	
					sE5AB 	= im.obtenerPartidaString("E5AB");
					sE5AC	= im.obtenerPartidaString("E5AC");
					sE5AD 	= im.obtenerPartidaString("E5AD");
					sE5AE 	= im.obtenerPartidaString("E5AE");
					sE5AF 	= im.obtenerPartidaString("E5AF");
					sE5AG 	= im.obtenerPartidaString("E5AG");
					sE5AJ 	= im.obtenerPartidaString("E5AJ");		
					sE5AK 	= im.obtenerPartidaString("E5AK");
					sE5AL 	= im.obtenerPartidaString("E5AL");
		    	
					sE5AI1 	= im.obtenerPartidaString("E5AI1");
					sE5AI2 	= im.obtenerPartidaString("E5AI2");
					sE5AI3 	= im.obtenerPartidaString("E5AI3");
					sE5AI5 	= im.obtenerPartidaString("E5AI5");
					sE5AI6 	= im.obtenerPartidaString("E5AI6");
					sE5AI7 	= im.obtenerPartidaString("E5AI7");
					
					sT5AM 	= im.obtenerPartidaString("T5AM");
					
					// All values come from the selected declaration's current record, read before
					// the switch below; the E5AI4 slot receives V02 rather than a stored value.
					valoresProductos = "" + indiceE3 + "~";
					valoresProductos += "" + sE5AT +"~";
					valoresProductos += "" + sE5ADE +"~";
					valoresProductos += "" + sE5ACI +"~";
					
					valoresProductos = escribirProductosParaConjunta(valoresProductos);
	
					valoresProductos += "" + sAE5II +"~";
					valoresProductos += "" + sAE5AA +"~";
					
					valoresProductos += "" + sE5AB +"~";
					valoresProductos += "" + sE5AC +"~";
					valoresProductos += "" + sE5AD +"~";
					valoresProductos += "" + sE5AE +"~";
					valoresProductos += "" + sE5AF +"~";
					valoresProductos += "" + sE5AG +"~";
					valoresProductos += "" + sE5AJ +"~";
					valoresProductos += "" + sE5AK +"~";
					valoresProductos += "" + sE5AL +"~";
					
					valoresProductos += "" + sE5AI1 +"~";
					valoresProductos += "" + sE5AI2 +"~";
					valoresProductos += "" + sE5AI3 +"~";
					valoresProductos += "" + V02 +"~";
					valoresProductos += "" + sE5AI5 +"~";
					valoresProductos += "" + sE5AI6 +"~";
					valoresProductos += "" + sE5AI7 +"~";
					
					valoresProductos += "" + sT5AM +"~";
					
			    }
		        
			    // Se cambia al titular Conjunta	
		        im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);		    		    
		        		        
			    if (!bRecal)
			    {
					/* Se copian los valores en el registro de la conjunta con el mismo INDICE_E3 */
				    funcrenta.copiarPartidas(nombresProductos,  valoresProductos,  Declarantes.UnidadFamiliar,"INDICE_E3", ""+indiceE3, tabla);
			    }
			    
				double t195 = 0.0, t196 = 0.0, t197 = 0.0;
				t195 = funcrenta.sumaPartidas(new Object[] {"T5AM", tabla});
				// obtenerValorPartidaDob reassigns im through cualDeclaracion, so the declaration
				// that supplies T196 and receives the two writes below depends on what
				// cualDeclaracion returns at this point.
				t196 = obtenerValorPartidaDob("T196");
				t197 = t195 - t196;
				im.establecerPartida("T195", "" + t195);
				im.establecerPartida("T197", "" + t197);
			        
			    // Se vuelve al titular		    
			    im = funcrenta.irDeclaracion(selDecla);
			    im.move(tabla, posicion);
			    
		    }
	}
    

    //****************PRODUCTOS**********************
  
    private void calcularProducto1(double tabId)
    {
        // Runs only for product id 1 and when E5AU01 has state 255. Each of the four R and four A
        // amount/coefficient pairs is multiplied and rounded to cents; the R and A sums stay in
        // dRNR1 and dRNA1 for dGAN and dINTEN. E5AU01 gets the unweighted amount total, E501 the
        // label, E5ARN01 the sum of the eight lines. Example: R1 1000×0.26 and A1 500×0.26 give
        // 1500, "0.26" and 390.
        if (tabId==1 && im.obtenerEstadoPartida("E5AU01")==255)
        {
            dV01IR1 = obtenerValorPartidaDob("V01IR1E5AU01");
            dV01IR2 = obtenerValorPartidaDob("V01IR2E5AU01");
            dV01IR3 = obtenerValorPartidaDob("V01IR3E5AU01");
            dV01IR4 = obtenerValorPartidaDob("V01IR4E5AU01");
            dV01XR1 = obtenerValorPartidaDob("V01XR1E5AU01");
            dV01XR2 = obtenerValorPartidaDob("V01XR2E5AU01");
            dV01XR3 = obtenerValorPartidaDob("V01XR3E5AU01");
            dV01XR4 = obtenerValorPartidaDob("V01XR4E5AU01");
            dV01IA1 = obtenerValorPartidaDob("V01IA1E5AU01");
            dV01IA2 = obtenerValorPartidaDob("V01IA2E5AU01");
            dV01IA3 = obtenerValorPartidaDob("V01IA3E5AU01");
            dV01IA4 = obtenerValorPartidaDob("V01IA4E5AU01");
            dV01XA1 = obtenerValorPartidaDob("V01XA1E5AU01");
            dV01XA2 = obtenerValorPartidaDob("V01XA2E5AU01");
            dV01XA3 = obtenerValorPartidaDob("V01XA3E5AU01");
            dV01XA4 = obtenerValorPartidaDob("V01XA4E5AU01");
            
            dV01RNR1 = cr.redondea(dV01IR1 * dV01XR1, 2);
            dV01RNA1 = cr.redondea(dV01IA1 * dV01XA1, 2);
            dV01RNR2 = cr.redondea(dV01IR2 * dV01XR2, 2);
            dV01RNA2 = cr.redondea(dV01IA2 * dV01XA2, 2);
            dV01RNR3 = cr.redondea(dV01IR3 * dV01XR3, 2);
            dV01RNA3 = cr.redondea(dV01IA3 * dV01XA3, 2);
            dV01RNR4 = cr.redondea(dV01IR4 * dV01XR4, 2);
            dV01RNA4 = cr.redondea(dV01IA4 * dV01XA4, 2);
                

            // Sums of lines that are already rounded, not rounded again, so E5ARN01 equals the sum
            // of the stored V01RN entries.
            dRNR1 = dV01RNR1 + dV01RNR2 + dV01RNR3 + dV01RNR4;
            dRNA1 = dV01RNA1 + dV01RNA2 + dV01RNA3 + dV01RNA4;
            
            dE5AU1 = dV01IR1 + dV01IR2 + dV01IR3 + dV01IR4 + 
                         dV01IA1 + dV01IA2 + dV01IA3 + dV01IA4;

            dE51 = "";
                             
            dE51 = ponCoeficiente6(dE5AU1,dV01XR1,dV01XR2,dV01XR3,dV01XR4,
            		dV01XA1,dV01XA2,dV01XA3,dV01XA4,dV01IR1,dV01IR2,dV01IR3,dV01IR4,
            		dV01IA1,dV01IA2,dV01IA3,dV01IA4
            );

            dE5ARN1 = dV01RNR1 + dV01RNA1 + dV01RNR2 + dV01RNA2 + dV01RNR3 + dV01RNA3 + dV01RNR4 + dV01RNA4;

            im.establecerPartida("V01RNR1E5AU01", "" + dV01RNR1);
            im.establecerPartida("V01RNR2E5AU01", "" + dV01RNR2);
            im.establecerPartida("V01RNR3E5AU01", "" + dV01RNR3);
            im.establecerPartida("V01RNR4E5AU01", "" + dV01RNR4);
                                
            im.establecerPartida("V01RNA1E5AU01", "" + dV01RNA1);
            im.establecerPartida("V01RNA2E5AU01", "" + dV01RNA2);
            im.establecerPartida("V01RNA3E5AU01", "" + dV01RNA3);
            im.establecerPartida("V01RNA4E5AU01", "" + dV01RNA4);

            im.establecerPartida("E5AU01", "" + dE5AU1);
            im.establecerPartida("E501", "" + dE51);
            im.establecerPartida("E5ARN01", "" + dE5ARN1);
        }
    }
    
    private void calcularProducto2(double nCodProd)
    {
        // Product 2 has a P set and an A set of V02 lines. The per-set totals are stored as
        // V02TP/V02TA, which calculaResto reads into dAGRIP and dAGRIA, and their sum becomes
        // E5ARN02. Example: P1 2000×0.13 and A1 1000×0.07 give V02TP 260, V02TA 70, E5ARN02 330,
        // E5AU02 3000 and E502 "VARIOS".
        if (nCodProd == 2 && im.obtenerEstadoPartida("E5AU02")==255)
        {
            dV02IP1 = obtenerValorPartidaDob("V02IP1E5AU02");
            dV02IP2 = obtenerValorPartidaDob("V02IP2E5AU02");
            dV02IP3 = obtenerValorPartidaDob("V02IP3E5AU02");
            dV02IP4 = obtenerValorPartidaDob("V02IP4E5AU02");
            dV02XP1 = obtenerValorPartidaDob("V02XP1E5AU02");
            dV02XP2 = obtenerValorPartidaDob("V02XP2E5AU02");
            dV02XP3 = obtenerValorPartidaDob("V02XP3E5AU02");
            dV02XP4 = obtenerValorPartidaDob("V02XP4E5AU02");
            dV02IA1 = obtenerValorPartidaDob("V02IA1E5AU02");
            dV02IA2 = obtenerValorPartidaDob("V02IA2E5AU02");
            dV02IA3 = obtenerValorPartidaDob("V02IA3E5AU02");
            dV02IA4 = obtenerValorPartidaDob("V02IA4E5AU02");
            dV02XA1 = obtenerValorPartidaDob("V02XA1E5AU02");
            dV02XA2 = obtenerValorPartidaDob("V02XA2E5AU02");
            dV02XA3 = obtenerValorPartidaDob("V02XA3E5AU02");
            dV02XA4 = obtenerValorPartidaDob("V02XA4E5AU02");

            dV02RNP1 = cr.redondea(dV02IP1 * dV02XP1, 2);
            dV02RNP2 = cr.redondea(dV02IP2 * dV02XP2, 2);
            dV02RNP3 = cr.redondea(dV02IP3 * dV02XP3, 2);
            dV02RNP4 = cr.redondea(dV02IP4 * dV02XP4, 2);
            
            dV02RNA1 = cr.redondea(dV02IA1 * dV02XA1, 2);
            dV02RNA2 = cr.redondea(dV02IA2 * dV02XA2, 2);
            dV02RNA3 = cr.redondea(dV02IA3 * dV02XA3, 2);
            dV02RNA4 = cr.redondea(dV02IA4 * dV02XA4, 2);

            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            
            dV02T = dV02TP + dV02TA;                 
            dE5AU2 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + 
            dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;
                
            dE52 = "";

            dE52 = ponCoeficiente6(
            		dE5AU2, 
            		dV02XP1, dV02XP2, dV02XP3, dV02XP4,
            		dV02XA1, dV02XA2, dV02XA3, dV02XA4,
            		dV02IP1, dV02IP2, dV02IP3, dV02IP4,
            		dV02IA1, dV02IA2, dV02IA3, dV02IA4
            );

            dE5ARN2 = dV02T;

            im.establecerPartida("V02RNP1E5AU02", "" + dV02RNP1);
            im.establecerPartida("V02RNP2E5AU02", "" + dV02RNP2);
            im.establecerPartida("V02RNP3E5AU02", "" + dV02RNP3);
            im.establecerPartida("V02RNP4E5AU02", "" + dV02RNP4);
                                 
            im.establecerPartida("V02RNA1E5AU02", "" + dV02RNA1);
            im.establecerPartida("V02RNA2E5AU02", "" + dV02RNA2);
            im.establecerPartida("V02RNA3E5AU02", "" + dV02RNA3);
            im.establecerPartida("V02RNA4E5AU02", "" + dV02RNA4);
                                 
            im.establecerPartida("V02TPE5AU02", "" + dV02TP);
            im.establecerPartida("V02TAE5AU02", "" + dV02TA);                    
            im.establecerPartida("V02TE5AU02", "" + dV02T);

            im.establecerPartida("E5AU02", "" + dE5AU2);
            im.establecerPartida("E502", "" + dE52);
            im.establecerPartida("E5ARN02", "" + dE5ARN2);
        }
    }
    
    private void calcularProducto3(double nCodProd)
    {
        // Same as product 1 for suffix E5AU03. The R and A sums go to dRNR3 and dRNA3, which
        // calculaResto adds to dGAN and dINTEN.
        if (nCodProd == 3 && im.obtenerEstadoPartida("E5AU03")==255)
        {
            dV01IR1 = obtenerValorPartidaDob("V01IR1E5AU03");
            dV01IR2 = obtenerValorPartidaDob("V01IR2E5AU03");
            dV01IR3 = obtenerValorPartidaDob("V01IR3E5AU03");
            dV01IR4 = obtenerValorPartidaDob("V01IR4E5AU03");
            dV01XR1 = obtenerValorPartidaDob("V01XR1E5AU03");
            dV01XR2 = obtenerValorPartidaDob("V01XR2E5AU03");
            dV01XR3 = obtenerValorPartidaDob("V01XR3E5AU03");
            dV01XR4 = obtenerValorPartidaDob("V01XR4E5AU03");
            dV01IA1 = obtenerValorPartidaDob("V01IA1E5AU03");
            dV01IA2 = obtenerValorPartidaDob("V01IA2E5AU03");
            dV01IA3 = obtenerValorPartidaDob("V01IA3E5AU03");
            dV01IA4 = obtenerValorPartidaDob("V01IA4E5AU03");
            dV01XA1 = obtenerValorPartidaDob("V01XA1E5AU03");
            dV01XA2 = obtenerValorPartidaDob("V01XA2E5AU03");
            dV01XA3 = obtenerValorPartidaDob("V01XA3E5AU03");
            dV01XA4 = obtenerValorPartidaDob("V01XA4E5AU03");
            
            dV01RNR1 = cr.redondea(dV01IR1 * dV01XR1, 2);
            dV01RNA1 = cr.redondea(dV01IA1 * dV01XA1, 2);
            dV01RNR2 = cr.redondea(dV01IR2 * dV01XR2, 2);
            dV01RNA2 = cr.redondea(dV01IA2 * dV01XA2, 2);
            dV01RNR3 = cr.redondea(dV01IR3 * dV01XR3, 2);
            dV01RNA3 = cr.redondea(dV01IA3 * dV01XA3, 2);
            dV01RNR4 = cr.redondea(dV01IR4 * dV01XR4, 2);
            dV01RNA4 = cr.redondea(dV01IA4 * dV01XA4, 2);

            dRNR3 = dV01RNR1 + dV01RNR2 + dV01RNR3 + dV01RNR4;
            dRNA3 = dV01RNA1 + dV01RNA2 + dV01RNA3 + dV01RNA4;
            
            dE5AU3 = dV01IR1 + dV01IR2 + dV01IR3 + dV01IR4 + 
            dV01IA1 + dV01IA2 + dV01IA3 + dV01IA4;

            dE53 = "";
                                
            dE53 = ponCoeficiente6(
            		dE5AU3, 
            		dV01XR1, dV01XR2, dV01XR3, dV01XR4,
            		dV01XA1, dV01XA2, dV01XA3, dV01XA4,
            		dV01IR1, dV01IR2, dV01IR3, dV01IR4,
            		dV01IA1, dV01IA2, dV01IA3, dV01IA4
            );

            dE5ARN3 = dV01RNR1 + dV01RNA1 + dV01RNR2 + dV01RNA2 + dV01RNR3 + dV01RNA3 + dV01RNR4 + dV01RNA4;
                               
            im.establecerPartida("V01RNR1E5AU03", "" + dV01RNR1);
            im.establecerPartida("V01RNR2E5AU03", "" + dV01RNR2);
            im.establecerPartida("V01RNR3E5AU03", "" + dV01RNR3);
            im.establecerPartida("V01RNR4E5AU03", "" + dV01RNR4);
                                 
            im.establecerPartida("V01RNA1E5AU03", "" + dV01RNA1);
            im.establecerPartida("V01RNA2E5AU03", "" + dV01RNA2);
            im.establecerPartida("V01RNA3E5AU03", "" + dV01RNA3);
            im.establecerPartida("V01RNA4E5AU03", "" + dV01RNA4);
                                 
            im.establecerPartida("E5AU03", "" + dE5AU3);
            im.establecerPartida("E503", "" + dE53);
            im.establecerPartida("E5ARN03", "" + dE5ARN3);
        }
    }
    
    private void calcularProducto4(double nCodProd)
    {
        // Single-set product: four lines, each rounded to cents, with the label from
        // ponCoeficiente3 and V02T as the net result. It reaches calculaResto only through dRESTO
        // for codes 2, 8 and 9. Example: 4000×0.5 and 1000×0.2 give 2200 and "VARIOS".
        if (nCodProd == 4 && im.obtenerEstadoPartida("E5AU04")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU04");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU04");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU04");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU04");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU04");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU04");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU04");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU04");

            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);            
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);
            
            dE5AU4 = dV02I1 + dV02I2 + dV02I3 + dV02I4;

            dE54 = "";
            
            dE54 = ponCoeficiente3(
            		dE5AU4,
            		dV02X1, dV02X2, dV02X3, dV02X4, 
            		dV02I1, dV02I2, dV02I3, dV02I4
            );

            		
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;


            dE5ARN4 = dV02T;

            
            im.establecerPartida("V02RN1E5AU04", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU04", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU04", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU04", "" + dV02RN4);

            im.establecerPartida("V02TE5AU04", "" + dV02T);
                                 
            im.establecerPartida("E5AU04", "" + dE5AU4);
            im.establecerPartida("E504", "" + dE54);
            im.establecerPartida("E5ARN04", "" + dE5ARN4);
                               
        }
    }
    
    private void calcularProducto5(double nCodProd)
    {
        // Same P/A handling as product 2 for suffix E5AU05; its V02TP and V02TA feed dAGRIP and
        // dAGRIA.
        if (nCodProd == 5 && im.obtenerEstadoPartida("E5AU05")==255)
        {
            dV02IP1 = obtenerValorPartidaDob("V02IP1E5AU05");
            dV02IP2 = obtenerValorPartidaDob("V02IP2E5AU05");
            dV02IP3 = obtenerValorPartidaDob("V02IP3E5AU05");
            dV02IP4 = obtenerValorPartidaDob("V02IP4E5AU05");
            dV02XP1 = obtenerValorPartidaDob("V02XP1E5AU05");
            dV02XP2 = obtenerValorPartidaDob("V02XP2E5AU05");
            dV02XP3 = obtenerValorPartidaDob("V02XP3E5AU05");
            dV02XP4 = obtenerValorPartidaDob("V02XP4E5AU05");
            dV02IA1 = obtenerValorPartidaDob("V02IA1E5AU05");
            dV02IA2 = obtenerValorPartidaDob("V02IA2E5AU05");
            dV02IA3 = obtenerValorPartidaDob("V02IA3E5AU05");
            dV02IA4 = obtenerValorPartidaDob("V02IA4E5AU05");
            dV02XA1 = obtenerValorPartidaDob("V02XA1E5AU05");
            dV02XA2 = obtenerValorPartidaDob("V02XA2E5AU05");
            dV02XA3 = obtenerValorPartidaDob("V02XA3E5AU05");
            dV02XA4 = obtenerValorPartidaDob("V02XA4E5AU05");

            dV02RNP1 = cr.redondea(dV02IP1 * dV02XP1, 2);
            dV02RNP2 = cr.redondea(dV02IP2 * dV02XP2, 2);
            dV02RNP3 = cr.redondea(dV02IP3 * dV02XP3, 2);
            dV02RNP4 = cr.redondea(dV02IP4 * dV02XP4, 2);
            
            dV02RNA1 = cr.redondea(dV02IA1 * dV02XA1, 2);
            dV02RNA2 = cr.redondea(dV02IA2 * dV02XA2, 2);
            dV02RNA3 = cr.redondea(dV02IA3 * dV02XA3, 2);
            dV02RNA4 = cr.redondea(dV02IA4 * dV02XA4, 2);

            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            dV02T = dV02TP + dV02TA;
            
            dE5AU5 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + 
                       dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;
                
            dE55 = "";

            dE55 = ponCoeficiente6(
            		dE5AU5,
            		dV02XP1, dV02XP2,dV02XP3,dV02XP4, 
            		dV02XA1, dV02XA2,dV02XA3,dV02XA4, 
            		dV02IP1, dV02IP2,dV02IP3,dV02IP4, 
            		dV02IA1, dV02IA2,dV02IA3,dV02IA4
            );

            dE5ARN5 = dV02T;

            
            im.establecerPartida("V02RNP1E5AU05", "" + dV02RNP1);
            im.establecerPartida("V02RNP2E5AU05", "" + dV02RNP2);
            im.establecerPartida("V02RNP3E5AU05", "" + dV02RNP3);
            im.establecerPartida("V02RNP4E5AU05", "" + dV02RNP4);
                                 
            im.establecerPartida("V02RNA1E5AU05", "" + dV02RNA1);
            im.establecerPartida("V02RNA2E5AU05", "" + dV02RNA2);
            im.establecerPartida("V02RNA3E5AU05", "" + dV02RNA3);
            im.establecerPartida("V02RNA4E5AU05", "" + dV02RNA4);
                                 
            im.establecerPartida("V02TPE5AU05", "" + dV02TP);
            im.establecerPartida("V02TAE5AU05", "" + dV02TA);                    
            im.establecerPartida("V02TE5AU05", "" + dV02T);

            
            im.establecerPartida("E5AU05", "" + dE5AU5);
            im.establecerPartida("E505", "" + dE55);
            im.establecerPartida("E5ARN05", "" + dE5ARN5);                 

        }
    }
    
    private void calcularProducto6(double nCodProd)
    {
        // Single-set product like product 4; for codes 1, 3 and 7 its result joins dGAN, and for
        // code 9 it joins dRESTO.
        if (nCodProd == 6 && im.obtenerEstadoPartida("E5AU06")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU06");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU06");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU06");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU06");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU06");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU06");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU06");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU06");

            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);
            
            dE5AU6 = dV02I1 + dV02I2 + dV02I3 + dV02I4;
                                
            dE56 = "";
                        
            dE56 = ponCoeficiente3(
            		dE5AU6, 
            		dV02X1, dV02X2, dV02X3, dV02X4,
            		dV02I1, dV02I2, dV02I3, dV02I4
            );

            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
                                    

            dE5ARN6 = dV02T;
                                    
            im.establecerPartida("V02RN1E5AU06", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU06", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU06", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU06", "" + dV02RN4);

            im.establecerPartida("V02TE5AU06", "" + dV02T);
                            
            im.establecerPartida("E5AU06", "" + dE5AU6);
            im.establecerPartida("E506", "" + dE56);
            im.establecerPartida("E5ARN06", "" + dE5ARN6);
        }
    }
    
    private void calcularProducto7(double nCodProd)
    {
        // Single-set product like product 4; calculaResto uses it for codes 2, 8 and 9.
        if (nCodProd == 7 && im.obtenerEstadoPartida("E5AU07")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU07");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU07");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU07");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU07");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU07");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU07");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU07");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU07");
            
            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);
            
            dE5AU7 = dV02I1 + dV02I2 + dV02I3 + dV02I4;

            dE57 = "";

            
            dE57 = ponCoeficiente3(
            		dE5AU7, 
            		dV02X1, dV02X2, dV02X3, dV02X4,
            		dV02I1, dV02I2, dV02I3, dV02I4
            ); 
            
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
                
            dE5ARN7 = dV02T;

            
            im.establecerPartida("V02RN1E5AU07", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU07", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU07", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU07", "" + dV02RN4);

            im.establecerPartida("V02TE5AU07", "" + dV02T);
            
            im.establecerPartida("E5AU07", "" + dE5AU7);
            im.establecerPartida("E507", "" + dE57);
            im.establecerPartida("E5ARN07", "" + dE5ARN7);
        }
    }
    
    private void calcularProducto8(double nCodProd)
    {
        // Same P/A handling as product 2 for suffix E5AU08.
        if (nCodProd == 8 && im.obtenerEstadoPartida("E5AU08")==255)
        {
            dV02IP1 = obtenerValorPartidaDob("V02IP1E5AU08");
            dV02IP2 = obtenerValorPartidaDob("V02IP2E5AU08");
            dV02IP3 = obtenerValorPartidaDob("V02IP3E5AU08");
            dV02IP4 = obtenerValorPartidaDob("V02IP4E5AU08");
            dV02XP1 = obtenerValorPartidaDob("V02XP1E5AU08");
            dV02XP2 = obtenerValorPartidaDob("V02XP2E5AU08");
            dV02XP3 = obtenerValorPartidaDob("V02XP3E5AU08");
            dV02XP4 = obtenerValorPartidaDob("V02XP4E5AU08");
            dV02IA1 = obtenerValorPartidaDob("V02IA1E5AU08");
            dV02IA2 = obtenerValorPartidaDob("V02IA2E5AU08");
            dV02IA3 = obtenerValorPartidaDob("V02IA3E5AU08");
            dV02IA4 = obtenerValorPartidaDob("V02IA4E5AU08");
            dV02XA1 = obtenerValorPartidaDob("V02XA1E5AU08");
            dV02XA2 = obtenerValorPartidaDob("V02XA2E5AU08");
            dV02XA3 = obtenerValorPartidaDob("V02XA3E5AU08");
            dV02XA4 = obtenerValorPartidaDob("V02XA4E5AU08");
                                    
            dV02RNP1 = cr.redondea(dV02IP1 * dV02XP1, 2);
            dV02RNP2 = cr.redondea(dV02IP2 * dV02XP2, 2);
            dV02RNP3 = cr.redondea(dV02IP3 * dV02XP3, 2);
            dV02RNP4 = cr.redondea(dV02IP4 * dV02XP4, 2);
            
            dV02RNA1 = cr.redondea(dV02IA1 * dV02XA1, 2);
            dV02RNA2 = cr.redondea(dV02IA2 * dV02XA2, 2);
            dV02RNA3 = cr.redondea(dV02IA3 * dV02XA3, 2);
            dV02RNA4 = cr.redondea(dV02IA4 * dV02XA4, 2);

            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            dV02T = dV02TP + dV02TA;
            
            dE5AU8 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + 
                         dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;

            dE58 = "";
            
            dE58 = ponCoeficiente6(
            		dE5AU8,
            		dV02XP1, dV02XP2,dV02XP3,dV02XP4, 
            		dV02XA1, dV02XA2,dV02XA3,dV02XA4, 
            		dV02IP1, dV02IP2,dV02IP3,dV02IP4, 
            		dV02IA1, dV02IA2,dV02IA3,dV02IA4
            );
            
            dE5ARN8 = dV02T;
                                    
            
            im.establecerPartida("V02RNP1E5AU08", "" + dV02RNP1);
            im.establecerPartida("V02RNP2E5AU08", "" + dV02RNP2);
            im.establecerPartida("V02RNP3E5AU08", "" + dV02RNP3);
            im.establecerPartida("V02RNP4E5AU08", "" + dV02RNP4);
                                 
            im.establecerPartida("V02RNA1E5AU08", "" + dV02RNA1);
            im.establecerPartida("V02RNA2E5AU08", "" + dV02RNA2);
            im.establecerPartida("V02RNA3E5AU08", "" + dV02RNA3);
            im.establecerPartida("V02RNA4E5AU08", "" + dV02RNA4);
                                 
            im.establecerPartida("V02TPE5AU08", "" + dV02TP);
            im.establecerPartida("V02TAE5AU08", "" + dV02TA);                    
            im.establecerPartida("V02TE5AU08", "" + dV02T);

            
            im.establecerPartida("E5AU08", "" + dE5AU8);
            im.establecerPartida("E508", "" + dE58);
            im.establecerPartida("E5ARN08", "" + dE5ARN8);                
         }
    }
    
    private void calcularProducto9(double nCodProd)
    {
        // Single-set product like product 6: its result goes into dGAN for codes 1, 3 and 7 and
        // into dRESTO for code 9.
        if (nCodProd==9 && im.obtenerEstadoPartida("E5AU09")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU09");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU09");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU09");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU09");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU09");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU09");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU09");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU09");

            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);
            
            dE5AU9 = dV02I1 + dV02I2 + dV02I3 + dV02I4;
                
            dE59 = "";

            dE59 = ponCoeficiente3(
            		 dE5AU9, 
            		 dV02X1, dV02X2, dV02X3, dV02X4,
            		 dV02I1, dV02I2, dV02I3, dV02I4
            );
            
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;
                                
            dE5ARN9 = dV02T;

            
            im.establecerPartida("V02RN1E5AU09", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU09", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU09", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU09", "" + dV02RN4);

            im.establecerPartida("V02TE5AU09", "" + dV02T);            
            im.establecerPartida("E5AU09", "" + dE5AU9);
            im.establecerPartida("E509", "" + dE59);
            im.establecerPartida("E5ARN09", "" + dE5ARN9);                
        }
    }

    private void calcularProducto10(double nCodProd)
    {
        // Same P/A handling as product 2 for suffix E5AU10.
        if (nCodProd == 10 && im.obtenerEstadoPartida("E5AU10")==255)
        {
            dV02IP1 = obtenerValorPartidaDob("V02IP1E5AU10");
            dV02IP2 = obtenerValorPartidaDob("V02IP2E5AU10");
            dV02IP3 = obtenerValorPartidaDob("V02IP3E5AU10");
            dV02IP4 = obtenerValorPartidaDob("V02IP4E5AU10");
            dV02XP1 = obtenerValorPartidaDob("V02XP1E5AU10");
            dV02XP2 = obtenerValorPartidaDob("V02XP2E5AU10");
            dV02XP3 = obtenerValorPartidaDob("V02XP3E5AU10");
            dV02XP4 = obtenerValorPartidaDob("V02XP4E5AU10");
            dV02IA1 = obtenerValorPartidaDob("V02IA1E5AU10");
            dV02IA2 = obtenerValorPartidaDob("V02IA2E5AU10");
            dV02IA3 = obtenerValorPartidaDob("V02IA3E5AU10");
            dV02IA4 = obtenerValorPartidaDob("V02IA4E5AU10");
            dV02XA1 = obtenerValorPartidaDob("V02XA1E5AU10");
            dV02XA2 = obtenerValorPartidaDob("V02XA2E5AU10");
            dV02XA3 = obtenerValorPartidaDob("V02XA3E5AU10");
            dV02XA4 = obtenerValorPartidaDob("V02XA4E5AU10");

            dV02RNP1 = cr.redondea(dV02IP1 * dV02XP1, 2);
            dV02RNP2 = cr.redondea(dV02IP2 * dV02XP2, 2);
            dV02RNP3 = cr.redondea(dV02IP3 * dV02XP3, 2);
            dV02RNP4 = cr.redondea(dV02IP4 * dV02XP4, 2);
            
            dV02RNA1 = cr.redondea(dV02IA1 * dV02XA1, 2);
            dV02RNA2 = cr.redondea(dV02IA2 * dV02XA2, 2);
            dV02RNA3 = cr.redondea(dV02IA3 * dV02XA3, 2);
            dV02RNA4 = cr.redondea(dV02IA4 * dV02XA4, 2);

            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            dV02T = dV02TP + dV02TA;
                
            dE5AU10 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + 
                          dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;
            
            dE510 = "";
            
            dE510 = ponCoeficiente6(
            		dE5AU10,
            		dV02XP1, dV02XP2,dV02XP3,dV02XP4, 
            		dV02XA1, dV02XA2,dV02XA3,dV02XA4, 
            		dV02IP1, dV02IP2,dV02IP3,dV02IP4, 
            		dV02IA1, dV02IA2,dV02IA3,dV02IA4
            );
            
            dE5ARN10 = dV02T;
                                
            
            im.establecerPartida("V02RNP1E5AU10", "" + dV02RNP1);
            im.establecerPartida("V02RNP2E5AU10", "" + dV02RNP2);
            im.establecerPartida("V02RNP3E5AU10", "" + dV02RNP3);
            im.establecerPartida("V02RNP4E5AU10", "" + dV02RNP4);
                                 
            im.establecerPartida("V02RNA1E5AU10", "" + dV02RNA1);
            im.establecerPartida("V02RNA2E5AU10", "" + dV02RNA2);
            im.establecerPartida("V02RNA3E5AU10", "" + dV02RNA3);
            im.establecerPartida("V02RNA4E5AU10", "" + dV02RNA4);
                                 
            im.establecerPartida("V02TPE5AU10", "" + dV02TP);
            im.establecerPartida("V02TAE5AU10", "" + dV02TA);                    
            im.establecerPartida("V02TE5AU10", "" + dV02T);
                                 
            im.establecerPartida("E5AU10", "" + dE5AU10);
            im.establecerPartida("E510", "" + dE510);
            im.establecerPartida("E5ARN10", "" + dE5ARN10);                    
        }
    }

    private void calcularProducto11(double nCodProd)
    {
        // Same P/A handling as product 2 for suffix E5AU11.
        if (nCodProd == 11 && im.obtenerEstadoPartida("E5AU11")==255)
        {
            dV02IP1 = obtenerValorPartidaDob("V02IP1E5AU11");
            dV02IP2 = obtenerValorPartidaDob("V02IP2E5AU11");
            dV02IP3 = obtenerValorPartidaDob("V02IP3E5AU11");
            dV02IP4 = obtenerValorPartidaDob("V02IP4E5AU11");
            dV02XP1 = obtenerValorPartidaDob("V02XP1E5AU11");
            dV02XP2 = obtenerValorPartidaDob("V02XP2E5AU11");
            dV02XP3 = obtenerValorPartidaDob("V02XP3E5AU11");
            dV02XP4 = obtenerValorPartidaDob("V02XP4E5AU11");
            dV02IA1 = obtenerValorPartidaDob("V02IA1E5AU11");
            dV02IA2 = obtenerValorPartidaDob("V02IA2E5AU11");
            dV02IA3 = obtenerValorPartidaDob("V02IA3E5AU11");
            dV02IA4 = obtenerValorPartidaDob("V02IA4E5AU11");
            dV02XA1 = obtenerValorPartidaDob("V02XA1E5AU11");
            dV02XA2 = obtenerValorPartidaDob("V02XA2E5AU11");
            dV02XA3 = obtenerValorPartidaDob("V02XA3E5AU11");
            dV02XA4 = obtenerValorPartidaDob("V02XA4E5AU11");
            
            dV02RNP1 = cr.redondea(dV02IP1 * dV02XP1, 2);
            dV02RNP2 = cr.redondea(dV02IP2 * dV02XP2, 2);
            dV02RNP3 = cr.redondea(dV02IP3 * dV02XP3, 2);
            dV02RNP4 = cr.redondea(dV02IP4 * dV02XP4, 2);
            
            dV02RNA1 = cr.redondea(dV02IA1 * dV02XA1, 2);
            dV02RNA2 = cr.redondea(dV02IA2 * dV02XA2, 2);
            dV02RNA3 = cr.redondea(dV02IA3 * dV02XA3, 2);
            dV02RNA4 = cr.redondea(dV02IA4 * dV02XA4, 2);

            dV02TP = dV02RNP1 + dV02RNP2 + dV02RNP3 + dV02RNP4;
            dV02TA = dV02RNA1 + dV02RNA2 + dV02RNA3 + dV02RNA4;
            dV02T = dV02TP + dV02TA;
                
            dE5AU11 = dV02IP1 + dV02IP2 + dV02IP3 + dV02IP4 + 
                          dV02IA1 + dV02IA2 + dV02IA3 + dV02IA4;
             
            dE511 = "";
            
            dE511 = ponCoeficiente6(
            		dE5AU11,
            		dV02XP1, dV02XP2,dV02XP3,dV02XP4, 
            		dV02XA1, dV02XA2,dV02XA3,dV02XA4, 
            		dV02IP1, dV02IP2,dV02IP3,dV02IP4, 
            		dV02IA1, dV02IA2,dV02IA3,dV02IA4
            );


            dE5ARN11 = dV02T;
                
            
            im.establecerPartida("V02RNP1E5AU11", "" + dV02RNP1);
            im.establecerPartida("V02RNP2E5AU11", "" + dV02RNP2);
            im.establecerPartida("V02RNP3E5AU11", "" + dV02RNP3);
            im.establecerPartida("V02RNP4E5AU11", "" + dV02RNP4);
                                 
            im.establecerPartida("V02RNA1E5AU11", "" + dV02RNA1);
            im.establecerPartida("V02RNA2E5AU11", "" + dV02RNA2);
            im.establecerPartida("V02RNA3E5AU11", "" + dV02RNA3);
            im.establecerPartida("V02RNA4E5AU11", "" + dV02RNA4);
                                 
            im.establecerPartida("V02TPE5AU11", "" + dV02TP);
            im.establecerPartida("V02TAE5AU11", "" + dV02TA);                    
            im.establecerPartida("V02TE5AU11", "" + dV02T);

            

            im.establecerPartida("E5AU11", "" + dE5AU11);
            im.establecerPartida("E511", "" + dE511);
            im.establecerPartida("E5ARN11", "" + dE5ARN11);                    
        }
    }
    
    private void calcularProducto12(double nCodProd)
    {
        // Single-set product; its result enters dRESTO for codes 1, 3, 4, 5, 6 and 7.
        if (nCodProd == 12 && im.obtenerEstadoPartida("E5AU12")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU12");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU12");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU12");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU12");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU12");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU12");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU12");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU12");
              
            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);
                
            dE5AU12 = dV02I1 + dV02I2 + dV02I3 + dV02I4;
                
            dE512 = "";
                
            dE512 = ponCoeficiente3(
            		dE5AU12,
            		dV02X1, dV02X2, dV02X3, dV02X4, 
            		dV02I1, dV02I2, dV02I3, dV02I4
            );
            
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;                
            
            
            dE5ARN12 = dV02T;
              
            
            im.establecerPartida("V02RN1E5AU12", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU12", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU12", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU12", "" + dV02RN4);

            im.establecerPartida("V02TE5AU12", "" + dV02T);
            im.establecerPartida("E5AU12", "" + dE5AU12);
            im.establecerPartida("E512", "" + dE512);
            im.establecerPartida("E5ARN12", "" + dE5ARN12);                
        }
    }
    
    private void calcularProducto13(double nCodProd)
    {
        // Single-set product; besides entering dRESTO like product 12, calculaIndices adds it
        // directly to E5AD for codes 2, 6 and 8 when ACTF is 1.
        if (nCodProd == 13 && im.obtenerEstadoPartida("E5AU13")==255)
        {
            dV02I1 = obtenerValorPartidaDob("V02I1E5AU13");
            dV02I2 = obtenerValorPartidaDob("V02I2E5AU13");
            dV02I3 = obtenerValorPartidaDob("V02I3E5AU13");
            dV02I4 = obtenerValorPartidaDob("V02I4E5AU13");
            dV02X1 = obtenerValorPartidaDob("V02X1E5AU13");
            dV02X2 = obtenerValorPartidaDob("V02X2E5AU13");
            dV02X3 = obtenerValorPartidaDob("V02X3E5AU13");
            dV02X4 = obtenerValorPartidaDob("V02X4E5AU13");

            dV02RN1 = cr.redondea(dV02I1 * dV02X1, 2);
            dV02RN2 = cr.redondea(dV02I2 * dV02X2, 2);
            dV02RN3 = cr.redondea(dV02I3 * dV02X3, 2);
            dV02RN4 = cr.redondea(dV02I4 * dV02X4, 2);

            dE5AU13 = dV02I1 + dV02I2 + dV02I3 + dV02I4;

            dE513 = "";
                
            dE513 = ponCoeficiente3(
            		dE5AU13,
            		dV02X1, dV02X2, dV02X3, dV02X4, 
            		dV02I1, dV02I2, dV02I3, dV02I4
            );
            
            dV02T = dV02RN1 + dV02RN2 + dV02RN3 + dV02RN4;                
            

            dE5ARN13 = dV02T;
                
            
            im.establecerPartida("V02RN1E5AU13", "" + dV02RN1);
            im.establecerPartida("V02RN2E5AU13", "" + dV02RN2);
            im.establecerPartida("V02RN3E5AU13", "" + dV02RN3);
            im.establecerPartida("V02RN4E5AU13", "" + dV02RN4);

            im.establecerPartida("V02TE5AU13", "" + dV02T);
            
            im.establecerPartida("E5AU13", "" + dE5AU13);
            im.establecerPartida("E513", "" + dE513);
            im.establecerPartida("E5ARN13", "" + dE5ARN13);                
        }
    }
        
    private double calculaIndices(double e5ade, double e5ac, double sumarArnAcR8, double e5ai)
    {
        // For codes 2, 6 and 8 with ACTF 1 and a positive E5AC, E5AD is 80 percent of dRESTO plus
        // product 13, rounded, with AI6 0.8; otherwise E5AD equals E5AC. Other codes run AI1, AI2,
        // AI3, AI4 and AI7 in that order on the same fields, so the cuts compound. Example: code
        // 1, MPA 1, dAGRIA 2000 and nothing else positive: AI1 gives 1500, AI2 is skipped, AI3
        // gives 1350.
        double ai1 = 0, ai2 = 0, ai3 = 0, ai4 = 0, ai5 = 0, ai6 = 0, ai7 = 0, e5ad = 0;
        
        double mpa = obtenerValorPartidaDob("MPA");
        double cp = obtenerValorPartidaDob("CP");
        double p3 = obtenerValorPartidaDob("P3");
        double ae = obtenerValorPartidaDob("AE");
        double actf = obtenerValorPartidaDob("ACTF");
        
        if ((e5ade == 2) || (e5ade == 6) || (e5ade == 8)) {
            if (actf == 1 && e5ac > 0)
            {
                e5ad = cr.redondea(0.80 * dRESTO + dE5ARN13, 2);
                
                ai6 = 0.8;
            }
            else
            {
                e5ad = e5ac;
                
                ai6 = 0;
            }
        }
        else
        {
            ai1 = calculaIndiceAI1(e5ade, mpa);
            
            ai2 = calculaIndiceAI2(ai1, e5ai, cp);
            
            ai3 = calculaIndiceAI3();
            
            sE5AI4 = calculaIndiceAI4(e5ade, p3);
            
            ai7 = calculaIndiceAI7(e5ade, ae);
            
            // E5AD is the sum of the five parts after all the cuts.
            e5ad = dAGRIA + dAGRIP + dGAN + dRESTO + dINTEN;

    		double e501 = Double.parseDouble(im.obtenerPartidaString("E5AI5"));

	    	// When the table-wide E5AC total lies in (0, 9447.91] and AJ is not 1, E5AD is cut to
	    	// 90 percent and AI5 becomes 0.9. Example: 1350 becomes 1215.
	    	if (sumarArnAcR8 > 0 && sumarArnAcR8 <= 9447.91 && dAJ !=1){
	          	ai5 = 0.9;
	    		e5ad =  cr.redondea(e5ad * 0.9, 2);
	    	}
            // The stored E5AI5 is compared with the new value before it is overwritten; a change
            // raises bRecalce5AI5 so calculosE5 revisits the records.
            if (e501!=ai5)
            {
            	//Si son distintos tenemos que volver a calcular
            	bRecalce5AI5 = true;
            }
        }

        // All seven factors are written on every call. For codes 2, 6 and 8 the unused ones are 0,
        // and E5AI4 is the empty label set at the start of the full run.
        im.establecerPartida("E5AI1", "" + ai1);
        im.establecerPartida("E5AI2", "" + ai2);
        im.establecerPartida("E5AI3", "" + ai3);
        im.establecerPartida("E5AI4", sE5AI4);
        im.establecerPartida("E5AI5", "" + ai5);
        im.establecerPartida("E5AI6", "" + ai6);
        im.establecerPartida("E5AI7", "" + ai7);
        

        
        return e5ad;
    }
    
	/**
	 * Lee los valores de los productos del registro actual
	 */
	private void leerProductosParaConjunta()
	{
        // Reads the stored strings of each product's amount, label and net result from the current
        // record, not the in-memory numbers.
        sE5AU1	= im.obtenerPartidaString("E5AU01");	    	
        sE501	= im.obtenerPartidaString("E501");
        sE5ARN1 = im.obtenerPartidaString("E5ARN01");
        
        sE5AU2	= im.obtenerPartidaString("E5AU02");
        sE502	= im.obtenerPartidaString("E502");
        sE5ARN2 = im.obtenerPartidaString("E5ARN02");
        
        sE5AU3	= im.obtenerPartidaString("E5AU03");
        sE503	= im.obtenerPartidaString("E503");
        sE5ARN3 = im.obtenerPartidaString("E5ARN03");
        
        sE5AU4	= im.obtenerPartidaString("E5AU04");
        sE504	= im.obtenerPartidaString("E504");
        sE5ARN4 = im.obtenerPartidaString("E5ARN04");
        
        sE5AU5	= im.obtenerPartidaString("E5AU05");
        sE505	= im.obtenerPartidaString("E505");
        sE5ARN5 = im.obtenerPartidaString("E5ARN05");
        
        sE5AU6	= im.obtenerPartidaString("E5AU06");
        sE506	= im.obtenerPartidaString("E506");
        sE5ARN6 = im.obtenerPartidaString("E5ARN06");
        
        sE5AU7	= im.obtenerPartidaString("E5AU07");
        sE507	= im.obtenerPartidaString("E507");
        sE5ARN7 = im.obtenerPartidaString("E5ARN07");
        
        sE5AU8	= im.obtenerPartidaString("E5AU08");
        sE508	= im.obtenerPartidaString("E508");
        sE5ARN8 = im.obtenerPartidaString("E5ARN08");
        
        sE5AU9	= im.obtenerPartidaString("E5AU09");
        sE509	= im.obtenerPartidaString("E509");
        sE5ARN9 = im.obtenerPartidaString("E5ARN09");
        
        sE5AU10	= im.obtenerPartidaString("E5AU10");
        sE510	= im.obtenerPartidaString("E510");
        sE5ARN10 = im.obtenerPartidaString("E5ARN10");
        
        sE5AU11	= im.obtenerPartidaString("E5AU11");
        sE511	= im.obtenerPartidaString("E511");
        sE5ARN11 = im.obtenerPartidaString("E5ARN11");
        
        sE5AU12	= im.obtenerPartidaString("E5AU12");
        sE512	= im.obtenerPartidaString("E512");
        sE5ARN12 = im.obtenerPartidaString("E5ARN12");
        
        sE5AU13	= im.obtenerPartidaString("E5AU13");
        sE513	= im.obtenerPartidaString("E513");
        sE5ARN13 = im.obtenerPartidaString("E5ARN13");
	}
	
	/**
	 * Añade a la cadena los valores de los productos leidos
	 * @param val cadena de entrada
	 * @return cadena de salida
	 */
	private String escribirProductosParaConjunta(String val)
	{
		// Appends, for products 1 to 13 in order, the amount, the label and the net result, each
		// followed by '~'. These match the 39 names between E5ACI and E5II in copiarAConjunta's
		// list.
		String valEntrada = val;
    	
		valEntrada += "" + sE5AU1 +"~";
		valEntrada += "" + sE501 +"~";
		valEntrada += "" + sE5ARN1 +"~";
		
		valEntrada += "" + sE5AU2 +"~";
		valEntrada += "" + sE502 +"~";
		valEntrada += "" + sE5ARN2 +"~";
		
		valEntrada += "" + sE5AU3 +"~";
		valEntrada += "" + sE503 +"~";
		valEntrada += "" + sE5ARN3 +"~";
		
		valEntrada += "" + sE5AU4 +"~";
		valEntrada += "" + sE504 +"~";
		valEntrada += "" + sE5ARN4 +"~";
		
		valEntrada += "" + sE5AU5 +"~";
		valEntrada += "" + sE505 +"~";
		valEntrada += "" + sE5ARN5 +"~";
		
		valEntrada += "" + sE5AU6 +"~";
		valEntrada += "" + sE506 +"~";
		valEntrada += "" + sE5ARN6 +"~";
		
		valEntrada += "" + sE5AU7 +"~";
		valEntrada += "" + sE507 +"~";
		valEntrada += "" + sE5ARN7 +"~";
		
		valEntrada += "" + sE5AU8 +"~";
		valEntrada += "" + sE508 +"~";
		valEntrada += "" + sE5ARN8 +"~";
		
		valEntrada += "" + sE5AU9 +"~";
		valEntrada += "" + sE509 +"~";
		valEntrada += "" + sE5ARN9 +"~";
		
		valEntrada += "" + sE5AU10 +"~";
		valEntrada += "" + sE510 +"~";
		valEntrada += "" + sE5ARN10 +"~";
		
		valEntrada += "" + sE5AU11 +"~";
		valEntrada += "" + sE511 +"~";
		valEntrada += "" + sE5ARN11 +"~";
		
		valEntrada += "" + sE5AU12 +"~";
		valEntrada += "" + sE512 +"~";
		valEntrada += "" + sE5ARN12 +"~";
		
		valEntrada += "" + sE5AU13 +"~";
		valEntrada += "" + sE513 +"~";
		valEntrada += "" + sE5ARN13 +"~";
		
		return valEntrada;		
	}
		
	private double calculaSUMAE5AC()
	{
		// Returns the current record's E5AC, or 0 when its code is 2, 6 or 8; a blank code reads
		// as 0 and so counts.
		double sumarArnAcAR8 = 0;
		 //si e5ade es distinto de 2, 6, 8 -> se suma E5AC
		double e5ade = obtenerValorPartidaDob("E5ADE");
	    if ((e5ade != 2) && (e5ade != 6) && (e5ade != 8))
	            sumarArnAcAR8 += obtenerValorPartidaDob("E5AC");
	    
	    return sumarArnAcAR8;
	}

	private long siguienteRegistro(long ok, long eor, String tabla){
		// Advances only while ok differs from eor; at the last record it returns ok unchanged,
		// which ends the walk loops.
		if(ok != eor){
	    	ok = im.moveNext(tabla);
		}
		return ok;
	}
    
    private void recualcular(boolean bRecal){
    	// Only raises the flags; a false argument leaves them as they are.
    	if(bRecal){
    		bRecalce5AI5 = true;
    		bRecalcE5AG = true;
    	}
    }
	
}
