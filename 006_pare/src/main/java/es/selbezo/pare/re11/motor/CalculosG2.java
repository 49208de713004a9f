/*
 * Computes the current row of several per-declaration tables: G2GPFONDOS, G2GPACCIONES, G2GPOTROS
 * and three G2GPIMP tables. It writes each row's derived partidas and the column totals back into
 * the motor. For joint filing it mirrors the row into the UnidadFamiliar declaration under the
 * same row index. The public calculosG2* entry points run the matching column method first, then
 * chain CalculosG5, CalculosG3, CalculosA and CalculosE1, and end with
 * CalculosRenta.calculaLiquidacion when asked. Shared state is the field im, which most methods
 * repoint through funcrenta.irDeclaracion, plus scratch fields that calculaG2OColumna fills in a
 * fixed order: coefficients, V07 detail values, V01 data, then the result figures.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosG2 {
	/**
	 * Motor of the declaration being processed. Methods reassign it from funcrenta.irDeclaracion,
	 * so after a call it points to whatever declaration that method last switched to. Callers that
	 * need a specific declaration switch back explicitly.
	 */
	IMotor im;
	
	/**
	 * Helper on the same motor. Here it is used for two-decimal rounding (redondea), for
	 * holder-label matching (coincideTitular) and for the final liquidation.
	 */
	CalculosRenta cr;
	
	/**
	 * The motor's model-function object cast to FuncionesRenta. It reports the current
	 * declaration, switches declarations, sums a column over a table, copies rows between
	 * declarations and does the date arithmetic used below.
	 */
	FuncionesRenta funcrenta;
	
	/**
	 * The multipliers start at 1, so an amount multiplied before they are set stays unchanged.
	 * They are instance fields: a value set for one row stays until a later calculaCoeficientes1
	 * or calculaCoeficientes2 call overwrites it. dCOEF93 and dCOEF94 are assigned only by
	 * calculaCoeficientes1.
	 */
	private double dCOEFA = 1;
	private double dCOEFG1 = 1;
	private double dCOEFG2 = 1;
	private double dCOEF93 = 1;
	private double dCOEF94 = 1;
	private double dCOEF2010 = 1;
	/**
	 * Results of calculaGanancias or calculaPerdidas. Each of those methods assigns all thirteen
	 * before escribirPartidasResultantes writes them as G4DG to G4DS.
	 */
	private double dG4DG;
	private double dG4DH;
	private double dG4DI;
	private double dG4DJ;
	private double dG4DK;
	private double dG4DM;
	private double dG4DL;
	private double dG4DN;
	private double dG4DO;
	private double dG4DP;
	private double dG4DQ;
	private double dG4DR;
	private double dG4DS;
	/**
	 * Set to "true" when the H, P or S result was prorated by V01C1E over V01T1E, and "false" when
	 * the unprorated amount was used. It is written as G4ITGP.
	 */
	private String sG4ITGP;
	/**
	 * Set by calculaREDU and calculaANOS only for claves 1 to 5. Any other clave leaves the
	 * previous value in place.
	 */
	private double dREDU;
	private double dANOSe;
	/**
	 * Rate applied to the amount in calculaPerdidas6Y7. calculaCOEFt chooses it from the year
	 * count between G4DD and G4DC.
	 */
	private double dCOEFt;
	/**
	 * Copies of the V01 partidas of the current row. leerPatidasDatosAdicionales loads them before
	 * calculaGanancias or calculaPerdidas reads any of them.
	 */
	private double dV01T1E;
	private double dV01G1E;
	private double dV01C1E;
	private double dV01R1E;
	private double dV01PRE;
	private double dV01VIP;
	private String sV01OPX;
	private String sV01TX2;
	private String sV01TX;
	/**
	 * Values of the NCOE and COT partidas. calculaPerdidas and calculaG4DJEnPerdidas compare them
	 * with "false" or "true" to choose a branch.
	 */
	private String sNCOEF;
	private String sCOT;
	private double dV07V1A1;
	private double dV07V1A2;
	private double dV07V1A3;
	private double dV07V1A4;
	private double dV07V1A5;
	private double dV07V1A6;
	private double dV07V1A7;
	private double dV07V1A8;
	private double dV07V1A9;
	private double dV07V1A10;
	private double dV07V1A11;
	/**
	 * Entered V07 detail amounts, read by the leerPartidas methods. A missing or empty partida
	 * reads as 0 through obtenerValorPartida.
	 */
	private double dV07V1I1;
	private double dV07V1I2;
	private double dV07V1I3;
	private double dV07V1I4;
	private double dV07V1I5;
	private double dV07V1I6;
	private double dV07V1I7;
	private double dV07V1I8;
	private double dV07V1I9;
	private double dV07V1I10;
	private double dV07V1I11;
	private double dV07V2A1;
	private double dV07V2A2;
	private double dV07V2I1;
	private double dV07V2I2;
	private double dV07V3A1;
	private double dV07V3A2;
	private double dV07V3A3;
	private double dV07V3A4;
	private double dV07V3A5;
	private double dV07V3A6;
	private double dV07V3A7;
	private double dV07V3A8;
	private double dV07V3A9;
	private double dV07V3A10;
	private double dV07V3A11;
	private double dV07V3A12;
	private double dV07V3A13;
	private double dV07V3A14;
	private double dV07V3A15;
	private double dV07V3A16;
	private double dV07V3I1;
	private double dV07V3I2;
	private double dV07V3I3;
	private double dV07V3I4;
	private double dV07V3I5;
	private double dV07V3I6;
	private double dV07V3I7;
	private double dV07V3I8;
	private double dV07V3I9;
	private double dV07V3I10;
	private double dV07V3I11;
	private double dV07V3I12;
	private double dV07V3I13;
	private double dV07V3I14;
	private double dV07V3I15;
	private double dV07V3I16;


	/**
	 * Builds a CalculosRenta on the same motor and takes the model-function object from it. The
	 * cast throws ClassCastException if that object is not a FuncionesRenta.
	 */
	public CalculosG2(IMotor im) {
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();

	}

	/**
	 * Recomputes the current row of G2GPFONDOS/DATO. It nets GAN against PER into G2A_R1 or
	 * G2A_R2, allocates a row index when the row first gets data, and mirrors the row into
	 * UnidadFamiliar for joint filing. It then refreshes the R1 and R2 column totals and
	 * recalculates withholdings through CalculosG1. With the argument "true" (any case) only the
	 * totals and withholdings are refreshed.
	 */
	public String calculaG2FColumna(String SsoloActualizar) {

		Declarantes declaracion = null;
		try {
			// If cualDeclaracion throws, the error is only logged, and declaracion stays null when
			// it is passed on to irDeclaracion.
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		// Repoints im at the current declaration's motor before any partida is read, so the reads
		// and writes below go to that declaration.
		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPFONDOS/DATO";
		int iIndice = 0;

		boolean bHayDatos;

		boolean bSoloActualizar = false;

		if ( SsoloActualizar.equalsIgnoreCase("true") )
			bSoloActualizar = true;


		// The row position is read once and reused to put the cursor back after the joint branch
		// has worked on another declaration's table.
		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);

		double dG2a_r1 = 0, dG2a_r2 = 0;
		if(!bSoloActualizar){
			String sFila = im.obtenerPartidaString("INDICE_G2F");
			double dG2a_r1_a  = obtenerValorPartida("GAN");
			double dG2a_r2_a  = obtenerValorPartida("PER");
			bHayDatos = comprobarSiHayDatos(dG2a_r1_a, dG2a_r2_a, im.obtenerPartidaString("G2A_NIF"));
			// A stored INDICE_G2F other than "0" means the row already has an index. Otherwise a
			// new index is taken only when comprobarSiHayDatos finds an amount or a NIF. Example:
			// INDICE_G2F "0", GAN 500 and INDICE_GENERAL "7" give index 8, stored in both
			// INDICE_G2F and INDICE_GENERAL.
			if (sFila != null && !sFila.equals("0")){
					iIndice = Integer.parseInt(sFila);
			}else if(bHayDatos){
				sFila = im.obtenerPartidaString("INDICE_GENERAL");
				iIndice = Integer.parseInt(sFila) + 1;
				im.establecerPartida("INDICE_G2F", "" + iIndice);
				im.establecerPartida("INDICE_GENERAL", "" + iIndice);
			}
			// A row without an index keeps R1 and R2 at 0 and gets no holder label.
			if (iIndice != 0){
				String sTitular = "";
				// Same label choice as escribeTitular, written into G2A_T.
				if (declaracion == Declarantes.Declarante){
					sTitular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
				}
				else if (declaracion == Declarantes.Conyuge){
					sTitular = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
				}
				else if (declaracion == Declarantes.Hijo1){
					sTitular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
				}
				else if (declaracion == Declarantes.Hijo2){
					sTitular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
				}
				im.establecerPartida("G2A_T",sTitular);
				// Only the net amount survives, on one side. GAN 500 and PER 200 give R1 300 and
				// R2 0. GAN 100 and PER 400 give R1 0 and R2 300. Equal amounts give 0 on both.
				if(dG2a_r1_a > dG2a_r2_a){ 
					dG2a_r1 = dG2a_r1_a - dG2a_r2_a;
					dG2a_r2 = 0;
				} else {
					dG2a_r1 = 0;
					dG2a_r2 = dG2a_r2_a - dG2a_r1_a;
				}
			}
		}


		if(!bSoloActualizar) {
			
			// Written even for a row without an index, which resets both columns to 0.
			im.establecerPartida("G2A_R1",""+dG2a_r1);
			im.establecerPartida("G2A_R2",""+dG2a_r2);
		}

		double dValor1=0;
		double dValor2=0;

		// For joint filing, the row is copied into UnidadFamiliar's table, keyed by INDICE_G2F.
		// That declaration's R1 and R2 totals are refreshed before switching back.
		if ( FuncionesRenta.isBConjunta(im) ) {

			if (iIndice != 0){
				String sCampos = "",
						sValores = "";

				if ( !bSoloActualizar ) {

					// The field list and the value string must match position by position. Each
					// value, the last included, is followed by "~". In the copy, ORDEN_G2_FONDO
					// receives R1 + R2.
					sCampos = "INDICE_G2F;G2A_T;G2A_NIF;G2A_R1;G2A_R2;ORDEN_G2_FONDO;";


					String sTexto1="",sTexto2="",sTexto3="",sTexto4="",sTexto5="";
					String sTitular = im.obtenerPartidaString("G2A_T");
					String sNif = im.obtenerPartidaString("G2A_NIF");
					String sR1 = ""+dG2a_r1;
					String sR2 = ""+dG2a_r2;
					String sTotalR = ""+(dG2a_r1+dG2a_r2);
					
					sTexto1 = ""+iIndice+"~";
					sTexto2 = sTexto1+""+sTitular+"~";
					sTexto3 = sTexto2+""+sNif+"~";
					sTexto4 = sTexto3+""+sR1+"~";
					sTexto5 = sTexto4+""+sR2+"~";
					sValores = sTexto5+""+sTotalR+"~";
				}

				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

				if ( !bSoloActualizar ) {

					funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2F", ""+iIndice, sTabla);
				}
			}

			// UnidadFamiliar's totals are recomputed even in update-only mode and when the row has
			// no index.
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			dValor1 = funcrenta.sumaPartidas(new Object[]{"G2A_R1",sTabla});
			dValor2 = funcrenta.sumaPartidas(new Object[]{"G2A_R2",sTabla});

			im.establecerPartida("G2A_RT0",""+dValor1);
			im.establecerPartida("G2A_RT1",""+dValor2);

			// Switches back and restores the row saved on entry, since the copy and the sums
			// worked on another declaration's table.
			im = funcrenta.irDeclaracion(declaracion);

			im.move(sTabla,lPosActual);
		}

		if(!bSoloActualizar){
			// Only one of R1 and R2 is non-zero, so this sort value equals the size of the net
			// amount, e.g. 300 in both examples above.
			dValor1=(dG2a_r1 + dG2a_r2);
			im.establecerPartida("ORDEN_G2_FONDO",""+dValor1);
		}

		// Column totals over all rows of the declaration's own table, written as G2A_RT0 and
		// G2A_RT1 in both modes.
		dValor1 = funcrenta.sumaPartidas(new Object[]{"G2A_R1",sTabla});
		dValor2 = funcrenta.sumaPartidas(new Object[]{"G2A_R2",sTabla});


		im.establecerPartida("G2A_RT0",""+dValor1);
		im.establecerPartida("G2A_RT1",""+dValor2);
		if(!bSoloActualizar){
			// Runs the rules of whichever partida is 0. When both are 0, only G2A_R1's rules run.
			if (dG2a_r1 == 0){
				im.ejecutaReglasDePartida("G2A_R1");
			} else if (dG2a_r2 == 0){
				im.ejecutaReglasDePartida("G2A_R2");
			}
		}
		// Withholdings are recalculated on every call, update-only included, using the motor left
		// in im.
		CalculosG1 cg1 = new CalculosG1(im);
		cg1.calculaGRetenciones();
		return "true";
	}

	/**
	 * Gives the current fund row an index as soon as G2A_NIF is filled in and writes its holder
	 * label. For joint filing it copies only index, NIF and holder to UnidadFamiliar; amounts are
	 * not recalculated here.
	 */
	public String copiaNIFFondos(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);


		String sTabla="G2GPFONDOS/DATO";
		int iIndice = 0;
		String sFila = "";

		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);		

		sFila = im.obtenerPartidaString("INDICE_G2F");
		String sNif = im.obtenerPartidaString("G2A_NIF");
		// Same allocation as in calculaG2FColumna, but triggered only by the NIF. A null NIF also
		// counts as filled, because "".equalsIgnoreCase(null) is false.
		if (sFila != null && !sFila.equals("0")){
				iIndice = Integer.parseInt(sFila);
		}else if(!"".equalsIgnoreCase(sNif)){
			sFila = im.obtenerPartidaString("INDICE_GENERAL");
			iIndice = Integer.parseInt(sFila) + 1;
			im.establecerPartida("INDICE_G2F", "" + iIndice);
			im.establecerPartida("INDICE_GENERAL", "" + iIndice);			
		}
		if (iIndice != 0){
			String sTitular = "";
			if (declaracion == Declarantes.Declarante){
				sTitular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase(); 
			}
			else if (declaracion == Declarantes.Conyuge){
				sTitular = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
			}
			else if (declaracion == Declarantes.Hijo1){
				sTitular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
			}
			else if (declaracion == Declarantes.Hijo2){
				sTitular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
			}	

			im.establecerPartida("G2A_T",sTitular);
		}
			
		
		if ( FuncionesRenta.isBConjunta(im) ) {

			if (iIndice != 0){
				
				String sValores = "", sValores1 = "";
				String sCampos = "";
				// Three fields, with values in the same order: index, NIF, holder.
				sCampos = "INDICE_G2F;G2A_NIF;G2A_T;";
				sValores1 = "";
				String sTexto6="",sTexto7="";			
				String sEMI = im.obtenerPartidaString("G2A_NIF");
				String sNombre = im.obtenerPartidaString("G2A_T");			
				sValores1 = ""+iIndice+"~";
				sTexto6 = sValores1+""+sEMI+"~";
				sTexto7 = sTexto6+""+sNombre+"~";
				sValores = sTexto7;
				
			
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
	
				funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2F", ""+iIndice, sTabla);

			}
			im = funcrenta.irDeclaracion(declaracion);
			
			im.move(sTabla,lPosActual);
		}
		return "true";
	}
	
	/**
	 * Returns true when either amount is non-zero or the text differs from "". A null text also
	 * yields true.
	 */
	private boolean comprobarSiHayDatos(double d1, double d2, String s1){
		boolean bHayDatos = false;
		if ( d1 != 0 || d2 != 0 || !"".equalsIgnoreCase(s1)){
			bHayDatos = true;
		}
		return bHayDatos;
	}

	/**
	 * Recomputes the current row of G2GPACCIONES/DATO from three numbered groups (IT, IA, VIP,
	 * TGPC, VTX with suffix 1 to 3), a fourth pair IT2B/IA2B and the given GAN2G/PER2G. It writes
	 * G2B_A to G2B_F and ORDEN_G2_EMISORA, then refreshes the column totals and withholdings. In
	 * update-only mode only the totals and withholdings are refreshed. Index allocation and the
	 * joint copy for this table happen in copiaNIFAcciones and calculosG2Acciones.
	 */
	public String calculaG2AColumna(String SsoloActualizar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPACCIONES/DATO";

		boolean bSoloActualizar = false;

		bSoloActualizar = SsoloActualizar.equalsIgnoreCase("true");

		long lPosActual = im.getPosicion(sTabla);

		im.move(sTabla,lPosActual);

		double dG2B_IT1;
		double dG2B_IT2;
		double dG2B_IT3;
		double dG2B_IA1;
		double dG2B_IA2;
		double dG2B_IA3;
		double dG2B_VIP1	;
		double dG2B_VIP2;
		double dG2B_VIP3;
		double dG2B_IT2b;
		double dG2B_IA2b	;
		double dG2B_GAN2g;
		double dG2B_PER2g;
		
		String sG2B_TGPC1;
		String sG2B_TGPC2;
		String sG2B_TGPC3;
		double dG2B_C = 0;
		double dG2B_D = 0;
		double dG2B_E = 0;
		double dG2B_F = 0;
		
		double dG2B_A;
		double dG2B_B;
		
		double dDif1;
		double dDif2;
		double dDif3;
		double dGredu1;
		double dGredu2;
		double dGredu3;
		
		String sG2B_VTX1;
		String sG2B_VTX2;
		String sG2B_VTX3;
		double dGan=0;
		double dPer=0;

		String sTipoC;
				
		if (!bSoloActualizar) {

			// The holder label is rewritten on each full recalculation.
			this.escribeTitular(declaracion, "G2B_T");
			
			dG2B_IT1 = obtenerValorPartida("IT1");
			dG2B_IT2 = obtenerValorPartida("IT2");	
			dG2B_IT3 = obtenerValorPartida("IT3"); 
			dG2B_IA1 = obtenerValorPartida("IA1");
			dG2B_IA2 = obtenerValorPartida("IA2");
			dG2B_IA3 = obtenerValorPartida("IA3");	
			dG2B_VIP1 = obtenerValorPartida("VIP1");	
			dG2B_VIP2 = obtenerValorPartida("VIP2");
			dG2B_VIP3 = obtenerValorPartida("VIP3");	
			dG2B_IT2b = obtenerValorPartida("IT2B");	
			dG2B_IA2b = obtenerValorPartida("IA2B");
			dG2B_GAN2g = obtenerValorPartida("GAN2G");
			dG2B_PER2g = obtenerValorPartida("PER2G");
			
			// La diferencia IT2B - IA2B alimenta G2B_C y G2B_E; G2B_D y G2B_F usan GAN2G y PER2G tal como vienen
			if( (dG2B_IT2b - dG2B_IA2b) > 0 ){
				// Example: IT2B 1500 and IA2B 1200 give dGan 300 and dPer 0. IT2B 1000 and IA2B
				// 1200 give dGan 0 and dPer 200.
				dGan = (dG2B_IT2b - dG2B_IA2b);
				dPer = 0;
			}else{
				dGan =0;
				dPer = -1*(dG2B_IT2b - dG2B_IA2b);
			}
			
			// G2B_A and G2B_B are plain sums of the four IT and the four IA amounts, including
			// IT2B and IA2B.
			dG2B_A = (dG2B_IT1  + dG2B_IT2  + dG2B_IT3 + dG2B_IT2b);
			dG2B_B =  (dG2B_IA1 + dG2B_IA2  + dG2B_IA3 + dG2B_IA2b);
			
			sTipoC = im.obtenerPartidaString("TIPOC");
			// All three groups use the same TIPOC. The TGPC codes are trimmed because
			// calcularGredu and the calculaG2* helpers match them exactly, ignoring only case.
			dDif1 = dG2B_IT1 - dG2B_IA1;
			sG2B_TGPC1 = im.obtenerPartidaString("TGPC1");
			sG2B_TGPC1=sG2B_TGPC1.trim();
			dGredu1 = calcularGredu(sTipoC,dG2B_IT1,dG2B_VIP1,dG2B_IA1,sG2B_TGPC1,dDif1);
			dDif2 = dG2B_IT2 - dG2B_IA2;
			sG2B_TGPC2 = im.obtenerPartidaString("TGPC2");
			sG2B_TGPC2=sG2B_TGPC2.trim();
			dGredu2 = calcularGredu(sTipoC,dG2B_IT2,dG2B_VIP2,dG2B_IA2,sG2B_TGPC2,dDif2);
			dDif3 = dG2B_IT3 - dG2B_IA3;
			sG2B_TGPC3 = im.obtenerPartidaString("TGPC3");
			sG2B_TGPC3=sG2B_TGPC3.trim();
			dGredu3 = calcularGredu(sTipoC,dG2B_IT3,dG2B_VIP3,dG2B_IA3,sG2B_TGPC3,dDif3);
			
			// Example: Dif1 400 with "G21", Dif2 -300 with "P2" and VTX2 "false", Dif3 0, TIPOC
			// "1", IT1 not above VIP1, dGan 0, dPer 200, and GAN2G and PER2G both 0. That gives C
			// = 400, D = 400, E = 200 + 300 = 500 and F = 300.
			dG2B_C = dGan+calculaG2C(sG2B_TGPC1, sG2B_TGPC2, sG2B_TGPC3, dDif1, dDif2, dDif3);
			dG2B_D = dG2B_GAN2g+dGredu1+dGredu2+dGredu3;
			dG2B_E = dPer+calculaG2E(sG2B_TGPC1, sG2B_TGPC2, sG2B_TGPC3, dDif1, dDif2, dDif3);
			sG2B_VTX1 = im.obtenerPartidaString("VTX1");
			sG2B_VTX2 = im.obtenerPartidaString("VTX2");
			sG2B_VTX3 = im.obtenerPartidaString("VTX3");
			dG2B_F = dG2B_PER2g+calculaG2F(sG2B_TGPC1, sG2B_TGPC2, sG2B_TGPC3, dDif1, dDif2, dDif3, sG2B_VTX1, sG2B_VTX2, sG2B_VTX3);
			
			im.partidaModificada("G2B_A",""+dG2B_A);
			im.establecerPartida("G2B_B",""+dG2B_B);
			im.establecerPartida("G2B_C",""+dG2B_C);
			im.establecerPartida("G2B_D",""+dG2B_D);
			im.establecerPartida("G2B_E",""+dG2B_E);
			im.establecerPartida("G2B_F",""+dG2B_F);
			// The sort value is D + F, 700 with the example above.
			im.establecerPartida("ORDEN_G2_EMISORA",""+(dG2B_D+dG2B_F));
		}
		double dVal1 = 0;  
		double dVal2 = 0;
		// Column totals of G2B_D and G2B_F over the declaration's table, refreshed in both modes.
		dVal1 = funcrenta.sumaPartidas(new Object[]{"G2B_D",sTabla});
		dVal2 = funcrenta.sumaPartidas(new Object[]{"G2B_F",sTabla});
		im.establecerPartida("G2B_RT0",""+dVal1);
		im.establecerPartida("G2B_RT1",""+dVal2);

		CalculosG1 cg1 = new CalculosG1(im);
		cg1.calculaGRetenciones();

		// Restores the cursor after CalculosG1, which works on the same motor.
		im.move(sTabla,lPosActual);
		return "true";
	}

	/**
	 * Gives the current share row an index once G2B_DE is filled and writes its holder label. When
	 * BCOPIAR_G2A is 1 it copies the row to the other spouse. For joint filing it mirrors the row
	 * into UnidadFamiliar through copiarAConjuntaA.
	 */
	public String copiaNIFAcciones(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		} 
		
		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla="G2GPACCIONES/DATO";
		
		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);
		
		int iIndice = 0;
		String sFila = "";

		// Index allocation as in copiaNIFFondos, keyed on INDICE_G2A and triggered by a non-empty
		// G2B_DE.
		sFila = im.obtenerPartidaString("INDICE_G2A");
		String sEMI = im.obtenerPartidaString("G2B_DE");
		if (sFila != null && !sFila.equals("0")){
				iIndice = Integer.parseInt(sFila);
		}else if(!"".equalsIgnoreCase(sEMI)){
			sFila = im.obtenerPartidaString("INDICE_GENERAL");
			iIndice = Integer.parseInt(sFila) + 1;
			im.establecerPartida("INDICE_G2A", "" + iIndice);
			im.establecerPartida("INDICE_GENERAL", "" + iIndice);			
		}
		if (iIndice != 0){
			String sTitular = "";
			if (declaracion == Declarantes.Declarante){
				sTitular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase(); 
			}
			else if (declaracion == Declarantes.Conyuge){
				sTitular = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
			}
			else if (declaracion == Declarantes.Hijo1){
				sTitular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
			}
			else if (declaracion == Declarantes.Hijo2){
				sTitular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
			}	

			im.establecerPartida("G2B_T",sTitular);
		}
		
		// Only the declarant and the spouse can share a row. BCOPIAR_G2A must hold an integer
		// string, or parseInt throws.
		if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge)){
			Integer iAux = Integer.parseInt(im.obtenerPartidaString("BCOPIAR_G2A"));
			if(iAux==1){
				Object oDeclaracion = null;
				
				if (declaracion.equals(Declarantes.Declarante)){
					oDeclaracion = Declarantes.Conyuge;
				}
				else{
					oDeclaracion = Declarantes.Declarante;
				}
				
				// copiarRegistroAConyugeAcciones works out the other spouse itself. Afterwards im
				// is switched to that spouse, so the label written there names that spouse.
				this.copiarRegistroAConyugeAcciones();
	
				im = funcrenta.irDeclaracion((Declarantes) oDeclaracion);
	
				this.escribeTitular((Declarantes) oDeclaracion, "G2B_T");
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		if ( FuncionesRenta.isBConjunta(im) ) {
			// Full copy (bSoloActualizar false) of the eleven share fields, doubled when the row
			// is shared.
			this.copiarAConjuntaA(iIndice, false, sTabla);
		}
		funcrenta.irDeclaracion(declaracion);
		im.move(sTabla,lPosActual);


		return "true";
	}
	

	/**
	 * Recomputes the current row of G2GPOTROS/DATO. The clave G4DB picks one of two coefficient
	 * schemes. Both produce the adjusted values V07ADQA, V07GTA1, V07GTA2 and V07AMA1 to V07AMA4.
	 * G4DE and G4DF are formed from these, and calculaGanancias or calculaPerdidas derives G4DG to
	 * G4DS. The totals G4T3 to G4T5 are refreshed in both modes.
	 */
	public String calculaG2OColumna(String SsoloActualizar) {
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPOTROS/DATO";

		boolean bSoloActualizar = false;

		bSoloActualizar = SsoloActualizar.equalsIgnoreCase("true");

		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);

		double dG4DB;
		String sG4DC; 
		String sG4DD;
		String sF1;
		String sF2;
		double dAux = 0;
		String sFECHDO94; 
		String sFECHDO10;
		double dVal1,dVal2,dVal3;
		// dV07_A_M3 starts at 0 because only the clave 1 to 5 branch assigns it, while G4DF
		// subtracts it in both branches.
		double dV07_A_M1, dV07_A_M2, dV07_A_M3 = 0, dV07_A_M4;

		if (!bSoloActualizar) {

			this.escribeTitular(declaracion, "G4DT");

			dG4DB = obtenerValorPartida("G4DB");

			sG4DC = im.obtenerPartidaString("G4DC"); 
			sG4DD = im.obtenerPartidaString("G4DD");
			sF1 = im.obtenerPartidaString("F1");
			sF2 = im.obtenerPartidaString("F2");
			sFECHDO94 = im.obtenerPartidaString("FECHDO94"); 
			sFECHDO10 = im.obtenerPartidaString("FECHDO10");
			// Claves 1 to 5 take the calculaCoeficientes1 scheme. Any other value, including 6, 7
			// or an empty clave read as 0, takes this one.
			if ( dG4DB != 1 && dG4DB != 2 && dG4DB != 3 && dG4DB != 4 && dG4DB != 5 ){
			
				// The coefficients must be set first. calculosV3AClave7 reads dCOEF2010, and the
				// three V07 products below read dCOEFA, dCOEFG1 and dCOEFG2.
				this.calculaCoeficientes2(dG4DB, sG4DC, sG4DD, sF1, sF2, sFECHDO10);

				leerPartidasV1I();
				leerPartidasV2I();
				leerPartidasV3I();
				
				// In this branch the adjusted detail values come from fixed per-row multipliers,
				// or are copied unchanged for clave 7.
				calculosV1A(dG4DB);
				calculosV2A(dG4DB);
				calculosV3AClave7(dG4DB);
				
				escribirPatidasV1A();
				escribirPartidasV2A();
				escribirPartidasV3A();

				// Example: V07ADQI 10000 with dCOEFA 1.3180 gives V07ADQA 13180.0 after rounding
				// to two decimals.
				dAux = obtenerValorPartida("V07ADQI")*dCOEFA;
				dVal1 = cr.redondea(dAux,2);
				im.establecerPartida("V07ADQA",""+dVal1);
				dAux = obtenerValorPartida("V07GT1")*dCOEFG1;
				dVal2 = cr.redondea(dAux,2);
				im.establecerPartida("V07GTA1",""+dVal2);
				dAux = obtenerValorPartida("V07GT2")*dCOEFG2;
				dVal3 = cr.redondea(dAux,2);
				im.establecerPartida("V07GTA2",""+dVal3);
				
				double dV07_T1E, dV07_T2E, dV07_T4E;
				
				// The group totals are summed from the detail rows here and written as V07AMI1,
				// V07AMI2, V07AMI4 and V07AMA1, V07AMA2, V07AMA4. Group 3 has no detail in this
				// branch, so dV07_A_M3 stays 0.
				dV07_T1E = cr.redondea(dV07V1I1 +dV07V1I2+dV07V1I3+dV07V1I4+dV07V1I5+dV07V1I6+dV07V1I7+dV07V1I8+dV07V1I9+dV07V1I10+dV07V1I11,2);  
				dV07_A_M1 = cr.redondea(dV07V1A1+dV07V1A2+dV07V1A3+dV07V1A4+dV07V1A5+dV07V1A6+dV07V1A7+dV07V1A8+dV07V1A9+dV07V1A10+dV07V1A11,2);
				dV07_T2E = cr.redondea(dV07V2I1+dV07V2I2,2);
				dV07_A_M2 = cr.redondea(dV07V2A1+dV07V2A2,2);
				dV07_T4E = cr.redondea(dV07V3I1+dV07V3I2+dV07V3I3+dV07V3I4+dV07V3I5+dV07V3I6+dV07V3I7+dV07V3I8+dV07V3I9+
		               dV07V3I10+dV07V3I11+dV07V3I12+dV07V3I13+dV07V3I14+dV07V3A15+dV07V3A16,2);
				dV07_A_M4 = cr.redondea(dV07V3A1+ dV07V3A2+dV07V3A3+dV07V3A4+dV07V3A5+dV07V3A6+dV07V3A7+
		                   dV07V3A8+dV07V3A9+dV07V3A10+dV07V3A11+dV07V3A12+dV07V3A13+dV07V3A14+dV07V3A15+
		                   dV07V3A16,2);
				
				
				im.establecerPartida("V07AMA1",""+dV07_A_M1);
				im.establecerPartida("V07AMA2",""+dV07_A_M2);
				im.establecerPartida("V07AMA4",""+dV07_A_M4);					
				im.establecerPartida("V07AMI1",""+dV07_T1E);
				im.establecerPartida("V07AMI2",""+dV07_T2E);
				im.establecerPartida("V07AMI4",""+dV07_T4E);

			}else {
				
				// Sets dCOEFA, dCOEFG1, dCOEFG2, dCOEF93, dCOEF94 and dCOEF2010 for clave 1. For
				// claves 2 to 5 it resets the first five to 1.
				this.calculaCoeficientes1(dG4DB, sG4DC, sG4DD, sF1, sF2, sFECHDO94,sFECHDO10);

				dAux = obtenerValorPartida("V07ADQI")*dCOEFA;
				dVal1 = cr.redondea(dAux,2);
				im.establecerPartida("V07ADQA",""+dVal1);
				dAux = obtenerValorPartida("V07GT1")*dCOEFG1;
				dVal2 = cr.redondea(dAux,2);
				im.establecerPartida("V07GTA1",""+dVal2);
				dAux = obtenerValorPartida("V07GT2")*dCOEFG2;
				dVal3 = cr.redondea(dAux,2);
				im.establecerPartida("V07GTA2",""+dVal3);

				// Only the third detail group is recalculated here. Groups 1 and 2 are taken from
				// their stored totals below.
				leerPartidasV3I();
				calculosV3AClave1(dG4DB);
				escribirPartidasV3A();

				// V07AMI1 to V07AMI3 are read as stored, not summed from detail. Example for clave
				// 1: V07AMI1 1000 times dCOEF93 1.2908 gives 1290.8, and V07AMI3 1000 times 1.3637
				// gives 1363.7. Any other clave keeps V07AMI3 as entered.
				double dV07_T1E = obtenerValorPartida("V07AMI1");
				double dV07_T2E = obtenerValorPartida("V07AMI2");
				double dV07_T3E = obtenerValorPartida("V07AMI3");
				dV07_A_M1 = cr.redondea(dV07_T1E*dCOEF93,2);
				dV07_A_M2 = cr.redondea(dV07_T2E*dCOEF94,2);
				if (dG4DB == 1){
					dV07_A_M3 = cr.redondea(dV07_T3E*1.3637,2);
				} else {
					dV07_A_M3 = dV07_T3E;
				}
				dV07_A_M4 = cr.redondea(dV07V3A1+ dV07V3A2+dV07V3A3+dV07V3A4+dV07V3A5+dV07V3A6+dV07V3A7+
		                   dV07V3A8+dV07V3A9+dV07V3A10+dV07V3A11+dV07V3A12+dV07V3A13+dV07V3A14+dV07V3A15+
		                   dV07V3A16,2);
				double dV07_T4E = cr.redondea(dV07V3I1+dV07V3I2+dV07V3I3+dV07V3I4+dV07V3I5+dV07V3I6+dV07V3I7+dV07V3I8+dV07V3I9+
		               dV07V3I10+dV07V3I11+dV07V3I12+dV07V3I13+dV07V3I14+dV07V3I15+dV07V3A16,2);

				im.establecerPartida("V07AMA1",""+dV07_A_M1);
				im.establecerPartida("V07AMA2",""+dV07_A_M2);
				im.establecerPartida("V07AMA3",""+dV07_A_M3);
				im.establecerPartida("V07AMA4",""+dV07_A_M4);
				im.establecerPartida("V07AMI4",""+dV07_T4E);
			}

			// These three steps fill dREDU, dANOSe and dCOEFt, which calculaPerdidas reads. The
			// V01 data is loaded next because both calculaGanancias and calculaPerdidas read it.
			calculaREDU(dG4DB);
			calculaANOS(dG4DB);
			// The funcrenta date helpers take G4DD first and G4DC second.
			calculaCOEFt(funcrenta.restaFechas(sG4DD, sG4DC), funcrenta.numAnos(sG4DD, sG4DC), funcrenta.noEsExacto(sG4DD, sG4DC));
			leerPatidasDatosAdicionales();

			// Example: V01T1E 50000 and V01G1E 1000 give G4DE 49000. Adjusted values 30000 + 500 +
			// 0, minus deductions totalling 4000, give G4DF 26500. That is not above G4DE, so
			// calculaPerdidas runs with G4DI 22500.
			double dG4DE = cr.redondea(dV01T1E - dV01G1E,2);
			double dG4DF = cr.redondea(dVal1 + dVal2 + dVal3 - dV07_A_M1 - dV07_A_M2 - dV07_A_M3 - dV07_A_M4,2);
			// Equal values go to calculaPerdidas, which then starts from G4DI = 0.
			if (dG4DF > dG4DE){
				calculaGanancias(dG4DF, dG4DE);
			} else {
				calculaPerdidas(dG4DF, dG4DE, dG4DB, sG4DD, sG4DC);
			}
			im.establecerPartida("G4DE",""+dG4DE);
			im.establecerPartida("G4DF",""+dG4DF);
			// Writes G4DG to G4DS, G4ITGP and ORDEN_G2_ELEMENTO from the fields just computed.
			escribirPartidasResultantes();
		}
		// The totals run on each call, update-only included.
		escribirTotalesG4();

		im.move(sTabla,lPosActual);
		return "true";
	}
	
	// Coeficiente por año de la fecha (dd/mm/aaaa); hasta 1994 se aplica el primero
	private double calcula18Elementos(String sFecha){
		
		double dResultado = 0;
		
		double[] vCOEF = new double[]{1.2908, 1.3637, 1.3170, 1.2908, 1.2657, 1.2430, 1.2191, 1.1951, 1.1717, 1.1488, 1.1262, 1.1041, 1.0825, 1.0613, 1.0405, 1.0201, 1.0100, 1.0000};
		// The year is taken from the last four characters, so the date must end in a four-digit
		// year. Years 1995 to 2011 map to entries 1 to 17. Example: "15/06/2000" gives 2000, entry
		// 6, coefficient 1.2191.
		String sAux = sFecha.substring(sFecha.length()-4,sFecha.length());
		int iAux = Integer.parseInt(sAux);
		if (iAux<=1994)
			dResultado = vCOEF[0];
		else
			dResultado = vCOEF[iAux-1994];
		
		return dResultado;
	}
	
	// Coeficiente por año de la fecha (dd/mm/aaaa); antes de 1984 se aplica el primero
	private double calcula29Elementos(String sFecha){
		
		double dResultado = 0;
		
		double[] vCOEF = new double[]{2.2719, 2.0630, 1.9052, 1.7937, 1.7087, 1.6324, 1.5612, 1.5001, 1.4488, 1.4167, 1.3982, 1.3730, 1.3180, 1.2553, 1.2273, 1.2114, 1.2030, 1.1969, 1.1722, 1.1580, 1.1385, 1.1276, 1.1127, 1.0908, 1.0674, 1.0343, 1.0120, 1.0000,1.0000};
		String sBase = "01/01/1984";
		String sAux = sFecha.substring(sFecha.length()-4,sFecha.length());
		int iAux = Integer.parseInt(sAux);
		String sBaseAux = sBase.substring(sBase.length()-4,sBase.length());		
		int iBaseAux = Integer.parseInt(sBaseAux);
		// The base year is parsed from the constant, so the test compares the year with 1984,
		// while the index subtracts 1983. So 1984 gives entry 1 (2.0630), 2000 gives entry 17
		// (1.1969), and 2011 gives entry 28 (1.0000), the last of the 29.
		if (iAux-iBaseAux<0)
			dResultado = vCOEF[0];
		else
			dResultado = vCOEF[iAux-1983];
		
		return dResultado;
	}
	
	/**
	 * Recomputes the current row of G2GPIMPGANANT/DATO. It assigns an index on each full call and
	 * sets the holder label from G2D_A2. For joint filing it mirrors index, holder and G2D_A2 into
	 * UnidadFamiliar. It writes the G2D_A2 column total as G2D_T0 in each declaration it visits.
	 */
	public String calculaG2DAColumna(String SsoloActualizar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPIMPGANANT/DATO";
		int iIndice = 0;

		boolean bSoloActualizar = false;

		if ( SsoloActualizar.equalsIgnoreCase("true") )
			bSoloActualizar = true;
		
		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);
		
		String sFlaaGanant = "";
		if (!bSoloActualizar) {			
			// Unlike calculaG2FColumna, an index is taken even when the row is still empty.
			iIndice = calculaIndice("INDICE_G2DA");
			this.escribeTitular(declaracion, "G2D_AT");
			// An amount that parses to 0 clears the holder label. An empty G2D_A2 keeps the label
			// written just above. Double.parseDouble throws on text that is not a number.
			if (im.obtenerPartidaString("G2D_A2") != null && !im.obtenerPartidaString("G2D_A2").equals("") ){
				sFlaaGanant = im.obtenerPartidaString("G2D_A2");
				if (Double.parseDouble(sFlaaGanant) == 0){
					im.establecerPartida("G2D_AT","");
				} else {
					this.escribeTitular(declaracion, "G2D_AT");	
				}
			}
			

		}


		double dValor1=0;

		if ( FuncionesRenta.isBConjunta(im) ) {
			String sCampos = "",
						 sValores = "";

			if ( !bSoloActualizar ) {
				String sTexto1="",sTexto2="";
				sCampos =  "INDICE_G2DA;G2D_AT;G2D_A2;"; 
				sValores = "";
				// The label is read back from the partida, so a label cleared above is copied as
				// empty.
				String sTitular = im.obtenerPartidaString("G2D_AT").toString();
				sTexto1 = ""+iIndice+"~"; 
				sTexto2 = sTexto1+""+sTitular+"~";
				sValores = sTexto2+""+sFlaaGanant+"~";					

				
			}

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			if ( !bSoloActualizar ) {

				funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2DA",""+iIndice, sTabla);

			}
			// UnidadFamiliar's total, refreshed in update-only mode too.
			dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_A2",sTabla});
			im.establecerPartida("G2D_T0",""+dValor1);
			
			im = funcrenta.irDeclaracion(declaracion);
			im.move(sTabla, lPosActual);
		}

		// The declaration's own total, computed after switching back and restoring the row.
		dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_A2",sTabla});
		im.establecerPartida("G2D_T0",""+dValor1);
		return "true";
	}

	/**
	 * Same flow as calculaG2DAColumna, for G2GPIMPPERANT/DATO, G2D_B2, holder G2D_BT and total
	 * G2D_T1. Here the holder label is not written first; it is written only when G2D_B2 is
	 * non-zero.
	 */
	public String calculaG2DBColumna(String SsoloActualizar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPIMPPERANT/DATO";
		int iIndice = 0;

		boolean bSoloActualizar = false;

		if ( SsoloActualizar.equalsIgnoreCase("true") )
			bSoloActualizar = true;
		

		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);
		
		String sFlabPerant = "";
		if (!bSoloActualizar) {
			iIndice = calculaIndice("INDICE_G2DB");

			// An empty or null G2D_B2 leaves G2D_BT untouched.
			if (im.obtenerPartidaString("G2D_B2") != null && !im.obtenerPartidaString("G2D_B2").equals("") ){
				sFlabPerant = im.obtenerPartidaString("G2D_B2");
				if (Double.parseDouble(sFlabPerant) == 0){
					im.establecerPartida("G2D_BT","");			
				} else {
					this.escribeTitular(declaracion, "G2D_BT");	
				}

			}
		}

		double dValor1=0;

		if ( FuncionesRenta.isBConjunta(im) ) {
			String sCampos = "",
						 sValores = "";

			if ( !bSoloActualizar ) {
				String sTexto1="",sTexto2="";
				sCampos =  "INDICE_G2DB;G2D_BT;G2D_B2;";
				sValores = "";
				String sTitular = im.obtenerPartidaString("G2D_BT").toString();
				sTexto1 = ""+iIndice+"~"; 
				sTexto2 = sTexto1+""+sTitular+"~";
				sValores = sTexto2+""+sFlabPerant+"~";					

				
			}

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			if ( !bSoloActualizar ) {

				funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2DB",""+iIndice, sTabla);

			}
			dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_B2",sTabla});
			im.establecerPartida("G2D_T1",""+dValor1);
			
			im = funcrenta.irDeclaracion(declaracion);
			im.move(sTabla, lPosActual);
		}

		dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_B2",sTabla});
		im.establecerPartida("G2D_T1",""+dValor1);
		return "true";
	}

	/**
	 * Same flow for G2GPIMPGAN/DATO, with an amount G2D_C2, an integer G2D_C3, holder G2D_CT and
	 * the G2D_C2 column total G2D_T2.
	 */
	public String calculaG2DCColumna(String SsoloActualizar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);

		String sTabla="G2GPIMPGAN/DATO";
		int iIndice = 0;

		boolean bSoloActualizar = false;

		if ( SsoloActualizar.equalsIgnoreCase("true") )
			bSoloActualizar = true;

		long lPosActual = im.getPosicion(sTabla);
		im.move(sTabla,lPosActual);
		
		String sG2D_C2 = im.obtenerPartidaString("G2D_C2"); 
		// Prefixing "0" lets an empty value parse: "" becomes "0" and gives 0, and "3" becomes
		// "03" and gives 3.
		String sG2D_C3 = "0"+im.obtenerPartidaString("G2D_C3");
		int iG2D_C3 = Integer.parseInt(sG2D_C3);
		if (!bSoloActualizar) {
			iIndice = calculaIndice("INDICE_G2DC");
			if ((sG2D_C2 != null && !sG2D_C2.equals("") && !sG2D_C2.equals("0.0"))
				|| sG2D_C3 != null && !sG2D_C3.equals("")){
				this.escribeTitular(declaracion, "G2D_CT");
			} else{
				im.establecerPartida("G2D_CT","");	
			}

		}

		double dValor1=0;

		if ( FuncionesRenta.isBConjunta(im) ) {
			String sCampos = "",
						 sValores = "";

			if ( !bSoloActualizar ) {
				String sTexto1="",sTexto2="",sTexto3="";
				sCampos =  "INDICE_G2DC;G2D_CT;G2D_C2;G2D_C3;";
				String sTitular = im.obtenerPartidaString("G2D_CT").toString();
				sTexto1 = ""+iIndice+"~"; 
				sTexto2 = sTexto1+""+sTitular+"~";
				sTexto3 = sTexto2+""+sG2D_C2+"~";
				// G2D_C3 is copied as the parsed integer, so a stored "03" reaches UnidadFamiliar
				// as 3.
				sValores = sTexto3+""+iG2D_C3+"~";					
				
			}

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			if ( !bSoloActualizar ) {

				funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2DC",""+iIndice, sTabla);

			}
			dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_C2",sTabla});
			im.establecerPartida("G2D_T2",""+dValor1);
			
			im = funcrenta.irDeclaracion(declaracion);
			im.move(sTabla, lPosActual);
		}

		dValor1 = funcrenta.sumaPartidas(new Object[]{"G2D_C2",sTabla});
		im.establecerPartida("G2D_T2",""+dValor1);
		return "true";
	}

	
	
	/**
	 * Entry point after editing a fund row. It recomputes the row, then runs CalculosG5
	 * compensation for the declaration and, for joint filing, again after switching to
	 * UnidadFamiliar. It then runs CalculosA and CalculosE1, and the liquidation only when
	 * SsoloLiquidar is "true".
	 */
	public String calculosG2Fondos(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		funcrenta.irDeclaracion(declaracion);
		
		calculaG2FColumna(SsoloActualizar);
		// Built with the motor calculaG2FColumna left in im; the joint branch of that method has
		// already switched back to the declaration.
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
		if(FuncionesRenta.isBConjunta(this.im)){
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		funcrenta.irDeclaracion(declaracion);
		CalculosA calA = new CalculosA(this.im);
		
		CalculosE1 calE1 = new CalculosE1(this.im);
		calA.calculosA("false");
		// The flag is set before each calculosE1 call here and in the other entry points.
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

  
        // The liquidation runs last, so it sees the results of every step above.
        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        
		funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	/**
	 * Recomputes every fund row that has a holder label. It then runs CalculosG5 compensation for
	 * the declaration and, for joint filing, for UnidadFamiliar.
	 */
	public String calculosG2FondosTotal() {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		long lPosInicio, lPosFinal, lPosOld;
	    String 
	           sTabla="G2GPFONDOS/DATO",
	           sPartida="G2A_T";
	    
	    lPosInicio = 0;
	    lPosOld = 0;
	    
	    lPosFinal= im.moveFirst(sTabla);
	    
	    lPosInicio = im.recordCount(sTabla);
	   
	    // The loop stops once the position stops changing. When lPosFinal equals the record count
	    // no move is made, so the next check finds lPosOld equal to it. If moveFirst returns 0,
	    // the body never runs.
	    while ( lPosOld != lPosFinal ) {

	    	String sTitular = im.obtenerPartidaString(sPartida);
			
	    	// Rows with an empty or null G2A_T are skipped. calculaG2FColumna works on the row
	    	// under the cursor and, in its joint branch, moves back to that row before returning.
	    	if(sTitular != null && !sTitular.equals("")){
	    		
	    		this.calculaG2FColumna("false");
	    	}
	    	
			lPosOld = lPosFinal;
			if (lPosFinal != lPosInicio){
				lPosFinal = im.moveNext(sTabla);
			}
	    }
	    
		// The cursor is left on the first row afterwards.
		im.moveFirst(sTabla);
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
		if(FuncionesRenta.isBConjunta(this.im)){
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		im = funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	
	/**
	 * Entry point after editing a share row. The order is: recompute the row; compensation; the
	 * index; copy to the other spouse and recompute there when BCOPIAR_G2A is 1; mirror into
	 * UnidadFamiliar with its totals and compensation. Finally CalculosA, CalculosE1 and the
	 * optional liquidation run in the original declaration.
	 */
	public String calculosG2Acciones(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		calculaG2AColumna(SsoloActualizar);
		
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
        String sTabla = "G2GPACCIONES/DATO";
 		
 		int iIndice = 0;
 		
 		// Reads or allocates INDICE_G2A, which keys the joint copy below. In update-only mode it
 		// stays 0.
 		if(!SsoloActualizar.equalsIgnoreCase("true")){
 			iIndice = calculaIndice("INDICE_G2A");
 		}
 		
        
		
		CalculosA calA = new CalculosA(this.im);
		CalculosE1 calE1 = new CalculosE1(this.im);
		
		if ( declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.Conyuge) ){
			Integer iAux = Integer.parseInt(im.obtenerPartidaString("BCOPIAR_G2A"));
			if(iAux==1){
				Object oDeclaracion = null;
				
				if (declaracion.equals(Declarantes.Declarante)){
					oDeclaracion = Declarantes.Conyuge;
				}
				else{
					oDeclaracion = Declarantes.Declarante;
				}
				
				// The spouse's copy is rebuilt only when the argument is "false" (any case). Its
				// totals G2B_RT0 and G2B_RT1 and its compensation are then refreshed there.
				// CalculosA and CalculosE1 run whatever the flag holds.
				if(SsoloActualizar.equalsIgnoreCase("false")){
					this.copiarRegistroAConyugeAcciones();
					im = funcrenta.irDeclaracion((Declarantes) oDeclaracion);
					this.escribeTitular((Declarantes) oDeclaracion, "G2B_T");

					double dVal1;
					double dVal2;
					dVal1 = funcrenta.sumaPartidas(new Object[]{"G2B_D",sTabla});
					dVal2 = funcrenta.sumaPartidas(new Object[]{"G2B_F",sTabla});
					
					im.establecerPartida("G2B_RT0",""+dVal1);
					im.establecerPartida("G2B_RT1",""+dVal2);
					
					calG5.calculaG5Compensacion();
				}
				
				calA.calculosA("false");
				calE1.setbVienedeA(true);
				calE1.calculosE1("false");
			}
		}
		
 		im = funcrenta.irDeclaracion(declaracion);
 		
		// The copy takes the partidas of the declaration's current row. The sums then run with im
		// on UnidadFamiliar, because copiarAConjuntaA leaves im there.
		if(FuncionesRenta.isBConjunta(this.im)){
		    copiarAConjuntaA(iIndice, SsoloActualizar.equalsIgnoreCase("true"), sTabla);
		    
			double dVal1;
			double dVal2;
			dVal1 = funcrenta.sumaPartidas(new Object[]{"G2B_D",sTabla});
			dVal2 = funcrenta.sumaPartidas(new Object[]{"G2B_F",sTabla});
			im.establecerPartida("G2B_RT0",""+dVal1);
			im.establecerPartida("G2B_RT1",""+dVal2);
			
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		// Back to the original declaration before the final recalculations.
		im = funcrenta.irDeclaracion(declaracion);
		
		calA.calculosA("false");
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

  
        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        
		funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	/**
	 * Copies the current share row of the declarant or spouse to the other one's table, matching
	 * rows by INDICE_G2A. The last argument of copiarRama is false when the target table is empty
	 * or its last row has a holder label. It is true when the target cursor sits on the row with
	 * the same index, or on a last row whose holder is empty.
	 */
	void copiarRegistroAConyugeAcciones() {

		Declarantes declOrigen= null;
		try {
			declOrigen= funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declOrigen);
		String sIndice = im.obtenerPartidaString("INDICE_G2A");

		Object oDeclaracion = null;
		// Any origin other than Declarante maps to Declarante, so callers use this only for the
		// two spouses.
		if (declOrigen.equals(Declarantes.Declarante)){
			oDeclaracion = Declarantes.Conyuge;
		}
		else{
			oDeclaracion = Declarantes.Declarante;
		}
		String sTabla ="G2GPACCIONES/DATO";

		// The target's motor is selected to inspect its table. In the empty-table and last-row
		// cases, im is switched back to the origin before copiarRama.
		this.im = funcrenta.irDeclaracion((Declarantes) oDeclaracion);
		if ( this.im.recordCount(sTabla) == 0 ){
			this.im = funcrenta.irDeclaracion(declOrigen);
			funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, false);
		}   
		else {
			// colocaMotorDeTablaEnPosicion looks for the row with the same INDICE_G2A in the
			// target table. When it finds one, copiarRama runs with the target positioned there.
			if ( funcrenta.colocaMotorDeTablaEnPosicion(this.im, sTabla, "INDICE_G2A", sIndice) ){ 

				funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, true);

			} else {
				this.im.moveLast(sTabla);
				String sValor = im.obtenerPartidaString("G2B_T");
				this.im = funcrenta.irDeclaracion(declOrigen);
					if ( ( sValor!= null ) && (!sValor.equals("")) ){
					funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, false);
				} else {
					funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, true);
				}
			}
		}
	}
	
	
	
	/**
	 * Entry point after editing a row of G2GPOTROS/DATO. It follows the same order as
	 * calculosG2Acciones, with CalculosG3 before each CalculosG5 compensation and the totals
	 * written by escribirTotalesG4.
	 */
	public String calculosG2Otros(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declOrigen = null;
		try {
			declOrigen = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declOrigen);
		funcrenta.irDeclaracion(declOrigen);
		
		calculaG2OColumna(SsoloActualizar);

		// Called after the column method, so an index is allocated even in update-only mode when
		// INDICE_G2O is null or "0".
		int iIndice = calculaIndice("INDICE_G2O");

		CalculosA calA = new CalculosA(this.im);
		CalculosE1 calE1 = new CalculosE1(this.im);
		CalculosG3 calG3 = new CalculosG3(this.im);
		CalculosG5 calG5 = new CalculosG5(this.im);
		
		// For a shared row, the record is copied to the other spouse and its holder, totals and G3/G5
		// are written there; no rule is forced on the copy: the 2011 model has none on the G4* partidas.
		if ( declOrigen.equals(Declarantes.Declarante) || declOrigen.equals(Declarantes.Conyuge) ){
			Integer iAux = Integer.parseInt(im.obtenerPartidaString("BCOPIAR_G2O"));
			if(iAux == 1){
				Object oDeclaracion = null;
				
				if (declOrigen.equals(Declarantes.Declarante)){
					oDeclaracion = Declarantes.Conyuge;
				}
				else{
					oDeclaracion = Declarantes.Declarante;
				}
				
				// Only an argument of "false" rebuilds the spouse's copy with its holder, totals,
				// G3 and G5. CalculosA and CalculosE1 run whatever the flag holds.
				if(SsoloActualizar.equalsIgnoreCase("false")){
					this.copiarRegistroAConyugeOtros();
					im = funcrenta.irDeclaracion((Declarantes) oDeclaracion);
					this.escribeTitular((Declarantes) oDeclaracion, "G4DT");
					this.escribirTotalesG4();
					
					calG3.calculosG3();
					
					calG5.calculaG5Compensacion();
				}
				
				calA.calculosA("false");
				calE1.setbVienedeA(true);
				calE1.calculosE1("false");
			}
		}
		
		im = funcrenta.irDeclaracion(declOrigen);
		
		// For joint filing, copiarAConjuntaO mirrors the row and writes UnidadFamiliar's totals.
		// G3 and G5 then run for the declaration, and G5 runs again for UnidadFamiliar. Otherwise
		// G3 and G5 each run once.
		if(FuncionesRenta.isBConjunta(this.im)){
			
			copiarAConjuntaO(iIndice, (SsoloActualizar.equalsIgnoreCase("true")), "G2GPOTROS/DATO");
			
			im = funcrenta.irDeclaracion(declOrigen);
			calG3.calculosG3();
			calG5.calculaG5Compensacion();
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		else{
			calG3.calculosG3();
			
			calG5.calculaG5Compensacion();
		}

		funcrenta.irDeclaracion(declOrigen);
		
		calA.calculosA("false");
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        funcrenta.irDeclaracion(declOrigen);
        
		return "true";
	}
	
	private void forzarReglas(){
		Reglas r = new Reglas();
		r.constructor(im);

		r.regla9040();
		r.regla9041();
		r.regla9042();
		r.regla9043();
		r.regla9044();
		r.regla9057();
		
		r.regla9058();
		r.regla9059();
		
		r.regla9060();
		r.regla9061();
		
		r.regla9062();
		r.regla9063();
		
		r.regla9064();
		r.regla9065();
		
		r.regla9066();
		r.regla9067();
		
		r.regla9068();
		r.regla9069();
		
		r.regla9070();
		r.regla9071();
		
		r.regla9072();
		r.regla9073();
		
		r.regla9074();
		r.regla9075();
		
		r.regla9076();
		r.regla9077();
		
		r.regla9078();
		r.regla9079();
		
		r.regla9080();
		r.regla9081();
		
		r.regla9082();
		r.regla9083();
		
		r.regla9084();
		r.regla9085();
		
		r.regla9089();
		
		r.regla9500();
		
		r.regla9511();
		
		r.regla9513();
	}
	
	/**
	 * Same rules as copiarRegistroAConyugeAcciones, but for G2GPOTROS/DATO. Rows are matched by
	 * INDICE_G2O, and the target's last row is tested on G4DT.
	 */
	void copiarRegistroAConyugeOtros() {

		Declarantes declOrigen = null;
		try {
			declOrigen = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declOrigen);
		String sIndice = im.obtenerPartidaString("INDICE_G2O");

		Object oDeclaracion = null;
		if (declOrigen.equals(Declarantes.Declarante)){
			oDeclaracion = Declarantes.Conyuge;
		}
		else{
			oDeclaracion = Declarantes.Declarante;
		}
		
		this.im = funcrenta.irDeclaracion((Declarantes) oDeclaracion);
		
		String sTabla ="G2GPOTROS/DATO" ; 

		if ( this.im.recordCount(sTabla) == 0 ){
			this.im = funcrenta.irDeclaracion(declOrigen);
			funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, false);
			
		}   
		else {
			if ( funcrenta.colocaMotorDeTablaEnPosicion(this.im, sTabla, "INDICE_G2O", sIndice) ){ 

				funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, true);

			} else {
				this.im.moveLast(sTabla);
				String sValor = im.obtenerPartidaString("G4DT");
				this.im = funcrenta.irDeclaracion(declOrigen);
				if ( ( sValor!= null ) && (!sValor.equals("")) ){
					funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, false);	
				} else {
					funcrenta.copiarRama(declOrigen, (Declarantes) oDeclaracion, sTabla, true);
				}
			}
		}
	}
	
	/**
	 * Entry point for G2GPIMPGANANT/DATO, with the same sequence as calculosG2Fondos.
	 */
	public String calculosG2DA(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		funcrenta.irDeclaracion(declaracion);
		
		calculaG2DAColumna(SsoloActualizar);
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
		if(FuncionesRenta.isBConjunta(this.im)){
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		funcrenta.irDeclaracion(declaracion);
		CalculosA calA = new CalculosA(this.im);
		CalculosE1 calE1 = new CalculosE1(this.im);
		calA.calculosA("false");
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        
		funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	/**
	 * Entry point for G2GPIMPPERANT/DATO, with the same sequence as calculosG2Fondos.
	 */
	public String calculosG2DB(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		funcrenta.irDeclaracion(declaracion);
		
		calculaG2DBColumna(SsoloActualizar);
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
		if(FuncionesRenta.isBConjunta(this.im)){
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		funcrenta.irDeclaracion(declaracion);
		CalculosA calA = new CalculosA(this.im);
		CalculosE1 calE1 = new CalculosE1(this.im);
		calA.calculosA("false");
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        
		funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	/**
	 * Entry point for G2GPIMPGAN/DATO, with the same sequence as calculosG2Fondos.
	 */
	public String calculosG2DC(String SsoloActualizar, String SsoloLiquidar) {

		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		funcrenta.irDeclaracion(declaracion);
		
		calculaG2DCColumna(SsoloActualizar);
		CalculosG5 calG5 = new CalculosG5(this.im);
		calG5.calculaG5Compensacion();
		
		if(FuncionesRenta.isBConjunta(this.im)){
			funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			calG5.calculaG5Compensacion();
		}
		
		funcrenta.irDeclaracion(declaracion);
		CalculosA calA = new CalculosA(this.im);
		CalculosE1 calE1 = new CalculosE1(this.im);
		calA.calculosA("false");
		calE1.setbVienedeA(true);
		calE1.calculosE1("false");
		
		boolean bLiquidar = false; 
        if ( SsoloLiquidar.equalsIgnoreCase("true") ) 
            bLiquidar = true;

        if (bLiquidar) {
        	cr.calculaLiquidacion();
		}
        
		funcrenta.irDeclaracion(declaracion);
		
		return "true";
	}
	
	/**
	 * Reads a partida as a number: null or "" gives 0, and other text goes through
	 * Double.parseDouble, which throws if it is not numeric. Each call also repoints im at the
	 * motor of whatever declaration cualDeclaracion reports.
	 */
	private double obtenerValorPartida(String sPartida){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		if (im.obtenerPartidaString(sPartida) != null && !im.obtenerPartidaString(sPartida).equals("")){
			return Double.parseDouble(""+im.obtenerPartidaString(sPartida));
		}
		return 0;
	}
	
	/**
	 * Returns the row's index, allocating one when the partida is null or "0". Example:
	 * INDICE_GENERAL "7" gives 8, stored both in the given partida and in INDICE_GENERAL, so the
	 * next allocation yields 9.
	 */
	private int calculaIndice(String sPartidaIndice){
		
		int iIndice;
		String sFila = im.obtenerPartidaString(sPartidaIndice);
		if (sFila != null && !sFila.equals("0")){
			iIndice = Integer.parseInt(sFila);
		}else{
			iIndice = Integer.parseInt(im.obtenerPartidaString("INDICE_GENERAL")) + 1;
			im.establecerPartida(sPartidaIndice, "" + iIndice);
			im.establecerPartida("INDICE_GENERAL", "" + iIndice);
		}
		return iIndice;
	}
	
	/**
	 * Writes the uppercase resource label of the declarant into the partida. For the spouse, the
	 * accented O is replaced with a plain O. Any other declaration, UnidadFamiliar included, gets
	 * "".
	 */
	private void escribeTitular(Declarantes declaracion, String sPartida){
		
		String sTitular = "";
		if (declaracion == Declarantes.Declarante){
			sTitular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase(); 
		}
		else if (declaracion == Declarantes.Conyuge){
			sTitular = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
		}
		else if (declaracion == Declarantes.Hijo1){
			sTitular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
		}
		else if (declaracion == Declarantes.Hijo2){
			sTitular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
		}
		im.establecerPartida(sPartida,sTitular);
	}
	
	/**
	 * Only a positive difference gets a reduced value, from the TIPOC "1" or "2" tables. Any other
	 * TIPOC, or a difference of 0 or less, gives 0.
	 */
	private double calcularGredu(String sTipoC, double dIT, double dVIP, double dIA, String sTGPC, double dDif){
		
		double dGredu = 0;
		if (dDif > 0){
			if ("1".equals(sTipoC)){
				dGredu = calcularGreduT1(dIT, dVIP, dIA, sTGPC, dDif);
			} else if ("2".equals(sTipoC)){
				dGredu = calcularGreduT2(dIT, dVIP, dIA, sTGPC, dDif);
			}
		} else {
			dGredu = 0;
		}
		return dGredu;
	}
	
	// Suma las diferencias cuyo tipo no es P2
	private double calculaG2C(String sTGPC1, String sTGPC2, String sTGPC3, double dDif1, double dDif2, double dDif3){
		
		double dResultado = 0;
		// Codes are compared ignoring case. Example: differences 400 ("G21"), -300 ("P2") and 100
		// ("G22") give 500.
		if (!sTGPC1.equalsIgnoreCase("P2")){
			dResultado += dDif1;
		}
		if (!sTGPC2.equalsIgnoreCase("P2")){
			dResultado += dDif2;
		}
		if (!sTGPC3.equalsIgnoreCase("P2")){
			dResultado += dDif3;
		}
		return dResultado;
	}
	
	// Resta las diferencias cuyo tipo es P2
	private double calculaG2E(String sTGPC1, String sTGPC2, String sTGPC3, double dDif1, double dDif2, double dDif3){
		
		double dResultado = 0;
		// A "P2" difference of -300 adds 300, so negative P2 differences make the result positive.
		if (sTGPC1.equalsIgnoreCase("P2")){
			dResultado -= dDif1;
		}
		if (sTGPC2.equalsIgnoreCase("P2")){
			dResultado -= dDif2;
		}
		if (sTGPC3.equalsIgnoreCase("P2")){
			dResultado -= dDif3;
		}
		return dResultado;
	}
	
	// Como calculaG2E, pero solo para las filas cuyo VTX es "false"
	private double calculaG2F(String sTGPC1, String sTGPC2, String sTGPC3, double dDif1, double dDif2, double dDif3,
			String sVTX1, String sVTX2, String sVTX3){
		
		double dResultado = 0;
		// A "P2" row whose VTX is "true" counts in G2B_E but not in G2B_F.
		if (sTGPC1.equalsIgnoreCase("P2") && sVTX1.equalsIgnoreCase("false")){
			dResultado -= dDif1;
		}
		if (sTGPC2.equalsIgnoreCase("P2") && sVTX2.equalsIgnoreCase("false")){
			dResultado -= dDif2;
		}
		if (sTGPC3.equalsIgnoreCase("P2") && sVTX3.equalsIgnoreCase("false")){
			dResultado -= dDif3;
		}
		return dResultado;
	}
	
	/**
	 * Mirrors the current share row into UnidadFamiliar's table, keyed by INDICE_G2A. When
	 * BCOPIAR_G2A is 1, the holder becomes the uppercase "menu.comun" label with Ú replaced, and
	 * the six amounts A to F are doubled, e.g. G2B_D 400 becomes 800. ORDEN_G2_EMISORA is copied
	 * as stored. The method leaves im on UnidadFamiliar.
	 */
	private void copiarAConjuntaA(int iIndice, boolean bSoloActualizar, String sTabla){
		
		String sCampos = "",
				sValores = "";
		
		if ( !bSoloActualizar ) {
			
			// Eleven fields. The value string below lists them in the same order, and a change to
			// one must be made to both.
			sCampos = "INDICE_G2A;G2B_T;BCOPIAR_G2A;G2B_DE;G2B_A;G2B_B;G2B_C;G2B_D;G2B_E;G2B_F;ORDEN_G2_EMISORA;";
			
			String sTitular = im.obtenerPartidaString("G2B_T");
			String sEMI = im.obtenerPartidaString("G2B_DE");
			double dG2B_A = obtenerValorPartida("G2B_A");
			double dG2B_B = obtenerValorPartida("G2B_B");
			double dG2B_C = obtenerValorPartida("G2B_C");
			double dG2B_D = obtenerValorPartida("G2B_D");
			double dG2B_E = obtenerValorPartida("G2B_E");
			double dG2B_F = obtenerValorPartida("G2B_F");
			String sOrden = im.obtenerPartidaString("ORDEN_G2_EMISORA");
			int iCopiar = Integer.parseInt(im.obtenerPartidaString("BCOPIAR_G2A"));
			
			// Registro común a ambos cónyuges: se lleva a la conjunta con el doble de importe
			if (iCopiar == 1){
				sTitular = Aplicacion.getmResource().getString("menu.comun").toUpperCase().replaceAll("Ú", "U");
				dG2B_A = 2*dG2B_A;
				dG2B_B = 2*dG2B_B;
				dG2B_C = 2*dG2B_C;
				dG2B_D = 2*dG2B_D;
				dG2B_E = 2*dG2B_E;
				dG2B_F = 2*dG2B_F;
			}
			
			sValores = ""+iIndice+"~"
					+sTitular+"~"
					+iCopiar+"~"
					+sEMI+"~"
					+dG2B_A+"~"
					+dG2B_B+"~"
					+dG2B_C+"~"
					+dG2B_D+"~"
					+dG2B_E+"~"
					+dG2B_F+"~"
					+sOrden+"~";
		}
		
		// In update-only mode the method only switches im to UnidadFamiliar.
		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		if ( !bSoloActualizar ) {
			funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2A", ""+iIndice, sTabla);
		}
	}
	
	/**
	 * Three cases, comparing IT with VIP and VIP with IA. With "G22": IT 8000, VIP 10000, IA 6000
	 * and Dif 2000 give 0.75 × 2000 = 1500. IT 12000, VIP 10000 and IA 6000 give 12000 - 10000 +
	 * 0.75 × 4000 = 5000. When VIP is not above IA, the result is IT - IA.
	 */
	private double calcularGreduT1(double dIT, double dVIP, double dIA, String sTGPC, double dDif){
		
		double dResultado;
		if (dIT <= dVIP){
			dResultado = calcularGreduT1ITMenorVIP(sTGPC, dDif);
		} else if (dVIP > dIA){
			dResultado = calcularGreduT1VIPMayorIA(sTGPC, dVIP, dIA, dIT);
		} else {
			dResultado = dIT - dIA;
		}
		return dResultado;
	}
	
	/**
	 * The same three cases as calcularGreduT1, with the eight-code table. Example: "G24", IT not
	 * above VIP and Dif 1000 give 571.6.
	 */
	private double calcularGreduT2(double dIT, double dVIP, double dIA, String sTGPC, double dDif){
		
		double dResultado;
		if (dIT <= dVIP){
			dResultado = calcularGreduT2ITMenorVIP(sTGPC, dDif);
		} else if (dVIP > dIA){
			dResultado = calcularGreduT2VIPMayorIA(sTGPC, dVIP, dIA, dIT);
		} else {
			dResultado = dIT - dIA;
		}
		return dResultado;
	}
	
	/**
	 * Codes G21 to G25 keep 100, 75, 50, 25 and 0 percent of the difference. Any other code gives
	 * 0.
	 */
	private double calcularGreduT1ITMenorVIP(String sTGPC, double dDif){
		
		double dResultado = 0;
		if (sTGPC.equalsIgnoreCase("G21")){
			dResultado = dDif;
		} else if (sTGPC.equalsIgnoreCase("G22")){
			dResultado = 0.75*dDif;
		} else if (sTGPC.equalsIgnoreCase("G23")){
			dResultado = 0.5*dDif;
		} else if (sTGPC.equalsIgnoreCase("G24")){
			dResultado = 0.25*dDif;
		} else if (sTGPC.equalsIgnoreCase("G25")){
			dResultado = 0;
		}
		return dResultado;
	}
	
	/**
	 * The part of IT above VIP is kept whole. Only the part of VIP above IA is reduced, with the
	 * same percentages.
	 */
	private double calcularGreduT1VIPMayorIA(String sTGPC, double dVIP, double dIA, double dIT){
		
		double dResultado = 0;
		double dDifVIP = dVIP - dIA;
		if (sTGPC.equalsIgnoreCase("G21")){
			dResultado = dIT - dVIP + dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G22")){
			dResultado = dIT - dVIP + 0.75*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G23")){
			dResultado = dIT - dVIP + 0.5*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G24")){
			dResultado = dIT - dVIP + 0.25*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G25")){
			dResultado = dIT - dVIP;
		}
		return dResultado;
	}
	
	/**
	 * Factors for G21 to G28 step down by 0.1428, from 1 to 0. Any other code gives 0.
	 */
	private double calcularGreduT2ITMenorVIP(String sTGPC, double dDif){
		
		double dResultado = 0;
		if (sTGPC.equalsIgnoreCase("G21")){
			dResultado = dDif;
		} else if (sTGPC.equalsIgnoreCase("G22")){
			dResultado = 0.8572*dDif;
		} else if (sTGPC.equalsIgnoreCase("G23")){
			dResultado = 0.7144*dDif;
		} else if (sTGPC.equalsIgnoreCase("G24")){
			dResultado = 0.5716*dDif;
		} else if (sTGPC.equalsIgnoreCase("G25")){
			dResultado = 0.4288*dDif;
		} else if (sTGPC.equalsIgnoreCase("G26")){
			dResultado = 0.286*dDif;
		} else if (sTGPC.equalsIgnoreCase("G27")){
			dResultado = 0.1432*dDif;
		} else if (sTGPC.equalsIgnoreCase("G28")){
			dResultado = 0;
		}
		return dResultado;
	}
	
	/**
	 * As calcularGreduT1VIPMayorIA, but with the G21 to G28 factors.
	 */
	private double calcularGreduT2VIPMayorIA(String sTGPC, double dVIP, double dIA, double dIT){
		
		double dResultado = 0;
		double dDifVIP = dVIP - dIA;
		if (sTGPC.equalsIgnoreCase("G21")){
			dResultado = dIT - dVIP + dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G22")){
			dResultado = dIT - dVIP + 0.8572*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G23")){
			dResultado = dIT - dVIP + 0.7144*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G24")){
			dResultado = dIT - dVIP + 0.5716*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G25")){
			dResultado = dIT - dVIP + 0.4288*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G26")){
			dResultado = dIT - dVIP + 0.286*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G27")){
			dResultado = dIT - dVIP + 0.1432*dDifVIP;
		} else if (sTGPC.equalsIgnoreCase("G28")){
			dResultado = dIT - dVIP;
		}
		return dResultado;
	}
	
	/**
	 * Called for claves 1 to 5. Only clave 1 passes the first test; claves 2 to 5 get 1 for the
	 * five multipliers. For clave 1, dCOEFA is 1.3637 when G4DD is exactly "31/12/1994", otherwise
	 * its table entry, and 1 when totalDias from G4DD to G4DC is 365 or less.
	 */
	private void calculaCoeficientes1(double dG4DB, String sG4DC, String sG4DD, String sF1, String sF2, String sFECHDO94, String sFECHDO10){
		
		if (dG4DB != 2 && dG4DB != 3 && dG4DB != 4 && dG4DB != 5){
			if (sG4DD.equals("31/12/1994")){
				dCOEFA = 1.3637;
			} else if (sG4DD != null && !sG4DD.equals("")){
				dCOEFA = calcula18Elementos(sG4DD);
			}
			if (funcrenta.totalDias(sG4DD, sG4DC) <= 365L){
				dCOEFA = 1;
			}
			calculaCoefFechas(sF1, 1, sG4DC);
			calculaCoefFechas(sF2, 2, sG4DC);
			// dCOEF93 is fixed. dCOEF94 depends only on whether FECHDO94 is exactly "31/12/1994".
			dCOEF93 = 1.2908;
			if (sFECHDO94.equals("31/12/1994")){
				dCOEF94 = 1.3637;
			} else {
				dCOEF94 = 1.2908;
			}
			// dCOEF2010 is 1.01 only when FECHDO10 is non-empty, is not "31/12/2010" and totalDias
			// to G4DC exceeds 365. Otherwise it is 1.
			long lDias = funcrenta.totalDias(sFECHDO10, sG4DC);
			if (!sFECHDO10.equals("31/12/2010") && lDias > 365L && !sFECHDO10.equals("")){
				dCOEF2010 = 1.01;
			} else {
				dCOEF2010 = 1;
			}
		} else {
			dCOEFA = 1;
			dCOEFG1 = 1;
			dCOEFG2 = 1;
			dCOEF93 = 1;
			dCOEF94 = 1;
		}
	}
	
	/**
	 * Called for claves outside 1 to 5. Clave 7 sets the three multipliers to 1. Other claves take
	 * each multiplier from calcula29Elementos of its date, falling back to 1 when totalDias to
	 * G4DC is 365 or less, and set dCOEF2010 to 1. An empty date leaves the earlier value unless
	 * that day test applies.
	 */
	private void calculaCoeficientes2(double dG4DB, String sG4DC, String sG4DD, String sF1, String sF2, String sFECHDO10){
		
		if (dG4DB == 7){
			dCOEFA = 1;
			dCOEFG1 = 1;
			dCOEFG2 = 1;
		} else {
			if (sG4DD != null && !sG4DD.equals("")){
				dCOEFA = calcula29Elementos(sG4DD);
			}
			if (funcrenta.totalDias(sG4DD, sG4DC) <= 365L){
				dCOEFA = 1;
			}
			if (sF1 != null && !sF1.equals("")){
				dCOEFG1 = calcula29Elementos(sF1);
			}
			if (funcrenta.totalDias(sF1, sG4DC) <= 365L){
				dCOEFG1 = 1;
			}
			if (sF2 != null && !sF2.equals("")){
				dCOEFG2 = calcula29Elementos(sF2);
			}
			if (funcrenta.totalDias(sF2, sG4DC) <= 365L){
				dCOEFG2 = 1;
			}
			dCOEF2010 = 1;
		}
	}
	
	/**
	 * Clave 1 or 2 gives 0.1111, 3 or 5 gives 0.1428, and 4 gives 0.25.
	 */
	private void calculaREDU(double dG4DB){
		
		if (dG4DB == 1 || dG4DB == 2){
			dREDU = 0.1111;
		} else if (dG4DB == 3 || dG4DB == 5){
			dREDU = 0.1428;
		} else if (dG4DB == 4){
			dREDU = 0.25;
		}
	}
	
	/**
	 * 8, 6 and 3 years for the same clave groups as calculaREDU.
	 */
	private void calculaANOS(double dG4DB){
		
		if (dG4DB == 1 || dG4DB == 2){
			dANOSe = 8;
		} else if (dG4DB == 3 || dG4DB == 5){
			dANOSe = 6;
		} else if (dG4DB == 4){
			dANOSe = 3;
		}
	}
	
	/**
	 * Acts only when restaFechas gave 0 or 1; otherwise dCOEFt keeps its earlier value. The checks
	 * run in order, and a later match overwrites an earlier one. A non-exact count of N years is
	 * treated like N + 1 exact years. So 3 exact years gives 0.12, 3 non-exact years gives 0.19, 0
	 * years gives 0.04, and 12 non-exact years or more than 12 gives 1.
	 */
	private void calculaCOEFt(double dDiferencia, int iAnos, boolean bNoExacto){
		
		if (dDiferencia == 0 || dDiferencia == 1){
			calculaCOEFt1Ano(iAnos, bNoExacto);
			if (calculaCOEFt2Anos(iAnos, 1, 2, bNoExacto))
				dCOEFt = 0.08;
			if (calculaCOEFt2Anos(iAnos, 2, 3, bNoExacto))
				dCOEFt = 0.12;
			if (calculaCOEFt2Anos(iAnos, 3, 4, bNoExacto))
				dCOEFt = 0.19;
			if (calculaCOEFt2Anos(iAnos, 4, 5, bNoExacto))
				dCOEFt = 0.26;
			if (calculaCOEFt2Anos(iAnos, 5, 6, bNoExacto))
				dCOEFt = 0.33;
			if (calculaCOEFt2Anos(iAnos, 6, 7, bNoExacto))
				dCOEFt = 0.40;
			if (calculaCOEFt2Anos(iAnos, 7, 8, bNoExacto))
				dCOEFt = 0.47;
			if (calculaCOEFt2Anos(iAnos, 8, 9, bNoExacto))
				dCOEFt = 0.54;
			if (calculaCOEFt2Anos(iAnos, 9, 10, bNoExacto))
				dCOEFt = 0.61;
			if (calculaCOEFt2Anos(iAnos, 10, 11, bNoExacto))
				dCOEFt = 0.74;
			if (calculaCOEFt2Anos(iAnos, 11, 12, bNoExacto))
				dCOEFt = 0.87;
			calculaCOEFt12Anos(iAnos, bNoExacto);
		}
	}
	
	/**
	 * True when the count equals the lower bound and is not exact, or equals the upper bound and
	 * is exact.
	 */
	private boolean calculaCOEFt2Anos(int iAnos, int iAnosNoExacto, int iAnosExacto, boolean bNoExacto){
		return (iAnos == iAnosNoExacto && bNoExacto) || (iAnos == iAnosExacto && !bNoExacto);
	}
	
	/**
	 * 0 years, or exactly 1 year, gives 0.04.
	 */
	private void calculaCOEFt1Ano(int iAnos, boolean bNoExacto){
		if (iAnos == 0 || (iAnos == 1 && !bNoExacto))
			dCOEFt = 0.04;
	}
	
	private void calculaCOEFt12Anos(int iAnos, boolean bNoExacto){
		if ((iAnos == 12 && bNoExacto) || iAnos > 12)
			dCOEFt = 1;
	}
	
	/**
	 * G4DG is the excess of G4DF over G4DE. G4DH is prorated by V01C1E over V01T1E when V01OPX is
	 * "true" and V01T1E is non-zero, e.g. 1000 × 2000 / 8000 = 250; otherwise it equals G4DG.
	 * V01TX2 "true" then forces G4DH to 0 but leaves G4ITGP as set. All other result fields become
	 * 0.
	 */
	private void calculaGanancias(double dG4DF, double dG4DE){
		
		dG4DG = dG4DF - dG4DE;
		if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0){
			dG4DH = cr.redondea((dG4DG*dV01C1E)/dV01T1E,2);
			sG4ITGP = "true";
		}else{
			dG4DH = dG4DG;
			sG4ITGP = "false";
		}
		if (sV01TX2.equalsIgnoreCase("true")){
			dG4DH = 0;
		}
		dG4DI = 0;
		dG4DJ = 0;
		dG4DK = 0;
		dG4DL = 0;
		dG4DM = 0;
		dG4DN = 0;
		dG4DO = 0;
		dG4DP = 0;
		dG4DQ = 0;
		dG4DR = 0;
		dG4DS = 0;
	}
	
	/**
	 * G4DI = G4DE - G4DF. Claves 6 and 7 go to calculaPerdidas6Y7. Other claves, when G4DD is
	 * non-empty, reduce G4DI step by step: G4DL from G4DJ × G4DK × dREDU, G4DM = G4DI - G4DL, G4DN
	 * as the V01R1E share of G4DM kept between 0 and G4DM, G4DO = G4DM - G4DN, and G4DP prorated
	 * like G4DH.
	 */
	private void calculaPerdidas(double dG4DF, double dG4DE, double dG4DB, String sG4DD, String sG4DC){
		
		dG4DG = 0;
		dG4DH = 0;
		dG4DI = dG4DE - dG4DF;
		dG4DJ = 0;
		dG4DK = 0;
		dG4DL = 0;
		dG4DM = 0;
		dG4DN = 0;
		dG4DO = 0;
		dG4DP = 0;
		dG4DQ = 0;
		dG4DR = 0;
		dG4DS = 0;
		
		if (dG4DB != 6 && dG4DB != 7){
			dG4DQ = 0;
			dG4DR = 0;
			dG4DS = 0;
			if (sG4DD.length() > 0){
				// G4DJ and G4DK are computed only when comparaFechas returns -1 against
				// "31/12/1994" and NCOE is "false". Otherwise both are 0, and so is G4DL.
				if (funcrenta.comparaFechas(sG4DD, "31/12/1994") == -1 && sNCOEF.equalsIgnoreCase("false")){
					calculaG4DJEnPerdidas(dG4DB, sG4DC, sG4DD, dG4DE, dG4DF);
					calculaG4DKEnPerdidas(sG4DC, sG4DD);
				} else {
					dG4DJ = 0;
					dG4DK = 0;
				}
				// Example: G4DJ 10000, G4DK 3 and dREDU 0.1111 give G4DL 3333.0. When G4DK exceeds
				// dANOSe, e.g. 9 against 8, G4DL is the whole G4DJ.
				dG4DL = cr.redondea(dG4DJ*dG4DK*dREDU,2);
				if (dG4DK > dANOSe)
					dG4DL = dG4DJ;
				dG4DM = dG4DI - dG4DL;
				// With a zero denominator G4DN stays at 0, and the two limits then keep it between
				// 0 and G4DM. Example: G4DM 6000, V01R1E 1000 and a denominator of 4000 give 1500.
				if (dV01T1E-dV01PRE-dV01G1E != 0)
					dG4DN = cr.redondea((dG4DM*dV01R1E)/(dV01T1E-dV01PRE-dV01G1E),2);
				dG4DN = limitarI(dG4DN, 0);
				dG4DN = limitarS(dG4DN, dG4DM);
				dG4DO = dG4DM - dG4DN;
				if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0){
					dG4DP = cr.redondea((dG4DO*dV01C1E)/dV01T1E,2);
					sG4ITGP = "true";
				}else{
					dG4DP = dG4DO;
					sG4ITGP = "false";
				}
			}
		} else {
			calculaPerdidas6Y7();
		}
	}
	
	/**
	 * Claves 1, 3 and 5, and clave 2 with COT "false", prorate G4DI by days: G4DJ = G4DI ×
	 * lTranscurrido / lPeriodo, e.g. 1000 × 4000 / 8000 = 500. A period of 0 days leaves G4DJ as
	 * it was. Clave 4, and clave 2 with COT "true", compare against V01VIP instead.
	 */
	private void calculaG4DJEnPerdidas(double dG4DB, String sG4DC, String sG4DD, double dG4DE, double dG4DF){
		
		if (dG4DB == 1 || dG4DB == 3 || dG4DB == 5 || (dG4DB == 2 && sCOT.equalsIgnoreCase("false"))){
			long lPeriodo = funcrenta.totalDias(sG4DD, sG4DC);
			long lTranscurrido = funcrenta.totalDias(sG4DD, "19012006") + 1L;
			if (lPeriodo > 0L)
				dG4DJ = cr.redondea((dG4DI*lTranscurrido)/lPeriodo,2);
		}
		if (dG4DB == 4 || (dG4DB == 2 && sCOT.equalsIgnoreCase("true"))){
			// When G4DE is above V01VIP, G4DJ is V01VIP - G4DF if V01VIP exceeds G4DF, and 0
			// otherwise; when it is not, G4DJ is all of G4DI. Example: G4DE 9000, V01VIP 7000 and
			// G4DF 5000 give 2000.
			if (dG4DE > dV01VIP){
				if (dV01VIP > dG4DF){
					dG4DJ = dV01VIP - dG4DF;
				} else {
					dG4DJ = 0;
				}
			} else {
				dG4DJ = dG4DI;
			}
		}
	}
	
	/**
	 * Counts years from G4DD to "31/12/1994" when comparaFechas returns -1 and G4DC is non-empty,
	 * adding one for a non-exact count: 4 years and some days give 5, and a count of 0 gives 1. It
	 * assigns only when restaFechas gives 0 or 1.
	 */
	private void calculaG4DKEnPerdidas(String sG4DC, String sG4DD){
		
		int iComparacion = funcrenta.comparaFechas(sG4DD, "31/12/1994");
		if (iComparacion == -1 && !sG4DC.equals("")){
			int iDiferencia = funcrenta.restaFechas(sG4DD, "31/12/1994");
			int iAnos = funcrenta.numAnos(sG4DD, "31/12/1994");
			boolean bNoExacto = funcrenta.noEsExacto(sG4DD, "31/12/1994");
			if (iDiferencia == 0 || iDiferencia == 1){
				if (bNoExacto){
					dG4DK = iAnos + 1;
				} else {
					dG4DK = iAnos;
				}
				if (iAnos == 0 && iComparacion == 0)
					dG4DK = iAnos;
				if (iAnos == 0 && iComparacion != 0)
					dG4DK = iAnos + 1;
			}
		} else {
			dG4DK = 0;
		}
	}
	
	/**
	 * For claves 6 and 7, G4DQ is G4DI × dCOEFt when V01TX is "true", and 0 otherwise. G4DR is the
	 * rest, and G4DS is prorated like G4DH. Example: G4DI 5000 and dCOEFt 0.12 give G4DQ 600 and
	 * G4DR 4400.
	 */
	private void calculaPerdidas6Y7(){
		
		dG4DJ = 0;
		dG4DK = 0;
		dG4DL = 0;
		dG4DM = 0;
		dG4DN = 0;
		dG4DO = 0;
		dG4DP = 0;
		
		if(sV01TX.equalsIgnoreCase("true")) 
			dG4DQ = cr.redondea((dG4DI*dCOEFt),2);
		else 
			dG4DQ = 0;
		
		dG4DR = dG4DI-dG4DQ;
		
		if (sV01OPX.equalsIgnoreCase("true") && dV01T1E != 0){
			dG4DS = cr.redondea((dG4DR*dV01C1E)/dV01T1E,2);
			sG4ITGP = "true"; 
		}else{
			dG4DS = dG4DR;
			sG4ITGP = "false"; 
		}
	}
	
	/**
	 * Caps at dLimite: 1500 against 1000 gives 1000.
	 */
	private double limitarS(double dValor, double dLimite){
		double dResultado = dValor;
		if (dResultado > dLimite)
			dResultado = dLimite;
		return dResultado;
	}
	
	/**
	 * Floors at dLimite: -20 against 0 gives 0.
	 */
	private double limitarI(double dValor, double dLimite){
		double dResultado = dValor;
		if (dResultado < dLimite)
			dResultado = dLimite;
		return dResultado;
	}
	
	/**
	 * Mirrors the current row of G2GPOTROS/DATO into UnidadFamiliar, keyed by INDICE_G2O. When
	 * BCOPIAR_G2O is 1, the holder becomes the common label and the twenty amounts are doubled.
	 * The clave, G4CL, G4RC, the dates, G4DK, G4ITGP and ORDEN_G2_ELEMENTO are copied as stored.
	 */
	private void copiarAConjuntaO(int iIndice, boolean bSoloActualizar, String sTabla){
		
		String sCampos = "",
				sValores = "";
		
		if ( !bSoloActualizar ) {
			
			// Thirty-one fields. The value string lists them in the same order, and any change
			// must keep both in step.
			sCampos = "INDICE_G2O;G4DT;BCOPIAR_G2O;G4DB;G4CL;G4RC;G4DC;G4DD;G4DE;G4DF;G4DG;G4DH;G4DI;G4DJ;G4DK;G4DL;G4DM;G4DN;G4DO;G4DP;G4DQ;G4DR;G4DS;G4ITGP;V01R1E;V01T1E;V01G1E;V01PRE;IMP_R;IMP_C;ORDEN_G2_ELEMENTO;";
			
			String sTitular = im.obtenerPartidaString("G4DT");
			String sClave = im.obtenerPartidaString("G4DB");
			String sG4CL = im.obtenerPartidaString("G4CL");
			String sG4RC = im.obtenerPartidaString("G4RC");
			String sG4DC = im.obtenerPartidaString("G4DC");
			String sG4DD = im.obtenerPartidaString("G4DD");
			double dDE = obtenerValorPartida("G4DE");
			double dDF = obtenerValorPartida("G4DF");
			double dDG = obtenerValorPartida("G4DG");
			double dDH = obtenerValorPartida("G4DH");
			double dDI = obtenerValorPartida("G4DI");
			double dDJ = obtenerValorPartida("G4DJ");
			String sG4DK = im.obtenerPartidaString("G4DK");
			double dDL = obtenerValorPartida("G4DL");
			double dDM = obtenerValorPartida("G4DM");
			double dDN = obtenerValorPartida("G4DN");
			double dDO = obtenerValorPartida("G4DO");
			double dDP = obtenerValorPartida("G4DP");
			double dDQ = obtenerValorPartida("G4DQ");
			double dDR = obtenerValorPartida("G4DR");
			double dDS = obtenerValorPartida("G4DS");
			String sITGP = im.obtenerPartidaString("G4ITGP");
			double dR1E = obtenerValorPartida("V01R1E");
			double dT1E = obtenerValorPartida("V01T1E");
			double dG1E = obtenerValorPartida("V01G1E");
			double dPRE = obtenerValorPartida("V01PRE");
			double dImpR = obtenerValorPartida("IMP_R");
			double dImpC = obtenerValorPartida("IMP_C");
			String sOrden = im.obtenerPartidaString("ORDEN_G2_ELEMENTO");
			int iCopiar = Integer.parseInt(im.obtenerPartidaString("BCOPIAR_G2O"));
			
			// Registro común a ambos cónyuges: se lleva a la conjunta con el doble de importe
			if (iCopiar == 1){
				sTitular = Aplicacion.getmResource().getString("menu.comun").toUpperCase().replaceAll("Ú", "U");
				dDE = 2*dDE;
				dDF = 2*dDF;
				dDG = 2*dDG;
				dDH = 2*dDH;
				dDI = 2*dDI;
				dDJ = 2*dDJ;
				dDL = 2*dDL;
				dDM = 2*dDM;
				dDN = 2*dDN;
				dDO = 2*dDO;
				dDP = 2*dDP;
				dDQ = 2*dDQ;
				dDR = 2*dDR;
				dDS = 2*dDS;
				dR1E = 2*dR1E;
				dT1E = 2*dT1E;
				dG1E = 2*dG1E;
				dPRE = 2*dPRE;
				dImpR = 2*dImpR;
				dImpC = 2*dImpC;
			}
			
			sValores = ""+iIndice+"~"
					+sTitular+"~"
					+iCopiar+"~"
					+sClave+"~"
					+sG4CL+"~"
					+sG4RC+"~"
					+sG4DC+"~"
					+sG4DD+"~"
					+dDE+"~"
					+dDF+"~"
					+dDG+"~"
					+dDH+"~"
					+dDI+"~"
					+dDJ+"~"
					+sG4DK+"~"
					+dDL+"~"
					+dDM+"~"
					+dDN+"~"
					+dDO+"~"
					+dDP+"~"
					+dDQ+"~"
					+dDR+"~"
					+dDS+"~"
					+sITGP+"~"
					+dR1E+"~"
					+dT1E+"~"
					+dG1E+"~"
					+dPRE+"~"
					+dImpR+"~"
					+dImpC+"~"
					+sOrden+"~";
		}
		
		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		if ( !bSoloActualizar ) {
			funcrenta.copiarPartidas(sCampos, sValores, Declarantes.UnidadFamiliar, "INDICE_G2O", ""+iIndice, sTabla);
		}
		// Runs in both modes, with im on UnidadFamiliar, so it refreshes that declaration's
		// totals.
		escribirTotalesG4();
	}
	
	/**
	 * Coefficient for expense date 1 or 2. It is the calcula18Elementos entry, 1.3637 for exactly
	 * "31/12/1994", and 1 when totalDias to G4DC is 365 or less. An empty date gives 0 unless the
	 * day test sets 1.
	 */
	private void calculaCoefFechas(String sFecha, int iGasto, String sG4DC){
		
		double dCoef = 0;
		if (sFecha != null && !sFecha.equals("")){
			dCoef = calcula18Elementos(sFecha);
		}
		if (sFecha.equals("31/12/1994")){
			dCoef = 1.3637;
		}
		if (funcrenta.totalDias(sFecha, sG4DC) <= 365L){
			dCoef = 1;
		}
		if (iGasto == 1){
			dCOEFG1 = dCoef;
		} else if (iGasto == 2){
			dCOEFG2 = dCoef;
		}
	}
	
	/**
	 * Loads the eleven group-1 inputs; only the branch for claves outside 1 to 5 reads them.
	 */
	private void leerPartidasV1I(){
		dV07V1I1 = obtenerValorPartida("V07V1I1");
		dV07V1I2 = obtenerValorPartida("V07V1I2");
		dV07V1I3 = obtenerValorPartida("V07V1I3");
		dV07V1I4 = obtenerValorPartida("V07V1I4");
		dV07V1I5 = obtenerValorPartida("V07V1I5");
		dV07V1I6 = obtenerValorPartida("V07V1I6");
		dV07V1I7 = obtenerValorPartida("V07V1I7");
		dV07V1I8 = obtenerValorPartida("V07V1I8");
		dV07V1I9 = obtenerValorPartida("V07V1I9");
		dV07V1I10 = obtenerValorPartida("V07V1I10");
		dV07V1I11 = obtenerValorPartida("V07V1I11");
	}
	
	private void escribirPatidasV1A(){
		im.establecerPartida("V07V1A1",""+dV07V1A1);
		im.establecerPartida("V07V1A2",""+dV07V1A2);
		im.establecerPartida("V07V1A3",""+dV07V1A3);
		im.establecerPartida("V07V1A4",""+dV07V1A4);
		im.establecerPartida("V07V1A5",""+dV07V1A5);
		im.establecerPartida("V07V1A6",""+dV07V1A6);
		im.establecerPartida("V07V1A7",""+dV07V1A7);
		im.establecerPartida("V07V1A8",""+dV07V1A8);
		im.establecerPartida("V07V1A9",""+dV07V1A9);
		im.establecerPartida("V07V1A10",""+dV07V1A10);
		im.establecerPartida("V07V1A11",""+dV07V1A11);
	}
	
	/**
	 * Loads the two group-2 inputs, read in the same branch as group 1.
	 */
	private void leerPartidasV2I(){
		dV07V2I1 = obtenerValorPartida("V07V2I1");
		dV07V2I2 = obtenerValorPartida("V07V2I2");
	}
	
	private void escribirPartidasV2A(){
		im.establecerPartida("V07V2A1",""+dV07V2A1);
		im.establecerPartida("V07V2A2",""+dV07V2A2);
	}
	
	/**
	 * Loads the sixteen group-3 inputs, read in both branches of calculaG2OColumna.
	 */
	private void leerPartidasV3I(){
		dV07V3I1 = obtenerValorPartida("V07V3I1");
		dV07V3I2 = obtenerValorPartida("V07V3I2");
		dV07V3I3 = obtenerValorPartida("V07V3I3");
		dV07V3I4 = obtenerValorPartida("V07V3I4");
		dV07V3I5 = obtenerValorPartida("V07V3I5");
		dV07V3I6 = obtenerValorPartida("V07V3I6");
		dV07V3I7 = obtenerValorPartida("V07V3I7");
		dV07V3I8 = obtenerValorPartida("V07V3I8");
		dV07V3I9 = obtenerValorPartida("V07V3I9");
		dV07V3I10 = obtenerValorPartida("V07V3I10");
		dV07V3I11 = obtenerValorPartida("V07V3I11");
		dV07V3I12 = obtenerValorPartida("V07V3I12");
		dV07V3I13 = obtenerValorPartida("V07V3I13");
		dV07V3I14 = obtenerValorPartida("V07V3I14");
		dV07V3I15 = obtenerValorPartida("V07V3I15");
		dV07V3I16 = obtenerValorPartida("V07V3I16");
	}
	
	private void escribirPartidasV3A(){
		im.establecerPartida("V07V3A1",""+dV07V3A1);
		im.establecerPartida("V07V3A2",""+dV07V3A2);
		im.establecerPartida("V07V3A3",""+dV07V3A3);
		im.establecerPartida("V07V3A4",""+dV07V3A4);
		im.establecerPartida("V07V3A5",""+dV07V3A5);
		im.establecerPartida("V07V3A6",""+dV07V3A6);
		im.establecerPartida("V07V3A7",""+dV07V3A7);
		im.establecerPartida("V07V3A8",""+dV07V3A8);
		im.establecerPartida("V07V3A9",""+dV07V3A9);
		im.establecerPartida("V07V3A10",""+dV07V3A10);
		im.establecerPartida("V07V3A11",""+dV07V3A11);
		im.establecerPartida("V07V3A12",""+dV07V3A12);
		im.establecerPartida("V07V3A13",""+dV07V3A13);
		im.establecerPartida("V07V3A14",""+dV07V3A14);
		im.establecerPartida("V07V3A15",""+dV07V3A15);
		im.establecerPartida("V07V3A16",""+dV07V3A16);
	}
	
	/**
	 * Clave 7 copies the inputs unchanged. Other claves apply one multiplier per row, equal to
	 * entries 0 to 10 of calcula29Elementos's table, rounded to two decimals: 1000 in row 1 gives
	 * 2271.9.
	 */
	private void calculosV1A(double dG4DB){
		if (dG4DB == 7){
			dV07V1A1 = dV07V1I1;
			dV07V1A2 = dV07V1I2;
			dV07V1A3 = dV07V1I3;
			dV07V1A4 = dV07V1I4;
			dV07V1A5 = dV07V1I5;
			dV07V1A6 = dV07V1I6;
			dV07V1A7 = dV07V1I7;
			dV07V1A8 = dV07V1I8;
			dV07V1A9 = dV07V1I9;
			dV07V1A10 = dV07V1I10;
			dV07V1A11 = dV07V1I11;
		} else {
			dV07V1A1 = cr.redondea(dV07V1I1*2.2719,2);
			dV07V1A2 = cr.redondea(dV07V1I2*2.063,2);
			dV07V1A3 = cr.redondea(dV07V1I3*1.9052,2);
			dV07V1A4 = cr.redondea(dV07V1I4*1.7937,2);
			dV07V1A5 = cr.redondea(dV07V1I5*1.7087,2);
			dV07V1A6 = cr.redondea(dV07V1I6*1.6324,2);
			dV07V1A7 = cr.redondea(dV07V1I7*1.5612,2);
			dV07V1A8 = cr.redondea(dV07V1I8*1.5001,2);
			dV07V1A9 = cr.redondea(dV07V1I9*1.4488,2);
			dV07V1A10 = cr.redondea(dV07V1I10*1.4167,2);
			dV07V1A11 = cr.redondea(dV07V1I11*1.3982,2);
		}
	}
	
	/**
	 * The multipliers equal entries 11 and 12 of calcula29Elementos's table; clave 7 copies
	 * unchanged.
	 */
	private void calculosV2A(double dG4DB){
		if (dG4DB == 7){
			dV07V2A1 = dV07V2I1;
			dV07V2A2 = dV07V2I2;
		} else {
			dV07V2A1 = cr.redondea(dV07V2I1*1.373,2);
			dV07V2A2 = cr.redondea(dV07V2I2*1.318,2);
		}
	}
	
	/**
	 * Clave 1 applies entries 2 to 15 of calcula18Elementos's table to rows 1 to 14, dCOEF2010 to
	 * row 15 and 1.0 to row 16. Claves 2 to 5 copy the inputs unchanged.
	 */
	private void calculosV3AClave1(double dG4DB){
		if (dG4DB == 1){
			dV07V3A1 = cr.redondea(dV07V3I1*1.317,2);
			dV07V3A2 = cr.redondea(dV07V3I2*1.2908,2);
			dV07V3A3 = cr.redondea(dV07V3I3*1.2657,2);
			dV07V3A4 = cr.redondea(dV07V3I4*1.243,2);
			dV07V3A5 = cr.redondea(dV07V3I5*1.2191,2);
			dV07V3A6 = cr.redondea(dV07V3I6*1.1951,2);
			dV07V3A7 = cr.redondea(dV07V3I7*1.1717,2);
			dV07V3A8 = cr.redondea(dV07V3I8*1.1488,2);
			dV07V3A9 = cr.redondea(dV07V3I9*1.1262,2);
			dV07V3A10 = cr.redondea(dV07V3I10*1.1041,2);
			dV07V3A11 = cr.redondea(dV07V3I11*1.0825,2);
			dV07V3A12 = cr.redondea(dV07V3I12*1.0613,2);
			dV07V3A13 = cr.redondea(dV07V3I13*1.0405,2);
			dV07V3A14 = cr.redondea(dV07V3I14*1.0201,2);
			dV07V3A15 = cr.redondea(dV07V3I15*dCOEF2010,2);
			dV07V3A16 = cr.redondea(dV07V3I16*1.0,2);
		} else {
			dV07V3A1 = dV07V3I1;
			dV07V3A2 = dV07V3I2;
			dV07V3A3 = dV07V3I3;
			dV07V3A4 = dV07V3I4;
			dV07V3A5 = dV07V3I5;
			dV07V3A6 = dV07V3I6;
			dV07V3A7 = dV07V3I7;
			dV07V3A8 = dV07V3I8;
			dV07V3A9 = dV07V3I9;
			dV07V3A10 = dV07V3I10;
			dV07V3A11 = dV07V3I11;
			dV07V3A12 = dV07V3I12;
			dV07V3A13 = dV07V3I13;
			dV07V3A14 = dV07V3I14;
			dV07V3A15 = dV07V3I15;
			dV07V3A16 = dV07V3I16;
		}
	}
	
	/**
	 * Clave 7 copies the inputs unchanged. Other claves apply entries 13 to 26 of
	 * calcula29Elementos's table to rows 1 to 14, dCOEF2010 to row 15 and 1.0 to row 16.
	 */
	private void calculosV3AClave7(double dG4DB){
		if (dG4DB == 7){
			dV07V3A1 = dV07V3I1;
			dV07V3A2 = dV07V3I2;
			dV07V3A3 = dV07V3I3;
			dV07V3A4 = dV07V3I4;
			dV07V3A5 = dV07V3I5;
			dV07V3A6 = dV07V3I6;
			dV07V3A7 = dV07V3I7;
			dV07V3A8 = dV07V3I8;
			dV07V3A9 = dV07V3I9;
			dV07V3A10 = dV07V3I10;
			dV07V3A11 = dV07V3I11;
			dV07V3A12 = dV07V3I12;
			dV07V3A13 = dV07V3I13;
			dV07V3A14 = dV07V3I14;
			dV07V3A15 = dV07V3I15;
			dV07V3A16 = dV07V3I16;
		} else {
			dV07V3A1 = cr.redondea(dV07V3I1*1.2553,2);
			dV07V3A2 = cr.redondea(dV07V3I2*1.2273,2);
			dV07V3A3 = cr.redondea(dV07V3I3*1.2114,2);
			dV07V3A4 = cr.redondea(dV07V3I4*1.203,2);
			dV07V3A5 = cr.redondea(dV07V3I5*1.1969,2);
			dV07V3A6 = cr.redondea(dV07V3I6*1.1722,2);
			dV07V3A7 = cr.redondea(dV07V3I7*1.158,2);
			dV07V3A8 = cr.redondea(dV07V3I8*1.1385,2);
			dV07V3A9 = cr.redondea(dV07V3I9*1.1276,2);
			dV07V3A10 = cr.redondea(dV07V3I10*1.1127,2);
			dV07V3A11 = cr.redondea(dV07V3I11*1.0908,2);
			dV07V3A12 = cr.redondea(dV07V3I12*1.0674,2);
			dV07V3A13 = cr.redondea(dV07V3I13*1.0343,2);
			dV07V3A14 = cr.redondea(dV07V3I14*1.012,2);
			dV07V3A15 = cr.redondea(dV07V3I15*dCOEF2010,2);
			dV07V3A16 = cr.redondea(dV07V3I16*1.0,2);
		}
	}
	
	/**
	 * Loads the V01 amounts and flags of the current row. The flags are later compared with
	 * equalsIgnoreCase, which needs a non-null partida value.
	 */
	private void leerPatidasDatosAdicionales(){
		dV01T1E = obtenerValorPartida("V01T1E");
		dV01G1E = obtenerValorPartida("V01G1E");
		dV01C1E = obtenerValorPartida("V01C1E");
		dV01PRE = obtenerValorPartida("V01PRE");
		dV01R1E = obtenerValorPartida("V01R1E");
		dV01VIP = obtenerValorPartida("V01VIP");
		sV01OPX = im.obtenerPartidaString("V01OPX");
		sV01TX2 = im.obtenerPartidaString("V01TX2");
		sV01TX  = im.obtenerPartidaString("V01TX");
		sNCOEF  = im.obtenerPartidaString("NCOE");
		sCOT    = im.obtenerPartidaString("COT");
	}
	
	/**
	 * ORDEN_G2_ELEMENTO is G4DH + G4DP + G4DS. The gain path zeroes P and S, and the loss paths
	 * zero H and one of P or S, so the sum is the single result that applies.
	 */
	private void escribirPartidasResultantes(){
		im.establecerPartida("G4DG",""+dG4DG);
		im.establecerPartida("G4DH",""+dG4DH);
		im.establecerPartida("G4DI",""+dG4DI);
		im.establecerPartida("G4DJ",""+dG4DJ);
		im.establecerPartida("G4DK",""+dG4DK);
		im.establecerPartida("G4DL",""+dG4DL);
		im.establecerPartida("G4DM",""+dG4DM);
		im.establecerPartida("G4DN",""+dG4DN);
		im.establecerPartida("G4DO",""+dG4DO);
		im.establecerPartida("G4DP",""+dG4DP);
		im.establecerPartida("G4DQ",""+dG4DQ);
		im.establecerPartida("G4DR",""+dG4DR);
		im.establecerPartida("G4DS",""+dG4DS);
		im.establecerPartida("G4ITGP",""+sG4ITGP);
		im.establecerPartida("ORDEN_G2_ELEMENTO",""+(dG4DH+dG4DP+dG4DS));
	}
	
	/**
	 * Sums G4DH, G4DP and G4DS over G2GPOTROS/DATO of the declaration im points to, and writes
	 * G4T3, G4T4 and G4T5 there.
	 */
	private void escribirTotalesG4(){
		double dValor1 = funcrenta.sumaPartidas(new Object[]{"G4DH","G2GPOTROS/DATO"});
		double dValor2 = funcrenta.sumaPartidas(new Object[]{"G4DP","G2GPOTROS/DATO"});
		double dValor3 = funcrenta.sumaPartidas(new Object[]{"G4DS","G2GPOTROS/DATO"});
		im.establecerPartida("G4T3",""+dValor1);
		im.establecerPartida("G4T4",""+dValor2);
		im.establecerPartida("G4T5",""+dValor3);
	}
	
	/**
	 * Rewrites the holder label of every row in the six tables through cr.coincideTitular.
	 */
	public void escribirTitulares(){
		escribirTitularesG2A();
		escribirTitularesG2B();
		escribirTitularesG2C();
		escribirTitularesG2D_A();
		escribirTitularesG2D_B();
		escribirTitularesG2D_C();
	}
	
	/**
	 * Walks all rows of G2GPFONDOS/DATO with the same stop rule as calculosG2FondosTotal,
	 * replacing G2A_T with coincideTitular's result, then restores the saved row.
	 */
	private void escribirTitularesG2A(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPFONDOS/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G2A_T");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G2A_T", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
	
	/**
	 * As escribirTitularesG2A, for G2GPACCIONES/DATO and G2B_T.
	 */
	private void escribirTitularesG2B(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPACCIONES/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G2B_T");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G2B_T", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
	
	/**
	 * As escribirTitularesG2A, for G2GPOTROS/DATO and G4DT.
	 */
	private void escribirTitularesG2C(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPOTROS/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G4DT");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G4DT", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
	
	/**
	 * As escribirTitularesG2A, for G2GPIMPGANANT/DATO and G2D_AT.
	 */
	private void escribirTitularesG2D_A(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPIMPGANANT/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G2D_AT");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G2D_AT", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
	
	/**
	 * As escribirTitularesG2A, for G2GPIMPPERANT/DATO and G2D_BT.
	 */
	private void escribirTitularesG2D_B(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPIMPPERANT/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G2D_BT");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G2D_BT", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
	
	/**
	 * As escribirTitularesG2A, for G2GPIMPGAN/DATO and G2D_CT.
	 */
	private void escribirTitularesG2D_C(){
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

		im = funcrenta.irDeclaracion(declaracion);
		
		String sTabla = "G2GPIMPGAN/DATO";
		long lPosActual = im.getPosicion(sTabla);
		long lPosOld = 0;
		long lPosFinal = im.moveFirst(sTabla);
		long lNumRegistros = im.recordCount(sTabla);
		while ( lPosOld != lPosFinal ) {
			String sTitular = im.obtenerPartidaString("G2D_CT");
			String sTitularNuevo = cr.coincideTitular(sTitular);
			im.establecerPartida("G2D_CT", sTitularNuevo);
			lPosOld = lPosFinal;
			if (lPosFinal != lNumRegistros){
				lPosFinal = im.moveNext(sTabla);
			}
		}
		im = funcrenta.irDeclaracion(declaracion);
		im.move(sTabla, lPosActual);
	}
}
