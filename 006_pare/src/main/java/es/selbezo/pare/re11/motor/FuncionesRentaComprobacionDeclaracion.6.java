package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador
{
	private IMotor motor;
	FuncionesRenta funcrenta;
	private int numHijosMenoresDe4R80083 = 0;
	private int numHijosMenoresDe4YOtrosNo1R800083 = 0;
	private int numHijosR80084DevolOtrsVincuA = 0;
	private int numHijosR80084DevolOtrsVincuD = 0;
	private int numHijosR80084DevolOtrsVincuC = 0;


	// COMPROBACIONES

	/** R411 R412 */
	private boolean coherenciaVivHabGuarderia()
	{
		boolean devolver = true;
		// Values 0 and 1 check the current motor and tag the field with (D) or (C). Value 4 checks
		// both members, and every field name comes from the declarant's region.
		switch (switchMotor(getMiMotor()))
		{
			case 0:
			{
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				break;
			}

			case 1:
			{
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
				}
				if (!this.coherenciaVivHabGuarderia(getMiMotor(), 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
				}
				break;
			}

			case 4:
			{
				// As with R414, the spouse is checked only when the declarant passes, so each code
				// gives at most one warning in the joint case.
				if (!this.coherenciaVivHabGuarderia(Declarantes.Declarante, 1))
				{
					devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				else
				{
					if (FuncionesRenta.isBConyuge(this.motor))
					{
						if (!this.coherenciaVivHabGuarderia(Declarantes.Conyuge, 1))
						{
							devolver &= addErrorOWarning("100R411", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
						}
					}
				}
				if (!this.coherenciaVivHabGuarderia(Declarantes.Declarante, 2))
				{
					devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(D)");
				}
				else
				{
					if (FuncionesRenta.isBConyuge(this.motor))
					{
						if (!this.coherenciaVivHabGuarderia(Declarantes.Conyuge, 2))
						{
							devolver &= addErrorOWarning("100R412", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())))) + "(C)");
						}
					}
				}
				break;
			}
		}

		return devolver;
	}

	/** R413 */
	public boolean coherenciaDescGuarderia(Declarantes d, String sufijoDeclarante, Declarantes dm)
	{
		// Only switch values 0, 1 and 4 are checked; any other value passes.
		int decl = switchMotor(d);
		if (decl != 0 && decl != 1 && decl != 4)
		{
			return true;
		}

		int numHijos = 0;
		boolean devolver = true;
		boolean falta = false;

		// Comprobación
		String provincia = funcrenta.obtenerPartidaString(d, getNombrePartidaCCAAParaDeclarante(d)).trim();
		// Only region codes 5, 8, 11, 13 and 17 are checked. Code 5 uses one child counter and the
		// other four share a second one.
		switch (cTEProvincia2Integer(provincia))
		{
			case 5:
			{
				numHijos = this.numHijosMenoresDe4R80083;
				falta = (numHijos > 0 ? false : true);
				break;
			}

			case 8:
			case 11:
			case 13:
			case 17:
			{
				numHijos = this.numHijosMenoresDe4YOtrosNo1R800083;
				falta = (numHijos > 0 ? false : true);
				break;
			}

			default:
				return true;
		}

		// Every one of the five amounts must parse as a number, and a value that does not parse
		// throws. The warning is raised only when their sum is positive and the selected counter
		// is zero.
		if (Double.parseDouble(funcrenta.obtenerPartidaString(d, "CAN9")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "CL14")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "GA3")) + Double.parseDouble(funcrenta.obtenerPartidaString(d, "MU3"))
				+ Double.parseDouble(funcrenta.obtenerPartidaString(d, "VA5")) > 0)
		{
			if (falta)
			{
				devolver &= addErrorOWarning("100R413", "W", this.damePrimerCampoDeducAutonomicas(cTEProvincia2Integer(provincia)) + "(" + sufijoDeclarante + ")");
			}
		}

		return devolver;
	}

	/**
	 * Fails only when IB1 is positive and a stored counter is below the matching declared number.
	 * The ascendant count is compared with the A counter, and the descendant count with D for the
	 * declarant and C for the spouse.
	 */
	private boolean coherenciaLibrosBaleares(Declarantes d)
	{
		int numAscendientesVS = 0;
		int numDescendientesVS = 0;
		int maxBaseAplicada = 0;

		// Obtener los datos necesarios para las comprobaciones
		numAscendientesVS = Integer.parseInt(funcrenta.obtenerPartidaString(d, "NUM1IB1").trim());
		numDescendientesVS = Integer.parseInt(funcrenta.obtenerPartidaString(d, "NUM2IB1").trim());
		maxBaseAplicada = Double.parseDouble(funcrenta.obtenerPartidaString(d, "IB1").trim()) > 0 ? 1 : 0;

		// Comprobaciones
		switch (switchMotor(d))
		{
			case 0: // Declarante
			{
				if (maxBaseAplicada > 0)
				{
					if (numHijosR80084DevolOtrsVincuA < numAscendientesVS || numHijosR80084DevolOtrsVincuD < numDescendientesVS)
					{
						return false;
					}
				}
			}
				break;

			case 1: // Cónyuge
			{
				if (maxBaseAplicada > 0)
				{
					if (numHijosR80084DevolOtrsVincuA < numAscendientesVS || numHijosR80084DevolOtrsVincuC < numDescendientesVS)
					{
						return false;
					}
				}
			}
				break;
		}
		return true;
	}

	/** R414 */
	private boolean coherenciaLibrosBaleares()
	{
		// Comprobación
		if (!funcrenta.obtenerPartidaString(getMiMotor(), getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("04"))
		{
			return true;
		}
		boolean devolver = true;

		switch (switchMotor(getMiMotor()))
		{
			case 0: // Declarante
			{
				if (!this.coherenciaLibrosBaleares(Declarantes.Declarante))
				{
					devolver &= addErrorOWarning("100R414", "W", "IB1(D)");
				}
				break;
			}

			case 1: // Cónyuge
			{
				if (!this.coherenciaLibrosBaleares(Declarantes.Conyuge))
				{
					devolver &= addErrorOWarning("100R414", "W", "IB1(C)");
				}
				break;
			}

			case 4:
			{
				int mci = 0;
				// An unreadable CAOC keeps mci at 0, so the joint case skips the check instead of
				// failing.
				try
				{
					mci = Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "CAOC").trim());
				}
				catch (Exception e)
				{
				}

				// In the joint case the spouse is checked only when the declarant passes, so at
				// most one R414 warning is raised.
				if (mci == 4 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "IB1").trim()) > 0)
				{
					if (!this.coherenciaLibrosBaleares(Declarantes.Declarante))
					{
						devolver &= addErrorOWarning("100R414", "W", "IB1(D)");
					}
					else
					{
						if (FuncionesRenta.isBConyuge(this.motor))
						{
							if (!this.coherenciaLibrosBaleares(Declarantes.Conyuge))
							{
								devolver &= addErrorOWarning("100R414", "W", "IB1(C)");
							}
						}
					}
				}
				break;
			}
		}

		return devolver;
	}

	/**
	 * Sums the entries named campo1 + i + campo2 for i from minimo upward, stopping at the first
	 * index with no entry or once i passes maximo. A gap ends the sum, so with entries X1Y, X2Y
	 * and X4Y and minimo 1, only X1Y and X2Y are added. A null declarant yields 0.
	 */
	private double sumatorioDobles(Declarantes d, String campo1, String campo2, int minimo, int maximo)
	{
		if (d == null)
		{
			return 0;
		}
		double afinar = 0;
		// Iterar todos los parámetros que empiecen por un prefijo y terminen por un sufijo
		for (int i = minimo; funcrenta.existeEntrada(campo1 + String.valueOf(i) + campo2) && i <= maximo; i++)
		{
			afinar += Double.parseDouble(funcrenta.obtenerPartidaString(d, campo1 + String.valueOf(i) + campo2).trim());
		}
		return afinar;
	}

	/**
	 * Same sum with no upper bound; it ends only at the first absent entry.
	 */
	private double sumatorioDobles(Declarantes d, String campo1, String campo2, int minimo)
	{
		return this.sumatorioDobles(d, campo1, campo2, minimo, Integer.MAX_VALUE);
	}

	/**
	 * Counts indexes i, from 1 until IMPiMU1 is absent, whose IMPiMU1 amount is above zero and
	 * whose VPiMU1 value is exactly "1". A null declarant yields 0.
	 */
	private int getRT(Declarantes d)
	{
		if (d == null)
		{
			return 0;
		}
		int afinar = 0;
		// Contar las entradas IMPnMU1 con importe positivo cuyo VPnMU1 vale "1"
		for (int i = 1; funcrenta.existeEntrada("IMP" + String.valueOf(i) + "MU1"); i++)
		{
			if (Double.parseDouble(funcrenta.obtenerPartidaString(d, "IMP" + String.valueOf(i) + "MU1").trim()) > 0 && funcrenta.obtenerPartidaString(d, "VP" + String.valueOf(i) + "MU1").trim().equals("1"))
			{
				afinar++;
			}
		}
		return afinar;
	}

	/** P181 P335 */
	public boolean controlRegimenTransitorioMurcia(Declarantes d, String sufijoDeclarante, Declarantes dm)
	{
		int decl = switchMotor(d);
		// Only values 0 and 1 are checked, and value 1 only when a spouse exists.
		if ((decl != 0 && decl != 1) || (decl == 1 && !FuncionesRenta.isBConyuge(this.motor)))
		{
			return true;
		}

		if (funcrenta.obtenerPartidaString(dm, getNombrePartidaCCAAParaDeclarante(dm)).trim().equals("13"))
		{
			boolean devolver = true;

			// Obtener los datos necesarios para las comprobaciones
			double importeReg = getRT(d);
			boolean vivHab = Boolean.parseBoolean(funcrenta.obtenerPartidaString(d, "MURC1").trim());
			double deducibles = 0;
			// For a joint return the deductible amount MU1 is read from the family unit, and
			// otherwise from the member.
			if (dm.equals(Declarantes.UnidadFamiliar))
			{
				deducibles = Double.parseDouble(funcrenta.obtenerPartidaString(dm, "MU1"));
			}
			else
			{
				deducibles = Double.parseDouble(funcrenta.obtenerPartidaString(d, "MU1"));
			}

			// Avisos
			if (vivHab && importeReg == 0 && deducibles > 0)
			{
				devolver &= addErrorOWarning("100P181", "W", "MU1(" + sufijoDeclarante + ")");
			}
			if (importeReg >= 1 && !vivHab && deducibles > 0)
			{
				devolver &= addErrorOWarning("100P335", "W", "MU1(" + sufijoDeclarante + ")");
			}

			return devolver;
		}
		else
		{
			return true;
		}
	}

}
