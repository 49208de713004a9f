package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Canary Islands deductions CAN6 and CAN7. Each is written to the filer's declaration, the other
 * member's declaration, and the joint declaration when taxed jointly. Each method returns to the
 * original declaration before it ends.
 */
public final class CalculosAnxBP2 extends CalculosRenta{

	// Deduccion CAN6: importe por cada valor VALnCAN6 segun su grado (GRADOnCAN6),
	// para el declarante, el conyuge y, si tributan conjuntamente, la unidad familiar.
	public String canariasCAN6(ISesion sesion,  Boolean esTodoJunto) throws ExceptionMotor, NumberFormatException {

		Declarantes tipoDeclaracionOriginal = funcrentaValidador.cualDeclaracion(sesion);
		ISesion rs0 = funcrentaValidador.irDeclaracion(sesion, tipoDeclaracionOriginal);
		int ccaaDecla=0, ccaaCon=0;

		String resultado="true";
		int bUC;

		//***** CALCULOS DECLARANTE *****
		ccaaDecla=calculaCCAADec(rs0,tipoDeclaracionOriginal);
		// The other member's autonomous community is found while still on the original
		// declaration, before rs0 is switched below.
		ccaaCon=calculaCCAACon(rs0,tipoDeclaracionOriginal);

		double cintaut=obtenerValorPartidaDob(rs0,"CINTAUT");
		double c3D=obtenerValorPartidaDob(rs0,"VAL1CAN6");
		String gradoCat1D=rs0.getOperaciones().obtenerPartidaString("GRADO1CAN6");
		double j3D=0;

		double d3D=obtenerValorPartidaDob(rs0,"VAL2CAN6");
		String gradoCat2D=rs0.getOperaciones().obtenerPartidaString("GRADO2CAN6");
		double l3D=0;
		double e3D=obtenerValorPartidaDob(rs0,"VAL3CAN6");
		String gradoCat3D=rs0.getOperaciones().obtenerPartidaString("GRADO3CAN6");
		double n3D=0;

		if (ccaaDecla==5){

			// Only grade "1" (2%, max 480), grade "2" (3%, max 720) or an empty or null grade (1%,
			// max 240) give an amount. Any other grade leaves it at 0. Example: grade 1 on 30000
			// gives 600, capped to 480.
			if (gradoCat1D != null && !gradoCat1D.equals("")){
				//si es grado 1
				if (gradoCat1D.equals("1"))
					j3D=limitarS(redondea(0.02*c3D,2),480);
				//si es grado 2
				else if (gradoCat1D.equals("2"))
					j3D=limitarS(redondea(0.03*c3D,2),720);
			} else  // si no indica nada es 1%
			{
				j3D=limitarS(redondea(0.01*c3D,2),240);
			}

			if (gradoCat2D != null && !gradoCat2D.equals("")){
				//si es grado 1
				if (gradoCat2D.equals("1"))
					l3D=limitarS(redondea(0.02*d3D,2),480);
				//si es grado 2
				else if (gradoCat2D.equals("2"))
					l3D=limitarS(redondea(0.03*d3D,2),720);
			} else  // si no indica nada es 1%
			{
				l3D=limitarS(redondea(0.01*d3D,2),240);
			}

			if (gradoCat3D != null && !gradoCat3D.equals("")){
				//si es grado 1
				if (gradoCat3D.equals("1"))
					n3D=limitarS(redondea(0.02*e3D,2),480);
				//si es grado 2
				else if (gradoCat3D.equals("2"))
					n3D=limitarS(redondea(0.03*e3D,2),720);
			} else  // si no indica nada es 1%
			{
				n3D=limitarS(redondea(0.01*e3D,2),240);
			}
		}

		// The cap is CINTAUT minus CAN1 to CAN5, so those must already be written before CAN6. The
		// sum of the three amounts is capped, not each one on its own.
		escribirAutonomica(rs0,ccaaDecla,5,"CAN6",redondea(limitarS(j3D+l3D+n3D,(cintaut-obtenerValorPartidaDob(rs0, "CAN1")-obtenerValorPartidaDob(rs0, "CAN2")-obtenerValorPartidaDob(rs0, "CAN3")-obtenerValorPartidaDob(rs0, "CAN4")-obtenerValorPartidaDob(rs0, "CAN5"))),2));

		calculosTotalesCanarias(rs0);
		calculosTotalesAutonomicas(rs0);

		bUC=0;

		//Declaracion del declarante con conyuge: se pasa a la del conyuge
		if ((tipoDeclaracionOriginal.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(rs0))){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Conyuge);
			bUC=1;
		}

		//Declaracion del conyuge: se pasa a la del declarante
		else if (tipoDeclaracionOriginal.equals(Declarantes.Conyuge)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Declarante);
			bUC=1;
		}

		double j3Dc=0;
		double l3Dc=0;
		double n3Dc=0;

		// The other member's amounts are only added to the joint total below. This method does not
		// write CAN6 to that member's declaration.
		if (bUC!=0 && ccaaCon==5){
			//Importes del otro miembro, solo para la unidad familiar
			c3D=obtenerValorPartidaDob(rs0,"VAL1CAN6");
			gradoCat1D=rs0.getOperaciones().obtenerPartidaString("GRADO1CAN6");

			if (gradoCat1D != null && !gradoCat1D.equals("")){
				//si es grado 1
				if (gradoCat1D.equals("1"))
					j3Dc=limitarS(redondea(0.02*c3D,2),480);
				//si es grado 2
				else if (gradoCat1D.equals("2"))
					j3Dc=limitarS(redondea(0.03*c3D,2),720);
			} else  // si no indica nada es 1%
			{
				j3Dc=limitarS(redondea(0.01*c3D,2),240);
			}

			d3D=obtenerValorPartidaDob(rs0,"VAL2CAN6");
			gradoCat2D=rs0.getOperaciones().obtenerPartidaString("GRADO2CAN6");

			if (gradoCat2D != null && !gradoCat2D.equals("")){
				//si es grado 1
				if (gradoCat2D.equals("1"))
					l3Dc=limitarS(redondea(0.02*d3D,2),480);
				//si es grado 2
				else if (gradoCat2D.equals("2"))
					l3Dc=limitarS(redondea(0.03*d3D,2),720);
			} else  // si no indica nada es 1%
			{
				l3Dc=limitarS(redondea(0.01*d3D,2),240);
			}

			e3D=obtenerValorPartidaDob(rs0,"VAL3CAN6");
			gradoCat3D=rs0.getOperaciones().obtenerPartidaString("GRADO3CAN6");

			if (gradoCat3D != null && !gradoCat3D.equals("")){
				//si es grado 1
				if (gradoCat3D.equals("1"))
					n3Dc=limitarS(redondea(0.02*e3D,2),480);
				//si es grado 2
				else if (gradoCat3D.equals("2"))
					n3Dc=limitarS(redondea(0.03*e3D,2),720);
			} else  // si no indica nada es 1%
			{
				n3Dc=limitarS(redondea(0.01*e3D,2),240);
			}
		}

		int ocuadroUC=obtenerValorPartidaInt(rs0,"CAOC");

		if (funcrentaValidador.isBConjunta(rs0)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.UnidadFamiliar);
			// The joint amount is the sum of both members' amounts, capped by the joint quota left
			// after CAN1 to CAN5.
			escribirAutonomica(rs0,ocuadroUC,5,"CAN6",redondea(limitarS(j3D+l3D+n3D+j3Dc+l3Dc+n3Dc,(obtenerValorPartidaDob(rs0, "CINTAUT")-obtenerValorPartidaDob(rs0, "CAN1")-obtenerValorPartidaDob(rs0, "CAN2")-obtenerValorPartidaDob(rs0, "CAN3")-obtenerValorPartidaDob(rs0, "CAN4")-obtenerValorPartidaDob(rs0, "CAN5"))),2));

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		// Go back to the original declaration so the chained calls start from it.
		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		// CAN7 onward read the amounts written before them, so they run in this order after CAN6.
		if (esTodoJunto){

			this.canariasCAN7(rs0,false);
			this.canariasCAN8(rs0);
			this.canariasCAN9(rs0,false);
			this.canariasCAN10(rs0,false);
			this.canariasCAN11(rs0,false);
			this.canariasCAN12(rs0,false);
			this.canariasCAN13(rs0,false);
			this.canariasCAN15(rs0,false);
			this.canariasCAN16(rs0,false);

			terminarCalculos(rs0,tipoDeclaracionOriginal,ocuadroUC,5);

			funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		}

		return resultado;

	}

	// Deduccion CAN7: importes por las partidas DE/CO/DDE/DCO, limitados por la base BIGRALH,
	// para el declarante, el conyuge y, si tributan conjuntamente, la unidad familiar.
	public String canariasCAN7(ISesion sesion,  Boolean esTodoJunto) throws ExceptionMotor, NumberFormatException {

		Declarantes tipoDeclaracionOriginal = funcrentaValidador.cualDeclaracion(sesion);
		ISesion rs0 = funcrentaValidador.irDeclaracion(sesion, tipoDeclaracionOriginal);
		String resultado="true";
		int ccaaDecla=0, ccaaCon=0;
		int bUC;

		//***** CALCULOS DECLARANTE *****
		//Antes que nada se calcula la comunidad autonoma de ambos
		ccaaCon=calculaCCAACon(rs0,tipoDeclaracionOriginal);
		ccaaDecla=calculaCCAADec(rs0,tipoDeclaracionOriginal);

		//base del declarante y la de su conyuge
		double k4Da=obtenerValorPartidaDob(rs0,"BIGRALH");
		// The other member's base is read from the original declaration and reused after rs0 is
		// switched.
		double k6=calculaPartidaCon(rs0,tipoDeclaracionOriginal,"BIGRALH");

		double o6=0;

		double caDa=obtenerValorPartidaDob(rs0,"CINTAUT");
		double cbDa=obtenerValorPartidaDob(rs0,"CAN1");
		double ccDa=obtenerValorPartidaDob(rs0,"CAN2");
		double cdDa=obtenerValorPartidaDob(rs0,"CAN3");
		double ceDa=obtenerValorPartidaDob(rs0,"CAN4");
		double cfDa=obtenerValorPartidaDob(rs0,"CAN5");
		double ccdDa=obtenerValorPartidaDob(rs0,"CAN6");

		int c2Da=porDefectoUnoInt(rs0,"NUM1CAN7");
		int c2DaHC2=porDefectoUnoInt(rs0,"NUM1BCAN7");

		double n7a2Da=obtenerValorPartidaDob(rs0,"CO1CAN7");
		double n7b2Da=obtenerValorPartidaDob(rs0,"CO2CAN7");
		double n7c2Da=obtenerValorPartidaDob(rs0,"CO3CAN7");
		double n7d2Da=obtenerValorPartidaDob(rs0,"CO4CAN7");

		double n9a2Da=obtenerValorPartidaDob(rs0,"DE1CAN7");
		double n9b2Da=obtenerValorPartidaDob(rs0,"DE2CAN7");
		double n9c2Da=obtenerValorPartidaDob(rs0,"DE3CAN7");
		double n9d2Da=obtenerValorPartidaDob(rs0,"DE4CAN7");

		double n11a2Da=obtenerValorPartidaDob(rs0,"DCO1CAN7");
		double n11b2Da=obtenerValorPartidaDob(rs0,"DCO2CAN7");

		double n13a2bDa=obtenerValorPartidaDob(rs0,"DDE1CAN7");
		double n13a2cDa=obtenerValorPartidaDob(rs0,"DDE2CAN7");
		double c25Da=0;

		// Individual limit is a base of 39000. Above it, o6 stays 0 and is still written,
		// replacing any earlier CAN7 value.
		if (k4Da<=39000){

			//si el conyuge tambien tiene derecho, las partidas CO y DCO se reparten al 50%
			if (ccaaCon==5 && k6<=39000)
				c25Da=redondea((200*(n9a2Da/c2Da+n7a2Da*0.5))
						+(400*(n9b2Da/c2Da+n7b2Da*0.5))
						+(600*(n9c2Da/c2Da+n7c2Da*0.5))
						+(700*(n9d2Da/c2Da+n7d2Da*0.5))
						+(400*(n13a2bDa/c2DaHC2+n11a2Da*0.5))
						+(800*(n13a2cDa/c2DaHC2+n11b2Da*0.5)),2);

			else c25Da=redondea((200*(n9a2Da/c2Da+n7a2Da))
						+(400*(n9b2Da/c2Da+n7b2Da))
						+(600*(n9c2Da/c2Da+n7c2Da))
						+(700*(n9d2Da/c2Da+n7d2Da))
						+(400*(n13a2bDa/c2DaHC2+n11a2Da))
						+(800*(n13a2cDa/c2DaHC2+n11b2Da)),2);

			// The quota left after CAN1 to CAN6 also includes CAN6, so CAN6 must run first.
			o6=redondea(limitarS(c25Da,(caDa-cbDa-ccDa-cdDa-ceDa-cfDa-ccdDa)),2);
		}

		escribirAutonomica(rs0,ccaaDecla,5,"CAN7",o6);

		calculosTotalesCanarias(rs0);
		calculosTotalesAutonomicas(rs0);

		bUC=0;

		//Declaracion del declarante con conyuge: se pasa a la del conyuge
		if ((tipoDeclaracionOriginal.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(rs0))){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Conyuge);
			bUC=1;
		}

		//Declaracion del conyuge: se pasa a la del declarante
		else if (tipoDeclaracionOriginal.equals(Declarantes.Conyuge)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Declarante);
			bUC=1;
		}

		// Divisors start at 1 and DE/DDE at 0. With no other member, their terms in the joint
		// formula are 0/1=0, not NaN.
		int c2Dc=1;
		int c2DcHC2=1;
		double n9a2Dc=0;
		double n9b2Dc=0;
		double n9c2Dc=0;
		double n9d2Dc=0;
		double n13a2bDc=0;
		double n13a2cDc=0;

		if (bUC!=0){

			c2Dc=porDefectoUnoInt(rs0,"NUM1CAN7");
			c2DcHC2=porDefectoUnoInt(rs0,"NUM1BCAN7");

			n9a2Dc=obtenerValorPartidaDob(rs0,"DE1CAN7");
			n9b2Dc=obtenerValorPartidaDob(rs0,"DE2CAN7");
			n9c2Dc=obtenerValorPartidaDob(rs0,"DE3CAN7");
			n9d2Dc=obtenerValorPartidaDob(rs0,"DE4CAN7");

			n13a2bDc=obtenerValorPartidaDob(rs0,"DDE1CAN7");
			n13a2cDc=obtenerValorPartidaDob(rs0,"DDE2CAN7");

			double o6Dc=0;

			if (k6<=39000){

				double caDc=obtenerValorPartidaDob(rs0,"CINTAUT");
				double cbDc=obtenerValorPartidaDob(rs0,"CAN1");
				double ccDc=obtenerValorPartidaDob(rs0,"CAN2");
				double cdDc=obtenerValorPartidaDob(rs0,"CAN3");
				double ceDc=obtenerValorPartidaDob(rs0,"CAN4");
				double cfDc=obtenerValorPartidaDob(rs0,"CAN5");
				double ccdDc=obtenerValorPartidaDob(rs0,"CAN6");

				double c25Dc;

				if (ccaaDecla==5 && k4Da<=39000)
					c25Dc=redondea((200*(n9a2Dc/c2Dc+n7a2Da*0.5))
							+(400*(n9b2Dc/c2Dc+n7b2Da*0.5))
							+(600*(n9c2Dc/c2Dc+n7c2Da*0.5))
							+(700*(n9d2Dc/c2Dc+n7d2Da*0.5))
							+(400*(n13a2bDc/c2DcHC2+n11a2Da*0.5))
							+(800*(n13a2cDc/c2DcHC2+n11b2Da*0.5)),2);

				else c25Dc=redondea((200*(n9a2Dc/c2Dc+n7a2Da))
							+(400*(n9b2Dc/c2Dc+n7b2Da))
							+(600*(n9c2Dc/c2Dc+n7c2Da))
							+(700*(n9d2Dc/c2Dc+n7d2Da))
							+(400*(n13a2bDc/c2DcHC2+n11a2Da))
							+(800*(n13a2cDc/c2DcHC2+n11b2Da)),2);

				o6Dc=redondea(limitarS(c25Dc,(caDc-cbDc-ccDc-cdDc-ceDc-cfDc-ccdDc)),2);
			}

			// Written even when the base is over 39000, as 0.
			escribirAutonomica(rs0,ccaaCon,5,"CAN7",o6Dc);

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);
		int ocuadroUC;
		ocuadroUC=obtenerValorPartidaInt(rs0,"CAOC");
		double o6UC=0;

		if (funcrentaValidador.isBConjunta(rs0)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.UnidadFamiliar);

			// These variables now hold the joint declaration's values. The members' DE/DDE values
			// read earlier are kept.
			k4Da=obtenerValorPartidaDob(rs0,"BIGRALH");
			caDa=obtenerValorPartidaDob(rs0,"CINTAUT");
			cbDa=obtenerValorPartidaDob(rs0,"CAN1");
			ccDa=obtenerValorPartidaDob(rs0,"CAN2");
			cdDa=obtenerValorPartidaDob(rs0,"CAN3");
			ceDa=obtenerValorPartidaDob(rs0,"CAN4");
			cfDa=obtenerValorPartidaDob(rs0,"CAN5");
			ccdDa=obtenerValorPartidaDob(rs0,"CAN6");

			// The joint limit is a base of 52000. Above it, 0 is written for CAN7.
			if (k4Da<=52000){

				// Both members' DE and DDE are summed. CO and DCO count once in full.
				c25Da=redondea((200*(n9a2Da/c2Da+n9a2Dc/c2Dc+n7a2Da))
						+(400*(n9b2Da/c2Da+n9b2Dc/c2Dc+n7b2Da))
						+(600*(n9c2Da/c2Da+n9c2Dc/c2Dc+n7c2Da))
						+(700*(n9d2Da/c2Da+n9d2Dc/c2Dc+n7d2Da))
						+(400*(n13a2bDa/c2DaHC2+n13a2bDc/c2DcHC2+n11a2Da))
						+(800*(n13a2cDa/c2DaHC2+n13a2cDc/c2DcHC2+n11b2Da)),2);

				o6UC=redondea(limitarS(c25Da,(caDa-cbDa-ccDa-cdDa-ceDa-cfDa-ccdDa)),2);
			}

			escribirAutonomica(rs0,ocuadroUC,5,"CAN7",o6UC);

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		if (esTodoJunto){

			this.canariasCAN8(rs0);
			this.canariasCAN9(rs0,false);
			this.canariasCAN10(rs0,false);
			this.canariasCAN11(rs0,false);
			this.canariasCAN12(rs0,false);
			this.canariasCAN13(rs0,false);
			this.canariasCAN15(rs0,false);
			this.canariasCAN16(rs0,false);

			terminarCalculos(rs0,tipoDeclaracionOriginal,ocuadroUC,5);

			funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		}

		return resultado;

	}

}
