package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * A single set of values with no table, so there is no record index or cursor to keep. The totals
 * are copied straight from F4VAL1, F4VAL2 and F4VAL3.
 */
public final class CalculosF4
{
	CalculosRenta cr;
	FuncionesRenta funcrenta;

	/**
	 * Constructor para crear un Objeto de la Clase con el motor con el que
	 * empezar a trabajar. No hace falta llamar a la inicialización
	 * 
	 * @param im
	 *            Motor de reglas
	 */
	public CalculosF4( IMotor im)
	{
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	IMotor im;

	/**
	 * Traslada los valores de derechos de imagen a los totales T265, T737 y T748,
	 * asigna el titular y, si la declaración es conjunta, lo copia a la unidad familiar
	 * 
	 * @param sTodaBDR
	 *            <br/>
	 *            1. True: nos viene de rellenar la declaración.<br/>
	 *            2. False: Para cálculo único de 1 modelo.
	 */
	public String calculaF4DerechosImagen( String sTodaBDR)
	{
		Declarantes Declarantes = null;

		// Obtenemos la declaración donde nos encontramos
		try
		{
			// If this call throws, the error is logged and Declarantes stays null.
			// Declarantes.toString() further down would then throw.
			Declarantes = this.funcrenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal( e );
		}
 
		
		//Obtenemos el Interfaz para ejecutar operaciones Y posicionarnos en la
		//Declaración donde nos encotramos
		this.im = funcrenta.irDeclaracion(Declarantes);

		// Pasar a entero si procede
		int iTodaBDR = 0;
		// Only "true", matched without regard to case, selects the full-fill mode, in which every
		// field is cleared.
		if (sTodaBDR.equalsIgnoreCase( "true" ))
		{
			iTodaBDR = 1;
		}

		String sF4ET = "";
		String sF4PC = "";
		String sF4PL = "";
		double dF4VAL1 = 0;
		double dF4VAL2 = 0;
		double dF4VAL3 = 0;
		double dT265 = 0;
		double dT737 = 0;
		double dT748 = 0;
		if (iTodaBDR == 0)
		{
			// Valores Totales
			double dVal1F28ED = 0;
			double dVal1F28EA = 0;
			double dVal1F28EB = 0;

			// #region Obtengo Valores de la Declaración Actual
			dF4VAL1 = this.obtenerValorPartidaDob( "F4VAL1" );
			dF4VAL2 = this.obtenerValorPartidaDob( "F4VAL2" );
			dF4VAL3 = this.obtenerValorPartidaDob( "F4VAL3" );

			// #endregion Obtener
			// #region CASOS PARTICULARES DE GUARDAR SEGUN UNIDAD FAMILIAR

			dT265 = dF4VAL1;
			dT737 = dF4VAL2;
			im.establecerPartida( "T737", "" + dT737 );
			dT748 = dF4VAL3;
			im.establecerPartida( "T748", "" + dT748 );

			// #endregion CASOS PARTICULARES DE GUARDAR SEGUN UNIDAD FAMILIAR

			// Si hay algo es porque esta relleno
			sF4PC = im.obtenerPartidaString( "F4PC" );
			sF4PL = im.obtenerPartidaString( "F4PL" );
			String sT265 = dF4VAL1 + "";
			// && binds tighter than ||, so the value condition is only the last operand. A titular
			// is written if F4PC or F4PL has text, or if F4VAL1 is not 0. A value of 0 produces
			// the text "0.0", which counts as empty.
			if ((sF4PC != null && sF4PC.equals( "" ) == false)
				|| (sF4PL != null && sF4PL.equals( "" ) == false)
				|| (sT265 != null && sT265.equals( "" ) == false) && sT265.equals( "0.0" ) == false)
			{
				String sET = "";
				// #region SegunDeclaracion Titular
				sET = Declarantes.toString().toUpperCase();
				//Eliminamos la tilde de la O
				sET=sET.replaceAll("Ó", "O");
				sET=sET.replaceAll("Ò", "O");
				// #endregion SegunDeclaracion Titular
				im.establecerPartida( "F4ET", sET );
			}
			else
			{
				// Borro titular
				im.establecerPartida( "F4ET", "" );
			}
		}
		else
		{
			// PONGO A 0 TODOS LOS CAMPOS
			im.establecerPartida( "F4ET", "" );
			im.establecerPartida( "F4PC", "" );
			im.establecerPartida( "F4PL", "" );
			im.establecerPartida( "F4VAL1", "0" );
			im.establecerPartida( "F4VAL2", "0" );
			im.establecerPartida( "F4VAL3", "0" );
			im.establecerPartida( "T265", "0" );
			im.establecerPartida( "T737", "0" );
			im.establecerPartida( "T748", "0" );
		}

		// Si la declaración es conjunta se copia a la unidad familiar
		if (FuncionesRenta.isBConjunta(im) == true)
		{
			// Guardo TITULAR y partidas para la unidad familiar
			String sF4ET2 = "";
			String sF4PC2 = "";
			String sF4PL2 = "";
			// Obtenemos el valor de las partidas
			sF4ET2 = im.obtenerPartidaString( "F4ET" );
			sF4PC2 = im.obtenerPartidaString( "F4PC" );
			sF4PL2 = im.obtenerPartidaString( "F4PL" );

			// Obtenemos los Datos de la Familiar
			im = funcrenta.irDeclaracion( Declarantes.UnidadFamiliar );

			// Inserto los valores
			im.establecerPartida( "F4ET", sF4ET2 );
			im.establecerPartida( "F4PC", sF4PC2 );
			im.establecerPartida( "F4PL", sF4PL2 );

			// #region Proceso Totales
			double dT265U = dT265;
			// Inserto los valores **NO LO MULTIPLICA**
			im.establecerPartida( "T265", "" + dT265U );
			im.establecerPartida( "T737", "" + dT737 );
			im.establecerPartida( "T748", "" + dT748 );

			// #endregion Proceso Totales

		}

		// Volvemos a la declaración original
		im = funcrenta.irDeclaracion( Declarantes );
		// Inserto los valores **NO LO MULTIPLICA**
		im.establecerPartida( "T265", "" + dT265 );

		return "true";
	}

	/**
	 * Método específico para ejecutar toda la clase, está preparado para que puedan ejecutarse
	 * todas las funciones del modelo y si la declaración es conjunta tambien
	 * 
	 * @param sTodaBDR
	 *            <br/>
	 *            1. True: nos viene de rellenar la declaración.<br/>
	 *            2. False: Para cálculo único de 1 modelo.
	 */
	public String calculosF4( String sTodaBDR)
	{
		Declarantes Declarantes= null;

		// llamamos a CualDeclaracion
		try
		{
			Declarantes = this.funcrenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal( e );
		}

		// Nos posicionamos en la Declaración donde nos encotramos
		funcrenta.irDeclaracion(Declarantes);

		// LLAMO AL CÁLCULO
		calculaF4DerechosImagen( sTodaBDR );

		// LLAMO A CALCULO DE OTROS
		CalculosA ca = new CalculosA(im);
		CalculosE1 ce1= new CalculosE1(im);
		ca.calculosA( "false" );

		ce1.setbVienedeA(true);
		ce1.calculosE1("false");

		// TODAS LAS LIQUIDACIONES
		cr.calculaLiquidacion();

		// Volvemos a la declarción en la que estábamos trabajando
		funcrenta.irDeclaracion( Declarantes );

		return "true";
	}

	/**
	 * Returns the value of the named item on the current declaration as a double. It gives 0 when
	 * the value is null or empty and throws when the text is not numeric.
	 */
	private double obtenerValorPartidaDob( String sVAL)
	{
		Declarantes Declarantes= null;

		// llamamos a CualDeclaracion
		try
		{
			Declarantes = this.funcrenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal( e );
		}
 
		//Obtenemos el Interfaz para ejecutar operaciones Y posicionarnos en la
		//Declaración donde nos encotramos
		this.im = funcrenta.irDeclaracion(Declarantes);	
		
		if (im.obtenerPartidaString( sVAL ) != null && im.obtenerPartidaString( sVAL ).equals( "" ) == false)
		{
			return Double.parseDouble( "" + im.obtenerPartidaString( sVAL ) );
		}
		return 0;
	}

	/**
	 * 
	 * Pone los titulares en los campos correspondientes
	 */
	public void escribirTitulares()
	{
		Declarantes Declarantes = null;

		// llamamos a CualDeclaracion
		try
		{
			Declarantes = this.funcrenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal( e );
		}
 
		//Obtenemos el Interfaz para ejecutar operaciones Y posicionarnos en la
		//Declaración donde nos encotramos
		this.im = funcrenta.irDeclaracion(Declarantes);

		// Obtiene la Declaración Que Coincida con titular del modelos
		String sDatoCoincide = im.obtenerPartidaString( "F4ET" );
		// This handles only one value, because F4 has no table of records to loop over.
		String sDeclaracion = cr.coincideTitular( sDatoCoincide );
		im.establecerPartida( "F4ET", sDeclaracion );

		// Vulvemos a la declaración original
		im = funcrenta.irDeclaracion( Declarantes );

	}
}
