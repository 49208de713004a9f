package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Madrid regional deductions M10, M11 and M12, each computed for the declarant, the spouse when
 * present and the joint return, and written under code 12.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

	private int ind;

	public String madridM10(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		double impM10 = 0;

		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);
		int CAC_D=obtenerValorPartidaInt(sesion2,"CAC_D");
		String DECM10=sesion2.getOperaciones().obtenerPartidaString("DECM10");

		double BIGRALH=obtenerValorPartidaDob(sesion2,"BIGRALH");
		double BIAHOH=obtenerValorPartidaDob(sesion2,"BIAHOH");

		double BIGRALHC=0;
		double BIAHOHC=0;


		if(funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);
			BIGRALHC=obtenerValorPartidaDob(sesion2,"BIGRALH");
			BIAHOHC=obtenerValorPartidaDob(sesion2,"BIAHOH");
		}

		// Both arrays are sized from the record count of the session current at this point; the
		// later loops index them by the same count, so the count must not change between here and
		// there.
		double[] BIGRALHH=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		double[] BIAHOHH=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		for (int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
		{
			if(funcrentaValidador.isBHijos(sesion2,i))
			{
				// Each descendant's return is reached by the code 20+10*i, so record 1 maps to 30
				// and record 2 to 40.
				sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.parseInt(20+i*10));
				BIGRALHH[i-1]=obtenerValorPartidaDob(sesion2,"BIGRALH");
				BIAHOHH[i-1]=obtenerValorPartidaDob(sesion2,"BIAHOH");
			}
		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

		int nRellenas = 0;	// Número de descendientes que cumplen la condición M10 para el declarante

		double impHijos=0;

		calculosPreviosCatalunyayMadrid(sesion2);

		boolean[] BHIJOS=new boolean[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		int n2AC = 0;
		// ind is read but never set in the code shown, so it bounds how many descendants are
		// tested; index i here matches descendant record i+1 in the loop below.
		for (int i=0;i<ind;i++)
		{
			boolean BC=condicionM10(Declarantes.Declarante,i);
			if(BC==true)
				nRellenas++;

			if(condicionM10A(Declarantes.Declarante,i)==true)
				n2AC++;

			// Only descendants that pass isBHijos get a flag; the rest stay false, so their bases
			// never enter impHijos.
			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				if(funcrentaValidador.isBHijos(sesion2,j))
					if(i==(j-1))
						BHIJOS[j-1]=BC;
		}

		double[] importesHijos=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
		{
			if(BHIJOS[j-1])
			{
				importesHijos[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
			}

			impHijos+=importesHijos[j-1];
		}

		double importeHijos = 0;

		double auxImp = 0;

		// Las bases del cónyuge solo se suman si algún descendiente cumple la condición M10A
		double BCD;
		// The spouse's bases are added only when at least two descendants qualify and at least one
		// meets M10A. For example, 10000 + 2000 for the declarant plus 8000 for descendants gives
		// BCD 20000, under the 24000 cap.
		if ( nRellenas >= 2 && n2AC > 0)
			BCD = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijos;
		else
			BCD = BIGRALH+BIAHOH+impHijos;

		CalculosN calculos = new CalculosN(sesion2);

		// DECM10 is compared ignoring case, and the deduction needs at least two qualifying
		// descendants and a combined base of 24000 or less.
		if ( DECM10.equalsIgnoreCase("true") && nRellenas >= 2 && BCD <= 24000) {

			// Base N del declarante
			calculos.calculaNSegundaParte(sesion2,1);

			// The quota left after the earlier deductions is the base for M10, so
			// calculaNSegundaParte must run first to fill CINTAUT and the DED and M entries read
			// here.
			auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
			- obtenerValorPartidaDob(sesion2,"DED1A")
			- obtenerValorPartidaDob(sesion2,"DED2A")
			- obtenerValorPartidaDob(sesion2,"DED3A")
			- obtenerValorPartidaDob(sesion2,"DED4A")
			- obtenerValorPartidaDob(sesion2,"DED5A")
			- obtenerValorPartidaDob(sesion2,"DED6A")
			- obtenerValorPartidaDob(sesion2,"DED7A")
			- obtenerValorPartidaDob(sesion2,"DED8A")
			- obtenerValorPartidaDob(sesion2,"DED9A")
			- obtenerValorPartidaDob(sesion2,"M1")
			- obtenerValorPartidaDob(sesion2,"M2")
			- obtenerValorPartidaDob(sesion2,"M3")
			- obtenerValorPartidaDob(sesion2,"M4")
			- obtenerValorPartidaDob(sesion2,"M5")
			- obtenerValorPartidaDob(sesion2,"M8")
			- obtenerValorPartidaDob(sesion2,"M11")
			- obtenerValorPartidaDob(sesion2,"M12")
			- obtenerValorPartidaDob(sesion2,"M13");

			// M10 is 10% of the remaining quota rounded to cents; 1234.567 gives 123.46, and
			// limitarI with 0 then applies the 0 bound to the result.
			impM10 = redondea(0.1 * auxImp,2);

			impM10 = limitarI(impM10,0);
		}

		// Escribe importe M10

		escribirAutonomica(sesion2,CAC_D,12,"M10",impM10);

		// Totals are recomputed right after each write so that later reads in this same session
		// see the updated amounts.
		calculosTotalesMadrid(sesion2);
		calculosTotalesAutonomicas(sesion2);

		double impM10C=0;

		String DECM10C="";

		int nRellenasC = 0;	// Número de descendientes que cumplen la condición M10 para el cónyuge

		if(funcrentaValidador.isBConyuge(sesion2))
		{

			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			int CAC_C=obtenerValorPartidaInt(sesion2,"CAC_C");
			DECM10C=sesion2.getOperaciones().obtenerPartidaString("DECM10");


			// The flags are cleared because the spouse pass reuses the declarant's array; without
			// this, stale flags from the declarant would survive for descendants the spouse loop
			// skips.
			for(int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
				BHIJOS[i-1]=false;

			int n2ACConyuge = 0;
			for (int i=0;i<ind;i++)
			{
				boolean BC=condicionM10(Declarantes.Conyuge,i);
				if(BC==true)
					nRellenasC++;

				if(condicionM10A(Declarantes.Conyuge,i)==true)
					n2ACConyuge++;


				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
					if(funcrentaValidador.isBHijos(sesion2,j))
						if(i==(j-1))
							BHIJOS[j-1]=BC;
			}

			impHijos=0;


			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
			{
				// importesHijos is also reused from the declarant pass and must be zeroed before
				// it is summed again.
				importesHijos[j-1]=0;

				if(BHIJOS[j-1])
				{
					importesHijos[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}
				impHijos+=importesHijos[j-1];
			}

			double BCC=0;

			// This mirrors the declarant's rule, adding the declarant's bases when the spouse
			// counts at least one M10A descendant.
			if ( n2ACConyuge > 0 && nRellenasC >= 2)
			BCC = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijos;
			else
			BCC = BIGRALHC+BIAHOHC+impHijos;

			if ( DECM10C.equalsIgnoreCase("true") && nRellenasC >= 2 &&  BCC <= 24000) {

				// Base N del cónyuge
				calculos.calculaNSegundaParte(sesion2,2);

				auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
				- obtenerValorPartidaDob(sesion2,"DED1A")
				- obtenerValorPartidaDob(sesion2,"DED2A")
				- obtenerValorPartidaDob(sesion2,"DED3A")
				- obtenerValorPartidaDob(sesion2,"DED4A")
				- obtenerValorPartidaDob(sesion2,"DED5A")
				- obtenerValorPartidaDob(sesion2,"DED6A")
				- obtenerValorPartidaDob(sesion2,"DED7A")
				- obtenerValorPartidaDob(sesion2,"DED8A")
				- obtenerValorPartidaDob(sesion2,"DED9A")
				- obtenerValorPartidaDob(sesion2,"M1")
				- obtenerValorPartidaDob(sesion2,"M2")
				- obtenerValorPartidaDob(sesion2,"M3")
				- obtenerValorPartidaDob(sesion2,"M4")
				- obtenerValorPartidaDob(sesion2,"M5")
				- obtenerValorPartidaDob(sesion2,"M8")
				- obtenerValorPartidaDob(sesion2,"M11")
				- obtenerValorPartidaDob(sesion2,"M12")
				- obtenerValorPartidaDob(sesion2,"M13");

				impM10C = redondea(0.1 * auxImp,2);

				impM10C = limitarI(impM10C,0);
			}

			// Escribe importe M10

			escribirAutonomica(sesion2,CAC_C,12,"M10",impM10C);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);
		}

		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM10AC=0;


		if(funcrentaValidador.isBConjunta(sesion2))
		{

			int n2AC2 = 0;
			int n2ACConyuge = 0;
			// The joint return uses three flag sets: BHIJOSA for M10AC, BHIJOS for the declarant's
			// M10C, and later BHIJOS again for the spouse's M10C.
			for(int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
				BHIJOS[i-1]=false;

			boolean[] BHIJOSA=new boolean[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];


			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);
			for (int i=0;i<ind;i++)
			{
				boolean BC=condicionM10AC(Declarantes.Declarante,i);
				if(BC==true)
					n2AC2++;

				boolean BC2=condicionM10C(Declarantes.Declarante,i);
				if(BC2==true)
					n2ACConyuge++;


				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
					if(funcrentaValidador.isBHijos(sesion2,j))
					{
						if(i==(j-1))
						{
							BHIJOS[j-1]=BC2;
							BHIJOSA[j-1]=BC;
						}
					}
			}
			double impHijosAC=0;
			double impHijosC=0;


			double[] importesHijosAC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
			double[] importesHijosC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

			for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
			{
				if(BHIJOSA[j-1])
				{
					importesHijosAC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}


				if(BHIJOS[j-1])
				{
					importesHijosC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
				}
				impHijosAC+=importesHijosAC[j-1];
				impHijosC+=importesHijosC[j-1];
			}

			int n2CConyuge = 0;

			// BHIJOS is cleared again because the spouse's M10C pass overwrites the declarant's
			// flags, which were already summed into impHijosC.
			for(int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				BHIJOS[j-1]=false;

			double[] importesHijosCC=new double[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

			double impHijosCC=0;

			if(funcrentaValidador.isBConyuge(sesion2))
			{

				for (int i=0;i<ind;i++)
				{
					boolean BC2=condicionM10C(Declarantes.Conyuge,i);

					if(BC2==true)
						n2CConyuge++;

					for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
						if(funcrentaValidador.isBHijos(sesion2,j))
							if(i==(j-1))
								BHIJOS[j-1]=BC2;
				}

				for (int j=1;j<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");j++)
				{

					if(BHIJOS[j-1])
					{
						importesHijosCC[j-1]= BIGRALHH[j-1]+BIAHOHH[j-1];
					}
					impHijosCC+=importesHijosCC[j-1];
				}
			}

			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			// A joint M10 applies if either member marked DECM10 and their M10C count plus the
			// shared M10AC count reaches at least 2.
			if ((DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2)||(DECM10C.equalsIgnoreCase("true") && n2CConyuge + n2AC2 >= 2))
			{
				double BCF=0;

				// When both members qualify, all three descendant sums are added; otherwise only
				// the sums tied to the qualifying member are used, plus the spouse bases when an
				// M10AC descendant exists.
				if ( DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2 && DECM10C.equalsIgnoreCase("true") && n2CConyuge + n2AC2 >= 2)
					BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosAC+impHijosC+impHijosCC;
				else if (DECM10.equalsIgnoreCase("true") && n2ACConyuge + n2AC2 >= 2)
				{
					if(n2AC2>0)
						BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosC+impHijosAC;
					else
						BCF = BIGRALH+BIAHOH+impHijosC;
				}
				else if(n2AC2 > 0)
					BCF = BIGRALH+BIAHOH+BIGRALHC+BIAHOHC+impHijosCC+impHijosAC;
				else
					BCF = BIGRALHC+BIAHOHC+impHijosCC;

				if(BCF<=24000)
				{
					calculos.calculaNSegundaParte(sesion2,0);

					auxImp = obtenerValorPartidaDob(sesion2,"CINTAUT")
					- obtenerValorPartidaDob(sesion2,"DED1A")
					- obtenerValorPartidaDob(sesion2,"DED2A")
					- obtenerValorPartidaDob(sesion2,"DED3A")
					- obtenerValorPartidaDob(sesion2,"DED4A")
					- obtenerValorPartidaDob(sesion2,"DED5A")
					- obtenerValorPartidaDob(sesion2,"DED6A")
					- obtenerValorPartidaDob(sesion2,"DED7A")
					- obtenerValorPartidaDob(sesion2,"DED8A")
					- obtenerValorPartidaDob(sesion2,"DED9A")
					- obtenerValorPartidaDob(sesion2,"M1")
					- obtenerValorPartidaDob(sesion2,"M2")
					- obtenerValorPartidaDob(sesion2,"M3")
					- obtenerValorPartidaDob(sesion2,"M4")
					- obtenerValorPartidaDob(sesion2,"M5")
					- obtenerValorPartidaDob(sesion2,"M8")
					- obtenerValorPartidaDob(sesion2,"M11")
					- obtenerValorPartidaDob(sesion2,"M12")
					- obtenerValorPartidaDob(sesion2,"M13");

					impM10AC = redondea(0.1 * auxImp,2);

					impM10AC = limitarI(impM10AC,0);

				}

			}

			// Escribe importe M10 de la declaración conjunta

			escribirAutonomica(sesion2,CAOC,12,"M10",impM10AC);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);
		}

		// Every method returns the session to the return it was on when called, because callers
		// rely on that position.
		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		if(terminar)
		{
			// CAOC is read from the session last active, which is the spouse's when one exists.
			terminarCalculos(sesion2,Declarantes.Declarante,CAOC,12);
			if (funcrentaValidador.isBConyuge(sesion2))
				terminarCalculos(sesion2,Declarantes.Conyuge,CAOC,12);
			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}
		return "true";
	}

	public String madridM11(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		double d = 0;

		int CAC_D=calculaCCAADec(sesion2,inicial);


		double impmad = 0;

		double impm11 = obtenerValorPartidaDob(sesion2,"IMPM11");

		// M11 is 20% of IMPM11, capped at 4000; 25000 gives 5000, which is cut to 4000.
		impmad=impm11*0.2;

		impmad=redondea(impmad,2);

		if(impmad>4000) impmad=4000;

		escribirAutonomica(sesion2,CAC_D,12,"M11",impmad);

		this.calculosTotalesMadrid(sesion2);
		this.calculosTotalesAutonomicas(sesion2);

		double impm112=0;

		boolean bfam=false;
		// Coming from the declarant, the other member is read only if a spouse exists; coming from
		// the spouse, the declarant always exists. In any other case impm112 stays 0.
		if(inicial.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			bfam=true;

		}
		else if(inicial.equals(Declarantes.Conyuge))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

			bfam=true;
		}

		if(bfam)
			impm112=obtenerValorPartidaDob(sesion2,"IMPM11");


		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM11C=0;


		if(funcrentaValidador.isBConjunta(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			impmad=0;
			// The joint M11 uses the sum of both members' IMPM11 under the same 20% and 4000 cap.
			double impmad2=impm11+impm112;


			impmad=impmad2*0.2;

			impmad=redondea(impmad,2);

			if(impmad>4000) impmad=4000;

			escribirAutonomica(sesion2,CAOC,12,"M11",impmad);

			this.calculosTotalesMadrid(sesion2);
			this.calculosTotalesAutonomicas(sesion2);

		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		if(terminar)
		{
			// M10 is recomputed with terminar false because its base depends on M11 and M12;
			// passing true would start a second finishing pass.
			madridM10(sesion2,false);

			terminarCalculos(sesion2,inicial,CAOC,12);
			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}

		return "true";
	}

	public String madridM12(ISesion sesion, Boolean terminar) throws ExceptionMotor, NumberFormatException
	{
		Object valor2 = null;

		Declarantes inicial=funcrentaValidador.cualDeclaracion(sesion);

		ISesion sesion2=funcrentaValidador.irDeclaracion(sesion,inicial);

		int CAC_D=calculaCCAADec(sesion2,inicial);

		int EDADD=obtenerValorPartidaInt(sesion2,"EDADD");
		int EDADC=obtenerValorPartidaInt(sesion2,"EDADC");

		int[] EDADHR=new int[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		// The active descendant record is saved because the loop moves the cursor; it is restored
		// afterwards so other reads are not disturbed.
		long pos = sesion2.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)
		{
			sesion2.getOperaciones().move("DESCENDIENTESRENTAS",i);
			int EDADHR0=0;
			EDADHR0=obtenerValorPartidaInt(sesion2,"EDADHR");
			EDADHR[i-1]=EDADHR0;
		}
		// Restaura el registro activo de descendientes
		sesion2.getOperaciones().move("DESCENDIENTESRENTAS",pos);

		int nEdd = calculaEdadDec(sesion2,inicial);


		double impmad = 0;

		// M12 is a flat 1000 when DECM12 is marked and the age is under 35; at exactly 35 it gives
		// 0.
		if ( sesion2.getOperaciones().obtenerPartidaString("DECM12").equalsIgnoreCase("true")
				&& nEdd < 35)
					impmad=1000;

		escribirAutonomica(sesion2,CAC_D,12,"M12",impmad);

		calculosTotalesMadrid(sesion2);
		calculosTotalesAutonomicas(sesion2);

		sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Declarante);

		String DECM12=sesion2.getOperaciones().obtenerPartidaString("DECM12");
		String DECM12C="";

		if(funcrentaValidador.isBConyuge(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.Conyuge);

			DECM12C=sesion2.getOperaciones().obtenerPartidaString("DECM12");
		}

		String[] DECM12H=new String[(int)sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		// Indica si algún descendiente menor de 35 años tiene marcada la deducción M12
		boolean BPRE=false;

		for (int i=1;i<=sesion2.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
			if(funcrentaValidador.isBHijos(sesion2,i))
			{
				sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.parseInt(20+i*10));

				DECM12H[i-1]=sesion2.getOperaciones().obtenerPartidaString("DECM12");


				// Once one descendant qualifies, BPRE stays true; descendants that fail isBHijos
				// leave DECM12H null but are never read.
				if(!BPRE)
					BPRE=DECM12H[i-1].equalsIgnoreCase("true") && EDADHR[i-1] < 35;
			}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		int CAOC=obtenerValorPartidaInt(sesion2,"CAOC");

		double impM11C=0;


		if(funcrentaValidador.isBConjunta(sesion2))
		{
			sesion2=funcrentaValidador.irDeclaracion(sesion2,Declarantes.UnidadFamiliar);

			// The joint return gets one flat 1000 if any member, declarant, spouse or descendant,
			// qualifies, never more than one.
			if((DECM12.equalsIgnoreCase("true") && EDADD < 35) || (DECM12C.equalsIgnoreCase("true") && EDADC < 35) || BPRE)
				impM11C=1000;



			escribirAutonomica(sesion2,CAOC,12,"M12",impM11C);

			calculosTotalesMadrid(sesion2);
			calculosTotalesAutonomicas(sesion2);

		}

		sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);

		if(terminar)
		{
			madridM10(sesion2,false);


			terminarCalculos(sesion2,inicial,CAOC,12);

			sesion2=funcrentaValidador.irDeclaracion(sesion2,inicial);
		}


		return "true";
	}
}
