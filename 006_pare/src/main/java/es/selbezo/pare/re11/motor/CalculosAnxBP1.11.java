package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

public final class CalculosAnxBP1 {

	FuncionesRenta funcrenta;
	IMotor im;

	// Datos para cada descendiente
	private String[] sVincu = new String[12];
	private String[] sFALLH = new String[12];

	private double dVALORE1D;
	private double dVALORE4D;
	private double dVALORE5DA;
	private double dVALORE5D;
	private double dVALORFD;

	private double dVALORE1C;
	private double dVALORE4C;
	private double dVALORE5CA;
	private double dVALORE5C;
	private double dVALORFC;

	private double dVALORE1H1;
	private double dVALORE4H1;
	private double dVALORE5H1A;
	private double dVALORE5H1;
	private double dVALORFH1;

	private double dVALORE1H2;
	private double dVALORE4H2;
	private double dVALORE5H2A;
	private double dVALORE5H2;
	private double dVALORFH2;

	private double dT133D;
	private double dE4ARD;
	private double dT5AMD;
	private double dF1EJD;

	private double dT133C;
	private double dE4ARC;
	private double dT5AMC;
	private double dF1EJC;

	private double dT133H1;
	private double dE4ARH1;
	private double dT5AMH1;
	private double dF1EJH1;

	private double dT133H2;
	private double dE4ARH2;
	private double dT5AMH2;
	private double dF1EJH2;

	/**
	 * Any field that reads as 0 is treated as 1, so the result is never 0.
	 */
	private int porDefectoUnoInt(String Campo) {
		int iRet = obtenerValorPartidaInt(Campo);
		if (iRet == 0)
			iRet = 1;
		return iRet;
	}

	/**
	 * Runs the N second part, then O, then P for one member. The order is kept for every member,
	 * on the assumption that each step reads what the one before it wrote. Nothing runs when
	 * bCondicion is false.
	 */
	private void terminarCalculos(Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante)
	{
		CalculosN cN = new CalculosN(im);
		CalculosO cO = new CalculosO(im);
		CalculosP cP = new CalculosP(im);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(1);
						cO.calculaO(1);
						cP.calculaP(1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(2);
						cO.calculaO(2);
						cP.calculaP(2);
					}

					// Se presentara conjunta ?
					if ( (FuncionesRenta.isBConjunta(im) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(0);
						cO.calculaO(0);
						cP.calculaP(0);
					}
				}
	}

	/**
	 * Same as terminarCalculos, but also handles the two children: Hijo1 maps to index 3 and Hijo2
	 * to index 4.
	 */
	private void terminarCalculosConHijos(Declarantes Declarante, boolean bCondicion, int iPos, int iPosDeclarante)
	{
		CalculosN cN = new CalculosN(im);
		CalculosO cO = new CalculosO(im);
		CalculosP cP = new CalculosP(im);

				if (bCondicion)
				{
					if (Declarante.equals(Declarantes.Declarante))
					{
						// 1 - Declarante
						cN.calculaNSegundaParte(1);
						cO.calculaO(1);
						cP.calculaP(1);
					}
					if (Declarante.equals(Declarantes.Conyuge))
					{
						// 2 - Cónyuge
						cN.calculaNSegundaParte(2);
						cO.calculaO(2);
						cP.calculaP(2);
					}
					if (Declarante.equals(Declarantes.Hijo1))
					{
						//3 - H1
						cN.calculaNSegundaParte(3);
						cO.calculaO(3);
						cP.calculaP(3);
					}
					if (Declarante.equals(Declarantes.Hijo2))
					{
						//4 - H2
						cN.calculaNSegundaParte(4);
						cO.calculaO(4);
						cP.calculaP(4);
					}
					// Se presentara conjunta ?
					if ( (FuncionesRenta.isBConjunta(im) ) && (iPos == iPosDeclarante))
					{
						// 0 - P. Conjunta
						cN.calculaNSegundaParte(0);
						cO.calculaO(0);
						cP.calculaP(0);
					}
				}
	}

	/**
	 * Caps dNum at dL from above. Example: limitarS(1200, 1000) gives 1000 and limitarS(800, 1000)
	 * gives 800.
	 */
	private double limitarS(double dNum, double dL)
	{
		double dRet = dNum;

		if ( dRet > dL)
			dRet = dL;

		return dRet;
	}

	//Devuelve el segundo si es mayor que el primero, sino devuelve el primero
	private double limitarI(double dNum, double dL)
	{
		double dRet = dNum;

		if ( dRet < dL)
			dRet = dL;

		return dRet;
	}

	/**
	 * A member not listed here gets 0. The same holds for the age and minusvalía helpers below.
	 */
	private int calculaCCAADec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("CAC_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt("CAC_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("CAC_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("CAC_H2");

		return iRet;

	}

	/**
	 * Returns the other spouse's community. The Conyuge reads CAC_D and the Declarante reads
	 * CAC_C. Any other member gets 0.
	 */
	private int calculaCCAACon(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt("CAC_D");

		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("CAC_C");

		return iRet;

	}

	private int calculaEdadDec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("EDADD");
		else if (Declarante.equals(Declarantes.Conyuge))
			iRet = obtenerValorPartidaInt("EDADC");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("EDADH1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("EDADH2");

		return iRet;

	}

	private int calculaMinDec(Declarantes Declarante) {
		int iRet = 0;


		if (Declarante.equals(Declarantes.Declarante))
			iRet = obtenerValorPartidaInt("DPGMIN_D");
		else if (Declarante.equals(Declarantes.Conyuge) )
			iRet = obtenerValorPartidaInt("DPGMIN_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			iRet = obtenerValorPartidaInt("MINUS_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			iRet = obtenerValorPartidaInt("MINUS_H2");

		return iRet;

	}

	/**
	 * A member not listed here gets the empty string.
	 */
	private String calculaMujerDec(Declarantes Declarante) {
		String sRet = "";


		if (Declarante.equals(Declarantes.Declarante))
			sRet = im.obtenerPartidaString("MUJER_D");
		else if (Declarante.equals(Declarantes.Conyuge))
			sRet = im.obtenerPartidaString("MUJER_C");
		else if (Declarante.equals(Declarantes.Hijo1))
			sRet = im.obtenerPartidaString("MUJERDLGNOMH_H1");
		else if (Declarante.equals(Declarantes.Hijo2))
			sRet = im.obtenerPartidaString("MUJERDLGNOMH_H2");

		return sRet;

	}

	/**
	 * The value is written only when iTipo matches iTipoCond. Otherwise the field is reset to "0",
	 * so a value from an earlier pass does not survive. The number is written as Java prints a
	 * double, so 150 becomes "150.0".
	 */
	private void escribirAutonomica(int iTipo, int iTipoCond, String sPartida, double dValor)
	{
		if (iTipo == iTipoCond)
			im.establecerPartida(sPartida, dValor+"");
		else
			im.establecerPartida(sPartida, "0");
	}

	/**
	 * The NIF field is filled only when the value is written and is not 0. In every other case it
	 * is cleared, so the field never holds a NIF without an amount.
	 */
	private void escribirAutonomicaConNIF(int iTipo, int iTipoCond, String sPartida, double dValor, String sPartidaNIF, String sNIF)
	{
		if (iTipo == iTipoCond)
		{
			im.establecerPartida(sPartida, dValor+"");
			if (dValor != 0)
				im.establecerPartida(sPartidaNIF, sNIF);
			else
				im.establecerPartida(sPartidaNIF, "");
		}
		else
		{
			im.establecerPartida(sPartida, "0");
			im.establecerPartida(sPartidaNIF, "");
		}

	}

	/**
	 * When the current record equals the record count, the same number is returned without moving.
	 * The loops below stop on that repeated value. This assumes the table's record numbers run
	 * from 1 up to the count.
	 */
	private long siguienteRegistro(long lRegistroActual, long lNumRegistros, String sTabla)
	{
		long lRet = lRegistroActual;
		if (lRet != lNumRegistros)
		{
			lRet = im.moveNext(sTabla);
		}
		return lRet;
	}

	private boolean condicionA5(String sCuenta, double dVALORE1, double dVALORE4,
			double dVALORE5, double dVALORF)
	{
		// Compares against the text "true", ignoring case, so "TRUE" also passes. A null sCuenta
		// would throw. The four amounts must not add up to exactly 0.
		boolean bRet = (sCuenta.equalsIgnoreCase(true+"") &&
		(dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0));

		return bRet;
	}

	/**
	 * Totals the four activity tables for each member and puts each table cursor back where it
	 * was. The im field is reassigned to each declaration it visits, so afterwards it points at
	 * the last one. The presence checks for spouse and children are made against whatever im
	 * points at when each check runs.
	 */
	private void calcularValoresActEco()
	{
		long lPosicion, lRegistroficticio, lNumRegistros;

			dT133D = 0;
			dVALORE1D = 0;
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			lPosicion = im.getPosicion("E1REGESTDIR/DATO");
			lRegistroficticio = 0;
			long lRegistro = im.moveFirst("E1REGESTDIR/DATO");
			lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
			// lRegistroficticio holds the previous record, and the loop ends when a step does not
			// advance. If moveFirst returns 0, nothing is added and the totals stay 0. Example:
			// with 3 records the loop visits 1, 2 and 3, then the 3 repeats and the loop ends.
			while (lRegistro != lRegistroficticio)
			{
				dT133D += obtenerValorPartidaDob("T133");
				dVALORE1D += obtenerValorPartidaDob("T109");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
			}
			// Puts the cursor back to the position saved before the scan, so that code reading
			// this table afterwards sees the same record as before.
			im.move("E1REGESTDIR/DATO", lPosicion);

			dE4ARD = 0;
			dVALORE4D = 0;
			lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
			lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dE4ARD += obtenerValorPartidaDob("E4AR");
				dVALORE4D += obtenerValorPartidaDob("E4AA");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
			}
			im.move("E2REGESTOBJ/DATO", lPosicion);

			dT5AMD = 0;
			dVALORE5DA = 0;
			dVALORE5D = 0;
			lPosicion = im.getPosicion("E3REGESTAGR/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("E3REGESTAGR/DATO");
			lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dT5AMD += obtenerValorPartidaDob("T5AM");
				dVALORE5DA += obtenerValorPartidaDob("E5AA");
				dVALORE5D += obtenerValorPartidaDob("E5II");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
			}
			im.move("E3REGESTAGR/DATO", lPosicion);

			dF1EJD = 0;
			dVALORFD = 0;
			lPosicion = im.getPosicion("FREATRENTAS/DATO");
			lRegistroficticio = 0;
			lRegistro = im.moveFirst("FREATRENTAS/DATO");
			lNumRegistros = im.recordCount("FREATRENTAS/DATO");
			while (lRegistro != lRegistroficticio)
			{
				dF1EJD += obtenerValorPartidaDob("F1EJ");
				dVALORFD += obtenerValorPartidaDob("F1EH");
				lRegistroficticio = lRegistro;
				lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
			}
			im.move("FREATRENTAS/DATO", lPosicion);


			// The spouse totals are cleared before the presence check, so a missing spouse leaves
			// zeros rather than the values from an earlier call. The children's blocks below work
			// the same way.
			dT133C = 0;
			dVALORE1C = 0;
			dE4ARC = 0;
			dVALORE4C = 0;
			dT5AMC = 0;
			dVALORE5CA = 0;
			dVALORE5C = 0;
			dF1EJC = 0;
			dVALORFC = 0;
			if (FuncionesRenta.isBConyuge(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133C += obtenerValorPartidaDob("T133");
					dVALORE1C += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARC += obtenerValorPartidaDob("E4AR");
					dVALORE4C += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMC += obtenerValorPartidaDob("T5AM");
					dVALORE5CA += obtenerValorPartidaDob("E5AA");
					dVALORE5C += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJC += obtenerValorPartidaDob("F1EJ");
					dVALORFC += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

			}

			dT133H1 = 0;
			dVALORE1H1 = 0;
			dE4ARH1 = 0;
			dVALORE4H1  = 0;
			dT5AMH1 = 0;
			dVALORE5H1A = 0;
			dVALORE5H1 = 0;
			dF1EJH1 = 0;
			dVALORFH1 = 0;
			if (FuncionesRenta.isBHijo1(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133H1 += obtenerValorPartidaDob("T133");
					dVALORE1H1 += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH1 += obtenerValorPartidaDob("E4AR");
					dVALORE4H1 += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH1 += obtenerValorPartidaDob("T5AM");
					dVALORE5H1A += obtenerValorPartidaDob("E5AA");
					dVALORE5H1 += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH1 += obtenerValorPartidaDob("F1EJ");
					dVALORFH1 += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

			}

			dT133H2 = 0;
			dVALORE1H2 = 0;
			dE4ARH2 = 0;
			dVALORE4H2 = 0;
			dT5AMH2 = 0;
			dVALORE5H2A = 0;
			dVALORE5H2 = 0;
			dF1EJH2= 0;
			dVALORFH2= 0;
			if (FuncionesRenta.isBHijo2(im))
			{
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				lPosicion = im.getPosicion("E1REGESTDIR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E1REGESTDIR/DATO");
				lNumRegistros = im.recordCount("E1REGESTDIR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT133H2 += obtenerValorPartidaDob("T133");
					dVALORE1H2 += obtenerValorPartidaDob("T109");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E1REGESTDIR/DATO");
				}
				im.move("E1REGESTDIR/DATO", lPosicion);

				lPosicion = im.getPosicion("E2REGESTOBJ/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E2REGESTOBJ/DATO");
				lNumRegistros = im.recordCount("E2REGESTOBJ/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dE4ARH2 += obtenerValorPartidaDob("E4AR");
					dVALORE4H2 += obtenerValorPartidaDob("E4AA");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E2REGESTOBJ/DATO");
				}
				im.move("E2REGESTOBJ/DATO", lPosicion);

				lPosicion = im.getPosicion("E3REGESTAGR/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("E3REGESTAGR/DATO");
				lNumRegistros = im.recordCount("E3REGESTAGR/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dT5AMH2 += obtenerValorPartidaDob("T5AM");
					dVALORE5H2A += obtenerValorPartidaDob("E5AA");
					dVALORE5H2 += obtenerValorPartidaDob("E5II");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "E3REGESTAGR/DATO");
				}
				im.move("E3REGESTAGR/DATO", lPosicion);

				lPosicion = im.getPosicion("FREATRENTAS/DATO");
				lRegistroficticio = 0;
				lRegistro = im.moveFirst("FREATRENTAS/DATO");
				lNumRegistros = im.recordCount("FREATRENTAS/DATO");
				while (lRegistro != lRegistroficticio)
				{
					dF1EJH2 += obtenerValorPartidaDob("F1EJ");
					dVALORFH2 += obtenerValorPartidaDob("F1EH");
					lRegistroficticio = lRegistro;
					lRegistro = siguienteRegistro(lRegistro, lNumRegistros, "FREATRENTAS/DATO");
				}
				im.move("FREATRENTAS/DATO", lPosicion);

			}
	}

	/**
	 * Gives 1 if descendant iIter has the given link code, ignoring case, and 0 otherwise. iIter
	 * must be between 0 and 11, and the slot must already be filled, or the call throws.
	 */
	private int sumaVincu(String sVincu_, int iIter)
	{
		int iSuma = 0;
		if ( sVincu[iIter].equalsIgnoreCase(sVincu_) )
			iSuma++;

		return iSuma;
	}

	private boolean condicionFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{

		int iExcepcion1993 = 0;
		// The exception applies to years before 1994 where the type is neither 2 nor 4. Example:
		// year 1990 with type 3 gives the exception; year 1990 with type 2 does not.
		if ( (iFA10Ano < 1994) && ((iFA10Tipo != 2) && (iFA10Tipo != 4)) )
		{
			iExcepcion1993 = 1;
		}
		// Needs a link code of "E" or "D". It is then enough that the descendant's flag is true,
		// or the type is 1, or the pre-1994 exception applies, or iCausaViudedad is 0.
		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && ( (sFALLH[iIter].equalsIgnoreCase(true+"")) || ( iFA10Tipo == 1) || (iExcepcion1993 != 0) || (iCausaViudedad == 0) );
	}

	private boolean condicionNFA10(int iFA10Ano, int iFA10Tipo, int iCausaViudedad, int iIter)
	{
		int iExcepcion1993 = 0;
		// Because && binds tighter than ||, this reads as (year > 1993 and type != 1), or type 2,
		// or type 4. Example: year 1990 with type 4 still sets the flag, while year 2000 with type
		// 1 does not.
		if ( (iFA10Ano > 1993) && (iFA10Tipo != 1) || (iFA10Tipo == 2) || (iFA10Tipo == 4) )
		{
			iExcepcion1993 = 1;
		}

		// Needs a link code of "E" or "D", iCausaViudedad equal to 1, the descendant's flag equal
		// to false, and the flag from the line above.
		return ( (sVincu[iIter].equalsIgnoreCase("E")) || (sVincu[iIter].equalsIgnoreCase("D")) ) && (iCausaViudedad == 1) && ( (sFALLH[iIter].equalsIgnoreCase(false+"")) && (iExcepcion1993 != 0)  );
	}

	private boolean condicionPA6(String sNoMinus, int iEdad, String sMinConCie, double dVALORE1, double dVALORE4, double dVALORE5, double dVALORF )
	{
		// Needs sNoMinus to be "true". Then either the age is under 30 or sMinConCie is "true".
		// The four amounts must also not add up to exactly 0. An age of exactly 30 fails the age
		// test.
		return sNoMinus.equalsIgnoreCase(true+"") && ((iEdad < 30) || (sMinConCie.equalsIgnoreCase(true+"") )) && (dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0  );

	}

	private boolean condicionPA7(double dCompara, String sNoMinus, double dIgreso1, double dIngreso2, double dVALORE1, double dVALORE4, double dVALORE5, double dVALORF )
	{
		// The income limit includes the boundary: 25009 passes and 25009.01 fails. dCompara must
		// be exactly 0.
		return dCompara == 0 && sNoMinus.equalsIgnoreCase(true+"") &&  (dIgreso1 + dIngreso2 <= 25009) && (dVALORE1 + dVALORE4 + dVALORE5 + dVALORF != 0);
	}

	private boolean condicionPA7Conj(String sNoMinus, String sMinCon, int iEdad, String sNoEdadMinCon, double dVALORE1C, double dVALORE4C, double dVALORE5CA, double dVALORFC)
	{
		// Needs sNoMinus to be "true". Then either sMinCon is "false", or the age is 30 or more
		// and sNoEdadMinCon is "false". The sum uses the E5 "A" total (dVALORE5CA), not dVALORE5C.
		return sNoMinus.equalsIgnoreCase(true+"") && (sMinCon.equalsIgnoreCase(false+"") || (iEdad >= 30 && sNoEdadMinCon.equalsIgnoreCase(false+"")) ) && (dVALORE1C + dVALORE4C + dVALORE5CA + dVALORFC != 0);
	}

}
