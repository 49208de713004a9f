package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Works on the current record of FREPARFISCAL/DATO, in the same way as CalculosF2, with F5EA taken
 * from VAL31F5EA and a total in T275.
 */
public final class CalculosF5
{
	private String tabla = "FREPARFISCAL/DATO";
	CalculosRenta cr;
	FuncionesRenta funcrenta;

	/**
	 * Constructor para crear un Objeto de la Clase con el motor con el que
	 * empezar a trabajar. No hace falta llamar a la inicialización
	 * 
	 * @param im
	 *            Motor de reglas
	 */
	public CalculosF5( IMotor im)
	{
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	IMotor im;

	/**
	 * Asigna el índice, el titular y F5EA del registro actual, lo copia a la unidad
	 * familiar si la declaración es conjunta y actualiza el total T275
	 * 
	 * @param sTodaBDR
	 *            <br/>
	 *            1. True: nos viene de rellenar la declaración.<br/>
	 *            2. False: Para cálculo único de 1 modelo.
	 */
	public String calculaF5Columna( String sTodaBDR)
	{
		Declarantes Declarantes= null;

		// llamamos a CualDeclaracion
		try
		{
			// If this call throws, the error is logged and Declarantes stays null.
			Declarantes = this.funcrenta.cualDeclaracion();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal( e );
		}
 

		//Obtenemos el Interfaz para ejecutar operaciones Y posicionarnos en la
		//Declaración donde nos encotramos
		this.im = funcrenta.irDeclaracion(Declarantes);

		//Pasar a entero si procede
		int iTodaBDR = 0;
		// Only "true", matched without regard to case, selects the full-fill mode, and a null
		// argument throws.
		if (sTodaBDR.equalsIgnoreCase( "true" ))
		{
			iTodaBDR = 1;
		}
		int iContador = 0;
		String sGrupo = "";

		// Nos posicionamos en el registro que buscamos
		long iPos = im.getPosicion( tabla );
		im.move( tabla, iPos );

		if (iTodaBDR == 0)
		{
			// Obtiene Valor indice/Inserta Valor
			String sIndice = im.obtenerPartidaString( "INDICE_F5" );
			// A record with no index yet takes INDICE_GENERAL+1, for example 2 becomes 3, and the
			// general counter moves to that same number.
			if (sIndice != null && sIndice.equals( "" ) == false && sIndice.equals( "0" ) == false)
			{
				iContador = Integer.parseInt( sIndice );
			}
			else
			{
				// Coge el valor del índice general y lo incrementa
				iContador = Integer.parseInt( im.obtenerPartidaString( "INDICE_GENERAL" ) );
				iContador++;
				im.establecerPartida( "INDICE_F5", "" + iContador );
				
				// Actualizar también el índice general
				im.establecerPartida( "INDICE_GENERAL", "" + iContador );
			}

			String sET = "";
			// #region SegunDeclaracion Titular
			if (Declarantes == Declarantes.Declarante)
			{
				sET = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
			}
			else if (Declarantes == Declarantes.Conyuge)
			{
				sET = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase();
				//Eliminamos la tilde de la O
				sET=sET.replaceAll("Ó", "O");
				sET=sET.replaceAll("Ò", "O");
			}
			else if (Declarantes == Declarantes.Hijo1)
			{
				sET = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
			}
			else if (Declarantes == Declarantes.Hijo2)
			{
				sET = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
			}

			// #endregion SegunDeclaracion Titular
			im.establecerPartida( "F5ET", sET );

			// Pasa el valor de VAL31F5EA a F5EA
			double dValF5EA = 0;
			// VAL31F5EA is read as 0 when it is null or empty, and text that is not numeric
			// throws. This must run before F5EA is read for the copy below.
			if (im.obtenerPartidaString( "VAL31F5EA" ) != null
				&& im.obtenerPartidaString( "VAL31F5EA" ).equals( "" ) == false)
			{
				dValF5EA = Double.parseDouble( im.obtenerPartidaString( "VAL31F5EA" ) );
			}
			im.partidaModificada( "F5EA", "" + dValF5EA );
		}

		// Si la declaración es conjunta se copia a la unidad familiar
		if (FuncionesRenta.isBConjunta(im) == true)
		{
			String sPartidas = "";
			String sValores = "";
			if (iTodaBDR == 0)
			{
				// The order of these names must match the order in which sGrupo is built.
				sPartidas = "INDICE_F5;F5ET;F5ED;F5EA";

				// #region Obtengo Partidas a Insertar en Tabla Unica Familiar
				String sF5ET = "";
				String sF5ED = "";
				String sF5EA = "";
				// #endregion Obtengo Partidas a Insertar en Tabla Unica Familiar

				// #region Rellenar Solo Las que no son variables BDR
				// Obtenemos el valor de las partidas
				sF5ET = im.obtenerPartidaString( "F5ET" );
				sF5ED = im.obtenerPartidaString( "F5ED" );
				sF5EA = im.obtenerPartidaString( "F5EA" );

				// Montamos el String
				sGrupo = sGrupo + "" + iContador + "~";
				sGrupo = sGrupo + "" + sF5ET + "~";
				sGrupo = sGrupo + "" + sF5ED + "~";
				sGrupo = sGrupo + "" + sF5EA + "~";

				sValores = sGrupo;
				// #endregion Rellenar Solo Las que no son variables BDR
			}

			// The values are read before this switch, because afterwards im returns the family
			// unit's data.
			im = funcrenta.irDeclaracion( Declarantes.UnidadFamiliar );

			// Inserto los valores
			if (iTodaBDR == 0)
			{
				// INDICE_F5 and iContador select the family-unit row that belongs to this record.
				funcrenta.copiarPartidas( sPartidas, sValores, Declarantes.UnidadFamiliar, "INDICE_F5", "" + iContador,
					tabla );
			}

			// F5EA a T275 Unica Familiar y Total General
			double dT275 = funcrenta.sumaPartidas( new Object[] {
				"F5EA", tabla
			} );
			im.establecerPartida( "T275", "" + dT275 );
			
			// The original declaration and row are restored before the individual total is
			// computed.
			im = funcrenta.irDeclaracion( Declarantes );
			im.move( tabla, iPos );
		}

		// F5EA a T275 Unica Familiar y Total General
		double dt275g = funcrenta.sumaPartidas( new Object[] {
			"F5EA", tabla
		} );
		im.partidaModificada( "T275", "" + dt275g );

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
	public String calculosF5( String sTodaBDR)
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

		// Guarda la posición
		long iPos = im.getPosicion( tabla );

		// LLAMO AL CÁLCULO
		calculaF5Columna( sTodaBDR );

		// LLAMO A CALCULO DE OTROS
		CalculosA ca = new CalculosA(im);
		CalculosE1 ce1= new CalculosE1(im);
		ca.calculosA( "false" );

		ce1.setbVienedeA(true);
		ce1.calculosE1("false");

		// TODAS LAS LIQUIDACIONES
		cr.calculaLiquidacion();

		// Volvemos a la declarción en la que estábamos trabajando
		im = funcrenta.irDeclaracion( Declarantes );
		im.move( tabla, iPos );

		return "true";
	}

	/**
	 * 
	 * Pone los titulares en los campos correspondientes
	 */
	public void escribirTitulares()
	{
		Declarantes Declarantes= null;

		// Nos guardamos la Declaración donde nos encontramos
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

		String sDeclaracion, strTabla, strDatoCoincide;
		long iContadorT, iContadorS, iFinRegistros;

		sDeclaracion = "";
		strTabla = tabla;

		long iPos = im.getPosicion( strTabla );
		iContadorT = 0;
		// Inicio bucle
		iContadorS = im.moveFirst( strTabla );
		iFinRegistros = im.recordCount( strTabla );
		// The loop ends when moveNext returns the same position again, or after the last record.
		while (iContadorT != iContadorS)
		{
			// #region Proceso
			// Obtiene la Declaración Que Coincida con titular del modelos
			strDatoCoincide = im.obtenerPartidaString( "F5ET" );
			// Compara titular El Modelo con los datos personales
			sDeclaracion = cr.coincideTitular( strDatoCoincide );
			im.establecerPartida( "F5ET", sDeclaracion );

			// #endregion Proceso
			// Siguiente
			iContadorT = iContadorS;
			if (iContadorS != iFinRegistros)
			{
				iContadorS = im.moveNext( strTabla );
			}
		}
		// Fin Bucle

		//Volvemos a la declaración original
		im = this.funcrenta.irDeclaracion(Declarantes);

		//Actualizamos la posición original
		im.move( tabla, iPos );

	}

}
