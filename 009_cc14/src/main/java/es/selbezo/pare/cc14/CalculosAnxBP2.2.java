package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Canarias autonomic deductions CAN2 to CAN4. Each method works out the amount for the current
 * declaration, the other member of the couple where there is one, and the joint unit. It writes
 * each result under community code 5 and refreshes the Canarias and autonomic totals after each
 * write.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

	public String canariasCAN2(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
	 	
		double cinta = 0.0;
		double imputadoconcu=0.0;
		// PROVINCIA DECLARANTE
		Declarantes ordenDecl;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
	
		// calcular aqui sesion aux
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		
		// Prov Declarante
		int casup=this.calculaCCAADec(sesionAux, ordenDecl);
		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		// IMPORTE CAN2
		double impau1=obtenerValorPartidaDob(sesionAux, "IMPCAN2");
		// Calculos Pto:a)
		double cuotadon=0.2*impau1;
		// Both sides are rounded to cents before limiting. For example, IMPCAN2 1000 gives 200.00
		// and CINTAUT 1234.50 gives 123.45. CAN2 then also applies the 150 limit; CAN3 has no such
		// limit.
		cuotadon=redondea(cuotadon, 2);
		double decimos=0.1*cinta;
		decimos=redondea(decimos, 2);
		double cuota=limitarS(cuotadon, decimos);
		cuota=limitarS(cuota, 150);
		// Muestra CAN2:ESCRIBE EL CALCULO DE LA CUOTA del CASUISTICA PTO:a)
		this.escribirAutonomica(sesionAux,casup,5,"CAN2",cuota);
 		// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		// TERMINADO  Casuistica Declarante
	// PROVINCIA Concu
			int camviopro=0; 
			if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
				camviopro=1;
			}
			else if (ordenDecl.equals(Declarantes.Conyuge)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
				camviopro=1;
			}
			if (camviopro!=0)
			{
				// IMPORTE CAN2 DEL OTRO DECLARANTE
				double impau1bis=obtenerValorPartidaDob(sesionAux, "IMPCAN2");
				imputadoconcu=impau1bis;
				}
			// PROVINCIA CONJUNTA
			int prov=obtenerValorPartidaInt(sesionAux, "CAOC");
		double cintac=0.0;
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			// IMPORTE CUOTA INTEGRA AUTONOMICA DE LA CONJUNTA
			cintac= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");

			// imputadoconcu stays 0.0 without another member, so the joint amount then uses only
			// this declaration's IMPCAN2.
			cuotadon=0.2*(impau1+imputadoconcu);

		cuotadon=redondea(cuotadon, 2);
		decimos=0.1*cintac;
		decimos=redondea(decimos, 2);
		cuota=limitarS(cuotadon, decimos);
	    cuota=limitarS(cuota, 150);
		// Muestra CAN2:ESCRIBE EL CALCULO DE LA CUOTA DE LA CONJUNTA del CASUISTICA PTO:a)
		this.escribirAutonomica(sesionAux,prov,5,"CAN2",cuota);
		// Pongo en los  TOTALES de la Comunidad de Canarias
		this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
		this.calculosTotalesAutonomicas(sesionAux);

		}
		// The session goes back to the starting declaration before the chained recalculation. With
		// esParcial, the later Canarias deductions run in this fixed order, and terminarCalculos
		// closes with the CAOC province. A null esParcial throws NullPointerException on unboxing.
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);

			this.terminarCalculos(sesionAux, ordenDecl,prov,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}

		// The result is always "true"; failures surface only as exceptions.
		return "true";
	}



	public  String canariasCAN3(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
		double cinta = 0.0;
		double imputadoconcu=0.0;
		// PROVINCIA DECLARANTE
		Declarantes ordenDecl;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
	
		// calcular aqui sesion aux
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		
		// Prov Declarante
		int casup=this.calculaCCAADec(sesionAux, ordenDecl);
		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		// IMPORTE CAN3
		double impau1=obtenerValorPartidaDob(sesionAux, "IMPCAN3");
		// Calculos Pto:b)
		double cuotadon=0.1*impau1;
		cuotadon=redondea(cuotadon, 2);
		double decimos=0.1*cinta;
		decimos=redondea(decimos, 2);
		double cuota=limitarS(cuotadon, decimos);
		// Muestra CAN3:ESCRIBE EL CALCULO DE LA CUOTA del CASUISTICA PTO:b)
		this.escribirAutonomica(sesionAux,casup,5,"CAN3",cuota);
 		// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		// TERMINADO  Casuistica Declarante
	// PROVINCIA Concu
			int camviopro=0; 
			if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
				camviopro=1;
			}
			else if (ordenDecl.equals(Declarantes.Conyuge)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
				camviopro=1;
			}
			if (camviopro!=0)
			{
				// IMPORTE CAN3 DEL OTRO DECLARANTE
				double impau1bis=obtenerValorPartidaDob(sesionAux, "IMPCAN3");
				imputadoconcu=impau1bis;
				}
			// PROVINCIA CONJUNTA
			int prov=obtenerValorPartidaInt(sesionAux, "CAOC");
		double cintac=0.0;
	
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			// IMPORTE CUOTA INTEGRA AUTONOMICA DE LA CONJUNTA
			cintac= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");

			// The joint rate is 10% of the summed IMPCAN3, limited only against 10% of the joint
			// CINTAUT.
			cuotadon=0.1*(impau1+imputadoconcu);
			cuotadon=redondea(cuotadon, 2);
			decimos=0.1*cintac;
			decimos=redondea(decimos, 2);
			cuota=limitarS(cuotadon, decimos);
			// Muestra CAN3:ESCRIBE EL CALCULO DE LA CUOTA DE LA CONJUNTA DEL CASUISTICA PTO:b)
			this.escribirAutonomica(sesionAux,prov,5,"CAN3",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
				this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);

		}
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);
			this.terminarCalculos(sesionAux, ordenDecl,prov,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}

		return "true";
	}	



	/**
	 * CAN4 uses per-member amounts that depend on both members' BIGRALH. That is why the other
	 * member's data is read before the declarant's amount is worked out. If esParcial is null,
	 * unboxing it at the end throws NullPointerException.
	 */
	public  String canariasCAN4(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
	 	
		// PROVINCIA DECLARANTE.
		Declarantes ordenDecl=null;
		double cinta=0.0;
		int casp=0;
		int casp2=0;
		double impbig=0.0;
		double impbig2=0.0;
		// impdeccon and ndeccon belong to the current declaration; impdecdec and ndecdec belong to
		// the other member. Both divisors stay 1.0 unless their DECCAN4 is non-zero.
		double impdecdec=0.0;
		double impdeccon=0.0;
		// CONCAN4 is read only from the current declaration. It feeds the other member's, the
		// declarant's and the joint amounts.
		double impconcan4=0.0;
		double ndecdec=1.0;
		double ndeccon=1.0;
		double impdecdecto;
		double cuota;
		double imputhojch;

		int camviopro=0;

		// CALCULOS PROVINCIA CONJUNTA
		int provcon;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		casp=this.calculaCCAACon(sesionAux, ordenDecl);
		casp2=this.calculaCCAADec(sesionAux, ordenDecl);

		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		impbig=obtenerValorPartidaDob(sesionAux, "BIGRALH");
		impdeccon=this.obtenerValorPartidaDob(sesionAux, "DECCAN4");
		impconcan4=this.obtenerValorPartidaDob(sesionAux, "CONCAN4");
		// El divisor solo se lee si hay importe DECCAN4
		if (impdeccon!=0.0)
		{
			// The divisor is read only for a non-zero DECCAN4, so a zero amount never depends on
			// NUM1CAN4.
			ndeccon=this.porDefectoUnoDob(sesionAux, "NUM1CAN4");
		}

		this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
		this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");

		// Paso a la declaracion del otro miembro de la pareja, si la hay
		if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			camviopro=1;
		}
		else if (ordenDecl.equals(Declarantes.Conyuge))
		{
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			camviopro=1;
		}

		if (camviopro!=0)
		{	
			double cintacon=this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
			impbig2=this.obtenerValorPartidaDob(sesionAux, "BIGRALH");
			double dobimpbultc=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
			double dobimpreh2=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
			impdecdec=this.obtenerValorPartidaDob(sesionAux, "DECCAN4");
			if (impdecdec!=0.0)
			{
				ndecdec=this.porDefectoUnoDob(sesionAux, "NUM1CAN4");
			}
			// PROVINCIA CONY. CUANTIA Y CASUISTICA a)
			cuota=0.0;
	 		if (impbig2<=39000)
			{
				double factor=1500.0;
				// The factor is 1600 when BLGRAL plus BLAHOJ is below 33007.20, otherwise 1500.
				// For example, DECCAN4 2, divisor 2, CONCAN4 1 and the half share give
				// 1600*(1+0.5)=2400. That is then limited against 40% of CINTAUT (5000 gives
				// 2000).
				if((dobimpbultc+dobimpreh2)<33007.20) 	factor=1600.0;
				// CONCAN4 counts at half only when both bases are within 39000 and casp2 is 5.
				// Otherwise this member takes it in full.
				if (impbig<=39000 && casp2==5)
				{
					cuota=factor*(impdecdec/ndecdec+0.5*impconcan4);
				}
				else
				{
					cuota=factor*(impdecdec/ndecdec+impconcan4);
				}
				cuota=redondea(cuota,2);
				imputhojch=0.4*cintacon;
				imputhojch=redondea(imputhojch,2);
				cuota=limitarS(cuota,imputhojch);
			}
			// When BIGRALH is over 39000, cuota stays 0.0 and that zero is still written.
			this.escribirAutonomica(sesionAux,casp,5,"CAN4",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
  		} 

		// PROVINCIA DECLARANTE CUANTIA
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		cuota=0.0;
		double dobimpbultt=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
		double dobimpreht=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
		// With no other member, impbig2 stays 0.0, so the half share below depends only on casp
		// being 5.
		if (impbig<=39000)
		{
			double factor=1500.0;
			if((dobimpbultt+dobimpreht)<33007.20) factor=1600.0;
			if (impbig2<=39000 && casp==5)
			{
				cuota=factor*(impdeccon/ndeccon+0.5*impconcan4);
			}
			else
			{
				cuota=factor*(impdeccon/ndeccon+impconcan4);
			}
			cuota=redondea(cuota,2);
			impdecdecto=0.4*cinta;
			impdecdecto=redondea(impdecdecto,2);
			cuota=limitarS(cuota,impdecdecto);		
		}
		this.escribirAutonomica(sesionAux,casp2,5,"CAN4",cuota);
		// Pongo en los  TOTALES de la Comunidad de Canarias
		this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
		this.calculosTotalesAutonomicas(sesionAux);

	// CALCULO LA CONJUNTA:
		provcon=obtenerValorPartidaInt(sesionAux, "CAOC");
		// This is reset so that a joint base over 52000 writes 0.0.
		cuota=0.0;
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			double cintaconj= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
			double impbigconj=this.obtenerValorPartidaDob(sesionAux, "BIGRALH");
			double dobimpbultconj=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
			double dobimprehconj=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
			// Limite de base para la conjunta
			if (impbigconj<=52000)
			{
				double factor=1500.0;
				if((dobimpbultconj+dobimprehconj)<33007.20) factor=1600.0;
				cuota=factor*(impconcan4+impdeccon/ndeccon+impdecdec/ndecdec);
				cuota=redondea(cuota,2);
				impdecdecto=0.4*cintaconj;
				impdecdecto=redondea(impdecdecto,2);
				cuota=limitarS(cuota,impdecdecto);
			}
			this.escribirAutonomica(sesionAux,provcon,5,"CAN4",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		}
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);
			this.terminarCalculos(sesionAux, ordenDecl,provcon,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}
		return "true";
	}	

}
