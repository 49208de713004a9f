package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Deductions CL4, CL5 and CL6 are computed first for the active declaration, then for the joint
 * return (UnidadFamiliar) when there is one. dIMPO, sNIFO and sNONIFO carry the chosen NIF from
 * the escribirNIFCL5* helpers back to castillaLeonCL5.
 */
public final class CalculosAnxBP2 extends CalculosRenta
{		

	private double dIMPO = 0;
	private String sNIFO = "";
	private String sNONIFO = "";
	
	
	
	/**
	 * Calculo de la deduccion CL4 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL4(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		int otraDecl;
		double importeConj;
		Declarantes profundidad=null;
		// sesiondecl is moved between declarations later on, so profundidad is kept to come back
		// to the starting declaration.
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;
		 double importe=0.0;	
		 	
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 double impcl4 = obtenerValorPartidaDob(sesiondecl,"IMPCL4");
		 double standar =0.0;
		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor0=0.00;
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");
		 double blgral = obtenerValorPartidaDob(sesiondecl, "BLGRAL");
		 double blahoj = obtenerValorPartidaDob(sesiondecl,"BLAHOJ");
		 double basedcl3 = obtenerValorPartidaDob(sesiondecl,"BASEDCL3");
		 double based2cl3 = obtenerValorPartidaDob(sesiondecl,"BASED2CL3");	
		 
			
		
		 	
		 // The individual limit on the adjusted base is 18900; the joint one further down is
		 // 31500.
		 if ( redondea((bigralh+biahoh)-mperfa,2)<=valor18900 ){
				// Example: BLGRAL+BLAHOJ = 20000 and BASEDCL3+BASED2CL3 = 500 give standar = 2000
				// - 500 = 1500, and importe = 0.15*1500 = 225.00 if IMPCL4 is at least 1500.
				standar = (redondea(0.1*(blgral+blahoj)-basedcl3-based2cl3, 2));
				// The declared IMPCL4 is bounded by standar and by zero, so a negative standar
				// gives 0.
				standar = limitarI(limitarS(impcl4,standar),valor0);
				importe = (redondea(0.15*standar, 2));
		 }	
		 
		 // The individual result and its totals are written before sesiondecl moves to the other
		 // spouse.
		 escribirAutonomica(sesiondecl,ccaa,8,"CL4",importe);
		 calculosTotalesCastillaLeon(sesiondecl);
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl4 del otro / unidad familiar
		 otraDecl=0;
		 // The other spouse is read only from a Declarante that has a Conyuge, or from a Conyuge.
		 // Otherwise impcl4otro stays 0.
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			otraDecl=1;
		 } else 	if (profundidad.equals(Declarantes.Conyuge)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
			otraDecl=1;
		 }
	
		 double impcl4otro=0.0;
		 if (otraDecl!=0){
			 impcl4otro = obtenerValorPartidaDob(sesiondecl,"IMPCL4");
		 }
		
		 // CAOC is read from whichever declaration sesiondecl now points to, which may be the
		 // other spouse.
		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 importeConj=0;
		 
		if (funcrentaValidador.isBConjunta(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500) {
				standar =redondea( (0.1*(obtenerValorPartidaDob(sesiondecl,"BLGRAL")+obtenerValorPartidaDob(sesiondecl,"BLAHOJ")))-obtenerValorPartidaDob(sesiondecl,"BASEDCL3")-obtenerValorPartidaDob(sesiondecl,"BASED2CL3"),2);
				// The joint base adds both spouses' IMPCL4 before bounding, so each spouse's
				// amount counts once.
				standar = limitarI(limitarS(impcl4+impcl4otro,standar),valor0);
				importeConj = (redondea(0.15*standar, 2));
			}
			escribirAutonomica(sesiondecl,caoc,8,"CL4",importeConj);
			calculosTotalesCastillaLeon((sesiondecl));
			calculosTotalesAutonomicas(sesiondecl);
		 	}
		// sesiondecl may be left on the spouse or on UnidadFamiliar, so it is set back to the
		// starting declaration before the annex calculations.
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		 if (bAnexoCC){
		 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
			terminarCalculos(sesiondecl,profundidad,caoc,8);
			// terminarCalculos may move the session, so it is set back again.
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		}
		
		// A failure shows up only as an exception; the return value is always "true".
		return "true";
	}
	
	
	/**
	 * Calculo de la deduccion CL5 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL5(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		 int otraDecl;
		Declarantes profundidad=null;
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;
		 double importe=0.0;	
		 
		 // Edad del Declarante
		 int edaddec = obtenerValorPartidaInt(sesiondecl,"EDADD");
		 int edadconj = obtenerValorPartidaInt(sesiondecl,"EDADC");
		 // Edad segun la declaracion activa
		 int edadcalc = calculaEdadDec(sesiondecl,profundidad);

		 // Devuelve numero cc.aa.
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 

		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor15=0.15;
		 double valor02 = 0.2;
		 double valor459=459.0;
		 double valor612=612.0;
		 // INICIALIZAR VARIABLES DE LOS DESCENDIENTES
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");
		 int mr1cl5= obtenerValorPartidaInt(sesiondecl,"MR1CL5");
		 int mr2cl5= obtenerValorPartidaInt(sesiondecl,"MR2CL5");
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");

		 int m1=0;
		 int m2=0;
		 double cotaprov1cl5=0.0;
		 double cotaprov2cl5=0.0;
		 
		 String nifcl5="";
		 String nonifcl5="";
 	 	
		 // The age limit uses the age of the active declaration: under 36 only.
		 if ( (redondea((bigralh+biahoh)-mperfa,2)<=valor18900) && (edadcalc < 36) ){
			 // MR == 1 sends that amount to the 15% bucket (cap 459). MR == 2, or any other value,
			 // leaves the multiplier at 0, so it goes to the 20% bucket.
			 if (mr1cl5==1){
					m1=1;								
				}
			 
			 if (mr1cl5==2){
					m1=0;								
				}
			 
			 if (mr2cl5==1) {
				 m2=1;								
					}
			 
			 if (mr2cl5==2) {
				 m2=0;								
					}
			 
			 // Example: IMP1 = 2000 with MR1 = 1 and IMP2 = 1000 with MR2 = 2 give 300 at 15% plus
			 // 200 at 20%, so importe = 500, under the overall cap of 612.
			 cotaprov1cl5=limitarS(redondea((valor15*((imp1cl5*m1)+(imp2cl5*m2))),2),valor459);
			 cotaprov2cl5=limitarS(redondea((valor02*((imp1cl5+imp2cl5)-((imp1cl5*m1)+(imp2cl5*m2)))),2),valor612);
			 
			 importe=limitarS((cotaprov1cl5+cotaprov2cl5),valor612);

			 // With two NIFs, the NIF of the larger amount is kept, and a tie keeps NIF1. The
			 // NONIF is used only when both NIFs are empty. An importe of 0 writes both as empty.
			 if (importe>0){
			 if ( !(nif1cl5.equalsIgnoreCase("")) && !(nif2cl5.equalsIgnoreCase("")) ){
					 // en caso de tener dos NIFs
					 if (imp1cl5>=imp2cl5) nifcl5=nif1cl5; else nifcl5=nif2cl5;
				 // si no hay nif escribimos el nonif. en caso de estar editados
				 } else if ( ( (nif1cl5.equalsIgnoreCase("")) && (nif2cl5.equalsIgnoreCase(""))  ) ){
					 nifcl5="";
					 if (!(vnonif1cl5.equalsIgnoreCase(""))) nonifcl5=vnonif1cl5; else nonifcl5=vnonif2cl5;
				 // o devolvemos el nif del que lo tuviera
				 } else {
					 if (!nif1cl5.equalsIgnoreCase("")) nifcl5=nif1cl5;
					 else nifcl5=nif2cl5;
				 }
			 } else { nifcl5="";nonifcl5="";}
		 
		}

		 escribirAutonomicaConNIFYNONIF(sesiondecl,ccaa,8,"CL5",importe,"NIFCL",nifcl5,"NONIFCL",nonifcl5);
		 calculosTotalesCastillaLeon((sesiondecl));
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl5 del otro / unidad familiar
		 otraDecl=0;
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
				sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
				otraDecl=1;
			} else 	if (profundidad.equals(Declarantes.Conyuge)){
				sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
				otraDecl=1;
			}
	
		 
		 double imp1cl5otro=0;
		 double imp2cl5otro=0;
		 int mr1cl5otro=0;
		 int mr2cl5otro=0;

		 int m1a=0,m2a=0,m1b=0,m2b=0;
		 double cotaprov1cl5a=0.0,cotaprov1cl5b=0.0;
		 double cotaprov2cl5a=0;
		 double cotaprov2cl5b=0;
		 double imp1cl5base=0;
		 double imp2cl5base=0;
		 int mr1cl5base=0;
		 int mr2cl5base=0;
		 
		 
		 // After this block, the base values always belong to the Declarante and the otro values
		 // to the Conyuge, whichever declaration was active. With no other spouse, base is the
		 // active declaration and otro stays 0.
		 if (otraDecl!=0){
			 imp1cl5otro = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
			 imp2cl5otro = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
			 mr1cl5otro= obtenerValorPartidaInt(sesiondecl,"MR1CL5");
			 mr2cl5otro= obtenerValorPartidaInt(sesiondecl,"MR2CL5");
			 
			 if (mr1cl5otro==1){
					m1b=1;								
				}
			 
			 if (mr1cl5otro==2){
					m1b=0;								
				}
			 
			 if (mr2cl5otro==1) {
				 m2b=1;								
					}
			 
			 if (mr2cl5otro==2) {
				 m2b=0;								
					}
			 
			 if (profundidad.equals(Declarantes.Declarante)){
				 // si lo calculamos desde el declarante
				 imp1cl5base=imp1cl5;imp2cl5base=imp2cl5;
				 mr1cl5base=mr1cl5;mr2cl5base=mr2cl5;
			 } else {
				 //si lo calculamos desde el conyuge
				 imp1cl5base=imp1cl5otro;imp2cl5base=imp2cl5otro;
				 mr1cl5base=mr1cl5otro;mr2cl5base=mr2cl5otro;
				 // ponemos los valores del declarante en conyuge
				 imp1cl5otro=imp1cl5;imp2cl5otro=imp2cl5;
				 mr1cl5otro=mr1cl5;mr2cl5otro=mr2cl5;
			 }
			 
			 
		} else {
			imp1cl5base=imp1cl5;imp2cl5base=imp2cl5;
			mr1cl5base=mr1cl5;mr2cl5base=mr2cl5;
		}

		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 double importeConj=0;
				 
	if (funcrentaValidador.isBConjunta(sesiondecl)){
			  sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500 ) {
				 	if (mr1cl5base==1){
							m1a=1;								
					}
				 
					if (mr1cl5base==2){
							m1a=0;								
					}
				 
					if (mr2cl5base==1) {
							 m2a=1;								
					}
				 
					if (mr2cl5base==2) {
							 m2a=0;								
					}
				 
					// In the joint return each spouse's share counts only if that spouse (EDADD /
					// EDADC) is under 36.
					if (edaddec<36){
							 cotaprov1cl5a=redondea((valor15*((imp1cl5base*m1a)+(imp2cl5base*m2a))),2);
							 cotaprov2cl5a=redondea((valor02*((imp1cl5base+imp2cl5base)-((imp1cl5base*m1a)+(imp2cl5base*m2a)))),2); 
					}
				 

					if (mr1cl5otro==1){
							m1b=1;								
					}
				 
					if (mr1cl5otro==2){
							m1b=0;								
					}
				 
					if (mr2cl5otro==1) {
							 m2b=1;								
					}
				 	
					if (mr2cl5otro==2) {
							 m2b=0;								
					}
				 
					if (edadconj<36){
							 cotaprov1cl5b=redondea((valor15*((imp1cl5otro*m1b)+(imp2cl5otro*m2b))),2);
							 cotaprov2cl5b=redondea((valor02*((imp1cl5otro+imp2cl5otro)-((imp1cl5otro*m1b)+(imp2cl5otro*m2b)))),2); 
					}
					// The caps apply to the combined buckets: both spouses' 15% shares together up
					// to 459, the 20% shares up to 612, and the total up to 612.
					importeConj=limitarS((limitarS((cotaprov1cl5a+cotaprov1cl5b),valor459)+limitarS((cotaprov2cl5a+cotaprov2cl5b),valor612)),valor612);


					if (importeConj>0){
						 // reseteo las variables globales del calculo del nif
						dIMPO=0;
						sNIFO="";
						// When neither spouse has a positive share and there is no Conyuge, no
						// helper runs and sNIFO stays empty.
						if( (cotaprov1cl5a+cotaprov2cl5a) > 0 && (cotaprov1cl5b+cotaprov2cl5b) > 0 ){
							escribirNIFCL5ConjConCony(sesiondecl);
						}else if( (cotaprov1cl5a+cotaprov2cl5a) > 0 ){
						
							escribirNIFCL5Conj1Dec(sesiondecl,Declarantes.Declarante);
						} else	if ( funcrentaValidador.isBConyuge(sesiondecl)){
							escribirNIFCL5Conj1Dec(sesiondecl,Declarantes.Conyuge);	
						}
					
						// The helpers move the session to the spouses, so it is set back to
						// UnidadFamiliar before writing.
						sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
					}else {sNIFO="";}
			}

			 // sNIFO and sNONIFO are the values the helpers left in the fields.
			 escribirAutonomicaConNIFYNONIF(sesiondecl,caoc,8,"CL5",importeConj,"NIFCL",sNIFO,"NONIFCL",sNONIFO);
			 calculosTotalesCastillaLeon((sesiondecl));
			 calculosTotalesAutonomicas(sesiondecl);

		 }
	sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
	 if (bAnexoCC){
	 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
	 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
	 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
		terminarCalculos(sesiondecl,profundidad,caoc,8);
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
	}
	
	return "true";
	

}
	/**
	 * This merges amounts that share a NIF across the four child slots of both spouses, then
	 * leaves in the fields the NIF with the largest merged amount.
	 */
	private void escribirNIFCL5ConjConCony(ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{

		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");
			
		 // INICIALIZO INFORMACION DEL CONYUGE AL 0.0 & ""
		 double imp1cl5cony=0.0;
		 double imp2cl5cony=0.0;
		 String nif1cl5cony="";
		 String nif2cl5cony="";
		 String nonif1cl5cony="";
		 String nonif2cl5cony="";
		
		// Without a Conyuge, that spouse's slots stay at 0 and "", so they never win and never
		// merge.
		if (funcrentaValidador.isBConyuge(sesiondecl)){
			
		  	ISesion sesionconj=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			imp1cl5cony=obtenerValorPartidaDob(sesionconj,"IMP1CL5");
			imp2cl5cony=obtenerValorPartidaDob(sesionconj,"IMP2CL5");
			nif1cl5cony=sesionconj.getOperaciones().obtenerPartidaString("NIF1CL5");
			nif2cl5cony=sesionconj.getOperaciones().obtenerPartidaString("NIF2CL5");
			nonif1cl5cony=sesionconj.getOperaciones().obtenerPartidaString("VNONIF1CL5");
			nonif2cl5cony=sesionconj.getOperaciones().obtenerPartidaString("VNONIF2CL5");
		}
		

		// A slot absorbs others only while its own amount is positive, and empty NIFs are never
		// matched. Example: Declarante NIF1 = X with 300 and Conyuge NIF2 = X with 200 end as 500
		// on NIF1 and 0 on the Conyuge slot.
		if (imp1cl5>0.0){	
			if ( (nif1cl5.equalsIgnoreCase( nif2cl5 )) &&  !nif1cl5.equals("") ) {imp1cl5+=imp2cl5;imp2cl5=0.0;}
			if ( (nif1cl5.equalsIgnoreCase( nif1cl5cony)) &&  !nif1cl5.equals("") ) {imp1cl5+=imp1cl5cony;imp1cl5cony=0.0;}
			if ( (nif1cl5.equalsIgnoreCase( nif2cl5cony)) &&  !nif1cl5.equals("") ) {imp1cl5+=imp2cl5cony;imp2cl5cony=0.0;}
		} 
		if (imp2cl5>0.0){	
			if ( (nif2cl5.equalsIgnoreCase( nif1cl5cony)) &&  !nif2cl5.equals("") ) {imp2cl5+=imp1cl5cony;imp1cl5cony=0.0;}
			if ( (nif2cl5.equalsIgnoreCase( nif2cl5cony)) &&  !nif2cl5.equals("") ) {imp2cl5+=imp2cl5cony;imp2cl5cony=0.0;}
		}
			
		if (imp1cl5cony>0.0) {if ( (nif1cl5cony.equalsIgnoreCase( nif2cl5cony)) &&  !nif1cl5cony.equals("") ) {imp1cl5cony+=imp2cl5cony;imp2cl5cony=0.0;}}
			
				
		
		// Between the Declarante's slots a tie keeps NIF1. An empty NIF falls back to the other
		// slot even if its amount is smaller.
		if (imp1cl5>=imp2cl5) {
			if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
			else if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
		} else {
			if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
			else if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
		}

		// The Conyuge's slots must be strictly larger to replace the choice, so ties stay with the
		// Declarante.
		if ( imp1cl5cony > dIMPO ){
			if ( !nif1cl5cony.equals("") ){dIMPO=imp1cl5cony;sNIFO=nif1cl5cony;}
		}

		if ( imp2cl5cony > dIMPO ){
			if ( !nif2cl5cony.equals("") ){dIMPO=imp2cl5cony;sNIFO=nif2cl5cony;}
		}
		
		// The NONIF is taken only when no NIF was chosen, in the order Declarante 1, Declarante 2,
		// Conyuge 1, Conyuge 2. If all are empty, sNONIFO is left unchanged.
		if (sNIFO.equals("")){
			if (!vnonif1cl5.equals("")) sNONIFO=vnonif1cl5;
			else if (!vnonif2cl5.equals("")) sNONIFO=vnonif2cl5;
			else if (!nonif1cl5cony.equals("")) sNONIFO=nonif1cl5cony;
			else if (!nonif2cl5cony.equals("")) sNONIFO=nonif2cl5cony;
		}
	}


	/**
	 * Same choice as the two-spouse version, but over the two slots of one declaration only.
	 */
	private void escribirNIFCL5Conj1Dec(ISesion sesion, Declarantes profundidad) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{

		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");

		
		// Both slots carry the same NIF, so their amounts are added into slot 1 when slot 1 is
		// positive.
		if ((nif1cl5.equalsIgnoreCase(nif2cl5)) &&  !nif1cl5.equals("") && imp1cl5 > 0.0 ) {imp1cl5+=imp2cl5;imp2cl5=0;}
		
		if (imp1cl5>=imp2cl5) {
			if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
			else if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
		} else {
			if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
			else if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
		}

		if (sNIFO.equals("")){
			if (!vnonif1cl5.equals("")) sNONIFO=vnonif1cl5;
			else if (!vnonif2cl5.equals("")) sNONIFO=vnonif2cl5;
		}
	}


	/**
	 * Calculo de la deduccion CL6 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL6(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		int otraDecl;
		double importeConj;
		Declarantes profundidad = null;
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;	
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 double importe=0.0;	

		 double impcl6 = obtenerValorPartidaDob(sesiondecl,"IMPCL6");
		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor10000=10000.0;
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");
		 double valor01=0.1;
		 	

		 // 10% of IMPCL6 capped at 10000, so at most 1000. Example: IMPCL6 = 12000 gives 1000.00.
		 if ( (redondea((bigralh+biahoh)-mperfa,2)<=valor18900) ){
			 importe=(redondea(valor01*limitarS(impcl6,valor10000), 2));

		 }	
		 
		 escribirAutonomica(sesiondecl,ccaa,8,"CL6",importe);
		 calculosTotalesCastillaLeon(sesiondecl);
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl6 del otro / unidad familiar
		 otraDecl=0;
		 double impcl6otro=0.0;
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			otraDecl=1;
		 } else 	if (profundidad.equals(Declarantes.Conyuge)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
			otraDecl=1;
		 }
	
		 
		 if (otraDecl!=0){
			 impcl6otro = obtenerValorPartidaDob(sesiondecl,"IMPCL6");
		 }
		
		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 importeConj=0;
		 
		if (funcrentaValidador.isBConjunta(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);	
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500) {
				 		// The joint return applies the same single cap of 10000 to the sum of both
				 		// spouses, not 10000 each.
				 		importeConj=(redondea(valor01*limitarS(impcl6+impcl6otro,valor10000), 2));
			}
			escribirAutonomica(sesiondecl,caoc,8,"CL6",importeConj);
			calculosTotalesCastillaLeon((sesiondecl));
			calculosTotalesAutonomicas(sesiondecl);
		 	}
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		 if (bAnexoCC){
		 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
			terminarCalculos(sesiondecl,profundidad,caoc,8);
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
			
		 }
		
		
		
		return "true";
		
		
		
		
	}
}
